/*
 * Builds, once per process, display data for widget values. For each group in a classpath XML
 * file, it pairs widget values from the parser's widget tables with localised display strings and
 * numbered attributes. It also collects named lists of internal values. A static initialiser
 * prepares the resource bundle and logger, and reads the CONFIGURATION bean to decide whether
 * printer-specific group variants are preferred. getInstance builds the single instance on first
 * use, after which getWidgetsInfo and getResourceSubset answer from the two tables filled by init.
 */
package com.obnetia.spire.javabase.resourcesparserutils;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.spire.javabase.logger.SLogManager;
import com.obnetia.spire.spireutils.docmanager.ConfigurationDocBean;
import com.obnetia.spire.spireutils.docmanager.DocManager;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Logger;

public class WidgetsUtils 
{

    private static WidgetsUtils m_thisWidgetsUtils = null;
    /**
     * Loaded for the default locale when the class initialises; getBundle throws
     * MissingResourceException if no bundle matches, which fails class initialisation.
     */
    static ResourceBundle m_resourceBundle = null;
    /**
     * Null when the logger cannot be obtained; logInfo then drops messages.
     */
    protected static Logger m_logger = null;
    /**
     * Set only in the static initialiser, so later configuration changes do not affect it.
     */
    private static boolean isSpecificWidgetsSupported = false;

    protected static final String WIDGETS_XML_FILE_NAME="Resources/ResourcesParserUtils/WidgetsDisplayInfo.xml";    
    private static final String WIDGET_MAP_COLLECTION = "JTWidgetValueDisplayMap";
    private static final String RESOURCES_SUBSETS = "ResourcesSubsets";
    private static final String GROUP_INFO = "INFOT";
    private static final String ATTRIBUTE = "ATTR";
    
    /**
     * Suffix that turns a group name into its printer-specific variant; for example, Weight
     * becomes Weight_SP.
     */
    protected static final String SpecificExt = "_SP";

    /**
     * Group name to a Vector of WidgetInfoExtended, holding only groups with at least one matched
     * value.
     */
    protected Hashtable m_widgetMap = new Hashtable();
    /**
     * Subset name to a Vector of internal value strings, holding only non-empty subsets.
     */
    protected Hashtable m_resourcesSubsetsMap = new Hashtable();
    
    private IDataGroup m_widgetsDataDoc = null;

    static 
    {
        Locale locale = Locale.getDefault(); 
        m_resourceBundle = java.util.ResourceBundle.getBundle("com.obnetia.spire.javabase.resourcesparserutils.lang.WidgetsRes",locale); 
        m_logger = null;
        try 
        {
            m_logger = SLogManager.getLogger("ResourcesParserUtils");                          
        }
        catch (Exception e)
        {
            m_logger = null;
        }

        // Printer-specific widget groups are used only when a printer is connected
        ConfigurationDocBean configurationDocBean = (ConfigurationDocBean)DocManager.GetDocBean("CONFIGURATION");
        // Requires the CONFIGURATION bean to be available when the class loads, since
        // GetCurrentInfoForGroup is called on it directly.
        IDataGroup serverInfo = configurationDocBean.GetCurrentInfoForGroup("SERVER_INFO");
        if(serverInfo != null)
        {
            IDataParam dataParam = serverInfo.GetParamByRelPath("ConnectedPrinter");
            if(dataParam != null)
            {
                String connectedPrinter = dataParam.getStringValue();
                // An empty printer name counts as no printer.
                if(connectedPrinter != null && connectedPrinter.length() > 0)
                {
                    isSpecificWidgetsSupported = true;
                } 
            }
        }
    }
    
    private  WidgetsUtils()	
    {
        init();
    }
    
    /**
     * Lazily creates the single instance, so init runs once, on the first call.
     */
    public static WidgetsUtils getInstance()
    {
        if(m_thisWidgetsUtils == null)
        {
            m_thisWidgetsUtils = new WidgetsUtils();
        }
        return m_thisWidgetsUtils;
    }

