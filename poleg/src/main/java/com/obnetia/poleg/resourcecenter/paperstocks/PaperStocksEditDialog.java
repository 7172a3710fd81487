/*
 * Modal Swing dialog for entering one paper stock: its name, paper size with height, width and
 * feed orientation, colour, type, weight and an optional paper profile. The constructor builds,
 * lays out and wires the controls, but they stay empty until initData is called; initData fills
 * them from the parent bean's paper size utilities and the resources model, using either defaults
 * or the values of a given UPS. Item, key, focus and action listeners keep the controls
 * consistent: a type can swap the size list and narrow the weight list, and the selected size
 * decides whether height, width and orientation can be edited and whether the orientation is
 * forced to its second entry. The shared m_loaded flag stops programmatic refills of the size list
 * from being handled as user picks. On OK the name is checked, the controls are written into the
 * dialog's UPS, and that UPS goes to the parent bean as an add or a modify request.
 */
package com.obnetia.poleg.resourcecenter.paperstocks;

import com.obnetia.poleg.datawrappers.UPS;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ColorInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PaperSizeInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;
import com.obnetia.spire.javabase.utils.Utils;
import com.obnetia.spire.javabase.utils.ui.STextFieldFilter;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PaperStocksEditDialog extends JDialog {

    /**
     * Creates every label, text field, combo box and button of the dialog, and shows the
     * duplicate-name error in isValidData.
     */
    protected UIToolkit toolkit = UIToolkit.getUIToolkit();

    protected JPanel m_bodyPanel = null;

    protected JPanel m_buttonsPanel = null;

    protected JLabel m_nameLabel = null;

    protected JLabel m_sizeLabel = null;

    protected JLabel m_hightLabel = null;

    protected JLabel m_widthLabel = null;

    protected JLabel m_hightUnitsLabel = null;

    protected JLabel m_widthUnitsLabel = null;

    protected JLabel m_weightLabel = null;

    protected JLabel m_leadingEdgeLabel = null;

    protected JLabel m_typeLabel = null;

    protected JLabel m_paperProfileLabel = null;
    
    protected JLabel m_paperSetNumLabel = null;

    protected JLabel m_colorLabel = null;

    protected JTextField m_nameTextField = null;

    protected JTextField m_hightTextField = null;

    protected JTextField m_widthTextField = null;

    protected JComboBox m_sizeComboBox = null;

    protected JComboBox m_leadingEdgeComboBox = null;

    protected JComboBox m_typeComboBox = null;

    protected JComboBox m_weightComboBox = null;

    protected JComboBox m_paperProfileComboBox = null;

    protected JComboBox m_colorComboBox = null;

    protected JButton m_okButton = null;

    protected JButton m_cancelButton = null;

    /**
     * Supplies the paper size utilities, the paper profile switch and the name lookup, and
     * receives the add and modify requests. isValidData and the OK handler check it for null, but
     * the loading methods called from initData use it without a check.
     */
    protected PaperStocksBean m_parentBean = null;

    /**
     * Owner given to the constructor, used only to centre the dialog over it.
     */
    protected JDialog m_parentFrame = null;

    /**
     * Record the controls are loaded from in edit mode and written back to on OK. In add mode it
     * is a new UPS created by initData.
     */
    protected UPS m_paperSet = null;

    /**
     * Paper size string of the custom entry. When the selected size item has this string, height,
     * width and orientation become editable and the typed values are stored instead of the item's
     * values.
     */
    protected String m_customSize = "";

    /**
     * False when the dialog shows inches. refreshSize, the width and height handlers, isForceSEF
     * and the store step convert between the displayed unit and the millimetre values kept in the
     * fields below.
     */
    protected boolean m_unitsMM = true;

    /**
     * Last width, kept in the same millimetre units as the stored record. refreshSize sets it from
     * data, handleWidthVlaueChanged sets it from typed text, and an emptied width field is
     * refilled from it.
     */
    protected float m_width = 0f;

    /**
     * Height counterpart of m_width, maintained the same way by refreshSize and
     * handleHeightValueChanged.
     */
    protected float m_height = 0f;

    /**
     * Leading edge code of the displayed size, in the encoding of the resources model. refreshSize
     * compares it with the LeadingEdgeSEF value to choose the orientation entry.
     */
    protected Integer m_leadingEdge = new Integer(1);

    /**
     * True when initData received an existing UPS. The OK handler then sends a modify request
     * instead of an add request, and isValidData skips the duplicate check while the name is
     * unchanged.
     */
    protected boolean m_isEditMode = false;

    /**
     * Gate for sizeItemSelected. typeDependencies and sizeDependencies clear it while they refill
     * or adjust the size controls and set it again when they finish, so selection events raised by
     * that work are ignored.
     */
    protected boolean m_loaded = false;

    /**
     * Set first in initData. It supplies the weight, type, colour, leading edge and paper profile
     * tables, the transparent type value and the weight constraints for each type.
     */
    protected PaperStocksResourcesModel m_resourcesModel = null;
    
    protected final static int MAX_NUM_PAPER_SET_CHARS = 50;

    /**
     * Characters refused in the name, both as keys are typed and when the field loses focus. They
     * are stored as ints, so they can be passed to String.indexOf(int) and compared with a typed
     * char.
     */
    protected final static int [] NON_VALID_CHARS = { '#', '@', '!', '$', '%', ';', ':' };

    protected final static float CROSS_PROCESS_MAX = 320.04F;

    protected final static float CROSS_PROCESS_MIN = 182.0F;
    
    protected final static float IN_PROCESS_MAX = 488.0F;
    
    protected final static float IN_PROCESS_MIN = 182.0F;

    /**
     * Millimetre bounds used by isForceSEF. A width or height below LEF_MIN or above LEF_MAX
     * forces the second orientation entry. For example, 148 x 210 is forced because 148 < 203,
     * while 210 x 297 keeps the current entry.
     */
    protected final static float LEF_MIN = 203.0F;

    protected final static float LEF_MAX = 320.0F;

    /**
     * Bundle for the default locale. Every label, title and message of the dialog is read from it.
     */
    static ResourceBundle res;

    /**
     * Must stay above the static final strings below: static initializers run in textual order, so
     * res has to be loaded before those strings call getString. A missing bundle or key fails
     * class initialization with MissingResourceException.
     */
    static
    {
        Locale locale = Locale.getDefault();
        res = ResourceBundle.getBundle("com.obnetia.poleg.resourcecenter.lang.ResourceCenterRes", locale);
    }

    
    protected static final String PAPER_SET_DIALOG_TITLE = res.getString("Paper_Stock_Properties");

    /**
     * Placeholder written into the name field in add mode. isValidData rejects it, so a new stock
     * cannot be saved until the user types a real name.
     */
    protected static final String DEFAULT_PAPER_SET_NAME = res.getString("_Type_new_name_");

    /**
     * Prefix of the row label set by initData, followed by a space and the row number.
     */
    protected static final String PAPER_SET_NUM = res.getString("Paper_Stock_");
    
    protected String m_nameExistsMessage = res.getString("The_paper_stock_name");

    /**
     * Add-mode starting values. initDefaultValues replaces them from the model's tables, and each
     * keeps the value given here when its table is null or lacks the expected key.
     */
    protected String m_defaultSize = "";

    protected Integer m_defaultLeadingEdge = new Integer(1);

    protected Float m_defaultWidth = new Float(0f);

    protected Float m_defaultHeight = new Float(0f);

    protected Integer m_defaultWeight = new Integer(1);

    protected String m_defaultColor = "";
    
    protected String m_defaultType = "";

    protected Integer m_defaultPaperProfile = new Integer(1);

    protected static final int DIALOG_MAX_HEIGHT = 380;

    /**
     * jbInit sizes the dialog to DIALOG_WIDTH + 100 by DIALOG_HEIGHT + 68, which is 400 x 370.
     */
    protected static final int DIALOG_HEIGHT = 302;
    
    protected static final int DIALOG_WIDTH = 300;
    
    // Construct the frame
    public PaperStocksEditDialog(JDialog frame, PaperStocksBean paperSetBean)
    {
        // The title comes from the bundle. The parent dialog becomes the owner, so the modality
        // set in jbInit blocks it while this dialog is open.
        super(frame, PAPER_SET_DIALOG_TITLE);

        m_parentBean = paperSetBean;

        m_parentFrame = frame;

        try
        {
            // Must run before the centring below, because centring uses the size that jbInit sets.
            // An exception is only printed, so construction goes on with whatever controls were
            // built before the failure.
            jbInit();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        
        if (m_parentFrame != null)
        {
            //Center the window
            Point p = frame.getLocation();

            Dimension d = frame.getSize();

            Dimension s = this.getSize();

            // Offsets by half the size difference. For example, a 500 x 500 owner at (100, 100)
            // and this 400 x 370 dialog give an offset of (50, 65), so the dialog is placed at
            // (150, 165).
            p.translate((d.width - s.width) / 2, (d.height - s.height) / 2);

            this.setLocation(p);
        }
        else
        {
            // With no owner the dialog is placed at a fixed screen position.
            this.setLocation(100, 100);
        }
    }

    /**
     * Loads the dialog for one record: a null paperSet means add mode with defaults, and a
     * non-null one means edit mode with that record's values. The row is only shown in the number
     * label. The steps are ordered: defaults, then the combo lists, then the selections, then the
     * dependency rules.
     */
    public void initData(UPS paperSet, int row, PaperStocksResourcesModel resourcesModel)
    {
        // Assigned before anything else, because filling the type list can select an item, which
        // runs typeItemSelected, and that reads this model.
        m_resourcesModel = resourcesModel;

        if (paperSet == null)
        {
            m_isEditMode = false;

            m_paperSet = new UPS();

            try {
                // A failure here is swallowed, leaving the new UPS as its no-argument constructor
                // made it.
                m_paperSet.initData("UPS");
            }
            catch (Exception ex)
            {
            }
        }
        else
        {
            m_isEditMode = true;

            // The dialog's setters act on this new UPS instance, not on the argument object
            // itself.
            m_paperSet = new UPS(paperSet);
        }

        // For row 3 the label reads the PAPER_SET_NUM text followed by " 3".
        m_paperSetNumLabel.setText(PAPER_SET_NUM + " " + String.valueOf(row));

        initDefaultValues();

        setComboboxes();

        setSelectedData();

        // Once the initial selections are in place, size picks go through sizeItemSelected.
        // guiDependencies then applies the type and size rules once to the loaded values.
        m_loaded = true;

        guiDependencies();
    }

    /**
     * Gives the combo boxes and the name field a common preferred size of 160 x 12.
     */
    private void setDefaultSize(JComponent component)
    {
        Dimension dim = new Dimension(160, 12);

        component.setPreferredSize(dim);
    }

    /**
     * Reads the unit system and the custom size marker, then derives the add-mode defaults. The
     * default size depends on the units, its width and height come from its PaperSizeInfo for the
     * default leading edge, and weight, type, colour and paper profile come from keyed entries in
     * the model's tables.
     */
    private void initDefaultValues()
    {
        Hashtable widgets = null;

        m_unitsMM = m_parentBean.m_paperSizeUtils.getIsMMUnits();

        m_customSize = m_parentBean.m_paperSizeUtils.getCustomPaperSize();

        // The unit system also chooses the unit labels, so they match what refreshSize later
        // writes into the fields.
        if (m_unitsMM)
        {
            m_defaultSize = m_parentBean.m_paperSizeUtils.getDefaultEuorpePaperSize();

            m_widthUnitsLabel.setText(res.getString("mm"));

            m_hightUnitsLabel.setText(res.getString("mm"));
        }
        else
        {
            m_defaultSize = m_parentBean.m_paperSizeUtils.getDefaultUSAPaperSize();

            m_widthUnitsLabel.setText(res.getString("in"));

            m_hightUnitsLabel.setText(res.getString("in"));
        }

        // The default leading edge is the value under "LeadingEdgeLEF" when the table has that
        // key; otherwise it stays 1.
        widgets = m_resourcesModel.getLeadingEdgeValues();

        if (widgets != null && widgets.containsKey("LeadingEdgeLEF"))
        {
            m_defaultLeadingEdge = (Integer) widgets.get("LeadingEdgeLEF");
        }

        // The default dimensions depend on both the size and the leading edge, so this lookup must
        // come after the leading edge default is settled.
        PaperSizeInfo info = m_parentBean.m_paperSizeUtils.getPaperSizeInfo(m_defaultSize, m_defaultLeadingEdge);

        m_defaultWidth = info.getPaperWidth();

        m_defaultHeight = info.getPaperHeight();

        widgets = null;

        widgets = m_resourcesModel.getWeightValues();

        if (widgets != null && widgets.containsKey("Weight_3"))
        {
            m_defaultWeight = (Integer) widgets.get("Weight_3");
        }

        widgets = m_resourcesModel.getTypeValues();

        if (widgets != null && widgets.containsKey("MediaTypePolegUncoated"))
        {
            m_defaultType = (String) widgets.get("MediaTypePolegUncoated");
        }

        widgets = m_resourcesModel.getColorWidgetValues();

        if (widgets != null && widgets.containsKey("White"))
        {
            m_defaultColor = (String) widgets.get("White");
        }

        
        // The model's default profile is read only when the parent bean has paper profiles
        // switched on; otherwise the field keeps 1.
        if (m_parentBean.isPaperProfileOn())
        { 
            m_defaultPaperProfile = m_resourcesModel.getDefaultPaperProfile();
            System.out.println("initDefaultValues() - m_defaultPaperProfile == " + m_resourcesModel.getDefaultPaperProfile());

        }
    }

    /**
     * Fills the size, weight, type, colour and, when profiles are on, profile lists. Filling the
     * type list can select an item, which runs typeItemSelected, and that replaces the weight list
     * just filled with the weights allowed for that type.
     */
    private void setComboboxes()
    {
        setPaperSizeValues(m_parentBean.m_paperSizeUtils.getSortedPaperSizeInfoValues());

        setComboboxValues(m_resourcesModel.getWeightInfoValues(), m_weightComboBox);

        setComboboxValues(m_resourcesModel.getTypeInfoValues(), m_typeComboBox);

        setColorValues(m_resourcesModel.getColorValues());

        if (m_parentBean.isPaperProfileOn())
        {
            setComboboxValues(m_resourcesModel.getPaperProfileInfoValues(), m_paperProfileComboBox);
        }
    }

    /**
     * A null list leaves the colour combo untouched. Otherwise the combo is cleared and refilled
     * by rewinding the list and reading nextValue until it returns null. Any exception is
     * swallowed, which can leave a partly filled list.
     */
    public void setColorValues(ValueList valueList)
    {
        Object item = null;

        try
        {
            if (valueList != null)
            {
                m_colorComboBox.removeAllItems();

                valueList.rewind();

                item = valueList.nextValue();

                while (item != null)
                {
                    m_colorComboBox.addItem(item);

                    item = valueList.nextValue();
                }
            }
        }
        catch (Exception ex)
        {
        }
    }

    /**
     * Writes the controls into m_paperSet. The size item decides the dimension source: the custom
     * entry takes the typed height and width and the orientation entry, while a standard entry
     * takes the item's own width, height and leading edge. Colour, weight, type and profile are
     * then taken from the selected items.
     */
    private void storeSelectedPaperSetValues()
    {
        System.out.println("storeSelectedPaperSetValues() - START");
        if (m_paperSet == null)
        {
            System.out.println("storeSelectedPaperSetValues() - m_paperSet == null");
        }
        else
        {
            System.out.println("storeSelectedPaperSetValues() - m_paperSet not null");

        }
        m_paperSet.setMediaName(m_nameTextField.getText());

        System.out.println("storeSelectedPaperSetValues() - after setMediaName() => " + m_nameTextField.getText());

        // Assumes a selected size item; a null selection fails on the next call.
        PaperSizeInfo info = (PaperSizeInfo) m_sizeComboBox.getSelectedItem();

        System.out.println("storeSelectedPaperSetValues() - after getSelectedItem() => " + info.toString());

        m_paperSet.setPaperSize(info.getPaper_Size());

        System.out.println("storeSelectedPaperSetValues() - after setPaperSize() => " + info.getPaper_Size());
        
        if (info.getPaper_Size().equals(m_customSize))
        {
            System.out.println("storeSelectedPaperSetValues() - Custom paper size ");
            try {
                // A parse failure, for example an empty field, is printed and leaves the record's
                // previous width and height in place.
                float width = Float.parseFloat(m_widthTextField.getText());
                System.out.println("m_widthTextField.getText(): " + width);
                float height = Float.parseFloat(m_hightTextField.getText());
                System.out.println("m_hightTextField.getText(): " + height);

                // Typed inches are converted with Utils.inchesToMm before storing, so the record
                // holds the same units in both display modes.
                if (!m_unitsMM)
                {
                    width = (float)Utils.inchesToMm(width, 4);

                    height = (float)Utils.inchesToMm(height, 4);
                }

                 m_paperSet.setWidth(new Float(width));
                System.out.println("storeSelectedPaperSetValues() - after setWidth() "+ width);

                m_paperSet.setHeight(new Float(height));
                System.out.println("storeSelectedPaperSetValues() - after setHeight() "+height);
                
            }
            catch (Exception e) {
                e .printStackTrace();
            }

            

            // Entry 0 of the orientation combo is the LEF text added in jbInit, so the model
            // receives true for that entry and false for the SEF entry.
            m_paperSet.setLeadingEdge(PaperStocksResourcesModel.getLeadingEdge(new Boolean(m_leadingEdgeComboBox.getSelectedIndex() == 0)));

            System.out.println("storeSelectedPaperSetValues() - after setLeadingEdgeLEF() "+ m_leadingEdgeComboBox.getSelectedIndex() );
            // The dimension controls are left enabled for the custom size and disabled for
            // standard sizes, matching the branch taken.
            enableSizeControls(true);
        }
        else
        {
            System.out.println("storeSelectedPaperSetValues() - Standard paper size ");
          
            // For a standard size, any text in the height and width fields is ignored; the item's
            // values are stored.
            m_paperSet.setWidth(info.getPaperWidth());
            System.out.println("storeSelectedPaperSetValues() - after setWidth() "+ info.getPaperWidth());

            m_paperSet.setHeight(info.getPaperHeight());
            System.out.println("storeSelectedPaperSetValues() - after setHeight() "+ info.getPaperHeight());

            m_paperSet.setLeadingEdge(info.getLeadingEdge());
            enableSizeControls(false);
        }

        // Each combo is cast to the item class it was filled with: ColorInfo for colour and
        // WidgetInfo for weight, type and profile.
        m_paperSet.setColor(((ColorInfo) m_colorComboBox.getSelectedItem()).getValue());

        System.out.println("storeSelectedPaperSetValues() - after setColor() "+ ((ColorInfo) m_colorComboBox.getSelectedItem()).getValue() );

        m_paperSet.setWeight((Integer) ((WidgetInfo) m_weightComboBox.getSelectedItem()).getValue());

        System.out.println("storeSelectedPaperSetValues() - after setSfidaWeight() "+ ((Integer) ((WidgetInfo) m_weightComboBox.getSelectedItem()).getValue()) );

        m_paperSet.setMediaTypeNCoat((String) (((WidgetInfo) m_typeComboBox.getSelectedItem()).getValue()));

        System.out.println("storeSelectedPaperSetValues() - after setMediaType() "+ ((String) (((WidgetInfo) m_typeComboBox.getSelectedItem()).getValue())));
        
        // The profile combo's value is used only while it is visible, which guiDependencies ties
        // to the parent bean's profile switch. Otherwise the model's default profile is stored.
        if (m_paperProfileComboBox.isVisible() && m_paperProfileComboBox.getSelectedItem()!=null)
        {
            m_paperSet.setCustomPaperProfile((Integer) ((WidgetInfo) m_paperProfileComboBox.getSelectedItem()).getValue());

            System.out.println("storeSelectedPaperSetValues() - after setCustomPaperProfile() "+ ((Integer) ((WidgetInfo) m_paperProfileComboBox.getSelectedItem()).getValue()) );
        }
        else
        {
            m_paperSet.setCustomPaperProfile(m_resourcesModel.getDefaultPaperProfile());
           
            System.out.println("storeSelectedPaperSetValues() - after setCustomPaperProfile() to DEAFAULT = "+ m_resourcesModel.getDefaultPaperProfile() );
        }
        
        System.out.println("storeSelectedPaperSetValues() - END");
    }

    /**
     * Selects the controls from the record in edit mode or from the defaults in add mode. Type is
     * selected before weight, because selecting a type can replace the weight list and would drop
     * a weight chosen earlier. The final refreshSize writes the height, width and orientation into
     * the fields.
     */
    private void setSelectedData()
    {
        if (m_isEditMode)
        {

            m_nameTextField.setText(m_paperSet.getMediaName());

            setSelectedSize(m_paperSet.getPaperSize(), m_paperSet.getLeadingEdge());

            setSelectedType(m_paperSet.getMediaType());

            setSelectedWeight(m_paperSet.getWeight());

            setSelectedColor(m_paperSet.getColor());

            if (m_parentBean.isPaperProfileOn())
            {
                setSelectedPaperProfile(m_paperSet.getCustomPaperProfile());
                System.out.println("setSelectedData() - EDIT mode: after setCustomPaperProfile() "+   m_paperSet.getCustomPaperProfile());
           }

            // Uses the record's own dimensions and leading edge, so a custom size shows the values
            // that were saved for it.
            refreshSize(m_paperSet.getHeight(), m_paperSet.getWidth(), m_paperSet.getLeadingEdge());
        }
        else
        {
            m_nameTextField.setText(DEFAULT_PAPER_SET_NAME);

            setSelectedSize(m_defaultSize, m_defaultLeadingEdge);

            setSelectedType(m_defaultType);

            setSelectedWeight(m_defaultWeight);

            setSelectedColor(m_defaultColor);

            if (m_parentBean.isPaperProfileOn())
            {
                setSelectedPaperProfile(m_defaultPaperProfile);
                System.out.println("setSelectedData() - ADD mode: after setCustomPaperProfile() => m_defaultPaperProfile = "+   m_defaultPaperProfile);
               
            }

            refreshSize(m_defaultHeight, m_defaultWidth, m_defaultLeadingEdge);
        }
    }

    /**
     * Stores the given millimetre values and leading edge, then shows them in the display unit. In
     * inch mode both values go through Utils.mmToInches before String.valueOf. The orientation
     * combo is set from the leading edge code.
     */
    private void refreshSize(float height, float width, Integer leadingEdge)
    {
        m_leadingEdge = leadingEdge;

        m_width = width;

        m_height = height;

        if (!m_unitsMM)
        {
            width = (float) Utils.mmToInches(m_width, 1);

            height = (float) Utils.mmToInches(m_height, 1);
        }

        m_widthTextField.setText(String.valueOf(width));

        m_hightTextField.setText(String.valueOf(height));
        
       
        // Entry 1 (SEF) is chosen only when the table has "LeadingEdgeSEF" and its value equals
        // m_leadingEdge. Any other code, or a missing table or key, chooses entry 0 (LEF).
        Hashtable leadingEdgeValues = m_resourcesModel.getLeadingEdgeValues();
        if  (leadingEdgeValues != null)
        {
            if  ( leadingEdgeValues.containsKey("LeadingEdgeSEF") &&
                     m_leadingEdge.equals ( (Integer) leadingEdgeValues.get("LeadingEdgeSEF"))
                )
             { 
                 m_leadingEdgeComboBox.setSelectedIndex(1);
             }
             else
             {
                 m_leadingEdgeComboBox.setSelectedIndex(0);
             }
        }
        else
        {
            m_leadingEdgeComboBox.setSelectedIndex(0);
        }
    }

    /**
     * 
     * @param size - the paper size value of the item in the m_sizeComboBox
     * @param leading - the Integer value of the leading edge (SEF or LEF) 
     */
    private void setSelectedSize(String size, Integer leading)
    {
        System.out.println("setSelectedSize() - START , size = "+size);
        if (size != null && leading != null)
        {   
            System.out.println("setSelectedSize() - size != null && leading != null");

            // With no leading edge table the SEF code falls back to 3. With a table that lacks the
            // key it becomes null, and then neither the target nor any item counts as SEF.
            Integer sefValue = new Integer(3);
            Hashtable leadingEdgeValues = m_resourcesModel.getLeadingEdgeValues();
            if (leadingEdgeValues != null)
            {
                sefValue = (Integer) leadingEdgeValues.get("LeadingEdgeSEF");
            }

            // Size strings can repeat with different orientations, so whether the target is SEF is
            // needed to choose between them.
            boolean isSEF = leading.equals(sefValue);
            
            
            for (int i = 0; i < m_sizeComboBox.getItemCount(); i++)
            {
                PaperSizeInfo item = (PaperSizeInfo) m_sizeComboBox.getItemAt(i);
                
                String itemPPDValue = item.getPaper_Size();

                if (itemPPDValue != null)
                {
                    if (itemPPDValue.equals(size))
                    {
                        boolean isItemSEF = item.getLeadingEdge().equals(sefValue);
                        
                        // The custom entry matches on its size string alone; any other entry must
                        // also agree on SEF versus not SEF. If nothing matches, the current
                        // selection stays.
                        if (itemPPDValue.equals(m_customSize) || (isItemSEF && isSEF ) || (!isItemSEF && !isSEF )  )
                        {
                            m_sizeComboBox.setSelectedIndex(i);
                            break;
                        }
                    }
                }
            }
        }
        System.out.println("setSelectedSize() - END");
    }

    /**
     * Selects the first weight item whose m_jtValue equals the given Integer. If none matches, the
     * selection is unchanged.
     */
    public void setSelectedWeight(Integer weight)
    {
        for (int i = 0; i < m_weightComboBox.getItemCount(); i++)
        {
            WidgetInfo item = (WidgetInfo) m_weightComboBox.getItemAt(i);
            if (item.m_jtValue != null && ((Integer) item.m_jtValue).equals(weight) )
            {
                m_weightComboBox.setSelectedIndex(i);
                break;
            }
        }
    }

    /**
     * A null profile means the model's default. The first item whose m_jtValue equals it is
     * selected; if none matches, the selection is unchanged.
     */
    public void setSelectedPaperProfile(Integer profile)
    {
        if (profile == null)
        {
            profile = m_resourcesModel.getDefaultPaperProfile();
        }
        for (int i = 0; i < m_paperProfileComboBox.getItemCount(); i++)
        {
            WidgetInfo item = (WidgetInfo) m_paperProfileComboBox.getItemAt(i);
            if (item.m_jtValue != null && ((Integer) item.m_jtValue ).equals(profile) )
            {
                m_paperProfileComboBox.setSelectedIndex(i);
                break;
            }
        }
    }

    /**
     * Selects the first type item whose m_jtValue string equals the given type. If none matches,
     * the selection is unchanged.
     */
    public void setSelectedType(String type)
    {
        for (int i = 0; i < m_typeComboBox.getItemCount(); i++)
        {
            WidgetInfo item = (WidgetInfo) m_typeComboBox.getItemAt(i);
            if (item.m_jtValue != null && ((String) item.m_jtValue).equals(type) )
            {
                m_typeComboBox.setSelectedIndex(i);
                break;
            }
        }
    }

    /**
     * Replaces the size list while trying to keep the current choice. A null or empty array leaves
     * the list as it is. Null entries are skipped. The earlier selection is then passed to
     * setSelectedItem, so it stays selected only if the new list holds an equal item.
     */
    public void setPaperSizeValues(PaperSizeInfo[] sortedCollection)
    {
        if (sortedCollection != null)
        {
            Object item = null;

            Object selectedItem = m_sizeComboBox.getSelectedItem();

            try
            {
                if (sortedCollection.length > 0)
                {
                    m_sizeComboBox.removeAllItems();

                    if (sortedCollection != null)
                    {
                        for (int i = 0; i < sortedCollection.length; i++)
                        {
                            item = sortedCollection[i];

                            if (item != null)
                            {
                                m_sizeComboBox.addItem(sortedCollection[i]);
                            }
                        }
                    }
                }

                if (selectedItem != null)
                {
                    m_sizeComboBox.setSelectedItem(selectedItem);
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Always clears the combo first, so a null vector leaves it empty.
     */
    public void setComboboxValues(Vector widgetInfoCollection, JComboBox combobox)
    {
        combobox.removeAllItems();

        if (widgetInfoCollection != null)
        {
            for (int i = 0; i < widgetInfoCollection.size(); i++)
            {
                combobox.addItem((WidgetInfo) widgetInfoCollection.elementAt(i));
            }
        }
    }

    protected PaperStocksEditDialog getInstance()
    {
        return this;
    }

    /**
     * Rejects an empty name, the placeholder name and, when adding, a name the parent bean already
     * has, or, when editing, a new name the parent bean already has. A duplicate clears the field
     * after the message is shown.
     */
    protected boolean isValidData()
    {
        // Leading and trailing blanks are ignored only for this check; the store step saves the
        // untrimmed text.
        String name = m_nameTextField.getText().trim();
        
        if (name.length() == 0)
            return false;
        
        if ( name.equals(DEFAULT_PAPER_SET_NAME) )
            return false;
        
        // In edit mode m_paperSet still holds the name loaded by initData, because the OK handler
        // calls this before the store step. Keeping the loaded name therefore skips the duplicate
        // lookup.
        if ( m_parentBean != null && (!m_isEditMode || !name.equals(m_paperSet.getMediaName())))
        {
            if ( m_parentBean.isNameExist(name) )
            {
                toolkit.showMessageDialog(this, m_nameExistsMessage, "", JOptionPane.ERROR_MESSAGE);

                m_nameTextField.setText("");
                
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the name cut before the first NON_VALID_CHARS entry that occurs in it, checking the
     * entries in array order, or the whole name when none occurs. For example, "ab#cd" becomes
     * "ab", "ab" stays "ab", and an empty name gives "".
     */
    protected String getValidName(String name)
    {
        String validName = "";

        int startIndex = 0;
        int endIndex = 0;

        if (startIndex <name.length()) 
        {
            for(int i = 0; i < NON_VALID_CHARS.length; i++)
            {
               endIndex = name.indexOf(NON_VALID_CHARS[i]);
              
               if (endIndex > -1)
               {
                   validName = name.substring(startIndex, endIndex);
                   
                   startIndex = endIndex + 1;
                   
                   break;
               }
            }

            if (endIndex < 0)
            {
              validName = name.substring(startIndex, name.length());
            }
            
            return validName;
        }
        
        return validName;
        
    }

    /**
     * Type rules run first because they can swap the size list, and size rules then set the
     * editable state for whatever size ends up selected. Profile controls are shown only when the
     * parent bean has profiles on.
     */
    private void guiDependencies()
    {
        typeDependencies();

        sizeDependencies();

        if (!m_parentBean.isPaperProfileOn())
        {
            m_paperProfileLabel.setVisible(false);

            m_paperProfileComboBox.setVisible(false);
        }
        else
        {
            m_paperProfileLabel.setVisible(true);

            m_paperProfileComboBox.setVisible(true);
        }
    }
    
    // Component initialization
    private void jbInit() throws Exception
    {
        // Builds the controls, lays them out and wires the listeners. It only constructs the
        // dialog; the lists are filled later by initData.
        this.setSize(DIALOG_WIDTH + 100, DIALOG_HEIGHT + 68);
        
        getContentPane().setLayout(new BorderLayout());

        m_okButton = toolkit.createButtonForButtonsPanel(res.getString("OK"));

        m_cancelButton = toolkit.createButtonForButtonsPanel(res.getString("Cancel"));

        JButton[] buttons = { m_okButton, m_cancelButton };

        m_buttonsPanel = toolkit.createButtonsPanel(buttons);
        // The toolkit's panel is given a right-aligned flow, which puts OK and Cancel at the right
        // edge.
        m_buttonsPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

        m_nameLabel = toolkit.createLabel(res.getString("Name_"));

        m_sizeLabel = toolkit.createLabel(res.getString("Size_"));

        m_hightLabel = toolkit.createLabel(res.getString("H"));

        m_widthLabel = toolkit.createLabel(res.getString("W"));

        m_hightUnitsLabel = toolkit.createLabel(res.getString("mm"));

        m_widthUnitsLabel = toolkit.createLabel(res.getString("mm"));

        m_leadingEdgeLabel = toolkit.createLabel(res.getString("Paper_Feed_Orientation"));

        m_weightLabel = toolkit.createLabel(res.getString("Weight_"));

        m_typeLabel = toolkit.createLabel(res.getString("Type_"));

        m_colorLabel = toolkit.createLabel(res.getString("Color_"));

        m_paperProfileLabel = toolkit.createLabel(res.getString("Paper_profile_label"));

        // Placeholder text; initData replaces it with the row label.
        m_paperSetNumLabel = toolkit.createLabel("Paper Stocks #");
        
        
        m_nameTextField = toolkit.createTextField();

        m_hightTextField = toolkit.createTextField();

        m_widthTextField = toolkit.createTextField();

        // Each dimension field gets its own filter built with 5 and the characters digits and dot.
        // Swing shows one Document's text in every field that uses it, so sharing one filter would
        // make height and width mirror each other.
        STextFieldFilter filter = new STextFieldFilter(5);

        filter.setLegalCharacters("0123456789.");

        m_hightTextField.setDocument(filter);

        filter = new STextFieldFilter(5);

        filter.setLegalCharacters("0123456789.");

        m_widthTextField.setDocument(filter);

        m_sizeComboBox = toolkit.createComboBox();

        m_leadingEdgeComboBox = toolkit.createComboBox();

        // Entry order matters: index 0 is LEF and index 1 is SEF, and refreshSize, isForceSEF and
        // the store step all rely on these indexes.
        m_leadingEdgeComboBox.addItem(res.getString("LEF"));

        m_leadingEdgeComboBox.addItem(res.getString("SEF"));

        m_typeComboBox = toolkit.createComboBox();

        m_colorComboBox = toolkit.createComboBox();

        m_paperProfileComboBox = toolkit.createComboBox();

        m_weightComboBox = toolkit.createComboBox();

        m_bodyPanel = new JPanel();
        m_bodyPanel.setLayout(new GridBagLayout());

        setDefaultSizeToCompononets();

        // Grid of ten rows: labels sit in column 0 anchored east, most controls start in column 1
        // spanning two columns, and height and width use column 1 with their unit labels in column
        // 2.
        m_bodyPanel.add(m_nameLabel, new GridBagConstraints(0,0,1,1,0,0,GridBagConstraints.EAST,
                                                                  GridBagConstraints.NONE,
                                                                  new Insets(20,10,0,0),0,0));

        m_bodyPanel.add(m_nameTextField, new GridBagConstraints(1,0,2,1,0,0,GridBagConstraints.WEST,
                                                                     GridBagConstraints.NONE,
                                                                     new Insets(20,10,0,0),0,0));
        
        m_bodyPanel.add(m_sizeLabel, new GridBagConstraints(0,1,1,1,0,0,GridBagConstraints.EAST,    
                                                                  GridBagConstraints.NONE,
                                                                  new Insets(6,10,0,0),0,0));

        m_bodyPanel.add(m_sizeComboBox, new GridBagConstraints(1,1,2,1,0,0,GridBagConstraints.WEST,
                                                                     GridBagConstraints.NONE,
                                                                     new Insets(6,10,0,0),0,0));
        
        m_bodyPanel.add(m_hightLabel, new GridBagConstraints(0,2,1,1,0,0,GridBagConstraints.EAST,    
                                                                          GridBagConstraints.NONE,
                                                                          new Insets(6,10,0,0),0,0));
        
        m_bodyPanel.add(m_hightTextField, new GridBagConstraints(1,2,1,1,0,0,GridBagConstraints.WEST,
                                                                     GridBagConstraints.NONE,
                                                                     new Insets(10,10,0,0),0,0));
        
        m_bodyPanel.add(m_hightUnitsLabel, new GridBagConstraints(2,2,1,1,0,0,GridBagConstraints.WEST,    
                                                                               GridBagConstraints.NONE,
                                                                               new Insets(6,10,0,0),0,0));
        
        m_bodyPanel.add(m_widthLabel, new GridBagConstraints(0,3,1,1,0,0,GridBagConstraints.EAST,    
                                                                          GridBagConstraints.NONE,
                                                                          new Insets(6,10,0,0),0,0));
        
        m_bodyPanel.add(m_widthTextField, new GridBagConstraints(1,3,1,1,0,0,GridBagConstraints.WEST,
                                                                     GridBagConstraints.NONE,
                                                                     new Insets(6,10,0,0),0,0));
        
        m_bodyPanel.add(m_widthUnitsLabel, new GridBagConstraints(2,3,1,1,0,0,GridBagConstraints.WEST,    
                                                                               GridBagConstraints.NONE,
                                                                               new Insets(6,10,0,0),0,0));

        m_bodyPanel.add(m_leadingEdgeLabel, new GridBagConstraints(0,4,1,1,0,0,GridBagConstraints.EAST,    
                                                                                  GridBagConstraints.NONE,
                                                                                  new Insets(6,10,0,0),0,0));

        m_bodyPanel.add(m_colorLabel, new GridBagConstraints(0,5,1,1,0,0,GridBagConstraints.EAST,    
                                                                          GridBagConstraints.NONE,
                                                                          new Insets(6,10,0,0),0,0));

        m_bodyPanel.add(m_typeLabel, new GridBagConstraints(0,6,1,1,0,0,GridBagConstraints.EAST,    
                                                                         GridBagConstraints.NONE,
                                                                         new Insets(6,10,0,0),0,0));

        m_bodyPanel.add(m_weightLabel, new GridBagConstraints(0,7,1,1,0,0,GridBagConstraints.EAST,    
                                                                          GridBagConstraints.NONE,
                                                                          new Insets(6,10,0,0),0,0));
        
        m_bodyPanel.add(m_paperProfileLabel, new GridBagConstraints(0,8,1,1,0,0,GridBagConstraints.EAST,    
                                                                          GridBagConstraints.NONE,
                                                                          new Insets(10,10,0,0),0,0));
        
         // The row label sits alone in row 9 with a larger top inset, below the profile row.
         m_bodyPanel.add(m_paperSetNumLabel, new GridBagConstraints(0,9,1,1,0,0,GridBagConstraints.EAST,    
                                                                          GridBagConstraints.NONE,
                                                                          new Insets(30,10,0,0),0,0));

        m_bodyPanel.add(m_leadingEdgeComboBox, new GridBagConstraints(1,4,2,1,0,0,GridBagConstraints.EAST,    
                                                                                 GridBagConstraints.NONE,
                                                                                 new Insets(6,10,0,0),0,0));

        m_bodyPanel.add(m_colorComboBox, new GridBagConstraints(1,5,2,1,0,0,GridBagConstraints.EAST,    
                                                                         GridBagConstraints.NONE,
                                                                         new Insets(6,10,0,0),0,0));

        m_bodyPanel.add(m_typeComboBox, new GridBagConstraints(1,6,2,1,0,0,GridBagConstraints.EAST,    
                                                                        GridBagConstraints.NONE,
                                                                        new Insets(6,10,0,0),0,0));

        m_bodyPanel.add(m_weightComboBox, new GridBagConstraints(1,7,2,1,0,0,GridBagConstraints.EAST,    
                                                                          GridBagConstraints.NONE,
                                                                          new Insets(6,10,0,0),0,0));

        m_bodyPanel.add(m_paperProfileComboBox, new GridBagConstraints(1,8,2,1,0,0,GridBagConstraints.EAST,    
                                                                         GridBagConstraints.NONE,
                                                                         new Insets(6,10,0,0),0,0));
        
        // Closing the window only disposes the dialog, the same as Cancel, so nothing is written
        // back.
        this.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                PaperStocksEditDialog.this.window_closing(e);
            }
        });

        // Typed characters are filtered here, while pasted text is cleaned when the field loses
        // focus.
        m_nameTextField.addKeyListener(new KeyAdapter()
        {
            public void keyTyped(KeyEvent e)
            {
                m_nameSTextField_keyTyped(e);
            }
        });

        m_nameTextField.addFocusListener(new FocusAdapter()
        {
            public void focusLost(FocusEvent e)
            {
                m_nameSTextField_leave(e);
            }
        });

        // Item events from programmatic refills reach sizeItemSelected too; m_loaded decides
        // whether they are acted on.
        m_sizeComboBox.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                sizeItemSelected(e);
            }
        });

        m_typeComboBox.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                typeItemSelected(e);
            }
        });

        // Enter and focus loss on a dimension field both re-read its value; for height, focus loss
        // can also move the focus (see m_ySTextField_leave).
        m_hightTextField.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                m_ySTextField_actionPerformed(e);
            }
        });

        m_hightTextField.addFocusListener(new FocusAdapter()
        {
            public void focusLost(FocusEvent e)
            {
                m_ySTextField_leave(e);
            }
        });

        m_widthTextField.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                m_xSTextField_actionPerformed(e);
            }
        });

        m_widthTextField.addFocusListener(new FocusAdapter()
        {
            public void focusLost(FocusEvent e)
            {
                m_xSTextField_leave(e);
            }
        });

        m_okButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                m_okButton_actionPerformed(e);
            }
        });

        m_cancelButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                m_cancelButton_actionPerformed(e);
            }
        });

        getContentPane().add(m_bodyPanel, BorderLayout.NORTH);

        getContentPane().add(m_buttonsPanel, BorderLayout.SOUTH);
        
        // Modal, so setVisible(true) blocks the caller until one of the handlers disposes the
        // dialog.
        setModal(true);

        setResizable(false);
    }

    /**
     * A null colour, or one no ColorInfo value equals, leaves the selection unchanged; otherwise
     * the first match is selected.
     */
    public void setSelectedColor(String color)
    {
        if(color != null)
        {
            for (int i = 0; i < m_colorComboBox.getItemCount(); i++)
            {
                ColorInfo item = (ColorInfo) m_colorComboBox.getItemAt(i);

                if (item.getValue() != null && item.getValue().equals(color))
                {
                    m_colorComboBox.setSelectedIndex(i);

                    return;
                }
            }
        }
    }

    /**
     * The height and width fields get a narrower 80 x 12 preferred size, and the width field also
     * gets that as its maximum size.
     */
    public void setDefaultSizeToCompononets()
    {
        setDefaultSize(m_sizeComboBox);
        setDefaultSize(m_leadingEdgeComboBox);
        setDefaultSize(m_typeComboBox);
        setDefaultSize(m_weightComboBox);
        setDefaultSize(m_colorComboBox);
        setDefaultSize(m_nameTextField);
        setDefaultSize(m_paperProfileComboBox);
        
        Dimension dim = new Dimension(80, 12);
        m_hightTextField.setPreferredSize(dim);
        dim = new Dimension(80, 12);
        
        m_widthTextField.setMaximumSize(dim);
        m_widthTextField.setPreferredSize(dim);
    }

    /**
     * Consumes a typed key found in NON_VALID_CHARS, so the character never reaches the field.
     */
    void m_nameSTextField_keyTyped(KeyEvent e)
    {
        char keyPressed = e.getKeyChar();
        
        for (int i = 0; i < NON_VALID_CHARS.length; i++)
        {
            if (keyPressed == NON_VALID_CHARS[i])
            {
                e.consume();
                
                break;
            }
        }
    }

    /**
     * The text is reset only when cleaning changes it, so leaving a valid name does not rewrite
     * the field.
     */
    void m_nameSTextField_leave(FocusEvent e)
    {
        String validName = getValidName(m_nameTextField.getText());
                 
       if ( !validName.equals( m_nameTextField.getText() ) )
       {
           m_nameTextField.setText(validName);
       }
    }

    /**
     * An emptied width field is refilled from m_width in the display unit. Other text is parsed
     * into m_width, converted to millimetres in inch mode, and checked with isForceSEF. Returns
     * whether that check forced the SEF entry.
     */
    private boolean handleWidthVlaueChanged()
    {
        boolean isSEFForced = false;

        if (m_widthTextField.getText().length() == 0)
        {
            float width = m_width;

            if (!m_unitsMM)
            {
                width = (float) Utils.mmToInches(width, 1);
            }

            m_widthTextField.setText(String.valueOf(width));
        }
        else
        {
            m_width = Float.parseFloat(m_widthTextField.getText());

            if (!m_unitsMM)
            {
                m_width = (float) Utils.inchesToMm(m_width, 2);
            }

            isSEFForced = isForceSEF();
        }

        return isSEFForced;
    }

    /**
     * Same steps as the width handler, applied to m_height and the height field.
     */
    private boolean handleHeightValueChanged()
    {
        boolean isSEFForced = false;

        if (m_hightTextField.getText().length() == 0)
        {
            float height = m_height;

            if (!m_unitsMM)
            {
                height = (float) Utils.mmToInches(height, 1);
            }

            m_hightTextField.setText(String.valueOf(height));
        }
        else
        {
            m_height = Float.parseFloat(m_hightTextField.getText());

            if (!m_unitsMM)
            {
                m_height = (float) Utils.inchesToMm(m_height, 4);
            }

            isSEFForced = isForceSEF();
        }

        return isSEFForced;
    }

    void m_xSTextField_actionPerformed(ActionEvent e)
    {
        handleWidthVlaueChanged();
    }

    void m_xSTextField_leave(FocusEvent e)
    {
        handleWidthVlaueChanged();
    }

    void m_ySTextField_actionPerformed(ActionEvent e)
    {
        handleHeightValueChanged();
    }

    /**
     * When the typed height forced SEF and the focus has moved on to the orientation combo, the
     * focus is sent to the size combo instead.
     */
    void m_ySTextField_leave(FocusEvent e)
    {
        if (handleHeightValueChanged())
        {
            if (m_leadingEdgeComboBox.isFocusOwner())
            {
                m_sizeComboBox.requestFocusInWindow();
            }
        }
    }

    /**
     * Acts only on SELECTED events while m_loaded is true. It enables the dimension controls for
     * the custom size and disables them otherwise, loads the chosen item's height, width and
     * leading edge into the fields, and then reapplies the size rules.
     */
    void sizeItemSelected(ItemEvent e)
    {
        if (m_loaded)
        {
            if (e.getStateChange() == ItemEvent.SELECTED)
            {
                PaperSizeInfo info = (PaperSizeInfo) e.getItem();
                
                if (info.getPaper_Size().equals(m_customSize))
                {
                    refreshSize(m_height, m_width, m_leadingEdge);
                    
                    enableSizeControls(true);
                }
                else
                {
                    enableSizeControls(false);
                }
                
                refreshSize(info.getPaperHeight(), info.getPaperWidth(), info.getLeadingEdge());
                
                // sizeDependencies clears m_loaded for its own work and sets it true again, so
                // size events raised meanwhile are ignored.
                sizeDependencies();
            }
        }
    }

    /**
     * Toggles both the editable controls and their labels, so the whole dimension block appears
     * disabled for standard sizes.
     */
    private void enableSizeControls(boolean flag)
    {
        m_hightTextField.setEnabled(flag );
        m_widthTextField.setEnabled(flag);
        m_leadingEdgeComboBox.setEnabled(flag);
        m_leadingEdgeLabel.setEnabled(flag);
        m_widthLabel.setEnabled(flag);
        m_hightLabel.setEnabled(flag);
        m_hightUnitsLabel.setEnabled(flag);
        m_widthUnitsLabel.setEnabled(flag);

    }
    
    void typeItemSelected(ItemEvent e)
    {
        if (e.getStateChange() == ItemEvent.SELECTED)
        {
            // Captured before typeDependencies, which always ends by setting m_loaded to true, so
            // this copy tells whether loading had finished before this event.
            boolean loaded = m_loaded;
            typeDependencies();
            // The swapped list's selected size is shown as when the user picks it.
            if (loaded)
                sizeItemSelected(new ItemEvent(m_sizeComboBox, ItemEvent.ITEM_STATE_CHANGED,
                                               m_sizeComboBox.getSelectedItem(), ItemEvent.SELECTED));
            // Each type change replaces the weight list with that type's allowed weights, dropping
            // the previous weight selection.
            refreshWeightComboBoxValues();
        }
    }

    /**
     * Fetches the weight constraints for the selected type's value and refills the weight combo
     * with them; a null vector leaves the weight combo empty.
     */
    void refreshWeightComboBoxValues()
    {
       WidgetInfo selectedType = (WidgetInfo) m_typeComboBox.getSelectedItem();

       Vector newData = m_resourcesModel.getWeightConstrains((String)selectedType.m_jtValue) ;

       setComboboxValues(newData, m_weightComboBox);

    }
    /**
     * Does nothing while the data is invalid, so the dialog stays open. Otherwise the old name is
     * read before storing, because the store step overwrites it, and both the old name and the
     * updated UPS go to the modify request.
     */
    void m_okButton_actionPerformed(ActionEvent e)
    {
        if (isValidData())
        {
            if (m_parentBean != null)
            {
                String previousName = m_paperSet.getMediaName();

                storeSelectedPaperSetValues();

                if (m_isEditMode)
                {
                    m_parentBean.requestModifyPaperSet(previousName, m_paperSet);
                }
                else
                {
                    m_parentBean.requestAddPaperSet(m_paperSet);
                }
            }

            // The dialog closes after a successful check, whether or not a parent bean received
            // the record.
            dispose();
        }
    }

    void m_cancelButton_actionPerformed(ActionEvent e)
    {
        dispose();
    }
    
    void window_closing(WindowEvent e)
    {
        dispose();
    }
   
    /**
     * When the selected type equals the model's transparent value, the size list becomes the
     * default list and the colour under "Clear" is selected if present; any other type gets the
     * sorted list. m_loaded is cleared meanwhile so the refill does not run sizeItemSelected.
     */
    private void typeDependencies()
    {
        m_loaded = false;

        String transparent  = m_resourcesModel.getTransparentValue();

        if (transparent != null && ((WidgetInfo) m_typeComboBox.getSelectedItem()).getValue().equals(transparent))
        {
            setPaperSizeValues(m_parentBean.m_paperSizeUtils.getDefaultPaperSizeInfoValues());

            Hashtable widgets = m_resourcesModel.getColorWidgetValues();

            if (widgets != null && widgets.containsKey("Clear"))
            {
                setSelectedColor((String) widgets.get("Clear"));
            }

        }
        else
        {
            setPaperSizeValues(m_parentBean.m_paperSizeUtils.getSortedPaperSizeInfoValues());
        }

        m_loaded = true;
    }

    /**
     * Applies the editable rule to the selected size and, for the custom size, runs the
     * orientation check on the current field text. m_loaded is cleared meanwhile so selection
     * changes made here are not handled as user picks.
     */
    private void sizeDependencies() 
    {
        m_loaded = false;

        PaperSizeInfo selectedPaperSize = (PaperSizeInfo)m_sizeComboBox.getSelectedItem();
        
        // The size controls are editable only when the custom size is selected.
        if (selectedPaperSize.getPaper_Size().equals ( m_parentBean.m_paperSizeUtils.getCustomPaperSize() ) ) 
        {
            isForceSEF();

            enableSizeControls(true);
        }
        else
        {
            enableSizeControls(false);
        }

        m_loaded =true;

    }

    private boolean sizeConstraintsValid()
    {
        boolean valid = true;
        try {
            float width = Float.parseFloat(m_widthTextField.getText());
            float height = Float.parseFloat(m_hightTextField.getText());
            if (!m_unitsMM)
            {
                width = (float)Utils.inchesToMm(width, 4);

                height = (float)Utils.inchesToMm(height, 4);
            }
            float crossProcess = PaperStocksResourcesModel.getCrossProcess(width, height, m_leadingEdgeComboBox.getSelectedIndex() == 1);
            float inProcess = PaperStocksResourcesModel.getInProcess(width, height, m_leadingEdgeComboBox.getSelectedIndex() == 1);
            
            if (crossProcess > CROSS_PROCESS_MAX ||
                    crossProcess < CROSS_PROCESS_MIN)
            {
                valid = false;
            }
            else if (inProcess > IN_PROCESS_MAX ||
                    inProcess < IN_PROCESS_MIN)
            {
                valid = false;
            }
        }
        catch (Exception e) {
            e .printStackTrace();
        }
        return valid;
    }

    /**
     * Parses both fields, converting inches to millimetres when needed, and selects the SEF entry
     * when either dimension is outside the LEF bounds. It never switches back to LEF. A parse
     * failure, for example an empty field, is printed and gives false. For example, width 150 and
     * height 250 in millimetres give true, because 150 < 203.
     */
    private boolean isForceSEF()
    {
        boolean forceSEF = false;

        try
        {
            float width = Float.parseFloat(m_widthTextField.getText());

            float height = Float.parseFloat(m_hightTextField.getText());

            if (!m_unitsMM)
            {
                width = (float)Utils.inchesToMm(width, 2);

                height = (float)Utils.inchesToMm(height, 2);
            }

            if (width < LEF_MIN || height < LEF_MIN)
            {
                forceSEF = true;
            }
            else if (width > LEF_MAX || height > LEF_MAX)
            {
                forceSEF = true;
            }

            if (forceSEF)
            {
                m_leadingEdgeComboBox.setSelectedIndex(1);
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return forceSEF;
    }

    /**
     * Shows the dialog over a blank owner with no parent bean and without calling initData, so the
     * lists are empty.
     */
    public static void main(String[] args)
    {
        JDialog dialog = new JDialog();

        dialog.setLocation(100, 100);

        dialog.setSize(500, 500);

        PaperStocksEditDialog window = new PaperStocksEditDialog(dialog, null);

        window.setVisible(true);
    }
}
