/*
 * Supplies Turkish display text for the imposition template builder as a static table of key and
 * text pairs, returned through getContents. Each row pairs a lookup key with its translation. The
 * keys appear in the same order as in the Swedish table of this package, so rows correspond one to
 * one between the two languages. Keys range from underscore-prefixed labels to numeric strings
 * such as 6002 that carry status and validation messages. No state exists beyond the static table,
 * so all instances share the same content.
 */
package com.obnetia.pos.imposition.common.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * The suffix tr gives only a language, Turkish, with no country part, following the standard Java
 * ResourceBundle naming scheme. The table field has no access modifier, so classes in the same
 * package can read it directly without calling getContents. Lookups must use the exact key text,
 * including case, trailing colons and the space inside _page number. Rows keyed : and 1200 through
 * 1202 map to empty strings, so those keys resolve to no visible text. Message texts such as 102
 * and _allow_overide embed a newline through \n.
 */
public class ImpositionBuilderRes_tr extends SpireResourceBundle {

    /**
     * The static array of contents for the Turkish resource bundle.
     */
    static final Object[][] contents=new String[][]{

        {"_apply_changes_to_front_and_back", "Değişiklikleri önden arkaya uygula"}
        ,{"_back", "Geri"}
        ,{"_binding:", "Ciltleme:"}
        ,{"_bindings", "Ciltler"}
        ,{"_bleed_size:", "Taşma Boyutu:"}
        ,{"_bottom:", "Alt:"}
        ,{"_browse...", "Gözat..."}
        ,{"_cancel", "İptal"}
        ,{"_close", "Kapat"}
        ,{"_columns:", "Sütun:"}
        ,{"_crop_marks:", "Kırpma İşaretleri"}
        ,{"_delete", "Sil"}
        ,{"_duplex", "İki Taraflı"}
        ,{"_duplicate", "Kopyala"}
        ,{"_export", "Ver"}
        ,{"_fold_marks", "Katlama İşaretleri"}
        ,{"_front", "Ön"}
        ,{"_gutter", "Cilt payı"}
        ,{"_h:", "Y:"}
        ,{"_horizontal:", "Yatay:"}
        ,{"_import", "Al"}
        ,{"_imposition_template_builder", "Yerleştirme Şablonu Oluşturucusu"}
        ,{"_landscape", "Yatay"}
        ,{"_layout", "Düzen"}
        ,{"_left:", "Sol:"}
        ,{"_left_edge", "Sol kenar"}
        ,{"_margins", "Kenar Boşlukları"}
        ,{"_method:", "Yöntem:"}
        ,{"_nested_saddle", "İç İçe Katlama"}
        ,{"_new", "Yeni"}
        ,{"_orientation:", "Yönlendirme:"}
        ,{"_trim_orientation:", "Kırpma Yönlendirmesi:"}
        ,{"_orientation", "Yönlendirme"}
        ,{"for_display_only", "yalnızca görüntü için:"}
        ,{":", ""}
        ,{"_perfect_bound", "Kitap Cildi"}
        ,{"_portrait", "Dikey"}
        ,{"_rename", "Yeniden adlandır"}
        ,{"_right:", "Sağ:"}
        ,{"_right_bottom", "Sağ Alt"}
        ,{"_right_edge", "Sağ Kenar"}
        ,{"_rotate", "180 döndür"}
        ,{"_rotate_down", "Aşağıya Döndür"}
        ,{"_rows:", "Sıra:"}
        ,{"_saddle_stitch", "Katlama Yerinden Zımba"}
        ,{"_save", "Kaydet"}
        ,{"_sheet_size:", "Yaprak Boyutu:"}
        ,{"_simplex", "Tek Taraflı"}
        ,{"_simulate...", "Benzetme…"}
        ,{"_simulate_imposition", "Bindirmeyi Benzet"}
        ,{"_simulate_job:", "İşi Benzet:"}
        ,{"_spacing", "Boşluk"}
        ,{"_step_&_continue", "Adım ve Devam Et"}
        ,{"_step_&_repeat", "Adım ve Yinele"}
        ,{"_top:", "Üst:"}
        ,{"_top_edge", "Üst_kenar"}
        ,{"_trim_size:", "Kırpma Boyutu:"}
        ,{"_type:", "Tür:"}
        ,{"_vertical:", "Dikey:"}
        ,{"_view_simulated_job", "Benzetimi Yapılan İşi Görüntüle"}
        ,{"_w:", "G:"}
        ,{"_x", "x"}
        ,{"_page_number_", "Sayfa numarası {0}"}
        ,{"_bookletpage_number_", "Kitapçık numarası {0} Sayfa numarası {1}"}
        ,{"Sheet", "Yaprak"}
        ,{"Requested_Print", "İstenen Yazdırma"}
        ,{"Height", "Yükseklik ({0})"}
        ,{"Width", "Genişlik ({0})"}
        ,{"_template_not_valid", "{0} şablonu geçersiz."}
        ,{"_save_operation_failed", "Kaydetme İşlemi başarısız"}
        ,{"_fail_to_load_File", "{0} Dosyası Yüklenemedi"}
        ,{"UP", "Üst"}
        ,{"DOWN", "Alt"}
        ,{"RIGHT","Sağ"}
        ,{"LEFT","Sol"}
        ,{"_discards_changes", "{0} şablonu değiştirildi, son güncellemeleri kaydetmek istiyor musunuz?"}
        ,{"step_and_repeat","Adımla ve Tekrarla"}
        ,{"step_and_continue","Adımla ve Devam"}
        ,{"saddle_stitch","Katlama Yerinden Zımba"}
        ,{"perfect_bound","Kitap Cildi"}
        ,{"z_sorting", "Z Sıralama"}			
        ,{"_templates_files_filter", "Şablon Dosyaları (xml)"}

        ,{"_import_template", "Şablon Al"}
        ,{"_export_template", "Şablon Ver"}
        ,{"_template_exists", "Kaydedilemedi. {0} şablonu zaten var."}

        ,{"6000","{0} Şablon Adı geçersiz."}        
        ,{"1200",""}
        ,{"1201",""}
        ,{"1202",""}
        ,{"1203","{0} şablonu zaten var"}
        ,{"1204","{0} şablonu bulunamadı"}
        ,{"1205","{0} şablon adı geçersiz"}
        ,{"1206","{0} şablon dosyası bozuk"}
        ,{"1220","Bilinmeyen Hata"}

        ,{"_allow_overide","{0} dosyası zaten var. \n Mevcut dosyayı değiştirmek istiyor musunuz?"}
        ,{"Imposition_Conflict","Bindirme Çakışması"}
        ,{"Close","Kapat"}
        ,{"Job","İş: "}
        ,{"Thumbnail_view","Küçük resim görünümü"}
        ,{"Foreground","Ön"}
        ,{"Background","Geri"}
        ,{"_both", "Her ikisi"}
        ,{"Zoom_in","Yakınlaştır"}
        ,{"Zoom_out","Uzaklaştır"}
        ,{"Layout_view","Düzen görünümü"}
        ,{"Sheet_Number_Dialog","Lütfen sayfa numarasını ekleyin"}
        ,{"Sheet_Number_Title","Sayfa Numarası"}
        ,{"page_num_unknown","Bilinmeyen sayfa sayısı"}
        ,{"Preview_schematic_Layout","Şematik düzen önizlemesi"}
        ,{"Preview_layout_with","Düzeni önizleme"}
        ,{"pages","Sayfa Sayısı"}
        ,{"pages_message","Sayfa Sayısı"}
        ,{"_title_preview", "Önizleme"}
        ,{"_open", "Aç"}
        ,{"_cancel", "İptal"}
        , {"mm", "mm"}
        , {"inch", "inç"}
        ,{"renumber", "Yeniden Numarala"}
        ,{"_rotate_90"," 90 döndür"}

        ,{"0","Tamam"}
        ,{"1","Hata"}
        ,{"2","Hata: Düzen kağıt boyutuna uymuyor"}
        ,{"3","Hata: eksik parametre"}
        ,{"50","Hata: En iyi uyum değil - kullanılan: 1X1"}
        ,{"100","{0} şablonu geçerli değil ve kaydedilemez.\n Şablon yapısı geçersiz"}
        ,{"101","{0} şablonu geçerli değil ve kaydedilemez."}
        ,{"102","{0} şablonu geçerli değil ve kaydedilemez.\n Şablon katlaması, ciltlemesiyle eşleşmiyor"}
        ,{"103","{0} şablonu geçerli değil ve kaydedilemez.\n Sayfalama, adım ve tekrarlamada geçerli değil"}
        ,{"6001","{0} şablonu geçerli değil ve kaydedilemez."}
        ,{"6002","Satırlar ve sütunların değeri geçersiz, satır ve sütun değerini aşağıdakilerden biriyle değiştirin:  2, 4 veya 8."}
        ,{"_verify_delete", "{0} şablonunu silmek istediğinizden emin misiniz?"}

        ,{"file_chooser_save","Kaydet"}
        ,{"file_chooser_select","Seç"}

        ,{"_new_template","Yeni Şablon"}
        ,{"_copy","_Kopya"}
        ,{"move_first","İlk"}
        ,{"move_last","Son"}
        ,{"move_next","İleri"}
        ,{"move_previous","Önceki"}
        ,{"_page number", "Sayfa Numarası:"}
        ,{"_job_browse_title","Depolama"}
        ,{"column_title","Başlık"}
        ,{"column_pages","Sayfa Sayısı"}
        ,{"column_file_size","Dosya Boyutu"}
        ,{"select","Seç"}
        ,{"_lef","LEF"}
        ,{"_sef","SEF"}
        ,{"<select>","< Seç >"}
        ,{"_rotate_90","90 döndür"}
        ,{"_paper_stock","Kağıt Yığını:"}
        ,{"_set_per_sheet:","Sayfa başına küme:"}
        ,{"Undefined","Tanımsız"}
        ,{"Custom","Özel"}
        , {"Substrate", "Alt Tabaka:"}
        
    };

    /**
     * Gets the contents for the Turkish resource bundle.
     *
     * @return the Turkish resource bundle contents.
     */
    @Override
    public Object[][] getContents() {
      // Returns the one shared static array rather than a copy, so any change a caller writes into
      // it alters the text for every later lookup. Because the array was built as String[][],
      // placing a non-String value into a row throws ArrayStoreException despite the Object[][]
      // declaration. Values keep their {0} and {1} placeholders unfilled for the caller to
      // substitute. For example, 3 put into _page_number_ yields Sayfa numarası 3. For
      // _bookletpage_number_, the first argument fills the booklet number and the second the page
      // number.
      return contents;
   }

}
