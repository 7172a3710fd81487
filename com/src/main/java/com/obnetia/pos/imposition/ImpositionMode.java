package com.obnetia.pos.imposition;

/**
 * How the template of a job is found: rows by columns, best fit, or a stored template. The
 * internal value is the job ticket's ImpositionMode code (0 rows by columns, 1 best fit,
 * 2 template).
 */
public enum ImpositionMode {
	RXC, BEST_FIT, TEMPLATE;

	public int getInternalValue() {
		// The code is the declaration position, so reordering or inserting constants changes the
		// codes sent and read.
		return this.ordinal();
	}

	/**
	 * An unknown code gives null.
	 */
	public static ImpositionMode getImpositionMode(int internalValue) {
		ImpositionMode[] modes = values();
		return (internalValue >= 0 && internalValue < modes.length) ? modes[internalValue] : null;
	}
}
