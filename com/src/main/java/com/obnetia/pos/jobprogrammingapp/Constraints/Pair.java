package com.obnetia.pos.jobprogrammingapp.Constraints;

/**
 * Trigger data container
 */
public class Pair
{
	/** Trigger data */
	public Object value;
	/** Trigger text message */
	public String display;
	
	/** 
	 * Constructor
	 * @param value
	 * @param display
	 */
	public Pair(Object value, String display)
	{
		this.display = display;
		this.value = value;
	}
	
	@Override
	public String toString()
	{
		// The two-space indent is part of the displayed text.
		return "  " + display;
	}
	
	@Override
	public boolean equals(Object obj)
	{
	    boolean result = false;
	    
	    if (obj instanceof Pair)
	    {
		Pair pair = (Pair)obj;
		// Equality depends only on value, and a null value throws; hashCode is not overridden to
		// match.
		if (pair.value.equals(this.value))
		    result = true;
	    }
	    return result;
	}
}
