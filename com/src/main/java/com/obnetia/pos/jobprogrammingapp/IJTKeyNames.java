/*
 * Holds the tag keys that other classes use for job settings, each as a compile-time String
 * constant: layout, color, imposition, media and covers, finishing, job slug, sampling, deletion
 * and printer configuration. There are no methods and no state. Interface fields are implicitly
 * public, static and final, so a class can use them as IJTKeyNames.X, or unqualified if it
 * implements the interface. Because each value is a constant expression, javac copies the string
 * into every class that reads it, so all users must be recompiled after a value changes. At run
 * time only the key strings count: several constant names differ from their values, and two
 * constants share one value.
 */
package com.obnetia.pos.jobprogrammingapp;

/**
 -----------------------------------------------------
interface which hold JT tags names (to avoid mystic string names in other classes )
-----------------------------------------------------
 */
public interface IJTKeyNames {
    /**
     * The explicit static final modifiers repeat what the interface already implies. Each value is
     * the exact key text, and String.equals is case-sensitive, so an exact match would not treat
     * the lowercase "isSingle" on the next line as "IsSingle".
     */
    static final  String JTN_ADVANCED_KEY               = "AdvancedValuesChanged";
    static final  String JTN_SINGLE_PAGE                = "isSingle";
    /**
     * Unlike the JTN_ tag keys, this is a prefix. It is the 11 letters JobFlowInfo followed by one
     * control character written as the octal escape \004, so its length is 12. Any text appended
     * to it comes after that character.
     */
    static final  String JOB_FLOW_INFO_PREFIX           = "JobFlowInfo\004";
    static final  String JTN_AA                         = "AAExist";
    static final  String JTN_AA_FLOW                    = "AAFlow";
    static final  String JTN_FAF                        = "FAFExist";
    static final  String JTN_JOBFLOW                    = "JobFlow";
    /**
     * Deletion settings are spread over keys with unlike wording: this one, JTN_DEL_FAIL
     * ("DeletePolicy"), JTN_DEL_RESUBMIT ("ResubmitAfterDelete"), and the JTN_JOB_DELITION group,
     * whose day, hour and minute keys are the short strings DeletionD, DeletionH and DeletionM.
     */
    static final  String JTN_DEL_TYPE                   = "JobDeletionOperationType";
    static final  String JTN_BLACK_OP                   = "BlackOverPrint";
    static final  String JTN_COLLATION                  = "Collation";
    static final  String JTN_COMP                       = "AVROp";
    static final  String JTN_COPIES                     = "CopiesNumber";
    static final  String JTN_BRIGHTNESS                 = "Brightness";
    static final  String JTN_CONTRAST                   = "Contrast";
    static final  String JTN_CUSTOM1DLUT                = "Custom1DLut";
    static final  String JTN_ROTATE180                  = "Rotate180";
    /**
     * "JobMirror" and the later JTN_MIRROR ("Mirror") are two distinct keys, so one does not reach
     * the entry stored under the other.
     */
    static final  String JTN_JOB_MIRROR                  = "JobMirror";
    static final  String JTN_OVERPRINT                  = "OverPrint";
    static final  String JTN_FONT_SUB                   = "FontSubstitute";
    static final  String JTN_PREFLIGHT                  = "PreflightCheck";
    static final  String JTN_CHECK_VI                   = "CheckVI_Elements";
    static final  String JTN_CHECK_COLOR                = "CheckColor";
    static final  String JTN_CHECK_HI                   = "CheckHi_Res";
    static final  String JTN_CHECK_FONT                 = "CheckFonts";
    static final  String JTN_PIPELINE                   = "PipeLineMode";
    static final  String JTN_GALLOP_NUM                 = "GallopNumPages";



    static final  String JTN_ALL                        = "All";


    /**
     * Constant names and key strings differ here: JTN_PAGES addresses "PrintRange" and
     * JTN_PAGES_NUM addresses "NumberOfPages". When tracing stored data, search for the key text,
     * not the constant name.
     */
    static final  String JTN_PAGES                      = "PrintRange";
    static final  String JTN_BOOKLETS                   = "BookletRange";
    static final  String JTN_PAGES_PER_BOOKLETS         = "PagesPerBooklet";
    static final  String JTN_PAGES_NUM                  = "NumberOfPages";
    static final  String JTN_FILE_TYPE                  = "InpFileType";
    /**
     * Same string as JTN_FULLY_RIPPED further down, so both constants address one entry. Changing
     * only one of the two values would split that entry into two keys.
     */
    static final  String JTN_FILE_FULLY_RIPPED          = "FullyRipped";
    static final  String JTN_BOOKLET_NUM                = "NumberOfBooklets";
    /**
     * Some keys carry an underscore, as here and in Color_Mode and Paper_Size, while most do not.
     * The underscore is part of the key and must be kept.
     */
    static final  String JTN_DUPLEX                    = "Duplex_Mode";
    static final  String JTN_SCALE_PAGE                 = "FitToPage";
    /**
     * The height and width scale keys are EnlargeH and EnlargeW. JTN_IMP_SCALE, JTN_IMAGE_SCALE,
     * JTN_IMAGE_SCALE_ORIGINAL and JTN_IMAGE_SCALE_BY_PAGE further down are separate keys, not
     * aliases of these.
     */
    static final  String JTN_SCALE_H                    = "EnlargeH";
    static final  String JTN_SCALE_W                    = "EnlargeW";
    static final  String JTN_SMOOTH_SCALE               = "SmoothScale";
    static final  String JTN_THICKNESS                  = "Thickness";
    static final  String JTN_TEXT                       = "ProtectedTextSize";
    static final  String JTN_NOISE                      = "AddNoiseToCT";
    static final  String JTN_COLOR_MODE                 = "Color_Mode";
    static final  String JTN_COLOR_TO_GRAY              = "ColorToGray";
    static final  String JTN_IS_OFFICE                  = "IsOffice";
    /**
     * Each RGB key here carries RGB in its text. Compare the CMYK set further down, where one key
     * has no colorspace at all.
     */
    static final  String JTN_RENDERING_INTENT_RGB       = "RenderingIntentRGB";
    static final  String JTN_OVERRIDE_RGBCSA            = "OverrideRGBCSA";
    static final  String JTN_DEFAULT_RGBCSA             = "DefaultRGBCSA";
    static final  String JTN_RGB_PROFILE                = "RGBProfile";
    static final  String JTN_COLOR_SET_NAME             = "ColorSetName";

