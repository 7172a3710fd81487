package com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Receives mapping updates for Media in several forms; each method is one kind of update.
 */
public interface IMappingUpdateListener {
 
    public void sendMappingUpdate (IDataGroup MappingGroup);
     
    /**
     * Send update Mappings for Media by JobTicket template.
     * @param MediaMappings Mappings for Media.
     */
    public void sendMediaMappingUpdate (Vector MediaMappings);
    
    /**
     * Send update Mappings for Media by resourceCenter  template.
     * @param MediaMappings Mappings for Media By  Templates.
     *  @param MediaRCMappings Mappings for Media By ResourceCenters Templates.
     */
    public void sendMediaRCMappingUpdate (Vector MediaMappings, Hashtable MediaRCMappings); 
     
}
