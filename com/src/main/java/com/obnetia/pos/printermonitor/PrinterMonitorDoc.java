package com.obnetia.pos.printermonitor;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.spire.javabase.logger.SLogManager;
import com.obnetia.spire.javabase.utils.Utils;
import com.obnetia.spire.javabase.utils.javautils.ReflectWrapper;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.GroupAddedEvent;
import com.obnetia.spire.spireutils.docmanager.GroupAddedListener;
import com.obnetia.spire.spireutils.docmanager.GroupModifiedEvent;
import com.obnetia.spire.spireutils.docmanager.GroupModifiedListener;
import com.obnetia.spire.spireutils.docmanager.ResourceDocBean;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Logger;

import javax.swing.ImageIcon;

/**
 * Base of the printer monitor docs: each doc follows one resource group and fires
 * PrinterStateChangedEvents when that group is added or modified.
 */
public class PrinterMonitorDoc {
    /** the resource bundle used for getting the display of an object from a resource name */
    public static ResourceBundle m_resourceBundle;
    /** the property file that contains the mapping between the image names and the image */
    private static final String IMAGES_PROPERTY = "Resources/PrinterMonitorResources/ImagesProperties.txt";
    /** the mapping between the image tags and the images */
    private static Properties m_imagesProperties = new Properties();

    private transient Vector printerStateChangedListeners;
    private Logger m_logger = null;
    /** the group that corresponds to this PrinetrMonitorDoc object */
    protected String m_groupName = "";
    /** the resource doc bean*/
    protected ResourceDocBean m_beanResource = null;
    /** the listener of the resource doc bean */
    private PrinterMonitorDoc.ResourcesChangedListener m_resourcesChangedListener = new PrinterMonitorDoc.ResourcesChangedListener();
    private PrinterMonitorDoc.ResourcesAddedListener m_resourcesAddedListener = new PrinterMonitorDoc.ResourcesAddedListener();


    private static final String DOCS_PROPERTY = "Resources/PrinterMonitorResources/PrinterDocsProperties.txt";
    /** the PrinterMonitorDoc objects stored by their key name */
    protected static Hashtable m_printerDocsHash = new Hashtable();
    /** the mapping between the PrinterMonitorDoc key names and their complete class names */
    private static Properties m_printerDocsProperties = new Properties();
    public static String INSTANCE_METHOD = "getInstance";
    /** the static variable that indicated the FinisherDoc */
    public static final String FINISHER_DOC = "FinisherDoc";
    /** the static variable that indicated the PaperStcokDoc */
    public static final String PAPER_STOCK_DOC = "PaperStockDoc";
    /** the static variable that indicated the TonerDoc */
    public static final String TONER_DOC = "TonerDoc";
    public static final String CONSUMABLES_DOC = "ConsumablesDoc";

