package com.obnetia.spire.javabase.guiutils;

import com.obnetia.pos.javabase.guiutils.OkSecurePrintingEvent;
import com.obnetia.pos.javabase.guiutils.OkSecurePrintingListener;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.utils.StringEncoder;

import java.awt.HeadlessException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;

/**
 * The behaviour of the Secure Printing dialogs (pos and spire), whose subclasses build their
 * look: a modal dialog
 * whose "OK" (buttons[0]) takes a 4-digit password from textField and passes it, encoded, to
 * the registered listeners; "Cancel" (buttons[1]) closes it.
 */
public class SecurePrintingDlgBase extends JDialog {

    protected static ResourceBundle res = ResourceBundle.getBundle("com.obnetia.pos.javabase.guiutils.lang.GuiUtilsRes");

    protected static final int PASSWORD_LENGTH = 4;

    protected JButton[] buttons = new JButton[2];
    protected JPasswordField textField = null;
    /**
     * When true, a hint asking for 4 digits is shown under the password field.
     */
    protected boolean isNote = false;

    private transient Vector okSecurePrintingListeners;

    public SecurePrintingDlgBase(JFrame parent) throws HeadlessException {
        super(parent, res.getString("Secure_Printing"), true);
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setResizable(false);
    }

    protected void ok_actionPerformed() {
        String password = new String(textField.getPassword());
        if (password.length() < PASSWORD_LENGTH) {
            UIToolkit.getUIToolkit().showMessageDialog(this, res.getString("IllegalPassword"),
                                                       getTitle(), JOptionPane.ERROR_MESSAGE);
            textField.requestFocus();
        } else {
            // The dialog stays disabled while the listeners handle the password; one of them
            // calls setButtonsEnabled or disposes the dialog.
            buttons[0].setEnabled(false);
            buttons[1].setEnabled(false);
            setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
            OkSecurePrintingEvent event = new OkSecurePrintingEvent(buttons[0]);
            event.setPassword(StringEncoder.encodeString(password));
            fireDataChanged(event);
        }
    }

    protected void cancel_actionPerformed() {
        dispose();
    }

    public void setButtonsEnabled() {
        buttons[0].setEnabled(true);
        buttons[1].setEnabled(true);
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    }

    public synchronized void removeOkSecurePrintingListener(OkSecurePrintingListener l) {
        if (okSecurePrintingListeners != null && okSecurePrintingListeners.contains(l)) {
            Vector v = (Vector) okSecurePrintingListeners.clone();
            v.removeElement(l);
            okSecurePrintingListeners = v;
        }
    }

    public synchronized void addOkSecurePrintingListener(OkSecurePrintingListener l) {
        Vector v = okSecurePrintingListeners == null ? new Vector(2) : (Vector) okSecurePrintingListeners.clone();
        if (!v.contains(l)) {
            v.addElement(l);
            okSecurePrintingListeners = v;
        }
    }

    protected void fireDataChanged(OkSecurePrintingEvent e) {
        if (okSecurePrintingListeners != null) {
            Vector listeners = okSecurePrintingListeners;
            for (int i = 0; i < listeners.size(); i++) {
                ((OkSecurePrintingListener) listeners.elementAt(i)).dataChanged(e);
            }
        }
    }
}
