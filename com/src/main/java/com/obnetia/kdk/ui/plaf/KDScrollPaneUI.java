/*
 * Gives scroll panes a look that depends on the component they show. installUI must call
 * super.installUI first, because that sets the inherited scrollpane field that every other method
 * reads. It then adds listeners that repaint the pane when a scroll bar is shown or hidden, and
 * that redo the borders when the horizontal policy changes. It also sets the borders and installs
 * corner panels. The first paint that finds a view records the view's background and whether it is
 * a JTable, and both corner panels read those fields when they draw.
 */
package com.obnetia.kdk.ui.plaf;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalScrollPaneUI;

/**
 *	Custom JScrollPane components' UI class.
 */

public class KDScrollPaneUI extends MetalScrollPaneUI {

	private boolean isTableInside = false;
	/**
	 * cornerColor holds the view's background, taken by the first paint that finds a view;
	 * cornerColorEvaluated stops later paints from reading it again, so it stays fixed for the
	 * life of this UI.
	 */
	private boolean cornerColorEvaluated = false;
	private Color cornerColor;
	/**
	 * Set by paint when that first view is a JTable; it switches UpperRightCorner to the
	 * table-header style.
	 */
	private boolean up_right_corner_table_style = false;
	private Color table_header_color;
	private Color header_border_color;
	private PropertyChangeListener hsbPolicyListener;

	public static ComponentUI createUI(JComponent x) {
		return new KDScrollPaneUI();
	}

	public KDScrollPaneUI()
	{
		// The header colors are read once here, so later UIManager changes do not reach an
		// existing UI.
		table_header_color = UIManager.getColor("TableHeader.background");
		header_border_color = UIManager.getColor("TableHeader.borderColor");
	}

	public void installUI(JComponent c)
	{
		super.installUI(c);
		// installBorders and updateDecorations use the inherited scrollpane field set by
		// super.installUI, so that call must come first.
		final JScrollPane scrollpane  = (JScrollPane)c;
		// Showing or hiding a scroll bar changes which corners are visible; repainting the scroll
		// pane redraws them.
		scrollpane.getHorizontalScrollBar().addComponentListener(new ComponentAdapter()
		{
		    public void componentHidden(ComponentEvent ev)
		    {
		      ((JScrollBar)ev.getSource()).getParent().repaint();
		    }
		    public void componentShown(ComponentEvent ev)
		    {
		      ((JScrollBar)ev.getSource()).getParent().repaint();
		    }
	});


	scrollpane.getVerticalScrollBar().addComponentListener(new ComponentAdapter()
		{
		    public void componentHidden(ComponentEvent ev)
		    {
		      ((JScrollBar)ev.getSource()).getParent().repaint();
		    }
		    public void componentShown(ComponentEvent ev)
		    {
		      ((JScrollBar)ev.getSource()).getParent().repaint();
		    }
		});

		// Kept in a field so uninstallUI can remove the same listener; a policy change re-runs
		// installBorders, which resets the text area inset.
		scrollpane.addPropertyChangeListener("horizontalScrollBarPolicy", hsbPolicyListener = new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent ev)
			{
				installBorders();
			}
		});

		installBorders();
		updateDecorations();
	}

	private void installBorders()
	{
		Component c = scrollpane.getViewport().getView();
		if(c != null)
			{
			if(c instanceof JTextArea)
				{
				scrollpane.getViewport().setBorder(null);
				Border b = KDBorders.getTextAreaBorderNoBottom();
				scrollpane.setBorder(b);

				int hor_policy = scrollpane.getHorizontalScrollBarPolicy();
				// Example: with HORIZONTAL_SCROLLBAR_NEVER the text area gets a 10 pixel left
				// inset; with any other policy its inset is zero.
				if(hor_policy == scrollpane.HORIZONTAL_SCROLLBAR_NEVER)
					((JTextArea)c).setBorder(new EmptyBorder(0, 10, 0, 0));
				else ((JTextArea)c).setBorder(new EmptyBorder(0, 0, 0, 0));
				}
			else if(c instanceof JTree)
				{
				// Trees and lists have the scroll pane and viewport take the view's own
				// background; any other view type keeps its borders and colors unchanged.
				scrollpane.setBackground(c.getBackground());
				scrollpane.getViewport().setBackground(c.getBackground());
				scrollpane.setBorder(KDBorders.getDefaultPanelBorder());
				}
			else if(c instanceof JList)
				{
				scrollpane.setBackground(c.getBackground());
				scrollpane.getViewport().setBackground(c.getBackground());
				scrollpane.setBorder(KDBorders.getDefaultPanelBorder());
				}
			}
	}

	private void updateDecorations()
	{
		// A new lower-right panel is set on every install; the upper-right corner is replaced only
		// when the view is already a JTable at install time.
		scrollpane.setCorner(scrollpane.LOWER_RIGHT_CORNER, new LowerRightCorner());

		Component c_inside = scrollpane.getViewport().getView();
		if(c_inside != null && c_inside instanceof JTable)
		{
			scrollpane.setCorner(scrollpane.UPPER_RIGHT_CORNER, new UpperRightCorner());
			System.out.println(scrollpane.getViewport().getParent().getClass().getName());
		}
	}

	public void paint(Graphics g, JComponent c)
	{
		if(!cornerColorEvaluated)
		{
			Component c_inside = scrollpane.getViewport().getView();
			if(c_inside != null)
	 		{
					cornerColor = c_inside.getBackground();
					cornerColorEvaluated = true;

					if(c_inside instanceof JTable)
						up_right_corner_table_style = true;
	 		}
		}
		super.paint(g, c);
	}

	public void uninstallUI(JComponent c)
 	{
		c.removePropertyChangeListener("horizontalScrollBarPolicy", hsbPolicyListener);
		super.uninstallUI(c);
	}

	private class LowerRightCorner extends JPanel
	{
		public void paintComponent(Graphics g)
    	{
			int w = getWidth();
			int h = getHeight();

			// cornerColor stays null until paint has found a view.
			g.setColor(cornerColor);
			g.fillRect(0, 0, w, h);
    	}
	}

		private class UpperRightCorner extends JPanel
		{
			public void paintComponent(Graphics g)
		    	{
				 int w = getWidth();
                                 int h = getHeight();

				if(up_right_corner_table_style)
					{
					g.setColor(table_header_color);
					g.fillRect(0, 0, w, h);
					g.setColor(header_border_color);
					// The bottom row, at y = h - 1, gets a one-pixel line in the header border
					// color.
					g.drawLine(0, h-1, w, h-1);
					}
				else {
					g.setColor(cornerColor);
					g.fillRect(0, 0, w, h);
				     }

		    	}
	}
}
