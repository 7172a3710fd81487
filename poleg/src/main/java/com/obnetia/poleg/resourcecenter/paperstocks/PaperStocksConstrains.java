/*
 * Maps media type values, read once from the resource parser's MediaType widgets when the class
 * loads, to inclusive index ranges into the weight list, and answers lookups by type value. If the
 * parser returns no MediaType widgets, the map stays empty and every lookup returns null.
 */
package com.obnetia.poleg.resourcecenter.paperstocks;

import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;

import java.util.Hashtable;

public class PaperStocksConstrains {

	protected static ResourcesParser m_resourcesParser = ResourcesParser.getInstance();
	protected static Hashtable constrainsMap = new Hashtable();
	protected static Hashtable m_typeWidgets;
	static {
		initMap();
	}

	private static void initMap() {
		//get type widgets
		m_typeWidgets = m_resourcesParser.getWidgetsValues("MediaType");

		if (m_typeWidgets != null) {
			// Each pair is {first, last}, both inclusive, so {3,8} covers six weight positions: 3,
			// 4, 5, 6, 7 and 8.
			constrainsMap.put((String) m_typeWidgets.get("MediaTypeCoated"), new int[] {3,8});
			constrainsMap.put((String) m_typeWidgets.get("MediaTypeRecycled"), new int[] {0,2});
			constrainsMap.put((String) m_typeWidgets.get("MediaTypePolegTab"), new int[] {3,8});
			constrainsMap.put((String) m_typeWidgets.get("MediaTypeLabel"), new int[] {3,8});
			constrainsMap.put((String) m_typeWidgets.get("MediaTypePolegCoated_sd2"), new int[] {3,8});
			constrainsMap.put((String) m_typeWidgets.get("MediaTypePolegPostCard"), new int[] {3,6});
			constrainsMap.put((String) m_typeWidgets.get("MediaTypePolegTransfer"), new int[] {4,5});
		}
	}

	public static int[] getConstrains(String typeName)	{
		// The null check must come first because Hashtable.containsKey throws NullPointerException
		// on a null key.
		if (typeName != null && constrainsMap.containsKey(typeName)) {
			return (int[]) constrainsMap.get(typeName);
		}
		return null;
	}

	public static void main(String[] args) {
	}
}
