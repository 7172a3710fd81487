/*
 * Forwards clicks on the Cancel button to NewPlugin.btnCancel_actionPerformed, which clears the
 * results and hides the dialog.
 */
package com.obnetia.pos.SoNET.ServerEmulator.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NewPlugin_btnCancel_actionAdapter implements ActionListener
{
	NewPlugin adaptee;

	NewPlugin_btnCancel_actionAdapter(NewPlugin adaptee)
	{
		this.adaptee = adaptee;
	}
	
	public void actionPerformed(ActionEvent e)
	{
		adaptee.btnCancel_actionPerformed(e);
	}
}
