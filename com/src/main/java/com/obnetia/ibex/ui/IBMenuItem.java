package com.obnetia.ibex.ui;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JMenuItem;

/**
 * Menu item that draws through the delegate registered under "IBMenuItemUI" in the UIManager
 * defaults; constructors only forward to JMenuItem.
 */
public class IBMenuItem extends JMenuItem {
    private static final String	uiClassID = "IBMenuItemUI";

	public IBMenuItem() {
		super();
	}
	public IBMenuItem(Action a) {
		super(a);
	}
    public IBMenuItem(Icon i) {
		super(i);
    }
    public IBMenuItem(String s) {
		super(s);
    }
    public IBMenuItem(String s, Icon i) {
		super(s, i);
    }
    public IBMenuItem(String s, int c) {
		super(s, c);
    }


    /**
     * Returns the suffix used to construct the name of the UI class used
     * to render this component. Return the string "IBMenuItemUI".
     *
     * @return the string "IBMenuItemUI"
     */
    public String getUIClassID() {
		return uiClassID;
    }
}
