/*
 * Gives the German texts for the same keys as ConstraintsRes: the undefined label, the
 * paper-format caption for XYDimensionList, and one mixed-orientation message repeated under all
 * eight MESSAGE keys.
 */
package com.obnetia.nimron.jobprogrammingapp.constraints.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * The de_DE suffix names German as used in Germany, per the ResourceBundle naming pattern.
 */
public class ConstraintsRes_de_DE extends ExtResourceBundle
{
 /**
  * Each row is a key and its text; unlike the English rows, these messages end with a full stop.
  */
 static final Object[][] contents = new String[][] {
         

         // Start of De_DE
     {"Undefined", "Undefiniert"},     
    {"XYDimensionList", "Papierformat"},
    {"MESSAGE_466", "Gemischte Papierausrichtung ist nicht zulässig."},
    {"MESSAGE_467", "Gemischte Papierausrichtung ist nicht zulässig."},
    {"MESSAGE_468", "Gemischte Papierausrichtung ist nicht zulässig."},
    {"MESSAGE_469", "Gemischte Papierausrichtung ist nicht zulässig."},
    {"MESSAGE_472", "Gemischte Papierausrichtung ist nicht zulässig."},
    {"MESSAGE_473", "Gemischte Papierausrichtung ist nicht zulässig."},
    {"MESSAGE_474", "Gemischte Papierausrichtung ist nicht zulässig."},
    {"MESSAGE_475", "Gemischte Papierausrichtung ist nicht zulässig."}
 };

 // End of De_DE

 public Object[][] getContents() { return contents; }


}
