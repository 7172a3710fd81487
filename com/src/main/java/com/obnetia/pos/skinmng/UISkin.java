/*
 * Base class for skins: each subclass installs its look in setUI, and this class maps feature keys
 * to class names. setSkinPrefix stores the skin name and loads two properties resources whose
 * names are built from it, the core file first and then the bu file. Both are merged into one
 * table, so a bu entry replaces a core entry with the same key. Until setSkinPrefix has been
 * called the table is empty and every lookup returns null.
 */
package com.obnetia.pos.skinmng;

import java.io.InputStream;
import java.util.Hashtable;
import java.util.Properties;

public abstract class UISkin
{
    private final String FEATURES_LIST_FILE_PATH = "Resources/SkinManagement/features/";
    private final String FEATURES_LIST_CORE_FILE = "_features_core.txt";
    private final String FEATURES_LIST_BU_FILE = "_features_bu.txt";

    private String m_skin_prefix = "";

    private Hashtable m_features = new Hashtable();


    public abstract void setUI();

    /**
     * Returns null for an unknown key; SkinManager turns that null into
     * FeatureNotSupportedException.
     */
    public String getFeatureClassName(String feature_key)
    {
        Object feature_class_name = m_features.get(feature_key);
        return feature_class_name == null ? null : feature_class_name.toString();
    }

    public void setSkinPrefix(String prefix)
    {
        m_skin_prefix = prefix;
        loadFeaturesList();
    }


    private void loadFeaturesList()
    {
        // getClass returns the concrete subclass, so relative paths resolve against the subclass's
        // package.
        Class cls = this.getClass();

        // For example, the prefix "spire" gives
        // Resources/SkinManagement/features/spire_features_core.txt.
        String core_features_file = FEATURES_LIST_FILE_PATH + m_skin_prefix + FEATURES_LIST_CORE_FILE;
        String bu_features_file = FEATURES_LIST_FILE_PATH + m_skin_prefix + FEATURES_LIST_BU_FILE;

        Properties core_features = new Properties();
        InputStream stream = cls.getResourceAsStream(core_features_file);
        if (stream == null)
        {
            stream = cls.getResourceAsStream('/' + core_features_file);
        }

        // A missing resource is only logged; the other file is still loaded.
        if (stream != null)
        {
            try
            {
                core_features.load(stream);
                stream.close();
            }
            catch (Exception ex) 
            {
              ex.printStackTrace();
            }
        }
        else
            System.out.println("No " + core_features_file + " found");


        Properties bu_features = new Properties();
        stream = cls.getResourceAsStream(bu_features_file);
        if (stream == null)
        {
            stream = cls.getResourceAsStream('/' + bu_features_file);
        }

        if (stream != null)
        {
            try
            {
                bu_features.load(stream);
                stream.close();
            }
            catch (Exception ex)
            {
              ex.printStackTrace();
            }
        }
        else
            System.out.println("No " + bu_features_file + " found");


        // The later putAll overwrites, so bu entries win; the table is never cleared, so repeated
        // setSkinPrefix calls add to earlier entries.
        m_features.putAll(core_features);
        m_features.putAll(bu_features);
    }

}
