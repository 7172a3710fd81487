package com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event;

/**
 * Receives the resource center's font deletions.
 */
public interface FontsDeletedListener {

    /**
     * Each event covers the fonts of one font library.
     */
    public void sendUpdate(FontsDeletedEvent event);
}