    static final  String JTN_DEL_FAIL                   = "DeletePolicy";
    /**
     * The display name, the owner name (OwnerJobName) and the slug name (JobSlugName) are three
     * separate keys, so setting one leaves the others as they were.
     */
    static final  String JTN_TITLE                      = "JobNameForDisplay";
    static final  String JTN_COMMENTS                   = "JobComments";
    static final  String JTN_OWNER                      = "OwnerJobName";
    static final  String JTN_ACCOUNT                    = "Account";
    static final  String JTN_RECIPIENT                  = "Recipient";
    static final  String JTN_DIVIDE_BOOKLETS            = "DivideToBookletsNum";
    static final  String JTN_CREATE                     = "CreateTime";

    //imposition  directly from jt

    static final  String JTN_FACE_UP                    = "FaceUp";

    /**
     * This key starts with Gui, as does JTN_GUI_IMP_TYPE. The keys from JTN_SPINE to JTN_CREEP_IN
     * all start with Imposition, while JTN_NUM_REPEAT_SET uses the shorter Imp.
     */
    static final  String JTN_REVERSE                    = "GuiRevertPrintOrder";
    static final  String JTN_SPINE                      = "ImpositionSpineTrimSize";
    static final  String JTN_GUTTER                     = "ImpositionGutterSize";
    static final  String JTN_MARGIN                     = "ImpositionMarginSize";
    static final  String JTN_GAP_BETWEEN_SETS           = "ImpositionSetGutterSize";
    static final  String JTN_CROP                       = "ImpositionCropMarks";
    static final  String JTN_CROP_BOTH                  = "ImpositionCropMarksBothSize";
    static final  String JTN_FOLD                       = "ImpositionFoldMarks";
    static final  String JTN_TO_FOLD                    = "ImpositionToFold";
    static final  String JTN_BLEED                      = "ImpositionBleed";
    static final  String JTN_FIT_TO_SHEET               = "ImpositionFitToSheet";
    static final  String JTN_METHOD                     = "ImpositionMethod";
    static final  String JTN_CREEP_AUTO                 = "ImpositionAutoCreep";
    /**
     * The creep keys add words the constant names lack: JTN_CREEP_OUT is ImpositionStartCreepOut
     * and JTN_CREEP_IN is ImpositionTotalCreepIn.
     */
    static final  String JTN_CREEP_OUT                  = "ImpositionStartCreepOut";
    static final  String JTN_CREEP_IN                   = "ImpositionTotalCreepIn";
    static final  String JTN_NUM_REPEAT_SET             = "ImpNumRepeatSets";


