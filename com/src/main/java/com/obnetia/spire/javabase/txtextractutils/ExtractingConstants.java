/*
 * Holds shared settings: the 80-character page width for fixed-width output, plus tab and newline
 * characters.
 */
package com.obnetia.spire.javabase.txtextractutils;

public class ExtractingConstants {
    private static final int width = 80;  //number of characters per line
    public static final char TAB = '\t';
    public static final char NEW_LINE = '\n';

    public static int getPageWidth() {
        return width;
    }
}
