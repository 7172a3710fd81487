/*
 * Supplies the Finnish text for the file chooser dialog, using the same keys as the base English
 * table, stored in a single static key/value array that getContents returns. The rows follow the
 * base table's order, except that the base's last row, illegal_characters, is missing.
 * save_access_denied_error is repeated with the same text, so the 54 rows hold 53 distinct keys.
 */
package com.obnetia.spire.javabase.guiutils.snfilechooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class FileChooserRes_fi_FI extends SpireResourceBundle {

    /**
     * The many a and o umlauts are Unicode escapes, so the source stays ASCII whatever encoding an
     * editor assumes. The {0} in selected_file_exists must stay exactly as written, because it is
     * the index of the argument that is substituted. Renaming or dropping it would leave the text
     * without the file name. Values for the label keys keep the trailing colon used by the base
     * table's labels.
     */
    private static final Object[][] contents = new String[][]{
            {"lookInLabelText", "Kohde:"},
            {"saveInLabelText", "Tallenna:"},
            {"fileNameLabelText", "Tiedostonimi:"},
            {"filesOfTypeLabelText", "Tiedostojen tyyppi:"},
            {"upFolderToolTipText", "Yksi taso yl\u00f6sp\u00e4in"},
            {"upFolderAccessibleName", "Yl\u00f6s"},
            {"homeFolderToolTipText", "Koti"},
            {"homeFolderAccessibleName", "Koti"},
            {"newFolderToolTipText", "Luo uusi kansio"},
            {"newFolderAccessibleName", "Uusi kansio"},
            {"listViewButtonToolTipText", "Luettelo"},
            {"listViewButtonAccessibleName", "Luettelo"},
            {"detailsViewButtonToolTipText", "Tiedot"},
            {"detailsViewButtonAccessibleName", "Tiedot"},
            {"renameFileFolderToolTipText", "Nime\u00e4 uudelleen"},
            {"fileNameHeaderText", "Nimi"},
            {"fileSizeHeaderText", "Koko"},
            {"fileTypeHeaderText", "Tyyppi"},
            {"fileDateHeaderText", "Muokattu"},
            {"fileAttrHeaderText", "M\u00e4\u00e4ritteet"},
            {"saveButtonText", "Tallenna"},
            {"openButtonText", "Avaa"},
            {"cancelButtonText", "Peruuta"},
            {"updateButtonText", "P\u00e4ivit\u00e4"},
            {"helpButtonText", "Ohje"},
            {"directoryOpenButtonText", "Avaa"},
            {"saveButtonToolTipText", "Tallenna valittu tiedosto"},
            {"openButtonToolTipText", "Avaa valittu tiedosto"},
            {"cancelButtonToolTipText", "Sulje tiedostonvalintaikkuna"},
            {"updateButtonToolTipText", "P\u00e4ivit\u00e4 hakemistoluettelo"},
            {"helpButtonToolTipText", "FileChooser-ohje"},
            {"acceptAllFileFilterText", "Kaikki tiedostot"},
            {"Add", "Lis\u00e4\u00e4"},
            {"Remove", "Poista"},
            {"Published_Printer_", "Julkaistu tulostin:"},
            {"Items", " Kohteet"},
            {"Virtual_Printer_", "Virtuaalitulostin:"},
            {"Servers_", "Palvelimet:"},
            {"OK", "OK"},
            {"network_error", "Verkkovirhe"},
            {"authentication_error", "Todennusvirhe"},
            {"save_access_denied_error", "Tiedostoa ei voi tallentaa. K\u00e4ytt\u00f6 estetty."},
            {"selected_path_is_not_legal", "Valittu polku ei ole kelvollinen kansion nimi."},
            {"no_network_provider", "Yksik\u00e4\u00e4n verkkopalvelun tarjoaja ei hyv\u00e4ksynyt annettua verkkopolkua."},
            {"illegal_user_name", "K\u00e4ytt\u00e4j\u00e4nimi ja/tai salasana ei kelpaa. Yrit\u00e4 uudelleen."},
            {"selected_folder_not_exists", "Valittua kansiota ei ole olemassa tai sit\u00e4 ei voi k\u00e4ytt\u00e4\u00e4."},
            {"user_name_", "K\u00e4ytt\u00e4j\u00e4nimi:"},
            {"password_", "Salasana:"},
            {"connect_to", "Muodosta yhteys kohteeseen"},
            {"connecting_to", "Muodostetaan yhteytt\u00e4 kohteeseen"},
            {"Select", "Valitse"},
            {"selected_file_exists", "Kansio sis\u00e4lt\u00e4\u00e4 jo tiedoston nimelt\u00e4 <{0}>. Haluatko korvata nykyisen tiedoston?"},
            {"TxtFile", "TXT (sarkaimin erotettu)"},
            {"save_access_denied_error", "Tiedostoa ei voi tallentaa. K\u00e4ytt\u00f6 estetty."}
    };

    /**
     * Each call yields the same static array, not a copy, so the contents must not be modified by
     * callers.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
