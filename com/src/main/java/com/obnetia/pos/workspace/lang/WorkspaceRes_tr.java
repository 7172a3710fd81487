/*
 * Supplies the Turkish display text for the workspace user interface. A single static table pairs
 * each lookup key with its Turkish string, and getContents hands that table to the
 * BaseResourceBundle superclass. The keys cover main-window buttons and menus, queue titles and
 * commands, job list columns and statuses, printer states, login prompts, confirmation dialogs,
 * and stapling, punching and color-mode messages. No logic runs here; the only state is the static
 * array, built once when the class initializes and shared by every instance. The _tr class-name
 * suffix follows the standard Java locale-suffix naming for Turkish bundles.
 */
package com.obnetia.pos.workspace.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Declares no instance fields, so every instance reads the same static contents table through
 * getContents, and creating more instances adds no state.
 */
public class WorkspaceRes_tr extends BaseResourceBundle {

	/**
	 * Each row is a key followed by its Turkish text. The array is created as String[][], so
	 * writing a non-String element through this Object[][] reference throws ArrayStoreException.
	 * Rows with a trailing comma, such as Start_Print_queue_, still hold two elements. "Gri" + "
	 * tonlama" folds at compile time into "Gri tonlama". Ready and Printing each appear twice with
	 * identical text, so the result is the same whichever row a lookup keeps. Tokens like %0!s!
	 * appear unchanged in the key and the text of every row that uses them. Main_frame_title_pfu
	 * maps to a single space, not an empty string.
	 */
	static final Object[][] contents = new String[][] {

			{ "Main_frame_title_kim", "KIM" }, { "Main_frame_title_pfu", " " }, { "Administrator", "Yönetici" },
			{ "Operator", "Operatör" }, { "Guest", "Konuk" }, { "Import_B_", "Al" }, { "Calibration_B_", "Kalibrasyon" },
			{ "Resources_Manager_B_", "Kaynak Merkezi" }, { "Spot_Color_Editor_B_", "Spot Renk Düzenleyici" },
			{ "Gradation_B_", "Derecelendirme" }, { "Imposition_Templates_Builder_B_", "Yerleştirme Şablonu Oluşturucusu" },
			{ "Alerts_B_", "Uyarılar" },

			{ "File_", "Dosya" }, { "Import_", "Al..." }, { "Retrieve_", "Arşivden Al…" },
			{ "LogonAsDifferentUser_", "Farklı kullanıcı olarak oturum aç …" }, { "Preferences_", "Tercihler..." },
			{ "Exit_", "Çık" }, { "Exit_Workspace", "Çalışma alanından çık" },

			{ "Manage_", "Yönet" }, { "Actions_", "Eylemler" }, { "Submit_", "Gönder" }, { "Run_Immediately", "Hemen çalıştır" },
			{ "Export_as_Insite_Job_", "Insite işi olarak ver..." }, { "Preflight_Report", "Ön Kontrol Raporu" },
			{ "Archive_", "Arşivle…" }, { "Delete_", "Sil" }, { "Duplicate_", "Kopyala" }, { "Abort_", "Durdur" },
			{ "Job_Parameters_", "İş parametreleri..." }, { "Job_Info_", "İş Bilgileri..." },
			{ "Job_Preview_", "İş Önizleme ve Düzenleyici..." }, { "Job_Log_", "İş geçmişi…" }, { "Job_Report_", "İş raporu..." },

			{ "Reorder_", "Yeniden Sırala" }, { "Promote_", "Yükselt" }, { "Promote_to_top_", "En Üste Yükselt" },
			{ "Demote_", "İndirge" }, { "Demote_to_bottom_", "En Alta İndirge" }, { "Move_to_storage_", "Depolamaya Taşı" },
			{ "Remove_Process_data_", "Orijinal dosya türüne geri çevir" }, { "Remove_Process_data_2", "İşlenen verileri kaldır " },
			{ "Remove_Process_data_3", "Kaynağa geri çevir" },

			{ "Queues_", "Kuyruklar" }, { "Stop_Print_queue_", "Yazdırma kuyruğunu durdur" },
			{ "Start_Print_queue_", "Yazdırma kuyruğunu başlat", }, { "Stop_Process_queue_", "İşlem kuyruğunu durdur" },
			{ "Start_Process_queue_", "İşlem kuyruğunu başlat" }, { "Close_loading_queue_", "Yükleme kuyruğunu kapat" },
			{ "Open_loading_queue_", "Yükleme kuyruğunu aç" }, { "Close_Process_queue_", "İşlem kuyruğunu kapat" },
			{ "Open_Process_queue_", "İşlem kuyruğunu aç" },

			{ "Tools_", "Araçlar" }, { "Storage_", "Depolama" }, { "Calibration_", "Kalibrasyon…" },
			{ "Profiling_Tool_", "Profil Aracı..." }, { "Gradation_", "Derecelendirme…" },
			{ "Protect_Color_", "Spot renk Düzenleyicisi..." }, { "Resources_Manager_", "Kaynak Merkezi...", },
			{ "Imposition_Templates_Builder_", "Yerleştirme Şablonu Oluşturucusu…" },

			{ "Info_", "Bilgi" }, { "Server_", "Sunucu..." }, { "Configuration_log_", "Yapılandırma Görünümü..." },
			{ "Messages_", "İleti Görüntüleyici..." }, { "Accounting_", "Hesap…" },
			{ "Help_", "Yardım" }, { "Topics_", "Konular" }, { "User_Guide", "Kullanım Kılavuzu" }, { "Tutorials", "Eğiticiler" }, 
			{ "CX_Print_Server", "CX Yazdırma Sunucusu" }, { "Imposition_Template_Builder", "Yerleştirme Şablonu Oluşturucusu" }, 
			{ "Profiling_Tools", "Profil Araçları" },{ "About_", "Hakkında…" },

			{ "Queue_title", "Çalıştırma Kuyruğu" }, { "Print_title", "Yazdırma Kuyruğu" }, { "Loading_title", "Yükleme Kuyruğu" },
			{ "Process_title", "İşlem Kuyruğu" }, { "Storage_title", "Depolama" }, { "Printer_title", "Yazıcı" },
			{ "Thumbnail_title", "İş Bilgileri" },

			{ "JobID", "İş Kimliği" }, { "Status", "Durum" }, { "Status_Print", "Durum" }, { "Status_Process", "Durum" },
			{ "Printing", "Yazdırma" }, { "Batch_Printing", "Toplu Yazdırma" }, { "Processing", "İşleniyor" },
			{ "Waiting", "Bekliyor" }, { "On_Hold", "Tutuluyor" }, { "Locked", "Kilitli" }, { "Job_Type", "Tür" },
			{ "Type", "Tür" }, { "Title", "Başlık" }, { "Name", "Ad" }, { "Sender", "Gönderen" },
			{ "Submitted", "Gönderme Zamanı" }, { "Pages", "Sayfa Sayısı" }, { "Sets", "Kopya Sayısı" },
			{ "Puper_set_stock_name", "Kağıt Kümesi/Yığın Adı" }, { "Media_size", "Sayfa Boyutu" }, { "Media_Weight", "Ağırlık" },
			{ "Media_Type", "Ortam Türü" }, { "Intended_Substrate", "Amaçlanan Alt Tabaka" }, { "Substrate_Name", "Alt Tabaka Adı" },
			{ "File_Size", "İş boyutu" }, { "Account", "Hesap" }, { "Color_Mode", "Renk Modu" }, { "Dry_Ink_Clear", "Kuru Mürekkep Temiz" },
			{ "Print_Range", "Yazdırma Aralığı" }, { "Color", "Renk" }, { "Grayscale", "Gri" + " tonlama" }, { "Job_Info", "Açıklama" },
			{ "Size", "Boyut" }, { "Paper_Size", "Kağıt Boyutu" }, { "Time_Passed", "Geçen Süre" }, { "Target_Press", "Hedef Baskı" },
			{ "Media_Coat", "Kaplama" }, { "Auto_delete", "Otomatik sil:" }, { "Recipient", "Alıcı" }, { "Imposition", "Yerleştirme" },
			{ "On", "Açık" }, { "Off", "Kapalı" }, { "Completed_", "Tamamlandı" }, { "Failed_", "Başarısız" }, { "Aborted_", "Durduruldu" },
			{ "Waiting_", "Bekliyor" }, { "Page_Exception", "Sayfa İstisnası" }, { "Processed_", "İşlendi" }, { "View_", "Görüntüle:" },
			{ "List_CB_", "Liste" }, { "Preview_CB_", "Önizleme" }, { "Gallery_CB_", "Galeri" },

			{ "Finisher", "Son İşlemci" }, { "Toner", "Toner" }, { "State", "Durum" }, { "Last_Calibrated_", "Son Kalibrasyon: " },
			{ "Pirnter_Status", "Yazıcı Durumu" }, { "Press_Status", "Baskı Durumu" }, { "Ready", "Hazır" }, { "Loading", "Yükleniyor" },
			{ "Communication_error", "İletişim hatası" }, { "No_presses_configured", "Baskı yapılandırılmadı" }, { "Trays", "Tepsiler" },
			{ "Finishers", "Son İşlemciler" }, { "Toners", "Tonerler" }, { "Consumables", "Sarf malzemeleri" }, { "Server", "Sunucu" },
			{ "Virtual_Printer_Names", "Sanal Yazıcı" },

			{ "Close", "Kapat" }, { "Skip_this_Job", "Bu işi atla" }, { "Abort_all_Jobs", "Tüm İşleri Durdur" }, { "Job_Size_", "İş Boyutu:" },
			{ "Remaining_Jobs_", "Kalan İş:" }, { "Importing_Retrieving", "Alınıyor" }, { "Importing_Retrieving_", "Alınıyor:" },
			{ "From_", "Kaynak:" }, { "Archiving", "Arşivleme" }, { "Archiving_", "Arşivleme:" }, { "To_", "Hedef:" },
			{ "_transferred_", "% aktarıldı)" }, { "Alerts", "Uyarılar" },

			{ "ID_Number", "Kimlik Numarası" }, { "Details", "Ayrıntılar" },
			{ "Place_the_printouts", "Çıktıları atlama tepsisine birinci yüzleri üste gelecek şekilde yerleştirin. Ardından, yazdırmaya devam etmek için Devam'ı tıklatın" },
			{ "needs_calibration", "Kalibrasyon gerekli" }, { "Manual_Duplex", "El İle İki Taraflı" },
			{ "Place_%0!s!_blank", "Atlama tepsisine %0!s! boş sayfa yerleştirin ve yazdırmaya devam etmek için Devam’ı tıklatın" },
			{ "Attention_Required", "Dikkat Gerekiyor" },

			{ "delete_%0!s!?", "%0!s! işini silmek istediğinizden emin misiniz?" },
			{ "delete_%0!s!_jobs?", "%0!s! işlerini silmek istediğinizden emin misiniz?" }, { "Delete_Jobs", "İşleri Sil" },

			{ "Export_as_PDF2GO_", "PDF2Go Olarak Ver…" }, { "Export_PDF_", "PDF Ver…" },
			{ "Are_you_sure_you_want_restart", "Sunucuyu Yeniden Başlatmak istediğinizden emin misiniz?" },
			{ "currently_jobs_running_restart", "Halen devam eden işler var, Sunucuyu Yeniden Başlatmak istediğinizden emin misiniz?" },
			{ "Exit", "Çık" }, { "Please_Wait", "Lütfen Bekleyin..." },
			{ "Are_you_sure_you_want_exit_workspace", "Çalışma Alanı’ndan Çıkmak istediğinizden emin misiniz?" },
			{ "Are_you_sure_you_want_exit", "Uygulamadan çıkmak istediğinize emin misiniz?" },
			{ "currently_jobs_running_exit", "Halen devam eden işler var, uygulamadan çıkmak istediğinizden emin misiniz?" },
			{ "Connection_cut_off", "Sunucu bağlantısı kesildi. Daha sonra tekrar bağlanmayı deneyin." },
			{ "Connection_Lost", "Bağlantı kesildi" },
			{ "Hardware_not_suppor_press", "Donanım yapılandırması geçerli bağlı baskıyı desteklemiyor, uygulama kapatılıyor." },

			{ "Ready", "Hazır" }, { "Printing", "Yazdırma" }, { "Error", "Hata" }, { "Stopped", "Durdu" }, { "Not_Ready", "Hazır Değil" },
			{ "Ready_for_power_off", "Kapatmaya hazır" }, { "PleaseWait", "Lütfen bekleyin" }, { "Intrusive_diagnostics", "Zorlayıcı tanı" },
			{ "Not_connected", "Bağlı değil" }, { "Job_waiting", "Yazdırılmayı bekleyen iş" }, { "Low_Power_Mode", "Düşük Güç Modu" },
			{ "Sleep_Mode", "Uyku Modu" },

			{ "Printer_Needs_Attention", "Yazıcı Dikkat Gerektiriyor" }, { "Dock_Window", "Pencereyi Kilitle" }, { "Thumbnail", "Küçük resim" },
			{ "Tray", "Tepsi" }, { "Weight", "Ağırlık" }, { "Print_open", "Yazdırma kuyruğu açık" }, { "Process_open", "İşlem kuyruğu açık" },
			{ "Loading_open", "Yükleme kuyruğu açık" }, { "Print_closed", "Yazdırma kuyruğu kapalı" }, { "Process_closed", "İşlem kuyruğu kapalı" },
			{ "Loading_closed", "Yükleme kuyruğu kapalı" }, { "Used_", "Kullanılan: " }, { "Free_", "Boş: " },
			{ "Printer_Disk_", "Yazıcı Diski: " }, { "User_Disk_", "Kullanıcı Diski: " }, { "Delete", "Sil" }, { "Date_Time", "Tarih ve Saat" },
			{ "Job_Title", "İş Adı" }, { "Error_Type", "Hata Türü" }, { "System", "Sistem" }, { "Clear_All", "Tümünü Temizle" },
			{ "Clear", "Temizle" },

			// login
			{ "Login", "Oturum Aç" }, { "Serv_", "Sunucu:" }, { "Access_Level_", "Erişim Düzeyi:" }, { "Password_", "Parola:" },
			{ "Cancel", "İptal" }, { "Login_failed_Please", "Oturum açılamadı. Lütfen parolanızı yeniden yazın" },
			{ "Connection_failed", "Renk Sunucusuna bağlanılamadı. Gereken sunucunun çalışıp çalışmadığını denetleyin" },
			{ "Connections_limit", "Uzak bağlantı sayısı sınırı aştı. Bağlanmayı daha sonra yeniden deneyin" },

			{ "Booklet", "Kitapçık" }, { "page", "Sayfa" }, { "%0!s!_of_%0!s!", "%0!s! / %0!s!" }, { "Job_s_title_", "İş başlığı:" },
			{ "Copies_", "Kopya sayısı:" }, { "Page_", "Sayfa:" }, { "Type_", "Tür:" }, { "Range_", "Aralık:" }, { "Total_pages_", "Toplam sayfa:" },
			{ "Size_", "Kağıt boyutu:" }, { "Substrate_", "Alt tabaka:" },

			{ "_No_job_", "<İş yok>" }, { "Min_1", "Min = 1" }, { "Simplex", "Tek Taraflı" }, { "Duplex_HTT", "İki Taraflı HTT" },
			{ "Duplex_HTH", "İki Taraflı HTH" }, { "Best_Fit", "En İyi Sığdırma" }, { "LEF", "LEF" }, { "SEF", "SEF" }, { "Coated", "Kaplanmış" },
			{ "Uncoated", "Kaplanmamış" }, { "Step_Repeat", "Adım ve Yinele" }, { "Step_Continue", "Adım ve Devam Et" },
			{ "Cut_Stack", "Kes ve Yığ" }, { "Saddle_Stitch", "Katlama Yerinden Zımba" }, { "Perfect_Bound", "Kitap Cildi" },
			{ "_Of_used_paper_stocks", "Kullanılan kağıt yığını sayısı: " },

			{ "Single_TL", "Tek TL" }, { "Single_TR", "Tek TR" }, { "Dual_Right", "Çift Sağ" }, { "Dual_Left", "Çift Sol" },
			{ "Dual_Top", "Çift Üst" }, { "Total", "Toplam" }, { "No_jobs_transfered", "Hiçbir İş Aktarılmadı" }, { "Server_Name", "Sunucu Adı" },
			{ "Connections_", "Bağlantılar..." }, { "Host_Name_", "Ana Bilgisayar Adı:" }, { "IP_", "IP:" }, { "disk_full", "Kullanıcı Diski dolu" },

			{ "Gloss_on", "Parlak: açık" }, { "Gloss_No", "Parlak: Hayır" }, { "Yes", "Evet" }, { "No", "Hayır" },
			{ "Exceptions_On", "İstisnalar: Açık" }, { "Imposition_On", "Yerleştirme: Açık" },

			// stapling and punching
			{ "StaplePosition1", "Zımba Konumu: Sol Üst Köşe" }, { "StaplePosition2", "Zımba Konumu: Sağ Üst Köşe" },
			{ "StaplePosition3", "Zımba Konumu: Çift Sol" }, { "StaplePosition4", "Zımba Konumu: Çift Sağ" },
			{ "StaplePosition5", "Zımba Konumu: Çift Üst" }, { "PunchPosition1", "Delikli Zımba Konumu: Sol" },
			{ "PunchPosition2", "Delikli Zımba Konumu: Üst" }, { "PunchPosition3", "Delikli Zımba Konumu: Sağ" },

			{ "Selected_alerts", "Seçilen" }, { "All_alerts", "Tümü" }, { "ClearAlerts_alerts", "Uyarıları Temizle" },
			{ "Close_alerts", "Kapat" }, { "Show_alerts", "Göster: " },

			{ "N_A_", "Geçerli değil" }, { "All", "Tümü" }, { "Odd", "Tek" }, { "Even", "Çift" },

			{ "Printer_Color_mode", "Yazıcı Renkli modu" }, { "Printer_BW_mode", "Yazıcı Siyah Beyaz modu" },
			{ "from_Color_to_BW", "Yazıcı siyah beyaz moduna geçecek. Bu işlem 1 dakika sürer. Yazıcı siyah beyaz modundayken, yalnızca gri tonlamalı işler yazdırılabilir; yazıcı yeniden renkli moduna dönünceye kadar tüm renkli işler Yazdırma kuyruğunda tutulur. Devam etmek istiyor musunuz?" },
			{ "from_BW_to_Color", "Yazıcı renkli moduna geçecek. Bu işlem 1 dakika sürer. Yazıcı renkli modundayken, tüm renkli ve gri tonlamalı işler yazdırılabilir. Devam etmek istiyor musunuz?" },
			{ "cannot_switch_color_mode", "Yazıcı renkli moduna geçemiyor. Lütfen yazıcının Hazır veya Uyku modunda olduğundan emin olun ve yeniden deneyin." },

			{ "Calibrated_Media_Types", "Kalibre edilmiş ortam türleri..." }, { "Job_requires_", "İş gereksinimleri: " },
			{ "%0!s!_Finisher", "%0!s!Son İşlemci" }, { "Paper_in_%0!s!", "%0!s! içindeki kağıt" },

			{ "Prepare_to_shutdown", "Kapatmaya hazırla" },
			{ "Color_Server_will_shutdown_in", "Renk Sunucusu %0!s! saniye içinde kapanacak" },
			{ "Password_is_incorrect", "Parola doğru değil" },
			{ "Release_to_print", "Yazdırmak için serbest bırak" },
			{ "Resume_Printing", "Yazdırmayı Sürdür" },
			// color
			{ "Default_Press", "Varsayılan Baskı" }, { "CMYK", "CMYK" }, { "Red", "Kırmızı" }, { "Green", "Yeşil" }, { "Blue", "Mavi" },
			{ "gsm", "g/m2" }, { "Host_name_IP_Address", "Ana bilgisayar adı / IP Adresi" },
			{ "Send_to_Storage", "Depolama Birimine Gönder" }, { "Send_to_print", "Yazdırmaya gönder" }, { "Find", "Bul" },
			{ "Send", "Gönder" }, { "Forward_to", "İlet" }, { "Other_", "Diğer..." }, { "Remote_Workspace", "Uzak Çalışma Alanı" },
			{ "Jobs_imported_Are_you_sure_you_want_exit_workspace",
					"Şu anda alınmakta olan işler var. Uygulamadan çıkarsanız, alma işlemi kesilecek. Uygulamadan çıkmak istediğinize emin misiniz?" },
			{ "Server_cant_be_found", "Sunucu bulunamıyor" }, { "PDFanalyzer_", "PDF Çözümleyici..." },
			{ "Manual_Duplex_Wizard_", "El ile İki Taraflı Sihirbazı..." }, { "undefined", "tanımlanmamış" }, { "Custom", "Özel" } };

	/**
	 * Implements the superclass method named getContents by returning the whole key/text table in
	 * declaration order, with the repeated Ready and Printing rows left in place.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared array itself rather than a copy. The final modifier only fixes the
		// field's reference, not the rows, so a caller that writes into a row changes the text
		// that every later read of this table sees.
		return contents;
	}
}
