/*
 * Paints a CMYKWindowDouble holding two sets of four CMYK values into an off-screen white image on
 * the Swing event thread. It counts pure black pixels and takes any as proof that text was drawn.
 */
package com.obnetia.pos.jobprevieweditor;

import static org.junit.Assert.assertTrue;

import com.obnetia.pos.skinmng.SkinManager;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class CMYKWindowDoubleTest {

    /**
     * The gradation tool's before and after preview asks for the values under the pointer; when
     * the server sends plain CMYK values, the window shows them as text.
     */
    @Test
    public void plainCMYKValuesAreDrawn() throws Exception {
        SkinManager.getInstance().setUI();
        // invokeAndWait runs creation and painting on the event thread and makes the test wait for
        // them. An assertion failing inside run reaches the test as an InvocationTargetException,
        // so the test still fails.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                CMYKWindowDouble window = new CMYKWindowDouble(null);
                window.setCMYK(new int[] { 0, 128, 255, 255 }, new int[] { 51, 128, 255, 0 });
                window.setSize(300, 30);
                BufferedImage image = new BufferedImage(300, 30, BufferedImage.TYPE_INT_RGB);
                Graphics g = image.getGraphics();
                g.setColor(Color.white);
                g.fillRect(0, 0, 300, 30);
                window.paint(g);
                g.dispose();
                int dark = 0;
                // A 2-pixel margin is skipped on every side. Over a white fill, a pixel whose RGB
                // bits are all 0 can only come from the window's own painting.
                for (int x = 2; x < 298; x++)
                    for (int y = 2; y < 28; y++)
                        if ((image.getRGB(x, y) & 0xffffff) == 0)
                            dark++;
                assertTrue(dark > 0);
                window.dispose();
            }
        });
    }
}
