/*
 * Provides a Swing panel base class that job ticket features extend, with neutral defaults for
 * every IGuiFeature call and working support for tab type, SPD mode, dynamic loading rules and
 * property-change listeners. setDynamicInfo stores a type code and an expected value, and
 * shouldBeLoaded later compares a live value against them to decide whether the feature is shown.
 * Listeners are kept in a Vector that add and remove replace with an edited clone, so
 * fireFeaturePropertyChanged can walk the current Vector without locking.
 */
package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.spire.javabase.logger.SLogManager;

import java.util.Hashtable;
import java.util.Vector;
import java.util.logging.Logger;

import javax.swing.JPanel;

public class GuiFeature extends JPanel implements IGuiFeature{
	
	protected boolean m_loaded = true;
	protected JTGuiViewBase m_view = null;
	protected Logger m_logger = null;
	protected boolean m_spdMode = false;
	/**
	 * Stays REGULAR_TAB until setTabType is called.
	 */
	protected int  m_tabType = IJTGuiView.REGULAR_TAB;
	
    /**
     * These three fields are set together by setDynamicInfo, and shouldBeLoaded reads the type and
     * value; while either of those two is null, every non-null value loads the feature.
     */
    protected String m_dynamicKey = null;
    protected String m_dynamicType = null;
    protected String m_dynamicValue = null;
    
    /**
     * Type codes that shouldBeLoaded matches against m_dynamicType to choose how m_dynamicValue is
     * parsed and compared.
     */
    protected static final String STRING_TYPE = "STR";
    protected static final String LONG_TYPE = "I32";
    protected static final String BOOLEAN_TYPE = "BLN";
    protected static final String FLOAT_TYPE = "FLT";
    /**
     * Largest gap at which FLT values still count as equal.
     */
    protected static final float DYN_EPSILON = 0.0014F;
	
	/**
	 * When the logger lookup throws, m_logger stays null, and logInfo then drops messages instead
	 * of failing.
	 */
	public GuiFeature() {
		try {            
             m_logger = SLogManager.getLogger("JobTicketViewer");
			 } 
		catch (Exception err) 
		 {	   m_logger = null;    
         }
		
		setRequestFocusEnabled(true);
	}
	
	public void setTabType(int type){
		m_tabType = type;
	}
	
	public int getTabType(){
		return m_tabType;
	}
	
	public static Vector getReportData(JTModel model, JobData jobData){
		return null;
	}
	
	 public void setOwner(JTGuiViewBase dlg) {
	     m_view = dlg;
	   }
	 
	 public void setDynamicInfo(String dynamicKey, String dynamicType, String dynamicValue){
		 m_dynamicKey = dynamicKey;
		 m_dynamicType = dynamicType;
		 m_dynamicValue = dynamicValue;
	 }
	 
	 public String getDynamicKey(){
		 return m_dynamicKey;
	 }
	 	 
