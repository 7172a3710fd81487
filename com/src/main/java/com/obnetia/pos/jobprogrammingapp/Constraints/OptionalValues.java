package com.obnetia.pos.jobprogrammingapp.Constraints;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;

/** 
 * Optional values for widgets
 */
public class OptionalValues implements Cloneable, Serializable
{
    /** Display string */
	private String m_display;
	/** Mutable flags */
	private boolean m_mutable = true;
	/** Reference to optional values */
	protected String m_reference;
	/** Function for additional transformation for string in reference */
	protected String m_function;
	/** Optional values content */
    private Hashtable m_set = new Hashtable();

    /** Default constructor */
    public OptionalValues()
    {

    }

    /** 
     * Constructor from data source
     * @param display
     */
    public OptionalValues(String display)
    {
    	m_display = display;
    }

    /**
     * Constructor with adjusted content to existing optional values 
     * @param source
     * @param content
     */
    public OptionalValues(OptionalValues source, Hashtable content) 
    {
    	m_display = source.m_display;
    	m_function = source.m_function;
    	m_mutable = source.m_mutable;
    	m_reference = source.m_reference;
    	m_set = content;
    }
    

    /**
     * @return Hash with all possible values
     */
    public Hashtable getOptionalValuesSet()
    {
        Hashtable allOptionalValuesCollection = Constraints.m_optionalValuesSet;

        // A referenced set is rebuilt from the global collection on every call, so direct edits to
        // m_set are discarded. If the reference is missing, the set is left empty.
        if (m_reference != null && m_reference.length() > 0)
        {
            // Clear old values
            m_set.clear();
            OptionalValues importedValues = (OptionalValues)allOptionalValuesCollection.get(m_reference);
            if (importedValues != null)
            {
                Hashtable otherSet = importedValues.m_set;
            
                // With a function name, each imported key is replaced by the result of calling
                // that no-argument method on it. Keys whose class does not declare it are skipped
                // silently.
                if (m_function != null && m_function.length() > 0)
                {
                    Enumeration enumeration = otherSet.keys();
                    while (enumeration.hasMoreElements()) 
                    {
                        Object key = enumeration.nextElement();
                        
                        try
                        {
                            Method method = 
                                key.getClass().getDeclaredMethod(m_function, (Class[])null);
                            Object importedObject = 
                                method.invoke(key, (Object[])null);
                            m_set.put(importedObject, otherSet.get(key));
                        }
                        catch (Exception exc) {/*do nothing*/}
                    }
                }
                else
                {
                	// This clone replaces m_set, so callers holding the previous map no longer see
                	// updates.
                	m_set = (Hashtable)otherSet.clone();
                }
            }
        }

        return m_set;
    }

    /** @return Display string */
    public String getDisplay()
    {
    	return m_display;
    }
    
    /** @param display string */
    public void setDisplay(String display)
    {
    	m_display = display;
    }
    
    /** @return reference string */
    public String getReference()
    {
    	return m_reference;
    }
    
    /** @param reference string */
    public void setReference(String reference)
    {
    	m_reference = reference;
    }
    
    /** @return function name */
    public String getFunction()
    {
    	return m_function;
    }
    
    /** @param function name */
    public void setFunction(String function)
    {
    	m_function = function;
    }

    /** @return mutable flags */
    public boolean isMutable()
    {
    	return m_mutable;
    }
    
    /** @param mutable flags */
    protected void setMutable(boolean mutable)
    {
    	m_mutable = mutable;
    }

    /** @return clon of object */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        OptionalValues obj = new OptionalValues(m_display);

        // A referenced set is copied only as its reference, so the clone resolves its values at
        // read time. m_mutable is not copied and resets to true.
        if (m_reference != null && m_reference.length() != 0)
        {
            obj.m_reference = m_reference;
            obj.m_function = m_function;
        }
        else
        {
            obj.m_set = (Hashtable)m_set.clone();
        }

        return obj;
    }

    /** 
     * Copy optional values from src
     * @param values
     */
    public void copyFrom(OptionalValues values)
    {
        m_display = values.m_display;
        // A reference is adopted, but a previously set reference is not cleared when the source
        // has none, and mutability is left untouched.
        if (values.m_reference != null && values.m_reference.length() != 0)
        {
            m_reference = values.m_reference;
            m_function = values.m_function;
        }
        else
        {
            m_set = (Hashtable)values.m_set.clone();
        }
    }



}
