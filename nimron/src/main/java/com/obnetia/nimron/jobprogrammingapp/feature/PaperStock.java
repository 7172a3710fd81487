/*
 * Edits the job's main paper stock in a Swing panel of combo boxes: stock, size, orientation,
 * media type, modulus, drilled, color, weight, coat and finish. It also builds the matching report
 * rows. init and updateOptionalValues fill the combos from the model's option lists. setView and
 * updateView copy the UPS of the "MainStock" value into the selections while m_loaded is false, so
 * the item listeners ignore the events these programmatic changes raise. When the user picks a
 * value, its listener copies the UPS and its StockProperties, changes one field and fires the copy
 * under "MainStock"; picking a whole stock goes through selectStock instead. The static
 * getReportData reads the same stock from JobData and turns internal values into display titles
 * through the model's option lists.
 */
package com.obnetia.nimron.jobprogrammingapp.feature;

import com.obnetia.nimron.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobTicketViewer;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.jobprogrammingapp.feature.SimpleGuiFeature;
import com.obnetia.pos.resourcecenter.paperstocks.IPaperStocksDialog;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.datasource.DataDocObjects.CoatingInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ColorInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PropertyDisplay;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.datasource.DataDocObjects.XYDimensionInfo;
import com.obnetia.spire.javabase.utils.Utils;
import com.obnetia.spire.javabase.utils.javautils.ReflectWrapper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * Much of the state lives in inherited fields such as m_ups, m_mainStock, m_loaded,
 * m_undefinedSTR, m_resourceBundle and m_leadingEdgeWidgets. m_loaded is the guard every item
 * listener checks before it fires a change.
 */
public class PaperStock extends NGuiFeature
{
	/* layout constants */
	public static final int COMBOBOX_GAP = 4;
	/**
	 * Label and combo sizes in pixels. LABEL_W is also the width of the spacers that indent the
	 * size labels and the stock match area.
	 */
	public static final int LABEL_H = 20;
	public static final int LABEL_W = 120;
	public static final int COMBOBOX_W = 150;

  /**
   * Tolerance for matching sizes in the stored unit, millimetres, since the inch display is
   * derived with mmToInches. For example a stored 210.001 matches a listed 210.0 because the
   * difference 0.001 is below 0.0014, while 210.002 does not.
   */
  public static final float EPSILON = 0.0014f;

	/**
	 * Shared by every instance. The component fields below are created from it during field
	 * initialisation, before the constructor body runs jbInit.
	 */
	private static UIToolkit m_UIToolkit = UIToolkit.getUIToolkit();
	private JComboBox m_paperStockComboBox = m_UIToolkit.createComboBox();
	private JLabel m_paperStockNameLabel = m_UIToolkit.createLabel();
	private JComboBox m_paperSizeComboBox = m_UIToolkit.createComboBox();
	private JLabel m_paperSizeLabel = m_UIToolkit.createLabel();
	private JComboBox m_orientationComboBox = m_UIToolkit.createComboBox();
	private JLabel m_orientationLabel = m_UIToolkit.createLabel();
	private JComboBox m_mediaTypeComboBox = m_UIToolkit.createComboBox();
	private JLabel m_mediaTypeLabel = m_UIToolkit.createLabel();
	private JComboBox m_modulusComboBox = m_UIToolkit.createComboBox();
	private JLabel m_modulusLabel = m_UIToolkit.createLabel();
	private JComboBox m_drilledComboBox = m_UIToolkit.createComboBox();
	private JLabel m_drilledLabel = m_UIToolkit.createLabel();
	private JComboBox m_colorComboBox = m_UIToolkit.createComboBox();
	private JLabel m_colorLabel = m_UIToolkit.createLabel();
	private JComboBox m_weightComboBox = m_UIToolkit.createComboBox();
	private JLabel m_weightLabel = m_UIToolkit.createLabel();
	private JComboBox m_coatComboBox = m_UIToolkit.createComboBox();
	private JLabel m_coatLabel = m_UIToolkit.createLabel();
	private JComboBox m_finishComboBox = m_UIToolkit.createComboBox();
	private JLabel m_finishTypeLabel = m_UIToolkit.createLabel();
  protected JButton m_selectButton = m_UIToolkit.createButton();
  private JLabel m_sizeHLabel = m_UIToolkit.createLabel();
  private JLabel m_sizeWLabel = m_UIToolkit.createLabel();
  private JLabel m_unitsLabel = m_UIToolkit.createLabel();

  /**
   * This first instance is replaced in layoutComponents by one built with spacers. init then calls
   * setFeatureAndOwner on the replacement, which is the one added to the panel and updated later.
   */
  private StockMatchArea stockMatchArea = new StockMatchArea();

  /**
   * Last size list received from init or updateOptionalValues.
   */
  private ValueList m_sizeValueList = null;
  /**
   * Display text of the "Custom" size entry, set in jbInit. The entry is appended to the size
   * combo only while the stock's dimensions match no listed size.
   */
  private String m_customSize = "";
  /**
   * Taken from CONFIG_IsMM in setView, and true when that value is absent. It chooses millimetres
   * or inches for the W and H labels.
   */
  private boolean m_unitsMM = true;
  /**
   * Sheet height and width (from the UPS Y and X dimensions) plus crop height and width, kept for
   * checkConstraintLabel. Any null among them disables the crop test.
   */
  private Float m_sizeH = null;
  private Float m_sizeW = null;
  private Float m_cropH = null;
  private Float m_cropW = null;
  /**
   * True while the model edits a job ticket template. checkConstraintLabel then never reports a
   * cropped image.
   */
  private boolean m_VPMode = false;
  /**
   * Read from ImpositionFitToSheet. When true, the crop test is skipped as well.
   */
  private boolean m_isFitToSheet = false;

  /**
   * Positions of the three orientation entries. setOrientationValues fills its array in this order
   * and selectOrientationValue selects by these indexes, so both must change together.
   */
  private static final int ORIENTATION_LEF_INDEX = 0;
  private static final int ORIENTATION_SEF_INDEX = 1;
  private static final int ORIENTATION_BEST_FIT_INDEX = 2;

	/**
	 * Set in setView when the job data type is 16. It makes selectOrientationValue and
	 * orientationComboBoxItemSelected use the UPS LEF flag.
	 */
	private Boolean m_bIsAfterRip = false;

