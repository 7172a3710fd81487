/*
 * Holds a document's gradation-table state: a table name, a status code, an existence flag and an
 * optional GradationData with one entry per separation. The object is filled through its
 * constructors and setters, or by parseData reading a data-group tree. addToIDataGroup writes it
 * back under a child group. A parsed status of 0 is what marks the table as existing and starts
 * the reading of separations. Any other status, or a missing name parameter, leaves tableExists
 * false.
 */
package com.obnetia.pos.previewdata.docobjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ComplexObjException;

import java.io.Serializable;

public class GradationInfo implements Serializable
{
	public static final String CLASS_NAME = "GradationInfo";

	/**
	 * True only after the name-only constructor, after copying a table that exists, or after a
	 * parse that found both the name and status 0.
	 */
	private boolean    tableExists = false;
	private String     tableName;
	/**
	 * Copied as read from the Status parameter; parseData treats only 0 as a usable table.
	 */
	private int 		status;
	private GradationData	data = null;

	//------------------------------------------------------------------------
	public GradationInfo()
	{
	    super();
	}

	public GradationInfo(String tableName)
	{
		super();

		this.tableName = tableName;
		this.tableExists = true;
	}


	public GradationInfo(GradationInfo gradationInfo)
	{
		super();

		this.tableName = gradationInfo.tableName;
		this.tableExists = gradationInfo.tableExists;
		this.status = gradationInfo.status;

		// Builds a new GradationData from the source's data rather than assigning the same
		// reference to both objects.
		this.data = new GradationData(gradationInfo.data);
	}

	/**
	 * Any exception from parsing is printed and swallowed. The object then keeps whatever fields
	 * were set before the failure, or its defaults.
	 */
	public GradationInfo(IDataGroup group)
	{
		try {
			parseData(group);
		}
		catch (Exception e)	{
			e.printStackTrace();
		}
	}
	//------------------------------------------------------------------------

	public boolean isExists()
	{
		return tableExists;
	}
	public String getTableName()
	{
		return tableName;
	}

	public void setTableName(String tableName)
	{
		this.tableName = tableName;
	}

	public void setData (GradationData data) {
		this.data = data;
	}
	public GradationData getData () {
		return data;
	}

	//------------------------------------------------------------------------


	protected void parseData(IDataGroup dataGroup) throws ComplexObjException
	{
		IDataGroup group = null;
		if (dataGroup != null) {
			// Parameters come from the reader returned by GetDataGroupReader. That needs the
			// passed group to be a DataGroup, and any other IDataGroup implementation makes this
			// cast throw.
			IDataGroup TreeTable = ((DataGroup)dataGroup).GetDataGroupReader();
		// Get the table name
			IDataParam nameParam = TreeTable.getIDataParamByName("GradationTableName");
			if (nameParam != null) {
				tableName = nameParam.getStringValue();
				System.out.println ("GradationInfo: table name - " + tableName);

				IDataParam statusParam = TreeTable.getIDataParamByName("Status");
				status = statusParam.getIntValue();
				System.out.println ("GradationInfo: status - " + status);

				if (status == 0) {
					tableExists = true;
					data = new GradationData();
					String colorName;

					// Separations 0 to 3 are read every time. Each is stored under its group name
					// together with that group's ColorName attribute.
					group = TreeTable.getIDataGroupByName("Separation_0");
					colorName = group.getAttribute("ColorName");
					data.setSeparation (group, "Separation_0", colorName);

					group = TreeTable.getIDataGroupByName("Separation_1");
					colorName = group.getAttribute("ColorName");
					data.setSeparation (group, "Separation_1", colorName);

					group = TreeTable.getIDataGroupByName("Separation_2");
					colorName = group.getAttribute("ColorName");
					data.setSeparation (group, "Separation_2", colorName);

					group = TreeTable.getIDataGroupByName("Separation_3");
					colorName = group.getAttribute("ColorName");
					data.setSeparation (group, "Separation_3", colorName);

					// Separation_4 and Separation_5 are optional. When a flag enables one but its
					// group is absent, that entry is removed from data instead of being set.
					if (GradationData.RGB_SUPPORTED) {
						group = TreeTable.getIDataGroupByName("Separation_4");
						if (group != null) {
							colorName = group.getAttribute("ColorName");
							data.setSeparation (group, "Separation_4", colorName);
						}
						else {
							data.removeSeparation ("Separation_4");
						}
					}

					if (GradationData.OV_SUPPORTED) {
						group = TreeTable.getIDataGroupByName("Separation_4");
						if (group != null) {
							colorName = group.getAttribute("ColorName");
							data.setSeparation (group, "Separation_4", colorName);
						}
						else {
							data.removeSeparation ("Separation_4");
						}

						group = TreeTable.getIDataGroupByName("Separation_5");
						if (group != null) {
							colorName = group.getAttribute("ColorName");
							data.setSeparation (group, "Separation_5", colorName);
						}
						else {
							data.removeSeparation ("Separation_5");
						}
					}
				}
				else {
					tableExists = false;
				}
			}
			else {
				tableExists = false;
			}
		}
	}


	/**
	 * Returns false only for a null parent. Otherwise it adds a GradationTableInfo child holding
	 * the name (an empty string when unset) and the status, then lets the data add its own entries
	 * when data is present.
	 */
	public boolean addToIDataGroup(IDataGroup TreeTable)
	{
		if (TreeTable == null) {
			return false;
		}

		IDataGroup TreeTableInfo = TreeTable.addIDataGroup("GradationTableInfo", "");

		// table name
		if (tableName == null) {
			TreeTableInfo.addIDataParam("GradationTableName", "");
		}
		else {
			TreeTableInfo.addIDataParam("GradationTableName", tableName);
		}

	// Status
		TreeTableInfo.addIDataParam("Status", status);

	// Add Gradation data
		if (data != null) {
			data.addToIDataGroup(TreeTableInfo);
		}
		return true;
	}
}
