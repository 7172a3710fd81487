/*
 * Supplies Turkish display strings as a ListResourceBundle. ResourceBundle.getBundle picks this
 * class for Turkish locales by its _tr name suffix, then finds each text by key through the table
 * from getContents.
 */
package com.obnetia.spire.paperstock.lang;

import java.util.ListResourceBundle;

public class PaperStockRes_tr extends ListResourceBundle
{
    /**
     * Each row pairs a key with its Turkish text, and keys must match those callers ask for; a key
     * absent here is looked up in the parent bundle instead.
     */
    static final Object[][] contents = new String[][] {
        {"Paper_Stock_Title", "Kağıt Stoğu"},
        {"Paper_Stock_Properties_Title", "Kağıt Yığını - Özellikler"},
        {"OK", "Tamam"},
        {"Cancel", "İptal"},
        {"Close", "Kapat"},
        {"Index", "Dizin"},
        {"Media_Name", "Ortam Adı"},
        {"Paper_Load", "Kağıt Yükü"},
        {"Stock_Name", "Stok adı"},
        {"Size", "Boyut"},
        {"Color", "Renkli"},
        {"Weight", "Gramaj"},
        {"Coating", "Kaplama"},
        {"Sides_Coated", "Kenarları Kaplamalı"},
        {"Type", "Tür"},
        {"Drilled", "Delikli"},
        {"Modulus", "Modül"},
        {"Finish", "Son"},
        {"Grain", "Çekirdek"},
        {"Media_Comments", "Ortam Açıklamaları"},
        {"Stock_Comments", "Yığın Açıklamaları"},
        {"Unhidden", "Gizli olmayan"},
        {"Hidden", "Gizli"},
        {"All", "Tümü"},
        {"View", "Görüntüle:"},
        {"Show_non_matching", "Uymayan stokları göster"}
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
