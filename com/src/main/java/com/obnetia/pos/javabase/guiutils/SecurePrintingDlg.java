/*
 * Modal dialog that asks for a numeric password. OK with too short an entry shows an error and
 * keeps the dialog open. Otherwise OK locks both buttons and the close box, encodes the password
 * and passes it to the registered listeners. The dialog does not close itself after OK; it closes
 * through Cancel, or through the close box once setButtonsEnabled has restored DISPOSE_ON_CLOSE.
 */
package com.obnetia.pos.javabase.guiutils;

import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.utils.StringEncoder;
import com.obnetia.spire.javabase.utils.ui.STextFieldFilter;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

/**
 *
 * <B>Secure Printing</B> dialog box. User should enter a 4-digit password in this dialog box.
 * On "OK" the encoded password is passed to the registered listeners.<BR>
 */
public class SecurePrintingDlg extends JDialog {

    // Return Values
    public static final int    STATUS_PASSWORD_RIGHT = 0;
    public static final int    STATUS_PASSWORD_WRONG   = 4;

    public static final int    STATUS_JOB_NOT_FOUND    = 2;
    /** For String Constants.
    */
    static ResourceBundle res   = ResourceBundle.getBundle("com.obnetia.pos.javabase.guiutils.lang.GuiUtilsRes");

    UIToolkit toolkit = UIToolkit.getUIToolkit();

    final int VGAP = 30;
    final int HGAP=15;
    /**
     * Used both for the text field's filter and as the minimum length checked on OK.
     */
    final int PASSWORD_LENGS = 4;
    JButton[] buttons = new JButton[2]; 
    JPasswordField textField = null;

    boolean  isNote = false;

    private transient Vector okSecurePrintingListeners;

    /**
     *
     * @param parent the owner frame of the dialog.
     * @exception java.awt.HeadlessException if GraphicsEnviroment.isHeadless() returns true.
     */
    public SecurePrintingDlg(JFrame parent) throws HeadlessException {
        super(parent, res.getString("Secure_Printing"));
        // Errors while building the UI are only printed, so the dialog can be shown half built.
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
        super(parent, res.getString("Secure_Printing")); 
        // Assigned before jbInit, which reads it to choose between the hint label and a wider
        // field.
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
        textField.setDocument(new STextFieldFilter("0123456789", PASSWORD_LENGS));

        Box boxLeft = new Box(BoxLayout.Y_AXIS);
        boxLeft.add(new JLabel(res.getString("Password")   ));
        // The blank label gives the left column two rows, matching the field plus hint or spacer
        // on the right.
        boxLeft.add(new JLabel(" ") );

        Box boxRight = new Box(BoxLayout.Y_AXIS);
        boxRight.add(textField);
        if (isNote)  {         
            boxRight.add(new JLabel(res.getString("Type4Digits")));
        } else {
            textField.setColumns(15);
            boxRight.add(new JLabel(" "));
        }

        JPanel paswordPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, HGAP, VGAP));
        paswordPanel.setOpaque(false);
        paswordPanel.add(boxLeft );
        paswordPanel.add(boxRight );



        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setResizable(false);
        setModal(true);

        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        getContentPane().add(paswordPanel, BorderLayout.NORTH);
        pack();

        // The dialog is centred after pack so that its size is final. For example, a 1024x768
        // screen and a 300x200 dialog give the location (362, 284).
        Dimension size = getPreferredSize();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        setLocation((screenSize.width - size.width) / 2, (screenSize.height - size.height) / 2);
    }

    void ok_actionPerformed() {
        String password = new String(textField.getPassword());
        // An entry such as "123", shorter than PASSWORD_LENGS, gets an error message and focus
        // goes back to the field; nothing is sent to listeners.
        if(password.length() < PASSWORD_LENGS) {
            toolkit.showMessageDialog(this,
                  res.getString("IllegalPassword"),
                  getTitle(),
                  JOptionPane.ERROR_MESSAGE);
            textField.requestFocus();
        } else {
            // Locking the buttons and the close box stops a second submit or a close while
            // listeners handle the password; setButtonsEnabled undoes all three.
            buttons[0].setEnabled(false);
            buttons[1].setEnabled(false);
            setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
            OkSecurePrintingEvent event = new OkSecurePrintingEvent(buttons[0]);
            // Listeners receive only the encoded password, with the OK button as the event source.
            event.setPassword(StringEncoder.encodeString(password));
            fireDataChanged(event);
        }
    }

    void cancel_actionPerformed() {
        dispose();
    }

    public void setButtonsEnabled() {
        buttons[0].setEnabled(true);
        buttons[1].setEnabled(true);
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    }

    /** Remove the specified listener.
     * @param l the listener object to be removed from event notification.
     */
    public synchronized void removeOkSecurePrintingListener(OkSecurePrintingListener l) {
        if (okSecurePrintingListeners != null && okSecurePrintingListeners.contains(l)) {
            // Copy-on-write: a changed copy replaces the list, so a notification loop already
            // reading the old Vector is not disturbed by listeners removed during it.
            Vector v = (Vector) okSecurePrintingListeners.clone();
            v.removeElement(l);
            okSecurePrintingListeners = v;
        }
    }

    /** Add the specified listener.
     * @param l the listener object to be added to event notification.
     */
    public synchronized void addOkSecurePrintingListener(OkSecurePrintingListener l) {
        Vector v = okSecurePrintingListeners == null ? new Vector(2) : (Vector) okSecurePrintingListeners.clone();
        // A duplicate listener is ignored, and a new list is only published when something was
        // added.
        if (!v.contains(l)) {
            v.addElement(l);
            okSecurePrintingListeners = v;
        }
    }

    protected void fireDataChanged(OkSecurePrintingEvent e) {
        if (okSecurePrintingListeners != null) {
            // The unsynchronized loop reads the list reference once and iterates that snapshot.
            Vector listeners = okSecurePrintingListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((OkSecurePrintingListener) listeners.elementAt(i)).dataChanged(e);
            }
        }
    }

    /**
     * Demo entry point: it applies the skin's UI, then shows the dialog with the hint. Because the
     * dialog is modal, setVisible blocks until the dialog is disposed.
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
