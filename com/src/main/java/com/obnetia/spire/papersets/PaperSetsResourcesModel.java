package com.obnetia.spire.papersets;

import com.obnetia.spire.javabase.datasource.DataDocObjects.ColorInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetsUtils;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/** Maintains widget editor values from the internal resource file.
 */
public class PaperSetsResourcesModel
{
	/**
	 * Loaded once per class for the default locale at class load; changing the locale later does
	 * not reload the display strings.
	 */
	static ResourceBundle res;
	 
	 static {
		// set the locale
		Locale locale = java.util.Locale.getDefault();
		// Must run before TYPE_NORMAL and TYPE_TRANSPARENT below are set, since static
		// initializers run in textual order and those constants read res.
		res = ResourceBundle.getBundle("com.obnetia.spire.papersets.lang.PaperSetsRes",locale);
	 }


	/** Object that reads the internal resource file */
	protected ResourcesParser m_resourcesParser = ResourcesParser.getInstance();

    /** Maps weight values to weight widget resource ID's */
	protected Hashtable m_weightWidgets = null;

	/** Maps type values to type widget resource ID's */
	protected Hashtable m_typeWidgets = null;

    /** Maps leading edge values to leading edge widget resource ID's */
    protected Hashtable m_leadingWidgets = null;

	/** Maps color values to color resources widget resource ID's */
	protected Hashtable m_colorWidgets = null;
    
	/** Maps paper profile values to paper profile widget resource ID's */
	protected Hashtable m_paperProfileWidgets = null;

	/** Vector of WidgetInfo elements for the weight values */
	protected Vector m_weightInfo = null;

	/** Vector of WidgetInfo elements for the paper profile values */
	protected Vector m_paperProfileInfo = null;

	/** Vector of WidgetInfo elements for the type values */
	protected Vector m_typeInfo = null;

	/** indicates if this class is used for dialog testing or not */
	private boolean m_testMode = false;


	/**
	 * Keeps the last count found; if the PaperSets list or its count entry is missing,
	 * getNumPredefinedPaperSets returns the previous value, starting at 0.
	 */
	private int m_numPreDefinedPaperSets = 0;

	private static final String TYPE_NORMAL = res.getString ( "Paper" );
	private static final String TYPE_TRANSPARENT = res.getString ( "Transparency" );

	/** Configuration property file name */
	protected static final String CONFIGURATION_PROPERTY_FILE_NAME = "Resources/JTParamsResources/JTConfigurationListlProperties.txt";

	public PaperSetsResourcesModel()
	{
	}


	/**
	 * All getters that return maps or vectors give null until this has run.
	 */
	public void init() 
	{
		m_weightWidgets = m_resourcesParser.getWidgetsValues("Weight");
		m_typeWidgets = m_resourcesParser.getWidgetsValues("MediaType");
		m_leadingWidgets = m_resourcesParser.getWidgetsValues("LeadingEdge");
		m_colorWidgets = m_resourcesParser.getWidgetsValues("ColorValues");
		m_paperProfileWidgets = m_resourcesParser.getWidgetsValues("CustomPaperProfile");

		WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();

		m_weightInfo = widgetsUtils.getWidgetsInfo("Weight");

		m_paperProfileInfo = widgetsUtils.getWidgetsInfo("CustomPaperProfile");

		// Must follow the MediaType lookup above, as it filters m_typeWidgets.
		initTypeInfoValues();
	}


	/** initialize paper type values so that they only contain Normal and Transparency
	 */
	private void initTypeInfoValues() 
	{
		// If the MediaType map is missing, m_typeInfo stays null and getTypeDisplayStr returns an
		// empty string.
		if (m_typeWidgets != null) {
			m_typeInfo  = new Vector();
			try {
				WidgetInfo wi = null;
				
				// Only these two keys are copied, in this order, so the type list holds at most
				// the normal and the transparent entry, with localized names from res.
				if (m_typeWidgets.containsKey("MediaTypeNormal")) {
					wi = new WidgetInfo(TYPE_NORMAL, m_typeWidgets.get("MediaTypeNormal"));
					if (wi != null) {
						m_typeInfo.addElement(wi);
					}
				}

				if (m_typeWidgets.containsKey("MediaTypeTransparency")) {
					wi = new WidgetInfo(TYPE_TRANSPARENT, m_typeWidgets.get("MediaTypeTransparency"));
					if (wi != null) {
						m_typeInfo.addElement(wi);
					}
				}
			}
			catch (Exception e) {
			}
		}
	}


	/** Gets weight values from internal resource file
	 *
	 *  @return weight values information
	 */
	public Hashtable getWeightValues() {
		return m_weightWidgets;
	}


