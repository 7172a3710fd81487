/*
 * Provides the French texts for the constraints keys: the undefined label, the paper-size caption
 * and the shared mixed-orientation message under eight MESSAGE keys.
 */
package com.obnetia.nimron.jobprogrammingapp.constraints.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * The fr_FR suffix selects French as used in France.
 */
public class ConstraintsRes_fr_FR extends ExtResourceBundle
{
 static final Object[][] contents = new String[][] {
		 // Start of French
		{"Undefined", "Non défini"},    	 
         {"XYDimensionList", "Taille de papier\u00a0:"},
         {"MESSAGE_466", "L’orientation mixte du papier n’est pas autorisée"},
         {"MESSAGE_467", "L’orientation mixte du papier n’est pas autorisée"},
         {"MESSAGE_468", "L’orientation mixte du papier n’est pas autorisée"},
         {"MESSAGE_469", "L’orientation mixte du papier n’est pas autorisée"},
         {"MESSAGE_472", "L’orientation mixte du papier n’est pas autorisée"},
         {"MESSAGE_473", "L’orientation mixte du papier n’est pas autorisée"},
         {"MESSAGE_474", "L’orientation mixte du papier n’est pas autorisée"},
         {"MESSAGE_475", "L’orientation mixte du papier n’est pas autorisée"}
 };

 // End of French

 public Object[][] getContents() { return contents; }


}
