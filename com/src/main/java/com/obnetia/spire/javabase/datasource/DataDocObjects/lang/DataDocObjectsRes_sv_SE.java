/*
 * Supplies Swedish display texts as a table of key and text pairs, covering data-object names,
 * colours, paper sizes, imposition templates, trays, screening, press sizes, finishers and
 * media-type lists. The constructor first sets a no-key mode in the base class, and getContents
 * then hands over one static table shared by every instance. Each row pairs the string a caller
 * looks up with the Swedish string shown for it. This code never matches keys to texts; that
 * lookup is left to the base class.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * The _sv_SE suffix follows the ResourceBundle naming pattern for language sv and country SE. When
 * a bundle family is loaded through ResourceBundle.getBundle, a class with this suffix is the
 * candidate for that locale. All behaviour beyond the table comes from BaseResourceBundle, so this
 * class adds only the mode setting and the data.
 */
public class DataDocObjectsRes_sv_SE
    extends BaseResourceBundle {

    /**
     * Takes no arguments, as reflective creation of a bundle class by its name needs a public
     * no-argument constructor. The call below passes the mode value 2 to the base class when the
     * instance is built, so the setting is already in place before any text is requested. What
     * mode 2 does is defined by the base class, not here.
     */
    public DataDocObjectsRes_sv_SE() {
        // Setup <no key mode>.
        SetNoKeyMode(2);
    }

    /**
     * Gives the base class the rows it uses for lookups. The method does no work of its own and
     * builds nothing, so it costs the same on every call and cannot fail.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static array itself rather than a copy, so every instance and every call see
        // the same array object. Because arrays are mutable, a caller that wrote into a row would
        // change that text for all users of this bundle. A caller that only reads rows leaves the
        // table unchanged.
        return contents;
    }

    static final Object[][] contents = new String[][]{
        {"Calibration", "Kalibrering"},
        {"Colors", "F\u00e4rger"},
        {"DestinationProfile", "M\u00e5lprofil"},
        {"DFA_Profile", "DFA-profil"},
        {"Gradations", "Graderingar"},
        {"Imposition Templates", "Utskjutningsmallar"},
        {"PaperSet", "Pappersupps\u00e4ttning"},
        {"PaperProfile", "Pappersprofil"},
        {"PaperStock", "Pappersmaterial"},
        {"PaperSize", "Pappersstorlek"},
        {"RGBProfile", "RGB-profil"},
        {"Screening", "Rastrering"},
        {"CMYKEmulation", "CMYK-emulering"},
        {"TrimSize", "Trimstorlek"},
        {"Tray", "Fack"},
        {"Press", "Tryck"},
        {"CoatingList", "Bestrykning"},
        {"DrilledList", "Borrat"},
        {"FinishList", "Pappersefterbehandling"},
        {"GrainList", "Nej"},
        {"MediaTypeList", "Nej"},
        {"ModulusList", "Nej"},
        {"WeightList", "Nej"},
        {"XYDimensionList", "Nej"},
        //colors
        {"Blue", "Bl\u00e5"},
        {"Buff", "Mattgul"},
        {"Clear", "Radera"},
        {"Goldenrod", "Klargul"},
        {"Green", "Gr\u00f6n"},
        {"Pink", "Rosa"},
        {"Red", "R\u00f6d"},
        {"White", "Vit"},
        {"Yellow", "Gul"},
        //DFA_Profile
        {"DFA_Profile_1", "Profil 1"},
        {"DFA_Profile_2", "Profil 2"},
        {"DFA_Profile_3", "Profil 3"},
        {"DFA_Profile_4", "Profil 4"},
        {"DFA_Profile_5", "Profil 5"},
        //Imposition Templates
        {"HTH", "HTH"},
        {"HTT", "HTT"},
        {"North South", "Nord - syd"},
        {"SIM", "SIM"},
        {"SIM Rotated", "SIM roterad"},
        {"DUP", "DUP"},
        {"DUP Rotated", "DUP roterad"},
        {"DUP HTH", "DUP HTH"},
        {"DUP HTH Rotated", "DUP HTH roterad"},
        {"DUP HTT", "DUP HTT"},
        {"DUP HTT Rotated", "DUP HTT roterad"},
        //PaperStock
        {"Quatro", "Quarto"},
        {"Letter", "Letter"},
        {"SEF_Letter", "SEF Letter"},
        {"12.6x19.2", "12,6x19,2"},
        {"Legal_13", "Legal 13"},
        {"Legal", "Legal"},
        {"Tabloid", "Tabloid"},
        {"12x18", "12x18"},
        {"9x11_inch", "9x11 tum"},
        {"A3", "A3"},
        {"A4", "A4"},
        {"SEF_A4", "SEF A4"},
        {"B4(ISO)", "B4(ISO)"},
        {"Custom", "Anpassad"},
        {"SRA3", "SRA3"},
        {"A5", "A5"},
        {"A6", "A6"},
        {"8x10", "8x10"},
        {"8x10_SEF", "8x10 SEF"},
        {"Letter_8.5X11", "Letter 8,5X11"},
        {"Letter_8.5X11_SEF", "Letter 8,5X11 SEF"},
        {"Legal_8.5X13_SEF", "Legal 8,5X13"},
        {"Legal_8.5X13", "Legal 8,5X13"},
        {"Legal_8.5X14_SEF", "Legal 8,5X14"},
        {"Legal_8.5X14", "Legal 8,5X14"},
        {"11x17_SEF", "11x17 SEF"},
        {"11x17", "11x17"},
        {"12x18_SEF", "12x18 SEF"},
        {"12X19_SEF", "12X19 SEF"},
        {"12X19", "12X19"},
        {"5.5x8.5_SEF", "5,5x8,5 SEF"},
        {"5.5x8.5", "5,5x8,5"},
        {"A3_SEF", "A3 SEF"},
        {"A4_SEF", "A4 SEF"},
        {"A5_SEF", "A5 SEF"},
        {"A6_SEF", "A6 SEF"},
        {"B4_SEF", "B4 SEF"},
        {"B4", "B4"},
        {"B5_SEF", "B5 SEF"},
        {"B5", "B5"},
        {"B6_SEF", "B6 SEF"},
        {"B6", "B6"},
        {"Envelope_LEF", "Standardkuvert LEF"},
        {"Envelope", "Standardkuvert"},
        {"Postcard_SEF", "Officiellt brevkort SEF"},
        {"Postcard", "Officiellt brevkort"},
        {"SRA3_SEF", "SRA3 SEF"},
        {"Statement", "Statement"},
        {"A7_Envelope", "A7-kuvert"},
        {"B4_JIS", "B4 JIS"},
        {"B5_JIS", "B5 JIS"},
        {"SEF_B5_JIS", "SEF B5 JIS"},
        {"B5_Envelope", "B5-kuvert"},
        {"ISO_B5", "ISO B5"},
        {"C4_Envelope", "C4-kuvert"},
        {"C5_Envelope", "C5-kuvert"},
        {"C6_Envelope", "C6-kuvert"},
        {"Com_envelope", "Nr 10-kuvert"},
        {"DL_envelope", "DL-kuvert"},
        {"Executive", "Executive"},
        {"US_Folio", "US Folio"},
        {"US_Ledger", "US Ledger"},
        {"8.50x13.00", "8,50x13,00"},
        {"US_Legal", "US Legal"},
        {"8x10_inch", "8x10 tum"},
        {"US_Letter", "US Letter"},
        {"8.50x13.00in", "8.50\" x 13,00\""},
        {"US_Oversized", "US Oversized"},
        {"223mmx297mm ", "223mm x 297mm"},
        {"9.00x11.00", "9.00\" x 11,00\""},
        {"A3_European_Ledger", "A3 European Ledger"},
        {"A4_European_Letter", "A4 European Letter"},
        {"A5_148x210mm", "A5 148 x 210mm"},
        {"A6_105X148mm", "A6 105 x 148mm"},
        {"B3_European", "B3 European"},
        {"ISO_B4", "ISO B4"},
        {"JIS_B4", "JIS B4"},
        {"SRA3_European", "SRA3 European"},
        {"A4_R", "A4-R"},
        {"A4_Tab", "A4 Flik"},
        {"A5_R", "A5-R"},
        {"B5_R", "B5-R"},
        {"B6_R", "B6-R"},
        {"A6_R", "A6-R"},
        {"PostcardS", "Vykort"},
        {"8K", "8K"},
        {"16K", "16K"},
        {"16K_R", "16K-R"},
        {"13x19", "13x19"},
        {"13X19", "13x19"},
        {"320X460", "320x460mm"},
        {"Letter_R", "Letter R"},
        {"Letter_Tab", "Letter Flik"},
        {"8.5x5.5_R", "8,5x5,5-R"},
        {"8.5x5.5", "8,5x5,5"},
        {"F4_(8x13)", "F4(8x13)"},
        {"Custom_R", "Anpassat-R"},
        {"SRA4", "SRA4"},
        {"SRA4_R", "SRA4-R"},
        {"12x18_Oversized", "12x18 Stora ark"},
        {"B3", "B3"},
        {"Letter_(8.5x11)", "Letter (8,5x11)"},
        {"Letter_(8.5x11)_R", "Letter (8,5x11)-R"},
        {"Legal_(8.5x14)", "Legal (8,5x14)"},
        {"Tabloid_(11x17)", "Tabloid (11x17)"},
        {"A4_R", "A4-R"},
        {"A4_Tab", "A4 Flik"},
        {"A5_R", "A5-R"},
        {"B5_R", "B5-R"},
        {"B6_R", "B6-R"},
        {"A6_R", "A6-R"},
        {"PostcardS", "Vykort"},
        {"8K", "8K"},
        {"16K", "16K"},
        {"16K_R", "16K-R"},
        {"13x19", "13x19"},
        {"Letter_R", "Letter R"},
        {"Letter_Tab", "Letter Flik"},
        {"8.5x5.5_R", "8,5x5,5-R"},
        {"8.5x5.5", "8,5x5,5"},
        {"F4_(8x13)", "F4(8x13)"},
        {"Custom_R", "Anpassat-R"},
        {"SRA4", "SRA4"},
        {"SRA4_R", "SRA4-R"},
        {"Letter_(8.5x11)", "Letter (8,5x11)"},
        {"Letter_(8.5x11)_R", "Letter (8,5x11)-R"},
        {"Legal_(8.5x14)", "Legal (8,5x14)"},
        {"Tabloid_(11x17)", "Tabloid (11x17)"},
        {"8x10", "8x10"},
        {"8x10_SEF", "8x10 SEF"},
        {"Letter_8.5X11", "Letter 8,5X11"},
        {"Letter_8.5X11_SEF", "Letter 8,5X11 SEF"},
        {"Legal_8.5X13_SEF", "Legal 8,5X13"},
        {"Legal_8.5X13", "Legal 8,5X13"},
        {"Legal_8.5X14_SEF", "Legal 8,5X14"},
        {"Legal_8.5X14", "Legal 8,5X14"},
        {"11x17_SEF", "11x17 SEF"},
        {"11x17", "11x17"},
        {"12x18_SEF", "12x18 SEF"},
        {"12X19_SEF", "12X19 SEF"},
        {"12X19", "12X19"},
        {"5.5x8.5_SEF", "5,5x8,5 SEF"},
        {"5.5x8.5", "5,5x8,5"},
        {"A3_SEF", "A3 SEF"},
        {"A4_SEF", "A4 SEF"},
        {"A5_SEF", "A5 SEF"},
        {"A6_SEF", "A6 SEF"},
        {"B4_SEF", "B4 SEF"},
        {"B4", "B4"},
        {"B5_SEF", "B5 SEF"},
        {"B5", "B5"},
        {"B6_SEF", "B6 SEF"},
        {"B6", "B6"},
        {"Envelope_LEF", "Standardkuvert LEF"},
        {"Envelope", "Standardkuvert"},
        {"Postcard_SEF", "Officiellt brevkort SEF"},
        {"Postcard", "Officiellt brevkort"},
        {"SRA3_SEF", "SRA3 SEF"},
        {"Statement", "Statement"},
        {"A7_Envelope", "A7-kuvert"},
        {"B4_JIS", "B4 JIS"},
        {"B5_JIS", "B5 JIS"},
        {"SEF_B5_JIS", "SEF B5 JIS"},
        {"B5_Envelope", "B5-kuvert"},
        {"ISO_B5", "ISO B5"},
        {"C4_Envelope", "C4-kuvert"},
        {"C5_Envelope", "C5-kuvert"},
        {"C6_Envelope", "C6-kuvert"},
        {"Com_envelope", "Nr 10-kuvert"},
        {"DL_envelope", "DL-kuvert"},
        {"Executive", "Executive"},
        {"US_Folio", "US Folio"},
        {"US_Ledger", "US Ledger"},
        {"8.50x13.00", "8,50x13,00"},
        {"US_Legal", "US Legal"},
        {"8x10_inch", "8x10 tum"},
        {"US_Letter", "US Letter"},
        {"8.50x13.00in", "8.50\" x 13,00\""},
        {"US_Oversized", "US Oversized"},
        {"223mmx297mm ", "223mm x 297mm"},
        {"9.00x11.00", "9.00\" x 11,00\""},
        {"A3_European_Ledger", "A3 European Ledger"},
        {"A4_European_Letter", "A4 European Letter"},
        {"A5_148x210mm", "A5 148 x 210mm"},
        {"A6_105X148mm", "A6 105 x 148mm"},
        {"B3_European", "B3 European"},
        {"ISO_B4", "ISO B4"},
        {"JIS_B4", "JIS B4"},
        {"SRA3_European", "SRA3 European"},
        {"A4_R", "A4-R"},
        {"A4_Tab", "A4 Flik"},
        {"A5_R", "A5-R"},
        {"B5_R", "B5-R"},
        {"B6_R", "B6-R"},
        {"A6_R", "A6-R"},
        {"PostcardS", "Vykort"},
        {"8K", "8K"},
        {"16K", "16K"},
        {"16K_R", "16K-R"},
        {"13x19", "13x19"},
        {"Letter_R", "Letter R"},
        {"Letter_Tab", "Letter Flik"},
        {"8.5x5.5_R", "8,5x5,5-R"},
        {"8.5x5.5", "8,5x5,5"},
        {"F4_(8x13)", "F4(8x13)"},
        {"Custom_R", "Anpassat-R"},
        {"SRA4", "SRA4"},
        {"SRA4_R", "SRA4-R"},
        {"Letter_(8.5x11)", "Letter (8,5x11)"},
        {"Letter_(8.5x11)_R", "Letter (8,5x11)-R"},
        {"Legal_(8.5x14)", "Legal (8,5x14)"},
        {"Tabloid_(11x17)", "Tabloid (11x17)"},
        
        {"CustomSEF", "Anpassat SEP"},
        {"CustomLEF", "Anpassat LEF"},
        
        // WebHub paper stocks
        {"ReplyPaidPostcard", "F\u00f6rfrankerat vykort"},
        {"Postcard_4x6", "Vykort 4x6"},
        {"Postcard_5x7", "Vykort 5x7"},
        {"A4_Cover", "A4-omslag"},
        {"7.25x10.5", "7,25x10,5"},
        {"7.25x10.5_SEF", "7,25x10,5 SEF"},
        {"8.5x11_Letter_SEF", "8,5x11 (Letter) SEF"},
        {"8.5x11_Letter", "8,5x11 (Letter)"},
        {"9x11_Ltr_Cover", "9x11 (Ltr-omslag)"},
        {"215x315_mm", "215x315 mm"},
        {"8.5x13", "8,5x13"},
        {"8.5x14_Legal", "8,5x14 (Legal)"},
        {"11x15", "11x15"},
        {"11x17_Ledger", "11x17 (Ledger)"},
        {"SRA3_(12.6x17.7)", "SRA3 (12,6x17,7)"},
        {"13x18", "13x18"},
        {"Envelope_ChokeiNo.3", "Kuvert: Chokei Nr. 3"},
        {"Envelope_C4", "Kuvert: C4"},
        {"Envelope_C5", "Kuvert: C5"},
        {"B5_257x182", "B5 257x182"},
        {"A4_297x210", "A4 297x210"},
        {"A4_SEF_210x297", "A4 SEF 210x297"},
        {"Legal_SEF_8.5x14", "Legal SEF 8,5x14"},
        {"B4_SEF_257x364", "B4 SEF 257x364"},
        {"A3_SEF_297x420", "A3 SEF 297x420"},
        {"A3W_330x470", "A3W 330x470"},
        {"A3W_330x480", "A3W 330x480"},
        {"8x10_in", "8x10"},
        {"8.5x13_in", "8,5x13"},
        {"8.5x13_SEF_in", "8,5x13 SEF"},
        {"W_LETTER_279X432_SEF", "W-LETTER 279X432 SEF"},
        
        // Paper tabs
        {"Standard A4 Tabs", "Standard A4 Flikar"},
        {"Standard 8.5x11 Tabs", "Standard 8,5x11 Flikar"},
        
        //For 7K Papersizes
        
        {"Kai8Taiwan", "8 kai (Taiwan)"},
        {"Kai16China", "16 kai (Kina)"},
        {"Kai16ChinaSEF", "16 kai (Kina) SEF"},
        {"Kai8China", "8 kai (Kina)"},
        {"Envelope_KK2", "Kuvert: Kaku kei Nr.2"},
        {"8.5x11_SEF", "8,5x11 SEF"},
        {"8.5x11", "8,5x11"},
        {"9x11", "9x11"},
        {"9x11_SEF", "9x11 SEF"},
        {"8.5x13_SEF", "8,5x13 SEF"},
        {"8.5x14_SEF", "8,5x14 SEF"},
        {"13x19_SEF", "13x19 SEF"},
        {"EnvelopeC5", "Kuvert C5"},
        {"EnvelopeC5_SEF", "Kuvert C5 SEF"},

        {"Postcard4x6", "Vykort (4x6)"},
        {"Postcard5x7", "Vykort (5x7)"},
        
        {"Standard_A4_Tabs", "Standard A4 Flikar"},
        {"Standard_8_5x11_Tabs", "Standard 8,5x11 Flikar"},

        {"Insert", "Infoga"},

        {"Exception", "Undantag"},
        {"undefined", "Odefinierat"},

        //TrimSize
        {"Automatic", "Automatisk"},
        //Screening
        {"Dot 150", "Punkter 150"},
        {"Dot 200", "Punkter 200"},
        {"Line 200", "Linje 200"},
        {"Line 300", "Linje 300"},
        {"Line 600", "Linje 600"},
        {"Dot 300", "Punkter 300"},
        {"Dot 600", "Punkter 600"},
        {"Stochastic", "Stokastisk"},

        //FX Screening
        {"FX Line 200", "FX-sk\u00e4rmrader 200"},
        {"Dot 1", "Punkter 1"},
        {"Dot 2", "Punkter 2"},
        {"Line 1", "Linje 1"},
        {"Line 2", "Linje 2"},

        //Gradation
        {"175 AAT/AAR", "175 AAT/AAR"},
        {"150 lpi", "150 lpi"},
        {"175 lpi", "175 lpi"},
        {"200 lpi", "200 lpi"},
        {"Stochastic", "Stokastisk"},

        {"Auto", "Auto"},

        //Tray lists
        {"Tray 1", "Fack 1"},
        {"Tray 2", "Fack 2"},
        {"Tray 3", "Fack 3"},
        {"Tray 4", "Fack 4"},
        {"Bypass", "\u00c5sidos\u00e4tt"},
        {"Tray HCF", "Fack HCF"},
        {"SMH", "Fack 5 (\u00e5sidos\u00e4ttning)"},
        {"Tray1_MPT", "Fack 1 (MPT)"},
        {"Tray 5", "Fack 5"},
        {"Tray 6", "Fack 6"},
        {"Tray 63", "Fack 6 stora ark"},
        {"Tray 73", "Fack 7 stora ark"},
        
        {"Direct","Direkt"},
        {"UseSourceCSA", "Anv\u00e4nd k\u00e4llans CSA"},

        {"No", "Nej"},
        {"Yes", "Ja"},

        //Press lists from the Press object
        {"178.0*178.0", "Minimum"},

        {"182.0*257.0", "B5"},

        {"203.0*254.0", "Quatro(Brittisk)"},

        {"210.0*297.0", "A4"},

        {"215.0*315.0", "Spansk"},

        {"215.9*279.4", "US Letter"},

        {"215.9*330.2", "Legal13"},

        {"215.9*355.6", "US Legal"},

        {"225.0*320.0", "SRA4"},

        {"228.6*279.4", "9x11"},

        {"229.0*305.0", "Fullt utfall(Letter)"},  //Full Bleed Letter

        {"229.0*324.0", "C4"},

        {"250.0*353.0", "ISO B4"},

        {"254.0*203.0", "Quatro(Brittisk)"},

        {"257.0*182.0", "B5"},

        {"257.0*364.0", "B4 JIS"},

        {"279.4*215.9", "US Letter"},

        {"279.4*228.6", "9x11"},

        {"279.4*431.8", "US Ledger"},  //US Ledger

        {"297.0*210.0", "A4"},

        {"297.0*420.0", "A3"},

        {"304.8*457.2", "12x18 Stora ark"},

        {"305.0*229.0", "Fullt utfall(Letter)"},  //Full Bleed Letter

        {"315.0*215.0", "Spansk"},

        {"320.0*225.0", "SRA4"},

        {"320.0*450.0", "SRA3"},

        {"324.0*229.0", "C4"},

        {"330.2*215.9", "Legal13"},

        {"353.0*250.0", "ISO B4"},

        {"353.0*500.0", "ISO B3"},

        {"355.6*215.9", "US Legal"},

        {"364.0*257.0", "B4 JIS"},

        {"364.0*515.0", "JIS B3"},

        {"364.0*521.0", "Max"},

        {"420.0*297.0", "A3"},

        {"431.8*279.4", "US Ledger"},  //US Ledger

        {"450.0*320.0", "SRA3"},

        {"457.2*304.8", "12x18 Stora ark"},

        {"500.0*353.0", "ISO B3"},

        {"515.0*364.0", "JIS B3"},

        {"521.0*364.0", "Max"},

        //PaperQuality
        {"Smooth", "Sl\u00e4t"},
        {"Regular", "Vanlig"},
        {"Rough", "Grov"},

        //Grain
        {"Short", "Kort"},
        {"Long", "L\u00e5ng"},

        //Paper Sizes
        {"SRA4_S", "SRA4S"},
        {"A4_S", "A4S"},
        {"A5_S", "A5S"},
        {"A6_S", "A6S"},
        {"B5_S", "B5S"},
        {"B6_S", "B6S"},
        {"Letter_(8.5x11)", "Letter (8,5x11)"},
        {"Letter_(8.5x11)_S", "Letter (8,5x11)S"},
        {"8.5x5.5_S", "8,5x5,5S"},
        {"16K_S", "16KS"},
        {"Custom_S", "Anpassat-S"},
        
        //FinishList
        {"FS-607", "Efterbehandling Broschyr"},
        {"FS-515", "Efterbehandling H\u00e4ftning"},
        {"SD-504", "Efterbehandling Sadelh\u00e4ftning"},
        {"FD-502", "Efterbehandling Multivikning"},
        {"LS-503", "Efterbehandling Stapling"},
        {"FD-502_FS-515", "Efterbehandling Multivikning och H\u00e4ftning"},
        {"LS-503_FS-515", "Efterbehandling Stapling och H\u00e4ftning"},
        {"LS-503_SD-504", "Efterbehandling Stapling och Sadelh\u00e4ftning"},
        {"FD-502_LS-503", "Efterbehandling Multivikning och Stapling"},
        {"FD-502_SD-504", "Efterbehandling Multivikning och Sadelh\u00e4ftning"},

        //New Stapler values
        {"NoFinisher", "Pappersutmatningsfack"},

        // --------------------------------------------- //
        // List: C2D Image Quality Plain A & B & C, S1, S2
        // --------------------------------------------- //
        {"ImageQualityUndefined", "Anv\u00e4nd skrivarinst\u00e4llningarna"},
        {"ImageQualityPlainA", "Vanligt A (64-80gsm)"},
        {"ImageQualityPlainB", "Vanligt B (81-105gsm)"},
        {"ImageQualityPlainC", "Vanligt C"},
        {"ImageQualityPlainS1", "Vanligt - Special 1"},
        {"ImageQualityPlainS2", "Vanligt - Special 2"},

        // --------------------------------------------- //
        // List: C2D Image Quality Recycle A & B
        // --------------------------------------------- //
        {"ImageQualityRecycleA", "\u00c5tervunnet A (64-80gsm)"},
        {"ImageQualityRecycleB", "\u00c5tervunnet B (81-105gsm)"},

        // ------------------------------------------------------
        // List: C2D Image Quality Heavy Weight 1A - 1B, S1, S2
        // ------------------------------------------------------
        {"ImageQualityHeavyWeight_1A", "Tungt 1A (105 -128gsm)"},
        {"ImageQualityHeavyWeight_1A_Sh", "Tungt 1A (106 -128gsm)"},
        {"ImageQualityHeavyWeight_1B", "Tungt 1B (129 -176gsm)"},
        {"ImageQualityHeavyWeight_1S1", "Tungt 1 - Special 1"},
        {"ImageQualityHeavyWeight_1S2", "Tungt 1 - Special 2"},

        // -------------------------------------------------------------------
        // List: C2D Image Quality Heavy Weight 2A - 2B, 2C - 2D, 2E, S1, S2
        // -------------------------------------------------------------------
        {"ImageQualityHeavyWeight_2A", "Tungt 2A (177 -256gsm)"},
        {"ImageQualityHeavyWeight_2B", "Tungt 2B (257 -300gsm)"},
        {"ImageQualityHeavyWeight_2C", "Tungt 2C"},
        {"ImageQualityHeavyWeight_2D", "Tungt 2D"},
        {"ImageQualityHeavyWeight_2E", "Tungt 2E - Kuvert"},
        {"ImageQualityHeavyWeight_2S1", "Kraftigt 2 - Special 1"},
        {"ImageQualityHeavyWeight_2S2", "Kraftigt 2 - Special 2"},

        // --------------------------------------------- //
        // List: C2D Image Quality Coated 1A & 1B
        // --------------------------------------------- //
        {"ImageQualityCoated_1A", "Bestruket 1A (105 -128gsm)"},
        {"ImageQualityCoated_1A_Sh", "Bestruket 1A (106 -128gsm)"},
        {"ImageQualityCoated_1B", "Bestruket 1B (129 -176gsm)"},

        // ---------------------------
        // List: C2D Image Quality 3
        // ---------------------------
        {"ImageQualityHeavyWeight_3A", "Tungt 3A"},
        {"ImageQualityHeavyWeight_3B", "Tungt 3B"},
        {"ImageQualityHeavyWeight_3S1", "Kraftigt 3 - Special 1"},
        {"ImageQualityHeavyWeight_3S2", "Kraftigt 3 - Special 2"},

        // --------------------------------------
        // List: C2D Media Type Undefined
        // --------------------------------------
        {"MediaTypeUndefined", "Anv\u00e4nd skrivarinst\u00e4llningarna"},

        // ------------------------------------------------
        // List: C2D Media Type Plain, Heavyweight, Coated
        // ------------------------------------------------
        {"MediaTypeC2DPlain", "Vanligt 1 (64-105gsm)"},
        {"MediaTypeC2DHeavyweight1_A", "Tungt 1 (105 -176gsm)"},
        {"MediaTypeC2DHeavyweight1_A_Sh", "Tungt 1 (106 -176gsm)"},
        {"MediaTypeC2DHeavyweight2_A", "Tungt 2 (177 -220gsm)"},
        {"MediaTypeC2DHeavyweight3_B", "Tungt 3 (221 -300gsm)"},
        {"MediaTypeC2DCoated_1", "Bestruket 1 (105 -176gsm)"},
        {"MediaTypeC2DCoated_1_Sh", "Bestruket 1 (106 -176gsm)"},
        {"MediaTypeC2DCoated_2A", "Bestruket 2 (177 -220gsm)"},
        {"MediaTypeC2DCoated_3B", "Bestruket 3 (221 -280gsm)"},

        // ----------------------------------------------------------
        // List: C2D Media Type Label 1 : Media Type Transparency
        //       Media Type Label 2
        // ----------------------------------------------------------
        {"MediaTypeC2DLabel_1", "Etiketter 1 (105 -176gsm)"},
        {"MediaTypeC2DLabel_1_Sh", "Etiketter 1 (106 -176gsm)"},
        {"MediaTypeC2DLabel_2", "Etiketter 2"},
        {"MediaTypeTransparency", "OH-film"},

        // ---------------------------------------
        // List: C2D Media Type Tabbed Stock, 1 & 2
        // ---------------------------------------
        {"MediaTypeC2DTabbedStock1", "Flikat material 1 (105 -176gsm)"},
        {"MediaTypeC2DTabbedStock1_Sh", "Flikat material 1 (106 -176gsm)"},
        {"MediaTypeC2DTabbedStock2", "Flikat material 2 (177 -280gsm)"},
        {"MediaTypeC2DPrePunched", "H\u00e5lslaget"},

        // --------------------------------------------
        // List: C2D Media Type Recycled
        // --------------------------------------------
        {"MediaTypeC2DRecycled", "\u00c5tervunnet 1 (64-105gsm)"},

        // --------------------------------------------
        // List: C2D Media Type Custom 1 - 5
        // --------------------------------------------
        {"MediaTypeC2DCustom_1", "Anpassat 1 (64-105gsm)"},
        {"MediaTypeC2DCustom_2", "Anpassat 2 (64-105gsm)"},
        {"MediaTypeC2DCustom_3", "Anpassat 3 (64-105gsm)"},
        {"MediaTypeC2DCustom_4", "Anpassat 4 (64-105gsm)"},
        {"MediaTypeC2DCustom_5", "Anpassat 5 (64-105gsm)"},

        // -----------------------------------------------
        // List: C2D Media Type Transfer Paper
        // -----------------------------------------------
        {"MediaTypeC2DTransferPaper", "\u00d6verf\u00f6r papper"},

        {"Interposer", "Fack 8 (Inmatare)"},

        {"SCT", "SCT"},

        {"OCT", "OCT"},

        {"Advanced", "Avancerat"}, {"Professional", "Professionell"}, {"LightProduction", "L\u00e4tt produktion"},
        {"NoFinisher", "Ingen"},
        {"Top", "\u00d6vre fack"}, {"Stacker", "Staplingsfack"}, {"Booklet", "Broschyrfack"}, {"TriFold", "Altavikningsfack"},

        {"TrayA", "A"}, {"TrayB", "B"}, {"TrayC", "C"}, {"TrayD", "D"}, {"TrayE", "E"}
        
    };

}
