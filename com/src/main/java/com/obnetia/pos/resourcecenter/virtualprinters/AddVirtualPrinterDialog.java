/*
 * Lets the user create a virtual printer modeled on an existing one, either directly on OK or by
 * first editing the job ticket of a temporary printer. initBasedOn fills the based-on combo box.
 * Edit validates the name, asks the resource-center doc bean for a temporary printer and opens a
 * job ticket viewer for it. OK either commits that temporary printer under the typed name or adds
 * a new printer outright. m_LastCreationInfo is the state both buttons share: Edit sets or clears
 * it, and OK reads it to choose its path.
 */
package com.obnetia.pos.resourcecenter.virtualprinters;

import com.obnetia.pos.jobprogrammingapp.JobTicketViewer;
import com.obnetia.pos.resourcecenter.util.CommonDefs;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.ResourceCenterDocBean;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common.ResourceCenterException;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common.VPAddResponse;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common.VirtualPrinter;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FocusTraversalPolicy;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.Timer;

public class AddVirtualPrinterDialog extends VirtualPrinterDialog {
	private static ResourceBundle res = CommonDefs.RESOURCE_BUNDLE;
	public static final String DEFAULT_NAME = res.getString("NewPrinter");
	/**
	 * Doc bean fetched under the key RESOURCE_CENTER; it performs the temporary add, the commit
	 * and the direct add.
	 */
	public ResourceCenterDocBean m_resourceCenterDocBean = (ResourceCenterDocBean) DocManager.GetDocBean("RESOURCE_CENTER");
   
    /**
     * Records whether Edit created a temporary printer, under which name and on which base; OK and
     * later Edit clicks read it.
     */
    VPCreationsInfo m_LastCreationInfo = new VPCreationsInfo();

    public static final String TMP = "_tmp";
    
    /**
     * Started by Edit with a 40000 ms (40 second) delay; its listener restores the default cursors
     * and stops it, so a failed temporary creation does not leave the wait cursor up.
     */
    private Timer m_Timer = new Timer(40000, new AddVPActionListener());

    /**
     * Constructor for the AddVirtualPrinterDialog object
     * @param parent	Reference to the parent frame
     * @param virtualPrintersBean Reference to VP Bean
     * @param title	Dialog title
     */
    public AddVirtualPrinterDialog(JDialog parent, VirtualPrintersBean virtualPrintersBean, String title) {
        super(parent, virtualPrintersBean, title);
        m_NameSTextField.setText(DEFAULT_NAME);
        m_cbPublish.setSelected(true);
        // The SPD warning starts shown or hidden to match the initial state of the SPD checkbox.
        setSPDWorningMessageVisible(m_cbSupportSPD.isSelected());
        initEditButtonListener();
        initCancelButtonListener();
        initOK_ButtonListener();
        
        m_sComboBox.setFocusable(true);

        // Installs the fixed tab order defined by the inner policy class below.
        setFocusTraversalPolicy(new AddVirtualPrinterDialogFocusTraversalPolicy());
    }

	/**
	 * Fills the based-on combo box from printer rows, where column 0 is the name, column 5 a
	 * Boolean default flag and column 6 a name compared with the Process_Print resource text.
	 * Default printers are added in row order, non-default ones after them, appended to what the
	 * box already holds. For rows A (default, column 6 matching), B (not default) and C (default),
	 * the box lists A, C, B with A selected.
	 */
	public void initBasedOn(Object[][] m_vPrinters) {
		/* get the default process printer */
		String processPrint = res.getString("Process_Print");
		String defPrinter	= null;
		int rows = m_vPrinters.length;
		ArrayList items = new ArrayList();
		
		for (int i=0;i<rows;i++) {
			// A null in column 5 throws here when unboxed.
			boolean isDefault = ((Boolean) m_vPrinters[i][5]).booleanValue();
				
			if(isDefault) {
				String printerName = (String) m_vPrinters[i][6];
				// If several default rows match, the last one becomes the selection.
				if(printerName != null && printerName.equals(processPrint))
					defPrinter = (String) m_vPrinters[i][0];
				m_sComboBox.addItem( m_vPrinters[i][0] );
			} 
			else
			{
			    //Add non default printers at the end of the list
				items.add( m_vPrinters[i][0]);
			}
		}

		for(int i=0; i < items.size(); i++)
		  {
			String printerName = (String)items.get(i);
			// Only non-default rows are screened for null names; default rows are added as they
			// are.
			if(printerName!=null)
			{
				m_sComboBox.addItem( (String)items.get(i));
			}
		  } 
		if(defPrinter != null) {
			m_sComboBox.setSelectedItem(defPrinter);
		}
		// The tooltip shows the selected name; with nothing selected it is left unset.
		String item = (String) m_sComboBox.getSelectedItem();
		if(item != null)
			m_sComboBox.setToolTipText(item);
	}


