/*
 * Decides whether an edited job must be ripped again, by comparing each configured field's current
 * value with its original value in a JobData. The rules come from two property files merged at
 * class load: a value of "1" means plain equality, and any other value names a static handler
 * method, optionally written as "method;fully.qualified.Class", which callMethod finds by
 * reflection and runs with the signature (JobData, String, String[]). initReRipDataItems runs
 * every rule into a table of Boolean results, and isReRip(Hashtable) reports true if any entry is
 * true. init must run first so that the widget constants and widget maps the handlers compare
 * against are taken from the JTModel. Imposition keys are taken from a factory class loaded by
 * name, and by default they map to MethodCallImpositionFitToPage.
 */
package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.pos.util.BUtils;
import com.obnetia.spire.javabase.datasource.DataDocObjects.SpotInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.SpotInksObject;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.utils.Utils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * Lazy singleton; the per-instance state is only the last result table and status, while the
 * rules, the widget constants and the widget maps are static and shared by every caller.
 */
public class JTReRipUtil 
{
	/**
	 * Business-unit rule file; its entries override core entries with the same key when the two
	 * are merged.
	 */
	public static final String PROPERTY_FILE_NAME = "Resources/JTParamsResources/JTJobReRipUtilProperties.txt";
	public static final String CORE_PROPERTY_FILE_NAME = "Resources/JTParamsResources/BaseJTJobReRipUtilProperties.txt";
	/**
	 * Loaded by name through BUtils and reflection, so this class needs no compile-time reference
	 * to the imposition package.
	 */
	public static final String DATA_FACTORY_CLASS_NAME = "com.obnetia.pos.imposition.common.impositiondata.ImpositionDataFactory";
	public static final String GET_JT_KEYS_METHOD_NAME = "getImpositionJTKeys";
	public static final String GET_IMPOSITION_DATA_KEYS_METHOD_NAME = "getImpositionData";
	public static final String GET_IMPOSITION_SCALE_METHOD_NAME = "getImpositionScale";

	/**
	 * Maps each field key to its rule: "1" for plain equality, otherwise a handler method name,
	 * optionally followed by ";" and a class name.
	 */
	protected static Properties m_reripProperties = new Properties();
	/**
	 * Created lazily on first use and shared by initImpositionReRipDataItems and
	 * MethodCallImpositionFitToPage.
	 */
	public static Object impositionDataFactory = null;
	/**
	 * Holds the imposition data last computed by MethodCallImpositionFitToPage from the job's
	 * current values; each fit-to-sheet evaluation replaces it.
	 */
	public static Object impositionData = null;

    protected static JTReRipUtil m_thisUtil = null;
    
    /**
     * Field key, or the name a handler substituted for it, mapped to the Boolean result of its
     * check; isUpdateReRip refreshes it in place.
     */
    protected  Hashtable m_ReRipHash = new Hashtable();
    protected  boolean m_reRipStatus = false;

    /**
     * Tolerance for float fields and scale comparisons; for example 1.0 against 1.001 differs by
     * 0.001, which is not a change, while 1.0 against 1.002 is.
     */
    public static final float EPSILON = 0.0014f;
    public static final String RESUBMIT_REGULAR = "1";
    /**
     * Separates the method name from its optional class name in a rule value, as in
     * "check;com.example.Rules".
     */
    private static final String MethodClassDelimiter = ";";

    
    static
    {
    	try
    	{ 
    		// This runs on the empty Properties from the field initializer, and the loads below
    		// replace that object, so the imposition keys are added again on each
    		// initReRipDataItems call.
    		initImpositionReRipDataItems();
    		m_reripProperties = Utils.loadProperties(CORE_PROPERTY_FILE_NAME);
    		Properties buReripProperties = Utils.loadProperties(PROPERTY_FILE_NAME);
    		if (m_reripProperties == null)
    		{
    			m_reripProperties = buReripProperties;
    		}
    		else
    		{
    			// putAll overwrites, so a key present in both files keeps the business-unit value.
    			m_reripProperties.putAll(buReripProperties);
    		}
    	}
    	catch(Exception exp)
    	{
    		// A failure here is only printed, so the class still loads and the rule table keeps
    		// whatever it held when the failure happened.
    		exp.printStackTrace();
    	}
    }
    
    //get values - init during first call to init
    public static boolean m_WidgetsInit = false;
    /**
     * Built-in defaults that initWidgets replaces with the model's widget values; every handler
     * compares against these fields, so they are meaningful only after init has run.
     */
    public static int ResubmitNone = 0;
    public static int ResubmitToProcess = 1;
    public static int ResubmitToStorageFolder = 2;
    public static int ReRipNo = 0;
    public static int BookletsReRipYes = 1;
    public static int ReRipYes = 2;
    public static int LeadingEdgeBestFit = 1;
    public static int LeadingEdgeLEF = 2;
    public static int LeadingEdgeSEF = 3;
    public static int PagesPrintAll = 1;
    public static int BookletsRange = 4;
    public static String MediaTypeCoated = "Coated";
    public static int ImpositionMethodNone = 0;
    /**
     * Replaced with model widget maps by init; MethodCallIGenScreening reads the IGenScreening
     * map, and until init runs it is empty, so that check yields false.
     */
    protected static Hashtable m_IGenScreeningWidgets = new Hashtable();
    protected static Hashtable m_DuplexwidgetsValues = new Hashtable();
    protected static Hashtable m_ImposistionMethodWidgets = new Hashtable();

	
	// Initialize the new Imposition JT items.
    protected static void initImpositionReRipDataItems()
    {
		if (impositionDataFactory == null)
		{
			// Creates the factory only once and reuses the shared instance afterwards.
			impositionDataFactory = BUtils.newInstance(DATA_FACTORY_CLASS_NAME);
		}
		
		ArrayList<String> impositionKeys = (ArrayList<String>)BUtils.invokeMethod(impositionDataFactory, GET_JT_KEYS_METHOD_NAME, null);
		// A null key list adds nothing; the loop also checks the list for null before calling
		// size.
		for (int i = 0; impositionKeys != null && i < impositionKeys.size(); i++)
		{
			// An explicit rule from the property files wins, and only unconfigured imposition keys
			// get the default fit-to-page handler.
			if (!m_reripProperties.containsKey(impositionKeys.get(i)))
			{
				m_reripProperties.put(impositionKeys.get(i), "MethodCallImpositionFitToPage");
			}
		}
    }

    
    
