package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;

/**
 * Holds UPS objects only; element casts to UPS throw ClassCastException if anything else is
 * stored.
 */
public class JT_OBJECT_ARRAY extends ComplexObject  implements Serializable
	{
    /** Component Name */
    public static final String CLASS_NAME = "JT_OBJECT_ARRAY";
    
    protected  Vector m_array = new Vector();

    /**
     * Cursor for nextUPS; it is reset by parseData, rewindGroups, readObject and the copy
     * constructor, and stays null after the no-argument constructor until one of those runs or
     * nextUPS is first called.
     */
    Enumeration  m_enum  = null; 

    /**
        Creates an empty JT_OBJECT_ARRAY object
    */
    public JT_OBJECT_ARRAY()
    	{}
    
    /**
        Copy constructor
    */
    public JT_OBJECT_ARRAY(JT_OBJECT_ARRAY obj)
        {
        if(obj != null)
            {
            if (obj.m_array != null)
                {
                Enumeration elements = obj.m_array.elements();
                
                while (elements.hasMoreElements())
                    {
                    // Each element is copied into a fresh UPS, so the new array shares no UPS
                    // instances with the source.
                    UPS ups = (UPS)ComplexObject.getComplexObject("UPS");
                    
                    ups.intByCopy((UPS)elements.nextElement());

                    m_array.addElement(ups);
                    }
                }
            
            // Only set when obj is non-null; copying from null leaves the cursor null until nextUPS
            // sets it.
            m_enum = m_array.elements();
            }
        }

    /**
        Initializes the array from the UPS groups of the given group.
        @param sourceGroup      Describes an object to be initialized
        @exception ComplexObjException Error occurs
    */
    public void initData(IDataGroup sourceGroup)
    	throws ComplexObjException
    	{
        m_sourceGroup = sourceGroup;
        // Called while m_sourceGroup is set, since the type check and parseData both read it; the
        // field is cleared afterwards so no reference to the caller's group is kept.
        isValidType();
        
        parseData();  
        
        m_sourceGroup = null;
	    }

    public void initData(String strGroup)
    	throws ParserConfigurationException
    	{
        try
            {
        // m_sourceGroup is never set from strGroup here, so this clears the array and, unless a
        // group is still held, leaves it empty.
        parseData();  
        m_sourceGroup = null;
            }
        catch(Exception e)
            {}
	    }

   /**
        Rebuilds the array from the sub groups of the source group;
        groups that fail to initialize are skipped.
    */
    protected void parseData()
    	{
        // Clearing first makes a re-parse replace the contents rather than append to them.
        m_array.clear();
        
        if(m_sourceGroup != null)
            {
            // Rewind so all sub groups are read even if the source group was partly walked before.
            m_sourceGroup.rewind();
            
            IDataGroup upsDataGroup = m_sourceGroup.nextIDataGroupEx();
            
            while(upsDataGroup != null)
                {
                try
                    {
                    UPS resObj = (UPS)ComplexObject.getComplexObject("UPS"); 
                    resObj.initData(upsDataGroup);
                    
                    m_array.addElement(resObj); 
                    }
                catch(Exception ex)
                    {}
                
                upsDataGroup = m_sourceGroup.nextIDataGroupEx();
                } 
            }
        
        // Enumeration is rebuilt after the array changes so nextUPS starts from the first element.
        m_enum  = m_array.elements();
 	    }
  
    /**
        Exports the array to a new group.
        @return IDataGroup      The new group, or null on error
    */
    public IDataGroup toIDataGroup()
        {
        IDataGroup    resGroup = null;
        
        try
            {
            // The group gets an empty name; only its type marks it as this class.
            resGroup = DataDocUtils.createIDataGroup("", "JT_OBJECT_ARRAY");
            
            resGroup = toIDataGroup(resGroup);    
            }
        catch(Exception ex)
            {
            }  
            
        return resGroup;    
        }

    /**
        Exports the array into the given group.
        @return IDataGroup      The given group
        @param group        Group to initialize
    */
    public IDataGroup toIDataGroup(IDataGroup group)
        {
        
        try
            {
            if(group != null)
                {
                group.setGroupType("JT_OBJECT_ARRAY");
                
                Enumeration elements = m_array.elements();

                while(elements.hasMoreElements())
                    {
                    UPS ups = (UPS)elements.nextElement();

                    // Each element goes into its own child group named and typed "UPS", the shape
                    // parseData reads back.
                    IDataGroup upsGroup = group.addIDataGroup("UPS", "UPS");
                    
                    ups.toIDataGroup(upsGroup); 
                    }
                }
            }
        catch(Exception ex)
            {
            } 
       
        return group;    
     	}
     	
    private void readObject(ObjectInputStream in)
    	throws IOException, ClassNotFoundException
    	{
    	// The array arrives as one object written by writeObject; m_enum is transient in effect
    	// and rebuilt here.
    	m_array = (Vector)in.readObject();
    	
    	if(m_array != null)
    		{
    		m_enum  = m_array.elements();
    		}
    	}

    private void writeObject(ObjectOutputStream out)
    	throws IOException
    	{
    	
    	// With a null array nothing is written, and readObject would then fail on a stream with no
    	// object to read.
    	if(m_array != null)
    		{
    		out.writeObject(m_array);
    		}
    	}                  

    public boolean equals(Object obj) {

        boolean result = false;
        

        try {
            
            if ( !(obj instanceof JT_OBJECT_ARRAY) ) {

                return result;
            }
        	
    		JT_OBJECT_ARRAY jtObjArray = (JT_OBJECT_ARRAY)obj;
    		
    		return compareVector(m_array, jtObjArray.m_array);    		
        }
    	catch(Exception ex) {
    	}

    	return result;
    }

	public boolean compareVector(Vector vIn, Vector vOut) {

		boolean result = true;
		
	   	// Same reference, or both null, counts as equal; otherwise sizes must match and elements
	   	// are compared in order.
	   	if ( vIn != vOut ) {

	   	    if ( vIn == null || vOut == null ) {

	   	        result = false;
	   	    }
	   	    else if ( vIn.size() != vOut.size() ) {

	   	        result = false;
	   	    }
	   	    else {

	   	        Enumeration enumIn = vIn.elements();
	   	         
	   	        Enumeration enumOut = vOut.elements();

	   	    
	   	        while ( enumIn.hasMoreElements() ) {

	   	            Object objIn = enumIn.nextElement();
	   	             
	   	            Object objOut = enumOut.nextElement();
	   	            
	   	            // A null element in vIn throws NullPointerException here.
	   	            if ( !objIn.equals(objOut) ) {
	   	            	
	   	            	return false;
	   	            }
	   	        }                 
	   	    }
	   	}


		return result;
	}  

	public void add(UPS obj)
	{
		// Null entries are ignored, which keeps the element casts and equals comparisons working.
		if ( obj != null) {
			m_array.addElement(obj);
		}

	} 
     
    public void rewindGroups()
    	{
    	m_enum  =  m_array.elements();
    	} 

    public UPS nextUPS()
        throws ComplexObjException
    	{
        UPS resObj = null;
    	// Starts the cursor at the first element if it was never set; the cursor is not reset by add,
    	// remove or removeAllUPS.
    	if( m_enum == null )
    		{
    		m_enum = m_array.elements();
    		}
    	if( m_enum.hasMoreElements()	)
    		{
    		resObj = (UPS)m_enum.nextElement();
    		}
    	
    	return resObj;
    	}
    	
    public void remove(UPS ups)
    	{
    	// Removes the first element equal to ups by equals, not by identity.
    	m_array.remove(ups);	
    	}      
    	
    public void removeAllUPS()
	{
	m_array.clear();	
	}
	
	public static void main(String []args)
	{
	JT_OBJECT_ARRAY array = new JT_OBJECT_ARRAY();
	
	String str = "D:\\Docs\\tmp\\JTData.ser";
	
	try
	    {    
	    array.initData("");
	    
	    ObjectOutputStream OOS = new ObjectOutputStream(new FileOutputStream(str));       
	    
	    OOS.writeObject(array);
	    OOS.close(); 
	    }
	catch(Exception ex)
	    {
	    }	
	}
	
    }
