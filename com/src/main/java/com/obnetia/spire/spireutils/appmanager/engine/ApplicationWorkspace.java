package com.obnetia.spire.spireutils.appmanager.engine;

import com.obnetia.pos.jobprogrammingapp.dex.DexJobTicketViewer;
import com.obnetia.spire.spireutils.appmanager.application.BaseDexApplication;

/**
 * Class which is used to hold JobTicket / Application pair and to manage this pair's state.
 */
public class ApplicationWorkspace {

	/**
	 * Reference to hosted job ticket instance.
	 */
	public final DexJobTicketViewer mJobTicket;
	/**
	 * Reference to the frame instance.
	 */
	public final BaseDexApplication mApplicationInstance;
	/**
	 * State variable/flag for determining whether a new or the cached properties/job ticket has to
	 * be used.
	 */
	protected boolean mIsWorkspaceNew;

	/**
	 * Constructing a workspace wires the job ticket to its frame and marks the pair as new.
	 */
	public ApplicationWorkspace(DexJobTicketViewer aJobTicket, BaseDexApplication aApplicationInstance) {
		// remember references
		mJobTicket = aJobTicket;
		mApplicationInstance = aApplicationInstance;
		// provide a newly created job ticket instance to the hosted frame
		mJobTicket.setMainFrame(mApplicationInstance);
		// we are assuming that this workspace pair is newly created
		mIsWorkspaceNew = true;
	}

	/**
	 * Called when a workspace goes back to the pool, so the next launch reuses cached state
	 * instead of treating it as fresh.
	 */
	public void markWorkspaceAsUsed() {
		mIsWorkspaceNew = false;
	}

	public boolean isWorkspaceNew() {
		return mIsWorkspaceNew;
	}

}
