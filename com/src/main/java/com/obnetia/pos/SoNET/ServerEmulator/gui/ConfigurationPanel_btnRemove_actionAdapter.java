/*
 * An ActionListener that keeps the ConfigurationPanel it was built with and passes each event
 * unchanged to btnRemove_actionPerformed.
 */
package com.obnetia.pos.SoNET.ServerEmulator.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConfigurationPanel_btnRemove_actionAdapter implements ActionListener
{
    ConfigurationPanel adaptee;

    ConfigurationPanel_btnRemove_actionAdapter(ConfigurationPanel adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.btnRemove_actionPerformed(e);
    }
}
