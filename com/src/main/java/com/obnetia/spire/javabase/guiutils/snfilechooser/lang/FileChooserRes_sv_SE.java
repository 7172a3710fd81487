/*
 * Holds the Swedish wording for the file chooser dialog's labels, buttons, tooltips, column
 * headers and the error and login messages shown around network paths and printers. One static
 * table of key and text pairs is filled when the class loads. getContents returns that table to
 * the code that resolves keys into display text. The keys mirror the Russian and Turkish tables,
 * so only the values differ between locales.
 */
package com.obnetia.spire.javabase.guiutils.snfilechooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * A subclass of SpireResourceBundle whose only addition is the table; the _sv_SE suffix names
 * Swedish as spoken in Sweden, in Java's locale naming style.
 */
public class FileChooserRes_sv_SE extends SpireResourceBundle {
  /**
   * Rows are two-element arrays of key then Swedish text. Because the runtime type is String[][],
   * Java rejects any non-String stored into a row with ArrayStoreException even though the field
   * is declared Object[][]. Label keys end in an underscore and their values in a colon. The
   * leading space in the "Items" value keeps a gap when it follows other text. The {0} in
   * "selected_file_exists" marks the spot for the existing file's name.
   */
  private static final Object[][] contents = new String[][] {
      {"lookInLabelText", "Sök i:"},
      {"saveInLabelText", "Spara i:"},
      {"fileNameLabelText", "Filnamn:"},
      {"filesOfTypeLabelText", "Filer av typen:"},
      {"upFolderToolTipText", "Upp en nivå"},
      {"upFolderAccessibleName", "Upp"},
      {"homeFolderToolTipText", "Hemsida"},
      {"homeFolderAccessibleName", "Hemsida"},
      {"newFolderToolTipText", "Skapa ny mapp"},
      {"newFolderAccessibleName", "Ny mapp"},
      {"listViewButtonToolTipText", "List"},
      {"listViewButtonAccessibleName", "List"},
      {"detailsViewButtonToolTipText", "Information"},
      {"detailsViewButtonAccessibleName", "Information"},
      {"renameFileFolderToolTipText", "Byt namn"},
      {"fileNameHeaderText", "Namn"},
      {"fileSizeHeaderText", "Storlek"},
      {"fileTypeHeaderText", "Typ"},
      {"fileDateHeaderText", "Ändrad"},
      {"fileAttrHeaderText", "Attribut"},
      {"saveButtonText", "Spara"},
      {"openButtonText", "Öppna"},
      {"cancelButtonText", "Avbryt"},
      {"updateButtonText", "Uppdatera"},
      {"helpButtonText", "Hjälp"},
      {"directoryOpenButtonText", "Öppna"},
      {"saveButtonToolTipText", "Spara vald fil"},
      {"openButtonToolTipText", "Öppna vald fil"},
      {"cancelButtonToolTipText", "Avbryt väljerdialog"},
      {"updateButtonToolTipText", "Uppdatera kataloglistor"},
      {"helpButtonToolTipText", "FileChooser help"},
      {"acceptAllFileFilterText", "Alla filer"},
      {"Add", "Lägg till"},
      {"Remove", "Ta bort"},
      {"Published_Printer_", "Publiserad skrivare:"},
      {"Items", " Poster"},
      {"Virtual_Printer_", "Virtuell skrivare:"},
      {"Servers_", "Servrar:"},
      {"OK", "OK"},
      {"network_error", "Nätverksfel"},
      {"authentication_error", "Autentiseringfel"},
      {"save_access_denied_error", "Filerna kunde inte sparas. Åtkomst nekad."},
      {"selected_path_is_not_legal", "Vald sökväg har ogiltigt mappnamn."},
      {"no_network_provider", "Ingen nätleverantör accepterade angiven nätvernssökväg."},
      {"illegal_user_name", "Ogiltigt användarnamn och/eller lösenord. Försök igen."},
      {"selected_folder_not_exists", "Vald mapp finns inte eller kan inte kommas åt."},
      {"user_name_", "Användarnamn:"},
      {"password_", "Lösenord:"},
      {"connect_to", "Anslut till"},
      {"connecting_to", "Ansluter till"},
      {"Select", "Välj"},
      {"selected_file_exists", "Mappen innehåller redan en fil med namnet <{0}> vill du byta ut den befintliga filen?"},
      {"TxtFile", "TXT(Tabbavgränsad)"},
      {"save_access_denied_error", "Filerna kunde inte sparas. Åtkomst nekad."},
  };

  /**
   * Hands back the one shared static array and not a copy, so any edit a caller makes to its rows
   * changes the text every other caller sees.
   */
  @Override
  public Object[][] getContents() {
    return contents;
  }
}
