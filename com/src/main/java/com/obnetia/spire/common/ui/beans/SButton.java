package com.obnetia.spire.common.ui.beans;

import com.obnetia.pos.util.ImageUtils;
import com.obnetia.spire.common.ui.SBorder;
import com.obnetia.spire.common.ui.SUI;

import java.awt.Dimension;
import java.awt.Graphics;
import java.io.Serializable;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.border.Border;

/**
 * Bean implementation of a Spire "Button" button.  A Spire button can
 * hold different borders including pressed, focused and locked.<br>
 * <br>
 * Its size can be constrained with a fixed and/or minimum width and height.<br>
 */
public class SButton extends JButton implements Serializable {

  /**
   * Key the look and feel uses to find this button's UI delegate.
   */
  private static final String uiClassID = "SpireButtonUI";

  public String getUIClassID() {
    return uiClassID;
  }

  /**
   * Shared by every SButton instance.
   */
  private static final Border defaultPressedBorder = SBorder.createButtonPressedBorder();
  private static final Border defaultBorder = SBorder.createButtonBorder();

  private Icon disabledIcon = null;
  private Icon disabledSelectedIcon = null;
  /**
   * -1 means unset; getComputedDimension ignores any value of 0 or less.
   */
  private int fixedWidth = -1;
  private int fixedHeight = -1;
  private int minimumWidth = -1;
  private int minimumHeight = -1;
  private Border pressedBorder = defaultPressedBorder;
  private Border focusedBorder = null;
  private Border lockedBorder = null;
  /**
   * Remembers the normal border while the pressed border is swapped in during painting.
   */
  private Border border;

  public SButton() {
    this(null, null);
  }

  public SButton(Action a) {
    super(a);
    sInit();
  }

  public SButton(String text) {
    this(text, null);
  }

  public SButton(Icon icon) {
    this(null, icon);
  }

  public SButton(String text, Icon icon) {
    super(text, icon);
    sInit();
  }

  /**
   * Returns the disabled icon. If a disabled icon has not been specified or
   * explicitly set using setDisabledIcon, one will be generated from the
   * image from <code>getIcon</code> when that is an ImageIcon.<br>
   * <br>
   * @return The Icon to use when the button is disabled; if there is no
   * disabled image, this will be a 'disabled' image produced from
   * 'normal' icon
   * @see     javax.swing.AbstractButton#setDisabledIcon
   */
  public Icon getDisabledIcon() {
    // The generated icon is cached, so a later setIcon does not refresh it until
    // setDisabledIcon(null) clears the cache.
    if(null == disabledIcon) {
      Icon defaultIcon = getIcon();
      if((null != defaultIcon) && (defaultIcon instanceof ImageIcon))
        disabledIcon = ImageUtils.createDisabledImageIcon((ImageIcon)defaultIcon);
    }
    return disabledIcon;
  }

  /**
   * @see #getDisabledIcon
   * @see javax.swing.AbstractButton#setIcon
   */
  public void setDisabledIcon(Icon disabledIcon) {
    this.disabledIcon = disabledIcon;
    super.setDisabledIcon(disabledIcon);
  }

  /**
   * Returns the "disabled selection" icon for the button.  If a disabled
   * selection icon has not been specified or explicitly set using
   * setDisabledSelectedIcon, one will be generated from the image from
   * <code>getSelectedIcon</code> when that is an ImageIcon; otherwise the
   * disabled icon is returned.<br>
   * <br>
   * @return an Icon that indicates the state of <code>Selected</code> and
   * <code>Disabled</code>
   * @see  #setSelectedIcon
   * @see  #setDisabledSelectedIcon
   */
  public Icon getDisabledSelectedIcon() {
    if(null == disabledSelectedIcon) {
      Icon selectedIcon = getSelectedIcon();
      // Without an ImageIcon selected icon, falls back to the plain disabled icon without caching
      // anything here.
      if((null == selectedIcon) || !(selectedIcon instanceof ImageIcon))
        return getDisabledIcon();
      disabledSelectedIcon = ImageUtils.createDisabledImageIcon((ImageIcon)selectedIcon);
    }
    return disabledSelectedIcon;
  }

  /**
   * @see #getDisabledSelectedIcon
   * @see javax.swing.AbstractButton#setIcon
   */
  public void setDisabledSelectedIcon(Icon disabledSelectedIcon) {
    this.disabledSelectedIcon = disabledSelectedIcon;
    super.setDisabledSelectedIcon(disabledSelectedIcon);
  }

