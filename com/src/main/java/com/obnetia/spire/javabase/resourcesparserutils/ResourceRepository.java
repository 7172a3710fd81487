package com.obnetia.spire.javabase.resourcesparserutils;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;
import com.obnetia.spire.spireutils.utils.DocBeanCache;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

/** 
 * The ResourceRepository class is used to arrange all the favorite and recent substrates for each application.
 */
public class ResourceRepository {
  public static final String DEFAULT_BY_PROPERTY = "By_Property";	
  
  public static final String SUBSTRATES = "SUBSTRATES";
  public static final String RECENT = "RECENT";
  public static final String FAVORITE = "FAVORITE";

  public static final String FILE_NAME = "RepositoryData.xml";
  public static final String LOGICAL_NAME = "Resources";
  public static final String SERVER_NAME = "localhost";

  public static int ADD_RECENT = 1;
  public static int ADD_FAVORITE = 2;
  public static int REMOVE_FAVORITE = 3;
  
  protected LinkedList m_Favorites = new LinkedList();
  protected LinkedList m_Recent = new LinkedList();
  
  List listeners=new ArrayList();

  private int m_recentSize = 4;
  private String m_propertyType = null;
  
  protected static Map m_ResRepPool = new HashMap();
  protected static ResourceRepository m_ResourceRepository = null;
  

  /**
   * Construct the repository
   */
  protected ResourceRepository() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  
  protected void finalize() 
  {
    saveData();
  }
  
  /**
   * This method returns the reference to the ResourceRepository. There is one instance of ResourceRepository per property type.
   */
  public static ResourceRepository getInstance(String propertyType) 
  {
    // Instances are pooled by property type, so every caller asking for the same type shares one
    // repository. The pool is a plain HashMap with no locking, so concurrent first calls for one
    // type can each create and load an instance.
    if (!m_ResRepPool.containsKey(propertyType))
    {
      // m_ResourceRepository only remembers the most recently returned instance; the pool map is
      // what keeps one repository per property type.
      m_ResourceRepository = new ResourceRepository();
      m_ResRepPool.put(propertyType, m_ResourceRepository);
      m_ResourceRepository.m_propertyType = propertyType;
      // The property type must be set before loadData, because loadData looks up the group named
      // by m_propertyType.
      m_ResourceRepository.loadData();
      }
    else 
    {
      m_ResourceRepository = (ResourceRepository)m_ResRepPool.get(propertyType);
    }
    return m_ResourceRepository;
  }

  /**
   * This method adds the selected substrate to the ResourceRepository.
   * @param favoriteName The name of the favorite substrate.
   */
  public void addFavorite(String favoriteName) {
    if (!m_Favorites.contains(favoriteName)) {
      m_Favorites.add(favoriteName);
      eventPerformed(ADD_FAVORITE, favoriteName);
    }
  }

  /**
   * This method returns the number of favorite substrates in the ResourceRepository.
   */
  public int getFavoritesCount() {
    return m_Favorites.size();
  }

  /**
   * This method returns the whether the substrate is a favorite one.
   */
  public boolean isFavorite(String favoriteName) {
    return m_Favorites.contains(favoriteName);
  }

  /**
   * This method removes the substrate from the favorite substrate list.
   * @param favoriteName The name of the substrate.
   */
  public void removeFavorite(String favoriteName) 
  {
    // The REMOVE_FAVORITE event fires even when the name was not in the list.
    m_Favorites.remove(favoriteName);
    eventPerformed(REMOVE_FAVORITE, favoriteName);
  }

  /**
   * This method adds the selected substrate in the recent list.
   * @param recentName The name of the recent substrate.
   */
  public void addRecent(String recentName) {
    if (!m_Recent.contains(recentName)) {

      // When the list is already full, the oldest entry is dropped first. With a size of 4 holding
      // a,b,c,d, adding e leaves b,c,d,e. A name already in the list is neither moved nor
      // re-announced.
      if (m_Recent.size() == getRecentSize()) {
        m_Recent.removeFirst();
      }
      m_Recent.addLast(recentName);
      eventPerformed(ADD_RECENT, recentName);
    }
    
  }

  /**
   * This method returns the favorite substrates list.
   */
  public LinkedList getAllFavorites() {
    // This returns the live list, so changes made by callers show up in this repository and in its
    // next save without any listener event.
    return m_Favorites;
    
  }

  /**
   * This method returns the recent substrates list.
   */
  public LinkedList getAllRecents() {
    return m_Recent;
    
  }

