/*
 * Builds a four-column table of connected paper trays (tray, size, paper type, weight) for a
 * printer monitor view. A single shared instance is made by getInstance, which constructs it and
 * then calls initCurrentInfo. analyzeCurrentInfo clears the table and the connected-tray list,
 * then walks the TrayInfo values of a resource and adds a row for each tray whose exist flag is
 * true. The resource is kept so that a paper-size update can rebuild the table from it. Each cell
 * first reads the tray's media object and falls back to the older tray fields when that read
 * throws.
 */
package com.obnetia.ibex.printermonitor.paperStock;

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

public class PaperStockDoc extends SimplePrinterMonitorDoc
{
	protected static PaperStockDoc m_thisDoc = null;

	private static final String TRAY_STATUS_KEY = "IbexTrayStatus";
	private static final String TRAY_SIZE_SEF_KEY = "PaperSizeSEF";
	private static final String TRAY_SIZE_LEF_KEY = "PaperSizeLEF";
	private static final String TRAY_EMPTY_KEY = "TrayEmpty";
	private static final String PAPER_PUNCHED = "PaperPunched";
	private static final String PAPER_COLORED = "PaperColored";
	private static final String PAPER_PUNCHED_COLORED = "PaperPunchedColored";

	/**
	 * Column order must match ITEM_COL through WEIGHT_COL, and each row array is sized from this
	 * array's length.
	 */
	private String[] ColumnIdentifiers = {"Tray","Size","Paper_Type","Weight"};

	public static final int MODEL_COL = 4;
	public static final int MODEL_ROW = 1;

	public static final int ITEM_COL = 0;
	public static final int SIZE_COL = 1;
	public static final int TYPE_COL = 2;
	public static final int WEIGHT_COL = 3;

	/**
	 * Last resource passed to analyzeCurrentInfo, reused by the paper-size listener to rebuild the
	 * rows.
	 */
	private IDataGroup m_resource = null;

	private PaperSizeUtils m_paperSizeUtils = null;
	/**
	 * Maps each weight widget value to its label with "gsm" removed; only the fallback path of
	 * getTrayWeight reads it.
	 */
	private Hashtable m_weightInfoHash = new Hashtable();

	IMessageTranslationUtil messageTranslationUtil = null;

