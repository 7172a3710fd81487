package com.obnetia.pos.jobprogrammingapp.jtcreator.translators;

import com.obnetia.spire.javabase.datasource.DataDocObjects.PaperSizeInfo;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;

import java.util.Hashtable;

/**
 * This class translates the Paper Size properties from DEX to JT
 * properties and from JT to DEX properties using the following spec.
 * When translating from DEX To JT
 * 1) Paper Size declaration is retrieved from the DEX properties.
 * 2) It is split into Dex width and DEX height.
 * 3) DEX height and DEX width is converted to JT height and width using the points to mm factor.
 *
 * When translating from JT To DEX
 * 1) Width and height in JT properties are converted ot DEX perperties.
 * 2) Using this width and height, Paper Size is constructed.
 * 3) Paper Size is set in the DEX properties hashtable.
 */
public class JDFParamsTranslator implements IJDFParamsTranslator
{
    //Epsilon is used to compare the difference between the paper size
    protected float m_epsilon = 0.5f;

    /**
     * Translates from DEX Paper Size Properties to JT Paper Size Properties.
     * @param currentJTValues
     * @param propertiesToTranslate
     * @throws Exception
     */
    public void translateFromJDFToJT(Hashtable currentJTValues, Hashtable propertiesToTranslate, String serverName) throws Exception
    {
        String paperSize = (String)propertiesToTranslate.get(PAPER_SIZE_DECL);

        // At least two space-separated tokens are required; extra tokens are ignored, and a
        // missing or malformed value throws instead of leaving the JT values unchanged.
        if(paperSize!=null && paperSize.split(" ").length>=2)
        {
            String[] paperSizeArr = paperSize.split(" ");

            // A non-numeric token makes Float.valueOf throw NumberFormatException, which
            // propagates to the caller.
            Float widthPonits = Float.valueOf(paperSizeArr[0]);

            Float heightPoints = Float.valueOf(paperSizeArr[1]);

            // Points to millimetres: 72 points per inch and 25.4 mm per inch, so 612 points gives
            // 215.9 mm.
            float width = (widthPonits.floatValue()*25.4f)/72;
            float height = (heightPoints.floatValue()*25.4f)/72;
            this.translateFromJDFToJT(currentJTValues, width, height, serverName);
        }
        else
        {
            throw new Exception("PaperSizeTranslatorJTCreator:translateFromDexToJT:PaperSize not formated properly!!");
        }
    }

    /**
     * Translates from JT Paper Size Properties to DEX Paper Size Properties.
     * @param currentJTValue
     * @param translatedProperties
     * @throws Exception
     */
    public void translateFromJTToJDF(Hashtable currentJTValue, Hashtable translatedProperties) throws Exception
    {
        // A missing PaperWidth or PaperHeight is null here and fails with a NullPointerException
        // inside the try below, which is logged and rethrown.
        Float width = (Float)currentJTValue.get("PaperWidth");
        Float height = (Float)currentJTValue.get("PaperHeight");
        try
        {
            float widthPoints = (width.floatValue()*72)/25.4f;
            float heightPoints = (height.floatValue()*72)/25.4f;
            // Millimetres to points, rounded to whole points, so 215.9 mm becomes 612; the round
            // trip can shift a size by up to half a point.
            translatedProperties.put(PAPER_SIZE_DECL,Math.round(widthPoints)+" "+Math.round(heightPoints));
        }
        catch (Exception ex)
        {
            System.out.println("PaperSizeTranslatorJTCreator:translateFromJTToDex: PaperSize not formated properly!!");
            throw ex;
        }

    }

    private void translateFromJTToDex(Object currentDexValues, Hashtable currentJTValues) 
	{

	}

