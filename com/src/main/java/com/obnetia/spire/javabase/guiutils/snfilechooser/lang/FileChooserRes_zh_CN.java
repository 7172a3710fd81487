/*
 * Supplies the simplified-Chinese texts for a file chooser and its related dialogs as a fixed
 * table of key/value pairs that getContents hands to the SpireResourceBundle base class.
 */
package com.obnetia.spire.javabase.guiutils.snfilechooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
  * The FileChooserRes_zh_CN class extends SpireResourceBundle and indicates that this is
 * a particular resource bundle, out of potentially many
 * which may be available.
 *
 */
public class FileChooserRes_zh_CN  extends SpireResourceBundle 
{
   /**
    * Each row is a two-element {key, text} pair. Keys name labels, tool tips, button texts and
    * error messages, and the "selected_file_exists" text carries a {0} placeholder for a value
    * filled in at display time. The array is created as String[][], so storing a non-String
    * element into it through the Object[][] reference would throw ArrayStoreException.
    */
   static final private Object[][] contents = new String[][]
    {
        {"lookInLabelText", "查找位置："}, 
        {"saveInLabelText", "保存位置："}, 
        {"fileNameLabelText", "文件名："}, 
        {"filesOfTypeLabelText", "文件类型："}, 
        {"upFolderToolTipText", "向上一个级别"}, 
        {"upFolderAccessibleName", "向上"}, 
        {"homeFolderToolTipText", "主页"}, 
        {"homeFolderAccessibleName", "主页"},   
        {"newFolderToolTipText", "创建新文件夹"}, 
        {"newFolderAccessibleName", "新建文件夹"}, 
        {"listViewButtonToolTipText", "列表"}, 
        {"listViewButtonAccessibleName", "列表"}, 
        {"detailsViewButtonToolTipText", "详细信息"}, 
        {"detailsViewButtonAccessibleName", "详细信息"}, 
        {"renameFileFolderToolTipText", "重命名"},
        {"fileNameHeaderText", "名称"},
        {"fileSizeHeaderText", "尺寸"},
        {"fileTypeHeaderText", "类型"},
        {"fileDateHeaderText", "修改日期"},
        {"fileAttrHeaderText", "属性"},
        {"saveButtonText", "保存"},
        {"openButtonText", "打开"},
        {"cancelButtonText", "取消"},
        {"updateButtonText", "更新"},
        {"helpButtonText", "帮助"},
        {"directoryOpenButtonText", "打开"},
        {"saveButtonToolTipText", "保存选定文件"},
        {"openButtonToolTipText", "打开选定文件"},
        {"cancelButtonToolTipText", "关闭文件选择器对话框"},
        {"updateButtonToolTipText", "更新目录列表"},
        {"helpButtonToolTipText", "文件选择器帮助"},
        {"acceptAllFileFilterText", "所有文件"},
        
        {"Add", "添加"},
        {"Remove", "移除"},
        {"Published_Printer_", "已发布的打印机："},
        {"Items", " 项"},
        {"Virtual_Printer_", "虚拟打印机："},
        {"Servers_", "服务器："},
        {"OK", "确定"},
        {"network_error", "网络错误"},
        {"authentication_error", "认证错误"},
        {"save_access_denied_error", "文件无法保存。访问被拒绝。"},
        {"selected_path_is_not_legal", "选定路径不是合法的文件夹名称。"},
        {"no_network_provider", "没有网络提供商能够接受给定的网络路径。"},
        {"illegal_user_name", "用户名和/或密码非法。请重试。"},
        {"selected_folder_not_exists", "选定文件夹不存在或无法访问。"},
        {"user_name_", "用户名："},
        {"password_", "密码："},
        {"connect_to", "连接到"},
        {"connecting_to", "正在连接到"},
        {"Select", "选择"},
        {"selected_file_exists", "文件夹中已包含名为 <{0}> 的文件，是否要替换现有文件？"},
        {"TxtFile", "TXT（以制表符分隔）"},
        {"save_access_denied_error","文件无法保存。访问被拒绝。"}
    };
    
    /**
     * Returns the contents of this array object.
     *
     */
    
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so a caller that writes into it
        // changes the texts for every later lookup.
        return contents;
  }
  
}