    /**
     * Replaces the whole rule table; later calls to initReRipDataItems add the imposition keys
     * into the object passed here.
     */
    public static void setReripProperties(Properties reripProperties)
    {
    	m_reripProperties=reripProperties;
    }

    protected JTReRipUtil()
    {
    }
    
    /**
     * Creates the instance on first call and returns the same one on later calls.
     */
    public static JTReRipUtil getInstance()
    {
        if (m_thisUtil == null)
        {
            m_thisUtil = new JTReRipUtil();
        }

        return m_thisUtil;
    }
    
    /**
     * Widgets load before evaluation because the handlers compare against constants and maps that
     * initWidgets and the lines below set.
     */
    public void init(JTModel model)
    {
    	initWidgets(model);
    	try
    	{
    		Enumeration enumer = model.getJobDataEnumeration();
    		// Only the first JobData of the model is evaluated; if the enumeration is empty,
    		// nextElement throws, and the catch leaves the status and widget maps as they were.
    		JobData data = (JobData)enumer.nextElement();
    		m_reRipStatus = false;
        	m_IGenScreeningWidgets = model.getWidgetsValues("IGenScreening");
        	m_DuplexwidgetsValues = model.getWidgetsValues("Duplex");
        	m_ImposistionMethodWidgets = model.getWidgetsValues("ImpositionMethod");
    		// Builds m_ReRipHash and m_reRipStatus, which isUpdateReRip and getCurrentReRipStatus
    		// rely on later.
    		isReRip(data);
    	}
    	catch(Exception exp)
    	{
    		exp.printStackTrace();
    	}
    }
    
    //init new hachtable with rerip status according to current job fields
    //(set m_reRipStatus with ReRip Status also)
    //return rerip status:
    //true - id rerip
    //false - no rerip
    public boolean isReRip(JobData data)
    {
        boolean rerip = false;
        // A fresh table replaces the previous one, so results from earlier edits are discarded.
        m_ReRipHash = initReRipDataItems(data);
        rerip = isReRip(m_ReRipHash);
        m_reRipStatus = rerip;
        return rerip;
    }

    //update m_ReRipHash with the ReRip Status according to current job and input widget set
    //return rerip status:
    //true - id rerip
    //false - no rerip    
    public boolean isUpdateReRip(JobData data, Hashtable paramsCollection)
    {
    	boolean res = false;
    	Enumeration enumer = paramsCollection.keys();
    	if (enumer != null)
    	{
    		while (enumer.hasMoreElements())
    		{
    			String keyName = (String)enumer.nextElement();
    			// A key stored under a handler's substituted name, for example "LeadingEdge", is
    			// passed to isReRip, which returns false for a name that is not itself a rule key.
    			if (m_ReRipHash.containsKey(keyName))
    			{
    				String[] keyNameUpdate  = new String[1];
    				boolean rerip = isReRip(data, keyName, keyNameUpdate);
    				// A handler can write a different result name into the one-element array; the
    				// result is then stored under that name instead of the key.
    				if (keyNameUpdate[0] == null)
    				{
    					m_ReRipHash.put(keyName, new Boolean(rerip));
    				}
    				else
    				{
    					m_ReRipHash.put(keyNameUpdate[0], new Boolean(rerip));
    				}
    			}
    		}
    	}
    	// The status is computed over the whole table, so entries not touched by this update still
    	// count.
    	res = isReRip(m_ReRipHash);
    	m_reRipStatus = res;
    	return res;
    }
    
    /**
     * propertyNames also lists defaults of the Properties object, and the list includes the
     * imposition keys added at load.
     */
    public Vector getReRipKeyNames()
    {
    	Vector resVector = new Vector();
    	Enumeration enumer = m_reripProperties.propertyNames();
    	while(enumer.hasMoreElements())
    	{
    		resVector.add(enumer.nextElement());
    	}
    	return resVector;
    }
    
    public boolean getCurrentReRipStatus()
    {
    	return m_reRipStatus;
    }
    
    //return true if rerip detected for the input job data (according to set widget values), false no ReRip
    //added updated Widget values in changedReRipValues collection
    public static boolean isFinalReRip(int button, JobData data, Hashtable changedReRipValues)
    {
        boolean rerip = false;
        if (data!= null)
        {
        	changedReRipValues.put("ReRip", new Integer(ReRipNo));
        	changedReRipValues.put("ResubmitAfterDelete", new Integer(ResubmitNone));
        	int type = data.getType();
        	// Only jobs of type 16 are compared; for any other type the defaults written above
        	// stand.
        	if (type == 16)
        	{
            	Hashtable reRipHash = initReRipDataItems(data);
            	rerip = isReRip(reRipHash);
        	}
        }
        if (rerip)
        {
        	changedReRipValues.put("ReRip", new Integer(ReRipYes));
    		// On a rerip, submitting from the ticket viewer resubmits to processing, and any other
    		// button sends the job to the storage folder.
    		if (button == JobTicketViewer.JOB_TICKET_RETURN_SUBMIT)
    		{
    			changedReRipValues.put("ResubmitAfterDelete", new Integer(ResubmitToProcess));
    		}
    		else
    		{
    			changedReRipValues.put("ResubmitAfterDelete", new Integer(ResubmitToStorageFolder));
    		}
        }
        return rerip;
    }

