/*
 * Routes the dialog's window-closing event to this_windowClosing, so closing it from the title bar
 * counts as Cancel and showDialog returns CANCELED.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CustomPaperAdjustmentsDialog_this_windowAdapter extends WindowAdapter {
  private CustomPaperAdjustmentsDialog adaptee;

  /**
   *
   * @param adaptee CustomPaperAdjustmentsDialog
   */
  CustomPaperAdjustmentsDialog_this_windowAdapter(CustomPaperAdjustmentsDialog
      adaptee) {
    this.adaptee = adaptee;
  }

  /**
   *
   * @param e WindowEvent
   */
  @Override
  public void windowClosing(WindowEvent e) {
    adaptee.this_windowClosing(e);
  }
}
