/*
 * Forwards mouse clicks on the plugin table to PluginsPanel.tblPlugins_mouseClicked; other mouse
 * events keep MouseAdapter's empty defaults.
 */
package com.obnetia.pos.SoNET.ServerEmulator.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PluginsPanel_tblPlugins_mouseAdapter extends MouseAdapter
{
	PluginsPanel adaptee;

	PluginsPanel_tblPlugins_mouseAdapter(PluginsPanel adaptee)
	{
		this.adaptee = adaptee;
	}
	
	public void mouseClicked(MouseEvent e)
	{
		adaptee.tblPlugins_mouseClicked(e);
	}
}
