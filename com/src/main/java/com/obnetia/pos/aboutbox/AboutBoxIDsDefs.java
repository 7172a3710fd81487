/*
 * Declares GUICtrlInfo descriptors for the about box as static constants: one dialog and seven
 * child controls (a button, a second dialog, and three scroll pane and list pairs). The dialog
 * names its parent with a class-and-field string, while each child passes the aboutBoxDlg object
 * itself. Because all descriptors are static, every instance of this class shares them.
 * getIDsCollection exposes only a subset of them to callers of the GUICtrlInfoDefs interface.
 */
package com.obnetia.pos.aboutbox;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.guijavabeans.GUICtrlInfoDefs;

/**
 * This class contains GUI controls IDs and their fully qualified paths.
 *
 */

public class AboutBoxIDsDefs implements GUICtrlInfoDefs
{
    /**
     * Holds no state, so every instance hands out the same static descriptors.
     */
    public AboutBoxIDsDefs()    {}

    /**
     * Builds a new array on each call, so a caller may reorder or overwrite its slots without
     * affecting other callers; the GUICtrlInfo elements inside are still the shared static
     * objects. Only the dialog and the updates scroll pane and list are listed; the more button,
     * its dialog, and the licenses and packages controls are reached only through their fields.
     */
    public GUICtrlInfo[] getIDsCollection()
    {
        return new GUICtrlInfo[] {
                aboutBoxDlg,
                updatesScrollPane,
                updatesList
        };
    }

    // The parent is given by its class and field name
    public static final GUICtrlInfo aboutBoxDlg = new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL,
                                                                  GUICtrlInfo.CMP_JAVA_BASE,
                                                                  "ABOUTBOX_aboutBoxDialog",
                                                                  new Object[] { "com.obnetia.pos.workspace.SpireWorkspaceIDsDefs::mainFrame" });

    /**
     * The children below pass aboutBoxDlg as an object, which needs it declared above them: a
     * static initializer cannot read a static field by simple name before its declaration, so
     * moving the dialog lower stops the class from compiling.
     */
    public static final GUICtrlInfo aboutBoxMoreBtn = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL,
                                                                  GUICtrlInfo.CMP_JAVA_BASE,
                                                                  "ABOUTBOX_moreButton",
                                                                  new Object[] { aboutBoxDlg });

    /**
     * A second dialog whose parent is the about box dialog, not the main frame.
     */
    public static final GUICtrlInfo aboutBoxMoreBtnDlg = new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL,
                                                                  GUICtrlInfo.CMP_JAVA_BASE,
                                                                  "ABOUTBOX_moreButtonDialog",
                                                                  new Object[] { aboutBoxDlg });

    /**
     * Each list below names aboutBoxDlg as its parent, not the scroll pane declared just above it.
     */
    public static final GUICtrlInfo updatesScrollPane = new GUICtrlInfo(GUICtrlInfo.SCROLL_PANE_CTRL, 
                                                                  GUICtrlInfo.CMP_JAVA_BASE, 
                                                                  "ABOUTBOX_updatesScroll",
                                                                  new Object[] { aboutBoxDlg });

    public static final GUICtrlInfo updatesList = new GUICtrlInfo(GUICtrlInfo.LIST_CTRL, 
                                                                  GUICtrlInfo.CMP_JAVA_BASE, 
                                                                  "ABOUTBOX_updatesList",
                                                                  new Object[] { aboutBoxDlg });

    /**
     * Same pane and list shape as the updates pair, with the same parent.
     */
    public static final GUICtrlInfo licensesScrollPane = new GUICtrlInfo(GUICtrlInfo.SCROLL_PANE_CTRL, 
                                                                  GUICtrlInfo.CMP_JAVA_BASE, 
                                                                  "ABOUTBOX_licensesScroll",
                                                                  new Object[] { aboutBoxDlg });
    public static final GUICtrlInfo licensesList = new GUICtrlInfo(GUICtrlInfo.LIST_CTRL, 
                                                                  GUICtrlInfo.CMP_JAVA_BASE, 
                                                                  "ABOUTBOX_licensesList",
                                                                  new Object[] { aboutBoxDlg });

    public static final GUICtrlInfo packagesScrollPane = new GUICtrlInfo(GUICtrlInfo.SCROLL_PANE_CTRL, 
                                                                  GUICtrlInfo.CMP_JAVA_BASE, 
                                                                  "ABOUTBOX_packagesScroll",
                                                                  new Object[] { aboutBoxDlg });
    public static final GUICtrlInfo packagesList = new GUICtrlInfo(GUICtrlInfo.LIST_CTRL, 
                                                                  GUICtrlInfo.CMP_JAVA_BASE, 
                                                                  "ABOUTBOX_packagesList",
                                                                  new Object[] { aboutBoxDlg });
}
