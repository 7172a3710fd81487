package com.obnetia.spire.spireutils.appmanager.tools;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;

/**
 * Class which is used as the main configuration loader for the application manager package.
 * <p>
 * The resource file, which is read by this loader is provided by one of the possible ways:
 * <ul>
 * <li>System property with explicitly specified name (by key "spireutils.appmanager.ManagerConfigFileName")</li>
 * <li>Default configuration, located in the library's resources storage: Resources/ApplicationManagerConfiguration.xml</li>
 * </ul>
 */
public abstract class ConfigurationLoader {

	/** Name of the system property, which provides a custom filename for manager's configuration */
	public static final String CONFIG_FILE_PROPERTY_KEY = "spireutils.appmanager.ManagerConfigFileName";
	/** Name of the default (library provided) configuration file. */
	public static final String DEFAULT_CONFIG_FILE = "/Resources/ApplicationManagerConfiguration.xml";

	/** Cached object for the group containing all application manager's configuration parameters. */
	protected static IDataGroup sConfigRoot = null;

	/**
	 * Getter for the configuration root element. The library will use the custom configuration file,
	 * provided by the "spireutils.appmanager.ManagerConfigFileName" system property or the default
	 * configuration from library resources.
	 * <p>
	 * The root elements simulated this way is having all currently supported parameters defined in
	 * the "ApplicationManagerConfiguration.xml".
	 * 
	 * @return Managers' configuration root data container.
	 */
	public static IDataGroup getConfigRoot() {
		// Caches the result on first use; a failed load stores null, so the next call tries again.
		if (sConfigRoot != null) {
			return sConfigRoot;
		}
		IDataGroup rootElement = null;
		try {
			// The system property can replace the default resource path; the path is loaded from
			// the classpath, not from the file system.
			IDataDoc spotEditorSchema = DataDocUtils.loadFromClassPath(System.getProperty(CONFIG_FILE_PROPERTY_KEY, DEFAULT_CONFIG_FILE));
			if (spotEditorSchema == null) {
				throw new Exception("Could not load the editor schema file from the resource library." + "No additional information is available");
			}
			rootElement = spotEditorSchema.getBody();
		}
		catch (Exception IOx) {
			// Load failures are swallowed, so callers receive null and fail when they dereference
			// the root.
			rootElement = null;
		}
		sConfigRoot = rootElement;
		return rootElement;
	}

}
