/*
 * Holds one file-family entry as raw strings and bases its identity on the order string. hashCode
 * parses order as an integer, equals compares those hash codes, and compareTo compares them
 * numerically. So keys with the same order, or with unparsable orders, are equal and sort
 * together.
 */
package com.obnetia.pos.javabase.workspaceutils;

public class FamilyKey implements Comparable {
	String name = null;
	String displayString = null;
	String types = null;
	String defeatureKey = null;
	String order = null;
	String ifDefetureShow = null;
	
	public FamilyKey(String name, String displayString, String types, String defeatureKey, String order, String ifDefetureShow) {
		this.name = name;
		this.displayString = displayString;
		this.types = types;
		this.defeatureKey = defeatureKey;
		this.order = order;
		this.ifDefetureShow = ifDefetureShow;
	}

	public String getName() {
		return name;
	}

	public String getDisplayString() {
		return displayString;
	}

	public String getTypes() {
		return types;
	}

	public String getDefeatureKey() {
		return defeatureKey;
	}

	public String getOrder() {
		return order;
	}

	/**
	 * A null flag means show. Otherwise Boolean parsing gives true only for "true" in any letter
	 * case, so "yes" or "1" hide the family.
	 */
	public boolean getIfDefeatureShow() {
		if (ifDefetureShow == null) {
			return true;
		}
		
		return new Boolean(ifDefetureShow).booleanValue();
	}

	@Override
	public int hashCode() {
		int hashcode = 0;
		try {
			// For example, order "3" gives 3, while null or "abc" throws and falls back to 0.
			hashcode = new Integer(order).intValue();
		}
		catch (Exception e) {
			hashcode = 0;
		}
		
		return hashcode;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof FamilyKey)) {
			return false;
		}
		
		return hashCode() == ((FamilyKey)object).hashCode();
	}

	public int compareTo(Object object) {
		Integer thisInteger = new Integer(hashCode());
		Integer otherInteger = new Integer(((FamilyKey)object).hashCode());
		return thisInteger.compareTo(otherInteger);
	}
}