	 /**
	  * A null value always blocks loading, an unknown type code always allows it, and a failed
	  * cast or parse is printed and leaves the result true, because loadFeature is only cleared
	  * after the cast and parse succeed.
	  */
	 public boolean shouldBeLoaded(Object value){
		boolean loadFeature = true;
		
		if(value == null){
			loadFeature = false;
			return loadFeature;
		}
		
		if(m_dynamicType == null || m_dynamicValue == null)
			return loadFeature;
		
		try {
			if (STRING_TYPE.equals(m_dynamicType)) {
				String dynValue = (String) value;
				if (!dynValue.equals(m_dynamicValue))
					loadFeature = false;
			} else if (LONG_TYPE.equals(m_dynamicType)) {
				// The I32 case needs an Integer value; a Long, or text that does not parse as an
				// int, goes to the catch and the feature loads.
				if (((Integer) value).intValue() != Integer.parseInt(m_dynamicValue))
					loadFeature = false;
			} else if (BOOLEAN_TYPE.equals(m_dynamicType)) {
				// new Boolean(String) is true only for "true" in any letter case, so any other
				// stored text is compared as false.
				if (((Boolean) value).booleanValue() != new Boolean(m_dynamicValue).booleanValue())
					loadFeature = false;
			} else if (FLOAT_TYPE.equals(m_dynamicType)) {
				// For example, a stored "1.5" and a current 1.501F differ by about 0.001, which is
				// within DYN_EPSILON, so the feature loads; at 1.502F it does not.
				float dynValue = Float.parseFloat(m_dynamicValue);
				float currentValue = ((Float) value).floatValue();
				if (Math
						.abs(dynValue - currentValue) > DYN_EPSILON)
					loadFeature = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return loadFeature;
	} 
	 
	 protected void logInfo(String info) {
	     if (m_logger != null)
	       m_logger.info(info);
	   }

	   public java.util.Vector getFeatureKeyNames() {
	     return null;
	   }

	   public String getTitle() {
	     return "";
	   }

	   /**
	    * Both status checks here report ready whatever the job data holds.
	    */
	   public int getStatus(JobData currentValues) {
	     return GUI_FEATURE_STATUS_READY;
	   }

	   public int getStatus(JobData currentValues, String currentKeyName, Vector selectableKeyNames) {
	     return GUI_FEATURE_STATUS_READY;
	   }

	   public void setFocusNonValidItem() {}

	   public String setView(JobData values) {
	     return "";
	   }

	   public String updateView(Hashtable optionalValues) {
	     return "";
	   }

	   public String getValue(JobData currentValues) {
	     return "";
	   }

	   public void updateOptionalValues(Hashtable optionalValues) {
	     return;
	   }

	   public void clearView() {}
	   
	   /*
	    * Called when active tab is changing. 
	    */
	   public void doOnTabChanged(){
		   	   
	   }
	   
	   /*
	    * Called when the application is closing. 
	    * do some clean-up if needed 
	    */
	   public void doOnAppClosing(){
		   
	   }
	   
	   protected void setGuiTestablityNames() {
	   }

	   /**
	    * Delegates to setGuiTestablityNames, which does nothing in this class.
	    */
	   public void setGuiTestablityID () {
	   	setGuiTestablityNames();
	   }
	   
	   public void init(JTModel model){
		   
	   }
	   
	   public void setSpdMode(boolean spdMode) {
			m_spdMode = spdMode;
		}

		public boolean getSpdMode() {
			return m_spdMode;
		}
		
	   /**
	    * Never edited in place: add and remove build a new Vector and swap it in, so a snapshot
	    * taken by the fire loop stays unchanged during delivery.
	    */
	   private transient Vector propertyChangedListeners;
	   /**
	    * Removes a listener for the PropertyChanged event.
	    * <p>
	    * @param listener The PropertyChanged event listener to be removed
	    * @see #addPropertyChangedListener
	    */
	   public synchronized void removePropertyChangedListener(
	      PropertyChangedListener listener)
	   {
	      // Removing a listener that was never added, or removing one before any add, does
	      // nothing.
	      if (propertyChangedListeners == null || !propertyChangedListeners.contains(listener))  
	         return;
	      Vector v = (Vector) propertyChangedListeners.clone();
	      v.removeElement(listener);
	      propertyChangedListeners = v;
	   }

	   /**
	    * Adds a listener for the PropertyChanged event.
	    * <p>
	    * @param listener The PropertyChanged event listener
	    * @see #removePropertyChangedListener
	    */
	   public synchronized void addPropertyChangedListener(
	      PropertyChangedListener listener)
	   {
	      // A listener that is already present is ignored, so each one is called at most once per
	      // event.
	      Vector v = propertyChangedListeners == null ? new Vector(2) : (Vector) propertyChangedListeners.clone();
	      if (!v.contains(listener))
	      {
	         v.addElement(listener);
	         propertyChangedListeners = v;
	      }
	   }

	   /**
	    * Fires a PropertyChangedEvent.
	    * <p>
	    * @param event The event that is given to the event listeners.
	    * @see #fireFeaturePropertyChanged(Hashtable)
	    */
	   private void fireFeaturePropertyChanged(PropertyChangedEvent event)
	   {
	      // This method is not synchronized; it reads the current Vector once and, because that
	      // Vector is never modified after it is published, listeners added or removed during
	      // delivery only affect later events.
	      if (propertyChangedListeners != null)
	      {
	         Vector listeners = propertyChangedListeners;
	         int count = listeners.size();
	         for (int i = 0; i < count; i++)
	            ((PropertyChangedListener) listeners.elementAt(i)).featurePropertyChanged(event);
	      }
	   }

	   /**
	    * Fires an event to indicate that this feature has changed.
	    * <p>
	    * @param changedData The hashtable of changed values for this feature.
	    */
	   protected void fireFeaturePropertyChanged(Hashtable changedData)
	   {
	      // The event carries this panel as its source and the caller's table of changed values.
	      PropertyChangedEvent event = new PropertyChangedEvent(this, changedData);
		   fireFeaturePropertyChanged(event);
	   }

}
