package com.obnetia.spire.javabase.txtextractutils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards button clicks to the frame's exit handler.
 */
class Frame1_exit_actionAdapter implements ActionListener {
  Frame1 adaptee;

  Frame1_exit_actionAdapter(Frame1 adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * Passes the event on unchanged, on the thread that fired it.
   */
  public void actionPerformed(ActionEvent e) {
    adaptee.exit_actionPerformed(e);
  }
}
