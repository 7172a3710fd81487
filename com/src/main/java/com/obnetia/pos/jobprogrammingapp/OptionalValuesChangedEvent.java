package com.obnetia.pos.jobprogrammingapp;

import java.util.Hashtable;

/**
 * Event information for OptionalValuesChangedEvent of the job ticket data
 * parsers; the same data as the resources parser's event.
 */
public class OptionalValuesChangedEvent extends com.obnetia.spire.javabase.resourcesparserutils.OptionalValuesChangedEvent
{
  	public OptionalValuesChangedEvent(Object source)
  	{
  		super(source);
  	}
  	public OptionalValuesChangedEvent(Object source, Hashtable changedData)
  	{
  	    super(source, changedData);
  	}
}
