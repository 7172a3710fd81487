/*
 * Translates paper size between DEX common data and the JT value table. The constructor reads one
 * configuration group for the key name, access mode, PD type and a table of paper entries. On the
 * DEX-to-JT path, dmPaperWidth and dmPaperLength are scaled down by 10, and PaperSizeID is looked
 * up in the server's sorted PaperSizeInfo list, first with the best-fit leading edge and then with
 * any. The result is written to the Paper_Size fields, mirrored into the DM fields and copied to
 * the ImpositionTrim fields, after which the DM fields are removed. The JT-to-DEX path writes the
 * DM fields back, scaled up by 10.
 */
package com.obnetia.pos.jobprogrammingapp.dex.translators;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PaperSizeInfo;
import com.obnetia.spire.javabase.resourcesparserutils.JTWidgetsValues;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;

import java.util.Hashtable;

/**
 * class PaperSizeTranslator
 */
public class PaperSizeTranslator implements ITranslator
{
    
    //paper size field
    private static final String PAPER_SIZE_DECL = "Paper_Size";
    
    //width field
    private static final String PAPER_WIDTH_DECL = "PaperWidth";

    //height field
    private static final String PAPER_HEIGHT_DECL = "PaperHeight";
	
    //leading edge field
    private static final String LEADING_EDGE_DECL = "LeadingEdge";
    
    /** DEX width field */
    protected static final String DEX_PAPER_WIDTH_DECL = "dmPaperWidth";

    /** DEX height field */
    protected static final String DEX_PAPER_HEIGHT_DECL = "dmPaperLength";
    
    /** DEX Leading edge field */
    protected static final String DEX_LEADING_EDGE_DECL = "dmOrientation";
	
    
    //paper size field
    protected static final String DEX_PAPER_SIZE_ID_DECL = "PaperSizeID";
    
    //defines the name of the field in DEX 
    private String dexKeyName=""; 
    
    //defines the name of the field in JT
    private String jtKeyName="";
    
    //defines access to the field
    private int access=READ_ONLY;
    
    //defines the type of the filed in DEX
    private int pdType;

    /**
     * Name of the custom paper size, taken at construction from the CUSTOM_PAPER_SIZE entry of the
     * dmPaperSize DEX widget values.
     */
    private String customPaperSize = "";
    
    //paper sizes collection
    private Hashtable paperSizesCollection = new Hashtable();
    
    /**
     * Tolerance for the dimension match in findPaperSize: both differences must be strictly below
     * it, so with 0.5 a 210.3 against 210 matches but 210.5 does not. The constructor replaces
     * this default.
     */
    private float m_epsilon = (float)0.5;
    
    /**
     * Keeps every default: READ_ONLY access, type 0, epsilon 0.5 and an empty paper table.
     */
    public PaperSizeTranslator()
    {}