	private void initCancelButtonListener() {
		m_bCancel.addActionListener(new ActionListener()
		{public void actionPerformed(ActionEvent e)
		    {    dispose();
		    }
		    });
	}
	
	 
	/**
	 * Edit push button listener
	 */
	private void initEditButtonListener(){
		// Edit rejects an empty or already used name, then builds a temporary printer so its job
		// ticket can be edited before the real printer is committed.
		m_bEdit.addActionListener(new ActionListener (){
			public void actionPerformed (ActionEvent e){
				String printerName = readVPName();
				// A null name from readVPName ends the click silently, with no message.
				if (printerName == null) {
					return;
				}
				else if (printerName.equals("")) {
					uiToolkit.showMessageDialog(m_parentFrame, res.getString("Please_enter_a_name"),res.getString("Error"), JOptionPane.ERROR_MESSAGE);
					return;
				}
			 
				else if(m_parentBean.isPrinterNameExist(printerName)) {
					uiToolkit.showMessageDialog(m_parentFrame, res.getString("Virtual_printer_name"),res.getString("Error"), JOptionPane.ERROR_MESSAGE);
					return;	
				}
				
				// The wait cursor goes on both the dialog and its parent, and the timer is started
				// to take it off again if the creation path below does not.
				setCursor(new Cursor(Cursor.WAIT_CURSOR));
				m_parentFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
                m_Timer.start();
               
                
                String basedOn= (String)m_sComboBox.getSelectedItem();
                if(basedOn!=null)
                {                	
                	// The first Edit, or one after a failed attempt, sends the selected printer as
                	// the base. Once a temporary printer exists with the same base, an empty base
                	// name is sent instead; a changed base is sent again. Example: Edit with A
                	// twice sends ("A","A") then ("","A"); switching to B then sends ("B","B").
                	if(m_LastCreationInfo.isTmpCreation==false)
                	{
                		addVirtualPrinterTmp(basedOn,basedOn);	
                	}
                	else
                	{ 
                		if (basedOn.equals(m_LastCreationInfo.basedOn))
                		{
                			addVirtualPrinterTmp ("", basedOn);
                		}
                		else
                		{
                			addVirtualPrinterTmp (basedOn,basedOn);	
                		}
                	}
                }
                else
                {
                	// With no selection, nothing is created and the wait cursor stays until the
                	// timer fires.
                	System.out.println("Cannot get data from ADDVirtualPrinterDialog basedOn="+basedOn );
                }
                
			}
			
		});
	}
	  
