/*
 * Declares a fixed set of static GUICtrlInfo descriptors for the paper sets dialog and the paper
 * set properties dialog, and returns all of them through the GUICtrlInfoDefs interface. Each
 * descriptor pairs a control kind (dialog, button, table, text field, combo box or radio button)
 * with the shared CMP_PAPER_SETS component constant and a unique name string. Its fourth argument
 * is an Object array holding other descriptors declared here, strings of the form class::field
 * naming a field in another class, or both. Dialog descriptors are built first so that the
 * controls declared after them can hold a reference to them. getIDsCollection then gathers every
 * descriptor into one array.
 */
package com.obnetia.spire.papersets;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.guijavabeans.GUICtrlInfoDefs;

/**
 * The class holds no instance state, so every instance exposes the same static descriptors.
 */
public class PaperSetsIDsDefs implements GUICtrlInfoDefs
{
	// Paper Sets dialog IDs
	public static final GUICtrlInfo paperSetsDialog				= new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL, GUICtrlInfo.CMP_PAPER_SETS,"PaperSetsDialog",
																	new Object[] {"com.obnetia.spire.jobprogrammingapp.JobProgrammingIDsDefs::jtDialog"});
	/**
	 * The entries after paperSetsDialog are strings, not objects, so the referenced class and
	 * field are named only by text; renaming either one will not cause a compile error.
	 */
	public static final GUICtrlInfo paperSetsDialogSelectButton	= new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL,GUICtrlInfo.CMP_PAPER_SETS, "PaperSetsDialogSelectButton",
																	new Object[] {paperSetsDialog,"com.obnetia.spire.resourcecenter.application.ResourceCenterIDsDefs::resourceCenterDialog"});
	public static final GUICtrlInfo paperSetsDialogCloseButton	= new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL,GUICtrlInfo.CMP_PAPER_SETS, "PaperSetsDialogCloseButton",
																	new Object[] {paperSetsDialog,"com.obnetia.spire.resourcecenter.application.ResourceCenterIDsDefs::resourceCenterDialog"});
	/**
	 * The table, like the Select, Close, Add, Remove and Edit buttons, carries the same two
	 * entries, paperSetsDialog and the resource center string.
	 */
	public static final GUICtrlInfo paperSetsTable				= new GUICtrlInfo(GUICtrlInfo.TABLE_CTRL, GUICtrlInfo.CMP_PAPER_SETS, "PaperSetsTable",
																	new Object[] {paperSetsDialog,"com.obnetia.spire.resourcecenter.application.ResourceCenterIDsDefs::resourceCenterDialog"});
	/**
	 * pspDialog refers back to paperSetsDialog and also holds the resource center string, and it
	 * must stay declared above its own controls that follow.
	 */
	public static final GUICtrlInfo pspDialog                   = new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL, GUICtrlInfo.CMP_PAPER_SETS,"PaperSetPropertiesDialog",new Object[] {paperSetsDialog,"com.obnetia.spire.resourcecenter.application.ResourceCenterIDsDefs::resourceCenterDialog"});
    /**
     * The properties controls from here to the Cancel button each hold only pspDialog in their
     * Object array. Static fields are set up in textual order, and a simple-name forward reference
     * to pspDialog would not compile.
     */
    public static final GUICtrlInfo pspDialogNameTextField      = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL,GUICtrlInfo.CMP_PAPER_SETS,"PaperSetPropertiesDialogNameTextField", new Object[] {pspDialog});
    public static final GUICtrlInfo pspDialogSizeComboBox       = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL,GUICtrlInfo.CMP_PAPER_SETS,"PaperSetPropertiesDialogSizeComboBox",  new Object[] {pspDialog});
    public static final GUICtrlInfo pspDialogSizeHTextField     = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL,GUICtrlInfo.CMP_PAPER_SETS,"PaperSetPropertiesDialogSizeHTextField", new Object[] {pspDialog});
    public static final GUICtrlInfo pspDialogSizeWTextField     = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL,GUICtrlInfo.CMP_PAPER_SETS,"PaperSetPropertiesDialogSizeWTextField", new Object[] {pspDialog});
    /**
     * LEF and SEF are two separate radio button descriptors with distinct names; nothing here
     * makes them exclusive.
     */
    public static final GUICtrlInfo pspDialogLEFRadioButton     = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL,GUICtrlInfo.CMP_PAPER_SETS,"PaperSetPropertiesDialogLEFRadioButton",  new Object[] {pspDialog});
    public static final GUICtrlInfo pspDialogSEFRadioButton     = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL,GUICtrlInfo.CMP_PAPER_SETS,"PaperSetPropertiesDialogSEFRadioButton",  new Object[] {pspDialog});
    public static final GUICtrlInfo pspDialogColorComboBox      = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL,GUICtrlInfo.CMP_PAPER_SETS,"PaperSetPropertiesDialogColorComboBox", new Object[] {pspDialog});
    public static final GUICtrlInfo pspDialogWeightComboBox     = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL,GUICtrlInfo.CMP_PAPER_SETS,"PaperSetPropertiesDialogWeightComboBox",  new Object[] {pspDialog});
    public static final GUICtrlInfo pspDialogCoatComboBox       = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL,GUICtrlInfo.CMP_PAPER_SETS,"PaperSetPropertiesDialogCoatComboBox",    new Object[] {pspDialog});
    public static final GUICtrlInfo pspDialogTypeComboBox       = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL,GUICtrlInfo.CMP_PAPER_SETS,"PaperSetPropertiesDialogTypeComboBox",    new Object[] {pspDialog});
    public static final GUICtrlInfo pspDialogProfileComboBox    = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL,GUICtrlInfo.CMP_PAPER_SETS,"PaperSetPropertiesDialogProfileComboBox", new Object[] {pspDialog});
    
    /**
     * The OK and Cancel descriptors follow the same pattern as the other properties controls and
     * differ only in name.
     */
    public static final GUICtrlInfo pspDialogOKButton           = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL,GUICtrlInfo.CMP_PAPER_SETS,"PaperSetPropertiesDialogOKButton",     new Object[] {pspDialog});
    public static final GUICtrlInfo pspDialogCancelButton     	= new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL,GUICtrlInfo.CMP_PAPER_SETS,"PaperSetPropertiesDialogCancelButton", new Object[] {pspDialog});
	
	// Paper Sets dialog buttons IDs
	public static final GUICtrlInfo paperSetsAddButton			= new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_PAPER_SETS, "PaperSetsDialogAddButton",
																	new Object[] {paperSetsDialog,"com.obnetia.spire.resourcecenter.application.ResourceCenterIDsDefs::resourceCenterDialog"});
	/**
	 * Add, Remove and Edit are declared after the properties dialog, but in getIDsCollection they
	 * are listed before it.
	 */
	public static final GUICtrlInfo paperSetsRemoveButton		= new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_PAPER_SETS, "PaperSetsDialogRemoveButton",
																	new Object[] {paperSetsDialog,"com.obnetia.spire.resourcecenter.application.ResourceCenterIDsDefs::resourceCenterDialog"});
	public static final GUICtrlInfo paperSetsEditButton			= new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_PAPER_SETS, "PaperSetsDialogEditButton",
																	new Object[] {paperSetsDialog,"com.obnetia.spire.resourcecenter.application.ResourceCenterIDsDefs::resourceCenterDialog"});

	/**
	 * An empty constructor; every descriptor is a static field that exists before any instance
	 * does.
	 */
	public PaperSetsIDsDefs() {
	}
    
	/**
	 * Builds a new array on each call, so a caller that changes the returned array leaves the
	 * static fields and later results unchanged. All 21 descriptors declared above are included,
	 * each exactly once. A descriptor added as a field must also be added to this array, or it
	 * will not be part of the returned collection.
	 */
	public GUICtrlInfo[] getIDsCollection() {
		return new GUICtrlInfo[]{ paperSetsDialog
                                  ,        paperSetsDialogSelectButton
                                  ,        paperSetsDialogCloseButton
                                  ,        paperSetsTable
                                  ,        paperSetsAddButton
                                  ,        paperSetsRemoveButton
                                  ,        paperSetsEditButton
                                  ,        pspDialog
                                  ,        pspDialogNameTextField
                                  ,        pspDialogSizeComboBox
                                  ,        pspDialogSizeHTextField
                                  ,        pspDialogSizeWTextField
                                  ,        pspDialogLEFRadioButton
                                  ,        pspDialogSEFRadioButton
                                  ,        pspDialogColorComboBox
                                  ,        pspDialogWeightComboBox
                                  ,        pspDialogCoatComboBox
                                  ,        pspDialogTypeComboBox
                                  ,        pspDialogProfileComboBox
                                  ,        pspDialogOKButton
                                  ,        pspDialogCancelButton
		};			
	}
}
