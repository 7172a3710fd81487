/*
 * Carries a job's identity, status, mirror flag and a JobStructureInfo built from the group's
 * JOB_STRUCTURE subgroup. The group constructor reads each named parameter if present and then
 * builds the structure under IMPJobName when set, otherwise under jobName. addPages later passes
 * further JOB_STRUCTURE groups to the same JobStructureInfo, so the constructor or
 * setJobStructureInfo must supply it first. Exceptions during construction are caught without
 * output, leaving the fields read up to that point.
 */
package com.obnetia.pos.previewdata;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.previewdata.docobjects.JobStructureInfo;

import java.util.EventObject;

/**
 * Eveniment care transporta structura unui job, construit din grupul de date
 * primit (numele jobului, tipul, starea si grupul JOB_STRUCTURE).
 */
public class JobStructureEvent extends EventObject {
	
    private String jobName;
	private String IMPJobName;
	private String jtName;
	private Integer jobType;
	private Integer status;
	private Integer jobID;
    /**
     * Defaults to false and has no setter, so isMirror can unbox it even when the Mirror parameter
     * is absent.
     */
    private Boolean mirror = new Boolean(false);
	private JobStructureInfo jobStructureInfo;

    /** Creates new JobStructureEvent */
    public JobStructureEvent(Object source) {
        super(source);
    }
    
    /** Creates new JobStructureEvent */
    public JobStructureEvent(Object source, IDataGroup eventGroup) {
        super(source);
        try {
			IDataParam param = eventGroup.getIDataParamByName("JobName");
			if( param != null)
			{
				jobName = param.getStringValue();
			}
			
			param = eventGroup.getIDataParamByName("IMPJobName");
			if( param != null)
			{
				IMPJobName = param.getStringValue();
			}

			param = eventGroup.getIDataParamByName("JTName");
			if( param != null)
			{
				jtName = param.getStringValue();
			}
			
			param = eventGroup.getIDataParamByName("JobType");
			if( param != null)
			{
				jobType = new Integer(param.getIntValue());
			}
		
			param = eventGroup.getIDataParamByName("Status");
			if( param != null)
			{
				status = new Integer( param.getIntValue());
			}
			
			param = eventGroup.getIDataParamByName("JobID");
			if( param != null)
			{
				jobID = new Integer( param.getIntValue());
			}
			
            param = eventGroup.getIDataParamByName("Mirror");
			if( param != null)
			{
				mirror = new Boolean( param.getBooleanValue());
			}
            
            // structura se construieste pe IMPJobName daca exista, altfel pe jobName
            IDataGroup structureGroup = eventGroup.getIDataGroupByName("JOB_STRUCTURE");
            // Example: IMPJobName A and jobName B build the structure under A, and with only
            // jobName B it uses B; with neither name, or with no JOB_STRUCTURE group,
            // jobStructureInfo stays null.
            if(structureGroup != null && IMPJobName != null) {
                jobStructureInfo = new JobStructureInfo(structureGroup, IMPJobName, jobType, jtName);
            } else if (structureGroup != null && jobName != null){
                jobStructureInfo = new JobStructureInfo(structureGroup, jobName, jobType, jtName);
            }
		} 
		catch(Exception e)
		{
		}

    }
	
	/**
	 * Adauga paginile din grupul JOB_STRUCTURE la structura existenta.
	 */
    public void addPages(IDataGroup eventGroup) {
        IDataGroup structureGroup = eventGroup.getIDataGroupByName("JOB_STRUCTURE");
        String currentJobName;
        if(structureGroup != null) {
            currentJobName = jobName;
            // The name comes from this group's own IMPJobName, not the stored field; if the group
            // has none, the stored jobName is used even when an IMPJobName was read at
            // construction.
            IDataParam param = eventGroup.getIDataParamByName("IMPJobName");
            if( param != null)
            {
                currentJobName = param.getStringValue();
            }

            // jobType and jtName are the values held by the event, not re-read from this group.
            jobStructureInfo.addPages(structureGroup, currentJobName, jobType, jtName);
        }
    }

	public String getJobName()
	{
		return jobName;
	}
    
    public void setJobName(String jobName){
        this.jobName = jobName;
    }
	
	public void setIMPJobName(String IMPJobName)
	{
		this.IMPJobName = IMPJobName;
	}
	
    
    public String getIMPJobName(){
        return IMPJobName;
    }

    public void setJobStructureInfo(JobStructureInfo jobStructureInfo) {
        this.jobStructureInfo = jobStructureInfo;
    }
    
    public JobStructureInfo getJobStructureInfo() {
        return jobStructureInfo;
    }
    
    public void setJobType(Integer jobType) {
        this.jobType = jobType;
    }
    
    public Integer getJobType() {
        return jobType;
    }
    
    public void setJtName(String jtName){
        this.jtName = jtName;
    }
    
    public String getJtName(){
        return jtName;
    }
    
	public void setStatus(Integer status)
	{
		this.status = status;
	}
    
    public Integer getStatus(){
        return status;
    }
	
	public Integer getJobID() {
		return jobID;
	}
	
	public void setJobID(Integer val) {
		jobID = val;
	}
   
    public boolean isMirror() {
        return mirror.booleanValue();
    }
}