	/**
	 * @param send_basedOn send to the Bean the based on name
	 * @param read_basedOn read from the Combo Box
	 */
	private void addVirtualPrinterTmp (String send_basedOn,String read_basedOn) 
	{
		// Creates the temporary printer under the fixed name VP_TEMP_JTT_TEMPLATE with the current
		// checkbox and comment values, and on success opens the job ticket viewer for it.
		VPAddResponse addRes = null;
		VirtualPrinter virtualPrinter = new VirtualPrinter("VP_TEMP_JTT_TEMPLATE", 
				send_basedOn,
				m_cbPublish.isSelected(),
				m_cbOverridePPD.isSelected(),
				m_cbSupportSPD.isSelected(),
				m_CommentsArea.getText());
		
		try 
		{
			addRes = m_resourceCenterDocBean.addVirtualPrinterTmp(virtualPrinter);
			
		}catch (ResourceCenterException exc) {
				// A bean exception only prints the trace; addRes stays null and the failure branch
				// below runs.
				exc.printStackTrace();
		}
		
		if(  addRes != null && addRes.status == true)
		{
			if(addRes.status == true)
			{	
					System.out.println(" begin init Job Ticket with Name "+ addRes.printerName);
					// Recording the fixed temporary name and the combo selection lets OK commit
					// this printer and lets the next Edit see whether the base changed.
					m_LastCreationInfo.isTmpCreation = true;
					m_LastCreationInfo.printerName = "VP_TEMP_JTT_TEMPLATE";
					m_LastCreationInfo.basedOn = read_basedOn;
					JobTicketViewer jobTicketViewer = new JobTicketViewer(getInstance());
	                jobTicketViewer.init(addRes.jtt_Path, 15, 4);
	                // Cursors are restored and the timer stopped before the viewer is shown, so
	                // the wait cursor is not left over it.
	                setCursor (Cursor.getDefaultCursor());
	                m_parentFrame.setCursor(Cursor.getDefaultCursor());
	                m_Timer.stop();
	                jobTicketViewer.setDialogTitle(m_NameSTextField.getText());
	                jobTicketViewer.jobTicketDoModal();					
			}
		} 
		else
		{
			if(addRes != null)
			{
				System.out.println("Problem with Creation Tmp Printer VP_TEMP_JTT_TEMPLATE"+"Response status =" +addRes.status + "Returned Printer Name : " + addRes.printerName);
		
			}
			// Failure clears the shared record, so the next Edit sends the selected base again and
			// OK takes the direct add path; the cursors stay waiting here until the timer fires.
			m_LastCreationInfo.printerName =null;
			m_LastCreationInfo.isTmpCreation = false;
			m_LastCreationInfo.basedOn = null;
			
		}
		
}
	  
	/**
	 * OK button action listener
	 */
	private void initOK_ButtonListener(){
		m_bOK.addActionListener(new ActionListener (){
			public void actionPerformed (ActionEvent e){
				String printerName = readVPName();
				if (printerName == null) {
					return;
				}
				else if (printerName.equals("")) {
					uiToolkit.showMessageDialog(m_parentFrame, res.getString("Please_enter_a_name"), res.getString("Error"), JOptionPane.ERROR_MESSAGE);
					return;
				}
				else if(m_parentBean.isPrinterNameExist(printerName)) {
					uiToolkit.showMessageDialog(m_parentFrame, res.getString("Virtual_printer_name1"), res.getString("Error"), JOptionPane.ERROR_MESSAGE);
					return;	
				}
				boolean bIsAdded = false;
				 VirtualPrinter newPrinter = null;
                // initCursor on the parent bean and a wait cursor on the dialog mark the add as in
                // progress; the dialog is disposed at the end rather than having its cursor
                // restored.
                m_parentBean.initCursor();
                setCursor(new Cursor(Cursor.WAIT_CURSOR));
			
				// With a temporary printer from Edit, it is rebuilt under its temporary name with
				// the current checkbox and comment values and committed with the typed name as its
				// final name.
				if (m_LastCreationInfo.isTmpCreation == true)
				{	    
						newPrinter = new VirtualPrinter(m_LastCreationInfo.printerName,
								m_cbPublish.isSelected(),
								m_cbOverridePPD.isSelected(),
								m_cbSupportSPD.isSelected(),
								m_CommentsArea.getText());
						
						newPrinter.setFinalPrinterName(printerName);
						try {
							bIsAdded = m_resourceCenterDocBean.commitVirtualPrinter(newPrinter);
							// A false result or a ResourceCenterException is only printed; the
							// dialog still closes without telling the user.
							if(bIsAdded == false)
							{
								System.out.println( "Virtual printer :" + newPrinter.getFinalPrinterName() + "not Added");
							}
						}catch (ResourceCenterException exc) {
							System.out.println( "Virtual printer :" + newPrinter.getFinalPrinterName() + "not Added" + exc);
						}
				}else
				{
				    // Without a temporary printer, the new printer is added directly with the
				    // typed name and the selected base.
				    String basedOn= (String)m_sComboBox.getSelectedItem();
					if(basedOn!=null)
					{
				
					  newPrinter = new VirtualPrinter(printerName,
								(String)m_sComboBox.getSelectedItem(),
								m_cbPublish.isSelected(),
								m_cbOverridePPD.isSelected(),
								m_cbSupportSPD.isSelected(),
								m_CommentsArea.getText());
				
						try {
							bIsAdded = m_resourceCenterDocBean.addVirtualPrinter(newPrinter);
							if(bIsAdded == false)
							{
								System.out.println( "Virtual printer :" + newPrinter.getFinalPrinterName() + "not Added");
							}
						}catch (Exception exc) {
							System.out.println( "Virtual printer :" + newPrinter.getFinalPrinterName() + "not Added"+exc );
						}
					}
					else
					{
							System.out.println("Cannot get data from ADDVirtualPrinterDialog basedOn="+basedOn );
					}
				}
				// Reached on every path past validation, whether or not the printer was added.
				dispose();
			} 
			
		});
	} 
	

