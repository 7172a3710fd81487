/*
 * Receives progress updates and errors from a data transfer as DTUpdate and DTError events.
 */
package com.obnetia.pos.SoNET.Connector;

import com.obnetia.pos.SoNET.Connector.HTTPConnector.DTError;
import com.obnetia.pos.SoNET.Connector.HTTPConnector.DTUpdate;

public interface IDataTransferUpdateListener {
	public void update(DTUpdate update);
	public void updateError(DTError error);
}
