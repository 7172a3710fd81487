package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

import java.awt.Rectangle;

/**
 * Singleton view over LocalConfiguration. All window geometry and table lookups resolve under
 * ViewInfoCollection\<m_currentViewName>\, so LoadView must set m_currentViewName before they are
 * used.
 */
public class Preferences implements DocManagerDefs
{
  LocalConfiguration m_localConfiguration = null;
  
 /**
  * This holds the "Current "-prefixed name of the active view, for example "Current Queues" when
  * view "Queues" is loaded. It is null until LoadView runs.
  */
 String m_currentViewName;
   
  private static Preferences thisPreferences = null;
    
  /**
   * singleton pattern - thus single instance !
   */
  private Preferences()
  {
    m_localConfiguration = LocalConfiguration.getInstance();
  }
  
  
  /**
   * Returns the singleton instance 
   */
  public static Preferences getInstance() 
  {
    // Lazy creation is not synchronized, so concurrent first calls could create two instances.
    if(thisPreferences == null)
    {
      thisPreferences = new Preferences();
    }
    
    return thisPreferences;
  }

  
  public void SavePreference()
  {
    m_localConfiguration.saveLocalConfig();
  }
    
  
  
  /**
   * @return a group that contains all of the views params. Each param name is the 
   * view name. If a param value is "Current" it means that the view has not been 
   * changed for this config file.
   */
  public IDataGroup GetViews()
  {
    return m_localConfiguration.GetViews();
  }
 
  
  /**
   * @param viewName the view name.
   * @return true if the view exist, false otherwise. 
   */
  public boolean ViewExist(String viewName  )
  {
    IDataGroup views = GetViews();
    IDataParam viewParam = views.getIDataParamByName(viewName);
    if(viewParam != null)  
      return true;
    else
      return false;
  }
  
  /**
   * Loads the last used view preference (or "Spire classic" if none is stored).
   * @return the loaded view name, or null if the view could not be loaded.
   */
  public String LoadLastView()
  {
    String viewName = null;
    IDataGroup viewGroup = null;
    
    // find the last view.
    try
    {
      IDataGroup viewsInfoGroup = m_localConfiguration.GetViewsInfo();
      // Any failure here, such as a missing ViewsInfo or LastView, is swallowed and leaves
      // viewName null, which selects the "Spire classic" fallback.
      viewName = viewsInfoGroup.GetParamByRelPath("LastView").getStringValue();
    
    }
    catch(Exception e){}
    
    // When the fallback is used, viewName becomes "Spire classic", so the caller gets that name
    // if it loaded.
    if(viewName == null)
      viewName = "Spire classic";
    viewGroup = LoadView(viewName);
    
    if(viewGroup == null)
    {
      viewName = null;
    }
    return viewName;
  }
  
  /**
   * @param viewName loads the view preference(positions, sizes of panel and dialogs, tables headers etc...)
   * for this config file.
   */
  public IDataGroup LoadView(String viewName)
  {
    IDataGroup viewsInfoGroup = m_localConfiguration.GetViewsInfo();
    
    // The previous view is recorded as LastView before switching. On the first call,
    // m_currentViewName is null, so LastView is left unchanged.
    if(m_currentViewName != null)
      viewsInfoGroup.setIDataParamValue("LastView",m_currentViewName);
    
    // Names already carrying the "Current " prefix for the three built-in views are used directly,
    // without copying.
    if(viewName.compareTo("Current Spire classic") ==0 || viewName.compareTo("Current Spire classic plus") == 0 ||
       viewName.compareTo("Current Queues") == 0)
    {
      m_currentViewName = new String(viewName);
      return m_localConfiguration.GetViewPreference(viewName);
    }
    if(ViewExist(viewName))
    {
      // Example: viewName "Queues" gives the working copy name "Current Queues".
      m_currentViewName = new String("Current " + viewName);
    
      // delete the old view
      IDataGroup currentView = m_localConfiguration.GetViewPreference(m_currentViewName);
      
      // An old working copy, if present, is deleted. If it is missing, the stored view is copied
      // in to create it.
      if(currentView != null)
      {
        viewsInfoGroup.deleteIDataGroupByName(m_currentViewName);
      }
    
    
      IDataGroup viewGroup = m_localConfiguration.GetViewPreference(viewName);
      
      // The stored view is copied into ViewsInfo. The returned group is then renamed, so the
      // addByCopy and setName order matters for which group ends up carrying the "Current" name.
      viewsInfoGroup.addByCopy(viewGroup);
      
      // rename as current
      viewGroup.setName(m_currentViewName);
      
      return viewGroup;
    }
    else
      return null;
   
  }
  
