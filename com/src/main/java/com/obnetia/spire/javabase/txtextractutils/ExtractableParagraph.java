package com.obnetia.spire.javabase.txtextractutils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A text wrapped to the page width, followed by an empty line.
 */
public class ExtractableParagraph implements ExtractableElement {
    private ArrayList lines = new ArrayList();

    public ExtractableParagraph(String text) {
        lines.addAll(Arrays.asList(TxtStringFormatter.format(text, ExtractingConstants.getPageWidth())));
        // This trailing empty line separates the paragraph from the next element; it is added even
        // when the text is empty.
        lines.add("");
    }

    public ArrayList getLines() {
        return lines;
    }

    public void accept(Visitor v) {
        v.visit(this);
    }
}
