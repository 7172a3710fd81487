package com.obnetia.ibex.ui;

import javax.swing.JTabbedPane;

/**
 * Tabbed panel in looked or not.
 */
public class IBTabbedPane extends JTabbedPane {

	/** UIClassID. For internal use only. */
	private static final String uiClassID = "IBTabbedPaneUI";

	/**
	 * Class constructor.
	 */
	public IBTabbedPane() {
		super();
	}

	/**
	 * Class constructor.
	 */
	public IBTabbedPane( int tabPlacement ) {
		super( tabPlacement );
	}

	/**
	 * Class constructor.
	 */
	public IBTabbedPane( int tabPlacement, int tabLayoutPolicy ) {
		super( tabPlacement, tabLayoutPolicy );
	}

	/**
	 * Returns ID of UI rendered.
	 */
	public String getUIClassID() {
		// This key is what UIManager looks up to find the UI delegate. A delegate must be
		// registered under this name or installing the UI fails.
		return uiClassID;
	}
}
