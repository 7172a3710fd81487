package com.obnetia.spire.common.ui.beans;

import com.obnetia.pos.util.BUtils;
import com.obnetia.spire.javabase.utils.ui.STextFieldFilter;

import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * SOptionPane  - creates hi-quality and customizable modal dialogs
 */
 
public class SOptionPane extends JOptionPane
{ 
    /**
     * Shares its string table with the action buttons bar, so every key read below (OK, Yes, No,
     * Cancel, Continue, Abort, Message, Select_an_Option, Input) must exist there or class loading
     * fails with a MissingResourceException.
     */
    static ResourceBundle res = 
                        ResourceBundle.getBundle("com.obnetia.spire.common.ui.lang.SActionButtonsBarRes");
                        
    /**
     * Maps each message type to its default icon; a type not listed here (such as PLAIN_MESSAGE or
     * -1) finds no icon, which lets a Component message be shown as is.
     */
    private static final Object[][] MSG_TYPES = 
    {
        { new Integer(ERROR_MESSAGE),         SComponents.ERROR_ICON       },
        { new Integer(INFORMATION_MESSAGE),   SComponents.INFORMATION_ICON },
        { new Integer(WARNING_MESSAGE),       SComponents.WARNING_ICON     },
        { new Integer(QUESTION_MESSAGE),      SComponents.QUESTION_ICON    }
    };
    /**
     * Reuses the value 3 outside the JOptionPane option types 0 to 2, so it must stay distinct
     * from them for the switch in showOptionDialog to reach it.
     */
    public  static final int  CONTINUE_ABORT_OPTION = 3;
    public  static final int  CONTINUE_OPTION = 0;
    public  static final int  ABORT_OPTION = 2;
    private static final int[] DEFAULT_VALUE = { 0 };
    private static final int[] YES_NO_VALUE = { 0, 1 };
    /**
     * Each VALUE array is parallel to the TEXT array of the same name: the button at index n
     * returns value[n]; here Cancel, No, Yes give 2, 1, 0, matching CANCEL_OPTION, NO_OPTION and
     * YES_OPTION.
     */
    private static final int[] YES_NO_CANCEL_VALUE = { 2, 1, 0 };
    private static final int[] OK_CANCEL_VALUE = { 0, 2 };
    /**
     * Continue returns 0 and Abort returns 2, the values of CONTINUE_OPTION and ABORT_OPTION.
     */
    private static final int[] CONTINUE_ABORT_VALUE = {0,2};
    private static final String[] DEFAULT_TEXT = { res.getString("OK") };
    private static final String[] YES_NO_TEXT  = { res.getString("Yes"), res.getString("No") };
    /**
     * Button order is reversed relative to the Yes/No array, so the values in YES_NO_CANCEL_VALUE
     * must keep the same reversed order.
     */
    private static final String[] YES_NO_CANCEL_TEXT  = 
            { res.getString("Cancel"),res.getString("No"),res.getString("Yes") };
    private static final String[] OK_CANCEL_TEXT = 
            { res.getString("OK"),res.getString("Cancel") };
    private static final String[] CONTINUE_ABORT_TEXT = 
            {res.getString("Continue"),res.getString("Abort")};
    private static final String MESSAGE_DIALOG_TITLE_TEXT = res.getString("Message");
    private static final String  CONFIRM_DIALOG_TITLE_TEXT = res.getString("Select_an_Option");
    private static final String INPUT_DIALOG_TITLE_TEXT = res.getString("Input");

