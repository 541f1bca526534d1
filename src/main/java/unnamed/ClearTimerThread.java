/*
 * Implements hold-to-clear for the delete key. InputField starts it on a delete press; it waits
 * clearDelay milliseconds, then empties the field if that same press is still held.
 */
package unnamed;

public final class ClearTimerThread extends Thread {
	private final InputField inputField;
	public long startTime;

	public ClearTimerThread(InputField inputField, long startTime) {
		this.inputField = inputField;
		this.startTime = startTime;
	}

	public final void run() {
		try {
			// An interrupt only cuts the wait short; the held-key check below still runs.
			Thread.sleep(InputField.clearDelay);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// key still held since this press: clear everything but the cursor
		if ((!this.inputField.idle)
				&& (this.inputField.lastKeyTime == this.startTime)) {
			// A release sets idle back to true, so a key let go before the delay ends cancels the
			// clear.
			this.inputField.text.delete(0,
					this.inputField.text.length() - 1);
			this.inputField.canvas.repaint();
		}
	}
}
