/*
 * Turns archive choices made in the archive dialogs into a request document and sends it as a
 * synchronous signal. A request holds a REQUEST group with the archive function name and one Job
 * group per job, pairing a job path with the full path of the cabinet file to write.
 * getDefaultArchivePath reads the starting folder from the configuration doc bean fetched when the
 * engine is built, and getCabFileFilter gives the dialog a cabinet filter labelled from the
 * resource bundle.
 */
package com.obnetia.pos.archiveretrievejob;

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

public class ArchieveJobEngine implements DocManagerDefs
{
	private DocBean m_DocBeanSignalSynchronous = new DocBeanSignalSynchronous();
    private static final String SYSTEM_FOLDER = "System Folder";
    // retrieving the configuration doc bean
	private ConfigurationDocBean m_configurationDocBean = (ConfigurationDocBean )DocManager.GetDocBean("CONFIGURATION");
    private ResourceBundle m_res = null;
    private String CAB_FILES = "";
    private String CAB = ".Cab";

    private static final String ARCHIVE_JOB_FUNCTION = "ArchiveRetrieve.DoArchive";
    private static final String JOB_GROUP = "Job";
    private static final String JobImportInfoGroup = "JobImportInfo";
    private static final String JTPATH_PARAMETR = "JTPath";
    private static final String CAB_PATH_PARAMETR = "FullPathOfCabinetFile";

    public ArchieveJobEngine(ResourceBundle res)
    {
        m_res = res;
        CAB_FILES = m_res.getString("Cabinet_file");
    }

    /**
     * Returns the folder from the DefaultArchivePath parameter of the SERVER_INFO group only when
     * it names an existing directory; a missing group or parameter, an empty value or a plain file
     * all give null, which callers treat as no default.
     */
    public File getDefaultArchivePath()
    {
    	File file = null;
       
        if (m_configurationDocBean != null) {
            IDataGroup serverInfoGroup = m_configurationDocBean.GetCurrentInfoForGroup("SERVER_INFO");
            if (serverInfoGroup != null) {
                IDataParam param = serverInfoGroup.GetParamByRelPath("DefaultArchivePath");
                if (param != null) {
                    String path = param.getStringValue();
                    if ((path != null) && (!path.equals(""))) {
                        File f = new File(path);
                        if(f.exists() && f.isDirectory())
                            file = f;
                    }
                }
            }
        }
       
        return file;
    }

	/**
	 * Any exception from building or sending, including the one thrown for a null jTPathes, is
	 * printed and not passed on, so callers get no sign of failure.
	 */
	public void sendRequest(String path, String[] jTPathes, String m_FilePath, String[] jobs)
    {
        try
        {
            IDataDoc request = buildArchiveJobRequest(path, jTPathes, m_FilePath, jobs);
            if (request != null && m_DocBeanSignalSynchronous != null) {
	           m_DocBeanSignalSynchronous.SendSignal(request);
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * m_FilePath picks the layout: when set (single-job dialog) one Job group is built from
     * jTPathes[0] and that exact path, and path and jobs are not read; when null, one group is
     * built per index up to the shorter of jobs and jTPathes. Example with separator "/": path
     * "/arch", jobs {"A","B"} and two job paths give cab paths "/arch/A.Cab" and "/arch/B.Cab".
     */
    public IDataDoc buildArchiveJobRequest(String path, String[] jTPathes, String m_FilePath, String[] jobs) throws Exception
    {
        IDataDoc request = null;
        IDataDocFactory iDataDocFactory = null;
        try {
            // A factory failure is printed and leaves the factory null, so the method returns null
            // instead of throwing.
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
                        groupRequest.addIDataParam("FUNCTION", ARCHIVE_JOB_FUNCTION);
                        if (jTPathes == null) {
                            throw new Exception(" JTPATH = "+jTPathes);
                        }
                        if (m_FilePath != null) {   // approved job in ArchiveDialog
                            vpGroup = groupRequest.addIDataGroup(JOB_GROUP, "");
                            if (jTPathes[0] != null) {
                                vpGroup.addIDataParam(JTPATH_PARAMETR, jTPathes[0]);
                            }
                            vpGroup.addIDataParam(CAB_PATH_PARAMETR, m_FilePath);
                        } else {    // Multi Archieve Job Dialog
                            for (int i = 0; i < jobs.length && i < jTPathes.length; i++) {
                                vpGroup = groupRequest.addIDataGroup(JOB_GROUP, "");
                                if (vpGroup != null) {
                                    if (jTPathes[i] != null) {
                                        vpGroup.addIDataParam(JTPATH_PARAMETR,jTPathes[i]);
                                    }
                                    if (jobs[i] != null) {
                                        // A null job name leaves that group with a job path but no
                                        // cabinet path.
                                        vpGroup.addIDataParam(CAB_PATH_PARAMETR, path+File.separator+jobs[i]+CAB);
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
     * The description shown in the dialog is the bundle's Cabinet_file text.
     */
    public ImportFileFilter getCabFileFilter()
    {
		String[] cab = {".cab"};
		return new ImportFileFilter(cab, CAB_FILES);
    }
}
