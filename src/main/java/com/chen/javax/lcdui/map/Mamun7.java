/*
 * Gives a full-screen canvas a fixed 240x320 drawing surface with an on-screen keypad image for
 * touch input. Each repaint draws the PAINT hook's output into the shared offscreen image bg and
 * shows it over the keypad image. Touches are turned into key codes for keyPressed by zh$, or go
 * to PointerPressed when no key matches.
 */
package com.chen.javax.lcdui.map;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Mamun7
  extends Canvas
{
  static int w = 320;
  static int h = 480;
  
  protected void paint(Graphics g)
  {
    if (bg == null) {
      bg = Image.createImage(240, 320);
    }
    PAINT(bg.getGraphics());
    
    // Anchor 20 is TOP|LEFT, so both images sit at the origin, and bg, drawn second, covers the
    // keypad image wherever they overlap.
    g.drawImage(key_img, 0, 0, 20);
    g.drawImage(bg, 0, 0, 20);
  }
  
  /**
   * The size is fixed to match bg, whatever the real screen size.
   */
  public int getHeight()
  {
    return 320;
  }
  
  public int getWidth()
  {
    return 240;
  }
  
  public void pointerPressed(int x, int y)
  {
    int key = zh$(this, x, y);
    if (key != 999)
    {
      keyPressed(key);
    }
    else
    {
      PointerPressed(x, y);
    }
  }
  
  public void PointerPressed(int x, int y) {}
  
  public void PAINT(Graphics g) {}
  
  public void keyPressed(int keyCode) {}
  
  public void keyRepated(int keyCode) {}
  
  public void pointerReleased(int x, int y) {}
  
  public void pointerDragged(int x, int y) {}
  
  // Maps a touch on the on-screen keypad to a key code; 999 means no key was hit.
  static int zh$(Mamun7 canvas, int x, int y)
  {
    // Comparisons are strict, so a touch exactly on a boundary such as y 325 or x 45 keeps 999.
    // Example: x 200, y 350 falls in the 325 to 370 row and the 180 to 225 column, giving
    // KEY_NUM2.
    int key = 999;
    if ((y > 280) && (y < 325)) {
      if (x < 45) {
        key = -6;
      } else if (x > 275) {
        key = -7;
      }
    } else if ((y > 325) && (y < 370)) {
      if ((x > 45) && (x < 90)) {
        key = -1;
      } else if ((x > 135) && (x < 180)) {
        key = KEY_NUM1;
      } else if ((x > 180) && (x < 225)) {
        key = KEY_NUM2;
      } else if ((x > 225) && (x < 270)) {
        key = KEY_NUM3;
      } else if (x > 270) {
        key = KEY_STAR;
      }
    } else if ((y > 370) && (y < 415)) {
      if (x < 45) {
        key = -3;
      } else if ((x > 45) && (x < 90)) {
        key = -5;
      } else if ((x > 90) && (x < 135)) {
        key = -4;
      } else if ((x > 135) && (x < 180)) {
        key = KEY_NUM4;
      } else if ((x > 180) && (x < 225)) {
        key = KEY_NUM5;
      } else if ((x > 225) && (x < 270)) {
        key = KEY_NUM6;
      } else if (x > 270) {
        key = KEY_NUM0;
      }
    } else if (y > 415) {
      if ((x > 45) && (x < 90)) {
        key = -2;
      } else if ((x > 135) && (x < 180)) {
        key = KEY_NUM7;
      } else if ((x > 180) && (x < 225)) {
        key = KEY_NUM8;
      } else if ((x > 225) && (x < 270)) {
        key = KEY_NUM9;
      } else if (x > 270) {
        key = KEY_POUND;
      }
    }
    return key;
  }
  
  /**
   * Both are static, so all instances share one keypad image and one offscreen buffer.
   */
  static Image key_img = null;
  static Image bg = null;
  
  public Mamun7()
  {
    setFullScreenMode(true);
    try
    {
      // Any exception while loading is swallowed, leaving key_img as it was.
      key_img = Image.createImage("/com/chen/javax/lcdui/map/key.jpg");
    }
    catch (Exception e) {}
  }
}
