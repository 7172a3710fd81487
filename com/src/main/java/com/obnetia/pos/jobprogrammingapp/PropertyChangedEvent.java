/*
 * Carries a source and a table of changed data to PropertyChangedListener callbacks.
 */
package com.obnetia.pos.jobprogrammingapp;

import java.util.EventObject;
import java.util.Hashtable;

/**
 * Event information for PropertyChangedEvent;
 * contains list of changed data
 */
public class PropertyChangedEvent  extends EventObject {
  protected Hashtable m_changedData;
	  /**
	   * Leaves the changed-data table null, so getChangedData returns null for events built this
	   * way.
	   */
	  public PropertyChangedEvent(Object source) {
	      super(source);
	  }
      public PropertyChangedEvent(Object source,Hashtable changedData) {
	      super(source);
	      m_changedData=changedData;	
	  }

	  public Hashtable getChangedData(){
	 	return m_changedData;
	  }
}
