/*
 * Presents one finisher option as a two-state check box bound to a job ticket key. The constructor
 * reads the display name, data type, key and default value from FinishersBuild through
 * ComponentCommonUtils, and applies the default before attaching its item listener. Callers then
 * supply two WidgetInfo items through addItem: first the unchecked value, then the checked value.
 * setValue maps incoming job ticket values onto the check state, and each state change sends the
 * matching WidgetInfo value with the key to observers registered through registerObserve.
 */
package com.obnetia.pos.jobprogrammingapp.feature.finisher.fcontrols.kodak;

import com.obnetia.kdk.ui.KDCheckBox;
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

/**
 * This class provides KDCheckBox implementation of {@link
 * JFinisherCheckBox}. It switches between two {@link
 * WidgetInfo} values: the first added item is the
 * deselected value, the second one the selected value.
 *
 */
public class KDFinisherCheckBox extends KDCheckBox implements FinisherGenericComponent,
        JFinisherCheckBox {

    private FinishersBuild m_finishersBuild = null;

    private TrayOptionalValue m_tray = null;

    private int m_componentLocation;

    ComponentCommonUtils commonUtils = null;

    String jobTicketKey = null;

    String m_dataType = null;

    /**
     * Set by the second addItem call; while it is null the box reports "None" and setValue does
     * nothing.
     */
    WidgetInfo selectedValue = null;

    /**
     * Set by the first addItem call, so it is non-null whenever selectedValue is.
     */
    WidgetInfo deSelectedValue = null;
    ObservableDataType observable = new ObservableDataType();
    boolean m_loaded = true;

    /** Creates an object of this class */
    public KDFinisherCheckBox(FinishersBuild finishersBuild,
            TrayOptionalValue tray, int componentLocation) {

        m_finishersBuild = finishersBuild;
        m_tray = tray;
        m_componentLocation = componentLocation;
        commonUtils = new ComponentCommonUtils(finishersBuild, this);
        m_dataType = commonUtils.getDataType(componentLocation, m_tray);
        // init runs before addListener, so applying the default selection here sends nothing to
        // observers.
        init();
        setJobTicketKey();
        addListener();


    }

    private void init() {
        initData();
        setDefaultValue();
    }

    public int getStatus(JobData data, String keyName, Vector missingValues) {
        return 0;
    }

    public int getHeight() {
        // Fixed row height in pixels, independent of font or text.
        return 21;
    }

    private void setJobTicketKey() {
        jobTicketKey = commonUtils.getJobTicketKey(m_componentLocation, m_tray);
    }

    public String getJobTicketKey() {
        return jobTicketKey;

    }

    private void initData() {
        String componentName = commonUtils.getComponentDisplayName(m_componentLocation, m_tray);
        if (componentName != null) {
            setText(componentName);
        }



    }

    public void updateValue() {
    }

    private void setDefaultValue() {
        String defaultValue = m_finishersBuild.getComponentAttribute(m_componentLocation,
                "defalut_value", m_tray);
        // Any attribute text other than the exact lowercase "false" checks the box, so "False" or
        // "0" leave it checked.
        setSelected(!defaultValue.equals("false"));

        // Notifies change listeners of the default state, since no item listener is attached yet
        // at this point.
        fireStateChanged();
    }

    public void setDefaultValueChangeEvent(Hashtable valuesChanged) {
        valuesChanged.put(getJobTicketKey(), getComponentDefaultValue());

    }

    public Object getComponentDefaultValue() {
        String defaultValue = m_finishersBuild.getComponentAttribute(m_componentLocation,
                "defalut_value", m_tray);
        Integer valueInt = null;
        // Numeric text is returned as an Integer and anything else as the raw String: "3" gives
        // Integer 3, while "true" gives "true".
        try {
            valueInt = new Integer(defaultValue);
            return valueInt;


        } catch (NumberFormatException ex) {
            return defaultValue;
        }

    }

    public String getDataType() {
        return commonUtils.getDataType(m_componentLocation, m_tray);
    }

    public TrayOptionalValue getTray() {
        return m_tray;
    }

    public int getOrderValue() {
        return m_componentLocation;
    }

    public String getLabelText() {
        return null;

    }

    public String getImageDisplayValue() {

        if (selectedValue != null) {
            // Only the checked state shows a named value; unchecked always displays "None".
            return isSelected() ? selectedValue.m_name : "None";
        } else {
            return "None";
        }

    }

    public void SetView(JobData jobData) {
        commonUtils.setView(m_componentLocation, m_tray, jobData);



    }

    public void updateView(Hashtable hash) {
        commonUtils.updateView(m_componentLocation, m_tray, hash);
    }

    public void setValue(Object value) {
        if (selectedValue == null) {
            return;
        }

        // Integer input is compared by int value with each stored m_jtValue, which must then also
        // be an Integer; a value matching neither leaves the state unchanged.
        if (value instanceof Integer) {
            if (((Integer) value).intValue() == ((Integer) selectedValue.m_jtValue).intValue()) {
                setSelected(true);
            }
            if (((Integer) value).intValue() == ((Integer) deSelectedValue.m_jtValue).intValue()) {
                setSelected(false);
            }
        }

        // String input is matched with equals; if both items carry the same value, the deselected
        // check runs last and leaves the box unchecked.
        if (value instanceof String) {
            if (((String) value).equals((String) selectedValue.m_jtValue)) {
                setSelected(true);
            }
            if (((String) value).equals((String) deSelectedValue.m_jtValue)) {
                setSelected(false);
            }
        }
    }

    public void addItem(Object widgetInfo) {
        // A third item starts a new pair: adding A, B and C leaves C as the deselected value and
        // the selected value null until another item arrives.
        if (selectedValue != null) {
            deSelectedValue = null;
            selectedValue = null;
        }
        if (deSelectedValue == null) {
            deSelectedValue = (WidgetInfo) widgetInfo;

        } else {
            selectedValue = (WidgetInfo) widgetInfo;
        }

    }

    private void addListener() {
        addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                jCheck_Box_State_Changed(e);
            }
        });
    }

    private void jCheck_Box_State_Changed(ItemEvent e) {

        HashMap observerDataTransfered = new HashMap();
        // Sends the WidgetInfo value for the new state, not the check state itself; a fresh map is
        // built for every notification.
        if (isSelected()) {
            observerDataTransfered.put("selectedValue", selectedValue.getValue());
        } else {
            observerDataTransfered.put("selectedValue", deSelectedValue.getValue());

        }
        observerDataTransfered.put("JTKey", getJobTicketKey());

        // Marks the data as changed before notifying, so observers receive this map.
        observable.setDataChanged();
        observable.notifyObservers(observerDataTransfered);

    }

    public void registerObserve(Observer observer) {
        observable.addObserver(observer);
    }

    public void clearComponent() {

    }
}
