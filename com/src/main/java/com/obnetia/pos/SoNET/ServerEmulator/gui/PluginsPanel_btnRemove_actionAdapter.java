/*
 * Forwards clicks on the remove button to PluginsPanel.btnRemove_actionPerformed, which deletes
 * the selected plugin row from the table.
 */
package com.obnetia.pos.SoNET.ServerEmulator.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PluginsPanel_btnRemove_actionAdapter implements ActionListener
{
	PluginsPanel adaptee;

	PluginsPanel_btnRemove_actionAdapter(PluginsPanel adaptee)
	{
		this.adaptee = adaptee;
	}
	
	public void actionPerformed(ActionEvent e)
	{
		adaptee.btnRemove_actionPerformed(e);
	}
}
