/*
 * Builds the secure printing dialog on the event dispatch thread and attaches a listener that
 * stores the password. It types keys one at a time into the password field through its document
 * and checks the filtered text. Then it clicks OK and checks that the button stays disabled. The
 * stored password is checked on the test thread after invokeAndWait returns.
 */
package com.obnetia.pos.javabase.guiutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.obnetia.pos.skinmng.SkinManager;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JButton;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class SecurePrintingDlgTest {

    /**
     * Written on the event dispatch thread and read on the test thread after invokeAndWait has
     * waited for the runnable to finish.
     */
    private byte[] password;

    /**
     * Depth-first search in child order, returning the first component of the type at any depth,
     * or null if there is none. The OK lookup relies on OK being the first JButton in that order.
     */
    private static Component find(Container c, Class type) {
        for (int i = 0; i < c.getComponentCount(); i++) {
            Component child = c.getComponent(i);
            if (type.isInstance(child)) {
                return child;
            }
            if (child instanceof Container && find((Container) child, type) != null) {
                return find((Container) child, type);
            }
        }
        return null;
    }

    /**
     * "OK" sends the encoded 4-digit password to the listeners; the field takes digits only, 4 at
     * most, and the dialog waits disabled for the listener's answer.
     */
    @Test
    public void okReturnsEncodedPassword() throws Exception {
        SkinManager.getInstance().setUI();
        // An assertion that fails inside the runnable reaches the test thread wrapped in the
        // exception invokeAndWait throws.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                SecurePrintingDlg dlg = new SecurePrintingDlg(null, true);
                dlg.addOkSecurePrintingListener(new OkSecurePrintingListener() {
                    public void dataChanged(OkSecurePrintingEvent e) {
                        password = e.getPassword();
                    }
                });
                JPasswordField textField = (JPasswordField) find(dlg.getContentPane(), JPasswordField.class);
                JButton ok = (JButton) find(dlg.getContentPane(), JButton.class);
                // Typed one key at a time.
                String keys = "12a345";
                // Each key is its own insertString at the end of the text, so the document checks
                // single characters. For "12a345", the 'a' is dropped and the '5' would make a
                // fifth digit, leaving "1234".
                for (int i = 0; i < keys.length(); i++) {
                    try {
                        textField.getDocument().insertString(textField.getDocument().getLength(), keys.substring(i, i + 1), null);
                    } catch (javax.swing.text.BadLocationException e) {
                        throw new RuntimeException(e);
                    }
                }
                assertEquals("1234", new String(textField.getPassword()));
                ok.doClick();
                // The button is still disabled after the click, while the dialog waits for the
                // listener's answer.
                assertFalse(ok.isEnabled());
                dlg.dispose();
            }
        });
        // Not null means the listener received the password when OK was clicked.
        assertNotNull(password);
    }
}
