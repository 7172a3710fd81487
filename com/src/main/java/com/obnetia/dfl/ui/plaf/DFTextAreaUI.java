/*
 * Gives every text area a new basic text area delegate, one instance per component, through
 * createUI.
 */
package com.obnetia.dfl.ui.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTextAreaUI;

/**
 * TextAreaUI implementation under the "TextArea." keys.
 */
public class DFTextAreaUI extends BasicTextAreaUI {

	public static ComponentUI createUI(JComponent c) {
		return new DFTextAreaUI();
	}
}
