package com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common;

/**
 * The server's reply to a temporary virtual printer creation: whether it succeeded, the shared
 * printer name it got and the path of its job ticket template.
 */
public class VPAddResponse {

    /**
     * Defaults mean a failed creation with no printer name or template path.
     */
    public boolean status = false;
    public String printerName = null;
    public String jtt_Path = null;
}
