/*
 * Keeps text document elements in the order they are added; TextExtractor walks them by index,
 * calling accept on each in turn.
 */
package com.obnetia.spire.javabase.txtextractutils;

import java.util.Vector;

/**
 * The elements of a text document, in order.
 */
public class ExtractablesArray {
    private Vector elements = new Vector();

    public void addElement(ExtractableElement element) {
        elements.addElement(element);
    }

    public int size() {
        return elements.size();
    }

    /**
     * The cast holds because addElement is the only way elements get in.
     */
    public ExtractableElement elementAt(int i) {
        return (ExtractableElement) elements.elementAt(i);
    }
}
