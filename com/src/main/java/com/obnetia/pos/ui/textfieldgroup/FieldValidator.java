/*
 * Tests the text of one field in a group and reports whether it is acceptable.
 */
package com.obnetia.pos.ui.textfieldgroup;

public interface FieldValidator
{
	public boolean isValid( String text );
}
