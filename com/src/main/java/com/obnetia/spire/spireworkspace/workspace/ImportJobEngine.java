/*
 * Builds import-request data documents and sends them as signals, either for local files or for
 * files already uploaded to a remote folder, and queues FTP uploads of job files.
 * buildImportJobRequest lays out the REQUEST tree; sendImportRequest builds and sends it locally,
 * while buildRemoteImportJobRequest reuses it and rewrites the single Path entry before
 * sendRemoteImportRequest sends it. upLoadJobsBatch lazily creates the FTP manager, the queue and
 * the upload folder, which a configuration listener keeps current, then queues one UploadJobTask
 * per file. abortAllImports drops the queue so that the next batch creates a new one.
 */
package com.obnetia.spire.spireworkspace.workspace;

import EDU.oswego.cs.dl.util.concurrent.QueuedExecutor;

import com.obnetia.pos.SoNET.Connector.FTPManager.FTPJob;
import com.obnetia.pos.SoNET.Connector.FTPManager.FTPManager;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.spire.javabase.datasource.DataDocObjects.VPInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;
import com.obnetia.spire.spireutils.docmanager.ConfigurationDocBean;
import com.obnetia.spire.spireutils.docmanager.DocBeanSignalSynchronous;
import com.obnetia.spire.spireutils.docmanager.DocManagerDefs;
import com.obnetia.spire.spireutils.docmanager.GroupModifiedEvent;
import com.obnetia.spire.spireutils.docmanager.GroupModifiedListener;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.io.File;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class provides tools for send import requests to jobbeans, builds datadoc
 * import request
 *
 */

public class ImportJobEngine implements DocManagerDefs {

	// job command to jobmonitor controller
	private static final String IMPORT_JOB_FUNCTION = "ImportJobs.Import";
	/**
	 * Names of the groups, parameters and attribute in the request tree, which
	 * buildRemoteImportJobRequest also joins into a relative lookup path.
	 */
	private static final String IMPORT_INFO_GROUP = "ImportInfo";
	private static final String JobImportInfoGroup = "JobImportInfo";
	private static final String ComputerNameParametr = "ComputerName";
	private static final String UserNameParametr = "UserName";
	private static final String VirtualPrinterParametr = "VirtualPrinter";
	private static final String PathParametr = "Path";
	private static final String REAL_FILE_NAME_ATTR = "RealFileName";

	private static ResourceBundle m_res = null;

	// Resources parser ( for vp getting )
	private ResourcesParser m_resourcesParser = null;
	/**
	 * Sent as ComputerName; buildImportJobRequest throws when this is null.
	 */
	private String m_hostName = null;
	private String m_userName = null;
	/**
	 * Set by getFirstRequestVirtualPrinters to the name of the printer flagged as system default;
	 * stays empty if none is flagged.
	 */
	public String lastPrinterSelected = "";
	private DocBeanSignalSynchronous m_DocBeanSignalSynchronous = new DocBeanSignalSynchronous();
	private FTPManager uploadManager = null;
	/**
	 * Created on the first upload batch and set back to null by abortAllImports, so a later batch
	 * starts a new queue.
	 */
	private QueuedExecutor importJobsQueue = null;
	/**
	 * Folder, to upload jobs
	 */
	private volatile String upLoadFolder = null;
	public static final String SERVER_INFO = "SERVER_INFO";
	public static final String UPLOAD_PATH = "UploadPath";

	/**
	 * ImportJobEngine
	 * 
	 * @param aRes
	 *            ResourceBundle
	 * @param sysCategoryName
	 *            String
	 * @param sysUserName
	 *            String
	 */
	public ImportJobEngine(ResourceBundle aRes, String sysCategoryName, String sysUserName) {
		m_res = aRes;
		m_resourcesParser = ResourcesParser.getInstance();
		m_hostName = sysCategoryName;
		m_userName = sysUserName;
	}

	/**
	 * 
	 * @param virtualPrinter
	 *            String
	 * @param m_Files
	 *            File[]
	 */
	public void sendImportRequest(String virtualPrinter, File[] m_Files) {
		// Any failure while building or sending is only printed, so the caller gets no sign that
		// the request was not sent.
		try {
			IDataDoc request = buildImportJobRequest(virtualPrinter, m_Files);
			if (request != null) { // send request
				if (m_DocBeanSignalSynchronous != null) {
					m_DocBeanSignalSynchronous.sendSignal(request);
				}
			}
		}

		catch (Exception exc) {
			exc.printStackTrace();
		}
	}

