package fenroro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Test;

import unnamed.HighlightSplit;
import unnamed.MainScreen;
import unnamed.MultiTapResolver;

public class MultiTapTest {

	@Test
	public void tapsCycleShowThePopupAndCommitOnTimerOrOtherKey() throws Exception {
		MainScreen screen = Phone.start();
		Phone.press(52, 52);
		long pressed = System.currentTimeMillis();
		Phone.press(54);
		// The other key commits the pending 'h' at once, well before the key timer's 800 ms.
		Phone.waitUntil("the h", () -> Phone.field().getText().equals("h"));
		assertTrue(System.currentTimeMillis() - pressed < 800);

		Phone.press(54, 54);
		Phone.waitUntil("the o", () -> MultiTapResolver.getCurrentChar() == 'o');
		// The popup lists the key's characters around the current one.
		screen.paint(Image.createImage(screen.getWidth(), screen.getHeight()).getGraphics());
		assertEquals("mn", HighlightSplit.first);
		assertEquals("o", HighlightSplit.highlight);
		Phone.type("ho");

		// A fourth tap on a three-letter key wraps round to its first character.
		Phone.type("hog", 52, 52, 52, 52);
	}
}
