/*
 * Shows two check boxes for the PDFOptimization and PSOptimization job keys and keeps them in step
 * with the job through the inherited boolean helpers. setView and updateView push stored values
 * into the boxes, and itemStateChanged reports user toggles once the inherited m_loaded flag is
 * set. getReportData produces the matching report rows. Exceptions on these paths are swallowed,
 * which leaves the view or report partly filled.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JCheckBox;

public class Optimizations extends SimpleGuiFeature implements ItemListener {

  private JCheckBox pdfOptimizationCheckBox = m_UIToolkit.createCheckBox();
  private JCheckBox psOptimizationCheckBox = m_UIToolkit.createCheckBox();

  public Optimizations() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public Vector getFeatureKeyNames() {
    Vector resVector = new Vector();
    resVector.add("PDFOptimization");
    resVector.add("PSOptimization");
    return resVector;
  }

  //Report methods
  public static Vector getReportData(JTModel model, JobData data) {
    // Report rows come out PS first and then PDF, matching the on-screen order set in jbInit.
    Vector resVector = new Vector();
    try {
      fillBooleanReportData(model, data, resVector, "PSOptimization",
          m_resourceBundle.getString("PS_Optimization_"));
      fillBooleanReportData(model, data, resVector, "PDFOptimization",
          m_resourceBundle.getString("PDF_Optimization_"));
    }
    catch (Exception e) {}
    return resVector;
  }

  @Override
  public String getTitle() {
    return getDisplayString("Optimizations");
  }

  @Override
  public String setView(JobData data) {
    String res = "";
    try {
      if (data != null) {
        setBooleanView(data, "PDFOptimization", pdfOptimizationCheckBox);
        setBooleanView(data, "PSOptimization", psOptimizationCheckBox);
      }
    }
    catch (Exception e) {}
    return res;
  }

  @Override
  public String updateView(Hashtable currentValues) {
    String res = "";
    try {
      if (currentValues != null) {
        // Only keys present in the map are applied, so a map holding just PSOptimization leaves
        // the PDF box untouched.
        if (currentValues.containsKey("PDFOptimization")) {
          updateBooleanView(currentValues, "PDFOptimization", pdfOptimizationCheckBox);
        }
        if (currentValues.containsKey("PSOptimization")) {
          updateBooleanView(currentValues, "PSOptimization", psOptimizationCheckBox);
        }
      }
    }
    catch (Exception e) {}
    return res;
  }

  public void itemStateChanged(ItemEvent e) {
    // Toggles are reported only while m_loaded is set; the event source picks the key, so clicking
    // the PS box fires PSOptimization.
    if (m_loaded) {
      if (e.getSource() == pdfOptimizationCheckBox) {
        fireBooleanCheckBox_itemStateChanged("PDFOptimization", e);
      }
      if (e.getSource() == psOptimizationCheckBox) {
        fireBooleanCheckBox_itemStateChanged("PSOptimization", e);
      }
    }
  }

  private void jbInit() throws Exception {
    // This feature is the single item listener for both boxes, and itemStateChanged tells them
    // apart by source.
    pdfOptimizationCheckBox.addItemListener(this);
    psOptimizationCheckBox.addItemListener(this);

    FeaturePanel fp = new FeaturePanel(featureParamsPanel, m_resourceBundle);

    fp.addTitle("Optimizations");
    // PS is placed above PDF, with a 10-pixel strut between the two rows.
    fp.addCheckBox("PS_Optimization_cb", psOptimizationCheckBox, 30);
    fp.add(Box.createVerticalStrut(10));
    fp.addCheckBox("PDF_Optimization_cb", pdfOptimizationCheckBox, 30);
  }

  @Override
  protected void setGuiTestablityNames() {
    pdfOptimizationCheckBox.setName(JobProgrammingIDsDefs.pdfOptimizationCheckBox.getID());
    psOptimizationCheckBox.setName(JobProgrammingIDsDefs.psOptimizationCheckBox.getID());
  }

}
