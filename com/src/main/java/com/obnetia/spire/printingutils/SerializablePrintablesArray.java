package com.obnetia.spire.printingutils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The elements of a PrintablesArray taken out of their Swing components, as ProcessedElements
 * that can be written to a stream: a ProcessedTable for each PrintableTable, a ProcessedLine
 * for any other element.
 */
public class SerializablePrintablesArray implements Serializable {
	private ArrayList elements = new ArrayList();

	/**
	 * Elements are converted once, in the order of printables. A table keeps its structure, and
	 * anything else becomes one styled line.
	 */
	public SerializablePrintablesArray(PrintablesArray printables) {
		for (int i = 0; i < printables.size(); i++) {
			Object p = printables.get(i);
			if (p instanceof PrintableTable) {
				elements.add(new ProcessedTable((PrintableTable) p));
			} else if (p instanceof PrintableItem) {
				elements.add(new ProcessedLine(p.toString(), ((PrintableItem) p).getStyle()));
			} else {
				// String.valueOf turns a null element into the text "null".
				elements.add(new ProcessedLine(String.valueOf(p), PrintingConstants.ITEM));
			}
		}
	}

	public ArrayList getElements() {
		return elements;
	}
}
