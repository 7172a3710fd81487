/*
 * Carries the Brazilian Portuguese texts for the constraints keys, with one mixed paper
 * orientation message repeated under the eight MESSAGE keys.
 */
package com.obnetia.nimron.jobprogrammingapp.constraints.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * The pt_BR suffix selects Portuguese as used in Brazil.
 */
public class ConstraintsRes_pt_BR extends ExtResourceBundle
{
 /**
  * The comma after the last row is allowed in Java array initializers and adds no empty row.
  */
 static final Object[][] contents = new String[][] {
         
        // Start of Portuguese
       {"Undefined", "Não definido"},    			
       {"XYDimensionList", "Tamanho do papel"},
       {"MESSAGE_466", "Orientações mistas de papel não são permitidas"},
       {"MESSAGE_467", "Orientações mistas de papel não são permitidas"},
       {"MESSAGE_468", "Orientações mistas de papel não são permitidas"},
       {"MESSAGE_469", "Orientações mistas de papel não são permitidas"},
       {"MESSAGE_472", "Orientações mistas de papel não são permitidas"},
       {"MESSAGE_473", "Orientações mistas de papel não são permitidas"},
       {"MESSAGE_474", "Orientações mistas de papel não são permitidas"},
       {"MESSAGE_475", "Orientações mistas de papel não são permitidas"},
       
              
 };

 // End of Portuguese

 public Object[][] getContents() { return contents; }


}
