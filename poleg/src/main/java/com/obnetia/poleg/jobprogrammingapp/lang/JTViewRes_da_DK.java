/*
 * Danish text for the same keys as the base JTViewRes bundle, chosen by getBundle when the
 * requested locale is Danish in Denmark. A lookup of a key missing here continues in the base
 * bundle, so an untranslated key shows English text rather than failing. Some labels, such as OCT
 * and Offset, keep the English text.
 */
package com.obnetia.poleg.jobprogrammingapp.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * The da_DK suffix matches a locale with both language da and country DK; a Locale of plain da is
 * not matched by this suffix.
 */
public class JTViewRes_da_DK extends ExtResourceBundle
{
	   /**
	    * Non-ASCII Danish letters are written as Unicode escapes; keep that form when editing so
	    * the source stays ASCII. The key set mirrors the base bundle, so a key added there should
	    * get a row here too. Example: the getString call for Folding_ in AdvancedExceptionsDialog
	    * returns Falsning: here, and None becomes Ingen.
	    */
	   private static final Object[][] contents = new String[][] { 

	   {"Media_Weigth_",  "Mediev\u00e6gt:"},
	   {"Custom_profile_options", "Brugerdefinerede profilindstillinger"},
       {"Custom_profile_", "Brugerdefineret profil:"},
       {"Custom_profile", "Brugerdefineret profil"},
       {"Tray_", "Bakke:"},
       
       //***************************** Finisher **********************************
       {"finisher.Module_", "Modul:"},
       {"finisher.Fold_Type", "Foldtype:"},
       {"finisher.Finisher_", "Efterbehandler:"},
       {"finisher.Output_Tray_", "Outputbakke:"},
       
       {"finisher.OCT", "OCT"},
       {"finisher.Advanced", "Avanceret"},
       {"finisher.Professional", "Professionel"},
       {"finisher.LightProduction", "Let produktion C"},
       
       {"Tray", "Bakke"},
       
       {"finisher.Top_Tray", "Topbakke"},
       {"finisher.Stacker_Tray", "Stabelbakke"},
       {"finisher.Booklet_Maker_Tray", "H\u00e6ftefremstillerbakke"},
       {"finisher.Tri_Fold", "Trefalset outputbakke"},
       {"finisher.Stapler", "H\u00e6ftemaskine"},
       {"finisher.Position_", "Position:"},
       {"finisher.Puncher", "Udstansningsmaskine"},
       {"finisher.Type_", "Type:"},
       
       {"finisher.TriFoldC", "C-falsning"},
       {"finisher.TriFoldZ", "Z-falsning"},
       
       {"finisher.GenStaplePositionFront", "Forside"},
       {"finisher.GenStaplePositionCenter", "Midterst"},
       {"finisher.GenStaplePositionRear", "Bagest"},
       {"finisher.GenStaplePositionDual", "Dobbelt"},

       {"finisher.GenPunchPosition2", "2 huller"},
       {"finisher.GenPunchPosition3", "3 huller"},
       {"finisher.GenPunchPosition4", "4 huller"},

       {"finisher.StaplePosition", "H\u00e6fteklammeposition"},
       {"finisher.Output_Tray", "Outputbakke"},
       {"finisher.Offset", "Offset"},
       {"finisher.Staple", "H\u00e6fteklammer"},
       {"finisher.Punch", "Udstansning"},
       {"finisher.zFold", "Z-falsning, halvark"},
       {"Paper_set_",  "Papirlager:"},

       {"None", "Ingen"},
       {"GenFoldTypeZFold", "Z-falsning"},
       {"Finisher_Offset", "Offset:"},
       {"PerSet", "pr. s\u00e6t"},
       {"PerPage", "pr. side"},
       {"PerSetR", "pr. s\u00e6t"},
       {"PerPageR", "pr. side"},
       
       {"Folding_", "Falsning:"},
       {"Paper_Stock", "Papirlager"},
       {"Position", "Position:"},
	   
	   {"GlossMark", "Blankt m\u00e6rke"},
	   {"GlossMark_", "Blankt m\u00e6rke:"},
	   {"use_printer_settings", "Brug printerindstillinger"},
	   {"gloss_enhanced", "Blank forbedret"},
	   {"gloss_enhanced_", "Blank forbedret:"},
	   {"SquareFoldTrimmerOptions", "Indstillinger for trimmer til krydsbrudfalsning"},
	   {"SquareFold", "Krydsbrudfalsning"},
	   {"SquareFoldFoldstrength", "Krydsbrud-falsestyrke:"},
	   {"TrimmerCutLength", "Besk\u00e6r til st\u00f8rrelse:"},
	   {"Trimmer", "Trimmer"},
	   {"GBC_Punch", "GBC-indbindingsmaskine"},       
   };


    /**
     * Returns the shared table itself on each call, so callers must not modify its rows.
     */
    public Object[][] getContents()
    {
        return contents;
    }

}
