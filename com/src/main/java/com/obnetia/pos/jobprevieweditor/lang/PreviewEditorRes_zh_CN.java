package com.obnetia.pos.jobprevieweditor.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * The _zh_CN suffix follows the standard ResourceBundle naming for a language-plus-country variant
 * of a base bundle name, which is more specific than a language-only suffix.
 */
public class PreviewEditorRes_zh_CN extends BaseResourceBundle {

    /**
     * Rows are key then text, in a String[][] viewed as Object[][], so only String values can be
     * stored into it without an ArrayStoreException. The trailing block comments show some values
     * in readable form, but nothing checks them against the escapes, and many rows have none.
     * After editing an escape, update or drop its comment so the two do not disagree. Placeholder
     * tokens %0!s!, %0% and %1% sit among the escapes unchanged and match the Turkish rows that
     * carry them; for example, Saving_job uses %1% in both files. Values such as those for
     * Sheet_size_ and Step_Repeat end with a space, and that space is part of the returned text.
     */
    private static final Object[][] contents = new String[][]{
            {"Cyan", "\u9752\u8272"},                                                                                        /* 青色 */
            {"Magenta","\u54c1\u7ea2\u8272"},                                                                                /* 品红色 */
            {"Yellow","\u9ec4\u8272"},                                                                                       /* 黄色 */
            {"Black","\u9ed1\u8272"},                                                                                        /* 黑色 */
            {"Refresh","\u5237\u65b0"},                                                                                      /* 刷新 */
            {"Actual_size","1:1 \u7f29\u653e"},                                                                              /* 1:1 缩放 */
            {"Fit_to_page","\u9002\u5408\u5c4f\u5e55"},                                                                      /* 适合屏幕 */
            {"Zoom_in","\u653e\u5927"},                                                                                      /* 放大 */
            {"Zoom_out","\u7f29\u5c0f"},                                                                                     /* 缩小 */
            {"Hand","\u5e73\u79fb"},                                                                                         /* 平移 */
            {"Pipette", "\u663e\u793a\u989c\u8272\u503c"},
            {"Rotate", "\u65cb\u8f6c\u89c6\u56fe"},
            {"Cmyk", "\u663e\u793a/\u9690\u85cf\u5206\u8272"},
            {"M1","M"},
            {"Cancel", "\u53d6\u6d88"},                                                                                      /* 取消 */
            {"OK","\u786e\u5b9a"},                                                                                           /* 确定 */
            {"Name","\u540d\u79f0"},                                                                                         /* 名称 */
            {"Pages","\u9875\u9762"},                                                                                        /* 页面 */
            {"Size","\u5c3a\u5bf8"},                                                                                         /* 尺寸 */
            {"RTP_Jobs","RTP \u4f5c\u4e1a"},                                                                                 /* RTP 作业 */
            {"Do_you_want_to","\u662f\u5426\u8981\u66ff\u6362\u73b0\u6709\u7684 %0!s! \u4f5c\u4e1a\uff1f"},                    /* “是否要替换现有的 %0!s! 作业？” */
            {"Are_you_sure_you_want","\u786e\u5b9a\u5728\u672a\u4fdd\u5b58\u6240\u4f5c\u66f4\u6539\u7684\u60c5\u51b5\u4e0b\u9000\u51fa\u5417\uff1f"}, /* “确定在未保存所作更改的情况下退出吗？” */
            {"Save_As_","\u53e6\u5b58\u4e3a..."},                                                                                                        /* 另存为... */
            {"Close","\u5173\u95ed"},                                                                                                                    /* 关闭 */
            {"Booklet","\u5c0f\u518c\u5b50"},
            {"Thumbnails","\u7f29\u7565\u56fe"},
            {"Imposed_Sheets","\u62fc\u7248\u5370\u5f20"},
            {"Cover_Composition","\u5c01\u9875\u7ec4\u6210"},
            {"Merge_Jobs","\u5408\u5e76\u4f5c\u4e1a"},
            {"Select_Job","\u9009\u62e9\u4f5c\u4e1a"},
            {"Delete","\u5220\u9664"},
            {"Close_Job","\u5173\u95ed\u4f5c\u4e1a"},
            {"Loading_image_","\u6b63\u5728\u52a0\u8f7d\u56fe\u50cf..."},
            {"Saving_job_0_s_","\u6b63\u5728\u4fdd\u5b58\u4f5c\u4e1a %0!s! ..."},
            {"Abort","\u653e\u5f03"},
            {"Save_job_as_","\u5c06\u4f5c\u4e1a\u53e6\u5b58\u4e3a\uff1a"},
            {"Invalid_file_name_","\u6587\u4ef6\u540d\u65e0\u6548"},
            {"Job_cannot_contain_","\u4f5c\u4e1a\u540d\u4e0d\u80fd\u5305\u542b\u4ee5\u4e0b\u4efb\u610f\u5b57\u7b26\uff1a"},
            {"Sheet_size_","\u5370\u5f20\u5c3a\u5bf8\uff1a "},
            {"Trim_size_","\u51c0\u5c3a\u5bf8\uff1a "},
            {"Margins_","\u9875\u8fb9\u7a7a\u767d\uff1a "},
            {"Gutters_","\u88c5\u8ba2\u7ebf\uff1a "},
            {"Spine_trim_size_","\u4e66\u810a\u51c0\u5c3a\u5bf8\uff1a "},
            {"Step_Repeat","\u591a\u91cd\u62fc\u8d34 "},
            {"Saddle_Stitch","\u9a91\u9a6c\u8ba2 "},
            {"Perfect_Bound","\u65e0\u7ebf\u80f6\u8ba2 "},
            {"Cut_Stack","\u526a\u5207\u548c\u5806\u53e0 "},
            {"Step_Continue","\u8fde\u7eed\u62fc\u8d34"},
            {"Sheet_Info","\u5370\u5f20\u4fe1\u606f"},
            {"Booklet_","\u5c0f\u518c\u5b50 "},
            {"Page_","\u9875\u9762 "},
            {"Sheet_","\u5370\u5f20 "},
            {"first_page","\u7b2c\u4e00\u9875"},
            {"next_page","\u4e0b\u4e00\u9875"},
            {"previous_page","\u4e0a\u4e00\u9875"},
            {"last_page","\u6700\u540e\u4e00\u9875"},
            {"Job_Preview_Editor_Title","\u4f5c\u4e1a\u9884\u89c8\u548c\u7f16\u8f91\u5668 - "},
            {"Job_Preview_Title","\u4f5c\u4e1a\u9884\u89c8 - "},
            {"Before_view","\u67e5\u770b\u4e4b\u524d"},
            {"Before","\u4e4b\u524d"},
            {"After_view","\u67e5\u770b\u4e4b\u540e"},
            {"After","\u540e"},
            {"Before_After_view","\u67e5\u770b\u4e4b\u524d/\u4e4b\u540e"},
            {"No_Imposition_is_selected","\u672a\u9009\u62e9\u4efb\u4f55\u62fc\u7248"},
            {"Loading_image","\u6b63\u5728\u52a0\u8f7d\u56fe\u50cf..."},
            {"Saving_job","\u6b63\u5728\u4fdd\u5b58\u4f5c\u4e1a %1% ..."},
            {"Merge","\u5408\u5e76"},
            {"Merge_all","\u5408\u5e76\u5168\u90e8"},
            {"Merge_job","\u5408\u5e76\u4f5c\u4e1a..."},
            {"Remove","\u79fb\u9664"},
            {"Confirmation","\u786e\u8ba4"},
            {"retrieving_preview_failed", "\u68c0\u7d22\u9884\u89c8\u6570\u636e\u5931\u8d25\u3002"},
            {"Save","\u4fdd\u5b58"},
            {"tool_is_busy", "\u65e0\u6cd5\u6253\u5f00\u4f5c\u4e1a\u9884\u89c8\u5de5\u5177\uff0c\u56e0\u4e3a %0% \u5f53\u524d\u6b63\u5728\u4f7f\u7528\u6b64\u5de5\u5177"},
            {"job_is_in_use", "\u4f5c\u4e1a %0% \u6b63\u5728\u4f7f\u7528\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002"}
    };

    /**
     * The static final field is filled once when the class is initialized, and escape handling
     * happened at compile time, so each call does nothing beyond reading the field.
     */
    @Override
    public Object[][] getContents() {
        // The same array instance is returned on every call, with no copy, so whatever receives it
        // must treat its rows as read-only or the change shows up in every later lookup.
        return contents;
    }
}
