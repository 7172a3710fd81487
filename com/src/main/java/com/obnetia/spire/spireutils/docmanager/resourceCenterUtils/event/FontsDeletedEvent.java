/*
 * Passed to FontsDeletedListener.sendUpdate with the deleted font names and the int font library
 * they came from. Both fields are set only in the constructor.
 */
package com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event;

import java.util.ArrayList;

/**
 * The names of the fonts deleted from one font library.
 */
public class FontsDeletedEvent {

    private ArrayList m_deletedFonts;
    private int m_fontLibrary;

    public FontsDeletedEvent(ArrayList deletedFonts, int fontLibrary) {
        m_deletedFonts = deletedFonts;
        m_fontLibrary = fontLibrary;
    }

    /**
     * Returns the constructor's list itself.
     */
    public ArrayList getDeletedFonts() {
        return m_deletedFonts;
    }

    public int getFontLibrary() {
        return m_fontLibrary;
    }
}
