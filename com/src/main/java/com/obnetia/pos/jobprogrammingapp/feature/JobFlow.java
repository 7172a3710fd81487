/*
 * Shows the three job-flow choices as radio buttons and keeps the selection in step with the value
 * stored under the "JobFlow" key. init must run first, because it loads from the model the table
 * of widget values that every other instance method compares against or sends. setView and
 * updateView select the matching button: a value equal to the table's "SpoolStore" entry picks
 * spool-only, one equal to "ProcessStore" picks process-only, and any other non-null value picks
 * process-and-print. When the user picks a button, its handler sends that button's entry from the
 * same table as a feature change. getReportData applies the same mapping statically to build a
 * report line.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.JobTicketViewer;
import com.obnetia.pos.jobprogrammingapp.ReportData;

import java.awt.event.ActionEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

public class JobFlow extends SimpleGuiFeature {
    protected JRadioButton processPrintSRadioButton;
    protected JRadioButton processOnlySRadioButton;
    protected JRadioButton spoolOnlySRadioButton;
    protected ButtonGroup group;
    protected JRadioButton dummySRadioButton;
    
    /**
     * Widget-value table for "JobFlow", filled by init; while it is null the view methods return
     * "" and the button handlers fire nothing.
     */
    protected Hashtable m_widgetsValues;

    public JobFlow() {
        processPrintSRadioButton = m_UIToolkit.createRadioButton();
        processOnlySRadioButton = m_UIToolkit.createRadioButton();
        spoolOnlySRadioButton = m_UIToolkit.createRadioButton();
        group = new ButtonGroup();
        dummySRadioButton = m_UIToolkit.createRadioButton();  
        
        m_widgetsValues = null;

        // An exception here is printed and swallowed, so the constructor still returns even if the
        // buttons are only partly wired.
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected void setGuiTestablityNames() {
        processPrintSRadioButton.setName(JobProgrammingIDsDefs.processPrintRadioButton.getID());
        processOnlySRadioButton.setName(JobProgrammingIDsDefs.processOnlyRadioButton.getID());
        spoolOnlySRadioButton.setName(JobProgrammingIDsDefs.spoolOnlyRadioButton.getID());
    }

    /**
     * This feature owns exactly one job key, "JobFlow".
     */
    public Vector getFeatureKeyNames() {
        Vector resVector = new  Vector();
        resVector.add("JobFlow");
        return resVector;        
    }
    
    /**
     * Returns a one-element vector with the localized "Job_Flow_" caption. If the value or the
     * widget table is null, the entry is added with no value set. An exception thrown before
     * addElement leaves the vector empty.
     */
    public static Vector getReportData(JTModel model, JobData data) {
        Vector resVector = new  Vector();
        try {
            Object value = data.getCurrentValue("JobFlow");
            ReportData reportData = new ReportData(getDisplayString("Job_Flow_"),0);
            Hashtable widgetsValues = model.getWidgetsValues("JobFlow");
            if ((value != null) && (widgetsValues != null)) {
                // The two store entries are checked in turn; for example, a value equal to the
                // "ProcessStore" entry reports the "Job_Flow.Process" string.
                if (value.equals(widgetsValues.get("SpoolStore"))) {
                    reportData.setValue(getDisplayString("Job_Flow.Store"));
                } else if (value.equals(widgetsValues.get("ProcessStore"))) {
                    reportData.setValue(getDisplayString("Job_Flow.Process"));
                }else {
                    reportData.setValue(getDisplayString("Job_Flow.Print"));                
                }
            }
            resVector.addElement(reportData);
        } catch (Exception e) {;}    
        return resVector;   
    }
    
    public String getTitle() {
        return getDisplayString("Job_Flow");
    }

    /**
     * m_loaded stays false while the widget table is reloaded and is set back to true once all
     * three buttons are enabled again, whatever the mode.
     */
    public void init(JTModel model) {
        m_loaded = false;
        m_widgetsValues = model.getWidgetsValues("JobFlow");
        boolean m_VPMode = false;
        int mode = model.getMode();
        if (mode == JobTicketViewer.JOB_TICKET_EDIT_JT_TEMPLATE ||
            mode == JobTicketViewer.JOB_TICKET_EDIT_NEW_JT_TEMPLATE) {
            m_VPMode = true;
        }

        processPrintSRadioButton.setEnabled(true);
        processOnlySRadioButton.setEnabled(true);
        spoolOnlySRadioButton.setEnabled(true);
        m_loaded = true;
    }

    /**
     * Selects the button for the job's "JobFlow" value and returns that button's label. If data,
     * the value or the widget table is null, the selection is left untouched and "" is returned.
     */
    public String setView(JobData data) {
        String res = "";
        try {
            if (data != null) {
                Object value = data.getCurrentValue("JobFlow");
                if (value != null) {
                    if (m_widgetsValues != null) {
                        if (value.equals(m_widgetsValues.get("SpoolStore"))) {
                            spoolOnlySRadioButton.setSelected(true);
                            res = spoolOnlySRadioButton.getText();
                        } else if (value.equals(m_widgetsValues.get("ProcessStore"))) {
                            processOnlySRadioButton.setSelected(true);
                            res = processOnlySRadioButton.getText();
                        } else {
                            processPrintSRadioButton.setSelected(true);
                            res = processPrintSRadioButton.getText();
                        }
                    }
                }
            }
        } catch (Exception e) {}

        return res;    
    }

    /**
     * Same mapping as setView, but it reads the value from a change map and acts only when the map
     * contains the "JobFlow" key. Because setSelected does not fire ActionEvents, this update does
     * not trigger the button handlers or send the change back out.
     */
    public String updateView(Hashtable currentValues) {
        String res = "";
        try {
            if ((m_widgetsValues != null) && 
                (currentValues != null) && 
                currentValues.containsKey("JobFlow")) {
                Object value = currentValues.get("JobFlow");
                if (value != null) {
                    if (value.equals(m_widgetsValues.get("SpoolStore"))) {
                        spoolOnlySRadioButton.setSelected(true);
                        res = spoolOnlySRadioButton.getText();
                    } else if (value.equals(m_widgetsValues.get("ProcessStore"))) {
                        processOnlySRadioButton.setSelected(true);
                        res = processOnlySRadioButton.getText();
                    } else {
                        processPrintSRadioButton.setSelected(true);
                        res = processPrintSRadioButton.getText();
                    }
                }
            }
        } catch (Exception e) {;}

        return res;
    }

    /**
     * Runs on a click, but fires only if the button ends up selected. The change map carries the
     * table's "ProcessPrint" entry, and Hashtable.put throws if that entry is missing.
     */
    void processPrintSRadioButton_actionPerformed(ActionEvent e) {
        if (processPrintSRadioButton.isSelected()) {
            if (m_widgetsValues != null) {
                Hashtable valuesChanged = new Hashtable();
                valuesChanged.put("JobFlow",m_widgetsValues.get("ProcessPrint"));
                fireFeaturePropertyChanged(valuesChanged);
            }
        }
    }

    /**
     * Same as the print handler, but it sends the table's "ProcessStore" entry.
     */
    void processOnlySRadioButton_actionPerformed(ActionEvent e) {
        if (processOnlySRadioButton.isSelected()) {
            if (m_widgetsValues != null) {
                Hashtable valuesChanged = new Hashtable();
                valuesChanged.put("JobFlow",m_widgetsValues.get("ProcessStore"));
                fireFeaturePropertyChanged(valuesChanged);
            }
        }
    }

    /**
     * Same as the print handler, but it sends the table's "SpoolStore" entry.
     */
    void spoolOnlySRadioButton_actionPerformed(ActionEvent e) {
        if (spoolOnlySRadioButton.isSelected()) {
            if (m_widgetsValues != null) {
                Hashtable valuesChanged = new Hashtable();
                valuesChanged.put("JobFlow",m_widgetsValues.get("SpoolStore"));
                fireFeaturePropertyChanged(valuesChanged);
            }
        }
    }

    /**
     * Wires each button to its handler, sets the labels from the resource strings and lays the
     * buttons out in the feature panel under the "Job_Flow" title.
     */
    private void jbInit() throws Exception {
        processPrintSRadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                processPrintSRadioButton_actionPerformed(e);
            }});
        processOnlySRadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                processOnlySRadioButton_actionPerformed(e);
            }});
        spoolOnlySRadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                spoolOnlySRadioButton_actionPerformed(e);
            }});
        processPrintSRadioButton.setText(getDisplayString("Job_Flow.Print"));
        processOnlySRadioButton.setText(getDisplayString("Job_Flow.Process"));
        spoolOnlySRadioButton.setText(getDisplayString("Job_Flow.Store"));

        // Process-and-print is preselected so that one choice is shown before setView or
        // updateView supplies a value.
        processPrintSRadioButton.setSelected(true);

        FeaturePanel fp = new FeaturePanel(this.featureParamsPanel,m_resourceBundle);
        
        fp.setLeftMargin(13);
        
        fp.addTitle("Job_Flow");
        
        JRadioButton[] rb = {processPrintSRadioButton,
                             processOnlySRadioButton,
                             spoolOnlySRadioButton};

        // The group returned by the panel replaces the ButtonGroup created in the constructor.
        group = fp.addRadioButtonGroupWithLabel(null, rb);
    }
}
