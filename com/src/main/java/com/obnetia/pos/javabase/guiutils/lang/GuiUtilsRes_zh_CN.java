/*
 * Carries the Simplified Chinese texts for the shared GUI utility labels as one static table of
 * key and text pairs, returned by getContents. The table is built once at class initialization and
 * is the only state, shared by all instances. It uses the same keys as the other language tables
 * in this package.
 */
package com.obnetia.pos.javabase.guiutils.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

public class GuiUtilsRes_zh_CN extends BaseResourceBundle {

    /**
     * Each row pairs a key with its text, and the String[][] runtime type means only Strings can
     * be stored into the rows. Labels such as "密码：" end with a full-width colon that is part of
     * the text. Unlike the other tables, the sunday to saturday keys map to full day names such as
     * "星期日", so they take more room when shown.
     */
    static final Object[][] contents = new String[][]{
        {"OK", "确定"},
        {"No", "否"},
        {"Yes", "是"},
        {"Cancel", "取消"},
        {"Continue", "继续"},
        {"Abort", "放弃"},
        {"Message", "消息"},
        {"Select_an_Option", "选择选项"},
        {"Input", "输入"},
        {"january", "一月"},
        {"february", "二月"},
        {"march", "三月"},
        {"april", "四月"},
        {"may", "五月"},
        {"june", "六月"},
        {"july", "七月"},
        {"august", "八月"},
        {"september", "九月"},
        {"october", "十月"},
        {"november", "十一月"},
        {"december", "十二月"},
        {"sunday", "星期日"},
        {"monday", "星期一"},
        {"tuesday", "星期二"},
        {"wednesday", "星期三"},
        {"thursday", "星期四"},
        {"friday", "星期五"},
        {"saturday", "星期六"},
        {"Name", "名称"},
        {"Date", "日期"},
        {"Size", "尺寸"},
        {"Type", "类型"},
        {"Details", "详细信息"},
        {"Thumbnails", "缩略图"},
        {"Files_of_type", "文件类型："},
        {"Look_in", "查找位置："},
        {"Open", "打开"},
        {"Close", "关闭"},
        {"Choose", "选择"},
        {"Save", "保存"},
        {"File_Name", "文件名："},
        {"New", "新建"},
        {"Failed_To_Create_Folder", "无法创建文件夹"},
        {"Error", "错误"},
        {"Enter_new_folder_name", "输入新文件夹名称"},
        {"Create_New_Folder", "创建新文件夹"},
        {"Archive_job", "存档作业"},
        {"PDF2Go", "PDF2GO"},
        {"Insite", "Insite"},
        {"Browse", "浏览"},
        {"select_date", "选择日期"},
        {"Add", "添加"},
        {"Delete", "删除"},
        {"Remove", "移除"},
        {"Move", "移动"},
        {"left", "左侧"},
        {"right", "右侧"},
        {"select_date", "选择日期"},
        {"Password", "密码："},
        {"Type4Digits", "输入 4 位数字作为密码"},
        {"IllegalPassword", "密码包含非法字符"},
        {"Secure_Printing", "安全打印"},
        {"network_error", "网络错误"},
        {"authentication_error", "认证错误"},
        {"selected_path_is_not_legal", "选定路径不是合法的文件夹名称。"},
        {"no_network_provider", "没有网络提供商能够接受给定的网络路径。"},
        {"illegal_user_name", "用户名和/或密码非法。请重试。"},
        {"selected_folder_not_exists", "选定文件夹不存在或无法访问。"},
        {"user_name_", "用户名："},
        {"password_", "密码："},
        {"connect_to", "连接到"},
        {"connecting_to", "正在连接到"},
    };

    /**
     * Returns the shared array itself, so any change made to its rows by one caller is seen by
     * every later call.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
