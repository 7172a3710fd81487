package com.obnetia.pos.guijavabeans;

/**
 * Implemented by each class that declares the GUI control IDs of a component,
 * so that GUICtrlInfoUtils can collect them by class name. The control type 
 * and component codes of GUICtrlInfo are repeated here for the classes that 
 * use them unqualified.
 */
public interface GUICtrlInfoDefs {

	/**
	 * These hold the same Integer instances as GUICtrlInfo, so reference comparisons such as those
	 * in GUICtrlInfoUtilsEx still match when a constant is read through this interface.
	 */
	Integer BUTTON_CTRL = GUICtrlInfo.BUTTON_CTRL;
	Integer CHECKBOX_CTRL = GUICtrlInfo.CHECKBOX_CTRL;
	Integer COMBOBOX_CTRL = GUICtrlInfo.COMBOBOX_CTRL;
	Integer DIALOG_CTRL = GUICtrlInfo.DIALOG_CTRL;
	Integer TEXT_AREA_CTRL = GUICtrlInfo.TEXT_AREA_CTRL;
	Integer TEXT_FIELD_CTRL = GUICtrlInfo.TEXT_FIELD_CTRL;
	Integer TOGGLE_BUTTON_CTRL = GUICtrlInfo.TOGGLE_BUTTON_CTRL;
	Integer POPUP_MENU_CTRL = GUICtrlInfo.POPUP_MENU_CTRL;
	Integer RADIO_BUTTON_CTRL = GUICtrlInfo.RADIO_BUTTON_CTRL;
	Integer SCROLL_PANE_CTRL = GUICtrlInfo.SCROLL_PANE_CTRL;
	Integer SPINNER_CTRL = GUICtrlInfo.SPINNER_CTRL;
	Integer TABLE_CTRL = GUICtrlInfo.TABLE_CTRL;
	Integer LABEL_CTRL = GUICtrlInfo.LABEL_CTRL;
	Integer TEXT_PANE_CTRL = GUICtrlInfo.TEXT_PANE_CTRL;

	Integer CMP_JOB_PROGRAMMING = GUICtrlInfo.CMP_JOB_PROGRAMMING;

	/**
	 * Returns the control IDs this class declares.
	 */
	GUICtrlInfo[] getIDsCollection();
}
