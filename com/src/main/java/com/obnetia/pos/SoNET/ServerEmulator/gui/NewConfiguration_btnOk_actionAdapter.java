/*
 * An ActionListener that keeps the NewConfiguration it was built with and passes each event
 * unchanged to btnOk_actionPerformed.
 */
package com.obnetia.pos.SoNET.ServerEmulator.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NewConfiguration_btnOk_actionAdapter implements ActionListener
{
    NewConfiguration adaptee;

    NewConfiguration_btnOk_actionAdapter(NewConfiguration adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.btnOk_actionPerformed(e);
    }
}
