/*
 * Makes a fixed 32 by 32 toolbar button that takes no focus and paints no border. It paints its
 * own flat background, then a pressed-state image while pressed, with the icon shifted one pixel
 * down.
 */
package com.obnetia.kdk.ui;

import com.obnetia.pos.ui.UIToolkit;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.UIManager;

public class KDToolBarButton extends JButton {
    
    
    private Icon icon;
    /**
     * Loaded through the toolkit once for each button instance.
     */
    private ImageIcon pressed_icon = UIToolkit.getUIToolkit().
            loadImageIcon("Images/com/obnetia/kdk/ui/toolbar_press.png");
    private Color background = UIManager.getColor( "Panel.background" );
    
    

    /**
     * Constructs a toolbar button with icon
     * 
     * @param icon Icon for toolbar button
     */
    public KDToolBarButton(Icon icon) {
        
        super(icon);
        this.icon = icon;
        setFocusable(false);        
        setBorderPainted(false);
    }
    
    
    
    /**
     * @inheritDoc
     */
    public Dimension getPreferredSize() {
        return new Dimension(32, 32);
    }

    
    
    /**
     * @inheritDoc 
     */
    public void paintComponent(Graphics g) {
        
        super.paintComponent(g);
        
        g.setColor(background);
        // Fills over whatever super painted, so only the images drawn below show on a plain
        // panel-colored square.
        g.fillRect(0, 0, 32, 32);
        
        if ( getModel().isPressed() )
        {
            // While pressed, the background image goes first and the icon is drawn one pixel
            // lower, so it looks pushed in.
            pressed_icon.paintIcon(this, g, 0, 0);
            if (icon != null) {
                icon.paintIcon(this, g, 0, 1);
            }
        }
        else if (icon != null)
        {
            icon.paintIcon(this, g, 0, 0);
        }
    }
}