  /**
   * @param viewName save the current view configuration under the viewName name.
   */
  public void SaveView(String viewName)
  {
    IDataGroup viewsInfoGroup = m_localConfiguration.GetViewsInfo();
    
    if(ViewExist(viewName))
    {
      // delete the old view
      viewsInfoGroup.deleteIDataGroupByName(viewName);
     
    }
    
    else // change the current viewName from "current" to viewName
    {
      IDataGroup viewCollectionGroup = m_localConfiguration.GetViews();
      
      // This selects the first views param whose value is "Current", meaning a view not yet saved
      // under its own name. If none matches, currentParam is null.
      IDataParam currentParam = viewCollectionGroup.getIDataParamByValue("Current");
      viewCollectionGroup.addByCopy(currentParam);
      currentParam.setName(viewName);
      currentParam.setValue(viewName);
                    
          
    }
    
    // The working view stored under the name "Current" is copied in, and then renamed to viewName.
    IDataGroup viewGroup = m_localConfiguration.GetViewPreference("Current");
    
    // add the current view parameters to views parameters
    viewsInfoGroup.addByCopy(viewGroup);
    
    viewGroup.setName(viewName);
  }
  
 /**
  * Delete the viewName view.
  */
 public void RemoveView(String viewName)
 {
    // update the list
    IDataGroup viewsInfoGroup = m_localConfiguration.GetViewsInfo();
    
    if(ViewExist(viewName))
    {
        GetViews().deleteIDataParamByName(viewName);
        viewsInfoGroup.deleteIDataGroupByName(viewName);
    }
 }
 

 
 public Rectangle GetBounds(String windowName)
 {
    // Example: view "Current Queues" and window "Main" resolve to ViewInfoCollection\Current
    // Queues\Main\Left and the other bounds params. A missing param throws NullPointerException.
    String relPath = "ViewInfoCollection\\" + m_currentViewName + "\\" + windowName + "\\";
  
    IDataParam left = m_localConfiguration.m_dataGroup.GetParamByRelPath(relPath+"Left");
    IDataParam top = m_localConfiguration.m_dataGroup.GetParamByRelPath(relPath+"Top");
    IDataParam width = m_localConfiguration.m_dataGroup.GetParamByRelPath(relPath+"Width");
    IDataParam height = m_localConfiguration.m_dataGroup.GetParamByRelPath(relPath+"Height");
    
    return new Rectangle(left.getIntValue(),top.getIntValue(),width.getIntValue(),height.getIntValue());
 }
 
 public void SetBounds(String windowName, Rectangle bounds)
 {
    String relPath = "ViewInfoCollection\\" + m_currentViewName + "\\" + windowName + "\\";
  
    IDataParam left = m_localConfiguration.m_dataGroup.GetParamByRelPath(relPath+"Left");
    IDataParam top = m_localConfiguration.m_dataGroup.GetParamByRelPath(relPath+"Top");
    IDataParam width = m_localConfiguration.m_dataGroup.GetParamByRelPath(relPath+"Width");
    IDataParam height = m_localConfiguration.m_dataGroup.GetParamByRelPath(relPath+"Height");
    
    left.setValue(bounds.x);
    top.setValue(bounds.y);
    width.setValue(bounds.width);
    height.setValue(bounds.height);
 }
 
   /**
    * getPanelBounds
    */
 public Rectangle GetPanelBounds(String windowName)
 {
    String relPath = "ViewInfoCollection\\" + m_currentViewName + "\\" + windowName + "\\";
  
    IDataParam left = m_localConfiguration.m_dataGroup.GetParamByRelPath(relPath+"PanelLeft");
    IDataParam top = m_localConfiguration.m_dataGroup.GetParamByRelPath(relPath+"PanelTop");
    IDataParam width = m_localConfiguration.m_dataGroup.GetParamByRelPath(relPath+"PanelWidth");
    IDataParam height = m_localConfiguration.m_dataGroup.GetParamByRelPath(relPath+"PanelHeight");
    
    return new Rectangle(left.getIntValue(),top.getIntValue(),width.getIntValue(),height.getIntValue());
 }
 
