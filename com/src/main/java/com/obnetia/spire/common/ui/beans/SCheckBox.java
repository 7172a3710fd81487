package com.obnetia.spire.common.ui.beans;

import com.obnetia.pos.util.ImageUtils;
import com.obnetia.spire.common.ui.SUI;

import java.awt.Dimension;
import java.io.Serializable;

import javax.accessibility.AccessibleContext;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.border.EmptyBorder;

/**
 * Bean implementation of a Spire "Checked" Box with an additional
 * semi-selected state.
 */
public class SCheckBox extends JCheckBox implements Serializable {

  /**
   * Property names fired by the bound setters below.
   */
  public static final String SEMI_SELECTED_CHANGED_PROPERTY = "semiSelected";
  public static final String SEMI_SELECTED_ICON_CHANGED_PROPERTY = "semiSelectedIcon";
  public static final String SEMI_SELECTED_DISABLED_ICON_CHANGED_PROPERTY =
    "semiSelectedDisabledIcon";
  public static final String SELECTED_PRESSED_ICON_CHANGED_PROPERTY = "selectedPressedIcon";
  public static final String SEMI_SELECTED_PRESSED_ICON_CHANGED_PROPERTY =
    "semiSelectedPressedIcon";

  private static final String uiClassID = "SpireCheckBoxUI";

  public String getUIClassID() {
    return uiClassID;
  }

  private Icon disabledIcon;
  private Icon disabledSelectedIcon;
  private Icon semiSelectedIcon;
  private Icon disabledSemiSelectedIcon;
  private Icon selectedPressedIcon;
  private Icon semiSelectedPressedIcon;
  /**
   * -1 means unset; sizing ignores any value of 0 or less.
   */
  private int fixedWidth = -1;
  private int fixedHeight = -1;
  private int minimumWidth = -1;
  private int minimumHeight = -1;
  /**
   * Semi-selected and selected are kept mutually exclusive by setSelected and setSemiSelected.
   */
  private boolean isSemiSelected = false;

  public SCheckBox() {
    this(null, null, false);
  }

  /**
   * Creates an initially unselected check box button
   * with the specified image but no text.
   *
   * @param icon  the image that the button should display
   */
  public SCheckBox(Icon icon) {
    this(null, icon, false);
  }

  /**
   * Creates a check box with an icon and specifies whether
   * or not it is initially selected.
   *
   * @param icon  the image that the button should display
   * @param selected  if true, the checkbox is initially selected;
   *                  otherwise, the button is initially unselected
   */
  public SCheckBox(Icon icon, boolean selected) {
    this(null, icon, selected);
  }

  /**
   * Creates an unselected check box button with the specified text.
   *
   * @param text  the string displayed on the check box
   */
  public SCheckBox(String text) {
    this(text, null, false);
  }

  /**
   * Creates a check box with text and specifies whether
   * or not it is initially selected.
   *
   * @param text  -- the string displayed on the check box
   * @param selected  if true, the checkbox is initially selected;
   *                  otherwise, the button is initially unselected
   */
  public SCheckBox(String text, boolean selected) {
    this(text, null, selected);
  }

  /**
   * Creates an initially unselected check box with
   * text and an icon.
   *
   * @param text  the string displayed on the check box
   * @param icon  the image that the button should display
   */
  public SCheckBox(String text, Icon icon) {
    this(text, icon, false);
  }

  /**
   * Creates a checkbox where properties are taken from the
   * Action supplied.
   */
  public SCheckBox(Action a) {
    super(a);
    bInit();
  }

  /**
   * Creates a check box with text and icon,
   * and specifies whether or not it is initially selected.
   *
   * @param text  the string displayed on the check box
   * @param icon  the image that the button should display
   * @param selected  if true, the checkbox is initially selected;
   *                  otherwise, the box is initially unselected
   */
  public SCheckBox(String text, Icon icon, boolean selected) {
    super(text, icon, selected);
    bInit();
  }

  /**
   * Returns the disabled icon. If a disabled icon has not been specified or
   * explicitly set using setDisabledIcon, one will be generated from the
   * image from <code>getIcon</code> when that is an ImageIcon.<br>
   * <br>
   * @return The Icon to use when the checkbox is disabled; if there is no
   *         disabled image, this will be a 'disabled' image produced
   *         from the 'normal' icon
   * @see    #setDisabledIcon
   */
  public Icon getDisabledIcon() {
    if(null == disabledIcon) {
      Icon defaultIcon = getIcon();
      if((null != defaultIcon) && (defaultIcon instanceof ImageIcon))
        disabledIcon = ImageUtils.createDisabledImageIcon((ImageIcon)defaultIcon);
    }
    return disabledIcon;
  }

