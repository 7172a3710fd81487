package com.obnetia.ibex.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * Panel with tab-buttons.
 */
public class IBTabButtonsPanel extends JPanel {

	/** List of IBTabObservers. */
	private ArrayList observers = new ArrayList();

	/** Top border color. */
	private Color top_border_color = new Color( 149, 150, 154 );

	/** Bottom border color. */
	private Color bottom_border_color = new Color( 59, 64, 70 );

	/** Left and right border color. */
	private Color side_border_color = new Color( 93, 98, 104 );

	/** Background color. For internal use only. */
	private Color back = UIManager.getColor( "Panel.background" );

	/** List of IBTabs. */
	private Vector tabs = new Vector();
	
  /** Center panel. */
  private JPanel center = new JPanel();

	/**
	 * Class constructor.
	 */
	public IBTabButtonsPanel() {
		// Focusable so the panel itself can hold focus; each tab is made focusable in its own
		// constructor.
		setFocusable( true );
		// The 1-pixel vertical gap keeps the center row clear of the top and bottom border lines
		// drawn in paintComponent.
		setLayout( new BorderLayout( 0, 1 ) );
		center.setLayout( new GridLayout( 1, 0, 0, 0 ) );
		center.setOpaque( false );

		// The pads exist only to size the border regions. A 13000 width with zero height makes
		// BorderLayout give the north and south strips no height beyond the vgap.
		JPanel	up_pad = new JPanel() {
			public Dimension getPreferredSize() {
				return new Dimension( 13000, 0 );
			}
		};
		up_pad.setOpaque( false );
		JPanel	down_pad = new JPanel() {
			public Dimension getPreferredSize() {
				return new Dimension( 13000, 0 );
			}
		};
		down_pad.setOpaque( false );
		// The side pads are 1 pixel wide, which leaves room for the left and right border lines.
		// No pad is added to EAST, so only the left side gets one.
		JPanel	left_pad = new JPanel() {
			public Dimension getPreferredSize() {
				return new Dimension( 1, 13000 );
			}
		};
		left_pad.setOpaque( false );
		JPanel	right_pad = new JPanel() {
			public Dimension getPreferredSize() {
				return new Dimension( 1, 13000 );
			}
		};
		right_pad.setOpaque( false );
		add( up_pad, BorderLayout.NORTH );
		add( down_pad, BorderLayout.SOUTH );
		add( left_pad, BorderLayout.WEST );
		add( center, BorderLayout.CENTER );
	}

	/**
	 * Adds IBTabObserver.
	 */
	public void addTabObserver( IBTabObserver observer ) {
		// The same observer may be added twice, and it is then notified twice per selection.
		observers.add( observer );
	}

	/**
	 * Removes IBTabObserver.
	 */
	public void removeTabObserver( IBTabObserver observer ) {
		observers.remove( observer );
	}

	/**
	 * Removes all IBTabObsevers.
	 */
	public void removeAllObservers() {
		observers.clear();
	}

	/**
	 * Adds tab (icon+text) to this panel.
	 */
	public void addTab( ImageIcon icon, String text ) {
		IBTab	tab = new IBTab( icon, text );
		// The tab's index in tabs must match its position in center, because selection and
		// painting look tabs up by indexOf.
		tabs.add( tab );
		center.add( tab );
	}

	/**
	 * Adds tab (text only) to this panel.
	 */
	public void addTab( String text ) {
		IBTab	tab = new IBTab( null, text );
		tabs.add( tab );
		center.add( tab );
	}

	/**
	 * Adds tab (icon only) to this panel. 
	 */
	public void addTab( ImageIcon icon ) {
		IBTab	tab = new IBTab( icon, null );
		tabs.add( tab );
		center.add( tab );
	}

	/**
	 * Sets selected index.
	 */
	public void setSelected( int index ) {
		// Only the upper bound is checked. A negative index selects no tab, fires no notification,
		// and still repaints.
		if ( index >= tabs.size() ) 
			throw new ArrayIndexOutOfBoundsException( index );

		for ( int i = 0; i < tabs.size(); i++ ) {
			IBTab	tab = ( IBTab )tabs.get( i );
			if ( i == index ) {
				tab.setSelected( true );
				// Observers are notified inside the loop, before later tabs are deselected. A
				// listener that reads tab state during the callback may still see the old
				// selection.
				notifyObservers( index );
			} else {
				tab.setSelected( false );
			}
		}
		repaint();
	}

