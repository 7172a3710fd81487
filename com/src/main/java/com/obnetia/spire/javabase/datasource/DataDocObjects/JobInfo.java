/*
 * Presents a job as typed properties stored in the inherited m_sourceGroup data group. JobID is
 * kept as a string attribute and parsed on read, Cookie is a named sub-group, and every other
 * property goes through the inherited typed helpers under a fixed key, so a getter and its setter
 * must use the same key string. Nothing in this class assigns m_sourceGroup, so a group must be
 * attached through the base class before any accessor is used. getJobTicketFullName joins two of
 * these string properties.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

import java.util.Calendar;

public class JobInfo extends ComplexObject
    {
    
    
    /** Create a empty JobInfo object */
    public JobInfo ()
        {}
        
        
        
    /**
		Read from the "JobID" attribute; null if missing or not a number.
    */ 
	public Integer    getJobID ()
		{
		// Stays null unless both the lookup and the parse succeed, so callers get null both for a
		// missing attribute and for a bad one.
		Integer res = null;
		
		try
		    {     
            // A null m_sourceGroup throws here, and the catch turns that into a null result as
            // well.
            String  idValue =  m_sourceGroup.getAttribute("JobID");
		    // Integer(String) throws NumberFormatException on null or non-numeric text: "12" gives
		    // 12, while "12a" or a missing attribute is caught and returns null.
		    res = new Integer(idValue);
		    }
		catch(Exception ex)
		    {}
		    
		return res;
		}
	
	public void setJobID (Integer value)
		{
		try
		    {
            // A null value makes toString throw; the exception is swallowed, so setJobID(null)
            // leaves any existing attribute unchanged rather than clearing it.
            m_sourceGroup.setAttribute("JobID", value.toString());
		    }
        catch(Exception ex)
            {}   
		}


	public IDataGroup getCookie ()
		{
	    // There is no try block here, so unlike getJobID this throws if m_sourceGroup is null.
	    return m_sourceGroup.getIDataGroupByName("Cookie");
		}
	
    /**
		Replaces the "Cookie" group with a copy of the given one.
    */
	public void seCookie ( IDataGroup value)
		{
        // The old Cookie group is deleted first, so passing null simply removes it and passing a
        // group replaces it instead of adding a second one.
        m_sourceGroup.deleteIDataGroupByName("Cookie");
        
        if(value != null)
            {
	        // The caller's group is added through addByCopy rather than attached directly.
	        m_sourceGroup.addByCopy(value);
            }
		}

	public Integer    getJobState ()
		{
		
        // Stored under the "JobState" key through the inherited integer helper; setJobState must
        // use the same key for a value to round-trip.
        return getIntParam("JobState");
		}
	
	public void setJobState (Integer value)
		{
		    setIntParam("JobState", value);
		}


	public String    getJobType ()
		{
		
		
        // String properties from here on all use the inherited string helper, keyed by the name
        // shown in each call.
        return getStringParam("JobType");
		}
	
	public void setJobType (String value)
		{
        setStringParam("JobType", value);
		}
  
	public String    getJobName ()
		{
		
		
         return getStringParam("JobName");
		}
	
	public void setJobName (String value)
		{
        setStringParam("JobName", value);
		}
    
	public String    getJobDisplayName ()
		{
		
		
        return getStringParam("JobDisplayName");
		}
	
	public void setJobDisplayName (String value)
		{
        setStringParam("JobDisplayName", value);
		}
		
	public String    getComputerName ()
		{
		
		
        return getStringParam("ComputerName");
		}
	
	public void setComputerName (String value)
		{
        setStringParam("ComputerName", value);
		}
    
	public String    getJobOwner ()
		{
		
		
        return getStringParam("JobOwner");
		}
	
	public void setJobOwner (String value)
		{
        setStringParam("JobOwner", value);
		}
  
	public Calendar getSubmitTime ()
		{
		
		
        // Dates go through the inherited Calendar helper under "SubmitTime"; how they are encoded
        // in the group is decided there, not in this class.
        return getCalendarParam("SubmitTime");
		}
	
	public void setSubmitTime (Calendar value)
		{
        setCalendarParam("SubmitTime", value);
		}
 
	public Integer    getPages ()
		{
        return getIntParam("Pages");
		}
	
	public void setPages (Integer value)
		{
        setIntParam("Pages", value);
		}

	public Integer    getNumCopies ()
		{
        return getIntParam("NumCopies");
		}
	
	public void setNumCopies (Integer value)
		{
        setIntParam("NumCopies", value);
		}

	public String     getPaperSetName()
		{
        return getStringParam("PaperSetName");
		}
	
	public void setPaperSetName (String value)
		{
        setStringParam("PaperSetName", value);
		}
        
		
	public Float    getFileSize ()
		{
        // FileSize is the one property kept as a Float, read and written through the inherited
        // float helper.
        return getFloatParam("FileSize");
		}
	
  
    public void setFileSize (Float value)
        {
        setFloatParam("FileSize", value);
        }

	public String getPaper_Size ()
		{
        return getStringParam("Paper_Size");
		}
	
  
    public void setPaper_Size (String value)
        {
        setStringParam("Paper_Size", value);
        }
  
	public Integer      getWeight ()
		{
        return getIntParam("Weight");
		}
	
  
    public void setWeight (Integer value)
        {
        setIntParam("Weight", value);
        }
    
	public String getMedia_Type ()
		{
        return getStringParam("Media_Type");
		}
	
  
    public void setMedia_Type (String value)
        {
        setStringParam("Media_Type", value);
        }
        
	public Boolean getCoating ()
		{
        // Boolean properties such as Coating, Imposition and PageException use the inherited
        // boolean helper and are returned as wrapper objects, not primitives.
        return getBooleanParam("Coating");
		}
	
    public void setCoating (Boolean value)
        {
        setBooleanParam("Coating", value);
        }
        
	public String getAccount ()
		{
        return getStringParam("Account");
		}
	
  
    public void setAccount(String value)
        {
        setStringParam("Account", value);
        }
  
	public String getJobComments ()
		{
        return getStringParam("JobComments");
		}
	
  
    public void setJobComments(String value)
        {
        setStringParam("JobComments", value);
        }

	public Boolean getImposition ()
        {
        return getBooleanParam("Imposition");
        }

 
    public void setImposition(Boolean value)
        {
        setBooleanParam("Imposition", value);
        }
    
	public Boolean getPageException ()
        {
        return getBooleanParam("PageException");
        }

 
    public void setPageException(Boolean value)
        {
        setBooleanParam("PageException", value);
        }
        
	public Integer getInputFileType ()
        {
        return getIntParam("InputFileType");
        }

 
    public void setInputFileType (Integer value)
        {
        setIntParam("InputFileType", value);
        }
        
	public Integer getJobDataType ()
        {
        return getIntParam("JobDataType");
        }
 
    public void setJobDataType (Integer value)
        {
        setIntParam("JobDataType", value);
        }
        
	public Boolean getPreflightReportExist ()
        {
        return getBooleanParam("PreflightReportExist");
        }
 
    public void setPreflightReportExist (Boolean value)
        {
        setBooleanParam("PreflightReportExist", value);
        }        

	public String getPaperResources ()
        {
        return getStringParam("PaperResources");
        }

 
    public void setPaperResources(String value)
        {
        setStringParam("PaperResources", value);
        }
        
	public String getJTName ()
        {
        return getStringParam("JTName");
        }

 
    public void setJTName(String value)
        {
        setStringParam("JTName", value);
        }
        
	public String getJobTicketPath ()
        {
        return getStringParam("JobTicketPath");
        }

 
    public void setJobTicketPath(String value)
        {
        setStringParam("JobTicketPath", value);
        }

	public Integer getLastDBAction ()
        {
        return getIntParam("LastDBAction");
        }

 
    public void setLastDBAction(Integer value)
        {
        setIntParam("LastDBAction", value);
        }
        
	public Integer getIndexBefore ()
        {
        return getIntParam("IndexBefore");
        }

 
    public void setIndexBefore(Integer value)
        {
        setIntParam("IndexBefore", value);
        }
        
	public Integer getJobAttributes ()
        {
        return getIntParam("JobAttributes");
        }

 
    public void setJobAttributes(Integer value)
        {
        setIntParam("JobAttributes", value);
        }
        
	public String getLogicalPrinter ()
        {
        return getStringParam("LogicalPrinter");
        }

 
    public void setLogicalPrinter(String value)
        {
        setStringParam("LogicalPrinter", value);
        }

    /**
		Job ticket path and name joined with a backslash; null if either is missing.
    */
	public String getJobTicketFullName()
	    {
        String      res = null;
	    
	    String      name = getJTName();
	    String      path = getJobTicketPath();
	    
	    // Either part missing gives null; empty strings are not treated as missing, so an empty
	    // name still produces a path ending in a backslash.
	    if(name != null && path != null)
	        {
	        // A backslash is always used as the separator, and no trailing separator is checked:
	        // path "Jobs" and name "t1" give "Jobs\t1", while path "Jobs\" gives "Jobs\\t1".
	        res = path + "\\" + name;
	        }
	     
	    return res;
	    }
	
	}
