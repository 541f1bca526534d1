/*
 * One line of text drawn at its position with top-left anchoring, used by ResultList for
 * dictionary entries and intro lines. The two-argument constructor keeps the default face and size
 * but changes the style, for example bold for headwords. Key and char input is ignored.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class TextItem extends Widget {
	public Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN,
			Font.SIZE_MEDIUM);
	public String text;

	public TextItem(String text) {
		this.text = text;
	}

	public TextItem(String text, int style) {
		this.text = text;
		this.font = Font.getFont(this.font.getFace(), style,
				this.font.getSize());
	}

	public final void paint(Graphics g) {
		g.setFont(this.font);

		g.drawString(this.text, this.posX, this.posY, Graphics.TOP
				| Graphics.LEFT);
	}

	public final void keyPressed(int keyCode) {
	}

	public final void keyReleased(int keyCode) {
	}

	public final void charTyped(char c) {
	}
}
