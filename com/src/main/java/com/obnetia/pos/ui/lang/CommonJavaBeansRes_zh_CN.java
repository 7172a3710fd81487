/*
 * Supplies the Simplified Chinese texts for the shared dialog keys as eleven rows that getContents
 * returns.
 */
package com.obnetia.pos.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class CommonJavaBeansRes_zh_CN extends SpireResourceBundle{
    public Object[][] getContents(){return  contents;}
    /**
     * The Chinese values need the source compiled with a matching encoding; both OK keys map to
     * "确定" and both cancel keys map to "取消".
     */
    static final private Object[][] contents = new String[][]{
            {"Cancel","取消"},
            {"OK","确定"},
            {"Import","导入"},
            {"messageDialogTitle","消息"},
            {"inputDialogTitle","输入"},
            {"titleText","选择选项"},
            {"yesButtonText","是"},
            {"noButtonText","否"},
            {"cancelButtonText","取消"},
            {"okButtonText","确定"},
            /* 10 */
            {"WRONG_ADDRESS_TEXT","这不是有效地址。请键入有效地址。"},
    };
}
