/*
 * A base Canvas that fills a light green background and paints its widgets in the order they were
 * added, so later ones draw over earlier ones. Key presses and releases go only to the active
 * widget, which is the first one added unless setActiveWidget changes it.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class Screen extends Canvas {
	public int bgRed = 225;
	public int bgGreen = 255;
	public int bgBlue = 225;

	public Vector widgets = new Vector();
	public Widget activeWidget;

	public final void addWidget(Widget widget) {
		this.widgets.addElement(widget);
		if (this.activeWidget == null) {
			setActiveWidget(widget);
		}
	}

	public final void setActiveWidget(Widget widget) {
		// Keeps the visible flag true only on the active widget; InputField and CursorBlinkThread
		// check it.
		if (this.activeWidget != null) {
			this.activeWidget.visible = false;
		}
		this.activeWidget = widget;
		this.activeWidget.visible = true;
	}

	public void keyPressed(int keyCode) {
		// addWidget must have been called before any key arrives, because activeWidget is null
		// until then.
		this.activeWidget.keyPressed(keyCode);
	}

	public void paint(Graphics g) {
		g.setColor(this.bgRed, this.bgGreen, this.bgBlue);
		g.fillRect(0, 0, getWidth(), getHeight());

		for (int i = 0; i < this.widgets.size(); i++) {
			Widget widget = (Widget) this.widgets.elementAt(i);
			widget.paint(g);
		}
	}

	public void keyReleased(int keyCode) {
		this.activeWidget.keyReleased(keyCode);
	}
}
