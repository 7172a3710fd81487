/*
 * Answers finisher questions for each output tray from the shared FinishersBuild configuration:
 * the tray names, each activity's default value, and the fold, staple and punch choices. A tray
 * lookup first matches a tray key, then scans that tray's components from position 1 for the first
 * whose Data_Type equals the activity name. Fold and staple choices are turned into widget keys
 * and looked up in the caller's JTModel. Punch choices come from the operations of a matching
 * destination in the logical finisher info. Fold widget values are loaded at construction for the
 * fold-default fallback.
 */
package com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects;

import com.obnetia.pos.jobprogrammingapp.IFinisherData;
import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.spire.javabase.datasource.DataDocObjects.FinisherDestination;
import com.obnetia.spire.javabase.datasource.DataDocObjects.FinisherOperation;
import com.obnetia.spire.javabase.datasource.DataDocObjects.LogicalFinisherInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PhysicalFinisher;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

public class FinisherData implements IFinisherData 
{
   /**
    * Comes from FinishersBuild.getInstance, with or without the parser, depending on the
    * constructor.
    */
   FinishersBuild m_finisherBuild;
   /**
    * Fold widget values keyed by widget value, filled by setFoldWidgetValues and read only when a
    * tray has no Fold component.
    */
   Map m_optianlFoldTypes;

	public static final String FOLD_TYPES		  = "GenFoldType";
	private static final String FOLD		      = "Fold";
	private static final String STAPLE        = "Staple";
	private static final String PUNCH         = "Punch";
	private static final String OFFSET        = "Offset";	
	private static final String TRIM          = "Trim";
	private static final String FS607         = "FS-607";
	/**
	 * Stays null unless a parser is passed in; setFoldWidgetValues then stores the ResourcesParser
	 * singleton here.
	 */
	private ResourcesParser     m_parser      = null;

	public FinisherData()
	{
		m_finisherBuild = FinishersBuild.getInstance();
		setFoldWidgetValues();
	}

	public FinisherData(ResourcesParser parser)
	{
		// Assigned before setFoldWidgetValues runs, so the given parser, not the singleton,
		// supplies the fold values.
		m_parser = parser;
		m_finisherBuild = FinishersBuild.getInstance( parser );
		setFoldWidgetValues();
	}
    
   public String[] getFinisherTrays()
   {
	   // The returned names keep the order of this array, and the method returns null when the
	   // build has no trays.
	   TrayOptionalValue [] tray = m_finisherBuild.getTrays();
	   
		if ( tray == null )
			return null;

		String [] trayNames = new String[tray.length];
		 
		for ( int i = 0 ; i < tray.length ; i++ )
			trayNames [ i ] = tray[ i ].getKeyValue();
		 
		return trayNames;
	   }

	   public String getDefaultTray()
	   {
		   return m_finisherBuild.getDefaultTray();
	   }
   public Object getDefaultFold( String finisherTray )
   {
      // Each default getter passes an activity name that must equal a component's Data_Type
      // attribute exactly.
      return getActivityDefaultValue( finisherTray, FOLD );
   }
   public Object getDefaultStaple( String finisherTray )
   {
	   return getActivityDefaultValue( finisherTray, STAPLE );
   }
   public Object getDefaultPunch( String finisherTray )
   {
	   return getActivityDefaultValue( finisherTray, PUNCH );
   }
   public Object getDefaultOffset( String finisherTray )
   {
	   return getActivityDefaultValue( finisherTray, OFFSET );
   }
   public Object getDefaultTrim( String finisherTray )
   {
	   return getActivityDefaultValue( finisherTray, TRIM );
   }
   
    
   public Object[] getFoldTypes( String finisherTray, JTModel model)
   {
	   // Returns null when the tray key or a Fold component is not found.
	   return getActivityTypes(finisherTray, model,FOLD);
   }

   public Object[] getPunchPositions( String finisherTray, JTModel model)   
   {
      // Unlike fold and staple, punch choices ignore the model and come from the destination's
      // operations.
      return getConfigurationFilePunchOptions(finisherTray, model);
   }
   
   public Object[] getStaplePositions( String finisherTray, JTModel model)
   {
      return getActivityTypes(finisherTray, model, STAPLE);
   }
    
