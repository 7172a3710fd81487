/*
 * German (Germany) texts for the same JTView keys as the default English bundle; the _de_DE suffix
 * follows the java.util.ResourceBundle naming convention for a language_COUNTRY locale. The row
 * table is static, built once per class load, and getContents returns it unchanged. All 47 keys
 * appear in the same order as in JTViewRes, so the two files can be compared row by row when
 * adding or renaming a key.
 */
package com.obnetia.nimron.jobprogrammingapp.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * ResourceBundle for the JTView.
 */
public class JTViewRes_de_DE extends ExtResourceBundle {
    /**
     * Only the right-hand column is localised. The left-hand keys must match the default bundle
     * exactly, case included, or the row becomes a different key. Some values carry a clarifying
     * word the English lacks: LEF becomes "LEF (quer)" and SEF becomes "SEF (längs)". The width
     * label W_ becomes "B:" while H_ stays "H:". As in the default bundle, the backing array is a
     * String[][], so a non-String value would fail with ArrayStoreException.
     */
    private static final Object[][] contents = new String[][]{
            {"SampleTray",                  "Beispiel-Schacht"},
            {"BypassTray",                  "Bypass-Schacht"},
            {"StackerPalette",              "Stapler-Palette"},
            {"StackerPalette_ListDisplay",  "Stapler"},
            {"SampleTray_ListDisplay",      "Beispiel"},
            {"Finisher_Offset",             "Versatz:"},
            {"PerSet",                      "pro Satz"},
            {"PerPage",                     "pro Seite"},
            {"PerSetR",                     "Pro Satz"},
            {"PerPageR",                    "Pro Seite"},
            {"Finisher_options",            "Finisher-Optionen"},
            {"Module_",                     "Modul:"},
            {"DFAFunction",                 "Funktion:"},
            {"Finisher2",                   "Finisher"},
            {"DFA",                         "DFA"},
            {"DFAFunctionR",                "Funktion"},
            {"Edges",                       "Text-/Linienränder"},
            {"Gloss_Mark",                  "Gloss Mark"},
            {"MapPantoneDictionary",        "Pantone-lizenzierte Bibliothek"},
            {"paper_stock_",                "Papiermaterial"},
            {"Paper_stock_name",            "Papiermaterialname:"},
            {"Paper_size_",                 "Papierformat:"},
            {"orientation_",                "Ausrichtung:"},
            {"Media_type_",                 "Medientyp:"},
            {"Modulus_",                    "Modulus:"},
            {"Drilled_",                    "Gelocht:"},
            {"Color_",                      "Farbe:"},
            {"Weight_",                     "Gewicht:"},
            {"Coat_",                       "Beschichtung:"},
            {"Finish_",                     "Fertig stellen:"},
            {"LongEdge",                    "Lange Kante"},
            {"ShortEdge",                   "Kurze Kante"},
            {"SelectStock",                 "Auswählen..."},
            {"AutoSelect",                  "Auto-Auswahl"},
            {"Matching_paper_stocks",       "Passende Papiermaterialien:"},
            {"Undefined",                   "Undefiniert"},
            {"Mixed_paper_size",            "Gemischtes Papierformat"},
            {"Mixed_paper_size_doc",        "Dokument mit gemischtem Papierformat"},
            {"LEF",                         "LEF (quer)"},
            {"SEF",                         "SEF (längs)"},
            {"Best_Fit",                    "Optimale Größe"},
            {"W_",                          "B:"},
            {"H_",                          "H:"},
            {"Paper_Stock",                 "Papiermaterial"},
            {"Position",                    "Position"},
            {"Use_paper_stock_for_imposition",      "Materialnamen im Ausschießbogenformat-Parameter verwenden"},
            {"GCR_Destination",                     "GCR ist bei Verwendung eines importierten externen, benutzerdefinierten Zielprofils wirkungslos"}
};

    /**
     * Same hook as in the default bundle: hands back the German key/text table with no arguments
     * needed.
     */
    @Override
    public Object[][] getContents() {
        // The static array is returned directly, so every caller shares one instance and any write
        // to it is seen by all of them.
        return contents;
    }

}
