/*
 * Selection rule held as a single string or an array.
 */
package com.obnetia.pos.javabase.datasource.DataDoc;

public interface ISelectRule {

	
	public String getRule();
	
	public String[] getRules();
	
	public void setRule(String strRule);
	
	public void setRule(String[] saRule);	
	
}
