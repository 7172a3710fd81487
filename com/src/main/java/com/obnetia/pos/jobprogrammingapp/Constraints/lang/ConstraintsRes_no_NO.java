/*
 * Supplies Norwegian display text for the constraints screens of the job programming app, as a
 * fixed table that pairs each lookup key with its text. The keys cover button and field labels,
 * option values, paper weight ranges, media type names and the long run of MESSAGE_ keys used as
 * conflict messages. The constructor sets a no-key mode on the inherited bundle with SetNoKeyMode,
 * and getContents returns the shared static table to whatever reads it. No state changes after
 * construction apart from that one mode call, and the table is built once, when the class is
 * initialised.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Holds no instance fields of its own; every object of this class shares the one static contents
 * table. Its behaviour beyond the table, such as how a key is looked up or what happens when a key
 * is absent, comes from BaseResourceBundle. A new key added here is only seen by screens that ask
 * for exactly that string, so the text on the left of each row must match the caller's key
 * character for character, including case, spaces, brackets and percent signs.
 */
public class ConstraintsRes_no_NO extends BaseResourceBundle {
    /**
     * Has no parameters and does no work besides the single mode call, so creating many instances
     * costs little and they behave alike. The call sits in the constructor so the mode is in place
     * before any caller can read text through this object.
     */
    public ConstraintsRes_no_NO() {
        // Passes the value 4 to the inherited SetNoKeyMode before any lookup through this object.
        // What that value selects is handled entirely in BaseResourceBundle. Keep the call here if
        // the constructor grows, so the mode is set before any text is read.
        SetNoKeyMode(4);
    }

