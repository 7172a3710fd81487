/*
 * Edits one existing virtual printer in a dialog built on VirtualPrinterDialog. initData fills the
 * controls from one row of the printers table, and the button listeners then read those controls
 * back. OK checks the name and saves the changes through the RESOURCE_CENTER doc bean. Edit saves
 * a temporary modification and opens a JobTicketViewer on the printer's base shared name. Cancel
 * and a successful OK dispose the dialog, refresh the parent table and clear the parent's
 * edit-window flag, while a 40-second timer puts the default cursor back if the wait cursor is
 * left on.
 */
package com.obnetia.pos.resourcecenter.virtualprinters;

import com.obnetia.pos.jobprogrammingapp.JobTicketViewer;
import com.obnetia.pos.resourcecenter.util.CommonDefs;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.ResourceCenterDocBean;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common.ResourceCenterException;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common.VPParamConverter;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common.VirtualPrinter;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FocusTraversalPolicy;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.Timer;

public class EditVirtualPrinterDilaog extends VirtualPrinterDialog {
    private static ResourceBundle res = com.obnetia.pos.resourcecenter.util.CommonDefs.RESOURCE_BUNDLE;

    private ResourceCenterDocBean m_ResourceCenterDocBean;
    
    /**
     * Set by initData from column 6. It names the printer being modified in both save paths and
     * lets an unchanged name pass the duplicate-name check.
     */
    private String m_LastPrinterName = null;
    /**
     * Set by initData from column 0. When it is null, the Edit button does nothing after the name
     * checks pass.
     */
    private String m_Based_Shared_Name = null;
    
    // Falls back to the default cursor after 40 seconds
    private Timer m_Timer = null;
    
    
    public EditVirtualPrinterDilaog( JDialog frame, 
                                     VirtualPrintersBean virtualPrintersBean,
                                     String title ) {
        super( frame, virtualPrintersBean, title );
        // The doc bean is looked up by key, and the cast requires the bean registered under
        // RESOURCE_CENTER to be a ResourceCenterDocBean.
        m_ResourceCenterDocBean = (ResourceCenterDocBean) DocManager.GetDocBean("RESOURCE_CENTER");
        // Fires once after 40000 ms unless it is stopped first. Its listener resets both cursors
        // and stops the timer.
        m_Timer = new Timer(40000, new EditVPActionListener());
        

        m_sComboBox.setEnabled( false );
        
        initCancelButtonListener();
        initEditButtonListener();
        initOK_ButtonListener();

        setFocusTraversalPolicy( new EditVirtualPrinterDialogFocusTraversalPolicy() );
    }


    /**
     * Columns used from the row: 0 is the base shared name, 1 to 3 are the publish, override-PPD
     * and support-SPD flags as strings converted by VPParamConverter, 4 is the comments, 5 is the
     * default flag and 6 is the printer name. This must run before the buttons are used, because
     * the listeners read m_LastPrinterName and m_Based_Shared_Name.
     */
    public void initData( Object[][] m_vPrinters, int row ) {
        m_Based_Shared_Name = (String) m_vPrinters[row][0];
        m_LastPrinterName = (String) m_vPrinters[row][6];
        m_NameSTextField.setText( m_LastPrinterName );
        
        // Column 5 must hold a non-null Boolean, since it is unboxed on the next line.
        Boolean isDefault = (Boolean) m_vPrinters[row][5];
        
        // For a default printer the name field is disabled, so its name cannot be edited here.
        if ( isDefault.booleanValue() )
            m_NameSTextField.setEnabled( false );
        
        boolean value = VPParamConverter.string_To_bool( (String) m_vPrinters[row][1] );
        m_cbPublish.setSelected(value);
        
        value  = VPParamConverter.string_To_bool( (String) m_vPrinters[row][2] );
        m_cbOverridePPD.setSelected(value);
        
        value = VPParamConverter.string_To_bool( (String) m_vPrinters[row][3] );
        m_cbSupportSPD.setSelected( value );
        // The SPD warning starts out matching the loaded SPD flag.
        setSPDWorningMessageVisible( m_cbSupportSPD.isSelected() );
        
        m_CommentsArea.setText( (String) m_vPrinters[row][4] );
    }

