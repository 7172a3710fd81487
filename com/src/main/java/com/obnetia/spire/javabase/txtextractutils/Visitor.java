package com.obnetia.spire.javabase.txtextractutils;

/**
 * Visits the elements of a text document.
 */
public interface Visitor {

    /**
     * TextExtractor calls this once for each element, in document order.
     */
    public void visit(ExtractableElement element);
}
