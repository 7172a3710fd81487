package com.obnetia.dfl.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * <br>
 * <p>
 * the DFJavaBeansRes_ja_JP class.
 * </p>
 */
public class DFJavaBeansRes_ja_JP extends SpireResourceBundle
{
	/**
	 * The translated java beans resources
	 */
	private static final Object[][] contents = new String[][]
	{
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
	 * contructs an instance of DFJavaBeansRes_ja_JP
	 */
	public DFJavaBeansRes_ja_JP()
	{
	}

	/**
	 * Gets the varries spire java beans resources
	 * 
	 * @return contents
	 */
	@Override
	public Object[][] getContents()
	{ 
		// The shared array is returned on every call, not a copy. Keys must match the base bundle
		// exactly; any key left out falls back to the base bundle's English text.
		return contents; 
	}
}
