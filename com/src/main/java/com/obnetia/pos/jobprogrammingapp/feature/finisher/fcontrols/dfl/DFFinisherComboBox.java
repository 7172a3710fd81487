/*
 * A fixed-size combo box for one finisher option on one tray, whose items are WidgetInfo entries
 * carrying job-ticket values. A localised placeholder string is added when the job's value matches
 * no item, and it is removed once a real value is chosen or set. The m_loaded flag gates the item
 * listener, so adding, removing and placeholder selection done by the code send nothing. A real
 * selection sends the chosen value and the job ticket key to observers. SetView must run before
 * setValue, because setValue reads the stored JobData.
 */
package com.obnetia.pos.jobprogrammingapp.feature.finisher.fcontrols.dfl;

import com.obnetia.dfl.ui.DFComboBox;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.JFinisherComboBox;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.ComponentCommonUtils;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.FinisherGenericComponent;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.FinishersBuild;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.ObservableDataType;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.TrayOptionalValue;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Observer;
import java.util.Vector;

public class DFFinisherComboBox extends DFComboBox implements FinisherGenericComponent , JFinisherComboBox
{

	private FinishersBuild m_finishersBuild = null;
	private TrayOptionalValue m_tray = null;
	private int m_componentLocation;
	private ComponentCommonUtils commonUtils = null;
	private String jobTicketKey=null;
 
	/**
	 * While this is false the item listener ignores events. addItem, removeItem and setValue lower
	 * it around their own list changes.
	 */
	boolean m_loaded = true;
  	ObservableDataType observable = new ObservableDataType();
  	/**
  	 * One map is reused for every event, so observers get the same instance each time with its
  	 * entries overwritten.
  	 */
  	HashMap observerDataTransfered = new HashMap();
  	
  	  /**
  	   * Placeholder item text read from the resource bundle. It is a String, unlike the WidgetInfo
  	   * items.
  	   */
  	  String selectSTR = FinishersBuild.m_resourceBundle.getString("Select_");
  	   
  	   /**
  	    * Job data from the last SetView call; setValue reads its FinisherTray entry.
  	    */
  	   JobData m_JobData = null;  
	
	
	/**
	 * The listener is attached last, so the default selection made in init notifies no observer.
	 */
	public DFFinisherComboBox(FinishersBuild finishersBuild , TrayOptionalValue tray , int componentLocation)
	{
		m_finishersBuild = finishersBuild;
		m_tray = tray;
		m_componentLocation = componentLocation; 
		
		commonUtils = new ComponentCommonUtils(m_finishersBuild,this);
		
		init();
		setJobTicketKey();
		addListener();
		
	}

	
	private void init()
	{	
		setDefaultValue();	
		setSize();
	}
	
	
	/**
	 * Uses the same fixed 150 by 21 size for preferred, minimum and maximum, so a layout cannot
	 * stretch or shrink the box.
	 */
	private void setSize()
	{
		this.setPreferredSize(new Dimension( 150 , 21 ) );
		this.setMinimumSize(new Dimension( 150 , 21 ) );
		this.setMaximumSize(new Dimension( 150 , 21 ) );
		
		
	}
	
	
	private void setJobTicketKey()
	{
	 jobTicketKey = commonUtils.getJobTicketKey(m_componentLocation,m_tray);	
	}
	
	
	
	public String getJobTicketKey()
	{
	 return jobTicketKey;	
	}
	
	public TrayOptionalValue getTray()
	{
		return m_tray;
	}
	
	public int getOrderValue()
	{
		return m_componentLocation;
	}
	
	
	/**
	 * Selects the first item equal to the default attribute and stops. If none matches, the
	 * selection is left as it was.
	 */
	private void setDefaultValue()
	{
		Object defaultValue = getComponentDefaultValue();
		for(int i=0;i<this.getItemCount();i++)
		{
			if(this.getItemAt(i).equals(defaultValue))
			{
				this.setSelectedIndex(i);
				return;
			}
		}
	}
	
	/**
	 * Drops the placeholder and records the raw default string under the job ticket key. Unlike
	 * the check box, it tries no Integer conversion.
	 */
	public void setDefaultValueChangeEvent(Hashtable valuesChanged)
	{	
		 this.removeItem(selectSTR);
			valuesChanged.put(getJobTicketKey(),getComponentDefaultValue());
	}

	
	public Object getComponentDefaultValue()
	{
		String jtValue = m_finishersBuild.getComponentAttribute(m_componentLocation,"defalut_value",m_tray);
		return jtValue;
	}
	
	public String getDataType()
	{
		return commonUtils.getDataType(m_componentLocation , m_tray);		
	}
	
	
	public String getLabelText()
	{
		String componentName = commonUtils.getComponentDisplayName(m_componentLocation , m_tray);
		if(componentName!=null)
			return componentName;
		// Fallback label used when no display name is configured.
		return "Value not exist";
	}
	
