/*
 * Reacts to a change of the Finisher setting by choosing that finisher's first output tray and
 * resetting the finishing options that depend on the tray. fixCurrentChanges stores the incoming
 * value in the current, optional incoming and outgoing value tables inherited from ActionAbstract.
 * For the Finisher key only, it then runs handleFinisherModuleChanged on each table in turn. That
 * method finds the named logical finisher among the FinisherStatus values of the parser shared by
 * C2DFinisherUtility, writes its first destination as FinisherTray and passes it on to
 * C2DFinisherUtility.handleFinisherTrayChanged.
 */
package com.obnetia.poleg.jobprogrammingapp.constraints;

import com.obnetia.pos.jobprogrammingapp.Constraints.ActionAbstract;
import com.obnetia.pos.jobprogrammingapp.Constraints.ConstrException;
import com.obnetia.pos.jobprogrammingapp.Constraints.Pair;
import com.obnetia.spire.javabase.datasource.DataDocObjects.FinisherDestination;
import com.obnetia.spire.javabase.datasource.DataDocObjects.LogicalFinisherInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PhysicalFinisher;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;

import java.util.Hashtable;

public class C2DFinisherModuleAction extends ActionAbstract {

    protected void fixCurrentChanges(String key, Pair data, String triggerNum) throws ConstrException {
        Object obj = data.value;

        System.out.println("!!! C2DFinisherModuleAction was called with KEY=" + key + " value=" + obj);
        // The raw value is stored under its key before any checks, so a non-String value or a
        // different key still reaches every table.
        m_currentValues.put(key, data.value);
        if (m_changeValuesIn != null) 
            m_changeValuesIn.put(key, data.value);
        m_changeValuesOut.put(key, data.value);

        // Only a String under the key Finisher triggers the tray lookup; any other combination
        // ends after the plain store and a log line.
        if (obj instanceof String && key.equals("Finisher")) {
            String value = (String)obj;
            handleFinisherModuleChanged(m_currentValues, value);
            if (m_changeValuesIn != null)
                handleFinisherModuleChanged(m_changeValuesIn, value);
            handleFinisherModuleChanged(m_changeValuesOut, value);
        }
        else
            System.out.println("!!! C2DFinisherModuleAction: value object is not String or key is not Finisher - failed to set finisher module");
    }
    
    protected void handleFinisherModuleChanged(Hashtable valuesChanged, String finisherModule) {
        
        // The parser is null when the C2DFinisherUtility static setup did not assign it, and the
        // table is then left unchanged.
        ResourcesParser resourcesParser = C2DFinisherUtility.getResourcesParser();
        if (resourcesParser==null) {
            System.out.println("!!! C2DFinisherModuleAction: Failed to to change finisher module: resource parser - null ");
            return;
        }
        ValueList optionalValues = resourcesParser.getOptionalValues("FinisherStatus");
        
	    LogicalFinisherInfo finisherInfo = null;
	    int indx = 0;

	    // initialize according to current chosen finisher module

  	    optionalValues.rewind();
	    for (indx = 0; indx < optionalValues.getComplexObjCount(); indx++) { 
	        try {
	            finisherInfo = (LogicalFinisherInfo)optionalValues.nextValue();
	            
	            if (finisherInfo.getLogicalFinisherName().equals( finisherModule) ) {
	                // this is the chosen finisher module: keep its finisher info
	                break;
	            }
	            // Cleared on a name mismatch so that a loop that ends without a match leaves
	            // nothing to act on.
	            finisherInfo = null;
	        } catch (Exception ex) {
	            // bad luck - no finisher returned from resources
	            System.out.println("No finisher returned from resources... returning default Finisher");
	            ex.printStackTrace();
	        }
	    }

	    if (finisherInfo!=null) {
	        // Only the first physical finisher and its first destination are used: if that
	        // destination is named OCT, FinisherTray becomes OCT and the utility then turns set
	        // offset back on.
	        PhysicalFinisher physicalFinishers = (PhysicalFinisher) finisherInfo.getFinishers().next();
	        FinisherDestination firstDestination = (FinisherDestination) physicalFinishers.getDestinations().next();
	        if ( firstDestination != null ) {
	            String finisherTray = firstDestination.getDestinationName();
	            if ( finisherTray != null ) {
	                valuesChanged.put(C2DFinisherUtility.FINISHER_TRAY, finisherTray);
	                System.out.println("!!! C2DFinisherModuleAction: Finisher tray changed to " + finisherTray);
	                C2DFinisherUtility.handleFinisherTrayChanged( valuesChanged, finisherTray );
	            }
	        }

	    }
    }
    
}
