/*
 * Forwards clicks on the target browse button to AutoDumpUtility.btnTarget_actionPerformed, as the
 * listener that jbInit registers there.
 */
package com.obnetia.pos.SoNET.ServerEmulator.utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AutoDumpUtility_btnTarget_actionAdapter implements ActionListener
{
  AutoDumpUtility adaptee;

  AutoDumpUtility_btnTarget_actionAdapter(AutoDumpUtility adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.btnTarget_actionPerformed(e);
  }
}
