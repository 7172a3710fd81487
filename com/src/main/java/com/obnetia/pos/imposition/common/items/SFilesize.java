package com.obnetia.pos.imposition.common.items;

import java.text.DecimalFormat;

/**
 * Shows a file size in bytes as B, KB, MB or GB.
 */
public class SFilesize
{
    private static final String[] UNITS = {"B", "KB", "MB", "GB"};

    public static String getFileSize(float size)
    {
        double value = size;
        int unit = 0;
        // Stops at GB, so larger sizes stay in GB; e.g. 1536 gives 1.5 KB.
        while (value >= 1024 && unit < UNITS.length - 1)
        {
            value /= 1024;
            unit++;
        }
        DecimalFormat format = new DecimalFormat(unit == 0 ? "0" : "0.0");
        return format.format(value) + " " + UNITS[unit];
    }
}
