package com.obnetia.spire.spireworkspace.workspace;

import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Builds the import job dialog by reflection from the class named by
 * ImportJobApplicationClass in the properties file, through its (String userName)
 * constructor.
 */
public class ImportJobApplicationCreator
{
    private static String RESOURCE_FILE = "Resources/com/obnetia/spire/spireworkspace/workspace/ImportJobApplication.txt";
    private static Properties pImportJobProperties = null;

    /**
     * @return the dialog, or null when the properties or the class can not be loaded
     */
    public static IImportJobApplication createInstance(String userName)
    {
        // If no stream is found, FileInputStream throws before the field is set, so it stays null.
        // getProperty then throws NullPointerException, the catch returns null, and the next call
        // tries loading again.
        if (pImportJobProperties == null)
            loadProperties();
        try
        {
            String className = pImportJobProperties.getProperty("ImportJobApplicationClass");
            if ((className != null) && (className.length() > 0))
            {
                Class pmClass = Class.forName(className);
                Class[] parameters = {String.class};
                Constructor methodCall = pmClass.getConstructor(parameters);
                Object[] obj = {userName};
                // The named class must implement IImportJobApplication and have a public (String)
                // constructor. Otherwise the lookup or the cast throws, and null is returned.
                return (IImportJobApplication)methodCall.newInstance(obj);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static void loadProperties()
    {
        try
        {
            // Lookup order: relative to this class's package, then from the classpath root, then
            // as a file path relative to the working directory.
            InputStream is = ImportJobApplicationCreator.class.getResourceAsStream(RESOURCE_FILE);
            if (is == null)
                is = ImportJobApplicationCreator.class.getResourceAsStream('/' + RESOURCE_FILE);
            if (is == null)
                is = new FileInputStream(RESOURCE_FILE);

            // The field is set before load. If parsing fails, it keeps an empty or partly filled
            // Properties, and later calls do not reload it.
            pImportJobProperties = new Properties();
            pImportJobProperties.load(is);
            is.close();
            // trim the values, so that trailing spaces do not break class names
            for (Enumeration e = pImportJobProperties.propertyNames(); e.hasMoreElements();)
            {
                String s = (String)e.nextElement();
                pImportJobProperties.put(s, pImportJobProperties.getProperty(s).trim());
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
