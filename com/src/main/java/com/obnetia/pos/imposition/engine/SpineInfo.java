package com.obnetia.pos.imposition.engine;

/**
 * A spine or fold line of a sheet: between two rows or two columns, after the given row or
 * column count. m_tempColumnOrRowBefore is the working position while a sheet is folded; it
 * starts as m_columnOrRowBefore.
 */
public class SpineInfo
{
	public boolean m_isBetweenRows;
	/**
	 * Index n lies between cell n-1 and cell n of its axis, so 1 is the first inner line.
	 */
	public int m_columnOrRowBefore;
	public int m_tempColumnOrRowBefore;

	public SpineInfo(boolean isBetweenRows, int columnOrRowBefore)
	{
		m_isBetweenRows = isBetweenRows;
		m_columnOrRowBefore = columnOrRowBefore;
		m_tempColumnOrRowBefore = columnOrRowBefore;
	}
}
