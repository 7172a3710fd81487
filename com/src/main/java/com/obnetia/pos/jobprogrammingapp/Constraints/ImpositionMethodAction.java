/*
 * Applies an imposition method change: the new value is stored under its key in the current,
 * optional incoming and outgoing value maps. When the value is an Integer, the imposition method
 * utility then updates each of those same maps for that method, so all three stay in step.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.pos.jobprogrammingapp.ImpositionMethodUtility;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;

import java.util.Hashtable;

/**
 * imposition method change action
 */
public class ImpositionMethodAction extends ActionAbstract
{
	public static final String JTN_IMP_ROW_NAME		= "ImpositionRows";
	public static final String JTN_IMP_COL_NAME		= "ImpositionColumns";
	public static final String JTN_IMP_PRINT_METHOD_NAME	= "ImpositionPrintMethod";
	public static final String JTN_IMP_ROTATE_NAME		= "ImpositionRotate";
	public static final String JTN_IMP_NORTH_SOUTH_NAME	= "ImpositionNorthSouth";
	public static final String JTN_IMP_BINDING_NAME		= "ImpositionBinding";
	public static final String JTN_DUPLEX_MODE		= "Duplex_Mode";

	ResourcesParser		m_ResourcesParser  =  null;
	private Hashtable m_methodWidgetsValues		    =  null;

	/**
	 * Loads the ImpositionMethod widget value table from the shared resources parser; on failure
	 * the stack trace is printed and the table stays null.
	 */
	public ImpositionMethodAction()
	{
	    try
	    {
	        m_ResourcesParser =
		    ResourcesParser.getInstance();
	        m_methodWidgetsValues =
				m_ResourcesParser.getWidgetsValues("ImpositionMethod");
        }
	    catch(Exception  e)
	    {
            e.printStackTrace();
	    }
	}

   /** {@inheritDoc} */
   @Override
   protected void fixCurrentChanges(String key, Pair data, String triggerNum)
           throws ConstrException
   {
	Object obj = data.value;
        System.out.println("!!! ImpositionMethodAction was called with KEY="+key+" value="+obj);

	// The raw value goes into each map present before the method handling, so the utility calls
	// below see the new key already set.
	m_currentValues.put(key, data.value);

	if (m_changeValuesIn != null)
		m_changeValuesIn.put(key, data.value);

	m_changeValuesOut.put(key, data.value);

	ImpositionMethodUtility utility = ImpositionMethodUtility.GetImpositionMethodUtilities();
	 if ( obj instanceof Integer )
	{

		Integer methodValue  = (Integer) obj;

      		if ( methodValue == 5 )
      		{
     	    		// Value 5 is mapped to the Cut & Stack widget value

            		methodValue = (Integer)m_methodWidgetsValues.get( "ImpositionMethodCutStack" );
		}
		// Input values are read once from m_currentValues after the update and reused for all
		// three calls, so each map is adjusted with the same inputs.
		Hashtable extraInputData = utility.GetInputValues(m_currentValues);

	    utility.handleMethodChanged(m_currentValues,methodValue,  extraInputData);

	    if (m_changeValuesIn != null)
	        utility.handleMethodChanged(m_changeValuesIn,methodValue, extraInputData);

	    utility.handleMethodChanged(m_changeValuesOut,methodValue, extraInputData);

	}
	else
	{
		System.out.println("!!! ImpositionMethodAction: value object is not Integer - failed to set imposition method");
	}

    }
}
