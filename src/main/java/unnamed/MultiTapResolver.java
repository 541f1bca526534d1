/*
 * Turns repeated presses of one keypad key into a single typed character and draws a popup listing
 * that key's characters with the current one raised. The first press starts a KeyTimer thread, and
 * each repeat press moves to the next character and tells the timer to sleep again. When the timer
 * wakes with no restart pending, it commits the current character to the widget. A press of a
 * different key commits the pending character at once and cancels the old timer. All state is
 * static and shared, guarded by the class lock in onKeyPress and in the timer's commit block.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * MultiTapResolver not only handles the key presses, it draws the popup for multitaping keys.
 */
public final class MultiTapResolver {

  private static Font font;

  static {
    font=Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
  }
  /**
   * Relies on the static block above having set font, because static initializers run in source
   * order.
   */
  private static int lineHeight =font.getHeight();

  public static int getLineHeight() {
    return lineHeight;
  }


  static private KeyTableSource charMap=new EnglishKeyTable();
  // Sets the table that maps key codes to the characters cycled through on that key.
  public static void setCharMap(KeyTableSource map){
    charMap=map;
  }

  static private boolean resolving = false;
  static private int resolvingKey;
  static private char currentChar;
  /**
   * One past the index of currentChar, that is, the index the next repeat press selects.
   */
  static private int charIndex;
  static private KeyTimer thread;
  /**
   * Stays false from the first press until a commit, and drawPopup draws only while it is false.
   */
  static private boolean idle = true;

  /**
   * Builds the popup text from the key's characters, for example "def" for a key mapped to d, e,
   * f.
   */
  private static String keyText(int key) {
  
    char[] chars = getChars(key);
    StringBuffer displayText = new StringBuffer();
    for (int i = 0; i < chars.length; i++) {
      displayText.append(chars[i]);
    }
    return displayText.toString();
  }

  private static char[] getChars(int keyCode) {
    return (char[])charMap.getKeyTable().get(new Integer(keyCode));
  }

  private MultiTapResolver() {

  }

  /**
   * Commits the current character once no further press of the same key
   * arrives within the delay.
   */
  private static class KeyTimer extends Thread {

    /**
     * Milliseconds without a repeat press before the pending character is committed.
     */
    public static int delay = 800;

    public Widget widget;

    /**
     * Set when another key commits first, so this timer's own commit is skipped.
     */
    public boolean cancelled;
    public boolean restart=false;

    public KeyTimer(Widget w) {
      widget=w;
    }

    public void run() {
      try {
        int sleepfor=delay;
        // Each pass sleeps the full delay, so presses at 0 and 500 ms commit at 1600 ms, not at
        // 1300 ms.
        while (true) {
          Thread.sleep(sleepfor);
          if (restart) {
            restart=false;
            sleepfor=delay;
          } else {
            break;
          }
        }

        // Holds the same lock as onKeyPress, so a press of another key cannot commit the pending
        // character a second time.
        synchronized (MultiTapResolver.class) {
          if (cancelled) {
            cancelled=false;
          } else {

            // Resets the state so the next press starts a fresh cycle.
            MultiTapResolver.setResolving(false);
            MultiTapResolver.setCharIndex(0);
            MultiTapResolver.setIdle(true);
            System.out.println("Thread.setResolved " + MultiTapResolver.getCurrentChar());
            widget.charTyped(MultiTapResolver.getCurrentChar());
            
          }
        }
      }
      catch (InterruptedException ex) {
        ex.printStackTrace();
      }
    }
  }

  public static synchronized void onKeyPress(int keyCode, Widget widget) {
    char[] chars = getChars(keyCode);
    
    // Keys missing from the table are ignored, which leaves any pending character and its timer
    // untouched.
    if (chars == null) { // undefined key
        return;
    }

    // Clearing resolving here makes the branch below start a fresh cycle for the new key.
    if (keyCode != resolvingKey && !idle) {
      //Note: this is a special case - we have a new key hit before keytimer expired.
      resolving = false;
      charIndex = 0;
      if (thread != null) {
        thread.cancelled=true;
        thread=null;
      }

      System.out.println("key!=resolvingKey " + currentChar);
      widget.charTyped(currentChar);
      
      resolvingKey = keyCode;
    }

    // First press of a cycle selects chars[0], leaves charIndex at 1 and starts the timer.
    if (!resolving) {
      System.out.println("NotResolving");
      
      resolving = true;
      charIndex = 0;
      resolvingKey = keyCode;
      currentChar = chars[charIndex];
      charIndex++;

      thread=new KeyTimer(widget);

      idle = false;

      thread.start();

    } else {
      // On a repeat press, step to the next character and wrap after the last one, so with "def"
      // the presses select d, e, f, d.
      thread.restart=true;

      if (chars.length <= charIndex) {
          charIndex = 0;
      }
      
      System.out.println("Resolving count" + charIndex + " charslength " + chars.length);
      currentChar = chars[charIndex];
      charIndex++;

    }
  }

  /**
   * Draws the popup at the cursor as a white box with a black border, with the current character
   * raised 2 pixels.
   */
  public static void drawPopup(Graphics g, Canvas canvas, int curX, int curY) {
    if (idle) {
      return;
    }

    String s = keyText(resolvingKey);

    g.setFont(font);
    HighlightSplit.split(s);
    int firstWidth = font.stringWidth(HighlightSplit.first);
    int highlightWidth = font.stringWidth(HighlightSplit.highlight);
    int lastWidth = font.stringWidth(HighlightSplit.last);
    int extraLeftMargin = 5;
    int drawingWidth = firstWidth + highlightWidth + lastWidth + extraLeftMargin;
    // Moves the popup left so it ends at the right edge: on a canvas 176 wide with text 40 wide,
    // curX becomes 176 - 45 = 131.
    if (curX + firstWidth + highlightWidth + lastWidth > canvas.getWidth()) {
        curX = canvas.getWidth() - drawingWidth;
    }
    int firstX = curX;
    int highlightX = curX + firstWidth;
    int lastX = curX + firstWidth + highlightWidth;
    g.setColor(0xFFFFFF);
    // The box starts 2 pixels left of the text and is 3 pixels taller than a line.
    g.fillRect(firstX - 2, curY, drawingWidth, lineHeight + 3);
    g.setColor(0);
    g.drawRect(firstX - 2, curY, drawingWidth, lineHeight + 3);
    g.drawString(HighlightSplit.first, firstX, curY, Graphics.TOP | Graphics.LEFT);
    g.drawString(HighlightSplit.highlight, highlightX, curY - 2, Graphics.TOP | Graphics.LEFT);
    g.drawString(HighlightSplit.last, lastX, curY, Graphics.TOP | Graphics.LEFT);

  }

  public static char getCurrentChar() {
    return currentChar;
  }

  /**
   * KeyTimer calls these setters while it holds the class lock.
   */
  public static void setResolving(boolean resolving) {
    MultiTapResolver.resolving = resolving;
  }

  public static void setCharIndex(int charIndex) {
    MultiTapResolver.charIndex = charIndex;
  }

  public static void setIdle(boolean idle) {
    MultiTapResolver.idle = idle;
  }

}
