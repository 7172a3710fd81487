package com.obnetia.pos.utilities.resourcebundle;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

/**
 * ResourceBundle that merges its own contents with an optional extension bundle and produces a
 * value for a missing key according to the no-key mode.
 */
public abstract class BaseResourceBundle extends ResourceBundle {
	private static final String PREFIX = "-";
	/**
	 * Shared by all subclasses and created lazily in loadLookup.
	 */
	private static ResourceBundleExtender m_mapResExtender = null;

	/*
	 * This flags decides the Generated value for a non existent Key This 
	 * values can be changed via method SetNoKeyMode().
	 */
	 
	public static final int PREFIX_KEY = 1;	//returns "-" Prefixed the Key
	public static final int KEY = 2;		//returns the Key
	public static final int EXCEPTION = 3;	//Generates a Resource Not Found Exception
	public static final int NULL = 4;		//Returns a NULL value

	/**
	 * Mode is per instance; values outside 1 to 4 make generateValue return null.
	 */
	private int m_intNoKeyMode = PREFIX_KEY;

	/**
	 * Method to set the Generated Values for Non existent Keys.
	 *
	 * @param intNoKeyMode int value of one of the flags 
	 * PREFIX_KEY, KEY, EXCEPTION, NULL.
	 */	
	public void SetNoKeyMode(int intNoKeyMode) {
		m_intNoKeyMode = intNoKeyMode;
	}

	/**
	 * Looks in its own merged table first, then the parent, then generates a value, so a missing
	 * key never reaches the caller as MissingResourceException.
	 */
	public final Object handleGetObject(String key) {
        if (lookup == null) {
            loadLookup();
		}	
	
        if (key == null) {
            throw new NullPointerException();
		}
	
        Object returnObject = lookup.get(key);
		if (returnObject == null) {
			if (parent == null) {
				// In EXCEPTION mode the exception is only printed and null is returned.
				returnObject = generateValue(key);
			} else {
				try {
					returnObject = parent.getObject(key);
				} catch (MissingResourceException ex) {
					returnObject = generateValue(key);	
				}
		
			}
		}
	
        return returnObject;
    }
	
	public Iterator getsKeys() {
        if (lookup == null) {
            loadLookup();
		}	
		// This local is unused; only this bundle's own keys are returned, without the parent's.
		ResourceBundle parent = this.parent;
		return lookup.keySet().iterator();
	}

	public Set getEntrySet() {
        if (lookup == null) {
            loadLookup();
		}	
		ResourceBundle parent = this.parent;
		return lookup.entrySet();
	}
	
    public Enumeration getKeys() {
        if (lookup == null) {
            loadLookup();
		}	
		ResourceBundle parent = this.parent;
		// Parent keys are chained after this bundle's keys.
		return new BaseResourceBundleEnumeration(lookup.keySet(),
												 (parent != null ? parent.getKeys() : null));
    }

    /**
     * Returns an array of the key-value pairs in this resource bundle.
     * @return an array of Ojbject-Object pairs in default locale.
     */
	public abstract Object[][] getContents();
	
	/**
	 * Synchronized and rechecked so concurrent first lookups build the table only once.
	 */
	private synchronized void loadLookup() {
        if (lookup != null) {
            return;
		}
		
		if (m_mapResExtender == null) {
			m_mapResExtender = new ResourceBundleExtender();
		}
		
		Object[][] contents = getContents();
        HashMap temp = new HashMap(contents.length);
        for (int i = 0; i < contents.length; ++i) {
            // key must be non-null String, value must be non-null
            String key = (String) contents[i][0];
            Object value = contents[i][1];
            if (key == null || value == null) {
                throw new  NullPointerException();
			}
			
            temp.put(key, value);
		}
		
		
		String resExtender;
		
		if (parent == null) {
			// Extensions are keyed by the class name of the parent when there is one, otherwise by
			// this class's name.
			resExtender = m_mapResExtender.getBUExtender(getClass().getName());
		} else {
			resExtender = m_mapResExtender.getBUExtender(parent.getClass().getName());
		}

		// Entries of the configured extension bundle override the core entries
		if (!resExtender.equals("")) {
			ExtResourceBundle res = null;
	        // The configured bundle must be an ExtResourceBundle or the cast fails.
	        res = (ExtResourceBundle) ResourceBundle.getBundle(resExtender,getLocale());
			contents = res.getContents();
			for (int i = 0; i < contents.length; ++i) {
				// key must be non-null String, value must be non-null
				String key = (String) contents[i][0];
				Object value = contents[i][1];
				if (key == null || value == null) {
					throw new  NullPointerException();
				}
	
				temp.put(key, value);
			}
		}
	
        // Published only after it is fully built, so unsynchronized readers never see a partial
        // table.
        lookup = temp;
    }
	
    private Map lookup = null;
	
	
	private Object generateValue(String key) {
		Object returnObject = null;
		try{
			switch (m_intNoKeyMode) {
				case PREFIX_KEY:
					// Example: with PREFIX_KEY, the key "Title" yields "-Title".
					returnObject = PREFIX + key;
					break;	
				case KEY:
					returnObject = key;
					break;	
				case EXCEPTION:
					throw new ResourceNotFoundException(key,getClass().getName());
				case NULL:
					returnObject = null;
					break;	
			}
		}
		catch (ResourceNotFoundException e) {	
			e.printStackTrace();
		}
		return returnObject;
	}
}
