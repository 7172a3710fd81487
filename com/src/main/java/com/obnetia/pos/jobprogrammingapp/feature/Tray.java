/*
 * Edits the output tray, and optionally a force-tray flag, held in the UPS of the job's main
 * stock, and reports both. init fills the combo box from the model's "Trays" values, and setView
 * copies the main stock and its UPS from the job data and selects the matching tray. A user's
 * choice in the combo box or checkbox is written into that copied UPS, put back into the stock,
 * and fired as a change keyed "MainStock". The m_loaded flag is false while the view is loaded, so
 * listeners ignore selection events raised by the code itself. The static forceTray_shown flag
 * decides whether the checkbox is wired up, laid out and reported.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.TrayInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class Tray
	extends SimpleGuiFeature
{
	protected JComboBox trayComboBox; //Output Tray
	protected JCheckBox forceTrayCheckBox; 
	protected JLabel trayLabel;
	/**
	 * Tray JT value meaning automatic tray selection; when it is selected the force-tray checkbox
	 * is disabled and cleared.
	 */
	protected String m_TrayAutoValue;
	protected String m_TrayPIUpperValue;
	protected String m_TrayPILowerValue;
	protected String m_InserterUpperStr; 
	protected String m_InserterLowerStr;
	/**
	 * Copy made in setView; updateView and both listeners read and write it, so setView must run
	 * before them.
	 */
	private StockProperties main_stock;
	private UPS ups;
	protected boolean m_force_tray;
	/**
	 * The static block at the end replaces this default when the class loads, so every instance
	 * and the static report methods see the configured value.
	 */
	private static boolean forceTray_shown = true;
	
	public Tray()
	{
		super();
		trayComboBox = m_UIToolkit.createComboBox();
		forceTrayCheckBox = m_UIToolkit.createCheckBox();
		trayLabel = m_UIToolkit.createLabel();
		m_TrayAutoValue = "";
		m_TrayPIUpperValue = "";
		m_TrayPILowerValue = "";
		m_InserterUpperStr = ""; 
		m_InserterLowerStr = "";
        m_force_tray = false;
		try 
		{
			jbInit();
		}
		catch(Exception ex) 
		{
			ex.printStackTrace();
		}
		
	}

	private void jbInit()
	  throws Exception
	{
		m_InserterUpperStr = m_resourceBundle.getString("Inserted_upper_tray"); 
		m_InserterLowerStr = m_resourceBundle.getString("Inserted_lower_tray");
		
		trayComboBox.addItemListener(
				new java.awt.event.ItemListener()
				{
					public void itemStateChanged(ItemEvent e)
					{
						trayComboBoxItemSelected(e);
					}
				});
		// The checkbox gets no listener, and is not laid out below, unless the force-tray feature
		// is configured.
		if(forceTray_shown)
		{
			forceTrayCheckBox.addItemListener(
				new java.awt.event.ItemListener()
				{
					public void itemStateChanged(ItemEvent e)
					{
						forceTrayCheckBox_itemStateChanged(e);
					}
				});
		}
		
	    JComponent sep1 = m_UIToolkit.createTitledSeparator(m_resourceBundle.getString("Tray"));
        // Absolute layout: the right-aligned label sits left of the combo box (x 125), with the
        // checkbox below the combo box at y 65.
        sep1.setBounds(0,0,400,15);
        featureParamsPanel.add(sep1);

        trayLabel.setText(m_resourceBundle.getString("Tray_"));
        trayLabel.setBounds(0,30,120,m_UIToolkit.getComboBoxHeight());
        trayLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        featureParamsPanel.add(trayLabel);

        trayComboBox.setBounds(125,30,160,m_UIToolkit.getComboBoxHeight());
        featureParamsPanel.add(trayComboBox);
        if(forceTray_shown)
        {
			forceTrayCheckBox.setText(m_resourceBundle.getString("Force_Tray"));
        	forceTrayCheckBox.setBounds(125,65,160,m_UIToolkit.getCheckBoxHeight());
       	featureParamsPanel.add(forceTrayCheckBox);
        }
	}
	
	public Vector getFeatureKeyNames()
	{
		// Keys of job data this feature reads: "MainStock" for the stock and its UPS, "Trays" for
		// the optional tray list.
		Vector resVector =  new Vector();
		resVector.add("MainStock");
		resVector.add("Trays");
		return resVector;
	}
	
	protected static void fillTrayReportData(JTModel model,JobData data, Vector resVector)
	{
		// Added to the result even if the lookup below fails, so the report always has one tray
		// entry; its value is set only when a TrayInfo's JT value equals the UPS tray.
		ReportData reportData = new ReportData(m_resourceBundle.getString("Tray_"),0);
		try
		{
			ValueList valueList = model.getOptionalValues("Trays");
			StockProperties main_stock = (StockProperties)data.getCurrentValue("MainStock");
        
			UPS main_ups = main_stock.getUPS();
			String tray = main_ups.getTray();
			if ((valueList != null)&&(tray != null))
			{
	        	valueList.rewind();
	        	Object value = valueList.nextValue();
				
	        	while (value != null)
	        	{
	        		TrayInfo item = (TrayInfo)value;
	        		if(item.getJTValue()!=null && item.getJTValue().equals(tray))
	        		{
	        			reportData.setValue(item.toString());       	
	        			break;
	        		}
	        		value = valueList.nextValue();
	        	}
			}
		}
		catch(Exception ex)
		{
	          ex.printStackTrace();
		}
		resVector.addElement(reportData);
	}
	
	protected static void fillForceTrayReportData(JTModel model,JobData data, Vector resVector)
	{
		ReportData reportData = new ReportData(m_resourceBundle.getString("Force_Tray_"),0);

		 // Not wrapped in its own try; an exception here reaches getReportData's handler after the
		 // tray entry has already been added.
		 StockProperties main_stock = (StockProperties)data.getCurrentValue("MainStock");
         UPS ups = main_stock.getUPS();
         Object f_tray =  ups.getForceTray();
         // A missing force-tray value is reported as Off, the same as Boolean false.
         if(f_tray == null)
           reportData.setValue(m_resourceBundle.getString("Off")); 
         else
         {
         	Boolean forceTray = (Boolean)f_tray;
           if(forceTray.booleanValue())
         		reportData.setValue(m_resourceBundle.getString("On"));
           else
         		reportData.setValue(m_resourceBundle.getString("Off"));
         }
         resVector.addElement(reportData); 
	}
	
	public static Vector getReportData(JTModel model,JobData data)
	{
		Vector resVector = new Vector();
		try
		{
			fillTrayReportData(model,data,resVector);
			if(forceTray_shown)
				fillForceTrayReportData(model,data,resVector);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return resVector;
	}
	
	public String getTitle()
	{
		return m_resourceBundle.getString("Tray");
	}

	public void init(JTModel model)
	{
		Hashtable trayHash = model.getWidgetsValues("TrayPositionValues");
	
		m_TrayAutoValue = (String)trayHash.get("TrayAuto");
		// A missing TrayAuto entry becomes "" so later equals calls on it cannot fail; PIUpper and
		// PILower may stay null.
		if(m_TrayAutoValue == null)
			m_TrayAutoValue = "";
		m_TrayPIUpperValue = (String)trayHash.get("PIUpper");
		m_TrayPILowerValue = (String)trayHash.get("PILower"); 
          
		ValueList valueList = model.getOptionalValues("Trays");
		setComboboxValues(valueList,trayComboBox);
	}
	
	protected void setComboboxValues(ValueList valueList, JComboBox comboBox)
	{
		// Clearing and refilling the combo box fires selection events; m_loaded false makes
		// trayComboBoxItemSelected ignore them.
		m_loaded = false;
    Object selectedItem = comboBox.getSelectedItem();
		try
		{
			if (valueList != null)
			{
				comboBox.removeAllItems();
	        	valueList.rewind();
	        	Object value = valueList.nextValue();
				while (value != null)
	        	{
	        		comboBox.addItem(value);
	        		value = valueList.nextValue();
	        	}
				// The previous selection is restored only if an equal item is in the new list; a
				// null value list leaves the combo box untouched.
				if(selectedItem != null)
					comboBox.setSelectedItem(selectedItem);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
    m_loaded = true;
	}
	
	public void updateOptionalValues(Hashtable optionalValues)
	{
		if ((optionalValues != null)&&(optionalValues.containsKey("Trays")) )
		{
			ValueList valueList = (ValueList)optionalValues.get("Trays");
			setComboboxValues(valueList,trayComboBox);
		}
	}
	
	public int getStatus(JobData data, String keyName, Vector missingValues)
	{  
		int res = GUI_FEATURE_STATUS_READY;
		try
		{
			// Only the "Trays" key is checked; any other key reports ready.
			if ("Trays".equals(keyName))
			{
	  			if(isTrayResourceExist(data,missingValues) == false)
	  				res = GUI_FEATURE_STATUS_INCOMPLETE;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	    return res;
	}

	protected boolean isTrayResourceExist(JobData data,Vector missingValues)
	{
		boolean exist = true;
		try
		{
			// Works on copies so the check never alters the job data.
			StockProperties mstock = new StockProperties((StockProperties) data.getCurrentValue("MainStock"));
	        UPS mups = new UPS(mstock.getUPS());
	        String value = mups.getTray();
			// Uses the single-argument lookup, which matches only TrayInfo JT values, so an
			// inserter tray counts as missing here.
			int index = findSelectedTray(value);
			if(index < 0)
			{
				if(missingValues != null)
					missingValues.addElement(value);
				exist = false;
			}
		}
		catch(Exception ex)
		{
			 ex.printStackTrace();
		}
		return exist;
	}
	
	public String setView(JobData data)
	{
		String res = "";
		m_loaded = false;
		try
		{
	        if (data != null)
	        {
	        
	        	main_stock = new StockProperties((StockProperties) data.getCurrentValue("MainStock"));
	        	ups = new UPS(main_stock.getUPS());
	            if(forceTray_shown)
	            {
	              Object forceTray = ups.getForceTray();
	              // A null force-tray value means the flag is off.
	              if(forceTray == null)
	              	m_force_tray = false;
	              else
	                m_force_tray = ((Boolean)forceTray).booleanValue();
	              forceTrayCheckBox.setSelected(m_force_tray);
	            }
	
	        	String tray_value = ups.getTray();
	    		if (tray_value != null)
	    		{
	    			setSelectedTray(tray_value,trayComboBox);
	    		}
	        }
			// If the combo box has no selection, this throws, the handler prints it and "" is
			// returned.
			res = trayComboBox.getSelectedItem().toString();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		m_loaded = true;
		return res;
	}
	
	protected void setSelectedTray(String tray, JComboBox comboBox)
	{
		int index = findSelectedTray(tray,comboBox);
		// When no item matches, the placeholder is removed and re-added, so it appears once, at
		// the end, and is selected.
		if(index > -1)
		{
			comboBox.setSelectedIndex(index);
        }
        else
        {
			comboBox.removeItem(m_selectSTR);
			comboBox.addItem(m_selectSTR);
			comboBox.setSelectedItem(m_selectSTR);
        }
       if(forceTray_shown)
       {
		   boolean enableIForceTray =  true;
		   Object selected = trayComboBox.getSelectedItem();
		   // Force tray has no meaning with automatic tray choice, so it is disabled and unchecked
		   // when the auto tray is selected. The unchecking reaches the UPS only if m_loaded is
		   // true.
		   if((selected != null) &&(selected instanceof TrayInfo) 
		   	&& (m_TrayAutoValue.equals(((TrayInfo)selected).getJTValue())))
		   {
				enableIForceTray =  false;
		   }                
	       forceTrayCheckBox.setEnabled(enableIForceTray);
	        if(forceTrayCheckBox.isEnabled() == false)
	              forceTrayCheckBox.setSelected(false);
		}
	}
	
	protected int findSelectedTray(String tray, JComboBox comboBox)
	{
		int index = -1;
		for (int i = 0; i < comboBox.getItemCount(); i++)
	    {
	        Object current = comboBox.getItemAt(i);
	        // Identity comparison against the placeholder object, not equals.
	        if (current == m_selectSTR)
	          continue;
			if(current instanceof TrayInfo)
			{
				TrayInfo item = (TrayInfo)comboBox.getItemAt(i);
	        	//look for selected by "key" string value
	        	String itemJTValue = item.getJTValue();
		        if((itemJTValue  != null)&&(itemJTValue.equals(tray)))
		        {
		        	index = i;
		        	break;
		        }
			}
			else
			{
				// Items that are not TrayInfo are expected to be the inserter label strings,
				// matched by reference. For example, a tray equal to m_TrayPIUpperValue matches
				// the item that is the same String object as m_InserterUpperStr. There is no
				// break, so the last match wins.
				if (tray != null)
				{
		        	if ((tray.equals(m_TrayPIUpperValue))&&(current == m_InserterUpperStr))
		        	{
		        		index = i;
		        	}
		        	else if ((tray.equals(m_TrayPILowerValue))&&(current == m_InserterLowerStr))
		        	{
		        		index = i;
		        	}
		        }
			}
	    }
		return index;
	}
	
	public String updateView(Hashtable currentValues)
	{
		String res = "";
		m_loaded = false;
		try 
		{
			if ((currentValues != null)&&(currentValues.containsKey("MainStock")))
			{
		    	// Reads the UPS stored by setView, not the stock in currentValues; that map is
		    	// only checked for a "MainStock" key.
		    	String tray = ups.getTray();
		        if (tray != null)
		        {
		        	setSelectedTray(tray,trayComboBox);
		        }
		            	if(forceTray_shown==true)
	            	{
	            		Object forceTray = ups.getForceTray();
	            		if(forceTray == null)
	            			m_force_tray = false;
	            		else
	            		   m_force_tray = ((Boolean)forceTray).booleanValue();
	            		
	            		forceTrayCheckBox.setSelected(m_force_tray);
	            	}
			}
			// Same failure path as in setView: no selection yields "".
			res = trayComboBox.getSelectedItem().toString();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		m_loaded = true;
		return res;
	}
	
	public String getValue(JobData data)
	{
		String res = "";
		try
		{
			if (data != null)
	        {
	        	StockProperties stock = new StockProperties((StockProperties) data.getCurrentValue("MainStock"));
	        	UPS tmp_ups = new UPS(stock.getUPS());
	        	// Reads a copy of the UPS from the job data, not the edited one, and returns the
	        	// matching item's display text, or "" if none matches.
	        	String value = tmp_ups.getTray();
		        
	        	int index = findSelectedTray(value);
		        if (index > -1)
		        {
		        	Object selectedItem = trayComboBox.getItemAt(index);
		        	if(selectedItem != null)
						res = selectedItem.toString();
				}
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return res;
	}
	
	/**
	 * Returns the selected item's display text, or "" when the placeholder is selected because
	 * nothing matched.
	 */
	protected String setSelectedTray(String tray)
	{
		String value = "";
		int index = findSelectedTray(tray);
        if(index > -1)
        {
			trayComboBox.setSelectedIndex(index);
			value = trayComboBox.getSelectedItem().toString();
		}
        else
        {
			trayComboBox.removeItem(m_selectSTR);
			trayComboBox.addItem(m_selectSTR);
			trayComboBox.setSelectedItem(m_selectSTR);
        }
       if(forceTray_shown==true)
       {
          boolean enableIForceTray =  true;
          Object selected = trayComboBox.getSelectedItem();
          if((selected != null) &&(selected instanceof TrayInfo) 
          && (m_TrayAutoValue.equals(((TrayInfo)selected).getJTValue())))
          {
             enableIForceTray =  false;
          }                
                  
        forceTrayCheckBox.setEnabled(enableIForceTray);
        if(forceTrayCheckBox.isEnabled() == false)
              forceTrayCheckBox.setSelected(false);
       	}
       	return value;
	}
	
	protected int findSelectedTray(String tray)
	{
		int index = -1;
		for (int i = 0; i < trayComboBox.getItemCount(); i++)
	    {
	        Object current = trayComboBox.getItemAt(i);
	        if (current == m_selectSTR)
	          continue;
			
			// Assumes every item other than the placeholder is a TrayInfo; any other item type
			// would throw ClassCastException here.
			TrayInfo item = (TrayInfo)current;
	        //look for selected by "key" string value
	        String itemJTValue = item.getJTValue();
	        if((itemJTValue  != null)&&(itemJTValue.equals(tray)))
	        {
	        	index = i;
	        	break;
	        }
	    }
		return index;
	}
	
	void trayComboBoxItemSelected(ItemEvent e)
	{
		// Ignores events raised while loading, deselect events (a selection change also sends one
		// for the old item), and choosing the placeholder.
		if(m_loaded == false || e.getStateChange() != ItemEvent.SELECTED || e.getItem() == m_selectSTR)
			return; 

		// Once a real tray is chosen the placeholder is no longer needed.
		trayComboBox.removeItem(m_selectSTR);
		TrayInfo item = (TrayInfo)e.getItem();
		Hashtable valuesChanged = new Hashtable();
		String itemJTValue = item.getJTValue();
		if(itemJTValue != null)
		{
			// Choosing the auto tray turns force tray off in the UPS if the checkbox was checked.
			if((forceTray_shown)&&(itemJTValue.equals(m_TrayAutoValue)))
			{
				if(forceTrayCheckBox.isSelected() == true)
					ups.setForceTray(new Boolean(false));
			}
			ups.setTray(itemJTValue);
			main_stock.setUPS(ups);
			valuesChanged.put("MainStock",main_stock);
		}
		// Fired even when the JT value is null; the map is then empty.
		fireFeaturePropertyChanged(valuesChanged);
	}

	public void itemStateChanged(ItemEvent e)
	{
		trayComboBoxItemSelected(e);
	}

	void forceTrayCheckBox_itemStateChanged(ItemEvent e)
	{
		// Changes made while the view is being loaded (m_loaded is false then) are ignored.
		if(m_loaded == false)
			return;
		// Any event other than SELECTED, which here means the box was unchecked, stores false.
		if((m_loaded == true)&&(e.getStateChange() == ItemEvent.SELECTED))
		{
			ups.setForceTray(new Boolean(true));
		}
		else
		{
			ups.setForceTray(new Boolean(false));
		}
		Hashtable valuesChanged = new Hashtable();
		// The UPS copy must be put back into the stock, since the stock is what the change
		// carries.
		main_stock.setUPS(ups);
		valuesChanged.put("MainStock",main_stock);
		fireFeaturePropertyChanged(valuesChanged);
	}
	
	protected void setGuiTestablityNames()
	{
		// Gives both controls fixed component names from the shared ID definitions so tests can
		// find them.
		trayComboBox.setName(JobProgrammingIDsDefs.trayComboBox.getID());
		forceTrayCheckBox.setName(JobProgrammingIDsDefs.forceTrayCheckBox.getID());	
		if(forceTray_shown)
			trayComboBox.setName(JobProgrammingIDsDefs.trayComboBox.getID());
	}
	
	static
	{
		// Runs once when the class loads; the property decides whether force tray is shown, wired
		// and reported.
		forceTray_shown = SimpleGuiFeature.getJTFeatureBooleanPropertyValue("print.tray.forcetray.exist");
	}
}
