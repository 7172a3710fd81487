/*
 * Collects a function name and a class name for a new plugin entry in a small dialog laid out with
 * absolute bounds. The caller shows it and, once it is hidden, reads the public function and
 * className fields. OK copies both text fields into them, while Cancel sets them to null. The text
 * fields are not cleared between showings, so the last typed values reappear.
 */
package com.obnetia.pos.SoNET.ServerEmulator.gui;

import com.obnetia.pos.SoNET.ServerEmulator.server.ServerEmulator;

import java.awt.HeadlessException;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class NewPlugin extends JDialog
{
	JLabel lblFunctionName = new JLabel();
	JLabel lblClassName = new JLabel();
	JTextField fldFunctionName = new JTextField();
	JTextField fldClassName = new JTextField();
	JButton btnOk = new JButton();
	JButton btnCancel = new JButton();

	public String function = null;
	public String className = null;

	public NewPlugin() throws HeadlessException
	{
		try
		{
			jbInit();
		}
		catch(Exception e)
		{
			ServerEmulator.ShowException(e);
		}
	}

	private void jbInit() throws Exception
	{
		lblFunctionName.setText("Function Name:");
		lblFunctionName.setBounds(new Rectangle(18, 20, 94, 15));
		getContentPane().setLayout(null);
		lblClassName.setText("Class Name:");
		lblClassName.setBounds(new Rectangle(18, 48, 100, 15));
		fldFunctionName.setText("");
		fldFunctionName.setBounds(new Rectangle(103, 20, 280, 21));
		fldClassName.setText("");
		fldClassName.setBounds(new Rectangle(103, 48, 280, 21));
		btnOk.setBounds(new Rectangle(227, 88, 73, 25));
		btnOk.setText("OK");
		btnOk.addActionListener(new NewPlugin_btnOk_actionAdapter(this));
		btnCancel.setBounds(new Rectangle(310, 88, 73, 25));
		btnCancel.setText("Cancel");
		btnCancel.addActionListener(new NewPlugin_btnCancel_actionAdapter(this));
		setTitle("New Plugin");
		getContentPane().add(lblFunctionName, null);
		getContentPane().add(lblClassName, null);
		getContentPane().add(fldFunctionName, null);
		getContentPane().add(fldClassName, null);
		getContentPane().add(btnCancel, null);
		getContentPane().add(btnOk, null);
	}

	//Clear old-time values
	@Override
	public void show()
	{
		// setVisible(true) passes through this override, so results from an earlier showing are
		// cleared first; closing the dialog from its title bar then leaves both null, the same as
		// Cancel.
		function = null;
		className = null;

		super.show();
	}

	void btnOk_actionPerformed(ActionEvent e)
	{
		// Blank fields give empty strings, not null, so the caller still adds such an entry.
		function = fldFunctionName.getText();
		className = fldClassName.getText();

		setVisible(false);
	}

	void btnCancel_actionPerformed(ActionEvent e)
	{
		function = null;
		className = null;

		setVisible(false);
	}
}
