/*
 * A check box that maps one finisher option on one tray to two job-ticket values, one for checked
 * and one for unchecked. Its label, data type, job ticket key and default come from FinishersBuild
 * through ComponentCommonUtils, looked up by component location and tray. The two values arrive
 * through addItem, and setValue turns an incoming job-ticket value back into a check state. Each
 * later change of state sends the matching value and the key to registered observers.
 */
package com.obnetia.pos.jobprogrammingapp.feature.finisher.fcontrols.dfl;

import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.JFinisherCheckBox;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.ComponentCommonUtils;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.FinisherGenericComponent;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.FinishersBuild;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.ObservableDataType;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.TrayOptionalValue;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JCheckBox;

public class DFFinisherCheckBox extends JCheckBox implements FinisherGenericComponent , JFinisherCheckBox
{

	private FinishersBuild m_finishersBuild = null;
	private TrayOptionalValue m_tray = null;
	private int m_componentLocation;
	ComponentCommonUtils commonUtils = null;
	String jobTicketKey=null;
	String m_dataType=null;
	/**
	 * addItem fills these two fields: the first call sets deSelectedValue and the second sets
	 * selectedValue. Both stay null until then.
	 */
	WidgetInfo  selectedValue= null;
	WidgetInfo  deSelectedValue = null;
 	ObservableDataType observable = new ObservableDataType();
 	boolean m_loaded = true;
 	 
	
	/**
	 * commonUtils must be built first, since the data type, label, default and key all go through
	 * it. The listener is attached last, so the default selection made in init reaches no
	 * observer.
	 */
	public DFFinisherCheckBox(FinishersBuild finishersBuild , TrayOptionalValue tray , int componentLocation)
	{
		m_finishersBuild = finishersBuild;
		m_tray = tray;
		m_componentLocation = componentLocation; 
		commonUtils = new ComponentCommonUtils(finishersBuild,this);
		
		m_dataType= commonUtils.getDataType(m_componentLocation , m_tray);
		init();
		setJobTicketKey();
		addListener();
	}

	
	private void init()
	{	
		initData();
		setDefaultValue();
	}
	

	
	/**
	 * Always reports 0 for a check box, whatever the job data, and never adds to missingValues.
	 */
	public int getStatus(JobData data ,String keyName , Vector missingValues)
	{
		return 0;
	}
	
	
	
	
	
	
	/**
	 * Reports a fixed 21 instead of the component's laid-out height.
	 */
	public int getHeight()
	{
		return 21;
	}

	
		
		
	private void setJobTicketKey()
	{
	 jobTicketKey = commonUtils.getJobTicketKey(m_componentLocation,m_tray);	
	}
	
	
	
	public String getJobTicketKey()
	{
	 return jobTicketKey;	
	}
	
	
	
	private void initData()
	{
		String componentName = commonUtils.getComponentDisplayName(m_componentLocation , m_tray);
		if(componentName!=null)
		this.setText(componentName);
	}
	
	public void updateValue()
	{

	}
	
	
	private void setDefaultValue()
	{
		String defaultValue = m_finishersBuild.getComponentAttribute(m_componentLocation,"defalut_value",m_tray);
		
		// Any default other than the exact string "false" checks the box, so "true" and "1" both
		// select it.
		if(defaultValue.equals("false"))
		{	
			this.setSelected(false);
		}
		else
		{
			this.setSelected(true);
		}
		// Notifies change listeners even when setSelected left the state unchanged.
		this.fireStateChanged();
	}
	
	
	
	public void setDefaultValueChangeEvent(Hashtable valuesChanged)
	{
		// Records the default under this component's job ticket key, in the form
		// getComponentDefaultValue gives.
		valuesChanged.put(getJobTicketKey(),getComponentDefaultValue());
	}
	
	
	
