/*
 * Supplies the Simplified Chinese texts for the same keys as the base bundle, with {0} taking the
 * file name.
 */
package com.obnetia.pos.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class UIToolkitRes_zh_CN extends SpireResourceBundle
{
	private static final Object[][] contents = {
		{"Search",				"搜索"},
		{"selected_file_exists",		"文件夹中已包含名为 <{0}> 的文件，是否要替换现有文件？"},
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
