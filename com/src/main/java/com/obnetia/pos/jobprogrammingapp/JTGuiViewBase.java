/*
 * Modal JDialog base for the job ticket views: it holds the JTGuiDoc, a logger and the owner
 * frame, and supplies empty or default implementations of IJTGuiView for subclasses to override.
 * Each constructor names the dialog for GUI automation, gets the "JobTicketViewer" logger and
 * restores the window bounds saved under "JobParameters"; hide saves them again. getMainPanel,
 * onOK and onCancel throw ClassCastException unless a subclass overrides them.
 */
package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.spire.javabase.logger.SLogManager;
import com.obnetia.spire.spireutils.docmanager.Preferences;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JPanel;

public class JTGuiViewBase extends JDialog implements IJTGuiView {

    protected JTGuiDoc   m_doc;
    protected Logger     m_logger = null;
    
    protected Frame m_Parent = null;

    /**
     * Creates a dialog with no owner and leaves m_doc null; the constructors that take an owner
     * create a modal dialog.
     */
    public JTGuiViewBase() {
        setTestabilityIds();
        init();
    }

    /**
     * m_doc is assigned only after init, so it is still null while the window position and size
     * are being restored.
     */
    public JTGuiViewBase(JTGuiDoc doc) {
        setTestabilityIds();
        init();
        m_doc = doc;
    }

    public JTGuiViewBase(JTGuiDoc doc, Frame owner) {
        super(owner, true);
        m_Parent = owner;
        setTestabilityIds();
        init();
        m_doc = doc;
    }

    public JTGuiViewBase(JTGuiDoc doc, Dialog owner) {
        super(owner, true);
        setTestabilityIds();
        init();
        m_doc = doc;
    }

    private void setTestabilityIds(){
    	setName(JobProgrammingIDsDefs.jtDialog.getID());
    }

    /**
     * Called by each constructor: sets the logger and places the window where it was last closed.
     */
    private void init() {
        // If the logger cannot be obtained, m_logger stays null and logInfo does nothing.
        try {
            m_logger = SLogManager.getLogger("JobTicketViewer");
        }
        catch (Exception ex) {
            m_logger = null;
        }
        setFormLocation();

     }

     protected void logInfo(String info) {
        if (m_logger != null) {
            m_logger.info(info);
        }
      }
      private void setFormLocation() {
        // (20, 20) is the fallback position, replaced by the saved bounds when preferences hold an
        // entry.
        setLocation(20, 20);
        loadWindowPreferences();
     }
     /**
      * Returns the id of a GUICtrlInfo built from control, the job-programming component and the
      * prefix joined to the key, so prefix "T_" with key "Print" uses "T_Print".
      */
     protected String getTabDisplayKey(String displayKey, Integer control, String prefix) {
     	GUICtrlInfo guiCtrlInfo = null;
     	guiCtrlInfo = new GUICtrlInfo( control,GUICtrlInfo.CMP_JOB_PROGRAMMING,prefix + displayKey);
     	guiCtrlInfo.getID();

     	guiCtrlInfo = new GUICtrlInfo( control,GUICtrlInfo.CMP_JOB_PROGRAMMING,prefix + displayKey);
     	return guiCtrlInfo.getID();
     }

     /**
      * Any failure is printed and ignored, leaving the default position.
      */
     protected void loadWindowPreferences() {
     	// Restores the persisted window location and size
     	try {
     		Preferences preferences = Preferences.getInstance();
     		if (preferences != null) {
     			Rectangle windowRect = preferences.GetBounds("JobParameters");
     			if (windowRect != null) {
     				// Negative saved coordinates are clamped to 0, so (-30, 15) becomes (0, 15).
     				// Overrides of the two setters below run here during construction, before
     				// subclass fields are initialised.
     				if (windowRect.x < 0)
     					windowRect.x = 0;
     				if (windowRect.y < 0)
     					windowRect.y = 0;
     				setPreferenceLocation(windowRect.x, windowRect.y);
     				sePreferencetSize((int)windowRect.getWidth(),(int) windowRect.getHeight());
     			}
     		}
     	}
     	catch (Exception e) {
     		e.printStackTrace();
     	}
     }
     
     protected void setPreferenceLocation(int x, int y) {
     	setLocation(x, y);
     }
     
