/*
 * Blocking request-reply sending with an optional timeout and connector ID; overloads without a
 * timeout use a per-gateway default that SetDefaultTimeout replaces and GetDefaultTimeout reads.
 */
package com.obnetia.pos.SoNET.Gates;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;

public interface IGateSynchr {

    public IDataDoc SendReceive(IDataDoc request);
    
    public IDataDoc SendReceive(IDataDoc request, long waitReceiveTimeout);

    public IDataDoc SendReceive(IDataDoc request, String connectorID);

    public IDataDoc SendReceive(IDataDoc request, long waitReceiveTimeout, String connectorID);


    public long SetDefaultTimeout(long waitReceiveTimeout);
    public long GetDefaultTimeout();
}
