package com.obnetia.spire.common.ui.beans;

import com.obnetia.pos.util.BUtils;
import com.obnetia.pos.util.ImageUtils;
import com.obnetia.spire.common.ui.SUI;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.io.Serializable;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicGraphicsUtils;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.text.View;

/**
 * <p>This object draws button that is greater at width and fixed at height.
 */
public class SRoundButton extends JButton implements Serializable {
    /**
      * Constructor. Creates an empty <code>SRoundButton</code>
      */
    public SRoundButton() {
        this(null, null);
    }

    /**
     * Constructor. Creates a button with an <code>Icon</code>
     */
    public SRoundButton(Icon icon) {
        this(null, icon);
    }

    /**
     * Constructor. Creates a button with text, but no <code>Icon</code>
     */
    public SRoundButton(String text) {
        this(text, null);
    }

    /**
     * Constructor. Creates a button with text and the specified
     * <code>buttonNature</code>, but no <code>Icon</code>
     */
    public SRoundButton(String text, int buttonNature) {
        this(text, null, buttonNature);
    }

    /**
     * Constructor. Creates a button with <code>text</code>
     * and an <code>icon</code>. The <code>text</code> and
     * <code>icon</code> can be <code>null</code>.
     */
    public SRoundButton(String text, Icon icon) {
        super(text, icon);
        bInit();
    }

    /**
     * Constructor. The <code>Action</code> controls the
     * <code>SRoundButton</code>'s text, icon, mnemonic, tooltip, etc.
     */
    public SRoundButton(Action a) {
        super(a);
        bInit();
    }

    /**
     * Constructor. Creates a button with <code>text</code>
     * and an <code>icon</code>. The <code>text</code> and
     * <code>icon</code> can be <code>null</code>.
     */
    public SRoundButton(String text, Icon icon, int buttonNature) {
        // The nature is set after bInit has loaded the default images, so a non-default nature
        // reloads the pressed images.
        this(text, icon);
        setNature(buttonNature);
    }

    /**
     * Constructor. Creates a button without text and without icon and with
     * specified <code>buttonNature</code>
     */
    public SRoundButton(int buttonNature) {
        this(null, null, buttonNature);
    }

    /**
     * Set the nature of the button; a change reloads the pressed images
     * @param newNature - new nature
     */
    public void setNature(int newNature) {
        int oldNature = nature;

        nature = newNature;
        // Images are reloaded only on a real change, which avoids loading resources again for the
        // same nature.
        if (oldNature != newNature) {
            pressed_l = getImage(PRESSED_LEFT);
            pressed_m = getImage(PRESSED_MIDL);
            pressed_r = getImage(PRESSED_RGHT);
        }
    }

    /**
     * Get the nature of the button
     * @returns nature of the button as integer
     */
    public int getNature() {
        return nature;
    }

