package com.obnetia.ibex.ui;

import javax.swing.BoundedRangeModel;
import javax.swing.JSlider;

/**
 * Slider drawn through the delegate registered under "IBSliderUI"; constructors only forward to
 * JSlider.
 */
public class IBSlider extends JSlider {
    private static final String	uiClassID = "IBSliderUI";

	public IBSlider() {
		super();
	}
	public IBSlider(BoundedRangeModel b) {
		super(b);
	}
	public IBSlider(int i) {
		super(i);
	}
	public IBSlider(int min, int max) {
		super(min, max);
	}
	public IBSlider(int min, int max, int value) {
		super(min, max, value);
	}
	public IBSlider(int o, int min, int max, int value) {
		super(o, min, max, value);
	}
    /**
     * Returns the suffix used to construct the name of the UI class used
     * to render this component. Return the string "IBSliderUI".
     *
     * @return the string "IBSliderUI"
     */
    public String getUIClassID() {
		return uiClassID;
    }
}