 public void SetPanelBounds(String windowName, Rectangle bounds)
 {
    String relPath = "ViewInfoCollection\\" + m_currentViewName + "\\" + windowName + "\\";
  
    IDataParam left = m_localConfiguration.m_dataGroup.GetParamByRelPath(relPath+"PanelLeft");
    IDataParam top = m_localConfiguration.m_dataGroup.GetParamByRelPath(relPath+"PanelTop");
    IDataParam width = m_localConfiguration.m_dataGroup.GetParamByRelPath(relPath+"PanelWidth");
    IDataParam height = m_localConfiguration.m_dataGroup.GetParamByRelPath(relPath+"PanelHeight");
    
    left.setValue(bounds.x);
    top.setValue(bounds.y);
    width.setValue(bounds.width);
    height.setValue(bounds.height);
 }
 
    /**
   * Get Window State
   */
 public int GetWindowState(String windowName)
 {
    String relPath = "ViewInfoCollection\\" + m_currentViewName + "\\" + windowName + "\\";
  
    // This throws if the State param is absent for this view and window.
    IDataParam stateParam = m_localConfiguration.m_dataGroup.GetParamByRelPath(relPath+"State");
    return stateParam.getIntValue();
 }
 
  /**
   * Set Window State
   */

 public void SetWindowState(String windowName, int state)
 {
    String relPath = "ViewInfoCollection\\" + m_currentViewName + "\\" + windowName + "\\";
  
    IDataParam stateParam = m_localConfiguration.m_dataGroup.GetParamByRelPath(relPath+"State");
     
     stateParam.setValue(state);
 }
 
 /**
  * @param tableName the name of the table to look for.
  * @return the table header group of the current view
  */

 public IDataGroup GetTableHeaderGroup(String tableName)
 {
  String relPath = "ViewInfoCollection\\" +  m_currentViewName + "\\TableHeadersCollection\\" + tableName;
  return m_localConfiguration.m_dataGroup.GetGroupByRelPath(relPath);
 }
 
 public IDataGroup GetTraceGroup(){
  return m_localConfiguration.m_dataGroup.getIDataGroupByName("TRACE_INSTANCES");
 }
 
 public IDataGroup GetClientConfig(){
  return m_localConfiguration.m_dataGroup.getIDataGroupByName("ClientConfig");
 }
 /**
  * @param windowName the name of the component to look for
  */
 public IDataGroup GetComponentGUIConfig(String windowName)
 {
  String relPath = "ViewInfoCollection\\" +  m_currentViewName + "\\" + windowName;
  return m_localConfiguration.m_dataGroup.GetGroupByRelPath(relPath);
 }
 
  /**
   * Get Desktop configuration.
   * @return configuration group for desktop
   */
  public IDataGroup GetDesktopConfig() 
  {
  String relPath = "ViewInfoCollection\\" +  m_currentViewName + "\\Desktop";
  return m_localConfiguration.m_dataGroup.GetGroupByRelPath(relPath);
  }
  
public Boolean getIsMMUnits(){
  Boolean res = null;
  IDataGroup localGroup = GetClientConfig();
  if (localGroup != null){
   IDataParam param = localGroup.getIDataParamByName("IsMM");
   // This returns null only when ClientConfig is missing. A missing IsMM param throws instead.
   res = new Boolean(param.getBooleanValue());
  }
  return res;
 }

 public String getProduct(){
  String res = null;
  IDataGroup localGroup = GetClientConfig();
  if (localGroup != null){
   IDataParam param = localGroup.getIDataParamByName("PRODUCT");
   res = param.getStringValue();
  }
  return res;
 }
 
 public String getLanguage(){
  String res = null;
  IDataGroup localGroup = GetClientConfig();
  if (localGroup != null){
   IDataParam param = localGroup.getIDataParamByName("Language");
   res = param.getStringValue();
  }
  return res;
 }
 
 public void setIsMMUnits(boolean value){
  IDataGroup localGroup = GetClientConfig();
  if (localGroup != null){
   IDataParam param = localGroup.getIDataParamByName("IsMM");
   param.setValue(value);
  } 
 }
 
 public void setLanguage(String value){
  IDataGroup localGroup = GetClientConfig();
  if (localGroup != null){
   IDataParam param = localGroup.getIDataParamByName("Language");
   param.setValue(value);
  } 
 }
 // for dbg
 public static void main(String argv[])
 {
  Preferences preferences1 = new Preferences();
  preferences1.GetBounds("Current");
 }
    
}
