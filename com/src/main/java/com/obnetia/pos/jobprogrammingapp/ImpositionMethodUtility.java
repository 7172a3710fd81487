/*
 * Sets imposition defaults when the imposition method changes, using widget value tables that a
 * single shared instance reads once from ResourcesParser. handleMethodChanged writes column, row,
 * rotation and repeat-set values, plus more defaults when the method is not one of four simple
 * ones, into the caller's table of changed values. GetInputValues copies only the duplex and
 * copies-by-image entries out of a current-values table.
 */
package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;

import java.util.Hashtable;

public class ImpositionMethodUtility
{
	public static final String JTN_IMP_COL = "ImpositionColumns";
	public static final String JTN_IMP_ROW = "ImpositionRows";
	public static final String JTN_IMP_ROTATE = "ImpositionRotate";
	public static final String JTN_IMP_NORTH_SOUTH = "ImpositionNorthSouth";
	public static final String JTN_NUM_REPEAT_SET = "ImpNumRepeatSets";
	public static final String	JTN_IMP_MODE = "ImpositionMode";
	public static final String JTN_IMP_BINDING = "ImpositionBinding";
	public static final String JTN_DUPLEX = "Duplex_Mode";
	public static final String JTN_SR_NumOfCopiesByImage = "SR_NumOfCopiesByImage";
	
  /**
   * Created on the first GetImpositionMethodUtilities call and reused after that.
   */
  private static ImpositionMethodUtility m_singleToneUtility=null ;
  ResourcesParser m_ResourcesParser = null;
	private Hashtable m_methodWidgetsValues= null;
	private Hashtable m_duplexWidgetsValues= null;
	private Hashtable m_rotateWidgetsValues= null;
	private Hashtable m_bindingWidgetsValues = null;
	private Hashtable m_categoryWidgetsValues = null;
	
  public static ImpositionMethodUtility GetImpositionMethodUtilities()
  {
  	if (m_singleToneUtility == null)
  	{
  		m_singleToneUtility =  new ImpositionMethodUtility();
  	}
  	return m_singleToneUtility;
  }
  
  /**
   * If a resource lookup throws, the trace is printed and that table and the ones read after it
   * stay null.
   */
  private ImpositionMethodUtility()
  {
  	// Read the following resources
  	try
		{
			m_ResourcesParser = ResourcesParser.getInstance();                
			m_methodWidgetsValues = m_ResourcesParser.getWidgetsValues ("ImpositionMethod");            
			m_duplexWidgetsValues = m_ResourcesParser.getWidgetsValues ("Duplex");
			m_rotateWidgetsValues = m_ResourcesParser.getWidgetsValues ("ImpositionRotate");
			m_bindingWidgetsValues = m_ResourcesParser.getWidgetsValues ("ImpositionBinding");
			m_categoryWidgetsValues = m_ResourcesParser.getWidgetsValues ("ImpositionMode");
		}
		catch (Exception e) 
		{
			e.printStackTrace();
    }
  }
  
  /**
   * A missing key is left out of the result rather than stored, so an empty input gives an empty
   * table.
   */
  public Hashtable GetInputValues(Hashtable currentValues)
  {
  	Hashtable ret = new Hashtable();
		// Get the duplex
		if (currentValues.containsKey(ImpositionMethodUtility.JTN_DUPLEX))
		{
			ret.put(ImpositionMethodUtility.JTN_DUPLEX, currentValues.get(ImpositionMethodUtility.JTN_DUPLEX));
		}
		if (currentValues.containsKey(ImpositionMethodUtility.JTN_SR_NumOfCopiesByImage))
		{
			ret.put(ImpositionMethodUtility.JTN_SR_NumOfCopiesByImage, currentValues.get(ImpositionMethodUtility.JTN_SR_NumOfCopiesByImage));
		}
		
		return ret;
  }
  
  /**
   * method must be non-null, since equals is called on it; valuesData only needs a value under
   * Duplex_Mode for the simplex check.
   */
  public void handleMethodChanged(Hashtable<String, Object> valuesChanged, Object method, Hashtable valuesData)
  {
  	// Can be null when no duplex value is present; simplex.equals(null) is then false and the
  	// duplex setting is left alone.
  	Object printMethod = valuesData.get(ImpositionMethodUtility.JTN_DUPLEX);
  	// For step-repeat, step-continue, cut-stack and none, the layout becomes a single 1 x 1 cell
  	// with no rotation, north-south off and one repeat set, while mode, binding and duplex stay
  	// unchanged.
  	if (method.equals(m_methodWidgetsValues.get("ImpositionMethodStepRepeat")) ||
  		method.equals(m_methodWidgetsValues.get("ImpositionMethodStepContinue")) ||
  		method.equals(m_methodWidgetsValues.get("ImpositionMethodCutStack")) ||
  		method.equals(m_methodWidgetsValues.get("ImpositionMethodNone")))
  	{
			// Prepare values
  		valuesChanged.put(ImpositionMethodUtility.JTN_IMP_COL, new Integer(1));
  		valuesChanged.put(ImpositionMethodUtility.JTN_IMP_ROW, new Integer(1));
			valuesChanged.put(ImpositionMethodUtility.JTN_IMP_ROTATE, m_rotateWidgetsValues.get("NoRotate"));
			valuesChanged.put(ImpositionMethodUtility.JTN_IMP_NORTH_SOUTH, new Boolean (false));
			
			valuesChanged.put(ImpositionMethodUtility.JTN_NUM_REPEAT_SET, new Integer (1));
  	}      
  	else
  	{
  		// Prepare the default values
  		valuesChanged.put(ImpositionMethodUtility.JTN_IMP_COL, new Integer(2));
  		// Any other method gets a 2 x 1 grid in RowsXColumns mode with left binding, no rotation
  		// and one repeat set.
  		valuesChanged.put(ImpositionMethodUtility.JTN_IMP_ROW, new Integer(1));
  		valuesChanged.put(ImpositionMethodUtility.JTN_IMP_MODE, m_categoryWidgetsValues.get("RowsXColumns"));
  		valuesChanged.put(ImpositionMethodUtility.JTN_IMP_BINDING, m_bindingWidgetsValues.get("Left"));
  		valuesChanged.put(ImpositionMethodUtility.JTN_IMP_ROTATE, m_rotateWidgetsValues.get("NoRotate"));
			valuesChanged.put(ImpositionMethodUtility.JTN_NUM_REPEAT_SET, new Integer (1));
  		
  		Object simplex = m_duplexWidgetsValues.get("Duplex_None");
			// For example, if the current duplex value equals the Duplex_None widget value, the
			// job is moved to head-to-head duplex; any other value, such as an existing duplex
			// mode, is kept.
			if (simplex.equals(printMethod))
			{
				// For simplex printing we need to move to duplex
				valuesChanged.put(ImpositionMethodUtility.JTN_DUPLEX, m_duplexWidgetsValues.get("DuplexHeadToHead"));
			}
  	}
  }
}
