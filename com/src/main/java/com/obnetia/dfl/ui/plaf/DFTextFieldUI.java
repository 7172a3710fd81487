/*
 * Gives every text field a new Metal text field delegate, with one instance created per component
 * through createUI.
 */
package com.obnetia.dfl.ui.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalTextFieldUI;

/**
 * TextFieldUI implementation under the "TextField." keys.
 */
public class DFTextFieldUI extends MetalTextFieldUI {

	public static ComponentUI createUI(JComponent c) {
		return new DFTextFieldUI();
	}
}
