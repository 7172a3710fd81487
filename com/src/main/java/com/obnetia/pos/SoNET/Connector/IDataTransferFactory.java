/*
 * Supplies a default transfer, or one chosen by the HTTP (0) or FTP (1) code.
 */
package com.obnetia.pos.SoNET.Connector;

public interface IDataTransferFactory {
	public final static int HTTP = 0;
	public final static int FTP = 1;
	
	public IDataTransfer getDataTransfer();
	public IDataTransfer getSpecificDataTransfer(int transferType);
}
