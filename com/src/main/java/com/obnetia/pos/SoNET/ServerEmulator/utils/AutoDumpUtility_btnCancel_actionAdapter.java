/*
 * Forwards Cancel button clicks to AutoDumpUtility.btnCancel_actionPerformed, as the
 * ActionListener that jbInit registers on that button.
 */
package com.obnetia.pos.SoNET.ServerEmulator.utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AutoDumpUtility_btnCancel_actionAdapter implements ActionListener
{
  AutoDumpUtility adaptee;

  AutoDumpUtility_btnCancel_actionAdapter(AutoDumpUtility adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.btnCancel_actionPerformed(e);
  }
}
