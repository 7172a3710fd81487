/*
 * Forwards action events to PluginsPanel.btnCancel_actionPerformed, passing the event on to the
 * panel it was constructed with.
 */
package com.obnetia.pos.SoNET.ServerEmulator.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PluginsPanel_btnCancel_actionAdapter implements ActionListener
{
	PluginsPanel adaptee;

	PluginsPanel_btnCancel_actionAdapter(PluginsPanel adaptee)
	{
		this.adaptee = adaptee;
	}
	
	public void actionPerformed(ActionEvent e)
	{
		adaptee.btnCancel_actionPerformed(e);
	}
}