 /**
  * Timer callback for the 40-second limit: restores both cursors and stops the timer so it does
  * not fire again.
  */
 class AddVPActionListener implements ActionListener {

	    public void actionPerformed(ActionEvent e){	         
	        setCursor (Cursor.getDefaultCursor());
	        m_parentFrame.setCursor(Cursor.getDefaultCursor());
	        m_Timer.stop();
	    }
     }
  /**
   * Fixed cyclic tab order: name, base combo, publish, override PPD, support SPD, comments, Edit,
   * OK, Cancel, then back to name.
   */
  private class AddVirtualPrinterDialogFocusTraversalPolicy extends  FocusTraversalPolicy{
        public Component getComponentAfter(Container focusCycleRoot, Component aComponent) {
	        if(aComponent.equals(m_NameSTextField)){
	            return   m_sComboBox;
	        }else if(aComponent.equals(m_sComboBox)){
	            return   m_cbPublish;
	        }else if(aComponent.equals(m_cbPublish)){
	            return m_cbOverridePPD;
	        }else if(aComponent.equals(m_cbOverridePPD)){
	            return  m_cbSupportSPD;
	        }else if(aComponent.equals(m_cbSupportSPD)){
	            return  m_CommentsArea;
	        }else if(aComponent.equals(m_CommentsArea)){
	            return   m_bEdit;
	        }else if(aComponent.equals(m_bEdit)){
	            return    m_bOK;
	        }else if(aComponent.equals(m_bOK)){
	            return   m_bCancel;
	        }else  if(aComponent.equals(m_bCancel)){
	            return   m_NameSTextField;
	        }
	        // A component outside the cycle sends focus to the name field.
	        return  m_NameSTextField;
        }

        /**
         * Walks the same cycle in reverse, so the name field wraps back to Cancel.
         */
        public Component getComponentBefore(Container focusCycleRoot, Component aComponent) {
	      if(aComponent.equals(m_NameSTextField)){
	            return   m_bCancel;
	        }else if(aComponent.equals(m_sComboBox)){
	            return   m_NameSTextField;
	        }else if(aComponent.equals(m_cbPublish)){
	            return   m_sComboBox;
	        }else if(aComponent.equals(m_cbOverridePPD)){
	            return m_cbPublish;
	        }else if(aComponent.equals(m_cbSupportSPD)){
	            return  m_cbOverridePPD;
	        }else if(aComponent.equals(m_CommentsArea)){
	            return  m_cbSupportSPD;
	        }else if(aComponent.equals(m_bEdit)){
	            return    m_CommentsArea;
	        }else if(aComponent.equals(m_bOK)){
	            return   m_bEdit;
	        }else  if(aComponent.equals(m_bCancel)){
	            return   m_bOK;
	        }
	        return  m_NameSTextField;
        }

        /**
         * The name field is the component focused first, matching the start of the cycle.
         */
        public Component getDefaultComponent(Container focusCycleRoot) {
	        return   m_NameSTextField;
        }

        public Component getLastComponent(Container focusCycleRoot) {
	        return   m_bCancel;
        }

        public Component getFirstComponent(Container focusCycleRoot) {
	        return  m_NameSTextField;
        }
	}
}
