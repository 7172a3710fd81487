/*
 * Supplies the Turkish texts of the file chooser as a fixed table of key and translated-text
 * pairs, handed out through getContents. The _tr suffix follows the ResourceBundle naming scheme
 * for locale-specific classes. Keys such as user_name_, password_, OK, cancelButtonText,
 * connect_to and connecting_to are the ones LoginPassword reads through the ResourceBundle it is
 * given.
 */
package com.obnetia.pos.ui.filechooser.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
* 
* <b>File:</b>
* CommonFileChooserRes_tr.java<br><br>
* <b>Description:</b><br>
* File chooser Turkish translation resources<br> <br>
*
*/
public class CommonFileChooserRes_tr extends BaseResourceBundle {
	/**
	 * Each row is {key, text}, and the keys must match those of the other language bundles
	 * exactly, since callers look texts up by key. The array is created as String[][], so storing
	 * a non-String through the Object[][] type would throw ArrayStoreException. Trailing colons
	 * belong to the text: LoginPassword builds its title as connect_to + " " + host, so host
	 * server gives "Bağlan: server". In selected_file_exists, {0} is a MessageFormat slot for the
	 * file name. In illegal_characters, the Java escapes \\ and \" stand for one backslash and one
	 * quote.
	 */
	private static final Object[][] contents = new String[][] {
	    {"lookInLabelText", "Arama yeri:"},
	    {"saveInLabelText", "Kayıt yeri:"},
	    {"fileNameLabelText", "Dosya adı:"},
	    {"filesOfTypeLabelText", "Dosya türleri:"},
	    {"upFolderToolTipText", "Bir Seviye Yukarı"},
	    {"upFolderAccessibleName", "Yukarı"},
	    {"homeFolderToolTipText", "Ana"},
	    {"homeFolderAccessibleName", "Ana"},
	    {"newFolderToolTipText", "Yeni Klasör Oluştur"},
	    {"newFolderAccessibleName", "Yeni Klasör"},
	    {"listViewButtonToolTipText", "Liste"},
	    {"listViewButtonAccessibleName", "Liste"},
	    {"detailsViewButtonToolTipText", "Ayrıntılar"},
	    {"detailsViewButtonAccessibleName", "Ayrıntılar"},
	    {"renameFileFolderToolTipText", "Yeniden adlandır"},
        {"fileNameHeaderText", "Ad"},
        {"fileSizeHeaderText", "Boyut"},
        {"fileTypeHeaderText", "Tür"},
        {"fileDateHeaderText", "Değiştirilme"},
        {"fileAttrHeaderText", "Öznitelikler"},
        {"saveButtonText", "Kaydet"},
        {"openButtonText", "Aç"},
        {"saveDialogTitleText", "Kaydet"},
        {"openDialogTitleText", "Aç"},
        {"cancelButtonText", "İptal"},
        {"updateButtonText", "Güncelleştir"},
        {"helpButtonText", "Yardım"},
        {"directoryOpenButtonText", "Aç"},
        {"saveButtonToolTipText", "Seçilen dosyayı kaydet"},
        {"openButtonToolTipText", "Seçilen dosyayı aç"},
        {"cancelButtonToolTipText", "Dosya seçici iletişim kutusunu kapat"},
        {"updateButtonToolTipText", "Dizin listesini güncelleştir"},
        {"helpButtonToolTipText", "Dosya Seçici yardımı"},
        {"acceptAllFileFilterText", "Tüm Dosyalar"},
        {"Add", "Ekle"},
        {"Remove", "Kaldır"},
        {"Published_Printer_", "Yayımlanan Yazıcı:"},
        {"Virtual_Printer_","Sanal yazıcı:"},
        {"Items", " Öğeler"},
        {"OK", "Tamam"},
        {"network_error", "Ağ hatası"},
        {"authentication_error", "Kimlik doğrulama hatası"},
        {"save_access_denied_error", "Dosya kaydedilemedi. Erişim reddedildi."},
        {"selected_path_is_not_legal", "Seçilen yol geçerli bir klasör adı değil."},
        {"no_network_provider", "Verilen ağ yolunu hiçbir ağ sağlayıcısı kabul etmedi."},
        {"illegal_user_name", "Geçersiz kullanıcı adı ve/veya parola. Lütfen tekrar deneyin."},
        {"selected_folder_not_exists", "Seçilen klasör yok veya erişilemiyor."},
        {"user_name_", "Kullanıcı adı:"},
        {"password_", "Parola:"},
        {"connect_to", "Bağlan:"},
        {"connecting_to", "Bağlanılıyor:"},
        {"Select", "Seç"},
        {"selected_file_exists", "Klasörde <{0}> adlı bir dosya zaten var. Mevcut dosyayı değiştirmek istiyor musunuz?"},
        {"TxtFile", "TXT(Sekmeyle Ayrılmış)"},
        {"Servers_", "Sunucular:"},
        {"illegal_characters", "Dosya adı şu karakterlerden herhangi birini içeremez: \\  /  :  *  ?  \"  >  <  |"},      
    };
	
	@Override
    public Object[][] getContents() {
        // Returns the shared static table itself, not a copy, so a change a caller makes to it is
        // seen by every later lookup.
        return contents;
    }
}
