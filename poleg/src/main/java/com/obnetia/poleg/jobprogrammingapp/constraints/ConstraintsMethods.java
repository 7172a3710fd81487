/*
 * Answers two questions about the finisher that ResourcesParser reports as connected: whether a
 * named operation exists on a given tray, and which GBC punch configuration that operation
 * declares. Both methods take the tray name in params[0] and the operation name in params[1]. They
 * pick the first connected LogicalFinisherInfo among the FinisherStatus values, look in its first
 * physical finisher for the destination named after the tray, and then look for the operation by
 * name. With missing params or no connected finisher, they return their defaults: available, and
 * configuration 0.
 */
package com.obnetia.poleg.jobprogrammingapp.constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.FinisherDestination;
import com.obnetia.spire.javabase.datasource.DataDocObjects.FinisherOperation;
import com.obnetia.spire.javabase.datasource.DataDocObjects.LogicalFinisherInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PhysicalFinisher;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;

import java.util.Hashtable;
import java.util.Iterator;

public class ConstraintsMethods {

    /**
     * C2D punch configuration identificator - DEFAULT.
     */
    public static final Integer GBC_PUNCH_CONFIGURATION_DEFAULT = new Integer(0);

    /**
     * C2D punch configuration identificator - A4.
     * The punch configuration is for A4 paper.
     */
    public static final Integer GBC_PUNCH_CONFIGURATION_A4 = new Integer(1);

    /**
     * C2D punch configuration identificator - LETTER.
     * The punch configuration is for LETTER size paper.
     */
    public static final Integer GBC_PUNCH_CONFIGURATION_LETTER = new Integer(2);
    
    /**
     * Returns true unless the matching operation is found and reports isExists as false. For
     * example, params {"OCT", p} give false on a connected finisher whose OCT destination lists p
     * as not existing, and give true when p is missing from that destination's list.
     */
    public static Boolean isC2DPunchAvailable(Hashtable currentValues, Object[] params) {
	       boolean isPunchAvailable = true;
	       
	       //0 - tray name, 1 - operation name
	       if (params==null || params.length < 2) 
	           return new Boolean(isPunchAvailable);
	       
	       String finisherTray = (String) params[0];
	       String punchPosition = (String) params[1];
	      
	       ResourcesParser resourcesParser = ResourcesParser.getInstance();
	       ValueList optionalValues = resourcesParser.getOptionalValues("FinisherStatus");
	
	       LogicalFinisherInfo finisherInfo = null;
	       int i = 0;
	
           // Rewound so the scan starts at the first finisher; the loop keeps the first one that
           // is connected.
           optionalValues.rewind();
           for (i = 0; i < optionalValues.getComplexObjCount(); i++) { 
              try {
                  finisherInfo = (LogicalFinisherInfo)optionalValues.nextValue();
                  
                  if (finisherInfo.isConnected() ) { 
                      //this finisher is currently connected: 
                      //get it's finisher info
                      
                      break;
                  }
                  // Reset on each finisher that is not connected, so that when none is connected
                  // the lookup below is skipped and the default stands.
                  finisherInfo = null;
             } catch (Exception ex) {
                 // bad luck - no finisher returned from resources
                 System.out.println("!!! isC2DPunchAvailable(). No finisher returned from resources.");
                 ex.printStackTrace();
             }
          }
           
           if (finisherInfo != null) {
               try {
	               // Only the first physical finisher of the connected logical finisher is
	               // searched for the tray.
	               PhysicalFinisher physicalFinishers = (PhysicalFinisher) finisherInfo.getFinishers().next();
	               
	               Iterator destinations = physicalFinishers.getDestinations();
	               String finisherDestinationName;
	               FinisherDestination finisherDestination = null;
	               while (destinations.hasNext()) { 
	                   finisherDestination = (FinisherDestination) destinations.next();
	                   finisherDestinationName = finisherDestination.getDestinationName();
	                   // Destinations without a name are skipped instead of being compared.
	                   if (finisherDestinationName == null)
	                       continue;
	                   
	                   if (finisherTray.equals(finisherDestinationName))
	                       break;
	                   
	                   // Cleared after a named destination that does not match, so a full scan
	                   // over named destinations ends with nothing selected.
	                   finisherDestination = null;
	               }
	               
	               if (finisherDestination != null) {
	                   
	                   //look for the proper operation: currently punch
		               Iterator operations = finisherDestination.getOperations();
		               FinisherOperation currOperation;
		               String currOperationName;
		               while (operations.hasNext()) { 
		                   currOperation = (FinisherOperation) operations.next();
		                   currOperationName = currOperation.getOperationName();
		                   
		                   if (currOperationName == null )
		                       continue;
		                   
		                   // The first operation whose name equals params[1] decides the answer
		                   // through isExists; later operations with the same name are ignored.
		                   if (currOperationName.equals(punchPosition) ) { 
		                       isPunchAvailable = currOperation.isExists();
		                       break;
		                   }
		               }
	               }
                   
               } catch (Exception e) {
                   // A failure here, such as a null tray name in params[0] or a physical finisher
                   // with no entries, is printed, and the value found so far is returned.
                   System.out.println("!!! isC2DPunchAvailable(). Some error occured during getting the punch info:");
                   e.printStackTrace(System.err);
               }
           }
           
           return new Boolean(isPunchAvailable);
   }

