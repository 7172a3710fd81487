/*
 * German texts for the keys the gradation tool looks up, with placeholders such as %1% and %0%
 * kept verbatim so that the callers' replace calls still find them. getContents passes the
 * key/value pairs to BaseResourceBundle.
 */
package com.obnetia.pos.colortoolapp.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * The _de_DE suffix follows the Java ResourceBundle convention for the German (Germany) locale.
 */
public class ColorToolsRes_de_DE extends BaseResourceBundle {
    /**
     * Keys must match the base bundle's spelling exactly for a lookup to find them here.
     * DefaultTable is Standard-Gradationstabelle, the name SaveGRDTableDialog refuses as a save
     * name when this text is the one it gets. Revert and Reset share the text Zurücksetzen, so
     * those two labels read the same. The illegal_characters message keeps the character list that
     * dialog rejects.
     */
    private static final Object[][] contents = {
      {"Gradation_Tool","Gradationswerkzeug"},
      {"Brightness","Helligkeit"},
      {"Contrast","Kontrast"},
      {"DefaultTable","Standard-Gradationstabelle"},
      {"OK","OK"},
      {"Cancel","Abbrechen"},
      {"Close","Schließen"},
      {"Lightness","Helligkeit"},
      {"Saturation","Sättigen"},
      {"Hue","Farbton"},
      {"Dialog","Dialog"},
      {"Gradations","Gradationen"},
      {"Hue_Saturation","Farbton Sättigung Helligkeit"},
      {"Gradiations","Gradationen"},
      {"Brightness_Contrast","Helligkeit Kontrast"},
      {"H","H:"},
      {"S","S:"},
      {"L","H:"},
      {"Preview_File_","Dateivorschau:"},
      {"Browse_","Durchsuchen..."},
      {"C","C:"},
      {"M","M:"},
      {"Y","Y:"},
      {"K","K:"},
      {"Red","Rot"},
      {"Yellow","Gelb"},
      {"Green","Grün"},
      {"Cyan","Cyan"},
      {"Blue","Blau"},
      {"Orange","Orange"},
      {"Violet","Violett"},
      {"Magenta","Magenta"},
      {"Predefined_Colors_","Vordefinierte Farben:"},
      {"Adjust_Color_Range","Farbbereich anpassen"},
      {"CMYK_Correction","CMYK-Korrektur"},
      {"Gradation_table_1","Gradationstabelle %1% ist auf dem Server nicht vorhanden. Stattdessen wird die Standard-Gradationstabelle geladen."},
      {"Table_changed","Die Gradationstabelle %1% wurde geändert. Möchten Sie die Änderungen speichern?"},
      {"warning","Warnhinweis"},
      {"Gradation_Table_1","Gradationstabelle %1% ist nicht vorhanden."},
      {"Gradation_Table_does","Die Gradationstabelle ist nicht vorhanden."},
      {"error","Fehler"},
      {"Deleting_Gradation","Das Löschen der Gradationstabelle %1% ist fehlgeschlagen."},
      {"Saving_Gradation","Das Speichern der Gradationstabelle %1% ist fehlgeschlagen."},
      {"Gradiation_Table_","Gradationstabelle:"},
      {"Loading_data_Please","Daten werden geladen. Bitte warten..."},
      {"Save","Speichern"},
      {"Save_Gradation_Table","Gradationstabelle speichern"},
      {"Remove","Entfernen"},
      {"Are_you_sure_you_want","Möchten Sie die Gradationstabelle %1% wirklich löschen?"},
      {"Deleting_Gradation1","Die Gradationstabelle wird gelöscht"},
      {"Deleting_table_Please","Die Tabelle wird gelöscht. Bitte warten..."},
      {"Revert","Zurücksetzen"},
      {"Input_","Eingabe (%)"},
      {"Output_","Ausgabe (%)"},
      {"Separations_","Auszüge:"},
      {"All_Colors","Alle Farben"},
      {"Black","Schwarz"},
      {"Reset","Zurücksetzen"},
      {"Undo","Rückgängig"},
      {"Input_1","Eingabe:"},
      {"Print","Drucken"},
      {"User_points_","Benutzerpunkte:"},
      {"Point_","\tPunkt["},
      {"Output_1","Ausgabe:"},
      {"Add","Hinzufügen"},
      {"Contrast_Center","Kontrastmitte"},
      {"HSL_Table_","HSL-Tabelle:"},
      {"Gradation_table_11","Gradationstabelle %1% ist bereits vorhanden. Möchten Sie sie überschreiben?"},
      {"question","Frage"},
      {"Table_name_","Tabellenname:"},
      {"RTP_Jobs","Verarbeitete Jobs"},
      {"Open","Öffnen"},
      {"Name","Name"},
      {"Pages","Seiten"},
      {"Size","Größe"},
      {"illegal_characters","Eine Gradationstabelle darf keines der folgenden Zeichen enthalten: \\  /  :  *  ?  \"  >  <  |"},
      {"tool_is_busy","Das Gradationswerkzeug konnte nicht geöffnet werden, da es momentan von %0% verwendet wird."}
    };

    /**
     * Returns the static array itself rather than a copy, so a change to its rows shows up in
     * every lookup.
     */
    public Object[][] getContents() {
        return contents;
    }
}
