/*
 * Holds the Finnish texts for the color tool user interface as a static table that pairs each key
 * with its Finnish wording. The class defines no state beyond that table, which is created once
 * when the class loads. getContents exposes the table to the BaseResourceBundle machinery it
 * overrides. Every key in this table also appears in the other language bundles, so a key added to
 * one bundle needs a matching row here.
 */
package com.obnetia.pos.colortoolapp.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Its only behavior is supplying the content table through getContents.
 */
public class ColorToolsRes_fi_FI extends BaseResourceBundle {

    /**
     * Keys are compared as Strings, so comparison is case-sensitive. For example,
     * "Gradation_table_1" and "Gradation_Table_1" are two separate rows, and so are "Gradations"
     * and "Gradiations". The text for "DefaultTable" is the same in each of these bundles, unlike
     * the translated labels. "Point_" starts with a tab character and ends with an open square
     * bracket, so it reads as a prefix rather than a full label.
     */
    private static final Object[][] contents = new String[][] {
        {"Gradation_Tool", "Liukuvärityökalu"},
        {"Brightness", "Kirkkaus"},
        {"Contrast", "Kontrasti"},
        {"DefaultTable", "DefaultGradTable"},
        {"OK", "OK"},
        {"Cancel", "Peruuta"},
        {"Close", "Sulje"},
        {"Lightness", "Vaaleus"},
        {"Saturation", "Värikylläisyys"},
        {"Hue", "Sävy"},
        {"Dialog", "Ikkuna"},
        {"Gradations", "Liukuvärit"},
        {"Hue_Saturation", "Sävy Värikylläisyys Vaaleus"},
        {"Gradiations", "Liukuvärit"},
        {"Brightness_Contrast", "Kirkkaus Kontrasti"},
        {"H", "K:"},
        {"S", "S:"},
        {"L", "L:"},
        {"Preview_File_", "Esikatsele tiedosto:"},
        {"Browse_", "Selaa..."},
        {"C", "C:"},
        {"M", "M:"},
        {"Y", "Y:"},
        {"K", "K:"},
        {"Red", "Punainen"},
        {"Yellow", "Keltainen"},
        {"Green", "Vihreä"},
        {"Cyan", "Syaani"},
        {"Blue", "Sininen"},
        {"Orange", "Oranssi"},
        {"Violet", "Violetti"},
        {"Magenta", "Magenta"},
        {"Predefined_Colors_", "Ennalta määritetyt värit:"},
        {"Adjust_Color_Range", "Värialueen säätäminen"},
        {"CMYK_Correction", "CMYK-korjaus"},
        {"Gradation_table_1", "Liukuväritaulukkoa %1% ei löydy palvelimelta. Ladataan oletusliukuväritaulukko."},
        {"Table_changed", "Liukuväritaulukko %1% on muuttunut. Haluatko tallentaa muutokset?"},
        {"warning", "varoitus"},
        {"Gradation_Table_1", "Liukuväritaulukkoa %1% ei ole olemassa."},
        {"Gradation_Table_does", "Liukuväritaulukkoa ei ole olemassa."},
        {"error", "virhe"},
        {"Deleting_Gradation", "Liukuväritaulukkoa %1% ei voitu poistaa."},
        {"Saving_Gradation", "Liukuväritaulukkoa %1% ei voitu tallentaa."},
        {"Gradiation_Table_", "Liukuväritaulukko:"},
        {"Loading_data_Please", "Ladataan tietoja. Odota hetki..."},
        {"Save", "Tallenna"},
        {"Save_Gradation_Table", "Tallenna liukuväritaulukko"},
        {"Remove", "Poista"},
        {"Are_you_sure_you_want", "Haluatko varmasti poistaa liukuväritaulukon %1%?"},
        {"Deleting_Gradation1", "Poistetaan liukuväritaulukkoa"},
        {"Deleting_table_Please", "Poistetaan taulukkoa. Odota hetki..."},
        {"Revert", "Palauta"},
        {"Input_", "Syöte (%)"},
        {"Output_", "Tuloste (%)"},
        {"Separations_", "Värierottelut:"},
        {"All_Colors", "Kaikki värit"},
        {"Black", "Musta"},
        {"Reset", "Palauta"},
        {"Undo", "Kumoa"},
        {"Input_1", "Syöte:"},
        {"Print", "Tulosta"},
        {"User_points_", "Käyttäjän pisteet:"},
        {"Point_", "\tPiste["},
        {"Output_1", "Tuloste:"},
        {"Add", "Lisää"},
        {"Contrast_Center", "Kontrastikeskus"},
        {"HSL_Table_", "HSL-taulukko:"},
        {"Gradation_table_11", "Liukuväritaulukko %1% on jo olemassa. Haluatko korvata sen?"},
        {"question", "kysymys"},
        {"Table_name_", "Taulukon nimi:"},
        {"RTP_Jobs", "Käsitellyt työt"},
        {"Open", "Avaa"},
        {"Name", "Nimi"},
        {"Pages", "Sivut"},
        {"Size", "Koko"},
        {"illegal_characters", "Liukuväritaulukon nimi ei voi sisältää seuraavia merkkejä: \\  /  :  *  ?  \"  >  <  |"},
        {"tool_is_busy", "Liukuvärityökalua ei voi avata, koska sen on nyt toiminnon %0% käytössä."}
    };

    /**
     * Returns the static array by reference. Each instance and each call see the same object.
     */
    @Override
    public Object[][] getContents() {
        // The runtime type of the returned array is String[][], even though the declared return
        // type is Object[][].
        return contents;
    }
}
