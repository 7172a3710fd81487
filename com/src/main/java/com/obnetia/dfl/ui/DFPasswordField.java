/*
 * Password field that draws a two-pixel focus ring in the "DFComponent.focus" colour while it has
 * keyboard focus. Each constructor registers a listener that sets or clears the focused flag and
 * repaints. paint then draws the ring over the delegate's output while the flag is set.
 */
package com.obnetia.dfl.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JPasswordField;
import javax.swing.UIManager;
import javax.swing.text.Document;

/**
 * DFL JPasswordField
 */

public class DFPasswordField extends JPasswordField {

    /**
     * Returned by getUIClassID, so UIManager looks up the look-and-feel delegate under this key.
     */
    private static final String uiClassID = "DFPasswordFieldUI";

    private Color focusColor = UIManager.getColor("DFComponent.focus");

    private boolean focused = false;

    public DFPasswordField() {
        super(null, null, 0);
        registerFocusRenderer();
    }

    public DFPasswordField(String text) {
        super(null, text, 0);
        registerFocusRenderer();
    }

    public DFPasswordField(int columns) {
        super(null, null, columns);
        registerFocusRenderer();
    }

    public DFPasswordField(String text, int columns) {
        super(null, text, columns);
        registerFocusRenderer();
    }

    public DFPasswordField(Document doc, String txt, int columns) {
        super(doc, txt, columns);
        registerFocusRenderer();
    }

    @Override
    public String getUIClassID() {
        return uiClassID;
    }

    private void registerFocusRenderer() {
        addFocusListener(new FocusListener() {

            public void focusGained(FocusEvent ev) {
                focused = true;
                repaint();
            }

            public void focusLost(FocusEvent ev) {
                focused = false;
                repaint();
            }

        });
    }

    public void paint(Graphics g) {
        // The ring is drawn after super.paint so it lies on top of what the UI delegate painted.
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
        // Two nested one-pixel outlines: for a field 100 wide, the outer covers columns 0 to 99
        // and the inner 1 to 98.
        g.drawRect(0, 0, w - 1, h - 1);
        g.drawRect(1, 1, w - 3, h - 3);
        g.setColor(old);
    }

}
