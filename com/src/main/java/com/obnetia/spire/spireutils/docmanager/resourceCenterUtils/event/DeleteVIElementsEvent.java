/*
 * Carries the element names removed from one VI folder to DeleteVIElementsListener.sendUpdate. The
 * folder is found by its VI type together with its shared job name, and all three fields are set
 * only by the constructor.
 */
package com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event;

/**
 * The names of the VI elements deleted from one folder.
 */
public class DeleteVIElementsEvent {

    private String[] m_elementsNames;
    private String m_viType;
    private String m_sharedJobName;

    public DeleteVIElementsEvent(String[] elementsNames, String viType, String sharedJobName) {
        m_elementsNames = elementsNames;
        m_viType = viType;
        m_sharedJobName = sharedJobName;
    }

    /**
     * Returns the caller's array itself, not a copy.
     */
    public String[] getElementsNames() {
        return m_elementsNames;
    }

    public String getVIType() {
        return m_viType;
    }

    public String getSharedJobName() {
        return m_sharedJobName;
    }
}
