/*
 * An ActionListener that keeps the ESMainWindow it was built with and passes each event to
 * btnRun_actionPerformed.
 */
package com.obnetia.pos.SoNET.ServerEmulator.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ESMainWindow_btnRun_actionAdapter implements ActionListener
{
    ESMainWindow adaptee;

    ESMainWindow_btnRun_actionAdapter(ESMainWindow adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.btnRun_actionPerformed(e);
    }
}
