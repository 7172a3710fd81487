/*
 * Text area that shows focus in one of two ways, depending on its parent. A focus listener set up
 * by every constructor keeps the focused flag and repaints. Standing alone, the area draws its own
 * two-pixel ring in the "DFComponent.focus" colour. Inside a JViewport it draws nothing and
 * instead repaints the enclosing JScrollPane, border included.
 */
package com.obnetia.dfl.ui;

import com.obnetia.dfl.ui.plaf.DFBorders;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JViewport;
import javax.swing.UIManager;
import javax.swing.text.Document;

/**
 * DFL implementation of JTextArea. Note that this class should normally be put into a JScrollPane.
 */
public class DFTextArea extends JTextArea {

    private static final String uiClassID = "DFTextAreaUI";

    private Color focusColor = UIManager.getColor("DFComponent.focus");

    private boolean focused = false;

    public DFTextArea() {
        registerFocusRenderer();
    }

    public DFTextArea(Document doc, String text, int rows, int columns) {
        super(doc, text, rows, columns);
        registerFocusRenderer();
    }

    public DFTextArea(int rows, int columns) {
        super(rows, columns);
        registerFocusRenderer();
    }

    public DFTextArea(Document doc) {
        super(doc);
        registerFocusRenderer();
    }

    public DFTextArea(String text) {
        super(text);
        registerFocusRenderer();
    }

    public DFTextArea(String text, int rows, int columns) {
        super(text, rows, columns);
        registerFocusRenderer();
    }

    public String getUIClassID() {
        return uiClassID;
    }

    private void registerFocusRenderer() {
        addFocusListener(new FocusListener() {

            public void focusGained(FocusEvent ev) {
                focused = true;
                Component parent = getParent(); // JViewport
                if (parent instanceof JViewport) {
                    // Here the viewport's parent must be a JScrollPane whose border is a
                    // DFBorders.ScrollPaneBorder; any other parent or border makes a cast throw
                    // ClassCastException.
                    DFBorders.ScrollPaneBorder border = (DFBorders.ScrollPaneBorder)((JScrollPane)parent.getParent())
                        .getBorder();
                    // Repainting the scroll pane rather than only this area also redraws its
                    // border, which lies outside the area's bounds.
                    parent.getParent().repaint();
                }
                repaint();
            }

            public void focusLost(FocusEvent ev) {
                focused = false;
                Component parent = getParent(); // JViewport
                if (parent instanceof JViewport) {
                    DFBorders.ScrollPaneBorder border = (DFBorders.ScrollPaneBorder)((JScrollPane)parent.getParent())
                        .getBorder();
                    parent.getParent().repaint();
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
        Color old = g.getColor();
        int w = getWidth();
        int h = getHeight();
        g.setColor(focusColor);
        Component parent = getParent(); // JViewport
        // Inside a viewport no ring is drawn; the colour is only set and restored.
        if (!(parent instanceof JViewport)) {
            g.drawRect(0, 0, w - 1, h - 1);
            g.drawRect(1, 1, w - 3, h - 3);
        }
        g.setColor(old);
    }

}
