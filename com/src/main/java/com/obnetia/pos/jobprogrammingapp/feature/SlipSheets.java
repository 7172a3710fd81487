/*
 * Builds and drives a Swing panel that sets slip sheets between copies: a check box, plus an
 * optional paper-set combo with a chooser button, a tray combo and a frequency field. Each
 * optional widget exists only when its static feature flag is on. init and updateOptionalValues
 * fill the combos from the model's option lists, and setView and updateView push job values into
 * the widgets. Each user edit builds a UPS from the current selections, puts it on a new
 * StockProperties made from the stored stock, and fires it under "SlipSheetStock"; frequency edits
 * fire "SlipSheetAfterXCopy" instead. m_loaded is cleared while the code itself changes widgets,
 * so those changes are not sent back as user edits. Static helpers build the report text from the
 * model and JobData alone, without the panel.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.resourcecenter.paperstocks.IPaperStocksDialog;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.TrayInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.utils.javautils.ReflectWrapper;
import com.obnetia.spire.javabase.utils.ui.STextFieldFilter;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * This bean allows the user to indicate slip sheets should be placed between copies and to select their paper stock,
 * tray and frequency.
 */
public class SlipSheets extends SimpleGuiFeature {

    // GUI Components
    protected JCheckBox m_slipSheetsChb; // check box YES/NO

    private JLabel m_paperSetLb;
    protected JComboBox m_paperSetCmb;
    protected JButton m_paperSetSelectBtn;

    protected JLabel m_traysLb;
    protected JComboBox m_traysCmb;
    /**
     * Feeder status list read in init; setComboboxValues passes it with m_trayWidgetsValues to
     * InterposerUtil.GetInterposer each time the tray combo is refilled.
     */
    ValueList m_feedersList = null;
    Hashtable m_trayWidgetsValues = null; // Tray selection widgets info from gui description
    private JLabel m_frequencyLb;
    private JTextField m_frequencyTxt;
    /**
     * Localized text placed as the first item of both combos; createSlipSheetUPSFromSelectedValues
     * recognises it by string equality, and setSelectedPaperSet and setSelectedTray select it by
     * value.
     */
    public String m_sameAsJobSTR = "";

    /**
     * Last stock received from setView or updateView; change events build a new StockProperties
     * from it with a fresh UPS, and this field is not reassigned by those events.
     */
    private StockProperties m_slipSheetStock = null;
    // features properties
    protected static final String JT_FEATURE_PAPER_SET_EXIST = "finishing.SlipSheet.PaperSet.exist";
    protected static final String JT_FEATURE_TRAY_EXIST = "finishing.SlipSheet.Tray.exist";
    protected static final String JT_FEATURE_FREQUENCY_EXIST = "finishing.SlipSheet.Frequency.exist";
    /**
     * These flags are static, so they are the same for every instance. When a flag is false,
     * jbInit leaves that widget's fields null, so code that may run with the flag off tests it
     * before touching them.
     */
    protected static boolean m_isPaperSetShown = true;
    protected static boolean m_isTraysShown = true;
    protected static boolean m_isFrequencyShown = true;
static {
        // Feature properties initialization
        m_isPaperSetShown = getJTFeatureBooleanPropertyValue(JT_FEATURE_PAPER_SET_EXIST);
        // Runs once when the class loads, before any constructor, so jbInit, layoutComponents and
        // getFeatureKeyNames all see the final flag values.
        m_isTraysShown = getJTFeatureBooleanPropertyValue(JT_FEATURE_TRAY_EXIST);
        m_isFrequencyShown = getJTFeatureBooleanPropertyValue(JT_FEATURE_FREQUENCY_EXIST);

    }

    public SlipSheets() {
        try {
            // jbInit must run first because layoutComponents adds the widgets it creates; an
            // exception is only printed, which can leave the panel partly built.
            jbInit();
            layoutComponents();

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Features' widgets & listeners initialization
     */
    protected void jbInit() {

        // Read before any combo is filled, because setComboboxValues uses this text as the first
        // item of both combos.
        m_sameAsJobSTR = m_resourceBundle.getString("Same_as_job");

        // SLIP SHEETS
        m_slipSheetsChb = m_UIToolkit.createCheckBox(m_resourceBundle.getString("Slip_Sheets_Between_Copies1"));
        // The item listener fires on programmatic setSelected calls too; slipSheetChb_itemListener
        // ignores it unless m_loaded is set, so setView and updateView do not echo the stored
        // value back.
        m_slipSheetsChb.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                slipSheetChb_itemListener(e);
            }
        });

