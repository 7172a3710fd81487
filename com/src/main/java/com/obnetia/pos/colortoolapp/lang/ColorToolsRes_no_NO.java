/*
 * Supplies the Norwegian text for the colour-tool user interface as a fixed table of key and value
 * pairs, which the single getContents method hands back to the BaseResourceBundle machinery. The
 * keys are the same as in the Portuguese tables in this package, and only the values differ, so a
 * lookup by key finds the Norwegian wording for the same label or message.
 */
package com.obnetia.pos.colortoolapp.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Adds no fields or logic of its own. Everything beyond the table comes from BaseResourceBundle,
 * since getContents is the only method overridden here.
 */
public class ColorToolsRes_no_NO extends BaseResourceBundle
{

	/**
	 * Each inner array is one pair, with the key first and the translated text second. The array
	 * is created as String[][], so storing anything other than a String into it throws
	 * ArrayStoreException at run time. Keys are case-sensitive, so Gradation_table_1 and
	 * Gradation_Table_1 are separate entries with different messages. Tokens such as %1% and %0%
	 * are written unchanged inside the sentences, and DefaultTable keeps the untranslated value
	 * DefaultGradTable, matching the other locales.
	 */
	private static final Object[][] contents = new String[][] { { "Gradation_Tool", "Graderingsverktøy" }, { "Brightness", "Lysstyrke" }, { "Contrast", "Kontrast" },
			{ "DefaultTable", "DefaultGradTable" }, { "OK", "OK" }, { "Cancel", "Avbryt" }, { "Close", "Lukk" }, { "Lightness", "Lyshet" },
			{ "Saturation", "Metning" }, { "Hue", "Nyanse" }, { "Dialog", "Dialog" }, { "Gradations", "Graderinger" }, { "Hue_Saturation", "Nyanse Metning Lyshet" },
			{ "Gradiations", "Graderinger" }, { "Brightness_Contrast", "Lysstyrke Kontrast" }, { "H", "H:" }, { "S", "S:" }, { "L", "L:" },
			{ "Preview_File_", "Forhåndsvis fil:" }, { "Browse_", "Bla gjennom..." }, { "C", "C:" }, { "M", "M:" }, { "Y", "Y:" }, { "K", "K:" }, { "Red", "Rød" },
			{ "Yellow", "Gul" }, { "Green", "Grønn" }, { "Cyan", "Cyan" }, { "Blue", "Blå" }, { "Orange", "Oransje" }, { "Violet", "Fiolett" }, { "Magenta", "Magenta" },
			{ "Predefined_Colors_", "Forhåndsdefinerte farger:" }, { "Adjust_Color_Range", "Juster fargeområde" }, { "CMYK_Correction", "CMYK-korrigering" },
			{ "Gradation_table_1", "Graderingstabellen %1% finnes ikke på serveren. Standard graderingstabell lastes i stedet." },
			{ "Table_changed", "Graderingstabellen %1% er endret. Vil du lagre endringene?" }, { "warning", "advarsel" },
			{ "Gradation_Table_1", "Graderingstabellen %1% finnes ikke." }, { "Gradation_Table_does", "Graderingstabellen finnes ikke." }, { "error", "feil" },
			{ "Deleting_Gradation", "Sletting av graderingstabellen %1% mislyktes." }, { "Saving_Gradation", "Lagring av graderingstabellen %1% mislyktes." },
			{ "Gradiation_Table_", "Graderingstabell:" }, { "Loading_data_Please", "Laster data. Vent litt..." }, { "Save", "Lagre" },
			{ "Save_Gradation_Table", "Lagre graderingstabell" }, { "Remove", "Fjern" }, { "Are_you_sure_you_want", "Er du sikker på at du vil slette graderingstabell %1%?" },
			{ "Deleting_Gradation1", "Sletter graderingstabell" }, { "Deleting_table_Please", "Sletter tabell. Vent litt..." }, { "Revert", "Gå tilbake" },
			{ "Input_", "Inndata (%)" }, { "Output_", "Utdata (%)" }, { "Separations_", "Separasjoner:" }, { "All_Colors", "Alle farger" }, { "Black", "Svart" },
			{ "Reset", "Tilbakestill" }, { "Undo", "Angre" }, { "Input_1", "Inndata:" }, { "Print", "Skriv ut" }, { "User_points_", "Brukerpoeng:" },
			{ "Point_", "\tPunkt[" }, { "Output_1", "Utdata:" }, { "Add", "Legg til" }, { "Contrast_Center", "Kontrastsenter" }, { "HSL_Table_", "HSL-tabell:" },
			{ "Gradation_table_11", "Graderingstabellen %1% finnes allerede. Vil du overskrive den?" }, { "question", "spørsmål" }, { "Table_name_", "Tabellnavn:" },
			{ "RTP_Jobs", "Behandlede jobber" }, { "Open", "Åpne" }, { "Name", "Navn" }, { "Pages", "Sider" }, { "Size", "Størrelse" },
			{ "illegal_characters", "Navnet på en graderingstabell kan ikke inneholde noen av følgende tegn: \\  /  :  *  ?  \"  >  <  |" },
			{ "tool_is_busy", "Kan ikke åpne graderingsverktøyet fordi det er i bruk av %0%" } };

	/**
	 * Returns the one static table itself, not a fresh array, so every call yields the same
	 * object.
	 */
	@Override
	public Object[][] getContents()
	{
		return contents;
	}
}