	/**
	 * Get all virtual printers from system descriptor
	 * 
	 * @return String[] printers_Name
	 * @throws Exception
	 */
	public String[] getVirtualPrinters() throws Exception {
		String[] printers_Name = null;
		String printer_Name = null;
		ValueList valueList = null;
		VPInfo vpInfo = null;

		if (m_resourcesParser != null) {
			valueList = m_resourcesParser.getOptionalValues("VirtualPrinters");
			if (valueList != null) {
				valueList.rewind();
				// The array length comes from the complex-object count, so a slot stays null when
				// its entry or its printer name is null.
				int count = valueList.getComplexObjCount();

				printers_Name = new String[count];

				for (int i = 0; i < count; i++) {
					vpInfo = (VPInfo) valueList.nextValue();
					if (vpInfo != null) {
						printer_Name = vpInfo.getPRINTER_NAME();
						if (printer_Name != null)
							printers_Name[i] = printer_Name;

					}
				}
			}
		}

		return printers_Name;
	}

	@SuppressWarnings("unchecked")
	public IDataDoc buildImportJobRequest(String virtualPrinter, File[] m_Files) throws Exception {
		IDataDoc request = null;
		IDataDocFactory iDataDocFactory = null;

		try {
			iDataDocFactory = DataDocFactory.getInstance();
		} catch (Exception exc) {
			exc.printStackTrace();
		}

		if (iDataDocFactory != null) {
			request = iDataDocFactory.createDataDoc();
			if (request != null) {
				IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
				if (groupRequest != null) {
					IDataGroup vpGroup = null;
					// Resulting tree: REQUEST with FUNCTION and an ImportInfo group holding
					// ComputerName, optional UserName and VirtualPrinter, and a JobImportInfo
					// group with one Path parameter per non-null path.
					groupRequest.addIDataParam("FUNCTION", IMPORT_JOB_FUNCTION);
					vpGroup = groupRequest.addIDataGroup(IMPORT_INFO_GROUP, "");
					if (vpGroup != null) {
						// COMPUTERNAME // VIRTUAL_PRINTER_NAME // {Job}* //
						// Path

						if (m_hostName != null) {
							vpGroup.addIDataParam(ComputerNameParametr, m_hostName);
						} else
							throw new Exception(" Unpossible init HostName");

						if (m_userName != null)
							vpGroup.addIDataParam(UserNameParametr, m_userName);

						if (virtualPrinter != null)
							vpGroup.addIDataParam(VirtualPrinterParametr, virtualPrinter);
						IDataGroup jobImportInfoGroup = vpGroup.addIDataGroup(JobImportInfoGroup, "");
						if (jobImportInfoGroup != null) {
							String FPathes[] = getFPathes(m_Files);
							// A null or empty file array still yields a request, just with an
							// empty JobImportInfo group.
							if (FPathes != null && FPathes.length > 0) {
								{
									for (int i = 0; i < FPathes.length; i++) {
										if (FPathes[i] != null) {
											jobImportInfoGroup.addIDataParam(PathParametr, FPathes[i]);
										}
									}
								}

							}

						}

					}
				}
			}
		}

		return request;
	}

	/**
	 * Get files paths ( separate )
	 * 
	 * @param m_Files
	 *            File[]
	 * @return String[]
	 */
	private String[] getFPathes(File[] m_Files) {
		String[] fPathes = null;
		File file = null;
		String filePath = null;

		if (m_Files != null && m_Files.length > 0) {
			fPathes = new String[m_Files.length];
			for (int i = 0; i < m_Files.length; i++) {
				filePath = m_Files[i].getAbsolutePath();
				// A file ending in .assg (any case) is replaced by its parent folder, e.g.
				// C:\jobs\a\job.ASSG becomes C:\jobs\a; other files keep their own absolute path.
				if (filePath.toLowerCase().endsWith(".assg")) {
					file = m_Files[i].getParentFile();
					if (file != null)
						filePath = file.getAbsolutePath();
				}
				fPathes[i] = filePath;
			}
		}
		return fPathes;
	}

	/**
	 * getFirstRequestVirtualPrinters
	 * 
	 * @return String[]
	 */
	public String[] getFirstRequestVirtualPrinters() throws Exception {
		String[] printers_Name = null;
		String printer_Name = null;
		ValueList valueList = null;
		VPInfo vpInfo = null;

		if (m_resourcesParser != null) {
			valueList = m_resourcesParser.getOptionalValues("VirtualPrinters");
			if (valueList != null) {
				valueList.rewind();
				int count = valueList.getComplexObjCount();

				printers_Name = new String[count];

				for (int i = 0; i < count; i++) {
					vpInfo = (VPInfo) valueList.nextValue();
					if (vpInfo != null) {
						printer_Name = vpInfo.getPRINTER_NAME();
						if (printer_Name != null)
							printers_Name[i] = printer_Name;

						// When more than one printer is flagged as default, the last one read
						// wins.
						if (vpInfo.getIsSystemDEFAULT()) {
							lastPrinterSelected = printer_Name;
						}
					}
				}
			}
		}

		return printers_Name;
	}

