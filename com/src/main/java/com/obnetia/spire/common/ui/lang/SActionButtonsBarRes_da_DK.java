/*
 * Supplies Danish label text for the same 30 keys, in the same order, as SActionButtonsBarRes. The
 * class name is that base name plus the language and country codes.
 */
package com.obnetia.spire.common.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class SActionButtonsBarRes_da_DK extends SpireResourceBundle {
    
    /**
     * Non-ASCII letters appear as Unicode escapes, which javac turns into single characters before
     * parsing. Top, OK and Input keep their key as their text.
     */
    static final Object[][] contents = new String[][] {
		{
			"Assign_to_position","Knyt til position"
		},
		{
			"Edit","Rediger"
		},
		{
			"Remove","Fjern"
		},
		{
			"Add","Tilf\u00F8j"
		},
		{
			"New","Ny"
		},
		{
			"Bottom","Bund"
		},
		{
			"Down","Ned"
		},
		{
			"Up","Op"
		},
		{
			"Top","Top"
		},
		{
			"Replace","Erstat"
		},
		{
			"Rename","Omd\u00F8b"
		},
		{
			"Duplicate","Dubler"
		},
		{
			"Save","Gem"
		},
		{
			"Delete_position","Slet position"
		},
		{
			"Export","Eksporter"
		},
		{
			"Import","Importer"
		},
		{
			"Last","Sidste"
		},
		{
			"Forward","Fremad"
		},
		{
			"Back","Bagside"
		},
		{
			"First","F\u00F8rste"
		},
		{
			"Delete","Slet"
		},
		{
			"OK","OK"
		},
		{
			"Yes","Ja"
		},
		{
			"No","Nej"
		},
		{
			"Cancel","Annuller"
		},
		{
			"Continue","Forts\u00E6t"
		},
		{
			"Abort","Afbryd"
		},
		{
			"Message","Meddelelse"
		},
		{
			"Select_an_Option","V\u00E6lg en indstilling"
		},
		{
			"Input","Input"
		}
	};
  
    public SActionButtonsBarRes_da_DK() {
        super();
    }


    @Override
    public Object[][] getContents() {
        // Every call returns the same static table, so a change made to it reaches all instances.
        return contents;
    }

}
