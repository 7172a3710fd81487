/*
 * Converts the main stock's paper dimensions between millimetres held in a UPS object and a "width
 * height" string of rounded points stored under Paper_Size, and turns given dimensions back into a
 * matching paper size or a custom one. Both directions build new StockProperties and UPS objects
 * from the MainStock entry of currentValues. Only the reverse path writes its result back to that
 * table, so the caller's table is the only state the two directions share.
 */
package com.obnetia.pos.jobprogrammingapp.jtcreator.translators.nitai;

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


  public void translateFromJTToJDF(Hashtable currentValues, Hashtable translatedProperties) throws Exception 
  {
    StockProperties main_stock = new StockProperties((StockProperties)currentValues.get("MainStock"));
    UPS ups = new UPS(main_stock.getUPS());
    //Get dimention of the current paper size
    try{
      Float width = ups.getWidth();
      Float height = ups.getHeight();
      //convert to points to pass to dex
      float widthPoints = width * 72 / (float)25.4;
      float heightPoints = height * 72 / (float)25.4;
      String str_paperSize = Math.round(widthPoints) + " " + Math.round(heightPoints);
      translatedProperties.put("Paper_Size",str_paperSize);
    }
    catch (Exception ex){
      System.out.println("PaperSizeTranslatorJTCreator:translateFromJTToDex: PaperSize not formated properly!!");
      // The exception is logged and rethrown, so the caller sees the failure and Paper_Size is not
      // written, because the put comes after every step that can fail.
      throw ex;
    }
  }

  protected void translateFromJDFToJT(Hashtable currentValues, 
                                      float dexWidth, 
                                      float dexHeight,
                                      String serverName)
  {
    try
    {
      //find papersize that suits for (width,height) in Dex
      ResourcesParser resourcesParser = ResourcesParser.getInstance(serverName);
      Hashtable leadingEdgeWidgets = resourcesParser.getWidgetsValues("LeadingEdge");
      // First searches with the leading-edge best-fit value as a restriction; findPaperSize takes
      // height before width.
      PaperSizeInfo paperSizeInfo = findPaperSize(dexHeight,dexWidth,
                                                  (Integer)leadingEdgeWidgets.get("LeadingEdgeBestFit"),
                                                  serverName);
// try also papersizes without the leading edge restriction
      if (paperSizeInfo == null)
      {
        paperSizeInfo = findPaperSize(dexHeight,dexWidth,null,serverName);
      }


      StockProperties main_stock = new StockProperties((StockProperties)currentValues.get("MainStock"));
      UPS ups = new UPS(main_stock.getUPS());
      if (paperSizeInfo != null)
      {
        ups.setPaperSize(paperSizeInfo.getPaper_Size());
        ups.setWidth(paperSizeInfo.getPaperWidth()); //in [mm]
        ups.setHeight(paperSizeInfo.getPaperHeight());
        ups.setLeadingEdge(paperSizeInfo.getLeadingEdge());
      }
      else
      {
        // When neither search matches, the stock is marked with the custom paper size and keeps
        // the given dimensions, taken as millimetres, with the best-fit leading edge.
        PaperSizeUtils paperSizeUtils = PaperSizeUtils.getInstance(serverName);
        ups.setPaperSize(paperSizeUtils.getCustomPaperSize());
        ups.setWidth(new Float(dexWidth));//in [mm]
        ups.setHeight(new Float(dexHeight));
        ups.setLeadingEdge((Integer)leadingEdgeWidgets.get("LeadingEdgeBestFit"));
      }
      main_stock.setUPS(ups);
      // Putting the new StockProperties back is what makes the change visible to the caller; an
      // exception before this point is only printed and leaves currentValues unchanged.
      currentValues.put("MainStock",main_stock);
    }
    catch (Exception e)
    {
        e.printStackTrace();
    }
  }
}
