package com.obnetia.ibex.ui;

import com.obnetia.pos.ui.AbstractToolBar;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JToolBar;
import javax.swing.UIManager;

public
class IBToolBar extends AbstractToolBar 
{
	private static final String uiClassID = "IBToolBarUI";
	
	private Color background = UIManager.getColor("ToolBar.background");
	private Color top_line = new Color(165, 174, 181);
	private Color bottom_line = new Color(132, 134, 140);
	private int HEIGHT = 60;
	private ImageIcon logo;
	private int position = 0;
		
	public IBToolBar() 
	{
		init();
	}

    /**
     * Creates a new tool bar with the given orientation.
     *
     * @param orientation the orientation desired
     */
    public IBToolBar(int orientation) 
	{
		super(orientation);
		init();
    }

    /**
     * Creates a new tool bar with a specified <code>name</code>.
     *
     * @param name the name of the tool bar
     */
    public IBToolBar(String name) 
	{
		super(name);
		init();
    }

    /**
     * Creates a new tool bar with a specified <code>name</code> and
     * <code>orientation</code>.
     *
     * @param name the name of the tool bar
     * @param orientation  the initial orientation
     */
    public IBToolBar(String name, int orientation) 
	{
		super(name, orientation);
		init();
    }

	private
	void init()
	{
		JLabel label = new JLabel("  ");
		add(label);
	}

	/**
	 * Sets the Image Icon to display.
	 *
	 */
	public
	void setLogoIcon(ImageIcon logo)
	{
		this.logo = logo;
		
		// Only position 0 adds a component; with position 1 the logo is painted by paintComponent
		// at the right edge instead.
		if (position == 0) {
			
			JLabel logo_label = new JLabel(logo);

			// Index 1 places the logo after the spacer label that init() adds at index 0; the
			// separator at index 2 follows it. Calling this again inserts another label and
			// separator.
			add(logo_label, 1);

			JToolBar.Separator s = new JToolBar.Separator(new Dimension(30, 40));
			add(s, 2);
		}
	}

	/**
	 * Sets the Image Icon to display on the specified position 
	 *  0 = left, 1 = right
	 */
	public
	void setLogoIcon(ImageIcon logo, int position)
	{
		this.logo = logo;
		this.position = position;
		if (position == 0) {
			JLabel logo_label = new JLabel(logo);

			// Index 0 puts the logo before the spacer label from init(). Any position other than 0
			// just stores the icon for painting.
			add(logo_label, 0);
		}
	}

	public 
	Dimension getPreferredSize() 
	{
		Dimension dim = super.getPreferredSize();
		// Height is always forced to HEIGHT (60), whatever the contents want; the width stays as
		// computed by the superclass.
		if (dim.height != HEIGHT) {
			dim.height = HEIGHT;
		}
		return dim;
	}

	public String getUIClassID()
	{
		return uiClassID;
	}

    public 
	JButton add(Action a) 
	{
		JButton b = createActionComponent(a);
		b.setAction(a);
		add(b);
		// Every action button is followed by a one-space label, which serves as a gap between
		// buttons.
		JLabel label = new JLabel(" ");
		add(label);
		return b;
    }

	public
	void addSeparator()
	{
		JToolBar.Separator s = new JToolBar.Separator(new Dimension(30, 10));
		add(s);
	}
	
	public
	void addSeparator(Dimension size)
	{
		JToolBar.Separator s = new JToolBar.Separator(size);
		add(s);
	}

	public 
	void paintComponent(Graphics g)
	{
		super.paintComponent(g);

		int w = getWidth();
		int h = getHeight();

		// The whole area is filled after super.paintComponent, so this background and the two
		// border lines replace whatever the UI delegate painted.
		g.setColor(background);
		g.fillRect(0, 0, w, h);

		g.setColor(top_line);
		g.drawLine(0, 0, w, 0);
		
		g.setColor(bottom_line);
		g.drawLine(0, h-1, w , h-1);

		if (logo != null && position == 1) {
			int logo_w = logo.getIconWidth();
			// Drawn flush right: with a width of 800 and a 120-pixel logo it starts at x = 680,
			// top at y = 0.
			g.drawImage(logo.getImage(), w-logo_w, 0, this);
		}
	}


	protected 
	JButton createActionComponent(Action a) 
	{
		String text = a != null ? (String) a.getValue(Action.NAME) : null;
		Icon icon = a != null ? (Icon) a.getValue(Action.SMALL_ICON) : null;

		// A null action gives an enabled button with no text, icon or tooltip.
		boolean enabled = a != null ? a.isEnabled() : true;
			
		String tooltip = a != null ? (String) a.getValue(Action.SHORT_DESCRIPTION) : null; 

		// The tool bar supplies the action property change listener, falling back to the button's own
		JButton b = new IBToolbarButton(text, icon) {
			protected 
			PropertyChangeListener createActionPropertyChangeListener(Action a) 
			{
				// The listener comes from the tool bar so action changes reach the button; the
				// button's own listener is used only when the tool bar returns null.
				PropertyChangeListener pcl = IBToolBar.this.createActionChangeListener(this);
				if (pcl == null) {
					pcl = super.createActionPropertyChangeListener(a);
				}
				return pcl;
			}
		};

		b.setEnabled(enabled);
		
		b.setToolTipText(tooltip);
		
		return b;
	}	
}
