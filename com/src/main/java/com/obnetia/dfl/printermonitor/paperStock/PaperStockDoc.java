/*
 * Builds a five-column tray table (tray, size, paper type, weight, status) from a tray data group,
 * adding one row for each tray whose exist flag is true and recording those trays' identifiers.
 * getInstance lazily creates one shared instance. analyzeCurrentInfo clears the table and the
 * connected list, walks the value list, and hands each TrayInfo to addPaperStockRow, which fills
 * the row through setTrayAttributes and the per-column getters. The last data group is kept so a
 * paper-size update can rebuild the table from it. Size, type and weight come from the media
 * object, or from the tray's own fields when media access fails.
 */
package com.obnetia.dfl.printermonitor.paperStock;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.printermonitor.PrinterMonitorCell;
import com.obnetia.pos.printermonitor.PrinterMonitorTableModel;
import com.obnetia.pos.printermonitor.SimplePrinterMonitorDoc;
import com.obnetia.pos.util.ImageUtils;
import com.obnetia.spire.javabase.datasource.DataDocObjects.TrayInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.IMessageTranslationUtil;
import com.obnetia.spire.javabase.resourcesparserutils.InternalMessageType;
import com.obnetia.spire.javabase.resourcesparserutils.MessageTranslationUtilFactory;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetsUtils;
import com.obnetia.spire.javabase.resourcesparserutils.event.PaperSizeUpdatedEvent;
import com.obnetia.spire.javabase.resourcesparserutils.event.PaperSizeUpdatedListener;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ImageIcon;

public class PaperStockDoc extends SimplePrinterMonitorDoc{
		
	/**
	 * Holds the single instance; it stays null until the first getInstance call.
	 */
	protected static PaperStockDoc m_thisDoc = null;      /*The *real* object we return*/
	
	
	protected static final String TRAY_STATUS_KEY = "DflTrayStatus";
	protected static final String TRAY_EMPTY_KEY  = "TrayEmpty";
	private static final String TRAY_TYPE_COATED_KEY  = "TrayTypeCoated";
	protected static final String STATUS_ERROR = "Error";
	private static final String PAPER_PUNCHED = "PaperPunched";
	private static final String PAPER_COLORED = "PaperColored";
	private static final String PAPER_PUNCHED_COLORED = "PaperPunchedColored";
	
    /**
     * Column names, whose order must match the *_COL indices; the panel also looks columns up by
     * these exact names through findColumn.
     */
    private String [] ColumnIdentifiers = { "Tray", // 0
    										"Size", // 1
    										"Paper_Type", // 2
    										"Weight", // 3
    										"Status"}; // 4
    
	/**
	 * MODEL_COL matches the five column identifiers; MODEL_ROW is only the initial row count,
	 * because analyzeCurrentInfo removes all rows before adding real ones.
	 */
	public static final int MODEL_COL = 5;
	public static final int MODEL_ROW = 1;
	public static final int ITEM_COL = 0;
    public static final int SIZE_COL = 1;
    public static final int TYPE_COL = 2;
    public static final int WEIGHT_COL = 3;
    public static final int STATUS_COL = 4;

    /**
     * The last group given to analyzeCurrentInfo, stored so the paper-size listener can rebuild
     * the table from it.
     */
    private IDataGroup m_resource = null;
    
    protected PaperSizeUtils m_paperSizeUtils = null;
    
    /**
     * Maps a weight widget value to its display text; initWeightInfo fills it once and
     * getTrayWeight reads it when no media object is usable.
     */
    private Hashtable m_weightInfoHash = new Hashtable();
    
    IMessageTranslationUtil messageTranslationUtil = null; 

