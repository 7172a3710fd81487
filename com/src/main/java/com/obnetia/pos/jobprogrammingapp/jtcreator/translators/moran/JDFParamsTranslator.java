package com.obnetia.pos.jobprogrammingapp.jtcreator.translators.moran;

import com.obnetia.spire.javabase.datasource.DataDocObjects.PaperSizeInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;

import java.util.Hashtable;

/**
 * This class translates the DEX Paper Size properties to the UPS of the main stock in the JT properties
 * and the UPS back to the DEX paper size. When translating from DEX To JT, DEX height and DEX width are
 * converted to JT height and width using the points to mm factor. If they match a defined paper size,
 * the named paper size is used, otherwise the custom paper size is declared.
 */
public class JDFParamsTranslator extends com.obnetia.pos.jobprogrammingapp.jtcreator.translators.JDFParamsTranslator{

	/**
     * Translates from JT Paper Size Properties to DEX Paper Size Properties.
     * @param currentValues
     * @param translatedProperties
     * @throws Exception
     */
    public void translateFromJTToJDF(Hashtable currentValues, Hashtable translatedProperties) throws Exception
    {
        // Works on copies of the main stock and its UPS; the values only reach the JT side when
        // the copy is put back.
        StockProperties main_stock = new StockProperties((StockProperties)currentValues.get("MainStock"));
        UPS ups = new UPS(main_stock.getUPS());

        try
        {
            Float width = ups.getWidth();
            Float height = ups.getHeight();
        
            // Same millimetres-to-points conversion as the base class, applied to the UPS
            // dimensions instead of PaperWidth and PaperHeight.
            float widthPoints = (width.floatValue()*72)/25.4f;
            float heightPoints = (height.floatValue()*72)/25.4f;
            translatedProperties.put(PAPER_SIZE_DECL,Math.round(widthPoints)+" "+Math.round(heightPoints));
        }
        catch (Exception ex)
        {
            System.out.println("PaperSizeTranslatorJTCreator:translateFromJTToDex: PaperSize not formated properly!!");
            throw ex;
        }

    }

	/**
	 * @param currentValues
	 * @param pageWidth
	 * @param pageHeight
	 */
	protected void translateFromJDFToJT(Hashtable currentValues, float pageWidth, float pageHeight, String serverName) {
		try
		{
            //Get the paper size enumered types and LeadingEdgeBestFit from the ResourcesParser
            ResourcesParser resourcesParser = ResourcesParser.getInstance(serverName);
            Hashtable leadingEdgeWidgets = resourcesParser.getWidgetsValues("LeadingEdge");

            //Find pages size whose height, width and leading edge is same as the dex info.
            PaperSizeInfo paperSizeInfo = findPaperSize(pageHeight, pageWidth, (Integer)leadingEdgeWidgets.get("LeadingEdgeBestFit"), serverName);

            //Find pages size whose height and width is same as the dex info (leading edge will
            //not be considered now).
            if(paperSizeInfo == null)
            {
                paperSizeInfo = findPaperSize(pageHeight, pageWidth, null, serverName);
            }

            // The copied stock is written back under MainStock below, replacing the stored object
            // rather than mutating it.
            StockProperties main_stock = new StockProperties((StockProperties)currentValues.get("MainStock"));
            UPS ups = new UPS(main_stock.getUPS());

            if(paperSizeInfo != null)
            {
                ups.setPaperSize(paperSizeInfo.getPaper_Size());
                ups.setWidth(paperSizeInfo.getPaperWidth());
                ups.setHeight(paperSizeInfo.getPaperHeight());
                ups.setLeadingEdge(paperSizeInfo.getLeadingEdge());
            }
            else
            {
                //Set the custom paper size info if no size is found in the resources
                PaperSizeUtils paperSizeUtils = PaperSizeUtils.getInstance(serverName);
                ups.setPaperSize(paperSizeUtils.getCustomPaperSize());
                ups.setWidth( new Float(pageWidth));
                ups.setHeight( new Float(pageHeight));
                // Custom sizes get the LeadingEdgeBestFit value, matching the base class fallback.
                ups.setLeadingEdge((Integer)leadingEdgeWidgets.get("LeadingEdgeBestFit"));
            }

            main_stock.setUPS(ups);
            // Only reached when matching succeeds without an exception; on failure MainStock is
            // left as it was.
            currentValues.put("MainStock",main_stock);
        }
        catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
