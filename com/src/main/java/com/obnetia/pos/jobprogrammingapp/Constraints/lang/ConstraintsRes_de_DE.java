/*
 * Supplies German texts for one set of user-interface strings as a fixed table of key and text
 * pairs. The strings cover dialog buttons and labels, job and print option names, paper weight
 * ranges, media names and tray names, and numbered MESSAGE_ keys. Those keys carry suffixes such
 * as a, b, c or _1 to _5, and their rows often share one sentence. The class and its base class
 * work in two steps. The constructor runs the base constructor and then sets a no-key mode. After
 * that, getContents hands the base class the one static table. The class name ends in _de_DE,
 * which follows the locale suffix pattern that java.util.ResourceBundle uses for family names.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Holds no instance state of its own: every instance returns the same static table, and the only
 * per-instance work is the mode set in the constructor.
 */
public class ConstraintsRes_de_DE extends BaseResourceBundle {

    /**
     * Builds the bundle in a fixed order, base construction first and then the no-key mode, so the
     * mode is in place before this instance can be used for any lookup.
     */
    public ConstraintsRes_de_DE() {
        // Runs the base class's no-argument constructor explicitly, so that whatever the base
        // class sets up is in place before SetNoKeyMode changes it.
        super();
        // Passes the literal mode value 4 to the base class, which defines what the value means;
        // the table itself is not consulted here.
        SetNoKeyMode(4);
    }
    
