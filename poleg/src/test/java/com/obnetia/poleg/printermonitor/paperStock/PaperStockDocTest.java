package com.obnetia.poleg.printermonitor.paperStock;

import static org.junit.Assert.assertEquals;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.printermonitor.PrinterMonitorCell;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The paper stock tab of the printer status shows the trays the print server stand-in serves, with
 * the media type of each shown by its display name.
 */
public class PaperStockDocTest
{
    @Test
    public void theServedTraysFillTheTab() throws Exception
    {
        // Found from the repository root, or one level up when run from the poleg module's
        // directory.
        File f = new File("stubs/dfe-server/UPDATES/Resources/GetResources/PrinterTrays.xml");
        if (!f.isFile())
            f = new File("../" + f.getPath());
        IDataDoc served = DataDocFactory.getInstance().createDataDoc();
        served.fillFromString(new String(Files.readAllBytes(f.toPath()), "UTF-8"));

        PaperStockDoc doc = new PaperStockDoc();
        // Cleared so that the row count below counts only the served trays.
        doc.getCurrentInfo().removeAllRows();
        doc.fillInfo(served.GetGroupByRelPath("BODY\\RESPONSE\\DATA\\EventAdd\\Trays"));

        assertEquals(2, doc.getCurrentInfo().getRowCount());
        assertEquals("Tray1", doc.getConnectedTrays().get(0));
        // The cell in TYPE_COL is compared by its display name, not by the stored media value.
        assertEquals("Plain (71-80g/m2)",
                     ((PrinterMonitorCell) doc.getCurrentInfo().getValueAt(0, PaperStockDoc.TYPE_COL)).getDisplay());
    }
}
