/*
 * Shows an imposition trigger value as columns by rows, e.g. 4 columns and 2 rows in the current
 * values display as "4x2".
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

class ImpositionRowsColumnsResolverBuilder extends AutoResolverBuilder
{

	protected static String IMPOSITION_ROWS = "ImpositionRows";
	protected static String IMPOSITION_COLUMNS = "ImpositionColumns";

    @Override
    protected String getTriggerValueDisplay(Constraints constr)
    {
	// Both keys must hold Integer values; a missing one fails at intValue.
	Integer impRowsValue = (Integer) currentValues.get(IMPOSITION_ROWS);
	Integer impColsValue = (Integer) currentValues.get(IMPOSITION_COLUMNS);

	String displayValue = impColsValue.intValue() + "x" +
	                      impRowsValue.intValue();
	return displayValue;
    }
}
