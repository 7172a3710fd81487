/*
 * French texts for the same keys as the English table, with no key added or left out.
 */
package com.obnetia.nimron.resourcecenter.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

public class ResourceCenterRes_fr_FR extends ExtResourceBundle {
    static final Object[][] contents = new String[][] {
        { "Paper_Stock_Title", "Stock papier" },
        { "Paper_Stock_Properties_Title", "Propriétés du stock de papier" },
        { "OK", "OK" },
        { "Cancel", "Annuler" },
        { "Close", "Fermer" },
        { "Index", "Index" },
        { "Media_Name", "Nom du support" },
        { "Paper_Load", "Chargement du papier" },
        { "Stock_Name", "Nom du stock" },
        { "Size", "Format" },
        { "Color", "Couleur" },
        { "Weight", "Grammage" },
        { "Coating", "Couche" },
        { "Sides_Coated", "Côtés couchés" },
        { "Type", "Type" },
        { "Drilled", "Perforé" },
        { "Modulus", "Module" },
        { "Finish", "Terminer" },
        { "Grain", "Grain" },
        { "Media_Comments", "Supports\u00a0: commentaires" },
        { "Stock_Comments", "Stock\u00a0: commentaires" },
        { "Unhidden", "Non masqué" },
        { "Hidden", "Masqué" },
        { "All", "Tout" },
        { "View", "Afficher\u00a0:" },
        { "Show_non_matching", "Afficher les stocks non correspondants" },
        { "Screen", "Ecran" },
        { "Profile", "Profil" },
        { "Calibration", "Calibrage" },
        { "Media", "Media" },
        { "Coat", "Couche" }
    };	
    
    
    /**
     * Hands out the shared static array itself, so any change made through it affects every
     * instance of this table.
     */
    public Object[][] getContents() {
        return contents;
    }
}
