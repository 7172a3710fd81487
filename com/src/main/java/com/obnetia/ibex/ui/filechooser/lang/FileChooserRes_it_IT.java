/*
 * Provides Italian texts for the file chooser as key and text pairs, served by the standard
 * ListResourceBundle lookup. The key set matches the German, British and France French tables,
 * covering labels, buttons, tooltips, accessible names and column headers. There are no entries
 * for OK, Servers_, renameFileFolderToolTipText, the network and login messages, the save error or
 * the illegal-character warning, so lookups for those keys go to a parent bundle.
 */
package com.obnetia.ibex.ui.filechooser.lang;

import java.util.ListResourceBundle;

/**
 * The _it_IT suffix makes getBundle choose this class for Italian with Italy as the country.
 * Renaming the class, or removing its public access or implicit no-argument constructor, stops
 * that lookup from finding it.
 */
public class FileChooserRes_it_IT extends ListResourceBundle {

  private static final Object[][] contents = new String[][] {
      {"lookInLabelText", "Guarda in:"}, // lookin_label
      {"saveInLabelText", "Salva in:"}, // save_in_label
      {"fileNameLabelText", "Nome file:"}, // filename_label
      {"filesOfTypeLabelText", "File di tipo:"}, // files_of_type_label
      {"upFolderToolTipText", "Su di un livello"}, // up_tool_tip_text
      {"upFolderAccessibleName", "S\u00f9"}, // up_accessible_name
      {"homeFolderToolTipText", "Home"}, // home_tool_tip_text
      {"homeFolderAccessibleName", "Home"}, // home_accessible_text
      {"newFolderToolTipText", "Crea nuova cartella"}, // new_folder_tool_tip_text
      {"newFolderAccessibleName", "Nuova cartella"}, // new_folder_accessible_name
      {"listViewButtonToolTipText", "Elenco"}, // list_view_tool_tip_text
      {"listViewButtonAccessibleName", "Elenco"}, // list_view_accessible_name
      {"detailsViewButtonToolTipText", "Dettagli"}, // details_view_tool_tip_text
      {"detailsViewButtonAccessibleName", "Dettagli"}, // details_view_accessible_name
      {"fileNameHeaderText", "Nome"}, // file_name_header_label
      {"fileSizeHeaderText", "Dimensioni"}, // file_size_header_label
      {"fileTypeHeaderText", "Tipo"}, // file_type_header_label
      {"fileDateHeaderText", "Modificato"}, // file_date_header_label
      {"fileAttrHeaderText", "Attributi"}, // file_attr_header_label
      {"saveButtonText", "Salva"}, // save_button_text
      {"openButtonText", "Apri"}, // open_button_text
      {"cancelButtonText", "Annulla"}, // cancel_button_text
      {"updateButtonText", "Aggiorna"}, // update_button_text
      {"helpButtonText", "Aiuto"}, // help_button_text
      {"directoryOpenButtonText", "Apri"}, // directory_open_button_text
      {"saveButtonToolTipText", "Salva file selezionato"}, // save_button_tool_tip_text
      {"openButtonToolTipText", "Apri file selezionato"}, // open_button_tool_tip_text
      {"cancelButtonToolTipText", "Chiudi finestra di selezione dei file"}, // cancel_button_tool_tip_text
      {"updateButtonToolTipText", "Aggiorna elenco directory"}, // update_button_tool_tip_text
      {"helpButtonToolTipText", "Guida di FileChooser"}, // help_button_tool_tip_text
      {"acceptAllFileFilterText", "Tutti i file"}, // all_files_text
      {"Add", "Aggiungi"}, // add
      {"Remove", "Rimuovi"}, // remove
      {"Published_Printer_", "Stamp. virtuale:"}, // published_printer
      {"Items", " Elementi"} // items
      };

  /**
   * Returns the single static table, shared by every instance and read once by ListResourceBundle
   * on first lookup.
   */
  public Object[][] getContents() {
    return contents;
  }

}
