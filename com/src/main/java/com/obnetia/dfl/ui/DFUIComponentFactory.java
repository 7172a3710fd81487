package com.obnetia.dfl.ui;

import com.obnetia.spire.javabase.AbstractUIComponentFactory;

import java.awt.Dimension;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

/**
 * Components built here use the DF look, with fixed heights that override the look and feel.
 */
public class DFUIComponentFactory extends AbstractUIComponentFactory {

	/**
	 *  Creates new JLabel component. UI Client may override this method to create
	 *  new JLabels for its own needs.
	 */
	public JLabel createLabel() {
		return new JLabel();
	}


	/**
	 *  Creates new JComboBox component. UI Client may override this method to create
	 *  new JComboBoxes for its own needs.
	 */
	public JComboBox createComboBox() {
		// Combo height is always forced to 24 pixels; the width still comes from the combo itself.
		DFComboBox combo = new DFComboBox() {
			public Dimension getPreferredSize() {
				Dimension dim = super.getPreferredSize();
				dim.height = 24;

				return dim;
			}
		};


		return combo;
	}


	public JCheckBox createCheckBox() {
		return new JCheckBox();
	}


	public JRadioButton createRadioButton() {
		return new JRadioButton();
	}


	/**
	 *  Creates new Horizontal separator. UI Client may override this method to create
	 *  new separators for its own needs.
	 */
	public JComponent createHorizontalSeparator() {
		// Separator is set to a 2 by 2 preferred size, so it takes 2 pixels of height in a layout.
		DFSeparator sep = new DFSeparator();
		sep.setPreferredSize( new Dimension(2, 2) );


		return sep;
	}

}
