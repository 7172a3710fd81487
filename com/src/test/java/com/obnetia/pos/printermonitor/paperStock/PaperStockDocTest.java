/*
 * Feeds PaperStockDoc tray groups read from the server files under stubs/dfe-server and checks the
 * rows and cells of its current table after each analyzeCurrentInfo call. The first test sends the
 * printer's trays as an EventAdd, then an EventModify for an empty tray. The second edits the
 * loaded group first, dropping tray 1's UPS group and Media Type param.
 */
package com.obnetia.pos.printermonitor.paperStock;

import static org.junit.Assert.assertEquals;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.printermonitor.PrinterMonitorCell;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The trays tab follows the trays the print server stand-in serves: its "tray 1 empty" update
 * rebuilds the rows, and the emptied tray shows the error status instead of its paper level.
 */
public class PaperStockDocTest
{
    private IDataGroup trays(String template, String event) throws Exception
    {
        // The file is tried from the working directory and then from its parent, so the test finds
        // it from the module or from the level above.
        File f = new File("stubs/dfe-server/UPDATES/Resources/GetResources/" + template);
        if (!f.isFile())
            f = new File("../" + f.getPath());
        IDataDoc doc = DataDocFactory.getInstance().createDataDoc();
        // The bytes are decoded as UTF-8, whatever the platform's default charset is.
        doc.fillFromString(new String(Files.readAllBytes(f.toPath()), "UTF-8"));
        // event names the group under DATA, EventAdd or EventModify, whose Trays group is
        // returned.
        return doc.GetGroupByRelPath("BODY\\RESPONSE\\DATA\\" + event + "\\Trays");
    }

    private String cell(PaperStockDoc doc, int row, int col)
    {
        // Cells are PrinterMonitorCell objects; their display text is what the assertions compare.
        return ((PrinterMonitorCell) doc.getCurrentInfo().getValueAt(row, col)).getDisplay();
    }

    @Test
    public void aServedTrayUpdateEmptiesTheTrayRow() throws Exception
    {
        PaperStockDoc doc = new PaperStockDoc();
        doc.analyzeCurrentInfo(trays("PrinterTrays.xml", "EventAdd"));
        assertEquals(2, doc.getCurrentInfo().getRowCount());
        assertEquals("100", cell(doc, 0, PaperStockDoc.STATUS_COL));

        // The modify keeps two rows. Tray 1's status becomes Error and its weight cell is emptied,
        // while row 1 shows its own level.
        doc.analyzeCurrentInfo(trays("TrayEmpty.xml", "EventModify"));
        assertEquals(2, doc.getCurrentInfo().getRowCount());
        assertEquals("Error", cell(doc, 0, PaperStockDoc.STATUS_COL));
        assertEquals("", cell(doc, 0, PaperStockDoc.WEIGHT_COL));
        assertEquals("25", cell(doc, 1, PaperStockDoc.STATUS_COL));
    }

    @Test
    public void aLoadedTrayWithoutMediaTypeStillGetsItsRow() throws Exception
    {
        IDataGroup trays = trays("PrinterTrays.xml", "EventAdd");
        IDataGroup tray1 = trays.getIDataGroupByName("Tray1");
        tray1.deleteIDataGroupByName("UPS");
        tray1.deleteIDataParamByName("Media Type");
        PaperStockDoc doc = new PaperStockDoc();
        doc.analyzeCurrentInfo(trays);
        assertEquals(2, doc.getCurrentInfo().getRowCount());
        assertEquals("100", cell(doc, 0, PaperStockDoc.STATUS_COL));
    }
}
