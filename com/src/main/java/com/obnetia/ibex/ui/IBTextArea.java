package com.obnetia.ibex.ui;

import javax.swing.JTextArea;
import javax.swing.text.Document;

/**
 * Multiline text input area with looks. 
 */
public class IBTextArea extends JTextArea {

	/** UIClassID. For internal use only. */
	private static final String uiClassID = "IBTextAreaUI";

	/**
	 * Class constructor.
	 */
	public IBTextArea() {
		super();
	}

	/**
	 * Class constructor.
	 */
	public IBTextArea( Document doc ) {
		super( doc );
	}

	/**
	 * Class constructor.
	 */
	public IBTextArea( Document doc, String text, int rows, int columns ) {
		super( doc, text, rows, columns );
	}

	/**
	 * Class constructor.
	 */
	public IBTextArea( int rows, int columns ) {
		super( rows, columns );
	}

	/**
	 * Class constructor.
	 */
	public IBTextArea( String text ) {
		super( text );
	}

	/**
	 * Class constructor.
	 */
	public IBTextArea( String text, int rows, int columns ) {
		super( text, rows, columns );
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
