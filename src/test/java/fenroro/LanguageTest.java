/*
 * Fires Language to switch to German and checks that a German word spelt with an umlaut is found.
 * It then fires Language again to return to English, where that text finds nothing and key 8 gives
 * v.
 */
package fenroro;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class LanguageTest {

	@Test
	public void languageSwitchesKeysAndDictionaryBothWays() throws Exception {
		MainMidlet midlet = Phone.start().midlet;
		Phone.fire("Language");
		Phone.waitUntil("German", () -> midlet.currentLang.equals("de"));
		// The German key 8 has u umlaut as its third character.
		Phone.type("grü", 52, 55, 55, 55, 56, 56, 56);
		Phone.waitUntil("the words of grü", () -> Phone.rows().equals(Arrays.asList("grün", "   green")));

		Phone.fire("Language");
		Phone.waitUntil("English", () -> midlet.currentLang.equals("en"));
		// Switching back reruns the lookup on the unchanged text grü, which English does not
		// contain.
		Phone.waitUntil("the English lookup", () -> Phone.rows().equals(Collections.singletonList("Translation not found")));
		// Key code -3 deletes the ü, leaving gr for the English key 8 to extend.
		Phone.type("gr", -3);
		Phone.type("grv", 56, 56, 56);
	}
}