    /**
     * Walks the child groups of JTWidgetValueDisplayMap, then those of ResourcesSubsets. If the
     * file cannot be read, both tables stay empty.
     */
    protected void init()
    {
        m_widgetsDataDoc = getWidgetsGroup(WIDGETS_XML_FILE_NAME);                
        if (m_widgetsDataDoc != null)
        {
            logInfo("WidgetsUtils - m_widgetsDataDoc != null");
            IDataGroup widgetsMapGroup = m_widgetsDataDoc.getIDataGroupByName(WIDGET_MAP_COLLECTION);
            if (widgetsMapGroup != null)
            {
                logInfo("WidgetsUtils - widgetsMapGroup != null");  
                IDataGroup currentWidgetGroup = widgetsMapGroup.nextIDataGroup();
                while (currentWidgetGroup != null)
                {
                    String widgetGroupName = currentWidgetGroup.getName();
                    logInfo("WidgetsUtils - currentWidgetGroup != null"+widgetGroupName);
                    Vector widgetInfoCollection = new Vector();
                    // A fresh widget table is filled for every display group. The parsed XML
                    // groups behind it are cached statically by ResourcesParser, so the files are
                    // parsed again only while that cache is incomplete.
                    JTWidgetsValues m_JTWidgetsValues = new JTWidgetsValues();
                    ResourcesParser.loadWidgetsValues(m_JTWidgetsValues);
                    // A display group with no matching widget table is skipped entirely.
                    Hashtable widgetsValues = m_JTWidgetsValues.getWidgetsValues(widgetGroupName);
                    if(widgetsValues != null)
                    {
                        logInfo("WidgetsUtils - widgetsValues != null");
                        // Each param name is a widget value key, and its string value is a bundle
                        // key; params whose name is not in the widget table are dropped. For
                        // example, param Heavy=WeightHeavy, with Heavy in the table, gives an
                        // entry whose text is the bundle's WeightHeavy string.
                        for (IDataParam widgetParam = currentWidgetGroup.nextIDataParam(); widgetParam != null; widgetParam = currentWidgetGroup.nextIDataParam())
                        {
                            logInfo("WidgetsUtils - widgetParam != null");
                            String widgetValueKey = widgetParam.getName();
                            
                            if (widgetsValues.containsKey(widgetValueKey))
                            {
                                Object widgetJTValue = widgetsValues.get(widgetValueKey);				
                                String displayKey = widgetParam.getStringValue();
                                String displayString = displayKey;
                                try
                                {
                                    // When the bundle lacks the key, the raw key is kept as the
                                    // display text.
                                    displayString = m_resourceBundle.getString(displayKey);  
                                }
                                catch (Exception e)
                                {
                                    logInfo("WidgetsUtils - Exception in m_resourceBundle"+e.getMessage());
                                }
                                WidgetInfoExtended info = new WidgetInfoExtended(displayString, widgetJTValue);
                                setAttributes(info, widgetParam);
                                
                                widgetInfoCollection.addElement(info); 
                            }
                        }
                        if(widgetInfoCollection.size() > 0)
                        {
                            m_widgetMap.put(widgetGroupName,widgetInfoCollection);
                        }                        
                    }
                    currentWidgetGroup = widgetsMapGroup.nextIDataGroup();
                }
            }
            
            IDataGroup resourcesSubsetsGroup = m_widgetsDataDoc.getIDataGroupByName(RESOURCES_SUBSETS);
            if (resourcesSubsetsGroup != null)
            {
                IDataGroup currentSubsetGroup = resourcesSubsetsGroup.nextIDataGroup();
                while (currentSubsetGroup != null)
                {
                    String subsetGroupName = currentSubsetGroup.getName();
                    logInfo("WidgetsUtils - currentSubsetGroup != null"+currentSubsetGroup);
                    Vector subsetCollection = new Vector();
                    for (IDataParam internalValueParam = currentSubsetGroup.nextIDataParam(); internalValueParam != null; internalValueParam = currentSubsetGroup.nextIDataParam())
                    {
                        logInfo("WidgetsUtils - internalValueParam != null");
                        String internalValue = internalValueParam.getStringValue();                             
                        // Params with no string value are skipped.
                        if (internalValue != null)
                        {
                            subsetCollection.addElement(internalValue); 
                        }
                    }
                    if(subsetCollection.size() > 0)
                    {
                        m_resourcesSubsetsMap.put(subsetGroupName,subsetCollection);
                    }
                    
                    currentSubsetGroup = resourcesSubsetsGroup.nextIDataGroup();
                }
            }
        }
    }
    
    /**
     * Reads ATTR1, ATTR2 and so on in order, stopping at the first absent one, so a gap hides
     * every later attribute. For example, with ATTR1 and ATTR2 present, ATTR3 absent and ATTR4
     * present, two values are added.
     */
    private void setAttributes(WidgetInfoExtended info, IDataParam widgetParam)
    {
        int index = 1;
        String attrName = ATTRIBUTE + index;
        String attrValue = widgetParam.getAttribute(attrName);
        while(attrValue != null)
        {
            info.addAtrribute(attrValue);
            index++;
            attrName = ATTRIBUTE + index;
            attrValue = widgetParam.getAttribute(attrName);
        }
    }
    
    /**
     * Returns the document body, or null when loading fails; the exception is printed, not
     * rethrown.
     */
    protected IDataGroup getWidgetsGroup(String file)
    {
        logInfo("getWidgetsGroup - start");
    
        IDataGroup body  =null;
    
        try
        {
            IDataDoc widgetsDataDoc = DataDocUtils.loadFromClassPath(file);
            logInfo("getWidgetsGroup - after DataDocUtils.loadFromClassPath(file)");
            body = widgetsDataDoc.getBody();
            logInfo("getWidgetsGroup - after widgetsDataDoc.getBody()");
        }
        catch (Exception e)
            {
                e.printStackTrace();
            }
            logInfo("getWidgetsGroup - end");
        return body;    
    }
    
