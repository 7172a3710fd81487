/*
 * Declares a flat table of string constants used as fixed key and option texts by classes that
 * implement or reference this interface. It has no methods, no state and no call order. Every
 * member is implicitly a public static final String compile-time constant. Most values equal the
 * identifier that names them, but a few do not, so code that matches input must compare against
 * the constant's value and not retype its name. A few values are also held by two different
 * constants, which matters wherever values are compared or used as switch labels.
 */
package com.obnetia.spire.javabase.resourcesparserutils;

/**
 * A class that implements this interface can use every constant unqualified. A field or local
 * variable of the same name declared in that class hides the inherited constant, so such a clash
 * silently changes which text is read.
 */
public interface IJTWidgets
{

    /**
     * The final and static modifiers only restate what the language already imposes on interface
     * fields. Each initializer is a string literal, so the compiler copies the text into every
     * class that reads the constant. After a value changes, dependent classes must be recompiled
     * or they keep the old text.
     */
    final static String PrintRange = "PrintRange";
    final static String PagesPrintRange = "PagesPrintRange";
    final static String PagesPrintAll = "PagesPrintAll";
    final static String PagesPrintEven = "PagesPrintEven";
    final static String PagesPrintOdd = "PagesPrintOdd";
    final static String BookletsRange = "BookletsRange";
    /**
     * "ReRip" is a prefix of "ReRipNo" and "ReRipYes", so a startsWith("ReRip") test accepts all
     * three values. "BookletsReRipYes" is not among them. Only an exact equals comparison tells
     * this key apart from its two options.
     */
    final static String ReRip = "ReRip";
    final static String ReRipNo = "ReRipNo";
    final static String BookletsReRipYes = "BookletsReRipYes";
    final static String ReRipYes = "ReRipYes";
    final static String DisplayRes = "DisplayRes";
    final static String DisplayHighRes = "DisplayHighRes";
    final static String DisplayLowRes = "DisplayLowRes";
    final static String DeletionPolicy = "DeletionPolicy";
    final static String DeletePolicyNone = "DeletePolicyNone";
    final static String DeletePolicyFailedJobs = "DeletePolicyFailedJobs";
    final static String Duplex = "Duplex";
    /**
     * The underscore is part of the stored text, so "Duplex_None" must be matched exactly as
     * written. "DuplexNone" does not compare equal to it.
     */
    final static String Duplex_None = "Duplex_None";
    final static String DuplexHeadToHead = "DuplexHeadToHead";
    final static String DuplexHeadToToe = "DuplexHeadToToe";
    final static String ColorMode = "ColorMode";
    final static String ColorModeBW = "ColorModeBW";
    final static String ColorModeCMYK = "ColorModeCMYK";
    final static String Brightness = "Brightness";
    final static String BrightnessNormal = "BrightnessNormal";
    /**
     * The number in these values is plain text, not a parsed quantity. Stripping the 15-character
     * prefix "BrightnessLight" from "BrightnessLight10" leaves "10". Stripping the 14-character
     * prefix "BrightnessDark" from "BrightnessDark15" leaves "15". "BrightnessNormal" has no
     * digits, so parsing its remainder as an integer throws NumberFormatException.
     */
    final static String BrightnessLight5 = "BrightnessLight5";
    final static String BrightnessLight10 = "BrightnessLight10";
    final static String BrightnessLight15 = "BrightnessLight15";
    final static String BrightnessDark5 = "BrightnessDark5";
    final static String BrightnessDark10 = "BrightnessDark10";
    final static String BrightnessDark15 = "BrightnessDark15";
    final static String Contrast = "Contrast";
    final static String ContrastNormal = "ContrastNormal";
    final static String ContrastLess = "ContrastLess";
    final static String ContrastMore = "ContrastMore";
    final static String Rendering = "Rendering";
    final static String RenderingNone = "RenderingNone";
    final static String RenderingSaturation = "RenderingSaturation";
    final static String RenderingPerceptual = "RenderingPerceptual";
    final static String RenderingRelativeColorimetric = "RenderingRelativeColorimetric";
    final static String RenderingAbsoluteColorimetric = "RenderingAbsoluteColorimetric";
    final static String RenderingAutomatic = "RenderingAutomatic";
    final static String APRMask = "APRMask";
    final static String APRMaskLow = "APRMaskLow";
    final static String APRMaskHigh = "APRMaskHigh";
    final static String APRMaskBoth = "APRMaskBoth";
    final static String GCR = "GCR";
    final static String GCRNone = "GCRNone";
    final static String GCRLow = "GCRLow";
    final static String GCRMedium = "GCRMedium";
    final static String GCRHigh = "GCRHigh";
    final static String GCRYes = "GCRYes";
    final static String LeadingEdge = "LeadingEdge";
    final static String LeadingEdgeNotInTray = "LeadingEdgeNotInTray";
    final static String LeadingEdgeBestFit = "LeadingEdgeBestFit";
    final static String LeadingEdgeLEF = "LeadingEdgeLEF";
    final static String LeadingEdgeSEF = "LeadingEdgeSEF";
    final static String Resubmit = "Resubmit";
    final static String ResubmitNone = "ResubmitNone";
    final static String ResubmitToProcess = "ResubmitToProcess";
    final static String ResubmitToStorageFolder = "ResubmitToStorageFolder";
    final static String Custom1DLut = "Custom1DLut";
    final static String Custom1DLutNone = "Custom1DLutNone";
    final static String ImpositionMethod = "ImpositionMethod";
    final static String ImpositionMethodNone = "ImpositionMethodNone";
    final static String ImpositionMethodSaddleStitch = "ImpositionMethodSaddleStitch";
    final static String ImpositionMethodPerfectBound = "ImpositionMethodPerfectBound";
    final static String ImpositionMethodStepRepeat = "ImpositionMethodStepRepeat";
    final static String ImpositionMethodCutStack = "ImpositionMethodCutStack";
    final static String ImpositionMethodZSorting = "ImpositionMethodZSorting";
    final static String ImpositionMethodStepContinue = "ImpositionMethodStepContinue";
    final static String ZSorting = "ZSorting";
    final static String ZSortingNo = "ZSortingNo";
    final static String ZSortingYes = "ZSortingYes";
    final static String Calibration = "Calibration";
    final static String CalibrationNormal = "CalibrationNormal";
    final static String CalibrationSaturated = "CalibrationSaturated";
    /**
     * "CalibrationDefault" is a prefix of "CalibrationDefaultSaturated" and "CalibrationDefaultID"
     * as well as of itself. A startsWith test on it therefore matches three values, so exact
     * comparison is needed to pick this one option.
     */
    final static String CalibrationDefault = "CalibrationDefault";
    final static String CalibrationDefaultSaturated = "CalibrationDefaultSaturated";
    final static String CalibrationDefaultID = "CalibrationDefaultID";
    final static String CalibrationLinked = "CalibrationLinked";
    /**
     * This value "Weight" is the same text held by IgenWeight. The two compare equal with equals
     * and, as interned literals, also with ==. Using both as case labels in one string switch is a
     * compile error for a duplicate label.
     */
    final static String Weight = "Weight";
    final static String WeightUndefined = "WeightUndefined";
    /**
     * Removing the 7-character prefix "Weight_" from "Weight_6" leaves "6". The digits run from 1
     * to 6. "WeightUndefined" has no underscore, so the same substring step on it yields
     * "Undefined" rather than a number.
     */
    final static String Weight_1 = "Weight_1";
    final static String Weight_2 = "Weight_2";
    final static String Weight_3 = "Weight_3";
    final static String Weight_4 = "Weight_4";
    final static String Weight_5 = "Weight_5";
    final static String Weight_6 = "Weight_6";
    /**
     * This value "MediaType" is also held by IgenMediaType. It is a prefix of every MediaType
     * option below and of "MediaTypeName", so a prefix test on it cannot tell the key from any of
     * them.
     */
    final static String MediaType = "MediaType";
    final static String MediaTypeNormal = "MediaTypeNormal";
    final static String MediaTypeTransparency = "MediaTypeTransparency";
    final static String MediaTypeUndefined = "MediaTypeUndefined";
    final static String MediaTypeBond = "MediaTypeBond";
    /**
     * "MediaTypeBond" is a prefix of "MediaTypeBond_S", so code that tests the shorter value with
     * startsWith also accepts the suffixed one.
     */
    final static String MediaTypeBond_S = "MediaTypeBond_S";
    final static String MediaTypePlain = "MediaTypePlain";
    final static String MediaTypeRecycled = "MediaTypeRecycled";
    final static String MediaTypeThin = "MediaTypeThin";
    final static String MediaTypeHeavyweight1_A = "MediaTypeHeavyweight1_A";
    final static String MediaTypeHeavyweight_FA = "MediaTypeHeavyweight_FA";
    final static String MediaTypeHeavyweight1_B = "MediaTypeHeavyweight1_B";
    final static String MediaTypeHeavyweight1_C = "MediaTypeHeavyweight1_C";
    final static String MediaTypeHeavyweight1_S = "MediaTypeHeavyweight1_S";
    final static String MediaTypeHeavyweight_FS = "MediaTypeHeavyweight_FS";
    /**
     * Counting itself, "MediaTypeCoated" (15 characters) begins 13 values in this table. They are
     * Coated1, CoatedF, Coated_1G, Coated2, Coated, Coated_1, Coated_2A, Coated_2B and
     * CoatedWeight1 to CoatedWeight5. A prefix test on it is therefore very broad.
     */
    final static String MediaTypeCoated1 = "MediaTypeCoated1";
    final static String MediaTypeCoatedF = "MediaTypeCoatedF";
    /**
     * "MediaTypeCoated_1G" starts with the text of MediaTypeCoated_1, so a prefix match for the
     * shorter value also accepts this one.
     */
    final static String MediaTypeCoated_1G = "MediaTypeCoated_1G";
    final static String MediaTypeGloss_1A = "MediaTypeGloss_1A";
    final static String MediaTypeGloss_1C = "MediaTypeGloss_1C";
    final static String MediaTypeHeavyweight2_A = "MediaTypeHeavyweight2_A";
    final static String MediaTypeHeavyweight2_S = "MediaTypeHeavyweight2_S";
    final static String MediaTypeCoated2 = "MediaTypeCoated2";
    final static String MediaTypeLabel = "MediaTypeLabel";
    final static String MediaTypePostcard = "MediaTypePostcard";
    final static String MediaTypeEnvelope = "MediaTypeEnvelope";
    final static String MediaTypeLightweight = "MediaTypeLightweight";
    /**
     * "MediaTypeColor" is a prefix of "MediaTypeColorSpecial". It differs from the stand-alone key
     * "ColorValues" and from the Igen "ColorType" text.
     */
    final static String MediaTypeColor = "MediaTypeColor";
    final static String MediaTypeFine = "MediaTypeFine";
    final static String MediaTypeCoated = "MediaTypeCoated";
    final static String MediaTypeColorSpecial = "MediaTypeColorSpecial";
    final static String MediaTypeTabPaper = "MediaTypeTabPaper";
    final static String MediaTypeHeavyweight2_B = "MediaTypeHeavyweight2_B";
    final static String MediaTypeCoated_1 = "MediaTypeCoated_1";
    final static String MediaTypeCoated_2A = "MediaTypeCoated_2A";
    final static String MediaTypeCoated_2B = "MediaTypeCoated_2B";
    final static String MediaTypeLabel_1 = "MediaTypeLabel_1";
    final static String MediaTypeLabel_2 = "MediaTypeLabel_2";
    final static String MediaTypeTabbedStock1 = "MediaTypeTabbedStock1";
    final static String MediaTypeTabbedStock2 = "MediaTypeTabbedStock2";
    final static String MediaTypePrePunched = "MediaTypePrePunched";
    final static String MediaTypeCustom_1 = "MediaTypeCustom_1";
    final static String MediaTypeCustom_2 = "MediaTypeCustom_2";
    final static String MediaTypeCustom_3 = "MediaTypeCustom_3";
    final static String MediaTypeCustom_4 = "MediaTypeCustom_4";
    final static String MediaTypeCustom_5 = "MediaTypeCustom_5";
    final static String MediaTypeCoatedWeight1 = "MediaTypeCoatedWeight1";
    final static String MediaTypeCoatedWeight2 = "MediaTypeCoatedWeight2";
    final static String MediaTypeCoatedWeight3 = "MediaTypeCoatedWeight3";
    final static String MediaTypeCoatedWeight4 = "MediaTypeCoatedWeight4";
    final static String MediaTypeCoatedWeight5 = "MediaTypeCoatedWeight5";
    final static String MediaTypeUncoatedWeight1 = "MediaTypeUncoatedWeight1";
    final static String MediaTypeUncoatedWeight2 = "MediaTypeUncoatedWeight2";
    final static String MediaTypeUncoatedWeight3 = "MediaTypeUncoatedWeight3";
    final static String MediaTypeUncoatedWeight4 = "MediaTypeUncoatedWeight4";
    final static String MediaTypeUncoatedWeight5 = "MediaTypeUncoatedWeight5";
    final static String MediaTypeGloss = "MediaTypeGloss";
    /**
     * "MediaTypeMatte" and "MediaTypeSemiMatte" both end with "Matte", so an endsWith or contains
     * test on that word matches both. Only equals separates them.
     */
    final static String MediaTypeMatte = "MediaTypeMatte";
    final static String MediaTypeSemiMatte = "MediaTypeSemiMatte";       
    final static String ImagePos = "ImagePos";
    final static String ImagePosCenter = "ImagePosCenter";
    final static String ImagePosShift = "ImagePosShift";
    final static String Finisher = "Finisher";
    /**
     * "FinisherHCS" is a prefix of "FinisherHCS2" and "FinisherHCSS", so three values match a
     * startsWith("FinisherHCS") test.
     */
    final static String FinisherHCS = "FinisherHCS";
    final static String FinisherHCS2 = "FinisherHCS2";
    final static String FinisherAutoStack = "FinisherAutoStack";
    final static String FinisherHCSS = "FinisherHCSS";
    final static String FinisherOCT = "FinisherOCT";
    final static String FinisherDFA = "FinisherDFA";
    final static String FinisherIMARI = "FinisherIMARI";
    final static String FinisherStapler = "FinisherStapler";
    final static String FinisherBooklet = "FinisherBooklet";
    final static String FinisherSCT = "FinisherSCT";
    final static String FinisherTop = "FinisherTop";
    final static String FinisherStacker = "FinisherStacker";
    final static String FinisherFS_607 = "FinisherFS_607";
    final static String FinisherFS_515 = "FinisherFS_515";
    final static String FinisherSD_504 = "FinisherSD_504";
    final static String FinisherFD_502 = "FinisherFD_502";
    /**
     * "FinisherLS_503" begins three values: itself, "FinisherLS_503_FS_515" and
     * "FinisherLS_503_SD_504". The same holds for the logical forms further down, so combined
     * values must be checked before the single value in any prefix-based matching.
     */
    final static String FinisherLS_503 = "FinisherLS_503";
    final static String FinisherAdvanced = "FinisherAdvanced";
    final static String FinisherProfessional = "FinisherProfessional";
    final static String FinisherLightProduction = "FinisherLightProduction";
    /**
     * The key text "LogicalFinisher" is not a prefix of the "LFinisher" option values that follow.
     * Options cannot be found from this key by a prefix test.
     */
    final static String LogicalFinisher = "LogicalFinisher";
    final static String LFinisherFS_607 = "LFinisherFS_607";
    final static String LFinisherFS_515 = "LFinisherFS_515";
    final static String LFinisherSD_504 = "LFinisherSD_504";
    final static String LFinisherFD_502 = "LFinisherFD_502";
    final static String LFinisherLS_503 = "LFinisherLS_503";
    /**
     * "LFinisherFD_502" begins this value. "LFinisherLS_503" begins the two below it. In each case
     * the longer text must be compared first if matching goes by prefix.
     */
    final static String LFinisherFD_502_FS_515 = "LFinisherFD_502_FS_515";
    final static String LFinisherLS_503_FS_515 = "LFinisherLS_503_FS_515";
    final static String LFinisherLS_503_SD_504 = "LFinisherLS_503_SD_504";
    final static String FinisherLS_503_FS_515 = "FinisherLS_503_FS_515";
    final static String FinisherLS_503_SD_504 = "FinisherLS_503_SD_504";
    final static String FinisherTray = "FinisherTray";
    final static String FinisherTopTray = "FinisherTopTray";
    final static String FinisherStackTray = "FinisherStackTray";
    final static String FinisherBypassTray = "FinisherBypassTray";
    final static String FinisherSampleTray = "FinisherSampleTray";
    final static String FinisherDFATray = "FinisherDFATray";
    final static String FinisherFoldTray = "FinisherFoldTray";
    final static String FinisherExitTray = "FinisherExitTray";
    final static String FinisherSideStitchTray = "FinisherSideStitchTray";
    final static String FinisherSaddleStitchTray = "FinisherSaddleStitchTray";
    final static String FinisherBookletSubTray = "FinisherBookletSubTray";
    final static String FinisherBookletMainTray = "FinisherBookletMainTray";
    final static String FinisherBookletFoldTray = "FinisherBookletFoldTray";
    final static String FinisherStaplerSubTray = "FinisherStaplerSubTray";
    final static String FinisherStaplerMainTray = "FinisherStaplerMainTray";
    final static String FinisherMultiTriFoldIn = "FinisherMultiTriFoldIn";
    final static String FinisherSaddleStichSubTray = "FinisherSaddleStichSubTray";
    final static String FinisherSaddleStichMainTray = "FinisherSaddleStichMainTray";
    final static String FinisherMultifoldSubTray = "FinisherMultifoldSubTray";
    final static String FinisherMultifoldMainTray = "FinisherMultifoldMainTray";
    final static String FinisherStackerSubTray = "FinisherStackerSubTray";
    final static String FinisherStackerMainTray = "FinisherStackerMainTray";
    final static String FinisherPaperExitTray = "FinisherPaperExitTray";
    final static String FinisherSCTTray = "FinisherSCTTray";
    final static String FinisherOCTTray = "FinisherOCTTray";
    final static String FinisherStackerTray = "FinisherStackerTray";
    final static String FinisherBookletTray = "FinisherBookletTray";
    final static String FinisherTriFoldTray = "FinisherTriFoldTray";
    /**
     * These three values are separate strings from "OffsetOff" and "OffsetOn" further down, and no
     * value in one set equals a value in the other.
     */
    final static String FinisherOffset = "FinisherOffset";
    final static String NoOffset = "NoOffset";
    final static String SetOffset = "SetOffset";
    final static String JobOffset = "JobOffset";
    /**
     * "FinisherTrim" begins six values: itself, FinisherTrimOff, FinisherTrimOn,
     * FinisherTrimMethod and the two FinisherTrimMethod options. The shorter "TrimOff" and
     * "TrimOn" further down are distinct texts that none of these equal.
     */
    final static String FinisherTrim = "FinisherTrim";
    final static String FinisherTrimOff = "FinisherTrimOff";
    final static String FinisherTrimOn = "FinisherTrimOn";
    final static String FinisherTrimMethod = "FinisherTrimMethod";
    final static String FinisherTrimMethodPrinterDefault = "FinisherTrimMethodPrinterDefault";
    final static String FinisherTrimMethodCustom = "FinisherTrimMethodCustom";
    final static String Staple = "Staple";
    final static String NoStaple = "NoStaple";
    final static String SetStaple = "SetStaple";
    final static String JobStaple = "JobStaple";
    final static String StaplePos = "StaplePos";
    final static String FrontStaple = "FrontStaple";
    final static String BackStaple = "BackStaple";
    final static String DualStaple = "DualStaple";
    final static String CenterStaple = "CenterStaple";
    final static String StapleOption = "StapleOption";
    /**
     * Each of these ten values ends with the 6-character suffix "_INDEX". Dropping it from
     * "PortraitTL_INDEX" (16 characters) leaves "PortraitTL". Dropping it from "LandscapeLD_INDEX"
     * (17 characters) leaves "LandscapeLD".
     */
    final static String PortraitTL_INDEX = "PortraitTL_INDEX";
    final static String PortraitTR_INDEX = "PortraitTR_INDEX";
    final static String PortraitLD_INDEX = "PortraitLD_INDEX";
    final static String PortraitRD_INDEX = "PortraitRD_INDEX";
    final static String PortraitUD_INDEX = "PortraitUD_INDEX";
    final static String LandscapeLD_INDEX = "LandscapeLD_INDEX";
    final static String LandscapeRD_INDEX = "LandscapeRD_INDEX";
    final static String LandscapeUD_INDEX = "LandscapeUD_INDEX";
    final static String LandscapeTL_INDEX = "LandscapeTL_INDEX";
    final static String LandscapeTR_INDEX = "LandscapeTR_INDEX";
    final static String StaplerNumStaples = "StaplerNumStaples";
    final static String StaplerNumStaplesSingle = "StaplerNumStaplesSingle";
    final static String StaplerNumStaplesDual = "StaplerNumStaplesDual";
    final static String StaplerOrient = "StaplerOrient";
    final static String StaplerOrientLandscape = "StaplerOrientLandscape";
    final static String StaplerOrientPortrait = "StaplerOrientPortrait";
    /**
     * The key "ImpositionOrientation" shares no prefix with its neighbouring values
     * "OrientPortrait" and "OrientLandscape".
     */
    final static String ImpositionOrientation = "ImpositionOrientation";
    final static String OrientPortrait = "OrientPortrait";
    final static String OrientLandscape = "OrientLandscape";
    final static String CoverMethod = "CoverMethod";
    final static String CoverBlank = "CoverBlank";
    final static String CoverSimplex = "CoverSimplex";
    final static String CoverDuplex = "CoverDuplex";
    final static String JobDeletionOpTypeMask = "JobDeletionOpTypeMask";
    final static String OperationTypeMask = "OperationTypeMask";
    final static String OperationTypeYesMask = "OperationTypeYesMask";
    final static String OperationTypeNoMask = "OperationTypeNoMask";
    final static String ProtectSmallText = "ProtectSmallText";
    final static String ProtectSmallTextYes = "ProtectSmallTextYes";
    final static String ProtectSmallTextNo = "ProtectSmallTextNo";
    /**
     * "JobFlow" is a prefix of four values: itself, "JobFlowStatus", "JobFlowNoHold" and
     * "JobFlowHold". The last two do not start with "JobFlowStatus", even though the constants
     * holding them carry that word in their identifiers.
     */
    final static String JobFlow = "JobFlow";
    final static String ProcessPrint = "ProcessPrint";
    final static String ProcessStore = "ProcessStore";
    final static String SpoolStore = "SpoolStore";
    final static String ProcessForwardStore = "ProcessForwardStore";
    final static String ProcessForwardPrint = "ProcessForwardPrint";
    final static String EmulationMethod = "EmulationMethod";
    final static String DeviceLink = "DeviceLink";
    final static String CSA = "CSA";
    final static String OriginalEmulation = "OriginalEmulation";
    final static String IsOriginalNo = "IsOriginalNo";
    final static String IsOriginalYes = "IsOriginalYes";
    final static String OriginalEmulationValues = "OriginalEmulationValues";
    final static String EmulationValueOriginal = "EmulationValueOriginal";
    final static String EmulationValueIgenOptimized = "EmulationValueIgenOptimized";
    final static String TrayPositionValues = "TrayPositionValues";
    final static String TrayAuto = "TrayAuto";
    final static String Tray1 = "Tray1";
    final static String Tray2 = "Tray2";
    final static String Tray3 = "Tray3";
    final static String Tray4 = "Tray4";
    final static String Tray5 = "Tray5";
    /**
     * "Tray6" is a prefix of "Tray63", so a startsWith("Tray6") test accepts both values. Exact
     * comparison avoids the overlap.
     */
    final static String Tray6 = "Tray6";
    final static String Tray63 = "Tray63";
    /**
     * "HCF" is the end of "Regular_HCF" and "Transport_HCF", so three values satisfy
     * endsWith("HCF").
     */
    final static String HCF = "HCF";
    final static String PIUpper = "PIUpper";
    final static String PILower = "PILower";
    final static String Screening = "Screening";
    /**
     * Unlike most entries, these two values drop the identifier's "Screening" part, leaving "Auto"
     * and "Automatic". "Auto" is a prefix of "Automatic", and "RenderingAutomatic" is a different
     * string from both.
     */
    final static String ScreeningAuto = "Auto";
    final static String ScreeningAutomatic = "Automatic";
    final static String MediaPositionValues = "MediaPositionValues";
    /**
     * Removing the 13-character prefix "MediaPosition" from "MediaPosition12" leaves "12".
     * "MediaPosition1" is a prefix of positions 10, 11 and 12, so four values match a startsWith
     * test on it.
     */
    final static String MediaPosition1 = "MediaPosition1";
    final static String MediaPosition2 = "MediaPosition2";
    final static String MediaPosition3 = "MediaPosition3";
    final static String MediaPosition4 = "MediaPosition4";
    final static String MediaPosition5 = "MediaPosition5";
    final static String MediaPosition6 = "MediaPosition6";
    final static String MediaPosition7 = "MediaPosition7";
    final static String MediaPosition8 = "MediaPosition8";
    final static String MediaPosition9 = "MediaPosition9";
    final static String MediaPosition10 = "MediaPosition10";
    final static String MediaPosition11 = "MediaPosition11";
    final static String MediaPosition12 = "MediaPosition12";
    final static String ColorValues = "ColorValues";
    /**
     * "Clear" is also the value of HiFiColorsUseClear. The two constants are interchangeable in
     * any comparison, and both cannot appear as case labels in one string switch.
     */
    final static String Clear = "Clear";
    final static String White = "White";
    final static String ManualDuplex = "ManualDuplex";
    final static String ManualDuplexYes = "ManualDuplexYes";
    final static String ManualDuplexNo = "ManualDuplexNo";
    final static String CustomPaperProfile = "CustomPaperProfile";
    final static String CustomPaperProfileNone = "CustomPaperProfileNone";
    /**
     * Removing the 18-character prefix "CustomPaperProfile" from "CustomPaperProfile10" leaves
     * "10". The same step on "CustomPaperProfileNone" leaves "None", which Integer.parseInt
     * rejects. "CustomPaperProfile1" is also a prefix of "CustomPaperProfile10".
     */
    final static String CustomPaperProfile1 = "CustomPaperProfile1";
    final static String CustomPaperProfile2 = "CustomPaperProfile2";
    final static String CustomPaperProfile3 = "CustomPaperProfile3";
    final static String CustomPaperProfile4 = "CustomPaperProfile4";
    final static String CustomPaperProfile5 = "CustomPaperProfile5";
    final static String CustomPaperProfile6 = "CustomPaperProfile6";
    final static String CustomPaperProfile7 = "CustomPaperProfile7";
    final static String CustomPaperProfile8 = "CustomPaperProfile8";
    final static String CustomPaperProfile9 = "CustomPaperProfile9";
    final static String CustomPaperProfile10 = "CustomPaperProfile10";
    final static String PrintQuality = "PrintQuality";
    final static String StandardPrintQuality = "StandardPrintQuality";
    final static String EnhancedPrintQuality = "EnhancedPrintQuality";
    final static String PhotoPrintQuality = "PhotoPrintQuality";
    final static String DFAFunction = "DFAFunction";
    final static String DFAFunctionA = "DFAFunctionA";
    final static String DFAFunctionB = "DFAFunctionB";
    final static String DFAFunctionC = "DFAFunctionC";
    final static String DFAFunctionD = "DFAFunctionD";
    /**
     * From here to IgenUndefined the values omit the identifier's "Igen" part. For example,
     * IgenSizeX holds "SizeX" and IgenXGlobalMediaComments holds "GlobalMediaComments".
     * "PaperStockAttributes" is not a prefix of "PaperStockAttributeValues"; they split at the
     * twentieth character.
     */
    final static String IgenPaperStockAttributes = "PaperStockAttributes";
    final static String IgenBackSideCoating = "BackSideCoating";
    final static String IgenFrontSideCoating = "FrontSideCoating";
    /**
     * "Coating" ends both "BackSideCoating" and "FrontSideCoating", so an endsWith or contains
     * test on it matches three values. It is a different string from Coated, which holds "COATED".
     */
    final static String IgenCoating = "Coating";
    final static String IgenCaliper = "Caliper";
    final static String IgenColorType = "ColorType";
    final static String IgenColorTypeName = "ColorTypeName";
    final static String IgenComents = "Coments";
    final static String IgenCustJobsOnly = "CustJobsOnly";
    final static String IgenDrilled = "Drilled";
    final static String IgenExist = "Exist";
    final static String IgenFinish = "Finish";
    final static String IgenGrade = "Grade";
    final static String IgenGrain = "Grain";
    final static String IgenMediaId = "MediaId";
    final static String IgenGlobalMediaName = "GlobalMediaName";
    final static String IgenMediaName = "MediaName";
    final static String IgenMediaType = "MediaType";
    final static String IgenMediaTypeName = "MediaTypeName";
    final static String IgenModulus = "Modulus";
    final static String IgenPaperResource = "PaperResource";
    final static String IgenSizeX = "SizeX";
    final static String IgenSizeY = "SizeY";
    final static String IgenStatus = "Status";
    final static String IgenWeight = "Weight";
    /**
     * "XDimension" is a prefix of "XDimensionYDimension", so the combined value must be tested
     * first if matching goes by prefix.
     */
    final static String IgenXDimension = "XDimension";
    final static String IgenYDimension = "YDimension";    
    final static String IgenXDimensionYDimension = "XDimensionYDimension";
    final static String IgenXGlobalMediaComments = "GlobalMediaComments";
    final static String IgenWhitePoint = "WhitePoint";
    final static String IgenPaperStockAttributeValues = "PaperStockAttributeValues";
    final static String IgenUndefined = "Undefined";
    /**
     * "StaplePositionDual" begins four values: itself, DualLeft, DualRight and DualTop. The
     * GenStaplePosition values further down contain "StaplePosition" but do not start with it.
     */
    final static String StaplePosition = "StaplePosition";
    final static String StaplePositionNone = "StaplePositionNone";
    final static String StaplePositionTopLeftCorner = "StaplePositionTopLeftCorner";
    final static String StaplePositionTopRightCorner = "StaplePositionTopRightCorner";
    final static String StaplePositionDualLeft = "StaplePositionDualLeft";
    final static String StaplePositionDualRight = "StaplePositionDualRight";
    final static String StaplePositionDualTop = "StaplePositionDualTop";
    final static String StaplePositionRear = "StaplePositionRear";
    final static String StaplePositionFront = "StaplePositionFront";
    final static String StaplePositionDual = "StaplePositionDual";
    final static String PunchPosition = "PunchPosition";
    final static String PunchPositionNone = "PunchPositionNone";
    final static String PunchPositionLeft = "PunchPositionLeft";
    final static String PunchPositionTop = "PunchPositionTop";
    final static String PunchPositionRight = "PunchPositionRight";
    final static String PunchPositionOn = "PunchPositionOn";
    /**
     * These five values all end with "Holes". In "PunchPosition3Holes" the character at index 13,
     * right after the 13-character prefix "PunchPosition", is '3'. For "PunchPositionNoHoles" the
     * same index holds 'N'.
     */
    final static String PunchPositionHoles = "PunchPositionHoles";
    final static String PunchPositionNoHoles = "PunchPositionNoHoles";
    final static String PunchPosition2Holes = "PunchPosition2Holes";
    final static String PunchPosition3Holes = "PunchPosition3Holes";
    final static String PunchPosition4Holes = "PunchPosition4Holes";
    final static String FoldType = "FoldType";
    final static String FoldTypeCenterFold = "FoldTypeCenterFold";
    final static String FoldType3Fold = "FoldType3Fold";
    final static String ImpositionMode = "ImpositionMode";
    final static String RowsXColumns = "RowsXColumns";
    final static String TemplateName = "TemplateName";
    final static String BestFit = "BestFit";
    final static String ImpositionRotate = "ImpositionRotate";
    /**
     * Removing the 6-character prefix "Rotate" from "Rotate270" leaves "270", and from "Rotate90"
     * leaves "90". "NoRotate" does not start with "Rotate", so the same step does not apply to it.
     */
    final static String NoRotate = "NoRotate";
    final static String Rotate90 = "Rotate90";
    final static String Rotate180 = "Rotate180";
    final static String Rotate270 = "Rotate270";
    final static String ImpositionBinding = "ImpositionBinding";
    /**
     * These four short values are whole words with no group prefix. They compare equal only to
     * exactly "Left", "Right", "Top" or "Bottom" with matching case.
     */
    final static String Left = "Left";
    final static String Right = "Right";
    final static String Top = "Top";
    final static String Bottom = "Bottom";
    final static String ImpositionType = "ImpositionType";
    final static String ImpositionTypeUltimate = "ImpositionTypeUltimate";
    final static String ImpositionTypePos = "ImpositionTypePos";
    final static String TrustMark = "TrustMark";
    final static String TrustMarkOff = "TrustMarkOff";
    final static String TrustMarkType1 = "TrustMarkType1";
    final static String TrustMarkType2 = "TrustMarkType2";
    final static String TrustMarkType3 = "TrustMarkType3";
    final static String TrustMarkType4 = "TrustMarkType4";
    final static String TrustMarkType5 = "TrustMarkType5";
    final static String OutputColor = "OutputColor";
    final static String ResolutionDPI = "ResolutionDPI";
    final static String TwoSidedScan = "TwoSidedScan";
    final static String TrayType = "TrayType";    
    final static String Regular_HCF = "Regular_HCF";
    final static String Transport_HCF = "Transport_HCF";
    final static String ImageQuality = "ImageQuality";
    final static String ImageQualityUndefined = "ImageQualityUndefined";
    final static String ImageQualityPlainA = "ImageQualityPlainA";
    final static String ImageQualityPlainB = "ImageQualityPlainB";
    final static String ImageQualityPlainC = "ImageQualityPlainC";
    final static String ImageQualityPlainS1 = "ImageQualityPlainS1";
    final static String ImageQualityPlainS2 = "ImageQualityPlainS2";
    final static String ImageQualityRecycleA = "ImageQualityRecycleA";
    final static String ImageQualityRecycleB = "ImageQualityRecycleB";
    final static String ImageQualityHeavyWeight_1A = "ImageQualityHeavyWeight_1A";
    final static String ImageQualityHeavyWeight_1B = "ImageQualityHeavyWeight_1B";
    final static String ImageQualityHeavyWeight_1S1 = "ImageQualityHeavyWeight_1S1";
    final static String ImageQualityHeavyWeight_1S2 = "ImageQualityHeavyWeight_1S2";
    final static String ImageQualityHeavyWeight_2A = "ImageQualityHeavyWeight_2A";
    final static String ImageQualityHeavyWeight_2B = "ImageQualityHeavyWeight_2B";
    final static String ImageQualityHeavyWeight_2C = "ImageQualityHeavyWeight_2C";
    final static String ImageQualityHeavyWeight_2D = "ImageQualityHeavyWeight_2D";
    final static String ImageQualityHeavyWeight_2E = "ImageQualityHeavyWeight_2E";
    final static String ImageQualityHeavyWeight_2S1 = "ImageQualityHeavyWeight_2S1";
    final static String ImageQualityHeavyWeight_2S2 = "ImageQualityHeavyWeight_2S2";
    final static String ImageQualityCoated_1A = "ImageQualityCoated_1A";
    final static String ImageQualityCoated_1B = "ImageQualityCoated_1B";
    final static String MapSpotColorsUsing = "MapSpotColorsUsing";
    final static String MapSpotDictionary = "MapSpotDictionary";
    final static String MapFile = "MapFile";
    final static String MapAutoPantone = "MapAutoPantone";
    final static String MapCertifiedPantone = "MapCertifiedPantone";
    final static String MapCreoCMMModule = "MapCreoCMMModule";
    /**
     * The value is upper case "COATED", and String.equals is case-sensitive, so it does not equal
     * "Coated". It differs from every MediaTypeCoated value and from "Coating".
     */
    final static String Coated = "COATED";
    final static String TrayStatus = "TrayStatus";
    final static String PrinterMode = "PrinterMode";
    final static String PrinterModeAsiaPacific = "PrinterModeAsiaPacific";
    final static String PrinterModeEurope = "PrinterModeEurope";
    final static String PrinterModeJapan = "PrinterModeJapan";
    final static String PrinterModeNorthAmerica = "PrinterModeNorthAmerica";
    final static String PrinterModeSouthAmerica = "PrinterModeSouthAmerica";
    final static String DeviceKind = "DeviceKind";
    /**
     * The stored text is "DeviceKindOTG", not the identifier's spelled-out form. Input must carry
     * that exact text to match this constant.
     */
    final static String DeviceKindOffTheGlass = "DeviceKindOTG";
    final static String DeviceKindDTP34 = "DeviceKindDTP34";
    final static String IGenScreening = "IGenScreening";
    final static String IGenScreeningLow = "IGenScreeningLow";
    final static String IGenScreeningMedium = "IGenScreeningMedium";
    final static String IGenScreeningHigh = "IGenScreeningHigh";
    final static String IGenScreeningStochastic = "IGenScreeningStochastic";
    final static String AAFlow = "AAFlow";
    final static String AAFlowNone = "AAFlowNone";
    final static String AAFlowHigh = "AAFlowHigh";
    final static String AAFlowMax = "AAFlowMax";
    final static String PrintingPriority = "PrintingPriority";
    final static String PrintingPriorityLow = "PrintingPriorityLow";
    final static String PrintingPriorityMedium = "PrintingPriorityMedium";
    final static String PrintingPriorityHigh = "PrintingPriorityHigh";
    final static String PrintingPriorityRush = "PrintingPriorityRush";
    final static String HiFiColorsValues = "HiFiColorsValues";
    /**
     * These values drop the "HiFiColorsUse" part of their identifiers. "CMYK" is a prefix of
     * "CMYK_RED", "CMYK_Green" and "CMYK_Blue", so four values match startsWith("CMYK"). The
     * suffix case varies, and "ColorModeCMYK" never equals "CMYK".
     */
    final static String HiFiColorsUseCMYK = "CMYK";
    final static String HiFiColorsUseIndichrome = "Indichrome";
    final static String HiFiColorsUseCMYK_RED = "CMYK_RED";
    final static String HiFiColorsUseCMYK_Green = "CMYK_Green";
    final static String HiFiColorsUseCMYK_Blue = "CMYK_Blue";
    final static String HiFiColorsUseClear = "Clear";
    final static String StrengthInk = "StrengthInk";
    /**
     * Both values differ from their identifiers. StrengthInkNotDefined holds "NotDefined", and
     * StrengthInkLightCLightM holds "LightCyanLightMagenta".
     */
    final static String StrengthInkNotDefined = "NotDefined";
    final static String StrengthInkLightCLightM = "LightCyanLightMagenta";
    final static String TrimOff = "TrimOff";
    final static String TrimOn = "TrimOn";
    final static String OffsetOff = "OffsetOff";
    final static String OffsetOn = "OffsetOn";
    final static String GenStaplePosition = "GenStaplePosition";
    final static String GenStaplePositionNone = "GenStaplePositionNone";
    final static String GenStaplePositionRear = "GenStaplePositionRear";
    final static String GenStaplePositionFront = "GenStaplePositionFront";
    final static String GenStaplePositionDual = "GenStaplePositionDual";
    final static String GenStaplePositionCenter = "GenStaplePositionCenter";
    final static String GenStaplePositionSaddleCenter = "GenStaplePositionSaddleCenter";
    final static String GenPunchPosition = "GenPunchPosition";
    final static String GenPunchPositionNone = "GenPunchPositionNone";
    final static String GenPunchPosition2 = "GenPunchPosition2";
    final static String GenPunchPosition3 = "GenPunchPosition3";
    final static String GenPunchPosition4 = "GenPunchPosition4";
    final static String JobFlowStatus = "JobFlowStatus";
    /**
     * The stored texts "JobFlowNoHold" and "JobFlowHold" omit the word "Status". Neither starts
     * with the JobFlowStatus key, and "JobFlowNoHold" does not start with "JobFlowHold".
     */
    final static String JobFlowStatusNoHold = "JobFlowNoHold";
    final static String JobFlowStatusHold = "JobFlowHold";
    final static String DestinationProfile = "DestinationProfile";
    final static String DestinationProfileLinked = "DestinationProfileLinked";
    final static String TargetPress = "TargetPress";
    final static String TargetPressUndefined = "TargetPressUndefined";
    final static String PrintMode = "PrintMode";
    final static String PrintModeComposite = "PrintModeComposite";
    final static String PrintModeSeparations = "PrintModeSeparations";
    final static String PrintModeProgressive = "PrintModeProgressive";
    final static String PrintModeCustom = "PrintModeCustom";
    final static String SepColor = "SepColor";
    final static String SepColorNone = "SepColorNone";
    /**
     * Removing the 8-character prefix "SepColor" leaves one character: a letter (C, M, Y, K) for
     * four values and a digit (5 to 8) for the next four. "SepColorNone" is the exception and
     * leaves "None".
     */
    final static String SepColorC = "SepColorC";
    final static String SepColorM = "SepColorM";
    final static String SepColorY = "SepColorY";
    final static String SepColorK = "SepColorK";
    final static String SepColor5 = "SepColor5";
    final static String SepColor6 = "SepColor6";
    final static String SepColor7 = "SepColor7";
    final static String SepColor8 = "SepColor8";
    /**
     * "TrayStatus" (10 characters) is a prefix of these six values, so the character at index 10
     * gives the digit 0 to 5. For example, "TrayStatus4" yields '4'.
     */
    final static String TrayStatus0 = "TrayStatus0";
    final static String TrayStatus1 = "TrayStatus1";
    final static String TrayStatus2 = "TrayStatus2";
    final static String TrayStatus3 = "TrayStatus3";
    final static String TrayStatus4 = "TrayStatus4";
    final static String TrayStatus5 = "TrayStatus5";
    final static String Interposer = "Interposer";
    final static String GenFoldType = "GenFoldType";
    final static String GenFoldTypeCenterFold = "GenFoldTypeCenterFold";
    final static String GenFoldTypeNone = "GenFoldTypeNone";
    final static String GenFoldType3Foldin = "GenFoldType3Foldin";
    final static String GenFoldType3Foldout = "GenFoldType3Foldout";
    final static String GenFoldTypeHalfFold = "GenFoldTypeHalfFold";
    /**
     * "GenFoldTypeZ" begins both "GenFoldTypeZFold" and "GenFoldTypeZ100Fold", so the longer value
     * must be compared first if matching goes by prefix. "GenFoldTypeTriZFold" does not start with
     * it.
     */
    final static String GenFoldTypeZFold = "GenFoldTypeZFold";
    final static String GenFoldTypeDoubleParallel = "GenFoldTypeDoubleParallel";
    final static String GenFoldTypeGateFold = "GenFoldTypeGateFold";
    final static String GenFoldTypeZ100Fold = "GenFoldTypeZ100Fold";
    final static String GenFoldTypeTriZFold = "GenFoldTypeTriZFold";
}
