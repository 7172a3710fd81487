/*
 * Holds one report row: a title, an optional value and a level that places the row as a top
 * feature, tab, feature or parameter.
 */
package com.obnetia.pos.jobprogrammingapp;

/**
 *  A title/value entry of a report.
 */
public class ReportData 
{
	private String m_title;
	private String m_value;
	/**
	 * Meant to hold one of the TITLE_LEVEL constants, though nothing checks it; the no-argument
	 * constructor leaves it 0, which equals TITLE_LEVEL_SUB_FEATURE.
	 */
	private int m_titleLevel;
	
	//The title Level contains 4 possible levels :
	public static final int TITLE_LEVEL_TOP_FEATURE = 1;	//Top level
	public static final int TITLE_LEVEL_TAB = 2;	//Tab level
	public static final int TITLE_LEVEL_FEATURE = 3; //Feature level
	/**
	 * The parameter level is numbered 0, not 4, so the deepest level has the lowest number.
	 */
	public static final int TITLE_LEVEL_SUB_FEATURE = 0;	//JT Parameter Level
	
	
	public ReportData()
	{	
	}
	
	public ReportData( String title, String value, int titleLevel )
	{
		this.m_title = title;
		this.m_value = value;
		this.m_titleLevel = titleLevel;
	}
	
	/**
	 * Title-only rows leave the value null.
	 */
	public ReportData( String title, int titleLevel )
	{
		this.m_title = title;
		this.m_titleLevel = titleLevel;
	}
	
	public String getTitle()
	{
		return m_title;
	}
	
	public void setTitle( String title )
	{
		m_title = title;
	}
	
	public String getValue()
	{
		return m_value;
	}
	
	public void setValue( String value )
	{
		m_value = value;
	}
	
	public int getTitleLevel()
	{
		return m_titleLevel;
	}
	
	public void setTitleLevel( int titleLevel )
	{
		m_titleLevel = titleLevel;
	}
}
