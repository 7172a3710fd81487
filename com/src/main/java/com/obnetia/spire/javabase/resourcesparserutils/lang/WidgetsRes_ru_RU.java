/*
 * Supplies a fixed table of display strings keyed by identifiers such as dpi values, tray numbers,
 * paper-weight ranges, media, finisher, staple, punch, fold, trim and cover settings. The table is
 * built once as a static two-column array when the class is initialised, and the one method hands
 * that same array to the BaseResourceBundle machinery it inherits. No other state is kept. No call
 * order is needed beyond class initialisation, which Java always completes before the array is
 * first read. Keys carrying numbers keep those numbers in their text; for example key 64_74_gsm
 * maps to text that begins with 64-74.
 */
package com.obnetia.spire.javabase.resourcesparserutils.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * The class name ends in the suffix ru_RU. If lookups go through
 * java.util.ResourceBundle.getBundle, that method finds a bundle class by joining the base name
 * with a language and country suffix. Renaming this class, or moving it to another package, would
 * then change which requests reach these strings and which fall back to another bundle. The class
 * adds no fields or constructors of its own beyond the shared static table.
 */
public class WidgetsRes_ru_RU
        extends BaseResourceBundle {

    /**
     * Each row is a two-element pair: element 0 is the lookup key and element 1 is the text
     * returned for it. Keys are matched as exact, case-sensitive strings, so COATED and Coated_
     * are separate entries, and a key that ends in a space only matches a lookup that includes
     * that space. The array is created as String[][] although it is declared Object[][]. Java
     * therefore checks its runtime component type, and storing a non-String cell into any row
     * would throw ArrayStoreException. final fixes only the reference, not the rows. The field has
     * no access modifier, so any class in the same package can read or alter it directly.
     */
    static final Object[][] contents = new String[][] {
                                {  "200_dpi" , "200_\u0442\u043E\u0447\u0435\u043A_\u043D\u0430_\u0434\u044E\u0439\u043C" },
                                {  "300_dpi" , "300_\u0442\u043E\u0447\u0435\u043A_\u043D\u0430_\u0434\u044E\u0439\u043C" },
                                {  "400_dpi" , "400_\u0442\u043E\u0447\u0435\u043A_\u043D\u0430_\u0434\u044E\u0439\u043C" },
                                {  "600_dpi" , "600_\u0442\u043E\u0447\u0435\u043A_\u043D\u0430_\u0434\u044E\u0439\u043C" },
                                {  "600dpi" , "600 \u0442\u043E\u0447\u0435\u043A \u043D\u0430 \u0434\u044E\u0439\u043C" },
                                {  "1200dpi" , "1200 \u0442\u043E\u0447\u0435\u043A \u043D\u0430 \u0434\u044E\u0439\u043C" },
                                {  "1Sided " , "\u041E\u0434\u043D\u043E\u0441\u0442\u043E\u0440\u043E\u043D\u043D\u044F\u044F " },
                                {  "2SidedHTH" , "\u0414\u0432\u0443\u0441\u0442\u043E\u0440\u043E\u043D\u043D\u044F\u044F \u0412\u041A\u0412" },
                                {  "2SidedHTT" , "\u0414\u0432\u0443\u0441\u0442\u043E\u0440\u043E\u043D\u043D\u044F\u044F \u0412\u041A\u041D" },
                                {  "Color" , "\u0426\u0432\u0435\u0442" },
                                {  "Grayscale" , "\u041E\u0442\u0442\u0435\u043D\u043A\u0438 \u0441\u0435\u0440\u043E\u0433\u043E" },
                                {  "B_W" , "\u0427\u0435\u0440\u043D\u043E-\u0431\u0435\u043B\u0430\u044F" },
                                {  "Duplex_None" , "\u041E\u0434\u043D\u043E\u0441\u0442\u043E\u0440\u043E\u043D\u043D\u044F\u044F" },
                                {  "DuplexHeadToHead", "\u0414\u0432\u0443\u0441\u0442\u043E\u0440\u043E\u043D\u043D\u044F\u044F \u043F\u0435\u0447\u0430\u0442\u044C (\u0412\u041A\u0412)" },
                                {  "DuplexHeadToToe", "\u0414\u0432\u0443\u0441\u0442\u043E\u0440\u043E\u043D\u043D\u044F\u044F \u043F\u0435\u0447\u0430\u0442\u044C (\u0412\u041A\u041D)" },
                                {  "Tray1" , "\u041B\u043E\u0442\u043E\u043A 1" },
                                {  "Tray2" , "\u041B\u043E\u0442\u043E\u043A 2" },
                                {  "Tray3" , "\u041B\u043E\u0442\u043E\u043A 3" },
                                {  "Tray4" , "\u041B\u043E\u0442\u043E\u043A 4" },
                                {  "HCF" , "HCF" },
                                {  "CustomPaperProfileNone", "\u041D\u0435\u0442" },
                                {  "CustomPaperProfile1" , "\u041F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C\u0441\u043A\u0438\u0439 \u043F\u0440\u043E\u0444\u0438\u043B\u044C 1" },
                                {  "CustomPaperProfile2" , "\u041F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C\u0441\u043A\u0438\u0439 \u043F\u0440\u043E\u0444\u0438\u043B\u044C 2" },
                                {  "CustomPaperProfile3" , "\u041F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C\u0441\u043A\u0438\u0439 \u043F\u0440\u043E\u0444\u0438\u043B\u044C 3" },
                                {  "CustomPaperProfile4" , "\u041F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C\u0441\u043A\u0438\u0439 \u043F\u0440\u043E\u0444\u0438\u043B\u044C 4" },
                                {  "CustomPaperProfile5" , "\u041F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C\u0441\u043A\u0438\u0439 \u043F\u0440\u043E\u0444\u0438\u043B\u044C 5" },
                                {  "CustomPaperProfile6" , "\u041F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C\u0441\u043A\u0438\u0439 \u043F\u0440\u043E\u0444\u0438\u043B\u044C 6" },
                                {  "CustomPaperProfile7" , "\u041F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C\u0441\u043A\u0438\u0439 \u043F\u0440\u043E\u0444\u0438\u043B\u044C 7" },
                                {  "CustomPaperProfile8" , "\u041F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C\u0441\u043A\u0438\u0439 \u043F\u0440\u043E\u0444\u0438\u043B\u044C 8" },
                                {  "CustomPaperProfile9" , "\u041F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C\u0441\u043A\u0438\u0439 \u043F\u0440\u043E\u0444\u0438\u043B\u044C 9" },
                                {  "CustomPaperProfile10" , "\u041F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C\u0441\u043A\u0438\u0439 \u043F\u0440\u043E\u0444\u0438\u043B\u044C 10" },
                                {  "64_74_gsm" , "64-74 \u0433/\u043C2" },
                                {  "75_105_gsm" , "75-105 \u0433/\u043C2" },
                                {  "106_135_gsm" , "106-135 \u0433/\u043C2" },
                                {  "136_150_gsm" , "136-150 \u0433/\u043C2" },
                                {  "151_220_gsm" , "151-220 \u0433/\u043C2" },
                                {  "221_300_gsm" , "221-300 \u0433/\u043C2" },
                                {  "64_80_gsm" , "64-80 \u0433/\u043C2" },
                                {  "81_105_gsm" , "81-105 \u0433/\u043C2" },
                                {  "221_280_gsm" , "221-280 \u0433/\u043C2" },
                                {  "60_80_gsm" , "60-80 \u0433/\u043C2" },
                                {  "136_186_gsm" , "136-186 \u0433/\u043C2" },
                                {  "187_220_gsm" , "187-220 \u0433/\u043C2" },
                                {  "75_80_gsm" , "75-80 \u0433/\u043C2" },
                                {  "106_162_gsm" , "106-162 \u0433/\u043C2" },
                                {  "163_209_gsm" , "163-209 \u0433/\u043C2" },
                                {  "210_256_gsm" , "210-256 \u0433/\u043C2" },
                                {  "WeightUndefined" , "\u0418\u0441\u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u044C \u043D\u0430\u0441\u0442\u0440\u043E\u0439\u043A\u0438 \u043F\u0440\u0438\u043D\u0442\u0435\u0440\u0430" },
                                {  "106_135_gsm" , "106-135 \u0433/\u043C2" },
                                {  "136_162_gsm" , "136-162 \u0433/\u043C2" },
                                {  "257_300_gsm" , "257-300 \u0433/\u043C2" },
                                {  "DFA" , "DFA" },
                                {  "HCSS" , "HCSS" },
                                {  "EHCS" , "EHCS" },
                                {  "OCT" , "OCT" },
                                {  "SampleTray" , "\u041B\u043E\u0442\u043E\u043A \u0434\u043B\u044F \u043E\u0431\u0440\u0430\u0437\u0446\u043E\u0432" },
                                {  "BypassTray" , "\u041E\u0431\u0445\u043e\u0434\u043D\u043E\u0439 \u043B\u043E\u0442\u043E\u043A" },
                                {  "StackerPalette" , "\u041F\u043E\u0434\u0434\u043E\u043D \u0443\u043A\u043B\u0430\u0434\u0447\u0438\u043A\u0430" },
                                {  "CSS" , "CSS" },
                                {  "Paper", "\u0411\u0443\u043C\u0430\u0433\u0430" },
                                {  "Transparency", "\u041F\u0440\u043E\u0437\u0440\u0430\u0447\u043D\u0430\u044F \u043F\u043B\u0435\u043D\u043A\u0430" },

								{  "MediaTypePlainPaper", "\u041F\u0440\u043E\u0441\u0442\u0430\u044F \u0431\u0443\u043C\u0430\u0433\u0430" },
                                {  "MediaTypeHeavyPlainPaper", "\u041F\u0440\u043E\u0441\u0442\u0430\u044F \u043F\u043B\u043E\u0442\u043D\u0430\u044F \u0431\u0443\u043C\u0430\u0433\u0430" },
                                {  "MediaTypeThinCardStock", "\u0421\u0442\u043E\u043F\u043A\u0430 \u0442\u043E\u043D\u043A\u0438\u0445 \u043A\u0430\u0440\u0442\u043E\u0447\u0435\u043A" },
                                {  "MediaTypeThickCardStock", "\u0421\u0442\u043E\u043F\u043A\u0430 \u0442\u043E\u043B\u0441\u0442\u044B\u0445 \u043A\u0430\u0440\u0442\u043E\u0447\u0435\u043A" },
                                {  "MediaTypeLetterhead", "\u0411\u043B\u0430\u043D\u043A" },
                                {  "MediaTypePhotoPaper", "\u0424\u043E\u0442\u043E\u0431\u0443\u043C\u0430\u0433\u0430" },
                                {  "MediaTypeUndefined", "\u0418\u0441\u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u044C \u043D\u0430\u0441\u0442\u0440\u043E\u0439\u043A\u0438 \u043F\u0440\u0438\u043D\u0442\u0435\u0440\u0430" },

								{  "MediaTypeBond", "\u0412\u044B\u0441\u043E\u043A\u043E\u0441\u043e\u0440\u0442\u043D\u0430\u044F (81-98 \u0433/\u043C2)" },
                                {  "MediaTypeBond_S", "\u0412\u044B\u0441\u043E\u043A\u043E\u0441\u043E\u0440\u0442\u043D\u0430\u044F S (99-105 \u0433/\u043C2)" },
                                {  "MediaTypePlain", "\u041F\u0440\u043E\u0441\u0442\u0430\u044F (71-80 \u0433/\u043C2)" },
                                {  "MediaTypeRecycled", "\u041F\u0435\u0440\u0435\u0440\u0430\u0431\u043E\u0442\u0430\u043D\u043D\u0430\u044F (71-80 \u0433/\u043C2)" },
                                {  "MediaTypeThin", "\u041F\u0440\u043E\u0441\u0442\u0430\u044F \u0442\u043E\u043D\u043A\u0430\u044F (64-70 \u0433/\u043C2)" },
                                {  "MediaTypeHeavyweight1_A", "\u0412\u044B\u0441\u043E\u043A\u043E\u043F\u043B\u043E\u0442\u043D\u0430\u044F 1A (127-169 \u0433/\u043C2)" },
                                {  "MediaTypeHeavyweight_FA", "\u0412\u044B\u0441\u043E\u043A\u043E\u043F\u043B\u043E\u0442\u043D\u0430\u044F FA (127-128 \u0433/\u043C2)" },
                                {  "MediaTypeHeavyweight1_B", "\u0412\u044B\u0441\u043E\u043A\u043E\u043F\u043B\u043E\u0442\u043D\u0430\u044F 1B (99-105 \u0433/\u043C2)" },
                                {  "MediaTypeHeavyweight1_C", "\u0412\u044B\u0441\u043E\u043A\u043E\u043F\u043B\u043E\u0442\u043D\u0430\u044F 1C (106-126 \u0433/\u043C2)" },
                                {  "MediaTypeHeavyweight1_S", "\u0412\u044B\u0441\u043E\u043A\u043E\u043F\u043B\u043E\u0442\u043D\u0430\u044F 1S (99-169 \u0433/\u043C2)" },
                                {  "MediaTypeHeavyweight_FS", "\u0412\u044B\u0441\u043E\u043A\u043E\u043F\u043B\u043E\u0442\u043D\u0430\u044F FS (99-128 \u0433/\u043C2)" },
                                {  "MediaTypeCoated1", "\u041C\u0435\u043B\u043E\u0432\u0430\u043D\u043D\u0430\u044F 1 (120-169 \u0433/\u043C2)" },
                                {  "MediaTypeCoatedF", "\u041C\u0435\u043B\u043E\u0432\u0430\u043D\u043D\u0430\u044F F (120-128 \u0433/\u043C2)" },
                                {  "MediaTypeCoated_1G", "\u041C\u0435\u043B\u043E\u0432\u0430\u043D\u043D\u0430\u044F 1 \u0433\u043B\u044F\u043D\u0446\u0435\u0432\u0430\u044F (120-169 \u0433/\u043C2)" },
                                {  "MediaTypeGloss_1A", "\u0413\u043B\u044F\u043D\u0446\u0435\u0432\u0430\u044F 1A (127-169 \u0433/\u043C2)" },
                                {  "MediaTypeGloss_1C", "\u0413\u043B\u044F\u043D\u0446\u0435\u0432\u0430\u044F 1C (106-126 \u0433/\u043C2)" },
                                {  "MediaTypeHeavyweight2_A", "\u0412\u044B\u0441\u043E\u043A\u043E\u043F\u043B\u043E\u0442\u043D\u0430\u044F 2A (170-255 \u0433/\u043C2)" },
                                {  "MediaTypeHeavyweight2_S", "\u0412\u044B\u0441\u043E\u043A\u043E\u043F\u043B\u043E\u0442\u043D\u0430\u044F 2S (170-255 \u0433/\u043C2)" },
                                {  "MediaTypeCoated2", "\u041C\u0435\u043B\u043E\u0432\u0430\u043D\u043D\u0430\u044F 2 (170-220 \u0433/\u043C2)" },
                                {  "MediaTypeTransparency", "\u041F\u0440\u043E\u0437\u0440\u0430\u0447\u043D\u0430\u044F \u043F\u043B\u0435\u043D\u043A\u0430" },
                                {  "MediaTypeLabel", "\u042D\u0442\u0438\u043A\u0435\u0442\u043A\u0438" },
                                {  "MediaTypePostcard", "\u041E\u0442\u043A\u0440\u044B\u0442\u043A\u0430" },
                                {  "MediaTypeEnvelope", "\u041A\u043E\u043D\u0432\u0435\u0440\u0442" },
                                {  "MediaTypeLightweight", "\u041E\u0431\u043B\u0435\u0433\u0447\u0435\u043D\u043D\u0430\u044F (55-63 \u0433/\u043C2)" },
                                {  "MediaTypeIbexNormal" , "\u041E\u0431\u044B\u0447\u043D\u0430\u044F" },
                                {  "MediaTypeIbexRecycled" , "\u041F\u0435\u0440\u0435\u0440\u0430\u0431\u043E\u0442\u0430\u043D\u043D\u0430\u044F" },
                                {  "MediaTypeIbexColor" , "\u0426\u0432\u0435\u0442" },
                                {  "MediaTypeIbexFine" , "\u0422\u043E\u043D\u043A\u0430\u044F" },
                                {  "MediaTypeIbexCoated" , "\u041C\u0435\u043B\u043E\u0432\u0430\u043D\u043D\u0430\u044F" },
                                {  "MediaTypeIbexColorSpecial" , "\u0421\u043F\u0435\u0446\u0438\u0430\u043B\u044C\u043D\u0430\u044F \u0446\u0432\u0435\u0442\u043D\u0430\u044F" },
                                {  "MediaTypeIbexTabPaper" , "\u041A\u0430\u0440\u0442\u043E\u0447\u043D\u0430\u044F \u0431\u0443\u043C\u0430\u0433\u0430" },

								{ "FS-607", "FS-607" },
                                { "FS-515", "FS-515" },
                                { "SD-504", "SD-504" },
                                { "FD-502", "FD-502" },
                                { "LS-503", "LS-503" },
                                { "FD-502_and_FS-515", "FD-502 \u0438 FS-515" },
                                { "LS-503_and_FS-515", "LS-503 \u0438 FS-515" },
                                { "LS-503_and_SD-504", "LS-503 \u0438 SD-504" },
                                { "FD-502_and_LS-503", "FD-502 \u0438 LS-503" },
                                { "FD-502_and_SD-504", "FD-502 \u0438 SD-504" },

								{ "SCT", "SCT" },

                                { "Advanced", "\u0420\u0430\u0441\u0448\u0438\u0440\u0435\u043D\u043D\u044B\u0439" },
								{ "Professional", "\u041F\u0440\u043E\u0444\u0435\u0441\u0441\u0438\u043E\u043D\u0430\u043B\u044C\u043D\u044B\u0439" },
								{ "LightProduction", "\u041C\u0430\u043B\u043E\u0442\u0438\u0440\u0430\u0436\u043D\u044B\u0439" },
                                {  "Trust_Mark_Off", "\u0432\u044B\u043A\u043B." },
                                {  "Trust_Mark_Type_1", "\u0422\u0438\u043F 1" },
                                {  "Trust_Mark_Type_2", "\u0422\u0438\u043F 2" },
                                {  "Trust_Mark_Type_3", "\u0422\u0438\u043F 3" },
                                {  "Trust_Mark_Type_4", "\u0422\u0438\u043F 4" },
                                {  "Trust_Mark_Type_5", "\u0422\u0438\u043F 5" },			

								// FINISHERTRAYS
                                { "Finisher_Booklet_Sub_Tray", "\u0414\u043E\u043F\u043E\u043B\u043D\u0438\u0442\u0435\u043B\u044C\u043D\u044B\u0439 \u043B\u043E\u0442\u043E\u043A \u0434\u043B\u044F \u0431\u0440\u043E\u0448\u044E\u0440" },
                                { "Finisher_Booklet_Main_Tray", "\u041E\u0441\u043D\u043E\u0432\u043D\u043E\u0439 \u043B\u043E\u0442\u043E\u043A \u0434\u043B\u044F \u0431\u0440\u043E\u0448\u044E\u0440" },
                                { "Finisher_Booklet_Fold_Tray", "\u041B\u043E\u0442\u043E\u043A \u0434\u043B\u044F \u0444\u0430\u043B\u044C\u0446\u043E\u0432\u0430\u043D\u043D\u044B\u0445 \u0431\u0440\u043E\u0448\u044E\u0440" },
                                { "Finisher_Stapler_Sub_Tray", "\u0414\u043E\u043F\u043E\u043B\u043D\u0438\u0442\u0435\u043B\u044C\u043D\u044B\u0439 \u043B\u043E\u0442\u043E\u043A \u0441\u0448\u0438\u0432\u0430\u0442\u0435\u043B\u044F" },
                                { "Finisher_Stapler_Main_Tray", "\u041E\u0441\u043D\u043E\u0432\u043D\u043E\u0439 \u043B\u043E\u0442\u043E\u043A \u0441\u0448\u0438\u0432\u0430\u0442\u0435\u043B\u044F" },
                                { "Finisher_Multi_Tri_Fold_In", "\u041B\u043E\u0442\u043E\u043A \u0434\u043B\u044F \u043C\u043D\u043E\u0433\u043E\u043A\u0440\u0430\u0442\u043D\u043E\u0439 \u0444\u0430\u043B\u044C\u0446\u043E\u0432\u043A\u0438 \u0441 \u0434\u0432\u0443\u043C\u044F \u0441\u0433\u0438\u0431\u0430\u043C\u0438" },
                                { "Finisher_Saddle_Stich_Sub_Tray", "\u0414\u043E\u043F\u043E\u043B\u043D\u0438\u0442\u0435\u043B\u044C\u043D\u044B\u0439 \u043B\u043E\u0442\u043E\u043A \u0434\u043B\u044F \u0431\u0440\u043E\u0448\u044E\u0440\u043E\u0432\u0430\u043D\u0438\u044F \u0432\u043D\u0430\u043A\u0438\u0434\u043A\u0443" },
                                { "Finisher_Saddle_Stich_Main_Tray", "\u041E\u0441\u043D\u043E\u0432\u043D\u043E\u0439 \u043B\u043E\u0442\u043E\u043A \u0434\u043B\u044F \u0431\u0440\u043E\u0448\u044E\u0440\u043E\u0432\u0430\u043D\u0438\u044F \u0432\u043D\u0430\u043A\u0438\u0434\u043A\u0443" },
                                { "Finisher_Multifold_Sub_Tray", "\u0414\u043E\u043F\u043E\u043B\u043D\u0438\u0442\u0435\u043B\u044C\u043D\u044B\u0439 \u043B\u043E\u0442\u043E\u043A \u043C\u043D\u043E\u0433\u043E\u043A\u0440\u0430\u0442\u043D\u043E\u0439 \u0444\u0430\u043B\u044C\u0446\u043E\u0432\u043A\u0438" },
                                { "Finisher_Multifold_Main_Tray", "\u041E\u0441\u043D\u043E\u0432\u043D\u043E\u0439 \u043B\u043E\u0442\u043E\u043A \u043C\u043D\u043E\u0433\u043E\u043A\u0440\u0430\u0442\u043D\u043E\u0439 \u0444\u0430\u043B\u044C\u0446\u043E\u0432\u043A\u0438" },
                                { "Finisher_Stacker_Sub_Tray", "\u0414\u043E\u043F\u043E\u043B\u043D\u0438\u0442\u0435\u043B\u044C\u043D\u044B\u0439 \u043B\u043E\u0442\u043E\u043A \u0443\u043A\u043B\u0430\u0434\u0447\u0438\u043A\u0430" },
                                { "Finisher_Stacker_Main_Tray", "\u041E\u0441\u043D\u043E\u0432\u043D\u043E\u0439 \u043B\u043E\u0442\u043E\u043A \u0443\u043A\u043B\u0430\u0434\u0447\u0438\u043A\u0430" },

                                { "Finisher_Paper_Exit_Tray", "\u0412\u044B\u0445\u043E\u0434\u043D\u043E\u0439 \u043B\u043E\u0442\u043E\u043A" },
                                { "FinisherTopTray", "\u0412\u0435\u0440\u0445\u043D\u0438\u0439 \u043B\u043E\u0442\u043E\u043A" },
                                { "FinisherSCTTray", "SCT" },
                                { "FinisherOCTTray", "OCT" },
                                { "FinisherBookletTray", "\u041B\u043E\u0442\u043E\u043A \u0431\u0440\u043E\u0448\u044E\u0440\u043E\u0432\u0430\u043B\u044C\u043D\u043E\u0433\u043E \u0443\u0441\u0442\u0440\u043E\u0439\u0441\u0442\u0432\u0430" },
                                { "FinisherTriFoldTray", "\u0412\u044B\u0445\u043E\u0434\u043D\u043E\u0439 \u043B\u043E\u0442\u043E\u043A \u0434\u043B\u044F \u0444\u0430\u043B\u044C\u0446\u043E\u0432\u043A\u0438 \u0441 \u0434\u0432\u0443\u043C\u044F \u0441\u0433\u0438\u0431\u0430\u043C\u0438" },
                                { "FinisherStackerTray", "\u041B\u043E\u0442\u043E\u043A \u0443\u043A\u043B\u0430\u0434\u0447\u0438\u043A\u0430" },
                                //end of FINISHERTRAYS

                                {  "MediaTypeC2DPlain", "\u041F\u0440\u043E\u0441\u0442\u0430\u044F (64-105 \u0433/\u043C2)" },
                                {  "MediaTypeC2DHeavyweight1_A", "\u0412\u044B\u0441\u043E\u043A\u043E\u043F\u043B\u043E\u0442\u043D\u0430\u044F 1 (105-176 \u0433/\u043C2)" },
                                {  "MediaTypeC2DHeavyweight2_A", "\u0412\u044B\u0441\u043E\u043A\u043E\u043F\u043B\u043E\u0442\u043D\u0430\u044F 2 (177-220 \u0433/\u043C2)" },
                                {  "MediaTypeC2DHeavyweight2_B", "\u0412\u044B\u0441\u043E\u043A\u043E\u043F\u043B\u043E\u0442\u043D\u0430\u044F 2 (221-300 \u0433/\u043C2)" },
                                {  "MediaTypeC2DCoated_1", "\u041C\u0435\u043B\u043E\u0432\u0430\u043D\u043D\u0430\u044F 1 (105-176 \u0433/\u043C2)" },
                                {  "MediaTypeC2DCoated_2A", "\u041C\u0435\u043B\u043E\u0432\u0430\u043D\u043D\u0430\u044F 2 (177-220 \u0433/\u043C2)" },
                                {  "MediaTypeC2DCoated_2B", "\u041C\u0435\u043B\u043E\u0432\u0430\u043D\u043D\u0430\u044F 2 (221-280 \u0433/\u043C2)" },
                                {  "MediaTypeC2DLabel_1", "\u042D\u0442\u0438\u043A\u0435\u0442\u043E\u0447\u043D\u0430\u044F 1 (105-176 \u0433/\u043C2)" },
                                {  "MediaTypeC2DLabel_2", "\u042D\u0442\u0438\u043A\u0435\u0442\u043E\u0447\u043D\u0430\u044F 2" },
                                {  "MediaTypeC2DTabbedStock1", "\u041F\u0430\u0447\u043A\u0430 \u043A\u0430\u0440\u0442\u043E\u0447\u0435\u043A 1 (105-176 \u0433/\u043C2)" },
                                {  "MediaTypeC2DTabbedStock2", "\u041F\u0430\u0447\u043A\u0430 \u043A\u0430\u0440\u0442\u043E\u0447\u0435\u043A 2 (177-280 \u0433/\u043C2)" },
                                {  "MediaTypeC2DPrePunched", "\u041F\u0435\u0440\u0444\u043E\u0440\u0438\u0440\u043E\u0432\u0430\u043D\u043D\u0430\u044F" },
                                {  "MediaTypeC2DRecycled", "\u041F\u0435\u0440\u0435\u0440\u0430\u0431\u043E\u0442\u0430\u043D\u043D\u0430\u044F (64-105 \u0433/\u043C2)" },
                                {  "MediaTypeC2DCustom_1", "\u041F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C\u0441\u043A\u0430\u044F 1 (64-105 \u0433/\u043C2)" },
                                {  "MediaTypeC2DCustom_2", "\u041F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C\u0441\u043A\u0430\u044F 2 (64-105 \u0433/\u043C2)" },
                                {  "MediaTypeC2DCustom_3", "\u041F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C\u0441\u043A\u0430\u044F 3 (64-105 \u0433/\u043C2)" },
                                {  "MediaTypeC2DCustom_4", "\u041F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C\u0441\u043A\u0430\u044F 4 (64-105 \u0433/\u043C2)" },
                                {  "MediaTypeC2DCustom_5", "\u041F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C\u0441\u043A\u0430\u044F 5 (64-105 \u0433/\u043C2)" },
                                {  "MediaTypeCoatedWeight1", "\u041C\u0435\u043B\u043E\u0432\u0430\u043D\u043D\u0430\u044F 100-120 \u0433/\u043C2" },
                                {  "MediaTypeCoatedWeight2", "\u041C\u0435\u043B\u043E\u0432\u0430\u043D\u043D\u0430\u044F 121-150 \u0433/\u043C2" },
                                {  "MediaTypeCoatedWeight3", "\u041C\u0435\u043B\u043E\u0432\u0430\u043D\u043D\u0430\u044F 151-180 \u0433/\u043C2" },
                                {  "MediaTypeCoatedWeight4", "\u041C\u0435\u043B\u043E\u0432\u0430\u043D\u043D\u0430\u044F 181-230 \u0433/\u043C2" },
                                {  "MediaTypeCoatedWeight5", "\u041C\u0435\u043B\u043E\u0432\u0430\u043D\u043D\u0430\u044F 231-280 \u0433/\u043C2" },
                                {  "MediaTypeUncoatedWeight1", "\u041D\u0435\u043C\u0435\u043B\u043E\u0432\u0430\u043D\u043D\u0430\u044F 64-80 \u0433/\u043C2" },
                                {  "MediaTypeUncoatedWeight2", "\u041D\u0435\u043C\u0435\u043B\u043E\u0432\u0430\u043D\u043D\u0430\u044F 81-104 \u0433/\u043C2" },
                                {  "MediaTypeUncoatedWeight3", "\u041D\u0435\u043C\u0435\u043B\u043E\u0432\u0430\u043D\u043D\u0430\u044F 105-128 \u0433/\u043C2" },
                                {  "MediaTypeUncoatedWeight4", "\u041D\u0435\u043C\u0435\u043B\u043E\u0432\u0430\u043D\u043D\u0430\u044F 129-200 \u0433/\u043C2" },
                                {  "MediaTypeUncoatedWeight5", "\u041D\u0435\u043C\u0435\u043B\u043E\u0432\u0430\u043D\u043D\u0430\u044F 201-280 \u0433/\u043C2" },

                                {  "PFUMediaTypeCustom1" , "\u041F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C\u0441\u043A\u0430\u044F 1" },
                                {  "PFUMediaTypeCustom2" , "\u041F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C\u0441\u043A\u0430\u044F 2" },
                                {  "PFUMediaTypeCustom3" , "\u041F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C\u0441\u043A\u0430\u044F 3" },
                                {  "PFUMediaTypeCustom4" , "\u041F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C\u0441\u043A\u0430\u044F 4" },
                                {  "PFUMediaTypeCustom5" , "\u041F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C\u0441\u043A\u0430\u044F 5" },
                                {  "PFUMediaTypeCustom6" , "\u041F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C\u0441\u043A\u0430\u044F 6" },
                                {  "PFUMediaTypeCustom7" , "\u041F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C\u0441\u043A\u0430\u044F 7" },
                                {  "PFUMediaTypeCustom8" , "\u041F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C\u0441\u043A\u0430\u044F 8" },
                                {  "PFUMediaTypeCustom9" , "\u041F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C\u0441\u043A\u0430\u044F 9" },
                                {  "PFUMediaTypeCustom10" , "\u041F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C\u0441\u043A\u0430\u044F 10" },
                                {  "PFUMediaTypeCustom11" , "\u041F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C\u0441\u043A\u0430\u044F 11" },
                                {  "PFUMediaTypeCustom12" , "\u041F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C\u0441\u043A\u0430\u044F 12" },
                                {  "PFUMediaTypeCustom13" , "\u041F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C\u0441\u043A\u0430\u044F 13" },
                                {  "PFUMediaTypeCustom14" , "\u041F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C\u0441\u043A\u0430\u044F 14" },
                                {  "PFUMediaTypeCustom15" , "\u041F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C\u0441\u043A\u0430\u044F 15" },

                                {  "MediaTypeGloss", "\u0413\u043B\u044F\u043D\u0446\u0435\u0432\u0430\u044F" },
                                {  "MediaTypeMatte", "\u041C\u0430\u0442\u043E\u0432\u0430\u044F" },
                                {  "MediaTypeSemiMatte", "\u041F\u043E\u043B\u0443\u043C\u0430\u0442\u043E\u0432\u0430\u044F" },
                                {  "ImageQualityUndefined", "\u0418\u0441\u043f\u043E\u043b\u044c\u0437\u043E\u0432\u0430\u0442\u044c \u043D\u0430\u0441\u0442\u0440\u043E\u0439\u043A\u0438 \u043F\u0440\u0438\u043D\u0442\u0435\u0440\u0430" },
                                {  "ImageQualityPlainA" , "\u041F\u0440\u043E\u0441\u0442\u0430\u044F A (64-80 \u0433/\u043C2)" },
                                {  "ImageQualityPlainB" , "\u041F\u0440\u043E\u0441\u0442\u0430\u044F \u0412 (81-105 \u0433/\u043C2)" },
                                {  "ImageQualityPlainC" , "\u041F\u0440\u043E\u0441\u0442\u0430\u044F C" },
                                {  "ImageQualityPlainS1" , "\u041F\u0440\u043E\u0441\u0442\u0430\u044F \u2013 \u0441\u043F\u0435\u0446\u0438\u0430\u043B\u044C\u043D\u0430\u044F 1" },
                                {  "ImageQualityPlainS2" , "\u041F\u0440\u043E\u0441\u0442\u0430\u044F \u2013 \u0441\u043F\u0435\u0446\u0438\u0430\u043B\u044C\u043D\u0430\u044F 2" },
                                {  "ImageQualityRecycleA" , "\u041F\u0435\u0440\u0435\u0440\u0430\u0431\u043E\u0442\u0430\u043D\u043D\u0430\u044F A (64-80 \u0433/\u043C2)" },
                                {  "ImageQualityRecycleB" , "\u041F\u0435\u0440\u0435\u0440\u0430\u0431\u043E\u0442\u0430\u043D\u043D\u0430\u044F \u0412 (81-105 \u0433/\u043C2)" },
                                {  "ImageQualityHeavyWeight_1A" , "\u0412\u044B\u0441\u043E\u043A\u043E\u043F\u043B\u043E\u0442\u043D\u0430\u044F 1\u0410 (105-128 \u0433/\u043C2)" },
                                {  "ImageQualityHeavyWeight_1B" , "\u0412\u044B\u0441\u043E\u043A\u043E\u043F\u043B\u043E\u0442\u043D\u0430\u044F 1\u0412 (129-176 \u0433/\u043C2)" },
                                {  "ImageQualityHeavyWeight_1S1" , "\u0412\u044B\u0441\u043E\u043A\u043E\u043F\u043B\u043E\u0442\u043D\u0430\u044F 1 \u2013 \u0441\u043F\u0435\u0446\u0438\u0430\u043B\u044C\u043D\u0430\u044F 1" },
                                {  "ImageQualityHeavyWeight_1S2" , "\u0412\u044B\u0441\u043E\u043A\u043E\u043F\u043B\u043E\u0442\u043D\u0430\u044F 1 \u2013 \u0441\u043F\u0435\u0446\u0438\u0430\u043B\u044C\u043D\u0430\u044F 2" },
                                {  "ImageQualityHeavyWeight_2A" , "\u0412\u044B\u0441\u043E\u043A\u043E\u043F\u043B\u043E\u0442\u043D\u0430\u044F 2\u0410 (177-256 \u0433/\u043C2)" },
                                {  "ImageQualityHeavyWeight_2B" , "\u0412\u044B\u0441\u043E\u043A\u043E\u043F\u043B\u043E\u0442\u043D\u0430\u044F 2B (257-300 \u0433/\u043C2)" },
                                {  "ImageQualityHeavyWeight_2C" , "\u0412\u044B\u0441\u043E\u043A\u043E\u043F\u043B\u043E\u0442\u043D\u0430\u044F 2C" },
                                {  "ImageQualityHeavyWeight_2D" , "\u0412\u044B\u0441\u043E\u043A\u043E\u043F\u043B\u043E\u0442\u043D\u0430\u044F 2D" },
                                {  "ImageQualityHeavyWeight_2E" , "\u0412\u044B\u0441\u043E\u043A\u043E\u043F\u043B\u043E\u0442\u043D\u0430\u044F 2E \u2013 \u043A\u043E\u043D\u0432\u0435\u0440\u0442" },
                                {  "ImageQualityHeavyWeight_2S1" , "\u0412\u044B\u0441\u043E\u043A\u043E\u043F\u043B\u043E\u0442\u043D\u0430\u044F 2 \u2013 \u0441\u043F\u0435\u0446\u0438\u0430\u043B\u044C\u043D\u0430\u044F 1" },
                                {  "ImageQualityHeavyWeight_2S2" , "\u0412\u044B\u0441\u043E\u043A\u043E\u043F\u043B\u043E\u0442\u043D\u0430\u044F 2 \u2013 \u0441\u043F\u0435\u0446\u0438\u0430\u043B\u044C\u043D\u0430\u044F 2" },
                                {  "ImageQualityCoated_1A" , "\u041C\u0435\u043B\u043E\u0432\u0430\u043D\u043D\u0430\u044F 1\u0410 (105-128 \u0433/\u043C2)" },
                                {  "ImageQualityCoated_1B" , "\u041C\u0435\u043B\u043E\u0432\u0430\u043D\u043D\u0430\u044F 1\u0412 (129-176 \u0433/\u043C2)" },

                                { "MediaPosition1" , "\u041F\u043E\u043B\u043E\u0436\u0435\u043D\u0438\u0435 \u043C\u0430\u0442\u0435\u0440\u0438\u0430\u043B\u0430 1" },
                                { "MediaPosition2" , "\u041F\u043E\u043B\u043E\u0436\u0435\u043D\u0438\u0435 \u043C\u0430\u0442\u0435\u0440\u0438\u0430\u043B\u0430 2" },
                                { "MediaPosition3" , "\u041F\u043E\u043B\u043E\u0436\u0435\u043D\u0438\u0435 \u043C\u0430\u0442\u0435\u0440\u0438\u0430\u043B\u0430 3" },
                                { "MediaPosition4" , "\u041F\u043E\u043B\u043E\u0436\u0435\u043D\u0438\u0435 \u043C\u0430\u0442\u0435\u0440\u0438\u0430\u043B\u0430 4" },
                                { "MediaPosition5" , "\u041F\u043E\u043B\u043E\u0436\u0435\u043D\u0438\u0435 \u043C\u0430\u0442\u0435\u0440\u0438\u0430\u043B\u0430 5" },
                                { "MediaPosition6" , "\u041F\u043E\u043B\u043E\u0436\u0435\u043D\u0438\u0435 \u043C\u0430\u0442\u0435\u0440\u0438\u0430\u043B\u0430 6" },
                                { "MediaPosition7" , "\u041F\u043E\u043B\u043E\u0436\u0435\u043D\u0438\u0435 \u043C\u0430\u0442\u0435\u0440\u0438\u0430\u043B\u0430 7" },
                                { "MediaPosition8" , "\u041F\u043E\u043B\u043E\u0436\u0435\u043D\u0438\u0435 \u043C\u0430\u0442\u0435\u0440\u0438\u0430\u043B\u0430 8" },
                                { "MediaPosition9" , "\u041F\u043E\u043B\u043E\u0436\u0435\u043D\u0438\u0435 \u043C\u0430\u0442\u0435\u0440\u0438\u0430\u043B\u0430 9" },
                                { "MediaPosition10" , "\u041F\u043E\u043B\u043E\u0436\u0435\u043D\u0438\u0435 \u043C\u0430\u0442\u0435\u0440\u0438\u0430\u043B\u0430 10" },
                                { "MediaPosition11" , "\u041F\u043E\u043B\u043E\u0436\u0435\u043D\u0438\u0435 \u043C\u0430\u0442\u0435\u0440\u0438\u0430\u043B\u0430 11" },
                                { "MediaPosition12" , "\u041F\u043E\u043B\u043E\u0436\u0435\u043D\u0438\u0435 \u043C\u0430\u0442\u0435\u0440\u0438\u0430\u043B\u0430 12" },

                                {  "MediaTypeNitaiUndefined" , "\u0418\u0441\u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u044C \u043D\u0430\u0441\u0442\u0440\u043E\u0439\u043A\u0438 \u043F\u0440\u0438\u043D\u0442\u0435\u0440\u0430" },
                                {  "MediaTypeNitaiPlain" , "\u041F\u0440\u043E\u0441\u0442\u0430\u044F" },
                                {  "MediaTypeNitaiColorCopy" , "\u0426\u0432\u0435\u0442\u043D\u0430\u044F \u043A\u043E\u043F\u0438\u044F" },
                                {  "MediaTypeNitaiColor" , "\u0426\u0432\u0435\u0442\u043D\u0430\u044F" },
                                {  "MediaTypeNitaiFine" , "\u0412\u044B\u0441\u043E\u043A\u043E\u0435 \u043A\u0430\u0447\u0435\u0441\u0442\u0432\u043E" },
                                {  "MediaTypeNitaiCoatedGL" , "\u041C\u0435\u043B\u043E\u0432\u0430\u043D\u043D\u0430\u044F, \u0433\u043B\u044F\u043D\u0446\u0435\u0432\u0430\u044F, \u0434\u043B\u044F \u043B\u0430\u0437\u0435\u0440\u043D\u043E\u0439 \u043F\u0435\u0447\u0430\u0442\u0438" },
                                {  "MediaTypeNitaiCoatedML" , "\u041C\u0435\u043B\u043E\u0432\u0430\u043D\u043D\u0430\u044F, \u043C\u0430\u0442\u043E\u0432\u0430\u044F, \u0434\u043B\u044F \u043B\u0430\u0437\u0435\u0440\u043D\u043E\u0439 \u043F\u0435\u0447\u0430\u0442\u0438" },
                                {  "MediaTypeNitaiCoatedGO" , "\u041C\u0435\u043B\u043E\u0432\u0430\u043D\u043D\u0430\u044F, \u0433\u043B\u044F\u043D\u0446\u0435\u0432\u0430\u044F, \u0434\u043B\u044F \u043E\u0444\u0441\u0435\u0442\u043D\u043E\u0439 \u043F\u0435\u0447\u0430\u0442\u0438" },
                                {  "MediaTypeNitaiCoatedMO" , "\u041C\u0435\u043B\u043E\u0432\u0430\u043D\u043D\u0430\u044F, \u043C\u0430\u0442\u043E\u0432\u0430\u044F, \u0434\u043B\u044F \u043E\u0444\u0441\u0435\u0442\u043D\u043E\u0439 \u043F\u0435\u0447\u0430\u0442\u0438" },
                                {  "MediaTypeNitaiTransparent" , "\u041F\u0440\u043E\u0437\u0440\u0430\u0447\u043D\u0430\u044F \u043F\u043B\u0435\u043D\u043A\u0430" },

                                {  "DFAFunctionA" , "A" },
                                {  "DFAFunctionB" , "B" },
                                {  "DFAFunctionC" , "C" },
                                {  "DFAFunctionD" , "D" },


                                 // Begin of widgets

                                {  "Coated_" , "\u041C\u0435\u043B\u043E\u0432\u0430\u043D\u043D\u0430\u044F" },
                                {  "Uncoated_" , "\u041D\u0435\u043C\u0435\u043B\u043E\u0432\u0430\u043D\u043D\u0430\u044F" },
                                {  "Ready_" , "\u0413\u043E\u0442\u043E\u0432\u043E" },
                                {  "Broken_" , "\u041D\u0435\u0438\u0441\u043F\u0440\u0430\u0432\u0435\u043D" },
                                {  "Empty_" , "\u041F\u0443\u0441\u0442" },
                                {  "Out_Of_Place" , "\u041E\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442" },
                                {  "Size_Error" , "\u041E\u0448\u0438\u0431\u043A\u0430 \u0444\u043E\u0440\u043C\u0430\u0442\u0430" },
                                {  "Diagnostic_" , "\u0414\u0438\u0430\u0433\u043D\u043E\u0441\u0442\u0438\u043A\u0430" },

                                {  "COATED" , "\u041C\u0435\u043B\u043E\u0432\u0430\u043D\u043D\u0430\u044F" },
                                {  "UNCOATED" , "\u041D\u0435\u043C\u0435\u043B\u043E\u0432\u0430\u043D\u043D\u0430\u044F" },
                                
                                {  "TrayStatus0" , "\u0413\u043E\u0442\u043E\u0432\u043E" },
                                {  "TrayStatus1" , "\u041D\u0435\u0438\u0441\u043F\u0440\u0430\u0432\u0435\u043D" },
                                {  "TrayStatus2" , "\u041F\u0443\u0441\u0442" },
                                {  "TrayStatus3" , "\u041E\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442" },
                                {  "TrayStatus4" , "\u041E\u0448\u0438\u0431\u043A\u0430 \u0444\u043E\u0440\u043C\u0430\u0442\u0430" },
                                {  "TrayStatus5" , "\u0414\u0438\u0430\u0433\u043D\u043E\u0441\u0442\u0438\u043A\u0430" },
                                // End of widgets

                                // Begin of Paper_Orientation
                                {  "Portrait" , "\u041A\u043D\u0438\u0436\u043D\u0430\u044F" },
                                {  "Landscape" , "\u0410\u043B\u044C\u0431\u043E\u043C\u043D\u0430\u044F" },
                                // End of Paper_Orientation  
                                
                                 // Begin of widgets
                                {  "COATED" , "\u041C\u0435\u043B\u043E\u0432\u0430\u043D\u043D\u0430\u044F" },
                                {  "UNCOATED" , "\u041D\u0435\u043C\u0435\u043B\u043E\u0432\u0430\u043D\u043D\u0430\u044F" },
                                
                                {  "TrayStatus0" , "\u0413\u043E\u0442\u043E\u0432\u043E" },
                                {  "TrayStatus1" , "\u041D\u0435\u0438\u0441\u043F\u0440\u0430\u0432\u0435\u043D" },
                                {  "TrayStatus2" , "\u041F\u0443\u0441\u0442" },
                                {  "TrayStatus3" , "\u041E\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442" },
                                {  "TrayStatus4" , "\u041E\u0448\u0438\u0431\u043A\u0430 \u0444\u043E\u0440\u043C\u0430\u0442\u0430" },
                                {  "TrayStatus5" , "\u0414\u0438\u0430\u0433\u043D\u043E\u0441\u0442\u0438\u043A\u0430" },
                                // End of widgets


                                // Begin of Punched_Sheet_Type
                                {  "None_Punched_Paper" , "\u0411\u0443\u043C\u0430\u0433\u0430 \u0431\u0435\u0437 \u043F\u0435\u0440\u0444\u043E\u0440\u0430\u0446\u0438\u0438" },
                                {  "Punched_Paper" , "\u041F\u0435\u0440\u0444\u043E\u0440\u0438\u0440\u043E\u0432\u0430\u043D\u043D\u0430\u044F \u0431\u0443\u043C\u0430\u0433\u0430" },
                                // End of Punched_Sheet_Type

                                // Begin of Color_Sheet_Type
                                {  "None_Colored_Paper" , "\u0411\u0435\u043B\u0430\u044F \u0431\u0443\u043C\u0430\u0433\u0430" },
                                {  "Colored_Paper" , "\u0426\u0432\u0435\u0442\u043D\u0430\u044F \u0431\u0443\u043C\u0430\u0433\u0430" },
                                // End of Color_Sheet_Type

                                // Begin of gsm
                                {  "gsm" , "\u0433/\u043C2" },

                                {  "Side_2" , "\u0421\u0442\u043E\u0440\u043E\u043D\u0430 2" },
                                // End of gsm
                                
                                // C2D Staple Start
                                {  "C2D_None" , "\u041D\u0435\u0442" },
                                {  "C2D_Staple_Corner_1_1" , "\u0417\u0430\u0434\u043D\u0438\u0439 \u0441\u0448\u0438\u0432\u0430\u0442\u0435\u043B\u044C" },
                                {  "C2D_Staple_Corner_0_1" , "\u041F\u0435\u0440\u0435\u0434\u043D\u0438\u0439 \u0441\u0448\u0438\u0432\u0430\u0442\u0435\u043B\u044C" },
                                {  "C2D_Staple_Side_0_2" , "\u0414\u0432\u043E\u0439\u043D\u043E\u0439 \u0441\u0448\u0438\u0432\u0430\u0442\u0435\u043B\u044C" },
                                {  "C2D_Staple_Side_0_1" , "\u0426\u0435\u043D\u0442\u0440\u0430\u043B\u044C\u043D\u044B\u0439 \u0441\u0448\u0438\u0432\u0430\u0442\u0435\u043B\u044C" },
                                {  "C2D_Staple_Saddle_0_2" , "\u0421\u043A\u0440\u0435\u043F\u043A\u0430" },
                                // C2D Staple End

                                // C2D_Punch Start
                                {  "C2D_Punch_R2_generic" , "\u041F\u0435\u0440\u0444\u043E\u0440\u0430\u0442\u043E\u0440 \u0434\u043B\u044F 2 \u043E\u0442\u0432\u0435\u0440\u0441\u0442\u0438\u0439" },
                                {  "C2D_Punch_R3_generic" , "\u041F\u0435\u0440\u0444\u043E\u0440\u0430\u0442\u043E\u0440 \u0434\u043B\u044F 3 \u043E\u0442\u0432\u0435\u0440\u0441\u0442\u0438\u0439" },
                                {  "C2D_Punch_R4_generic" , "\u041F\u0435\u0440\u0444\u043E\u0440\u0430\u0442\u043E\u0440 \u0434\u043B\u044F 4 \u043E\u0442\u0432\u0435\u0440\u0441\u0442\u0438\u0439" },
                                // C2D_ Punch End

                                // C2D_ Fold Start
                                {  "C2D_Fold_F6-4" , "C-\u0441\u0433\u0438\u0431" },
                                {  "C2D_Fold_F6-2" , "\u0424\u0430\u043B\u044C\u0446\u043E\u0432\u043A\u0430 \u0433\u0430\u0440\u043C\u043E\u0448\u043A\u043E\u0439" },
                                {  "C2D_Fold_F6-100", "\u0424\u0430\u043B\u044C\u0446\u043E\u0432\u043A\u0430 \u0433\u0430\u0440\u043C\u043E\u0448\u043A\u043E\u0439 \u043D\u0430 \u043F\u043E\u043B\u043E\u0432\u0438\u043D\u0443 \u043B\u0438\u0441\u0442\u0430" },
                                // C2D_ Fold End

                                // C2D_ Offset Start
                                {  "C2D_Offset" , "\u0421\u043C\u0435\u0449\u0435\u043D\u0438\u0435" },
                                // C2D_ Offset End

                                // Begin of Leading Edge Option
                                {  "LeadingEdgeBestFit" , "\u041F\u043E\u0434\u043E\u0433\u043D\u0430\u0442\u044C" },
                                {  "LeadingEdgeLEF" , "\u0414\u041A\u0421" },
                                {  "LeadingEdgeSEF" , "\u041A\u041A\u0421" },
                                // End of Leading Edge Option

                                // Begin of widgets
                                {  "COATED" , "\u041C\u0435\u043B\u043E\u0432\u0430\u043D\u043D\u0430\u044F" },
                                {  "UNCOATED" , "\u041D\u0435\u043C\u0435\u043B\u043E\u0432\u0430\u043D\u043D\u0430\u044F" },
                                
                                {  "TrayStatus0" , "\u0413\u043E\u0442\u043E\u0432\u043E" },
                                {  "TrayStatus1" , "\u041D\u0435\u0438\u0441\u043F\u0440\u0430\u0432\u0435\u043D" },
                                {  "TrayStatus2" , "\u041F\u0443\u0441\u0442" },
                                {  "TrayStatus3" , "\u041E\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442" },
                                {  "TrayStatus4" , "\u041E\u0448\u0438\u0431\u043A\u0430 \u0444\u043E\u0440\u043C\u0430\u0442\u0430" },
                                {  "TrayStatus5" , "\u0414\u0438\u0430\u0433\u043D\u043E\u0441\u0442\u0438\u043A\u0430" },
                                // End of widgets

                                // Begin of Cover_Source_Type
                                {  "Cover_Content_None" , "\u041F\u0443\u0441\u0442\u0430\u044F/\u043F\u0440\u0435\u0434\u0432\u0430\u0440\u0438\u0442\u0435\u043B\u044C\u043D\u043E \u0440\u0430\u0441\u043F\u0435\u0447\u0430\u0442\u0430\u043D\u043D\u0430\u044F" },
                                {  "From_File_Simplex" , "\u0421\u043A\u043E\u043C\u043F\u043E\u043D\u043E\u0432\u0430\u0442\u044C \u0438\u0437 \u0444\u0430\u0439\u043B\u0430 (\u043E\u0434\u043D\u043E\u0441\u0442\u043E\u0440\u043E\u043D\u043D\u044F\u044F \u043F\u0435\u0447\u0430\u0442\u044C)" },
                                {  "From_File_Duplex" , "\u0421\u043A\u043E\u043C\u043F\u043E\u043D\u043E\u0432\u0430\u0442\u044C \u0438\u0437 \u0444\u0430\u0439\u043B\u0430 (\u0434\u0432\u0443\u0441\u0442\u043E\u0440\u043E\u043D\u043D\u044F\u044F \u043F\u0435\u0447\u0430\u0442\u044C)" },
                                {  "Print_Simplex" , "\u041F\u0435\u0447\u0430\u0442\u044C (\u043E\u0434\u043D\u043E\u0441\u0442\u043E\u0440\u043E\u043D\u043D\u044F\u044F)" },
                                {  "Print_Duplex" , "\u041F\u0435\u0447\u0430\u0442\u044C (\u0434\u0432\u0443\u0441\u0442\u043E\u0440\u043E\u043D\u043D\u044F\u044F)" },
                                // End of Cover_Source_Type

                                {  "Cover_Spine_Blank" , "\u041F\u0443\u0441\u0442\u0430\u044F" },
                                {  "Cover_Spine_From_File" , "\u0418\u0437 \u0444\u0430\u0439\u043B\u0430" },

                                {  "Binding_Left" , "\u0441\u043B\u0435\u0432\u0430" },
                                {  "Binding_Right" , "\u0441\u043F\u0440\u0430\u0432\u0430" },
                                {  "Binding_Top" , "\u0441\u0432\u0435\u0440\u0445\u0443" },
                                {  "Binding_Bottom" , "\u0421\u043D\u0438\u0437\u0443" },

                                // Begin of print_position
                                {  "PI_Upper" , "PI \u2013 \u0432\u0435\u0440\u0445\u043D\u0438\u0439" },
                                {  "PI_Lower" , "PI \u2013 \u043D\u0438\u0436\u043D\u0438\u0439" },
                                // End of print_position

                                // Begin of Cover_Source_Type
                                {  "Cover_Tray" , "\u041B\u043E\u0442\u043E\u043A \u0434\u043B\u044F \u043E\u0431\u043B\u043E\u0436\u0435\u043A" },
                                // End of Cover_Source_Type

                                // Begin of trim_type
                                {  "Fore_Edge" , "\u041F\u0435\u0440\u0435\u0434\u043D\u0438\u0439 \u043A\u0440\u0430\u0439" },
                                {  "Three_Edges" , "\u0422\u0440\u0438 \u043A\u0440\u0430\u044F" },
                                {  "Cut_To_Size" , "\u041E\u0431\u0440\u0435\u0437\u0430\u0442\u044C \u0434\u043E \u0440\u0430\u0437\u043C\u0435\u0440\u0430" },
                                // End of trim_type

                                // Begin of trim_area
                                {  "Tail_And_Fore" , "\u0417\u0430\u0434\u043D\u0438\u0439 \u043A\u0440\u0430\u0439 \u0438 \u043F\u0435\u0440\u0435\u0434\u043D\u0438\u0439 \u043A\u0440\u0430\u0439" },
                                {  "Head_And_Fore" , "\u0412\u0435\u0440\u0445\u043D\u0438\u0439 \u043A\u0440\u0430\u0439 \u0438 \u043F\u0435\u0440\u0435\u0434\u043D\u0438\u0439 \u043A\u0440\u0430\u0439" },
                                {  "Tail_And_Head" , "\u0417\u0430\u0434\u043D\u0438\u0439 \u043A\u0440\u0430\u0439 \u0438 \u0432\u0435\u0440\u0445\u043D\u0438\u0439 \u043A\u0440\u0430\u0439" },
                                {  "None" , "\u041D\u0435\u0442" },
                                // End of trim_area

                                // Begin of Punched_Sheet_Type
                                {  "None_Punched_Paper" , "\u0411\u0443\u043C\u0430\u0433\u0430 \u0431\u0435\u0437 \u043F\u0435\u0440\u0444\u043E\u0440\u0430\u0446\u0438\u0438" },
                                {  "Punched_Paper" , "\u041F\u0435\u0440\u0444\u043E\u0440\u0438\u0440\u043E\u0432\u0430\u043D\u043D\u0430\u044F \u0431\u0443\u043C\u0430\u0433\u0430" },
                                // End of Punched_Sheet_Type

                                // Begin of Color_Sheet_Type
                                {  "None_Colored_Paper" , "\u0411\u0435\u043B\u0430\u044F \u0431\u0443\u043C\u0430\u0433\u0430" },
                                {  "Colored_Paper" , "\u0426\u0432\u0435\u0442\u043D\u0430\u044F \u0431\u0443\u043C\u0430\u0433\u0430" },
                                // End of Color_Sheet_Type

                                // Begin of gsm
                                {  "gsm" , "\u0433/\u043C2" },
                                // End of gsm
                                
								{  "ClearTonerApply2Spot" , "\u041F\u043B\u0430\u0448\u0435\u0447\u043D\u044B\u0439 \u0446\u0432\u0435\u0442 \u0434\u043B\u044F \u043F\u0440\u043E\u0437\u0440\u0430\u0447\u043D\u043E\u0433\u043E \u0442\u043E\u043D\u0435\u0440\u0430" },
                                {  "ClearTonerApply2Page" , "\u041F\u0440\u0438\u043C\u0435\u043D\u0438\u0442\u044C \u043F\u0440\u043E\u0437\u0440\u0430\u0447\u043D\u044B\u0439 \u0442\u043E\u043D\u0435\u0440 \u0434\u043B\u044F \u0432\u0441\u0435\u0439 \u0441\u0442\u0440\u0430\u043D\u0438\u0446\u044B" },
                                {  "ClearTonerApply2Object" , "\u041F\u0440\u0438\u043C\u0435\u043D\u0438\u0442\u044C \u043F\u0440\u043E\u0437\u0440\u0430\u0447\u043D\u044B\u0439 \u0442\u043E\u043D\u0435\u0440 \u043A \u043E\u0431\u044A\u0435\u043A\u0442\u0443" },

                            };

    @Override
    public Object[][] getContents() {
        // Returns the static array itself rather than a copy, so the result is never null once the
        // class is initialised. Every call yields the same rows in declaration order; for example,
        // row 0 is always the pair for key 200_dpi. Because the same object is shared, a caller
        // that writes into a row changes what every later caller and lookup sees, until the class
        // is loaded again.
        return contents;
    }
}
