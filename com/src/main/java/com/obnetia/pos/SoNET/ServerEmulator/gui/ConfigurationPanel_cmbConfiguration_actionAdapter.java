/*
 * An ActionListener that keeps the ConfigurationPanel it was built with and passes each event
 * unchanged to cmbConfiguration_actionPerformed.
 */
package com.obnetia.pos.SoNET.ServerEmulator.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConfigurationPanel_cmbConfiguration_actionAdapter implements ActionListener
{
    ConfigurationPanel adaptee;

    ConfigurationPanel_cmbConfiguration_actionAdapter(ConfigurationPanel adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.cmbConfiguration_actionPerformed(e);
    }
}
