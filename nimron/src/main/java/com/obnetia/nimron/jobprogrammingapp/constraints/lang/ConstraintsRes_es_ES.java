/*
 * Holds the Spanish texts for the constraints keys, pairing each key with its translation; the
 * eight MESSAGE keys share one sentence saying that differing paper orientations are not
 * permitted.
 */
package com.obnetia.nimron.jobprogrammingapp.constraints.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * The es_ES suffix selects Spanish as used in Spain.
 */
public class ConstraintsRes_es_ES extends ExtResourceBundle
{
 /**
  * Keys must match ConstraintsRes character for character, since a text is found by its key.
  */
 static final Object[][] contents = new String[][] {
    // Start of Es_ES
	{"Undefined", "No definido"},    			
	{"XYDimensionList", "Tamaño del papel"},
    {"MESSAGE_466", "No se permiten distintas orientaciones del papel"},
    {"MESSAGE_467", "No se permiten distintas orientaciones del papel"},
    {"MESSAGE_468", "No se permiten distintas orientaciones del papel"},
    {"MESSAGE_469", "No se permiten distintas orientaciones del papel"},
    {"MESSAGE_472", "No se permiten distintas orientaciones del papel"},
    {"MESSAGE_473", "No se permiten distintas orientaciones del papel"},
    {"MESSAGE_474", "No se permiten distintas orientaciones del papel"},
    {"MESSAGE_475", "No se permiten distintas orientaciones del papel"}
 };
  // End of Es_ES

 public Object[][] getContents() { return contents; }
}
