/*
 * Singleton data bean registered under the name "ACCOUNTING" that requests all accounting
 * information and passes the replies on to listeners. Send builds a request document with one
 * REQUEST group naming the function and template, then hands it to the inherited Send(IDataDoc).
 * parseData acts only when getCurrentInfo returns a document and the incoming data holds an
 * EventAddAccountingInfo group, and then fires a single GroupAddedEvent.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;

import java.util.Vector;

public class AccountingDocBean extends DocBean implements DocManagerDefs {
	
	private static AccountingDocBean instance = null;
	private final String FUNCTION_NAME = "Accounting.GetAllAccountingInfo"; //$NON-NLS-1$
	private final String TEMPLATE_NAME_VALUE = "AccountingInfoTemplate"; //$NON-NLS-1$
	
	private IDataDoc request;
	
	private AccountingDocBean() {
		super("ACCOUNTING", null); //$NON-NLS-1$
	}

	/**
	 * The instance is created on the first call and the same one is returned afterwards.
	 */
	public static AccountingDocBean getInstance() {
		if (instance == null)
			instance = new AccountingDocBean();
		return instance;
	}

	public void Send() {

		try {
			IDataDocFactory factory = DataDocFactory.getInstance();
			request = factory.createDataDoc();

			IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", ""); //$NON-NLS-1$ //$NON-NLS-2$
			groupRequest.addIDataParam("FUNCTION", FUNCTION_NAME); //$NON-NLS-1$
			groupRequest.addIDataParam("TemplateName", TEMPLATE_NAME_VALUE); //$NON-NLS-1$
			
			Send(request);

		} catch (Exception e) {
			e.getMessage();
		}
	}

	@Override
	public void parseData(IDataGroup aData) {
		try {
			IDataDoc doc = getCurrentInfo();

			if (doc != null) {
				IDataGroup eventAddGroup = aData.getIDataGroupByName("EventAddAccountingInfo"); //$NON-NLS-1$
				if (eventAddGroup != null) {
					Vector groupAccountingVector = new Vector();
					IDataGroup currentGroup = null;
					// Children are read with nextIDataGroup until it returns null, and only groups
					// named exactly "AccountingInfo" are kept.
					while (true) {
						currentGroup = eventAddGroup.nextIDataGroup();
						if (currentGroup == null) {
							break;
						}
						String name = currentGroup.getName();
						if (name.equals("AccountingInfo")) { //$NON-NLS-1$
							groupAccountingVector.add(currentGroup);
						}
					}

					// The ready group is appended after the info groups, so two AccountingInfo
					// groups plus a ready group give a three-element vector.
					IDataGroup eventAllAccountingGroup = aData.getIDataGroupByName("EventAllAccountingReady"); //$NON-NLS-1$
					if (eventAllAccountingGroup != null) {
						groupAccountingVector.add(eventAllAccountingGroup);
					}

					GroupAddedEvent addEvent = new GroupAddedEvent(groupAccountingVector);
					fireDataGroup(addEvent);
				}
			}
		} catch (Exception e) {
			e.getMessage();
		}
	}

}
