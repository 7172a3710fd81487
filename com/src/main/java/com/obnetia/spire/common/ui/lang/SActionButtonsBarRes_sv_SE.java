/*
 * Supplies Swedish label text for the 30 keys of SActionButtonsBarRes, keeping the base table's
 * row order.
 */
package com.obnetia.spire.common.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class SActionButtonsBarRes_sv_SE extends SpireResourceBundle {
    
    /**
     * The deeper indentation of these rows has no effect on the values. Six entries use Unicode
     * escapes: Add, Top, Forward, First, Continue and Select_an_Option. Cancel and Abort both map
     * to "Avbryt", and Remove and Delete_position share the words "Ta bort".
     */
    static final Object[][] contents = new String[][]{
		
						{
							"Assign_to_position","Tilldela till position"
						},
						{
							"Edit","Redigera"
						},
						{
							"Remove","Ta bort"
						},
						{
							"Add","L\u00E4gg till"
						},
						{
							"New","Ny"
						},
						{
							"Bottom","Nedre"
						},
						{
							"Down","Ner"
						},
						{
							"Up","Upp"
						},
						{
							"Top","\u00D6vre"
						},
						{
							"Replace","Byt ut"
						},
						{
							"Rename","Byt namn"
						},
						{
							"Duplicate","Upprepa"
						},
						{
							"Save","Spara"
						},
						{
							"Delete_position","Ta bort position"
						},
						{
							"Export","Exportera"
						},
						{
							"Import","Importera"
						},
						{
							"Last","Sista"
						},
						{
							"Forward","Fram\u00E5t"
						},
						{
							"Back","Tillbaka"
						},
						{
							"First","F\u00F6rsta"
						},
						{
							"Delete","Radera"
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
							"Cancel","Avbryt"
						},
						{
							"Continue","Forts\u00E4tt"
						},
						{
							"Abort","Avbryt"
						},
						{
							"Message","Meddelande"
						},
						{
							"Select_an_Option","V\u00E4lj ett alternativ"
						},
						{
							"Input","Indata"
						}
	};
   
    /**
     * Only calls super(), because no instance fields exist.
     */
    public SActionButtonsBarRes_sv_SE() {
        super();
    }
    @Override
    public Object[][] getContents() {
        // Returns the shared static table, not a copy, so all callers see one set of rows.
        return contents;
    }
}
