package com.obnetia.ibex.ui;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JRadioButton;

/**
 * Radio button drawn through the delegate registered under "IBRadioButtonUI"; constructors only
 * forward to JRadioButton.
 */
public class IBRadioButton extends JRadioButton {
	private static final String	uiClassID = "IBRadioButtonUI";

	public IBRadioButton() {
		super();
	}
	public IBRadioButton(Action a) {
		super(a);
	}
	public IBRadioButton(Icon i) {
		super(i);						 
	}
	public IBRadioButton(Icon i, boolean s) {
		super(i, s);
	}
	public IBRadioButton(String s) {
		super(s);
	}
	public IBRadioButton(String s, boolean b) {
		super(s, b);
	}
	public IBRadioButton(String s, Icon i) {
		super(s, i);
	}
	public IBRadioButton(String s, Icon i, boolean b) {
		super(s, i, b);
	}

	/**
     * Returns the suffix used to construct the name of the UI class used
     * to render this component. Return the string "IBRadioButtonUI".
     *
     * @return the string "IBRadioButtonUI"
     */
    public String getUIClassID() {
		return uiClassID;
    }
}
