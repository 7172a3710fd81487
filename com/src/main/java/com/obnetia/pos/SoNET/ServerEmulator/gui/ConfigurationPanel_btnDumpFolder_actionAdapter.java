/*
 * An ActionListener that keeps the ConfigurationPanel it was built with and passes each event
 * unchanged to btnDumpFolder_actionPerformed.
 */
package com.obnetia.pos.SoNET.ServerEmulator.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConfigurationPanel_btnDumpFolder_actionAdapter implements ActionListener
{
    ConfigurationPanel adaptee;

    ConfigurationPanel_btnDumpFolder_actionAdapter(ConfigurationPanel adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.btnDumpFolder_actionPerformed(e);
    }
}
