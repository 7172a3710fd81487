/*
 * Supplies Turkish text for the workspace utility screens through java.util.ListResourceBundle,
 * which reads the table once on the first lookup and caches the pairs. Because the class suffix is
 * only the language code, ResourceBundle.getBundle uses this class for tr and for country variants
 * such as tr_TR when no more specific bundle exists.
 */
package com.obnetia.pos.javabase.workspaceutils.lang;

import java.util.ListResourceBundle;

public class WorkspaceutilsRes_tr extends ListResourceBundle 
{
	/**
	 * Each {key, value} row is looked up with the exact English key. 'Import' and 'Retrieve' both
	 * map to 'Al', so two different keys can yield the same label. Values such as ' Dizin  ' keep
	 * their padding when returned.
	 */
	static final Object[][] contents = new String[][] 
	{ 
	   	    {"Cabinet_file","Cabinet dosyası"},					
			{"Cancel", "İptal"},			
			{"Archive", "Arşiv"},											
			{"Name_","Ad:"},													
			{"Error","Hata "},											
			{"does_not_exist_","  mevcut değil!  "},			
			{"Directory"," Dizin  "},							 				 	 
			{"Confirm_file_replace","Dosya değiştirmeyi onaylayın "},
			{"_Would_you_like_to",". Mevcut dosyayı değiştirmek mi istiyorsunuz?"},
			{"The_folder_already","Klasör zaten bu isimde bir dosya içeriyor "},	
			{"Exit","Çık"},
			{"Spire_Message","Spire İletisi"},
			{"The_print_engine_and","Yazdırma motoru ve Spire uygulaması versiyonu uyumsuz. Geçerli uygulamayı kaldırın ve bağlı olan yazdırma motoruyla uyumlu Spire uygulamasını "
					+ "yükleyin. "},
			{"Job_file","İş dosyası"},
			{"Export","Ver"},
			{"Export_as_PDF2GO"," PDF2GO olarak ver"},
			{"Export_as_Insite_Job","Insite İşi Olarak Ver"},
			{"OK","Tamam"},
			{"All_Booklets","Tüm Kitapçıklar"},
			{"Booklet_Range_","Kitapçık Aralığı:"},
			{"Print_Optimized","Yazdırma için Optimize Edilmiş"},
			{"Screen_Optimized","Ekran için Optimize Edilmiş"},
			{"Retrieve","Al"},

			{"spire_Message_Content"," Yazdırma motoru ve Spire uygulaması versiyonu uyumsuz. Geçerli uygulamayı kaldırın ve bağlı yazdırma motorunuzla uyumlu Spire uygulamasını yükleyin."},
			{"spire_Message","Spire İletisi"},
			{"Exit","Çık"},
			{"Open","Aç"},
			{"Close","Kapat"},
			{"Archive_job","Arşiv işi"},
			{"PDF","PDF"},
			{"PDF2Go","PDF2GO"},
			{"Insite","Insite"},
			{"Items_","Öğeler"},
			{"file","dosya"},
			{"Cabinet_files","Cabinet dosyaları"},
			{"Adobe_Acrobat","Adobe Acrobat"},
			{"Import","Al"},
			{"Postscript_Files","Postscript dosyaları"},
			{"All_Files","Tüm Dosyalar"},
			{"All_color_server_supported_files","Tüm renk sunucusu destekli dosyalar"},
			{"All_Moran_Supported files","Tüm IC-304 destekli dosyalar"},
			{"VI_files","VI dosyaları"},
			{"GAP_files","GAP dosyaları"},
			{"image_files","Görüntü dosyaları"},
			{"Virtual_Printer_","Sanal yazıcı:"},
			{"Preparing_to_Import","Almaya Hazırlanılıyor"}
	
	}; 

	/**
	 * Returns the static array as it is; ListResourceBundle builds its lookup map from it once and
	 * reuses that map for later lookups.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}
}
