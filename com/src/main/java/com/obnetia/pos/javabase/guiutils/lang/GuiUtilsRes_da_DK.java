/*
 * Gives the Danish text for the same keys GuiUtilsRes defines, row for row, so a caller asking for
 * a key like Cancel gets Annuller instead of the English label. The table and its accessor work as
 * in the English class: getContents returns the static array, one key-value pair per row. Weekday
 * keys map to three-letter Danish abbreviations such as Søn and Man, and the folder and login
 * messages are full sentences.
 */
package com.obnetia.pos.javabase.guiutils.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * The da_DK suffix follows the language_country pattern used for Java resource-bundle names,
 * pairing Danish with Denmark.
 */
public class GuiUtilsRes_da_DK extends BaseResourceBundle{

   /**
    * Keys must match the English table exactly, since only the key text links a Danish row to its
    * English counterpart. Values hold letters such as æ, ø and å directly, so the source must be
    * compiled with a matching encoding. Password and password_ both yield Adgangskode:, Size maps
    * to Format, and select_date is listed twice with the same text.
    */
   static final Object[][] contents = new String[][] {
         {"OK", "OK"},
         {"No", "Nej"},
         {"Yes", "Ja"},
         {"Cancel", "Annuller"},
         {"Continue", "Fortsæt"},
         {"Abort", "Afbryd"},
         {"Message", "Meddelelse"},
         {"Select_an_Option", "Vælg en indstilling"},
         {"Input", "Input"},
         {"january", "Januar"},
         {"february", "Februar"},
         {"march", "Marts"},
         {"april", "April"},
         {"may", "Maj"},
         {"june", "Juni"},
         {"july", "Juli"},
         {"august", "August"},
         {"september", "September"},
         {"october", "Oktober"},
         {"november", "November"},
         {"december", "December"},
         {"sunday", "Søn"},
         {"monday", "Man"},
         {"tuesday", "Tir"},
         {"wednesday", "Ons"},
         {"thursday", "Tor"},
         {"friday", "Fre"},
         {"saturday", "Lør"},
         {"Name", "Navn"},
         {"Date", "Dato"},
         {"Size", "Format"},
         {"Type", "Type"},
         {"Details", "Detaljer"},
         {"Thumbnails", "Miniaturer"},
         {"Files_of_type", "Filtype:"},
         {"Look_in", "Søg i:"},
         {"Open", "Åbn"},
         {"Close", "Luk"},
         {"Choose", "Vælg"},
         {"Save", "Gem"},
         {"File_Name", "Filnavn:"},
         {"New", "Ny"},
         {"Failed_To_Create_Folder", "Kunne ikke oprette mappe"},
         {"Error", "Fejl"},
         {"Enter_new_folder_name", "Indtast nyt mappenavn"},
         {"Create_New_Folder", "Opret ny mappe"},
         {"Archive_job", "Arkivjob"},
         {"PDF2Go", "PDF2GO"},
         {"Insite", "Insite"},
         {"Browse", "Gennemse"},
         {"select_date", "Vælg dato"},
         {"Add", "Tilføj"},
         {"Delete", "Slet"},
         {"Remove", "Fjern"},
         {"Move", "Flyt"},
         {"left", "Venstre"},
         {"right", "Højre"},
         {"select_date", "Vælg dato"},
         {"Password", "Adgangskode:"},
   {"Type4Digits","Adgangskoden skal være på 4 cifre"},
    {"IllegalPassword","Adgangskoden er ugyldig"},
    {"Secure_Printing","Sikker udskrivning"},
    {"network_error","Netværksfejl"},
    {"authentication_error","Godkendelsesfejl"},
    {"selected_path_is_not_legal","Den valgte sti er ikke et gyldigt mappenavn."},
    {"no_network_provider","Ingen netværksudbyder accepterede den angivne netværkssti."},
    {"illegal_user_name","Ugyldigt brugernavn og/eller ugyldig adgangskode. Forsøg igen."},
    {"selected_folder_not_exists","Den valgte mappe findes ikke, eller der er ikke adgang til den."},
    {"user_name_", "Brugernavn:"},
    {"password_", "Adgangskode:"},
    {"connect_to", "Opret forbindelse til"},
    {"connecting_to", "Opretter forbindelse til"}
};

  /**
   * Hands back the static array itself, not a copy.
   */
  public Object[][] getContents() {
    // Any change a caller makes to a row alters the Danish labels for every instance, because the
    // final field fixes only the reference.
    return contents;
  }
}