    /**
     * The CMYK counterpart of RenderingIntentRGB is plain "RenderingIntent" with no suffix. The
     * CMYK CSA default and profile keys, DefaultCMYKCSA and CMYKProfile, sit under the names
     * JTN_CSA_EMULATION and JTN_DL_EMULATION rather than names that match the RGB ones.
     */
    static final  String JTN_RENDERING_INTENT_CMYK    = "RenderingIntent";
    static final  String JTN_OVERRIDE_CMYKCSA         = "OverrideCMYKCSA";
    static final  String JTN_CSA_EMULATION            = "DefaultCMYKCSA";
    static final  String JTN_DL_EMULATION             = "CMYKProfile";
    static final  String JTN_SOURCE_PAPER_TINT        = "SourcePaperTint";
    static final  String JTN_LOWRES                   = "DisplayLowRes";
    /**
     * These two keys spell the same letters in different case, APRMask and AprPath, and each must
     * be kept exactly as written.
     */
    static final  String JTN_MASK                     = "APRMask";
    static final  String JTN_APR                      = "AprPath";
    static final  String JTN_SEARCH_INPUT_DIR         = "SearchInputDir";
    static final  String JTN_SEARCH_SUB               = "SearchSubDirs";
    static final  String JTN_GCR                      = "InkSavingGCR";
    static final  String JTN_GRAY_BALANCE_LUT         = "GrayBalanceLut";
    static final  String JTN_OUTPUT_PROFILE           = "CMYKOutputProfile";
    static final  String JTN_RERIP                    = "ReRip";
    static final  String JTN_DEL_RESUBMIT             = "ResubmitAfterDelete";
    static final  String JTN_LEADING                  = "LeadingEdge";
    static final  String JTN_LEADING_LEF              = "LeadingEdgeLEF";
    static final  String JTN_POS_SAME                 = "ImagePosSameSides";
    static final  String JTN_POS1                     = "ImagePosSide1";
    static final  String JTN_POS2                     = "ImagePosSide2";
    /**
     * Side 1 and side 2 each have their own position and shift keys. The REAR constants map to
     * ImageShiftX and the LEAD constants to ImageShiftY, so rear offsets are stored under X and
     * lead offsets under Y.
     */
    static final  String JTN_POS_REAR1                = "ImageShiftX1";
    static final  String JTN_POS_REAR2                = "ImageShiftX2";
    static final  String JTN_POS_LEAD1                = "ImageShiftY1";
    static final  String JTN_POS_LEAD2                = "ImageShiftY2";
    static final  String JTN_TEMPLATE                 = "TemplateName";
    static final  String JTN_SHEETW                   ="ImpositionSheetWidth";
    static final  String JTN_SHEETH                   ="ImpositionSheetHeight";
    /**
     * Sheet and trim dimensions are each stored as a named size plus separate width and height
     * keys. JTN_ORIGINAL_TRIM_SIZE, _H and _W later repeat the pattern with Original in place of
     * Imposition.
     */
    static final  String JTN_SHEET_SIZE               ="ImpositionSheetSize";
    static final  String JTN_SHEET_L                  ="ImpositionSheetLeadingEdge";
    static final  String JTN_TRIMW                    = "ImpositionTrimWidth";
    static final  String JTN_TRIMH                    = "ImpositionTrimHeight";
    static final  String JTN_TRIM_SIZE                = "ImpositionTrimSize";
    static final  String JTN_ORIENTATION_IMP          = "ImpositionOrientation";
    /**
     * The underscore of Media_Name is kept inside this imposition key.
     */
    static final  String JTN_IMP_MEDIA_NAME           = "ImpositionMedia_Name";
    static final  String JTN_FULLY_RIPPED               = "FullyRipped";



    /**
     * "OriginalOrientation" and JTN_ORIENTATION_IMP ("ImpositionOrientation") are distinct keys.
     */
    static final  String JTN_ORG_ORIENTATION          = "OriginalOrientation";
    static final  String JTN_PDF_OPTIMIZATION         = "PDFOptimization";
    static final  String JTN_PS_OPTIMIZATION          = "PSOptimization";
    static final  String JTN_CHECK_SPD_EXCEPTIONS     = "CheckSPD_Exceptions";


    //--------------Cutting Edge-----------------------------------------------
    static final  String JTN_AUTO_MEDIA_SIZE= "AMSEFlow";
    static final  String JTN_CUTTING_EDGE=  "CuttingEdge";
    static final  String JTN_GLOSS_MARK="GlossMarkEnable";
    static final  String JTN_SIL="SIL";
    /**
     * Spot color support is held as three per-colorspace keys, RGB, CMYK and Gray, not as one
     * combined key.
     */
    static final  String JTN_SUPPORT_RGB_SPOT_COLORS="SupportRGBSpotColors";
    static final  String JTN_SUPPORT_CMYK_SPOT_COLORS="SupportCMYKSpotColors";
    static final  String JTN_SUPPORT_GRAY_SPOT_COLORS="SupportGraySpotColors";
    static final  String JTN_VARIABLE_BOOKLET_LENGTH="VariableBookletLength";
    /**
     * The chunk flag and its size use differently worded keys, PrintByChunk and ChunkSize, even
     * though both constants share the JTN_PRINT_IN_CHUNKS stem.
     */
    static final  String JTN_PRINT_IN_CHUNKS="PrintByChunk";
    static final  String JTN_PRINT_IN_CHUNKS_NUM="ChunkSize";
    static final  String JTN_SLIM_TEXT="SlimText";
    static final  String JTN_REVERSED_TYPE_ENH="ReversedTypeEnh";
    static final  String JTN_OUTLINE_ENH="OutlineEnh";
    static final  String JTN_SMOOTH_TEXT="SmootText";
    static final  String JTN_TRUST_MARK="TrustMark";
    /**
     * This key is the front key CMYKOutputProfile plus _BackSide. Other two-sided keys follow
     * other forms, such as HiFiColorsBack or the ICC and ink-limit keys that name the side in the
     * middle.
     */
    static final  String JTN_OUTPUT_PROFILE_BACK_SIDE="CMYKOutputProfile_BackSide";
    static final  String JTN_IMP_MODE="ImpositionMode";
    static final  String JTN_IMP_PRINT_METHOD="ImpositionPrintMethod";
    /**
     * "ImpositionRotate" and the later JTN_USER_IMP_ROTATE ("UserImpositionRotate") are separate
     * keys.
     */
    static final  String JTN_IMP_ROTATE="ImpositionRotate";
    static final  String JTN_ORIGINAL_TRIM_SIZE="OriginalTrimSize";
    static final  String JTN_ORIGINAL_TRIM_H="OriginalTrimHeight";
    static final  String JTN_ORIGINAL_TRIM_W="OriginalTrimWidth";
    static final  String JTN_IMP_ROW="ImpositionRows";
    static final  String JTN_IMP_COL="ImpositionColumns";


