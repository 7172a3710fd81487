/*
 * Holds the Swedish texts for the shared GUI utility labels as a constant table of key and text
 * pairs, which getContents hands back unchanged. The table is static and final, so it is created
 * once when the class is initialized and is shared by all instances and all callers. Its keys are
 * the same ones used by the other language tables beside it, so one key picks out the same label
 * in every language.
 */
package com.obnetia.pos.javabase.guiutils.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

public class GuiUtilsRes_sv_SE extends BaseResourceBundle {

    /**
     * Rows are key then text. Because the runtime type is String[][], putting a non-String value
     * into any row throws ArrayStoreException even though the field is typed Object[][]. Month
     * names and the three-letter day forms such as "sön" are stored in lowercase, so any
     * capitalization is left to the code that shows them. Label texts such as "Filnamn:" already
     * carry their trailing colon.
     */
    static final Object[][] contents = new String[][]{
        {"OK", "OK"},
        {"No", "Nej"},
        {"Yes", "Ja"},
        {"Cancel", "Avbryt"},
        {"Continue", "Fortsätt"},
        {"Abort", "Avbryt"},
        {"Message", "Meddelande"},
        {"Select_an_Option", "Välj ett alternativ"},
        {"Input", "Indata"},
        {"january", "januari"},
        {"february", "februari"},
        {"march", "mars"},
        {"april", "april"},
        {"may", "maj"},
        {"june", "juni"},
        {"july", "juli"},
        {"august", "augusti"},
        {"september", "september"},
        {"october", "oktober"},
        {"november", "november"},
        {"december", "december"},
        {"sunday", "sön"},
        {"monday", "mån"},
        {"tuesday", "tis"},
        {"wednesday", "ons"},
        {"thursday", "tor"},
        {"friday", "fre"},
        {"saturday", "lör"},
        {"Name", "Namn"},
        {"Date", "Datum"},
        {"Size", "Storlek"},
        {"Type", "Typ"},
        {"Details", "Information"},
        {"Thumbnails", "Miniatyrer"},
        {"Files_of_type", "Filer av typen:"},
        {"Look_in", "Sök i:"},
        {"Open", "Öppna"},
        {"Close", "Stäng"},
        {"Choose", "Välj"},
        {"Save", "Spara"},
        {"File_Name", "Filnamn:"},
        {"New", "Ny"},
        {"Failed_To_Create_Folder", "Det gick inte att skapa mappen"},
        {"Error", "Fel"},
        {"Enter_new_folder_name", "Ange nytt mappnamn"},
        {"Create_New_Folder", "Skapa ny mapp"},
        {"Archive_job", "Arkivera jobb"},
        {"PDF2Go", "PDF2GO"},
        {"Insite", "InSite"},
        {"Browse", "Bläddra"},
        {"select_date", "Välj datum"},
        {"Add", "Lägg till"},
        {"Delete", "Radera"},
        {"Remove", "Ta bort"},
        {"Move", "Flytta"},
        {"left", "Vänster"},
        {"right", "Höger"},
        {"select_date", "Välj datum"},
        {"Password", "Lösenord:"},
        {"Type4Digits", "För lösenord ange 4 siffror"},
        {"IllegalPassword", "Lösenordet är ogiltigt"},
        {"Secure_Printing", "Säker utskrift"},
        {"network_error", "Nätverksfel"},
        {"authentication_error", "Autentiseringfel"},
        {"selected_path_is_not_legal", "Vald sökväg har ogiltigt mappnamn."},
        {"no_network_provider", "Ingen nätleverantör accepterade angiven nätvernssökväg."},
        {"illegal_user_name", "Ogiltigt användarnamn och/eller lösenord. Försök igen."},
        {"selected_folder_not_exists", "Vald mapp finns inte eller kan inte kommas åt."},
        {"user_name_", "Användarnamn:"},
        {"password_", "Lösenord:"},
        {"connect_to", "Anslut till"},
        {"connecting_to", "Ansluter till"},
    };

    /**
     * Hands out the shared array directly instead of copying it, so edits made through the
     * returned rows change what every later caller receives.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
