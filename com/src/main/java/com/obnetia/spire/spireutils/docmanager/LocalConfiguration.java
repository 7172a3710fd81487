/*
 * Loads the client configuration document and exposes named groups of its body. loadLocalConfig
 * tries DocBeanCache first, then the file under the CLIENT_PATH environment directory, then a
 * class-path copy, and saves whatever it finds back to the cache. The body is kept in m_dataGroup,
 * which every getter reads. saveLocalConfig writes the document to the cache and falls back to the
 * file when the cache save returns false. A single lazily created instance loads on construction.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.SelectRule;
import com.obnetia.spire.javabase.utils.ReadEnv;
import com.obnetia.spire.spireutils.utils.DocBeanCache;

import java.util.Properties;

public class LocalConfiguration implements  DocManagerDefs {
  
    /**
     * Replaced by each loadLocalConfig call; m_dataGroup is set from it only when a document was
     * found, so the getters need a successful load first.
     */
    public IDataDoc m_dataDoc = null;
  
    public IDataGroup m_dataGroup = null;
  
  
    private static LocalConfiguration thisLocalConfiguration = null;
  
    public static final String LOCAL_CONFIG_LOGICAL_NAME = "LocalConfig";
  
    private LocalConfiguration()
    {
        init();
    }
  
    /**
     * The first call creates the instance, whose constructor runs init and so loads the
     * configuration.
     */
    public static LocalConfiguration getInstance()
    {
        if(thisLocalConfiguration == null)
           thisLocalConfiguration = new LocalConfiguration();
          
        return thisLocalConfiguration;
    }
  
    public void init()
    {
        // Relative path with backslash separators, used both as the cache key and as the file name
        // under CLIENT_PATH.
        loadLocalConfig("CONFIGURATION\\ConfigurationClient.xml");
    }
  
    private void stamtest()
    {
        IDataGroup viewCollectionGroup = GetViews();
      
        SelectRule rule = new SelectRule();
        String textRule = ".//PARAM[.=\"Current\"]";
        rule.setRule(textRule);
      
        viewCollectionGroup.getIDataParamByValue("Current");
    }
  
    public void loadLocalConfig(String file)
    {
      //try to read document from cache
        m_dataDoc = DocBeanCache.load(LOCAL_CONFIG_LOGICAL_NAME,file);
      
        if(m_dataDoc == null)
        {
        //try to read from file system
            try
            {
                Properties p = ReadEnv.getEnvVars();
          
                String path = p.getProperty("CLIENT_PATH");
          
                // Example: a CLIENT_PATH of D:\app gives
                // D:\app\CONFIGURATION\ConfigurationClient.xml.
                String fullPath = path + "\\" + file;
          
                m_dataDoc = DataDocUtils.loadFromFile(fullPath);
          
                if(m_dataDoc == null)
                {
              //try to read from class path
                    m_dataDoc = DataDocUtils.loadFromClassPathNoEncription("Resources/ConfigurationClient.xml");
                }
          
          
                if(m_dataDoc != null)
                {
              //store document to cache
                    DocBeanCache.save(m_dataDoc,LOCAL_CONFIG_LOGICAL_NAME,file);
                }
            }
            catch(Exception e)
            {
                // An exception here leaves m_dataDoc as it stood when thrown and is only printed;
                // the body is still taken below if a document was set.
                e.printStackTrace();
            } 
      
        }
        if(m_dataDoc != null)
            m_dataGroup = m_dataDoc.getBody();    
    }
  
    public void saveLocalConfig()
    {
        try
        {
        //save to cache
            boolean saveResult = DocBeanCache.save(m_dataDoc,LOCAL_CONFIG_LOGICAL_NAME,
                "CONFIGURATION\\ConfigurationClient.xml");
        //if cannot store to cache, perform save to file
            if(saveResult == false)
            {
                Properties p = ReadEnv.getEnvVars();
            
                String path = p.getProperty("CLIENT_PATH");
                String fullPath = path + "\\" + 
            "CONFIGURATION\\ConfigurationClient.xml";
                m_dataDoc.toFile(fullPath);
      
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
  
    public IDataGroup GetClientConfig()
    {
        return m_dataGroup.getIDataGroupByName("ClientConfig");
    }
  
    public IDataGroup GetViews()
    {
        return m_dataGroup.getIDataGroupByName("ViewsCollection");
    }
  
    public IDataGroup GetViewsInfo()
    {
        return m_dataGroup.getIDataGroupByName("ViewInfoCollection");
    }
  
  /** Returns IDataGroup of given view.*/
  public IDataGroup GetViewPreference(String viewName){
    IDataGroup viewsInfoCollectionGroup = m_dataGroup.getIDataGroupByName("ViewInfoCollection");
    return viewsInfoCollectionGroup.getIDataGroupByName(viewName);
  }
  /** Returns IDataGroup of given view and window specified by its id.*/
  public IDataGroup GetWindowPreference(String viewName, int windowID){
    IDataGroup viewsInfoCollectionGroup = m_dataGroup.getIDataGroupByName("ViewInfoCollection");
    IDataGroup viewsInfoCollection = viewsInfoCollectionGroup.getIDataGroupByName(viewName);
    // Windows are looked up by numeric id within the named view's group under ViewInfoCollection.
    return viewsInfoCollection.getIDataGroupByID(windowID);
  }
    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        new LocalConfiguration();
    }
  
}
