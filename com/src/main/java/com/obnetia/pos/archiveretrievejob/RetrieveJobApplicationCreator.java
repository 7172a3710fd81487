/*
 * Builds the retrieve dialog class named by the RetrieveJobClass key of the same properties file
 * the archive creator reads, through its public (Component) constructor, loading the file once
 * into a static field.
 */
package com.obnetia.pos.archiveretrievejob;

import java.awt.Component;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.Enumeration;
import java.util.Properties;

public class RetrieveJobApplicationCreator
{
  private static String RESOURCE_FILE = "Resources/ArchiveRetrieveJob/ArchiveRetrieveJob.properties";
  private static Properties pRetrieveJobProperties = null;

	/**
	 * Every failure is swallowed, so a missing key, class or constructor simply shows nothing.
	 */
	public static void createInstance(Component parent)
	{
		if (pRetrieveJobProperties == null)
					loadProperties();
		try
		{
			String className = pRetrieveJobProperties.getProperty("RetrieveJobClass");
			if ((className != null) && (className.length()>0))
			{
				Class pmClass = Class.forName(className);
				Class[] parameters= {Component.class};
				Constructor methodCall = pmClass.getConstructor(parameters);
				Object[] obj= {parent};
				methodCall.newInstance(obj);
			} 
			
		}
		catch (Exception e) {}
	}

	/**
	 * Tries the package-relative resource, then the classpath root, then a file relative to the
	 * working directory, and trims all values; on total failure the field stays null and the next
	 * call retries.
	 */
	public static void loadProperties()
	{
		try
		{
            InputStream is = RetrieveJobApplicationCreator.class.getResourceAsStream(RESOURCE_FILE); 
            if(is == null)
            {
            	is = RetrieveJobApplicationCreator.class.getResourceAsStream('/'+RESOURCE_FILE);
            }
            if(is == null)
            {
            	is = new FileInputStream(RESOURCE_FILE);
            }

			pRetrieveJobProperties = new Properties();
			pRetrieveJobProperties.load(is);
			is.close();
			/*
			* Process the properties enumaration and trim the values
			*/
			for (Enumeration enumerator =  pRetrieveJobProperties.propertyNames(); enumerator.hasMoreElements();)
			{
				String s = (String) enumerator.nextElement();
				pRetrieveJobProperties.put(s, pRetrieveJobProperties.getProperty(s).trim());
			}
		}
		catch (Exception e) {}
	}
}
