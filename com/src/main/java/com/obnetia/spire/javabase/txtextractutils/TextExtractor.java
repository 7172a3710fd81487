package com.obnetia.spire.javabase.txtextractutils;

import java.io.PrintStream;

/**
 * Writes the lines of the elements of a text document to a stream, one line 
 * a row; lines that already end with a new line (delimited tables) are 
 * written as they are.
 */
public class TextExtractor implements Visitor {
    private ExtractablesArray array;
    private PrintStream out;

    public TextExtractor(ExtractablesArray array) {
        this.array = array;
    }

    public void extract(PrintStream out) {
        // The stream is kept in a field so that visit, called back through accept, can write to
        // it.
        this.out = out;
        for (int i = 0; i < array.size(); i++) {
            array.elementAt(i).accept(this);
        }
        out.flush();
    }

    public void visit(ExtractableElement element) {
        java.util.ArrayList lines = element.getLines();
        for (int i = 0; i < lines.size(); i++) {
            String line = (String) lines.get(i);
            // Lines written with println end with the platform line separator.
            if (line.length() > 0 && line.charAt(line.length() - 1) == ExtractingConstants.NEW_LINE) out.print(line);
            else out.println(line);
        }
    }
}
