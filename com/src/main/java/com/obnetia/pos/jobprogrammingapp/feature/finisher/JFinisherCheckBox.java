/*
 * Contract for a finisher check-box widget that reads and writes one job ticket key. It exposes
 * its tray, ordering, label, image name, default values and observers. FinisherPanelExtension
 * casts implementations to JCheckBox, so they must also extend it.
 */
package com.obnetia.pos.jobprogrammingapp.feature.finisher;

import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.TrayOptionalValue;

import java.util.Hashtable;
import java.util.Observer;
import java.util.Vector;

public interface JFinisherCheckBox {

    public int getStatus(JobData m_jobData, String m_ticketKeyNumber,
            Vector m_SupportedModelsList);

    public String getJobTicketKey();

    public void updateValue();

    public void setDefaultValueChangeEvent(Hashtable defaultTicketValuesHashtable);

    public Object getComponentDefaultValue();

    public String getDataType();

    public TrayOptionalValue getTray();

    /**
     * The abstract modifier is implicit for interface methods, so this declaration behaves like
     * the others.
     */
    public abstract int getOrderValue();

    public String getLabelText();

    public String getImageDisplayValue();

    public void SetView(JobData jobData);

    public void updateView(Hashtable defaultTicketValuesHashtable);

    public void setValue(Object object);

    public void addItem(Object object);

    public void registerObserve(Observer observer);

    
    public void clearComponent();

}
