/*
 * Runs forever, swapping the field's cursor character between visible and blank every 500 ms and
 * repainting, but only while the field is visible; when hidden it just sleeps and leaves the
 * cursor as it is.
 */
package unnamed;

public final class CursorBlinkThread extends Thread {
	CursorBlinkThread(InputField inputField) {
		this.inputField = inputField;
	}

	public final void run() {
		for (;;) {
			if (!this.inputField.visible)
				try {
					Thread.sleep(500L);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			else {
				// Only the two known cursor characters are swapped; any other value stays
				// unchanged.
				if (this.inputField.cursor == InputField.CURSOR_VISIBLE)
					this.inputField.cursor = InputField.CURSOR_BLANK;
				else if (this.inputField.cursor == InputField.CURSOR_BLANK) {
					this.inputField.cursor = InputField.CURSOR_VISIBLE;
				}
				this.inputField.canvas.repaint();
				try {
					Thread.sleep(500L);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	private final InputField inputField;
}
