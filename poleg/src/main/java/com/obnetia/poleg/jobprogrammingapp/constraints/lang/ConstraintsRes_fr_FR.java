/*
 * Supplies French (France) display text for job-constraint choices as one static table of
 * key/value rows, which getContents hands out whole. The keys cover paper-weight ranges, media
 * types, product tiers, fold, punch and staple settings, and the texts of the custom-size and
 * cover messages. Each of the sibling locale tables holds the same 61 keys in the same order, so a
 * key added to one table and not the others leaves those locales without that text.
 */
package com.obnetia.poleg.jobprogrammingapp.constraints.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * The only state is the shared static table. The _fr_FR suffix follows the language_COUNTRY naming
 * that Java resource-bundle lookup uses to match a locale.
 */
public class ConstraintsRes_fr_FR extends ExtResourceBundle {
    final static Object[][] contents = new String[][] {
        {"Weight_0-0", "Utiliser les paramètres de l'imprimante"},
        {"Weight_64-80", "64-80\u00a0gr/m2"},
        {"Weight_81-90", "81-90\u00a0gr/m2"},
        {"Weight_91-105", "91-105\u00a0gr/m2"},
        {"Weight_106-128", "106-128\u00a0gr/m2"},
        {"Weight_129-150", "129-150\u00a0gr/m2"},
        {"Weight_151-176", "151-176\u00a0gr/m2"},
        {"Weight_177-220", "177-220\u00a0gr/m2"},
        {"Weight_221-256", "221-256\u00a0gr/m2"},
        {"Weight_257-300", "257-300\u00a0gr/m2"},
        {"MediaTypeUncoated", "Non couché"},
        {"MediaTypeCoated", "Couché"},
        {"MediaTypePrePunched", "Préperforé"},
        {"MediaTypeTab", "Onglet"},
        {"MediaTypeTransparency", "Transparent"},
        {"MediaTypeTransfer", "Transférer"},
        {"MediaTypeUncoated_sd2", "Côté2 non couché"},
        {"MediaTypeCoated_sd2", "Côté2 couché"},
        {"MediaTypePostCard", "Carte postale"},
        {"MediaTypeRecycled", "Recyclé"},
        {"MediaTypeLabel", "Étiquette"},
        {"MediaTypeCustom1", "Personnalisé1"},
        {"MediaTypeCustom2", "Personnalisé2"},
        {"MediaTypeCustom3", "Personnalisé3"},
        {"MediaTypeCustom4", "Personnalisé4"},
        {"MediaTypeCustom5", "Personnalisé5"},
        {"MediaTypeCustom6", "Personnalisé6"},
        {"MediaTypeCustom7", "Personnalisé7"},
        {"MediaTypeCustom8", "Personnalisé8"},
        {"MediaTypeCustom9", "Personnalisé9"},
        {"MediaTypeCustom10", "Personnalisé10"},
        {"HCS", "HCS"},
        {"Advanced", "Avancé"},
        {"Professional", "Édition professionnelle"},
        {"LightProduction", "Production simple C"},
        {"SetOffset", "Offset par jeu"},
        {"GenFoldType_ZFold", "Demi-feuille en accordéon"},
        {"GenFoldType_None", "Arrêt"},
        {"GenFoldType_Z_Fold_On", "Marche"},
        {"GenFoldType_TriFold", "Pli roulé"},    
        {"GenFoldType_Tri_Fold_C", "Pli de base"},
        {"GenFoldType_Tri_Fold_Z", "Pli en accordéon"},       
        {"GenPunchPosition", "Type de poinçonneuse"},       
        {"GenStaplePosition", "Position de l'agrafeuse"},
        {"GenStaplePosition_Booklet", "Agrafe"},
        {"GenStaplePosition_Common", "Position de l'agrafeuse"},
        {"StaplePositionNone", "Arrêt"},
        {"StaplePositionFront", "Recto"},
        {"StaplePositionRear", "Arrière"},
        {"StaplePositionDual", "Double"},
        {"StaplePositionCenter", "Centre"},
        {"StaplePositionCenterBooklet", "Marche"},
        {"GBCPunch", "Perforation GBC"},
	{"MESSAGE_1457_1", "Les couvertures ne sont pas disponibles pour le type d'imposition Collage parfait"},
        {"MESSAGE_1712","Taille personnalisée non autorisée"},
        {"MESSAGE_1713","Taille personnalisée non autorisée"},
        {"MESSAGE_1714","Taille personnalisée non autorisée"},
        {"MESSAGE_1717","Taille personnalisée non autorisée"},
        {"MESSAGE_1720","Taille personnalisée non autorisée"},
        {"MESSAGE_1721","Taille personnalisée non autorisée"},
        {"MESSAGE_1723","Taille personnalisée non autorisée"}
    };

    /**
     * Returns the static array itself, not a copy, so a change a caller makes to any row is seen
     * by every later reader of this table.
     */
    public Object[][] getContents() {
        return contents;
    }
}
