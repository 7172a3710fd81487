package com.obnetia.spire.spireutils.appmanager;

import com.obnetia.pos.SoNET.Connector.DexConnector.DexApplicationServer;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.javabase.datasource.DataDoc.DataDocIterator;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.spire.javabase.utils.ReadEnv;
import com.obnetia.spire.javabase.utils.javautils.LocaleUtil;
import com.obnetia.spire.spireutils.appmanager.engine.ApplicationManagerEngine;
import com.obnetia.spire.spireutils.appmanager.tools.ConfigurationLoader;
import com.obnetia.spire.spireutils.appmanager.tools.arg.ArgumentProcessor;
import com.obnetia.spire.spireutils.appmanager.tools.arg.StringArgument;
import com.obnetia.spire.spireutils.docmanager.AppDocBean;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * This class implements application manager ...
 * 
 */
public class ApplicationManager {
///////////////////////////////////////////////////////////////////////////////
//            Definitions
///////////////////////////////////////////////////////////////////////////////
	/** Constants definitions */
	// Input arguments flags
	protected static final String CONFIG_FILE_ARGUMENT_SIGNATURE  = "-cfg:";

	/** Locale Config Param */
	public static final String LOCALE_CONFIG_PARAMETER = "CurrentLocale";
	public static final String SKIN_CONFIG_PARAMETER = "CurrentUISkin";
	public static final String IS_DEFEATURING_LOCALY_CONFIG_PARAMETER = "IsDefeaturingLocaly";

	/** configuration root */
	public static IDataGroup mConfigRoot;
///////////////////////////////////////////////////////////////////////////////
//            Creation & Destruction
///////////////////////////////////////////////////////////////////////////////
	/** constructor */
	public ApplicationManager() {
	}

///////////////////////////////////////////////////////////////////////////////
//            public methods
///////////////////////////////////////////////////////////////////////////////
	/**
	 * This method launches the application manager.
	 * @throws ApplicationManagerLaunchException if the application manager
	 * launch fails.
	 */
	public void launchApplicationManager() throws ApplicationManagerLaunchException {
		// The locale and skin are set before the engine starts, so windows opened by the engine
		// use them.
		initializeWorkingEnvironment();
		initializeManagerEngine();
	}


///////////////////////////////////////////////////////////////////////////////
//            protected methods
///////////////////////////////////////////////////////////////////////////////
	/**
	 * This method initializes the locale.
	 * @throws ApplicationManagerLaunchException if the initialization of
	 * the locale fails.
	 */
	protected void initializeWorkingEnvironment() throws ApplicationManagerLaunchException {
                // Let's get the Defaut Local based on the current system locale and
                // try to set the lang to that Locale IFF it is in the list
                // of supported languages, otherwise, going back to DEFAULT
                
		// Checking the value of the CURRENT LOCALE and CURRENT UI SKIN configuration parameter.
		mConfigRoot = ConfigurationLoader.getConfigRoot();
                // Every step below reads from the configuration root, so launching stops here when
                // it is missing.
                if (mConfigRoot == null)
                {
                    throw new ApplicationManagerLaunchException("Unable to retrieve the configuration root.");
                }
		IDataParam localeParam = mConfigRoot.getIDataParamByName(LOCALE_CONFIG_PARAMETER);
		IDataParam skinParam = mConfigRoot.getIDataParamByName(SKIN_CONFIG_PARAMETER);

		// Setting the locale
		try {
                    String OSName = System.getProperty("os.name", "");
                    // On a Mac the mapped system locale is applied without checking it against
                    // "SupportedLanguages".
                    if ( OSName.startsWith("Mac") )
                    {
                        // On a Mac, the current Locale is used after applying the mapping
                        Locale defLocale = Locale.getDefault();
                        System.out.println("System Locale: "+ defLocale);
                        // getMappedLanguage returns null only for a null input, and toString on
                        // the next line would then throw before the null check below is reached.
                        defLocale = getMappedLanguage(defLocale);
                        System.out.println("System Locale after mapping: "+ defLocale.toString());
                        LocaleUtil.setDefaultLocale((defLocale==null)?localeParam.getStringValue():defLocale.toString());
                    }
                    else // On other OS, we'll try to set the Locale if it's supported
                    {
                        Locale defLocale = LocaleUtil.getDefaultLocale();
                        System.out.println("System Locale: "+ defLocale);
                        defLocale = getMappedLanguage(defLocale);
                        System.out.println("System Locale after mapping: "+ defLocale.toString());
                        
                        // A mapped locale is kept only if it contains one of the supported values;
                        // otherwise the configured "CurrentLocale" is used.
                        if ((defLocale == null) || !checkLanguage(mConfigRoot.getIDataGroupByName("SupportedLanguages"), defLocale.toString()))
                        {
                            // Default Locale not supported, back to defult set in configuration
                            Locale.setDefault(LocaleUtil.getLocale(localeParam.getStringValue()));
                        }
                        else // Default Locale supported => apply
                            Locale.setDefault(defLocale);
                    }                            
                } catch (Throwable Thr) {
			// There was an exception. An error is thrown and processing
			// stops at this level here. The error contains the original cause.
			throw new ApplicationManagerLaunchException("Unable to set the locale to the value in the configuration file. The parameter is " + localeParam + ". Original error attached.", Thr);
		}

		// Setting the UI Skin
		try {
                    // Sets user interface
                    SkinManager manager = SkinManager.getInstance();
                    // The skin is applied after the locale, and any failure stops the launch with
                    // the skin parameter in the message.
                    manager.setUI();
		} catch (Throwable Thr) {
			// There was an exception. An error is thrown and processing
			// stops at this level here. The error contains the original cause.
			throw new ApplicationManagerLaunchException("Unable to set the UI skin to the value in the configuration file. The parameter is " + skinParam + ". Original error attached.", Thr);
		}
	}
        
