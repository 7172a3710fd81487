/*
 * Declares the job ticket main view: it builds tabs and places GuiFeature panels by tab, column
 * and row, tracks selection, shows item values, loads and stores settings, and shows or hides the
 * dialog.
 */
package com.obnetia.pos.jobprogrammingapp;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Hashtable;
import java.util.Vector;

public interface IJTGuiView
{
  //tab type constants
  public static final int REGULAR_TAB = 0;
  /**
   * Tab type values; GuiFeature starts with REGULAR_TAB.
   */
  public static final int EXCEPTIONS_TAB = 1;
  public static final int SIGNLE_FEATURE_TAB = 2;

  void addBottomFeature (GuiFeature feature);
  void addTopFeature (GuiFeature feature);
  /**
   * Places a feature in the given tab index and column; the flag marks it as one of the hidden
   * features.
   */
  void addFeature (GuiFeature feature, boolean hiddenFeatures, int tabIdx, int column);
  void addTab (String tabName, int tabType, String tabIcon);
  void setFeatures(int tabIdx, Vector JTParamsViews);
  void setSelectedFeature(int tabIdx, int columnID, int rowID);
  void setActiveFeature(int tabIdx, int columnID, int rowID, GuiFeature feature);
  void setItemValues(int tabIdx, int columnID, int rowID, String value);

  void setItemValues(int tabIdx, int columnID, String[] value);
  boolean isEntireRowSelected();
  int getSelectedColumn();
  int getNumTabs();

  JobData getJobData();

  Point getDialogLocation (Dimension size);

  public void loadSettings(String settingsFileName);
    public void storeSettings(String settingsFileName); 


  /**
   * Builds the view from the tab names and a table of features.
   */
  int init (String[] tabName, Hashtable features, boolean spdMode);
  void updateButtons (boolean enableApply, boolean enableReject);
  void showDialog();
  void hide();
}
