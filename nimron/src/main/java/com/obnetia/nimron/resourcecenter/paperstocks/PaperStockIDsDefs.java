/*
 * Defines the test-automation identifiers for the paper stock dialogs as GUICtrlInfo constants.
 * Each constant carries a control kind, the paper-stock component group, a name and a list of
 * parent references. The main dialog names its parents as strings of the form class::field. Every
 * other control points straight at the paperStockDialog constant. getIDsCollection hands out all
 * eight constants.
 */
package com.obnetia.nimron.resourcecenter.paperstocks;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.guijavabeans.GUICtrlInfoDefs;

public class PaperStockIDsDefs implements GUICtrlInfoDefs {
    
    public PaperStockIDsDefs() {
    }
    
    /**
     * The parents here are strings giving a class name and a field name joined by ::, not object
     * references.
     */
    public static final GUICtrlInfo paperStockDialog =  new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL, GUICtrlInfo.CMP_PAPER_STOCK, "PaperStockDialog", new Object[]{"com.obnetia.spire.spireworkspace.workspace.SpireWorkspaceIDsDefs::mainFrame", "com.obnetia.spire.jobprogrammingapp.JobProgrammingIDsDefs::jtDialog"});
    /**
     * Static fields initialize in textual order, so paperStockDialog must stay declared above
     * every constant that lists it as a parent, or that parent entry would be null.
     */
    public static final GUICtrlInfo paperStockCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_PAPER_STOCK, "PaperStockCheckBox", new Object[]{PaperStockIDsDefs.paperStockDialog});
    public static final GUICtrlInfo paperStockComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_PAPER_STOCK, "PaperStockComboBox", new Object[]{PaperStockIDsDefs.paperStockDialog});
    public static final GUICtrlInfo paperStockTable = new GUICtrlInfo(GUICtrlInfo.TABLE_CTRL, GUICtrlInfo.CMP_PAPER_STOCK, "PaperStockTable", new Object[]{PaperStockIDsDefs.paperStockDialog});
    public static final GUICtrlInfo paperStockButtonOK = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_PAPER_STOCK, "PaperStockButtonOK", new Object[]{PaperStockIDsDefs.paperStockDialog});
    public static final GUICtrlInfo paperStockButtonCancel = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_PAPER_STOCK, "PaperStockButtonCancel", new Object[]{PaperStockIDsDefs.paperStockDialog});

    /**
     * Both properties-dialog entries name paperStockDialog as their parent.
     */
    public static final GUICtrlInfo paperStockPropertiesDialog =  new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL, GUICtrlInfo.CMP_PAPER_STOCK, "PaperStockPropertiesDialog", new Object[]{PaperStockIDsDefs.paperStockDialog});
    public static final GUICtrlInfo paperStockPropertiesButtonClose = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_PAPER_STOCK, "PaperStockPropertiesButtonClose", new Object[]{PaperStockIDsDefs.paperStockDialog});


    /**
     * A fresh array is built on each call, and any new constant must be added here by hand to be
     * included.
     */
    public GUICtrlInfo[] getIDsCollection() {
        return new GUICtrlInfo[]{paperStockDialog, paperStockCheckBox, paperStockComboBox, paperStockTable, 
            paperStockButtonOK, paperStockButtonCancel, paperStockPropertiesDialog, paperStockPropertiesButtonClose };
     }
    
}
