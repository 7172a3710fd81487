package com.obnetia.poleg.printermonitor.lang;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

import com.obnetia.pos.printermonitor.PrinterMonitorDoc;

public class PrinterMonitorResTest {

    /** In English the poleg consumables keys come from the overlay instead of showing as "-key". */
    @Test
    public void englishDrumStatusComesFromPolegOverlay() {
        // The lookup takes no locale, so the default is set first; it stays changed for later
        // tests in this JVM.
        Locale.setDefault(Locale.ENGLISH);
        assertEquals("Ready", PrinterMonitorDoc.getPrinterMonitorDisplay("DrumStatus0"));
        assertEquals("Printer status", PrinterMonitorDoc.getPrinterMonitorDisplay("Printer_Status"));
    }
}