   /**
    * Walks every physical finisher's destinations for one whose name equals the tray name ignoring
    * case, and leaves both loops at the first match. The list then starts with None, followed by
    * each existing operation whose name begins with Punch, in the destination's order; for
    * example, operations Punch2Holes (exists), Staple and Punch4Holes (does not exist) give [None,
    * Punch2Holes].
    */
   private Object[] getConfigurationFilePunchOptions(String finisherTray,JTModel model)
   {
	   ArrayList punchOptions = new ArrayList();
       LogicalFinisherInfo logicalFinisher = m_finisherBuild.getFinisherInfo();
       Iterator finishersIter       = null;
       Iterator destinationIter     = null;
       FinisherDestination destination = null;
       boolean   trayFound          = false;
       String    trayName           = finisherTray;
       
       finishersIter = logicalFinisher.getFinishers();
       
       trayFound = false;
       while (finishersIter.hasNext())
       {
          PhysicalFinisher physical = (PhysicalFinisher)finishersIter.next();
          destinationIter = physical.getDestinations();
          while  (destinationIter.hasNext())
          {
             destination = (FinisherDestination)destinationIter.next();
             if (destination.getDestinationName().toLowerCase().equals(trayName.toLowerCase()))
             {
                trayFound = true;
                break;
             }
          }
          if (trayFound)
          {
             break;
          }
       }
       
       // The destination is still null only when no finisher lists any destination; in that case
       // an empty array is returned, without the None entry.
       if (destination == null)
       {
          System.out.println("************************************************************************************************");
          System.out.println("No operation was available to current finisherTray. finisherTray = " + finisherTray);
          System.out.println("************************************************************************************************");
          return new Object[0];
       }
       
       Iterator operations = destination.getOperations();
       FinisherOperation operation = null;
       char punchOptionSelected = ' ';
       punchOptions.add("None");
       
       while (operations.hasNext()) {
    	   operation = (FinisherOperation)operations.next();
           String operName = operation.getOperationName();

           if (operName.startsWith("Punch") && (operation.isExists())) {
    		   punchOptions.add(operName);
    	   }
       }
       return punchOptions.toArray();
   }
   
   /**
    * Reads only the first physical finisher and its destination named exactly BookletMainTray, and
    * unlike the tray variant adds no None entry.
    */
   private Object[] getConfigurationFilePunchOptions()
   {
      ArrayList punchOptions = new ArrayList();
      LogicalFinisherInfo logicalFinisher = m_finisherBuild.getFinisherInfo();
      Iterator destinationIter      = null;
      Iterator finishersIter       = null;
      FinisherDestination destination = null;
      finishersIter = logicalFinisher.getFinishers();
      PhysicalFinisher physical = (PhysicalFinisher)finishersIter.next();
      destinationIter = physical.getDestinations();
      while  (destinationIter.hasNext())
      {
         destination = (FinisherDestination)destinationIter.next();
         if (destination.getDestinationName().equals("BookletMainTray"))
         {
            break;
         }
      }
      if (destination == null)
      {
         System.out.println("************************************************************************************************");
         System.out.println("No operation was available to current component.");
         System.out.println("************************************************************************************************");
         return punchOptions.toArray();
      }
      
      Iterator operations = destination.getOperations();
      FinisherOperation operation = null;
      char punchOptionSelected = ' ';
      
      while (operations.hasNext()) {
          operation = (FinisherOperation)operations.next();
	      
          String operName = operation.getOperationName();

          if (operName.startsWith("Punch") && (operation.isExists())) {
		     punchOptions.add(operName);
	      }
      }
      return punchOptions.toArray();
   }
   
  /**
   * Finds the tray, then the first component whose Data_Type equals the activity, and turns each
   * of its optional values into the matching entry of the model's widget value table. For example,
   * with optional values [A, B], where getWidgetsValue maps A to wa and B to wb, the result is
   * [table.get(wa), table.get(wb)].
   */
  private Object[] getActivityTypes(String finisherTray, JTModel model,String activity)
  {
	TrayOptionalValue [] tray = m_finisherBuild.getTrays();
	
	TrayOptionalValue selectedTray = null;
	/*----------------------------------------------------------
	 * Get the tray object whose key matches the selected tray.
	 * --------------------------------------------------------*/
	for ( int i = 0 ; i < tray.length ; i++ )
	{
		if ( tray [ i ].getKeyValue().equals( finisherTray ) )
		{
			selectedTray = tray [ i ];
			break;
		}
	}
	 
	// An unknown tray key yields null, while a known component with no options yields an empty
	// array.
	if ( selectedTray == null )
		return null;

	// Get the components localtion in the finisher
	int compCount = m_finisherBuild.getComponenetsCount( selectedTray );
	int selectedComponentOrder = 0;
	for ( int i = 1 ; i <= compCount ; i++ )
	{
		// get the data type of Component, if it matches the
		// activity then this is the component we are looking for.
		String componentType = m_finisherBuild.getComponentAttribute(i, "Data_Type", selectedTray );
		
		if ( componentType != null && componentType.equals( activity ) )
		{
			selectedComponentOrder = i;
			break;
		}
	}

	if ( selectedComponentOrder <= 0 )
		return null;

	 // Get the possible values of a  this components
	Object [] optionalValue = m_finisherBuild.getComponentOptionalValues(selectedComponentOrder, selectedTray );

	if ( optionalValue == null || optionalValue.length == 0 )
		return new Object[0];

	// The IJTWidgetKey attribute is translated through getWidgetsValue into the key under which
	// the model keeps this widget's value table.
	String widgetKey = m_finisherBuild.getComponentAttribute(selectedComponentOrder, "IJTWidgetKey", selectedTray );
	widgetKey = (String) m_finisherBuild.getWidgetsValue( widgetKey );

	Hashtable widgetValues = model.getWidgetsValues(widgetKey);

	Object [] specificComponentWidgetInfo = m_finisherBuild.getComponentOptionalValues( selectedComponentOrder, selectedTray );

	Object [] activityTypes = new Object[optionalValue.length];

	// Each result lands at the index of its optional value, so the configured order is kept, and a
	// value missing from the table becomes null.
	for (int i = 0; i < specificComponentWidgetInfo.length; i++) {
		widgetKey = specificComponentWidgetInfo[i].toString();

		widgetKey = (String) m_finisherBuild.getWidgetsValue( widgetKey );
		activityTypes[i] = widgetValues.get(widgetKey);
	}

	return activityTypes;
  }

