package com.obnetia.pos.SoNET.ServerEmulator.gui;

/**
 * One defined configuration of the emulator: a name, shown in the combo of the
 * Settings tab, and the path of its repository.
 */
public class DefinedConfig
{
    public String name;
    public String path;

    public DefinedConfig(String name, String path)
    {
        this.name = name;
        this.path = path;
    }

    /**
     * The combo displays entries through toString, so only the name is shown and the path stays
     * hidden.
     */
    public String toString()
    {
        return name;
    }
}
