/*
 * Event carrying a table of changed optional values to
 * OptionalValuesChangedListener.optionalValuesChanged, with the firing object as its source.
 */
package com.obnetia.spire.javabase.resourcesparserutils;

import java.util.EventObject;
import java.util.Hashtable;

/**
 * Event information for OptionalValuesChangedEvent;
 * contains list of changed data
 */
public class OptionalValuesChangedEvent  extends EventObject 
{
  /**
   * Stays null when the one-argument constructor is used, so getChangedData then returns null.
   */
  protected Hashtable m_changedData;
  	public OptionalValuesChangedEvent(Object source)
  	{
  		super(source);
  	}
  	public OptionalValuesChangedEvent(Object source, Hashtable changedData)
  	{
  	    super(source);
  	    m_changedData = changedData;	
  	}

  	public Hashtable getChangedData()
  	{
 	    return m_changedData;
  	}
}
