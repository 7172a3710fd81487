/*
 * Shows a combo box for picking a calibration by its gray balance LUT value and keeps it in step
 * with the job data. init loads widget text tables and the calibration option list from the model,
 * then setCalibrationValues fills the combo with a Linked entry, the preferred calibrations and
 * then the rest. setView and updateView select the entry that matches the job's GrayBalanceLut, or
 * add a placeholder when nothing matches, and guiDependencies refreshes the expiry constraint and
 * the creation date label. A user's pick is turned back into a GrayBalanceLut value and fired as a
 * property change; the inherited m_loaded flag is cleared during programmatic updates so that
 * those updates fire nothing.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.spire.javabase.datasource.DataDocObjects.CalibrationInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ScreeningInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetsUtils;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JLabel;

public class Calibration extends SimpleGuiFeature
{
    /**
     * These initializers run after the superclass constructor, so m_UIToolkit must already be
     * usable at that point.
     */
    private JComboBox m_calibrationCmb = m_UIToolkit.createComboBox();
    private JLabel m_dateLabel = m_UIToolkit.createLabel();
    private JLabel m_stockLabel = m_UIToolkit.createLabel();
    /**
     * Maps keys such as CalibrationLinked and CalibrationNormal to LUT strings. It stays null
     * until init runs, and findCalibration and getValue dereference it, so those need init first.
     */
    protected Hashtable m_calibrationWidgets=null;
    /**
     * Maps each Weight widget's value object to its display text; it is read by getWeightDisplay.
     */
    protected Hashtable m_weightWidgets=null;
    protected static String SCREENING_LIST = "Screenings";
    /**
     * Replaced by init and updateOptionalValues, and read by getScreeningDisplayStr to turn a
     * screening method into display text.
     */
    protected ValueList m_screeingValueList;
 /**
  * One shared String instance. The combo's first entry is this exact object, which is why
  * guiDependencies and calibrationItemSelected can recognise it with an identity check.
  */
 private static String m_linkedStr = m_resourceBundle.getString("Linked");
	/**
	 * Filled by init, one entry per key from the subclass hook lists: widget info in this table,
	 * optional value lists in the next.
	 */
	protected Hashtable m_additionalWidgets=new Hashtable();
	protected Hashtable m_additionalOptionalValues=new Hashtable();

    public Calibration()
    {
        try 
        {
            // Listeners are wired before the panel is built. An exception is only printed, so
            // construction still completes.
            jbInit();
            initGui();
        }
        catch(Exception e) 
        {
            e.printStackTrace();
        }
    }

    protected void jbInit()throws Exception
    {
		setConstraintLabelText(m_resourceBundle.getString("calibration_not_updated"));

        // Every item event is forwarded here; calibrationItemSelected decides which ones matter.
        m_calibrationCmb.addItemListener(new java.awt.event.ItemListener() 
        {
            public void itemStateChanged(ItemEvent e) 
            {
                calibrationItemSelected(e);
            }
        });
    }

    	private void initGui()
	{
		featureParamsPanel.setLayout(new BorderLayout());
		FeaturePanel fp = new FeaturePanel(featureParamsPanel, m_resourceBundle);
        fp.addTitle("Calibration");
		addCalibrationWidgets(fp);
	}
    
    protected void addCalibrationWidgets(FeaturePanel fp)
    {
        // The margin is set before any widget is added so it applies to all of them.
        fp.setLeftMargin(60);
		fp.addComboBox("Calibration_" , m_calibrationCmb, 180);
        fp.add(Box.createVerticalStrut(10));
		fp.addComponent("",m_dateLabel);
		fp.add(Box.createVerticalStrut(10));
        fp.addComponent("",m_stockLabel);
    }
	
     /**
      * Job data keys this feature reads or reacts to, including the screening list that
      * updateOptionalValues watches.
      */
     public Vector getFeatureKeyNames()
    {
        Vector resVector = new Vector();
        resVector.add("GrayBalanceLut");
        resVector.add("Calibrations");
        resVector.add(SCREENING_LIST);    
        resVector.add("ScreeningMethod");
               
        return resVector;
    }
    
    /**
     * Static, so it works only from the model and the job data, not from the combo. It always
     * yields one entry unless an exception is thrown before the add. The entry's value stays unset
     * when GrayBalanceLut is missing or matches no calibration.
     */
    public static Vector getReportData(JTModel model,JobData data)
    {        
        Vector resVector = new Vector();
        
        try
        {
            ReportData reportData=new ReportData(m_resourceBundle.getString("Calibration"),0);
            Hashtable calibrationWidgets = model.getWidgetsValues("Calibration");
            String selectedValue = (String)data.getCurrentValue("GrayBalanceLut");
            if ((selectedValue != null) && (calibrationWidgets != null))
            {
                // The linked LUT value is a sentinel that is reported as the localised Linked
                // text, not looked up in the list.
                if(selectedValue.equals(calibrationWidgets.get("CalibrationLinked")))
                {
                    reportData.setValue(m_resourceBundle.getString("Linked"));
                }
                else
                {
                    ValueList valueList = model.getOptionalValues("Calibrations");
                    if (valueList != null)
                    {
                        // The list is walked with its own cursor, so it is rewound first;
                        // nextValue returns null at the end.
                        valueList.rewind();
                        Object value = valueList.nextValue();
                        while (value != null)
                        {
                            CalibrationInfo item = (CalibrationInfo)value;
                            if ((item.getGrayBalanceLut() != null) && (item.getGrayBalanceLut().equals(selectedValue)))
                            {
                                reportData.setValue(item.toString());
                                break;
                            }
                        
                            value = valueList.nextValue();
                        }
                    }
                }
                
        
            }    
                    
            resVector.addElement(reportData);    
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
            
            
        return resVector;
    }
    
    public String getTitle()
    {
        return m_resourceBundle.getString("Calibration");
    }
    
    protected void setGuiTestablityNames()
    {
        m_calibrationCmb.setName(JobProgrammingIDsDefs.calibrationComboBox.getID());
        m_dateLabel.setName(JobProgrammingIDsDefs.dateLabel.getID());
        m_stockLabel.setName(JobProgrammingIDsDefs.stockLabel.getID());
    }
    
    public void init(JTModel model)
    {
        // This has to be set before setCalibrationValues below, which reads it to find the
        // preferred and hidden entries.
        m_calibrationWidgets = model.getWidgetsValues("Calibration");
        WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();
        Vector weightWidgets = widgetsUtils.getWidgetsInfo("Weight");
        m_weightWidgets = setWidgetsValues(weightWidgets);
        
        ValueList valueList = model.getOptionalValues("Calibrations");
        setCalibrationValues(valueList, m_calibrationCmb);
        
        m_screeingValueList = model.getOptionalValues(SCREENING_LIST);
		
		// Both hook lists return null here, which skips the loops; subclasses return keys to load
		// extra widgets and option lists.
		String[] additionalWidgetsKeys=getAdditionalWidgetsKeysList();
		if(additionalWidgetsKeys!=null)
		{
			for(int i=0;i<additionalWidgetsKeys.length;i++)
			{
				String widgetKey=additionalWidgetsKeys[i];
				m_additionalWidgets.put(widgetKey,widgetsUtils.getWidgetsInfo(widgetKey));
			}
		}
		String[] additionalOptionalKeys = getAdditionalOptionsKeysList();
		if(additionalOptionalKeys != null)
		{
			for(int i = 0; i < additionalOptionalKeys.length; i++)
			{
				String optionalValueKey = additionalOptionalKeys[i];
				m_additionalOptionalValues.put(optionalValueKey, model.getOptionalValues(optionalValueKey));			
			}
		}
    }
	
	protected String[] getAdditionalWidgetsKeysList()
	{
		return null;
	}
	
	protected String[] getAdditionalOptionsKeysList()
	{
		return null;
	}
    
    /**
     * Keys are the WidgetInfo value objects and values are their text. For example, a widget with
     * value Integer 2 and text Heavy becomes 2 -> Heavy, so getWeightDisplay(2) finds it by
     * equals. Returns an empty table for null input.
     */
    protected Hashtable setWidgetsValues(Vector widgetInfoCollection)
    {
		Hashtable widgetsHash = new Hashtable();
		
		if (widgetInfoCollection != null)
		{
			for (int i=0; i < widgetInfoCollection.size(); i++)
			{
				Object key = ((WidgetInfo)widgetInfoCollection.elementAt(i)).getValue();
				String value = ((WidgetInfo)widgetInfoCollection.elementAt(i)).toString();
				widgetsHash.put(key, value);
			}
		}
        
        return widgetsHash;    
    }
    

    /**
     * Rebuilds the combo with Linked at index 0, then the normal, saturated and none calibrations,
     * then every other list entry in list order. Entries equal to the two configured default
     * values are left out. m_loaded is false throughout, so the item events caused by the rebuild
     * fire nothing.
     */
    protected void setCalibrationValues(ValueList valueList, JComboBox comboBox)
    {
        m_loaded = false;
        // Saved before clearing so that the user's choice can be restored after the rebuild.
        Object selectedItem = comboBox.getSelectedItem();
        comboBox.removeAllItems();
        comboBox.addItem(m_linkedStr);
		String spireNormal = "";
		String spireSaturated = "";
		if (m_calibrationWidgets != null)
		{
			if (m_calibrationWidgets.containsKey("CalibrationDefault"))
			{
				Object spireNormObj = m_calibrationWidgets.get("CalibrationDefault");
				if (spireNormObj != null)
				{
					spireNormal = (String)spireNormObj;
				}		
			}
			if (m_calibrationWidgets.containsKey("CalibrationDefaultSaturated"))
			{
				Object spireSatObj = m_calibrationWidgets.get("CalibrationDefaultSaturated");
				if (spireSatObj != null)
				{
					spireSaturated = (String)spireSatObj;
				}		
			}
		}
		String normal = "";
		String saturated = "";
		String none = "";
        if (m_calibrationWidgets != null)
		{
			if (m_calibrationWidgets.containsKey("CalibrationNormal"))
			{
				Object obj = m_calibrationWidgets.get("CalibrationNormal");
				if (obj != null)
				{
					normal = (String)obj;
				}		
			}
			if (m_calibrationWidgets.containsKey("CalibrationSaturated"))
			{
				Object obj = m_calibrationWidgets.get("CalibrationSaturated");
				if (obj != null)
				{
					saturated = (String)obj;
				}		
			}
			if (m_calibrationWidgets.containsKey("CalibrationDefaultID"))
			{
				Object obj = m_calibrationWidgets.get("CalibrationDefaultID");
				if (obj != null)
				{
					none = (String)obj;
				}		
			}
		}
       CalibrationInfo normalInfo = null;
       CalibrationInfo saturatedInfo = null;
       CalibrationInfo noneInfo = null;       
       try
       {
            if (valueList != null)
            {
                valueList.rewind();
                Object value = valueList.nextValue();
                while (value != null)
                {
					// The else-if chain gives each entry only one role. Preferred entries are held
					// back here and inserted after the loop instead of being added in list order.
					if (((CalibrationInfo)value).getGrayBalanceLut().equals(normal))
					{
						normalInfo = (CalibrationInfo)value;
					}
					else if (((CalibrationInfo)value).getGrayBalanceLut().equals(saturated))
					{
						saturatedInfo = (CalibrationInfo)value;
					}
					else if (((CalibrationInfo)value).getGrayBalanceLut().equals(none))
					{
						noneInfo = (CalibrationInfo)value;
					}
					// Filter out the Spire versions			
					else if (!((CalibrationInfo)value).getGrayBalanceLut().equals(spireNormal) && !((CalibrationInfo)value).getGrayBalanceLut().equals(spireSaturated)) 
					{
						comboBox.addItem(value);
					}
                    value = valueList.nextValue();
                }

  			   // All inserts use index 1, so normal ends up at 1, then saturated, then the none
  			   // entry, right below the Linked entry at 0.
  			   if (noneInfo != null)
			   {
				  comboBox.insertItemAt(noneInfo,1);
				  
			   }
			   if (saturatedInfo != null)
			   {
				   comboBox.insertItemAt(saturatedInfo,1);
			   }
			   if (normalInfo != null)
			   {
				   comboBox.insertItemAt(normalInfo,1);
			   }
				// The restore happens only inside the non-null list branch; with a null list the
				// combo is left holding just the Linked entry.
				if(selectedItem != null)
				{
					comboBox.setSelectedItem(selectedItem);
				}           
            }    
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Restored even after an exception, so later user selections are handled again.
        m_loaded = true;
    }
    
    /**
     * Only the keys that are present are applied. A new calibration list rebuilds the combo and
     * keeps its selection; a new screening list is just stored.
     */
    public void updateOptionalValues(Hashtable optionalValues)
    {
        if (optionalValues != null)
        {
            if (optionalValues.containsKey("Calibrations"))
            {
                ValueList valueList = (ValueList)optionalValues.get("Calibrations");
                setCalibrationValues(valueList, m_calibrationCmb);

            }
            
            if (optionalValues.containsKey(SCREENING_LIST))
            {
                m_screeingValueList = (ValueList)optionalValues.get(SCREENING_LIST);
            }
            
        }
    }
    
    /**
     * Selects the calibration for the job and returns the text now shown. guiDependencies runs
     * even when data is null, so the labels always match the current selection.
     */
    public String setView(JobData data)
    {
        String res = "";
        m_loaded = false;
        try
        {
            if (data != null)
            {
                String value = (String)data.getCurrentValue("GrayBalanceLut");
                
                res = setSelectedCalibration(value);
            }
            guiDependencies();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        m_loaded = true;
        return res;
    }
    
    /**
     * Acts only when GrayBalanceLut is among the changed values; otherwise the combo and labels
     * stay as they are and "" is returned.
     */
    public String updateView(Hashtable currentValues)
    {
        String res = "";
        m_loaded = false;
        try
        {
            if (currentValues != null)
            {
                if (currentValues.containsKey("GrayBalanceLut"))
                {
                    String value = (String)currentValues.get("GrayBalanceLut");
                    
                    res = setSelectedCalibration(value);
                    guiDependencies();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        m_loaded = true;
        return res;
    }
    
    public void clearView()
    {
    }
    
    /**
     * Read-only counterpart of setSelectedCalibration: it returns the display text for the job's
     * LUT without changing the selection, or "" when nothing matches or anything throws.
     */
    public String getValue(JobData data)
    {
        String res = "";
        
    	try
		{
			if (data != null)
			{
      			String value = (String)data.getCurrentValue("GrayBalanceLut");
				if (value.equals(m_calibrationWidgets.get("CalibrationLinked")))
				{
					 res = m_linkedStr;
				}
				else
				{
					for(int i=0; i < m_calibrationCmb.getItemCount(); i++)
					{
						Object current = m_calibrationCmb.getItemAt(i);
						if(current instanceof CalibrationInfo)
						{
							CalibrationInfo item = (CalibrationInfo)current;
							if((item.getGrayBalanceLut() != null) && (item.getGrayBalanceLut().equals(value)))
							{
								res = item.toString();
								break;
							}
						}
					}
				}
		  	}
        }
        catch (Exception e)
        {          
        }
        
        return res;
    }
    
    /**
     * Only a real CalibrationInfo entry has dates to show. The placeholder and the Linked entry
     * are caught by the identity checks, and for them the labels are cleared.
     */
    protected void guiDependencies()
    {
        try
        {
            Object current = m_calibrationCmb.getSelectedItem();
            if((current != null) && (current != m_selectSTR) && (current != m_linkedStr))
            {            
                CalibrationInfo info = (CalibrationInfo)current;
                checkAndShowConstraintLabel(info);
                updateDateLabel(info);
                updateStockLabel(info);
            }
            else
            {
                clearCalibrationInfo();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
	// Check if the Calibration has expired and display the constraint label if so.
    protected void checkAndShowConstraintLabel(CalibrationInfo selectedCalibrationInfo)
    {
        boolean showExpired = false;
    	
        // A null expiry time leaves showExpired false, so the constraint label is hidden.
        Calendar expiredCalendar = selectedCalibrationInfo.getExpiredTime();
	 	if(expiredCalendar != null)
	 	{
	 		Date currentDate = new Date();
	 		Date expiredDate = expiredCalendar.getTime();
	 		if(expiredDate.before(currentDate))
	 		{
	 			showExpired = true;
	 		}
	 	}

        // show constraint label in case Calibration expired
        showConstraintLabelText(showExpired);
    }
       
    protected void updateDateLabel(CalibrationInfo selectedCalibrationInfo)
    {
        //set Date label to the Calibration's creation time
        m_dateLabel.setText("");
        Calendar createCalendar = selectedCalibrationInfo.getCreateTime();
        if (createCalendar != null)
            {
            // kk is the 1–24 hour field, so a calibration created at midnight shows 24:00, not
            // 00:00.
            SimpleDateFormat formatDate = new SimpleDateFormat("MMM dd, yyyy, kk:mm");
             			            
            String value = formatDate.format(createCalendar.getTime());
            m_dateLabel.setText(value);
        }
    }
    
    protected void updateStockLabel(CalibrationInfo selectedCalibrationInfo)
    {
       
    	
    }
    
    protected void clearCalibrationInfo()
    {
        m_dateLabel.setText("");
        m_stockLabel.setText("");
    }
    
    /**
     * Returns "" for a null weight, for a weight with no widget entry, or if the table was never
     * built.
     */
    protected String getWeightDisplay(Integer weight)
    {
        String res = "";
        
        try
        {
			if (weight != null)
			{
				res = (String)m_weightWidgets.get(weight);
			}
            if (res == null)
            {
                res = "";
            }
        }
        catch (Exception e)
        {
        }
        return res;
    }

    /**
     * Only the Calibrations key is checked; every other key reports READY. An exception during the
     * check also leaves READY.
     */
    public int getStatus(JobData data, String keyName, Vector missingValues)
    {
        int res=GUI_FEATURE_STATUS_READY;
        
        try
        {
            if ("Calibrations".equals(keyName))
            {
                if (!isCalibrationExist(data,missingValues))
                {
                    res = GUI_FEATURE_STATUS_INCOMPLETE;
                }
            }
        }
        catch (Exception e)
        {
        }
        
        return res;
    }
    
    /**
     * Moves focus to the combo only while the placeholder entry is selected, that is while the
     * job's calibration was not found.
     */
    public void setFocusNonValidItem()
    {
        if (m_selectSTR.equals(m_calibrationCmb.getSelectedItem()))
        {
            m_calibrationCmb.requestFocus();
        }
    }
    
    /**
     * The unmatched LUT string is added to missingValues as it is, which can be null when the job
     * has no value.
     */
    protected boolean isCalibrationExist(JobData data, Vector missingValues)
    {
        boolean exist = true;
        
        try
        {
            String value = (String)data.getCurrentValue("GrayBalanceLut");
            int index = findCalibration(value);
            
            if (index < 0)
            {
                if (missingValues != null)
                {
                    missingValues.addElement(value);
                }
                exist = false;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        
        return exist;
    }
    
    /**
     * When there is no match, the placeholder is removed and then added again so that exactly one
     * copy sits at the end. For example, with Linked and three calibrations it ends up at index 4
     * and is selected, and m_selectSTR is returned.
     */
    private String setSelectedCalibration(String calibration)
    {
		String value = "";
        int index = findCalibration(calibration);
        
        if (index > -1)
        {
            m_calibrationCmb.setSelectedIndex(index);
            value = m_calibrationCmb.getSelectedItem().toString();
        }
        else
        {
            m_calibrationCmb.removeItem(m_selectSTR);
            m_calibrationCmb.addItem(m_selectSTR);
            m_calibrationCmb.setSelectedItem(m_selectSTR);
            value = m_selectSTR;
        }
		
		return value;
    }
    
    /**
     * Linked maps to index 0 because setCalibrationValues always adds it first. Other values are
     * compared with each CalibrationInfo entry, and the returned index counts every item,
     * including Linked. Returns -1 when nothing matches, null included.
     */
    private int findCalibration(String value)
    {
        int index = -1;
        
        if ((value != null) && (value.equals(m_calibrationWidgets.get("CalibrationLinked"))))
        {
            index = 0;
        }
        else
        {
        
            for(int i=0; i < m_calibrationCmb.getItemCount(); i++)
            {
                Object current = m_calibrationCmb.getItemAt(i);
                if (current instanceof CalibrationInfo)
                {
                    CalibrationInfo item = (CalibrationInfo)current;
                    if ((item.getGrayBalanceLut() != null) && (item.getGrayBalanceLut().equals(value)))
                    {
                        index = i;
                        break;
                    }
                }
            }
        }
        
        return index;
    }


    
    protected void calibrationItemSelected(ItemEvent e)
    {
        // Ignores programmatic changes (m_loaded false), deselection events and a pick of the
        // placeholder itself.
        if ((m_loaded) && (e.getStateChange() == ItemEvent.SELECTED) && (e.getItem() != m_selectSTR))
        {
            // After a real pick the placeholder is no longer needed, so it is taken out of the
            // list.
            m_calibrationCmb.removeItem(m_selectSTR);
            Object item = e.getItem();
            Hashtable valuesChanged = new Hashtable();               
            if (item == m_linkedStr)
            {
                // The Linked entry has no LUT of its own, so the configured CalibrationLinked
                // value is sent in its place.
                valuesChanged.put("GrayBalanceLut",m_calibrationWidgets.get("CalibrationLinked"));
            }
            else
            {
                valuesChanged.put("GrayBalanceLut",((CalibrationInfo)item).getGrayBalanceLut());
            }
            fireColorFeaturePropertyChanged(valuesChanged);        
        }
    }
    
    /**
     * A single override point: subclasses can change how changes are fired without touching
     * calibrationItemSelected.
     */
    protected void fireColorFeaturePropertyChanged(Hashtable changedData)
    {
        fireFeaturePropertyChanged(changedData);
    }
    
    protected JComboBox getCalibrationCombo()
    {
        return m_calibrationCmb;
    }

    protected JLabel getCalibrationStockLabel()
    {
        return m_stockLabel;
    }

    /**
     * Finds the screening entry whose method equals the calibration's method and returns its text;
     * it returns "" for no list, no calibration or no match.
     */
    protected String getScreeningDisplayStr(CalibrationInfo selectedCalibrationInfo)
    {
        String screeningDisplayValue = "";
        try
        {
            if ((m_screeingValueList != null) && (selectedCalibrationInfo != null))
            {
                m_screeingValueList.rewind();
                Object value = m_screeingValueList.nextValue();
                while (value != null)
                {
                    ScreeningInfo item = (ScreeningInfo)value;
                    if ((item.getScreeningMethod() != null) && (item.getScreeningMethod().equals(selectedCalibrationInfo.getScreeningMethod())))
                    {
                        screeningDisplayValue = item.toString();
                        break;
                    }
                
                    value = m_screeingValueList.nextValue();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        
        return screeningDisplayValue;
    }
    
}
