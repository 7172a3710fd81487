/*
 * Supplies Simplified Chinese text for the workspace utilities dialogs, such as file-type labels,
 * import and export actions and version-mismatch messages, as a table of English keys paired with
 * translations that getContents hands to the SpireResourceBundle base.
 */
package com.obnetia.pos.javabase.workspaceutils.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class WorkspaceutilsRes_zh_CN extends SpireResourceBundle
{
    /**
     * The first element of each row is the lookup key and the second is its text. The table is
     * static, so all instances share it. Keys are case-sensitive, so "spire_Message" and
     * "Spire_Message" are separate entries.
     */
    static final  Object[][] contents = new String[][]
    {
          { "Cabinet_file", "CAB 文件"},
          { "Cancel",       "取消"},
          { "Archive",      "存档"},
          {"Name_","名称："},
          {"Error", "错误 "},
          {"does_not_exist_", "  不存在！  "},
          {"Directory", " 目录  "},
          {"Confirm_file_replace","确认文件替换 "},
          {"_Would_you_like_to", ". 是否要替换现有文件？"},
          {"The_folder_already","文件夹中已包含同名文件 "},
          {"Exit","退出"},
          {"Spire_Message","Spire 消息"},
          {"The_print_engine_and", "打印引擎与 Spire 应用程序版本不匹配。 请卸载当前应用程序，并安装与所连接的打印引擎匹配的 Spire 应用程序",
           "。 "},
          {"Job_file", "作业文件"},
          {"Export","导出"},
          {"Export_as_PDF2GO"," 导出为 PDF2GO"},
          {"OK","确定"},
          {"All_Booklets" ,"所有小册子"},
          {"Booklet_Range_", "小册子范围："},
          {"Print_Optimized", "打印已优化"},
          {"Screen_Optimized", "加网已优化"},
          {"Retrieve", "检索"},
          {"spire_Message_Content", " 打印引擎与 Spire 应用程序版本不匹配。请卸载当前应用程序，并安装与所连接的打印引擎匹配的 Spire 应用程序。"},
          {"spire_Message", "Spire 消息"},
          {"Exit", "退出"},
          {"Open", "打开"},
          {"Close", "关闭"},
          {"Archive_job", "存档作业"},
          {"PDF2Go", "PDF2GO"},
          {"Insite", "Insite"},
          {"Items_", "项"},
          {"file", "文件"},
          {"Cabinet_files", "CAB 文件"},
          {"Export_as_Insite_Job", "导出为 Insite 作业"},
          {"PDF", "PDF"},
          {"Adobe_Acrobat", "Adobe Acrobat"},
          {"Import", "导入"},
          {"Postscript_Files", "Postscript 文件"},
          {"All_Files", "所有文件"},
          {"All_color_server_supported_files", "色彩服务器支持的所有文件"},
          {"All_Moran_Supported files", "IC-304 支持的所有文件"},
          {"VI_files", "VI 文件"},
          {"GAP_files", "GAP 文件"},
          {"image_files", "图像文件"},
          {"Virtual_Printer_","虚拟打印机："},
          {"Preparing_to_Import", "正在准备导入"}
    };
    /**
     * Returns the shared table itself rather than a copy, so any change made through the result
     * affects every caller.
     */
    public Object[][] getContents() {  return contents; }
}
