/*
 * Text field with an optional focus ring and optional select-all on focus. Each constructor asks
 * isFocusPainted whether to register the focus listener. That listener keeps the focused flag used
 * by paint. When auto_selection is on, it also selects all text on focus gain and clears the
 * selection on focus loss.
 */
package com.obnetia.dfl.ui;

import com.obnetia.pos.ui.ITextField;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.text.Document;

public class DFTextField extends JTextField implements ITextField {

    private static final String uiClassID = "DFTextFieldUI";

    private Color focusColor = UIManager.getColor("DFComponent.focus");

    private boolean focused = false;

    /**
     * Read by the listener as each focus event arrives, so setAutoSelectionMode takes effect at
     * the next focus change. It does nothing when isFocusPainted returned false at construction,
     * since no listener exists then.
     */
    private boolean auto_selection = false;

    public DFTextField() {
        if (isFocusPainted()) {
            registerFocusRenderer();
        }
    }

    public DFTextField(Document doc, String text, int columns) {
        super(doc, text, columns);
        if (isFocusPainted()) {
            registerFocusRenderer();
        }
    }

    public DFTextField(int columns) {
        super(columns);
        if (isFocusPainted()) {
            registerFocusRenderer();
        }
    }

    public DFTextField(String text) {
        super(text);
        if (isFocusPainted()) {
            registerFocusRenderer();
        }
    }

    public DFTextField(String text, int columns) {
        super(text, columns);
        if (isFocusPainted()) {
            registerFocusRenderer();
        }
    }

    @Override
    public String getUIClassID() {
        return uiClassID;
    }

    public void setAutoSelectionMode(boolean selection) {
        auto_selection = selection;
    }

    /**
     * Override to return false for a field with neither ring nor auto-selection. It is called from
     * the constructors before a subclass's field initializers run, so an override must not depend
     * on them.
     */
    protected boolean isFocusPainted() {
        return true;
    }

    private void registerFocusRenderer() {
        addFocusListener(new FocusListener() {

            public void focusGained(FocusEvent ev) {
                focused = true;
                if (auto_selection) {
                    selectAll();
                }
                repaint();
            }

            public void focusLost(FocusEvent ev) {
                focused = false;
                if (auto_selection) {
                    // select(0, 0) collapses the selection to the caret at the start of the text.
                    select(0, 0);
                }
                repaint();
            }

        });
    }

    public void paint(Graphics g) {
        super.paint(g);
        if (focused) {
            paintFocus(g);
        }
    }

    private void paintFocus(Graphics g) {
        getSize();
        Color old = g.getColor();
        int w = getWidth();
        int h = getHeight();
        g.setColor(focusColor);
        g.drawRect(0, 0, w - 1, h - 1);
        g.drawRect(1, 1, w - 3, h - 3);
        g.setColor(old);
    }

}
