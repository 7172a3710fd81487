/*
 * Text field delegate that makes the field non-opaque and, before the basic text painting, fills
 * and outlines a bar with rounded caps. getLeftWidth, getRightWidth and getFocusColor expose the
 * cap width and focus colour to other code.
 */
package com.obnetia.kdk.ui.plaf;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTextFieldUI;
import javax.swing.text.JTextComponent;

/**
 * KDTextFieldUI implementation: the field is a white bar with round caps of getLeftWidth() and
 * getRightWidth() pixels; KDTextField and KDPasswordField draw their focus ring along it.
 */
public class KDTextFieldUI extends BasicTextFieldUI {

    private static final int CAP_WIDTH = 10;

    public static ComponentUI createUI(JComponent c) {
        return new KDTextFieldUI();
    }

    /**
     * Both caps report the same width that paintSafely uses for the corner radius.
     */
    public int getLeftWidth() {
        return CAP_WIDTH;
    }

    public int getRightWidth() {
        return CAP_WIDTH;
    }

    public Color getFocusColor() {
        return UIManager.getColor("TextField.focus");
    }

    protected void installDefaults() {
        super.installDefaults();
        getComponent().setOpaque(false);
    }

    protected void paintSafely(Graphics g) {
        JTextComponent c = getComponent();
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Color back = c.getBackground();
        // A disabled or read-only field uses its prefix's inactiveBackground key when that key is
        // set; the prefix lets KDPasswordFieldUI read the PasswordField keys.
        if (!c.isEnabled() || !c.isEditable()) {
            Color inactive = UIManager.getColor(getPropertyPrefix() + ".inactiveBackground");
            if (inactive != null) {
                back = inactive;
            }
        }
        int h = c.getHeight();
        g2.setColor(back);
        // The arc height is capped at the field height: a field 16 high gets arcs 20 wide and 16
        // high, while a field 30 high gets 20 by 20.
        g2.fillRoundRect(0, 0, c.getWidth(), h, 2 * CAP_WIDTH, Math.min(h, 2 * CAP_WIDTH));
        Color line = UIManager.getColor("controlShadow");
        if (line != null) {
            g2.setColor(line);
            g2.drawRoundRect(0, 0, c.getWidth() - 1, h - 1, 2 * CAP_WIDTH, Math.min(h, 2 * CAP_WIDTH));
        }
        super.paintSafely(g);
    }
}
