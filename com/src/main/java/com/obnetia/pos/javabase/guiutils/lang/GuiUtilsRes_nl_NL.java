/*
 * Supplies the Dutch text for the shared GUI utilities, covering dialog buttons, calendar names,
 * file chooser labels and the folder, password and network messages. The rows use the same keys as
 * the other language tables and differ only in the text column. Month names here are lowercase,
 * and weekday keys map to short forms such as "ma" for "monday", so a calendar header gets
 * abbreviations rather than full day names. getContents returns the table directly.
 */
package com.obnetia.pos.javabase.guiutils.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Carries no instance fields; every instance exposes the one static Dutch table.
 */
public class GuiUtilsRes_nl_NL extends BaseResourceBundle {

  /**
   * "Delete" and "Remove" both map to "Verwijderen", so the two actions show identical text in
   * Dutch. Keys must match exactly: "Password" and "password_" are separate keys, and both yield
   * "Wachtwoord:". Because the array is really a String[][], only String values can be stored in
   * it.
   */
  static final Object[][] contents = new String[][] {
    {"OK","OK"},
    {"No","Nee"},
    {"Yes","Ja"},
    {"Cancel","Annuleren"},
    {"Continue","Doorgaan"},
    {"Abort","Afbreken"},
    {"Message","Bericht"},
    {"Select_an_Option","Selecteer een optie"},
    {"Input","Invoer"},
    //calender constants
    {"january","januari"},
    {"february","februari"},
    {"march","maart"},
    {"april","april"},
    {"may","mei"},
    {"june","juni"},
    {"july","juli"},
    {"august","augustus"},
    {"september","september"},
    {"october","oktober"},
    {"november","november"},
    {"december","december"},
    {"sunday","zon"},
    {"monday","ma"},
    {"tuesday","di"},
    {"wednesday","woe"},
    {"thursday","do"},
    {"friday","vrij"},
    {"saturday","zat"},
    //file chooser constants
    {"Name","Naam"},
    {"Date","Datum"},
    {"Size","Formaat"},
    {"Type","Type"},
    {"Details","Details"},
    {"Thumbnails","Miniaturen"},
    {"Files_of_type","Bestandstype:"},
    {"Look_in","Zoeken in:"},
    {"Open","Open"},
    {"Close","Sluiten"},
    {"Choose","Kiezen"},
    {"Save","Opslaan"},
    {"File_Name","Bestandsnaam:"},
    {"New","Nieuw"},
    {"Failed_To_Create_Folder","Map kon niet worden gemaakt"},
    {"Error","Fout"},
    {"Enter_new_folder_name","Nieuwe mapnaam invoeren"},
    {"Create_New_Folder","Nieuwe map maken"},
    {"Archive_job","Job archiveren"},
    {"PDF2Go","PDF2GO"},
    {"Insite","InSite"},
    {"Browse","Bladeren"},
    {"select_date","Datum selecteren"},
    {"Add","Toevoegen"},
    {"Delete","Verwijderen"},
    {"Remove","Verwijderen"},
    {"Move","Verplaatsen"},
    {"left","Links"},
    {"right","Rechts"},
    {"select_date","Datum selecteren"},
    {"Password","Wachtwoord:"},
    {"Type4Digits","Gebruik 4 tekens in het wachtwoord"},
    {"IllegalPassword","Het wachtwoord is onjuist"},
    {"Secure_Printing","Veilig afdrukken"},
    {"network_error","Netwerkfout"},
    {"authentication_error","Verificatiefout"},
    {"selected_path_is_not_legal","Geselecteerd pad is geen toegestane mapnaam."},
    {"no_network_provider","Het opgegeven netwerkpad is door geen enkele netwerkprovider geaccepteerd."},
    {"illegal_user_name","Gebruikersnaam en/of wachtwoord onjuist. Probeer het nogmaals."},
    {"selected_folder_not_exists","Geselecteerde map bestaat niet of is niet toegankelijk."},
    {"user_name_","Gebruikersnaam:"},
    {"password_","Wachtwoord:"},
    {"connect_to","Verbinden met"},
    {"connecting_to","Verbinding wordt gemaakt met"}
  };

  /**
   * Hands back the static array by reference, so a caller that edits a row edits it for every user
   * of this class.
   */
  public Object[][] getContents() { return contents; }
}
