package com.obnetia.spire.common.ui.beans;

import com.obnetia.pos.util.ImageUtils;
import com.obnetia.spire.common.ui.SUI;

import java.awt.Dimension;
import java.io.Serializable;

import javax.accessibility.AccessibleContext;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JRadioButton;

/**
 * <p>SRadioButton</p>
 * This is an implementation of a radio button, which
 * can be either selected or not selected. You control the
 * text that appears with the radio button by programming.
 */
public class SRadioButton extends JRadioButton implements Serializable {
    /**
     * Overriden method.
     * @see javax.swing.JComponent#getUIClassID()
     */
    public String getUIClassID() {
        // The look and feel resolves this ID through UIDefaults, so a UI class must be registered
        // under it or no delegate can be created.
        return uiClassID;
    }

    /**
      * Constructor. Create a radio button with no text or
      * icon selected.
      */
    public SRadioButton() {
        super();
        // Every constructor ends with bInit so the font, fill and fixed 20 pixel height apply
        // whichever one is used.
        bInit();
    }

    /**
      * Constructor. Create a radio button where properties
      * are taken from Action <I>a</I>.
      */
    public SRadioButton(Action a) {
        super(a);
        bInit();
    }

    /**
      * Constructor. Create a radio button with an icon,
      * and no text, not selected.
      */
    public SRadioButton(Icon icon) {
        super(icon);
        bInit();
    }

    /**
      * Constructor. Create a radio button with an icon, and no
      * text, and specify the selection state.
      */
    public SRadioButton(Icon icon, boolean selected) {
        super(icon, selected);
        bInit();
    }

    /**
      * Constructor. Create a radio button with text, not
      * selected.
      * @param text the text of the radioButton.
      */
    public SRadioButton(String text) {
        super(text);
        bInit();
    }

    /**
      * Constructor. Create a radioButton with text, and
      * specify the selection state.
      * @param text the text of the spireRadioButton.
      * @param selected the selected state of the
      * spireRadioButton.
      */
    public SRadioButton(String text, boolean selected) {
        super(text, selected);
        bInit();
    }

    /**
      * Constructor. Create a radio button with initial text
      * and icon, not selected.
      */
    public SRadioButton(String text, Icon icon) {
        super(text, icon);
        bInit();
    }

    /**
      * Constructor. Create a radio button with initial text
      * and icon, and with the specified selection state.
      */
    public SRadioButton(String text, Icon icon, boolean selected) {
        super(text, icon, selected);
        bInit();
    }

    /**
     * Get the icon shown when the button is selected and pressed
     */
    public Icon getSelectedPressedIcon() {
        return selectedPressedIcon;
    }

    /**
     * Set the icon shown when the button is selected and pressed
     */
    public void setSelectedPressedIcon(Icon selectedPressedIcon) {
        Icon oldValue = this.selectedPressedIcon;
        this.selectedPressedIcon = selectedPressedIcon;
        // Listeners get the change even when the old and new icons are equal; only the repaint
        // below is skipped in that case.
        firePropertyChange(SELECTED_PRESSED_ICON_CHANGED_PROPERTY, oldValue, selectedPressedIcon);
        if(accessibleContext != null)
            accessibleContext.firePropertyChange(AccessibleContext.ACCESSIBLE_VISIBLE_DATA_PROPERTY, oldValue, selectedPressedIcon);
        // A repaint is needed only when the new icon would be on screen now, that is while the
        // button is both pressed and selected.
        if(this.selectedPressedIcon != oldValue && getModel().isPressed() && getModel().isSelected())
            repaint();
    }

    /**
     * get the object that indicates if a button is disabled
     */
    public Icon getDisabledIcon() {
        // The derived icon is cached on first call, so a later setIcon does not refresh it;
        // setDisabledIcon(null) clears the cache and forces a new derivation.
        if (disabledIcon == null) {
            Icon       defaultIcon = getIcon();
            if (defaultIcon != null) {
                // Only an ImageIcon can be greyed; any other icon type leaves the result null.
                if(defaultIcon instanceof javax.swing.ImageIcon)
                    disabledIcon = ImageUtils.createDisabledImageIcon((ImageIcon)defaultIcon);
            }
        }
        return disabledIcon;
    }

    /**
     * Sets the disabled icon for the button.
     * @param disabledIcon the icon used as the button's disabled image
     */
    public void setDisabledIcon(Icon disabledIcon) {
        this.disabledIcon = disabledIcon;
        super.setDisabledIcon(disabledIcon);
    }

