package com.obnetia.spire.spireutils.appmanager;

/**
 * Thrown when the application manager fails to launch (configuration,
 * locale, skin or communication start up).
 */
public class ApplicationManagerLaunchException extends Exception {

	public ApplicationManagerLaunchException(String aMessage) {
		super(aMessage);
	}

	/**
	 * Keeps the original failure as the cause, so its stack trace stays attached.
	 */
	public ApplicationManagerLaunchException(String aMessage, Throwable aCause) {
		super(aMessage, aCause);
	}
}
