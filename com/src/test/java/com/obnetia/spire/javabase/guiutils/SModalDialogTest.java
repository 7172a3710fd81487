/*
 * Drives the input dialogs of two SOptionPane classes as a user would. A background thread opens
 * the modal dialog and blocks in it, while the test thread polls for the showing dialog, types
 * into its text field and fires Enter. The test then reads the value the dialog returned. The
 * result field carries that value from the showing thread back to the test.
 */
package com.obnetia.spire.javabase.guiutils;

import static org.junit.Assert.assertEquals;

import com.obnetia.pos.skinmng.SkinManager;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class SModalDialogTest {

    /**
     * Set by the thread that shows the dialog; the test reads it only after joining that thread.
     */
    private Object result;

    /**
     * Depth-first search for the first JTextField anywhere under c; returns null when there is
     * none.
     */
    private static JTextField find(Container c) {
        for (int i = 0; i < c.getComponentCount(); i++) {
            Component child = c.getComponent(i);
            if (child instanceof JTextField) {
                return (JTextField) child;
            }
            // For a container that holds a field, the search runs twice: once to test for the
            // field and once to return it.
            if (child instanceof Container && find((Container) child) != null) {
                return find((Container) child);
            }
        }
        return null;
    }

    /** Types the text into the field of the input dialog being shown and presses Enter there. */
    private void enter(Thread shower, final String text) throws Exception {
        shower.start();
        JTextField field = null;
        // Polls every 50 ms, up to 100 times (about five seconds), until a showing JDialog holds a
        // text field; the last such dialog in the window list wins.
        for (int i = 0; i < 100 && field == null; i++) {
            Thread.sleep(50);
            Window[] windows = Window.getWindows();
            for (int w = 0; w < windows.length; w++) {
                if (windows[w] instanceof JDialog && windows[w].isShowing()) {
                    field = find(((JDialog) windows[w]).getContentPane());
                }
            }
        }
        final JTextField typed = field;
        // The text is set and the action event posted on the event thread; postActionEvent fires
        // the field's action as Enter would.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                typed.setText(text);
                typed.postActionEvent();
            }
        });
        // Waits at most five seconds for the dialog thread to return its result.
        shower.join(5000);
    }

    /**
     * Enter in the input dialog's field confirms the typed value, as OK does (both copies).
     */
    @Test
    public void enterInTheInputFieldConfirmsTheValue() throws Exception {
        SkinManager.getInstance().setUI();
        final JFrame parent = new JFrame();
        enter(new Thread() {
            public void run() {
                result = SOptionPane.showInputDialog(parent, "Name:", "old");
            }
        }, "new");
        assertEquals("new", result);
        enter(new Thread() {
            public void run() {
                result = com.obnetia.spire.common.ui.beans.SOptionPane.showInputDialog(parent, "Name:", "old");
            }
        }, "newer");
        assertEquals("newer", result);
        parent.dispose();
    }
}
