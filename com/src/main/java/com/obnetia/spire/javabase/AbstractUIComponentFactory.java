package com.obnetia.spire.javabase;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

/**
 * Factory of the basic components, made by each skin in its own look.
 */
public abstract class AbstractUIComponentFactory
{
	public abstract JLabel createLabel();

	public abstract JComboBox createComboBox();

	public abstract JCheckBox createCheckBox();

	public abstract JRadioButton createRadioButton();

	/**
	 * The return type is JComponent rather than JSeparator, so a skin may build the separator from
	 * any component.
	 */
	public abstract JComponent createHorizontalSeparator();
}
