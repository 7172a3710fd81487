/*
 * Supplies the Turkish text for the colour tool's interface as a constant table of key and
 * translation pairs, exposed through getContents. The key set and order match the Russian and
 * Swedish tables, so every language answers to the same keys. Tokens such as %1% and %0% stay
 * literal in the strings and can move to suit Turkish word order, as in tool_is_busy and
 * Gradation_table_1, where the token opens the sentence.
 */
package com.obnetia.pos.colortoolapp.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Holds nothing but the static table; the bare tr suffix in the class name names the language with
 * no region attached.
 */
public class ColorToolsRes_tr extends BaseResourceBundle {

   /**
    * Rows are key then text pairs, matched by exact, case-sensitive key, so Gradation_table_1,
    * Gradation_Table_1 and Gradation_table_11 are three separate messages. Gradations and
    * Gradiations are distinct keys sharing one text. The array is created as String[][], so
    * storing a non-String element throws ArrayStoreException despite the Object[][] declaration.
    * Escapes such as \t in Point_ and \\ and \" in illegal_characters each yield a single
    * character in the stored value.
    */
   private static final Object[][] contents = new String[][] {
      {"Gradation_Tool", "Derecelendirme Aracı"},
      {"Brightness", "Parlaklık"},
      {"Contrast", "Kontrast"},
      {"DefaultTable", "VarsayılanGradTablosu"},
      {"OK", "Tamam"},
      {"Cancel", "İptal"},
      {"Close", "Kapat"},
      {"Lightness", "Solukluk"},
      {"Saturation", "Doyma"},
      {"Hue", "Ton"},
      {"Dialog", "Diyalog"},
      {"Gradations", "Derecelendirme"},
      {"Hue_Saturation", "Ton Doyum Solukluğu"},
      {"Gradiations", "Derecelendirme"},
      {"Brightness_Contrast", "Parlaklık Kontrastı"},
      {"H", "Y:"},
      {"S", "S:"},
      {"L", "L:"},
      {"Preview_File_", "Dosya Önizleme:"},
      {"Browse_", "Gözat..."},
      {"C", "C:"},
      {"M", "M:"},
      {"Y", "Y:"},
      {"K", "K:"},
      {"Red", "Kırmızı"},
      {"Yellow", "Sarı"},
      {"Green", "Yeşil"},
      {"Cyan", "Mavi"},
      {"Blue", "Mavi"},
      {"Orange", "Turuncu"},
      {"Violet", "Menekşe"},
      {"Magenta", "Macenta"},
      {"Predefined_Colors_", "Öntanımlı Renkler:"},
      {"Adjust_Color_Range", "Renk Aralığı Ayarla"},
      {"CMYK_Correction", "CMYK Düzeltme"},
      {"Gradation_table_1", "%1% derecelendirme tablosu sunucuda yok. Onun yerine, varsayılan derecelendirme tablosu yüklenecek."},
      {"Table_changed", "%1% derecelendirme tablosu değişmiş. Değişiklikleri kaydetmek istiyor musunuz?"},
      {"warning", "uyarı"},
      {"Gradation_Table_1", "%1% Derecelendirme Tablosu yok."},
      {"Gradation_Table_does", "Derecelendirme Tablosu yok."},
      {"error", "hata"},
      {"Deleting_Gradation", "%1% Derecelendirme Tablosu silinemedi."},
      {"Saving_Gradation", "%1% Derecelendirme Tablosu kaydedilemedi."},
      {"Gradiation_Table_", "Derecelendirme Tablosu:"},
      {"Loading_data_Please", "Veriler yükleniyor... Lütfen bekleyin..."},
      {"Save", "Kaydet"},
      {"Save_Gradation_Table", "Derecelendirme Tablosunu Kaydet"},
      {"Remove", "Kaldır"},
      {"Are_you_sure_you_want", "%1% derecelendirme tablosunu silmek istediğinizden emin misiniz"},
      {"Deleting_Gradation1", "Derecelendirme tablosu siliniyor"},
      {"Deleting_table_Please", "Tablo siliniyor. Lütfen bekleyin..."},
      {"Revert", "Geri dön"},
      {"Input_", "Girdi (%)"},
      {"Output_", "Çıkış (%)"},
      {"Separations_", "Ayırmalar:"},
      {"All_Colors", "Tüm Renkler"},
      {"Black", "Siyah"},
      {"Reset", "Sıfırla"},
      {"Undo", "Geri Al"},
      {"Input_1", "Girdi:"},
      {"Print", "Yazdır"},
      {"User_points_", "Kullanıcı noktaları:"},
      {"Point_", "\tNokta["},
      {"Output_1", "Çıkış:"},
      {"Add", "Ekle"},
      {"Contrast_Center", "Kontrast Merkezi"},
      {"HSL_Table_", "HSL Tablosu:"},
      {"Gradation_table_11", "%1% derecelendirme tablosu zaten var. Üzerine yazmak istiyor musunuz?"},
      {"question", "soru"},
      {"Table_name_", "Tablo adı:"},
      {"RTP_Jobs", "İşlenmiş İşler"},
      {"Open", "Aç"},
      {"Name", "Ad"},
      {"Pages", "Sayfa Sayısı"},
      {"Size", "Boyut"},
      {"illegal_characters", "Derecelendirme tablosu adları aşağıdaki karakterlerden hiçbirini içeremez. \\  /  :  *  ?  \"  >  <  |"},
      {"tool_is_busy", "%0% tarafından kullanılmakta olduğundan, Derecelendirme Aracı açılamadı"}
   };
   
   /**
    * Meets the superclass requirement for the key and text list by returning the ready-made table,
    * with no work per call.
    */
   @Override
   public Object[][] getContents(){
       // Hands out the shared static array itself, so writing into the result changes the Turkish
       // text for every later lookup in the process.
       return contents;
   }
}
