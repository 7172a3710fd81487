/*
 * Gives each password field its own new basic password field delegate.
 */
package com.obnetia.dfl.ui.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPasswordFieldUI;

/**
 * PasswordFieldUI implementation under the "PasswordField." keys.
 */
public class DFPasswordFieldUI extends BasicPasswordFieldUI {

	public static ComponentUI createUI(JComponent c) {
		return new DFPasswordFieldUI();
	}
}
