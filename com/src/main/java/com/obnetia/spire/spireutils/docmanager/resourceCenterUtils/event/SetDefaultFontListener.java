package com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event;

/**
 * Receives the resource center's default font changes.
 */
public interface SetDefaultFontListener {

    /**
     * Each event carries the default font of one font library.
     */
    public void sendUpdate(SetDefaultFontEvent event);
}
