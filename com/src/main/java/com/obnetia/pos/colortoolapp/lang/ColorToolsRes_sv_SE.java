/*
 * Supplies the Swedish text for the colour tool's dialogs, buttons and messages as a constant
 * table of key and translation pairs, exposed through getContents. Its keys match the Russian and
 * Turkish tables one for one and in the same order, so a key added or renamed here needs the same
 * change in the other languages. Tokens such as %1% and %0% remain in the text unchanged and mark
 * where a value such as a table name or another user's name is expected.
 */
package com.obnetia.pos.colortoolapp.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Carries only the static table, and the sv_SE suffix in the class name marks Swedish as used in
 * Sweden.
 */
public class ColorToolsRes_sv_SE extends BaseResourceBundle {

   /**
    * Every row is a two-element pair of key then text, and lookups go by exact key, so case
    * matters: Gradation_table_11 and Gradation_Table_1 are different entries. Gradations and
    * Gradiations are separate keys mapped to the same word. Because the backing array is a
    * String[][], putting any non-String into it raises ArrayStoreException even though the field
    * is typed Object[][]. The leading \t in Point_ and the \\ and \" in illegal_characters become
    * a tab, a backslash and a quote in the stored text.
    */
   private static final Object[][] contents = new String[][] {
      {"Gradation_Tool", "Graderingsverktyg"},
      {"Brightness", "Ljusstyrka"},
      {"Contrast", "Kontrast"},
      {"DefaultTable", "DefaultGradTable"},
      {"OK", "OK"},
      {"Cancel", "Avbryt"},
      {"Close", "Stäng"},
      {"Lightness", "Ljusstyrka"},
      {"Saturation", "Mättnad"},
      {"Hue", "Nyans"},
      {"Dialog", "Dialogruta"},
      {"Gradations", "Graderingar"},
      {"Hue_Saturation", "Nyans Mättnad Ljusstyrka"},
      {"Gradiations", "Graderingar"},
      {"Brightness_Contrast", "Ljusstyrka/kontrast"},
      {"H", "H:"},
      {"S", "S:"},
      {"L", "L:"},
      {"Preview_File_", "Förhandsgranska fil:"},
      {"Browse_", "Bläddra..."},
      {"C", "C:"},
      {"M", "M:"},
      {"Y", "Y:"},
      {"K", "K:"},
      {"Red", "Röd"},
      {"Yellow", "Gul"},
      {"Green", "Grön"},
      {"Cyan", "Cyan"},
      {"Blue", "Blå"},
      {"Orange", "Orange"},
      {"Violet", "Lila"},
      {"Magenta", "Magenta"},
      {"Predefined_Colors_", "Fördefinierade färger:"},
      {"Adjust_Color_Range", "Justera färgintervall"},
      {"CMYK_Correction", "CMYK-korrigering"},
      {"Gradation_table_1", "Graderingstabellen %1% finns inte på servern. Standardgraderingstabellen laddas istället."},
      {"Table_changed", "Graderingstabellen %1% har ändrats. Vill du spara ändringarna?"},
      {"warning", "varning"},
      {"Gradation_Table_1", "Graderingstabellen %1% finns inte."},
      {"Gradation_Table_does", "Graderingstabellen finns inte."},
      {"error", "fel"},
      {"Deleting_Gradation", "Radering av graderingstabellen %1% misslyckades."},
      {"Saving_Gradation", "Det gick inte att spara graderingstabellen %1%."},
      {"Gradiation_Table_", "Graderingstabell:"},
      {"Loading_data_Please", "Laddar data. Vänta..."},
      {"Save", "Spara"},
      {"Save_Gradation_Table", "Spara graderingstabell"},
      {"Remove", "Ta bort"},
      {"Are_you_sure_you_want", "Är du säker på att du vill radera graderingstabellen %1%?"},
      {"Deleting_Gradation1", "Raderar graderingstabell"},
      {"Deleting_table_Please", "Raderar tabell. Vänta..."},
      {"Revert", "Återställ"},
      {"Input_", "Indata (%)"},
      {"Output_", "Utdata (%)"},
      {"Separations_", "Separationer:"},
      {"All_Colors", "Alla färger"},
      {"Black", "Svart"},
      {"Reset", "Återställ"},
      {"Undo", "Ångra"},
      {"Input_1", "Indata:"},
      {"Print", "Skriv ut"},
      {"User_points_", "Användarpunkter:"},
      {"Point_", "\tPeka["},
      {"Output_1", "Utdata:"},
      {"Add", "Lägg till"},
      {"Contrast_Center", "Kontrastcenter"},
      {"HSL_Table_", "HSL-tabell:"},
      {"Gradation_table_11", "Graderingstabellen %1% finns redan. Vill du skriva över den?"},
      {"question", "fråga"},
      {"Table_name_", "Tabellnamn:"},
      {"RTP_Jobs", "Bearbetade jobb"},
      {"Open", "Öppna"},
      {"Name", "Namn"},
      {"Pages", "Sidor"},
      {"Size", "Storlek"},
      {"illegal_characters", "Ett graderingstabellnamn får inte innehålla följande tecken: \\  /  :  *  ?  \"  >  <  |"},
      {"tool_is_busy", "Graderingsverktyget kunde inte öppnas eftersom det används av %0%"}
   };
   
   /**
    * Fulfils the superclass contract for listing pairs by handing back the prepared table, with no
    * work per call.
    */
   @Override
   public Object[][] getContents(){
       // Gives out the single static array, not a copy, so any write through the returned
       // reference alters the Swedish text for all later callers.
       return contents;
   }
}
