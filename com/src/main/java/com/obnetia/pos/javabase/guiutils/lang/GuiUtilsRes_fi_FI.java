/*
 * Provides Finnish text for the GuiUtilsRes keys in the same order, returned in one piece by
 * getContents. Weekday keys map to two-letter forms such as Su and Ma, months to full names, and
 * folder and login rows to full sentences. Delete and Remove both read Poista, and Password and
 * password_ both read Salasana:, so each pair gives one caption. Unlike the other tables,
 * Enter_new_folder_name ends with a colon here.
 */
package com.obnetia.pos.javabase.guiutils.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Carries only the table and getContents; all other behaviour is inherited.
 */
public class GuiUtilsRes_fi_FI extends BaseResourceBundle{

  /**
   * Created as String[][] behind an Object[][] type, so a non-String element would raise
   * ArrayStoreException. The literals hold ä and ö directly, so compiling with a mismatched source
   * encoding would garble them. The two select_date rows carry the same text and must be kept
   * equal.
   */
  static final Object[][] contents = new String[][] {
         {"OK", "OK"},
         {"No", "Ei"},
         {"Yes", "Kyllä"},
         {"Cancel", "Peruuta"},
         {"Continue", "Jatka"},
         {"Abort", "Keskeytä"},
         {"Message", "Viesti"},
         {"Select_an_Option", "Valitse asetus"},
         {"Input", "Syöte"},
         {"january", "Tammikuu"},
         {"february", "Helmikuu"},
         {"march", "Maaliskuu"},
         {"april", "Huhtikuu"},
         {"may", "Toukokuu"},
         {"june", "Kesäkuu"},
         {"july", "Heinäkuu"},
         {"august", "Elokuu"},
         {"september", "Syyskuu"},
         {"october", "Lokakuu"},
         {"november", "Marraskuu"},
         {"december", "Joulukuu"},
         {"sunday", "Su"},
         {"monday", "Ma"},
         {"tuesday", "Ti"},
         {"wednesday", "Ke"},
         {"thursday", "To"},
         {"friday", "Pe"},
         {"saturday", "La"},
         {"Name", "Nimi"},
         {"Date", "Päiväys"},
         {"Size", "Koko"},
         {"Type", "Tyyppi"},
         {"Details", "Tiedot"},
         {"Thumbnails", "Pikkukuvat"},
         {"Files_of_type", "Tiedostojen tyyppi:"},
         {"Look_in", "Kohde:"},
         {"Open", "Avaa"},
         {"Close", "Sulje"},
         {"Choose", "Valitse"},
         {"Save", "Tallenna"},
         {"File_Name", "Tiedostonimi:"},
         {"New", "Uusi"},
         {"Failed_To_Create_Folder", "Kansion luonti epäonnistui"},
         {"Error", "Virhe"},
         {"Enter_new_folder_name", "Kirjoita uusi kansion nimi:"},
         {"Create_New_Folder", "Luo uusi kansio"},
         {"Archive_job", "Arkistoi työ"},
         {"PDF2Go", "PDF2GO"},
         {"Insite", "Insite"},
         {"Browse", "Selaa"},
         {"select_date", "Valitse päiväys"},
         {"Add", "Lisää"},
         {"Delete", "Poista"},
         {"Remove", "Poista"},
         {"Move", "Siirrä"},
         {"left", "Vasen"},
         {"right", "Oikea"},
         {"select_date", "Valitse päiväys"},
         {"Password", "Salasana:"},
   {"Type4Digits","Kirjoita salasanaksi neljä numeroa"},
    {"IllegalPassword","Salasana ei kelpaa"},
    {"Secure_Printing","Turvallinen tulostus"},
    {"network_error","Verkkovirhe"},
    {"authentication_error","Todennusvirhe"},
    {"selected_path_is_not_legal","Valittu polku ei ole kelvollinen kansion nimi."},
    {"no_network_provider","Yksikään verkkopalvelun tarjoaja ei hyväksynyt annettua verkkopolkua."},
    {"illegal_user_name","Käyttäjänimi ja/tai salasana ei kelpaa. Yritä uudelleen."},
    {"selected_folder_not_exists","Valittua kansiota ei ole olemassa tai sitä ei voi käyttää."},
    {"user_name_", "Käyttäjänimi:"},
    {"password_", "Salasana:"},
    {"connect_to", "Muodosta yhteys kohteeseen"},
    {"connecting_to", "Muodostetaan yhteyttä kohteeseen"}
};

  /**
   * Returns the static array itself, shared by every instance.
   */
  public Object[][] getContents() {
    // Editing a returned row changes the Finnish labels everywhere, because final fixes only the
    // field's reference.
    return contents;
  }
}
