/*
 * Types prefixes and checks the result list. Head words are bold, each followed by plain
 * translations indented three spaces. A prefix with no match gives one italic row, and deleting
 * every letter empties both field and list.
 */
package fenroro;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import javax.microedition.lcdui.Font;

import org.junit.Test;

import unnamed.TextItem;

public class LookupTest {

	/**
	 * Reads the font style of the given row from the TextItem in the result list's items.
	 */
	private static int style(int row) {
		return ((TextItem) Phone.list().items.elementAt(row)).font.getStyle();
	}

	@Test
	public void typedPrefixShowsTranslationsNotFoundOrNothing() throws Exception {
		Phone.start();
		Phone.type("ho", 52, 52, 54, 54, 54);
		// The lookup reruns just after the field's text is set.
		Phone.waitUntil("the words of ho", () -> Phone.rows().indexOf("house") == 0);
		assertEquals(Arrays.asList("house", "   haus", "   gebäude", "home", "   heim", "   zuhause"),
				Phone.rows().subList(0, 6));
		// Row 0 is a head word and row 1 its first translation, so the two styles differ.
		assertEquals(Font.STYLE_BOLD, style(0));
		assertEquals(Font.STYLE_PLAIN, style(1));

		Phone.type("hoq", 55, 55);
		Phone.waitUntil("no words", () -> Phone.rows().equals(Collections.singletonList("Translation not found")));
		assertEquals(Font.STYLE_ITALIC, style(0));

		// Three presses of -3 delete the three letters one at a time.
		Phone.press(-3, -3, -3);
		Phone.waitUntil("an empty field and list", () -> Phone.field().getText().isEmpty() && Phone.rows().isEmpty());
	}
}
