/*
 * Paints a fixed-height header bar: a dark gray fill, two darker rule lines along the bottom edge,
 * and the title in pale yellow using an enlarged bold font from the UIManager. Each constructor
 * enlarges that font by four points after the superclass constructor runs. Active state and
 * closing change nothing here.
 */
package com.obnetia.dfl.ui;

import com.obnetia.pos.ui.QueueHeaderPaneAbstract;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class DFPrinterStatusHeaderPane extends QueueHeaderPaneAbstract {

  private Color backgroundColor = new Color(82,82,82);
  private Color topLineColor    = new Color(66,66,66);
  private Color bottomLineColor = new Color(41,41,41);

  /**
   * Read from the UIManager for each instance; getPreferredSize replaces only the superclass
   * height with this value and keeps its width.
   */
  private int HEIGHT = UIManager.getInt("DFToolbarPane.height");

  private Font font = UIManager.getFont("DFComponent.boldFont");

  public DFPrinterStatusHeaderPane() {
    super();
    // For example, a 12-point font becomes 16 points; the cast is needed because deriveFont with a
    // float argument sets the size.
    font = font.deriveFont((float)(font.getSize() + 4));
  }

  public DFPrinterStatusHeaderPane(String title) {
    super(title);
    font = font.deriveFont((float)(font.getSize() + 4));
  }

  public DFPrinterStatusHeaderPane(String title, boolean closable) {
    super(title, closable);
    font = font.deriveFont((float)(font.getSize() + 4));
  }

  public Dimension getPreferredSize() {
    Dimension dim = super.getPreferredSize();
    if (dim.height != HEIGHT)
      dim.height = HEIGHT;
    return dim;
  }

  public boolean isLeftAreaOccupied() {
    return true;
  }

  public JPanel getHeaderPart() {
    return this;
  }

  public void paintComponent(Graphics g) {
    int w = getWidth();
    int h = getHeight();

    Graphics2D g2 = (Graphics2D)g;
    g2.setColor(backgroundColor);
    g2.fillRect(0, 0, w, h);

    g2.setColor(topLineColor);
    // These lines fill the last two pixel rows, h-2 and h-1, and are drawn after the fill so it
    // does not cover them.
    g2.drawLine(0, h-2, w, h-2);
    g2.setColor(bottomLineColor);
    g2.drawLine(0, h-1, w, h-1);

    if (title != null) {
      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      g2.setFont(font);

      g.setColor(new Color(255, 255, 173));
      // The text position is fixed at x=5 and baseline y=25, whatever the pane height or font
      // metrics.
      g.drawString(title, 5, 25);
    }
  }

  public void setActive(boolean active) {

  }

  public JLabel getCloseLabel() {
    return null; //not implemented
  }

  public void setClosable(boolean closable) {
    //not implemented
  }
} //DFPrinterStatusHeaderPane
