/*
 * Declares, as static constants, a descriptor for each control of the gradation-table dialog and
 * of the two dialogs opened from it, and hands them all out as one array through getIDsCollection.
 * Each GUICtrlInfo pairs a control kind, the color-tool component code, a string key prefixed
 * "Gradations_" and an array of parent references. The parents form a tree: the main dialog names
 * its possible owners as "class::field" strings, while every other control points straight at the
 * dialog object that holds it.
 */
package com.obnetia.pos.colortoolapp;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.guijavabeans.GUICtrlInfoDefs;

/**
 * Holds no instance state, and every constant is static, so any instance hands back the same
 * shared descriptors from getIDsCollection.
 */
public class ColorToolIDsDefs implements GUICtrlInfoDefs {
	
	
	/**
	 * Root of the tree, and the only constant whose parents are strings rather than objects: each
	 * string names a field in another class in "fully.qualified.Class::field" form, giving two
	 * alternative owners. It must stay declared above every constant that lists it as a parent,
	 * because Java rejects a forward reference by simple name inside a static field initializer.
	 */
	public final static GUICtrlInfo gradTableDialog = new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_GradTableDialog", new Object[]{
			"com.obnetia.pos.workspace.SpireWorkspaceIDsDefs::mainFrame",
			"com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs::jtDialog"
	});
	
	/**
	 * The ok, close and cancel buttons share the same single parent, gradTableDialog, so they
	 * differ only in their key string.
	 */
	public final static GUICtrlInfo okBtn = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_OkMainBtn", new Object[]{
			gradTableDialog,
	});
	
	public final static GUICtrlInfo closeBtn = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_CloseMainBtn", new Object[]{
			gradTableDialog,
	});
	
	public final static GUICtrlInfo cancelBtn = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_CancelMainBtn", new Object[]{
			gradTableDialog,
	});
	
	/**
	 * The only COMBOBOX_CTRL entry in this class; its parent is the main dialog.
	 */
	public final static GUICtrlInfo tablesCombo = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_GradTablesCombobox", new Object[]{
			gradTableDialog,
	});
	
	public final static GUICtrlInfo saveGradTableBtn = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_SaveGradTableBtn", new Object[]{
			gradTableDialog,
	});
	
	public final static GUICtrlInfo deleteGradTableBtn = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_DeleteGradTableBtn", new Object[]{
			gradTableDialog,
	});
	
	public final static GUICtrlInfo revertGradTableBtn = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_RevertGradTableBtn", new Object[]{
			gradTableDialog,
	});
	
	/**
	 * This and the next four constants use TOGGLE_BUTTON_CTRL rather than BUTTON_CTRL; they are
	 * the only toggle kind in this class.
	 */
	public final static GUICtrlInfo allColorsBtn = new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_AllColorsToggleBtn", new Object[]{
			gradTableDialog,
	});
	
	public final static GUICtrlInfo cyanBtn = new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_CyanToggleBtn", new Object[]{
			gradTableDialog,
	});
	
	public final static GUICtrlInfo magentaBtn = new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_MagentaToggleBtn", new Object[]{
			gradTableDialog,
	});
	
	public final static GUICtrlInfo yellowBtn = new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_YellowToggleBtn", new Object[]{
			gradTableDialog,
	});
	
	public final static GUICtrlInfo blackBtn = new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_BlackToggleBtn", new Object[]{
			gradTableDialog,
	});
	
	public final static GUICtrlInfo resetGraphBtn = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_ResetGraphBtn", new Object[]{
			gradTableDialog,
	});
	
	public final static GUICtrlInfo undoGraphBtn = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_UndoGraphBtn", new Object[]{
			gradTableDialog,
	});
	
	public final static GUICtrlInfo removePointBtn = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_RemovePointBtn", new Object[]{
			gradTableDialog,
	});
	
	public final static GUICtrlInfo addPointBtn = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_AddPointBtn", new Object[]{
			gradTableDialog,
	});
	
	/**
	 * Input and output values each get both a spinner and a text field, four descriptors in all,
	 * every one a child of gradTableDialog.
	 */
	public final static GUICtrlInfo inputSpinner = new GUICtrlInfo(GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_InputSpinner", new Object[]{
			gradTableDialog,
	});
	
	public final static GUICtrlInfo outputSpinner = new GUICtrlInfo(GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_OutputSpinner", new Object[]{
			gradTableDialog,
	});
	
	public final static GUICtrlInfo inputTextField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_InputTextField", new Object[]{
			gradTableDialog,
	});
	
	public final static GUICtrlInfo outputTextField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_OutputTextField", new Object[]{
			gradTableDialog,
	});
	
	/**
	 * Brightness, contrast and contrast center each come as a slider plus a spinner, six
	 * descriptors with the same parent.
	 */
	public final static GUICtrlInfo brightnessSlider = new GUICtrlInfo(GUICtrlInfo.SLIDER_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_BrightnessSlider", new Object[]{
			gradTableDialog,
	});
	
	public final static GUICtrlInfo brightnessSpinner = new GUICtrlInfo(GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_BrightnessSpinner", new Object[]{
			gradTableDialog,
	});
	
	public final static GUICtrlInfo contrastSlider = new GUICtrlInfo(GUICtrlInfo.SLIDER_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_ContrastSlider", new Object[]{
			gradTableDialog,
	});
	
	public final static GUICtrlInfo contrastSpinner = new GUICtrlInfo(GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_ContrastSpinner", new Object[]{
			gradTableDialog,
	});
	
	public final static GUICtrlInfo contrastCenterSlider = new GUICtrlInfo(GUICtrlInfo.SLIDER_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_ContrastCenterSlider", new Object[]{
			gradTableDialog,
	});
	
	public final static GUICtrlInfo contrastCenterSpinner = new GUICtrlInfo(GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_ContrastCenterSpinner", new Object[]{
			gradTableDialog,
	});
	
	/**
	 * The only PANEL_CTRL entry; like the controls above it, its parent is the main dialog.
	 */
	public final static GUICtrlInfo gridPanel = new GUICtrlInfo(GUICtrlInfo.PANEL_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_GridPanel", new Object[]{
			gradTableDialog,
	});
	
	public final static GUICtrlInfo jobNameField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_JobNameTextField", new Object[]{
			gradTableDialog,
	});
	
	public final static GUICtrlInfo browseJobBtn = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_BrowseJobBtn", new Object[]{
			gradTableDialog,
	});
	
	/**
	 * Second dialog, nested under gradTableDialog; the six constants that follow list it, not the
	 * main dialog, as their parent, so they sit one level deeper in the tree.
	 */
	public final static GUICtrlInfo rtpJobsDialog = new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_RTPJobsListDialog", new Object[]{
			gradTableDialog,
	});
	
	public final static GUICtrlInfo rtpJobsSearchField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_RTPJobsListSearchField", new Object[]{
			rtpJobsDialog,
	});
	
	public final static GUICtrlInfo rtpJobsSearchBtn = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_RTPJobsListSearchButton", new Object[]{
			rtpJobsDialog,
	});
	
	public final static GUICtrlInfo openRTPJobBtn = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_OpenRtpJobsDialogBtn", new Object[]{
			rtpJobsDialog,
	});
	
	public final static GUICtrlInfo cancelRTPJobBtn = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_CancelRtpJobsDialogBtn", new Object[]{
			rtpJobsDialog,
	});
	
	/**
	 * tableRTPJobs and scrollPaneRTPJobs are the only TABLE_CTRL and SCROLL_PANE_CTRL entries
	 * here.
	 */
	public final static GUICtrlInfo tableRTPJobs = new GUICtrlInfo(GUICtrlInfo.TABLE_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_RTPJobsTable", new Object[]{
			rtpJobsDialog,
	});
	
	public final static GUICtrlInfo scrollPaneRTPJobs = new GUICtrlInfo(GUICtrlInfo.SCROLL_PANE_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_RTPJobsScrollPane", new Object[]{
			rtpJobsDialog,
	});
	
	/**
	 * Third dialog, also nested under gradTableDialog; the name field and its ok and cancel
	 * buttons below hang from it, so it has to be declared before them for the same
	 * forward-reference reason as gradTableDialog.
	 */
	public final static GUICtrlInfo saveGradTableDialog = new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_SaveGradTableDialog", new Object[]{
			gradTableDialog,
	});
	
	public final static GUICtrlInfo gradTableNameField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_GradTableNameField", new Object[]{
			saveGradTableDialog,
	});
	
	public final static GUICtrlInfo okSaveGradTableBtn = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_OkSaveGradTableBtn", new Object[]{
			saveGradTableDialog,
	});
	
	public final static GUICtrlInfo cancelSaveGradTableBtn = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_COLOR_TOOL, "Gradations_CancelSaveGradTableBtn", new Object[]{
			saveGradTableDialog,
	});

	
	/**
	 * Builds a new array on every call, so a caller may change the returned array without touching
	 * the constants or another caller's copy; the elements themselves are the shared static
	 * descriptors.
	 */
	public GUICtrlInfo[] getIDsCollection(){
		// Lists all 41 constants in declaration order, so each dialog appears ahead of every
		// control that names it as a parent; a constant added above must also be added here or it
		// is left out of the collection.
		return new GUICtrlInfo[]{
				gradTableDialog,
				okBtn,
				closeBtn,
				cancelBtn,
				tablesCombo,
				saveGradTableBtn,
				deleteGradTableBtn,
				revertGradTableBtn,
				allColorsBtn,
				cyanBtn,
				magentaBtn,
				yellowBtn,
				blackBtn,
				resetGraphBtn,
				undoGraphBtn,
				removePointBtn,
				addPointBtn,
				inputSpinner,
				outputSpinner,
				inputTextField,
				outputTextField,
				brightnessSlider,
				brightnessSpinner,
				contrastSlider,
				contrastSpinner,
				contrastCenterSlider,
				contrastCenterSpinner,
				gridPanel,
				jobNameField,
				browseJobBtn,
				rtpJobsDialog,
				rtpJobsSearchField,
				rtpJobsSearchBtn,
				openRTPJobBtn,
				cancelRTPJobBtn,
				tableRTPJobs,
				scrollPaneRTPJobs,
				saveGradTableDialog,
				gradTableNameField,
				okSaveGradTableBtn,
				cancelSaveGradTableBtn
		};
	}

}
