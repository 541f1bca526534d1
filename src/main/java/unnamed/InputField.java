/*
 * A one-line text box drawn on a Canvas that keeps its text plus one trailing cursor character in
 * a single StringBuffer. That last character is always the cursor slot: typed chars go before it,
 * deletion removes the char before it, getText strips it, and paint overwrites it with the blink
 * state. Delete presses start a ClearTimerThread for hold-to-clear, and other keys go to
 * MultiTapResolver.onKeyPress together with this field. The constructor starts a
 * CursorBlinkThread.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class InputField extends Widget {

	/**
	 * Milliseconds a delete key must stay held before ClearTimerThread empties the field.
	 */
	public static long clearDelay = 1000;
	/**
	 * Time of the delete press that started the current timer; ClearTimerThread compares it with
	 * its own startTime.
	 */
	public long lastKeyTime;
	public ClearTimerThread clearTimer;

	public Canvas canvas;
	public int width;
	public int fieldWidth;
	public int fieldHeight;
	public StringBuffer text = new StringBuffer();
	public Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN,
			Font.SIZE_MEDIUM);
	public int textX, textY;
	public int bgRed = 0xc0, bgGreen = 0xc0, bgBlue = 0xc0;
	public int borderRed = 0, borderGreen = 0, borderBlue = 0;

	/**
	 * False while a delete key is held; ClearTimerThread clears only while this is false.
	 */
	public boolean idle = true;

	public char cursor = '|';
	public static char CURSOR_VISIBLE = '|';
	public static char CURSOR_BLANK = ' ';

	public InputField(Canvas canvas) {
		this.canvas = canvas;
		this.width = canvas.getWidth();
		this.fieldWidth = this.width - 2;
		this.fieldHeight = this.font.getHeight() + 4;
		// posX and posY still hold their default of 1 here; setPosX and setPosY keep these text
		// offsets in step afterwards.
		this.textX = this.posX + 2;
		this.textY = this.posY + 1;

		// Creates the cursor slot that every other method relies on.
		this.text.append(this.cursor);

		CursorBlinkThread blinkThread = new CursorBlinkThread(this);
		blinkThread.start();
	}

	public final void paint(Graphics g) {
		g.setColor(this.bgRed, this.bgGreen, this.bgBlue);
		g.fillRect(this.posX, this.posY, this.fieldWidth, this.fieldHeight);
		g.setColor(this.borderRed, this.borderGreen, this.borderBlue);
		g.drawRect(this.posX, this.posY, this.fieldWidth, this.fieldHeight);

		g.setFont(this.font);

		// Writes the current blink state into the cursor slot before drawing.
		this.text.setCharAt(this.text.length() - 1, this.cursor);
		g.drawString(this.text.toString(), textX, this.textY,
				Graphics.TOP | Graphics.LEFT);

		// The popup sits 3 px right of the end of the text and 3 px below the field.
		int popupX = this.textX + this.font.stringWidth(this.text.toString())
				+ 3;
		int popupY = this.posY + this.fieldHeight + 3;

		if (this.visible) {
			MultiTapResolver.drawPopup(g, this.canvas, popupX, popupY);
		}
	}

	public void keyPressed(int keyCode) {
		if (!this.visible) {
			return;
		}

		int gameAction = this.canvas.getGameAction(keyCode);
		// the left/clear key deletes one char; holding it clears the whole text
		if ((keyCode < 0 && gameAction == Canvas.LEFT) || (keyCode == -8 && gameAction == 0)) {
			this.idle = false;
			// Only the first press of a hold starts a timer; repeated press events reuse it until
			// keyReleased sets it back to null.
			if (this.clearTimer == null) {
				this.lastKeyTime = System.currentTimeMillis();
				this.clearTimer = new ClearTimerThread(this, this.lastKeyTime);
				this.clearTimer.start();
			}
			this.deleteChar();
		} else {
			MultiTapResolver.onKeyPress(keyCode, this);
			this.canvas.repaint();
		}
	}

	public void deleteChar() {
		// A length of 1 means only the cursor is left, so there is nothing to delete.
		if (this.text.length() > 1) {
			this.text.deleteCharAt(this.text.length() - 2);
			this.canvas.repaint();
		}
	}

	public final void keyReleased(int keyCode) {
		int gameAction = this.canvas.getGameAction(keyCode);
		if ((keyCode < 0 && gameAction == Canvas.LEFT) || (keyCode == -8 && gameAction == 0)) {
			this.idle = true;
			this.clearTimer = null;
		}
	}

	public void charTyped(char c) {

		this.text.insert(this.text.length() - 1, c);

		this.canvas.repaint();
	}

	public final void setPosX(int value) {
		super.setPosX(value);
		this.textX = value + 2;
	}

	public final void setPosY(int value) {
		super.setPosY(value);
		this.textY = value + 1;
	}

	public final String getText() {
		int length = this.text.length();
		if (length > 1) {
			return this.text.toString().substring(0, length - 1);
		}
		return "";
	}
}