  /**
   * Finds the tray and the first component whose Data_Type equals the activity type, and returns
   * that component's default attribute. If there is no such component, it returns None, except for
   * Fold, which falls back to the tray's fold type.
   */
  private Object getActivityDefaultValue(String finisherTray, String activityType )
  {
	TrayOptionalValue [] tray = m_finisherBuild.getTrays();
	 
	TrayOptionalValue selectedTray = null;
	/*----------------------------------------------------------
	 * Get the tray object whose key matches the selected tray.
	 * --------------------------------------------------------*/
	for ( int i = 0 ; i < tray.length ; i++ )
	{
		if ( tray [ i ].getKeyValue().equals( finisherTray ) )
		{
			selectedTray = tray [ i ];
			break;
		}
	}
	 
	// An unknown tray yields a plain Object rather than null or None.
	if ( selectedTray == null )
		return new Object();

	// Get the components localtion in the finisher
	int compCount = m_finisherBuild.getComponenetsCount( selectedTray );
	int selectedComponentOrder = 0;
	for ( int i = 1 ; i <= compCount ; i++ )
	{
		// get the data type of Component, if it matches the
		// activity type then this is the component we are looking for.
		String componentType = m_finisherBuild.getComponentAttribute(i, "Data_Type", selectedTray );
		
		if ( componentType != null && componentType.equals( activityType ) )
		{
			selectedComponentOrder = i;
			break;
		}
	}
	
	String defaultFold = new String("None");
	
	if ( selectedComponentOrder <= 0 )
	{
	    // A tray without a Fold component still has a default, taken from its fold type and
	    // translated through the GenFoldType widget values.
	    if ( activityType.equals( FOLD ) )
	    {
	       // The tray is passed by its toString text, not by its key value.
	       String tempFoldType = m_finisherBuild.getTrayFoldType(selectedTray.toString());
	       tempFoldType = (String) m_finisherBuild.getWidgetsValue(tempFoldType);
	       
	       if ( tempFoldType != null && m_optianlFoldTypes != null )
	       {
	          // The map lookup returns null when the fold type has no entry, and that null is
	          // returned as the default.
	          defaultFold = (String)m_optianlFoldTypes.get(tempFoldType);
	       }
	    }
		return defaultFold;
	}
	 
	// The attribute name is the exact key that the configuration uses for a component's default.
	defaultFold = m_finisherBuild.getComponentAttribute( selectedComponentOrder, "defalut_value", selectedTray);
	 
	// A component without that attribute defaults to None.
	if ( defaultFold != null )
		return (Object)defaultFold;
	 
	return new String("None");

}
  private void setFoldWidgetValues()
  {
     if (m_parser == null)
     {
        m_parser = ResourcesParser.getInstance();
     }
     
     // The GenFoldType widget values are loaded once per instance; later resource changes are not
     // seen.
     m_optianlFoldTypes = m_parser.getWidgetsValues(FOLD_TYPES);
  }
// Test FInisherData
public static void main(String args[] )
   {
      // Builds from the singleton configuration and fetches every default for one tray, but prints
      // only the fold default.
      FinisherData data = new FinisherData();
      Object defaultFold = data.getDefaultFold( "MultifoldSubTray" );
      Object defaultOffset = data.getDefaultOffset("MultifoldSubTray");
      Object defaultPunch = data.getDefaultPunch("MultifoldSubTray");
      Object defaultStaple = data.getDefaultStaple("MultifoldSubTray");
      Object defaultTrim = data.getDefaultTrim("MultifoldSubTray");
      System.out.println("default = " + defaultFold );
   }
}
