/*
 * Holds the shared Swing behaviour for imposition feature panels: subclasses add their own
 * parameter widgets, and this base builds the preview strip beneath them with a thumbnail, a
 * Preview button and a conflict label. It keeps m_selectedValues as a snapshot of
 * imposition-related job values. On setView or updateView it compares incoming values against that
 * snapshot, and only when something differs does it re-store the snapshot and rebuild the
 * thumbnail. After that it refreshes the button state and the conflict tooltip. init(model) must
 * run first so the widget-value tables exist, and setView supplies m_currentJobData, which the
 * later updates, best-fit recalculation, preview and conflict check all read.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.imposition.ImpositionInput;
import com.obnetia.pos.imposition.common.impositiondata.ImpositionData;
import com.obnetia.pos.imposition.common.impositiondata.ImpositionDataFactory;
import com.obnetia.pos.imposition.impositionpreview.panels.FBPreviewPanel;
import com.obnetia.pos.imposition.impositionpreview.panels.ILayoutContainer;
import com.obnetia.pos.imposition.impositionpreview.panels.SimulateJobView;
import com.obnetia.pos.jobprogrammingapp.ImpositionMethodUtility;
import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.util.BUtils;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Subclasses put their parameter widgets into m_impositionParamsPanel through initGui. This base
 * owns the preview strip, the change detection and the shared preview window.
 */
public abstract class ImpositionGuiFeature extends SimpleGuiFeature
{
    /**
     * Added at CENTER of featureParamsPanel by jbInit, above the preview strip.
     */
    protected JPanel m_impositionParamsPanel = new JPanel();
    /**
     * Added at SOUTH of featureParamsPanel; it uses a null layout so the bounds set in jbInit
     * place its children.
     */
    protected JPanel m_previewPanel = new JPanel();
    /**
     * Uses a BorderLayout and holds m_preview at CENTER; loadImpositionPreview empties it on each
     * rebuild.
     */
    protected JPanel m_thumbnailPreviewPanel = new JPanel();
    /**
     * Built through the inherited UI toolkit so it matches the application's other buttons; its
     * action opens the SimulateJobView window.
     */
    protected JButton m_previewButton = m_UIToolkit.createButton();
    /**
     * Created as an FBPreviewPanel only on the first preview load and reused afterwards; init sets
     * it back to null so the next load creates a fresh one.
     */
    protected ILayoutContainer m_preview = null;
    /**
     * Last stored imposition values keyed by job-value name. An empty table means nothing has been
     * stored yet, which both isImpositionChanged overloads report as a change.
     */
    private Hashtable<String, Object> m_selectedValues = new Hashtable<>();
    /**
     * This and the next four tables come from model.getWidgetsValues in init and are filled only
     * once. Job values are compared with their entries, such as "ImpositionMethodNone" or
     * "BestFit".
     */
    protected Hashtable m_methodWidgetsValues = null;
    protected Hashtable m_categoryWidgetsValues = null;
    protected Hashtable m_bindingWidgetsValues = null;
    protected Hashtable m_duplexWidgetsValues = null;
    protected Hashtable m_rotateWidgetsValues = null;
    /**
     * Reset to true in init on every new job.
     */
    protected boolean m_unitsMM = true;
    /**
     * Layout sizes in pixels used by jbInit for the thumbnail area and the space above it.
     */
    public static final int THUMBNAIL_VERTICAL_SPACE = 20;
    public static final int THUMBNAIL_H = 120;
    public static final int THUMBNAIL_W = 210;
    /**
     * Tolerance for Float comparisons in isValueChanged: 10.0f against 10.0001f differs by 0.0001,
     * below 0.00014, so it is not treated as a change.
     */
    private static final float EPSILON = 0.00014f;
    /**
     * Static, so one preview window reference is shared by every instance of every subclass;
     * opening a preview from any feature replaces it.
     */
    protected static SimulateJobView m_impositionPreview = null;

    /**
     * Set by setView and read by updateView, updateBestFitParams, loadImpositionPreview,
     * checkImpositionConflict and the Preview button, so setView must run before those are used.
     */
    protected JobData m_currentJobData;
    protected JLabel m_impositionConflictLabel = new JLabel();
    /**
     * Icon resource path for the conflict label, loaded through the UI toolkit in jbInit.
     */
    public static final String CONFLICT_IMAGE = "Images/JTParamsImages/imposition_conflict.png";

