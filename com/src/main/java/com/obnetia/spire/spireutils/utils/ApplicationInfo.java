package com.obnetia.spire.spireutils.utils;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.spire.javabase.utils.ReadEnv;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Properties;

/**
 * This class provides access to application parameters like application name
 * and version, product name and version, server. It also holds dynamic changing parameters that may be
 * set by any component during run-time.<br>
 * The parameters are read from "Resources/AppInfo.xml" file.<br>
 * If the client root path is missing from the xml file, it is read as Environment parameter
 * &quot;CLIENT_PATH&quot;. So this class uses
 * <code>ReadEnv</code> class fo reading this parameter.<br>
 * Example of XML file
 * <code>
 * <pre>
 * &lt;?xml version=\"1.0\" encoding=\"UTF-8\"?&gt; 
 * &lt;RootGroup
 * 	SchemaVer=\"1.0.0\"&gt;
 * &lt;ApplicationInfo&gt;
 * 	&lt;AppName&gt;
 * 		&lt;PCDATA&gt;HelpView&lt;/PCDATA&gt;
 * 	&lt;/AppName&gt;
 * 	&lt;Product&gt;
 * 		&lt;PCDATA&gt;Spire10&lt;/PCDATA&gt;
 * 	&lt;/Product&gt;
 * 	&lt;ApplicationRoot&gt;
 * 		&lt;PCDATA&gt;%APPLICATIONROOT%&lt;/PCDATA&gt;
 * 	&lt;/ApplicationRoot&gt;
 * 	&lt;Root&gt;
 * 		&lt;PCDATA&gt;%APPLICATIONROOT%&lt;/PCDATA&gt;
 * 	&lt;/Root&gt;
 * 	&lt;Server&gt;
 *			&lt;PCDATA&gt;http://app-server.example&lt;/PCDATA&gt;
 * 	&lt;/Server&gt;
 * 	&lt;Version&gt;
 *			&lt;PCDATA&gt;DEV&lt;/PCDATA&gt;
 * 	&lt;/Version&gt;
 * &lt;/ApplicationInfo&gt;
 * &lt;/RootGroup&gt;
 * </pre>
 * </code>
 * The class supports:<br>
 * - single instance approach for the application' s components that can be initialized but other
 * components<br>
 * - multiple instances so each component can have it's own instance and does not use the default one.<br>
 */
public class ApplicationInfo
{
	public final static String	CLASS_NAME				= "ApplicationInfo";

	/**
	 * One instance of this class
	 */
	private static ApplicationInfo	instance				= null;

	/**
	 * Read from the class path, not from the file system.
	 */
	private String					sz_appInfoFileName		= "Resources/AppInfo.xml";

	private HashMap					m_ParamepersMap			= new HashMap();

	/**
	 * Instances stored per key, separate from the default single instance; a key is kept until
	 * removeInstance is called.
	 */
	private static HashMap			m_instancesMap			= new HashMap();

	/**
	 * Creates a new instance of <code>ApplicationInfo</code>
	 */
	private ApplicationInfo()
	{
		// Each instance loads the config file on its own, so keyed instances start with the same
		// values but then change independently.
		initAppInfo();
	}

	/**
	 * Get instance of <code>ApplicationInfo</code> or creates it if it's NULL
	 * @return ApplicationInfo value
	 */
	public static ApplicationInfo getInstance()
	{

		if (instance == null)
		{
			instance = new ApplicationInfo();
		}

		return instance;
	}

	/**
	 * Get instance of <code>ApplicationInfo</code> according to given key
	 */
	public static ApplicationInfo getInstance(String keyVal)
	{
		// Not synchronized; a null key is a valid HashMap key and gives its own instance.
		ApplicationInfo inst = (ApplicationInfo) m_instancesMap.get(keyVal);
		if (inst == null)
		{
			inst = new ApplicationInfo();
			m_instancesMap.put(keyVal, inst);
		}

		return inst;
	}
	
	/**
	 * Remove instance of <code>ApplicationInfo</code> according to given key
	 */
	public static ApplicationInfo removeInstance(String keyVal)
	{
		return (ApplicationInfo) m_instancesMap.remove(keyVal);
	}

	/**
	 * Initialize application component static members.
	 * @param initGroup group containing parameters keys and values
	 */
	public void init(IDataGroup initGroup)
	{

		// Adds to the values already loaded from the config file; keys already present are most
		// likely overwritten by the new values.
		DataDocUtils.addToHash(initGroup, m_ParamepersMap);
	}

