/*
 * Narrows the print copies-and-pages feature for dex: page ranges are reported as unsupported, and
 * the report lists only the copy count.
 */
package com.obnetia.pos.jobprogrammingapp.dex.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.ReportData;

import java.util.Vector;

public class PrintCopiesAndPages 
     extends com.obnetia.pos.jobprogrammingapp.feature.PrintCopiesAndPages {
    
    protected boolean isSupportPageRange()
    {
    	return false;
    }
    
    public static Vector getReportData(JTModel model ,JobData jd)
    {
	Vector resVector = new Vector();
	// If reading CopiesNumber or building the row throws, the stack trace is printed and an empty
	// vector is returned.
	try {
	    String sValue = jd.getCurrentValue("CopiesNumber").toString();
            ReportData reportData = new ReportData(m_resourceBundle.getString("Number_of_Copies_"), 
                                                   sValue, 0 );
            resVector.addElement(reportData);
	}
	catch (Exception e) {
	    e.printStackTrace();
	}
	
	return resVector;
    }
    
}
