/*
 * Replaces JOptionPane's static dialogs with versions built on SModalDialog, using localized
 * button labels and SComponents icons. Message and confirm calls funnel into showOptionDialog.
 * That method picks paired label and value tables from the option type and an icon from the
 * message type. It builds the content, shows the dialog and maps the pressed button's index to a
 * return value. Input calls funnel into the eight-argument showInputDialog, which adds a combo box
 * or text field and returns the confirmed entry or null. All state is static and read-only once
 * the class is initialized.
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
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class SOptionPane extends JOptionPane
{
	/**
	 * Declared before the label arrays because static initializers run in order and those arrays
	 * read from this bundle.
	 */
	static ResourceBundle res = ResourceBundle.getBundle("com.obnetia.spire.javabase.guiutils.lang.GuiUtilsRes");

	/**
	 * Maps a JOptionPane message type to its icon; PLAIN_MESSAGE has no row and so gets no icon
	 * here.
	 */
	private static final Object[][] MSG_TYPES = 
		{
			{new Integer(JOptionPane.ERROR_MESSAGE),           SComponents.ERROR_ICON},
			{new Integer(JOptionPane.INFORMATION_MESSAGE),     SComponents.INFORMATION_ICON},
			{new Integer(JOptionPane.WARNING_MESSAGE),         SComponents.WARNING_ICON},
			{new Integer(JOptionPane.QUESTION_MESSAGE),        SComponents.QUESTION_ICON}
		};

	/**
	 * 3 lies outside JOptionPane's option types (-1 to 2), so the switch can tell it apart.
	 * CONTINUE_OPTION and ABORT_OPTION equal OK_OPTION (0) and CANCEL_OPTION (2), which
	 * CONTINUE_ABORT_VALUE returns.
	 */
	public static final int CONTINUE_ABORT_OPTION  = 3;
	public static final int CONTINUE_OPTION        = 0;
	public static final int ABORT_OPTION           = 2;
	
	/**
	 * Each value array pairs by index with the text array of the same name; the button at index i
	 * returns value[i].
	 */
	private static final int[] DEFAULT_VALUE         = new int[]{JOptionPane.OK_OPTION};
	private static final int[] YES_NO_VALUE          = new int[]{JOptionPane.YES_OPTION,JOptionPane.NO_OPTION};
	private static final int[] YES_NO_CANCEL_VALUE   = new int[]{JOptionPane.CANCEL_OPTION,JOptionPane.NO_OPTION,JOptionPane.YES_OPTION};
	private static final int[] OK_CANCEL_VALUE       = new int[]{JOptionPane.OK_OPTION,JOptionPane.CANCEL_OPTION};
	private static final int[] CONTINUE_ABORT_VALUE  = new int[]{JOptionPane.OK_OPTION,JOptionPane.CANCEL_OPTION};
	
	private static final String[] DEFAULT_TEXT         = new String[]{res.getString("OK")};
	private static final String[] YES_NO_TEXT          = new String[]{res.getString("Yes"),res.getString("No")};
	private static final String[] YES_NO_CANCEL_TEXT   = new String[]{res.getString("Cancel"),res.getString("No"),res.getString("Yes")};
	private static final String[] OK_CANCEL_TEXT       = new String[]{res.getString("OK"),res.getString("Cancel")};
	private static final String[] CONTINUE_ABORT_TEXT  = new String[]{res.getString("Continue"),res.getString("Abort")};

	private static final String MESSAGE_DIALOG_TITLE_TEXT      = res.getString("Message");
	private static final String CONFIRM_DIALOG_TITLE_TEXT      = res.getString("Select_an_Option");
	private static final String INPUT_DIALOG_TITLE_TEXT        = res.getString("Input");

	
	/**
	 * Shows a modal dialog giving the user a set of options to choose from. Returns the value
	 * mapped to the chosen button, or -1 if no button was chosen. When the message is a
	 * <code>Component</code> and no icon applies, it is shown as the whole dialog content.
	 */
	public static int showOptionDialog(Component parentComponent, Object message, String title, int optionType, int messageType, Icon icon, Object[] options, Object initialValue)
	{
		Object[] text;
		int[] value;
		// Example: with YES_NO_CANCEL the buttons read Cancel, No, Yes, so pressing Yes (index 2)
		// returns YES_OPTION.
		switch(optionType)
		{
			case JOptionPane.DEFAULT_OPTION:
				text = DEFAULT_TEXT;
				value = DEFAULT_VALUE;
				break;
			case JOptionPane.YES_NO_OPTION:
				text = YES_NO_TEXT;
				value = YES_NO_VALUE;
				break;
			case JOptionPane.OK_CANCEL_OPTION:
				text = OK_CANCEL_TEXT;
				value = OK_CANCEL_VALUE;
				break;
			case CONTINUE_ABORT_OPTION:
				text = CONTINUE_ABORT_TEXT;
				value = CONTINUE_ABORT_VALUE;
				break;
			// YES_NO_CANCEL_OPTION and any unrecognized option type both land here.
			default:
				text = YES_NO_CANCEL_TEXT;
				value = YES_NO_CANCEL_VALUE;
				break;
		}


		Icon displayIcon = icon;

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

		Component content;
		// A component message with no icon is shown as the entire content, without the message
		// panel.
		if(message instanceof Component && displayIcon == null)
		{
			content = (Component)message;
		}
		else
		{
			// A non-component message always gets an icon, so a plain string message shows the
			// warning icon.
			if(displayIcon == null)
			{
				displayIcon = SComponents.WARNING_ICON;
			}
			
			content = SComponents.createMessagePanel(message,displayIcon);
		}
		
		int initOpt = -1;
		
		// Custom options replace both tables, and each value is the option's own index, so the
		// result indexes into options.
		if(options != null)
		{
			text = options;
			value = new int[text.length];
			
			for(int i = 0; i < text.length; i++)
			{
				value[i] = i;
				
				// Every element must be non-null; the loop does not stop at a match, so the last
				// element equal to initialValue gets focus. Example: options {"A","B","C"} with
				// initialValue "B" focus index 1, and pressing "C" returns 2.
				if(text[i].equals(initialValue))
				   initOpt = i;
			}
		}

		int result = SModalDialog.showDialog(parentComponent != null ? parentComponent : BUtils.getFrame(),title,content,text,SwingConstants.RIGHT,initOpt);

		// -1 from Escape, the window close or a button-less dialog stays -1.
		return (result >= 0 && result < value.length) ? value[result] : -1;
	}
	
	
	public static int showOptionDialog (Component parentComponent, Object message, String title, int messageType, Object[] options, Object initialValue)
	{
		// DEFAULT_OPTION only matters when options is null; then a single OK button is shown.
		return showOptionDialog (parentComponent, message, title, DEFAULT_OPTION, messageType, null, options, initialValue);
	}
	
	
	public static int showOptionDialog (Component parentComponent, Object message, String title, int messageType, Object[] options)
	{
		return showOptionDialog (parentComponent, message, title, DEFAULT_OPTION, messageType, null, options, null);
	}
	
	
	public static int showOptionDialog (Component parentComponent,Object message,String title, Icon icon, Object[] options, Object initialValue)
	{
		// DEFAULT_OPTION passed as the message type matches no row of MSG_TYPES, so with a null
		// icon a non-component message gets the warning icon.
		return showOptionDialog (parentComponent, message, title, DEFAULT_OPTION, DEFAULT_OPTION, icon, options, initialValue);
	}

	
	public static int showOptionDialog (Component parentComponent,Object message,String title, Icon icon, Object[] options)
	{
		return showOptionDialog (parentComponent, message, title, DEFAULT_OPTION, DEFAULT_OPTION, icon, options, null);
	}
	
	/**
	 * Brings up a message dialog with the given title, message type and icon.
	 */
	public static void showMessageDialog(Component parentComponent,Object message,String title,int messageType,Icon icon)
	{
		// The mapped button value is discarded; the call only blocks until the dialog closes.
		showOptionDialog(parentComponent,message,title,DEFAULT_OPTION, messageType,icon,null,null);
	}


	public static void showMessageDialog(Component parentComponent,Object message,String title,int messageType)
	{
		showOptionDialog(parentComponent,message,title,DEFAULT_OPTION, messageType, null, null, null);
	}

	public static void showMessageDialog(Component parentComponent,Object message)
	{
		// A JComponent message with PLAIN_MESSAGE gets no icon and is shown as the whole dialog;
		// other messages get the information icon.
		showOptionDialog(parentComponent,message,MESSAGE_DIALOG_TITLE_TEXT,DEFAULT_OPTION,(message instanceof JComponent) ? PLAIN_MESSAGE : INFORMATION_MESSAGE, null, null, null);
	}
	
	
	/**
	 * Brings up a dialog with a specified icon, where the number of
	 * choices is determined by the <code>optionType</code> parameter.
	 * The <code>messageType</code> parameter is used to supply
	 * a default icon when <code>icon</code> is <code>null</code>.
	 */
	public static int showConfirmDialog(Component parentComponent,Object message,String title,int optionType,int messageType,Icon icon)
	{
		return showOptionDialog(parentComponent,message,title,optionType,messageType,icon,null,null);
	}


	public static int showConfirmDialog(Component parentComponent,Object message,String title,int optionType,int messageType)
	{
		return showOptionDialog(parentComponent,message,title,optionType, messageType, null, null, null);
	}

	 
	public static int showConfirmDialog(Component parentComponent,Object message,String title,int optionType)
	{
		// A JComponent message is shown alone; otherwise the warning icon is used.
		return showOptionDialog(parentComponent,message,title,optionType,(message instanceof JComponent) ? PLAIN_MESSAGE : WARNING_MESSAGE, null, null, null);
	}

	
	public static int showConfirmDialog(Component parentComponent,Object message)
	{
		// Defaults to the three buttons Cancel, No, Yes under the localized confirm title.
		return showOptionDialog(parentComponent,message,CONFIRM_DIALOG_TITLE_TEXT,YES_NO_CANCEL_OPTION,(message instanceof JComponent) ? PLAIN_MESSAGE : WARNING_MESSAGE, null, null, null);
	}
	

	/**
	 * Shows a dialog requesting input from the user parented
	 * to <code>parentComponent</code>. The dialog is created with a
	 * combo box of <code>selectionValues</code>, or else a text field, preset to
	 * <code>initialSelectionValue</code>, and the message <code>message</code>.
	 * The method returns the value entered or selected by the user, or
	 * <code>null</code> if the input was not confirmed.
	 */
	public static Object showInputDialog(Component parentComponent,Object message,String title,int messageType,Icon icon,Object[] selectionValues,Object initialSelectionValue,STextFieldFilter filter)
	{
		Object[] text = OK_CANCEL_TEXT;
		int[] value   = OK_CANCEL_VALUE;
		
		Icon displayIcon = icon;
		// Unlike showOptionDialog, there is no warning-icon fallback here, so a PLAIN_MESSAGE text
		// prompt shows without an icon.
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
		JTextField tf        = null;         
		JComboBox cb = null;
		
		Component content;
		
		// In this branch no input control is created, so the method returns null even when OK is
		// pressed.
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
				// Installed before setText so that the initial value is also filtered.
				if(filter != null)
				   tf.setDocument(filter);


				if(initialSelectionValue != null)
				{
					tf.setText(initialSelectionValue.toString());
					
					// Selection bounds come from the field's actual text, which the filter may
					// have changed, so the whole value is preselected.
					String s = tf.getText();
					tf.setSelectionStart(0);
					tf.setSelectionEnd(s.length());

				}
			}

			content = SComponents.createInputPanel(message,displayIcon,input);
		}
        
		// tf is passed so that Enter in the text field closes the dialog as button 0 (OK); it is
		// null for the combo box.
		int result = SModalDialog.showDialog(parentComponent != null ? parentComponent : BUtils.getFrame(),title,content,text,tf);

		result = (result >= 0 && result < value.length) ? value[result] : -1;
		
		// Only index 0 maps to OK_OPTION, so Cancel (index 1 to CANCEL_OPTION) and -1 both return
		// null.
		if(result != OK_OPTION)
			return null;
		else
			return (input instanceof JTextField) ? tf.getText() : (cb != null ? cb.getSelectedItem() : null);
	}

                       																				
	public static String showInputDialog(Component parentComponent,Object message,String title,int messageType,Icon icon,String initialValue,STextFieldFilter filter)
	{
		// selectionValues is null, so the text-field branch returns a String or null and the cast
		// holds.
		return (String)showInputDialog(parentComponent,message,title,messageType,icon,null,initialValue,filter);
	}
	

	public static Object showInputDialog(Component parentComponent,Object message,String title,int messageType,Icon icon,Object[] selectionValues,Object initialSelectionValue)
	{
		return showInputDialog(parentComponent,message,title,messageType,icon,selectionValues,initialSelectionValue,null);
	}
	
	public static String showInputDialog(Component parentComponent,Object message,String title,int messageType)
	{
		// With no icon and no selection values, a plain string message is shown beside a text
		// field, with only the message-type icon.
		return (String)showInputDialog(parentComponent,message,title,messageType,null,null,null,null);
	}

	public static String showInputDialog(Component parentComponent,Object message)
	{
		return (String)showInputDialog(parentComponent,message,res.getString("Input"),PLAIN_MESSAGE,null,null,null,null);
	}

	
	public static String showInputDialog(Component parentComponent,Object message,Object initialSelectionValue)
	{
		// initialSelectionValue may be any object; its toString() becomes the preset, fully
		// selected text.
		return (String)showInputDialog(parentComponent,message,res.getString("Input"),PLAIN_MESSAGE,null,null,initialSelectionValue,null);
	}
	

	public static String showInputDialog(Object message,Object initialSelectionValue)
	{
		// With no parent given, the frame from BUtils.getFrame() is used for placement.
		return (String)showInputDialog(BUtils.getFrame(),message,res.getString("Input"),PLAIN_MESSAGE,null,null,initialSelectionValue,null);
	}

	/**
	 * Shows a sample message dialog with a new, unshown JFrame as parent.
	 */
	public static void main(String args[])
	{
		showMessageDialog(new JFrame(),"  Hello Hello Hello   ");
	}
	
	public static String showInputDialog(Object message)
	{
		// Same as the two-argument form, but placed relative to the frame from BUtils.getFrame().
		return (String)showInputDialog(BUtils.getFrame(),message,res.getString("Input"),PLAIN_MESSAGE,null,null,null,null);
	}
}
