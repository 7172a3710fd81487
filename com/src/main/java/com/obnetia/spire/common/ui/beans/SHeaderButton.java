package com.obnetia.spire.common.ui.beans;

import com.obnetia.pos.util.ImageUtils;
import com.obnetia.spire.common.ui.SBorder;
import com.obnetia.spire.common.ui.SUI;

import java.awt.Dimension;
import java.awt.Graphics;
import java.io.Serializable;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.border.Border;

/**
 *  A button with a fixed height. This button class generates a default compute
 *  border.
 *
 */
public class SHeaderButton extends JButton implements Serializable {

    private static final String uiClassID = "SpireHeaderButtonUI";
    private static final Border defaultPressedBorder = SBorder.createButtonPressedBorder();
    private static final Border defaultBorder = SBorder.createButtonBorder();
    private Border border;
    private Icon disabledIcon = null, disabledSelectedIcon = null;
    private int fixedWidth = -1;
    private int fixedHeight = -1;
    private int minimumWidth = -1;
    private int minimumHeight = -1;
    private Border pressedBorder = defaultPressedBorder;
    private Border focusedBorder = null;
    private Border lockedBorder = null;


    @Override
    public String getUIClassID() {
        return uiClassID;
    }

    /**
     * Creates a header button with no set text or icon.
     */
    public SHeaderButton() {
        this(null, null);
    }

    /**
     * Creates a header button where properties are inherited from
     * <code>super (JButton)</code>.
     *
     * @param   text    the text of the button
     * @param   icon    the image that the button should display
     */
    public SHeaderButton(String text, Icon icon) {
        super(text, icon);
        bInit();
    }

    /**
     * Returns the disabled icon for this button.
     *@return Icon
     */
    public Icon getDisabledIcon() {
        // The disabled icon is derived from the current icon once and cached; a later change of
        // the main icon does not refresh it unless setDisabledIcon(null) clears the cache first.
        if (disabledIcon == null) {
            Icon defaultIcon = getIcon();
            // Only ImageIcon can be greyed by ImageUtils; for any other Icon type this returns
            // null.
            if (defaultIcon != null && defaultIcon instanceof ImageIcon) {
                disabledIcon = ImageUtils.createDisabledImageIcon((ImageIcon) defaultIcon);
            }
        }
        return disabledIcon;
    }

    /**
     * Sets the disabled icon for the button.
     * @param disabledIcon <code>Icon</code> to use as the "disabled" icon image.
     * @see #getDisabledIcon
     * @see AbstractButton#setDisabledIcon
     */
    public void setDisabledIcon(Icon disabledIcon) {
        this.disabledIcon = disabledIcon;
        // Kept in step with the superclass so code reading the AbstractButton property sees the
        // same icon.
        super.setDisabledIcon(disabledIcon);
    }

    /**
     * Returns the "disabled selected" icon for the button.
     *@return Icon
     */
    public Icon getDisabledSelectedIcon() {
        // Falls back to the plain disabled icon when there is no selected icon or it is not an
        // ImageIcon, and in that case caches nothing.
        if (disabledSelectedIcon == null) {
            Icon selectedIcon = getSelectedIcon();
            if (selectedIcon == null || !(selectedIcon instanceof ImageIcon)) {
                return getDisabledIcon();
            } else {
                disabledSelectedIcon = ImageUtils.createDisabledImageIcon((ImageIcon) selectedIcon);
            }
        }
        return disabledSelectedIcon;
    }

    /**
     * Sets the disabled selection icon for the button.
     * @param disabledSelectedIcon <code>Icon</code> to use as the "disabled selected" icon image.
     * @see #getDisabledSelectedIcon
     * @see AbstractButton#setDisabledSelectedIcon
     */
    public void setDisabledSelectedIcon(Icon disabledSelectedIcon) {
        this.disabledSelectedIcon = disabledSelectedIcon;
        super.setDisabledSelectedIcon(disabledSelectedIcon);
    }

    /**
     * Returns the fixed width.
     *
     * @return int
     */
    public int getFixedWidth() {
        return fixedWidth;
    }

    /**
     * Sets the fixed width
     *
     * @param width  length in pixels
     */
    public void setFixedWidth(int width) {
        int oldValue = fixedWidth;
        fixedWidth = width;
        firePropertyChange("fixedWidth", oldValue, fixedWidth);
    }

    /**
     * Returns the fixed height.
     *
     * @return int
     */
    public int getFixedHeight() {
        return fixedHeight;
    }

    /**
     * Sets the fixed height
     *
     * @param height length in pixels
     */
    public void setFixedHeight(int height) {
        int oldValue = fixedHeight;
        fixedHeight = height;
        firePropertyChange("fixedHeight", oldValue, fixedHeight);
    }

    /**
     * Returns the minimum width.
     *
     * @return int
     */
    public int getMinimumWidth() {
        return minimumWidth;
    }

    /**
     * Sets the minimum width (not used if fixed width is set).
     *
     * @param width length in pixels
     */
    public void setMinimumWidth(int width) {
        int oldValue = minimumWidth;
        minimumWidth = width;
        firePropertyChange("minimumWidth", oldValue, minimumWidth);
    }

    /**
     * Returns the minimum height.
     *
     * @return int
     */
    public int getMinimumHeight() {
        return minimumHeight;
    }

    /**
     * Sets the minimum height (not used if fixed height is set).
     *
     * @param height length in pixels
     */
    public void setMinimumHeight(int height) {
        int oldValue = minimumHeight;
        minimumHeight = height;
        firePropertyChange("minimumHeight", oldValue, minimumHeight);
    }

