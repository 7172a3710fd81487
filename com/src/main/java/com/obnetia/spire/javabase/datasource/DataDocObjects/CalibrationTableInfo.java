/*
 * Pairs a calibration table name with its calibration data, held either as plain CalibrationData
 * or as CalibrationDataLAB. parseData and parseDataLAB each build a fresh object of their own kind
 * from a group, and addToIDataGroup writes the name and the data under a new CalibrationTableInfo
 * group.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

import java.io.Serializable;

public class CalibrationTableInfo implements Serializable
{
	public static final String CLASS_NAME						= "CalibrationTableInfo";
	
	private String tableName;
	private int status;
	private boolean tableExists = false;

	private CalibrationData m_NormalLutData = null;
	private CalibrationDataLAB m_NormalLutDataLAB = null;

	public CalibrationTableInfo(String name)
	{
		tableName = name;
	}

	public CalibrationTableInfo()
	{
	}

	public boolean isExists()
	{
		return tableExists;
	}
	
	public String getTableName()
	{
		return tableName;
	}

	public void setTableName(String name)
	{
		tableName = name;
	}

	public void setNormalLutData(CalibrationData data)
	{
		m_NormalLutData = data;
	}
	
	public CalibrationData getNormalLutData()
	{
		return m_NormalLutData;
	}	

	public CalibrationDataLAB getNormalLutDataLAB()
	{
		return m_NormalLutDataLAB;
	}	
	
	public void setStripsCount(int sc)
	{
	}
	
	public boolean addToIDataGroup(IDataGroup parent)
	{
		if(parent == null)
			return false;
		
		IDataGroup info = parent.addIDataGroup(CalibrationTableInfo.CLASS_NAME, "");
		
		info.addIDataParam("CalibrationTableName", tableName);
		
		// When both kinds are set, only the plain data is written; parsing one kind never clears
		// the other, so a plain object set earlier still wins after parseDataLAB.
		if(m_NormalLutData != null)
		{
			m_NormalLutData.addToIDataGroup(info);			
		}
		else if(m_NormalLutDataLAB != null)
		{
			m_NormalLutDataLAB.addToIDataGroup(info);
		}
		
		return true;
	}
	
	public String getName()
	{
		return tableName;
	}
	
	public void setName(String name)
	{
		tableName = name;
	}
	
	public void parseData(IDataGroup group)
	{
		if(group != null)
		{
			((DataGroup)group).GetDataGroupReader();
			
			// Replaces any earlier object instead of reusing it, so no points from a previous
			// parse survive.
			m_NormalLutData = new CalibrationData();
			m_NormalLutData.parseData(group);		
		}		
	}
	
	public void parseDataLAB(IDataGroup group)
	{
		if(group != null)
		{
			((DataGroup)group).GetDataGroupReader();
			
			m_NormalLutDataLAB = new CalibrationDataLAB();
			m_NormalLutDataLAB.parseData(group);		
		}		
	}	
}
