/*
 * Supplies the Finnish text for the file chooser dialog and its network-login prompts under the
 * keys of the English table in CommonFileChooserRes. The pairs are held in one static array built
 * when the class is initialised, and getContents hands out that array.
 */
package com.obnetia.pos.ui.filechooser.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * The _fi_FI suffix follows Java resource bundle naming for Finnish as used in Finland. Keys added
 * to the English table need a matching row here to get Finnish text.
 */
public class CommonFileChooserRes_fi_FI extends BaseResourceBundle {

    /**
     * Rows are {key, text}, and only the second column is translated. Most letters outside ASCII
     * are written as Unicode escapes, which javac decodes the same under any source encoding. The
     * upFolderToolTipText text instead holds one such letter typed directly, so it comes out right
     * only when the compiler reads the file in the encoding it was written in; the escaped rows
     * are unaffected. selected_file_exists keeps the {0} slot for the file name. In
     * illegal_characters, \\ and \" compile to one backslash and one double quote. Built as
     * String[][], so only Strings fit.
     */
    private static final Object[][] contents = new String[][] {
            {"lookInLabelText", "Kohde:"},
            {"saveInLabelText", "Tallenna:"},
            {"fileNameLabelText", "Tiedostonimi:"},
            {"filesOfTypeLabelText", "Tiedostojen tyyppi:"},
            {"upFolderToolTipText", "Yksi taso ylösp\u00E4in"},
            {"upFolderAccessibleName", "Yl\u00f6s"},
            {"homeFolderToolTipText", "Koti"},
            {"homeFolderAccessibleName", "Koti"},
            {"newFolderToolTipText", "Luo uusi kansio"},
            {"newFolderAccessibleName", "Uusi kansio"},
            {"listViewButtonToolTipText", "Luettelo"},
            {"listViewButtonAccessibleName", "Luettelo"},
            {"detailsViewButtonToolTipText", "Tiedot"},
            {"detailsViewButtonAccessibleName", "Tiedot"},
            {"renameFileFolderToolTipText", "Nime\u00E4 uudelleen"},
            {"fileNameHeaderText", "Nimi"},
            {"fileSizeHeaderText", "Koko"},
            {"fileTypeHeaderText", "Tyyppi"},
            {"fileDateHeaderText", "Muokattu"},
            {"fileAttrHeaderText", "M\u00E4\u00E4ritteet"},
            {"saveButtonText", "Tallenna"},
            {"openButtonText", "Avaa"},
            {"saveDialogTitleText", "Tallenna"},
            {"openDialogTitleText", "Avaa"},
            {"cancelButtonText", "Peruuta"},
            {"updateButtonText", "P\u00E4ivit\u00E4"},
            {"helpButtonText", "Ohje"},
            {"directoryOpenButtonText", "Avaa"},
            {"saveButtonToolTipText", "Tallenna valittu tiedosto"},
            {"openButtonToolTipText", "Avaa valittu tiedosto"},
            {"cancelButtonToolTipText", "Sulje tiedostonvalintaikkuna"},
            {"updateButtonToolTipText", "P\u00E4ivit\u00E4 hakemistoluettelo"},
            {"helpButtonToolTipText", "FileChooser-ohje"},
            {"acceptAllFileFilterText", "Kaikki tiedostot"},
            {"Add", "Lis\u00E4\u00E4"},
            {"Remove", "Poista"},
            {"Published_Printer_", "Julkaistu tulostin:"},
            {"Virtual_Printer_", "Virtuaalitulostin:"},
            {"Servers_", "Palvelimet:"},
            {"Items", "Kohteet"},
            {"OK", "OK"},
            {"network_error", "Verkkovirhe"},
            {"authentication_error", "Todennusvirhe"},
            {"save_access_denied_error", "Tiedostoa ei voi tallentaa. K\u00E4ytt\u00F6 estetty."},
            {"selected_path_is_not_legal", "Valittu polku ei ole kelvollinen kansion nimi."},
            {"no_network_provider", "Yksik\u00E4\u00E4n verkkopalvelun tarjoaja ei hyv\u00E4ksynyt annettua verkkopolkua."},
            {"illegal_user_name", "K\u00E4ytt\u00E4j\u00E4nimi ja/tai salasana ei kelpaa. Yrit\u00E4 uudelleen."},
            {"selected_folder_not_exists", "Valittua kansiota ei ole olemassa tai sit\u00E4 ei voi k\u00E4ytt\u00E4\u00E4."},
            {"user_name_", "K\u00E4ytt\u00E4j\u00E4nimi:"},
            {"password_", "Salasana:"},
            {"connect_to", "Muodosta yhteys kohteeseen"},
            {"connecting_to", "Muodostetaan yhteytt\u00E4 kohteeseen"},
            {"Select", "Valitse"},
            {"selected_file_exists", "Kansio sis\u00E4lt\u00E4\u00E4 jo tiedoston nimelt\u00E4 <{0}>. Halutko korvata nykyisen tiedoston?"},
            {"TxtFile", "TXT (sarkaimin erotettu)"},
            {"illegal_characters", "Tiedoston nimi ei saa sis\u00E4lt\u00E4\u00E4 seuraavia merkkej\u00E4: \\  /  :  *  ?  \"  >  <  |"}
    };

    /**
     * Returns the static array itself rather than a copy, so every caller and instance share the
     * same rows.
     */
    @Override
    public Object[][] getContents() {
        // The same reference is returned on each call.
        return contents;
    }
}
