/*
 * Abstract modal about dialog that gathers product information from the configuration and
 * defeature document beans and exposes it through getters to subclasses that draw the UI. The
 * getters evaluate lazily: the first call runs evaluateValues. That method reads the SERVER_INFO
 * group, fills the version, date, update, license, printer and package fields, and sets a flag so
 * later getter calls reuse the results. setVisible(ConfigurationDocBean) instead evaluates against
 * the supplied bean and then hands display to the subclass's setVisible(). The constructor calls
 * the abstract jbInit() before any subclass field initializer has run.
 */
package com.obnetia.pos.aboutbox;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.spireutils.docmanager.ConfigurationDocBean;
import com.obnetia.spire.spireutils.docmanager.DefeatureDocBean;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;

public abstract class AboutBoxBase extends JDialog implements AboutBox {
    /** 
     * Translation resource bundle.
     */
    private static ResourceBundle aboutBoxRes = null;
    /**
     * Placeholder for any value not yet read or missing. The static block sets it from the "n_a"
     * bundle key, or to "n_a" itself if the bundle fails to load. That block runs at class
     * initialization, before any instance field below copies this value.
     */
    private static String NOT_AVAILABLE_STR;
 
    /** System version retrieved from the server info */
    private String m_version = NOT_AVAILABLE_STR;
    /** System date retrieved from the server info */
    private String m_date = NOT_AVAILABLE_STR;
    /** Updates information retrieved from the server info */
    private java.util.ArrayList m_updates = new ArrayList();
    /** Licenses information retrieved from the server info */
    private java.util.ArrayList m_licenses = new ArrayList();
    /** Packages information retrieved from the defeature document */
    private java.util.ArrayList m_packages = new ArrayList();   
    /** DFE platform**/
    private String m_dfe_platform = NOT_AVAILABLE_STR;
    

    /**
     * Printer type and its "IOT major.minor.patch" version are read only from the PrinterInfo
     * subgroup, and keep the placeholder if that subgroup is absent.
     */
    private String printerName_val = NOT_AVAILABLE_STR;
    private String printerVersion_val = NOT_AVAILABLE_STR;
    private static final String printerVersionPrefix = "IOT ";

    /**
     * When true, evaluateValues fills fixed sample values instead of reading documents; runTest
     * sets it.
     */
    protected boolean TEST = false;
    /**
     * Set at the end of every evaluateValues call, even after a failure, so the lazy getters never
     * retry a failed read.
     */
    private boolean values_evaluated = false;
    /** DataDoc Group with about box information*/
    private IDataGroup m_serverInfoGroup = null;
    
    /**
     * Constructor. <br>
     * Calls jbInit() method to make all UI initialization.
     * @param parent parent frame.
     * @param title Dialog title.
     */
    public AboutBoxBase(JFrame parent, String title) {
        // Modal, so showing the dialog with setVisible(true) blocks the caller until it is closed.
        super(parent, title, true);
        UIToolkit.getUIToolkit().setDefaultWindowBorder(this);
        // jbInit runs while the subclass is still uninitialized. Subclass field initializers run
        // only after this constructor returns, so anything jbInit assigns to a subclass field that
        // has an initializer is overwritten.
        jbInit();
        setTestabilityIDs();
    }
    /**
     * Static initializer. Loads translation resource bundle.
     */
    static {
        try {
            aboutBoxRes = ResourceBundle.getBundle
            ("com.obnetia.pos.aboutbox.lang.AboutBoxRes");
                
            NOT_AVAILABLE_STR  = aboutBoxRes.getString("n_a");
        } catch (Exception e)  {
            e.printStackTrace();
            // With no bundle, getTranslatedString returns its key unchanged.
            NOT_AVAILABLE_STR = "n_a";
            aboutBoxRes = null;
        }
    }
    
    protected abstract void jbInit();
    
