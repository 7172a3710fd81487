package com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event;

/**
 * Receives the resource center's VI element deletions.
 */
public interface DeleteVIElementsListener {

    /**
     * Each event names one VI type and one shared job name.
     */
    public void sendUpdate(DeleteVIElementsEvent event);
}
