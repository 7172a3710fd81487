/*
 * Styles text fields by editable state and focus while remembering any border set from outside the
 * UI. Each border change the UI makes is wrapped with ignore_change set, so borderChanged records
 * only outside borders. Once one is recorded in border_was_set, changeBorder stops replacing it
 * and the focus handler restores it on focus loss. One static handler listens for focus and mouse
 * events on every field, and mouseEvent is static too, so that flag is shared by all fields.
 */
package com.obnetia.spire.common.ui.plaf;

import com.obnetia.spire.common.ui.SUI;
import com.obnetia.spire.common.ui.beans.STextField;

import java.awt.Color;
import java.beans.PropertyChangeEvent;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.basic.BasicTextFieldUI;
import javax.swing.text.JTextComponent;

public class STextFieldUI extends BasicTextFieldUI
{
	public static ComponentUI createUI(JComponent c)
	{
		return new STextFieldUI();
	}

	private static final STextFieldFocusHandler focusHandler;
	static boolean mouseEvent = false;
	protected Border textFieldBorder;
	boolean ignore_change = false;
	boolean border_was_set = false;

	static
	{
		focusHandler = new STextFieldFocusHandler();
	}

	public STextFieldUI()
	{
	}

	public void uninstallUI(JComponent c)
	{
		super.uninstallUI(c);
		c.removeFocusListener(focusHandler);
		c.removeMouseListener(focusHandler);
	}

	public void installUI(JComponent c)
	{
		super.installUI(c);
		// Set around the call so borders applied while installing are not taken as outside
		// borders.
		ignore_change = true;
		editableChanged(c, ((JTextComponent) c).isEditable());
		ignore_change = false;
		c.addFocusListener(focusHandler);
		c.addMouseListener(focusHandler);
	}

	//Remembers a border set from outside, ignoring the UI's own border changes.
	protected void borderChanged(Border oldBorder,Border newBorder) 
	{
		if(ignore_change == false)
		{
			textFieldBorder = newBorder;
			border_was_set = true;
		}
	}

	//Handles changes of the editable state and of the border.
	protected void propertyChange(PropertyChangeEvent e)
	{
		String propName = e.getPropertyName();
		if (propName.equals("editable"))
		{
			JComponent source = (JComponent) e.getSource();
			boolean editable = ((Boolean) e.getNewValue()).booleanValue();
			ignore_change = true;
			editableChanged(source, editable);
			ignore_change = false;
		}
		else if (propName.equals("border"))
		{
			borderChanged((Border) e.getOldValue(), (Border) e.getNewValue());
		}
	}

	private void changeBorder(JComponent c)
	{
		// Does nothing once an outside border is recorded, or when the component is not an
		// STextField.
		if (!border_was_set && c instanceof STextField)
		{
			STextField tf = (STextField) c;
			if (tf.hasFocus())
			{
				if(tf.isFocusPainted()) tf.setBorder(tf.getFocusedBorder());
				else tf.setBorder(tf.getDefaultBorder());
				tf.getCaret().setVisible(tf.isEditable());
			}
			else
			{
				tf.setBorder(tf.getLockedBorder());
			}
		}
	}

	private void editableChanged(JComponent c, boolean editable)
	{
		// Read first so the UIResource test sees the colour on entry; a background the application
		// set is kept when the field becomes editable.
		Color background = c.getBackground();
		if (!editable)
		{
			c.setBackground(SUI.getColor("spire.COLOR_238_238_238"));
		} else if (background instanceof UIResource)
		{
			c.setBackground(UIManager.getColor("TextField.background"));
		}

		changeBorder(c);
		
		c.revalidate();
		c.repaint();
	}

}