    private void initCancelButtonListener() {    
        m_bCancel.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                // The dialog is disposed first, then the parent table is refreshed, then the
                // parent is told that no edit window is open.
                dispose();
                m_parentBean.updateTable();
                m_parentBean.isEditWindowOpen = false;
            }
        } );
    }

    private void initEditButtonListener() {
        m_bEdit.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                // A null name ends the handler at once, with no message.
                String printerName = readVPName();
                
                if ( printerName == null )
                    return;
                
                if ( printerName.equals( "" ) ) {
                    uiToolkit.showMessageDialog( m_parentFrame, 
                                                 res.getString( "Please_enter_a_name" ), 
                                                 res.getString( "Error" ), 
                                                 JOptionPane.ERROR_MESSAGE );
                    return;
                }
                
                // The duplicate check is skipped when the name is unchanged. For example, keeping
                // the name "A" passes even though "A" already exists in the table.
                if ( !printerName.equals( m_LastPrinterName ) && m_parentBean.isPrinterNameExist( printerName ) ) {
                    uiToolkit.showMessageDialog( m_parentFrame, 
                                                 res.getString( "Virtual_printer_name" ), 
                                                 res.getString( "Error" ), 
                                                 JOptionPane.ERROR_MESSAGE );
                    return;
                }
                
                if ( m_Based_Shared_Name != null ) {
                    // The wait cursor goes on both this dialog and its parent, and the timer is
                    // started as a fallback that restores them.
                    setCursor( new java.awt.Cursor( java.awt.Cursor.WAIT_CURSOR ) );
                    m_parentFrame.setCursor( new java.awt.Cursor( java.awt.Cursor.WAIT_CURSOR ) );
                    
                    m_Timer.start();

                    System.out.println("ADDVirtualPrinterDialog : going to open JT with m_base_Shared_Name : " + m_Based_Shared_Name  );
                    // The printer is built under its loaded name, and its final name is set to an
                    // empty string rather than to the typed name, which differs from the OK path.
                    VirtualPrinter virtualPrinter = new VirtualPrinter( m_LastPrinterName, m_cbPublish.isSelected(), m_cbOverridePPD.isSelected(),
                            m_cbSupportSPD.isSelected(), m_CommentsArea.getText() );
                    virtualPrinter.setFinalPrinterName( "" );
                    
                    boolean isModified = false;
                    try {
                        setCursor( new java.awt.Cursor( java.awt.Cursor.WAIT_CURSOR ) );
                        m_parentBean.initCursor();
                        // A ResourceCenterException is only logged and leaves isModified false.
                        isModified = m_ResourceCenterDocBean.modifyVirtualPrinterTmp( virtualPrinter );
                    } catch ( ResourceCenterException exc ) {
                        System.out.println("Virtual printer : " + virtualPrinter.getFinalPrinterName() + " not modified" + exc  );
                    }
                    // On failure both cursors are reset and the timer is stopped, but no message
                    // is shown to the user.
                    if ( !isModified ) {
                        System.out.println("Virtual printer : " + virtualPrinter.getFinalPrinterName() + " not modified"  );
                        setCursor( Cursor.getDefaultCursor() );
                        m_parentFrame.setCursor( Cursor.getDefaultCursor() );
                        m_Timer.stop();
                    }
					else
					{
						// The viewer is created with this dialog from getInstance() and opened on
						// the base shared name.
						JobTicketViewer jobTicketViewer = new JobTicketViewer( getInstance() );
						jobTicketViewer.init( m_Based_Shared_Name, 15, 2 );
						// The cursors are reset and the timer is stopped before jobTicketDoModal,
						// so the wait cursor does not stay on while the viewer is shown.
						setCursor( Cursor.getDefaultCursor() );
						m_parentFrame.setCursor( Cursor.getDefaultCursor() );
						
						m_Timer.stop();
						// The title is the field's current text, which may differ from
						// m_LastPrinterName if the user has typed a new name.
						jobTicketViewer.setDialogTitle( m_NameSTextField.getText() );
						
						jobTicketViewer.jobTicketDoModal();
					}
                }
            }
        } );
    }
    
    private void initOK_ButtonListener() {

        m_bOK.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                String printerName = readVPName();
                
                if ( printerName == null )
                    return;
                
                if ( printerName.equals( "" ) ) {
                    uiToolkit.showMessageDialog( m_parentFrame, 
                                                 res.getString( "Please_enter_a_name" ), 
                                                 res.getString( "Error" ), 
                                                 JOptionPane.ERROR_MESSAGE );
                    return;
                }
                
                if ( !printerName.equals( m_LastPrinterName ) && m_parentBean.isPrinterNameExist( printerName ) ) {
                    uiToolkit.showMessageDialog( m_parentFrame, 
                                                 res.getString( "Virtual_printer_name" ), 
                                                 res.getString( "Error" ), 
                                                 JOptionPane.ERROR_MESSAGE );
                    return;
                }

                // The loaded name identifies the printer, and the typed name becomes the final
                // name. For example, renaming "A" to "B" builds VirtualPrinter("A", ...) with
                // final name "B".
                VirtualPrinter virtualPrinter = new VirtualPrinter( m_LastPrinterName, m_cbPublish.isSelected(), m_cbOverridePPD.isSelected(),
                                                                           m_cbSupportSPD.isSelected(), m_CommentsArea.getText() );
                virtualPrinter.setFinalPrinterName( printerName );

                boolean isModified = false;
                // Any Exception is caught here, a wider net than the Edit path uses, and it leaves
                // isModified false.
                try {
                    isModified = m_ResourceCenterDocBean.ModifiedVirtualPrinter( virtualPrinter );
                    if ( !isModified ) {
                        System.out.println("Virtual printer : " + virtualPrinter.getFinalPrinterName() + " not modified" );
                    }
                } catch (Exception exc ) {
                    System.out.println("Virtual printer : " + virtualPrinter.getFinalPrinterName() + " not modified" + exc );
                }
                // When the save fails, an English-only error is shown and the dialog stays open so
                // the user can retry or cancel.
                if ( !isModified ) {
                    uiToolkit.showMessageDialog( m_parentFrame, 
                                                 "Virtual printer " + printerName + " was not modified", 
                                                 res.getString( "Error" ), 
                                                 JOptionPane.ERROR_MESSAGE );
                    return;
                }
                // The dialog closes and the table refreshes only after a successful modify.
                dispose();
                m_parentBean.updateTable();
				m_parentBean.isEditWindowOpen = false;
            }
        } );
    }
    
    /**
     * Swing's Timer runs this on the event dispatch thread, so it can set the cursors directly.
     */
    class EditVPActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            setCursor( Cursor.getDefaultCursor() );
            m_parentFrame.setCursor( Cursor.getDefaultCursor() );
            m_Timer.stop();
        }
        
    }

    /**
     * The Tab order runs name field, publish, override PPD, support SPD, comments, Edit, OK,
     * Cancel and then back to the name field. The disabled combo box steps forward to publish, and
     * any component not listed falls back to the name field.
     */
    private class EditVirtualPrinterDialogFocusTraversalPolicy extends FocusTraversalPolicy {
        public Component getComponentAfter( Container focusCycleRoot, Component aComponent ) {
            if ( aComponent.equals( m_NameSTextField ) )
                return m_cbPublish;
            else if ( aComponent.equals( m_sComboBox) )
                return m_cbPublish;
            else if ( aComponent.equals( m_cbPublish ) )
                return m_cbOverridePPD;
            else if ( aComponent.equals( m_cbOverridePPD ) )
                return m_cbSupportSPD;
            else if ( aComponent.equals( m_cbSupportSPD ) )
                return m_CommentsArea;
            else if ( aComponent.equals( m_CommentsArea ) )
                return m_bEdit;
            else if ( aComponent.equals( m_bEdit ) )
                return m_bOK;
            else if ( aComponent.equals( m_bOK ) )
                return m_bCancel;
            else if ( aComponent.equals( m_bCancel ) )
                return m_NameSTextField;
            
            return m_NameSTextField;
        }

        /**
         * This is the reverse of getComponentAfter. The combo box steps back to the name field,
         * and any component not listed also goes to the name field.
         */
        public Component getComponentBefore( Container focusCycleRoot, Component aComponent ) {
            if ( aComponent.equals( m_NameSTextField ) )
                return m_bCancel;
            else if ( aComponent.equals( m_sComboBox ) )
                return m_NameSTextField;
            else if ( aComponent.equals( m_cbPublish ) )
                return m_NameSTextField;
            else if ( aComponent.equals( m_cbOverridePPD ) )
                return m_cbPublish;
            else if ( aComponent.equals( m_cbSupportSPD ) )
                return m_cbOverridePPD;
            else if ( aComponent.equals( m_CommentsArea ) )
                return m_cbSupportSPD;
            else if ( aComponent.equals( m_bEdit ) )
                return m_CommentsArea;
            else if ( aComponent.equals( m_bOK ) )
                return m_bEdit;
            else if ( aComponent.equals( m_bCancel ) )
                return m_bOK;
            
            return m_NameSTextField;
        }

        public Component getDefaultComponent( Container focusCycleRoot ) {
            return m_NameSTextField;
        }

        public Component getLastComponent( Container focusCycleRoot ) {
            return m_bCancel;
        }

        public Component getFirstComponent( Container focusCycleRoot ) {
            return m_NameSTextField;
        }
    }

}
