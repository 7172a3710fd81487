/*
 * Extends the basic combo box delegate with a renderer that draws separators, a listener that
 * forwards "separator" property changes to that renderer, and a popup that can widen to fit its
 * list.
 */
package com.obnetia.spire.common.ui.plaf;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

import com.obnetia.ibex.ui.IBComboBox;

/**
 * Combo box delegate of the Spire skin ("SComboBoxUI"): an arrow button and the
 * SComboBoxRenderer, which draws the separators the combo box announces as "separator"
 * property changes. A combo box with a dynamic popup size opens a popup as wide as its
 * widest item.
 */
public class SComboBoxUI extends BasicComboBoxUI
{
	private PropertyChangeListener separatorListener;

	public static ComponentUI createUI(JComponent c)
	{
		// A new delegate for each combo box, since each delegate holds its own listener.
		return new SComboBoxUI();
	}

	protected ListCellRenderer createRenderer()
	{
		return new SComboBoxRenderer.UIResource();
	}

	protected JButton createArrowButton()
	{
		JButton b = new BasicArrowButton(SwingConstants.SOUTH);
		b.setName("ComboBox.arrowButton");
		return b;
	}

	protected void installListeners()
	{
		super.installListeners();
		separatorListener = new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent e)
			{
				// Changes are ignored if the renderer has been replaced with one of another type.
				if (!"separator".equals(e.getPropertyName())
					|| !(comboBox.getRenderer() instanceof SComboBoxRenderer))
				{
					return;
				}
				SComboBoxRenderer renderer = (SComboBoxRenderer) comboBox.getRenderer();
				// A new value adds that separator, an old value alone removes it, and neither
				// clears them all.
				if (e.getNewValue() != null)
				{
					renderer.setSeparator(e.getNewValue());
				}
				else if (e.getOldValue() != null)
				{
					renderer.removeSeparator(e.getOldValue());
				}
				else
				{
					renderer.removeAllSeparators();
				}
				comboBox.repaint();
			}
		};
		comboBox.addPropertyChangeListener(separatorListener);
	}

	protected void uninstallListeners()
	{
		// Removes the same instance that installListeners added.
		comboBox.removePropertyChangeListener(separatorListener);
		super.uninstallListeners();
	}

	protected ComboPopup createPopup()
	{
		return new BasicComboPopup(comboBox)
		{
			protected Rectangle computePopupBounds(int px, int py, int pw, int ph)
			{
				// Only an IBComboBox with a dynamic popup size is widened; any other combo box
				// keeps the width BasicComboPopup computes.
				if (comboBox instanceof IBComboBox && ((IBComboBox) comboBox).isDynamicPopupSize())
				{
					Dimension d = list.getPreferredSize();
					// Widens only: with pw 100 and a list 150 wide, the popup gets 170, which is
					// 20 pixels beyond the list.
					pw = Math.max(pw, d.width + 20);
				}
				return super.computePopupBounds(px, py, pw, ph);
			}
		};
	}
}
