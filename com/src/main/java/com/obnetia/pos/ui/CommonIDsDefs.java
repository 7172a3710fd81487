/*
 * Defines identifiers for the calendar chooser dialog and its five child controls.
 * getIDsCollection returns all six in a new array. The dialog's parent is a string naming a field
 * in another definitions class. Each child passes the dialog object itself as its parent.
 */
package com.obnetia.pos.ui;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.guijavabeans.GUICtrlInfoDefs;

public class CommonIDsDefs implements GUICtrlInfoDefs
{
	//CalendarMonthChooser IDs
	public static final GUICtrlInfo calendarChooserDialog	=	new GUICtrlInfo( GUICtrlInfo.DIALOG_CTRL, GUICtrlInfo.CMP_GUI_JAVA_BEANS, "CalendarChooserDialog", new Object[] { "com.obnetia.pos.commoncoreaccount.AccountingIDsDefs::accountingViewerDialog" } );
	/**
	 * Children pass the dialog object, not its getID() string, so the dialog must be initialized
	 * first.
	 */
	public static final GUICtrlInfo cancelBtn	=	new GUICtrlInfo( GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_GUI_JAVA_BEANS, "CancelCalendarChooser", new Object[] { calendarChooserDialog } );
	public static final GUICtrlInfo okBtn	=	new GUICtrlInfo( GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_GUI_JAVA_BEANS, "OKCalendarChooser", new Object[] { calendarChooserDialog } );
	public static final GUICtrlInfo yearSpinner	=	new GUICtrlInfo( GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_GUI_JAVA_BEANS, "YearSpinner", new Object[] { calendarChooserDialog } );
	public static final GUICtrlInfo yearComboBox	=	new GUICtrlInfo( GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_GUI_JAVA_BEANS, "YearComboBox", new Object[] { calendarChooserDialog } );
	public static final GUICtrlInfo monthComboBox	=	new GUICtrlInfo( GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_GUI_JAVA_BEANS, "MonthComboBox", new Object[] { calendarChooserDialog } );

	/**
	 * A fresh array is built on each call, with the dialog listed first.
	 */
	public GUICtrlInfo[] getIDsCollection() {
		return new GUICtrlInfo[] {
			calendarChooserDialog,
			cancelBtn,
			okBtn,
			yearSpinner,
			yearComboBox,
			monthComboBox
		};
	}

}
