/*
 * Provides a fixed-size combo box that edits one finisher job-ticket setting for a tray and
 * component position, choosing among WidgetInfo items. A localized select placeholder is shown
 * when the stored value matches no item, and it is removed once a real choice is made or defaults
 * are collected. The m_loaded flag gates the item listener, so programmatic adds, removals and
 * placeholder selection do not notify observers. A user selection publishes the item's value with
 * the job ticket key. SetView must run before setValue, which reads FinisherTray from the stored
 * JobData.
 */
package com.obnetia.pos.jobprogrammingapp.feature.finisher.fcontrols.ibex;

import com.obnetia.ibex.ui.IBComboBox;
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

public class IBFinisherComboBox extends IBComboBox implements FinisherGenericComponent, JFinisherComboBox {

    private FinishersBuild m_finishersBuild = null;
    private TrayOptionalValue m_tray = null;
    private int m_componentLocation;
    private ComponentCommonUtils commonUtils = null;
    private String jobTicketKey = null;
    boolean m_loaded = true;
    ObservableDataType observable = new ObservableDataType();
    /**
     * One map reused for every notification; each selection overwrites its two entries in place.
     */
    HashMap observerDataTransfered = new HashMap();
    /**
     * Placeholder text shown when no item matches; it is compared by equals against the items and
     * the current selection.
     */
    String selectSTR = FinishersBuild.m_resourceBundle.getString
                                      ("Select_");
    JobData m_JobData=null;
    public IBFinisherComboBox(FinishersBuild finishersBuild, TrayOptionalValue tray, int componentLocation) {
        m_finishersBuild = finishersBuild;
        m_tray = tray;
        m_componentLocation = componentLocation;
        commonUtils = new ComponentCommonUtils(m_finishersBuild, this);
        init();
        setJobTicketKey();
        // Listener attached last, so selections made while building the component notify nobody.
        addListener();
    }

    private void init() {

        setDefaultValue();
        setSize();
    }

    private void setSize() {
        this.setPreferredSize(new Dimension(150, 21));

        this.setMinimumSize(new Dimension(150, 21));
        this.setMaximumSize(new Dimension(150, 21));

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

        // Selects the first item equal to the default attribute string; with no match the current
        // selection is kept.
        for (int i = 0; i < this.getItemCount(); i++) {
            if (this.getItemAt(i).equals(defaultValue)) {
                this.setSelectedIndex(i);
                return;
            }
        }

    }

    public void setDefaultValueChangeEvent(java.util.Hashtable valuesChanged) {
        // Drops the placeholder before reporting defaults, so it does not remain listed next to
        // the default value.
        this.removeItem(selectSTR);
        valuesChanged.put(getJobTicketKey(), getComponentDefaultValue());
    }

    public Object getComponentDefaultValue() {
        String jtValue = m_finishersBuild.getComponentAttribute(m_componentLocation, "defalut_value", m_tray);
        return jtValue;

    }

    public String getDataType() {
        return commonUtils.getDataType(m_componentLocation, m_tray);
    }

    public String getLabelText() {
       String  componentName = commonUtils.getComponentDisplayName(m_componentLocation, m_tray);
       if(componentName!=null)
       {
         return  componentName;
       }
       return "Value not exist";
    }

    /**
     * For punch components, checks that the job ticket value is one of the items.
     * Missing values are added to missingValues.
     * @return 0 on success, 1 if nothing is selected or the value is missing
     */
    public int getStatus(JobData data, String keyName, Vector missingValues) {

      if (!getDataType().equals("Punch")) {
        return 0;
      }

      boolean exists = false;
      String jtValue = (String) data.getCurrentValue(jobTicketKey);

      // A shown placeholder means no valid value is selected, which counts as a failure without
      // recording a missing value.
      if (this.getSelectedItem() instanceof String && selectSTR.equals((String) this.getSelectedItem())) {
        return 1;
      }

      for (int i = 0; i < this.getItemCount(); i++) {
        if (((WidgetInfo) this.getItemAt(i)).m_jtValue.equals(jtValue)) {
          return 0;
        }
      }
      // No item carries the job ticket value, so it is recorded for the caller and the check
      // fails.
      missingValues.add(jtValue);
      return 1;

    }
    public void SetView(JobData jobData){
        m_JobData=jobData;
      commonUtils.setView(m_componentLocation, m_tray, jobData);
    }
    public void updateView(java.util.Hashtable hash){
      commonUtils.updateView(m_componentLocation, m_tray, hash);
    }

    public void setValue(Object value) {
        boolean valueFound = false;

        // The loop does not stop at a match, so if several items carry the value the last one
        // stays selected.
        for (int i = 0; i < this.getItemCount(); i++) {

            if (this.getItemAt(i) instanceof WidgetInfo && ((WidgetInfo) this.getItemAt(i)).m_jtValue.equals(value)) {
               this.setSelectedIndex(i);
              valueFound=true;

            }
        }
          // The placeholder is only managed for the tray currently set as FinisherTray in the job
          // data; other trays leave it as it is.
          if(m_JobData.getCurrentValue("FinisherTray").toString().equals(getTray().getKeyValue()) ){
            if(!valueFound){
              // Show the select placeholder without notifying observers
              boolean isLoaded=m_loaded;
              // Removing first keeps a single placeholder and moves it to the end.
              this.removeItem(selectSTR);
              this.addItem(selectSTR);
              // addItem resets m_loaded to true, so it is cleared again here before selecting the
              // placeholder and then restored to its earlier value.
              this.m_loaded=false;
              this.setSelectedItem(selectSTR);
              this.m_loaded=isLoaded;
            }else
              this.removeItem(selectSTR);
          }
    }

  @Override
  public void addItem(Object object){
    // Adding to an empty combo box can select the new item and fire an item event, and clearing
    // the flag keeps that from reaching observers. The flag is then set to true regardless of its
    // earlier value.
    m_loaded=false;
    super.addItem(object);
     m_loaded=true;

  }
  @Override
  public void removeItem(Object object){
    // Saves and restores the flag so a removal inside a suppressed section keeps observers silent.
    boolean isLoaded=m_loaded;
    m_loaded=false;
    super.removeItem(object);
     m_loaded=isLoaded;

  }

    private void addListener() {
        this.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                if (m_loaded) {

                    jcombo_Item_State_Changed(e);
                }
            }
        });

    }

    private void jcombo_Item_State_Changed(java.awt.event.ItemEvent evt) {
        // Only SELECTED events are forwarded, so the DESELECTED event for the previous item is
        // ignored.
        if (m_loaded && evt.getStateChange() == ItemEvent.SELECTED) {
            // A real choice was made, so the placeholder is no longer needed, and removeItem
            // suppresses the events of the removal itself.
            this.removeItem(selectSTR);
            Object selected = evt.getItem();
            Object value = ((WidgetInfo) selected).getValue();
            observerDataTransfered.put("selectedValue", value);
            observerDataTransfered.put("JTKey", getJobTicketKey());
            observable.setDataChanged();
            observable.notifyObservers(observerDataTransfered);

        }
    }

    public String getImageDisplayValue() {
        // Returns null while nothing or the placeholder is selected, otherwise the selected item's
        // display name.
        if (this.getSelectedItem() != null && !selectSTR.equals(this.getSelectedItem().toString())) {
            return ((WidgetInfo) this.getSelectedItem()).m_name;
        }
        return null;
    }

    public void registerObserve(Observer observer) {
        observable.addObserver(observer);
    }

    /** Deleting all items from the combobox **/

    public void clearComponent() {
        this.removeAllItems();
    }
}
