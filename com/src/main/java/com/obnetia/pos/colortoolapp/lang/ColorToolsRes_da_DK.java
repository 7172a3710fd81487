/*
 * Danish texts for the keys the gradation tool looks up, with placeholders such as %1% and %0%
 * kept verbatim so that the callers' replace calls still find them. getContents passes the
 * key/value pairs to BaseResourceBundle.
 */
package com.obnetia.pos.colortoolapp.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * The _da_DK suffix follows the Java ResourceBundle convention for the Danish (Denmark) locale.
 */
public class ColorToolsRes_da_DK extends BaseResourceBundle {
   /**
    * Keys must match the base bundle's spelling exactly for a lookup to find them here. The
    * illegal_characters message keeps the same character list that SaveGRDTableDialog rejects, and
    * DefaultTable is Standardovergangstabel, the name that dialog refuses as a save name when this
    * text is the one it gets.
    */
   private static final Object[][] contents = {
      {"Gradation_Tool","Overgangsværktøj"},
      {"Brightness","Lysstyrke"},
      {"Contrast","Kontrast"},
      {"DefaultTable","Standardovergangstabel"},
      {"OK","OK"},
      {"Cancel","Annuller"},
      {"Close","Luk"},
      {"Lightness","Lyshed"},
      {"Saturation","Mætning"},
      {"Hue","Nuance"},
      {"Dialog","Dialogboks"},
      {"Gradations","Overgange"},
      {"Hue_Saturation","Nuance Mætning Lyshed"},
      {"Gradiations","Overgange"},
      {"Brightness_Contrast","Lysstyrke Kontrast"},
      {"H","H:"},
      {"S","S:"},
      {"L","L:"},
      {"Preview_File_","Eksempelvisning af fil:"},
      {"Browse_","Gennemse..."},
      {"C","C:"},
      {"M","M:"},
      {"Y","Y:"},
      {"K","K:"},
      {"Red","Rød"},
      {"Yellow","Gul"},
      {"Green","Grøn"},
      {"Cyan","Cyan"},
      {"Blue","Blå"},
      {"Orange","Orange"},
      {"Violet","Violet"},
      {"Magenta","Magenta"},
      {"Predefined_Colors_","Foruddefinerede farver:"},
      {"Adjust_Color_Range","Juster farveområde"},
      {"CMYK_Correction","CMYK-korrektion"},
      {"Gradation_table_1","Overgangstabellen %1% findes ikke på serveren. Standardovergangstabellen indlæses i stedet for."},
      {"Table_changed","Overgangstabellen %1% er blevet ændret. Vil du gemme ændringerne?"},
      {"warning","advarsel"},
      {"Gradation_Table_1","Overgangstabellen %1% findes ikke."},
      {"Gradation_Table_does","Overgangstabellen findes ikke."},
      {"error","fejl"},
      {"Deleting_Gradation","Overgangstabellen %1% kunne ikke slettes."},
      {"Saving_Gradation","Overgangstabellen %1% kunne ikke gemmes."},
      {"Gradiation_Table_","Overgangstabel:"},
      {"Loading_data_Please","Indlæser data. Vent et øjeblik..."},
      {"Save","Gem"},
      {"Save_Gradation_Table","Gem overgangstabel"},
      {"Remove","Fjern"},
      {"Are_you_sure_you_want","Er du sikker på, du vil slette overgangstabellen %1%?"},
      {"Deleting_Gradation1","Sletter overgangstabel"},
      {"Deleting_table_Please","Sletter tabel. Vent et øjeblik..."},
      {"Revert","Som før"},
      {"Input_","Input (%)"},
      {"Output_","Output (%)"},
      {"Separations_","Separationer:"},
      {"All_Colors","Alle farver"},
      {"Black","Sort"},
      {"Reset","Nulstil"},
      {"Undo","Fortryd"},
      {"Input_1","Input:"},
      {"Print","Udskriv"},
      {"User_points_","Brugerpunkter:"},
      {"Point_","\tPunkt["},
      {"Output_1","Output:"},
      {"Add","Tilføj"},
      {"Contrast_Center","Kontrastcenter"},
      {"HSL_Table_","HSL-tabel:"},
      {"Gradation_table_11","Overgangstabellen %1% eksisterer allerede. Vil du overskrive den?"},
      {"question","spørgsmål"},
      {"Table_name_","Tabelnavn:"},
      {"RTP_Jobs","Behandlede job"},
      {"Open","Åbn"},
      {"Name","Navn"},
      {"Pages","Sider"},
      {"Size","Format"},
      {"illegal_characters","En overgangstabel må ikke indeholde nogen af følgende tegn: \\  /  :  *  ?  \"  >  <  |"},
      {"tool_is_busy", "Overgangsværktøjet kunne ikke åbnes, da det i øjeblikket bruges af %0%" }
   };

    /**
     * Returns the static array itself rather than a copy, so a change to its rows shows up in
     * every lookup.
     */
    public Object[][] getContents() {
        return contents;
    }
}
