package com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event;

/**
 * The names of the fonts of one font library, and whether all requests are ready.
 */
public class GetAllFontsEvent {

    private String[] m_allFonts;
    private boolean m_allRequestsReady;
    private int m_fontLibrary;

    /**
     * All three values are stored as passed; the array is shared, not copied, and a null array is
     * accepted.
     */
    public GetAllFontsEvent(String[] allFonts, boolean allRequestsReady, int fontLibrary) {
        m_allFonts = allFonts;
        m_allRequestsReady = allRequestsReady;
        m_fontLibrary = fontLibrary;
    }

    public String[] getAllFonts() {
        return m_allFonts;
    }

    public boolean isAllRequestsReady() {
        return m_allRequestsReady;
    }

    public int getFontLibrary() {
        return m_fontLibrary;
    }
}
