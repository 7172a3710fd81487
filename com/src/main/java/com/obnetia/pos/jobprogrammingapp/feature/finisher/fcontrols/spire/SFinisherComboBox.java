/*
 * A fixed-size combo box that edits one job-ticket setting for a finisher tray component, using
 * ComponentCommonUtils and FinishersBuild for its key, data type, label and default. Each item is
 * a WidgetInfo whose m_jtValue is matched against job values. A "select" placeholder string is
 * added when the job holds a value that no item matches. The m_loaded flag silences the item
 * listener during programmatic add, remove and select, so observers hear only about real user
 * picks. SetView must be called before setValue, which reads the stored JobData.
 */
package com.obnetia.pos.jobprogrammingapp.feature.finisher.fcontrols.spire;

import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.JFinisherComboBox;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.ComponentCommonUtils;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.FinisherGenericComponent;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.FinishersBuild;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.ObservableDataType;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.TrayOptionalValue;
import com.obnetia.spire.common.ui.beans.SComboBox;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Observer;
import java.util.Vector;

public class SFinisherComboBox extends SComboBox implements FinisherGenericComponent, JFinisherComboBox {
	private FinishersBuild m_finishersBuild = null;
	private TrayOptionalValue m_tray = null;
	private int m_componentLocation;

	private ComponentCommonUtils commonUtils = null;

	private String jobTicketKey = null;

	/**
	 * When false, the item listener ignores selection events.
	 */
	boolean m_loaded = true;

	ObservableDataType observable = new ObservableDataType();
	/**
	 * One map is reused for every notification, so observers receive the same instance each time,
	 * with its entries overwritten.
	 */
	HashMap observerDataTransfered = new HashMap();

	String selectSTR=FinishersBuild.m_resourceBundle.getString("Select_");
	JobData m_JobData=null;
	public SFinisherComboBox(FinishersBuild finishersBuild, TrayOptionalValue tray,
			int componentLocation)
	{

		m_finishersBuild = finishersBuild;
		m_tray = tray;
		m_componentLocation = componentLocation;

		commonUtils = new ComponentCommonUtils(m_finishersBuild, this);

		init();
		setJobTicketKey();
		addListener();

	}

	private void init() {
		setDefaultValue();
		setSize();
	}

	private void setSize() {
		setPreferredSize(new Dimension(150, 21));
        setMinimumSize(new Dimension(150, 21));
        setMaximumSize(new Dimension(150, 21));
	}

	private void setJobTicketKey() {
		jobTicketKey = commonUtils.getJobTicketKey(m_componentLocation, m_tray);
	}

	public String getJobTicketKey() {
		return jobTicketKey;
	}

	public TrayOptionalValue getTray() {
		return m_tray;
	}

	public int getOrderValue() {
		return m_componentLocation;
	}

	private void setDefaultValue() {
		Object defaultValue = getComponentDefaultValue();
		// Selects the first item equal to the default attribute string. If none is equal, the
		// selection stays unchanged.
		for (int i = 0; i < getItemCount(); i++) {
			if (getItemAt(i).equals(defaultValue)) {
				setSelectedIndex(i);
				return;
			}
		}
	}

	public void setDefaultValueChangeEvent(Hashtable valuesChanged) {
		// The placeholder is dropped before the default is reported, so it cannot remain as the
		// shown choice.
		removeItem(selectSTR);
		valuesChanged.put(getJobTicketKey(), getComponentDefaultValue());
	}

	public Object getComponentDefaultValue() {

		String jtValue = m_finishersBuild.getComponentAttribute(
				m_componentLocation, "defalut_value", m_tray);
		return jtValue;

	}

	public String getDataType() {
		return commonUtils.getDataType(m_componentLocation, m_tray);
	}

	public String getLabelText() {
		String componentName = commonUtils.getComponentDisplayName(
				m_componentLocation, m_tray);
		if (componentName != null)
			return componentName;
		else
			return "Value not exist";
	}

