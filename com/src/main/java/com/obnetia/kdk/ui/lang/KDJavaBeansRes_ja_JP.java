/*
 * Japanese text for the ten dialog keys of the default table, kept as a fixed table of key and
 * text pairs that getContents returns.
 */
package com.obnetia.kdk.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class KDJavaBeansRes_ja_JP extends SpireResourceBundle
{
    /**
     * The keys stay in ASCII while the values are Japanese, except that both OK keys keep "OK".
     */
    private static final Object[][] contents = new String[][] {
	{ "Cancel", "キャンセル" },
	{ "OK", "OK" },
	{ "Import", "インポート" },
	{ "messageDialogTitle", "メッセージ" },
	{ "inputDialogTitle", "入力" },
	{ "titleText", "オプションを選択してください" },
	{ "yesButtonText", "はい" },
	{ "noButtonText", "いいえ" },
	{ "cancelButtonText", "キャンセル" },
	{ "okButtonText", "OK" },
    };

    /**
     * Constructs an <code>KDJavaBeansRes_ja_JP</code>.
     */
    public KDJavaBeansRes_ja_JP()
    {
        super();
    }

    /**
     * Returns the contents of this ResourceBundle.
     *
     * <p>
     *
     * @return the contents of this ResourceBundle.
     */
    @Override
    public Object[][] getContents()
    {
        // The same static array is returned on every call.
        return contents;
    }

}
