/*
 * Draws crop and fold mark images on a transparent panel over a Sheet component. setMarks turns
 * each mark into an image file name and caches one icon per name. setSheet attaches the sheet and
 * makes its resize and show events repaint this panel. paint draws nothing until a sheet is set.
 * Drawing scales each mark by the data bean's zoom factor and positions it from the sheet's
 * location. It skips crop marks with neither probed corner on the sheet, and fold lines that lie
 * off the sheet or over a PageElement.
 */
package com.obnetia.pos.imposition.impositionpreview.panels;

import com.obnetia.pos.imposition.Mark;
import com.obnetia.pos.imposition.OrientationType;
import com.obnetia.pos.imposition.common.element.PageElement;
import com.obnetia.pos.imposition.common.element.Sheet;
import com.obnetia.pos.imposition.impositionpreview.databeans.ImpositionPreviewDataBean;
import com.obnetia.pos.util.BUtils;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.image.ImageObserver;
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

@SuppressWarnings("serial")
public class MarksPanel extends JPanel implements ImageObserver,
		IPreviewPanel, ComponentListener {

	/**
	 * Stays null until setMarks is called; drawMarks draws nothing while it is null.
	 */
	private Mark[] marks;
	private static final String MARKS_ICON_PATH = "/Images/ImpositionPreviewImg/marks/";
	private String DYNAMIC_FOLD_LINE = "DynamicFoldLine";
	private String HORIZONTAL_FOLD_FILE_NAME = "SciMark_HorFold_25.gif";
	private String VERTICAL_FOLD_FILE_NAME = "SciMark_VerFold_25.gif";
	private ImpositionPreviewDataBean impositionPreviewDataBean;
	/**
	 * Maps a file name from getMarkName to the ImageIcon loaded for it, so marks that share an
	 * image load it once; setMarks rebuilds it.
	 */
	private HashMap marksImageMap = new HashMap();
	/**
	 * Added to the sheet's location to get the drawing origin; it stays all zero here.
	 */
	private Insets insets = new Insets(0, 0, 0, 0);
	private Sheet sheet = null;

	/**
	 * With a null bean the panel does not listen to its own resize and show events.
	 */
	public MarksPanel(ImpositionPreviewDataBean impositionPreviewDataBean) {
		setOpaque(false);
		this.impositionPreviewDataBean = impositionPreviewDataBean;
		if (impositionPreviewDataBean == null)
			return;
		addComponentListener(this);

	}

	public void setSheet(Sheet sheet) {
		this.sheet = sheet;
		// The sheet must be non-null; listening to it makes resizing or showing the sheet repaint
		// the marks.
		this.sheet.addComponentListener(this);
	}

	public void paint(Graphics graphics) {
		// The superclass paints first so the marks end up on top.
		super.paint(graphics);
		if (sheet == null) {
			return;
		}
		drawMarks(graphics);
	}

	/**
	 * Dynamic fold lines use one of two shared images: LEFT and RIGHT get the horizontal one, and
	 * any other orientation gets the vertical one. Other marks keep their own name with the first
	 * ".eps" match replaced, so "Crop_BL.eps" becomes "Crop_BL.gif".
	 */
	private String getMarkName(Mark mark) {
		String markFileName = mark.getName();
		if (mark.getType().equals(DYNAMIC_FOLD_LINE)) {
			if ((mark.getOrientation() == OrientationType.LEFT || mark
					.getOrientation() == OrientationType.RIGHT))
				markFileName = HORIZONTAL_FOLD_FILE_NAME;
			else
				markFileName = VERTICAL_FOLD_FILE_NAME;
		} else
			markFileName = markFileName.replaceFirst(".eps", ".gif");
		return markFileName;
	}

	public void setMarks(Mark[] marks) {
		this.marks = marks;
		// Clearing first drops the icons of the previous mark set; a null array leaves the cache
		// empty.
		marksImageMap.clear();
		if (marks == null)
			return;
		for (int iCounter = 0; iCounter < marks.length; iCounter++) {
			Mark mark = marks[iCounter];
			String markFileName = getMarkName(mark);
			// The lookup before put makes each distinct file name load only once.
			if (marksImageMap.get(markFileName) == null)
				marksImageMap.put(markFileName, loadIcon(markFileName));
		}
	}

	private ImageIcon loadIcon(String name) {
		return BUtils
				.loadImageIcon(MARKS_ICON_PATH + name);
	}

	private void drawMarks(Graphics graphics) {
		double zoomFactor = impositionPreviewDataBean.getZoomFactor();
		double offsetX = -1, offsetY = -1;

		// Every non-fold mark is sized from the crop size, and every fold line's length comes from
		// the fold size.
		int corpMarkSize = Mark.MARK_CROP_SIZE;
		int foldSize = Mark.MARK_FOLD_SIZE;
		// Origin in the coordinates of the sheet's parent, since getLocation is relative to that
		// parent.
		int originX = sheet.getLocation().x + insets.left;
		int originY = sheet.getLocation().y + insets.top;

		boolean isShowing = true;
		Object imageObject = null;

		if (marks == null)
			return;

		for (int iCounter = 0; iCounter < marks.length; iCounter++) {
			Mark mark = marks[iCounter];
			offsetX = -1;
			offsetY = -1;
			// Offsets and size are in unzoomed units, and each use below divides them by
			// zoomFactor.
			offsetX = mark.getOffsetX();
			offsetY = mark.getOffsetY();
			double[] size = mark.getSize();
			double orgMarkWidth = size[0];
			double orgMarkHeight = size[1];
			double markWidth;
			double markHeight;
			int imageX;
			int imageY;

			if (!mark.getType().equals("DynamicFoldLine")) {

				// The zoomed crop size is held to at least half the base size; with a crop size of
				// 20, zoom 4 gives max(5, 10) = 10.
				markWidth = Math.max((corpMarkSize / zoomFactor),
						0.5 * corpMarkSize);
				markHeight = Math.max((corpMarkSize / zoomFactor),
						0.5 * corpMarkSize);

				// Marks anchored on a far edge subtract the scaled mark size from the far side of
				// their scaled box, so the image ends where the box ends. For CROP_BL with offsetX
				// 100, width 30, zoom 2 and markWidth 10: 130 / 2 - 10 = 55.
				if (mark.getName().equals(Mark.CROP_BL.getName())) {
					offsetX = (offsetX + (orgMarkWidth)) / zoomFactor
							- markWidth;
					offsetY = offsetY / zoomFactor;
				} else if (mark.getName().equals(Mark.CROP_TL.getName())) {
					offsetX = (offsetX + (orgMarkWidth)) / zoomFactor
							- markWidth;
					offsetY = ((offsetY) + orgMarkHeight) / zoomFactor
							- markHeight;
				} else if (mark.getName().equals(Mark.CROP_BR.getName())) {
					offsetX = offsetX / zoomFactor;
					offsetY = offsetY / zoomFactor;
				} else if (mark.getName().equals(Mark.CROP_TR.getName())) {
					offsetX = offsetX / zoomFactor;
					offsetY = ((offsetY) + orgMarkHeight) / zoomFactor
							- markHeight;
				}

				else if (mark.getName().equals(Mark.VERCROP_BL.getName())) {
					offsetX = offsetX / zoomFactor;
					offsetY = offsetY / zoomFactor;
				} else if (mark.getName().equals(Mark.VERCROP_TL.getName())) {
					offsetX = offsetX / zoomFactor;
					offsetY = ((offsetY) + orgMarkHeight) / zoomFactor
							- markHeight;
				} else if (mark.getName().equals(Mark.VERCROP_BR.getName())) {
					offsetX = offsetX / zoomFactor;
					offsetY = offsetY / zoomFactor;
				} else if (mark.getName().equals(Mark.VERCROP_TR.getName())) {
					offsetX = offsetX / zoomFactor;
					offsetY = ((offsetY) + orgMarkHeight) / zoomFactor
							- markHeight;
				} else if (mark.getName().equals(Mark.HORCROP_BL.getName())) {
					offsetX = (offsetX + (orgMarkWidth)) / zoomFactor
							- markWidth;
					offsetY = ((offsetY) + orgMarkHeight) / zoomFactor
							- markHeight;
				} else if (mark.getName().equals(Mark.HORCROP_TL.getName())) {
					offsetX = (offsetX + (orgMarkWidth)) / zoomFactor
							- markWidth;
					offsetY = ((offsetY) + orgMarkHeight) / zoomFactor
							- markHeight;
				} else if (mark.getName().equals(Mark.HORCROP_BR.getName())) {
					offsetX = offsetX / zoomFactor;
					offsetY = ((offsetY) + orgMarkHeight) / zoomFactor
							- markHeight;
				} else if (mark.getName().equals(Mark.HORCROP_TR.getName())) {
					offsetX = offsetX / zoomFactor;
					offsetY = ((offsetY) + orgMarkHeight) / zoomFactor
							- markHeight;
				}

				else {

					// Names not matched above are only scaled, with no edge alignment.
					offsetX = offsetX / zoomFactor;
					offsetY = offsetY / zoomFactor;

				}

				// Show the mark only if one of its corners lies on the sheet
				imageX = (int) (originX + offsetX);
				imageY = (int) (originY + offsetY);

				// The mark shows if its top-left or bottom-right corner, tested in the parent's
				// coordinates, hits the Sheet rather than empty space or another component.
				isShowing = sheet.getParent().getComponentAt(imageX, imageY) instanceof Sheet;
				isShowing = isShowing
						|| sheet.getParent().getComponentAt(
								imageX + ((int) (markWidth)),
								imageY + ((int) (markHeight))) instanceof Sheet;

				imageObject = marksImageMap.get(getMarkName(mark));
			} else {
				// A fold line is 1 / zoom thick and foldSize / zoom long; UP and DOWN lines are
				// vertical.
				if (mark.getOrientation() == OrientationType.UP
						|| mark.getOrientation() == OrientationType.DOWN) {
					markWidth = 1 / zoomFactor;
					markHeight = foldSize / zoomFactor;
				} else {
					markWidth = foldSize / zoomFactor;
					markHeight = 1 / zoomFactor;
				}
				imageObject = marksImageMap.get(getMarkName(mark));

				// UP lines sit at the sheet's bottom edge and LEFT lines at its right edge,
				// centered on the mark's box along their length. RIGHT lines start at x 0, and
				// DOWN lines keep their offsetY unchanged.
				if (mark.getOrientation() == OrientationType.UP) {
					offsetX = (offsetX + (0.5 * orgMarkWidth)) / zoomFactor;
					offsetY = sheet.getHeight() - markHeight;
				} else if (mark.getOrientation() == OrientationType.DOWN) {
					offsetX = (offsetX + (0.5 * orgMarkWidth)) / zoomFactor;
				} else if (mark.getOrientation() == OrientationType.LEFT) {
					offsetX = sheet.getWidth() - markWidth;
					offsetY = (offsetY + (0.5 * orgMarkHeight)) / zoomFactor;
				} else if (mark.getOrientation() == OrientationType.RIGHT) {
					offsetY = (offsetY + (0.5 * orgMarkHeight)) / zoomFactor;
					offsetX = 0;
				}
				imageX = (int) (originX + offsetX);
				imageY = (int) (originY + offsetY);

				// The fold's origin must lie on the Sheet in the parent's coordinates. The later
				// probes use the sheet's own coordinates.
				isShowing = sheet.getParent().getComponentAt(imageX, imageY) instanceof Sheet;
				Component comp;
				if (mark.getOrientation() == OrientationType.UP
						|| mark.getOrientation() == OrientationType.DOWN) {
					// These probes test both sides across the middle of the line. Any probe that
					// finds no component or a PageElement hides the line, so folds are not drawn
					// over pages.
					comp = sheet.getComponentAt((int) offsetX,
							(int) (offsetY + (0.5 * markHeight)));
					isShowing = isShowing
							&& ((comp != null) && !(comp instanceof PageElement));

					comp = sheet.getComponentAt((int) (offsetX + markWidth),
							(int) (offsetY + (0.5 * markHeight)));
					isShowing = isShowing
							&& ((comp != null) && !(comp instanceof PageElement));
				} else {

					comp = sheet.getComponentAt((int) ((offsetX + (0.5 * markWidth))),
							(int) offsetY);
					isShowing = isShowing
							&& ((comp != null) && !(comp instanceof PageElement));

					comp = sheet.getComponentAt(
							(int) ((offsetX + (0.5 * markWidth))),
							(int) (offsetY + markHeight));
					isShowing = isShowing
							&& ((comp != null) && !(comp instanceof PageElement));
				}
			}
			// A cached value may be an ImageIcon or an Image; anything else skips the mark.
			if (imageObject != null) {
				Image image;
				if (imageObject instanceof ImageIcon) {
					ImageIcon icon = ((ImageIcon) imageObject);
					image = icon.getImage();
				} else if (imageObject instanceof Image) {
					image = (Image) imageObject;
				} else
					continue;
				if (isShowing) {
					// Rounding is clamped to 1 pixel so thin lines stay visible; a thickness of 1
					// / 4 = 0.25 would otherwise round to 0.
					int scaledWidth = (int) Math.max(Math.round(markWidth), 1);
					int scaledHeight = (int) Math.max(Math.round(markHeight),
							1);
					// Passing this as the observer repaints the panel when an image finishes
					// loading later.
					graphics.drawImage(image, imageX, imageY, scaledWidth,
							scaledHeight, this);
				}

			}

		}
	}

	public void componentHidden(ComponentEvent e) {
		;
	}

	public void componentMoved(ComponentEvent e) {
		;

	}

	/**
	 * Fires for both this panel and the sheet, since both register this listener.
	 */
	public void componentResized(ComponentEvent e) {
		repaint();
	}

	public void componentShown(ComponentEvent e) {
		repaint();
	}

}