        /**
         * Maps the given locale through the "LanguagesMapping" configuration group.
         * 
         * @param   current the locale to map
         * @return  the mapped locale, the given locale if no mapping applies,
         *          or null if the given locale is null
         */
        private Locale getMappedLanguage(Locale current)
        {
            if (current==null)
                return null;
            
            // Each parameter of "LanguagesMapping" maps a locale string, such as its name, to a
            // target "language_country" value.
            IDataGroup mapping = mConfigRoot.getIDataGroupByName("LanguagesMapping");

            if (mapping == null)
            {
                System.out.println("No languages mapping information found. Trying to use current locale.");
                return current;
            }
            
            Hashtable languages= new Hashtable();
            
            mapping.rewind();
            IDataParam locale = mapping.nextIDataParam();
            while (locale != null)
            {
                String name = locale.getName();
                String value = locale.getStringValue();
                
                languages.put(name, value);
                
                locale = mapping.nextIDataParam();
            }
            
            // The lookup key is the full locale string, so "fr_CA" and "fr" are matched
            // separately.
            Object mapped = languages.get(current.toString());
            if (mapped == null)
            {
                System.out.println("No mapped language found for locale "+current.toString()+". Trying to use current locale.");
                return current;
            }
            
            // The mapped value must hold both a language and a country separated by "_"; a value
            // like "fr" makes the second nextToken throw NoSuchElementException.
            StringTokenizer tok = new StringTokenizer(mapped.toString(), "_");
            return new Locale(tok.nextToken(), tok.nextToken());
        }

	/**
	 * This method initializes the manager engine.
	 * @throws ApplicationManagerLaunchException if the initialization of
	 * the manager engine fails.
	 */
	protected void initializeManagerEngine() throws ApplicationManagerLaunchException {
		// Any failure while building the engine, wiring the bean or starting the Dex server is
		// reported as one launch exception.
		try {
			// Takes a reference on an application manager engine and on
			// application document beans.
			ApplicationManagerEngine theEngine = new ApplicationManagerEngine();
			// The engine listens to the bean and also holds it as host, so both links are made
			// before the Dex server is started.
			AppDocBean theBean = AppDocBean.getInstance();

			// Setup the listening to the application bean.
			theBean.addInstructionListener(theEngine);

			// Sets the host bean in the manger engine.
			theEngine.setHostBean(theBean);

			// Connecting the the Dex Application Server to be ready to serve
			// anybody needing it.
			DexApplicationServer.GetInstance();
		} catch (Throwable Thr) {
			// An exception has been thrown. An exception is thrown and
			// processing stops here. The original cause if attached.
			throw new ApplicationManagerLaunchException("Unable to initialize the communication. Either the engine or one of the driving beans had failed to start. Original error attached", Thr);
		}
	}