    //--------------------------------------------------------------------
    /**
     * Looks for translation string into resource bundle
     * @param key
     * @return translated string or the same string if no 
     * translation was found or any exception happened.
     */
    public static String getTranslatedString(String key) {
       
        // Defaults to the key itself. A missing key makes getString throw, which is printed and
        // leaves s as the key, e.g. "About" stays "About" when untranslated.
        String s = key;
        
        if(aboutBoxRes != null) {
            try {
                s = aboutBoxRes.getString(key);
            } catch (Exception e)  {
                e.printStackTrace();
            }
        }
        return( s );
    }
    //--------------------------------------------------------------------
    public java.util.ArrayList getUpdates() {
      
        // Each of these getters triggers the one-time evaluation and returns the field's own list,
        // so callers see any later additions.
        if (!values_evaluated) evaluateValues();
        return m_updates;
    }     
    
    
    public java.util.ArrayList getLicenses() {
      
        if (!values_evaluated) evaluateValues();
        return m_licenses;
    }
    
    
    public String getVersion() {
      
        if (!values_evaluated) evaluateValues();
        return m_version;
    }
    
    public String getDate() {
      
        if (!values_evaluated) evaluateValues();
        return m_date;
    }   
            
    public java.util.ArrayList getPackages() {
      
        if (!values_evaluated) evaluateValues();
        return m_packages;
    }
        
    /**
     * Unlike the getters above, these three do not trigger evaluation. They return the placeholder
     * until another getter or setVisible(ConfigurationDocBean) has run evaluateValues. After a
     * document evaluation, getDFEPlatformName returns null if the DFEPlatform parameter could not
     * be read.
     */
    public String getDFEPlatformName() {
       return m_dfe_platform;
    }    
    
    public String getPrinterName() {
        return printerName_val;
    } 
    
    public String getPrinterVersion() {
        return printerVersion_val;
    } 
    
    public String getDriverVersionName(){
       // Read fresh from ApplicationInfo on each call; any exception leaves the placeholder.
       String driverVersion = NOT_AVAILABLE_STR;
       try{
           ApplicationInfo appInfo = ApplicationInfo.getInstance();
           driverVersion = appInfo.getAppVersion();
       } catch (Exception e){
           e.printStackTrace();
       }
       return driverVersion;
    }
    
    public void runTest() {        
            
        // The flag is set first so evaluateValues takes the sample branch; display then goes
        // through the subclass's setVisible().
        TEST = true;
        evaluateValues();
        setVisible();
    }
    
    public String getParamByName(String paramName) {
        
        if (!values_evaluated) evaluateValues();
        // Looks the parameter up directly in the SERVER_INFO group captured by the evaluation.
        return m_serverInfoGroup.getIDataParamByName(paramName).getStringValue();
    }
    
    //--------------------------------------------------------------------
    
    public String getParamByNameFromGroup(String groupName, String paramName) {
        if (!values_evaluated) evaluateValues();
        
        // A missing subgroup yields null; otherwise the subgroup is rewound before the named
        // lookup.
        IDataGroup subgroup = m_serverInfoGroup.getIDataGroupByName(groupName);
        String foundValue = null;
        if (subgroup != null) {
            subgroup.rewind();
            foundValue = subgroup.getIDataParamByName(paramName).getStringValue();            
        }
        return foundValue;
    }
    
    /**
     * Final, so every caller of this overload re-evaluates against the supplied bean, even if
     * values were already evaluated, before display is delegated.
     */
    public final void setVisible(ConfigurationDocBean configurationDocBean) {
        evaluateValues(configurationDocBean);
        setVisible();
    }
    
    private void evaluateValues() {
        evaluateValues(null);
    }
    
