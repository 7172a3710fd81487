/*
 * Accepts text only if it reads as a hexadecimal int; null fails and empty text passes, so a blank
 * field counts as valid.
 */
package com.obnetia.pos.ui.textfieldgroup;

public class HexValidator implements FieldValidator
{
	protected String message;

	public boolean isValid( String hex )
	{
		if ( hex == null )
			return false;

		if ( hex.equals( "" ) )
		{
			return true;
		}

		try
		{
			// Prefixing "0x" makes decode read the text as base 16, so "ff" passes, while "-1" and
			// "80000000" (above the int range) throw and fail.
			Integer.decode( "0x" + hex );
			return true;
		}
		catch( NumberFormatException nfe )
		{
			return false;
		}
	}
}
