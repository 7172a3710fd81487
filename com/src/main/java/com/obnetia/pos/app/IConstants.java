package com.obnetia.pos.app;

/****************************************************************************************
 * 
 *        Allows the enumeration of various constants both public
 *        and private  .
 *
 ****************************************************************************************/
public interface IConstants
{
	/**
	 * UI type names; each is a plain string key, so any value compared against these must match
	 * case exactly.
	 */
	public final static String DFL_UI_TYPE = "DFL";
	public final static String IBEX_UI_TYPE = "IBEX";
	public final static String SPIRE_UI_TYPE = "SPIRE";
}
