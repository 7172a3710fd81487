/*
 * Provides Finnish label text for the 30 keys of SActionButtonsBarRes, in matching order.
 */
package com.obnetia.spire.common.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class SActionButtonsBarRes_fi_FI extends SpireResourceBundle {
    
    /**
     * Remove and Delete share the value "Poista", and Delete_position starts with the same word.
     * Each Unicode escape becomes one character once javac has read the source, so
     * Assign_to_position and Add each hold several such letters.
     */
    static final Object[][] contents = new String[][]{
		{
			"Assign_to_position","M\u00E4\u00E4rit\u00E4 sijaintiin"
		},
		{
			"Edit","Muokkaa"
		},
		{
			"Remove","Poista"
		},
		{
			"Add","Lis\u00E4\u00E4"
		},
		{
			"New","Uusi"
		},
		{
			"Bottom","Alaosa"
		},
		{
			"Down","Alas"
		},
		{
			"Up","Yl\u00F6s"
		},
		{
			"Top","Yl\u00E4osa"
		},
		{
			"Replace","Vaihto"
		},
		{
			"Rename","Nime\u00E4 uudelleen"
		},
		{
			"Duplicate","Monista"
		},
		{
			"Save","Tallenna"
		},
		{
			"Delete_position","Poista sijainti"
		},
		{
			"Export","Vie"
		},
		{
			"Import","Tuo"
		},
		{
			"Last","Viimeinen"
		},
		{
			"Forward","Eteenp\u00E4in"
		},
		{
			"Back","Takaisin"
		},
		{
			"First","Ensimm\u00E4inen"
		},
		{
			"Delete","Poista"
		},
		{
			"OK","OK"
		},
		{
			"Yes","Kyll\u00E4"
		},
		{
			"No","Ei"
		},
		{
			"Cancel","Peruuta"
		},
		{
			"Continue","Jatka"
		},
		{
			"Abort","Keskeyt\u00E4"
		},
		{
			"Message","Viesti"
		},
		{
			"Select_an_Option","Valitse asetus"
		},
		{
			"Input","Sy\u00F6te"
		}
	};
   
    public SActionButtonsBarRes_fi_FI() {
        super();
    }


    @Override
    public Object[][] getContents() {
        // Returns the one static table, so any change made through it affects every instance.
        return contents;
    }

}
