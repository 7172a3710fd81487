/*
 * Supplies the Simplified Chinese display texts for the same label keys as the Turkish table,
 * exposed as key/translation rows through getContents.
 */
package com.obnetia.spire.common.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class SActionButtonsBarRes_zh_CN extends SpireResourceBundle {

	/**
	 * Each row is a key and its Chinese text. Keeping the keys identical across locales lets the
	 * same key resolve in every language.
	 */
	static final Object[][] contents = new String[][] { {"Assign_to_position","指定到位置"}, {"Edit","编辑"},
			{"Remove", "移除"}, {"Add", "添加"}, {"New", "新建"}, {"Bottom", "底部"}, {"Down", "向下"},
			{"Up", "向上"}, {"Top", "顶部"}, {"Replace", "替换"}, {"Rename", "重命名"}, {"Duplicate", "复制"},
			{"Save","保存"}, {"Delete_position", "删除位置"},{"Export","导出"},{"Import","导入"},
			{"Last","最后一个"},{"Forward","下一个"},{"Back","上一步"},{"First","第一个"},{"Delete","删除"},
			{"OK","确定"},{ "Yes","是"}, {"No","否"}, {"Cancel","取消"}, {"Continue","继续"}, 
			{"Abort","放弃"}, {"Message","消息"}, {"Select_an_Option","选择选项"}, {"Input","输入"}};

    @Override
    public Object[][] getContents() { 
        return contents;
    }
    
}