	/**
	 *  This method is used internally for translation from DEX Paper Size properties to JT Paper Size
	 *  properties.
	 * @param currentValues
	 * @param pageWidth
	 * @param pageHeight
	 */
    protected void translateFromJDFToJT(Hashtable currentValues,
                                           float pageWidth, float pageHeight, String serverName)
	{

		// Any failure while matching is printed and swallowed, leaving currentValues without the
		// paper keys rather than throwing.
		try
		{
            //Get the paper size enumered types and LeadingEdgeBestFit from the ResourcesParser
            ResourcesParser resourcesParser = ResourcesParser.getInstance(serverName);
            // The same LeadingEdgeBestFit value is used both to narrow the first search and as the
            // leading edge of a custom size.
            Hashtable leadingEdgeWidgets = resourcesParser.getWidgetsValues("LeadingEdge");

            //Find pages size whose height, width and leading edge is same as the dex info.
            PaperSizeInfo paperSizeInfo = findPaperSize(pageHeight, pageWidth, (Integer)leadingEdgeWidgets.get("LeadingEdgeBestFit"), serverName);

            //Find pages size whose height and width is same as the dex info (leading edge will
            //not be considered now).
            if(paperSizeInfo == null)
            {
                // Second pass ignores the leading edge, so a size matching only in width and
                // height is still preferred over a custom size.
                paperSizeInfo = findPaperSize(pageHeight, pageWidth, null, serverName);
            }
            
            if(paperSizeInfo != null)
            {
                currentValues.put("Paper_Size",paperSizeInfo.getPaper_Size());
                currentValues.put("PaperWidth",paperSizeInfo.getPaperWidth());
                currentValues.put("PaperHeight",paperSizeInfo.getPaperHeight());
                currentValues.put("LeadingEdge",paperSizeInfo.getLeadingEdge());
            }
            else
            {
                //Set the custom paper size info if no size is found in the resources
                PaperSizeUtils paperSizeUtils = PaperSizeUtils.getInstance(serverName);
                // When no defined size lies within epsilon, the converted millimetre dimensions
                // are kept as a custom size.
                currentValues.put("Paper_Size",paperSizeUtils.getCustomPaperSize());
                currentValues.put("PaperWidth", new Float(pageWidth));
                currentValues.put("PaperHeight", new Float(pageHeight));
                currentValues.put("LeadingEdge",(Integer)leadingEdgeWidgets.get("LeadingEdgeBestFit"));
            }
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

    /**
     * Searched the resources for paper size whose height, width and leading edge(only if leadingEdge != null)
     * is same as JDF info sent
     * @param jdfheight
     * @param jdfwidth
     * @param leadingEdge
     * @return
     */
    protected PaperSizeInfo findPaperSize(float jdfheight, float jdfwidth, Integer leadingEdge, String serverName)
    {
        PaperSizeInfo paperSizeInfo = null;
        PaperSizeUtils paperSizeUtils = PaperSizeUtils.getInstance(serverName);
        PaperSizeInfo[] paperSizeInfoCollection = paperSizeUtils.getSortedPaperSizeInfoValues();

        // Entries are scanned in the order returned by getSortedPaperSizeInfoValues and the first
        // match wins, so that order decides between sizes that are within epsilon.
        for(int i=0; i< paperSizeInfoCollection.length; i++)
        {
            Float paperH = paperSizeInfoCollection[i].getPaperHeight();
            Float paperW = paperSizeInfoCollection[i].getPaperWidth();
            // Entries without a width or height can never match and are skipped.
            if(paperH==null || paperW==null)
            	continue;
            // Both dimensions must differ by less than m_epsilon (0.5 mm), which absorbs the
            // rounding to whole points in the JT-to-DEX direction.
            if( (Math.abs( paperH.floatValue() - jdfheight) < m_epsilon) &&
                    (Math.abs( paperW.floatValue() - jdfwidth) < m_epsilon))
            {
                //Found page size which matches with the jdf
                if(leadingEdge == null)
                {
                    paperSizeInfo = paperSizeInfoCollection[i];
                    break;
                }
                //Still need to match leading edge
                else if( leadingEdge.equals(paperSizeInfoCollection[i].getLeadingEdge()))
                {
                    //Found page size which matches with the jdf
                    paperSizeInfo = paperSizeInfoCollection[i];
                    break;
                }
            }
        }

        return paperSizeInfo;
    }
}
