/*
 * Supplies the English texts for the constraints package as key and text pairs: a label for
 * undefined values, the caption for the XYDimensionList paper-size list, and one mixed paper
 * orientation message shared by eight MESSAGE keys.
 */
package com.obnetia.nimron.jobprogrammingapp.constraints.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * Unsuffixed base of the family; the _de_DE and other suffixed classes follow the ResourceBundle
 * naming pattern for locale variants.
 */
public class ConstraintsRes extends ExtResourceBundle
{
 /**
  * Created as String[][] though typed Object[][], so storing a non-String entry would throw
  * ArrayStoreException; getContents returns this one shared array on every call.
  */
 static final Object[][] contents = new String[][] {
         
         // Start of English
         {"Undefined", "Undefined"},    	 
         {"XYDimensionList", "Paper size"},
         {"MESSAGE_466", "Mixed paper orientation in not allowed"},
         {"MESSAGE_467", "Mixed paper orientation in not allowed"},
         {"MESSAGE_468", "Mixed paper orientation in not allowed"},
         {"MESSAGE_469", "Mixed paper orientation in not allowed"},
         {"MESSAGE_472", "Mixed paper orientation in not allowed"},
         {"MESSAGE_473", "Mixed paper orientation in not allowed"},
         {"MESSAGE_474", "Mixed paper orientation in not allowed"},
         {"MESSAGE_475", "Mixed paper orientation in not allowed"}
 };

 // End of English

 public Object[][] getContents() { return contents; }


}
