package com.obnetia.pos.imposition;

/**
 * Head direction of a page or mark, and the alignment of a layout on its sheet. The codes follow
 * ImpositionLayout's binding constants (left 0, top 1, right 2, bottom 3); the job buffer's
 * LayoutAlignment and CoversSpineLocation lines carry them.
 */
public enum OrientationType {
	/**
	 * Codes 4 to 6 extend the binding range 0 to 3, so code lookups must not assume only four
	 * values.
	 */
	LEFT(0), UP(1), RIGHT(2), DOWN(3), CENTER(4), HORIZONTAL(5), VERTICAL(6);

	private final int m_value;

	private OrientationType(int value) {
		m_value = value;
	}

	public int getValue() {
		return m_value;
	}

	/**
	 * An unknown code gives null.
	 */
	public static OrientationType getOrientationType(int value) {
		OrientationType[] types = values();
		for (int i = 0; i < types.length; i++) {
			if (types[i].m_value == value)
				return types[i];
		}
		return null;
	}

	/**
	 * Reads back the toString() form; null or an unknown name gives null.
	 */
	public static OrientationType getOrientationType(String name) {
		OrientationType[] types = values();
		for (int i = 0; name != null && i < types.length; i++) {
			// The match is case sensitive and uses name(), so "up" gives null.
			if (types[i].name().equals(name))
				return types[i];
		}
		return null;
	}
}
