/*
 * Static helpers for message documents, with no shared state. The lookups read FUNCTION, REQUESTID
 * and RESPONSEID params at fixed BODY paths and fall back from one group to another. The FUNCTION
 * lookups combine with a time stamp to build dump file names, and getAbsoluteDumpFile creates the
 * target directory before appending such a name. The logging helpers write to standard output,
 * prefixed with the component, the thread name and the time.
 */
package com.obnetia.pos.SoNET.Engine;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

public class SoNETUtils {
    
    public SoNETUtils() {
    }
    
    /**
     * Tries REQUEST, then RESPONSE, then the bare BODY path, and takes the first FUNCTION found;
     * returns "" when the document is null or none of the three paths exists.
     */
    public static String getFunctionName(IDataDoc dataDoc) {
        String functionName = "";

        if (dataDoc == null) {
            return functionName;
        }
        
        IDataParam function = dataDoc.GetParamByRelPath("BODY\\REQUEST\\FUNCTION");
        if (function == null) {
            function = dataDoc.GetParamByRelPath("BODY\\RESPONSE\\FUNCTION");
        }
        if (function == null) {
            function = dataDoc.GetParamByRelPath("BODY\\FUNCTION");
        }
        
        functionName = function == null ? functionName : function.getStringValue();
        
        return functionName;
    }

    protected static String checkRequest(IDataDoc dataDoc) {
        String ret = "";
        
        if (dataDoc == null) {
            return ret;
        }
        
        // Only a present BODY\REQUEST\FUNCTION yields "REQUEST"; any other non-null document
        // reports "RESPONSE", even one with no FUNCTION at all.
        ret = dataDoc.GetParamByRelPath("BODY\\REQUEST\\FUNCTION") != null ? "REQUEST" : "RESPONSE";
        
        return ret;
    }
    
    public static String getCurrentTime() {
        long time = System.currentTimeMillis();
        GregorianCalendar c = new GregorianCalendar();
        c.setTimeInMillis(time);
        // The pattern holds the time of day and milliseconds but no date, e.g. "14-05-09_37", so
        // names made on different days can repeat.
        SimpleDateFormat format = new SimpleDateFormat("HH-mm-ss_S");

        return format.format(c.getTime());
    }

    public static String getDumpFileName(IDataDoc dataDoc) {
        // Example: a login request gives "14-05-09_37_REQUEST_LOGIN.xml", and a null document
        // gives "14-05-09_37__.xml" because both lookups return "".
        return getCurrentTime() + "_" + checkRequest(dataDoc) + "_" + getFunctionName(dataDoc) + ".xml";
    }

    public static String getAbsoluteDumpFile(String absolutePath, IDataDoc dataDoc) {

        if (absolutePath == null || absolutePath.length() == 0) {
            return null;
        }
        
        // Creates the directory, including any missing parents, when the path is not already a
        // directory.
        File f = new File(absolutePath);
        if (f != null && !f.isDirectory()) {
            f.mkdirs();
        }
        return absolutePath + "/" + getDumpFileName(dataDoc);
    }

    public static String getTracePrefix() {
        return "[" + Thread.currentThread().getName() + "][" + getCurrentTime() + "] : ";
    }

    public static void logInfo(String componentName, String info) {
        System.out.println("[" + componentName + "]" + getTracePrefix() + info);
    }

    public static void logException(String componentName, Exception ex) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        ex.printStackTrace(pw);
        System.out.println("[" + componentName + "]" + getTracePrefix() + sw.toString());
    }

    public static String getResponseID(IDataDoc dataDoc) {
        if (dataDoc == null) {
            return null;
        }
        
        // Prefers the RESPONSE group and falls back to REQUEST; returns null when neither has the
        // param.
        IDataParam param = dataDoc.GetParamByRelPath("BODY\\RESPONSE\\RESPONSEID");
        if (param == null) {
            param = dataDoc.GetParamByRelPath("BODY\\REQUEST\\RESPONSEID");
        }
        return param == null ? null : param.getStringValue();
    }

    public static String getRequestID(IDataDoc dataDoc) {
        if (dataDoc == null) {
            return null;
        }
        
        // Uses the same RESPONSE-then-REQUEST order as getResponseID, so both IDs resolve from one
        // group when it holds both.
        IDataParam param = dataDoc.GetParamByRelPath("BODY\\RESPONSE\\REQUESTID");
        if (param == null) {
            param = dataDoc.GetParamByRelPath("BODY\\REQUEST\\REQUESTID");
        }
        return param == null ? null : param.getStringValue();
    }

}
