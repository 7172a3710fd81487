/*
 * Declares one descriptor for each control of a frame, its five buttons, two dialogs and the two
 * buttons of each dialog, all with the same component constant and each with its own name. Each
 * control's last argument points to the frame or dialog descriptor that holds it, and the frame
 * has the string "TopMost" there instead. getIDsCollection returns all twelve shared descriptors
 * together in one array.
 */
package com.obnetia.pos.workspace;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.guijavabeans.GUICtrlInfoDefs;

public class DexApplicationIDsDefs implements GUICtrlInfoDefs
{


	//////////////////////////////////////
	// IDs

	static public final GUICtrlInfo dexFrame = new GUICtrlInfo(GUICtrlInfo.FRAME_CTRL, GUICtrlInfo.CMP_SPIRE_WORKSPACE, "DexFrame", new Object[] {"TopMost"});

	/**
	 * Buttons and dialogs refer to dexFrame by simple name, so dexFrame must stay declared above
	 * them. A forward reference like that in a static initializer does not compile.
	 */
	static public final GUICtrlInfo dexButtonPrinterStatus = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_SPIRE_WORKSPACE, "DexButtonPrinterStatus", new Object[] {dexFrame});
	static public final GUICtrlInfo dexButtonPostscript = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_SPIRE_WORKSPACE, "DexButtonPostscript", new Object[] {dexFrame});

	static public final GUICtrlInfo dexButtonLock = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_SPIRE_WORKSPACE, "DexButtonLock", new Object[] {dexFrame});
	static public final GUICtrlInfo dexButtonOK = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_SPIRE_WORKSPACE, "DexButtonOK", new Object[] {dexFrame});
	static public final GUICtrlInfo dexButtonCancel = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_SPIRE_WORKSPACE, "DexButtonCancel", new Object[] {dexFrame});

	static public final GUICtrlInfo printerStatusDlg = new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL, GUICtrlInfo.CMP_SPIRE_WORKSPACE, "PrinterStatusDlg", new Object[] {dexFrame});
	/**
	 * These buttons point to printerStatusDlg instead of dexFrame, which puts them one level below
	 * the frame. The postscriptDlg buttons further down work the same way.
	 */
	static public final GUICtrlInfo printerStatusDlgButtonOK = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_SPIRE_WORKSPACE, "PrinterStatusDlgButtonOK", new Object[] {printerStatusDlg});
	static public final GUICtrlInfo printerStatusDlgButtonCancel = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_SPIRE_WORKSPACE, "PrinterStatusDlgButtonCancel", new Object[] {printerStatusDlg});

	/**
	 * This dialog is given the name "PostscriptDlg", distinct from printerStatusDlg, so a
	 * lookup keyed by name can tell the two apart.
	 */
	static public final GUICtrlInfo postscriptDlg = new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL, GUICtrlInfo.CMP_SPIRE_WORKSPACE, "PostscriptDlg", new Object[] {dexFrame});
	static public final GUICtrlInfo postscriptDlgButtonUpdate = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_SPIRE_WORKSPACE, "PostscriptDlgButtonUpdate", new Object[] {postscriptDlg});
	static public final GUICtrlInfo postscriptDlgButtonClose = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_SPIRE_WORKSPACE, "PostscriptDlgButtonClose", new Object[] {postscriptDlg});


	//////////////////////////////////////
	// Implementation of the GUICtrlInfoDefs interface

	public GUICtrlInfo[] getIDsCollection()
	{
		// Entries follow the declaration order. A descriptor added above is left out of the
		// collection unless it is also listed here.
		GUICtrlInfo[] ids = {
			dexFrame, dexButtonPrinterStatus, dexButtonPostscript, dexButtonLock, dexButtonOK, dexButtonCancel, printerStatusDlg, printerStatusDlgButtonOK, printerStatusDlgButtonCancel, postscriptDlg, postscriptDlgButtonUpdate, postscriptDlgButtonClose
		};

		// A new array is built on every call, so a caller that overwrites entries does not affect
		// later calls. The descriptors inside are still the shared static instances.
		return ids;
	}
}
