/*
 * Provides a Swing panel for viewing and editing a job's main paper stock: the paper set, the
 * paper size (with custom dimensions and feed edge), the media type and the mixed page size flag.
 * Static flags read from feature properties decide which rows are built, wired, filled, restored
 * and reported. The constructor builds the layout, init(model) fills the combo boxes, and
 * setView/updateView load "MainStock" into the working main_stock and m_ups objects and select
 * matching items. User events change m_ups and publish main_stock, or the mixed flag, through
 * fireFeaturePropertyChanged. m_loaded is cleared while the code changes selections itself, so
 * listeners do not publish those changes; the static getReportData builds report rows straight
 * from JobData.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.JobTicketViewer;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.resourcecenter.paperstocks.IPaperStocksDialog;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PaperSizeInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetsUtils;
import com.obnetia.spire.javabase.utils.Utils;
import com.obnetia.spire.javabase.utils.javautils.ReflectWrapper;
import com.obnetia.spire.javabase.utils.ui.STextFieldFilter;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * PaperStock.java:
 * 	   This file implements 'paperStock' feature.
 */
public class PaperStock extends SimpleGuiFeature
{
    
    /* overridden from the feature properties in the static block */
    protected static boolean paperStock_shown = true;
    protected static boolean paperSize_shown = true;
    protected static boolean orientation_shown = true;
    protected static boolean mediaType_shown = true;
    protected static boolean mixedPageSize_shown = true;
 
    /**
     * Names components for GUI testing, but only for rows whose visibility flag is on. The
     * components already exist because field initializers run before any method is called.
     */
    protected void setGuiTestablityNames()
    {
        if (paperStock_shown)
        {
            paperStockComboBox.setName(JobProgrammingIDsDefs.setComboBoxPaperSet.getID());
            m_selectButton.setName(JobProgrammingIDsDefs.selectButtonPaperSet.getID());
        }
        if (paperSize_shown)
        {
            paperSizeComboBox.setName(JobProgrammingIDsDefs.sizeComboBox.getID());
        }
        if (mediaType_shown)
        {
            mediaTypeComboBox.setName(JobProgrammingIDsDefs.mediaTypeComboBox.getID());
        }
        if (mixedPageSize_shown)
        {
            mixedPaperSizeCheckBox.setName(JobProgrammingIDsDefs.mixedPaperSizeCheckBox.getID());
        }
    }

    /**
     * Runs once when the class loads, before any instance exists, so every instance and the static
     * report code see the same flags. orientation_shown is fixed to false here, so getReportData
     * always skips its orientation row.
     */
    static
    {
        paperStock_shown = SimpleGuiFeature.getJTFeatureBooleanPropertyValue("paperStock.paperStock.exist");
        paperSize_shown = SimpleGuiFeature.getJTFeatureBooleanPropertyValue("paperStock.paperSize.exist");
        orientation_shown = false;
        mediaType_shown = SimpleGuiFeature.getJTFeatureBooleanPropertyValue("paperStock.mediaType.exist");
        mixedPageSize_shown = SimpleGuiFeature.getJTFeatureBooleanPropertyValue("paperStock.mixedPageSize.exist"); 
    }

    /**
     * Holds the visible rows stacked by GridBag row index; jbInit centers it horizontally inside
     * basePanel.
     */
    protected JPanel  mainPanel = new JPanel();

    // Paperset panel:
    protected JPanel      panelPaperStock = new JPanel();
    /**
     * Holds m_undefSTR first, then the UPS values from the "PaperSets" list, and possibly the
     * m_selectSTR placeholder at the end; findSelectedPaperSet depends on this mix and casts every
     * other entry to UPS.
     */
    protected JComboBox paperStockComboBox = m_UIToolkit.createComboBox();
    protected JLabel      paperStockLabel = m_UIToolkit.createLabel();
    protected JButton                    m_selectButton = m_UIToolkit.createButton();
    protected JButton             m_customSizeButton    = m_UIToolkit.createButton();
    /**
     * Created on the first press of the custom size button, with m_view as its parent, and reused
     * after that.
     */
    protected CustomPaperAdjustmentsDialog custom_size_dlg = null;
    // Interleave paper set row: this panel has none, so it is never shown; a subclass that
    // hides its select button finds nothing to hide.
    protected boolean m_isInterleavePaperSetShown = false;
    protected JButton m_InterleavePaperSetSelectBtn = m_UIToolkit.createButton();
    
    // Paper size panel:
    protected JPanel panelPaperSize = new JPanel();
    /**
     * Holds only PaperSizeInfo entries; setSelectedSize and guiDependencies cast its items to that
     * type.
     */
    protected JComboBox paperSizeComboBox = m_UIToolkit.createComboBox();

    // Orientation panel:
    protected JPanel     panelOrientation = new JPanel();
        
    // Media Type panel:
    protected JPanel   panelMediaType = new JPanel();
    /**
     * Holds the WidgetInfo entries of the "MediaType" widget, filled by setMediaTypeValues.
     */
    protected JComboBox  mediaTypeComboBox = m_UIToolkit.createComboBox();

    /**
     * Created only when jbInit builds their rows, so they stay null when those rows are hidden.
     */
    protected JLabel     paperSizeLabel = null;
    protected JLabel     mediaTypeLabel = null;
    /**
     * Shows the "width x height unit edge" text built by setFullPaperSizeLabel, under the size
     * combo.
     */
    protected JLabel     fullPaperSizeLabel = m_UIToolkit.createLabel();

    // Mixed paper size panel:
    protected JPanel        panelMixedPaperSize = new JPanel();
    protected JCheckBox mixedPaperSizeCheckBox  = m_UIToolkit.createCheckBox();

    /**
     * Replaced in initGui by the localized "Undefined" text; findSelectedPaperSet compares items
     * with this field by reference, which works because setPaperSetValues adds this same String
     * instance.
     */
    protected String         m_undefSTR = "";

    /**
     * Keys passed to getDisplayString for the feed edge text shown in the full size label and the
     * orientation report.
     */
    protected static final String    SEF = "SEF"; // Short Edge First
    protected static final String    LEF = "LEF"; // Long Edge First
    protected static final int      SEF_INDEX = 0;
    protected static final int      LEF_INDEX = 1;

    protected PaperSizeUtils       m_paperSizeUtils = null;
    /**
     * Maps leading edge widget names such as "LeadingEdgeSEF" and "LeadingEdgeLEF" to their
     * Integer values; it is loaded in fillPaperSizeValues, and setSelectedSize,
     * updateSizeAndOrientation and the size combo handler read it, so it must be loaded before
     * they run.
     */
    protected Hashtable                m_leadingWidgets = null;

    /**
     * Taken from model.getMode() in init; checkConstraintLabel does nothing in the two
     * template-editing modes.
     */
    protected int                    m_mode = 0;

