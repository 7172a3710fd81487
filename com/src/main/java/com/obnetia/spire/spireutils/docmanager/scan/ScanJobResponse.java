package com.obnetia.spire.spireutils.docmanager.scan;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ScanJob;
import com.obnetia.spire.spireutils.docmanager.Response;

/**
 * This class represent a response for getting scan job properties. <br>
 *  
 */
public class ScanJobResponse extends Response {
    
    /**
     * Stays null when there is no data group or it has no child group, so callers must check
     * getScanJobProperties for null.
     */
    private ScanJob scanJobProperties;
    
    public ScanJobResponse() {
        
    }
    
    /**
     * Creates a new instance of <code>ScanJobResponse</code>
     * @param responseDoc Response data
     */
    public ScanJobResponse(IDataDoc responseDoc) {
        super(responseDoc);
        parseData();
    }

    public ScanJob getScanJobProperties() {
        return scanJobProperties;
    }
    
    protected void parseData()
    {
        if (dataGroup != null)
        {
            // Rewinding first makes the read start at the first child even if the group cursor was
            // moved before.
            dataGroup.rewindGroups();
            
            // The first child group holds the scan job
            IDataGroup scanJobGroup = dataGroup.nextIDataGroup();
            // An empty response leaves scanJobProperties null instead of building an empty
            // ScanJob.
            if (scanJobGroup != null)
                scanJobProperties = new ScanJob(scanJobGroup);
        }
    }
}
