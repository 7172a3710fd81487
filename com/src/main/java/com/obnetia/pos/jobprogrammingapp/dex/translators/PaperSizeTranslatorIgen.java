package com.obnetia.pos.jobprogrammingapp.dex.translators;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;

import java.util.Hashtable;

/**
 * class PaperSizeTranslatorIgen
 */
public class PaperSizeTranslatorIgen implements ITranslator
{
    
    //width field
    private static final String PAPER_WIDTH_DECL = "X_dimension";

    //height field
	private static final String PAPER_HEIGHT_DECL = "Y_dimension";
	
    //leading edge field
    private static final String LEADING_EDGE_DECL = "LeadingEdge";
    
    /** DEX width field */
    private static final String DEX_PAPER_WIDTH_DECL = "dmPaperWidth";

    /** DEX height field */
    private static final String DEX_PAPER_HEIGHT_DECL = "dmPaperLength";
    
    //defines the name of the field in DEX 
    private String dexKeyName=""; 
    
    //defines the name of the field in JT
    private String jtKeyName="";
    
    //defines access to the field
    private int access=READ_ONLY;
    
    //defines the type of the filed in DEX
    private int pdType;

    
    /**
     * Dimension tolerance; the Igen translator only stores it and never reads it.
     */
    private float m_epsilon = (float)0.5;
    
    public PaperSizeTranslatorIgen()
    {}

    //constructor 
    public PaperSizeTranslatorIgen(IDataGroup grp, Float epsilon)
    {
	 // Only the epsilon is taken from the arguments; grp is ignored, so the key names stay empty
	 // and access stays READ_ONLY.
	 m_epsilon = epsilon.floatValue();
    }
    
    public String getJTKeyName()
    {
	return jtKeyName;
    }
    
    public String getDEXKeyName()
    {
	return dexKeyName;
    }
    
    public int getAccessMode()
    {
	return access;
    }
    
    public int getDexType()
    {
	return pdType;
    }
    
    public int getJTType() {	return 0;  }

    //conversion from DEX to JT
    public void translateFromDexToJT(Object dexValue,Hashtable currentValues,Hashtable dexCommonData){}

    //conversion from JT to DEX
    public void translateFromJTToDex(Object dexValue,Hashtable currentValues){}

    //conversion from DEX to JT
    public void translateFromDexToJT(Hashtable currentValues, Hashtable dexCommonData)
    {
        // Exceptions, including a missing width or height, are printed and swallowed, leaving
        // currentValues partly or wholly unset.
        try
        {
            //get the data from dex, scaled down by 10
            float dexWidth = ((Number)dexCommonData.get(DEX_PAPER_WIDTH_DECL)).floatValue()/10;
            float dexHeight = ((Number)dexCommonData.get(DEX_PAPER_HEIGHT_DECL)).floatValue()/10;
            
            ResourcesParser resourcesParser = ResourcesParser.getInstance();

            Hashtable leadingEdgeWidgets = resourcesParser.getWidgetsValues(LEADING_EDGE_DECL);
            // Dimensions are stored as strings here, unlike the Float values PaperSizeTranslator
            // writes.
            currentValues.put(PAPER_WIDTH_DECL, new String(new Float(dexWidth).toString()));
            currentValues.put(PAPER_HEIGHT_DECL, new String(new Float(dexHeight).toString()));
            // The leading edge is always set to best fit, since DEX gives no orientation to this
            // translator.
            currentValues.put(LEADING_EDGE_DECL, (Integer)(leadingEdgeWidgets.get("LeadingEdgeBestFit")));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    
    
    //conversion from JT to DEX
    public void translateFromJTToDex(Hashtable currentValues, IDataGroup commonData){}
      
    /**
     * The interface's DEX-to-JT methods are empty in this class, so calls through ITranslator
     * change nothing.
     */
    public void translateFromDexToJT(Hashtable currentValues,
      Hashtable commonDataHash, String serverName)
    {
    }

    public void translateFromDexToJT(Object dexValue,Hashtable currentValues,Hashtable dexCommonData,String serverName)
    {
    }
}
