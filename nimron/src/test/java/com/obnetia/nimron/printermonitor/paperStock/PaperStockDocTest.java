package com.obnetia.nimron.printermonitor.paperStock;

import static org.junit.Assert.assertEquals;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.printermonitor.PrinterMonitorCell;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The trays tab of nimron's printer status lists the loaded paper sets the print server stand-in
 * serves, and reading them stops at the last one instead of reading past it.
 */
public class PaperStockDocTest
{
    @Test
    public void theServedPaperSetsFillTheTab() throws Exception
    {
        // The path is relative to the working directory. The parent directory is tried when the
        // run starts in the module directory.
        File f = new File("stubs/dfe-server/UPDATES/Resources/GetResources/PrinterTrays.xml");
        if (!f.isFile())
            f = new File("../" + f.getPath());
        IDataDoc served = DataDocFactory.getInstance().createDataDoc();
        served.fillFromString(new String(Files.readAllBytes(f.toPath()), "UTF-8"));

        PaperStockDoc doc = new PaperStockDoc();
        // Rows left by construction are removed, so the count below covers only the served sets.
        doc.getCurrentInfo().removeAllRows();
        doc.fillInfo(served.GetGroupByRelPath("BODY\\RESPONSE\\DATA\\EventAdd\\PaperSets"));

        // Two served sets, with the second (row 1) named Coated SRA3.
        assertEquals(2, doc.getCurrentInfo().getRowCount());
        assertEquals("Coated SRA3",
                     ((PrinterMonitorCell) doc.getCurrentInfo().getValueAt(1, PaperStockDoc.NAME_COL)).getDisplay());
    }
}
