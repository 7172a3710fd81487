/*
 * English strings for the gradation tool's labels, prompts and error messages, stored as key/value
 * pairs that getContents hands to the BaseResourceBundle superclass. Callers look them up by key,
 * as SaveGRDTableDialog does with "DefaultTable", "Table_name_" and "Gradation_table_11", and fill
 * the placeholders themselves: %1% is replaced with a table name, and %0% in tool_is_busy is
 * filled by its caller.
 */
package com.obnetia.pos.colortoolapp.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Under the Java ResourceBundle naming convention, the missing locale suffix marks this as the
 * base bundle.
 */
public class ColorToolsRes extends BaseResourceBundle {
/**
 * Each row is {key, text}. The illegal_characters text lists the same characters that onOK in
 * SaveGRDTableDialog refuses, and the DefaultTable text is the name that dialog will not save
 * under. Point_ begins with a tab character.
 */
private static final Object[][] contents = {
       {"Gradation_Tool","Gradation Tool"},
       {"Brightness","Brightness"},
       {"Contrast","Contrast"},
       {"DefaultTable","DefaultGradTable"},
       {"OK","OK"},
       {"Cancel","Cancel"},
       {"Close","Close"},
       {"Lightness","Lightness"},
       {"Saturation","Saturation"},
       {"Hue","Hue"},
       {"Dialog","Dialog"},
       {"Gradations", "Gradations"},
       {"Hue_Saturation","Hue Saturation Lightness"},
       {"Gradiations", "Gradations"},
       {"Brightness_Contrast", "Brightness Contrast"},
       {"H","H:"},
       {"S","S:"},
       {"L","L:"},
       {"Preview_File_","Preview File:"},
       {"Browse_","Browse..."},
       {"C","C:"},
       {"M","M:"},
       {"Y","Y:"},
       {"K","K:"},
       {"Red","Red"},
       {"Yellow","Yellow"},
       {"Green","Green"},
       {"Cyan","Cyan"},
       {"Blue","Blue"},
       {"Orange","Orange"},
       {"Violet","Violet"},
       {"Magenta","Magenta"},
       {"Predefined_Colors_","Predefined Colors:"},
       {"Adjust_Color_Range","Adjust Color Range"},
       {"CMYK_Correction","CMYK Correction"},
       {"Gradation_table_1","Gradation table %1% does not exist on server. The default gradation table will be loaded instead."},
       {"Table_changed","Gradation table %1% has changed. Do you want to save the changes?"},
       {"warning","warning"},
       {"Gradation_Table_1","Gradation Table %1% doesn't exist."},
       {"Gradation_Table_does","Gradation Table does not exist."},
       {"error","error"},
       {"Deleting_Gradation","Deleting Gradation Table %1% failed."},
       {"Saving_Gradation","Saving Gradation Table %1% failed."},
       {"Gradiation_Table_","Gradation Table:"},
       {"Loading_data_Please","Loading data. Please wait..."},
       {"Save","Save"},
       {"Save_Gradation_Table","Save Gradation Table"},
       {"Remove","Remove"},
       {"Are_you_sure_you_want","Are you sure you want to delete %1% gradation table?"},
       {"Deleting_Gradation1","Deleting Gradation table"},
       {"Deleting_table_Please","Deleting table. Please wait..."},
       {"Revert","Revert"},
       {"Input_","Input (%)"},
       {"Output_","Output (%)"},
       {"Separations_","Separations:"},
       {"All_Colors","All Colors"},
       {"Black","Black"},
       {"Reset", "Reset"},
       {"Undo", "Undo"},
       {"Input_1","Input:"},
       {"Print","Print"},
       {"User_points_","User points:"},
       {"Point_","\tPoint["},
       {"Output_1","Output:"},
       {"Add","Add"},
       {"Contrast_Center","Contrast Center"},
       {"HSL_Table_","HSL Table:"},
       {"Gradation_table_11","Gradation table %1% already exists. Do you want to overwrite it?"},
       {"question","question"},
       {"Table_name_","Table name:"},
       {"RTP_Jobs","Processed Jobs"},
       {"Open","Open"},
       {"Name","Name"},
       {"Pages","Pages"},
       {"Size","Size"},
       {"illegal_characters","A Gradation table name cannot contain any of the following characters: \\  /  :  *  ?  \"  >  <  |"},
       {"tool_is_busy", "The Gradation Tool could not be opened because it is currently in use by %0%" },
   };

    /**
     * Returns the static array itself rather than a copy, so a change to its rows shows up in
     * every lookup.
     */
    public Object[][] getContents() {
        return contents;
    }
}
