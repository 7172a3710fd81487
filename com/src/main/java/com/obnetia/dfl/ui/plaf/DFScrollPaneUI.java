/*
 * Gives scroll panes a Metal-based look with custom-painted corner tiles, and repaints the scroll
 * pane whenever either scroll bar is shown or hidden. installUI always sets a lower-right corner
 * tile, and it sets an upper-right header-style tile if the view is already a JTable. paint
 * repeats that table check before each paint, so a table set as the view after installation also
 * gets the upper-right tile. The isTableInside flag makes sure that tile is created only once.
 */
package com.obnetia.dfl.ui.plaf;

import java.awt.Color;
import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalScrollPaneUI;

public class DFScrollPaneUI extends MetalScrollPaneUI
{
    /**
     * Becomes true once the upper-right tile has been set for a JTable view; paint checks it so it
     * does not create a new tile on every repaint.
     */
    private boolean isTableInside = false;
	public static ComponentUI createUI(JComponent x) {
        return new DFScrollPaneUI();
    }
    
    private PropertyChangeListener scrollBarSwapListener;
		
	public void installUI(JComponent c) {
        super.installUI(c);
		JScrollPane scrollpane = (JScrollPane)c;
        // The event source is the scroll bar and its parent is the scroll pane; repainting the
        // whole pane redraws the area the bar has just covered or uncovered.
        scrollpane.getHorizontalScrollBar().addComponentListener(
            new ComponentAdapter() {
                public void componentHidden(ComponentEvent ev) {
                    ((JScrollBar)ev.getSource()).getParent().repaint();
                }
                public void componentShown(ComponentEvent ev) {
                    ((JScrollBar)ev.getSource()).getParent().repaint();
                }
            }
        );
        scrollpane.getVerticalScrollBar().addComponentListener(
            new ComponentAdapter() {
                public void componentHidden(ComponentEvent ev) {
                    ((JScrollBar)ev.getSource()).getParent().repaint();
                }
                public void componentShown(ComponentEvent ev) {
                    ((JScrollBar)ev.getSource()).getParent().repaint();
                }
            }
        );
        // A fresh tile is set on every install, whatever the view is.
        scrollpane.setCorner("LOWER_RIGHT_CORNER", new LowerRightCorner());
        Component c_inside = scrollpane.getViewport().getView();
        if (c_inside != null && c_inside instanceof JTable) {
                scrollpane.setCorner("UPPER_RIGHT_CORNER", new UpperRightCorner());
                isTableInside = true;
        }
	}
	
    public void paint(Graphics g, JComponent c) {
        // The scroll pane field is the one the base UI fills in during installUI; the view can be
        // replaced after that, so the check is repeated here.
        Component c_inside = scrollpane.getViewport().getView();
        if (c_inside != null && c_inside instanceof JTable && ! isTableInside) {
                scrollpane.setCorner("UPPER_RIGHT_CORNER", new UpperRightCorner());
                isTableInside = true;
        }
        super.paint(g, c);
    }

    public void uninstallUI(JComponent c) {
        super.uninstallUI(c);
    }
    
    /**
     * Draws a raised square: white top and left edges, a grey right edge, a dark bottom line and a
     * faint translucent line below it. The inside is filled light grey; with w=16 and h=16 the
     * fill covers x 1..14 and y 1..13, which leaves the edge lines visible.
     */
    private class LowerRightCorner extends JPanel
    {
        public void paintComponent(Graphics g)
        {
            int w = getWidth();
            int h = getHeight();
            g.setColor(Color.white);
            g.drawLine(0,0,0,h-3);            
            g.drawLine(0,0,w-2,0);            
            g.setColor(new Color(151,151,151));
            g.drawLine(w-1,0,w-1,h-3);
            g.setColor(new Color(100,100,100));
            g.drawLine(0,h-2,w-2,h-2);
            g.setColor(new Color(0,0,0,25));
            g.drawLine(0,h-1,w-2,h-1);
            
            g.setColor(new Color(224,224,224));
            g.fillRect(1,1,w-2,h-3);
        }
    }

    /**
     * Draws a bevelled tile in the style of a table header, framed by grey and white lines around
     * a vertical gradient. The gradient colours are looked up from UIManager on each paint, so a
     * change to them shows on the next repaint.
     */
    private class UpperRightCorner extends JPanel
    {
        public void paintComponent(Graphics g)
        {
            int w = getWidth();
            int h = getHeight();
            
            g.setColor(new Color(180,180,180));
            g.drawLine(0,1,0,h-2);
            g.drawLine(1,h-2,w-1,h-2);
            
            g.setColor(new Color(151,151,151));
            g.drawLine(w-1,1,w-1,h-1);
            
            g.setColor(new Color(100,100,100));
            g.drawLine(0,h-1,w-2,h-1);
            
            g.setColor(Color.white);
            g.drawLine(0,0,w-2,0);
            g.drawLine(1,1, 1,h-3);
            g.setColor(new Color(238,238,238));
            g.drawLine(2,1,w-2,1);
    		Color lightReleased = UIManager.getColor("DFComponent.lightReleasedGradient");
	    	Color darkReleased = UIManager.getColor("DFComponent.darkReleasedGradient");
		    // The gradient runs down the tile's centre column, from the dark colour at y=2 to the
		    // light colour at y=h-2, so each row has a single colour.
		    GradientPaint gradReleased = new GradientPaint(w/2, 2, darkReleased, w/2, h-2, lightReleased);
    		((Graphics2D)g).setPaint( gradReleased );
            // The fill covers x 2..w-2 and y 2..h-3, which is inside every frame line drawn above.
            g.fillRect(2,2,w-3,h-4);
        }
    }
}
