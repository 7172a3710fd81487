package com.obnetia.ibex.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;

import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * <code>IBDecoratedPanelOld</code> is a special JPanel which displays a title and
 * tab shaped border around the panel area.
 */

public class IBDecoratedPanelOld extends JPanel {
    
    /** Title of the panel */
    private String title;
    
    /** Width of the title string */
    private int textWidth;
    
    /** Space between the title and the tab shaped border */
    private final int TEXT_RIGHT_PAD = 12;
    
    /** Space between the left edge and the title string */
    private final int TEXT_LEFT_PAD = 2;
    
    /** Space between the baseline of title string and the bottom edge of tab shaped border */
    private final int TEXT_DOWN_PAD = 3;
    
    /** Height of the title area */
    private final int TEXT_AREA_HEIGHT = 18;
    
    /** Specifies the width of the title area 
     * @see com.obnetia.ibex.ui.IBDecoratedPanelOld#setFixedTitleAreaWidth
     */
    private int textAreaWidth = 0;
    
    /** Upper gradient color */
    private Color darkGradient;
    
    /** Lower gradient color */
    private Color lightGradient;
    
    /** Color of the border around the panel */
    private Color borderColor;
    
    /** Title color for tab shaped border, if the panel is active */
    private Color titleActiveColor;
    
    /** Title color for tab shaped border, if the panel is inactive */
    private Color titleInactiveColor;
    
    /** Font of the title */
    private Font titleFont;
    
    /** Specifies if the panel has to display in active or inactive mode */
    private boolean active = false;
    
    /** Specifies whether title area should be of the desired size or is variable */
    private boolean fixedTitleAreaWidth = false;
    
    /**
     * Title for the panel to be displayed
     * specifies the title
     */
    public IBDecoratedPanelOld(String title) {
        super();
        darkGradient = UIManager.getColor("IBDecoratedPanel.darkGradient");
        lightGradient = UIManager.getColor("IBDecoratedPanel.lightGradient");
        borderColor = UIManager.getColor("IBDecoratedPanel.borderColor");
        titleActiveColor = UIManager.getColor("IBDecoratedPanel.titleActiveColor");
        titleInactiveColor = UIManager.getColor("IBDecoratedPanel.titleInactiveColor");
        titleFont = UIManager.getFont("IBComponent.boldFont");
        active = false;
        fixedTitleAreaWidth = false;
        this.title = title;
    }
    
    /** Activates or deactivates the panel 
     * @param active 
     */
    public void setActive(boolean active) {
        this.active = active;
        repaint();
    }
    
    /** Returns activation status of the panel.
    */
    public boolean isActive() {
        return active;
    }
    
    /**
     * Overrides <code>javax.swing.JPanel.paintComponent(Graphics g)</code>.
     * <br> Fills the background of the decorated panel with light gradients.
     * <br> Renders a border and a tab shaped border around the decorated panel.
     * <br> Draws the title in the tab shaped border area depending 
     * on whether the decorated panel is in active or inactive state.
     * <br>
     * @param g <code>java.awt.Graphics</code> object used to render the panel
     */
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        
        int w = this.getWidth();
        int h = this.getHeight();
      
        g.setFont(titleFont);
        textWidth = g.getFontMetrics().stringWidth(title);
        
        //Defining gradient paint
        GradientPaint grad = new GradientPaint(w/2,0,darkGradient,w/2,h/2,lightGradient);
        
        ((Graphics2D)g).setPaint(grad);
        g.fillRect(0,0,w,h);//fill background with gradients
        
        g.setColor(borderColor);
        g.drawRect(0,0,w-1,h-1);//drawing border around the decorated panel
        
        GeneralPath path = new GeneralPath();
        Color background = null;
        Component parent = getParent();
        
        //Getting the background color of the parent
        if(parent == null)
            background = getBackground();
        else
            background = parent.getBackground();
        
        // With a fixed width the tab ends at textAreaWidth; otherwise it follows the measured
        // title, so long titles widen it.
        if(fixedTitleAreaWidth){
            
            g.setColor(background);
            // The tab area is painted in the parent's colour so it looks cut out of the gradient
            // and border beneath.
            g.fillRect(0,0,textAreaWidth-TEXT_AREA_HEIGHT+1,TEXT_AREA_HEIGHT);
            
            g.setColor(borderColor);
            g.drawLine(0,TEXT_AREA_HEIGHT,textAreaWidth-TEXT_AREA_HEIGHT,TEXT_AREA_HEIGHT);
            // The slope falls 18 pixels over 18, a 45 degree edge from the bottom line up to the
            // top.
            g.drawLine(textAreaWidth-TEXT_AREA_HEIGHT,TEXT_AREA_HEIGHT,textAreaWidth,0);
            
            //Filling the area above the inclined edge of the title area
            path.moveTo(textAreaWidth - TEXT_AREA_HEIGHT + 1,TEXT_AREA_HEIGHT-1);
            path.lineTo(textAreaWidth,0);
            path.lineTo(textAreaWidth - TEXT_AREA_HEIGHT,0);
            path.closePath();
            
            g.setColor(background);
            ((Graphics2D)g).fill(path);
        }
        else{
            
            g.setColor(background);
            // The flat part is 2 + text width + 12 wide; for an 80 pixel title that is 94, with
            // the slope ending at 112.
            g.fillRect(0,0,TEXT_LEFT_PAD+textWidth+TEXT_RIGHT_PAD+1,TEXT_AREA_HEIGHT);
            
            g.setColor(borderColor);
            g.drawLine(0,TEXT_AREA_HEIGHT,TEXT_LEFT_PAD+textWidth+TEXT_RIGHT_PAD,TEXT_AREA_HEIGHT);
            g.drawLine(TEXT_LEFT_PAD+textWidth+TEXT_RIGHT_PAD,TEXT_AREA_HEIGHT,TEXT_LEFT_PAD+textWidth+TEXT_RIGHT_PAD+TEXT_AREA_HEIGHT,0);
            
            //Filling the area above the inclined edge of the title area
            path.moveTo(TEXT_LEFT_PAD+textWidth+TEXT_RIGHT_PAD + 1,TEXT_AREA_HEIGHT-1);
            path.lineTo(TEXT_LEFT_PAD+textWidth+TEXT_RIGHT_PAD + TEXT_AREA_HEIGHT,0);
            path.lineTo(TEXT_LEFT_PAD+textWidth+TEXT_RIGHT_PAD,0);
            path.closePath();
            
            g.setColor(background);
            ((Graphics2D)g).fill(path);
        }
        
        //Setting the color of panel's title depending on the activation status of the panel
        if(active)
            g.setColor(titleActiveColor);
        else
            g.setColor(titleInactiveColor);
        
        //Drawing the title string
        g.drawString(title,TEXT_LEFT_PAD,TEXT_AREA_HEIGHT - TEXT_DOWN_PAD);
    }
    
    /** Specify the width of the title area irrespective of the width of title string
     * @param width 
     */
    public void setFixedTitleAreaWidth(int width){
        // There is no way back to variable width once this is called. Leaving textAreaWidth at 0
        // would give negative coordinates.
        fixedTitleAreaWidth = true;
        textAreaWidth = width;
    }
}