	/**
	 * Notifys all IBTabObservers when new tab selected.
	 */
	private void notifyObservers( int selectedIndex ) {
		// Observers are called in the order they were added.
		for ( int i = 0; i < observers.size(); i++ ) {
			IBTabObserver	o = ( IBTabObserver )observers.get( i );
			o.tabSelected( selectedIndex );
		}
	}

	/**
	 * Paints panel.
	 */
	public void paintComponent( Graphics g ) {
		super.paintComponent( g );
			
		Container	parent = this.getParent();
		// The outer frame takes the parent's background so the corners blend in, and the value is
		// cached in back for when there is no parent.
		if ( parent != null ) back = parent.getBackground();
		int w = this.getWidth();
		int h = this.getHeight();

		g.setColor( back );
		g.drawRect( 0, 0, w, h );

		// With no tabs, the fill is skipped and only the border is drawn.
		int last_tab_index = tabs.size()-1;
		IBTab		last_tab = last_tab_index >= 0 ? ( IBTab )tabs.get( last_tab_index ) : null;
		// The panel is filled with the last tab's colour so the 1-pixel gaps around the grid match
		// the rightmost tab.
		if ( last_tab == null ) {
			// Nothing to fill.
		} else if ( last_tab.isSelected() ) {
			g.setColor( last_tab.selected_back );
			g.fillRect( 1, 1, w-2, h-2 );
		} else {
			g.setColor( last_tab.deselected_back );
			g.fillRect( 1, 1, w-2, h-2 );
		}

		g.setColor( top_border_color );
		// Each border line stops 1 pixel short at both ends, leaving the four corners in the
		// background colour for a rounded look.
		g.drawLine( 1, 0, w-2, 0 );
		g.setColor( bottom_border_color );
		g.drawLine( 1, h-1, w-2, h-1 );
		g.setColor( side_border_color );
		g.drawLine( 0, 1, 0, h-2 );
		g.drawLine( w-1, 1, w-1, h-2 );
	}





	/**
	 * Single panel-tab.
	 * 
	 */
	private class IBTab extends JComponent {

		/** Image icon. */
		private ImageIcon		icon;

		/** Text. */
		private String			text;

		/** Selected tab? */
		private boolean			selected = false;

		/** Icon offset in pixels. */
		private int				ICON_OFFSET = 7;

		/** Gap between icon and text. */
		private int				ICON_TEXT_GAP = 7;

		/** Selected tab background color. */
		private Color			selected_back = new Color( 77, 103, 128 );

		/** Deselected tab background color. */
		private Color			deselected_back = new Color( 147, 175, 199 );

		/** Upper decorating line color in the selected mode. */
		private Color			up_1_sel_decor = new Color( 113,134,153 );

		/** Second upper decorating line color in the selected mode. */
		private Color			up_2_sel_decor = new Color( 90,115,137 );

		/** First lower decorating line color in the selected mode. */
		private Color			down_1_sel_decor = new Color( 71,93,116 );

		/** Second lower decorating line color in the selected mode. */
		private Color			down_2_sel_decor = new Color( 59,81,102 );

		/** Upper decorating line color in the deselected mode. */
		private Color			up_1_desel_decor = new Color( 169,192,210 );

		/** Second upper decorating line color in the deselected mode. */
		private Color			up_2_desel_decor = new Color( 154,179,201 );

		/** First lower decorating line color in the deselected mode. */
		private Color			down_1_desel_decor = new Color( 134,162,186 );

		/** Second lower decorating line color in the deselected mode. */
		private Color			down_2_desel_decor = new Color( 113,135,156 );

		/** Dark border color in the selected mode. */
		private Color			sel_dark_border = new Color( 53,63,64 );

		/** Dark border color in the deselected mode. */
		private Color			desel_dark_border = new Color( 94,99,102 );

		/** Light border color in the selected mode. */
		private Color			sel_light_border = new Color( 147,175,197 );

		/** Light border color in the deselected mode. */
		private Color			desel_light_border = new Color( 191,218,235 );