	/** Gets weight WidgetInfo objects which hold the gsm value and display string
	 *
	 *  @return weight widget information
	 */
	public Vector getWeightInfoValues() {
		return m_weightInfo;
	}



	/** Returns the display string for the specified weight
     *
     *  @param gsm weight to be converted to display string
     *  @return weight display string
     */
    public String getWeightDisplayStr(Integer gsm)
    {
		String displayStr = "";
		if (m_weightInfo != null) {
			for (int i=0; i < m_weightInfo.size(); i++) { 
				// Each stored value is cast to Integer; a null entry value or a non-Integer value
				// throws here. With no match the result is an empty string.
				if (((Integer)((WidgetInfo)m_weightInfo.elementAt(i)).getValue()).equals(gsm)) {
					displayStr = ((WidgetInfo)m_weightInfo.elementAt(i)).m_name;
					break;
				}
			}
		}
        return displayStr;
    }


	/** get paper profile values from internal resource file
     *
	 *  @return paper profile values 
     */
	public Hashtable getPaperProfileValues() {
		return m_paperProfileWidgets;
	}


	/** Gets paper profile WidgetInfo objects which hold the paper profile value and display string
	 *
	 *  @return paper profile widget information
	 */
	public Vector getPaperProfileInfoValues() {
		return m_paperProfileInfo;
	}

	
	/** Gets default paper profile
	 *
	 *  @return default paper profile stored in resource file
	 */
	public Integer getDefaultPaperProfile() {
		Integer paperProfile = null;
		if (m_paperProfileWidgets != null && m_paperProfileWidgets.containsKey("CustomPaperProfileNone")) {
			paperProfile = ((Integer)m_paperProfileWidgets.get("CustomPaperProfileNone"));
		}
		return paperProfile;
	}

	
	/** Returns the display string for the specified paper profile
     *
     *  @param value paper profile to be converted to display string
     *  @return display string
     */
    public String getPaperProfileDisplayStr(Integer value)
    {
		String displayStr = "";

		// A null profile is shown as the "CustomPaperProfileNone" entry, so a set with no profile
		// still gets a display string.
		if (value == null && m_paperProfileWidgets != null 
			&& m_paperProfileWidgets.containsKey("CustomPaperProfileNone")) {
			value = ((Integer)m_paperProfileWidgets.get("CustomPaperProfileNone"));
		}

		if (m_paperProfileInfo != null) {
			for (int i=0; i < m_paperProfileInfo.size(); i++) { 
				if (((Integer)((WidgetInfo)m_paperProfileInfo.elementAt(i)).getValue()).equals(value)) {
					displayStr = ((WidgetInfo)m_paperProfileInfo.elementAt(i)).m_name;
					break;
				}
			}
		}
        return displayStr;
    }


	/** Returns the weight value from the 'Transparency' weight widget resource id key
	 *  in the weight widget resource values
     *
	 *  @return 'Transparency' weight value  or <b>null</b> if this weight is not found
     */
	public Integer getTransparencyWeightValue() {
		// Throws NullPointerException if init has not run or the Weight map was missing.
		if (m_weightWidgets.containsKey("Weight_2")) 
			return ((Integer)m_weightWidgets.get("Weight_2"));
		else
			return null;
	}


	/** Gets type values from internal resource file
	 *
	 *  @return type values
	 */
	public Hashtable getTypeValues() {
		return m_typeWidgets;
	}

	/** Gets type WidgetInfo objects which hold the type value and display string
	 *
	 *  @return type widget information
	 */
	public Vector getTypeInfoValues() {
		return m_typeInfo;
	}


	/** Returns the display string for the specified type
     *
     *  @param type to be converted to display string
     *  @return display string
     */
    public String getTypeDisplayStr(String type)
    {
		String displayStr = "";
		if (m_typeInfo != null) {
			for (int i=0; i < m_typeInfo.size(); i++) { 
				if (((String)((WidgetInfo)m_typeInfo.elementAt(i)).getValue()).equals(type)) {
					displayStr = ((WidgetInfo)m_typeInfo.elementAt(i)).m_name;
					break;
				}
			}
		}
        return displayStr;
    }


	/** Returns the 'transparent' type value from internal resource file
	 *
	 *  @return 'Transparency' type value or <b>null</b> if this type is not found
     */
	public String getTransparentValue() {
		// Like the weight lookup, this needs init to have filled m_typeWidgets.
		if (m_typeWidgets.containsKey("MediaTypeTransparency")) 
			return ((String)m_typeWidgets.get("MediaTypeTransparency"));
		else
			return null;
	}


