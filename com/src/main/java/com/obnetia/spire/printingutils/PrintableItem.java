package com.obnetia.spire.printingutils;

/**
 * A table cell value printed in a style of its own (PrintingConstants), a title or an item.
 */
public interface PrintableItem {

	/**
	 * One of the PrintingConstants styles. PrintableTable keeps it per cell, and ITEM is used for
	 * other values.
	 */
	public int getStyle();

	public boolean isTitle();
}
