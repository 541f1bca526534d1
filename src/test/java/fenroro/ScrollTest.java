package fenroro;

import org.junit.Test;

public class ScrollTest {

	private static void scrollsTo(int index, int... keys) throws Exception {
		Phone.press(keys);
		Phone.waitUntil("scroll index " + index, () -> Phone.list().scrollIndex == index);
	}

	@Test
	public void downAndUpScrollWithinTheList() throws Exception {
		Phone.start();
		scrollsTo(1, -2);
		scrollsTo(2, -2);
		// The banner's last two rows stay in view, so a third down does nothing.
		scrollsTo(1, -2, -1);
		scrollsTo(0, -1);
		scrollsTo(1, -1, -2);
	}
}
