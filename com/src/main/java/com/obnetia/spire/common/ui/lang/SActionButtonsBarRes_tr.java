/*
 * Supplies the Turkish display texts for button and dialog labels as a two-column key/translation
 * table, which SpireResourceBundle reads through getContents.
 */
package com.obnetia.spire.common.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class SActionButtonsBarRes_tr extends SpireResourceBundle {

	/**
	 * Each row is a lookup key followed by its Turkish text. The keys are the same set as in the
	 * Chinese table, and only the second element differs.
	 */
	static final Object[][] contents = new String[][] { {"Assign_to_position","Konuma ata"}, {"Edit","Düzenle"},
			{"Remove", "Kaldır"}, {"Add", "Ekle"}, {"New", "Yeni"}, {"Bottom", "Alt"}, {"Down", "Aşağı"},
			{"Up", "Yukarı"}, {"Top", "Üst"}, {"Replace", "Değiştir"}, {"Rename", "Yeniden adlandır"},
			{"Duplicate", "Kopyala"},{"Save","Kaydet"}, {"Delete_position", "Konumu sil"},{"Export","Ver"},
			{"Import","Al"},{"Last","Son"},{"Forward","İleri"},{"Back","Geri"},{"First","İlk"},{"Delete","Sil"},
			{"OK","Tamam"},{ "Yes","Evet"}, {"No","Hayır"}, {"Cancel","İptal"}, {"Continue","Devam"},
			{"Abort","Durdur"}, {"Message","İleti"}, {"Select_an_Option","Bir Seçenek Seçin"}, {"Input","Girdi"}};

    @Override
    public Object[][] getContents() { 
        // Returns the shared static array itself, so any change a caller makes affects every later
        // lookup.
        return contents;
    }
    
}