    /**
     * Central implementation behind every other dialog method here. Returns the value of the
     * chosen button, its index in options when options is given, or -1 when the dialog is closed
     * without a valid choice.
     */
    public static int showOptionDialog(Component parentComponent,
                                       Object message,
                                       String title,
                                       int optionType,
                                       int messageType,
                                       Icon icon,
                                       Object[] options,
                                       Object initialValue)
    {      
				Object[] text;
        int[] value;
        switch (optionType)
        {
            case DEFAULT_OPTION:
                text = DEFAULT_TEXT;
                value = DEFAULT_VALUE;
                break;
            case YES_NO_OPTION:
                text = YES_NO_TEXT;
                value = YES_NO_VALUE;
                break;
            case OK_CANCEL_OPTION:
                text = OK_CANCEL_TEXT;
                value = OK_CANCEL_VALUE;
                break;
            case CONTINUE_ABORT_OPTION:
                text = CONTINUE_ABORT_TEXT;
                value = CONTINUE_ABORT_VALUE;
                break;
            case YES_NO_CANCEL_OPTION:
            // Any unknown option type falls back to Yes/No/Cancel.
            default:
                text = YES_NO_CANCEL_TEXT;
                value = YES_NO_CANCEL_VALUE;
                break;
        }
        
        Component c;
				Icon ii = icon;
        // An explicit icon always wins; otherwise the icon is looked up from the message type.
        if( ii == null)
            for( int i = 0; i < MSG_TYPES.length; i++)
                if( ((Integer)MSG_TYPES[i][0]).intValue() == messageType)
                {
                    ii = (Icon)MSG_TYPES[i][1];
                    break;
                }
                
        // A Component message is used unwrapped only when no icon applies; with an icon it is
        // placed inside a message panel instead.
        if( ((message instanceof Component)&&(ii == null)) == true)
            c = (Component)message;
        else
        {
            // A non-component message with no matching type still gets the warning icon, so a
            // panel always has an icon.
            if( ii == null)
                ii = SComponents.WARNING_ICON;
            c = SComponents.createMessagePanel( message, ii);
        }


        
        // -1 leaves no button preselected when initialValue matches no option or is null.
        int initOpt = -1;
        if( options != null)
        {
            // Custom options replace the option type's buttons, and each returns its own index,
            // e.g. options {A, B, C} return 0, 1 or 2.
            text = options;
            value = new int[text.length];
            
            for( int i = 0; i < text.length; i++)
            {
                value[i] = i;
                // A null entry in options throws NullPointerException here; if several entries
                // equal initialValue, the last one is preselected.
                if(text[i].equals(initialValue) == true)
                    initOpt = i;
            }
        }

        int n = 0;
        // Without a parent the dialog is owned by the frame from BUtils.getFrame(); a JDialog
        // parent is passed through its own overload so the dialog stacks above it.
        if( parentComponent == null)
                n = SModalDialog.showDialog(
                      com.obnetia.pos.util.BUtils.getFrame(),
                      title,
                      c,
                      text, 4, initOpt);
        else
            if( parentComponent instanceof JDialog)
                n = SModalDialog.showDialog(
                      (JDialog)parentComponent,
                      title,
                      c,
                      text, 4, initOpt);
                      
            else
                n = SModalDialog.showDialog(
                      parentComponent,
                      title,
                      c,
                      text, 4, initOpt);

        // Guards the index so a close or unexpected result maps to -1 instead of an out-of-range
        // array read.
        return (n >= 0)&&(n < value.length)? value[n] : -1;             
    }

		/** Brings up a dialog with a specified icon, 
		 decision options and initial choice selected. 
		 The icon used in this dialog is completely determined by messageType.*/
    public static int showOptionDialog(Component parentComponent,
                                       Object message,
                                       String title,
                                       int messageType,
                                       Object[] options,
                                       Object initialValue)
    { 
		  // DEFAULT_OPTION only matters when options is null; then the single OK button returns 0.
		  return showOptionDialog(parentComponent, message, title, DEFAULT_OPTION, messageType, null, options, initialValue);
    }
    /** Brings up a dialog with a specified icon and 
		 decision options */
    public static int showOptionDialog(Component parentComponent,
                                       Object message,
                                       String title,
                                       int messageType,
                                       Object[] options)
    { 
			return showOptionDialog(parentComponent, message, title, DEFAULT_OPTION, messageType, null, options, null);
    }

    /** Brings up a dialog with a specified icon, 
    decision options and initial choice selected */
    public static int showOptionDialog(Component parentComponent,
                                       Object message,
                                       String title,
                                       Icon icon,
                                       Object[] options,
                                       Object initialValue)
    { 
      // Message type -1 matches no entry in MSG_TYPES, so the icon argument alone decides; a null
      // icon leaves a Component message unwrapped and gives any other message the warning icon.
      return showOptionDialog(parentComponent, message, title, DEFAULT_OPTION, -1, icon, options, initialValue);
    }

    /** Brings up a dialog with a specified icon and 
		decision options */
    public static int showOptionDialog(Component parentComponent,
                                       Object message,
                                       String title,
                                       Icon icon,
                                       Object[] options)
    { 
			return showOptionDialog(parentComponent, message, title, DEFAULT_OPTION, -1, icon, options, null);
    }

    /** Brings up an information-message dialog in specified type, icon*/
    public static void showMessageDialog(Component parentComponent,
                                         Object message,
                                         String title,
                                         int messageType,
                                         Icon icon)
    {
      showOptionDialog(parentComponent, message, title, DEFAULT_OPTION, messageType, icon, null, null);          
    }

