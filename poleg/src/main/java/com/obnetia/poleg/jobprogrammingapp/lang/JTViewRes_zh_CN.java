/*
 * Supplies the Simplified Chinese display text for the job programming view, covering trays,
 * finisher modules, stapling, punching, folding, gloss, square fold and trimmer options. Each key
 * is paired with its translated string in one static table, and getContents hands that table to
 * the ExtResourceBundle base class. Keys ending in an underscore pair with label forms ending in a
 * full-width colon, such as "Tray_" to "纸盒：" beside "Tray" to "纸盒". A few values, such as "OCT"
 * and "Gloss Mark", are kept in English.
 */
package com.obnetia.poleg.jobprogrammingapp.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * Message, error description and literals strings Chinese file.
 */
public class JTViewRes_zh_CN extends ExtResourceBundle
{
    /**
     * Each row is a key followed by its text. The array is created as String[][], so storing a
     * non-String element in it would throw ArrayStoreException at runtime. PerSetR and PerPageR
     * carry the same text as PerSet and PerPage. The trailing comma after the last row is legal
     * Java.
     */
    private static final Object[][] contents = new String[][]
    {
        { "Media_Weigth_"             , "版材重量：" },
        { "Custom_profile_options"    , "自定义描述文件选项" },
        { "Custom_profile_"           , "自定义描述文件：" },
        { "Custom_profile"            , "自定义描述文件" },
        { "Tray_"                     , "纸盒：" },
        { "finisher.Module_"          , "模块：" },
        { "finisher.Fold_Type"        , "折叠类型：" },
        { "finisher.Finisher_"        , "修整器：" },
        { "finisher.Output_Tray_"     , "输出纸盒：" },
        { "finisher.OCT"              , "OCT" },
        { "finisher.Advanced"         , "高级" },
        { "finisher.Professional"     , "专业" },
        { "finisher.LightProduction"  , "轻型生产用 C 修整器" },
        { "Tray"                      , "纸盒" },
        { "finisher.Top_Tray"         , "顶部纸盒" },
        { "finisher.Stacker_Tray"     , "堆叠器纸盒" },
        { "finisher.Booklet_Maker_Tray"     , "小册子制作器纸盒" },
        { "finisher.Tri_Fold"         , "三折页输出纸盒" },
        { "finisher.Stapler"          , "装订器" },
        { "finisher.Position_"        , "位置：" },
        { "finisher.Puncher"          , "打孔机" },
        { "finisher.Type_"            , "类型：" },
        { "finisher.TriFoldC"         , "C 形折叠" },
        { "finisher.TriFoldZ"         , "Z 形折叠" },
        { "finisher.GenStaplePositionFront"  , "正面" },
        { "finisher.GenStaplePositionCenter" , "中心" },
        { "finisher.GenStaplePositionRear"   , "后" },
        { "finisher.GenStaplePositionDual"   , "双钉" },
        { "finisher.GenPunchPosition2"   , "2 孔" },
        { "finisher.GenPunchPosition3"   , "3 孔" },
        { "finisher.GenPunchPosition4"   , "4 孔" },
        { "finisher.StaplePosition"   , "装订位置" },
        { "finisher.Output_Tray"      , "输出纸盒" },
        { "finisher.Offset"           , "平版印刷" },
        { "finisher.Staple"           , "订书钉" },
        { "finisher.Punch"            , "打孔" },
        { "finisher.zFold"            , "Z 形对折印张" },
        { "Paper_set_"                , "纸料：" },
        { "None"                      , "无" },
        { "GenFoldTypeZFold"          , "Z 形折叠" },
        { "Finisher_Offset"           , "偏移量：" },
        { "PerSet"                    , "按份" },
        { "PerPage"                   , "按页" },
        { "PerSetR"                   , "按份" },
        { "PerPageR"                  , "按页" },
        { "Folding_"                  , "折页数：" },
        { "Paper_Stock"               , "纸料" },
        { "Position"                  , "位置" },
        { "GlossMark"                 , "Gloss Mark" },
        { "GlossMark_"                , "Gloss Mark:" },
        { "use_printer_settings"      , "使用打印机设置" },
        { "gloss_enhanced"            , "增强光面效果" },
        { "gloss_enhanced_"           , "增强光面效果：" },
        { "SquareFoldTrimmerOptions", "方形折叠剪裁器选项" },
        { "SquareFold", "方形折叠" },
        { "SquareFoldFoldstrength", "方形折叠的折叠强度：" },
        { "TrimmerCutLength", "剪切至尺寸：" },
        { "Trimmer", "剪裁器" },
        { "GBC_Punch",  "GBC 打孔" },
    };
    
    /**
     * Gives the base class the full key-to-text table for the zh_CN locale.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy, so a caller that writes into a row
        // changes that text for every later lookup.
        return contents;
    }
}
