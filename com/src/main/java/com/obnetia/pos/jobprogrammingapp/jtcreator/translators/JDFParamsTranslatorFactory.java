/*
 * Keeps one factory per server name in a static map, and each factory loads the same translation
 * map document from the classpath when it is built. getPaperSizeTranslator reads a class name from
 * that document's common params group and creates a new translator from it by reflection on every
 * call. Load errors are only printed, which leaves doc null.
 */
package com.obnetia.pos.jobprogrammingapp.jtcreator.translators;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Factory class that loads the JT-DEX Translation info from DexCommonParamsMap.xml file and returns 
 * a DEX properties translator based on JT properties. 
 */
public class JDFParamsTranslatorFactory
{
    private static final String TRANSLATION_MAP_FILE_NAME = "Resources/JTParamsResources/DexCommonParamsMap.xml";
    
    private static final String COMMON_PARAMS_MAP = "DexCommonParamsMap";
    private static final String PAPER_SIZE_TRANSLATOR_PARAM = "PaperSizeTranslatorClassName";
    
    /**
     * Keyed by server name, with one factory cached per name.
     */
    protected static Map factoryHash = new HashMap();

    IDataDoc doc = null;
    
    protected JDFParamsTranslatorFactory ()
    {
        loadTranslationMap();
    }
    
    /**
     * Gets the instance of the Factory class. 
     * @return
     */
    public static JDFParamsTranslatorFactory getInstace(String serverName)
    {
        // The first request for a name builds and caches a factory, so the map file is read once
        // per server name. Later requests return the cached instance.
        if (!factoryHash.containsKey(serverName)){
            JDFParamsTranslatorFactory factory = new JDFParamsTranslatorFactory ();
            factoryHash.put(serverName, factory);
        	return factory;
        	}
        else
            return (JDFParamsTranslatorFactory)factoryHash.get(serverName);
    }
        
    /**
     * Loads the map xml file.
    */
    private void loadTranslationMap()
    {
        try
        {
           doc = DataDocUtils.loadFromClassPath(TRANSLATION_MAP_FILE_NAME);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the Translator based on what is declared in the DexCommonParamsMap.xml file.
     * @return
     */
    public IJDFParamsTranslator getPaperSizeTranslator()
    {
        IDataGroup commonParamsGroup = doc.getBody().getIDataGroupByName(COMMON_PARAMS_MAP);
        // The param must hold a fully qualified class name that implements IJDFParamsTranslator
        // and has an accessible no-argument constructor.
        String paperSizeTranslatorClassName = commonParamsGroup.getIDataParamByName(PAPER_SIZE_TRANSLATOR_PARAM).getStringValue();
        Object paperFeatureTranslatorInstance = null;
        try
        {
            ClassLoader aClassLoader = ClassLoader.getSystemClassLoader();
            // The system class loader is used, so the class must be visible on the application
            // classpath.
            Class aClass = aClassLoader.loadClass(paperSizeTranslatorClassName);
            // A fresh translator is created each call, and nothing is cached.
            paperFeatureTranslatorInstance = aClass.newInstance();
            return (IJDFParamsTranslator)paperFeatureTranslatorInstance;
        }
        catch (ClassNotFoundException ex)
        {
            ex.printStackTrace();
        }
        catch (IllegalAccessException ex)
        {
            ex.printStackTrace();
        }
        catch (InstantiationException ex)
        {
            ex.printStackTrace();
        }
        
        // Reached after a load or instantiation exception has been printed. A failing cast is not
        // caught and propagates to the caller.
        return null;
    }
}
