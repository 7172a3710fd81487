package com.obnetia.ibex.ui;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.UIManager;

public
class IBToolbarButton extends IBButton 
{
	private static final String uiClassID = "IBToolbarButtonUI";

	public
	IBToolbarButton()
	{
		init();
 	}

    /** 
	 * Creates a button where properties are taken from the
     * Action supplied.
     */
	public 
	IBToolbarButton(Action a)
	{
		super(a);
		init();
 	}
    
	/** Creates a button with an icon.
	 * @param icon
	 */
	public
	IBToolbarButton(Icon icon)
	{
		super(icon);
		init();
 	}
    
    /** Creates a button with text.
	 * @param text
	 */
	public
	IBToolbarButton(String text)
	{
		super(text);
		init();
	}

    /** 
	 * Creates a button with initial text and an icon.
	 * @param text
	 * @param icon
	 */
	public
	IBToolbarButton(String text, Icon icon)
	{
		super(text, icon);
		init();
	}

	private 
	void init()
	{
		// The margin is read from the look-and-feel defaults under this key.
		setMargin(UIManager.getInsets("IBToolbarButton.margin"));
	}
	
	public 
	String getUIClassID() 
	{
		return uiClassID;
	}


	/**
	 * Paints the button
	 * @param g
	 */
	public
	void paint(Graphics g)
	{
		super.paint(g);
		
		// The foreground is set after painting, so a change in enabled state shows from the next
		// repaint on: black when enabled, the disabled colour from UIManager otherwise.
		if (isEnabled()) {
			setForeground(Color.black);
		}
		else {
			setForeground(UIManager.getColor("IBButton.disabledText"));
		}
	}


}
