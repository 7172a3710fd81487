/*
 * Passed to KanjiFontStatusChangedListener.sendUpdate. It pairs the list of fonts whose status
 * changed with the int of their font library, and neither field is reassigned after construction.
 */
package com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event;

import java.util.ArrayList;

/**
 * The fonts of one font library whose status changed.
 */
public class KanjiFontStatusChangedEvent {

    private ArrayList m_fonts;
    private int m_fontLibrary;

    public KanjiFontStatusChangedEvent(ArrayList fonts, int fontLibrary) {
        m_fonts = fonts;
        m_fontLibrary = fontLibrary;
    }

    public ArrayList getFonts() {
        return m_fonts;
    }

    public int getFontLibrary() {
        return m_fontLibrary;
    }
}