    /**
     * When a printer is connected, the _SP variant is tried first and the plain name is the
     * fallback; otherwise only the plain name is looked up. Returns the stored Vector itself or
     * null. A null name reaches Hashtable.containsKey, which throws NullPointerException.
     */
    public Vector getWidgetsInfo(String widgetGroup)
    {
        Vector weightInfoCollection = null;
        String newWidgetsGroup = widgetGroup;
        if(isSpecificWidgetsSupported && newWidgetsGroup != null)
        {
            newWidgetsGroup = newWidgetsGroup+SpecificExt;
        }
        if(m_widgetMap.containsKey(newWidgetsGroup))
        {
            weightInfoCollection = (Vector)m_widgetMap.get(newWidgetsGroup);
        }
        else if (m_widgetMap.containsKey(widgetGroup))
        {
            weightInfoCollection = (Vector)m_widgetMap.get(widgetGroup);
        }
        
        return weightInfoCollection;
    }
    
    /**
     * Returns the stored Vector itself, or null for an unknown name; a null name makes Hashtable
     * throw NullPointerException.
     */
    public Vector getResourceSubset(String resourceGroup)
    {
        Vector resourceValueCollection = null;
        
        if(m_resourcesSubsetsMap.containsKey(resourceGroup))
        {
            resourceValueCollection = (Vector)m_resourcesSubsetsMap.get(resourceGroup);
        }
        
        return resourceValueCollection;
    }
    
    protected void logInfo(String text)
    {
        if (m_logger != null)
        {
            m_logger.info(text);
        }
    }
    
    
    /**
     * Manual check that prints the display tables for several groups and one subset.
     */
    public static void main(String[] argv)
    {
        boolean testMode = true;
        Vector trayWidgets = null;
        Vector weightWidgets = null;
        Vector paperProfileWidgets = null;
        Vector typeWidgets = null;
        WidgetInfo info = null;
        WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();        
        
        weightWidgets = widgetsUtils.getWidgetsInfo("Weight");
        if (weightWidgets != null) 
        {
            System.out.println("Weight");
            for(int i=0;i< weightWidgets.size();i++)
            {
                info = (WidgetInfo)weightWidgets.elementAt(i);                
                System.out.println("Widgets value = "+info.getValue()+", display string = "+info.m_name);
            }  
        }
        
        trayWidgets = widgetsUtils.getWidgetsInfo("TrayPositionValues");
        if (trayWidgets != null) 
        {
            System.out.println("TrayPositionValues");
            for(int i=0;i< trayWidgets.size();i++)
            {
                info = (WidgetInfo)trayWidgets.elementAt(i);
                System.out.println("Widgets value = "+info.getValue()+"display string = "+info.m_name);
            }
        }
 
        paperProfileWidgets = widgetsUtils.getWidgetsInfo("CustomPaperProfile");
        if (paperProfileWidgets != null) 
        {
            System.out.println("CustomPaperProfile");
            
            
            if (paperProfileWidgets != null)
            {
                for(int i=0;i<paperProfileWidgets.size();i++)
                {
                    info = (WidgetInfo)paperProfileWidgets.elementAt(i); 
                    System.out.println("Widgets value = "+info.getValue()+" display string = "+info.m_name);
                }
            }


        }
        
        typeWidgets = widgetsUtils.getWidgetsInfo("MediaType");
        if (typeWidgets != null) 
        {
            System.out.println("MediaType");
            if (typeWidgets != null)
            {
                for(int i=0;i<typeWidgets.size();i++)
                {
                    info = (WidgetInfo)typeWidgets.elementAt(i);
                    System.out.println("Widgets value = "+info.getValue()+", display string = "+info.m_name);
                }
            }
        }
        
        Vector trayValues = widgetsUtils.getResourceSubset("Trays");
        
        if (trayValues != null)
        {
            System.out.println("Trays");
            for(int i=0;i< trayValues.size(); i++)
            {
                System.out.println("Tray value = "+trayValues.elementAt(i));
            }
        }        
        typeWidgets = widgetsUtils.getWidgetsInfo("MediaTypeHeavyweight1_A");
        if (typeWidgets != null) 
        {
            System.out.println("MediaType");
            if (typeWidgets != null)
            {
                for(int i=0;i<typeWidgets.size();i++)
                {
                    info = (WidgetInfo)typeWidgets.elementAt(i);
                    System.out.println("Widgets value = "+info.getValue()+", display string = "+info.m_name);
                }
            }
        }
    }
}
