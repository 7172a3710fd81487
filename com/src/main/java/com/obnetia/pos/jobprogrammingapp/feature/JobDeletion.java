/*
 * Builds the Job Deletion panel with two check boxes tied to two job values. Delete Printed Jobs
 * reflects bits of JobDeletionOperationType and is on when all OperationTypeMask bits are clear;
 * toggling it clears bits with OperationTypeYesMask or sets them with OperationTypeNoMask. Delete
 * Failed Jobs is on when DeletePolicy equals the DeletePolicyFailedJobs widget value, and it sends
 * that value or DeletePolicyNone. init must load the widget tables before setView, updateView or
 * the listeners act, and the static report methods repeat the same tests against the model's
 * tables.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JCheckBox;

public class JobDeletion extends SimpleGuiFeature {
  private JCheckBox deletePrintedCheckBox = m_UIToolkit.createCheckBox();
  private JCheckBox deleteFaildCheckBox = m_UIToolkit.createCheckBox();
  @SuppressWarnings("rawtypes")
  private Hashtable m_widgetsDEL_FAILValues = null;
  @SuppressWarnings("rawtypes")
  private Hashtable m_widgetsDEL_TYPEValues = null;

  /**
   * Last known operation type; the printed-jobs handler edits its bits and sends the whole value,
   * so it must hold the job's current value from setView or updateView.
   */
  private int m_operationType = 0;

  public JobDeletion() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  protected void setGuiTestablityNames()
  {
      deletePrintedCheckBox.setName(JobProgrammingIDsDefs.deleteCompleteCheckBox.getID());
      deleteFaildCheckBox.setName(JobProgrammingIDsDefs.deleteFailedCheckBox.getID());
  }
  @SuppressWarnings("rawtypes")
  public Vector getFeatureKeyNames() {
      Vector resVector = new Vector();
      resVector.add("JobDeletionOperationType");
      resVector.add("DeletePolicy");
      return resVector;
  }
  public String getTitle(){
      return m_resourceBundle.getString("Job_Deletion");
  }
  @SuppressWarnings("rawtypes")
  public void init(JTModel model) {
     m_widgetsDEL_FAILValues = model.getWidgetsValues("DeletionPolicy");
     m_widgetsDEL_TYPEValues = model.getWidgetsValues("JobDeletionOpTypeMask");
  }
  @SuppressWarnings({ "rawtypes", "unchecked" })
  public static Vector getReportData(JTModel model, JobData data) {
      Vector resVector = new Vector();
      // Printed row first, then failed; an exception stops the list where it stands and is dropped
      // silently.
      try{
        fillDeletePrintedReportData(model, data, resVector);
        fillDeleteFaliedReportData(model, data, resVector);
      }
      catch(Exception e){}
      return resVector;
  }
  @SuppressWarnings({ "unchecked", "rawtypes" })
protected static void  fillDeletePrintedReportData(JTModel model, JobData data,
                                                     Vector resVector) {
      Hashtable widgetsDEL_TYPEValues  = model.getWidgetsValues("JobDeletionOpTypeMask");
      int operationType = ((Integer)data.getCurrentValue("JobDeletionOperationType")).intValue();
     ReportData reportData = new ReportData(m_resourceBundle.getString("Delete_Printed_Jobs_"), 0);
     // Without the mask table the row is still added, only with no value set.
     if(widgetsDEL_TYPEValues != null)
     {
         int mask = ((Integer)widgetsDEL_TYPEValues.get("OperationTypeMask")).intValue();
         // E.g. a type of 4 with mask 2 gives 0, so On; with mask 4 it gives 4, so Off.
         boolean value = (operationType & mask) == 0;
         if (value)
         {
             reportData.setValue(m_resourceBundle.getString("On"));
         }
         else
         {
             reportData.setValue(m_resourceBundle.getString("Off"));
         }
     }
     resVector.addElement(reportData);
  }
  @SuppressWarnings({ "unchecked", "rawtypes" })
