/*
 * Supplies five Simplified Chinese label texts through getContents, keyed like the other
 * AprEditorRes tables.
 */
package com.obnetia.spire.javabase.guiutils.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class AprEditorRes_zh_CN extends SpireResourceBundle{

    static final Object[][] contents = new String[][] {
        {"Search_in_the_input", "在输入文件夹中搜索"},
        {"_Sub", "+子"},
        {"Path", "路径"},
        {"Done", "完成"},
        {"HiRes_Path", "  高分辨率文件路径"},
    };

    @Override
    public Object[][] getContents() {
        return contents;
    }

}
