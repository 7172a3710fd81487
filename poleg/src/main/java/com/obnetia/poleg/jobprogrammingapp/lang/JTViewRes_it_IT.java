/*
 * Supplies Italian (Italy) wording for finishing, tray, paper and gloss options as a fixed
 * key-to-text table, returned by getContents. The table is built once when the class loads and is
 * shared by all instances. Each key matches the key used in the sibling locale tables, so every
 * lookup resolves the same way across languages.
 */
package com.obnetia.poleg.jobprogrammingapp.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * The language and country suffix it and IT follows the resource bundle naming pattern of the
 * sibling classes.
 */
public class JTViewRes_it_IT extends ExtResourceBundle {
    /**
     * A trailing underscore on a key selects the label variant with a colon, for example "Tray_"
     * gives "Vassoio:" and "Tray" gives "Vassoio". Here the colons follow the word directly, with
     * no space. Because the array is a String[][] held as Object[][], putting any non-String into
     * it raises ArrayStoreException.
     */
    private static final Object[][] contents = new String[][] {
        {"Media_Weigth_", "Grammatura supporto:"},
        {"Custom_profile_options" , "Opzioni profilo personalizzato"},
        {"Custom_profile_", "Profilo personalizzato:"},
        {"Custom_profile", "Profilo personalizzato"},
        {"Tray_", "Vassoio:"},
        {"finisher.Module_", "Modulo:"},
        {"finisher.Fold_Type", "Tipo piegatura:"},
        {"finisher.Finisher_", "Stazione di finitura:"},
        {"finisher.Output_Tray_", "Vassoio di uscita:"},
        {"finisher.OCT", "OCT"},
        {"finisher.Advanced", "Avanzata"},
        {"finisher.Professional", "Professionale"},
        {"finisher.LightProduction", "Produzione chiaro C"},
        {"Tray", "Vassoio"},
        {"finisher.Top_Tray", "Vassoio superiore"},
        {"finisher.Stacker_Tray", "Vassoio fascicolazione"},
        {"finisher.Booklet_Maker_Tray", "Vassoio per opuscoli"},
        {"finisher.Tri_Fold", "Vassoio di uscita da piegare a tre"},
        {"finisher.Stapler", "Cucitrice"},
        {"finisher.Position_", "Posizione:"},
        {"finisher.Puncher", "Punzonatrice"},
        {"finisher.Type_", "Tipo:"},
        {"finisher.TriFoldC", "Piegatura a c"},
        {"finisher.TriFoldZ", "Piegatura a z"},
        {"finisher.GenStaplePositionFront", "Anteriore"},
        {"finisher.GenStaplePositionCenter", "Al centro"},
        {"finisher.GenStaplePositionRear", "Posteriore"},
        {"finisher.GenStaplePositionDual", "Doppie"},
        {"finisher.GenPunchPosition2", "2 fori"},
        {"finisher.GenPunchPosition3", "3 fori"},
        {"finisher.GenPunchPosition4", "4 fori"},
        {"finisher.StaplePosition", "Posizione punti metallici"},
        {"finisher.Output_Tray", "Vassoio di uscita"},
        {"finisher.Offset", "Offset"},
        {"finisher.Staple", "Punto metallico"},
        {"finisher.Punch", "Punzonatura"},
        {"finisher.zFold", "Mezzo foglio piegato a z"},
        {"Paper_set_", "Stock carta:"},
        {"None", "Nessuno"},
        {"GenFoldTypeZFold" , "Piegatura a Z"},
        {"Finisher_Offset" , "Offset:"},
        {"PerSet", "per Set"},
        {"PerPage", "per Pagina"},
        {"PerSetR", "Per Set"},
        {"PerPageR", "Per Pagina"},

        {"Folding_", "Piegatura:"},
        {"Paper_Stock", "Stock carta"},
        {"Position", "Posizione"},
        {"GlossMark", "GlossMark"},
        {"GlossMark_", "GlossMark:"},
        {"use_printer_settings", "Usa impostazioni stampante"},
        {"gloss_enhanced", "Lucida di qualità superiore"},
        {"gloss_enhanced_", "Lucida di qualità superiore:"},
        {"SquareFoldTrimmerOptions", "Opzioni rifilatrice per opuscoli"},
        {"SquareFold", "Piegatura in quattro"},
        {"SquareFoldFoldstrength", "Forza piegatura in quattro:"},
        {"TrimmerCutLength", "Taglia in formato:"},
        {"Trimmer", "Rifilatrice"},
        {"GBC_Punch", "Punzontatura GBC"},
    };

    /**
     * The compiler checks this against the parent type's getContents signature.
     */
    @Override
    public Object[][] getContents() {
        // Returns the same static array on every call, with no copying. A caller that writes into
        // it changes the text seen by everyone else. An R key such as "PerPageR" gives the
        // capitalised "Per Pagina", while "PerPage" gives "per Pagina".
        return contents;
    }
}
