/*
 * Builds lookup tables for finisher trays and their components from the FinisherData.xml classpath
 * resource, for the finisher flagged as selected in the resources parser's FinisherStatus values.
 * Construction reads the component option lists and the widget-to-image table, which do not depend
 * on the finisher. refreshSelectedFinisherData then picks the selected finisher name, or
 * "NoFinisher", and rebuilds the tray map, tray images, fold types and the optional
 * extended-methods table. One shared instance comes from getInstance(), and one instance per
 * server name from getInstance(ResourcesParser); each registers as a listener so a FinisherStatus
 * change reloads it. Getters find components by tray and order number, and map key names to
 * constants by reflection or to localized text through the resource bundle.
 */
package com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.jobprogrammingapp.IJTKeyNames;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.spire.javabase.datasource.DataDocObjects.LogicalFinisherInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.IJTWidgets;
import com.obnetia.spire.javabase.resourcesparserutils.OptionalValuesChangedEvent;
import com.obnetia.spire.javabase.resourcesparserutils.OptionalValuesChangedListener;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeMap;

import javax.xml.parsers.ParserConfigurationException;

/**
 * Components are reached in two steps: a TrayOptionalValue key selects a map of component name to
 * attribute map, and each attribute map holds only the XML attributes that were present, as
 * strings.
 */
public class FinishersBuild implements OptionalValuesChangedListener {

    // Resources bundle
    public static ResourceBundle m_resourceBundle = null; 
    
    // Resources parser
    ResourcesParser m_resourcesParser = null;

    // Default tray
    String m_defaultTray;
    
    // Map of tray to Component
    Map finisherComponentsHashMap = new TreeMap();
    
    // Image file name
    HashMap trayImages = new HashMap(); 
    
    // Tray display name to fold type
    HashMap m_trayToWidgetValue = new HashMap(); 
    
    // Components Options
    HashMap componentsOptionsHashMap = new HashMap();
    
    
    /** 
     * key - widget display string
     * value - image name */
    HashMap m_iconsHash = new HashMap(); 
    
    /**
     * Null while the selected finisher names no derived-methods group, so isUseDerivedClass is false
     * and getMethodArguments throws on a null map then.
     */
    HashMap m_extendedMethods;
    
    /**
     * Maps each IJTWidgets_To_Image param name to its localized display string, or to null when
     * IJTWidgets has no field of that name.
     */
    HashMap m_widgetKeyHash = new HashMap();
    
    /**
     * Name of the finisher group whose trays are loaded; loadFinisherData compares against it and
     * rereads the XML only when the name differs, and it is null before the first load.
     */
    String m_finisherName = null;
    
    /**
     * Each entry that setCurrentSelectedFinisher reads is stored here, so after a scan it holds
     * the selected entry or, if none is selected, the last entry read.
     */
    LogicalFinisherInfo m_finisherInfo = null;
    
    /**
     * Attribute names read from each component param; setSelectedComponentAttributes stores a
     * value under the same name, so these strings are the lookup keys for getComponentAttribute.
     */
    static final String ORDER = "Order";
    static final String OPTIONS_NAME = "Options_Name";
    public static final String COMPONENT_TYPE = "ComponentType";
    public static final String OPTIONS_VALUES = "Options_Values";

    public static final String JT_KEY = "JT_KeyName";
    public static final String DEFAULT = "defalut_value";
    public static final String RESOURCES_DISPLAY_KEY = "Display_Key";
    public static final String WIDGET_KEY = "IJTWidgetKey";
    public static final String REPORT_KEY = "Report_Key";
    /**
     * DEFAULT_TRAY and DERIVED_CLASS are params of the finisher group itself, while IMAGE_NAME is
     * read as an attribute of tray groups and option groups.
     */
    public static final String DEFAULT_TRAY = "DefaultTray";
    public static final String DERIVED_CLASS = "UseDerivedClass";
    public static final String IMAGE_NAME = "Image_Name";
    
    public static final String DATA_TYPE = "Data_Type";
    
    public static final String IMAGE_TYPE_ORDER = "Image_type_order";
    
    /**
     * Created lazily by getInstance() and kept apart from the per-server instances in
     * finishersCollection.
     */
    static protected FinishersBuild m_finishersBuild = null;

