/*
 * Contract for the mask fields that a TextFieldGroup holds: each listens to document, focus and
 * key events, and takes a parent group, a validator and a focus-traversal flag.
 */
package com.obnetia.pos.ui.textfieldgroup;

import java.awt.event.FocusListener;
import java.awt.event.KeyListener;

import javax.swing.event.DocumentListener;

public interface IMaskTextField extends DocumentListener, FocusListener, KeyListener {

	public void setParent( TextFieldGroup parent );
	public void setValidator( FieldValidator validator );
	public void setFocusTraversable( boolean traversable );
}