	protected PaperStockDoc()
	{
		super("Trays");
		m_currentInfo = new PrinterMonitorTableModel(MODEL_ROW,MODEL_COL);
		m_currentInfo.setColumnIdentifiers(ColumnIdentifiers);
		m_paperSizeUtils = PaperSizeUtils.getInstance();
		if (m_paperSizeUtils != null)
			m_paperSizeUtils.addPaperSizeUpdatedListener(new PaperSizeUpdatedListener()
				{
					public void paperSizeInfoUpdated(PaperSizeUpdatedEvent e)
					{
						// Before any resource has been analyzed, m_resource is null, so this call
						// changes nothing.
						analyzeCurrentInfo(m_resource);
					}
				});
		initWeightInfo();
		try
		{
			// If creation fails, the field stays null; the media path of getTrayPaperSize then
			// throws, is caught, and uses the fallback fields.
			messageTranslationUtil = MessageTranslationUtilFactory.createMessageTranslationInstance();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		logInfo("PaperStockDoc:: PrinterStatusDoc() end");
	}

	/**
	 * Fills m_weightInfoHash from the "Weight" widgets, for example a label "80 gsm" is stored as
	 * "80" under that widget's value. Any exception, such as a null vector, is swallowed and
	 * leaves the hash empty or partly filled.
	 */
	protected void initWeightInfo()
	{
		try
		{
			WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();
			Vector weightValuesVector = widgetsUtils.getWidgetsInfo("Weight");
			WidgetInfo info;
			String weight;

			for(Enumeration e = weightValuesVector.elements(); e.hasMoreElements();)
			{
				info = (WidgetInfo)e.nextElement();
				weight = info.toString();
				weight = weight.replaceAll("gsm", "");
				weight = weight.trim();
				m_weightInfoHash.put(info.getValue(), weight);
			}

			logInfo("PaperStockDoc:: initWeightInfo() end");
		}
		catch(Exception ex)
		{
		}
	}

	/**
	 * initCurrentInfo runs only on the first call, after the constructor has finished; later calls
	 * return the same object.
	 */
	public static PaperStockDoc getInstance()
	{
		if (m_thisDoc == null)
		{
			m_thisDoc = new PaperStockDoc();
			m_thisDoc.initCurrentInfo();
		}
		return m_thisDoc;
	}

	/**
	 * Returns the same vector that analyzeCurrentInfo clears and refills, so its contents change
	 * with each analysis.
	 */
	public Vector getConnectedTrays()
	{
		return m_connectedResources;
	}

	@Override
	protected void analyzeCurrentInfo(IDataGroup resource)
	{
		logInfo("PaperStockDoc:: analyzeCurrentInfo - start");
		try
		{
			if (resource != null)
			{
				m_resource = resource;
				m_currentInfo.removeAllRows();
				m_connectedResources.removeAllElements();
				ValueList list = new ValueList();
				list.initData(resource);
				list.rewind();
				// nextValue returning null marks the end of the list and ends the loop.
				TrayInfo info = (TrayInfo)list.nextValue();
				while (info != null)
				{
					addPaperStockRow(info);
					info = (TrayInfo)list.nextValue();
				}
			}
		}
		catch(Exception ex)
		{
		}
		logInfo("PaperStockDoc:: analyzeCurrentInfo - end");
	}

	/**
	 * Trays whose exist flag is null or false get no row. A connected tray with a null JT value
	 * still gets a row but is left out of the connected list.
	 */
	protected void addPaperStockRow(TrayInfo info)
	{
		m_currentInfo.getRowCount();
		Boolean exist = info.getExist();
		if (exist != null)
		{
			boolean connected = exist.booleanValue();
			if (connected)
			{
				String jtValue = info.getJTValue();
				if (jtValue != null)
				{
					m_connectedResources.addElement(jtValue);
					logInfo("PaperStockDoc:: addPaperStockRow - connected " + jtValue);
				}
				Object[] rowValue  = new Object[ColumnIdentifiers.length];
				setTrayAttributes(info, rowValue);
				m_currentInfo.addRow(rowValue);
			}
		}
	}

	protected void setTrayAttributes(TrayInfo info, Object[] rowValue)
	{
		if (info != null)
		{
			rowValue[ITEM_COL] = getTrayItem(info);
			rowValue[SIZE_COL] = getTrayPaperSize(info);
			rowValue[TYPE_COL] = getTrayType(info);
			rowValue[WEIGHT_COL] = getTrayWeight(info);
		}
	}

	/**
	 * Remaining paper is bucketed into an icon key: 10 becomes 25, 25 stays 25, 60 becomes 100,
	 * and 0 stays 0, giving keys such as "IbexTrayStatus25". A null level gives a cell with no
	 * icon.
	 */
	protected PrinterMonitorCell getTrayItem(TrayInfo info)
	{
		PrinterMonitorCell resCell = null;
		if (info != null)
		{
			String display = info.toString();
			ImageIcon icon = null;
			Integer remainPaper = info.getRemainPaper();
			if (remainPaper != null)
			{
				int status = remainPaper.intValue();
				if (status > 0 && status < 25)
					status = 25;
				if (status > 25)
					status = 100;
				icon = loadPrinterMonitorIcon(TRAY_STATUS_KEY+status);
				if (icon != null && display != null)
					icon.setDescription(display);
			}
			logInfo("PaperStockDoc:: getTrayItem : " + display );
			resCell = new PrinterMonitorCell(icon, display);
		}
		return resCell;
	}

	/**
	 * Static cache of MediaType widget value to label, built on the first call that gets a
	 * non-null widget vector and shared by every instance; while the vector is null it is retried
	 * on each call.
	 */
	private static Hashtable widgetsHash = null;

	protected PrinterMonitorCell getTrayType(TrayInfo info)
	{
		PrinterMonitorCell resCell = null;
		String type = "";
		ImageIcon icon = ImageUtils.createEmptyImageIcon(14, 14);
		UPS media = null;
		if (info != null)
		{
			Integer remainPaper = info.getRemainPaper();
			if (remainPaper != null && remainPaper.intValue()>0)
			{
				//Try to use media MODL interface
				try
				{
					media = info.getMedia();
					type = media.getMediaName();
					Integer punched = media.getDrilled();
					Boolean colored = media.getIsColored();
					// The combined check comes first so a punched and colored medium gets the
					// combined icon rather than either single one; drilled counts as punched only
					// when above zero.
					if (punched != null && punched.intValue() > 0 && colored != null && colored.booleanValue())
						icon = loadPrinterMonitorIcon(PAPER_PUNCHED_COLORED);
					else if (punched != null && punched.intValue() > 0)
						icon = loadPrinterMonitorIcon(PAPER_PUNCHED);
					else if (colored != null && colored.booleanValue() )
						icon = loadPrinterMonitorIcon(PAPER_COLORED);
				}
				catch (Exception ex)
				{
					media = null;
					ex.printStackTrace();
				}

				//if couldn't use media - try to use old method
				if (media == null)
					type = info.getMediaType();

				if (widgetsHash == null)
				{
					WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();
					Vector typeWidgets =  widgetsUtils.getWidgetsInfo("MediaType");
					if (typeWidgets != null)
					{
						widgetsHash = new Hashtable();
						for (int i = 0; i < typeWidgets.size(); i++)
						{
							Object key = ((WidgetInfo)typeWidgets.elementAt(i)).getValue();
							String value =((WidgetInfo)typeWidgets.elementAt(i)).toString();
							widgetsHash.put(key, value);
						}
					}
				}

				if (widgetsHash != null)
				{
					// A type that is not a widget value gives null text, and the icon keeps its
					// own description.
					String mediaType = (type != null) ? (String) widgetsHash.get(type) : null;
					if (icon != null && mediaType != null)
						icon.setDescription(mediaType);
					resCell = new PrinterMonitorCell(icon, mediaType);
				}
			}
			else
				resCell = new PrinterMonitorCell(icon, "");
		}
		return resCell;
	}

	protected PrinterMonitorCell getTrayWeight(TrayInfo info)
	{
		String weight = "";
		UPS media = null;
		if (info != null)
		{
			Integer remainPaper = info.getRemainPaper();
			if (remainPaper != null && remainPaper.intValue()>0)
			{
				//Try to use media MODL interface
				try
				{
					media = info.getMedia();
					Object profileID = media.getPaperProfileID();
					if (profileID == null)
					{
						Float weightFrom = media.getWeightFrom();
						Float weightTo = media.getWeightTo();
						if (weightFrom != null && weightTo != null)
							weight = weightFrom.toString() + " - " + weightTo.toString() + " " + m_resourceBundle.getString("gsm");
					}
				}
				catch (Exception ex)
				{
					media = null;
					ex.printStackTrace();
				}

				if (media == null)				{
					String type = info.getMediaType();
					// Transparencies get no weight; other types look up the numeric weight in
					// m_weightInfoHash, and an unknown value falls back to "".
					if (type == null || (!"Transparency".equals(type)))
					{
						Integer weightValue = info.getPaperWeigth();
						if (weightValue != null)
							weight = (String) m_weightInfoHash.get(weightValue);
						if (weight == null)
							weight = "";
					}
				}
			}
		}
		logInfo("PaperStockDoc:: getTrayWeight: " + weight);
		return new PrinterMonitorCell(weight);
	}

	protected PrinterMonitorCell getTrayPaperSize(TrayInfo info)
	{
		PrinterMonitorCell resCell = null;
		String sizeDisplay = "";
		UPS media = null;
		if (info != null)
		{
			Integer remainPaper = info.getRemainPaper();
			if (remainPaper != null && remainPaper.intValue()>0)
			{
				//Try to use media MODL interface
				try
				{
					media = info.getMedia();
					Object profileID = media.getPaperProfileID();
					if (profileID == null)
						sizeDisplay = messageTranslationUtil.messageTranslation(media, InternalMessageType.PAPER_SIZE);
					else
						sizeDisplay = media.getPaperProfileName();
				}
				catch (Exception ex)
				{
					media = null;
					ex.printStackTrace();
				}

				if (media == null && m_paperSizeUtils != null)
				{
					String size = info.getPaperName();
					String leading = info.getLeadingEdge();
					Float h = info.getPaperHeigth();
					Float w = info.getPaperWidth();
					sizeDisplay = getSizeDispaly(h,w,size,leading);
					Boolean wide = info.getWide();
					// A wide tray gets "W" appended, for example a size text "A4" becomes "A4W".
					if (wide != null && wide.booleanValue())
						sizeDisplay = sizeDisplay.concat("W");
					logInfo("PaperStockDoc:: getTrayPaperSize: "+sizeDisplay);
				}
				resCell = new PrinterMonitorCell(sizeDisplay);
			}
			else
				resCell = getPrinterMonitorCell(null, TRAY_EMPTY_KEY);
		}
		return resCell;
	}

	protected String buildDispaly(Float h, Float w, String leading)
	{
		String display = null;
		if (h != null && w != null)
		{
			display = m_paperSizeUtils.buildSizeDispaly(h, w);
			//Update display with leading edge
			String leadindSTR = null;
			final boolean sef = "SEF".equals(leading);
			if (sef)
				leadindSTR = getPrinterMonitorDisplay(TRAY_SIZE_SEF_KEY);
			else
				leadindSTR = getPrinterMonitorDisplay(TRAY_SIZE_LEF_KEY);
			if (leadindSTR != null)
				display += (" " + leadindSTR);
		}
		return display;
	}

	protected String getSizeDispaly(Float h, Float w, String size, String leading)
	{
		String display = null;
		try
		{
			if (m_paperSizeUtils != null)
			{
				if (size != null && leading != null)
				{
					if (m_paperSizeUtils.isCustomSize(size))
					{
						display = buildDispaly(h,w,leading);
					}
					else
					{
						// 2 = long edge feed, 3 = short edge feed
						Integer leadingInt = new Integer(2);
						if ("SEF".equals(leading))
							leadingInt = new Integer(3);
						// Non-custom named sizes are resolved through the utility's lookup with
						// the feed code set just above.
						display = m_paperSizeUtils.findSizeDispaly(size, leadingInt);
					}
				}

				if (display == null && h != null && w != null && leading != null)
				{
					Integer leadingInt = new Integer(2);
					if ("SEF".equals(leading))
						leadingInt = new Integer(3);
					display = m_paperSizeUtils.findSizeDispaly(h, w, leadingInt);
				}

				if (display == null && h != null && w != null)
					display = m_paperSizeUtils.findSizeDispaly(h, w);

				if (display == null)
					display = buildDispaly(h, w, leading);
			}
		}
		catch (Exception ex)
		{
		}
		return display;
	}
}