    /** Brings up an information-message dialog in specified type*/
    public static void showMessageDialog(Component parentComponent,
                                         Object message,
                                         String title,
                                         int messageType)
    {
        showOptionDialog(parentComponent, message, title, DEFAULT_OPTION, messageType,null, null, null);
    }

		/** Brings up an information-message dialog titled "Message". */
    public static void showMessageDialog(Component parentComponent,
																					Object message)
    {
        // A JComponent message gets PLAIN_MESSAGE, which has no icon, so it is shown bare rather
        // than wrapped in a panel.
        showOptionDialog(parentComponent, message, MESSAGE_DIALOG_TITLE_TEXT, DEFAULT_OPTION,
            message instanceof JComponent? PLAIN_MESSAGE : INFORMATION_MESSAGE, null, null, null);
    }

    /** Brings up a confirmation dialog with the specified options. */
    public static int showConfirmDialog(Component parentComponent,
                                        Object message,
                                        String title,
                                        int optionType,
                                        int messageType,
                                        Icon icon)
    {
      return showOptionDialog(parentComponent, message, title, optionType, messageType, icon, null, null);
    }

    /** Brings up a confirmation dialog with the specified options. */
    public static int showConfirmDialog(Component parentComponent,
                                        Object message,
                                        String title,
                                        int optionType,
                                        int messageType)
    {
        return showOptionDialog(parentComponent, message, title, optionType, messageType, null, null, null);
    }

    /** Brings up a confirmation dialog with the specified options. */
    public static int showConfirmDialog(Component parentComponent,
																				Object message,
																				String title,
																				int optionType)
    {
      // Components go unwrapped; other messages default to the warning icon.
      return showOptionDialog(parentComponent, message, title, optionType, message instanceof JComponent? PLAIN_MESSAGE : WARNING_MESSAGE, null, null, null);    
    }

	/** Brings up a dialog with the options Yes, No and Cancel. */
    public static int showConfirmDialog(Component parentComponent,
																									Object message)
    {
      return showOptionDialog(parentComponent, message, CONFIRM_DIALOG_TITLE_TEXT, YES_NO_CANCEL_OPTION, 
									message instanceof JComponent? PLAIN_MESSAGE : WARNING_MESSAGE, null, null, null);
    }
    /**
     * Shows a input dialog that allows the user to input a value 
     * into a text field or to choose a value through a combobox using
     * SModalDialog
     * @see com.obnetia.spire.common.ui.beans.SModalDialog
     * 
     * @param parentComponent parent component of this dialog
     * @param message message to show
     * @param title dialog title
     * @param messageType message type
     * @param icon  icon to show    
     * @param selectionValues the list of values.
     * @param initialSelectionValue initial selected value
     * @param filter the filter that should be applied to edit field
     * 
     */
    public static Object showInputDialog(Component parentComponent,
                                         Object message,
                                         String title,
                                         int messageType,
                                         Icon icon,
                                         Object[] selectionValues,
                                         Object initialSelectionValue,
                                         STextFieldFilter filter)
    {
        // Input dialogs always use OK/Cancel, mapped to 0 and 2, so only OK_OPTION (0) yields a
        // result.
        Object[] text = OK_CANCEL_TEXT;
        int[] value = OK_CANCEL_VALUE;
        
				Icon ii = icon;
        if( ii == null)
            for( int i = 0; i < MSG_TYPES.length; i++)
                if( ((Integer)MSG_TYPES[i][0]).intValue() == messageType)
                {
                    ii = (Icon)MSG_TYPES[i][1];
                    break;
                }
                
        JComponent input = null;
        JTextField tf = null;
        JComboBox  cb = null;
        Component c;
        // If the message is a Component and no icon applies, no input field is created, so input,
        // tf and cb all stay null.
        if( ((message instanceof Component)&&(ii == null)) == true)
            c = (Component)message;
        else
        {
            if( selectionValues != null)
            {
                cb = new JComboBox(selectionValues);
                if( initialSelectionValue != null)
                    cb.setSelectedItem(initialSelectionValue);
                input = cb;
            }else
            {
                tf = new STextField("");
                // The filter document is installed before setText so the initial text passes
                // through the filter.
                if( filter != null)
                    tf.setDocument(filter);
                if( initialSelectionValue != null)
                {
                    tf.setText(initialSelectionValue.toString());
                    String s = tf.getText();
                    // Selects the whole initial text so typing replaces it; uses the filtered text
                    // length, which may differ from the raw value.
                    tf.setSelectionStart(0);
                    tf.setSelectionEnd(s.length());
                }
                input = tf;
            }
            c = SComponents.createInputPanel(message, ii, input);
        }
        
        // tf is passed to the modal dialog, which presumably receives the focus; it is null for
        // the combo box case.
        int n = SModalDialog.showDialog(
                      (parentComponent != null)? parentComponent : com.obnetia.pos.util.BUtils.getFrame(),
                      title,
                      c,
                      text, tf);
        n = (n >= 0)&&(n < value.length)? value[n] : -1;
        
        // Cancel or closing returns null, so callers must treat null as no input.
        if( n != OK_OPTION)
            return null;
            
        // When no input field was built, input is null and null is returned on OK.
        if( input == null)
            return null;
        return (input instanceof JTextField)? tf.getText() : cb.getSelectedItem();
    }
    
    
    /**
     * Shows a text input dialog that allows the user to input a value 
     * into a text field
     * 
     * @param parentComponent parent component of this dialog
     * @param message message to show
     * @param title dialog title
     * @param messageType message type
     * @param icon  icon to show    
     * @param initialValue initial value for input field
     * @param filter the filter that should be applied to edit field
     * 
     */
    public static String showInputDialog(Component parentComponent,
                                         Object message,
                                         String title,
                                         int messageType,
                                         Icon icon,
                                         String initialValue,
                                         STextFieldFilter filter)
    {
        // The cast is valid because a null selection list always yields the text field, whose
        // result is a String or null.
        return (String)showInputDialog(parentComponent,
                                        message,
                                        title,
                                        messageType,
                                        icon,
                                        null,
                                        initialValue,
                                        filter);
    }
               
