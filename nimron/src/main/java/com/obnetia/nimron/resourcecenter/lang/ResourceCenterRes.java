/*
 * English texts for the resource center's paper stock screens, under the keys that each locale
 * table in this package repeats.
 */
package com.obnetia.nimron.resourcecenter.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

public class ResourceCenterRes extends ExtResourceBundle {
    /**
     * Each row is a key followed by its text; the array is created as String[][], so storing
     * anything other than a String into a row throws ArrayStoreException.
     */
    static final Object[][] contents = new String[][] {
        { "Paper_Stock_Title", "Paper Stock" },
        { "Paper_Stock_Properties_Title", "Paper Stock - Properties" },
        { "OK", "OK" },
        { "Cancel", "Cancel" },
        { "Close", "Close" },
        { "Index", "Index" },
        { "Media_Name", "Media Name" },
        { "Paper_Load", "Paper Load" },
        { "Stock_Name", "Stock Name" },
        { "Size", "Size" },
        { "Color", "Color" },
        { "Weight", "Weight" },
        { "Coating", "Coating" },
        { "Sides_Coated", "Sides Coated" },
        { "Type", "Type" },
        { "Drilled", "Drilled" },
        { "Modulus", "Modulus" },
        { "Finish", "Finish" },
        { "Grain", "Grain" },
        { "Media_Comments", "Media Comments" },
        { "Stock_Comments", "Stock Comments" },
        { "Screen", "Screen" },
        { "Profile", "Profile" },
        { "Calibration", "Calibration" },
        { "Media", "Media" },
        { "Weight", "Weight" },
        { "Coat", "Coat" },
        { "Unhidden", "Unhidden" },
        { "Hidden", "Hidden" },
        { "All", "All" },
        { "View", "View:" },
        { "Show_non_matching", "Show non-matching stocks" },

    };
    
    /**
     * Returns the static array itself, shared by every instance, not a copy, so writing into it
     * changes the table for all of them.
     */
    public Object[][] getContents() {
        return contents;
    }
}
