/*
 * Runtime exception for a Swing control that has no testability ID; its message names the
 * control's superclass and, for several button, text-field, spinner and slider types, appends the
 * control's text or value.
 */
package com.obnetia.pos.guijavabeans;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

public class TestabilityException extends RuntimeException{

	/**
	 * Kept so getMessage can rebuild the description from the control's current state on each
	 * call.
	 */
	private JComponent m_control = null;
	
	public TestabilityException(JComponent control){
		m_control = control;
	}
	
	public String getMessage(){
		// Stays empty for unmatched control types, leaving only the class name.
		String extension_text = "";
		if ( m_control instanceof JButton )
			extension_text = "(JButton text: " + ((JButton)m_control).getText() + ")";
		else if ( m_control instanceof JToggleButton )
			extension_text = "(JToggleButton text: " + ((JToggleButton)m_control).getText() + ")";
		else if ( m_control instanceof JTextField )
			extension_text = "(JTextField text: " + ((JTextField)m_control).getText() + ")";
		else if ( m_control instanceof JCheckBox )
			extension_text = "(JCheckBox text: " + ((JCheckBox)m_control).getText() + ")";
		else if ( m_control instanceof JRadioButton )
			extension_text = "(JRadioButton text: " + ((JRadioButton)m_control).getText() + ")";
		else if ( m_control instanceof JSpinner )
			extension_text = "(JSpinner value: " + ((JSpinner)m_control).getValue() + ")";
		else if ( m_control instanceof JSlider )
			extension_text = "(JSlider value: " + ((JSlider)m_control).getValue() + ")";

		// Reports the superclass name, so a plain JButton yields javax.swing.AbstractButton.
		return "====>>> There is no Testability ID defined for instance of " + 
			m_control.getClass().getSuperclass().getName() + " class " + extension_text;
	}
	
}
