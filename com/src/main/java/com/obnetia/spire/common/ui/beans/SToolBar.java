/*
 * A toolbar that lays out its children left to right with a flow layout and paints its own flat
 * gray background with bevel lines along the top and bottom edges. Its preferred height is always
 * 42. Buttons added through add(Action) are built as 28x28 SToolBarButtons. An optional logo is
 * either drawn at the right edge during painting or inserted as a label at the start, depending on
 * the chosen position.
 */
package com.obnetia.spire.common.ui.beans;

import com.obnetia.pos.ui.AbstractToolBar;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

public class SToolBar extends AbstractToolBar 
{
	private static final String uiClassID = "SToolBarUI";
	
	/**
	 * Logo drawn or added according to position; it stays null until a setLogoIcon call.
	 */
	private ImageIcon logo;
	// 1: logo painted at the right edge, 0: logo added as a label at the start
	private int position = 1;

	public SToolBar()
	{
		super();
		// Runs after the superclass constructor, so this FlowLayout (left-aligned, 10-pixel
		// horizontal and 5-pixel vertical gaps) replaces the layout set by the superclass.
		init();
	}

	public SToolBar(int orientation)
	{
		super(orientation);
		init();
	}

	public SToolBar(String name)
	{
		super(name);
		init();
	}

	public SToolBar(String name, int orientation)
	{
		super(name, orientation);
		init();
	}
	
	private void init()
	{
		setLayout(new FlowLayout(FlowLayout.LEFT, 10, 5));		
	}
	
	public void paintComponent(Graphics g) 
	{
		// The fill below covers everything the superclass painted. Rows 0 to 2 form a light top
		// edge, and rows h-4 to h-1 form the dark lower edge; with h = 42 those are rows 38 to 41.
		super.paintComponent(g);
    	int w = getWidth();
    	int h = getHeight();
    	g.setColor(new Color(220, 220, 220));
    	g.fillRect(0, 0, w, h);
    	g.setColor(new Color(255, 255, 255));
    	g.drawLine(0, 0, w, 0);
    	g.setColor(new Color(238, 238, 238));
    	g.drawLine(0, 1, w, 1);
    	g.setColor(new Color(228, 228, 228));
    	g.drawLine(0, 2, w, 2);
    	g.setColor(new Color(190, 190, 190));
    	g.drawLine(0, h-4, w, h-4);
    	g.setColor(new Color(130, 130, 130));
    	g.drawLine(0, h-3, w, h-3);
    	g.setColor(new Color(117, 117, 117));
    	g.drawLine(0, h-2, w, h-2);
    	g.setColor(new Color(240, 240, 240));
    	g.drawLine(0, h-1, w, h-1);
    	if (logo != null && position == 1) {
    		int logo_w = logo.getIconWidth();
    		int logo_h = logo.getIconHeight();
    		// Right-aligned and vertically centred: with w = 800, h = 42 and a 100x30 logo, the
    		// image is drawn at (700, 6).
    		g.drawImage(logo.getImage(), w-logo_w, (h-logo_h)/2, this);
    	}
    }	
	
	public Dimension getPreferredSize()
	{
		Dimension dim = super.getPreferredSize();
		// The height is always 42 whatever the children are; the width still comes from the
		// layout.
		dim.height = 42;
		return dim;
	}
	
	public String getUIClassID()
	{
		return uiClassID;
	}
	
	public JButton add(Action a)
	{
		JButton b = createActionComponent(a);
        // setAction is called after the button is built, so the action's properties are applied on
        // top of the values set in createActionComponent.
        b.setAction(a);
        add(b);
        return b;
	}
	
	public void addSeparator()
	{
		// Default gap is 30x10.
		JToolBar.Separator s = new JToolBar.Separator(new Dimension(30, 10));
		add(s);
	}
	
	public void addSeparator(Dimension size)
	{
		JToolBar.Separator s = new JToolBar.Separator(size);
		add(s);		
	}
	
	protected JButton createActionComponent(Action a)
	{
		// A null action gives no icon, an enabled button and no tooltip. The tooltip text is taken
		// from the action's Name value.
		Icon icon = a != null ? (Icon) a.getValue("SmallIcon") : null;
        boolean enabled = a != null ? a.isEnabled() : true;
        String tooltip = a != null ? (String) a.getValue("Name") : null;
        JButton b = new SToolBarButton(icon) {

            protected PropertyChangeListener createActionPropertyChangeListener(Action a)
            {
                PropertyChangeListener pcl = SToolBar.this.createActionChangeListener(this);
                // Falls back to the button's own listener when the toolbar supplies none.
                if(pcl == null)
                    pcl = super.createActionPropertyChangeListener(a);
                return pcl;
            }
        };
        // When an icon is present, the hideActionText client property stops the action's name from
        // being shown as button text.
        if(icon != null)
            b.putClientProperty("hideActionText", Boolean.TRUE);
        // Text centred, below the icon.
        b.setHorizontalTextPosition(SwingConstants.CENTER);
        b.setVerticalTextPosition(SwingConstants.BOTTOM);
        b.setEnabled(enabled);
        b.setToolTipText(tooltip);
        b.setBorder(null);
        b.setBackground(UIManager.getColor("Panel.background"));
        return b;
	}
	
	public void setLogoIcon(ImageIcon logo)
	{
		this.logo = logo;
	}
	
	/**
	 * Position 0 inserts a label at index 0, and each such call adds another label. Position 1 is
	 * drawn in paintComponent, and any other value shows neither. The one-argument overload keeps
	 * the current position and adds no label.
	 */
	public void setLogoIcon(ImageIcon logo, int position)
	{
		this.logo = logo;
		this.position = position;
		if (position == 0) {
			JLabel logo_label = new JLabel(logo);
			add(logo_label, 0);
		}
	}
}
