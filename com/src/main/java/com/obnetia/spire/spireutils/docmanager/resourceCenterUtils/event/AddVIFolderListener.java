package com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event;

/**
 * Receives the resource center's VI folder lists.
 */
public interface AddVIFolderListener {

    /**
     * Each implementation receives every AddVIFolderEvent the resource center sends.
     */
    public void sendUpdate(AddVIFolderEvent event);
}
