/*
 * Stand-in for org.apache.log4j.contribs.LoggingOutputStream, a class 
 * contributed to log4j 1.x that is in no jar served by Maven Central. Written 
 * here from its use in Log4JConfigurationManager: an OutputStream whose lines 
 * are logged to a Category at a Priority (System.out and System.err 
 * redirected to log4j).
 */
package org.apache.log4j.contribs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class LoggingOutputStream extends OutputStream {

	private static final String LINE_SEPARATOR = System.getProperty("line.separator");

	protected Category category;
	protected Priority priority;
	protected boolean hasBeenClosed = false;
	private ByteArrayOutputStream buffer = new ByteArrayOutputStream();
	/** Set while a message is logged: log4j's own output to this stream then (its warnings
	 * go to System.err) waits in the buffer for the next flush instead of logging again. */
	private boolean logging = false;

	public LoggingOutputStream(Category cat, Priority priority) throws IllegalArgumentException {
		if (cat == null) {
			throw new IllegalArgumentException("cat == null");
		}
		if (priority == null) {
			throw new IllegalArgumentException("priority == null");
		}
		this.category = cat;
		this.priority = priority;
	}

	public void close() {
		flush();
		hasBeenClosed = true;
	}

	public synchronized void write(int b) throws IOException {
		if (hasBeenClosed) {
			throw new IOException("The stream has been closed.");
		}
		// A zero byte is buffered and logged here, while the log4j contribs class drops zero
		// bytes.
		buffer.write(b);
	}

	/**
	 * Logs the bytes written since the last flush, unless they are only a line separator.
	 */
	public synchronized void flush() {
		if (logging || buffer.size() == 0) {
			return;
		}
		String message = buffer.toString();
		buffer.reset();
		if (message.equals(LINE_SEPARATOR)) {
			return;
		}
		if (message.endsWith(LINE_SEPARATOR)) {
			message = message.substring(0, message.length() - LINE_SEPARATOR.length());
		}
		logging = true;
		try {
			category.log(priority, message);
		} finally {
			logging = false;
		}
	}
}
