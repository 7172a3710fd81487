/*
 * Shared string constants. DEL holds an underscore; most of the other values spell their
 * constant's name in camel case.
 */
package com.obnetia.spire.spireutils.utils;

public interface IApplicationDefs {
	/**
	 * The only value here that is a separator character rather than a name.
	 */
	public static final String DEL = "_";
	public static final String ROOT = "Root";
	public static final String CACHE_ROOT = "CacheRoot";
	public static final String SERVER = "Server";
	public static final String APP_NAME = "AppName";
	public static final String VERSION = "Version";
	public static final String PRODUCT = "Product";
	public static final String OUTPUT_FILE_NANE = "OutputFileName";
	public static final String LANGUAGE = "Language";
	public static final String VirtualPrinterName = "VirtualPrinterName";
	public static final String FirstTimeCall = "FirstTimeCall";
	public static final String ExitStatus = "ExitStatus";
	public static final String CLIENT_ON_LINE = "ClientOnLine";
	public static final String REMOTE_CLIENT = "RemoteClient";
	public static final String CLIENT_UPDATED_ENABLED = "ClientUpdatedEnabled";
	public static final String RESOURCES_CACHE = "ResourcesCache";
	public static final String APPLICATION_ROOT = "ApplicationRoot";
	
	/**
	 * Like the constants above, these are plain strings; this interface gives them no further
	 * meaning.
	 */
	public static final String LAUNCHER_FOLDER = "LauncherFolder";
	public static final String JRE_PATH = "JrePath";
	public static final String DFE_SUPPORTED_JDF_VERSION = "DFE_Supported_JDF_Version";
	public static final String BUILD_VERSION = "BuildVersion";
}
