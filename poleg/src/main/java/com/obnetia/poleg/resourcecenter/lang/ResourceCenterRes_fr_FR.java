/*
 * Supplies the French texts for the paper stock screens under the same keys as ResourceCenterRes.
 * The fr_FR suffix is the language and country form that standard ResourceBundle lookup appends to
 * the base name. Each row pairs a shared key with its French display text.
 */
package com.obnetia.poleg.resourcecenter.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Keys match the base table exactly, so lookups for any of the shared names land on this class's
 * value for this locale.
 */
public class ResourceCenterRes_fr_FR extends SpireResourceBundle {
    /**
     * Returns the static array itself, so all callers share it.
     */
    public Object[][] getContents() { return contents;  }
    final static Object[][] contents = new String[][] {
        {"Paper_Stock_Title","Stock papier"},
        {"Paper_Stock_Properties","Propriétés du stock de papier"},
        {"_Type_new_name_","<Entrez un nouveau nom>"},
        {"Media_Type","Type de support"},
        {"Paper_Feed_Orientation","Orientation de l\u2019alimentation du papier\u00a0:"},
        {"Paper_Stock_","Stock de papier #"},
        {"The_paper_stock_name","Un stock de papier porte déjà ce nom. Choisissez un autre nom."},
        {"Name_","Nom\u00a0:"},
        {"Size_","Taille de papier\u00a0:"},
        {"x","x\u00a0:"},
        {"y","y\u00a0:"},
        {"Color_","Couleur\u00a0:"},
        {"Weight_","Grammage du support\u00a0:"},
        {"Coat_","Couche\u00a0:"},
        {"Type_","Type de support\u00a0:"},
        {"Paper_profile_label","Profil personnalisé\u00a0:"},
        {"Not_calibrated","Non calibré"},
        {"LEF","LEF"},
        {"SEF","SEF"},
        {"Paper_Stock_Name","Nom du stock de papier"},
        {"Calibration","Calibrage"},
        {"Size","Format"},
        {"Type","Type"},
        {"Weight","Grammage"},
        {"Coating","Couche"},
        {"Color","Couleur"},
        {"Paper_profile","Profil personnalisé"},
        {"Coated","Couché"},
        {"Uncoated","Non couché"},
        {"Are_you_sure_to_want","Etes-vous sûr de vouloir supprimer  "},
        {"64_74_gsm","64-74\u00a0gr/m2"},
        {"75_105_gsm","75-105\u00a0gr/m2"},
        {"106_135_gsm","106-135\u00a0gr/m2"},
        {"136_150_gsm","136-150\u00a0gr/m2"},
        {"151_220_gsm","151-220\u00a0gr/m2"},
        {"221_300_gsm","221-300\u00a0gr/m2"},
        {"Paper","Papier"},
        {"Transparency","Transparent"},
        {"mm","mm"},
        {"in","pouce"},
        {"H"," H\u00a0:"},
        {"W"," L\u00a0:"},
        {"OK","OK"},
        {"Close","Fermer"},
        {"Cancel","Annuler"},
        {"Select","Sélectionnez"}
    };
}