  /**
   * Sets the disabled icon for the button.<br>
   * <br>
   * @see  #getDisabledIcon
   * @see  #getDisabledSelectedIcon
   * @see  #setDisabledSelectedIcon
   */
  public void setDisabledIcon(Icon disabledIcon) {
    this.disabledIcon = disabledIcon;
    super.setDisabledIcon(disabledIcon);
  }

  /**
   * Returns the disabled icon for the button when it is semi-selected.
   * If a disabled image not been specified or explicitly set using
   * setSemiSelectedDisabledIcon, one will be generated from the image from
   * <code>getSemiSelectedIcon</code> when that is an ImageIcon.<br>
   * <br>
   * @see #setDisabledIcon
   * @see #setSemiSelectedDisabledIcon
   */
  public Icon getSemiSelectedDisabledIcon() {
    // The generated icon is cached; a later setSemiSelectedIcon does not refresh it unless this
    // one is set back to null.
    if(null == disabledSemiSelectedIcon) {
      Icon defaultIcon = getSemiSelectedIcon();
      if((null != defaultIcon) && (defaultIcon instanceof ImageIcon))
        disabledSemiSelectedIcon = ImageUtils.createDisabledImageIcon((ImageIcon)defaultIcon);
    }
    return disabledSemiSelectedIcon;
  }

  /**
   * Sets the disabled icon for the button when it is semi-selected.<br>
   * <br>
   * This is a bound property.<br>
   * <br>
   * @see  #getSemiSelectedDisabledIcon
   */
  public void setSemiSelectedDisabledIcon(Icon disabledSemiSelectedIcon) {
    Icon oldValue = this.disabledSemiSelectedIcon;
    this.disabledSemiSelectedIcon = disabledSemiSelectedIcon;
    // Fires the bean event and, when present, an accessibility visible-data event.
    firePropertyChange(SEMI_SELECTED_DISABLED_ICON_CHANGED_PROPERTY, oldValue, disabledSemiSelectedIcon);
    if(accessibleContext != null) {
      accessibleContext.firePropertyChange(AccessibleContext.ACCESSIBLE_VISIBLE_DATA_PROPERTY, oldValue, disabledSemiSelectedIcon);
    }
    // Repaints only while disabled, the only state that shows this icon.
    if((disabledSemiSelectedIcon != oldValue) && !isEnabled()) {
      repaint();
    }
  }

  /**
   * Retrieves the semi-selected icon.
   *
   * @return The Icon used when the button is semi-selected
   * @see #setSemiSelectedIcon
   */
  public Icon getSemiSelectedIcon() {
    return semiSelectedIcon;
  }

  /**
   * Sets the icon used when the button is semi-selected.
   * This is a bound property.
   * @see #getSemiSelectedIcon
   */
  public void setSemiSelectedIcon(Icon defaultIcon) {
    Icon oldValue = this.semiSelectedIcon;
    this.semiSelectedIcon = defaultIcon;
    firePropertyChange(SEMI_SELECTED_ICON_CHANGED_PROPERTY, oldValue, defaultIcon);
    if(accessibleContext != null) {
      accessibleContext.firePropertyChange(AccessibleContext.ACCESSIBLE_VISIBLE_DATA_PROPERTY, oldValue, this.semiSelectedIcon);
    }
    // Revalidates only when the icon size may differ; repaints on any change of reference.
    if(defaultIcon != oldValue) {
      if(defaultIcon == null ||
        oldValue == null ||
        defaultIcon.getIconWidth() != oldValue.getIconWidth() ||
        defaultIcon.getIconHeight() != oldValue.getIconHeight()) {

        revalidate();
      }

      repaint();
    }
  }

  /**
   * Returns the "disabled selection" icon for the button. If a disabled
   * selection icon has not been specified or explicitly set using
   * setDisabledSelectedIcon, one will be generated from the image from
   * <code>getSelectedIcon</code> when that is an ImageIcon; otherwise the
   * disabled icon is returned.<br>
   * <br>
   * @return an Icon that indicates the state of <code>Selected</code> and
   *         <code>Disabled</code>
   * @see    #setSelectedIcon
   * @see    #setDisabledSelectedIcon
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
   * Sets the disabled selection icon for the button.<br>
   * <br>
   * @see  #getDisabledSelectedIcon
   */
  public void setDisabledSelectedIcon(Icon disabledSelectedIcon) {
    this.disabledSelectedIcon = disabledSelectedIcon;
    super.setDisabledSelectedIcon(disabledSelectedIcon);
  }

  /**
   * Returns the "pressed selection" icon for the button.
   * @see #setSelectedPressedIcon
   */
  public Icon getSelectedPressedIcon() {
    return selectedPressedIcon;
  }

