/*
 * Shows the APR feature panel: two radio buttons choose between high- and low-resolution images,
 * and an embedded AprEditorPanel edits the APR path and its two search flags. Job data enters
 * through setView or updateView, which cache the path and flags in fields and pass them to
 * setAprGui to refresh the radio buttons and the editor. User edits leave through the radio-button
 * handlers and aprPathInfoChanged, which send only the changed keys to fireFeaturePropertyChanged.
 * The constructor builds the editor through jbInit, and init must run before the radio buttons can
 * reflect or report a resolution.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

/**
 * The Feature Panel for the APR feature.
 */

public class Apr extends SimpleGuiFeature {
    // gui elements
    JRadioButton highResRadioButton = m_UIToolkit.createRadioButton();
    JRadioButton lowResRadioButton = m_UIToolkit.createRadioButton();
    @SuppressWarnings("unused")
    JRadioButton dummy1SRadioButton = m_UIToolkit.createRadioButton();
    ButtonGroup group = new ButtonGroup();

    /**
     * Maps the widget names "DisplayLowRes" and "DisplayHighRes" to the integers stored under the
     * single job key "DisplayLowRes". It stays null until init runs, and while it is null the
     * radio buttons neither follow the job data nor fire changes.
     */
    private Hashtable m_displayResWidgetsValues = null;
    /**
     * These three cached values persist across updateView calls that omit their keys.
     * aprPathInfoChanged compares against them so it reports only real differences.
     */
    private String m_aprPath = "";
    private boolean m_searchInputFolder = true;
    private boolean m_searchInputSubDir = true;

    private String m_hiresDisplayStr = "";
    private String m_lowresDisplayStr = "";

    /**
     * Protected and built by createAprEditorPanel, so a subclass can supply its own editor.
     */
    protected AprEditorPanel aprEditorPanel;

    /**
     * Stays null if the lookup in init fails.
     */
    String m_ServerName = null;

