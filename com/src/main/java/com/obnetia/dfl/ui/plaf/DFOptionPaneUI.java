/*
 * Option pane delegate that looks up a message icon in the UIManager by message type. It falls
 * back to the basic delegate's icon.
 */
package com.obnetia.dfl.ui.plaf;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicOptionPaneUI;

/**
 * OptionPaneUI implementation showing the "DFComponent." message icons.
 */
public class DFOptionPaneUI extends BasicOptionPaneUI {

	public static ComponentUI createUI(JComponent c) {
		return new DFOptionPaneUI();
	}

	/**
	 * Prefix of the message icon keys.
	 */
	protected String getIconPrefix() {
		return "DFComponent.";
	}

	@Override
	protected Icon getIconForType(int messageType) {
		String name = null;
		// PLAIN_MESSAGE or any other type leaves name null, so no key is looked up and the basic
		// delegate decides.
		switch (messageType) {
		case JOptionPane.ERROR_MESSAGE:
			name = "errorIcon";
			break;
		case JOptionPane.INFORMATION_MESSAGE:
			name = "infoIcon";
			break;
		case JOptionPane.WARNING_MESSAGE:
			name = "warningIcon";
			break;
		case JOptionPane.QUESTION_MESSAGE:
			name = "queryIcon";
			break;
		}
		// For ERROR_MESSAGE the key is "DFComponent.errorIcon". A missing key also falls back to
		// the basic icon.
		Icon icon = (name == null) ? null : UIManager.getIcon(getIconPrefix() + name);
		return (icon != null) ? icon : super.getIconForType(messageType);
	}
}