    //init new hachtable with rerip status according to current job fields
    //set each field value as true for changed fields values in a case of change, or false when field not changed  
    protected static Hashtable initReRipDataItems(JobData data)
    {
        Hashtable reRipHash = new Hashtable();
    	// Called before every evaluation so that imposition keys are present even after the rule
    	// table was replaced.
    	initImpositionReRipDataItems();
        if (data!= null)
        {
        	int type = data.getType();
        	if (type == 16)
        	{
        		Enumeration enumer = m_reripProperties.propertyNames();
        		if(enumer != null)
        		{
        			while(enumer.hasMoreElements())
        			{
        				String keyName = (String)enumer.nextElement();
        				if (keyName != null)
        				{
        					String[] keyNameUpdate  = new String[1];
        					// When several keys write the same substituted name, the result of the
        					// last one in Hashtable enumeration order is kept.
        					boolean rerip = isReRip(data, keyName, keyNameUpdate);
        					if (keyNameUpdate[0] == null)
        					{
        						reRipHash.put(keyName, new Boolean(rerip));
        					}
        					else
        					{
        						reRipHash.put(keyNameUpdate[0], new Boolean(rerip));
        					}
        				}
        			}
        		}
        	}
        }
        return reRipHash;
    }
    
    //check input hashtable bolean vlues - return true if one \more of the hashtable values are true
    protected static boolean isReRip(Hashtable reripHash)
    {
        boolean rerip = false;
        if ((reripHash != null) && (!reripHash.isEmpty()))
        {
	        Enumeration enumer = reripHash.elements();
	        if (enumer != null)
	        {
	        	while (enumer.hasMoreElements())
	        	{
	        		Boolean value = (Boolean)enumer.nextElement();
	        		if (value.booleanValue() == true)
	        		{
	        			rerip = true;
	        			break;
	        		}
	        	}
	        }
        }
        return rerip;
    }
    
    //check filed changed according to data\properties for the current field
    //return True if value changed False if not
    protected static boolean isReRip(JobData data, String keyName, String[] keyNameUpdate)
    {
        boolean rerip = false;
        if (m_reripProperties.containsKey(keyName))
        {
        	Object currentValue = data.getCurrentValue(keyName);
        	Object originalValue = data.getOriginalValue(keyName);
        	// Plain equality runs only when both values exist, so a value that appears or
        	// disappears is not reported by a "1" rule.
        	if ((currentValue != null)&&(originalValue != null))
        	{
            	String modeReRip = m_reripProperties.getProperty(keyName);
            	if (modeReRip.equals(RESUBMIT_REGULAR))
            	{
            		if (currentValue != null)
            		{
            			if (!currentValue.equals(originalValue))
            			{
            				rerip = true;
            			}
            			else
            			{
            				rerip = false;
            			}
            		}
            		else
            		{
            			if (currentValue != originalValue)
            			{
            				rerip = true;
            			}
            			else
            			{
            				rerip = false;
            			}
            		}
            	}
            	else
            	{
            		rerip = callMethod(modeReRip, data, keyName, keyNameUpdate);
            	}
        	}
        	// Handler rules run here whenever at least one value exists, so handlers also see
        	// values added or removed; when both exist, the handler is called a second time and
        	// its result here is the one returned.
        	if ((currentValue != null)||(originalValue != null))
        	{
            	String modeReRip = m_reripProperties.getProperty(keyName);
            	if (!modeReRip.equals(RESUBMIT_REGULAR))
            	{
            		rerip = callMethod(modeReRip, data, keyName, keyNameUpdate);
            	}
        	}
        }

        return rerip;
    }

    /**
     * Each widget group is optional and each missing entry keeps its built-in default; once the
     * flag is set, later models are not read again.
     */
    protected static void initWidgets(JTModel model)
    {
    	try
    	{
        	if (!m_WidgetsInit)
        	{
        		Hashtable widgets = model.getWidgetsValues("Resubmit");
        		if (widgets != null)
        		{
        			Integer value = (Integer)widgets.get("ResubmitNone");
        			if (value != null)
        			{
        				ResubmitNone = value;
        			}
        			value = (Integer)widgets.get("ResubmitToProcess");
        			if (value != null)
        			{
        				ResubmitToProcess = value;
        			}
        			value = (Integer)widgets.get("ResubmitToStorageFolder");
        			if (value != null)
        			{
        				ResubmitToStorageFolder = value;
        			}
        		}
        		widgets = model.getWidgetsValues("ReRip");
        		if (widgets != null)
        		{
        			Integer value = (Integer)widgets.get("ReRipNo");
        			if (value != null)
        			{
        				ReRipNo = value;
        			}
        			value = (Integer)widgets.get("BookletsReRipYes");
        			if (value != null)
        			{
        				BookletsReRipYes = value;
        			}
        			value = (Integer)widgets.get("ReRipYes");
        			if (value != null)
        			{
        				ReRipYes = value;
        			}
        		}
        		widgets = model.getWidgetsValues("LeadingEdge");
        		if (widgets != null)
        		{
        			Integer value = (Integer)widgets.get("LeadingEdgeBestFit");
        			if (value != null)
        			{
        				LeadingEdgeBestFit = value;
        			}
        			value = (Integer)widgets.get("LeadingEdgeLEF");
        			if (value != null)
        			{
        				LeadingEdgeLEF = value;
        			}
        			value = (Integer)widgets.get("LeadingEdgeSEF");
        			if (value != null)
        			{
        				LeadingEdgeSEF = value;
        			}
        		}
        		widgets = model.getWidgetsValues("PrintRange");
        		if (widgets != null)
        		{
        			Integer value = (Integer)widgets.get("PagesPrintAll");
        			if (value != null)
        			{
        				PagesPrintAll = value;
        			}
        			value = (Integer)widgets.get("BookletsRange");
        			if (value != null)
        			{
        				BookletsRange = value;
        			}
        		}
        		widgets = model.getWidgetsValues("MediaType");
        		if (widgets != null)
        		{
        			String value = (String)widgets.get("MediaTypeCoated");
        			if (value != null)
        			{
        				MediaTypeCoated = value;
        			}
        		}
        		// The flag is set before the imposition-method group is read, so a failure reading
        		// that group still counts as initialized.
        		m_WidgetsInit = true;
        		widgets = model.getWidgetsValues("ImpositionMethod");
        		if (widgets != null)
        		{
        			Integer value = (Integer)widgets.get("ImpositionMethodNone");
        			if (value != null)
        			{
        				ImpositionMethodNone = value;
        			}
        		}
        	}
    	}
    	catch(Exception exp)
    	{
    		exp.printStackTrace();
    	}
    }
    
