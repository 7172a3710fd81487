package com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event;

/**
 * The shared job names of the VI folders deleted from one VI type.
 */
public class DeleteVIFolderEvent {

    /**
     * Held by reference; getSharedJobNames returns this same array, not a copy.
     */
    private String[] m_sharedJobNames;
    private String m_viType;

    public DeleteVIFolderEvent(String[] sharedJobNames, String viType) {
        m_sharedJobNames = sharedJobNames;
        m_viType = viType;
    }

    public String[] getSharedJobNames() {
        return m_sharedJobNames;
    }

    public String getVIType() {
        return m_viType;
    }
}
