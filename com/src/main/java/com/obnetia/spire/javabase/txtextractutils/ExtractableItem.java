package com.obnetia.spire.javabase.txtextractutils;

/**
 * A table cell value that may be a title, written between "=====" marks.
 */
public interface ExtractableItem {

    /**
     * When true, ExtractableTable puts "=====" marks around the cell's toString() text before
     * wrapping it.
     */
    public boolean isTitle();
}
