/*
 * Supplies the Danish text for the file chooser dialog and its network-login prompts under the
 * same keys as the English table in CommonFileChooserRes. The rows live in one static array built
 * when the class is initialised, and getContents returns that array.
 */
package com.obnetia.pos.ui.filechooser.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * The _da_DK suffix follows Java resource bundle naming for the Danish language in Denmark. Any
 * key added to the English table needs a matching row here, or this locale has no Danish text for
 * it.
 */
public class CommonFileChooserRes_da_DK extends BaseResourceBundle {

    /**
     * Rows are {key, text}. Keys must match the English table character for character; only the
     * second column is translated. Letters outside ASCII are written as Unicode escapes, which
     * javac turns into characters before compiling, so the texts come out the same whatever
     * encoding the source is read with. selected_file_exists keeps the {0} slot inside angle
     * brackets for the file name. In illegal_characters, \\ and \" compile to a single backslash
     * and a double quote. The runtime type is String[][], so only Strings can be stored into its
     * rows.
     */
    private static final Object[][] contents = new String[][] {
            {"lookInLabelText", "S\u00F8g i:"},
            {"saveInLabelText", "Gem i:"},
            {"fileNameLabelText", "Filnavn:"},
            {"filesOfTypeLabelText", "Filtype:"},
            {"upFolderToolTipText", "Et niveau op"},
            {"upFolderAccessibleName", "Op"},
            {"homeFolderToolTipText", "Startside"},
            {"homeFolderAccessibleName", "Startside"},
            {"newFolderToolTipText", "Opret ny mappe"},
            {"newFolderAccessibleName", "Ny mappe"},
            {"listViewButtonToolTipText", "Liste"},
            {"listViewButtonAccessibleName", "Liste"},
            {"detailsViewButtonToolTipText", "Detaljer"},
            {"detailsViewButtonAccessibleName", "Detaljer"},
            {"renameFileFolderToolTipText", "Omd\u00F8b"},
            {"fileNameHeaderText", "Navn"},
            {"fileSizeHeaderText", "Format"},
            {"fileTypeHeaderText", "Type"},
            {"fileDateHeaderText", "Redigeret"},
            {"fileAttrHeaderText", "Attributter"},
            {"saveButtonText", "Gem"},
            {"openButtonText", "\u00C5bn"},
            {"saveDialogTitleText", "Gem"},
            {"openDialogTitleText", "\u00C5bn"},
            {"cancelButtonText", "Annuller"},
            {"updateButtonText", "Opdater"},
            {"helpButtonText", "Hj\u00E6lp"},
            {"directoryOpenButtonText", "\u00C5bn"},
            {"saveButtonToolTipText", "Gem markeret fil"},
            {"openButtonToolTipText", "\u00C5bn markeret fil"},
            {"cancelButtonToolTipText", "Afbryd filvalgsdialogboks"},
            {"updateButtonToolTipText", "Opdater mappevisning"},
            {"helpButtonToolTipText", "Filv\u00E6lger Hj\u00E6lp"},
            {"acceptAllFileFilterText", "Alle filer"},
            {"Add", "Tilf\u00F8j"},
            {"Remove", "Fjern"},
            {"Published_Printer_", "Publiceret printer:"},
            {"Virtual_Printer_", "Virtuel printer:"},
            {"Servers_", "Servere:"},
            {"Items", "Emner"},
            {"OK", "OK"},
            {"network_error", "Netv\u00E6rksfejl"},
            {"authentication_error", "Godkendelsesfejl"},
            {"save_access_denied_error", "Filen kunne ikke gemmes. Adgang n\u00E6gtet."},
            {"selected_path_is_not_legal", "Den valgte sti er ikke et gyldigt mappenavn."},
            {"no_network_provider", "Ingen netv\u00E6rksudbyder accepterede den angivne netv\u00E6rkssti."},
            {"illegal_user_name", "Ugyldigt brugernavn og/eller ugyldig adgangskode. Fors\u00F8g igen."},
            {"selected_folder_not_exists", "Den valgte mappe findes ikke, eller der er ikke adgang til den."},
            {"user_name_", "Brugernavn:"},
            {"password_", "Adgangskode:"},
            {"connect_to", "Opret forbindelse til"},
            {"connecting_to", "Opretter forbindelse til"},
            {"Select", "Marker"},
            {"selected_file_exists", "Mappen indeholder allerede en fil med navnet <{0}>. Vil du overskrive den eksisterende fil?"},
            {"TxtFile", "TXT(Tabulatorsepareret)"},
            {"illegal_characters", "Filnavnet m\u00E5 ikke indeholde nogen af f\u00F8lgende tegn: \\  /  :  *  ?  \"  >  <  |"}
    };

    /**
     * Hands back the shared static array rather than a copy, so every caller and instance reads,
     * and could alter, the same rows.
     */
    @Override
    public Object[][] getContents() {
        // The same reference comes back on every call.
        return contents;
    }
}
