package com.obnetia.pos.imposition;

/**
 * Result of an imposition step. getEnum() is the code given back to native callers and the key
 * of the status message in ImpositionBuilderRes.
 */
public enum ImpositionStatus {
	STATUS_OK(0),
	STATUS_ERROR(1),
	STATUS_LAYOUT_NOT_FIT(2),
	STATUS_NO_BEST_FIT(50),
	TEMPLATE_INVALID_STRUCTURE(100),
	TEMPLATE_INVALID_FOLD(101),
	TEMPLATE_INVALID_BINDING(102),
	TEMPLATE_INVALID_PAGINATION(103);

	/**
	 * Codes are set by hand rather than by ordinal, so they need not be consecutive and reordering
	 * the constants keeps them.
	 */
	private final int m_code;

	private ImpositionStatus(int code) {
		m_code = code;
	}

	public int getEnum() {
		return m_code;
	}
}