    /**
     * Constructor.
     */
    public ImpositionGuiFeature()
    {
        // m_loaded stays false while the GUI is built. It is set back to true afterwards even if
        // building threw, because the exception is only printed.
        m_loaded = false;
        try
        {
            // jbInit runs before initGui so the preview strip is already in place when the
            // subclass fills the parameter panel. initGui runs from this constructor before the
            // subclass's own field initializers have run, so it must not rely on them.
            jbInit();
            initGui();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        m_loaded = true;
    }

    /**
     * Inits Imposition GUI
     */
    protected abstract void initGui();

    @Override
    public String getTitle() {
        return "";
    }
    
    /**
     * Lists the job keys this feature declares it handles. storeImpositionValues also snapshots
     * keys not listed here, such as LeadingEdge, PaperHeight, ImpositionSheetHeight and
     * ImpositionScale.
     */
    @Override
    public Vector getFeatureKeyNames()
    {
        Vector<String> resVector = new Vector<>();
        resVector.add("ImpositionMethod");
        resVector.add("impositionZSorting");
        resVector.add("ImpositionMode");
        resVector.add("ImpNumRepeatSets");
        resVector.add("TemplateName");
        resVector.add("ImpositionRows");
        resVector.add("ImpositionColumns");
        resVector.add("ImpositionNorthSouth");
        resVector.add("Duplex_Mode");
        resVector.add("ImpositionRotate");
        resVector.add("ImpositionBinding");
        resVector.add("ImpositionTrimSize");
        resVector.add("ImpositionTrimHeight");
        resVector.add("ImpositionTrimWidth");
        resVector.add("ImpositionOrientation");
        resVector.add("OriginalOrientation");
        
        resVector.add("MainStock");


        resVector.add("ImpositionFitToSheet");
        
        resVector.add("ImpositionCropMarks");
        resVector.add("ImpositionCropMarksBothSize");
        resVector.add("ImpositionFoldMarks");
        resVector.add("ImpositionToFold");
        resVector.add("ImpositionBleed");
        resVector.add("ImpositionMarginSize");
        resVector.add("ImpositionSpineTrimSize");
        resVector.add("ImpositionGutterSize");
        resVector.add("ImpositionTotalCreepIn");
        resVector.add("ImpositionStartCreepOut");
        resVector.add("ImpositionFitToSheet");
        resVector.add("ImageScaleOriginal");
        resVector.add("ImpositionSetGutterSize");
        resVector.add("CONFIG_IsMM");
        return resVector;
    }

    /**
     * Supplies no report rows; callers receive null.
     */
    public static Vector getReportData(JTModel model,JobData data)
    {
        return null;
    }

    /**
     * Prepares the feature for a job: the widget-value tables are fetched only while still null,
     * so a later model does not replace them. The rest resets per-job state.
     */
    public void init(JTModel model)
    {
        if (m_methodWidgetsValues == null)
            m_methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");
        if (m_categoryWidgetsValues == null)
            m_categoryWidgetsValues = model.getWidgetsValues("ImpositionMode");
        if (m_bindingWidgetsValues == null)
            m_bindingWidgetsValues = model.getWidgetsValues("ImpositionBinding");
        if (m_duplexWidgetsValues == null)
            m_duplexWidgetsValues = model.getWidgetsValues("Duplex");
        if (m_rotateWidgetsValues == null)
            m_rotateWidgetsValues = model.getWidgetsValues("ImpositionRotate");
        // Clearing the snapshot makes the next setView or updateView report a change and rebuild
        // the preview.
        m_selectedValues.clear();
        m_thumbnailPreviewPanel.removeAll();
        setConstraintLabelText(m_resourceBundle.getString("Imposition_inactive"));
        // Only drops the shared window reference; closing an open window is done by
        // closeImpositionPreview.
        m_impositionPreview = null;
        m_preview = null;
        m_unitsMM = true; //We always start units=mm
    }

    public void updateOptionalValues(Hashtable optionalValues)
    {
    }

    /**
     * Always reports ready and never adds to missingValues, so this feature never blocks the job
     * as incomplete.
     */
    public int getStatus(JobData data,String keyName,Vector missingValues)
    {
        return GUI_FEATURE_STATUS_READY;
    }

    public void setFocusNonValidItem()
    {
    }

    /**
     * Shows a whole job. The current job is recorded first because every later step reads it. The
     * preview is rebuilt only when a snapshot value differs, and the button and conflict label are
     * refreshed every time. The returned string is always empty.
     */
    public String setView(JobData data)
    {
        String res = "";
        m_currentJobData = data;
        m_loaded = false;
        try
        {
            if (data != null)
            {
                Object methodValue = data.getCurrentValue("ImpositionMethod");
                setConstraintLabel(methodValue);
                if (isImpositionChanged(data))
                {
                    // Storing before loading means the next comparison uses these values; the
                    // preview itself reads the full job collection directly.
                    storeImpositionValues(data);
                    loadImpositionPreview();
                }

                // Must follow the store because it reads the method and mode from the snapshot,
                // not from the job.
                enablePreviewButton();
                checkImpositionConflict();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        m_loaded = true;

        return res;
    }
    
    /**
     * Enables or disables Imposition - Preview button
     */
    private void enablePreviewButton()
    {
        // Three outcomes: a stored method equal to the "ImpositionMethodNone" entry disables the
        // button; otherwise it is enabled when showPreviewButton returns true. When a subclass
        // returns false, the button is enabled only when the stored mode equals the "RowsXColumns"
        // entry. With no stored method the first branch is skipped.
        if (m_selectedValues.containsKey("ImpositionMethod") &&
            m_selectedValues.get("ImpositionMethod").equals(m_methodWidgetsValues.get("ImpositionMethodNone")))
        {
            m_previewButton.setEnabled(false);
        }
        else
        {
            if (showPreviewButton())
            {
                m_previewButton.setEnabled(true);
            }
            else
            {
                Object category = m_selectedValues.get("ImpositionMode");
                if ((category != null) && (m_categoryWidgetsValues != null) && (category.equals(m_categoryWidgetsValues.get("RowsXColumns"))))
                    m_previewButton.setEnabled(true);
                else
                    m_previewButton.setEnabled(false);
            }
        }
    }

    /**
     * Handles a partial table of changed values rather than a whole job. Only keys present in
     * currentValues are compared and merged into the snapshot. Other stored keys keep their
     * earlier values.
     */
    public String updateView(Hashtable currentValues)
    {
        String res = "";
        m_loaded = false;
        try
        {
            if (currentValues != null)
            {
                if (m_methodWidgetsValues != null && currentValues.containsKey("ImpositionMethod"))
                {
                    Object method = currentValues.get("ImpositionMethod");
                    if (method != null)
                        setConstraintLabel(method);

                    // Switching the method to the "None" entry closes any open preview window,
                    // since there is nothing to simulate.
                    if (method.equals(m_methodWidgetsValues.get("ImpositionMethodNone")))
                        closeImpositionPreview();
                }

                // loadImpositionPreview renders from m_currentJobData's full collection, not from
                // this partial table.
                if (isImpositionChanged(currentValues))
                {
                    storeImpositionValues(currentValues);
                    loadImpositionPreview();
                }
                // An open preview window is told to refresh only while the stored method is
                // something other than "None".
                if (m_selectedValues.containsKey("ImpositionMethod") && !m_selectedValues.get("ImpositionMethod").equals(m_methodWidgetsValues.get("ImpositionMethodNone")))
                    if (m_impositionPreview != null)
                    {
                        m_impositionPreview.jobDataHasChanged();
                        System.out.println("updateView() - after m_impositionPreview.jobDataHasChanged()");
                    }

                enablePreviewButton();
                checkImpositionConflict();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        m_loaded = true;
        // Runs after m_loaded is restored and outside the try block above.
        updateBestFitParams(currentValues);
        return res;
    }

    /**
     * Updates best fit params (rows, columns and rotation) according to the imposition params
     * of the current JobData
     * @param currentValues changed values; nothing is done when null
     */
    protected void updateBestFitParams(Hashtable currentValues)
    {
        //Verify the current imposition mode is BestFit
        Hashtable jobValues = m_currentJobData.getCurrentValuesCollection();
        if (currentValues != null)
        {
            System.out.println("updateBestFitParams() - START: currentValues != null");
        
            Object category = jobValues.get("ImpositionMode");
            if ((category != null) && (m_categoryWidgetsValues != null))
            {
                if (category.equals(m_categoryWidgetsValues.get("BestFit")))
                {
                    printCurrentValues(jobValues);
                    try
                    {
                        //Get new imposition params from imposition data
                        ImpositionData impData = ImpositionDataFactory.getImpositionData(m_currentJobData.getCurrentValuesCollection());
                        System.out.println("updateBestFitParams() - after ImpositionDataFactory.getImpositionData()");
                        ImpositionInput impInput = impData.getImpositionInput();
                        int newRows = impInput.getImpositionRows();
                        int newColumns = impInput.getImpositionColumns();
                        int newRotate = impInput.getImpositionRotate();
                        
                        //Get the current imposition params and check if they should be updated
                        int rows = ((Integer)jobValues.get("ImpositionRows")).intValue();
                        int columns = ((Integer)jobValues.get("ImpositionColumns")).intValue();
                        int rotate = ((Integer)jobValues.get("ImpositionRotate")).intValue();
                        newRows = impInput.getImpositionRows();
                        newColumns = impInput.getImpositionColumns();
                        newRotate = impInput.getImpositionRotate();
                        
                        Hashtable<String, Object> valuesChanged = new Hashtable<>();
                        if (rotate != newRotate)
                            valuesChanged.put("ImpositionRotate", new Integer(newRotate));
                        if (rows != newRows)
                            valuesChanged.put("ImpositionRows", new Integer(newRows));
                        if (columns != newColumns)
                            valuesChanged.put("ImpositionColumns", new Integer(newColumns));
                        //Notify listeners about the new imposition params
                        if (!valuesChanged.isEmpty())
                        {
                            System.out.println("updateBestFitParams() - !valuesChanged.isEmpty()");
                            Enumeration enumeration = valuesChanged.keys();
                            String key;
                            // This loop only logs the changed keys; its empty catch keeps a
                            // logging problem from stopping the notification that follows.
                            try
                            {
                                while (enumeration.hasMoreElements()) 
                                {
                                    key = (String)enumeration.nextElement();
                                    System.out.println("updateBestFitParams() - Key = " + key + ", value = " + valuesChanged.get(key));
                                }
                            }
                            catch(Exception e)
                            {
                            }
                            // Sends the differing values to the feature's listeners as a property
                            // change, the same way a user edit of these fields would be reported.
                            fireFeaturePropertyChanged(valuesChanged);
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                System.out.println("updateBestFitParams() - END");
            }
        }
    }

    /**
     * Leaving the tab closes the shared preview window so it does not outlive the view it
     * simulates.
     */
    public void doOnTabChanged()
    {
        closeImpositionPreview();
    }

    /**
     * Also closes the preview window on application shutdown.
     */
    public void doOnAppClosing()
    {
        closeImpositionPreview();
    }

    /**
     * The reference is left set here; impositionPreviewClosed clears it when the window reports
     * windowClosed, and init also resets it.
     */
    protected void closeImpositionPreview()
    {
        if (m_impositionPreview != null)
        {
            m_impositionPreview.doClose();
            System.out.println("closeImpositionPreview(): After m_impositionPreview.doClose()");
        }
    }

    /**
     * Returns the inherited m_selectSTR whatever job is passed.
     */
    public String getValue(JobData data)
    {
        return m_selectSTR;
    }

    /**
     * The constraint label is shown only when the method equals the "ImpositionMethodNone" entry.
     * A null method or unloaded tables leave it hidden.
     */
    protected void setConstraintLabel(Object methodValue)
    {
        boolean showLabel = false;
        if (methodValue != null && m_methodWidgetsValues != null)
        {
            if (methodValue.equals(m_methodWidgetsValues.get("ImpositionMethodNone")))
                showLabel = true;
            else
                showLabel = false;
        }

        showConstraintLabelText(showLabel);
    }

    private void storeImpositionValues(JobData data)
    {
        if (data != null)
        {
            Hashtable currentValues = data.getCurrentValuesCollection();
            storeImpositionValues(currentValues);
        }
    }

    /**
     * Merges values into the snapshot: a key is overwritten only when present and non-null, so
     * absent keys keep their previous value. TemplateName is the exception and is always written,
     * as "" when missing.
     */
    private void storeImpositionValues(Hashtable currentValues)
    {
        if (currentValues != null)
        {
            //* IMPOSITION LEVEL *//
            if (currentValues.containsKey("ImpositionMethod"))
                updateImpositionValues("ImpositionMethod", currentValues.get("ImpositionMethod"));
            if (currentValues.containsKey("impositionZSorting"))
                updateImpositionValues("impositionZSorting", currentValues.get("impositionZSorting"));
            
            if (currentValues.containsKey("ImpositionMode"))
                updateImpositionValues("ImpositionMode", currentValues.get("ImpositionMode"));
            if (currentValues.containsKey("ImpNumRepeatSets"))
                updateImpositionValues("ImpNumRepeatSets", currentValues.get("ImpNumRepeatSets"));
                
            //* TEMPLATE LEVEL *//
            updateImpositionTemplateValues("TemplateName", currentValues.get("TemplateName"));
            if (currentValues.containsKey("ImpositionRows"))
                updateImpositionValues("ImpositionRows", currentValues.get("ImpositionRows"));
            if (currentValues.containsKey("ImpositionColumns"))
                updateImpositionValues("ImpositionColumns", currentValues.get("ImpositionColumns"));
            if (currentValues.containsKey("ImpositionNorthSouth"))
                updateImpositionValues("ImpositionNorthSouth", currentValues.get("ImpositionNorthSouth"));

            if (currentValues.containsKey("Duplex_Mode"))
                updateImpositionValues("Duplex_Mode", currentValues.get("Duplex_Mode"));
            if (currentValues.containsKey("ImpositionRotate"))
                updateImpositionValues("ImpositionRotate", currentValues.get("ImpositionRotate"));
            
            if (currentValues.containsKey("ImpositionBinding"))
                updateImpositionValues("ImpositionBinding", currentValues.get("ImpositionBinding"));
            if (currentValues.containsKey("ImpositionTrimSize"))
                updateImpositionValues("ImpositionTrimSize", currentValues.get("ImpositionTrimSize"));
            if (currentValues.containsKey("ImpositionTrimHeight"))
                updateImpositionValues("ImpositionTrimHeight", currentValues.get("ImpositionTrimHeight"));
            if (currentValues.containsKey("ImpositionTrimWidth"))
                updateImpositionValues("ImpositionTrimWidth", currentValues.get("ImpositionTrimWidth"));

            if (currentValues.containsKey("ImpositionOrientation"))
                updateImpositionValues("ImpositionOrientation", currentValues.get("ImpositionOrientation"));
            if (currentValues.containsKey("OriginalOrientation"))
                updateImpositionValues("OriginalOrientation", currentValues.get("OriginalOrientation"));
            if (currentValues.containsKey("LeadingEdge"))
                updateImpositionValues("LeadingEdge", currentValues.get("LeadingEdge"));

            if (currentValues.containsKey("PaperHeight"))
                updateImpositionValues("PaperHeight", currentValues.get("PaperHeight"));
            if (currentValues.containsKey("PaperWidth"))
                updateImpositionValues("PaperWidth", currentValues.get("PaperWidth"));
            
            if (currentValues.containsKey("ImpositionSheetLeadingEdge"))
                updateImpositionValues("ImpositionSheetLeadingEdge", currentValues.get("ImpositionSheetLeadingEdge"));
            if (currentValues.containsKey("ImpositionSheetHeight"))
                updateImpositionValues("ImpositionSheetHeight", currentValues.get("ImpositionSheetHeight"));
            if (currentValues.containsKey("ImpositionSheetWidth"))
                updateImpositionValues("ImpositionSheetWidth", currentValues.get("ImpositionSheetWidth"));
            
            // MainStock is stored as a new StockProperties built from the job's one, so the
            // snapshot holds its own object rather than the job's reference.
            updateImpositionSheetSizeValues(currentValues);
            if (currentValues.containsKey("ImpositionFitToSheet"))
                updateImpositionValues("ImpositionFitToSheet", currentValues.get("ImpositionFitToSheet"));

                        
            if (currentValues.containsKey("ImpositionCropMarks"))
                updateImpositionValues("ImpositionCropMarks", currentValues.get("ImpositionCropMarks"));
            if (currentValues.containsKey("ImpositionCropMarksBothSize"))
                updateImpositionValues("ImpositionCropMarksBothSize", currentValues.get("ImpositionCropMarksBothSize"));
            if (currentValues.containsKey("ImpositionFoldMarks"))
                updateImpositionValues("ImpositionFoldMarks", currentValues.get("ImpositionFoldMarks"));
            if (currentValues.containsKey("ImpositionToFold"))
                updateImpositionValues("ImpositionToFold", currentValues.get("ImpositionToFold"));
            if (currentValues.containsKey("ImpositionBleed"))
                updateImpositionValues("ImpositionBleed", currentValues.get("ImpositionBleed"));
            if (currentValues.containsKey("ImpositionMarginSize"))
                updateImpositionValues("ImpositionMarginSize", currentValues.get("ImpositionMarginSize"));
            if (currentValues.containsKey("ImpositionSpineTrimSize"))
                updateImpositionValues("ImpositionSpineTrimSize", currentValues.get("ImpositionSpineTrimSize"));
            if (currentValues.containsKey("ImpositionGutterSize"))
                updateImpositionValues("ImpositionGutterSize", currentValues.get("ImpositionGutterSize"));
            if (currentValues.containsKey("ImpositionTotalCreepIn"))
                updateImpositionValues("ImpositionTotalCreepIn", currentValues.get("ImpositionTotalCreepIn"));
            if (currentValues.containsKey("ImpositionStartCreepOut"))
                updateImpositionValues("ImpositionStartCreepOut", currentValues.get("ImpositionStartCreepOut"));
            
            if (currentValues.containsKey("ImpositionFitToSheet"))
                updateImpositionValues("ImpositionFitToSheet", currentValues.get("ImpositionFitToSheet"));
            if (currentValues.containsKey("ImpositionScale"))
                updateImpositionValues("ImpositionScale", currentValues.get("ImpositionScale"));
        }
    }

    /**
     * Nulls are skipped because a Hashtable cannot hold a null value and put would throw.
     */
    private void updateImpositionValues(String jtKey,Object value)
    {
        if (value != null)
            m_selectedValues.put(jtKey, value);
    }

    /**
     * An absent template is stored as "" since the Hashtable cannot hold null, which keeps the
     * TemplateName key present in the snapshot.
     */
    private void updateImpositionTemplateValues(String jtKey,Object value)
    {
        if (value != null)
            m_selectedValues.put(jtKey, value);
        else
            m_selectedValues.put(jtKey, "");
    }

    protected void updateImpositionSheetSizeValues(JobData data)
    {
        if (data.getCurrentValue("MainStock") != null) {
            StockProperties main_stock = new StockProperties((StockProperties)data.getCurrentValue("MainStock"));
            updateImpositionValues("MainStock", main_stock); 
        }
    }

    protected void updateImpositionSheetSizeValues(Hashtable currentValues)
    {
        if (currentValues.get("MainStock") != null) {
            StockProperties main_stock = new StockProperties((StockProperties)currentValues.get("MainStock"));
            updateImpositionValues("MainStock", main_stock); 
        }
    }

    /**
     * An empty snapshot counts as changed, so the first view always builds the preview. Otherwise
     * each stored key is compared against the job and the loop stops at the first difference. Keys
     * the snapshot never stored cannot trigger a change.
     */
    private boolean isImpositionChanged(JobData data)
    {
        boolean impositionChanged = false;

        Enumeration enumer = m_selectedValues.keys();
        if (!enumer.hasMoreElements())
            impositionChanged = true;
        
        while (enumer.hasMoreElements() && !impositionChanged)
        {
            String key = (String)enumer.nextElement();
            impositionChanged = isValueChanged(key, data.getCurrentValue(key));
            if (impositionChanged)
            {
                logInfo("isImpositionChanged() - IMPOSITION WAS CHANGED");
                System.out.println("Imposition changed in setView() - key == " + key);
            }
        }

        return impositionChanged;
    }

    /**
     * Same as the JobData overload, but stored keys absent from the partial table are skipped, so
     * an update touching unrelated fields reports no change.
     */
    private boolean isImpositionChanged(Hashtable currentValues)
    {
        boolean impositionChanged = false;

        Enumeration enumer = m_selectedValues.keys();
        if (!enumer.hasMoreElements())
            impositionChanged = true;
        
        while (enumer.hasMoreElements() && !impositionChanged)
        {
            String key = (String)enumer.nextElement();
            if (currentValues.containsKey(key))
            {
                impositionChanged = isValueChanged(key, currentValues.get(key));
                if (impositionChanged)
                {
                    logInfo("isImpositionChanged() - IMPOSITION WAS CHANGED");
                    System.out.println("Imposition changed in updateView() - key == " + key);
                }
            }
        }

        return impositionChanged;
    }

    /**
     * A change needs both the stored and the current value to be non-null; a value turning null is
     * not a change. Float values use EPSILON, so 5.0f against 5.0002f differs by 0.0002 and counts
     * as changed. A stored Float expects a Float current value. Other types rely on equals,
     * including StockProperties.
     */
    private boolean isValueChanged(Object key,Object currentValue)
    {
        boolean changed = false;
        Object previousValue = m_selectedValues.get(key);
        if (previousValue != null && currentValue != null)
        {
            if (previousValue instanceof Float)
            {
                float value1 = ((Float)previousValue).floatValue();
                float value2 = ((Float)currentValue).floatValue();
                changed = ((Math.abs(value1 - value2)) > EPSILON);
            }
            else
                changed = !previousValue.equals(currentValue);
        }
        if (changed)
        {
            logInfo("isValueChanged() - Imposition changed - key == " + key);
            System.out.println("isValueChanged() - Imposition changed - key == " + key);
        }
        return changed;
    }

    /**
     * Rebuilds the thumbnail from the full job values. The panel is always emptied first, so a
     * "None" or missing method leaves it blank. The single FBPreviewPanel is re-added and given
     * the current values, then the panel is revalidated and repainted. Any exception is printed
     * rather than passed on.
     */
    protected void loadImpositionPreview()
    {
        try
        {
            m_thumbnailPreviewPanel.removeAll();
            Hashtable currentValues = m_currentJobData.getCurrentValuesCollection();
            if (currentValues.containsKey("ImpositionMethod"))
            {
                if (!currentValues.get("ImpositionMethod").equals(m_methodWidgetsValues.get("ImpositionMethodNone")))
                {
                    System.out.println("loadImpositionPreview() - ***************");
                    printCurrentValues(currentValues);
                    int h = m_thumbnailPreviewPanel.getHeight();
                    int w = m_thumbnailPreviewPanel.getWidth();
                    if (m_preview == null)
                        m_preview = new FBPreviewPanel();
                    if (m_preview != null)
                    {
                        // The component was removed by removeAll above, so it must be added again
                        // on every rebuild.
                        m_thumbnailPreviewPanel.add((JComponent)m_preview, BorderLayout.CENTER);
                        m_thumbnailPreviewPanel.setBackground(Color.LIGHT_GRAY);
                        m_preview.jobDataHasChanged(currentValues);
                    }
                    m_thumbnailPreviewPanel.revalidate();
                }
            }
            this.repaint();
        }
        catch (Exception ex)
        {
            System.err.println("#####ERR : Problem in imposition side to Load preview panel :");
            ex.printStackTrace();
        }
    }

    /**
     * Delegates to the shared ImpositionMethodUtility instance, passing the stored snapshot along
     * with the table of changes.
     */
    protected void handleMethodChanged(Hashtable<String, Object> valuesChanged,Object method,Object zSorting)
    {
        ImpositionMethodUtility util = ImpositionMethodUtility.GetImpositionMethodUtilities();
        util.handleMethodChanged(valuesChanged, method, m_selectedValues);
    }

    /**
     * GUI Initializations. 
     * @throws Exception
     */
    private void jbInit() throws Exception
    {
        // Lays out the preview strip with absolute bounds. The separator height falls back to 2
        // when it has no preferred size, and the strip height is 120 + separator + 20 + 30; with a
        // 2-pixel separator that is 172.
        featureParamsPanel.setLayout(new BorderLayout());
        
        //Get separator initialization
        int separatorH = 2;
        JComponent separator = m_UIToolkit.createSeparator();
        if(separator.getPreferredSize() != null)
        {
            separatorH = (int)separator.getPreferredSize().getHeight();
        }
        int conflictLableH = 30;

        //Calculate height and set preferred size for other components
        int height = THUMBNAIL_H + separatorH + THUMBNAIL_VERTICAL_SPACE + conflictLableH;
        m_previewPanel.setPreferredSize(new Dimension(getWidth(), height));
        separator.setBounds(new Rectangle(0, 0, getWidth(), separatorH));
        int buttonWidth = 100;
        int space = 15;
        // The thumbnail is centred, but pulled left when the button would not fit. With width 400,
        // centring gives 95 but the limit 400 - 325 = 75 wins, so the button starts at 300 and
        // ends at 400.
        int x = (getWidth() - THUMBNAIL_W) / 2;
        x = Math.min(x, getWidth() - (buttonWidth + space + THUMBNAIL_W));
        
        m_thumbnailPreviewPanel.setBounds(x, separatorH + THUMBNAIL_VERTICAL_SPACE, THUMBNAIL_W, THUMBNAIL_H);
        m_thumbnailPreviewPanel.setBackground(Color.LIGHT_GRAY);
        m_thumbnailPreviewPanel.setLayout(new BorderLayout());

        m_previewButton.setText(m_resourceBundle.getString("Preview"));
        m_previewButton.setBounds(new Rectangle(x + THUMBNAIL_W + space, separatorH + THUMBNAIL_VERTICAL_SPACE, buttonWidth, m_UIToolkit.getButtonHeight()));
        m_previewButton.addActionListener(new ActionListener(){public void actionPerformed(ActionEvent e){previewButton_actionPerformed(e);}});

        m_impositionConflictLabel.setIcon(m_UIToolkit.loadImageIcon(CONFLICT_IMAGE));
        m_impositionConflictLabel.setText(m_resourceBundle.getString("Imposition_Conflict"));
        m_impositionConflictLabel.setForeground(Color.RED);
        // Placed directly under the thumbnail and given the same x and width, so the conflict
        // message lines up with the preview.
        m_impositionConflictLabel.setBounds(x, separatorH + THUMBNAIL_VERTICAL_SPACE + THUMBNAIL_H, THUMBNAIL_W, conflictLableH);
        m_impositionConflictLabel.setHorizontalAlignment(SwingConstants.CENTER);

        featureParamsPanel.add(m_impositionParamsPanel, BorderLayout.CENTER);
        featureParamsPanel.add(m_previewPanel, BorderLayout.SOUTH);

        // A null layout is needed for the setBounds calls above to place these four components.
        m_previewPanel.setLayout(null);
        m_previewPanel.add(separator, null);
        m_previewPanel.add(m_thumbnailPreviewPanel, null);
        m_previewPanel.add(m_previewButton, null);
        m_previewPanel.add(m_impositionConflictLabel, null);
    }

    /**
     * Shows SimulateJobView Preview 
     * @param e ActionEvent
     */
    void previewButton_actionPerformed(@SuppressWarnings("unused") ActionEvent e)
    {
        // Fetches a SimulateJobView for the current job values into the shared static field, shows
        // it, and registers a listener so that closing the window disposes it and clears the
        // field.
        Class currenClass = getClass();
        System.out.println("previewButton_actionPerformed(): START - " + currenClass.getName());
        System.out.println("previewButton_actionPerformed(): m_impositionPreview == null ");
        m_impositionPreview = SimulateJobView.getInstance(m_currentJobData.getCurrentValuesCollection(), m_view);
        System.out.println("previewButton_actionPerformed(): after SimulateJobView.getInstance()");
        if (m_impositionPreview != null)
        {
            System.out.println("previewButton_actionPerformed(): m_impositionPreview != null ");
            m_impositionPreview.show();
            System.out.println("openPreviwWindow(): After m_impositionPreview.show() ");
            m_impositionPreview.addWindowListener(new WindowAdapter()
            {
                public void windowClosed(WindowEvent e) { impositionPreviewClosed(e); }
            });
        }
        System.out.println("previewButton_actionPerformed(): END");
    }

    /**
     * Disposes the window and clears the shared reference so later updates stop notifying a closed
     * window.
     */
    void impositionPreviewClosed(@SuppressWarnings("unused") WindowEvent e)
    {
        if (m_impositionPreview != null)
        {
            System.out.println("impositionPreviewClosed()");
            m_impositionPreview.dispose();
            System.out.println("impositionPreviewClosed(): After m_impositionPreview.dispose()");
            m_impositionPreview = null;
        }
    }

    /**
     * Hook for subclasses: returning false limits the Preview button to the "RowsXColumns" mode,
     * as decided in enablePreviewButton.
     */
    protected boolean showPreviewButton()
    {
        return true;
    }

    /**
     * The label is hidden when the method is null or "None", or when ImpositionData is null or
     * reports no conflict. Otherwise its tooltip gets an HTML table. The first row holds the
     * getSheetRes and getRequestedPrintRes strings. The next two rows hold the height and width
     * labels, each followed by the sheet value and the required value, formatted to
     * getDecimalPrecision places.
     */
    protected void checkImpositionConflict()
    {
        try
        {
            Object method = m_currentJobData.getCurrentValue("ImpositionMethod");
            boolean visible = (method != null) && !method.equals(m_methodWidgetsValues.get("ImpositionMethodNone"));
            m_impositionConflictLabel.setVisible(visible);
            if (!visible)
                return;
            ImpositionData impData = ImpositionDataFactory.getImpositionData(m_currentJobData.getCurrentValuesCollection());
            visible = (impData != null) && (impData.getIsConflict());
            if (!visible)
            {
                m_impositionConflictLabel.setVisible(false);
                return;
            }
            
            int dec = impData.getDecimalPrecision();
            String h1 = impData.getSheetRes();
            String h2 = impData.getRequestedPrintRes();
            String sh = impData.getHeightRes();
            String sw = impData.getWidthRes();
            double h = impData.getSheetHeight();
            double w = impData.getSheetWidth();
            double rh = impData.getRequiredSheetHeight();
            double rw = impData.getRequiredSheetWidth();
            
            StringBuffer sb = new StringBuffer();
            sb.append("<html><center><font size=+2>");
            sb.append("<TABLE BORDER=1>");
            sb.append("<TR>");
            sb.append("<TD>");
            sb.append("</TD>");
            sb.append("<TD>");
            sb.append(h1);
            sb.append("</TD>");
            sb.append("<TD>");
            sb.append(h2);
            sb.append("</TD>");
            sb.append("</TR>");

            sb.append("<TR>");
            sb.append("<TD>");
            sb.append(sh);
            sb.append("</TD>");
            sb.append("<TD>");
            sb.append(BUtils.doubleToString(h, dec));
            sb.append("</TD>");
            sb.append("<TD>");
            String s = BUtils.doubleToString(rh, dec);
            // The required value is shown in bold red only when it exceeds the sheet value by more
            // than 0.00005: a 12.0 sheet against 12.00004 is not highlighted, while 12.0001 is.
            if (rh > (h + 0.00005))
                s = "<b><font color=red>" + s + "</font></b>";
            sb.append(s);
            sb.append("</TD>");
            sb.append("</TR>");

            sb.append("<TR>");
            sb.append("<TD>");
            sb.append(sw);
            sb.append("</TD>");
            sb.append("<TD>");
            sb.append(BUtils.doubleToString(w, dec));
            sb.append("</TD>");
            sb.append("<TD>");
            s = BUtils.doubleToString(rw, dec);
            if (rw > (w + 0.00005))
                s = "<b><font color=red>" + s + "</font></b>";
            sb.append(s);
            sb.append("</TD>");
            sb.append("</TR>");
            sb.append("</TABLE>");
            
            sb.append("</font></center></html>");
            m_impositionConflictLabel.setToolTipText(sb.toString());
            
            m_impositionConflictLabel.setVisible(true);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
    
    /**
     * Debug dump of the job's imposition values to standard output. Keys printed without a null
     * check must be present; otherwise the catch below reports the problem on standard error so
     * the caller continues.
     */
    private void printCurrentValues(Hashtable currentValues)
    {
        try{
            if (currentValues != null)
            {
                System.out.println("***** IMPOSITION ******************************************************************");
                System.out.println("printCurrentValues() - START");
                System.out.println("printCurrentValues(): Key = ImpositionMethod, value = " + currentValues.get("ImpositionMethod").toString());
                System.out.println("printCurrentValues(): Key = ImpositionGutterSize, value = " + currentValues.get("ImpositionGutterSize").toString());
                System.out.println("printCurrentValues(): Key = ImpositionSpineTrimSize, value = " + currentValues.get("ImpositionSpineTrimSize").toString());
                System.out.println("printCurrentValues(): Key = ImpositionBleed, value = " + currentValues.get("ImpositionBleed").toString());
                System.out.println("printCurrentValues(): Key = ImpositionFitToSheet, value = " + currentValues.get("ImpositionFitToSheet").toString());
                System.out.println("printCurrentValues(): Key = ImpositionScale, value = " + currentValues.get("ImpositionScale").toString());
                if (currentValues.get("PagesPerSheet") != null)
                    System.out.println("printCurrentValues(): Key = PagesPerSheet, value = " + currentValues.get("PagesPerSheet").toString());
                else
                    System.out.println("printCurrentValues(): Key = PagesPerSheet, value = Null");
                System.out.println("printCurrentValues(): Key = ImpositionNorthSouth, value = " + currentValues.get("ImpositionNorthSouth").toString());
                System.out.println("printCurrentValues(): Key = ImpositionRotate, value = " + currentValues.get("ImpositionRotate").toString());
                System.out.println("printCurrentValues(): Key = ImpositionRows, value = " + currentValues.get("ImpositionRows").toString());
                System.out.println("printCurrentValues(): Key = ImpositionColumns, value = " + currentValues.get("ImpositionColumns").toString());
                System.out.println("printCurrentValues(): Key = Duplex_Mode, value = " + currentValues.get("Duplex_Mode").toString());
                if (currentValues.get("Duplex_Mode") != null)
                    System.out.println("printCurrentValues(): Key = Duplex_Mode, value = " + currentValues.get("Duplex_Mode").toString());
                if (currentValues.get("ImpositionCropMarks") != null)
                    System.out.println("printCurrentValues(): Key = ImpositionCropMarks, value = " + currentValues.get("ImpositionCropMarks").toString());
                if (currentValues.get("ImpositionFoldMarks") != null)
                    System.out.println("printCurrentValues(): Key = ImpositionFoldMarks, value = " + currentValues.get("ImpositionFoldMarks").toString());
                if (currentValues.get("LeadingEdge") != null)
                    System.out.println("printCurrentValues(): Key = LeadingEdge, value = " + currentValues.get("LeadingEdge").toString());
                if (currentValues.get("Paper_Size") != null)
                    System.out.println("printCurrentValues(): Key = Paper_Size, value = " + currentValues.get("Paper_Size").toString());
                if (currentValues.get("PaperHeight") != null)
                    System.out.println("printCurrentValues(): Key = PaperHeight, value = " + currentValues.get("PaperHeight").toString());
                if (currentValues.get("PaperWidth") != null)
                    System.out.println("printCurrentValues(): Key = PaperWidth, value = " + currentValues.get("PaperWidth").toString());
                
                // For the main stock, the size, leading edge, height and width come from its UPS
                // object.
                if (currentValues.get("MainStock") != null) {
                    StockProperties main_stock = (StockProperties)currentValues.get("MainStock");
                    UPS ups = main_stock.getUPS();
                    System.out.println("printCurrentValues(): StockProperties - Size = " + ups.getPaperSize());
                    System.out.println("printCurrentValues(): StockProperties - Leading edge = " + ups.getLeadingEdge());
                    System.out.println("printCurrentValues(): StockProperties - Height = " + ups.getHeight());
                    System.out.println("printCurrentValues(): StockProperties - Width = " + ups.getWidth());
                }

                System.out.println("printCurrentValues(): Key = ImpositionOrientation, value = " + currentValues.get("ImpositionOrientation").toString());

                System.out.println("printCurrentValues(): Key = ImpositionTrimSize, value = " + currentValues.get("ImpositionTrimSize").toString());
                System.out.println("printCurrentValues(): Key = ImpositionTrimHeight, value = " + currentValues.get("ImpositionTrimHeight").toString());
                System.out.println("printCurrentValues(): Key = ImpositionTrimWidth, value = " + currentValues.get("ImpositionTrimWidth").toString());
                System.out.println("printCurrentValues() - END");
            }
        }
        catch (Exception e)
        {
            System.err.println("!!! Some problem during printCurrentValues:");
            e.printStackTrace();
        }
    }

    /**
     * Names the Preview button with its ID from JobProgrammingIDsDefs so it can be found by name.
     */
    @Override
    protected void setGuiTestablityNames() {
        
        m_previewButton.setName(JobProgrammingIDsDefs.impositionPreviewWindowButton.getID());
        
    }

}
