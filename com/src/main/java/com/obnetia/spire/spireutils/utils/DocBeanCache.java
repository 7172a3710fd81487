/*
 * Saves and loads IDataDoc objects as files inside CacheManager folders. The folder is chosen by
 * logical name and either a given server or, when serverName is null, the currently connected one.
 * Both directions go through DataDocUtils' file-locking calls with the same 3 and 300L arguments.
 */
package com.obnetia.spire.spireutils.utils;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;

import java.io.File;

import javax.xml.parsers.ParserConfigurationException;

/**
 * This class provide save direct fn for Java Beans by using CacheManager class
 * class use DataDocUtils for file access with file locking.
 * 
 */

public class DocBeanCache {

    /**
     * Returns false when no cache path can be built. Because getCachePath creates the folder, a
     * first save into a new logical name still has a place to write.
     */
    public static boolean save(IDataDoc dataDoc,String serverName, String logicalName, String fileName) {
        boolean saveResult = false;
        String path = null;
        if(serverName != null){
            path = CacheManager.getInstance().getCachePath(logicalName,serverName);
        }else{
            path = CacheManager.getInstance().getCachePath(logicalName);
        }
        if(path!= null){
            String fullFileName = path + System.getProperty("file.separator") 
            + fileName;        
            saveResult = DataDocUtils.saveToFileWithFileLocking(dataDoc,fullFileName,3,300L);
        }else{
            System.err.println("Could not find path");
            
        }
        return saveResult;
    }

    /**
     * Uses the currently connected server.
     */
    public static boolean save(IDataDoc dataDoc, String logicalName, String fileName) {
        return DocBeanCache.save(dataDoc,null,logicalName, fileName);
    }
    /**
     * Returns null, without touching DataDocUtils, when no path is built, when the folder is
     * missing, or when the folder is empty. A ParserConfigurationException is printed and also
     * yields null.
     */
    public static IDataDoc load(String serverName,String logicalName, String fileName) {
        IDataDoc doc = null;
        try {
            String path = null;
            if(serverName != null){
                path = CacheManager.getInstance().getCachePath(logicalName,serverName);
            }else{
                path = CacheManager.getInstance().getCachePath(logicalName);
            }
            if(path!= null) {
                 File file = new File(path);
                 if (file == null || !file.exists())
                 {
                     return null;
                 }
                 if (file.isDirectory())
                 {
                     File[] list = file.listFiles();
                     // An empty folder cannot hold the file, so the load is skipped. A folder that
                     // holds other files but not fileName still reaches the load.
                     if (list.length < 1)
                     {
                         return null;
                     }
                 }

                String fullFileName = path + System.getProperty("file.separator")  + fileName;
                doc = DataDocUtils.loadFromFileWithFileLocking(fullFileName,3,300L);                
            }else{
                System.err.println("Cache Manager did not return a path for " + logicalName);
            }
        } catch (ParserConfigurationException ex) {
            ex.printStackTrace();
        }
        return doc;
    }
    
    /**
     * Uses the currently connected server.
     */
    public static IDataDoc load(String logicalName, String fileName) {
       return DocBeanCache.load(null,logicalName,fileName);
    }
}