	/**
	 * Get object for the key.
	 * @param key parameter key
	 * @return value stored for the key
	 */
	public Object getValue(String key)
	{

		return m_ParamepersMap.get(key);

	}

	/**
	 * Set object for the key.
	 * @param key parameter key
	 * @param value Object value
	 */
	public void setValue(String key, Object value)
	{

		m_ParamepersMap.put(key, value);
	}

	/**
	 * Set object for the key.
	 * @param groupParam group containing parameters keys and values
	 */
	public void setValues(IDataGroup groupParam)
	{
		DataDocUtils.addToHash(groupParam, m_ParamepersMap);
	}

	/**
	 * Get a Root
	 * @return root path
	 */
	public String getRoot()
	{
		String rtString = (String) m_ParamepersMap.get("Root");

		// An empty Root string is handled the same as a missing one, falling back to the
		// CLIENT_PATH environment variable.
		if ((rtString == null) || (rtString.length() == 0))
		{

			// get root from env
			ReadEnv.getSpireExePrefix();

			// May still return null if CLIENT_PATH is not set either.
			Properties envVars = ReadEnv.getEnvVars();
			rtString = envVars.getProperty("CLIENT_PATH");

		}

		return rtString;

	}

	/**
	 * Get a Cache Root
	 * @return cache root path
	 */
	public String getCacheRoot()
	{
		return getRoot();
	}

	/**
	 * <code>getApplicationRoot</code>
	 * @return application root path
	 */
	public String getApplicationRoot()
	{
		return (String) m_ParamepersMap.get("ApplicationRoot");
	}

	/**
	 * Get a Server
	 * @return server
	 */
	public String getServer()
	{
		return (String) m_ParamepersMap.get("Server");
	}

	/**
	 * Get a AppName
	 * @return application name
	 */
	public String getAppName()
	{
		return (String) m_ParamepersMap.get("AppName");
	}

	/**
	 * Get a Application version
	 * @return application version
	 */
	public String getAppVersion()
	{
		return (String) m_ParamepersMap.get("Version");
	}
	
	/**
	 * Get a product name
	 * @return product name
	 */
	public String getProductName()
	{
		return (String) m_ParamepersMap.get("Product");
	}

	/**
	 * Gets a string containing the application name followed by an underscore
	 * followed by the product name followed by an underscore followed by the application version
	 * @return string containing appName productName appVersion separated by an underscore
	 */
	public String getFullVersionName()
	{
		// A missing value shows up as "null", as in "HelpView_null_DEV".
		return getAppName() + "_" + getProductName() + "_" + getAppVersion();
	}