    /**
     * Keyed by the server name the parser reports, so two parsers with the same server name share
     * one instance, tied to whichever parser created it.
     */
    private static Hashtable finishersCollection = new Hashtable();
    /**
     * The bundle is loaded once at class load for the default locale; getBundle throws
     * MissingResourceException if the bundle cannot be found.
     */
    static
    {
        Locale locale = Locale.getDefault();
        m_resourceBundle  = ResourceBundle.getBundle("com.obnetia.pos.jobprogrammingapp.lang.POSJTRes",
                                                     locale);
    }
    
    /**
     * Group paths inside the XML body: one child group per finisher, named option lists,
     * widget-key-to-image params, and named sets of method groups.
     */
    static final String FINISHERS = "Finishers";
    static final String COMPONENTS_OPTIONS = "Components Options";
    static final String COMPONENT_TYPES = "Component Types";
    static final String IGTWIDGETS_TO_IMAGE = "IJTWidgets_To_Image";
    static final String EXTENDED_METHODS = "Extended_Methods";
    
    /**
     * Each loader builds a new data document and parses this resource again, so construction reads
     * it three times and each finisher change reads it again.
     */
    static final String FINISHER_DATA_FILE = "Resources/JTParamsResources/FinisherData.xml";

    /**
     * Key of the parser's optional values that holds LogicalFinisherInfo entries; an event
     * carrying this key triggers a reload.
     */
    static final String FINISHER_STATUS = "FinisherStatus";
    
    /**
     * If the XML has no group with this name, no tray data is rebuilt and the maps from any
     * earlier load stay.
     */
    final String NO_FINISHER_SELECTED_NAME = "NoFinisher";
    
    int SIZE_ZERO = 0;
    
    
    /**
     * Constructor
     */
    protected FinishersBuild()
    {
        m_resourcesParser = ResourcesParser.getInstance();
        // Option lists and widget icons are built here; tray data is loaded afterwards, when
        // getInstance calls refreshSelectedFinisherData.
        setComponentsOptionsHashTable();
        createIJTWidgetToImagesHash();
        m_resourcesParser.addOptionalValuesChangedListener(this);
    }

    /**
     * Constructor
     * @param resourcesParser
     */
    protected FinishersBuild(ResourcesParser resourcesParser)
    {
        m_resourcesParser = resourcesParser;
        m_resourcesParser.addOptionalValuesChangedListener(this);
        setComponentsOptionsHashTable();
        createIJTWidgetToImagesHash();
    }

    
    /**
     * 
     * @return FinishersBuild instance
     */
    public static FinishersBuild getInstance()
    {
        System.currentTimeMillis();
        
        // The first call builds the instance and loads the selected finisher's trays; later calls
        // return the same object.
        if (m_finishersBuild == null)
        {
            m_finishersBuild = new FinishersBuild();
            m_finishersBuild.refreshSelectedFinisherData();
        }
        
        return m_finishersBuild;
    }  

    /**
     * 
     * @param resourcesParser
     * @return FinishersBuild instance
     */
    public static FinishersBuild getInstance(ResourcesParser resourcesParser)
    {
        String serverName = resourcesParser.getServerName();
        
        FinishersBuild finishersBuild = (FinishersBuild)finishersCollection.get(serverName);
        
        if (finishersBuild == null)
        {
            finishersBuild = new FinishersBuild(resourcesParser);
            // Tray data is loaded before the instance is cached, so a cached instance already has
            // its finisher loaded.
            finishersBuild.refreshSelectedFinisherData();
            
            // save the new one
            finishersCollection.put(serverName, finishersBuild);
        }
        
        System.out.println("DANA: server name is " + serverName);

        return finishersBuild;
    }
    
    /**
     * A null name, from no selection, an empty list or a failed read, becomes
     * NO_FINISHER_SELECTED_NAME; loadFinisherData then skips the XML reread when the name is
     * unchanged.
     */
    private void refreshSelectedFinisherData()
    {
        String finishername = null;
        finishername = setCurrentSelectedFinisher();
        if (finishername == null)
        {
            finishername = NO_FINISHER_SELECTED_NAME;
        }
        loadFinisherData(finishername);
    }

