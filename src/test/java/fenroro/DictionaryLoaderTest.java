/*
 * Calls DictionaryLoader.loadEntries directly with language code xx and a prefix, keeping only the
 * bold items as head words. It checks that matching ignores case and stops at ten words, and that
 * a one-letter prefix still yields words.
 */
package fenroro;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.Font;

import org.junit.Test;

import unnamed.DictionaryLoader;
import unnamed.TextItem;

public class DictionaryLoaderTest {

	/** The bold head words that a lookup in the test data xx/a/b/d finds. */
	private static List<String> headWords(String text) throws Exception {
		Phone.start();
		Vector entries = DictionaryLoader.loadEntries("xx", text);
		List<String> words = new ArrayList<String>();
		for (int i = 0; i < entries.size(); i++) {
			TextItem item = (TextItem) entries.elementAt(i);
			// Only head words are bold, so this drops every translation row and any other non-bold
			// item.
			if (item.font.getStyle() == Font.STYLE_BOLD) {
				words.add(item.text);
			}
		}
		return words;
	}

	@Test
	public void prefixIgnoresCaseSkipsTheFirstLineAndStopsAtTen() throws Exception {
		List<String> words = headWords("aB");
		// Exactly ten words, ab01 through ab10, so the limit is what cuts the list here.
		assertEquals(10, words.size());
		assertEquals("ab01", words.get(0));
		assertEquals("ab10", words.get(9));
	}

	@Test
	public void missingSecondLetterFallsBackToAFollowingOne() throws Exception {
		assertEquals(Arrays.asList("ab01", "ac", "ab02"), headWords("a").subList(0, 3));
		// With the prefix b the lookup returns no bold rows at all.
		assertEquals(0, headWords("b").size());
	}
}
