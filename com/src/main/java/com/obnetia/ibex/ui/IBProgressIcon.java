package com.obnetia.ibex.ui;

import com.obnetia.ibex.ui.plaf.IBBorders;
import com.obnetia.pos.ui.ProgressIconAbstract;

import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * Icon showing a gradient progress fill inside the progress bar border.
 */
public class IBProgressIcon extends ProgressIconAbstract {
    private Border	border = IBBorders.getProgressBarBorder();
    
    /**
     * Creates a progress icon with default properties.
     * Width is set to <CODE>100</CODE>
     * height is set to <CODE>12</CODE> and percent is set to <CODE>0</CODE>.
     * 
     */
    public IBProgressIcon() {
        super();
        
        this.width = 100;
        this.height = 12;
        this.percent = 0;
        this.foregroundLight = UIManager.getColor("IBProgressBar.foregroundLight");
        this.foregroundDark = UIManager.getColor("IBProgressBar.foregroundDark");
    }
    public void paintIcon(Component c, Graphics g, int x, int y) {
        // skip the fill for size 1
        if (width > 1 && height > 1) {
            foreGrad = new GradientPaint(x + width/2, y, foregroundLight, x + width/2, y + height, foregroundDark);
            ((Graphics2D)g).setPaint(foreGrad);
            // Fill width is width * percent / 100 with integer division, e.g. 100 * 37 / 100 = 37
            // pixels. Fill height is one less than the icon height.
            g.fillRect(x, y, width * percent / 100, height - 1);
        }
        // The border is painted even when the fill is skipped, with no component passed.
        border.paintBorder(null, g, x, y, width, height);
    }
}
