package com.obnetia.spire.javabase.logger;

/**
 * Thrown when the trace file of a logger can not be opened.
 */
public class TraceFileNotFoundException extends Exception {

	/**
	 * The message names the trace file path and the I/O error text.
	 */
	public TraceFileNotFoundException(String message) {
		super(message);
	}
}
