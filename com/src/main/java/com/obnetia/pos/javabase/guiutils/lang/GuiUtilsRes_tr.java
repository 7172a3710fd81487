/*
 * Provides the Turkish texts for the shared GUI utility labels as a single static table pairing
 * each key with its text, exposed through getContents. No other state exists; the table is built
 * at class initialization and the same array serves every instance. The keys repeat those of the
 * neighbouring language tables, so one key stands for the same label in each language.
 */
package com.obnetia.pos.javabase.guiutils.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

public class GuiUtilsRes_tr extends BaseResourceBundle {

    /**
     * Key first, text second in each row. The array's runtime type is String[][], so only Strings
     * can be stored into it despite the Object[][] field type; anything else throws
     * ArrayStoreException. Here "connect_to" and "connecting_to" end in a colon, as in "Bağlan:",
     * so in Turkish the target written after the text follows a colon. Day keys hold three-letter
     * forms such as "Paz".
     */
    static final Object[][] contents = new String[][]{
        {"OK", "Tamam"},
        {"No", "Hayır"},
        {"Yes", "Evet"},
        {"Cancel", "İptal"},
        {"Continue", "Devam"},
        {"Abort", "Durdur"},
        {"Message", "İleti"},
        {"Select_an_Option", "Bir Seçenek Seçin"},
        {"Input", "Girdi"},
        {"january", "Ocak"},
        {"february", "Şubat"},
        {"march", "Mart"},
        {"april", "Nisan"},
        {"may", "Mayıs"},
        {"june", "Haziran"},
        {"july", "Temmuz"},
        {"august", "Ağustos"},
        {"september", "Eylül"},
        {"october", "Ekim"},
        {"november", "Kasım"},
        {"december", "Aralık"},
        {"sunday", "Paz"},
        {"monday", "Pzt"},
        {"tuesday", "Sal"},
        {"wednesday", "Çar"},
        {"thursday", "Per"},
        {"friday", "Cum"},
        {"saturday", "Cts"},
        {"Name", "Ad"},
        {"Date", "Tarih"},
        {"Size", "Boyut"},
        {"Type", "Tür"},
        {"Details", "Ayrıntılar"},
        {"Thumbnails", "Küçük resimler"},
        {"Files_of_type", "Dosya türleri:"},
        {"Look_in", "Arama yeri:"},
        {"Open", "Aç"},
        {"Close", "Kapat"},
        {"Choose", "Seç"},
        {"Save", "Kaydet"},
        {"File_Name", "Dosya adı:"},
        {"New", "Yeni"},
        {"Failed_To_Create_Folder", "Klasör Oluşturulamadı"},
        {"Error", "Hata"},
        {"Enter_new_folder_name", "Yeni klasör adı girin"},
        {"Create_New_Folder", "Yeni Klasör Oluştur"},
        {"Archive_job", "Arşiv işi"},
        {"PDF2Go", "PDF2GO"},
        {"Insite", "Insite"},
        {"Browse", "Gözat"},
        {"select_date", "Tarihi Seç"},
        {"Add", "Ekle"},
        {"Delete", "Sil"},
        {"Remove", "Kaldır"},
        {"Move", "Taşı"},
        {"left", "Sol"},
        {"right", "Sağ"},
        {"select_date", "Tarihi Seç"},
        {"Password", "Parola:"},
        {"Type4Digits", "Parola için 4 basamak yazın"},
        {"IllegalPassword", "Parola geçersiz"},
        {"Secure_Printing", "Güvenli Yazdırma"},
        {"network_error", "Ağ hatası"},
        {"authentication_error", "Kimlik doğrulama hatası"},
        {"selected_path_is_not_legal", "Seçilen yol geçerli bir klasör adı değil."},
        {"no_network_provider", "Verilen ağ yolunu hiçbir ağ sağlayıcısı kabul etmedi."},
        {"illegal_user_name", "Geçersiz kullanıcı adı ve/veya parola. Lütfen tekrar deneyin."},
        {"selected_folder_not_exists", "Seçilen klasör yok veya erişilemiyor."},
        {"user_name_", "Kullanıcı adı:"},
        {"password_", "Parola:"},
        {"connect_to", "Bağlan:"},
        {"connecting_to", "Bağlanılıyor:"},
    };

    /**
     * Gives back the one static array rather than a copy, so a caller that changes a row changes
     * it for every later lookup.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
