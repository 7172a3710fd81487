/*
 * Supplies the Turkish display text for the job programming view as key and text pairs returned by
 * getContents to the ExtResourceBundle base. Its rows use the same keys in the same order as the
 * Russian and Swedish tables.
 */
package com.obnetia.poleg.jobprogrammingapp.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * Unlike the ru_RU and sv_SE tables, the suffix names only a language and no country in
 * java.util.ResourceBundle naming.
 */
public class JTViewRes_tr extends ExtResourceBundle{
	/**
	 * Unlike the other two tables, "PerSet" and "PerSetR" (and "PerPage" and "PerPageR") map to
	 * identical text here, so either key gives the same result. The array is really String[][], so
	 * putting a non-String value in a row throws ArrayStoreException.
	 */
	private final static Object[][] contents = new String[][] {
		{ "Media_Weigth_", "Ortam ağırlığı:"},
		{ "Custom_profile_options", "Özel profil seçenekleri"},
		{ "Custom_profile_", "Özel profil:"},
		{ "Custom_profile", "Özel profil"},
		
		{ "Tray_", "Tepsi:"},
		{ "finisher.Module_", "Modül:"},
		{ "finisher.Fold_Type", "Katlama Türü:"},
		{ "finisher.Finisher_", "Son İşlemci:"},
		{ "finisher.Output_Tray_", "Çıktı Tepsisi:"},
		{ "finisher.OCT", "OCT"},
		{ "finisher.Advanced", "Gelişmiş"},
		{ "finisher.Professional", "Profesyonel"},
		{ "finisher.LightProduction", "Hafif Üretim C"},
        { "Tray", "Tepsi"}, 
        { "finisher.Top_Tray", "Üst Tepsi"}, 
        { "finisher.Stacker_Tray", "Yığınlayıcı Tepsisi"}, 
        { "finisher.Booklet_Maker_Tray", "Kitapçık Yapıcı Tepsisi"},
        { "finisher.Tri_Fold", "Üçe Katlayan Çıkış Tepsisi"},
        { "finisher.Stapler", "Zımbalayıcı"},
        { "finisher.Position_", "Konum:"},
        { "finisher.Puncher", "Delici"},
        { "finisher.Type_", "Tür:"},
        { "finisher.TriFoldC", "C Katlama"},
        { "finisher.TriFoldZ", "Z Katlama"},
        { "finisher.GenStaplePositionFront", "Ön"},
        { "finisher.GenStaplePositionCenter", "Merkez"},
        { "finisher.GenStaplePositionRear", "Arka"},
        { "finisher.GenStaplePositionDual", "Çift"},
        { "finisher.GenPunchPosition2", "2 Delikli"},
        { "finisher.GenPunchPosition3", "3 Delikli"},
        { "finisher.GenPunchPosition4", "4 Delikli"},
		{ "finisher.StaplePosition", "Zımba Konumu"},
		{ "finisher.Output_Tray", "Çıkış Tepsisi"},
		{ "finisher.Offset", "Ofset"},
		{ "finisher.Staple", "Zımba"},
		{ "finisher.Punch", "Delme"},
		{ "finisher.zFold", "Z Katlama Yarım Sayfa"},
		{ "Paper_set_", "Kağıt yığını:"},
		{ "None", "Yok"},
	    { "GenFoldTypeZFold", "Z Katlama"},
		{ "Finisher_Offset", "Ofset:"},
		{ "PerSet", "Kümede"},
		{ "PerPage", "Sayfada"},
		{ "PerSetR", "Kümede"},
		{ "PerPageR", "Sayfada"},
		{ "Folding_", "Katlama:"},
		{ "Paper_Stock", "Kağıt Yığını"},
		{ "Position", "Konum"},
		{ "GlossMark", "Parlaklık İşareti"},
		{ "GlossMark_", "Parlaklık İşareti:"},
		{ "use_printer_settings", "Yazıcı Ayarlarını Kullan"},
		{ "gloss_enhanced", "Parlaklığı artırılmış"},
		{ "gloss_enhanced_", "Parlaklığı artırılmış:"},
		{ "SquareFoldTrimmerOptions", "Kare Katlama Kırpıcısı seçenekleri"},
		{ "SquareFold", "Kare Katlama"},
		{ "SquareFoldFoldstrength", "Kare Katlama Katlama gücü:"},
		{ "TrimmerCutLength", "Kesme Boyutu:"},
		{ "Trimmer", "Kırpıcı"},
		
		{ "GBC_Punch", "GBC Delme"},
	};
	
	/**
	 * Returns the static table directly, so every instance shares it and any write through the
	 * result alters later lookups.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}
}
