/*
 * Provides a combo box of custom paper profiles, filled with WidgetInfo entries that WidgetsUtils
 * returns for "CustomPaperProfile". It translates between a job's stored value and the entry
 * shown. init fills the combo, and setView and updateView select the entry whose m_jtValue equals
 * the job's value. A user selection fires a change that carries the new profile value and an empty
 * PaperSetName. m_loaded is false while the code itself changes the selection, so
 * profileItemSelected does not report those changes as user edits. Labels come from a JTViewRes
 * bundle loaded once per class for the default locale.
 */
package com.obnetia.poleg.jobprogrammingapp.feature;

import com.obnetia.poleg.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.jobprogrammingapp.feature.FeaturePanel;
import com.obnetia.pos.jobprogrammingapp.feature.SimpleGuiFeature;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetsUtils;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JComboBox;

public class CustomPaperProfile extends SimpleGuiFeature {

    /**
     * Loaded in the static initializer; getReportData and getTitle both read it.
     */
    protected static ResourceBundle m_polegRes;
    protected JComboBox profilesComboBox;

    public CustomPaperProfile() {
        // The combo must exist before jbInit, which attaches its listener and places it in the
        // panel; a failure in jbInit is printed and construction continues.
        profilesComboBox = m_UIToolkit.createComboBox();
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the combo from scratch; a null collection leaves it empty and logs to stderr.
     */
    protected void setComboboxValues(Vector<WidgetInfo> widgetInfoCollection, JComboBox combobox) {
        combobox.removeAllItems();

        if (widgetInfoCollection != null) {
            for (int i = 0; i < widgetInfoCollection.size(); ++i) {
                combobox.addItem(widgetInfoCollection.elementAt(i));
            }
        } else {
            System.err.println("CustomPaperProfile :: setComboboxValues: Custom Paper Size Option list is Null");
        }
    }

    /**
     * These are the two keys that profileItemSelected writes.
     */
    public Vector<String> getFeatureKeyNames() {
        Vector<String> resVector = new Vector<String>();
        resVector.add("PaperSetName");
        resVector.add("CustomPaperProfile");
        return resVector;
    }

    /**
     * Returns null, not an empty vector, when CONFIG_CustomPaperFunction is false or any step
     * throws, for example a missing config value failing on booleanValue. Otherwise it returns one
     * entry titled Custom_profile.
     */
    public static Vector<ReportData> getReportData(JTModel model, JobData data) {

        Vector<ReportData> resVector = null;
        try {
            boolean m_display = ((Boolean) data.getCurrentValue("CONFIG_CustomPaperFunction")).booleanValue();
            if (m_display) {
                resVector = new Vector<ReportData>();

                ReportData reportData = new ReportData(m_polegRes.getString("Custom_profile"), 3);

                Object value = data.getCurrentValue("CustomPaperProfile");
                WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();
                // Reads WidgetsUtils directly because this static method has no combo to search;
                // if no widget matches, the report entry keeps no value.
                Vector<WidgetInfo> widgets = widgetsUtils.getWidgetsInfo("CustomPaperProfile");
                for (int i = 0; i < widgets.size(); i++) {
                    if (widgets.elementAt(i).m_jtValue.equals(value)) {
                        reportData.setValue(widgets.elementAt(i).toString());
                        break;
                    }
                }
                resVector.addElement(reportData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resVector;
    }

    public String getTitle() {
        return m_polegRes.getString("Custom_profile");
    }

    protected void setGuiTestablityNames() {
        profilesComboBox.setName(JobProgrammingIDsDefs.customProfileComboBox.getID());
    }

    static {
        m_polegRes = ResourceBundle.getBundle("com.obnetia.poleg.jobprogrammingapp.lang.JTViewRes", Locale.getDefault());
    }

    public void init(JTModel model) {
        m_loaded = false;
        try {
            WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();
            Vector<WidgetInfo> values = widgetsUtils.getWidgetsInfo("CustomPaperProfile");
            setComboboxValues(values, profilesComboBox);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Defaults the selection to the first profile before m_loaded is set again, so this
        // selection fires no change.
        profilesComboBox.setSelectedIndex(0);
        m_loaded = true;
    }

    /**
     * Returns the matched display text, or "" when data is null or no entry matches.
     */
    public String setView(JobData data) {
        Object value;
        m_loaded = false;
        String res = "";
        try {
            if (data != null) {
                value = data.getCurrentValue("CustomPaperProfile");
                res = setSelectedValue(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        m_loaded = true;
        return res;
    }

    /**
     * The first entry whose m_jtValue equals the value is selected; with no match the previous
     * selection stays and "" is returned.
     */
    public String setSelectedValue(Object value) {
        String res = "";
        for (int i = 0; i < profilesComboBox.getItemCount(); ++i) {
            WidgetInfo item = (WidgetInfo) profilesComboBox.getItemAt(i);
            if (item.m_jtValue.equals(value)) {
                profilesComboBox.setSelectedIndex(i);
                res = item.toString();
                break;
            }
        }
        return res;
    }

    public String updateView(Hashtable currentValues) {
        m_loaded = false;
        String res = "";
        try {
            if (currentValues != null && currentValues.containsKey("CustomPaperProfile")) {
                Object value = currentValues.get("CustomPaperProfile");
                setSelectedValue(value);
            }
            // Unlike setView, this returns whatever is selected after the attempt, even when the
            // value was absent or unmatched; an empty combo gives a null item, whose exception is
            // caught, and "" is returned.
            res = profilesComboBox.getSelectedItem().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        m_loaded = true;
        return res;
    }

    /**
     * Gives the display text for the job's value without touching the combo's selection.
     */
    public String getValue(JobData data) {
        String res = "";

        try {
            if (data != null) {

                Object value = data.getCurrentValue("CustomPaperProfile");
                for (int i = 0; i < profilesComboBox.getItemCount(); ++i) {
                    WidgetInfo item = (WidgetInfo) profilesComboBox.getItemAt(i);
                    if (item.m_jtValue.equals(value)) {
                        res = item.toString();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    void profileItemSelected(ItemEvent e) {
        if (m_loaded) {
            // A selection change raises both DESELECTED and SELECTED events; only the latter fires
            // a change.
            if (e.getStateChange() == ItemEvent.SELECTED) {
                WidgetInfo info = (WidgetInfo) e.getItem();
                Hashtable<String, Object> valuesChanged = new Hashtable<String, Object>();
                valuesChanged.put("CustomPaperProfile", info.getValue());
                // Clear the selected paper set name
                valuesChanged.put("PaperSetName", "");
                fireFeaturePropertyChanged(valuesChanged);
            }
        }
    }

    private void jbInit() throws Exception {
        profilesComboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                profileItemSelected(e);
            }
        });

        FeaturePanel fp = new FeaturePanel(featureParamsPanel, m_polegRes);
        fp.setLeftMargin(40);
        fp.addTitle("Custom_profile_options");
        fp.addComboBox("Custom_profile_", profilesComboBox, 180);
    }
}