		/**
		 * Class constructor.
		 */
		public IBTab( ImageIcon icon, String text ) {
			this.icon = icon;
			this.text = text;
			setFont( UIManager.getFont( "IBComponent.verySmallFont" ) );

			addMouseListener( new MouseAdapter() {
				public void mousePressed( MouseEvent ev ) {
					// Pressing the already selected tab does nothing, so observers are not
					// notified again.
					if ( selected ) return;
					int index = tabs.indexOf( IBTab.this );
					IBTabButtonsPanel.this.setSelected( index );
					// Focus is requested after selection. The focus listener then sees selected as
					// true and does not select a second time.
					IBTab.this.requestFocus();
				}
			} );

			addFocusListener( new FocusListener() {
				public void focusGained( FocusEvent ev ) {
					// Keyboard focus traversal also selects the tab, so tabbing through the tabs
					// changes the selection.
					if ( !selected ) {
						int index = tabs.indexOf( IBTab.this );
						IBTabButtonsPanel.this.setSelected( index );
					}
				}
				public void focusLost( FocusEvent ev ) {}
			} );
			setFocusable( true );
		}

		/**
		 * Sets select mode.
		 */
		public void setSelected( boolean selected ) {
			this.selected = selected;
		}

		/**
		 * Gets select mode.
		 */
		public boolean isSelected() {
			return selected;
		}

		/**
		 * Paints single tab.
		 */
		public void paintComponent( Graphics g ) {
			super.paintComponent( g );
			int	icon_w = 0;
			int w = this.getWidth();
			int h = this.getHeight();

			if ( selected ) {	
				g.setColor( selected_back );
				g.fillRect( 0, 0, w, h );

				g.setColor( up_1_sel_decor );
				g.drawLine( 0, 0, w, 0 );
				g.setColor( up_2_sel_decor );
				g.drawLine( 0, 1, w, 1 );
				g.setColor( down_1_sel_decor );
				// The two lower decoration lines use h-2 and h-1. For a tab 2 pixels high or less,
				// they overlap the upper lines.
				g.drawLine( 0, h-2, w, h-2 );
				g.setColor( down_2_sel_decor );
				g.drawLine( 0, h-1, w, h-1 );

				int	index = tabs.indexOf( this );
				int tabs_count = tabs.size()-1;
				// The last tab gets no right separator and the first tab gets no left highlight,
				// so the outer edges are left to the panel border.
				if ( index != tabs_count ) {
					g.setColor( sel_dark_border );
					g.drawLine( w-1, 1, w-1, h-2 );
				}
				if ( index != 0 ) {
					// A selected tab uses the deselected light colour for its left edge.
					// sel_light_border is never read.
					g.setColor( desel_light_border );
					g.drawLine( 0, 1, 0, h-2 );
				}
			} else {
				g.setColor( deselected_back );
				g.fillRect( 0, 0, w, h );

				g.setColor( up_1_desel_decor );
				g.drawLine( 0, 0, w, 0 );
				g.setColor( up_2_desel_decor );
				g.drawLine( 0, 1, w, 1 );
				g.setColor( down_1_desel_decor );
				g.drawLine( 0, h-2, w, h-2 );
				g.setColor( down_2_desel_decor );
				g.drawLine( 0, h-1, w, h-1 );

				int	index = tabs.indexOf( this );
				int tabs_count = tabs.size()-1;
				if ( index != tabs_count ) {
					g.setColor( desel_dark_border );
					g.drawLine( w-1, 1, w-1, h-2 );
				}
				if ( index != 0 ) {
					g.setColor( desel_light_border );
					g.drawLine( 0, 1, 0, h-2 );
				}
			}	

			if ( icon != null ) {
				icon_w = icon.getIconWidth();
				int icon_h = icon.getIconHeight();
				// The icon is centred vertically at ICON_OFFSET. Its width then pushes the text
				// start to the right.
				int y = ( this.getHeight()-icon_h )/2;
				g.drawImage( icon.getImage(), ICON_OFFSET, y, icon_w, icon_h, this );
			}

			if ( this.text != null ) {
				// For example, a 16-pixel icon puts the text at x = 7+16+7 = 30. With no icon, the
				// text starts at x = 14.
				int x = ICON_OFFSET+icon_w+ICON_TEXT_GAP;
				FontMetrics fm = g.getFontMetrics();
				int height = fm.getHeight();
				// This gives the baseline: the centred line box top plus its height, raised 2
				// pixels. For a font height of 12 in a 24-pixel tab, y = 6+12-2 = 16.
				int y = ( h-height )/2+height-2;
				if ( selected ) {
					g.setColor( Color.white );
				} else {
					g.setColor( Color.black );
				}
				g.drawString( text, x, y );
			}
		}
	}









}
