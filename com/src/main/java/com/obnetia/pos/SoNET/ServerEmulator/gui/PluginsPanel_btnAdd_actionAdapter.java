/*
 * Forwards clicks on the add button to PluginsPanel.btnAdd_actionPerformed, which opens the dialog
 * for a new plugin row.
 */
package com.obnetia.pos.SoNET.ServerEmulator.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PluginsPanel_btnAdd_actionAdapter implements ActionListener
{
	PluginsPanel adaptee;

	PluginsPanel_btnAdd_actionAdapter(PluginsPanel adaptee)
	{
		this.adaptee = adaptee;
	}
	
	public void actionPerformed(ActionEvent e)
	{
		adaptee.btnAdd_actionPerformed(e);
	}
}
