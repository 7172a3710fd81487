/*
 * Forwards clicks on the path button to NewConfiguration.btnPath_actionPerformed, passing the
 * ActionEvent unchanged to the dialog it was built with.
 */
package com.obnetia.pos.SoNET.ServerEmulator.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NewConfiguration_btnPath_actionAdapter implements ActionListener
{
	NewConfiguration adaptee;

	NewConfiguration_btnPath_actionAdapter(NewConfiguration adaptee)
	{
		this.adaptee = adaptee;
	}
	
	public void actionPerformed(ActionEvent e)
	{
		adaptee.btnPath_actionPerformed(e);
	}
}
