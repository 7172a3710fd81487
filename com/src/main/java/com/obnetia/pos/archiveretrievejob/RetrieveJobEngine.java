/*
 * Turns chosen cabinet files into a retrieve request document and sends it as a synchronous
 * signal. The request holds a REQUEST group naming the retrieve function and one Job group per
 * file with its absolute path; getCabFileFilter gives the chooser a cabinet filter labelled from
 * the resource bundle.
 */
package com.obnetia.pos.archiveretrievejob;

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
    private String CAB_FILES = "";
    private ResourceBundle m_res = null;

    // Strings for request
    private static final String RETRIEVE_FUNCTION = "ArchiveRetrieve.DoRetrieve";
    private static final String JOB_GROUP = "Job";
    private static final String FULL_PATH_PARAMETR = "FullPathOfCabinetFile";

    private DocBean m_DocBeanSignalSynchronous = new DocBeanSignalSynchronous();

    public RetrieveJobEngine(ResourceBundle res)
    {
        m_res = res;
        // The bundle must hold the Cabinet_files key, whose text labels the cabinet filter.
        CAB_FILES = m_res.getString("Cabinet_files");
    }

   /**
    * A null or empty array sends nothing; errors while building or sending are printed and not
    * passed on.
    */
   public void sendRequest(File[] m_Files)
    {
	   if (m_Files != null && m_Files.length > 0) {
			   try {
				  // send the retrieve request as a signal
				  IDataDoc request = buildImportJobRequest(m_Files);
				  if (request != null && m_DocBeanSignalSynchronous != null) {
				     m_DocBeanSignalSynchronous.SendSignal(request);
				  }
		   } catch (Exception exc) {
			   exc.printStackTrace();
		   }
	   }
    }

	public ImportFileFilter getCabFileFilter() {
		// create cabinet file filter
		String[] cab = {".cab"};
		return new ImportFileFilter(cab, CAB_FILES);
	}

    /**
     * Example: files a.cab and b.cab in /jobs give two Job groups holding /jobs/a.cab and
     * /jobs/b.cab. Returns null if the factory or document cannot be created, and a failed factory
     * lookup is printed rather than thrown.
     */
    public IDataDoc buildImportJobRequest(File[] m_Files) throws Exception {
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
                  groupRequest.addIDataParam("FUNCTION", RETRIEVE_FUNCTION);
                  String[] fPathes = getFPathes(m_Files);
                  if ( fPathes!= null && fPathes.length > 0) {
                      for (int i = 0; i < fPathes.length; i++) {
                          if (fPathes[i] != null ) {
		                      vpGroup = groupRequest.addIDataGroup(JOB_GROUP, "");
                              if (vpGroup != null) {
                                  vpGroup.addIDataParam(FULL_PATH_PARAMETR,fPathes[i]);
                              }
                          }
                      }
                  }
              } // groupRequest
	       }
       }

	   // Dumps the request to a fixed file before returning. If the factory was unavailable,
	   // request is null and nothing is dumped; a failed dump is printed and ignored.
	   if (request != null) {
	       try {
	           request.toFile("C:/RetrieveJobRequest.xml");
	       } catch (Exception exc) {
	           exc.printStackTrace();
	       }
	   }
       return request;
    }


    /**
     * Maps each file to its absolute path in the same order; returns null rather than an empty
     * array for null or empty input, which buildImportJobRequest treats as no Job groups.
     */
    public String[] getFPathes(File[] m_Files) {
        String[] fPathes = null;
        if (m_Files != null && m_Files.length > 0) {
            fPathes = new String[m_Files.length];
            for (int i = 0; i < m_Files.length; i++) {
                fPathes[i] = m_Files[i].getAbsolutePath();
            }
         }
		return fPathes;
    }
}
