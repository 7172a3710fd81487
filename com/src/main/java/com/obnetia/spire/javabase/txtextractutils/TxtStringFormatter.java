package com.obnetia.spire.javabase.txtextractutils;

import java.util.ArrayList;

/**
 * Wraps text into lines of a given width, breaking at spaces where it can.
 */
public class TxtStringFormatter {

    /**
     * Each new line of the text starts a new line; a word longer than the 
     * width is cut. An empty text gives no line.
     */
    public static String[] format(String text, int width) {
        ArrayList res = new ArrayList();
        // A width below 1 is raised to 1, so every pass of the loop shortens rest.
        if (width < 1) width = 1;
        if (text.length() > 0) {
            // The limit -1 keeps trailing empty parts, so "a\n" gives the lines "a" and "".
            String[] paragraphs = text.split("\n", -1);
            for (int p = 0; p < paragraphs.length; p++) {
                String rest = paragraphs[p];
                while (rest.length() > width) {
                    // With width 5, "abc defgh" breaks at the space: "abc", then "defgh". A space
                    // at index 0 is not used, so the hard cut applies.
                    int cut = rest.lastIndexOf(' ', width);
                    if (cut > 0) {
                        res.add(rest.substring(0, cut));
                        rest = rest.substring(cut + 1);
                    } else {
                        res.add(rest.substring(0, width));
                        rest = rest.substring(width);
                    }
                }
                res.add(rest);
            }
        }
        return (String[]) res.toArray(new String[res.size()]);
    }
}
