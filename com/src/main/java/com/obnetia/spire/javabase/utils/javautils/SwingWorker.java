package com.obnetia.spire.javabase.utils.javautils;

import javax.swing.SwingUtilities;

/**
 * Runs construct() on a worker thread, then finished() on the event 
 * dispatching thread.
 */
public abstract class SwingWorker {

	private Thread m_thread;

	/**
	 * Computes the value; runs on the worker thread.
	 */
	public abstract Object construct();

	/**
	 * Called on the event dispatching thread once construct() has returned.
	 */
	public void finished() {
	}

	public SwingWorker() {
		final Runnable doFinished = new Runnable() {
			public void run() {
				finished();
			}
		};

		// If construct() throws, m_thread is still cleared but finished() is never scheduled.
		Runnable doConstruct = new Runnable() {
			public void run() {
				try {
					construct();
				} finally {
					synchronized (SwingWorker.this) {
						m_thread = null;
					}
				}
				SwingUtilities.invokeLater(doFinished);
			}
		};

		m_thread = new Thread(doConstruct);
	}

	/**
	 * Starts the worker thread.
	 */
	public void start() {
		Thread thread;
		// Read under the lock because the worker thread clears m_thread; once construct() has
		// finished, start() does nothing.
		synchronized (this) {
			thread = m_thread;
		}
		if (thread != null) {
			thread.start();
		}
	}
}