	/**
	 * Only "Punch" components are checked; any other data type reports 0. The method returns 1
	 * when the placeholder is selected and 0 when some item's jtValue equals the job's value.
	 * Otherwise it adds the job's value to missingValues and returns 1. For example, with items
	 * "A" and "B" and a job value "C", "C" is added and 1 is returned.
	 */
	public int getStatus(JobData data ,String keyName , Vector missingValues)
	{
		if(!getDataType().equals("Punch"))
			return 0;
		
		boolean exists=false;
		String jtValue =(String) data.getCurrentValue(jobTicketKey);
		
		if(this.getSelectedItem() instanceof String)
			if(selectSTR.equals((String)this.getSelectedItem()))
				return 1;
		
		for(int i=0;i<this.getItemCount();i++)
		{
			if( ((WidgetInfo) this.getItemAt (i) ).m_jtValue.equals(jtValue) )
			return 0;
		}
		
		missingValues.add(jtValue);
		return 1;
	}
	
	public void SetView(JobData jobData)
	{
		m_JobData = jobData;
		commonUtils.setView(m_componentLocation, m_tray, jobData);
	}
	
	
	public void updateView(Hashtable hash)
	{
		commonUtils.updateView(m_componentLocation, m_tray, hash);
	}
	
	public void setValue(Object value)
	{
		
		boolean valueFound = false;
		
		// The loop has no break, so when several items carry the value, the last one ends up
		// selected. m_loaded is true here, so a real change of selection reaches observers.
		for(int i=0;i<this.getItemCount();i++)
		{
			if( this.getItemAt(i) instanceof WidgetInfo && ((WidgetInfo) this.getItemAt (i) ).m_jtValue.equals(value) )   
			{
				this.setSelectedIndex(i);
				valueFound=true;
			}		
		}
		
		
		// The placeholder is handled only when the job's current FinisherTray equals this
		// component's tray key. For other trays it is left as it is.
		if(m_JobData.getCurrentValue("FinisherTray").toString().equals(getTray().getKeyValue()))
		{
			if(!valueFound)
			{		
				boolean isLoaded = m_loaded;
				// Removing before adding keeps a single placeholder, always at the end of the
				// list.
				this.removeItem(selectSTR);
				this.addItem(selectSTR);
				// addItem always leaves m_loaded true, so it is lowered again here to keep the
				// placeholder selection silent. It is then restored to the value saved above.
				m_loaded = false;
				this.setSelectedItem(selectSTR);
				m_loaded = isLoaded;  
			}
			else
				this.removeItem(selectSTR);
			
		}
	}
	
	/**
	 * Sets m_loaded back to true afterwards, not to its earlier value. Callers that need it false
	 * must lower it again.
	 */
	public void addItem(Object object)
	{
		m_loaded = false;
		super.addItem(object);
		m_loaded = true;
	}
	
	
	 /**
	  * Saves and restores m_loaded, so it can be called inside other silenced steps.
	  */
	 public void removeItem(Object object)  
	   {     
		   boolean isLoaded = m_loaded;
			  m_loaded = false;
			  super.removeItem(object);  
			  m_loaded = isLoaded;
		   
	   }    
	
	
	private void addListener()
	{
		this.addItemListener(new ItemListener()
		{
			public void itemStateChanged(final  ItemEvent  e)
			{
				if(m_loaded)
					jcombo_Item_State_Changed(e);
			}
		});		
		
	}
	
	private void jcombo_Item_State_Changed(ItemEvent e)
	{
		if(m_loaded)
		{

			// Only SELECTED events are passed on, so one change of choice notifies once and not
			// again for the deselected item.
			if(e.getStateChange() == ItemEvent.SELECTED)
			{
				// A real choice has been made, so the placeholder is no longer needed. This
				// removal is silenced by removeItem.
				this.removeItem(selectSTR);
				
				Object selected = e.getItem();
				Object value = ((WidgetInfo) selected).getValue();
 
				observerDataTransfered.put("selectedValue",value);   
				observerDataTransfered.put("JTKey" ,  getJobTicketKey()); 
				observable.setDataChanged();
				observable.notifyObservers(observerDataTransfered);
			}
		}
	}
	
	/**
	 * Returns null when nothing or the placeholder is selected, and otherwise the selected item's
	 * name.
	 */
	public String getImageDisplayValue()
	{
		if(this.getSelectedItem()!=null && !(selectSTR.equals(this.getSelectedItem().toString())))
		return ((WidgetInfo)this.getSelectedItem()).m_name;
		else
			return null;
	}
	

	public void registerObserve(Observer observer)
	{
		observable.addObserver(observer);
	}
	
	
	/**
	 * Removes every item, including the placeholder. Unlike removeItem, this does not lower
	 * m_loaded.
	 */
	public void clearComponent()
	{
		removeAllItems();
	}
	
}
