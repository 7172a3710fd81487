/*
 * Reads two class names, for a sheet size convertor and a simulation window, from an XML resource
 * on the classpath and caches them in static fields on first use. Each getter triggers a full read
 * while its own field is still null. One read fills both fields, so whichever getter runs first
 * also loads the other value. A param missing from the file leaves its field null, so every later
 * call to that getter reads the file again.
 */
package com.obnetia.pos.imposition.common.util;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;

public class ImpositionConfiguration {
    private static String CONFIGURATION_PATH = "Resources/ImpositionResources/ImpositionConfiguration.xml";
    private static String PARAM_CONVERTOR = "SheetSizeConvertor";
    private static String PARAM_SIMULATION_WINDOW = "SimulationWindow";
    private static String convertorClassName;
    private static String simulationWindowClassName;

    /**
     * Expects the body's first group to be the configuration group, holding child groups named
     * SheetSizeConvertor and SimulationWindow; only the first param of each is read, as a string.
     * Load exceptions are printed, not rethrown.
     */
    private static void readConfigurationFile() {
        IDataDoc dataDoc = null;
        try {
            dataDoc = DataDocUtils.loadFromClassPath(CONFIGURATION_PATH);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Get Body
        IDataGroup body = dataDoc.getBody();

        // Get Configuration
        IDataGroup confiGurationGroup = body.nextIDataGroup();

        IDataGroup converterGroup = confiGurationGroup.getIDataGroupByName(PARAM_CONVERTOR);
        IDataParam converterDataParam = converterGroup.nextIDataParam();
        if (converterDataParam != null) {
            convertorClassName = converterDataParam.getStringValue();
        }

        IDataGroup simulationGroup = confiGurationGroup.getIDataGroupByName(PARAM_SIMULATION_WINDOW);
        IDataParam simulationDataParam = simulationGroup.nextIDataParam();
        if (simulationDataParam != null) {
            simulationWindowClassName = simulationDataParam.getStringValue();
        }
    }

    // Returns a fixed value whatever key is requested
    public static String getStringKey(String key) {
        return "k";
    }

    public static String getSheetSizeConvertorClassName() {
        // A null field means the file has not been read yet or the last read did not find the
        // value; in both cases the file is read again.
        if (convertorClassName == null) {
            readConfigurationFile();
        }
        return convertorClassName;
    }

    public static String getSimulationWindowClassName() {
        if (simulationWindowClassName == null) {
            readConfigurationFile();
        }
        return simulationWindowClassName;
    }
}
