/*
 * Radio button delegate that changes only the defaults prefix and turns on rollover for each
 * button it is created for.
 */
package com.obnetia.dfl.ui.plaf;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicRadioButtonUI;

/**
 * RadioButtonUI implementation.
 */
public class DFRadioButtonUI extends BasicRadioButtonUI {

	/**
	 * One shared stateless instance is returned for every radio button.
	 */
	private static final DFRadioButtonUI radioButtonUI = new DFRadioButtonUI();
	/**
	 * With this prefix, installing defaults reads keys such as "RadioButton.icon".
	 */
	private static final String propertyPrefix = "RadioButton" + ".";

	public static ComponentUI createUI(JComponent b) {
		((AbstractButton) b).setRolloverEnabled(true);
		return radioButtonUI;
	}

	@Override
	public String getPropertyPrefix() {
		return propertyPrefix;
	}
}