    //job slug
    static final  String JTN_JOB_SLUG                 = "JobSlug";//Enable "true"/"false"
    static final  String JTN_JOB_SLUG_NAME            = "JobSlugName"; //Job Name
    static final  String JTN_JOB_SLUG_NUMBER          = "JobSlugSheetNumber";//SHEET OF
    static final  String JTN_JOB_SLUG_DATE            = "JobSlugDate"; //DATE
    static final  String JTN_JOB_SLUG_COMM            = "JobSlugComment"; //COMMENT
    static final  String JTN_JOB_SLUG_COLOR_BAR       = "JobSlugColorBar"; //COLOR BAR
    static final  String JTN_JOB_SLUG_ISO_LEVEL       = "JobSlugIsoLevel"; //ISO_28584_1_LEVEL
    static final  String JTN_JOB_SLUG_PRINT_DESCR     = "JobSlugPrintDescr"; //LASER
    static final  String JTN_JOB_SLUG_COLOR_SERVER_DESCR  = "JobSlugColorServerDescr"; //ColorServerDescription
    static final  String JTN_JOB_SLUG_COLOR_MEDIA     =   "JobSlugColorMedia"; //COLOR MEDIA
    static final  String JTN_JOB_SLUG_COLOR_PROFILES   =   "JobSlugColorProfiles"; //COLOR PROFILES
    static final  String JTN_JOB_SLUG_CALIB_DATE       =   "JobSlugCalibDate"; //"CALIBRATION DATE"
    static final  String JTN_JOB_SLUG_ADDED_LENGTH     =   "JobSlugAddedLength"; //JobSlugAddedLength


    static final  String JTN_IMP_SCALE   ="ImpositionScale";
    static final  String JTN_IMAGE_SCALE_ORIGINAL   ="ImageScaleOriginal";
    static final  String JTN_IMAGE_SCALE   ="ImageScale";
    static final String  JTN_IMAGE_SCALE_BY_PAGE = "ImageScaleByPage";
    static final  String JTN_USER_IMP_ROTATE   ="UserImpositionRotate";
    static final  String JTN_PAGES_PER_SHEET   ="PagesPerSheet";
    static final String JTN_IMP_NORTH_SOUTH = "ImpositionNorthSouth";
    static final String JTN_GUI_IMP_TYPE= "GuiImpositionType";
    static final String JTN_IMP_BINDING="ImpositionBinding";
    /**
     * Pure color preservation is split over four keys: this one, PreservePureCMYK100,
     * PreservePureColorsRGB and PreservePureBlack.
     */
    static final String JTN_PRESERVE_PURE_COLOR = "PreservePureColors";
    static final String JTN_EMULATE_RGB_ELEMEBTS = "EmulateRGBElements";
    static final String  JTN_IGNORE_SPOT_DICT = "IgnoreSpotDict";
    static final String JTN_MAP_SPOT_COLORS_USING = "MapSpotColorsUsing";
    static final String JTN_LOGICAL_PRINER_NAME = "LogicalPrinter";

    static final String JTN_PRINTING_PRIORITY = "PrintingPriority";
    static final String JTN_JOB_FLOW_STATUS = "JobFlowStatus";




    //media
    static final String JTN_PSIZE    = "Paper_Size";
    /**
     * The main paper uses the same size/height/width triple as the insert groups below, with no
     * prefix. Only the size key, Paper_Size, has an underscore.
     */
    static final String JTN_PSIZEH    = "PaperHeight";
    static final String JTN_PSIZEW    = "PaperWidth";
    /**
     * Each insert kind has an enable key and a SameAsJob key. The cover page ones use the
     * JTN_ADMIN names, and every JTN_ADMIN constant except JTN_ADMIN_COVER_STOCK addresses a key
     * starting with CoverPage or CPage.
     */
    static final String JTN_ADMIN  ="CoverPage"; //Enable
    static final String JTN_ADMIN_SAME  ="CoverPageSameAsJob";
    static final String JTN_BCOVER    = "BCover";
    static final String JTN_BCOVER_SAME = "BCoverSameAsJob";
    static final String JTN_BCOVER_MODE  = "BCoverDuplexMode";
    static final String JTN_FCOVER  = "FCover";
    static final String JTN_FCOVER_SAME  = "FCoverSameAsJob";
    static final String JTN_FCOVER_MODE  = "FCoverDuplexMode";
    static final String JTN_TBPAGE  = "TBlankPage";
    static final String JTN_TB_SAME = "TBlankSameAsJob";
    static final String JTN_SLIP_SHEET = "SlipSheet";
    static final String JTN_SLIP_SHEET_SAME = "SlipSheetSameAsJob";
    static final String JTN_SLIP_AFTERX_COPY = "SlipSheetAfterXCopy";
    /**
     * This key starts with lowercase imposition, unlike every other Imposition key here.
     */
    static final String JTN_ZSORTING = "impositionZSorting";
    static final String JTN_CROPH = "CropHeight";
    static final String JTN_CROPW = "CropWidth";


