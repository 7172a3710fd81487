/*
 * Presents one finisher option as a fixed-size drop-down of WidgetInfo choices bound to a job
 * ticket key, and reports each user selection to observers registered through registerObserve. The
 * m_loaded flag gates the item listener: addItem, removeItem and setValue lower it while they
 * change the list, so programmatic edits send nothing. SetView must run before setValue, which
 * uses the stored JobData to decide whether to show a localized placeholder when an incoming value
 * matches no item. getStatus treats that placeholder, or an unmatched job value on Punch
 * components, as incomplete.
 */
package com.obnetia.pos.jobprogrammingapp.feature.finisher.fcontrols.kodak;

import com.obnetia.kdk.ui.KDComboBox;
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

/**
 * This class provides KDComboBox implementation of {@link
 * JFinisherComboBox}. Its items are {@link WidgetInfo}
 * objects; a "Select" placeholder item is shown while
 * the current job ticket value has no matching item.
 *
 */
public class KDFinisherComboBox extends KDComboBox implements FinisherGenericComponent,
        JFinisherComboBox {

    private FinishersBuild m_finishersBuild = null;

    private TrayOptionalValue m_tray = null;

    private int m_componentLocation;

    private ComponentCommonUtils commonUtils = null;

    private String jobTicketKey = null;
    boolean m_loaded = true;
    ObservableDataType observable = new ObservableDataType();
    /**
     * One map object is reused for every notification, so each event overwrites the same two
     * entries and observers always receive the same instance.
     */
    HashMap observerDataTransfered = new HashMap();
    /**
     * Read from FinishersBuild.m_resourceBundle during construction, so that bundle must be loaded
     * before any instance is created.
     */
    String selectSTR = FinishersBuild.m_resourceBundle.getString("Select_");
    /**
     * Stays null until SetView is called, and setValue dereferences it.
     */
    JobData m_JobData = null;

    /** creates an objects of this class
     * @param finishersBuild object
     * @param tray object
     * @param componentLocation int
     */
    public KDFinisherComboBox(FinishersBuild finishersBuild,
            TrayOptionalValue tray, int componentLocation) {

        this.m_finishersBuild = finishersBuild;
        this.m_tray = tray;
        this.m_componentLocation = componentLocation;
        commonUtils = new ComponentCommonUtils(m_finishersBuild, this);

        // Default selection and sizing happen before addListener, so they never reach observers.
        init();
        setJobTicketKey();
        addListener();
    }

    private void init() {
        setDefaultValue();

        setSize();
    }

    private void setSize() {
        // Preferred, minimum and maximum sizes are all 150 by 21 pixels, so layouts cannot stretch
        // or shrink the box.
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

    /** gets the tray of this component
     * @return TrayOptionalValue object
     */
    public TrayOptionalValue getTray() {
        return m_tray;
    }

    public int getOrderValue() {
        return m_componentLocation;
    }

    private void setDefaultValue() {


        Object defaultValue = getComponentDefaultValue();
        for (int i = 0; i < getItemCount(); i++) {
            // Selects the first item equal to the default attribute string and stops; with no
            // match the selection is left as it is.
            if (getItemAt(i).equals(defaultValue)) {
                setSelectedIndex(i);
                return;
            }

        }

    }

    public void setDefaultValueChangeEvent(Hashtable valuesChanged) {
        // Drops the placeholder before reporting the default value under this component's key.
        removeItem(selectSTR);
        valuesChanged.put(getJobTicketKey(), getComponentDefaultValue());

    }

    public Object getComponentDefaultValue() {


        String jtValue = m_finishersBuild.getComponentAttribute(m_componentLocation,
                "defalut_value", m_tray);

        return jtValue;
    }

    /** gets the string value of datatype
     * @return String value
     */
    public String getDataType() {
        return commonUtils.getDataType(m_componentLocation, m_tray);
    }

    public String getLabelText() {
        String componentName = commonUtils.getComponentDisplayName(m_componentLocation, m_tray);
        if (componentName != null) {
            return componentName;
        }
        return "Value not exist";
    }

    public int getStatus(JobData data, String keyName, Vector missingValues) {
        // Only Punch components are checked; every other data type always reports 0.
        if (!getDataType().equals("Punch")) {
            return 0;
        }
        boolean exists = false;
        String jtValue = (String) data.getCurrentValue(jobTicketKey);
        // Status 1 means incomplete; here the placeholder is still selected, so nothing is added
        // to missingValues.
        if (getSelectedItem() instanceof String && selectSTR.equals((String) getSelectedItem())) {
            return 1;
        }
        for (int i = 0; i < getItemCount(); i++) {
            if (((WidgetInfo) getItemAt(i)).m_jtValue.equals(jtValue)) {
                return 0;
            }
        }


        // Reached only when no item's m_jtValue equals the job's current value: a current value X
        // with items carrying Y and Z adds X to missingValues and returns 1.
        missingValues.add(jtValue);
        return 1;
    }

    public void SetView(JobData jobData) {
        m_JobData = jobData;
        commonUtils.setView(m_componentLocation, m_tray, jobData);


    }

    public void updateView(Hashtable hash) {
        commonUtils.updateView(m_componentLocation, m_tray, hash);
    }

    /** selects the item whose job ticket value matches the given value
     * @param value job ticket value
     */
    public void setValue(Object value) {


        boolean valueFound = false;


        // Every matching item is selected in turn, so when values repeat the last match wins.
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemAt(i) instanceof WidgetInfo
                    && ((WidgetInfo) getItemAt(i)).m_jtValue.equals(value)) {
                setSelectedIndex(i);
                valueFound = true;
            }

        }

        // Placeholder handling applies only when the job's current FinisherTray equals this
        // component's tray key; for other trays an unmatched value leaves the selection unchanged.
        if (m_JobData.getCurrentValue("FinisherTray").toString().equals(getTray().getKeyValue())) {
            if (!valueFound) {
                boolean isLoaded = m_loaded;
                // Removing before adding keeps a single placeholder in the list.
                removeItem(selectSTR);
                addItem(selectSTR);
                // addItem set m_loaded back to true, so the flag is lowered again to keep the
                // placeholder selection away from the listener and its WidgetInfo cast, and the
                // saved value is restored afterwards.
                m_loaded = false;
                setSelectedItem(selectSTR);
                m_loaded = isLoaded;

            } else {
                removeItem(selectSTR);

            }
        }
    }

    public void addItem(Object object) {
        // Sets the flag to true afterwards rather than restoring the earlier value, which is why
        // callers that need it kept false save and reset it themselves.
        m_loaded = false;
        super.addItem(object);
        m_loaded = true;
    }

    public void removeItem(Object object) {
        // Restores the earlier flag, so removals nested inside an already suppressed section stay
        // suppressed.
        boolean isLoaded = m_loaded;
        m_loaded = false;
        super.removeItem(object);
        m_loaded = isLoaded;
    }

    private void addListener() {
        addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                if (m_loaded) {
                    jcombo_Item_State_Changed(e);
                }
            }
        });
    }

    private void jcombo_Item_State_Changed(ItemEvent e) {

        if (m_loaded) {
            // Only SELECTED events notify, so the DESELECTED event for the previous item is
            // ignored; picking a real item also removes the placeholder.
            if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                removeItem(selectSTR);
                Object selected = e.getItem();

                // Assumes the selected item is a WidgetInfo; the placeholder String is only
                // selected while m_loaded is false.
                Object value = ((WidgetInfo) selected).getValue();

                observerDataTransfered.put("selectedValue", value);
                observerDataTransfered.put("JTKey", getJobTicketKey());

                observable.setDataChanged();
                observable.notifyObservers(observerDataTransfered);
            }

        }
    }

    public String getImageDisplayValue() {
        // Returns null when nothing or the placeholder is selected, and otherwise the item's
        // m_name.
        if (getSelectedItem() != null && !selectSTR.equals(getSelectedItem().toString())) {
            return ((WidgetInfo) getSelectedItem()).m_name;
        }
        return null;
    }

    public void registerObserve(Observer observer) {
        observable.addObserver(observer);
    }

    public void clearComponent() {
        removeAllItems();
    }
}
