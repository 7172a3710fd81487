/*
 * Forwards OK button clicks to the dialog's okButton_actionPerformed, which marks it approved and
 * hides it, so the modal showDialog call returns APPROVED.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CustomPaperAdjustmentsDialog_okButton_actionAdapter implements ActionListener {
  private CustomPaperAdjustmentsDialog adaptee;

  /**
   *
   * @param adaptee CustomPaperAdjustmentsDialog
   */
  CustomPaperAdjustmentsDialog_okButton_actionAdapter(CustomPaperAdjustmentsDialog
      adaptee) {
    this.adaptee = adaptee;
  }

  /**
   *
   * @param e ActionEvent
   */
  public void actionPerformed(ActionEvent e) {
    adaptee.okButton_actionPerformed(e);
  }
}
