/*
 * Passed to AddVIElementsListener.sendUpdate with the element list of one VI folder and the VI
 * type and shared job name that identify that folder. There are no setters.
 */
package com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event;

import java.util.ArrayList;

/**
 * The VI elements of one folder, by VI type and shared job name.
 */
public class AddVIElementsEvent {

    private ArrayList m_viElements;
    private String m_viType;
    private String m_sharedJobName;

    public AddVIElementsEvent(ArrayList viElements, String viType, String sharedJobName) {
        m_viElements = viElements;
        m_viType = viType;
        m_sharedJobName = sharedJobName;
    }

    /**
     * Returns the constructor's list itself, not a copy, so changes made through it reach every
     * holder.
     */
    public ArrayList getVIElements() {
        return m_viElements;
    }

    public String getVIType() {
        return m_viType;
    }

    public String getSharedJobName() {
        return m_sharedJobName;
    }
}
