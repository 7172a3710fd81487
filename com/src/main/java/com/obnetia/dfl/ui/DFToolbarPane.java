/*
 * Paints a pane header as three stacked vertical gradient bands, with the title drawn in an
 * enlarged bold font over a soft shadow. The colours and the forced height come from UIManager
 * keys, and the gradients are built from the current size before each band is filled.
 */
package com.obnetia.dfl.ui;

import com.obnetia.pos.ui.QueueHeaderPaneAbstract;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class DFToolbarPane extends QueueHeaderPaneAbstract{
	private Color upLight = UIManager.getColor("DFToolbarPane.upLight");
	private Color upDark = UIManager.getColor("DFToolbarPane.upDark");
	private Color centerLight = UIManager.getColor("DFToolbarPane.centerLight");
	private Color centerDark = UIManager.getColor("DFToolbarPane.centerDark");
	private Color downLight = UIManager.getColor("DFToolbarPane.downLight");
	private Color downDark = UIManager.getColor("DFToolbarPane.downDark");
	/**
	 * The preferred height is always replaced by this value, whatever the superclass computes.
	 */
	private int HEIGHT = UIManager.getInt("DFToolbarPane.height");
	private GradientPaint upGrad, centerGrad, downGrad;

	private int old_width, old_height;
	private Font font = UIManager.getFont("DFComponent.boldFont");

	public DFToolbarPane() {
		super();
		// Each constructor makes the UIManager bold font four points larger, so a 12 point font
		// becomes 16.
		font = font.deriveFont( (float)(font.getSize()+4) );
	}

	public DFToolbarPane(String title) {
		super(title);
		font = font.deriveFont( (float)(font.getSize()+4) );
	}

	public DFToolbarPane(String title, boolean closable) {
		super(title,closable);
		font = font.deriveFont( (float)(font.getSize()+4) );
	}

	public Dimension getPreferredSize() {
		Dimension dim = super.getPreferredSize();
		if (dim.height != HEIGHT)
			dim.height = HEIGHT;

		return dim;
	}

	/**
	 * Always reports the left area as occupied, and the pane acts as its own header part.
	 */
	public boolean isLeftAreaOccupied() {
		return true;
	}

	public JPanel getHeaderPart() {
		return this;
	}

	public void paintComponent(Graphics g) {
		int w = getWidth();
		int h = getHeight();

		// Gradients are rebuilt whenever the size differs from the stored old width and height.
		if (w != old_width || h != old_height)
			calculateGradients(w,h);

		Graphics2D g2 = (Graphics2D)g;

		// The bands are 5 px on top, h - 10 in the middle and 5 px at the bottom; for h = 40 they
		// cover y 0–5, 5–35 and 35–40.
		g2.setPaint(upGrad);
		g2.fillRect(0,0,w,5);

		g2.setPaint(centerGrad);
		g2.fillRect(0,5,w,h-10);

		g2.setPaint(downGrad);
		g2.fillRect(0,h-5,w,5);

		if (title != null) {
			g2.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
			g2.setColor(new Color(57,57,57));
			g2.setFont(font);
			// The title is drawn twice: first in black at alpha 50, offset by 2 px to (7,27), as a
			// shadow, then in blue at (5,25).
			g.setColor(new Color(0,0,0,50));
			g.drawString(title,7,27);
			g.setColor(new Color(12,82,125));
			g.drawString(title,5,25);
		}
	}

	private void calculateGradients(int w, int h) {
		upGrad = new GradientPaint(w/2,0,upLight,w/2,5,upDark);
		centerGrad = new GradientPaint(w/2,5,centerLight,w/2,h-5,centerDark);
		downGrad = new GradientPaint(w/2,h-5,downLight,w/2,h,downDark);
	}

	/**
	 * These overrides do nothing, and getCloseLabel returns null, so the pane never provides a
	 * close label.
	 */
	public void setActive(boolean active) {
	}

	public JLabel getCloseLabel() {
		return null;
	}

	public void setClosable(boolean closable) {
	}
}
