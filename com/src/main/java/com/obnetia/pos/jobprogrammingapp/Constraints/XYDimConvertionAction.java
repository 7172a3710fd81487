/*
 * Copies X_dimension and Y_dimension into the imposition sheet width, height and size, writing
 * them to the current values, the outgoing changes and, when present, the incoming changes. For
 * example, "320" and "450" give 320.0, 450.0 and "320*450".
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

public class XYDimConvertionAction extends ActionAbstract
{
	@Override
	protected void fixCurrentChanges(String Key,Pair data,String triggerNum) throws ConstrException
	{
		String str_x = "";
		String str_y = "";
		
	    str_x = m_currentValues.get("X_dimension").toString();
	    str_y = m_currentValues.get("Y_dimension").toString();
	    // Values are parsed from their toString, so any type with numeric text works, and
	    // non-numeric text throws NumberFormatException. The size keeps the original text, so
	    // "320.0" stays "320.0*450".
	    Float x_f = new Float( str_x );
	    Float y_f = new Float( str_y );
	    
	    m_currentValues.put( "ImpositionSheetWidth", x_f );
	    m_currentValues.put( "ImpositionSheetHeight", y_f );
	    m_currentValues.put( "ImpositionSheetSize", str_x + "*" + str_y );

	    m_changeValuesOut.put( "ImpositionSheetWidth", x_f );		
	    m_changeValuesOut.put( "ImpositionSheetHeight", y_f );		
	    m_changeValuesOut.put( "ImpositionSheetSize", str_x + "*" + str_y );		

	    // The incoming change table may be null, so it is updated only when it exists.
	    if( m_changeValuesIn != null )
	    {
		    m_changeValuesIn.put( "ImpositionSheetWidth", x_f );		
		    m_changeValuesIn.put( "ImpositionSheetHeight", y_f );		
		    m_changeValuesIn.put( "ImpositionSheetSize", str_x + "*" + str_y );		
	    }
	}
}
