/*
 * Configures log4j 1.x and then routes System.out and System.err into two named loggers. Both
 * entry points do the same steps in the same order: set the LOG_PATH and LOG_FILE system
 * properties, configure, create this class's logger, redirect the console streams, then log a
 * ready message. Setting the properties first lets the properties file use those values. The
 * default path finds its files under a client directory that it reads through reflection, while
 * the specific path takes them from the caller.
 */
package com.obnetia.spire.javabase.logger;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.Properties;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.contribs.LoggingOutputStream;

public class Log4JConfigurationManager 
{
	private static final String CLIENT_PATH = "CLIENT_PATH";
	private static final String TRACE_OUTPUT_FOLDER_NAME = "TraceOutput";
	private static final String LOG_FILE_NAME = "CommonGui.log";
	private static final String LOGGER_CONFIGURATION_FOLDER_NAME = "LogProperty";
	private static final String LOGGER_CONFIGURATION_FILE_NAME = "Logger.properties";
	/**
	 * These are system property names that a log4j properties file can reference as ${LOG_PATH}
	 * and ${LOG_FILE}, because PropertyConfigurator substitutes system properties into its values.
	 */
	private static final String LOG_PATH = "LOG_PATH";
	private static final String LOG_FILE = "LOG_FILE";

	private static org.apache.log4j.Logger logger;
	
	/**
	 * Captured when the class is loaded, before any redirect, so the original console streams stay
	 * reachable after System.setOut and System.setErr replace them.
	 */
	public static PrintStream oldOut = System.out;
	public static PrintStream oldErr = System.err;
	
	public static final org.apache.log4j.Logger sysOutLogger = 
		org.apache.log4j.Logger.getLogger("JobTicketCreator--System.Out");
	public static final org.apache.log4j.Logger sysErrLogger = 
		org.apache.log4j.Logger.getLogger("JobTicketCreator--System.Error");

 private Log4JConfigurationManager()
    {
    }

    public static void defaultConfiguration()
	{
		try 
		{
			// ReadEnv is resolved by name at run time, so if it is absent the failure lands in the
			// catch below; getEnvVars is invoked as a static, no-argument method that returns
			// Properties.
			Class ReadEnvClass=Class.forName("com.obnetia.spire.javabase.utils.ReadEnv");
			Method  getEnvVarsMethod= ReadEnvClass.getMethod("getEnvVars", (Class[])null);
			Properties EnvVars=null;
			String clientPath =null;
			if(getEnvVarsMethod!=null)
			{
				EnvVars=(Properties) getEnvVarsMethod.invoke(null, (Object[])null);
				if(EnvVars!=null)
				{
					clientPath = EnvVars.getProperty(CLIENT_PATH);
					if(clientPath != null)
					{
						clientPath = clientPath.trim();
					}
				}
			}

			// A missing or blank CLIENT_PATH skips configuration entirely and leaves the console
			// streams untouched. Example: CLIENT_PATH "/opt/client" on a Unix-like system gives
			// LOG_PATH "/opt/client/TraceOutput" and reads
			// "/opt/client/LogProperty/Logger.properties".
			if(clientPath != null 
			   && clientPath.length() > 0)
			{
				System.setProperty(LOG_PATH, 
						clientPath + File.separator + TRACE_OUTPUT_FOLDER_NAME);
				
				System.setProperty(LOG_FILE, LOG_FILE_NAME);
				
				String log4JConfigFile =
						clientPath
						+ File.separator 
						+ LOGGER_CONFIGURATION_FOLDER_NAME
						+ File.separator
						+ LOGGER_CONFIGURATION_FILE_NAME;

				PropertyConfigurator.configure(log4JConfigFile);
				
				logger=org.apache.log4j.Logger.getLogger(Log4JConfigurationManager.class.getName());
				redirectSystemOutput();
				logger.info("Log4J is Configured and Ready!");
			}
		} 
		catch (Throwable f) 
		{
			f.printStackTrace();
		}
	}

    /**
     * The caller supplies Properties that are already loaded, plus the folder and the file name.
     * System.setProperty throws on a null value, and the catch below only prints that.
     */
    public static void specificConfiguration(Properties configurationPropertiesFile, String logFolderFullPathName, String logFileName)
   	{
   		try
   		{
			System.setProperty(LOG_PATH, logFolderFullPathName);
			System.setProperty(LOG_FILE, logFileName);

			PropertyConfigurator.configure(configurationPropertiesFile);

			logger = org.apache.log4j.Logger.getLogger(Log4JConfigurationManager.class.getName());
			redirectSystemOutput();

			logger.info("Log4J is Configured and Ready!");
   		}
		catch (Throwable f)
		{
			f.printStackTrace();
		}
   	}

	/**
	 * Each call installs new autoflushing streams that pass written text to LoggingOutputStream
	 * with the given logger and level. Console output therefore goes through whatever appenders
	 * the configuration attached to those two loggers.
	 */
	protected static void redirectSystemOutput()
	{
		System.setOut(new PrintStream(
			new LoggingOutputStream(sysOutLogger, Level.DEBUG),
			true)); // autoflush
		System.setErr(new PrintStream(
			new LoggingOutputStream(sysErrLogger, Level.ERROR),
			true)); // autoflush
	}
	

	/**
	 * Logs one message at each of the five levels; which of them appear depends on the thresholds
	 * in Logger.properties.
	 */
	public static void main(String[] args) 
	{
		defaultConfiguration();
		
        Logger logger=Logger.getLogger(
            Log4JConfigurationManager.class);

        logger.debug("Message from Log4J ....");
        logger.info ("Message from Log4J ....");
        logger.warn ("Message from Log4J ....");
        logger.error("Message from Log4J ....");
        logger.fatal("Message from Log4J ....");
	}

}
