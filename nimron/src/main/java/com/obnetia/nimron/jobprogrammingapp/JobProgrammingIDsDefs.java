/*
 * Declares static GUICtrlInfo descriptors for the job programming dialog and its controls. Each
 * descriptor is built from a control kind, the CMP_JOB_PROGRAMMING component, a name string and an
 * array of parents. Every control names jtDialog as its single parent, while jtDialog names its
 * own parents by string. getIDsCollection hands these descriptors out as an array to satisfy
 * GUICtrlInfoDefs.
 */
package com.obnetia.nimron.jobprogrammingapp;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.guijavabeans.GUICtrlInfoDefs;

public class JobProgrammingIDsDefs  implements GUICtrlInfoDefs
{
    public JobProgrammingIDsDefs()
    {
    }

    /**
     * This field must stay above the controls, because their initializers refer to it by simple
     * name and Java rejects such forward references in static initializers. Its parents are given
     * as strings in class::field form, whereas the controls below hold the jtDialog object itself.
     */
    public static final GUICtrlInfo jtDialog = new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "JTProgrammingDialog",
                                                                new Object[] {"com.obnetia.spire.spireworkspace.workspace.SpireWorkspaceIDsDefs::mainFrame", "com.obnetia.spire.resourcecenter.application.ResourceCenterIDsDefs::resourceCenterDialog"});
    
    /**
     * The third argument is the control's name string, which is passed on separately from the Java
     * field name; renaming the field leaves this string unchanged.
     */
    public static final GUICtrlInfo finisherComboBox   = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "finisherFinisher",   new Object[]{jtDialog});
    
    /**
     * The set and page settings each come as a checkbox and text field pair, and every member of
     * each pair hangs off jtDialog.
     */
    public static final GUICtrlInfo setCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "setCheckFinisher", new Object[]{jtDialog});
    public static final GUICtrlInfo setTextField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "setTextFinisher", new Object[]{jtDialog});
    public static final GUICtrlInfo pageCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "pageCheckFinisher", new Object[]{jtDialog});
    public static final GUICtrlInfo pageTextField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "pageTextFinisher", new Object[]{jtDialog});
    
    public static final GUICtrlInfo dfaComboBox   = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "dfaFinisher",   new Object[]{jtDialog});
    
    public static final GUICtrlInfo sharpenEdgesCheckBox   = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "SharpenEdgesCheckBox",   new Object[]{jtDialog});
    public static final GUICtrlInfo glossMarkCheckBox   = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "GlossMarkCheckBox",   new Object[]{jtDialog});
    /**
     * The paper stock combo boxes and buttons from here down use name strings that differ from
     * their field names, so searches for a control must use the string, not the field.
     */
    public static final GUICtrlInfo stockComboBox   = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "setSPaperSet",   new Object[]{jtDialog});
    public static final GUICtrlInfo autoSelectButton   = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "autoSelectMatchArea",   new Object[]{jtDialog});
    public static final GUICtrlInfo selectButtonMatchArea   = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "selectMatchArea",   new Object[]{jtDialog});
    public static final GUICtrlInfo sizeComboBox   = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "sizeSPaperSize",   new Object[]{jtDialog});
    public static final GUICtrlInfo typeComboBox   = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "mediaTypePaperStock",   new Object[]{jtDialog});
    public static final GUICtrlInfo modulusComboBox   = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "modulusPaperType",   new Object[]{jtDialog});
    public static final GUICtrlInfo drilledComboBox   = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "drilledPaperType",   new Object[]{jtDialog});
    public static final GUICtrlInfo colorComboBox   = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "colorPaperType",   new Object[]{jtDialog});
    public static final GUICtrlInfo weigthComboBox   = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "weightPaperType",   new Object[]{jtDialog});
    public static final GUICtrlInfo coatComboBox   = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "coatPaperType",   new Object[]{jtDialog});
    public static final GUICtrlInfo finishComboBox   = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "finishPaperType",   new Object[]{jtDialog});
    public static final GUICtrlInfo mixedPaperSizeCheckBox   = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "mixedPaperSize",   new Object[]{jtDialog});
    /**
     * This field is named as a combo box but is built with CHECKBOX_CTRL, so the kind recorded in
     * the descriptor is the checkbox kind.
     */
    public static final GUICtrlInfo orientationComboBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "orientationPaperStocl",   new Object[]{jtDialog});
    
    /**
     * Builds a new array on every call, listing 21 descriptors in the order shown. A field
     * declared above appears in the returned collection only if it is also added to this array.
     */
    public GUICtrlInfo[] getIDsCollection()
    {
        return new GUICtrlInfo[] {jtDialog, finisherComboBox, setCheckBox, setTextField, pageCheckBox, pageTextField, dfaComboBox, sharpenEdgesCheckBox, stockComboBox, autoSelectButton, selectButtonMatchArea,sizeComboBox,typeComboBox,modulusComboBox,drilledComboBox,colorComboBox,weigthComboBox, coatComboBox,finishComboBox,mixedPaperSizeCheckBox,orientationComboBox};
    }
}
