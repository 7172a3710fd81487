/*
 * Reads CacheManagerConfig.txt once, when the singleton is built, to learn which subfolders to
 * create, which to empty at shutdown and which one marks an earlier run. It then answers path
 * requests by building the server-scoped path and creating it on demand through checkPath. The
 * constructor's order matters: initialize must set FirstRunDirectoryCheck before firstRunCheck
 * looks at that folder. Path lookups return null instead of throwing when an argument is empty or
 * the folder cannot be found or made.
 */
package com.obnetia.spire.spireutils.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/*
 * Provides a convenient way to cache files on the client, so the client is
 * independent from the installer's inner directory structure.
 * Implemented as a singleton.
 *
 * Cache directories are built under
 * <root>/<application name>/<full version name>/servers/<server name>/<logical name>
 * where the application data comes from ApplicationInfo and the server name
 * changes after login.
 */

public class CacheManager {

	
	public static final String CONFIGURATION_CACHE_DIRECTORY = "Configuration";
	public static final String RESOURCES_CACHE_DIRECTORY = "Resources";
	public static final String THUMBNAILS_CACHE_DIRECTORY = "Thumbnails";
	public static final String TEMP_CACHE_DIRECTORY = "Temp";


	/**
	 * Relative name that initialize tries three ways: against this class's package, then from the
	 * classpath root, then as a file under the working directory.
	 */
	private static String RESOURCE_FILE = RESOURCES_CACHE_DIRECTORY + "/" + "CacheManagerConfig.txt";

	private Properties pProperties = null;


	/**
	 * Created lazily by the first getInstance call, which also runs the config load and the
	 * first-run check.
	 */
	private static CacheManager m_instance = null;
	
	/**
	 * Filled from the comma-separated CACHE_DIRECTORY value; each entry is a subfolder created by
	 * buildCacheTree.
	 */
	private Vector cacheCreatedDirectories = new Vector();
	/**
	 * Filled from SHUTDOWN_DELETE; applicationShutdown empties each of these subfolders under the
	 * current server.
	 */
	private Vector shutdownDeletedDirectories = new Vector();
	private String FirstRunDirectoryCheck = "";
	/**
	 * Set by the field initializer before the constructor body runs, so initialize and
	 * firstRunCheck can already use it.
	 */
	private ApplicationInfo appInfo = ApplicationInfo.getInstance();

	/**
	 * Set once, by firstRunCheck during construction; it is never reset.
	 */
	private boolean isFirstRunningApplication = false;

	private CacheManager() {
		initialize();
		firstRunCheck();
	}

    public static CacheManager getInstance() {
        if (m_instance == null) {
            m_instance = new CacheManager();
        }
        return m_instance;
    }
    
    
    /**
     * Method returns whether this application was run for the first time
     * 
     * @return true if runned on this machine first time
     */
    public boolean isFirstRunningApplication() {
    	return isFirstRunningApplication;
    }
    
    /**
     * Builds the path from appInfo's root, application name, version and currently connected
     * server. For example, root "/r", app "A", version "1.0", server "s1" and logical name "Temp"
     * give "/r/A/1.0/servers/s1/Temp". Returns null when the logical name or server is empty, or
     * when the folder can't be made.
     */
    public String getCachePath(String logicalName){
        String currentConnectedServer = appInfo.getServer();
        System.out.println("*** INFO ***: CacheManager:getCachePath(String logicalName) \nCurrentConnectedServer = appInfo.getServer(): " + currentConnectedServer);
        String retVal = null;
        if(logicalName == null || logicalName.length() == 0 || currentConnectedServer == null || currentConnectedServer.length() == 0)
            return retVal;
        
        String path = appInfo.getRoot() + "/"
	    + appInfo.getAppName()+ "/"
        + appInfo.getFullVersionName() + "/" + "servers" + "/"
        + currentConnectedServer + "/" + logicalName;
        if(checkPath(path)){
        	retVal = path;
        }
        return retVal;
    }

