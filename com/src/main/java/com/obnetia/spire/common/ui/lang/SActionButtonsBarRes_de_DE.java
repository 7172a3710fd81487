/*
 * Provides German text for the 30 keys of the base SActionButtonsBarRes table, listed in the same
 * order.
 */
package com.obnetia.spire.common.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class SActionButtonsBarRes_de_DE extends SpireResourceBundle {
    
    /**
     * Two pairs of keys share a value: Forward and Continue both give "Weiter", and Cancel and
     * Abort both give "Abbrechen", so their buttons cannot be told apart by label alone. Umlauts
     * are written as Unicode escapes.
     */
    static final Object[][] contents = new String[][]{
		{
			"Assign_to_position","Zu Position zuordnen"
		},
		{
			"Edit","Bearbeiten"
		},
		{
			"Remove","Entfernen"
		},
		{
			"Add","Hinzuf\u00FCgen"
		},
		{
			"New","Neu"
		},
		{
			"Bottom","Unten"
		},
		{
			"Down","Nach unten"
		},
		{
			"Up","Nach oben"
		},
		{
			"Top","Oben"
		},
		{
			"Replace","Ersetzen"
		},
		{
			"Rename","Umbenennen"
		},
		{
			"Duplicate","Duplizieren"
		},
		{
			"Save","Speichern"
		},
		{
			"Delete_position","Position l\u00F6schen"
		},
		{
			"Export","Exportieren"
		},
		{
			"Import","Importieren"
		},
		{
			"Last","Letzte"
		},
		{
			"Forward","Weiter"
		},
		{
			"Back","Zur\u00FCck"
		},
		{
			"First","Erste"
		},
		{
			"Delete","L\u00F6schen"
		},
		{
			"OK","OK"
		},
		{
			"Yes","Ja"
		},
		{
			"No","Nein"
		},
		{
			"Cancel","Abbrechen"
		},
		{
			"Continue","Weiter"
		},
		{
			"Abort","Abbrechen"
		},
		{
			"Message","Meldung"
		},
		{
			"Select_an_Option","Option ausw\u00E4hlen"
		},
		{
			"Input","Eingabe"
		}
	};
   
    public SActionButtonsBarRes_de_DE() {
        super();
    }


    @Override
    public Object[][] getContents() {
        // Returns the static array itself, so all callers share one instance.
        return contents;
    }

}
