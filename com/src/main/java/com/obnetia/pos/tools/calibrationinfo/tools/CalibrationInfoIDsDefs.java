/*
 * Defines identifiers for the calibration info dialog and its close button, and returns both from
 * getIDsCollection. The dialog names its parent as a string of the form class name, two colons,
 * field name. The button takes the dialog's own ID as its parent, which links the two entries.
 */
package com.obnetia.pos.tools.calibrationinfo.tools;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.guijavabeans.GUICtrlInfoDefs;

/**
 * Each constant is built once, when the class loads.
 */
public class CalibrationInfoIDsDefs implements GUICtrlInfoDefs {

    public static final GUICtrlInfo mediaTypeCalibtationInfoDialog = new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL, GUICtrlInfo.CMP_TOOLS, "CalibratedMediaInfoMainDialog", new Object[] { "com.obnetia.pos.workspace.SpireWorkspaceIDsDefs::mainFrame" });
    /**
     * This reads the dialog field, so it must stay declared after it; otherwise the reference does
     * not compile.
     */
    public static final GUICtrlInfo mediaTypeCalibtationInfoCloseButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_TOOLS, "CloseCalibratedMediaInfoDialogButton", new Object[] { mediaTypeCalibtationInfoDialog.getID() });

    /**
     * Receives a collection of <code>GUICtrlInfo</code>'s.
     * 
     * @return A collection of GUICtrlInfo.
     */
    public GUICtrlInfo[] getIDsCollection() {
        // Each call returns a new array, dialog first, so a caller that changes it does not affect
        // others.
        return new GUICtrlInfo[] { mediaTypeCalibtationInfoDialog, mediaTypeCalibtationInfoCloseButton };
    }
}
