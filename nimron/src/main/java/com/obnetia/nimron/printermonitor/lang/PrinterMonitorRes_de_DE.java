/*
 * German printer monitor bundle whose getContents returns an empty key/value table, so it defines
 * no entries.
 */
package com.obnetia.nimron.printermonitor.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

public class PrinterMonitorRes_de_DE extends ExtResourceBundle {
    static final Object[][] contents = new String[0][];

    public Object[][] getContents() {
        return contents;
    }

}
