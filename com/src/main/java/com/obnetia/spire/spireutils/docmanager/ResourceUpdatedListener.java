/*
 * Listener interface whose single method receives a ResourceUpdateEvent.
 */
package com.obnetia.spire.spireutils.docmanager;

import java.util.EventListener;

public interface ResourceUpdatedListener
extends EventListener
{
    void resourceUpdated(ResourceUpdateEvent e);
}
