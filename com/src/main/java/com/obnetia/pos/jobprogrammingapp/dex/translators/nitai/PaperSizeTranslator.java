/*
 * Sets the paper size, width, height and leading edge of the main stock's UPS in a shared
 * Hashtable of current values. It uses either the named paper from paperSizeInfo or the server's
 * custom size with the passed width and height. The result replaces the "MainStock" entry, and
 * copyPaperSizeValuesToDocSize mirrors the four values into the "DM" keys. A StockProperties must
 * already be stored under "MainStock".
 */
package com.obnetia.pos.jobprogrammingapp.dex.translators.nitai;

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
    	// A new StockProperties and UPS are built from the stored ones, so nothing in the table
    	// changes until "MainStock" is put back below.
    	StockProperties main_stock = new StockProperties((StockProperties)currentValues.get("MainStock"));
		UPS ups = new UPS(main_stock.getUPS()); 
		
		String customSize = null;
		if (paperSizeInfo  != null) {
			PaperSizeUtils util = PaperSizeUtils.getInstance(serverName);
			customSize = util.getCustomPaperSize();
		}
		
  		// Falls to the else branch when paperSizeInfo is null or names the custom size. For
  		// example, null info with dexWidth 210 and dexHeight 297 sets the custom size name, width
  		// 210, height 297 and the "LeadingEdgeBestFit" entry.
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
     * Each UPS getter must return non-null, since Hashtable.put throws NullPointerException on a
     * null value. Height goes to "DMPaperLength".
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