    /**
     * Like the one-argument form, but takes the root, application name and version from the
     * ApplicationInfo kept for serverName. The given serverName is always used as the server
     * segment.
     */
    public String getCachePath(String logicalName, String serverName){
        String retVal = null;
        if(logicalName == null || logicalName.length() == 0 || serverName == null || serverName.length() == 0)
            return retVal;
        String rootPath = null;
        ApplicationInfo appCurrentInfo = ApplicationInfo.getInstance(serverName);
        if(appCurrentInfo != null){
            rootPath = appCurrentInfo.getRoot();
            // Both the root and the ApplicationInfo are swapped to the default instance, so app
            // name and version then come from the default info too.
            if(rootPath == null){
                appCurrentInfo = appInfo;
                rootPath = appInfo.getRoot();
            }
        }else{
            System.err.println("*** ERROR ***: CacheManager:getCachePath(String logicalName, String serverName) \nCannot get ApplicationInfo instance by server: "
                    + serverName);
            return retVal;
        }
        // Only reached when info exists for the server, so appCurrentInfo is not null here.
        String path = rootPath + "/"
        + appCurrentInfo.getAppName()+ "/"
        + appCurrentInfo.getFullVersionName() + "/" + "servers"
        + "/" + serverName + "/" + logicalName;
        System.out.println("*** INFO ***: CacheManager:getCachePath(String logicalName, String serverName) \nNeeded Path: " + path);
        
        // checkPath creates missing folders, so a non-null result means the directory now exists
        // on disk.
        if(checkPath(path)){
        	retVal = path;
        }
        return retVal;
    }

	/**
	 * Creates every CACHE_DIRECTORY entry under the current server. A failure clears the result
	 * but the loop still tries the remaining entries.
	 */
	public boolean buildCacheTree(){
	    boolean bRet = true;
	    for(int i=0;i<cacheCreatedDirectories.size();i++){
            String path = appInfo.getRoot() + "/"
            + appInfo.getAppName()+ "/" +appInfo.getFullVersionName()
            + "/" + "servers" + "/"
        	+ appInfo.getServer() + "/" + cacheCreatedDirectories.elementAt(i);
            if(!checkPath(path)){
        	    bRet=false;
            }
        }
        return bRet;
	}
	
	/**
	 * Walks root, then each application folder, then each version folder below it, and empties
	 * servers/<serverName> in each. This touches every application under the root, not just the
	 * running one. deleteDirectory returns at once where that folder is missing, because list()
	 * gives null there.
	 */
	public boolean removeAllCachesByServerName(String serverName){
		boolean bRet = true;

		String path = appInfo.getRoot() + "/" ;
		File f =new File(path);
		if ((f.exists()) && (f.isDirectory())) {
		    String[] list = f.list();
		   
		    /*
		     *Main Loop
		     */
		    for (int i = 0; i < list.length; i++) {
		    	if ((!list[i].equals(".")) && (!list[i].equals(".."))) {
			        File ff = new File(f   .getAbsolutePath() + "/" + list[i]);
			        if ((ff.exists()) && (ff.isDirectory())) {  	//list[i] will contain Application directory
				    
			        	/*
			        	 *inner loop  :list[i] will contain Application directory 
			        	 */
			        	String[] list1 = ff.list();	
			        	for (int j = 0; j < list1.length; j++) {
					    File fff = new File(ff
									    .getAbsolutePath() + "/"
									    + list1[j]);
					    //at this point list1[j] will contain the version directory
					    if ((fff.exists()) && (fff.isDirectory())) {//clear up the servers directory
						String pathToDelete = fff.getAbsolutePath()+"/"+"servers"+"/"+
						serverName;
						deleteDirectory(new File(pathToDelete));
					    }
					}
				    }
				}
		    }
		}
		    
	    return bRet;
    }	
	
	/**
	 * Same as buildCacheTree(), but uses the given server name instead of the one appInfo reports.
	 */
	public boolean buildCacheTree(String serverName){
	    boolean bRet = true;
	    for(int i=0;i<cacheCreatedDirectories.size();i++){
            String path = appInfo.getRoot() + "/"
            + appInfo.getAppName()+ "/" +appInfo.getFullVersionName()
            + "/" + "servers" + "/"
        	+ serverName + "/" + cacheCreatedDirectories.elementAt(i);
            if(!checkPath(path)){
        	    bRet=false;
            }
        }
        return bRet;
	}

	
	/**
	 * Empties each SHUTDOWN_DELETE folder under the current server; the folders themselves are
	 * left in place.
	 */
	public void applicationShutdown(){
	    for(int i=0;i<shutdownDeletedDirectories.size();i++){
            String path = appInfo.getRoot() + "/"
            + appInfo.getAppName()+ "/" +appInfo.getFullVersionName()
            + "/" + "servers" + "/"
        	+ appInfo.getServer() + "/" + shutdownDeletedDirectories.elementAt(i);
            File f = new File(path);
            if((f.exists())&&(f.isDirectory())){
                deleteDirectory(f);
            }
        }
	}
	
