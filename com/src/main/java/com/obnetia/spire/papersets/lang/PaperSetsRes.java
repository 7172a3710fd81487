/*
 * Supplies the English strings of the Paper Sets window as key/text pairs returned by getContents.
 */
package com.obnetia.spire.papersets.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Default (English) strings of the Paper Sets window, used for every locale
 * that has no bundle of its own. Same keys as the other Paper Sets bundles.
 */
public class PaperSetsRes extends SpireResourceBundle {

    /**
     * Each row is {key, text}, and keys must match those of the other Paper Sets bundles. Spacing
     * inside a text is kept as written: "H" and "W" begin with a space, and the delete prompt ends
     * with two. The array is created as String[][], so storing a non-String in it throws
     * ArrayStoreException.
     */
    static final Object[][] contents = new String[][]{
        {"Paper_Set_Title", "Paper Sets"},
        {"Paper_Set_Properties", "Paper Set Properties"},
        {"_Type_new_name_", "<Type new name>"},
        {"Paper_set_", "Paper set #"},
        {"The_paper_set_name", "The paper set name already exists. Please choose another name"},
        {"Name_", "Name:"},
        {"Size_", "Size:"},
        {"x", "X:"},
        {"y", "Y:"},
        {"Color_", "Color:"},
        {"Weight_", "Weight:"},
        {"Coat_", "Coat:"},
        {"Type_", "Type:"},
        {"Paper_profile_label", "Custom profile:"},
        {"Not_calibrated", "Not calibrated"},
        {"LEF", "LEF"},
        {"SEF", "SEF"},
        {"Paper_Set_Name", "Paper Set Name"},
        {"Calibration", "Calibration"},
        {"Size", "Size"},
        {"Type", "Type"},
        {"Weight", "Weight"},
        {"Coating", "Coating"},
        {"Color", "Color"},
        {"Paper_profile", "Custom Profile"},
        {"Coated", "Coated"},
        {"Uncoated", "Uncoated"},
        {"Are_you_sure_to_want", "Are you sure you want to delete  "},
        {"64_74_gsm", "64-74 gsm"},
        {"75_105_gsm", "75-105 gsm"},
        {"106_135_gsm", "106-135 gsm"},
        {"136_150_gsm", "136-150 gsm"},
        {"151_220_gsm", "151-220 gsm"},
        {"221_300_gsm", "221-300 gsm"},
        {"Paper", "Paper"},
        {"Transparency", "Transparency"},
        {"mm", "mm"},
        {"in", "in"},
        {"H", " H:"},
        {"W", " W:"},
        {"OK", "OK"},
        {"Close", "Close"},
        {"Cancel", "Cancel"},
        {"Select", "Select"},
    };

    /**
     * Returns the shared static array itself rather than a copy, so a caller that changes it
     * alters every later lookup.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
