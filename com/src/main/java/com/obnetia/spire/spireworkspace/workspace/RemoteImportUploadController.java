/*
 * Singleton that drives remote imports: it counts and lists queued files, shows a progress window
 * and acts on FTP transfer updates. upLoadJobsBatch adds files to the counter and list, shows or
 * refreshes the window, then passes the files to ImportJobEngine for upload. When update reports
 * 100 percent, it decrements the counter, drops the list head, sends a remote import request with
 * the job's virtual printer, and manageProgressWindow shows the next file or hides the window. A
 * window must be set through setPreparingToImportProgressWindow before uploads or updates, since
 * these methods use it without a null check.
 */
package com.obnetia.spire.spireworkspace.workspace;

import com.obnetia.pos.SoNET.Connector.FTPManager.FTPError;
import com.obnetia.pos.SoNET.Connector.FTPManager.FTPJob;
import com.obnetia.pos.SoNET.Connector.FTPManager.FTPUpdate;
import com.obnetia.pos.SoNET.Connector.IFTPDataTransferListener;

import java.awt.Frame;
import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

public class RemoteImportUploadController implements IFTPDataTransferListener {
	private static RemoteImportUploadController remoteImportUploadController;

	/**
	 * Guarded by this object's lock in the synchronized helpers; abortAllImports resets it to
	 * zero.
	 */
	private int remainJobsToUpload = 0; // jobs still to upload (uploading,
										// waiting)
	private AbstractPreparingToImportProgressWindow progressWindow;
	private ImportJobEngine importEngine;
	/**
	 * Files in the order they were queued; the head is taken as the file now being uploaded and
	 * its path is shown in the window.
	 */
	private List jobsFullPath_UploadList = Collections.synchronizedList(new ArrayList());

	private static ResourceBundle res;

	static
	{
		Locale locale = Locale.getDefault();
		res = ResourceBundle.getBundle("com.obnetia.pos.resourcecenter."
				+ "lang.ResourceCenterRes", locale);
	}

