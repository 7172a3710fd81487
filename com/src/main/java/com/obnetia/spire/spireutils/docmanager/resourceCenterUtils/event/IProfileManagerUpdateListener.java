package com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event;

import java.util.HashMap;

/**
 * Receives the profile manager updates of the resource center.
 */
public interface IProfileManagerUpdateListener {

    /**
     * @param mappingForUpdate colour name to profile name
     */
    public void sendColorMappingUpdate(HashMap mappingForUpdate, String defaultProfile, String orgDefault);

    /**
     * Carries the same two defaults as sendColorMappingUpdate, without a mapping.
     */
    public void sendDefaultProfileUpdate(String defaultProfile, String orgDefault);

    /**
     * The status is a plain int with no named constants here.
     */
    public void sendImportSourceProfileStatus(int status);

    public void sendImportDestinationProfileStatus(int status);
}
