/*
 * Creates by reflection the discard application class named in a properties resource, passing the
 * job arrays to its six-argument constructor, and the construction itself does the work. The
 * properties are loaded on first use into a static field shared by all calls.
 */
package com.obnetia.spire.javabase.workspaceutils;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.Enumeration;
import java.util.Properties;

public class DiscardRTPApplicationCreator {

    private static String RESOURCE_FILE = "Resources/com/obnetia/spire/spireworkspace/workspace/ImportJobApplication.txt";
	private static Properties pDiscardRTPApplicationProperties = null;

    public static void createInstance(String computerName, String userName, String[] jtNames, String[] displayNames, Integer[] jobID, IDataGroup[] cookieGroup){

		// If loading fails before a Properties object is made, the field stays null. The lookup
		// below then throws, the catch prints it, nothing is created and the next call tries
		// loading again.
		if (pDiscardRTPApplicationProperties == null) {
			loadProperties();
		}

		try{
			String className = pDiscardRTPApplicationProperties.getProperty("DiscardRTPApplicationClass");
			if ((className != null) && (className.length() > 0)) {

				Class pmClass = Class.forName(className);

				Class[] parameters = {String.class, String.class, String[].class, String[].class, Integer[].class, IDataGroup[].class};
				// The target class needs a public constructor with exactly these parameter types,
				// in this order.
				Constructor methodCall = pmClass.getConstructor(parameters);

				Object[] obj = {computerName, userName, jtNames, displayNames, jobID, cookieGroup};
				methodCall.newInstance(obj);
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}

    }

    public static void loadProperties() {

    	try {

    		// Tried in order: relative to this class's package, then as an absolute classpath
    		// name, then as a file relative to the working directory.
    		InputStream is = DiscardRTPApplicationCreator.class.getResourceAsStream(RESOURCE_FILE);

    		if (is == null) {
    			is = DiscardRTPApplicationCreator.class.getResourceAsStream('/' + RESOURCE_FILE);
    		}

    		if (is == null) {
    			is = new FileInputStream(RESOURCE_FILE);
    		}

    		pDiscardRTPApplicationProperties = new Properties();
    		pDiscardRTPApplicationProperties.load(is);
    		is.close();

    		Enumeration enumer = pDiscardRTPApplicationProperties.propertyNames();

    		String s;

    		// Values are trimmed so that trailing spaces after a class name do not break
    		// Class.forName.
    		while (enumer.hasMoreElements()) {
    			s = (String)enumer.nextElement();
    			pDiscardRTPApplicationProperties.put(s, pDiscardRTPApplicationProperties.getProperty(s).trim());
    		}

    	}
    	catch (Exception e) {
    		e.printStackTrace();
    	}

    }

}