  /**
   *  Returns the set width if set, otherwise -1.<br>
   *  see getMinimumWidth()
   */
  public int getFixedWidth() {
    return fixedWidth;
  }

  /**
   * A fixed width takes precedence over the minimum width and the width
   * determined with the UI.<br>
   * <br>
   * Set to -1 to stop using a fixed width for this button.<br>
   * <br>
   * @see #getFixedWidth
   * @see #getMinimumWidth
   */
  public void setFixedWidth(int width) {
    int oldValue = fixedWidth;
    fixedWidth = width;
    // Setters store any value, including 0 and other negatives, which all count as unset for
    // sizing.
    firePropertyChange("fixedWidth", oldValue, fixedWidth);
  }

  /**
   *  Returns the set fixed height if set, otherwise -1.<br>
   *  see getMinimumHeight()
   */
  public int getFixedHeight() {
    return fixedHeight;
  }

  /**
   * A fixed height takes precedence over the minimum height and the height
   * determined with the UI.<br>
   * <br>
   * Set to -1 to stop using a fixed height for this button.<br>
   * <br>
   * @see #getFixedHeight
   * @see #getMinimumHeight
   */
  public void setFixedHeight(int height) {
    int oldValue = fixedHeight;
    fixedHeight = height;
    firePropertyChange("fixedHeight", oldValue, fixedHeight);
  }

  /** Returns the set minimum width if set, otherwise -1. */
  public int getMinimumWidth() {
    return minimumWidth;
  }

  /**
   * A minimum width of a button is used if the width determined with the UI
   * is smaller and no fixed width is set.  Set to -1 to stop using the
   * minimum width for this button.<br>
   * <br>
   * @see #getMinimumWidth
   * @see #getFixedWidth
   */
  public void setMinimumWidth(int width) {
    int oldValue = minimumWidth;
    minimumWidth = width;
    firePropertyChange("minimumWidth", oldValue, minimumWidth);
  }

  /** Returns the set minimum height if set, otherwise -1. */
  public int getMinimumHeight() {
    return minimumHeight;
  }

  /**
   * A minimum height of a button is used if the height determined with the UI
   * is smaller and no fixed height is set.  Set to -1 to stop using the
   * minimum height for this button.<br>
   * <br>
   * @see #getMinimumHeight
   * @see #getFixedHeight
   */
  public void setMinimumHeight(int height) {
    int oldValue = minimumHeight;
    minimumHeight = height;
    firePropertyChange("minimumHeight", oldValue, minimumHeight);
  }

  /**
   * Set the pressed border to the given border.  When set, the
   * new pressed border is drawn while the button is pressed; if null, the
   * default border is drawn instead.  When released, the previous border
   * is drawn in its place.<br>
   * <br>
   * The button's insets will be recomputed and repainting of the button's
   * area will occur.  When the inset is the same, the button will not be
   * revalidated.<br>
   * <br>
   * @see AbstractButton#setBorder
   * @see #getPressedBorder
   * @see SBorder
   */
  public void setPressedBorder(Border b) {
    Border oldBorder = pressedBorder;
    pressedBorder = b;
    firePropertyChange("pressedBorder", oldBorder, b);
    // Revalidates only when the insets may differ, as layout depends on them; repaints on any
    // change of reference.
    if(b != oldBorder) {
      if((b == null) ||
        (oldBorder == null) ||
        !(b.getBorderInsets(this).equals(oldBorder.getBorderInsets(this))))
        revalidate();
      repaint();
    }
  }

  /**
   * Returns the border when the button is pressed.
   *
   * @see AbstractButton#getBorder
   * @see #setPressedBorder
   * @see SBorder
   */
  public Border getPressedBorder() {
    return pressedBorder;
  }

  /**
   * Same rule as setPressedBorder; this class never draws this border itself.
   */
  public void setFocusedBorder(Border b) {
    Border oldBorder = focusedBorder;
    focusedBorder = b;
    firePropertyChange("focusedBorder", oldBorder, b);
    if(b != oldBorder) {
      if((b == null) ||
        (oldBorder == null) ||
        !(b.getBorderInsets(this).equals(oldBorder.getBorderInsets(this))))
        revalidate();
      repaint();
    }
  }

