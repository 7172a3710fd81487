package com.obnetia.dfl.ui.plaf;

import java.awt.Dimension;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.ListCellRenderer;
import javax.swing.LookAndFeel;
import javax.swing.SwingConstants;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicComboBoxUI;

/**
 * ComboBoxUI implementation: DF arrow button, DF renderer, and the "separator" property
 * changes of the combo box passed on to the renderer.
 */
public class DFComboBoxUI extends BasicComboBoxUI {

	private PropertyChangeListener separatorListener;

	public static ComponentUI createUI(JComponent c) {
		return new DFComboBoxUI();
	}

	/**
	 * Subclasses may return another prefix; the keys read under it are background, foreground,
	 * font and border.
	 */
	protected String getPropertyPrefix() {
		return "DFComboBox.";
	}

	@Override
	protected void installDefaults() {
		super.installDefaults();
		String pp = getPropertyPrefix();
		// Runs after super so the DF keys override the Basic defaults. LookAndFeel replaces only
		// null or UIResource values, so colours set by the application stay.
		LookAndFeel.installColorsAndFont(comboBox, pp + "background", pp + "foreground", pp + "font");
		LookAndFeel.installBorder(comboBox, pp + "border");
		// the arrow keeps its own width when the toolkit makes the combo box higher
		squareButton = false;
	}

	/**
	 * The layout gives the arrow its preferred width plus its insets; the size has room for both.
	 */
	@Override
	public Dimension getMinimumSize(JComponent c) {
		// The arrow insets are added on top of the Basic minimum width.
		Dimension size = super.getMinimumSize(c);
		if (arrowButton != null) {
			Insets insets = arrowButton.getInsets();
			size.width += insets.left + insets.right;
		}
		return size;
	}

	@Override
	protected JButton createArrowButton() {
		JButton button = new DFArrowButton(SwingConstants.SOUTH);
		button.setName("ComboBox.arrowButton");
		return button;
	}

	@Override
	protected ListCellRenderer createRenderer() {
		// The UIResource subclass marks the renderer as installed by the UI rather than by the
		// application.
		return new DFComboBoxRenderer.UIResource();
	}

	@Override
	protected void installListeners() {
		super.installListeners();
		// Kept in a field so uninstallListeners removes this exact instance.
		separatorListener = new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent e) {
				// Separator changes are ignored while the application's own renderer is installed.
				if (!(comboBox.getRenderer() instanceof DFComboBoxRenderer)) {
					return;
				}
				DFComboBoxRenderer renderer = (DFComboBoxRenderer) comboBox.getRenderer();
				// New value: a separator added; old value only: removed; neither: all removed.
				if (e.getNewValue() != null) {
					renderer.setSeparator(e.getNewValue());
				} else if (e.getOldValue() != null) {
					renderer.removeSeparator(e.getOldValue());
				} else {
					renderer.removeAllSeparators();
				}
				comboBox.repaint();
			}
		};
		comboBox.addPropertyChangeListener("separator", separatorListener);
	}

	@Override
	protected void uninstallListeners() {
		super.uninstallListeners();
		comboBox.removePropertyChangeListener("separator", separatorListener);
	}
}
