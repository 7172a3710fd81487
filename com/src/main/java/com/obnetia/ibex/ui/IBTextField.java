package com.obnetia.ibex.ui;

import com.obnetia.pos.ui.ITextField;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.text.Document;

/**
 * Text Input Field.
 */
public class IBTextField extends JTextField implements ITextField {

	/** UIClassID. For internal use only. */
	private static final String uiClassID = "IBTextFieldUI";

	/** Outer focus border color. */
	private Color	focusOuter = UIManager.getColor( "IBComponent.focusOuter" );

	/** Inner focus border color. */
	private Color	focusInner = UIManager.getColor( "IBComponent.focusInner" );

	/** Focused mode? */
	private boolean	focused = false;

	/** Auto selection mode? */
	private boolean auto_selection = false;

	/**
	 * Class constructor.
	 */
	public IBTextField() {
		super();
		// isFocusPainted is overridable, so subclasses can turn off the focus listener. Because it
		// is called from the constructor, an override must not rely on subclass fields.
		if ( isFocusPainted() ) registerFocusRenderer();
	}

	/**
	 * Class constructor.
	 */
	public IBTextField( Document doc, String text, int columns ) {
		super( doc, text, columns );
		if ( isFocusPainted() ) registerFocusRenderer();
	}

	/**
	 * Class constructor.
	 */
	public IBTextField( int columns ) {
		super( columns );
		if ( isFocusPainted() ) registerFocusRenderer();
	}

	/**
	 * Class constructor.
	 */
	public IBTextField( String text ) {
		super( text );
		if ( isFocusPainted() ) registerFocusRenderer();
	}

	/**
	 * Class constructor.
	 */
	public IBTextField( String text, int columns ) {
		super( text, columns );
		if ( isFocusPainted() ) registerFocusRenderer();
	}

	/** Sets auto selection mode. If true, this component will select all text 
	 *	when focus gained. */
	public void setAutoSelectionMode( boolean selection ) {
		this.auto_selection = selection;
	}

	/**
	 * Returns ID of UI rendered.
	 */
	public String getUIClassID() {
		return uiClassID;
	}

	/**
	 * Always returns true.
	 * @return true.
	 */
	protected boolean isFocusPainted() {
		return true;
	}

	/**
	 * Registers focus listener.
	 */
	private void registerFocusRenderer() {
		addFocusListener( new FocusListener() {
			public void focusGained( FocusEvent ev ) {
				focused = true;
				// Selecting all text on focus lets new typing replace the old value. Losing focus
				// clears the selection.
				if ( auto_selection ) selectAll();
				repaint();
			}
			public void focusLost( FocusEvent ev ) {
				focused = false;
				if ( auto_selection ) select( 0, 0 );
				repaint();
			}
		} );
	}

	/**
	 * Paints component.
	 */
	public void paint( Graphics g ) {
		// The focus rings are drawn after super.paint, so they sit on top of the border and the
		// children.
		super.paint( g );
		if ( this.focused ) {
			paintFocus( g );
		}
	}

	/**
	 * Paints focus mode.
	 */
	private void paintFocus( Graphics g ) {
		// Colour and composite are saved and restored so that later painting on the same Graphics
		// is not affected.
		Dimension	rect = this.getSize();
		Color old = g.getColor();
		Graphics2D g2 = ( Graphics2D )g;
		Composite	old_ac = g2.getComposite();
		AlphaComposite ac = AlphaComposite.getInstance( AlphaComposite.SRC_OVER, 0.7f );
		g2.setComposite( ac );
		g.setColor( focusOuter );
		// Two nested rectangles are drawn, an outer one at 70% opacity and an inner one at 30%.
		// For an 80x20 field, the outer spans 1..78 x 1..18 and the inner spans 2..77 x 2..17.
		g.drawRect( 1, 1, rect.width-3, rect.height-3 );
		ac = AlphaComposite.getInstance( AlphaComposite.SRC_OVER, 0.3f );
		g2.setComposite( ac );
		g.setColor( focusInner );
		g.drawRect( 2, 2, rect.width-5, rect.height-5 );
		g.setColor( old );
		g2.setComposite( old_ac );
	}
}
