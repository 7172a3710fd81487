/*
 * Static factories that return a new border on every call. There are three kinds: a one-pixel
 * frame coloured by enabled state, filled lines on chosen sides, and frame variants for scroll
 * panes and thumbnails. Each border reads its colour from the UIManager when it paints, so a
 * changed default shows on the next repaint, and it uses gray when the key is missing. The nested
 * classes implement UIResource, so Swing treats these borders as look-and-feel defaults that may
 * be replaced when the UI is installed again.
 */
package com.obnetia.dfl.ui.plaf;

import com.obnetia.pos.ui.ThumbBorder;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JScrollPane;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;
import javax.swing.plaf.UIResource;

/**
 * Borders of the DF look; DFUI reaches most getters through UIDefaults.ProxyLazyValue.
 */
public class DFBorders
{
	public static Border getTextAreaBorder(){
		// A gap of 2 gives left and right insets of 3, so the content starts two pixels inside the
		// frame line.
		return new FrameBorder(2);
	}

	public static Border getTextFieldBorder(){
		return new FrameBorder(2);
	}

	public static Border getSpinnerBorder(){
		// With gap 0 only the frame line remains, with insets of 1 on every side.
		return new FrameBorder(0);
	}

	public static Border getListBorder(){
		return new FrameBorder(0);
	}

	public static Border getPopupMenuBorder(){
		return new FrameBorder(0);
	}

	public static Border getProgressBarBorder(){
		return new LineBorder("ProgressBar.borderColor", 1, 1, 1, 1);
	}

	public static Border getInternalFrameBorder(){
		return new LineBorder("InternalFrame.borderColor", 1, 1, 1, 1);
	}

	public static Border getSplitPaneDividerBorder(){
		// All widths are 0, so nothing is painted and the insets are empty.
		return new LineBorder("SplitPane.darkBorderColor", 0, 0, 0, 0);
	}

	public static Border getTableCellBorder(){
		// Each cell draws only its bottom and right lines, so neighbouring cells show one shared
		// grid line.
		return new LineBorder("Table.gridColor", 0, 0, 1, 1);
	}

	public static Border getScrollPaneBorder(){
		return new ScrollPaneBorder();
	}

	public static Border getThumbnailBorder(){
		return new ThumbnailBorder();
	}

	/**
	 * One-pixel frame in the "enabledBorder" or "disabledBorder" colour of a key prefix
	 * ("TextField." unless given), with a gap on the left and right.
	 */
	public static class FrameBorder extends AbstractBorder implements UIResource
	{
		/**
		 * Key prefix, ending in a dot, that goes before "enabledBorder" or "disabledBorder".
		 */
		private String m_prefix;
		private int m_gap;

		public FrameBorder(int gap){
			this("TextField.", gap);
		}

		public FrameBorder(String prefix, int gap){
			m_prefix = prefix;
			m_gap = gap;
		}

		public void paintBorder(Component c, Graphics g, int x, int y, int w, int h){
			// Looked up on each paint, so the frame follows the component's enabled state.
			Color color = UIManager.getColor(m_prefix + (c.isEnabled() ? "enabledBorder" : "disabledBorder"));
			g.setColor(color != null ? color : Color.gray);
			g.drawRect(x, y, w - 1, h - 1);
		}

		public Insets getBorderInsets(Component c){
			// Fills a new Insets object through the two-argument form, so each caller gets its own
			// copy.
			return getBorderInsets(c, new Insets(0, 0, 0, 0));
		}

		public Insets getBorderInsets(Component c, Insets insets){
			insets.top = insets.bottom = 1;
			// For gap 2 the insets are top 1, left 3, bottom 1, right 3.
			insets.left = insets.right = 1 + m_gap;
			return insets;
		}
	}

	/**
	 * Lines of the colour under the given key on the sides whose width is not 0.
	 */
	public static class LineBorder extends AbstractBorder implements UIResource
	{
		private String m_colorKey;
		/**
		 * Width of each side; it is both what gets painted and what is returned as insets.
		 */
		private Insets m_insets;

		public LineBorder(String colorKey, int top, int left, int bottom, int right){
			m_colorKey = colorKey;
			m_insets = new Insets(top, left, bottom, right);
		}

		public void paintBorder(Component c, Graphics g, int x, int y, int w, int h){
			Color color = UIManager.getColor(m_colorKey);
			g.setColor(color != null ? color : Color.gray);
			// Top and bottom span the full width and left and right the full height, so the
			// corners are filled twice in the same colour.
			if (m_insets.top > 0) g.fillRect(x, y, w, m_insets.top);
			if (m_insets.bottom > 0) g.fillRect(x, y + h - m_insets.bottom, w, m_insets.bottom);
			if (m_insets.left > 0) g.fillRect(x, y, m_insets.left, h);
			if (m_insets.right > 0) g.fillRect(x + w - m_insets.right, y, m_insets.right, h);
		}

		public Insets getBorderInsets(Component c){
			return getBorderInsets(c, new Insets(0, 0, 0, 0));
		}

		public Insets getBorderInsets(Component c, Insets insets){
			insets.top = m_insets.top;
			insets.left = m_insets.left;
			insets.bottom = m_insets.bottom;
			insets.right = m_insets.right;
			return insets;
		}
	}

	/**
	 * Frame of a scroll pane; drawn in the "DFComponent.focus" colour while the view has the
	 * focus.
	 */
	public static class ScrollPaneBorder extends FrameBorder
	{
		public ScrollPaneBorder(){
			super(0);
		}

		public void paintBorder(Component c, Graphics g, int x, int y, int w, int h){
			// The plain frame is drawn first. It is drawn over in the focus colour only when the
			// focus key exists and the viewport's view has the focus.
			super.paintBorder(c, g, x, y, w, h);
			Color focus = UIManager.getColor("DFComponent.focus");
			if (focus != null && c instanceof JScrollPane) {
				// A scroll pane with no view gives null here and keeps the plain frame.
				Component view = ((JScrollPane) c).getViewport().getView();
				if (view != null && view.hasFocus()) {
					g.setColor(focus);
					g.drawRect(x, y, w - 1, h - 1);
				}
			}
		}
	}

	/**
	 * Frame of a thumbnail, filled around in the background of the owning component.
	 */
	public static class ThumbnailBorder extends ThumbBorder implements UIResource
	{
		/**
		 * Colour of the inner ring; white until setBackground is called.
		 */
		private Color m_background = Color.white;

		public void setBackground(Color color){
			m_background = color;
		}

		public void paintBorder(Component c, Graphics g, int x, int y, int w, int h){
			g.setColor(m_background);
			// The inner ring lies one pixel inside the outer line, inside the 2-pixel insets.
			g.drawRect(x + 1, y + 1, w - 3, h - 3);
			Color line = UIManager.getColor("Thumbnail.borderColor");
			g.setColor(line != null ? line : Color.gray);
			g.drawRect(x, y, w - 1, h - 1);
		}

		public Insets getBorderInsets(Component c){
			// Two pixels per side: the outer line plus the inner ring.
			return new Insets(2, 2, 2, 2);
		}
	}
}
