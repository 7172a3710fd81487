/*
 * Extends the base paper stock panel with a media weight combo box. Its options come from the
 * "Weight" widget list, narrowed per media type by a PaperStocksConstrains class that jbInit looks
 * up by reflection. Selections update m_ups, a poleg UPS, store it in main_stock and publish it
 * under "MainStock", sometimes with a recalculated "TrimmerCutLength". Programmatic refills clear
 * m_loaded around their combo updates so the item listeners ignore them. The static report methods
 * add a media weight row alongside the inherited rows.
 */
package com.obnetia.poleg.jobprogrammingapp.feature;

import com.obnetia.poleg.datawrappers.UPS;
import com.obnetia.poleg.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.jobprogrammingapp.feature.CustomPaperAdjustmentsDialog;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PaperSizeInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetsUtils;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;

public class PaperStock extends com.obnetia.pos.jobprogrammingapp.feature.PaperStock {

	
	protected JLabel mediaWeigthLabel;
	protected JComboBox mediaWeightComboBox;
	
	/**
	 * Class object and its getConstrains(String) method, looked up in jbInit; both stay null if
	 * the lookup fails.
	 */
	Class m_PaperStocksConstrainsInstance;
	Method m_getConstrainsMethod;
	
	
	public Vector getFeatureKeyNames() 
    {
	    Vector resVector = super.getFeatureKeyNames();
		// "Weight" is always added, whatever the media type.
		resVector.add( "Weight" );
	    return resVector;
    }
	
