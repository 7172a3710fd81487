/*
 * Declares the user messages for missing resources, save results, invalid job values per tab and
 * errors when a job ticket is opened, plus display text for tab names.
 */
package com.obnetia.pos.jobprogrammingapp;

import java.util.Hashtable;
import java.util.Vector;

public interface IJTMsg
{
  void displayMissingResourcesMessage(JTGuiViewBase dlg, Vector failedJobModules);
  void displaySaveStatus(JTGuiViewBase dlg, Hashtable status, JTModel jtModel);
  void displayNonValidJobMessage (JTGuiViewBase dlg, String tabName, String nonValidValues);
  void displayOpenJTStatusError(JTGuiViewBase dlg, JTModel jtModel, int status);  
  String getTabDisplay(String tabName);
   
}
