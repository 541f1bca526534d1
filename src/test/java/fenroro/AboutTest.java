/*
 * Fires the About command, waits for the About screen to become current and checks its title. It
 * then paints that screen and looks for at least one pure black pixel in the rectangle at (10,
 * 10), sized to the title in the default font.
 */
package fenroro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.lcdui.Font;

import org.junit.Test;

import unnamed.AboutScreen;

public class AboutTest {

	@Test
	public void aboutShowsTheAboutScreenWithItsTitle() throws Exception {
		Phone.start();
		Phone.fire("About");
		// The command switches screens asynchronously, so the test polls the display instead of
		// checking at once.
		Phone.waitUntil("the About screen", () -> Phone.display().getCurrent() instanceof AboutScreen);
		AboutScreen about = (AboutScreen) Phone.display().getCurrent();
		assertEquals("fenroRo 2.0 EN-DE", about.title);

		// The title is drawn in black over the background.
		Font font = Font.getDefaultFont();
		int[] pixels = Phone.paint(about, 10, 10, font.stringWidth(about.title), font.getHeight());
		assertTrue(Arrays.stream(pixels).anyMatch(pixel -> pixel == 0));
	}
}
