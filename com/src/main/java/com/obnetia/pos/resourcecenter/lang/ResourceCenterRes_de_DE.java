/*
 * Supplies German (Germany) text for the resource center's user interface as key/value pairs. The
 * ResourceBundle lookup picks it when the base name is
 * com.obnetia.pos.resourcecenter.lang.ResourceCenterRes and the requested locale is de_DE, going
 * by the class-name suffix. ListResourceBundle receives the one static table through getContents
 * and turns it into lookups by key, which callers read with getString or getObject. The table
 * holds dialog titles, labels, button captions, column names and messages for several screens,
 * plus a key whose value is a file path rather than translated text. No state besides that static
 * table is kept, and nothing here must be called in a particular order.
 */
package com.obnetia.pos.resourcecenter.lang;

import java.util.ListResourceBundle;

/**
 * A key not found here is looked for next in whatever parent bundle the ResourceBundle machinery
 * links in, if one exists; a key missing from the whole chain makes getString throw
 * MissingResourceException. getString casts the stored value to String, which holds for every
 * entry because the table is built as a String array. Values such as those for
 * Are_you_sure_to_want, font_, The_virtual_printer and is_Locked_by_another carry leading or
 * trailing spaces and punctuation, so text built from them keeps that spacing, and trimming a
 * value changes what the user sees.
 */
