/*
 * Receives upload progress events and upload error events through two separate callbacks.
 */
package com.obnetia.pos.SoNET.Connector;

import com.obnetia.pos.SoNET.Connector.HTTPConnector.UploadErrorEvent;
import com.obnetia.pos.SoNET.Connector.HTTPConnector.UploadProgressEvent;

public interface IUploadDataTransferListener {
	public void update(UploadProgressEvent update);
	public void updateError(UploadErrorEvent error);
}
