/*
 * Carries the template list to ImpositionTemplateModifiedListener.sendUpdate. The list is set once
 * in the constructor and returned by reference, so later changes to it show through.
 */
package com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event;

import java.util.ArrayList;

/**
 * The imposition templates (ImpTemplateInfo objects) after a change.
 */
public class ImpositionTemplateModifiedEvent {

    private ArrayList m_impositionTemplates;

    public ImpositionTemplateModifiedEvent(ArrayList impositionTemplates) {
        m_impositionTemplates = impositionTemplates;
    }

    public ArrayList getImpositionTemplates() {
        return m_impositionTemplates;
    }
}
