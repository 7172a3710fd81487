/*
 * Holds the default label text for 30 action and dialog keys and hands the whole table out through
 * getContents.
 */
package com.obnetia.spire.common.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class SActionButtonsBarRes extends SpireResourceBundle {    
    
    /**
     * Each row is {key, text}, and each text here is its key with underscores read as spaces, so
     * Select_an_Option gives "Select an Option". The array is built as String[][], so storing a
     * non-String in it throws ArrayStoreException.
     */
    static final Object[][] contents = new String[][]{
		{
			"Assign_to_position","Assign to position"
		},
		{
			"Edit","Edit"
		},
		{
			"Remove","Remove"
		},
		{
			"Add","Add"
		},
		{
			"New","New"
		},
		{
			"Bottom","Bottom"
		},
		{
			"Down","Down"
		},
		{
			"Up","Up"
		},
		{
			"Top","Top"
		},
		{
			"Replace","Replace"
		},
		{
			"Rename","Rename"
		},
		{
			"Duplicate","Duplicate"
		},
		{
			"Save","Save"
		},
		{
			"Delete_position","Delete position"
		},
		{
			"Export","Export"
		},
		{
			"Import","Import"
		},
		{
			"Last","Last"
		},
		{
			"Forward","Forward"
		},
		{
			"Back","Back"
		},
		{
			"First","First"
		},
		{
			"Delete","Delete"
		},
		{
			"OK","OK"
		},
		{
			"Yes","Yes"
		},
		{
			"No","No"
		},
		{
			"Cancel","Cancel"
		},
		{
			"Continue","Continue"
		},
		{
			"Abort","Abort"
		},
		{
			"Message","Message"
		},
		{
			"Select_an_Option","Select an Option"
		},
		{
			"Input","Input"
		}
	};
    
   
    public SActionButtonsBarRes() {
        super();
    }


    @Override
    public Object[][] getContents() {
        // Returns the shared static array, not a copy.
        return contents;
    }

}
