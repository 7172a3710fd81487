/*
 * Provides the Japanese texts for select, search and file-overwrite prompts as a static key/value
 * table that getContents returns.
 */
package com.obnetia.pos.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class UIToolkitRes_ja_JP extends SpireResourceBundle {
    public  Object[][] getContents() {
        return contents;
    }

    /**
     * The {0} in selected_file_exists follows java.text.MessageFormat argument syntax and marks
     * where the file name goes in the overwrite prompt.
     */
    static final private Object[][] contents = new String[][]{
            {"Select", "選択"},
            {"Search", "検索"},
            {"selected_file_exists", "フォルダには既に <{0}> という名前のファイルがあります。既存のファイルを置き換えますか?"},
    };
}