protected static void  fillDeleteFaliedReportData(JTModel model, JobData data,
                                                    Vector resVector){
     Hashtable widgetsValues  = model.getWidgetsValues("DeletionPolicy");
     Object value = data.getCurrentValue("DeletePolicy");
     ReportData reportData = new ReportData(m_resourceBundle.getString("Delete_Failed_Jobs_"), 0);
    // A null policy or missing table leaves the row without a value.
    if(value != null && widgetsValues != null)
    {
        boolean deleteFailed = (value.equals(widgetsValues.get("DeletePolicyFailedJobs")));
        if(deleteFailed)
        {
            reportData.setValue(m_resourceBundle.getString("On"));
        }
        else
        {
            reportData.setValue(m_resourceBundle.getString("Off"));
        }
    }
    resVector.addElement(reportData);
  }
  public String setView(JobData data) {
    String res = "";
    m_loaded = false;
    try {
      if(data != null) {
        Object value = data.getCurrentValue("DeletePolicy");
        // A null policy or missing table leaves the box as it was.
        if(value != null && m_widgetsDEL_FAILValues != null)
        {
            boolean delFailed = (value.equals(m_widgetsDEL_FAILValues.get("DeletePolicyFailedJobs")));
            deleteFaildCheckBox.setSelected(delFailed);
        }
        // Cached even without the mask table, so later toggles start from the job's value.
        m_operationType = ((Integer)data.getCurrentValue("JobDeletionOperationType")).intValue();
        if(m_widgetsDEL_TYPEValues != null)
        {
            int mask = ((Integer)m_widgetsDEL_TYPEValues.get("OperationTypeMask")).intValue();
            boolean delCompleted = (m_operationType & mask) == 0;
            deletePrintedCheckBox.setSelected(delCompleted);
        }
      }
    }
    catch(Exception e) {}
    m_loaded = true;
    return res;
  }
  @SuppressWarnings("rawtypes")
  public String updateView(Hashtable currentValues) {
    String res = "";
    m_loaded = false;
    try {
      if(currentValues != null) {
        // Only keys present in the table are applied, and each box changes only for its own key.
        if(currentValues.containsKey("DeletePolicy"))
        {

            Object value = currentValues.get("DeletePolicy");
            if(value != null && m_widgetsDEL_FAILValues != null)
            {
                boolean delFailed = (value.equals(m_widgetsDEL_FAILValues.get("DeletePolicyFailedJobs")));
                deleteFaildCheckBox.setSelected(delFailed);
            }
        }
        if(currentValues.containsKey("JobDeletionOperationType"))
        {
            // The cache is refreshed before the mask test so later toggles build on the new value.
            m_operationType = ((Integer)currentValues.get("JobDeletionOperationType")).intValue();
            if(m_widgetsDEL_TYPEValues != null)
            {
                int mask = ((Integer)m_widgetsDEL_TYPEValues.get("OperationTypeMask")).intValue();
                boolean delCompleted = (m_operationType & mask) == 0;
               deletePrintedCheckBox.setSelected(delCompleted);
            }
        }
      }
    }
    catch(Exception e){}
    m_loaded = true;
    return res;
  }

  void  deletePrintedCheckBox_itemStateChanged(ItemEvent e)
  {
    // Checking ANDs with the Yes mask and unchecking ORs with the No mask; e.g. type 0b0110 with
    // Yes mask 0b1001 becomes 0b0000, and type 0b0110 with No mask 0b0001 becomes 0b0111.
    if(m_loaded && (m_widgetsDEL_TYPEValues != null))
    {
      Hashtable valuesChanged = null;

      if(deletePrintedCheckBox.isSelected())
      {
          int mask = ((Integer)m_widgetsDEL_TYPEValues.get("OperationTypeYesMask")).intValue();
          m_operationType &= mask;
      }
      else
      {
          int mask = ((Integer)m_widgetsDEL_TYPEValues.get("OperationTypeNoMask")).intValue();
          m_operationType |= mask;
      }
      valuesChanged = new Hashtable();
      valuesChanged.put("JobDeletionOperationType", new Integer(m_operationType));
      fireFeaturePropertyChanged(valuesChanged);
    }
  }

  void  deleteFaildCheckBox_itemStateChanged(ItemEvent e)
  {
    // Sends the widget value for failed jobs or for none, without looking at the current policy.
    if(m_loaded && m_widgetsDEL_FAILValues != null)
    {
        Hashtable valuesChanged = new Hashtable();
        if(deleteFaildCheckBox.isSelected())
        {
            valuesChanged.put("DeletePolicy", m_widgetsDEL_FAILValues.get("DeletePolicyFailedJobs"));
        }
        else
        {
            valuesChanged.put("DeletePolicy", m_widgetsDEL_FAILValues.get("DeletePolicyNone"));
        }
        fireFeaturePropertyChanged(valuesChanged);
    }
  }


  private void jbInit() throws Exception {
    // Both listeners forward to handlers that act only with m_loaded set and the matching widget
    // table loaded.
    deletePrintedCheckBox.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        deletePrintedCheckBox_itemStateChanged(e);
      }
    });

    deleteFaildCheckBox.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        deleteFaildCheckBox_itemStateChanged(e);
      }
    });
    // Title and the two boxes are added in this order, with spacing between the boxes.
    FeaturePanel fp = new FeaturePanel(featureParamsPanel, m_resourceBundle);
    fp.addTitle("Job_Deletion");
    fp.addCheckBox("Delete_Printed_Jobs", deletePrintedCheckBox);
    fp.add(Box.createVerticalStrut(10));
    fp.addCheckBox("Delete_Failed_Jobs", deleteFaildCheckBox);
  }
}