    /**
     * Checks whether a language is among the supported ones.
     * 
     * @param   supportedLanguages the supported languages group, or null to accept any language
     * @param   decodedLanguage the language to check
     * @return  true if the language contains one of the supported values
     */
    protected static boolean checkLanguage(IDataGroup supportedLanguages, String decodedLanguage)
    {
        // With no "SupportedLanguages" group configured, every language is accepted.
        if(supportedLanguages == null)
            return true;
        
        DataDocIterator iter = supportedLanguages.getIDataParamIterator();
        while(iter.hasMoreElements())
        {
            IDataParam p = iter.nextIDataParam();
            // This is a substring test, so a supported value "fr" also accepts "fr_CA", and an
            // empty value accepts any language.
            if(decodedLanguage.indexOf(p.getStringValue()) != -1)
                return true;
        }
        return false;
    }
///////////////////////////////////////////////////////////////////////////////
//            static public methods with entry point
///////////////////////////////////////////////////////////////////////////////
	/**
	 * This method will create an instance of the application manager, and
	 * starts it.
	 * @param   aCmdLine
	 * 		The command line.
	 */
	static public void main(String[] aCmdLine) {
            // Failures while setting up the constraints path or the dump monitor are printed and
            // startup continues.
            try  {
                // Setting the CONSTRAINTS_PATH to the parent directory of the first argument
                String currDir = null;
                if ( aCmdLine.length > 0 ) currDir = aCmdLine[0];    
                    if ( currDir !=null)
                    {
                        java.io.File f = new java.io.File(currDir);
                        // The first argument is treated as a file path; a bare file name has no
                        // parent, and getParentFile then returns null, which ends this block.
                        currDir = f.getParentFile().getAbsolutePath();
                        ReadEnv.addEnvVar("CONSTRAINTS_PATH",currDir);
                    }

                DumpMonitor monitor = new DumpMonitor();
                
                // The monitor loops for ever; whether it keeps the JVM alive depends on the daemon
                // setting, which is left at its default here.
                monitor.setPriority(Thread.MIN_PRIORITY);
                monitor.start();
            }  catch (Exception e) { e.printStackTrace(); }

		try {
			// The default configuration path is used unless the command line has a "-cfg:"
			// argument.
			StringArgument prmConfigFileName = new StringArgument(CONFIG_FILE_ARGUMENT_SIGNATURE, "/Resources/ApplicationManagerConfiguration.xml");
			// Parsing the command line
			ArgumentProcessor.parseCommandLine(aCmdLine);
			// The configuration file name is passed in the configuration
			// loader through a system property.
			System.setProperty("spireutils.appmanager.ManagerConfigFileName", prmConfigFileName.getString());
			// The doc beans made without a server name (the variants' paper stock picker) talk to
			// the print server of AppInfo.xml through the default connector, set before the first
			// bean is made.
			MultiConnectorsManager.getInstance().setDefaultConnector(ApplicationInfo.getInstance().getServer());
			// Creating an instance of application manager.
			ApplicationManager applicationInstance = new ApplicationManager();
			// Launch the application manager.
			applicationInstance.launchApplicationManager();
		} catch (Exception Ex) {
			// Ok, we had an exception here. Let's report it at the very bottom
			// range. At that level, it's better to report an unquantified
			// error.
			DexApplicationServer.GetInstance().LogException(Ex);
		}

	}
    
    /**
     * Redirects the console and the trace logger to timestamped files while
     * a file named "dump" exists in the working directory.
     */
    public static class DumpMonitor extends Thread {
        
        private SimpleDateFormat format  = new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss");

        public void run () {
            boolean trace_to_file = false;
            
            File dumpMark  =  new File("dump");
            
            // The original streams are kept so that they can be put back once the "dump" file is
            // removed.
            PrintStream defaultOutStream = System.out;
            PrintStream defaultErrStream = System.err;
            
            while (true) {
                if ( dumpMark.exists() )
                {
                    if ( !trace_to_file )
                    {
                        // The flag is set before opening the files, so if opening fails it is not
                        // retried until the dump file is removed and created again.
                        trace_to_file = true;
                        
                        GregorianCalendar now = new GregorianCalendar();
                        
                        // Second resolution timestamps keep each dump session in its own file,
                        // such as "console_trace_05_03_2020_14_02_09".
                        String traceFileName = "console_trace_"+ format.format(now.getTime());
                        String loggerFileName    = "trace_logger_" + format.format(now.getTime());
                        
                        try {
                            PrintStream out_err_console  = new PrintStream(new FileOutputStream(new File(traceFileName)));
                            PrintStream trace_logger_out = new PrintStream(new FileOutputStream(new File(loggerFileName)));
                            
                            System.setOut(out_err_console);
                            // Standard output and standard error both go to the same console trace
                            // file.
                            System.setErr(out_err_console);

                            DexApplicationServer.setPrintStream(trace_logger_out);
                        } catch ( Exception e ) { e.printStackTrace(); }
                    }
                } else if ( trace_to_file ) {
                    
                    trace_to_file = false;
                    
                    // Going back to the original streams leaves the dump files open.
                    System.setOut(defaultOutStream);
                    System.setErr(defaultErrStream);    
                        
                    // Passing null to the Dex server ends its redirection of the trace logger.
                    DexApplicationServer.setPrintStream(null);
                }
                
                try {
                    this.sleep(2000);
                } catch( Exception e ) { e.printStackTrace(); }
            }
        }
    }
}
