/*
 * Chooses one UI skin when the class is initialised and hands out the class names of that skin's
 * features. The singleton constructor first reads a properties list that maps skin names to class
 * names. It then reads the first line of the active-skin resource, creates the mapped class by
 * reflection and passes it the skin name as its prefix, which makes it load its feature lists. The
 * list must be loaded first, because the active skin is looked up in it. If the active-skin
 * resource cannot be read, the name "spire" is tried instead; if creating the skin fails,
 * active_skin stays null and setUI and getFeatureClassName then throw NullPointerException.
 */
package com.obnetia.pos.skinmng;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.Properties;

public class SkinManager
{

    /**
     * Feature keys passed to getFeatureClassName, each looked up in the active skin's merged
     * feature lists.
     */
    public static final String JOB_PREVIEW_EDITOR = "JobPreviewEditor";
    public static final String GRADATIONS_TOOL = "GradationsTool";
    public static final String SPOT_COLOR_EDITOR = "SpotColorEditor";
    public static final String MESSAGE_VIEWER = "MessageViewer";
    public static final String JOB_HISTORY = "JobHistory";
    public static final String ACCOUNTING_TOOL = "Accounting";

    /**
     * Each path is tried first relative to this class's package and then from the classpath root.
     */
    private static String SUPPORTED_SKINS_LIST_FILE = "Resources/SkinManagement/skin_manager.txt";
    private static String ACTIVE_SKIN_FILE = "Resources/SkinManagement/active_skin.txt";

    private static SkinManager instance = new SkinManager();

    private Properties skins = new Properties();
    private String active_skin_name = null;
    private String active_skin_class_name = null;
    private UISkin active_skin = null;

    public static SkinManager getInstance()
    {
        return instance;
    }


    private SkinManager()
    {
        // Disable antialiasing for the Chinese locale.
        Locale lc = Locale.getDefault();
        // Only an exact zh_CN default locale matches, because the string forms are compared, so
        // zh_TW or a plain zh locale keeps antialiasing.
        if (lc.toString().equals(Locale.CHINA.toString())) 
        {
        	System.out.println("No Antialiasing for Chinese language required");
        	System.setProperty("swing.aatext", "false");
        }
        
        loadSupportedSkins();
        loadActiveSkin();
    }


    public void setUI()
    {
        active_skin.setUI();
    }


    public String getActiveSkinName()
    {
        return active_skin_name;
    }


    /**
     * Turns the skin's null for an unknown key into an exception, so every caller must handle a
     * feature that is missing from both of the skin's lists.
     */
    public String getFeatureClassName(String feature_key) throws FeatureNotSupportedException 
    {
        String feature_class_name = active_skin.getFeatureClassName(feature_key);

        if (feature_class_name == null)
            throw new FeatureNotSupportedException(feature_key);

        return feature_class_name;
    }


    private void loadSupportedSkins()
    {
        try {
          Class cls = this.getClass();
          InputStream stream = cls.getResourceAsStream(SUPPORTED_SKINS_LIST_FILE);
          if (stream == null)
            stream = cls.getResourceAsStream('/' + SUPPORTED_SKINS_LIST_FILE);
          // If neither lookup found the resource, stream is null and Properties.load throws
          // NullPointerException, which is caught here, so the skin list stays empty.
          skins.load(stream);
        }
        catch (Exception ex) 
        {
          ex.printStackTrace();
          System.out.println("No file " + SUPPORTED_SKINS_LIST_FILE + " found. There is no supported skins list...");
        }
    }


    private void loadActiveSkin()
    {
        try {
          Class cls = this.getClass();
          InputStream stream = cls.getResourceAsStream(ACTIVE_SKIN_FILE);
          if (stream == null)
            stream = cls.getResourceAsStream('/' + ACTIVE_SKIN_FILE);
          BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
          // Only the first line is used, exactly as read, including any spaces; an empty resource
          // gives a null name, which then fails inside loadActiveSkinInternal.
          active_skin_name = reader.readLine();
          loadActiveSkinInternal();
        }
        catch (Exception ex) 
        {
          // Reached when the resource is absent, because an InputStreamReader cannot be built on a
          // null stream, or when reading fails; failures inside loadActiveSkinInternal are caught
          // there and never reach this fallback.
          ex.printStackTrace();
          System.out.println("No file " + ACTIVE_SKIN_FILE + " found. No active skin can be " +
              "determinate... Spire skin will be used by default.");

          active_skin_name = "spire";
          loadActiveSkinInternal();
        }
    }


    private void loadActiveSkinInternal()
    {
        try
        {
            // A name missing from the list gives a null class name, Class.forName(null) then
            // throws NullPointerException, and active_skin is left null.
            active_skin_class_name = skins.getProperty(active_skin_name);
            Class skin_cls = Class.forName(active_skin_class_name);
            active_skin = (UISkin)skin_cls.newInstance();
            // The skin has no features until this call, because setting the prefix is what loads
            // its feature lists.
            active_skin.setSkinPrefix(active_skin_name);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

}