    private void evaluateValues(ConfigurationDocBean configurationDocBean) {
        // Sample data path used by runTest; no document is read and m_serverInfoGroup is not
        // assigned.
        if (TEST) {
            m_version = "Product Version d35";
            m_date = "June 16, 2004";

            m_licenses.add("Personalization");
            m_licenses.add("Workflow");
            
            m_updates.add("update_1");
            m_updates.add("update_2");

            m_packages.add("package 1");            
            m_packages.add("package 2");
            
            
        } else {
            try {
                System.out.println("AboutBox evaluateValues() called");
                ConfigurationDocBean bean = null;
                
                // With no bean supplied, falls back to the CONFIGURATION bean registered with
                // DocManager.
                if(configurationDocBean == null) {
                    bean = (ConfigurationDocBean)
                        DocManager.GetDocBean("CONFIGURATION");
                }
                else {
                    bean = configurationDocBean;
                }
                m_serverInfoGroup = bean.GetCurrentInfoForGroup("SERVER_INFO");
                
                // Version and date come as a single "version@date" value
                String ver_date = m_serverInfoGroup.
                    getIDataParamByName("CreoVersion").getStringValue();
                // "5.1@June 16, 2004" gives version "5.1" and date "June 16, 2004", and any tokens
                // after the second are ignored. Without "@" the second nextToken throws. The outer
                // catch then skips every later read, m_version keeps the whole value and m_date
                // keeps the placeholder.
                StringTokenizer token = new StringTokenizer(ver_date, "@");
                m_version = token.nextToken();
                m_date = token.nextToken();
                                
            
                // Cleared first so a missing DFEPlatform leaves null rather than the placeholder.
                // The inner catch keeps that failure from aborting the remaining reads.
                m_dfe_platform = null;
                
                try {
                    m_dfe_platform = m_serverInfoGroup.
                    getIDataParamByName("DFEPlatform").getStringValue();
                } catch (Exception ex) {
                System.out.println(("No DFEPlatform received."));
                }
                                
                IDataGroup up = m_serverInfoGroup.getIDataGroupByName("CreoUpdates");
                if (up != null) {
                    // The group is rewound before it is walked with nextIDataParam, which returns
                    // null at the end. Only parameters named "Update" with non-null values are
                    // kept, in group order.
                    up.rewind();
                    IDataParam param;
                    while((param = up.nextIDataParam()) != null) {
                        if (param.getName().equals("Update") == true) {
                            String update_val = param.getStringValue();
                            if (update_val != null)
                                m_updates.add(update_val);
                        }
                    }
                    
                }
                
                IDataGroup lc = m_serverInfoGroup.
                                getIDataGroupByName("License");
                if (lc != null) {
                    // Same walk, collecting non-null "LicenseInfo" values.
                    lc.rewind();
                    IDataParam param;
                    while((param = lc.nextIDataParam()) != null) {
                        if (param.getName().equals("LicenseInfo") == true) {
                            String license_val = param.getStringValue();
                            if (license_val != null)
                                m_licenses.add(license_val);
                        }
                    }
                    
                }                                
                                                                
                IDataGroup printerInfo = 
                    m_serverInfoGroup.getIDataGroupByName("PrinterInfo");

                if (printerInfo != null) {
                    printerInfo.rewind();
                    printerName_val = printerInfo.getIDataParamByName("Type").getStringValue();

                    try {
                        // The parts are read as ints and joined after the "IOT " prefix, e.g. 3,
                        // 2, 1 gives "IOT 3.2.1". If any part fails, the previous printer version
                        // is kept and the remaining reads continue.
                        int majorVersion = printerInfo.getIDataParamByName("MajorVersion").getIntValue();
                        int minorVersion = printerInfo.getIDataParamByName("MinorVersion").getIntValue();
                        int patchLevel = printerInfo.getIDataParamByName("PatchLevel").getIntValue();
                        printerVersion_val = printerVersionPrefix + majorVersion + "." + minorVersion + "." + patchLevel;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            
                                
                DefeatureDocBean def_bean = 
                    (DefeatureDocBean)
                    DocManager.GetDocBean("DEFEATURE");
                Vector packages = def_bean.getConfigurations();
                                
                // Package names come from the DEFEATURE bean's configurations. Null entries are
                // skipped and the rest trimmed, so " Workflow " becomes "Workflow" and an
                // all-blank entry is dropped.
                Enumeration en = packages.elements();
                while (en.hasMoreElements()) {
                    Object obj = en.nextElement();
                    if (obj != null) {
                        String p_name = ((String)obj).trim();
                        if (p_name.length() > 0) {
                            m_packages.add(p_name);
                        }
                    }
                }
            } catch(Exception e) {       
                e.printStackTrace();
            }
        } 
        // Reached on success, on failure and on the sample path alike.
        values_evaluated = true;
    }
    
    private void setTestabilityIDs() {
        // Names the dialog component with the ID from AboutBoxIDsDefs.aboutBoxDlg.
        setName(AboutBoxIDsDefs.aboutBoxDlg.getID());
    }
}