    /**
     * Returns the "disabled selected" image
     * used by the button.  If a <code>disabledSelectedIcon</code>
     * has not been specifically set and the icon is an <code>ImageIcon</code>,
     * then a derived <code>disabledSelectedIcon</code> is created and returned.
     * @return the <code>disabledSelectedIcon</code> property
     * @see #setDisabledSelectedIcon
     */
    public Icon getDisabledSelectedIcon() {
        // Without a selected ImageIcon to grey, this falls back to the plain disabled icon and
        // caches nothing.
        if (disabledSelectedIcon == null) {
            Icon       selectedIcon = getSelectedIcon();
            if (selectedIcon != null && selectedIcon instanceof ImageIcon)
                disabledSelectedIcon = ImageUtils.createDisabledImageIcon( (ImageIcon) selectedIcon);
            else
                return getDisabledIcon();
        }
        return disabledSelectedIcon;
    }

    /**
     * Set the object that indicates if a button is disabled but selected
     */
    public void setDisabledSelectedIcon(Icon disabledSelectedIcon) {
        this.disabledSelectedIcon = disabledSelectedIcon;
        super.setDisabledSelectedIcon(disabledSelectedIcon);
    }

    /**
     * Returns the fixed width for this button.
     * @return the fixed width property
     */
    public int getFixedWidth() {
        return fixedWidth;
    }

    /**
     * Set the fixed width for this button
     * @param width width
     */
    public void setFixedWidth(int width) {
        // Values of zero or below mean unset; getComputedDimension ignores them.
        int        oldValue = fixedWidth;

        fixedWidth = width;
        firePropertyChange("fixedWidth", oldValue, fixedWidth);
    }

    /**
     * Returns the fixed height for this button.
     * @return the fixed height property
     */
    public int getFixedHeight() {
        return fixedHeight;
    }

    /**
     * Set the fixed height for this button
     * @param height height
     */
    public void setFixedHeight(int height) {
        int        oldValue = fixedHeight;

        fixedHeight = height;
        firePropertyChange("fixedHeight", oldValue, fixedHeight);
    }

    public int getMinimumWidth() {
        return minimumWidth;
    }

    public void setMinimumWidth(int width) {
        int        oldValue = minimumWidth;

        minimumWidth = width;
        firePropertyChange("minimumWidth", oldValue, minimumWidth);
    }

    public int getMinimumHeight() {
        return minimumHeight;
    }

    public void setMinimumHeight(int height) {
        int        oldValue = minimumHeight;

        minimumHeight = height;
        firePropertyChange("minimumHeight", oldValue, minimumHeight);
    }

    public Dimension getPreferredSize() {
        return getComputedDimension(super.getPreferredSize());
    }

    public Dimension getMinimumSize() {
        return getComputedDimension(super.getMinimumSize());
    }

    public Dimension getMaximumSize() {
        return getComputedDimension(super.getMaximumSize());
    }

    /**
     * The fixed value wins over the minimum on each axis; the minimum only grows the size. With a
     * preferred height of 16 and minimumHeight 22 the result is 22, but fixedHeight 20 would force
     * 20. The dimension from the superclass is changed in place.
     */
    private Dimension getComputedDimension(Dimension dim) {
        if (dim != null) {
            if (getFixedHeight() > 0)
                dim.height = getFixedHeight();
            else if (getMinimumHeight() > 0)
                dim.height = Math.max(dim.height, getMinimumHeight());
            if (getFixedWidth() > 0)
                dim.width = getFixedWidth();
            else if (getMinimumWidth() > 0)
                dim.width = Math.max(dim.width, getMinimumWidth());
        }
        return dim;
    }

      /**
       * initializes the button
       */
    protected void bInit() {
        setOpaque(true);
        setFocusPainted(true);
        setRequestFocusEnabled(true);
        setRolloverEnabled(false);
        setContentAreaFilled(false);
        setFont(SUI.getPlainFont());
        // Every instance starts at a fixed height of 20, so all three size queries report 20 until
        // setFixedHeight is given zero or below.
        setFixedHeight( 20);
    }

    private static final String  uiClassID = "SpireRadioButtonUI";
    public final static String   SELECTED_PRESSED_ICON_CHANGED_PROPERTY = "selectedPressedIcon";
    private Icon                 selectedPressedIcon;
    private Icon                 disabledIcon = null;
    private Icon                 disabledSelectedIcon = null;
    private int                  fixedWidth = -1;
    private int                  fixedHeight = -1;
    private int                  minimumWidth = -1;
    private int                  minimumHeight = -1;
}