     /**
      * No-op here, so the base class restores only the position; JTGuiView overrides it to apply
      * the saved size.
      */
     protected void sePreferencetSize(int width, int height){}

     /**
      * Stores the current bounds under the same "JobParameters" key that loadWindowPreferences
      * reads.
      */
     protected void saveWindowPreferences() {
     	// Persists the window location and size
     	try {
     		Preferences preferences = Preferences.getInstance();
     		if (preferences != null ) {
     			Rectangle windowRect = getBounds();
     			preferences.SetBounds("JobParameters", windowRect);
     		}
     	}
     	catch (Exception e) {
     		e.printStackTrace();
     	}
     }
  
  public void showDialog() {
    show();
  }

 /**
  * Saves the bounds before hiding, so the next dialog opens where this one was.
  */
 public void hide(){
  	saveWindowPreferences();
  	super.hide();
  }
    /**
     * Returns job data at index 0 from the document, or null when no document was given.
     */
    public JobData getJobData(){
    if(m_doc != null) {
      return m_doc.getJobData(0);
    }
    return null;
  }
 
   /**
    * Centers a box of dialogSize over this window. For a 649 x 584 window at (20, 20) and a 300 x
    * 200 box, dX = 174 and dY = 192, giving (194, 212). A negative x becomes 20 and a negative y
    * becomes 0.
    */
   public Point getDialogLocation(Dimension dialogSize) {
      Point      location = new Point();
      Dimension  ownerSize = getSize();
      Point      ownerLoacation = getLocation();
      int        dX = (ownerSize.width-dialogSize.width)/2;
      int        dY = (ownerSize.height-dialogSize.height)/2;

      location.x = ownerLoacation.x+dX;
      location.y = ownerLoacation.y+dY;

        if (location.x<0) {
          location.x = 20;
        }
        if (location.y<0) {
          location.y = 0;
        }

      return(location);
    }

 /**
  * Default no-op; JTGuiView overrides it.
  */
 public void addTab(String tabDisplayName, int tabType, String tabIcon) {}

 public void addFeature(GuiFeature feature, boolean isSpd, int tabIndex, int rowIndex) {}

  public void addTopFeature(GuiFeature feature) {}
  public void addBottomFeature(GuiFeature feature) {}

  public void setFeatures(int tabIndex, Vector tabFeatures) {}

  public int init(String jobNames[], Hashtable tabsFeaturesMap, boolean isSpd) {
    return(0);
  }

  /**
   * Enables \ dissables the OK and the submit buttons
   */
  public void updateButtons(boolean enableOK, boolean enableSubmit) {
  }

  public void setSelectedFeature(int tabIndex, int rowIndex, int columnIndex){
  }

  /**
   * Select active feature
   */
  public void setActiveFeature(int tabIndex, int rowIndex, int columnIndex, GuiFeature feature) {}
  public void setItemValues(int tabIndex, int rowIndex, String[] values) {}
    public void setItemValues(int tabIndex, int rowIndex, int columnIndex, String value){}

    public boolean isEntireRowSelected(){
	return false;
    }
    public int getSelectedColumn(){
	return 0;
    }
  public int getNumTabs() {
    return(0);
  }


  // settings persistency support
  public void loadSettings(String path) {
  }

  public void storeSettings(String path) {
  }


   /**
    * These methods throw ClassCastException unless overridden.
    */
   public JPanel getMainPanel(){
	  throw new ClassCastException("This method should be called only for JTDexGuiView instances");
  }

  public int onOK(IDataDoc jtDexDataDoc) {
    throw new ClassCastException("This method should be called only for JTDexGuiView instances");
  }

  public int onOK(IDataDoc jtDexDataDoc, Map jobParams) {
    throw new ClassCastException("This method should be called only for JTDexGuiView instances");
  }

  public int onCancel() {
    throw new ClassCastException("This method should be called only for JTDexGuiView instances");
  }

  public int initFirstTab(String jobNames[], Hashtable tabsFeaturesMap){
	  return 0;
  }
  public int initOtherTabs(String jobNames[], Hashtable tabsFeaturesMap, boolean isSpd){
	  return 0;
  }
  
  public Frame getJTDialogParent(){
	  return m_Parent;
  }
}