    /**
     * Resolves the handler by name and parameter types and invokes it with a null receiver, so it
     * must be public and static, and the reflective lookup also has to find it as public; a null
     * return, a missing method or any thrown exception gives false.
     */
    protected static boolean callMethod(String methodName, JobData data, String keyName, String[] keyNameUpdate)
    {
    	boolean rerip=false;
    	if (methodName != null)
    	{
    		if (data != null)
    		{
        		if (keyName != null)
        		{
        			Class[] parameterTypes = new Class[3];
        			parameterTypes[0] = JobData.class;
        			parameterTypes[1] = String.class;
        			parameterTypes[2] = String[].class;
        			try
        			{
        				Object[] params = new Object[3];
        				params[0] = data;
        				params[1] = keyName;
        				params[2] = keyNameUpdate;
        	    		Class methodObjClass = JTReRipUtil.class;
        	    		String[] methodClassstr = methodName.split(MethodClassDelimiter);
        	    		// "MethodCallFloatDelta" resolves on this class, while
        	    		// "check;com.example.Rules" looks up check on com.example.Rules.
        	    		if ((methodClassstr != null)&&(methodClassstr.length > 1))
        	    		{
        	    			methodName = methodClassstr[0];
        	    			methodObjClass = Class.forName(methodClassstr[1]);
        	    		}
        				Method methodCall = methodObjClass.getMethod(methodName, parameterTypes);
						Object returnVal = methodCall.invoke((Object)null, params);
						if (returnVal != null)
						{
							rerip = ((Boolean)returnVal).booleanValue();
						}
        			}
        			catch (Exception exp)
        			{
        				exp.printStackTrace();
        			}
        		}
    		}
    	}
    	return rerip;
    }
    
    /**
     * Both values must be non-null Floats; a change larger than EPSILON triggers a rerip, for
     * example 210.0 against 210.001 gives none and 210.0 against 210.01 gives one.
     */
    public static boolean MethodCallFloatDelta(JobData data, String keyName, String[] keyNameUpdate)
    {
    	boolean rerip = false;
		if (data != null)
		{
    		if (keyName != null)
    		{
    			Object currentValue = data.getCurrentValue(keyName);
    			Object originalValue = data.getOriginalValue(keyName);
    			if ((currentValue != null)&&(originalValue != null))
    			{
    	   			float val1 = ((Float)currentValue).floatValue();
        			float val2 = ((Float)originalValue).floatValue();
    	   			float def = (val1 - val2);
    	   			if (Math.abs(def) > EPSILON)
    	   			{
    	   				rerip = true;
    	   			}
    			}
    		}
		}
        return rerip;
    }
    
    public static boolean MethodCallFloatDeltaPer(JobData data, String keyName, String[] keyNameUpdate)
    {
    	// A tolerance a hundred times tighter than EPSILON, so 0.50 against 0.50002 already counts
    	// as a change.
    	final float eps = 0.000014f;
    	boolean rerip = false;
		if (data != null)
		{
    		if (keyName != null)
    		{
    			Object currentValue = data.getCurrentValue(keyName);
    			Object originalValue = data.getOriginalValue(keyName);
    			if ((currentValue != null)&&(originalValue != null))
    			{
    	   			float val1 = ((Float)currentValue).floatValue();
        			float val2 = ((Float)originalValue).floatValue();
    	   			float def = (val1 - val2);
    	   			if (Math.abs(def) > eps)
    	   			{
    	   				rerip = true;
    	   			}
    			}
    		}
		}
        return rerip;
    }

