/*
 * Provides a Swing panel where the user picks one of four output trays, a DFA function when the
 * DFA tray is chosen, and per-set and per-page offsets when the stacker is chosen. Values flow in
 * from a job through setView(JobData) or from a changed-key table through updateView(Hashtable).
 * User edits flow out as tables of job keys passed to fireFeaturePropertyChanged. init(JTModel)
 * must run before the view is loaded, because it fills the maps that translate between model
 * tray/offset values and the localized combo entries. The shared m_loaded flag is cleared while
 * the code itself changes widgets, so the combo listeners do not echo those changes back. The
 * static getReportData builds report rows from a job without any panel.
 */
package com.obnetia.nimron.jobprogrammingapp.feature;

import com.obnetia.nimron.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.jobprogrammingapp.feature.SimpleGuiFeature;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.extensionpanels.SampleJobPanel;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.TrayOptionalValue;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetsUtils;
import com.obnetia.spire.javabase.utils.ui.STextFieldFilter;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;

/**
 * Observes its SampleJobPanel so that values chosen there reach the rest of the feature through
 * update.
 */
public class Finisher extends SimpleGuiFeature implements Observer {
    private static UIToolkit m_UIToolkit = UIToolkit.getUIToolkit();

    /**
     * Tray name handed to the SampleJobPanel through a TrayOptionalValue when the extension panel
     * is built in initComponents.
     */
    public static final String TRAY_FOR_EXTENSION_PANEL = "Stacker";

    private JLabel finisherSLabel;
    private JComboBox finisherSComboBox;
    private JLabel offsetSLabel;
    private JCheckBox setSCheckBox;
    private JTextField setSTextField;
    private JCheckBox pageSCheckBox;
    private JTextField pageSTextField;

    private JComboBox dfaSComboBox;
    private JLabel dfaSLabel;
    private SampleJobPanel m_extensionPanel;
    /**
     * Localized combo labels; selection handlers compare the selected item to these by equals, and
     * setSelectedFinisher selects them, so they are the combo's identity keys as well as its text.
     */
    private String m_sampleTray;
    private String m_stackerPalette;
    private String m_dfa;
    private String m_bypassTray;

    /**
     * Maps from model key names ("FinisherDFATray", "NoOffset", "SetOffset", ...) to the model's
     * own values; loaded once in init and null until then, in which case tray mapping and offset
     * updates are skipped.
     */
    private Hashtable m_finisherWidgets = null;
    private Hashtable m_finisherOffsetWidgets = null;
    /**
     * WidgetInfo entries for the DFA function list, loaded once in init and shown directly as
     * combo items.
     */
    private Vector m_dfaCollection = null;
    /**
     * Last set and page counts received from the model; updateNumSets and updateNumPages compare
     * the typed value to these so that an unchanged number fires nothing.
     */
    private Integer m_numSets = null;
    private Integer m_numPages = null;
    /**
     * Job facts copied in setView from NumberOfPages, NumberOfBooklets, CopiesNumber and
     * FullyRipped, each kept at its previous value when the job has no entry.
     */
    private int m_JobNumberOfPages = 0;
    private int m_JobNumberOfBooklets = 0;
    private int m_JobNumberOfCopies = 0;
    private boolean m_isVI = false; // Indicates if job is VI
    private int m_fullyRipped = 0;
    /**
     * Upper bound given to both text-field filters, with 1 as the lower bound.
     */
    public static final int MAX_NUM = 999999;
    /**
     * Page offset is enabled only when the set count equals this value; a larger set count resets
     * the page offset in updateNumSets.
     */
    public static final int NUM_SETS_FOR_PAGES_OFFSET = 1;
    protected ValueList m_finishersList = null;

    /**
     * Exceptions from building the widgets are printed rather than thrown, so construction always
     * returns an object even if the panel is incomplete.
     */
    public Finisher() {
        try {
            initComponents();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates all widgets through the shared UIToolkit, fills the tray combo with its four
     * localized labels, wires each widget to its handler, and adds the title separator above the
     * widget panel.
     */
    protected void initComponents() {

        finisherSLabel = m_UIToolkit.createLabel();
        finisherSComboBox = m_UIToolkit.createComboBox();
        offsetSLabel = m_UIToolkit.createLabel();
        setSCheckBox = m_UIToolkit.createCheckBox();
        setSTextField = m_UIToolkit.createTextField();
        pageSCheckBox = m_UIToolkit.createCheckBox();
        pageSTextField = m_UIToolkit.createTextField();
        dfaSComboBox = m_UIToolkit.createComboBox();
        dfaSLabel = m_UIToolkit.createLabel();

        // Each text field gets its own filter instance, installed as the field's document further
        // down, so both fields are limited by the same bounds independently.
        STextFieldFilter setFilter =
                new STextFieldFilter('1', 1, MAX_NUM);
        STextFieldFilter pageFilter =
                new STextFieldFilter('1', 1, MAX_NUM);

        m_sampleTray = getDisplayString("SampleTray");
        m_stackerPalette = getDisplayString("StackerPalette");
        m_dfa = getDisplayString("DFA");
        m_bypassTray = getDisplayString("BypassTray");
        // Item order here is the order shown to the user; the handlers match by label, not by
        // index, so reordering does not change behavior.
        finisherSComboBox.addItem(m_sampleTray);
        finisherSComboBox.addItem(m_stackerPalette);
        finisherSComboBox.addItem(m_dfa);
        finisherSComboBox.addItem(m_bypassTray);
        finisherSLabel.setText(getDisplayString("Module_"));
        dfaSLabel.setText(getDisplayString("DFAFunction"));
        offsetSLabel.setText(getDisplayString("Finisher_Offset"));
        setSCheckBox.setText(getDisplayString("PerSet"));
        pageSCheckBox.setText(getDisplayString("PerPage"));
        setSpinnersModel();

        // Item events also fire for setSelectedItem calls made by the code;
        // finisherSComboBoxItemSelected ignores them while m_loaded is false.
        finisherSComboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                finisherSComboBoxItemSelected(e);
            }
        });

        dfaSComboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                dfaSComboBoxItemSelected(e);
            }
        });

        setSCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setSCheckBox_actionPerformed(e);
            }
        });

        // Both Enter and losing focus commit the typed number, and updateNumNets-style comparison
        // against m_numSets stops the second of the two from firing again.
        setSTextField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setSTextField_actionPerformed(e);
            }
        });
        setSTextField.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                setSTextField_leave(e);
            }
        });
        setSTextField.setDocument(setFilter);

        pageSCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                pageSCheckBox_actionPerformed(e);
            }
        });

        pageSTextField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                pageSTextField_actionPerformed(e);
            }
        });
        pageSTextField.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                pageSTextField_leave(e);
            }
        });
        pageSTextField.setDocument(pageFilter);

        // The extension panel reports its own selections through Observer callbacks, which arrive
        // in update.
        m_extensionPanel = new SampleJobPanel(m_resourceBundle, new TrayOptionalValue(TRAY_FOR_EXTENSION_PANEL, "", 0));
        m_extensionPanel.registerObserve(this);

        featureParamsPanel.setLayout(new BorderLayout());
        featureParamsPanel.add(m_UIToolkit.createTitledSeparator(m_resourceBundle.getString("Finishing_Title")), BorderLayout.NORTH);
        JPanel main = new JPanel();

        layoutFinisherWidjects(main);
        featureParamsPanel.add(main, BorderLayout.CENTER);

    }

    /**
     * Stacks one row per setting vertically; each row starts with a 110-pixel cell, either a
     * right-aligned label or an empty label, so checkboxes and combos line up in one column.
     */
    protected void layoutFinisherWidjects(JPanel parentPanel) {

        JPanel main = new JPanel();
        main.setLayout(new BoxLayout(main, BoxLayout.PAGE_AXIS));

        JPanel modulePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        finisherSLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        finisherSLabel.setPreferredSize(new Dimension(110, 18));
        finisherSComboBox.setPreferredSize(new Dimension(150, m_UIToolkit.getComboBoxHeight()));

        modulePanel.add(finisherSLabel);
        modulePanel.add(finisherSComboBox);

        JPanel dfaPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        dfaSLabel.setPreferredSize(new Dimension(110, 18));
        dfaSLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        dfaSComboBox.setPreferredSize(new Dimension(150, m_UIToolkit.getComboBoxHeight()));

        dfaPanel.add(dfaSLabel);
        dfaPanel.add(dfaSComboBox);

        JPanel offsetLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));

        offsetSLabel.setPreferredSize(new Dimension(110, 18));
        offsetSLabel.setHorizontalAlignment(SwingConstants.RIGHT);

        offsetLabelPanel.add(offsetSLabel);

        JPanel perSetPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));

        // Blank cell of the same 110-pixel width as the labels, indenting the checkbox under the
        // combos above.
        JLabel empty = new JLabel();
        empty.setPreferredSize(new Dimension(110, 18));


        setSCheckBox.setPreferredSize(new Dimension(115, m_UIToolkit.getCheckBoxHeight()));
        setSTextField.setPreferredSize(new Dimension(45, m_UIToolkit.getTextFieldHeight()));

        perSetPanel.add(empty);
        perSetPanel.add(setSCheckBox);
        perSetPanel.add(setSTextField);

        JPanel perPagePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));

        JLabel empty2 = new JLabel();
        empty2.setPreferredSize(new Dimension(110, 18));

        pageSCheckBox.setPreferredSize(new Dimension(115, m_UIToolkit.getCheckBoxHeight()));
        pageSTextField.setPreferredSize(new Dimension(45, m_UIToolkit.getTextFieldHeight()));

        perPagePanel.add(empty2);
        perPagePanel.add(pageSCheckBox);
        perPagePanel.add(pageSTextField);

        // add the panels into the parent
        modulePanel.setPreferredSize(new Dimension(FEATURE_DEF_SIZE.width, modulePanel.getPreferredSize().height));
        main.add(modulePanel);
        main.add(Box.createRigidArea(new Dimension(0, 5)));
        main.add(dfaPanel);
        main.add(offsetLabelPanel);

        main.add(perSetPanel);
        main.add(Box.createRigidArea(new Dimension(0, 5)));
        main.add(perPagePanel);

        // Width is fixed to the feature's default width while the height stays the panel's own
        // preferred height.
        m_extensionPanel.setPreferredSize(new Dimension(FEATURE_DEF_SIZE.width, m_extensionPanel.getPreferredSize().height));
        main.add(m_extensionPanel);

        parentPanel.add(main);
    }


    /**
     * Fills the tray map with fixed values so the panel can be shown by main without a model;
     * m_loaded is false while the map is replaced.
     */
    private void guiTEST() {

        m_loaded = false;

        m_finisherWidgets = new Hashtable();
        m_finisherWidgets.put("FinisherSampleTray", "Sample");
        m_finisherWidgets.put("FinisherStackTray", "Stack");
        m_finisherWidgets.put("FinisherDFATray", "DFA");
        m_finisherWidgets.put("FinisherBypassTray", "Bypass");

        m_loaded = true;
    }

    /**
     * Receives a HashMap from the extension panel: a "JTKey" entry is forwarded as a one-entry
     * change of that key to its "selectedValue", otherwise a "constrainsMessageEnabled" entry
     * shows or hides the constraint message; the panel is repainted in every case.
     */
    public void update(Observable o, Object arg) {

        Hashtable valuesChanged = new Hashtable();

        if (((HashMap) arg).get("JTKey") != null) {

            Object JTKey = ((HashMap) arg).get("JTKey");
            Object propertyValue = ((HashMap) arg).get("selectedValue");

            valuesChanged.put(JTKey, propertyValue);
            if (!valuesChanged.isEmpty()) {
                fireFeaturePropertyChanged(valuesChanged);
            }
        } else if (((HashMap) arg).get("constrainsMessageEnabled") != null) {
            setConstraintsMessages((HashMap) arg);
        }
        // even if there is noting to do , repaint!
        repaint();
    }

    /**
     * The "ConstraintMessage" value is a resource key, translated here through the resource bundle
     * before being shown.
     */
    private void setConstraintsMessages(HashMap arg) {
        // get the parameters
        Boolean isShowLabel = (Boolean) arg.get("constrainsMessageEnabled");
        if (isShowLabel) {
            String message = (String) arg.get("ConstraintMessage");
            String translatedMessage = m_resourceBundle.getString(message);
            showConstraintLabelText(true, translatedMessage);
        } else {
            showConstraintLabelText(false);
        }
    }

    /**
     * Shows widgets for the selected tray: stacker shows the offset rows, DFA shows the function
     * combo, and either shows the extension panel; nothing changes when no tray is selected.
     */
    private void guiDependencies() {

        boolean display;
        Object finisher = finisherSComboBox.getSelectedItem();

        if (finisher != null) {

            if (finisher.equals(m_stackerPalette))
                display = true;
            else
                display = false;
            // displayStackerInfo hides the extension panel for any tray other than the stacker, so
            // the visibility check below must come after it to show the panel again for DFA.
            displayStackerInfo(display);

            if (finisher.equals(m_dfa))
                display = true;
            else
                display = false;
            displayDFAInfo(display);

            if (finisher.equals(m_dfa) || finisher.equals(m_stackerPalette)) {
                m_extensionPanel.setVisible(true);
            } else {
                m_extensionPanel.setVisible(false);
            }
        }
    }


    /**
     * Besides showing or hiding the offset rows, recomputes whether the per-page controls can be
     * used.
     */
    private void displayStackerInfo(boolean stackerOn) {

        offsetSLabel.setVisible(stackerOn);
        setSCheckBox.setVisible(stackerOn);
        setSTextField.setVisible(stackerOn);
        pageSCheckBox.setVisible(stackerOn);
        pageSTextField.setVisible(stackerOn);
        m_extensionPanel.setVisible(stackerOn);

        // page offset is only available when the set offset is on and set to a single set
        boolean enablePages = setSCheckBox.isSelected() &&
                (!setSTextField.getText().equals("")) &&
                (Integer.parseInt(setSTextField.getText()) == NUM_SETS_FOR_PAGES_OFFSET);
        // For example, with the set checkbox ticked and the field reading "1" the page controls
        // are enabled and focusable; with "2" or an empty field they are disabled.
        pageSCheckBox.setFocusable(enablePages);
        pageSTextField.setFocusable(enablePages);
        pageSCheckBox.setEnabled(enablePages);
        pageSTextField.setEnabled(enablePages);

    }


    private void displayDFAInfo(boolean dfaOn) {

        dfaSComboBox.setVisible(dfaOn);
        dfaSLabel.setVisible(dfaOn);
    }


    /**
     * Returns the 15 job keys this feature reads or writes, in a fixed order.
     */
    public Vector getFeatureKeyNames() {

        Vector resVector = new Vector();

        // Key names from JT that used in the feature
        resVector.add("IGenFinisherTray");
        resVector.add("SetOffset");
        resVector.add("SetOffsetNumSets");
        resVector.add("WithinSetOffset");
        resVector.add("WithinSetNumPages");
        resVector.add("DFAFunction");
        resVector.add("Media_Name");
        resVector.add("NumberOfPages");
        resVector.add("NumberOfBooklets");
        resVector.add("CopiesNumber");
        resVector.add("DivideToBookletsNum");
        resVector.add("InpFileType");
        resVector.add("FullyRipped");
        resVector.add("Finisher");
        resVector.add("IsPrintSample");

        return resVector;
    }

    /**
     * Builds report rows from a job: a first row naming the tray, then for DFA the selected
     * function's row, and for the stacker one per-set and one per-page row holding either "No" or
     * the count; any exception is printed and the rows gathered so far are returned.
     */
    public static Vector getReportData(JTModel model, JobData data) {

        Vector resVector = new Vector();

        try {
            ReportData reportData = new ReportData(m_resourceBundle.getString("Finisher2"), 3);
            // The tray value is compared with the model's tray map; if the model has no map, an
            // empty vector is returned.
            Hashtable finisherWidgets = model.getWidgetsValues("FinisherTray");

            String finisher = (String) data.getCurrentValue("IGenFinisherTray");

            if (finisherWidgets != null) {
                if (finisher.equals(finisherWidgets.get("FinisherDFATray"))) {
                    reportData.setValue(m_resourceBundle.getString("DFA"));
                    resVector.addElement(reportData);

                    WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();
                    Vector dfaCollection = widgetsUtils.getWidgetsInfo("DFAFunction");
                    Object dfaFunction = data.getCurrentValue("DFAFunction");

                    // Setting i to the size ends the loop after the first matching function, so at
                    // most one function row is added.
                    for (int i = 0; i < dfaCollection.size(); i++) {
                        if (dfaFunction.equals(((WidgetInfo) dfaCollection.elementAt(i)).getValue())) {
                            reportData = new ReportData(m_resourceBundle.getString("DFAFunctionR"), 0);
                            reportData.setValue(((WidgetInfo) dfaCollection.elementAt(i)).toString());
                            resVector.addElement(reportData);
                            i = dfaCollection.size();
                        }
                    }

                } else if (finisher.equals(finisherWidgets.get("FinisherStackTray"))) {
                    reportData.setValue(m_resourceBundle.getString("StackerPalette"));
                    resVector.addElement(reportData);
                    Integer setOffset = (Integer) data.getCurrentValue("SetOffset");
                    Hashtable finisherOffsetWidgets = model.getWidgetsValues("FinisherOffset");

                    if (finisherOffsetWidgets != null) {
                        reportData = new ReportData(m_resourceBundle.getString("PerSetR"), 0);
                        // A set offset equal to the model's "NoOffset" value is reported as "No";
                        // any other value reports the SetOffsetNumSets count, e.g. an offset of
                        // every 3 sets shows "3".
                        if (setOffset.equals(finisherOffsetWidgets.get("NoOffset")))
                            reportData.setValue(m_resourceBundle.getString("No"));
                        else {
                            Integer numSets = (Integer) data.getCurrentValue("SetOffsetNumSets");
                            reportData.setValue(numSets.toString());
                        }
                        resVector.addElement(reportData);
                    }

                    Integer pagesOffset = (Integer) data.getCurrentValue("WithinSetOffset");

                    if (finisherOffsetWidgets != null) {
                        reportData = new ReportData(m_resourceBundle.getString("PerPageR"), 0);
                        if (pagesOffset.equals(finisherOffsetWidgets.get("NoOffset")))
                            reportData.setValue(m_resourceBundle.getString("No"));
                        else {
                            Integer numPages = (Integer) data.getCurrentValue("WithinSetNumPages");
                            reportData.setValue(numPages.toString());
                        }
                        resVector.addElement(reportData);
                    }
                } else if (finisher.equals(finisherWidgets.get("FinisherBypassTray"))) {
                    reportData.setValue(m_resourceBundle.getString("BypassTray"));
                    resVector.addElement(reportData);
                } else {
                    reportData.setValue(m_resourceBundle.getString("SampleTray"));
                    resVector.addElement(reportData);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resVector;
    }

    public String getTitle() {

        return m_resourceBundle.getString("Finisher2");
    }

    /**
     * Gives each interactive widget a fixed component name from JobProgrammingIDsDefs so it can be
     * looked up by name.
     */
    protected void setGuiTestablityNames() {
        // Set names to all the widgets
        finisherSComboBox.setName(JobProgrammingIDsDefs.finisherComboBox.getID());
        setSCheckBox.setName(JobProgrammingIDsDefs.setCheckBox.getID());
        setSTextField.setName(JobProgrammingIDsDefs.setTextField.getID());
        pageSCheckBox.setName(JobProgrammingIDsDefs.pageCheckBox.getID());
        pageSTextField.setName(JobProgrammingIDsDefs.pageTextField.getID());
        dfaSComboBox.setName(JobProgrammingIDsDefs.dfaComboBox.getID());

    }

    /**
     * Each cache is loaded from the model only when still null, so repeated calls keep the first
     * values; the DFA combo is filled only on the call that first loads the DFA list.
     */
    public void init(JTModel model) {

        if (m_finisherWidgets == null)
            m_finisherWidgets = model.getWidgetsValues("FinisherTray");

        if (m_finisherOffsetWidgets == null)
            m_finisherOffsetWidgets = model.getWidgetsValues("FinisherOffset");

        if (m_dfaCollection == null) {
            WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();
            m_dfaCollection = widgetsUtils.getWidgetsInfo("DFAFunction");
            setDFAComboboxValues();
        }
        m_extensionPanel.init(model);

        //Hide containts messages
        showConstraintLabelText(false);


    }

    /**
     * Reports incomplete only when no job is given and the set field is empty or the page checkbox
     * has no text; with a job it is always ready.
     */
    public int getStatus(JobData data, String keyName, Vector missingValues) {

        int res = GUI_FEATURE_STATUS_READY;

        if (data == null) {
            if (setSTextField.getText().length() == 0)
                res = GUI_FEATURE_STATUS_INCOMPLETE;
            else if (pageSCheckBox.getText().length() == 0)
                res = GUI_FEATURE_STATUS_INCOMPLETE;
        }

        return res;
    }

    public int getStatus(JobData data) {

        return GUI_FEATURE_STATUS_READY;
    }

    /**
     * Moves focus to the first widget that getStatus treats as empty, checking the set field
     * before the page checkbox.
     */
    public void setFocusNonValidItem() {

        if (setSTextField.getText().length() == 0)
            setSTextField.requestFocus();
        else if (pageSCheckBox.getText().length() == 0)
            pageSCheckBox.requestFocus();
    }

    /**
     * Loads every finisher value from the job into the widgets with m_loaded false, then
     * re-applies visibility; returns the tray's list display string, or an empty string if the job
     * or tray is missing.
     */
    public String setView(JobData data) {

        String res = "";
        m_loaded = false;

        try {

            if (data != null) {
                // Reads DivideToBookletsNum and the input type first; an exception here or later
                // is printed, skips the remaining updates, and m_loaded is still restored to true
                // below.
                setTerminology(data);

                // set finisher combo
                String finisher = (String) data.getCurrentValue("IGenFinisherTray");
                if (finisher != null) {
                    setSelectedFinisher(finisher);
                    res = getFinisherDisplayStr(finisher);
                }

                // set dfa combo
                Object dfaFunction = data.getCurrentValue("DFAFunction");
                if (dfaFunction != null)
                    setSelectedDFA(dfaFunction);

                // set set offset
                Integer setOffset = (Integer) data.getCurrentValue("SetOffset");
                // The checkbox is ticked for any offset value other than the model's "NoOffset"
                // value, and left as it was when either the value or the offset map is missing.
                if (setOffset != null && m_finisherOffsetWidgets != null) {
                    if (setOffset.equals(m_finisherOffsetWidgets.get("NoOffset")))
                        setSCheckBox.setSelected(false);
                    else
                        setSCheckBox.setSelected(true);
                }

                // set num sets
                m_numSets = (Integer) data.getCurrentValue("SetOffsetNumSets");
                setSTextField.setText(m_numSets.toString());

                // set number of pages
                if (data.getCurrentValue("NumberOfPages") != null) {
                    m_JobNumberOfPages = ((Integer) (data.getCurrentValue("NumberOfPages"))).intValue();
                }

                // set number of Booklets
                if (data.getCurrentValue("NumberOfBooklets") != null) {
                    m_JobNumberOfBooklets = ((Integer) (data.getCurrentValue("NumberOfBooklets"))).intValue();
                }
                if (data.getCurrentValue("CopiesNumber") != null) {
                    m_JobNumberOfCopies = ((Integer) (data.getCurrentValue("CopiesNumber"))).intValue();
                    System.out.println("number of copies is " + m_JobNumberOfCopies + "number of Pages is " +
                            m_JobNumberOfPages + "number of Booklets is " + m_JobNumberOfBooklets);
                }
                if (data.getCurrentValue("FullyRipped") != null) {
                    m_fullyRipped = ((Integer) (data.getCurrentValue("FullyRipped"))).intValue();
                }
                // set within set offset
                Integer pagesOffset = (Integer) data.getCurrentValue("WithinSetOffset");
                if (m_finisherOffsetWidgets != null && pagesOffset != null) {
                    if (pagesOffset.equals(m_finisherOffsetWidgets.get("NoOffset")))
                        pageSCheckBox.setSelected(false);
                    else
                        pageSCheckBox.setSelected(true);
                }
                m_numPages = (Integer) data.getCurrentValue("WithinSetNumPages");
                if (m_numPages != null) {
                    pageSTextField.setText(m_numPages.toString());
                }

                // The extension panel receives the same job so it can load its own keys before
                // visibility is recomputed.
                m_extensionPanel.setView(data);

                // Must run after the combo and offset values are set, because it reads the
                // selected tray and the set field text.
                guiDependencies();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        m_loaded = true;

        return res;
    }

    /**
     * Marks the job as VI when the job type or input file type matches the codes in isVIJob, or
     * when the job is split into booklets (DivideToBookletsNum above zero).
     */
    private void setTerminology(JobData data) {
        int splitBookletsNum = ((Integer) (data.getCurrentValue("DivideToBookletsNum"))).intValue();
        int type = data.getType();
        int inputFileType = 0;

        if (data.getCurrentValue("InpFileType") != null) {
            inputFileType = ((Integer) (data.getCurrentValue("InpFileType"))).intValue();
        }
        m_isVI = isVIJob(type, inputFileType) || splitBookletsNum > 0;
    }

    private void setSpinnersModel() {
        SpinnerModel model = new SpinnerNumberModel(1, 1, 1000000, 1);

        // no more spinners in this version
        model = new SpinnerNumberModel(1, 1, 1000000, 1);

    }

    /**
     * Applies only the keys present in the changed-value table, leaving other widgets as they are,
     * then refreshes the extension panel and visibility; returns the tray display string only when
     * the tray key was present.
     */
    public String updateView(Hashtable currentValues) {

        String res = "";
        m_loaded = false;

        try {
            if (currentValues != null) {
                if (currentValues.containsKey("IGenFinisherTray")) {
                    String finisher = (String) currentValues.get("IGenFinisherTray");
                    if (finisher != null) {
                        setSelectedFinisher(finisher);
                        res = getFinisherDisplayStr(finisher);
                    }
                }

                if (currentValues.containsKey("DFAFunction")) {
                    Object dfaFunction = currentValues.get("DFAFunction");
                    if (dfaFunction != null)
                        setSelectedDFA(dfaFunction);
                }

                if (currentValues.containsKey("SetOffset")) {
                    Integer setOffset = (Integer) currentValues.get("SetOffset");
                    if (m_finisherOffsetWidgets != null) {
                        if (setOffset.equals(m_finisherOffsetWidgets.get("NoOffset")))
                            setSCheckBox.setSelected(false);
                        else
                            setSCheckBox.setSelected(true);
                    }
                }

                if (currentValues.containsKey("SetOffsetNumSets")) {
                    // Storing the new count here lets updateNumSets recognize the same number as
                    // unchanged the next time focus leaves the field.
                    m_numSets = (Integer) currentValues.get("SetOffsetNumSets");
                    setSTextField.setText(m_numSets.toString());
                }

                if (currentValues.containsKey("WithinSetOffset")) {
                    Integer pagesOffset = (Integer) currentValues.get("WithinSetOffset");
                    if (m_finisherOffsetWidgets != null) {
                        if (pagesOffset.equals(m_finisherOffsetWidgets.get("NoOffset")))
                            pageSCheckBox.setSelected(false);
                        else
                            pageSCheckBox.setSelected(true);
                    }
                }

                if (currentValues.containsKey("WithinSetNumPages")) {
                    m_numPages = (Integer) currentValues.get("WithinSetNumPages");
                    pageSTextField.setText(m_numPages.toString());
                }

                // Called even when no tray key changed, so extension panel values and the
                // constraint message follow the currently selected tray.
                updatePanelsForSelectedTray(currentValues, null);
                guiDependencies();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        m_loaded = true;

        return res;
    }

    /**
     * For DFA or stacker the extension panel gets the changed values; for other trays the
     * constraint message is hidden, since a message left from an earlier tray no longer applies.
     */
    private void updatePanelsForSelectedTray(Hashtable currentValues, String selectedTray) {

        Object finisher = finisherSComboBox.getSelectedItem();


        if (finisher.equals(m_dfa) || finisher.equals(m_stackerPalette)) {
            m_extensionPanel.updateView(currentValues);
        } else { // user might change tray after constraint message appears
            // we need to hide sample job message if don't have trays that allows it
            showConstraintLabelText(false);
        }

    }

    /**
     * Returns the display string for the job's tray without touching the widgets; a null job gives
     * an empty string.
     */
    public String getValue(JobData data) {

        String res = "";
        try {
            if (data != null) {
                String value = (String) data.getCurrentValue("IGenFinisherTray");
                res = getFinisherDisplayStr(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;
    }

    /**
     * Empties only the two count fields; selections and checkboxes keep their state.
     */
    public void clearView() {

        setSTextField.setText("");
        pageSTextField.setText("");
    }

    // determines if job is VI job
    private static boolean isVIJob(int type, int inpFileType) {
        boolean Res = false;

        if (type == 25 || type == 18 || type == 19 || type == 24) {
            Res = true;
        }
        if (inpFileType == 18 || inpFileType == 19 || inpFileType == 25 || inpFileType == 24) {
            Res = true;
        }
        return Res;
    }

    /**
     * Items are WidgetInfo objects, so the combo shows their string form while setSelectedDFA and
     * the selection handler use getValue.
     */
    protected void setDFAComboboxValues() {
        // Cleared so that removing and adding items does not send DFA changes to the model.
        m_loaded = false;
        dfaSComboBox.removeAllItems();

        if (m_dfaCollection != null) {
            for (int i = 0; i < m_dfaCollection.size(); i++) {
                dfaSComboBox.addItem((WidgetInfo) m_dfaCollection.elementAt(i));
            }
        }

        m_loaded = true;
    }

    /**
     * Selects the first combo item whose value equals the given function; if none matches, the
     * current selection is kept.
     */
    private void setSelectedDFA(Object dfaFunction) {

        if (dfaFunction != null) {
            WidgetInfo item;
            for (int i = 0; i < dfaSComboBox.getItemCount(); i++) {
                item = (WidgetInfo) dfaSComboBox.getItemAt(i);
                if (dfaFunction.equals(item.getValue())) {
                    dfaSComboBox.setSelectedIndex(i);
                    return;
                }
            }
        }
    }

    /**
     * Maps a model tray value to its combo label, treating any value other than DFA, stacker or
     * bypass as the sample tray; with no tray map the selection is left unchanged.
     */
    private void setSelectedFinisher(String finisher) {

        String res = "";
        if (m_finisherWidgets != null) {
            if (finisher.equals(m_finisherWidgets.get("FinisherDFATray"))) {
                finisherSComboBox.setSelectedItem(m_dfa);
            } else if (finisher.equals(m_finisherWidgets.get("FinisherStackTray"))) {
                finisherSComboBox.setSelectedItem(m_stackerPalette);
            } else if (finisher.equals(m_finisherWidgets.get("FinisherBypassTray"))) {
                finisherSComboBox.setSelectedItem(m_bypassTray);
            } else {
                finisherSComboBox.setSelectedItem(m_sampleTray);
            }
        }
    }

    /**
     * Same mapping as setSelectedFinisher, but stacker and sample return their "_ListDisplay"
     * strings instead of the combo labels, while DFA and bypass return the combo labels; with no
     * tray map the result is an empty string.
     */
    public String getFinisherDisplayStr(String finisher) {

        String res = "";
        if (m_finisherWidgets != null) {
            if (finisher.equals(m_finisherWidgets.get("FinisherDFATray"))) {
                res = m_dfa;
            } else if (finisher.equals(m_finisherWidgets.get("FinisherStackTray"))) {
                res = getDisplayString("StackerPalette_ListDisplay");
            } else if (finisher.equals(m_finisherWidgets.get("FinisherBypassTray"))) {
                res = m_bypassTray;
            } else {
                res = getDisplayString("SampleTray_ListDisplay");
            }
        }

        return res;
    }

    /**
     * Ignores deselection events and events raised while the code itself loads values, so only a
     * user choice produces a change.
     */
    void finisherSComboBoxItemSelected(ItemEvent e) {

        if (m_loaded && e.getStateChange() == ItemEvent.SELECTED) {
            Hashtable valuesChanged = new Hashtable();

            // Every tray change turns print-sample off, whichever tray is chosen.
            valuesChanged.put("IsPrintSample", new Boolean(false));

            // Translates the selected label back to the model's tray value, adding no tray key if
            // the model map has no entry for it.
            Object finisher = e.getItem();

            if (finisher.equals(m_sampleTray) && m_finisherWidgets.get("FinisherSampleTray") != null) {
                valuesChanged.put("IGenFinisherTray", m_finisherWidgets.get("FinisherSampleTray"));
            } else if (finisher.equals(m_stackerPalette) && m_finisherWidgets.get("FinisherStackTray") != null) {
                valuesChanged.put("IGenFinisherTray", m_finisherWidgets.get("FinisherStackTray"));
            } else if (finisher.equals(m_dfa) && m_finisherWidgets.get("FinisherDFATray") != null) {
                valuesChanged.put("IGenFinisherTray", m_finisherWidgets.get("FinisherDFATray"));
            } else if (finisher.equals(m_bypassTray) && m_finisherWidgets.get("FinisherBypassTray") != null) {
                valuesChanged.put("IGenFinisherTray", m_finisherWidgets.get("FinisherBypassTray"));
            }

            // Leaving the stacker resets both offsets and turns the sample job off; e.g. choosing
            // DFA sends the DFA tray value, SetOffset and WithinSetOffset set to "NoOffset",
            // SampleJob false and IsPrintSample false.
            if (!finisher.equals(m_stackerPalette) && m_finisherOffsetWidgets != null) {
                valuesChanged.put("SetOffset", m_finisherOffsetWidgets.get("NoOffset"));
                valuesChanged.put("WithinSetOffset", m_finisherOffsetWidgets.get("NoOffset"));
                valuesChanged.put("SampleJob", new Boolean(false));
            }
            if (!valuesChanged.isEmpty()) {
                fireFeaturePropertyChanged(valuesChanged);
            }
        }
    }

    /**
     * Sends the value of the chosen WidgetInfo, not its display text, as the new DFAFunction.
     */
    void dfaSComboBoxItemSelected(ItemEvent e) {

        if (m_loaded && e.getStateChange() == ItemEvent.SELECTED) {
            WidgetInfo info = (WidgetInfo) e.getItem();
            Hashtable valuesChanged = new Hashtable();
            valuesChanged.put("DFAFunction", info.getValue());
            fireFeaturePropertyChanged(valuesChanged);
        }
    }

    /**
     * Sends the model's "SetOffset" or "NoOffset" value to match the tick; setSelected calls in
     * setView and updateView raise item events rather than action events, so this runs only on
     * user clicks.
     */
    void setSCheckBox_actionPerformed(ActionEvent e) {

        Hashtable valuesChanged = new Hashtable();

        if (setSCheckBox.isSelected()) {
            if (m_finisherOffsetWidgets != null && m_finisherOffsetWidgets.containsKey("SetOffset"))
                valuesChanged.put("SetOffset", m_finisherOffsetWidgets.get("SetOffset"));
        } else {
            if (m_finisherOffsetWidgets != null && m_finisherOffsetWidgets.containsKey("NoOffset"))
                valuesChanged.put("SetOffset", m_finisherOffsetWidgets.get("NoOffset"));
        }

        // Fires even when the offset map lacks the needed key, in which case an empty table is
        // sent.
        fireFeaturePropertyChanged(valuesChanged);
    }

    void setSTextField_actionPerformed(ActionEvent e) {

        updateNumSets();
    }

    void setSTextField_leave(FocusEvent e) {

        updateNumSets();
    }

    /**
     * Commits a typed set count that differs from m_numSets, turning the set offset on and, when
     * the count exceeds one, also switching the page offset off and resetting its page count to 1.
     */
    void updateNumSets() {

        Hashtable valuesChanged = new Hashtable();

        if (setSTextField.getText().length() > 0) {
            // For example, typing "3" when m_numSets is 1 sends SetOffset on, WithinSetOffset
            // "NoOffset", WithinSetNumPages 1 and SetOffsetNumSets 3; typing "1" sends only
            // SetOffset on and SetOffsetNumSets 1.
            Integer value = new Integer(setSTextField.getText());
            if (!value.equals(m_numSets)) {
                if (m_finisherOffsetWidgets != null && m_finisherOffsetWidgets.containsKey("SetOffset"))
                    valuesChanged.put("SetOffset", m_finisherOffsetWidgets.get("SetOffset"));
                if (value.intValue() > NUM_SETS_FOR_PAGES_OFFSET) {
                    if (m_finisherOffsetWidgets != null && m_finisherOffsetWidgets.containsKey("NoOffset"))
                        valuesChanged.put("WithinSetOffset", m_finisherOffsetWidgets.get("NoOffset"));
                    valuesChanged.put("WithinSetNumPages", new Integer(1));
                    pageSCheckBox.requestFocus(false);
                    pageSTextField.requestFocus(false);
                }
                valuesChanged.put("SetOffsetNumSets", value);
            }
        }

        if (!valuesChanged.isEmpty()) {
            fireFeaturePropertyChanged(valuesChanged);
        }
    }

    /**
     * Same pattern as the set checkbox but writes WithinSetOffset, reusing the model's "SetOffset"
     * value as the "on" state.
     */
    void pageSCheckBox_actionPerformed(ActionEvent e) {

        Hashtable valuesChanged = new Hashtable();

        if (pageSCheckBox.isSelected()) {
            if (m_finisherOffsetWidgets != null && m_finisherOffsetWidgets.containsKey("SetOffset"))
                valuesChanged.put("WithinSetOffset", m_finisherOffsetWidgets.get("SetOffset"));
        } else {
            if (m_finisherOffsetWidgets != null && m_finisherOffsetWidgets.containsKey("NoOffset"))
                valuesChanged.put("WithinSetOffset", m_finisherOffsetWidgets.get("NoOffset"));
        }

        fireFeaturePropertyChanged(valuesChanged);
    }

    void pageSTextField_actionPerformed(ActionEvent e) {

        updateNumPages();
    }

    void pageSTextField_leave(FocusEvent e) {

        updateNumPages();
    }

    /**
     * Commits a typed page count that differs from m_numPages and turns the page offset on with
     * it; an empty field or an unchanged number sends nothing.
     */
    void updateNumPages() {

        Hashtable valuesChanged = new Hashtable();

        if (pageSTextField.getText().length() > 0) {
            // For example, typing "4" when m_numPages is 2 sends WithinSetOffset set to the
            // model's "SetOffset" value and WithinSetNumPages 4.
            Integer value = new Integer(pageSTextField.getText());
            if (!value.equals(m_numPages)) {
                if (m_finisherOffsetWidgets != null && m_finisherOffsetWidgets.containsKey("SetOffset"))
                    valuesChanged.put("WithinSetOffset", m_finisherOffsetWidgets.get("SetOffset"));
                valuesChanged.put("WithinSetNumPages", value);
            }
        }

        if (!valuesChanged.isEmpty()) {
            fireFeaturePropertyChanged(valuesChanged);
        }
    }


    // Main function to test the panel

    public static void main(String[] args) {

        // Shows the panel alone in a 400 by 500 dialog, after applying the skin and filling the
        // tray map through guiTEST instead of a model.
        try {
            SkinManager.getInstance().setUI();
            JDialog dialog = new JDialog();
            Finisher finish = new Finisher();
            finish.initComponents();
            finish.guiTEST();
            dialog.setSize(400, 500);
            dialog.getContentPane().setLayout(new BorderLayout());
            dialog.getContentPane().add(finish, BorderLayout.CENTER);
            dialog.setVisible(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
