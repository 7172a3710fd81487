/*
 * Gives the Dutch texts for the constraints keys: the undefined label, the paper-format caption
 * for XYDimensionList, and one sentence saying that differing paper orientations are not allowed,
 * shared by all eight MESSAGE keys.
 */
package com.obnetia.nimron.jobprogrammingapp.constraints.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

//Netherlands
public class ConstraintsRes_nl_NL extends ExtResourceBundle
{
 /**
  * Only String values fit this String[][] table; the blank lines before the closing brace add no
  * rows, and getContents returns this same array on each call.
  */
 static final Object[][] contents = new String[][] {
         // Start of Netherlands
         {"Undefined", "Ongedefinieerd"},    	 
         {"XYDimensionList", "Papierformaat"},
         {"MESSAGE_466", "Verschillende papierafdrukstanden zijn niet toegestaan"},
         {"MESSAGE_467", "Verschillende papierafdrukstanden zijn niet toegestaan"},
         {"MESSAGE_468", "Verschillende papierafdrukstanden zijn niet toegestaan"},
         {"MESSAGE_469", "Verschillende papierafdrukstanden zijn niet toegestaan"},
         {"MESSAGE_472", "Verschillende papierafdrukstanden zijn niet toegestaan"},
         {"MESSAGE_473", "Verschillende papierafdrukstanden zijn niet toegestaan"},
         {"MESSAGE_474", "Verschillende papierafdrukstanden zijn niet toegestaan"},
         {"MESSAGE_475", "Verschillende papierafdrukstanden zijn niet toegestaan"}
         
         

 };

 // End of Netherlands
 public Object[][] getContents() { return contents; }


}
