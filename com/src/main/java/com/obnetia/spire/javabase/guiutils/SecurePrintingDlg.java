/*
 * Builds a password prompt dialog for secure printing: a password field whose document is an
 * STextFieldFilter given the ten digits and 4, a "Password" label, and OK/Cancel round buttons
 * wired to ok_actionPerformed and cancel_actionPerformed. Both constructors run the parent
 * constructor and then jbInit, which builds the content and centres the dialog on screen. The
 * second constructor stores isNote first, because jbInit reads it to choose between a hint label
 * and a 15-column field. Exceptions thrown while building are printed, not rethrown.
 */
package com.obnetia.spire.javabase.guiutils;

import com.obnetia.spire.common.ui.SUI;
import com.obnetia.spire.common.ui.beans.SComponents;
import com.obnetia.spire.common.ui.beans.SRoundButton;
import com.obnetia.spire.javabase.utils.ui.STextFieldFilter;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

/**
 * Dialog asking for the secure printing password.
 */
public class SecurePrintingDlg extends SecurePrintingDlgBase {

	public SecurePrintingDlg(JFrame parent) throws HeadlessException {
		super(parent);
        try {
            jbInit();
        } 
        catch (Exception e) {
            e.printStackTrace();
        }
	}

	/**
	 * isNote has to be set before jbInit runs, since jbInit reads it when it picks the widgets.
	 */
	public SecurePrintingDlg(JFrame parent, boolean isNote) throws HeadlessException {
		super(parent);
		this.isNote = isNote;
        try {
            jbInit();
        } 
        catch (Exception e) {
            e.printStackTrace();
        }
	}

	private void jbInit() throws Exception {
        // The buttons array is filled in before createButtonPanel, so the panel gets both buttons
        // in slot order, OK then Cancel.
        buttons[0] = new SRoundButton(res.getString ("OK"));
        buttons[0].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ok_actionPerformed();
            }
        });

        buttons[1] = new SRoundButton(res.getString ("Cancel"));
        buttons[1].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancel_actionPerformed();
            }
        });
        // Build the JPanel with the buttons
        JPanel buttonPanel = SComponents.createButtonPanel(buttons);
        buttonPanel.setOpaque(true);
        buttonPanel.setBackground( IGuiGuidelines.APPLY_SECTION_BACKGROUND_COLOR );

		textField = new JPasswordField();
		textField.setDocument(new STextFieldFilter("0123456789", 4));

		Box boxLeft = new Box(BoxLayout.Y_AXIS);

		JLabel label = new JLabel(res.getString("Password"));

		boxLeft.add(label);
		boxLeft.add(new JLabel(" "));

		Box boxRight = new Box(BoxLayout.Y_AXIS);
		boxRight.add(textField);
		// With the note, a hint label sits under the field. Without it, the field is widened to 15
		// columns and a blank label keeps the two rows the same height.
		if (isNote) {
			boxRight.add(new JLabel(res.getString("Type4Digits")));
		} else{
			textField.setColumns(15);
			boxRight.add(new JLabel(" "));
		}

		// Right-aligned flow with a horizontal gap of 15 and a vertical gap of 30.
		JPanel paswordPanel = new JPanel(new FlowLayout( FlowLayout.RIGHT, 15, 30 ));
		paswordPanel.setOpaque(false);
		paswordPanel.add(boxLeft);
		paswordPanel.add(boxRight);

		// Build the JDialog GUI.
        getContentPane().add( buttonPanel, BorderLayout.SOUTH );
		getContentPane().add(paswordPanel, BorderLayout.NORTH);
		getContentPane().setBackground( IGuiGuidelines.BODY_BACKGROUND_COLOR );

        // pack sizes the dialog from its content before it is centred.
        pack();	

        // Center the dialog on screen.
        Dimension size = getPreferredSize();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Half the free space goes on each side. For example, a 1280x1024 screen and a 300x200
		// dialog give the position (490, 412).
		setLocation((screenSize.width-size.width)/2, (screenSize.height-size.height)/2);
	}

	/**
	 * Standalone demo that shows the dialog with the note. If the look-and-feel setup fails, the
	 * error is printed and the dialog still opens.
	 */
	public static void main(String[] args) {

		try {
			SUI ui = new SUI();
			ui.setUI();
		} catch (Exception e) {
			e.printStackTrace();
		}
		JFrame frame = new JFrame();
		SecurePrintingDlg dlg = new SecurePrintingDlg(frame, true);
		dlg.show();
	}
}
