/*
 * Forwards Cancel button clicks to the dialog's cancelButton_actionPerformed, which marks it
 * canceled and hides it, so the modal showDialog call returns CANCELED.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CustomPaperAdjustmentsDialog_cancelButton_actionAdapter
    implements ActionListener {
  private CustomPaperAdjustmentsDialog adaptee;

  /**
   *
   * @param adaptee CustomPaperAdjustmentsDialog
   */
  CustomPaperAdjustmentsDialog_cancelButton_actionAdapter(
      CustomPaperAdjustmentsDialog adaptee) {
    this.adaptee = adaptee;
  }

  /**
   *
   * @param e ActionEvent
   */
  public void actionPerformed(ActionEvent e) {
    adaptee.cancelButton_actionPerformed(e);
  }
}
