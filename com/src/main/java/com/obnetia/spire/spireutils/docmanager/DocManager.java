package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.SoNET.Connector.IConnector;
import com.obnetia.pos.SoNET.Connector.IConnectorFactory;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.SimpleDimeConnectorFactory;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

/**
 * Static registry mapping GUIDs to shared DocBean instances; every public entry point builds the
 * singleton lazily, which fills the bean table and loads the repository.
 */
public class DocManager implements DocManagerDefs
{
	// Data members.
	
	private static boolean m_initializeConnectors=true;
	
	private static DocManager m_thisDocManager=null;
	
	private static IConnectorFactory m_IConnectorFactory = SimpleDimeConnectorFactory.getInstance();
	
	/**
	 * Maps each GUID to the class name of its DocBean, with values trimmed after loading.
	 */
	private static Properties m_repository = new Properties();
    public static final String DOCBEANS_CONFIGURATION_FILE = "Resources/DocBeansRepository.txt";
    public static final String CLASS_NAME =  "com.obnetia.spire.spireutils.docmanager.DocManager";
    public static final String DOCBEAN_CREATE_METHOD = "getInstance";
   
    /**
     * Holds one bean per GUID and is replaced with an empty table whenever constructMembers runs.
     */
    private static Hashtable m_docBeansTable;
    
    /**
     DocManager default Constructor  
    */
    private DocManager()
        {
    	// Static state is rebuilt here, so a second instance, such as the one main creates, would
    	// also reset the table.
    	constructMembers();
        }
    
    
    /**
    	This method is for setting the setInitializeConnectors member
    	@param initialize state that controls whether or not to initialize the connectors upon construction
    */
    public static void setInitializeConnectors(boolean initialize)
    {
    	m_initializeConnectors=initialize;
    }
    
    /**
    	This is a helper method for constructing the members of the DocManager class upon construction
    */
    protected static void constructMembers()
    {
    	m_docBeansTable = new Hashtable();
    	
    	if (m_initializeConnectors)
    	{
    		m_IConnectorFactory.Initialize(null);
    	}
    	
    	 initializeResources();
        
    }
    
    /**
      The Static method that returns the referenced DocBean instance.  
     
      @param GUID This is the GUID of the DocBean that the application requests.
      @param instanceID The instance to get; when null or empty the shared DocBean is returned.
     
    */
    public static DocBean GetDocBean(String GUID, String instanceID)
    {
		
    	if (m_thisDocManager==null)
    	{
    		m_thisDocManager=new DocManager();
    	}
    	DocBean docBean=null;
	    // A null or empty instance ID falls back to the shared bean cached by GUID.
	    if((instanceID == null) || (instanceID.length() == 0))
	    	{	    		
	    		return GetDocBean(GUID);
	    	}
	    else
	    {
	    	// Only these two GUIDs support per-instance beans; any other GUID with an instance ID
	    	// returns null, and such beans are not cached here.
	    	if("RESOURCES".equals(GUID))
	    	{
	    		docBean=ResourceDocBean.getInstance(instanceID);    	
	    	}
	    	else if("CONFIGURATION".equals(GUID))
	    	{
	    		docBean=ConfigurationDocBean.getInstance(instanceID);
	    	}
	    }
    	return docBean;
    	
    }
    

    /**
      The Static method that returns the referenced DocBean instance.  
      
      @param GUID This is the GUID of the DocBean that the application requests.
      
     */
     public static DocBean GetDocBean(String GUID)
     {
 		
     	if (m_thisDocManager==null)
     	{
     		m_thisDocManager=new DocManager();
     	}
     	
     	DocBean docBean=null;
     	
     	// First check if an instance of the bean already exists.	    	
     	if(m_docBeansTable.containsKey(GUID))
     	{
     		docBean=(DocBean)m_docBeansTable.get(GUID);	    	
     	}
     	else
     	{
     		// If we haven't found a DocBean, we must create one.
     		docBean=createDocBean(GUID);
     		// A failed creation is not cached, so the next call retries the lookup and the
     		// reflection.
     		if(docBean != null)
     		{
     			m_docBeansTable.put(GUID,docBean);
     		}
     	}
     	return docBean;
     	
     }
     
     
     /**
       The Static method that releases the referenced DocBean.
      
      @param GUID This is the GUID of the DocBean that the application requests release of.
      
     */
     public static void ReleaseDocBean(String GUID)
     {
  		
      	if (m_thisDocManager==null)
      	{
      		m_thisDocManager=new DocManager();
      	}
      	
      	DocBean docBean=null;
      	
      	// First check if an instance of the bean already exists.	    	
      	if(m_docBeansTable.containsKey(GUID))
      	{
      		DocBean existingBean = (DocBean)m_docBeansTable.get(GUID);
      		// The bean is released before it is removed, so later callers of GetDocBean get a
      		// freshly created instance.
      		existingBean.Release();
      		existingBean = null;
      		m_docBeansTable.remove(GUID);
      	}
      	
      }
     
