/*
 * Asynchronous send with a receive callback, over the default connector or one chosen by ID,
 * returning a control handle.
 */
package com.obnetia.pos.SoNET.Gates;

import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;

public interface IGateAsynchr {

    IAsynchrControl Send(IDataDoc request, IReceiveCalback calback);
    
    IAsynchrControl Send(IDataDoc request, IReceiveCalback calback, String connectorID);
}
