/*
 * Shows a modal dialog for adding or editing one paper set (a UPS record): its name, a paper size
 * with custom width, height and LEF/SEF edge, and its color, weight, coating, media type and paper
 * profile. Construction builds the layout in jbInit and centres the dialog on its parent. initData
 * then loads defaults and choice lists from the PaperSetsBean and PaperSetsResourcesModel and
 * selects either the edited set's values or the defaults. The m_loaded flag keeps the size and
 * type item listeners idle while code fills or swaps lists. OK copies the widgets into m_paperSet
 * and hands it to the bean as an add or modify request.
 */
package com.obnetia.spire.papersets;

import com.obnetia.spire.common.ui.beans.SComboBox;
import com.obnetia.spire.common.ui.beans.SHorizontalSeparator;
import com.obnetia.spire.common.ui.beans.SLabel;
import com.obnetia.spire.common.ui.beans.SRadioButton;
import com.obnetia.spire.common.ui.beans.SRoundButton;
import com.obnetia.spire.common.ui.beans.STextField;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ColorInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PaperSizeInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.guiutils.IGuiGuidelines;
import com.obnetia.spire.javabase.guiutils.SOptionPane;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;
import com.obnetia.spire.javabase.utils.ui.STextFieldFilter;
import com.obnetia.spire.javabase.utils.ui.TextFieldUnitUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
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

