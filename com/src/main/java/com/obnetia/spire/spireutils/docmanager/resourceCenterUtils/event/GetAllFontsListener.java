package com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event;

/**
 * Receives the resource center's font list.
 */
public interface GetAllFontsListener {

    /**
     * Each event carries the font names of one font library.
     */
    public void sendUpdate(GetAllFontsEvent event);
}
