package com.obnetia.spire.javabase.txtextractutils;

/**
 * Column names written in place of the table model's own.
 */
public class ExtractableTableHeader {
    private String[] names;

    public ExtractableTableHeader(String[] names) {
        this.names = names;
    }

    /**
     * Returns the array held in the field itself, so changes to it show through.
     */
    public String[] getNames() {
        return names;
    }
}
