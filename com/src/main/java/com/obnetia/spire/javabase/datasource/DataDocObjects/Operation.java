/*
 * Carries a tool operation's name, version, status code and status description, reading them from
 * a data-document group and writing them back into one. initData stores the source group in the
 * inherited m_sourceGroup, checks its type, lets initAllInfo fill the fields and then clears the
 * reference, so afterwards the fields alone hold the state. initAllInfo reads Name and Version
 * through the group's reader and the STATUS subgroup through the group itself. toIDataGroup writes
 * the same layout, and equals compares all four fields, treating null as a value.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

public class Operation extends ComplexObject{ 
    public static final String CLASS_NAME = "Operation"; 
    public static final String GROUP_NAME = "TOOL";
    
	private String m_name;
    private String m_version;
    private Integer m_statusCode;
    private String m_statusDescription;


    /**
     * Parameter and subgroup names shared by initAllInfo and toIDataGroup, so reading and writing
     * use one layout.
     */
    private static final String NAME = "Name";
    private static final String VERSION = "Version";
    private static final String STATUS = "STATUS";
    private static final String CODE = "CODE";
    private static final String DESCRIPTION = "DESCRIPTION";
    

    public Operation()
    {
        super();
    }

    public void initData (IDataGroup sourceGroup) throws ComplexObjException
    {   
        initData (sourceGroup, false);
    }

    /**
     * m_sourceGroup must be set before isValidType and initAllInfo run, because initAllInfo reads
     * from it; it is reset to null once parsing ends.
     */
    public void initData (IDataGroup sourceGroup, boolean fastInit) throws ComplexObjException
    {
        m_sourceGroup = sourceGroup;
        isValidType ();
        initAllInfo ();
        m_sourceGroup = null;
    }
    

    protected void initAllInfo()
    {
        // The original group is kept because m_sourceGroup is swapped for the reader while Name
        // and Version are read, and it must be restored before STATUS is looked up or after a
        // failure.
        IDataGroup tempGroup = m_sourceGroup;
        
        try {            
            // fill m_name, m_version  
            
            m_sourceGroup = ((DataGroup)tempGroup).GetDataGroupReader(); 
            
            m_name = getStringParam (NAME);
            m_version = getStringParam (VERSION);
            
            m_sourceGroup = tempGroup;
            
            IDataGroup statusGroup = m_sourceGroup.getIDataGroupByName(STATUS);
            // Without a STATUS subgroup the status fields keep their previous values; if reading
            // CODE or DESCRIPTION throws, the exception is only reported and the name and version
            // already read stay set.
            if (statusGroup != null)
           {
                m_statusCode = new Integer(statusGroup.getIDataParamByName(CODE).getIntValue());
                m_statusDescription = statusGroup.getIDataParamByName(DESCRIPTION).getStringValue();
           }
        }
        catch (Exception e)
        {
            m_sourceGroup = tempGroup;
            System.out.println("Operation:: problem with initAllInfo() Exception message: " + e.getMessage());
        }                  
    }
    
    
    /**
     * Builds a new TOOL group typed as Operation and fills it; returns null if creating the group
     * fails.
     */
    public IDataGroup toIDataGroup () 
    {
        IDataGroup resGroup = null;
        try
        {
            resGroup = DataDocUtils.createIDataGroup (GROUP_NAME, CLASS_NAME);
            resGroup = toIDataGroup (resGroup);
        }
        catch (Exception e)
        {
            System.out.println("Operation:: problem with toIDataGroup() Exception message: " + e.getMessage());
        }
        return resGroup;
    }

    /**
     * Fills and returns the given group, or returns null for a null group; the STATUS subgroup is
     * added even when both status fields are null, while null values are left out rather than
     * written.
     */
    public IDataGroup toIDataGroup (IDataGroup group)
    {
        try
        {
            if (group != null)
            {
                group.setGroupType (CLASS_NAME);
                
                if (m_name != null)
                    group.addIDataParam (NAME, m_name);
                if (m_version != null)
                    group.addIDataParam (VERSION, m_version);
                
                IDataGroup statusGroup = group.addIDataGroup (STATUS, "");
                
                if (m_statusCode != null)
                	statusGroup.addIDataParam (CODE, m_statusCode.intValue());
                
                if (m_statusDescription != null)
                	 statusGroup.addIDataParam (DESCRIPTION, m_statusDescription);               
            }
        }
        catch (Exception e)
        {
            System.out.println("Operation:: problem with toIDataGroup(IDataGroup group) Exception message: " + e.getMessage());
        }
        return group;
    }	
   
    /**
     * Equal only to another Operation whose name, status code, version and description each match
     * or are both null.
     */
    public boolean equals (Object obj)
    {
        boolean result = false;

        try 
        {
            if (obj instanceof Operation)
            {
            	Operation operation = (Operation)obj;
                result = true;

                // are names equal
                if ( (m_name == null && operation.m_name != null) || 
                    (m_name != null && !m_name.equals (operation.m_name)) )
                {
                    result = false;
                }
                else if ( (m_statusCode == null && operation.m_statusCode != null) || 
                    (m_statusCode != null && !m_statusCode.equals (operation.m_statusCode)) )
                {
                    result = false;
                }
                else if ( (m_version == null && operation.m_version != null) || 
                    (m_version != null && !m_version.equals (operation.m_version)) )
                {
                    result = false;
                }
                else if ( (m_statusDescription == null && operation.m_statusDescription != null) ||
                    (m_statusDescription != null && !m_statusDescription.equals(operation.m_statusDescription)) )
                {
                    result = false;
                }
            }
        } 
        catch (Exception e) 
        {
            System.out.println("Operation:: problem with equals() Exception message: " + e.getMessage());
        }          
        return result;
    }
    
    /**
     * Returns the name.
     * @return String
     */
    public String getName()
    {
        return m_name;
    }
    /**
     * Returns the version.
     * @return String
     */
    public String getVersion()
   {
       return m_version;
   }
    
    /**
     * Sets the name.
     * @param name The name to set
     */
    public void setName(String name)
    {
        m_name = name;
    }
   /**
    * Sets the version.
    * @param version The version to set
    */
   public void setVersion(String version)
   {
       m_version = version;
   }
    
	/**
	 * Returns the status code.
	 * @return Integer
	 */
	public Integer getStatusCode()
	{
		return m_statusCode;
	}
       
	/**
	 * Returns the status description.
	 * @return String
	 */
	public String getStatusDescription()
	{
    	return m_statusDescription;
	}
 
	/**
	 * Sets the status code.
	 * @param statusCode The status code to set
	 */
	public void setStatusCode(Integer statusCode)
	{
    	m_statusCode = statusCode;
	}


	/**
	 * Sets the status description.
	 * @param statusDescription The status description to set
	 */
	public void setStatusDescription(String statusDescription)
	{
    	m_statusDescription = statusDescription;
	}
    


    public static void main(String[] args) {
        new Operation ();
    }
}
