/*
 * Maps the widget keys to Simplified Chinese text for China. The keys cover media types and custom
 * slots, weight ranges, finisher names, staple, punch and fold positions, strength steps and
 * trays. The data is a single static array, and getContents returns it directly, with nothing
 * computed per call.
 */
package com.obnetia.poleg.datawrappers.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * The zh_CN suffix ties this class to Chinese with the China region under the standard locale
 * suffix naming.
 */
public class WidgetsRes_zh_CN extends ExtResourceBundle {
    /**
     * Keys stay in the same form as in every other locale table, while some values keep Latin
     * text, such as OCT, HCS and the gsm unit. The three None keys for staple, punch and fold all
     * map to 无, and both centre staple keys map to 中心.
     */
    static final Object[][] contents = new String[][] {
        // 介质类型集
        {"MediaTypePolegUncoated", "无涂层"},
        {"MediaTypeCoated", "涂层纸"},
        {"MediaTypePolegPrePunched", "预打孔"},
        {"MediaTypePolegTab", "标签"},
        {"MediaTypePolegTransparency", "幻灯片"},
        {"MediaTypePolegUncoated_sd2", "无涂层纸第二面"},
        {"MediaTypePolegCoated_sd2", "涂层纸第二面"},
        {"MediaTypePolegPostCard", "明信片"},
        {"MediaTypePolegTransfer", "摹写"},  
        {"MediaTypeRecycled", "再生纸"},
        {"MediaTypeLabel", "标签纸"},  

        // 自定义介质类型设置  
        {"MediaTypeCustom1", "自定义1"},  
        {"MediaTypeCustom2", "自定义 2"},  
        {"MediaTypeCustom3", "自定义 3"},  
        {"MediaTypeCustom4", "自定义 4"},  
        {"MediaTypeCustom5", "自定义 5"},  
        {"MediaTypeCustom6", "自定义 6"},  
        {"MediaTypeCustom7", "自定义 7"},  
        {"MediaTypeCustom8", "自定义 8"},  
        {"MediaTypeCustom9", "自定义 9"},  
        {"MediaTypeCustom10", "自定义 10"},  
            
        {"81_90_gsm", "81-90 gsm"},  
        {"91_105_gsm", "91-105 gsm"},  
        {"106_128_gsm", "106-128 gsm"},  
        {"129_150_gsm", "129-150 gsm"},  
        {"151_176_gsm", "151-176 gsm"},  
        {"177_220_gsm", "177-220 gsm"},  
        {"221_256_gsm", "221-256 gsm"},  

        {"FinisherOCT", "OCT"},
        {"FinisherAdvanced", "高级"},
        {"FinisherProfessional", "专业"},
        {"FinisherLightProduction", "轻型生产用 C 修整器"},
        {"FinisherHCS", "HCS"}, 

        {"GenStaplePositionNone", "无"}, 
        {"GenStaplePositionFront", "正面"}, 
        {"GenStaplePositionRear", "后"}, 
        {"GenStaplePositionDual", "双钉"}, 
        {"GenStaplePositionCenter", "中心"}, 
        {"GenStaplePositionSaddleCenter", "中心"}, 

        {"GenPunchPositionNone", "无"},
        {"GenPunchPosition2", "2 孔"},
        {"GenPunchPosition3", "3 孔"},
        {"GenPunchPosition4", "4 孔"},

        {"GenFoldTypeNone", "无"},
        {"GenFoldTypeZ100Fold", "Z 形折叠"},
        {"GenFoldType3Foldin", "C 形三折"},
        {"GenFoldTypeTriZFold", "Z 形三折"},

        {"StrengthLow2", "第 2 行"},
        {"StrengthLow1", "第 1 行"},
        {"StrengthNormal", "常规"},
        {"StrengthHigh1", "高 1"},
        {"StrengthHigh2", "高 2"},
        {"Tray5", "纸盒 5"},
        {"Tray6", "纸盒 6"},
        {"Tray7", "纸盒 7"},
    };

    /**
     * The returned array is the class's only copy of the table, shared by every caller.
     */
    public Object[][] getContents() {
        return contents;
    }
}