    /**
     * Returns the key and text table to the bundle machinery. Each row is a two-element array
     * whose element 0 is the key and whose element 1 is the Norwegian text. The method takes no
     * input, cannot fail and always returns the same non-null array.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the static field itself rather than a copy, so every caller and every
        // instance sees the same array. Writing into it would change the text for all of them.
        // Because the runtime type of the array is String[][], storing a value that is not a
        // String into a row would throw ArrayStoreException.
        return contents;
    }

    static final Object[][] contents = new String[][] {
            {
                "ResolveButton",
                    "L\u00f8s"
            },
            {
                "CancelButton",
                    "Avbryt"
            },
            {
                "ConflictLabel",
                    "Oppdaget en konflikt mellom følgende verdier:"
            },
            {
                "ResolveOptions",
                    "Alternativer for l\u00f8sning:"
            },
            {
                "Details_",
                    "Detaljer: "
            },
            {
                "ConflictTitle",
                    "Konfliktnummer "
            },
            {
                "SetExceptionsOff",
                    "fjern alle unntak"
            },
            {
                "SetInsertsOff",
                    "fjern alle skilleark"
            },
            {
                "RemoveException",
                    "fjern unntak"
            },
            {
                "ScreeningMethod",
                    "Rastrering"
            },
            {
                "Normal",
                    "Normal"
            },
            {
                "Sharpen_edges",
                    "Skarpere kanter"
            },
            {
                "ImpositionSpineTrimSize",
                    "Ryggbeskj\u00e6ringsst\u00f8rrelse"
            },
            {
                "PreSeparatedMode",
                    "Forh\u00e5ndsseparert fil"
            },
            {
                "Coated",
                    "Bestr\u00f8ket"
            },
            {
                "Uncoated",
                    "Ubestr\u00f8ket"
            },
            {
                "Coating",
                    "Bestrykning"
            },
            {
                "Mode",
                    "Modus"
            },
            {
                "EDIT_JT",
                    "rediger jobbparametere"
            },
            {
                "EDIT_JT_TEMPLATE",
                    "rediger virtuell skriver"
            },
            {
                "IsGapFile",
                    "GAP-fil"
            },
            {
                "Trapping",
                    "Trapping"
            },
            {
                "ON",
                    "P\u00e5"
            },
            {
                "OFF", 
                    "Av"
            },
            {
                "BlackOverPrint",
                    "Svart overtrykk"
            },
            {
                "OverPrint",
                    "PS-overtrykk"
            },
            {
                "Collation",
                    "Sortering"
            },
            {
                "InkSavingGCR",
                    "Blekksparing"
            },
            {
                "GCRNone",
                    "Ingen"
            },
            {
                "GCRLow",
                    "Lav"
            },
            {
                "GCRMedium",
                    "Middels"
            },
            {
                "GCRHigh",
                    "H\u00f8y"
            },
            {
                "GCRYes",
                    "Ja"
            },
            {
                "ColorMode",
                    "Fargemodus"
            },
            {
                "ColorModeCMYK",
                    "Farge",
            },
            {
                "ColorModeBW",
                    "Gr\u00e5tone",
            },
            {
                "ProtectedTextSize",
                    "Beskytt liten tekst",
            },
            {
                "FeedDirection",
                    "Materetning",
            },
            {
                "LEF",
                    "LEF \u2013 langside f\u00f8rst",
            },
            {
                "SEF",
                    "SEF \u2013 kortside f\u00f8rst",
            },
            {
                "EdgeBestFit",
                    "Beste tilpasning",
            },
            {
                "TYPE",
                    "Filtype",
            },
            {
                "TextQuality",
                    "Tekst-/linjekvalitet",
            },
            {
                "ImageScale",
                    "Bildeskala",
            },
            {
                "FitToPaper",
                    "Tilpass til papir",
            },
            {
                "100%",
                    "100%"
            },
            {
                "ImageScaleCustom",
                    "Tilpasset",
            },
            {
                "PaperWidth",
                    "Papirbredde",
            },
            {
                "PaperHeight",
                    "Papirh\u00f8yde",
            },
            {
                "ImageScaleValue",
                    "Bildeskalaverdi",
            },
            {
                "GallopNumPages",
                    "Gallop num. sider",
            },
            {
                "DivideToBookletsNum",
                    "Del inn i hefter",
            },
            {
                "ImageShiftX2",
                    "Bildeposisjon bakside 2",
            },
            {
                "ImageShiftY2",
                    "Bildeposisjon ledeside 2",
            },
            {
                "PrintRange",
                    "Utskriftsintervall",
            },
            {
                "NumberOfPages",
                    "Antall sider",
            },
            {
                "PagesPerBooklet",
                    "Antall sider",
            },
            {
                "CoverPageSameAsJob",
                    "Administrasjonsside samme som jobb",
            },
            {
                "APRMask",
                    "APR-maske fra",
            },
            {
                "APRMaskLow",
                    "PS-bilde",
            },
            {
                "APRMaskHigh",
                    "H\u00f8y oppl\u00f8sning",
            },
            {
                "APRMaskBoth",
                    "Begge",
            },
            {
                "BCoverSameAsJob",
                    "Bakre omslagsark samme som jobb",
            },
            {
                "TBlankSameAsJob",
                    "Transparent-interfoliering samme som jobb",
            },
            {
                "ImagePosSameSides",
                    "Bildeposisjon samme p\u00e5 begge sider",
            },
            {
                "ImpositionFoldMarks",
                    "Falsemerker",
            },
            {
                "ImpositionCreepAuto",
                    "Kryp inn auto",
            },
            {
                "BCoverDuplexMode",
                    "Utskrift av bakre omslagsark",
            },
            {
                "CoverBlank",
                    "Ingen",
            },
            {
                "BCoverSimplex",
                    "Skriv ut p\u00e5 bakside",
            },
            {
                "CoverDuplex",
                    "Skriv ut p\u00e5 begge sider",
            },
            {
                "SlipSheet",
                    "Beskyttelsesark",
            },
            {
                "Contrast",
                    "Kontrast",
            },
            {
                "ContrastNormal",
                    "Normal",
            },
            {
                "ContrastLess",
                    "Mindre",
            },
            {
                "ContrastMore",
                    "Mer",
            },
            {
                "SearchSubDirs",
                    "APR-s\u00f8k i underkataloger",
            },
            {
                "ImpositionCropMarks",
                    "Beskj\u00e6ringsmerker",
            },
            {
                "RenderingIntentRGB",
                    "RGB-arbeidsflyt \u2013 gjengivelsesform",
            },
            {
                "RenderingSaturation",
                    "Metning",
            },
            {
                "RenderingPerceptual",
                    "Perseptuelt",
            },
            {
                "RenderingRelativeColorimetric",
                    "Relativ kolorimetrisk",
            },
            {
                "RenderingAbsoluteColorimetric",
                    "Absolutt kolorimetrisk",
            },
            {
                "OverrideRGBCSA",
                    "RGB-arbeidsflyt \u2013 bruk kilde-CSA",
            },
            {
                "OverrideCMYKCSA",
                    "CMYK-arbeidsflyt \u2013 bruke kilde-CSA",
            },
            {
                "IsOffice",
                    "Skriv ut gr\u00e5toner med svart toner",
            },
            {
                "ImpositionCropMarksBothSize",
                    "Beskj\u00e6ringsmerker p\u00e5 begge sider",
            },
            {
                "Rotate180",
                    "Roter 180",
            },
            {
                "ImpositionToFold",
                    "Utskytning maksimum beskj\u00e6ring",
            },
            {
                "Duplex_Mode",
                    "Utskriftsmetode",
            },
            {
                "Duplex_None",
                    "Simpleks",
            },
            {
                "DuplexHeadToHead",
                    "Dupleks hode til hode",
            },
            {
                "DuplexHeadToToe",
                    "Dupleks hode til t\u00e5",
            },
            {
                "PageExceptionsThroughSPD",
                    "SPD",
            },
            {
                "JobDelType",
                    "Slett n\u00e5r fullf\u00f8rt",
            },
            {
                "BCover",
                    "Bakre omslagsark",
            },
            {
                "DefaultRGBCSA",
                    "RGB-arbeidsflyt",
            },
            {
                "Delivery",
                    "Levering",
            },
            {
                "Face_Up",
                    "Forside opp",
            },
            {
                "Face_Down",
                    "Forside ned",
            },
            {
                "RGBProfile",
                    "RGB-arbeidsflyt",
            },
            {
                "CheckHi_Res",
                    "Forkontroll \u2013 Hi-Res-filer",
            },
            {
                "TBlankPage",
                    "Transparent-interfoliering",
            },
            {
                "CheckFonts",
                    "Forkontroll - fonter",
            },
            {
                "SlipSheetSameAsJob",
                    "Beskyttelsesark samme som jobb",
            },
            {
                "Brightness",
                    "Lysstyrke",
            },
            {
                "BrightnessNormal",
                    "0%",
            },
            {
                "BrightnessLight5",
                    "Lys 5%",
            },
            {
                "BrightnessLight10",
                    "Lys 10%",
            },
            {
                "BrightnessLight15",
                    "Lys 15 %",
            },
            {
                "BrightnessDark5",
                    "M\u00f8rk 5%",
            },
            {
                "BrightnessDark10",
                    "M\u00f8rk 10%",
            },
            {
            	"BrightnessDark15",
                    "M\u00f8rk 15 %",
            },
            {
                "ImpositionOrientation",
                    "Utskytningsretning",
            },
            {
                "Portrait",
                    "St\u00e5ende",
            },
            {
                "Landscape",
                    "Liggende",
            },
            {
                "isMM",
                    "Enheter mm",
            },
            {
                "SmoothScale",
                    "Bildekvalitet",
            },
            {
                "SmoothScaleHigh",
                    "H\u00f8y",
            },
            {
                "SmoothScaleNormal",
                    "Normal",
            },
            {
                "DISPLAY_KEYLowRes",
                    "APR \u2013 skriv ut med",
            },
            {
                "DisplayHighRes",
                    "H\u00f8y oppl\u00f8sning",
            },
            {
                "DisplayLowRes",
                    "Lav oppl\u00f8sning",
            },
            {
                "FitToPage",
                    "Bildeskala \u2013 tilpass til side",
            },
            {
                "PrintRangeF",
                    "Utskriftsintervall",
            },
            {
                "PagesPrintRange",
                    "Sider",
            },
            {
                "PagesPrintAll",
                    "Alle",
            },
            {
                "PagesPrintEven",
                    "Partall",
            },
            {
                "PagesPrintOdd",
                    "Oddetall",
            },
            {
                "BookletsRange",
                    "Hefter",
            },
            {
                "ImpositionMethod",
                    "Utskytningsmetode",
            },
            {
                "ImpositionMethodNone",
                    "Ingen",
            },
            {
                "ImpositionMethodSaddleStitch",
                    "Ryggstifting",
            },
            {
                "ImpositionMethodPerfectBound",
                    "Perfect Bound",
            },
            {
                "ImpositionMethodStepRepeat",
                    "Trinn og gjenta",
            },
            {
                "ImpositionMethodStepContinue",
                    "Trinn og fortsett",
            },
            {
                "ImpositionMethodCutStack",
                    "Beskj\u00e6r og stable",
            },
            {
                "impositionZSorting",
                    "Utskytningsmetode Klipp ut og stable",
            },
            {
                "cut_and_stack",
                    "Beskj\u00e6r og stable",
            },
            {
                "CatAndStackOn",
                    "P\u00e5",
            },
            {
                "CatAndStackOff",
                    "Av",
            },
            {
                "FontSubstitute",
                    "Erstatningsfonter",
            },
            {
                "Compression",
                    "Komprimering",
            },
            {
                "CompressionHigh",
                    "H\u00f8y",
            },
            {
                "CompressionNormal",
                    "Normal",
            },
            {
                "ImagePosSide2",
                    "Bildeposisjon side 2",
            },
            {
                "ImagePosCenter",
                    "Senter",
            },
            {
                "ImagePosShift",
                    "Bildeposisjon",
            },
            {
                "ImagePosSide1",
                    "Bildeposisjon side 1",
            },
            {
                "CoverPage",
                    "Administrasjonsside",
            },
            {
                "FCoverDuplexMode",
                    "Utskrift av fremre omslagsark",
            },
            {
                "FCoverSimplex",
                    "Skriv ut p\u00e5 forside",
            },
            {
                "GuiRevertPrintOrder",
                    "Utskriftsrekkef\u00f8lge",
            },
            {
                "From_N_to_1",
                    "Fra N til 1",
            },
            {
                "From_1_to_N",
                    "Fra 1 til N",
            },
            {
                "DeletePolicy",
                    "Slett ved ikke vellykket jobb",
            },
            {
                "CheckColor",
                    "Forkontroll \u2013 spotfarger",
            },
            {
                "CheckSPD_Exceptions",
                    "Forkontroll  \u2013 SPD-unntak",
            },
            {
                "PreflightCheck",
                    "Kj\u00f8r forkontroll",
            },
            {
                "FCoverSameAsJob",
                    "Fremre omslagsark samme som jobb",
            },
            {
                "FCover",
                    "Fremre omslagsark",
            },
            {
                "ImpositionFitToSheet",
                    "Utskytning tilpass til ark",
            },
            {
                "ImageScaleManual",
                    "Manuelt",
            },
            {
                "OverrideCMYKCSA",
                    "CMYK-arbeidsflyt",
            },
            {
                "RenderingIntent",
                    "CMYK-arbeidsflyt \u2013 gjengivelsesform",
            },
            {
                "CheckVI_Elements",
                    "Forkontroll \u2013 VI-elementer",
            },
            {
                "Gallop",
                    "Gallop",
            },
            {
                "FinisherOffset",
                    "Bearbeidingsoffset",
            },
            {
                "JobFlow",
                    "Jobbflyt",
            },
            {
                "ProcessPrint",
                    "Behandle og skriv ut",
            },
            {
                "ProcessStore",
                    "Behandle og lagre",
            },
            {
                "SpoolStore",
                    "Til k\u00f8 og lagre",
            },
            {
                "Stapler",
                    "Stifteenhet",
            },
            {
                "ImpositionCreepOut",
                    "Utskytning kryp ut",
            },
            {
                "ImpositionCreepIn",
                    "Utskytning kryp inn",
            },
            {
                "ImpositionRows",
                    "Utskytningsmal",
            },
            {
                "ImpositionColumns",
                    "Utskytningsmal",
            },
            {
                "ImpositionBinding",
                    "Innbinding",
            },
            {
                "Left",
                    "Venstre",
            },
            {
                "Right",
                    "H\u00f8yre",
            },
            {
                "Top",
                    "\u00d8verst",
            },
            {
                "Bottom",
                    "Nederst",
            },
            {
                "LeftBinding",
                    "Venstre",
            },
            {
                "RightBinding",
                    "H\u00f8yre",
            },
            {
                "TopBinding",
                    "\u00d8verst",
            },
            {
                "BottomBinding",
                    "Nederst",
            },
            {
                "TemplateName",
                    "Utskytningsmal",
            },
            {
                "SourcePaperTint",
                    "Emuler kildepapirets nyanse",
            },
            {
                "PreservePureColors",
                    "Bevar rene farger",
            },
            {
                "PreservePureBlack",
                    "Bevar ren svart",
            },
            {
                "Exceptions",
                    "Unntak",
            },
            {
                "Insert",
                    "Skilleark",
            },
            {
                "Inserts",
                    "Skilleark",
            },
            {
                "PaperSize",
                    "Papirst\u00f8rrelse",
            },
            {
                "Tray",
                    "Skuff",
            },
            {
                "FCoverTray",
                    "Skuff for fremre omslagsark",
            },
            {
                "BCoverTray",
                    "Skuff for bakre omslagsark",
            },
            {
                "Weight",
                    "Vekt",
            },
            {
                "Weight1",
                    "64\u201374 g/m2",
            },
            {
                "Weight2",
                    "75\u2013105 g/m2",
            },
            {
                "Weight3",
                    "106\u2013135 g/m2",
            },
            {
                "Weight4",
                    "136\u2013150 g/m2",
            },
            {
                "Weight5",
                    "151\u2013220 g/m2",
            },
            {
                "Weight6",
                    "221\u2013300 g/m2",
            },
            {
                "Weight1_52",
                    "64\u201380 g/m2",
            },
            {
                "Weight2_52",
                    "81\u2013105 g/m2",
            },
            {
                "Weight3_52",
                    "106\u2013135 g/m2",
            },
            {
                "Weight4_52",
                    "136\u2013150 g/m2",
            },
            {
                "Weight5_52",
                    "151\u2013220 g/m2",
            },
            {
                "Weight6_52",
                    "221\u2013280 g/m2",
            },
            {
                "Weight1_80",
                    "60\u201380 g/m2",
            },
            {
                "Weight2_80",
                    "81\u2013105 g/m2",
            },
            {
                "Weight3_80",
                    "106\u2013135 g/m2",
            },
            {
                "Weight4_80",
                    "136\u2013186 g/m2",
            },
            {
                "Weight5_80",
                    "187\u2013220 g/m2",
            },
            {
                "Weight6_80",
                    "221\u2013300 g/m2",
            },
            {
                "0-0",
                    "Bruk skriverinnstillinger",
            },
            {
                "64-74",
                    "64\u201374 g/m2",
            },
            {
                "75-80",
                    "75\u201380 g/m2",
            },
            {
                "81-105",
                    "81\u2013105 g/m2",
            },
            {
                "106-135",
                    "106\u2013135 g/m2",
            },
            {
                "136-162",
                    "136\u2013162 g/m2",
            },
            {
                "163-209",
                    "163\u2013209 g/m2",
            },
            {
                "210-256",
                    "210\u2013256 g/m2",
            },
            {
                "257-300",
                    "257\u2013300 g/m2",
            },
            {
                "Media_Type",
                    "Type",
            },
            {
                "MediaType",
                    "Medietype",
            },
            {
                "MediaTypeNormal",
                    "Papir",
            },
            {
                "MediaTypeTransparency",
                    "Transparent",
            },
            {
                "StapleOption",
                    "Alternativer for stifting",
            },
            {
                "PortraitSingleTL",
                    "St\u00e5ende enkel \u00f8verst venstre",
            },
            {
                "PortraitSingleTR",
                    "St\u00e5ende enkel \u00f8verst h\u00f8yre",
            },
            {
                "PortraitDualL",
                    "St\u00e5ende dobbel venstre",
            },
            {
                "PortraitDualR",
                    "St\u00e5ende dobbel h\u00f8yre",
            },
            {
                "PortraitDualU",
                    "St\u00e5ende dobbel \u00f8verst",
            },
            {
                "LandscapeSingleTL",
                    "Liggende enkel \u00f8verst til venstre",
            },
            {
                "LandscapeSingleTR",
                    "Liggende enkel \u00f8verst til h\u00f8yre",
            },
            {
                "LandscapeDualL",
                    "Liggende dobbel venstre",
            },
            {
                "LandscapeDualR",
                    "Liggende dobbel h\u00f8yre",
            },
            {
                "LandscapeDualU",
                    "Liggende dobbel \u00f8verst",
            },
            {
                "Finisher",
                    "Bearbeidingsenhet",
            },
            {
                "FinisherHCS",
                    "HCS",
            },
            {
                "FinisherHCS2",
                    "HCS2",
            },
            {
                "FinisherAutoStack",
                    "HCS Auto-stabling",
            },
            {
                "FinisherHCSS",
                    "HCSS",
            },
            {
                "FinisherOCT",
                    "OCT",
            },
            {
                "FinisherDFA",
                    "DFA",
            },
            {
                "FinisherTray",
                    "Bearbeidingsskuff",
            },
            {
                "TopTray",
                    "Toppskuff",
            },
            {
                "StackTray",
                    "Stableskuff",
            },
            {
                "BypassTray",
                    "Bypass-skuff",
            },
            {
                "FinisherProfile",
                    "DFA-profil for bearbeiding",
            },
            {
                "ImpositionMedia_Name",
                    "Utskytningspapirsett",
            },
            {
                "FCPaperSetName",
                    "Papirsett for fremre omslagsark",
            },
            {
                "CPagePaperSetName",
                    "Papirsett for administrasjonsside",
            },
            {
                "BCPaperSetName",
                    "Papirsett for bakre omslagsark",
            },
            {
                "SlipSheetPaperSetName",
                    "Papirsett for beskyttelsesark",
            },
            {
                "TBlankPaperSetName",
                    "Papirsett for transparent-interfoliering",
            },
            {
                "PaperSetName",
                    "Navn p\u00e5 papirsett",
            },
            {
                "BCoverLeadingEdge",
                    "Materetning for bakre omslagsark",
            },
            {
                "CoverPageLeadingEdge",
                    "Materetning for administrasjonsside",
            },
            {
                "FCoverLeadingEdge",
                    "Materetning for fremre omslagsark",
            },
            {
                "ImpositionSheetLeadingEdge",
                    "materetning for utskytningsark",
            },
            {
                "SlipSheetLeadingEdge",
                    "Materetning for beskyttelsesark",
            },
            {
                "TBlankLeadingEdge",
                    "Materetning for interfoliering",
            },
            {
                "ManualDuplex",
                    "Manuell dupleks",
            },
            {
                "BCPaperHeight",
                    "H\u00f8yde p\u00e5 bakre omslagsark",
            },
            {
                "BCPaperWidth",
                    "Bredde p\u00e5 bakre omslagsark",
            },
            {
                "CPagePaperHeight",
                    "H\u00f8yde p\u00e5 administrasjonsside",
            },
            {
                "CPagePaperWidth",
                    "Bredde p\u00e5 administrasjonsside",
            },
            {
                "ImpositionSheetHeight",
                    "h\u00f8yde p\u00e5 utskytningsark",
            },
            {
                "ImpositionSheetWidth",
                    "bredde p\u00e5 utskytningsark",
            },
            {
                "FCPaperHeight",
                    "H\u00f8yde p\u00e5 fremre omslagsark",
            },
            {
                "FCPaperWidth",
                    "Bredde p\u00e5 fremre omslagsark",
            },
            {
                "SlipSheetPaperHeight",
                    "H\u00f8yde p\u00e5 beskyttelsesark",
            },
            {
                "SlipSheetPaperWidth",
                    "Bredde p\u00e5 beskyttelsesark",
            },
            {
                "TBlankPaperHeight",
                    "H\u00f8yde p\u00e5 interfoliering",
            },
            {
                "TBlankPaperWidth",
                    "Bredde p\u00e5 interfoliering",
            },
            {
                "ImpositionSheetSize",
                    "papirst\u00f8rrelse for utskytningsark",
            },
            {
                "BCPaper_Size",
                    "Papirst\u00f8rrelse for bakre omslagsark",
            },
            {
                "CPagePaper_Size",
                    "Papirst\u00f8rrelse for administrasjonsside",
            },
            {
                "FCPaper_Size",
                    "Papirst\u00f8rrelse for fremre omslagsark",
            },
            {
                "SlipSheet_Size",
                    "Papirst\u00f8rrelse for beskyttelsesark",
            },
            {
                "TBlankPaper_Size",
                    "Papirst\u00f8rrelse for interfoliering",
            },
            {
                "ImpositionTrimSize",
                    "Beskj\u00e6ringsst\u00f8rrelse",
            },
            {
                "CoverPageInputTray",
                    "Skuff for administrasjonsside",
            },
            {
                "ImpositionSheetTray",
                    "skuff for utskytningsark",
            },
            {
                "SlipSheetInputTray",
                    "Skuff for beskyttelsesark",
            },
            {
                "TBlankPageTray",
                    "Skuff for interfoliering",
            },
            {
                "SlipSheetType",
                    "Medietype for beskyttelsesark",
            },
            {
                "TBlankType",
                    "Medietype for interfoliering",
            },
            {
                "ImpositionSheetType",
                    "Medietype for utskytningsark",
            },
            {
                "FCoverType",
                    "Medietype for fremre omslagsark",
            },
            {
                "CoverPageType",
                    "Medietype for administrasjonsside",
            },
            {
                "BCoverType",
                    "Medietype for bakre omslagsark",
            },
            {
                "Use Printer Settings",
                    "Bruk skriverinnstillinger",
            },
            {
                "Bond (81-98g/m2)",
                    "Bond (81\u201398 g/m2)",
            },
            {
                "Bond S (99-105g/m2)",
                    "Bond S (99\u2013105 g/m2)",
            },
            {
                "Plain (71-80g/m2)",
                    "Vanlig (71\u201380 g/m2)",
            },
            {
                "Recycled (71-80g/m2)",
                    "Resirkulert (71\u201380 g/m2)",
            },
            {
                "Thin Plain (64-70g/m2)",
                    "Tynt vanlig (64\u201370 g/m2)",
            },
            {
                "Heavyweight 1A (127-169g/m2)",
                    "Tungt 1A (127-169g/m2)",
            },
            {
                "Heavyweight FA (127-128g/m2)",
                    "Tungt FA (127\u2013128 g/m2)",
            },
            {
                "Heavyweight 1C (106-126g/m2)",
                    "Tungt 1C (106\u2013126 g/m2)",
            },
            {
                "Heavyweight 1S (99-169g/m2)",
                    "Tungt 1S (99\u2013169 g/m2)",
            },
            {
                "Heavyweight FS (99-128g/m2)",
                    "Tungt FS (99\u2013128 g/m2)",
            },
            {
                "Coated 1 (120-169g/m2)",
                    "Bestr\u00f8ket 1 (120-169g/m2)",
            },
            {
                "Coated F (120-128g/m2)",
                    "Bestr\u00f8ket F (120\u2013128 g/m2)",
            },
            {
                "Coated 1 Gloss (120-169g/m2)",
                    "Bestr\u00f8ket 1 glanset (120\u2013169 g/m2)",
            },
            {
                "Gloss 1A (127-169g/m2)",
                    "Glanset 1A (127\u2013169 g/m2)",
            },
            {
                "Gloss 1C (106-126g/m2)",
                    "Glanset 1C (106\u2013126 g/m2)",
            },
            {
                "Heavyweight 2A (170-220g/m2)",
                    "Tungt 2A (170-220g/m2)",
            },
            {
                "Heavyweight 2S (170-220g/m2)",
                    "Tungt 2S (170-220g/m2)",
            },
            {
                "Coated 2 (170-220g/m2)",
                    "Bestr\u00f8ket 2 (170-220g/m2)",
            },
            {
                "Labels",
                    "Etiketter",
            },
            {
                "Postcard",
                    "Postkort",
            },
            {
                "Envelope",
                    "Konvolutt",
            },
            {
                "Lightweight (55-63g/m2)",
                    "Lett (55\u201363 g/m2)",
            },
            {
                "Center Tray",
                    "Midtre skuff",
            },
            {
                "Finisher tray",
                    "Bearbeidingsskuff",
            },
            {
                "PSOptimization",
                    "PS-optimalisering",
            },
            {
                "PDFOptimization",
                    "PDF-optimalisering",
            },
            {
                "Plain Paper",
                    "Vanlig papir",
            },
            {
                "Heavy Plain Paper",
                    "Tungt vanlig papir",
            },
            {
                "Thin Card Stock",
                    "Tynn kartong",
            },
            {
                "Thick Card Stock",
                    "Tykk kartong",
            },
            {
                "Letterhead",
                    "Brevhode",
            },
            {
                "Photo Paper",
                    "Fotopapir",
            },
            {
                "Print_quality",
                    "Utskriftskvalitet",
            },
            {
                "Standard_quality",
                    "Standard",
            },
            {
                "Enhanced_quality",
                    "Forbedret",
            },
            {
                "VPS",
                    "VPS-fil",
            },
            {
                "PPML",
                    "PPML-fil",
            },
            {
                "VIPP",
                    "VIPP-fil",
            },
            {
                "VPSD",
                    "VPSD-fil",
            },
            {
                "PS",
                    "PS-fil",
            },
            {
                "PDF",
                    "PDF-fil",
            },
            {
                "Photo_quality",
                    "Foto",
            },
            {
                "TrayAlignmentFlow",
                    "Bruk skuffjusteringsinnstillinger",
            },
            {
                "millimeters",
                    "mm",
            },
            {
                "inches",
                    "tommer",
            },
            {
                "Custom1DLut",
                    "Graderingstabell",
            },
            {
                "GradationNone",
                    "Ingen",
            },
            {
                "VPS",
                    "VPS-fil"
            },
            {
                "PPML",
                    "PPML-fil"
            },
            {
                "VIPP",
                    "VIPP-fil"
            },
            {
                "VPSD",
                    "VPSD-fil"
            },
            {
                "AMSEFlow",
                    "Blandet papirst\u00f8rrelse"
            },
            {
                "PrintMode",
                    "Utskriftsmodus"
            },
            {
                "PrintModeComposite",
                    "Sammensatt"
            },
            {
                "PrintModeSeparations",
                    "Separasjoner"
            },
            {
                "PrintModeProgressive",
                    "Progressiv"
            },
            {
                "PrintModeCustom",
                    "Tilpasset"
            },
            {
                "CopiesNumber",
                    "Antall kopier"
            },
            {
                "PrintMode",
                    "Utskriftsmodus"
            },
            {
                "PrintModeComposite",
                    "Sammensatt"
            },
            {
                "PrintModeSeparations",
                    "Separasjoner"
            },
            {
                "PrintModeProgressive",
                    "Progressiv"
            },
            {
                "PrintModeCustom",
                    "Tilpasset"
            },
            {
                "CopiesNumber",
                    "Antall kopier"
            },
            {
                "LockedJT",
                    "L\u00e5st JT"
            },
            {
                "LockedJT_true",
                    "L\u00e5st JT"
            },
            {
                "LockedJT_false",
                    ""
            },
            {
                "IGenFinisherTray",
                    "Bearbeidingsmodul"
            },
            {
                "SampleTray",
                    "Pr\u00f8veskuff"
            },
            {
                "BypassTray",
                    "Bypass-skuff"
            },
            {
                "StackerPalette",
                    "Stablepalett"
            },
            {
                "DFAFunction",   
                    "DFA"
            },
            {
                "DFAFunctionA",   
                    "A"
            },
            {
                "DFAFunctionB",   
                    "B"
            },
            {
                "DFAFunctionC",   
                    "C"
            },
            {
                "DFAFunctionD",   
                    "D"
            },
            {
                "PaperTint",
                    "Emuler papirnyanse"
            },
            {
                "PreservePureCMYK100", 
                    "100\u00a0% svart tekst/grafikk"
            },
            {
                "MaxBlackAppearanceForTextAndGraphics",
                    "Maksimum svart utseende"
            },
            {
                "ColorToGray",
                    "Gr\u00e5tonemodus"
            },
            {
                "EmulateRGBElements",
                    "Bruk CMYK-emulering"
            },
            {
                "GrayBalanceLut",
                    "Kalibrering"
            },
            {
                "IgnoreSpotDict",
                    "Bruk datakatalog for spotfarge"
            },
            {
                "CMYKOutputProfile",
                    "Profil"
            },
            {
                "Contrast",
                    "Kontrast"
            },
            {
                "Brightness",
                    "Lysstyrke"
            },
            {
                "Custom1DLut",
                    "Gradering"
            },
            {
                "Lightest",
                    "Lysest"
            },
            {
                "Lighter",
                    "Lysere"
            },
            {
                "Light",
                    "Lys"

            },
            {
                "Normal",
                    "Normal"
            },
            {
                "Dark",
                    "M\u00f8rk"
            },
            {
                "Darker",
                    "M\u00f8rkere"
            },
            {
                "Darkest",
                    "M\u00f8rkest"
            },
            {
                "More",
                    "Mer"
            },
            {
                "Less",
                    "Mindre"
            },
            {   "SharpenEdges",
                    "Kantforbedring"
            },
            {
                "AddNoiseToCT",
                    "Bildest\u00f8y"
            },
            {
                "HFHigh",
                    "H\u00f8y"
            },
            {
                "HFLow",
                    "Lav"
            },
            {
                "HFMedium",
                    "Middels"
            },
            {
                "HFStochastic",
                    "Stokastisk"
            },
            {
                "Orientation",
                    "Retning"
            },
            {
                "OrientLEF",
                    "LEF"
            },
            {
                "OrientSEF",
                    "SEF"
            },
            {
                "TBlankPageStock",
                    "Navn p\u00e5 interfolieringstype"
            },
            {
                "CoverPageStock",
                    "Navn p\u00e5 administrasjonssidetype"
            },
            {
                "SlipSheetStock",
                    "Navn p\u00e5 beskyttelsesarktype"
            },
            {
                "ImpositionMedia_Name",
                    "Navn p\u00e5 utskytningsarktype"
            },
            {
                "BCoverStock",
                    "Navn p\u00e5 type bakre omslagsark"
            },
            {
                "FCoverStock",
                    "Navn p\u00e5 type fremre omslagsark"
            },
            {
                "Color_Type_Name",
                    "Farge"
            },
            {
                "Drilled",
                    "Drillet"
            },
            {
                "Finish",
                    "Fullf\u00f8r"
            },
            {
                "MediaName",
                    "Typenavn"
            },
            {
                "MediaTypeName",
                    "Type"
            },
            {
                "Modulus",
                    "Modulus"
            },
            {
                "MainStockWeight",
                    "Vekt"
            },
            {
                "ShortEdge",
                    "Kort kant"
            },
            {
                "LongEdge",
                    "Lang kant"
            },
            {
                "SampleJob",
                    "Pr\u00f8vejobb"
            },
            {
                "CoverPageStockID",
                    "Navn p\u00e5 administrasjonssidetype"
            },
            {
                "FCoverStockID",
                    "Navn p\u00e5 type fremre omslagsark"
            },
            {
                "BCoverStockID",
                    "Navn p\u00e5 type bakre omslagsark"
            },
            {
                "SlipSheetStockID",
                    "Navn p\u00e5 beskyttelsesarktype"
            },
            {
                "TBlankPageStock",
                    "Navn p\u00e5 interfolieringstype"
            },
            {
                "VariableBookletLength",
                    "St\u00f8tt endring av heftelengde"
            },
            {
                "SEF_only",
                    "(bare SEF)"
            },
            {
                "AAFlow",
                    "Tekst-/linjekvalitet"
            },
            {
                "AAFlowMax",
                    "Maks."
            },
            {
                "AAFlowNone",
                    "Normal"
            },
            {
                "AAFlowHigh",
                    "H\u00f8y"
            },
            {
                "Staples_position",
                    "Stifteposisjon"
            },
            {
                "StaplePositionNone",
                    "Ingen"
            },
            {
                "StaplePositionRear",
                    "Bak"
            },
            {
                "StaplePositionFront",
                    "Forside"
            },
            {
                "StaplePositionDual",
                    "Dobbel"
            },
            {
                "Punch_position",
                    "Hulleposisjon"
            },
            {
                "PunchPositionNone",
                    "Ingen hulling"
            },
            {
                "PunchPosition2Hole",
                    "2-hulls"
            },
            {
                "PunchPosition3Hole",
                    "3-hulls"
            },
            {
                "PunchPosition4Hole",
                    "4-hulls"
            },
            {
                "OCT",
                    "OCT"
            },
            {
                "SCT",
                    "SCT"
            },
            {
                "Top",
                    "\u00d8vre skuff"
            },
            {
                "Stacker",
                    "Stableskuff"
            },
            {
                "Booklet",
                    "Heftemaker"
            },
            {
                "GlossyFinishing",
                    "Glanset forbedret"
            },
            {
                "Plain (64-105gsm)",
                    "Vanlig (64\u2013105 g/m2)"
            },
            {
                "Heavyweight 1 (105-176gsm)",
                    "Tungt 1 (105\u2013176 g/m2)"
            },
            {
                "Heavyweight 2 (177-220gsm)",
                    "Tungt 2 (177\u2013220 g/m2)"
            },
            {
                "Heavyweight 2 (221-300gsm)",
                    "Tungt 2 (221\u2013300 g/m2)"
            },
            {
                "Coated 1 (105 -176gsm)",
                    "Bestr\u00f8ket 1 (105\u2013176 g/m2)"
            },
            {
                "Coated 2 (177-220gsm)",
                    "Bestr\u00f8ket 2 (177\u2013220 g/m2)"
            },
            {
                "Coated 2 (221-280gsm)",
                    "Bestr\u00f8ket 2 (221\u2013280 g/m2)"
            },
            {
                "Labels 1 (105-176gsm)",
                    "Etiketter 1 (105\u2013176 g/m2)"
            },
            {
                "Labels 2",
                    "Etiketter 2"
            },
            {
                "Transparency",
                    "Transparent"
            },
            {
                "Tab Stock 1 (105-176gsm)",
                    "Skillearktype 1 (105\u2013176 g/m2)"
            },
            {
                "Tab Stock 2 (177-280gsm)",
                    "Skillearktype 2 (177\u2013280 g/m2)"
            },
            {
                "Hole Punched",
                    "Hullet"
            },
            {
                "Recycled (64-105gsm)",
                    "Resirkulert (64\u2013105 g/m2)"
            },
            {
                "Custom 1 (64-105gsm)",
                    "Tilpasset 1 (64\u2013105 g/m2)"
            },
            {
                "Custom 2 (64-105gsm)",
                    "Tilpasset 2 (64\u2013105 g/m2)"
            },
            {
                "Custom 3 (64-105gsm)",
                    "Tilpasset 3 (64\u2013105 g/m2)"
            },
            {
                "Custom 4 (64-105gsm)",
                    "Tilpasset 4 (64\u2013105 g/m2)"
            },
            {
                "Custom 5 (64-105gsm)",
                    "Tilpasset 5 (64\u2013105 g/m2)"
            },
            {
                "Plain A (64-80gsm)",
                    "Vanlig A (64\u201380 g/m2)"
            },
            {
                "Plain B (81-105gsm)",
                    "Vanlig B (81\u2013105 g/m2)"
            },
            {
                "Plain C",
                    "Vanlig C"
            },
            {
                "Plain - Special 1",
                    "Vanlig \u2013 spesial 1"
            },
            {
                "Plain - Special 2",
                    "Vanlig \u2013 spesial 2"
            },
            {
                "Recycled A (64-80gsm)",
                    "Resirkulert A (64\u201380 g/m2)"
            },
            {
                "Recycled B (81-105gsm)",
                    "Resirkulert B (81\u2013105 g/m2)"
            },
            {
                "Heavyweight 1A (105-128gsm)",
                    "Tungt 1A (105\u2013128 g/m2)"
            },
            {
                "Heavyweight 1B (129-176gsm)",
                    "Tungt 1B (129\u2013176 g/m2)"
            },
            {
                "Heavyweight 1 - Special 1",
                    "Tungt 1 \u2013 spesial 1"
            },
            {
                "Heavyweight 1 - Special 2",
                    "Tungt 1 \u2013 spesial 2"
            },
            {
                "Heavyweight 2A (177-256gsm)",
                    "Tungt 2A (177\u2013256 g/m2)"
            },
            {
                "Heavyweight 2B (257-300gsm)",
                    "Tungt 2B (257\u2013300 g/m2)"
            },
            {
                "Heavyweight 2C",
                    "Tungt 2C"
            },
            {
                "Heavyweight 2D",
                    "Tungt 2D"
            },
            {
                "Heavyweight 2E - Envelope",
                    "Tungt 2E \u2013 konvolutt"
            },
            {
                "Heavyweight 2 - Special 1",
                    "Tungt 2 \u2013 spesial 1"
            },
            {
                "Heavyweight 2 - Special 2",
                    "Tungt 2 \u2013 spesial 2"
            },
            {
                "Coated 1A (105-128gsm)",
                    "Bestr\u00f8ket 1A (105\u2013128 g/m2)"
            },
            {
                "Coated 1B (129-176gsm)",
                    "Bestr\u00f8ket 1B (129\u2013176 g/m2)"
            },
            {
                "MediaSide2Print",
                    "Side-2-utskrift"
            },
            {
        		"FCoverPageSide2Print",
                    "Frontomslag side-2-utskrift"
            },
            {
        		"BCoverPageSide2Print",
                    "Bakomslag side-2-utskrift"
            },
            {
        		"CoverPageSide2Print",
                    "Administrasjonsside side-2-utskrift"
            },
            {
        		"SlipSheetSide2Print",
                    "Beskyttelsesark side-2-utskrift"
            },
            {
        		"TBlankSide2Print",
                    "Transparent-interfoliering side-2-utskrift"
            },
            {
            	"TrayAlignmentFlow",
                	"Bruk skuffjusteringsinnstillinger"
            },
            {
                "MediaImageQuality",
                    "Mediebildekvalitet"
            },
            {
                "Page_range",
                    "Side_intervall"
            },
            {
                "Support_overprint",
                	"St\u00f8tt overtrykk"
            },
            {
                "Collated",
                	"Kollatert"
            },
            {
                "GCR",
                    "GCR"
            },
            {
                "High_Text_Graphics_quality",
                    "H\u00f8y tekst- og grafikkvalitet"
            },
            {
            	"Printer_Rear_side_2",
            		"Bildeforskyvning bakside 2"
            },
            {
            	"Printer_Front_side_2",
            		"Bildeforskyvning forside 2"
            },
            {
            	"Image_Shift_same_on_both_sides",
            		"Bildeforskyvning samme p\u00e5 begge sider"
            },
            {
            	"IbexContrastNormal",
                	"Normal"
            },
            {
            	"IbexContrastLess",
                	"Mindre kontrast"
            },

            {
            	"IbexContrastMore",
                	"Mer kontrast"
            },
            {
            	"RGB_Rendering_Intent",
                	"RGB gjengivelsesform"
            },
            {
            	"CMYK_Rendering_Intent",
                	"CMYK gjengivelsesform"
            },
            {
            	"Identify_Black",
                	"Identifiser svart"
            },
            {
            	"Delete_printed_Jobs",
                	"Slett utskrevne jobber"
            },
            {
            	"Delete_failed_Jobs",
                	"Slett mislykkede jobber"
            },
            {
            	"Trim_orientation",
                "Beskj\u00e6ringsretning"
            },
            {
            	"High_Image_Quality",
                	"H\u00f8y bildekvalitet"
            },
            {
            	"Image_shift_side_2",
                	"Bildeforskyvning side 2"
            },
            {
            	"Image_shift_side_1",
                	"Bildeforskyvning side 1"
            },
            {
            	"ImagePosCenter",
                	"Senter"
            },
            {
            	"Image_shift",
                	"Bildeforskyvning"
            },
            {
            	"Reverse_Print_Order",
                	"Snu utskriftsrekkef\u00f8lge"
            },
            {
            	"Fit_to_output_sheet_size",
                	"Tilpass til utmatingsarkets st\u00f8rrelse"
            },
            {
            	"Print_While_Process",
                	"Skriv ut i prosess"
            },
            {
            	"Scaling",
                	"Skalering"
            },
            {
            	"Imposition_type",
                	"Utskytningstype"
            },
            {
            	"Repeat_image",
                	"Gjenta bilde"
            },
            {
            	"Cover_page",
                	"Omslagsside"
            },
            {
            	"Cover_page_tray",
                	"Skuff for omslagsside"
            },
            {
            	"Admin_page",
                	"Administrasjonsside"
            },
            {
            	"Output_Tray",
                	"Utmatingsskuff"
            },
            {
            	"Booklet",
                	"Hefte"
            },
            {
            	"Staples_position",
                	"Stifteposisjon"
            },
            {
            	"StaplePositionNone",
                	"Ingen"
            },
            {
            	"StaplePositionRear",
                	"Bak"
            },
            {
            	"StaplePositionFront",
                	"Forside"
            },
            {
            	"StaplePositionDual",
                	"Dobbel"
            },
            {
            	"Punch_position",
                	"Hulleposisjon"
            },
            {
            	"PunchPositionNone",
                	"Ingen"
            },
            {
            	"PunchPositionOn",
                	"P\u00e5"
            },
            {
            	"Upper_tray",
                	"Underskuff"
            },
            {
            	"Fold_tray",
                	"Hefteskuff"
            },
            {
            	"Stack_tray",
                	"Hovedskuff"
            },
            {
            	"Exit_tray",
                	"Papirutmatingsskuff"
            },
            {
            	"FinisherTrim",
                	"Bearbeidingsbeskj\u00e6ring"
            },
            {
            	"FoldType",
                	"Falsetype"
            },
            {
            	"Center_Fold",
                	"Midtfals"
            },
            {
            	"3-Fold",
                	"3-fals"
            },
            {
            	"ForceTray",
                	"Tving skuff"
            },
            {
            	"WidePaper",
                	"Bredt papir"
            },
            {
            	"PaperWeight",
                	"Papirvekt"
            },
            {
            	"PaperWeight0",
                	"Bruk utskriftsinnstillinger"
            },
            {
            	"PaperWeight1",
                	"64\u201374 g/m2"
            },
            {
            	"PaperWeight2",
                	"75\u201380 g/m2"
            },
            {
            	"PaperWeight3",
                	"81\u2013105 g/m2"
            },
            {
            	"PaperWeight4",
                	"106\u2013135 g/m2"
            },
            {
            	"PaperWeight5",
                	"136\u2013162 g/m2"
            },
            {
            	"PaperWeight6",
                	"163\u2013209 g/m2"
            },
            {
            	"PaperWeight7",
                	"210\u2013256 g/m2"
            },
            {
            	"PaperWeight8",
                	"257\u2013300 g/m2"
            },
            {
	            "undefined",
	                "Bruk skriverinnstillinger"
                
            },
            {
            "Normal",
                "Normal"   
            },
            {
            	"Recycled", 
            		"Resirkulert"
            },
            {
            	"Color", 
            		"Farge"
            },
            {
            	"Fine", 
            		"Fin"
            },
            {
            	"Coated", 
            		"Bestr\u00f8ket"
            },
            {
            	"ColorSpecial", 
            		"Farge spesial"
            },
            {
            	"TabPaper", 
            		"Skilleark"
            },
            {
            	"Transparent", 
            		"Transparent"
            },
            {
            	"AAFlow",
                	"Tekst-/linjekvalitet"
            },
            {
            	"AAFlowMax",
                	"Maks."
            },
            {
            	"AAFlowNone",
                	"Normal"
            },
            {
            	"AAFlowHigh",
                	"H\u00f8y"
            },
            {
            	"JobSlug",
                	"Job Slug"
            },
            {
            	"JobSlugColorBar",
                	"Fargestolpe"
            },
            {
            	"Selected_Separations_Count",
                	"Velg separasjonstelling"
            },
            {
            	"RowsXColumns",
                	"Tilpasset"
            },
            {
            	"BestFit",
                	"Beste tilpasning"
            },
            {
            	"ImpositionMode",
                	"Layout"
            },
            {
            	"100_percent",
                	"100%"
            },
            {
            	"JobMirror",
                	"Speilvend"
            },
            {
                "MainStock",
                    "Hovedtype"
            },
            {
                "AdminPage",
                    "Omslagsside"
            },
            {
                "BackCover",
                    "Bakre omslagsark"
            },
            {
                "BackCoverStock",
                    "Bakre omslagsark"
            },
            {
                "FrontCover",
                    "Fremre omslagsark"
            },
            {
                "FrontCoverStock",
                    "Fremre omslagsark"
            },
            {
                "Interleaves",
                    "Interfolieringer"
            },
            {
                "InterleaveStock",
                    "Interfolieringer"
            },
            {
                "SlipSheet",
                    "Beskyttelsesark"
            },
            {
                "None",
                    "Ingen"
            },
            {
            "GenFoldType",
                "Falsetype"
            },
            {
            "GenPunchPosition",
                "Hulleposisjon"
            },
            {
            "GenStaplePosition",
                "Stifteposisjon"
            },
            {
            "3_Fold_in",
                "3-fals inn"
            },
            {
            "3_Fold_out",
                "3-fals ut"
            },
            {
            "Half_Fold",
                "Halvfals"
            },
            {
            "Z_Fold",
                "Z-fals"
            },
            {
            "Double_Parallel_Fold",
                "Dobbeltparallell fals"
            },
            {
            "Gate_Fold",
                "Gate-fals"
            },
            {
            "Fold_F6-4",
                "3-fals inn"
            },
            {
            "Fold_F6-5",
                "3-fals ut"
            },
            {
            "Fold_F4-1",
                "Halvfals"
            },
            {
            "Fold_F6-6",
                "Z-fals"
            },
            {
            "Fold_F8-1",
                "Dobbeltparallell fals"
            },
            {
            "Fold_F8-4",
                "Gate-fals"
            },
            {
            "PunchPosition2Holes",
                "2 hull"
            },
            {
            "PunchPosition3Holes",
                "3 hull"
            },
            {
            "PunchPosition4Holes",
                "4 hull"
            },
            {
            "BookletSubTray",
                "Underskuff for hefte"
            },
            {
            "BookletMainTray",
                "Hovedskuff for hefte"
            },
            {
            "BookletFoldTray",
                "Skuff for heftefalsing"
            },
            {
            "StaplerSubTray",
                "Underskuff for stifting"
            },
            {
            "StaplerMainTray",
                "Hovedskuff for stifting"
            },
            {
            "MultiTriFoldIn",
                "Multi-trippelfalsing inn"
            },
            {
            "SaddleStichSubTray",
                "Underskuff for ryggstifting"
            },
            {
            "SaddleStichMainTray",
                "Hovedskuff for ryggstifting"
            },
            {
            "MultiFoldSubTray",
                "Underskuff for multifalsing"
            },
            {
            "MultiFoldMainTray",
                "Hovedskuff for multifalsing"
            },
            {
            "StackerSubTray",
                "Underskuff for stabling"
            },
            {
            "StackerMainTray",
                "Hovedskuff for stabling"
            },
            {
            "PaperExitTray",
                "Papirutmatingsskuff"
            },
            {
            "LAYER_PAGE_RANGE",
                "Unntak"
            },
            {
            "InsidePrinting",
                "Innsideutskrift"
            },
            {
            "ColorCopy",
                "Fargekopi"
            },
            {
            "Plain",
                "Vanlig"
            },
            {
            "Fine",
                "H\u00f8y kvalitet"
            },
            {
            "CoatedGL",
                "Bestr\u00f8ket, glanset for laser"
            },
            {
            "CoatedML",
                "Bestr\u00f8ket, matt for laser"
            },
            {
            "CoatedGO",
                "Bestr\u00f8ket, glanset for offset"
            },
            {
            "CoatedMO",
                "Bestr\u00f8ket, matt for offset"
            },
            {
            "MapSpotColorsUsing",
                "Punkter med"
            },
            {
            "MapSpotDictionary",
                "Spotdatakatalog"
            },
            {
            "MapFile",
                "Fil"
            },
            {
            "MapAutoPantone",
                "HP Professional PANTONE-emulering"
            },
            {
            "MapDestinationProfile",
                "Destinasjonsprofil"
            },
            {
            "IsPredefinedProfile",
                "Forh\u00e5ndsdefinert profil"
            },
            {
            "CMYKOutputProfile",
                "Destinasjonsprofil"
            },
            {
            "HiFiColors",
                "Bruk hp IndiChrome-farger"
            },
            {
            "RepeatBlack",
                "Gjenta svart"
            },
            {
            "RepeatSpot",
                "Gjenta spot"
            },
            {
            "Spot_Separations_Count",
                "Antall spotseparasjoner"
            },
            {
            "SourceCMYKEmulations",
                "CMYK-kildeprofil"
            },
            {
            "CMYKEmulation",
                "CMYK-kildeprofil"
            },
            {
            "CuttingEdge",
                "Smal grafikk/tekst"
            },
            {
            "Top_tray",
                "\u00d8vre skuff"
            },
            {
            "Fold_tray",
                "Fals"
            },
            {
            "Stack_tray",
                "Stableenhet"
            },
            {
            "SideStitch_tray",
                "Sidestifting"
            },
            {
            "SaddleStitch_tray",
                "Ryggstifting"
            },
            {
            "Use_Printer_Settings",
                "Bruk skriverinnstillinger"
            },
            {
            "CoatedWeight1",
                "Bestr\u00f8ket 64  78 g/m2"
            },
            {
            "CoatedWeight2",
                "Bestr\u00f8ket 79  104 g/m2"
            },
            {
            "CoatedWeight3",
                "Bestr\u00f8ket 105\u2013128\u00a0g/m2"
            },
            {
            "CoatedWeight4",
                "Bestr\u00f8ket 129  157 g/m2"
            },
            {
            "CoatedWeight5",
                "Bestr\u00f8ket 158\u2013280\u00a0g/m2"
            },
            {
            "UncoatedWeight1",
                "Ubestr\u00f8ket 64  80 g/m2"
            },
            {
            "UncoatedWeight2",
                "Ubestr\u00f8ket 81 104 g/m2"
            },
            {
            "UncoatedWeight3",
                "Ubestr\u00f8ket 105  128 g/m2"
            },
            {
            "UncoatedWeight4",
                "Ubestr\u00f8ket 129  200 g/m2"
            },
            {
            "UncoatedWeight5",
                "Ubestr\u00f8ket 201\u2013280 g/m2"
            },
            {
                "GlossMark",
                    "Glanset merke"
            },
            {
                "MESSAGE_10",
                    "Transparent kan bare skrives ut med forsiden opp"
            },
            {
                "MESSAGE_11",
                    "Transparent er bare tilgjengelig for A4, Letter"
            },
            {
                "MESSAGE_18",
                    "Transparent kan bare skrives ut i simpleks"
            },
            {
                "MESSAGE_49",
                    "Gallop er bare tillatt for utskytningsmetodene Trinn og gjenta"
            },
            {
                "MESSAGE_250",
                    "Transparent kan bare skrives ut med forsiden opp i simpleks"
            },
            {
                "MESSAGE_251",
                    "Transparent kan bare skrives ut med forsiden opp i simpleks"
            },
            {
                "MESSAGE_252",
                    "Transparent kan bare skrives ut med forsiden opp i simpleks"
            },
            {
                "MESSAGE_253",
                    "Transparent kan bare skrives ut med forsiden opp i simpleks"
            },
            {
                "MESSAGE_254",
                    "Transparent kan bare skrives ut med forsiden opp i simpleks"
            },
            {
                "MESSAGE_255",
                    "Transparent kan bare skrives ut med forsiden opp i simpleks"
            },
            {
                "MESSAGE_256",
                    "Transparent kan bare skrives ut med forsiden opp i simpleks"
            },
            {
                "MESSAGE_263",
                    "Trapping er bare mulig mellom separasjoner i Fargemodus"
            },
            {
                "MESSAGE_264",
                    "Blanke omslagsark p\u00e5 tungt papir m\u00e5 skrives ut med forsiden opp ved dupleksutskrift"
            },
            {
                "MESSAGE_274",
                    "Kryp brukes bare med utskytningsmetoden for ryggstifting"
            },
            {
                "MESSAGE_275",
                    "Falsemerker brukes bare med utskytningsmetodene for ryggstifting og Perfect Bound"
            },
            {
                "MESSAGE_278",
                    "Den valgte malen er ikke i samsvar med utskytningsmetoden"
            },
            {
                "MESSAGE_292",
                    "Utskytning er ikke tillatt for jobber med dynamisk side-unntak"
            },
            {
                "MESSAGE_297",
                    "Inndeling i hefter er bare tilgjengelig med ikke-variable filformater"
            },
            {
                "MESSAGE_305",
                    "Transparent kan bare skrives ut med forsiden opp i simpleks"
            },
            {
                "MESSAGE_307",
                    "Blanke omslagsark p\u00e5 tungt papir m\u00e5 skrives ut med forsiden opp ved dupleksutskrift"
            },
            {
                "MESSAGE_556",
                    "Dokument med blandet st\u00f8rrelse er i konflikt med bearbeidingsskuff"
            },
            {
                "MESSAGE_556a",
                    "Dokument med blandet st\u00f8rrelse er i konflikt med bearbeidingsskuff"
            },
            {
                "MESSAGE_736",
                    "Jobben bruker tungt papir, og kan derfor ikke skrives ut i dupleksmodus"
            },
            {
                "MESSAGE_737",
                    "Jobben bruker tungt papir, og kan derfor ikke skrives ut i dupleksmodus"
            },
            {
                "MESSAGE_760",
                    "Maks papirst\u00f8rrelse er 488 mm / 19,2 tommer"
            },
            {
                "MESSAGE_760a",
                    "Maks papirst\u00f8rrelse er 488 mm / 19,2 tommer"
            },
            {
                "MESSAGE_761",
                    "Maks papirst\u00f8rrelse i kryssmating er 320 mm / 12,6 tommer"
            },
            {
                "MESSAGE_761a",
                    "Maks papirst\u00f8rrelse i kryssmating er 320 mm / 12,6 tommer"
            },
            {
                "MESSAGE_762",
                    "Minimum papirst\u00f8rrelse er 182 mm / 7,2 tommer"
            },
            {
                "MESSAGE_762a",
                    "Minimum papirst\u00f8rrelse er 182 mm / 7,2 tommer"
            },
            {
                "MESSAGE_763",
                    "Minimum papirst\u00f8rrelse i kryssmating er 203 mm / 8 tommer"
            },
            {
                "MESSAGE_763a",
                    "Minimum papirst\u00f8rrelse i kryssmating er 203 mm / 8 tommer"
            },
            {
                "MESSAGE_766_1",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_766_1a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_766_1b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_766_2",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_766_2a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_766_2b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_768_1",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_768_1a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_768_1b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_768_2",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_768_2a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_768_2b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_769_1",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_769_1a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_769_1b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_769_2",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_769_2a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_769_2b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_769_3",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_769_3a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_769_3b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_769_4",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_769_4a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_769_4b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_769_5",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_769_5a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_769_5b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_770_1",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_770_1a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_770_1b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_770_2",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_770_2a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_770_2b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_770_3",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_770_3a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_770_3b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_770_4",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_770_4a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_770_4b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_770_5",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_770_5a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_770_5b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_771_1",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_771_1a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_771_1b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_771_2",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_771_2a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_771_2b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_772_1",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_772_1a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_772_1b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_772_2",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_772_2a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_772_2b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_773_1",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_773_1a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_773_1b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_773_2",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_773_2a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_773_2b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_773_3",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_773_3a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_773_3b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_773_4",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_773_4a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_773_4b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_773_5",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_773_5a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_773_5b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_774_1",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_774_1a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_774_1b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_774_2",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_774_2a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_774_2b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_774_3",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_774_3a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_774_3b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_774_4",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_774_4a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_774_4b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_774_5",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_774_5a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_774_5b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_775",
                    "Det valgte papiret krever utskriftsmetoden Manuell dupleks fra skuff 5 (Bypass-skuffen)"
            },
            {
                "MESSAGE_775a",
                    "Det valgte papiret krever utskriftsmetoden Manuell dupleks fra skuff 5 (Bypass-skuffen)"
            },
            {
                "MESSAGE_775b",
                    "Det valgte papiret krever utskriftsmetoden Manuell dupleks fra skuff 5 (Bypass-skuffen)"
            },
            {
                "MESSAGE_776",
                    "Det valgte papiret krever utskriftsmetoden Manuell dupleks fra skuff 5 (Bypass-skuffen)"
            },
            {
                "MESSAGE_776a",
                    "Det valgte papiret krever utskriftsmetoden Manuell dupleks fra skuff 5 (Bypass-skuffen)"
            },
            {
                "MESSAGE_776b",
                    "Det valgte papiret krever utskriftsmetoden Manuell dupleks fra skuff 5 (Bypass-skuffen)"
            },
            {
                "MESSAGE_777_1",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_777_1a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_777_1b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_777_2",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_777_2a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_777_2b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_778_1",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_778_1a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_778_1b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_778_2",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_778_2a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_778_2b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_778_3",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_778_3a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_778_3b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_778_4",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_778_4a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_778_4b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_778_5",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_778_5a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_778_5b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_779_1",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_779_1a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_779_1b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_779_2",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_779_2a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_779_2b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_780_1",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_780_1a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_780_1b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_780_2",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_780_2a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_780_2b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_780_3",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_780_3a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_780_3b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_780_4",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_780_4a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_780_4b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_780_5",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_780_5a",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_780_5b",
                    "Gjeldende jobbinnstillinger er i konflikt med dupleksutskrift"
            },
            {
                "MESSAGE_781",
                    "Dupleksjobber fra skuff 5 (Bypass-skuffen) skrives ut med utskriftsmetoden Manuell dupleks"
            },
            {
                "MESSAGE_781a",
                    "Dupleksjobber fra skuff 5 (Bypass-skuffen) skrives ut med utskriftsmetoden Manuell dupleks"
            },
            {
                "MESSAGE_782",
                    "Dupleksjobber fra skuff 5 (Bypass-skuffen) skrives ut med utskriftsmetoden Manuell dupleks"
            },
            {
                "MESSAGE_782a",
                    "Dupleksjobber fra skuff 5 (Bypass-skuffen) skrives ut med utskriftsmetoden Manuell dupleks"
            },
            {
                "MESSAGE_789_1",
                    "Sideunntak og bearbeidingsalternativer er ikke tilgjengelige med utskriftsmetoden Manuell dupleks"
            },
            {
                "MESSAGE_789_1a",
                    "Sideunntak og bearbeidingsalternativer er ikke tilgjengelige med utskriftsmetoden Manuell dupleks"
            },
            {
                "MESSAGE_789_2",
                    "Sideunntak og bearbeidingsalternativer er ikke tilgjengelige med utskriftsmetoden Manuell dupleks"
            },
            {
                "MESSAGE_789_2a",
                    "Sideunntak og bearbeidingsalternativer er ikke tilgjengelige med utskriftsmetoden Manuell dupleks"
            },
            {
                "MESSAGE_790_1",
                    "Sideunntak og bearbeidingsalternativer er ikke tilgjengelige med utskriftsmetoden Manuell dupleks"
            },
            {
                "MESSAGE_790_1a",
                    "Sideunntak og bearbeidingsalternativer er ikke tilgjengelige med utskriftsmetoden Manuell dupleks"
            },
            {
                "MESSAGE_790_2",
                    "Sideunntak og bearbeidingsalternativer er ikke tilgjengelige med utskriftsmetoden Manuell dupleks"
            },
            {
                "MESSAGE_790_2a",
                    "Sideunntak og bearbeidingsalternativer er ikke tilgjengelige med utskriftsmetoden Manuell dupleks"
            },
            {
                "MESSAGE_790_3",
                    "Sideunntak og bearbeidingsalternativer er ikke tilgjengelige med utskriftsmetoden Manuell dupleks"
            },
            {
                "MESSAGE_790_3a",
                    "Sideunntak og bearbeidingsalternativer er ikke tilgjengelige med utskriftsmetoden Manuell dupleks"
            },
            {
                "MESSAGE_790_4",
                    "Sideunntak og bearbeidingsalternativer er ikke tilgjengelige med utskriftsmetoden Manuell dupleks"
            },
            {
                "MESSAGE_790_4a",
                    "Sideunntak og bearbeidingsalternativer er ikke tilgjengelige med utskriftsmetoden Manuell dupleks"
            },
            {
                "MESSAGE_790_5",
                    "Sideunntak og bearbeidingsalternativer er ikke tilgjengelige med utskriftsmetoden Manuell dupleks"
            },
            {
                "MESSAGE_790_5a",
                    "Sideunntak og bearbeidingsalternativer er ikke tilgjengelige med utskriftsmetoden Manuell dupleks"
            },
            {
                "MESSAGE_859",
                    "Dokument med blandet st\u00f8rrelse er i konflikt med bearbeidingsskuff"
            },
            {
                "MESSAGE_859a",
                    "Dokument med blandet st\u00f8rrelse er i konflikt med bearbeidingsskuff"
            },
            {
                "MESSAGE_4661",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_4662",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_4663",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_4671",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_4672",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_4673",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_4681",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_4682",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_4683",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_4721",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_4722",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_4723",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_4741",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_4742",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_4743",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_4744",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_4745",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_4746",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_1136",
                    "Ulovlig tilpasset st\u00f8rrelse"
            },
            {
                "MESSAGE_1136a",
                    "Ulovlig tilpasset st\u00f8rrelse"
            },
            {
                "MESSAGE_1136b",
                    "Ulovlig tilpasset st\u00f8rrelse"
            },
            {
                    "MESSAGE_1136c",
                    "Ulovlig tilpasset st\u00f8rrelse"
            },
            {
                "MESSAGE_1168",
                "Valget er i konflikt med gjeldende konfigurasjon"
            },
            {
                "MESSAGE_1169",
                "Valget er i konflikt med gjeldende konfigurasjon"
            },
            {
                "MESSAGE_891",
                    "Trapping er bare mulig mellom separasjoner i fargemodus"
            },
            {
                "MESSAGE_891a",
                    "Trapping er bare mulig mellom separasjoner i fargemodus"
            },
            {
                "MESSAGE_943",
                    "Forside opp er ikke tilgjengelig ved falsing"
            },
            {
                "MESSAGE_943a",
                    "Forside opp er ikke tilgjengelig ved falsing"
            },
            {
                "MESSAGE_943b",
                    "Forside opp er ikke tilgjengelig ved falsing"
            },
            {
                "MESSAGE_956",
                    "Hulling er ikke tilgjengelig for valgt papirst\u00f8rrelse"
            },
            {
                "MESSAGE_956a",
                    "Hulling er ikke tilgjengelig for valgt papirst\u00f8rrelse"
            },
            {
                "MESSAGE_956b",
                    "Hulling er ikke tilgjengelig for valgt papirst\u00f8rrelse"
            },
            {
                "MESSAGE_957",
                    "Hulling er ikke tilgjengelig for valgt papirst\u00f8rrelse"
            },
            {
                "MESSAGE_957a",
                    "Hulling er ikke tilgjengelig for valgt papirst\u00f8rrelse"
            },
            {
                "MESSAGE_957b",
                    "Hulling er ikke tilgjengelig for valgt papirst\u00f8rrelse"
            },
            {
                "MESSAGE_957c",
                    "Hulling er ikke tilgjengelig for valgt papirst\u00f8rrelse"
            },
            {
                "MESSAGE_958",
                    "Hulling er ikke tilgjengelig for valgt papirst\u00f8rrelse"
            },
            {
                "MESSAGE_958a",
                    "Hulling er ikke tilgjengelig for valgt papirst\u00f8rrelse"
            },
            {
                "MESSAGE_958b",
                    "Hulling er ikke tilgjengelig for valgt papirst\u00f8rrelse"
            },
            {
                "MESSAGE_958c",
                    "Hulling er ikke tilgjengelig for valgt papirst\u00f8rrelse"
            },
            {
                "MESSAGE_962",
                    "Stifting er ikke tilgjengelig for tilpasset papirbredde og/eller \u001eh\u00f8yde"
            },
            {
                "MESSAGE_962a",
                    "Stifting er ikke tilgjengelig for tilpasset papirbredde og/eller \u001eh\u00f8yde"
            },
            {
                "MESSAGE_962b",
                    "Stifting er ikke tilgjengelig for tilpasset papirbredde og/eller \u001eh\u00f8yde"
            },
            {
                "MESSAGE_962-1",
                    "Stifting er ikke tilgjengelig for tilpasset papirbredde og/eller \u001eh\u00f8yde"
            },
            {
                "MESSAGE_962-1a",
                    "Stifting er ikke tilgjengelig for tilpasset papirbredde og/eller \u001eh\u00f8yde"
            },
            {
                "MESSAGE_962-1b",
                    "Stifting er ikke tilgjengelig for tilpasset papirbredde og/eller \u001eh\u00f8yde"
            },
            {
                "MESSAGE_968",
                    "Bestr\u00f8ket papir kan ikke falses"
            },
            {
                "MESSAGE_968a",
                    "Bestr\u00f8ket papir kan ikke falses"
            },
            {
                "MESSAGE_969",
                    "Bestr\u00f8ket papir kan ikke stiftes"
            },
            {
                "MESSAGE_969a",
                    "Bestr\u00f8ket papir kan ikke stiftes"
            },
            {
                "MESSAGE_969b",
                    "Bestr\u00f8ket papir kan ikke stiftes"
            },
            {
                "MESSAGE_970",
                    "Bestr\u00f8ket papir kan ikke hulles"
            },
            {
                "MESSAGE_970a",
                    "Bestr\u00f8ket papir kan ikke hulles"
            },
            {
                "MESSAGE_970b",
                    "Bestr\u00f8ket papir kan ikke hulles"
            },
            {
                "MESSAGE_971",
                    "Skilleark kan ikke skrives ut i dupleksmodus"
            },
            {
                "MESSAGE_971a",
                    "Skilleark kan ikke skrives ut i dupleksmodus"
            },
            {
                "MESSAGE_971b",
                    "Skilleark kan ikke skrives ut i dupleksmodus"
            },
            {
                "MESSAGE_972",
                    "Skilleark kan ikke falses"
            },
            {
                "MESSAGE_972a",
                    "Skilleark kan ikke falses"
            },
            {
                "MESSAGE_979",
                    "Omslag er ikke tilgjengelige for utskytningstypen Perfect Bound"
            },
            {
                "MESSAGE_979a",
                    "Omslag er ikke tilgjengelige for utskytningstypen Perfect Bound"
            },
            {
                "MESSAGE_980",
                    "Omslag er ikke tilgjengelige for utskytningstypen Perfect Bound"
            },
            {
                "MESSAGE_980a",
                    "Omslag er ikke tilgjengelige for utskytningstypen Perfect Bound"
            },
            {
                "MESSAGE_996",
                    "Medievekt 210\u2013256\u00a0g/m2 kan ikke stiftes"
            },
            {
                "MESSAGE_996a",
                    "Medievekt 210\u2013256\u00a0g/m2 kan ikke stiftes"
            },
            {
                "MESSAGE_997",
                    "Medievekt 106\u2013256\u00a0g/m2 kan ikke falses"
            },
            {
                "MESSAGE_997a",
                    "Medievekt 106\u2013256\u00a0g/m2 kan ikke falses"
            },
            {
                "MESSAGE_998",
                    "Medievekt 163\u2013256\u00a0g/m2 kan ikke hulles"
            },
            {
                "MESSAGE_998a",
                    "Medievekt 163\u2013256\u00a0g/m2 kan ikke hulles"
            },
            {
                "MESSAGE_1029",
                    "Bredt papir kan ikke hulles"
            },
            {
                "MESSAGE_1029a",
                    "Bredt papir kan ikke hulles"
            },
            {
                "MESSAGE_1029b",
                    "Bredt papir kan ikke hulles"
            },
            {
                "MESSAGE_1047",
                    "Stifter er kun tilgjengelige i utskrift med forsiden ned"
            },
            {
                "MESSAGE_1047a",
                    "Stifter er kun tilgjengelige i utskrift med forsiden ned"
            },
            {
                "MESSAGE_1149",
                    "Tilpasset papirbredde og/eller -h\u00f8yde kan ikke skrives ut til hefteskuffen med midtfalsing"
            },
            {
                "MESSAGE_1149a",
                "Tilpasset papirbredde og/eller -h\u00f8yde kan ikke skrives ut til hefteskuffen med midtfalsing"
            },
            {
                "MESSAGE_1149b",
                "Tilpasset papirbredde og/eller -h\u00f8yde kan ikke skrives ut til hefteskuffen med midtfalsing"
            },
            {
                "MESSAGE_1149c",
                "Tilpasset papirbredde og/eller -h\u00f8yde kan ikke skrives ut til hefteskuffen med midtfalsing"
            },
            {
                "MESSAGE_1149d",
                "Tilpasset papirbredde og/eller -h\u00f8yde kan ikke skrives ut til hefteskuffen med midtfalsing"
            },
            {
                "MESSAGE_1149-1",
                "Tilpasset papirbredde og/eller -h\u00f8yde kan ikke skrives ut til hefteskuffen med midtfalsing"
            },
            {
                "MESSAGE_1149-1a",
                "Tilpasset papirbredde og/eller -h\u00f8yde kan ikke skrives ut til hefteskuffen med midtfalsing"
            },
            {
                "MESSAGE_1149-1b",
                "Tilpasset papirbredde og/eller -h\u00f8yde kan ikke skrives ut til hefteskuffen med midtfalsing"
            },
            {
                "MESSAGE_1149-1c",
                "Tilpasset papirbredde og/eller -h\u00f8yde kan ikke skrives ut til hefteskuffen med midtfalsing"
            },
            {
                "MESSAGE_1149-1d",
                "Tilpasset papirbredde og/eller -h\u00f8yde kan ikke skrives ut til hefteskuffen med midtfalsing"
            },
            {
                "MESSAGE_1151",
                "Tilpasset papirbredde og/eller -h\u00f8yde kan ikke skrives ut til hovedskuffen med Offset"
            },
            {
                "MESSAGE_1151a",
                "Tilpasset papirbredde og/eller -h\u00f8yde kan ikke skrives ut til hovedskuffen med Offset"
            },
            {
                "MESSAGE_1151b",
                "Tilpasset papirbredde og/eller -h\u00f8yde kan ikke skrives ut til hovedskuffen med Offset"
            },
            {
                "MESSAGE_1151c",
                "Tilpasset papirbredde og/eller -h\u00f8yde kan ikke skrives ut til hovedskuffen med Offset"
            },
            {
                "MESSAGE_1151d",
                "Tilpasset papirbredde og/eller -h\u00f8yde kan ikke skrives ut til hovedskuffen med Offset"
            },
            {
                "MESSAGE_1151-1",
                    "Tilpasset papirbredde og/eller -h\u00f8yde kan ikke skrives ut til hovedskuffen med Offset"
            },
            {
                "MESSAGE_1151-1a",
                    "Tilpasset papirbredde og/eller -h\u00f8yde kan ikke skrives ut til hovedskuffen med Offset"
            },
            {
                "MESSAGE_1151-1b",
                    "Tilpasset papirbredde og/eller -h\u00f8yde kan ikke skrives ut til hovedskuffen med Offset"
            },
            {
                "MESSAGE_1151-1c",
                    "Tilpasset papirbredde og/eller -h\u00f8yde kan ikke skrives ut til hovedskuffen med Offset"
            },
            {
                "MESSAGE_1151-1d",
                    "Tilpasset papirbredde og/eller -h\u00f8yde kan ikke skrives ut til hovedskuffen med Offset"
            },
            {
                "MESSAGE_1080",
                    "Hode-til-hode-metoden kan ikke brukes med liggende sideretning"
            },
            {
                "MESSAGE_1080a",
                    "Hode-til-hode-metoden kan ikke brukes med liggende sideretning"
            },
            {
                "MESSAGE_1080b",
                    "Hode-til-hode-metoden kan ikke brukes med liggende sideretning"
            },
            {
                "MESSAGE_1176",
                    "Utskytningsmetoden Klipp ut og stable er ikke tillatt for PS-/PDF-filer"
            },
            {
                "MESSAGE_1176a",
                    "Utskytningsmetoden Klipp ut og stable er ikke tillatt for PS-/PDF-filer"
            },
            {
                "MESSAGE_1190",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_1191",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_1190_1",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_1190_2",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_1190_3",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_1190_4",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_1190_5",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_1190_1a",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_1190_2a",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_1190_3a",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_1190_4a",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_1190_5a",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_1190_1b",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_1190_2b",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_1190_3b",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_1191_1",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_1191_2",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_1191_3",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_1191_4",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_1191_5",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_1191_1a",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_1191_2a",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_1191_3a",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_1191_4a",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_1191_5a",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_1191_1b",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_1191_2b",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_1191_3b",
                    "Blandet papirretning er ikke tillatt"
            },
            {
                "MESSAGE_1188",
                "CMYK-verdier fra HP Professional PANTONE-emulering kan ikke brukes med forh\u00e5ndsdefinerte destinasjonsprofiler"
            },
            {
                "MESSAGE_1188a",
                "CMYK-verdier fra HP Professional PANTONE-emulering kan ikke brukes med forh\u00e5ndsdefinerte destinasjonsprofiler"
            },
            {
                "MESSAGE_1189",
                    "Bakside er ikke tilgjengelig for utskytningsmetoden for ryggstifting"
            },
            {
                "MESSAGE_1189a",
                    "Bakside er ikke tilgjengelig for utskytningsmetoden for ryggstifting"
            },
            {
                "MESSAGE_1211",
                    "Summen av parameterne Gjenta spot og Gjenta svart overskrider maksimumsverdien for Gjenta separasjoner"
            },
            {
                "MESSAGE_1211a",
                    "Summen av parameterne Gjenta spot og Gjenta svart overskrider maksimumsverdien for Gjenta separasjoner"
            },
            {
                "MESSAGE_1211b",
                    "Summen av parameterne Gjenta spot og Gjenta svart overskrider maksimumsverdien for Gjenta separasjoner"
            },
            {
                "MESSAGE_1212",
                    "Summen av parameterne Gjenta spot og Gjenta svart overskrider maksimumsverdien for Gjenta separasjoner"
            },
            {
                "MESSAGE_1212a",
                    "Summen av parameterne Gjenta spot og Gjenta svart overskrider maksimumsverdien for Gjenta separasjoner"
            },
            {
                "MESSAGE_1212b",
                    "Summen av parameterne Gjenta spot og Gjenta svart overskrider maksimumsverdien for Gjenta separasjoner"
            },
            {
                "MESSAGE_1213",
                    "Den valgte papirst\u00f8rrelsen kan ikke skrives ut med offset"
            },
            {
                "MESSAGE_1213a",
                    "Den valgte papirst\u00f8rrelsen kan ikke skrives ut med offset"
            },
            {
                "MESSAGE_1213_1",
                    "Den valgte papirst\u00f8rrelsen kan ikke skrives ut med offset"
            },
            {
                "MESSAGE_1213_1a",
                    "Den valgte papirst\u00f8rrelsen kan ikke skrives ut med offset"
            },
            {
                "MESSAGE_1213_2",
                    "Den valgte papirst\u00f8rrelsen kan ikke skrives ut med offset"
            },
            {
                "MESSAGE_1213_2a",
                    "Den valgte papirst\u00f8rrelsen kan ikke skrives ut med offset"
            },
            {
                "MESSAGE_1213_3",
                    "Den valgte papirst\u00f8rrelsen kan ikke skrives ut med offset"
            },
            {
                "MESSAGE_1213_3a",
                    "Den valgte papirst\u00f8rrelsen kan ikke skrives ut med offset"
            },
            {
                "MESSAGE_1215",
                    "Den valgte papirvekten kan ikke skrives ut med offset"
            },
            {
                "MESSAGE_1215a",
                    "Den valgte papirvekten kan ikke skrives ut med offset"
            },
            {
                "MESSAGE_1215b",
                    "Den valgte papirvekten kan ikke skrives ut med offset"
            },
            {
                "MESSAGE_1216",
                    "Den valgte papirst\u00f8rrelsen kan ikke stiftes"
            },
            {
                "MESSAGE_1216a",
                    "Den valgte papirst\u00f8rrelsen kan ikke stiftes"
            },
            {
                "MESSAGE_1216_1",
                    "Den valgte papirst\u00f8rrelsen kan ikke stiftes"
            },
            {
                "MESSAGE_1216_1a",
                    "Den valgte papirst\u00f8rrelsen kan ikke stiftes"
            },
            {
                "MESSAGE_1216_2",
                    "Den valgte papirst\u00f8rrelsen kan ikke stiftes"
            },
            {
                "MESSAGE_1216_2a",
                    "Den valgte papirst\u00f8rrelsen kan ikke stiftes"
            },
            {
                "MESSAGE_1216_3",
                    "Den valgte papirst\u00f8rrelsen kan ikke stiftes"
            },
            {
                "MESSAGE_1216_3a",
                    "Den valgte papirst\u00f8rrelsen kan ikke stiftes"
            },
            {
                "MESSAGE_1218",
                    "Den valgte papirvekten kan ikke stiftes"
            },
            {
                "MESSAGE_1218a",
                    "Den valgte papirvekten kan ikke stiftes"
            },
            {
                "MESSAGE_1218b",
                    "Den valgte papirvekten kan ikke stiftes"
            },
            {
                "MESSAGE_1219",
                "Den valgte papirst\u00f8rrelsen kan ikke skrives ut med forsiden opp og stifter"
            },
            {
                "MESSAGE_1219a",
                "Den valgte papirst\u00f8rrelsen kan ikke skrives ut med forsiden opp og stifter"
            },
            {
                "MESSAGE_1219b",
                "Den valgte papirst\u00f8rrelsen kan ikke skrives ut med forsiden opp og stifter"
            },
            {
                "MESSAGE_1219_1",
                "Den valgte papirst\u00f8rrelsen kan ikke skrives ut med forsiden opp og stifter"
            },
            {
                "MESSAGE_1219_1a",
                "Den valgte papirst\u00f8rrelsen kan ikke skrives ut med forsiden opp og stifter"
            },
            {
                "MESSAGE_1219_1b",
                "Den valgte papirst\u00f8rrelsen kan ikke skrives ut med forsiden opp og stifter"
            },
            {
                "MESSAGE_1219_2",
                "Den valgte papirst\u00f8rrelsen kan ikke skrives ut med forsiden opp og stifter"
            },
            {
                "MESSAGE_1219_2a",
                "Den valgte papirst\u00f8rrelsen kan ikke skrives ut med forsiden opp og stifter"
            },
            {
                "MESSAGE_1219_2b",
                "Den valgte papirst\u00f8rrelsen kan ikke skrives ut med forsiden opp og stifter"
            },
            {
                "MESSAGE_1219_3",
                "Den valgte papirst\u00f8rrelsen kan ikke skrives ut med forsiden opp og stifter"
            },
            {
                "MESSAGE_1219_3a",
                "Den valgte papirst\u00f8rrelsen kan ikke skrives ut med forsiden opp og stifter"
            },
            {
                "MESSAGE_1219_3b",
                "Den valgte papirst\u00f8rrelsen kan ikke skrives ut med forsiden opp og stifter"
            },
            {
                "MESSAGE_1223",
                    "Den valgte papirst\u00f8rrelsen kan ikke v\u00e6re halvfalset"
            },
            {
                "MESSAGE_1223a",
                    "Den valgte papirst\u00f8rrelsen kan ikke v\u00e6re halvfalset"
            },
            {
                "MESSAGE_1223_1",
                    "Den valgte papirst\u00f8rrelsen kan ikke v\u00e6re halvfalset"
            },
            {
                "MESSAGE_1223_1a",
                    "Den valgte papirst\u00f8rrelsen kan ikke v\u00e6re halvfalset"
            },
            {
                "MESSAGE_1223_2",
                    "Den valgte papirst\u00f8rrelsen kan ikke v\u00e6re halvfalset"
            },
            {
                "MESSAGE_1223_2a",
                    "Den valgte papirst\u00f8rrelsen kan ikke v\u00e6re halvfalset"
            },
            {
                "MESSAGE_1223_3",
                    "Den valgte papirst\u00f8rrelsen kan ikke v\u00e6re halvfalset"
            },
            {
                "MESSAGE_1223_3a",
                    "Den valgte papirst\u00f8rrelsen kan ikke v\u00e6re halvfalset"
            },
            {
                "MESSAGE_1225",
                    "Den valgte papirvekten kan ikke v\u00e6re halvfalset"
            },
            {
                "MESSAGE_1225a",
                    "Den valgte papirvekten kan ikke v\u00e6re halvfalset"
            },
            {
                "MESSAGE_1225_1",
                    "Den valgte papirvekten kan ikke v\u00e6re halvfalset"
            },
            {
                "MESSAGE_1225_1a",
                    "Den valgte papirvekten kan ikke v\u00e6re halvfalset"
            },
            {
                "MESSAGE_1225_2",
                    "Den valgte papirvekten kan ikke v\u00e6re halvfalset"
            },
            {
                "MESSAGE_1225_2a",
                    "Den valgte papirvekten kan ikke v\u00e6re halvfalset"
            },
            {
                "MESSAGE_1225_3",
                    "Den valgte papirvekten kan ikke v\u00e6re halvfalset"
            },
            {
                "MESSAGE_1225_3a",
                    "Den valgte papirvekten kan ikke v\u00e6re halvfalset"
            },
            {
                "MESSAGE_1227",
                    "Den valgte papirst\u00f8rrelsen kan ikke v\u00e6re trippelfalset inn"
            },
            {
                "MESSAGE_1227a",
                    "Den valgte papirst\u00f8rrelsen kan ikke v\u00e6re trippelfalset inn"
            },
            {
                "MESSAGE_1227_1",
                    "Den valgte papirst\u00f8rrelsen kan ikke v\u00e6re trippelfalset inn"
            },
            {
                "MESSAGE_1227_1a",
                    "Den valgte papirst\u00f8rrelsen kan ikke v\u00e6re trippelfalset inn"
            },
            {
                "MESSAGE_1227_2",
                    "Den valgte papirst\u00f8rrelsen kan ikke v\u00e6re trippelfalset inn"
            },
            {
                "MESSAGE_1227_2a",
                    "Den valgte papirst\u00f8rrelsen kan ikke v\u00e6re trippelfalset inn"
            },
            {
                "MESSAGE_1227_3",
                    "Den valgte papirst\u00f8rrelsen kan ikke v\u00e6re trippelfalset inn"
            },
            {
                "MESSAGE_1227_3a",
                    "Den valgte papirst\u00f8rrelsen kan ikke v\u00e6re trippelfalset inn"
            },
            {
                "MESSAGE_1228",
                    "Den valgte papirvekten kan ikke v\u00e6re trippelfalset inn"
            },
            {
                "MESSAGE_1228a",
                    "Den valgte papirvekten kan ikke v\u00e6re trippelfalset inn"
            },
            {
                "MESSAGE_1228_1",
                    "Den valgte papirvekten kan ikke v\u00e6re trippelfalset inn"
            },
            {
                "MESSAGE_1228_1a",
                    "Den valgte papirvekten kan ikke v\u00e6re trippelfalset inn"
            },
            {
                "MESSAGE_1228_2",
                    "Den valgte papirvekten kan ikke v\u00e6re trippelfalset inn"
            },
            {
                "MESSAGE_1228_2a",
                    "Den valgte papirvekten kan ikke v\u00e6re trippelfalset inn"
            },
            {
                "MESSAGE_1228_3",
                    "Den valgte papirvekten kan ikke v\u00e6re trippelfalset inn"
            },
            {
                "MESSAGE_1228_3a",
                    "Den valgte papirvekten kan ikke v\u00e6re trippelfalset inn"
            },
            {
                "MESSAGE_1229",
                    "Den valgte papirst\u00f8rrelsen kan ikke skrives ut til hovedskuffen"
            },
            {
                "MESSAGE_1229a",
                    "Den valgte papirst\u00f8rrelsen kan ikke skrives ut til hovedskuffen"
            },
            {
                "MESSAGE_1229_1",
                    "Den valgte papirst\u00f8rrelsen kan ikke skrives ut til hovedskuffen"
            },
            {
                "MESSAGE_1229_1a",
                    "Den valgte papirst\u00f8rrelsen kan ikke skrives ut til hovedskuffen"
            },
            {
                "MESSAGE_1229_2",
                    "Den valgte papirst\u00f8rrelsen kan ikke skrives ut til hovedskuffen"
            },
            {
                "MESSAGE_1229_2a",
                    "Den valgte papirst\u00f8rrelsen kan ikke skrives ut til hovedskuffen"
            },
            {
                "MESSAGE_1229_3",
                    "Den valgte papirst\u00f8rrelsen kan ikke skrives ut til hovedskuffen"
            },
            {
                "MESSAGE_1229_3a",
                    "Den valgte papirst\u00f8rrelsen kan ikke skrives ut til hovedskuffen"
            },
            {
                "MESSAGE_1231",
                    "Den valgte papirvekten kan ikke skrives ut til hovedskuffen"
            },
            {
                "MESSAGE_1231a",
                    "Den valgte papirvekten kan ikke skrives ut til hovedskuffen"
            },
            {
                "MESSAGE_1231_1",
                    "Den valgte papirvekten kan ikke skrives ut til hovedskuffen"
            },
            {
                "MESSAGE_1231_1a",
                    "Den valgte papirvekten kan ikke skrives ut til hovedskuffen"
            },
            {
                "MESSAGE_1231_2",
                    "Den valgte papirvekten kan ikke skrives ut til hovedskuffen"
            },
            {
                "MESSAGE_1231_2a",
                    "Den valgte papirvekten kan ikke skrives ut til hovedskuffen"
            },
            {
                "MESSAGE_1231_3",
                    "Den valgte papirvekten kan ikke skrives ut til hovedskuffen"
            },
            {
                "MESSAGE_1231_3a",
                    "Den valgte papirvekten kan ikke skrives ut til hovedskuffen"
            },
            {
                "MESSAGE_1232",
                    "Den valgte papirst\u00f8rrelsen kan ikke hulles"
            },
            {
                "MESSAGE_1232a",
                    "Den valgte papirst\u00f8rrelsen kan ikke hulles"
            },
            {
                "MESSAGE_1232_1",
                    "Den valgte papirst\u00f8rrelsen kan ikke hulles"
            },
            {
                "MESSAGE_1232_1a",
                    "Den valgte papirst\u00f8rrelsen kan ikke hulles"
            },
            {
                "MESSAGE_1232_2",
                    "Den valgte papirst\u00f8rrelsen kan ikke hulles"
            },
            {
                "MESSAGE_1232_2a",
                    "Den valgte papirst\u00f8rrelsen kan ikke hulles"
            },
            {
                "MESSAGE_1232_3",
                    "Den valgte papirst\u00f8rrelsen kan ikke hulles"
            },
            {
                "MESSAGE_1232_3a",
                    "Den valgte papirst\u00f8rrelsen kan ikke hulles"
            },
            {
                "MESSAGE_1234",
                    "Den valgte papirst\u00f8rrelsen kan ikke hulles med 3 eller 4 hull"
            },
            {
                "MESSAGE_1234a",
                    "Den valgte papirst\u00f8rrelsen kan ikke hulles med 3 eller 4 hull"
            },
            {
                "MESSAGE_1234_1",
                    "Den valgte papirst\u00f8rrelsen kan ikke hulles med 3 eller 4 hull"
            },
            {
                    "MESSAGE_1234_1a",
                    "Den valgte papirst\u00f8rrelsen kan ikke hulles med 3 eller 4 hull"
            },
            {
                "MESSAGE_1234_2",
                    "Den valgte papirst\u00f8rrelsen kan ikke hulles med 3 eller 4 hull"
            },
            {
                "MESSAGE_1234_2a",
                    "Den valgte papirst\u00f8rrelsen kan ikke hulles med 3 eller 4 hull"
            },
            {
                "MESSAGE_1234_3",
                    "Den valgte papirst\u00f8rrelsen kan ikke hulles med 3 eller 4 hull"
            },
            {
                "MESSAGE_1234_3a",
                    "Den valgte papirst\u00f8rrelsen kan ikke hulles med 3 eller 4 hull"
            },
            {
                "MESSAGE_1233",
                    "Den valgte papirvekten kan ikke hulles"
            },
            {
                "MESSAGE_1233a",
                    "Den valgte papirvekten kan ikke hulles"
            },
            {
                "MESSAGE_1233_1",
                    "Den valgte papirvekten kan ikke hulles"
            },
            {
                "MESSAGE_1233_1a",
                    "Den valgte papirvekten kan ikke hulles"
            },
            {
                "MESSAGE_1233_2",
                    "Den valgte papirvekten kan ikke hulles"
            },
            {
                "MESSAGE_1233_2a",
                    "Den valgte papirvekten kan ikke hulles"
            },
            {
                "MESSAGE_1233_3",
                    "Den valgte papirvekten kan ikke hulles"
            },
            {
                "MESSAGE_1233_3a",
                    "Den valgte papirvekten kan ikke hulles"
            },
            {
                "MESSAGE_1235",
                    "A5 kan bare hulles med 2 hull i dupleksutskrift"
            },
            {
                "MESSAGE_1235a",
                    "A5 kan bare hulles med 2 hull i dupleksutskrift"
            },
            {
                "MESSAGE_1235b",
                    "A5 kan bare hulles med 2 hull i dupleksutskrift"
            },
            {
                "MESSAGE_1235_1",
                    "A5 kan bare hulles med 2 hull i dupleksutskrift"
            },
            {
                "MESSAGE_1235_1a",
                    "A5 kan bare hulles med 2 hull i dupleksutskrift"
            },
            {
                "MESSAGE_1235_1b",
                    "A5 kan bare hulles med 2 hull i dupleksutskrift"
            },
            {
                "MESSAGE_1235_2",
                    "A5 kan bare hulles med 2 hull i dupleksutskrift"
            },
            {
                "MESSAGE_1235_2a",
                    "A5 kan bare hulles med 2 hull i dupleksutskrift"
            },
            {
                "MESSAGE_1235_2b",
                    "A5 kan bare hulles med 2 hull i dupleksutskrift"
            },
            {
                "MESSAGE_1235_3",
                    "A5 kan bare hulles med 2 hull i dupleksutskrift"
            },
            {
                "MESSAGE_1235_3a",
                    "A5 kan bare hulles med 2 hull i dupleksutskrift"
            },
            {
                "MESSAGE_1235_3b",
                    "A5 kan bare hulles med 2 hull i dupleksutskrift"
            },
            {
                "MESSAGE_1236",
                    "Skilleark kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1236a",
                    "Skilleark kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1236b",
                    "Skilleark kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1236_1",
                    "Skilleark kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1236_1a",
                    "Skilleark kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1236_1b",
                    "Skilleark kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1236_2",
                    "Skilleark kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1236_2a",
                    "Skilleark kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1236_2b",
                    "Skilleark kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1236_3",
                    "Skilleark kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1236_3a",
                    "Skilleark kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1236_3b",
                    "Skilleark kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1240",
                    "Den valgte papirvekten kan ikke v\u00e6re halv-, Z- eller trippelfalset"
            },
            {
                "MESSAGE_1240a",
                    "Den valgte papirvekten kan ikke v\u00e6re halv-, Z- eller trippelfalset"
            },
            {
                "MESSAGE_1240_1",
                    "Den valgte papirvekten kan ikke v\u00e6re halv-, Z- eller trippelfalset"
            },
            {
                "MESSAGE_1240_1a",
                    "Den valgte papirvekten kan ikke v\u00e6re halv-, Z- eller trippelfalset"
            },
            {
                "MESSAGE_1240_2",
                    "Den valgte papirvekten kan ikke v\u00e6re halv-, Z- eller trippelfalset"
            },
            {
                "MESSAGE_1240_2a",
                    "Den valgte papirvekten kan ikke v\u00e6re halv-, Z- eller trippelfalset"
            },
            {
                "MESSAGE_1240_3",
                    "Den valgte papirvekten kan ikke v\u00e6re halv-, Z- eller trippelfalset"
            },
            {
                "MESSAGE_1240_3a",
                    "Den valgte papirvekten kan ikke v\u00e6re halv-, Z- eller trippelfalset"
            },
            {
                "MESSAGE_1242",
                    "Den valgte papirvekten kan ikke falses"
            },
            {
                "MESSAGE_1242a",
                    "Den valgte papirvekten kan ikke falses"
            },
            {
                "MESSAGE_1242_1",
                    "Den valgte papirvekten kan ikke falses"
            },
            {
                "MESSAGE_1242_1a",
                    "Den valgte papirvekten kan ikke falses"
            },
            {
                "MESSAGE_1242_2",
                    "Den valgte papirvekten kan ikke falses"
            },
            {
                "MESSAGE_1242_2a",
                    "Den valgte papirvekten kan ikke falses"
            },
            {
                "MESSAGE_1242_3",
                    "Den valgte papirvekten kan ikke falses"
            },
            {
                "MESSAGE_1242_3a",
                    "Den valgte papirvekten kan ikke falses"
            },
            {
                "MESSAGE_1248",
                    "Den valgte papirst\u00f8rrelsen kan ikke skrives ut med forsiden ned"
            },
            {
                "MESSAGE_1248a",
                    "Den valgte papirst\u00f8rrelsen kan ikke skrives ut med forsiden ned"
            },
            {
                "MESSAGE_1248_1",
                    "Den valgte papirst\u00f8rrelsen kan ikke skrives ut med forsiden ned"
            },
            {
                "MESSAGE_1248_1a",
                    "Den valgte papirst\u00f8rrelsen kan ikke skrives ut med forsiden ned"
            },
            {
                "MESSAGE_1248_2",
                    "Den valgte papirst\u00f8rrelsen kan ikke skrives ut med forsiden ned"
            },
            {
                "MESSAGE_1248_2a",
                    "Den valgte papirst\u00f8rrelsen kan ikke skrives ut med forsiden ned"
            },
            {
                "MESSAGE_1248_3",
                    "Den valgte papirst\u00f8rrelsen kan ikke skrives ut med forsiden ned"
            },
            {
                "MESSAGE_1248_3a",
                    "Den valgte papirst\u00f8rrelsen kan ikke skrives ut med forsiden ned"
            },
            {
                "MESSAGE_1250",
                    "Den valgte papirvekten kan ikke skrives ut med forsiden ned"
            },
            {
                "MESSAGE_1250a",
                    "Den valgte papirvekten kan ikke skrives ut med forsiden ned"
            },
            {
                "MESSAGE_1250_1",
                    "Den valgte papirvekten kan ikke skrives ut med forsiden ned"
            },
            {
                "MESSAGE_1250_1a",
                    "Den valgte papirvekten kan ikke skrives ut med forsiden ned"
            },
            {
                "MESSAGE_1250_2",
                    "Den valgte papirvekten kan ikke skrives ut med forsiden ned"
            },
            {
                "MESSAGE_1250_2a",
                    "Den valgte papirvekten kan ikke skrives ut med forsiden ned"
            },
            {
                "MESSAGE_1250_3",
                    "Den valgte papirvekten kan ikke skrives ut med forsiden ned"
            },
            {
                "MESSAGE_1250_3a",
                    "Den valgte papirvekten kan ikke skrives ut med forsiden ned"
            },
            {
                "MESSAGE_1254",
                "Den valgte papirst\u00f8rrelsen kan ikke skrives ut til bearbeidingsenhetens hovedskuff"
            },
            {
                "MESSAGE_1254a",
                "Den valgte papirst\u00f8rrelsen kan ikke skrives ut til bearbeidingsenhetens hovedskuff"
            },
            {
                "MESSAGE_1254_1",
                "Den valgte papirst\u00f8rrelsen kan ikke skrives ut til bearbeidingsenhetens hovedskuff"
            },
            {
                "MESSAGE_1254_1a",
                "Den valgte papirst\u00f8rrelsen kan ikke skrives ut til bearbeidingsenhetens hovedskuff"
            },
            {
                "MESSAGE_1254_2",
                "Den valgte papirst\u00f8rrelsen kan ikke skrives ut til bearbeidingsenhetens hovedskuff"
            },
            {
                "MESSAGE_1254_2a",
                "Den valgte papirst\u00f8rrelsen kan ikke skrives ut til bearbeidingsenhetens hovedskuff"
            },
            {
                "MESSAGE_1254_3",
                "Den valgte papirst\u00f8rrelsen kan ikke skrives ut til bearbeidingsenhetens hovedskuff"
            },
            {
                "MESSAGE_1254_3a",
                "Den valgte papirst\u00f8rrelsen kan ikke skrives ut til bearbeidingsenhetens hovedskuff"
            },
            {
                "MESSAGE_1258",
                    "Den valgte papirst\u00f8rrelsen kan ikke stiftes"
            },
            {
                "MESSAGE_1258a",
                    "Den valgte papirst\u00f8rrelsen kan ikke stiftes"
            },
            {
                "MESSAGE_1258_1",
                    "Den valgte papirst\u00f8rrelsen kan ikke stiftes"
            },
            {
                "MESSAGE_1258_1a",
                    "Den valgte papirst\u00f8rrelsen kan ikke stiftes"
            },
            {
                "MESSAGE_1258_2",
                    "Den valgte papirst\u00f8rrelsen kan ikke stiftes"
            },
            {
                "MESSAGE_1258_2a",
                    "Den valgte papirst\u00f8rrelsen kan ikke stiftes"
            },
            {
                "MESSAGE_1258_3",
                    "Den valgte papirst\u00f8rrelsen kan ikke stiftes"
            },
            {
                "MESSAGE_1258_3a",
                    "Den valgte papirst\u00f8rrelsen kan ikke stiftes"
            },
            {
                "MESSAGE_1259",
                    "Den valgte papirst\u00f8rrelsen kan bare stiftes i dupleksutskrift"
            },
            {
                "MESSAGE_1259a",
                    "Den valgte papirst\u00f8rrelsen kan bare stiftes i dupleksutskrift"
            },
            {
                "MESSAGE_1259b",
                    "Den valgte papirst\u00f8rrelsen kan bare stiftes i dupleksutskrift"
            },
            {
                "MESSAGE_1259_1",
                    "Den valgte papirst\u00f8rrelsen kan bare stiftes i dupleksutskrift"
            },
            {
                "MESSAGE_1259_1a",
                    "Den valgte papirst\u00f8rrelsen kan bare stiftes i dupleksutskrift"
            },
            {
                "MESSAGE_1259_1b",
                    "Den valgte papirst\u00f8rrelsen kan bare stiftes i dupleksutskrift"
            },
            {
                "MESSAGE_1259_2",
                    "Den valgte papirst\u00f8rrelsen kan bare stiftes i dupleksutskrift"
            },
            {
                "MESSAGE_1259_2a",
                    "Den valgte papirst\u00f8rrelsen kan bare stiftes i dupleksutskrift"
            },
            {
                "MESSAGE_1259_2b",
                    "Den valgte papirst\u00f8rrelsen kan bare stiftes i dupleksutskrift"
            },
            {
                "MESSAGE_1259_3",
                    "Den valgte papirst\u00f8rrelsen kan bare stiftes i dupleksutskrift"
            },
            {
                "MESSAGE_1259_3a",
                    "Den valgte papirst\u00f8rrelsen kan bare stiftes i dupleksutskrift"
            },
            {
                "MESSAGE_1259_3b",
                    "Den valgte papirst\u00f8rrelsen kan bare stiftes i dupleksutskrift"
            },
            {
                "MESSAGE_1265",
                    "Den valgte papirst\u00f8rrelsen kan bare hulles i dupleksutskrift"
            },
            {
                "MESSAGE_1265a",
                    "Den valgte papirst\u00f8rrelsen kan bare hulles i dupleksutskrift"
            },
            {
                "MESSAGE_1265b",
                    "Den valgte papirst\u00f8rrelsen kan bare hulles i dupleksutskrift"
            },
            {
                "MESSAGE_1265_1",
                    "Den valgte papirst\u00f8rrelsen kan bare hulles i dupleksutskrift"
            },
            {
                "MESSAGE_1265_1a",
                    "Den valgte papirst\u00f8rrelsen kan bare hulles i dupleksutskrift"
            },
            {
                "MESSAGE_1265_1b",
                    "Den valgte papirst\u00f8rrelsen kan bare hulles i dupleksutskrift"
            },
            {
                "MESSAGE_1265_2",
                    "Den valgte papirst\u00f8rrelsen kan bare hulles i dupleksutskrift"
            },
            {
                "MESSAGE_1265_2a",
                    "Den valgte papirst\u00f8rrelsen kan bare hulles i dupleksutskrift"
            },
            {
                "MESSAGE_1265_2b",
                    "Den valgte papirst\u00f8rrelsen kan bare hulles i dupleksutskrift"
            },
            {
                "MESSAGE_1265_3",
                    "Den valgte papirst\u00f8rrelsen kan bare hulles i dupleksutskrift"
            },
            {
                "MESSAGE_1265_3a",
                    "Den valgte papirst\u00f8rrelsen kan bare hulles i dupleksutskrift"
            },
            {
                "MESSAGE_1265_3b",
                    "Den valgte papirst\u00f8rrelsen kan bare hulles i dupleksutskrift"
            },
            {
                "MESSAGE_1266",
                "Den valgte papirst\u00f8rrelsen kan ikke hulles og stiftes"
            },
            {
                "MESSAGE_1266a",
                "Den valgte papirst\u00f8rrelsen kan ikke hulles og stiftes"
            },
            {
                "MESSAGE_1266b",
                "Den valgte papirst\u00f8rrelsen kan ikke hulles og stiftes"
            },
            {
                "MESSAGE_1266_1",
                "Den valgte papirst\u00f8rrelsen kan ikke hulles og stiftes"
            },
            {
                "MESSAGE_1266_1a",
                "Den valgte papirst\u00f8rrelsen kan ikke hulles og stiftes"
            },
            {
                "MESSAGE_1266_1b",
                "Den valgte papirst\u00f8rrelsen kan ikke hulles og stiftes"
            },
            {
                "MESSAGE_1266_2",
                "Den valgte papirst\u00f8rrelsen kan ikke hulles og stiftes"
            },
            {
                "MESSAGE_1266_2a",
                "Den valgte papirst\u00f8rrelsen kan ikke hulles og stiftes"
            },
            {
                "MESSAGE_1266_2b",
                "Den valgte papirst\u00f8rrelsen kan ikke hulles og stiftes"
            },
            {
                "MESSAGE_1266_3",
                "Den valgte papirst\u00f8rrelsen kan ikke hulles og stiftes"
            },
            {
                "MESSAGE_1266_3a",
                "Den valgte papirst\u00f8rrelsen kan ikke hulles og stiftes"
            },
            {
                "MESSAGE_1266_3b",
                "Den valgte papirst\u00f8rrelsen kan ikke hulles og stiftes"
            },
            {
                "MESSAGE_1267",
                "Den valgte papirst\u00f8rrelsen kan ikke hulles og stiftes"
            },
            {
                "MESSAGE_1267a",
                "Den valgte papirst\u00f8rrelsen kan ikke hulles og stiftes"
            },
            {
                "MESSAGE_1267b",
                "Den valgte papirst\u00f8rrelsen kan ikke hulles og stiftes"
            },
            {
                "MESSAGE_1267_1",
                "Den valgte papirst\u00f8rrelsen kan ikke hulles og stiftes"
            },
            {
                "MESSAGE_1267_1a",
                "Den valgte papirst\u00f8rrelsen kan ikke hulles og stiftes"
            },
            {
                "MESSAGE_1267_1b",
                "Den valgte papirst\u00f8rrelsen kan ikke hulles og stiftes"
            },
            {
                "MESSAGE_1267_2",
                "Den valgte papirst\u00f8rrelsen kan ikke hulles og stiftes"
            },
            {
                "MESSAGE_1267_2a",
                "Den valgte papirst\u00f8rrelsen kan ikke hulles og stiftes"
            },
            {
                "MESSAGE_1267_2b",
                "Den valgte papirst\u00f8rrelsen kan ikke hulles og stiftes"
            },
            {
                "MESSAGE_1267_3",
                "Den valgte papirst\u00f8rrelsen kan ikke hulles og stiftes"
            },
            {
                "MESSAGE_1267_3a",
                "Den valgte papirst\u00f8rrelsen kan ikke hulles og stiftes"
            },
            {
                "MESSAGE_1267_3b",
                "Den valgte papirst\u00f8rrelsen kan ikke hulles og stiftes"
            },
            {
                "MESSAGE_1269",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1269a",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1269b",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1269_1",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1269_1a",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1269_1b",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1269_2",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1269_2a",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1269_2b",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1269_3",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1269_3a",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1269_3b",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },

            {
                "MESSAGE_1271",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1271a",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1271b",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1271_1",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1271_1a",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1271_1b",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1271_2",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1271_2a",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1271_2b",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1271_3",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1271_3a",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1271_3b",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1272",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1272a",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1272b",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1272c",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1272_1",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1272_1a",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1272_1b",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1272_1c",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1272_2",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1272_2a",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1272_2b",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1272_2c",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1272_3",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1272_3a",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1272_3b",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1272_3c",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1274",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1274a",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1274b",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1274_1",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1274_1a",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1274_1b",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1274_2",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1274_2a",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1274_2b",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1274_3",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1274_3a",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1274_3b",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1275",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1275a",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1275b",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1275c",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1275_1",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1275_1a",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1275_1b",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1275_1c",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1275_2",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1275_2a",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1275_2b",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1275_2c",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1275_3",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1275_3a",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1275_3b",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1275_3c",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1277",
                    "Den valgte papirvekten kan ikke hulles"
            },
            {
                "MESSAGE_1277a",
                    "Den valgte papirvekten kan ikke hulles"
            },
            {
                "MESSAGE_1277_1",
                    "Den valgte papirvekten kan ikke hulles"
            },
            {
                "MESSAGE_1277_1a",
                    "Den valgte papirvekten kan ikke hulles"
            },
            {
                "MESSAGE_1277_2",
                    "Den valgte papirvekten kan ikke hulles"
            },
            {
                "MESSAGE_1277_2a",
                    "Den valgte papirvekten kan ikke hulles"
            },
            {
                "MESSAGE_1277_3",
                    "Den valgte papirvekten kan ikke hulles"
            },
            {
                "MESSAGE_1277_3a",
                    "Den valgte papirvekten kan ikke hulles"
            },
            {
                "MESSAGE_1279",
                    "Den valgte papirst\u00f8rrelsen kan ikke v\u00e6re trippelfalset inn"
            },
            {
                "MESSAGE_1279a",
                    "Den valgte papirst\u00f8rrelsen kan ikke v\u00e6re trippelfalset inn"
            },
            {
                "MESSAGE_1279_1",
                    "Den valgte papirst\u00f8rrelsen kan ikke v\u00e6re trippelfalset inn"
            },
            {
                "MESSAGE_1279_1a",
                    "Den valgte papirst\u00f8rrelsen kan ikke v\u00e6re trippelfalset inn"
            },
            {
                "MESSAGE_1279_2",
                    "Den valgte papirst\u00f8rrelsen kan ikke v\u00e6re trippelfalset inn"
            },
            {
                "MESSAGE_1279_2a",
                    "Den valgte papirst\u00f8rrelsen kan ikke v\u00e6re trippelfalset inn"
            },
            {
                "MESSAGE_1279_3",
                    "Den valgte papirst\u00f8rrelsen kan ikke v\u00e6re trippelfalset inn"
            },
            {
                "MESSAGE_1279_3a",
                    "Den valgte papirst\u00f8rrelsen kan ikke v\u00e6re trippelfalset inn"
            },
            {
                "MESSAGE_1281",
                    "Den valgte papirvekten kan ikke skrives ut til hefteskuffen"
            },
            {
                "MESSAGE_1281a",
                    "Den valgte papirvekten kan ikke skrives ut til hefteskuffen"
            },
            {
                "MESSAGE_1281_1",
                    "Den valgte papirvekten kan ikke skrives ut til hefteskuffen"
            },
            {
                "MESSAGE_1281_1a",
                    "Den valgte papirvekten kan ikke skrives ut til hefteskuffen"
            },
            {
                "MESSAGE_1281_2",
                    "Den valgte papirvekten kan ikke skrives ut til hefteskuffen"
            },
            {
                "MESSAGE_1281_2a",
                    "Den valgte papirvekten kan ikke skrives ut til hefteskuffen"
            },
            {
                "MESSAGE_1281_3",
                    "Den valgte papirvekten kan ikke skrives ut til hefteskuffen"
            },
            {
                "MESSAGE_1281_3a",
                    "Den valgte papirvekten kan ikke skrives ut til hefteskuffen"
            },
            {
                "MESSAGE_1282",
                    "Den valgte papirst\u00f8rrelsen kan ikke skrives ut til hovedskuffen"
            },
            {
                "MESSAGE_1282a",
                    "Den valgte papirst\u00f8rrelsen kan ikke skrives ut til hovedskuffen"
            },
            {
                "MESSAGE_1282_1",
                    "Den valgte papirst\u00f8rrelsen kan ikke skrives ut til hovedskuffen"
            },
            {
                "MESSAGE_1282_1a",
                    "Den valgte papirst\u00f8rrelsen kan ikke skrives ut til hovedskuffen"
            },
            {
                "MESSAGE_1282_2",
                    "Den valgte papirst\u00f8rrelsen kan ikke skrives ut til hovedskuffen"
            },
            {
                "MESSAGE_1282_2a",
                    "Den valgte papirst\u00f8rrelsen kan ikke skrives ut til hovedskuffen"
            },
            {
                "MESSAGE_1282_3",
                    "Den valgte papirst\u00f8rrelsen kan ikke skrives ut til hovedskuffen"
            },
            {
                "MESSAGE_1282_3a",
                    "Den valgte papirst\u00f8rrelsen kan ikke skrives ut til hovedskuffen"
            },
            {
                "MESSAGE_1284",
                    "Den valgte papirvekten kan ikke skrives ut til hovedskuffen"
            },
            {
                "MESSAGE_1284a",
                    "Den valgte papirvekten kan ikke skrives ut til hovedskuffen"
            },
            {
                "MESSAGE_1284_1",
                    "Den valgte papirvekten kan ikke skrives ut til hovedskuffen"
            },
            {
                "MESSAGE_1284_1a",
                    "Den valgte papirvekten kan ikke skrives ut til hovedskuffen"
            },
            {
                "MESSAGE_1284_2",
                    "Den valgte papirvekten kan ikke skrives ut til hovedskuffen"
            },
            {
                "MESSAGE_1284_2a",
                    "Den valgte papirvekten kan ikke skrives ut til hovedskuffen"
            },
            {
                "MESSAGE_1284_3",
                    "Den valgte papirvekten kan ikke skrives ut til hovedskuffen"
            },
            {
                "MESSAGE_1284_3a",
                    "Den valgte papirvekten kan ikke skrives ut til hovedskuffen"
            },
            {
                "MESSAGE_1285",
                    "Den valgte papirst\u00f8rrelsen kan ikke hulles"
            },
            {
                "MESSAGE_1285a",
                    "Den valgte papirst\u00f8rrelsen kan ikke hulles"
            },
            {
                "MESSAGE_1285_1",
                    "Den valgte papirst\u00f8rrelsen kan ikke hulles"
            },
            {
                "MESSAGE_1285_1a",
                    "Den valgte papirst\u00f8rrelsen kan ikke hulles"
            },
            {
                "MESSAGE_1285_2",
                    "Den valgte papirst\u00f8rrelsen kan ikke hulles"
            },
            {
                "MESSAGE_1285_2a",
                    "Den valgte papirst\u00f8rrelsen kan ikke hulles"
            },
            {
                "MESSAGE_1285_3",
                    "Den valgte papirst\u00f8rrelsen kan ikke hulles"
            },
            {
                "MESSAGE_1285_3a",
                    "Den valgte papirst\u00f8rrelsen kan ikke hulles"
            },
            {
                "MESSAGE_1286",
                    "Den valgte papirvekten kan ikke hulles"
            },
            {
                "MESSAGE_1286a",
                    "Den valgte papirvekten kan ikke hulles"
            },
            {
                "MESSAGE_1286_1",
                    "Den valgte papirvekten kan ikke hulles"
            },
            {
                "MESSAGE_1286_1a",
                    "Den valgte papirvekten kan ikke hulles"
            },
            {
                "MESSAGE_1286_2",
                    "Den valgte papirvekten kan ikke hulles"
            },
            {
                "MESSAGE_1286_2a",
                    "Den valgte papirvekten kan ikke hulles"
            },
            {
                "MESSAGE_1286_3",
                    "Den valgte papirvekten kan ikke hulles"
            },
            {
                "MESSAGE_1286_3a",
                    "Den valgte papirvekten kan ikke hulles"
            },
            {
                "MESSAGE_1287",
                    "Den valgte papirst\u00f8rrelsen kan ikke hulles med 3 eller 4 hull"
            },
            {
                "MESSAGE_1287a",
                    "Den valgte papirst\u00f8rrelsen kan ikke hulles med 3 eller 4 hull"
            },
            {
                "MESSAGE_1287_1",
                    "Den valgte papirst\u00f8rrelsen kan ikke hulles med 3 eller 4 hull"
            },
            {
                "MESSAGE_1287_1a",
                    "Den valgte papirst\u00f8rrelsen kan ikke hulles med 3 eller 4 hull"
            },
            {
                "MESSAGE_1287_2",
                    "Den valgte papirst\u00f8rrelsen kan ikke hulles med 3 eller 4 hull"
            },
            {
                "MESSAGE_1287_2a",
                    "Den valgte papirst\u00f8rrelsen kan ikke hulles med 3 eller 4 hull"
            },
            {
                "MESSAGE_1287_3",
                    "Den valgte papirst\u00f8rrelsen kan ikke hulles med 3 eller 4 hull"
            },
            {
                "MESSAGE_1287_3a",
                    "Den valgte papirst\u00f8rrelsen kan ikke hulles med 3 eller 4 hull"
            },
            {
                "MESSAGE_1288",
                    "A5 kan bare hulles med 2 hull i dupleksutskrift"
            },
            {
                "MESSAGE_1288a",
                    "A5 kan bare hulles med 2 hull i dupleksutskrift"
            },
            {
                "MESSAGE_1288b",
                    "A5 kan bare hulles med 2 hull i dupleksutskrift"
            },
            {
                "MESSAGE_1288_1",
                    "A5 kan bare hulles med 2 hull i dupleksutskrift"
            },
            {
                "MESSAGE_1288_1a",
                    "A5 kan bare hulles med 2 hull i dupleksutskrift"
            },
            {
                "MESSAGE_1288_1b",
                    "A5 kan bare hulles med 2 hull i dupleksutskrift"
            },
            {
                "MESSAGE_1288_2",
                    "A5 kan bare hulles med 2 hull i dupleksutskrift"
            },
            {
                "MESSAGE_1288_2a",
                    "A5 kan bare hulles med 2 hull i dupleksutskrift"
            },
            {
                "MESSAGE_1288_2b",
                    "A5 kan bare hulles med 2 hull i dupleksutskrift"
            },
            {
                "MESSAGE_1288_3",
                    "A5 kan bare hulles med 2 hull i dupleksutskrift"
            },
            {
                "MESSAGE_1288_3a",
                    "A5 kan bare hulles med 2 hull i dupleksutskrift"
            },
            {
                "MESSAGE_1288_3b",
                    "A5 kan bare hulles med 2 hull i dupleksutskrift"
            },
            {
                "MESSAGE_1289",
                    "Skilleark kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1289a",
                    "Skilleark kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1289b",
                    "Skilleark kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1289_1",
                    "Skilleark kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1289_1a",
                    "Skilleark kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1289_1b",
                    "Skilleark kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1289_2",
                    "Skilleark kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1289_2a",
                    "Skilleark kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1289_2b",
                    "Skilleark kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1289_3",
                    "Skilleark kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1289_3a",
                    "Skilleark kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1289_3b",
                    "Skilleark kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1309",
                    "Den valgte falsetypen kan ikke hulles"
            },
            {
                "MESSAGE_1309a",
                    "Den valgte falsetypen kan ikke hulles"
            },
            {
                "MESSAGE_1309b",
                    "Den valgte falsetypen kan ikke hulles"
            },
            {
                "MESSAGE_1310",
                    "Den valgte falsetypen kan ikke hulles"
            },
            {
                "MESSAGE_1310a",
                    "Den valgte falsetypen kan ikke hulles"
            },
            {
                "MESSAGE_1310b",
                    "Den valgte falsetypen kan ikke hulles"
            },
            {
                "MESSAGE_1311",
                    "Den valgte falsetypen kan ikke stiftes"
            },
            {
                "MESSAGE_1311a",
                    "Den valgte falsetypen kan ikke stiftes"
            },
            {
                "MESSAGE_1311b",
                    "Den valgte falsetypen kan ikke stiftes"
            },
            {
                "MESSAGE_1312",
                    "Den valgte falsetypen kan ikke hulles"
            },
            {
                "MESSAGE_1312a",
                    "Den valgte falsetypen kan ikke hulles"
            },
            {
                "MESSAGE_1312b",
                    "Den valgte falsetypen kan ikke hulles"
            },
            {
                "MESSAGE_1383",
                    "Dupleks kan bare skrives ut med forsiden ned"
            },
            {
                "MESSAGE_1383a",
                    "Dupleks kan bare skrives ut med forsiden ned"
            },
            {
                "MESSAGE_1383b",
                    "Dupleks kan bare skrives ut med forsiden ned"
            },
            {
                "MESSAGE_1389",
                    "Dupleks kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1389a",
                    "Dupleks kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1394",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1394a",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            }, {
            "MESSAGE_1394b",
                "Denne jobben kan ikke skrives ut med forsiden opp"
        },
            {
                "MESSAGE_1394_1",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1394_1a",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1394_1b",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1394_2",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1394_2a",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1394_2b",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1394_3",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1394_3a",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1394_3b",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1395",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1395a",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1395b",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1395c",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1395_1",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1395_1a",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1395_1b",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1395_1c",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1395_2",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1395_2a",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1395_2b",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1395_2c",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1395_3",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1395_3a",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1395_3b",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1395_3c",
                    "Denne jobben kan ikke skrives ut med forsiden opp"
            },
            {
                "MESSAGE_1396",
                    "Du kan bare velge ett spotseparasjonsnavn for hp IndiChrome-farger"
            },
            {
                "MESSAGE_1396a",
                    "Du kan bare velge ett spotseparasjonsnavn for hp IndiChrome-farger"
            },
            {
                "MESSAGE_1397",
                    "CSA-profil st\u00f8ttes ikke av hp IndiChrom-farger"
            },
            {
                "MESSAGE_1440",
                    "For VDP-jobber velger du utskytningsmetoden Klipp ut og stable"
            },
            {
                "MESSAGE_1457_1",
                    "Omslag er ikke tilgjengelige for utskytningstypen Perfect Bound"
            },
            {
                "MESSAGE_1457_1a",
                    "Omslag er ikke tilgjengelige for utskytningstypen Perfect Bound"
            },
            {
                "MESSAGE_1457_2",
                    "Omslag er ikke tilgjengelige for utskytningstypen Perfect Bound"
            },
            {
                "MESSAGE_1457_2a",
                    "Omslag er ikke tilgjengelige for utskytningstypen Perfect Bound"
            },

    };
}
