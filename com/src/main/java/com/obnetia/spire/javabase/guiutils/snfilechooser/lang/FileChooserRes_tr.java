/*
 * Provides Turkish strings for the file chooser: field labels, toolbar tooltips and accessible
 * names, detail-view column titles, dialog buttons, and messages for save, path, network and
 * sign-in failures. The rows live in a single static array created once at class load. getContents
 * exposes that array to the reader of the bundle. Its keys line up one to one with the Russian and
 * Swedish tables.
 */
package com.obnetia.spire.javabase.guiutils.snfilechooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Subclasses SpireResourceBundle only to supply the table; the _tr suffix has a language part and
 * no country part, unlike the _ru_RU and _sv_SE tables.
 */
public class FileChooserRes_tr extends SpireResourceBundle {
  /**
   * Every row pairs a key with its Turkish text. The field is typed Object[][] but holds a
   * String[][], so under Java array covariance putting a non-String in a row throws
   * ArrayStoreException. Keys ending in an underscore map to values ending in a colon, ready to
   * sit before an input. "Items" begins with a space to stay separated when appended after other
   * text. "selected_file_exists" keeps a {0} marker inside angle brackets for the clashing file
   * name.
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
      {"Items", " Öğeler"},
      {"Virtual_Printer_", "Sanal yazıcı:"},
      {"Servers_", "Sunucular:"},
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
      {"selected_file_exists", "Klasörde <{0}> adlı bir dosya zaten var; mevcut dosyayı değiştirmek istiyor musunuz?"},
      {"TxtFile", "TXT(Sekmeyle Ayrılmış)"},
      {"save_access_denied_error", "Dosya kaydedilemedi. Erişim reddedildi."},
  };

  /**
   * Gives out the shared static array directly, so callers all read the same rows and one caller
   * altering a row alters it for everyone.
   */
  @Override
  public Object[][] getContents() {
    return contents;
  }
}
