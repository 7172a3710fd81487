/*
 * Option pane whose UI class ID selects the "IBOptionPaneUI" delegate. Its static helpers mirror
 * those of JOptionPane. The message and confirm variants fill in default titles, option types,
 * message types and icons, and narrow step by step to showOptionDialog. That method builds an
 * IBOptionPane, shows it in a modal dialog and turns the value left in the pane into an int.
 * Static methods are hidden rather than overridden, so callers must name IBOptionPane to reach
 * these helpers.
 */
package com.obnetia.ibex.ui;

import java.awt.Component;
import java.awt.HeadlessException;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * Option pane drawn by the IB option pane delegate. The static dialogs work as those of
 * JOptionPane, but with an IBOptionPane inside.
 */
public class IBOptionPane extends JOptionPane {
    /**
     * UIManager maps this ID to the delegate class when the pane's UI is installed.
     */
    private static final String uiClassID = "IBOptionPaneUI";

    public IBOptionPane(Object message, int messageType, int optionType, Icon icon, Object[] options, Object initialValue) {
        super(message, messageType, optionType, icon, options, initialValue);
    }

    public String getUIClassID() {
        return uiClassID;
    }

    public static void showMessageDialog(Component parentComponent, Object message) throws HeadlessException {
        // The title comes from "OptionPane.messageDialogTitle", or is "Message" when that key is
        // unset.
        showMessageDialog(parentComponent, message, getDefaultText("OptionPane.messageDialogTitle", "Message"), INFORMATION_MESSAGE);
    }

    public static void showMessageDialog(Component parentComponent, Object message, String title, int messageType) throws HeadlessException {
        showMessageDialog(parentComponent, message, title, messageType, null);
    }

    public static void showMessageDialog(Component parentComponent, Object message, String title, int messageType, Icon icon) throws HeadlessException {
        showOptionDialog(parentComponent, message, title, DEFAULT_OPTION, messageType, icon, null, null);
    }

    public static int showConfirmDialog(Component parentComponent, Object message) throws HeadlessException {
        // The default title comes from "OptionPane.titleText" or is "Select an Option", and the
        // dialog shows yes, no and cancel buttons.
        return showConfirmDialog(parentComponent, message, getDefaultText("OptionPane.titleText", "Select an Option"), YES_NO_CANCEL_OPTION);
    }

    public static int showConfirmDialog(Component parentComponent, Object message, String title, int optionType) throws HeadlessException {
        return showConfirmDialog(parentComponent, message, title, optionType, QUESTION_MESSAGE);
    }

    public static int showConfirmDialog(Component parentComponent, Object message, String title, int optionType, int messageType) throws HeadlessException {
        return showConfirmDialog(parentComponent, message, title, optionType, messageType, null);
    }

    public static int showConfirmDialog(Component parentComponent, Object message, String title, int optionType, int messageType, Icon icon) throws HeadlessException {
        return showOptionDialog(parentComponent, message, title, optionType, messageType, icon, null, null);
    }

    /**
     * Shows a modal dialog and returns the index of the chosen option, the chosen Integer value
     * when there are no options, or CLOSED_OPTION.
     */
    public static int showOptionDialog(Component parentComponent, Object message, String title, int optionType, int messageType, Icon icon, Object[] options, Object initialValue) throws HeadlessException {
        IBOptionPane pane = new IBOptionPane(message, messageType, optionType, icon, options, initialValue);
        pane.setInitialValue(initialValue);
        // With no parent, the root frame's orientation is used, so a right-to-left frame lays the
        // buttons out right to left.
        pane.setComponentOrientation(((parentComponent == null) ? getRootFrame() : parentComponent).getComponentOrientation());

        JDialog dialog = pane.createDialog(parentComponent, title);
        pane.selectInitialValue();
        // setVisible blocks until the modal dialog closes; the dialog is disposed before its value
        // is read.
        dialog.setVisible(true);
        dialog.dispose();

        Object selectedValue = pane.getValue();
        // A null value means the dialog was closed without a choice.
        if (selectedValue == null) {
            return CLOSED_OPTION;
        }
        // Without custom options, the standard buttons leave Integer values that are returned as
        // they are; for example, No in a yes/no/cancel pane gives NO_OPTION (1).
        if (options == null) {
            if (selectedValue instanceof Integer) {
                return ((Integer) selectedValue).intValue();
            }
            return CLOSED_OPTION;
        }
        for (int counter = 0; counter < options.length; counter++) {
            // With custom options, the result is the index of the first equal option; for example,
            // options {"Save", "Discard"} with "Discard" chosen returns 1.
            if (options[counter].equals(selectedValue)) {
                return counter;
            }
        }
        // A value that matches no option is reported as CLOSED_OPTION.
        return CLOSED_OPTION;
    }

    /**
     * Returns the UIManager string for the key, or the given default when the key is absent.
     */
    private static String getDefaultText(String key, String defaultText) {
        String text = javax.swing.UIManager.getString(key);
        return (text != null) ? text : defaultText;
    }
}
