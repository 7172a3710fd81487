/*
 * Supplies the Simplified Chinese texts of the color tools' user interface as a key-to-text table,
 * which the base resource bundle class reads through getContents.
 */
package com.obnetia.pos.colortoolapp.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

public class ColorToolsRes_zh_CN extends BaseResourceBundle 
{
	/**
	 * Each row is a key and its text. Keys are matched case-sensitively, so pairs such as
	 * Gradation_table_1 and Gradation_Table_1 are separate entries. Some texts carry %0% or %1%
	 * markers that stand for a value such as a table name. Point_ holds a tab and Point[ as plain
	 * text rather than a translation.
	 */
	private static final Object[][] contents = new String[][] { { "Gradation_Tool", "渐变工具" }, { "Brightness", "亮度" }, { "Contrast", "对比度" }, { "DefaultTable", "默认色阶表" }, { "OK", "确定" }, { "Cancel", "取消" }, { "Close", "关闭" }, { "Lightness", "深浅度" }, { "Saturation", "饱和度" }, { "Hue", "色调" }, { "Dialog", "对话框" }, { "Gradations", "渐变" }, { "Hue_Saturation", "色调 饱和度 深浅度" }, { "Gradiations", "渐变" }, { "Brightness_Contrast", "亮度 对比度" }, { "H", "长：" }, { "S", "S：" }, { "L", "L：" }, { "Preview_File_", "预览文件：" }, { "Browse_", "浏览..." }, { "C", "C：" }, { "M", "M：" }, { "Y", "Y：" }, { "K", "K：" }, { "Red", "红色" }, { "Yellow", "黄色" }, { "Green", "绿色" }, { "Cyan", "青色" }, { "Blue", "蓝色" }, { "Orange", "橙色" }, { "Violet", "紫色" }, { "Magenta", "品红色" }, { "Predefined_Colors_", "预定义颜色：" }, { "Adjust_Color_Range", "调整颜色范围" }, { "CMYK_Correction", "CMYK 修正" }, { "Gradation_table_1", "服务器上不存在色阶表 %1%。将改为加载默认色阶表。" }, { "Table_changed", "色阶表 %1% 已更改。是否要保存更改？" }, { "warning", "警告" }, { "Gradation_Table_1", "色阶表 %1% 不存在。" }, { "Gradation_Table_does", "色阶表不存在。" }, { "error", "错误" }, { "Deleting_Gradation", "删除色阶表 %1% 失败。" }, { "Saving_Gradation", "保存色阶表 %1% 失败。" }, { "Gradiation_Table_", "色阶表：" }, { "Loading_data_Please", "正在加载数据。请稍候..." }, { "Save", "保存" }, { "Save_Gradation_Table", "保存色阶表" }, { "Remove", "移除" }, { "Are_you_sure_you_want", "确定要删除色阶表 %1% 吗？" }, { "Deleting_Gradation1", "正在删除色阶表" }, { "Deleting_table_Please", "正在删除表。请稍候..." }, { "Revert", "恢复" }, { "Input_", "输入 (%)" }, { "Output_", "输出 (%)" }, { "Separations_", "分色：" }, { "All_Colors", "所有颜色" }, { "Black", "黑色" }, { "Reset", "重置" }, { "Undo", "撤销" }, { "Input_1", "输入：" }, { "Print", "打印" }, { "User_points_", "用户积分：" }, { "Point_", "\tPoint[" }, { "Output_1", "输出：" }, { "Add", "添加" }, { "Contrast_Center", "对比度中心" }, { "HSL_Table_", "HSL 表：" }, { "Gradation_table_11", "色阶表 %1% 已存在。是否要覆盖它？" }, { "question", "问题" }, { "Table_name_", "表名：" }, { "RTP_Jobs", "已处理的作业" }, { "Open", "打开" }, { "Name", "名称" }, { "Pages", "页面" }, { "Size", "尺寸" }, { "illegal_characters", "色阶表名称不能包含以下任意字符： \\  /  :  *  ?  \"  >  <  |" }, { "tool_is_busy", "无法打开渐变工具，因为 %0% 当前正在使用此工具" } };
	
	/**
	 * 覆盖方法，取得列表。
	 * @return 返回常量结果。
	 */
	@Override
	public Object[][] getContents() 
	{
		// Returns the shared static array itself, not a copy, so a change made by a caller is seen
		// by every later lookup.
		return contents;
	}

}