	/**
	 * jbInit must run first because it gives featureParamsPanel its BorderLayout and title, and
	 * layoutComponents then adds the main panel at CENTER. Exceptions are only printed, so a
	 * partly built panel can still result.
	 */
	public PaperStock()
	{
		try
		{
		  jbInit();
			layoutComponents();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Keys of the job data this feature works with. The size and weight option lists are read
	 * through model.getOptionalValues and are not listed here.
	 */
	public Vector getFeatureKeyNames()
	{
		Vector resVector = new Vector();
		resVector.add("PaperSets");
		resVector.add("ImpositionMethod");
		resVector.addElement("LeadingEdge");
		resVector.addElement("CONFIG_IsMM");
		resVector.addElement("CropHeight");
		resVector.addElement("CropWidth");
		resVector.add("MediaTypeList");
		resVector.add("ModulusList");
		resVector.add("DrilledList");
		resVector.add("Colors");
		resVector.add("MainStock");
		resVector.add("FinishList");
		resVector.add("CoatingList");
		resVector.add("ImpositionFitToSheet");
		return resVector;
	}

  /**
   * Builds the report entries of the paper stock. Internal (JT) values are reported
   * by their display (external) titles.
   */
	public static Vector getReportData(JTModel model, JobData data)
	{
		// Rows are added in a fixed order: name, size name, long edge, short edge, weight,
		// orientation, media type, modulus, drilled, coat, finish. A null data gives an empty
		// vector. An exception is printed and the rows gathered so far are returned.
		Vector resVector = new Vector();
		try
		{
		  ReportData reportData;
		  UPS ups = null;

			if (data != null)
			{
				// Without a main stock, ups stays null and the first call on it throws, so the
				// outer catch returns an empty vector.
				StockProperties mainStock = (StockProperties) data.getCurrentValue("MainStock");
				if (mainStock != null)
				{
			    ups = mainStock.getUPS();
				}
				else
				{
					System.err.println("SetView:: Main stock object is Null");
				}

				/* Paper Stock Name */
			  String value = ups.getMediaName();
			  // A null media name is reported as the localized Undefined text.
			  reportData = new ReportData(m_resourceBundle.getString("Paper_stock_name"), 0);
			  if (value == null)
			  {
          reportData.setValue(m_resourceBundle.getString("Undefined"));
			  }
			  else
			  {
          reportData.setValue(value);
			  }
        resVector.addElement(reportData);

        /* Paper Size */
        String xDimension = null;
        String yDimension = null;
        // toString on a null dimension throws, and this inner catch absorbs it. The string stays
        // null, so the size row falls back to Undefined.
        try
        {
          xDimension = ups.getX_dimensions().toString();
          yDimension = ups.getY_dimensions().toString();
        }
        catch (RuntimeException e)
        {
          e.printStackTrace();
        }

        if (xDimension == null || yDimension == null)
        {
          reportData = new ReportData(m_resourceBundle.getString("Paper_size_"), 0);
          reportData.setValue(m_resourceBundle.getString("Undefined"));
          resVector.addElement(reportData);
        }
        else
        {
          // The literal "undefinedValue" is the marker findPaperSizeValue compares the dimension
          // strings against. A size that matches no listed entry within EPSILON is reported as
          // Custom.
          ValueList valueList = model.getOptionalValues("XYDimensionList");
          String res = findPaperSizeValue(valueList, "undefinedValue", m_resourceBundle.getString("Undefined"),
                                          m_resourceBundle.getString("Custom"), xDimension, yDimension);
          reportData = new ReportData(m_resourceBundle.getString("Paper_size_"), 0);
          reportData.setValue(res);
          resVector.addElement(reportData);
        }

        // The unit flag defaults to millimetres; only an explicit false switches the edge rows to
        // inches.
        boolean unitsMM = true;
        if (data.getCurrentValue("CONFIG_IsMM") != null)
        {
          Boolean mmValue = (Boolean) data.getCurrentValue("CONFIG_IsMM");

          if (mmValue != null)
          {
            unitsMM = mmValue.booleanValue();
          }
        }

        // Only the edge rows are converted; the size name above was already resolved from the
        // millimetre strings. Conversion goes through Utils.mmToInches with argument 2 and the
        // result is written back as text.
        if (unitsMM == false && xDimension != null && yDimension != null)
        {
          float x = new Float(xDimension).floatValue();
          float y = new Float(yDimension).floatValue();
		      double xD = Utils.mmToInches(x, 2);
          double yD = Utils.mmToInches(y, 2);

          xDimension = String.valueOf(xD);
          yDimension = String.valueOf(yD);
        }

        // Y is reported as the long edge and X as the short edge without comparing them. A
        // dimension that could not be read leaves its row with a null value.
        reportData = new ReportData(m_resourceBundle.getString("LongEdge"), 0);
        reportData.setValue(yDimension);
        resVector.addElement(reportData);

        reportData = new ReportData(m_resourceBundle.getString("ShortEdge"), 0);
        reportData.setValue(xDimension);
        resVector.addElement(reportData);

			  /* Weight */
			  reportData = new ReportData(m_resourceBundle.getString("Weight_"), 3);
			  // The weight text comes straight from the UPS rather than from WeightList.
			  String weight = ups.getWeightAsString();
			  if (weight == null)
			  {
          reportData.setValue(m_resourceBundle.getString("Undefined"));
			  }
			  else
			  {
          reportData.setValue(weight);
			  }
        resVector.addElement(reportData);

				/* leading edge */
				reportData = new ReportData(m_resourceBundle.getString("orientation_"), 0);
				// The stored leading edge is compared with the three widget values from the model.
				// No match leaves the row empty, and a null leading edge throws into the outer
				// catch.
				Hashtable leadingEdgeWidgets = model.getWidgetsValues("LeadingEdge");
				Integer leading = (Integer)data.getCurrentValue("LeadingEdge");
				String orientation = "";
				if (leading.equals((Integer) leadingEdgeWidgets.get("LeadingEdgeSEF")))
				{
          orientation = m_resourceBundle.getString("SEF");
				}
				else if (leading.equals((Integer) leadingEdgeWidgets.get("LeadingEdgeLEF")))
				{
          orientation = m_resourceBundle.getString("LEF");
				}
				else if (leading.equals((Integer) leadingEdgeWidgets.get("LeadingEdgeBestFit")))
				{
          orientation = m_resourceBundle.getString("Best_Fit");
				}
				reportData.setValue(orientation);
        resVector.addElement(reportData);

        /* Media Type */
        reportData = new ReportData(m_resourceBundle.getString("Media_type_"), 0);
        String type = ups.getMediaType();
        // getPropertyDisplayReportValue gives Undefined for a null type and an empty string when
        // the list has no entry with that value.
        String valueStr = getPropertyDisplayReportValue(type, model.getOptionalValues("MediaTypeList"));
        reportData.setValue(valueStr);
        resVector.addElement(reportData);

				/* Modulus */
      	reportData = new ReportData(m_resourceBundle.getString("Modulus_"), 0);
        // Modulus, drilled, coat and finish are Integers, so they are turned into text before
        // being matched against the entries' string values.
        String modulus = (ups.getModulus() == null) ? null : ups.getModulus().toString();
        valueStr = getPropertyDisplayReportValue(modulus, model.getOptionalValues("ModulusList"));
        reportData.setValue(valueStr);
        resVector.addElement(reportData);

				/* Drilled */
				reportData = new ReportData(m_resourceBundle.getString("Drilled_"), 0);
	      String drilled = (ups.getDrilled() == null) ? null : ups.getDrilled().toString();
  	    valueStr = getPropertyDisplayReportValue(drilled, model.getOptionalValues("DrilledList"));
    	  reportData.setValue(valueStr);
      	resVector.addElement(reportData);

        /* Coat */
	      String backSideCoat = (ups.getBackSideCoating() == null) ? null : ups.getBackSideCoating().toString();
	      // A coating is looked up only when both sides are set, by comparing both sides of each
	      // CoatingInfo as text. Both sides set with no entry found gives an empty string; either
	      // side missing gives Undefined.
	      String frontSideCoat = (ups.getFrontSideCoating() == null) ? null : ups.getFrontSideCoating().toString();
	      reportData = new ReportData(m_resourceBundle.getString("Coat_"), 0);
	      if (backSideCoat != null && frontSideCoat != null)
	      {
          String coating = "";
          ValueList valueList = model.getOptionalValues("CoatingList");
          if (valueList != null)
          {
            valueList.rewind();
            Object valueObj = valueList.nextValue();
            while (valueObj != null)
            {
              CoatingInfo coatingItem = (CoatingInfo) valueObj;
              if (coatingItem.getBackSideCoating().toString().equals(backSideCoat) &&
                  coatingItem.getFrontSideCoating().toString().equals(frontSideCoat))
              {
                coating = coatingItem.toString();
                break;
              }
              valueObj = valueList.nextValue();
            }
          }
   				reportData.setValue(coating);
	      }
	      else
	      {
          reportData.setValue(m_resourceBundle.getString("Undefined"));
	      }
				resVector.addElement(reportData);

        /* Finish */
        String finish = (ups.getFinish() == null) ? null : ups.getFinish().toString();
        // Same scheme for finish: null gives Undefined, and a value not in FinishList gives an
        // empty string.
        reportData = new ReportData(m_resourceBundle.getString("Finish_"), 0);
        if (finish == null)
        {
          reportData.setValue(m_resourceBundle.getString("Undefined"));
        }
        else
        {
          String finishStr = "";
          ValueList valueList = model.getOptionalValues("FinishList");
          if (valueList != null)
          {
            valueList.rewind();
            Object valueObj = valueList.nextValue();
            while (valueObj != null)
            {
              PropertyDisplay finishItem = (PropertyDisplay) valueObj;
              if (finishItem.getValue().equals(finish))
              {
                finishStr = finishItem.toString();
                break;
              }
              valueObj = valueList.nextValue();
            }
          }
          reportData.setValue(finishStr);
        }
				resVector.addElement(reportData);
			}
		}
		catch (Exception e)
		{
      e.printStackTrace();
		}

		return resVector;
	}

	public String getTitle()
	{
		return m_resourceBundle.getString("Paper_Stock");
	}

	/**
	 * Gives the combos and the select button fixed names from JobProgrammingIDsDefs so GUI tests
	 * can find them; the labels get no names.
	 */
	protected void setGuiTestablityNames()
	{
	  m_paperStockComboBox.setName(JobProgrammingIDsDefs.stockComboBox.getID());
	  m_selectButton.setName(JobProgrammingIDsDefs.selectButtonMatchArea.getID());
	  m_paperSizeComboBox.setName(JobProgrammingIDsDefs.sizeComboBox.getID());
	  m_mediaTypeComboBox.setName(JobProgrammingIDsDefs.typeComboBox.getID());
	  m_modulusComboBox.setName(JobProgrammingIDsDefs.modulusComboBox.getID());
	  m_drilledComboBox.setName(JobProgrammingIDsDefs.drilledComboBox.getID());
	  m_colorComboBox.setName(JobProgrammingIDsDefs.colorComboBox.getID());
	  m_weightComboBox.setName(JobProgrammingIDsDefs.weigthComboBox.getID());
	  m_coatComboBox.setName(JobProgrammingIDsDefs.coatComboBox.getID());
	  m_finishComboBox.setName(JobProgrammingIDsDefs.finishComboBox.getID());
    m_orientationComboBox.setName(JobProgrammingIDsDefs.orientationComboBox.getID());
	}

	public void init(JTModel model)
	{
		super.init(model);
		try
		{
		  // m_loaded stays false while the combos are refilled, because removeAllItems and addItem
		  // raise item events the listeners would otherwise turn into stock changes. It is set
		  // true after the try, so even a failure leaves the panel live.
		  ValueList valueList;
			m_loaded = false;
			valueList = model.getOptionalValues("PaperSets");
			setPaperStockValues(valueList);

			m_sizeValueList = model.getOptionalValues("XYDimensionList");
			setPaperSizeComboboxValues(m_sizeValueList, m_paperSizeComboBox);
			// This runs after layoutComponents has replaced stockMatchArea, so the match area in
			// the panel receives this feature and m_view.
			stockMatchArea.setFeatureAndOwner(this, m_view);

	    // VP mode
      m_VPMode = false;
      // VP mode is reset first and set again only for the two template-editing modes.
      int mode = model.getMode();
      if (mode == JobTicketViewer.JOB_TICKET_EDIT_JT_TEMPLATE || mode == JobTicketViewer.JOB_TICKET_EDIT_NEW_JT_TEMPLATE)
      {
        m_VPMode = true;
      }

	    // Orientation
      setOrientationValues();

      valueList = model.getOptionalValues("MediaTypeList");
      setComboboxValues(valueList, m_mediaTypeComboBox);

			valueList = model.getOptionalValues("ModulusList");
			setComboboxValues(valueList, m_modulusComboBox);

			valueList = model.getOptionalValues("DrilledList");
			setComboboxValues(valueList, m_drilledComboBox);

			valueList = model.getOptionalValues("Colors");
			setComboboxValues(valueList, m_colorComboBox);

			valueList = model.getOptionalValues("WeightList");
			setComboboxValues(valueList, m_weightComboBox);

			valueList = model.getOptionalValues("CoatingList");
			setComboboxValues(valueList, m_coatComboBox);

			valueList = model.getOptionalValues("FinishList");
			setComboboxValues(valueList, m_finishComboBox);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		m_loaded = true;
	}

	protected void setPaperStockValues(ValueList valueList)
	{
		// The previous selection is captured before the list is cleared and restored by equality
		// afterwards. A null list leaves the combo untouched.
		Object selectedItem = m_paperStockComboBox.getSelectedItem();
		try
		{
			if (valueList != null)
			{
				ArrayList<UPS> stocks = new ArrayList<UPS>();
				Object value;
				m_paperStockComboBox.removeAllItems();
				valueList.rewind();
				value = valueList.nextValue();
				while (value != null)
				{
					UPS ups = (UPS) value;
					// Each UPS from the list is changed in place: its leading edge is set from its
					// loaded value. A null loaded value throws, and since items are added only
					// after this loop, the combo is then left empty.
					Integer loadedValue = ups.getLoaded();

					// A loaded value of 0 is replaced by 1 before it is used as leading edge.
					if (loadedValue.intValue() == 0)
					{
					  loadedValue = 1;
					}
					ups.setLeadingEdge(loadedValue);
					stocks.add(ups);
					value = valueList.nextValue();
				}
			  if (stocks.size() > 0)
	      {
          // Stocks are sorted by display text ignoring case, and the undefined entry is appended
          // last even when the list is empty.
          Collections.sort(stocks, new StockComparator());
  	      for (int i = 0; i < stocks.size(); i++)
    	    {
      	    m_paperStockComboBox.addItem(stocks.get(i));
        	}
	      }
        m_paperStockComboBox.addItem(m_undefinedSTR);

	      if (selectedItem != null)
				{
					m_paperStockComboBox.setSelectedItem(selectedItem);
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	protected void setComboboxValues(ValueList valueList, JComboBox comboBox)
	{
		// Items keep the list order, with the undefined entry last. The earlier selection is
		// restored, or the undefined entry is selected when there was none. The same
		// m_undefinedSTR object is added, which lets the find methods recognise it by identity.
		Object selectedItem = comboBox.getSelectedItem();
		try
		{
			if (valueList != null)
			{
				Object value;
				comboBox.removeAllItems();
				valueList.rewind();
				value = valueList.nextValue();
				while (value != null)
				{
					comboBox.addItem(value);
					value = valueList.nextValue();
				}
        comboBox.addItem(m_undefinedSTR);

	      if (selectedItem != null)
				{
					comboBox.setSelectedItem(selectedItem);
				}
        else
        {
          comboBox.setSelectedItem(m_undefinedSTR);
        }
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

  protected void setPaperSizeComboboxValues(ValueList valueList, JComboBox comboBox)
  {
    // Unlike setComboboxValues, sizes are sorted with PaperSizeStockComparator and nothing is
    // selected explicitly when there was no earlier selection. Rebuilding also drops the Custom
    // entry, which setSelectedSize adds back on demand.
    Object selectedItem = comboBox.getSelectedItem();
    try
    {
      if (valueList != null)
      {
        Object value;
        ArrayList stocks = new ArrayList();

        comboBox.removeAllItems();
        valueList.rewind();
        value = valueList.nextValue();
        while (value != null)
        {
          stocks.add(value);
          value = valueList.nextValue();
        }

	      if (stocks.size() > 0)
        {
          Collections.sort(stocks, new PaperSizeStockComparator());

          for (int i = 0; i < stocks.size(); i++)
          {
            comboBox.addItem(stocks.get(i));
          }
        }
        comboBox.addItem(m_undefinedSTR);

	      if (selectedItem != null)
        {
          comboBox.setSelectedItem(selectedItem);
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Returns the index of the size entry for the given dimensions, or -1. A single missing
   * dimension is treated as both missing. With both present, a listed XYDimensionInfo matches when
   * each side is within EPSILON. The Custom entry matches as soon as it is reached, and since it
   * is appended after the listed sizes and the undefined entry, that happens only when nothing
   * earlier matched.
   */
  protected int findSelectedSize(Float xDimension , Float yDimension)
  {
    int index = -1;
    try
    {
      if (xDimension == null)
      {
        yDimension = null;
      }
      else if (yDimension == null)
      {
        xDimension = null;
      }

      for (int i = 0; i < m_paperSizeComboBox.getItemCount(); i++)
      {
        Object selectedValue = m_paperSizeComboBox.getItemAt(i);
        // When dimensions are given the undefined entry is passed over; it is chosen only when
        // both are null.
        if (xDimension == null || yDimension == null ||
            m_paperSizeComboBox.getItemAt(i).toString().equals(m_undefinedSTR))
        {
          if (xDimension == null && yDimension == null && selectedValue.equals(m_undefinedSTR))
          {
            index = i;
            break;
          }
        }
        else if (selectedValue.equals(m_customSize))
        {
          index = i;
          break;
        }
        else
        {
          // Any item that is neither the undefined nor the Custom entry is cast to
          // XYDimensionInfo. Another type throws and the method returns -1.
          XYDimensionInfo item = (XYDimensionInfo) selectedValue;
				  Float x_dimension = item.getX_Dimension();
          Float y_dimension = item.getY_Dimension();

          // Example: dimensions 210.0 by 297.0 match an item of 210.0 by 297.001, since both
          // differences are below 0.0014.
          if (x_dimension != null &&
              Math.abs(x_dimension.floatValue() - xDimension.floatValue()) < EPSILON &&
                   y_dimension != null &&
              Math.abs(y_dimension.floatValue() - yDimension.floatValue()) < EPSILON)
          {
            index = i;
            break;
          }
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      index = -1;
    }
    return index;
  }

	public void updateOptionalValues(Hashtable optionalValues)
	{
		// Only the lists whose keys are present are rebuilt. The caller's m_loaded value is saved
		// and restored, so the refill raises no stock changes and does not force the panel live.
		// The Colors list and the orientation entries are not refreshed here.
		if (optionalValues != null)
		{
			boolean loaded = m_loaded;
			m_loaded = false;
			if (optionalValues.containsKey("PaperSets"))
			{
				ValueList valueList = (ValueList) optionalValues.get("PaperSets");
				setPaperStockValues(valueList);
			}

			if (optionalValues.containsKey("XYDimensionList"))
			{
				m_sizeValueList = (ValueList) optionalValues.get("XYDimensionList");
				setPaperSizeComboboxValues(m_sizeValueList, m_paperSizeComboBox);
			}

			if (optionalValues.containsKey("MediaTypeList"))
			{
				ValueList valueList = (ValueList) optionalValues.get("MediaTypeList");
				setComboboxValues(valueList, m_mediaTypeComboBox);
			}

			if (optionalValues.containsKey("ModulusList"))
			{
				ValueList valueList = (ValueList) optionalValues.get("ModulusList");
				setComboboxValues(valueList, m_modulusComboBox);
			}

			if (optionalValues.containsKey("DrilledList"))
			{
				ValueList valueList = (ValueList) optionalValues.get("DrilledList");
				setComboboxValues(valueList, m_drilledComboBox);
			}

			if (optionalValues.containsKey("WeightList"))
			{
				ValueList valueList = (ValueList) optionalValues.get("WeightList");
				setComboboxValues(valueList, m_weightComboBox);
			}

			if (optionalValues.containsKey("CoatingList"))
			{
				ValueList valueList = (ValueList) optionalValues.get("CoatingList");
				setComboboxValues(valueList, m_coatComboBox);
			}

			if (optionalValues.containsKey("FinishList"))
			{
				ValueList valueList = (ValueList) optionalValues.get("FinishList");
				setComboboxValues(valueList, m_finishComboBox);
			}
			m_loaded = loaded;
		}
	}

	/**
	 * Reports ready whatever the data, key or missing values.
	 */
	public int getStatus(JobData data, String keyName, Vector missingValues)
	{
		return GUI_FEATURE_STATUS_READY;
	}
  /**
   * Method of NGuiFeature
   */
  public void setFocusNonValidItem()
  {
  }

  protected boolean isPaperSetResourceExist(JobData data, Vector missingValues)
  {
    // Reads the name from m_ups, not from data. A null name counts as present. A name with no
    // entry in the stock combo makes the result false and is added to missingValues when that
    // vector is given. An exception is printed and true is returned.
    boolean exist = true;

    try
    {
      String setName = m_ups.getMediaName();
      if (setName != null)
      {
        int index = findSelectedPaperSet(setName);
        if (index < 0)
        {
          if (missingValues != null)
          {
            missingValues.addElement(setName);
          }
          exist = false;
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    return exist;
  }

  protected void setConstraintLabel(Object methodValue)
  {
    // methodValue is not consulted; the constraint label is always hidden here, and only
    // checkConstraintLabel can show it.
    boolean showLabel = false;

    showConstraintLabelText(showLabel);
  }

  public String setSelectedSize(Float xDimension , Float yDimension)
  {
    // Returns the text of the selected size entry: a listed size, the Custom text or the undefined
    // text. When a listed size matches, any earlier Custom entry is removed. When none matches,
    // the Custom entry is appended and selected. findSelectedSize already returns the Custom entry
    // while it is present, so the append branch runs only when it is absent and the entry is not
    // added twice.
    String selected = "";

    if (xDimension != null && yDimension != null)
    {
      int index = findSelectedSize(xDimension, yDimension);
      if (index > -1)
      {
        // the found entry may be the custom one itself (last in the list): then it stays
        if (!m_customSize.equals(m_paperSizeComboBox.getItemAt(index)))
          m_paperSizeComboBox.removeItem(m_customSize);
        // The Custom entry is always last, so removing it before this call does not shift the
        // found index.
        m_paperSizeComboBox.setSelectedIndex(index);
      }
      else
      {
        m_paperSizeComboBox.addItem(m_customSize);
        m_paperSizeComboBox.setSelectedItem(m_customSize);
        selected = m_customSize;
      }
      // The returned text is read back from the combo, replacing what either branch assigned.
      selected = m_paperSizeComboBox.getSelectedItem().toString();
      int mm = m_paperSizeComboBox.getSelectedIndex();
      System.out.println("Selected Item Index = " + mm);
    }
    else
    {
      // With a missing dimension the Custom entry is removed, which does nothing when it is
      // absent, and the undefined entry is selected.
      m_paperSizeComboBox.removeItem(m_customSize);
      m_paperSizeComboBox.setSelectedItem(m_undefinedSTR);
      selected = m_undefinedSTR;
    }
    return selected;
  }

  protected String updateSizeDisplay()
  {
    // Returns the XY dimension text of m_ups: "" when unset and null when there is no UPS. The W
    // label shows X and the H label shows Y; in inch mode both go through Utils.mmToInches with
    // argument 2. A missing dimension blanks both labels and the unit label.
    String value = null;
    if (m_ups != null)
    {
			Float y_dimensions = m_ups.getY_dimensions();
			Float x_dimensions = m_ups.getX_dimensions();
      String xy_dimensions = m_ups.getXY_dimensions();

      value = (xy_dimensions == null) ? "" : xy_dimensions;

      if (y_dimensions == null || x_dimensions == null)
      {
        setSizeW("");
        setSizeH("");
        m_unitsLabel.setText("");
      }
      else
      {
        if (m_unitsMM)
        {
          setSizeH(y_dimensions.toString());
          setSizeW(x_dimensions.toString());
          m_unitsLabel.setText(m_resourceBundle.getString("mm"));
        }
        else
        {
          m_unitsLabel.setText(m_resourceBundle.getString("in"));

          double xD = Utils.mmToInches(x_dimensions.floatValue(), 2);
          double yD = Utils.mmToInches(y_dimensions.floatValue(), 2);

          setSizeW(String.valueOf(xD));
          setSizeH(String.valueOf(yD));
        }
      }
    }
    return value;
  }

  private void setSizeH(String dimension)
  {
    // Also echoes the value to standard output; setSizeW does the same.
    System.out.println("Paper H = " + dimension);
    m_sizeHLabel.setText(m_resourceBundle.getString("H_") + dimension);
  }

  private void setSizeW(String dimension)
  {
    System.out.println("Paper W = " + dimension);
    m_sizeWLabel.setText(m_resourceBundle.getString("W_") + dimension);
  }

  void paperSizeSComboBoxItemSelected(ItemEvent e)
  {
    // Acts only on a selection made while m_loaded is true, and only on the SELECTED event of the
    // pair Swing raises. The copy's media name and ID are cleared so it no longer names a listed
    // stock.
    if (m_loaded && e.getStateChange() == ItemEvent.SELECTED)
    {
		  UPS clonedUPS = new UPS(m_ups);
			Object info = e.getItem();
      Hashtable valuesChanged = new Hashtable();

			clonedUPS.setMediaName(null);
			clonedUPS.setMediaID(null);
			// Choosing the Custom entry, a String other than the undefined text, matches neither
			// branch. The dimensions then stay as they were and only the name and ID are cleared.
			if (info instanceof String && m_undefinedSTR.equals(e.getItem()))
			{
        clonedUPS.setX_dimensions(null);
				clonedUPS.setY_dimensions(null);
				clonedUPS.setXY_dimensions(null);
			}
			else if (info instanceof XYDimensionInfo)
			{
			  float x_dim = ((XYDimensionInfo)info).getX_Dimension();
			  float y_dim = ((XYDimensionInfo)info).getY_Dimension();
        String xy_dim = ((XYDimensionInfo)info).getXY_Dimensions();

        clonedUPS.setX_dimensions(x_dim);
        clonedUPS.setY_dimensions(y_dim);
				clonedUPS.setXY_dimensions(xy_dim);
		  }

		  // m_mainStock and m_ups are not changed here; only the copies are fired under MainStock.
		  StockProperties clonedMainStock = new StockProperties(m_mainStock);
		  clonedMainStock.setUPS(clonedUPS);
		  valuesChanged.put("MainStock", clonedMainStock);
      fireFeaturePropertyChanged(valuesChanged);
    }
  }

	public String setView(JobData data)
	{
		// Fills every control from the job data while m_loaded is false. It returns the coat
		// combo's text, the last value assigned to res, or an empty string when data is null or an
		// early step throws.
		String res = "";
		String value = "";
		m_loaded = false;
		try
		{
			if (data != null)
			{
				// Type 16 sets m_bIsAfterRip, which changes how selectOrientationValue and the
				// orientation listener treat the LEF flag.
				m_bIsAfterRip = (data.getType() == 16);

				// Without a main stock, m_ups keeps the value from a previous call; if that is
				// null, the first use below throws into the catch.
				m_mainStock = (StockProperties) data.getCurrentValue("MainStock");
				if (m_mainStock != null)
			  {
			    m_ups = m_mainStock.getUPS();
				}
				else
				{
				  System.err.println("SetView:: Main stock object is Null");
				}

        Object currentValueFitToSheet;
	      currentValueFitToSheet = data.getCurrentValue("ImpositionFitToSheet");

        // An absent fit-to-sheet value keeps the previous setting, while an absent unit flag below
        // resets to millimetres.
        if (currentValueFitToSheet != null)
        {
          m_isFitToSheet = ((Boolean)currentValueFitToSheet).booleanValue();
        }

        Object methodValue = data.getCurrentValue("ImpositionMethod");
        setConstraintLabel(methodValue);

        Boolean mmValue = (Boolean) data.getCurrentValue("CONFIG_IsMM");

        if (mmValue != null)
        {
          m_unitsMM = mmValue.booleanValue();
        }
        else
        {
          m_unitsMM = true;
        }

        Float xDimension = m_ups.getX_dimensions();
        Float yDimension = m_ups.getY_dimensions();


        // setSelectedSize adds or removes the Custom entry. m_sizeH and m_sizeW are then copied
        // from the same dimensions for the crop test.
        value = setSelectedSize(xDimension, yDimension);
        updateSizeDisplay();
        if (yDimension == null || xDimension == null)
        {
          m_sizeH = null;
          m_sizeW = null;
        }
        else
        {
          m_sizeH = new Float(yDimension.floatValue());
          m_sizeW = new Float(xDimension.floatValue());
        }

        // The crop values are overwritten even when null, which disables the crop test until both
        // are set again.
        m_cropH = (Float) data.getCurrentValue("CropHeight");
        m_cropW = (Float) data.getCurrentValue("CropWidth");

        /* Leading Edge */
        selectOrientationValue();

        value = m_ups.getMediaType();
				res = setSelectedValue(m_mediaTypeComboBox, value);

		    Integer modulusValue = m_ups.getModulus();
				setSelectedValue(m_modulusComboBox, modulusValue);

		    Integer drilledValue = m_ups.getDrilled();
				setSelectedValue(m_drilledComboBox, drilledValue);

				value = m_ups.getColor();
        res = setColorSelectedValue(m_colorComboBox, value);

				Float weightValue = m_ups.getWeightFrom();
        res = setWeightSelectedValue(m_weightComboBox, weightValue);

		    Integer backSideCoat = m_ups.getBackSideCoating();
        Integer frontSideCoat = m_ups.getFrontSideCoating();
        res = setSelectedCoat(backSideCoat, frontSideCoat);

		    Integer finishValue = m_ups.getFinish();
				setSelectedValue(m_finishComboBox, finishValue);

        // setSelectedPaperSet sets m_loaded to true when it finishes, so it stays the last
        // selection step. stockMatchArea.updateValues already runs with the listeners live.
        String stockName = m_ups.getMediaName();
        setSelectedPaperSet(stockName);

        stockMatchArea.updateValues(m_ups);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// m_loaded is set true even after an exception, so the panel always ends live.
		m_loaded = true;
    guiDependencies();
		return res;
	}

  protected void selectOrientationValue()
  {
	  // Picks the value to compare: 1 by default, the stored leading edge when present, or in
	  // m_bIsAfterRip mode with a LEF flag set, 2 for true and 3 for false. Example: after RIP
	  // with the flag false, leading is 3, and the entry whose widget value equals 3 is selected.
	  // When no widget value matches, the selection is left as it was.
	  Integer leadingEdge = m_ups.getLeadingEdge();

		Boolean leadingEdgeLef = m_ups.getLeadingEdgeLEF();
		Integer leading = 1;
		if ((leadingEdgeLef != null) && m_bIsAfterRip)
		{
			leading = leadingEdgeLef.booleanValue() ? 2 : 3;
		}
		else if (leadingEdge != null)
		{
			leading = leadingEdge;
		}

		if (leading.equals((Integer) m_leadingEdgeWidgets.get("LeadingEdgeSEF")))
		{
		  m_orientationComboBox.setSelectedIndex(ORIENTATION_SEF_INDEX);
		}
		else if (leading.equals((Integer) m_leadingEdgeWidgets.get("LeadingEdgeLEF")))
		{
		  m_orientationComboBox.setSelectedIndex(ORIENTATION_LEF_INDEX);
		}
		else if (leading.equals((Integer) m_leadingEdgeWidgets.get("LeadingEdgeBestFit")))
		{
		  m_orientationComboBox.setSelectedIndex(ORIENTATION_BEST_FIT_INDEX);
		}
  }

	public String updateView(Hashtable currentValues)
	{
    // Applies only the keys present in currentValues. It works on copies of the passed stock and
    // its UPS, so later listener copies never touch the caller's objects. It returns the paper
    // stock combo's text, which replaces the coat result; that read happens even when
    // currentValues is null.
    String res = "";
		m_loaded = false;
		try
		{
			if (currentValues != null)
			{
				if (currentValues.containsKey("MainStock"))
			  {
			    // Without a MainStock key, the stock shown before stays in m_ups and m_mainStock.
			    m_mainStock = new StockProperties((StockProperties) currentValues.get("MainStock"));
          m_ups = new UPS(m_mainStock.getUPS());
				}
				else
				{
				  System.err.println("UpdateView:: Main stock object is Null");
				}

        if (currentValues.containsKey("ImpositionFitToSheet"))
        {
          m_isFitToSheet = ((Boolean)currentValues.get("ImpositionFitToSheet")).booleanValue();
        }

        // Unlike setView, the crop values and the fit-to-sheet flag are replaced only when their
        // keys are present.
        Float xDimension = m_ups.getX_dimensions();
        Float yDimension = m_ups.getY_dimensions();
        // ignored values:
        setSelectedSize(xDimension, yDimension);
        updateSizeDisplay();
        if (yDimension == null || xDimension == null)
        {
          m_sizeH = null;
          m_sizeW = null;
        }
        else
        {
          m_sizeH = new Float(yDimension.floatValue());
          m_sizeW = new Float(xDimension.floatValue());
        }

        if (currentValues.containsKey("CropHeight"))
        {
          m_cropH = (Float) currentValues.get("CropHeight");
        }

        if (currentValues.containsKey("CropWidth"))
        {
          m_cropW = (Float) currentValues.get("CropWidth");
        }

        selectOrientationValue();

        String value = "";

        value = m_ups.getMediaType();
				setSelectedValue(m_mediaTypeComboBox, value);

		    Integer modulusValue = m_ups.getModulus();
				setSelectedValue(m_modulusComboBox, modulusValue);

				Integer drilledValue = m_ups.getDrilled();
		    setSelectedValue(m_drilledComboBox, drilledValue);

        String color = m_ups.getColor();
        setColorSelectedValue(m_colorComboBox, color);

				Float weight = m_ups.getWeightFrom();
        setWeightSelectedValue(m_weightComboBox, weight);

        Integer backSideCoat = null;
        Integer frontSideCoat = null;

		    backSideCoat = m_ups.getBackSideCoating();
				frontSideCoat = m_ups.getFrontSideCoating();

        // A missing coat side is filled from the coat combo's current selection before matching.
        // If that selection is not a CoatingInfo, the side stays missing.
        if (backSideCoat == null && m_coatComboBox.getSelectedItem() instanceof CoatingInfo)
        {
          CoatingInfo item = (CoatingInfo) m_coatComboBox.getSelectedItem();
          backSideCoat = item.getBackSideCoating();
        }
        if (frontSideCoat == null && m_coatComboBox.getSelectedItem() instanceof CoatingInfo)
        {
          CoatingInfo item = (CoatingInfo) m_coatComboBox.getSelectedItem();
          frontSideCoat = item.getFrontSideCoating();
        }

        res = setSelectedCoat(backSideCoat, frontSideCoat);

        Integer finish = m_ups.getFinish();
				setSelectedValue(m_finishComboBox, finish);

				// ImpositionMethod hides the constraint label again only when it is present.
				Object methodValue = currentValues.get("ImpositionMethod");
				if (methodValue != null)
				{
				  setConstraintLabel(methodValue);
				}

        // The same ordering as in setView applies: setSelectedPaperSet turns m_loaded back on
        // before the match area is updated.
        String stockName = m_ups.getMediaName();
        setSelectedPaperSet(stockName);
        stockMatchArea.updateValues(m_ups);
      }
      res = m_paperStockComboBox.getSelectedItem().toString(); // selected Paper Stock
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		m_loaded = true;
    return res;
	}

  private void guiDependencies()
  {
  }

  protected void checkConstraintLabel()
  {
    // Nothing happens while m_loaded is false. The label is shown only outside template editing
    // and fit-to-sheet, with all four sizes known and a crop side larger than both sheet sides;
    // otherwise it is hidden.
    if (m_loaded)
    {
      try
      {
        boolean croppedImage = false;

        if (m_VPMode == false && m_isFitToSheet == false)
        {
          if (m_cropH != null && m_cropW != null && m_sizeH != null && m_sizeW != null)
          {
  		      float cropH = m_cropH.floatValue();
            float cropW = m_cropW.floatValue();
            float sizeH = m_sizeH.floatValue();
            float sizeW = m_sizeW.floatValue();
            // Example: a 210 by 297 sheet with crop width 300 counts as cropped, since 300 exceeds
            // both sides. A crop width of 250 does not, since it is not above 297.
            if ((cropW > sizeW && cropW > sizeH) ||
               (cropH > sizeW && cropH > sizeH))
            {
              croppedImage = true;
            }
            else
            {
              croppedImage = false;
            }
          }
        }
        showConstraintLabelText(croppedImage);
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
    }
  }

  protected int findSelectedCoat(Integer backSideCoat , Integer frontSideCoat)
  {
    // Returns the index of the CoatingInfo whose back and front coatings both equal the given
    // ones, or -1. If either side is null both are cleared and the first item is returned,
    // whatever it is. setSelectedCoat calls it only with both sides set, so in use the undefined
    // entry is skipped and only CoatingInfo items are compared.
    int index = -1;
    try
    {
      if (backSideCoat == null)
      {
        frontSideCoat = null;
      }
      else if (frontSideCoat == null)
      {
        backSideCoat = null;
      }
      for (int i = 0; i < m_coatComboBox.getItemCount(); i++)
      {
        Object selectedValue = m_coatComboBox.getItemAt(i);
        if (selectedValue.equals(m_undefinedSTR) ||
            backSideCoat == null || frontSideCoat == null)
        {
          if (backSideCoat == null || frontSideCoat == null)
          {
            index = i;
            break;
          }
        }
        else
        {
          CoatingInfo item = (CoatingInfo) selectedValue;
          Integer backSideCoating = item.getBackSideCoating();
          Integer frontSideCoating = item.getFrontSideCoating();
          if (backSideCoating != null &&
              backSideCoating.equals(backSideCoat) &&
              frontSideCoating != null &&
              frontSideCoating.equals(frontSideCoat))
          {
            index = i;
            break;
          }
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return index;
  }

  public String setSelectedCoat(Integer backSideCoat, Integer frontSideCoat)
  {
    // Selects the matching coat entry, or the undefined entry when a side is missing or nothing
    // matches, and returns the selected text.
    String selected = "";
    try
    {
      if (backSideCoat != null && frontSideCoat != null)
      {
        int index = findSelectedCoat(backSideCoat, frontSideCoat);
        if (index > -1)
        {
    			m_coatComboBox.setSelectedIndex(index);
          selected = m_coatComboBox.getSelectedItem().toString();
        }
        else
        {
    			m_coatComboBox.setSelectedItem(m_undefinedSTR);
          selected = m_undefinedSTR;
        }
      }
      else
      {
    	  m_coatComboBox.setSelectedItem(m_undefinedSTR);
        selected = m_undefinedSTR;
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    return selected;
  }


  protected int findSelectedValue(JComboBox comboBox, Object value)
  {
    // The undefined entry is recognised by identity with m_undefinedSTR, which works because
    // setComboboxValues adds that same object. Other items are compared as text: an Integer 3
    // matches an entry whose value is "3". Callers handle null first, because a null value
    // reaching a PropertyDisplay item would throw and give -1.
    int index = -1;
    try
    {
      for (int i = 0; i < comboBox.getItemCount(); i++)
      {
        Object current = comboBox.getItemAt(i);
        if (current == m_undefinedSTR)
        {
          if (value == null)
          {
            index = i;
            break;
          }
        }
        else
        {
          PropertyDisplay item = (PropertyDisplay) comboBox.getItemAt(i);
          Object itemJTValue = item.getValue();
          if (itemJTValue != null && ((String)itemJTValue).equals(value.toString()))
          {
            index = i;
            break;
          }
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return index;
  }

  protected String setSelectedValue(JComboBox comboBox, Object value)
  {
    // Any value without a matching entry, null included, ends on the undefined entry. The return
    // is the selected entry's text.
    String selected = "";
    try
    {
      if (value == null)
      {
        comboBox.setSelectedItem(m_undefinedSTR);
        selected = m_undefinedSTR;
      }
      else
      {
        int index = findSelectedValue(comboBox, value);
        if (index > -1)
        {
    			comboBox.setSelectedIndex(index);
          selected = comboBox.getSelectedItem().toString();
        }
        else
        {
    			comboBox.setSelectedItem(m_undefinedSTR);
          selected = m_undefinedSTR;
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return selected;
  }

  protected String setCoatedSelectedValue(JComboBox comboBox, String value)
  {
    // Same lookup and fallback as setSelectedValue, typed for String values.
    String selected = "";
    try
    {
      if (value == null)
      {
        comboBox.setSelectedItem(m_undefinedSTR);
        selected = m_undefinedSTR;
      }
      else
      {
        int index = findSelectedValue(comboBox, value);
        if (index > -1)
        {
    			comboBox.setSelectedIndex(index);
          selected = comboBox.getSelectedItem().toString();
        }
        else
        {
    			comboBox.setSelectedItem(m_undefinedSTR);
          selected = m_undefinedSTR;
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return selected;
  }

  protected int findColorSelectedValue(JComboBox comboBox, Object value)
  {
    // Unlike findSelectedValue, ColorInfo values are compared with equals on the value itself, not
    // its text, so the value's type must match the entry's.
    int index = -1;
    try
    {
      for (int i = 0; i < comboBox.getItemCount(); i++)
      {
        Object current = comboBox.getItemAt(i);
        if (current == m_undefinedSTR)
        {
          if (value == null)
          {
            index = i;
            break;
          }
        }
        else
        {
          ColorInfo item = (ColorInfo) comboBox.getItemAt(i);
          Object itemJTValue = item.getValue();
          if (itemJTValue != null && itemJTValue.equals(value))
          {
            index = i;
            break;
          }
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return index;
  }

  protected String setColorSelectedValue(JComboBox comboBox, String value)
  {
    // Uses the ColorInfo lookup with the same fallback to the undefined entry as setSelectedValue.
    String selected = "";
    try
    {
      if (value == null)
      {
        comboBox.setSelectedItem(m_undefinedSTR);
        selected = m_undefinedSTR;
      }
      else
      {
        int index = findColorSelectedValue(comboBox, value);
        if (index > -1)
        {
    			comboBox.setSelectedIndex(index);
          selected = comboBox.getSelectedItem().toString();
        }
        else
        {
    			comboBox.setSelectedItem(m_undefinedSTR);
          selected = m_undefinedSTR;
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return selected;
  }

  protected static String findPaperSizeValue(ValueList valueList, String undefinedValue, String undefinedStr,
                                             String customStr, String xDimension, String yDimension)
  {
    // Static so getReportData can use it. A dimension string equal to undefinedValue gives
    // undefinedStr, and so does a null list. The strings are otherwise parsed and matched within
    // EPSILON, and no match gives customStr. A parse failure or an entry with a null dimension
    // throws and returns an empty string.
    String selectedSize = "";

    try
    {
		  if (undefinedValue.equals(xDimension) || undefinedValue.equals(yDimension))
	    {
		    selectedSize = undefinedStr;
	    }
		  else if (valueList != null)
      {
        valueList.rewind();
        Object value = valueList.nextValue();
        while (value != null)
        {
          XYDimensionInfo item = (XYDimensionInfo) value;
          if (Math.abs(item.getX_Dimension().floatValue() - Float.parseFloat(xDimension)) < EPSILON &&
             (Math.abs(item.getY_Dimension().floatValue() - Float.parseFloat(yDimension)) < EPSILON))
          {
            selectedSize = item.toString();
            break;
          }
          value = valueList.nextValue();
        }

        if (selectedSize.length() == 0)
        {
          selectedSize = customStr;
        }
      }
      else
      {
        selectedSize = undefinedStr;
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    return selectedSize;
  }

  public static String getPropertyDisplayReportValue(Object value, ValueList valueList)
  {
    // Null gives the localized Undefined text. A value with no entry, or a null list, gives an
    // empty string. Entries are compared with equals, so the value must have the entries' value
    // type; getReportData passes strings.
    String valueStr = "";
    try
    {
      if (value == null)
      {
        valueStr = m_resourceBundle.getString("Undefined");
      }
      else if (valueList != null)
      {
        valueList.rewind();
        Object currentValue = valueList.nextValue();
        while (currentValue != null)
        {
          PropertyDisplay item = (PropertyDisplay) currentValue;
          if (item.getValue().equals(value))
          {
            valueStr = item.toString();
            break;
          }
          currentValue = valueList.nextValue();
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    return valueStr;
  }


	public String getValue(JobData data)
	{
		// Always empty for this feature.
		return "";
	}

  protected int findSelectedPaperSet(String paperStockName)
  {
    // Matches by media name. A null name matches only the undefined entry, which is found by
    // identity.
    int index = -1;
    try
    {
      for (int i = 0; i < m_paperStockComboBox.getItemCount(); i++)
      {
        Object current = m_paperStockComboBox.getItemAt(i);

        if (current == m_undefinedSTR)
        {
          if (paperStockName == null)
          {
            index = i;
            break;
          }
        }
        else
        {
          UPS item = (UPS) current;
          String upsName = item.getMediaName();
          if (upsName != null && upsName.equals(paperStockName))
          {
            index = i;
            break;
          }
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return index;
  }

  protected String setSelectedPaperSet(String paperStockName)
  {
    // Clears m_loaded while selecting so stockSComboBoxItemSelected ignores the change. It then
    // sets m_loaded to true whatever its earlier state, which setView and updateView rely on by
    // calling this last.
    m_loaded = false;
    String value = "";

    try
    {
      if (paperStockName == null)
      {
        m_paperStockComboBox.setSelectedItem(m_undefinedSTR);
        value = m_undefinedSTR;
      }
      else
      {
        int index = findSelectedPaperSet(paperStockName);

        if (index > -1)
        {
          m_paperStockComboBox.setSelectedIndex(index);
          value = m_paperStockComboBox.getSelectedItem().toString();
        }
        else
        {
          m_paperStockComboBox.setSelectedItem(m_undefinedSTR);
          value = m_undefinedSTR;
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    m_loaded = true;
    return value;
  }

  protected int findWeightSelectedValue(JComboBox comboBox, Float value)
  {
    // Here the undefined entry is found by its text rather than by identity. Other entries have
    // string values that are parsed as floats; a value that does not parse throws and gives -1.
    int index = -1;
    try
    {
      for (int i = 0; i < comboBox.getItemCount(); i++)
      {
        Object current = comboBox.getItemAt(i);
        if (current.toString().equals(m_undefinedSTR) || value == null)
        {
          if (current.toString().equals(m_undefinedSTR) && value == null)
          {
            index = i;
            break;
          }
        }
        else
        {
          PropertyDisplay item = (PropertyDisplay) comboBox.getItemAt(i);

          if (item.getValue() != null)
          {
            // Weights are compared by their integer part only.
            Float itemJTValue = Float.parseFloat((String)item.getValue());
            // Example: a stored weight of 80.7 selects the first entry whose value is "80" or
            // "80.4", since each truncates to 80.
            int currentWeight = itemJTValue.intValue();
            int weight = value.intValue();
            if (currentWeight == weight)
            {
              index = i;
              break;
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    return index;
  }


  protected String setWeightSelectedValue(JComboBox comboBox, Float value)
  {
    // Selects through the integer-part match, falls back to the undefined entry, and returns the
    // selected text.
    String selected = "";
    try
    {
      if (value == null)
      {
        comboBox.setSelectedItem(m_undefinedSTR);
        selected = m_undefinedSTR;
      }
      else
      {
        int index = findWeightSelectedValue(comboBox, value);
        if (index > -1)
        {
    			comboBox.setSelectedIndex(index);
          selected = comboBox.getSelectedItem().toString();
        }
        else
        {
    			comboBox.setSelectedItem(m_undefinedSTR);
          selected = m_undefinedSTR;
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return selected;
  }

	public void clearView() {}

  protected void stockSComboBoxItemSelected(ItemEvent e)
  {
    // Acts only while m_loaded is true and on the SELECTED event. The undefined entry sends
    // selectStock a copy of the current UPS with only its media name cleared. A listed stock is
    // sent as the list's own UPS, whose leading edge setPaperStockValues has already set.
    if (m_loaded)
    {
      UPS clonedUPS = new UPS(m_ups);
      Object selectedPaperStock = e.getItem();
      if (e.getStateChange() == ItemEvent.SELECTED)
      {
        if (m_undefinedSTR.equals(selectedPaperStock))
        {
          clonedUPS.setMediaName(null);
          selectStock(clonedUPS);
          return;
        }
        selectStock((UPS)selectedPaperStock);
      }
    }
  }

  /**
   * Orders paper stocks by their display text, ignoring case.
   */
   private class StockComparator implements Comparator<Object>
   {
     /**
      * Example: "bond" sorts before "Coated" because case is ignored.
      */
     public int compare(Object o1, Object o2)
     {
       String text_1 = ((UPS) o1).toString();
       String text_2 = ((UPS) o2).toString();
       int res = 0;

       res = text_1.compareToIgnoreCase(text_2);

       return res;
     }
   }

	private void jbInit() throws Exception
	{
	  // m_customSize is read first so the size methods have the Custom text. Each combo gets a
	  // listener that forwards to its handler; these listeners are live from here on, guarded only
	  // by m_loaded.
	  try
	  {
      m_customSize = getDisplayString("Custom");

		  featureParamsPanel.setLayout(new BorderLayout());
      featureParamsPanel.add(m_UIToolkit.createTitledSeparator(
	        m_resourceBundle.getString("paper_stock_")),
          BorderLayout.NORTH);

	    m_paperStockNameLabel.setText(m_resourceBundle.getString("Paper_stock_name"));
	    m_paperSizeLabel.setText(m_resourceBundle.getString("Paper_size_"));
	    m_orientationLabel.setText(m_resourceBundle.getString("orientation_"));
	    m_mediaTypeLabel.setText(m_resourceBundle.getString("Media_type_"));
	    m_modulusLabel.setText(m_resourceBundle.getString("Modulus_"));
	    m_drilledLabel.setText(m_resourceBundle.getString("Drilled_"));
	    m_colorLabel.setText(m_resourceBundle.getString("Color_"));
	    m_weightLabel.setText(m_resourceBundle.getString("Weight_"));
	    m_coatLabel.setText(m_resourceBundle.getString("Coat_"));
	    m_finishTypeLabel.setText(m_resourceBundle.getString("Finish_"));
      m_selectButton.setText(getDisplayString("SelectStock"));

      // Blank W and H labels still show their localized prefixes.
      setSizeW("");
      setSizeH("");

      m_paperStockComboBox.addItemListener(new ItemListener()
		  {
        public void itemStateChanged(ItemEvent e)
        {
			    stockSComboBoxItemSelected(e);
        }
      });
      m_selectButton.addActionListener(new java.awt.event.ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          selectButton_actionPerformed(e);
        }
		  });
			m_paperSizeComboBox.addItemListener(new ItemListener()
			{
        public void itemStateChanged(ItemEvent e)
        {
					paperSizeSComboBoxItemSelected(e);
        }
      });
      m_orientationComboBox.addItemListener(new ItemListener()
      {
        public void itemStateChanged(ItemEvent e)
        {
			    orientationComboBoxItemSelected(e);
        }
      });
		  m_mediaTypeComboBox.addItemListener(new ItemListener()
		  {
    	  public void itemStateChanged(ItemEvent e)
    	  {
					mediaTypeComboBoxItemSelected(e);
        }
      });
		  m_modulusComboBox.addItemListener(new ItemListener()
		  {
    	  public void itemStateChanged(ItemEvent e)
    	  {
					modulusSComboBoxItemSelected(e);
        }
      });
		  m_drilledComboBox.addItemListener(new ItemListener()
		  {
    	  public void itemStateChanged(ItemEvent e)
    	  {
					drilledSComboBoxItemSelected(e);
        }
      });
		  m_colorComboBox.addItemListener(new ItemListener()
		  {
    	  public void itemStateChanged(ItemEvent e)
    	  {
					colorSComboBoxItemSelected(e);
        }
      });
		  m_weightComboBox.addItemListener(new ItemListener()
		  {
    	  public void itemStateChanged(ItemEvent e)
    	  {
					weightSComboBoxItemSelected(e);
        }
      });
		  m_coatComboBox.addItemListener(new ItemListener()
		  {
    	  public void itemStateChanged(ItemEvent e)
    	  {
					coatSComboBoxItemSelected(e);
        }
      });
		  m_finishComboBox.addItemListener(new ItemListener()
		  {
    	  public void itemStateChanged(ItemEvent e)
    	  {
					finishSComboBoxItemSelected(e);
        }
      });
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
	}

  protected void setOrientationValues()
  {
    // Builds the three LeadingEdgeInfo entries from the m_leadingEdgeWidgets values and localized
    // names. Each entry goes at the index its constant names, so combo positions and constants
    // agree.
    try
    {
      m_orientationComboBox.removeAllItems();

      LeadingEdgeInfo[] orientationValues = new LeadingEdgeInfo[3];
      orientationValues[ORIENTATION_LEF_INDEX] = new LeadingEdgeInfo((Integer) m_leadingEdgeWidgets.get("LeadingEdgeLEF"),
        m_resourceBundle.getString("LEF"));
      orientationValues[ORIENTATION_SEF_INDEX] = new LeadingEdgeInfo((Integer) m_leadingEdgeWidgets.get("LeadingEdgeSEF"),
      m_resourceBundle.getString("SEF"));
      orientationValues[ORIENTATION_BEST_FIT_INDEX] = new LeadingEdgeInfo((Integer) m_leadingEdgeWidgets.get("LeadingEdgeBestFit"),
        m_resourceBundle.getString("Best_Fit"));

      for (int i = 0; i < orientationValues.length; i++)
      {
        m_orientationComboBox.addItem(orientationValues[i]);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  private void layoutComponents()
	{
		try
		{
			// Stacks the rows vertically: the stock name row with the select button pushed right
			// by glue, a separator, the size row with its W and H labels, one row per attribute
			// combo, and the stock match area.
			JPanel main = new JPanel();
			main.setLayout(new BoxLayout(main, BoxLayout.PAGE_AXIS));

			Component buttonRigidArea = Box.createRigidArea(new Dimension(30, 0));

	    JPanel paperStockNamePanel = new JPanel();
      paperStockNamePanel.setLayout(new BoxLayout(paperStockNamePanel, BoxLayout.LINE_AXIS));
      paperStockNamePanel.setBorder(new EmptyBorder(12, 0, 0, 0));

      m_paperStockNameLabel.setHorizontalAlignment(SwingConstants.RIGHT);
      m_paperStockNameLabel.setPreferredSize(new Dimension(LABEL_W, LABEL_H));

      m_paperStockComboBox.setPreferredSize(new Dimension(COMBOBOX_W, m_UIToolkit.getComboBoxHeight()));
      // The maximum size is pinned so the BoxLayout row cannot stretch the combo; the select
      // button is pinned the same way.
      m_paperStockComboBox.setMaximumSize(m_paperStockComboBox.getPreferredSize());

      m_selectButton.setPreferredSize(new Dimension(LABEL_W, m_UIToolkit.getButtonHeight()));
      m_selectButton.setMaximumSize(m_selectButton.getPreferredSize());

      JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
      p1.add(m_paperStockNameLabel);
      p1.add(m_paperStockComboBox);

      paperStockNamePanel.add(m_paperStockNameLabel);
      paperStockNamePanel.add(m_paperStockComboBox);
      paperStockNamePanel.add(Box.createHorizontalGlue());
      paperStockNamePanel.add(m_selectButton);

      main.add(paperStockNamePanel);

      JPanel sepPanel = new JPanel();
      sepPanel.setLayout(new BoxLayout(sepPanel, BoxLayout.LINE_AXIS));
      sepPanel.setBorder(new EmptyBorder(12, 0, 12, 0));
      JComponent sep = m_UIToolkit.createSeparator();
      sepPanel.add(sep);
      main.add(sepPanel);

      addPaperSizePanel(main);
      addComboPanel(main, m_orientationLabel, m_orientationComboBox);
      addComboPanel(main, m_mediaTypeLabel, m_mediaTypeComboBox);
			addComboPanel(main, m_modulusLabel, m_modulusComboBox);
			addComboPanel(main, m_drilledLabel, m_drilledComboBox);
			addComboPanel(main, m_colorLabel, m_colorComboBox);
			addComboPanel(main, m_weightLabel, m_weightComboBox);
			addComboPanel(main, m_coatLabel, m_coatComboBox);
      addComboPanel(main, m_finishTypeLabel, m_finishComboBox);

      JPanel stockMatchAreaPanel = new JPanel();
		  stockMatchAreaPanel.setLayout(new BoxLayout(stockMatchAreaPanel, BoxLayout.LINE_AXIS));
      stockMatchAreaPanel.setBorder(new EmptyBorder(12, 0, 12, 0));

		  // Replaces the first instance of the field and receives a label-width spacer and the
		  // 30-pixel spacer built above.
		  stockMatchArea = new
      StockMatchArea(Box.createRigidArea(new Dimension(LABEL_W, LABEL_H)), buttonRigidArea);
			main.add(stockMatchArea);

			featureParamsPanel.add(main, BorderLayout.CENTER);

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void addPaperSizePanel(JPanel main)
	{
	  try
	  {
			// Size combo
			addComboPanel(main, m_paperSizeLabel, m_paperSizeComboBox);
			// Below the size combo row, the W, H and unit labels form a row led by a LABEL_W
			// spacer, so they start roughly under the combo.
			JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));

			JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
			JPanel p2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
			JPanel p3 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

			m_sizeWLabel.setHorizontalAlignment(SwingConstants.RIGHT);
			m_sizeHLabel.setHorizontalAlignment(SwingConstants.RIGHT);
			p1.add(m_sizeWLabel);
			p2.add(m_sizeHLabel);
			p3.add(m_unitsLabel);

			p.add(Box.createRigidArea(new Dimension(LABEL_W, LABEL_H)));
			p.add(p1);
			p.add(p2);
			p.add(p3);

			main.add(p);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

  protected void addComboPanel(JPanel main, JLabel label, JComboBox combobox)
	{
		try
		{
      // Every attribute row uses the same fixed label width, fixed combo width and toolkit combo
      // height, with 4 pixels of padding above and below. The inner FlowLayout keeps label and
      // combo left-aligned.
      JPanel p = new JPanel();
      JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
			p.setLayout(new BoxLayout(p, BoxLayout.LINE_AXIS));
			p.setBorder(new EmptyBorder(4, 0, 4, 0));
			label.setHorizontalAlignment(SwingConstants.RIGHT);
			label.setPreferredSize(new Dimension(LABEL_W, LABEL_H));
			combobox.setPreferredSize(new Dimension(COMBOBOX_W, m_UIToolkit.getComboBoxHeight()));

			p1.add(label);
			p1.add(combobox);
			p.add(p1);

			main.add(p);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

  private UPS selectButton_actionPerformed(ActionEvent e)
  {
    // The dialog class and its static factory method come from feature properties, and the dialog
    // is created by reflection with m_view as its JDialog argument. Nothing happens when m_view or
    // either name is absent. A stock returned by getSelectedPaperStock is passed to selectStock;
    // null leads to no call.
    UPS paperStock = null;

    if (m_view != null)
    {
      String className = (String) SimpleGuiFeature.getJTFeaturePropertyValue("paperStock.paperStock_bean");
      String methodName = (String) SimpleGuiFeature.getJTFeaturePropertyValue("paperStock.paperStock_method");

      if (className != null && methodName != null)
      {
        Class[] classes = {JDialog.class};
        Object[] values = {m_view};
        IPaperStocksDialog paperSetsDialog =
            (IPaperStocksDialog) ReflectWrapper.getStaticMethodValue(className, methodName, classes, values);
		    if (m_model != null)
		    {
		      paperSetsDialog.setVisible(m_model.getServerName(), true);
		    }
		    else
		    {
					paperSetsDialog.setVisible(true);
				}
        paperStock = paperSetsDialog.getSelectedPaperStock();
		    System.out.println("PaperStock --> Got paper stock from PaperSetDialog: " + paperStock);
        if (paperStock != null)
	      {
          selectStock(paperStock);
        }
      }
    }
    return paperStock;
  }

	/**
   * Listener on mediaType combobox.
   */
  void mediaTypeComboBoxItemSelected(ItemEvent e)
  {
    // Same copy-and-fire pattern as the size listener. The copy loses its media name and ID; the
    // undefined entry clears the media type, and a PropertyDisplay entry sets its string value.
    if (m_loaded && e.getStateChange() == ItemEvent.SELECTED)
    {
			Object info = e.getItem();
		  UPS clonedUPS = new UPS(m_ups);
      Hashtable valuesChanged = new Hashtable();

			clonedUPS.setMediaName(null);
			clonedUPS.setMediaID(null);

			if (info instanceof String && m_undefinedSTR.equals(e.getItem()))
			{
        clonedUPS.setMediaType(null);
      }
			else if (info instanceof PropertyDisplay)
      {
				Object jtValue = ((PropertyDisplay) info).getValue();
	      clonedUPS.setMediaType((String)jtValue);
			}

		  StockProperties clonedMainStock = new StockProperties(m_mainStock);
		  clonedMainStock.setUPS(clonedUPS);
		  valuesChanged.put("MainStock", clonedMainStock);

      fireFeaturePropertyChanged(valuesChanged);
    }
  }


  void modulusSComboBoxItemSelected(ItemEvent e)
  {
    if (m_loaded && e.getStateChange() == ItemEvent.SELECTED)
    {
		  // The entry's string value is parsed as an int. A non-numeric value throws out of the
		  // listener before anything is fired.
		  UPS clonedUPS = new UPS(m_ups);
      Object info = e.getItem();
      Hashtable valuesChanged = new Hashtable();

      clonedUPS.setMediaName (null);
      clonedUPS.setMediaID (null);

			if (info instanceof String && m_undefinedSTR.equals(e.getItem()))
      {
        clonedUPS.setModulus(null);
      }
      else if (info instanceof PropertyDisplay)
      {
        Object jtValue = ((PropertyDisplay) info).getValue();
        clonedUPS.setModulus(Integer.parseInt((String)jtValue));
      }

		  StockProperties clonedMainStock = new StockProperties(m_mainStock);
		  clonedMainStock.setUPS(clonedUPS);
		  valuesChanged.put("MainStock", clonedMainStock);

      fireFeaturePropertyChanged(valuesChanged);
    }
  }


  void drilledSComboBoxItemSelected(ItemEvent e)
  {
    if (m_loaded && e.getStateChange() == ItemEvent.SELECTED)
    {
		  // Same as the modulus listener, for the drilled value.
		  UPS clonedUPS = new UPS(m_ups);
      Object info = e.getItem();
      Hashtable valuesChanged = new Hashtable();
      clonedUPS.setMediaName (null);
      clonedUPS.setMediaID (null);

			if (info instanceof String && m_undefinedSTR.equals(e.getItem()))
			{
        clonedUPS.setDrilled(null);
      }
			else if (info instanceof PropertyDisplay)
      {
        Object jtValue = ((PropertyDisplay) info).getValue();
        clonedUPS.setDrilled(Integer.parseInt((String)jtValue));
      }

		  StockProperties clonedMainStock = new StockProperties(m_mainStock);
		  clonedMainStock.setUPS(clonedUPS);
		  valuesChanged.put("MainStock", clonedMainStock);

      fireFeaturePropertyChanged(valuesChanged);
    }
  }


  void colorSComboBoxItemSelected(ItemEvent e)
  {
    if (m_loaded && e.getStateChange() == ItemEvent.SELECTED)
    {
		  // The ColorInfo value is stored as its text, and the undefined entry clears the color.
		  UPS clonedUPS = new UPS(m_ups);
      Object info = e.getItem();
      Hashtable valuesChanged = new Hashtable();

      clonedUPS.setMediaName (null);
      clonedUPS.setMediaID (null);
			if (info instanceof String && m_undefinedSTR.equals(e.getItem()))
      {
      	clonedUPS.setColor (null);
      }
			else if (info instanceof ColorInfo)
      {
				Object jtValue = ((ColorInfo) info).getValue();
      	clonedUPS.setColor (jtValue.toString());
      }

		  StockProperties clonedMainStock = new StockProperties(m_mainStock);
		  clonedMainStock.setUPS(clonedUPS);
		  valuesChanged.put("MainStock", clonedMainStock);

      fireFeaturePropertyChanged(valuesChanged);
    }
  }

  void weightSComboBoxItemSelected(ItemEvent e)
  {
    if (m_loaded && e.getStateChange() == ItemEvent.SELECTED)
    {
		  // One weight sets both the from and to bounds, and the undefined entry clears both.
		  // Example: the entry value "80" stores 80.0 in each, and setView later matches on
		  // getWeightFrom.
		  UPS clonedUPS = new UPS(m_ups);
      Object info = e.getItem();
      Hashtable valuesChanged = new Hashtable();

      clonedUPS.setMediaName (null);
      clonedUPS.setMediaID (null);
			if (info instanceof String && m_undefinedSTR.equals(e.getItem()))
      {
        clonedUPS.setWeightFrom(null);
      	clonedUPS.setWeightTo (null);
      }
			else if (info instanceof PropertyDisplay)
			{
				Object jtValue = ((PropertyDisplay) info).getValue();
        clonedUPS.setWeightFrom(Float.parseFloat((String)jtValue));
        clonedUPS.setWeightTo(Float.parseFloat((String)jtValue));
			}

		  StockProperties clonedMainStock = new StockProperties(m_mainStock);
		  clonedMainStock.setUPS(clonedUPS);
		  valuesChanged.put("MainStock", clonedMainStock);

      fireFeaturePropertyChanged(valuesChanged);
    }
  }


  void orientationComboBoxItemSelected(ItemEvent e)
  {
    // Unlike the other listeners, this one keeps the media name and ID. In m_bIsAfterRip mode the
    // LEF flag follows the entry: true for 2, false for 3, null for anything else, the reverse of
    // the mapping in selectOrientationValue.
    if (m_loaded && e.getStateChange() == ItemEvent.SELECTED)
    {
			Object info = (LeadingEdgeInfo) e.getItem();
		  UPS clonedUPS = new UPS(m_ups);
      Hashtable valuesChanged = new Hashtable();

      if (info instanceof String && m_undefinedSTR.equals(e.getItem()))
      {
        clonedUPS.setLeadingEdge(null);
      }
			else if (info instanceof LeadingEdgeInfo)
      {
        clonedUPS.setLeadingEdge(((LeadingEdgeInfo)info).value);
				if (m_bIsAfterRip == true)
				{
					Boolean bIsLEF = null;
					if (((LeadingEdgeInfo)info).value.equals(2)) {bIsLEF = new Boolean(true);}
					if (((LeadingEdgeInfo)info).value.equals(3)) {bIsLEF = new Boolean(false);}
					clonedUPS.setLeadingEdgeLEF(bIsLEF);
				}
      }

		  StockProperties clonedMainStock = new StockProperties(m_mainStock);
		  clonedMainStock.setUPS(clonedUPS);
		  valuesChanged.put("MainStock", clonedMainStock);

      fireFeaturePropertyChanged(valuesChanged);
    }
  }

  void coatSComboBoxItemSelected(ItemEvent e)
  {
    if (m_loaded && e.getStateChange() == ItemEvent.SELECTED)
    {
      Integer backSideCoat = null;
      Integer frontSideCoat = null;
			Object info = e.getItem();
      Hashtable valuesChanged = new Hashtable();
		  UPS clonedUPS = new UPS(m_ups);
      clonedUPS.setMediaName (null);
      clonedUPS.setMediaID(null);
	  	if (info instanceof String && m_undefinedSTR.equals(e.getItem()))
			{
        clonedUPS.setBackSideCoating(null);
        clonedUPS.setFrontSideCoating(null);
        StockProperties clonedMainStock = new StockProperties(m_mainStock);
        clonedMainStock.setUPS(clonedUPS);
        valuesChanged.put("MainStock", clonedMainStock);
      }
			else if (info instanceof CoatingInfo)
      {
        backSideCoat = ((CoatingInfo)info).getBackSideCoating();
        frontSideCoat = ((CoatingInfo)info).getFrontSideCoating();
        // A coat is applied only when both sides are present. Otherwise the fired map holds no
        // MainStock entry.
        if (backSideCoat != null && frontSideCoat != null)
        {
          clonedUPS.setFrontSideCoating(frontSideCoat);
          clonedUPS.setBackSideCoating(backSideCoat);

	        // The changed stock is placed in the map only on this path and the undefined path,
	        // unlike the other listeners, which always put MainStock.
	        StockProperties clonedMainStock = new StockProperties(m_mainStock);
	        clonedMainStock.setUPS(clonedUPS);
	        valuesChanged.put("MainStock", clonedMainStock);
        }
      }
      fireFeaturePropertyChanged(valuesChanged);
    }
  }

	void finishSComboBoxItemSelected(ItemEvent e)
  {
    // The finish value is parsed as an int like modulus and drilled, and the undefined entry
    // clears the finish.
    if (m_loaded && e.getStateChange() == ItemEvent.SELECTED)
    {
			Object info = e.getItem();
      Hashtable valuesChanged = new Hashtable();
		  UPS clonedUPS = new UPS(m_ups);

      clonedUPS.setMediaName (null);
      clonedUPS.setMediaID(null);

			if (info instanceof String && m_undefinedSTR.equals(e.getItem()))
      {
        clonedUPS.setFinish(null);
      }
			else if (info instanceof PropertyDisplay)
      {
        Object jtValue = ((PropertyDisplay) info).getValue();
        clonedUPS.setFinish(Integer.parseInt((String)jtValue));
      }

		  StockProperties clonedMainStock = new StockProperties(m_mainStock);
		  clonedMainStock.setUPS(clonedUPS);
		  valuesChanged.put("MainStock", clonedMainStock);

      fireFeaturePropertyChanged(valuesChanged);
    }
  }

  public static void main(String[] args)
  {
    try
    {
      // Opens the panel in a frame for a quick look. Without init the combos stay empty.
      SkinManager.getInstance().setUI();
      JFrame frame = new JFrame();
      PaperStock ps = new PaperStock();
      frame.getContentPane().setLayout(new FlowLayout());
      frame.getContentPane().add(ps);
      frame.pack();
      frame.setVisible(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

	/**
	 * Pairs a leading edge value with its localized name. toString returns the name, which is what
	 * the orientation combo displays, while the listener reads value.
	 */
	private class LeadingEdgeInfo
	{
		public Integer value;
		public String displayValue;
		LeadingEdgeInfo(Integer aValue, String aDisplayValue)
		{
			value = aValue;
			displayValue = aDisplayValue;
		}

		/**
		 * Default toString method
		 */
		public String toString()
		{
			return displayValue;
		}
	}
}
