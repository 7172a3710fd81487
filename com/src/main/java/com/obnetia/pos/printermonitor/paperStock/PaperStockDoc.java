/*
 * Turns a tray data group into rows of a five-column printer monitor table model, one row per tray
 * whose exist flag is true, and records each such tray's JT value as a connected resource.
 * analyzeCurrentInfo clears the table and the connected list, walks the TrayInfo values, and
 * addPaperStockRow fills each row through setTrayAttributes, which calls one builder per column.
 * The size, type and weight builders read the tray's media first and fall back to the tray's own
 * fields when reading the media throws. A single shared instance comes from getInstance, and a
 * paper size listener re-runs the analysis on the last resource whenever size info changes.
 */
package com.obnetia.pos.printermonitor.paperStock;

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

public class PaperStockDoc
        extends SimplePrinterMonitorDoc
{

   //--- Members constants
   protected static PaperStockDoc m_thisDoc = null;

   /**
    * Prefix for the tray fill icon key; getTrayItem appends the rounded fill level, giving keys
    * ending in 0, 25 or 100 for non-negative amounts.
    */
   protected static final String TRAY_STATUS_KEY = "DflTrayStatus";
   /**
    * Key passed to getPrinterMonitorCell for the size column of a tray with no paper.
    */
   protected static final String TRAY_EMPTY_KEY = "TrayEmpty";
   private static final String TRAY_TYPE_COATED_KEY = "TrayTypeCoated";

   /**
    * Text of the status cell when the remaining paper is exactly 0.
    */
   protected static final String STATUS_ERROR = "Error";

   /**
    * Icon keys chosen by getTrayType from the media's drilled and colored flags; when both are
    * set, only the combined key is used.
    */
   private static final String PAPER_PUNCHED = "PaperPunched";
   private static final String PAPER_COLORED = "PaperColored";
   private static final String PAPER_PUNCHED_COLORED = "PaperPunchedColored";

   // define the table model columns
   private String[] ColumnIdentifiers =
           { "Tray", "Size", "Paper_Type", "Weight", "Status" };
   /**
    * Length of each row array; the *_COL indices below are positions in that array and must stay
    * in step with ColumnIdentifiers, since the panel finds columns by these names.
    */
   public static final int MODEL_COL = 5;
   /**
    * Initial row count only; analyzeCurrentInfo removes every row before adding trays.
    */
   public static final int MODEL_ROW = 1;
   public static final int ITEM_COL = 0;
   public static final int SIZE_COL = 1;
   public static final int TYPE_COL = 2;
   public static final int WEIGHT_COL = 3;
   public static final int STATUS_COL = 4;

   //--- Members
   private IDataGroup m_resource = null;
   /**
    * May stay null, in which case the tray-field size fallback in getTrayPaperSize is skipped and
    * the size text stays empty.
    */
   protected PaperSizeUtils m_paperSizeUtils = null;

   /**
    * Maps a weight widget value to its display text. getTrayWeight looks it up with the tray's
    * Integer weight, so a key only matches if it equals that Integer.
    */
   private Hashtable m_weightInfoHash = new Hashtable();

   /**
    * Stays null if the factory throws; getTrayPaperSize then hits an exception on the translation
    * call, catches it and uses the tray-field path instead.
    */
   IMessageTranslationUtil messageTranslationUtil = null;

   /**
    * Protected so callers obtain the shared instance through getInstance.
    */
   protected PaperStockDoc()
   {


      super("Trays");
      m_currentInfo = new PrinterMonitorTableModel(MODEL_ROW, MODEL_COL);
      m_currentInfo.setColumnIdentifiers(ColumnIdentifiers);

      m_paperSizeUtils = PaperSizeUtils.getInstance();
      if (m_paperSizeUtils != null)
      {
         // Before the first analysis m_resource is null, so an update at that point makes
         // analyzeCurrentInfo do nothing.
         m_paperSizeUtils.addPaperSizeUpdatedListener(new PaperSizeUpdatedListener()
         {
            // Re-analyze the last resource whenever the paper size info is updated
            public void paperSizeInfoUpdated(PaperSizeUpdatedEvent e)
            {
               PaperStockDoc.this.analyzeCurrentInfo(m_resource);
            }
         });
      }

      initWeightInfo();

      try
      {
         messageTranslationUtil = MessageTranslationUtilFactory.createMessageTranslationInstance();
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }


      logInfo("PaperStockDoc:: PrinterStatusDoc() end");

   }  //-- PaperStockDoc

   // Builds the weight value -> display text table from the "Weight" widgets.
   protected void initWeightInfo()
   {

      try
      {
         WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();

         // If this returns null, the loop throws, the empty catch swallows it and the hash stays
         // empty, so every weight lookup falls back to an empty string.
         Vector weightValuesVector = widgetsUtils.getWidgetsInfo("Weight");

         for (Enumeration e = weightValuesVector.elements(); e.hasMoreElements();)
         {
            WidgetInfo info = (WidgetInfo)e.nextElement();
            // A duplicate widget value overwrites the earlier text; a null value or text makes
            // Hashtable throw, which stops the loop and leaves only the entries added so far.
            m_weightInfoHash.put(info.getValue(), info.toString());

         }

         logInfo("PaperStockDoc:: initWeightInfo() end");

      }
      catch (Exception weightEX)
      {
      }

   }  //-- initWeightInfo

   /**
    * The first call constructs the instance and then runs initCurrentInfo on it; every later call
    * returns that same object.
    */
   public static PaperStockDoc getInstance()
   {
      if (m_thisDoc == null)
      {
         m_thisDoc = new PaperStockDoc();
         m_thisDoc.initCurrentInfo();

      }
      return m_thisDoc;
   }  //-- getInstance

   /**
    * Returns the field itself, whose contents analyzeCurrentInfo clears and refills on each
    * analysis.
    */
   public Vector getConnectedTrays()
   {
      return m_connectedResources;
   }

   // will get the current printer and analyze from this printer what are his attributes.
   // we want to translate some attributtes for the connected printer (only the connected
   // printer change his attributes) to the designated spaces in the status object.
   @Override
   protected void analyzeCurrentInfo(IDataGroup resource)
   {
      logInfo("PaperStockDoc:: analyzeCurrentInfo - start");

      try
      {
         // A null resource leaves the table, the connected list and the stored resource unchanged.
         if (resource != null)
         {
            // Kept so the paper size listener can re-analyze the same data later.
            m_resource = resource;

            // Both are cleared first so re-analyzing the same resource does not duplicate rows or
            // connected entries.
            m_currentInfo.removeAllRows();
            m_connectedResources.removeAllElements();

            ValueList resList = new ValueList();
            resList.initData(resource);
            resList.rewind();
            // A value that is not a TrayInfo throws here, and the outer catch ends the walk,
            // leaving the rows added so far in place.
            TrayInfo item = (TrayInfo)resList.nextValue();

            while (item != null)
            {
               addPaperStockRow(item);
               item = (TrayInfo)resList.nextValue();
            }
         }
      }
      catch (Exception ex)
      {
      }

      logInfo("PaperStockDoc:: analyzeCurrentInfo - end");

   }  //-- analyzeCurrentInfo

   /*
    * This method will be called for every tray and will add the output to the
    * paper stock table.
    */
   protected void addPaperStockRow(TrayInfo info)
   {

      int rowNumber = m_currentInfo.getRowCount();
      Object[] rowValue;

      // check the tray status
      Boolean isExist = info.getExist();
      // A tray with a null or false exist flag gets neither a row nor a connected entry.
      if (isExist != null)
      {
         boolean traySupported = isExist.booleanValue();

         // show only if connected.
         if (traySupported)
         {
            // A supported tray without a JT value still gets a table row; it is only left out of
            // the connected list.
            String jtValue = info.getJTValue();
            if (jtValue != null)
            {
               // add to connected list
               m_connectedResources.addElement(jtValue);
               logInfo("PaperStockDoc:: addPaperStockRow - connected " + jtValue);
            }

            // Cells are placed by the *_COL indices, matching the column order set in the
            // constructor.
            rowValue = new Object[MODEL_COL];
            setTrayAttributes(info, rowValue);

            m_currentInfo.addRow(rowValue);
         }
      }

   }  //-- addPaperStockRow()

   /*
    * This method will be called for every attribute in this class.
    * will set all the values of the tray.
    */
   protected void setTrayAttributes(TrayInfo info, Object[] rowValue)
   {
      if (info != null)
      {
         rowValue[ITEM_COL] = getTrayItem(info);
         rowValue[SIZE_COL] = getTrayPaperSize(info);
         rowValue[TYPE_COL] = getTrayType(info);
         rowValue[WEIGHT_COL] = getTrayWeight(info);
         rowValue[STATUS_COL] = getTrayStatus(info);
      }

   }  // setTrayAttributes

   protected PrinterMonitorCell getTrayItem(TrayInfo info)
   {
      PrinterMonitorCell resCell = null;

      if (info != null)
      {
         String display = info.toString();
         ImageIcon icon = null;

         // get the remain paper for this tray
         Integer remainPaper = info.getRemainPaper();
         if (remainPaper != null)
         {
            int status = remainPaper.intValue();
            // Rounds the remaining amount to an icon level: 10 becomes 25, 25 stays 25, 60 becomes
            // 100, and 0 stays 0.
            if (status > 0 && status < 25)
            {
               status = 25;
            }
            if (status > 25)
            {
               status = 100;
            }
            icon = loadPrinterMonitorIcon(TRAY_STATUS_KEY+status);
            if (icon != null && display != null)
            {
               // The description carries the tray text so a label built from the icon can show it
               // beside the image.
               icon.setDescription(display);
            }
         }
         logInfo("PaperStockDoc:: getTrayItem : " + display);
         resCell = new PrinterMonitorCell(icon, display);
      }
      return resCell;
   }

   protected PrinterMonitorCell getTrayStatus(TrayInfo info)
   {
      PrinterMonitorCell resCell = null;

      if (info != null)
      {
         // get the remain paper for this tray
         Integer remainPaper = info.getRemainPaper();
         if (remainPaper != null)
         {
            // Zero shows the error text, any other value shows its number, and a null amount
            // leaves the cell null.
            if (remainPaper.intValue() == 0)
            {
               resCell = new PrinterMonitorCell(STATUS_ERROR);
            }
            else
            {
               String display = remainPaper.toString();
               logInfo("PaperStockDoc:: getTrayStatus : " + display);
               resCell = new PrinterMonitorCell(display);

            }
         }
      }
      return resCell;
   }

   // cache of media type value -> display text, shared by all instances
   private static Hashtable widgetsHash = null;

   protected PrinterMonitorCell getTrayType(TrayInfo info)
   {
      PrinterMonitorCell resCell = null;

      String type = "";
      // Blank 14x14 icon, kept when the tray is empty or the media has neither the drilled nor the
      // colored flag.
      ImageIcon icon = ImageUtils.createEmptyImageIcon(14, 14);
      icon.setDescription("");

      UPS media = null;

      if (info != null)
      {

         // get the remain paper for this tray
         Integer remainPaper = info.getRemainPaper();
         if (remainPaper != null && remainPaper.intValue() > 0)
         {
            try
            {
               // search for UPS attribute
               media = info.getMedia();
               // A null media throws here; the catch nulls media, so the type falls back to the
               // tray's media type below.
               type = media.getMediaName();

               //--- check for tray icon (punched/colored)
               Integer punched = media.getDrilled();
               Boolean colored = media.getIsColored();

               if (punched != null && punched.intValue() > 0 && colored != null &&
                   colored.booleanValue() == true)
               {
                  icon = loadPrinterMonitorIcon(PAPER_PUNCHED_COLORED);
               }
               else if (punched != null && punched.intValue() > 0)
               {
                  icon = loadPrinterMonitorIcon(PAPER_PUNCHED);
               }
               else if (colored != null && colored.booleanValue() == true)
               {
                  icon = loadPrinterMonitorIcon(PAPER_COLORED);
               }

            }
            catch (Exception ex)
            {
               media = null;
               ex.printStackTrace();
            }

            // Any exception in the block above lands here; an icon already loaded before the
            // failure is kept.
            if (media == null)
            {
               type = info.getMediaType();
            }

            // The media type translation table is shared across instances and built once; if the
            // widgets vector is null it stays unbuilt and is retried on the next call.
            if (widgetsHash == null)
            {
               WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();

               Vector typeWidgets = widgetsUtils.getWidgetsInfo("MediaType");

               if (typeWidgets != null)
               {
                  widgetsHash = new Hashtable();

                  for (int i = 0; i < typeWidgets.size(); i++)
                  {
                     Object key = ( (WidgetInfo)typeWidgets.elementAt(i)).getValue();
                     String value = ( (WidgetInfo)typeWidgets.elementAt(i)).toString();
                     widgetsHash.put(key, value);
                  }
               }
            }// check against widgets hash -- for translation.
            // When the table could not be built, the cell for a tray with paper stays null.
            if (widgetsHash != null)
            {

               // Translates the raw media type; a type missing from the table gives a cell with
               // the icon but null text.
               String mediaType = (type == null) ? null : (String)widgetsHash.get(type);

               if (icon != null && mediaType != null)
               {
                  icon.setDescription(mediaType);
               }
               resCell = new PrinterMonitorCell(icon, mediaType);
            }// end check against widgets hash -- for translation.

         }
         else
         {
            // empty tray
            resCell = new PrinterMonitorCell(icon, "");
         }
      }
      return resCell;
   }

   protected PrinterMonitorCell getTrayWeight(TrayInfo info)
   {
      String weight = "";

      UPS media = null;

      if (info != null)
      {
         // get the remain paper for this tray

         Integer remainPaper = info.getRemainPaper();
         if (remainPaper != null && remainPaper.intValue() > 0)
         {

            try
            {
               // search for UPS attribute
               media = info.getMedia();
               // When a paper profile ID is present, no weight is built and, since media is still
               // non-null, the fallback below is skipped, leaving an empty weight.
               Object profileID = media.getPaperProfileID();
               if (profileID == null)
               {

                  Float weightFrom = media.getWeightFrom();
                  Float weightTo = media.getWeightTo();
                  if (weightFrom != null && weightTo != null)
                  {
                     // For example 80.0 and 120.0 give "80.0 - 120.0 " followed by the bundle's
                     // "gsm" text.
                     weight = weightFrom.toString() + " - " + weightTo.toString() +
                              " " + m_resourceBundle.getString("gsm");
                  }
               }

            }
            catch (Exception ex)
            {
               media = null;
               ex.printStackTrace();
            }

            if (media == null)
            {
               // check for media type (transparency)
               String type = info.getMediaType();
               // Transparency media get no weight text.
               if (type == null || !"Transparency".equals(type))
               {
                  // get the paper weight for this tray
                  Integer weightValue = info.getPaperWeigth();
                  if (weightValue != null)
                  {
                     weight = (String)m_weightInfoHash.get(weightValue);
                  }

                  // A weight value missing from the table yields null, which is replaced by an
                  // empty string.
                  if (weight == null)
                  {
                     weight = "";
                  }
               }
            }
         }
      }
      logInfo("PaperStockDoc:: getTrayWeight: " + weight);

      return new PrinterMonitorCell(weight);
   }

   // will handle the logic of the paper size.
   // if the paper size is R take the leading edge and change it to R.
   // else leave it the paper size
   protected PrinterMonitorCell getTrayPaperSize(TrayInfo info)
   {
      PrinterMonitorCell resCell = null;

      // first check if feeder is empty
      String sizeDisplay = "";
      UPS media = null;

      if (info != null)
      {
         // get the remain paper for this tray
         Integer remainPaper = info.getRemainPaper();
         if (remainPaper != null && remainPaper.intValue() > 0)
         {
            try
            {
               // search for UPS attribute
               media = info.getMedia();

               //check for profile id
               Object profileID = media.getPaperProfileID();
               // Without a profile ID the size comes from the translation utility; with one, the
               // profile name is shown.
               if (profileID == null)
               {
                  sizeDisplay = messageTranslationUtil.messageTranslation(media,
                          InternalMessageType.PAPER_SIZE);
               }
               else
               {
                  sizeDisplay = media.getPaperProfileName();
               }
            }
            catch (Exception ex)
            {
               media = null;
               ex.printStackTrace();
            }

            // Reached when reading or translating the media failed, and only if the size utilities
            // are available.
            if (media == null && m_paperSizeUtils != null)
            {
               // check for size name
               String size = info.getPaperName();

               // check for leading edge
               String leading = info.getLeadingEdge();
               Float height = info.getPaperHeigth();
               Float width = info.getPaperWidth();

               // Tries name and leading edge first, then dimensions; see getSizeDispaly for the
               // order.
               sizeDisplay = getSizeDispaly(height, width, size, leading);

               // add the wide char (if wide attribute)
               Boolean isWide = info.getWide();
               if (isWide != null && isWide.booleanValue())
               {
                  // A display text X becomes XW for a wide tray.
                  sizeDisplay = sizeDisplay.concat("W");
               }
               logInfo("PaperStockDoc:: getTrayPaperSize: " + sizeDisplay);
            }
            resCell = new PrinterMonitorCell(sizeDisplay);
         }
         else
         {
            // empty tray
            resCell = getPrinterMonitorCell(null, TRAY_EMPTY_KEY);
         }
      }
      return resCell;
   }

   /**
    * Needs both dimensions, else returns null; a "SEF" leading edge appends " - R" to the
    * formatted size.
    */
   protected String buildDispaly(Float height, Float width, String leading)
   {
      String sizeDisplay = null;

      if (height != null && width != null)
      {
         // build the size display
         sizeDisplay = m_paperSizeUtils.buildSizeDispaly(height, width);

         // get the leading edge of the paper
         boolean sef = "SEF".equals(leading);
         if (sef)
         {
            // add R to the size
            sizeDisplay = sizeDisplay + " - R";
         }
      }
      return sizeDisplay;

   }  //-- buildDispaly

   /**
    * Tries up to four lookups, stopping at the first non-null result: by size name and edge code
    * (or built from the dimensions if the name is a custom size), by dimensions and edge code, by
    * dimensions alone, and finally built from the dimensions. The edge code passed is 3 for "SEF"
    * and 2 otherwise. Any exception is swallowed and the value reached so far is returned, which
    * may be null.
    */
   protected String getSizeDispaly(Float height, Float width, String size,
                                   String leading)
   {
      String sizeDisplay = null;

      try
      {

         if (m_paperSizeUtils != null)
         {
            if (size != null && leading != null)
            {
               // A custom size name is not looked up; its text is built from height and width
               // instead.
               if (m_paperSizeUtils.isCustomSize(size))
               {
                  sizeDisplay = buildDispaly(height, width, leading);
               }
               else
               {
                  Integer ledingEdge = new Integer(2);
                  if ("SEF".equals(leading))
                  {
                     ledingEdge = new Integer(3);
                  }
                  // look up by size name and leading edge
                  sizeDisplay = m_paperSizeUtils.
                                findSizeDispaly(size, ledingEdge);
               }
            }

            // Runs when the name lookup gave nothing or the name or leading edge was missing.
            if (sizeDisplay == null && height != null && width != null &&
                leading != null)
            {
               Integer ledingEdge = new Integer(2);
               if ("SEF".equals(leading))
               {
                  ledingEdge = new Integer(3);
               }
               sizeDisplay = m_paperSizeUtils.findSizeDispaly(height, width,
                     ledingEdge);
            }

            if (sizeDisplay == null && height != null && width != null)
            {
               sizeDisplay = m_paperSizeUtils.findSizeDispaly(height, width);
            }

            // last chance create the size description
            if (sizeDisplay == null)
            {
               // Returns null here too if either dimension is missing.
               sizeDisplay = buildDispaly(height, width, leading);
            }

         }

      }
      catch (Exception exSize)
      {
      }

      return sizeDisplay;

   }  //-- getSizeDispaly
}
