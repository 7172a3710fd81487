/*
 * Gathers paper stock option data (weight, media type, leading edge, color and custom paper
 * profile) from the resource parser and the widget utilities, and turns stored values into display
 * names. init must run once before the getters, since the widget tables and info lists start out
 * null. It also strips the undefined weight and type entries from both the tables and the info
 * lists. Weight choices can be narrowed per media type through PaperStocksConstrains, whose index
 * ranges address positions in the weight info list after that removal. Paper sets and colors are
 * fetched from the parser on each call, and static helpers convert sheet sizes and the leading
 * edge flag.
 */
package com.obnetia.poleg.resourcecenter.paperstocks;

import com.obnetia.spire.javabase.datasource.DataDocObjects.ColorInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetsUtils;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

public class PaperStocksResourcesModel {
	static ResourceBundle res;
	static
	{
		Locale loc = Locale.getDefault();
		res = ResourceBundle.getBundle("com.obnetia.poleg.resourcecenter.lang.ResourceCenterRes", loc);
	}
	protected ResourcesParser m_resourcesParser = ResourcesParser.getInstance();

	protected Hashtable m_weightWidgets = null;
	protected Hashtable m_typeWidgets = null;
	protected Hashtable m_leadingWidgets = null;
	protected Hashtable m_colorWidgets = null;
	protected Hashtable m_paperProfileWidgets = null;
	
	protected Vector m_weightInfo = null;
	protected Vector m_paperProfileInfo = null;
	protected Vector m_typeInfo = null;
	/**
	 * Reused output of getWeightConstrains. Every constrained call clears and refills this one
	 * vector, so a Vector returned earlier changes with the next such call.
	 */
	protected Vector m_weightInfoModifyable=new Vector();	
	public static Hashtable type2WeightConstarains = new Hashtable();
	/**
	 * Count cached from the last getNumPredefinedPaperSets call. It keeps its prior value,
	 * starting at 0, when the parser supplies no count.
	 */
	private int m_numPreDefinedPaperSets = 0;

	public void init(){
		//get weight widgets
		m_weightWidgets = m_resourcesParser.getWidgetsValues("Weight");
		
		//get type widgets
		m_typeWidgets = m_resourcesParser.getWidgetsValues("MediaType");
		
		//get leading widgets
		m_leadingWidgets = m_resourcesParser.getWidgetsValues("LeadingEdge");
		
		//get color widgets
		m_colorWidgets = m_resourcesParser.getWidgetsValues("ColorValues");

		//get paper profile widgets
		m_paperProfileWidgets = m_resourcesParser.getWidgetsValues("CustomPaperProfile");

		//get weight widget info
		WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();
		m_weightInfo = widgetsUtils.getWidgetsInfo("Weight");

		//get type widget info
		m_typeInfo = widgetsUtils.getWidgetsInfo("MediaType");

		//get paper profile widget info
		m_paperProfileInfo = widgetsUtils.getWidgetsInfo("CustomPaperProfile");

		//remove undefined values from weight info and widgets
		Integer undefinedWeight = (Integer)m_weightWidgets.get("WeightUndefined");
		if (m_weightInfo != null && undefinedWeight != null) {
			WidgetInfo widgetInfo;

			// Only the first entry whose value equals the undefined weight is removed. Breaking
			// right away also avoids stepping past the element that shifts into index i.
			for (int i=0; i<m_weightInfo.size(); i++)	{
				widgetInfo = (WidgetInfo)m_weightInfo.elementAt(i);
				if (undefinedWeight.equals(((Integer)widgetInfo.m_jtValue)))	{
					m_weightInfo.remove(i);
					break;
				}
			}
		}
		// Dropping the key keeps the undefined weight out of getWeightValues as well as the info
		// list.
		if (m_weightWidgets != null && m_weightWidgets.containsKey("WeightUndefined")) {
			m_weightWidgets.remove("WeightUndefined");
		}

		//remove undefined values from type info and widgets
		String undefinedType = (String)m_typeWidgets.get("MediaTypeUndefined");
		if (m_typeInfo != null && undefinedType != null) {
			WidgetInfo widgetInfo;

			for (int i=0; i<m_typeInfo.size(); i++)	{
				widgetInfo = (WidgetInfo)m_typeInfo.elementAt(i);
				if (undefinedType.equals((String)widgetInfo.m_jtValue))	{
					m_typeInfo.remove(i);
					break;
				}
			}
		}
		if (m_typeWidgets != null && m_typeWidgets.containsKey("MediaTypeUndefined")) {
			m_typeWidgets.remove("MediaTypeUndefined");
		}
	}

