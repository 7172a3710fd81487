/*
 * Shows a modal form with separation and ink-name fields for adding a new spot ink or editing an
 * existing one, and sends the result to the resource-center document bean. All three constructors
 * lead into the six-argument one. It builds the widgets, loads the starting values through
 * updateData, and then lays out and shows the dialog in jbInit. Because the dialog is modal, the
 * constructor returns only after the dialog is hidden again. On OK, isAddAction decides between
 * sendAddDataRequest and sendEditDataRequest, and the caller reads the outcome afterwards through
 * getIsSuccess and getIsCancelRequest. The starting values kept in m_sepName and m_InkName are the
 * baseline that both the key listener and the edit path compare against.
 */
package com.obnetia.pos.resourcecenter.spotinks;

import com.obnetia.pos.resourcecenter.application.ResourceCenterIDsDefs;
import com.obnetia.pos.resourcecenter.util.CommonDefs;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.spireutils.docmanager.ResourceCenterDocBean;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SpotInkUpdateDialog extends JDialog {

    private UIToolkit uiToolkit = UIToolkit.getUIToolkit();
   
    private static ResourceBundle res = CommonDefs.RESOURCE_BUNDLE;

    /**
     * Chosen once by the constructor. True opens the dialog in add mode with an editable
     * separation field; false opens edit mode with the separation field read-only.
     */
    private boolean isAddAction = false;
    /**
     * Set only by the Cancel button, so a caller can tell a deliberate cancel from a failed
     * request when getIsSuccess is false.
     */
    private boolean isCancelRequest = false;
    
    /**
     * Id of the spot ink being edited. The add constructor passes -1, which the add path never
     * reads because it looks the id up by name instead.
     */
    private long m_sepId = 0;
    /**
     * Starting separation and ink names. The OK-button rule and the edit path treat the fields as
     * unchanged while their text still equals these.
     */
    private String m_sepName = null;
    private String m_InkName = null;
  
    /**
     * Starts false. It becomes true when the doc bean accepts a request, when the window is closed
     * from its frame, or when an add finds the separation name already in the table.
     */
    private boolean m_isSuccess = false;
    
    //Active Doc Bean
    ResourceCenterDocBean m_resourceCenterDocBean = null;
    
    // Constants
    int WINDOW_PREFERED_WIDTH = 400;
    /**
     * Used only to centre the dialog over its parent, not as the dialog's size, which pack()
     * decides.
     */
    int WINDOW_PREFERED_HEIGHT = 200;
    
    //parent Container
    Container parent = null; 
    
    /**
     * Source of the existing separations, queried on add to detect a name already in the table; it
     * is also the Container the dialog is centred on.
     */
    private SpotInksBean spotInkBean = null;
    
    //UIs
    protected JTextField m_Separation_text, m_InkName_text;
    
    protected JButton okButton, cancelButton;
    
    //KeyListener for textFields
    protected TextFieldsKeyAdaptor keyAdaptor = new TextFieldsKeyAdaptor();
   
    /** Constructor
     * @param spotInksBean
     * @param resDocBean 
     */
    public SpotInkUpdateDialog(SpotInksBean spotInksBean,
            ResourceCenterDocBean resDocBean) {

        // Add mode: no id yet and empty fields, so the OK button stays disabled until the user
        // types into one of them.
        this(spotInksBean, -1, "", "", resDocBean, true);
    }

    /**
     * @param spotInksBean
     * @param sepId
     * @param sep
     * @param inkName
     * @param resDocBean 
     */
    public SpotInkUpdateDialog(SpotInksBean spotInksBean, long sepId,
            String sep, String inkName, ResourceCenterDocBean resDocBean) {

        // Edit mode, with the selected row's id and names as the starting values.
        this(spotInksBean, sepId, sep, inkName, resDocBean, false);
    }
    
    /**
     * 
     * @param spotInksBean
     * @param sepId
     * @param seperation
     * @param inkName
     * @param resDocBean
     * @param isAddAction 
     */
    public SpotInkUpdateDialog(SpotInksBean spotInksBean, long sepId,
            String seperation,String inkName, ResourceCenterDocBean resDocBean,
            boolean isAddAction) {

            this.spotInkBean = spotInksBean;
            this.isAddAction = isAddAction;
        
            this.m_resourceCenterDocBean = resDocBean;

            // Both fields get the same fixed 160x20 minimum and preferred size, so the GridBag
            // layout keeps them aligned and does not shrink them.
            this.m_Separation_text = uiToolkit.createTextField();
            Dimension dim = new Dimension(160, 20);
            this.m_Separation_text.setMinimumSize(dim);
            this.m_Separation_text.setPreferredSize(dim);
            
            this.m_InkName_text = uiToolkit.createTextField();
            this.m_InkName_text.setMinimumSize(dim);
            this.m_InkName_text.setPreferredSize(dim);
          
            this.okButton = uiToolkit.createButtonForButtonsPanel(CommonDefs.RESOURCE_BUNDLE
                    .getString("OK"));
            this.cancelButton = uiToolkit.createButtonForButtonsPanel(CommonDefs.RESOURCE_BUNDLE
                    .getString("Cancel"));

            // The values must be in place before initDialog, because jbInit shows the modal dialog
            // and blocks there until it closes.
            updateData(sepId, seperation, inkName);
            // The SpotInksBean is passed as the Container to centre on. It must be showing on
            // screen, because jbInit asks for its screen location.
            initDialog(spotInksBean);
    }

    /** Inits the dialog
     */
    private void initDialog(Container parent) {
        this.parent = parent;
        jbInit();
        setTestabilityIDs();
    }
   
    /** Set IDS for the ui of this class
     */
    private void setTestabilityIDs() {
        
        // Component names come from ResourceCenterIDsDefs, so the dialog and each control can be
        // looked up by name.
        setName(ResourceCenterIDsDefs.spotInkDataDialog.getID());
        
        m_Separation_text.setName(ResourceCenterIDsDefs.spotInkDataDialogSeparationTextField.getID());
        m_InkName_text.setName(ResourceCenterIDsDefs.spotInkDataDialogInkNameTextField.getID());
        okButton.setName(ResourceCenterIDsDefs.spotInkDataDialogOKButton.getID());
        cancelButton.setName(ResourceCenterIDsDefs.spotInkDataDialogCancelButton.getID());
    }
    
    /** To update the values in the dialog
     * @param sepId
     * @param seperation
     * @param inkName
     */
    private void updateData(long sepId, String seperation,String inkName) {

            // Stores the baseline values and mirrors them into the text fields. Because the fields
            // start equal to the baseline, OK is disabled at first.
            this.m_sepId = sepId;
            this.m_sepName = seperation;
            this.m_InkName = inkName;

            this.m_Separation_text.setText(seperation);
            this.m_InkName_text.setText(inkName);
    }

    /** Layout of the dialog
     */
    private void jbInit() {
        uiToolkit.setDefaultWindowBorder(this);
        //Centered the dialog
        Point locationOnScreen = this.parent.getLocationOnScreen();
        // Centres on the parent using the fixed preferred size. For example, a parent at (100, 50)
        // sized 600x400 gives (100 + 300 - 200, 50 + 200 - 100) = (200, 150).
        this.setLocation(
            locationOnScreen.x + this.parent.getWidth()/2 - this.WINDOW_PREFERED_WIDTH/2,
            locationOnScreen.y + this.parent.getHeight()/2 - this.WINDOW_PREFERED_HEIGHT/2);
        this.setResizable(false);
        
        // Listen enter key press.
        this.getRootPane().setDefaultButton(this.okButton);
        
        //Title, lablel+button for add dialog
        // textfield + button for update dialog
        if (isAddAction) {
                setTitle(res.getString("Add_Spot_Ink"));
        } else {
                // In edit mode the separation cannot be retyped, so only the ink name can change
                // the pair compared against the baseline.
                m_Separation_text.setEditable(false);
                setTitle(res.getString("Edit_Spot_Ink"));
        }

        // Modal, so the setVisible(true) at the end of this method blocks until the dialog is
        // hidden.
        this.setModal(true);
        getContentPane().setLayout(new java.awt.GridBagLayout());
        Insets insets = new Insets(20, 20, 0, 0);
        // Column 0 holds the labels and column 1 the text fields. GridBagLayout keeps its own copy
        // of the constraints, including the Insets, at each add, so the shared insets object can
        // be changed afterwards for the next component.
        GridBagConstraints gbConstrains = new GridBagConstraints(0, 0, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0);
        getContentPane().add(
                    uiToolkit.createLabel(res.getString("Separation")),
                    gbConstrains);
        
        // Second label row: 6 pixels above and 20 below separate the form from the button row.
        gbConstrains.gridy++;
        insets.top = 6;
        insets.bottom = 20;
        getContentPane().add(
                    uiToolkit.createLabel(res.getString("Ink_Name") + " :"),
                    gbConstrains);
        
        // Text-field column: a 4-pixel gap from the labels and a 20-pixel right margin, starting
        // again at row 0 and stretching horizontally.
        insets.left = 4;
        insets.top = 20;
        insets.right = 20;
        insets.bottom = 0;
        gbConstrains.insets = insets;
        gbConstrains.gridx++;
        gbConstrains.gridy = 0;
        gbConstrains.fill = GridBagConstraints.HORIZONTAL;
        getContentPane().add(this.m_Separation_text, gbConstrains);
      
        insets.top = 6;
        insets.bottom = 20;
        gbConstrains.gridy++;
        getContentPane().add(this.m_InkName_text, gbConstrains);
        
        JButton[] buttons = new JButton[2];
        buttons[0] = okButton;
        buttons[1] = cancelButton;
        
        JPanel ibp = uiToolkit.createButtonsPanel(buttons);
        FlowLayout fl = new FlowLayout(FlowLayout.RIGHT, 5, 5);
        ibp.setLayout(fl);
        // The button panel spans both columns on row 2, and its right-aligned FlowLayout puts OK
        // and Cancel at the right edge.
        getContentPane().add(ibp, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0,
                GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL, new Insets(0,
                        0, 0, 0), 0, 0));

        //Enable or disable the OK button
        this.m_InkName_text.addKeyListener(this.keyAdaptor);
        // Both fields share one listener that re-evaluates the OK button after every key release.
        this.m_Separation_text.addKeyListener(this.keyAdaptor);
        
        // OK starts disabled because the fields equal the baseline until the user types. Since it
        // is the default button, Enter also does nothing until then.
        okButton.setEnabled(false);
        
        okButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                doOnOK();
            }
        });

        cancelButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // The caller reads the cancel flag only after the constructor returns, and this
                // handler has finished by then.
                SpotInkUpdateDialog.this.hide();
                SpotInkUpdateDialog.this.isCancelRequest = true;
            }
        });

        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                // Closing from the window frame counts as success, so the caller shows no error
                // message even though no request was sent.
                SpotInkUpdateDialog.this.m_isSuccess = true;
            }
        });

        // pack() sizes the dialog from the components' preferred sizes. The modal show then blocks
        // until OK, Cancel or the window frame ends it.
        pack();
        setVisible(true);
    }
   
    /** OK button action listener.
     */
    private void doOnOK() {
        // The dialog is hidden before the request, so a confirmation box on add appears on its
        // own, and a reopen after a declined overwrite starts a fresh modal show.
        setVisible(false);
        if (isAddAction) {
                sendAddDataRequest();
        } else {
            sendEditDataRequest();
        }
    }

    /** Sends a request for add operation
     */
    private void sendAddDataRequest() {
        
        // An empty field copies the other one. For example, separation Gold with no ink name is
        // saved as Gold/Gold.
        if (m_InkName_text.getText().equals("")) {
            //make sep as ink when it is empty
            m_InkName_text.setText(m_Separation_text.getText());
        }
        if (m_Separation_text.getText().equals("")) {
            //make ink as sep when it is empty
            m_Separation_text.setText(m_InkName_text.getText());
        }

        // Exact match on separation name against the table's index; -1 means the name is not
        // there.
        long sepId = spotInkBean.getSepIdIfExist(m_Separation_text.getText());

        if (sepId >= 0) {
            // Sep name exists
            m_isSuccess = true;
            int selectVal = uiToolkit.showConfirmDialog(this, res
                    .getString("Separation_Exists"), null,
                    JOptionPane.OK_CANCEL_OPTION);
            // On cancel the fields are cleared and the dialog is reopened modally, so the user can
            // enter a different name. Any answer other than OK_OPTION reopens; only OK proceeds
            // to the overwrite.
            if (selectVal != JOptionPane.OK_OPTION) {
                m_InkName_text.setText("");
                m_Separation_text.setText("");
                //Disable ok button
                okButton.setEnabled(false);
                setVisible(true);
                return;
            }
            // overwrite
            // send edit request
             
            m_isSuccess = m_resourceCenterDocBean.editSpotInks(Long.toString(sepId),
                            m_Separation_text.getText(), m_InkName_text.getText());
        } else{
            //send add request
             
            m_isSuccess = m_resourceCenterDocBean.addSpotInks(m_Separation_text
                            .getText(), m_InkName_text.getText());
        }
    }

    /** Sends an edit data request
     */
    private void sendEditDataRequest() {
        // && binds tighter than ||, so this returns when both fields are empty or when both still
        // equal the starting values; m_isSuccess is then left as it was.
        if ((m_InkName_text.getText().equals(""))
                && (m_Separation_text.getText().equals("")) ||
             (m_InkName_text.getText().equals(m_InkName))
                && (m_Separation_text.getText().equals(m_sepName))) {
            return;
        }
        // Same empty-field fill as on add: clearing the ink name of Gold/Ink A saves Gold/Gold.
        if (m_InkName_text.getText().equals("")) {
            //make sep as ink when it is empty
            m_InkName_text.setText(m_Separation_text.getText());
        }
        if (m_Separation_text.getText().equals("")) {
            //make ink as sep when it is empty
            m_Separation_text.setText(m_InkName_text.getText());
        }
        // Sends the stored id as a decimal string together with the current field values.
        m_isSuccess = m_resourceCenterDocBean.editSpotInks(Long.toString(m_sepId),
                        m_Separation_text.getText(), m_InkName_text.getText());

    }

    /** @return boolean.
     * True if the request succeeded or the dialog was closed, otherwise false
     */
    public boolean getIsSuccess() {
        return this.m_isSuccess;
    }
   
    /** Cancel button pressed return 'true'
     * @return
     */
    public boolean getIsCancelRequest() {
    	return this.isCancelRequest;
    }
    
    /** Key listener for the textboxes
     */
    class TextFieldsKeyAdaptor extends KeyAdapter{
    	/* (non-Javadoc)
    	 * @see java.awt.event.KeyAdapter#keyReleased(java.awt.event.KeyEvent)
    	 */
    	public void keyReleased(KeyEvent e) {
    		// Disables OK when both fields are empty or when the pair matches the baseline. In add
    		// mode the baseline is empty, so any text enables it. In edit mode, changing Ink A to
    		// Ink B enables it, and changing it back disables it again.
    		if (((SpotInkUpdateDialog.this.m_InkName_text.getText().equals("")) && 
    				(SpotInkUpdateDialog.this.m_Separation_text.getText().equals(""))) ||
    				((SpotInkUpdateDialog.this.m_InkName_text.getText().equals(SpotInkUpdateDialog.this.m_InkName)) && 
        				(SpotInkUpdateDialog.this.m_Separation_text.getText().equals(SpotInkUpdateDialog.this.m_sepName)))) {
    			SpotInkUpdateDialog.this.okButton.setEnabled(false);
    		}
    		else {
    			SpotInkUpdateDialog.this.okButton.setEnabled(true);
    		}
    	}	    	
    }
}
