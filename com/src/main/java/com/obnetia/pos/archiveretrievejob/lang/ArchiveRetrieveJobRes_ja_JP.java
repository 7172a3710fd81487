/*
 * Supplies Japanese texts for the same eleven keys through getContents.
 */
package com.obnetia.pos.archiveretrievejob.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

public class ArchiveRetrieveJobRes_ja_JP extends BaseResourceBundle  {

	/**
	 * Each row pairs a key with its text; Cabinet_file and Cabinet_files map to identical text,
	 * and end spaces are kept.
	 */
	static final Object[][] contents = new String[][]
	{
		{ "Cabinet_file","キャビネット ファイル" },
		{ "Archive","アーカイブ" },
		{ "Name_","名前:" },
		{ "Error","エラー " },
		{ "does_not_exist_","  は存在しません。  " },
		{ "Directory"," ディレクトリ  " },
		{ "Confirm_file_replace","ファイル置き換えの確認 " },
		{ "_Would_you_like_to",". 既存のファイルを置き換えますか?"}, 
		{ "The_folder_already","フォルダには既に次の名前のファイルがあります " },
		{ "Retrieve","読み込み" },
		{ "Cabinet_files","キャビネット ファイル" }
	};
	
	
	/* (non-Javadoc)
	 * @see com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle#getContents()
	 */
	public Object[][] getContents() 
	{
		// Returns the static array itself, not a copy.
		return contents;
	}

}
