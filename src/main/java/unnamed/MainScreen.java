/*
 * The main Canvas: on top of Screen's background and widgets it draws a centred bold title and a
 * flag pair made of the current language's flag, an arrow and the target language's flag. The
 * images are loaded once in the constructor and keyed by language code, where the layout is also
 * computed. paint looks the flags up again on every call, so they follow MainMidlet's current
 * language.
 */
package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import fenroro.MainMidlet;

public final class MainScreen extends Screen {
	public String title = "fenroRo 2.1 EN-DE";
	public Font titleFont;
	public int titleWidth;
	public int titleHeight;
	
	public Hashtable flagImages = new Hashtable();
	
	public MainMidlet midlet;
	public Image arrowImage;
	
	public int padding = 2;
	public int flagsWidth;
	public int flagsX;
	public int flagsY;
	
	public int arrowWidth;

	
	/**
	 * The midlet's current language must be "en" or "de"; otherwise getOpositeLang throws, and the
	 * catch below only prints the error, leaving the layout values at zero.
	 */
	public MainScreen(MainMidlet midlet) {
		this.midlet = midlet;
		this.titleFont = Font.getFont(Font.FACE_PROPORTIONAL,
				Font.STYLE_BOLD, Font.SIZE_SMALL);
		
		this.titleWidth = this.titleFont.stringWidth(title);
		this.titleHeight = this.titleFont.getHeight();
		
		try {
			Image enImage = Image.createImage("/fenroro/en.png");
			Image deImage = Image.createImage("/fenroro/de.png");
			
			this.flagImages.put("en", enImage);
			this.flagImages.put("de", deImage);
			this.arrowImage = Image.createImage("/fenroro/arrow.png");
			arrowWidth = this.arrowImage.getWidth();
			
			Image currentImage = (Image)this.flagImages.get(midlet.getCurrentLang());
			Image opositeImage = (Image)this.flagImages.get(midlet.getOpositeLang());
			
			// With 20-px flags, a 10-px arrow and padding 2, this is 20+2+10+2+20+2 = 56, so the
			// flags end 2 px from the right edge.
			flagsWidth = currentImage.getWidth() + padding + arrowWidth + padding + opositeImage.getWidth() + padding;
			flagsX = getWidth() - flagsWidth;
			flagsY = 45;
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}

	public final void paint(Graphics g) {
		super.paint(g);
		g.setFont(this.titleFont);
		// titleHeight also sets where MainMidlet places the input field.
		g.drawString(this.title, (this.getWidth()-this.titleWidth)/2, 0, Graphics.TOP | Graphics.LEFT);
		
		Image currentImage = (Image)this.flagImages.get(midlet.getCurrentLang());
		Image opositeImage = (Image)this.flagImages.get(midlet.getOpositeLang());
		
		g.drawImage(currentImage, flagsX, flagsY, Graphics.TOP | Graphics.LEFT);
		g.drawImage(arrowImage, flagsX + currentImage.getWidth() + padding, flagsY, Graphics.TOP | Graphics.LEFT);
		g.drawImage(opositeImage, flagsX + currentImage.getWidth() + padding + arrowWidth + padding, flagsY, Graphics.TOP | Graphics.LEFT);
	}
	
}
