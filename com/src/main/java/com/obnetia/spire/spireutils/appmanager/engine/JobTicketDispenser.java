package com.obnetia.spire.spireutils.appmanager.engine;

import com.obnetia.pos.SoNET.Connector.DexConnector.DexApplicationServer;
import com.obnetia.pos.jobprogrammingapp.dex.DexJobTicketViewer;
import com.obnetia.spire.spireutils.appmanager.application.BaseDexApplication;
import com.obnetia.spire.spireutils.appmanager.tools.ConfigurationLoader;

import java.util.LinkedList;

/**
 * Class which is used to create number if JobTicket / Application pairs and provide them to the
 * requesting classes.
 * <p>
 * The important feature of this implementation is that the frame creation is the overhead action
 * and requires some time to be executed, so this class is executing job ticket creation in the
 * background in order to minimize the application's launch time.
 */
public class JobTicketDispenser {

	/**
	 * Configuration key whose value is the fully qualified class name instantiated for every
	 * pooled frame.
	 */
	protected static final String WORKSPACE_CLASS_PARAM = "WorkspaceClass";

	/**
	 * Maximal capacity of the JT frame pools.
	 */
	protected static final int MAX_POOL_SIZE = 2;

	/**
	 * Top window class, which is used to instantiate new logical applications.
	 */
	protected Class mDexApplicationClass;
	/**
	 * Pool, where all pre-created item are stored.
	 */
	protected LinkedList mCachedTickets = new LinkedList();
	/**
	 * Lock for the mCachedTickets field.
	 */
	protected Object mTicketsLock = new Object();

	public JobTicketDispenser() throws ClassNotFoundException {
		// find and load the configured workspace class
		String workSpcClassName = ConfigurationLoader.getConfigRoot().getIDataParamByName(WORKSPACE_CLASS_PARAM).getStringValue();
		// Fails with ClassNotFoundException if the class is not on the classpath; a missing
		// parameter or configuration root fails earlier with a NullPointerException.
		mDexApplicationClass = Class.forName(workSpcClassName);
		// make an immediate fill of the job ticket cache
		fillTicketCache();
	}

	/**
	 * Getter for the blank job ticket, i.e. the prepared job ticket container which hasn't been
	 * used before.
	 * 
	 * @return Requested job ticket reference.
	 */
	public ApplicationWorkspace getBlankTicket() {
		ApplicationWorkspace blankTicket;
		synchronized (mTicketsLock) {
			// When the pool is empty, for instance while the background fill has not yet added a
			// ticket, one ticket is created here on the calling thread.
			if (mCachedTickets.isEmpty()) {
				new TicketAllocationThread(false).run();
			}
			blankTicket = (ApplicationWorkspace) mCachedTickets.removeFirst();
			// Called with the lock held; it only starts a refill once the pool is empty, and that
			// refill creates a single ticket.
			fillTicketCache(false);
		}
		return blankTicket;
	}

	/**
	 * Method, which is used to refill the internal cache with prepared job tickets.
	 */
	protected void fillTicketCache() {
		fillTicketCache(true);
	}
	
	protected void fillTicketCache (boolean isFullCache){
		System.out.println("JobTicketDispenser: fillTicketCache() " + "CacheSize: " + mCachedTickets.size());					
		// A refill is started only when the pool is empty, so a pool with one remaining ticket is
		// not topped up.
		if (mCachedTickets.size() == 0){
			new TicketAllocationThread(isFullCache).start();
			// Gives the new thread a chance to start and contend for the lock before the caller
			// continues.
			Thread.yield();
		}
	}

	/**
	 * Method, which is called whenever someone wants to return a no longer needed job ticket.
	 * 
	 * @param aUsedTicket The item which has to be removed from current workspace and put into the
	 *        workspace pool.
	 */
	public void recycleUsedTicket(ApplicationWorkspace aUsedTicket) {
		synchronized (mTicketsLock) {
			// Recycled tickets go to the back of the queue, so fresh tickets already in the pool
			// are handed out first.
			mCachedTickets.addLast(aUsedTicket);
			aUsedTicket.markWorkspaceAsUsed();
		}
	}

	/**
	 * Inner thread class specially designed to allow background JT creation without side effects.
	 */
	protected class TicketAllocationThread extends Thread {
		
		private boolean isFullCache = true;
		
		public TicketAllocationThread(){
			
		}
		
		public TicketAllocationThread(boolean isFullCacheNeeded){
			this.isFullCache = isFullCacheNeeded;
		}
		

		@Override
		public void run() {
			try {
				// we have to ensure that no redundant ticket allocation occurs (i.e. after the
				// capacity
				// is reached
				synchronized (mTicketsLock) {
					// now we are refilling the cache with tickets
					if (!isFullCache){
						// The single-ticket mode adds exactly one entry, which can be null if
						// creation failed.
						mCachedTickets.addLast(createBlankJobTicket());
					} else {
						// Fills the pool up to MAX_POOL_SIZE, two tickets; if creation keeps
						// failing, null entries are added and still count toward the size, so the
						// loop ends.
						while (mCachedTickets.size() < MAX_POOL_SIZE) {
								mCachedTickets.addLast(createBlankJobTicket());
						}
					}
				}
			}
			catch (Exception Ex) {
				DexApplicationServer.GetInstance().LogException(Ex);
			}
		}

		/**
		 * Returns null rather than throwing when instantiation fails, after logging the failure;
		 * the configured class needs a public no-argument constructor.
		 */
		private ApplicationWorkspace createBlankJobTicket() {
			try {
				BaseDexApplication newFrame = (BaseDexApplication) mDexApplicationClass.newInstance();
				DexJobTicketViewer newJT = new DexJobTicketViewer(newFrame);
				return new ApplicationWorkspace(newJT, newFrame);
			} catch (Exception ex) {
				DexApplicationServer.GetInstance().LogException(ex);
			} 
			return null;
		}
	} // TicketAllocationThread
}
