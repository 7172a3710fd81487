/*
 * Builds an "ArchiveRetrieve.DoRetrieve" request with one Job group per file, holding that file's
 * absolute path, and sends it through a synchronous document-bean signal. It also supplies a
 * ".cab" file filter whose description comes from the resource bundle. sendRequest ignores null or
 * empty file arrays and prints and swallows build or send failures.
 */
package com.obnetia.spire.javabase.workspaceutils;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.spire.spireutils.docmanager.DocBean;
import com.obnetia.spire.spireutils.docmanager.DocBeanSignalSynchronous;
import com.obnetia.spire.spireutils.docmanager.DocManagerDefs;
import com.obnetia.spire.spireworkspace.workspace.ImportFileFilter;

import java.io.File;
import java.util.ResourceBundle;

public class RetrieveJobEngine implements DocManagerDefs 
{
	private String	CAB_FILES = "";
	private ResourceBundle m_res = null;
	
	private static final String RETRIEVE_FUNCTION    	  = "ArchiveRetrieve.DoRetrieve";
	private static final String JOB_GROUP                 	  = "Job";
	private static final String FULL_PATH_PARAMETR            = "FullPathOfCabinetFile";
	
	private DocBean m_DocBeanSignalSynchronous = new DocBeanSignalSynchronous();
	
	public RetrieveJobEngine(ResourceBundle res) {
		super();
		m_res = res;
		// res must be non-null, and ResourceBundle.getString throws MissingResourceException if
		// "Cabinet_files" is absent.
		CAB_FILES = res.getString("Cabinet_files");
	}
	
	public void sendRequest(File[] m_Files) {
		if (m_Files != null && m_Files.length > 0) {
			try {
				IDataDoc request = 
						buildImportJobRequest(m_Files);
				if (request != null && m_DocBeanSignalSynchronous != null) {
					m_DocBeanSignalSynchronous.SendSignal(request);
				}
			}
			catch (Exception exc) {
				exc.printStackTrace();
			}
		}
	}
	
	/**
	 * The filter is built from the ".cab" extension, with the resource text as its label.
	 */
	public ImportFileFilter getCabFileFilter() {
		String[] cab = { ".cab" };		
		return new ImportFileFilter(cab, CAB_FILES);
	}
	
	/**
	 * Returns null for a null or empty array, otherwise absolute paths in the same order; a null
	 * element makes getAbsolutePath throw.
	 */
	public String[] getFPathes(File[] m_Files) {
		String [] fPathes = null;
		
		if (m_Files != null && m_Files.length > 0) {
			fPathes = new String[m_Files.length];
			for (int i = 0; i < m_Files.length; i++) {
				fPathes[i] = m_Files[i].getAbsolutePath();
			}
		}
		return fPathes;
	}
	
	public IDataDoc buildImportJobRequest(File[] m_Files) throws Exception 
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
			// A null document from the factory skips all building and is returned as null.
			request = iDataDocFactory.createDataDoc();
			if (request != null)
			{
				IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
				if (groupRequest != null)
				{
					IDataGroup vpGroup = null;
					groupRequest.addIDataParam("FUNCTION", RETRIEVE_FUNCTION);
					// Every FullPathOfCabinetFile entry goes in its own Job group directly under
					// REQUEST, so two files give two Job groups.
					String [] fPathes = getFPathes(m_Files);
					if (fPathes != null && fPathes.length > 0)
					{
						for (int i = 0; i < fPathes.length; i++)
						{
							if (fPathes[i] != null) {
								vpGroup = groupRequest.addIDataGroup(JOB_GROUP, "");
								if (vpGroup != null) {	
									vpGroup.addIDataParam(FULL_PATH_PARAMETR, fPathes[i]);
								}
							}
						}
					}
				}
			}
		}
		
		// Writes the request to a file before returning; a null request or a failed write
		// does not stop the request from being returned.
		if (request != null) {
			try {
				request.toFile("C:/RetrieveJobRequest.xml");
			}
			catch (Exception exc) {
				exc.printStackTrace();
			}
		}
		
		return request;	
	}
}
