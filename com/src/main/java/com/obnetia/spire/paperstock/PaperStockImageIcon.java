package com.obnetia.spire.paperstock;

import java.awt.Image;

import javax.swing.ImageIcon;

/**
 * The paper load icon of a stock row. The text returned by toString is what the
 * table sorter compares, so icons sort by load name, e.g. "Lef" before "Sef".
 */
public class PaperStockImageIcon extends ImageIcon {
	private String forSort;

	public PaperStockImageIcon(Image image, String forSort) {
		super(image);
		this.forSort = forSort;
	}

	/**
	 * Overrides ImageIcon's toString, which returns the description instead.
	 */
	public String toString() {
		return forSort;
	}
}
