/*
 * Wraps a Properties set loaded from a file path through BUtils, with lookups, list extraction,
 * changes and saving back to a file.
 */
package com.obnetia.pos.SoNET.ServerEmulator.engine;

import com.obnetia.pos.util.BUtils;

import java.io.File;
import java.util.Properties;

public class ConfigParser {
    
    public Properties p = null;
    
    public ConfigParser(String compProperties) {
        p = BUtils.loadProperties( compProperties );
        init();
    }
    
    private void init() {
    }
    
    public String[] getProperties(String ofType) {
        return BUtils.getListFromProperties(p, ofType);
    }
    
    /**
     * Empty; saveProperties calls it just before storing.
     */
    public void save() {
    }
    
    public void saveProperties(File file) {
        save();
        BUtils.storeProperties(p, file.getAbsolutePath());
    }
    
    public String getProperty(String s) {
        // Returns null if loading produced no Properties.
        if(p!=null)
            return p.getProperty(s);
        return null;
    }
    
    public void setProperty(String key, String value) {
        if(key!=null) {
            // A null value removes the key instead of storing it, because Properties rejects null
            // values.
            if(value==null)
                p.remove(key);
            else
                p.setProperty(key, value);
        }
    }
}
