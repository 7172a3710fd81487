package com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common;

/**
 * A virtual printer as sent to the server. A new printer has one name and the shared printer it is
 * based on; an existing one is known by its begin name and takes its final name (a rename when it
 * differs) from setFinalPrinterName.
 */
public class VirtualPrinter {

    private String m_BeginPrinterName;
    private String m_FinalPrinterName;
    private String m_BasedSharedName;
    private boolean m_Published;
    private boolean m_OverridePPD;
    private boolean m_DynamicPage;
    private String m_Comments;

    /** A new printer based on a shared printer. */
    public VirtualPrinter(String printerName, String basedSharedName, boolean published,
                          boolean overridePPD, boolean dynamicPage, String comments) {
        this(printerName, published, overridePPD, dynamicPage, comments);
        // Set after delegating, so only this constructor gives a based shared name; the other
        // leaves it null.
        m_BasedSharedName = basedSharedName;
    }

    /** An existing printer; its final name starts as its begin name. */
    public VirtualPrinter(String printerName, boolean published, boolean overridePPD,
                          boolean dynamicPage, String comments) {
        m_BeginPrinterName = printerName;
        m_FinalPrinterName = printerName;
        m_Published = published;
        m_OverridePPD = overridePPD;
        m_DynamicPage = dynamicPage;
        m_Comments = comments;
    }

    public String getBeginPrinterName() {
        return m_BeginPrinterName;
    }

    public String getFinalPrinterName() {
        return m_FinalPrinterName;
    }

    /**
     * A final name different from the begin name marks a rename; the begin name never changes
     * after construction.
     */
    public void setFinalPrinterName(String finalPrinterName) {
        m_FinalPrinterName = finalPrinterName;
    }

    /**
     * Null for a printer built with the existing-printer constructor.
     */
    public String getBasedSharedName() {
        return m_BasedSharedName;
    }

    public boolean getPublished() {
        return m_Published;
    }

    public boolean getOverridePPD() {
        return m_OverridePPD;
    }

    public boolean getDynamicPage() {
        return m_DynamicPage;
    }

    public String getComments() {
        return m_Comments;
    }
}