    /**
     * Sets the "pressed" border
     *
     * @param border <code>Border</code> object to use during pushed mode
     */
    public void setPressedBorder(Border border) {
        Border oldBorder = pressedBorder;
        pressedBorder = border;
        firePropertyChange("pressedBorder", oldBorder, border);
        // Layout is redone only when the insets could differ, since a border of the same size
        // needs a repaint but not a new size; a null on either side is treated as a size change.
        if (border != oldBorder) {
            if (border == null
                || oldBorder == null
                || !border.getBorderInsets(this).equals(oldBorder.getBorderInsets(this))) {
                revalidate();
            }
            repaint();
        }
    }

    /**
     * Returns the "pressed" border
     *
     * @return Border to use during pushed mode
     */
    public Border getPressedBorder() {
        return pressedBorder;
    }

    /**
    * Sets the "focused" border
    *
    * @param border <code>Border</code> object to use during focused mode
    */
    public void setFocusedBorder(Border border) {
        Border oldBorder = focusedBorder;
        focusedBorder = border;
        firePropertyChange("focusedBorder", oldBorder, border);
        if (border != oldBorder) {
            if (border == null
                || oldBorder == null
                || !border.getBorderInsets(this).equals(oldBorder.getBorderInsets(this))) {
                revalidate();
            }
            repaint();
        }
    }

    /**
     * Returns the "focused" border
     *
     * @return Border to use during focused mode
     */
    public Border getFocusedBorder() {
        return focusedBorder;
    }

    /**
    * Sets the "locked" border
    *
    * @param border <code>Border</code> object to use during locked mode
    */
    public void setLockedBorder(Border border) {
        Border oldBorder = lockedBorder;
        lockedBorder = border;
        firePropertyChange("lockedBorder", oldBorder, border);
        if (border != oldBorder) {
            if (border == null
                || oldBorder == null
                || !border.getBorderInsets(this).equals(oldBorder.getBorderInsets(this))) {
                revalidate();
            }
            repaint();
        }
    }

    /**
     * Returns the "locked" border
     *
     * @return Border to use during locked mode
     */
    public Border getLockedBorder() {
        return lockedBorder;
    }

    /**
     * Returns the default compound border
     *
     * @return Border
     */
    public Border getDefaultBorder() {
        return defaultBorder;
    }

    /**
     * Returns the preferred size of the component.
     *
     * @return Component preferred size.
     */
    public Dimension getPreferredSize() {
        return getComputedDimension(super.getPreferredSize());
    }

    /**
     * Returns the minimum size of the component.
     *
     * @return Component minimum size.
     */
    public Dimension getMinimumSize() {
        return getComputedDimension(super.getMinimumSize());
    }

    /**
     * Returns the maximum size of the component.
     *
     * @return Component maxiumum size.
     */
    public Dimension getMaximumSize() {
        return getComputedDimension(super.getMaximumSize());
    }

    // helper method, get revised size
    private Dimension getComputedDimension(Dimension dim) {
        // A value of zero or below (the default -1) means "not set". A fixed size replaces the
        // computed size outright, while a minimum only raises it. For example, a computed height
        // of 14 with minimum 20 gives 20, and with fixed height 18 gives 18 whatever the minimum.
        if (dim != null) {
            // This changes the Dimension passed in, which is the one the superclass just returned.
            if (getFixedHeight() > 0) {
                dim.height = getFixedHeight();
            } else {
                if (getMinimumHeight() > 0) {
                    dim.height = Math.max(dim.height, getMinimumHeight());
                }
            }
            if (getFixedWidth() > 0) {
                dim.width = getFixedWidth();

            } else {
                if (getMinimumWidth() > 0) {
                    dim.width = Math.max(dim.width, getMinimumWidth());
                }
            }
        }
        return dim;
    }

    /**
     * Performs the painting process.
     *
     * @param g Graphics object to use in draw/fill operations.
     */
    public void paintComponent(Graphics g) {
        // The normal border is remembered the first time the button is pressed, so it can be put
        // back after release. Swapping borders inside paint relies on setBorder, which may request
        // another layout and paint pass.
        if (isBorderPainted()) {
            if (model.isArmed() && model.isPressed()) {
                Border b = getPressedBorder();
                // Without a pressed border the default compound border is shown while pressed.
                if (b == null) {
                    b = getDefaultBorder();
                }
                if (border == null) {
                    border = getBorder();
                }
                setBorder(b);
            } else if (border != null) {
                setBorder(border);
                border = null;
            }
        }
        super.paintComponent(g);
    }

    /**
     * Returns whether or not the component is opaque.
     *
     * @return boolean True if the component is opaque; otherwise,
     * false is returned.
     * @see javax.swing.JComponent
     */
    public boolean isOpaque() {
        // Always reports non-opaque so the parent shows through around the painted content area.
        return false;
    }

    /**
     * Performs the initialization process.
     */
    protected void bInit() {
        setFocusPainted(false);
        // Header buttons never take keyboard focus.
        setFocusable(false);
        setContentAreaFilled(true);
        setBorderPainted(true);
        setBackground(SUI.getColor("spire.COLOR_200_200_200"));
        setBorder(getDefaultBorder());
        setFont(SUI.getPlainFont());
        // Every header button starts 18 pixels high; call setFixedHeight(0) or a negative value to
        // let the computed height apply.
        setFixedHeight(18);
    }
}
