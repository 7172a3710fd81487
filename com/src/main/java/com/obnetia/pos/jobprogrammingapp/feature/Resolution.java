/*
 * Provides a job-programming panel feature that lets the user pick a print resolution from a combo
 * box and keeps the two job properties PrintQualityHRes and PrintQualityWRes in step with that
 * choice. init fills the combo from the widget definitions listed under "Resolution". setView and
 * updateView select the item whose value matches the job's width value. A user selection writes
 * its value to both properties and fires a feature property change. m_loaded is cleared during
 * each load so that selections made by the code itself are not reported back as user edits.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetsUtils;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JComboBox;

public class Resolution
    extends SimpleGuiFeature {
  protected JComboBox m_resCombo;
  /**
   * Cached WidgetInfo entries for the combo; null until the first init call fetches them, then
   * reused by later init calls.
   */
  protected Vector m_resolutionWidgets;

  public Resolution() {
    m_resCombo = m_UIToolkit.createComboBox();
    m_resolutionWidgets = null;
    try {
      jbinit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Loads the GUI from the job data.
   *
   * @param data JobData
   * @return String
   */
  public String setView(JobData data) {
    // Clearing m_loaded makes resolutionSelected ignore the selection change made below; it is set
    // back to true even when loading throws, because the exception is caught.
    m_loaded = false;
    String res = "";
    try {
      if (data != null) {
        updatePrintQualityData(data);
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    m_loaded = true;
    return res;

  }

  /**
   * Updates the Print Quality Widget corresponding to the Resolution in the Data.
   *
   * @param resolutionValue The resolution value.
   */
  protected void updatePrintQualityGUI(Object resolutionValue) {
    // Only Float values are matched; any other type, or a value equal to no item, leaves the
    // current selection unchanged.
    if (resolutionValue instanceof Float) {
      for (int i = 0; i < m_resCombo.getItemCount(); i++) {
        WidgetInfo info = (WidgetInfo) m_resCombo.getItemAt(i);
        if (info.getValue().equals(resolutionValue)) {
          m_resCombo.setSelectedIndex(i);
          return;
        }
      }
    }
  }

  protected void updatePrintQualityData(Hashtable currentValues) {
    // Both casts expect Float entries under these keys; a missing key throws NullPointerException,
    // which updateView catches.
    float printQualityHRes = ((Float) currentValues.get("PrintQualityHRes")).floatValue();
    float printQualityWRes = ((Float) currentValues.get("PrintQualityWRes")).floatValue();
    // A mismatch is only printed; the width value alone decides which item is selected.
    if (printQualityHRes != printQualityWRes) {
      System.out.print(
          "updatePrintQualityData: The properties printQualityHRes !=printQualityWRes ");
    }
    updatePrintQualityGUI(new Float(printQualityWRes));
  }

  protected void updatePrintQualityData(JobData data) {
    Object printQualityHRes = data.getCurrentValue("PrintQualityHRes");
    Object printQualityWRes = data.getCurrentValue("PrintQualityWRes");
    // equals is called on the height value, so a missing height value throws, which setView
    // catches.
    if (! (printQualityHRes).equals(printQualityWRes)) {

      System.out.print(
          "updatePrintQualityData: The properties printQualityHRes !=printQualityWRes ");
    }
    updatePrintQualityGUI(printQualityWRes);
  }

  /**
   * Updates the GUI from the changed values.
   *
   * @param currentValues Hashtable
   * @return String
   */
  public String updateView(Hashtable currentValues) {
    m_loaded = false;
    String res = "";
    try {
      if (currentValues != null) {
        updatePrintQualityData(currentValues);
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    m_loaded = true;
    return res;
  }

  public Vector getFeatureKeyNames() {
    Vector resVector = new Vector();
    resVector.add("PrintQualityHRes");
    resVector.add("PrintQualityWRes");
    return resVector;
  }

  public static Vector getReportData(JTModel model, JobData data) {
    Vector resVector = new Vector();
    try {
      // The report shows only the height value; any failure is caught and an empty vector is
      // returned.
      Float printQualityHRes = ( (Float) data.getCurrentValue("PrintQualityHRes")).floatValue();
      ReportData reportData = new ReportData(m_resourceBundle.getString("Resolution_"),
                                             0);
      reportData.setValue(printQualityHRes.toString());
      resVector.addElement(reportData);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return resVector;
  }

  protected void jbinit() {

    FeaturePanel fp = new FeaturePanel(featureParamsPanel, m_resourceBundle);
    fp.addTitle("Resolution");
    fp.setLeftMargin(30);
    m_resCombo.setPreferredSize(new Dimension(100, m_UIToolkit.getComboBoxHeight()));
    fp.addComboBox("Resolution_", m_resCombo);
    // Every item event goes to resolutionSelected, which filters out the ones that are not user
    // selections.
    m_resCombo.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        resolutionSelected(e);
      }
    });
  }

  public void init(JTModel model) {
    m_loaded = false;
    // The widget list is fetched only once; each later init call just refills the combo from the
    // cached list.
    if (m_resolutionWidgets == null) {
      WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();
      m_resolutionWidgets = widgetsUtils.getWidgetsInfo("Resolution");
    }
    setResolutionValues();
    m_loaded = true;
  }

  protected void setResolutionValues() {
    // init calls this with m_loaded false, so item events fired while items are removed and added
    // are ignored.
    m_resCombo.removeAllItems();
    if (m_resolutionWidgets != null) {
      for (int i = 0; i < m_resolutionWidgets.size(); i++) {
        m_resCombo.addItem( (WidgetInfo) m_resolutionWidgets.elementAt(i));
      }
    }
  }

  void resolutionSelected(ItemEvent e) {
    // Changing the selection also fires DESELECTED for the old item; accepting only SELECTED
    // reports each change once.
    if (m_loaded && e.getStateChange() == ItemEvent.SELECTED) {
      java.util.Hashtable valuesChanged = new Hashtable();
      WidgetInfo info = (WidgetInfo) m_resCombo.getSelectedItem();
      if (info != null) {
        // Both keys receive the same value, so every selection sets equal height and width
        // resolution.
        valuesChanged.put("PrintQualityHRes", info.getValue());
        valuesChanged.put("PrintQualityWRes", info.getValue());
        fireFeaturePropertyChanged(valuesChanged);
      }
    }
  }

  /**
   * Sets the component names used for GUI test automation.
   */
  protected void setGuiTestablityNames() {
    m_resCombo.setName(JobProgrammingIDsDefs.resolutionComboBox.getID());
  }

  public String getTitle() {
    return this.getDisplayString("Resolution");
  }

  /**
   * Does nothing, so the current combo selection stays as it is.
   */
  public void clearView() {}

}
