/*
 * Contract for a finisher drop-down widget bound to a job ticket key. It carries the same members
 * as the check-box contract, plus removeItem. setPunchConfigurationOption casts implementations to
 * JComboBox and fills them through addItem with WidgetInfo items, so implementations must accept
 * both.
 */
package com.obnetia.pos.jobprogrammingapp.feature.finisher;

import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.TrayOptionalValue;

import java.util.Hashtable;
import java.util.Observer;
import java.util.Vector;

public interface JFinisherComboBox {

    public String getJobTicketKey();

    public TrayOptionalValue getTray();

    public int getOrderValue();

    public void setDefaultValueChangeEvent(
            Hashtable defaultTicketValuesHashtable);

    public Object getComponentDefaultValue();

    public String getDataType();

    public String getLabelText();

    public int getStatus(JobData m_jobData, String m_ticketKeyNumber,
            Vector m_SupportedModelsList);

    public void SetView(JobData jobData);

    public void updateView(Hashtable defaultTicketValuesHashtable);

    /**
     * The value passed to setValue is typed as Object, so implementations decide what they accept.
     */
    public void setValue(Object obj);

    public void addItem(Object obj);

    public void removeItem(Object obj);

    public String getImageDisplayValue();

    public void registerObserve(Observer observer);

    public void clearComponent();
}
