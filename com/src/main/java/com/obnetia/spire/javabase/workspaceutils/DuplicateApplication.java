/*
 * Constructing the object sends a request to duplicate jobs. It is a data document whose REQUEST
 * group calls DUPLICATE.DODUPLICATE, with a LISTDUPLICATE group holding the computer and user
 * names and one JOB group per job name and display name. Nothing is sent when any argument is
 * null, the name array is empty or the two arrays differ in length, so the loop never indexes past
 * either array.
 */
package com.obnetia.spire.javabase.workspaceutils;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.spire.spireutils.docmanager.DocBean;
import com.obnetia.spire.spireutils.docmanager.DocBeanSignalSynchronous;
import com.obnetia.spire.spireutils.docmanager.DocManagerDefs;

public class DuplicateApplication implements DocManagerDefs {

    private static final String DUPLICATE_FUNCTION = "DUPLICATE.DODUPLICATE";
    private static final String LISTDUPLICATE_GROUP = "LISTDUPLICATE";
    private static final String COMPUTERNAME_PARAMETR = "COMPUTERNAME";
    private static final String USERNAME_PARAMETR = "USERNAME";

    private static final String JOB_GROUP = "JOB";
    private static final String JTNAME_PARAMETR = "JTNAME";
    private static final String NAMEDISPLAY_PARAMETR = "NAMEDISPLAY";

	private DocBean m_DocBeanSignalSynchronous = new DocBeanSignalSynchronous();

	public DuplicateApplication(String computerName, String userName, String[] jtNames, String[] displayNames){
		if (computerName != null && userName != null && jtNames != null && displayNames != null)
			if (jtNames.length > 0 && jtNames.length == displayNames.length){
				sendDuplicateRequest(computerName, userName, jtNames, displayNames);
			}
	}

	private void sendDuplicateRequest(String computerName, String userName, String[] jtNames, String[] displayNames){

		IDataDoc request = null;
		IDataDocFactory iDataDocFactory = null;
		try{
			iDataDocFactory = DataDocFactory.getInstance();
		}catch(Exception exc){
			exc.printStackTrace();
		}
		// If the factory cannot be obtained, its exception is printed and nothing is sent.
		if (iDataDocFactory!=null){
			request = iDataDocFactory.createDataDoc();
			if (request != null) {
				IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
				if (groupRequest!= null){
					IDataGroup listDuplicateGroup = null;
					groupRequest.addIDataParam("FUNCTION", DUPLICATE_FUNCTION);
					listDuplicateGroup = groupRequest.addIDataGroup(LISTDUPLICATE_GROUP, "");
					if (listDuplicateGroup != null){
						listDuplicateGroup.addIDataParam(COMPUTERNAME_PARAMETR, computerName);
						listDuplicateGroup.addIDataParam(USERNAME_PARAMETR, userName);
						// A null name or display name is skipped, leaving its JOB group without
						// that parameter; names {"A", null} still give two JOB groups, the second
						// without JTNAME.
						for (int i = 0; i < jtNames.length; i++) {
							IDataGroup jobGroup = listDuplicateGroup.addIDataGroup(JOB_GROUP,"");
							if (jobGroup!=null){
								if (jtNames[i] != null )
									jobGroup.addIDataParam(JTNAME_PARAMETR, jtNames[i]);
								if (displayNames[i] != null )
									jobGroup.addIDataParam(NAMEDISPLAY_PARAMETR, displayNames[i]);
							}
						}
					}
					// Sent once, after all job groups are added, through the synchronous signal
					// bean.
					if (m_DocBeanSignalSynchronous != null)
						m_DocBeanSignalSynchronous.SendSignal(request);
				}
			}
		}
    }
}
