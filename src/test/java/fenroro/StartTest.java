/*
 * Checks the state right after start: the title, a visible input field, the banner rows and the
 * three commands. It also checks for a white pixel at the flags position and a cursor character
 * that changes on its own.
 */
package fenroro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import unnamed.MainScreen;

public class StartTest {

	@Test
	public void startShowsTitleFlagsBlinkingFieldBannerAndCommands() throws Exception {
		MainScreen screen = Phone.start();
		assertEquals("fenroRo 2.1 EN-DE", screen.title);
		assertTrue(Phone.field().visible);
		// The banner fills the result list before anything is typed, led by an empty row.
		assertEquals(Arrays.asList("", "fenroRo 2.0", "by vendor.example", "contact@mail.example"), Phone.rows());
		assertNotNull(Phone.command("Exit"));
		assertNotNull(Phone.command("Language"));
		assertNotNull(Phone.command("About"));

		// The placeholder flags are white on the green background.
		assertEquals(0xFFFFFF, Phone.paint(screen, screen.flagsX, screen.flagsY, 1, 1)[0]);

		char cursor = Phone.field().cursor;
		// Nothing is pressed here, so any change of the cursor character shows it blinks by
		// itself.
		Phone.waitUntil("the cursor to blink", () -> Phone.field().cursor != cursor);
	}
}
