package com.obnetia.ibex.ui;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JPasswordField;
import javax.swing.UIManager;
import javax.swing.text.Document;

/**
 * Password field that draws a two-line translucent focus frame over its normal painting while it
 * holds keyboard focus.
 */
public class IBPasswordField extends JPasswordField {
	
	/**
	 * Colors are read from UIManager once, when the field is built, so later changes to these keys
	 * do not reach existing fields.
	 */
	private Color  		focusOuter 	= UIManager.getColor("IBComponent.focusOuter"); 
	private Color  		focusInner 	= UIManager.getColor("IBComponent.focusInner");   
	private	boolean		focused		= false;
	private static final String	uiClassID = "IBPasswordFieldUI";

	public IBPasswordField() {
		super();
		this.registerFocusRenderer();
	}
	public IBPasswordField(String s) {
		super(s);
		this.registerFocusRenderer();
	}
	public IBPasswordField(int b) {
		super(b);
		this.registerFocusRenderer();
	}
	public IBPasswordField(String s, int b) {
		super(s, b);
		this.registerFocusRenderer();
	}
	public IBPasswordField(Document b, String c, int d) {
		super(b, c, d);
		this.registerFocusRenderer();
	}

    /**
     * Called from every constructor so each field tracks its own focus state; repaint is needed
     * because the frame is drawn only in paint.
     */
    private	void	registerFocusRenderer()           {
        this.addFocusListener(new FocusListener(){
            /**
             * Handler that is notified when the field 
             * gets the focus.
             * @param     ev	the associated event.
             * @see             FocusEvent
             */
            public void focusGained(FocusEvent ev)          {
                focused = true;                    
                repaint();
            }

            /**
             * Handler that is notified when the field loses the focus .
             * @param     ev	the associated event.
             * @see             FocusEvent
             */
            public void focusLost(FocusEvent ev)                   {
                focused = false;
                repaint();
            }    
        });
    }	

	@Override
	public void paint(Graphics g) {
		// The frame is drawn after the normal painting so it lies on top of the text and border.
		super.paint(g);
        
        // paint the focus
        if(focused)
            paintFocus(g);
	}
    /**
     * Outer frame at 70% opacity, inner at 30%. For a 100x20 field the outer rectangle spans 1..98
     * by 1..18 and the inner 2..97 by 2..17.
     */
    private void paintFocus(Graphics g)           {
        // Get the size of the client area
        Dimension    rect = this.getSize();
        Color   old  = g.getColor();
        
            // Paint the focus frame
        Graphics2D  g2 = (Graphics2D)g;
        Composite   old_ac = g2.getComposite();
        AlphaComposite       ac    = AlphaComposite.getInstance(
                                                    AlphaComposite.SRC_OVER, 0.7f);

        g2.setComposite(ac);
        g.setColor(this.focusOuter);
        g.drawRect(1, 1, rect. width - 3, rect. height - 3);                
        ac    = AlphaComposite.getInstance(
                                                    AlphaComposite.SRC_OVER, 0.3f);
        g2.setComposite(ac);
        g.setColor(this.focusInner);
        g.drawRect(2, 2, rect. width - 5, rect. height - 5);

        // Restore the graphics context
        g.setColor(old);
        
        // Composite and color are put back because the same Graphics goes on to paint other parts.
        g2.setComposite(old_ac);
    }    
    
    /**
     * Returns the suffix used to construct the name of the UI class used
     * to render this component. Return the string "IBPasswordFieldUI".
     *
     * @return the string "IBPasswordFieldUI"
     */
    public String getUIClassID() {
		return uiClassID;
    }
}
