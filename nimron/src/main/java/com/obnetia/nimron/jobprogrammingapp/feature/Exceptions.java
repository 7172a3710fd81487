package com.obnetia.nimron.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleValue;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetsUtils;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.xml.parsers.ParserConfigurationException;

/**
 * Exceptions tab with DFA function and undefined paper stock support.
 */
public class Exceptions extends com.obnetia.pos.jobprogrammingapp.feature.Exceptions {

    /**
     * key->widget keyname, value->widget's jt values.
     */
    private Hashtable m_finisherWidgets;

    /**
     * DFA Label.
     */
    private JLabel m_dfaLabel;

    /**
     * DFA Combo Box.
     */
    private JComboBox m_dfaComboBox;

    /**
     * WidgetInfo entries of the DFA function widget.
     */
    private Vector m_dfaCollection;

    /**
     * DFA value selected by user needed for saves and setcurentvalues.
     */
    private String m_selectedDFA;

    /**
     * Undefined paper stock name.
     */
    protected String m_undefinedSTR = "undefined";

    /**
     * Whether the DFA finisher tray is selected, which enables the DFA widgets.
     */
    private boolean m_inlineCoatEnabled;

    // jt.properties key telling whether DFA exists
    private static final String JT_FEATURE_DFA_EXIST = "exceptions.exceptions.dfa.exist";

    /**
     * Return the feature key names, including the DFA related ones.
     *
     * @return vector of key names.
     */
    public Vector getFeatureKeyNames() {
        Vector resVector = super.getFeatureKeyNames();

        resVector.add("IGenFinisherTray");

        // DFA inline application
        String DFA_WidgetTag = "DFAFunction";
        resVector.add(DFA_WidgetTag);

        return resVector;
    }

    /**
     * Perform initialization that needs to be rerun each time the dialog box is opened.
     * Makes sure settings are reallocated from set view call, by clearing off the advanced values map.
     *
     * @param model table model.
     */
    public void init(JTModel model) {
        // The translated string is set before super.init so that any base-class fill that calls
        // setPaperStockValues appends the localized text.
        m_undefinedSTR = getDisplayString("Undefined");
        super.init(model);

        // Widget lookups are cached on first init and reused each time the dialog opens.
        if (m_finisherWidgets == null) {
            m_finisherWidgets = model.getWidgetsValues("FinisherTray");
        }

        if (m_dfaCollection == null) {
            WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();
            m_dfaCollection = widgetsUtils.getWidgetsInfo("DFAFunction");
        }

        // clear the advanced values so they are reloaded
        if (m_advancedValues != null) {
            // The advanced values are cleared on every open so that a previous session's DFA and
            // tray values are not saved into new rules.
            m_advancedValues.clear();
        }
    }

