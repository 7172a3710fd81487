package com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event;

/**
 * The full list of virtual printers after a change, one row of table columns per printer.
 */
public class VirtualPrinterModifiedEvent {

    /**
     * When sent by VirtualPrinterEngine, each row has the 8 columns built in
     * parseVirtualPrintersData, and the array is the engine's cached table.
     */
    private Object[][] m_virtualPrinters;

    public VirtualPrinterModifiedEvent(Object[][] virtualPrinters) {
        m_virtualPrinters = virtualPrinters;
    }

    public Object[][] getModifiedVirtualPrinters() {
        return m_virtualPrinters;
    }
}
