package com.obnetia.ibex.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.geom.Arc2D;

import javax.swing.JLabel;
import javax.swing.UIManager;

/** Displays the percentage of disk space used.
 * Visually displayed with a pie representation.
 */

public class IBDiskDiagram extends JLabel {
    
    /** Percent of the disk used displayed on the diagram */
    private int used;
    
    /** Distance between diagram and component boundaries */
    private int margins = 2;
    
    /** Light border color of disk diagram */
    private Color ovalLight;
    
    /** Dark border color of disk diagram */
    private Color ovalDark;
    
    /** Upper gradient color of disk diagram */
    private Color ovalFillLight;
    
    /** Lower gradient color of disk diagram */
    private Color ovalFillDark;
    
    /** Upper gradient color of used part of the diagram */
    private Color usedFillLight;
    
    /** Lower gradient color of used part of the diagram */
    private Color usedFillDark;
    
    /** Bold stroke for disk diagram border */
    private Stroke bold;
    
    /** Plain stroke */
    private Stroke plain;
    
    /** Gradient for disk diagram border */
    private GradientPaint grad1;
    
    /** Gradient for unused part of disk diagram */
    private GradientPaint grad2;
    
    /** Gradient for used part of disk diagram */
    private GradientPaint grad3;
    
    /** Creates a new instance of IBDiskDiagram where used part i.e. percentage of disk area used is zero. */
    public IBDiskDiagram() {
        super();
        ovalLight = UIManager.getColor("IBDiskDiagram.ovalLight");
        ovalDark = UIManager.getColor("IBDiskDiagram.ovalDark");
        ovalFillLight = UIManager.getColor("IBDiskDiagram.ovalFillLight");
        ovalFillDark = UIManager.getColor("IBDiskDiagram.ovalFillDark");
        usedFillLight = UIManager.getColor("IBDiskDiagram.usedFillLight");
        usedFillDark = UIManager.getColor("IBDiskDiagram.usedFillDark");
        bold = new BasicStroke(2.0f);
        plain = new BasicStroke(1.0f);
    }
    
    /** Creates a new instance of IBDiskDiagram  where the user defines the used part of the diagram.
     * @param percent Percentage of disk area used to be displayed on the diagram.
     */
    public IBDiskDiagram(int percent) {
        super();
        ovalLight = UIManager.getColor("IBDiskDiagram.ovalLight");
        ovalDark = UIManager.getColor("IBDiskDiagram.ovalDark");
        ovalFillLight = UIManager.getColor("IBDiskDiagram.ovalFillLight");
        ovalFillDark = UIManager.getColor("IBDiskDiagram.ovalFillDark");
        usedFillLight = UIManager.getColor("IBDiskDiagram.usedFillLight");
        usedFillDark = UIManager.getColor("IBDiskDiagram.usedFillDark");
        used = percent;
        bold = new BasicStroke(2.0f);
        plain = new BasicStroke(1.0f);
    }
    
    /** Gets preferred size of the diagram */
    public Dimension getPreferredSize() {
        // Fixed at 70 by 70 regardless of content; actual painting adapts to the given size.
        return new Dimension(70,70);
    }
    
    /** Sets the usage of the disk. 
     * @param percent The percent of the disk used. Value 100 means 100%.
     * @throws IllegalArgumentException if percent is less than 0 or greater that 100.
     */
    public void setUsedPart(int percent){
        // Only this setter checks the range; the int constructor stores any value as given.
        if(percent < 0 || percent > 100)
            throw new IllegalArgumentException();
        used = percent;
        repaint();
    }
    
    /** Overrides javax.swing.JLabel.paintComponent(Graphics g). <br> 
     * Renders an IBDiskDiagram.
     * @param g <code>java.awt.Graphics</code> object used to render the diagram
     */
    public void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D)g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        
        int w = getWidth();
        int h = getHeight();
        
        // Using the shorter side keeps the disk round and centred in a non-square label.
        int min = Math.min(w,h);
        
        // Gradients are rebuilt each paint because they use the current size; the start is fixed
        // at 10,10.
        grad1 = new GradientPaint(10.0f,10.0f,ovalLight,w - 10,h - 10,ovalDark);
        grad2 = new GradientPaint(10.0f,10.0f,ovalFillLight,w - 10,h - 10,ovalFillDark);
        grad3 = new GradientPaint(10.0f,10.0f,usedFillLight,w - 10,h - 10,usedFillDark);
        
        g2.setColor(getBackground());
        g2.fillRect(0,0,w,h);
        
        g2.setPaint(grad2);
        g2.fillOval( (w-min)/2 + margins, (h-min)/2 + margins, min - 2 * margins, min - 2 * margins);
        
        // Arcs count degrees counter-clockwise from 3 o'clock. Starting at 90 minus the used sweep
        // and sweeping back up ends the slice at 12 o'clock, so usage grows clockwise from the
        // top; 25% gives start 0 and extent 90.
        int end = 90 - 360 * used/100;
        g2.setPaint(grad3);
        
        int arcX = (w-min)/2 + margins;
        int arcY = (h-min)/2 + margins;
        int arcWidth = min - 2 * margins;
        int arcHeight = min - 2 * margins;
        
        // 2 is Arc2D.PIE
        Arc2D.Double arc = new Arc2D.Double(arcX,arcY,arcWidth,arcHeight,end,360 * used/100, 2);
        g2.fill(arc);
        
        g2.setColor(new Color(92, 115, 121));
        arc = new Arc2D.Double(arcX, arcY, arcWidth, arcHeight, end, 360 * used/100, 2);
        // The same slice is outlined after filling so its edges are visible; the stroke is
        // whatever the Graphics held, as bold is only set after this.
        g2.draw(arc);
        
        g2.setPaint(grad1);
        // The bold stroke stays set on this Graphics after paint returns.
        g2.setStroke(bold);
        g2.drawOval((w-min)/2 + margins, (h-min)/2 + margins, min - 2 * margins, min - 2 * margins);
    }
}