    /** Gets leading edge values from internal resource file
     *
     *  @return leading edge values from resource file
     */
    public Hashtable getLeadingEdgeValues() {
        return m_leadingWidgets;
    }


	/** Gets the paper set values
     *
	 *  @return paper set values from resource file or null if not present
     */
	public ValueList getPaperSetValues() {
		return m_resourcesParser.getOptionalValues("PaperSets");
	}

	/** Gets the number of predefined paper sets
	 *
	 *  @return number of predefined paper sets
	 */
	public int getNumPredefinedPaperSets() {
		ValueList data = m_resourcesParser.getOptionalValues("PaperSets");
		if (data != null) {
			// The count is cast to Integer, so the entry must hold an Integer.
			Object numPredefinedData = data.getGeneralListInfo("PRE_DEFINED_COUNT");
			if (numPredefinedData != null) {
				m_numPreDefinedPaperSets = ((Integer)numPredefinedData).intValue();
			}
		}
		return m_numPreDefinedPaperSets;
	}

    /** Gets the cross process size
     *
     *  @param h height of the media element
     *  @param w width of the media element
     *  @param isSEF is the element SEF?
     *  @return the minimum of the specified height and width if the
     *          media is SEF otherwise the maximum of the height and
     *          width is returned
     */
    public static float getCrossProcess(float h, float w, boolean isSEF)
    {
        // Cross process is the larger side for long edge feed and the smaller for short edge feed;
        // for h=297, w=210: 297 when not SEF, 210 when SEF.
        float xp = 0;
        if (!isSEF) {
            xp = Math.max(h, w);
        }
        else {
            xp = Math.min(h, w);
        }
        return xp;
    }


    /** Gets the in process size
     *
     *  @param h height of the media element
     *  @param w width of the media element
     *  @param isSEF is the element SEF?
     *  @return the maximum of the specified height and width if the
     *          media is SEF otherwise the minimum of the height and
     *          width is returned
     */
    public static float getInProcess(float h, float w, boolean isSEF)
    {
        // Always the opposite side of getCrossProcess, so the two together give back both sides;
        // for h=297, w=210: 210 when not SEF, 297 when SEF.
        float ip = 0;
        if (!isSEF) {
            ip = Math.min(h, w);
        }
        else {
            ip = Math.max(h, w);
        }
        return ip;
    }


    /** Get the color values from the resource file
     * 
     *  @return the color values 
     */
    public ValueList getColorValues() {
        return m_resourcesParser.getOptionalValues("Colors");
    }

	/** Gets default color  from resource file
	 *
	 *  @return default color
	 */
	public String getDefaultColor() {
		String defaultColor = null;
		ValueList colors = m_resourcesParser.getOptionalValues("Colors");
		if (colors != null) {
			defaultColor = (String)colors.getGeneralListInfo("Default");
		}
		return defaultColor;
	}

	/** Gets the leading edge  value corresponding to the specified leading edge.
     *
     *  @param value orientation to be converted
     *  @return 1 if the leading edge is null, 2 if it is true, otherwise 3
     */
    public static Integer getLeadingEdge(Boolean value)
    {
        // Maps the tri-state value to 1, 2 or 3, so a null Boolean still yields a value rather
        // than an exception.
        Integer res = null;

        if (value == null) {
            res = new Integer(1);
        }
        else if (value.booleanValue()) {
            res = new Integer(2);
        }
        else {
            res = new Integer(3);
        }
        return res;
    }


	/** Get the color widget values from the resource file
     * 
     *  @return the color widget values 
     */
    public Hashtable getColorWidgetValues() {
        return m_colorWidgets;
    }


	/** Return the display string for the specified color value.
     *
     *  @param value color value  to be returned translated to display string
     *  @return color display string
     */
    public String getColorDisplayStr(String value)
    {
		String displayStr = "";

		// Any failure while walking the list, such as a non-ColorInfo entry, is swallowed and
		// leaves the empty string.
		try {
			ValueList colors = m_resourcesParser.getOptionalValues("Colors");
			if (colors != null) {
				// The list keeps a cursor shared with other readers, so it is rewound before each
				// scan.
				colors.rewind();
				for (Object colorInfoObj = colors.nextValue(); colorInfoObj != null; colorInfoObj = colors.nextValue()) { 
					if (((ColorInfo)colorInfoObj).getValue().equals(value)) {
						displayStr = ((ColorInfo)colorInfoObj).toString();
						break;
					}
				}
			}
		}
		catch (Exception e) {
		} 
        return displayStr;
	}
}
