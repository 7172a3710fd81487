/*
 * Holds one rule string and an optional array of rules. Equality compares the strings by value, or
 * both null, and the arrays by reference; the hash uses only the string.
 */
package com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc;

import com.obnetia.pos.javabase.datasource.DataDoc.ISelectRule;

public class SelectRule
implements ISelectRule
{
	private String rule = "";
	private String[] rules = null;
	
	public SelectRule()
	{
	}
	
	public String getRule()
	{
		return rule;
	}

	public String[] getRules()
	{
		return rules;
	}
	
	public void setRule(String rule)
	{
		this.rule = rule;
	}

	public void setRule(String[] rules)
	{
		this.rules = rules;
	}

	public boolean equals(Object obj)
	{
		if (obj instanceof SelectRule)
		{
			String objRule = ((SelectRule)obj).rule;
			String[] tmp = ((SelectRule)obj).getRules();
			
			// Two separate arrays with the same contents do not count as equal.
			if (((rule != null) && rule.equals(objRule) && (rules == tmp)) ||
				((rule == objRule) && (rules == tmp)))
				return true;
		}
		
		return false;		
	}
	
	public int hashCode()
	{
		if (rule != null)
			return rule.hashCode();
		else
			return super.hashCode();	
	}

}
