package com.obnetia.pos.gradationsdata;

/**
 * The <code>GradationsConstants</code> interface defines constant
 * values that are used with access to 
 * the Gradation default printing tables.
 */
public interface GradationsConstants {
  
  /**
   * Function names sent in the FUNCTION parameter of each request; they must match what the tool
   * accepts.
   */
  String FUNCTION_NAME_GET_ALL_GRADATION_TABLES = "Gradation.GetAllGradationTables";
  String FUNCTION_NAME_DELETE_GRADATION_TABLE   = "Gradation.DeleteGradationTable";
  String FUNCTION_NAME_SAVE_GRADATION_TABLE     = "Gradation.SaveGradationTable";
  String FUNCTION_NAME_GET_GRADATION_TABLE      = "Gradation.GetGradationTable";
  String FUNCTION_NAME_OPEN_SESSION 	  		= "Gradation.OpenSession";
  String FUNCTION_NAME_END_SESSION 			  	= "Gradation.EndSession";
  /**
   * Parameter name carrying the table name in requests and in modify events.
   */
  String GRADATION_TABLE_NAME_PARAM = "GradationTableName";

  /**
   * Parameter name for the status code in failure events.
   */
  String STATUS_PARAM = "Status";
}
