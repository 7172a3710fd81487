/*
 * A labelled check box that edits one yes/no job-ticket setting for a finisher tray component. All
 * its data comes from FinishersBuild through ComponentCommonUtils: the display name, data type,
 * default value and job-ticket key. addItem supplies the two WidgetInfo values that stand for the
 * unchecked and checked states. setValue maps an incoming job value onto the check state. Each
 * user toggle sends a map holding the matching WidgetInfo value and the job-ticket key to every
 * Observer added through registerObserve.
 */
package com.obnetia.pos.jobprogrammingapp.feature.finisher.fcontrols.spire;

import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.JFinisherCheckBox;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.ComponentCommonUtils;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.FinisherGenericComponent;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.FinishersBuild;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.ObservableDataType;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.TrayOptionalValue;
import com.obnetia.spire.common.ui.beans.SCheckBox;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;

import java.awt.event.ItemEvent;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Observer;
import java.util.Vector;

public class SFinisherCheckBox extends SCheckBox implements FinisherGenericComponent,JFinisherCheckBox {
    private FinishersBuild m_finishersBuild=null;
    private TrayOptionalValue m_tray  =null;
    private int m_componentLocation;
    ComponentCommonUtils commonUtils=null;
    String jobTicketKey=null;
    String m_dataType=null;
    WidgetInfo selectedValue=null;
    WidgetInfo deSelectedValue=null;
    ObservableDataType observable=new ObservableDataType();
    /**
     * Set here but never read in this class.
     */
    boolean m_loaded=true;
    public SFinisherCheckBox(FinishersBuild finishersBuild, TrayOptionalValue tray, int componentLocation)
    {
        this.m_finishersBuild=finishersBuild;
        m_tray=tray;
        m_componentLocation=componentLocation;
        // The helper needs the build data and this component, so it must exist before any lookup
        // below.
        commonUtils=new ComponentCommonUtils(finishersBuild,this);
        m_dataType = commonUtils.getDataType(componentLocation,m_tray);
        // Runs before addListener, so the default selection made in init does not notify any
        // observers.
        init();
        setJobTicketKey();
        addListener();
    }

    private void init()
    {
        initData();
        setDefaultValue();
    }
    @Override
    public int getStatus(JobData data, String keyName, Vector missingValues) {
        return 0;
    }

    @Override
    public int getHeight() {
        // Fixed layout height in pixels.
        return 21;
    }

    private void setJobTicketKey()
    {
       jobTicketKey= commonUtils.getJobTicketKey(m_componentLocation,m_tray);
    }

    @Override
    public String getJobTicketKey() {
        return jobTicketKey;
    }

    private void initData()
    {
        String componentName= commonUtils.getComponentDisplayName(m_componentLocation,m_tray);
        if (componentName!=null) setText(componentName);

    }
    @Override
    public void updateValue() {
        //Not required for this component
    }
    private void setDefaultValue()
    {
        String defaultValue=m_finishersBuild.getComponentAttribute(m_componentLocation,"defalut_value",m_tray);
        // Any attribute value other than exactly "false" checks the box, so "0", "no" or "" all
        // give a checked box.
        setSelected( !(defaultValue.equals("false")) );
        fireStateChanged();
    }

    @Override
    public void setDefaultValueChangeEvent(Hashtable valuesChanged) {
        // Stores the default under this component's key. The value is an Integer or a String, as
        // decided by getComponentDefaultValue.
        valuesChanged.put(getJobTicketKey(),getComponentDefaultValue());
    }

    @Override
    public Object getComponentDefaultValue()
    {
       String defaultValue=m_finishersBuild.getComponentAttribute(m_componentLocation,"defalut_value",m_tray);
       Integer valueInt=null;
       // Numeric defaults come back as Integer, others as the raw String. For example, "2" gives
       // Integer 2, while "true" gives "true".
       try{
           valueInt=new Integer(defaultValue);
           return valueInt;
       }catch (NumberFormatException  ex)
       {
           return defaultValue;
       }
    }



    public String getDataType() {
        return commonUtils.getDataType(m_componentLocation,m_tray); 
    }

    @Override
    public TrayOptionalValue getTray() {
        return m_tray;
    }

    @Override
    public int getOrderValue() {
        return m_componentLocation;
    }


    @Override
    public String getImageDisplayValue() {
        // Gives the name of the checked item only while the box is checked, and "None" when
        // unchecked or when no checked item was added.
        if (selectedValue!=null) return ((isSelected() ) ?selectedValue.m_name:"None");
        else return "None";
    }

    @Override
    public void clearComponent() {
      //nothing required
    }

    public void SetView(JobData jobData)
    {
        commonUtils.setView(m_componentLocation,m_tray,jobData);
    }
    public void updateView(Hashtable hash)
    {
        commonUtils.updateView(m_componentLocation,m_tray,hash);
    }

    @Override
    public String getLabelText() {
        return null;
        
    }

    @Override
    public void setValue(Object value) {//value should be Integer or String
        // Before addItem has supplied both values, an incoming value is ignored.
        if (selectedValue==null) return;
        if (value instanceof Integer)
        {
            // An Integer value needs the matching m_jtValue to be an Integer too. A value that
            // matches neither item leaves the check state as it is.
            if (((Integer)value).intValue() == ((Integer)selectedValue.m_jtValue).intValue ()) setSelected(true);
            if (((Integer)value).intValue() == ((Integer)deSelectedValue.m_jtValue).intValue ()) setSelected(false);
        }
        if (value instanceof String)
        {
            if (((String)value).equals((String)selectedValue.m_jtValue) ) setSelected(true);
            if (((String)value).equals((String)deSelectedValue.m_jtValue) ) setSelected(false);
        }

    }

    // first item is the deselected value, second one the selected value; a third item starts over
    @Override
    public void addItem(Object widgetInfo) {
        // If a checked value is already set, the next item clears both values and becomes the new
        // unchecked value.
        if (selectedValue!=null)
        {
            selectedValue=null;
            deSelectedValue=null;
        }
        if (deSelectedValue==null) deSelectedValue=(WidgetInfo)widgetInfo;
        else selectedValue=(WidgetInfo)widgetInfo;
    }

    @Override
    public void registerObserve(Observer observer) {
        observable.addObserver(observer);
    }


	private void addListener() {
		addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent e) {
				jCheck_Box_State_Changed(e);
			}
		});

	}

	private void jCheck_Box_State_Changed(ItemEvent e) {
    	HashMap observerDataTransfered=new HashMap();
    	// Needs both values from addItem. The checked state picks selectedValue and the unchecked
    	// state picks deSelectedValue.
    	if(isSelected())
        {
    	    observerDataTransfered.put("selectedValue",selectedValue.getValue());
    	}
        else
        {
    		observerDataTransfered.put("selectedValue",deSelectedValue.getValue());
    	}
		observerDataTransfered.put("JTKey",getJobTicketKey());

		// The change flag is set first, so that notifyObservers actually delivers the map.
		observable.setDataChanged();
		observable.notifyObservers(observerDataTransfered);
	}
    


}
