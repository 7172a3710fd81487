/*
 * Abstract Swing panel base for job-programming sub-features. Class loading reads a
 * locale-specific resource bundle and a feature properties file into static fields shared by all
 * subclasses. Subclasses report edited values through fireFeaturePropertyChanged, which hands them
 * to observers added via registerObserve. Static helpers read typed feature settings and fall back
 * to defaults.
 */
package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.pos.util.BUtils;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JPanel;

public abstract class GUISubFeature  extends JPanel implements IGuiSubFeature {

    /**
     * Observable.setChanged is protected, so this subclass exposes it to let the outer class mark
     * a change before notifying.
     */
    public class ObservableDataType extends Observable {

        public void notifyObservers(HashMap notifyData) {
            super.notifyObservers(notifyData);
        }

        public void setDataChanged() {
            setChanged();
        }
    }
    
    protected ObservableDataType observable = new ObservableDataType();
	protected static  UIToolkit      m_UIToolkit = UIToolkit.getUIToolkit();
	private static  ResourceBundle   m_resourceBundle;
	protected static String m_selectSTR="";

    protected JTGuiViewBase m_view = null;
   
	protected static final String JT_FEATURES_PROPERTIES = "Resources/JTParamsResources/JTFeaturesProperties.txt";
	protected static Properties m_jtFeaturesProperties = null;

	
	static
	{
		
		Locale l=Locale.getDefault();
		// getBundle throws MissingResourceException if no bundle matches, which makes class
		// initialization fail.
		m_resourceBundle = ResourceBundle.getBundle("com.obnetia.pos.jobprogrammingapp.lang.POSJTRes",l);
	

		// This must run after the bundle is loaded, because getCoreDisplayString reads
		// m_resourceBundle.
		m_selectSTR=getCoreDisplayString("Select");
		

		m_jtFeaturesProperties	= BUtils.loadProperties( JT_FEATURES_PROPERTIES );


	}

	/**
	 * A missing key gives "" rather than a MissingResourceException, so callers never see an
	 * exception for absent text.
	 */
	public static String getCoreDisplayString(String key)	
	{
		String res="";

		try
		{
			res=m_resourceBundle.getString(key);
			
		}
		catch(Exception e)
		{
			res="";
		}
		
		return res;
	}

    public void setGuiViewBase(JTGuiViewBase view)
    {
        m_view = view;
    }

    public String setView(JobData data)          { return ""; };           
    
    protected void fireFeaturePropertyChanged(Hashtable valuesChanged) 
    {
        valuesChanged.keys();

	// Observers receive a HashMap whose "JT_Properties" entry is the Hashtable of changed values.
	HashMap observerDataTransfered = new HashMap();

	observerDataTransfered.put("JT_Properties", valuesChanged);
				
	// mark as changed so that notifyObservers reaches the observers
	observable.setDataChanged();
	observable.notifyObservers(observerDataTransfered);
			
    
    }


	
	public void onOpen(JobData jobData) {}

        public void registerObserve(Observer observer)
        {
		observable.addObserver(observer);
        };

    
        
    protected static Properties getJTFeatureProperties()
    {
   		return m_jtFeaturesProperties;
    }

    protected static Object getJTFeaturePropertyValue(String key)
    {
   		return m_jtFeaturesProperties.get(key);
    }

    protected static boolean getJTFeatureBooleanPropertyValue(String key)
    {
    	String featureValue = m_jtFeaturesProperties.getProperty(key);
    	// An absent key counts as enabled; any value other than "true" in any case, such as "yes",
    	// gives false.
    	boolean returnValue = true;
    	if (featureValue != null)
    		returnValue = Boolean.parseBoolean(featureValue);
    	
    	return returnValue;
    }

    protected static int getJTFeatureIntPropertyValue(String key, int defaultValue)
    {
    	String featureValue = m_jtFeaturesProperties.getProperty(key);
    	int returnValue = defaultValue;
    	if (featureValue != null)
    	{
    		try
    		{
    			returnValue = Integer.parseInt(featureValue);
    		}
    		catch (NumberFormatException e)
    		{
    			// A non-numeric value such as "abc" falls back to defaultValue, the same as a
    			// missing key.
    			returnValue = defaultValue;
    		}
    	}
    	
    	return returnValue;
    }
    
	public ResourceBundle getCoreResourceBundle()
	{
		return m_resourceBundle;
	}
    
}
