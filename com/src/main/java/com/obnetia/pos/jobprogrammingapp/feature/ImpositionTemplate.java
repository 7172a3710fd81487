/*
 * Shows a Swing panel for choosing an imposition layout: a category combo (Custom, Best Fit or
 * named templates), rows and columns, print method, binding, north-south and 90-degree rotation.
 * Job values come in through setView, which takes the whole JobData, or through updateView, which
 * takes a hashtable of changed keys. Both refill lists and set selections while m_loaded is false,
 * so the item listeners stay silent. User choices go out as key/value hashtables through
 * fireFeaturePropertyChanged, and guiDependencies then enables controls to match the category and
 * method. Static report methods build ReportData rows from model and job data without a panel, and
 * getStatus checks whether a named template still fits the method and Z-sort setting.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ImpTemplateInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.ImpositionUtils;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;
import com.obnetia.spire.spireutils.docmanager.DefeatureDocBean;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Imposition templates feature panel.
 *
 */
public class ImpositionTemplate extends ImpositionGuiFeature
{
    /**
     * Uses a null layout, so every control in it is placed by the absolute bounds set in initGui.
     */
    protected JPanel predefinedParamsPanel;
    protected JComponent titledSeparator;
    protected JLabel categoryLabel;

    /**
     * Holds the CUSTOM and BEST_FIT strings, ImpTemplateInfo objects and, at times, the
     * m_selectSTR placeholder, so its handlers must check each item's type.
     */
    protected JComboBox templatesCategoryComboBox;
    protected JLabel rowsLabel;
    protected JLabel columnsLabel;
    protected JLabel printMethodLabel;
    protected JLabel bindingLabel;
    protected JComboBox rowsComboBox;
    protected JComboBox columnsComboBox;
    protected JComboBox printMethodComboBox;
    protected JComboBox bindingComboBox;

    protected JCheckBox rotate90degCheckBox;
    protected JCheckBox northSouthCheckBox;

    protected boolean m_custom                  = false;
    /**
     * Last Z-sort state seen; updateView and setView compare it with the incoming value to decide
     * whether the template list must be rebuilt.
     */
    protected boolean m_isZSort                 = false;
    /**
     * Last imposition method seen. It is null until the first view update, and init resets it so
     * the next setView always rebuilds the lists.
     */
    protected Integer m_method                  = null;
    /**
     * Rows and columns are cached because updateView may carry only one of them, while
     * setBindingValues needs both.
     */
    protected Integer m_rows                    = null;
    protected Integer m_columns                 = null;
    protected Integer m_binding                 = null;
    /**
     * Fetched only once, in init, and used to turn a Z-sort value into a yes/no flag.
     */
    protected Hashtable m_zSortWidgetsValues    = null;
    /**
     * Source for template lookups by file name; init loads it and updateOptionalValues replaces
     * it.
     */
    protected ValueList m_templateValueList ;

    /**
     * These localized strings serve as combo items and as comparison values, so
     * setSelectedItem(CUSTOM) works only because the item and the constant are equal strings.
     */
    protected static final String CUSTOM = m_resourceBundle.getString("Custom");
    protected static final String BEST_FIT = m_resourceBundle.getString("Best_Fit");
    protected static final String PRE_DEFINED = "Predefined";
    protected static final String USER_DEFINED = "UserDefined";
    protected static String SIMPLEX_KEY = "Simplex";
    protected static String DUPLEX_HTH_KEY = "Duplex_HTH";
    protected static String DUPLEX_HTT_KEY = "Duplex_HTT";
    /**
     * Labels are right-aligned in the 0..140 column, and controls start at x = 148, which leaves
     * an 8-pixel gap.
     */
    protected static final int CENTER_LEFT_EDGE = 140;
    protected static final int CENTER_RIGHT_EDGE = 148;
    /**
     * Width of each rows or columns combo and its caption; two of them side by side fill one wide
     * dropdown.
     */
    protected static final int ROW_COLUMN_WIDTH = 75;
    /**
     * Set in init from the defeature parameter. When it is false, fillTemplateList offers only
     * Custom and Best Fit, with no named templates.
     */
    protected boolean isTemplateBuilderFeature = false;

    /**
     * Highest row or column count offered for step-repeat methods; it is 8 unless the feature
     * property overrides it.
     */
    protected static int DEFAULT_MAX_ROWS_COLUMNS_SR = 8;
    protected static int MAX_ROWS_COLUMNS_SR = DEFAULT_MAX_ROWS_COLUMNS_SR;
    protected static final String NUM_ROWS_COLUMNS_SR_KEY = "imposition.ImpositionTemplate.num_rows_columns_SR";

    /**
     * Runs once when the class loads, so a later change to the property has no effect on this
     * count.
     */
    static
    {
        MAX_ROWS_COLUMNS_SR = getJTFeatureIntPropertyValue(NUM_ROWS_COLUMNS_SR_KEY, DEFAULT_MAX_ROWS_COLUMNS_SR);
    }

