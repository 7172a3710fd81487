/*
 * Receives FTP transfer progress as FTPUpdate events and failures as FTPError events.
 */
package com.obnetia.pos.SoNET.Connector;

import com.obnetia.pos.SoNET.Connector.FTPManager.FTPError;
import com.obnetia.pos.SoNET.Connector.FTPManager.FTPUpdate;

public interface IFTPDataTransferListener {
	public void update(FTPUpdate update);
	public void updateError(FTPError error);
}
