package com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common;

/**
 * One resource center mapping of a media: the global media name, the screening and the
 * destination profile.
 */
public class MediaRCMappingInfo {

    public String globalMediaName;
    public String screening;
    /**
     * Differs from MediaMappingInfo only in holding a profile name instead of a calibration name.
     */
    public String profileName;

    public MediaRCMappingInfo(String globalMediaName, String screening, String profileName) {
        this.globalMediaName = globalMediaName;
        this.screening = screening;
        this.profileName = profileName;
    }
}
