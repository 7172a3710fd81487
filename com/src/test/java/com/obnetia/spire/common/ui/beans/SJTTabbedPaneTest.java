package com.obnetia.spire.common.ui.beans;

import com.obnetia.pos.skinmng.SkinManager;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The spire tabbed pane, as its main builds it, paints its selected tab from the tab images (an
 * image that does not load has width -1, and the tiling loop never ends).
 */
public class SJTTabbedPaneTest
{
    /**
     * A tiling loop that never ends fails after 20 s instead of hanging the run.
     */
    @Test(timeout = 20000)
    public void paintsTheSelectedTab() throws Exception
    {
        SkinManager.getInstance().setUI();
        // Built and painted on the event dispatch thread.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run()
            {
                SJTTabbedPane pane = new SJTTabbedPane();
                pane.addTab("One line 1", new JPanel());
                // The newline makes a two-line tab title.
                pane.addTab("One line\nSecond line 2", new JPanel());
                JFrame frame = new JFrame();
                frame.getContentPane().add(pane);
                // pack gives the pane its size; the image below needs a width and height above
                // zero.
                frame.pack();
                BufferedImage image = new BufferedImage(pane.getWidth(), pane.getHeight(), BufferedImage.TYPE_INT_RGB);
                Graphics g = image.getGraphics();
                pane.paint(g);
                g.dispose();
                frame.dispose();
            }
        });
    }
}
