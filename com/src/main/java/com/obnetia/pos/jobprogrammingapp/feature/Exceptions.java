/*
 * Edits a print job's exception entries (page-range rules, front and back covers, and before/after
 * inserts) through a form above a table, and reports the edits as changed job-ticket values.
 * init(JTModel) loads widget value maps and the tray and paper-set lists. setView(JobData)
 * rebuilds the table from the FrontCoverStock and BackCoverStock values and from new RuleLayer
 * objects built from LAYER_PAGE_RANGE and LAYER_INSERTS, while updateView patches the table from a
 * partial value map. Selecting one row loads it into the form; Add, Apply and Remove edit the held
 * layers or cover stocks, put the results into a Hashtable under their key names and pass it to
 * fireFeaturePropertyChanged. The m_loaded flag is cleared around programmatic widget changes so
 * listener callbacks do not enable Apply, and rows are kept in the order front cover, back cover,
 * page ranges, inserts, which the update methods rely on when they look for cover rows at row 0 or
 * 1.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.jobprogrammingapp.feature.mixedmedia.AdvancedExceptionsDialog;
import com.obnetia.pos.resourcecenter.paperstocks.IPaperStocksDialog;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.datasource.DataDocObjects.FinisherInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleLayer;
import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleValue;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.TrayInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.utils.Utils;
import com.obnetia.spire.javabase.utils.javautils.ReflectWrapper;
import com.obnetia.spire.javabase.utils.ui.STextFieldFilter;
import com.obnetia.spire.spireutils.docmanager.JobTicketMergeSplitUtils;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

/**
 * The Exceptions feature.<br>
 * It manages the page range, front cover, back cover and inserts exceptions of the job.<br>
 */

public class Exceptions extends SimpleGuiFeature {

    /**
     * Shared toolkit that creates most widgets below and supplies the standard combo box, text
     * field and button heights used in every bounds calculation.
     */
    protected UIToolkit uit = UIToolkit.getUIToolkit();

    private BorderLayout borderLayout1 = new BorderLayout();

    private BorderLayout borderLayout2 = new BorderLayout();

    /**
     * Titled separator placed at the top of featureParamsPanel by jbInit; its text is read from
     * the resource bundle while the instance's fields are initialised.
     */
    private JComponent sep1 = uit.createTitledSeparator(m_resourceBundle.getString("Exceptions"));

    /**
     * Uses a null layout (set in jbInit), so each form widget sits exactly at the bounds given in
     * initGui, setMediaTypeGUI and resize.
     */
    protected JPanel northPanel = new JPanel();

    private JPanel centerPanel = new JPanel();

    private JPanel removePanel = new JPanel();

    /**
     * One row per exception entry: column 0 holds the media type label object, column 1 the range
     * key or cover mode, and the remaining columns the paper set name and/or tray JT value; with
     * both shown, column 2 is the paper set and column 3 the tray.
     */
    protected JTable mediaTable = uit.createTable();

    private JScrollPane tableScrollPane = uit.createScrollPane(mediaTable);

    private JLabel mediaTypeLabel = uit.createLabel();

    /**
     * Holds the four media type labels; the code compares its selection with the static
     * m_mediaType fields by reference, so its items must be those same String objects, as
     * setMediaTypeOption adds them.
     */
    protected JComboBox mediaTypeComboBox = uit.createComboBox();

    /**
     * Holds range text such as 1-3,7 for page ranges, a comma list of pages for inserts, and a
     * disabled 1 or N style range for covers.
     */
    protected JTextField rangeTextField = uit.createTextField();

    private JLabel trayLabel = uit.createLabel();

    /**
     * Holds TrayInfo items from the Trays list, possibly an interposer tray, and at times the
     * m_selectSTR placeholder that setSelectedTray adds when a tray is not found.
     */
    protected JComboBox trayComboBox = uit.createComboBox();

    /**
     * Add and Apply share the same bounds; Add is shown when a new entry is being made and Apply
     * when a selected row is being edited.
     */
    protected JButton addButton = uit.createButton();

    protected JButton applyButton = uit.createButton();

    private JButton removeButton = uit.createButton();

    protected JLabel duplexLabel = uit.createLabel();

    /**
     * Items are None, Simplex and Duplex in that order; the code works on the index, with 0 as
     * None, 1 as Simplex and 2 as Duplex.
     */
    protected JComboBox duplexComnoBox = uit.createComboBox();

    /**
     * Holds the Before and After labels, which the code compares by reference with
     * m_insertsModeBefore and m_insertsModeAfter.
     */
    protected JComboBox insertsModeComboBox = uit.createComboBox();

    protected JLabel quantityLabel = uit.createLabel();

    /**
     * Its document is replaced with filter in initGui, so the listener for it is attached to
     * filter rather than to the original document.
     */
    protected JTextField quantityTextField = uit.createTextField();

    private JPanel main_panel = new JPanel();

    protected JButton advancedButton = uit.createButton();

    protected JLabel paperSetsLabel = uit.createLabel();

    /**
     * After init it holds m_sameAsJobSTR as a String first, followed by UPS items from PaperSets,
     * so code reading it checks for String versus UPS.
     */
    protected JComboBox paperSetsComboBox = uit.createComboBox();

    /**
     * Square button whose side equals the combo box height; it opens the paper stock chooser
     * through onSelectPaperStock.
     */
    protected JButton selectPaperStockButton = uit.createButton(new Dimension(uit.getComboBoxHeight(),
            uit.getComboBoxHeight()));

    /**
     * Holds the advanced dialog for the cover and inserts fields.<br>
     */
    protected AdvancedExceptionsAbstractDialog advancedDialog;

    /**
     * Holds the related to this feature Jt Model.<br>
     */
    protected JTModel m_model = null;

    /**
     * Document installed on quantityTextField; its last argument equals Integer.MAX_VALUE, the
     * largest value Integer.parseInt in addInserts can return.
     */
    private STextFieldFilter filter = new STextFieldFilter('1', 1L, 2147483647L);

    /**
     * Holds the table model that is used by this feature.<br>
     */
    protected MixedMediaTableModel m_tableModel;

    /**
     * Holds the widgets values related to the covers modes.<br>
     */
    protected Hashtable m_modeWidgetsValues = null;

    /**
     * Holds the tray list.<br>
     */
    protected ValueList m_trayList;

    /**
     * Holds the widgets values related to the tray positions.<br>
     */
    protected Hashtable m_trayWidgetsValues = null;

    /**
     * Holds the feeders (finishers) list.<br>
     */
    protected ValueList m_feedersList = null;

    /**
     * Holds the JT value of the "Auto" tray.<br>
     */
    protected String m_TrayAutoValue = "";

    /**
     * Holds the widget's value for the saddle stitch imposition method.
     */
    protected Object m_ImpMethodSSValue = null;

    /**
     * Holds the pages ranges for this feature parameter.<br>
     */
    protected RuleLayer m_exLayer = null;

    /**
     * Holds the inserts ranges for this feature parameter.<br>
     */
    protected RuleLayer m_inLayer = null;

    /**
     * Page-range rules of m_exLayer grouped by
     * JobTicketMergeSplitUtils.combinePageRangeByRuleValue and rebuilt by loadPageRange; keys are
     * the range keys held in table column 1 and each value is a Vector of RuleProperties, so a
     * selected row maps back to its rules through this table.
     */
    protected Hashtable m_combineExtable;

    /**
     * Insert rules of m_inLayer grouped by combineInsertsByRuleValue and rebuilt by loadInserts;
     * keys start with a one-character position sign, a leading minus meaning Before.
     */
    protected Hashtable m_combineIntable;

    /**
     * Indicates whether the saddle stitch imposition method is selected.<br>
     */
    protected boolean m_impSS = false;

    /**
     * Static, so the PIUpper and PILower values read by the latest init call are shared by every
     * instance.
     */
    protected static String m_TrayPIUpperValue = "";

    protected static String m_TrayPILowerValue = "";

    /**
     * Set by feedersStatusDependencies; when true, setMediaTypeGUI reloads the tray combo on each
     * media type change.
     */
    protected boolean m_finisherInsertedConnected = false;

    /**
     * Finisher name searched for in the FeederStatus list.
     */
    protected String INSERTER_STATUS = "PostSheetInserter";

    /**
     * These labels are static and also act as row type markers in table column 0, compared with
     * ==; changeCoversTerminology reassigns the front and back cover labels for every instance at
     * once.
     */
    protected static String m_mediaTypePageRange = m_resourceBundle.getString("Page_range");

    protected static String m_mediaTypeFrontCover = m_resourceBundle.getString("Front_cover");

    protected static String m_mediaTypeBackCover = m_resourceBundle.getString("Back_cover");

    protected static String m_mediaTypeInserts = m_resourceBundle.getString("Inserts");

    protected static String m_insertsModeBefore = m_resourceBundle.getString("Before");

    protected static String m_insertsModeAfter = m_resourceBundle.getString("After");

    /**
     * Confirmation text shown by removeButton_actionPerformed before anything is removed.
     */
    protected static String m_removeMsg = m_resourceBundle.getString("Are_you_sure_you_want");

    /**
     * Besides being a duplex combo item, this label is stored in column 1 for a front cover with
     * mode 0 and is the text the range renderer shows for unrecognised cover modes.
     */
    protected String CoverPrintingNone = m_resourceBundle.getString("None");

    protected String CoverPrintingSimplex = m_resourceBundle.getString("Simplex");

    protected String CoverPrintingDuplex = m_resourceBundle.getString("Duplex");

    /**
     * Last front cover stock read by setFrontCoverView or updateFrontCoverView; updateFrontCover
     * and removeFrontCover take its stock name for the replacement, so one of the view methods
     * must have run first.
     */
    private StockProperties front_cover_stock = null;

    /**
     * UPS built with new UPS(...) from the front cover's UPS, or null when the job has no front
     * cover; updateFrontCoverView and updateFrontCover read it.
     */
    private UPS fc_ups = null;

    private StockProperties back_cover_stock = null;

    private UPS bc_ups = null;

    private UPS choosed_profile = null;

    /**
     * Replaced with a new StockParamsContainer by initDefault and cleared on a media type change;
     * when present, updateFrontCover and updateBackCover let it fill the new cover stock's
     * parameters.
     */
    protected StockParamsContainer choosed_container = null;

    /**
     * Read from CONFIG_IsMM in setView, defaulting to true, and passed to the advanced dialog.
     */
    protected boolean m_unitsMM = true;// default - mm

    private ValueList m_paperSetValueList = null;

    /**
     * Localized label standing for a UPS.REFERENCE_SAME_AS_JOB paper set; it is both a combo item
     * and the text stored in table rows, and comparisons against it use equals.
     */
    protected String m_sameAsJobSTR = m_resourceBundle.getString("Same_as_job");

    /**
     * Indicates whether the Tray fields or abbreviations are displayed or not.<br>
     */
    protected static boolean TRAY_SHOWN = false;

    /**
     * Indicates whether the Paper Stock fields or abbreviations are displayed or not.<br>
     */
    protected static boolean PAPER_STOCK_SHOWN = false;

    /**
     * Prefix written before the paper set name in report entries; while empty, the name follows a
     * single space.
     */
    protected static String PAPER_STOCK_LABEL_NAME = "";

    protected static String TRAY_LABEL_NAME = "";

    protected static String UPS_PRESENTATION_METHOD_NAME = "getPaperSetName";

    /**
     * Both renderers are created in initGui only if none was set yet.
     */
    protected DefaultTableCellRenderer rangeRenderer;

    protected DefaultTableCellRenderer trayRenderer;

    /**
     * This indicates whether the advanced values were changed (by the feature user).
     */
    protected boolean advanced_changed = false;

    /**
     * Holds the current advanced options values.
     */
    protected Hashtable m_advancedValues = new Hashtable();

    /**
     * Tray JT value reselected by initDefault; init sets it to "Auto" and each successful Add or
     * Apply sets it to the combo's JT value, which is null while the placeholder is selected.
     */
    protected String m_selectedTray = "Auto";

    /**
     * Paper set text reselected by initDefault; init sets it to m_sameAsJobSTR and each successful
     * Add or Apply sets it from getSelectedPaperStockFromGUI.
     */
    protected String m_selectedPaperSet = "";

    /**
     * JT feature property keys read by isPaperStockShown and isTrayShown to decide whether the
     * paper set and tray widgets and columns exist.
     */
    protected static final String JT_FEATURE_PAPER_SET_EXIST = "exceptions.exceptions.PaperSet.exist";

    protected static final String JT_FEATURE_TRAY_EXIST = "exceptions.exceptions.Tray.exist";

    /**
     * Duplex_None widget value; when the job's Duplex_Mode equals it, m_isSimplex becomes true and
     * is forwarded to the advanced dialog.
     */
    protected Object m_simplexWidget = null;

    protected boolean m_isSimplex = false;

    /**
     * Creates a new instance of Exceptions.<br>
     */
    public Exceptions() {
        // m_loaded stays false while jbInit and initGui build the widgets, so listeners fired
        // during setup do nothing; jbInit must run first because it creates m_tableModel, which
        // initGui installs on the table. An exception from either is only printed, leaving a
        // partly built panel.
        m_loaded = false;
        try {
            jbInit();
            initGui();
        } catch (Exception e) {
            e.printStackTrace();
        }
        m_loaded = true;
    }

    /**
     * Reads the JT feature property on each call; most layout, table and data paths branch on this
     * together with isTrayShown.
     */
    protected static boolean isPaperStockShown() {
        return getJTFeatureBooleanPropertyValue(JT_FEATURE_PAPER_SET_EXIST);
    }

    protected String getPaperStockLabelName() {
        return m_resourceBundle.getString("Paper_set_");
    }

    protected String getPaperStockColName() {
        return m_resourceBundle.getString("Paper_set");
    }

    protected static boolean isTrayShown() {
        return getJTFeatureBooleanPropertyValue(JT_FEATURE_TRAY_EXIST);
    }

    protected String getTrayLabelName() {
        return m_resourceBundle.getString("Tray_");
    }

    protected String getTrayColName() {
        return m_resourceBundle.getString("Tray");
    }

    /**
     * Returns an empty string for null, m_sameAsJobSTR for a same-as-job reference, otherwise the
     * media name; this text is what table rows store for the paper set and what
     * setSelectedPaperSet matches.
     */
    protected String getUPSPresentation(UPS ups) {
        String rep = "";
        if (ups != null) {
            if (ups.getPaperStockReference() != null && ups.getPaperStockReference().equals(UPS.REFERENCE_SAME_AS_JOB)) {
                rep = m_sameAsJobSTR;
            } else {
                rep = ups.getMediaName();
            }
        }
        return rep;
    }

    /**
     * Overridable hook that currently gives the same text as getUPSPresentation.
     */
    protected String getStockNameForCompare(UPS ups) {
        return getUPSPresentation(ups);
    }

    /**
     * Static variant for the report methods; it reads the localized same-as-job text directly and
     * has no null check, so a null UPS throws into the caller's catch.
     */
    protected static String getUPSPresentationST(UPS ups) {
        if (ups.getPaperStockReference() != null && ups.getPaperStockReference().equals(UPS.REFERENCE_SAME_AS_JOB)) {
            return m_resourceBundle.getString("Same_as_job");
        } else {
            return ups.getMediaName();
        }
    }

    /**
     * Selects the paper set with the given name in the paper set combo box.<br>
     */
    protected void setSelectedPaperSet(String paper_set) {
        // Same-as-job is selected directly; any other name is compared only with UPS items,
        // skipping String items, through isPaperSetMatchName. With no match the current selection
        // stays, and a null name throws on the first equals, which is why setRowView checks for
        // null first.
        if (paper_set.equals(m_sameAsJobSTR)) {
            paperSetsComboBox.setSelectedItem(m_sameAsJobSTR);
        } else {
            int size = paperSetsComboBox.getItemCount();
            for (int i = 0; i < size; i++) {
                Object item = paperSetsComboBox.getItemAt(i);
                if (item instanceof String) {
                    continue;
                } else {
                    UPS ups = (UPS) item;
                    if (isPaperSetMatchName(ups, paper_set)) {
                        paperSetsComboBox.setSelectedIndex(i);
                        return;
                    }
                }
            }
        }
    }

    protected boolean isPaperSetMatchName(UPS ups, String setName) {
        return (setName.equals(getUPSPresentation(ups)));
    }

