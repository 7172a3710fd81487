/*
 * Returns new Swing components for the factory base class: a plain JLabel, plus IBComboBox,
 * IBCheckBox, IBRadioButton and IBSeparator instances, with each call building a fresh object.
 */
package com.obnetia.ibex.ui;

import com.obnetia.spire.javabase.AbstractUIComponentFactory;

import java.awt.Dimension;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

public 
class IBUIComponentFactory extends AbstractUIComponentFactory 
{
	
	public 
	JLabel createLabel() 
	{
		return new JLabel();
	}

	public
	JComboBox createComboBox() 
	{
		return new IBComboBox();
	}

	public
	JCheckBox createCheckBox() 
	{
		return new IBCheckBox(); 
	}

	public 
	JRadioButton createRadioButton() 
	{
		return new IBRadioButton();
	}

	public 
	JComponent createHorizontalSeparator()
	{
		IBSeparator sep = new IBSeparator(IBSeparator.HORIZONTAL);
		// The 2 by 2 preferred size keeps the horizontal separator a thin two-pixel line.
		sep.setPreferredSize(new Dimension(2, 2));
		return sep;
	}
}
