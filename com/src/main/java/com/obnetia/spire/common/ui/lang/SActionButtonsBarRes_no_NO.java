/*
 * Supplies Norwegian text for the 30 keys of SActionButtonsBarRes. The class suffix pairs the
 * language code no with the country code NO.
 */
package com.obnetia.spire.common.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class SActionButtonsBarRes_no_NO extends SpireResourceBundle {
    
    /**
     * Cancel and Abort both give "Avbryt". Only Top and First use Unicode escapes, one each, and
     * OK is the one value that matches its key.
     */
    static final Object[][] contents = new String[][]{
		{
			"Assign_to_position","Tildel til posisjon"
		},
		{
			"Edit","Rediger"
		},
		{
			"Remove","Fjern"
		},
		{
			"Add","Legg til"
		},
		{
			"New","Ny"
		},
		{
			"Bottom","Nederst"
		},
		{
			"Down","Ned"
		},
		{
			"Up","Opp"
		},
		{
			"Top","\u00D8verst"
		},
		{
			"Replace","Skift ut"
		},
		{
			"Rename","Gi nytt navn"
		},
		{
			"Duplicate","Dupliser"
		},
		{
			"Save","Lagre"
		},
		{
			"Delete_position","Slett posisjon"
		},
		{
			"Export","Eksporter"
		},
		{
			"Import","Importer"
		},
		{
			"Last","Siste"
		},
		{
			"Forward","Fremover"
		},
		{
			"Back","Tilbake"
		},
		{
			"First","F\u00F8rste"
		},
		{
			"Delete","Slett"
		},
		{
			"OK","OK"
		},
		{
			"Yes","Ja"
		},
		{
			"No","Nei"
		},
		{
			"Cancel","Avbryt"
		},
		{
			"Continue","Fortsett"
		},
		{
			"Abort","Avbryt"
		},
		{
			"Message","Melding"
		},
		{
			"Select_an_Option","Velg et alternativ"
		},
		{
			"Input","Inndata"
		}
	};
   
    public SActionButtonsBarRes_no_NO() {
        super();
    }


    @Override
    public Object[][] getContents() {
        // Hands back the shared static table, so every instance sees the same rows.
        return contents;
    }

}