	public IDataDoc buildRemoteImportJobRequest(String virtualPrinter, String realFileName, String remotePath)
			throws Exception {

		// Goes through new File, so remotePath is turned into an absolute path before it is
		// written as the single Path value.
		File[] files = { new File(remotePath) };

		IDataDoc dataDoc = buildImportJobRequest(virtualPrinter, files);

		IDataGroup bodyGroup = dataDoc.getBody();

		IDataParam param = bodyGroup.GetParamByRelPath("REQUEST\\" + IMPORT_INFO_GROUP + "\\" + JobImportInfoGroup
				+ "\\" + PathParametr);

		// The original file name travels as an attribute, because the Path value itself points at
		// the uploaded copy.
		param.setAttribute(REAL_FILE_NAME_ATTR, realFileName);

		String fullPath = param.getStringValue();

		int ind = fullPath.indexOf("\\Import\\ImportFile");

		if (ind >= 0) {
			fullPath = "D:" + fullPath.substring(ind);

			param.setValue(fullPath);
		}

		return dataDoc;
	}

	public void sendRemoteImportRequest(String virtualPrinter, String realFileName, String remotePath) {
		try {
			IDataDoc request = buildRemoteImportJobRequest(virtualPrinter, realFileName, remotePath);

			if (request != null) { // send request
				if (m_DocBeanSignalSynchronous != null) {
					m_DocBeanSignalSynchronous.sendSignal(request);
				}
			}
		}

		catch (Exception exc) {
			exc.printStackTrace();
		}
	}

	/**
	 * Upload folder lookup and listener registration happen only while the folder is still
	 * unknown; after that the listener tracks changes to the SERVER_INFO group.
	 */
	public void upLoadJobsBatch(File[] srcFiles, RemoteImportUploadController.JobData jobData) {
		if (uploadManager == null)
			uploadManager = FTPManager.getInstance();
		if (importJobsQueue == null)
			importJobsQueue = new QueuedExecutor();
		if (upLoadFolder == null) {
			ConfigurationDocBean configurationDocBean = ConfigurationDocBean.getInstance();
			IDataGroup dataGroup = configurationDocBean.GetCurrentInfoForGroup(SERVER_INFO);
			setUpLoadFolder(dataGroup.getIDataParamByName(UPLOAD_PATH).getStringValue());
			configurationDocBean.addGroupModifiedListener(new GroupModifiedListener() {
				public void dataGroup(GroupModifiedEvent e) {
					Vector modifiedGroups = e.GetModifiedGroups();

					for (int i = 0; i < modifiedGroups.size(); i++) {
						IDataGroup modifiedGroup = (IDataGroup) modifiedGroups.elementAt(i);
						if (modifiedGroup.getName().equals(SERVER_INFO)) {
							setUpLoadFolder(modifiedGroup.getIDataParamByName(UPLOAD_PATH).getStringValue());
						}
					}
				}
			});
		}

		// With no upload folder configured, the batch is silently not queued.
		if (upLoadFolder != null)
		{
			try {
				// The folder is read when each task is queued, so a folder change only affects
				// files queued after it.
				for (int i = 0; i < srcFiles.length; i++)
					importJobsQueue.execute(new UploadJobTask(srcFiles[i].getAbsolutePath(), getUploadFolder(), jobData));

			} catch (InterruptedException ex) {
				System.err
						.println("ImportJobEngine::upLoadJobsBatch <Thread Queue was interupted!>");
			}
		}
	}

	/**
	 * Queued task that hands one file over to the FTP upload manager
	 */
	private class UploadJobTask implements Runnable {
		private String sourceFile;
		private String upLoadFolderPath;
		private RemoteImportUploadController.JobData jobData;

		public UploadJobTask(String srcFile, String upLoadPath, RemoteImportUploadController.JobData aJobData) {
			sourceFile = srcFile;
			upLoadFolderPath = upLoadPath;
			jobData = aJobData;
		}

		public void run() {
			FTPJob job = new FTPJob(sourceFile, upLoadFolderPath, null, jobData);
			uploadManager.AddJob(job);
		}
	}

	/**
	 * Returns false when the application info holds no RemoteClient value.
	 */
	public static boolean isRemoteMode() {
		Boolean value = (Boolean) ApplicationInfo.getInstance().getValue("RemoteClient");
		if (value != null)
			return value.booleanValue();

		return false;
	}

	public void abortImport(FTPJob currentJob) {
		uploadManager.terminateJob(currentJob);
	}

	public void abortAllImports() {

		// Queued tasks not yet started are dropped before the FTP manager stops the jobs it
		// already has.
		importJobsQueue.shutdownNow();
		importJobsQueue = null;

		uploadManager.terminateAllJobs();
		System.err.println("############# uploadManager.terminateAllJobs()");
	}

	public String getUploadFolder() {
		return upLoadFolder;
	}

	public void setUpLoadFolder(String FolderFullPath) {
		upLoadFolder = FolderFullPath;
	}
}
