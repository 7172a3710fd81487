/*
 * Provides the Japanese texts for ten dialog keys; this table has no WRONG_ADDRESS_TEXT row, so
 * this class defines no text for that key.
 */
package com.obnetia.pos.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class CommonJavaBeansRes_ja_JP extends SpireResourceBundle {
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Keys stay ASCII while values are Japanese, so the source must be compiled with an encoding
     * that reads these characters correctly.
     */
    static final private Object[][] contents = new String[][]{
            {"Cancel", "キャンセル"},
            {"OK", "OK"},
            {"Import", "インポート"},
            {"messageDialogTitle", "メッセージ"},
            {"inputDialogTitle", "入力"},
            {"titleText", "オプションを選択してください"},
            {"yesButtonText", "はい"},
            {"noButtonText", "いいえ"},
            {"cancelButtonText", "キャンセル"},
            {"okButtonText", "OK"},
    };
}
