/*
 * German text for the same keys as the base JTViewRes bundle, picked by getBundle for a German
 * locale in Germany. A key absent here is resolved through the base bundle, so its English text
 * appears instead of a missing-resource failure. Labels such as OCT, Finisher and SquareFold are
 * kept unchanged.
 */
package com.obnetia.poleg.jobprogrammingapp.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * The de_DE suffix needs both language de and country DE; a Locale of de alone, or of German in
 * another country, is not matched by this suffix.
 */
public class JTViewRes_de_DE extends ExtResourceBundle
{
	   /**
	    * Umlauts and the sharp s are stored as Unicode escapes; write any new German letters the
	    * same way so the file stays ASCII. Keep the rows in step with the base bundle's keys.
	    * Example: the Folding_ key shows Falzung: beside the folding combo, and GenFoldTypeZFold
	    * lists as Z-Falz.
	    */
	   private static final Object[][] contents = new String[][] { 

	   {"Media_Weigth_",  "Mediengewicht:"},
	   {"Custom_profile_options", "Benutzerdefiniertes Profil - Optionen"},
       {"Custom_profile_", "Benutzerdefiniertes Profil:"},
       {"Custom_profile", "Benutzerdefiniertes Profil"},
       {"Tray_", "Fach:"},
       
       //***************************** Finisher **********************************
       {"finisher.Module_", "Modul:"},
       {"finisher.Fold_Type", "Falztyp:"},
       {"finisher.Finisher_", "Finisher:"},
       {"finisher.Output_Tray_", "Ausgabefach:"},
       
       {"finisher.OCT", "OCT"},
       {"finisher.Advanced", "Erweitert"},
       {"finisher.Professional", "Professionell"},
       {"finisher.LightProduction", "Kleine Auflage C"},
       
       {"Tray", "Fach"},
       
       {"finisher.Top_Tray", "Oberes Fach"},
       {"finisher.Stacker_Tray", "Gro\u00dfraumstapelanlagen-Fach"},
       {"finisher.Booklet_Maker_Tray", "Brosch\u00fcrenerstellungs-Fach"},
       {"finisher.Tri_Fold", "Dreifachfalz-Ausgabefach"},
       {"finisher.Stapler", "Heftfinisher"},
       {"finisher.Position_", "Position:"},
       {"finisher.Puncher", "Stanze"},
       {"finisher.Type_", "Typ:"},
       
       {"finisher.TriFoldC", "C-Falz"},
       {"finisher.TriFoldZ", "Z-Falz"},
       
       {"finisher.GenStaplePositionFront", "Vorderseite"},
       {"finisher.GenStaplePositionCenter", "Mitte"},
       {"finisher.GenStaplePositionRear", "R\u00fcckseite"},
       {"finisher.GenStaplePositionDual", "Doppelt"},

       {"finisher.GenPunchPosition2", "2-Loch"},
       {"finisher.GenPunchPosition3", "3-Loch"},
       {"finisher.GenPunchPosition4", "4-Loch"},

       {"finisher.StaplePosition", "Heftklammernposition"},
       {"finisher.Output_Tray", "Ausgabefach"},
       {"finisher.Offset", "Versatz"},
       {"finisher.Staple", "Heften"},
       {"finisher.Punch", "Stanzen"},
       {"finisher.zFold", "Z-Falz Halbbogen"},
       {"Paper_set_",  "Papiermaterial:"},

       {"None", "Kein"},
       {"GenFoldTypeZFold", "Z-Falz"},
       {"Finisher_Offset", "Versatz:"},
       {"PerSet", "pro Satz"},
       {"PerPage", "pro Seite"},
       {"PerSetR", "Pro Satz"},
       {"PerPageR", "Pro Seite"},
       
       {"Folding_", "Falzung:"},
       {"Paper_Stock", "Papiermaterial"},
       {"Position", "Position"},
	   
	   {"GlossMark",   "Glanzkennzeichen"},
	   {"GlossMark_",   "Glanzkennzeichen:"},
	   {"use_printer_settings", "Druckereinstellungen verwenden"},
	   {"gloss_enhanced", "Glanzveredelt"},
	   {"gloss_enhanced_", "Glanzveredelt:"},
	   {"SquareFoldTrimmerOptions",   "Optionen f\u00fcr SquareFold-Scheidemaschine"},
	   {"SquareFold",  "SquareFold"},
	   {"SquareFoldFoldstrength",   "SquareFold-Falzst\u00e4rke:"},
	   {"TrimmerCutLength",  "Beschnitt auf Gr\u00f6\u00dfe:"},
	   {"Trimmer",   "Schneidemaschine" },
	   {"GBC_Punch", "GBC-Stanze" },       
   };


    /**
     * Hands out the one static table each call, not a copy, so its rows must be treated as
     * read-only.
     */
    public Object[][] getContents()
    {
        return contents;
    }

}