    private STextFieldFilter         filterH = new STextFieldFilter('3', 0.0, Float.MAX_VALUE);
    private STextFieldFilter         filterW = new STextFieldFilter('3', 0.0, Float.MAX_VALUE);
    /**
     * Job data key for the mixed page size flag, whose value is read and written as a Boolean.
     */
    protected static final String  JTN_MIXED_PAPER_SIZE = "AMSEFlow"; // Mixed Page Size (SEF and LEF)
    public static final int        MAX_NUM = 999999;

    /**
     * Set from "CONFIG_IsMM" in setView, falling back to millimetres when that value is missing;
     * it selects the label units and is passed to the custom size dialog.
     */
    protected boolean         m_unitsMM = true;
    protected String          m_size = null;
    protected Integer         m_leading = null;
    /**
     * Cached height and width of the current UPS; checkConstraintLabel compares them with the crop
     * size, and updateSizeAndOrientation compares new values against them to detect a change.
     */
    protected Float           m_sizeH = null;
    protected Float           m_sizeW = null;
    /**
     * Crop size, assigned only in setView and only when both crop values are present; otherwise
     * the previous values stay.
     */
    protected Float           m_cropH = null;
    protected Float           m_cropW = null;
    /**
     * Working stock and UPS built in setView and updateView from the job data values; handlers
     * change m_ups and publish main_stock, and guiDependencies reads m_ups, so both are expected
     * to be set before the user interacts.
     */
    protected UPS             m_ups = null;
    protected StockProperties main_stock = null;
    protected JTModel         m_model;
    /**
     * Vertical offset for absolute bounds in the paper stock row; it starts at 0, is raised by 26
     * after that row, and each later row resets it to 0 because each row has its own panel.
     */
    protected int             yPosition;
    	