  /**
   * Sets the pressed selection icon for the button.<br>
   * <br>
   * This is a bound property.<br>
   * <br>
   * @see  #getSelectedPressedIcon
   */
  public void setSelectedPressedIcon(Icon selectedPressedIcon) {
    Icon oldValue = this.selectedPressedIcon;
    this.selectedPressedIcon = selectedPressedIcon;
    firePropertyChange(SELECTED_PRESSED_ICON_CHANGED_PROPERTY, oldValue, selectedPressedIcon);
    if(accessibleContext != null) {
      accessibleContext.firePropertyChange(AccessibleContext.ACCESSIBLE_VISIBLE_DATA_PROPERTY, oldValue, selectedPressedIcon);
    }
    // Repaints only when the change is visible, that is while pressed and selected.
    if((this.selectedPressedIcon != oldValue) && getModel().isPressed() && getModel().isSelected()) {
      repaint();
    }
  }

  /**
   * Returns the "pressed and semi-selected" icon for the button.
   * @see #setSemiSelectedPressedIcon
   */
  public Icon getSemiSelectedPressedIcon() {
    return semiSelectedPressedIcon;
  }

  /**
   * Sets the pressed and semi-selected icon for the button.<br>
   * <br>
   * @see  #getSemiSelectedPressedIcon
   */
  public void setSemiSelectedPressedIcon(Icon pressedIcon) {
    Icon oldValue = this.semiSelectedPressedIcon;
    this.semiSelectedPressedIcon = pressedIcon;
    firePropertyChange(SEMI_SELECTED_PRESSED_ICON_CHANGED_PROPERTY, oldValue, pressedIcon);
    if(accessibleContext != null) {
      accessibleContext.firePropertyChange(AccessibleContext.ACCESSIBLE_VISIBLE_DATA_PROPERTY, oldValue, pressedIcon);
    }
    // Repaints only while pressed and semi-selected.
    if((pressedIcon != oldValue) && getModel().isPressed() && isSemiSelected()) {
      repaint();
    }
  }

  /**
   * Clears the semi-selected state first, so any call to setSelected, even with false, leaves it
   * false.
   */
  public void setSelected(boolean b) {
     setSemiSelected(false);
    super.setSelected(b);

  }

  public boolean isSemiSelected() {
    return this.isSemiSelected;
  }

  public void setSemiSelected(boolean b) {
    boolean oldValue = isSemiSelected;
    if(oldValue != b) {
       isSemiSelected = b;
       // Becoming semi-selected clears selection through super, which avoids this class's
       // setSelected and its recursive clearing; leaving semi-selected keeps selection as it was.
       if(b)  super.setSelected(false);
        firePropertyChange(SEMI_SELECTED_CHANGED_PROPERTY, oldValue, b);
       revalidate();
       repaint();
    }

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
   * determined with the UI.  The stored width is the given width plus 6.<br>
   * @see #getFixedWidth
   * @see #getMinimumWidth
   */
  public void setFixedWidth(int width) {
    // The stored value is always width + 6, e.g. 100 becomes 106, and -1 becomes 5, which still
    // counts as a fixed width; to stop using it, pass -7 or less.
    int oldValue = fixedWidth;

    // coordinate the area of the checkbox that is used for the
    // checkbox image indicator
    fixedWidth = width + 6;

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
   * Set to -1 to stop using a fixed height for this checkbox.<br>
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
   * A minimum width of a checkbox is used if the width determined with the UI
   * is smaller and no fixed width is set.  Set to -1 to stop using the
   * minimum width for this checkbox.<br>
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
   * A minimum height of a checkbox is used if the height determined with the
   * UI is smaller and no fixed height is set.  Set to -1 to stop using the
   * minimum height for this checkbox.<br>
   * @see #getMinimumHeight
   * @see #getFixedHeight
   */
  public void setMinimumHeight(int height) {
    int oldValue = minimumHeight;
    minimumHeight = height;
    firePropertyChange("minimumHeight", oldValue, minimumHeight);
  }

  /**
   * The preferred size of the superclass, adjusted by the fixed and
   * minimum width and height.
   *
   * @see #getComputedDimension
   */
  public Dimension getPreferredSize() {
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
   * Sets the default characteristics for a new SCheckBox instance:
   * opaque, an empty border of 2 top, 0 left, 2 bottom and 4 right,
   * focus painted, content area not filled, rollover disabled, the
   * default font and background, and a fixed height of 20.
   */
  protected void bInit() {
    // Opaque with the content area unfilled: the background is painted by the opaque component,
    // not as a button face.
    setOpaque(true);
    // The border has no left inset, so the indicator sits at the left edge.
    setBorder(new EmptyBorder(2, 0, 2, 4));
    setFocusPainted(true);
    setContentAreaFilled(false);
    setRolloverEnabled(false);
    setRequestFocusEnabled(true);
    setFont(SUI.getPlainFont());
    setBackground(SUI.getColor("spire.COLOR_200_200_200"));
    // Overrides the UI height until reset to -1.
    setFixedHeight(20);
  }

}
