/*
 * Finnish text for the base JTViewRes keys, used by getBundle when the locale is Finnish in
 * Finland. Any key missing here is taken from the base bundle, so it shows English text instead of
 * raising a missing-resource error. A few labels, such as OCT, keep the English text.
 */
package com.obnetia.poleg.jobprogrammingapp.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * The fi_FI suffix requires language fi with country FI; a Locale of plain fi is not matched by
 * this suffix.
 */
public class JTViewRes_fi_FI extends ExtResourceBundle
{
	   /**
	    * Finnish letters with dots are held as Unicode escapes; new text should use the same form
	    * to keep the source ASCII. Keep the key list aligned with the base bundle, since lookups
	    * match keys exactly. Example: Folding_ shows Taitto: beside the folding combo, and
	    * GenFoldTypeZFold lists as Z-taitto.
	    */
	   private static final Object[][] contents = new String[][] { 

	   {"Media_Weigth_",  "Materiaalin paino:"},
	   {"Custom_profile_options", "Mukautetun profiilin asetukset"},
       {"Custom_profile_", "Mukautettu profiili:"},
       {"Custom_profile", "Mukautettu profiili:"},
       {"Tray_", "Lokero:"},
       
       //***************************** Finisher **********************************
       {"finisher.Module_", "Moduuli:"},
       {"finisher.Fold_Type", "Taitoksen tyyppi:"},
       {"finisher.Finisher_", "Viimeistelij\u00e4:"},
       {"finisher.Output_Tray_", "Tulostuslokero:"},
       
       {"finisher.OCT", "OCT"},
       {"finisher.Advanced", "Lis\u00e4asetukset"},
       {"finisher.Professional", "Ammattimainen"},
       {"finisher.LightProduction", "Kevyt tuotanto C"},
       
       {"Tray", "Lokero"},
       
       {"finisher.Top_Tray", "Yl\u00e4lokero"},
       {"finisher.Stacker_Tray", "Pinontalokero"},
       {"finisher.Booklet_Maker_Tray", "Vihkolinjan lokero"},
       {"finisher.Tri_Fold", "Tulostuslokeron kolmitaitto"},
       {"finisher.Stapler", "Nidonta"},
       {"finisher.Position_", "Sijainti:"},
       {"finisher.Puncher", "Rei\u2019itin"},
       {"finisher.Type_", "Tyyppi:"},
       
       {"finisher.TriFoldC", "C-taitto"},
       {"finisher.TriFoldZ", "Z-taitto"},
       
       {"finisher.GenStaplePositionFront", "Etu"},
       {"finisher.GenStaplePositionCenter", "Keskell\u00e4"},
       {"finisher.GenStaplePositionRear", "Taka"},
       {"finisher.GenStaplePositionDual", "Kaksi"},

       {"finisher.GenPunchPosition2", "Kaksi reik\u00e4\u00e4"},
       {"finisher.GenPunchPosition3", "Kolme reik\u00e4\u00e4"},
       {"finisher.GenPunchPosition4", "Nelj\u00e4 reik\u00e4\u00e4"},

       {"finisher.StaplePosition", "Niittien sijainti"},
       {"finisher.Output_Tray", "Tulostuslokero"},
       {"finisher.Offset", "Siirtym\u00e4"},
       {"finisher.Staple", "Nidonta"},
       {"finisher.Punch", "Rei'itys"},
       {"finisher.zFold", "Puolen arkin Z-taitto"},
       {"Paper_set_",  "Paperimateriaali:"},

       {"None", "Ei k\u00e4yt\u00f6ss\u00e4"},
       {"GenFoldTypeZFold", "Z-taitto"},
       {"Finisher_Offset", "Siirtym\u00e4:"},
       {"PerSet", "ryhm\u00e4\u00e4 kohti"},
       {"PerPage", "sivua kohti"},
       {"PerSetR", "Ryhm\u00e4\u00e4 kohti"},
       {"PerPageR", "Sivua kohti"},
       
       {"Folding_", "Taitto:"},
       {"Paper_Stock", "Paperimateriaali"},
       {"Position", "Sijainti"},
	   
	   {"GlossMark",   "Kiiltomerkki"},
	   {"GlossMark_",   "Kiiltomerkki:"},	   
	   {"use_printer_settings", "K\u00e4yt\u00e4 tulostimen asetuksia"},
	   {"gloss_enhanced", "Kiilt\u00e4v\u00e4"},
	   {"gloss_enhanced_", "Kiilt\u00e4v\u00e4:"},
	   {"SquareFoldTrimmerOptions",   "Nelitaitosleikkurin asetukset"},
	   {"SquareFold",  "Nelitaitos"},
	   {"SquareFoldFoldstrength",   "Nelitaitos-taitoksen vahvuus:"},
	   {"TrimmerCutLength",  "Leikkaa kokoon:"},
	   {"Trimmer",   "Leikkuri" },
	   {"GBC_Punch", "GBC-rei'itys" },       
   };


    /**
     * Gives back the single static table on each call, so its rows must not be modified by
     * callers.
     */
    public Object[][] getContents()
    {
        return contents;
    }

}