    /**
     * Results are stored under "LeadingEdge"; the edge is checked only when the imposition method
     * equals ImpositionMethodNone.
     */
    public static boolean MethodCallLeading(JobData data, String keyName, String[] keyNameUpdate)
    {
    	boolean rerip = false;
		if (data != null)
		{
    		if (keyName != null)
    		{
    			if ((keyNameUpdate != null)&&(keyNameUpdate.length > 0))
    			{
        			int method = 0;
        			int leading = 0;
        			int prevLeading = 0;
        			boolean leadingLEF = true;
        			keyNameUpdate[0] = "LeadingEdge";
            		// Any value missing or of the wrong type stops the reads at that point, and
            		// the values not yet read keep their initial defaults.
            		try
            		{
            			method = ((Integer)data.getCurrentValue("ImpositionMethod")).intValue();
            			leading = ((Integer)data.getCurrentValue("LeadingEdge")).intValue();
            			prevLeading = ((Integer)data.getOriginalValue("LeadingEdge")).intValue();
            			leadingLEF = ((Boolean)data.getOriginalValue("LeadingEdgeLEF")).booleanValue();
            		}
            		catch (Exception exp)
            		{
            			exp.printStackTrace();
            		}
            		if (method == ImpositionMethodNone)
            		{
            			if (leading != prevLeading)
            			{
                			// Leaving best fit reruns only when the new edge differs from what the
                			// original LeadingEdgeLEF flag records: with defaults, going from 1 to
                			// 2 with the flag false gives true, and with the flag true gives
                			// false.
                			if (prevLeading == LeadingEdgeBestFit)
                			{
                				if (((leading == LeadingEdgeLEF)&&(!leadingLEF))||((leading == LeadingEdgeSEF)&&(leadingLEF)))
                				{
                    				rerip = true;
                				}
                			}
                			else
                			{
                    			rerip = true;
                			}
            			}
            		}
    			}
    		}
		}
		// With no edge-based rerip, the imposition scale check decides; it does not replace the
		// "LeadingEdge" result name.
		if (!rerip)
		{
			rerip = MethodCallImpositionFitToPage(data, keyName, keyNameUpdate);
		}
        return rerip;
    }

    /**
     * Same edge test as MethodCallLeading, but the edges are read from the UPS of each MainStock,
     * and a null edge there counts as LeadingEdgeBestFit; results are stored under "MainStock".
     */
    public static boolean MethodCallLeadingMainStock(JobData data, String keyName, String[] keyNameUpdate)
    {
    	boolean rerip = false;
		if (data != null)
		{
    		if (keyName != null)
    		{
    			if ((keyNameUpdate != null)&&(keyNameUpdate.length > 0))
    			{
        			int method = 0;
        			int leading = 0;
        			int prevLeading = 0;
        			boolean leadingLEF = true;
        			StockProperties main_stock = null;
        			StockProperties main_stock_orig = null;
        			keyNameUpdate[0] = "MainStock";
            		try
            		{
            			method = ((Integer)data.getCurrentValue("ImpositionMethod")).intValue();
            			main_stock = new StockProperties((StockProperties)data.getCurrentValue("MainStock"));
            			main_stock_orig = new StockProperties((StockProperties)data.getOriginalValue("MainStock"));
            			if ((main_stock != null)&&(main_stock.getUPS() != null)&&(main_stock_orig != null)&&(main_stock_orig.getUPS() != null))
            			{
            				Object value = main_stock.getUPS().getLeadingEdge();
            				if (value != null)
            				{
            					leading = ((Integer)value).intValue();
            				}
            				else
            				{
            					leading = LeadingEdgeBestFit;
            				}
            				value = main_stock_orig.getUPS().getLeadingEdge();
            				if (value != null)
            				{
            					prevLeading = ((Integer)value).intValue();
            				}
            				else
            				{
            					prevLeading = LeadingEdgeBestFit;
            				}
            				leadingLEF = ((Boolean)data.getOriginalValue("LeadingEdgeLEF")).booleanValue();
            			}
            		}
            		catch (Exception exp)
            		{
            			exp.printStackTrace();
            		}
            		// Tests the literal 0, not the widget-loaded ImpositionMethodNone that
            		// MethodCallLeading uses.
            		if (method == 0)
            		{
            			if (leading != prevLeading)
            			{
                			if (prevLeading == LeadingEdgeBestFit)
                			{
                				if (((leading == LeadingEdgeLEF)&&(!leadingLEF))||((leading == LeadingEdgeSEF)&&(leadingLEF)))
                				{
                    				rerip = true;
                				}
                			}
                			else
                			{
                    			rerip = true;
                			}
            			}
            		}
    			}
    		}
		}
        return rerip;
    }

    /**
     * Results are stored under "All"; a rerip happens only when the job moves from a booklet range
     * back to printing all pages while the original was neither fully ripped nor divided into
     * booklets.
     */
    public static boolean MethodCallBookletRange(JobData data, String keyName, String[] keyNameUpdate)
    {
    	boolean rerip = false;
        if (data != null)
        {
            if (keyName != null)
            {
                if ((keyNameUpdate != null)&&(keyNameUpdate.length > 0))
                {
                    int all = 0;
                    int prevAll = 0;
                    int fullyRipped = 0;
                    int devide = 0;
                    keyNameUpdate[0] = "All";
                    try
                    {
                        all = ((Integer)data.getCurrentValue("All")).intValue();
                        prevAll = ((Integer)data.getOriginalValue("All")).intValue();
                        fullyRipped = ((Integer)data.getOriginalValue("FullyRipped")).intValue();
                        devide = ((Integer)data.getOriginalValue("DivideToBookletsNum")).intValue();
                    }
                    catch (Exception exp)
                    {
                        exp.printStackTrace();
                    }
                    if (all == PagesPrintAll)
                    {
                        // With default constants, All going from 4 to 1 with FullyRipped 0 and
                        // DivideToBookletsNum 0 gives true; any non-zero original count gives
                        // false.
                        if ((prevAll == BookletsRange)&&(fullyRipped==0)&&(devide==0))
                        {
                            rerip = true;
                        }
                    }
                }
            }
        }

        return rerip;
    }

