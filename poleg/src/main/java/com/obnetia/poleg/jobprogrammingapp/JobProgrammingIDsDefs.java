/*
 * Defines the identifiers of the job programming dialog and of seven controls on it as static
 * GUICtrlInfo constants, and hands them all out through getIDsCollection, the method
 * GUICtrlInfoDefs requires. Each constant pairs a control kind, the job programming component and
 * a name string with an array of parents. The dialog lists its two possible owners as
 * "class::field" text, while each control lists the dialog object itself.
 */
package com.obnetia.poleg.jobprogrammingapp;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.guijavabeans.GUICtrlInfoDefs;

public class JobProgrammingIDsDefs implements GUICtrlInfoDefs {
    /**
     * Must stay declared above the controls, since each of their initializers reads this field as
     * its parent.
     */
    final public static GUICtrlInfo jtDialog = new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "JTProgrammingDialog", new Object[]{  "com.obnetia.spire.spireworkspace.workspace.SpireWorkspaceIDsDefs::mainFrame",
            "com.obnetia.spire.resourcecenter.application.ResourceCenterIDsDefs::resourceCenterDialog"});
    final public static GUICtrlInfo mediaWeightComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "mediaWeigthPaperStock", new Object[]{  jtDialog });
    final public static GUICtrlInfo customProfileComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "profilePaperProfile", new Object[]{  jtDialog });
    final public static GUICtrlInfo trimmerCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "trimmerCheckBox", new Object[]{  jtDialog });
    final public static GUICtrlInfo squarefoldCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "squarefoldCheckBox", new Object[]{  jtDialog });    
    final public static GUICtrlInfo trimmerCutLengthSpinner = new GUICtrlInfo(GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "trimmerCutLengthSpinner", new Object[]{  jtDialog });
	final public static GUICtrlInfo squareFoldFoldStrengthComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "squareFoldFoldStrengthComboBox", new Object[]{  jtDialog });
	final public static GUICtrlInfo gbcCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "gbcCheckBox", new Object[]{  jtDialog });

	/**
	 * Builds a new array on every call, with the dialog first and then the controls in declaration
	 * order, so a new control has to be added both as a constant and here.
	 */
	public GUICtrlInfo[] getIDsCollection() { 
		return new GUICtrlInfo[] {  jtDialog,
		                            mediaWeightComboBox,
		                            customProfileComboBox,
		                            trimmerCheckBox,
                                    squarefoldCheckBox,
									trimmerCutLengthSpinner,
									squareFoldFoldStrengthComboBox,
									gbcCheckBox
									}; }

}