    static final String JTN_JOB_LINK = "JobLink";
    /**
     * These two keys are written in upper case with underscores, a style no other key in the
     * interface uses.
     */
    static final String JTN_LAYER_PAGE_RANGE = "LAYER_PAGE_RANGE";
    static final String JTN_LAYER_INSERTS = "LAYER_INSERTS";
    static final String JTN_PAPER_SET_ARRAY = "PaperSetAray"; //this is a list


    static final String JTN_SPD  ="PageExceptionsThroughSPD";
    static final String JTN_PRINT_MODE = "PrintMode";

    static final String JTN_PROGRESSIVE_PRINTING =  "ProgressivePrinting";
    static final String JTN_HI_FI_COLORS = "HiFiColors";
    static final String JTN_FAIL_JOB_SPOT_NOT_FOUND = "FailJobIfSpotNotInFile";
    static final  String JTN_SPOT_INKS= "SpotInksObject";

    //------------------------------------media internal----------------------------------------------------------------
    static final String JTN_SCREENING  ="ScreeningMethod";
    static final String JTN_TRAY  =      "Tray";
    static final String JTN_WEIGHT  = "Weight";
    static final String JTN_COATING  = "Coating";
    static final String JTN_SET_NAME = "PaperSetName";
    /**
     * JTN_TYPE ("Media_Type"), JTN_MEDIA_TYPE ("MediaType") and JTN_MEDIA_TYPE_NAME
     * ("Media_Type_Name") are three distinct keys that differ only by underscores and a suffix.
     */
    static final String JTN_TYPE = "Media_Type";
    static final String JTN_CUSTOM_PAPER_PROFILE  = "CustomPaperProfile";
    static final String JTN_MEDIA_TYPE="MediaType";


    static final String JTN_TRAYH  = "TrayH";             //default tray input
    /**
     * The imposition sheet tray and type keys are separate from the main Tray and Media_Type keys.
     */
    static final String JTN_IMP_TRAY  = "ImpositionSheetTray";
    static final String JTN_IMP_TYPE  = "ImpositionSheetType";
    static final String JTN_FORCE_TRAY = "ForceTray";
    static final String JTN_GLOSSY_FINISHING = "GlossyFinishing";
    static final String JTN_WEIGHTH  = "WeightH"; //default weight
    static final String JTN_WIDE_PAPER = "WidePaper"; //default mode

    //BCover

    static final String JTN_BCOVER_SET_NAME = "BCPaperSetName";
    /**
     * The back cover group uses two prefixes: set name, size, height and width use BC, while tray,
     * leading edge and type use BCover. No single prefix can produce all seven keys.
     */
    static final String JTN_BCOVER_TRAY  = "BCoverTray";
    static final String JTN_BCOVER_LEADING   = "BCoverLeadingEdge";
    static final String JTN_BCOVER_TYPE  = "BCoverType";
    static final String JTN_BCOVER_SIZE  = "BCPaper_Size";
    static final String JTN_BCOVER_HEIGHT   = "BCPaperHeight";
    static final String JTN_BCOVER_WIDTH   = "BCPaperWidth";


    //Cover Page internal
    static final String JTN_ADMIN_SET_NAME = "CPagePaperSetName";
    /**
     * The cover page group mixes CPage (set name, size, height, width) with CoverPage (tray,
     * leading edge, type). Its tray key also adds Input, giving CoverPageInputTray.
     */
    static final String JTN_ADMIN_TRAY = "CoverPageInputTray";
    static final String JTN_ADMIN_LEADING = "CoverPageLeadingEdge";
    static final String JTN_ADMIN_TYPE = "CoverPageType";
    static final String JTN_ADMIN_SIZE    = "CPagePaper_Size";
    static final String JTN_ADMIN_HEIGHT    ="CPagePaperHeight";
    static final String JTN_ADMIN_WIDTH    = "CPagePaperWidth";

    //FCover

    static final String JTN_FCOVER_SET_NAME = "FCPaperSetName";
    /**
     * The front cover group mirrors the back cover one, with FC for set name, size, height and
     * width and FCover for tray, leading edge and type.
     */
    static final String JTN_FCOVER_TRAY  = "FCoverTray";
    static final String JTN_FCOVER_LEADING   = "FCoverLeadingEdge";
    static final String JTN_FCOVER_TYPE = "FCoverType";
    static final String JTN_FCOVER_SIZE    = "FCPaper_Size";
    static final String JTN_FCOVER_HEIGHT  = "FCPaperHeight";
    static final String JTN_FCOVER_WIDTH   = "FCPaperWidth";

    //slip sheet

