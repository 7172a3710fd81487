/*
 * Builds and sends archive requests for jobs and finds the configured default archive folder.
 * sendRequest calls buildArchiveJobRequest to make a data document whose REQUEST group names
 * ArchiveRetrieve.DoArchive and holds one Job group per job, then hands it to a synchronous signal
 * bean; exceptions are printed and swallowed there. getDefaultArchivePath reads the configuration
 * bean fetched when the object is created, and getCabFileFilter gives a cabinet-file filter
 * labelled from the resource bundle.
 */
package com.obnetia.spire.javabase.workspaceutils;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.spire.spireutils.docmanager.ConfigurationDocBean;
import com.obnetia.spire.spireutils.docmanager.DocBean;
import com.obnetia.spire.spireutils.docmanager.DocBeanSignalSynchronous;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.DocManagerDefs;
import com.obnetia.spire.spireworkspace.workspace.ImportFileFilter;

import java.io.File;
import java.util.ResourceBundle;

public class ArchieveJobEngine implements DocManagerDefs {
	private DocBean m_DocBeanSignalSynchronous = new DocBeanSignalSynchronous();
	private static final String SYSTEM_FOLDER = "System Folder";
	/**
	 * Fetched once per instance and may be null, which getDefaultArchivePath handles by returning
	 * null.
	 */
	private ConfigurationDocBean m_configurationDocBean = (ConfigurationDocBean)DocManager.GetDocBean("CONFIGURATION");
	private ResourceBundle m_res = null;
	private String CAB_FILES = "";
	private String CAB = ".Cab";
	private static final String ARCHIVE_JOB_FUNCTION = "ArchiveRetrieve.DoArchive";

	private static final String JOB_GROUP = "Job";
	private static final String JobImportInfoGroup = "JobImportInfo";
	private static final String JTPATH_PARAMETR = "JTPath";
	private static final String CAB_PATH_PARAMETR = "FullPathOfCabinetFile";

	public ArchieveJobEngine(ResourceBundle res){
		m_res = res;
		// The label comes from the bundle key Cabinet_file; getString throws if the key is
		// missing, so construction then fails.
		CAB_FILES = res.getString("Cabinet_file");
	}

	/**
	 * Returns null unless SERVER_INFO/DefaultArchivePath is set, non-empty and names an existing
	 * directory.
	 */
	public File getDefaultArchivePath(){
		File file = null;
		if (m_configurationDocBean != null){
			IDataGroup serverInfoGroup = m_configurationDocBean.GetCurrentInfoForGroup("SERVER_INFO");
			if (serverInfoGroup != null){
				IDataParam param = serverInfoGroup.GetParamByRelPath("DefaultArchivePath");
				if (param != null){
					String path = param.getStringValue();
					if (path != null && !path.equals("")){
						File f = new File(path);
						if (f.exists() && f.isDirectory()){
							file = f;
						}
					}
				}
			}
		}
		return file;
	}

	public void sendRequest(String path, String []jTPathes, String m_FilePath, String[] jobs){
		try{
			IDataDoc request = buildArchiveJobRequest(path, jTPathes, m_FilePath, jobs);
			if ( (request != null) && (m_DocBeanSignalSynchronous != null) )
				m_DocBeanSignalSynchronous.SendSignal(request);
		}catch(Exception exc){
			exc.printStackTrace();
		}
	}

	public IDataDoc buildArchiveJobRequest(String path, String []jTPathes, String m_FilePath, String[] jobs)throws Exception{
		IDataDoc request = null;
		IDataDocFactory iDataDocFactory = null;
		try{
			iDataDocFactory = DataDocFactory.getInstance();
		}catch(Exception exc){
			exc.printStackTrace();
		}
		if (iDataDocFactory!=null){
			request = iDataDocFactory.createDataDoc();
			if (request != null){
				IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
				if (groupRequest!= null){
					IDataGroup vpGroup = null;
					groupRequest.addIDataParam("FUNCTION", ARCHIVE_JOB_FUNCTION);
					// A null path array stops the build with an exception after FUNCTION has
					// already been added; sendRequest catches it and sends nothing.
					if (jTPathes == null) throw new Exception(" JTPATH = "+ jTPathes);
					// With an explicit cabinet file only one Job group is written, using
					// jTPathes[0], so jTPathes must hold at least one element; jobs and path are
					// ignored in this case.
					if (m_FilePath != null) {// one given cabinet file for the first job
						vpGroup = groupRequest.addIDataGroup(JOB_GROUP,"");
						if (jTPathes[0] != null)
							vpGroup.addIDataParam(JTPATH_PARAMETR, jTPathes[0]);
						vpGroup.addIDataParam(CAB_PATH_PARAMETR, m_FilePath);
					} else {// one cabinet file per job under path
						// Otherwise one Job group is written per index up to the shorter array, so
						// 3 jobs and 2 paths give 2 groups; jobs must be non-null here. Each
						// cabinet path is path + separator + job + ".Cab", so "out" and "J1" give
						// "out/J1.Cab" where the separator is "/".
						for (int i =0; i < jobs.length && i< jTPathes.length; i++){
							vpGroup = groupRequest.addIDataGroup(JOB_GROUP, "");
							if (vpGroup != null){
								if (jTPathes[i] != null)
									vpGroup.addIDataParam(JTPATH_PARAMETR, jTPathes[i]);
							if (jobs[i] != null)
								vpGroup.addIDataParam(CAB_PATH_PARAMETR, path + File.separator + jobs[i]+ CAB);
							}
						}
					}
				}
			}
		}
		return request;
	}

	/**
	 * The filter is given the lowercase .cab suffix and the description taken from the bundle.
	 */
	public ImportFileFilter getCabFileFilter(){
		String[] cab = { ".cab" };
		return new ImportFileFilter(cab, CAB_FILES);
	}
}