	protected void jbInit() throws Exception 
	{
		super.jbInit();
		//add media weight selection box
		panelMediaType.setPreferredSize(new Dimension(FEATURE_DEF_SIZE.width,52));
		mediaWeigthLabel = m_UIToolkit.createLabel(m_resourceBundle.getString("Media_Weigth_"));
		mediaWeigthLabel.setBounds(0, 26, 120, m_UIToolkit.getComboBoxHeight());
		mediaWeigthLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		panelMediaType.add(mediaWeigthLabel);
		  
		mediaWeightComboBox = m_UIToolkit.createComboBox();
		mediaWeightComboBox.setBounds(125, 26, 160, m_UIToolkit.getComboBoxHeight());
		panelMediaType.add(mediaWeightComboBox);

		mediaWeightComboBox.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					mediaWeigthComboBox_itemStateChanged(e);
				}
		 });

		// A failed lookup only prints a message; setWeightList then catches the failing invoke and
		// falls back to the full weight list.
		try
        {
            m_PaperStocksConstrainsInstance = Class.forName("com.obnetia.poleg.resourcecenter.paperstocks.PaperStocksConstrains");
            m_getConstrainsMethod = m_PaperStocksConstrainsInstance.getDeclaredMethod("getConstrains",new Class [] {String.class});
        }
        catch(Exception ex)
        {
            System.out.println("problem with loading class PaperStocksConstrains from resource center");
        }
	}
	
	public void init(JTModel model) {
		super.init(model);
		// Cleared while the combo is filled, so the item events raised by adding entries do not
		// publish changes.
		m_loaded = false ;
		fillMediaWeightValues(mediaWeightComboBox);
		m_loaded = true ;
	}
	
	/**
	 * Handles a paper stock selection; m_loaded is saved, cleared and restored so events raised by
	 * removing the placeholder entry are ignored.
	 */
	protected void setSComboBoxItemSelected(ItemEvent e)
	{
		boolean temp_m_loaded= m_loaded;
		if(m_loaded) {
			m_loaded = false;
			
			if( e.getStateChange() == ItemEvent.SELECTED ) 
			{
				// Once a real stock is chosen, the placeholder select entry is dropped from the
				// combo.
				paperStockComboBox.removeItem(m_selectSTR);
				Hashtable valuesChanged = new Hashtable();
				UPS ups;
				
				// The undefined entry keeps a copy of the current UPS with its media name cleared;
				// any other entry is copied from the chosen stock.
				if(m_undefSTR.equals(e.getItem()))
				{
					ups = new UPS();
					ups.intByCopy(m_ups);
					ups.setMediaName(null);
				}
				else
				{
					ups = new UPS((UPS)e.getItem());
				}
				
				// A stock without a tray inherits the tray of the current UPS.
				if(ups.getTray()==null)
					ups.setTray(m_ups.getTray());
				
				main_stock.setUPS(ups);
				valuesChanged.put( "MainStock", main_stock );
				// The trimmer length follows the new stock's size; it is published only when both
				// dimensions are known.
				Float value = calcCutToSizeTrimmerValue(main_stock);
				if (value!=null)
					valuesChanged.put( "TrimmerCutLength" , value );
				
				fireFeaturePropertyChanged(valuesChanged);
			}
		}
		m_loaded=temp_m_loaded;
	}
	
	
	//Handle new Media weight Selection combo
	protected void mediaWeigthComboBox_itemStateChanged(ItemEvent e) 
	{
		// A null value belongs to the first combo entry, the printer-settings choice, and clears
		// the stored weight.
		if( m_loaded && e.getStateChange() == ItemEvent.SELECTED ) 
		{
			WidgetInfo info = (WidgetInfo)e.getItem();
			Hashtable valuesChanged = new Hashtable();
			
			if (info.getValue() == null){
				//case the value is USE_PRINTER_SETTINGS
				((UPS)m_ups).setWeight(null);
			}else{
			
				Integer jtValue = (Integer)info.getValue();
				((UPS)m_ups).setWeight(jtValue);
			}
			
			main_stock.setUPS(m_ups);
			valuesChanged.put( "MainStock", main_stock );
			fireFeaturePropertyChanged( valuesChanged );		
		}
	}
	
	//Media weight selection depends on media type selection
	protected void mediaTypeComboBox_itemStateChanged(ItemEvent e) 
	{
		if( m_loaded && e.getStateChange() == ItemEvent.SELECTED ) 
		{
			WidgetInfo info = (WidgetInfo)e.getItem();
			Hashtable valuesChanged = new Hashtable();
			Object jtValue = info.getValue();
			if (jtValue == null){
				//case the value is USE_PRINTER_SETTINGS
				((UPS)m_ups).setMediaTypeNCoat(null);
			}else{
				
				((UPS)m_ups).setMediaTypeNCoat(jtValue.toString());
			}
			// Cleared while setWeightList rebuilds the weight combo, so its item events do not
			// publish an intermediate weight.
			m_loaded = false;
			// Set the mediaWeightComboBox items with PaperStocksConstrains only when mediaTypeComboBox selectionChanged
			WidgetInfo newWidgetInfoSelected = setWeightList(jtValue);
			m_loaded = true;
			//new selected widgetInfo is not in combobox yet , so take it from returned object
			if( jtValue == null || jtValue.toString().equals("Transfer") ||
				jtValue.toString().equals("Transparency") )
			{
				((UPS)m_ups).setWeight(null);	
			}
			else
			{
				// When setWeightList returns an item, the previous weight did not survive the
				// narrowing and the first entry's value is stored. Transfer, Transparency and
				// printer settings always clear the weight, matching guiDependencies.
				if (newWidgetInfoSelected!=null)
					((UPS)m_ups).setWeight((Integer)newWidgetInfoSelected.getValue());
			}
				
			main_stock.setUPS(m_ups);
			valuesChanged.put( "MainStock", main_stock );

			fireFeaturePropertyChanged(valuesChanged);
		}
	}
	
	/**
	 * Rebuilds the weight combo for a media type and tries to keep the previous weight. It returns
	 * null when that weight is found again (or when the media type or current selection is null),
	 * otherwise the first entry. For example, constraints {2,4} keep "Weight" widgets 2, 3 and 4,
	 * after the printer-settings entry.
	 */
	protected WidgetInfo setWeightList(Object mediaType)
	{
		// Read before the refill, because setMediaWeightValues removes all items.
		WidgetInfo selectedWeight = (WidgetInfo)mediaWeightComboBox.getSelectedItem();
		if( mediaType != null && selectedWeight != null )
		{
		
			int[] weightIndexArr = null;
			try
            {
                    weightIndexArr = (int[])m_getConstrainsMethod.invoke(m_PaperStocksConstrainsInstance, new Object [] { (String)mediaType });
            }
            catch(Exception ex)
            {
                System.out.println("problem with loading class PaperStocksConstrains from resource center");
            }
            WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();
            Vector typeWidgets = widgetsUtils.getWidgetsInfo( "Weight" ); 
		
			// Only a two-element array narrows the list; null, a failed call or any other length
			// shows every weight.
			if (weightIndexArr!=null && weightIndexArr.length==2)
			{
				Vector tempTypeWidgets = new Vector();
				
				// Both bounds are inclusive indices into the "Weight" widget list.
				for (int i=weightIndexArr[0];i<=weightIndexArr[1];i++){
					tempTypeWidgets.add(typeWidgets.get(i));
				}
				
				setMediaWeightValues(tempTypeWidgets , mediaWeightComboBox);
			}else{
				setMediaWeightValues(typeWidgets , mediaWeightComboBox);
			}
			
			
			//restore the previously selected weight.
			
			if (selectedWeight.getValue()==null ){
				mediaWeightComboBox.setSelectedIndex(0);
			}else{
				// Index 0 is the printer-settings entry with a null value, so matching starts at 1
				// and compares Integer values.
				for (int i=1;i<mediaWeightComboBox.getItemCount();i++){
					if (((Integer)((WidgetInfo)mediaWeightComboBox.getItemAt(i)).getValue()).intValue() == ((Integer)selectedWeight.getValue()).intValue()) {
						mediaWeightComboBox.setSelectedIndex(i);
						return null;
					}//if
				}
			}
			
			//choose first element in the list (without user's selection)
			return (WidgetInfo)mediaWeightComboBox.getItemAt(0);
		 }
		 return null;
	}
	
	//*********************************** REPORT DATA *************************************                    
	public static Vector getReportData(JTModel model, JobData data ) 
	{
		Vector resVector = new Vector();
		
		try{
		
			if (paperStock_shown)
				fillPaperStockReportData(model, data, resVector) ;
			if (paperSize_shown)
				fillPaperSizeReportData(model, data, resVector) ;
			if (orientation_shown)
				fillOrientationReportData(model, data, resVector) ;
			
			if (mediaType_shown)
				fillMediaTypeReportData(model, data, resVector) ;
			//always shown
			fillMediaWeightReportData(model, data, resVector);
			
			if (mixedPageSize_shown)
				fillMixedPageSizeReportData(model, data, resVector);
		} catch (Exception e){e.printStackTrace();}
	  
	
		return resVector; 
	}   
	
	/**
	 * The leading edge defaults to 3 when absent; custom sizes append the height-and-width text to
	 * the size name.
	 */
	protected static void fillPaperSizeReportData(JTModel model, JobData data, Vector resVector)
	{
	  try{
	  	ReportData reportData = new ReportData( m_resourceBundle.getString("Paper_size_"), 0 );
		PaperSizeUtils paperSizeUtils = PaperSizeUtils.getInstance();
		String valueStr;
		
      	StockProperties main_stock = (StockProperties)data.getCurrentValue( "MainStock" );
	  	com.obnetia.spire.javabase.datasource.DataDocObjects.UPS main_ups = main_stock.getUPS();
	  	
	  	String size = main_ups.getPaperSize();
	  	Integer leading = main_ups.getLeadingEdge();
	  	if (leading==null)	//not mandatory
	  		leading = new Integer(3);
	  	Float sizeH = main_ups.getHeight(); 
    	Float sizeW = main_ups.getWidth();
      	
    	valueStr = paperSizeUtils.findSizeDispaly(size, leading);
	  	if(paperSizeUtils.isCustomSize(size))
	  	valueStr = valueStr + " " + paperSizeUtils.buildSizeDispaly(sizeH, sizeW);
	  	
      	reportData.setValue( valueStr );
		resVector.addElement( reportData );
	  } catch (Exception e){e.printStackTrace();}
    }
	
	//Adding media type report data.

	protected static void fillMediaTypeReportData(JTModel model, JobData data, Vector resVector)
	{
		// The display text is taken from the first "MediaType" widget whose m_jtValue matches.
		// With no match the row is added without a value; a null media type adds no row.
		try {
			ReportData reportData = new ReportData( m_resourceBundle.getString("Media_Type_"), 0 );
			StockProperties main_stock = (StockProperties)data.getCurrentValue( "MainStock" );
			com.obnetia.spire.javabase.datasource.DataDocObjects.UPS ups = main_stock.getUPS();
			String sMediaType = ((UPS)ups).getMediaType();
			
			if (sMediaType!= null)
			{
				WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();
				Vector typeWidgets = widgetsUtils.getWidgetsInfo( "MediaType" );
				
				for (int i=0;i<typeWidgets.size();i++)  //look for value mached to db
				{
					if (((WidgetInfo)typeWidgets.elementAt(i)).m_jtValue.equals(sMediaType))
					{
						reportData.setValue( typeWidgets.elementAt(i).toString() );
						break;
					}
				}	      	
				resVector.addElement( reportData );
			}
			else
				System.out.println("fillMediaTypeReportData :: PaperStock: UPS-->getMediaType is Null");
		} catch (Exception e){e.printStackTrace();}
	}

	protected static void fillMediaWeightReportData(JTModel model, JobData data, Vector resVector)
	{
		try {
			// Same lookup as the media type row, matching the stored Integer weight against the
			// "Weight" widgets' m_jtValue.
			ReportData reportData = new ReportData( m_resourceBundle.getString("Media_Weigth_"), 0 );
			StockProperties main_stock = (StockProperties)data.getCurrentValue( "MainStock" );
			com.obnetia.spire.javabase.datasource.DataDocObjects.UPS ups = main_stock.getUPS();
			Object media_weight = ((UPS)ups).getWeight();
			
			if (media_weight!= null)
			{
				WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();
				Vector typeWidgets = widgetsUtils.getWidgetsInfo( "Weight" );
				
				for (int i=0;i<typeWidgets.size();i++)  //look for value mached to db
				{
					if (((WidgetInfo)typeWidgets.elementAt(i)).m_jtValue.equals(media_weight))
					{
						reportData.setValue( typeWidgets.elementAt(i).toString() );
						break;
					}
				}	      	
				resVector.addElement( reportData );
			}
			else
				System.out.println("fillMediaWeightReportData :: PaperStock: UPS-->getWeight is Null");
		} catch (Exception e){e.printStackTrace();}
	}
	
	
	/**
	 * Sets the values to the MediaType combo-box with desired string,values
	 */
	protected void setMediaTypeValues(Vector widgetInfoCollection, JComboBox combobox) 
	{
		
		// Index 0 is always the printer-settings entry with a null value, which the selection code
		// relies on; a null collection leaves only that entry.
		combobox.removeAllItems();  
		WidgetInfo printerSettings = new WidgetInfo(m_resourceBundle.getString("use_printer_settings"), null);
		combobox.addItem(printerSettings);
		if(widgetInfoCollection!=null)
			for (int i=0;i<widgetInfoCollection.size();i++)
				combobox.addItem((WidgetInfo)widgetInfoCollection.elementAt(i));
	}
	
		/**
	 * Sets the values to the MediaWeight combo-box with desired string,values
	 */
	protected void setMediaWeightValues(Vector widgetInfoCollection, JComboBox mediaWComboBox) 
	{
		
		// Same layout as the media type combo: printer settings with a null value first, then the
		// given weights in order.
		mediaWComboBox.removeAllItems();  
		WidgetInfo printerSettings = new WidgetInfo(m_resourceBundle.getString("use_printer_settings"), null);
		mediaWComboBox.addItem(printerSettings);
		if(widgetInfoCollection!=null)
			for (int i=0;i<widgetInfoCollection.size();i++)
				mediaWComboBox.addItem((WidgetInfo)widgetInfoCollection.elementAt(i));
	}
	
	/**
	 * Fills the MediaWeight combo-box with available string,values
	 */
	protected void fillMediaWeightValues(JComboBox mediaWComboBox ) 
	{
		// Fills with the full, unconstrained weight list; setWeightList narrows it later by media
		// type.
		WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();
		Vector typeWidgets = widgetsUtils.getWidgetsInfo( "Weight" );
		setMediaWeightValues(typeWidgets , mediaWComboBox);
  	}


	  /**
     * Sets the selected value (widget) to the MediaType combox-box according
     * to a desired value
     */
    protected void setSelectedMediaType(JComboBox mediaTypeComboBox,
    		StockProperties main_stock) 
    {
    		// Upgrading first makes the cast to the poleg UPS valid.
    		if (!(m_ups instanceof UPS)) {
    			upgradeUPS();
    		}
    		Object media_type = ((UPS)m_ups).getMediaTypeNCoat();
    		if(media_type==null)
    			mediaTypeComboBox.setSelectedIndex(0);
    		else
    			setSelectedWidgetInfoValue(mediaTypeComboBox,media_type);
	}
	
	/**
     * Sets the selected value (widget) to the MediaWeight combox-box according
     * to a desired value
     */
    protected void setSelectedMediaWeight(JComboBox mediaWeightComboBox,
    		StockProperties main_stock) 
    {
    		if (!(m_ups instanceof UPS)) {
    			upgradeUPS();
    		}
    		
    		// m_ups is replaced by the given stock's UPS when it has one; a null weight selects
    		// the printer-settings entry at index 0.
    		if ((main_stock!=null) && (main_stock.getUPS()!=null)) {
    			m_ups = main_stock.getUPS();
			}
    		
    		Object media_weight = ((UPS)m_ups).getWeight();
    		if (media_weight==null)
    			mediaWeightComboBox.setSelectedIndex(0);
    		else
    			setSelectedWidgetInfoValue(mediaWeightComboBox,media_weight);
	}
	
	/**
     * Sets the selected value (widget) of the given combo-box according
     * to a desired value
     */
    protected static void setSelectedWidgetInfoValue(JComboBox comboBox, Object value) {
    	// Selects the first item whose non-null value equals the given one; with no match the
    	// selection is left as it was.
    	for (int i=0;i<comboBox.getItemCount();i++)  //look for value mached to db
		{
			WidgetInfo info = (WidgetInfo)comboBox.getItemAt(i);
			if ((info.getValue() != null) && (info.getValue()).equals(value))
			{
				comboBox.setSelectedIndex(i);
				break;
			}
		}
    }
	
    /**
     * Sets the selections of the panels elements by the given job data.
     * @param data
     */
    public String setView(JobData data) 
    {
    	
        // Order matters: first the stored weight is selected, then setWeightList rebuilds the list
        // for the media type and restores that weight. Only then does super.setView run, so the
        // media type read here is the combo's earlier selection.
        m_loaded = false ;
      	main_stock = new StockProperties((StockProperties) data.getCurrentValue( "MainStock" ));
      	
        //First set old value to media weight
        setSelectedMediaWeight( mediaWeightComboBox,  main_stock);
        
        setWeightList(((WidgetInfo)mediaTypeComboBox.getSelectedItem()).getValue());
        
        m_loaded = true ;
        
        
        return super.setView(data);
    } 
    
    
    // Replaces m_ups by a UPS copy of it
    protected void upgradeUPS() {
		// Copies the current UPS's fields into a new poleg UPS, so that weight and media-type
		// setters are available.
		com.obnetia.spire.javabase.datasource.DataDocObjects.UPS tempUps = m_ups;			
		m_ups = new UPS();
		m_ups.intByCopy(tempUps);
	}
    
    public String updateView(Hashtable currentValues)
    {
        // The superclass runs first; its return value is discarded and an empty string is
        // returned.
        super.updateView(currentValues);
    	m_loaded = false ;
    	
        setSelectedMediaWeight( mediaWeightComboBox, main_stock);
        
        m_loaded = true ;
        return "";

    }
    
    
    protected void setGuiTestablityNames() 
	{	
    	super.setGuiTestablityNames();
    	mediaWeightComboBox.setName(JobProgrammingIDsDefs.mediaWeightComboBox.getID());
    }
	
    /**
	 * Function to implement conditional dependencies on GUI elements.
	 * Overrides base class impl.
	 */
    protected void guiDependencies()
    {    	
    	super.guiDependencies();
		String mediaType = (String)((WidgetInfo)mediaTypeComboBox.getSelectedItem()).getValue();
		// Printer settings (null), Transfer and Transparency disable the weight controls, matching
		// the cases where the type handler clears the weight.
		boolean disableWeightComboBox = mediaType==null || mediaType.equals("Transfer") || mediaType.equals("Transparency");
		mediaWeightComboBox.setEnabled( !disableWeightComboBox);
		mediaWeigthLabel.setEnabled( !disableWeightComboBox);
    }
    
    
    /**
     * Paper size combo-box's index change callback method
     */
    
    protected void paperSizeComboBox_itemStateChanged(ItemEvent e) 
	{
    	// Any size change also clears the media name, then the trimmer length is recalculated.
    	if( e.getStateChange() == ItemEvent.SELECTED && m_loaded) 
		{
	      	Hashtable valuesChanged = new Hashtable();
	      	PaperSizeInfo item = (PaperSizeInfo)e.getItem();
	      	String size = item.getPaper_Size();
	      	
	      	m_ups.setPaperSize(item);
	      	
	      	Integer leading = item.getLeadingEdge();
	      	Float sizeH = item.getPaperHeight();
	      	Float sizeW = item.getPaperWidth();
	      	
	      	// Custom sizes take their defaults from the resolver, for example 210 by 297 with
	      	// orientation 2 from the poleg resolver. Without a resolver, 210 by 297 is used with
	      	// the "LeadingEdgeLEF" widget value.
	      	if (m_paperSizeUtils.isCustomSize(size))
			{
	      		com.obnetia.pos.jobprogrammingapp.feature.LegalRangesResolver resolver = CustomPaperAdjustmentsDialog.getLegalRangesResolver();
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
	      			System.out.println("No BU specific LegalRangesResolver instance provided: using A4 LEF as default");
	      			m_sizeW = new Float(210.0f);
					m_sizeH = new Float(297.0f);
			      	sizeH = m_sizeH; 
			      	sizeW = m_sizeW;
			      	leading = ((Integer)m_leadingWidgets.get("LeadingEdgeLEF"));
	      		}
		      	m_ups.setWidth(sizeW);
		      	m_ups.setHeight(sizeH);
		      	m_ups.setLeadingEdge(leading);
		    }
			//remove the media name when changing the paper size
			m_ups.setMediaName(null);		
	      	
	      	main_stock.setUPS(m_ups);
	      	valuesChanged.put( "MainStock", main_stock );
		
			Float value = calcCutToSizeTrimmerValue(main_stock);
			if (value!=null)
				valuesChanged.put( "TrimmerCutLength" , value );
					  	
		  	fireFeaturePropertyChanged(valuesChanged);
		}
	
	}
	

	
	// Keep Cut to SizeTrimmerValue in max size / 2 - 8mm
	public static Float calcCutToSizeTrimmerValue(StockProperties main_stock) {

		// Half of the larger dimension minus 8: width 210 and height 297 give 297 / 2 - 8 = 140.5.
		// Returns null when the stock, its UPS or either dimension is missing.
		com.obnetia.spire.javabase.datasource.DataDocObjects.UPS upsObj = null;
		
		if ((main_stock!=null) && (main_stock.getUPS()!=null)){
			upsObj = main_stock.getUPS();
			
			Float width = upsObj.getWidth();
			Float height = upsObj.getHeight();
						
			if ((width!=null) && (height!=null))	{					
				float maxSize = Math.max(width.floatValue(), height.floatValue());
				float catToSizeValue = (float)(maxSize/2.0 - 8);
				return new Float(catToSizeValue);
			}
		}
		return null;
	}
    
}
