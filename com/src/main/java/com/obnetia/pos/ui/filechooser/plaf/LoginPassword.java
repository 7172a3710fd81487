package com.obnetia.pos.ui.filechooser.plaf;

import com.obnetia.pos.ui.UIToolkit;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
* 
* <b>File:</b>
* LoginPassword.java<br>
* Dialog asking for a user name and password.<br> <br>
*
*/
public class LoginPassword extends JDialog {
	/**
	 * m_res must hold the keys user_name_, password_, OK, cancelButtonText, connect_to and
	 * connecting_to, or the getString calls in this dialog will throw.
	 */
	private UIToolkit m_uiToolkit = UIToolkit.getUIToolkit();
    private ResourceBundle m_res;
    
    public static final int CANCELED = 0;
    public static final int APPROVED = 1;
    
    private JLabel connectingToL = m_uiToolkit.createLabel("");
    private JLabel userL;
    private JLabel psswL;
    private JTextField userField = m_uiToolkit.createTextField();
    private JPasswordField psswField = m_uiToolkit.createPasswordField();
    private JButton ok;
    private JButton cancel;        
        
    private String userStr = "";
    private String psswStr = "";
    /**
     * Starts as CANCELED, so closing the window without pressing OK reports CANCELED.
     */
    private int status = CANCELED;
        
    /** 
     * This method is used to create LoginPassword
     * @param fr
     * @param res
     */
    public LoginPassword(JDialog fr, ResourceBundle res) {
        // The dialog is modal, so setVisible(String) blocks until onOK or cancel hides it, and
        // only then can getStatus and the getters be read.
        super(fr, true);
        m_res = res;
        
        // init() replaces userField and psswField with new fields, so the field initializers above
        // never reach the screen.
        init();
        
        addWindowListener(new WindowAdapter() {
				@Override
				public void windowActivated(WindowEvent ev) {
					System.out.println("opened!!!!!");
					// Focus is requested each time the window is activated, not only when it first
					// opens.
					userField.requestFocus();
				}
			});
    }
    
    /**
     * Answer the status attribute for this object.
     * @return the status (type int) for this object.
     */
    public int getStatus() {
        return status;
    }

    /**
     * Answer the userStr attribute for this object.
     * @return the userStr (type String) for this object.
     */
    public String getUserName(){
        return userStr;
    }

    /**
     * Answer the psswStr attribute for this object.
     * @return the psswStr (type String) for this object.
     */
    public String getPassword(){
        return psswStr;
    }
    
    /**
     * Shows the dialog for the given host; the leading two characters are skipped
     * and only the part before the next backslash is shown.
     * @param hostName
     */
    public void setVisible(String hostName){
        // Assumes the name starts with two leading characters, such as the "\\" of a UNC path, and
        // has at least two characters.
        String host = hostName.substring(2);
        int c = host.indexOf('\\', 0);
        
        if (c != -1) host = host.substring(0, c);
        
        setTitle(m_res.getString("connect_to") + " " + host);
        connectingToL.setText(m_res.getString("connecting_to") + " " + host);
        // Clears any previous entries, and the OK button stays disabled until a user name is
        // typed.
        userField.setText("");
        psswField.setText("");
        ok.setEnabled(false);
        status = CANCELED;
        
        pack();
        setVisible(true);
    }
    /**
     * This method is used to judge the user input is valid
     * @return boolean 
     */
    private boolean check(){
        // Only the user name is required, and a name made only of spaces does not count; the
        // password may be empty.
        int l = userField.getText().trim().length();
        if (l > 0){
            ok.setEnabled(true);
            return true;
        }
        else{ 
            ok.setEnabled(false);
            return false;
        }
    }
    
    /**
     * Called, when ENTER (for example) is pressed or OK button is clicked.
     */
    private void onOK(){
        userStr = userField.getText();
        // Copies the password out of the char array into a String that is kept in this object.
        psswStr = new String(psswField.getPassword());
        status = APPROVED;
        
        // status is set before hiding the dialog, because the modal setVisible call in
        // setVisible(String) returns as soon as the dialog is hidden.
        setVisible(false);
    }
    /**
     * This method will initing this UI.
     */
    private void init(){        
        userL = m_uiToolkit.createLabel(m_res.getString("user_name_"));
        psswL = m_uiToolkit.createLabel(m_res.getString("password_"));
        userField = m_uiToolkit.createTextField();
        psswField = m_uiToolkit.createPasswordField();
        
        ok = m_uiToolkit.createButtonForButtonsPanel(m_res.getString("OK"));
        cancel = m_uiToolkit.createButtonForButtonsPanel(m_res.getString("cancelButtonText"));
        
        m_uiToolkit.setDefaultWindowBorder(this);        
        Container pane = getContentPane();
        pane.setLayout(new BorderLayout());
        
        //Put UI elements
        JPanel basePanel = new JPanel();
        basePanel.setLayout(new GridBagLayout());
    
        // Column 0 holds the labels and column 1 holds the fields; the bottom inset of 16
        // separates the rows.
        GridBagConstraints gbc = new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
            GridBagConstraints.NONE, new Insets(0, 7, 16, 0), 0, 0);
    
        //First string
        gbc.gridwidth = 2;
        basePanel.add(connectingToL, gbc);
        
        //Second string
        gbc.gridy++;
        basePanel.add(userL, gbc);
            
        // The user label keeps a width of 2, but the field placed at gridx 1 sits on top of its
        // second column.
        gbc.gridwidth = 1;
        gbc.gridx++;
        
        // Min, preferred and max are set to the same size so the field stays 200 wide and at the
        // toolkit's text field height.
        userField.setMinimumSize(new Dimension(200, m_uiToolkit.getTextFieldHeight()));
        userField.setPreferredSize(userField.getMinimumSize());
        userField.setMaximumSize(userField.getMinimumSize());
        basePanel.add(userField, gbc);
        
        //Last string
        gbc.gridy++;
        gbc.gridx = 0;
        // The last row needs no space below it.
        gbc.insets.bottom = 0;
        basePanel.add(psswL, gbc);
        
        gbc.gridx++;
        psswField.setMinimumSize(new Dimension(200, m_uiToolkit.getTextFieldHeight()));
        psswField.setPreferredSize(psswField.getMinimumSize());
        psswField.setMaximumSize(psswField.getMinimumSize());
        basePanel.add(psswField, gbc);
        
        basePanel.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
            
        //Listeners
        userField.getDocument().addDocumentListener(new DocumentListener(){
            // Called on every edit, so the OK button's enabled state always follows the user name
            // text.
            public void changedUpdate(DocumentEvent ev){
                check();
        }
            public void insertUpdate(DocumentEvent ev){
                check();
        }
            public void removeUpdate(DocumentEvent ev){
                check();
        }
        });
        
        userField.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent ev){
                // Pressing Enter in either field accepts only when a user name is present.
                if (check()) onOK();
            }
        });
        
        psswField.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent ev){
                if (check()) onOK();
            }
        });
        //END OF LISTENERS
        
        JPanel btns = m_uiToolkit.createButtonsPanel(new JButton[]{ok, cancel});
        
        pane.add(basePanel, BorderLayout.CENTER);
        pane.add(btns, BorderLayout.SOUTH);
        
        //Add listeners
        ok.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent ev){
                // The OK button skips check() and relies on being disabled while the name is
                // blank.
                onOK();
            }
        });
        
        cancel.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent ev){
                status = CANCELED;
                setVisible(false);
            }
        });
    }
}
