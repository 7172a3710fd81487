package com.obnetia.pos.previewdata;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;

import java.util.EventObject;
import java.util.Hashtable;

/**
 * Event on job imposition info. Holds key/value pairs for each imposition-related parameter.
 */
public class JobImpositionInfoEvent extends EventObject 
{
	// Table holding imposition info. Key is imposition parameter Name and value is parameter current value.
	private Hashtable jobImpInfo;
	
	private String jTName;
	

    /** Creates new JobImpositionInfoEvent */
    public JobImpositionInfoEvent(Object source) {
        super(source);
    }
    
    /** Creates new JobImpositionInfoEvent using composite document group */
    public JobImpositionInfoEvent(Object source, IDataGroup eventGroup) {
        super(source);
        try {


        	IDataParam param = eventGroup.getIDataParamByName("JTName");
			if( param != null)
			{
				jTName = param.getStringValue();
			}
			
        	// The table is created before the group lookup, so it is non-null unless an earlier
        	// step throws.
        	jobImpInfo = new Hashtable();
        	IDataGroup group = eventGroup.getIDataGroupByName("JobImpositionInfo");
        	if (group != null) {
        		group.rewind();
        		// Every param of JobImpositionInfo is stored under its name; a repeated name keeps
        		// the last value.
        		for (IDataParam attParam= group.nextIDataParam(); attParam != null; attParam= group.nextIDataParam()) {
        			Object val = DataDocUtils.getParameterValue(attParam);
        			// A null value from DataDocUtils cannot be stored in a Hashtable, so such a
        			// param is skipped and the remaining params are still read.
        			if (val != null) {
        				jobImpInfo.put(attParam.getName(), val);
        			}
        		}
        	}
        } catch (Exception e) {
        	e.printStackTrace();
        	
        }
    }
    
	/**
	 * Getter for property jobImpInfo.
	 * @return Value of property jobImpInfo.
	 */
	public Hashtable getJobImpInfo() {
		return jobImpInfo;
	}
	
	/**
	 * Setter for property jobImpInfo.
	 * @param jobImpInfo New value of property jobImpInfo.
	 */
	public void setJobImpInfo(Hashtable jobImpInfo) {
		this.jobImpInfo = jobImpInfo;
	}
	

	/**
	 * Setter for property jTName.
	 * @param val New value of property jTName.
	 */
	public void setJTName(String val) {
		this.jTName = val;
	}
	
	/**
	 * Getter for property jTName.
	 * @return Value of property jTName.
	 */
	public String getJTName() {
		return jTName;
	}
	
}
