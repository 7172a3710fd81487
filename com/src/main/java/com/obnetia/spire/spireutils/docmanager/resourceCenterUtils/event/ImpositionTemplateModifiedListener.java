package com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event;

/**
 * Receives the resource center's imposition template updates.
 */
public interface ImpositionTemplateModifiedListener {

    /**
     * Each event carries the whole template list.
     */
    public void sendUpdate(ImpositionTemplateModifiedEvent event);
}
