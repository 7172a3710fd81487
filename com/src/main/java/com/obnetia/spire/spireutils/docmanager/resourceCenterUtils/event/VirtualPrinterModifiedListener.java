package com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event;

/**
 * Receives the resource center's virtual printer list updates.
 */
public interface VirtualPrinterModifiedListener {

    /**
     * Each event carries the full table, not just the changed rows.
     */
    public void sendUpdate(VirtualPrinterModifiedEvent event);
}
