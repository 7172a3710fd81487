/*
 * Forwards clicks on the OK button to NewPlugin.btnOk_actionPerformed, which stores the typed
 * names and hides the dialog.
 */
package com.obnetia.pos.SoNET.ServerEmulator.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NewPlugin_btnOk_actionAdapter implements ActionListener
{
	NewPlugin adaptee;

	NewPlugin_btnOk_actionAdapter(NewPlugin adaptee)
	{
		this.adaptee = adaptee;
	}
	
	public void actionPerformed(ActionEvent e)
	{
		adaptee.btnOk_actionPerformed(e);
	}
}
