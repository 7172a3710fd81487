/*
 * A toggle button with its own look-and-feel key that swaps between a shared default border and a
 * pressed border on each paint, based on the model state. Disabled and disabled-selected icons are
 * created on first request from ImageIcon sources through ImageUtils, and are then cached. The
 * button cannot take keyboard focus and reports itself as non-opaque.
 */
package com.obnetia.spire.common.ui.beans;

import com.obnetia.pos.util.ImageUtils;
import com.obnetia.spire.common.ui.SBorder;
import com.obnetia.spire.common.ui.SUI;

import java.awt.Graphics;
import java.io.Serializable;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JToggleButton;
import javax.swing.border.Border;

public class SToggleButton extends JToggleButton implements Serializable
{
    private static final String uiClassID = "SpireToggleButtonUI";

    /**
     * Caches; each stays null until it is set explicitly or created from an ImageIcon on first
     * request.
     */
    private Icon disabledIcon;
    private Icon disabledSelectedIcon;

    /**
     * Compared by identity in paintComponent, so they must stay the same shared instances.
     */
    private static final Border s_DefaultBorder = SBorder.createButtonBorder();
    private static final Border s_DefaultPressedBorder = SBorder.createButtonPressedBorder();

    public SToggleButton()
    {
        this(null, null, false);
    }

    public SToggleButton(Action action)
    {
        // The Action constructor cannot chain to the three-argument one, so it calls bInit itself.
        super(action);
        bInit();
    }

    public SToggleButton(Icon icon)
    {
        this(null, icon, false);
    }

    public SToggleButton(Icon icon, boolean selected)
    {
        this(null, icon, selected);
    }

    public SToggleButton(String text)
    {
        this(text, null, false);
    }

    public SToggleButton(String text, boolean selected)
    {
        this(text, null, selected);
    }

    public SToggleButton(String text, Icon icon)
    {
        this(text, icon, false);
    }

    public SToggleButton(String text, Icon icon, boolean selected)
    {
        super(text, icon, selected);
        bInit();
    }

    public String getUIClassID()
    {
        return uiClassID;
    }

    public Icon getDisabledIcon()
    {
        // Built only from an ImageIcon; any other icon type, or no icon, returns null. Once
        // cached, the icon stays until setDisabledIcon replaces it, even if setIcon is called
        // later.
        if (disabledIcon == null) {
            Icon defaultIcon = getIcon();
            if (defaultIcon != null && defaultIcon instanceof ImageIcon) {
                disabledIcon = ImageUtils.createDisabledImageIcon((ImageIcon) defaultIcon);
            }
        }
        return disabledIcon;
    }

    public void setDisabledIcon(Icon disabledIcon)
    {
        // Setting null clears the cache, so the next getDisabledIcon creates the icon again.
        this.disabledIcon = disabledIcon;
        super.setDisabledIcon(disabledIcon);
    }

    public Icon getDisabledSelectedIcon()
    {
        if (disabledSelectedIcon == null) {
            Icon selectedIcon = getSelectedIcon();
            // When there is no usable selected icon, this falls back to getDisabledIcon without
            // caching, so the fallback follows later changes to the disabled icon.
            if (selectedIcon == null || !(selectedIcon instanceof ImageIcon))
                return getDisabledIcon();
            disabledSelectedIcon = ImageUtils.createDisabledImageIcon((ImageIcon) selectedIcon);
        }
        return disabledSelectedIcon;
    }

    public void setDisabledSelectedIcon(Icon disabledSelectedIcon)
    {
        this.disabledSelectedIcon = disabledSelectedIcon;
        super.setDisabledSelectedIcon(disabledSelectedIcon);
    }

    public void paintComponent(Graphics g)
    {
        // && binds tighter than ||, so the pressed border is shown when the button is selected, or
        // when it is both armed and pressed. The identity checks avoid calling setBorder on every
        // paint.
        if (model.isSelected() || model.isArmed() && model.isPressed()) {
            if (getBorder() != s_DefaultPressedBorder)
                setBorder(s_DefaultPressedBorder);
        } else {
            if (getBorder() != s_DefaultBorder)
                setBorder(s_DefaultBorder);
        }
        super.paintComponent(g);
    }

    public boolean isOpaque()
    {
        // Always false, so Swing paints the parent first and the button is drawn over it.
        return false;
    }

    protected void bInit()
    {
        setBorder(s_DefaultBorder);
        setFocusPainted(true);
        // Keeps the button out of keyboard focus traversal, even though focus painting is enabled
        // above.
        setFocusable(false);
        setRequestFocusEnabled(true);
        setBackground(SUI.getColor("spire.COLOR_200_200_200"));
        setFont(SUI.getPlainFont());
    }
}
