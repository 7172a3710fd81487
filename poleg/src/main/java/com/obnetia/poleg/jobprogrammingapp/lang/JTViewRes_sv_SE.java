/*
 * Supplies the Swedish (sv_SE) display text for the job programming view as key and text pairs
 * that getContents passes to the ExtResourceBundle base. Its keys match the Russian and Turkish
 * tables row for row, so all three change together.
 */
package com.obnetia.poleg.jobprogrammingapp.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * Named with the language and country suffix that java.util.ResourceBundle uses to choose a bundle
 * for a locale.
 */
public class JTViewRes_sv_SE extends ExtResourceBundle {
	
	/**
	 * Keys are matched exactly as written, including case and spellings such as "Media_Weigth_",
	 * so a caller must use the same form. "PerSet" and "PerSetR" differ only in the capital first
	 * letter of their text, giving a mid-sentence and a standalone form; the same holds for
	 * "PerPage" and "PerPageR".
	 */
	private final static Object[][] contents = new String[][] {
		{ "Media_Weigth_", "Mediavikt:"},
		{ "Custom_profile_options", "Alternativ anpassad profil"},
		{ "Custom_profile_", "Anpassad profil:"},
		{ "Custom_profile", "Anpassad profil"},
		{ "Tray_", "Fack:"},
		{ "finisher.Module_", "Modul:"},
		{ "finisher.Fold_Type", "Vikningstyp:"},
		{ "finisher.Finisher_", "Efterbehandling"},
		{ "finisher.Output_Tray_", "Utmatningsfack:"},
		{ "finisher.OCT", "OCT"},
		{ "finisher.Advanced", "Avancerat"},
		{ "finisher.Professional", "Professionell"},
		{ "finisher.LightProduction", "Lätt produktion C"},
        { "Tray", "Fack"}, 
        { "finisher.Top_Tray", "Övre fack"}, 
        { "finisher.Stacker_Tray", "Staplingsfack"}, 
        { "finisher.Booklet_Maker_Tray", "Broschyrfack"},
        { "finisher.Tri_Fold", "Altavikningsfack"},
        { "finisher.Stapler", "Häftning"},
        { "finisher.Position_", "Position:"},
        { "finisher.Puncher", "Hålslagning"},
        { "finisher.Type_", "Typ:"},
        { "finisher.TriFoldC", "C-vikning"},
        { "finisher.TriFoldZ", "Z-vikning"},
        { "finisher.GenStaplePositionFront", "Främre"},
        { "finisher.GenStaplePositionCenter", "Mitten"},
        { "finisher.GenStaplePositionRear", "Bakre"},
        { "finisher.GenStaplePositionDual", "Dubbel"},
        { "finisher.GenPunchPosition2", "2 hål"},
        { "finisher.GenPunchPosition3", "3 hål"},
        { "finisher.GenPunchPosition4", "4 hål"},
		{ "finisher.StaplePosition", "Häftposition"},
		{ "finisher.Output_Tray", "Utmatningsfack"},
		{ "finisher.Offset", "Offset"},
		{ "finisher.Staple", "Häftning"},
		{ "finisher.Punch", "Hålning"},
		{ "finisher.zFold", "Z-vikning halvt ark"},
		{ "Paper_set_", "Pappersmaterial:"},
		{ "None", "Ingen"},
	    { "GenFoldTypeZFold", "Z-vikning"},
		{ "Finisher_Offset", "Offset:"},
		{ "PerSet", "per set"},
		{ "PerPage", "per sida"},
		{ "PerSetR", "Per set"},
		{ "PerPageR", "Per sida"},
		{ "Folding_", "Vikning:"},
		{ "Paper_Stock", "Pappersmaterial"},
		{ "Position", "Position"},
		{ "GlossMark", "Blankmärke"},
		{ "GlossMark_", "Blankmärke:"},
		{ "use_printer_settings", "Använd skrivarinställningarna"},
		{ "gloss_enhanced", "Glättat utökat"},
		{ "gloss_enhanced_", "Glättat utökat:"},
		{ "SquareFoldTrimmerOptions", "Alternativ för kvadratvikningstrimmer"},
		{ "SquareFold", "Kvadratvikning"},
		{ "SquareFoldFoldstrength", "Vikningsstyrka för kvadratvikning:"},
		{ "TrimmerCutLength", "Beskär till storlek:"},
		{ "Trimmer", "Trimmer"},
		{ "GBC_Punch", "GBC-hålning"},
	};
	
	/**
	 * Hands back the shared static array, not a copy; changes made through it are seen by every
	 * instance.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

}
