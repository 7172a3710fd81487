/*
 * Supplies the simplified-Chinese text for the workspace's main window, menus, queue tables,
 * dialogs, alerts, login and settings screens as key-to-text pairs. A single static table holds
 * every pair, and the one overridden method hands that table to the BaseResourceBundle parent,
 * which serves lookups by key. Each value is found through its key string. Changing a value
 * therefore changes only the text shown, while renaming a key makes any request for the old key
 * miss here. The class keeps no other state, and no order of calls is required.
 */
package com.obnetia.pos.workspace.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * The class name ends in the zh_CN locale suffix used in Java resource-bundle naming. The class
 * adds no behaviour beyond exposing its table.
 */
public class WorkspaceRes_zh_CN extends BaseResourceBundle {
    /**
     * Each row is a two-element pair: the key first, then the displayed text. The section comments
     * inside the table only group rows and change nothing. The array is built as String[][] though
     * declared Object[][], so Java array covariance makes storing a non-String into any row throw
     * ArrayStoreException. Every key that contains the %0!s! token, such as "Paper_in_%0!s!" or
     * "%0!s!_of_%0!s!", has the same number of tokens in its text. "Color_Server_will_shutdown_in"
     * carries one in its text alone. Leading and trailing spaces inside values, as in "Used_" or
     * the lone space for "Main_frame_title_pfu", are part of the text.
     */
    static final Object[][] contents = new String[][]{
            {"Main_frame_title_kim", "KIM"},
            {"Main_frame_title_pfu", " "},

            {"Administrator", "管理员"},
            {"Operator", "操作员"},
            {"Guest", "访客"},

            {"Import_B_", "导入"},
            {"Calibration_B_", "校准"},
            {"Resources_Manager_B_", "资源中心"},
            {"Spot_Color_Editor_B_", "专色编辑器"},
            {"Gradation_B_", "渐变"},
            {"Imposition_Templates_Builder_B_", "拼版模板生成器"},
            {"Alerts_B_", "警报"},

            {"File_", "文件"},
            {"Import_", "导入..."},
            {"Retrieve_", "从存档中检索..."},
            {"LogonAsDifferentUser_", "以其他用户身份登录..."},
            {"Preferences_", "首选项..."},
            {"Exit_", "退出"},
            {"Exit_Workspace", "退出工作空间"},

            {"Manage_", "管理"},
            {"Actions_", "操作"},
            {"Submit_", "提交"},
            {"Run_Immediately", "立即运行"},
            {"Export_as_Insite_Job_", "导出为 Insite 作业..."},
            {"Preflight_Report", "预检报告"},
            {"Archive_", "存档..."},
            {"Delete_", "删除"},
            {"Duplicate_", "复制"},
            {"Abort_", "放弃"},
            {"Job_Parameters_", "作业参数..."},
            {"Job_Info_", "作业信息..."},
            {"Job_Preview_", "作业预览和编辑器..."},
            {"Job_Log_", "作业历史记录..."},
            {"Job_Report_", "作业报告..."},
            {"Reorder_", "记录器"},
            {"Promote_", "提"},
            {"Promote_to_top_", "提到顶部"},
            {"Demote_", "降"},
            {"Demote_to_bottom_", "降到底部"},
            {"Move_to_storage_", "移动到存储区"},
            {"Remove_Process_data_", "恢复为原始文件类型"},
            {"Remove_Process_data_2", "移除已处理数据 "},
            {"Remove_Process_data_3", "恢复为源"},

            {"Queues_", "队列"},
            {"Stop_Print_queue_", "停止“打印”队列"},
            {"Start_Print_queue_", "启动“打印”队列"},
            {"Stop_Process_queue_", "停止“处理”队列"},
            {"Start_Process_queue_", "启动“处理”队列"},
            {"Close_loading_queue_", "关闭“正在加载”队列"},
            {"Open_loading_queue_", "打开“正在加载”队列"},
            {"Close_Process_queue_", "关闭“处理”队列"},
            {"Open_Process_queue_", "打开“处理”队列"},

            {"Tools_", "工具"},
            {"Storage_", "存储区"},
            {"Calibration_", "校准..."},
            {"Profiling_Tool_", "描述文件创建工具..."},
            {"Gradation_", "渐变..."},
            {"Protect_Color_", "专色编辑器..."},
            {"Resources_Manager_", "资源中心..."},
            {"Imposition_Templates_Builder_", "拼版模板生成器..."},

            {"Info_", "信息"},
            {"Server_", "服务器..."},
            {"Configuration_log_", "配置视图..."},
            {"Messages_", "消息查看器..."},
            {"Accounting_", "会计..."},

            {"Help_", "帮助"},
            {"Topics_", "主题"},
            {"User_Guide", "用户指南"},
            {"Tutorials", "教程"},
            {"CX_Print_Server", "CX 打印服务器"},
            {"Imposition_Template_Builder", "拼版模板生成器"},
            {"Profiling_Tools", "描述文件创建工具"},
            {"About_", "关于..."},

            {"Queue_title", "运行队列"},
            {"Print_title", "打印队列"},
            {"Loading_title", "加载队列"},
            {"Process_title", "处理队列"},
            {"Storage_title", "存储区"},
            {"Printer_title", "打印机"},
            {"Thumbnail_title", "作业信息"},

            //queues tables headers
            {"JobID", "作业 ID"},
            {"Status", "状态"},
            {"Status_Print", "状态"},
            {"Status_Process", "状态"},
            {"Printing", "正在打印"},
            {"Batch_Printing", "批量打印"},
            {"Processing", "正在处理"},
            {"Waiting", "正在等待"},
            {"On_Hold", "挂起"},
            {"Locked", "已锁定"},
            {"Job_Type", "类型"},
            {"Type", "类型"},
            {"Title", "标题"},
            {"Name", "名称"},
            {"Sender", "发送人"},
            {"Submitted", "提交时间"},
            {"Pages", "页面"},
            {"Sets", "份数"},
            {"Puper_set_stock_name", "打印纸套装/纸料名称"},
            {"Media_size", "页面尺寸"},
            {"Media_Weight", "重量"},
            {"Media_Type", "版材类型"},
            {"Intended_Substrate", "期望使用的承印材料"},
            {"Substrate_Name", "承印材料名称"},
            {"File_Size", "作业大小"},
            {"Account", "帐户"},
            {"Color_Mode", "彩色模式"},
            {"Dry_Ink_Clear", "亮色干墨"},
            {"Print_Range", "打印范围"},
            {"Color", "彩色"},
            {"Grayscale", "灰度"},
            {"Job_Info", "注释"},
            {"Size", "尺寸"},
            {"Paper_Size", "纸张尺寸"},
            {"Time_Passed", "所用时间"},
            {"Target_Press", "目标印刷机"},
            {"Media_Coat", "涂层"},
            {"Auto_delete", "自动删除"},
            {"Recipient", "接收人"},
            {"Imposition", "拼版"},

            {"On", "开"},
            {"Off", "关"},

            {"Completed_", "已完成"},
            {"Failed_", "已失败"},
            {"Aborted_", "已终止"},
            {"Waiting_", "正在等待"},
            {"Page_Exception", "页面例外"},
            {"Processed_", "已处理"},

//components
            {"View_", "查看："},
            {"List_CB_", "列表"},
            {"Preview_CB_", "预览"},
            {"Gallery_CB_", "图片库"},
            {"Finisher", "修整器"},
            {"Toner", "墨粉"},
            {"State", "状态"},
            {"Last_Calibrated_", "上一次校准： "},

//dialogs
            {"Pirnter_Status", "打印机状态"},
            {"Press_Status", "印刷机状态"},
            {"Ready", "就绪"},
            {"Loading", "正在加载"},
            {"Communication_error", "通信错误"},
            {"No_presses_configured", "未配置任何印刷机"},
            {"Trays", "纸盒"},
            {"Finishers", "收纸"},
            {"Toners", "墨粉"},
            {"Consumables", "耗材"},
            {"Server", "服务器"},
            {"Virtual_Printer_Names", "虚拟打印机"},
            {"Close", "关闭"},

            {"Skip_this_Job", "跳过此作业"},
            {"Abort_all_Jobs", "放弃所有作业"},
            {"Job_Size_", "作业大小："},
            {"Remaining_Jobs_", "剩余作业："},
            {"Importing_Retrieving", "正在导入/检索"},
            {"Importing_Retrieving_", "正在导入/检索："},
            {"From_", "从："},
            {"Archiving", "正在存档"},
            {"Archiving_", "正在存档："},
            {"To_", "到："},
            {"_transferred_", "% 已传输）"},

            {"Alerts", "警报"},
            {"ID_Number", "ID 号"},
            {"Details", "详细信息"},

            {"Place_the_printouts", "将打印输出面朝上放入旁送纸盒，然后单击“继续”继续打印"},
            {"needs_calibration", "需要校准"},
            {"Manual_Duplex", "手动双面打印"},
            {"Place_%0!s!_blank", "将 %0!s! 张空白页放入旁送纸盒，然后单击“继续”继续打印"},

            //alerts
            {"Attention_Required", "故障"},

            //deletion dialog
            {"delete_%0!s!?", "确定要删除 %0!s! 吗？"},
            {"delete_%0!s!_jobs?", "确定要删除 %0!s! 个作业吗？"},
            {"Delete_Jobs", "删除作业"},

            {"Export_as_PDF2GO_", "导出为 PDF2Go..."},
            {"Export_PDF_", "导出 PDF..."},

//closing workspace dialogs
            {"Are_you_sure_you_want_restart", "确定要重新启动服务器吗？"},
            {"currently_jobs_running_restart", "当前有作业正在运行，确定要重新启动服务器吗？"},
            {"Exit", "退出"},
            {"Please_Wait", "请稍候..."},
            {"Are_you_sure_you_want_exit_workspace", "确定要退出工作空间吗？"},
            {"Are_you_sure_you_want_exit", "确定要退出应用程序吗？"},
            {"currently_jobs_running_exit", "当前有作业正在运行，确定要退出应用程序吗？"},
            {"Connection_cut_off", "到服务器的连接已被切断。请稍后尝试重新连接"},
            {"Connection_Lost", "连接丢失"},
            {"Hardware_not_suppor_press", "硬件配置不支持当前连接的印刷机，应用程序正在关闭。"},


//alerts default presets;
            {"Ready", "就绪"},
            {"Printing", "正在打印"},
            {"Error", "错误"},
            {"Stopped", "已停止"},
            {"Not_Ready", "未就绪"},
            {"Ready_for_power_off", "已准备好关闭电源"},
            {"PleaseWait", "请稍候"},
            {"Intrusive_diagnostics", "入侵性诊断"},
            {"Not_connected", "未连接"},
            {"Job_waiting", "作业正在等待打印"},
            {"Low_Power_Mode", "低能耗模式"},
            {"Sleep_Mode", "休眠模式"},
            {"Printer_Needs_Attention", "打印机故障"},

//dock elements.
            {"Dock_Window", "停靠窗口"},
            {"Thumbnail", "缩略图"},
            {"Tray", "纸盒"},
            {"Weight", "重量"},

//status light notification
            {"Print_open", "“打印”队列已打开"},
            {"Process_open", "“处理”队列已打开"},
            {"Loading_open", "“正在加载”队列已打开"},
            {"Print_closed", "“打印”队列已关闭"},
            {"Process_closed", "“处理”队列已关闭"},
            {"Loading_closed", "“正在加载”队列已关闭"},

            {"Used_", "已用大小： "},
            {"Free_", "可用大小： "},
            {"Printer_Disk_", "打印机磁盘： "},
            {"User_Disk_", "用户磁盘： "},

            {"Delete", "删除"},
            {"Date_Time", "日期和时间"},
            {"Job_Title", "作业标题"},
            {"Error_Type", "错误类型"},
            {"System", "系统"},

//App Menu.
            {"Clear_All", "全部清除"},
            {"Clear", "亮色"},

//Login Dialog.
            {"Login", "登录"},
            {"Serv_", "服务器："},
            {"Access_Level_", "访问级别："},
            {"Password_", "密码："},
            {"Cancel", "取消"},
            {"Login_failed_Please", "登录失败。请重新输入密码"},
            {"Connection_failed", "连接到色彩服务器失败。请检查所需的服务器是否正在运行"},
            {"Connections_limit", "远程连接的数量已超出限制。请稍后重新尝试连接"},

            {"Booklet", "小册子"},
            {"page", "页面"},
            {"%0!s!_of_%0!s!", "%0!s! ： %0!s!"},
            {"Job_s_title_", "作业标题："},
            {"Copies_", "份数："},
            {"Page_", "页数："},
            {"Type_", "类型："},
            {"Range_", "范围："},
            {"Total_pages_", "总页数："},
            {"Size_", "纸张尺寸："},
            {"Substrate_", "承印材料："},
            {"_No_job_", "<无作业>"},
            {"Min_1", "最小 = 1"},
            {"Simplex", "单面"},
            {"Duplex_HTT", "双面 HTT"},
            {"Duplex_HTH", "双面 HTH"},
            {"Best_Fit", "最佳"},
            {"LEF", "LEF"},
            {"SEF", "SEF"},
            {"Coated", "涂层纸"},
            {"Uncoated", "无涂层"},
            {"Step_Repeat", "多重拼贴"},
            {"Step_Continue", "连续拼贴"},
            {"Cut_Stack", "剪切和堆叠"},
            {"Saddle_Stitch", "骑马订"},
            {"Perfect_Bound", "无线胶订"},
            {"_Of_used_paper_stocks", "已用纸料数量： "},
            {"Single_TL", "单钉左上角"},
            {"Single_TR", "单钉右上角"},
            {"Dual_Right", "双钉右侧"},
            {"Dual_Left", "双钉左侧"},
            {"Dual_Top", "双钉顶部"},
            {"Total", "总数"},
            {"No_jobs_transfered", "未传输任何作业"},

//settings dialog
            {"Server_Name", "服务器名称"},
            {"Connections_", "连接..."},
            {"Host_Name_", "主机名："},
            {"IP_", "IP："},

            {"disk_full", "用户磁盘已满"},
            {"Gloss_on", "光面：开"},
            {"Gloss_No", "光面：否"},
            {"Yes", "是"},
            {"No", "否"},
            {"Exceptions_On", "例外：开"},
            {"Imposition_On", "拼版：开"},
            {"StaplePosition1", "订书钉位置：左上角"},
            {"StaplePosition2", "订书钉位置：右上角"},
            {"StaplePosition3", "订书钉位置：双钉左侧"},
            {"StaplePosition4", "订书钉位置：双钉右侧"},
            {"StaplePosition5", "订书钉位置：双钉顶部"},
            {"PunchPosition1", "打孔位置：左侧"},
            {"PunchPosition2", "打孔位置：顶部"},
            {"PunchPosition3", "打孔位置：右侧"},

            {"Selected_alerts", "选中"},
            {"All_alerts", "全部"},
            {"ClearAlerts_alerts", "清除警报"},
            {"Close_alerts", "关闭"},
            {"Show_alerts", "显示： "},
            {"N_A_", "不适用"},

//update pageinfo
            {"All", "全部"},
            {"Odd", "奇数页"},
            {"Even", "偶数页"},
            {"Printer_Color_mode", "打印机彩色模式"},
            {"Printer_BW_mode", "打印机黑白模式"},
            {"from_Color_to_BW", "打印机将切换到黑白模式。这需要 1 分钟时间。当打印机处于黑白模式时，只能打印灰度作业，所有彩色作业都将保留在“打印”队列中，直到打印机切换回彩色模式后才能打印。要继续吗？"},
            {"from_BW_to_Color", "打印机将切换到彩色模式。这需要 1 分钟时间。当打印机处于彩色模式时，所有彩色和灰度作业均可打印。要继续吗？"},
            {"cannot_switch_color_mode", "打印机无法切换回彩色模式。请确保打印机处于“就绪”或“休眠”模式，然后重试。"},
            {"Calibrated_Media_Types", "已校准的版材类型..."},
            {"Job_requires_", "作业需要： "},
            {"%0!s!_Finisher", "%0!s! 修整器"},
            {"Paper_in_%0!s!", "纸张位于 %0!s!"},

//auto shutdown
            {"Prepare_to_shutdown", "准备关闭"},
            {"Color_Server_will_shutdown_in", "色彩服务器将在 %0!s! 秒后关闭"},
            {"Password_is_incorrect", "密码不正确"},

            {"Release_to_print", "释放以打印"},
            {"Resume_Printing", "继续打印"},
            {"Default_Press", "默认印刷机"},

            {"CMYK", "CMYK"},
            {"Red", "红色"},
            {"Green", "绿色"},
            {"Blue", "蓝色"},
            {"gsm", "gsm"},

            {"Host_name_IP_Address", "主机名/IP 地址"},
            {"Send_to_Storage", "发送到存储区"},
            {"Send_to_print", "发送到打印队列"},
            {"Find", "查找"},
            {"Send", "发送"},
            {"Forward_to", "转发到"},
            {"Other_", "其他..."},
            {"Remote_Workspace", "Remote Workspace"},


            {"Jobs_imported_Are_you_sure_you_want_exit_workspace", "当前正在导入作业。如果退出应用程序，导入过程将终止。确定要退出应用程序吗？"},
            {"Server_cant_be_found", "找不到服务器"},
            {"PDFanalyzer_", "PDF 分析器..."},
            {"Manual_Duplex_Wizard_", "手动双面打印向导..."},
            {"undefined", "未定义"},
            {"Custom", "自定义"},
    };

    /**
     * getContents is the hook through which BaseResourceBundle obtains the pairs, and it does no
     * work per call. The keys "Ready" and "Printing" each appear twice in the table, once in the
     * dialog group and once in the alert-preset group. Both rows carry identical text, so
     * whichever row a lookup settles on, the result is the same.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy. A caller that writes into a row
        // therefore changes the table that every later caller of this method receives. The field
        // is also package-private, so classes in the same package can reach the same array
        // directly.
        return contents;
    }
}