    //constructor 
    public PaperSizeTranslator(IDataGroup grp, Float epsilon)
    {
        // Loads the widget values and reads CUSTOM_PAPER_SIZE; if that entry is missing, toString
        // throws NullPointerException before anything else is set.
        JTWidgetsValues widgetsValues = new JTWidgetsValues();
        ResourcesParser.loadWidgetsValues(widgetsValues); 
        Hashtable widgets = widgetsValues.getDEXWidgetsValues("dmPaperSize");
        customPaperSize = widgets.get("CUSTOM_PAPER_SIZE").toString();
	
	//init DEXKeyName
	dexKeyName=grp.getName();
	// Any ACCESS value other than RO or RW leaves the default READ_ONLY.
	String access_str=grp.getAttribute(ITranslator.ACCESS_DECL);
	if (access_str.equals(ITranslator.ACCESS_READ_ONLY_DECL)){
	    access=READ_ONLY;
	}else if(access_str.equals(ITranslator.ACCESS_READ_WRITE_DECL)){
	    access=READ_WRITE;
	}
	
	//init PDType
	IDataParam pdtype_param=grp.getIDataParamByName(ITranslator.PD_TYPE_DECL);
	// Maps the PDType text through convertTypeValue, for example I32 to 1.
	pdType=convertTypeValue(pdtype_param.getStringValue());
	
	//get data
	IDataGroup valuesGroup=grp.getIDataGroupByName(ITranslator.VALUES_DECL);
	// Rewinds first so the walk starts at the first child group; the loop ends when nextIDataGroup
	// returns null.
	valuesGroup.rewind();
	IDataGroup paperGroup=valuesGroup.nextIDataGroup();
	// Each child becomes a DexPaperSize keyed by its PD_VALUE attribute; a repeated PD_VALUE keeps
	// only the last entry read, and a null one makes Hashtable.put throw NullPointerException.
	while(paperGroup!=null){
	    //create entry
            DexPaperSize p_size=new DexPaperSize(paperGroup);
            //add entry to collection
            paperSizesCollection.put(p_size.getDexPaperSizeValue(),p_size);
            
            //get next paper group
	    paperGroup=valuesGroup.nextIDataGroup();
	}
	
	// Set last, so a null epsilon throws only after the table has been built.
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
    public void translateFromDexToJT(Object dexValue,Hashtable currentValues,Hashtable dexCommonData,String serverName)
    {
        // Ignores dexValue and delegates to the three-argument overload; the new Exception is
        // printed, not thrown, to log the current call stack.
        System.out.println("************************** translateFromDexToJT1 started");
        new Exception().printStackTrace();
        System.out.println("************************** translateFromDexToJT1 started after exception");
        try
        {
            System.out.println("************************** call translateFromDexToJT2 from translateFromDexToJT1");
            translateFromDexToJT(currentValues, dexCommonData,serverName);
        }
        catch (Exception ex)
        {
            System.out.println("failed on Exception");
            ex.printStackTrace();
        }
    }

    /**
     * Fills the Paper_Size, PaperWidth, PaperHeight and LeadingEdge values and the ImpositionTrim
     * values from DEX data, and leaves the DM values removed; any exception is caught and printed.
     */
    public void translateFromDexToJT(Hashtable currentValues, Hashtable dexCommonData,String serverName)
    {
        try
        {
            System.out.println("************************** translateFromDexToJT2 started");
            // Sizes arrive in tenths and are divided by 10, so dmPaperWidth 2100 and dmPaperLength
            // 2970 give 210.0 by 297.0. A missing or non-numeric size throws here, and the catch
            // returns with currentValues unchanged.
            float dexWidth = ((Number)dexCommonData.get(DEX_PAPER_WIDTH_DECL)).floatValue()/10;
            float dexHeight = ((Number)dexCommonData.get(DEX_PAPER_HEIGHT_DECL)).floatValue()/10;

            Object paperSizeIDObject = dexCommonData.get(this.DEX_PAPER_SIZE_ID_DECL);

            // Without a PaperSizeID the current Paper_Size values pass straight through: they are
            // mirrored into the DM fields and copied to ImpositionTrim, and then the DM fields are
            // removed. The dimensions read above are still required, though not used on this path.
            if (paperSizeIDObject == null)
            {
                System.out.println("************************** The Document Size is not recognized");
                copyPaperSizeValuesToDocSize(currentValues);
                copyDocSizeValuesToTrimSize(currentValues);
                clearDocSizeValues(currentValues);
                return;
            }

            // A non-String ID fails this cast and lands in the catch.
            String paperSizeID = (String)dexCommonData.get(this.DEX_PAPER_SIZE_ID_DECL);
            
            
            // Widget values are reloaded on every call; the LeadingEdgeBestFit entry must be an
            // Integer or the cast throws.
            JTWidgetsValues widgetsValues = new JTWidgetsValues();
            ResourcesParser.loadWidgetsValues(widgetsValues);
            Hashtable leadingEdgeWidgets = widgetsValues.getWidgetsValues(LEADING_EDGE_DECL);
            // First pass looks for an entry with this name and the best-fit leading edge;
            // dexHeight and dexWidth do not affect this name-based search.
            PaperSizeInfo paperSizeInfo = findPaperSize(paperSizeID, dexHeight,dexWidth, (Integer)(leadingEdgeWidgets.get("LeadingEdgeBestFit")),serverName);
            if (paperSizeInfo != null)
            {
                System.out.println("OFIRL -> paper size is not null");
            }
            else {
                System.out.println("OFIRL -> paper size is null");
            }
            
            //if no paper size matched the leading edge, look for any paper size
            if (paperSizeInfo == null)
            {
                // Second pass drops the leading edge test and takes the first entry in sorted
                // order with this name; it can still return null.
                paperSizeInfo = findPaperSize(paperSizeID,dexHeight,dexWidth, null,serverName);
            }
            // Order matters: putPaperSizeValues also mirrors into the DM fields, which the trim
            // copy reads before clearDocSizeValues removes them.
            putPaperSizeValues(currentValues, paperSizeInfo,serverName,dexWidth,dexHeight, leadingEdgeWidgets);
            System.out.println("**************************  before copyDocSizeValuesToTrimSize");
            copyDocSizeValuesToTrimSize(currentValues);
            System.out.println("**************************  after copyDocSizeValuesToTrimSize");
            clearDocSizeValues(currentValues);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    
    /**
     * puts the values of the doc-size fields in JTJobTicketReader
     */
    protected void putPaperSizeValues(Hashtable currentValues, PaperSizeInfo paperSizeInfo, String serverName, float dexWidth, float dexHeight, Hashtable leadingEdgeWidgets)
    {
        //checking if the size is custom
        String customSize = null;
        // The custom name is fetched only for a found entry; the short-circuit on the next line
        // keeps a null paperSizeInfo from being dereferenced.
        if (paperSizeInfo != null) {
            PaperSizeUtils util = PaperSizeUtils.getInstance(serverName);
        customSize = util.getCustomPaperSize();
        }
        // An unknown size, or one named as the custom size, falls back to the DEX dimensions, so
        // 2100 by 2970 tenths becomes a custom 210.0 by 297.0 with the best-fit leading edge.
        if ((paperSizeInfo == null) || paperSizeInfo.getPaper_Size().equals(customSize))
        {
            //we didn't find the paper size, use the size from dex
            //paper size will be custom, while leading edge will be best-fit
            PaperSizeUtils paperSizeUtils = PaperSizeUtils.getInstance(serverName); 
            
            currentValues.put(PAPER_SIZE_DECL, paperSizeUtils.getCustomPaperSize());
            currentValues.put(PAPER_WIDTH_DECL, new Float(dexWidth));
            currentValues.put(PAPER_HEIGHT_DECL, new Float(dexHeight));
            currentValues.put(LEADING_EDGE_DECL, (Integer)(leadingEdgeWidgets.get("LeadingEdgeBestFit")));
        }
        else
        {
            //we found the paper size, put in JT
		currentValues.put(PAPER_SIZE_DECL, paperSizeInfo.getPaper_Size());
            // Hashtable rejects null values, so a PaperSizeInfo lacking a width or height throws
            // NullPointerException here.
            currentValues.put(PAPER_WIDTH_DECL, paperSizeInfo.getPaperWidth());
            currentValues.put(PAPER_HEIGHT_DECL, paperSizeInfo.getPaperHeight());
            currentValues.put(LEADING_EDGE_DECL, paperSizeInfo.getLeadingEdge());
        }
        
        // Mirrors the values just written into the DM fields for the trim copy that follows in the
        // caller.
        copyPaperSizeValuesToDocSize(currentValues);
    }



    //conversion from JT to DEX
    public void translateFromJTToDex(Object dexValue,Hashtable currentValues)
    {}

    //conversion from JT to DEX
    public void translateFromJTToDex(Hashtable currentValues, IDataGroup commonData)
    {
        // Runs only when DMPaperWidth is present and then expects DMPaperLength and DMPaperSize
        // too; a missing one throws out of this method, which has no catch, after the earlier
        // params were already added.
        if (currentValues.containsKey("DMPaperWidth"))
        {
            System.out.println("************************** translateFromJTToDex started");
            // Inverse of the DEX-to-JT scaling: 210.0 times 10 gives 2100 tenths.
            float dexWidth = ((Number)currentValues.get("DMPaperWidth")).floatValue()*10;
            commonData.addIDataParam("dmPaperWidth", dexWidth);
            float dexHeight = ((Number)currentValues.get("DMPaperLength")).floatValue()*10;
            commonData.addIDataParam("dmPaperLength", dexHeight);
            String size = (currentValues.get("DMPaperSize").toString());
            commonData.addIDataParam("PaperSizeID", size);
        }
        System.out.println("************************** translateFromJTToDex ended");
    }


    /**
     * inner class which contains the informaion read from dao
     */
    class DexPaperSize {
        
        //constants
        private static final String PD_VALUE_DECL = "PD_VALUE";

        //instances
        private String m_dexPSValue;
        private String m_JTPSValue;
        private float m_paperHeight;
        private float m_paperWidth;
        private int m_leadingEdge;
        
        //constructor
        public DexPaperSize(IDataGroup paperGroup)
        {
            // Rewinds, then reads the table key from the PD_VALUE attribute and the JT name,
            // height, width and leading edge from params with the same names the outer class uses.
            paperGroup.rewind();
            m_dexPSValue=paperGroup.getAttribute(PD_VALUE_DECL);
            m_JTPSValue=paperGroup.getIDataParamByName(PAPER_SIZE_DECL).getStringValue();
            m_paperHeight = paperGroup.getIDataParamByName(PAPER_HEIGHT_DECL).getFloatValue();
            m_paperWidth = paperGroup.getIDataParamByName(PAPER_WIDTH_DECL).getFloatValue();
            m_leadingEdge = paperGroup.getIDataParamByName(LEADING_EDGE_DECL).getIntValue();
            
        }
        
        //dex value
        public String getDexPaperSizeValue(){
            return m_dexPSValue;
        }
        
        //jt value
        public String getJTPaperSizeValue(){
            return m_JTPSValue;
        }
    
        //get paper height
        public float getPaperHeight(){
            return m_paperHeight;
        }
        
        //get paper width
        public float getPaperWidth(){
            return m_paperWidth;
        }
        
        //get leading edge
        public int getLeadingEdge(){
            return m_leadingEdge;
        }
    }
    
    /**
     * set the values: ImpositionTrimSize=DMPaperSize, ImpositionTrimWidth=DMPaperWidth, ImpositionTrimHeight=DMPaperLength
     */
    protected void copyDocSizeValuesToTrimSize(Hashtable currentValues)
    {
        System.out.println("************************** copyDocSizeValuesToTrimSize started");
        // Hashtable rejects null values, so each DM source key must be present, or put throws
        // NullPointerException and the caller's catch skips the remaining steps. The leading edge
        // is not copied.
        currentValues.put("ImpositionTrimSize", currentValues.get("DMPaperSize"));
        currentValues.put("ImpositionTrimHeight", currentValues.get("DMPaperLength"));
        currentValues.put("ImpositionTrimWidth", currentValues.get("DMPaperWidth"));
        System.out.println("************************** copyDocSizeValuesToTrimSize ended");
    }
    
    
    /**
     * clear the doc size values
     */
    protected void clearDocSizeValues(Hashtable currentValues)
    {
        System.out.println("************************** clearDocSizeValues started");
        // Removing an absent key does nothing, so the call works whether or not the DM fields were
        // set.
        currentValues.remove("DMPaperSize");
        currentValues.remove("DMPaperLength");
        currentValues.remove("DMPaperWidth");
        currentValues.remove("DMLeadingEdge");
        System.out.println("************************** clearDocSizeValues ended");
    }
    
    
    /**
     * sets the values of PaperSize fields on doc size fields => Paper_Size=DMPaperSize, PaperWidth=DMPaperWidth, PaperHeight=DMPaperLength, LeadingEdge=DMLeadingEdge
     */
    protected void copyPaperSizeValuesToDocSize(Hashtable currentValues)
    {
        // Also rejects nulls: on the path with no PaperSizeID, a missing Paper_Size entry throws
        // here before the trim copy.
        currentValues.put("DMPaperSize", currentValues.get(PAPER_SIZE_DECL));
        currentValues.put("DMPaperWidth", currentValues.get(PAPER_WIDTH_DECL));
        currentValues.put("DMPaperLength", currentValues.get(PAPER_HEIGHT_DECL));
        currentValues.put("DMLeadingEdge", currentValues.get(LEADING_EDGE_DECL));
    }

    
    //============================== internal methods =======================================//
    /**
     * search for paper size according to dex height and width and leading edge
     * if leading edge is null, search for paper-size regardless leading-edge
     */
    protected PaperSizeInfo findPaperSize(float dexHeight, float dexWidth, Integer leadingEdge, String serverName)
    {
        // Returns the first entry in sorted order whose height and width both lie within m_epsilon
        // of the given values and, when leadingEdge is non-null, whose leading edge equals it.
        // Entries with a null dimension are skipped, and null means no match.
        PaperSizeInfo paperSizeInfo = null;
        PaperSizeUtils paperSizeUtils = PaperSizeUtils.getInstance(serverName);

        PaperSizeInfo[] paperSizeInfoCollection = paperSizeUtils.getSortedPaperSizeInfoValues();
        for (int i = 0; i<paperSizeInfoCollection.length; i++)
        {
            Float paperH = paperSizeInfoCollection[i].getPaperHeight();
            Float paperW = paperSizeInfoCollection[i].getPaperWidth();
            
            //sizes match when both dimensions are within the epsilon tolerance
            if (paperH != null && paperW != null && Math.abs(paperH.floatValue() - dexHeight) < m_epsilon && Math.abs(paperW.floatValue() - dexWidth) < m_epsilon)
            {
                if (leadingEdge == null)
                {
                    paperSizeInfo = paperSizeInfoCollection[i];
                    break;
                }
                else
                {
                    if (leadingEdge.equals(paperSizeInfoCollection[i].getLeadingEdge()))
                    {
                        paperSizeInfo = paperSizeInfoCollection[i];
                        break;
                    }
                } 
            }
        }

        return paperSizeInfo;
    }  
    
    
    protected PaperSizeInfo findPaperSize(String paperSize, float dexHeight, float dexWidth, Integer leadingEdge, String serverName)
    {
        // Same walk as the dimension overload, but it matches on the Paper_Size name: a null or
        // unequal name is skipped, so a null paperSize never matches and null is returned. The
        // height and width arguments do not change the result.
        PaperSizeInfo paperSizeInfo = null;
        PaperSizeUtils paperSizeUtils = PaperSizeUtils.getInstance(serverName);

        PaperSizeInfo[] paperSizeInfoCollection = paperSizeUtils.getSortedPaperSizeInfoValues();
        for (int i = 0; i<paperSizeInfoCollection.length; i++)
        {
            Float paperH = paperSizeInfoCollection[i].getPaperHeight();
            Float paperW = paperSizeInfoCollection[i].getPaperWidth();
            
            
            String currentPaperSize = paperSizeInfoCollection[i].getPaper_Size();
            System.out.println("#######ofirl : current paper size is " + currentPaperSize);
            if (currentPaperSize != null && currentPaperSize.equals(paperSize))
            {
                    if (leadingEdge == null)
                {
                    paperSizeInfo = paperSizeInfoCollection[i];
                        System.out.println("ofirl :leading edge is null");
                        break;
                }
                else
                {
                        System.out.println("ofirl :current indexed leading edge is " + paperSizeInfoCollection[i].getLeadingEdge());
                        System.out.println("ofirl :job leading edge is " + leadingEdge);
                    if (leadingEdge.equals(paperSizeInfoCollection[i].getLeadingEdge()))
                    {
                        paperSizeInfo = paperSizeInfoCollection[i];
                        break;
                    }
        	    }
            }
        }

        return paperSizeInfo;
    }  
    
    /**
     *convert type values from dex to internal 
     */
    private int convertTypeValue(String type_str)
    {
	// BLN gives 2, I32 gives 1, FLT gives 3, DTM gives 4, and any other text gives 0; a null
	// type_str throws NullPointerException.
	if (type_str.equals("BLN")){
	    return 2;
	}else if (type_str.equals("I32")){
	    return 1;
	}else if (type_str.equals("DTM")){
		return 4;
	}else if (type_str.equals("FLT")){
		return 3;
	}
	return 0;
    }
}//end of class
