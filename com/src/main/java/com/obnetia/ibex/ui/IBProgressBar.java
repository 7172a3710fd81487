package com.obnetia.ibex.ui;

import javax.swing.BoundedRangeModel;
import javax.swing.JProgressBar;

/**
 * Progress bar drawn through the delegate registered under "IBProgressBarUI".
 */
public class IBProgressBar extends JProgressBar {
    private static final String	uiClassID = "IBProgressBarUI";

	public IBProgressBar() {
		super();
	}
	public IBProgressBar(BoundedRangeModel b) {
		super(b);					   
	}
	public IBProgressBar(int o) {
		super(o);
	}
	public IBProgressBar(int min, int max) {
		super(min, max);
	}
	public IBProgressBar(int o, int min, int max) {
		super(o, min, max);
	}
    /**
     * Returns the suffix used to construct the name of the UI class used
     * to render this component. Return the string "IBProgressBarUI".
     *
     * @return the string "IBProgressBarUI"
     */
    public String getUIClassID() {
		return uiClassID;
    }
}
