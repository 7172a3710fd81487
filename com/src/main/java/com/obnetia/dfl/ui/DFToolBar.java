package com.obnetia.dfl.ui;

import com.obnetia.pos.ui.AbstractToolBar;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/**
 *  Class implements ToolBar component features.
 */
public class DFToolBar extends AbstractToolBar {
	/**
	 * Returned by getUIClassID, so the look and feel must register a UI delegate under this key
	 * for the bar to be installed.
	 */
	private static final String uiClassID = "DFToolBarUI";

	/**
	 * Colors and height are read once per instance at construction, so a look and feel change
	 * afterwards is not picked up by an existing bar.
	 */
	private Color upLight = UIManager.getColor("DFToolbarPane.upLight");
	private Color upDark = UIManager.getColor("DFToolbarPane.upDark");
	private Color centerLight = UIManager.getColor("DFToolbarPane.centerLight");
	private Color centerDark = UIManager.getColor("DFToolbarPane.centerDark");
	private Color downLight = UIManager.getColor("DFToolbarPane.downLight");
	private Color downDark = UIManager.getColor("DFToolbarPane.downDark");
	private int HEIGHT = UIManager.getInt("DFToolbarPane.height");
	private GradientPaint upGrad, centerGrad, downGrad;

	private ImageIcon	logo;
	// 1 = logo painted at the right edge, 0 = logo added as the first component
	private int			position = 1;

	/**
	 * Never assigned, so both stay 0 and the size check in paintComponent is true on every paint
	 * with a nonzero size.
	 */
	private int old_width, old_height;

	/**
	 *  Creates a new tool bar; orientation defaults to
	 *  <code>HORIZONTAL</code>.
	 */
	public DFToolBar() {
		super();
		init();
	}


	public DFToolBar(int orientation) {
		super(orientation);
		init();
	}


	public DFToolBar(String name) {
		super(name);
		init();
	}


	public DFToolBar(String name, int orientation) {
		super(name, orientation);
		init();
	}


	/**
	 * Every constructor calls this after the superclass constructor, so the FlowLayout with 5
	 * pixel gaps replaces whatever layout the superclass set.
	 */
	private void init() {
		setLayout( new FlowLayout(FlowLayout.LEFT, 5, 5) );
	}


	/**
	 *  Method adds a label to the right side of any docked tool bar
	 */
	public void setLogoIcon(ImageIcon logo) {
		this.logo = logo;
	}


	/**
	 *  Method that lets you choose the position of the tool bar logo image
	 */
	public void setLogoIcon(ImageIcon logo, int position) {
		// Position 1 paints the logo at the right edge, 0 adds it as the first component; any
		// other value shows no logo.
		this.logo = logo;
		this.position = position;

		if (position == 0) {
			JLabel logo_label = new JLabel(logo);
			// Each call with position 0 inserts another label at index 0, so repeated calls stack
			// several logos.
			add(logo_label, 0);
		}
	}


	public Dimension getPreferredSize() {
		Dimension dim = super.getPreferredSize();

		// The preferred height is always forced to the theme height, whatever the contents need;
		// the width is kept from the superclass.
		if (dim.height != HEIGHT) {
			dim.height = HEIGHT;
		}


		return dim;
	}


	public String getUIClassID() {
		return uiClassID;
	}


	/**
	 * Creates a new button which dispatches the action to the specified listener and
	 * add it to the end of the bar
	 */
	public JButton add(Action a) {
		// The button is created from the action first and the action is then set on it, so the
		// action's own properties are applied after the values createActionComponent copied.
		JButton b = createActionComponent( a );

		b.setAction( a );
		add( b );

		return b;
	}


	/**
	 *  Appends a separator of default size to the toolbar.
	 */
	public void addSeparator() {
		// Default separator is 30 by 10 pixels rather than the look and feel's default size.
		JToolBar.Separator s = new JToolBar.Separator( new Dimension( 30, 10 ) );
		add( s );
	}


	/**
	 *  Appends a separator of specified size to the toolbar.
	 */
	public void addSeparator( Dimension size ) {
		JToolBar.Separator s = new JToolBar.Separator( size );
		add( s );
	}


	/**
	 * Three vertical bands: a 5 pixel top strip, the middle from y=5 to h-5, and a 5 pixel bottom
	 * strip; with h=40 the middle runs from 5 to 35.
	 */
	private void calculateGradients(int w, int h) {
		upGrad = new GradientPaint(w / 2, 0, upLight, w / 2, 5, upDark);
		centerGrad = new GradientPaint(w / 2, 5, centerLight, w / 2, h - 5, centerDark);
		downGrad = new GradientPaint(w / 2, h - 5, downLight, w / 2, h, downDark);
	}


	public void paintComponent(Graphics g) {
		super.paintComponent(g);

		int w = getWidth();
		int h = getHeight();

		// Gradients depend on size, so they are rebuilt before filling; the fills below need them
		// to be non-null.
		if (w != old_width || h != old_height) {
			calculateGradients(w, h);
		}

		Graphics2D g2 = (Graphics2D) g;

		g2.setPaint(upGrad);
		g2.fillRect(0, 0, w, 5);

		g2.setPaint(centerGrad);
		// When h is below 10 the middle height is negative and nothing is filled, and the top and
		// bottom strips overlap.
		g2.fillRect(0, 5, w, h - 10);

		g2.setPaint(downGrad);
		g2.fillRect(0, h - 5, w, 5);


		// The logo is drawn last so it sits above the gradient, aligned to the right edge at y=0.
		if (logo != null && position == 1) {
			int logo_w = logo.getIconWidth();
			g.drawImage(logo.getImage(), w - logo_w, 0, this);
		}
	}


	/**
	 * Factory method which creates the <code>JButton</code> for
	 * <code>Action</code>s added to the <code>JToolBar</code>.
	 */
	protected JButton createActionComponent( Action a ) {
		// A null action gives a button with no icon or tooltip that is enabled.
		final Icon icon = (a != null) ? (Icon)a.getValue( Action.SMALL_ICON ) : null;
		boolean enabled = (a != null) ? a.isEnabled() : true;
		String tooltip = (a != null) ? (String)a.getValue( Action.NAME ) : null;

		JButton b = new DFToolBarButton( icon ) {
				protected PropertyChangeListener createActionPropertyChangeListener(Action a) {
					// The bar's own listener is preferred; the button's default listener is used
					// only when that returns null.
					PropertyChangeListener pcl = createActionChangeListener(this);
					if ( pcl == null ) {
						pcl = super.createActionPropertyChangeListener( a );
					}
					return pcl;
				}
			};

		if ( icon != null ) {
			// Icon buttons hide the action's text and show only the icon.
			b.putClientProperty("hideActionText", Boolean.TRUE);
		}
		b.setHorizontalTextPosition(SwingConstants.CENTER);
		b.setVerticalTextPosition(SwingConstants.BOTTOM);
		b.setEnabled( enabled );
		b.setToolTipText( tooltip );
		b.setBorder(null);
		b.setBackground(UIManager.getColor("Panel.background"));

		return b;
	}
}