    /**
     * Results are stored under "FitToPage"; turning fit-to-page on or off always reruns, and with
     * it on in both versions any exact change of paper height or width also does.
     */
    public static boolean MethodCallFitToPage(JobData data, String keyName, String[] keyNameUpdate)
    {
    	boolean rerip = false;
		if (data != null)
		{
    		if (keyName != null)
    		{
    			if ((keyNameUpdate != null)&&(keyNameUpdate.length > 0))
    			{
    				boolean fitToPage = false;
    				boolean prevFitToPage = false;
    				float sizeH = 0;
    				float sizeW = 0;
    				float prevSizeH = 0;
    				float prevSizeW = 0;
       				keyNameUpdate[0] = "FitToPage";
            		try
            		{
            			fitToPage = ((Boolean)data.getCurrentValue("FitToPage")).booleanValue();
            			prevFitToPage = ((Boolean)data.getOriginalValue("FitToPage")).booleanValue();
            			sizeH = ((Float)data.getCurrentValue("PaperHeight")).floatValue();
            			prevSizeH = ((Float)data.getOriginalValue("PaperHeight")).floatValue();
            			sizeW = ((Float)data.getCurrentValue("PaperWidth")).floatValue(); 
            			prevSizeW = ((Float)data.getOriginalValue("PaperWidth")).floatValue();
            		}
            		catch (Exception exp)
            		{
            			exp.printStackTrace();
            		}            		
            		if (prevFitToPage != fitToPage)
            		{
            			rerip = true;
            		}
            		else
            		{
            			// With fit-to-page off in both versions, paper size changes are not
            			// reported by this handler.
            			if (fitToPage)
            			{
            				if ((sizeH != prevSizeH)||(sizeW != prevSizeW))
            				{
            					rerip = true;
            				}
            			}
            		}
    			}
    		}
		}
        return rerip;
    }

    /**
     * Results are stored under "TrayH"; a tray change reruns only when the current
     * TrayAlignmentFlow is true, and read failures are ignored, leaving false.
     */
    public static boolean MethodCallTrayAlignment(JobData data, String keyName, String[] keyNameUpdate)
    {
    	boolean rerip = false;
		if (data != null)
		{
    		if (keyName != null)
    		{
    			if ((keyNameUpdate != null)&&(keyNameUpdate.length > 0))
    			{
    				String currentTray = null;
    				String prevTray = null;
    				boolean trayAlignment = false;
    				keyNameUpdate[0] = "TrayH";
            		try
            		{
            			currentTray = (String)data.getCurrentValue("TrayH");
            			prevTray = (String)data.getOriginalValue("TrayH");
            			trayAlignment = ((Boolean)data.getCurrentValue("TrayAlignmentFlow")).booleanValue();
            		}
            		catch (Exception exp)
            		{
            		}            		
            		if ((currentTray != null)&&(prevTray != null))
            		{
            			if (!currentTray.equals(prevTray))
            			{
            				if (trayAlignment)
            				{
                    			rerip = true;
            				}
            			}
            		}
    			}
    		}
		}
        return rerip;
    }

    /**
     * Reruns only when the original AdminPageStock had no UPS and the current one has one;
     * removing it, or changing an existing one, gives false.
     */
    public static boolean MethodCallCoverPage(JobData data, String keyName, String[] keyNameUpdate)
    {
    	boolean rerip = false;
    	try
    	{
    		StockProperties c_stock = (StockProperties)data.getCurrentValue("AdminPageStock");
    		StockProperties prevC_stock = (StockProperties)data.getOriginalValue("AdminPageStock");
    		if ((prevC_stock.getUPS() == null)&&(c_stock.getUPS() != null))
    		{
    			rerip = true;
    		}
    	}
    	catch (Exception exp)
    	{
    		exp.printStackTrace();
    	}
    	return rerip;
    }

    /**
     * A media type change reruns only when either side equals MediaTypeCoated: with the default,
     * "Coated" to "Matte" gives true and "Matte" to "Silk" gives false.
     */
    public static boolean MethodCallIbexMediaType(JobData data, String keyName, String[] keyNameUpdate)
    {
    	boolean rerip = false;
    	try
    	{
    		String madiaType = (String)data.getCurrentValue("MediaType");
    		String prevMadiaType = (String)data.getOriginalValue("MediaType");
    		if (!madiaType.equals(prevMadiaType))
    		{
    			if ((madiaType.equals(MediaTypeCoated))||(prevMadiaType.equals(MediaTypeCoated)))
    			{
    				rerip = true;
    			}
    		}
    	}
    	catch (Exception exp)
    	{
    	}
    	return rerip;
    }
    
    /**
     * Reads its values without null checks, so a missing or mistyped value throws, and callMethod
     * reports false; with fit-to-sheet on, the result is always false.
     */
    public static boolean MethodCallImpositionScale(JobData data, String keyName, String[] keyNameUpdate)
    {
    	boolean rerip = false;
    	boolean fitToSheet = ((Boolean)data.getCurrentValue("ImpositionFitToSheet")).booleanValue();
    	float enlargeH = ((Float)data.getCurrentValue("EnlargeH")).floatValue();
		float scaleValue = ((Float)data.getCurrentValue("ImpositionScale")).floatValue();
		if (fitToSheet)
		{
			return false;
		}
		else
		{
	   		// Compares the current EnlargeH against the stored ImpositionScale, for example 1.0
	   		// against 0.9 gives 0.1, which exceeds EPSILON.
	   		float def = (enlargeH - scaleValue);
	   		if (Math.abs(def) > EPSILON)
	   		{
	   			rerip = true;
	   		}
	   		else
	   		{
	   			rerip = false;
	   		}
		}
        return rerip;
    }
    
