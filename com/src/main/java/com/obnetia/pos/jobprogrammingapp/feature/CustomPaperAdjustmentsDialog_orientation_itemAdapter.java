/*
 * Forwards orientation combo item events to orientation_itemStateChanged, which updates the shared
 * SEF flag and repaints the preview outside the setup phase of showDialog.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class CustomPaperAdjustmentsDialog_orientation_itemAdapter implements ItemListener {
  private CustomPaperAdjustmentsDialog adaptee;

  /**
   *
   * @param adaptee CustomPaperAdjustmentsDialog
   */
  CustomPaperAdjustmentsDialog_orientation_itemAdapter(CustomPaperAdjustmentsDialog
      adaptee) {
    this.adaptee = adaptee;
  }

  /**
   *
   * @param e ItemEvent
   */
  public void itemStateChanged(ItemEvent e) {
    adaptee.orientation_itemStateChanged(e);
  }
}
