/*
 * Turkish text table for printer monitor messages, keyed by component status codes: drum, trimmer
 * dust box, coil-punch dust box and the HCS stacker. Drum codes 1 and 2 share one text, as do 3
 * and 4, and the trimmer dust box has entries only for codes 0, 1 and 4.
 */
package com.obnetia.poleg.printermonitor.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

public class PrinterMonitorRes_tr extends ExtResourceBundle{

    /**
     * Declared as String[][] but typed Object[][], so storing a non-String value into a row would
     * throw ArrayStoreException at run time.
     */
    static final Object[][] contents = new String[][]
    {
        {"DrumStatus0", "Hazır"},
        {"DrumStatus1", "Yakında Değiştir"},
        {"DrumStatus2", "Yakında Değiştir"},
        {"DrumStatus3", "Hemen Değiştir"},
        {"DrumStatus4", "Hemen Değiştir"},

        {"TrimmerHeader", "Kare Katlama Kırpıcısı"},
        {"GBC_Punch", "GBC Delme"},
        {"Punch", "Delme"},
        {"TrimmerDustBoxStatus", "Kırpıcı Toz Kutusu"},
        {"TrimmerDustBoxStatus0", "Hazır"},
        {"TrimmerDustBoxStatus1", "Dolu"},
        {"TrimmerDustBoxStatus4", "Yerinde Değil"},
        
        {"CoilPunchDustBoxStatus", "Spiral Delici Toz Kutusu"},
        {"CoilPunchDustBoxStatus0", "Hazır"},
        {"CoilPunchDustBoxStatus1", "Neredeyse Dolu"},
        {"CoilPunchDustBoxStatus2", "Dolu"},
        {"CoilPunchDustBoxStatus3", "Yerinde Değil"},
        {"CoilPunchDustBoxStatus4", "Bozuk"},
        
        {"HCS_StackFull", "HCS yığıcı tepsisi dolu"},

    };

    /**
     * Returns the shared static array itself, so any change a caller makes to it alters the table
     * for every later lookup.
     */
    @Override
    public Object[][] getContents(){return contents;}
}