	/**
	 * Default handler for imposition keys; results stay under the key itself, and nothing changes
	 * while the imposition method equals ImpositionMethodNone.
	 */
	public static boolean MethodCallImpositionFitToPage(JobData data, String keyName, String[] keyNameUpdate)
	{
		boolean rerip = false;
		if (data != null)
		{
			if (keyName != null)
			{
				if ((keyNameUpdate != null)&&(keyNameUpdate.length > 0))
				{
					// These reads are outside the try, so a missing or mistyped value throws out
					// of this method, and from MethodCallLeading as well.
					float enlargeH = ((Float)data.getCurrentValue("EnlargeH")).floatValue();
    				boolean fitToSheet = ((Boolean)data.getCurrentValue("ImpositionFitToSheet")).booleanValue();
    				float scaleValue = ((Float)data.getCurrentValue("ImpositionScale")).floatValue();
    				int impositionMethodValue = ((Integer)data.getCurrentValue("ImpositionMethod")).intValue();

    				if (impositionMethodValue != ImpositionMethodNone)
    				{
						if (fitToSheet)
						{
				    		try
				    		{ 
				    			if (impositionDataFactory == null)
				    			{
				    				impositionDataFactory = BUtils.newInstance(DATA_FACTORY_CLASS_NAME);
				    			}
				    			Object[] paramsArr = new Object[1];
				    			// The factory computes imposition data from the job's whole
				    			// current value map, so the scale reflects every pending edit, not
				    			// only this key.
				    			paramsArr[0] = data.getCurrentValuesCollection();

				    			Class[] parameterTypes = new Class[1];
				    			Class dataFactoryClass = Class.forName(DATA_FACTORY_CLASS_NAME);
				    		    parameterTypes[0] = Class.forName("java.util.Map");
				    			Method getImpositionDataMethod = dataFactoryClass.getMethod(GET_IMPOSITION_DATA_KEYS_METHOD_NAME, parameterTypes);
				    			impositionData = getImpositionDataMethod.invoke(impositionDataFactory, paramsArr);
				    			
				    			Float value = (Float)BUtils.invokeMethod(impositionData, GET_IMPOSITION_SCALE_METHOD_NAME, null);
				    	   		// If the factory returns no scale or throws, the stored
				    	   		// ImpositionScale is compared instead.
				    	   		if (value != null)
				    	   		{
				    	   			scaleValue = value.floatValue();
				    	   			System.out.println("new scale value = " + scaleValue + " old scale value = " + enlargeH);
				    	   		}
				    		}
				    		catch (Exception ex)
				    		{
				    			ex.printStackTrace();
				    		}
					   		// For example EnlargeH 1.0 against a recomputed scale of 0.95 differs
					   		// by 0.05 and reruns, while 0.9995 would not.
					   		float def = (enlargeH - scaleValue);
				   			if (Math.abs(def) > EPSILON)
				   			{
				   				rerip = true;
				   			}
						}
						else
						{
				   			float def = (enlargeH - scaleValue);
					   		if (Math.abs(def) > EPSILON)
				   			{
				   				rerip = true;
				   			}
						}
					}
				}
			}
		}
		return rerip;
	}

	/**
	 * Runs the same edge test as MethodCallLeadingMainStock, then also reruns when the coated
	 * status of the MainStock media name changes; results are stored under "MainStock".
	 */
	public static boolean MethodCallMainStock(JobData data, String keyName, String[] keyNameUpdate)
	{
		boolean rerip = false;
		if (data != null)
		{
			if (keyName != null)
			{
				if ((keyNameUpdate != null)&&(keyNameUpdate.length > 0))
				{
        			int method = 0;
        			int leading = 0;
        			int prevLeading = 0;
        			boolean leadingLEF = true;
        			StockProperties main_stock = null;
        			StockProperties main_stock_orig = null;
        			keyNameUpdate[0] = "MainStock";
            		try
            		{
            			method = ((Integer)data.getCurrentValue("ImpositionMethod")).intValue();
            			main_stock = new StockProperties((StockProperties)data.getCurrentValue("MainStock"));
            			main_stock_orig = new StockProperties((StockProperties)data.getOriginalValue("MainStock"));
            			if ((main_stock != null)&&(main_stock.getUPS() != null)&&(main_stock_orig != null)&&(main_stock_orig.getUPS() != null))
            			{
            				Object value = main_stock.getUPS().getLeadingEdge();
            				if (value != null)
            				{
            					leading = ((Integer)value).intValue();
            				}
            				else
            				{
            					leading = LeadingEdgeBestFit;
            				}
            				value = main_stock_orig.getUPS().getLeadingEdge();
            				if (value != null)
            				{
            					prevLeading = ((Integer)value).intValue();
            				}
            				else
            				{
            					prevLeading = LeadingEdgeBestFit;
            				}
            				leadingLEF = ((Boolean)data.getOriginalValue("LeadingEdgeLEF")).booleanValue();
            			}
            		}
            		catch (Exception exp)
            		{
            			exp.printStackTrace();
            		}
            		if (method == 0)
            		{
            			if (leading != prevLeading)
            			{
                			if (prevLeading == LeadingEdgeBestFit)
                			{
                				if (((leading == LeadingEdgeLEF)&&(!leadingLEF))||((leading == LeadingEdgeSEF)&&(leadingLEF)))
                				{
                    				rerip = true;
                				}
                			}
                			else
                			{
                    			rerip = true;
                			}
            			}
            		}
            		if (!rerip)
            		{
            			if ((main_stock != null)&&(main_stock.getUPS() != null)&&(main_stock_orig != null)&&(main_stock_orig.getUPS() != null))
            			{
            				try
            				{
            					// Coated status is a prefix test: with the default, "Coated Gloss"
            					// against "Uncoated" gives true against false and reruns, while
            					// "Coated A" against "Coated B" does not.
            					boolean current = main_stock.getUPS().getMediaName().startsWith(MediaTypeCoated);
            					boolean prev = main_stock_orig.getUPS().getMediaName().startsWith(MediaTypeCoated);
            					if (current != prev)
            					{
            						rerip = true;
            					}
            				}
            				catch(Exception exp)
            				{
            					exp.printStackTrace();
            				}
            			}
            		}
				}
			}
		}
		return rerip;
	}