        // paper set widgets
        if (m_isPaperSetShown) {
            // The m_loaded guard keeps the action events that JComboBox raises from addItem and
            // setSelectedItem during refills and setView from being taken as user choices.
            m_paperSetCmb = m_UIToolkit.createComboBox();
            m_paperSetCmb.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    if (m_loaded) {
                        paperSetCmb_actionListener(e);
                    }
                };
            });

            m_paperSetLb = m_UIToolkit.createLabel(m_resourceBundle.getString("Paper_set_"));

            // The "..." button opens the paper stock chooser handled by
            // paperSetSelect_actionListener.
            m_paperSetSelectBtn = m_UIToolkit.createButton("...");
            m_paperSetSelectBtn.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    if (m_loaded) {
                        paperSetSelect_actionListener(e);
                    }
                }
            });

        }

        // TRAY
        if (m_isTraysShown) {

            m_traysCmb = m_UIToolkit.createComboBox();
            m_traysCmb.addActionListener(new ActionListener() {

                @Override public void actionPerformed(ActionEvent e) {
                    if (m_loaded) {
                        traysCmb_actionListener(e);
                    }
                }
            });
            m_traysLb = m_UIToolkit.createLabel(m_resourceBundle.getString("Tray_"));
        }

        // FREQUENCY

        if (m_isFrequencyShown) {
            m_frequencyLb = m_UIToolkit.createLabel(m_resourceBundle.getString("Frequency_"));
            STextFieldFilter filter = new STextFieldFilter('1', 1L, 2147483647L);
            m_frequencyTxt = m_UIToolkit.createTextField();
            m_frequencyTxt.setDocument(filter);
            // Both Enter and focus loss call updateFrequency, so a number typed and then tabbed
            // away from is committed without pressing Enter.
            m_frequencyTxt.addActionListener(new ActionListener() {

                @Override public void actionPerformed(ActionEvent e) {

                    frequencySTextField_actionPerformed(e);
                }
            });
            m_frequencyTxt.addFocusListener(new FocusAdapter() {

                @Override public void focusLost(FocusEvent e) {

                    frequencySTextField_leave(e);
                }
            });

        }

    }

    /**
     * Very generic feature layout components on the panel
     */
    protected void layoutComponents() {
        featureParamsPanel.setLayout(new BorderLayout());
        // Title separator goes at the top; the grid built below goes in the center.
        featureParamsPanel.add(m_UIToolkit.createTitledSeparator(m_resourceBundle.getString("Slip_Sheets")),
                BorderLayout.NORTH);

        // init the panel
        JPanel mainPanel = new JPanel();

        mainPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        // One GridBagConstraints is reused row by row, and each add*Widgets helper leaves gridx,
        // anchor and insets changed, so the caller resets gridx and insets.left before every row.
        gbc.insets.bottom = 6;
        gbc.gridx = 0;
        gbc.gridy = 0;

        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        // The check box spans four columns, matching the paper-set row's label, combo, button and
        // filler in columns 0 to 3.
        gbc.gridwidth = 4;
        gbc.insets.left = 10;
        mainPanel.add(m_slipSheetsChb, gbc);
        gbc.gridwidth = 1;
        if (m_isPaperSetShown) {
            gbc.gridy++;
            gbc.gridx = 0;
            // The left inset of 31 against 10 for the check box indents the option rows under the
            // check box.
            gbc.insets.left = 31;
            addPaperSetWidgets(mainPanel, gbc);
        }
        if (m_isTraysShown) {
            gbc.gridy++;
            gbc.gridx = 0;
            gbc.insets.left = 31;
            addTrayWidgets(mainPanel, gbc);
        }
        if (m_isFrequencyShown) {
            gbc.gridy++;
            gbc.gridx = 0;
            gbc.insets.left = 31;
            addFrequencyWidgets(mainPanel, gbc);
        }
        // The filler labels below (weightx 1 to the right, weighty 1 underneath) take up all extra
        // space, which pins mainPanel to the top-left at its preferred size.
        mainPanel.setBorder(BorderFactory.createEmptyBorder(20, 20, 10, 0));
        JPanel basePanel = new JPanel();
        basePanel.setLayout(new GridBagLayout());
        GridBagConstraints gbcMain = new GridBagConstraints();
        gbcMain.anchor = GridBagConstraints.NORTHWEST;
        gbcMain.fill = GridBagConstraints.NONE;
        gbcMain.gridy = 0;
        gbcMain.gridx = 0;
        gbcMain.weightx = 0;
        basePanel.add(mainPanel, gbcMain);
        gbcMain.gridx++;
        gbcMain.weightx = 1.0;
        basePanel.add(new JLabel(), gbcMain);
        gbcMain.gridx = 0;
        gbcMain.gridy++;
        gbcMain.weighty = 1.0;
        basePanel.add(new JLabel(), gbcMain);
        featureParamsPanel.add(basePanel, BorderLayout.CENTER);

    }

    /**
     * Add paper set widgets
     * 
     * @param gbc
     */
    protected void addPaperSetWidgets(JPanel parentPanel, GridBagConstraints gbc) {
        // Label goes in column 0, the 160-wide combo in column 1, the 25-wide button in column 2
        // and a weightx 1 filler in column 3.
        gbc.anchor = GridBagConstraints.NORTHEAST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
        gbc.insets.right = 5;
        m_paperSetLb.setHorizontalAlignment(SwingConstants.LEFT);
        parentPanel.add(m_paperSetLb, gbc);
        gbc.anchor = GridBagConstraints.NORTHWEST;
        // Only the label column keeps the row indent; insets.right of 5 carries over to the later
        // cells.
        gbc.insets.left = 0;
        gbc.gridx++;
        m_paperSetCmb.setPreferredSize(new Dimension(160, m_UIToolkit.getComboBoxHeight()));
        m_paperSetSelectBtn.setPreferredSize(new Dimension(25, m_paperSetSelectBtn.getPreferredSize().height));

        parentPanel.add(m_paperSetCmb, gbc);
        gbc.weightx = 0;
        // With gridwidth reset to 1 by the caller, this moves to column 2, right after the combo.
        gbc.gridx = gbc.gridx + gbc.gridwidth;
        gbc.fill = GridBagConstraints.NONE;
        parentPanel.add(m_paperSetSelectBtn, gbc);
        gbc.weightx = 1.0;
        gbc.gridx++;
        gbc.fill = GridBagConstraints.NONE;
        parentPanel.add(new JLabel(), gbc);

    }

    /**
     * Label and combo go in columns 0 and 1; the combo has the paper-set combo's width, so the
     * rows line up.
     */
    protected void addTrayWidgets(JPanel parentPanel, GridBagConstraints gbc) {
        m_traysLb.setHorizontalAlignment(SwingConstants.LEFT);
        gbc.anchor = GridBagConstraints.NORTHEAST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
        gbc.insets.right = 5;
        parentPanel.add(m_traysLb, gbc);
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets.left = 0;
        gbc.gridx++;

        m_traysCmb.setPreferredSize(new Dimension(160, m_UIToolkit.getComboBoxHeight()));
        parentPanel.add(m_traysCmb, gbc);

    }

    /**
     * Same two-column pattern as the tray row, with a 40-wide field at combo height so row heights
     * match.
     */
    protected void addFrequencyWidgets(JPanel parentPanel, GridBagConstraints gbc) {
        m_frequencyLb.setHorizontalAlignment(SwingConstants.LEFT);
        gbc.anchor = GridBagConstraints.NORTHEAST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
        gbc.insets.right = 5;
        parentPanel.add(m_frequencyLb, gbc);
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets.left = 0;
        gbc.gridx++;
        m_frequencyTxt.setPreferredSize(new Dimension(40, m_UIToolkit.getComboBoxHeight()));
        parentPanel.add(m_frequencyTxt, gbc);

    }

    /**
     * Collect Feature's optional values
     */
    @Override
    public void init(JTModel model) {

        // The combos are filled from the model's optional values. The interposer tray is appended
        // only when m_feedersList is already set at the time setComboboxValues runs, so the feeders
        // are read first.
        m_feedersList = model.getOptionalValues("FeederStatus");
        // Also passed to InterposerUtil.GetInterposer, so it must be set before fillTrayValues
        // refills the tray combo.
        m_trayWidgetsValues = model.getWidgetsValues("TrayPositionValues");

        if (m_isPaperSetShown) {
            fillPaperSetsValues(model);
        }
        if (m_isTraysShown) {
            fillTrayValues(model);
        }
    }

    //Update the Feature's optional values
    @SuppressWarnings("rawtypes")
	@Override
    public void updateOptionalValues(Hashtable optionalValues) {
        // setComboboxValues sets m_loaded back to true when it returns, so this method clears it
        // for its own duration and restores it at the end.
        m_loaded = false;
        ValueList valueList = null;
        if (optionalValues != null) {
            // A missing key leaves that combo unchanged, and a null list inside setComboboxValues
            // does the same.
            if (m_isPaperSetShown && optionalValues.containsKey("PaperSets")) {
                valueList = (ValueList) optionalValues.get("PaperSets");
                setComboboxValues(valueList, m_paperSetCmb, m_sameAsJobSTR);
            }
            if (m_isTraysShown && optionalValues.containsKey("Trays")) {
                valueList = (ValueList) optionalValues.get("Trays");
                // the default value with additional Same as job is in first place
                setComboboxValues(valueList, m_traysCmb, m_sameAsJobSTR);
            }
        }
        m_loaded = true;
    }

    protected void fillPaperSetsValues(JTModel model) {
        // get paper sets values
        ValueList valueList = model.getOptionalValues("PaperSets");
        setComboboxValues(valueList, m_paperSetCmb, m_sameAsJobSTR);
    }

    protected void fillTrayValues(JTModel model) {
        //get Trays values
        ValueList valueList = model.getOptionalValues("Trays");
        setComboboxValues(valueList, m_traysCmb, m_sameAsJobSTR);
    }
    
    /**
     * Rebuilds a combo in this order: remember the selection, clear, add firstItem, add each list
     * value, add the interposer tray (tray combo only), then reselect. For example, [Same as job,
     * A, B] with B selected and a new list [A, C] becomes [Same as job, A, C]. B is absent, and a
     * non-editable JComboBox keeps its current selection, which is the first item added.
     */
    @SuppressWarnings("rawtypes")
	protected void setComboboxValues(ValueList valueList, JComboBox comboBox, String firstItem)
    {
        // Cleared so the action events from removeAllItems and addItem do not reach the listeners;
        // it is set to true at the end whatever the caller had.
        m_loaded = false;
        Object selectedItem = comboBox.getSelectedItem();
        Object value = null;
        try {
            // A null list keeps the existing items and selection untouched.
            if (valueList != null) {
                comboBox.removeAllItems();
                // A null or empty firstItem adds no leading entry.
                if (firstItem != null && firstItem.length() > 0) {
                    comboBox.addItem(firstItem);
                }

                // add combo box items from the port values
                valueList.rewind();
                value = valueList.nextValue();
                while (value != null) {
                    comboBox.addItem(value);
                    value = valueList.nextValue();
                }

                // Identity test: only the tray combo gets the interposer entry, built from the
                // feeder list that init stored.
                if (comboBox == m_traysCmb) {
                    // add the interposer tray
                    TrayInfo trayInfo = InterposerUtil.GetInterposer(m_feedersList, m_trayWidgetsValues);
                    if (trayInfo != null) {
                        comboBox.addItem(trayInfo);
                    }
                }

                // set the selected item
                if (selectedItem != null) {
                    // Restores the earlier item when an equal one is in the rebuilt list.
                    comboBox.setSelectedItem(selectedItem);
                }
            }

        } catch (Exception e) {
            // On an exception the combo can be left partly filled, but m_loaded is still restored
            // below.
            e.printStackTrace();
        }

        m_loaded = true;
    }

    protected void removeAutoTray(JTModel model) {
        Hashtable trayHash = model.getWidgetsValues("TrayPositionValues");

        // A missing TrayAuto entry becomes a non-null string, so the equals call below cannot fail
        // on null.
        String trayAutoValue = (String)trayHash.get("TrayAuto");
        if(trayAutoValue == null) {
            trayAutoValue = "";
        }
        int traysNumber = m_traysCmb.getItemCount();
        Object obj;
        // The loop stops right after removing one item, so the item count taken before the loop is
        // never used on the shrunken combo.
        for(int i=0; i<traysNumber;i++) {
            obj = m_traysCmb.getItemAt(i);
            if(obj instanceof TrayInfo) {
                if (trayAutoValue.equals(((TrayInfo)obj).getJTValue())) {
                    m_traysCmb.removeItem(obj);
                    break;

                }
            }

        }

    }

    /**
     * Checking publishes a new StockProperties carrying a UPS from the current widgets; unchecking
     * publishes one with a null UPS. Enabled states are not changed here; guiDependencies runs
     * from setView and updateView.
     */
    protected void slipSheetChb_itemListener(ItemEvent ev) {
        if (m_loaded) {
            Hashtable valuesChanged = new Hashtable();
            if (m_slipSheetsChb.isSelected()) {
                UPS ups = createSlipSheetUPSFromSelectedValues();

                StockProperties c_stock = new StockProperties(m_slipSheetStock);
                c_stock.setUPS(ups);
                valuesChanged.put("SlipSheetStock", c_stock);
            } else {
                StockProperties c_stock = new StockProperties(m_slipSheetStock);
                c_stock.setUPS(null);
                valuesChanged.put("SlipSheetStock", c_stock);

            }

            fireFeaturePropertyChanged(valuesChanged);
        }
    }

    protected void paperSetCmb_actionListener(ActionEvent ev) {
        if (m_loaded) {
            // A real choice drops the <select> placeholder that setSelectedPaperSet adds when the
            // stored paper set is not in the list.
            m_paperSetCmb.removeItem(m_selectSTR);
            // notify listeners about updates
            Hashtable valuesChanged = new Hashtable();

            // The UPS is rebuilt from both combos, so a paper-set change also carries the current
            // tray.
            UPS ups = createSlipSheetUPSFromSelectedValues();

            StockProperties c_stock = new StockProperties(m_slipSheetStock);

            c_stock.setUPS(ups);
            valuesChanged.put("SlipSheetStock", c_stock);
            fireFeaturePropertyChanged(valuesChanged);
        }
    }

    protected void traysCmb_actionListener(ActionEvent ev) {
        if (m_loaded) {
            // Drops the <select> placeholder that setSelectedTray adds when the stored tray is not
            // in the list.
            m_traysCmb.removeItem(m_selectSTR);
            // notify listeners about updates
            Hashtable valuesChanged = new Hashtable();

            UPS ups = createSlipSheetUPSFromSelectedValues();

            StockProperties c_stock = new StockProperties(m_slipSheetStock);

            c_stock.setUPS(ups);

            valuesChanged.put("SlipSheetStock", c_stock);
            fireFeaturePropertyChanged(valuesChanged);
        }
    }

    private void frequencySTextField_actionPerformed(ActionEvent e) {
        updateFrequency();
    }

    private void frequencySTextField_leave(FocusEvent e) {
        updateFrequency();
    }

    /**
     * update Frequency value if correct
     */
    protected void updateFrequency() {
        // Empty text and values of zero or less send nothing; for example, text "3" fires
        // SlipSheetAfterXCopy = 3.
        if (m_loaded) {

            if (m_frequencyTxt.getText().length() > 0) {
                int value = Integer.parseInt(m_frequencyTxt.getText());
                if (value > 0) {

                    // notify listeners about updates
                    Hashtable valuesChanged = new Hashtable();
                    valuesChanged.put("SlipSheetAfterXCopy", new Integer(value));
                    fireFeaturePropertyChanged(valuesChanged);
                }
            }
        }
    }


    protected void paperSetSelect_actionListener(ActionEvent ev) {

        UPS paperSet = null;

        if (m_view != null) {
            // The dialog class and its static factory method are named by feature properties; when
            // either is missing, no dialog opens and the selection stays as it is.
            String className = (String) getJTFeaturePropertyValue("paperStock.paperStock_bean");
            String methodName = (String) getJTFeaturePropertyValue("paperStock.paperStock_method");
            if ((className != null) && (methodName != null)) {
                Class[] classes = { JDialog.class };
                Object[] values = { m_view };

                // The factory is called by reflection with m_view as its single JDialog argument.
                IPaperStocksDialog paperSetsDialog = (IPaperStocksDialog) ReflectWrapper.getStaticMethodValue(
                        className, methodName, classes, values);

                paperSetsDialog.setVisible(true);
                // The chosen stock is read right after setVisible returns.
                paperSet = paperSetsDialog.getSelectedPaperStock();

            }
        }
        // The chosen stock is only selected when it already exists in the combo (matched by
        // string). Otherwise, or when no stock was chosen, the selection is left unchanged.
        int index = (paperSet != null) ? findSelectedPaperSet(paperSet) : -1; // check if already in the list, but not select status
        if (index > -1) {
            // Selecting the index fires the combo's action listener, and because m_loaded is set
            // while this handler runs, the new stock is published.
            m_paperSetCmb.setSelectedIndex(index);
        }

    }

    /**
     * update the UPS with view's tray selection info
     * @param ups
     * @return the selected tray JT value, or null if none
     */
    protected String updateUPSWithSelectedTray(UPS ups) {
        String selectedTray = null;
        // Only TrayInfo items give a tray; the Same as job string and the <select> placeholder
        // leave the tray null.
        Object tray_val = m_traysCmb.getSelectedItem();
        if (tray_val instanceof TrayInfo) {
            selectedTray = ((TrayInfo)tray_val).getJTValue();

        }
        ups.setTray(selectedTray);
        // With the paper-set combo hidden, the tray combo is the only source, so a null tray marks
        // the whole stock as same as job.
        if (selectedTray == null && !m_isPaperSetShown) {
            ups.setPaperStockReference(UPS.REFERENCE_SAME_AS_JOB);
        }
        return selectedTray;

    }

    /**
     * Create UPS structure from UI current values
     * @return the new UPS
     */
    protected UPS createSlipSheetUPSFromSelectedValues() {
        // For example, a UPS item X with a TrayInfo T selected yields X's fields with tray T. Same
        // as job yields the same-as-job reference plus the tray. The <select> placeholder yields
        // an empty UPS plus the tray. A null paper-set selection skips the tray as well.
        UPS ups = new UPS();
        if (m_isPaperSetShown) {
            Object paperSet_val = m_paperSetCmb.getSelectedItem();
            if (paperSet_val != null) {

                if (paperSet_val instanceof UPS) {
                    // Fills the new UPS from the selected one through intByCopy, so the combo's
                    // item is not handed on itself.
                    ups.intByCopy((UPS) paperSet_val);

                } else if (m_sameAsJobSTR.equals(paperSet_val.toString())) {
                    ups.setPaperStockReference(UPS.REFERENCE_SAME_AS_JOB);

                }
                if (m_isTraysShown) {
                    updateUPSWithSelectedTray(ups);
                }
            }
        }

        // Covers the trays-only layout, where the branch above is skipped entirely.
        if (m_isTraysShown && !m_isPaperSetShown) {
            updateUPSWithSelectedTray(ups);

        }

        return ups;
    }

    /**
     * Collect Feature's dependencies and set GUI accordingly to current values
     */
    @Override
    public String setView(JobData data) {
        // Cleared so the programmatic widget changes below do not fire change events; it is set
        // again before guiDependencies updates the enabled states.
        m_loaded = false;

        try {
            if (data != null) {

                if (m_isFrequencyShown) {
                    // A value of zero or less shows an empty field. An exception here is only
                    // printed, and the stock update that follows is skipped.
                    int valueNum = ((Integer) data.getCurrentValue("SlipSheetAfterXCopy")).intValue();
                    if (valueNum > 0) {
                        m_frequencyTxt.setText(Integer.toString(valueNum));
                    } else {
                        m_frequencyTxt.setText("");
                    }
                }

                // The stored stock is replaced before updateSlipSheetRelatedComponents reads it.
                m_slipSheetStock = (StockProperties) data.getCurrentValue("SlipSheetStock");
                updateSlipSheetRelatedComponents();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        m_loaded = true;

        guiDependencies();

        return "";
    }

    /**
     * updates Feature's dependencies
     */
    @SuppressWarnings("rawtypes")
	@Override
    public String updateView(Hashtable currentValues) {
        String res = "";
        m_loaded = false;

        try {
            // Only keys present in the map are applied, so a partial update leaves the other
            // widgets as they are.
            if (currentValues != null) {

                if (currentValues.containsKey("SlipSheetAfterXCopy") && m_isFrequencyShown) {
                    int valueNum = ((Integer) currentValues.get("SlipSheetAfterXCopy")).intValue();
                    if (valueNum > 0) {

                        m_frequencyTxt.setText(Integer.toString(valueNum));
                    } else {
                        m_frequencyTxt.setText("");
                    }

                }
                if (currentValues.containsKey("SlipSheetStock")) {
                    m_slipSheetStock = (StockProperties) currentValues.get("SlipSheetStock");
                    updateSlipSheetRelatedComponents();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs before m_loaded is set again; it only changes enabled states, which fire none of
        // the listeners above.
        guiDependencies();

        m_loaded = true;
        return res;
    }

    /**
     * Set the check box, paper set and tray widgets according to the current slip sheet stock
     */
    protected void updateSlipSheetRelatedComponents() {
        // slipSheets
        if (m_slipSheetStock != null && m_slipSheetStock.isExists()) {
            // With a stock that exists, the check box is set, and the UPS reference decides
            // between same as job and a specific paper set.
            m_slipSheetsChb.setSelected(true);
            // paper set
            UPS slipSheet_UPS = m_slipSheetStock.getUPS();
            boolean sameAsJob = slipSheet_UPS.getPaperStockReference().equals(UPS.REFERENCE_SAME_AS_JOB);

            if (sameAsJob) {
                // With both combos shown, the tray is still applied, so a same-as-job paper set
                // can pair with a specific tray. With only the tray combo shown, same as job is
                // selected and the stored tray is not looked up.
                if (m_isPaperSetShown && m_isTraysShown) {
                    setSelectedPaperSet(true, null);
                    String tray = m_slipSheetStock.getUPS().getTray();
                    if(tray != null) {
                        setSelectedTray(false, tray);
                    } else {
                        setSelectedTray(true, "");
                    }


                } else if (m_isPaperSetShown) {
                    setSelectedPaperSet(true, null);
                } else if (m_isTraysShown) {
                    setSelectedTray(true, "");
                }

            } else {
                if (m_isPaperSetShown) {
                    // A paper set missing from the combo shows the <select> placeholder instead;
                    // see setSelectedPaperSet.
                    setSelectedPaperSet(false, slipSheet_UPS);
                }
                if (m_isTraysShown) {
                    String tray = m_slipSheetStock.getUPS().getTray();
                    // A null tray shows same-as-job in the tray combo.
                    if (tray != null) {
                        setSelectedTray(false, tray);
                    } else {
                        setSelectedTray(true, "");
                    }
                }

            }
        } else {
            // A null or non-existing stock unchecks the box and resets every shown combo to Same
            // as job.
            m_slipSheetsChb.setSelected(false);
            if (m_isPaperSetShown) {
                setSelectedPaperSet(true, null);
            }
            if (m_isTraysShown) {
                setSelectedTray(true, "");
            }
        }
    }

    /**
     * get the paper set representative string. Subclasses may override it to modify the paper set string.
     * 
     * @param paperSet
     * @return
     */
    protected String getPaperSetStringRepresentation(UPS paperSet) {
        // findSelectedPaperSet matches through this method, so an override changes which combo
        // item counts as the same paper set.
        return paperSet.toString();
    }

    /**
     * Set the indicated paper set or same as job in the paper set combo box
     * @param sameAsJob
     * @param slipSheetUPS
     * @return the selected item text, or empty if not found
     */
    protected String setSelectedPaperSet(boolean sameAsJob, UPS slipSheetUPS) {
        // Returns the shown text: Same as job, the matched item's text, or empty when the <select>
        // placeholder is shown.
        String value = "";
        if (sameAsJob) {
            m_paperSetCmb.setSelectedItem(m_sameAsJobSTR);
            value = m_sameAsJobSTR;
        } else {
            int index = findSelectedPaperSet(slipSheetUPS);
            if (index > -1) {
                m_paperSetCmb.setSelectedIndex(index);
                value = m_paperSetCmb.getSelectedItem().toString();
            } else {
                // Removed before being added, so the combo never holds more than one placeholder.
                m_paperSetCmb.removeItem(m_selectSTR);
                // show <select>
                m_paperSetCmb.addItem(m_selectSTR);
                m_paperSetCmb.setSelectedItem(m_selectSTR);
            }
        }
        return value;
    }

    /**
     * Set the indicated tray or same as job in the tray combo box
     * @param sameAsJob
     * @param tray indicated tray (the method looks for a match in the tray combo box)
     * @return the selected item text, or empty if not found
     */
    protected String setSelectedTray(boolean sameAsJob, String tray) {
        String value = "";
        if (sameAsJob) {
            m_traysCmb.setSelectedItem(m_sameAsJobSTR);
            value = m_sameAsJobSTR;
        } else {
            int index = findSelectedTray(tray);
            if (index > -1) {
                m_traysCmb.setSelectedIndex(index);
                value = m_traysCmb.getSelectedItem().toString();
            } else {
                // Same placeholder handling as the paper-set combo; the placeholder is dropped
                // again when the user picks a tray.
                m_traysCmb.removeItem(m_selectSTR);
                // show <select>
                m_traysCmb.addItem(m_selectSTR);
                m_traysCmb.setSelectedItem(m_selectSTR);
            }
        }
        return value;
    }

    /**
     * find the selected tray in the tray combo box and return its index. return -1 if not found in the combo box
     * @param tray
     * @return index of the item, return -1 if not found
     */
    protected int findSelectedTray(String tray) {
        int index = -1;
        // Skips the placeholder by identity and any non-TrayInfo item such as the Same as job
        // string; the first TrayInfo whose JT value equals the tray wins. A null tray never
        // matches.
        for (int i = 0; i < m_traysCmb.getItemCount(); i++) {
            Object current = m_traysCmb.getItemAt(i);
            if (current != m_selectSTR) {
                if (current instanceof TrayInfo) {
                    TrayInfo item = (TrayInfo)m_traysCmb.getItemAt(i);
                    String itemJTValue = item.getJTValue();
                    if (itemJTValue != null && itemJTValue.equals(tray)) {
                        index = i;
                        break;
                    }
                }
            }
        }
        return index;
    }

    /**
     * returns the paper set (UPS structure) index in the paper set combo box
     * @param paperSet paper set (UPS structure)
     * @return index in the paper set combo box, if not found return -1
     */
    protected int findSelectedPaperSet(UPS paperSet) {
        int index = -1;
        // Compares the string forms given by getPaperSetStringRepresentation for both sides, so
        // two different UPS objects with the same text count as the same set; the first match
        // wins.
        for (int i = 0; i < m_paperSetCmb.getItemCount(); i++) {
            Object current = m_paperSetCmb.getItemAt(i);
            if (current != m_selectSTR) {
                if (current instanceof UPS) {
                    UPS currentUPS = (UPS) current;
                    String currentUPSName = getPaperSetStringRepresentation(currentUPS);
                    if (currentUPSName != null && currentUPSName.equals(getPaperSetStringRepresentation(paperSet))) {
                        index = i;
                        break;
                    }
                }
            }
        }
        return index;
    }

    /**
     * Feature's status; this feature always reports a valid status
     */
    @Override
    public int getStatus(JobData data, String keyName, Vector missingValues) {
        // missingValues is left untouched.
        return GUI_FEATURE_STATUS_READY;
    }

    /**
     * Checks if the slip sheet tray exists in the tray combo box. If not, the tray is added to the missing values
     * @param data
     * @param missingValues for collect missing values from the given data
     * @return true if the tray exists or is not checked
     */
    protected boolean isTrayResourceExist(JobData data, Vector missingValues) {
        boolean exist = true;
        try {
            // A null tray counts as existing, and so does any failure while reading the stock,
            // because exist stays true.
            String value = ((StockProperties) data.getCurrentValue("SlipSheetStock")).getUPS().getTray();
            if (m_isPaperSetShown && value != null) {
                int index = findSelectedTray(value);
                if (index < 0) {
                    if (missingValues != null) {
                        missingValues.addElement(value);
                    }
                    exist = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return exist;
    }

    /**
     * Checks if the slip sheet paper set exists in the paper set combo box. If not, the paper set is added to the
     * missing values
     * @param data
     * @param missingValues for collect missing values from the given data
     * @return true if the value exists (corresponding item in the list), otherwise false
     */
    protected boolean isPaperSetResourceExist(JobData data, Vector missingValues) {
        boolean exist = true;
        try {
            // The stock's UPS is itself added to missingValues when no combo item has the same
            // representation; a failure while reading leaves the result true.
            UPS value = ((StockProperties) data.getCurrentValue("SlipSheetStock")).getUPS();
            int index = findSelectedPaperSet(value);
            if (index < 0) {
                if (missingValues != null) {
                    missingValues.addElement(value);
                }
                exist = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return exist;
    }

    /**
     * Check Feature GUI dependencies
     */
    protected void guiDependencies() {
        // Every shown widget is enabled only while the check box is selected.
        boolean isSlipSheetSelected = m_slipSheetsChb.isSelected();
        if (m_isTraysShown) {
            m_traysCmb.setEnabled(isSlipSheetSelected);
            m_traysLb.setEnabled(isSlipSheetSelected);
        }

        if (m_isPaperSetShown) {
            m_paperSetLb.setEnabled(isSlipSheetSelected);
            m_paperSetCmb.setEnabled(isSlipSheetSelected);
            m_paperSetSelectBtn.setEnabled(isSlipSheetSelected);
        }

        if (m_isFrequencyShown) {

            m_frequencyLb.setEnabled(isSlipSheetSelected);
            m_frequencyTxt.setEnabled(isSlipSheetSelected);
        }
    }

    /**
     * set the GUI names for testability
     */
    @Override
    protected void setGuiTestablityNames() {
        m_slipSheetsChb.setName(JobProgrammingIDsDefs.yesCheckBox_SlipSheet.getID());
        if (m_isPaperSetShown) {
            m_paperSetSelectBtn.setName(JobProgrammingIDsDefs.selectButton_SlipSheet.getID());
            m_paperSetCmb.setName(JobProgrammingIDsDefs.set_SlipSheet.getID());
        }
        if (m_isTraysShown) {
            m_traysCmb.setName(JobProgrammingIDsDefs.trayComboBox_SlipSheet.getID());
        }
        if (m_isFrequencyShown) {
            m_frequencyTxt.setName(JobProgrammingIDsDefs.frequencyTextField_SlipSheet.getID());
        }
    }

    /**
     * Should return Title localization
     */
    @Override
    public String getTitle() {
        return m_resourceBundle.getString("Slip_Sheets");
    }

    /**
     * Should return Feature's JD KeyNames
     */

    @Override
    public Vector getFeatureKeyNames() {
        // SlipSheetStock is always listed, followed by the keys of the widgets the flags show, in
        // that order.
        Vector resVector = new Vector();
        resVector.addElement("SlipSheetStock");
        if (m_isPaperSetShown) {
            resVector.add("PaperSets");
        }
        if (m_isTraysShown) {
            resVector.add("Trays");
        }
        if (m_isFrequencyShown) {
            resVector.add("SlipSheetAfterXCopy");
        }

        return resVector;
    }

    /**
     * Report data of this feature
     *
     * @param model
     *            JTModel
     * @param data
     *            JobData
     *
     * @return Vector of ReportData
     */
    @SuppressWarnings("rawtypes")
	public static Vector getReportData(JTModel model, JobData data) {
        // Uses only the model and the job data, so it can run without a panel; exceptions are
        // printed and the vector may come back empty.
        Vector resVector = new Vector();
        try {
            fillSlipSheetReportData(model, data, resVector);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resVector;
    }

    protected static void fillSlipSheetReportData(JTModel model, JobData data, Vector resVector) {
        // The row label reuses the check box text.
        ReportData reportData = new ReportData(m_resourceBundle.getString("Slip_Sheets_Between_Copies1"),
                0);
        StockProperties slip_stock;
        try {
            // If the stock is null or reading it fails, the exception is caught below and no row
            // is added.
            slip_stock = (StockProperties) data.getCurrentValue("SlipSheetStock");
            boolean slipSheet = slip_stock.isExists();
            if (slipSheet) {
                String slipSheetValue = (m_resourceBundle.getString("On")); // On

                boolean samaAsJobValue = slip_stock.getUPS().getPaperStockReference().equals(
                        UPS.REFERENCE_SAME_AS_JOB);
                if (samaAsJobValue) {
                    slipSheetValue += " (" + m_resourceBundle.getString("Same_as_job") + ")";
                } else {
                    // Gives "On ( <paper set>, <tray> )"; either part is left out when its widget
                    // is hidden, and a tray match that is not found adds nothing.
                    slipSheetValue += " ( ";
                    if (m_isPaperSetShown) {
                        String paperSetValue = fillSlipSheetPaperSetRelatedReportData(model, data, slip_stock);
                        if (paperSetValue.length() > 0) {
                            slipSheetValue += paperSetValue;
                        }
                    }
                    if (m_isTraysShown) {
                        String trayValue = fillSlipSheetTrayRelatedReportData(model, data, slip_stock);
                        if (trayValue.length() > 0) {
                            if (m_isPaperSetShown) {
                                slipSheetValue += ", ";
                            }
                            slipSheetValue += trayValue;
                        }
                    }
                    slipSheetValue += " )";
                }
                reportData.setValue(slipSheetValue);
                resVector.addElement(reportData);
            } else {
                reportData.setValue(m_resourceBundle.getString("Off")); //Off
                resVector.addElement(reportData);
            }
        } catch (Exception ex) {
            ex.printStackTrace(); // log error for debug
        }
    }

    @SuppressWarnings("rawtypes")
	protected static String fillSlipSheetTrayRelatedReportData(JTModel model, JobData data, StockProperties slipSheet_stock) {
        String slipSheetTrayValue = "";
        try {
            // Each list value is cast to TrayInfo; the display text of the first entry whose JT
            // value equals the stored tray is returned, or empty when the tray is null or not
            // found.
            ValueList valueList = model.getOptionalValues("Trays");
            String tray = slipSheet_stock.getUPS().getTray();
            if (valueList != null && tray != null) {
                valueList.rewind();
                Object value = valueList.nextValue();
                while (value != null) {
                    TrayInfo item = (TrayInfo)value;
                    if (item.getJTValue() != null && item.getJTValue().equals(tray)) {
                        slipSheetTrayValue = item.toString();
                        break;
                    }
                    value = valueList.nextValue();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return slipSheetTrayValue;
    }

    @SuppressWarnings("rawtypes")
	protected static String fillSlipSheetPaperSetRelatedReportData(JTModel model, JobData data, StockProperties slipSheet_stock) {
        String slipSheetPaperSetValue = "";
        try {
            // Matching uses toString rather than getPaperSetStringRepresentation, which a static
            // method cannot dispatch to, so subclass overrides do not affect the report; the
            // stock's own string is returned only when some listed value has the same text.
            ValueList valueList = model.getOptionalValues("PaperSets");
            String s = slipSheet_stock.getUPS().toString();
            if (valueList != null && s != null) {
                valueList.rewind();
                Object value = valueList.nextValue();
                while (value != null) {
                    if (value.toString().equals(s)) {
                        slipSheetPaperSetValue = s;
                        break;
                    }
                    value = valueList.nextValue();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace(); // log error for debug
        }
        return slipSheetPaperSetValue;
    }

    /**
     * These read the static flags, so they return the same values for every instance.
     */
    public boolean isPaperSetShown() {
        return m_isPaperSetShown;
    }

    public boolean isTrayShown() {
        return m_isTraysShown;
    }

    public boolean isFrequencyShown() {
        return m_isFrequencyShown;
    }

    /**
     * Accessors for subclasses; each returns null when its flag kept the widget from being
     * created.
     */
    protected JLabel getPaperSetLabel() {
        return m_paperSetLb;
    }

    protected JComboBox getPaperSetCombo() {
        return m_paperSetCmb;
    }

    protected JButton getPaperSetSelectionButton() {
        return m_paperSetSelectBtn;
    }

    protected JLabel getTraysLabel() {
        return m_traysLb;
    }

    protected JComboBox getTraysCombo() {
        return m_traysCmb;
    }

    protected JLabel getFrequencyLabel() {
        return m_frequencyLb;
    }

    protected JTextField getFrequencyTxtField() {
        return m_frequencyTxt;
    }
}