    static final String JTN_SLIP_SHEET_SET_NAME = "SlipSheetPaperSetName";
    /**
     * The slip sheet group uses SlipSheet throughout. Its tray adds Input as the cover page does,
     * and its size key is SlipSheet_Size without Paper, while height and width do include Paper.
     */
    static final String JTN_SLIP_SHEET_TRAY  = "SlipSheetInputTray";
    static final String JTN_SLIP_SHEET_LEADING   = "SlipSheetLeadingEdge";
    static final String JTN_SLIP_SHEET_TYPE  = "SlipSheetType";
    static final String JTN_SLIP_SHEET_SIZE  = "SlipSheet_Size";
    static final String JTN_SLIP_SHEET_HEIGHT   = "SlipSheetPaperHeight";
    static final String JTN_SLIP_SHEET_WIDTH   = "SlipSheetPaperWidth";



    //t blank
    static final String JTN_TB_SET_NAME = "TBlankPaperSetName"; //paper set name
    /**
     * The tray key includes Page (TBlankPageTray) and the size key is TBlankPaper_Size. The other
     * keys in this group use TBlank directly.
     */
    static final String JTN_TB_TRAY = "TBlankPageTray";
    static final String JTN_TB_SHEET_LEADING  =  "TBlankLeadingEdge";
    static final String JTN_TB_SHEET_TYPE  = "TBlankType";
    static final String JTN_TB_SHEET_SIZE  = "TBlankPaper_Size";
    static final String JTN_TB_SHEET_HEIGHT   = "TBlankPaperHeight";
    static final String JTN_TB_SHEET_WIDTH   = "TBlankPaperWidth";

    //finisher
    static final String JTN_FINISHER  = "Finisher"; //enable
    static final String JTN_FINISHER_TRAY  = "FinisherTray";
    static final String JTN_FINISHER_OFFSET  = "FinisherOffset";
    static final String JTN_STAPLE  = "Staple"; //enable
    static final String JTN_FINISHER_PROFILE  = "FinisherProfile";
    /**
     * These two numbered keys are distinct from JTN_DFA_FUNCTION ("DFAFunction") further down.
     */
    static final String JTN_FINISHER_FUNC1  = "FinisherDFAFunc1";
    static final String JTN_FINISHER_FUNC2  = "FinisherDFAFunc2";
    static final String JTN_STAPLE_OP  = "StapleOption";
    static final String JTN_FINISHER_TRIM  = "FinisherTrim";
    /**
     * Staple, punch and fold positions have Gen-prefixed twins later: GenStaplePosition,
     * GenPunchPosition and GenFoldType are separate keys.
     */
    static final String JTN_STAPLE_POSITION  = "StaplePosition";
    static final String JTN_PUNCH_POSITION =  "PunchPosition";
    static final String JTN_FOLD_TYPE = "FoldType";
    /**
     * Trim method and trim size are keys of their own beside the plain FinisherTrim key.
     */
    static final String JTN_FINISHER_TRIM_METHOD= "FinisherTrimMethod";
    static final String JTN_FINISHER_TRIM_SIZE= "FinisherTrimSize";
    static final String JTN_MANUAL_DUPLEX= "ManualDuplex";
    static final String JTN_MANUAL_DUPLEX_SELECTED= "ManualDuplexSelected";
    static final String JTN_SHARPEN_EDGES= "SharpenEdges";



    static final String JTN_PRINT_QUALITY = "PrintQualityMode";
    static final String JTN_TRAY_ALIGNMENT = "TrayAlignmentFlow";
    static final String JTN_PRESERVE_PURE_CMYK100 = "PreservePureCMYK100";
    static final String JTN_PRESERVE_PURE_RGB = "PreservePureColorsRGB";
    static final String JTN_MAX_BLACK_APPEARANCE = "MaxBlackAppearanceForTextAndGraphics";
    static final String JTN_PRESERVE_PURE_BLACK = "PreservePureBlack";


    static final String JTN_SIDE2PRINT = "MediaSide2Print";
    static final String JTN_MEDIA_IMAGE_QUALITY = "MediaImageQuality";
    /**
     * The front and back cover quality keys insert Page (FCoverPageImageQuality), unlike the
     * FCoverTray family. CoverPageImageQuality belongs to the JTN_ADMIN cover page.
     */
    static final String JTN_FCOVER_PAGE_IMAGE_QUALITY = "FCoverPageImageQuality";
    static final String JTN_BCOVER_PAGE_IMAGE_QUALITY = "BCoverPageImageQuality";
    static final String JTN_ADMIN_PAGE_IMAGE_QUALITY = "CoverPageImageQuality";
    static final String JTN_SLIP_SHEET_IMAGE_QUALITY = "SlipSheetImageQuality";
    static final String JTN_TB_SHEET_IMAGE_QUALITY = "TBlankImageQuality";


    /**
     * Each insert kind has its own force-tray key beside the main JTN_FORCE_TRAY ("ForceTray").
     * The cover page one is CoverPageForceTray.
     */
    static final String JTN_FCOVER_FORCE_TRAY = "FCoverForceTray";
    static final String JTN_BCOVER_FORCE_TRAY = "BCoverForceTray";
    static final String JTN_ADMIN_FORCE_TRAY = "CoverPageForceTray";
    static final String JTN_SLIP_SHEET_FORCE_TRAY = "SlipSheetForceTray";
    static final String JTN_TB_SHEET_FORCE_TRAY = "TBlankForceTray";

