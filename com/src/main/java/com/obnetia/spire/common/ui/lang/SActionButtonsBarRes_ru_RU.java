/*
 * Provides Russian label text for the 30 keys of SActionButtonsBarRes, in the same row order. The
 * keys stay in plain ASCII, while the values are written almost entirely as Unicode escapes.
 */
package com.obnetia.spire.common.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class SActionButtonsBarRes_ru_RU extends SpireResourceBundle {
    
    /**
     * Apart from "OK", every value is made only of Unicode escapes and spaces, and javac turns
     * each escape into one character, so a value of seven escapes is a seven-character string.
     * Remove and Delete hold the identical escape sequence, and Delete_position uses that sequence
     * as its first word. Assign_to_position and Delete_position end with the same second word, so
     * a change to that word belongs in both rows.
     */
    static final Object[][] contents = new String[][]{
		{
			"Assign_to_position","\u041F\u0440\u0438\u0441\u0432\u043E\u0438\u0442\u044C \u043F\u043E\u043B\u043E\u0436\u0435\u043D\u0438\u0435"
		},
		{
			"Edit","\u041F\u0440\u0430\u0432\u043A\u0430"
		},
		{
			"Remove","\u0423\u0434\u0430\u043B\u0438\u0442\u044C"
		},
		{
			"Add","\u0414\u043E\u0431\u0430\u0432\u0438\u0442\u044C"
		},
		{
			"New","\u041D\u043E\u0432\u044B\u0439"
		},
		{
			"Bottom","\u0421\u043D\u0438\u0437\u0443"
		},
		{
			"Down","\u0412\u043D\u0438\u0437"
		},
		{
			"Up","\u0412\u0432\u0435\u0440\u0445"
		},
		{
			"Top","\u0441\u0432\u0435\u0440\u0445\u0443"
		},
		{
			"Replace","\u0417\u0430\u043C\u0435\u043D\u0438\u0442\u044C"
		},
		{
			"Rename","\u041F\u0435\u0440\u0435\u0438\u043C\u0435\u043D\u043E\u0432\u0430\u0442\u044C"
		},
		{
			"Duplicate","\u0414\u0443\u0431\u043B\u0438\u0440\u043E\u0432\u0430\u0442\u044C"
		},
		{
			"Save","\u0421\u043E\u0445\u0440\u0430\u043D\u0438\u0442\u044C"
		},
		{
			"Delete_position","\u0423\u0434\u0430\u043B\u0438\u0442\u044C \u043F\u043E\u043B\u043E\u0436\u0435\u043D\u0438\u0435"
		},
		{
			"Export","\u042D\u043A\u0441\u043F\u043E\u0440\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C"
		},
		{
			"Import","\u0418\u043C\u043F\u043E\u0440\u0442"
		},
		{
			"Last","\u0412 \u043A\u043E\u043D\u0435\u0446"
		},
		{
			"Forward","\u0412\u043F\u0435\u0440\u0435\u0434"
		},
		{
			"Back","\u041D\u0430\u0437\u0430\u0434"
		},
		{
			"First","\u0412 \u043D\u0430\u0447\u0430\u043B\u043E"
		},
		{
			"Delete","\u0423\u0434\u0430\u043B\u0438\u0442\u044C"
		},
		{
			"OK","OK"
		},
		{
			"Yes","\u0414\u0430"
		},
		{
			"No","\u041D\u0435\u0442"
		},
		{
			"Cancel","\u041E\u0442\u043C\u0435\u043D\u0430"
		},
		{
			"Continue","\u041F\u0440\u043E\u0434\u043E\u043B\u0436\u0438\u0442\u044C"
		},
		{
			"Abort","\u041F\u0440\u0435\u0440\u0432\u0430\u0442\u044C"
		},
		{
			"Message","\u0421\u043E\u043E\u0431\u0449\u0435\u043D\u0438\u0435"
		},
		{
			"Select_an_Option","\u0412\u044B\u0431\u0435\u0440\u0438\u0442\u0435 \u0432\u0430\u0440\u0438\u0430\u043D\u0442"
		},
		{
			"Input","\u0412\u0432\u043E\u0434"
		}
	};
   
    /**
     * Calls super() and sets nothing else.
     */
    public SActionButtonsBarRes_ru_RU() {
        super();
    }


    @Override
    public Object[][] getContents() {
        // Returns the static array itself, so all instances share it.
        return contents;
    }
}
