/*
 * Supplies the British English wording for a printer status monitor as a fixed table of key and
 * display-text pairs. The class extends ListResourceBundle, so the standard ResourceBundle lookup
 * finds it by its name suffix when the en_GB locale is requested, and it answers getString calls
 * from this table. A key missing here is looked up in the parent bundles that the lookup chain
 * links in. If none of them has the key, getString throws MissingResourceException. The only state
 * is the one static array that every instance of the bundle reads.
 */
package com.obnetia.pos.printermonitor.lang;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor (the implicit one here) because
 * ResourceBundle.getBundle creates it by reflection from its class name. The base name plus the
 * _en_GB suffix must match the base name callers request, otherwise lookup settles on a more
 * general candidate bundle and this wording is never shown.
 */
public class PrinterMonitorRes_en_GB extends ListResourceBundle {

    
    /**
     * Each row is one pair, the key first and the shown text second. Many keys are a prefix
     * followed by a status value, so the value picks the wording: "TonerStatus" joined with 50
     * gives "Nearly Empty", "DrumStatusAllagash" with -1 gives "Not In Position", and
     * "TrayTypeCoated" with true gives "Coat". The "minutes" text starts with a space so it can
     * follow a number directly, turning 5 into "5 minutes". The array is really a String[][], so
     * storing a non-String in it throws ArrayStoreException. Several keys occur twice with
     * identical text, and the lookup keeps one entry per key, so results are the same.
     */
    static final Object[][] contents = new String[][]
    {
         {"PaperStock", "Paper Stock"},
         {"Finisher", "Finisher"},
         {"Toner", "Toner"},
         {"Consumables", "Consumables"},
         {"Device_Monitor", "Printer Monitor"},
         {"Ready", "Ready"},
         {"Power_Saver_Mode", "Power Save Mode"},
         {"Printing", "Printing"},
         {"ImageQuality", "Image Quality Adjustment"},
         {"AttentionRequired", "Attention Required"},
         {"NoCommunication", "No communication"},
         {"OutOfPaper", "Out of paper"},
         {"TopFull", "Top tray is full"},
         {"StackFull", "Stack tray is full"},
         {"HCSS_TopFull", "HCSS top tray is full"},
         {"HCSS_StackFull", "HCSS stack tray is full"},
         {"HCS_StackFull", "HCS stack tray is full"},
         {"HCS_TopFull", "HCS top tray is full"},
         {"OCT_Full", "Output Tray is full"},
         {"WarmingUp", "Warming up"},
         {"PaperJam", "Paper Jam"},
         {"DoorOpen", "Door Open"},
         {"StackFullBoth", "Both stack trays are full"},
         {"OutOfStaples", "Out of staples"},
         {"HCSSOutOfStaples", "HCSS out of staples"},
         {"minutes", " minutes"},
         {"CalibrationReminder", "Calibration is required"},
         {"Error", "Error"},
         {"Stopped", "Stopped"},
		 {"Not_ready", "Not Ready"},
		 {"Ready_for_power_off","Ready for power off"},
		 {"Ready_for_power_off","Ready for power off"},
                 {"Please_Wait","Please Wait"},
                 {"Intrusive_Diagnostics","Intrusive Diagnostics"},
		 {"Not_Connected","Not Connected"},
                 {"Job_Waiting_To_Print","Job Waiting To Print"},
                 {"TonerStatus100","Ready"},
                 {"TonerStatus50","Nearly Empty"},
                 {"TonerStatus0","Empty"},
                 {"DispenserStatus100","Ready"},
                 {"DispenserStatus50", "Nearly Broken"},
                 {"DispenserStatus0", "Broken"},
                 {"BotteleStatus", "Bottle"},
                 {"BotteleStatus100", "Ready"},
                 {"BotteleStatus50", "Nearly Full"},
                 {"BotteleStatus0", "Full"},
                 {"FuserOilStatus", "Fuser oil"},
                 {"FuserOilStatus100", "Ready"},
                 {"FuserOilStatus50", "Nearly Empty"},
                 {"FuserOilStatus0", "Empty"},
                 {"HeatRollWebStatus", "Heat roll web"},
                 {"HeatRollWebStatus100", "Ready"},
                 {"HeatRollWebStatus50", "Nearly Empty"},
                 {"HeatRollWebStatus0", "Empty"},
                 {"FinisherTrayStatus0", "Ready"},
                 {"FinisherTrayStatus1", "Full"},
                 {"FinisherTrayStatus2", "Broken"},
                 {"FinisherTrayStatus3", "Out Of Place"},
                 {"FinisherTrayStatus4", "Unload Button"},
                 {"FinisherTrayStatus5", "Diagnostic"},
                 {"FinisherOffsetStatus0", "Ready"},
                 {"FinisherOffsetStatus1", "Broken"},
                 {"FinisherStaplerStatus0", "Ready"},
                 {"FinisherStaplerStatus1", "Broken"},
                 {"FinisherStaplesStatus0", "Ready"},
                 {"FinisherStaplesStatus1", "Empty"},
                 {"OCT_Status", "OCT"},
                 {"HCS1_Status", "HCS1"},
                 {"HCS2_Status", "HCS2"},
                 {"HCSS_Status", "HCSS"},
                 {"DFA_Status", "DFA"},
                 {"N_A", "N/A"},
                 {"TrayStatus0", "Ready"},
                 {"TrayStatus1", "Broken"},
                 {"TrayStatus2", "Empty"},
                 {"TrayStatus3", "Out Of Place"},
                 {"TrayStatus4", "Size Error"},
                 {"TrayStatus5", "Diagnostic"},
				 {"TrayTypeCoatedfalse","Uncoat"},
				 {"TrayTypeCoatedtrue","Coat"},
				 {"TrayTypeTransparency","Transparency"},
                 {"TrayCalibration0","N/A"},
                 {"TrayCalibration1","Ready"},
                 {"TrayCalibration2","Old"},
                 {"TrayCalibration3","Expired"},
                 {"PaperSizeSEF","SEF"},
                 {"PaperSizeLEF","LEF"},
                 {"Cyan","Cyan"},
                 {"Magenta","Magenta"},
                 {"Yellow","Yellow"},
                 {"Black","Black"},
		 {"ItemHeader","Item"},
                 {"StatusHeader","Status"},
                 {"TopTrayHeader","Top Tray"},
                 {"StackTrayHeader","Stack Tray"},
                 {"OffsetHeader","Offset"},
                 {"StaplerHeader","Stapler"},
                 {"StaplesHeader","Staples"},
                 {"PaperSizeHeader","Paper Size"},
                 {"PaperTypeHeader","Paper Type"},
                 {"PaperWeightHeader","Paper Weight"},
                 {"CalibrationHeader","Calibration"},
                 {"TonerHeader","Toner"},
                 {"DispenserHeader","Dispenser"},
                 {"MediaTypeHeader","Media Type"},                 
                 {"ResourceHeader","Resource"},
                 {"TrayMediaTypeAllagash22", "Bond"},
                {"TrayMediaTypeAllagash1", "Plain"},
                {"TrayMediaTypeAllagash14", "Recycled"},
                {"TrayMediaTypeAllagash23", "Custom 1"},
                {"TrayMediaTypeAllagash24", "Custom 2"},
                {"TrayMediaTypeAllagash25", "Custom 3"},
                {"TrayMediaTypeAllagash26", "Custom 4"},
                {"TrayMediaTypeAllagash27", "Bond S"},
                {"TrayMediaTypeAllagash21", "Lightweight (55-63 g/m2)"},
                {"TrayMediaTypeAllagash34", "Heavyweight F (99-128 g/m2)"},//Heavyweight F
                {"TrayMediaTypeAllagash10", "Heavyweight 1 (99-169 g/m2)"},//Heavyweight 1
                {"TrayMediaTypeAllagash45", "Heavyweight FA (127-128 g/m2)"},//Heavyweight FA
                {"TrayMediaTypeAllagash36", "Heavyweight 1A (127-169 g/m2)"},//Heavyweight 1A
                {"TrayMediaTypeAllagash46", "Heavyweight FB (99-105 g/m2)"},//Heavyweight FB            
                {"TrayMediaTypeAllagash37", "Heavyweight 1B (99-105 g/m2)"},//Heavyweight 1B
                {"TrayMediaTypeAllagash47", "Heavyweight FC (106-126 g/m2)"},//Heavyweight FC
                {"TrayMediaTypeAllagash38", "Heavyweight 1C (106-126 g/m2)"},//Heavyweight 1C
                {"TrayMediaTypeAllagash48", "Heavyweight FS (99-128 g/m2)"},//Heavyweight FS
                {"TrayMediaTypeAllagash39", "Heavyweight 1S (99-169 g/m2)"},//Heavyweight 1S
                {"TrayMediaTypeAllagash11", "Heavyweight 1(Side 2) (99-169 g/m2)"},//Heavyweight 1(Side 2)            
                {"TrayMediaTypeAllagash35", "Coated F (120-128 g/m2)"},//Coated F
                {"TrayMediaTypeAllagash8", "Coated 1 (120-169 g/m2)"},//Coated 1
                {"TrayMediaTypeAllagash32", "Coated 2 (Side 2) (170-220 g/m2)"},//coated2(Side2)
                {"TrayMediaTypeAllagash6", "Labels"},
                {"TrayMediaTypeAllagash2", "Transparency"},
                {"TrayMediaTypeAllagash12", "Heavyweight 2 (170-220 g/m2)"},//Heavyweight 2
                {"TrayMediaTypeAllagash40", "Heavyweight 2A (170-225 g/m2)"},//Heavyweight 2A
                {"TrayMediaTypeAllagash41", "Gloss 1C (106-126 g/m2)"},//gloss 1C
                {"TrayMediaTypeAllagash42", "Gloss 1A (127-169 g/m2)"},//gloss 1A
                {"TrayMediaTypeAllagash43", "Coated 1 Gloss (120-169 g/m2)"},//Coated 1 Gloss
                {"TrayMediaTypeAllagash44", "Heavyweight 2S (170-225 g/m2)"},//Heavyweight 2S            
                {"TrayMediaTypeAllagash13", "Heavyweight 2(Side 2) (170-220 g/m2)"},//Heavyweight 2(Side2)
                {"TrayMediaTypeAllagash31", "Coated 2 (170-220 g/m2)"},//Coated 2
                {"TrayMediaTypeAllagash32", "Coated 2 (Side 2) (170-220 g/m2)"},//coated2(Side2)
                {"Low_power_mode","Low power mode"},
                {"Sleep_mode","Sleep mode"},
                {"Waiting_for_printer", "Waiting for printer"},
                {"Printer_Needs_Attention", "Printer Needs Attention"},   
        {"Startup", "Startup"},
        {"Connecting_", "Connecting..."},
        {"Power_Cables", "Power or Cables problem"},
        {"Turn_Off_On", "Turn Printer Off and On"},
        {"Center_Full","Centre tray is full"}, 
                {"Finisher_Full","Finisher tray is full"},
                {"Copier_mode", "Copier mode"},
                
                        
        {"TonerCartridgeCyanAllagash","Toner Cartridge"},
        {"TonerCartridgeMagentaAllagash","Toner Cartridge"},
        {"TonerCartridgeYellowAllagash","Toner Cartridge"},
        {"TonerCartridgeBlackAllagash","Toner Cartridge"},
        {"DrumCRUCyanAllagash","Drum Cartridge"},
        {"DrumCRUMagentaAllagash","Drum Cartridge"},
        {"DrumCRUYellowAllagash","Drum Cartridge"},
        {"DrumCRUBlackAllagash","Drum Cartridge"},
        {"FuserUnitStatusAllagash","Fuser"},
        {"WasteBottleStatusAllagash","Waste Toner Container"},
        {"WasteBottleStatusAllagash100","Ready"},
        {"WasteBottleStatusAllagash50","Nearly Full"},
        {"WasteBottleStatusAllagash0","Full"},
        {"WasteBottleStatusAllagash-2","Miss Set"},
        {"WasteBottleStatusAllagash-1","Not Ready"},
        {"FuserUnitStatusAllagash100","Ready"},
        {"FuserUnitStatusAllagash50","Change Soon"},
        {"FuserUnitStatusAllagash0","Change"},
        {"FuserUnitStatusAllagash-1","Fail"},
        {"TonerStatusAllagash0","0%"},    
        {"TonerStatusAllagash25","25%"},
        {"TonerStatusAllagash50","50%"},
        {"TonerStatusAllagash75","75%"},
        {"TonerStatusAllagash100","100%"},
        {"TonerStatusAllagash255","0%"},
        {"DrumStatusAllagash100","Ready"},
        {"DrumStatusAllagash50","Change Soon"},
        {"DrumStatusAllagash0","Change"},
        {"DrumStatusAllagash-1","Not In Position"},
        {"CenterTrayStatus","Centre Tray"},
        {"FinisherTrayStatus","Finisher Tray"},
        {"FinisherTrayStatusAllagash0","Ready"},
        {"FinisherTrayStatusAllagash1","Ready"},
        {"FinisherTrayStatusAllagash2","Full"},
        {"FinisherTrayStatusAllagash3","Broken"},
        {"FinisherStaplerStatusAllagash0","Ready"},
        {"FinisherStaplerStatusAllagash1","Broken"},
        {"FinisherStaplesStatusAllagash0","Ready"},
        {"FinisherStaplesStatusAllagash1","Nearly Empty"},
        {"FinisherStaplesStatusAllagash2","Empty"},
        {"TrayStatusAllagash0","Ready"},
        {"TrayStatusAllagash1","Broken"},
        {"TrayStatusAllagash2","Empty"},
        {"TrayStatusAllagash3","Out Of Place"},
        {"TrayStatusAllagash4","Size Error"},
        {"TrayStatusAllagash5","Diagnostic"},
        {"NetworkSettingsViaIOT_UI","Define your network settings in the Spire Administration window"},
        {"TrayEmpty","Empty"},
        {"Printer_Ready","Printer is Ready"},
        {"Printing","Printing"},
        {"Calibration_Mode","Calibration in process"},
        {"Establishing_connection","Establishing connection"},
        {"Waiting_For_Init","Waiting for initialisation"},
        {"WarmingUp","Warming up"},
        {"Priner_Down","Printer is down"},
        {"Low_Power","Low Power"},
        {"Scan_Copy_Mode","Waiting for Scan/Copy"},
        {"Sleep_mode","Sleep mode"},
        {"Image_Stabilzing","Image Stabilizing"},
        {"Printer_Needs_Attention","Printer Needs Attention"},
        {"NoCommunication","No communication"},
        {"Main_Power_Off","Main Power OFF"},
        {"OutOfPaper","Out of paper"},
        {"PaperJam","Paper Jam"},
        {"DoorIsOpen","Door is open"},
        {"Tray_Is_Open","Tray is open"},
        {"Deep_Sleep_Mode","Deep Sleep Mode"},
        {"No_staples","No staples"},
        {"No_Front_Staples","No front staples"},
        {"No_Back_Staples","No back staples"},
        {"No_Waste_Box","No Waste paper box"},
        {"Waste_Paper_Box_Is_Full","Waste paper box is full"},
        {"Main_Tray_Full", "Main tray is full"},
        {"Sub_Tray_Full", "Sub tray is full"},
        {"Booklet_Tray_Full", "Booklet tray is full"},
        {"Check_Power_Cables","Check power and cables"},
        {"No_Cyan_Toner","No Cyan toner"},
        {"No_Magenta_Toner","No Magenta toner"},
        {"No_Yellow_Toner","No Yellow toner"},
        {"No_Black_Toner","No Black toner"},
        {"Waste_toner_not_set","Waste toner bottle not set"},
        {"Waste_toner_full","Waste toner full"},
        {"Cover_Open","Cover open"},
        {"Waiting_for_printer", "Waiting for printer"},
        {"Remove_Finisher_Paper", "Remove Paper from Finisher"},
        {"Output_Tray", "Output Tray"},
        {"Post_sheet_inserter", "Post Inserter"},
        {"Booklet_finisher", "Staple & Fold Finisher"},
        {"Stapler_finisher", "Staple finisher"},
        {"Trimmer_Unit", "Trimmer Unit"},
        {"Punch_Kit", "Punch Kit"},
        {"Ok", "OK"},
        {"Output_tray_full", "Output tray is full"},
        {"Upper_tray_Empty", "PI-Upper is Empty"},
        {"Lower_tray_Empty", "PI-Lower is Empty"},
        {"Upper_tray_full", "Sub tray is full"},
        {"Stack_tray_full", "Main tray is full"},
        {"Fold_tray_full", "Booklet tray is full"},
        {"No_staples", "No staples"},
        {"Rear_stapler_empty", "No back staples"},
        {"Front_stapler_empty", "No front staples"},
        {"No_wastebasket_box", "No Waste paper box"},
        {"Wastepaper_full", "Waste paper box is full"},
        {"Holes2", "2 holes"},
        {"Holes3", "3 holes"},
        {"Holes4", "4 holes"},
        {"Broken", "Broken"},
        
        {"IbexTonerStatus100","OK"},
        {"IbexTonerStatus25","Nearly Empty"},
        {"IbexTonerStatus0","Empty"},       
        {"Waste","Waste"},
        {"IbexWasteStatus100", "Empty"},
        {"IbexWasteStatus25", "Nearly full"},
        {"IbexWasteStatus0", "Full"},
        {"IbexWasteStatus-1", "Not Set"},

    };

    /**
     * ListResourceBundle calls this to build its key lookup table for this bundle. Every row must
     * therefore hold a non-null String key and a non-null value, since a null in either place
     * makes that build throw NullPointerException. Keys are case-sensitive and must match the
     * requested key exactly, including the digits or minus sign of any appended status value.
     */
    @Override
    public Object[][] getContents()
    {
        // Hands back the static array itself, not a copy, so every instance of this bundle reads
        // the same rows.
        return contents;
    }

}
