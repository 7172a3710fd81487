package com.obnetia.spire.javabase.utils;

import java.io.File;
import java.util.Properties;

/**
 * Reads the environment variables of the process, with the variables the 
 * program itself adds (CONSTRAINTS_PATH).
 */
public class ReadEnv {

	private static Properties m_addedVars = new Properties();

	/**
	 * All the environment variables, the added ones over those of the process.
	 */
	public static synchronized Properties getEnvVars() {
		Properties envVars = new Properties();
		envVars.putAll(System.getenv());
		// Order matters: added variables are put last so they replace process variables of the
		// same name.
		envVars.putAll(m_addedVars);
		return envVars;
	}

	/**
	 * Adds (or replaces) a variable for the readers of this class.
	 */
	public static synchronized void addEnvVar(String name, String value) {
		m_addedVars.setProperty(name, value);
	}

	/**
	 * The command prefix that runs a command line through the shell of this system.
	 */
	public static String getSpireExePrefix() {
		// A backslash separator is taken to mean Windows.
		if (File.separatorChar == '\\') {
			return "cmd.exe /c ";
		}
		return "/bin/sh -c ";
	}
}