	/**
	 * Adding or removing the whole spot-ink object reruns, and so does a change in spot count;
	 * otherwise each current spot must be found anywhere in the original list.
	 */
	public static boolean MethodCallSpots(JobData data, String keyName, String[] keyNameUpdate)
	{
		boolean rerip = false;
		//need to check, one of the spots changes (added duplicated spots changes in case they are not in the same order of spots)
		try
		{
			Object currentSpotInks = data.getCurrentValue("SpotInksObject");
			Object originalSpotInks = data.getOriginalValue("SpotInksObject");
			if ((currentSpotInks == null && originalSpotInks != null)||(currentSpotInks != null && originalSpotInks == null))
			{
				rerip = true;
			}
			else if (!currentSpotInks.equals(originalSpotInks))
			{
				ArrayList curSpotsCollection = ((SpotInksObject)currentSpotInks).getSpotsInfo();
				ArrayList orgSpotsCollection = ((SpotInksObject)originalSpotInks).getSpotsInfo();
				if (curSpotsCollection.size() != orgSpotsCollection.size())
				{
					rerip = true;
				}
				else
				{
					// Order is ignored: [A/s1, B/s2] against [B/s2, A/s1] finds every pair and
					// gives false, while a renamed ink or spot gives true. Null current entries
					// are skipped.
					for (int i = 0; i < curSpotsCollection.size(); i++)
					{
						if (curSpotsCollection.get(i) != null)
						{
							SpotInfo curSpotInfo = (SpotInfo)curSpotsCollection.get(i);
							int j = 0;
							for (j = 0; j < orgSpotsCollection.size(); j++)
							{
								if (orgSpotsCollection.get(j) != null)
								{
									SpotInfo orgSpotInfo = (SpotInfo)orgSpotsCollection.get(j);
									if (curSpotInfo.getInkName().equals(orgSpotInfo.getInkName()))
									{
										if (curSpotInfo.getSpotName().equals(orgSpotInfo.getSpotName()))
										{
											break;
										}
									}
								}
							}
							// The inner loop ran past the end without a break, so this spot's ink
							// and spot names match no original entry.
							if (j >= orgSpotsCollection.size())
							{
								rerip = true;
								break;
							}
						}
					}
				}
			}
		}
		catch(Exception exp)
		{
		}
		return rerip;
	}
	
    /**
     * Results are stored under "ScreeningMethod"; a screening change reruns only when the widget's
     * IGenScreeningHigh value is on either side of it, and a change between two other values gives
     * false.
     */
    public static boolean MethodCallIGenScreening(JobData data, String keyName, String[] keyNameUpdate)
    {
    	boolean rerip = false;
		if (data != null)
		{
    		if (keyName != null)
    		{
    			if ((keyNameUpdate != null)&&(keyNameUpdate.length > 0))
    			{
    				keyNameUpdate[0] = "ScreeningMethod";
    	    		if ((m_IGenScreeningWidgets != null)&&(m_IGenScreeningWidgets.containsKey("IGenScreeningHigh")))
    	    		{
    	    			String screening200 = (String)m_IGenScreeningWidgets.get("IGenScreeningHigh");
    	    			String currentScreening = null;
    					String originalScreening = null;
    	    			try
    	    			{
    	    				currentScreening = (String)data.getCurrentValue("ScreeningMethod");
    	    				originalScreening = (String)data.getOriginalValue("ScreeningMethod");
    	    			}
    	    			catch(Exception exp)
    	    			{
    	    			}
        				if ((currentScreening != null)&&(originalScreening != null))
        				{
        					if ((currentScreening.equals(screening200))||(originalScreening.equals(screening200)))
        					{
        						if (!currentScreening.equals(originalScreening))
        						{
    	    	    				rerip = true;
    	    					}
    	    				}
        				}
    	    		}
    			}
    		}
		}
        return rerip;
    }
    
	/**
	 * Reads without null checks, so missing values throw and callMethod reports false.
	 */
	public static boolean MethodCallImpositionOrientation(JobData data, String keyName, String[] keyNameUpdate)
	{
		String orgOrient_Original = (String)data.getOriginalValue("OriginalOrientation");
		String impositionOrientaion_Original = (String)data.getOriginalValue("ImpositionOrientation");
		String impositionOrientaion_Current = (String)data.getCurrentValue("ImpositionOrientation");
		// An unchanged imposition orientation never reruns, whatever the page orientation is.
		if (impositionOrientaion_Original.equals(impositionOrientaion_Current))
		{
			return false;
		}
		// When the original imposition orientation is empty, the new one is compared against the
		// original page orientation: original page orientation A with new imposition A gives
		// false, and with B gives true.
		if (!impositionOrientaion_Original.equals(""))
		{
			if (!impositionOrientaion_Original.equals(impositionOrientaion_Current))
			{
				return true;
			}
		}
		else
		{
			if (!orgOrient_Original.equals(impositionOrientaion_Current))
			{
				return true;
			}
		}
		return false;
	}
}
