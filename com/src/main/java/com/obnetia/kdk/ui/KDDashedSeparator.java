/*
 * A horizontal separator that draws a single 1-pixel dashed line along its top row, in a colour
 * passed to the constructor or, by default, the look and feel's combo-box selection background.
 */
package com.obnetia.kdk.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;
import javax.swing.UIManager;

public class KDDashedSeparator extends JComponent {

    /**
     * Read once when the class loads, so a later look-and-feel change does not alter it. UIManager
     * returns null if the key is absent.
     */
    private static Color separatorColor = UIManager.getColor("KDComboBox.selectionBackground");

    private Color color = separatorColor;

  
    public KDDashedSeparator() {
       
    }
    
    public KDDashedSeparator(Color sepColor) {
        color = sepColor;
    }
    
    /**
     * Preferred height is capped at 2 px; width is left to the superclass.
     */
    public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        if (dim.height > 2) {
            dim.height = 2;
        }
        return dim;
    }

    /**
     * A one-element dash array means 5 px drawn followed by 5 px skipped, repeating.
     */
    static final float dash1[] = {5.0f};
    static final BasicStroke dashed =
            new BasicStroke(1.0f,
                    BasicStroke.CAP_BUTT,
                    BasicStroke.JOIN_MITER,
                    5.0f, dash1, 0.0f);

    public void paintComponent(Graphics g) {

        int w = getWidth();
        int h = getHeight();
        
        Graphics2D g2 = (Graphics2D)g;

        g2.setStroke(dashed);
        g2.setColor(color);
        g2.drawLine(0, 0, w, 0);

    }
    
    public static Color getSeparatorColor() {
        return separatorColor;
    }

}
