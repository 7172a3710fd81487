/*
 * Supplies the Finnish display text for the workspace user interface as a fixed table of key and
 * text pairs. The table covers the main window title, menus and toolbar buttons, queue and
 * job-list column headings, job and printer states, confirmation and error dialogs, and finishing
 * and stapling options. The table is built once, when the class is initialised, and getContents
 * passes that same table to the BaseResourceBundle superclass. Lookups then go through that
 * superclass. The class keeps no other state, and its one method needs no particular call order.
 */
package com.obnetia.pos.workspace.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * The _fi_FI suffix follows the language_country naming that locale-specific bundles use. Each key
 * in the first column is matched as an exact string, so a key must stay character for character as
 * callers pass it, unusual spellings included. Only the second column carries Finnish text, and a
 * new entry needs the same key to exist in the other language tables for that text to be found
 * everywhere.
 */
public class WorkspaceRes_fi_FI extends BaseResourceBundle
{
    /**
     * Each row is a two-element pair of key then text. The field is declared as Object[][] but
     * created as String[][], so Java array covariance applies: storing anything but a String into
     * a row throws ArrayStoreException at run time. Tokens such as %0!s! sit inside the text where
     * a value is put in, and they must be copied unchanged when wording is edited. The keys Ready
     * and Printing each appear twice with identical text, so whichever row a lookup ends up with,
     * the result is the same. Adding a duplicate key with different text would make the result
     * depend on how the superclass builds its lookup. The key Main_frame_title_pfu maps to a
     * single space, so a lookup on it returns one blank character.
     */
    static final Object[][] contents = new String[][]
    {    
        
        {"Main_frame_title_kim", "KIM"},
        { "Main_frame_title_pfu"," "}, //PFU
        {"Administrator", "Järjestelmänvalvoja"},
        {"Operator", "Käyttäjä"},
        {"Guest", "Vieras"},

        {"Import_B_", "Tuo"},
        {"Calibration_B_", "Kalibrointi"},
        {"Resources_Manager_B_", "Resurssikeskus"},
        {"Spot_Color_Editor_B_", "Spottivärien muokkausohjelma"},
        {"Gradation_B_", "Liukuväri"},
        {"Imposition_Templates_Builder_B_", "Asemointimallin muodostin"},
        {"Alerts_B_", "Hälytykset"},

        {"File_", "Tiedosto"},
        {"Import_", "Tuo..."},
        {"Retrieve_", "Hae arkistosta..."},
        {"LogonAsDifferentUser_", "Kirjaudu eri käyttäjänä..."},
        {"Preferences_", "Asetukset..."},
        {"Exit_", "Lopeta"},
        {"Exit_Workspace", "Sulje työtila"},

        {"Manage_", "Hallitse"},
        {"Actions_", "Toiminnot"},
        {"Submit_", "Lähetä"},
        {"Run_Immediately", "Suorita heti"},
        {"Export_as_Insite_Job_", "Vie Insite-työnä..."},
        {"Preflight_Report", "Preflight-raportti"},
        {"Archive_", "Arkistoi..."},
        {"Delete_", "Poista"},
        {"Duplicate_", "Monista"},
        {"Abort_", "Keskeytä"},
        {"Job_Parameters_", "Työn parametrit..."},
        {"Job_Info_", "Työn tiedot..."},
        {"Job_Preview_", "Työn esikatselu ja muokkausohjelma..."},
        {"Job_Log_", "Työhistoria..."},
        {"Job_Report_", "Työn raportti..."},
        {"Reorder_", "Jälkitilaus"},
        {"Promote_", "Siirrä ylemmäksi"},
        {"Promote_to_top_", "Siirrä ylimmäksi"},
        {"Demote_", "Siirrä alemmaksi"},
        {"Demote_to_bottom_", "Siirrä alimmaksi"},

        {"Move_to_storage_", "Siirrä tallennuspaikkaan"},
        {"Remove_Process_data_", "Palaa alkuperäiseen tiedostotyyppiin"},

        {"Remove_Process_data_2", "Poista käsitellyt tiedot "},
        {"Remove_Process_data_3", "Palaa lähteeseen"},


        
        {"Queues_", "Jonot"},
        {"Stop_Print_queue_", "Pysäytä tulostusjono"},
        {"Start_Print_queue_", "Käynnistä tulostusjono"},
        {"Stop_Process_queue_", "Pysäytä käsittelyjono"},
        {"Start_Process_queue_", "Käynnistä käsittelyjono"},
        {"Close_loading_queue_", "Sulje latausjono"},
        {"Open_loading_queue_", "Avaa latausjono"},
        {"Close_Process_queue_", "Sulje käsittelyjono"},
        {"Open_Process_queue_", "Avaa käsittelyjono"},

        {"Tools_", "Työkalut"},
        {"Storage_", "Tallennuspaikka"},
        {"Calibration_", "Kalibrointi..."},
        {"Profiling_Tool_", "Profiilityökalu..."},
        {"Gradation_", "Liukuväri..."},
        {"Protect_Color_", "Spottivärien muokkausohjelma..."},
        {"Resources_Manager_", "Resurssikeskus..."},
        {"Imposition_Templates_Builder_", "Asemointimallin muodostin..."},

        {"Info_", "Info"},
        {"Server_", "Palvelin..."},
        {"Configuration_log_", "Kokoonpanonäkymä..."},
        {"Messages_", "Viestin näyttäminen..."},
        {"Accounting_", "Kirjanpito..."},

        {"Help_", "Ohje"},
        {"Topics_", "Aiheet"},
        {"User_Guide", "Käyttöohje"},
        {"Tutorials", "Opasteet"},
        {"CX_Print_Server", "CX-tulostuspalvelin"},
        {"Imposition_Template_Builder", "Asemointimallin muodostin"},
        {"Profiling_Tools", "Profiilityökalut"},
        {"About_", "Tietoja..."},

        {"Queue_title", "Suorita jono"},
        {"Print_title", "Tulostusjono"},
        {"Loading_title", "Latausjono"},
        {"Process_title", "Käsittelyjono"},
        {"Storage_title", "Tallennuspaikka"},
        {"Printer_title", "Tulostin"},
        {"Thumbnail_title", "Työn tiedot"},

        {"JobID", "Työn tunnus"},
        {"Status", "Tila"},
        {"Status_Print", "Tila"},
        {"Status_Process", "Tila"},
        {"Printing", "Tulostetaan"},
        {"Batch_Printing", "Erätulostus"},
        {"Processing", "Käsitellään"},
        {"Waiting", "Odotetaan"},
        {"On_Hold", "Pidossa"},
        {"Locked", "Lukittu"},
        {"Job_Type", "Tyyppi"},
        {"Type", "Tyyppi"},
        {"Title", "Nimi"},
        {"Name", "Nimi"},
        {"Sender", "Lähettäjä"},
        {"Submitted", "Lähetysaika"},
        {"Pages", "Sivut"},
        {"Sets", "Kopiot"},
        {"Puper_set_stock_name", "Paperiryhmän tai -materiaalin nimi"},
        {"Media_size", "Sivukoko"},
        {"Media_Weight", "Paino"},
        {"Media_Type", "Materiaalin tyyppi"},
        {"Intended_Substrate", "Haluttu pohjalevy"},
        {"Substrate_Name", "Pohjalevyn nimi"},
        {"File_Size", "Työn koko"},
        {"Account", "Tili"},
        {"Color_Mode", "Väritila"},
        {"Dry_Ink_Clear", "Kuivamuste kirkas"},
        {"Print_Range", "Tulostusalue"},
        {"Color", "Väri"},
        {"Grayscale", "Harmaasävy"},
        {"Job_Info", "Kommentit"},
        {"Size", "Koko"},
        {"Paper_Size", "Paperikoko"},
        {"Time_Passed", "Kulunut aika"},
        {"Target_Press", "Kohdepaino"},
        {"Media_Coat", "Päällyste"},
        {"Auto_delete", "Automaattinen poistaminen"},
        {"Recipient", "Vastaanottaja"},
        { "Imposition", "Asemointi"},
        
        {"On", "Käytössä"},
        {"Off", "Ei käytössä"},

        {"Completed_", "Valmis"},
        {"Failed_", "Epäonnistui"},
        {"Aborted_", "Keskeytetty"},
        {"Waiting_", "Odotetaan"},
        {"Page_Exception", "Sivupoikkeus"},
        {"Processed_", "Käsitelty"},

        {"View_", "Näytä:"},
        {"List_CB_", "Luettelo"},
        {"Preview_CB_", "Esikatselu"},
        {"Gallery_CB_", "Valikoima"},
        {"Finisher", "Viimeistelijä"},

        {"Toner", "Väriaine"},
        {"State", "Tila"},
        {"Last_Calibrated_", "Kalibroitu viimeksi: "},


        
        {"Pirnter_Status", "Tulostimen tila"},
        {"Press_Status", "Painon tila"},
        {"Ready", "Valmis"},
        {"Loading", "Ladataan"},
        {"Communication_error", "Yhteysvirhe"},
        {"No_presses_configured", "Ei määritettyjä painoja"},

        {"Trays", "Lokerot"},
        {"Finishers", "Viimeistelijät"},
        {"Toners", "Väriaineet"},
        {"Consumables", "Kuluvat tarvikkeet"},
        
        {"Server", "Palvelin"},
        {"Virtual_Printer_Names", "Virtuaalitulostin"},
        {"Close", "Sulje"},
        {"Skip_this_Job", "Ohita tämä työ"},
        {"Abort_all_Jobs", "Keskeytä kaikki työt"},
        {"Job_Size_", "Työn koko:"},
        {"Remaining_Jobs_", "Jäljellä olevat työt:"},
        {"Importing_Retrieving", "Tuodaan/haetaan"},
        {"Importing_Retrieving_", "Tuodaan/haetaan:"},
        {"From_", "Lähde:"},
        {"Archiving", "Arkistointi"},
        {"Archiving_", "Arkistointi:"},
        {"To_", "Kohde:"},
        {"_transferred_", "% siirretty)"},

        {"Alerts", "Hälytykset"},
        {"ID_Number", "Tunnusnumero"},
        {"Details", "Tiedot"},

        {"Place_the_printouts", "Aseta tulosteet ohituslokeroon ensimmäinen puoli ylöspäin. Jatka sen jälkeen tulostamista valitsemalla Jatka."},
        {"needs_calibration", "Vaatii kalibrointia"},
        {"Manual_Duplex", "Manuaalinen kaksipuolinen tulostaminen"},
        {"Place_%0!s!_blank", "Aseta %0!s! tyhjää sivua ohituslokeroon ja jatka tulostamista valitsemalla Jatka"},

        {"Attention_Required", "Käyttäjän toimenpiteitä tarvitaan"},
        {"delete_%0!s!?", "Haluatko varmasti poistaa työn %0!s!?"},

        {"delete_%0!s!_jobs?", "Haluatko varmasti poistaa %0!s! työtä?"},
        {"Delete_Jobs", "Poista työt"},
        {"Export_as_PDF2GO_", "Vie PDF2Go-muodossa..."},
        {"Export_PDF_", "Vie PDF..."},      
         {"Are_you_sure_you_want_restart", "Haluatko varmasti käynnistää palvelimen uudelleen?"},
        { "currently_jobs_running_restart", "Töitä on yhä käynnissä. Haluatko varmasti käynnistää palvelimen uudelleen?"},
         {"Exit", "Lopeta"},
         {"Please_Wait", "Odota hetki..."},
         { "Are_you_sure_you_want_exit_workspace", "Haluatko varmasti sulkea työtilan?"},
         { "Are_you_sure_you_want_exit", "Haluatko varmasti sulkea sovelluksen?"},
         {"currently_jobs_running_exit", "Töitä on yhä käynnissä. Haluatko varmasti sulkea sovelluksen?"},
         {"Connection_cut_off", "Yhteys palvelimeen katkesi. Yritä muodostaa yhteys uudelleen myöhemmin"},
        {"Connection_Lost", "Yhteys katkesi"},
        {"Hardware_not_suppor_press","Laitteistomääritys ei tue nykyistä liitettyä painoa, sovellus suljetaan."},

        { "Ready", "Valmis"},
        
        { "Printing","Tulostetaan"},
		{ "Error","Virhe"},
		{ "Stopped","Pysäytetty"},
		{ "Not_Ready","Ei valmis"},
		{ "Ready_for_power_off","Valmis virrankatkaisuun"},
		{ "PleaseWait","Odota hetki"},
		{ "Intrusive_diagnostics","Tunkeileva diagnostiikkaohjelma"},
		{ "Not_connected","Ei yhteyttä"},
		{ "Job_waiting","Työ odottaa tulostamista"},
		{ "Low_Power_Mode","Matalatehotila"},
		{ "Sleep_Mode","Lepotila"},
		{ "Printer_Needs_Attention","Tulostin tarvitsee käyttäjän toimenpiteitä"},
        
        { "Dock_Window", "Kiinnitä ikkuna"},
        { "Thumbnail", "Pikkukuva"},
        { "Tray", "Lokero"},
        { "Weight", "Paino"},
        { "Print_open", "Tulostusjono on auki"},
        { "Process_open", "Käsittelyjono on auki"},
        { "Loading_open", "Latausjono on auki"},
        { "Print_closed", "Tulostusjono on suljettu"},
        { "Process_closed", "Käsittelyjono on suljettu"},
        { "Loading_closed", "Latausjono on suljettu"},
        { "Used_", "Käytössä: "},
        { "Free_", "Vapaana: "},
        { "Printer_Disk_", "Tulostimen levy: "},
        { "User_Disk_", "Käyttäjän levy: "},
        { "Delete", "Poista"},
        { "Date_Time", "Päiväys ja aika"},
        { "Job_Title", "Työn nimi"},
        { "Error_Type", "Virheen tyyppi"},
        { "System", "Järjestelmä"},
        { "Clear_All", "Tyhjennä kaikki"},
        { "Clear", "Tyhjennä"},
        { "Login", "Kirjaudu"},
        { "Serv_", "Palvelin:"},
        { "Access_Level_", "Käyttöoikeustaso:"},
        { "Password_", "Salasana:"},
        { "Cancel", "Peruuta"},
        { "Login_failed_Please", "Kirjautuminen epäonnistui. Kirjoita salasana uudelleen"},
        
        { "Connection_failed", "Yhteyden muodostaminen väripalvelimeen epäonnistui. Tarkista, onko tarvittava palvelin käytössä"},
        { "Connections_limit", "Sallittujen etäyhteyksien määrä on ylitetty. Yritä muodostaa yhteys myöhemmin uudelleen"},
        { "Booklet", "Vihko"},
        { "page", "Sivu"},
        { "%0!s!_of_%0!s!", "%0!s! / %0!s!"},
        { "Job_s_title_", "Työn nimi:"},
        { "Copies_", "Kopioita:"},
        { "Page_", "Sivu:"},
        {"Type_", "Tyyppi:"}, 
        {"Range_", "Alue:"}, 
        {"Total_pages_", "Sivuja yhteensä:"}, 
        {"Size_", "Paperikoko:"}, 
        {"Substrate_", "Pohjalevy:"}, 
        {"_No_job_", "<Ei työtä>"},
        {"Min_1", "Vähintään = 1"},
        {"Simplex", "Yksipuolinen" },
        {"Duplex_HTT", "Kaksipuolinen HTT" },
        {"Duplex_HTH", "Kaksipuolinen HTH" },
        { "Best_Fit", "Parhaiten sopiva"},
        { "LEF", "PIT"},
        { "SEF", "LYH"},
        { "Coated", "Päällystetty"},
        { "Uncoated", "Päällystämätön"},
        { "Step_Repeat", "Vaihe ja toisto"},
        { "Step_Continue", "Vaihe ja jatko"},
        { "Cut_Stack", "Leikkaus ja pinoaminen"},
        { "Saddle_Stitch", "Satulasidonta"},
        { "Perfect_Bound", "Liimasidonta"},
        { "_Of_used_paper_stocks", "Käytettyjen paperimateriaalien määrä: "},
        { "Single_TL", "Yksipuolinen vasen" },
        { "Single_TR", "Yksipuolinen oikea"},
        { "Dual_Right", "Kaksi niittiä oikealla" },
        { "Dual_Left", "Kaksi niittiä vasemmalla" },
        { "Dual_Top", "Kaksi niittiä ylhäällä" },
        { "Total", "Yhteensä" },
        
       { "No_jobs_transfered", "Töitä ei ole siirretty" },
       
       
       { "Server_Name", "Palvelimen nimi"},
        { "Connections_", "Yhteydet..."},
        { "Host_Name_", "Isäntänimi:"},
        { "IP_", "IP:"},
        { "disk_full", "Käyttäjän levy  on täynnä"},
        
        { "Gloss_on", "Kiiltävä: käytössä"},
		{ "Gloss_No", "Kiiltävä: Ei"},
 
		{ "Yes", "Kyllä" },
		{ "No", "Ei" },
         { "Exceptions_On", "Poikkeukset: Käytössä"},
		{ "Imposition_On", "Asemointi: Käytössä"},
        
		{ "StaplePosition1", "Niittien sijainti: Vasen yläkulma"},
		{ "StaplePosition2", "Niittien sijainti: Oikea yläkulma"},
		{ "StaplePosition3", "Niittien sijainti: Kaksi niittiä vasemmalla"},
		{ "StaplePosition4", "Niittien sijainti: Kaksi niittiä oikealla"},
		{ "StaplePosition5", "Niittien sijainti: Kaksi niittiä ylhäällä"},
		{ "PunchPosition1", "Reikien sijainti: Vasen"},
		{ "PunchPosition2", "Reikien sijainti: Yläosa"},
		{ "PunchPosition3", "Reikien sijainti: Oikea"},
        
        { "Selected_alerts", "Valittu" },
        { "All_alerts", "Kaikki" },
         { "ClearAlerts_alerts", "Tyhjennä hälytykset" },
         { "Close_alerts", "Sulje" },
        { "Show_alerts", "Näytä: " },
        { "N_A_", "Ei käytössä" },
        { "All", "Kaikki" },
        { "Odd", "Parittomat" },
        { "Even", "Parilliset" },
       
		{ "Printer_Color_mode","Tulostimen väritila"},
		{ "Printer_BW_mode","Tulostimen mustavalkotila"},
		{ "from_Color_to_BW","Tulostin siirtyy mustavalkotilaan. Tämä kestää 1 minuutin. Kun tulostin on mustavalkotilassa, sillä voi tulostaa vain harmaasävytöitä. Kaikki värityöt pidetään tulostusjonossa, kunnes tulostin siirtyy takaisin väritilaan. Haluatko jatkaa?"},
		{ "from_BW_to_Color","Tulostin siirtyy väritilaan. Tämä kestää 1 minuutin. Kun tulostin on väritilassa, sillä voi tulostaa kaikki väri- ja harmaasävytyöt. Haluatko jatkaa?"},
		{ "cannot_switch_color_mode","Tulostin ei voi vaihtaa väritilaa. Varmista, että tulostin on valmius- tai lepotilassa, ja yritä uudelleen."},
		
		{ "Calibrated_Media_Types","Kalibroidut paperityypit..."},
		{ "Job_requires_", "Työ vaatii: "},
		{ "%0!s!_Finisher", "%0!s!Viimeistely"},
		{ "Paper_in_%0!s!", "Paperi kohteessa %0!s!"},
        
        
        
        { "Prepare_to_shutdown" ,"Valmistaudu sammutukseen"},
		{ "Color_Server_will_shutdown_in" ,"Väripalvelin suljetaan %0!s! sekunnin kuluttua"},
		{ "Password_is_incorrect" ,"Salasana on virheellinen"},
		{ "Release_to_print" ,"Vapauta tulostettavaksi"},
		{ "Resume_Printing" ,"Jatka tulostusta"},
		{ "Default_Press" ,"Oletuspaino"},
       
        
        
        
        { "CMYK", "CMYK" },
        { "Red", "Punainen" },
        { "Green", "Vihreä" },
        { "Blue", "Sininen" },
        { "gsm", "g/m2" },
        
        { "Host_name_IP_Address", "Isäntänimi / IP-osoite" },
        { "Send_to_Storage", "Lähetä tallennuspaikkaan" },
        { "Send_to_print", "Lähetä tulostettavaksi" },
        {"Find", "Etsi" },
        {"Send", "Lähetä" },
        {"Forward_to", "Välitä" },
        {"Other_", "Muu..." },
        {"Remote_Workspace", "Etätyötila" },
        {"Jobs_imported_Are_you_sure_you_want_exit_workspace", "Töitä tuodaan. Jos suljet sovelluksen, tuonti keskeytetään. Haluatko varmasti sulkea sovelluksen?" },
        { "Server_cant_be_found","Palvelinta ei löydy" },
        { "PDFanalyzer_", "PDF-analysoija..." },
        {"Manual_Duplex_Wizard_", "Ohjattu manuaalinen kaksipuolistoiminto..." },
        { "undefined","määrittämätön"},
       { "Custom","Mukautettu"}

    };

    /**
     * Overrides the superclass hook that supplies the key and text table. This override is the
     * only way this class feeds text to the lookup done in BaseResourceBundle.
     */
    @Override
    public Object[][] getContents()
	{
		// Returns the static array itself on every call, not a copy. Every caller therefore gets
		// the same row objects, and any change written into a row would be seen by all later
		// lookups.
		return contents;
	}
}
