/*
 * Reacts to a paper size picked in the inherited sizeSComboBox by turning the item's size name,
 * leading edge, height and width into a table of property changes sent in one
 * fireFeaturePropertyChanged call, and keeps customPanel hidden. For the custom size, the
 * inherited m_sizeH, m_sizeW and m_widgets values replace the item's own. The methods suffixed
 * _NOT_USED work on XYDimensionInfo items instead: rebuilding the combo in sorted order from the
 * job ticket, pushing a pick into main_stock's UPS, and selecting the entry matching a width and
 * height.
 */
package com.obnetia.nimron.jobprogrammingapp.dex.feature;

import com.obnetia.nimron.jobprogrammingapp.feature.PaperSizeStockComparator;
import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PaperSizeInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.datasource.DataDocObjects.XYDimensionInfo;

import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;

public class TopTitle extends com.obnetia.pos.jobprogrammingapp.dex.feature.TopTitle
{
   
   /**
    * Rebuilds the combo from the job ticket's optional XYDimensionList values and leaves it
    * untouched when there are none. Entries are sorted with PaperSizeStockComparator before any is
    * added, so they follow the m_selectSTR placeholder in sorted order, and the earlier selection
    * is restored afterwards.
    */
   protected void initPaperSize_NOT_USED(JTModel jtm) {
       try {
           Object obj = sizeSComboBox.getSelectedItem();
           // Job Ticket may specify an Optional Values
           ValueList vlist = null;
           vlist = jtm.getOptionalValues("XYDimensionList");
           if (vlist != null) {
               ArrayList<XYDimensionInfo> arrlist = new ArrayList<XYDimensionInfo>();
               sizeSComboBox.removeAllItems();
               sizeSComboBox.addItem(m_selectSTR);
               //Collect all the items from optional values and sort them
               vlist.rewind();
               Object listItem;
               for (listItem = vlist.nextValue(); listItem != null; listItem = vlist.nextValue()) {
                   // A value that is not an XYDimensionInfo makes this cast throw; the catch
                   // prints it and the combo is left holding only the placeholder.
                   arrlist.add((XYDimensionInfo)listItem);
               }

               //Sort the collected items
               if (arrlist.size() > 0) {
                   Collections.sort(arrlist, new PaperSizeStockComparator());
               }
               
               //Now add the sorted items to the PapperSize combo list
               for (int i = 0 ; i < arrlist.size(); i++)  
               {
                   sizeSComboBox.addItem(arrlist.get(i));
               }

               if (obj != null)
                   sizeSComboBox.setSelectedItem(obj);
           }
       } catch (Exception ex) {
           ex.printStackTrace();
       }
   }
   
