package com.obnetia.spire.paperstock;

/**
 * The weight of a stock row: sorted by its number, shown as whole grams
 * ("80.7" gives "80 gsm"). A null weight makes every Number method throw.
 */
public class PaperStockWeight extends Number {
	private Float weight = null;

	public PaperStockWeight(Float weight) {
		this.weight = weight;
	}

	public int intValue() {
		return weight.intValue();
	}

	public float floatValue() {
		return weight.floatValue();
	}

	public double doubleValue() {
		return weight.doubleValue();
	}

	public long longValue() {
		return weight.longValue();
	}


	public String toString() {
		// Stays null when DisplayValues gives no text or anything throws.
		String result = null;
		try {
			// The failure can come from a null weight or from text that is not a number. Either
			// way it is swallowed, and the row then shows null instead of failing the table.
			String weightText = DisplayValues.getWeight(weight);
			if (weightText != null)
				result = new Float(weightText).intValue() + " gsm"; //NON-NLS-1
		} catch (Exception e) {
		}
		return result;
	}
}
