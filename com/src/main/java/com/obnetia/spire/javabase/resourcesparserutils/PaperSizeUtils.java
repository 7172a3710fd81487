/*
 * Loads paper sizes and trim sizes from the "PaperSizes" and "TrimSizes" optional value lists of a
 * ResourcesParser and answers lookups by size name and leading edge, or by height and width.
 * Creating an instance runs init once, which registers a change listener on the parser and then
 * loads whichever lists are present, so later list changes rebuild the same structures. initValues
 * fills a name-plus-leading-edge table and a sorted array, then notifies
 * PaperSizeUpdatedListeners; initTrimValues fills a name-only table and a sorted array without
 * notifying. The custom, Europe default and USA default names are shared fields written by both
 * loaders, so the list loaded last sets them.
 */
package com.obnetia.spire.javabase.resourcesparserutils;

import com.obnetia.spire.javabase.datasource.DataDocObjects.PaperSizeInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.event.PaperSizeUpdatedEvent;
import com.obnetia.spire.javabase.resourcesparserutils.event.PaperSizeUpdatedListener;
import com.obnetia.spire.javabase.utils.Utils;
import com.obnetia.spire.spireutils.docmanager.Preferences;

import java.util.Hashtable;
import java.util.Vector;

public class PaperSizeUtils
{
	/**
	 * Shared instance handed out by the no-argument getInstance, created on its first call.
	 */
	private static PaperSizeUtils m_thisPaperSizeUtils = null;
	/**
	 * Maps each key given to getInstance(String) to its instance, so one key always yields the
	 * same object.
	 */
	private static Hashtable m_PaperSizeUtilsinstances = new Hashtable();

	/**
	 * Replaced by a modified copy on every add or remove, so firePaperSizeInfoUpdated can loop
	 * over a list that is not changed under it.
	 */
	private transient Vector paperSizeUpdatedListeners;
	
	private ValueList m_paperSizesValues = null;
	/**
	 * Set by both initValues and initTrimValues; after both lists load, the TrimSizes value is the
	 * one kept.
	 */
	private String m_paperSizeCustom = null;
	private String m_defaultEuropeSize = null;
	private String m_defaultUSASize = null;
	/**
	 * Keyed by size name joined with the leading edge number, e.g. "A4" with edge 2 gives "A42".
	 */
	private Hashtable m_HashValues = new Hashtable();
	/**
	 * Sized to the full object count; sorted non-custom entries come first, then the custom
	 * entries.
	 */
	private PaperSizeInfo[] m_paperSizesArray = null;
	private PaperSizeInfo[] m_defaultPaperSizesArray = null;

	private ValueList m_trimSizesValues = null;
	/**
	 * Keyed by the size name alone, since trim entries carry no leading edge.
	 */
	private Hashtable m_trimHashValues = new Hashtable();
	private PaperSizeInfo[] m_trimSizesArray = null;
	private PaperSizeInfo[] m_defaultTrimSizesArray = null;

	/**
	 * Leading edge codes; getPaperSizeInfo falls back to the BestFit code 1 when an LEF or SEF key
	 * is absent.
	 */
	public static final int LeadingEdgeBestFit = 1;
	public static final int LeadingEdgeLEF = 2;
	public static final int LeadingEdgeSEF = 3;

	/**
	 * Set even when no parser was found, so a later init call does not retry loading.
	 */
	private boolean isInit = false;

	private PaperSizeUtils()
	{
		init();
	}

	private PaperSizeUtils(String key)
	{
		init(key);
	}

	public static PaperSizeUtils getInstance()
	{
		if (m_thisPaperSizeUtils == null)
			m_thisPaperSizeUtils = new PaperSizeUtils();
		return m_thisPaperSizeUtils;
	}

	public static PaperSizeUtils getInstance(String key)
	{
		Object utils = m_PaperSizeUtilsinstances.get(key);
		if (utils != null)
			return (PaperSizeUtils) utils;

		utils = new PaperSizeUtils(key);
		m_PaperSizeUtilsinstances.put(key, utils);
		return (PaperSizeUtils) utils;
	}


	protected synchronized void init()
	{
		if (isInit)
			return;

		ResourcesParser resourcesParser = ResourcesParser.getInstance();
		if (resourcesParser != null)
		{
			// Listener is added before the first load, so a later change event reruns initValues
			// or initTrimValues on the same instance.
			initResouresParser(resourcesParser);
		}
		isInit = true;
	}

	protected synchronized void init(String key)
	{
		if (isInit)
			return;

		ResourcesParser resourcesParser = ResourcesParser.getInstance(key);
		if (resourcesParser != null)
		{
			initResouresParser(resourcesParser);
		}
		isInit = true;
	}

