/*
 * Splits a key's character string into the text before the current multi-tap character, that
 * character, and the text after it. The three pieces go into shared static fields, which the popup
 * drawing reads right after calling split.
 */
package unnamed;

public final class HighlightSplit {

    static public String first="";
    static public String highlight="";
    static public String last="";

    private HighlightSplit() {
    }

    public static void split(String s) {
        // Uses the first occurrence of the current character, so for s "def" and current 'e' the
        // pieces are "d", "e" and "f".
        int resolvedIdx = s.indexOf(MultiTapResolver.getCurrentChar());
        int firstEnd = resolvedIdx;
        if (resolvedIdx < 0)
            firstEnd = 0;
        first = s.substring(0, firstEnd);
        highlight =
                s.substring(resolvedIdx, resolvedIdx + 1);
        last = resolvedIdx + 1 < s.length() ?
                s.substring(resolvedIdx + 1) : "";

        System.out.println("s=" + s +
                " first=" + first +
                " fighlight=" + highlight +
                " last=" + last +
                " resolvedIdx=" + resolvedIdx +
                " s.length=" + s.length());

    }
}
