package com.chen.javax.lcdui.map;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

// Example MIDlet: a game on Mamun7 that shows the last key code or touch point it was given.
public class Example
  extends MIDlet
{
  String last = "touch the screen";
  
  protected void startApp()
  {
    Display.getDisplay(this).setCurrent(new Mamun7()
    {
      public void PAINT(Graphics g)
      {
        // Fill the whole area first so that shorter text does not leave earlier characters
        // showing.
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0);
        // Anchor 20 is Graphics.TOP (16) | Graphics.LEFT (4), so the text's top-left corner sits
        // at 10,10.
        g.drawString(last, 10, 10, 20);
      }
      
      public void keyPressed(int keyCode)
      {
        last = "key " + keyCode;
        repaint();
      }
      
      // Only touches away from the keypad keys arrive here. Touches on a key come in through
      // keyPressed.
      public void PointerPressed(int x, int y)
      {
        last = "point " + x + ", " + y;
        repaint();
      }
    });
  }
  
  protected void pauseApp() {}
  
  protected void destroyApp(boolean unconditional) {}
}