    /**
     * Field initializers have already created the components, so jbInit can lay them out; initGui
     * runs afterwards, so m_undefSTR is still empty during jbInit. An exception is only printed
     * and leaves the panel partly built.
     */
    public PaperStock()
    {
        try
        {
        	m_paperSizeUtils = PaperSizeUtils.getInstance();
        	jbInit();
            initGui();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
    
    protected void jbInit() throws Exception
    {
        // Listeners are attached only to rows that are shown, so the handlers of hidden rows never
        // run from user input.
        if (paperStock_shown)
        {    	
            paperStockComboBox.addItemListener(new ItemListener() 
            {
                public void itemStateChanged(ItemEvent e) 
                {
                    setSComboBoxItemSelected(e);
                }
            });

            m_selectButton.addActionListener(new ActionListener() 
            {
                public void actionPerformed(ActionEvent e) 
                {
                    selectButton_actionPerformed(e);
                }
            });
        }

        if (paperSize_shown)
        {
        	paperSizeComboBox.addItemListener(new ItemListener() 
            {
                public void itemStateChanged(ItemEvent e) 
                {
                	paperSizeComboBox_itemStateChanged(e);
                }
            });
        }

        if (mediaType_shown)
        {
        	mediaTypeComboBox.addItemListener(new ItemListener() 
            {
                public void itemStateChanged(ItemEvent e) 
                {
                    mediaTypeComboBox_itemStateChanged(e);
                }
            });
        }

        if (mixedPageSize_shown)
        {
            mixedPaperSizeCheckBox.addItemListener(new ItemListener() 
            {
                public void itemStateChanged(ItemEvent e) 
                {
                	mixedPaperSizeCheckBox_itemStateChanged(e);
                }
            });
        }
        
        // The feature panel holds a titled separator at the top and the centered basePanel below
        // it.
        super.featureParamsPanel.setLayout(new BorderLayout());            

        JComponent sep1 = m_UIToolkit.createTitledSeparator(m_resourceBundle.getString("Paper_Stock"));
        super.featureParamsPanel.add(sep1, BorderLayout.NORTH);
        
        // main panel with center-highlighting layout
        mainPanel.setLayout(new GridBagLayout());
        // basePanel uses three columns: glue with weight 1, mainPanel with weight 0, then glue
        // with weight 1, which keeps mainPanel centered. A second row of vertical glue with
        // weighty 1 takes the extra height, so the content stays at the top.
        JPanel basePanel = new JPanel();
        basePanel.setLayout(new GridBagLayout());
        GridBagConstraints gbcMain = new GridBagConstraints();
        gbcMain.gridy = 0;
        gbcMain.gridx = 0;
        gbcMain.gridwidth = 1;
        gbcMain.fill = GridBagConstraints.HORIZONTAL;
        gbcMain.anchor = GridBagConstraints.CENTER;
        gbcMain.weightx = 1.0;
        basePanel.add(Box.createHorizontalGlue(), gbcMain);
        gbcMain.gridx++;
        gbcMain.weightx = 0.0;
        basePanel.add(mainPanel, gbcMain);
        gbcMain.gridx++;
        gbcMain.weightx = 1.0;
        basePanel.add(Box.createHorizontalGlue(), gbcMain);
        gbcMain.gridy++;
        gbcMain.gridx = 0;
        gbcMain.weighty = 1.0;
        basePanel.add(Box.createVerticalGlue(), gbcMain);
        
        // Every row goes in column 0 with a 6 pixel bottom gap; gridy is increased before each
        // shown row, so the rows appear in a fixed order: spacer, paper stock, paper size, full
        // size text, media type, mixed size.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets.bottom = 6;
        gbc.gridx = 0;
        gbc.gridy = 0;

        // A 10 pixel high spacer that also sets the column width to FEATURE_DEF_SIZE.width.
        JPanel emptyPanel = new JPanel();
        emptyPanel.setPreferredSize(new Dimension(FEATURE_DEF_SIZE.width, 10));
        mainPanel.add(emptyPanel, gbc);

        if (paperStock_shown)
        {
            gbc.gridy++;
            // Paperset panel:
            panelPaperStock.setLayout(null);
            // The row uses absolute bounds: the right-aligned label takes x 0 to 120, the combo x
            // 125 with width 160, and the "..." button x 291 with width 25; the other rows use the
            // same columns so they line up.
            panelPaperStock.setPreferredSize(new Dimension(FEATURE_DEF_SIZE.width, m_UIToolkit.getComboBoxHeight()));
            
            paperStockLabel = m_UIToolkit.createLabel();
            paperStockLabel.setBounds(0, yPosition, 120, m_UIToolkit.getComboBoxHeight());
            paperStockLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            // The text comes from an overridable method, so a subclass can change the label
            // without rebuilding the row.
            setPaperStockLabelText();
            panelPaperStock.add(paperStockLabel);
            
            paperStockComboBox.setBounds(125, yPosition, 160, m_UIToolkit.getComboBoxHeight());
            panelPaperStock.add(paperStockComboBox);
            
            m_selectButton.setText("...");
            m_selectButton.setBounds(291, yPosition, 25, m_UIToolkit.getButtonHeight());
            panelPaperStock.add(m_selectButton);
            yPosition += 26;
            mainPanel.add(panelPaperStock, gbc);
        }
            
        if (paperSize_shown)
        {
            gbc.gridy++;
            // Paper size panel:
            panelPaperSize.setLayout(null);
            yPosition = 0;
            
            paperSizeLabel = m_UIToolkit.createLabel(m_resourceBundle.getString("Paper_Size_"));
            paperSizeLabel.setBounds(0, yPosition, 120, m_UIToolkit.getComboBoxHeight());
            paperSizeLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            panelPaperSize.add(paperSizeLabel);
            
            paperSizeComboBox.setBounds(125, yPosition, 160, m_UIToolkit.getComboBoxHeight());
            panelPaperSize.add(paperSizeComboBox);
            
            m_customSizeButton.setText("...");
            panelPaperSize.add(m_customSizeButton);
            m_customSizeButton.setBounds(291, yPosition, 25, m_UIToolkit.getButtonHeight());
            
            // Opens the custom size dialog with the current UPS width and height in the active
            // units; on APPROVED the chosen size and orientation go through
            // updateSizeAndOrientation, which publishes the change.
            m_customSizeButton.addActionListener(
                                new ActionListener() 
                                {
                                    public void actionPerformed(ActionEvent ev) 
                                    {
                                      if(custom_size_dlg == null &&
                                   	     PaperStock.this.m_view != null) 
                                      {
                                      	custom_size_dlg =
                                      	  new CustomPaperAdjustmentsDialog(PaperStock.this.m_view);
                                      }		              
                                      float w = PaperStock.this.m_ups.getWidth();
                                      float h = PaperStock.this.m_ups.getHeight();
                                      // The last argument is true only when the current leading
                                      // edge value equals 0.
                                      int res = custom_size_dlg.showDialog(PaperStock.this.m_unitsMM,
                                                      w, h,
                                                      (PaperStock.this.m_ups.getLeadingEdge()).intValue() == 0);
                                      if(res == CustomPaperAdjustmentsDialog.APPROVED) 
                                      {
                                        PaperStock.this.m_loaded = false;
                                        PaperStock.this.m_loaded = true;
                                        PaperStock.this.updateSizeAndOrientation(
                                       		              custom_size_dlg.getSelectedSize(),
                                                              custom_size_dlg.getSelectedOrientation());
                                      }
                                    }
                                });
            // Fixed row height of 26, matching the step used for yPosition.
            panelPaperSize.setPreferredSize(new java.awt.Dimension(FEATURE_DEF_SIZE.width, 26));
            mainPanel.add(panelPaperSize, gbc);
            
            // A separate row for the full size text, placed at x 125 so it lines up under the size
            // combo.
            JPanel fullPaperSizePanel = new JPanel(null);
            fullPaperSizePanel.setPreferredSize(new java.awt.Dimension(FEATURE_DEF_SIZE.width, m_UIToolkit.getComboBoxHeight()));
            gbc.gridy++;
            gbc.gridx = 0;
            fullPaperSizeLabel.setBounds(125, 0, 160, m_UIToolkit.getComboBoxHeight());
            fullPaperSizeLabel.setVerticalAlignment(SwingConstants.TOP);
            fullPaperSizePanel.add(fullPaperSizeLabel);
            mainPanel.add(fullPaperSizePanel, gbc);
        }

        if (mediaType_shown)
        {
            gbc.gridy++;
            // Media Type panel:
            panelMediaType.setLayout(null);
            yPosition = 0;
            
            mediaTypeLabel = m_UIToolkit.createLabel(m_resourceBundle.getString("Media_Type_"));
            mediaTypeLabel.setBounds(0, yPosition, 120, m_UIToolkit.getComboBoxHeight());
            mediaTypeLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            panelMediaType.add(mediaTypeLabel);
            
            mediaTypeComboBox.setBounds(125, yPosition, 160, m_UIToolkit.getComboBoxHeight());
            panelMediaType.add(mediaTypeComboBox);
            panelMediaType.setPreferredSize(new Dimension(FEATURE_DEF_SIZE.width, m_UIToolkit.getComboBoxHeight()));
            mainPanel.add(panelMediaType, gbc);
        }

        if (mixedPageSize_shown)
        {
            gbc.gridy++;
            mixedPaperSizeCheckBox.setText(m_resourceBundle.getString("Mixed_page_size")); //$NON-NLS-1$
            mixedPaperSizeCheckBox.setBounds(123, 0, 300, m_UIToolkit.getCheckBoxHeight());
            panelMixedPaperSize.add(mixedPaperSizeCheckBox);
            // Preferred row height is the checkbox height plus 10 pixels of spacing.
            panelMixedPaperSize.setPreferredSize(new Dimension(FEATURE_DEF_SIZE.width, m_UIToolkit.getCheckBoxHeight()+10));
            mainPanel.add(panelMixedPaperSize, gbc);
        }

        // Added last, after all rows are in mainPanel, so the base panel is complete when it is
        // placed.
        super.featureParamsPanel.add(basePanel, BorderLayout.CENTER);            
    }

    // Applies a custom paper size and orientation
    protected void updateSizeAndOrientation(Dimension size, int orientaion)
    {
    	// set the new values
        Hashtable valuesChanged = new Hashtable();

        // Dimension stores whole numbers, so custom sizes arriving here are whole units; for
        // example 210 x 297 becomes 210.0f and 297.0f. A dimension is written to m_ups and
        // main_stock only when it differs from the cached value by Float.equals.
        Float value = new Float((float)size.getWidth());
        if (!value.equals(m_sizeW))
        {
            m_sizeW = value;
            m_ups.setWidth(m_sizeW);
            main_stock.setUPS(m_ups);
            valuesChanged.put("MainStock", main_stock);
        }
        value = new Float((float)size.getHeight());
        if (!value.equals(m_sizeH))
        {
            m_sizeH = value;
            m_ups.setHeight(m_sizeH);
            main_stock.setUPS(m_ups);
            valuesChanged.put("MainStock", main_stock);
        }

        // An orientation of 1 selects the LEF widget value and any other value selects SEF; if the
        // widget map has no such key, the leading edge stays unchanged.
        String s = (orientaion == 1)? 
                 				 "LeadingEdgeLEF" : "LeadingEdgeSEF";
        Object v = m_leadingWidgets.get(s);
        if(v != null)
        {
           m_ups.setLeadingEdge((Integer)v);
           main_stock.setUPS(m_ups);
           valuesChanged.put("MainStock", main_stock);
        }
        // Fired even when nothing changed, in which case the table is empty; a change always uses
        // the single "MainStock" key, so repeated puts leave one entry.
        fireFeaturePropertyChanged(valuesChanged);     
    }
    
    /**
     * Leaves the previous text in place when width or height is null. The stored sizes are treated
     * as millimetres and converted to inches only when m_unitsMM is false.
     */
    protected void setFullPaperSizeLabel(UPS ups)
    {
            double widthtDouble;
            double heightDouble;
            Float width = ups.getWidth(); 
            Float height = ups.getHeight();
            if (width != null && height != null)
            {
                widthtDouble = width.doubleValue();
                heightDouble = height.doubleValue();
                if (!m_unitsMM) // inches
                {
                	widthtDouble = Utils.mmToInches(widthtDouble);
                	heightDouble = Utils.mmToInches(heightDouble);
                }
                String paperSize = (new Float(widthtDouble)).toString();
            paperSize += " x ";
                paperSize += (new Float(heightDouble)).toString();
                paperSize += " ";
            paperSize += m_resourceBundle.getString(m_unitsMM? "mm" : "in");
                paperSize += " ";
                // A leading edge of 2 appends the LEF text and 3 appends the SEF text; any other
                // value or null leaves only a trailing space. For example 210 x 297 with edge 2 in
                // millimetres gives "210.0 x 297.0 mm LEF", with the unit text taken from the
                // resource bundle.
                Integer leadingEdge = ups.getLeadingEdge();
                if (leadingEdge != null) 
                {
                       String orientatin = "";
                        if (leadingEdge.intValue() == 2)
                        {
                               orientatin = getDisplayString(LEF);
                        }
                        else if (leadingEdge.intValue() == 3)
                        {
                               orientatin = getDisplayString(SEF);
                        }
                       paperSize += orientatin;
                } 
                fullPaperSizeLabel.setText(paperSize);
            }
    }

    protected void setPaperStockLabelText()
    {
        paperStockLabel.setText(m_resourceBundle.getString("Paper_Stock_"));
    }

    /**
     * Loads the localized undefined text and sets the crop warning text; init later hides that
     * warning until checkConstraintLabel decides it applies.
     */
    private void initGui()
    {
        m_undefSTR = m_resourceBundle.getString("Undefined");
        setConstraintLabelText(getDisplayString("Image_will_be_cropped"));
    }

    /**
     * Lists the job data keys this feature uses, including "PaperSets", the optional-values key
     * for the paper set list, and the mixed size key.
     */
    public Vector getFeatureKeyNames()
    {
        Vector resVector = new Vector();

        resVector.add("MainStock");
        resVector.addElement("CONFIG_IsMM");
        resVector.addElement("CropHeight");
        resVector.addElement("CropWidth");
        resVector.add("PaperSets");
        resVector.add(JTN_MIXED_PAPER_SIZE);

        return resVector;
    }

    /**
     * Uses only static state (the visibility flags and the shared resource bundle), so no panel
     * instance is needed. Each shown fill method adds at most one row; fillPaperStockReportData
     * has no catch of its own, so an exception there skips all later rows through the outer catch.
     */
    static public Vector getReportData(
        JTModel model,
        JobData data)
    {
        Vector resVector = new Vector();
        
        try
        {
            // fill the report data
            if (paperStock_shown)
            {
                fillPaperStockReportData(model, data, resVector);
            }

            if (paperSize_shown)
            {
                fillPaperSizeReportData(model, data, resVector);
            }

            if (orientation_shown)
            {
                fillOrientationReportData(model, data, resVector);
            }

            if (mediaType_shown)
            {
                fillMediaTypeReportData(model, data, resVector);
            }

            if (mixedPageSize_shown)
            {
                fillMixedPageSizeReportData(model, data, resVector);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
            
        return resVector;
    }

    protected static void fillPaperStockReportData(
        JTModel                model,
        JobData                  data,
        Vector              resVector)
    {
        // The row shows the media name of the main stock, or the localized "Undefined" when the
        // name is null or empty.
        ReportData reportData = new ReportData(m_resourceBundle.getString("Paper_Stock_"), 0);

        StockProperties main_stock = (StockProperties)data.getCurrentValue("MainStock");
        UPS ups = main_stock.getUPS();
        Object name = ups.getMediaName();
        if (name == null || name.toString().length() == 0)
        {
           reportData.setValue(m_resourceBundle.getString("Undefined"));                                
        } 
        else
        {
            reportData.setValue(name.toString());
        }
            
        resVector.addElement(reportData);
    } // end of fillPaperStockReportData()

    protected static void fillPaperSizeReportData(
        JTModel                model,
        JobData                  data,
        Vector              resVector)
    {
        try
        {
            ReportData reportData = new ReportData(m_resourceBundle.getString("Paper_size_"), 0);

            PaperSizeUtils       paperSizeUtils = PaperSizeUtils.getInstance();
            StockProperties           main_stock = (StockProperties)data.getCurrentValue("MainStock");
            UPS                           main_ups = main_stock.getUPS();

            String size = main_ups.getPaperSize();
            Integer leading = main_ups.getLeadingEdge();                    
            Float           sizeH = main_ups.getHeight();
            Float           sizeW = main_ups.getWidth();

            // The display text comes from the size name and leading edge; for custom sizes the
            // dimensions are appended, passed as height then width.
            String valueStr = paperSizeUtils.findSizeDispaly(size, leading);
            
            if (paperSizeUtils.isCustomSize(size))
            {
               valueStr += " " + paperSizeUtils.buildSizeDispaly(sizeH, sizeW);
            }
            
            reportData.setValue(valueStr);
            resVector.addElement(reportData);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    } // end of fillPaperSizeReportData()

    protected static void fillOrientationReportData(
        JTModel                model,
        JobData                  data,
        Vector              resVector)
    {
        try
        {
        	// Adds no row when the media name is null or the leading edge is null, and adds one
        	// only for custom sizes: LEF when the leading edge equals the "LeadingEdgeLEF" widget
        	// value, otherwise SEF.
        	Hashtable leadingEdgeWidgets = 
        	                    model.getWidgetsValues("LeadingEdge");
            ReportData  reportData = new ReportData(
                                      m_resourceBundle.getString("Paper_feed_orientation_"), 
                                               0);
            PaperSizeUtils paperSizeUtils = PaperSizeUtils.getInstance();

            StockProperties main_stock = (StockProperties)data.getCurrentValue("MainStock");
            UPS main_ups = main_stock.getUPS();

            Object name = main_ups.getMediaName();
            if (name == null)
            {
       	       return;
            }
            String size = main_ups.getPaperSize();
            Integer leading = main_ups.getLeadingEdge();                    
            if (leading != null )
            {
                paperSizeUtils.findSizeDispaly(size, leading);

                if (paperSizeUtils.isCustomSize(size))
                {
                    if (leading.equals((Integer)leadingEdgeWidgets.get("LeadingEdgeLEF")))
                    {
                        reportData.setValue(getDisplayString(LEF));
                    }
                    else
                    {
                        reportData.setValue(getDisplayString(SEF));
                    }
            resVector.addElement(reportData);
                }
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    } // end of fillOrientationReportData()

    protected static void fillMediaTypeReportData(
        JTModel                model,
        JobData                  data,
        Vector              resVector)
    {
    	// not supported
    } // end of fillMediaTypeReportData()

    protected static void fillMixedPageSizeReportData(
        JTModel                model,
        JobData                  data,
        Vector              resVector)
    {
        try
        {
            ReportData reportData = new ReportData(m_resourceBundle.getString("Mixed_page_size_"), 0);

            // A missing flag makes the unboxing throw; the catch then prints it and no row is
            // added.
            boolean b = ((Boolean)data.getCurrentValue(JTN_MIXED_PAPER_SIZE)).booleanValue();
            reportData.setValue(getDisplayString(b?"Yes":"No"));
            resVector.addElement(reportData);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    } // end of fillMixedPageSizeReportData()

    public String getTitle()
    {
        return getDisplayString("Paper_Stock");
    }

    /**
     * This form always reports ready; only the keyed form below can report incomplete.
     */
    public int getStatus(JobData data)
    {
        return GUI_FEATURE_STATUS_READY;
    }
    
    /**
     * Returns incomplete only for the "PaperSets" key, when the paper stock row is shown and the
     * current set name is not among the combo entries; that name is then added to missingValues.
     */
    public int getStatus(
        JobData data,
        String  keyName,
        Vector  missingValues)
    {
        int res = GUI_FEATURE_STATUS_READY;
        try
        {
            if (!paperStock_shown)
            {
                return res;
            }
        
            if("PaperSets".equals(keyName))
            {
                boolean isExists = isPaperSetResourceExist(data, missingValues);
                if (!isExists)
                {
                    res = GUI_FEATURE_STATUS_INCOMPLETE;
                }
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return res;
    }// end of getStatus()

    /**
     * Looks up the name in paperStockComboBox, so the paper set list must have been filled first.
     * A null name counts as present because findSelectedPaperSet returns 0 for it, and an
     * exception leaves the result true.
     */
    protected boolean isPaperSetResourceExist(
        JobData                  data,
        Vector              missingValues) 
    {
    	boolean exist = true;
        try
        {
            StockProperties       stock = (StockProperties)data.getCurrentValue("MainStock");
            UPS                   t_ups = stock.getUPS();

            String setName = t_ups.getMediaName();
            int index = findSelectedPaperSet(setName);
            
            if(index < 0)
            {
	            if (missingValues != null)
				{
	                missingValues.addElement(setName);
	            }
	            exist = false;
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }

        return exist;
    }

    /**
     * m_selectSTR is selected only when setSelectedPaperSet could not find the current set, so
     * focus moves to the combo only in that case.
     */
    public void setFocusNonValidItem()
    {
        if(m_selectSTR.equals(paperStockComboBox.getSelectedItem()))
        {
            paperStockComboBox.requestFocus();
        }
    }

    /**
     * Clears m_loaded while filling because adding the first item to an empty Swing combo selects
     * it and fires an item event, which the handlers would otherwise publish. The paper stock list
     * is filled first, then media types, then sizes, which also loads m_leadingWidgets.
     */
    public void init(JTModel model)
    {
        m_model = model;

        m_loaded = false;
        m_mode = model.getMode();

        m_paperSizeUtils = model.getPaperSizeUtils();
        if (m_paperSizeUtils == null)
        {
            m_paperSizeUtils = PaperSizeUtils.getInstance();
        }

        if (paperStock_shown)
        {
            fillPaperStockValues();
        }
        logInfo("PaperStock - init(): m_mode = " + m_mode);
        
        if (mediaType_shown)
        {
        	fillMediaTypeValues(mediaTypeComboBox);
        }

        if (paperSize_shown)
        {
            fillPaperSizeValues();
        }

        this.showConstraintLabelText(false);
        // Set only after all lists are filled, so later user selections are published.
        m_loaded = true;
    }

    /**
     * Loads the leading edge widget map as well as the sizes, so later calls to setSelectedSize
     * have the "LeadingEdgeSEF" value they cast.
     */
    protected void fillPaperSizeValues()
    {
        m_leadingWidgets = 
            m_model.getWidgetsValues("LeadingEdge");
        
        PaperSizeUtils util = m_model.getPaperSizeUtils();
        if(util == null) {
        	util = PaperSizeUtils.getInstance();
        }
        PaperSizeInfo[] sortedCollection = 
            util.getSortedPaperSizeInfoValues();
        setPaperSizeValues(sortedCollection);  
    }

    protected void fillPaperStockValues()
    {
        ValueList valueList = m_model.getOptionalValues("PaperSets");
        setPaperSetValues(valueList);
    }
  
    protected void fillMediaTypeValues(JComboBox mediaTypeComboBox)
    {
    	// use hardcoded values for MediaType
    	WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();
    	Vector typeWidgets = widgetsUtils.getWidgetsInfo("MediaType");
    	setMediaTypeValues(typeWidgets, mediaTypeComboBox);
    }

    /**
     * Saves and restores m_loaded around the rebuild, so the selection events it causes are not
     * published and the caller's state is kept. A null list leaves the combo unchanged.
     */
    protected void setPaperSetValues(ValueList valueList)
    {
    	boolean temp_m_loaded = m_loaded;
    	m_loaded = false;
    	Object selectedItem = paperStockComboBox.getSelectedItem();

    	try
        {
            if (valueList != null)
            {
                // The undefined entry goes first, so index 0 is always the undefined choice;
                // findSelectedPaperSet returns that index for a null name.
                paperStockComboBox.removeAllItems();
                paperStockComboBox.addItem(m_undefSTR);
                valueList.rewind();
                for (Object value = valueList.nextValue();
                    value != null;
                    value = valueList.nextValue())
                {
                    paperStockComboBox.addItem(value);
                }
                // For a non-editable combo Swing selects the previous item only if an equal item
                // is in the new list; otherwise the first entry, the undefined text, stays
                // selected.
                if (selectedItem != null)
                {
                    paperStockComboBox.setSelectedItem(selectedItem);
                }
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        m_loaded = temp_m_loaded;
    }

    /**
     * Ends with m_loaded true no matter what it was before. For "PaperSizes" only the key's
     * presence matters: the sizes are reloaded from PaperSizeUtils, not read from the table.
     */
    public void updateOptionalValues(Hashtable optionalValues)
    {
        m_loaded = false;
        if (optionalValues != null)
        {
            if (paperStock_shown)
            {
                if (optionalValues.containsKey("PaperSets"))
                {
                    ValueList valueList = (ValueList)optionalValues.get("PaperSets");
                    setPaperSetValues(valueList);
                }
            }
        
            if (paperSize_shown)
            {
                if (optionalValues.containsKey("PaperSizes"))
                {
                    PaperSizeUtils util = m_model.getPaperSizeUtils();
                    if(util == null) {
                    	util = PaperSizeUtils.getInstance();
                    }
                    PaperSizeInfo[] sortedCollection = 
                        util.getSortedPaperSizeInfoValues();
                    setPaperSizeValues(sortedCollection);
                }
            }
        }

        m_loaded = true;
    }

    /**
     * A null array changes nothing, an empty array keeps the current items, and null entries are
     * skipped; the previous selection is then reselected if present. It does not guard events
     * itself, so callers clear m_loaded first.
     */
    protected void setPaperSizeValues(PaperSizeInfo[] sortedCollection)
    {
    	if(sortedCollection != null) 
    	{
    		Object selectedItem = paperSizeComboBox.getSelectedItem();
			try
	        {
	            if(sortedCollection.length > 0)
	            { 
	                paperSizeComboBox.removeAllItems();
	                if(sortedCollection != null) 
	                {
		                for (int i = 0; i < sortedCollection.length; i++)
		                {
		                	if(sortedCollection[i] != null) {
		                		paperSizeComboBox.addItem(sortedCollection[i]);
		                	}
		                }
	                }
	            }
	            if (selectedItem != null)
	            {
	                paperSizeComboBox.setSelectedItem(selectedItem);
	            }
	        }
	        catch(Exception ex)
	        {
	        }
		} 
    }

    /**
     * Empties the combo even when the vector is null, leaving no media types to choose from.
     */
    protected void setMediaTypeValues(Vector widgetInfoCollection, JComboBox combobox)
    {
        combobox.removeAllItems();
        if (widgetInfoCollection != null)
        {
            for (int i = 0; i < widgetInfoCollection.size(); i++)
            {
                combobox.addItem((WidgetInfo)widgetInfoCollection.elementAt(i));
            }
        }
    }

    /**
     * Returns null when the key is missing; setView then falls back to millimetres.
     */
    protected Boolean isMM(JobData data)
    {
        return (Boolean)data.getCurrentValue("CONFIG_IsMM");
    }

    /**
     * Keeps m_loaded false while it selects items, so none of these selections are published.
     * Builds fresh StockProperties and UPS objects from "MainStock", then updates the paper set,
     * full size text, size, crop, media type and mixed flag in that order. It always returns an
     * empty string.
     */
    public String setView(JobData data)
    {
        m_loaded = false;

        boolean missing_resources = false;
        try
        {
            if (data != null)
            {
                Boolean mmValue = isMM(data);
                if (mmValue != null)
                {
                    m_unitsMM = mmValue.booleanValue();
                }
                else
                {
                    m_unitsMM = true;
                }
                main_stock = new StockProperties((StockProperties)data.getCurrentValue("MainStock")); 
                m_ups = new UPS(main_stock.getUPS());
                if (paperStock_shown)
                {
                    String paperSetName = m_ups.getMediaName();
                    setSelectedPaperSet(paperSetName);
                }
                
                setFullPaperSizeLabel(m_ups);

                if (paperSize_shown)
                {
                m_size = m_ups.getPaperSize();
                m_leading = m_ups.getLeadingEdge();                    
                m_sizeH = m_ups.getHeight();
                m_sizeW = m_ups.getWidth(); 
                
                setSelectedSize(m_size, m_leading, m_sizeH, m_sizeW);
                // Crop values are taken only when both are present; otherwise the previous crop
                // stays and affects checkConstraintLabel.
                if (data.getCurrentValue("CropHeight") != null && 
                    data.getCurrentValue("CropWidth") != null)
                    {
                    m_cropH = (Float)data.getCurrentValue("CropHeight");
                    m_cropW = (Float)data.getCurrentValue("CropWidth");
                    }
                }

                if (mediaType_shown)
                {
                	setSelectedMediaType(mediaTypeComboBox, main_stock);
                }

                if (mixedPageSize_shown)
                {
                    Boolean b = (Boolean)data.getCurrentValue(JTN_MIXED_PAPER_SIZE);
                    mixedPaperSizeCheckBox.setSelected(b !=null && b.booleanValue());
                }
            } 
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // guiDependencies runs after m_loaded is set, which is harmless because it only enables,
        // shows and hides controls and does not publish anything.
        m_loaded = true;
        guiDependencies(); // prepare all the rest

        return "";
    }

    /**
     * Returns the display text of the media type entry whose m_jtValue equals the given value, or
     * the first entry's text when none matches; an empty list makes elementAt(0) throw.
     */
    private String getMediaTypeValue(Object mediaType)
    {
    	WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();
    	Vector mediaTypeVector = widgetsUtils.getWidgetsInfo("MediaType");
    	for(int i = 0; i < mediaTypeVector.size(); i++) {
    		if(((WidgetInfo)mediaTypeVector.elementAt(i)).m_jtValue.equals(mediaType)) {
    			return ((WidgetInfo)mediaTypeVector.elementAt(i)).toString();
    		}
    	}

    	return ((WidgetInfo)mediaTypeVector.elementAt(0)).toString();
    }

    /**
     * True when either code is 18, 19, 24 or 25; for example type 5 with inpFileType 24 gives
     * true, and both 5 and 7 give false.
     */
    protected boolean isVIJob(int type, int inpFileType)
    {
        boolean Res = false;
        
        if ((type == 25) ||
            (type == 18) ||
            (type == 19) ||
            (type == 24))
        {
            Res = true;
        }
        else if ((inpFileType == 18) ||
            (inpFileType == 19) ||
            (inpFileType == 25) ||
                 (inpFileType == 24))
        {
            Res = true;
        }
        return Res;
    } // end of isVIJob()

    /**
     * Does nothing unless all four values are non-null, and leaves the selection unchanged when no
     * item matches. The first item with the same size string wins if the size is custom, or if it
     * and the value are both SEF or both not SEF. For example "A4" with the LEF value skips an A4
     * SEF item and selects the A4 LEF item.
     */
    protected void setSelectedSize(
        String size, 
        Integer leading, 
        Float sizeH, 
        Float sizeW)
    {
        if (size != null && leading != null 
            && sizeH != null && sizeW != null)
        {
            boolean custom =m_paperSizeUtils.isCustomSize(size);
            
            // Find selected value
            for (int i = 0; i < paperSizeComboBox.getItemCount(); i++)
            {
                PaperSizeInfo item = (PaperSizeInfo)paperSizeComboBox.getItemAt(i);
                String itemPPDValue = item.getPaper_Size(); 
                int itemLeading = item.getLeadingEdge();

                if (itemPPDValue != null && itemPPDValue.equals(size))
                {
                  int leadingValue = leading.intValue();
                  // Needs the map loaded by fillPaperSizeValues; the SEF widget value is the only
                  // reference point, so every other leading value is treated as LEF.
                  int sesLeading = ((Integer)m_leadingWidgets.get("LeadingEdgeSEF")).intValue(); 
                  if(custom || (itemLeading == sesLeading && leadingValue == sesLeading) ||
                                 (itemLeading != sesLeading && leadingValue != sesLeading))
                  {
                      paperSizeComboBox.setSelectedIndex(i);
                      return;
                  }
                }
            }
        }
    }

    /**
     * Applies only the keys present in the table, with m_loaded false so its selections are not
     * published. When the new UPS has no tray, the tray of the previous m_ups is kept, which
     * requires an earlier setView.
     */
    public String updateView(Hashtable currentValues)
    {
        m_loaded = false;

        try
        {
            if (currentValues != null)
            {
                if (currentValues.containsKey("MainStock"))
                {
                    
                    boolean paper_profile_used = false;
                    main_stock = new StockProperties((StockProperties)currentValues.get("MainStock"));
                    UPS oldUPS = m_ups;
                    m_ups = new UPS(main_stock.getUPS());
                    
                    if(m_ups.getTray() == null) {
                    	m_ups.setTray(oldUPS.getTray());
                    }

                    if (paperStock_shown)
                    {
                        String paperStockName = m_ups.getMediaName();
                        setSelectedPaperSet(paperStockName);
                    }
                    
                    setFullPaperSizeLabel(m_ups);

                    if(mediaType_shown)
                    {
                    	setSelectedMediaType(mediaTypeComboBox, main_stock);
                    }

                    if (paperSize_shown)
                    {
                    m_size = m_ups.getPaperSize();
                    m_leading = m_ups.getLeadingEdge();                    
                    m_sizeH = m_ups.getHeight();
                    m_sizeW = m_ups.getWidth(); 
                    setSelectedSize(m_size, m_leading, m_sizeH, m_sizeW);
                }
                }

                // The flag is read only when its key is present; a null value unchecks the box.
                if (mixedPageSize_shown && currentValues.containsKey(JTN_MIXED_PAPER_SIZE))
                {
                    Boolean b = (Boolean)currentValues.get(JTN_MIXED_PAPER_SIZE);
                    mixedPaperSizeCheckBox.setSelected(b !=null && b.booleanValue());
                }
            } 
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        m_loaded = true;
        guiDependencies(); // prepare all the rest

        return "";
    }

    /**
     * Takes the media type from m_ups, which callers have just rebuilt from main_stock, and
     * selects the matching entry through setSelectedWidgetInfoValue.
     */
    protected void setSelectedMediaType(JComboBox mediaTypeComboBox, StockProperties main_stock)
    {
        Object media_type = m_ups.getMediaType();
        setSelectedWidgetInfoValue(mediaTypeComboBox, media_type);
   }

    /**
     * Returns -1 when no entry matches, and 0 for a null name, which is the position of the
     * undefined entry.
     */
    protected int findSelectedPaperSet(String paperSetName)
    {
        int index = -1;
        if(paperSetName == null)
        {
            index = 0;
        }
        else
        {
            for(int i = 0; i < paperStockComboBox.getItemCount(); i++)
            {
                Object current = paperStockComboBox.getItemAt(i);
                // The two marker strings are skipped by reference before the cast, since every
                // other entry is a UPS; the first entry with an equal media name wins.
                if(current != m_undefSTR && current != m_selectSTR)
                {
                UPS item = (UPS)current;
                String upsName = item.getMediaName();
                if(upsName != null && upsName.equals(paperSetName))
                {
                    index = i;
                    break;
                }
                }
            }   
        }
        
        return index;
    }
    /**
     * Saves and clears m_loaded so the selection change is not published, then restores it. It
     * returns the selected entry's text, the undefined text for a null or empty name, or an empty
     * string when the name is not found.
     */
    protected String setSelectedPaperSet(String paperSetName)
    {
    	boolean temp_m_loaded = m_loaded;
    	m_loaded = false;
    	String value = "";
        if (paperSetName == null || paperSetName.length() == 0)
        {
            paperStockComboBox.setSelectedItem(m_undefSTR);
            value = m_undefSTR;
        }
        else
        {   
            int index = findSelectedPaperSet(paperSetName);
            if(index > -1)
            {
                paperStockComboBox.setSelectedIndex(index);
                value = paperStockComboBox.getSelectedItem().toString();
                
            }
            else
            {
                // Removing before adding keeps a single placeholder at the end of the list; it
                // shows that the set named in the job is not in the list.
                paperStockComboBox.removeItem(m_selectSTR);
                paperStockComboBox.addItem(m_selectSTR);
                paperStockComboBox.setSelectedItem(m_selectSTR);
            }
        }
        m_loaded = temp_m_loaded;
        return value;
    }

    /**
     * Works only while loaded and clears m_loaded during the work, because removing the
     * placeholder can change the selection and fire more item events. Choosing the undefined entry
     * keeps the current m_ups with an empty media name; any other choice uses the selected UPS
     * entry itself. A UPS without a tray takes the tray of m_ups before being published.
     */
    protected void setSComboBoxItemSelected(ItemEvent e)
    {
    	boolean temp_m_loaded = m_loaded;
        if(m_loaded)
        {
        	m_loaded = false;
            if (e.getStateChange() == ItemEvent.SELECTED)
            {
                paperStockComboBox.removeItem(m_selectSTR);
                Hashtable valuesChanged = new Hashtable();
                UPS ups = null;
            	if(m_undefSTR.equals(e.getItem()))
                {
            		ups = m_ups;
                    ups.setMediaName("");
                }
                else
                {
                	ups = (UPS)e.getItem();
                }
            	
            	if(ups.getTray() == null) {
            		ups.setTray(m_ups.getTray());
            	}
            	
            	main_stock.setUPS(ups);
            	valuesChanged.put("MainStock", main_stock);
            	fireFeaturePropertyChanged(valuesChanged);
            }
        }
        m_loaded = temp_m_loaded;
    }

    /**
     * Publishes the checkbox state under the mixed size key, only while loaded.
     */
    protected void mixedPaperSizeCheckBox_itemStateChanged(ItemEvent e)
    {
        if(m_loaded)
        {
            Hashtable valuesChanged = new Hashtable();
            valuesChanged.put(JTN_MIXED_PAPER_SIZE, new Boolean(mixedPaperSizeCheckBox.isSelected()));
            fireFeaturePropertyChanged(valuesChanged);
        }
    }

    /**
     * Checks the crop warning, shows the custom size button only when the selected size is custom,
     * and disables every control when the UPS forces a tray. It reads m_ups, so a stock must have
     * been loaded.
     */
    protected void guiDependencies()
    {
        checkConstraintLabel();
        boolean enableCustomSize = false;
        
        Object selectedSize = paperSizeComboBox.getSelectedItem();
        if(selectedSize != null && selectedSize instanceof PaperSizeInfo) 
        {
            String size = ((PaperSizeInfo)selectedSize).getPaper_Size();
            enableCustomSize = m_paperSizeUtils.isCustomSize(size);
        }
        // A missing force-tray value counts as false, which leaves the controls enabled.
        Boolean isForceTrayState = m_ups.getForceTray();
        if (isForceTrayState == null)
        {
           isForceTrayState = false;
        }

        m_customSizeButton.setVisible(enableCustomSize);
        
     	paperStockComboBox.setEnabled(!isForceTrayState.booleanValue());
        paperSizeComboBox.setEnabled(!isForceTrayState.booleanValue());
        mediaTypeComboBox.setEnabled(!isForceTrayState.booleanValue());
        mixedPaperSizeCheckBox.setEnabled(!isForceTrayState.booleanValue());
        m_selectButton.setEnabled(!isForceTrayState.booleanValue());
        m_customSizeButton.setEnabled(!isForceTrayState.booleanValue());
   }

    protected void checkConstraintLabel()
    {
    // Shows the constraint label when the crop size
    // does not fit the paper size in either orientation
        if (m_mode != JobTicketViewer.JOB_TICKET_EDIT_JT_TEMPLATE && m_mode != JobTicketViewer.JOB_TICKET_EDIT_NEW_JT_TEMPLATE)
        {
        logInfo("PaperStock - checkConstraintLabel(): m_mode = " + m_mode);
        boolean croppedImage = false;
        
        // A crop value of 1 or less on either side means no crop, so the warning is cleared; it is
        // also cleared when any crop or paper value is null.
        if (m_cropH != null && m_cropW != null &&
            m_sizeH != null && m_sizeW != null)
        {
            float cH = m_cropH.floatValue();
            float cW = m_cropW.floatValue();
            float sH = m_sizeH.floatValue();
            float sW = m_sizeW.floatValue();
            
            if (cH > 1 && cW > 1)// If crop size exists
            {
                // Compare crop and paper sizes if either overlapped
                boolean chFitSh = cH < sH + 1;
                boolean chFitSW = cH < sW + 1;
                boolean cwFitSh = cW < sH + 1;
                boolean cwFitSw = cW < sW + 1;
    
                // The crop fits when both sides are strictly less than paper plus 1 in either the
                // straight or the turned direction. Example: crop 296 x 211 on paper 297 x 210
                // fits straight by height (296 < 298), but not by width (211 < 211 is false), and
                // not turned (296 < 211 is false), so the warning shows.
                croppedImage = !(chFitSh && cwFitSw) && !(chFitSW && cwFitSh);
            }
        }
        showConstraintLabelText(croppedImage);
        }   
    }

    protected void paperSizeComboBox_itemStateChanged(ItemEvent e)
    {
        if (e.getStateChange() == ItemEvent.SELECTED && m_loaded)
        {
        	Hashtable valuesChanged = new Hashtable();
            PaperSizeInfo item = (PaperSizeInfo)e.getItem();
            String size = item.getPaper_Size();
            // The chosen size info is stored in m_ups first; for a non-custom size this is the
            // only size change made here.
            m_ups.setPaperSize(item);
            Integer leading = item.getLeadingEdge();
            Float           sizeH = item.getPaperHeight();
            Float           sizeW = item.getPaperWidth();               

            if(m_paperSizeUtils.isCustomSize(size))
            {
            	// if default size is passed by LegalRangesResolver 
            	// from BU specific code, take the default size from 
            	// it, otherwise, take A4 LEF
            	LegalRangesResolver resolver = 
            			CustomPaperAdjustmentsDialog.getLegalRangesResolver();
            	if(resolver != null)
            	{
                    m_sizeW = resolver.getDefaultCustomPaperWidth();
                    m_sizeH = resolver.getDefaultCustomPaperHeight();
                    sizeH = m_sizeH;
                    sizeW = m_sizeW;
                    leading = resolver.getDefaultCustomPaperOrientation();
                }
            	else 
            	{
            		System.out.println("No BU specific LegalRangesResolver " +
            		             "instance provided: using A4 LEF as default");
                    m_sizeW = new Float(210.0f);
                    m_sizeH = new Float(297.0f);
                    sizeH = m_sizeH;
                    sizeW = m_sizeW;
                    leading = (Integer)m_leadingWidgets.get("LeadingEdgeLEF");
                }
                
                // Custom sizes get default dimensions and a leading edge, and m_sizeW and m_sizeH
                // are updated as well, so checkConstraintLabel compares the crop with the new
                // size.
                m_ups.setWidth(sizeW);
                m_ups.setHeight(sizeH);
                m_ups.setLeadingEdge(leading);
            }
            // Clearing the media name detaches the stock from any paper set, because a size chosen
            // by hand is not tied to a set.
            m_ups.setMediaName(null);            
            main_stock.setUPS(m_ups);
            valuesChanged.put("MainStock", main_stock);
            fireFeaturePropertyChanged(valuesChanged);
        }
    }

    protected void mediaTypeComboBox_itemStateChanged(ItemEvent e)
    {
        if (m_loaded && e.getStateChange() == ItemEvent.SELECTED)
        {
            WidgetInfo info = (WidgetInfo)e.getItem();
            Hashtable valuesChanged = new Hashtable();
            Object jtValue = info.getValue();
            // Stores the text form of the entry's value, not its display text.
            m_ups.setMediaType(jtValue.toString());
            main_stock.setUPS(m_ups);
            valuesChanged.put("MainStock", main_stock);
            fireFeaturePropertyChanged(valuesChanged);
        }
    }

    /**
     * Builds the paper stocks dialog through a static factory method named in the feature
     * properties, passing m_view as the JDialog parent, and reads the selection after setVisible
     * returns. Nothing happens when m_view is null or either property is missing.
     */
    void selectButton_actionPerformed(ActionEvent e)
    {
        UPS paperSet = null;

        // the paper stocks dialog is created through the configured factory method
        if (m_view != null)
        {
            String className  = (String)SimpleGuiFeature.getJTFeaturePropertyValue("paperStock.paperStock_bean");
            String methodName = (String)SimpleGuiFeature.getJTFeaturePropertyValue("paperStock.paperStock_method");
            if (className != null && methodName != null)
            {
                Class    [] classes = { JDialog.class };
                Object      [] values = { m_view };
                IPaperStocksDialog paperSetsDialog = (IPaperStocksDialog)ReflectWrapper.getStaticMethodValue(className, methodName, classes, values);
                paperSetsDialog.setVisible(true);
                paperSet = paperSetsDialog.getSelectedPaperStock();
            }
        }
        
        if(paperSet != null)
        {
            if(paperSet.getTray() == null) {
            	paperSet.setTray(m_ups.getTray());
            }
            // Selects the matching combo entry by media name; this fires the item listener, which
            // publishes the change. When the name is not in the list, nothing is selected.
            int index = findSelectedPaperSet(paperSet.getMediaName());
            if(index > -1)
            {
                paperStockComboBox.setSelectedIndex(index);
            }
        }
    }

} // end of class
