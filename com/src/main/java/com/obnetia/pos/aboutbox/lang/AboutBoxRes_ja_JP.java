/*
 * Supplies the Japanese (Japan) text for the about box's labels, version and printer fields and
 * legal notices, as a fixed table of key and value pairs returned by getContents.
 */
package com.obnetia.pos.aboutbox.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

public class AboutBoxRes_ja_JP extends BaseResourceBundle 
{
    /**
     * Each row pairs a lookup key with its Japanese value. The array is created as String[][] but
     * typed as Object[][], and some values, such as the one for Version_, already end in a colon
     * and space.
     */
    private static final Object[][] contents = new String[][]
    {
        {"About", "バージョン情報"},
        {"Version_", "SW バージョン: "},
        {"Date_", "日付: "},
        {"Updates_", "更新: "},
        {"Licenses_", "ライセンス: "},
        {"SW_Packages", "SW パッケージ:"},
        {"n_a", "適用なし"},
        {"More_", "詳細..."},
        {"PrinterName_", "プリンタ:"},
        {"Legal_part_1_", "弊社または弊社の親会社、子会社、関連会社の書面による明示的な許可なくして、電子的、機械的、複写、記録、またはその他のいかなる形式や方法でも、本ソフトウェアのすべてまたは一部を複製、検索システムに格納、出版、商取引の開発を目的とした使用、または伝送を行うことはできません。"},
        {"Legal_part_2_", "著作権関連法で許可される場合を除き、書面による事前の許可なくして、本ドキュメントの複製、改変、または翻訳を行うことを禁じます。本ドキュメントに含まれる情報は、予告なしに変更されることがあります。HP 製品およびサービスに対する保証は、当該製品およびサービスに付属する明示的な保証規定のみに基づくものとします。本ドキュメントに記載されるいかなる内容も、新たに保証を追加するものではありません。HP は本ドキュメントの技術上または編集上の誤りまたは脱漏の責任は一切負いません。"},
        {"Legal_part_3_", "Adobe、Acrobat、Adobe Illustrator、Distiller、Photoshop、PostScript、および PageMaker は、Adobe Systems Incorporated の商標です。Apple、iMac、Power Macintosh、Mac OS、AppleShare、AppleTalk、TrueType、ImageWriter、および LaserWriter は、Apple Computer, Inc. の登録商標です。Macintosh は Apple Computer, Inc. の商標であり、アメリカ合衆国およびその他の国々で登録されています。PANTONE、Hexachrome、PANTONE Hexachrome、および PANTONE MATCHING SYSTEM の所有権は Pantone, Inc. に帰属します。"},
        {"Packages_", "パッケージ:"},
        {"DriverVersion_", "ドライバ バージョン: "},
        {"PrinterVersion_", "プリンタ バージョン:"}
    };

    @Override
    public Object[][] getContents() 
    {
        // Returns the same static array on every call, not a copy of it.
        return contents;
    }
}