    /**
     * Shows a input dialog that allows the user to input a value 
     * into a text field or to choose a value through a combobox using
     * SModalDialog
     * @see com.obnetia.spire.common.ui.beans.SModalDialog
     * 
     * @param parentComponent parent component of this dialog
     * @param message message to show
     * @param title dialog title
     * @param messageType message type
     * @param icon  icon to show    
     * @param selectionValues the list of values.
     * @param initialSelectionValue initial selected value
     * 
     */
    public static Object showInputDialog(Component parentComponent,
                                         Object message,
                                         String title,
                                         int messageType,
                                         Icon icon,
                                         Object[] selectionValues,
                                         Object initialSelectionValue)
    {
        return showInputDialog(parentComponent,
                    message, title, messageType, icon, 
                    selectionValues, initialSelectionValue, null);
    }

    /**
     * Shows a text input dialog that allows the user to input a value 
	 * into a text field
	 * */
    public static String showInputDialog(Component parentComponent,
																					Object message,
																					String title,
																					int messageType)
    {
			// With a null icon and a non-component message the warning icon is used; PLAIN_MESSAGE
			// overloads end up the same way, since the plain type has no icon entry.
			return (String)showInputDialog(parentComponent,message, title, messageType,  null, null, null, null);
    }

    /**
     * Shows a input dialog that allows the user to input a value 
	 * into a text field
	 */
	public static String showInputDialog(Component parentComponent,
																					Object message)
    {
			return (String)showInputDialog(parentComponent,message, 
											res.getString("Input"), PLAIN_MESSAGE,  null, null, null, null);
    }
	
    /**
     * Shows a input dialog that allows the user to input a value 
 	 * into a text field
     * */
	public static String showInputDialog(Component parentComponent,
                                                             Object message, 
                                                             Object initialSelectionValue)
	{
            // initialSelectionValue is shown through toString(); the result is still the edited
            // text, not the original object.
            return (String)showInputDialog(parentComponent,message, 
                            res.getString("Input"), PLAIN_MESSAGE,  null, null, initialSelectionValue, null);
	}

	/**
     * Shows a input dialog that allows the user to input a value 
 	 * into a text field
     * */
	public static String showInputDialog(Object message, 
                                                             Object initialSelectionValue)
	{
            return (String)showInputDialog(com.obnetia.pos.util.BUtils.getFrame(),message, 
                            res.getString("Input"), PLAIN_MESSAGE,  null, null, initialSelectionValue, null);
	}


        
    public static void main(String[] args)
    {
        SOptionPane.showMessageDialog( new JFrame(), "  Hello Hello Hello   ");
    }    

    /**
     * Shows a input dialog that allows the user to input a value 
     * into a text field
     * */
    public static String showInputDialog(Object message)
    {
        return (String) showInputDialog(com.obnetia.pos.util.BUtils
                        .getFrame(), message, res.getString("Input"),
                        PLAIN_MESSAGE, null, null, null, null);
    }
}