    /**
     * The blank-page stock key includes Page (TBlankPageStockID), while the slip sheet and cover
     * ones do not.
     */
    static final String JTN_TBLANK_STOCK_ID = "TBlankPageStockID";
    static final String JTN_COVER_PAGE_STOCK_ID = "CoverPageStockID";
    static final String JTN_SLIP_SHEET_STOCK_ID = "SlipSheetStockID";
    static final String JTN_BCOVER_STOCK_ID = "BCoverStockID";
    static final String JTN_FCOVER_STOCK_ID = "FCoverStockID";
    //-----------pt media parameter----------------------------------------------------------------------------
    static final String JTN_BACK_SIDE_COATING = "Back_side_coating";
    static final String JTN_FRONT_SIDE_COATING = "Front_side_coating";
    static final String JTN_COLOR_TYPE_NAME = "Color_Type_Name";
    static final String JTN_DRILLED = "Drilled";
    static final String JTN_FINISH = "Finish";
    static final String JTN_MEDIA_ID = "Media_Id";
    static final String JTN_MEDIA_NAME = "Media_Name";
    static final String JTN_MEDIA_TYPE_NAME = "Media_Type_Name";
    static final String JTN_MODULUS = "Modulus";
    static final String JTN_MAIN_STOCK_WEIGHT = "MainStockWeight";
    static final String JTN_X_DIMENSION = "X_dimension";
    static final String JTN_Y_DIMENSION = "Y_dimension";
    //----------------------------------------------------------------------------------

    static final String JTN_SAMPLE_JOB = "SampleJob";
    static final String JTN_SAMPLE_JOB_NUM_SETS = "SampleJobNumSets";
    static final String JTN_EXCEPTIONS_IN_SHEET = "ExceptionsInSheet";
    static final String JTN_LOCKED_JT = "LockedJT";

    /**
     * The offset keys come in pairs: SetOffset goes with SetOffsetNumSets, and WithinSetOffset
     * goes with WithinSetNumPages, which counts pages rather than sets.
     */
    static final String JTN_IGEN_FINISHER_TRAY = "IGenFinisherTray";
    static final String JTN_DFA_FUNCTION = "DFAFunction";
    static final String JTN_SET_OFFSET = "SetOffset";
    static final String JTN_SET_OFFSET_NUM_SETS = "SetOffsetNumSets";

    static final String JTN_WITHIN_SET_OFFSET = "WithinSetOffset";
    static final String JTN_WITHIN_SET_NUM_PAGES = "WithinSetNumPages";
    static final String JTN_IS_PRINT_SAMPLE = "IsPrintSample";
    static final String JTN_SAMPLE_NUM_COPY = "SampleNumCopy";

    /**
     * This constant maps to "SampleSheetRange", which is distinct from JTN_SAMPLE_RANGE
     * ("SampleRange").
     */
    static final String JTN_SAMPLE_SHEET_OPTIONS = "SampleSheetRange";
    static final String JTN_SAMPLE_NUM_SHEETS = "SampleNumSheets";
    static final String JTN_TARGET_PRESS = "TargetPress";

    static final String JTN_JOB_DELITION = "JobDeletion";
    static final String JTN_JOB_DELITION_DAYS = "DeletionD";
    static final String JTN_JOB_DELITION_HOURS = "DeletionH";
    static final String JTN_JOB_DELITION_MINUTES = "DeletionM";
    static final String JTN_MIRROR = "Mirror";
    static final String JTN_REPEAT_BLACK = "RepeatBlack";


    static final String JTN_SAMPLE_RANGE = "SampleRange";
    /**
     * These stock keys differ from the StockID keys above. For example, front cover is
     * FrontCoverStock here but FCoverStockID there, and JTN_ADMIN_COVER_STOCK is AdminPageStock,
     * not a CoverPage key.
     */
    static final String JTN_MAIN_STOCK = "MainStock";
    static final String JTN_FRONT_COVER_STOCK = "FrontCoverStock";
    static final String JTN_BACK_COVER_STOCK = "BackCoverStock";
    static final String JTN_INTERLEAVE_STOCK = "InterleaveStock";
    static final String JTN_ADMIN_COVER_STOCK = "AdminPageStock";
    static final String JTN_SLIP_SHEET_STOCK = "SlipSheetStock";

    /**
     * The key "InsidePrinting" does not repeat the constant name, so search for the key text when
     * tracing it.
     */
    static final String JTN_PRINT_SIDE = "InsidePrinting";

    static final String JTN_GEN_STAPLE_POSITION = "GenStaplePosition";
    static final String JTN_GEN_PUNCH_POSITION = "GenPunchPosition";
    static final String JTN_GEN_FOLD_TYPE = "GenFoldType";

    static final String JTN_STRENGTH_INK = "StrengthInk";
    /**
     * These two keys differ only by the leading lowercase "is".
     */
    static final String JTN_IS_LINES_THINNING = "isLinesThinning";
    static final String JTN_LINES_THINNING = "LinesThinning";
    static final String JTN_ADAPTIVE_HALF_TONING = "AdaptiveHalfToning";




