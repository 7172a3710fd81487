/*
 * Supplies the Turkish text for the job preview editor as a fixed table of key and text pairs,
 * returned whole by getContents. The keys match the zh_CN table key for key and in the same order,
 * so a key added or renamed in one table needs the same change in the other to keep them in step.
 */
package com.obnetia.pos.jobprevieweditor.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * The _tr suffix follows the standard ResourceBundle naming for the Turkish-language variant of a
 * base bundle name.
 */
public class PreviewEditorRes_tr extends BaseResourceBundle {

    /**
     * Each row is a key then its text, in an array created as String[][], so by Java array
     * covariance storing a non-String into it throws ArrayStoreException. Keys that differ only by
     * a trailing underscore, such as Loading_image_ and Loading_image, are separate entries.
     * Placeholder tokens like %0!s! and %1% must be copied unchanged. The Turkish letters are
     * literal non-ASCII characters, so the source must be compiled with the encoding it was saved
     * in.
     */
    private static final Object[][] contents = new String[][]{
            {"Cyan", "Mavi"},
            {"Magenta", "Macenta"},
            {"Yellow", "Sarı"},
            {"Black", "Siyah"},
            {"Refresh", "Yenile"},
            {"Actual_size", "Bire Bir Yakınlaştırma"},
            {"Fit_to_page", "Ekrana Sığdır"},
            {"Zoom_in", "Yakınlaştır"},
            {"Zoom_out", "Uzaklaştır"},
            {"Hand", "Kaydır"},
            {"Pipette", "Renk Değerlerini Göster"},
            {"Rotate", "Görünümü Döndür"},
            {"Cmyk", "Ayırmayı Göster/Gizle"},
            {"M1", "M"},
            {"Cancel", "İptal"},
            {"OK", "Tamam"},
            {"Name", "Ad"},
            {"Pages", "Sayfa Sayısı"},
            {"Size", "Boyut"},
            {"RTP_Jobs", "RTP İşleri"},
            {"Do_you_want_to", "Mevcut %0!s! işini değiştirmek istiyor musunuz?"},
            {"Are_you_sure_you_want", "Değişiklikleri kaydetmeden çıkmak istediğinizden emin misiniz?"},
            {"Save_As_", "Farklı Kaydet"},
            {"Close", "Kapat"},
            {"Booklet", "Kitapçık"},
            {"Thumbnails", "Küçük resimler"},
            {"Imposed_Sheets", "Bindirilmiş Yapraklar"},
            {"Cover_Composition", "Kapak Kompozisyonu"},
            {"Merge_Jobs", "İşleri Birleştir"},
            {"Select_Job", "İşi Seç"},
            {"Delete", "Sil"},
            {"Close_Job", "İşi Kapat"},
            {"Loading_image_", "Resim yükleniyor ..."},
            {"Saving_job_0_s_", "%0!s! işi kaydediliyor ..."},
            {"Abort", "Durdur"},
            {"Save_job_as_", "İşi farklı kaydet:"},
            {"Invalid_file_name_", "Geçersiz dosya adı"},
            {"Job_cannot_contain_", "Bir iş adı aşağıdaki karakterlerden hiçbirini içeremez."},
            {"Sheet_size_", "Yaprak boyutu: "},
            {"Trim_size_", "Kırpma boyutu: "},
            {"Margins_", "Kenarlar: "},
            {"Gutters_", "Cilt payı: "},
            {"Spine_trim_size_", "Sırt kırpma boyutu: "},
            {"Step_Repeat", "Adım ve Yinele "},
            {"Saddle_Stitch", "Katlama Yerinden Zımba "},
            {"Perfect_Bound", "Kitap Cildi "},
            {"Cut_Stack", "Kes ve Yığ "},
            {"Step_Continue", "Adım ve Devam Et"},
            {"Sheet_Info", "Yaprak Bilgisi"},
            {"Booklet_", "Kitapçık "},
            {"Page_", "Sayfa "},
            {"Sheet_", "Yaprak "},
            {"first_page", "ilk sayfa"},
            {"next_page", "sonraki sayfa"},
            {"previous_page", "önceki sayfa"},
            {"last_page", "son sayfa"},
            {"Job_Preview_Editor_Title", "İş Önizleme ve Düzenleyici "},
            {"Job_Preview_Title", "İş Önizleme - "},
            {"Before_view", "Önceki görünüm"},
            {"Before", "Önce"},
            {"After_view", "Sonraki görünüm"},
            {"After", "Sonra"},
            {"Before_After_view", "Önceki/Sonraki görünüm"},
            {"No_Imposition_is_selected", "Seçili Bindirme yok"},
            {"Loading_image", "Resim yükleniyor ..."},
            {"Saving_job", "%1% işi kaydediliyor ..."},
            {"Merge", "Birleştir"},
            {"Merge_all", "Tümünü Birleştir"},
            {"Merge_job", "İşi Birleştir…"},
            {"Remove", "Kaldır"},
            {"Confirmation", "Onay"},
            {"retrieving_preview_failed", "Önizleme verileri alınamadı."},
            {"Save", "Kaydet"},
            {"tool_is_busy", "%0% tarafından kullanılmakta olduğundan İş Önizleme aracı açılamadı"},
            {"job_is_in_use", "%0% işi kullanımda, daha sonra yeniden deneyin"}
    };

    /**
     * The table is built once when the class is initialized, so each call only reads the static
     * field.
     */
    @Override
    public Object[][] getContents() {
        // Hands out the shared array itself rather than a copy, so a caller that writes into it
        // changes the text for every later user.
        return contents;
    }
}
