/*
 * Provides Dutch label text for the 30 keys of SActionButtonsBarRes, row for row.
 */
package com.obnetia.spire.common.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class SActionButtonsBarRes_nl_NL extends SpireResourceBundle {
    
    /**
     * Every value here is plain ASCII, so no Unicode escapes are needed. Remove and Delete both
     * map to "Verwijderen", and Delete_position ends with that same word. OK is the only value
     * equal to its key.
     */
    static final Object[][] contents = new String[][]{
		{
			"Assign_to_position","Aan positie toewijzen"
		},
		{
			"Edit","Bewerken"
		},
		{
			"Remove","Verwijderen"
		},
		{
			"Add","Toevoegen"
		},
		{
			"New","Nieuw"
		},
		{
			"Bottom","Onderaan"
		},
		{
			"Down","Omlaag"
		},
		{
			"Up","Omhoog"
		},
		{
			"Top","Bovenaan"
		},
		{
			"Replace","Vervangen"
		},
		{
			"Rename","Naam wijzigen"
		},
		{
			"Duplicate","Dupliceren"
		},
		{
			"Save","Opslaan"
		},
		{
			"Delete_position","Positie verwijderen"
		},
		{
			"Export","Exporteren"
		},
		{
			"Import","Importeren"
		},
		{
			"Last","Laatste"
		},
		{
			"Forward","Volgende"
		},
		{
			"Back","Vorige"
		},
		{
			"First","Eerste"
		},
		{
			"Delete","Verwijderen"
		},
		{
			"OK","OK"
		},
		{
			"Yes","Ja"
		},
		{
			"No","Nee"
		},
		{
			"Cancel","Annuleren"
		},
		{
			"Continue","Doorgaan"
		},
		{
			"Abort","Afbreken"
		},
		{
			"Message","Bericht"
		},
		{
			"Select_an_Option","Selecteer een optie"
		},
		{
			"Input","Invoer"
		}
	};
   
    /**
     * Takes no arguments and keeps no state.
     */
    public SActionButtonsBarRes_nl_NL() {
        super();
    }


    @Override
    public Object[][] getContents() {
        // Returns the static table itself.
        return contents;
    }

}
