/*
 * Declares the contract for checking job settings: it is set up with the model and a parent
 * dialog, checks the initial values and each change, takes optional-value updates, and is then
 * closed.
 */
package com.obnetia.pos.jobprogrammingapp;

import java.awt.Dialog;
import java.util.Hashtable;

/*
 * Checks whether the current settings are valid.
 */
public interface IConstraints 
{
  /**
   * Results returned by both isInitialSetValid and isSetValid.
   */
  static final int STATUS_VALID = 1;
  static final int STATUS_REJECT = 0;

  void init (JTModel model, Dialog parentDlg);
  int isInitialSetValid (JobData currentValues, Hashtable optionalValues);
  int isSetValid (JobData currentValues, Hashtable changedValues, Hashtable optionalValues);
  void updateOptionalValues (Hashtable optionalValues);
  void closeInterface ();
}
