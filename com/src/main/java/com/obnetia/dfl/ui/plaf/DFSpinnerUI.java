package com.obnetia.dfl.ui.plaf;

import com.obnetia.pos.ui.ISpinnerUI;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JSpinner;
import javax.swing.SwingConstants;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSpinnerUI;

/**
 * SpinnerUI implementation with the DF arrow buttons. While the arrows are held down they
 * repeat; with auto repeat switched off an arrow steps once per click.
 */
public class DFSpinnerUI extends BasicSpinnerUI implements ISpinnerUI {

	private boolean autoRepeat = true;
	protected Component nextButton;
	protected Component prevButton;

	public static ComponentUI createUI(JComponent c) {
		return new DFSpinnerUI();
	}

	/**
	 * The arrow button of this look pointing in the given direction.
	 */
	protected AbstractButton createArrow(int direction) {
		// BasicSpinnerUI sets spinner before it asks for the buttons, so the field is already
		// usable here.
		return new DFSpinnerArrowButton(spinner, direction);
	}

	@Override
	protected Component createNextButton() {
		nextButton = installArrowListeners(createArrow(SwingConstants.NORTH), true);
		return nextButton;
	}

	@Override
	protected Component createPreviousButton() {
		prevButton = installArrowListeners(createArrow(SwingConstants.SOUTH), false);
		return prevButton;
	}

	private Component installArrowListeners(AbstractButton b, final boolean next) {
		// These are the same names BasicSpinnerUI gives its own arrow buttons.
		b.setName(next ? "Spinner.nextButton" : "Spinner.previousButton");
		// The mode is read only when the buttons are built, which is why setAutoRepeatEnabled
		// rebuilds them.
		if (autoRepeat) {
			if (next) {
				installNextButtonListeners(b);
			} else {
				installPreviousButtonListeners(b);
			}
		} else {
			b.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					Object value = next ? spinner.getNextValue() : spinner.getPreviousValue();
					// A null value means the model has no further value, so the click changes
					// nothing.
					if (value != null) {
						spinner.setValue(value);
					}
				}
			});
		}
		return b;
	}

	public boolean isAutoRepeatEnabled() {
		return autoRepeat;
	}

	/**
	 * Rebuilds the arrow buttons so that they follow the new mode.
	 */
	public void setAutoRepeatEnabled(boolean b) {
		autoRepeat = b;
		JSpinner s = spinner;
		if (s != null) {
			uninstallUI(s);
			installUI(s);
			s.revalidate();
		}
	}
}
