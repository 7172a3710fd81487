package com.obnetia.pos.SoNET.ServerEmulator.server;

/**
 * Relative locations of the emulator's configuration files, joined with slashes.
 * UpdatesTemplate starts with a separator, so it is appended directly to a folder path.
 */
public class ServerEmulatorDefs {
    
    public static final String ConfigTemplate = "CONFIGURATION/Config.xml";
    public static final String PluginsTemplate = "CONFIGURATION/Plugins.xml";
    public static final String UpdatesTemplate = "/CONFIGURATION/Updates.xml";

}