    /**
     * Treats a missing or empty marker folder as a first run. An existing non-empty folder, or a
     * plain file at that path, leaves the flag false.
     */
    private void firstRunCheck(){
        String path = appInfo.getRoot() + "/"
        + appInfo.getAppName()+ "/" +appInfo.getFullVersionName()
        + "/" + "servers" + "/"
    	+ appInfo.getServer() + "/" + FirstRunDirectoryCheck;
        File f = new File(path);
        if(!f.exists()){
            isFirstRunningApplication = true;
        }else if((f.exists())&&(f.isDirectory())&&(f.listFiles().length==0)){
        	isFirstRunningApplication = true;        
        }
    }
    
	/**
	 * Takes a file of type java.io.File which represents a directory=folder.
	 * The method recursively deletes the contents of the folder; the folder
	 * itself is kept.
	 */
	private void deleteDirectory(File f) {
	    // list() returns null for a missing path or a non-directory, so such input is ignored.
	    String[] list = f.list();
	   
	    if ((list == null)||(list.length==0))
	      return;
	    for (int i = 0; i < list.length; i++) {
	      if ((!list[i].equals(".")) && (!list[i].equals(".."))) {
		File ff = new File(f.getAbsolutePath() + "/" + list[i]);
		if ((ff.exists()) && (ff.isDirectory())) {
		  // The recursion empties a subfolder before the delete below; File.delete fails on a
		  // directory that still has contents.
		  deleteDirectory(ff);
		}
		ff.delete();
	      }
	    }
    }	
	
	/**
	 * Returns true if the directory exists or mkdirs made it with any missing parents. Returns
	 * false when a file sits at that path or creation fails.
	 */
	private boolean checkPath(String path){
	    boolean bRet = false;
        
	    File f = new File(path);
	    if((f.exists())&&(f.isDirectory())){
	        bRet = true;
        }else
        if(f.mkdirs()){
            bRet = true;
        }
        
        return bRet;
	}

	/**
	 * Any failure, including a config file found nowhere, is printed and leaves both lists empty.
	 * In that case buildCacheTree creates nothing and still returns true.
	 */
	private void initialize() {
		try { 
			
			InputStream is = CacheManager.class
					.getResourceAsStream(RESOURCE_FILE);
			if (is == null)
				is = CacheManager.class.getResourceAsStream("/"
						+ RESOURCE_FILE);
			if (is == null)
				is = new FileInputStream(RESOURCE_FILE);
			pProperties = new Properties();
			pProperties.load(is);
			is.close();
			Enumeration enumer = pProperties.propertyNames();
			while (enumer.hasMoreElements()) {
				String s = (String) enumer.nextElement();
				// This key is matched case-sensitively, while the two list keys below ignore case.
				if (s.equals("FirstRunDirectoryCheck")){
					FirstRunDirectoryCheck = pProperties.getProperty(s).trim();
				}
				
				// The else-if lets one key feed at most one of the two lists.
				if (s.equalsIgnoreCase("CACHE_DIRECTORY")){
				    initVector(cacheCreatedDirectories,pProperties.getProperty(s).trim());
				}else
					if(s.equalsIgnoreCase("SHUTDOWN_DELETE")){
				    		initVector(shutdownDeletedDirectories, pProperties.getProperty(s).trim());
				}			
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Splits on commas only. StringTokenizer skips empty tokens, and tokens are not trimmed, so
	 * "Temp,,Thumbnails" gives two entries while "Temp, Thumbnails" gives "Temp" and "
	 * Thumbnails".
	 */
	private static void initVector(Vector v, String list){
	    StringTokenizer st = new StringTokenizer(list,",");
	    while(st.hasMoreTokens()){
	        v.add(st.nextToken());
        }
	}
	
	/**
	 * Builds the singleton, which loads the config, and then runs the per-server cleanup once.
	 */
	public static void main(String[] args) {
		CacheManager manager = CacheManager.getInstance();
		manager.removeAllCachesByServerName("203.0.113.10");

	}
	
}