  /**
   * Returns the border when the button is focused.
   *
   * @see AbstractButton#getBorder
   * @see #setFocusedBorder
   * @see SBorder
   */
  public Border getFocusedBorder() {
    return focusedBorder;
  }

  /**
   * Same rule as setPressedBorder; this class never draws this border itself.
   */
  public void setLockedBorder(Border b) {
    Border oldBorder = lockedBorder;
    lockedBorder = b;
    firePropertyChange("lockedBorder", oldBorder, b);
    if(b != oldBorder) {
      if((b == null) ||
        (oldBorder == null) ||
        !(b.getBorderInsets(this).equals(oldBorder.getBorderInsets(this))))
        revalidate();
      repaint();
    }
  }

  /**
   * Returns the border when the button is locked.
   *
   * @see AbstractButton#getBorder
   * @see #setLockedBorder
   * @see SBorder
   */
  public Border getLockedBorder() {
    return lockedBorder;
  }

  /**
   * Returns a default border for this button.
   *
   * @see SBorder
   * @see AbstractButton#getBorder
   * @see AbstractButton#setBorder
   */
  public Border getDefaultBorder() {
    return defaultBorder;
  }

  /**
   * The preferred size of the superclass, adjusted by the fixed and
   * minimum width and height.
   *
   * @see #getComputedDimension
   */
  public Dimension getPreferredSize() {
    // The superclass result is adjusted in place before it is returned.
    return getComputedDimension(super.getPreferredSize());
  }

  /**
   * The minimum size of the superclass, adjusted by the fixed and
   * minimum width and height.
   *
   * @see #getComputedDimension
   */
  public Dimension getMinimumSize() {
    return getComputedDimension(super.getMinimumSize());
  }

  /**
   * The maximum size of the superclass, adjusted by the fixed and
   * minimum width and height.
   *
   * @see #getComputedDimension
   */
  public Dimension getMaximumSize() {
    return getComputedDimension(super.getMaximumSize());
  }

  /**
   * Adjusts the given dimension in place and returns it.  For each of height
   * and width: a fixed value greater than 0 replaces the dimension's value;
   * otherwise a minimum value greater than 0 is used if it is larger than the
   * dimension's value.
   *
   * @see #getFixedWidth
   * @see #getMinimumWidth
   * @see #getFixedHeight
   * @see #getMinimumHeight
   */
  private Dimension getComputedDimension(Dimension dim) {
    if(null != dim) {
      if(getFixedHeight() > 0)
        dim.height = getFixedHeight();
      else if(getMinimumHeight() > 0)
        dim.height = Math.max(dim.height, getMinimumHeight());
      if(getFixedWidth() > 0)
        dim.width = getFixedWidth();
      else if(getMinimumWidth() > 0)
        dim.width = Math.max(dim.width, getMinimumWidth());
    }
    return dim;
  }

  /**
   * Swaps in the pressed border while the button is armed and pressed, and
   * restores the remembered border otherwise.  The instance variable border
   * is not set except in this method.<br>
   * <br>
   * @see AbstractButton#setBorder
   */
  public void paintComponent(Graphics g) {
    if(isBorderPainted()) {
      // setBorder is called during painting; the first press stores the current border so release
      // can put it back.
      if(model.isArmed() && model.isPressed()) {
        Border b = getPressedBorder();
        if(null == b)
          b = getDefaultBorder();
        // Stored only once, so a border set through setBorder while pressed is overwritten on
        // release.
        if(null == border)
          border = getBorder();
        setBorder(b);
      }
      else if(null != border) {
        setBorder(border);
        border = null;
      }
    }
    super.paintComponent(g);
  }

  /**
   * Sets the default focus and painting properties, background color,
   * border, font and a fixed height of 20.
   */
  protected void sInit() {
    // Runs from every constructor; its fixed height of 20 overrides the UI height until reset to
    // -1.
    setFocusPainted(true);    // "Display if focused" property
    setRequestFocusEnabled(true);
    setFocusable(true);
    setContentAreaFilled(true);
    setBorderPainted(true);
    // The colour is looked up by key in SUI.
    setBackground(SUI.getColor("spire.COLOR_200_200_200"));
    setBorder(getDefaultBorder());
    setFont(SUI.getPlainFont());
    setFixedHeight(20);
  }
}
