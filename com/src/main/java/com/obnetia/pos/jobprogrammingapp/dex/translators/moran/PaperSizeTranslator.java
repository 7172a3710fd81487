/*
 * Sets the main stock's UPS paper size, width, height and leading edge in a shared Hashtable of
 * current values. The values come from a named paper in paperSizeInfo, or from the server's custom
 * size with the given width and height. The UPS is stored back under "MainStock", and the same
 * four values are then copied to the "DM" document-size keys. The table must already hold a
 * StockProperties under "MainStock".
 */
package com.obnetia.pos.jobprogrammingapp.dex.translators.moran;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PaperSizeInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;

import java.util.Hashtable;

public class PaperSizeTranslator extends com.obnetia.pos.jobprogrammingapp.dex.translators.PaperSizeTranslator {

	public PaperSizeTranslator() { super(); }
	public PaperSizeTranslator(IDataGroup grp, Float epsilon) { super(grp, epsilon); }
	
    protected void putPaperSizeValues(Hashtable currentValues, 
    		                          PaperSizeInfo paperSizeInfo, 
    		                          String serverName, 
    		                          float dexWidth, 
    		                          float dexHeight,
    		                          Hashtable leadingEdgeWidgets)
	{
    	// Builds a new StockProperties and UPS from the stored ones, so the table sees the change
    	// only at the put under "MainStock" below.
    	StockProperties main_stock = new StockProperties((StockProperties)currentValues.get("MainStock"));
		UPS ups = new UPS(main_stock.getUPS()); 
		
		String customSize = null;
		if (paperSizeInfo  != null) {
			PaperSizeUtils util = PaperSizeUtils.getInstance(serverName);
			customSize = util.getCustomPaperSize();
		}
		
  		// A named paper is used unless it is the custom size itself. A null paperSizeInfo, or one
  		// naming the custom size, takes the else branch. Example: null info with dexWidth 8.5 and
  		// dexHeight 11 gives the custom size name, width 8.5, height 11 and the
  		// "LeadingEdgeBestFit" value.
  		if (paperSizeInfo != null && !paperSizeInfo.getPaper_Size().equals(customSize)) {
  			ups.setPaperSize(paperSizeInfo.getPaper_Size());
  			ups.setWidth(paperSizeInfo.getPaperWidth());
  			ups.setHeight(paperSizeInfo.getPaperHeight());
  			ups.setLeadingEdge(paperSizeInfo.getLeadingEdge());    // or should we set it to best fit even if using standard paper?????
  		}
  		else {
  			PaperSizeUtils paperSizeUtils = PaperSizeUtils.getInstance(serverName);
  			ups.setPaperSize(paperSizeUtils.getCustomPaperSize());
  			ups.setWidth(new Float(dexWidth));
            ups.setHeight(new Float(dexHeight));
  			ups.setLeadingEdge((Integer)leadingEdgeWidgets.get("LeadingEdgeBestFit"));
  		}
  		
  		main_stock.setUPS(ups);
  		currentValues.put("MainStock", main_stock);
  		
  		copyPaperSizeValuesToDocSize(currentValues, ups);
	}
    
    /**
     * Hashtable rejects null values, so each UPS getter must return non-null or put throws
     * NullPointerException. Height is stored under "DMPaperLength".
     */
    protected void copyPaperSizeValuesToDocSize(Hashtable currentValues, UPS ups)
    {
    	// copy these values to the document size
   		currentValues.put("DMPaperSize", ups.getPaperSize());		  		
  		currentValues.put("DMPaperWidth", ups.getWidth());
  		currentValues.put("DMPaperLength", ups.getHeight());
  		currentValues.put("DMLeadingEdge", ups.getLeadingEdge());
    }

}
