/*
 * Creates each gateway kind: synchronous, asynchronous, signal, and the two document updater
 * variants.
 */
package com.obnetia.pos.SoNET.Gates;

public interface IGatesFactory {

    IGateSynchr CreateGateSynchr();
    IGateAsynchr CreateGateAsynch();
    IGateSignal CreateGateSignal();
    IGateDocUpdater CreateGateDocUpdater();
    IGateDocUpdater CreateGateDexDocUpdater();

}
