package com.obnetia.pos.imposition;

/**
 * Binding edge of a job or template. The internal values are ImpositionLayout's BINDING_LEFT,
 * BINDING_TOP, BINDING_RIGHT and BINDING_BUTTOM; toString() is the resource key of the name.
 */
public enum BindingType {
	/**
	 * Codes run 0..3 in declaration order. getBindingType is the inverse and returns null for any
	 * other code.
	 */
	LEFT(0), UP(1), RIGHT(2), DOWN(3);

	private final int m_internalValue;

	private BindingType(int internalValue) {
		m_internalValue = internalValue;
	}

	public int getInternalValue() {
		return m_internalValue;
	}

	/**
	 * An unknown code gives null.
	 */
	public static BindingType getBindingType(int internalValue) {
		BindingType[] types = values();
		for (int i = 0; i < types.length; i++) {
			if (types[i].m_internalValue == internalValue)
				return types[i];
		}
		return null;
	}
}
