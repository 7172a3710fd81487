package com.obnetia.ibex.ui;

import javax.swing.Action;
import javax.swing.JMenu;

/**
 * Swing component whose look comes from the delegate registered under "IBMenuUI" in the UIManager
 * defaults.
 */
public class IBMenu extends JMenu {
    private static final String	uiClassID = "IBMenuUI";

	public IBMenu() {
		super();
	}
	public IBMenu(Action a) {
		super(a);
	}
    public IBMenu(String s) {
		super(s);
    }
    public IBMenu(String s, boolean b) {
		super(s, b);
    }
    /**
     * Returns the suffix used to construct the name of the UI class used
     * to render this component. Return the string "IBMenuUI".
     *
     * @return the string "IBMenuUI"
     */
    public String getUIClassID() {
		return uiClassID;
    }
}
