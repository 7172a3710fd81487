/*
 * A plain text document that caps its total length in characters, beeping instead of inserting any
 * text that would go over the cap.
 */
package com.obnetia.pos.ui.textfieldgroup;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class SizeDocument extends PlainDocument
{
	private int maximumFieldLength = 0;


	public SizeDocument( int maximumFieldLength )
	{
		super();
		this.maximumFieldLength = maximumFieldLength;
	}


	public void insertString
	(
		int offset,
		String text,
		AttributeSet attributes
	)
	 throws BadLocationException
	{
		// A null insertion is ignored silently, with no beep and no change.
		if ( text == null )
		{
			return;
		}

		// The whole insert is rejected rather than cut short: with a cap of 4 and "ab" present,
		// inserting "xyz" gives 5 > 4, so it beeps and adds nothing.
		if ( getLength() + text.length() > maximumFieldLength )
		{
			Toolkit.getDefaultToolkit().beep();
		}
		else
		{
			super.insertString( offset, text, attributes );
		}
	}
}