    /**
     * Returns the type of the first operation named params[1] on tray params[0] of the connected
     * finisher when that operation exists, and GBC_PUNCH_CONFIGURATION_DEFAULT otherwise. A type
     * of 1 gives a value equal to GBC_PUNCH_CONFIGURATION_A4, and a type of 2 gives one equal to
     * GBC_PUNCH_CONFIGURATION_LETTER.
     */
    public static Integer getGBCPunchConfiguration(Hashtable currentValues, Object[] params) {
        // Starts from configuration 0, which is kept for missing params, for no connected finisher
        // and for no operation found by that name.
        Integer punchConfiguration = GBC_PUNCH_CONFIGURATION_DEFAULT;
        
        //0 - tray name, 1 - operation name
        if (params==null || params.length < 2) 
            return new Integer(punchConfiguration.intValue());
        
        String finisherTray = (String) params[0];
        String operationName = (String) params[1];
       
        ResourcesParser resourcesParser = ResourcesParser.getInstance();
        ValueList optionalValues = resourcesParser.getOptionalValues("FinisherStatus");
	
        LogicalFinisherInfo finisherInfo = null;
        int i = 0;
	
        // Same connected-finisher search as isC2DPunchAvailable: the first connected entry wins,
        // and when none is connected finisherInfo stays null.
        optionalValues.rewind();
        for (i = 0; i < optionalValues.getComplexObjCount(); i++) { 
           try {
               finisherInfo = (LogicalFinisherInfo)optionalValues.nextValue();
                  
               if (finisherInfo.isConnected() ) { 
                  //this finisher is currently connected: 
                  //get it's finisher info
                   break;
               }
               finisherInfo = null;
           } catch (Exception ex) {
               // bad luck - no finisher returned from resources
               System.out.println("!!! getGBCPunchConfiguration(). No finisher returned from resources.");
               ex.printStackTrace();
           }
        }
           
        if (finisherInfo != null) {
            try {
                Integer currPunchConfiguration = null; 
	            PhysicalFinisher physicalFinishers = (PhysicalFinisher) finisherInfo.getFinishers().next();
	               
	            Iterator destinations = physicalFinishers.getDestinations();
	            String finisherDestinationName;
	            FinisherDestination finisherDestination = null;
	            while (destinations.hasNext()) { 
	                finisherDestination = (FinisherDestination) destinations.next();
	                finisherDestinationName = finisherDestination.getDestinationName();
	                if (finisherDestinationName == null)
	                    continue;
	                   
	                // A tray matches only when its name is exactly equal, case included.
	                if (finisherTray.equals(finisherDestinationName))
	                    break;
	                   
	                finisherDestination = null;
	            }
	               
	            if (finisherDestination != null) {
	                   
	                //look for the proper operation
		            Iterator operations = finisherDestination.getOperations();
		            FinisherOperation currOperation;
		            String currOperationName;
		            while (operations.hasNext()) { 
		                currOperation = (FinisherOperation) operations.next();
		                currOperationName = currOperation.getOperationName();
		                   
		                if (currOperationName == null )
		                    continue;
		                   
		                if (currOperationName.equals(operationName) ) { 
		                    // An operation that is listed but reports isExists as false still ends
		                    // the search and leaves the default 0 in place.
		                    if (currOperation.isExists()) {
		                        currPunchConfiguration = currOperation.getType();
		                         
	                            // an operation without a type falls back to the default configuration
	        	                if (currPunchConfiguration == null)
	                                punchConfiguration = GBC_PUNCH_CONFIGURATION_DEFAULT;
	        	                else
                                    punchConfiguration = currPunchConfiguration;
		                    }
		                    break;
		                }
		            }
	            }
   
               } catch (Exception e) {
                   // Any exception is printed, and punchConfiguration, which is only assigned
                   // inside the matching branch, is returned as it stands.
                   System.out.println("!!! getGBCPunchConfiguration(). Some error occured during getting the punch info:");
                   e.printStackTrace(System.err);
               }
           }
           
           // The result may be the DEFAULT constant itself or the object returned by getType, so
           // it should be compared by value.
           return punchConfiguration;
   }

}