	private void initResouresParser(ResourcesParser resourcesParser)
	{
		resourcesParser.addOptionalValuesChangedListener(new OptionalValuesChangedListener()
		{
			public void optionalValuesChanged(OptionalValuesChangedEvent e)
			{
				processOpValuesChanged(e);
			}
		});
		ValueList list = resourcesParser.getOptionalValues("PaperSizes");
		if (list != null)
		{
			initValues(list);
		}
		list = resourcesParser.getOptionalValues("TrimSizes");
		if (list != null)
		{
			initTrimValues(list);
		}

	}

	public boolean getIsMMUnits()
	{
		// Millimetres are assumed unless the preferences hold an explicit value.
		boolean mmUnits = true;
		Preferences preferences = Preferences.getInstance();
		Boolean unitsMMValue = preferences.getIsMMUnits();
		if (unitsMMValue != null)
			mmUnits = unitsMMValue.booleanValue();
		return mmUnits;
	}

	protected void initTrimValues(ValueList list)
	{
		try
		{
			if (list != null)
			{
				// Stores the list so findTrimDisplay can scan it later by dimensions.
				ResourcesParser.logInfo("PaperSizeUtils:: initTrimValues - update trim size ");
				m_trimSizesValues = list;
				m_paperSizeCustom = (String) m_trimSizesValues.getGeneralListInfo("CustomPaperSize");
				m_defaultEuropeSize = (String) m_trimSizesValues.getGeneralListInfo("DefaultEuropePaperSize");
				m_defaultUSASize = (String) m_trimSizesValues.getGeneralListInfo("DefaultUSAPaperSize");
				m_trimHashValues.clear();
				m_trimSizesArray = null;
				// When the count is zero the array stays null and the getter returns null.
				int size = m_trimSizesValues.getComplexObjCount();
				if (size > 0)
				{
					m_trimSizesArray = new PaperSizeInfo[size];
				}

				int current = 0;
				PaperSizeInfo customInfo = null;
				Vector defaultPaperSizes = new Vector();
				PaperSizeInfo item = null;
				String itemPPDValue = null;
				m_trimSizesValues.rewind();
				item = (PaperSizeInfo) m_trimSizesValues.nextValue();
				while (item != null)
				{
					itemPPDValue = item.getPaper_Size();
					if (itemPPDValue != null)
					{
						String key = itemPPDValue;
						m_trimHashValues.put(key, item);
						// The custom entry is kept aside so the sort can place it after every
						// standard size.
						if (itemPPDValue.equals(m_paperSizeCustom))
						{
							customInfo = item;
						}
						else
						{
							m_trimSizesArray[current] = item;
							if ((itemPPDValue.equals(m_defaultEuropeSize)) || (itemPPDValue.equals(m_defaultUSASize)))
								defaultPaperSizes.addElement(item);

							current++;
						}

					}

					item = (PaperSizeInfo) m_trimSizesValues.nextValue();
				}
				if (defaultPaperSizes.size() > 0)
				{
					m_defaultTrimSizesArray = new PaperSizeInfo[defaultPaperSizes.size()];
					for (int i = 0; i < defaultPaperSizes.size(); i++)
						m_defaultTrimSizesArray[i] = (PaperSizeInfo) defaultPaperSizes.elementAt(i);

					// Default sizes are sorted by their index with no custom entry to append.
					sortPaperSizeArray(m_defaultTrimSizesArray, defaultPaperSizes.size() - 1, null, null);
				}
				// current - 1 is the last non-custom slot; e.g. 5 entries with one custom sort
				// slots 0..3 and put the custom entry in slot 4.
				sortPaperSizeArray(m_trimSizesArray, current - 1, customInfo, null);
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}

	}

	protected void initValues(ValueList list)
	{
		try
		{
			if (list != null)
			{
				ResourcesParser.logInfo("PaperSizeUtils:: initValues - update trim sizes ");
				m_paperSizesValues = list;
				m_paperSizeCustom = (String) m_paperSizesValues.getGeneralListInfo("CustomPaperSize");
				m_defaultEuropeSize = (String) m_paperSizesValues.getGeneralListInfo("DefaultEuropePaperSize");
				m_defaultUSASize = (String) m_paperSizesValues.getGeneralListInfo("DefaultUSAPaperSize");
				m_HashValues.clear();
				m_paperSizesArray = null;
				int size = m_paperSizesValues.getComplexObjCount();
				if (size > 0)
				{
					m_paperSizesArray = new PaperSizeInfo[size];
				}

				int current = 0;
				PaperSizeInfo customInfo = null;
				PaperSizeInfo customInfoSEF = null;
				Vector defaultPaperSizes = new Vector();
				PaperSizeInfo item = null;
				String itemPPDValue = null;
				Integer itemLeading = null;
				m_paperSizesValues.rewind();
				item = (PaperSizeInfo) m_paperSizesValues.nextValue();
				while (item != null)
				{
					itemPPDValue = item.getPaper_Size();
					itemLeading = item.getLeadingEdge();
					// Entries lacking a name or leading edge are neither hashed nor placed in the
					// array.
					if (itemPPDValue != null && itemLeading != null)
					{
						String key = itemPPDValue + itemLeading.intValue();
						m_HashValues.put(key, item);
						if (itemPPDValue.equals(m_paperSizeCustom))
						{
							// A custom SEF entry is kept apart so it lands one slot after the
							// other custom entry.
							if (itemLeading.intValue() == LeadingEdgeSEF)
								customInfoSEF = item;
							else
								customInfo = item;
						}
						else
						{
							m_paperSizesArray[current] = item;
							if ((itemPPDValue.equals(m_defaultEuropeSize)) || (itemPPDValue.equals(m_defaultUSASize)))
								defaultPaperSizes.addElement(item);

							current++;
						}

					}

					item = (PaperSizeInfo) m_paperSizesValues.nextValue();
				}
				if (defaultPaperSizes.size() > 0)
				{
					m_defaultPaperSizesArray = new PaperSizeInfo[defaultPaperSizes.size()];
					for (int i = 0; i < defaultPaperSizes.size(); i++)
						m_defaultPaperSizesArray[i] = (PaperSizeInfo) defaultPaperSizes.elementAt(i);

					sortPaperSizeArray(m_defaultPaperSizesArray, defaultPaperSizes.size() - 1, null, null);
				}
				// E.g. 6 entries with custom non-SEF and custom SEF: slots 0..3 are sorted, custom
				// goes to 4 and custom SEF to 5.
				sortPaperSizeArray(m_paperSizesArray, current - 1, customInfo, customInfoSEF);
			}

			// Runs after the arrays are rebuilt, so listeners read the new data; it also runs when
			// list is null.
			firePaperSizeInfoUpdated(new PaperSizeUpdatedEvent(this));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}

	}

	/**
	 * A list missing from the changed data leaves its structures untouched; PaperSizes loads
	 * before TrimSizes, so trim values win for the shared names.
	 */
	protected void processOpValuesChanged(OptionalValuesChangedEvent e)
	{
		try
		{
			Hashtable table = e.getChangedData();
			ValueList list = (ValueList) table.get("PaperSizes");
			if (list != null)
			{
				initValues(list);
			}

			list = (ValueList) table.get("TrimSizes");
			if (list != null)
			{
				initTrimValues(list);
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Bubble sort, ascending by getIndex, over slots 0..last; customIndex is taken before last is
	 * decremented. E.g. last = 3 gives passes with last 3, 2 and 1, and customIndex 4. Equal
	 * indices are never swapped, so their input order is kept, and a pair holding a null is
	 * skipped.
	 */
	protected void sortPaperSizeArray(PaperSizeInfo[] sortedArray, int last, PaperSizeInfo customInfo, PaperSizeInfo customInfoSEF)
	{
		int customIndex = last + 1;
		for (; last > 0; last--)
		{

			for (int index = 0; index < last; index++)
			{
				PaperSizeInfo paperInfo1 = sortedArray[index];
				PaperSizeInfo paperInfo2 = sortedArray[index + 1];
				if (paperInfo1 != null && paperInfo2 != null)
				{
					int index1 = paperInfo1.getIndex();
					int index2 = paperInfo2.getIndex();
					if (index1 > index2)
					{
						PaperSizeInfo tempInfo = sortedArray[index];
						sortedArray[index] = sortedArray[index + 1];
						sortedArray[index + 1] = tempInfo;
					}
				}
			}
		}
		if (customInfo != null)
			sortedArray[customIndex] = customInfo;
		if (customInfoSEF != null)
			sortedArray[customIndex + 1] = customInfoSEF;
	}

	/**
	 * The getters return the internal arrays themselves, so a caller that edits one changes this
	 * object's state; each is null until its list loads.
	 */
	public PaperSizeInfo[] getSortedPaperSizeInfoValues()
	{
		return m_paperSizesArray;
	}

	public PaperSizeInfo[] getDefaultPaperSizeInfoValues()
	{
		return m_defaultPaperSizesArray;
	}

	public PaperSizeInfo[] getSortedTrimSizeInfoValues()
	{
		return m_trimSizesArray;
	}

	public PaperSizeInfo[] getDefaultTrimSizeInfoValues()
	{
		return m_defaultTrimSizesArray;
	}

	public String getDefaultEuorpePaperSize()
	{
		return m_defaultEuropeSize;
	}

	public String getDefaultUSAPaperSize()
	{
		return m_defaultUSASize;
	}

	public String getCustomPaperSize()
	{
		return m_paperSizeCustom;
	}

	/**
	 * Returns null when size or leading is null or no key matches.
	 */
	public PaperSizeInfo getPaperSizeInfo(String size, Integer leading)
	{
		PaperSizeInfo info = null;
		try
		{
			if (size != null && leading != null)
			{
				//custom size without a leading edge is looked up as best fit
				if (isCustomSize(size) && (leading == null || (leading !=null && leading.intValue() == 0)))
				{
					// A custom size with edge 0 is looked up under key suffix 1, the best fit
					// entry.
					leading = new Integer(PaperSizeUtils.LeadingEdgeBestFit);
				}

				String key = size + leading.intValue();
				info = (PaperSizeInfo) m_HashValues.get(key);
				//LEF/SEF not found - fall back to best fit
				if (info == null && (leading.intValue() == LeadingEdgeLEF || leading.intValue() == LeadingEdgeSEF))
				{
					// size + 1 appends the digit; e.g. "A4" with SEF first tries "A43", then
					// "A41".
					key = size + 1;
					info = (PaperSizeInfo) m_HashValues.get(key);
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return info;
	}

	/**
	 * Exact lookup by trim name; an unknown or null name gives null.
	 */
	public PaperSizeInfo getTrimSizeInfo(String size)
	{
		PaperSizeInfo info = null;

		try
		{
			if (size != null)
			{
				info = (PaperSizeInfo) m_trimHashValues.get(size);
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return info;
	}

	public String getTrimDisplay(String size)
	{
		String display = null;
		try
		{
			PaperSizeInfo info = getTrimSizeInfo(size);
			if (info != null)
			{
				display = info.toString();
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}

		return display;
	}

	/**
	 * Display text is the matching entry's toString, or null when getPaperSizeInfo finds nothing.
	 */
	public String findSizeDispaly(String size, Integer leading)
	{
		String display = null;
		try
		{
			PaperSizeInfo info = getPaperSizeInfo(size,leading);
			if (info != null)
			{
				display = info.toString();
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return display;
	}

	/**
	 * Height comes first in the text; e.g. h = 297 and w = 210 in mm mode gives "297.0 X 210.0".
	 * In inch mode both values go through Utils.mmToInches first, so the inputs are taken as
	 * millimetres.
	 */
	public String buildSizeDispaly(Float h, Float w)
	{
		String display = null;
		if (h != null && w != null)
		{
			float hValue = h.floatValue();
			float wValue = w.floatValue();
			if (!getIsMMUnits())
			{
				hValue = (float) Utils.mmToInches(h.floatValue(), 4);
				wValue = (float) Utils.mmToInches(w.floatValue(), 4);
			}
			display = hValue + " X " + wValue;
		}
		return display;

	}

	public String findTrimDisplay(Float h, Float w)
	{
		return findSizeDisplay(m_trimSizesValues, h, w);
	}

	/**
	 * Linear scan that returns the first entry whose height and width each lie within 0.001 of the
	 * request in either orientation; e.g. h = 297, w = 210 matches an entry of height 210 and
	 * width 297 through the rotated check. rewind resets the list's shared cursor, so the scan
	 * always starts at the first entry.
	 */
	protected String findSizeDisplay(ValueList paperSizesValues, Float h, Float w)
	{
		String display = null;
		try
		{
			if (paperSizesValues != null && h != null && w != null)
			{
				float hValue = h.floatValue();
				float wValue = w.floatValue();
				PaperSizeInfo item = null;
				paperSizesValues.rewind();
				item = (PaperSizeInfo) paperSizesValues.nextValue();
				while (item != null)
				{
					Float paperH = item.getPaperHeight();
					Float paperW = item.getPaperWidth();
					if (paperH != null && paperW != null)
					{
						boolean hEq = Math.abs((paperH.floatValue() - hValue)) < .001f;
						boolean wEq = Math.abs((paperW.floatValue() - wValue)) < .001f;
						if (hEq && wEq)
						{
							display = item.toString();
							break;
						}
						//check rotate height/width
						hEq = Math.abs((paperH.floatValue() - wValue)) < .001f;
						wEq = Math.abs((paperW.floatValue() - hValue)) < .001f;
						if (hEq && wEq)
						{
							display = item.toString();
							break;
						}
					}

					item = (PaperSizeInfo) paperSizesValues.nextValue();
				}
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return display;
	}

	public String findSizeDispaly(Float h, Float w)
	{
		return findSizeDisplay(m_paperSizesValues, h, w);
	}

	public String findSizeDispaly(Float h, Float w, Integer leading)
	{
		String display = null;
		PaperSizeInfo info = findSizeInfo(h, w, leading);
		if (info != null)
		{
			display = info.toString();
		}
		return display;
	}


	/**
	 * Same scan over the paper list, but an entry counts only when its SEF status equals the
	 * request's: an SEF request matches only SEF entries, while LEF and BestFit requests both
	 * match any non-SEF entry.
	 */
	public PaperSizeInfo findSizeInfo(Float h, Float w, Integer leading)
	{
		PaperSizeInfo info = null;
		try
		{
			if (m_paperSizesValues != null && h != null && w != null && leading != null)
			{
				float hValue = h.floatValue();
				float wValue = w.floatValue();
				PaperSizeInfo item = null;
				boolean sef = (leading.intValue() == LeadingEdgeSEF);
				m_paperSizesValues.rewind();
				item = (PaperSizeInfo) m_paperSizesValues.nextValue();
				while (item != null)
				{
					Float paperH = item.getPaperHeight();
					Float paperW = item.getPaperWidth();
					// getLeadingEdge is read before the dimension checks, so every paper entry
					// scanned must carry a leading edge.
					boolean currentSef = (item.getLeadingEdge().intValue() == LeadingEdgeSEF);
					if (paperH != null && paperW != null && sef==currentSef)
					{
						boolean hEq = Math.abs((paperH.floatValue() - hValue)) < .001f;
						boolean wEq = Math.abs((paperW.floatValue() - wValue)) < .001f;
						if (hEq && wEq)
						{
							info = item;
							break;
						}
						//check rotate height/width
						hEq = Math.abs((paperH.floatValue() - wValue)) < .001f;
						wEq = Math.abs((paperW.floatValue() - hValue)) < .001f;
						if (hEq && wEq)
						{
							info = item;
							break;
						}
					}

					item = (PaperSizeInfo) m_paperSizesValues.nextValue();
				}
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return info;
	}

	/**
	 * Returns false whenever no custom name has been loaded.
	 */
	public boolean isCustomSize(String size)
	{
		boolean custom = false;
		if (m_paperSizeCustom != null)
			custom = m_paperSizeCustom.equals(size);

		return custom;
	}

	/** 
	* Remove a listener for the PaperSizeUpdated event. 
	* @param listener the listener to be removed. 
	*/
	public synchronized void removePaperSizeUpdatedListener(PaperSizeUpdatedListener listener)
	{
		// Copy-on-write: a copy is edited and swapped in, leaving any list a running fire loop
		// holds unchanged.
		if (paperSizeUpdatedListeners != null && paperSizeUpdatedListeners.contains(listener))
		{
			Vector v = (Vector) paperSizeUpdatedListeners.clone();

			v.removeElement(listener);
			paperSizeUpdatedListeners = v;
		}
	}

	/** 
	* Add a listener for the PaperSizeUpdated event. 
	* A listener that is already registered is not added again. 
	* Listeners are notified in the order they were added.
	* 
	* @param listener the listener to be added. 
	*/
	public synchronized void addPaperSizeUpdatedListener(PaperSizeUpdatedListener listener)
	{
		// Starts with room for two listeners when none exist yet.
		Vector v = paperSizeUpdatedListeners == null ? new Vector(2) : (Vector) paperSizeUpdatedListeners.clone();

		if (!v.contains(listener))
		{
			v.addElement(listener);
			paperSizeUpdatedListeners = v;
		}
	}

	/**
	 * Not synchronized; it reads the listener field once and loops over that Vector, which add and
	 * remove never edit in place.
	 */
	protected void firePaperSizeInfoUpdated(PaperSizeUpdatedEvent e)
	{
		ResourcesParser.logInfo("PaperSizeUtils:: firePaperSizeInfoUpdated ");
		if (paperSizeUpdatedListeners != null)
		{
			Vector listeners = paperSizeUpdatedListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
			{
				try
				{
					((PaperSizeUpdatedListener) listeners.elementAt(i)).paperSizeInfoUpdated(e);
				}
				catch (Exception ex)
				{
					// An exception in one listener is printed and the loop goes on to the next.
					ex.printStackTrace();
				}
			}
		}
	}
}
