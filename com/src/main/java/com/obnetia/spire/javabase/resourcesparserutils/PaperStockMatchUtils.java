/*
 * Matches paper stock records (UPS objects) against a table of widget-name/value pairs and can
 * pick a single stock automatically. A ResourcesParser supplies the attribute widget names, the
 * "Undefined" marker, the stock list, the stock rules and named XY size entries. A listener
 * registered on that parser reloads those lists whenever it reports changed optional values.
 * Matching walks every stock and compares each requested attribute that is not Undefined, turning
 * string inputs into Integer, Float or String by attribute, with tolerances for sizes and other
 * floats. autoSelect tries loaded stocks first, then all stocks, and narrows several matches with
 * the rules in index order.
 */
package com.obnetia.spire.javabase.resourcesparserutils;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockAttributeRule;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.datasource.DataDocObjects.XYDimensionInfo;
import com.obnetia.spire.spireutils.docmanager.ConfigurationDocBean;
import com.obnetia.spire.spireutils.docmanager.DocManager;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class PaperStockMatchUtils {
	/**
	 * Default instance, built on the first getInstance() call from the default ResourcesParser.
	 */
	private static PaperStockMatchUtils m_thisPaperStockMatchUtils	= null;
	/**
	 * Cache of instances keyed by server name, read and filled only inside the synchronized
	 * getInstance(String).
	 */
	private static Hashtable m_PaperStockMatchUtilsInstances = new Hashtable();

	/**
	 * Maps logical keys such as "XDimension" to the widget names used as keys in attribute tables.
	 * It stays null if init gets no parser; then matchAttribute returns false and
	 * getAttributeValueFromString returns null.
	 */
	private Hashtable 					m_attributesNamesHash		= null;
	/**
	 * Replaced by a new Vector on each non-empty reload rather than refilled, so a Vector returned
	 * earlier by getAllStocks keeps the older list.
	 */
	private Vector									m_allStocksVector		= new Vector();
	/**
	 * XY size entries keyed by their dimension string; matchXYDimension looks up the requested
	 * XDimensionYDimension value here.
	 */
	private Hashtable								m_XYHashValues			= new Hashtable();
							
	/**
	 * Stock rules ordered by their own index, walked in that order by autoSelectByRules.
	 */
	private Vector									m_stockRulesVector		= new Vector();
	
	/**
	 * Tolerance for X and Y sizes, default 0.5, replaced by the XYMatchEpsilon parameter of the
	 * GeneralDefaults configuration group when present. The test is strict, so 8.5 against 9.0
	 * (difference 0.5) does not match.
	 */
	private float 									SizeMatchEpsilon		= 0.5F;

	/**
	 * Tolerance for every other Float attribute, such as Weight or Caliper.
	 */
	private static final float EPSILON				= 0.014F;
	/**
	 * Marker for an attribute the user left unselected; static, so each init call sets it for
	 * every instance.
	 */
	private static String UndefinedVlaue			= null;
	private static final String XY_METCH_EPSILON_PARAM = "XYMatchEpsilon";


	//-----------------------------------------------
	private PaperStockMatchUtils() {
		init();
	}
	//-----------------------------------------------
	private PaperStockMatchUtils(String serverName) {
		// Uses the parser registered for this server instead of the default one.
		init(ResourcesParser.getInstance(serverName));
	}
	//-----------------------------------------------
	public static PaperStockMatchUtils getInstance() {
		if (m_thisPaperStockMatchUtils == null)
			m_thisPaperStockMatchUtils = new PaperStockMatchUtils();
		return m_thisPaperStockMatchUtils;
	}
	//-----------------------------------------------
	/**
	 * One instance per server, fed by that server's ResourcesParser.
	 */
	public static synchronized PaperStockMatchUtils getInstance(String serverName) {
		PaperStockMatchUtils utils = (PaperStockMatchUtils)m_PaperStockMatchUtilsInstances.get(serverName);
		if (utils == null) {
			utils = new PaperStockMatchUtils(serverName);
			m_PaperStockMatchUtilsInstances.put(serverName, utils);
		}
		return utils;
	}
	//-----------------------------------------------
	public Vector getAllStocks() {
		return m_allStocksVector;
	}
	//-----------------------------------------------
	public Vector getLoadedStocks() {	
		// A stock counts as loaded only when getLoaded() is non-null and above zero; null or 0 is
		// excluded.
		Vector resVector = new Vector();
		Enumeration en = m_allStocksVector.elements();
		while (en.hasMoreElements()) {
			UPS ups = (UPS)en.nextElement();
			Integer loaded = ups.getLoaded();
			if (loaded != null && loaded.intValue() > 0)
				resVector.addElement(ups);
		}
		return resVector;
	}
	//-----------------------------------------------
	public Vector	getMatchStocks(UPS ups) {
		// The UPS is turned into the same widget-name table a GUI would pass, so both inputs share
		// one matching path.
		return getMatchStocks(translateUPSToWidgetBasedHashTable(ups));
	}
	//-----------------------------------------------
	/**
	 * This is the INPUT/OUTPUT data for paper stock
	 * @param attributesHash Hashtable of WidgetName / Value
	 */
	public Vector	getMatchStocks(Hashtable attributesHash) {
		return getMatchStocks(attributesHash, m_allStocksVector);
	}
	//-----------------------------------------------
	public void matchStocks(Hashtable attributesHash, Vector matchVector, Vector nonMatchVector) {
		// Every stock lands in exactly one of the two vectors; the vectors are appended to and are
		// not cleared first.
		matchStocks(attributesHash, matchVector, nonMatchVector, m_allStocksVector);
	}
	//-----------------------------------------------
	public UPS autoSelect(UPS ups) {
		return autoSelect(translateUPSToWidgetBasedHashTable(ups));
	}	
	//-----------------------------------------------
	/**
	 * This is the INPUT/OUTPUT data for paper stock
	 * @param attributesHash Hashtable of WidgetName / Value
	 */
	public UPS autoSelect(Hashtable attributesHash) {
		UPS resUPS = null;
		// Loaded stocks are preferred; the full list is tried only when no loaded stock matches.
		Vector loadedStocks = getLoadedStocks();
		resUPS = autoSelect(attributesHash, loadedStocks);
		if (resUPS == null) {
			resUPS = autoSelect(attributesHash, m_allStocksVector);
		}
		return resUPS;
	}
	//-----------------------------------------------
	protected void init() {
		init(ResourcesParser.getInstance());
	}
	//-----------------------------------------------
	protected void init(ResourcesParser resourcesParser) {
		// Without a parser every list stays empty and no attribute names are known.
		if (resourcesParser == null)
			return;
			
		m_attributesNamesHash = resourcesParser.getWidgetsValues("PaperStockAttributes");			

		/**
		 * Get "Undefined" value from
		 *  PaperStockAttributeValues group in resource parser
		 */
		Hashtable attributesValues = resourcesParser.getWidgetsValues("PaperStockAttributeValues");
		if (attributesValues != null)	{
			UndefinedVlaue = (String)attributesValues.get("Undefined");
		}
		// An absent marker becomes the empty string, so the equals calls in matchStock and
		// autoSelectByRules have a non-null receiver.
		if (UndefinedVlaue == null)
			UndefinedVlaue = "";
			
		// Later changes to the parser's optional values reach processOpValuesChanged, which
		// reloads the same three lists.
		resourcesParser.addOptionalValuesChangedListener(new OptionalValuesChangedListener () {
			public void optionalValuesChanged (OptionalValuesChangedEvent e)
			{
				processOpValuesChanged(e);
			}
		});
		
		String paperSetsName = "PaperSets";
		ValueList list = resourcesParser.getOptionalValues(paperSetsName);
		if (list != null)
			initStockValues(list);
			
		String stockRulesName = "StockRules";
		list = resourcesParser.getOptionalValues(stockRulesName);
		if (list != null)
			initRulesValues(list);
			
		String XYDimensionListName = "XYDimensionList";
		list = resourcesParser.getOptionalValues(XYDimensionListName);
		if (list != null)
			initXYValues(list);
			
		initConfigurationValues();
	}
	//-----------------------------------------------
	protected void initConfigurationValues() {
		try {
			String match_epsilon_param = XY_METCH_EPSILON_PARAM;
			String group_name = "GeneralDefaults";
			// Any missing link (no configuration bean, group or parameter) leaves the current
			// tolerance; exceptions are printed and ignored.
			ConfigurationDocBean configurationDocBean = (ConfigurationDocBean)DocManager.GetDocBean("CONFIGURATION");
			if (configurationDocBean != null) {
				IDataGroup group = configurationDocBean.GetCurrentInfoForGroup(group_name);
				if (group != null) {
					IDataParam param = group.getIDataParamByName(match_epsilon_param);
					if (param != null)
						SizeMatchEpsilon = param.getFloatValue();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	//-----------------------------------------------
	protected void processOpValuesChanged(OptionalValuesChangedEvent e) {
		try {
			// The changed data is keyed by list name; only lists present in it are reloaded, the
			// others keep their content.
			Hashtable table = e.getChangedData();
			ValueList list = (ValueList)table.get("PaperSets");
			if (list != null)
				initStockValues(list);
			list = (ValueList)table.get("StockRules");
			if (list != null)
				initRulesValues(list);				
			list = (ValueList)table.get("XYDimensionList");
			if (list != null)
				initXYValues(list);				
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	//-----------------------------------------------
	protected void initStockValues(ValueList list) {
		try {
			// The list's cursor is shared: the first load and the change event may walk it at once.
			if (list != null) synchronized (list) {
				ResourcesParser.logInfo("PaperStockMatchUtils:: initStockValues ");
				if (list != null) {
					// Rewinding makes the walk start at the first element, whatever an earlier
					// reader left the cursor at.
					list.rewind();
					
					int count = list.getComplexObjCount();
					// With a count of zero the previous stock vector is kept, not emptied.
					if (count > 0) {
						m_allStocksVector = new Vector(count);
						// nextValue returns null after the last element, which ends the loop.
						UPS ups = (UPS)list.nextValue();
						while (ups != null){						
							m_allStocksVector.addElement(ups);						
							ups = (UPS)list.nextValue();
						}
					}
				} else
					m_allStocksVector.clear();
			}			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	//-----------------------------------------------
	protected void initRulesValues(ValueList list) {
		try {
			if (list != null) synchronized (list) {
				ResourcesParser.logInfo("PaperStockMatchUtils:: initRulesValues ");
				if (list != null) {
					list.rewind();
					
					int count = list.getComplexObjCount();
					if (count > 0) {
						Object[] 						sortedValues;
						StockAttributeRule 		rule;	
						
						// Each rule is stored at the slot given by its own index, so rules listed
						// with indexes 2, 0, 1 end up ordered 0, 1, 2. An index outside 0..count-1
						// throws, is caught below, and leaves the newly created rules vector
						// empty.
						sortedValues = new Object[count];
						m_stockRulesVector = new Vector(count);
						rule = (StockAttributeRule)list.nextValue();
						while (rule != null){
							int index = rule.getIndex();
							sortedValues[index] = rule;
							rule = (StockAttributeRule)list.nextValue();
						}
						for(int i = 0; i < count; i++) {
							// Unfilled slots are skipped, so the vector holds only rules actually
							// read.
							if (sortedValues[i] != null)
								m_stockRulesVector.addElement(sortedValues[i]);
						}
					}
				} else
					m_stockRulesVector.clear();
			}			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	//-----------------------------------------------
	protected void initXYValues(ValueList list) {
		try {
			if (list != null) synchronized (list) {
				ResourcesParser.logInfo("PaperStockMatchUtils:: initXYValues ");
				if (list != null) {
					list.rewind();
					int count = list.getComplexObjCount();
					if (count > 0) {
						// A duplicate dimension string replaces the earlier entry, so the last one
						// in the list wins.
						m_XYHashValues = new Hashtable(count);
						XYDimensionInfo info = (XYDimensionInfo)list.nextValue();
						while (info != null){						
							String X_Y = info.getXY_Dimensions();
							m_XYHashValues.put(X_Y, info);
							info = (XYDimensionInfo)list.nextValue();
						}
					}
				} else
					m_XYHashValues.clear();
			}			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	//-----------------------------------------------
	protected Vector getMatchStocks(Hashtable attributesHash, Vector allStocksVector) {
		// Matching stocks are returned in the order of the given vector.
		Vector resVector = new Vector();
		
		Enumeration en = allStocksVector.elements();
		while (en.hasMoreElements()) {
			UPS ups = (UPS)en.nextElement();
			boolean match = matchStock(attributesHash, ups);

			if (match)
				resVector.addElement(ups);
		}
		return resVector;	
	}
	//-----------------------------------------------
	protected void matchStocks(Hashtable attributesHash, Vector matchVector, Vector nonMatchVector, Vector allStocksVector) {
		// With any of these null nothing is matched and the output vectors are left unchanged.
		if (attributesHash == null || matchVector == null || nonMatchVector == null)
			return;
			
		Enumeration en = allStocksVector.elements();
		while (en.hasMoreElements()) {
			UPS ups = (UPS)en.nextElement();
			boolean match = matchStock(attributesHash, ups);
			if (match)
				matchVector.addElement(ups);
			else
				nonMatchVector.addElement(ups);
		}
	}
	//-----------------------------------------------
	protected boolean matchStock(Hashtable attributesHash, UPS ups) {
		// Starting at true means a null or empty table, or a table holding only Undefined values,
		// matches every stock. The loop stops at the first attribute that fails.
		boolean result = true;	
		if (attributesHash == null || ups == null)
			return result;
			
		Enumeration en = attributesHash.keys();
		while (en.hasMoreElements() && result) {
			String 								attributeName;
						
			attributeName = (String)en.nextElement();

			Object attributeValue = attributesHash.get(attributeName);
			
			/**
			 * Match only attributes selected in GUI
			 */
			if (!UndefinedVlaue.equals(attributeValue)) {
				// Strings from a GUI table are converted to the type the stock getter returns;
				// values that are already typed, as matchRulePriority passes, are used unchanged.
				if (attributeValue instanceof String) {
					attributeValue = getAttributeValueFromString(attributeName, (String)attributeValue);
				}					
				result = matchAttribute(attributeName, attributeValue, ups);
			}				
		}
	 
		return result;	
	}
	//-----------------------------------------------
	protected boolean matchXYDimension(Object attributeValue, UPS ups) {
		// A null value, null stock or unknown dimension key is treated as a match, so it never
		// excludes a stock.
		boolean result = true;
		
		if (attributeValue == null || ups == null)
			return result;
								
		XYDimensionInfo info = (XYDimensionInfo)m_XYHashValues.get(attributeValue);
		if (info == null)
			return result;
		float x, xdim, y, ydim;		
			
		x = info.getX_Dimension();									
		xdim = ups.getX_dimensions();								
		
		y = info.getY_Dimension();									
		ydim = ups.getY_dimensions();								
		
		// Both sizes must lie within the tolerance: an entry of 8.5 x 11 against a stock of 8.6 x
		// 11.2 differs by 0.1 and 0.2, so it matches at the default 0.5.
		result = Math.abs(x - xdim) < SizeMatchEpsilon &&
				 Math.abs(y - ydim) < SizeMatchEpsilon;
			
		return result;	
	}
	//-----------------------------------------------
	protected boolean matchAttribute(String attributeName, Object attributeValue, UPS ups) {
		boolean result = false;
		if (attributeName == null || ups == null || m_attributesNamesHash == null)
			return result;
		/**
		 * Get this attribute value from UPS
		 */
		Object value = getAttributeValue(attributeName, ups);
		if (value != null) {
			// The combined size is compared through the XY size table by numbers, not by string
			// equality.
			if (attributeName.equals(m_attributesNamesHash.get("XDimensionYDimension"))) {
				result = matchXYDimension(attributeValue, ups);
			} else
			if (attributeValue instanceof Float) {			
				if (attributeName.equals((String)m_attributesNamesHash.get("XDimension")) || 
					attributeName.equals((String)m_attributesNamesHash.get("YDimension")))
				{
					float f1 = ((Float)attributeValue).floatValue();
					float f2 = ((Float)value).floatValue();
					result = Math.abs(f1 - f2) < SizeMatchEpsilon;
				} else {
					float f1 = ((Float)attributeValue).floatValue();
					float f2 = ((Float)value).floatValue();
					result = Math.abs(f1 - f2) < EPSILON;
				}
			} else {			
				// Integer and String values must be equal and of the same type, which is why
				// string inputs are converted first.
				result = attributeValue.equals(value);					
			}
		}
		return result;
	
	}
	//-----------------------------------------------
	protected UPS autoSelect(Hashtable attributesHash, Vector stocksVector) {
		UPS resUPS = null;
		try {
			Vector matchVector = getMatchStocks(attributesHash, stocksVector);
			// No match gives null, one match is returned as is, and several go to the rules.
			int size = matchVector.size();
			if (size == 1)
				resUPS = (UPS)matchVector.firstElement();
			else
			if (size > 1)
				resUPS = autoSelectByRules(attributesHash, matchVector);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resUPS;
	}	
	//-----------------------------------------------
	protected boolean isRulesMatchingNeeded(Hashtable attributesHash, String attributeName)
	{
		// An attribute already in the request was matched explicitly, so a rule on it would not
		// narrow the set.
		boolean matchingNeeded = true;
		// If this attribute is already selected in GUI, skip it
		if (attributesHash.containsKey(attributeName)) {
			matchingNeeded = false;
		}
		/**
		 * Special work for the dimension attributes
		 * Skip XDimensionYDimension, XDimension or YDimension if any
		 * of these attributes is selected in GUI
		 */
		else
		if (attributeName.equals((String)m_attributesNamesHash.get("XDimensionYDimension")) ||
			attributeName.equals((String)m_attributesNamesHash.get("XDimension")) ||
			attributeName.equals((String)m_attributesNamesHash.get("YDimension"))) {
			// The three size attributes act as a group: if any one was requested, rules on all
			// three are skipped.
			if (attributesHash.containsKey(m_attributesNamesHash.get("XDimensionYDimension")) ||
				attributesHash.containsKey(m_attributesNamesHash.get("XDimension")) ||
				attributesHash.containsKey(m_attributesNamesHash.get("YDimension")))
				{
					matchingNeeded = false;
				}
		}
		return matchingNeeded;
	
	}
	//-----------------------------------------------
	protected UPS autoSelectByRules(Hashtable attributesHash, Vector matchVector) {
		UPS resUPS = null;
		try {
			// Each rule narrows currentVector in turn until one stock is left or a stock has been
			// chosen.
			Vector currentVector = matchVector;
			
			Enumeration en = m_stockRulesVector.elements();		
			// Trace: five matches; rule A's priority1 keeps two, so those go on; rule B's
			// priority1 keeps none, its priority2 keeps one, and that stock is returned.
			while (en.hasMoreElements() && currentVector.size() > 1 && resUPS == null) {
				
				StockAttributeRule 	rule = (StockAttributeRule)en.nextElement();
				
				String 							name = rule.getName();
				
				if (!isRulesMatchingNeeded(attributesHash, name))
					continue;		
				String	priority1 = rule.getPriority1();
				/**
				 * Skip priority1 if it is "Undefined"
				 */
				if (UndefinedVlaue.equals(priority1))
					continue;
										
				Vector tempVector = matchRulePriority(name, priority1, currentVector);
				int size = tempVector.size();
				if (size == 0) {
					String	priority2 = rule.getPriority2();
					/**
					 * Skip priority2 if it is "Undefined"
					 */
					if (UndefinedVlaue.equals(priority2))
						continue;					
					tempVector = matchRulePriority(name, priority2, currentVector);
					size = tempVector.size();
					if (size == 0) {
						// When neither priority matches, the first current candidate is chosen and
						// the loop ends.
						resUPS = (UPS)currentVector.firstElement();
						continue;
					} else
					if (size == 1) {
						resUPS = (UPS)tempVector.firstElement();
						continue;
					} else
					if (size > 1) {
						currentVector = tempVector;
						continue;
					}
				} else
				if (size == 1) {
					resUPS = (UPS)tempVector.firstElement();
					continue;
				} else
				if (size > 1) {
					currentVector = tempVector;					
					continue;
				}
			}
			// If the rules run out with several candidates left, the first one in stock-list order
			// is taken.
			if (currentVector.size() > 1 && resUPS == null)
				resUPS = (UPS)currentVector.firstElement();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resUPS;		
	}
	//-----------------------------------------------
	protected Vector matchRulePriority(String name, String priority, Vector currentVector) {
		Hashtable tempHash = new Hashtable();
		// Wraps the rule's attribute and converted priority in a one-entry table so the full
		// matching path can be reused.
		tempHash.put(name, getAttributeValueFromString(name, priority));
		return getMatchStocks(tempHash, currentVector);
	}
	//-----------------------------------------------
	protected Object getAttributeValueFromString(String attributeName, String attributeValue) 
	{
		// Converts by attribute: some become Integer, some Float, the rest stay String. An unknown
		// name gives null, and non-numeric text for an Integer or Float attribute throws
		// NumberFormatException.
		Object value = null;
		if (attributeName == null || attributeValue == null || m_attributesNamesHash == null)
			return value;
		if (attributeName.equals((String)m_attributesNamesHash.get("BackSideCoating"))) {
			value = new Integer(attributeValue);
		} else if (attributeName.equals((String)m_attributesNamesHash.get("FrontSideCoating"))) {
			value = new Integer(attributeValue);
		} else if (attributeName.equals((String)m_attributesNamesHash.get("Coating"))) {
			value = attributeValue;
		} else if (attributeName.equals((String)m_attributesNamesHash.get("Caliper"))) {
			value = new Float(attributeValue);
		} else if (attributeName.equals((String)m_attributesNamesHash.get("ColorTypeName"))) {
			value = attributeValue;
		} else if (attributeName.equals((String)m_attributesNamesHash.get("Coments"))) {
			value = attributeValue;
		} else if (attributeName.equals((String)m_attributesNamesHash.get("Drilled"))) {
			value = new Integer(attributeValue);
		} else if (attributeName.equals((String)m_attributesNamesHash.get("Finish"))) {
			value = new Integer(attributeValue);
		} else if (attributeName.equals((String)m_attributesNamesHash.get("Grade"))) {
			value = new Integer(attributeValue);
		} else if (attributeName.equals((String)m_attributesNamesHash.get("Grain"))) {
			value = new Integer(attributeValue);
		} else if (attributeName.equals((String)m_attributesNamesHash.get("MediaId"))) {
			value = new Integer(attributeValue);
		} else if (attributeName.equals((String)m_attributesNamesHash.get("GlobalMediaName"))) {
			value = attributeValue;
		} else if (attributeName.equals((String)m_attributesNamesHash.get("MediaName"))) {
			value = attributeValue;
		} else if (attributeName.equals((String)m_attributesNamesHash.get("MediaType"))) {
			value = attributeValue;
		} else if (attributeName.equals((String)m_attributesNamesHash.get("MediaTypeName"))) {
			value = attributeValue;
		} else if (attributeName.equals((String)m_attributesNamesHash.get("Modulus"))) {
			value = new Integer(attributeValue);
		} else if (attributeName.equals((String)m_attributesNamesHash.get("Weight"))) {
			value = new Float(attributeValue);
		} else if (attributeName.equals((String)m_attributesNamesHash.get("XDimension"))) {
			value = new Float(attributeValue);
		} else if (attributeName.equals((String)m_attributesNamesHash.get("YDimension"))) {
			value = new Float(attributeValue);
		} else if (attributeName.equals((String)m_attributesNamesHash.get("XDimensionYDimension"))) {
			value = attributeValue;
		} 
		return value;	
	}
	//-----------------------------------------------
	protected Object getAttributeValue(String attributeName, UPS ups) 
	{
		// Reads the same attribute from the stock, in the same order of names as
		// getAttributeValueFromString; an unknown name gives null.
		Object value = null;
		if (attributeName == null || ups == null || m_attributesNamesHash == null)
			return value;
		if (attributeName.equals((String)m_attributesNamesHash.get("BackSideCoating")))
			value = ups.getBackSideCoating();
		else if (attributeName.equals((String)m_attributesNamesHash.get("FrontSideCoating")))
			value = ups.getFrontSideCoating();
		else if (attributeName.equals((String)m_attributesNamesHash.get("Coating")))
			value = ups.getCoating();
		else if (attributeName.equals((String)m_attributesNamesHash.get("Caliper")))
			value = ups.getCaliper();	
		else if (attributeName.equals((String)m_attributesNamesHash.get("ColorTypeName")))
			value = ups.getColor();	
		else if (attributeName.equals((String)m_attributesNamesHash.get("Coments")))
			value = ups.getComments();	
		else if (attributeName.equals((String)m_attributesNamesHash.get("Drilled")))
			value = ups.getDrilled();	
		else if (attributeName.equals((String)m_attributesNamesHash.get("Finish")))
			value = ups.getFinish();	
		else if (attributeName.equals((String)m_attributesNamesHash.get("Grade")))
			value = ups.getGrade();	
		else if (attributeName.equals((String)m_attributesNamesHash.get("Grain")))
			value = ups.getGrain();	
		else if (attributeName.equals((String)m_attributesNamesHash.get("MediaId")))
			value = ups.getMediaID();	
		else if (attributeName.equals((String)m_attributesNamesHash.get("GlobalMediaName")))
			value = ups.getGlobaMediaName();	
		else if (attributeName.equals((String)m_attributesNamesHash.get("MediaName")))
			value = ups.getMediaName();	
		else if (attributeName.equals((String)m_attributesNamesHash.get("MediaType")))
			value = ups.getMediaType();	
		else if (attributeName.equals((String)m_attributesNamesHash.get("MediaTypeName")))
			value = ups.getMediaType();	
		else if (attributeName.equals((String)m_attributesNamesHash.get("Modulus")))
			value = ups.getModulus();	
		else if (attributeName.equals((String)m_attributesNamesHash.get("Weight")))
			value = ups.getWeightFrom();
		else if (attributeName.equals((String)m_attributesNamesHash.get("XDimension")))
			value = ups.getX_dimensions();
		else if (attributeName.equals((String)m_attributesNamesHash.get("YDimension")))
			value = ups.getY_dimensions();
		else if (attributeName.equals((String)m_attributesNamesHash.get("XDimensionYDimension")))
			value = ups.getXY_dimensions();
				
		return value;
	}
	//-----------------------------------------------
	protected Hashtable translateUPSToWidgetBasedHashTable(UPS ups) {
		// A null stock yields an empty table, which matches every stock.
		if (ups == null)
			return new Hashtable();
		Hashtable 								selectedAttributes;
		Integer tempValue;
		Float fltTempValue;
		String strTempValue;
		
		/**
		 * Work with SPiRE data types, check if new Integers or String
		 * everywhere.
		 */
		String stockName = ups.getMediaName();
        String type = ups.getMediaType();
        String modulus = null;
        if ((tempValue = ups.getModulus()) != null)
			modulus = tempValue.toString();
        String drilled = null;
         if ((tempValue = ups.getDrilled()) != null)
            drilled = tempValue.toString();
        String color = null;
         if ((strTempValue = ups.getColor()) != null)
            color = strTempValue.toString();
        String weight = null;
		if ((fltTempValue = ups.getWeightFrom()) != null)
			weight = fltTempValue.toString();
        String backSideCoat = null;
         if ((tempValue = ups.getBackSideCoating()) != null)
            backSideCoat = tempValue.toString();
        String frontSideCoat = null;
        if ((tempValue = ups.getFrontSideCoating()) != null)
        	frontSideCoat = tempValue.toString();
        String finish = null;
        if ((tempValue = ups.getFinish()) != null)
            finish = tempValue.toString();
        String xDimension = null;
        if (ups.getX_dimensions() != null)
            xDimension = ups.getX_dimensions().toString();
        String yDimension = null;
        if (ups.getY_dimensions() != null)
            yDimension = ups.getY_dimensions().toString();
            
        selectedAttributes = new Hashtable();
        // Fields that are null are left out, so they place no limit on the match.
        if (stockName != null) {
			selectedAttributes.put(m_attributesNamesHash.get("MediaName"), stockName);
        }
        if (type != null) {
			selectedAttributes.put(m_attributesNamesHash.get("MediaTypeName"), type);
        }
        if (modulus != null) {
			selectedAttributes.put(m_attributesNamesHash.get("Modulus"), modulus);
        }
        if (drilled != null) {
			selectedAttributes.put(m_attributesNamesHash.get("Drilled"), drilled);
        }
        if (color != null) {
			selectedAttributes.put(m_attributesNamesHash.get("ColorTypeName"), color);
        }
        if (weight != null) {
			selectedAttributes.put(m_attributesNamesHash.get("Weight"), weight);
        }
        if (backSideCoat != null) {
			selectedAttributes.put(m_attributesNamesHash.get("BackSideCoating"), backSideCoat);
        }
        if (frontSideCoat != null) {
			selectedAttributes.put(m_attributesNamesHash.get("FrontSideCoating"), frontSideCoat);
        }
        if (finish != null) {
			selectedAttributes.put(m_attributesNamesHash.get("Finish"), finish);
        }
        if (xDimension != null) {
			selectedAttributes.put(m_attributesNamesHash.get("XDimension"), xDimension);
        }        
        if (yDimension != null)
			selectedAttributes.put(m_attributesNamesHash.get("YDimension"), yDimension);
        
		return selectedAttributes;		
	}		
	//-----------------------------------------------
	public static void main(String[] args) throws Exception
	{
		// Loads a UPS from a test file and translates it into an attribute table; the resulting
		// table is not used.
		PaperStockMatchUtils paperStock = PaperStockMatchUtils.getInstance();

		IDataDoc doc = DataDocUtils.loadFromFile("M:/101095_Nimron_v1.0_BU_Dev/BU1_GUI/JobProgramming/General/UnitTest/UPS_Test1.xml");
		IDataGroup group = doc.getBody();
		group = group.getIDataGroupByName("UPS");
		UPS ups = new UPS();
		ups.initData(group);
		paperStock.translateUPSToWidgetBasedHashTable(ups);
	}
}
