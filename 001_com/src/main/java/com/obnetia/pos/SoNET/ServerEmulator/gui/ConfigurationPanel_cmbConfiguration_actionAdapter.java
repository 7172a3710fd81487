package com.obnetia.pos.SoNET.ServerEmulator.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards combo selection actions to the panel's handler.
 */
class ConfigurationPanel_jComboBox1_actionAdapter implements ActionListener
{
    ConfigurationPanel adaptee;

    ConfigurationPanel_jComboBox1_actionAdapter(ConfigurationPanel adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jComboBox1_actionPerformed(e);
    }
}
