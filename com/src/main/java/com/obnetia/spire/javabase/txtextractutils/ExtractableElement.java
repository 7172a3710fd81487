package com.obnetia.spire.javabase.txtextractutils;

import java.util.ArrayList;

/**
 * A part of a text document: its text lines, handed to a Visitor.
 */
public interface ExtractableElement {

    /**
     * The implementations shown here return their internal list, not a copy.
     */
    public ArrayList getLines();

    public void accept(Visitor v);
}
