/*
 * Draws a plain about page: Screen's background fill, then the title in black near the top-left
 * corner.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class AboutScreen extends Screen {
	public String title = "fenroRo 2.0 EN-DE";

	public final void paint(Graphics g) {
		super.paint(g);
		g.setFont(Font.getDefaultFont());
		g.setColor(0);
		g.drawString(this.title, 10, 10, Graphics.TOP | Graphics.LEFT);
	}
}
