/*
 * A scrollable list of TextItems drawn one below another from posY, showing at most visibleCount
 * items starting at scrollIndex. MainMidlet replaces items and resets scrollIndex directly, and
 * scrolling is driven from the input field's key handling, since this widget's own input hooks do
 * nothing.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class ResultList extends Widget {

	public ResultList(Canvas canvas) {
		this.canvas = canvas;
		this.canvasWidth = canvas.getWidth();
		this.canvasHeight = canvas.getHeight();

		// Computed once, using posX, which is still its default of 1 here: a 320-px canvas with a
		// 20-px font gives (320-1)/20 = 15.
		this.visibleCount = ((canvas.getHeight() - this.posX) / this.font
				.getHeight());
	}

	public Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN,
			Font.SIZE_MEDIUM);
	public Canvas canvas;
	public int canvasWidth;
	public int canvasHeight;
	public Vector items = new Vector();
	public int scrollIndex = 0;
	public int visibleCount;

	public final void paint(Graphics g) {
		int x = this.posX;
		int y = this.posY;
		int end = this.scrollIndex + this.visibleCount;

		// Clamped so a short list doesn't read past its last item.
		if (end > this.items.size()) {
			end = this.items.size();
		}

		for (int index = this.scrollIndex; index < end; index++) {
			TextItem item = (TextItem) this.items.elementAt(index);

			item.setPosX(x);
			item.setPosY(y);
			item.paint(g);

			// Advances by each item's own font height, since bold or italic items may differ in
			// size.
			y += item.font.getHeight();
		}
	}

	public final void scrollDown() {
		if (this.scrollIndex + 1 >= this.items.size()) {
			return;
		}
		// Scrolling stops once scrollIndex reaches size-2: with 10 items it goes no further than
		// 8, so at least two items stay shown.
		if (this.scrollIndex + 3 > this.items.size()) {
			return;
		}
		this.scrollIndex += 1;
		this.canvas.repaint();
	}

	public final void scrollUp() {
		if (this.scrollIndex <= 0) {
			return;
		}
		this.scrollIndex -= 1;
		this.canvas.repaint();
	}

	public final void keyPressed(int keyCode) {
	}

	public final void keyReleased(int keyCode) {
	}

	public final void charTyped(char c) {
	}
}
