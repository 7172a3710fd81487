/*
 * Handle for a pending asynchronous reply: status codes COMPLETED, WAIT and TIMEOUT, a blocking
 * wait, and cancellation.
 */
package com.obnetia.pos.SoNET.Gates;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;

public interface IAsynchrControl {
    public int COMPLETED = 0;
    public int WAIT = 1;
    public int TIMEOUT = 2;

    public int GetStatus();

    public IDataDoc Wait(int waitTimeout);
    
    public void Cancel();
}
