/*
 * Builds the spinner's arrow buttons in one of two modes, chosen by the autoRepeat flag when the
 * buttons are created. With the flag set, the basic delegate's auto-repeat listeners are used;
 * without it, each action steps the value once. Changing the mode later reinstalls the whole
 * delegate so that new buttons are built.
 */
package com.obnetia.spire.common.ui.plaf;

import com.obnetia.pos.ui.ISpinnerUI;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JSpinner;
import javax.swing.plaf.SpinnerUI;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.plaf.basic.BasicSpinnerUI;

/**
 * Spinner delegate of the Spire skin, with arrow buttons. Without auto repeat an
 * arrow steps once per click.
 */
public class SSpinnerUI extends BasicSpinnerUI implements ISpinnerUI
{
	/**
	 * Read only while the buttons are built, so changing the field alone leaves the existing
	 * buttons as they are.
	 */
	private boolean autoRepeat = true;

	public static SpinnerUI createUI(JComponent c)
	{
		return new SSpinnerUI();
	}

	protected Component createNextButton()
	{
		return installArrowListeners(new BasicArrowButton(SwingConstants.NORTH), true);
	}

	protected Component createPreviousButton()
	{
		return installArrowListeners(new BasicArrowButton(SwingConstants.SOUTH), false);
	}

	private Component installArrowListeners(AbstractButton b, final boolean next)
	{
		b.setName(next ? "Spinner.nextButton" : "Spinner.previousButton");
		if (autoRepeat)
		{
			if (next)
			{
				installNextButtonListeners(b);
			}
			else
			{
				installPreviousButtonListeners(b);
			}
		}
		else
		{
			b.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// JSpinner returns null past the model's bound, so a click at the limit leaves
					// the value unchanged.
					Object value = next ? spinner.getNextValue() : spinner.getPreviousValue();
					if (value != null)
					{
						spinner.setValue(value);
					}
				}
			});
		}
		return b;
	}

	public boolean isAutoRepeatEnabled()
	{
		return autoRepeat;
	}

	/**
	 * Rebuilds the arrow buttons so that they follow the new mode.
	 */
	public void setAutoRepeatEnabled(boolean b)
	{
		autoRepeat = b;
		JSpinner s = spinner;
		// Before installUI there is no spinner, and the new mode applies at the first install.
		if (s != null)
		{
			// Uninstalling and then installing calls createNextButton and createPreviousButton
			// again under the new flag; revalidate lays out the replaced buttons.
			uninstallUI(s);
			installUI(s);
			s.revalidate();
		}
	}
}