    /**
     * This method will be called by resource parser in case the data of some resources parser
     * keys have changed.
     * @param event the event which contains the "updated" keys.
     */
    public void optionalValuesChanged(OptionalValuesChangedEvent event)
    {
        Hashtable dataUpdate = event.getChangedData();
        // Only events carrying FINISHER_STATUS trigger a refresh, and other changed keys are
        // ignored.
        if (dataUpdate.containsKey(FINISHER_STATUS))
        {
            refreshSelectedFinisherData();            
        }
    }
    
    /**
     * Returns the logical name of the first entry flagged selected; returns null when none is
     * selected, the list is empty, or reading or casting an entry throws.
     */
    private String setCurrentSelectedFinisher()
    {
        ValueList list = m_resourcesParser.getOptionalValues(FINISHER_STATUS);
        // Rewinds the parser's value list so the scan starts at the first entry, whatever earlier
        // reads left the cursor on.
        list.rewind();
        for (int i = 0; i<list.getComplexObjCount(); i++)
        {
            try 
            {
                m_finisherInfo = (LogicalFinisherInfo)list.nextValue();
                if (m_finisherInfo.isSelected())
                {
                    return m_finisherInfo.getLogicalFinisherName();
                }
            }
            catch (Exception e) 
            {
                System.out.println("No finisher returned from resources... returning default Finisher");
                e.printStackTrace();
                return null;
            }
        }
        
        return null;
    }
    
    public String getFinisherName()
    {
        return m_finisherName;
    }
    
    public LogicalFinisherInfo getFinisherInfo()
    {
        return m_finisherInfo;
    }
    
    public String getDefaultTray()
    {
        return m_defaultTray;
    }
    
    public boolean isUseDerivedClass()
    {
        return (m_extendedMethods != null);
    }

    /**
     * 
     * @return Array of trays
     */
    public TrayOptionalValue[] getTrays()
    {
        // The map is a TreeMap ordered by TrayOptionalValue.compareTo on the tray index, so trays
        // read at indexes 0, 2 and 1 come back as 0, 1, 2.
        Set traysSet = finisherComponentsHashMap.keySet();
        if (traysSet != null && traysSet.size() >0)
        {
            return (TrayOptionalValue[])traysSet.toArray(new TrayOptionalValue[traysSet.size()]);
        }
        else
        {
            return new TrayOptionalValue[0];
        }
    }
    
    /**
     * Counts the named components of the tray; a tray that is not in the map gives SIZE_ZERO.
     */
    public int getComponenetsCount(TrayOptionalValue tray)
    {
        HashMap components =  (HashMap)finisherComponentsHashMap.get(tray);
        if (components != null)
        {
            return components.size();
        }
        else
        {
            return SIZE_ZERO;
        }
    }

    /**
     * Returns the attribute value of the component
     * @param Order
     * @param attrib
     * @param tray
     * @return
     */
    public String getComponentAttribute(int Order, String attrib, TrayOptionalValue tray)
    {
        // Returns "" both for an order with no component and for an attribute the component lacks,
        // so callers never get null.
        HashMap component= getComponentData(Order, tray );
        if (component != null && component.get(attrib) != null)
        {
            return (String)component.get(attrib);
        }
        else
        {
            return "";
        }
    }
    
    public Object [] getComponentOptionalValues(int order, TrayOptionalValue tray)
    {
        // The component's OPTIONS_NAME attribute names a group under "Components Options"; an
        // unknown name or an empty list gives a new zero-length array instead of null.
        String optionsName = getComponentAttribute(order, OPTIONS_NAME, tray);
        Object[] componentOptions = (Object[])componentsOptionsHashMap.get(optionsName);
        if (componentOptions != null && componentOptions.length > 0)
        {
           return componentOptions;
        }
        else
        {
            return new Object [0];
        }
    }

    public String getImage(String ijtWidgetKey)
    {
        
        // m_iconsHash is keyed by localized display strings, so the argument must be the display
        // string, not the IJTWidgets field name.
        String imageName =(String) m_iconsHash.get(ijtWidgetKey);
        if (imageName!= null)
        {
            return imageName;
        }
        else
        {
            return "Image Not Found";
        }
    }

    public  String getTrayImage(String trayName)
    {
        // Keyed by localized tray name; null when the tray had no IMAGE_NAME attribute.
        return (trayImages.get(trayName)!=null)? ((String)trayImages.get(trayName)): null;
    }
    
    public String getTrayFoldType(String trayName)
    {
        // Returns the raw IMAGE_NAME attribute, not localized, keyed by localized tray name.
        return (m_trayToWidgetValue.get(trayName)!=null)? ((String)m_trayToWidgetValue.get(trayName)): null;
    }
    