    /**
     * Sets the GUI after jbInit().<br>
     */
    protected void initGui() {
        // Each renderer is created only if none was set before.
        if (rangeRenderer == null) {
            rangeRenderer = new MixedMediaRangeRenderer();
        }
        if (trayRenderer == null) {
            trayRenderer = new MixedMediaTrayRenderer();
        }

        // Showing both optional rows adds one 30-pixel row: the north panel becomes 185 pixels
        // high instead of 155, matching the Add and Apply row moving from y=125 to y=155.
        if (isTrayShown() && isPaperStockShown()) {
            northPanel.setPreferredSize(new Dimension(10, 185));
        } else {
            northPanel.setPreferredSize(new Dimension(10, 155));
        }
        removePanel.setPreferredSize(new Dimension(10, 40));

        mediaTypeLabel.setText(m_resourceBundle.getString("Type_1"));
        mediaTypeLabel.setBounds(new Rectangle(15, 20, 75, uit.getComboBoxHeight()));
        mediaTypeLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        mediaTypeComboBox.setBounds(new Rectangle(95, 20, 170, uit.getComboBoxHeight()));

        rangeTextField.setBounds(new Rectangle(275, 20, 115, uit.getTextFieldHeight()));
        // Every edit of the range text calls updateEditing, which enables Apply only in edit mode
        // with m_loaded set.
        rangeTextField.getDocument().addDocumentListener(new DocumentListener() {

            public void insertUpdate(DocumentEvent e) {
                updateEditing();
            }

            public void removeUpdate(DocumentEvent e) {
                updateEditing();
            }

            public void changedUpdate(DocumentEvent e) {
                updateEditing();
            }
        });
        // Tray, paper set, duplex and quantity widgets all start at y=50 here; setMediaTypeGUI
        // later moves them so the shown ones do not overlap.
        if (isTrayShown()) {
            trayLabel.setText(getTrayLabelName());
            trayLabel.setBounds(new Rectangle(15, 50, 75, uit.getComboBoxHeight()));
            trayLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            trayComboBox.setBounds(new Rectangle(95, 50, 170, uit.getComboBoxHeight()));
        }
        if (isPaperStockShown()) {
            paperSetsLabel.setText(getPaperStockLabelName());
            paperSetsLabel.setBounds(new Rectangle(15, 50, 75, uit.getComboBoxHeight()));
            paperSetsLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            paperSetsComboBox.setBounds(new Rectangle(95, 50, 170, uit.getComboBoxHeight()));
            selectPaperStockButton.setBounds(new Rectangle(275, 50, 25, uit.getComboBoxHeight()));
            selectPaperStockButton.setText("...");
            selectPaperStockButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(ActionEvent ev) {
                    onSelectPaperStock(paperSetsComboBox);
                }
            });
        }
        duplexLabel.setText(m_resourceBundle.getString("Duplex_"));
        duplexLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        duplexLabel.setBounds(new Rectangle(15, 50, 75, uit.getComboBoxHeight()));
        duplexComnoBox.setBounds(new Rectangle(95, 50, 170, uit.getComboBoxHeight()));

        insertsModeComboBox.setBounds(new Rectangle(275, 20, 80, uit.getComboBoxHeight()));

        quantityLabel.setText(m_resourceBundle.getString("Quantity_"));
        quantityLabel.setBounds(new Rectangle(15, 50, 75, uit.getTextFieldHeight()));
        quantityLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        quantityTextField.setBounds(new Rectangle(95, 50, 170, uit.getTextFieldHeight()));
        // Replacing the document drops listeners on the old one, so the Apply-enabling listener is
        // added to filter right after.
        quantityTextField.setDocument(filter);
        filter.addDocumentListener(new DocumentListener() {

            public void insertUpdate(DocumentEvent e) {
                updateEditing();
            }

            public void removeUpdate(DocumentEvent e) {
                updateEditing();
            }

            public void changedUpdate(DocumentEvent e) {
                updateEditing();
            }
        });

        advancedButton.setBounds(new Rectangle(95, 80, 170, uit.getButtonHeight()));

        advancedButton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent ev) {
                // The advanced dialog is created once, on first use, with the current simplex
                // state; every click re-initialises it from m_model.
                if (advancedDialog == null) {
                    advancedDialog = createAdvancedDialog(m_view);
                    advancedDialog.setJobSimplex(m_isSimplex);
                    advancedDialog.setGuiTestablityNames();
                }
                advancedDialog.init(m_model);
                // In Add mode the dialog starts from m_advancedValues with Integer 1 as rule value
                // when an earlier OK already set advanced_changed, or from an empty table
                // otherwise. In edit mode it starts from a shallow clone of the first rule's
                // values hash in the selected group, so the dialog works on a separate Hashtable;
                // only m_combineExtable is consulted because setMediaTypeGUI shows this button
                // only for page ranges.
                Hashtable advancedValues = null;
                Object ruleValue = null;

                // showing or editing
                if (addButton.isVisible()) // new rule
                {
                    if (advanced_changed) {
                        advancedValues = m_advancedValues;
                        ruleValue = new Integer(1);
                    } else {
                        advancedValues = new Hashtable();
                    }
                } else // editing selected row...
                {
                    ListSelectionModel rowSM = mediaTable.getSelectionModel();
                    Object range = m_tableModel.getValueAt(rowSM.getMinSelectionIndex(), 1);
                    Vector ruleVector = (Vector) m_combineExtable.get(range);
                    if (ruleVector != null && ruleVector.size() > 0) {
                        RuleProperties rule = (RuleProperties) ruleVector.get(0);
                        ruleValue = rule.getRuleValue();
                        advancedValues = (Hashtable) ((RuleValue) ruleValue).getValuesHash().clone();
                    } else {
                        advancedValues = new Hashtable();
                    }
                }
                // A status of 0 is treated as OK: the edited table becomes m_advancedValues and is
                // written into rules by the next Add or Apply.
                int status = showAdvanceDialog(advancedValues, ruleValue);
                if (status == 0) // OK
                {
                    advanced_changed = true;
                    m_advancedValues = advancedValues;
                    updateEditing();
                }
            }
        });
        if (isTrayShown() && isPaperStockShown()) {
            // Initial placement uses the panel width at construction time; resize sets the final
            // positions whenever the component is resized.
            addButton.setBounds(new Rectangle(getSize().width - 110, 155, 110, uit.getButtonHeight()));
            applyButton.setBounds(new Rectangle(getSize().width - 110, 155, 110, uit.getButtonHeight()));
        } else {
            addButton.setBounds(new Rectangle(getSize().width - 110, 125, 110, uit.getButtonHeight()));
            applyButton.setBounds(new Rectangle(getSize().width - 110, 125, 110, uit.getButtonHeight()));
        }
        addButton.setText(m_resourceBundle.getString("Apply"));

        applyButton.setText(m_resourceBundle.getString("Apply"));

        advancedButton.setText(m_resourceBundle.getString("Advanced_Options"));

        removeButton.setBounds(new Rectangle(getSize().width - 110, 10, 110, uit.getButtonHeight()));

        removeButton.setText(m_resourceBundle.getString("Remove"));

        // The type combo must be filled before the table renderers compare rows with the same
        // label objects.
        setMediaTypeOption(mediaTypeComboBox);
        insertsModeComboBox.addItem(m_insertsModeBefore);
        insertsModeComboBox.addItem(m_insertsModeAfter);

        mediaTable.setShowHorizontalLines(false);
        mediaTable.setShowVerticalLines(false);
        // Installs the model created by jbInit, whose column count already matches the shown
        // optional columns.
        mediaTable.setModel(m_tableModel);

        tableScrollPane.getViewport().setBackground(mediaTable.getBackground());

        boolean tr_shown = isTrayShown();
        boolean ps_shown = isPaperStockShown();

        // Column 1 uses rangeRenderer so cover modes and insert keys appear in page notation; the
        // tray column, 3 when both optional columns exist and 2 otherwise, uses trayRenderer to
        // turn stored JT values into tray names.
        TableColumnModel columnModel = mediaTable.getColumnModel();
        columnModel.getColumn(1).setCellRenderer(rangeRenderer);
        columnModel.getColumn(0).setHeaderValue(m_resourceBundle.getString("Type"));
        columnModel.getColumn(1).setHeaderValue(m_resourceBundle.getString("Page_range"));

        if (tr_shown && ps_shown) {
            columnModel.getColumn(2).setHeaderValue(getPaperStockColName());
            columnModel.getColumn(3).setHeaderValue(getTrayColName());
            columnModel.getColumn(3).setCellRenderer(trayRenderer);
        } else if (tr_shown && !ps_shown) {
            columnModel.getColumn(2).setHeaderValue(getTrayColName());
            columnModel.getColumn(2).setCellRenderer(trayRenderer);
        } else if (!tr_shown && ps_shown) {
            columnModel.getColumn(2).setHeaderValue(getPaperStockColName());
        }

        // Selection changes load the chosen row into the form through checkSelection.
        ListSelectionModel rowSM = mediaTable.getSelectionModel();
        rowSM.addListSelectionListener(new ListSelectionListener() {

            public void valueChanged(ListSelectionEvent e) {
                checkSelection(e);
            }
        });

        // Clicking the header starts a new entry, clearing any selection and resetting the form.
        mediaTable.getTableHeader().addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                initNewEditing();
            }
        });

        // Item order defines the indices used throughout: 0 None, 1 Simplex, 2 Duplex.
        duplexComnoBox.addItem(CoverPrintingNone);
        duplexComnoBox.addItem(CoverPrintingSimplex);
        duplexComnoBox.addItem(CoverPrintingDuplex);
    }

    /**
     * Returns the dialog's status, with 0 meaning OK to the caller; units and the rule value are
     * passed through unchanged.
     */
    protected int showAdvanceDialog(Hashtable advancedValues, Object ruleValue) {
        return advancedDialog.showAdvancedOptions(advancedValues, m_unitsMM, ruleValue);
    }

    /**
     * Gets the paper stock dialog from the static factory method named by the
     * paperStock.paperStock_bean and paperStock.paperStock_method feature properties, passing
     * m_view as its JDialog, and reads getSelectedPaperStock after setVisible returns. Nothing
     * happens without a view or when either property is missing, and a stock not present in the
     * combo leaves the selection unchanged.
     */
    protected void onSelectPaperStock(JComboBox exPaperSetSComboBox) {
        UPS paperSet = null;
        if (m_view != null) {
            String className = (String) getJTFeaturePropertyValue("paperStock.paperStock_bean");
            String methodName = (String) getJTFeaturePropertyValue("paperStock.paperStock_method");
            if (className != null && methodName != null) {
                Class[] classes = {JDialog.class};
                Object[] values = {m_view};
                IPaperStocksDialog paperSetsDialog = (IPaperStocksDialog) ReflectWrapper.getStaticMethodValue(className,
                        methodName, classes, values);

                // Bring up the window
                paperSetsDialog.setVisible(true);
                paperSet = paperSetsDialog.getSelectedPaperStock();
            }
        }

        if (paperSet != null) {
            int index = findSelectedPaperSet(paperSet, exPaperSetSComboBox);
            if (index > -1) {
                exPaperSetSComboBox.setSelectedIndex(index);
            }
        }
    }

    /**
     * Skips the same-as-job and placeholder entries by their text, casts the rest to UPS and
     * returns the first index whose media name equals the chosen stock's, or -1.
     */
    protected int findSelectedPaperSet(UPS paperSet, JComboBox paperSetSComboBox) {
        int index = -1;
        for (int i = 0; i < paperSetSComboBox.getItemCount(); i++) {
            if (paperSetSComboBox.getItemAt(i).toString().equals(m_sameAsJobSTR)
                    || paperSetSComboBox.getItemAt(i).toString().equals(m_selectSTR)) {
                continue;
            }
            UPS currentPaperSet = (UPS) paperSetSComboBox.getItemAt(i);
            if (currentPaperSet.getMediaName().equals(paperSet.getMediaName())) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Factory method so the dialog class can be replaced by overriding.
     */
    protected AdvancedExceptionsAbstractDialog createAdvancedDialog(JDialog parent) {
        return new AdvancedExceptionsDialog(parent);
    }

    /**
     * Clears and re-adds the four labels from the static fields, so after changeCoversTerminology
     * the combo holds the current cover labels.
     */
    protected void setMediaTypeOption(JComboBox combobox) {
        combobox.removeAllItems();

        combobox.addItem(m_mediaTypePageRange);
        combobox.addItem(m_mediaTypeFrontCover);
        combobox.addItem(m_mediaTypeBackCover);
        combobox.addItem(m_mediaTypeInserts);
    }

    /**
     * A fresh container per reset keeps stock parameters from one entry from carrying over to the
     * next.
     */
    protected void initAdvancedVariables() {
        choosed_container = new StockParamsContainer();
    }

    /**
     * Sets the GUI based on the selected media type.<br>
     */
    protected void setMediaTypeGUI() {
        // Saves m_loaded and clears it while rearranging, then restores the saved value, so the
        // widget changes made here do not enable Apply.
        boolean loaded = m_loaded;

        m_loaded = false;

        Object selectedType = mediaTypeComboBox.getSelectedItem();

        if (selectedType == m_mediaTypePageRange) {
            duplexComnoBox.setVisible(false);
            duplexLabel.setVisible(false);

            insertsModeComboBox.setVisible(false);
            quantityLabel.setVisible(false);
            quantityTextField.setVisible(false);

            // Page range rows stack from y=50 in 30-pixel steps: with both optional rows shown,
            // the paper set sits at 50, the tray at 80 and Advanced at 110; with neither, Advanced
            // sits at 50.
            int y = 50;
            if (isPaperStockShown()) {
                paperSetsLabel.setLocation(15, y);
                paperSetsComboBox.setLocation(95, y);
                selectPaperStockButton.setLocation(275, y);
                y += 30;
            }
            if (isTrayShown()) {
                trayLabel.setLocation(15, y);
                trayComboBox.setLocation(95, y);
                y += 30;
            }
            advancedButton.setLocation(95, y);
            advancedButton.setVisible(true);

            rangeTextField.setLocation(275, 20);
            rangeTextField.setSize(120, uit.getTextFieldHeight());
            rangeTextField.setEnabled(true);
            rangeTextField.setText("");

            // The tray list is reloaded only while the post sheet inserter is connected; the third
            // argument is false here and true for inserts.
            if (m_finisherInsertedConnected && isTrayShown()) {
                setTrayValues(m_trayList, trayComboBox, false);
            }
        } else if (selectedType == m_mediaTypeFrontCover || selectedType == m_mediaTypeBackCover) {
            duplexComnoBox.setVisible(true);
            duplexLabel.setVisible(true);

            insertsModeComboBox.setVisible(false);
            quantityLabel.setVisible(false);
            quantityTextField.setVisible(false);

            // Cover rows start at y=80 because the duplex row occupies y=50; the range field is
            // disabled because a cover's pages follow from its type and duplex mode.
            int y = 80;
            if (isPaperStockShown()) {
                paperSetsLabel.setLocation(15, y);
                paperSetsComboBox.setLocation(95, y);
                selectPaperStockButton.setLocation(275, y);
                y += 30;
            }
            if (isTrayShown()) {
                trayLabel.setLocation(15, y);
                trayComboBox.setLocation(95, y);
                y += 30;
            }

            advancedButton.setLocation(95, y);
            advancedButton.setVisible(false);

            rangeTextField.setLocation(275, 20);
            rangeTextField.setSize(120, uit.getTextFieldHeight());
            rangeTextField.setEnabled(false);

            // Resetting to None fires the duplex listener, which may run setCoversRange; the
            // single-page text is then set below in either case.
            duplexComnoBox.setSelectedIndex(0);

            if (selectedType == m_mediaTypeFrontCover) {
                rangeTextField.setText("1");
            } else {
                rangeTextField.setText("N");
            }

            if (m_finisherInsertedConnected && isTrayShown()) {
                setTrayValues(m_trayList, trayComboBox, false);
            }
        } else if (selectedType == m_mediaTypeInserts) {
            duplexComnoBox.setVisible(false);
            duplexLabel.setVisible(false);

            insertsModeComboBox.setVisible(true);
            quantityLabel.setVisible(true);
            quantityTextField.setVisible(true);

            // Inserts also start at y=80, under the quantity row at 50; the range field moves
            // right of the Before/After combo and narrows to 40 pixels, and quantity defaults to
            // 1.
            int y = 80;
            if (isPaperStockShown()) {
                paperSetsLabel.setLocation(15, y);
                paperSetsComboBox.setLocation(95, y);
                selectPaperStockButton.setLocation(275, y);
                y += 30;
            }
            if (isTrayShown()) {
                trayLabel.setLocation(15, y);
                trayComboBox.setLocation(95, y);
                y += 30;
            }
            advancedButton.setVisible(false);
            rangeTextField.setLocation(365, 20);
            rangeTextField.setSize(40, uit.getTextFieldHeight());
            rangeTextField.setEnabled(true);
            rangeTextField.setText("");
            quantityTextField.setText("1");

            if (m_finisherInsertedConnected && isTrayShown()) {
                setTrayValues(m_trayList, trayComboBox, true);
            }
        }// end of inserts option
        m_loaded = loaded;
    }

    /**
     * Re-anchors Add, Apply and Remove 90 pixels from the right edge on each resize. Example: at
     * width 500 with both optional rows shown, Add and Apply go to x=410, y=155, and Remove to
     * x=410, y=10.
     */
    protected void resize() {
        int y = 125;
        if (isTrayShown() && isPaperStockShown()) {
            y += 30;
        }
        addButton.setBounds(new Rectangle(getSize().width - 90, y, 90, uit.getButtonHeight()));
        applyButton.setBounds(new Rectangle(getSize().width - 90, y, 90, uit.getButtonHeight()));
        removeButton.setBounds(new Rectangle(getSize().width - 90, 10, 90, uit.getButtonHeight()));
    }

    /**
     * Only index 2 (Duplex) gives two pages, so a front cover shows 1,2 and a back cover N-1,N,
     * while None and Simplex both give 1 or N; other media types are left alone.
     */
    private void setCoversRange() {
        Object selectedType = mediaTypeComboBox.getSelectedItem();
        boolean duplex = ((duplexComnoBox.getSelectedIndex() == 2) ? true : false);
        if (selectedType == m_mediaTypeFrontCover || selectedType == m_mediaTypeBackCover) {
            if (!duplex && selectedType == m_mediaTypeFrontCover) {
                rangeTextField.setText("1");
            } else if (!duplex && selectedType == m_mediaTypeBackCover) {
                rangeTextField.setText("N");
            } else if (duplex && selectedType == m_mediaTypeFrontCover) {
                rangeTextField.setText("1,2");
            } else if (duplex && selectedType == m_mediaTypeBackCover) {
                rangeTextField.setText("N-1,N");
            }
        }
    }

    /**
     * Returns the form to new-entry mode: Page range type, empty fields, Add shown, Apply hidden,
     * Remove disabled, every editor enabled and the selection cleared. It does not touch m_loaded;
     * initNewEditing wraps it when listener effects must be suppressed.
     */
    protected void initDefault() {
        mediaTypeComboBox.setSelectedItem(m_mediaTypePageRange);
        duplexComnoBox.setSelectedIndex(0);
        insertsModeComboBox.setSelectedItem(m_insertsModeBefore);
        rangeTextField.setText("");
        quantityTextField.setText("");
        addButton.setVisible(true);
        applyButton.setVisible(false);
        removeButton.setEnabled(false);

        // A remembered tray that is no longer listed makes setSelectedTray add and select the
        // placeholder.
        if (isTrayShown() && m_selectedTray != null) {
            setSelectedTray(m_selectedTray);
        }
        if (isPaperStockShown() && m_selectedPaperSet != null) {
            setSelectedPaperSet(m_selectedPaperSet);
        }

        trayLabel.setEnabled(true);
        trayComboBox.setEnabled(true);

        paperSetsLabel.setEnabled(true);
        paperSetsComboBox.setEnabled(true);

        mediaTable.clearSelection();

        mediaTypeComboBox.setEnabled(true);
        mediaTypeLabel.setEnabled(true);
        rangeTextField.setEnabled(true);

        duplexComnoBox.setEnabled(true);
        duplexLabel.setEnabled(true);

        insertsModeComboBox.setEnabled(true);
        quantityLabel.setEnabled(true);
        quantityTextField.setEnabled(true);

        initAdvancedVariables();
    }

    @Override
    public String getTitle() {
        return m_resourceBundle.getString("Exceptions");
    }

    @Override
    public void setFocusNonValidItem() {
        // With trays hidden there is nothing to check. Otherwise the first row whose stored tray
        // JT value is not in the tray combo is loaded into the form and selected, and the tray
        // combo gets focus; later rows are not visited.
        if (!isTrayShown()) {
            return;
        }
        // the tray column follows the paper set column when both are shown
        int trayColumn = isPaperStockShown() ? 3 : 2;
        int num = m_tableModel.getRowCount();
        for (int row = 0; row < num; row++) {
            String jtTrayValue = (String) m_tableModel.getValueAt(row, trayColumn);
            if (isTrayResourceExist(jtTrayValue, null)) {
                continue;
            } else {
                setRowView(row);

                ListSelectionModel rowSM = mediaTable.getSelectionModel();
                rowSM.clearSelection();
                rowSM.setSelectionInterval(row, row);

                trayComboBox.requestFocus(true);
                return;
            }
        }
    }

    @Override
    public int getStatus(JobData data, String keyName, Vector missingValues) {
        // Only the Trays key is checked, and only with trays shown; any other key reports ready.
        // Groups are checked in the order front cover, back cover, page ranges, inserts, and the
        // first failing group ends the chain, so one call adds at most one tray value to
        // missingValues. An exception leaves res as it was.
        if (!isTrayShown()) {
            return GUI_FEATURE_STATUS_READY;
        }

        int res = GUI_FEATURE_STATUS_READY;

        try {
            if ("Trays".equals(keyName)) {
                // check front cover tray
                if (!isFCoverTrayResourceExist(data, missingValues)) {
                    res = GUI_FEATURE_STATUS_INCOMPLETE;
                } else if (!isBCoverTrayResourceExist(data, missingValues)) {
                    res = GUI_FEATURE_STATUS_INCOMPLETE;
                }

                // check page range trays
                else if (!isPageRangeTrayResourceExist(data, missingValues)) {
                    res = GUI_FEATURE_STATUS_INCOMPLETE;
                }

                // check inserts value
                else if (!isInsertsTrayResourceExist(data, missingValues)) {
                    res = GUI_FEATURE_STATUS_INCOMPLETE;
                }
            }
        } catch (Exception e) {
        }

        return res;
    }

    protected boolean isFCoverTrayResourceExist(JobData data, Vector missingValues) {
        // A front cover without a UPS counts as present; otherwise its tray must be found by
        // isTrayResourceExist.
        boolean exist = true;
        // check front cover tray
        StockProperties front_stock = new StockProperties((StockProperties) data
                .getCurrentValue("FrontCoverStock"));
        UPS t_ups = front_stock.getUPS();
        if (t_ups != null) {
            String tray = t_ups.getTray();
            exist = isTrayResourceExist(tray, missingValues);
        }

        return exist;
    }

    protected boolean isBCoverTrayResourceExist(JobData data, Vector missingValues) {
        // Same check as for the front cover, on BackCoverStock.
        boolean exist = true;
        // check back cover tray
        StockProperties back_stock = new StockProperties((StockProperties) data
                .getCurrentValue("BackCoverStock"));
        UPS t_ups = back_stock.getUPS();
        if (t_ups != null) {
            String tray = t_ups.getTray();
            exist = isTrayResourceExist(tray, missingValues);
        }

        return exist;
    }

    protected boolean isPageRangeTrayResourceExist(JobData data, Vector missingValues) {
        // Groups the job's page-range rules and checks only the first rule of each group, stopping
        // at the first missing tray. An exception for one group, such as a rule without a UPS, is
        // swallowed and leaves exist as it was.
        boolean exist = true;

        RuleLayer exLayer = (RuleLayer) data.getCurrentValue("LAYER_PAGE_RANGE");
        if (exLayer != null) {
            // get all rule properties for this layer
            // sort rules according ruleValueJT
            Hashtable combineExtable = JobTicketMergeSplitUtils.combinePageRangeByRuleValue(exLayer);

            if (combineExtable != null && combineExtable.size() > 0) {
                Enumeration enumer = combineExtable.keys();
                while (enumer.hasMoreElements()) {
                    try {
                        Object key = enumer.nextElement();
                        Vector ruleVector = (Vector) combineExtable.get(key);
                        RuleProperties rule = (RuleProperties) ruleVector.firstElement();
                        String trayJTValue = rule.getRuleValue().getUPS().getTray();
                        exist = isTrayResourceExist(trayJTValue, missingValues);
                        if (exist == false) {
                            break;
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }// End of page range part

        return exist;
    }

    protected boolean isInsertsTrayResourceExist(JobData data, Vector missingValues) {
        // Same check as for page ranges, on the job's insert rules.
        boolean exist = true;

        RuleLayer inLayer = (RuleLayer) data.getCurrentValue("LAYER_INSERTS");
        if (inLayer != null) {
            // get all rule properties for this layer
            // sort rules according ruleValueJT
            Hashtable combineIntable = JobTicketMergeSplitUtils.combineInsertsByRuleValue(inLayer);

            if (combineIntable != null && combineIntable.size() > 0) {
                Enumeration enumer = combineIntable.keys();
                while (enumer.hasMoreElements()) {
                    try {
                        Object key = enumer.nextElement();
                        Vector ruleVector = (Vector) combineIntable.get(key);
                        RuleProperties rule = (RuleProperties) ruleVector.firstElement();
                        String trayJTValue = rule.getRuleValue().getUPS().getTray();
                        exist = isTrayResourceExist(trayJTValue, missingValues);
                        if (exist == false) {
                            break;
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }// End of inserts part

        return exist;
    }

    protected boolean isTrayResourceExist(String value, Vector missingValues) {
        // Checks the value against the tray combo's current TrayInfo items rather than the job
        // data, so the result depends on the last tray list loaded. A value not found, including
        // null, is appended to missingValues when a vector is given.
        boolean exist = true;
        try {
            int index = findSelectedTray(value);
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
     * Returns the key names handled by this feature.
     */
    @Override
    public Vector getFeatureKeyNames() {
        // "Trays" in this list is the key that getStatus checks.
        Vector resVector = new Vector();
        resVector.add("FCoverDuplexMode");
        resVector.add("BCover");
        resVector.add("BCoverTray");
        resVector.add("BCoverDuplexMode");
        resVector.add("LAYER_PAGE_RANGE");
        resVector.add("LAYER_INSERTS");
        resVector.add("Trays");
        resVector.add("PaperSets");
        resVector.add("ImpositionMethod");
        resVector.add("Duplex_Mode");

        return resVector;
    }

    /**
     * Builds the selection report entries of the feature values.
     * 
     * @return The feature values
     */

    public static Vector getReportData(JTModel model, JobData data) {
        // Static, so it works from the model and data alone; entries are added in the order page
        // ranges, front cover, back cover, inserts. Each fill method catches its own errors, while
        // an exception reading the Trays list or CoverMethod values ends the method with whatever
        // was collected.
        Vector resVector = new Vector();
        try {
            ValueList valueList = model.getOptionalValues("Trays");
            Hashtable modeWidgetsValues = model.getWidgetsValues("CoverMethod");

            // + Page range
            fillPageRangeReportData(valueList, data, resVector);
            // + Front Cover
            fillFrontCoverReportData(valueList, modeWidgetsValues, data, resVector);
            // + Back Cover
            fillBackCoverReportData(valueList, modeWidgetsValues, data, resVector);
            // + inserts
            fillInsertsReportData(valueList, data, resVector);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resVector;
    }

    /**
     * Adds one entry per rule group, built from the group key and the first rule's UPS. Example
     * with both shown: key 3-5 becomes 3-5, then in brackets the tray display, a comma,
     * PAPER_STOCK_LABEL_NAME, a space and the set name; with neither shown it becomes "3-5 ()".
     * The tray display is empty when no Trays entry matches.
     */
    protected static void fillPageRangeReportData(ValueList valueList, JobData data, Vector resVector) {
        RuleLayer exLayer = (RuleLayer) data.getCurrentValue("LAYER_PAGE_RANGE");
        if (exLayer != null) {
            // get all rule properties for this layer
            // sort rules according ruleValueJT
            Hashtable combineExtable = JobTicketMergeSplitUtils.combinePageRangeByRuleValue(exLayer);

            if (combineExtable != null && combineExtable.size() > 0) {
                Enumeration enumer = combineExtable.keys();
                while (enumer.hasMoreElements()) {
                    try {
                        Object key = enumer.nextElement();
                        Vector ruleVector = (Vector) combineExtable.get(key);
                        RuleProperties rule = (RuleProperties) ruleVector.firstElement();
                        UPS ups = rule.getRuleValue().getUPS();

                        ReportData reportData = new ReportData(m_resourceBundle.getString("Page_range_"), 0);
                        String value = (String) key;

                        // 1. Tray
                        String tray = null;
                        // 2. Paper Stock
                        String paper_stock = null;

                        if (isTrayShown()) {
                            tray = ups.getTray();
                            tray = getTrayDisplay(valueList, tray);
                        }

                        if (isPaperStockShown()) {
                            String ps_title = PAPER_STOCK_LABEL_NAME;
                            String ps_value = null;
                            if (ups.getPaperStockReference() != null
                                    && ups.getPaperStockReference().equals(UPS.REFERENCE_SAME_AS_JOB)) {
                                ps_value = m_resourceBundle.getString("Same_as_job");
                            } else {
                                ps_value = getUPSPresentationST(ups);
                            }
                            paper_stock = ps_title + " " + ps_value;
                        }

                        value += " (";
                        if (isTrayShown() && isPaperStockShown()) {
                            value += tray + ", " + paper_stock;
                        } else if (isTrayShown() && !isPaperStockShown()) {
                            value += tray;
                        } else if (!isTrayShown() && isPaperStockShown()) {
                            value += paper_stock;
                        }

                        value += ")";

                        reportData.setValue(value);
                        resVector.addElement(reportData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * The key's first character is the position: a leading minus becomes the Before label,
     * anything else the After label, and that character is dropped in both cases. Example: key -4
     * becomes the Before label, a space and 4, followed by the same bracketed tray and paper set
     * part as page ranges.
     */
    protected static void fillInsertsReportData(ValueList valueList, JobData data, Vector resVector) {
        RuleLayer inLayer = (RuleLayer) data.getCurrentValue("LAYER_INSERTS");
        if (inLayer != null) {
            Hashtable combineIntable = JobTicketMergeSplitUtils.combineInsertsByRuleValue(inLayer);

            if (combineIntable != null && combineIntable.size() > 0) {
                Enumeration enumer = combineIntable.keys();
                while (enumer.hasMoreElements()) {
                    try {
                        String key = (String) enumer.nextElement();
                        Vector ruleVector = (Vector) combineIntable.get(key);
                        RuleProperties rule = (RuleProperties) ruleVector.firstElement();
                        UPS ups = rule.getRuleValue().getUPS();

                        ReportData reportData = new ReportData(m_resourceBundle.getString("Inserts_"), 0);

                        // Substring from index 1 is taken in both branches, so every insert key is
                        // treated as a one-character prefix followed by the page text.
                        if (key.startsWith("-")) {
                            key = m_insertsModeBefore + " " + key.substring(1, key.length());
                        } else {
                            key = m_insertsModeAfter + " " + key.substring(1, key.length());
                        }

                        String value = key;

                        // 1. Tray
                        String tray = null;
                        // 2. Paper Stock
                        String paper_stock = null;

                        if (isTrayShown()) {
                            tray = ups.getTray();
                            tray = getTrayDisplay(valueList, tray);
                        }

                        if (isPaperStockShown()) {
                            String ps_title = PAPER_STOCK_LABEL_NAME;
                            String ps_value = null;
                            if (ups.getPaperStockReference() != null
                                    && ups.getPaperStockReference().equals(UPS.REFERENCE_SAME_AS_JOB)) {
                                ps_value = m_resourceBundle.getString("Same_as_job");
                            } else {
                                ps_value = getUPSPresentationST(ups);
                            }
                            paper_stock = ps_title + " " + ps_value;
                        }

                        value += " (";
                        if (isTrayShown() && isPaperStockShown()) {
                            value += tray + ", " + paper_stock;
                        } else if (isTrayShown() && !isPaperStockShown()) {
                            value += tray;
                        } else if (!isTrayShown() && isPaperStockShown()) {
                            value += paper_stock;
                        }

                        value += ")";

                        reportData.setValue(value);

                        resVector.addElement(reportData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    } // end inserts report data

    /**
     * A cover with no UPS is reported as Off. Otherwise FCoverDuplexMode is compared with the
     * CoverDuplex and CoverSimplex widget values, any other value giving None; without a mode or
     * mode map the text is empty and the entry begins with the bracket. A null FrontCoverStock
     * throws, is printed, and no entry is added.
     */
    protected static void fillFrontCoverReportData(ValueList valueList, Hashtable modeWidgetsValues, JobData data,
            Vector resVector) {
        ReportData reportData = new ReportData(m_resourceBundle.getString("Front_Cover_"), 0);
        try {
            StockProperties fc_stock = (StockProperties) data.getCurrentValue("FrontCoverStock");
            UPS ups = fc_stock.getUPS();
            if (ups == null) {
                reportData.setValue(m_resourceBundle.getString("Off"));
            } else {
                String value = "";

                Object range = data.getCurrentValue("FCoverDuplexMode");
                if (modeWidgetsValues != null && range != null) {
                    if (range.equals(modeWidgetsValues.get("CoverDuplex"))) {
                        value = m_resourceBundle.getString("Duplex");
                    } else if (range.equals(modeWidgetsValues.get("CoverSimplex"))) {
                        value = m_resourceBundle.getString("Simplex");
                    } else {
                        value = m_resourceBundle.getString("None");
                    }
                }
                // 1. Tray
                String tray = null;
                // 2. Paper Stock
                String paper_stock = null;

                if (isTrayShown()) {
                    tray = ups.getTray();
                    tray = getTrayDisplay(valueList, tray);
                }

                if (isPaperStockShown()) {
                    String ps_title = PAPER_STOCK_LABEL_NAME;
                    String ps_value = null;
                    if (ups.getPaperStockReference() != null
                            && ups.getPaperStockReference().equals(UPS.REFERENCE_SAME_AS_JOB)) {
                        ps_value = m_resourceBundle.getString("Same_as_job");
                    } else {
                        ps_value = getUPSPresentationST(ups);
                    }
                    paper_stock = ps_title + " " + ps_value;
                }

                value += " (";
                if (isTrayShown() && isPaperStockShown()) {
                    value += tray + ", " + paper_stock;
                } else if (isTrayShown() && !isPaperStockShown()) {
                    value += tray;
                } else if (!isTrayShown() && isPaperStockShown()) {
                    value += paper_stock;
                }

                value += ")";

                reportData.setValue(value);
            }

            resVector.addElement(reportData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the front cover report, reading BackCoverStock and BCoverDuplexMode.
     */
    protected static void fillBackCoverReportData(ValueList valueList, Hashtable modeWidgetsValues, JobData data,
            Vector resVector) {
        ReportData reportData = new ReportData(m_resourceBundle.getString("Back_Cover_"), 0);
        try {
            StockProperties bc_stock = (StockProperties) data.getCurrentValue("BackCoverStock");
            UPS ups = bc_stock.getUPS();
            if (ups == null) {
                reportData.setValue(m_resourceBundle.getString("Off"));
            } else {
                String value = "";

                Object range = data.getCurrentValue("BCoverDuplexMode");
                if (modeWidgetsValues != null && range != null) {
                    if (range.equals(modeWidgetsValues.get("CoverDuplex"))) {
                        value = m_resourceBundle.getString("Duplex");
                    } else if (range.equals(modeWidgetsValues.get("CoverSimplex"))) {
                        value = m_resourceBundle.getString("Simplex");
                    } else {
                        value = m_resourceBundle.getString("None");
                    }
                }
                // 1. Tray
                String tray = null;
                // 2. Paper Stock
                String paper_stock = null;

                if (isTrayShown()) {
                    tray = ups.getTray();
                    tray = getTrayDisplay(valueList, tray);
                }

                if (isPaperStockShown()) {
                    String ps_title = PAPER_STOCK_LABEL_NAME;
                    String ps_value = null;
                    if (ups.getPaperStockReference() != null
                            && ups.getPaperStockReference().equals(UPS.REFERENCE_SAME_AS_JOB)) {
                        ps_value = m_resourceBundle.getString("Same_as_job");
                    } else {
                        ps_value = getUPSPresentationST(ups);
                    }
                    paper_stock = ps_title + " " + ps_value;
                }

                value += " (";
                if (isTrayShown() && isPaperStockShown()) {
                    value += tray + ", " + paper_stock;
                } else if (isTrayShown() && !isPaperStockShown()) {
                    value += tray;
                } else if (!isTrayShown() && isPaperStockShown()) {
                    value += paper_stock;
                }

                value += ")";

                reportData.setValue(value);
            }

            resVector.addElement(reportData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewinds the list before scanning because ValueList is read through a cursor, then returns
     * the toString of the first TrayInfo whose JT value equals tray. No match, a null list or a
     * null tray gives an empty string.
     */
    protected static String getTrayDisplay(ValueList valueList, String tray) {
        String valueStr = "";
        try {
            if (valueList != null) {
                valueList.rewind();
                Object value = valueList.nextValue();
                while (value != null) {
                    TrayInfo item = (TrayInfo) value;
                    if (item.getJTValue() != null && item.getJTValue().equals(tray)) {
                        valueStr = item.toString();
                        break;
                    }
                    value = valueList.nextValue();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return valueStr;
    }

    /**
     * Populates the values from the supplied JTModel into the GUI.<br>
     *
     * @param model
     *            the data model containing the values to be populated into the GUI.
     */
    @Override
    public void init(JTModel model) {
        // Loads the lookup tables the rest of the class reads: cover mode values, tray position
        // values, FeederStatus, duplex and imposition widget values. There is no try here, so a
        // missing TrayPositionValues, Duplex or ImpositionMethod map throws to the caller.
        m_loaded = false;
        m_model = model;
        // used in advancedDialog.init(m_model)

        m_modeWidgetsValues = model.getWidgetsValues("CoverMethod");
        m_trayWidgetsValues = model.getWidgetsValues("TrayPositionValues");
        m_feedersList = model.getOptionalValues("FeederStatus");

        // This is the same TrayPositionValues map as m_trayWidgetsValues; its TrayAuto value is
        // also the tray default in loadPageRange and loadInserts.
        Hashtable trayHash = model.getWidgetsValues("TrayPositionValues");
        m_TrayAutoValue = (String) trayHash.get("TrayAuto");
        m_TrayPIUpperValue = (String) trayHash.get("PIUpper");
        m_TrayPILowerValue = (String) trayHash.get("PILower");

        Hashtable duplexWidgets = model.getWidgetsValues("Duplex");
        m_simplexWidget = duplexWidgets.get("Duplex_None");

        Hashtable methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");
        m_ImpMethodSSValue = methodWidgetsValues.get("ImpositionMethodSaddleStitch");

        // Reset before scanning so the flag reflects only the FeederStatus list of this call.
        m_finisherInsertedConnected = false;

        // Check if finisher inserter connected
        ValueList feedersList = model.getOptionalValues("FeederStatus");
        feedersStatusDependencies(feedersList);

        if (isTrayShown()) {
            m_trayList = model.getOptionalValues("Trays");
            setTrayValues(m_trayList, trayComboBox, false);
        }

        if (isPaperStockShown()) {
            m_paperSetValueList = model.getOptionalValues("PaperSets");
            // This fill puts m_sameAsJobSTR first; the refill in updateOptionalValues adds no such
            // item.
            setPaperStockValues(m_paperSetValueList, paperSetsComboBox, m_sameAsJobSTR);
        }

        m_selectedTray = "Auto";
        m_selectedPaperSet = m_sameAsJobSTR;
        m_loaded = true;
    }

    /**
     * Checks whether the post sheet inserter finisher is connected.
     */
    protected void feedersStatusDependencies(ValueList finisherList) {
        // Scans every FinisherInfo; each one named INSERTER_STATUS with a non-null connected value
        // sets the flag, so the last such entry wins and a null value leaves the flag unchanged.
        try {
            if (finisherList != null) {
                finisherList.rewind();
                Object value = finisherList.nextValue();
                while (value != null) {
                    FinisherInfo finisher = (FinisherInfo) value;
                    String name = finisher.getName();
                    if (name != null && name.equals(INSERTER_STATUS)) {
                        Boolean connected = finisher.getConnected();
                        if (connected != null) {
                            m_finisherInsertedConnected = connected.booleanValue();
                        }
                    }
                    value = finisherList.nextValue();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Remembers the selection, refills the combo from the list, appends the interposer tray when
     * InterposerUtil returns one, and reselects the remembered item, which JComboBox matches with
     * equals. A null list leaves the combo untouched. It ends with m_loaded true whatever the
     * value on entry; setMediaTypeGUI restores its own saved value afterwards.
     */
    protected void setTrayValues(ValueList valueList, JComboBox comboBox, boolean inserters) {
        m_loaded = false;
        Object selectedItem = comboBox.getSelectedItem();

        try {
            if (valueList != null) {
                comboBox.removeAllItems();
                valueList.rewind();
                Object value = valueList.nextValue();
                while (value != null) {
                    comboBox.addItem(value);
                    value = valueList.nextValue();
                }

                // add interposer tray string if exists/enabled.
                TrayInfo trayInfo = InterposerUtil.GetInterposer(m_feedersList, m_trayWidgetsValues);
                if (trayInfo != null) {
                    comboBox.addItem(trayInfo);
                }

                if (selectedItem != null) {
                    comboBox.setSelectedItem(selectedItem);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        m_loaded = true;
    }

    protected void setPaperStockValues(ValueList valueList, JComboBox comboBox) {
        setPaperStockValues(valueList, comboBox, null);
    }

    /**
     * Same refill-and-reselect pattern as setTrayValues; a non-null defaultValue becomes item 0,
     * ahead of the UPS items.
     */
    protected void setPaperStockValues(ValueList valueList, JComboBox comboBox, String defaultValue) {
        m_loaded = false;
        Object selectedItem = comboBox.getSelectedItem();

        try {
            if (valueList != null) {
                comboBox.removeAllItems();

                if (defaultValue != null) {
                    comboBox.addItem(defaultValue);
                }

                valueList.rewind();
                Object value = valueList.nextValue();
                while (value != null) {

                    comboBox.addItem(value);
                    value = valueList.nextValue();
                }

                if (selectedItem != null) {
                    comboBox.setSelectedItem(selectedItem);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        m_loaded = true;
    }

    /**
     * This method will update the view of the feature when the optional values are updated due to the inputs update. <br>
     * It should be implemented by any GUI feature that receives optional values as inputs. <br>
     */
    @Override
    public void updateOptionalValues(Hashtable optionalValues) {
        // Refreshes only the lists present in the map and only for shown widgets; paper sets go
        // through the two-argument overload, so no same-as-job item is put first in this path.
        m_loaded = false;
        if (optionalValues != null) {
            if (isTrayShown() && optionalValues.containsKey("Trays")) {
                m_trayList = (ValueList) optionalValues.get("Trays");
                setTrayValues(m_trayList, trayComboBox, false);
            }
            if (isPaperStockShown() && optionalValues.containsKey("PaperSets")) {
                ValueList valueList = (ValueList) optionalValues.get("PaperSets");
                setPaperStockValues(valueList, paperSetsComboBox);
            }
        }
        m_loaded = true;
    }

    /**
     * Sets the view of the feature based on the DataDoc values.<br>
     *
     * @param data
     *            a JobData (DataDoc) containing the values that the GUI should display.
     * @return This method should return an empty string or an accumulative error message that the appImpl can throw
     *         after going over all the gui features
     */
    @Override
    public String setView(JobData data) {
        // Rebuilds the table from scratch: reads the job's duplex and unit settings, sets cover
        // terminology before any row is added so column 0 holds the current label objects, then
        // adds front cover, back cover, page ranges and inserts in that order. Covers thus sit at
        // rows 0 and 1, as the update methods assume. Errors are printed, the form is reset and an
        // empty string is returned in every case.
        m_loaded = false;
        m_tableModel.removeAllRows();
        try {
            if (data != null) {
                Object value = data.getCurrentValue("Duplex_Mode");
                if (value != null && m_simplexWidget != null) {
                    m_isSimplex = value.equals(m_simplexWidget);
                    if (advancedDialog != null) {
                        advancedDialog.setJobSimplex(m_isSimplex);
                    }
                }

                // A missing CONFIG_IsMM value means millimetres.
                Boolean mmValue = (Boolean) data.getCurrentValue("CONFIG_IsMM");
                if (mmValue != null) {
                    m_unitsMM = mmValue.booleanValue();
                } else {
                    m_unitsMM = true;
                }

                Object impMethodValue = data.getCurrentValue("ImpositionMethod");
                changeCoversTerminology(impMethodValue);

                // check front cover
                setFrontCoverView(data);

                // check back cover
                setBackCoverView(data);

                // check page rage
                setPageRangeView(data);

                // check inserts
                setInsertsView(data);
            }// end of if
        } catch (Exception e) {
            e.printStackTrace();
        }
        initDefault();

        setMediaTypeGUI();

        m_loaded = true;
        return "";
    }

    /**
     * Under saddle stitch imposition the two cover types take the Cover and Middle_Sheet resource
     * strings; otherwise the front and back labels return. Because the labels are static and rows
     * are matched by reference, rows added earlier no longer match the new objects; setView calls
     * this only after clearing the table.
     */
    protected void changeCoversTerminology(Object impMethodValue) {
        boolean impSS = false;
        if (impMethodValue != null && m_ImpMethodSSValue != null && impMethodValue.equals(m_ImpMethodSSValue)) {
            impSS = true;
        }

        m_impSS = impSS;

        if (m_impSS) {
            m_mediaTypeFrontCover = m_resourceBundle.getString("Cover");
            m_mediaTypeBackCover = m_resourceBundle.getString("Middle_Sheet");
        } else {
            m_mediaTypeFrontCover = m_resourceBundle.getString("Front_cover");
            m_mediaTypeBackCover = m_resourceBundle.getString("Back_cover");
        }
        setMediaTypeOption(mediaTypeComboBox); // so we have different titles for
        // Front and back
        // covers
    }

    /**
     * This method receives the key names which have been changed and updates the GUI accordingly.<br>
     *
     * @param currentValues
     *            the set of key names and values which have been changed by the application.
     * @return an error message that will be supplied to the user in case the update failed.
     */
    @Override
    public String updateView(Hashtable currentValues) {
        // Applies only the keys present in currentValues; unlike setView it keeps existing rows
        // and does not reset the form or change cover terminology, then re-lays out the form for
        // the current media type.
        m_loaded = false;
        try {
            if (currentValues != null) {
                if (currentValues.containsKey("Duplex_Mode")) {
                    Object value = currentValues.get("Duplex_Mode");
                    if (value != null && m_simplexWidget != null) {
                        m_isSimplex = value.equals(m_simplexWidget);
                        if (advancedDialog != null) {
                            advancedDialog.setJobSimplex(m_isSimplex);
                        }
                    }
                }

                // check front cover
                updateFrontCoverView(currentValues);

                // check back cover
                updateBackCoverView(currentValues);

                // check page rage
                updatePageRangeView(currentValues);

                // check inserts
                updateInsertsView(currentValues);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setMediaTypeGUI();

        m_loaded = true;

        return "";
    }

    /**
     * Adds the front cover row only when the stock has a UPS. Column 1 holds the FCoverDuplexMode
     * Integer when non-zero and the None label for zero; if the mode is null, intValue throws, the
     * error is printed and no row is added.
     */
    protected void setFrontCoverView(JobData data) {
        try {
            front_cover_stock = new StockProperties((StockProperties) data
                    .getCurrentValue("FrontCoverStock"));
            UPS t_ups = front_cover_stock.getUPS();
            if (t_ups == null) {
                fc_ups = null;
            } else {
                fc_ups = new UPS(t_ups);
            }
            if (fc_ups != null) {
                boolean tr_shown = isTrayShown();
                boolean ps_shown = isPaperStockShown();
                Object[] row = null;
                String ps_name = null;
                if (ps_shown) {
                    ps_name = getUPSPresentation(fc_ups);
                }
                if (tr_shown && ps_shown) {
                    row = new Object[4];
                    row[2] = ps_name;
                    row[3] = fc_ups.getTray();
                } else if (tr_shown && !ps_shown) {
                    row = new Object[3];
                    row[2] = fc_ups.getTray();
                } else if (!tr_shown && ps_shown) {
                    row = new Object[3];
                    row[2] = ps_name;
                } else {
                    row = new Object[2];
                }
                row[0] = m_mediaTypeFrontCover;
                Integer coverMode = (Integer) data.getCurrentValue("FCoverDuplexMode");
                if (coverMode.intValue() != 0) {
                    row[1] = coverMode; // programmable value
                } else {
                    row[1] = CoverPrintingNone;
                }
                m_tableModel.addRow(row);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the front cover, BCoverDuplexMode is stored as read, with no mapping of zero to the
     * None label.
     */
    protected void setBackCoverView(JobData data) {
        try {
            back_cover_stock = new StockProperties((StockProperties) data
                    .getCurrentValue("BackCoverStock"));
            UPS t_ups = back_cover_stock.getUPS();
            if (t_ups == null) {
                bc_ups = null;
            } else {
                bc_ups = new UPS(t_ups);
            }
            if (bc_ups != null) {
                boolean tr_shown = isTrayShown();
                boolean ps_shown = isPaperStockShown();
                Object[] row = null;
                String ps_name = null;
                if (ps_shown) {
                    ps_name = getUPSPresentation(bc_ups);
                }
                if (tr_shown && ps_shown) {
                    row = new Object[4];
                    row[2] = ps_name;
                    row[3] = bc_ups.getTray();
                } else if (tr_shown && !ps_shown) {
                    row = new Object[3];
                    row[2] = bc_ups.getTray();
                } else if (!tr_shown && ps_shown) {
                    row = new Object[3];
                    row[2] = ps_name;
                } else {
                    row = new Object[2];
                }
                row[0] = m_mediaTypeBackCover;
                row[1] = data.getCurrentValue("BCoverDuplexMode");
                m_tableModel.addRow(row);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works on a new RuleLayer built from the job's layer, or on a new layer initialised as
     * LAYER_PAGE_RANGE when the job has none, so Add, Apply and Remove always have a layer to
     * edit. Its rows go after the rows already present, which are the covers.
     */
    protected void setPageRangeView(JobData data) {
        try {
            Object exLayer = data.getCurrentValue("LAYER_PAGE_RANGE");
            if (exLayer != null) {
                m_exLayer = new RuleLayer((RuleLayer) exLayer);
            } else {
                m_exLayer = new RuleLayer();
                m_exLayer.initData("LAYER_PAGE_RANGE");
            }
            int index = m_tableModel.getRowCount();
            loadPageRange(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Regroups m_exLayer into m_combineExtable and inserts one row per group from rowIndex,
     * incrementing it so the groups stay together. Hashtable enumeration order is unspecified, so
     * the groups come in no guaranteed order. Paper set defaults to same-as-job and tray to
     * TrayAuto; the first rule's UPS overrides the name unless it is a same-as-job reference, and
     * the tray only when non-null.
     */
    protected void loadPageRange(int rowIndex) {
        // get all rule properties for this layer
        // sort rules according ruleValueJT
        m_combineExtable = JobTicketMergeSplitUtils.combinePageRangeByRuleValue(m_exLayer);

        if (m_combineExtable != null && m_combineExtable.size() > 0) {
            Enumeration enumer = m_combineExtable.keys();
            while (enumer.hasMoreElements()) {
                try {
                    Object key = enumer.nextElement();
                    Vector ruleVector = (Vector) m_combineExtable.get(key);
                    RuleProperties rule = (RuleProperties) ruleVector.firstElement();

                    String p_setNameJTValue = m_sameAsJobSTR;
                    String trayJTValue = (String) m_trayWidgetsValues.get("TrayAuto");

                    // if paper set exist
                    UPS paperSet = rule.getRuleValue().getUPS();
                    if (paperSet != null) {
                        if (paperSet.getPaperStockReference() == null
                                || !paperSet.getPaperStockReference().equals(UPS.REFERENCE_SAME_AS_JOB)) {
                            p_setNameJTValue = getUPSPresentation(rule.getRuleValue().getUPS());
                        }
                        if (paperSet.getTray() != null) {
                            trayJTValue = paperSet.getTray();
                        }
                    }

                    boolean tr_shown = isTrayShown();
                    boolean ps_shown = isPaperStockShown();
                    Object[] row = null;
                    if (tr_shown && ps_shown) {
                        row = new Object[4];
                        row[2] = p_setNameJTValue;
                        row[3] = trayJTValue;
                    } else if (tr_shown && !ps_shown) {
                        row = new Object[3];
                        row[2] = trayJTValue;
                    } else if (!tr_shown && ps_shown) {
                        row = new Object[3];
                        row[2] = p_setNameJTValue;
                    } else {
                        row = new Object[2];
                    }
                    row[0] = m_mediaTypePageRange;
                    row[1] = key;
                    m_tableModel.insertRow(rowIndex, row);
                    rowIndex++;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    protected void setInsertsView(JobData data) {
        try {
            Object inLayer = data.getCurrentValue("LAYER_INSERTS");
            if (inLayer != null) {
                m_inLayer = new RuleLayer((RuleLayer) inLayer);
            } else {
                m_inLayer = new RuleLayer();
                m_inLayer.initData("LAYER_INSERTS");
            }

            int index = m_tableModel.getRowCount();
            loadInserts(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as loadPageRange over m_inLayer and m_combineIntable, except that a non-null UPS
     * replaces both defaults, even when its tray is null.
     */
    protected void loadInserts(int rowIndex) {
        // get all rule properties for this layer
        // sort rules according ruleValueJT
        m_combineIntable = JobTicketMergeSplitUtils.combineInsertsByRuleValue(m_inLayer);
        if (m_combineIntable != null && m_combineIntable.size() > 0) {
            Enumeration enumer = m_combineIntable.keys();
            while (enumer.hasMoreElements()) {
                try {
                    Object key = enumer.nextElement();
                    Vector ruleVector = (Vector) m_combineIntable.get(key);
                    RuleProperties rule = (RuleProperties) ruleVector.firstElement();

                    // if paper set exist
                    UPS paperSet = rule.getRuleValue().getUPS();
                    // if tray exist
                    String p_setNameJTValue = m_sameAsJobSTR;
                    String trayJTValue = (String) m_trayWidgetsValues.get("TrayAuto");

                    if (paperSet != null) {
                        trayJTValue = paperSet.getTray();
                        p_setNameJTValue = getUPSPresentation(rule.getRuleValue().getUPS());
                    }

                    boolean tr_shown = isTrayShown();
                    boolean ps_shown = isPaperStockShown();
                    Object[] row = null;
                    if (tr_shown && ps_shown) {
                        row = new Object[4];
                        row[2] = p_setNameJTValue;
                        row[3] = trayJTValue;
                    } else if (tr_shown && !ps_shown) {
                        row = new Object[3];
                        row[2] = trayJTValue;
                    } else if (!tr_shown && ps_shown) {
                        row = new Object[3];
                        row[2] = p_setNameJTValue;
                    } else {
                        row = new Object[2];
                    }
                    row[0] = m_mediaTypeInserts;
                    row[1] = key;
                    m_tableModel.insertRow(rowIndex, row);
                    rowIndex++;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A front cover row is looked for only at row 0. With FrontCoverStock in the map, the row is
     * removed when the new stock has no UPS, or inserted at row 0 when it has one and none
     * existed. A present row then gets its mode and tray/paper columns refreshed from fc_ups,
     * which is the value from an earlier call when this map has no FrontCoverStock.
     */
    protected void updateFrontCoverView(Hashtable currentValues) {
        boolean tr_shown = isTrayShown();
        boolean ps_shown = isPaperStockShown();
        int coverIndex = -1;
        if (m_tableModel.getRowCount() > 0 && m_tableModel.getValueAt(0, 0) == m_mediaTypeFrontCover) {
            coverIndex = 0;
        }
        if (currentValues.containsKey("FrontCoverStock")) {
            front_cover_stock = new StockProperties((StockProperties) currentValues
                    .get("FrontCoverStock"));
            UPS t_ups = front_cover_stock.getUPS();
            if (t_ups == null) {
                fc_ups = null;
                System.out.println("FrontCoverStock UpdateView: ups is null");
            } else {
                System.out.println("FrontCoverStock UpdateView: ups(ID) " + t_ups.getPaperProfileID());
                fc_ups = new UPS(t_ups);
            }
            boolean cover = (fc_ups != null);
            if (cover == false && coverIndex > -1) // remove existing
            {
                m_tableModel.removeRow(coverIndex);
                coverIndex = -1;
            } else if (cover == true && coverIndex < 0) // add new one
            {
                Object[] row = null;
                if (tr_shown && ps_shown) {
                    row = new Object[4];
                    row[2] = getUPSPresentation(fc_ups);
                    row[3] = fc_ups.getTray();
                } else if (tr_shown && !ps_shown) {
                    row = new Object[3];
                    row[2] = fc_ups.getTray();
                } else if (!tr_shown && ps_shown) {
                    row = new Object[3];
                    row[2] = getUPSPresentation(fc_ups);
                } else {
                    row = new Object[2];
                }
                row[0] = m_mediaTypeFrontCover;
                coverIndex = 0;
                m_tableModel.insertRow(coverIndex, row);
            }
        }
        if (coverIndex > -1) {
            if (currentValues.containsKey("FCoverDuplexMode")) {
                Integer coverMode = (Integer) currentValues.get("FCoverDuplexMode");
                if (coverMode.intValue() != 0) {
                    m_tableModel.setValueAt(coverMode, coverIndex, 1);
                } else {
                    // Here a zero mode is stored as Integer 1000; MixedMediaRangeRenderer shows it
                    // as None unless it equals the CoverDuplex or CoverSimplex widget value.
                    m_tableModel.setValueAt(new Integer(1000), coverIndex, 1);
                }
            }
            String tray = null;
            String ps_name = null;
            if (tr_shown) {
                tray = fc_ups.getTray();
            }
            if (ps_shown) {
                ps_name = getUPSPresentation(fc_ups);
            }
            if (tr_shown && ps_shown) {
                m_tableModel.setValueAt(ps_name, coverIndex, 2);
                m_tableModel.setValueAt(tray, coverIndex, 3);
            } else if (tr_shown && !ps_shown) {
                m_tableModel.setValueAt(tray, coverIndex, 2);
            } else if (!tr_shown && ps_shown) {
                m_tableModel.setValueAt(ps_name, coverIndex, 2);
            }
        }
    }

    /**
     * The back cover is looked for at row 0 or, behind a front cover, row 1. A new back cover row
     * goes to row 1 when row 0 is the front cover and to row 0 otherwise, keeping covers ahead of
     * page ranges.
     */
    protected void updateBackCoverView(Hashtable currentValues) {
        boolean tr_shown = isTrayShown();
        boolean ps_shown = isPaperStockShown();
        int coverIndex = -1;
        if (m_tableModel.getRowCount() > 0 && m_tableModel.getValueAt(0, 0) == m_mediaTypeBackCover) {
            coverIndex = 0;
        } else if (m_tableModel.getRowCount() > 1 && m_tableModel.getValueAt(1, 0) == m_mediaTypeBackCover) {
            coverIndex = 1;
        }
        if (currentValues.containsKey("BackCoverStock")) {
            back_cover_stock = new StockProperties((StockProperties) currentValues
                    .get("BackCoverStock"));
            UPS t_ups = back_cover_stock.getUPS();
            if (t_ups == null) {
                bc_ups = null;
            } else {
                bc_ups = new UPS(t_ups);
            }
            boolean cover = (bc_ups != null);
            if (cover == false && coverIndex > -1) // remove existing
            {
                m_tableModel.removeRow(coverIndex);
                coverIndex = -1;
            } else if (cover == true && coverIndex < 0) // add new one
            {
                Object[] row = null;
                if (tr_shown && ps_shown) {
                    row = new Object[4];
                    row[2] = getUPSPresentation(bc_ups);
                    row[3] = bc_ups.getTray();
                } else if (tr_shown && !ps_shown) {
                    row = new Object[3];
                    row[2] = getUPSPresentation(bc_ups);
                } else if (!tr_shown && ps_shown) {
                    row = new Object[3];
                    row[2] = bc_ups.getTray();
                } else {
                    row = new Object[2];
                }
                row[0] = m_mediaTypeBackCover;
                // after front cover
                if (m_tableModel.getRowCount() > 0 && m_tableModel.getValueAt(0, 0) == m_mediaTypeFrontCover) {
                    coverIndex = 1;
                } else
                // do it first
                {
                    coverIndex = 0;
                }
                m_tableModel.insertRow(coverIndex, row);
            }
        }
        if (coverIndex > -1) {
            if (currentValues.containsKey("BCoverDuplexMode")) {
                Integer coverMode = (Integer) currentValues.get("BCoverDuplexMode");
                if (coverMode.intValue() != 0) {
                    m_tableModel.setValueAt(coverMode, coverIndex, 1);
                } else {
                    m_tableModel.setValueAt(CoverPrintingNone, coverIndex, 1);
                }
            }
            String tray = null;
            String ps_name = null;
            if (tr_shown) {
                tray = bc_ups.getTray();
            }
            if (ps_shown) {
                ps_name = getUPSPresentation(bc_ups);
            }
            if (tr_shown && ps_shown) {
                m_tableModel.setValueAt(ps_name, coverIndex, 2);
                m_tableModel.setValueAt(tray, coverIndex, 3);
            } else if (tr_shown && !ps_shown) {
                m_tableModel.setValueAt(tray, coverIndex, 2);
            } else if (!tr_shown && ps_shown) {
                m_tableModel.setValueAt(ps_name, coverIndex, 2);
            }
        }
    }

    /**
     * With LAYER_PAGE_RANGE present, the held layer is replaced by a new RuleLayer built from it
     * unless it is the very object already held, or by an empty initialised layer for null. Page
     * range rows are then reloaded right after the covers: rows starting front, back give index 2,
     * a single leading cover gives 1, none gives 0.
     */
    protected void updatePageRangeView(Hashtable currentValues) {
        boolean change = false;
        try {
            if (currentValues.containsKey("LAYER_PAGE_RANGE")) {
                change = true;
                Object exLayer = currentValues.get("LAYER_PAGE_RANGE");
                if (exLayer != null) {
                    if (exLayer != m_exLayer) {
                        m_exLayer = new RuleLayer((RuleLayer) exLayer);
                    }
                } else {
                    m_exLayer = new RuleLayer();
                    m_exLayer.initData("LAYER_PAGE_RANGE");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (change) {
            // remove all
            removeAllRows(m_mediaTypePageRange);
            int index = 0;
            int count = m_tableModel.getRowCount();
            if (count > 1 && (m_tableModel.getValueAt(1, 0) == m_mediaTypeFrontCover || m_tableModel
                    .getValueAt(1, 0) == m_mediaTypeBackCover)) {
                index = 2;
            } else if (count > 0 && (m_tableModel.getValueAt(0, 0) == m_mediaTypeFrontCover || m_tableModel
                    .getValueAt(0, 0) == m_mediaTypeBackCover)) {
                index = 1;
            }
            loadPageRange(index);
        }
    }

    /**
     * Insert rows are removed and reloaded at the end of the table, after all other rows.
     */
    protected void updateInsertsView(Hashtable currentValues) {
        boolean change = false;
        try {
            if (currentValues.containsKey("LAYER_INSERTS")) {
                change = true;
                Object inLayer = currentValues.get("LAYER_INSERTS");
                if (inLayer != null) {
                    if (inLayer != m_inLayer) {
                        m_inLayer = new RuleLayer((RuleLayer) inLayer);
                    }
                } else {
                    m_inLayer = new RuleLayer();
                    m_inLayer.initData("LAYER_INSERTS");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (change) {
            // remove all
            removeAllRows(m_mediaTypeInserts);
            int index = m_tableModel.getRowCount();
            loadInserts(index);
        }
    }

    /**
     * Walks backwards so removing a row does not shift rows not yet visited; column 0 is matched
     * with equals.
     */
    protected void removeAllRows(String mediaType) {
        int count = m_tableModel.getRowCount();
        for (int i = count - 1; i > -1; i--) {
            if (mediaType.equals(m_tableModel.getValueAt(i, 0))) {
                m_tableModel.removeRow(i);
            }
        }
    }

    /**
     * Changes the view of the feature, switches to a different selectable item if possible.<br>
     * In this feature the selection is set to a specific tray if possible.<br>
     * 
     * @param tray
     *            String This is the selected tray based on a JT value.
     */
    protected String setSelectedTray(String tray) {
        // Selects the item whose JT value matches and returns its display text. Without a match it
        // removes and re-adds the m_selectSTR placeholder, so it appears once at the end, selects
        // it and returns an empty string.
        String value = "";
        int index = findSelectedTray(tray);
        if (index > -1) {
            trayComboBox.setSelectedIndex(index);
            value = trayComboBox.getSelectedItem().toString();
        } else {
            trayComboBox.removeItem(m_selectSTR); // to prevent duplication of
            // the Select from combo
            trayComboBox.addItem(m_selectSTR);
            trayComboBox.setSelectedItem(m_selectSTR);
        }
        return value;
    }

    protected String getSelectedJTTrayFromGUI() {
        // Returns the selected TrayInfo's JT value, or null when nothing or a non-TrayInfo item
        // such as the placeholder is selected; callers store that null in m_selectedTray and pass
        // it to the rule setters.
        String jtValue = null;

        Object tray = trayComboBox.getSelectedItem();
        if (tray != null) {
            if (tray instanceof TrayInfo) {
                jtValue = ((TrayInfo) tray).getJTValue();
            }
        }

        return jtValue;
    }

    protected String getSelectedPaperStockFromGUI() {
        // A String item such as same-as-job is returned as is, a UPS as its presentation text, and
        // anything else as an empty string.
        if ((paperSetsComboBox.getSelectedItem() instanceof String)) {
            return paperSetsComboBox.getSelectedItem().toString();
        } else if ((paperSetsComboBox.getSelectedItem() instanceof UPS)) {
            UPS ups = (UPS) paperSetsComboBox.getSelectedItem();
            if (ups != null) {
                return getUPSPresentation(ups);
            }
        }
        return "";
    }

    protected int findSelectedTray(String tray) {
        // Linear scan returning the first TrayInfo index whose JT value equals tray, skipping the
        // placeholder by reference; -1 when nothing matches, including for a null tray.
        int index = -1;
        // loop on the combobox values to find a matching.
        for (int i = 0; i < trayComboBox.getItemCount(); i++) {
            Object current = trayComboBox.getItemAt(i);
            if (current == m_selectSTR) {
                continue;
            } else if (current instanceof TrayInfo) {
                TrayInfo item = (TrayInfo) trayComboBox.getItemAt(i);
                String itemJTValue = item.getJTValue();
                if (itemJTValue != null && itemJTValue.equals(tray)) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    protected void checkSelection(ListSelectionEvent e) {
        // Waits for the last event of a selection gesture. A single selected row is loaded into
        // the form; a multi-row selection disables every editor and leaves Remove as it was.
        if (e.getValueIsAdjusting()) {
            return;
        }
        ListSelectionModel lsm = (ListSelectionModel) e.getSource();
        if (!lsm.isSelectionEmpty()) {
            int selectedRow = lsm.getMinSelectionIndex();
            int maxselectedRow = lsm.getMaxSelectionIndex();
            if (selectedRow == maxselectedRow) {
                setRowView(selectedRow);
            } else // disable the GUI for editing
            {
                mediaTypeComboBox.setEnabled(false);
                mediaTypeLabel.setEnabled(false);

                rangeTextField.setEnabled(false);

                if (isTrayShown()) {
                    trayLabel.setEnabled(false);
                    trayComboBox.setEnabled(false);
                }

                if (isPaperStockShown()) {
                    paperSetsLabel.setEnabled(false);
                    paperSetsComboBox.setEnabled(false);
                }

                duplexComnoBox.setEnabled(false);
                duplexLabel.setEnabled(false);

                insertsModeComboBox.setEnabled(false);
                quantityLabel.setEnabled(false);
                quantityTextField.setEnabled(false);
            }
        }
    }

    protected void setRowView(int selectedRow) {
        // Clears m_loaded first so the widget changes below do not enable Apply. Selecting the
        // row's type fires the media type listener, which runs setMediaTypeGUI, resets the range
        // text and clears advanced_changed, so the range, mode and quantity must be filled in
        // after the type is selected.
        m_loaded = false;
        Object selectedType = m_tableModel.getValueAt(selectedRow, 0);
        mediaTypeComboBox.setSelectedItem(selectedType);

        boolean tr_shown = isTrayShown();
        boolean ps_shown = isPaperStockShown();

        if (tr_shown && ps_shown) {
            String paper_set = (String) m_tableModel.getValueAt(selectedRow, 2);
            if (paper_set != null) {
                setSelectedPaperSet(paper_set);
            }
            String tray = (String) m_tableModel.getValueAt(selectedRow, 3);
            if (tray != null) {
                setSelectedTray(tray);
            }
        } else if (tr_shown && !ps_shown) {
            String tray = (String) m_tableModel.getValueAt(selectedRow, 2);
            if (tray != null) {
                setSelectedTray(tray);
            }
        } else if (!tr_shown && ps_shown) {
            String paper_set = (String) m_tableModel.getValueAt(selectedRow, 2);
            if (paper_set != null) {
                setSelectedPaperSet(paper_set);
            }
        }

        Object range = m_tableModel.getValueAt(selectedRow, 1);

        // A page range row's key is its range text, placed in the field as stored.
        if (selectedType == m_mediaTypePageRange) {
            rangeTextField.setText((String) range);

            setRowViewPageRangeExtra(range);
        } else if (selectedType == m_mediaTypeFrontCover || selectedType == m_mediaTypeBackCover) {
            // For covers column 1 holds a mode: CoverDuplex selects index 2, CoverSimplex index 1,
            // anything else (including the None label) index 0. Setting the index fires the duplex
            // listener, which fills the range text.
            if (m_modeWidgetsValues != null && range != null) {
                if (range.equals(m_modeWidgetsValues.get("CoverDuplex"))) // Duplex
                {
                    duplexComnoBox.setSelectedIndex(2);
                } else if (range.equals(m_modeWidgetsValues.get("CoverSimplex"))) // Simplex
                {
                    duplexComnoBox.setSelectedIndex(1);
                } else {
                    duplexComnoBox.setSelectedIndex(0);
                }
            }
        } else if (selectedType == m_mediaTypeInserts) {
            // The key's first character is the position sign: -3 means Before page 3 and the field
            // shows 3. Quantity is the second value of the group's first rule.
            String rangeStr = (String) range;
            boolean before = (rangeStr.startsWith("-") ? true : false);
            rangeStr = rangeStr.substring(1, rangeStr.length()); // -x
            rangeTextField.setText(rangeStr);
            Vector ruleVector = (Vector) m_combineIntable.get(range);
            RuleProperties rule = (RuleProperties) ruleVector.firstElement();
            if (!before) // after
            {
                insertsModeComboBox.setSelectedItem(m_insertsModeAfter);
            } else {
                insertsModeComboBox.setSelectedItem(m_insertsModeBefore);
            }
            quantityTextField.setText(rule.getRuleValue2().toString());
            setRowViewInsertsExtra(range);
        }
        // Switches to edit mode with Apply shown but disabled until updateEditing sees a user
        // change.
        removeButton.setEnabled(true);
        addButton.setVisible(false);
        applyButton.setVisible(true);
        applyButton.setEnabled(false);

        m_loaded = true;
    }

    /**
     * Hook for subclasses, called after a page range row is loaded; empty here.
     */
    protected void setRowViewPageRangeExtra(Object range) {
        // re-implement if want to add separator and titles
    }

    /**
     * Hook for subclasses, called after an insert row is loaded; empty here.
     */
    protected void setRowViewInsertsExtra(Object range) {
        // re-implement if want to add separator and titles
    }

    /**
     * Builds the front cover UPS from the form. With both optional widgets, same-as-job goes
     * through handleSameAsJob, a real paper set is the selected combo item object itself, given
     * the selected tray and the forced-tray flag, and a null selection gives a same-as-job UPS
     * with the tray. Trays only gives a UPS holding just the tray; paper sets only gives the
     * chosen UPS or a same-as-job UPS; with neither, the UPS built from fc_ups or an empty one
     * stays.
     */
    protected void updateFrontCover(Hashtable valuesChanged) {
        try {
            boolean tr_shown = isTrayShown();
            boolean ps_shown = isPaperStockShown();
            UPS ups_temp = null;
            if (fc_ups != null) {
                ups_temp = new UPS(fc_ups);
            } else {
                ups_temp = new UPS();
            }

            String tray = null;
            if (tr_shown && ps_shown) {
                tray = getSelectedJTTrayFromGUI();
                Object paper_set = paperSetsComboBox.getSelectedItem();
                if (paper_set != null) {
                    if (paper_set instanceof UPS) {
                        if (getUPSPresentation((UPS) paper_set).equals(m_sameAsJobSTR)) {
                            ups_temp = handleSameAsJob(ups_temp);
                        } else {
                            ups_temp = (UPS) paper_set;
                            if (tr_shown) {
                                ups_temp.setTray(tray);
                                setForceTray(ups_temp);
                            }
                        }
                    } else if (paper_set.toString().equals(m_sameAsJobSTR)) {
                        ups_temp = handleSameAsJob(ups_temp);
                    }
                } else {
                    ups_temp = new UPS();
                    try {
                        ups_temp.initData("UPS");
                        ups_temp.setPaperStockReference(UPS.REFERENCE_SAME_AS_JOB);
                        ups_temp.setTray(tray);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (tr_shown && !ps_shown) {
                tray = getSelectedJTTrayFromGUI();

                ups_temp = new UPS();
                try {
                    ups_temp.initData("UPS");
                    ups_temp.setTray(tray);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (!tr_shown && ps_shown) {
                Object paper_set = paperSetsComboBox.getSelectedItem();
                if (paper_set != null) {
                    if (paper_set instanceof UPS) {
                        ups_temp = (UPS) paper_set;
                    } else if (paper_set.toString().equals(m_sameAsJobSTR)) {
                        ups_temp = new UPS();
                        try {
                            ups_temp.initData("UPS");
                            ups_temp.setPaperStockReference(UPS.REFERENCE_SAME_AS_JOB);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // A new StockProperties with the current stock name replaces the held one, so
            // front_cover_stock must already be set; otherwise the exception is printed and
            // nothing is put in valuesChanged.
            front_cover_stock = new StockProperties(front_cover_stock.getStockName());
            front_cover_stock.setUPS(ups_temp);
            if (choosed_container != null) {
                choosed_container.fillParameters(front_cover_stock);
            }
            valuesChanged.put("FrontCoverStock", front_cover_stock);

            // Duplex index 2, 1 and 0 map to the CoverDuplex, CoverSimplex and CoverBlank widget
            // values; the mode is sent only when the CoverMethod map was loaded.
            if (m_modeWidgetsValues != null) {
                int duplexIndex = duplexComnoBox.getSelectedIndex();
                if (duplexIndex == 2) // Duplex
                {
                    valuesChanged.put("FCoverDuplexMode", m_modeWidgetsValues.get("CoverDuplex"));
                } else if (duplexIndex == 1) // Simplex
                {
                    valuesChanged.put("FCoverDuplexMode", m_modeWidgetsValues.get("CoverSimplex"));
                } else {
                    valuesChanged.put("FCoverDuplexMode", m_modeWidgetsValues.get("CoverBlank"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores the passed UPS and returns a new one initialised as UPS with a same-as-job reference
     * and the selected tray's JT value, forcing the tray unless it equals TrayAuto. The cast of
     * the selected item to TrayInfo is outside the try, so any other selected item throws to the
     * caller.
     */
    private UPS handleSameAsJob(UPS ups) {
        TrayInfo selectedTray = (TrayInfo) trayComboBox.getSelectedItem();
        ups = new UPS();
        try {
            ups.initData("UPS");
            ups.setPaperStockReference(UPS.REFERENCE_SAME_AS_JOB);
            ups.setTray(selectedTray.getJTValue());
            if (!selectedTray.getJTValue().equals(m_trayWidgetsValues.get("TrayAuto"))) {
                ups.setForceTray(new Boolean(true));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ups;
    }

    /**
     * Mirror of updateFrontCover for the back cover, writing BackCoverStock and BCoverDuplexMode.
     */
    protected void updateBackCover(Hashtable valuesChanged) {
        try {
            boolean tr_shown = isTrayShown();
            boolean ps_shown = isPaperStockShown();
            UPS ups_temp = null;
            if (bc_ups != null) {
                ups_temp = new UPS(bc_ups);
            } else {
                ups_temp = new UPS();
            }

            String tray = null;
            if (tr_shown && ps_shown) {
                tray = getSelectedJTTrayFromGUI();
                Object paper_set = paperSetsComboBox.getSelectedItem();
                if (paper_set != null) {
                    if (paper_set instanceof UPS) {
                        if (getUPSPresentation((UPS) paper_set).equals(m_sameAsJobSTR)) {
                            ups_temp = handleSameAsJob(ups_temp);
                        } else {
                            ups_temp = (UPS) paper_set;
                            if (tr_shown) {
                                ups_temp.setTray(tray);
                                setForceTray(ups_temp);
                            }
                        }
                    } else if (paper_set.toString().equals(m_sameAsJobSTR)) {
                        ups_temp = handleSameAsJob(ups_temp);
                    }
                } else {
                    ups_temp = new UPS();
                    try {
                        ups_temp.initData("UPS");
                        ups_temp.setPaperStockReference(UPS.REFERENCE_SAME_AS_JOB);
                        ups_temp.setTray(tray);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (tr_shown && !ps_shown) {
                tray = getSelectedJTTrayFromGUI();

                ups_temp = new UPS();
                try {
                    ups_temp.initData("UPS");
                    ups_temp.setTray(tray);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (!tr_shown && ps_shown) {
                Object paper_set = paperSetsComboBox.getSelectedItem();
                if (paper_set != null) {
                    if (paper_set instanceof UPS) {
                        ups_temp = (UPS) paper_set;
                    } else if (paper_set.toString().equals(m_sameAsJobSTR)) {
                        ups_temp = new UPS();
                        try {
                            ups_temp.initData("UPS");
                            ups_temp.setPaperStockReference(UPS.REFERENCE_SAME_AS_JOB);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            back_cover_stock = new StockProperties(back_cover_stock.getStockName());
            back_cover_stock.setUPS(ups_temp);
            if (choosed_container != null) {
                choosed_container.fillParameters(back_cover_stock);
            }
            valuesChanged.put("BackCoverStock", back_cover_stock);

            if (m_modeWidgetsValues != null) {
                int duplexIndex = duplexComnoBox.getSelectedIndex();
                if (duplexIndex == 2) // Duplex
                {
                    valuesChanged.put("BCoverDuplexMode", m_modeWidgetsValues.get("CoverDuplex"));
                } else if (duplexIndex == 1) // Simplex
                {
                    valuesChanged.put("BCoverDuplexMode", m_modeWidgetsValues.get("CoverSimplex"));
                } else // None
                {
                    valuesChanged.put("BCoverDuplexMode", m_modeWidgetsValues.get("CoverBlank"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each comma token is one page and Before negates it, so 3,7 with Before and quantity 2 yields
     * rules keyed -3 and -7 with quantity 2. A rule with the same page, quantity and, when trays
     * are shown, tray is reused unchanged; otherwise a new rule gets the tray, paper set and
     * advanced values. A token that is not a whole number is printed and skipped; false is
     * returned only when validation fails.
     */
    protected boolean addInserts(Hashtable valuesChanged, Hashtable oldRuleAdvancedValues) {
        if (!isValidInsert()) {
            return false;
        }
        try {
            String range = rangeTextField.getText();
            // Before and After are recognised by reference to the label objects.
            boolean before = ((insertsModeComboBox.getSelectedItem() == m_insertsModeBefore) ? true : false);
            int quantity = Integer.parseInt(quantityTextField.getText());
            // if trays are shown, handle here
            String trayJTValue = "";
            Object paper_set = null;
            if (isTrayShown()) {
                trayJTValue = getSelectedJTTrayFromGUI();
            }
            if (isPaperStockShown()) {
                paper_set = paperSetsComboBox.getSelectedItem();
            }

            char[] delimiterChar = new char[1];
            delimiterChar[0] = ',';
            StringTokenizer st = new StringTokenizer(range, new String(delimiterChar));

            while (st.hasMoreTokens()) {
                try {
                    int page = Integer.parseInt(st.nextToken());
                    if (before) {
                        page = -page;
                    }
                    RuleProperties ruleProperties = null;
                    if (isTrayShown()) {
                        ruleProperties = findMatchInsertRule(page, quantity, trayJTValue);
                    } else {
                        ruleProperties = findMatchInsertRule(page, quantity);
                    }

                    if (ruleProperties == null) {
                        ruleProperties = m_inLayer.addRule(new Integer(page), new Integer(quantity));
                        setRuleValue(ruleProperties, trayJTValue, paper_set);

                        boolean extraForAdvancedChanged = doExtraLikeAdvanced(ruleProperties);

                        advanced_changed = advanced_changed || extraForAdvancedChanged;

                        // Values from the advanced dialog take priority; otherwise, when re-adding
                        // after a modify, the removed rule's values carry over.
                        if (advanced_changed) {
                            setAdvancedValues(ruleProperties, m_advancedValues);
                        } else {
                            if (oldRuleAdvancedValues != null) {
                                setAdvancedValues(ruleProperties, oldRuleAdvancedValues);
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            valuesChanged.put("LAYER_INSERTS", new RuleLayer(m_inLayer));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Rewinds the layer cursor and returns the first rule whose first and second values equal page
     * and quantity and whose UPS tray equals trayJTValue, or null. A rule that throws while being
     * read, such as one without a UPS, is printed and skipped.
     */
    protected RuleProperties findMatchInsertRule(int page, int quantity, String trayJTValue) {
        RuleProperties rule = null;
        m_inLayer.rewind();
        RuleProperties tempRule = m_inLayer.nextRule();
        while (tempRule != null) {
            try {
                if (page == tempRule.getRuleValue1().intValue() && quantity == tempRule.getRuleValue2().intValue()) {
                    String tempTrayJTValue = tempRule.getRuleValue().getUPS().getTray();
                    if (trayJTValue.equals(tempTrayJTValue)) {
                        rule = tempRule;
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            tempRule = m_inLayer.nextRule();
        }
        return rule;
    }

    /**
     * Same search ignoring the tray, used when trays are hidden.
     */
    protected RuleProperties findMatchInsertRule(int page, int quantity) {
        RuleProperties rule = null;
        m_inLayer.rewind();
        RuleProperties tempRule = m_inLayer.nextRule();
        while (tempRule != null) {
            try {
                if (page == tempRule.getRuleValue1().intValue() && quantity == tempRule.getRuleValue2().intValue()) {
                    rule = tempRule;
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            tempRule = m_inLayer.nextRule();
        }
        return rule;
    }

    /**
     * Hook for subclasses to add entries to a page range rule's values hash; setPageRangeRuleValue
     * merges whatever is put here.
     */
    protected void setPageRangeRuleValueExtended(Hashtable hash) {
    }

    /**
     * @param tray
     *            (String)
     * @param paper_set
     *            (UPS or String SAME AS JOB)
     */
    protected void setPageRangeRuleValue(String tray, Object paper_set, RuleValue value) {
        // Sets a page range rule's UPS from the form. With paper sets shown, a UPS item is rebuilt
        // with new UPS(...), then either replaced by handleSameAsJob when it presents as
        // same-as-job and trays are shown, or given the tray and forced flag; the same-as-job
        // String is used only with trays shown. A null paper set, or any String with trays hidden,
        // leaves the UPS as it was. With trays only, a new UPS carries the forced tray.
        UPS ups_temp = null;
        boolean tr_shown = isTrayShown();
        boolean ps_shown = isPaperStockShown();

        if (ps_shown) {
            if (paper_set != null) {
                if (paper_set instanceof UPS) {
                    ups_temp = new UPS((UPS) paper_set);

                    // if tray were changed
                    if (getUPSPresentation((UPS) paper_set).equals(m_sameAsJobSTR) && tr_shown) {
                        ups_temp = handleSameAsJob(ups_temp);
                        value.setUPS(ups_temp);
                    } else if (tr_shown) {
                        ups_temp.setTray(tray);
                        setForceTray(ups_temp);
                    }

                    value.setUPS(ups_temp);
                } else if (paper_set.toString().equals(m_sameAsJobSTR) && tr_shown) {
                    ups_temp = handleSameAsJob(ups_temp);
                    value.setUPS(ups_temp);
                }
            }
        } else {
            if (tr_shown) {
                UPS ups = new UPS();
                ups.setTray(tray);
                setForceTray(ups);

                value.setUPS(ups);
            }
        }

        Hashtable hash = new Hashtable();
        setPageRangeRuleValueExtended(hash);
        // Extension entries are merged last, into the hash that setAdvancedValues may have just
        // replaced.
        value.getValuesHash().putAll(hash);
    }

    /**
     * Overridable point that marks a UPS's tray as forced; the rule and cover setters call it
     * after applying a chosen tray.
     */
    protected void setForceTray(UPS ups) {
        ups.setForceTray(true);
    }

    /**
     * Applies the form's tray and paper set to each rule of an edited page range group, plus the
     * dialog's advanced values when they changed; with neither widget shown, no rule is changed.
     */
    protected void updateRulesValuePageRange(Vector ruleVector) {
        // get tray value
        String trayJTValue = null;
        Object paper_set = null;
        boolean tr_shown = isTrayShown();
        boolean ps_shown = isPaperStockShown();
        if (tr_shown) {
            trayJTValue = getSelectedJTTrayFromGUI();
        }
        if (ps_shown) {
            paper_set = paperSetsComboBox.getSelectedItem();
        }

        Enumeration enumer = ruleVector.elements();

        if (tr_shown || ps_shown) {
            while (enumer.hasMoreElements()) {
                RuleProperties rule = (RuleProperties) enumer.nextElement();
                if (advanced_changed) {
                    setAdvancedValues(rule, m_advancedValues);
                }
                setPageRangeRuleValue(trayJTValue, paper_set, rule.getRuleValue());
            }
        }
    }

    /**
     * Replaces the rule value's hash with the given table instead of merging into it.
     */
    protected void setAdvancedValues(RuleProperties props, Hashtable advancedValues) {
        RuleValue value = props.getRuleValue();
        value.setValuesHash(advancedValues);
    }

    /**
     * Validates the text and keeps the old layer for mergeSplitRules. Tokens are n, giving a rule
     * from n to n, or a-b; 1-3,7 adds rules (1,3) and (7,7). A token that fails to parse, such as
     * 3- with nothing after the dash, is printed and skipped. After all tokens the old and new
     * layers go to mergeSplitRules, the layer is sent and advanced_changed is cleared.
     */
    protected boolean addPageRange(Hashtable valuesChanged, Hashtable oldRuleAdvancedValues) {
        if (!CheckPageRangeValidity()) {
            rangeTextField.requestFocus();
            return false;
        }
        try {
            String range = rangeTextField.getText();
            // if trays are shown, handle here
            String trayJTValue = "";
            Object paper_set = null;
            boolean tr_shown = isTrayShown();
            boolean ps_shown = isPaperStockShown();
            if (tr_shown) {
                trayJTValue = getSelectedJTTrayFromGUI();
            }
            if (ps_shown) {
                paper_set = paperSetsComboBox.getSelectedItem();
            }
            // backup for restore in case of merge-split
            RuleLayer oldLayer = new RuleLayer(m_exLayer);
            char[] delimiterChar = new char[1];
            delimiterChar[0] = ',';
            StringTokenizer st = new StringTokenizer(range, new String(delimiterChar));
            while (st.hasMoreTokens()) {
                String rangeStr = st.nextToken();
                try {
                    int from_to_sign = rangeStr.indexOf('-');
                    RuleProperties ruleProperties = null;
                    // now find or insert and set a rule
                    if (from_to_sign > -1) {
                        int from = Integer.parseInt(rangeStr.substring(0, from_to_sign));
                        int to = from;
                        if (from_to_sign < rangeStr.length()) {
                            to = Integer.parseInt(rangeStr.substring(from_to_sign + 1));
                        }
                        ruleProperties = m_exLayer.addRule(new Integer(from), new Integer(to));
                    } else {
                        int page = Integer.parseInt(rangeStr);
                        ruleProperties = m_exLayer.addRule(new Integer(page), new Integer(page));
                    }

                    // Advanced values are set before the UPS because setAdvancedValues replaces
                    // the hash and setPageRangeRuleValue then adds its extension entries to it; in
                    // the reverse order those entries would be lost.
                    boolean extraForAdvancedChanged = doExtraLikeAdvanced(ruleProperties);

                    advanced_changed = advanced_changed || extraForAdvancedChanged;

                    if (advanced_changed) {
                        setAdvancedValues(ruleProperties, m_advancedValues);
                    } else {
                        if (oldRuleAdvancedValues != null) {
                            setAdvancedValues(ruleProperties, oldRuleAdvancedValues);
                        }
                    }

                    setPageRangeRuleValue(trayJTValue, paper_set, ruleProperties.getRuleValue());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // merge split
            JobTicketMergeSplitUtils.mergeSplitRules(oldLayer, m_exLayer);
            valuesChanged.put("LAYER_PAGE_RANGE", new RuleLayer(m_exLayer));
            advanced_changed = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Hook run on each new rule; true makes the caller treat advanced values as changed and apply
     * m_advancedValues. It returns false here.
     */
    protected boolean doExtraLikeAdvanced(RuleProperties ruleProperties) {
        return false;
    }

    /**
     * All Rule Values are handled here (set).<br>
     * You can set all your changes here
     */
    protected void setRuleValue(RuleProperties ruleProperties, String trayJTValue) {
        // Gives the rule a new initialised UPS holding the tray, with the tray forced.
        RuleValue value = ruleProperties.getRuleValue();
        UPS ups = new UPS();
        try {
            ups.initData("UPS");
            ups.setTray(trayJTValue);
            this.setForceTray(ups);
            value.setUPS(ups);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives the rule an empty initialised UPS, without tray or paper set.
     */
    protected void setRuleValue(RuleProperties ruleProperties) {
        RuleValue value = ruleProperties.getRuleValue();
        UPS ups = new UPS();
        try {
            ups.initData("UPS");
            value.setUPS(ups);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void setRuleValue(RuleProperties ruleProperties, String trayJTValue, Object paper_set) {
        // Used for new insert rules. Both arguments null yields an empty UPS. Otherwise the rule's
        // UPS, or a new one, is filled from the combo's current item rather than the paper_set
        // argument, a same-as-job choice calling initData("UPS") and setting a same-as-job
        // reference; the tray is then applied and forced when trays are shown.
        if (trayJTValue == null && paper_set == null) {
            setRuleValue(ruleProperties);
        } else {
            RuleValue value = ruleProperties.getRuleValue();
            UPS paperSet = value.getUPS();
            if (paperSet == null) {
                paperSet = new UPS();
            }
            if (isPaperStockShown()) {
                Object item = paperSetsComboBox.getSelectedItem();
                if (item instanceof UPS) {
                    if (getUPSPresentation((UPS) item).equals(m_sameAsJobSTR)) {
                        try {
                            paperSet.initData("UPS");
                            paperSet.setPaperStockReference(UPS.REFERENCE_SAME_AS_JOB);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        paperSet = (UPS) paperSetsComboBox.getSelectedItem();
                    }
                } else if (item.toString().equals(m_sameAsJobSTR)) {
                    try {
                        paperSet.initData("UPS");
                        paperSet.setPaperStockReference(UPS.REFERENCE_SAME_AS_JOB);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (isTrayShown()) {
                paperSet.setTray(trayJTValue);
                setForceTray(paperSet);
            }
            value.setUPS(paperSet);
        }
    }

    /**
     * Requires valid range text and a non-empty quantity, focusing the first failing field.
     */
    protected boolean isValidInsert() {
        boolean valid = true;
        if (!CheckPageRangeValidity()) {
            rangeTextField.requestFocus();
            valid = false;
        } else if (quantityTextField.getText().length() == 0) {
            quantityTextField.requestFocus();
            valid = false;
        }
        return valid;
    }

    /**
     * True when range, position and quantity all match the selected row, so only the tray or paper
     * set changed. Example: row key -3 with quantity 2 and the form showing 3, Before and 2 gives
     * true; After or quantity 1 gives false and modifyInserts re-creates the rules.
     */
    protected boolean isModifyInsertsValueOnly() {
        boolean res = true;

        // check here if modified only case
        String rangeStr = rangeTextField.getText();
        ListSelectionModel rowSM = mediaTable.getSelectionModel();
        String range = (String) m_tableModel.getValueAt(rowSM.getMinSelectionIndex(), 1);
        if (!rangeStr.equals(range.substring(1, range.length()))) {
            res = false;
        } else {
            Vector ruleVector = (Vector) m_combineIntable.get(range);
            RuleProperties rule = (RuleProperties) ruleVector.firstElement();
            if (rule.getRuleValue1().intValue() > 0 && insertsModeComboBox.getSelectedItem() != m_insertsModeAfter) {
                res = false;
            } else if (rule.getRuleValue1().intValue() < 0
                    && insertsModeComboBox.getSelectedItem() != m_insertsModeBefore) {
                res = false;
            } else {
                int quantity = Integer.parseInt(quantityTextField.getText());
                if (quantity != rule.getRuleValue2().intValue()) {
                    res = false;
                }
            }
        }
        return res;
    }

    /**
     * Applies the form's tray and paper set to each rule of an insert group. Without a paper set
     * the tray goes through setRuleValue with forcing; with one, the UPS receives the tray but no
     * forced-tray flag.
     */
    protected void updateRulesValue(Vector ruleVector) {
        // get tray value
        String trayJTValue = null;
        Object paper_set = null;
        boolean tr_shown = isTrayShown();
        boolean ps_shown = isPaperStockShown();
        if (tr_shown) {
            trayJTValue = getSelectedJTTrayFromGUI();
        }
        if (ps_shown) {
            paper_set = paperSetsComboBox.getSelectedItem();
        }

        Enumeration enumer = ruleVector.elements();
        while (enumer.hasMoreElements()) {
            RuleProperties ruleProperties = (RuleProperties) enumer.nextElement();
            RuleValue value = ruleProperties.getRuleValue();
            if (paper_set == null) {
                setRuleValue(ruleProperties, trayJTValue);
            } else {
                UPS ups = null;
                if (paper_set instanceof UPS) {
                    if (getUPSPresentation((UPS) paper_set).equals(m_sameAsJobSTR)) {
                        ups = new UPS();
                        try {
                            ups.initData("UPS");
                            ups.setPaperStockReference(UPS.REFERENCE_SAME_AS_JOB);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        ups = (UPS) paper_set;
                    }
                    ups.setTray(trayJTValue);
                    value.setUPS(ups);
                } else if (paper_set.toString().equals(m_sameAsJobSTR)) {
                    ups = new UPS();
                    try {
                        ups.initData("UPS");
                        ups.setPaperStockReference(UPS.REFERENCE_SAME_AS_JOB);
                        ups.setTray(trayJTValue);
                        value.setUPS(ups);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Applies an edit of the selected insert row. If only tray or paper set changed, the group's
     * rules are updated in place and passed with the saved old layer to mergeSplitRules before
     * sending. Otherwise the group's rules are removed and addInserts re-creates them from the
     * form, keeping the first old rule's advanced values. Returns true once validation passes.
     */
    protected boolean modifyInserts(Hashtable valuesChanged) {
        if (!isValidInsert()) {
            return false;
        }
        try {

            // backup for restore in case of merge-split
            RuleLayer oldLayer = new RuleLayer(m_inLayer);

            ListSelectionModel rowSM = mediaTable.getSelectionModel();
            Object range = m_tableModel.getValueAt(rowSM.getMinSelectionIndex(), 1);
            Vector ruleVector = (Vector) m_combineIntable.get(range);

            if (isModifyInsertsValueOnly()) {
                updateRulesValue(ruleVector);
                // merge split
                JobTicketMergeSplitUtils.mergeSplitRules(oldLayer, m_inLayer);

                valuesChanged.put("LAYER_INSERTS", new RuleLayer(m_inLayer));
                advanced_changed = false;
            } else {
                // save oldRuleAdvancedValues (if any)
                Hashtable oldRuleAdvancedValues = null;
                if (ruleVector != null && ruleVector.size() > 0) {
                    RuleProperties rule = (RuleProperties) ruleVector.get(0);
                    oldRuleAdvancedValues = rule.getRuleValue().getValuesHash();
                    removeRules(m_inLayer, ruleVector);
                }
                addInserts(valuesChanged, oldRuleAdvancedValues);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Same scheme for page ranges: unchanged range text means only tray, paper set or advanced
     * values changed, so the group is updated in place; otherwise its rules are removed and
     * addPageRange adds the new text's rules with the old advanced values.
     */
    protected boolean modifyPageRange(Hashtable valuesChanged) {
        if (!CheckPageRangeValidity()) {
            rangeTextField.requestFocus();
            return false;
        }

        try {
            // backup for restore in case of merge-split
            RuleLayer oldLayer = new RuleLayer(m_exLayer);
            ListSelectionModel rowSM = mediaTable.getSelectionModel();
            Object range = m_tableModel.getValueAt(rowSM.getMinSelectionIndex(), 1);
            Vector ruleVector = (Vector) m_combineExtable.get(range);

            String rangeStr = rangeTextField.getText();
            if (rangeStr.equals(range)) // no changes in page range => paperStock
            // or tray changed
            {
                updateRulesValuePageRange(ruleVector);
                // merge split
                JobTicketMergeSplitUtils.mergeSplitRules(oldLayer, m_exLayer);
                valuesChanged.put("LAYER_PAGE_RANGE", new RuleLayer(m_exLayer));
                advanced_changed = false;
            } else // changed
            {
                // save oldRuleAdvancedValues (if any)
                Hashtable oldRuleAdvancedValues = null;
                if (ruleVector != null && ruleVector.size() > 0) {
                    RuleProperties rule = (RuleProperties) ruleVector.get(0);
                    oldRuleAdvancedValues = rule.getRuleValue().getValuesHash();
                    removeRules(m_exLayer, ruleVector);
                }

                addPageRange(valuesChanged, oldRuleAdvancedValues);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Dispatches on the row's type by reference and then resets the form, which clears the table
     * selection. No table row is removed here; the changes only go into valuesChanged.
     */
    protected void removeSelectedRow(int selectedRow, Hashtable valuesChanged) {
        Object selectedType = m_tableModel.getValueAt(selectedRow, 0);

        if (selectedType == m_mediaTypePageRange) {
            removePageRange(valuesChanged);
        } else if (selectedType == m_mediaTypeFrontCover) {
            removeFrontCover(valuesChanged);
        } else if (selectedType == m_mediaTypeBackCover) {
            removeBackCover(valuesChanged);
        } else if (selectedType == m_mediaTypeInserts) {
            removeInserts(valuesChanged);
        }

        initDefault();
    }

    /**
     * Sends a stock with the same name and no UPS, which setFrontCoverView and the report treat as
     * no front cover.
     */
    protected void removeFrontCover(Hashtable valuesChanged) {
        try {
            front_cover_stock = new StockProperties(front_cover_stock.getStockName());
            front_cover_stock.setUPS(null); // reset
            valuesChanged.put("FrontCoverStock", front_cover_stock);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a stock with the same name and no UPS, which setBackCoverView and the report treat as
     * no back cover.
     */
    protected void removeBackCover(Hashtable valuesChanged) {
        try {
            back_cover_stock = new StockProperties(back_cover_stock.getStockName());
            back_cover_stock.setUPS(null); // reset
            valuesChanged.put("BackCoverStock", back_cover_stock);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void removeRules(RuleLayer layer, Vector rulesVector) {
        Enumeration enumer = rulesVector.elements();
        while (enumer.hasMoreElements()) {
            RuleProperties rule = (RuleProperties) enumer.nextElement();
            layer.removeRule(rule);
        }
    }

    /**
     * Uses the lowest selected row to find its rule group; removeButton sets a single-row
     * selection before each call. With no selection or no matching group nothing is sent.
     */
    protected void removePageRange(Hashtable valuesChanged) {
        ListSelectionModel rowSM = mediaTable.getSelectionModel();
        int index = rowSM.getMinSelectionIndex();
        if (index > -1) {
            Object range = m_tableModel.getValueAt(index, 1);
            Vector rulesVector = (Vector) m_combineExtable.get(range);
            if (rulesVector != null) {
                removeRules(m_exLayer, rulesVector);
                valuesChanged.put("LAYER_PAGE_RANGE", new RuleLayer(m_exLayer));
            }
        }
    }

    /**
     * Same as removePageRange, for the selected insert group and m_inLayer.
     */
    protected void removeInserts(Hashtable valuesChanged) {
        ListSelectionModel rowSM = mediaTable.getSelectionModel();
        int index = rowSM.getMinSelectionIndex();
        if (index > -1) {
            Object range = m_tableModel.getValueAt(index, 1);
            Vector rulesVector = (Vector) m_combineIntable.get(range);
            if (rulesVector != null) {
                removeRules(m_inLayer, rulesVector);
                valuesChanged.put("LAYER_INSERTS", new RuleLayer(m_inLayer));
            }
        }
    }

    /**
     * Empty text is invalid; otherwise Utils.checkPageRangeMinValidity decides, with 0 as its
     * second argument. Inserts reuse this check on their comma list.
     */
    protected boolean CheckPageRangeValidity() {
        boolean valid = true;
        String valueSTR = rangeTextField.getText();
        if (valueSTR == null || valueSTR.length() == 0) {
            valid = false;
        } else if (!Utils.checkPageRangeMinValidity(valueSTR, 0)) {
            valid = false;
        }
        return valid;
    }

    /**
     * Backspace (8) and tab (9) pass, digits and commas always pass, and a minus passes only while
     * Page range is selected, so insert lists stay plain pages such as 3,7. Any other character is
     * consumed, and accepted keys call updateEditing.
     */
    void rangeTextField_keyTyped(KeyEvent e) {
        char eChar = e.getKeyChar();

        // backspace & tabulator
        if (eChar == (char) 8 || eChar == (char) 9) {
        } // allowed numbers
        else if ((eChar >= '0' && eChar <= '9') || eChar == '-' || eChar == ',') {
            // allowed "-"
            if (!(m_mediaTypePageRange == mediaTypeComboBox.getSelectedItem() || eChar != '-')) {
                e.consume();
            }
        } else {
            e.consume(); // ignore event
        }

        if (!e.isConsumed()) {
            updateEditing();
        }
    }

    /**
     * Sizes the table model first: 4 columns with both optional widgets, 2 with neither, 3 with
     * one. Tray and paper set widgets and their listeners are added only when shown.
     */
    private void jbInit() throws Exception {
        boolean tr_shown = isTrayShown();
        boolean ps_shown = isPaperStockShown();
        if (tr_shown && ps_shown) {
            this.m_tableModel = new MixedMediaTableModel(0, 4);
        } else if (!tr_shown && !ps_shown) {
            this.m_tableModel = new MixedMediaTableModel(0, 2);
        } else {
            this.m_tableModel = new MixedMediaTableModel(0, 3);
        }
        featureParamsPanel.setLayout(borderLayout1);
        main_panel.setLayout(new BorderLayout());
        northPanel.setLayout(null);
        addComponentListener(new ComponentAdapter() {

            @Override
            public void componentResized(ComponentEvent e) {
                resize();
            }
        });
        mediaTypeComboBox.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                mediaTypeComboBox_itemStateChanged(e);
            }
        });
        addButton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                addButton_actionPerformed(e);
            }
        });
        applyButton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                applyButton_actionPerformed(e);
            }
        });
        removeButton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                removeButton_actionPerformed(e);
            }
        });
        duplexComnoBox.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                duplexCheckBox_itemStateChanged(e);
            }
        });

        rangeTextField.addKeyListener(new KeyAdapter() {

            @Override
            public void keyTyped(KeyEvent e) {
                rangeTextField_keyTyped(e);
            }
        });

        if (isTrayShown()) {
            trayComboBox.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    trayComboBox_itemStateChanged(e);
                }
            });
        }

        if (isPaperStockShown()) {
            paperSetsComboBox.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    paperSetsComboBox_itemStateChanged(e);
                }
            });
        }

        insertsModeComboBox.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                insertsModeComboBox_itemStateChanged(e);
            }
        });

        // A click on empty table space below the rows starts a new entry.
        mediaTable.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                mediaTable_mouseClicked(e);
            }
        });

        main_panel.add(northPanel, BorderLayout.NORTH);

        // Clicking the viewport area outside the table also starts a new entry.
        tableScrollPane.getViewport().addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                initNewEditing();
            }
        });

        main_panel.add(centerPanel, BorderLayout.CENTER);
        featureParamsPanel.add(sep1, BorderLayout.NORTH);
        featureParamsPanel.add(main_panel, BorderLayout.CENTER);
        centerPanel.setLayout(borderLayout2);
        removePanel.setLayout(null);
        centerPanel.add(removePanel, BorderLayout.SOUTH);
        centerPanel.add(tableScrollPane, BorderLayout.CENTER);
        northPanel.add(mediaTypeLabel, null);
        northPanel.add(mediaTypeComboBox, null);
        northPanel.add(rangeTextField, null);
        if (isTrayShown()) {
            northPanel.add(trayLabel, null);
            northPanel.add(trayComboBox, null);
        }
        if (isPaperStockShown()) {
            northPanel.add(paperSetsLabel, null);
            northPanel.add(paperSetsComboBox, null);
            northPanel.add(selectPaperStockButton, null);
        }
        northPanel.add(addButton, null);
        northPanel.add(applyButton, null);
        northPanel.add(duplexLabel, null);
        northPanel.add(duplexComnoBox, null);
        northPanel.add(insertsModeComboBox, null);
        northPanel.add(quantityLabel, null);
        northPanel.add(quantityTextField, null);
        northPanel.add(advancedButton, null);
        removePanel.add(removeButton, null);
    }

    /**
     * Runs for each item event, and a selection change fires both a deselect and a select event.
     * It drops stock parameters chosen for the previous type, re-lays out the form, clears a
     * selection of a different type so the form becomes a new entry, and forgets earlier advanced
     * dialog changes.
     */
    void mediaTypeComboBox_itemStateChanged(ItemEvent e) {
        choosed_profile = null;
        choosed_container = null;
        setMediaTypeGUI();
        updateEditing();

        checkTableSelection(); // Check if the selected row type equals to the
        // selected media type

        advanced_changed = false;
    }

    /**
     * Checks if the selected row type equals to the selected media type.<br>
     * Called when the Media Type combo box item-state has changed (mediaTypeComboBox_itemStateChanged).<br>
     */
    private void checkTableSelection() {
        // Compares with equals; when the selected row's type differs from the chosen type, the
        // selection is cleared and Add is shown.
        int sel_row = mediaTable.getSelectedRow();
        if (sel_row != -1) {
            Object value = m_tableModel.getValueAt(sel_row, 0);
            System.out.println("=======================================> " + value);
            if (!value.equals(mediaTypeComboBox.getSelectedItem())) {
                System.out
                        .println("Selected row type not equals to choosed media type: clearing selection");
                mediaTable.getSelectionModel().clearSelection();
                addButton.setVisible(true);
            }
        }
    }

    /**
     * Ignored until loading finishes. Page ranges and inserts can fail validation and keep the
     * form as typed; covers always succeed. On success the changes are sent if any, the chosen
     * tray and paper set are remembered, and the form resets for the next entry.
     */
    protected void addButton_actionPerformed(ActionEvent e) {
        if (m_loaded) {
            boolean ok = true;
            Hashtable valuesChanged = new Hashtable();
            // new adding
            Object selectedType = mediaTypeComboBox.getSelectedItem();

            if (selectedType == m_mediaTypePageRange) {
                ok = addPageRange(valuesChanged, null);
            } else if (selectedType == m_mediaTypeFrontCover) {
                updateFrontCover(valuesChanged);
            } else if (selectedType == m_mediaTypeBackCover) {
                updateBackCover(valuesChanged);
            } else if (selectedType == m_mediaTypeInserts) {
                ok = addInserts(valuesChanged, null);
            }

            if (ok) {
                if (valuesChanged.size() > 0) {
                    // send changes
                    fireFeaturePropertyChanged(valuesChanged);
                }

                if (isTrayShown()) {
                    m_selectedTray = getSelectedJTTrayFromGUI();
                }
                if (isPaperStockShown()) {
                    m_selectedPaperSet = getSelectedPaperStockFromGUI();
                }

                initDefault();
            }
        }
    }

    /**
     * Clears m_loaded around the reset so the selection and text changes do not enable Apply.
     */
    void initNewEditing() {
        m_loaded = false;
        initDefault();
        m_loaded = true;
    }

    /**
     * Refuses to apply while the tray placeholder is selected and focuses the tray combo. When the
     * chosen type differs from the selected row's type, the new type's value is written and the
     * old row's entry is removed in the same valuesChanged batch.
     */
    protected void applyButton_actionPerformed(ActionEvent e) {
        if (m_loaded) {
            boolean ok = true;
            Hashtable valuesChanged = new Hashtable();

            // editing mode
            Object selectedType = mediaTypeComboBox.getSelectedItem();

            if ((m_selectSTR == trayComboBox.getSelectedItem()) && isTrayShown()) {
                ok = false;
                trayComboBox.requestFocus(true);
            } else if (selectedType == m_mediaTypePageRange) {
                ok = modifyPageRange(valuesChanged);
            } else if (selectedType == m_mediaTypeFrontCover) {
                updateFrontCover(valuesChanged);
            } else if (selectedType == m_mediaTypeBackCover) {
                updateBackCover(valuesChanged);
            } else if (selectedType == m_mediaTypeInserts) {
                // if only value (selected - AfterBefore quantity) changed for
                // all selected items
                ok = modifyInserts(valuesChanged);
            }

            if (ok) {
                // if type was changed
                int selectedRow = mediaTable.getSelectedRow();
                if (selectedRow > -1) {
                    Object rowType = m_tableModel.getValueAt(selectedRow, 0);
                    if (selectedType != rowType) {
                        removeSelectedRow(selectedRow, valuesChanged);
                    }
                }

                if (valuesChanged.size() > 0) {
                    // send changes
                    fireFeaturePropertyChanged(valuesChanged);
                }

                if (isTrayShown()) {
                    m_selectedTray = getSelectedJTTrayFromGUI();
                }
                if (isPaperStockShown()) {
                    m_selectedPaperSet = getSelectedPaperStockFromGUI();
                }

                initDefault();
            }
        }
    }

    /**
     * A result of 0 is JOptionPane.YES_OPTION. Each selected row is made the sole selection before
     * removeSelectedRow because the remove methods read the lowest selected index and
     * removeSelectedRow clears the selection; the collected indices stay valid because no table
     * row is removed here. All removals are sent as one batch.
     */
    void removeButton_actionPerformed(ActionEvent e) {
        if (m_loaded) {
            int res = uit.showConfirmDialog(m_view, m_removeMsg, "", JOptionPane.YES_NO_OPTION,
                    JOptionPane.WARNING_MESSAGE);
            if (res == 0) {
                int[] selectedRow = mediaTable.getSelectedRows();
                if (selectedRow != null) {
                    Hashtable valuesChanged = new Hashtable();
                    for (int i = 0; i < selectedRow.length; i++) {
                        mediaTable.getSelectionModel().setSelectionInterval(selectedRow[i], selectedRow[i]);
                        removeSelectedRow(selectedRow[i], valuesChanged);
                    }
                    if (valuesChanged.size() > 0) {
                        // send changes
                        fireFeaturePropertyChanged(valuesChanged);
                    }
                }
            }
        }
    }

    /**
     * Keeps a cover's range text matching the chosen duplex mode.
     */
    void duplexCheckBox_itemStateChanged(ItemEvent e) {
        setCoversRange();
        updateEditing();
    }

    /**
     * Once loading is done, any tray choice drops the placeholder item from the list.
     */
    void trayComboBox_itemStateChanged(ItemEvent e) {
        if (m_loaded) {
            trayComboBox.removeItem(m_selectSTR);
        }
        updateEditing();
    }

    void paperSetsComboBox_itemStateChanged(ItemEvent e) {
        updateEditing();
    }

    void insertsModeComboBox_itemStateChanged(ItemEvent e) {
        updateEditing();
    }

    /**
     * Apply is enabled only in edit mode and only after loading; in Add mode nothing needs
     * enabling.
     */
    protected void updateEditing() {
        if (m_loaded && applyButton.isVisible()) {
            applyButton.setEnabled(true);
        }
    }

    /**
     * A click outside any row (rowAtPoint returns -1) starts a new entry.
     */
    void mediaTable_mouseClicked(MouseEvent e) {
        int row = mediaTable.rowAtPoint(e.getPoint());
        if (row < 0) {
            initNewEditing();
        }
    }

    /**
     * Table model whose cells are never editable in the table; rows change only through the view
     * update methods.
     */
    protected class MixedMediaTableModel extends DefaultTableModel {

        public MixedMediaTableModel() {
            super();
        }

        public MixedMediaTableModel(int rowCount, int columnCount) {
            super(rowCount, columnCount);
        }

        public MixedMediaTableModel(Vector columnNames, int rowCount) {
            super(columnNames, rowCount);
        }

        public MixedMediaTableModel(Object[] columnNames, int rowCount) {
            super(columnNames, rowCount);
        }

        public MixedMediaTableModel(Vector data, Vector columnNames) {
            super(data, columnNames);
        }

        public MixedMediaTableModel(Object[][] data, Object[] columnNames) {
            super(data, columnNames);
        }

        @Override
        public boolean isCellEditable(int row, int col) {
            return false;
        }

        /**
         * Removes from the last row to the first so each removal leaves the remaining indices
         * valid.
         */
        public void removeAllRows() {
            int rowCount = getRowCount();
            for (int i = rowCount - 1; i >= 0; i--) {
                removeRow(i);
            }
        }
    }

    /**
     * Shows the tray combo's display text for a stored tray JT value; a value not found in the
     * combo is shown as stored.
     */
    private class MixedMediaTrayRenderer extends DefaultTableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            String trayJT = (String) table.getValueAt(row, column);
            if (trayJT != null) {
                int index = findSelectedTray(trayJT);
                if (index > -1) {
                    Object selected = trayComboBox.getItemAt(index);
                    value = selected.toString();
                }
            }
            return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        }
    }

    /**
     * Turns stored keys into page notation: a front cover mode shows as 1,2 for CoverDuplex, 1 for
     * CoverSimplex and None otherwise; a back cover as N-1,N, N or None; an insert key -3 as the
     * Before label and 3. Page range keys, and cover modes while the mode map is missing, are
     * shown as stored.
     */
    private class MixedMediaRangeRenderer extends DefaultTableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            Object selectedType = table.getValueAt(row, 0);
            Object range = table.getValueAt(row, column);
            if (selectedType != null && range != null && selectedType != m_mediaTypePageRange) {
                if (selectedType == m_mediaTypeFrontCover) {
                    if (m_modeWidgetsValues != null) {
                        if (range.equals(m_modeWidgetsValues.get("CoverDuplex"))) // Duplex
                        {
                            value = "1,2";
                        } else if (range.equals(m_modeWidgetsValues.get("CoverSimplex"))) // Simplex
                        {
                            value = "1";
                        } else {
                            value = CoverPrintingNone;
                        }
                    }
                } else if (selectedType == m_mediaTypeBackCover) {
                    if (m_modeWidgetsValues != null) {
                        if (range.equals(m_modeWidgetsValues.get("CoverDuplex"))) // Duplex
                        {
                            value = "N-1,N";
                        } else if (range.equals(m_modeWidgetsValues.get("CoverSimplex"))) // Simplex
                        {
                            value = "N";
                        } else {
                            value = CoverPrintingNone;
                        }
                    }
                } else if (selectedType == m_mediaTypeInserts) {
                    String rangeStr = (String) range;
                    if (rangeStr.startsWith("-")) {
                        value = m_insertsModeBefore + " " + rangeStr.substring(1, rangeStr.length());
                    } else {
                        value = m_insertsModeAfter + " " + rangeStr.substring(1, rangeStr.length());
                    }
                }
            }
            return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        }
    }

    /**
     * Gives each form widget a component name taken from JobProgrammingIDsDefs, so the components
     * can be found by name.
     */
    @Override
    protected void setGuiTestablityNames() {
        paperSetsComboBox.setName(JobProgrammingIDsDefs.exPaperSetSComboBox.getID());
        selectPaperStockButton.setName(JobProgrammingIDsDefs.selectButtonPaperSet.getID());
        mediaTypeComboBox.setName(JobProgrammingIDsDefs.exTypeComboBox.getID());
        rangeTextField.setName(JobProgrammingIDsDefs.exRangeTextField.getID());
        trayComboBox.setName(JobProgrammingIDsDefs.exTraySComboBox.getID());
        advancedButton.setName(JobProgrammingIDsDefs.exAdvancedButton.getID());
        addButton.setName(JobProgrammingIDsDefs.jExAddButton.getID());
        removeButton.setName(JobProgrammingIDsDefs.jExRemoveButton.getID());
        mediaTable.setName(JobProgrammingIDsDefs.exTable.getID());
        tableScrollPane.setName(JobProgrammingIDsDefs.jExScrollPane1.getID());
        duplexComnoBox.setName(JobProgrammingIDsDefs.exDuplexComboBox.getID());
        insertsModeComboBox.setName(JobProgrammingIDsDefs.inTypeComboBox.getID());
        quantityTextField.setName(JobProgrammingIDsDefs.quantitySTextField.getID());
        applyButton.setName(JobProgrammingIDsDefs.exApplyButton.getID());
    }
}
