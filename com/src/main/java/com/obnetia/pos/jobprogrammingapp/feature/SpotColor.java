/*
 * Builds the spot-color section of a job settings panel: a combo box that picks how spot colors
 * are mapped and, when enabled, a table of spot separations and ink sets with tick boxes, a
 * fail-job check box and an edit button. A static block reads spots_to_cmyk_shown once, the
 * constructor lays out the widgets through jbInit, and init(JTModel) fills the combo box and table
 * from the model's widget values and defeature settings. setView and updateView push job values
 * into the widgets with m_loaded set to false, so the listeners triggered meanwhile send nothing
 * back. User edits are reported as hashtables of changed keys through fireFeaturePropertyChanged.
 * spot_inks_table_enabled is static, so a value set by init is seen by every instance and by the
 * static getReportData.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.util.BUtils;
import com.obnetia.spire.javabase.datasource.DataDocObjects.SpotInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.SpotInkInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.SpotInksObject;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;
import com.obnetia.spire.javabase.utils.javautils.ReflectWrapper;
import com.obnetia.spire.spireutils.docmanager.DefeatureDocBean;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Also serves as an ActionListener for check boxes whose action command is the job key to set.
 */
public class SpotColor extends SimpleGuiFeature implements ActionListener
{
    protected JComboBox spotsComboBox = m_UIToolkit.createComboBox();
    protected SpotInksTableModel model;
    protected JTable table;
    protected JButton editButton = m_UIToolkit.createButton();
    protected JPanel spotInksPanel;
    protected JCheckBox failJobCheckBox = m_UIToolkit.createCheckBox(m_resourceBundle.getString("spotsFailJob"));
    /**
     * Maps MapSpotDictionary, MapFile and MapCreoCMMModule to their stored values for
     * MapSpotColorsUsing; set by init and read by onSpotSelected.
     */
    protected Hashtable m_mapSpotWidgetsValues = null;
    // offer mapping through the destination profile
    private boolean feature_enabled = false;
    // display the Spot Inks table
    protected static boolean spot_inks_table_enabled = false;
    private boolean m_ignoreSpots = false;
    /**
     * Current HiFiColors job value, set by setView and updateView and compared in
     * constrainNumSpots with the "Indichrome" entry of m_hiFiColorsWidgets.
     */
    private Object m_hiFiColors = null;

    // Spot Inks
    protected SpotInksObject m_spotInksObject = null;
    /**
     * Holds Integer row indexes; during editing new ticks are appended, so element 0 is the one
     * dropped when the limit is exceeded.
     */
    protected Vector m_selectedSpots = null; // For constraining number of selected spots

    // Hi Fi Colors widgets
    protected Hashtable m_hiFiColorsWidgets = null;

    /**
     * SPOT_COLOR, PRINT_SPOT, PRINT_PROCESS and MAP_DESTINATION_PROFILE are used as display-string
     * or resource keys for titles and report values.
     */
    private final static String SPOT_COLOR = "Spot";
    private final static String PRINT_SPOT = "Print_as_Spot";
    private final static String PRINT_PROCESS="Print_as_Process";
    /**
     * Both a job-data key and the name of the widget table whose entries are looked up with the
     * next three keys.
     */
    private final static String MAP_SPOT_COLORS_USING = "MapSpotColorsUsing";
    private final static String MAP_SPOT_DICTIONARY = "MapSpotDictionary";
    private final static String MAP_PROCESS = "MapFile";
    private final static String MAP_COLOR_PROFILE = "MapCreoCMMModule";
    private final static String MAP_DESTINATION_PROFILE = "MapDestinationProfile";

    /**
     * Job-data keys read from JobData or currentValues and sent back through
     * fireFeaturePropertyChanged.
     */
    private final static String FAIL_JOB = "FailJobIfSpotNotInFile";
    private final static String HI_FI_COLORS = "HiFiColors";
    private final static String HI_FI_COLORS_VALUES = "HiFiColorsValues";
    private final static String SPOT_INKS_OBJECT = "SpotInksObject";
    private final static String SPOT_INKS = "SpotInks";
    // Zero insets for centering the check boxes in the table cells
    private static final Insets ZERO_INSETS = new Insets(0, 0, 0, 0);
    // Properties file
    protected static final String JT_FEATURES_PROPERTIES = "Resources/JTParamsResources/JTFeaturesProperties.txt";
    /**
     * Property keys looked up in JT_FEATURES_PROPERTIES by editButton_actionPerformed; the *_NAME
     * constants are the defaults passed when a key is absent.
     */
    protected static final String SPOTS_EDITOR_BEAN_KEY = "spots.spots_editor_bean";
    protected static final String SPOTS_EDITOR_BEAN_CLASS_NAME = "";
    protected static final String SPOTS_EDITOR_METHOD_KEY = "spots.spots_editor_method";
    protected static final String SPOTS_EDITOR_METHOD_NAME = "";
    // Max number of selected spots
    private static final int MAX_NUM_SELECTED_SPOTS = 3;
    // Column numbers
    protected static final int SELECT_SPOT_COLUMN_INDEX = 0;
    protected static final int SEPARATION_COLUMN_INDEX = 1;
    protected static final int INK_SET_COLUMN_INDEX = 2;
    // Resource image
    private final String IMAGE_ARROW = "Images/JTParamsImages/ColorMode/spotsArrow.jpg";

