package com.obnetia.spire.spireutils.appmanager.tools;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.guijavabeans.GUICtrlInfoDefs;

/**
 * Declares the GUI control identifiers this library exposes, so tests can find the main dialog.
 */
public class BaseDexAppGUITestabilityId implements GUICtrlInfoDefs {

	// ---------------- common GUI components ----------------
	/**
	 * <p>
	 * Default DEX main dialog.
	 */
	public static final GUICtrlInfo DLG_WORKSPACE_WORKHORSE = new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL,
		GUICtrlInfo.CMP_SPIRE_UTILS, "DExMainDialog", /* titleName */
		new Object[] { "TopMost" });
	
	// ---------------- component identifiers collection ----------------
	public static final GUICtrlInfo[] GUI_IDS = { DLG_WORKSPACE_WORKHORSE,  };

	/**
	 * Returns shared GUI IDs.
	 */
	public GUICtrlInfo[] getIDsCollection() {
		// Returns the shared static array itself, so callers must not modify its elements.
		return GUI_IDS;
	}

}
