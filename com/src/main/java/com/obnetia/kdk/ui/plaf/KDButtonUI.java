/*
 * Button delegate shared by every KD button. installDefaults makes the button non-opaque, and
 * paint draws the rounded face and outline before the basic label and icon painting.
 * paintButtonPressed is left empty because the face already shows the pressed state, and
 * paintFocus adds up to two rounded focus rings.
 */
package com.obnetia.kdk.ui.plaf;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * KDButtonUI implementation: a rounded face in the "control" colour, darker while pressed or
 * selected, with the two focus rings "KDButton.focus_1" and "KDButton.focus_2".
 */
public class KDButtonUI extends BasicButtonUI {

    /**
     * One instance serves every button, so the delegate must keep no per-button state.
     */
    private final static KDButtonUI buttonUI = new KDButtonUI();

    public static ComponentUI createUI(JComponent c) {
        ((AbstractButton) c).setRolloverEnabled(true);
        return buttonUI;
    }

    protected String getPropertyPrefix() {
        return "KDButton.";
    }

    protected void installDefaults(AbstractButton b) {
        super.installDefaults(b);
        // Non-opaque so that the corners outside the rounded face show the parent.
        b.setOpaque(false);
    }

    public void paint(Graphics g, JComponent c) {
        AbstractButton b = (AbstractButton) c;
        ButtonModel model = b.getModel();
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        int w = b.getWidth();
        int h = b.getHeight();
        if (b.isContentAreaFilled()) {
            Color face = UIManager.getColor("control");
            if (face == null) {
                face = b.getBackground();
            }
            // The face is darkened while the button is armed and pressed or selected; a rollover
            // on an enabled button brightens it instead.
            if ((model.isArmed() && model.isPressed()) || model.isSelected()) {
                face = face.darker();
            } else if (model.isRollover() && model.isEnabled()) {
                face = face.brighter();
            }
            g2.setColor(face);
            // The arc is half the height, so a button 24 pixels high gets corner arcs 12 wide and
            // 12 high.
            g2.fillRoundRect(0, 0, w - 1, h - 1, h / 2, h / 2);
        }
        if (b.isBorderPainted()) {
            // Enabled buttons get the controlShadow outline, disabled ones controlHighlight.
            g2.setColor(UIManager.getColor(b.isEnabled() ? "controlShadow" : "controlHighlight"));
            g2.drawRoundRect(0, 0, w - 1, h - 1, h / 2, h / 2);
        }
        super.paint(g, c);
    }

    protected void paintButtonPressed(Graphics g, AbstractButton b) {
        // the pressed face is painted by paint()
    }

    protected void paintFocus(Graphics g, AbstractButton b, Rectangle viewRect, Rectangle textRect, Rectangle iconRect) {
        Color outer = UIManager.getColor("KDButton.focus_1");
        Color inner = UIManager.getColor("KDButton.focus_2");
        int w = b.getWidth();
        int h = b.getHeight();
        if (outer != null) {
            g.setColor(outer);
            g.drawRoundRect(0, 0, w - 1, h - 1, h / 2, h / 2);
        }
        if (inner != null) {
            g.setColor(inner);
            // The inner ring is inset one pixel on each side, which is why the width and height
            // are reduced by 3 rather than 1.
            g.drawRoundRect(1, 1, w - 3, h - 3, h / 2, h / 2);
        }
    }
}
