package com.obnetia.pos.tools.calibrationinfo.tools;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.guijavabeans.GUICtrlInfoDefs;

/**
* List of GUI Identifications.
*/
public class CalibrationInfoGUITestabilityId implements GUICtrlInfoDefs{
   /**
   * Main dialog with the dispayed calibration info.
   */
   public static final GUICtrlInfo DLG_MEDIA_CALIBRATION_INFO_MAIN   = new GUICtrlInfo( GUICtrlInfo.DIALOG_CTRL, GUICtrlInfo.CMP_TOOLS, "CalibratedMediaInfoMainDialog", new Object[] { "com.obnetia.pos.workspace.SpireWorkspaceIDsDefs::mainFrame" });

   /**
   * Button 'Close' on the Main Dialog.
   */
   public static final GUICtrlInfo BTN_CLOSE_MAIN_DIALOG            = new GUICtrlInfo( GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_TOOLS, "CloseCalibratedMediaInfoDialogButton", new Object[] { DLG_MEDIA_CALIBRATION_INFO_MAIN.getID() });

   /**
    * Only these two controls are registered; a new control needs both its own constant and an
    * entry here.
    */
   public static final GUICtrlInfo[] GUI_IDS = { 
      DLG_MEDIA_CALIBRATION_INFO_MAIN,
      BTN_CLOSE_MAIN_DIALOG,
   };

   /**
    * Receives a collection of GUICtrlInfo's.
    *
    * @return A collection of GUICtrlInfo.
    */
   public GUICtrlInfo[] getIDsCollection() {
      // Returns the shared static array itself, so any change a caller makes to it shows up for
      // every other caller.
      return GUI_IDS;
   }
}