    /**
     * Overwritten by the static block before any instance exists.
     */
    protected static boolean spots_to_cmyk_shown = true;
    // Display the spot ink table
    private static boolean spot_incs_table_shown = true;

    /**
     * Runs once at class load, so jbInit in every constructor and the static getReportData see the
     * property value rather than the default.
     */
    static
    {
        spots_to_cmyk_shown =
                getJTFeatureBooleanPropertyValue("color.ProtectColor.spots_to_cmyk_shown.exist");
    }

    /**
     * Exceptions from building the layout are printed, not thrown, so a failure leaves a partly
     * built panel.
     */
    public SpotColor()
    {
        try
        {
            jbInit();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Returns the job keys this feature handles: the two spot-mapping keys when the combo box is
     * shown, then the three spot-ink keys when the table is enabled. Since init can switch the
     * table flag, the result depends on whether init has run.
     */
    public Vector getFeatureKeyNames()
    {
        Vector resVector = new Vector();

        if (spots_to_cmyk_shown)
        {
            resVector.add("IgnoreSpotDict");
            resVector.add("MapSpotColorsUsing");
        }

        if (spot_inks_table_enabled)
        {
            resVector.add(HI_FI_COLORS);
            resVector.add(SPOT_INKS_OBJECT);
            resVector.add(SPOT_INKS);
        }
        return resVector;
    }

    /**
     * The table exists only when the spot-ink section was built, so its name is set under the same
     * flag.
     */
    protected void setGuiTestablityNames()
    {
        spotsComboBox.setName(JobProgrammingIDsDefs.spotsComboBox.getID());
        if (spot_inks_table_enabled)
        {
            table.setName(JobProgrammingIDsDefs.spotsTable.getID());
        }
        editButton.setName(JobProgrammingIDsDefs.editSpotsButton.getID());
        failJobCheckBox.setName(JobProgrammingIDsDefs.failJobSpotsCheckBox.getID());
    }

    /**
     * Builds report rows from job data without needing an instance, which is why the flags it
     * reads are static. The Spot row gets a value only when MapSpotColorsUsing equals one of the
     * three widget values; otherwise the row is added with no value. The fail-job row needs both
     * flags to be true and a non-null FailJobIfSpotNotInFile. Any exception is printed and the
     * rows gathered so far are returned.
     */
    public static Vector getReportData(JTModel model, JobData data)
    {

        Vector resVector = new Vector();
        try
        {

            ReportData reportData = null;
            if (spots_to_cmyk_shown)
            {
                // Spots
                reportData = new ReportData(getDisplayString(SPOT_COLOR), 0);

                Object typeValue = data.getCurrentValue(MAP_SPOT_COLORS_USING);
                Hashtable widgetsValues = model.getWidgetsValues(MAP_SPOT_COLORS_USING);
                if (typeValue != null && widgetsValues != null)
                {
                    // Matching is by equals against stored widget values; for example, a job value
                    // equal to the MapFile entry reports Print_as_Process.
                    if (typeValue.equals(widgetsValues.get(MAP_SPOT_DICTIONARY)))
                        reportData.setValue(getDisplayString(PRINT_SPOT));
                    else if (typeValue.equals(widgetsValues.get(MAP_PROCESS)))
                        reportData.setValue(getDisplayString(PRINT_PROCESS));
                    else if (typeValue.equals(widgetsValues.get(MAP_COLOR_PROFILE)))
                        reportData.setValue(getDisplayString(MAP_DESTINATION_PROFILE));
                }

                resVector.addElement(reportData);

                // Spot Inks
                if (spot_inks_table_enabled)
                {
                    Object failJob = data.getCurrentValue(FAIL_JOB);
                    if (failJob != null)
                    {
                        // The value must be a Boolean; anything else throws ClassCastException,
                        // caught below, leaving only the Spot row.
                        if (((Boolean) failJob).booleanValue())
                            reportData =
                                    new ReportData(m_resourceBundle.getString("spotsFailJob_"), m_resourceBundle
                                            .getString("On"), 0);
                        else
                            reportData =
                                    new ReportData(m_resourceBundle.getString("spotsFailJob_"), m_resourceBundle
                                            .getString("Off"), 0);

                        resVector.addElement(reportData);
                    }
                }
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return resVector;
    }

    ////////////////////////////////////////////////////////////////
    // this is the one the JT uses to init the feature
    // here we are reading the defeature info and the dependent widgets
    public void init(JTModel model)
    {
        // Kept false while the combo box is refilled: adding the first item to an empty combo box
        // selects it and fires an item event, which onSpotSelected then ignores.
        m_loaded = false;

        // Get defeature info
        DefeatureDocBean defeatureDocBean = model.getDefeatureDocBean();

        // The two flags change only when the defeature document has entries; otherwise they keep
        // their previous values (feature_enabled starts false).
        if (defeatureDocBean.getDefeatureInfo().size() > 0)
        {
            feature_enabled = defeatureDocBean.getParameter("CORE::AUTO_PANTONE_ON_PROFILES");
            // Static, so this also changes what every other instance and getReportData do.
            spot_inks_table_enabled = isSpotInkTableDefeatured(defeatureDocBean);
        }

        // Widgets
        m_hiFiColorsWidgets = model.getWidgetsValues(HI_FI_COLORS_VALUES);

        // Kept for onSpotSelected, which compares the chosen item's value with the MapFile entry.
        m_mapSpotWidgetsValues = model.getWidgetsValues(MAP_SPOT_COLORS_USING);

        if (spots_to_cmyk_shown)
        {

            // Spots Combo Box
            spotsComboBox.removeAllItems();
            // Each item pairs a display string with the stored value; the destination-profile
            // choice is offered only when feature_enabled is true.
            if (m_mapSpotWidgetsValues != null)
            {
                spotsComboBox.addItem(new WidgetInfo(getDisplayString("MapSpireDictionary"), m_mapSpotWidgetsValues
                        .get(MAP_SPOT_DICTIONARY)));
                spotsComboBox.addItem(new WidgetInfo(getDisplayString("MapFile"), m_mapSpotWidgetsValues.get(MAP_PROCESS)));
                if (feature_enabled)
                    spotsComboBox.addItem(new WidgetInfo(getDisplayString("MapDestinationProfile"), m_mapSpotWidgetsValues
                            .get(MAP_COLOR_PROFILE)));
            }
        }

        // Spot Inks
        if (spot_inks_table_enabled)
        {
            // Fill the spot inks table
            ValueList spotInksValueList = model.getOptionalValues(SPOT_INKS);
            // The table is built in jbInit only when spot_inks_table_enabled was already true at
            // construction. If init turns it on later, table and model are created here.
            if (table == null)
                spotInksPanel = createSpotInksPanel();
            // A null value list leaves the existing rows unchanged.
            setSpotsTable(spotInksValueList);
        }
        // Set only after the rows are loaded, so the model events from filling the table are not
        // reported as user edits.
        m_loaded = true;
    }

    /**
     * Protected hook that reads the flag enabling the spot-ink table; a subclass may choose it
     * differently.
     */
    protected boolean isSpotInkTableDefeatured(DefeatureDocBean docBean)
    {
        return docBean.getParameter("CORE::INDICHROME_COLORS_SUPPORT");
    }

    /**
     * Handles only a new SPOT_INKS list: rows are rebuilt, ticks restored from m_spotInksObject,
     * and the tracking vector rebuilt because old row indexes no longer fit. Expects setView to
     * have created m_spotInksObject first.
     */
    public void updateOptionalValues(Hashtable optionalValues)
    {
        if (optionalValues != null)
        {
            if (optionalValues.containsKey(SPOT_INKS))
            {
                // Suppresses TableChanged while rows are removed, added and ticked, so none of
                // these reach fireFeaturePropertyChanged.
                m_loaded = false;
                ValueList spotInksValueList = (ValueList) optionalValues.get(SPOT_INKS);
                setSpotsTable(spotInksValueList);
                updateSelectedSpotsInTable();
                if (m_selectedSpots != null)
                    initSelectionTracking();
                m_loaded = true;
            }
        }

    }

    /**
     * Clears every tick, then for each non-null SpotInfo ticks the first row whose separation and
     * ink set both equal the spot's names; spots with no matching row are skipped. Example: a spot
     * (A, Ink1) with rows (A, Ink2) and (A, Ink1) ticks only the second row.
     */
    public void updateSelectedSpotsInTable()
    {
        // Get the selected spots collection objects
        ArrayList spotsCollection = m_spotInksObject.getSpotsInfo();
        String sep = "";
        String ink = "";
        int numRows = table.getRowCount();
        // Clearing first keeps ticks from an earlier spot object from surviving the reload.
        for (int row = 0; row < numRows; row++)
        {
            // Reset FIRST
            model.setValueAt(new Boolean(false), row, SELECT_SPOT_COLUMN_INDEX);
        }
        // For each selected, find the match in the table and set it
        if (spotsCollection != null)
        {
            for (int i = 0; i < spotsCollection.size(); i++)
            {
                if (spotsCollection.get(i) != null)
                {
                    SpotInfo spotInfo = (SpotInfo) spotsCollection.get(i);
                    for (int row = 0; row < numRows; row++)
                    {
                        sep = (String) model.getValueAt(row, SEPARATION_COLUMN_INDEX);
                        ink = (String) model.getValueAt(row, INK_SET_COLUMN_INDEX);
                        // both conditions must be true
                        if (sep.equals(spotInfo.getSpotName()) && ink.equals(spotInfo.getInkName()))
                        {
                            model.setValueAt(new Boolean(true), row, SELECT_SPOT_COLUMN_INDEX);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces all rows with one unticked row per SpotInkInfo in list order; a null list leaves
     * the table as it is.
     */
    private void setSpotsTable(ValueList spotInksValueList)
    {
        int i;
        if (spotInksValueList != null)
        {
            // Remove all table rows
            int numRows = table.getRowCount();
            // Removing from the last row down means each index removed is still valid.
            for (i = numRows - 1; i >= 0; i--)
            {
                model.removeRow(i);
            }
            try
            {
                // Rewinding starts reading from the first entry; a null from nextValue ends the
                // loop.
                spotInksValueList.rewind();
                SpotInkInfo spotInfo = (SpotInkInfo) spotInksValueList.nextValue();
                // The same array is reused for every row; DefaultTableModel.addRow copies it into
                // a new row vector, so earlier rows are not overwritten.
                Object[] data = new Object[table.getColumnCount()];
                while (spotInfo != null)
                {
                    data[SELECT_SPOT_COLUMN_INDEX] = new Boolean(false);
                    data[SEPARATION_COLUMN_INDEX] = spotInfo.getSpotName();
                    data[INK_SET_COLUMN_INDEX] = spotInfo.getInkName();
                    model.addRow(data);
                    spotInfo = (SpotInkInfo) spotInksValueList.nextValue();
                }
            }
            catch (Exception exception)
            {
                // A failure while reading keeps the rows already added.
                exception.printStackTrace();
            }
        }
    }

    /**
     * Adds the combo-box section and the spot-ink section only for flags already true at
     * construction; init builds the ink panel later if its flag turns on afterwards.
     */
    private void jbInit() throws Exception
    {
        FeaturePanel fp = new FeaturePanel(featureParamsPanel, m_resourceBundle, 30);

        if (spots_to_cmyk_shown)
        {
            fp.addTitle(SPOT_COLOR);
            int cbWidth = 180;
            fp.addComboBox("BasedOn_", spotsComboBox, cbWidth);
            // Item events from the combo box go to onSpotSelected, which acts only on selections
            // made while m_loaded is true.
            spotsComboBox.addItemListener(new java.awt.event.ItemListener()
            {
                public void itemStateChanged(java.awt.event.ItemEvent e)
                {
                    onSpotSelected(e);
                }
            });
            fp.add(javax.swing.Box.createVerticalStrut(6));
        }

        // Create Spot Inks panel
        if (spot_inks_table_enabled)
        {
            fp.add(javax.swing.Box.createVerticalStrut(6));
            // Kept in a field so the same panel is the one placed on the feature panel.
            spotInksPanel = createSpotInksPanel();
            fp.add(spotInksPanel);
        }
    }

    // Creates the panel that has the table of selected spots
    private JPanel createSpotInksPanel()
    {
        // Panel holding all the components
        JPanel spotInksPanel = new JPanel();

        // We need a separate panel that will control the preferred size
        JPanel spotEditingPanel = new JPanel()
        {
            // Height is fixed at 180 pixels while width still follows the layout, so the table
            // scrolls instead of growing.
            public Dimension getPreferredSize()
            {
                Dimension dim = super.getPreferredSize();
                dim.height = 180;
                return dim;
            }
        };

        // The panel containing the edit button
        JPanel spotButtonPanel = new JPanel();

        // Instantiate the table and its panel
        model = new SpotInksTableModel();
        // Creating a new model and table replaces the previous references held in the fields.
        table = m_UIToolkit.createTable(model);
        JScrollPane scrollPane = m_UIToolkit.createScrollPane(table);
        // Set the renderer for the check box column width
        TableColumn column = table.getColumnModel().getColumn(SELECT_SPOT_COLUMN_INDEX);
        // The tick column uses a centered check box for both display and editing and is limited to
        // 40 pixels wide.
        column.setCellRenderer(new CBCellRenderer());
        column.setCellEditor(new CBEditor());
        column.setMaxWidth(40);

        // Set the renderer for the separation column
        column = table.getColumnModel().getColumn(SEPARATION_COLUMN_INDEX);
        column.setCellRenderer(new LabelCellRenderer());

        // Set the renderer for the ink set column
        column = table.getColumnModel().getColumn(INK_SET_COLUMN_INDEX);
        column.setCellRenderer(new LabelCellRenderer());

        // listener on the table model
        model.addTableModelListener(new javax.swing.event.TableModelListener()
        {
            // Every model change goes to TableChanged, which filters for user edits.
            public void tableChanged(javax.swing.event.TableModelEvent e)
            {
                TableChanged(e);
            }
        });

        // Only one row can be highlighted at a time.
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        scrollPane.getViewport().setBackground(table.getBackground());

        // Make edit button
        editButton.setText(m_resourceBundle.getString("spotsEdit"));
        // Clicking runs editButton_actionPerformed, which may open an external editor dialog.
        editButton.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent e)
            {
                editButton_actionPerformed(e);
            }
        });

        // Shifts the check box two pixels to the left by setting a negative left margin.
        java.awt.Insets ins = failJobCheckBox.getMargin();
        ins.left = -2;
        failJobCheckBox.setMargin(ins);
        // Tick changes go to failJobChanged, which reports only while m_loaded is true.
        failJobCheckBox.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(java.awt.event.ItemEvent e)
            {
                failJobChanged(e);
            }

        });

        // Layout the button panel
        spotButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 0, 5));
        spotButtonPanel.add(editButton);

        // Set up the spot editing panel
        spotEditingPanel.setLayout(new BorderLayout());
        // Button row under the scrolling table; the fail-job check box goes under the whole
        // editing area.
        spotEditingPanel.add(spotButtonPanel, BorderLayout.SOUTH);
        spotEditingPanel.add(scrollPane, BorderLayout.CENTER);

        spotInksPanel.setLayout(new java.awt.BorderLayout());
        spotInksPanel.add(failJobCheckBox, java.awt.BorderLayout.SOUTH);
        spotInksPanel.add(spotEditingPanel, java.awt.BorderLayout.CENTER);

        return spotInksPanel;
    }

    /**
     * Reacts only to UPDATE events while loaded, so row inserts and deletes from reloading are
     * ignored. A tick change first enforces the selection limit, which may untick another row;
     * that nested update arrives with m_loaded false and is ignored. The whole spot object is then
     * rebuilt from all ticked rows and sent once.
     */
    protected void TableChanged(javax.swing.event.TableModelEvent e)
    {
        if (m_loaded)
        {
            if (e.getType() != javax.swing.event.TableModelEvent.UPDATE)
                return;

            Hashtable valuesChanged = new Hashtable();
            Object obj;
            int row = e.getFirstRow();
            int col = e.getColumn();

            // Get the current value
            obj = model.getValueAt(row, col);
            // The value in the tick column is a Boolean; the limit is only checked for changes to
            // that column.
            if (col == SELECT_SPOT_COLUMN_INDEX)
                constrainNumSpots(row, ((Boolean) obj).booleanValue());

            // Create spot inks object and add to value changed hashtable
            updateSelectedSpotsObject();
            // The full rebuilt object is sent, not just the changed row.
            valuesChanged.put(SPOT_INKS_OBJECT, m_spotInksObject);
            fireFeaturePropertyChanged(valuesChanged);
        }
    }

    /**
     * Sends FailJobIfSpotNotInFile with the new tick state; changes made by setView or updateView
     * arrive with m_loaded false and are not sent.
     */
    void failJobChanged(java.awt.event.ItemEvent e)
    {
        if (m_loaded)
        {
            boolean selected = (e.getStateChange() == java.awt.event.ItemEvent.SELECTED);
            Hashtable valuesChanged = new Hashtable();
            valuesChanged.put(FAIL_JOB, new Boolean(selected));
            fireFeaturePropertyChanged(valuesChanged);
        }
    }

    // Edit button dialog launcher
    void editButton_actionPerformed(ActionEvent e)
    {
        // Reads the editor class and static method names from the properties file on each click;
        // both must be non-empty. The method is found by reflection with a JDialog parameter,
        // given m_view, and any dialog it returns is shown.
        if (m_view != null)
        {
            // Read the editor class and method names from the property file
            Properties properties = BUtils.loadProperties(JT_FEATURES_PROPERTIES);
            String className = properties.getProperty(SPOTS_EDITOR_BEAN_KEY, SPOTS_EDITOR_BEAN_CLASS_NAME);
            String methodName = properties.getProperty(SPOTS_EDITOR_METHOD_KEY, SPOTS_EDITOR_METHOD_NAME);
            if (className != null && !className.equals("") && methodName != null && !methodName.equals(""))
            {
                Class[] classes = new Class[] {JDialog.class};
                Object[] values = new Object[] {m_view};
                JDialog dialog = (JDialog) ReflectWrapper.getStaticMethodValue(className, methodName, classes, values);
                if (dialog != null)
                    dialog.show();
            }
        }
    }

    // Constrain number of selected spots
    private void constrainNumSpots(int selectRow, boolean isSelected)
    {
        // Does nothing until the tracking vector exists. Example: rows 4, 1 and 7 ticked in that
        // order, then row 2 ticked: the vector becomes 4, 1, 7, 2, its size 4 exceeds 3, so row 4
        // is unticked, leaving 1, 7, 2.
        if (m_selectedSpots != null)
        {
            refreshSpotsSelectionTracking(selectRow, isSelected);

            // Unless Indichrome is used, keep at most MAX_NUM_SELECTED_SPOTS selected
            if (isSelected
                    && !m_hiFiColors.equals(m_hiFiColorsWidgets.get("Indichrome"))
                    && m_selectedSpots.size() > MAX_NUM_SELECTED_SPOTS)
            {
                // Disables reporting so the untick below does not start another TableChanged pass.
                m_loaded = false;
                // Deselect the first one
                Integer row = (Integer) m_selectedSpots.elementAt(0);
                model.setValueAt(new Boolean(false), row.intValue(), SELECT_SPOT_COLUMN_INDEX);
                // removeElement matches by equals, so this Integer removes the oldest entry.
                m_selectedSpots.removeElement(row);
                m_loaded = true;
            }
        }
    }

    // We keep a vector of the selected spots to constrain them
    // Managing the flow of the selections 
    private void refreshSpotsSelectionTracking(int selectRow, boolean isSelected)
    {
        // Integer equality lets a fresh Integer remove the stored one; unticking a row not in the
        // vector changes nothing.
        if (!isSelected)
            m_selectedSpots.removeElement(new Integer(selectRow));
        else
            m_selectedSpots.addElement(new Integer(selectRow));
    }

    /**
     * Collects a SpotInfo for each ticked row in row order and replaces the spot list of
     * m_spotInksObject with it; with no ticks the list is empty.
     */
    public void updateSelectedSpotsObject()
    {
        SpotInfo spotInfo;
        ArrayList spotsCollection = new ArrayList();
        int numRows = table.getRowCount();
        for (int row = 0; row < numRows; row++)
        {
            if (((Boolean) model.getValueAt(row, SELECT_SPOT_COLUMN_INDEX)).booleanValue())
            {
                // Put into collection for object
                spotInfo =
                        new SpotInfo((String) model.getValueAt(row, SEPARATION_COLUMN_INDEX),
                                (String) model.getValueAt(row, INK_SET_COLUMN_INDEX));
                try
                {
                    // The object is initialised before the names are set; if this fails the error
                    // is printed and the spot is still added.
                    spotInfo.initData("SpotInfo");
                    spotInfo.setSpotName((String) model.getValueAt(row, SEPARATION_COLUMN_INDEX));
                    spotInfo.setInkName((String) model.getValueAt(row, INK_SET_COLUMN_INDEX));
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
                spotsCollection.add(spotInfo);
            }
        }
        m_spotInksObject.setSpotsInfo(spotsCollection);
    }

    /**
     * Acts only on the SELECTED half of a selection change while loaded. IgnoreSpotDict is true
     * only when the chosen value equals the MapFile entry, and it is sent together with the new
     * MapSpotColorsUsing value.
     */
    private void onSpotSelected(java.awt.event.ItemEvent e)
    {
        if ((e.getStateChange() == java.awt.event.ItemEvent.SELECTED) && m_loaded)
        {
            WidgetInfo info = (WidgetInfo) spotsComboBox.getSelectedItem();
            if (info != null)
            {
                Hashtable valuesChanged = new Hashtable();
                if (info.getValue().equals(m_mapSpotWidgetsValues.get(MAP_PROCESS)))
                    valuesChanged.put("IgnoreSpotDict", new Boolean(true));
                else
                    valuesChanged.put("IgnoreSpotDict", new Boolean(false));
                valuesChanged.put(MAP_SPOT_COLORS_USING, info.getValue());
                fireFeaturePropertyChanged(valuesChanged);
            }
        }
    }

    /**
     * Generic check-box handler: the action command is the job key and the box's state its Boolean
     * value; the event source must be a JCheckBox.
     */
    public void actionPerformed(ActionEvent e)
    {
        if (m_loaded)
        {
            Hashtable valuesChanged = new Hashtable();
            valuesChanged.put(e.getActionCommand(), new Boolean(((JCheckBox) e.getSource()).isSelected()));
            fireFeaturePropertyChanged(valuesChanged);
        }
    }

    public String getTitle()
    {
        return m_resourceBundle.getString(SPOT_COLOR);
    }

    /**
     * Loads a whole job into the widgets. MapSpotColorsUsing must be an Integer and, with the
     * table on, FailJobIfSpotNotInFile a non-null Boolean; a failure is printed and the rest of
     * this view update is skipped. m_loaded is set back to true either way, and the result is
     * always an empty string.
     */
    public String setView(JobData data)
    {
        m_loaded = false;
        try
        {
            if (data != null)
            {
                if (spots_to_cmyk_shown)
                {
                    Integer mapSpotUsing = (Integer) data.getCurrentValue(MAP_SPOT_COLORS_USING);
                    if (mapSpotUsing != null)
                        // Set combobox to current map spot value
                        setSelectedMapSpot(mapSpotUsing);
                }

                // Spot Inks
                if (spot_inks_table_enabled)
                {
                    failJobCheckBox.setSelected(((Boolean) data.getCurrentValue(FAIL_JOB)).booleanValue());
                    m_hiFiColors = data.getCurrentValue(HI_FI_COLORS);
                    Object spotInks = data.getCurrentValue(SPOT_INKS_OBJECT);
                    if (spotInks != null)
                    {
                        // A new spot object is built from the job's value; with none, an empty one
                        // is created and initialised.
                        m_spotInksObject = new SpotInksObject((SpotInksObject) spotInks);
                    }
                    else
                    {
                        // Create new object
                        m_spotInksObject = new SpotInksObject();
                        m_spotInksObject.initData("SpotInksObject");
                    }
                    // Ticks must be in place before the tracking vector is built from them.
                    updateSelectedSpotsInTable();
                    initSelectionTracking();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        m_loaded = true;
        return "";
    }

    /**
     * Rebuilds the tracking vector from the tick column in row order, not tick order, so after a
     * reload the lowest ticked row is the first dropped. Example: rows 2 and 5 ticked gives 2, 5.
     */
    private void initSelectionTracking()
    {
        // The vector is rebuilt from the current tick column each time this is called, so it
        // holds row indexes of the current table.
        m_selectedSpots = null;
        if (m_selectedSpots == null)
        {
            // For constraining number of selected spots
            m_selectedSpots = new Vector();

            ArrayList spotsCollection = new ArrayList();
            int numRows = table.getRowCount();
            for (int row = 0; row < numRows; row++)
            {
                // Keep vector of currently (originally) selected
                if (((Boolean) model.getValueAt(row, SELECT_SPOT_COLUMN_INDEX)).booleanValue())
                    m_selectedSpots.addElement(new Integer(row));
            }
        }
    }

    /**
     * Partial update: only keys present in currentValues are applied, with listener reporting off.
     * The spot object and ticks are refreshed only when the incoming object differs from the
     * current one, and tracking is rebuilt only if it already existed.
     */
    public String updateView(Hashtable currentValues)
    {
        m_loaded = false;
        try
        {
            if (currentValues != null)
            {
                if (spots_to_cmyk_shown && currentValues.containsKey(MAP_SPOT_COLORS_USING))
                {
                    Integer mapSpotUsing = (Integer) currentValues.get(MAP_SPOT_COLORS_USING);
                    if (mapSpotUsing != null)
                        // Set combobox to current map spot value
                        setSelectedMapSpot(mapSpotUsing);
                }

                // Spot Inks
                if (spot_inks_table_enabled)
                {
                    if (currentValues.containsKey(FAIL_JOB))
                        failJobCheckBox.setSelected(((Boolean) currentValues.get(FAIL_JOB)).booleanValue());

                    if (currentValues.containsKey(HI_FI_COLORS))
                        m_hiFiColors = currentValues.get(HI_FI_COLORS);

                    if (currentValues.containsKey(SPOT_INKS_OBJECT))
                    {
                        Object spotInks = currentValues.get(SPOT_INKS_OBJECT);
                        // Skipping an equal object keeps the current ticks and tracking order
                        // unchanged.
                        if (spotInks != null && (m_spotInksObject == null || !spotInks.equals(m_spotInksObject)))
                        {
                            m_spotInksObject = new SpotInksObject((SpotInksObject) spotInks);
                            updateSelectedSpotsInTable();
                            if (m_selectedSpots != null)
                                initSelectionTracking();
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        m_loaded = true;
        return "";
    }

    /**
     * Selects the first item whose stored value equals mapSpot; with no match the selection stays
     * as it was.
     */
    private void setSelectedMapSpot(Object mapSpot)
    {
        if (mapSpot == null)
            return;
        for (int i = 0; i < spotsComboBox.getItemCount(); i++)
        {
            WidgetInfo item = (WidgetInfo) spotsComboBox.getItemAt(i);
            if (item.getValue().equals(mapSpot))
            {
                spotsComboBox.setSelectedIndex(i);
                break;
            }
        }
    }

    // This class represents the table model for this table
    // This is used to set the number of columns
    protected class SpotInksTableModel extends DefaultTableModel
    {
        /**
         * Starts with no rows; the column count comes from the override below.
         */
        public SpotInksTableModel()
        {

        }

        /**
         * Fixed at three so the table creates the columns addressed by the index constants.
         */
        public int getColumnCount()
        {
            return 3;
        }

        /**
         * The tick column has a blank header; the other two come from the resource bundle.
         */
        public String getColumnName(int column)
        {
            switch (column)
            {
                case SELECT_SPOT_COLUMN_INDEX:
                    return "";
                case SEPARATION_COLUMN_INDEX:
                    return m_resourceBundle.getString("spotsSeparationHeader");
                case INK_SET_COLUMN_INDEX:
                    return m_resourceBundle.getString("spotsInkHeader");
            }
            return "";
        }

        /**
         * Only the tick column accepts edits; the name columns are read-only.
         */
        public boolean isCellEditable(int row, int col)
        {
            if (col == SELECT_SPOT_COLUMN_INDEX) 
                return true;
            return false;
        }
    }

    /**
     * One check box and panel are shared for every cell; the panel's GridBagLayout centers the
     * box, and its transparency lets the table background show.
     */
    class CBCellRenderer implements TableCellRenderer
    {
        private JCheckBox cb = m_UIToolkit.createCheckBox();
        private JPanel p = new JPanel();

        public CBCellRenderer()
        {
            cb.setContentAreaFilled(false); // no background paint
            cb.setMargin(ZERO_INSETS); // no margins (for centering)
            p.setLayout(new GridBagLayout()); // to center component
            p.setOpaque(false); // transparent to paint background properly
            p.add(cb);
        }

        public Component getTableCellRendererComponent(
                JTable table,
                Object value,
                boolean isSelected,
                boolean hasFocus,
                int row,
                int column)
        {
            // Cell values in this column must be Boolean.
            cb.setSelected(((Boolean) value).booleanValue());
            return p;
        }
    }

    /**
     * 
     * Inner class that is used to render the separation and ink names in the table
     * The names cannot be changed, and so we put a label for them
     */
    class LabelCellRenderer extends DefaultTableCellRenderer
    {
        /**
         * Paints with the table background whatever the selection state, so these columns are not
         * highlighted; null values show as empty text.
         */
        public Component getTableCellRendererComponent(
                JTable table,
                Object value,
                boolean isSelected,
                boolean hasFocus,
                int row,
                int column)
        {

            setBackground(table.getBackground());
            setText(value == null ? "" : value.toString());
            return this;
        }
    }

    /**
     * 
     * Inner class that is used to edit the centered check boxes in the table
     */
    class CBEditor extends DefaultCellEditor
    {
        private JPanel p = new JPanel();

        /**
         * Wraps a check box in DefaultCellEditor, which stops editing when the box is clicked, so
         * each tick is committed to the model at once.
         */
        public CBEditor()
        {
            super(m_UIToolkit.createCheckBox());
            ((JCheckBox) editorComponent).setContentAreaFilled(false); // no background paint
            ((JCheckBox) editorComponent).setMargin(ZERO_INSETS); // no margins (for centering)
            p.setLayout(new GridBagLayout()); // to center component
            p.setOpaque(false); // transparent to paint background properly
            p.add(editorComponent);
        }

        /**
         * Loads the Boolean cell value into the box and returns the centering panel instead of the
         * box itself.
         */
        public Component getTableCellEditorComponent(
                JTable table,
                Object value,
                boolean isSelected,
                int row,
                int column)
        {
            ((JCheckBox) editorComponent).setSelected(((Boolean) value).booleanValue());
            return p;
        }
    }

    /**
     * Cell renderer showing an 8-pixel left pad, the value as text, and a 16-pixel icon area
     * holding the arrow image, in a BorderLayout panel.
     */
    class IconLabelCellRenderer extends JPanel implements TableCellRenderer
    {
        // For left margin
        private JLabel leftPad = new JLabel()
        {
            public Dimension getPreferredSize()
            {
                // Fixed width pads the text from the cell's left edge.
                return new Dimension(8, 20);
            }
        };
        private JLabel text = m_UIToolkit.createLabel();
        private JLabel icon = new JLabel()
        {
            public Dimension getPreferredSize()
            {
                return new Dimension(16, 20);
            }
        };
        private BorderLayout layout = new BorderLayout();

        public IconLabelCellRenderer()
        {
        }

        public Component getTableCellRendererComponent(
                JTable table,
                Object value,
                boolean isSelected,
                boolean hasFocus,
                int row,
                int column)
        {
            // Color it
            setBackground(table.getBackground());
            // Components are re-added on each call; adding one already in the panel moves it
            // rather than duplicating it.
            text.setText(value == null ? "" : value.toString());
            // Arrow icon
            icon.setIcon(m_UIToolkit.loadImageIcon(IMAGE_ARROW));
            // Needs to be in border layout
            setLayout(layout);
            add(leftPad, BorderLayout.WEST);
            add(text, BorderLayout.CENTER);
            add(icon, BorderLayout.EAST);
            return this;
        }
    }

    /**
     * Cell editor that edits through a combo box created from the given Integer items.
     */
    public class MyComboBoxEditor extends DefaultCellEditor
    {
        public MyComboBoxEditor(Integer[] items)
        {
            super(m_UIToolkit.createComboBox(items));
        }

        public Component getTableCellEditorComponent(JTable table, 
                Object value, 
                boolean isSelected,
                int row, 
                int column)
        {
            // Prepares the combo box for each edit: table background, focus allowed and typing
            // disabled.
            JComboBox cb = (JComboBox)editorComponent;
            cb.setBackground(table.getBackground());
            cb.setFocusable(true);
            cb.setRequestFocusEnabled(true);
            cb.setEditable(false);
            cb.removeAllItems();
            for(int i = 0; i < cb.getItemCount(); ++i)
            {
                Object item = cb.getItemAt(i);
                if(item.toString().equals(value.toString()))
                {
                    cb.setSelectedIndex(i);
                    break;
                }
            }                
            return editorComponent;
        }
    }
}
