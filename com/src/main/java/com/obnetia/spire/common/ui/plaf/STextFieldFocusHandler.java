/*
 * Shares focus and mouse handling among text fields: a mouse press marks the next focus gain as
 * mouse-driven so it leaves the selection alone, while other focus gains select all the text.
 * Border changes here run with the UI's ignore_change set, so STextFieldUI does not record them as
 * borders set from outside.
 */
package com.obnetia.spire.common.ui.plaf;

import com.obnetia.spire.common.ui.beans.STextField;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.text.BadLocationException;

final class STextFieldFocusHandler extends MouseAdapter implements FocusListener 
{

	public void mousePressed(MouseEvent e) 
	{
		STextFieldUI.mouseEvent = true;
	}
	
    public void focusGained(FocusEvent e) 
    {
		STextField tf = (STextField) e.getComponent();
		STextFieldUI tfui = ((STextFieldUI) tf.getUI());
		tfui.ignore_change = true;
		if(tf.isFocusPainted()) tf.setBorder(tf.getFocusedBorder());
		if(!STextFieldUI.mouseEvent) tf.selectAll();
		tfui.ignore_change = false;
		STextFieldUI.mouseEvent = false;     
    }

    public void focusLost(FocusEvent e) 
    {
		STextField tf = (STextField) e.getComponent();
		STextFieldUI tfui = ((STextFieldUI) tf.getUI());
		tfui.ignore_change = true;
		// A border recorded from outside takes priority over both the default and the locked
		// border.
		if(tfui.border_was_set) tf.setBorder(tfui.textFieldBorder);
		else if (tf.isEditable()) tf.setBorder(tf.getDefaultBorder());
		else tf.setBorder(tf.getLockedBorder());
		//Scroll back to the start of the text
		try{tf.scrollRectToVisible(tf.modelToView(0));}catch(BadLocationException blex){}
		tfui.ignore_change = false;
    }

}
