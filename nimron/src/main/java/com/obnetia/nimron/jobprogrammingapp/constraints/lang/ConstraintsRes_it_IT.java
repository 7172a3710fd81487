/*
 * Supplies the Italian texts for the constraints keys, with the eight MESSAGE keys all mapped to
 * one mixed paper orientation message.
 */
package com.obnetia.nimron.jobprogrammingapp.constraints.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * The it_IT suffix selects Italian as used in Italy.
 */
public class ConstraintsRes_it_IT extends ExtResourceBundle
{
 /**
  * Rows are key and text pairs; the table is created as String[][], so only Strings fit in it.
  */
 static final Object[][] contents = new String[][] {
         
         // Start of Italian
		{"Undefined", "Non definito"},     
		{"XYDimensionList", "Formato carta"},
        {"MESSAGE_466", "Orientamento carta misto non consentito"},
        {"MESSAGE_467", "Orientamento carta misto non consentito"},
        {"MESSAGE_468", "Orientamento carta misto non consentito"},
        {"MESSAGE_469", "Orientamento carta misto non consentito"},
        {"MESSAGE_472", "Orientamento carta misto non consentito"},
        {"MESSAGE_473", "Orientamento carta misto non consentito"},
        {"MESSAGE_474", "Orientamento carta misto non consentito"},
        {"MESSAGE_475", "Orientamento carta misto non consentito"}
 };

 // End of Italian

 public Object[][] getContents() { return contents; }
}
