/*
 * Builds a resource center by reflection from a class name, given directly or read from the
 * ResourceCenterClass key of a properties file. The file is loaded on the first call without a
 * name. It is tried relative to this class, then as an absolute class path resource, then on the
 * file system. All values are trimmed.
 */
package com.obnetia.pos.resourcecenter.application;

import java.awt.Component;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.Enumeration;
import java.util.Properties;

import javax.swing.JFrame;

public class ResourceCenterCreator {

	/**
	 * Set when the class loads, as a path that the first lookup resolves against this class's
	 * package.
	 */
	private static String RESOURCE_FILE = getResourceFile();
	/**
	 * Null until loading gets far enough to create it; while it is null, each call without a name
	 * tries loading again.
	 */
	private static Properties pResourceCenterProperties = null;

    /**
     * Returns null for a null or empty name and for any failure. Failures include a class without
     * a public constructor taking a JFrame and a parent that is not a JFrame.
     */
    public static IResourceCenter createInstance(Component parent, String className) {

        IResourceCenter iRC = null;

        try {
            if (className != null && className.length() > 0) {
                Class pmClass = Class.forName(className);
                Class[] parameters = {JFrame.class};
                Constructor methodCall = pmClass.getConstructor(parameters);
                Object[] obj = {parent};
                iRC = (IResourceCenter)methodCall.newInstance(obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
            iRC = null;
        }
        return iRC;
    }

    /**
     * A missing key gives a null name and so a null result. If loading failed, the null properties
     * throw inside the try, which also yields null.
     */
    public static IResourceCenter createInstance(Component parent) {
        String className = "";
        if (pResourceCenterProperties == null) {
            loadProperties();
        }
        IResourceCenter iRC = null;
        try {
            className = pResourceCenterProperties.getProperty(
                    "ResourceCenterClass");
            return createInstance(parent, className);
        } catch (Exception e) {
            e.printStackTrace();
            iRC = null;
        }
        return iRC;
    }

    protected static String getResourceFile() {
        return "Resources" + '/' + "com" + '/' + "creo" + '/' +
                "spire" + '/' + "resourcecenter" + '/' + "application" + '/' +
                "ResourceCenterApplication.txt";
    }

    private static void loadProperties() {
        try {
            InputStream is =
                    ResourceCenterCreator.class
                    .getResourceAsStream(RESOURCE_FILE);
            if (is == null) // retry as an absolute class path resource
            {
                is = ResourceCenterCreator.class.getResourceAsStream(
                        '/' + RESOURCE_FILE);
            }
            if (is == null) // fall back to the file system
            {
                is = new FileInputStream(RESOURCE_FILE);
            }

            // Created before load, so a failing load leaves it non-null and possibly partly
            // filled, and later calls do not reload.
            pResourceCenterProperties = new Properties();
            pResourceCenterProperties.load(is);
            is.close();

            // trim the property values
            Enumeration names = pResourceCenterProperties.propertyNames();
            String key = null;
            while (names.hasMoreElements()) {
                key = (String)names.nextElement();
                pResourceCenterProperties.put(key,
                        pResourceCenterProperties.getProperty(key).trim());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
