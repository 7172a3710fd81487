/*
 * Resolver dialog with the Spire look. Each constructor builds the base dialog, then initSpireGUI
 * replaces the button row with two round buttons, adds a separator and sets the warning icon and
 * background. The resolve button calls endDialog and the cancel button calls cancel.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.common.ui.beans.SComponents;
import com.obnetia.spire.common.ui.beans.SHorizontalSeparator;
import com.obnetia.spire.common.ui.beans.SRoundButton;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ChooseDialog extends ResolverDialogBase {
  protected SHorizontalSeparator separator  = new SHorizontalSeparator();

  public ChooseDialog() {
    super();
    initSpireGUI();
  }
  public ChooseDialog(Frame owner) {
    super(owner);
    initSpireGUI();
  }

  public ChooseDialog(Dialog owner) {
    super(owner);
    initSpireGUI();
  }


  /**
   * initialize fields that should be changed for Spire GUI
   */
  protected void initSpireGUI(){
    mainPanel.setBackground(bkColor);
    iconLabel.setIcon(SComponents.WARNING_ICON);
    southPanel.add(separator, java.awt.BorderLayout.SOUTH);
    // Clear the inherited buttons first so that only the two round buttons remain in the panel.
    buttonPanel.removeAll();
    // The fields are reassigned, so code reading resolveButton or cancelButton afterwards sees
    // these new buttons.
    resolveButton = new SRoundButton();
    cancelButton = new SRoundButton();

    // Fixed 85x20 bounds at x 3 and 95 leave a 7-pixel gap; the positions hold only if the panel
    // has no layout manager.
    resolveButton.setBounds(new Rectangle(3, 10, 85, 20));
    resolveButton.addActionListener(new ActionListener()  {
      public void actionPerformed(ActionEvent e) {
        endDialog();
      }
    });
    cancelButton.setBounds(new Rectangle(95, 10, 85, 20));
    cancelButton.addActionListener(new ActionListener()  {
      public void actionPerformed(ActionEvent e) {
        cancel();
      }
    });
    buttonPanel.add(resolveButton, null);
    buttonPanel.add(cancelButton, null);

    // Labels are looked up by key in the translation table.
    resolveButton.setText(Constraints.simpleTranslate("ResolveButton"));
    cancelButton.setText(Constraints.simpleTranslate("CancelButton"));
  }
}
