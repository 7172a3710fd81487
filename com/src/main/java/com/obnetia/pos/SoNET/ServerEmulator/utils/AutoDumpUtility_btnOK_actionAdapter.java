/*
 * Forwards OK button clicks to AutoDumpUtility.btnOK_actionPerformed, as the ActionListener that
 * jbInit registers on that button.
 */
package com.obnetia.pos.SoNET.ServerEmulator.utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AutoDumpUtility_btnOK_actionAdapter implements ActionListener
{
  AutoDumpUtility adaptee;

  AutoDumpUtility_btnOK_actionAdapter(AutoDumpUtility adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.btnOK_actionPerformed(e);
  }
}
