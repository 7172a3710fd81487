/*
 * Declares the identifiers that name the path editor dialog's controls for GUI testing, each one
 * built from a control type, a component category, a string key and a parent list. The dialog
 * entry points at its parent by a string reference, and every other entry points at the dialog
 * entry. getIDsCollection returns all of them as one array.
 */
package com.obnetia.spire.javabase.guiutils.AprEditor;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.guijavabeans.GUICtrlInfoDefs;

public class AprEditorIDsDefs	implements GUICtrlInfoDefs
{
	public AprEditorIDsDefs()
	{

	}

	/**
	 * Define the identification of the gui controls all the gui controls that want to be identfy must have
	 **/
	public static final GUICtrlInfo aprEditorDlg 	= new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL, 		GUICtrlInfo.CMP_JAVA_BASE, "AprEditorDialog",		new Object[]{"com.obnetia.spire.jobprogrammingapp.JobProgrammingIDsDefs::jtDialog"});

	/**
	 * These entries refer to aprEditorDlg, so it must stay declared above them; static fields
	 * initialize in textual order, and a later declaration would leave the reference null.
	 */
	public static final GUICtrlInfo editAprPathBtn 	= new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, 		GUICtrlInfo.CMP_JAVA_BASE, "AprEditorEditPathBtn",	new Object[]{aprEditorDlg});
	public static final GUICtrlInfo removeAprPathBtn= new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, 		GUICtrlInfo.CMP_JAVA_BASE, "AprEditorRemovePathBtn",new Object[]{aprEditorDlg});
	public static final GUICtrlInfo addAprPathBtn 	= new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, 		GUICtrlInfo.CMP_JAVA_BASE, "AprEditorAddPathBtn",	new Object[]{aprEditorDlg});
	public static final GUICtrlInfo upAprPathBtn 	= new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, 		GUICtrlInfo.CMP_JAVA_BASE, "AprEditorUpBtn",		new Object[]{aprEditorDlg});
	public static final GUICtrlInfo downAprPathBtn 	= new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, 		GUICtrlInfo.CMP_JAVA_BASE, "AprEditorDownBtn",		new Object[]{aprEditorDlg});
	public static final GUICtrlInfo topAprPathBtn 	= new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, 		GUICtrlInfo.CMP_JAVA_BASE, "AprEditorTopBtn", 		new Object[]{aprEditorDlg});
	public static final GUICtrlInfo bottomAprPathBtn= new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, 		GUICtrlInfo.CMP_JAVA_BASE, "AprEditorBottomBtn",	new Object[]{aprEditorDlg});
	public static final GUICtrlInfo doneAprPathBtn 	= new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, 		GUICtrlInfo.CMP_JAVA_BASE, "AprEditorDoneBtn",		new Object[]{aprEditorDlg});

	public static final GUICtrlInfo aprPathsTable 	= new GUICtrlInfo(GUICtrlInfo.TABLE_CTRL, 		GUICtrlInfo.CMP_JAVA_BASE, "AprPathsTable", 		new Object[]{aprEditorDlg});
	public static final GUICtrlInfo aprScrollPane	= new GUICtrlInfo(GUICtrlInfo.SCROLL_PANE_CTRL, GUICtrlInfo.CMP_JAVA_BASE, "AprScrollPane", 		new Object[]{aprEditorDlg});

   	/**
   	 * Builds a new array on each call holding all eleven identifiers; any new constant must also
   	 * be added here to be listed.
   	 */
   	public GUICtrlInfo[] getIDsCollection()
	{
	    return new GUICtrlInfo[] { aprEditorDlg, editAprPathBtn, removeAprPathBtn, addAprPathBtn, upAprPathBtn, downAprPathBtn, topAprPathBtn, bottomAprPathBtn, doneAprPathBtn, aprPathsTable, aprScrollPane  };
    }

};