    static {
        // A failure here only prints the trace; fields not yet assigned keep their initial values,
        // so lookups through them then yield nothing or fail.
        try {
            // Load the resource bundle attached to the Doc locale
            Locale locale = Locale.getDefault();
            m_resourceBundle = ResourceBundle.getBundle("com.obnetia.pos.printermonitor.lang.PrinterMonitorRes", locale);
            m_imagesProperties = Utils.loadProperties(IMAGES_PROPERTY);
            m_printerDocsProperties = Utils.loadProperties(DOCS_PROPERTY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * c'tor
     */
    protected PrinterMonitorDoc() {
        initLogger();
    }

    /**
     * c'tor
     * @param groupName the name of the group that corresponds to this PrinterMonitorDoc
     */
    protected PrinterMonitorDoc(String groupName) {
        m_groupName = groupName;
        // This constructor does not call initLogger, so m_logger stays null and this log line and
        // later logInfo calls are skipped.
        logInfo("SimplePrinterMonitorDoc() end, groupName: " + groupName);
    }

    /**
     * Initialize the logger
     */
    protected void initLogger() {
        try {
            m_logger = SLogManager.getLogger("PrinterMonitor");
        } catch (Exception e) {
            m_logger = null;
        }
    }

    /**
     * Returns the doc cached under docKeyName, or builds one through the class named for that key
     * in the docs properties file; that class must expose a public static INSTANCE_METHOD field
     * naming a no-argument static factory. Any failure, or an unknown key, yields null.
     */
    public static SimplePrinterMonitorDoc getPrinterMonitorDoc(String docKeyName) {
        SimplePrinterMonitorDoc pMonitorDoc = null;

        try
        {
            pMonitorDoc = (SimplePrinterMonitorDoc) m_printerDocsHash.get(docKeyName);
            if (pMonitorDoc == null)
            {
                String className = m_printerDocsProperties.getProperty(docKeyName);

                if ((className != null) && (className.length() > 0))
                {
                    Class pmClass = ReflectWrapper.getClass(className);
                    // The field is read reflectively from the concrete class, so a subclass can
                    // name its own factory method in place of getInstance.
                    Field instanceField = pmClass.getField("INSTANCE_METHOD");
                    String instanceMetod = new String();
                    instanceMetod = (String) instanceField.get(instanceMetod);
                    Method methodCall =  pmClass.getMethod(instanceMetod, (Class[])null);
                    // A null target is passed because the factory is static.
                    Object res = methodCall.invoke(null, (Object[])null);
                    pMonitorDoc = (SimplePrinterMonitorDoc)res;
                }
            }
         }
         catch (Exception e)
         {
             pMonitorDoc = null;
         }

         return pMonitorDoc;
    }

    /**
     * Load the image icon with the given resource
     * @param imageKey the name of the image used as a key for images.properties
     * @return the image icon
     */
    public static ImageIcon loadPrinterMonitorIcon(String imageKey) {
        ImageIcon resIcon = null;
        // The key is first mapped to a resource path through the images properties file; an
        // unknown key gives a null icon rather than an error.
        String imageName = m_imagesProperties.getProperty(imageKey);
        if (imageName != null) {
            resIcon = new ImageIcon(Utils.loadResource(imageName));
        }

        return resIcon;
    }

    /**
     * Get the Display associated with the resource name
     * @param displayKey the resource name
     * @return the Display associated with the resource name
     */
    public static String getPrinterMonitorDisplay(String displayKey) {
        // A null key, or one missing from the bundle, gives an empty string, so callers always get
        // a non-null display.
        String display = "";
        try {
            if (displayKey != null) {
                display = m_resourceBundle.getString(displayKey);
            }
        } catch (Exception e) {
            display = "";
        }
        return display;
    }

    /**
     * Creates a cell content with both the image icon and the string display, both of which are retrieved
     * by ImageKey and DisplayKey
     * @param imageKey the image name
     * @param displayKey the resource name
     * @return the cell content with both the image icon and the string display, both of which are retrieved
     * by ImageKey and DisplayKey
     */
    protected static PrinterMonitorCell getPrinterMonitorCell(String imageKey, String displayKey) {
        ImageIcon icon = null;
        String display = "";
        if (imageKey != null) {
            icon = loadPrinterMonitorIcon(imageKey);
        }

        if (displayKey != null) {
            display = getPrinterMonitorDisplay(displayKey);
        }
        // The display also becomes the icon description, which is used as the icon's accessible
        // text.
        if ((icon != null) && (display != null)) {
            icon.setDescription(display);
        }
        return new PrinterMonitorCell(icon, display);
    }


    protected void logInfo(String info)
    {
      try
      {
        if (m_logger != null)
          m_logger.info(info);
      } catch (Exception e)
      {
      }
    }

    /**
     * Adds a listener that will receive all PrinterStateChangedEvents
     * @param l The listener that will receive all PrinterStateChangedEvents
     *
     */
    public synchronized void addPrinterStateChangedListener(PrinterStateChangedListener l) {
        // Listeners are kept copy-on-write: a new Vector replaces the old one on every change, so
        // firePrinterStateChanged can iterate its snapshot without holding the lock. Duplicates
        // are ignored.
        Vector v =  printerStateChangedListeners == null ? new Vector(2) : (Vector) printerStateChangedListeners.clone();
        if (!v.contains(l)) {
            v.addElement(l);
            printerStateChangedListeners = v;
        }
    }

    /**
     * Removes the specified PrinterStateChangedEvents listener
     *
     * @param l The listener that will receive all PrinterStateChangedEvents
     */
    public synchronized void removePrinterStateChangedListener(PrinterStateChangedListener l) {
        if (printerStateChangedListeners != null && printerStateChangedListeners.contains(l)) {
            Vector v = (Vector) printerStateChangedListeners.clone();
            v.removeElement(l);
            printerStateChangedListeners = v;
        }
    }

    /**
     * Not synchronized; it reads the current snapshot once. An exception in one listener is
     * printed and does not stop the others.
     */
    protected void firePrinterStateChanged(PrinterStateChangedEvent e) {
        if (printerStateChangedListeners != null) {
            Vector listeners = printerStateChangedListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                try {
                    ((PrinterStateChangedListener) listeners.elementAt(i)).printerStateChanged(e);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        }
    }

    /**
     * Registers the listeners on the resource doc bean and analyzes the current info
     * of the group of this doc
     */
    protected void initCurrentInfo() {
        logInfo("initCurrentInfo() start " + m_groupName);
        try {
            // Listeners are added before the current info is read, so a change arriving in between
            // is still delivered rather than lost.
            ResourceDocBean beanResource = (ResourceDocBean) DocManager.GetDocBean("RESOURCES");
            m_beanResource = beanResource;
            if (beanResource != null) {
                beanResource.addGroupModifiedListener(m_resourcesChangedListener);
                beanResource.addGroupAddedListener(m_resourcesAddedListener);
                IDataGroup resource = beanResource.GetCurrentInfoForGroup(m_groupName);
                analyzeCurrentInfo(resource);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        logInfo("initCurrentInfo() end");
    }

    /**
     * Updates the current info of the the resource doc bean
     * @param beanResource the beanResource to parse
     */
    public void udateBeanResource(ResourceDocBean beanResource)
    {
        try
        {
            // Rebinding to the same bean is a no-op; otherwise listeners move from the old bean to
            // the new one so events are not received twice.
            if(m_beanResource == null || m_beanResource != beanResource){

                if (m_beanResource != null)
                {
                    m_beanResource.removeGroupModifiedListener(m_resourcesChangedListener);
                    m_beanResource.removeGroupAddedListener(m_resourcesAddedListener);
                }
                m_beanResource = beanResource;

                if(m_beanResource != null){
                    m_beanResource.addGroupModifiedListener(m_resourcesChangedListener);
                    m_beanResource.addGroupAddedListener(m_resourcesAddedListener);
                    IDataGroup resource = m_beanResource.GetCurrentInfoForGroup(m_groupName);
                    analyzeCurrentInfo(resource);
                    // Unlike initCurrentInfo, a rebind fires a state change so views refresh from
                    // the new bean.
                    firePrinterStateChanged(new PrinterStateChangedEvent(this));
                }
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Parses the group corresponding to the class attached to it; does nothing by default,
     * subclasses override it
     * @param resource the resource
     */
    protected void analyzeCurrentInfo(IDataGroup resource) {
    }

    /**
     * Returns true if the GroupName corresponds to this DocObject
     * @param groupName the group name
     * @return true if the GroupName corresponds to this DocObject
     */
    protected boolean intrestedInResourceEvent(String groupName) {
        // A null groupName throws here; resourcesEvent catches it, which also stops processing the
        // remaining groups.
        return groupName.equals(m_groupName);
    }

    /**
     * Is called when the resources are changed
     * @param event the event of the modified group that made the resources change
     */
    protected void resourcesChanged(GroupModifiedEvent event) {
        if (event != null) {
            Vector groupsVector = event.GetModifiedGroups();
            resourcesEvent(groupsVector);
        }
    }

    /**
     * Is called when a resource is added
     * @param event the event of the added group that made the resources change
     */
    protected void resourcesAdded(GroupAddedEvent event) {
        if (event != null) {
            Vector groupsVector = event.GetAddedGroups();
            resourcesEvent(groupsVector);
        }

    }

    /**
     * Every group in the vector that matches this doc is analyzed and fires its own event, so one
     * notification can fire several times.
     */
    protected void resourcesEvent(Vector groupsVector) {
        logInfo("resourcesEvent start");
        if (groupsVector != null) {
            Enumeration enumer = groupsVector.elements();
            try {
                while (enumer.hasMoreElements()) {
                    IDataGroup group = (IDataGroup) enumer.nextElement();
                    String name = group.getName();

                    // if the group corresponds to the group of the doc
                    if (intrestedInResourceEvent(name)) {
                        logInfo("resourcesEvent found group: " + name); // no localization
                        // analyze the group
                        analyzeCurrentInfo(group);
                        // fire the resource changed
                        firePrinterStateChanged(new PrinterStateChangedEvent(this));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        logInfo("resourcesEvent end");

    }

    /**
     * The  ResourcesChangedListener class listenes to a ResourceDocBean for new Resources that can have changed
     */
    class ResourcesChangedListener implements GroupModifiedListener {

        /**
         * Is called when a new group is modified
         * @param e the event of the modified group that made the resources change
         */
        public void dataGroup(GroupModifiedEvent e) {
            PrinterMonitorDoc.this.resourcesChanged(e);
        }

    }

    /**
     * The  ResourcesAddedListener class listens to a ResourceDocBean for new Resources that can have changed
     */
    class ResourcesAddedListener implements GroupAddedListener {

        /**
         * Is called when a group is added
         * @param e the event of the added group that made the resources change
         */
        public void DataGroup(GroupAddedEvent e) {
            PrinterMonitorDoc.this.resourcesAdded(e);
        }

    }

    /**
     * Just to test the PrinterMonitorDoc class.
     *
     * @param args
     */

    public static void main(String[] args)
    {
        getPrinterMonitorDoc(PAPER_STOCK_DOC);
        int i = 0;
    }


}
