package com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event;

/**
 * Receives the resource center's VI folder deletions.
 */
public interface DeleteVIFolderEventListener {

    /**
     * Each event covers the folders of one VI type.
     */
    public void sendUpdate(DeleteVIFolderEvent event);
}
