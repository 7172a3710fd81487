/*
 * One listener, shared through SPasswordFieldUI, for all password fields. A mouse press sets a
 * static flag so the next focus gain skips select-all. Focus changes swap the border between the
 * focused, default, locked or externally set border. Each swap is wrapped in ignore_change, so the
 * UI's borderChanged does not record it as an external border.
 */
package com.obnetia.spire.common.ui.plaf;

import com.obnetia.spire.common.ui.beans.SPasswordField;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.text.BadLocationException;

final class SPasswordFieldFocusHandler extends MouseAdapter implements FocusListener{

		public void mousePressed(MouseEvent e) {
			// The flag is static and shared by every field, and focusGained clears it.
			SPasswordFieldUI.mouseEvent = true;
		}

		public void focusGained(FocusEvent e) {

			SPasswordField tf = (SPasswordField)e.getComponent();

			((SPasswordFieldUI)tf.getUI()).ignore_change = true;
			if ( tf.isFocusPainted() ) {
				tf.setBorder(tf.getFocusedBorder());
			}

            // select all only when focus was not gained by a mouse click
            if ( !SPasswordFieldUI.mouseEvent ) {
                tf.selectAll();
            }
			((SPasswordFieldUI)tf.getUI()).ignore_change = false;
   			SPasswordFieldUI.mouseEvent = false;
		}

		public void focusLost(FocusEvent e) {

			SPasswordField tf = (SPasswordField)e.getComponent();
			SPasswordFieldUI tfui = (SPasswordFieldUI)tf.getUI();
			tfui.ignore_change = true;
			// A border set from outside the UI is restored in preference to the default or locked
			// one.
			if ( tfui.border_was_set ) {
		        tf.setBorder(tfui.textFieldBorder);
			} else {
				if ( tf.isEditable() ) {
					tf.setBorder(tf.getDefaultBorder());
				} else {
					tf.setBorder(tf.getLockedBorder());
				}
			}

 			try {
			    // Scrolls back to the start of the text on focus loss. A BadLocationException is
			    // ignored.
			    tf.scrollRectToVisible( tf.modelToView( 0 ) );
			} catch( BadLocationException blex ) { }
			tfui.ignore_change = false;
		}
}