    /**
     * The Constructor
     */
    public Apr() {
        // Any failure while building the GUI is only printed, so the panel may be left partly
        // built.
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void setGuiTestablityNames(){
    	highResRadioButton.setName(JobProgrammingIDsDefs.highResRadioButton.getID());
    	lowResRadioButton.setName(JobProgrammingIDsDefs.lowResRadioButton.getID());
    }
    
    /**
     * @return a Vector of strings representing all the feature keys
     */
    public Vector getFeatureKeyNames() {
        Vector resVector = new Vector();
        resVector.add("DisplayLowRes");
        resVector.add("APRMask");
        resVector.add("AprPath");
        resVector.add("SearchSubDirs");
        resVector.add("SearchInputDir");

        return resVector;
    }

    /**
     * Builds the report rows. A resolution row is added only when both the job value and the
     * widget map exist. The path row is always added, with an empty value when AprPath is absent.
     * Any exception is swallowed, and the rows gathered so far are returned.
     */
    public static Vector getReportData(JTModel model, JobData data) {
        Vector resVector = new Vector();
        try {
            ReportData reportData = null;
            String title;
            String value;

            // Apr
            Integer displayRes = (Integer) data.getCurrentValue("DisplayLowRes");
            Hashtable widgetsValues = model.getWidgetsValues("DisplayRes");
            if ((displayRes != null) && (widgetsValues != null)) {
                title = m_resourceBundle.getString("Print_Using_");
                // Only a match with the low-resolution widget value counts as low. Every other
                // integer is reported as high resolution.
                if (displayRes.equals(widgetsValues.get("DisplayLowRes"))) {
                    value = m_resourceBundle.getString("Low_Resolution_Images");
                } else {
                    value = m_resourceBundle.getString("High_Resolution_Images");
                }
                reportData = new ReportData(title, value, 0);
                resVector.addElement(reportData);
            }

            // APR Input folder path
            value = (String) data.getCurrentValue("AprPath");
            value = (value != null) ? APRPathInfo.getAprPathDisplayStr(value) : "";
            title = m_resourceBundle.getString("APR_Path_");
            reportData = new ReportData(title, value, 0);
            resVector.addElement(reportData);
        } catch (Exception exc) {
        }

        return resVector;
    }

    /**
     * Called before the GUI is populated, allows other initializations
     * 
     * @param model The JobTicket model
     */
    public void init(JTModel model) {
        // The widget map must be loaded before setView or updateView can select a radio button.
        m_displayResWidgetsValues = model.getWidgetsValues("DisplayRes");
        aprEditorPanel.setParentView(m_view);
        try {
            // If the lookup throws, the error is printed and m_ServerName stays null.
            m_ServerName = model.getResourcesParser().getServerName();

        } catch (Exception e) {
            System.err.println("Apr. Failed to get the server name.");
            e.printStackTrace();
        }
    }

    /**
     * @return the Panel Title
     */
    public String getTitle() {
        return m_resourceBundle.getString("APR");
    }

    /**
     * Sets the Feature Panel GUI with the values of the keys supported by this
     * panel in the Map stored on the JobData (if available)
     * 
     * @param data The JobData
     * @return a reportString for the feature, or the ticket. The String will be
     *         added to the report for this ticket, on the GUI.
     */
    public String setView(JobData data) {
        Object value = null;
        String res = "";

        try {
            if (data != null) {
                // update apr path
                if ((value = data.getCurrentValue("AprPath")) != null) {
                    m_aprPath = (String) value;
                }

                Integer displayRes = (Integer) data.getCurrentValue("DisplayLowRes");
                Integer mask = (Integer) data.getCurrentValue("APRMask");
                Boolean searchInputFolder = (Boolean) data.getCurrentValue("SearchInputDir");
                // Both search flags must be present. If one is missing, unboxing throws and the
                // catch swallows it, so setAprGui is skipped and "" is returned. Any path or flag
                // cached before the throw stays updated.
                m_searchInputFolder = searchInputFolder.booleanValue();

                Boolean searchInputSubDir = (Boolean) data.getCurrentValue("SearchSubDirs");
                m_searchInputSubDir = searchInputSubDir.booleanValue();

                res = setAprGui(m_searchInputFolder,  m_searchInputSubDir, m_aprPath, displayRes, mask);

            }
        } catch (Exception e) {
            // ignore
        }

        return res;
    }

    /**
     * Fired by JT when any of the values of the keys supported by the panel
     * changed on the JobData, and the event came from some other source then
     * this panel (i.e. change in the combo chooser, or when switching between
     * the tickets)
     * 
     * @param currentValues A Map of keys and their new values
     * @return a reportString for the feature, or the ticket. The String will be
     *         added to the report for this ticket, on the GUI.
     */
    public String updateView(Hashtable currentValues) {
        Boolean searchInputFolder;
        Boolean searchInputSubDir;
        String value;
        String res = "";

        try {
            if (currentValues != null) {
                Integer displayRes = null;
                Integer mask = null;

                // Absent keys leave the cached values in place and leave displayRes null. For
                // example, {"SearchSubDirs": false} changes only the sub-directory flag and
                // refreshes the editor with the cached path and folder flag. The radio buttons are
                // untouched and the result is "".
                if (currentValues.containsKey("AprPath")) {
                    if ((value = currentValues.get("AprPath").toString()) != null) {
                        m_aprPath = value;
                    }
                }

                if (currentValues.containsKey("DisplayLowRes")) {
                    displayRes = (Integer) currentValues.get("DisplayLowRes");
                }

                if (currentValues.containsKey("APRMask")) {
                    mask = (Integer) currentValues.get("APRMask");
                }
                
                if (currentValues.containsKey("SearchInputDir")) {
                    searchInputFolder = (Boolean) currentValues.get("SearchInputDir");
                    m_searchInputFolder = searchInputFolder.booleanValue();
                }

                if (currentValues.containsKey("SearchSubDirs")) {
                    searchInputSubDir = (Boolean) currentValues.get("SearchSubDirs");
                    m_searchInputSubDir = searchInputSubDir.booleanValue();
                }
                res = setAprGui(m_searchInputFolder,  m_searchInputSubDir, m_aprPath, displayRes, mask);
            }
        } catch (Exception e) {
        }
        return res;
    }


    /**
     * Selects the radio button matching displayRes and returns its display string. Calling
     * setSelected does not fire an ActionEvent, so this refresh does not echo back through the
     * radio-button handlers.
     */
    private String setAprGui(boolean searchInputFolder, boolean searchInputSubDir, String aprPath, Integer displayRes,
                             Integer mask) {
        // update display resolution
        String res = "";
        if ((displayRes != null) && (m_displayResWidgetsValues != null)) {
            if (displayRes.equals(m_displayResWidgetsValues.get("DisplayLowRes"))) {
                lowResRadioButton.setSelected(true);
                res = m_lowresDisplayStr;
            } else {
                highResRadioButton.setSelected(true);
                res = m_hiresDisplayStr;
            }
        }

        // The editor is refreshed even when the resolution is unknown.
        aprEditorPanel.setData(searchInputFolder,   searchInputSubDir, aprPath);

        return res;
    }


    public String getServerName() {
        return m_ServerName;
    }

    /**
     * Called by the AprEditorPanel when any of the APR Path info has changed
     */
    public void aprPathInfoChanged() {
        // Compares the editor's current values with the cached ones, updates the cache, and
        // collects only the keys that differ.
        APRPathInfo aprPathInfo = aprEditorPanel.getData();
        Hashtable valuesChanged = new Hashtable();
        if (!m_aprPath.equals(aprPathInfo.m_aprPath)) {
            m_aprPath = aprPathInfo.m_aprPath;
            valuesChanged.put("AprPath", m_aprPath);

        }

        if (m_searchInputFolder != aprPathInfo.m_enableInputFolder) {
            m_searchInputFolder = aprPathInfo.m_enableInputFolder;
            valuesChanged.put("SearchInputDir", new Boolean(m_searchInputFolder));
        }

        if (m_searchInputSubDir != aprPathInfo.m_searchInputSubDirs) {
            m_searchInputSubDir = aprPathInfo.m_searchInputSubDirs;
            valuesChanged.put("SearchSubDirs", new Boolean(m_searchInputSubDir));
        }

        // When nothing differs, the cached values are pushed back into the editor so its display
        // matches the cache again.
        if (!valuesChanged.isEmpty()) {
            fireFeaturePropertyChanged(valuesChanged);
        } else {
            aprEditorPanel.setData(m_searchInputFolder, m_searchInputSubDir, m_aprPath);
        }
    }

    /**
     * Writes the high-resolution widget value under the key "DisplayLowRes", because that one key
     * holds the resolution choice. It fires only after init has loaded the widget map.
     */
    void highResRadioButton_actionPerformed(ActionEvent e) {
        if (highResRadioButton.isSelected() && (m_displayResWidgetsValues != null)) {
            Hashtable valuesChanged = new Hashtable();
            valuesChanged.put("DisplayLowRes", m_displayResWidgetsValues.get("DisplayHighRes"));
            fireFeaturePropertyChanged(valuesChanged);
        }
    }

    void lowResRadioButton_actionPerformed(ActionEvent e) {
        if (lowResRadioButton.isSelected() && (m_displayResWidgetsValues != null)) {
            Hashtable valuesChanged = new Hashtable();
            valuesChanged.put("DisplayLowRes", m_displayResWidgetsValues.get("DisplayLowRes"));
            fireFeaturePropertyChanged(valuesChanged);
        }
    }

    /**
     * Called from the constructor through jbInit, so an override runs before any subclass field
     * initializers.
     */
    protected void createAprEditorPanel() {
    	aprEditorPanel = new AprEditorPanel(this);
    }

    private void jbInit() throws Exception {
        highResRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                highResRadioButton_actionPerformed(e);
            }
        });
        lowResRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                lowResRadioButton_actionPerformed(e);
            }
        });

        highResRadioButton.setText(m_resourceBundle.getString("High_Resolution_Images"));
        lowResRadioButton.setText(m_resourceBundle.getString("Low_Resolution_Images"));

        // FeaturePanel helps to fill the panel with UI elements
        FeaturePanel fp = new FeaturePanel(featureParamsPanel, m_resourceBundle);
        fp.setLeftMargin(90);

        fp.addTitle("APR");
        JRadioButton[] rb = { highResRadioButton, lowResRadioButton };
        // Replaces the group created at field initialization with the one that FeaturePanel builds
        // around both buttons.
        group = fp.addRadioButtonGroupWithLabel("Print_Using_", rb);

        fp.addSectionTitle("APR_Path");
        createAprEditorPanel();
        // Testability names are set after the editor is created and before it is added to the
        // panel.
        aprEditorPanel.setGuiTestablityNames();
        fp.add(aprEditorPanel);
        
    }
}
