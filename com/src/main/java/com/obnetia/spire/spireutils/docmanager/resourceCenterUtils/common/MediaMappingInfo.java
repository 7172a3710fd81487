package com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common;

/**
 * One calibration mapping of a media: the global media name, the screening and the calibration.
 */
public class MediaMappingInfo {

    /**
     * Public fields, so any holder can change a mapping after construction.
     */
    public String globalMediaName;
    public String screening;
    public String calibrationName;

    public MediaMappingInfo(String globalMediaName, String screening, String calibrationName) {
        this.globalMediaName = globalMediaName;
        this.screening = screening;
        this.calibrationName = calibrationName;
    }
}
