/*
 * Passed to SetDefaultFontListener.sendUpdate with the new default font's name and its int font
 * library, the same library key that FontsDeletedEvent and GetAllFontsEvent carry. Both fields are
 * set only by the constructor.
 */
package com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event;

/**
 * The new default font of one font library.
 */
public class SetDefaultFontEvent {

    private String m_defaultFontName;
    private int m_fontLibrary;

    public SetDefaultFontEvent(String defaultFontName, int fontLibrary) {
        m_defaultFontName = defaultFontName;
        m_fontLibrary = fontLibrary;
    }

    public String getDefaultFontName() {
        return m_defaultFontName;
    }

    public int getFontLibrary() {
        return m_fontLibrary;
    }
}
