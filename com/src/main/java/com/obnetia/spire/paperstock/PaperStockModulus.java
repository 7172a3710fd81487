package com.obnetia.spire.paperstock;

/**
 * The modulus of a stock row: sorted by its number, shown by its display text.
 * A null modulus makes every Number method throw.
 */
public class PaperStockModulus extends Number {
	private Integer modulus = null;

	/**
	 * A null value is accepted here. The failure only comes when a Number method is called.
	 */
	public PaperStockModulus(Integer modulus) {
		this.modulus = modulus;
	}

	public int intValue() {
		return modulus.intValue();
	}

	public float floatValue() {
		return modulus.floatValue();
	}

	public double doubleValue() {
		return modulus.doubleValue();
	}

	public long longValue() {
		return modulus.longValue();
	}

	/**
	 * The display text comes from DisplayValues, so it can differ from the number used to sort.
	 */
	public String toString() {
		return DisplayValues.getModulus(modulus);
	}
}