	/**
	 * Returns the default as an Integer when it parses as one and as the raw string otherwise. For
	 * example, "2" gives Integer 2 and "true" gives "true". A null attribute also fails to parse,
	 * so null is returned.
	 */
	public Object getComponentDefaultValue()
	{
		
		String defaultValue = m_finishersBuild.getComponentAttribute(m_componentLocation,"defalut_value",m_tray);
		Integer valueInt = null;
	try
	{
		 valueInt = new Integer( defaultValue);
	}
	catch (NumberFormatException nfe)
	{
		return defaultValue;
	}
	return valueInt;
	}
	
	
	/**
	 * Looks the type up again through commonUtils instead of returning the m_dataType read in the
	 * constructor.
	 */
	public String getDataType()
	{
		return commonUtils.getDataType(m_componentLocation , m_tray);		
	}

	
	
	public TrayOptionalValue getTray()
	{
		return m_tray;
	}

	public int getOrderValue()
	{
		return m_componentLocation;
	}

	public String getLabelText()
	{
		return null;
	}

	
	// selectedValue's name when checked, otherwise "None"
	public String getImageDisplayValue()
	{
		if(selectedValue!=null)
		return (this.isSelected())?selectedValue.m_name:"None";
		return "None";
	}
	
	/**
	 * Both view methods hand the work to commonUtils, passing this control's location and tray.
	 */
	public void SetView(JobData jobData)
	{
		commonUtils.setView(m_componentLocation, m_tray, jobData);
	}

	public void updateView(Hashtable hash)
	{
		commonUtils.updateView(m_componentLocation, m_tray, hash);
	}

	/**
	 * Compares the incoming value with the two stored job-ticket values. A value that matches
	 * neither leaves the check state as it is. A change of state made here fires the item
	 * listener, so observers are notified.
	 */
	public void setValue(Object value)
	{
		
		if(selectedValue==null)//widget values may not be filled yet
		return;				//so skip the comparisons while they are not initialised
		// When the incoming value is an Integer, both stored m_jtValue objects are expected to be
		// Integers. deSelectedValue is always set whenever selectedValue is, because of the order
		// addItem fills them.
		if(value instanceof Integer)
		{
			if(((Integer)value).intValue()== ((Integer)selectedValue.m_jtValue).intValue())
			{
				this.setSelected(true);
			}
			
			if(((Integer)value).intValue()== ((Integer)deSelectedValue.m_jtValue).intValue())
			{
				this.setSelected(false);
			}
			
		}
		if(value instanceof String)
		{
			if(((String)value).equals((String) selectedValue.m_jtValue))
			{
				this.setSelected(true);
			}
			
			if(((String)value).equals((String) deSelectedValue.m_jtValue))
			{
				this.setSelected(false);
			}
			
		}
		
		
	}
	
	/**
	 * Fills two slots in order. A third call finds selectedValue set, clears both and starts over.
	 * Adding A, B and C therefore leaves C as the unchecked value and no checked value, so callers
	 * must add the unchecked value first.
	 */
	public void addItem(Object widgetInfo)
	{
		
		if(selectedValue!=null)
			{
				deSelectedValue=null;
				selectedValue= null;
			}
		
		
		if(deSelectedValue==null)
		{
			deSelectedValue=(WidgetInfo)widgetInfo;			
		}
		else
		{
			selectedValue=(WidgetInfo)widgetInfo;
			
		}
		
	}
 	
	private void addListener()
	{
		this.addItemListener(new ItemListener()
		{
			public void itemStateChanged(final  ItemEvent  e)
			{
				jCheck_Box_State_Changed(e);
			}
		});		
		
	}
	
	/**
	 * Builds a fresh map for each event. It holds the value for the new state under
	 * "selectedValue" and the job ticket key under "JTKey". The observable is marked changed
	 * before observers are notified.
	 */
	private void jCheck_Box_State_Changed(ItemEvent e)
	{
		HashMap observerDataTransfered = new HashMap();
		
		if(this.isSelected())
			observerDataTransfered.put("selectedValue",selectedValue.getValue());   
		else
			observerDataTransfered.put("selectedValue",deSelectedValue.getValue());   
		
		observerDataTransfered.put("JTKey" ,  getJobTicketKey());
		observable.setDataChanged();
		observable.notifyObservers(observerDataTransfered);
		
	}
	
	
	public void registerObserve(Observer observer)
	{
		observable.addObserver(observer);
	}
	
	
	/**
	 * Left empty, so the two stored values survive a clear.
	 */
	public void clearComponent()
	{
		
	}
	
}
