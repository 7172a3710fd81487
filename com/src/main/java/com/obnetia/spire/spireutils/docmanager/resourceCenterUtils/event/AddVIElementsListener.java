package com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event;

/**
 * Receives the resource center's VI elements of a folder.
 */
public interface AddVIElementsListener {

    /**
     * Called with one folder's elements, identified by VI type and shared job name.
     */
    public void sendUpdate(AddVIElementsEvent event);
}
