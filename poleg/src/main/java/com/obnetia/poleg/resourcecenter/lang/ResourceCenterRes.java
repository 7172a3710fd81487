/*
 * Supplies the English display text for the paper stock screens as a fixed table of key and text
 * pairs, exposed through getContents on a SpireResourceBundle subclass. The locale-suffixed
 * sibling classes use the same keys, so a key added or renamed here needs a matching row in each
 * of them, or that locale has no text of its own for it.
 */
package com.obnetia.poleg.resourcecenter.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Named without a locale suffix, so under standard ResourceBundle naming this is the base-name
 * class for the suffixed siblings such as ResourceCenterRes_de_DE.
 */
public class ResourceCenterRes extends SpireResourceBundle {
    /**
     * Returns the static array itself, not a copy, so every caller shares one table and a change
     * made through the result is seen everywhere.
     */
    public Object[][] getContents() { return contents;  }
    /**
     * Each row holds the key first and the text second. The array is created as String[][], so
     * storing a non-String into a row throws ArrayStoreException even though the field is typed
     * Object[][]. Some spacing is part of the value: the delete prompt ends in two spaces and the
     * H and W labels begin with one.
     */
    final static Object[][] contents = new String[][] {
        {"Paper_Stock_Title","Paper Stock"},
        {"Paper_Stock_Properties","Paper Stock Properties"},
        {"_Type_new_name_","<Type new name>"},
        {"Media_Type","Media Type"},
        {"Paper_Feed_Orientation","Paper feed orientation:"},
        {"Paper_Stock_","Paper Stock #"},
        {"The_paper_stock_name","The paper stock name already exists. Please choose another name"},
        {"Name_","Name:"},
        {"Size_","Paper Size:"},
        {"x","x:"},
        {"y","y:"},
        {"Color_","Color:"},
        {"Weight_","Media weight:"},
        {"Coat_","Coat:"},
        {"Type_","Media type:"},
        {"Paper_profile_label","Custom profile:"},
        {"Not_calibrated","Not calibrated"},
        {"LEF","LEF"},
        {"SEF","SEF"},
        {"Paper_Stock_Name","Paper Stock Name"},
        {"Calibration","Calibration"},
        {"Size","Size"},
        {"Type","Type"},
        {"Weight","Weight"},
        {"Coating","Coating"},
        {"Color","Color"},
        {"Paper_profile","Custom Profile"},
        {"Coated","Coated"},
        {"Uncoated","Uncoated"},
        {"Are_you_sure_to_want","Are you sure you want to delete  "},
        {"64_74_gsm","64-74 gsm"},
        {"75_105_gsm","75-105 gsm"},
        {"106_135_gsm","106-135 gsm"},
        {"136_150_gsm","136-150 gsm"},
        {"151_220_gsm","151-220 gsm"},
        {"221_300_gsm","221-300 gsm"},
        {"Paper","Paper"},
        {"Transparency","Transparency"},
        {"mm","mm"},
        {"in","in"},
        {"H"," H:"},
        {"W"," W:"},
        {"OK","OK"},
        {"Close","Close"},
        {"Cancel","Cancel"},
        {"Select","Select"}
    };
}