    /**
     * get the object that indicates if a button is disabled
     */
    public Icon getDisabledIcon() {
        if (disabledIcon == null) {
            Icon defaultIcon = getIcon();
            if (defaultIcon != null) {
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
        if (disabledSelectedIcon == null) {
            Icon selectedIcon = getSelectedIcon();
            if (selectedIcon != null && selectedIcon instanceof ImageIcon) {
                disabledSelectedIcon = ImageUtils.createDisabledImageIcon((ImageIcon) selectedIcon);
            } else {
                return getDisabledIcon();
            }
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
     * Paints the button background images, icon, text and focus.
     */
    public void paint(Graphics g) {
        ButtonModel  model = getModel();
        Dimension    size = getSize();
        FontMetrics  fm = g.getFontMetrics();
        Insets       i = getInsets();
        Rectangle    viewRect = new Rectangle(size);
        viewRect.x += i.left;
        viewRect.y += i.top;
        // viewRect.x already holds the left inset here, so both horizontal insets are taken off
        // the width; the height works the same way.
        viewRect.width -= (i.right + viewRect.x);
        viewRect.height -= (i.bottom + viewRect.y);
        Rectangle    iconRect = new Rectangle();
        Rectangle    textRect = new Rectangle();
        Font         f = getFont();
        g.setFont(f);
        String       text = SwingUtilities.layoutCompoundLabel(
                this,
                fm,
                getText(),
                getIcon(),
                getVerticalAlignment(),
                getHorizontalAlignment(),
                getVerticalTextPosition(),
                getHorizontalTextPosition(),
                viewRect,
                iconRect,
                textRect,
                getText() == null ? 0 : 4);
        g.setColor(getBackground());
        // A selected button is drawn with the pressed images as well, so a toggled state stays
        // visibly down.
        if (model.isArmed() && model.isPressed() || model.isSelected()) {
            paintButtonPressed(g);
        } else {
            paintButton(g);
        }
        // Background images are drawn before the icon and text so that these end up on top.
        if (getIcon() != null)
            paintIcon(g,iconRect);
        if (text != null && !text.equals("")) {
            // HTML text is painted by the View stored by BasicHTML instead of by paintText.
            View v = (View) getClientProperty(BasicHTML.propertyKey);
            if (v != null)
                v.paint(g, textRect);
            else
                paintText(g, textRect, text);
        }
        if (isFocusPainted() && hasFocus())
        // paint UI specific focus
            paintFocus(g, viewRect, textRect, iconRect);
    }

    private void paintButtonPressed(Graphics g) {
        // The middle image is stretched to fill the width between the fixed 10 pixel end caps; an
        // 85 pixel button gets a 65 pixel middle. The images are centred vertically, so a 30 pixel
        // height gives y = 5.
        int    middleWidth = getWidth() - (L_WIDTH + R_WIDTH);
        int    y  = (getHeight() - IMAGE_HEIGHT ) / 2;
        g.drawImage(pressed_l, 0,                       y, null);
        g.drawImage(pressed_m, L_WIDTH,                 y,
        middleWidth, IMAGE_HEIGHT, null);
        g.drawImage(pressed_r, L_WIDTH + middleWidth,   y, null);
    }

    private void paintButton(Graphics g) {
        int    middleWidth = getWidth() - (L_WIDTH + R_WIDTH);
        int    y  = (getHeight() - IMAGE_HEIGHT ) / 2;
        g.drawImage(button_normal_l, 0,                       y, null);
        g.drawImage(button_normal_m, L_WIDTH,                 y,
        middleWidth, IMAGE_HEIGHT, null);
        g.drawImage(button_normal_r, L_WIDTH + middleWidth,   y, null);
    }

    private void paintIcon(Graphics g, Rectangle iconRect) {
        ButtonModel  model = getModel();
        Icon         icon    = getIcon();
        Icon         tmpIcon = null;
        if (icon == null)
            return;
        // The disabled state is checked first and beats pressed, rollover and selected.
        if (!model.isEnabled()) {
            if (model.isSelected()) {
                tmpIcon = getDisabledSelectedIcon();
            } else {
                tmpIcon = getDisabledIcon();
            }
        } else if (model.isPressed() && model.isArmed()) {
            tmpIcon = getPressedIcon();
            // A dedicated pressed icon is drawn without the shift, so the offset is cleared.
            if (tmpIcon != null) {
              // revert back to 0 offset
                clearTextShiftOffset();
            }
        } else if (isRolloverEnabled() && model.isRollover()) {
            if (model.isSelected()) {
                tmpIcon = getRolloverSelectedIcon();
            } else {
                tmpIcon = getRolloverIcon();
            }
        } else if (model.isSelected()) {
            tmpIcon = getSelectedIcon();
        }
        // If the state has no icon of its own, the normal icon is used.
        if(tmpIcon != null)
            icon = tmpIcon;
        if (model.isPressed() && model.isArmed()) {
            icon.paintIcon(this, g, iconRect.x + getTextShiftOffset(), iconRect.y + getTextShiftOffset());
        } else {
            icon.paintIcon(this, g, iconRect.x, iconRect.y);
        }
    }

    private void paintText(Graphics g, Rectangle textRect, String text) {
        ButtonModel   model = getModel();
        FontMetrics   fm = g.getFontMetrics();
        if (model.isEnabled()) {
            // Enabled text takes the focus colour while the button has focus and focus painting is
            // on.
            Color     c = isFocusPainted() && hasFocus() ? getTextFocusColor() : getForeground();
            g.setColor(c);
            BasicGraphicsUtils.drawString(
               g,
               text,
               model.getMnemonic(),
               textRect.x + getTextShiftOffset(),
               textRect.y + fm.getAscent() + getTextShiftOffset());
        } else {
          // draw disabled button
            g.setColor(getBackground().darker());
            BasicGraphicsUtils.drawString(
               g,
               text,
               model.getMnemonic(),
               textRect.x,
               textRect.y + fm.getAscent());
        }
    }

    private void paintFocus(Graphics g, Rectangle viewRect, Rectangle textRect, Rectangle iconRect){    
    }

    protected void clearTextShiftOffset() {
        shiftOffset = 0;
    }

    protected void setTextShiftOffset() {
        // defaultTextShiftOffset is 0 unless a subclass changes it, so pressed text normally does
        // not move.
        shiftOffset = defaultTextShiftOffset;
    }

    protected int getTextShiftOffset() {
        return shiftOffset;
    }

    private Color getTextFocusColor() {
        return textFocusColor;
    }

    /**
     * An unknown nature is handled the same as NORMAL.
     */
    protected String getNaturePrefix() {
        switch(nature) {
        case NORMAL: return("_");
        case POSITIVE: return("_p_");
        case NEGATIVE: return("_n_");
        default:
            return("_");
        }
    }

    /**
     * Returns null for an unknown kind; a known kind whose resource does not load leaves icon
     * null, and getImage then throws.
     */
    protected Image getImage(int iconKind) {
        ImageIcon    icon = null;
        String       iconName = "Images/com/obnetia/spire/common/ui/beans/images/";
        switch (iconKind) {
            case DEFAULT_LEFT: iconName += "button_normal_l.png";  break;
        case DEFAULT_MIDL:   iconName += "button_normal_m.png";    break;
        case DEFAULT_RGHT:  iconName += "button_normal_r.png";  break;
        // The pressed image names do not depend on the nature.
        case PRESSED_LEFT:   iconName += "SRoundButton_p_l.gif";    break;
        case PRESSED_MIDL:   iconName += "SRoundButton_p_m.gif";    break;
        case PRESSED_RGHT:  iconName += "SRoundButton_p_r.gif";  break;
        default:
            return null;
        }
        icon = BUtils.loadImageIcon(iconName);
        return icon.getImage();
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
     * Same rule as the other size overrides: a positive fixed value replaces the size, a positive
     * minimum only enlarges it.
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

    private void bInit() {
        button_normal_l=getImage(DEFAULT_LEFT);
        button_normal_m=getImage(DEFAULT_MIDL);
        button_normal_r=getImage(DEFAULT_RGHT);
        // The fixed height matches the 20 pixel images, so they fill the button with no vertical
        // gap.
        setFixedHeight(IMAGE_HEIGHT);
        setMinimumWidth(MINIMUM_WIDTH);
        setOpaque(false);
        // The 10 pixel side insets equal the end cap widths, which keeps text and icon off the
        // rounded ends.
        setBorder(BorderFactory.createEmptyBorder(0, R_WIDTH, 0, R_WIDTH));
        setBorderPainted(false);
        setContentAreaFilled(false);
        setFont(SUI.getBoldFont());
        setBackground(SUI.getColor("spire.COLOR_200_200_200"));
        setForeground(Color.white);
        pressed_l = getImage(PRESSED_LEFT);
        pressed_m = getImage(PRESSED_MIDL);
        pressed_r = getImage(PRESSED_RGHT);
        setTextShiftOffset();
        textFocusColor = SUI.getColor("spire.COLOR_255_218_79");

         // Bind the ENTER key to the pressed and released states of the
         // button, so that holding ENTER draws the button as pressed
         // until the key is released.
        getInputMap().put(KeyStroke.getKeyStroke("pressed ENTER"), "pressed");
        getInputMap().put(KeyStroke.getKeyStroke("released ENTER"), "released");
    }

    private Image                button_normal_l;
    private Image                button_normal_m;
    private Image                button_normal_r;
    private Image                pressed_l;
    private Image                pressed_m;
    private Image                pressed_r;
    private static final int     MINIMUM_WIDTH = 85;
    private static final int     IMAGE_HEIGHT = 20;
    private static final int     L_WIDTH = 10;
    private static final int     R_WIDTH = 10;
    public static final int      NORMAL = 0;
    public static final int      POSITIVE = 1;
    public static final int      NEGATIVE = 2;
    private static final int     DEFAULT_LEFT = 0;
    private static final int     DEFAULT_MIDL = 1;
    private static final int     DEFAULT_RGHT = 2;
    private static final int     PRESSED_LEFT = 3;
    private static final int     PRESSED_MIDL = 4;
    private static final int     PRESSED_RGHT = 5;
    private static String        iconBaseName = null;
    private int                  nature = NORMAL;
    private Color                textFocusColor;
    private Icon                 disabledIcon;
    private Icon                 disabledSelectedIcon;
    private int                  fixedWidth = -1;
    private int                  fixedHeight = -1;
    private int                  minimumWidth = -1;
    private int                  minimumHeight = -1;
    private int                  shiftOffset = 0;
    protected int                defaultTextShiftOffset = 0;
}
