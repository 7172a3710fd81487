/*
 * Updater lifecycle: Init binds an updatable target and its GUID, Send dispatches requests, and
 * Release ends the binding.
 */
package com.obnetia.pos.SoNET.Gates;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;

public interface IGateDocUpdater {

    public boolean Init(IDataDocUpdatable update, String updatableGUID);

    public boolean Send(IDataDoc request);
    
    public boolean Release();
}