    /**
     * Reads the field of IJTWidgets named by the key through reflection; for a static field
     * Field.get ignores its argument. getDeclaredField finds only fields declared in IJTWidgets
     * itself, and any lookup or access failure is printed and gives null.
     */
    public  Object getWidgetsValue(String IJTWidgetKey)
    {
        Class cls = IJTWidgets.class;
         
        Field field = null;
        Object value = null;
        try 
        {
            field = cls.getDeclaredField(IJTWidgetKey);
            try 
            {
                value = field.get(new String());
            }
            catch (IllegalAccessException e) {
               e.printStackTrace();
            }
            catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        catch (SecurityException e) {
            e.printStackTrace();
        }
        catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
            
        return value;
    }
    
    /**
     * Same reflective lookup on IJTKeyNames, but the result is converted with toString, so a name
     * with no readable field ends in a NullPointerException.
     */
    public String getIJTKeyValue(String IJTKey)
    {
        Class cls = IJTKeyNames.class;
         
        Field field = null;
        Object value = null;
        try 
        {
            field = cls.getDeclaredField(IJTKey);
            try 
            {
                value = field.get(new String());
            }
            catch (IllegalAccessException e) {
               e.printStackTrace();
            }
            catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        catch (SecurityException e) {
            e.printStackTrace();
        }
        catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
            
        return value.toString();
    }
    
    /**
     * Reads a GUICtrlInfo field of JobProgrammingIDsDefs by name and returns its ID; the
     * GUICtrlInfo built here only fills Field.get's object argument, and a missing field ends in a
     * NullPointerException.
     */
    public String getGuiTestablityId(String guiId)
    {
        Class cls = JobProgrammingIDsDefs.class;
         
        Field field = null;
        GUICtrlInfo value = null;
        try 
        {
            field = cls.getDeclaredField(guiId);
            try 
            {
                value = (GUICtrlInfo)field.get(new GUICtrlInfo(new Integer(1), new Integer(1), new String("1")));
            }
            catch (IllegalAccessException e) {
               e.printStackTrace();
            }
            catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        catch (SecurityException e) {
            e.printStackTrace();
        }
        catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
            
        return value.getID();
    }

    public String getResourcesValue(String resourcesKey)
    {
        // ResourceBundle.getString throws MissingResourceException for an absent key, and this
        // method does not catch it.
        return m_resourceBundle.getString(resourcesKey);
    }

    public HashMap getMethodArguments(String methodName)
    {
        // Returns the param-name-to-value map of one method group in the loaded derived-methods
        // set, or null for an unknown method name.
        return (HashMap) m_extendedMethods.get(methodName);  
    }
    
    /**
     * Scans the tray's components and parses each ORDER string as an int, returning the first
     * match in HashMap iteration order. For example, with fold at "2" and staple at "1", Order 1
     * returns staple's map. A component without ORDER is skipped, while a non-numeric ORDER throws
     * NumberFormatException.
     */
    protected  HashMap getComponentData(int Order, TrayOptionalValue tray)
    {
        HashMap components = (HashMap )finisherComponentsHashMap.get(tray);
        Object nextComponenetKey = null;
        HashMap nextComponenet = null;
        
        String orderOfComponent = null;
        /**
         * Loop on the given (tray) components.
         */
        if (components != null)
        {
            for (Iterator i = components.keySet().iterator(); i.hasNext();) 
            {
                nextComponenetKey = i.next();
                nextComponenet = (HashMap)components.get(nextComponenetKey);
                orderOfComponent = (String)nextComponenet.get(ORDER);
                if (orderOfComponent != null && Integer.parseInt(orderOfComponent) == Order )
                {
                    return nextComponenet;
                }
            }        
        }
        
        /**
         * If not found order empty Hash returned.
         */
        return new HashMap(); 
    }

    /**
     * The first call always loads, since m_finisherName starts null; later calls reload only when
     * the name changes.
     */
    protected void loadFinisherData(String finisherName)
    {
        if (m_finisherName == null ||
            (!m_finisherName.equals(finisherName)))
        {
            m_finisherName = finisherName;
            setFinisherComponentHashTable();
        }
    }
    
    /**
     * Applies every finisher group whose name equals m_finisherName, so a later group with the
     * same name replaces the tray map of an earlier one.
     */
    private void setFinisherComponentHashTable()
    {
        IDataDoc finsihersDataDoc = null;
        try 
        {
            finsihersDataDoc = DataDocFactory.getInstance().createDataDoc();
        } 
        catch (ParserConfigurationException ex) 
        {
            ex.printStackTrace();
        }
        finsihersDataDoc.fromClassPath(FINISHER_DATA_FILE);
        
        // Assumes the XML contains the Finishers group and that the data document was created.
        IDataGroup finishersGroup = finsihersDataDoc.getBody().GetGroupByRelPath(FINISHERS);
        int groupCount = finishersGroup.getIDataGroupsCount();
        IDataGroup nextFinisherGroup = null;
        for (int i = 0; i < groupCount; i++)
        {
            nextFinisherGroup = finishersGroup.nextIDataGroup();

            if (nextFinisherGroup == null)
            {
                continue;
            } 
            
            if (nextFinisherGroup.getName().equals(m_finisherName))
            {
               /**
                * Found the selected finisher.
                */
                setSelectedFinisherTrays(nextFinisherGroup);
            }
        }
    }

    /**
     * Reads the default tray and the derived-methods name, then turns each child group into a tray
     * entry and loads the extended methods, or clears them when there is no DERIVED_CLASS param.
     */
    private void setSelectedFinisherTrays(IDataGroup selectedFinisher )
    {
        IDataGroup trayIdataGroup = null;
        String foldType = null;
        
        /**
         * Set default tray.
         */
        m_defaultTray = selectedFinisher.getIDataParamByName(DEFAULT_TRAY).getStringValue();        
        
        selectedFinisher.getIDataParamByName(DEFAULT_TRAY).getStringValue();
        IDataParam extendedMethodsName = selectedFinisher.getIDataParamByName(DERIVED_CLASS);
        
        // Only the tray-to-components map is cleared; trayImages and m_trayToWidgetValue keep
        // entries from earlier loads and are overwritten by localized tray name.
        finisherComponentsHashMap.clear();
        
        /**
         * Iterate on the current selected finisher trays.
         */
        for (int i=0; i < selectedFinisher.getIDataGroupsCount(); i++)
        {
            // The loop index i becomes the tray's ordering, hash and equality value; it also
            // counts null groups, so indexes can have gaps.
            trayIdataGroup = selectedFinisher.nextIDataGroup();
            if (trayIdataGroup != null)
            {
            	foldType = trayIdataGroup.getAttribute(IMAGE_NAME);
            	
            	
                if(trayIdataGroup.getName() != null)
                {
                    /**
                     * Set image from resources of selected tray.
                     */
                    if (foldType != null)
                    {
                        // Both the tray name and the IMAGE_NAME value are looked up as bundle
                        // keys, so either one missing throws MissingResourceException and stops
                        // the load.
                        trayImages.put(getResourcesValue(trayIdataGroup.getName()), getResourcesValue(foldType));
                        m_trayToWidgetValue.put(getResourcesValue(trayIdataGroup.getName()), foldType);
                    }
                    
                    /**
                     * Set components of selected tray.
                     */
                    finisherComponentsHashMap.put(
                            new TrayOptionalValue((trayIdataGroup.getName()),
                                                  getResourcesValue(trayIdataGroup.getName()),
                                                  i),
                            setTraysComponents(trayIdataGroup));
                }
            }
        }
        
        /**
         * Set derived class if exists.
         */
        if (extendedMethodsName != null)
        {
            // Loads the method groups under Extended_Methods/<name>; isUseDerivedClass reports
            // true once this map is set.
            m_extendedMethods = getExtendedMethodsHash(extendedMethodsName.getStringValue());
        }
        else
        {
            m_extendedMethods = null;
        }
    }

    private HashMap setTraysComponents(IDataGroup currentTray)
    {
        // One entry per param of the tray, keyed by param name; if two params share a name, the
        // later one replaces the earlier.
        HashMap trayComponenets = new HashMap();
        IDataParam componentIdataParam = null;
        
        /**
         * Iterate on the current finisher components.
         */
        currentTray.rewind();
        // The cursor is rewound first so that getIDataParamsCount iterations visit every param
        // from the first.
        for (int i=0; i < currentTray.getIDataParamsCount(); i++)
        {
            componentIdataParam = currentTray .nextIDataParam();
            if (componentIdataParam != null)
            {
                trayComponenets.put(componentIdataParam.getName(), setSelectedComponentAttributes(componentIdataParam));
            }
        }
        
        return trayComponenets;
    }

    private HashMap setSelectedComponentAttributes(IDataParam componentIdataParam)
    {
     // Copies up to nine known attributes and omits absent ones; other attributes, such as
     // IMAGE_NAME, are not kept.
     HashMap componentAttributes = new HashMap();
    
     if (componentIdataParam.getAttribute(COMPONENT_TYPE) != null)
     {
         componentAttributes.put(COMPONENT_TYPE, 
                                 componentIdataParam.getAttribute(COMPONENT_TYPE));
     }

     
     if (componentIdataParam.getAttribute(RESOURCES_DISPLAY_KEY) != null)
     {
         componentAttributes.put(RESOURCES_DISPLAY_KEY, 
                                 componentIdataParam.getAttribute(RESOURCES_DISPLAY_KEY));
     }
     
     if (componentIdataParam.getAttribute(ORDER) != null)
     {
         componentAttributes.put(ORDER, 
                                 componentIdataParam.getAttribute(ORDER));
     }
       
     if (componentIdataParam.getAttribute(OPTIONS_NAME) != null)
     {
         componentAttributes.put(OPTIONS_NAME, 
                                 componentIdataParam.getAttribute(OPTIONS_NAME));
     }
     
     if (componentIdataParam.getAttribute(JT_KEY) != null)
     {
         componentAttributes.put(JT_KEY, 
                                 componentIdataParam.getAttribute(JT_KEY));
     }
     
     if (componentIdataParam.getAttribute(DEFAULT) != null)
     {
         componentAttributes.put(DEFAULT, 
                                 componentIdataParam.getAttribute(DEFAULT));
     }
     
     if (componentIdataParam.getAttribute(WIDGET_KEY) != null)
     {
         componentAttributes.put(WIDGET_KEY, 
                                 componentIdataParam.getAttribute(WIDGET_KEY));
     }
     
     if (componentIdataParam.getAttribute(DATA_TYPE) != null)
     {
         componentAttributes.put(DATA_TYPE, 
                                 componentIdataParam.getAttribute(DATA_TYPE));
     }
     
     if (componentIdataParam.getAttribute(REPORT_KEY) != null)
     {
         componentAttributes.put(REPORT_KEY, 
                                 componentIdataParam.getAttribute(REPORT_KEY));
     }
     
     return componentAttributes;

    }
    
    /**
     * 
     * Calculate components options.
     */
    private void setComponentsOptionsHashTable()
    {
        // Each group under "Components Options" becomes a name-to-array entry, built once per
        // instance and shared by every finisher.
        IDataDoc finsihersDataDoc = null;
        try 
        {
            finsihersDataDoc = DataDocFactory.getInstance().createDataDoc();
        } 
        catch (ParserConfigurationException ex) 
        {
            ex.printStackTrace();
        }
        finsihersDataDoc.fromClassPath(FINISHER_DATA_FILE);
        
        IDataGroup optionsGroups = finsihersDataDoc.getBody().GetGroupByRelPath(COMPONENTS_OPTIONS);
        int groupCount = optionsGroups.getIDataGroupsCount();
        IDataGroup nextOptionsGroup = null;
        for (int i = 0; i < groupCount; i++)
        {
            nextOptionsGroup = optionsGroups.nextIDataGroup();
            if (nextOptionsGroup != null)
            {
                componentsOptionsHashMap.put(nextOptionsGroup.getName(), 
                                             setOptionsToGroup(nextOptionsGroup));
            }
        }
    }
    
    /**
     * Turns each param value into a ComboBoxItemDataObject, keeping XML order; all items share the
     * group's IMAGE_NAME attribute, so a group with image "Fold" and params "None" and "Half"
     * gives two items that both carry "Fold".
     */
    private Object[] setOptionsToGroup(IDataGroup currentOptionsData)
    {
        LinkedList dataOptions = new LinkedList();
        IDataParam currentOption = null;
        currentOptionsData.rewind();
        for (int i = 0; i < currentOptionsData.getIDataParamsCount(); i++)
        {
            currentOption = currentOptionsData.nextIDataParam();
            String imagePartialName = currentOptionsData.getAttribute(IMAGE_NAME);
            if (currentOption != null)
            {
                dataOptions.add(new ComboBoxItemDataObject(currentOption.getStringValue(),imagePartialName));
            }
        }
        return dataOptions.toArray();
    }
    
     /**
      * For each IJTWidgets_To_Image param, the name is turned into an IJTWidgets constant, then
      * that constant's text is localized into a display string, and the icon map is filled with
      * that display string mapped to the param's value.
      */
     private void createIJTWidgetToImagesHash()
     {
         IDataDoc finsihersDataDoc = null;
         IDataParam currentOption = null;
         try 
         {
             finsihersDataDoc = DataDocFactory.getInstance().createDataDoc();
         } 
         catch (ParserConfigurationException ex) 
         {
             ex.printStackTrace();
         }
         finsihersDataDoc.fromClassPath(FINISHER_DATA_FILE);
         String ijtWidjetKey = null;
         IDataGroup iJTWidgetsKeys = finsihersDataDoc.getBody().GetGroupByRelPath(IGTWIDGETS_TO_IMAGE);
         for (int i=0; i< iJTWidgetsKeys.getIDataParamsCount(); i++)
         {
             currentOption = iJTWidgetsKeys.nextIDataParam();
             ijtWidjetKey= currentOption.getName();
             if ( ijtWidjetKey != null)
             {
                 try 
                 {
                     // A key with no matching field in IJTWidgets makes getWidgetsValue return
                     // null, which leaves the display string null.
                     Object widgetObject = getWidgetsValue(ijtWidjetKey);
                     String widgetValue = (widgetObject != null) ? widgetObject.toString() : null;
                     String displayString = null;
                     if (widgetValue!= null)
                     {
                         displayString =  getResourcesValue(widgetValue);
                     }    
                     // Unmatched keys all store under a null display string, so in m_iconsHash
                     // only the last such key's image remains.
                     m_widgetKeyHash.put(ijtWidjetKey, displayString);
                    
                     m_iconsHash.put(displayString, currentOption.getStringValue());
                 }
                 catch (NumberFormatException ex1)
                 {
                  System.out.println("Image Type Order doesn't contain integer type number, fix XML file.");
                  ex1.printStackTrace();
                 }
                 catch (IllegalArgumentException e) 
                 {
                     // A MissingResourceException from the bundle lookup is not an
                     // IllegalArgumentException, so it is not caught here and ends construction.
                     e.printStackTrace();
                 }
             }
         }
         System.out.println("");

     }
     
     /**
      * Returns method-group name mapped to that group's param map; for example, a group "foo" with
      * a param a=1 under the named set gives {"foo": {"a": "1"}}.
      */
     private HashMap getExtendedMethodsHash(String extendedMethodsName)
     {
         IDataDoc finsihersDataDoc = null;
         HashMap extendedMethodsHash = new HashMap();

         try 
         {
             finsihersDataDoc = DataDocFactory.getInstance().createDataDoc();
         } 
         catch (ParserConfigurationException ex) 
         {
             ex.printStackTrace();
         }
         finsihersDataDoc.fromClassPath(FINISHER_DATA_FILE);
         
         IDataGroup extendedMethods = finsihersDataDoc.getBody().GetGroupByRelPath(EXTENDED_METHODS);
         // Assumes the named set exists under Extended_Methods.
         extendedMethods = extendedMethods.GetGroupByRelPath(extendedMethodsName);
         int groupCount = extendedMethods.getIDataGroupsCount();
         
         for (int i = 0; i< groupCount; i++)
         {
             IDataGroup method = extendedMethods.nextIDataGroup();
             if (method != null)
             {
                 extendedMethodsHash.put(method.getName(), getMethodAttributes(method));
             }
         }
         
         return extendedMethodsHash;
     }

     private HashMap getMethodAttributes(IDataGroup method)
     {
         HashMap attributes = new HashMap();
         int paramNum = method.getIDataParamsCount();
         // If a method has two params with the same name, the later value replaces the earlier
         // one.
         for (int i = 0; i < paramNum; i++ )
         {
             IDataParam attribute = method.nextIDataParam();
             if (attribute != null)
             {
                 attributes.put(attribute.getName(), attribute.getStringValue());
             }
         }
         
         return attributes;
     }
}
