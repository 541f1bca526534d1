/*
 * Supplies the English multi-tap layout: a static Hashtable from a Canvas key code, boxed as
 * Integer, to the array of characters that repeated presses of that key cycle through. The table
 * is filled once in the static initializer, and every instance returns the same shared table, so
 * changes to it or to its arrays reach all users.
 */
package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;

/**
 *
 * 7777 7:[p] , q, r, s
   88 8:[t] , u, v
   999 9:[w] , x, y, z
   0 0:[' ','_']
   # #:[.,#]
   * *:[*]
 */

public final class EnglishKeyTable implements KeyTableSource {
	public static Hashtable keyTable = new Hashtable();

	/**
	 * Key 1 carries punctuation symbols rather than letters.
	 */
	public static char symbolsFor1[] = new char[] { '?', '!', '@', '$', '%', '&', '*' };
	public static char charsFor2[] = new char[] { 'a', 'b', 'c' };
	public static char charsFor3[] = new char[] { 'd', 'e', 'f' };
	public static char charsFor4[] = new char[] { 'g', 'h', 'i' };
	public static char charsFor5[] = new char[] { 'j', 'k', 'l' };
	public static char charsFor6[] = new char[] { 'm', 'n', 'o' };
	public static char charsFor7[] = new char[] { 'p', 'q', 'r', 's' };
	public static char charsFor8[] = new char[] { 't', 'u', 'v' };
	public static char charsFor9[] = new char[] { 'w', 'x', 'y', 'z' };
	/**
	 * Key 0 gives a space, then an underscore.
	 */
	public static char charsFor0[] = new char[] { ' ', '_'};
	public static char charsForHash[] = new char[] { ',', '.', '#'};
	public static char charsForStar[] = new char[] { '*' };

	static {
		// Hashtable needs object keys, so a lookup must use an Integer holding the same key code
		// value.
		keyTable.put(new Integer(Canvas.KEY_NUM1), symbolsFor1);
		keyTable.put(new Integer(Canvas.KEY_NUM2), charsFor2);
		keyTable.put(new Integer(Canvas.KEY_NUM3), charsFor3);
		keyTable.put(new Integer(Canvas.KEY_NUM4), charsFor4);
		keyTable.put(new Integer(Canvas.KEY_NUM5), charsFor5);
		keyTable.put(new Integer(Canvas.KEY_NUM6), charsFor6);
		keyTable.put(new Integer(Canvas.KEY_NUM7), charsFor7);
		keyTable.put(new Integer(Canvas.KEY_NUM8), charsFor8);
		keyTable.put(new Integer(Canvas.KEY_NUM9), charsFor9);
		keyTable.put(new Integer(Canvas.KEY_NUM0), charsFor0);
		keyTable.put(new Integer(Canvas.KEY_POUND), charsForHash);
		keyTable.put(new Integer(Canvas.KEY_STAR), charsForStar);
	}

	public final Hashtable getKeyTable() {
		return keyTable;
	}
}