	public Hashtable getWeightValues() {
		return m_weightWidgets;
	}

	public Vector getWeightInfoValues() {
		return m_weightInfo;
	}

	/**
	 * Linear search of the weight info list. Returns the entry's m_name, or an empty string when
	 * the value is not listed, is null, or init has not run.
	 */
	public String getWeightDisplayStr(Integer value) {
		String displayStr = "";

		if (m_weightInfo != null) {
			for (int i=0; i<m_weightInfo.size(); i++) {
				if (((Integer)((WidgetInfo) m_weightInfo.elementAt(i)).getValue()).equals(value)) {
					displayStr = ((WidgetInfo) m_weightInfo.elementAt(i)).m_name;
					break;
				}
			}
		}

		return displayStr;
	}

	//get weight constrains by supplear type
	public Vector getWeightConstrains(String typeName) {
		int[] indexRange;

		// Range bounds are inclusive positions in m_weightInfo, so a type mapped to {0,2} yields
		// entries 0, 1 and 2, three weights in all. A null or unmapped type gets the full list.
		indexRange = PaperStocksConstrains.getConstrains(typeName);
		if (indexRange != null) {			
			m_weightInfoModifyable.clear();
			for (int i=indexRange[0]; i<indexRange[1]+1; i++) {
				m_weightInfoModifyable.add(m_weightInfo.get(i));
			}
		}
		else {
			//no weight constarines found- 
			return m_weightInfo;
		}
		return m_weightInfoModifyable;
	}

	public Hashtable getPaperProfileValues() {
		return m_paperProfileWidgets;
	}

	public Vector getPaperProfileInfoValues() {
		return m_paperProfileInfo;
	}

	public Integer getDefaultPaperProfile() {
		Integer defaultPaperProfile = null;

		// Null when the profile widgets are missing or define no None entry.
		if (m_paperProfileWidgets != null && m_paperProfileWidgets.containsKey("CustomPaperProfileNone")) {
			defaultPaperProfile = (Integer)m_paperProfileWidgets.get("CustomPaperProfileNone");
		}

		return defaultPaperProfile;
	}

	public String getPaperProfileDisplayStr(Integer value) {
		String displayStr = "";

		// A null value is treated as the None profile, so a stock without a profile still gets the
		// None label.
		if (value == null && m_paperProfileWidgets != null && m_paperProfileWidgets.containsKey("CustomPaperProfileNone")) {
			// if there is a None value, use it  to get the "none" display value
			value = (Integer)m_paperProfileWidgets.get("CustomPaperProfileNone");
		}

		if (m_paperProfileInfo != null) {
			for (int i=0; i<m_paperProfileInfo.size(); i++) {
				if (((Integer)((WidgetInfo) m_paperProfileInfo.elementAt(i)).getValue()).equals(value)) {
					displayStr = ((WidgetInfo) m_paperProfileInfo.elementAt(i)).m_name;
					break;
				}
			}
		}

		return displayStr;
	}

	public Integer getTransparencyWeightValue()	{
		// Returns the value under the key Weight_1, or null when that key is absent. This needs
		// init to have run first.
		if (m_weightWidgets.containsKey("Weight_1")) {
			return (Integer)m_weightWidgets.get("Weight_1");
		}
		else return null;
	}

	public Hashtable getTypeValues()	{
		return m_typeWidgets;
	}
	
