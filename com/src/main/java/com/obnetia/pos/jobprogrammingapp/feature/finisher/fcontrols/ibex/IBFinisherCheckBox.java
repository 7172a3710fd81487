/*
 * Provides a check box that edits one finisher job-ticket setting for a tray and component
 * position. The constructor reads the label, the default state and the job ticket key through
 * ComponentCommonUtils and FinishersBuild. It attaches its item listener only after that. Two
 * WidgetInfo entries supplied through addItem map the checked and unchecked states to job ticket
 * values. setValue maps incoming values back to a state, and each later state change publishes the
 * matching value with the key to registered observers.
 */
package com.obnetia.pos.jobprogrammingapp.feature.finisher.fcontrols.ibex;

import com.obnetia.ibex.ui.IBCheckBox;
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

public class IBFinisherCheckBox extends IBCheckBox implements FinisherGenericComponent, JFinisherCheckBox {

    private FinishersBuild m_finishersBuild = null;
    private TrayOptionalValue m_tray = null;
    private int m_componentLocation;
    ComponentCommonUtils commonUtils = null;
    String jobTicketKey = null;
    String m_dataType = null;
    WidgetInfo selectedValue = null;
    WidgetInfo deSelectedValue = null;
    ObservableDataType observable = new ObservableDataType();

    boolean m_loaded = true;

    public IBFinisherCheckBox(FinishersBuild finishersBuild, TrayOptionalValue tray, int componentLocation) {

        m_finishersBuild = finishersBuild;
        m_tray = tray;
        m_componentLocation = componentLocation;
        commonUtils = new ComponentCommonUtils(finishersBuild, this);
        m_dataType = commonUtils.getDataType(componentLocation, m_tray);
        // Runs before addListener, so the initial selection made from the default attribute
        // reaches no item listener of this class.
        init();
        setJobTicketKey();
        addListener();
    }

    private void init() {
        initData();
        setDefaultValue();

    }

    /**
     * Returns 0 for every input, so this component never reports a missing or unset value.
     */
    public int getStatus(JobData data, String keyName, Vector missingValues) {

        return 0;
    }

    @Override
    public int getHeight() {
        // Fixed row height in pixels, independent of the text or font.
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
            this.setText(componentName);

        }
    }

    public void updateValue() {
    }

    private void setDefaultValue() {

        String defaultValue = m_finishersBuild.getComponentAttribute(m_componentLocation, "defalut_value", m_tray);
        // Checked unless the attribute is exactly "false": "true", "1" or any other text selects
        // the box.
        this.setSelected(!defaultValue.equals("false"));
        this.fireStateChanged();
    }

    /**
     * Adds this component's default under its job ticket key, so callers can gather defaults from
     * many components into one table.
     */
    public void setDefaultValueChangeEvent(java.util.Hashtable valuesChanged) {

        valuesChanged.put(getJobTicketKey(), getComponentDefaultValue());
    }

    public Object getComponentDefaultValue() {
        String defaultValue = m_finishersBuild.getComponentAttribute(m_componentLocation, "defalut_value", m_tray);
        Object returnVal = null;
        Integer valueInt = null;
        // A numeric attribute such as "3" becomes Integer 3, while anything else, such as "true",
        // stays the original String, so the result type follows the attribute text.
        try {
            valueInt = new Integer(defaultValue);
            returnVal = valueInt;
        } catch (NumberFormatException ex) {
            returnVal = defaultValue;
        }

        return returnVal;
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

        // Returns the selected entry's name only while checked; an unchecked box, or one with no
        // entries yet, shows "None".
        if (selectedValue != null) {
            return isSelected() ? selectedValue.m_name : "None";
        } else {
            return "None"; // Default value is None.
        }
    }

    public void SetView(JobData jobData) {
        commonUtils.setView(m_componentLocation, m_tray, jobData);
    }

    public void updateView(java.util.Hashtable hash) {
        commonUtils.updateView(m_componentLocation, m_tray, hash);
    }

    public void setValue(Object value) {
        // Without a configured selected entry there is nothing to compare the value against.
        if (selectedValue == null) {
            return;
        }

        // Integer and String values are compared against the two entries' job ticket values, and a
        // value that matches neither leaves the check state unchanged, e.g. 5 when the entries
        // hold 0 and 1.
        if (value instanceof Integer) {
            if (((Integer) value).intValue() == ((Integer) selectedValue.m_jtValue).intValue()) {
                setSelected(true);
            }
            if (((Integer) value).intValue() == ((Integer) deSelectedValue.m_jtValue).intValue()) {
                setSelected(false);
            }
        }
        if (value instanceof String) {
            if (((String) value).equals((String) selectedValue.m_jtValue)) {
                setSelected(true);
            }
            if (((String) value).equals((String) deSelectedValue.m_jtValue)) {
                setSelected(false);
            }

        }

    }

    // The first item added is the deselected value, the second the selected value.
    public void addItem(Object widgetInfo) {
        // A third call finds both entries filled and starts a new pair: after A, B, C the
        // deselected entry is C and the selected entry stays empty until a fourth call.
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
        // Sends the value of the entry matching the new state, so unchecking publishes the
        // deselected entry's value rather than nothing.
        HashMap observerDataTransfered = new HashMap();
        if (this.isSelected()) {
            observerDataTransfered.put("selectedValue", selectedValue.getValue());

        } else {
            observerDataTransfered.put("selectedValue", deSelectedValue.getValue());
        }
        observerDataTransfered.put("JTKey", getJobTicketKey());
        observable.setDataChanged();
        observable.notifyObservers(observerDataTransfered);
    }

    public void registerObserve(Observer observer) {
        observable.addObserver(observer);
    }

    public void clearComponent() {
    }
}