    /**
     * Each row is a two-element array with the lookup key at index 0 and the German text at index
     * 1, e.g. the key "Plain (71-80g/m2)" gives "Normal (71-80 g/m²)". Keys are matched as exact
     * strings, so spaces, parentheses and suffixes such as "MESSAGE_1190_3b" must match exactly.
     * The same key can appear in several rows, sometimes with different texts, e.g. "Top" first
     * gives "Oben" and later "Oberes Fach", so a change to one text means checking every row with
     * that key. The array is created as String[][], so storing a non-String object in any cell
     * throws ArrayStoreException. Because of final, the field cannot be reassigned, but its rows
     * can still be changed.
     */
    static final Object[][] contents = new String[][] {
        {"ResolveButton", "Auflösen"},
        {"CancelButton", "Abbrechen"},
        {"ConflictLabel", "Es besteht ein Konflikt zwischen folgenden Werten:"},
        {"ResolveOptions", "Auflösungsoptionen:"},
        {"Details_", "Details: "},
        {"ConflictTitle", "Konflikt-Nr. "},
        {"SetExceptionsOff", "Alle Ausnahmen entfernen"},
        {"SetInsertsOff", "Alle Einfügungen entfernen"},
        {"RemoveException", "Ausnahme entfernen"},
        {"ScreeningMethod", "Rasterung"},
        {"Normal", "Normal"},
        {"Sharpen_edges", "Kanten schärfen"},
        {"ImpositionSpineTrimSize", "Buchrücken-Beschnittgröße"},
        {"PreSeparatedMode", "Vorseparierte Datei"},
        {"Coated", "Gestrichen"},
        {"Uncoated", "Ungestrichen"},
        {"Coating", "Beschichtung"},
        {"Mode", "Modus"},
        {"EDIT_JT", "Job-Parameter bearbeiten"},
        {"EDIT_JT_TEMPLATE", "Virtuellen Drucker bearbeiten"},
        {"IsGapFile", "Gap-Datei"},
        {"Trapping", "Überfüllen"},
        {"ON", "Ein"},
        {"OFF", "Aus"},
        {"BlackOverPrint", "Schwarzüberdruck"},
        {"OverPrint", "PS-Überdruck"},
        {"Collation", "Sortierung"},
        {"InkSavingGCR", "Druckfarbe sparen"},
        {"GCRNone", "Kein"},
        {"GCRLow", "Niedrig"},
        {"GCRMedium", "Mittel"},
        {"GCRHigh", "Hoch"},
        {"GCRYes", "Ja"},
        {"ColorMode", "Farbmodus"},
        {"ColorModeCMYK", "Farbe"},
        {"ColorModeBW", "Graustufen"},
        {"ProtectedTextSize", "Kleintext schützen"},
        {"FeedDirection", "Einzugsrichtung"},
        {"LEF", "LEF - Lange Kante zuerst"},
        {"SEF", "SEF - Kurze Kante zuerst"},
        {"EdgeBestFit", "Optimale Größe"},
        {"TYPE", "Dateityp"},
        {"TextQuality", "Text/Linienqualität"},
        {"ImageScale", "Bildskalierung"},
        {"FitToPaper", "An Papier anpassen"},
        {"100%", "100%"},
        {"ImageScaleCustom", "Benutzerdefiniert"},
        {"PaperWidth", "Papierbreite"},
        {"PaperHeight", "Papierhöhe"},
        {"ImageScaleValue", "Bildskalierungswert"},
        {"GallopNumPages", "Gallop - Seitenanzahl"},
        {"DivideToBookletsNum", "In Broschüren aufteilen"},
        {"ImageShiftX2", "Bildposition Rückseite 2"},
        {"ImageShiftY2", "Bildposition Vorderseite 2"},
        {"PrintRange", "Druckbereich"},
        {"NumberOfPages", "Anzahl der Seiten"},
        {"PagesPerBooklet", "Anzahl der Seiten"},
        {"CoverPageSameAsJob", "Admin.-Seite wie Job"},
        {"APRMask", "APR-Maske von"},
        {"APRMaskLow", "PS-Bild"},
        {"APRMaskHigh", "Hohe Auflösung"},
        {"APRMaskBoth", "Beides"},
        {"BCoverSameAsJob", "Rückeinband wie Job"},
        {"TBlankSameAsJob", "Durchsichtvorlagen-Zwischenblatt wie Job"},
        {"ImagePosSameSides", "Bildposition auf beiden Seiten gleich"},
        {"ImpositionFoldMarks", "Falzmarken"},
        {"ImpositionCreepAuto", "Bundzuwachs innen automatisch"},
        {"BCoverDuplexMode", "Rückeinbanddruck"},
        {"CoverBlank", "Kein"},
        {"BCoverSimplex", "Auf Rückseite drucken"},
        {"CoverDuplex", "Auf beiden Seiten drucken"},
        {"SlipSheet", "Einschussbogen"},
        {"Contrast", "Kontrast"},
        {"ContrastNormal", "Normal"},
        {"ContrastLess", "Weniger"},
        {"ContrastMore", "Mehr"},
        {"SearchSubDirs", "APR Unterverz. durchsuchen"},
        {"ImpositionCropMarks", "Beschnittmarken"},
        {"RenderingIntentRGB", "RGB-Workflow - Gestaltungstyp"},
        {"RenderingSaturation", "Sättigen"},
        {"RenderingPerceptual", "Farbmetrisch"},
        {"RenderingRelativeColorimetric", "Relativ kolorimetrisch"},
        {"RenderingAbsoluteColorimetric", "Absolute Colorimetrie"},
        {"OverrideRGBCSA", "RGB-Workflow – Quell-CSA verwenden"},
        {"OverrideCMYKCSA", "CMYK-Workflow – Quell-CSA verwenden"},
        {"IsOffice", "Graustufen mit schwarzem Toner drucken"},
        {"ImpositionCropMarksBothSize", "Beschnittmarken beidseitig"},
        {"Rotate180", "Drehen um 180°"},
        {"ImpositionToFold", "Ausschießen maximaler Randanschnitt"},
        {"Duplex_Mode", "Druckmethode"},
        {"Duplex_None", "Simplex"},
        {"DuplexHeadToHead", "Duplex Kopf zu Kopf"},
        {"DuplexHeadToToe", "Duplex Kopf zu Fuß"},
        {"PageExceptionsThroughSPD", "SPD"},
        {"JobDelType", "Nach Abschluss löschen"},
        {"BCover", "Rückeinband"},
        {"DefaultRGBCSA", "RGB-Workflow"},
        {"Delivery", "Ausgabe"},
        {"Face_Up", "Schriftseite nach oben"},
        {"Face_Down", "Schriftseite nach unten"},
        {"RGBProfile", "RGB-Workflow"},
        {"CheckHi_Res", "Vorkontrolle - Hochaufgelöste Dateien"},
        {"TBlankPage", "Durchsichtvorlagen-Zwischenblatt"},
        {"CheckFonts", "Vorkontrolle - Schriftarten"},
        {"SlipSheetSameAsJob", "Einschussbogen wie Job"},
        {"Brightness", "Helligkeit"},
        {"BrightnessNormal", "0%"},
        {"BrightnessLight5", "Hell 5%"},
        {"BrightnessLight10", "Hell 10%"},
        {"BrightnessLight15", "Hell 15%"},
        {"BrightnessDark5", "Dunkel 5%"},
        {"BrightnessDark10", "Dunkel 10%"},
        {"BrightnessDark15", "Dunkel 15%"},
        {"ImpositionOrientation", "Ausschieß-Ausrichtung"},
        {"Portrait", "Hochformat"},
        {"Landscape", "Querformat"},
        {"isMM", "Einheiten mm"},
        {"SmoothScale", "Bildqualität"},
        {"SmoothScaleHigh", "Hoch"},
        {"SmoothScaleNormal", "Normal"},
        {"DISPLAY_KEYLowRes", "APR - drucken mit"},
        {"DisplayHighRes", "Hohe Auflösung"},
        {"DisplayLowRes", "Niedrige Auflösung"},
        {"FitToPage", "Bildskalierung - an Seite anpassen"},
        {"PrintRangeF", "Druckbereich"},
        {"PagesPrintRange", "Seiten"},
        {"PagesPrintAll", "Alle"},
        {"PagesPrintEven", "Gerade"},
        {"PagesPrintOdd", "Ungerade"},
        {"BookletsRange", "Broschüren"},
        {"ImpositionMethod", "Ausschießmethode"},
        {"ImpositionMethodNone", "Kein"},
        {"ImpositionMethodSaddleStitch", "Rückstichheftung"},
        {"ImpositionMethodPerfectBound", "Klebebindung"},
        {"ImpositionMethodStepRepeat", "Mehrfachnutzen"},
        {"ImpositionMethodStepContinue", "Step & Continue"},
        {"ImpositionMethodCutStack", "Schneiden und Stapeln"},
        {"impositionZSorting", "Ausschießmethode Schneiden und Stapeln"},
        {"cut_and_stack", "Schneiden und Stapeln"},
        {"CatAndStackOn", "Ein"},
        {"CatAndStackOff", "Aus"},
        {"FontSubstitute", "Ersatzschriftarten"},
        {"Compression", "Komprimierung"},
        {"CompressionHigh", "Hoch"},
        {"CompressionNormal", "Normal"},
        {"ImagePosSide2", "Bildposition Seite 2"},
        {"ImagePosCenter", "Mitte"},
        {"ImagePosShift", "Bildposition"},
        {"ImagePosSide1", "Bildposition Seite 1"},
        {"CoverPage", "Admin.-Seite"},
        {"FCoverDuplexMode", "Vordereinbanddruck"},
        {"FCoverSimplex", "Auf Vorderseite drucken"},
        {"GuiRevertPrintOrder", "Druckreihenfolge"},
        {"From_N_to_1", "Von N bis 1"},
        {"From_1_to_N", "Von 1 bis N"},
        {"DeletePolicy", "Bei Job-Fehler löschen"},
        {"CheckColor", "Vorkontrolle - Sonderfarben"},
        {"CheckSPD_Exceptions", "Vorkontrolle – SPD-Ausnahmen"},
        {"PreflightCheck", "Vorkontrollprüfung ausführen"},
        {"FCoverSameAsJob", "Vordereinband wie Job"},
        {"FCover", "Vordereinband"},
        {"ImpositionFitToSheet", "Ausschießen an Bogen anpassen"},
        {"ImageScaleManual", "Manuell"},
        {"OverrideCMYKCSA", "CMYK-Workflow"},
        {"RenderingIntent", "CMYK-Workflow - Gestaltungstyp"},
        {"CheckVI_Elements", "Vorkontrolle - VI-Elemente"},
        {"Gallop", "Gallop"},
        {"FinisherOffset", "Finisher-Versatz"},
        {"JobFlow", "Job-Ablauf"},
        {"ProcessPrint", "Verarbeiten und Drucken"},
        {"ProcessStore", "Verarbeiten und Speichern"},
        {"SpoolStore", "Spoolen und Speichern"},
        {"Stapler", "Heftfinisher"},
        {"ImpositionCreepOut", "Ausschießen Bundzuwachs außen"},
        {"ImpositionCreepIn", "Ausschießen Bundzuwachs innen"},
        {"ImpositionRows", "Ausschießvorlage"},
        {"ImpositionColumns", "Ausschießvorlage"},
        {"ImpositionBinding", "Bindung"},
        {"Left", "Links"},
        {"Right", "Rechts"},
        {"Top", "Oben"},
        {"Bottom", "Unten"},
        {"LeftBinding", "Links"},
        {"RightBinding", "Rechts"},
        {"TopBinding", "Oben"},
        {"BottomBinding", "Unten"},
        {"TemplateName", "Ausschießvorlage"},
        {"SourcePaperTint", "Quellpapier-Farbton emulieren"},
        {"PreservePureColors", "Reine Farben bewahren"},
        {"PreservePureBlack", "Reines Schwarz bewahren"},
        {"Exceptions", "Ausnahmen"},
        {"Insert", "Einfügungen"},
        {"Inserts", "Einfügungen"},
        {"PaperSize", "Papierformat"},
        {"Tray", "Fach"},
        {"FCoverTray", "Vordereinband-Fach"},
        {"BCoverTray", "Rückeinband-Fach"},
        {"Weight", "Gewicht"},
        {"Weight1", "64-74 g/m²"},
        {"Weight2", "75-105 g/m²"},
        {"Weight3", "106-135 g/m²"},
        {"Weight4", "136-150 g/m²"},
        {"Weight5", "151-220 g/m²"},
        {"Weight6", "221-300 g/m²"},
        {"Weight1_52", "64-80 g/m²"},
        {"Weight2_52", "81-105 g/m²"},
        {"Weight3_52", "106-135 g/m²"},
        {"Weight4_52", "136-150 g/m²"},
        {"Weight5_52", "151-220 g/m²"},
        {"Weight6_52", "221-280 g/m²"},
        {"Weight1_80", "60-80 g/m²"},
        {"Weight2_80", "81-105 g/m²"},
        {"Weight3_80", "106-135 g/m²"},
        {"Weight4_80", "136-186 g/m²"},
        {"Weight5_80", "187-220 g/m²"},
        {"Weight6_80", "221-300 g/m²"},
        {"0-0", "Druckereinstellungen verwenden"},
        {"64-74", "64-74 g/m²"},
        {"75-80", "75-80 g/m²"},
        {"81-105", "81-105 g/m²"},
        {"106-135", "106-135 g/m²"},
        {"136-162", "136-162 g/m²"},
        {"163-209", "163-209 g/m²"},
        {"210-256", "210-256 g/m²"},
        {"257-300", "257-300 g/m²"},
        {"Media_Type", "Typ"},
        {"MediaType", "Medientyp"},
        {"MediaTypeNormal", "Papier"},
        {"MediaTypeTransparency", "Durchsichtvorlage"},
        {"StapleOption", "Heftoption"},
        {"PortraitSingleTL", "Hochformat einfach oben links"},
        {"PortraitSingleTR", "Hochformat einfach oben rechts"},
        {"PortraitDualL", "Hochformat doppelt links"},
        {"PortraitDualR", "Hochformat doppelt rechts"},
        {"PortraitDualU", "Hochformat doppelt oben"},
        {"LandscapeSingleTL", "Querformat einfach oben links"},
        {"LandscapeSingleTR", "Querformat einfach oben rechts"},
        {"LandscapeDualL", "Querformat doppelt links"},
        {"LandscapeDualR", "Querformat doppelt rechts"},
        {"LandscapeDualU", "Querformat doppelt oben"},
        {"Finisher", "Finisher"},
        {"FinisherHCS", "HCS"},
        {"FinisherHCS2", "HCS2"},
        {"FinisherAutoStack", "HCS autom. Stapeln"},
        {"FinisherHCSS", "HCSS"},
        {"FinisherOCT", "OCT"},
        {"FinisherDFA", "DFA"},
        {"FinisherTray", "Finisher-Fach"},
        {"TopTray", "Oberes Fach"},
        {"StackTray", "Stapelfach"},
        {"BypassTray", "Bypass-Fach"},
        {"FinisherProfile", "Finisher DFA-Profil"},
        {"ImpositionMedia_Name", "Ausschieß-Papiersatz"},
        {"FCPaperSetName", "Vordereinband-Papiersatz"},
        {"CPagePaperSetName", "Admin.-Seite - Papiersatz"},
        {"BCPaperSetName", "Rückeinband-Papiersatz"},
        {"SlipSheetPaperSetName", "Einschussbogen-Papiersatz"},
        {"TBlankPaperSetName", "Durchsichtvorlage-Zwischenblatt - Papiersatz"},
        {"PaperSetName", "Papiersatz-Name"},
        {"BCoverLeadingEdge", "Rückeinband - Einzugsrichtung"},
        {"CoverPageLeadingEdge", "Admin.-Seite - Einzugsrichtung"},
        {"FCoverLeadingEdge", "Vordereinband - Einzugsrichtung"},
        {"ImpositionSheetLeadingEdge", "Ausschießbogen - Einzugsrichtung"},
        {"SlipSheetLeadingEdge", "Einschussbogen - Einzugsrichtung"},
        {"TBlankLeadingEdge", "Zwischenblatt - Einzugsrichtung"},
        {"ManualDuplex", "Duplex manuell"},
        {"BCPaperHeight", "Rückeinband - Höhe"},
        {"BCPaperWidth", "Rückeinband - Breite"},
        {"CPagePaperHeight", "Admin.-Seite - Höhe"},
        {"CPagePaperWidth", "Admin.-Seite - Breite"},
        {"ImpositionSheetHeight", "Ausschießbogen - Höhe"},
        {"ImpositionSheetWidth", "Ausschießbogen - Breite"},
        {"FCPaperHeight", "Vordereinband - Höhe"},
        {"FCPaperWidth", "Vordereinband - Breite"},
        {"SlipSheetPaperHeight", "Einschussbogen - Höhe"},
        {"SlipSheetPaperWidth", "Einschussbogen- Breite"},
        {"TBlankPaperHeight", "Zwischenblatt - Höhe"},
        {"TBlankPaperWidth", "Zwischenblatt - Breite"},
        {"ImpositionSheetSize", "Ausschussbogen - Papierformat"},
        {"BCPaper_Size", "Rückeinband - Papierformat"},
        {"CPagePaper_Size", "Admin.-Seite - Papierformat"},
        {"FCPaper_Size", "Vordereinband - Papierformat"},
        {"SlipSheet_Size", "Einschussbogen - Papierformat"},
        {"TBlankPaper_Size", "Zwischenblatt - Papierformat"},
        {"ImpositionTrimSize", "Beschnittgröße"},
        {"CoverPageInputTray", "Admin.-Seite - Fach"},
        {"ImpositionSheetTray", "Ausschießbogen - Fach"},
        {"SlipSheetInputTray", "Einschussbogen - Fach"},
        {"TBlankPageTray", "Zwischenblatt - Fach"},
        {"SlipSheetType", "Einschussbogen - Medientyp"},
        {"TBlankType", "Zwischenblatt - Medientyp"},
        {"ImpositionSheetType", "Ausschießbogen - Medientyp"},
        {"FCoverType", "Vordereinband - Medientyp"},
        {"CoverPageType", "Admin.-Seite - Medientyp"},
        {"BCoverType", "Rückeinband - Medientyp"},
        {"Use Printer Settings", "Druckereinstellungen verwenden"},
        {"Bond (81-98g/m2)", "Bond (81-98 g/m²)"},
        {"Bond S (99-105g/m2)", "Bond S (99-105 g/m²)"},
        {"Plain (71-80g/m2)", "Normal (71-80 g/m²)"},
        {"Recycled (71-80g/m2)", "Recycling (71-80 g/m²)"},
        {"Thin Plain (64-70g/m2)", "Normal dünn (64-70 g/m²)"},
        {"Heavyweight 1A (127-169g/m2)", "Schwer 1A (127-169g/m²)"},
        {"Heavyweight FA (127-128g/m2)", "Schwer FA (127-128 g/m²)"},
        {"Heavyweight 1C (106-126g/m2)", "Schwer 1C (106-126 g/m²)"},
        {"Heavyweight 1S (99-169g/m2)", "Schwer 1 (99-169 g/m²)"},
        {"Heavyweight FS (99-128g/m2)", "Schwer FS (99-128 g/m²)"},
        {"Coated 1 (120-169g/m2)", "Gestrichen 1 (120-169g/m²)"},
        {"Coated F (120-128g/m2)", "Gestrichen F (120-128 g/m²)"},
        {"Coated 1 Gloss (120-169g/m2)", "Glanz gestrichen 1 (120-169 g/m²)"},
        {"Gloss 1A (127-169g/m2)", "Glanz 1A (127-169 g/m²)"},
        {"Gloss 1C (106-126g/m2)", "Glanz 1C (106-126 g/m²)"},
        {"Heavyweight 2A (170-220g/m2)", "Schwer 2A (170-220g/m²)"},
        {"Heavyweight 2S (170-220g/m2)", "Schwer 2S (170-220g/m²)"},
        {"Coated 2 (170-220g/m2)", "Gestrichen 2 (170-220 g/m²)"},
        {"Labels", "Etiketten"},
        {"Postcard", "Postkarte"},
        {"Envelope", "Briefumschlag"},
        {"Lightweight (55-63g/m2)", "Leicht (55-63 g/m²)"},
        {"Center Tray", "Mittleres Fach"},
        {"Finisher tray", "Finisher-Fach"},
        {"PSOptimization", "PS-Optimierung"},
        {"PDFOptimization", "PDF-Optimierung"},
        {"Plain Paper", "Normalpapier"},
        {"Heavy Plain Paper", "Schweres Normalpapier"},
        {"Thin Card Stock", "Dünnes Kartenmaterial"},
        {"Thick Card Stock", "Dickes Kartenmaterial"},
        {"Letterhead", "Briefkopf"},
        {"Photo Paper", "Fotopapier"},
        {"Print_quality", "Druckqualität"},
        {"Standard_quality", "Standard"},
        {"Enhanced_quality", "Gehoben"},
        {"VPS", "VPS-Datei"},
        {"PPML", "PPML-Datei"},
        {"VIPP", "VIPP-Datei"},
        {"VPSD", "VPSD-Datei"},
        {"PS", "PS-Datei"},
        {"PDF", "PDF-Datei"},
        {"Photo_quality", "Foto"},
        {"TrayAlignmentFlow", "Fachausrichtungseinstellungen verwenden"},
        {"millimeters", "mm"},
        {"inches", "Zoll"},
        {"Custom1DLut", "Gradationstabelle"},
        {"GradationNone", "Kein"},
        {"VPS", "VPS-Datei"},
        {"PPML", "PPML-Datei"},
        {"VIPP", "VIPP-Datei"},
        {"VPSD", "VPSD-Datei"},
        {"AMSEFlow", "Gemischtes Papierformat"},
        {"PrintMode", "Druckmodus"},
        {"PrintModeComposite", "Composite"},
        {"PrintModeSeparations", "Auszüge"},
        {"PrintModeProgressive", "Progressiv"},
        {"PrintModeCustom", "Benutzerdefiniert"},
        {"CopiesNumber", "Anzahl der Kopien"},
        {"PrintMode", "Druckmodus"},
        {"PrintModeComposite", "Composite"},
        {"PrintModeSeparations", "Auszüge"},
        {"PrintModeProgressive", "Progressiv"},
        {"PrintModeCustom", "Benutzerdefiniert"},
        {"CopiesNumber", "Anzahl der Kopien"},
        {"LockedJT", "Gesperrtes JT"},
        {"LockedJT_true", "Gesperrtes JT"},
        {"LockedJT_false", ""},
        {"IGenFinisherTray", "Finisher-Modul"},
        {"SampleTray", "Beispiel-Fach"},
        {"BypassTray", "Bypass-Fach"},
        {"StackerPalette", "Stapelanlagenpalette"},
        {"DFAFunction", "DFA"},
        {"DFAFunctionA", "A"},
        {"DFAFunctionB", "B"},
        {"DFAFunctionC", "C"},
        {"DFAFunctionD", "D"},
        {"PaperTint", "Papierfarbton emulieren"},
        {"PreservePureCMYK100", "100% schwarze(r) Text/Grafik"},
        {"MaxBlackAppearanceForTextAndGraphics", "Maximale Schwarzdarstellung"},
        {"ColorToGray", "Graustufenmodus"},
        {"EmulateRGBElements", "CMYK-Emulation anwenden"},
        {"GrayBalanceLut", "Kalibrierung"},
        {"IgnoreSpotDict", "Sonderfarbenverzeichnis verwenden"},
        {"CMYKOutputProfile", "Profil"},
        {"Contrast", "Kontrast"},
        {"Brightness", "Helligkeit"},
        {"Custom1DLut", "Gradation"},
        {"Lightest", "Am hellsten"},
        {"Lighter", "Heller"},
        {"Light", "Hell"},
        {"Normal", "Normal"},
        {"Dark", "Dunkel"},
        {"Darker", "Dunkler"},
        {"Darkest", "Am dunkelsten"},
        {"More", "Mehr"},
        {"Less", "Weniger"},
        {"SharpenEdges", "Kantenbetonung"},
        {"AddNoiseToCT", "Bildrauschen"},
        {"HFHigh", "Hoch"},
        {"HFLow", "Niedrig"},
        {"HFMedium", "Mittel"},
        {"HFStochastic", "Stochastisch"},
        {"Orientation", "Ausrichtung"},
        {"OrientLEF", "LEF (quer)"},
        {"OrientSEF", "SEF (längs)"},
        {"TBlankPageStock", "Materialname für Zwischenblatt"},
        {"CoverPageStock", "Materialname für Admin.-Seite"},
        {"SlipSheetStock", "Materialname für Einschussbogen"},
        {"ImpositionMedia_Name", "Materialname für Ausschießbogen"},
        {"BCoverStock", "Materialname für Rückeinband"},
        {"FCoverStock", "Materialname für Vordereinband"},
        {"Color_Type_Name", "Farbe"},
        {"Drilled", "Gelocht"},
        {"Finish", "Fertig stellen"},
        {"MediaName", "Materialname"},
        {"MediaTypeName", "Typ"},
        {"Modulus", "Modulus"},
        {"MainStockWeight", "Gewicht"},
        {"ShortEdge", "Kurze Kante"},
        {"LongEdge", "Lange Kante"},
        {"SampleJob", "Beispiel-Job"},
        {"CoverPageStockID", "Materialname für Admin.-Seite"},
        {"FCoverStockID", "Materialname für Vordereinband"},
        {"BCoverStockID", "Materialname für Rückeinband"},
        {"SlipSheetStockID", "Materialname für Einschussbogen"},
        {"TBlankPageStock", "Materialname für Zwischenblatt"},
        {"VariableBookletLength", "Unterstützung unterschiedlicher Broschürenlängen"},
        {"SEF_only", "(nur SEF)"},
        {"AAFlow", "Text/Linienqualität"},
        {"AAFlowMax", "Max."},
        {"AAFlowNone", "Normal"},
        {"AAFlowHigh", "Hoch"},
        {"Staples_position", "Heftklammernposition"},
        {"StaplePositionNone", "Keine"},
        {"StaplePositionRear", "Rückseite"},
        {"StaplePositionFront", "Vorderseite"},
        {"StaplePositionDual", "Doppelt"},
        {"Punch_position", "Stanzposition"},
        {"PunchPositionNone", "Keine Stanzung"},
        {"PunchPosition2Hole", "2-Loch"},
        {"PunchPosition3Hole", "3-Loch"},
        {"PunchPosition4Hole", "4-Loch"},
        {"OCT", "OCT"},
        {"SCT", "SCT"},
        {"Top", "Oberes Fach"},
        {"Stacker", "Großraumstapelanlagen-Fach"},
        {"Booklet", "Broschürenerstellung"},
        {"GlossyFinishing", "Glanzveredelt"},
        {"Plain (64-105gsm)", "Normal (64-105 g/m²)"},
        {"Heavyweight 1 (105-176gsm)", "Schwer 1 (105-176 g/m²)"},
        {"Heavyweight 2 (177-220gsm)", "Schwer 2 (177-220 g/m²)"},
        {"Heavyweight 2 (221-300gsm)", "Schwer 2 (221-300 g/m²)"},
        {"Coated 1 (105 -176gsm)", "Gestrichen 1 (105-176 g/m²)"},
        {"Coated 2 (177-220gsm)", "Gestrichen 2 (177-220 g/m²)"},
        {"Coated 2 (221-280gsm)", "Gestrichen 2 (221-280 g/m²)"},
        {"Labels 1 (105-176gsm)", "Etiketten 1 (105-176 g/m²)"},
        {"Labels 2", "Etiketten 2"},
        {"Transparency", "Durchsichtvorlage"},
        {"Tab Stock 1 (105-176gsm)", "Registerpapier 1 (105-176 g/m²)"},
        {"Tab Stock 2 (177-280gsm)", "Registerpapier 2 (177-280 g/m²)"},
        {"Hole Punched", "Gelocht"},
        {"Recycled (64-105gsm)", "Recycling (64-105 g/m²)"},
        {"Custom 1 (64-105gsm)", "Benutzerdefiniert 1 (64-105 g/m²)"},
        {"Custom 2 (64-105gsm)", "Benutzerdefiniert 2 (64-105 g/m²)"},
        {"Custom 3 (64-105gsm)", "Benutzerdefiniert 3 (64-105 g/m²)"},
        {"Custom 4 (64-105gsm)", "Benutzerdefiniert 4 (64-105 g/m²)"},
        {"Custom 5 (64-105gsm)", "Benutzerdefiniert 5 (64-105 g/m²)"},
        {"Plain A (64-80gsm)", "Normal A (64-80 g/m²)"},
        {"Plain B (81-105gsm)", "Normal B (81-105 g/m²)"},
        {"Plain C", "Normal C"},
        {"Plain - Special 1", "Normal – Spezial 1"},
        {"Plain - Special 2", "Normal – Spezial 2"},
        {"Recycled A (64-80gsm)", "Recycling A (64-80 g/m²)"},
        {"Recycled B (81-105gsm)", "Recycling B (81-105 g/m²)"},
        {"Heavyweight 1A (105-128gsm)", "Schwer 1A (105-128 g/m²)"},
        {"Heavyweight 1B (129-176gsm)", "Schwer 1B (129-176 g/m²)"},
        {"Heavyweight 1 - Special 1", "Schwer 1 – Spezial 1"},
        {"Heavyweight 1 - Special 2", "Schwer 1 – Spezial 2"},
        {"Heavyweight 2A (177-256gsm)", "Schwer 2A (177-256 g/m²)"},
        {"Heavyweight 2B (257-300gsm)", "Schwer 2B (257-300 g/m²)"},
        {"Heavyweight 2C", "Schwer 2C"},
        {"Heavyweight 2D", "Schwer 2D"},
        {"Heavyweight 2E - Envelope", "Schwer 2E – Briefumschlag"},
        {"Heavyweight 2 - Special 1", "Schwer 2 – Spezial 1"},
        {"Heavyweight 2 - Special 2", "Schwer 2 – Spezial 2"},
        {"Coated 1A (105-128gsm)", "Gestrichen 1A (105-128 g/m²)"},
        {"Coated 1B (129-176gsm)", "Gestrichen 1B (129-176 g/m²)"},
        {"MediaSide2Print", "Seite-2 - Drucken"},
        {"FCoverPageSide2Print", "Vordereinband-Drucken (Seite-2)"},
        {"BCoverPageSide2Print", "Rückeinband-Drucken (Seite-2)"},
        {"CoverPageSide2Print", "Admin.-Seite drucken (Seite-2)"},
        {"SlipSheetSide2Print", "Einschussbogen drucken (Seite-2)"},
        {"TBlankSide2Print", "Durchsichtvorlagen-Zwischenblatt drucken (Seite-2)"},
        {"TrayAlignmentFlow", "Fachausrichtungseinstellungen verwenden"},
        {"MediaImageQuality", "Medienbildqualität"},
        {"Page_range", "Seitenbereich"},
        {"Support_overprint", "Überdruck unterstützen"},
        {"Collated", "Sortiert"},
        {"GCR", "GCR"},
        {"High_Text_Graphics_quality", "Hohe Text- und Grafikqualität"},
        {"Printer_Rear_side_2", "Bildverschiebung im Drucker auf Rückseite 2"},
        {"Printer_Front_side_2", "Bildverschiebung im Drucker auf Vorderseite 2"},
        {"Image_Shift_same_on_both_sides", "Bildverschiebung auf beiden Seiten gleich"},
        {"IbexContrastNormal", "Normal"},
        {"IbexContrastLess", "Weniger Kontrast"},
        {"IbexContrastMore", "Mehr Kontrast"},
        {"RGB_Rendering_Intent", "RGB-Gestaltungstyp"},
        {"CMYK_Rendering_Intent", "CMYK-Gestaltungstyp"},
        {"Identify_Black", "Schwarz erkennen"},
        {"Delete_printed_Jobs", "Gedruckte Jobs löschen"},
        {"Delete_failed_Jobs", "Fehlgeschlagene Jobs löschen"},
        {"Trim_orientation", "Beschnittausrichtung"},
        {"High_Image_Quality", "Hohe Bildqualität"},
        {"Image_shift_side_2", "Bildverschiebung Seite 2"},
        {"Image_shift_side_1", "Bildverschiebung Seite 1"},
        {"ImagePosCenter", "Mitte"},
        {"Image_shift", "Bildverschiebung"},
        {"Reverse_Print_Order", "Umgekehrte Druckreihenfolge"},
        {"Fit_to_output_sheet_size", "An Ausgabebogenformat anpassen"},
        {"Print_While_Process", "Beim Verarbeiten drucken"},
        {"Scaling", "Skalierung"},
        {"Imposition_type", "Ausschießschematyp"},
        {"Repeat_image", "Bild wiederholen"},
        {"Cover_page", "Einbandseite"},
        {"Cover_page_tray", "Einbandseitenfach"},
        {"Admin_page", "Admin.-Seite"},
        {"Output_Tray", "Ausgabefach"},
        {"Booklet", "Broschüre"},
        {"Staples_position", "Heftklammernposition"},
        {"StaplePositionNone", "Kein"},
        {"StaplePositionRear", "Rückseite"},
        {"StaplePositionFront", "Vorderseite"},
        {"StaplePositionDual", "Doppelt"},
        {"Punch_position", "Stanzposition"},
        {"PunchPositionNone", "Kein"},
        {"PunchPositionOn", "Ein"},
        {"Upper_tray", "Nebenfach"},
        {"Fold_tray", "Broschürenfach"},
        {"Stack_tray", "Hauptfach"},
        {"Exit_tray", "Papierausgabefach"},
        {"FinisherTrim", "Finisher-Beschnitt"},
        {"FoldType", "Falztyp"},
        {"Center_Fold", "Mittelfalz"},
        {"3-Fold", "Dreifachfalz"},
        {"ForceTray", "Fach erzwingen"},
        {"WidePaper", "Großformatpapier"},
        {"PaperWeight", "Papiergewicht"},
        {"PaperWeight0", "Druckeinstellungen verwenden"},
        {"PaperWeight1", "64-74 g/m²"},
        {"PaperWeight2", "75-80 g/m²"},
        {"PaperWeight3", "81-105 g/m²"},
        {"PaperWeight4", "106-135 g/m²"},
        {"PaperWeight5", "136-162 g/m²"},
        {"PaperWeight6", "163-209 g/m²"},
        {"PaperWeight7", "210-256 g/m²"},
        {"PaperWeight8", "257-300 g/m²"},
        {"undefined", "Druckereinstellungen verwenden"},
        {"Normal", "Normal"},
        {"Recycled", "Recycling"},
        {"Color", "Farbe"},
        {"Fine", "Fein"},
        {"Coated", "Gestrichen"},
        {"ColorSpecial", "Farbe – Spezial"},
        {"TabPaper", "Registerkartenpapier"},
        {"Transparent", "Durchsichtvorlage"},
        {"AAFlow", "Text/Linienqualität"},
        {"AAFlowMax", "Max."},
        {"AAFlowNone", "Normal"},
        {"AAFlowHigh", "Hoch"},
        {"JobSlug", "Job-Informationszeile"},
        {"JobSlugColorBar", "Farbkontrollstreifen"},
        {"Selected_Separations_Count", "Anzahl ausgewählter Auszüge"},
        {"RowsXColumns", "Benutzerdefiniert"},
        {"BestFit", "Optimale Größe"},
        {"ImpositionMode", "Layout"},
        {"100_percent", "100%"},
        {"JobMirror", "Spiegeln"},
        {"MainStock", "Hauptmaterial"},
        {"AdminPage", "Einbandseite"},
        {"BackCover", "Rückeinband"},
        {"BackCoverStock", "Rückeinband"},
        {"FrontCover", "Vordereinband"},
        {"FrontCoverStock", "Vordereinband"},
        {"Interleaves", "Zwischenblätter"},
        {"InterleaveStock", "Zwischenblätter"},
        {"SlipSheet", "Einschussbogen"},
        {"None", "Kein"},
        {"GenFoldType","Falztyp"},
        {"GenPunchPosition","Stanzposition"},
        {"GenStaplePosition","Heftklammernposition"},
        {"3_Fold_in","Dreifachfalz nach innen"},
        {"3_Fold_out","Dreifachfalz nach außen"},
        {"Half_Fold","Halbfalz"},
        {"Z_Fold","Z-Falz"},
        {"Double_Parallel_Fold","Doppelparallelfalz"},
        {"Gate_Fold","Fensterfalz"},
        {"Fold_F6-4","Dreifachfalz nach innen"},
        {"Fold_F6-5","Dreifachfalz nach außen"},
        {"Fold_F4-1","Halbfalz"},
        {"Fold_F6-6","Z-Falz"},
        {"Fold_F8-1","Doppelparallelfalz"},
        {"Fold_F8-4","Fensterfalz"},
        {"PunchPosition2Holes","2 Löcher"},
        {"PunchPosition3Holes","3 Löcher"},
        {"PunchPosition4Holes","4 Löcher"},
        {"BookletSubTray","Broschüren-Nebenfach"},
        {"BookletMainTray","Broschüren-Hauptfach"},
        {"BookletFoldTray","Broschüren-Falzfach"},
        {"StaplerSubTray","Heftfinisher-Nebenfach"},
        {"StaplerMainTray","Heftfinisher-Hauptfach"},
        {"MultiTriFoldIn","Mehrfach-/Dreifachfalz (nach innen)"},
        {"SaddleStichSubTray","Rückstichheftungs-Nebenfach"},
        {"SaddleStichMainTray","Rückstichheftungs-Hauptfach"},
        {"MultiFoldSubTray","Zuschieß-, Loch- und Falzeinheit-Nebenfach"},
        {"MultiFoldMainTray","Zuschieß-, Loch- und Falzeinheit-Hauptfach"},
        {"StackerSubTray","Großraumstapelanlage-Nebenfach"},
        {"StackerMainTray","Großraumstapelanlage-Hauptfach"},
        {"PaperExitTray","Papierausgabefach"},
        {"LAYER_PAGE_RANGE","Ausnahmen"},
        {"InsidePrinting","Innen bedrucken"},
        {"ColorCopy","Farbkopie"},
        {"Plain","Normal"},
        {"Fine","Hohe Qualität"},
        {"CoatedGL","Laser gestrichen"},
        {"CoatedML","Laser matt"},
        {"CoatedGO","Offset gestrichen"},
        {"CoatedMO","Offset matt"},
        {"MapSpotColorsUsing","Sonderfarben mit"},
        {"MapSpotDictionary","Sonderfarben-Verzeichnis"},
        {"MapFile","Datei"},
        {"MapAutoPantone","HP Professional PANTONE-Emulation"},
        {"MapDestinationProfile","Zielprofil"},
        {"IsPredefinedProfile","Vordefiniertes Profil"},
        {"CMYKOutputProfile","Zielprofil"},
        {"HiFiColors","HP IndiChrome-Farben verwenden"},
        {"RepeatBlack","Schwarz wiederholen"},
        {"RepeatSpot","Sonderfarbe wiederholen"},
        {"Spot_Separations_Count","Anzahl Sonderfarbenauszüge"},
        {"SourceCMYKEmulations","CMYK-Quellprofil"},
        {"CMYKEmulation","CMYK-Quellprofil"},
        {"CuttingEdge","Schlanke Grafiken/Texte"},
        {"Top_tray","Oberes Fach"},
        {"Fold_tray","Falzen"},
        {"Stack_tray","Großraumstapelanlage"},
        {"SideStitch_tray","Seitenstichheftung"},
        {"SaddleStitch_tray","Rückstichheftung"},
        {"Use_Printer_Settings","Druckereinstellungen verwenden"},
        {"CoatedWeight1","Gestrichen 64-78 g/m²"},
        {"CoatedWeight2","Gestrichen 79-104 g/m²"},
        {"CoatedWeight3","Gestrichen 105-128 g/m²"},
        {"CoatedWeight4","Gestrichen 129-157 g/m²"},
        {"CoatedWeight5","Gestrichen 158-280 g/m²"},
        {"UncoatedWeight1","Ungestrichen 64-80 g/m²"},
        {"UncoatedWeight2","Ungestrichen 81-104 g/m²"},
        {"UncoatedWeight3","Ungestrichen 105-128 g/m²"},
        {"UncoatedWeight4","Ungestrichen 129-200 g/m²"},
        {"UncoatedWeight5","Ungestrichen 201-280 g/m²"},
        {"GlossMark","Glanzkennzeichen"},
        {"MESSAGE_10","Durchsichtvorlage kann nur mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_11","Durchsichtvorlagen nur für A4 und Letter verfügbar"},
          
        {"MESSAGE_18","Durchsichtvorlage kann nur im Simplex-Modus gedruckt werden"},
          
        {"MESSAGE_49","Gallop ist nur für Mehrfachnutzen-Ausschießmethoden erlaubt"},
          
        {"MESSAGE_250","Durchsichtvorlage kann nur im Simplex-Modus mit der Schriftseite nach oben gedruckt werden"},
          
        {"MESSAGE_251","Durchsichtvorlage kann nur im Simplex-Modus mit der Schriftseite nach oben gedruckt werden"},
          
        {"MESSAGE_252","Durchsichtvorlage kann nur im Simplex-Modus mit der Schriftseite nach oben gedruckt werden"},
          
        {"MESSAGE_253","Durchsichtvorlage kann nur im Simplex-Modus mit der Schriftseite nach oben gedruckt werden"},
          
        {"MESSAGE_254","Durchsichtvorlage kann nur im Simplex-Modus mit der Schriftseite nach oben gedruckt werden"},
          
        {"MESSAGE_255","Durchsichtvorlage kann nur im Simplex-Modus mit der Schriftseite nach oben gedruckt werden"},
          
        {"MESSAGE_256","Durchsichtvorlage kann nur im Simplex-Modus mit der Schriftseite nach oben gedruckt werden"},
          
        {"MESSAGE_263","Überfüllen ist nur zwischen Auszügen im Farbmodus möglich"},
          
        {"MESSAGE_264","Für das schwere Papier des leeren Einbands ist Duplexdruck mit der Schriftseite nach oben erforderlich"},
          
        {"MESSAGE_274","Bundzuwachs wird nur bei Rückstichheftungs-Ausschießmethode verwendet"},
          
        {"MESSAGE_275","Falzmarken werden bei Ausschießschemas für Rückstichheftung und Klebebindung verwendet"},
          
        {"MESSAGE_278","Die ausgewählte Vorlage stimmt nicht mit der Ausschießmethode überein"},
          
        {"MESSAGE_292","Ausschießen ist bei Jobs mit dynamischen Seitenausnahmen nicht zulässig"},
          
        {"MESSAGE_297","'In Broschüren aufteilen' ist nur bei nicht-variablen Dateiformaten verfügbar"},
          
        {"MESSAGE_305","Durchsichtvorlage kann nur im Simplex-Modus mit der Schriftseite nach oben gedruckt werden"},
          
        {"MESSAGE_307","Für das schwere Papier des leeren Einbands ist Duplexdruck mit der Schriftseite nach oben erforderlich"},
          
        {"MESSAGE_556","Es besteht ein Konflikt zwischen dem Dokument mit gemischtem Format und dem Finisher-Fach."},
          
        {"MESSAGE_556a","Es besteht ein Konflikt zwischen dem Dokument mit gemischtem Format und dem Finisher-Fach."},
          
        {"MESSAGE_736","Der Job enthält schweres Papier und kann daher nicht im Duplexmodus gedruckt werden."},
          
        {"MESSAGE_737","Der Job enthält schweres Papier und kann daher nicht im Duplexmodus gedruckt werden."},
          
        {"MESSAGE_760","Maximales Papierformat ist 488 mm/19,2 Zoll"},
          
        {"MESSAGE_760a","Maximales Papierformat ist 488 mm/19,2 Zoll"},
          
        {"MESSAGE_761","Maximales Papierformat bei seitlicher Zuführung ist 320 mm/12,6 Zoll"},
          
        {"MESSAGE_761a","Maximales Papierformat bei seitlicher Zuführung ist 320 mm/12,6 Zoll"},
          
        {"MESSAGE_762","Minimales Papierformat ist 182 mm/7,2 Zoll"},
          
        {"MESSAGE_762a","Minimales Papierformat ist 182 mm/7,2 Zoll"},
          
        {"MESSAGE_763","Minimales Papierformat bei seitlicher Zuführung ist 203 mm/8 Zoll"},
          
        {"MESSAGE_763a","Minimales Papierformat bei seitlicher Zuführung ist 203 mm/8 Zoll"},
          
        {"MESSAGE_766_1","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_766_1a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_766_1b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_766_2","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_766_2a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_766_2b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_768_1","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_768_1a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_768_1b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_768_2","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_768_2a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_768_2b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_769_1","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_769_1a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_769_1b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_769_2","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_769_2a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_769_2b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_769_3","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_769_3a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_769_3b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_769_4","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_769_4a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_769_4b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_769_5","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_769_5a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_769_5b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_770_1","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_770_1a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_770_1b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_770_2","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_770_2a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_770_2b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_770_3","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_770_3a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_770_3b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_770_4","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_770_4a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_770_4b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_770_5","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_770_5a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_770_5b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_771_1","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_771_1a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_771_1b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_771_2","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_771_2a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_771_2b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_772_1","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_772_1a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_772_1b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_772_2","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_772_2a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_772_2b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_773_1","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_773_1a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_773_1b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_773_2","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_773_2a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_773_2b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_773_3","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_773_3a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_773_3b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_773_4","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_773_4a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_773_4b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_773_5","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_773_5a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_773_5b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_774_1","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_774_1a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_774_1b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_774_2","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_774_2a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_774_2b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_774_3","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_774_3a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_774_3b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_774_4","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_774_4a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_774_4b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_774_5","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_774_5a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_774_5b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_775","Das ausgewählte Papier erfordert die Druckmethode 'Duplex manuell' von Fach 5 (Bypass)."},
          
        {"MESSAGE_775a","Das ausgewählte Papier erfordert die Druckmethode 'Duplex manuell' von Fach 5 (Bypass)."},
          
        {"MESSAGE_775b","Das ausgewählte Papier erfordert die Druckmethode 'Duplex manuell' von Fach 5 (Bypass)."},
          
        {"MESSAGE_776","Das ausgewählte Papier erfordert die Druckmethode 'Duplex manuell' von Fach 5 (Bypass)."},
          
        {"MESSAGE_776a","Das ausgewählte Papier erfordert die Druckmethode 'Duplex manuell' von Fach 5 (Bypass)."},
          
        {"MESSAGE_776b","Das ausgewählte Papier erfordert die Druckmethode 'Duplex manuell' von Fach 5 (Bypass)."},
          
        {"MESSAGE_777_1","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_777_1a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_777_1b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_777_2","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_777_2a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_777_2b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_778_1","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_778_1a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_778_1b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_778_2","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_778_2a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_778_2b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_778_3","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_778_3a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_778_3b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_778_4","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_778_4a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_778_4b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_778_5","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_778_5a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_778_5b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_779_1","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_779_1a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_779_1b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_779_2","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_779_2a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_779_2b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_780_1","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_780_1a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_780_1b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_780_2","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_780_2a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_780_2b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_780_3","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_780_3a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_780_3b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_780_4","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_780_4a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_780_4b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_780_5","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_780_5a","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_780_5b","Die gegenwärtigen Job-Einstellungen sind nicht mit Duplexdruck vereinbar."},
          
        {"MESSAGE_781","Duplex-Jobs aus Fach 5 (Bypass) werden mit Druckmethode 'Duplex manuell' gedruckt."},
          
        {"MESSAGE_781a","Duplex-Jobs aus Fach 5 (Bypass) werden mit Druckmethode 'Duplex manuell' gedruckt."},
          
        {"MESSAGE_782","Duplex-Jobs aus Fach 5 (Bypass) werden mit Druckmethode 'Duplex manuell' gedruckt."},
          
        {"MESSAGE_782a","Duplex-Jobs aus Fach 5 (Bypass) werden mit Druckmethode 'Duplex manuell' gedruckt."},
          
        {"MESSAGE_789_1","Die Optionen 'Seitenausnahme' und 'Fertigstellung' sind bei Verwendung der Druckmethode 'Duplex manuell' nicht verfügbar."},
          
        {"MESSAGE_789_1a","Die Optionen 'Seitenausnahme' und 'Fertigstellung' sind bei Verwendung der Druckmethode 'Duplex manuell' nicht verfügbar."},
          
        {"MESSAGE_789_2","Die Optionen 'Seitenausnahme' und 'Fertigstellung' sind bei Verwendung der Druckmethode 'Duplex manuell' nicht verfügbar."},
          
        {"MESSAGE_789_2a","Die Optionen 'Seitenausnahme' und 'Fertigstellung' sind bei Verwendung der Druckmethode 'Duplex manuell' nicht verfügbar."},
          
        {"MESSAGE_790_1","Die Optionen 'Seitenausnahme' und 'Fertigstellung' sind bei Verwendung der Druckmethode 'Duplex manuell' nicht verfügbar."},
          
        {"MESSAGE_790_1a","Die Optionen 'Seitenausnahme' und 'Fertigstellung' sind bei Verwendung der Druckmethode 'Duplex manuell' nicht verfügbar."},
          
        {"MESSAGE_790_2","Die Optionen 'Seitenausnahme' und 'Fertigstellung' sind bei Verwendung der Druckmethode 'Duplex manuell' nicht verfügbar."},
          
        {"MESSAGE_790_2a","Die Optionen 'Seitenausnahme' und 'Fertigstellung' sind bei Verwendung der Druckmethode 'Duplex manuell' nicht verfügbar."},
          
        {"MESSAGE_790_3","Die Optionen 'Seitenausnahme' und 'Fertigstellung' sind bei Verwendung der Druckmethode 'Duplex manuell' nicht verfügbar."},
          
        {"MESSAGE_790_3a","Die Optionen 'Seitenausnahme' und 'Fertigstellung' sind bei Verwendung der Druckmethode 'Duplex manuell' nicht verfügbar."},
          
        {"MESSAGE_790_4","Die Optionen 'Seitenausnahme' und 'Fertigstellung' sind bei Verwendung der Druckmethode 'Duplex manuell' nicht verfügbar."},
          
        {"MESSAGE_790_4a","Die Optionen 'Seitenausnahme' und 'Fertigstellung' sind bei Verwendung der Druckmethode 'Duplex manuell' nicht verfügbar."},
          
        {"MESSAGE_790_5","Die Optionen 'Seitenausnahme' und 'Fertigstellung' sind bei Verwendung der Druckmethode 'Duplex manuell' nicht verfügbar."},
          
        {"MESSAGE_790_5a","Die Optionen 'Seitenausnahme' und 'Fertigstellung' sind bei Verwendung der Druckmethode 'Duplex manuell' nicht verfügbar."},
          
        {"MESSAGE_859","Es besteht ein Konflikt zwischen dem Dokument mit gemischtem Format und dem Finisher-Fach."},
          
        {"MESSAGE_859a","Es besteht ein Konflikt zwischen dem Dokument mit gemischtem Format und dem Finisher-Fach."},
          
        {"MESSAGE_4661","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_4662","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_4663","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_4671","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_4672","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_4673","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_4681","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_4682","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_4683","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_4721","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_4722","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_4723","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_4741","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_4742","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_4743","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_4744","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_4745","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_4746","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_1136","Unzulässiges benutzerdefiniertes Format"},
          
        {"MESSAGE_1136a","Unzulässiges benutzerdefiniertes Format"},
          
        {"MESSAGE_1136b","Unzulässiges benutzerdefiniertes Format"},
          
        {"MESSAGE_1136c","Unzulässiges benutzerdefiniertes Format"},
          
        {"MESSAGE_1168","Die Auswahl steht in Konflikt mit der gegenwärtigen Konfiguration."},
          
        {"MESSAGE_1169","Die Auswahl steht in Konflikt mit der gegenwärtigen Konfiguration."},
          
        {"MESSAGE_891","Überfüllen ist nur zwischen Auszügen im Farbmodus möglich."},
          
        {"MESSAGE_891a","Überfüllen ist nur zwischen Auszügen im Farbmodus möglich."},
          
        {"MESSAGE_943","Schriftseite nach oben ist beim Falzen nicht möglich."},
          
        {"MESSAGE_943a","Schriftseite nach oben ist beim Falzen nicht möglich."},
          
        {"MESSAGE_943b","Schriftseite nach oben ist beim Falzen nicht möglich."},
          
        {"MESSAGE_956","Stanzen ist für das ausgewählte Papierformat nicht verfügbar."},
          
        {"MESSAGE_956a","Stanzen ist für das ausgewählte Papierformat nicht verfügbar."},
          
        {"MESSAGE_956b","Stanzen ist für das ausgewählte Papierformat nicht verfügbar."},
          
        {"MESSAGE_957","Stanzen ist für das ausgewählte Papierformat nicht verfügbar."},
          
        {"MESSAGE_957a","Stanzen ist für das ausgewählte Papierformat nicht verfügbar."},
          
        {"MESSAGE_957b","Stanzen ist für das ausgewählte Papierformat nicht verfügbar."},
          
        {"MESSAGE_957c","Stanzen ist für das ausgewählte Papierformat nicht verfügbar."},
          
        {"MESSAGE_958","Stanzen ist für das ausgewählte Papierformat nicht verfügbar."},
          
        {"MESSAGE_958a","Stanzen ist für das ausgewählte Papierformat nicht verfügbar."},
          
        {"MESSAGE_958b","Stanzen ist für das ausgewählte Papierformat nicht verfügbar."},
          
        {"MESSAGE_958c","Stanzen ist für das ausgewählte Papierformat nicht verfügbar."},
          
        {"MESSAGE_962","Heftklammern sind für benutzerdefinierte Papierformatbreite und/oder -höhe nicht verfügbar."},
          
        {"MESSAGE_962a","Heftklammern sind für benutzerdefinierte Papierformatbreite und/oder -höhe nicht verfügbar."},
          
        {"MESSAGE_962b","Heftklammern sind für benutzerdefinierte Papierformatbreite und/oder -höhe nicht verfügbar."},
          
        {"MESSAGE_962-1","Heftklammern sind für benutzerdefinierte Papierformatbreite und/oder -höhe nicht verfügbar."},
          
        {"MESSAGE_962-1a","Heftklammern sind für benutzerdefinierte Papierformatbreite und/oder -höhe nicht verfügbar."},
          
        {"MESSAGE_962-1b","Heftklammern sind für benutzerdefinierte Papierformatbreite und/oder -höhe nicht verfügbar."},
          
        {"MESSAGE_968","Gestrichenes Papier kann nicht gefalzt werden."},
          
        {"MESSAGE_968a","Gestrichenes Papier kann nicht gefalzt werden."},
          
        {"MESSAGE_969","Gestrichenes Papier kann nicht geheftet werden."},
          
        {"MESSAGE_969a","Gestrichenes Papier kann nicht geheftet werden."},
          
        {"MESSAGE_969b","Gestrichenes Papier kann nicht geheftet werden."},
          
        {"MESSAGE_970","Gestrichenes Papier kann nicht gestanzt werden."},
          
        {"MESSAGE_970a","Gestrichenes Papier kann nicht gestanzt werden."},
          
        {"MESSAGE_970b","Gestrichenes Papier kann nicht gestanzt werden."},
          
        {"MESSAGE_971","Registerkartenpapier kann nicht im Duplex-Modus gedruckt werden."},
          
        {"MESSAGE_971a","Registerkartenpapier kann nicht im Duplex-Modus gedruckt werden."},
          
        {"MESSAGE_971b","Registerkartenpapier kann nicht im Duplex-Modus gedruckt werden."},
          
        {"MESSAGE_972","Registerkartenpapier kann nicht gefalzt werden."},
          
        {"MESSAGE_972a","Registerkartenpapier kann nicht gefalzt werden."},
          
        {"MESSAGE_979","Einbände sind für Ausschießtyp 'Klebebindung' nicht verfügbar."},
          
        {"MESSAGE_979a","Einbände sind für Ausschießtyp 'Klebebindung' nicht verfügbar."},
          
        {"MESSAGE_980","Einbände sind für Ausschießtyp 'Klebebindung' nicht verfügbar."},
          
        {"MESSAGE_980a","Einbände sind für Ausschießtyp 'Klebebindung' nicht verfügbar."},
          
        {"MESSAGE_996","Materialgewicht 210-256 g/m2 kann nicht geheftet werden."},
          
        {"MESSAGE_996a","Materialgewicht 210-256 g/m2 kann nicht geheftet werden."},
          
        {"MESSAGE_997","Materialgewicht 106-256 g/m2 kann nicht gefalzt werden."},
          
        {"MESSAGE_997a","Materialgewicht 106-256 g/m2 kann nicht gefalzt werden."},
          
        {"MESSAGE_998","Materialgewicht 163-256 g/m2 kann nicht gestanzt werden."},
          
        {"MESSAGE_998a","Materialgewicht 163-256 g/m2 kann nicht gestanzt werden."},
          
        {"MESSAGE_1029","Großformatpapier kann nicht gestanzt werden."},
          
        {"MESSAGE_1029a","Großformatpapier kann nicht gestanzt werden."},
          
        {"MESSAGE_1029b","Großformatpapier kann nicht gestanzt werden."},
          
        {"MESSAGE_1047","Heftklammern sind nur beim Drucken mit bedruckter Seite nach unten verfügbar."},
          
        {"MESSAGE_1047a","Heftklammern sind nur beim Drucken mit bedruckter Seite nach unten verfügbar."},
          
        {"MESSAGE_1149","Benutzerdefinierte Papierformatbreite und/oder -höhe kann nicht mit Mittelfalz in das Broschüren-Fach ausgegeben werden."},
          
        {"MESSAGE_1149a","Benutzerdefinierte Papierformatbreite und/oder -höhe kann nicht mit Mittelfalz in das Broschüren-Fach ausgegeben werden."},
          
        {"MESSAGE_1149b","Benutzerdefinierte Papierformatbreite und/oder -höhe kann nicht mit Mittelfalz in das Broschüren-Fach ausgegeben werden."},
          
        {"MESSAGE_1149c","Benutzerdefinierte Papierformatbreite und/oder -höhe kann nicht mit Mittelfalz in das Broschüren-Fach ausgegeben werden."},
          
        {"MESSAGE_1149d","Benutzerdefinierte Papierformatbreite und/oder -höhe kann nicht mit Mittelfalz in das Broschüren-Fach ausgegeben werden."},
          
        {"MESSAGE_1149-1","Benutzerdefinierte Papierformatbreite und/oder -höhe kann nicht mit Mittelfalz in das Broschüren-Fach ausgegeben werden."},
          
        {"MESSAGE_1149-1a","Benutzerdefinierte Papierformatbreite und/oder -höhe kann nicht mit Mittelfalz in das Broschüren-Fach ausgegeben werden."},
          
        {"MESSAGE_1149-1b","Benutzerdefinierte Papierformatbreite und/oder -höhe kann nicht mit Mittelfalz in das Broschüren-Fach ausgegeben werden."},
          
        {"MESSAGE_1149-1c","Benutzerdefinierte Papierformatbreite und/oder -höhe kann nicht mit Mittelfalz in das Broschüren-Fach ausgegeben werden."},
          
        {"MESSAGE_1149-1d","Benutzerdefinierte Papierformatbreite und/oder -höhe kann nicht mit Mittelfalz in das Broschüren-Fach ausgegeben werden."},
          
        {"MESSAGE_1151","Benutzerdefinierte Papierformatbreite und/oder -höhe kann nicht mit Versatz in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1151a","Benutzerdefinierte Papierformatbreite und/oder -höhe kann nicht mit Versatz in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1151b","Benutzerdefinierte Papierformatbreite und/oder -höhe kann nicht mit Versatz in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1151c","Benutzerdefinierte Papierformatbreite und/oder -höhe kann nicht mit Versatz in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1151d","Benutzerdefinierte Papierformatbreite und/oder -höhe kann nicht mit Versatz in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1151-1","Benutzerdefinierte Papierformatbreite und/oder -höhe kann nicht mit Versatz in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1151-1a","Benutzerdefinierte Papierformatbreite und/oder -höhe kann nicht mit Versatz in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1151-1b","Benutzerdefinierte Papierformatbreite und/oder -höhe kann nicht mit Versatz in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1151-1c","Benutzerdefinierte Papierformatbreite und/oder -höhe kann nicht mit Versatz in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1151-1d","Benutzerdefinierte Papierformatbreite und/oder -höhe kann nicht mit Versatz in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1080","'Kopf zu Kopf'-Methode kann nicht auf Seitenausrichtung 'Querformat' angewendet werden."},
          
        {"MESSAGE_1080a","'Kopf zu Kopf'-Methode kann nicht auf Seitenausrichtung 'Querformat' angewendet werden."},
          
        {"MESSAGE_1080b","'Kopf zu Kopf'-Methode kann nicht auf Seitenausrichtung 'Querformat' angewendet werden."},
          
        {"MESSAGE_1176","Ausschießmethoden 'Schneiden und Stapeln' und 'Gallop' sind für PS-/PDF-Dateien nicht zulässig."},
          
        {"MESSAGE_1176a","Ausschießmethoden 'Schneiden und Stapeln' und 'Gallop' sind für PS-/PDF-Dateien nicht zulässig."},
          
        {"MESSAGE_1190","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_1191","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_1190_1","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_1190_2","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_1190_3","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_1190_4","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_1190_5","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_1190_1a","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_1190_2a","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_1190_3a","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_1190_4a","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_1190_5a","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_1190_1b","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_1190_2b","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_1190_3b","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_1191_1","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_1191_2","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_1191_3","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_1191_4","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_1191_5","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_1191_1a","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_1191_2a","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_1191_3a","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_1191_4a","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_1191_5a","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_1191_1b","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_1191_2b","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_1191_3b","Gemischte Papierausrichtung ist nicht zulässig."},
          
        {"MESSAGE_1188","CMYK-Werte aus HP Professional PANTONE-Emulation können nicht mit vordefinierten Zielprofilen verwendet werden."},
          
        {"MESSAGE_1188a","CMYK-Werte aus HP Professional PANTONE-Emulation können nicht mit vordefinierten Zielprofilen verwendet werden."},
          
        {"MESSAGE_1189","Rückeinband ist für Ausschießmethode 'Rückstichheftung' nicht verfügbar."},
          
        {"MESSAGE_1189a","Rückeinband ist für Ausschießmethode 'Rückstichheftung' nicht verfügbar."},
          
        {"MESSAGE_1211","Die Summe der Parameter 'Sonderfarbe wiederholen' und 'Schwarz wiederholen' übersteigt den Maximalwert für 'Auszüge wiederholen'."},
          
        {"MESSAGE_1211a","Die Summe der Parameter 'Sonderfarbe wiederholen' und 'Schwarz wiederholen' übersteigt den Maximalwert für 'Auszüge wiederholen'."},
          
        {"MESSAGE_1211b","Die Summe der Parameter 'Sonderfarbe wiederholen' und 'Schwarz wiederholen' übersteigt den Maximalwert für 'Auszüge wiederholen'."},
          
        {"MESSAGE_1212","Die Summe der Parameter 'Sonderfarbe wiederholen' und 'Schwarz wiederholen' übersteigt den Maximalwert für 'Auszüge wiederholen'."},
          
        {"MESSAGE_1212a","Die Summe der Parameter 'Sonderfarbe wiederholen' und 'Schwarz wiederholen' übersteigt den Maximalwert für 'Auszüge wiederholen'."},
          
        {"MESSAGE_1212b","Die Summe der Parameter 'Sonderfarbe wiederholen' und 'Schwarz wiederholen' übersteigt den Maximalwert für 'Auszüge wiederholen'."},
          
        {"MESSAGE_1213","Das ausgewählte Papierformat kann nicht mit Versatz gedruckt werden."},
          
        {"MESSAGE_1213a","Das ausgewählte Papierformat kann nicht mit Versatz gedruckt werden."},
          
        {"MESSAGE_1213_1","Das ausgewählte Papierformat kann nicht mit Versatz gedruckt werden."},
          
        {"MESSAGE_1213_1a","Das ausgewählte Papierformat kann nicht mit Versatz gedruckt werden."},
          
        {"MESSAGE_1213_2","Das ausgewählte Papierformat kann nicht mit Versatz gedruckt werden."},
          
        {"MESSAGE_1213_2a","Das ausgewählte Papierformat kann nicht mit Versatz gedruckt werden."},
          
        {"MESSAGE_1213_3","Das ausgewählte Papierformat kann nicht mit Versatz gedruckt werden."},
          
        {"MESSAGE_1213_3a","Das ausgewählte Papierformat kann nicht mit Versatz gedruckt werden."},
          
        {"MESSAGE_1215","Das ausgewählte Papiergewicht kann nicht mit Versatz gedruckt werden."},
          
        {"MESSAGE_1215a","Das ausgewählte Papiergewicht kann nicht mit Versatz gedruckt werden."},
          
        {"MESSAGE_1215b","Das ausgewählte Papiergewicht kann nicht mit Versatz gedruckt werden."},
          
        {"MESSAGE_1216","Das ausgewählte Papierformat kann nicht geheftet werden."},
          
        {"MESSAGE_1216a","Das ausgewählte Papierformat kann nicht geheftet werden."},
          
        {"MESSAGE_1216_1","Das ausgewählte Papierformat kann nicht geheftet werden."},
          
        {"MESSAGE_1216_1a","Das ausgewählte Papierformat kann nicht geheftet werden."},
          
        {"MESSAGE_1216_2","Das ausgewählte Papierformat kann nicht geheftet werden."},
          
        {"MESSAGE_1216_2a","Das ausgewählte Papierformat kann nicht geheftet werden."},
          
        {"MESSAGE_1216_3","Das ausgewählte Papierformat kann nicht geheftet werden."},
          
        {"MESSAGE_1216_3a","Das ausgewählte Papierformat kann nicht geheftet werden."},
          
        {"MESSAGE_1218","Das ausgewählte Papiergewicht kann nicht geheftet werden."},
          
        {"MESSAGE_1218a","Das ausgewählte Papiergewicht kann nicht geheftet werden."},
          
        {"MESSAGE_1218b","Das ausgewählte Papiergewicht kann nicht geheftet werden."},
          
        {"MESSAGE_1219","Das ausgewählte Papierformat kann nicht mit der Schriftseite nach oben gedruckt und geheftet werden."},
          
        {"MESSAGE_1219a","Das ausgewählte Papierformat kann nicht mit der Schriftseite nach oben gedruckt und geheftet werden."},
          
        {"MESSAGE_1219b","Das ausgewählte Papierformat kann nicht mit der Schriftseite nach oben gedruckt und geheftet werden."},
          
        {"MESSAGE_1219_1","Das ausgewählte Papierformat kann nicht mit der Schriftseite nach oben gedruckt und geheftet werden."},
          
        {"MESSAGE_1219_1a","Das ausgewählte Papierformat kann nicht mit der Schriftseite nach oben gedruckt und geheftet werden."},
          
        {"MESSAGE_1219_1b","Das ausgewählte Papierformat kann nicht mit der Schriftseite nach oben gedruckt und geheftet werden."},
          
        {"MESSAGE_1219_2","Das ausgewählte Papierformat kann nicht mit der Schriftseite nach oben gedruckt und geheftet werden."},
          
        {"MESSAGE_1219_2a","Das ausgewählte Papierformat kann nicht mit der Schriftseite nach oben gedruckt und geheftet werden."},
          
        {"MESSAGE_1219_2b","Das ausgewählte Papierformat kann nicht mit der Schriftseite nach oben gedruckt und geheftet werden."},
          
        {"MESSAGE_1219_3","Das ausgewählte Papierformat kann nicht mit der Schriftseite nach oben gedruckt und geheftet werden."},
          
        {"MESSAGE_1219_3a","Das ausgewählte Papierformat kann nicht mit der Schriftseite nach oben gedruckt und geheftet werden."},
          
        {"MESSAGE_1219_3b","Das ausgewählte Papierformat kann nicht mit der Schriftseite nach oben gedruckt und geheftet werden."},
          
        {"MESSAGE_1223","Das ausgewählte Papierformat kann nicht in der Mitte gefalzt werden."},
          
        {"MESSAGE_1223a","Das ausgewählte Papierformat kann nicht in der Mitte gefalzt werden."},
          
        {"MESSAGE_1223_1","Das ausgewählte Papierformat kann nicht in der Mitte gefalzt werden."},
          
        {"MESSAGE_1223_1a","Das ausgewählte Papierformat kann nicht in der Mitte gefalzt werden."},
          
        {"MESSAGE_1223_2","Das ausgewählte Papierformat kann nicht in der Mitte gefalzt werden."},
          
        {"MESSAGE_1223_2a","Das ausgewählte Papierformat kann nicht in der Mitte gefalzt werden."},
          
        {"MESSAGE_1223_3","Das ausgewählte Papierformat kann nicht in der Mitte gefalzt werden."},
          
        {"MESSAGE_1223_3a","Das ausgewählte Papierformat kann nicht in der Mitte gefalzt werden."},
          
        {"MESSAGE_1225","Das ausgewählte Papiergewicht kann nicht in der Mitte gefalzt werden."},
          
        {"MESSAGE_1225a","Das ausgewählte Papiergewicht kann nicht in der Mitte gefalzt werden."},
          
        {"MESSAGE_1225_1","Das ausgewählte Papiergewicht kann nicht in der Mitte gefalzt werden."},
          
        {"MESSAGE_1225_1a","Das ausgewählte Papiergewicht kann nicht in der Mitte gefalzt werden."},
          
        {"MESSAGE_1225_2","Das ausgewählte Papiergewicht kann nicht in der Mitte gefalzt werden."},
          
        {"MESSAGE_1225_2a","Das ausgewählte Papiergewicht kann nicht in der Mitte gefalzt werden."},
          
        {"MESSAGE_1225_3","Das ausgewählte Papiergewicht kann nicht in der Mitte gefalzt werden."},
          
        {"MESSAGE_1225_3a","Das ausgewählte Papiergewicht kann nicht in der Mitte gefalzt werden."},
          
        {"MESSAGE_1227","Das ausgewählte Papierformat kann nicht dreifach nach innen gefalzt werden."},
          
        {"MESSAGE_1227a","Das ausgewählte Papierformat kann nicht dreifach nach innen gefalzt werden."},
          
        {"MESSAGE_1227_1","Das ausgewählte Papierformat kann nicht dreifach nach innen gefalzt werden."},
          
        {"MESSAGE_1227_1a","Das ausgewählte Papierformat kann nicht dreifach nach innen gefalzt werden."},
          
        {"MESSAGE_1227_2","Das ausgewählte Papierformat kann nicht dreifach nach innen gefalzt werden."},
          
        {"MESSAGE_1227_2a","Das ausgewählte Papierformat kann nicht dreifach nach innen gefalzt werden."},
          
        {"MESSAGE_1227_3","Das ausgewählte Papierformat kann nicht dreifach nach innen gefalzt werden."},
          
        {"MESSAGE_1227_3a","Das ausgewählte Papierformat kann nicht dreifach nach innen gefalzt werden."},
          
        {"MESSAGE_1228","Das ausgewählte Papiergewicht kann nicht dreifach nach innen gefalzt werden."},
          
        {"MESSAGE_1228a","Das ausgewählte Papiergewicht kann nicht dreifach nach innen gefalzt werden."},
          
        {"MESSAGE_1228_1","Das ausgewählte Papiergewicht kann nicht dreifach nach innen gefalzt werden."},
          
        {"MESSAGE_1228_1a","Das ausgewählte Papiergewicht kann nicht dreifach nach innen gefalzt werden."},
          
        {"MESSAGE_1228_2","Das ausgewählte Papiergewicht kann nicht dreifach nach innen gefalzt werden."},
          
        {"MESSAGE_1228_2a","Das ausgewählte Papiergewicht kann nicht dreifach nach innen gefalzt werden."},
          
        {"MESSAGE_1228_3","Das ausgewählte Papiergewicht kann nicht dreifach nach innen gefalzt werden."},
          
        {"MESSAGE_1228_3a","Das ausgewählte Papiergewicht kann nicht dreifach nach innen gefalzt werden."},
          
        {"MESSAGE_1229","Das ausgewählte Papierformat kann nicht in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1229a","Das ausgewählte Papierformat kann nicht in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1229_1","Das ausgewählte Papierformat kann nicht in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1229_1a","Das ausgewählte Papierformat kann nicht in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1229_2","Das ausgewählte Papierformat kann nicht in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1229_2a","Das ausgewählte Papierformat kann nicht in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1229_3","Das ausgewählte Papierformat kann nicht in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1229_3a","Das ausgewählte Papierformat kann nicht in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1231","Das ausgewählte Papiergewicht kann nicht in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1231a","Das ausgewählte Papiergewicht kann nicht in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1231_1","Das ausgewählte Papiergewicht kann nicht in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1231_1a","Das ausgewählte Papiergewicht kann nicht in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1231_2","Das ausgewählte Papiergewicht kann nicht in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1231_2a","Das ausgewählte Papiergewicht kann nicht in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1231_3","Das ausgewählte Papiergewicht kann nicht in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1231_3a","Das ausgewählte Papiergewicht kann nicht in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1232","Das ausgewählte Papierformat kann nicht gestanzt werden."},
          
        {"MESSAGE_1232a","Das ausgewählte Papierformat kann nicht gestanzt werden."},
          
        {"MESSAGE_1232_1","Das ausgewählte Papierformat kann nicht gestanzt werden."},
          
        {"MESSAGE_1232_1a","Das ausgewählte Papierformat kann nicht gestanzt werden."},
          
        {"MESSAGE_1232_2","Das ausgewählte Papierformat kann nicht gestanzt werden."},
          
        {"MESSAGE_1232_2a","Das ausgewählte Papierformat kann nicht gestanzt werden."},
          
        {"MESSAGE_1232_3","Das ausgewählte Papierformat kann nicht gestanzt werden."},
          
        {"MESSAGE_1232_3a","Das ausgewählte Papierformat kann nicht gestanzt werden."},
          
        {"MESSAGE_1234","Das ausgewählte Papierformat kann nicht mit 3 oder 4 Löchern gestanzt werden."},
          
        {"MESSAGE_1234a","Das ausgewählte Papierformat kann nicht mit 3 oder 4 Löchern gestanzt werden."},
          
        {"MESSAGE_1234_1","Das ausgewählte Papierformat kann nicht mit 3 oder 4 Löchern gestanzt werden."},
          
        {"MESSAGE_1234_1a","Das ausgewählte Papierformat kann nicht mit 3 oder 4 Löchern gestanzt werden."},
          
        {"MESSAGE_1234_2","Das ausgewählte Papierformat kann nicht mit 3 oder 4 Löchern gestanzt werden."},
          
        {"MESSAGE_1234_2a","Das ausgewählte Papierformat kann nicht mit 3 oder 4 Löchern gestanzt werden."},
          
        {"MESSAGE_1234_3","Das ausgewählte Papierformat kann nicht mit 3 oder 4 Löchern gestanzt werden."},
          
        {"MESSAGE_1234_3a","Das ausgewählte Papierformat kann nicht mit 3 oder 4 Löchern gestanzt werden."},
          
        {"MESSAGE_1233","Das ausgewählte Papiergewicht kann nicht gestanzt werden."},
          
        {"MESSAGE_1233a","Das ausgewählte Papiergewicht kann nicht gestanzt werden."},
          
        {"MESSAGE_1233_1","Das ausgewählte Papiergewicht kann nicht gestanzt werden."},
          
        {"MESSAGE_1233_1a","Das ausgewählte Papiergewicht kann nicht gestanzt werden."},
          
        {"MESSAGE_1233_2","Das ausgewählte Papiergewicht kann nicht gestanzt werden."},
          
        {"MESSAGE_1233_2a","Das ausgewählte Papiergewicht kann nicht gestanzt werden."},
          
        {"MESSAGE_1233_3","Das ausgewählte Papiergewicht kann nicht gestanzt werden."},
          
        {"MESSAGE_1233_3a","Das ausgewählte Papiergewicht kann nicht gestanzt werden."},
          
        {"MESSAGE_1235","A5-Papier kann nur bei Duplexdruck mit 2 Löchern gestanzt werden."},
          
        {"MESSAGE_1235a","A5-Papier kann nur bei Duplexdruck mit 2 Löchern gestanzt werden."},
          
        {"MESSAGE_1235b","A5-Papier kann nur bei Duplexdruck mit 2 Löchern gestanzt werden."},
          
        {"MESSAGE_1235_1","A5-Papier kann nur bei Duplexdruck mit 2 Löchern gestanzt werden."},
          
        {"MESSAGE_1235_1a","A5-Papier kann nur bei Duplexdruck mit 2 Löchern gestanzt werden."},
          
        {"MESSAGE_1235_1b","A5-Papier kann nur bei Duplexdruck mit 2 Löchern gestanzt werden."},
          
        {"MESSAGE_1235_2","A5-Papier kann nur bei Duplexdruck mit 2 Löchern gestanzt werden."},
          
        {"MESSAGE_1235_2a","A5-Papier kann nur bei Duplexdruck mit 2 Löchern gestanzt werden."},
          
        {"MESSAGE_1235_2b","A5-Papier kann nur bei Duplexdruck mit 2 Löchern gestanzt werden."},
          
        {"MESSAGE_1235_3","A5-Papier kann nur bei Duplexdruck mit 2 Löchern gestanzt werden."},
          
        {"MESSAGE_1235_3a","A5-Papier kann nur bei Duplexdruck mit 2 Löchern gestanzt werden."},
          
        {"MESSAGE_1235_3b","A5-Papier kann nur bei Duplexdruck mit 2 Löchern gestanzt werden."},
          
        {"MESSAGE_1236","Registerkartenpapier kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1236a","Registerkartenpapier kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1236b","Registerkartenpapier kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1236_1","Registerkartenpapier kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1236_1a","Registerkartenpapier kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1236_1b","Registerkartenpapier kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1236_2","Registerkartenpapier kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1236_2a","Registerkartenpapier kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1236_2b","Registerkartenpapier kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1236_3","Registerkartenpapier kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1236_3a","Registerkartenpapier kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1236_3b","Registerkartenpapier kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1240","Für das ausgewählte Papiergewicht ist keine Mittel-, Dreifach- oder Z-Falz möglich."},
          
        {"MESSAGE_1240a","Für das ausgewählte Papiergewicht ist keine Mittel-, Dreifach- oder Z-Falz möglich."},
          
        {"MESSAGE_1240_1","Für das ausgewählte Papiergewicht ist keine Mittel-, Dreifach- oder Z-Falz möglich."},
          
        {"MESSAGE_1240_1a","Für das ausgewählte Papiergewicht ist keine Mittel-, Dreifach- oder Z-Falz möglich."},
          
        {"MESSAGE_1240_2","Für das ausgewählte Papiergewicht ist keine Mittel-, Dreifach- oder Z-Falz möglich."},
          
        {"MESSAGE_1240_2a","Für das ausgewählte Papiergewicht ist keine Mittel-, Dreifach- oder Z-Falz möglich."},
          
        {"MESSAGE_1240_3","Für das ausgewählte Papiergewicht ist keine Mittel-, Dreifach- oder Z-Falz möglich."},
          
        {"MESSAGE_1240_3a","Für das ausgewählte Papiergewicht ist keine Mittel-, Dreifach- oder Z-Falz möglich."},
          
        {"MESSAGE_1242","Das ausgewählte Papiergewicht kann nicht gefalzt werden."},
          
        {"MESSAGE_1242a","Das ausgewählte Papiergewicht kann nicht gefalzt werden."},
          
        {"MESSAGE_1242_1","Das ausgewählte Papiergewicht kann nicht gefalzt werden."},
          
        {"MESSAGE_1242_1a","Das ausgewählte Papiergewicht kann nicht gefalzt werden."},
          
        {"MESSAGE_1242_2","Das ausgewählte Papiergewicht kann nicht gefalzt werden."},
          
        {"MESSAGE_1242_2a","Das ausgewählte Papiergewicht kann nicht gefalzt werden."},
          
        {"MESSAGE_1242_3","Das ausgewählte Papiergewicht kann nicht gefalzt werden."},
          
        {"MESSAGE_1242_3a","Das ausgewählte Papiergewicht kann nicht gefalzt werden."},
          
        {"MESSAGE_1248","Das ausgewählte Papierformat kann nicht mit der Schriftseite nach unten gedruckt werden."},
          
        {"MESSAGE_1248a","Das ausgewählte Papierformat kann nicht mit der Schriftseite nach unten gedruckt werden."},
          
        {"MESSAGE_1248_1","Das ausgewählte Papierformat kann nicht mit der Schriftseite nach unten gedruckt werden."},
          
        {"MESSAGE_1248_1a","Das ausgewählte Papierformat kann nicht mit der Schriftseite nach unten gedruckt werden."},
          
        {"MESSAGE_1248_2","Das ausgewählte Papierformat kann nicht mit der Schriftseite nach unten gedruckt werden."},
          
        {"MESSAGE_1248_2a","Das ausgewählte Papierformat kann nicht mit der Schriftseite nach unten gedruckt werden."},
          
        {"MESSAGE_1248_3","Das ausgewählte Papierformat kann nicht mit der Schriftseite nach unten gedruckt werden."},
          
        {"MESSAGE_1248_3a","Das ausgewählte Papierformat kann nicht mit der Schriftseite nach unten gedruckt werden."},
          
        {"MESSAGE_1250","Das ausgewählte Papiergewicht kann nicht mit der Schriftseite nach unten gedruckt werden."},
          
        {"MESSAGE_1250a","Das ausgewählte Papiergewicht kann nicht mit der Schriftseite nach unten gedruckt werden."},
          
        {"MESSAGE_1250_1","Das ausgewählte Papiergewicht kann nicht mit der Schriftseite nach unten gedruckt werden."},
          
        {"MESSAGE_1250_1a","Das ausgewählte Papiergewicht kann nicht mit der Schriftseite nach unten gedruckt werden."},
          
        {"MESSAGE_1250_2","Das ausgewählte Papiergewicht kann nicht mit der Schriftseite nach unten gedruckt werden."},
          
        {"MESSAGE_1250_2a","Das ausgewählte Papiergewicht kann nicht mit der Schriftseite nach unten gedruckt werden."},
          
        {"MESSAGE_1250_3","Das ausgewählte Papiergewicht kann nicht mit der Schriftseite nach unten gedruckt werden."},
          
        {"MESSAGE_1250_3a","Das ausgewählte Papiergewicht kann nicht mit der Schriftseite nach unten gedruckt werden."},
          
        {"MESSAGE_1254","Das ausgewählte Papierformat kann nicht in das Hauptfach des Finishers ausgegeben werden."},
          
        {"MESSAGE_1254a","Das ausgewählte Papierformat kann nicht in das Hauptfach des Finishers ausgegeben werden."},
          
        {"MESSAGE_1254_1","Das ausgewählte Papierformat kann nicht in das Hauptfach des Finishers ausgegeben werden."},
          
        {"MESSAGE_1254_1a","Das ausgewählte Papierformat kann nicht in das Hauptfach des Finishers ausgegeben werden."},
          
        {"MESSAGE_1254_2","Das ausgewählte Papierformat kann nicht in das Hauptfach des Finishers ausgegeben werden."},
          
        {"MESSAGE_1254_2a","Das ausgewählte Papierformat kann nicht in das Hauptfach des Finishers ausgegeben werden."},
          
        {"MESSAGE_1254_3","Das ausgewählte Papierformat kann nicht in das Hauptfach des Finishers ausgegeben werden."},
          
        {"MESSAGE_1254_3a","Das ausgewählte Papierformat kann nicht in das Hauptfach des Finishers ausgegeben werden."},
          
        {"MESSAGE_1258","Das ausgewählte Papierformat kann nicht geheftet werden."},
          
        {"MESSAGE_1258a","Das ausgewählte Papierformat kann nicht geheftet werden."},
          
        {"MESSAGE_1258_1","Das ausgewählte Papierformat kann nicht geheftet werden."},
          
        {"MESSAGE_1258_1a","Das ausgewählte Papierformat kann nicht geheftet werden."},
          
        {"MESSAGE_1258_2","Das ausgewählte Papierformat kann nicht geheftet werden."},
          
        {"MESSAGE_1258_2a","Das ausgewählte Papierformat kann nicht geheftet werden."},
          
        {"MESSAGE_1258_3","Das ausgewählte Papierformat kann nicht geheftet werden."},
          
        {"MESSAGE_1258_3a","Das ausgewählte Papierformat kann nicht geheftet werden."},
          
        {"MESSAGE_1259","Das ausgewählte Papierformat kann nur bei Duplexdruck geheftet werden."},
          
        {"MESSAGE_1259a","Das ausgewählte Papierformat kann nur bei Duplexdruck geheftet werden."},
          
        {"MESSAGE_1259b","Das ausgewählte Papierformat kann nur bei Duplexdruck geheftet werden."},
          
        {"MESSAGE_1259_1","Das ausgewählte Papierformat kann nur bei Duplexdruck geheftet werden."},
          
        {"MESSAGE_1259_1a","Das ausgewählte Papierformat kann nur bei Duplexdruck geheftet werden."},
          
        {"MESSAGE_1259_1b","Das ausgewählte Papierformat kann nur bei Duplexdruck geheftet werden."},
          
        {"MESSAGE_1259_2","Das ausgewählte Papierformat kann nur bei Duplexdruck geheftet werden."},
          
        {"MESSAGE_1259_2a","Das ausgewählte Papierformat kann nur bei Duplexdruck geheftet werden."},
          
        {"MESSAGE_1259_2b","Das ausgewählte Papierformat kann nur bei Duplexdruck geheftet werden."},
          
        {"MESSAGE_1259_3","Das ausgewählte Papierformat kann nur bei Duplexdruck geheftet werden."},
          
        {"MESSAGE_1259_3a","Das ausgewählte Papierformat kann nur bei Duplexdruck geheftet werden."},
          
        {"MESSAGE_1259_3b","Das ausgewählte Papierformat kann nur bei Duplexdruck geheftet werden."},
          
        {"MESSAGE_1265","Das ausgewählte Papierformat kann nur bei Duplexdruck gestanzt werden."},
          
        {"MESSAGE_1265a","Das ausgewählte Papierformat kann nur bei Duplexdruck gestanzt werden."},
          
        {"MESSAGE_1265b","Das ausgewählte Papierformat kann nur bei Duplexdruck gestanzt werden."},
          
        {"MESSAGE_1265_1","Das ausgewählte Papierformat kann nur bei Duplexdruck gestanzt werden."},
          
        {"MESSAGE_1265_1a","Das ausgewählte Papierformat kann nur bei Duplexdruck gestanzt werden."},
          
        {"MESSAGE_1265_1b","Das ausgewählte Papierformat kann nur bei Duplexdruck gestanzt werden."},
          
        {"MESSAGE_1265_2","Das ausgewählte Papierformat kann nur bei Duplexdruck gestanzt werden."},
          
        {"MESSAGE_1265_2a","Das ausgewählte Papierformat kann nur bei Duplexdruck gestanzt werden."},
          
        {"MESSAGE_1265_2b","Das ausgewählte Papierformat kann nur bei Duplexdruck gestanzt werden."},
          
        {"MESSAGE_1265_3","Das ausgewählte Papierformat kann nur bei Duplexdruck gestanzt werden."},
          
        {"MESSAGE_1265_3a","Das ausgewählte Papierformat kann nur bei Duplexdruck gestanzt werden."},
          
        {"MESSAGE_1265_3b","Das ausgewählte Papierformat kann nur bei Duplexdruck gestanzt werden."},
          
        {"MESSAGE_1266","Das ausgewählte Papierformat kann nicht gestanzt und geheftet werden."},
          
        {"MESSAGE_1266a","Das ausgewählte Papierformat kann nicht gestanzt und geheftet werden."},
          
        {"MESSAGE_1266b","Das ausgewählte Papierformat kann nicht gestanzt und geheftet werden."},
          
        {"MESSAGE_1266_1","Das ausgewählte Papierformat kann nicht gestanzt und geheftet werden."},
          
        {"MESSAGE_1266_1a","Das ausgewählte Papierformat kann nicht gestanzt und geheftet werden."},
          
        {"MESSAGE_1266_1b","Das ausgewählte Papierformat kann nicht gestanzt und geheftet werden."},
          
        {"MESSAGE_1266_2","Das ausgewählte Papierformat kann nicht gestanzt und geheftet werden."},
          
        {"MESSAGE_1266_2a","Das ausgewählte Papierformat kann nicht gestanzt und geheftet werden."},
          
        {"MESSAGE_1266_2b","Das ausgewählte Papierformat kann nicht gestanzt und geheftet werden."},
          
        {"MESSAGE_1266_3","Das ausgewählte Papierformat kann nicht gestanzt und geheftet werden."},
          
        {"MESSAGE_1266_3a","Das ausgewählte Papierformat kann nicht gestanzt und geheftet werden."},
          
        {"MESSAGE_1266_3b","Das ausgewählte Papierformat kann nicht gestanzt und geheftet werden."},
          
        {"MESSAGE_1267","Das ausgewählte Papierformat kann nicht gestanzt und geheftet werden."},
          
        {"MESSAGE_1267a","Das ausgewählte Papierformat kann nicht gestanzt und geheftet werden."},
          
        {"MESSAGE_1267b","Das ausgewählte Papierformat kann nicht gestanzt und geheftet werden."},
          
        {"MESSAGE_1267_1","Das ausgewählte Papierformat kann nicht gestanzt und geheftet werden."},
          
        {"MESSAGE_1267_1a","Das ausgewählte Papierformat kann nicht gestanzt und geheftet werden."},
          
        {"MESSAGE_1267_1b","Das ausgewählte Papierformat kann nicht gestanzt und geheftet werden."},
          
        {"MESSAGE_1267_2","Das ausgewählte Papierformat kann nicht gestanzt und geheftet werden."},
          
        {"MESSAGE_1267_2a","Das ausgewählte Papierformat kann nicht gestanzt und geheftet werden."},
          
        {"MESSAGE_1267_2b","Das ausgewählte Papierformat kann nicht gestanzt und geheftet werden."},
          
        {"MESSAGE_1267_3","Das ausgewählte Papierformat kann nicht gestanzt und geheftet werden."},
          
        {"MESSAGE_1267_3a","Das ausgewählte Papierformat kann nicht gestanzt und geheftet werden."},
          
        {"MESSAGE_1267_3b","Das ausgewählte Papierformat kann nicht gestanzt und geheftet werden."},
          
        {"MESSAGE_1269","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1269a","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1269b","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1269_1","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1269_1a","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1269_1b","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1269_2","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1269_2a","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1269_2b","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1269_3","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1269_3a","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1269_3b","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1271","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1271a","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1271b","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1271_1","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1271_1a","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1271_1b","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1271_2","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1271_2a","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1271_2b","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1271_3","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1271_3a","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1271_3b","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1272","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1272a","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1272b","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1272c","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1272_1","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1272_1a","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1272_1b","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1272_1c","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1272_2","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1272_2a","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1272_2b","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1272_2c","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1272_3","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1272_3a","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1272_3b","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1272_3c","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1274","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1274a","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1274b","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1274_1","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1274_1a","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1274_1b","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1274_2","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1274_2a","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1274_2b","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1274_3","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1274_3a","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1274_3b","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1275","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1275a","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1275b","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1275c","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1275_1","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1275_1a","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1275_1b","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1275_1c","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1275_2","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1275_2a","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1275_2b","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1275_2c","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1275_3","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1275_3a","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1275_3b","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1275_3c","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1277","Das ausgewählte Papiergewicht kann nicht gestanzt werden."},
          
        {"MESSAGE_1277a","Das ausgewählte Papiergewicht kann nicht gestanzt werden."},
          
        {"MESSAGE_1277_1","Das ausgewählte Papiergewicht kann nicht gestanzt werden."},
          
        {"MESSAGE_1277_1a","Das ausgewählte Papiergewicht kann nicht gestanzt werden."},
          
        {"MESSAGE_1277_2","Das ausgewählte Papiergewicht kann nicht gestanzt werden."},
          
        {"MESSAGE_1277_2a","Das ausgewählte Papiergewicht kann nicht gestanzt werden."},
          
        {"MESSAGE_1277_3","Das ausgewählte Papiergewicht kann nicht gestanzt werden."},
          
        {"MESSAGE_1277_3a","Das ausgewählte Papiergewicht kann nicht gestanzt werden."},
          
        {"MESSAGE_1279","Das ausgewählte Papierformat kann nicht dreifach nach innen gefalzt werden."},
          
        {"MESSAGE_1279a","Das ausgewählte Papierformat kann nicht dreifach nach innen gefalzt werden."},
          
        {"MESSAGE_1279_1","Das ausgewählte Papierformat kann nicht dreifach nach innen gefalzt werden."},
          
        {"MESSAGE_1279_1a","Das ausgewählte Papierformat kann nicht dreifach nach innen gefalzt werden."},
          
        {"MESSAGE_1279_2","Das ausgewählte Papierformat kann nicht dreifach nach innen gefalzt werden."},
          
        {"MESSAGE_1279_2a","Das ausgewählte Papierformat kann nicht dreifach nach innen gefalzt werden."},
          
        {"MESSAGE_1279_3","Das ausgewählte Papierformat kann nicht dreifach nach innen gefalzt werden."},
          
        {"MESSAGE_1279_3a","Das ausgewählte Papierformat kann nicht dreifach nach innen gefalzt werden."},
          
        {"MESSAGE_1281","Das ausgewählte Papiergewicht kann nicht zum Broschüren-Fach gedruckt werden."},
          
        {"MESSAGE_1281a","Das ausgewählte Papiergewicht kann nicht zum Broschüren-Fach gedruckt werden."},
          
        {"MESSAGE_1281_1","Das ausgewählte Papiergewicht kann nicht zum Broschüren-Fach gedruckt werden."},
          
        {"MESSAGE_1281_1a","Das ausgewählte Papiergewicht kann nicht zum Broschüren-Fach gedruckt werden."},
          
        {"MESSAGE_1281_2","Das ausgewählte Papiergewicht kann nicht zum Broschüren-Fach gedruckt werden."},
          
        {"MESSAGE_1281_2a","Das ausgewählte Papiergewicht kann nicht zum Broschüren-Fach gedruckt werden."},
          
        {"MESSAGE_1281_3","Das ausgewählte Papiergewicht kann nicht zum Broschüren-Fach gedruckt werden."},
          
        {"MESSAGE_1281_3a","Das ausgewählte Papiergewicht kann nicht zum Broschüren-Fach gedruckt werden."},
          
        {"MESSAGE_1282","Das ausgewählte Papierformat kann nicht in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1282a","Das ausgewählte Papierformat kann nicht in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1282_1","Das ausgewählte Papierformat kann nicht in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1282_1a","Das ausgewählte Papierformat kann nicht in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1282_2","Das ausgewählte Papierformat kann nicht in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1282_2a","Das ausgewählte Papierformat kann nicht in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1282_3","Das ausgewählte Papierformat kann nicht in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1282_3a","Das ausgewählte Papierformat kann nicht in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1284","Das ausgewählte Papiergewicht kann nicht in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1284a","Das ausgewählte Papiergewicht kann nicht in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1284_1","Das ausgewählte Papiergewicht kann nicht in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1284_1a","Das ausgewählte Papiergewicht kann nicht in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1284_2","Das ausgewählte Papiergewicht kann nicht in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1284_2a","Das ausgewählte Papiergewicht kann nicht in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1284_3","Das ausgewählte Papiergewicht kann nicht in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1284_3a","Das ausgewählte Papiergewicht kann nicht in das Hauptfach ausgegeben werden."},
          
        {"MESSAGE_1285","Das ausgewählte Papierformat kann nicht gestanzt werden."},
          
        {"MESSAGE_1285a","Das ausgewählte Papierformat kann nicht gestanzt werden."},
          
        {"MESSAGE_1285_1","Das ausgewählte Papierformat kann nicht gestanzt werden."},
          
        {"MESSAGE_1285_1a","Das ausgewählte Papierformat kann nicht gestanzt werden."},
          
        {"MESSAGE_1285_2","Das ausgewählte Papierformat kann nicht gestanzt werden."},
          
        {"MESSAGE_1285_2a","Das ausgewählte Papierformat kann nicht gestanzt werden."},
          
        {"MESSAGE_1285_3","Das ausgewählte Papierformat kann nicht gestanzt werden."},
          
        {"MESSAGE_1285_3a","Das ausgewählte Papierformat kann nicht gestanzt werden."},
          
        {"MESSAGE_1286","Das ausgewählte Papiergewicht kann nicht gestanzt werden."},
          
        {"MESSAGE_1286a","Das ausgewählte Papiergewicht kann nicht gestanzt werden."},
          
        {"MESSAGE_1286_1","Das ausgewählte Papiergewicht kann nicht gestanzt werden."},
          
        {"MESSAGE_1286_1a","Das ausgewählte Papiergewicht kann nicht gestanzt werden."},
          
        {"MESSAGE_1286_2","Das ausgewählte Papiergewicht kann nicht gestanzt werden."},
          
        {"MESSAGE_1286_2a","Das ausgewählte Papiergewicht kann nicht gestanzt werden."},
          
        {"MESSAGE_1286_3","Das ausgewählte Papiergewicht kann nicht gestanzt werden."},
          
        {"MESSAGE_1286_3a","Das ausgewählte Papiergewicht kann nicht gestanzt werden."},
          
        {"MESSAGE_1287","Das ausgewählte Papierformat kann nicht mit 3 oder 4 Löchern gestanzt werden."},
          
        {"MESSAGE_1287a","Das ausgewählte Papierformat kann nicht mit 3 oder 4 Löchern gestanzt werden."},
          
        {"MESSAGE_1287_1","Das ausgewählte Papierformat kann nicht mit 3 oder 4 Löchern gestanzt werden."},
          
        {"MESSAGE_1287_1a","Das ausgewählte Papierformat kann nicht mit 3 oder 4 Löchern gestanzt werden."},
          
        {"MESSAGE_1287_2","Das ausgewählte Papierformat kann nicht mit 3 oder 4 Löchern gestanzt werden."},
          
        {"MESSAGE_1287_2a","Das ausgewählte Papierformat kann nicht mit 3 oder 4 Löchern gestanzt werden."},
          
        {"MESSAGE_1287_3","Das ausgewählte Papierformat kann nicht mit 3 oder 4 Löchern gestanzt werden."},
          
        {"MESSAGE_1287_3a","Das ausgewählte Papierformat kann nicht mit 3 oder 4 Löchern gestanzt werden."},
          
        {"MESSAGE_1288","A5-Papier kann nur bei Duplexdruck mit 2 Löchern gestanzt werden."},
          
        {"MESSAGE_1288a","A5-Papier kann nur bei Duplexdruck mit 2 Löchern gestanzt werden."},
          
        {"MESSAGE_1288b","A5-Papier kann nur bei Duplexdruck mit 2 Löchern gestanzt werden."},
          
        {"MESSAGE_1288_1","A5-Papier kann nur bei Duplexdruck mit 2 Löchern gestanzt werden."},
          
        {"MESSAGE_1288_1a","A5-Papier kann nur bei Duplexdruck mit 2 Löchern gestanzt werden."},
          
        {"MESSAGE_1288_1b","A5-Papier kann nur bei Duplexdruck mit 2 Löchern gestanzt werden."},
          
        {"MESSAGE_1288_2","A5-Papier kann nur bei Duplexdruck mit 2 Löchern gestanzt werden."},
          
        {"MESSAGE_1288_2a","A5-Papier kann nur bei Duplexdruck mit 2 Löchern gestanzt werden."},
          
        {"MESSAGE_1288_2b","A5-Papier kann nur bei Duplexdruck mit 2 Löchern gestanzt werden."},
          
        {"MESSAGE_1288_3","A5-Papier kann nur bei Duplexdruck mit 2 Löchern gestanzt werden."},
          
        {"MESSAGE_1288_3a","A5-Papier kann nur bei Duplexdruck mit 2 Löchern gestanzt werden."},
          
        {"MESSAGE_1288_3b","A5-Papier kann nur bei Duplexdruck mit 2 Löchern gestanzt werden."},
          
        {"MESSAGE_1289","Registerkartenpapier kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1289a","Registerkartenpapier kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1289b","Registerkartenpapier kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1289_1","Registerkartenpapier kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1289_1a","Registerkartenpapier kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1289_1b","Registerkartenpapier kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1289_2","Registerkartenpapier kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1289_2a","Registerkartenpapier kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1289_2b","Registerkartenpapier kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1289_3","Registerkartenpapier kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1289_3a","Registerkartenpapier kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1289_3b","Registerkartenpapier kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1309","Der ausgewählte Falztyp kann nicht gestanzt werden."},
          
        {"MESSAGE_1309a","Der ausgewählte Falztyp kann nicht gestanzt werden."},
          
        {"MESSAGE_1309b","Der ausgewählte Falztyp kann nicht gestanzt werden."},
          
        {"MESSAGE_1310","Der ausgewählte Falztyp kann nicht gestanzt werden."},
          
        {"MESSAGE_1310a","Der ausgewählte Falztyp kann nicht gestanzt werden."},
          
        {"MESSAGE_1310b","Der ausgewählte Falztyp kann nicht gestanzt werden."},
          
        {"MESSAGE_1311","Der ausgewählte Falztyp kann nicht geheftet werden."},
          
        {"MESSAGE_1311a","Der ausgewählte Falztyp kann nicht geheftet werden."},
          
        {"MESSAGE_1311b","Der ausgewählte Falztyp kann nicht geheftet werden."},
          
        {"MESSAGE_1312","Der ausgewählte Falztyp kann nicht gestanzt werden."},
          
        {"MESSAGE_1312a","Der ausgewählte Falztyp kann nicht gestanzt werden."},
          
        {"MESSAGE_1312b","Der ausgewählte Falztyp kann nicht gestanzt werden."},
          
        {"MESSAGE_1383","Duplexdruck ist nur mit der Schriftseite nach unten möglich."},
          
        {"MESSAGE_1383a","Duplexdruck ist nur mit der Schriftseite nach unten möglich."},
          
        {"MESSAGE_1383b","Duplexdruck ist nur mit der Schriftseite nach unten möglich."},
          
        {"MESSAGE_1389","Duplexdruck mit der Schriftseite nach oben nicht möglich."},
          
        {"MESSAGE_1389a","Duplexdruck mit der Schriftseite nach oben nicht möglich."},
          
        {"MESSAGE_1394","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1394a","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1394b","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1394_1","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1394_1a","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1394_1b","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1394_2","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1394_2a","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1394_2b","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1394_3","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1394_3a","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1394_3b","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1395","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1395a","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1395b","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1395c","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1395_1","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1395_1a","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1395_1b","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1395_1c","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1395_2","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1395_2a","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1395_2b","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1395_2c","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1395_3","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1395_3a","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1395_3b","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1395_3c","Dieser Job kann nicht mit der Schriftseite nach oben gedruckt werden."},
          
        {"MESSAGE_1396","Für HP IndiChrome-Farben kann nur ein Sonderfarben-Auszugsname ausgewählt werden."},
          
        {"MESSAGE_1396a","Für HP IndiChrome-Farben kann nur ein Sonderfarben-Auszugsname ausgewählt werden."},
          
        {"MESSAGE_1397","HP IndiChrome-Farben unterstützen keine CSA-Profile"},
          
        {"MESSAGE_1440","Für VDP-Job Ausschießmethode 'Schneiden und Stapeln' wählen"},
          
        {"MESSAGE_1457_1","Einbände sind für Ausschießtyp 'Klebebindung' nicht verfügbar."},
          
        {"MESSAGE_1457_1a","Einbände sind für Ausschießtyp 'Klebebindung' nicht verfügbar."},
          
        {"MESSAGE_1457_2","Einbände sind für Ausschießtyp 'Klebebindung' nicht verfügbar."},
          
        {"MESSAGE_1457_2a","Einbände sind für Ausschießtyp 'Klebebindung' nicht verfügbar."}
    };

    /**
     * Returns the key and text table to the base class. No copy is made, so every call and every
     * instance gets the same static array, and a change a caller makes to a row is seen by all
     * later lookups.
     */
    @Override
    public Object[][] getContents() {
        // Hands out the shared static field itself, not a new array, so the cost per call does not
        // depend on how many rows the table has.
        return contents;
    }

}
