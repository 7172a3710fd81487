/*
 * Supplies the Norwegian text for the shared GUI utilities: button captions, month and weekday
 * names, file chooser labels, and messages shown when a folder, password or network path fails.
 * Each row is a key followed by its Norwegian text, with the same keys as the other language
 * tables. getContents is the single accessor and returns the static table as it stands. Weekday
 * keys map to three-letter forms such as "søn" and "lør".
 */
package com.obnetia.pos.javabase.guiutils.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Holds no state besides the inherited behaviour; the table below is its whole content.
 */
public class GuiUtilsRes_no_NO extends BaseResourceBundle {
  /**
   * "Cancel" and "Abort" both map to "Avbryt", so dialogs offering both show two buttons with the
   * same caption. The literals contain ø and å, which the compiler reads in its configured source
   * encoding. Since the runtime array is String[][], putting any other type into a row throws
   * ArrayStoreException.
   */
  static final Object[][] contents = new String[][] {
    {"OK","OK"},
    {"No","Nei"},
    {"Yes","Ja"},
    {"Cancel","Avbryt"},
    {"Continue","Fortsett"},
    {"Abort","Avbryt"},
    {"Message","Melding"},
    {"Select_an_Option","Velg et alternativ"},
    {"Input","Inndata"},
    //calender constants
    {"january","januar"},
    {"february","februar"},
    {"march","mars"},
    {"april","april"},
    {"may","mai"},
    {"june","juni"},
    {"july","juli"},
    {"august","august"},
    {"september","september"},
    {"october","oktober"},
    {"november","november"},
    {"december","desember"},
    {"sunday","søn"},
    {"monday","man"},
    {"tuesday","tir"},
    {"wednesday","ons"},
    {"thursday","tor"},
    {"friday","fre"},
    {"saturday","lør"},
    //file chooser constants
    {"Name","Navn"},
    {"Date","Dato"},
    {"Size","Størrelse"},
    {"Type","Type"},
    {"Details","Detaljer"},
    {"Thumbnails","Miniatyrer"},
    {"Files_of_type","Filer av typen:"},
    {"Look_in","Se i:"},
    {"Open","Åpne"},
    {"Close","Lukk"},
    {"Choose","Velg"},
    {"Save","Lagre"},
    {"File_Name","Filnavn:"},
    {"New","Ny"},
    {"Failed_To_Create_Folder","Kan ikke opprette mappe"},
    {"Error","Feil"},
    {"Enter_new_folder_name","Skriv inn nytt navn på mappe"},
    {"Create_New_Folder","Opprett ny mappe"},
    {"Archive_job","Arkiver jobb"},
    {"PDF2Go","PDF2GO"},
    {"Insite","Insite"},
    {"Browse","Bla gjennom"},
    {"select_date","Velg dato"},
    {"Add","Legg til"},
    {"Delete","Slett"},
    {"Remove","Fjern"},
    {"Move","Flytt"},
    {"left","Venstre"},
    {"right","Høyre"},
    {"select_date","Velg dato"},
    {"Password","Passord:"},
    {"Type4Digits","Skriv inn 4 sifre til passord"},
    {"IllegalPassword","Passordet er ugyldig"},
    {"Secure_Printing","Sikker utskrift"},
    {"network_error","Nettverksfeil"},
    {"authentication_error","Godkjenningsfeil"},
    {"selected_path_is_not_legal","Den valgte banen er ikke et gyldig mappenavn."},
    {"no_network_provider","Ingen nettverksleverandører godtok den oppgitte nettverksbanen."},
    {"illegal_user_name","Ugyldig brukernavn og/eller passord. Prøv igjen."},
    {"selected_folder_not_exists","Den valgte mappen finnes ikke eller er ikke tilgjengelig."},
    {"user_name_","Brukernavn:"},
    {"password_","Passord:"},
    {"connect_to","Koble til"},
    {"connecting_to","Kobler til"}
  };

  /**
   * Returns the same static array on every call, with no copy, so changes made through the result
   * are seen everywhere.
   */
  public Object[][] getContents() { return contents; }
}
