/*
 * Queues file transfers from a path or URL to a target path, supports aborting the current job or
 * all jobs, and accepts update listeners.
 */
package com.obnetia.pos.SoNET.Connector;

import java.net.URL;

public interface IDataTransfer {

	void addFileTransfer(String sourcePath, String targetPath);
	void addFileTransfer(URL fileURL, String targetPath);
	void abortCurrentTransfer();
	void abortAllJobs();
	void setPrecision();
	void addUpdateListener(IDataTransferUpdateListener l);
	void removeUpdateListener(IDataTransferUpdateListener l);
}