import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class PaperSetDialog extends JDialog {
    static ResourceBundle res; 

    /**
     * Static initialisers run in textual order, so the bundle must be loaded here before the
     * static final strings and the instance button labels below read res. A missing bundle makes
     * class initialisation fail.
     */
    static
    {
        //attach the resource bundle for this package
        Locale l = Locale.getDefault();
        res = ResourceBundle.getBundle("com.obnetia.spire.papersets.lang.PaperSetsRes", l);
    }

    //     GUI Elements
    protected JPanel jContentPane = new JPanel();
    protected JPanel m_bodyPanel = new JPanel();   
    
    protected JPanel m_upperBodyPanel = new JPanel();
	protected JPanel m_lowerBodyPanel = new JPanel();
    protected JPanel m_bottomPanel = new JPanel();
    protected JPanel m_buttonsPanel = new JPanel();
    protected SHorizontalSeparator m_separator = new SHorizontalSeparator();

    protected SLabel m_nameLabel = new SLabel();
	protected SLabel m_sizeLabel = new SLabel();
	protected SLabel m_xLabel = new SLabel();
	protected SLabel m_yLabel = new SLabel();
	protected SLabel m_xUnitsLabel = new SLabel();
	protected SLabel m_yUnitsLabel = new SLabel();
    protected SLabel m_colorLabel = new SLabel();
    protected SLabel m_weightLabel = new SLabel();
    protected SLabel m_coatLabel = new SLabel();
    protected SLabel m_typeLabel = new SLabel();
	protected SLabel m_paperProfileLabel = new SLabel();
	protected SLabel m_paperSetNumLabel = new SLabel();
    protected SLabel m_calibrationLabel = new SLabel();
    
	protected STextField m_nameSTextField = new STextField();
    protected SComboBox m_sizeComboBox = new SComboBox();
    protected STextField m_xSTextField = new STextField();
    protected STextField m_ySTextField = new STextField();
    protected SRadioButton m_LEFRadioButton = new SRadioButton();
    protected SRadioButton m_SEFRadioButton = new SRadioButton();
    /**
     * Holds the LEF and SEF buttons so that selecting one deselects the other.
     */
    protected ButtonGroup group = new ButtonGroup();

    protected SComboBox m_colorComboBox = new SComboBox();
    protected SComboBox m_weightComboBox = new SComboBox();
    protected SComboBox m_coatComboBox = new SComboBox();
    protected SComboBox m_typeComboBox = new SComboBox();
	protected SComboBox m_paperProfileComboBox = new SComboBox();
    
    protected SRoundButton m_okButton = new SRoundButton(res.getString("OK"));
    protected SRoundButton m_cancelButton = new SRoundButton(res.getString("Cancel"));
    
    /**
     * Supplies paper-size utilities, the COATED/UNCOATED labels, name lookup and the add/modify
     * requests. main leaves it null, in which case OK only disposes.
     */
    protected PaperSetsBean m_parentBean = null;    
	protected JDialog m_parentFrame = null;
	/**
	 * Working copy that OK fills: a fresh initialised UPS in add mode, or a new UPS built from the
	 * edited set in edit mode.
	 */
	protected UPS m_paperSet = null;
    /**
     * Name of the custom-size entry. When the selected size equals it, width, height and edge come
     * from the text fields instead of the size list.
     */
    protected String m_customSize = "";
    /**
     * True when sizes are shown in millimetres. Otherwise the fields show inches, and values are
     * converted to millimetres before they are stored or checked.
     */
    protected boolean m_unitsMM = true;
    
    /**
     * Last accepted width and height, held in millimetres. The field handlers restore these when
     * an entry is empty or out of range, and reselecting the custom size redisplays them.
     */
    protected float m_width= 0;
    protected float m_height = 0;
    protected Integer m_leadingEdge = new Integer(1);
    
    protected boolean m_isEditMode = false;
    /**
     * Gates sizeItemSelected and typeItemSelected, which ignore events while it is false. initData
     * sets it after setSelectedData, and typeDependencies and sizeDependencies clear it around
     * their own changes.
     */
    protected boolean m_loaded = false;
    protected PaperSetsResourcesModel m_resourcesModel = null;

    static final protected int MAX_NUM_PAPER_SET_CHARS = 50;        
    /**
     * Refused both while typing (m_nameSTextField_keyTyped) and on focus loss (getValidName).
     */
    static final protected int [] NON_VALID_CHARS = { '#', '@',
													'!', '$',
													'%', ';',
													':'};
	/**
	 * Bounds in millimetres. sizeConstraintsValid checks the model's cross- and in-process lengths
	 * against the first four, and isForceSEF checks both raw dimensions against LEF_MIN..LEF_MAX.
	 */
	static final protected float CROSS_PROCESS_MAX = 320.04F;
	static final protected float CROSS_PROCESS_MIN = 182.0F;
    static final protected float IN_PROCESS_MAX = 488.0F;
    static final protected float IN_PROCESS_MIN = 182.0F;
	static final protected float LEF_MIN = 203.0F;
	static final protected float LEF_MAX = 320.0F;
      
    //   Constants
    static final protected String PAPER_SET_DIALOG_TITLE = res.getString("Paper_Set_Properties");           
	static final protected String DEFAULT_PAPER_SET_NAME = res.getString("_Type_new_name_");
    static final protected String PAPER_SET_NUM = res.getString("Paper_set_");
    protected String m_nameExistsMessage = res.getString("The_paper_set_name");
    protected String m_defaultCoat = "";
    protected String m_defaultSize = "";
    /**
     * Add-mode defaults. initDefaultValues overwrites each one when the bean or resources model
     * provides a value, and otherwise keeps these initialisers.
     */
    protected Integer m_defaultLeadingEdge = new Integer(1);
    protected Float m_defaultWidth = new Float(0);
    protected Float m_defaultHeight = new Float(0);
    protected Integer m_defaultWeight = new Integer(1);
    protected String m_defaultColor = "";
    protected String m_defaultType = "";
    protected Integer m_defaultPaperProfile = new Integer(1);
   
    
    //  Layout 
    protected static final int DIALOG_MAX_HEIGHT = 380;
    protected static final int DIALOG_HEIGHT = 302;
    protected static final int DIALOG_WIDTH  = 300;
    
    protected static final int LOWER_PANEL_H = 170;
    protected static final int BOTTOM_PANEL_H = 42;
    protected static final int BUTTONS_PANEL_H = 40;
    protected static final int SEPARATOR_H = 2;
    protected static final int LABEL_X = 20;
    protected static final int LABEL_WIDTH = 92;
    protected static final int PARAM_X     = 120;
    protected static final int PARAM_WIDTH = 150;
    protected static final Color SEPARATOR_TOP_COLOR = new Color (180 , 180, 180);
	protected static final Color SEPARATOR_BOTTOM_COLOR = new Color (255, 255, 255);
        
    protected static final int SIZE_LABEL_WIDTH = 20;			 
    protected static final int SIZE_PARAMS_DISTANCE = 6;
    protected static final int SIZE_LABEL_EDIT_DISTANCE = 6;
    protected static final int SIZE_PARAM_WIDTH = 61;

    /**
     * jbInit must run before the centring because the offset uses getSize, which jbInit sets to
     * 300 x 302. For example, a 500 x 500 parent at (100, 100) puts the dialog at (200, 199).
     * Exceptions from jbInit are only printed, so construction always completes. initData must
     * still be called before the dialog is shown.
     */
    public PaperSetDialog(JDialog frame, PaperSetsBean paperSetBean)
    {
        super(frame,PAPER_SET_DIALOG_TITLE);

        m_parentBean = paperSetBean;
        m_parentFrame = frame;

        try
        {
            jbInit();
			setTestabilityIDs();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        if (m_parentFrame != null)
        {
            Point p = frame.getLocation();
            Dimension d = frame.getSize();
            Dimension s = getSize();
            p.translate( (d.width - s.width)/2, (d.height - s.height)/2 );
            setLocation(p);
        }
        else
        {
            setLocation(100,100);
        }
    }
	
	/**
	 * Writes trace lines to standard output with a fixed class prefix.
	 */
	protected void logInfo(String info)
	{
		System.out.println("PaperSetDialog: " + info);
	}
    
    /**
     * Call after construction and before showing. A null paperSet selects add mode. row only feeds
     * the paper set number label. The order is required: defaults need the resources model,
     * selections need filled lists, and guiDependencies needs a selected size and type.
     */
    public void initData(UPS paperSet,
                         int row,
						 PaperSetsResourcesModel resourcesModel)
    {                
		m_resourcesModel = resourcesModel;

        if (paperSet == null)
        {
            m_isEditMode = false;
			m_paperSet = new UPS();
			try
			{
				// A failure here is only printed, and the default-constructed UPS is kept.
				m_paperSet.initData("UPS");
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
        }
        else
        {
            m_isEditMode = true;
            m_paperSet = new UPS(paperSet);
        }

        //设置纸单号
        m_paperSetNumLabel.setText(PAPER_SET_NUM + " " + String.valueOf(row));
 
        initDefaultValues();
        setComboboxes();
        setSelectedData();
        m_loaded = true;
        guiDependencies();
    }
    
	private void initDefaultValues()
	{
        // Must run after m_resourcesModel is assigned in initData, since every table below comes
        // from it. The unit labels set here replace the mm text placed by jbInit.
        m_unitsMM = m_parentBean.m_paperSizeUtils.getIsMMUnits();
        m_customSize = m_parentBean.m_paperSizeUtils.getCustomPaperSize();

        Hashtable widgets;

        if (m_unitsMM)
		{
            m_defaultSize = m_parentBean.m_paperSizeUtils.getDefaultEuorpePaperSize();
            m_xUnitsLabel.setText(res.getString("mm"));
            m_yUnitsLabel.setText(res.getString("mm"));
        }
        else
        {
            m_defaultSize = m_parentBean.m_paperSizeUtils.getDefaultUSAPaperSize();
            m_xUnitsLabel.setText(res.getString("in"));
            m_yUnitsLabel.setText(res.getString("in"));
        }
		
        // Each default is read by a fixed key and keeps its initialiser when the table is null or
        // the key is absent.
        widgets = m_resourcesModel.getLeadingEdgeValues();
        if (widgets != null)
        {
            if (widgets.containsKey("LeadingEdgeBestFit"))
            {
                m_defaultLeadingEdge = (Integer)widgets.get("LeadingEdgeBestFit");
            }
        }

        //getPaperSizeInfo(String, Integer)
        PaperSizeInfo ps = m_parentBean.m_paperSizeUtils.getPaperSizeInfo(m_defaultSize, m_defaultLeadingEdge);        
        if(ps != null)
        {
            m_defaultWidth = ps.getPaperWidth();
            m_defaultHeight = ps.getPaperHeight();
        }
        
        widgets = m_resourcesModel.getWeightValues();
        if (widgets != null)
        {
            if(widgets.containsKey("Weight_2"))
            {
                m_defaultWeight = (Integer)widgets.get("Weight_2");
            }
        }

        widgets = m_resourcesModel.getTypeValues();
        if (widgets != null)
        {
            if(widgets.containsKey("MediaTypeNormal"))
            {
                m_defaultType = (String)widgets.get("MediaTypeNormal");
            }	
        }
		
        // Uses the bean's UNCOATED label so the value equals an item that setComboboxes adds to
        // the coat list.
        m_defaultCoat = m_parentBean.UNCOATED;
		m_defaultColor = m_resourcesModel.getDefaultColor();
		m_defaultPaperProfile =  m_resourcesModel.getDefaultPaperProfile();
		logInfo("initDefaultValues() - m_defaultPaperProfile == " + m_resourcesModel.getDefaultPaperProfile());
	}

	/**
	 * Fills each list from its source. setComboboxValues and the coat items append rather than
	 * replace. The size list starts as the sorted list, and typeDependencies may swap it later.
	 */
	private void setComboboxes()
	{
        setPaperSizeValues(m_parentBean.m_paperSizeUtils.getSortedPaperSizeInfoValues());
		setColorValues(m_resourcesModel.getColorValues());
		setComboboxValues(m_resourcesModel.getWeightInfoValues(), m_weightComboBox);
		setComboboxValues(m_resourcesModel.getTypeInfoValues(), m_typeComboBox);
		setComboboxValues(m_resourcesModel.getPaperProfileInfoValues(), m_paperProfileComboBox);
		m_coatComboBox.addItem(m_parentBean.COATED);
		m_coatComboBox.addItem(m_parentBean.UNCOATED);
	}

	/**
	 * For a standard size, width, height and leading edge come from the selected PaperSizeInfo.
	 * For the custom entry they are parsed from the fields and converted to millimetres when
	 * inches are shown. Both fields are parsed before anything is set, so text that fails to parse
	 * leaves the set's previous width, height and edge in place. Every other combo is read through
	 * its selected item.
	 */
	private void storeSelectedPaperSetValues()
	{
		logInfo("storeSelectedPaperSetValues() - START");
		if (m_paperSet == null)
		{
			logInfo("storeSelectedPaperSetValues() - m_paperSet == null");
		}
		else
		{
			logInfo("storeSelectedPaperSetValues() - m_paperSet not null");
		}
		m_paperSet.setMediaName(m_nameSTextField.getText());
		logInfo("storeSelectedPaperSetValues() - after setMediaName() => " + m_nameSTextField.getText());
		PaperSizeInfo paperSize = (PaperSizeInfo)m_sizeComboBox.getSelectedItem();
		logInfo("storeSelectedPaperSetValues() - after getSelectedItem() => " + paperSize.toString());
		m_paperSet.setPaperSize(paperSize.getPaper_Size());
		logInfo("storeSelectedPaperSetValues() - after setPaperSize() => " + paperSize.getPaper_Size());
		// Standard size selected in the size list
		if (!paperSize.getPaper_Size().equals(m_customSize))
		{
			logInfo("storeSelectedPaperSetValues() - Standard paper size ");
			m_paperSet.setWidth(paperSize.getPaperWidth());
			logInfo("storeSelectedPaperSetValues() - after setWidth() " + paperSize.getPaperWidth());
			m_paperSet.setHeight(paperSize.getPaperHeight());
			logInfo("storeSelectedPaperSetValues() - after setHeight() " + paperSize.getPaperHeight());
			m_paperSet.setLeadingEdge(paperSize.getLeadingEdge());
			logInfo("storeSelectedPaperSetValues() - after setLeadingEdge to " + paperSize.getLeadingEdge());
		}
		// Custom paper size selected in the size list
		else
		{
			logInfo("storeSelectedPaperSetValues() - Custom paper size ");
			try
			{
				float w = Float.parseFloat(m_xSTextField.getText());
				float h = Float.parseFloat(m_ySTextField.getText());
				if (!m_unitsMM)
				{
					w = (float)TextFieldUnitUtils.inchesToMm(w, 4);
					h = (float)TextFieldUnitUtils.inchesToMm(h, 4);
				}
				m_paperSet.setWidth(new Float(w));
				logInfo("storeSelectedPaperSetValues() - after setWidth() " + w);
				m_paperSet.setHeight(new Float(h));
				logInfo("storeSelectedPaperSetValues() - after setHeight() " + h);
				// The LEF radio state goes to the resources model as a Boolean, and the model
				// returns the edge value that is stored.
				m_paperSet.setLeadingEdge((PaperSetsResourcesModel.getLeadingEdge(new Boolean(m_LEFRadioButton.isSelected()))));
				logInfo("storeSelectedPaperSetValues() - after setLeadingEdgeLEF() " + m_LEFRadioButton.isSelected());
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		m_paperSet.setColor(((ColorInfo)m_colorComboBox.getSelectedItem()).getValue());
		logInfo("storeSelectedPaperSetValues() - after setColor() " + ((ColorInfo)m_colorComboBox.getSelectedItem()).getValue());
		m_paperSet.setSfidaWeight((Integer)((WidgetInfo)m_weightComboBox.getSelectedItem()).getValue());
		logInfo("storeSelectedPaperSetValues() - after setSfidaWeight() " + (Integer)((WidgetInfo)m_weightComboBox.getSelectedItem()).getValue());
		// True only when the selected coat item equals the bean's COATED label.
		m_paperSet.setSfidaCoating(new Boolean(m_coatComboBox.getSelectedItem().equals(m_parentBean.COATED)));
		logInfo("storeSelectedPaperSetValues() - after setSfidaCoating() " + new Boolean(m_coatComboBox.getSelectedItem().equals(m_parentBean.COATED)));
		m_paperSet.setMediaType((String)((WidgetInfo)m_typeComboBox.getSelectedItem()).getValue());
		logInfo("storeSelectedPaperSetValues() - after setMediaType() " + (String)((WidgetInfo)m_typeComboBox.getSelectedItem()).getValue());
		// When the profile combo is hidden (profiles off in the bean) or has no selection, the
		// model's default profile is stored.
		if (m_paperProfileComboBox.isVisible())
		{
			if (m_paperProfileComboBox.getSelectedItem() != null)
			{
				m_paperSet.setCustomPaperProfile((Integer)((WidgetInfo)m_paperProfileComboBox.getSelectedItem()).getValue());
				logInfo("storeSelectedPaperSetValues() - after setCustomPaperProfile() " + (Integer)((WidgetInfo)m_paperProfileComboBox.getSelectedItem()).getValue());
			}
			else
			{
				m_paperSet.setCustomPaperProfile(m_resourcesModel.getDefaultPaperProfile());
				logInfo("storeSelectedPaperSetValues() - after setCustomPaperProfile() to DEAFAULT = " + m_resourcesModel.getDefaultPaperProfile());
			}
		}
		else
		{
			m_paperSet.setCustomPaperProfile(m_resourcesModel.getDefaultPaperProfile());
			logInfo("storeSelectedPaperSetValues() - after setCustomPaperProfile() to DEAFAULT = " + m_resourcesModel.getDefaultPaperProfile());
		}
		logInfo("storeSelectedPaperSetValues() - END");
	}

    /**
     * Falls back to 1 when the set has no edge, so size matching and refreshSize always receive a
     * value.
     */
    private Integer getLeadingEdge()
    {
        Integer le = m_paperSet.getLeadingEdge();
        return le == null ? new Integer(1) : le;
    }

	/**
	 * Edit mode selects the set's own values. Add mode shows the placeholder name and the defaults
	 * from initDefaultValues. Each setSelected call leaves its combo unchanged when nothing
	 * matches. refreshSize runs last so the fields hold the stored or default dimensions.
	 */
	private void setSelectedData()
	{
        if (m_isEditMode)
        {
            m_nameSTextField.setText(m_paperSet.getMediaName());
            setSelectedSize(m_paperSet.getPaperSize(), getLeadingEdge());
            setSelectedColor(m_paperSet.getColor());
            setSelectedWeight(m_paperSet.getSfidaWeight());
            setSelectedType(m_paperSet.getMediaType());
            
            if(m_paperSet.getSfidaCoating())
            {
                m_coatComboBox.setSelectedItem(m_parentBean.COATED);
            }
            else
            {
                m_coatComboBox.setSelectedItem(m_parentBean.UNCOATED);
            }
			
			setSelectedPaperProfile(m_paperSet.getCustomPaperProfile());
			logInfo("setSelectedData() - EDIT mode: after setCustomPaperProfile() " + m_paperSet.getCustomPaperProfile());
			
			refreshSize(m_paperSet.getHeight(), m_paperSet.getWidth(), getLeadingEdge());
		}
		else
		{
			m_nameSTextField.setText(DEFAULT_PAPER_SET_NAME);
			setSelectedSize(m_defaultSize, m_defaultLeadingEdge);
			setSelectedColor(m_defaultColor);
			setSelectedWeight(m_defaultWeight);
			setSelectedType(m_defaultType);
			setSelectedPaperProfile(m_defaultPaperProfile);
			logInfo("setSelectedData() - ADD mode: after setCustomPaperProfile() => m_defaultPaperProfile = " + m_defaultPaperProfile);
			m_coatComboBox.setSelectedItem(m_defaultCoat);
			refreshSize(m_defaultHeight.floatValue(), m_defaultWidth.floatValue(), m_defaultLeadingEdge);
		}
    }

    /**
     * Takes millimetres, height first. It records the values as the current size and shows them
     * converted when inches are used; for example, 215.9 mm shows as about 8.5. SEF is selected
     * only when the model has a LeadingEdgeSEF value equal to the given edge. Every other case,
     * including a null table, selects LEF.
     */
    private void refreshSize(float height, float width, Integer leadingEdge)
    {
        m_leadingEdge = leadingEdge;
        m_width = width;
        m_height = height;

        if( !m_unitsMM )
        {
            width = (float)TextFieldUnitUtils.mmToInches(m_width,4);
            height = (float)TextFieldUnitUtils.mmToInches(m_height,4);
        }

        m_xSTextField.setText(String.valueOf(width));
        m_ySTextField.setText(String.valueOf(height));
        Hashtable widgets  = m_resourcesModel.getLeadingEdgeValues();
        if(widgets != null)
        {
            if( widgets.containsKey("LeadingEdgeSEF") && m_leadingEdge.equals( (Integer)widgets.get("LeadingEdgeSEF")))
            {
                m_SEFRadioButton.setSelected(true);
            }
            else
            {
                m_LEFRadioButton.setSelected(true);
            }
        }
        else
        {
            m_LEFRadioButton.setSelected(true);
        }
    }
    
    /**
     * Selects the first entry whose size name equals size and whose edge class matches: both SEF
     * or both not SEF, where SEF means equal to the model's LeadingEdgeSEF value (3 when the table
     * is null). The custom entry matches on name alone. For example, a request for "A4" with a
     * non-SEF edge skips an A4 entry whose edge is the SEF value. A null argument or no match
     * leaves the selection as it was.
     */
    private void setSelectedSize(String size, Integer leading)
    {
		logInfo("setSelectedSize() - START , Paper Size: " + size + ", Leading: " + leading);
		if ((size == null) || (leading == null))
		{
			logInfo("setSelectedSize() - END");
			return;
		}

		Integer sefValue = new Integer(3);
        Hashtable widgets = m_resourcesModel.getLeadingEdgeValues();
		if (widgets != null)
		{
            sefValue = (Integer)widgets.get("LeadingEdgeSEF");
		}
		else
		{ logInfo("m_resourcesModel.getLeadingEdgeValues() return null");}
		// If the table exists but lacks LeadingEdgeSEF, sefValue is null. Then neither the request
		// nor any item counts as SEF, and the first name match is taken.
		boolean isSEF = leading.equals(sefValue);
		for( int i =0; i<m_sizeComboBox.getItemCount(); i++ )
		{
			PaperSizeInfo item = (PaperSizeInfo)m_sizeComboBox.getItemAt(i);
			String itemPPDValue = item.getPaper_Size();
			logInfo("setSelectedSize() trying , Paper Size: " + itemPPDValue + ", Leading: " + item.getLeadingEdge());
			if( itemPPDValue != null && itemPPDValue.equals(size) )
			{
				boolean isItemSEF = item.getLeadingEdge().equals(sefValue);
				if ((itemPPDValue.equals(m_customSize)) || (isItemSEF&&isSEF) || ((!isItemSEF)&&(!isSEF)))
				{
					m_sizeComboBox.setSelectedIndex(i);
					break;
				}
			}
		}
		logInfo("setSelectedSize() - END");
    }

    /**
     * Matches on ColorInfo.getValue. A null color or no match leaves the selection unchanged.
     */
    public void setSelectedColor(String color)
    {
        if( color != null )
        {
            for( int i =0; i<m_colorComboBox.getItemCount(); i++ )
            {
                ColorInfo item = (ColorInfo)m_colorComboBox.getItemAt(i);
                if( item.getValue() != null && item.getValue().equals(color) )
                {
                    m_colorComboBox.setSelectedIndex(i);
                    break;
                }
            }
        }
        return;
    }

    /**
     * Matches on the WidgetInfo value. A null weight never equals an Integer, so the selection
     * stays as it was.
     */
    public void setSelectedWeight(Integer weight)
    {
        for( int i =0; i<m_weightComboBox.getItemCount(); i++ )
        {
            WidgetInfo item = (WidgetInfo)m_weightComboBox.getItemAt(i);
            if( item.m_jtValue != null && ((Integer)item.m_jtValue).equals(weight) )
            {
                m_weightComboBox.setSelectedIndex(i);
                break;
            }
        }
    }
    
    /**
     * A null profile is replaced by the model's default before matching.
     */
    public void setSelectedPaperProfile(Integer profile)
	{
		if (profile == null)
		{
			profile = m_resourcesModel.getDefaultPaperProfile();
		}
        for( int i =0; i<m_paperProfileComboBox.getItemCount(); i++ )
        {
            WidgetInfo item = (WidgetInfo)m_paperProfileComboBox.getItemAt(i);
            if( item.m_jtValue != null && ((Integer)item.m_jtValue).equals(profile) )
            {
                m_paperProfileComboBox.setSelectedIndex(i);
                break;
            }
        }
    }

    public void setSelectedType(String type)
    {
        for( int i =0; i<m_typeComboBox.getItemCount(); i++ )
        {
            WidgetInfo item = (WidgetInfo)m_typeComboBox.getItemAt(i);
            if( item.m_jtValue != null && ((String)item.m_jtValue).equals(type) )
            {
                m_typeComboBox.setSelectedIndex(i);
                break;
            }
        }
    }

	/**
	 * Replaces the size list with the non-null entries of sortedCollection, then tries to reselect
	 * the previously selected object. A null or empty array leaves the list untouched.
	 * typeDependencies clears m_loaded around its calls so the item events fired while refilling
	 * do not reach sizeItemSelected.
	 */
	public void setPaperSizeValues(PaperSizeInfo[] sortedCollection)
	{
		if(sortedCollection != null)
		{
			Object selectedItem = m_sizeComboBox.getSelectedItem();
			try
			{		
				if(sortedCollection.length>0)
				{
					m_sizeComboBox.removeAllItems();
					
					if(sortedCollection != null)
					{
						for(int i=0; i< sortedCollection.length;i++)
						{
							if(sortedCollection[i] != null)
							{
								m_sizeComboBox.addItem(sortedCollection[i]);
							}
						}
					}					
				}
				
				if(selectedItem != null)
				{
					m_sizeComboBox.setSelectedItem(selectedItem);
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Clears the colors and appends each value from the rewound ValueList until nextValue returns
	 * null. A null list leaves the colors as they were, and exceptions are only printed.
	 */
	public void setColorValues(ValueList valueList)
	{
		try
		{
			if(valueList != null)
			{
				m_colorComboBox.removeAllItems();
				valueList.rewind();
				
				Object val = valueList.nextValue();
				while(val != null)
				{
					m_colorComboBox.addItem(val);
					val = valueList.nextValue();
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
    /**
     * Appends every element, cast to WidgetInfo, without clearing the combo first. A null vector
     * adds nothing.
     */
    public void setComboboxValues(Vector widgetInfoCollection,SComboBox combobox)
    {
        if(widgetInfoCollection != null)
        {
            for(int i=0; i<widgetInfoCollection.size(); i++)
            {
                combobox.addItem((WidgetInfo)widgetInfoCollection.elementAt(i));
            }
        }
    }
    
    protected PaperSetDialog getInstance()
    {
        return this;
    }    

	/**
	 * Rejects an empty name and the placeholder shown in add mode. Duplicate names are checked
	 * when adding, and in edit mode only when the name differs from the set's own name.
	 */
	protected boolean isValidData()
	{
		// The checks use the trimmed text, while storeSelectedPaperSetValues stores the field text
		// as typed.
		String name = m_nameSTextField.getText().trim();
		if (name.length() == 0)
		{
			return false;	
		}
		if (name.equals(DEFAULT_PAPER_SET_NAME))
		{
			return false;
		}
		if (m_parentBean != null)
		{
			// In edit mode, keeping the set's own stored name skips the duplicate lookup. Any
			// other name, or any name in add mode, must not already exist in the bean.
			if ((!m_isEditMode || !name.equals(m_paperSet.getMediaName())) && m_parentBean.isNameExist(name))
			{
                // The message is shown and false is returned, so the OK handler leaves the dialog
                // open.
                SOptionPane.showMessageDialog(this, m_nameExistsMessage,
								"",
								JOptionPane.ERROR_MESSAGE);
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Cuts the name at an invalid character. NON_VALID_CHARS is scanned in list order, and the
	 * first one present ends the kept text. So "ab#cd" gives "ab", and "a@b#c" gives "a@b" because
	 * '#' is checked before '@'. With none present the whole name is returned, and an empty name
	 * gives an empty string.
	 */
	protected String getValidName( String name )
	{
		String validName = "";
		int startIndex = 0;
		int endIndex = 0;
		if (startIndex < name.length())
		{
			for (int i=0; i < PaperSetDialog.NON_VALID_CHARS.length; i++)
			{
				endIndex = name.indexOf(PaperSetDialog.NON_VALID_CHARS[i]);
				if (endIndex > -1)
				{
					validName = name.substring(startIndex, endIndex);
					startIndex = endIndex+1;
					break;
				}
			}
			// endIndex holds the last indexOf result, which is -1 only when the loop ended without
			// a match.
			if (endIndex < 0)
			{
				validName = name.substring(startIndex, name.length());
			}
			return validName;
		}
		else
		{
			return validName;
		}
	}

	/**
	 * Type runs before size because typeDependencies may swap the size list, and sizeDependencies
	 * then sizes the dialog for whatever entry is selected. The profile label and combo follow the
	 * bean's isPaperProfileOn.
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
	
	/**
	 * A transparent type switches the size list to the bean's default size infos. It forces the
	 * transparency weight, uncoated and the Clear color, and disables those three combos. Any
	 * other type restores the sorted size list and re-enables the combos without changing their
	 * selections. A null transparent value always takes the second path.
	 */
	private void typeDependencies()
	{
		m_loaded = false;
		String transparent = m_resourcesModel.getTransparentValue();
        if( transparent != null && ((WidgetInfo)m_typeComboBox.getSelectedItem()).getValue().equals(transparent) )
        {
			setPaperSizeValues(m_parentBean.m_paperSizeUtils.getDefaultPaperSizeInfoValues());
            setSelectedWeight(m_resourcesModel.getTransparencyWeightValue());
			m_coatComboBox.setSelectedItem(m_parentBean.UNCOATED);
            Hashtable widgets = m_resourcesModel.getColorWidgetValues();
			if (widgets != null)
			{
				if(widgets.containsKey("Clear"))
				{
					setSelectedColor((String)widgets.get("Clear"));
				}
			}
			m_colorComboBox.setEnabled(false);
			m_weightComboBox.setEnabled(false);
			m_coatComboBox.setEnabled(false);
		}
		else
		{
			setPaperSizeValues(m_parentBean.m_paperSizeUtils.getSortedPaperSizeInfoValues());
			m_colorComboBox.setEnabled(true);
			m_weightComboBox.setEnabled(true);
			m_coatComboBox.setEnabled(true);
		}
		m_loaded = true;
	}
	
	/**
	 * The custom size entry shows the width, height and LEF/SEF widgets and grows the dialog to
	 * DIALOG_MAX_HEIGHT, then lets isForceSEF adjust the edge for the current values. Standard
	 * sizes hide those widgets and restore DIALOG_HEIGHT. The custom name is read afresh from the
	 * bean rather than from m_customSize.
	 */
	private void sizeDependencies()
	{
		m_loaded = false;
		PaperSizeInfo selectedPaperSize = (PaperSizeInfo)m_sizeComboBox.getSelectedItem();
		// Custom paper size was selected
		if( selectedPaperSize.getPaper_Size().equals( m_parentBean.m_paperSizeUtils.getCustomPaperSize() ) )
		{
			// Make the dialog bigger and show the custom size selection GUI
			setSize(DIALOG_WIDTH, DIALOG_MAX_HEIGHT);
			m_xSTextField.setVisible(true);
			m_ySTextField.setVisible(true);
			m_LEFRadioButton.setVisible(true);
			m_SEFRadioButton.setVisible(true);
			isForceSEF();
		}
		else
		{
			// Make the diaog smaller and hide the custom size selection GUI
			setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
			m_xSTextField.setVisible(false);
			m_ySTextField.setVisible(false);
			m_LEFRadioButton.setVisible(false);
			m_SEFRadioButton.setVisible(false);
		}
		m_loaded = true;
	}
	
	
	/**
	 * Converts the typed size to millimetres and asks the model for the cross-process and
	 * in-process lengths given the SEF state. The size is valid when cross-process lies in
	 * 182..320.04 and in-process in 182..488, bounds included. If parsing or conversion throws,
	 * the trace is printed and true is returned.
	 */
	private boolean sizeConstraintsValid()
	{
		boolean valid = true;
		try
		{
			float w = Float.parseFloat(m_xSTextField.getText());
			float h = Float.parseFloat(m_ySTextField.getText());
			if (!m_unitsMM)
			{
				w = (float)TextFieldUnitUtils.inchesToMm(w, 4);
				h = (float)TextFieldUnitUtils.inchesToMm(h, 4);
			}
			float crossProcess = m_resourcesModel.getCrossProcess(w,h,m_SEFRadioButton.isSelected());
			float inProcess = m_resourcesModel.getInProcess(w,h,m_SEFRadioButton.isSelected());

			if ((crossProcess > CROSS_PROCESS_MAX) || (crossProcess < CROSS_PROCESS_MIN))
			{
				valid = false;
			}
			else if ((inProcess > IN_PROCESS_MAX) || (inProcess < IN_PROCESS_MIN))
			{
				valid = false;
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return valid;
	}
	
	/**
	 * Forces SEF when either dimension in millimetres is below LEF_MIN or above LEF_MAX. For
	 * example, 210 x 297 keeps the chosen edge, while 148 x 210 selects SEF because 148 < 203. It
	 * never switches back to LEF. A parse failure prints the trace and returns false.
	 */
	private boolean isForceSEF()
	{
		boolean forceSEF = false;

		try
		{
			float w = Float.parseFloat(m_xSTextField.getText());
			float h = Float.parseFloat(m_ySTextField.getText());
			if (!m_unitsMM)
			{
				w = (float)TextFieldUnitUtils.inchesToMm(w, 4);
				h = (float)TextFieldUnitUtils.inchesToMm(h, 4);
			}

			if ((w < LEF_MIN) || (h < LEF_MIN))
			{
				forceSEF = true;
			}
			else if ((w > LEF_MAX) || (h > LEF_MAX))
			{
				forceSEF = true;
			}
				
			if( forceSEF )
			{
				if( !m_SEFRadioButton.isSelected() )
				{
					m_SEFRadioButton.setSelected(true);
				}
				// Both buttons stay enabled after a forced switch.
				m_LEFRadioButton.setEnabled(true);
				m_SEFRadioButton.setEnabled(true);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return forceSEF;
	}

    /**
     * Builds the layout: a body with an upper panel for name and size and a lower panel for the
     * other properties, over a bottom panel holding a separator and the OK and Cancel buttons. The
     * upper, lower and buttons panels use null layouts, so every widget gets explicit bounds. Rows
     * are lablesDistance (26) pixels apart.
     */
    private void jbInit() throws Exception
    {   
        // The size fields start at 120 + 20 + 6 = 146, and the unit labels at 146 + 61 + 6 = 213.
        int sizeEdit_x = PARAM_X + SIZE_LABEL_WIDTH + SIZE_LABEL_EDIT_DISTANCE;
        int units_X = sizeEdit_x + SIZE_PARAM_WIDTH+SIZE_PARAMS_DISTANCE;

        this.getContentPane().setLayout(new BorderLayout());
        setSize(DIALOG_WIDTH,DIALOG_HEIGHT);
        
        this.addWindowListener(new java.awt.event.WindowAdapter() 
        {
            public void windowClosing(WindowEvent e) 
            {
                window_closing(e);
            }
        });
        
        jContentPane.setSize(DIALOG_WIDTH,DIALOG_HEIGHT);
        jContentPane.setMinimumSize(new Dimension(DIALOG_WIDTH,DIALOG_HEIGHT));
        jContentPane.setMaximumSize(new Dimension(DIALOG_WIDTH,DIALOG_MAX_HEIGHT));
        jContentPane.setPreferredSize(new Dimension(DIALOG_WIDTH,DIALOG_HEIGHT));
        jContentPane.setLayout(new BorderLayout());

        m_bodyPanel.setLayout(new BorderLayout());
        // The body leaves room for buttons and separator: 302 - (40 + 2) = 260. The upper panel
        // gets 302 - (170 + 42) = 90.
        m_bodyPanel.setSize(DIALOG_WIDTH,DIALOG_HEIGHT - (BUTTONS_PANEL_H + SEPARATOR_H));
        m_bodyPanel.setBackground(IGuiGuidelines.BODY_BACKGROUND_COLOR);
        
        m_upperBodyPanel.setLayout(null);
        m_upperBodyPanel.setSize(DIALOG_WIDTH,DIALOG_HEIGHT - (LOWER_PANEL_H + BOTTOM_PANEL_H));
        m_upperBodyPanel.setBackground(IGuiGuidelines.BODY_BACKGROUND_COLOR);

        m_lowerBodyPanel.setLayout(null);
        m_lowerBodyPanel.setSize(DIALOG_WIDTH,LOWER_PANEL_H);
        m_lowerBodyPanel.setMinimumSize(new Dimension(DIALOG_WIDTH,LOWER_PANEL_H));
        m_lowerBodyPanel.setMaximumSize(new Dimension(DIALOG_WIDTH,LOWER_PANEL_H));
        m_lowerBodyPanel.setPreferredSize(new Dimension(DIALOG_WIDTH,LOWER_PANEL_H));
        m_lowerBodyPanel.setBackground(IGuiGuidelines.BODY_BACKGROUND_COLOR);
        
        m_bottomPanel.setLayout(new BorderLayout());
        m_bottomPanel.setSize(DIALOG_WIDTH,BOTTOM_PANEL_H);
        m_bottomPanel.setMinimumSize(new Dimension(DIALOG_WIDTH,BOTTOM_PANEL_H));
        m_bottomPanel.setMaximumSize(new Dimension(DIALOG_WIDTH,BOTTOM_PANEL_H));
        m_bottomPanel.setPreferredSize(new Dimension(DIALOG_WIDTH,BOTTOM_PANEL_H));
        m_bottomPanel.setBackground(IGuiGuidelines.APPLY_SECTION_BACKGROUND_COLOR);

        m_buttonsPanel.setLayout(null);            
        m_buttonsPanel.setSize(DIALOG_WIDTH,BUTTONS_PANEL_H);        
        m_buttonsPanel.setBackground(IGuiGuidelines.APPLY_SECTION_BACKGROUND_COLOR);
                       
        m_separator.setMaximumSize(new Dimension(DIALOG_WIDTH,SEPARATOR_H));
        m_separator.setBottomColor(SEPARATOR_BOTTOM_COLOR);
        m_separator.setTopColor(SEPARATOR_TOP_COLOR);
 
        
        int lablesDistance = 26;
        
        m_nameLabel.setText(res.getString("Name_"));
        m_nameLabel.setBounds(new Rectangle(LABEL_X,12,LABEL_WIDTH,20));
        m_sizeLabel.setText(res.getString("Size_"));
        m_sizeLabel.setBounds(new Rectangle(LABEL_X,12+lablesDistance,LABEL_WIDTH,20));
		// The H row holds m_ySTextField and sits above the W row, which holds m_xSTextField.
		m_yLabel.setText(res.getString("H"));
		m_yLabel.setBounds(new Rectangle(PARAM_X,12+2*lablesDistance,SIZE_LABEL_WIDTH,20));
		m_xLabel.setText(res.getString("W"));
		m_xLabel.setBounds(new Rectangle(PARAM_X,12+3*lablesDistance,SIZE_LABEL_WIDTH,20));
		m_yUnitsLabel.setText(res.getString("mm"));
		m_yUnitsLabel.setBounds(new Rectangle(units_X,12+2*lablesDistance,40,20));
		m_xUnitsLabel.setText(res.getString("mm"));
		m_xUnitsLabel.setBounds(new Rectangle(units_X,12+3*lablesDistance,40,20));
        m_colorLabel.setText(res.getString("Color_"));
        m_colorLabel.setBounds(new Rectangle(LABEL_X,5,LABEL_WIDTH,20));
        m_weightLabel.setText(res.getString("Weight_"));        
        m_weightLabel.setBounds(new Rectangle(LABEL_X,5+lablesDistance,LABEL_WIDTH,20));
        m_coatLabel.setText(res.getString("Coat_"));
        m_coatLabel.setBounds(new Rectangle(LABEL_X,5+2*lablesDistance,LABEL_WIDTH,20));
        m_typeLabel.setText(res.getString("Type_"));
        m_typeLabel.setBounds(new Rectangle(LABEL_X,5+3*lablesDistance,LABEL_WIDTH,20));
		m_paperProfileLabel.setText(res.getString("Paper_profile_label"));
		m_paperProfileLabel.setBounds(new Rectangle(LABEL_X,4*lablesDistance,LABEL_WIDTH,20));
        m_paperSetNumLabel.setText(res.getString("Paper_set_"));
        m_paperSetNumLabel.setBounds(new Rectangle(LABEL_X,5*lablesDistance,300,20));
		m_calibrationLabel.setText(res.getString("Not_calibrated"));
		m_calibrationLabel.setBounds(new Rectangle(LABEL_X,6*lablesDistance,LABEL_WIDTH,20));

        m_nameSTextField.setBounds(new Rectangle(PARAM_X,12,PARAM_WIDTH,20));

        STextFieldFilter filter = new STextFieldFilter(MAX_NUM_PAPER_SET_CHARS);

        m_nameSTextField.setDocument(filter);

        // keyTyped drops invalid characters as they are typed. focusLost runs getValidName for
        // characters that arrive without a key press, such as pasted text.
        m_nameSTextField.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent e) {
                m_nameSTextField_keyTyped(e);
            }
            });
        m_nameSTextField.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                m_nameSTextField_leave(e);
            }
            });
        m_sizeComboBox.setBounds(new Rectangle(PARAM_X,12+lablesDistance,PARAM_WIDTH,20));
        // A selection change fires events for both the deselected and the selected entry.
        // sizeItemSelected acts only on SELECTED ones.
        m_sizeComboBox.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                sizeItemSelected(e);
            }
        });
        m_ySTextField.setBounds(new Rectangle(sizeEdit_x,12+2*lablesDistance,SIZE_PARAM_WIDTH,20));
        STextFieldFilter filterY = new STextFieldFilter('4');
        m_ySTextField.setDocument(filterY);

		 // Enter and focus loss both validate the height. The focus-loss path can also move focus
		 // off the LEF button.
		 m_ySTextField.addActionListener(new java.awt.event.ActionListener() {
			 public void actionPerformed(ActionEvent e) {
				 m_ySTextField_actionPerformed(e);
			 }
		 });
		 m_ySTextField.addFocusListener(new FocusAdapter() {
			 public void focusLost(FocusEvent e) {
				 m_ySTextField_leave(e);
			 }
		 });

        m_xSTextField.setBounds(new Rectangle(sizeEdit_x,12+3*lablesDistance,SIZE_PARAM_WIDTH,20));
        STextFieldFilter filterX = new STextFieldFilter('4');
        m_xSTextField.setDocument(filterX);
	 m_xSTextField.addActionListener(new java.awt.event.ActionListener() {
		 public void actionPerformed(ActionEvent e) {
			 m_xSTextField_actionPerformed(e);
		 }
	 });
	 m_xSTextField.addFocusListener(new FocusAdapter() {
		 public void focusLost(FocusEvent e) {
			 m_xSTextField_leave(e);
		 }
		 });

        m_LEFRadioButton.setText(res.getString("LEF"));
        m_LEFRadioButton.addActionListener(new ActionListener() 
        {
            public void actionPerformed(ActionEvent e) 
            {
                m_LEFRadioButton_Selection(e);
            }
            });
        
        m_LEFRadioButton.setBounds(new Rectangle(PARAM_X,12+4*lablesDistance,60,20));
        m_SEFRadioButton.setText(res.getString("SEF"));
        m_SEFRadioButton.setBounds(new Rectangle(PARAM_X+66,12+4*lablesDistance,60,20));
        group.add(m_LEFRadioButton);
        group.add(m_SEFRadioButton);

        m_colorComboBox.setBounds(new Rectangle(PARAM_X,5,PARAM_WIDTH,20));

        m_weightComboBox.setBounds(new Rectangle(PARAM_X,5+lablesDistance,PARAM_WIDTH,20));
        m_coatComboBox.setBounds(new Rectangle(PARAM_X,5+2*lablesDistance,PARAM_WIDTH,20));
        m_typeComboBox.setBounds(new Rectangle(PARAM_X,5+3*lablesDistance,PARAM_WIDTH,20));


        m_typeComboBox.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                typeItemSelected(e);
            }
        });
        
        m_paperProfileComboBox.setBounds(new Rectangle(PARAM_X,4*lablesDistance,PARAM_WIDTH,20));
        		
		// OK sits 8 pixels left of Cancel: 203 - 85 - 8 = 110.
		int cancel_x = 203;
		int ok_x = cancel_x - 85 - 8;
        m_okButton.setBounds(new Rectangle(ok_x,10,85,20));
        m_okButton.addActionListener(new ActionListener() 
        {
            public void actionPerformed(ActionEvent e) 
            {
                m_okButton_actionPerformed(e);
            }
            });
        m_cancelButton.setBounds(new Rectangle(cancel_x,10,85,20));
        m_cancelButton.addActionListener(new ActionListener() 
        {
            public void actionPerformed(ActionEvent e) 
            {
                m_cancelButton_actionPerformed(e);
            }
            });
        
        // Being modal, setVisible(true) blocks the caller until dispose runs from OK, Cancel or
        // window closing.
        this.setModal(true);
        this.setResizable(false);
        
        getContentPane().add(jContentPane);

        jContentPane.add(m_bottomPanel, BorderLayout.SOUTH);
        jContentPane.add(m_bodyPanel, BorderLayout.CENTER);

        m_bodyPanel.add(m_upperBodyPanel, BorderLayout.CENTER);
        m_bodyPanel.add(m_lowerBodyPanel, BorderLayout.SOUTH);

        m_bottomPanel.add(m_separator, BorderLayout.NORTH);
        m_bottomPanel.add(m_buttonsPanel, BorderLayout.CENTER);

        m_upperBodyPanel.add(m_nameLabel, null);
        m_upperBodyPanel.add(m_sizeLabel, null);
        m_upperBodyPanel.add(m_xLabel, null);
        m_upperBodyPanel.add(m_yLabel, null);
        m_upperBodyPanel.add(m_nameSTextField, null);
        m_upperBodyPanel.add(m_sizeComboBox, null);
        m_upperBodyPanel.add(m_ySTextField, null);
        m_upperBodyPanel.add(m_xSTextField, null);
		m_upperBodyPanel.add(m_yUnitsLabel, null);
		m_upperBodyPanel.add(m_xUnitsLabel, null);
        m_upperBodyPanel.add(m_LEFRadioButton, null);
        m_upperBodyPanel.add(m_SEFRadioButton, null);

        m_lowerBodyPanel.add(m_colorLabel, null);
        m_lowerBodyPanel.add(m_weightLabel, null);
        m_lowerBodyPanel.add(m_coatLabel, null);
        m_lowerBodyPanel.add(m_typeLabel, null);
		m_lowerBodyPanel.add(m_paperProfileLabel, null);
		m_lowerBodyPanel.add(m_paperSetNumLabel, null);
        m_lowerBodyPanel.add(m_colorComboBox, null);
        m_lowerBodyPanel.add(m_weightComboBox, null);
        m_lowerBodyPanel.add(m_coatComboBox, null);
        m_lowerBodyPanel.add(m_typeComboBox, null);
		m_lowerBodyPanel.add(m_paperProfileComboBox, null);
        m_lowerBodyPanel.add(m_paperSetNumLabel, null);

        m_buttonsPanel.add(m_okButton, null);
        m_buttonsPanel.add(m_cancelButton, null);
    }
    
    void m_nameSTextField_keyTyped(KeyEvent e)
    {
        char keyPressed = e.getKeyChar();
        int i=0;
        for(i=0; i < NON_VALID_CHARS.length; i++)
        {
            if(keyPressed == NON_VALID_CHARS[i])
            {
                // Consuming the event stops the character from being inserted.
                e.consume();
                break;
            }
        }
    }
    
	void m_nameSTextField_leave(FocusEvent e)
	{
		String validName = getValidName(m_nameSTextField.getText());
		// The field is rewritten only when getValidName removed something.
		if (!validName.equals(m_nameSTextField.getText()))
		{
			m_nameSTextField.setText(validName);
		}
    }

	void m_LEFRadioButton_Selection(ActionEvent e)
	{
		// Only rechecks forcing, so choosing LEF for a size outside the LEF range is switched
		// straight back to SEF.
		isForceSEF();
	}
	
	/**
	 * Restores the last accepted width when the field is empty or the typed size fails
	 * sizeConstraintsValid. Because that check reads both fields, a bad height also resets the
	 * width. Otherwise the width is stored in millimetres (typing 8.5 inches stores about 215.9)
	 * and isForceSEF adjusts the edge. Returns whether SEF was forced.
	 */
	private boolean handleWidthVlaueChanged()
	{
		boolean isSEFForced = false;
		if ((m_xSTextField.getText().length() == 0) || (!sizeConstraintsValid()))
		{
			float width = m_width;
			if (!m_unitsMM)
			{
				width = (float)TextFieldUnitUtils.mmToInches(width,4);
			}
			m_xSTextField.setText(String.valueOf(width));
		}
		else
		{
			m_width = Float.parseFloat(m_xSTextField.getText());
			if (!m_unitsMM)
			{
				m_width = (float)TextFieldUnitUtils.inchesToMm(m_width, 4);
			}
			isSEFForced = isForceSEF();
		}
		return isSEFForced;
	}
	
	/**
	 * Same rule as handleWidthVlaueChanged, applied to the height field and m_height.
	 */
	private boolean handleHeightValueChanged()
	{
		boolean isSEFForced = false;
		if ((m_ySTextField.getText().length() == 0) || (!sizeConstraintsValid()))
		{
			float height = m_height;
			if (!m_unitsMM)
			{
				height = (float)TextFieldUnitUtils.mmToInches(height,4);
			}
			m_ySTextField.setText(String.valueOf(height));
		}
		else
		{
			m_height = Float.parseFloat(m_ySTextField.getText());
			if (!m_unitsMM)
			{
				m_height = (float)TextFieldUnitUtils.inchesToMm(m_height, 4);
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

	void m_ySTextField_leave(FocusEvent e)
	{
		// When the new height forces SEF while focus has already moved to the LEF button, focus is
		// sent on to the color combo.
		if (handleHeightValueChanged() && m_LEFRadioButton.isFocusOwner())
		{
			m_colorComboBox.requestFocusInWindow();
		}
	}

    /**
     * The custom entry redisplays the size held in m_height, m_width and m_leadingEdge, which is
     * the last typed or last shown standard size. A standard entry shows its own dimensions and
     * edge. sizeDependencies then shows or hides the custom widgets and resizes the dialog.
     */
    void sizeItemSelected(ItemEvent e)
    {
        if(m_loaded)
        {
            if(e.getStateChange() == ItemEvent.SELECTED)
            {
                PaperSizeInfo paperSizeInfo = (PaperSizeInfo)e.getItem();
                if(paperSizeInfo.getPaper_Size().equals(m_customSize))
                {
                    refreshSize(m_height, m_width, m_leadingEdge);
                }
                else
                {
                    refreshSize(paperSizeInfo.getPaperHeight(),
                                paperSizeInfo.getPaperWidth(),
                                paperSizeInfo.getLeadingEdge());
                }
                sizeDependencies();
            }
        }
    }
    
    void typeItemSelected(ItemEvent e)
    {
        if(m_loaded)
        {
            if(e.getStateChange() == ItemEvent.SELECTED)
            {
                // typeDependencies swaps the size list with m_loaded cleared, so no size event
                // reaches sizeItemSelected during the swap.
                typeDependencies();
                // The swapped list's selected size is shown as when the user picks it.
                sizeItemSelected(new ItemEvent(m_sizeComboBox, ItemEvent.ITEM_STATE_CHANGED,
                                               m_sizeComboBox.getSelectedItem(), ItemEvent.SELECTED));
            }
        }
    }
    
    void m_okButton_actionPerformed(ActionEvent e)
    {
		// Invalid data leaves the dialog open. With no bean the dialog closes without any request.
		if (isValidData())
		{
			if (m_parentBean != null)
			{
				// Read before storeSelectedPaperSetValues overwrites the media name, so a modify
				// request carries the name the set had when the dialog opened.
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
			dispose();
		}
    }

    void m_cancelButton_actionPerformed(ActionEvent e)
    {
        // Closes without storing into m_paperSet or calling the bean.
        dispose();
    }
    
    void window_closing(WindowEvent e)
    {
        dispose();
    }
	
	private void setTestabilityIDs()
	{
		// Gives each component a name from PaperSetsIDsDefs through which it can be found with
		// getName.
		setName(PaperSetsIDsDefs.pspDialog.getID());
        m_nameSTextField.setName(PaperSetsIDsDefs.pspDialogNameTextField.getID());
        m_sizeComboBox.setName(PaperSetsIDsDefs.pspDialogSizeComboBox.getID());
        m_xSTextField.setName(PaperSetsIDsDefs.pspDialogSizeHTextField.getID());
        m_ySTextField.setName(PaperSetsIDsDefs.pspDialogSizeWTextField.getID());
		m_LEFRadioButton.setName(PaperSetsIDsDefs.pspDialogLEFRadioButton.getID());
		m_SEFRadioButton.setName(PaperSetsIDsDefs.pspDialogSEFRadioButton.getID());
		m_colorComboBox.setName(PaperSetsIDsDefs.pspDialogColorComboBox.getID());
		m_weightComboBox.setName(PaperSetsIDsDefs.pspDialogWeightComboBox.getID());
		m_coatComboBox.setName(PaperSetsIDsDefs.pspDialogCoatComboBox.getID());
		m_typeComboBox.setName(PaperSetsIDsDefs.pspDialogTypeComboBox.getID());
		m_paperProfileComboBox.setName(PaperSetsIDsDefs.pspDialogProfileComboBox.getID());
		m_okButton.setName(PaperSetsIDsDefs.pspDialogOKButton.getID());
		m_cancelButton.setName(PaperSetsIDsDefs.pspDialogCancelButton.getID());
	}
	
	 public static void main(String[] args)
	 {
		 // Shows the dialog on a bare host with no bean and without initData, so every list starts
		 // empty.
		 JDialog dialog = new JDialog();
		 dialog.setLocation(100, 100);
		 dialog.setSize(500,500);

		 PaperSetDialog window = new PaperSetDialog(dialog,null);
		 window.setVisible (true);
	 }
}