  /** 
   * This method writes all the data from the ResourceRepository to the XML file.
   */
  public void saveData() {
    ApplicationInfo.getInstance();
    IDataDoc dataDoc = getIDataDoc();
    // Writing starts from the stored document without this repository's group, so the saved file
    // keeps the data of the other property types.
    dataDoc.getBody().deleteIDataGroupByName(m_propertyType);
    setSubstratesInfo(dataDoc);
    setIDataDoc(dataDoc);
  }


  /**
   * This method loads all the data from the XML file.
   */
  public void loadData() {
    // Lists are cleared first, so a missing group leaves the repository empty rather than holding
    // stale entries.
    clearAllLists();
    IDataDoc dataDoc = getIDataDoc();
    IDataGroup resources = dataDoc.getBody();
    IDataGroup substrates = resources.getIDataGroupByName(m_propertyType);
    if (substrates == null) {
        return;
    }
    // get favorites
    IDataGroup favorites = substrates.getIDataGroupByName(FAVORITE);
    for (int i = 0; (favorites != null) && (i < favorites.getIDataParamsCount()); i++) {
      // Entries are read by their index names "0", "1", ... up to the param count, matching how
      // setSubstratesInfo writes them.
      m_Favorites.add(i, favorites.getIDataParamByName(new Integer(i).toString()).getStringValue());
    }
    // get recent
    IDataGroup recent = substrates.getIDataGroupByName(RECENT);
    for (int i = 0; (recent != null) && (i < recent.getIDataParamsCount()); i++) {
      m_Recent.add(i, recent.getIDataParamByName(new Integer(i).toString()).getStringValue());
    }
  }

  //
  //Section for the file manipulation.
  //

  /**
   * This method returns DataDoc object containing information from the XML file.
   */
  protected IDataDoc getIDataDoc() {
    ApplicationInfo.getInstance();
    IDataDoc dataDoc = null;
    dataDoc = DocBeanCache.load(SERVER_NAME, LOGICAL_NAME, FILE_NAME);
    if (dataDoc == null) {
      IDataDocFactory factory = null;
      try {
        factory = DataDocFactory.getInstance();
      }
      catch (ParserConfigurationException ex) {
        ex.printStackTrace();
      }
      dataDoc = factory.createDataDoc();
    }
    return dataDoc;
  }

  /**
   * This method writes and saves the data containing in DataDoc object to the XML file.
   */
  protected void setIDataDoc(IDataDoc dataDoc) {

    DocBeanCache.save(dataDoc, SERVER_NAME, LOGICAL_NAME, FILE_NAME);
    System.out.println("application was loaded properly");
  }

  /**
   * This method sets the Application data into DataDoc object.
   */
  private void setSubstratesInfo(IDataDoc dataDoc) {

    IDataGroup resources = dataDoc.getBody();
    IDataGroup substrates = resources.getIDataGroupByName(m_propertyType);
    // Data is written only when no group named after the property type exists. The new group is
    // named after the property type, so loadData finds it.
    if (substrates == null) {
        substrates = resources.addIDataGroup(m_propertyType,"");
        IDataGroup recent = substrates.addIDataGroup(RECENT,"");
        if (m_Recent.size()>0)
        {
            for(int i =0; i< m_Recent.size(); i++)
            {
                recent.addIDataParam(new Integer(i).toString(), m_Recent.get(i).toString());
            }
            }
        IDataGroup favorite= substrates.addIDataGroup(FAVORITE,"");
        if (m_Favorites.size()>0)
        {
            for(int i =0; i< m_Favorites.size(); i++)
            {
                favorite.addIDataParam(new Integer(i).toString(), m_Favorites.get(i).toString());
            }
            }
            
    }
  }

  public int getRecentSize()
  {
    return m_recentSize;
  }

  public void setRecentSize(int newsize)
  {
    m_recentSize = newsize;
  }

  public String getFilePath() {
    return FILE_NAME;
  }

  //
  // Some Misc. Section
  //

  public void clearAllLists() {
    m_Recent.clear();
    m_Favorites.clear();
  }

  public void addActionListener(ActionListener listener)
  {
    listeners.add(listener);
  }

  public void eventPerformed(int actionType, String value)
  {
    ActionEvent e = new ActionEvent(this,actionType,value);
    // send 'actionPerformed' to listeners
    ActionListener tmp = null;
    for(int i=0;i<listeners.size(); i++) {
      try {
        tmp = (ActionListener)listeners.get(i);
        tmp.actionPerformed(e);
      }
      catch (Exception ex) {

        // Listener failures are logged and skipped, so one bad listener does not stop the others
        // from being notified.
        String class_name = tmp.getClass().getName();
        System.out.println("ResourceRepository: eventPerformed() - exception thrown on listener " + class_name + " update");

      } // catch
    } // for
  }

  /**
   * Component initialization
   * 
   * @throws java.lang.Exception
   *             the exception
   */
  private void jbInit() throws Exception {
  }
}
