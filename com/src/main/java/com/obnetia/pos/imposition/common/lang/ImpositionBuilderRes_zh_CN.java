/*
 * Supplies Simplified Chinese display text for the imposition template builder as key and text
 * pairs. Each row of the contents table pairs a lookup key with its translated string, and
 * getContents hands the whole table to the SpireResourceBundle base. The _zh_CN suffix follows
 * Java's resource bundle naming, where a class named Base_zh_CN is matched for the Chinese (China)
 * locale.
 */
package com.obnetia.pos.imposition.common.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Holds only data and adds no behaviour of its own beyond exposing the table through getContents.
 */
public class ImpositionBuilderRes_zh_CN extends SpireResourceBundle
{
	/**
	 * Each row is {key, text}. Keys come in three kinds: underscore-prefixed UI labels, plain
	 * words such as direction names and units, and numeric strings such as "1203" or "6002" that
	 * map status and error codes to messages. Texts containing {0} or {1} are patterns whose
	 * arguments the caller fills in, so "_bookletpage_number_" given 2 and 5 reads as booklet 2,
	 * page 5. The array is created as String[][] although it is typed Object[][], so storing a
	 * non-String element into a row throws ArrayStoreException.
	 */
	static final Object[][] contents = new String[][]
	{
			{ "_apply_changes_to_front_and_back", "对正反面应用更改" },
			{ "_back", "上一步" },
			{ "_binding:", "装订：" },
			{ "_bindings", "装订" },
			{ "_bleed_size:", "出血尺寸：" },
			{ "_bottom:", "底部：" },
			{ "_browse...", "浏览..." }, { "_cancel", "取消" },
			{ "_close", "关闭" },
			{ "_columns:", "列数：" }, { "_crop_marks:", "裁切标记" },
			{ "_delete", "删除" }, { "_duplex", "双面" },
			{ "_duplicate", "复制" }, { "_export", "导出" },
			{ "_fold_marks", "折叠标记" }, { "_front", "正面" },
			{ "_gutter", "装订线" }, { "_h:", "长：" },
			{ "_horizontal:", "水平：" },
			{ "_import", "导入" }, { "_imposition_template_builder", "拼版模板生成器" },
			{ "_landscape", "横向" },
			{ "_layout", "版式" },
			{ "_left:", "左侧：" },
			{ "_left_edge", "左边缘" },
			{ "_margins", "页边空白" }, { "_method:", "方法：" },
			{ "_nested_saddle", "嵌套骑马订" }, { "_new", "新建" },
			{ "_orientation:", "方向：" }, { "_trim_orientation:", "剪裁方向：" },
			{ "_orientation", "方向" },
			{ "for_display_only", "仅用于显示：" },
			{ ":", "" },
			{ "_perfect_bound", "无线胶订" },
			{ "_portrait", "纵向" },
			{ "_rename", "重命名" },
			{ "_right:", "右侧：" },
			{ "_right_bottom", "右下角" }, { "_right_edge", "右边缘" },
			{ "_rotate", "旋转 180" },
			{ "_rotate_down", "向下旋转" },
			{ "_rows:", "行数：" },
			{ "_saddle_stitch", "骑马订" },
			{ "_save", "保存" },
			{ "_sheet_size:", "印张尺寸：" },
			{ "_simplex", "单面" },
			{ "_simulate...", "模拟..." },
			{ "_simulate_imposition", "模拟拼版" },
			{ "_simulate_job:", "模拟作业：" },
			{ "_spacing", "间距" }, { "_step_&_continue", "连续拼贴" },
			{ "_step_&_repeat", "多重拼贴" },
			{ "_top:", "顶部：" }, { "_top_edge", "上边缘" },
			{ "_trim_size:", "净尺寸：" },
			{ "_type:", "类型：" }, { "_vertical:", "垂直：" },
			{ "_view_simulated_job", "查看模拟的作业" },
			{ "_w:", "宽：" }, { "_x", "x" },
			{ "_page_number_", "页码 {0}" },
			{ "_bookletpage_number_", "小册子数 {0} 页码 {1}" },
			{ "Sheet", "印张" },
			{ "Requested_Print", "请求的打印" },
			{ "Height", "长度 ({0})" },
			{ "Width", "宽度 ({0})" },
			{ "_template_not_valid", "模板 {0} 无效" },
			{ "_save_operation_failed", "保持操作失败" },
			{ "_fail_to_load_File", "无法加载文件 {0}" },
			{ "UP", "顶部" },
			{ "DOWN", "底部" },
			{ "RIGHT", "右侧" },
			{ "LEFT", "左侧" },
			{ "_discards_changes", "模板 {0} 已修改，是否要保存上一次更新？" },
			{ "step_and_repeat", "多重拼贴" },
			{ "step_and_continue", "连续拼贴" },
			{ "saddle_stitch", "骑马订" },
			{ "perfect_bound", "无线胶订" },
			{ "z_sorting", "Z 排序" },
			{ "_templates_files_filter", "模板文件 (xml)" },
			{ "_import_template", "导入模板" },
			{ "_export_template", "导出模板" },
			{ "_template_exists", "保存失败。模板 {0} 已存在。" },
			{ "6000", "模板名称 {0} 无效。" },
			{ "1200", "" }, { "1201", "" },
			{ "1202", "" },
			{ "1203", "模板 {0} 已存在" },
			{ "1204", "未找到模板 {0}" },
			{ "1205", "模板 {0} 名称无效" },
			{ "1206", "模板 {0} 文件已损坏" },
			{ "1220", "未知错误" },
			{ "_allow_overide", "文件 {0} 已存在。\n是否要替换现有文件？" },
			{ "Imposition_Conflict", "拼版冲突" },
			{ "Close", "关闭" },
			{ "Job", "作业： " },
			{ "Thumbnail_view", "缩略图视图" },
			{ "Foreground", "正面" }, { "Background", "上一步" },
			{ "_both", "两者皆是" }, { "Zoom_in", "放大" },
			{ "Zoom_out", "缩小" },
			{ "Layout_view", "版式视图" },
			{ "Sheet_Number_Dialog", "请插入印张编号" },
			{ "Sheet_Number_Title", "印张编号" },
			{ "page_num_unknown", "页数未知" },
			{ "Preview_schematic_Layout", "预览示意版式" },
			{ "Preview_layout_with", "预览版式" },
			{ "pages", "页面" },
			{ "pages_message", "页面" },
			{ "_title_preview", "预览" },
			{ "_open", "打开" },
			{ "_cancel", "取消" },
			{ "mm", "毫米" },
			{ "inch", "英寸" },
			{ "renumber", "重新编号" },
			{ "_rotate_90", " 旋转 90" },
			{ "0", "确定" },
			{ "1", "错误" },
			{ "2", "错误：版式与纸张尺寸不匹配" },
			{ "3", "错误：缺少参数" },
			{ "50", "错误：无法达到最佳 – 使用 1X1" },
			{ "100", "模板 {0} 无效，无法保存。\n模板结构无效" },
			{ "101", "模板 {0} 无效，无法保存。" },
			{ "102", "模板 {0} 无效，无法保存。\n模板折叠与装订不匹配" },
			{ "103", "模板 {0} 无效，无法保存。\n分页在多重拼贴中无效" },
			{ "6001", "模板 {0} 无效，无法保存。" },
			{ "6002", "行数和列数的值非法，请将行数值或列数值更改为以下一个数字：2、4 或 8。" },
			{ "_verify_delete", "确定要删除模板 {0} 吗？" },
			{ "file_chooser_save", "保存" },
			{ "file_chooser_select", "选择" },
			{ "_new_template", "新建模板" }, { "_copy", "复制" },
			{ "move_first", "第一个" }, { "move_last", "最后一个" },
			{ "move_next", "下一步" }, { "move_previous", "上一页" }, { "_page number", "页码：" },
			{ "_job_browse_title", "存储区" }, { "column_title", "标题" }, { "column_pages", "页面" },
			{ "column_file_size", "文件大小" }, { "select", "选择" },
			{ "_lef", "LEF" }, { "_sef", "SEF" }, { "<select>", "<选择>" },
			{ "_rotate_90", "旋转 90" }, { "_paper_stock", "纸料：" },
			{ "_set_per_sheet:", "每个印张的组数：" }, { "Undefined", "未定义" },
			{ "Custom", "自定义" }, {"Substrate","承印材料:"}
			
	};

	/**
	 * Returns the shared static table itself rather than a copy, so any change a caller makes to a
	 * row is seen by every later use of this class's contents.
	 */
	@Override
	public Object[][] getContents() {
		// Every call returns the same array instance; nothing here rebuilds or filters the rows.
		return contents;
	}
}
