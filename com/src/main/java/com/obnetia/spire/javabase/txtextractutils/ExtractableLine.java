package com.obnetia.spire.javabase.txtextractutils;

import java.util.ArrayList;

/**
 * One line of text; a title is written between "=====" marks, as in tables.
 */
public class ExtractableLine implements ExtractableElement {
    private ArrayList lines = new ArrayList();

    public ExtractableLine(String text, boolean isTitle) {
        // The marks are added to the text as is, and the line is never wrapped, so a long text can
        // run past the page width.
        lines.add(isTitle ? "===== " + text + " =====" : text);
    }

    public ArrayList getLines() {
        return lines;
    }

    public void accept(Visitor v) {
        v.visit(this);
    }
}