    /**
    The Static method that Finalizes the use of the IConnector.  
    */
    public static void finalizeConnector()
    {
    	// The factory may hand back its connector whether or not Initialize was skipped through
    	// setInitializeConnectors.
    	IConnector connector = m_IConnectorFactory.GetConnector();
    	connector.Finalize();
    }
    
    
    public static void connectionStrat()
    {
    }
    
    
    
    private static void initializeResources()
    {
        try
        {
        	boolean trimVal=true;
       		// Look the repository file up relative to this class first,
        	// then from the classpath root.

        	Class base =  Class.forName(CLASS_NAME);
        	InputStream in = base.getResourceAsStream(DOCBEANS_CONFIGURATION_FILE);
        	
        	// A relative name is resolved against this class's package first; the leading slash
        	// retries from the classpath root.
        	if (in == null)
        	{
        		in = base.getResourceAsStream("/"+DOCBEANS_CONFIGURATION_FILE);
        	}
        	
        	// If the file is not found, the repository stays empty and every createDocBean returns
        	// null.
        	if (in != null)
        	{
	            try
	            {
	               	// Load properties from the stream
	            	m_repository.load(in);
	            	in.close();

	    			if (trimVal)
	            	{
	    				// Copies every name first so that replacing values while iterating is
	    				// limited to keys already present.
	    				Enumeration en = m_repository.propertyNames();
	    				while (en.hasMoreElements())
	    				{
	    					String nextProp = (String)en.nextElement();
	    					// Trailing spaces in the file would otherwise become part of the class
	    					// name and make Class.forName fail.
	    					m_repository.put(nextProp, (m_repository.getProperty(nextProp)).trim());
	    				}
	            	}

	            }
	            catch (IOException e)
	            {
	            }
        	}
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }
        
    }
    
    
    private static String getDocBeansClassName(String guidName)
    {
    	System.out.println("DocManager::getDocBeansClassName guidName - " +guidName);
    	Object docBeansClassName = m_repository.get(guidName);
    	System.out.println("DocManager::getDocBeansClassName docBeansClassName = " +docBeansClassName);
    	
        return (docBeansClassName==null)?null:docBeansClassName.toString();
    }
	
    /**
     * The class named in the repository must expose a public static no-argument getInstance
     * returning a DocBean. Any failure is printed and yields null.
     */
    private static DocBean createDocBean(String guidName)
    {
    	DocBean docBean=null;
    	String docBeanClassName= getDocBeansClassName(guidName);
    	
    	// If we didn't load a DocBean string from the Repository, we can't create the DocBean. 
    	if(docBeanClassName != null)
    	{
	    	try
		    {
    	     	Class docBeanClass = Class.forName(docBeanClassName);
	     		Method mi = docBeanClass.getMethod(DOCBEAN_CREATE_METHOD, (Class[])null);
	     		docBean = (DocBean)(mi.invoke(null, (Object[])null));
		    }
		    catch (Exception ex)
		    {
		         ex.printStackTrace();
		    }
    	}
    	return docBean;
    }
    
    /**
     * Variant that calls a static getInstance(String), passing the second argument as the instance
     * ID.
     */
    private static DocBean createDocBean(String guidName,String method)
    {
    	DocBean docBean=null;
    	String docBeanClassName= getDocBeansClassName(guidName);
    	
    	// If we didn't load a DocBean string from the Repository, we can't create the DocBean. 
    	if(docBeanClassName != null)
    	{
	    	try
		    {
    	     	Class docBeanClass = Class.forName(docBeanClassName);
    	     	Method mi = docBeanClass.getMethod(DOCBEAN_CREATE_METHOD, Class.forName("java.lang.String"));
	    	Object insId=method;
	     	 	docBean = (DocBean)(mi.invoke(null,insId));
		    }
		    catch (Exception ex)
		    {
		         ex.printStackTrace();
		    }
    	}
    	return docBean;
    }

    
    public static void main(String[] args)
    {
    	DocManager manager=new DocManager();

    	ConfigurationDocBean myBean = (ConfigurationDocBean)GetDocBean("CONFIGURATION");
    	myBean.updateFromFile("C:\\Documents and Settings\\testuser\\Desktop\\New WorkSpace XMLs\\Queue\\Update\\queueupdate.xml");
    }
}
