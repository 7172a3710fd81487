/*
 * Loads a properties file once into a static field, reads its PDF2GOApplicationClass entry and
 * constructs that class by reflection, passing the seven job arguments through. createInstance
 * calls loadProperties only while the field is still null. loadProperties looks for the file next
 * to this class's package, then at the classpath root, then as a path relative to the working
 * directory, and trims every value. Failures are printed and swallowed, so a missing file or class
 * leads to no object being created.
 */
package com.obnetia.spire.javabase.workspaceutils;

import java.awt.Component;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Builds the PDF2Go export application by reflection from the class named 
 * by PDF2GOApplicationClass in the workspace applications file.
 */
public class PDF2GOApplicationCreator {

    private static String RESOURCE_FILE = "Resources/com/obnetia/spire/spireworkspace/workspace/ImportJobApplication.txt";
	private static Properties pPDF2GOApplicationProperties = null;

	/**
	 * The class must have a public constructor taking these seven parameters 
	 * in this order; its constructor does the work.
	 */
    public static void createInstance(Component parent, String[] jTPathes, int[] jobTypes,
			int[] jobDataTypes, String[] jobNames, String computerName, String userName) {

		// If loading fails before the Properties object is made, the field stays null; getProperty
		// then throws NullPointerException, which the catch below prints.
		if (pPDF2GOApplicationProperties == null) {
			loadProperties();
		}

		try {
			String className = pPDF2GOApplicationProperties.getProperty("PDF2GOApplicationClass");
			if ((className != null) && (className.length() > 0)) {
				Class pmClass = Class.forName(className);
				Class[] parameters = {Component.class, String[].class, int[].class, int[].class, String[].class, String.class, String.class};
				Constructor methodCall = pmClass.getConstructor(parameters);
				Object[] obj = {parent, jTPathes, jobTypes, jobDataTypes, jobNames, computerName, userName};
				methodCall.newInstance(obj);
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
    }

    public static void loadProperties() {
    	try {
    		InputStream is = PDF2GOApplicationCreator.class.getResourceAsStream(RESOURCE_FILE);
    		if (is == null) {
    			is = PDF2GOApplicationCreator.class.getResourceAsStream('/' + RESOURCE_FILE);
    		}
    		if (is == null) {
    			is = new FileInputStream(RESOURCE_FILE);
    		}

    		pPDF2GOApplicationProperties = new Properties();
    		pPDF2GOApplicationProperties.load(is);
    		is.close();

    		for (Enumeration enumer = pPDF2GOApplicationProperties.propertyNames(); enumer.hasMoreElements();) {
    			String s = (String)enumer.nextElement();
    			// Trims the values, so spaces around the class name in the file do not break
    			// Class.forName.
    			pPDF2GOApplicationProperties.put(s, pPDF2GOApplicationProperties.getProperty(s).trim());
    		}
    	}
    	catch (Exception e) {
    		e.printStackTrace();
    	}
    }
}
