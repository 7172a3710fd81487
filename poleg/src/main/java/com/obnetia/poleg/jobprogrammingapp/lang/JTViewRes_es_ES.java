/*
 * Spanish text for the keys of the base JTViewRes bundle, selected by getBundle when the locale is
 * Spanish in Spain. A key this class lacks falls through to the base bundle and appears in
 * English. Some labels, such as OCT, Offset and Glossmark, keep their English form.
 */
package com.obnetia.poleg.jobprogrammingapp.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * Only a locale with language es and country ES matches this suffix; plain es or Spanish in
 * another country is not matched by this suffix.
 */
public class JTViewRes_es_ES extends ExtResourceBundle
{
	   /**
	    * Accented letters and the n with tilde are kept as Unicode escapes, so follow that form
	    * when adding text. Each key should match a row in the base bundle, since only keys present
	    * there have a fallback. Example: Folding_ reads Plegado: next to the folding combo, and
	    * None becomes Ninguno in its first entry.
	    */
	   private static final Object[][] contents = new String[][] { 

	   {"Media_Weigth_",  "Peso del material:"},
	   {"Custom_profile_options", "Opciones de perfil personalizado"},
       {"Custom_profile_", "Perfil personalizado:"},
       {"Custom_profile", "Perfil personalizado"},
       {"Tray_", "Bandeja:"},
       
       //***************************** Finisher **********************************
       {"finisher.Module_", "M\u00f3dulo:"},
       {"finisher.Fold_Type", "Tipo de pliegue:"},
       {"finisher.Finisher_", "Acabadora:"},
       {"finisher.Output_Tray_", "Bandeja de salida:"},
       
       {"finisher.OCT", "OCT"},
       {"finisher.Advanced", "Avanzado"},
       {"finisher.Professional", "Profesional"},
       {"finisher.LightProduction", "Producci\u00f3n b\u00e1sica C"},
       
       {"Tray", "Bandeja"},
       
       {"finisher.Top_Tray", "Bandeja superior"},
       {"finisher.Stacker_Tray", "Bandeja de la apiladora"},
       {"finisher.Booklet_Maker_Tray", "Bandeja del creador de folletos"},
       {"finisher.Tri_Fold", "Bandeja de salida de plegado en tr\u00edptico" },
       {"finisher.Stapler", "Engrapadora"},
       {"finisher.Position_", "Posici\u00f3n:"},
       {"finisher.Puncher", "Perforadora"},
       {"finisher.Type_", "Tipo:"},
       
       {"finisher.TriFoldC", "Plegado en C"},
       {"finisher.TriFoldZ", "Plegado en Z"},
       
       {"finisher.GenStaplePositionFront", "Delante"},
       {"finisher.GenStaplePositionCenter", "Centro"},
       {"finisher.GenStaplePositionRear", "detr\u00e1s"},
       {"finisher.GenStaplePositionDual", "Doble"},

       {"finisher.GenPunchPosition2", "2 orificios"},
       {"finisher.GenPunchPosition3", "3 orificios"},
       {"finisher.GenPunchPosition4", "4 orificios"},

       {"finisher.StaplePosition", "Posici\u00f3n de las grapas"},
       {"finisher.Output_Tray", "Bandeja de salida"},
       {"finisher.Offset", "Offset"},
       {"finisher.Staple", "Grapa"},
       {"finisher.Punch", "Orificio"},
       {"finisher.zFold", "Plegado en Z central"},
       {"Paper_set_",  "Stock de papel:"},

       {"None", "Ninguno"},
       {"GenFoldTypeZFold", "Plegado en Z" },
       {"Finisher_Offset", "Offset:"},
       {"PerSet", "por conjunto"},
       {"PerPage", "por p\u00e1gina"},
       {"PerSetR", "Por conjunto"},
       {"PerPageR", "Por p\u00e1gina"},
       
       {"Folding_", "Plegado:"},
       {"Paper_Stock", "Stock de papel"},
       {"Position", "Posici\u00f3n"},
	   
	   {"GlossMark",   "Glossmark"},
	   {"GlossMark_",   "Glossmark:"},
	   {"use_printer_settings", "Utilizar par\u00e1metros de la impresora"},
	   {"gloss_enhanced", "Satinado mejorado"},
	   {"gloss_enhanced_", "Satinado mejorado:"},
	   {"SquareFoldTrimmerOptions",   "Opciones de la recortadora de \u00e1ngulos plegados"},
	   {"SquareFold",  "\u00c1ngulos plegados"},
	   {"SquareFoldFoldstrength",   "Nivel de plegado de los \u00e1ngulos:"},
	   {"TrimmerCutLength",  "Cortar con el tama\u00f1o:"},
	   {"Trimmer",   "Recortadora" },
	   {"GBC_Punch", "Perforaci\u00f3n GBC" },       
   };


    /**
     * Returns the same static table on every call; callers should read it and never change its
     * entries.
     */
    public Object[][] getContents()
    {
        return contents;
    }

}