	/**
	 * Acts only on selection, not deselection, and only once m_loaded is set; the selected item
	 * must be a PaperSizeInfo. Each known value goes under both an imposition key and a DM key.
	 */
	protected void sizeSComboBoxItemSelected(ItemEvent e)
	{
		if (e.getStateChange() == ItemEvent.SELECTED && m_loaded)
		{
			sizeSComboBox.removeItem(m_selectSTR);
			Hashtable valuesChanged = new Hashtable();

			String PaperSize;
      		Object o = e.getItem();

                   PaperSizeInfo psi = (PaperSizeInfo) o;
                   PaperSize = psi.getPaper_Size();

                   Integer paperLeadingEdge = psi.getLeadingEdge();
                   Float paperHeight = psi.getPaperHeight();
                   Float paperWidth = psi.getPaperWidth();

                   // For the custom size, m_sizeH and m_sizeW replace the item's height and width,
                   // and any leading edge other than the SEF value becomes the LEF value; both
                   // must be Integers in m_widgets, since they are unboxed.
                   if (PaperSize.equals(m_customSize)) {
                       paperHeight = m_sizeH;
                       paperWidth = m_sizeW;
                       int currLeadingEdge = paperLeadingEdge;
                       int leadingEdgeSEF = (Integer) m_widgets.get("LeadingEdgeSEF");
                       if (currLeadingEdge != leadingEdgeSEF){
                           paperLeadingEdge = (Integer) m_widgets.get("LeadingEdgeLEF");
                       }
                   }
                           // Also set the paper size for the DM properties
             if (PaperSize != null) {
                 // Hashtable.put throws on a null value, so each pair is guarded and an absent
                 // value is simply left out of the changes.
                 valuesChanged.put("DMPaperSize", PaperSize);
                 valuesChanged.put("ImpositionTrimSize", PaperSize);
                     
             }
                 // Store the leading edge as an integer
             if (paperLeadingEdge != null) {
                 valuesChanged.put("LeadingEdge", paperLeadingEdge);
                 valuesChanged.put("DMLeadingEdge", paperLeadingEdge);
                     
             }
                 // Also set the Float size of PaperHeight
             if (paperHeight != null) {
                 valuesChanged.put("ImpositionTrimHeight", paperHeight);
                 valuesChanged.put("DMPaperLength", paperHeight);
                     
             }
                 // And the PaperWidth
             if (paperWidth != null) {
                 valuesChanged.put("ImpositionTrimWidth", paperWidth);
                 valuesChanged.put("DMPaperWidth", paperWidth);
                     
             }
             fireFeaturePropertyChanged(valuesChanged);

            
		}
	}

   /**
    * Builds a new UPS from ups, gives it the picked item's X and Y dimensions and dimension text,
    * sets it on main_stock, and fires main_stock under MainStock.
    */
   protected void sizeSComboBoxItemSelected_NOT_USED(ItemEvent event) {
       if (event.getStateChange() == ItemEvent.SELECTED && m_loaded) {
           sizeSComboBox.removeItem(m_selectSTR);
           Hashtable valuesChanged = new Hashtable();
           XYDimensionInfo xyinfo = (XYDimensionInfo)event.getItem();
           UPS upsClone = new UPS(ups);
           float x = xyinfo.getX_Dimension().floatValue();
           float y = xyinfo.getY_Dimension().floatValue();
           String dims = xyinfo.getXY_Dimensions();
           upsClone.setX_dimensions(x);
           upsClone.setY_dimensions(y);
           upsClone.setXY_dimensions(dims);
           main_stock.setUPS(upsClone);
           valuesChanged.put("MainStock", main_stock);
           fireFeaturePropertyChanged(valuesChanged);

       }
   }

     /**
      * Selects the first entry whose X equals paperWidth and Y equals paperHeight exactly and
      * returns its display text; it returns an empty string if any argument is null or nothing
      * matches. For width 8.5 and height 11, an entry with X 8.5 and Y 11 matches, but one with X
      * 11 and Y 8.5 does not.
      */
     protected String setSelectedSize_NOT_USED(String size, Integer paperLeadingEdge, Float paperHeight, Float paperWidth) {
         String paperSize = "";
           if ((size != null) && (paperLeadingEdge != null) && (paperHeight != null) && (paperWidth != null)) {
               Object item;
               int j = sizeSComboBox.getItemCount();
               for (int i = 0; i < j; i++) {
                   item = sizeSComboBox.getItemAt(i);
                   // The placeholder is skipped by reference before the cast, since it is not an
                   // XYDimensionInfo.
                   if ((item != m_selectSTR) && ((((XYDimensionInfo)item).getX_Dimension()).floatValue() == paperWidth.floatValue())
                           && ((((XYDimensionInfo)item).getY_Dimension()).floatValue() == paperHeight.floatValue())) 
                       {
                       ((XYDimensionInfo)item).getXY_Dimensions();
                       sizeSComboBox.setSelectedIndex(i);
                       paperSize = item.toString(); //get the displayed paper size
                       return paperSize;
                   }
               }
           }
         return paperSize;
      }

      /**
       * Only hides customPanel; nothing else is done here.
       */
      protected void guiDependencies()
      {
           //Hide the custom paper size panel
           customPanel.setVisible(false);

      }

}
