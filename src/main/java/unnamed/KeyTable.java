/*
 * Maps each keypad key code to the characters that repeated presses of that key cycle through, in
 * array order. It exposes the map through KeyTableSource. The map is static and filled once when
 * the class loads, so every instance returns the same table.
 */
package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;

/**
 * Key table for interpreting multi-taps, used by MultiTapResolver.
 */
public final class KeyTable
    implements KeyTableSource {

  /**
   * Keys are Integer-boxed Canvas key codes and values are the char arrays below, so lookups must
   * box the key code the same way.
   */
  public static Hashtable keyTable = new Hashtable();

  public static char[] specialChars = {
      '?', '!', '@', '$', '%', '&', '*'};
  /**
   * Under the resolver's wrapping, repeated presses of key 2 give a, ä, b, c and then a again.
   */
  public static char[] keyAbc = {
      'a', '\u00e4', 'b', 'c'};
  public static char[] keyDef = {
      'd', 'e', 'f'};
  public static char[] keyGhi = {
      'g', 'h', 'i'};
  public static char[] keyJkl = {
      'j', 'k', 'l'};
  public static char[] keyMno = {
      'm', 'n', 'o','\u00f6'};
  public static char[] keyPqrs = {
      'p', 'q', 'r', 's', '\u00df'};
  public static char[] keyTuv = {
      't', 'u', '\u00fc', 'v'};
  public static char[] keyWxyz = {
       'w', 'x', 'y', 'z'};
  public static char[] keySpace = {
      ' ','_'};
  public static char[] keyPunct = {
      ',', '.', '#'};
  public static char[] keyStar={
      '*'};

    static {
       keyTable.put(new Integer(Canvas.KEY_NUM1),specialChars);
       keyTable.put(new Integer(Canvas.KEY_NUM2),keyAbc);
       keyTable.put(new Integer(Canvas.KEY_NUM3),keyDef);
       keyTable.put(new Integer(Canvas.KEY_NUM4),keyGhi);
       keyTable.put(new Integer(Canvas.KEY_NUM5),keyJkl);
       keyTable.put(new Integer(Canvas.KEY_NUM6),keyMno);
       keyTable.put(new Integer(Canvas.KEY_NUM7),keyPqrs);
       keyTable.put(new Integer(Canvas.KEY_NUM8),keyTuv);
       keyTable.put(new Integer(Canvas.KEY_NUM9),keyWxyz);
       keyTable.put(new Integer(Canvas.KEY_NUM0),keySpace);
       keyTable.put(new Integer(Canvas.KEY_POUND),keyPunct);
       keyTable.put(new Integer(Canvas.KEY_STAR),keyStar);
    }

  /**
   * Returns the shared static table itself, so a change made through one holder is seen by all.
   */
  public final Hashtable getKeyTable(){
    return keyTable;
  }
  
}
