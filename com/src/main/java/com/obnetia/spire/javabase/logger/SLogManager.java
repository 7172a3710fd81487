/*
 * Caches one Logger per name. The first request for a name reads the environment, attaches an
 * appending trace file handler when CLIENT_PATH is not blank, and stores the logger so later calls
 * return it unchanged.
 */
package com.obnetia.spire.javabase.logger;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;
import java.util.logging.FileHandler;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import com.obnetia.spire.javabase.utils.ReadEnv;

/**
 * Gives the components their named loggers. When the client path 
 * ($CLIENT_PATH) is set, each logger also writes to its trace file, 
 * $CLIENT_PATH/TraceOutput/<name>.log.
 */
public class SLogManager {

	private static final String CLIENT_PATH = "CLIENT_PATH";
	private static final String TRACE_OUTPUT_FOLDER_NAME = "TraceOutput";

	private static Hashtable m_loggers = new Hashtable();

	private SLogManager() {
	}

	/**
	 * Synchronized so two threads asking for the same new name cannot both attach a file handler.
	 */
	public static synchronized Logger getLogger(String name) throws TraceFileNotFoundException {
		Logger logger = (Logger)m_loggers.get(name);
		if (logger != null) {
			return logger;
		}
		logger = Logger.getLogger(name);
		Properties env = ReadEnv.getEnvVars();
		String clientPath = env.getProperty(CLIENT_PATH);
		// A path made only of blanks counts as unset, and the logger then gets no file handler.
		if (clientPath != null && clientPath.trim().length() > 0) {
			File traceFile = new File(clientPath.trim() + File.separator + TRACE_OUTPUT_FOLDER_NAME, name + ".log");
			try {
				// Opened in append mode, so output from earlier runs is kept.
				FileHandler handler = new FileHandler(traceFile.getPath(), true);
				handler.setFormatter(new SimpleFormatter());
				logger.addHandler(handler);
			} catch (IOException e) {
				// The logger is not cached on this path, so a later call for the same name tries
				// to open the file again.
				throw new TraceFileNotFoundException("Trace file " + traceFile.getPath() + " can not be opened: " + e.getMessage());
			}
		}
		m_loggers.put(name, logger);
		return logger;
	}
}