	public int getStatus(JobData jobData, String jobTicketKeyValue, Vector missingValues) {

	    // Only components of data type "Punch" are validated; all other types always report 0.
	    if (!getDataType().equals("Punch")) return 0;
        boolean exists=false;
        String jtValue=(String)jobData.getCurrentValue(jobTicketKey);
        if (this.getSelectedItem() instanceof String)
        {
            // A shown placeholder means no valid choice was made, so the status is 1 without
            // recording a missing value.
            if (selectSTR.equals((String)this.getSelectedItem()))
            {
                return 1;
            }
        }
        for(int i=0;i<this.getItemCount();i++)
        {
            // Every item here is cast to WidgetInfo. A match with the job's current value for this
            // key gives status 0.
            if (((WidgetInfo)this.getItemAt(i)).m_jtValue.equals(jtValue)) return 0;
        }
        missingValues.add(jtValue);
        return 1;//the job ticket value is not among the combo box items
	}

	public void SetView(JobData jobData) {
	    m_JobData=jobData;
		commonUtils.setView(m_componentLocation, m_tray, jobData);

	}

	public void updateView(Hashtable hash) {
		commonUtils.updateView(m_componentLocation, m_tray, hash);
	}

	public void setValue(Object value)// Value should be Integer/String
	{
        boolean valueFound=false;
		for (int i = 0; i < getItemCount(); i++)
		{
			// Items that are not WidgetInfo, such as the placeholder, are skipped. If several
			// items match, the last matching one ends up selected.
			if (getItemAt(i) instanceof WidgetInfo && ((WidgetInfo) getItemAt(i)).m_jtValue.equals(value)) {
				setSelectedIndex(i);
                valueFound=true;
            }
		}
        // only for the tray currently chosen in the job: show the select placeholder when the value is unknown
        if (m_JobData.getCurrentValue("FinisherTray").toString().equals(getTray().getKeyValue()))
        {
            if (!valueFound )
		    {
                // addItem forces m_loaded to true, so the old flag is saved here. The flag is
                // cleared again for the placeholder selection, so observers are not told about it,
                // and then restored.
                boolean isLoaded=m_loaded;
                removeItem(selectSTR);
                addItem(selectSTR);
                m_loaded = false;
                setSelectedItem(selectSTR);
                m_loaded=isLoaded;
            }else
            removeItem(selectSTR);
		}
        }

	@Override
	public void addItem(Object object) {
		// Programmatic adds never notify observers. The flag is reset to true afterwards, whatever
		// its value was before.
		m_loaded = false;
		super.addItem(object);
		m_loaded = true;
	}

	@Override
	public void removeItem(Object object) {
		// Unlike addItem, this restores the caller's flag, so the save-and-restore in setValue
		// still works.
		boolean isLoaded = m_loaded;
		m_loaded = false;
		super.removeItem(object);
		m_loaded = isLoaded;
	}

	private void addListener() {
		addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent e) {
				if (m_loaded) {
					jcombo_Item_State_Changed(e);
				}
			}
		});

	}

	private void jcombo_Item_State_Changed(ItemEvent e) {
		// Only the SELECTED half of a change is forwarded. Once a real item is picked, the
		// placeholder is removed.
		if (m_loaded && e.getStateChange() == ItemEvent.SELECTED) {
            removeItem(selectSTR);
			Object selected = e.getItem();
			Object value = ((WidgetInfo) selected).getValue();

			observerDataTransfered.put("selectedValue", value);
			observerDataTransfered.put("JTKey", getJobTicketKey());

			observable.setDataChanged();
			observable.notifyObservers(observerDataTransfered);
		}
	}

	public void clearComponent()
	{
		removeAllItems();
	}

	public String getImageDisplayValue() {
	    // Returns null when nothing is selected or when the placeholder is selected; otherwise it
	    // returns the selected item's name.
	    if (this.getSelectedItem() !=null  && !selectSTR.equals(this.getSelectedItem().toString()))
			return ((WidgetInfo) getSelectedItem()).m_name;
		else
			return null;
	}

	public void registerObserve(Observer observer) {
		observable.addObserver(observer);
	}

}
