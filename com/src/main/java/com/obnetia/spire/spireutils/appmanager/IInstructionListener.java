package com.obnetia.spire.spireutils.appmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;

/**
 * This interface defines the mandatory methods of an
 * application bean instruction listener.
 * 
 */
public interface IInstructionListener {

	/**
	 * This method is part of the standard interface of an instruction
	 * listener for an application bean. The manager must take responsibility
	 * to launch a new instance of the application identified in the
	 * received document.
	 * @param aDataDoc
	 * 		The received instruction data doc. The new application must be
	 * 		launched with that information.
	 */
	public void launchApplication(IDataDoc aDataDoc);


	/**
	 * This method is part of the standard interface of an instruction
	 * listener for an application bean. The manager must take responsibility
	 * to bring in front of the desktop the instance of the application
	 * identified in the received document.
	 * @param aDataDoc
	 * 		The received instruction data doc. The application to raise
	 * 		is within that data doc.
	 */
	public void bringApplicationToTop(IDataDoc aDataDoc);
}
