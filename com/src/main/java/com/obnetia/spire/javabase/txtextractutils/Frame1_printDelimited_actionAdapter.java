/*
 * Forwards action events from the Extract Delimited button to
 * Frame1.printDelimited_actionPerformed, keeping that handler package-private.
 */
package com.obnetia.spire.javabase.txtextractutils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Frame1_printDelimited_actionAdapter  implements ActionListener{
  Frame1 adaptee;

  Frame1_printDelimited_actionAdapter(Frame1 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.printDelimited_actionPerformed(e);
  }
}
