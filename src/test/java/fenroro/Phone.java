package fenroro;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

import unnamed.InputField;
import unnamed.MainScreen;
import unnamed.ResultList;
import unnamed.Screen;
import unnamed.TextItem;

/**
 * Starts MainMidlet once per test JVM in MicroEmulator's headless mode, as the phone would, and
 * sends it keys and commands the way the phone does.
 */
final class Phone {

	static MainScreen screen;

	static synchronized MainScreen start() throws Exception {
		if (screen == null) {
			System.setProperty("java.awt.headless", "true");
			Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "fenroro.MainMidlet" });
			waitUntil("the main screen",
					() -> MIDletBridge.getMIDletAccess() != null && display().getCurrent() instanceof MainScreen);
			screen = (MainScreen) display().getCurrent();
		}
		return screen;
	}

	static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	static InputField field() {
		return (InputField) screen.activeWidget;
	}

	static ResultList list() {
		return (ResultList) screen.widgets.elementAt(1);
	}

	/** The result list's rows, each as its text. */
	static List<String> rows() {
		List<String> rows = new ArrayList<String>();
		Vector items = list().items;
		for (int i = 0; i < items.size(); i++) {
			rows.add(((TextItem) items.elementAt(i)).text);
		}
		return rows;
	}

	static void press(int... keys) {
		for (int key : keys) {
			display().keyPressed(key);
			display().keyReleased(key);
		}
	}

	/** Presses the keys, then waits until the field holds the text, the last key's timer included. */
	static void type(String text, int... keys) throws Exception {
		press(keys);
		waitUntil("the text \"" + text + "\"", () -> field().getText().equals(text));
	}

	static Command command(String label) {
		Vector commands = display().getCurrentUI().getCommandsUI();
		for (int i = 0; i < commands.size(); i++) {
			Command command = ((CommandUI) commands.elementAt(i)).getCommand();
			if (command.getLabel().equals(label)) {
				return command;
			}
		}
		return null;
	}

	static void fire(String label) {
		display().commandAction(command(label), display().getCurrent());
	}

	/** Paints the screen into an image and returns the RGB colours of the rectangle given. */
	static int[] paint(Screen screen, int x, int y, int width, int height) {
		Image image = Image.createImage(screen.getWidth(), screen.getHeight());
		screen.paint(image.getGraphics());
		int[] pixels = new int[width * height];
		image.getRGB(pixels, 0, width, x, y, width, height);
		for (int i = 0; i < pixels.length; i++) {
			pixels[i] &= 0xFFFFFF;
		}
		return pixels;
	}

	static void waitUntil(String what, Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for " + what);
			}
			Thread.sleep(20);
		}
	}
}
