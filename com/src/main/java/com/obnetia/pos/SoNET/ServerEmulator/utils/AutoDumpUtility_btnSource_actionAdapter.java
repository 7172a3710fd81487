/*
 * Forwards clicks on the source browse button to AutoDumpUtility.btnSource_actionPerformed, as the
 * listener that jbInit registers there.
 */
package com.obnetia.pos.SoNET.ServerEmulator.utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AutoDumpUtility_btnSource_actionAdapter implements ActionListener
{
  AutoDumpUtility adaptee;

  AutoDumpUtility_btnSource_actionAdapter(AutoDumpUtility adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.btnSource_actionPerformed(e);
  }
}
