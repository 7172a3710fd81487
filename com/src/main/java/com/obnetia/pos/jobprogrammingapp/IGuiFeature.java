/*
 * Declares what each job ticket feature panel provides: its key names, title, status, view updates
 * from job data or optional values, lifecycle hooks for tab change and application close, SPD
 * mode, tab type, and property-change listeners.
 */
package com.obnetia.pos.jobprogrammingapp;

import java.awt.Color;
import java.awt.Dimension;
import java.util.Hashtable;
import java.util.Vector;

public interface IGuiFeature
{
  /**
   * Status codes returned by both getStatus overloads.
   */
  public static final int GUI_FEATURE_STATUS_READY = 0;
  public static final int GUI_FEATURE_STATUS_INCOMPLETE = 1;
  public static final Color GUI_DEF_BACKGROUND_COLOR = new Color (238, 238, 238);
  public static final Color GUI_DEF_TITLE_COLOR = new Color (55, 114, 164);
  /**
   * The 290 width matches BODY_PANEL_W and the per-column width used in JT_MIN_WIDTH.
   */
  public static final Dimension GUI_DEF_SIZE = new Dimension (290, 300);   
  public static final String GUI_FEATURE_IMAGE_PATH = "Images/JTParamsImages/"; 
  
  Vector getFeatureKeyNames();
  String getTitle();
  int getStatus (JobData currentValues);
  int getStatus (JobData currentValues, String keyName, Vector selectableKeys);
  void setFocusNonValidItem();
  String setView (JobData values);
  String updateView (Hashtable optionalValues);
  String getValue (JobData values);
  void updateOptionalValues (Hashtable optionalValues);
  void clearView();
  void init (JTModel model);
  void setSpdMode(boolean isSpd);
  boolean getSpdMode();
  void doOnTabChanged();
  void doOnAppClosing();
    /**
   * Removes a listener for the PropertyChanged event.
   * @see #addPropertyChangedListener
   */
  public void removePropertyChangedListener(PropertyChangedListener listener);
  /**
   * Adds a listener for the PropertyChanged event.
   * <p>
   * @param listener The PropertyChanged event listener
   * @see #removePropertyChangedListener
   */
  public void addPropertyChangedListener(PropertyChangedListener listener);
  
  void setTabType(int tabType);
  int getTabType();
}
