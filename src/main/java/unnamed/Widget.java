/*
 * Base for everything a Screen paints and routes keys to: a position defaulting to (1,1), a
 * visible flag that Screen sets only on its active widget, and abstract paint and input hooks.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class Widget
{
	public boolean visible;
	public int posX = 1;
	public int posY = 1;

	public void setPosX(int posX) {
		this.posX = posX;
	}

	public void setPosY(int posY) {
		this.posY = posY;
	}

	public abstract void paint(Graphics g);

	public abstract void keyPressed(int keyCode);

	public abstract void keyReleased(int keyCode);

	public abstract void charTyped(char c);

}
