/*
 * Supplies French label text for the 30 keys of SActionButtonsBarRes, in the same row order.
 */
package com.obnetia.spire.common.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class SActionButtonsBarRes_fr_FR extends SpireResourceBundle {
    
    /**
     * Only Assign_to_position, Back and Input use Unicode escapes. Javac resolves each escape to
     * one character before compiling, so at run time the values are ordinary strings. The array's
     * runtime type is String[][], even though the field is declared Object[][].
     */
    static final Object[][] contents = new String[][]{
		{
			"Assign_to_position","Assigner \u00E0 la position"
		},
		{
			"Edit","Edit"
		},
		{
			"Remove","Supprimer"
		},
		{
			"Add","Ajouter"
		},
		{
			"New","Nouveau"
		},
		{
			"Bottom","Bas"
		},
		{
			"Down","Vers le bas"
		},
		{
			"Up","Haut,"
		},
		{
			"Top","Haut"
		},
		{
			"Replace","Remplacer"
		},
		{
			"Rename","Renommer"
		},
		{
			"Duplicate","Dupliquer"
		},
		{
			"Save","Enregistrer"
		},
		{
			"Delete_position","Supprimer la position"
		},
		{
			"Export","Exporter"
		},
		{
			"Import","Importer"
		},
		{
			"Last","Dernier"
		},
		{
			"Forward","Suivant"
		},
		{
			"Back","Pr\u00E9c\u00E9dent"
		},
		{
			"First","Premier"
		},
		{
			"Delete","Supprimez"
		},
		{
			"OK","OK"
		},
		{
			"Yes","Oui"
		},
		{
			"No","Non"
		},
		{
			"Cancel","Annuler"
		},
		{
			"Continue","Continuer"
		},
		{
			"Abort","Interrompre"
		},
		{
			"Message","Message"
		},
		{
			"Select_an_Option","Choisir une option"
		},
		{
			"Input","Entr\u00E9e"
		}
	};
   
    /**
     * Keeps no instance state, so every instance reads the same table.
     */
    public SActionButtonsBarRes_fr_FR() {
        super();
    }
    @Override
    public Object[][] getContents() {
        // Returns the static table directly.
        return contents;
    }

}