    /**
     * Initialize GUI elements programmatically.
     */
    protected void initGui() {

        // DFA Function
        m_dfaLabel = uit.createLabel();
        m_dfaComboBox = uit.createComboBox();

        m_dfaComboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                dfaComboBox_itemStateChanged(e);
            }
        });

        // The DFA controls are created before super.initGui, so they already exist if the base
        // setup triggers setMediaTypeGUI or coatingDependencies.
        super.initGui();

        // DFA functionality is Nimron specific
        if (isDFAShown()) {
            m_dfaLabel.setText(getDFALabelName());
            m_dfaLabel.setBounds(new Rectangle(15, 50, 70, uit.getComboBoxHeight()));
            m_dfaComboBox.setBounds(new Rectangle(95, 50, 200, uit.getComboBoxHeight()));

            northPanel.add(m_dfaLabel);
            northPanel.add(m_dfaComboBox);
        }

        // The north panel height is fixed at 185 to make room for the extra DFA row.
        northPanel.setPreferredSize(new Dimension(10, 185));
    }

    /**
     * Return the display string for the DFA label.
     *
     * @return Display string
     */
    protected String getDFALabelName() {
        return m_resourceBundle.getString("DFAFunction");
    }

    protected static boolean isDFAShown() {
        return getJTFeatureBooleanPropertyValue(JT_FEATURE_DFA_EXIST);
    }

    /**
     * Store or remove the DFA values in the advanced values and the rule value.
     *
     * @return true if the values changed
     */
    protected boolean doExtraLikeAdvanced(RuleProperties ruleProperties) {
        RuleValue ruleValue = ruleProperties.getRuleValue();

        boolean changed = false;

        if (m_advancedValues == null) {
            m_advancedValues = new Hashtable();
        }

        // Precondition: m_selectedDFA must be set by the add or apply handler before this runs,
        // otherwise this line throws a NullPointerException.
        if (!m_selectedDFA.equals(m_sameAsJobSTR)) {
            // if DFA Selected, we need to set the widget, then set
            // the Thermal Finisher tray value
            if (m_finisherWidgets.get("FinisherDFATray") != null) {
                m_advancedValues.put("IGenFinisherTray", m_finisherWidgets.get("FinisherDFATray"));
            }

            Object dfa_item = m_dfaComboBox.getSelectedItem();
            if (dfa_item instanceof WidgetInfo) {
                WidgetInfo dfa_widget = (WidgetInfo) dfa_item;
                String dfaValue = (String) dfa_widget.getValue();
                changed = true;
                m_advancedValues.put("DFAFunction", dfaValue);
            }

            // Values are copied into the rule only when a DFA is chosen. In that case the finisher
            // tray and the DFA function always travel together, so the rule carries both keys.
            ruleValue.getValuesHash().putAll(m_advancedValues);
        } else {
            // "Same as Job" selected: drop the DFA values
            if (m_advancedValues != null) {
                if (m_advancedValues.containsKey("IGenFinisherTray")) {
                    m_advancedValues.remove("IGenFinisherTray");
                    changed = true;
                }
                if (m_advancedValues.containsKey("DFAFunction")) {
                    m_advancedValues.remove("DFAFunction");
                    changed = true;
                }
                // The rule hash is touched only when a key was actually removed. Reverting to
                // "Same as Job" with nothing stored therefore reports no change.
                if (changed) {
                    ruleValue.getValuesHash().remove("IGenFinisherTray");
                    ruleValue.getValuesHash().remove("DFAFunction");
                }
            }
        }

        return changed;
    }

    /**
     * Lay out the widgets for the selected media type.
     */
    protected void setMediaTypeGUI() {
        m_loaded = false;

        mediaTypeComboBox.setSize(200, m_UIToolkit.getComboBoxHeight());

        Object selected_item = mediaTypeComboBox.getSelectedItem();

        if (selected_item == m_mediaTypePageRange) {
            duplexComnoBox.setVisible(false);
            duplexLabel.setVisible(false);
            insertsModeComboBox.setVisible(false);
            quantityLabel.setVisible(false);
            quantityTextField.setVisible(false);

            // Rows are stacked 30 pixels apart from this starting y. For example, with both paper
            // stock and DFA shown, the stock row is at 50, DFA at 80, and the advanced button at
            // 110.
            int y = 50;

            if (isPaperStockShown()) {
                paperSetsLabel.setLocation(15, y);
                paperSetsComboBox.setLocation(105, y);
                selectPaperStockButton.setLocation(315, y);
                y += 30;
            }

            if (isDFAShown()) {
                m_dfaLabel.setVisible(true);
                m_dfaComboBox.setVisible(true);
                m_dfaLabel.setLocation(15, y);
                m_dfaComboBox.setLocation(105, y);
                y += 30;
            }

            advancedButton.setLocation(105, y);
            advancedButton.setVisible(true);

            rangeTextField.setLocation(315, 20);
            rangeTextField.setSize(120, uit.getTextFieldHeight());
            rangeTextField.setEnabled(true);
            rangeTextField.setText("");

            if (isDFAShown()) {
                // reload the DFA choices
                setDFAComboBoxValues();
            }
        } else if ((selected_item == m_mediaTypeFrontCover) ||
                (selected_item == m_mediaTypeBackCover)) {
            duplexComnoBox.setVisible(true);
            duplexLabel.setVisible(true);
            insertsModeComboBox.setVisible(false);
            quantityLabel.setVisible(false);
            quantityTextField.setVisible(false);

            // Cover layouts start at 80 because the duplex row occupies the first line.
            int y = 80;

            if (isPaperStockShown()) {
                paperSetsLabel.setLocation(15, y);
                paperSetsComboBox.setLocation(105, y);
                selectPaperStockButton.setLocation(315, y);
                y += 30;
            }

            if (isDFAShown()) {
                m_dfaLabel.setVisible(false);
                m_dfaComboBox.setVisible(false);
            }

            advancedButton.setLocation(105, y);
            advancedButton.setVisible(false);

            rangeTextField.setLocation(305, 20);
            rangeTextField.setSize(120, uit.getTextFieldHeight());
            rangeTextField.setEnabled(false);
            duplexComnoBox.setSelectedIndex(0);

            // The range is fixed for covers: "1" marks the first page and "N" the last.
            if (selected_item == m_mediaTypeFrontCover) {
                rangeTextField.setText("1");
            } else {
                rangeTextField.setText("N");
            }

            if (isDFAShown()) {
                // reload the DFA choices
                setDFAComboBoxValues();
            }

            // The base "None" choice is offered only for back covers. Simplex is then preselected
            // in both cases.
            duplexComnoBox.removeAllItems();

            if (selected_item == m_mediaTypeBackCover) {
                duplexComnoBox.addItem(CoverPrintingNone);
            }

            duplexComnoBox.addItem(CoverPrintingSimplex);
            duplexComnoBox.addItem(CoverPrintingDuplex);

            duplexComnoBox.setSelectedItem(CoverPrintingSimplex);
        } else if (selected_item == m_mediaTypeInserts) {
            mediaTypeComboBox.setSize(160, m_UIToolkit.getComboBoxHeight());
            duplexComnoBox.setVisible(false);
            duplexLabel.setVisible(false);
            insertsModeComboBox.setVisible(true);
            quantityLabel.setVisible(true);
            quantityTextField.setVisible(true);

            int y = 80;

            if (isPaperStockShown()) {
                paperSetsLabel.setLocation(15, y);
                paperSetsComboBox.setLocation(105, y);
                selectPaperStockButton.setLocation(315, y);
                y += 30;
            }

            if (isDFAShown()) {
                m_dfaLabel.setVisible(true);
                m_dfaComboBox.setVisible(true);
                m_dfaLabel.setLocation(15, y);
                m_dfaComboBox.setLocation(105, y);
                y += 30;
            }

            advancedButton.setVisible(false);

            rangeTextField.setLocation(365, 20);
            rangeTextField.setSize(40, uit.getTextFieldHeight());
            rangeTextField.setEnabled(true);
            rangeTextField.setText("");

            quantityTextField.setText("1");

            if (isDFAShown()) {
                // reload the DFA choices
                setDFAComboBoxValues();
            }
        }

        // The add and apply buttons share one position, so only one of them is expected to be
        // visible at a time.
        addButton.setBounds(new Rectangle(getSize().width - 100, 155, 100, uit.getButtonHeight()));
        applyButton.setBounds(new Rectangle(getSize().width - 100, 155, 100, uit.getButtonHeight()));

        m_loaded = true;
    }

    /**
     * Enable the DFA widgets depending on the job's finisher tray, then set the view.
     *
     * @param data from the JobTicket.
     * @return key-value (JobTicketKeyName-DisplayName) pair i.e. values.
     */
    public String setView(JobData data) {
        // m_loaded is cleared so that enabling or disabling the widgets does not fire
        // dfaComboBox_itemStateChanged as a user edit.
        m_loaded = false;

        if (isDFAShown()) {
            // This throws if the job ticket has no IGenFinisherTray value. The DFA widgets stay
            // enabled only while the job's tray equals the FinisherDFATray widget value.
            m_inlineCoatEnabled = data.getCurrentValue("IGenFinisherTray").equals(
                    m_finisherWidgets.get("FinisherDFATray"));

            coatingDependencies(m_inlineCoatEnabled);
        }

        m_loaded = true;

        return super.setView(data);
    }

    /**
     * Track finisher tray changes for the DFA widgets.
     *
     * @param currentValues are the enabled values in the GUI
     * @return key-value (JobTicketKeyName-DisplayName) pair i.e. values
     */
    public String updateView(Hashtable currentValues) {
        m_loaded = false;

        // Only a finisher tray change in the current values re-evaluates the DFA enablement. For
        // any other change the previous m_inlineCoatEnabled state is kept.
        if (isDFAShown() && currentValues.containsKey("IGenFinisherTray")) {
            m_inlineCoatEnabled = currentValues.get("IGenFinisherTray")
                    .equals(m_finisherWidgets.get("FinisherDFATray"));

            coatingDependencies(m_inlineCoatEnabled);
        }

        m_loaded = true;

        return super.updateView(currentValues);
    }

    /**
     * Disable the DFA widgets when the DFA finisher tray is not used.
     */
    protected void coatingDependencies(boolean dfaFinisherSelected) {
        m_dfaLabel.setEnabled(dfaFinisherSelected);
        m_dfaComboBox.setEnabled(dfaFinisherSelected);
    }

    /**
     * Fill the DFA combobox with the DFA widget values and "Same as Job".
     */
    protected void setDFAComboBoxValues() {
        // m_loaded is cleared while the list is rebuilt, because removeAllItems and addItem fire
        // item events that would otherwise mark the advanced values changed.
        m_loaded = false;

        m_dfaComboBox.removeAllItems();

        if (m_dfaCollection != null) {
            int j;
            for (j = 0; j < m_dfaCollection.size(); j++) {
                m_dfaComboBox.addItem((WidgetInfo) m_dfaCollection.elementAt(j));
            }
        }

        // Set the "Same as Job" value last
        m_dfaComboBox.addItem(m_sameAsJobSTR);

        m_loaded = true;
    }

    /**
     * Reset/update gui for a specific rule.
     */
    protected void initDefault() {
        super.initDefault();
        if (isDFAShown()) {
            // restore the previously selected DFA
            if (m_selectedDFA != null) {
                setSelectedDFA(m_selectedDFA);
            }
        }
    }

    /**
     * Return jt object for the selected DFA value.
     */
    protected String getSelectedDFAFromGUI() {
        WidgetInfo selected_dfa = null;
        String jtValue = null;

        try {
            Object obj = m_dfaComboBox.getSelectedItem();

            if (obj instanceof WidgetInfo) {
                selected_dfa = (WidgetInfo) obj;

                if (selected_dfa != null) {
                    jtValue = (String) selected_dfa.getValue();
                }
            } else {
                // not a widget value, e.g. "Same as Job"
                jtValue = obj.toString();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return jtValue;
    }

    /**
     * Set the combobox with the required value.
     *
     * @param dfa is the value to display in GUI.
     */
    protected String setSelectedDFA(String dfa) {
        String value = "";

        // The null check guards the case where the "Same as Job" text has not been loaded yet.
        if ((null != m_sameAsJobSTR) && m_sameAsJobSTR.equals(dfa)) {
            m_dfaComboBox.setSelectedItem(m_sameAsJobSTR);

            value = m_sameAsJobSTR;
        } else {
            int index = findSelectedDFA(dfa);
            if (index > -1) {
                m_dfaComboBox.setSelectedIndex(index);
                value = m_dfaComboBox.getSelectedItem().toString();
            } else {
                // The placeholder is removed first so that repeated misses leave a single "select"
                // entry, always at the end of the list.
                m_dfaComboBox.removeItem(m_selectSTR);
                m_dfaComboBox.addItem(m_selectSTR);
                m_dfaComboBox.setSelectedItem(m_selectSTR);
            }
        }

        return value;
    }

    /**
     * Iterate through combo box until match rip string (widget keyname) found.
     *
     * @return combo value index, -1 if none
     */
    protected int findSelectedDFA(String dfa) {
        String itemJTValue = null;
        WidgetInfo item = null;
        int index = -1;

        try {
            for (int i = 0; i < m_dfaComboBox.getItemCount(); i++) {
                Object theObj = m_dfaComboBox.getItemAt(i);

                // Identity comparison skips the placeholder, but "Same as Job" is still cast to
                // WidgetInfo. That ClassCastException is swallowed by the catch, so a match must
                // lie before that entry or -1 is returned.
                if (theObj != m_selectSTR) {
                    item = (WidgetInfo) m_dfaComboBox.getItemAt(i);

                    itemJTValue = (String) item.getValue();

                    if (itemJTValue != null) {
                        if (itemJTValue.equals(dfa)) {
                            index = i;
                            break;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return index;
    }

    /**
     * Save the selected DFA before adding the rule.
     */
    protected void addButton_actionPerformed(ActionEvent e) {
        if (isDFAShown()) {
            // get the selected DFA from the GUI for additions and edits
            m_selectedDFA = getSelectedDFAFromGUI();
        }
        super.addButton_actionPerformed(e);
    }

    protected void applyButton_actionPerformed(ActionEvent e) {
        if (isDFAShown()) {
            // get the selected DFA from the GUI for additions and edits
            m_selectedDFA = getSelectedDFAFromGUI();
        }

        super.applyButton_actionPerformed(e);
    }

    /**
     * Store the advanced values.
     *
     * @param ruleProperties selected rule
     */
    protected void setAdvancedValues(RuleProperties ruleProperties, Hashtable rule_adv_hash) {
        // a DFA other than "Same as Job" is stored; otherwise the DFA values are removed
        if (m_selectedDFA != null && !m_selectedDFA.equals(m_sameAsJobSTR)) {
            // An existing tray value in the advanced hash is kept; the DFA tray is only a default
            // here.
            if (!rule_adv_hash.containsKey("IGenFinisherTray")) {
                rule_adv_hash.put("IGenFinisherTray", m_finisherWidgets.get("FinisherDFATray"));
            }

            // The select placeholder keeps the DFA value the rule already holds.
            if (!m_selectedDFA.equals(m_selectSTR)) {
                rule_adv_hash.put("DFAFunction", m_selectedDFA);
            }
        } else {
            // When no DFA applies, the keys are removed from both the incoming hash and the rule's
            // own hash. Otherwise the putAll below, or stale rule data, would keep the DFA
            // settings.
            Hashtable tmpHash = ruleProperties.getRuleValue().getValuesHash();
            // reset thermal values back to the base
            if (rule_adv_hash.containsKey("IGenFinisherTray")) {
                rule_adv_hash.remove("IGenFinisherTray");
            }
            if (tmpHash.containsKey("IGenFinisherTray")) {
                tmpHash.remove("IGenFinisherTray");
            }
            if (rule_adv_hash.containsKey("DFAFunction")) {
                rule_adv_hash.remove("DFAFunction");
            }
            if (tmpHash.containsKey("DFAFunction")) {
                tmpHash.remove("DFAFunction");
            }
        }
        RuleValue val = ruleProperties.getRuleValue();
        // These two keys are dropped before the merge so that only the advanced hash can
        // reintroduce them.
        val.getValuesHash().remove("CMYKOutputProfile");
        val.getValuesHash().remove("ImpositionOrientation");
        val.getValuesHash().putAll(rule_adv_hash);
    }

    /**
     * Display the previously set States in the table page range.
     */
    protected void setRowViewPageRangeExtra(Object range) {
        Vector ruleVector = (Vector) m_combineExtable.get(range);

        Object rule = null;
        if (ruleVector != null && ruleVector.size() > 0) {
            // single selection, so use the first rule
            RuleProperties firstRuleProp = (RuleProperties) ruleVector.firstElement();
            rule = firstRuleProp.getRuleValue();

            //getExtraValues from the rules value
            Hashtable advanced_hash = (Hashtable) ((RuleValue) rule).getValuesHash().clone();

            if (advanced_hash != null) {
                if (isDFAShown()) {
                    String dfaFunction = ((String) advanced_hash.get("DFAFunction"));

                    if (dfaFunction != null) {
                        setSelectedDFA(dfaFunction);
                    } else {
                        System.err.println("Exception:: setRowViewPageRangeExtra: DFA function in null");
                        setSelectedDFA(m_sameAsJobSTR);
                    }
                }
            }
        }
    }

    /**
     * Display the previously set States in the table inserts.
     * @param range ex.1-1
     */
    protected void setRowViewInsertsExtra(Object range) {
        Object m_currentRule;

        Vector ruleVector = (Vector) m_combineIntable.get(range);
        if (ruleVector != null && ruleVector.size() > 0) {
            // single selection, so use the first rule
            RuleProperties firstRuleProp = (RuleProperties) ruleVector.firstElement();
            m_currentRule = firstRuleProp.getRuleValue();

            //getExtraValues from the rules value
            Hashtable advanced_hash = (Hashtable) ((RuleValue) m_currentRule).getValuesHash().clone();

            if (advanced_hash != null) {
                if (isDFAShown()) {
                    String dfaFunction = ((String) advanced_hash.get("DFAFunction"));

                    if (dfaFunction != null) {
                        setSelectedDFA(dfaFunction);
                    } else {
                        System.err.println("Exception:: setRowViewInsertsExtra: DFA fuunction in null");
                        setSelectedDFA(m_sameAsJobSTR);
                    }
                }
            }
        }
    }

    /**
     * Add Undefined string to the paper stock combobox.
     *
     * @param valueList
     * @param defaultName
     */
    protected void setPaperStockValues(ValueList valueList, JComboBox ps_cb,
                                       String defaultName) {
        super.setPaperStockValues(valueList,
                ps_cb,
                defaultName);

        m_loaded = false;
        // The selection is captured before the item is added so it can be restored afterwards.
        // Adding an item to an empty combo box selects it, which would otherwise make "Undefined"
        // the default.
        Object selected_item = ps_cb.getSelectedItem();
        // "Undefined" is always appended last, after the stocks filled in by the base class.
        ps_cb.addItem(m_undefinedSTR);
        if (selected_item != null) {
            ps_cb.setSelectedItem(selected_item);
        }
        m_loaded = true;

    }


    /**
     * Show the previously set values.
     */
    protected void setSelectedPaperSet(String paper_set) {
        if (paper_set.equals(m_undefinedSTR)) {
            paperSetsComboBox.setSelectedItem(m_undefinedSTR);
        } else {
            super.setSelectedPaperSet(paper_set);
        }
    }

    /**
     * Do the names match.
     * Will merge Undefined string with undefined value in JobMaster.
     *
     * @param ups paper set
     * @return boolean
     */
    protected boolean isPaperSetMatchName(UPS ups,
                                          String setName) {
        boolean match = false;

        // Perform the simple lookup up first
        if (
                setName.equals(m_undefinedSTR) &&
                ups.getMediaName() == null
                ) { // Only undefined has a null value
            match = true;
        } else {
            match = setName.equals(ups.getMediaName());
        }

        return match;
    }

    /**
     * Set the ups property of a ruleproperties ruleValue.
     *
     * @param trayJTValue RIP string of tray
     * @param paper_set   will be undefined string when empty
     * @param rv          JobMaster ruleproperties ruleValue
     */
    protected void setPageRangeRuleValue(String trayJTValue,
                                         Object paper_set,
                                         RuleValue rv) {
        boolean ps_shown = isPaperStockShown();

        // undefined paper set is stored as a UPS without media name
        if (ps_shown &&
                paper_set != null &&
                paper_set instanceof String &&
                paper_set.equals(m_undefinedSTR)) {

            UPS ups = new UPS();

            try {
                ups.initData("UPS");
                ups.setMediaName(null);
                rv.setUPS(ups);
            }catch (ParserConfigurationException e) {
                e.printStackTrace();
            }
        }
        super.setPageRangeRuleValue(trayJTValue, paper_set, rv);
    }

    /**
     * Set the ups property of a ruleproperties ruleValue.
     *
     * @param ruleProperties JobMaster rule
     * @param trayJTValue    RIP string of tray
     * @param paper_set      will be undefined string when empty
     */
    protected void setRuleValue(RuleProperties ruleProperties,
                                String trayJTValue,
                                Object paper_set) {
        if (isPaperStockShown() &&
                paperSetsComboBox.getSelectedItem().
                        toString().equals(m_undefinedSTR)) {

            try {
                RuleValue rv = ruleProperties.getRuleValue();
                UPS paperSet = rv.getUPS ();

                // An existing UPS is reused so its other properties survive; only the media name
                // is cleared.
                if (paperSet == null) {
                    paperSet = new UPS();
                    paperSet.initData("UPS");
                }

                paperSet.setMediaName(null);

                rv.setUPS(paperSet);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.setRuleValue( ruleProperties,  trayJTValue,  paper_set);
    }

    /**
     * Run through the rule values and set the advanced and undefined paper stock values.
     *
     * @param ruleVector of selected rules from the page range table
     */
    protected void updateRulesValue(Vector ruleVector) {
        // The base update runs first, so the advanced and undefined-stock values below override
        // whatever it wrote into each rule.
        super.updateRulesValue(ruleVector);

        Object paper_set = null;
        boolean ps_shown = isPaperStockShown();

        if (ps_shown) {
            paper_set = paperSetsComboBox.getSelectedItem();
        }

        Enumeration enumer = ruleVector.elements();

        while (enumer.hasMoreElements()) {
            RuleProperties ruleProperties = (RuleProperties) enumer.nextElement();

            RuleValue rv = ruleProperties.getRuleValue();

            // if advanced attributes set the rulvalue with its kv
            if (advanced_changed) {
                setAdvancedValues(ruleProperties, m_advancedValues);
            }
            // undefined paper stock is stored as a UPS without media name
            if (
                    paper_set != null &&
                            paper_set.toString().equals(m_undefinedSTR)
                    ) {
                // A fresh UPS replaces any previous one, so the other stock properties of the rule
                // are dropped for undefined stock.
                UPS ups = new UPS();
                try {
                    ups.initData("UPS");
                    ups.setMediaName(null);
                    rv.setUPS(ups);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Overwritten to add support for undefined paper stock.
     *
     * @param ups properties object
     * @return ups descripton (media type media color etc)
     */
    protected String getUPSPresentation(UPS ups) {
        String rep = super.getUPSPresentation(ups);

        if (
                (rep == null || rep == "") &&
                        ups != null &&
                        ups.getMediaName() == null     // Undefined means null
                ) {
            rep = m_undefinedSTR;
        }

        return rep;
    }

    /**
     * Mark the advanced values changed when the user picks a DFA.
     */
    protected void dfaComboBox_itemStateChanged(ItemEvent e) {
        // Only events fired after loading count as user edits; programmatic fills run with
        // m_loaded cleared.
        if (m_loaded) {
            advanced_changed = true;
            updateEditing();
        }
    }

    /**
     * Report data from the base Exceptions feature.
     * @param model JTModel used to get the locale for translating table text.
     * @param data job data.
     */
    public static Vector getReportData(JTModel model, JobData data) {
        return com.obnetia.pos.jobprogrammingapp.feature.Exceptions.getReportData(model, data);
    }

}
