/*
 * Keeps a Swing table of spot inks in step with the shared ResourcesParser's "SpotInks" optional
 * values. The constructor stores the bean and registers this object as a listener on the parser
 * singleton. When a change event arrives, only the "SpotInks" entry is used: getSpotInks turns its
 * ValueList of SpotInkInfo objects into rows, pushes them into the bean's table model and then
 * refreshes the table. getSpotInks can also be called directly with null to read the parser's
 * current values.
 */
package com.obnetia.pos.resourcecenter.spotinks;

import com.obnetia.spire.javabase.datasource.DataDocObjects.SpotInkInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.OptionalValuesChangedEvent;
import com.obnetia.spire.javabase.resourcesparserutils.OptionalValuesChangedListener;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common.ResourceCenterException;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class spotInkDataParser implements OptionalValuesChangedListener
{
	
	SpotInksBean spotInksBean = null;

	ResourcesParser resourcesParser = null;

	/**
	 * constructor : spotInkDataParser
	 * 
	 * @param bean
	 */
	public spotInkDataParser (SpotInksBean bean)
	{
		// The bean is assigned before registration, so a callback that arrives as soon as the
		// listener is added already finds it set.
		spotInksBean = bean;
		resourcesParser = ResourcesParser.getInstance();
		resourcesParser.addOptionalValuesChangedListener(this);
	}

	/**
	 * method : optionalValuesChanged
	 * 
	 * @param e
	 */
	public void optionalValuesChanged(OptionalValuesChangedEvent e)
	{
		// resourcesChanged is protected, so a subclass can change the handling without registering
		// again.
		resourcesChanged(e);
	}
	
	/**
	 * method : resourcesChanged
	 * retrives the changed data from the event, takes appropriate action by repainting the spotinks jtable.
	 * 
	 * @param event
	 */
	protected void resourcesChanged(OptionalValuesChangedEvent event)
	{
		Hashtable table = null;
		Enumeration keys = null;
		String name = null;
		Vector tableData = null;

		if (event != null)
		{
			table = event.getChangedData();
			if (table != null)
			{
				keys = table.keys();
				while (keys.hasMoreElements())
				{
					name = (String)keys.nextElement();
					// Other keys in the event are ignored, and the loop stops at the first
					// "SpotInks" match even when the bean is null.
					if (name.equals("SpotInks"))
					{
						if(spotInksBean != null)
						{
							ValueList tableChanged = (ValueList) table.get("SpotInks");

							try
							{
								// The event's list is passed in; if it is null, getSpotInks falls
								// back to the parser's current "SpotInks" values.
								tableData = getSpotInks(tableChanged); 
							}
							catch(ResourceCenterException e)
							{
								e.printStackTrace();
							}
							
							// If conversion throws, tableData stays null and the model keeps its
							// old rows, but the table is still refreshed.
							if(tableData != null)
								spotInksBean.getTableModel().setTableData(tableData);
							
							spotInksBean.refreshTable();
						}
						break;
					}
				}
			}
		}
	}
	
	/**
	 * Method : getSpotInks
	 * @param tableChanged
	 * @return = returns a vector of spotinks
	 */
	public Vector getSpotInks(ValueList tableChanged)throws ResourceCenterException
	{
		ValueList valueList = null;
		Vector spotInkCollection = new Vector();

		// A null argument means the current values are read from the parser instead.
		if (tableChanged == null)
		{	
			valueList = getSpotInksValueList();
		}		
		else
			valueList = tableChanged;
		
		if(valueList != null)
		{			
			try
			{			    			
				// Rewinding makes iteration start at the first value, whatever earlier reads have
				// done with the list's position.
				valueList.rewind();				
				Object value = (SpotInkInfo) valueList.nextValue();
							
				SpotInkInfo spotInkInfo; 								
				// nextValue returning null ends the loop, so an empty list yields an empty Vector.
				while (value != null) 
				{					
				    spotInkInfo = (SpotInkInfo) value;
					Vector rowData = new Vector();
					
					// Each row is a three-element Vector in this column order: spot name, ink
					// name, separation ID.
					rowData.add(spotInkInfo.getSpotName());
					rowData.add(spotInkInfo.getInkName());
					rowData.add(spotInkInfo.getSepID());
					spotInkCollection.add(rowData);
					
					value = valueList.nextValue();
				}
			}
			catch (Exception e)
			{
			    // Rows collected before the exception are still returned.
			    System.out.println(e.getMessage());
				e.printStackTrace();
			}
		}

		// The result is never null; it is empty when no list is available.
		return spotInkCollection;
	}	
	
	private ValueList getResource(String resourceID)
	{
		ValueList valueList = null;
		if (resourcesParser != null)
			valueList = resourcesParser.getOptionalValues(resourceID);
		return valueList;
	}
	
	private ValueList getSpotInksValueList()
	{
		return getResource("SpotInks");
	}
}
