package com.obnetia.pos.ui;

/**
 * An interface allowing to recognize a standard or titled separator.
 */
public interface ISeparator
{
	/**
	 * An integer constant that indicates horizontal separator.
	 */
	public static final int HORIZONTAL = 1;

	/**
	 * An integer constant that indicates vertical separator.
	 */
	public static final int VERTICAL = 2;
}
