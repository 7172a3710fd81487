/*
 * Japanese text for the remote file chooser: sixteen key and text pairs under the same keys as the
 * other language bundles, returned as one table by getContents.
 */
package com.obnetia.pos.rmttools.rfchooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Message bundle for ja-JP language
 */
public class RemoteFileChooserRes_ja_JP extends SpireResourceBundle {

    static final Object[][] contents = new String[][]
    {
        {"Look_in",       "\u691C\u7D22\u5834\u6240:"},
        {"File_Browser",  "\u30EA\u30E2\u30FC\u30C8 \u30D5\u30A1\u30A4\u30EB \u30D6\u30E9\u30A6\u30B6: "},
        {"Open",          "\u958B\u304F"},
        {"Save",          "\u4FDD\u5B58"},
        {"Error",         "\u30A8\u30E9\u30FC"},
        {"Refresh",       "\u66F4\u65B0"},
        {"Up",            "\u4E0A"},
        {"File_name",     "\u30D5\u30A1\u30A4\u30EB\u540D:"},
        {"Folder_name",   "\u30D5\u30A9\u30EB\u30C0\u540D:"},
        {"Files_of_type", "\u6B21\u306E\u30BF\u30A4\u30D7\u306E\u30D5\u30A1\u30A4\u30EB:"},
        {"Name",          "\u540D\u524D:"},
        {"Size",          "\u30B5\u30A4\u30BA"},
        {"Type",          "\u30BF\u30A4\u30D7"},
        {"Modified",      "\u5909\u66F4\u6E08\u307F"},
        {"All_Files",     "\u3059\u3079\u3066\u306E\u30D5\u30A1\u30A4\u30EB"},
        {"Cancel",        "\u30AD\u30E3\u30F3\u30BB\u30EB"}
    };


	@Override
	public Object[][] getContents() {
    	// Returns the shared static array itself, so every instance serves the same rows.
    	return contents;
	}

}
