/*
 * Builds modal input dialogs that show a combo box or a filtered text field beside a message and
 * icon, then return what the user confirmed. It extends SOptionPane and declares public copies of
 * the button-text and button-value tables that SOptionPane keeps private. Its two showInputDialog
 * methods hide SOptionPane's static methods of the same signature, so only calls made through this
 * class run them. Overloads inherited from SOptionPane, such as showInputDialog(parent, message),
 * still run SOptionPane's own code. The dialog is shown through SModalDialog, and the pressed
 * button's index is mapped through OK_CANCEL_VALUE before the input is read back.
 */
package com.obnetia.spire.javabase.guiutils;

import com.obnetia.pos.util.BUtils;
import com.obnetia.spire.common.ui.beans.SComponents;
import com.obnetia.spire.common.ui.beans.STextField;
import com.obnetia.spire.javabase.utils.ui.STextFieldFilter;

import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;

public class SImpositionOptionPane extends SOptionPane
{
	/**
	 * Must stay above the text arrays below, since static initializers run in source order and
	 * those arrays read their labels from this bundle.
	 */
	static ResourceBundle res = ResourceBundle.getBundle("com.obnetia.spire.javabase.guiutils.lang.GuiUtilsRes");

	/**
	 * Shows a dialog requesting input from the user parented to 
	 * <code>parentComponent</code>. The dialog is created with an input 
	 * field containing the text <code>initialValue</code> and 
	 * the message <code>message</code>. The method returns the string that 
	 * is entered by the user, or <code>null</code> if the input was not confirmed.
	 */
	public static String showInputDialog(Component parentComponent,Object message,String title,int messageType,Icon icon,String initialValue,STextFieldFilter filter)
	{
		// Passing null selection values forces the text-field branch, whose result is the field
		// text or null, so the String cast holds.
		return (String)showInputDialog(parentComponent,message,title,messageType,icon,null,initialValue,filter);
	}
	
	
	/**
	 * The button index from SModalDialog maps through OK_CANCEL_VALUE, and the input is returned
	 * only when that maps to OK_OPTION.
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
		Object[] text = OK_CANCEL_TEXT;
		int[] value = OK_CANCEL_VALUE;
		Icon displayIcon = icon;
		// A caller's icon wins; otherwise messageType picks one from MSG_TYPES, and PLAIN_MESSAGE
		// matches no row, so the icon stays null.
		if(displayIcon == null)
		{
			for(int i = 0; i < MSG_TYPES.length; i++)
			{
				if(((Integer)MSG_TYPES[i][0]).intValue() == messageType)
				{
					displayIcon = (Icon)(MSG_TYPES[i][1]);
					break;
				}
			}
		}

		JComponent input = null;
		JTextField tf = null;
		JComboBox cb = null;
		Component content;
		// A component message with no icon becomes the whole dialog, so no input is built and the
		// method returns null whichever button is pressed.
		if(message instanceof Component && displayIcon == null)
		{
			content = (Component)message;
		}
		else
		{

			if(selectionValues != null)
			{
				input = cb = new JComboBox(selectionValues);
				if(initialSelectionValue != null)
				{
					cb.setSelectedItem(initialSelectionValue);
				}
			}
			else
			{
				
				input = tf = new STextField("");
				// The filter document is installed before setText so that the initial value also
				// passes through it.
				if(filter != null)
					tf.setDocument(filter);
				if(initialSelectionValue != null)
				{
					tf.setText(initialSelectionValue.toString());
					// Selection bounds come from the text actually held by the field, which the
					// filter may have changed, so the whole value is preselected for overtyping.
					String s = tf.getText();
					tf.setSelectionStart(0);
					tf.setSelectionEnd(s.length());

				}
			}

			content = SComponents.createInputPanel(message,displayIcon,input);
		}

		// Passing tf makes Enter in the field count as button 0 (OK); with a combo box tf is null
		// and only the buttons close the dialog with a result.
		int result = SModalDialog.showDialog(parentComponent != null ? parentComponent : BUtils.getFrame(),title,content,text,tf);

		// Example: Cancel is index 1, giving CANCEL_OPTION and a null return; Escape leaves -1,
		// which stays -1.
		result = (result >= 0 && result < value.length) ? value[result] : -1;

		if(result != OK_OPTION)
			return null;
		else
			return (input instanceof JTextField) ? tf.getText() : (cb != null ? cb.getSelectedItem() : null);
	}

	/**
	 * Rows pair a JOptionPane message type with its icon; types not listed get no icon from this
	 * table.
	 */
	private static final Object[][] MSG_TYPES =
	{
		{new Integer(ERROR_MESSAGE), SComponents.ERROR_ICON},
		{new Integer(INFORMATION_MESSAGE), SComponents.INFORMATION_ICON},
		{new Integer(WARNING_MESSAGE), SComponents.WARNING_ICON},
		{new Integer(QUESTION_MESSAGE), SComponents.QUESTION_ICON}
	};

	/**
	 * Each value array pairs by index with the text array of the same name, e.g. YES_NO_CANCEL:
	 * button 2 "Yes" returns YES_OPTION.
	 */
	public static final int[] DEFAULT_VALUE = new int[]{OK_OPTION,NO_OPTION};
	public static final int[] YES_NO_VALUE = new int[]{YES_OPTION,NO_OPTION};
	public static final int[] YES_NO_CANCEL_VALUE = new int[]{CANCEL_OPTION,NO_OPTION,YES_OPTION};
	public static final int[] OK_CANCEL_VALUE = new int[]{OK_OPTION,CANCEL_OPTION};
	public static final int[] CONTINUE_ABORT_VALUE = new int[]{OK_OPTION,CANCEL_OPTION};

	public static final String[] DEFAULT_TEXT = new String[]{res.getString("OK")};
	public static final String[] YES_NO_TEXT = new String[]{res.getString("Yes"),res.getString("No")};
	public static final String[] YES_NO_CANCEL_TEXT = new String[]{res.getString("Cancel"),res.getString("No"),res.getString("Yes")};
	public static final String[] OK_CANCEL_TEXT = new String[]{res.getString("OK"),res.getString("Cancel")};
	public static final String[] CONTINUE_ABORT_TEXT = new String[]{res.getString("Continue"),res.getString("Abort")};

	public static final String MESSAGE_DIALOG_TITLE_TEXT = res.getString("Message");
	public static final String CONFIRM_DIALOG_TITLE_TEXT = res.getString("Select_an_Option");
	public static final String INPUT_DIALOG_TITLE_TEXT = res.getString("Input");

}
