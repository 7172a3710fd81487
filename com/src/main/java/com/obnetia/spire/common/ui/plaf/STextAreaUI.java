/*
 * Gives text areas a look that follows their editable state and focus, and keeps tab characters
 * out of their text. installUI applies the editable styling once and attaches a focus handler and
 * a key handler that are static, so every area using this UI shares them; uninstallUI detaches
 * them. Later editable changes reach editableChanged through propertyChange, while the handlers
 * switch borders on focus changes and strip tabs on each typed key. The handlers cast their event
 * source to STextArea, so they assume only such areas use this UI.
 */
package com.obnetia.spire.common.ui.plaf;

import com.obnetia.spire.common.ui.SUI;
import com.obnetia.spire.common.ui.beans.STextArea;

import java.awt.Color;
import java.awt.KeyboardFocusManager;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.basic.BasicTextAreaUI;
import javax.swing.text.JTextComponent;

public class STextAreaUI extends BasicTextAreaUI
{

	public static ComponentUI createUI(JComponent c)
	{
		return new STextAreaUI();
	}

	private static final FocusHandler focusHandler;
	private static final KeyHandler keyHandler;

	static
	{
		focusHandler = new FocusHandler();
		keyHandler = new KeyHandler();
	}

	public STextAreaUI()
	{
	}

	public void uninstallUI(JComponent c)
	{
		super.uninstallUI(c);
		c.removeFocusListener(focusHandler);
		c.removeKeyListener(keyHandler);
	}

	public void installUI(JComponent c)
	{
		super.installUI(c);
		// Runs the styling once here because the area may already be non-editable before any
		// property change event arrives.
		editableChanged(c, ((JTextComponent) c).isEditable());
		c.addFocusListener(focusHandler);
		c.addKeyListener(keyHandler);
	}

	protected void propertyChange(PropertyChangeEvent e)
	{
		super.propertyChange(e);
		// Only the editable property restyles the area; its new value is the Boolean carried by
		// the event.
		if (e.getPropertyName().equals("editable"))
		{
			JComponent source = (JComponent) e.getSource();
			boolean editable = ((Boolean) e.getNewValue()).booleanValue();
			editableChanged(source, editable);
		}
	}

	private void editableChanged(JComponent c, boolean editable)
	{
		// Read before any change so the UIResource test below sees the colour in place on entry.
		Color background = c.getBackground();
		if (!editable)
		{
			c.setBackground(SUI.getColor("spire.COLOR_238_238_238"));
			if (c instanceof STextArea)
			{
				STextArea ta = (STextArea) c;
				if (ta.hasFocus())
				{
					ta.setBorder(ta.getFocusedBorder());
					// A focused locked area keeps the focused border but hides the caret; the
					// editable branch shows the caret again.
					ta.getCaret().setVisible(false);
				} else
				{
					ta.setBorder(ta.getLockedBorder());
				}
			}
		} else
		{
			// Only a UIResource background, one supplied by the look and feel, is replaced, so a
			// colour the application set itself survives becoming editable.
			if (background instanceof UIResource)
			{
				c.setBackground(UIManager.getColor("TextField.background"));
			}
			if (c instanceof STextArea)
			{
				STextArea ta = (STextArea) c;
				if (ta.hasFocus())
				{
					ta.setBorder(ta.getFocusedBorder());
					ta.getCaret().setVisible(true);
				} else
				{
					ta.setBorder(ta.getDefaultBorder());
				}
			}
		}
		c.revalidate();
		c.repaint();
	}

	// Removes any tab characters from the text; TAB and SHIFT+TAB move the focus.
	private static class KeyHandler extends KeyAdapter
	{
		public void keyTyped(KeyEvent e)
		{
			STextArea ta = (STextArea) e.getSource();
			String text = ta.getText();
			boolean change = false;
			// Example: for "a\t\tb", removing the tab at index 1 and stepping i back rechecks
			// index 1, where the second tab now sits, giving "ab".
			for (int i = 0; i < text.length(); i++)
			{
				if (text.charAt(i) == '\t')
				{
					change = true;
					text = text.substring(0, i) + text.substring(i + 1);
					i--;
				}
			}
			if (change)
			{
				ta.setText(text);
			}
		}

		public void keyPressed(KeyEvent e)
		{
			STextArea ta = (STextArea) e.getSource();
			ta.getText();

			if (e.getKeyCode() == KeyEvent.VK_TAB)
			{
				if (e.isShiftDown())
				{
					KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
				} else
				{
					KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
				}
			}
		}
	}

	private static class FocusHandler implements FocusListener
	{
		public void focusGained(FocusEvent e)
		{
			STextArea ta = (STextArea) e.getComponent();
			if (ta.isFocusPainted())
			{
				ta.setBorder(ta.getFocusedBorder());
			}
		}

		public void focusLost(FocusEvent e)
		{
			STextArea ta = (STextArea) e.getComponent();
			if (ta.isEditable())
			{
				ta.setBorder(ta.getDefaultBorder());
			} else
			{
				ta.setBorder(ta.getLockedBorder());
			}
		}
	}

}
