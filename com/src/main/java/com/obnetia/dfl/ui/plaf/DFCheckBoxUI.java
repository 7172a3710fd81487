/*
 * Gives check boxes the radio-button painting of its superclass, with their own UIManager keys. A
 * single shared instance serves every check box. Each button has rollover turned on when its UI is
 * created, and installDefaults swaps in the check box icon, colors and font.
 */
package com.obnetia.dfl.ui.plaf;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;

/**
 * CheckBoxUI implementation.
 */
public class DFCheckBoxUI extends DFRadioButtonUI {

	/**
	 * The instance is shared by all check boxes, so it must not hold per-button state.
	 */
	private static final DFCheckBoxUI checkboxUI = new DFCheckBoxUI();
	private static final String propertyPrefix = "CheckBox" + ".";

	/**
	 * Rollover is turned on for each button as its UI is created.
	 */
	public static ComponentUI createUI(JComponent b) {
		((AbstractButton) b).setRolloverEnabled(true);
		return checkboxUI;
	}
	
	@Override
	public String getPropertyPrefix() {
		return propertyPrefix;
	}

	// ******************************
	// Install Defaults
	// ******************************
	@Override
	protected void installDefaults(AbstractButton b) {
		super.installDefaults(b);
		// The inherited icon field is replaced after the superclass defaults are installed, so the
		// check box icon takes precedence.
		icon = UIManager.getIcon(propertyPrefix + "icon");

		/* Install colors, font */
		LookAndFeel.installColorsAndFont(b, propertyPrefix
				+ "background", propertyPrefix + "foreground",
				propertyPrefix + "font");
	}
}
