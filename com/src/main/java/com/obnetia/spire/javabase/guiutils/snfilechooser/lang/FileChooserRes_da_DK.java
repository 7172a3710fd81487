/*
 * Supplies the Danish text for the file chooser dialog under the same keys as the base English
 * table, as a static key/value array that getContents returns. The table has 54 rows but only 53
 * distinct keys, because save_access_denied_error is repeated with identical text. Unlike the base
 * table, it has no illegal_characters row.
 */
package com.obnetia.spire.javabase.guiutils.snfilechooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class FileChooserRes_da_DK extends SpireResourceBundle {

    /**
     * Non-ASCII letters are written as Unicode escapes, which the compiler turns into characters
     * before parsing. This keeps the source ASCII, so it reads the same under any file encoding.
     * Because the compiler also processes those escapes inside comments, a comment here must never
     * contain a backslash directly followed by the letter u. The key column must stay
     * byte-for-byte equal to the base table; only the value column is translated.
     */
    private static final Object[][] contents = new String[][]{
            {"lookInLabelText", "S\u00f8g i:"},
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
            {"renameFileFolderToolTipText", "Omd\u00f8b"},
            {"fileNameHeaderText", "Navn"},
            {"fileSizeHeaderText", "Format"},
            {"fileTypeHeaderText", "Type"},
            {"fileDateHeaderText", "Redigeret"},
            {"fileAttrHeaderText", "Attributter"},
            {"saveButtonText", "Gem"},
            {"openButtonText", "\u00c5bn"},
            {"cancelButtonText", "Annuller"},
            {"updateButtonText", "Opdater"},
            {"helpButtonText", "Hj\u00e6lp"},
            {"directoryOpenButtonText", "\u00c5bn"},
            {"saveButtonToolTipText", "Gem markeret fil"},
            {"openButtonToolTipText", "\u00c5bn markeret fil"},
            {"cancelButtonToolTipText", "Afbryd filvalgsdialogboks"},
            {"updateButtonToolTipText", "Opdater mappevisning"},
            {"helpButtonToolTipText", "Filv\u00e6lger Hj\u00e6lp"},
            {"acceptAllFileFilterText", "Alle filer"},
            {"Add", "Tilf\u00f8j"},
            {"Remove", "Fjern"},
            {"Published_Printer_", "Publiceret printer:"},
            {"Items", " Emner"},
            {"Virtual_Printer_", "Virtuel printer:"},
            {"Servers_", "Servere:"},
            {"OK", "OK"},
            {"network_error", "Netv\u00e6rksfejl"},
            {"authentication_error", "Godkendelsesfejl"},
            {"save_access_denied_error", "Filen kunne ikke gemmes. Adgang n\u00e6gtet."},
            {"selected_path_is_not_legal", "Den valgte sti er ikke et gyldigt mappenavn."},
            {"no_network_provider", "Ingen netv\u00e6rksudbyder accepterede den angivne netv\u00e6rkssti."},
            {"illegal_user_name", "Ugyldigt brugernavn og/eller ugyldig adgangskode. Fors\u00f8g igen."},
            {"selected_folder_not_exists", "Den valgte mappe findes ikke, eller der er ikke adgang til den."},
            {"user_name_", "Brugernavn:"},
            {"password_", "Adgangskode:"},
            {"connect_to", "Opret forbindelse til"},
            {"connecting_to", "Opretter forbindelse til"},
            {"Select", "Marker"},
            {"selected_file_exists", "Mappen indeholder allerede en fil med navnet <{0}>, vil du erstatte den eksisterende fil?"},
            {"TxtFile", "TXT(Tabulatorsepareret)"},
            {"save_access_denied_error", "Filen kunne ikke gemmes. Adgang n\u00e6gtet."}
    };

    /**
     * Returns the shared static array on every call, with no copy, so it must be treated as
     * read-only.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
