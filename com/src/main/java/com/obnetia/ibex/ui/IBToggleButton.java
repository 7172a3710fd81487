package com.obnetia.ibex.ui;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JToggleButton;

/**
 * ToggleButton in looked or not.
 * Displays icons or text with icons and status display.
 */
public class IBToggleButton extends JToggleButton {

	/** UIClassID. For internal use only. */
	private static final String uiClassID = "IBToggleButtonUI";

	/**
	 * Class constructor.
	 */
	public IBToggleButton() {
		super();
	}

	/**
	 * Class constructor.
	 */
	public IBToggleButton( Action a ) {
		super( a );
	}

	/**
	 * Class constructor.
	 */
	public IBToggleButton( Icon icon ) {
		super( icon );
	}

	/**
	 * Class constructor.
	 */
	public IBToggleButton( Icon icon, boolean selected ) {
		super( icon, selected );
	}

	/**
	 * Class constructor.
	 */
	public IBToggleButton( String text ) {
		super( text );
	}

	/**
	 * Class constructor.
	 */
	public IBToggleButton( String text, boolean selected ) {
		super( text, selected );
	}

	/**
	 * Class constructor.
	 */
	public IBToggleButton( String text, Icon icon ) {
		super( text, icon );
	}

	/**
	 * Class constructor.
	 */
	public IBToggleButton( String text, Icon icon, boolean selected ) {
		super( text, icon, selected );
	}

	/**
	 * Returns ID of UI rendered.
	 */
	public String getUIClassID() {
		// This key is what UIManager uses to find the UI delegate. A delegate must be registered
		// under this name.
		return uiClassID;
	}
}
