/*
 * Supplies the Spanish texts for the paper stock screens under the same keys as ResourceCenterRes.
 * The es_ES suffix is the language and country form that standard ResourceBundle lookup appends to
 * the base name. Each row pairs a shared key with its Spanish display text.
 */
package com.obnetia.poleg.resourcecenter.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Every key must equal the base key exactly, because lookup matches keys, not positions in the
 * table.
 */
public class ResourceCenterRes_es_ES extends SpireResourceBundle {
    /**
     * Returns the static array itself, so all callers share it.
     */
    public Object[][] getContents() { return contents;  }
    final static Object[][] contents = new String[][] {
        {"Paper_Stock_Title","Stock de papel"},
        {"Paper_Stock_Properties","Propiedades de stock de papel"},
        {"_Type_new_name_","<Escriba nuevo nombre>"},
        {"Media_Type","Tipo de material"},
        {"Paper_Feed_Orientation","Orientación de la alimentación del papel:"},
        {"Paper_Stock_","N.\u00ba de stock de papel"},
        {"The_paper_stock_name","El nombre del stock de papel ya existe. Seleccione otro nombre."},
        {"Name_","Nombre:"},
        {"Size_","Tamaño del papel:"},
        {"x","x:"},
        {"y","y:"},
        {"Color_","Color:"},
        {"Weight_","Peso del material:"},
        {"Coat_","Revestido:"},
        {"Type_","Tipo de material:"},
        {"Paper_profile_label","Perfil personalizado:"},
        {"Not_calibrated","No calibrado"},
        {"LEF","LEF"},
        {"SEF","SEF"},
        {"Paper_Stock_Name","Nombre del stock de papel"},
        {"Calibration","Calibración"},
        {"Size","Tamaño"},
        {"Type","Tipo"},
        {"Weight","Peso"},
        {"Coating","Revestimiento"},
        {"Color","Color"},
        {"Paper_profile","Perfil personalizado"},
        {"Coated","Revestido"},
        {"Uncoated","No revestido"},
        {"Are_you_sure_to_want","¿Está seguro de que desea eliminar  "},
        {"64_74_gsm","64 - 74 g/m2"},
        {"75_105_gsm","75 - 105 g/m2"},
        {"106_135_gsm","106 - 135 g/m2"},
        {"136_150_gsm","136 - 150 g/m2"},
        {"151_220_gsm","151 - 220 g/m2"},
        {"221_300_gsm","221 - 300 g/m2"},
        {"Paper","Papel"},
        {"Transparency","Transparencia"},
        {"mm","mm"},
        {"in","pulg."},
        {"H"," Al.:"},
        {"W"," An.:"},
        {"OK","Aceptar"},
        {"Close","Cerrar"},
        {"Cancel","Cancelar"},
        {"Select","Seleccionar"}
    };
}
