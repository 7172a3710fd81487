/*
 * Builds a ConsumablesStatus group holding a single cyan TonerStatus value, then checks how one
 * TonerDoc shows it across two successive analyzeCurrentInfo calls.
 */
package com.obnetia.pos.printermonitor.toner;

import static org.junit.Assert.assertEquals;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.printermonitor.PrinterMonitorCell;

import org.junit.Test;

/**
 * The toner tab follows the served consumables state: an empty cyan toner is shown as an error,
 * and a later update of the state clears it.
 */
public class TonerDocTest
{
    private IDataGroup consumables(int cyan) throws Exception
    {
        IDataGroup resource = DataDocFactory.getInstance().createDataDoc().getBody()
            .addIDataGroup("ConsumablesStatus", "");
        resource.addIDataGroup("TonerStatus", "").addIDataParam("Cyan", cyan);
        return resource;
    }

    private String cyanStatus(TonerDoc doc)
    {
        // Row 0 is the cyan row; column 1 holds its state text and column 2 its status.
        return ((PrinterMonitorCell) doc.getCurrentInfo().getValueAt(0, 2)).getDisplay();
    }

    @Test
    public void theTonerRowsFollowTheServedState() throws Exception
    {
        TonerDoc doc = new TonerDoc();
        doc.analyzeCurrentInfo(consumables(0));
        assertEquals("Error", cyanStatus(doc));
        assertEquals("Empty", ((PrinterMonitorCell) doc.getCurrentInfo().getValueAt(0, 1)).getDisplay());

        // A second update on the same doc, cyan 100, clears the error and shows OK. The table
        // still has five rows, though only cyan was sent.
        doc.analyzeCurrentInfo(consumables(100));
        assertEquals("", cyanStatus(doc));
        assertEquals("OK", ((PrinterMonitorCell) doc.getCurrentInfo().getValueAt(0, 1)).getDisplay());
        assertEquals(5, doc.getCurrentInfo().getRowCount());
    }
}