	protected PaperStockDoc() {
		
		super("Trays");
		
		m_currentInfo = new PrinterMonitorTableModel(MODEL_ROW, MODEL_COL);
		m_currentInfo.setColumnIdentifiers(ColumnIdentifiers);
	       
		m_paperSizeUtils = PaperSizeUtils.getInstance();
		
		if (m_paperSizeUtils != null){
			// On a paper-size update the table is rebuilt from the stored group; before any data
			// arrives m_resource is null, so analyzeCurrentInfo does nothing.
			m_paperSizeUtils.addPaperSizeUpdatedListener(new PaperSizeUpdatedListener(){
				public void paperSizeInfoUpdated(PaperSizeUpdatedEvent e) {
					analyzeCurrentInfo(m_resource); 
				}
			});
		}
		
		initWeightInfo();
		
		try {
			// If creation fails the translator stays null; getTrayPaperSize then throws inside its
			// try and falls back to the tray's own size fields.
			messageTranslationUtil = MessageTranslationUtilFactory.createMessageTranslationInstance();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		logInfo("PaperStockDoc:: PrinterStatusDoc() end");
	}
	
	
	protected void initWeightInfo(){
		try {
			WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();
			// Any exception in this block is swallowed, keeping the entries added so far; a weight
			// with no entry later displays as empty.
			Vector weightValuesVector = widgetsUtils.getWidgetsInfo("Weight");
			Enumeration e = weightValuesVector.elements();
			while (e.hasMoreElements()){
				WidgetInfo info = (WidgetInfo)e.nextElement();
				m_weightInfoHash.put(info.getValue(), info.toString());
			}
			logInfo("PaperStockDoc:: initWeightInfo() end");
		} catch(Exception e){
		}
	}
	
    /**
     * Only the first call constructs the instance and runs initCurrentInfo; later calls return the
     * same object.
     */
    public static PaperStockDoc getInstance() {
		if (m_thisDoc == null) { 
			m_thisDoc = new PaperStockDoc();
			m_thisDoc.initCurrentInfo();
		}
		
		return m_thisDoc;
	}
    
    /**
     * Returns the live vector itself, which analyzeCurrentInfo empties and refills on each
     * rebuild.
     */
    public Vector getConnectedTrays(){
    	return m_connectedResources;
    }
    
    /**
     * A null group leaves the table, the list and the stored group unchanged. Otherwise rows are
     * added until nextValue returns null; an exception partway through is swallowed, keeping the
     * rows added so far.
     */
    protected void analyzeCurrentInfo(IDataGroup resource){
    	
		logInfo("PaperStockDoc:: analyzeCurrentInfo - start");

		try {
			if (resource != null){
		    	
				m_resource = resource;
				m_currentInfo.removeAllRows();
				m_connectedResources.removeAllElements();
				
				ValueList list = new ValueList();
				list.initData(resource);
	
				list.rewind();
				TrayInfo info = (TrayInfo) list.nextValue();
				
				while (info != null){
					
					addPaperStockRow(info);
					
					info = (TrayInfo) list.nextValue();
				}
			}
		} catch (Exception e){
			
		}
		logInfo("PaperStockDoc:: analyzeCurrentInfo - end");
    }

    /**
     * A null or false exist flag adds no row. The JT value is recorded only when it is non-null,
     * so the connected list can be shorter than the row count.
     */
    protected void addPaperStockRow(TrayInfo info){
    	
    	int rows = m_currentInfo.getRowCount();
    	
    	Boolean exist = info.getExist();
		
    	if (exist != null){
    		boolean connected = exist.booleanValue();
    		if (connected){
    			String jtValue = info.getJTValue();
    			if (jtValue != null){
    				m_connectedResources.addElement(jtValue);
    				logInfo("PaperStockDoc:: addPaperStockRow - connected " + jtValue);
    			}
    			
    			// Sized to the five columns; setTrayAttributes fills it by *_COL index.
    			Object [] rowValue = new Object [5];
        	
        		setTrayAttributes(info, rowValue);
        	
    			
    			m_currentInfo.addRow(rowValue);
    		}
    	}
    }
    
    protected void setTrayAttributes(TrayInfo info, Object[] rowValue){
    	//set the values
		if (info != null){
			rowValue[ITEM_COL] = getTrayItem(info);
			rowValue[SIZE_COL] = getTrayPaperSize(info);
			rowValue[TYPE_COL] = getTrayType(info);
			rowValue[WEIGHT_COL] = getTrayWeight(info);
			rowValue[STATUS_COL] = getTrayStatus(info);
		}
    	
    }
    
    /**
     * The text comes from the tray's toString; the icon is chosen from the remaining-paper
     * percentage.
     */
    protected PrinterMonitorCell getTrayItem(TrayInfo info){
    	
    	PrinterMonitorCell resCell = null;
	
    	if (info != null){
    		
    		String display = info.toString();
    		
    		ImageIcon icon = null;
    		
    		// remainPaper in percentage
    		Integer remainPaper = info.getRemainPaper();
    		if (remainPaper != null){
    			int status = remainPaper.intValue();
    			// Example: 10 becomes 25, 25 stays 25, 60 becomes 100, and 0 stays 0, giving the
    			// keys DflTrayStatus25, DflTrayStatus100 and DflTrayStatus0.
    			if (status > 0 && status < 25)
    				status = 25;
    			if (status > 25)
    				status = 100;
    			
    			// the percentage is reduced to a few icon levels (0, 25, 100)
    			icon = loadPrinterMonitorIcon(TRAY_STATUS_KEY + status);
    			if ((icon != null) && (display != null))
    				icon.setDescription(display);

    		}
			
			logInfo("PaperStockDoc:: getTrayItem : " + display);	
			// The icon stays null when the remaining paper is unknown or no icon was found; the
			// cell still carries the text.
			resCell = new PrinterMonitorCell(icon, display);
		}
    	
    	return resCell;
    	
    }
    
    /**
     * Returns "Error" when the remaining paper is 0 and the percentage as text otherwise, so 40
     * gives "40". It returns a null cell when the remaining paper is unknown.
     */
    protected PrinterMonitorCell getTrayStatus(TrayInfo info){
    	
    	PrinterMonitorCell resCell = null;
	
    	if (info != null){
    		Integer remainPaper = info.getRemainPaper();
    		if (remainPaper != null){
        		if (remainPaper.intValue() == 0){
        			resCell = new PrinterMonitorCell(STATUS_ERROR);
        		}else{
        			String display = remainPaper.toString();
        			logInfo("PaperStockDoc:: getTrayStatus : " + display);
        			
        			resCell = new PrinterMonitorCell(display);
        		}
    		}
    	}
    	
    	return resCell;
    }

    /**
     * Lazily built map from media-type widget value to display name, shared across instances; it
     * is built only when the widget list is non-null.
     */
    private static Hashtable widgetsHash = null;
    protected PrinterMonitorCell getTrayType(TrayInfo info){
    	
    	PrinterMonitorCell resCell = null;
    	String type = "";
    	// This blank 14x14 icon with an empty description is used for empty trays and whenever no
    	// punched or colored icon applies.
    	ImageIcon icon = ImageUtils.createEmptyImageIcon(14, 14);
    	icon.setDescription("");
    	
    	UPS media = null;

    	if (info != null){
    		
    		Integer remainPaper = info.getRemainPaper();
    		if (remainPaper != null && remainPaper.intValue() > 0){
    	    	
	    		try {
	    			media = info.getMedia();
	    			type = media.getMediaName();
	    			
	    			Integer punched = media.getDrilled();
	    			Boolean colored = media.getIsColored();
	    			// Punched means a drilled count above 0; punched and colored together select
	    			// the combined icon ahead of either single one.
	    			if ((punched != null) && (punched.intValue() > 0) &&  (colored != null && colored.booleanValue())){
	    				icon = loadPrinterMonitorIcon(PAPER_PUNCHED_COLORED);
	    			}
	    			else if ((punched != null) && (punched.intValue() > 0)){
	    				icon = loadPrinterMonitorIcon(PAPER_PUNCHED);
	    			}
	    			else if ((colored != null) && (colored.booleanValue() == true)){
	    				icon = loadPrinterMonitorIcon(PAPER_COLORED);
	    			}
	    			
	    		}catch (Exception e){
	    			// Any failure reading the media, such as a null media, clears media so the
	    			// tray's own media type is used below.
	    			media = null;
	    			e.printStackTrace();
	    		}
		    	
		    	if (media == null){
		    		type = info.getMediaType();      		
		    	}
		    	    		
		    	if (widgetsHash == null){
					WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();
					Vector typeWidgets = widgetsUtils.getWidgetsInfo("MediaType");
					if (typeWidgets != null){
						widgetsHash = new Hashtable();
						for (int i=0; i< typeWidgets.size(); i++){
							Object key = ((WidgetInfo)typeWidgets.elementAt(i)).getValue();
							String value = ((WidgetInfo)typeWidgets.elementAt(i)).toString();
							widgetsHash.put(key, value);
						}
					}
				}
				
				if (widgetsHash != null){
					// The type name is translated through the widget map; an unknown or null type
					// gives a null display.
					String mediaType = (type != null) ? (String)widgetsHash.get(type) : null;
					if ((icon != null) && (mediaType != null)) {
						icon.setDescription(mediaType);
					}
					// If the widget list could not be loaded, widgetsHash stays null, no cell is
					// made here, and the method returns null.
					resCell = new PrinterMonitorCell(icon, mediaType);
				}
    		}
    		else{
    			resCell = new PrinterMonitorCell(icon, "");
    		}
    	}
    	
    	return resCell;
    }
    

    /**
     * Always returns a cell, whose text is empty unless a weight is found. A media object with a
     * paper profile also leaves the weight empty.
     */
    protected PrinterMonitorCell getTrayWeight(TrayInfo info){
    	
    	String weight = "";
     	UPS media = null;

    	if (info != null){
    		Integer remainPaper = info.getRemainPaper();
    		if (remainPaper != null && remainPaper.intValue() > 0){
        		
    			try {
	    			media = info.getMedia();
	    			
	    			Object profileID = media.getPaperProfileID();
					if (profileID == null){
	    			
		    			Float weightFrom = media.getWeightFrom();
		    			Float weightTo = media.getWeightTo();
		    			if (weightFrom != null && weightTo != null){
		    				// Float.toString gives, for example, "80.0 - 105.0" followed by the
		    				// localized gsm string.
		    				weight = weightFrom.toString() + " - " + weightTo.toString() + " " + m_resourceBundle.getString("gsm");
		    			}
					}
	    		}catch (Exception e){
	    			media = null;
	    			e.printStackTrace();
	    		}
	    		
	    		if (media == null){
		    		String type = info.getMediaType();
		    		// Without usable media, transparencies show no weight; other types look up the
		    		// tray's weight value in the widget map.
		    		if (type == null || !"Transparency".equals(type)){
		    			Integer weightValue = info.getPaperWeigth();
				    	if (weightValue != null){
				    		weight = (String)m_weightInfoHash.get(weightValue);
				    	}
				    	// A weight with no entry in the map returns null, which is turned back
				    	// into an empty string.
				    	if (weight == null){
				    		weight = "";
				    	}
		    		}
	    		}
    		}
    	}
    	
    	logInfo("PaperStockDoc:: getTrayWeight: " + weight);
		return new PrinterMonitorCell(weight);
    }
    
    /**
     * Uses the profile name when the media has a paper profile and the translated size otherwise.
     * When media access fails it uses the tray fields through getSizeDispaly, with "W" appended
     * for wide paper. Zero or unknown remaining paper gives the tray-empty cell.
     */
    protected PrinterMonitorCell getTrayPaperSize(TrayInfo info){
    	
    	PrinterMonitorCell resCell = null;
    	String sizeDisplay = "";
     	UPS media = null;
    	
    	if (info != null){
    		Integer remainPaper = info.getRemainPaper();
    		if (remainPaper != null && remainPaper.intValue() > 0){
        		
    			try {
	    			media = info.getMedia();
	    			
	    			Object profileID = media.getPaperProfileID();
					if (profileID == null){
						sizeDisplay = messageTranslationUtil.messageTranslation(media, InternalMessageType.PAPER_SIZE);
					}
					else{
						sizeDisplay = media.getPaperProfileName();
					}
					
	    		}catch (Exception e){
	    			media = null;
	    			e.printStackTrace();
	    		}
	    		
	    		// When m_paperSizeUtils is null there is no fallback, and the size stays the empty
	    		// string.
	    		if (media == null && m_paperSizeUtils != null){
		    		String size = info.getPaperName();
		    		String leading = info.getLeadingEdge();
		    		
		    		Float h = info.getPaperHeigth();
		    		Float w = info.getPaperWidth();
		    		
		    		sizeDisplay = getSizeDispaly(h, w, size, leading);
		    		
		    		Boolean wide = info.getWide();
		    		if (wide != null && wide.booleanValue() == true && sizeDisplay != null){
		    			sizeDisplay = sizeDisplay.concat("W"); 
		    		}
		    		
		    		logInfo("PaperStockDoc:: getTrayPaperSize: " + sizeDisplay);
	    		}
	    			    		
	    		resCell = new PrinterMonitorCell(sizeDisplay);	    		
    		}else{
    			//Tray is empty
    			resCell = getPrinterMonitorCell(null, TRAY_EMPTY_KEY);
    		}
    	}
    	
    	return resCell;
    }
    
    /**
     * Returns null unless both dimensions are known; SEF leading appends " - R" to the text built
     * from the dimensions.
     */
    protected String buildDispaly(Float h, Float w, String leading){
    	String display = null;
    	if (h != null && w != null){
			display = m_paperSizeUtils.buildSizeDispaly(h , w);
			boolean sef = "SEF".equals(leading);
			if (sef){
				display += " - R"; 
			}
    	}
    	
    	return display;
    }
    
    /**
     * Tries each source in turn until one gives a result. A custom named size is built from its
     * dimensions, and any other named size is looked up by name and leading code. If that fails,
     * the lookup is by dimensions and leading code, then by dimensions alone, and finally the text
     * is built from raw dimensions. The leading code is 3 for "SEF" and 2 otherwise, so "A4" with
     * "LEF" calls findSizeDispaly("A4", 2). An exception returns whatever was found before it,
     * possibly null.
     */
    protected String getSizeDispaly(Float h, Float w, String size, String leading){
    	String display = null;   		
    	try {
    		if (m_paperSizeUtils != null) {
    			
    			if (size != null && leading != null){
    				if (m_paperSizeUtils.isCustomSize(size)){
    					display = buildDispaly(h, w, leading);
    				}
    				else{
    					Integer leadingInt = new Integer(2);
    					
    					if ("SEF".equals(leading)){
    						leadingInt = new Integer(3);
    					}
    					
    					display = m_paperSizeUtils.findSizeDispaly(size, leadingInt);
    				}
    			}
    			
    			if (display == null && h != null && w != null && leading != null){
    				
    				Integer leadingInt = new Integer(2);
					
					if ("SEF".equals(leading)){
						leadingInt = new Integer(3);
					}
    				
    				display = m_paperSizeUtils.findSizeDispaly(h, w, leadingInt);
    			}
    			
    			if (display == null && h != null && w != null){
    				display = m_paperSizeUtils.findSizeDispaly(h, w);
    			}
    				
    			if (display == null){
    				display = buildDispaly(h , w, leading);
    			}
    		}
    	} catch (Exception e) {
    	}
    	
    	return display;
    	
    }
    
}
