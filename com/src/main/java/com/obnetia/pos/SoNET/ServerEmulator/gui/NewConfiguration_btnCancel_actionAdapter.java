/*
 * An ActionListener that keeps the NewConfiguration it was built with and passes each event
 * unchanged to btnCancel_actionPerformed.
 */
package com.obnetia.pos.SoNET.ServerEmulator.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NewConfiguration_btnCancel_actionAdapter implements ActionListener
{
    NewConfiguration adaptee;

    NewConfiguration_btnCancel_actionAdapter(NewConfiguration adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.btnCancel_actionPerformed(e);
    }
}
