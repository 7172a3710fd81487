package com.obnetia.poleg.printermonitor.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * English strings for the printer monitor, with the same key set as the Turkish and Simplified
 * Chinese bundles. Its entries are merged over the core printer monitor bundle.
 */
public class PrinterMonitorRes extends ExtResourceBundle {

    static final Object[][] contents = new String[][]
    {
        {"DrumStatus0", "Ready"},
        {"DrumStatus1", "Change Soon"},
        {"DrumStatus2", "Change Soon"},
        {"DrumStatus3", "Change immediately"},
        {"DrumStatus4", "Change immediately"},

        {"TrimmerHeader", "Square Fold Trimmer"},
        {"GBC_Punch", "GBC Punch"},
        {"Punch", "Punch"},
        {"TrimmerDustBoxStatus", "Trimmer Dust Box"},
        {"TrimmerDustBoxStatus0", "Ready"},
        {"TrimmerDustBoxStatus1", "Full"},
        {"TrimmerDustBoxStatus4", "Not In Position"},

        {"CoilPunchDustBoxStatus", "Coil Punch Dust Box"},
        {"CoilPunchDustBoxStatus0", "Ready"},
        {"CoilPunchDustBoxStatus1", "Near Full"},
        {"CoilPunchDustBoxStatus2", "Full"},
        {"CoilPunchDustBoxStatus3", "Not In Position"},
        {"CoilPunchDustBoxStatus4", "Broken"},

        {"HCS_StackFull", "HCS stack tray is full"},
    };

    public Object[][] getContents() {
        return contents;
    }

}
