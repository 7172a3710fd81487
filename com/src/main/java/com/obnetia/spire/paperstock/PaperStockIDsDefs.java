/*
 * Declares the GUI control identifiers for the paper stock component, each with a control type,
 * the component, a name and its parent chain. The main dialog names its two possible parents as
 * "class::field" strings. Every other control points at the paperStockDialog object.
 * getIDsCollection hands all eight entries to the GUICtrlInfoDefs consumer.
 */
package com.obnetia.spire.paperstock;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.guijavabeans.GUICtrlInfoDefs;

public class PaperStockIDsDefs implements GUICtrlInfoDefs {
	/*
	 * default constructor
	 */
	public PaperStockIDsDefs() {
		;
	}

	/**
	 * Must stay declared before the controls below: static finals are initialised in textual
	 * order, so moving it later would leave their parent arrays holding null.
	 */
	public static final GUICtrlInfo paperStockDialog = new GUICtrlInfo(
			GUICtrlInfo.DIALOG_CTRL, GUICtrlInfo.CMP_PAPER_STOCK, "PaperStockDialog", 
			new Object[] { "com.obnetia.spire.spireworkspace.workspace.SpireWorkspaceIDsDefs::mainFrame",
					"com.obnetia.spire.jobprogrammingapp.JobProgrammingIDsDefs::jtDialog" });

	public static final GUICtrlInfo paperStockCheckBox = new GUICtrlInfo(
			GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_PAPER_STOCK, "PaperStockCheckBox", 
			new Object[] { paperStockDialog });

	public static final GUICtrlInfo paperStockComboBox = new GUICtrlInfo(
			GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_PAPER_STOCK, "PaperStockComboBox", 
			new Object[] { paperStockDialog });

	public static final GUICtrlInfo paperStockTable = new GUICtrlInfo(
			GUICtrlInfo.TABLE_CTRL, GUICtrlInfo.CMP_PAPER_STOCK, "PaperStockTable", 
			new Object[] { paperStockDialog });

	public static final GUICtrlInfo paperStockButtonOK = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_PAPER_STOCK, "PaperStockButtonOK",new Object[] { paperStockDialog });

	public static final GUICtrlInfo paperStockButtonCancel = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_PAPER_STOCK, "PaperStockButtonCancel",new Object[] { paperStockDialog });

	public static final GUICtrlInfo paperStockPropertiesDialog = new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL, GUICtrlInfo.CMP_PAPER_STOCK, "PaperStockPropertiesDialog", new Object[] { paperStockDialog });

	public static final GUICtrlInfo paperStockPropertiesButtonClose = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_PAPER_STOCK, "PaperStockPropertiesButtonClose",new Object[] { paperStockDialog });

	/**
	 * Builds a fresh array on every call, listing all eight controls, so callers can't alter a
	 * shared collection through it.
	 */
	public GUICtrlInfo[] getIDsCollection() {
		GUICtrlInfo[] paperStockIDsCollection = { 
				paperStockDialog,
				paperStockCheckBox, 
				paperStockComboBox, 
				paperStockTable, 
				paperStockButtonOK,
				paperStockButtonCancel,
				paperStockPropertiesDialog,
				paperStockPropertiesButtonClose };
		return paperStockIDsCollection;
	}
}
