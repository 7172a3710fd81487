package com.obnetia.pos.javabase.guiutils;

import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.guiutils.SecurePrintingDlgBase;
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
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 *
 * <B>Secure Printing</B> dialog box. User should enter a 4-digit password in this dialog box.
 * On "OK" the encoded password is passed to the registered listeners.<BR>
 */
public class SecurePrintingDlg extends SecurePrintingDlgBase {

    // Return Values
    public static final int    STATUS_PASSWORD_RIGHT = 0;
    /**
     * Return codes are not consecutive: 0 is right, 2 is job not found, 4 is wrong.
     */
    public static final int    STATUS_PASSWORD_WRONG   = 4;

    public static final int    STATUS_JOB_NOT_FOUND    = 2;
    UIToolkit toolkit = UIToolkit.getUIToolkit();

    final int VGAP = 30;
    final int HGAP=15;
    final int PASSWORD_LENGS = 4;

    /**
     *
     * @param parent the owner frame of the dialog.
     * @exception java.awt.HeadlessException if GraphicsEnviroment.isHeadless() returns true.
     */
    public SecurePrintingDlg(JFrame parent) throws HeadlessException {
        super(parent);
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }    
    }
    /**
     *
     * @param parent the owner frame of the dialog.
     * @param isNote if true, a hint asking for 4 digits is shown under the password field.
     * @exception java.awt.HeadlessException if GraphicsEnviroment.isHeadless() returns true.
     */
    public SecurePrintingDlg(JFrame parent, boolean isNote) throws HeadlessException {
        super(parent);
        this.isNote = isNote;
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        toolkit.setDefaultWindowBorder(this);

        buttons[0] = toolkit.createButtonForButtonsPanel(res.getString("OK"));
        buttons[0].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ok_actionPerformed();
            }
        });

        buttons[1] = toolkit.createButtonForButtonsPanel(res.getString("Cancel"));
        buttons[1].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancel_actionPerformed();
            }
        });

        JPanel buttonPanel = toolkit.createButtonsPanel(buttons);

        textField = toolkit.createPasswordField();
        // Only digits are accepted, up to PASSWORD_LENGS characters.
        textField.setDocument(new STextFieldFilter("0123456789", PASSWORD_LENGS));

        Box boxLeft = new Box(BoxLayout.Y_AXIS);
        boxLeft.add(new JLabel(res.getString("Password")   ));
        boxLeft.add(new JLabel(" ") );

        Box boxRight = new Box(BoxLayout.Y_AXIS);
        boxRight.add(textField);
        if (isNote)  {         
            boxRight.add(new JLabel(res.getString("Type4Digits")));
        } else {
            // Without the 4-digit hint label, the field is given its own width and a blank label
            // keeps the layout height the same.
            textField.setColumns(15);
            boxRight.add(new JLabel(" "));
        }

        JPanel paswordPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, HGAP, VGAP));
        paswordPanel.setOpaque(false);
        paswordPanel.add(boxLeft );
        paswordPanel.add(boxRight );



        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setResizable(false);
        // Modal, so setVisible(true) blocks the caller until the dialog is disposed.
        setModal(true);

        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        getContentPane().add(paswordPanel, BorderLayout.NORTH);
        pack();

        Dimension size = getPreferredSize();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the dialog on the screen using its packed size; pack() must run first.
        setLocation((screenSize.width - size.width) / 2, (screenSize.height - size.height) / 2);
    }

    /**
     * Standalone preview of the dialog with the 4-digit hint shown.
     */
    public static void main(String[] args) {
        try {
            SkinManager sm = SkinManager.getInstance ();
            sm.setUI  (   );
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        JFrame frame = new JFrame();
        (new SecurePrintingDlg(frame, true)).setVisible(true);
    }
}
