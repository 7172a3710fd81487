/*
 * Builds the archive dialog class named by the ArchiveJobClass key of a properties file, through
 * reflection, so which class runs depends on configuration. The file is loaded once into a static
 * field.
 */
package com.obnetia.pos.archiveretrievejob;

import java.awt.Component;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.Enumeration;
import java.util.Properties;

public class ArchiveJobApplicationCreator
{
  private static String RESOURCE_FILE = "Resources/ArchiveRetrieveJob/ArchiveRetrieveJob.properties";
  private static Properties pArchiveJobProperties = null;

  /**
   * The named class needs a public (Component, String[], String[]) constructor, which does all the
   * work; any failure, including an unloaded properties file, is swallowed and nothing is shown.
   */
  public static void createInstance(Component parent,String[] jTPathes, String[] jobs)
  {
	if (pArchiveJobProperties == null)
			loadProperties();
	try
		{
			String className = pArchiveJobProperties.getProperty("ArchiveJobClass");
			if ((className != null) && (className.length()>0))
			{
				Class pmClass = Class.forName(className);
				Class[] parameters= {Component.class,  String[].class, String[].class};
				Constructor methodCall = pmClass.getConstructor(parameters);
				Object[] obj= {parent, jTPathes, jobs};
				methodCall.newInstance(obj);
			} 
			
		}
		catch (Exception e) {}
  }

	/**
	 * Tries the package-relative resource, then the classpath root, then a file relative to the
	 * working directory, and trims every value; if all fail the field stays null and the next call
	 * retries.
	 */
	public static void loadProperties()
	{
		try
		{
		        InputStream is = ArchiveJobApplicationCreator.class.getResourceAsStream(RESOURCE_FILE); 
                        if(is == null)
                        {
                        	is = ArchiveJobApplicationCreator.class.getResourceAsStream('/'+RESOURCE_FILE);
                        }
                        if(is == null)
                        {
                        	is = new FileInputStream(RESOURCE_FILE);
                        }

			pArchiveJobProperties = new Properties();
			pArchiveJobProperties.load(is);
			is.close();
			/*
			* Process the properties enumaration and trim the values
			*/
			for (Enumeration enumerator =  pArchiveJobProperties.propertyNames(); enumerator.hasMoreElements();)
			{
				String s = (String) enumerator.nextElement();
				pArchiveJobProperties.put(s, pArchiveJobProperties.getProperty(s).trim());
			}
		}
		catch (Exception e) {}
	}
}
