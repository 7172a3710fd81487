package com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event;

import java.util.ArrayList;

/**
 * The VI folders the server listed, one list per VI type; a list with no folders stays null.
 */
public class AddVIFolderEvent {

    private ArrayList m_VPSList = null;
    private ArrayList m_VIPPList = null;
    private ArrayList m_PPMLList = null;

    /**
     * All three lists start null, so a getter returns null for any type never set.
     */
    public AddVIFolderEvent() {
    }

    public void setVPSList(ArrayList list) {
        m_VPSList = list;
    }

    public ArrayList getVPSList() {
        return m_VPSList;
    }

    /**
     * setVIIPList and getVIIPList write and read m_VIPPList.
     */
    public void setVIIPList(ArrayList list) {
        m_VIPPList = list;
    }

    public ArrayList getVIIPList() {
        return m_VIPPList;
    }

    public void setPPMLList(ArrayList list) {
        m_PPMLList = list;
    }

    public ArrayList getPPMLList() {
        return m_PPMLList;
    }
}