	private void initAppInfo()
	{

		// read config data
		IDataDoc configDataDoc = null;

		try
		{

			// When loading fails, the error is printed and the instance starts with an empty
			// parameter map.
			configDataDoc = DataDocUtils.loadFromClassPath(this.sz_appInfoFileName);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		if (configDataDoc != null)
		{
			IDataGroup body = configDataDoc.getBody();

			IDataGroup appInfoGroup = body.getIDataGroupByName("ApplicationInfo");

			// Only the ApplicationInfo group is read; other top-level groups in the file are
			// ignored.
			DataDocUtils.addToHash(appInfoGroup, this.m_ParamepersMap);

		}

	}

	public static void main(String[] args)
	{
		ApplicationInfo appRmt = ApplicationInfo.getInstance();

		System.out.println(appRmt.getAppName());

		appRmt.setValue("1", "hkjhk");

		System.out.println(appRmt.getValue("1"));

	}

    /**
     * Get the current free disk space for an individual partition in Windows.
     * <p>
     * If the operating system in the OS properties is not recognized as Windows-like,
     * then this method will throw an IllegalStateException.
     * 
     * @param file
     * @return long - the free space on the partition containing the specified file, in bytes
     * @throws IllegalArgumentException if file == null
     * @throws IOException if an input/output error occurs
     * @throws IllegalStateException if the operating system is not recognized as a Windows-like system (i.e., this does not work for Unix like systems)
     * @throws IllegalStateException if free space incomprehensible or non-existent
     */
    public static final long getFreeSpace(File file) throws IllegalArgumentException, IllegalStateException, IOException {
        //check if the parameter, file, is null, and then throw an IllegalArgumentException
        if (file == null)
            throw new IllegalArgumentException("file == null");
    
        //check what type of operating system is used, then complete the appropriate ways on getting disk space
        //in theory, this information is in the OS properties
        if (System.getProperty("os.name").startsWith("Windows"))
            return getFreeSpaceInWindows(file);
        
        //if the operating system in the OS properties is not recognize as a windows system, then throw an IllegalStateException
        throw new IllegalStateException("getFreeSpace(File) currently does not support this operating system: " + System.getProperty("os.name"));
    } //end of getFreeSpace

    /**
     * Get the free space available on an individual partition in Windows.
     * <p>
     * This method is completed through the command prompt via the execution of the "dir" command.
     * You should not usually call this method directly (call getFreeSpace instead).
     * 
     * @param file
     * @return long - the free space on the partition containing the specified file, in bytes
     * @throws IOException if an input/output error occurs
     * @throws IllegalStateException if no line in the output of "dir" command ends with the word "free"
     * @throws IllegalStateException if the unit reported by the "dir" command is not recognized
     */
    private static final long getFreeSpaceInWindows(File file) throws IllegalStateException, IOException {
        PrintWriter outputWriter = null;
        BufferedReader inputReader = null;
        
        //try - finally block
        try {
            //create a temporary file
            File temp = File.createTempFile("script", ".bat");
            temp.deleteOnExit();
            
            //write the dir command into the batch script
            outputWriter = new PrintWriter(new FileWriter(temp, false), true);
            // Quoting the path keeps paths with spaces in them as one argument to dir.
            outputWriter.println("dir \"" + file.getCanonicalPath() + "\"");
            outputWriter.close();
            
            //create a process, p, which executes the batch script
            Process p = Runtime.getRuntime().exec(temp.getAbsolutePath());
            inputReader = new BufferedReader(new InputStreamReader(p.getInputStream()));
            
            //create a line string
            String line = null;
            
            // Output is read up to the summary line ending in "free", which is the only line used;
            // running out of output without finding it throws.
            while (true) {
                //read in the line of output from the dir command
                line = inputReader.readLine();
                
                //check if the line is null
                if (line == null)
                    throw new IllegalStateException("Failed to encounter the expected output (a line ending with the text \"free\") " +
                            "while parsing the output of the dir command");
                
                //check if line contains the word free, if so then continue on, otherwise, readLine again
                if (line.endsWith("free")) {
                    break;
                }
            }
            
            // For "2 Dir(s)  1,234,567 bytes free" the tokens counted from the end are "free",
            // "bytes" and "1,234,567".
            String[] tokens = line.split("\\s+", -1); //this splits up the line on whitespace, but leaves in zero-length tokens
            //Note: \s is the same as writing [ \t\n\x0B\f\r] which is a whitespace character class
            
            String numberText = tokens[tokens.length - 3];
            // Thousands separators are removed so that "1,234,567" parses as 1234567.
            numberText = numberText.replaceAll(",", "");
            String unit = tokens[tokens.length - 2];
            if (unit.equals("bytes")) {
                return Long.parseLong(numberText);
            } else {
                // possible loss of precision: we have rounded the value returned by windows
                // we have to approximate the value to compute how many bytes are free
                System.err.println("--------------------------------------------------");
                System.err.println("WARNING: POSSIBLE LOSS OF PRECISION in determining the free space");
                System.err.println("The operating system reported the free space as " + numberText + " " + unit);
                System.err.println("This output may have been rounded, however, which means that the exact number of bytes is impossible to determine");
                System.err.println("--------------------------------------------------");
                
                double number = Double.parseDouble(numberText);
                if (unit.equals("KB")) {
                    // Example: "1.5 KB" becomes (long)(1.5 * 1024) = 1536 bytes.
                    return (long) (number * 1024);
                } else if (unit.equals("MB")) {
                    return (long) (number * 1024 * 1024);
                } else if (unit.equals("GB")) {
                    // Written in this order, every step is done in double, so large GB values do
                    // not overflow int.
                    return (long) (number * 1024 * 1024 * 1024);
                } else { //throw illegal state exception--unknown unit while parsing output of dir command
                    throw new IllegalStateException("Program encountered unit = " + unit + " which it is unable to handle");
                }
            }
        
        } // end of try (main)
        finally {
            //close any unclosed buffered streams
            if (outputWriter != null)
                outputWriter.close();
            
            // The process started by exec is never waited on or destroyed; only its reader is
            // closed here.
            if (inputReader != null)
                inputReader.close();
        }
    } // end of getFreeSpaceInWindows
} // end of class
