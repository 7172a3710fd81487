/*
 * Holds a panel for entering a secure-printing password, placed with absolute coordinates. The
 * constructor stores isNote, then runs jbInit, which sets a null layout and adds the label, the
 * password field and, only when isNote is set, the hint label. It then runs initGui, which sets
 * texts, bounds, the digit-filtered document, transparency and a 20-pixel empty border.
 * getPassword reads the field and returns encoded bytes, or null for short input.
 */
package com.obnetia.spire.javabase.guiutils;

import com.obnetia.spire.common.ui.beans.SLabel;
import com.obnetia.spire.javabase.utils.StringEncoder;
import com.obnetia.spire.javabase.utils.ui.STextFieldFilter;

import java.awt.Rectangle;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.border.Border;

public class SecuredPrinting extends JPanel {

    static ResourceBundle res = ResourceBundle.getBundle("com.obnetia.spire.javabase.guiutils.lang.GuiUtilsRes");
	private final int PASSWORD_LENGS = 4;

	SLabel passwordLabel = new SLabel();

	JPasswordField passwordTextField = new JPasswordField(); 

	SLabel passwordNoteLabel = new SLabel();

    boolean isNote = false;

	/**
	 * jbInit must come before initGui, and isNote must be set before jbInit, because jbInit reads
	 * it to decide whether the note label is added.
	 */
	public SecuredPrinting(boolean isNote) {
        super();
		this.isNote = isNote;
        try {
            jbInit();
			initGui();
        }
        catch(Exception ex) {
                ex.printStackTrace();
        }
    }

    private void initGui() {
		passwordLabel.setText(res.getString("Password"));
		// The layout is null, so each component shows only where its setBounds puts it.
		passwordLabel.setBounds( new Rectangle(0, 20, 175, 20) );

		passwordTextField.setDocument( new STextFieldFilter("0123456789", PASSWORD_LENGS) );
		passwordTextField.setBounds( new Rectangle(205, 20, 120, 20) );

        passwordNoteLabel.setText( res.getString("Type4Digits") );
		passwordNoteLabel.setBounds( new Rectangle(0, 50, 200, 20) );

        // JPanel Styling.
        this.setOpaque( false );
        // Rest of styling.
        Border emptyBorder = BorderFactory.createEmptyBorder( 20,20,20,20);
        this.setBorder( emptyBorder );
	}

	private void initGuiTest() {
        
		Box boxLeft = new Box(BoxLayout.Y_AXIS);

		passwordLabel.setText(res.getString("Password"));
        boxLeft.add(passwordLabel);
		boxLeft.add(new JLabel(" "));

		Box boxRight = new Box(BoxLayout.Y_AXIS);

		passwordTextField.setDocument( new STextFieldFilter("0123456789", PASSWORD_LENGS) );
		boxRight.add(passwordTextField);

        passwordNoteLabel.setText( res.getString("Type4Digits") );
		if (isNote) {
			boxRight.add( passwordNoteLabel );
		} else{
			passwordTextField.setColumns(15);
			boxRight.add(new JLabel(" "));
		}
	}

    private void jbInit() throws Exception {
        this.setLayout( null );
		this.add( passwordLabel, null );
		this.add( passwordTextField, null );
        if (isNote) {
			this.add( passwordNoteLabel, null );
        }
	}

	/**
	 * Returns null when fewer than PASSWORD_LENGS (4) characters are typed. For example, "12"
	 * gives null. Otherwise the text goes through StringEncoder.encodeString and its bytes are
	 * returned.
	 */
	public byte[] getPassword() {
		// If the password is too short - just return null.
		String password =  new String(passwordTextField.getPassword());
		if ( password.length() < PASSWORD_LENGS ) {
			return null;
		}

		byte[] encPass = StringEncoder.encodeString( password );

		return encPass;
	}
}
