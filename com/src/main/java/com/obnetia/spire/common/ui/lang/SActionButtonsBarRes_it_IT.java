/*
 * Holds Italian text for the base bundle's 30 keys, kept in the same order.
 */
package com.obnetia.spire.common.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class SActionButtonsBarRes_it_IT extends SpireResourceBundle {
    
    /**
     * Only Down and Yes carry Unicode escapes. OK, No and Input keep the same text as their keys.
     * The value for Select_an_Option contains a single quote, which is plain text inside this Java
     * string literal.
     */
    static final Object[][] contents = new String[][]{
		{
			"Assign_to_position","Assegna alla posizione"
		},
		{
			"Edit","Modifica"
		},
		{
			"Remove","Rimuovi"
		},
		{
			"Add","Aggiungi"
		},
		{
			"New","Nuovo"
		},
		{
			"Bottom","In basso"
		},
		{
			"Down","Gi\u00F9"
		},
		{
			"Up","Su"
		},
		{
			"Top","In alto"
		},
		{
			"Replace","Sostituisci"
		},
		{
			"Rename","Rinomina"
		},
		{
			"Duplicate","Duplica"
		},
		{
			"Save","Salva"
		},
		{
			"Delete_position","Elimina posizione"
		},
		{
			"Export","Esporta"
		},
		{
			"Import","Importa"
		},
		{
			"Last","Ultima"
		},
		{
			"Forward","Avanti"
		},
		{
			"Back","Precedente"
		},
		{
			"First","Prima"
		},
		{
			"Delete","Elimina"
		},
		{
			"OK","OK"
		},
		{
			"Yes","S\u00EC"
		},
		{
			"No","No"
		},
		{
			"Cancel","Annulla"
		},
		{
			"Continue","Continua"
		},
		{
			"Abort","Interrompi"
		},
		{
			"Message","Messaggio"
		},
		{
			"Select_an_Option","Selezionare un'opzione"
		},
		{
			"Input","Input"
		}
	};
   
    public SActionButtonsBarRes_it_IT() {
        super();
    }


    @Override
    public Object[][] getContents() {
        // Returns the shared static array, not a copy per call.
        return contents;
    }

}