    /**
     * Builds the controls through the UI toolkit and routes every listener to one handler method.
     * It then places each control with absolute coordinates inside predefinedParamsPanel, which
     * sits below the titled separator.
     */
    protected void initGui()
    {
        predefinedParamsPanel = new JPanel();
        titledSeparator = m_UIToolkit.createTitledSeparator(m_resourceBundle.getString("Templates"));
        categoryLabel = m_UIToolkit.createLabel();

        templatesCategoryComboBox = m_UIToolkit.createComboBox();
        rowsLabel = m_UIToolkit.createLabel();
        columnsLabel = m_UIToolkit.createLabel();
        printMethodLabel = m_UIToolkit.createLabel();
        bindingLabel = m_UIToolkit.createLabel();
        rowsComboBox = m_UIToolkit.createComboBox();
        columnsComboBox = m_UIToolkit.createComboBox();
        printMethodComboBox = m_UIToolkit.createComboBox();
        bindingComboBox = m_UIToolkit.createComboBox();
        rotate90degCheckBox = m_UIToolkit.createCheckBox();
        northSouthCheckBox = m_UIToolkit.createCheckBox();

        m_impositionParamsPanel.setLayout(new BorderLayout());
        predefinedParamsPanel.setLayout(null);

        m_impositionParamsPanel.setLayout(new BorderLayout());
        m_impositionParamsPanel.add(titledSeparator, BorderLayout.NORTH);
        // Gives the separator the current panel width and a height of 13.
        titledSeparator.setBounds(new Rectangle(0, 0, getWidth(), 13));

        // Each listener only delegates to its handler, and every handler checks m_loaded before it
        // does anything.
        templatesCategoryComboBox.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(java.awt.event.ItemEvent e)
            {
                templatesCategoryComboBox_ItemSelected(e);
            }
        });

        rowsComboBox.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(java.awt.event.ItemEvent e)
            {
                rowsComboBox_itemStateChanged(e);
            }
        });

        columnsComboBox.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(java.awt.event.ItemEvent e)
            {
                columnsComboBox_itemStateChanged(e);
            }
        });

        printMethodComboBox.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(java.awt.event.ItemEvent e)
            {
                printMethodComboBox_itemStateChanged(e);
            }
        });

        bindingComboBox.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(java.awt.event.ItemEvent e)
            {
                bindingComboBoxItemSelected(e);
            }
        });

        rotate90degCheckBox.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(java.awt.event.ItemEvent e)
            {
                rotate90degCheckBoxItemSelected(e);
            }
        });

        northSouthCheckBox.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                northSouthChanged(e);
            }
        });

        templatesCategoryComboBox.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(java.awt.event.ItemEvent e)
            {
                templatesCategoryComboBox_ItemSelected(e);
            }
        });

        m_impositionParamsPanel.add(predefinedParamsPanel, BorderLayout.CENTER);

        // The null constraint suits the panel's null layout, where bounds alone decide placement.
        predefinedParamsPanel.add(categoryLabel, null);
        predefinedParamsPanel.add(templatesCategoryComboBox, null);

        predefinedParamsPanel.add(rowsLabel, null);
        predefinedParamsPanel.add(columnsLabel, null);
        predefinedParamsPanel.add(printMethodLabel, null);
        predefinedParamsPanel.add(bindingLabel, null);

        predefinedParamsPanel.add(rowsComboBox, null);
        predefinedParamsPanel.add(columnsComboBox, null);
        predefinedParamsPanel.add(printMethodComboBox, null);
        predefinedParamsPanel.add(bindingComboBox, null);

        predefinedParamsPanel.add(northSouthCheckBox, null);
        predefinedParamsPanel.add(rotate90degCheckBox, null);

        categoryLabel.setText(m_resourceBundle.getString("Category"));

        categoryLabel.setText(m_resourceBundle.getString("ImpositionLayout"));

        rowsLabel.setText(m_resourceBundle.getString("Rows"));
        columnsLabel.setText(m_resourceBundle.getString("Columns"));
        printMethodLabel.setText(m_resourceBundle.getString("PrintMethod"));
        bindingLabel.setText(m_resourceBundle.getString("BindingSelection"));
        rotate90degCheckBox.setText(getDisplayString("Rotate_90_deg"));

        northSouthCheckBox.setText(m_resourceBundle.getString("NorthSouth"));

        categoryLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        rowsLabel.setHorizontalAlignment(SwingConstants.LEFT);
        columnsLabel.setHorizontalAlignment(SwingConstants.LEFT);
        printMethodLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        bindingLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        categoryLabel.setHorizontalAlignment(SwingConstants.RIGHT);

        // The wide dropdowns are 150 + 6 = 156 pixels, matching the rows and columns pair: 75 + 6
        // + 75 = 156. Their right edges therefore line up.
        int rowsColumnsSpace = 6;
        int dropdownWidth = 150 + rowsColumnsSpace;

        int separatorH = (int) titledSeparator.getPreferredSize().getHeight();

        // Rows run downward from 5 pixels below the separator: +40 for the column and row
        // captions, +15 for their combos, +30 for print method, +30 for binding, +28 for
        // north-south and +20 for rotate.
        int y = separatorH + 5;
        categoryLabel.setBounds(new Rectangle(0, y, CENTER_LEFT_EDGE, m_UIToolkit.getComboBoxHeight()));
        templatesCategoryComboBox.setBounds(new Rectangle(CENTER_RIGHT_EDGE, y, dropdownWidth, m_UIToolkit.getComboBoxHeight()));

        // A left margin of -2 shifts the checkbox contents left so the box lines up with the
        // combos that start at CENTER_RIGHT_EDGE.
        Insets ins = northSouthCheckBox.getMargin();
        ins.left = -2;
        northSouthCheckBox.setMargin(ins);

        ins = rotate90degCheckBox.getMargin();
        ins.left = -2;
        rotate90degCheckBox.setMargin(ins);

        y += 40;
        // Columns sit on the left and rows on the right. The captions are offset 2 pixels so their
        // text lines up with the combo contents below.
        columnsLabel.setBounds(new Rectangle(CENTER_RIGHT_EDGE + 2, y, ROW_COLUMN_WIDTH, 15));
        rowsLabel.setBounds(new Rectangle(CENTER_RIGHT_EDGE + ROW_COLUMN_WIDTH + rowsColumnsSpace + 2, y, ROW_COLUMN_WIDTH, 15));
        y += 15;

        columnsComboBox.setBounds(new Rectangle(CENTER_RIGHT_EDGE, y, ROW_COLUMN_WIDTH, m_UIToolkit.getComboBoxHeight()));
        rowsComboBox.setBounds(new Rectangle(CENTER_RIGHT_EDGE + ROW_COLUMN_WIDTH + rowsColumnsSpace, y, ROW_COLUMN_WIDTH, m_UIToolkit.getComboBoxHeight()));

        y += 30;
        printMethodLabel.setBounds(new Rectangle(0, y, CENTER_LEFT_EDGE, m_UIToolkit.getComboBoxHeight()));
        printMethodComboBox.setBounds(new Rectangle(CENTER_RIGHT_EDGE, y, dropdownWidth, m_UIToolkit.getComboBoxHeight()));

        y += 30;
        bindingLabel.setBounds(new Rectangle(0, y, CENTER_LEFT_EDGE, m_UIToolkit.getComboBoxHeight()));
        bindingComboBox.setBounds(new Rectangle(CENTER_RIGHT_EDGE, y, dropdownWidth, m_UIToolkit.getComboBoxHeight()));

        y += 28;
        // The checkboxes stretch from the control column to the panel's right edge, so long
        // localized text is not clipped early.
        northSouthCheckBox.setBounds(new Rectangle(CENTER_RIGHT_EDGE, y, getWidth() - CENTER_RIGHT_EDGE, m_UIToolkit.getCheckBoxHeight()));
        y += 20;
        rotate90degCheckBox.setBounds(new Rectangle(CENTER_RIGHT_EDGE, y, getWidth() - CENTER_RIGHT_EDGE, m_UIToolkit.getCheckBoxHeight()));
    }

    /**
     * Enables controls from the selected category and m_method. Custom enables rows, columns and
     * north-south. Custom or Best Fit enables print method. Binding needs Custom together with
     * saddle stitch or perfect bound. Rotation is off only for Best Fit. With a named template
     * selected, only rotation stays enabled.
     */
    protected void guiDependencies()
    {
        Object obj = templatesCategoryComboBox.getSelectedItem();
        templatesCategoryComboBox.getSelectedIndex();

        boolean custom = obj instanceof String && !obj.equals(m_selectSTR) && obj.equals(CUSTOM);

        boolean bestFit = obj instanceof String && !obj.equals(m_selectSTR) && obj.equals(BEST_FIT);
        boolean isSS = m_method != null && m_method.equals(m_methodWidgetsValues.get("ImpositionMethodSaddleStitch"));
        boolean isPB = m_method != null && m_method.equals(m_methodWidgetsValues.get("ImpositionMethodPerfectBound"));

        rowsLabel.setEnabled(custom);
        columnsLabel.setEnabled(custom);
        rowsComboBox.setEnabled(custom);
        columnsComboBox.setEnabled(custom);
        printMethodLabel.setEnabled(custom || bestFit);
        printMethodComboBox.setEnabled(custom || bestFit);
        bindingLabel.setEnabled(custom && (isSS || isPB));
        bindingComboBox.setEnabled(custom && (isSS || isPB));
        northSouthCheckBox.setEnabled(custom);
        rotate90degCheckBox.setEnabled(!bestFit);

        // Under Custom, north-south is narrowed further to the layouts that isNorthSouthValid
        // accepts.
        if (custom)
        {
            northSouthCheckBox.setEnabled(isNorthSouthValid());
        }

    }

    /**
     * Only step repeat and step continue offer Best Fit; a null method gives false.
     */
    private boolean isBestFitAvailable(Integer method)
    {
        if (method == null)
        {
            return false;
        }

        return method.equals(m_methodWidgetsValues.get("ImpositionMethodStepRepeat"))
                || method.equals(m_methodWidgetsValues.get("ImpositionMethodStepContinue"));
    }

    /**
     * Rebuilds the category list. It stays empty when the method is null or None; otherwise it
     * holds Custom, then Best Fit where available, then the named templates sorted by their
     * toString text. Any exception is swallowed, which can leave the list only partly filled.
     */
    protected void fillTemplateList(Integer method, boolean isZSort)
    {
        try
        {
            // Clearing and adding items fires item events, so callers clear m_loaded first; that
            // keeps templatesCategoryComboBox_ItemSelected from sending changes.
            templatesCategoryComboBox.removeAllItems();
            ImpositionUtils utils = ImpositionUtils.getInstance();
            boolean isImpositionOn = method != null && !method.equals(m_methodWidgetsValues.get("ImpositionMethodNone"));

            if (isImpositionOn)
            {
                templatesCategoryComboBox.addItem(CUSTOM);

                if (isBestFitAvailable(method))
                {
                    templatesCategoryComboBox.addItem(BEST_FIT);
                }

                if (isTemplateBuilderFeature)
                {
                    // The result is cast to ArrayList; any other list type throws, and the catch
                    // below leaves only the fixed entries.
                    ArrayList customTemplates = (ArrayList)utils.getCustomTemplates(method);
                    Collections.sort(customTemplates,new TemplateNameComparator());
                    for(int i=0;i<customTemplates.size();i++)
                    {
                        templatesCategoryComboBox.addItem(customTemplates.get(i));
                    }
                }
            }
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Returns true only for step repeat without Z-sort and exactly 1 row x 2 columns or 2 rows x 1
     * column. For example, rows 2 and columns 1 gives true, and 2 x 2 gives false. Any other
     * method also gives false.
     */
    private boolean isNorthSouthValid()
    {
        boolean valid = false;
        Integer row = (Integer) rowsComboBox.getSelectedItem();
        Integer col = (Integer) columnsComboBox.getSelectedItem();
        boolean isStepRepeat = m_method != null
                              && m_method.equals(m_methodWidgetsValues.get("ImpositionMethodStepRepeat"))
                              && !m_isZSort;

        if (isStepRepeat)
        {
            // The selected items are compared directly, so under step repeat both combos need a
            // selection when this runs.
            if ((rowsComboBox.getSelectedItem().equals(new Integer(1)) && columnsComboBox.getSelectedItem().equals(new Integer(2)))
                 || (rowsComboBox.getSelectedItem().equals(new Integer(2)) && columnsComboBox.getSelectedItem().equals(new Integer(1))))
            {
                valid = true;
            }
        }

        return valid;
    }

    /**
     * Gets the title of the property.
     *
     * @return the property title.
     */
    public String getTitle()
    {
        return m_resourceBundle.getString("Templates");
    }

    /**
     * Adds the key that getStatus answers for, on top of the keys from the superclass.
     */
    public Vector getFeatureKeyNames()
    {
        Vector resVector = super.getFeatureKeyNames();
        resVector.add("ImpositionTemplates");
        return resVector;
    }

    /**
     * Gets report data for the current options.
     *
     * @return report data.
     */
    public static Vector getReportData(JTModel model, JobData data)
    {
        Vector resVector = null;

        try
        {
            Hashtable methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");
            Object method = data.getCurrentValue("ImpositionMethod");

            if (method != null && methodWidgetsValues != null)
            {
                resVector = new Vector();

                if (!method.equals(methodWidgetsValues.get("ImpositionMethodNone")))
                {
                    Object category = data.getCurrentValue("ImpositionMode");
                    Hashtable categoryWidgetsValues = model.getWidgetsValues("ImpositionMode");

                    if (category != null && categoryWidgetsValues != null)
                    {
                        boolean isStepRepeat = method.equals(methodWidgetsValues.get("ImpositionMethodStepRepeat"));

                        if (category.equals(categoryWidgetsValues.get("TemplateName")))
                        {
                            Object template = data.getCurrentValue("TemplateName");
                            Object zSort = data.getCurrentValue("impositionZSorting");
                            Hashtable zSortwidgetsValues = model.getWidgetsValues("ZSorting");

                            // The template row is added only when the job has a Z-sort value and
                            // the model knows the Z-sort widgets; otherwise no row is added.
                            if (zSort != null && zSortwidgetsValues != null)
                            {
                                boolean isZSort = zSort.equals(zSortwidgetsValues.get("ZSortingYes"));
                                fillReportUserDefinedValues((String)template, isStepRepeat, isZSort, model, resVector);
                            }
                        }
                        else if (category.equals(categoryWidgetsValues.get("RowsXColumns"))
                                 || category.equals(categoryWidgetsValues.get("BestFit")))
                        {
                            fillReportPredefinedValues(isStepRepeat, model, data, resVector);
                        }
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

    /**
     * Finds the template by file name and always adds a Template row. The row gets a display name
     * only when the template's step-repeat capability matches the method and, for step repeat with
     * Z-sort, the template supports Z-sort. For example, with step repeat and Z-sort on, a
     * template whose canZSort is false yields a row with no value.
     */
    protected static void fillReportUserDefinedValues(String template, boolean isStepRepeat, boolean isZSort, JTModel model, Vector resVector)
    {
        try
        {
            ReportData reportData = new ReportData(m_resourceBundle.getString("Template"), 0);

            ValueList templateValueList = model.getOptionalValues("ImpositionTemplates");
            ImpTemplateInfo templateInfo = null;

            try
            {
                if (templateValueList != null)
                {
                    if (template != null && template.length() > 0)
                    {

                        // ValueList is read like a cursor, so it is rewound before the scan starts
                        // from the first entry.
                        templateValueList.rewind();

                        for (ImpTemplateInfo info = (ImpTemplateInfo)templateValueList.nextValue(); info != null; info = (ImpTemplateInfo)templateValueList.nextValue())
                        {

                            if (template.equals(info.getTemplateFileName()))
                            {
                                templateInfo = info;
                                break;
                            }
                        }
                    }
                }
            }
            catch (Exception e)
            {

            }

            if (templateInfo != null
                && templateInfo.getCanStepRepeat().booleanValue() == isStepRepeat)
            {
                if (isStepRepeat && isZSort)
                {
                    if (templateInfo.getCanZSort())
                    {
                        reportData.setValue(templateInfo.getTemplateFullDisplayName());
                    }
                }
                else
                {
                    reportData.setValue(templateInfo.getTemplateFullDisplayName());
                }
            }

            resVector.addElement(reportData);
        }
        catch (Exception ex)
        {

        }
    }

    /**
     * Builds the system template display name from the job's rows, columns, rotation, duplex mode
     * and north-south. There is no try block here, so an exception from these lookups reaches
     * getReportData's catch.
     */
    protected static void fillReportPredefinedValues(boolean isStepRepeat, JTModel model, JobData data, Vector resVector)
    {
        ReportData reportData = new ReportData(m_resourceBundle.getString("ImpositionTemplate"), 0);

        Hashtable rotateWidgetsValues = model.getWidgetsValues("ImpositionRotate");
        Hashtable duplexWidgetsValues = model.getWidgetsValues("Duplex");
        Object rows = data.getCurrentValue("ImpositionRows");
        Object columns = data.getCurrentValue("ImpositionColumns");
        Object rotate = data.getCurrentValue("ImpositionRotate");
        Object duplex = data.getCurrentValue("Duplex_Mode");
        boolean isNorthSouth = false;

        // North-south applies only to step repeat; for other methods the name is built with false.
        if (isStepRepeat)
        {
            Object northSouth = data.getCurrentValue("ImpositionNorthSouth");

            if (northSouth != null)
            {
                isNorthSouth = ( (Boolean)northSouth).booleanValue();
            }
        }

        Object rotate90 = rotateWidgetsValues.get("Rotate90");
        // isDuplex is true for any mode other than Duplex_None, and isHTT only for head-to-toe. So
        // DuplexHeadToHead gives isDuplex true and isHTT false.
        boolean isRotated = rotate90.equals(rotate);
        Object simplex = duplexWidgetsValues.get("Duplex_None");
        Object duplexH2T = duplexWidgetsValues.get("DuplexHeadToToe");
        boolean isHTT = duplexH2T.equals(duplex);
        boolean isDuplex = !simplex.equals(duplex);
        String templateDisplyStr = ImpTemplateInfo.getSystemTemplateFullDisplayName((Integer)rows, (Integer)columns, isRotated, isStepRepeat, isHTT, isNorthSouth, isDuplex);
        reportData.setValue(templateDisplyStr);
        resVector.addElement(reportData);
    }

    /**
     * Clears m_loaded and m_method so the next setView rebuilds the lists. It then loads the
     * defeature flag, the Z-sort values and the template list from the model.
     */
    public void init(JTModel model)
    {
        super.init(model);
        m_loaded = false;
        m_method = null;

        try
        {
            DefeatureDocBean defeatureDocBean = model.getDefeatureDocBean();
            // If reading the defeature bean throws, isTemplateBuilderFeature keeps its previous
            // value.
            isTemplateBuilderFeature = defeatureDocBean.getParameter("CORE::TEMPLATE_BUILDER");
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        if (m_zSortWidgetsValues == null)
        {
            m_zSortWidgetsValues = model.getWidgetsValues("ZSorting");
        }

        m_templateValueList = model.getOptionalValues("ImpositionTemplates");

        m_loaded = true;
    }

    /**
     * Applies only when the map holds ImpositionTemplates. It replaces the template list and
     * rebuilds the category combo with m_loaded cleared, then restores the saved flag rather than
     * setting it to true, so this also works when called during a load.
     */
    public void updateOptionalValues(Hashtable optionalValues)
    {
        if (optionalValues != null)
        {
            if (optionalValues.containsKey("ImpositionTemplates"))
            {
                m_templateValueList = (ValueList)optionalValues.get("ImpositionTemplates");
                boolean loaded = m_loaded;
                m_loaded = false;
                fillTemplateList(m_method, m_isZSort);
                m_loaded = loaded;
            }
        }
    }

    /**
     * Returns READY unless the method is set and is not None, the category is TemplateName, and
     * the template name is empty, unknown, or does not fit. For example, step repeat with a
     * template whose getCanStepRepeat is false gives INCOMPLETE, and so does step repeat with
     * Z-sort on and a template that cannot Z-sort.
     */
    protected int getTemplateStatus(JobData data)
    {
        int res = GUI_FEATURE_STATUS_READY;
        boolean impositionOn = false;
        Object method = data.getCurrentValue("ImpositionMethod");

        if (method != null && m_methodWidgetsValues != null)
        {
            if (method.equals(m_methodWidgetsValues.get("ImpositionMethodNone")))
            {
                impositionOn = false;
            }
            else
            {
                impositionOn = true;
            }
        }

        if (impositionOn)
        {
            Object category = data.getCurrentValue("ImpositionMode");

            if (category != null && m_categoryWidgetsValues != null)
            {

                if (category.equals(m_categoryWidgetsValues.get("TemplateName")))
                {
                    String template = (String)data.getCurrentValue("TemplateName");

                    if (template != null && template.length() > 0)
                    {
                        ImpTemplateInfo info = getImpTemplateInfo(template);

                        if (info == null)
                        {
                            res = GUI_FEATURE_STATUS_INCOMPLETE;
                        }
                        else
                        {
                            Object zSort = data.getCurrentValue("impositionZSorting");
                            boolean isStepRepeat = method.equals(m_methodWidgetsValues.get("ImpositionMethodStepRepeat"));
                            boolean isZSort = zSort.equals(m_zSortWidgetsValues.get("ZSortingYes"));

                            if (isStepRepeat != info.getCanStepRepeat().booleanValue())
                            {
                                res = GUI_FEATURE_STATUS_INCOMPLETE;
                            }

                            if (isStepRepeat && isZSort)
                            {
                                if (!info.getCanZSort())
                                {
                                    res = GUI_FEATURE_STATUS_INCOMPLETE;
                                }
                            }
                        }
                    }
                    else
                    {
                        res = GUI_FEATURE_STATUS_INCOMPLETE;
                    }
                }
            }
        }

        return res;
    }

    /**
     * Only the ImpositionTemplates key is checked; every other key is READY. A non-empty template
     * name behind a non-ready status is appended to missingValues, while an empty name gives
     * INCOMPLETE with nothing appended.
     */
    public int getStatus(JobData data, String keyName, Vector missingValues)
    {
        int res = GUI_FEATURE_STATUS_READY;

        if ("ImpositionTemplates".equals(keyName))
        {
            res = getTemplateStatus(data);

            if (res != GUI_FEATURE_STATUS_READY)
            {
                Object category = data.getCurrentValue("ImpositionMode");

                if (category != null && m_categoryWidgetsValues != null)
                {
                    if (category.equals(m_categoryWidgetsValues.get("TemplateName")))
                    {
                        String template = (String)data.getCurrentValue("TemplateName");

                        if (template != null && template.length() > 0)
                        {
                            missingValues.addElement(template);
                        }
                    }
                }
            }
        }

        return res;
    }

    public void setFocusNonValidItem()
    {
        templatesCategoryComboBox.requestFocus();
    }

    /**
     * Refreshes the whole panel from the job with m_loaded false, so setting selections sends no
     * changes back. guiDependencies runs afterwards even if a step threw, and m_loaded ends true.
     */
    public String setView(JobData data)
    {
        String res = "";
        super.setView(data);
        m_loaded = false;

        try
        {
            if (data != null)
            {
                Object method = data.getCurrentValue("ImpositionMethod");
                Object zSort = data.getCurrentValue("impositionZSorting");

                if (method != null)
                {
                    if (method.equals(m_methodWidgetsValues.get("ImpositionMethodNone")))
                    {
                        templatesCategoryComboBox.setEnabled(false);
                        categoryLabel.setEnabled(false);
                    }
                    else
                    {
                        templatesCategoryComboBox.setEnabled(true);
                        categoryLabel.setEnabled(true);
                    }

                    boolean isZSort = m_isZSort;

                    if (zSort != null && m_zSortWidgetsValues != null)
                    {
                        isZSort = zSort.equals(m_zSortWidgetsValues.get("ZSortingYes"));
                    }

                    // Lists are rebuilt only when the method is new or changed, or when Z-sort
                    // flips under step repeat, so unrelated refreshes keep the current items.
                    if (m_method == null
                        || !m_method.equals(method)
                        || (m_method.equals(m_methodWidgetsValues.get("ImpositionMethodStepRepeat"))
                            && m_isZSort != isZSort))
                    {
                        fillTemplateList((Integer)method, isZSort);
                        setImpMethodValues(method);
                    }

                    // The cache is updated after the comparison above, which needs the previous
                    // values.
                    m_method = (Integer)method;
                    m_isZSort = isZSort;
                }
                else
                {
                    templatesCategoryComboBox.setEnabled(false);
                    categoryLabel.setEnabled(false);
                }

                // Template
                Object category = data.getCurrentValue("ImpositionMode");
                logInfo("ImpositionTemplate: setView() - category = " + category);

                if (category != null && m_categoryWidgetsValues != null)
                {

                    // Custom and Best Fit are selected by their constant strings, and a template
                    // by its file name through setSelectedTemplate.
                    if (category.equals(m_categoryWidgetsValues.get("RowsXColumns")))
                    {
                        templatesCategoryComboBox.setSelectedItem(CUSTOM);
                    }
                    else if (category.equals(m_categoryWidgetsValues.get("BestFit")))
                    {
                        templatesCategoryComboBox.setSelectedItem(BEST_FIT);
                    }
                    else if (category.equals(m_categoryWidgetsValues.get("TemplateName")))
                    {
                        Object template = data.getCurrentValue("TemplateName");

                        if (template != null)
                        {
                            setSelectedTemplate((String)template);
                        }
                    }
                }

                // Rows, Columns
                Object rows = data.getCurrentValue("ImpositionRows");
                Object columns = data.getCurrentValue("ImpositionColumns");
                // setSelectedItem ignores values missing from the list, and the cached fields take
                // the job values either way.
                setSelectedItem(rowsComboBox, (Integer)rows);
                setSelectedItem(columnsComboBox, (Integer)columns);
                m_rows = (Integer)rows;
                m_columns = (Integer)columns;
                // The binding list depends on the rows and columns, so it is rebuilt only after
                // both are known.
                setBindingValues(m_rows, m_columns);

                // Rotate 90
                Object rotateValue = data.getCurrentValue("ImpositionRotate");
                Object rotate90 = m_rotateWidgetsValues.get("Rotate90");
                // The checkbox is ticked only when the job value equals the Rotate90 widget value.
                rotate90degCheckBox.setSelected(rotate90.equals(rotateValue));

                // Duplex
                Object duplexValue = data.getCurrentValue("Duplex_Mode");
                setSelectedPrintMethod(duplexValue);

                Object binding = data.getCurrentValue("ImpositionBinding");

                if (binding != null)
                {
                    setSelectedBindingValue(data.getCurrentValue("ImpositionBinding"));
                    m_binding = (Integer)binding;
                }

                Object northSouth = data.getCurrentValue("ImpositionNorthSouth");

                if (northSouth != null)
                {
                    northSouthCheckBox.setSelected(((Boolean)northSouth).booleanValue());
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        guiDependencies();
        m_loaded = true;

        return res;
    }

    /**
     * Applies only the keys present in the hashtable, with m_loaded cleared while widgets are set.
     * It rebuilds lists at most once, then reruns guiDependencies and the superclass update after
     * m_loaded is true again.
     */
    public String updateView(Hashtable currentValues)
    {
        String res = "";
        m_loaded = false;

        try
        {
            if (currentValues != null)
            {
                boolean methodChanged = false;

                // Imposition method
                if (currentValues.containsKey("ImpositionMethod"))
                {
                    Object method = currentValues.get("ImpositionMethod");

                    if (method != null)
                    {
                        if (method.equals(m_methodWidgetsValues.get("ImpositionMethodNone")))
                        {
                            templatesCategoryComboBox.setEnabled(false);
                            categoryLabel.setEnabled(false);
                        }
                        else
                        {
                            templatesCategoryComboBox.setEnabled(true);
                            categoryLabel.setEnabled(true);
                        }

                        // The first method seen counts as a change, so the lists are filled once.
                        if (m_method == null)
                        {
                            methodChanged = true;
                        }
                        else
                        {
                            methodChanged = !method.equals(m_method);
                        }
                    }
                    else
                    {
                        templatesCategoryComboBox.setEnabled(false);
                        categoryLabel.setEnabled(false);
                    }

                    // The method is stored even when it is null; a later Z-sort check then sees no
                    // method and causes no rebuild.
                    m_method = (Integer)method;
                }

                // Z-sort
                if (currentValues.containsKey("impositionZSorting"))
                {
                    Object zSort = currentValues.get("impositionZSorting");
                    boolean isZSort = m_isZSort;

                    if (zSort != null && m_zSortWidgetsValues != null)
                    {
                        isZSort = zSort.equals(m_zSortWidgetsValues.get("ZSortingYes"));
                    }

                    // This check uses m_method, which the same hashtable may have just updated. A
                    // Z-sort flip under step repeat then forces the same rebuild as a method
                    // change.
                    if (m_method != null
                            && m_method.equals(m_methodWidgetsValues.get("ImpositionMethodStepRepeat"))
                            && m_isZSort != isZSort)
                    {
                        methodChanged = true;
                    }

                    m_isZSort = isZSort;
                }

                // The rebuild runs after both method and Z-sort are handled, so a hashtable
                // carrying both rebuilds only once.
                if (methodChanged)
                {
                    fillTemplateList(m_method, m_isZSort);
                    setImpMethodValues(m_method);
                }

                // Category: template or presets
                if (currentValues.containsKey("ImpositionMode"))
                {
                    Object category = currentValues.get("ImpositionMode");

                    if (category != null && m_categoryWidgetsValues != null)
                    {
                        if (category.equals(m_categoryWidgetsValues.get("RowsXColumns")))
                        {
                            templatesCategoryComboBox.setSelectedItem(CUSTOM);
                        }
                        else if (category.equals(m_categoryWidgetsValues.get("BestFit")))
                        {
                            templatesCategoryComboBox.setSelectedItem(BEST_FIT);
                        }
                        else if (category.equals(m_categoryWidgetsValues.get("TemplateName")))
                        {
                            if (currentValues.containsKey("TemplateName"))
                            {
                                Object template = currentValues.get("TemplateName");

                                if (template != null)
                                {
                                    setSelectedTemplate((String)template);
                                }
                            }
                        }
                    }
                }

                // Rows
                if (currentValues.containsKey("ImpositionRows"))
                {
                    Object rows = currentValues.get("ImpositionRows");
                    setSelectedItem(rowsComboBox, (Integer)rows);
                    m_rows = (Integer)rows;
                }

                // Columns
                if (currentValues.containsKey("ImpositionColumns"))
                {
                    Object columns = currentValues.get("ImpositionColumns");
                    setSelectedItem(columnsComboBox, (Integer)columns);
                    m_columns = (Integer)columns;
                }

                // Rows x columns
                setBindingValues(m_rows, m_columns);

                // Duplex
                if (currentValues.containsKey("Duplex_Mode"))
                {
                    Object duplexValue = currentValues.get("Duplex_Mode");
                    setSelectedPrintMethod(duplexValue);
                }

                // Rotate 90
                if (currentValues.containsKey("ImpositionRotate"))
                {
                    Object rotate90 = m_rotateWidgetsValues.get("Rotate90");
                    Object rotateValue = currentValues.get("ImpositionRotate");
                    rotate90degCheckBox.setSelected(rotate90.equals(rotateValue));
                }

                if (currentValues.containsKey("ImpositionBinding"))
                {
                    Object binding = currentValues.get("ImpositionBinding");

                    if (binding != null)
                    {
                        setSelectedBindingValue(currentValues.get("ImpositionBinding"));
                        m_binding = (Integer)binding;
                    }
                }

                if (currentValues.containsKey("ImpositionNorthSouth"))
                {
                    Object northSouth = currentValues.get("ImpositionNorthSouth");
                    northSouthCheckBox.setSelected(((Boolean)northSouth).booleanValue());
                }
            }
        }
        catch (Exception e)
        {
        }

        guiDependencies();
        // The constraint label updates only when this hashtable carries a non-null method.
        Object methodValue = currentValues != null ? currentValues.get("ImpositionMethod") : null;

        if (methodValue != null)
        {
            setConstraintLabel(methodValue);
        }

        m_loaded = true;

        super.updateView(currentValues);

        return res;
    }

    /**
     * Always returns m_selectSTR, whatever the job data holds.
     */
    public String getValue(JobData data)
    {
        return m_selectSTR;
    }

    protected void freeIcon()
    {

    }

    /**
     * Refills rows and columns and restores the earlier selections where they still exist. For
     * example, 5 survives a refill within step repeat, but when the list shrinks to 1, 2 and 4 the
     * combo keeps its default, the first item added.
     */
    protected void initRowsColumnsValues(boolean isStepRepeat)
    {
        Integer selectedRow = null;
        Integer selectedColumn = null;

        if (rowsComboBox.getSelectedItem() != null)
        {
            selectedRow = (Integer)rowsComboBox.getSelectedItem();
        }

        if (columnsComboBox.getSelectedItem() != null)
        {
            selectedColumn = (Integer)columnsComboBox.getSelectedItem();
        }

        setRowsColumnsValues(isStepRepeat);

        setSelectedItem(rowsComboBox, selectedRow);
        setSelectedItem(columnsComboBox, selectedColumn);
    }

    /**
     * Step-repeat methods get 1 to MAX_ROWS_COLUMNS_SR, so 8 items each by default; other methods
     * get only 1, 2 and 4.
     */
    protected void setRowsColumnsValues(boolean isStepRepeat)
    {
        rowsComboBox.removeAllItems();
        columnsComboBox.removeAllItems();

        if (isStepRepeat)
        {
            for (int i = 1; i <= MAX_ROWS_COLUMNS_SR; i++)
            {
                rowsComboBox.addItem(new Integer(i));
                columnsComboBox.addItem(new Integer(i));
            }
        }
        else
        {
            rowsComboBox.addItem(new Integer(1));
            rowsComboBox.addItem(new Integer(2));
            rowsComboBox.addItem(new Integer(4));

            columnsComboBox.addItem(new Integer(1));
            columnsComboBox.addItem(new Integer(2));
            columnsComboBox.addItem(new Integer(4));
        }
    }

    /**
     * A null item, or one missing from the list, leaves the current selection unchanged.
     */
    protected void setSelectedItem(JComboBox combobox, Integer item)
    {
        if (item != null)
        {
            for (int i = 0; i < combobox.getItemCount(); i++)
            {
                if (combobox.getItemAt(i).equals(item))
                {
                    combobox.setSelectedIndex(i);
                }
            }
        }
    }

    /**
     * Refills the print methods and offers Simplex only when enableSimplex is set. The earlier
     * choice is kept if it is still listed. For example, switching from step repeat to saddle
     * stitch drops Simplex, and the selection falls to head-to-head, the first item added. The
     * saved m_loaded value is restored afterwards.
     */
    protected void initPrintMethodValues(boolean enableSimplex)
    {
        boolean loaded = m_loaded;
        m_loaded = false;

        if (m_duplexWidgetsValues != null && m_rotateWidgetsValues != null)
        {
            WidgetInfo selectedInfo = (WidgetInfo)printMethodComboBox.getSelectedItem();

            Object simplex = m_duplexWidgetsValues.get("Duplex_None");
            Object duplexH2H = m_duplexWidgetsValues.get("DuplexHeadToHead");
            Object duplexH2T = m_duplexWidgetsValues.get("DuplexHeadToToe");

            printMethodComboBox.removeAllItems();

            if (enableSimplex)
            {
                printMethodComboBox.addItem(new WidgetInfo(m_resourceBundle.getString("Simplex"), simplex));
            }

            printMethodComboBox.addItem(new WidgetInfo(m_resourceBundle.getString("Duplex_HTH"), duplexH2H));
            printMethodComboBox.addItem(new WidgetInfo(m_resourceBundle.getString("Duplex_HTT"), duplexH2T));

            if (selectedInfo != null)
            {
                setSelectedPrintMethod(selectedInfo.getValue());
            }
        }

        m_loaded = loaded;
    }

    /**
     * Selects the first item whose value equals duplex; no match leaves the selection as it was.
     */
    protected void setSelectedPrintMethod(Object duplex)
    {
        for (int i = 0; i < printMethodComboBox.getItemCount(); i++)
        {
            WidgetInfo info = (WidgetInfo)printMethodComboBox.getItemAt(i);

            if (info.getValue().equals(duplex))
            {
                printMethodComboBox.setSelectedIndex(i);
                break;
            }
        }
    }

    /**
     * Adds one row that reads On only when the binding equals the Right widget value; any other
     * value gives Off. With no binding widget values in the model, reportData stays null and that
     * null is what gets added.
     */
    protected static void fillReportBindingValues(Object bindingVal, JTModel model, Vector resVector)
    {
        try
        {
            ReportData reportData = null;

            Hashtable bindingWidgetsValues = model.getWidgetsValues("ImpositionBinding");

            if (bindingWidgetsValues != null)
            {
                if (bindingVal.equals(bindingWidgetsValues.get("Right")))
                {
                    reportData = new ReportData(m_resourceBundle.getString("BindingRightCB_"),m_resourceBundle.getString("On"), 0);
                }
                else
                {
                    reportData = new ReportData(m_resourceBundle.getString("BindingRightCB_"),m_resourceBundle.getString("Off"), 0);
                }
            }

            resVector.addElement(reportData);

        }
        catch (Exception ex)
        {
        }

    }

    /**
     * For saddle stitch or perfect bound, puts Top into valueChanged for 2 rows x 1 column and
     * Left for 1 row x 2 columns. For any other layout or method, valueChanged is left as it was.
     */
    protected void setBindingDefaultValue(Integer rows, Integer columns, Hashtable valueChanged)
    {
        if (m_method != null && rows != null && columns != null)
        {
            if ((m_method.equals(m_methodWidgetsValues.get("ImpositionMethodSaddleStitch"))
                    || m_method.equals(m_methodWidgetsValues.get("ImpositionMethodPerfectBound"))))
            {

                if (columns.intValue() == 1 && rows.intValue() == 2)
                {
                    Object obj = m_bindingWidgetsValues.get("Top");

                    if (obj != null)
                    {
                        valueChanged.put("ImpositionBinding", obj);
                    }
                }

                if (columns.intValue() == 2 && rows.intValue() == 1)
                {
                    Object obj = m_bindingWidgetsValues.get("Left");

                    if (obj != null)
                    {
                        valueChanged.put("ImpositionBinding", obj);
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the binding choices, but only for saddle stitch or perfect bound. Rows 2 x columns
     * 1 offer Top and Bottom, rows 1 x columns 2 offer Left and Right, and every other layout
     * offers all four. The earlier selection is restored if it is still offered.
     */
    protected void setBindingValues(Integer rows, Integer columns)
    {
        if (m_method != null && rows != null && columns != null)
        {
            if ((m_method.equals(m_methodWidgetsValues.get("ImpositionMethodSaddleStitch"))
                    || m_method.equals(m_methodWidgetsValues.get("ImpositionMethodPerfectBound"))))
            {
                Object selectedItem = bindingComboBox.getSelectedItem();
                bindingComboBox.removeAllItems();

                if (columns.intValue() == 1 && rows.intValue() == 2)
                {
                    Object obj = m_bindingWidgetsValues.get("Top");

                    if (obj != null)
                    {
                        bindingComboBox.addItem(new WidgetInfo(getDisplayString("BindingTop"), obj));
                    }

                    obj = m_bindingWidgetsValues.get("Bottom");

                    if (obj != null)
                    {
                        bindingComboBox.addItem(new WidgetInfo(getDisplayString("BindingBottom"), obj));
                    }
                }
                else if (columns.intValue() == 2 && rows.intValue() == 1)
                {
                    Object obj = m_bindingWidgetsValues.get("Left");

                    if (obj != null)
                    {
                        bindingComboBox.addItem(new WidgetInfo(getDisplayString("BindingLeft"), obj));
                    }

                    obj = m_bindingWidgetsValues.get("Right");

                    if (obj != null)
                    {
                        bindingComboBox.addItem(new WidgetInfo(getDisplayString("BindingRight"), obj));
                    }
                }
                else
                {
                    Object obj = m_bindingWidgetsValues.get("Left");

                    if (obj != null)
                    {
                        bindingComboBox.addItem(new WidgetInfo(getDisplayString("BindingLeft"), obj));
                    }

                    obj = m_bindingWidgetsValues.get("Right");

                    if (obj != null)
                    {
                        bindingComboBox.addItem(new WidgetInfo(getDisplayString("BindingRight"), obj));
                    }

                    obj = m_bindingWidgetsValues.get("Top");

                    if (obj != null)
                    {
                        bindingComboBox.addItem(new WidgetInfo(getDisplayString("BindingTop"), obj));
                    }

                    obj = m_bindingWidgetsValues.get("Bottom");

                    if (obj != null)
                    {
                        bindingComboBox.addItem(new WidgetInfo(getDisplayString("BindingBottom"), obj));
                    }
                }

                if (selectedItem != null)
                {
                    setSelectedBindingValue(((WidgetInfo)selectedItem).getValue());
                }
            }
        }
    }

    /**
     * The loop does not stop at the first match, so if several items share a value, the last one
     * is selected.
     */
    protected void setSelectedBindingValue(Object binding)
    {
        if (binding != null)
        {
            for (int i = 0; i < bindingComboBox.getItemCount(); i++)
            {
                WidgetInfo w = (WidgetInfo)bindingComboBox.getItemAt(i);

                if (binding.equals(w.getValue()))
                {
                    bindingComboBox.setSelectedIndex(i);
                }
            }
        }
    }

    /**
     * Step repeat and step continue get the full rows and columns range plus Simplex; every other
     * method gets 1, 2 and 4 and duplex only.
     */
    protected void setImpMethodValues(Object impMethodValue)
    {
        if (impMethodValue != null && m_methodWidgetsValues != null)
        {
            if (impMethodValue.equals(m_methodWidgetsValues.get("ImpositionMethodStepRepeat"))
                    || impMethodValue.equals(m_methodWidgetsValues.get("ImpositionMethodStepContinue")))
            {
                initRowsColumnsValues(true);
                initPrintMethodValues(true);
            }
            else
            {
                initRowsColumnsValues(false);
                initPrintMethodValues(false);
            }
        }
    }

    /**
     * ImpTemplateInfo items match by file name, and the string items (Custom, Best Fit, the
     * placeholder) match by their text. Returns -1 when nothing matches.
     */
    private int findTemplate(String template)
    {
        for (int i = 0; i < templatesCategoryComboBox.getItemCount(); i++)
        {
            Object t = templatesCategoryComboBox.getItemAt(i);


            if (t instanceof ImpTemplateInfo)
            {
                if (template.equals(((ImpTemplateInfo)templatesCategoryComboBox.getItemAt(i)).getTemplateFileName()))
                {
                    return i;
                }
            }
            else
            {
                if (template.equals(t.toString()))
                {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * When the template is not listed, the m_selectSTR placeholder is shown instead, and added if
     * needed. templatesCategoryComboBox_ItemSelected removes it once the user picks a real entry.
     */
    private void setSelectedTemplate(String template)
    {
        int index = findTemplate(template);

        if (index > -1)
        {
            templatesCategoryComboBox.setSelectedIndex(index);
        }
        else
        {
            index = findTemplate(m_selectSTR);

            if (index > -1)
            {
                templatesCategoryComboBox.setSelectedIndex(index);
            }
            else
            {
                templatesCategoryComboBox.addItem(m_selectSTR);
                templatesCategoryComboBox.setSelectedItem(m_selectSTR);
            }
        }
    }

    /**
     * Scans the cached template list for a matching file name. It returns null for an empty name,
     * a missing list, no match or any exception.
     */
    private ImpTemplateInfo getImpTemplateInfo(String template)
    {
        ImpTemplateInfo resInfo = null;

        try
        {
            if (m_templateValueList != null && template != null && template.length() > 0)
            {
                m_templateValueList.rewind();

                for (ImpTemplateInfo info = (ImpTemplateInfo)m_templateValueList.nextValue(); info != null; info = (ImpTemplateInfo)
                        m_templateValueList.nextValue())
                {

                    if (template.equals(info.getTemplateFileName()))
                    {
                        resInfo = info;
                        return resInfo;
                    }
                }
            }
        }
        catch (Exception e)
        {

        }

        return resInfo;
    }

    /**
     * Handles only SELECTED events while m_loaded is true. By then the combo already shows the new
     * row count, so the north-south check and the binding default see the new layout. For example,
     * under step repeat with 2 columns, changing rows from 1 to 2 gives 2 x 2, which adds
     * ImpositionNorthSouth = false.
     */
    void rowsComboBox_itemStateChanged(ItemEvent e)
    {
        if (m_loaded && e.getStateChange() == ItemEvent.SELECTED)
        {
            Hashtable valuesChanged = new Hashtable();
            valuesChanged.put("ImpositionRows", e.getItem());

            if (!isNorthSouthValid())
            {
                valuesChanged.put("ImpositionNorthSouth", new Boolean(false));
            }

            if (rowsComboBox.getSelectedItem() != null && columnsComboBox.getSelectedItem() != null)
            {
                setBindingDefaultValue((Integer)rowsComboBox.getSelectedItem(), (Integer)columnsComboBox.getSelectedItem(),
                                       valuesChanged);
            }

            fireFeaturePropertyChanged(valuesChanged);
        }
    }

    /**
     * Mirrors the rows handler for a column change, including the north-south reset and the
     * binding default.
     */
    void columnsComboBox_itemStateChanged(ItemEvent e)
    {
        if (m_loaded && e.getStateChange() == ItemEvent.SELECTED)
        {
            Hashtable valuesChanged = new Hashtable();
            valuesChanged.put("ImpositionColumns", e.getItem());

            if (!isNorthSouthValid())
            {
                valuesChanged.put("ImpositionNorthSouth", new Boolean(false));
            }

            if (rowsComboBox.getSelectedItem() != null && columnsComboBox.getSelectedItem() != null)
            {
                setBindingDefaultValue((Integer)rowsComboBox.getSelectedItem(), (Integer)columnsComboBox.getSelectedItem(),
                                       valuesChanged);
            }

            fireFeaturePropertyChanged(valuesChanged);
        }
    }

    /**
     * Both ticking and unticking send a value, because the checkbox state is read from the event.
     */
    void northSouthChanged(ItemEvent e)
    {
        if (m_loaded)
        {
            boolean selected = e.getStateChange() == ItemEvent.SELECTED;
            Hashtable valuesChanged = new Hashtable();
            valuesChanged.put("ImpositionNorthSouth", new Boolean(selected));

            fireFeaturePropertyChanged(valuesChanged);
        }
    }

    /**
     * Sends the duplex value held in the chosen WidgetInfo, not its display text.
     */
    void printMethodComboBox_itemStateChanged(ItemEvent e)
    {
        if (m_loaded && e.getStateChange() == ItemEvent.SELECTED)
        {
            Hashtable valuesChanged = new Hashtable();
            WidgetInfo item = (WidgetInfo)e.getItem();
            valuesChanged.put("Duplex_Mode", item.getValue());

            fireFeaturePropertyChanged(valuesChanged);
        }
    }

    void bindingComboBoxItemSelected(java.awt.event.ItemEvent e)
    {
        if (m_loaded && e.getStateChange() == ItemEvent.SELECTED)
        {
            Hashtable valuesChanged = new Hashtable();
            WidgetInfo item = (WidgetInfo)e.getItem();
            valuesChanged.put("ImpositionBinding", item.getValue());

            fireFeaturePropertyChanged(valuesChanged);
        }
    }

    /**
     * Turns the checkbox state into the Rotate90 or NoRotate widget value.
     */
    void rotate90degCheckBoxItemSelected(java.awt.event.ItemEvent e)
    {
        if (m_loaded)
        {
            boolean b = e.getStateChange() == ItemEvent.SELECTED;
            Hashtable valuesChanged = new Hashtable();
            valuesChanged.put("ImpositionRotate", m_rotateWidgetsValues.get(b ? "Rotate90" : "NoRotate"));

            fireFeaturePropertyChanged(valuesChanged);
        }
    }

    /**
     * Removes the placeholder first so it cannot be chosen again. A template choice sends its
     * name, mode, rows, columns and binding, plus Duplex_Mode only when the template's duplex flag
     * differs from the job's. Custom or Best Fit sends an empty template name and the matching
     * mode. Nothing is sent when the mode is not found.
     */
    void templatesCategoryComboBox_ItemSelected(java.awt.event.ItemEvent e)
    {
        if (m_loaded && e.getStateChange() == ItemEvent.SELECTED)
        {
            templatesCategoryComboBox.removeItem(m_selectSTR);

            Object obj = e.getItem();
            Object mode = null;
            String template = "";
            Hashtable valuesChanged = new Hashtable<String, Object>();

            if (obj instanceof ImpTemplateInfo)
            {
                ImpTemplateInfo templateInfo = (ImpTemplateInfo)obj;
                template = templateInfo.getTemplateFileName();
                mode = (Integer)m_categoryWidgetsValues.get("TemplateName");

                if (mode != null)
                {
                    valuesChanged.put("TemplateName", template);
                    valuesChanged.put("ImpositionMode", mode);
                    valuesChanged.put("ImpositionRows", templateInfo.getRowNum());
                    valuesChanged.put("ImpositionColumns", templateInfo.getColNum());
                    valuesChanged.put("ImpositionBinding", templateInfo.getBinding());
                    Object printMethod = m_currentJobData.getCurrentValue("Duplex_Mode");
                    Object simplex = m_duplexWidgetsValues.get("Duplex_None");
                    // For example, a simplex job with a duplex template sends DuplexHeadToHead,
                    // and a duplex job with a simplex template sends Duplex_None.
                    boolean isDuplex = !simplex.equals(printMethod);
                    boolean newIsDuplex = templateInfo.getIsDuplex();

                    if (isDuplex != newIsDuplex)
                    {
                        valuesChanged.put("Duplex_Mode", m_duplexWidgetsValues.get(newIsDuplex ? "DuplexHeadToHead" : "Duplex_None"));
                    }
                }
            }
            else
            {
                // Reads the combo's current selection rather than the event item; on a SELECTED
                // event these are the same object.
                if (templatesCategoryComboBox.getSelectedItem().equals(CUSTOM))
                {
                    mode = m_categoryWidgetsValues.get("RowsXColumns");
                }
                else if (templatesCategoryComboBox.getSelectedItem().equals(BEST_FIT))
                {
                    mode = m_categoryWidgetsValues.get("BestFit");
                }

                if (mode != null)
                {
                    valuesChanged.put("TemplateName", template);
                    valuesChanged.put("ImpositionMode", mode);
                }
            }

            if (!valuesChanged.isEmpty())
            {
                fireFeaturePropertyChanged(valuesChanged);
            }
        }
    }

    /**
     * Orders templates by their toString text using String.compareTo, which sorts
     * case-sensitively.
     */
    private class TemplateNameComparator implements Comparator
    {
        public int compare(Object o1, Object o2)
        {
            String text_1 = ((ImpTemplateInfo)o1).toString();
            String text_2 = ((ImpTemplateInfo)o2).toString();

            return text_1.compareTo(text_2);
        }
    }
    
    /**
     * Runs the superclass naming first, then gives each control of this panel its Swing name from
     * the JobProgrammingIDsDefs ids.
     */
    @Override
    protected void setGuiTestablityNames()
    {
        super.setGuiTestablityNames();
        templatesCategoryComboBox.setName(JobProgrammingIDsDefs.templateComboBox.getID());
        rowsComboBox.setName(JobProgrammingIDsDefs.rowsComboBox.getID());
        columnsComboBox.setName(JobProgrammingIDsDefs.columnsComboBox.getID());
        printMethodComboBox.setName(JobProgrammingIDsDefs.printMethodComboBox.getID());
        bindingComboBox.setName(JobProgrammingIDsDefs.bindingComboBox.getID());
        rotate90degCheckBox.setName(JobProgrammingIDsDefs.rotate90degCheckBox.getID());
        northSouthCheckBox.setName(JobProgrammingIDsDefs.northSouthCheckBox.getID());
    }

    /**
     * This panel always asks for the preview button.
     */
    @Override
    protected boolean showPreviewButton()
    {
        return true;
    }
    
}
