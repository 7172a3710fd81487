/*
 * Builds a data document asking for the "ExportAsPDF2Go.DoExportAsPDF2Go" function and sends it
 * through a synchronous document-bean signal. sendRequest passes all its arguments to
 * buildPDF2GORequest. That method creates a document with a REQUEST group holding FUNCTION and a
 * JOBLIST group. JOBLIST carries the machine and user names, the optional OptimizedType and
 * BookletRange, and then Job groups. There is either a single Job for an explicit PDF path or one
 * Job per file name.
 */
package com.obnetia.spire.javabase.workspaceutils;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.spire.spireutils.docmanager.DocBeanSignalSynchronous;
import com.obnetia.spire.spireutils.docmanager.DocManagerDefs;

import java.io.File;

public class PDF2GOEngine implements DocManagerDefs
{
	private static final String PDF = ".pdf";
	private DocBeanSignalSynchronous m_DocBeanSignalSynchronous = new DocBeanSignalSynchronous();

	private static final String DO_EXPORT_AS_PDF2GO_FUNCTION = "ExportAsPDF2Go.DoExportAsPDF2Go";
	private static final String JOB_GROUP                    = "Job";
	private static final String JTPATH_PARAMETR              = "JTPath";
	private static final String PDF_PATH_PARAMETR            = "FullPathOfPdfFile";
	private static final String JOB_NAME_PARAMETR            = "JobName";
	private static final String JOB_TYPE_PARAMETR            = "JobType";
	private static final String COMPUTERNAME_PARAMETR        = "COMPUTERNAME";
	private static final String USERNAME_PARAMETR            = "USERNAME";
	private static final String JOBLIST_GROUP                = "JOBLIST";
	private static final String JOB_DATATYPE_PARAMETR        = "JobDataType";

	public PDF2GOEngine() {
		super();
	}
	
	/**
	 * Build or send failures are printed and swallowed, so the caller gets no indication that
	 * nothing was sent; a null request is not sent.
	 */
	public void sendRequest(String[] jTPathes,
			int[]    jobTypes,
			int[]    jobDataTypes, 
			String[] fileNames, 
			String   path,
			String   computerName,
			String   userName,
			int 	 m_OptimizedType,
			boolean  isVITypeSupported,
			String  m_BookletRange,
			String   m_FilePath)
	{
		try {
			IDataDoc request = 
				buildPDF2GORequest(jTPathes,
						jobTypes,
						jobDataTypes,
						fileNames,
						path,
						computerName,
						userName,
						m_OptimizedType,
						isVITypeSupported,
						m_BookletRange,
						m_FilePath);
			if (request != null && m_DocBeanSignalSynchronous != null) {
				m_DocBeanSignalSynchronous.SendSignal(request);
			}
		}
		catch (Exception exc) {
			exc.printStackTrace();
		}
	}
	
	/**
	 * The array arguments are parallel and indexed by job. The method returns null when the
	 * factory lookup fails or createDataDoc returns null, and it returns a partly filled document
	 * if a group cannot be added.
	 */
	public IDataDoc buildPDF2GORequest(String[] jTPathes,
			int[]    jobTypes,
			int[]    jobDataTypes, 
			String[] fileNames, 
			String   path,
			String   computerName,
			String   userName,
			int 	 m_OptimizedType,
			boolean  isVITypeSupported,
			String  m_BookletRange,
			String   m_FilePath) throws Exception 
	{
		IDataDoc        request = null;
		IDataDocFactory iDataDocFactory = null;
		
		try {
			iDataDocFactory = DataDocFactory.getInstance();
		}
		catch (Exception exc) {
			exc.printStackTrace();
		}
		
		if (iDataDocFactory != null)
		{
			request = iDataDocFactory.createDataDoc();
			if (request != null)
			{
				IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
				if (groupRequest != null)
				{
					IDataGroup vpGroup = null;
					IDataGroup jobListGroup = null;
					
					groupRequest.addIDataParam("FUNCTION", DO_EXPORT_AS_PDF2GO_FUNCTION);
					
					jobListGroup = groupRequest.addIDataGroup(JOBLIST_GROUP, "");
					if (jobListGroup != null)
					{
						//Adding computer name
						if (computerName != null)
							jobListGroup.addIDataParam(COMPUTERNAME_PARAMETR, computerName);
						
						//Adding user name
						if (userName != null)
							jobListGroup.addIDataParam(USERNAME_PARAMETR, userName);
						
						// jobDataTypes must be non-null and non-empty, because element 0 is read
						// here before either job branch. OptimizedType follows only the first
						// job's data type, whatever the others are.
						if (jobDataTypes[0] == 16)
							jobListGroup.addIDataParam("OptimizedType", m_OptimizedType);
						
						// When VI types are supported, BookletRange is always written, and a null
						// range becomes an empty string.
						if(isVITypeSupported)
						{
							if(m_BookletRange != null)
							{
								jobListGroup.addIDataParam("BookletRange", m_BookletRange);
							}
							else
							{
								jobListGroup.addIDataParam("BookletRange", "");
							}
						}
						
						// With an explicit PDF path, only element 0 of jTPathes, jobTypes and
						// jobDataTypes is used, no JobName is written, and fileNames and path are
						// ignored.
						if (m_FilePath != null)
						{
							vpGroup = jobListGroup.addIDataGroup(JOB_GROUP, "");
							if (vpGroup != null)
							{	
								vpGroup.addIDataParam(JTPATH_PARAMETR, jTPathes[0]);
								vpGroup.addIDataParam(JOB_TYPE_PARAMETR, jobTypes[0]);
								vpGroup.addIDataParam(JOB_DATATYPE_PARAMETR, jobDataTypes[0]);
								vpGroup.addIDataParam(PDF_PATH_PARAMETR, m_FilePath);
							}
						}
						else
						{
							//Adding one job per file name
							for (int i = 0; i < fileNames.length; i++)	
							{
								// jTPathes, jobTypes and jobDataTypes must be at least as long as
								// fileNames, or indexing throws part way and leaves earlier jobs
								// already added.
								vpGroup = jobListGroup.addIDataGroup(JOB_GROUP, "");
								if (vpGroup != null)
								{	
									vpGroup.addIDataParam(JTPATH_PARAMETR, jTPathes[i]);
									vpGroup.addIDataParam(JOB_NAME_PARAMETR, "");
									vpGroup.addIDataParam(JOB_TYPE_PARAMETR, jobTypes[i]);
									vpGroup.addIDataParam(JOB_DATATYPE_PARAMETR, jobDataTypes[i]);
									// The PDF path is path + separator + file name + ".pdf". For
									// example, path "out" and name "job1" with separator "/" give
									// "out/job1.pdf".
									vpGroup.addIDataParam(PDF_PATH_PARAMETR, path + File.separator + fileNames[i] + PDF);
								}
							}
						}
					}
				}
			}
		}
		
		return request;	
	}
}
