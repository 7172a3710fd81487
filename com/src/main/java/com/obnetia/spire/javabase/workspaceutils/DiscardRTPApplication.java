/*
 * Constructing the object sends, in one synchronous signal, a data document calling
 * DISCARDRTP.DODISCARDRTP. The document carries the computer and user names and one JOB group per
 * job with its name, display name, id and cookie group. Nothing is sent if any argument is null,
 * the name array is empty, or the name and display-name arrays differ in length.
 */
package com.obnetia.spire.javabase.workspaceutils;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.spire.spireutils.docmanager.DocBeanSignalSynchronous;
import com.obnetia.spire.spireutils.docmanager.DocManagerDefs;

public class DiscardRTPApplication implements DocManagerDefs {

    private static final String DISCARDRTP_FUNCTION = "DISCARDRTP.DODISCARDRTP";
	private static final String DISCARDRTP_QUEUE = "QUEUEIF.QUEUEJOBSIF";
    private static final String LISTDISCARDRTP_GROUP = "LISTDISCARDRTP";
    private static final String COMPUTERNAME_PARAMETR = "COMPUTERNAME";
    private static final String USERNAME_PARAMETR = "USERNAME";

    private static final String JOB_GROUP = "JOB";
    private static final String JTNAME_PARAMETR = "JTNAME";
    private static final String NAMEDISPLAY_PARAMETR = "NAMEDISPLAY";
	private static final String JOBID_PARAMETR = "JobID";

	private static final String COOKIE_GROUP = "Cookie";
	private static final String QUEUEID_PARAMETR = "QueueID";
	private static final String QUEUESERVER_PARAMETR = "QueueServer";

	private DocBeanSignalSynchronous m_DocBeanSignalSynchronous = new DocBeanSignalSynchronous();

	/**
	 * Only the jtNames and displayNames lengths are compared; jobID and cookieGroup must hold at
	 * least as many elements, or the loop throws an index exception out of the constructor.
	 */
	public DiscardRTPApplication(String computerName, String userName, String[] jtNames, String[] displayNames, Integer[] jobID, IDataGroup[] cookieGroup){
		if (computerName != null && userName != null && jtNames != null && displayNames != null && jobID != null && cookieGroup != null)
			if (jtNames.length > 0 && (jtNames.length == displayNames.length)){
				sendDiscardRequest(computerName, userName, jtNames, displayNames, jobID, cookieGroup);
			}
	}

	private void sendDiscardRequest(String computerName, String userName, String[] jtNames, String[] displayNames, Integer[] jobID, IDataGroup[] cookieGroup){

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
					IDataGroup listDuplicateGroup = null;
					groupRequest.addIDataParam("FUNCTION", DISCARDRTP_FUNCTION);
					// Every job group is nested under LISTDISCARDRTP, beside the computer and user
					// names.
					listDuplicateGroup = groupRequest.addIDataGroup(LISTDISCARDRTP_GROUP, "");
					if (listDuplicateGroup != null){
						listDuplicateGroup.addIDataParam(COMPUTERNAME_PARAMETR, computerName);
						listDuplicateGroup.addIDataParam(USERNAME_PARAMETR, userName);
						int Len = jtNames.length;
						for (int i = 0; i < Len; i++) {
							IDataGroup jobGroup = listDuplicateGroup.addIDataGroup(JOB_GROUP,"");
							if (jobGroup!=null){
								if (jtNames[i] != null )
									jobGroup.addIDataParam(JTNAME_PARAMETR, jtNames[i]);
								if (displayNames[i] != null )
									jobGroup.addIDataParam(NAMEDISPLAY_PARAMETR, displayNames[i]);
								// The id is written as a primitive int.
								if (jobID[i] != null )
									jobGroup.addIDataParam(JOBID_PARAMETR, jobID[i].intValue());
							}
							if (cookieGroup[i] != null)
								jobGroup.addByCopy(cookieGroup[i]);
						}
					}
					// The request is sent once after all jobs are added, even if the list group
					// could not be created.
					if (m_DocBeanSignalSynchronous != null)
						m_DocBeanSignalSynchronous.SendSignal(request);
				}
			}
		}
    }
}
