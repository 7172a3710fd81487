/*
 * Draws a thin horizontal separator line with a title label above it, sized to a fixed 13-pixel
 * preferred height. The label is laid out by hand because the layout manager is removed. The label
 * is positioned in paintComponent before the two lines are drawn, and setTitle updates both the
 * stored text and the label.
 */
package com.obnetia.kdk.ui;

import com.obnetia.pos.ui.TitledSeparator;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JLabel;

public class KDTitledSeparator extends TitledSeparator {
    
    private Color top           = new Color(243, 243, 243);
    private Color bottom        = new Color(208, 208, 208);
    private Color title         = new Color(49, 113, 165);    
    private JLabel l_title      = new JLabel();
    
    public final static int PREFERRED_HEIGHT = 13;
    private final static int LABEL_HEIGHT    = 15;
    private final static int VERTICAL_TEXT_GAP = 1;
    private String text = ""; //$NON-NLS-1$
    

    
    /**
     * Default constructor
     */
    public KDTitledSeparator() {        
        
        this(""); //$NON-NLS-1$
    }

    
    
    /**
     * Constructs new component with title text
     * 
     * @param text Text to display in component
     */
    public KDTitledSeparator(String text) {
        
        super();
        this.text = text;
        l_title.setText(text);        
        l_title.setForeground(title);
        // With no layout manager the label would never be sized, so paintComponent sets its bounds
        // on each paint.
        super.setLayout(null);
        add(l_title);
        setPreferredSize(new Dimension(0, PREFERRED_HEIGHT));
    }
    
    
    
    /**
     * Returns text title of component
     * 
     * @return Text title of component
     */
    public String getTitle() {
        return text;
    }
    
        
    
    /**
     * Sets text title for component
     * 
     * @param text Text title of component
     */
    public void setTitle(String text) {
        this.text = text;
        l_title.setText(text);
        repaint();
    }
    
    
    
    /**
     * @inheritDoc
     */
    public Dimension getPreferredSize() {
        
        Dimension dim = super.getPreferredSize();
        
        // The height is clamped to 13: a computed 20 becomes 13, 0 becomes 13, and 10 stays 10.
        // The result is stored back, so later super calls return it.
        if ( dim.height > PREFERRED_HEIGHT || dim.height == 0 ) { 
            dim.height = PREFERRED_HEIGHT;
        }
        
        setPreferredSize(dim);
        
        return dim;
    }
    
    
    
    /**
     * @inheritDoc 
     */
    public void paintComponent(Graphics g) {
        
        super.paintComponent(g);
        
        // At height 13 the label's y is 13 - 15 - 1 = -3, so its 15 pixels span rows -3 to 11 and
        // end above the two lines in rows 11 and 12.
        l_title.setBounds(0, getHeight()-LABEL_HEIGHT-VERTICAL_TEXT_GAP, getWidth(), LABEL_HEIGHT);
                
        int w = getWidth();
        int h = getHeight();
        
        // The darker line sits one row above the lighter bottom row, giving the two-tone edge.
        g.setColor(bottom);
        g.drawLine(0, h-2, w, h-2);
        
        g.setColor(top);
        g.drawLine(0, h-1, w, h-1);
    }
}
