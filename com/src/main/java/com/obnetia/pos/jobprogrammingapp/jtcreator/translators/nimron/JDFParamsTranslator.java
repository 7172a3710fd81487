/*
 * Converts the main stock paper size between job ticket values and page-description parameters.
 * translateFromJTToJDF reads the main stock's UPS dimensions in millimeters and stores a rounded
 * point pair under Paper_Size. translateFromJDFToJT looks up a paper size matching the given width
 * and height, first with the best-fit leading edge and then with none. It writes either the match
 * or a custom size into a copy of the main stock, then puts that copy back under MainStock.
 */
package com.obnetia.pos.jobprogrammingapp.jtcreator.translators.nimron;

import com.obnetia.spire.javabase.datasource.DataDocObjects.PaperSizeInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;

import java.util.Hashtable;

public class JDFParamsTranslator extends com.obnetia.pos.jobprogrammingapp.jtcreator.translators.JDFParamsTranslator
{
	public JDFParamsTranslator()
	{
		super();
	}

	public void translateFromJTToJDF(Hashtable currentValues, Hashtable translatedProperties) throws Exception // from JT to DEX
	{
		
		// A missing main stock is only logged; execution still reaches the copy below.
		if(currentValues.get("MainStock")==null)
		    System.err.println("PaperSizeTranslatorJTCreator:translateFromJTToDex: " + "Job doesn't contain main stock");
		
		StockProperties main_stock = new StockProperties((StockProperties) currentValues.get("MainStock"));
		UPS ups = new UPS(main_stock.getUPS());
		try
		{
			Float width = ups.getX_dimensions();
			Float height = ups.getY_dimensions();
			
			// millimeters to points
			float widthPoints = (width.floatValue() * 72 / 25.4f);
			float heightPoints = (height.floatValue() * 72 / 25.4f);
		
			// Width then height, separated by a space and rounded to whole points; for example,
			// 210 x 297 mm gives 595.28 and 841.89, stored as "595 842".
			translatedProperties.put("Paper_Size", new String(Math.round(widthPoints) + " " + Math.round(heightPoints)));
		}
		catch (Exception ex)
		{
			System.out.println("PaperSizeTranslatorJTCreator:translateFromJTToDex: " + "PaperSize not formated properly!!");
			// Rethrown after logging, so the caller sees the failure and Paper_Size is left unset.
			throw ex;
		}
	}

	protected void translateFromJDFToJT(Hashtable currentValues, float dexWidth, float dexHeight, String serverName )
	{
		try
		{
			ResourcesParser resourcesParser = ResourcesParser.getInstance(serverName);
			Hashtable leadingEdgeWidgets = resourcesParser.getWidgetsValues("LeadingEdge");
			// findPaperSize receives height before width here, and the leading edge constraint is
			// the LeadingEdgeBestFit widget value.
			PaperSizeInfo paperSizeInfo = findPaperSize(dexHeight, dexWidth,(Integer)leadingEdgeWidgets.get("LeadingEdgeBestFit"), serverName);
			// retry without a leading edge constraint
			if (paperSizeInfo == null)
				paperSizeInfo=findPaperSize(dexHeight, dexWidth,null, serverName);
				
			
			StockProperties main_stock = new StockProperties((StockProperties) currentValues.get("MainStock")); 
			UPS ups = new UPS(main_stock.getUPS());
			if (paperSizeInfo != null)
			{
				ups.setXY_dimensions(paperSizeInfo.getPaper_Size());
				ups.setX_dimensions(paperSizeInfo.getPaperWidth());
				ups.setY_dimensions(paperSizeInfo.getPaperHeight());
				ups.setLeadingEdge(paperSizeInfo.getLeadingEdge());
			}
			else 
			{
				// With no matching size, the raw width and height are kept as given.
				PaperSizeUtils paperSizeUtils = PaperSizeUtils.getInstance(serverName);
				// A custom size sets the XY dimensions name, as a matched size does.
				ups.setXY_dimensions(paperSizeUtils.getCustomPaperSize());
				ups.setX_dimensions(new Float(dexWidth));//width
				ups.setY_dimensions(new Float(dexHeight));//heigth
				// The leading edge falls back to the best-fit value even though the match without
				// it also failed.
				ups.setLeadingEdge((Integer)leadingEdgeWidgets.get("LeadingEdgeBestFit"));
			}
			
		    main_stock.setUPS(ups);  
			currentValues.put("MainStock", main_stock);
		}
		catch (Exception e)
		{
			// Failures are printed and swallowed; if they occur before the put, MainStock in
			// currentValues stays unchanged.
			e.printStackTrace();
		}
	}
}
