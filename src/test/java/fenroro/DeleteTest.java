/*
 * Types letters by multi-tap and deletes one with key code -3, then checks that the lookup reruns
 * on the shorter text. It deletes again with -8, then holds -3 down until the field empties.
 */
package fenroro;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.InputField;

public class DeleteTest {

	@Test
	public void leftOrClearKeyDeletesAndLooksUpAgainHoldingClearsAll() throws Exception {
		Phone.start();
		Phone.type("ho", 52, 52, 54, 54, 54);
		Phone.type("h", -3);
		Phone.waitUntil("the words of h", () -> Phone.rows().get(0).equals("hello"));
		Phone.type("ho", 54, 54, 54);
		Phone.type("h", -8);

		Phone.type("how", 54, 54, 54, 57);
		long held = System.currentTimeMillis();
		Phone.display().keyPressed(-3);
		Phone.waitUntil("an empty field", () -> Phone.field().getText().isEmpty());
		// Clearing may only happen after the key has been held at least InputField.clearDelay ms,
		// so the time since the press is checked against it.
		assertTrue(System.currentTimeMillis() - held >= InputField.clearDelay);
		Phone.display().keyReleased(-3);
	}
}