	private RemoteImportUploadController() {
		try {
			// Identifies the request with the local host name and the user.name property; if the
			// host name lookup fails, the error is printed and importEngine stays null.
			importEngine = new ImportJobEngine(res, InetAddress.getLocalHost().getHostName(), System
					.getProperty("user.name"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static synchronized RemoteImportUploadController getInstance() {
		if (remoteImportUploadController == null) {
			remoteImportUploadController = new RemoteImportUploadController();
		}

		return remoteImportUploadController;
	}

	public void setPreparingToImportProgressWindow(AbstractPreparingToImportProgressWindow window) {
		progressWindow = window;
	}

	private synchronized int addNumberOfJobsToUpload(int numOfJobsToAdd) {
		if (remainJobsToUpload + numOfJobsToAdd <= Integer.MAX_VALUE) {
			remainJobsToUpload += numOfJobsToAdd;
		} else {
			System.err.println("Total number of jobs to upload is greater then Integer max value!!!");
		}
		return remainJobsToUpload;
	}

	private synchronized void resetRemainJobsToUploadCounter() {
		remainJobsToUpload = 0;
	}

	public synchronized int getRemainJobsToUploadCounter() {
		return remainJobsToUpload;
	}

	public synchronized void abortImport(FTPJob currentJob) {
		// Counts the aborted job as done and drops the list head before telling the engine to stop
		// it, then refreshes the window.
		addNumberOfJobsToUpload(-1);
		if (jobsFullPath_UploadList.size() > 0) {
			jobsFullPath_UploadList.remove(0);
		}
		importEngine.abortImport(currentJob);
		manageProgressWindow();
	}

	private synchronized void manageProgressWindow() {
		if (getRemainJobsToUploadCounter() > 0) {
			resetProgressWindow();
			// The counter and list move together, so a positive counter is expected to mean the
			// list still has a head to show.
			progressWindow.setCurrentJobText(((File) jobsFullPath_UploadList.get(0)).getAbsolutePath());
			progressWindow.setRemainJobs(getRemainJobsToUploadCounter());
		} else if (getRemainJobsToUploadCounter() == 0) {
			hideProgressWindow();
		} else {
			System.err.println("Remaining jobs counter can not be negative!");
		}
	}

	public void abortAllImports() {
		hideProgressWindow();
		resetRemainJobsToUploadCounter();
		if (jobsFullPath_UploadList.size() > 0) {
			jobsFullPath_UploadList.clear();
		}
		importEngine.abortAllImports();
	}

	public void hideProgressWindow() {
		Frame progressWindowsOwner = (Frame) progressWindow.getOwner();
		// A minimized owner gets the window disposed instead of hidden; the owner must be a Frame
		// for the cast.
		if (progressWindowsOwner.getState() == Frame.ICONIFIED) {
			progressWindow.dispose();
			System.err.println("hideProgressWindow: progress window disposed - main frame was minimized");
		} else {
			progressWindow.hide();
		}
		resetProgressWindow();
	}

	public void resetProgressWindow() {
		progressWindow.setProgressValue(0);
		progressWindow.setCurrentJobText("");
	}

	public void showProgressWindow(String fileFullPath, int remainJobsCounter) {
		progressWindow.setCurrentJobText(fileFullPath);
		progressWindow.setRemainJobs(remainJobsCounter);
		progressWindow.show();
	}

	public synchronized void upLoadJobsBatch(File[] mFiles, JobData jobData) {

		if (mFiles.length > 0) {
			addNumberOfJobsToUpload(mFiles.length);

			for (int i = 0; i < mFiles.length; i++) {
				jobsFullPath_UploadList.add(mFiles[i]);
			}

			// The first batch opens the window on its first file; later batches only update the
			// remaining count.
			if (!progressWindow.isShowing()) {
				showProgressWindow(((File) jobsFullPath_UploadList.get(0)).getAbsolutePath(),
						getRemainJobsToUploadCounter());
			} else {
				progressWindow.setRemainJobs(getRemainJobsToUploadCounter());
			}
			importEngine.upLoadJobsBatch(mFiles, jobData);
		}

	}

	/**
	 * @param update
	 *            FTPUpdate
	 */
	public void update(FTPUpdate update) {
		// Updates for jobs without JobData user data are ignored.
		if (update.getDownloadJob().getUserData() instanceof JobData) {
			int progressValue = (int) update.getCurrentProgress();
			if (progressValue == 100) { // uploading completed
				progressWindow.setProgressValue(100);

				// A counter already at zero stays zero instead of being decremented.
				remainJobsToUpload = remainJobsToUpload == 0 ? 0 : addNumberOfJobsToUpload(-1);
				if (jobsFullPath_UploadList.size() > 0) {
					jobsFullPath_UploadList.remove(0);
				}
				System.err.println("update: Upload completed for " + update.getDownloadJob().getSourceFileName()
						+ ";remainJobsToUpload=" + getRemainJobsToUploadCounter());

				FTPJob uploadJob = update.getDownloadJob();
				String realFileName = uploadJob.getSourceFileName();
				// Destination folder and stored file name are joined with no separator added.
				String remotePath = uploadJob.getDestinationFilePath() + uploadJob.getRealDestinationFileName();
				String fileName = "";
				// Only the name part of the source path is sent as the real file name, and an
				// empty name when the source is null or empty.
				if (realFileName != null && !realFileName.equals("")) {
					fileName = new File(realFileName).getName();
				}
				System.err.println("Send Remote Request: FileName = " + fileName + " Remote Path = " + remotePath);
				importEngine.sendRemoteImportRequest(((JobData) uploadJob.getUserData()).getVirtualPrinter(),
						fileName, remotePath);

				manageProgressWindow();
			} else {
				// Progress below 100 only refreshes the window's current job, bar value and
				// remaining count.
				System.err.println("update: update progress for: " + update.getDownloadJob().getSourceFileName()
						+ "; Progress=" + progressValue);
				progressWindow.setCurrentJob(update.getDownloadJob());
				progressWindow.setProgressValue(progressValue);
				progressWindow.setRemainJobs(getRemainJobsToUploadCounter());
			}
		}

	}

	public void updateError(FTPError error) {
		System.err.println("updateError: " + error.getDescription());
	}

	public static class JobData {
		private String virtualPrinter;

		public JobData(String aVirtualPrinter) {
			virtualPrinter = aVirtualPrinter;
		}

		public String getVirtualPrinter() {
			return virtualPrinter;
		}
	}
}
