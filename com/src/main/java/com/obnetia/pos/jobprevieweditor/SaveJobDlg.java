/*
 * Modal dialog that asks for a job name, fills in the name given to show, and returns the accepted
 * name, or null on cancel. Construction builds the widgets, lays them out, wires the listeners and
 * sets test IDs in that order, and the constructors that take an owner also load the localized
 * texts. show clears the result, centers the dialog on its owner and blocks in setVisible. The OK
 * button or Enter in the text field runs onSave, which either rejects the name with an error
 * message and keeps the dialog open, or hides the dialog so show returns the text.
 */
package com.obnetia.pos.jobprevieweditor;

import com.obnetia.pos.ui.UIToolkit;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class SaveJobDlg extends JDialog 
{
	protected static ResourceBundle			m_resourceBundle = 
							ResourceBundle.getBundle("com.obnetia.pos.jobprevieweditor.lang.PreviewEditorRes");

	protected Window			m_owner;
    protected JTextField 		jobNameSTextField;
	protected JButton 			cancelButton;
    protected JButton 			okButton;
    protected JLabel 			saveAsLabel = new JLabel();
	/**
	 * Result handed back by show; null means cancelled or not yet accepted, and onSave keeps the
	 * text here only when it passes the character check.
	 */
	protected String 			m_returnName = null;

	protected String 			m_title = "";

	private JPanel 				mainJPanel;
	private JPanel 				buttonsPanel;
	
	private UIToolkit 	ui =	UIToolkit.getUIToolkit();

	
	public SaveJobDlg() 
	{
		init();	
	}

	public SaveJobDlg(Frame owner)
	{
      // Passing true makes the dialog modal, which is what lets show block in setVisible until the
      // dialog is hidden.
      super(owner, true);
      m_owner = owner;
	  init();
	  setStrings();
	}

	public SaveJobDlg(Dialog owner)
	{
      super(owner, true);
      m_owner = owner;
	  init();
	  setStrings();
	}


    protected void jbInit()
	{
        // Fixed 360x150 size; setDialogLocation reads it back through getSize to center the
        // dialog.
        setBounds(0,0,360,150);

		buttonsPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 10, 10));
		mainJPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 0));
		buttonsPanel.add(okButton);
		buttonsPanel.add(cancelButton);
		getContentPane().add(mainJPanel, BorderLayout.CENTER);

		JPanel labelPanel = new JPanel();
		JPanel textFieldPanel = new JPanel();
		labelPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 2));
		textFieldPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 2));
		labelPanel.add(saveAsLabel);
		textFieldPanel.add(jobNameSTextField);
		mainJPanel.setBorder(new EmptyBorder(10, 0, 5, 0));
		mainJPanel.add(labelPanel);
		mainJPanel.add(textFieldPanel);

		getContentPane().add(buttonsPanel, BorderLayout.SOUTH);

    }


	protected void createComponents()
	{
		ui.setDefaultWindowBorder(this);
	
        jobNameSTextField = ui.createTextField(new Dimension(300, 20));
		cancelButton = ui.createButtonForButtonsPanel();
        okButton = ui.createButtonForButtonsPanel();
		mainJPanel = new JPanel();
		buttonsPanel = ui.createButtonsPanel();
	}

	/**
	 * createComponents has to run first because jbInit, setListeners and setTestabilityIDs all use
	 * the fields it creates; an exception at any step is only printed, and the later steps are
	 * skipped.
	 */
	private void init()
	{
		try 
		{
			createComponents();
			jbInit();
			setListeners();
			setTestabilityIDs();
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}

	private void setStrings()
	{
	  this.cancelButton.setText(m_resourceBundle.getString("Cancel"));
       this.okButton.setText(m_resourceBundle.getString("OK"));
       this.saveAsLabel.setText(m_resourceBundle.getString("Save_job_as_"));
	   m_title = m_resourceBundle.getString("Job_Preview_Editor_Title") + m_resourceBundle.getString("Save");
	   this.setTitle(m_title);
	}
   

	protected void setListeners()
	{
            okButton.addActionListener(new ActionListener()  {
              public void actionPerformed(ActionEvent e) {
                okButton_actionPerformed(e);
              }
            });
            jobNameSTextField.addActionListener(new ActionListener()  {
              public void actionPerformed(ActionEvent e) {
                jobNameSTextField_actionPerformed(e);
              }
            });
            cancelButton.addActionListener(new ActionListener()  {
              public void actionPerformed(ActionEvent e) {
                cancelButton_actionPerformed(e);
              }
            });
	}
   
    void okButton_actionPerformed(ActionEvent e)
	{
	  onSave();
	}

    void jobNameSTextField_actionPerformed(ActionEvent e)
	{
		onSave();	
	}

    void cancelButton_actionPerformed(ActionEvent e)
	{
		// Hides without touching m_returnName, so show returns null.
		setVisible(false);
	}


   protected void setTestabilityIDs()
   {
		setName(JobsPreviewlDsDefs.saveJobDialog.getID());
		cancelButton.setName(JobsPreviewlDsDefs.saveJobCancelBtn.getID());
       okButton.setName(JobsPreviewlDsDefs.saveJobOkBtn.getID());
	   jobNameSTextField.setName(JobsPreviewlDsDefs.saveJobNameTextField.getID());
   }


public String show(String jobName)
{
	jobNameSTextField.setText(jobName);
	
	// Cleared on each call so that a name from an earlier showing is never returned after a
	// cancel.
	m_returnName = null;
	setDialogLocation();
	// Blocks while the modal dialog is open and returns once onSave or the cancel button hides it.
	setVisible(true);

	return m_returnName;
}


   protected void setDialogLocation()
{
	System.out.println("setDialogLocation called. Owner window: " + m_owner);
	if (m_owner != null)
	{
		Dimension thisSize = this.getSize();
		Dimension ownerSize = m_owner.getSize();
		Point ownerLoacation = m_owner.getLocation();
		
		// Centers on the owner: an owner at (100, 50) sized 800x600 and this dialog at 360x150
		// give dX 220 and dY 225, so the dialog lands at (320, 275).
		int dX = (ownerSize.width-thisSize.width)/2;
		int dY = (ownerSize.height-thisSize.height)/2;

		int x = ownerLoacation.x + dX;
		int y = ownerLoacation.y + dY;

		// An owner smaller than the dialog or partly off screen can give negative coordinates;
		// these are clamped to x 20 and y 0.
		if (x < 0) x = 20;
		if (y < 0) y = 0;

		setLocation(x, y);
	}
}


protected void onSave()
{
    m_returnName = jobNameSTextField.getText();

	StringBuffer tmpName = new StringBuffer(m_returnName);

	// Rejects the name if any of the nine characters \ / : * ? " > < | appears anywhere in it; an
	// empty name contains none of them and is accepted as an empty string.
	if (tmpName.indexOf("\\") != -1 || tmpName.indexOf("/") != -1 ||
	   tmpName.indexOf(":") != -1 || tmpName.indexOf("*") != -1 ||
	   tmpName.indexOf("?") != -1 || tmpName.indexOf("\"") != -1 ||
	   tmpName.indexOf(">") != -1 || tmpName.indexOf("<") != -1 ||
	   tmpName.indexOf("|") != -1)
	{
		String message1 = m_resourceBundle.getString("Job_cannot_contain_");
		String message2 = "\\  /  :  *  ?  \"  >  <  |";
		String message = message1 + "\n" + message2;
		ui.showMessageDialog(this, message, m_resourceBundle.getString("Invalid_file_name_"), JOptionPane.ERROR_MESSAGE);
		
		// Clearing the result keeps a rejected name from being returned; the dialog stays visible
		// so the user can edit the name.
		m_returnName = null;
	}
	else
			setVisible(false);
}

}//class
