/*
 * Fires the Exit command and waits until MicroEmulator no longer reports the started MIDlet as
 * current.
 */
package fenroro;

import org.junit.Test;

import org.microemu.MIDletBridge;

public class ExitTest {

	@Test
	public void exitEndsTheMidlet() throws Exception {
		MainMidlet midlet = Phone.start().midlet;
		Phone.fire("Exit");
		Phone.waitUntil("the MIDlet to end", () -> MIDletBridge.getCurrentMIDlet() != midlet);
	}
}