public class ResourceCenterRes_de_DE extends ListResourceBundle
{
	/**
	 * The table is created as String[][] but typed Object[][]; Java array covariance allows this,
	 * and storing a non-String into any row later would throw ArrayStoreException. Each row holds
	 * a key, then its value, and ListResourceBundle throws NullPointerException for a null key or
	 * value. Keys such as OK, Cancel, Error, Message, Edit, Name_, LEF and Are_you_sure_to_want
	 * occur more than once, yet a lookup yields one value per key, so editing only one copy of a
	 * repeated key may not change what is shown. In the size messages, 182 mm / 25.4 ≈ 7.17 inches
	 * and 320 mm / 25.4 ≈ 12.6 inches, so the millimetre and inch texts change together.
	 */
	static final Object[][] contents = new String[][]
	        {
			{"_Resources","/Resources/ResourcesCenterGui.xml"},{"Resource_","Ressource:"},{"Close","Schließen"},{"Create_Instance","Instanz erstellen"},{"Duplex","Duplex"},{"Simplex","Simplex"},
			{"Rotated","Gedreht"},{"HTH","Kopf zu Kopf"},{"HTT","Kopf zu Fuß"},{"Imposition_Template","Ausschießvorlage nicht initialisiert."},{"Error_init_Imposition","Initialisierungsfehler bei Ausschießvorlage."},
			{"Imposition_Template1","Ausschießvorlage ist bereits vorhanden."},{"Imposition_Template2","Ausschießvorlage nicht gefunden"},{"Imposition_Template3","Fehler beim Ausschießvorlagennamen"},{"Imposition_Template4","Ausschießvorlage beschädigt"},{"Unknown_Error"," Unbekannter Fehler"},
			{"Cancel","Abbrechen"},{"Import","Importieren"},{"lock_job_ticket","Job-Ticket sperren"},{"Method_","Methode:        "},{"Imposition_Template_","Ausschießvorlage: "},
			{"Imposition_Layout_","Ausschießlayout:"},{"Locked_Templates_","Gesperrte Vorlagen: "},{"Date_","Datum:"},{"Rows_","Zeilen:"},{"Columns_","Spalten:"},
			{"Are_you_sure_to_want","Möchten Sie Folgendes wirklich löschen:  "},{"Message","Meldung"},{"Are_you_sure_to_want1","Möchten Sie Folgendes wirklich löschen: "},{"Rename","Umbenennen"},{"Rename_Imposition","Ausschießvorlage umbenennen"},
			{"Error","Fehler"},{"SetDefaultFont","SetDefaultFont"},{"Unpossible_get","Gruppe von virtuellen Druckern kann von ResourceDocBean nicht abgerufen werden."},{"ResourceDocBean_"," ResourceDocBean =   "},{"Resource_Center","Ressourcenzentrum"},
			{"Edit","Bearbeiten   "},{"Remove","Entfernen"},{"New","Neu"},{"Yes","Ja"},{"No","Nein"},
			{"OK","OK"},{"Add","Hinzufügen"},{"Cancel","Abbrechen"},{"Paper_Set_Properties","Papiersatz-Eigenschaften"},{"_Type_new_name_","<Neuen Namen eingeben>"},
			{"Paper_set_","Papiersatz-Nr."},{"The_paper_set_name","Der Papiersatzname ist bereits vorhanden. Wählen Sie bitte einen anderen Namen."},{"Name_","Name:"},{"Size_","Größe:"},{"x","X:"},
			{"y","Y:"},{"Color_","Farbe:"},{"Weight_","Gewicht:"},{"Coat_","Beschichtung:"},{"Type_","Typ: Substratliste"},
			{"Not_calibrated","Nicht kalibriert"},{"LEF","LEF (quer)"},{"SEF","SEF (längs)"},{"Paper_Set_Name","Papiersatz-Name"},{"Calibration","Kalibrierung"},
			{"Type","Typ"},{"Weight","Gewicht"},{"Coating","Beschichtung"},{"Color","Farbe"},{"Coated","Gestrichen"},
			{"Uncoated","Ungestrichen"},{"Are_you_sure_to_want","Möchten Sie Folgendes wirklich löschen:  "},{"64_74_gsm","64-74 g/m²"},{"75_105_gsm","75-105 g/m²"},{"106_135_gsm","106-135 g/m²"},
			{"136_150_gsm","136-150 g/m²"},{"151_220_gsm","151-220 g/m²"},{"221_300_gsm","221-300 g/m²"},{"Paper","Papier"},{"Transparency","Durchsichtvorlage"},
			{"NO_VI_E","NO_VI_E"},{"TREE","BAUM"},{"Icon","Symbol"},{"Element_Name","Elementname"},{"System_Name","Systemname "},
			{"Submitted_Time","Sendezeitpunkt"},{"Size","Größe"},{"Source_File","Quelldatei"},{"Feed_Direction","Einzugsrichtung"},{"up_folder","übergeordneter_Ordner"},
			{"new_folder","Neuer_Ordner"},{"list_view","Listenansicht"},{"thumb_view","Miniaturansicht"},{"VPS","VPS"},{"PPML","PPML"},
			{"VIPP","VIPP"},{"Archive","Archivieren"},{"Delete","Löschen"},{"Delete_All","Alle löschen"},{"View_","Anzeigen: "},
			{"ChangeViewsAction","ChangeViewsAction"},{"Submited_Time_","Sendezeitpunkt:"},{"Size_","Größe:"},{"Source_File_","Quelldatei:"},{"Feed_Direction_","Einzugsrichtung:"},
			//Virtual printer
			{"NewPrinter","NewPrinter"},{"Error","Fehler"},{"Virtual_printer_name","Der Name des virtuellen Druckers ist bereits vorhanden. Wählen Sie einen anderen Namen."},{"Please_enter_a_name","Geben Sie einen Namen für den virtuellen Drucker ein."},
			{"Virtual_printer_name1","Der Name des virtuellen Druckers ist bereits vorhanden. Wählen Sie einen anderen Namen."},{"OK","OK"},{"Cancel","Abbrechen"},{"Name_","Name:"},{"Based_on_","Basierend auf:"},
			{"Publish_on_the","Im Netzwerk veröffentlichen"},{"Override_PPD","PPD-Parameter überschreiben"},{"Support_dynamic_page","Dynamische Seitenausnahmen unterstützen"},{"Comments_","Kommentare:"},{"Edit_","Bearbeiten..."},
			{"CANCEL","ABBRECHEN"},{"Title","Titel"},{"Published","Veröffentlicht"},{"Override_PPD1","PPD überschreiben "},{"Dynamic_page","Dynamische Seite"},
			{"Comments","Kommentare"},{"isDefault","isDefault"},{"Name","Name"},{"isLocked","isLocked"},{"is_Locked_by_another"," ist durch einen anderen Benutzer gesperrt. Versuchen Sie es später noch einmal."},
			{"The_virtual_printer"," Der virtuelle Drucker "},{"Are_you_sure_to_want","Möchten Sie Folgendes wirklich löschen:  "},{"virtual_printer","Virtueller Drucker "},{"virtual_printers_"," virtuelle Drucker?"},
			{"Message","Meldung"},{"Type","Typ"},
			//Fonts
			{"Font_Library_","Schriftartenbibliothek:"},{"Latin","Lateinisch"},{"Are_you_sure_to_want","Möchten Sie Folgendes wirklich löschen:  "},{"font_"," Schriftart?"},{"fonts_"," Schriftarten?"},
			{"Message","Meldung"},{"Kanji","Kanji"},{"CID","CID"},{"Set_as_Default","Als Standard festlegen"},{"Delete_font","Entfernen"},
			{"Disable_font","Deaktivieren"},{"Total_Fonts_in_List_","Insgesamt aufgelistete Schriftarten:"},{"Default_Font_","Standard-Schriftart:"},{"Column_","Spalte:"},{"Process_Print","ProcessPrint"},
			{"Are_you_sure_you_want","Möchten Sie Folgendes wirklich löschen:  "},{"font_Changed","Standard-Schriftart wurde geändert zu"},
			// VI grid
			{"files_type","Dateityp"},{"deleteVP","Virtuellen Drucker löschen"},{"viMessage","VDP-Meldung"},{"viMessageContent","Ausgewählte Komponenten werden möglicherweise von anderen VI-Jobs verwendet. Möchten Sie sie wirklich löschen?"},
			//Color Manager
			{"OK","OK"},{"Cancel","Abbrechen"},{"Add_Color"," Farbe hinzufügen"},{"Add_New_Color_","Neue Farbe hinzufügen: "},{"Error","Fehler"},
			{"Please_Enter_name_for","Geben Sie einen Namen für die neue Farbe ein."},{"Import","Importieren"},{"Select_ICC_Profile","ICC-Profil wählen"},{"Source_Profile_","Quellprofil:"},{"Emulation_Name_","Emulationsname:"},
			{"Please_enter","Geben Sie einen Emulationsnamen für das ICC-Profil ein. "},{"Error_in_Profile","Fehler im Profil. Es wurde keine Farbemulation erstellt."},{"Color_Emulation","Die Farbemulation ist bereits vorhanden. Möchten Sie sie ersetzen?"},
			{"Media_Color_Mapping","Medienfarbenzuordnung"},{"Paper_Color","Papierfarbe"},{"Profile","Profil"},{"Close","Schließen"},{"The_selected_paper",
			"Die ausgewählte Papierfarbe wird verwendet. Wenn diese Papierfarbe gelöscht wird, wird sie automatisch ersetzt durch die Farbe "},{"color_"," ?"},{"Are_you_sure_to_want","Möchten Sie Folgendes wirklich löschen: "},
			{"Profile_Name_","Profilname:"},{"Original_","Original:"},{"Created_","Erstellt:"},{"Color_Space_","Farbraum:"},{"Make_Default","Als Standard"},
			{"Color_Mapping_","Farbzuordnung..."},{"Destination_Profile_","Zielprofil:"},{"CMYK","CMYK"},{"RGB","RGB"},{"Source_Profile","Quellprofil "},
			{"Destination_Profile","Zielprofil "},{"Import_Source_ICC"," ICC-Quellprofil importieren"},{"Import_Destination"," ICC-Zielprofil importieren"},{"Delete","Löschen"},{"Are_you_sure_to_want1","Möchten Sie Folgendes wirklich löschen:  "},
	        {"The_selected"," Das ausgewählte ICC-Zielprofil wird verwendet. Wenn Sie dieses Profil löschen, wird es automatisch durch das Standardprofil ersetzt. Klicken Sie auf 'OK', um zu löschen, oder klicken Sie auf 'Abbrechen'."},
	        {"_Click_OK_to_delete",". Klicken Sie auf 'OK', um zu löschen, oder klicken Sie auf 'Abbrechen'."},
	        {"The_selected_profile","Das ausgewählte Profil ist ein Standard-ICC-Profil. Wenn Sie dieses Profil löschen, wird es automatisch durch das Standardprofil ersetzt. "},
	        {"Virtual_Printers","Virtuelle Drucker"},{"Fonts_","Schriftarten"},{"Imposition_Templates","Ausschießvorlagen"},{"Cached_VI_Elements","Zwischengespeicherte VDP-Elemente"},
	        {"Paper_Sets","Papiersätze"},{"Profile_Manager","Profil-Manager"},{"Message","Meldung"},
	        //DFE Monitor
	        {"DFE_Monitor","DFE-Monitor"},{"Disk_Usage","Festplattennutzung"},{"Network_","Netzwerk"},{"Host_Domain","Host-Domäne:"},{"DHCP_Server","DHCP-Server:"},
	        {"Apple_Talk_Zone","AppleTalk-Zone: "},{"IPX_Printing","IPX-Drucken:"},{"IPX_Setup","IPX-Setup:"},{"Host_Name","Host-Name:"},{"IP_Address_","IP-Adresse:"},
	        {"User_Disk","Benutzerfestplatte"},{"Printer_Disk","Druckerfestplatte"},{"Total_","Gesamt:"},{"Used_","Verwendet:"},{"Free_","Frei:"},
	        {"Enabled","Aktiviert"},{"Disabled","Deaktiviert"},
			{"Adobe_Acrobat","Adobe Acrobat"},{"Postscript_Files","Postscript-Dateien"},{"All_Files","Alle Dateien"},{"All_Spire_Supported files","Alle von Spire unterstützten Dateien"},
			{"VI_files","VDP-Dateien"},{"GAP_files","GAP-Dateien"},{"image_files","Bilddateien"},
			{"Virtual_Printer_","Virtueller Drucker:"},{"Open_","Öffnen"},{"Items_","Elemente"},{"Destination_Name","Zielname:"},{"Destination_Profile_","Zielprofil:"},
			{"add_VP","Virtuellen Drucker hinzufügen"},{"edit_VP","Virtuellen Drucker bearbeiten"},{"Details","Details"},
			{"template_files","Vorlagedateien"},{"Preview","Vorschau"},
			//Backup and Restore Wizard
			{"BRConfig_","Konfiguration sichern und wiederherstellen"},{"To_","Zu:"},{"From_","Von:"},{"Restore_Configuration","Konfiguration wiederherstellen"},
			{"Backup_Configuration","Konfiguration sichern"},{"ConfigurationBackupKey","Konfigurationssicherung"},{"Browse_","Durchsuchen..."},{"Start_Backup","Sicherung starten"},
			{"Start_Restore","Wiederherstellung starten"},
			//Backup and Restore Wizard key
			{"Restore_Completed","Wiederherstellung abgeschlossen. Die Änderungen werden nach dem Neustart des Computers wirksam."},
			{"Restore_Aborted_","Wiederherstellung abgebrochen."},{"Restore_Failed_Try","Wiederherstellung ist fehlgeschlagen. Versuchen Sie, eine andere Konfiguration wiederherzustellen."},
			{"Backup_Failed_Please","Die Sicherung ist fehlgeschlagen. Versuchen Sie es erneut."},{"Backup_Completed_","Die Sicherung ist abgeschlossen."},{"Some_of_the_restored","Einige der wiederhergestellten Dateien sind im System bereits vorhanden.\n Möchten Sie die vorhandenen Dateien überschreiben?"},
			{"CNF_file_cnf_","CNF-Datei (*.cnf)"},{"_updated_on","(aktualisiert am "},
			//New Wizard keys
			{"Configuration","Konfiguration"},{"Do_not_use_restore","Verwenden Sie die Wiederherstellungsfunktion nicht, wenn Sie von der früheren Version 1.0 auf die Version 3.0 aktualisieren."},{"restore_restart","Die Änderungen werden erst nach dem Neustart der Spire-Anwendung wirksam."},
			{"Warning_"," Achtung:"},{"Select_Restore","Wiederherstellungskategorien auswählen"},{"ServerInfo","Server-Info"},{"NetworkSetup","Netzwerkeinrichtung"},{"ServerResources","Server-Ressourcen"},{"ColorTables","Farbtabellen"},{"ImpositionTemplates","Ausschießvorlagen"},{"PaperSets","Papiersätze"},
			{"paper_stocks","Papiermaterial"},{"Substrates_List","Substratliste"},{"cashed_vi_elements","Zwischengespeicherte VDP-Elemente"},{"imposition_templates","Ausschießvorlagen"},{"spot_ink","Sonderfarben-Druckfarben"},
			{"Enable_font","Aktivieren"},{"size_","Größe: "},
			//Substrate Manager GUI
	        {"Select","Auswählen"},{"_cancel","Abbrechen"},{"_save","Speichern"},{"substrate","Substrat"},{"_new_substrate_data","Neue Substratdaten"},
	        {"_edit_substrate_data","Substratdaten bearbeiten"},{"_substrate_name","Substratname"},{"abort","Abbrechen"},{"create_auto_pantone_library","HP Professional PANTONE-Emulation erstellen"},{"paper_size","Papierformat"},
	        {"paper_feed_orientation","Papiereinzugsorientierung"},{"media_type","Medientyp"},{"destination_profile","Zielprofil"},{"width","B:"},{"height","H:"},
	        {"LEF","LEF (quer)"},{"SEF","SEF (längs)"},{"Custom","Benutzerdefiniert"},{"A3","A3"},{"Gloss","Glanz"},
	        //SubstrateInfoDialog
	        {"mm_unit","mm"},{"inch_unit","Zoll"},{"best_fit","Optimale Größe"},
	        //SubstrateEditDialog
	        {"_error","Fehler"},{"name_exists_error","Der gewählte Substratname ist bereits vorhanden. Wählen Sie einen anderen Namen."},{"custom_values_error","Die gewählten Papierformatwerte sind ungültig. Für das Papierformat gelten ein Mindestwert von 182 mm und ein Maximalwert von 475 mm."},
	        {"custom_values_error_inches","Die gewählten Papierformatwerte sind ungültig. Für das Papierformat gelten ein Mindestwert von 7,17 Zoll und ein Maximalwert von 18,715 Zoll."},{"minimum_size_not_allowed","Nur die Breite oder die Höhe darf 320 mm überschreiten."},{"minimum_size_not_allowed_inches","Nur die Breite oder die Höhe darf 12,6 Zoll überschreiten."},
	        
	        //SpotInkEditPanel
	        {"Separation_Name","Auszugsname"},{"Ink_Name","Druckfarbenname"},{"Sep_Id","Auszugs-ID"},{"Remove","Entfernen"},{"Edit","Bearbeiten"},
	        {"Add","Hinzufügen"},{"No_Data_error","Es wurden keine Daten vom Server empfangen."},{"Server_Error_title","Server-Fehler"},
	        
	        //SpotInkDialog
	        {"OK","OK"},{"Add_Spot_Ink","Sonderfarben-Druckfarbe hinzufügen"},{"sep_name_exists_error","Der gewählte Auszugsname ist bereits vorhanden. Wählen Sie einen anderen Namen."},
	        {"Edit_Spot_Ink","Sonderfarben-Druckfarbe bearbeiten"},{"Separation","Auszug:"},{"Cancel","Abbrechen"},{"Separation_Exists","Dieser Auszug ist bereits vorhanden. Möchten Sie den vorhandenen Auszug überschreiben?"},
	        {"Media","Medium"},{"Weight","Gewicht"},{"Coat","Beschichtung"},{"Screen","Raster"},{"Profile","Profil"},
	        {"Calibration","Kalibrierung"},{"Media_And_Color_Manager","Medien- und Farb-Manager"},{"Calibrations","Kalibrierungen"},{"Add_VP_Label_1","Sie müssen das Papiermaterial für diesen virtuellen Drucker zuordnen."},{"Add_VP_Label_2"," Wenn Sie kein Papiermaterial für diesen Drucker definieren,"},{"Add_VP_Label_3"," ist der Drucker ungültig."}
	        };


	/**
	 * ListResourceBundle builds its key lookup from the array this method returns, so every key
	 * and value this locale offers must be in that array.
	 */
	@Override
	public Object[][] getContents(){
		// Returns the shared static array itself, not a copy, so a caller that writes into it
		// alters the table seen by every later reader of this field.
		return contents;
	}
}