	public Vector getTypeInfoValues()	{
		return m_typeInfo;
	}

	public String getTypeDisplayStr(String value) {
		String displayStr = "";

		if (m_typeInfo != null) {
			for (int i=0; i<m_typeInfo.size(); i++) {
				if (((String)((WidgetInfo) m_typeInfo.elementAt(i)).getValue()).equals(value)) {
					displayStr = ((WidgetInfo) m_typeInfo.elementAt(i)).m_name;
					break;
				}
			}
		}

		return displayStr;
	}

	public String getTransparentValue() {
		// Returns the value under MediaTypePolegTransparency, or null when absent. This also needs
		// init first.
		if (m_typeWidgets.containsKey("MediaTypePolegTransparency")) {
			return(String)m_typeWidgets.get("MediaTypePolegTransparency");
		}
		else return null;
	}

	public Hashtable getLeadingEdgeValues()	{
		return m_leadingWidgets;
	}

	public ValueList getPaperSetValues()	{
		return m_resourcesParser.getOptionalValues("PaperSets");
	}
	
	//get number of the predefined paper sets
	public int getNumPredefinedPaperSets(){
		// Re-reads the PaperSets list on every call. When PRE_DEFINED_COUNT is present in its
		// general info, it replaces the cached count.
		ValueList paperSets=null ;
		paperSets=m_resourcesParser.getOptionalValues("PaperSets");
			if(paperSets!=null){
				Object info = paperSets.getGeneralListInfo("PRE_DEFINED_COUNT");	
				if (info != null) m_numPreDefinedPaperSets =  ((Integer) info).intValue();
			}
		return m_numPreDefinedPaperSets;
	}

	/**
	 * For an 8.5 by 11 sheet, short edge feed gives 8.5 across the process and 11 along it, and
	 * long edge feed swaps them. getInProcess mirrors this.
	 */
	public static float getCrossProcess(float width, float height, boolean leadingSEF)
	{
		return leadingSEF ? Math.min(width,height) : Math.max(width,height);
	}

	public static float getInProcess(float width, float height, boolean leadingSEF)
	{
		return leadingSEF ? Math.max(width,height) : Math.min(width,height);
	}

	public ValueList getColorValues()	{
		return m_resourcesParser.getOptionalValues("Colors");
	}

	public String getDefaultColor() {
		String defaultColor = null;
		// The default color comes from the Colors list's general info on each call. It is null
		// when the list is absent.
		ValueList colorValues = m_resourcesParser.getOptionalValues("Colors");

		if (colorValues != null) {
			defaultColor =(String) colorValues.getGeneralListInfo("Default");
		}

		return defaultColor;
	}

	public Hashtable getColorWidgetValues()	{
		return m_colorWidgets;
	}

	public String getColorDisplayStr(String color) {
		String displayStr = "";

		try {
			ValueList colorsValuesList = m_resourcesParser.getOptionalValues("Colors");
			if (colorsValuesList != null) {
				// Rewinds so the scan starts at the first value. The scan stops at the first
				// ColorInfo whose value equals color and uses its toString as the label.
				colorsValuesList.rewind();
				Object obj = colorsValuesList.nextValue();
				for (; obj != null; obj = colorsValuesList.nextValue()) {
					if (((ColorInfo) obj).getValue().equals(color)) {
						displayStr = ((ColorInfo) obj).toString();
						break;
					}
				}
			}
		}
		catch (Exception e) {
		}

		// Any exception during the scan, such as a ClassCastException from an entry that is not a
		// ColorInfo, leaves the empty string.
		return displayStr;
	}
	/**
	 * Encodes a three-state flag: null gives 1, true gives 2 and false gives 3.
	 */
	public static Integer	getLeadingEdge( Boolean leadingEdge){
		Integer res=null; 
		if (leadingEdge == null) res=new Integer(1);
		else if (leadingEdge.booleanValue()) 
			res = new Integer(2);
		else 
			res = new Integer(3);
		return res;

	}

}