    /**
     * The DEX_DM constants map to keys that start with DM alone. Length is used where the main
     * paper keys use height.
     */
    static final String JTN_DEX_DM_PAPER_SIZE = "DMPaperSize";
    static final String JTN_DEX_DM_PAPER_LENGTH = "DMPaperLength";
    static final String JTN_DEX_DM_PAPER_WIDTH = "DMPaperWidth";
    static final String JTN_DEX_DM_LEADING_EDGE = "DMLeadingEdge";
    static final String JTN_SUBSTRATE_WIDTH = "SubstrateWidth";
    static final String JTN_SUBSTRATE_SURFACE_FRONT = "SubstrateSurfaceFront";
    static final String JTN_SUBSTRATE_SURFACE_BACK = "SubstrateSurfaceBack";
    static final String JTN_SCREENING_METHOD_IMAGES = "ScreeningMethodImages";
    static final String JTN_SCREENING_METHOD_GRAPHICS = "ScreeningMethodGraphics";
    static final String JTN_HI_FI_COLORS_BACK = "HiFiColorsBack";

    static final String JTN_COVER_NUM_COPIES = "CoverNumCopies";
    static final String JTN_TOTAL_AREA_COVERAGE = "TotalAreaCoverage";
    /**
     * Four ICC profile keys and four ink-limit keys cover every pairing of front or back side with
     * graphics or images. The limit constant names leave out Ink, which their keys begin with.
     */
    static final String JTN_ICC_PROFILE_FRONT_SIDE_GRAPHICS = "ICCProfileFrontSideGraphics";
    static final String JTN_ICC_PROFILE_FRONT_SIDE_IMAGES = "ICCProfileFrontSideImages";
    static final String JTN_ICC_PROFILE_BACK_SIDE_GRAPHICS = "ICCProfileBackSideGraphics";
    static final String JTN_ICC_PROFILE_BACK_SIDE_IMAGES = "ICCProfileBackSideImages";
    static final String JTN_LIMIT_FRONT_SIDE_GRAPHICS = "InkLimitFrontSideGraphics";
    static final String JTN_LIMIT_FRONT_SIDE_IMAGES = "InkLimitFrontSideImages";
    static final String JTN_LIMIT_BACK_SIDE_GRAPHICS = "InkLimitBackSideGraphics";
    static final String JTN_LIMIT_BACK_SIDE_IMAGES = "InkLimitBackSideImages";


    static final String JTN_SPECIAL_MARK_SET = "SpecialMarkSet";
    static final String JTN_PRE_IMAGE = "PreImage";
    static final String JTN_PRE_IMAGE_NUM_PAGES =  "PreImageNumPages";
    static final String JTN_SR_NumOfCopiesByImage = "SR_NumOfCopiesByImage";



    static final  String JTN_TRIMMER                   = "Trimmer";
    static final  String JTN_TRIMMER_CUT_LENGTH        = "TrimmerCutLength";
    static final  String JTN_SQUARE_FOLD               = "SquareFold";
    static final  String JTN_SQUARE_FOLD_STRENGTH      = "SquareFoldStrength";
    static final  String JTN_GBC_PUNCH                 = "GBCPunch";
    //---------------pt configuration parameters--------------------------------------------------------

    static final String  CONFIGURATION_PREFIX = "CONFIG_" ;
    /**
     * All 15 keys from here to the end begin with the same CONFIG_ text as CONFIGURATION_PREFIX,
     * but each is a separate literal. Changing the prefix does not change them, and a
     * startsWith(CONFIGURATION_PREFIX) test matches them only while the two stay in step.
     */
    static final String JTN_UNITS_MM ="CONFIG_IsMM";
    static final String JTN_EMULATION_METHOD = "CONFIG_EmulationMethod";
    /**
     * This key is the CONFIG_ counterpart of GallopNumPages, with Default added, so the two are
     * distinct entries.
     */
    static final String JTN_DEF_GALLOP_NUM = "CONFIG_DefaultGallopNumPages";
    static final String JTN_CUSTOM_PAPER_FUNCTION = "CONFIG_CustomPaperFunction";
    static final String JTN_PRINTER_MODE = "CONFIG_PrinterMode";
    static final String JTN_DEVICE_KIND = "CONFIG_DeviceKind";
    static final String JTN_IMAGE_NOISE_PATCH = "CONFIG_ImageNoisePatch";
    static final String JTN_IMPOSITION_TYPE = "CONFIG_ImpositionType";
    static final String JTN_HDD_INSTALLED  = "CONFIG_HDDInstalled";
    /**
     * "CONFIG_FrameThickness" is distinct from the plain "Thickness" key held by JTN_THICKNESS.
     */
    static final String JTN_DEF_FRAME_THICKNESS  = "CONFIG_FrameThickness";
    static final String JTN_MIN_CROP_MARGIN = "CONFIG_MinCrop";
    static final String JTN_MIN_FOLD_MARGIN  = "CONFIG_MinFold";
    static final String JTN_MIN_CROP_FOLD_MARGIN   = "CONFIG_MinFoldCrop";
    static final String JTN_AUTO_FORWARDING_SERVER   = "CONFIG_AutoForwardingServer";
    static final String JTN_NOISE_DEFAULT_AMPLITUDE = "CONFIG_NoiseDefaultAmplitude";

}
