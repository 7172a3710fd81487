/*
 * One-way signal sending over the default connector or one chosen by ID.
 */
package com.obnetia.pos.SoNET.Gates;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;

public interface IGateSignal {

    public boolean Send(IDataDoc signal);
    
    public boolean Send(IDataDoc signal, String connectorID);
}
