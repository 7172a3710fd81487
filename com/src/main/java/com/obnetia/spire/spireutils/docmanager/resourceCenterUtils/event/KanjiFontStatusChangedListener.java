package com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event;

/**
 * Receives the resource center's font status changes.
 */
public interface KanjiFontStatusChangedListener {

    /**
     * Each event covers the fonts of one font library.
     */
    public void sendUpdate(KanjiFontStatusChangedEvent event);
}
