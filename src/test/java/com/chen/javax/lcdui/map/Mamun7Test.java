/*
 * Tests run a Mamun7 subclass on a headless emulator. One test paints into an off-screen 320x480
 * image and checks pixels in the game area and the keypad image. Two tests send touches through
 * pointerPressed and compare the recorded callback strings, in order.
 */
package com.chen.javax.lcdui.map;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import org.junit.BeforeClass;
import org.junit.Test;

public class Mamun7Test
{
  static class Game
    extends Mamun7
  {
    /**
     * Callbacks append here in arrival order, and tests compare the whole list, so any extra or
     * missing call fails.
     */
    List<String> got = new ArrayList<String>();
    
    public void PAINT(Graphics g)
    {
      g.setColor(0xFF0000);
      // The test expects red only up to pixel (119,159), so getWidth and getHeight should report
      // 240 and 320 here.
      g.fillRect(0, 0, getWidth() / 2, getHeight() / 2);
    }
    
    public void keyPressed(int keyCode)
    {
      got.add("key " + keyCode);
    }
    
    public void PointerPressed(int x, int y)
    {
      got.add("point " + x + "," + y);
    }
  }
  
  @BeforeClass
  public static void device()
  {
    // Starts the emulator once for the class, before any test creates an Image.
    org.microemu.app.Headless.main(new String[0]);
  }
  
  static int rgb(Image img, int x, int y)
  {
    int[] rgb = new int[1];
    img.getRGB(rgb, 0, 1, x, y, 1, 1);
    // Masks off the alpha byte so results compare against plain 0xRRGGBB colours.
    return rgb[0] & 0xFFFFFF;
  }
  
  @Test
  public void paintCoversKeypadTopLeftWith240x320Game()
  {
    Image screen = Image.createImage(320, 480);
    new Game().paint(screen.getGraphics());
    assertEquals(0xFF0000, rgb(screen, 119, 159));
    assertEquals(0xFFFFFF, rgb(screen, 120, 159));
    assertEquals(0xFFFFFF, rgb(screen, 119, 160));
    // Points outside the 240x320 game area, including just past the right and bottom edges, must
    // match key_img at the same coordinates.
    int[][] keypad = { { 300, 400 }, { 240, 319 }, { 239, 320 } };
    for (int[] p : keypad) {
      assertEquals(rgb(Mamun7.key_img, p[0], p[1]), rgb(screen, p[0], p[1]));
    }
  }
  
  @Test
  public void touchOnKeyReachesKeyPressed()
  {
    Game game = new Game();
    // Each row holds x, y and the key code expected at keyPressed for a touch there.
    int[][] keys = { { 20, 300, -6 }, { 300, 300, -7 }, { 60, 350, -1 }, { 150, 350, 49 },
      { 200, 350, 50 }, { 250, 350, 51 }, { 300, 350, 42 }, { 20, 390, -3 }, { 60, 390, -5 },
      { 110, 390, -4 }, { 150, 390, 52 }, { 200, 390, 53 }, { 250, 390, 54 }, { 300, 390, 48 },
      { 60, 450, -2 }, { 150, 450, 55 }, { 200, 450, 56 }, { 250, 450, 57 }, { 300, 450, 35 } };
    List<String> want = new ArrayList<String>();
    for (int[] k : keys) {
      game.pointerPressed(k[0], k[1]);
      want.add("key " + k[2]);
    }
    assertEquals(want, game.got);
  }
  
  @Test
  public void touchOffKeysOrOnEdgeReachesPointerPressed()
  {
    Game game = new Game();
    // (300,100) lies in the game area, and the other points are expected to fall off keys or on
    // their edges, so they should arrive unchanged as points.
    int[][] points = { { 300, 100 }, { 45, 390 }, { 150, 325 }, { 110, 350 }, { 150, 300 } };
    List<String> want = new ArrayList<String>();
    for (int[] p : points) {
      game.pointerPressed(p[0], p[1]);
      want.add("point " + p[0] + "," + p[1]);
    }
    assertEquals(want, game.got);
  }
}
