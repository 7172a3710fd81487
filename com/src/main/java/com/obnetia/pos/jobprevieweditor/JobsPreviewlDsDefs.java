/*
 * Builds shared descriptors for the controls of a job preview dialog and of the smaller dialogs it
 * opens: job chooser, progress, save job and merge candidates. Each descriptor is built from four
 * things: a control kind constant, the jobs preview component constant, a name string, and an
 * array linking it to other descriptors. That link is either a direct field reference or a string
 * of the form class name, two colons, field name. Static initialization runs in declaration order,
 * so each linked dialog is declared before the controls that refer to it, and getIDsCollection
 * gathers every descriptor into one array for callers using the GUICtrlInfoDefs interface.
 */
package com.obnetia.pos.jobprevieweditor;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.guijavabeans.GUICtrlInfoDefs;

/**
 * The fields are public static final, so other code can use them directly by name; an instance is
 * needed only to reach getIDsCollection through the GUICtrlInfoDefs type.
 */
public class JobsPreviewlDsDefs implements GUICtrlInfoDefs {

	/**
	 * Root descriptor that most others here link to. Its own link is a string rather than a field
	 * reference, so this class compiles without importing the workspace class, but the compiler
	 * cannot check that the string still matches a real class and field name.
	 */
	public static final GUICtrlInfo jobsPreviewDialog = new
		GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "JobsPreviewDialog", new Object[]{"com.obnetia.pos.workspace.SpireWorkspaceIDsDefs::mainFrame"});
	
	/**
	 * The direct reference to jobsPreviewDialog is legal only because that field is declared
	 * above; moving this declaration above it would be an illegal forward reference in a static
	 * initializer and fail to compile.
	 */
	public static final GUICtrlInfo jobsPreviewMainSplitPane = new 
		GUICtrlInfo(GUICtrlInfo.SPLIT_PANE_CTRL,  GUICtrlInfo.CMP_JOBS_PREVIEW,  "JobsPreviewMainSplitPane", new Object[]{jobsPreviewDialog});

	/**
	 * The tabbed pane and the three split panes share kind or component and all link to the main
	 * dialog, so the name string is the only thing telling the split panes apart.
	 */
	public static final GUICtrlInfo jobsPreviewTabbedPane = new 
		GUICtrlInfo(GUICtrlInfo.TABBED_PANE_CTRL,  GUICtrlInfo.CMP_JOBS_PREVIEW,  "JobsPreviewTabbedPane", new Object[]{jobsPreviewDialog});
	
	public static final GUICtrlInfo jobsPreviewBookletSplitPane = new 
		GUICtrlInfo(GUICtrlInfo.SPLIT_PANE_CTRL,  GUICtrlInfo.CMP_JOBS_PREVIEW,  "JobsPreviewBookletSplitPane", new Object[]{jobsPreviewDialog});
	
	public static final GUICtrlInfo jobsPreviewSheetSplitPane = new 
		GUICtrlInfo(GUICtrlInfo.SPLIT_PANE_CTRL,  GUICtrlInfo.CMP_JOBS_PREVIEW,  "JobsPreviewSheetSplitPane", new Object[]{jobsPreviewDialog});
	
	public static final GUICtrlInfo jobsPreviewThumbnailsScrollPane = new 
			GUICtrlInfo(GUICtrlInfo.SCROLL_PANE_CTRL,  GUICtrlInfo.CMP_JOBS_PREVIEW,  "JobsPreviewThumbnailsScrollPane", new Object[]{jobsPreviewDialog});
			
	
	public static final GUICtrlInfo jobsPreviewCancelBtn = new
		GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "JobsPreviewCancelButton", new Object[]{jobsPreviewDialog});

	public static final GUICtrlInfo jobsPreviewSaveBtn = new
		GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "JobsPreviewSaveButton", new Object[]{jobsPreviewDialog});

	public static final GUICtrlInfo jobsPreviewMergeJobBtn = new
		GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "JobsPreviewMergeJobButton", new Object[]{jobsPreviewDialog});

	public static final GUICtrlInfo jobsPreviewRemoveJobBtn = new
		GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "JobsPreviewRemoveJobButton", new Object[]{jobsPreviewDialog});

	/**
	 * Each navigator control needs its own descriptor even though they act as one group. A new
	 * navigator control must also be added by hand to the array in getIDsCollection, which is not
	 * derived from these fields.
	 */
	public static final GUICtrlInfo pagesNavigatorCombo = new
		GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "PagesJobNavigatorCombo", new Object[]{jobsPreviewDialog});

	public static final GUICtrlInfo firstPageNavigatorBtn = new
		GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "FirstPageJobNavigatorButton", new Object[]{jobsPreviewDialog});

	public static final GUICtrlInfo lastPageNavigatorBtn = new
		GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "LastPageJobNavigatorButton", new Object[]{jobsPreviewDialog});

	public static final GUICtrlInfo nextPageNavigatorBtn= new
		GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "NextPageJobNavigatorButton", new Object[]{jobsPreviewDialog});
	
	public static final GUICtrlInfo prevPageNavigatorBtn = new
		GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "PrevPageJobNavigatorButton", new Object[]{jobsPreviewDialog});

	public static final GUICtrlInfo bookletsNavigatorCombo = new
		GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "BookletsJobNavigatorCombo", new Object[]{jobsPreviewDialog});

	/**
	 * The tree links to the main dialog, not to the scroll pane declared next, so these links do
	 * not express which component holds which.
	 */
	public static final GUICtrlInfo jobTreeViewTree = new
		GUICtrlInfo(GUICtrlInfo.TREE_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "JobStructureTreeViewTree", new Object[]{jobsPreviewDialog})	;

	public static final GUICtrlInfo jobTreeViewScrollPane = new
		GUICtrlInfo(GUICtrlInfo.SCROLL_PANE_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "JobStructureTreeViewScrollPane", new Object[]{jobsPreviewDialog});
	
	/**
	 * Toggle buttons are marked by TOGGLE_BUTTON_CTRL rather than BUTTON_CTRL; the kind constant,
	 * not the name, is what separates them from plain buttons in the descriptor.
	 */
	public static final GUICtrlInfo horizontalSplitToggleBtn = new
		GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "HorizontalSplitToiggleButton", new Object[]{jobsPreviewDialog});

	public static final GUICtrlInfo verticalSplitToggleBtn = new
		GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "VerticalSplitToiggleButton", new Object[]{jobsPreviewDialog});

	public static final GUICtrlInfo switchBeforeAfterViewsBtn = new
		GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "SwitchBeforeAfterViewsButton", new Object[]{jobsPreviewDialog});
	public static final GUICtrlInfo updateBtn = new
			GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "UpdateButton", new Object[]{"com.obnetia.pos.colortoolapp.ColorToolIDsDefs::gradTableDialog"});
	
	/**
	 * The original and edited views each get a horizontal and a vertical scroll bar descriptor,
	 * four in all, with identical kind, component and link, so only the name string distinguishes
	 * them.
	 */
	public static final GUICtrlInfo horizontalOriginalPreviewScrollBar = new
		GUICtrlInfo(GUICtrlInfo.SCROLL_BAR_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "HorizontalOriginalPreviewScrollBar", new Object[]{jobsPreviewDialog});

	public static final GUICtrlInfo verticalOriginalPreviewScrollBar = new
		GUICtrlInfo(GUICtrlInfo.SCROLL_BAR_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "VerticalOriginalPreviewScrollBar", new Object[]{jobsPreviewDialog});
	
	
	public static final GUICtrlInfo horizontalEditedPreviewScrollBar = new
		GUICtrlInfo(GUICtrlInfo.SCROLL_BAR_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "HorizontalEditedPreviewScrollBar", new Object[]{jobsPreviewDialog});

	public static final GUICtrlInfo verticalEditedPreviewScrollBar = new
		GUICtrlInfo(GUICtrlInfo.SCROLL_BAR_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "VerticalEditedPreviewScrollBar", new Object[]{jobsPreviewDialog});

	/**
	 * Both popup menu descriptors link to the main dialog, and the check box items below also link
	 * to the main dialog rather than to a popup, so menu membership is not recorded in these
	 * links.
	 */
	public static final GUICtrlInfo rotateImagePopupMenu = new
		GUICtrlInfo(GUICtrlInfo.POPUP_MENU_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "RotateImagePopupMenu", new Object[]{jobsPreviewDialog});

	public static final GUICtrlInfo separationsPopupMenu = new
			GUICtrlInfo(GUICtrlInfo.POPUP_MENU_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "SeparationsPopupMenu", new Object[]{jobsPreviewDialog});

	/**
	 * Ten color check box items follow with the same kind, component and link; each differs only
	 * in its name string.
	 */
	public static final GUICtrlInfo cyanMenuItem = new
			GUICtrlInfo(GUICtrlInfo.CHECKBOX_MENU_ITEM_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "CyanMenuItem", new Object[]{jobsPreviewDialog});

	public static final GUICtrlInfo magentaMenuItem = new
			GUICtrlInfo(GUICtrlInfo.CHECKBOX_MENU_ITEM_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "MagentaMenuItem", new Object[]{jobsPreviewDialog});

	public static final GUICtrlInfo yellowMenuItem = new
			GUICtrlInfo(GUICtrlInfo.CHECKBOX_MENU_ITEM_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "YellowMenuItem", new Object[]{jobsPreviewDialog});

	public static final GUICtrlInfo blackMenuItem = new
			GUICtrlInfo(GUICtrlInfo.CHECKBOX_MENU_ITEM_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "BlackMenuItem", new Object[]{jobsPreviewDialog});

	public static final GUICtrlInfo orangeMenuItem = new
			GUICtrlInfo(GUICtrlInfo.CHECKBOX_MENU_ITEM_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "OrangeMenuItem", new Object[]{jobsPreviewDialog});

	public static final GUICtrlInfo violetMenuItem = new
			GUICtrlInfo(GUICtrlInfo.CHECKBOX_MENU_ITEM_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "VioletMenuItem", new Object[]{jobsPreviewDialog});

	public static final GUICtrlInfo spotMenuItem = new
			GUICtrlInfo(GUICtrlInfo.CHECKBOX_MENU_ITEM_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "SpotMenuItem", new Object[]{jobsPreviewDialog});

	public static final GUICtrlInfo redMenuItem = new
			GUICtrlInfo(GUICtrlInfo.CHECKBOX_MENU_ITEM_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "RedMenuItem", new Object[]{jobsPreviewDialog});

	public static final GUICtrlInfo greenMenuItem = new
			GUICtrlInfo(GUICtrlInfo.CHECKBOX_MENU_ITEM_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "GreenMenuItem", new Object[]{jobsPreviewDialog});

	public static final GUICtrlInfo blueMenuItem = new
			GUICtrlInfo(GUICtrlInfo.CHECKBOX_MENU_ITEM_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "BlueMenuItem", new Object[]{jobsPreviewDialog});

	/**
	 * These buttons are tied to the popup menus above by name only; no link in the descriptor
	 * connects a button to its menu.
	 */
	public static final GUICtrlInfo rotateImageBtn = new
		GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "RotateImageButton", new Object[]{jobsPreviewDialog});
	
	public static final GUICtrlInfo separationsBtn = new
	GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "SeparationsButton", new Object[]{jobsPreviewDialog});

	
	public static final GUICtrlInfo refreshViewBtn = new
		GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "RefreshViewButton", new Object[]{"com.obnetia.pos.colortoolapp.ColorToolIDsDefs::gradTableDialog"});

	public static final GUICtrlInfo zoomActualSizeBtn = new
		GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "ZoomActualSizeButton", new Object[]{jobsPreviewDialog});

	public static final GUICtrlInfo zoomFitToViewBtn = new
		GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "ZoomFitToViewButton", new Object[]{jobsPreviewDialog});

	public static final GUICtrlInfo zoomInBtn = new
		GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "ZoomInButton", new Object[]{jobsPreviewDialog});

	public static final GUICtrlInfo zoomOutBtn = new
		GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "ZoomOutButton", new Object[]{jobsPreviewDialog});

	/**
	 * Four toggle descriptors for glass zoom, pan and color density, all with the same kind and
	 * link as the split toggles above.
	 */
	public static final GUICtrlInfo zoomInGlassToggleBtn = new
		GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "ZoomInGlassToggleButton", new Object[]{jobsPreviewDialog});

	public static final GUICtrlInfo zoomOutGlassToggleBtn = new
		GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "ZoomOutGlassToggleButton", new Object[]{jobsPreviewDialog});

	public static final GUICtrlInfo panToggleBtn = new
		GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "PanToggleButton", new Object[]{jobsPreviewDialog});

	public static final GUICtrlInfo colorDensityToggleBtn = new
		GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "ColorDensityToggleButton", new Object[]{jobsPreviewDialog});

	public static final GUICtrlInfo zoomCombo = new
		GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "ZoomCombo", new Object[]{jobsPreviewDialog});

	/**
	 * The four rotation check box items carry their angle, 0, 90, 180 or 270, only in the field
	 * and name string; no numeric value is stored in the descriptor.
	 */
	public static final GUICtrlInfo rotate0MenuItem = new
		GUICtrlInfo(GUICtrlInfo.CHECKBOX_MENU_ITEM_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "Rotate0MenuItem", new Object[]{jobsPreviewDialog});

	public static final GUICtrlInfo rotate90MenuItem = new
		GUICtrlInfo(GUICtrlInfo.CHECKBOX_MENU_ITEM_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "Rotate90MenuItem", new Object[]{jobsPreviewDialog});

	public static final GUICtrlInfo rotate180MenuItem = new
		GUICtrlInfo(GUICtrlInfo.CHECKBOX_MENU_ITEM_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "Rotate180MenuItem", new Object[]{jobsPreviewDialog});

	public static final GUICtrlInfo rotate270MenuItem = new
		GUICtrlInfo(GUICtrlInfo.CHECKBOX_MENU_ITEM_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "Rotate270MenuItem", new Object[]{jobsPreviewDialog});

	public static final GUICtrlInfo previewOriginalPanel = new
		GUICtrlInfo(GUICtrlInfo.PANEL_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "PreviewOriginalPanel", new Object[]{jobsPreviewDialog});

	public static final GUICtrlInfo previewEditedPanel = new
		GUICtrlInfo(GUICtrlInfo.PANEL_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "PreviewEditedPanel", new Object[]{jobsPreviewDialog});

	public static final GUICtrlInfo smallPreviewImageNavigatorPanel = new
		GUICtrlInfo(GUICtrlInfo.PANEL_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "SmallPreviewImageNavigatorPanel", new Object[]{jobsPreviewDialog});

	/* Job Chooser Start*/
	public static final GUICtrlInfo jobChooserDialog = new
		GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "JobChooserDialog", new Object[]{jobsPreviewDialog});

	/**
	 * The job chooser dialog descriptor above links to the main dialog, and its controls link to
	 * the chooser dialog, giving a two-level chain; the chooser dialog declaration must therefore
	 * stay ahead of these fields.
	 */
	public static final GUICtrlInfo jobChooserOkBtn = new
		GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "JobChooserOkButton", new Object[]{jobChooserDialog});

	public static final GUICtrlInfo jobChooserCancelBtn = new
		GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "JobChooserCancelButton", new Object[]{jobChooserDialog});
	public static final GUICtrlInfo jobChooserJobsTable = new
		GUICtrlInfo(GUICtrlInfo.TABLE_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "JobChooserJobsTable", new Object[]{jobChooserDialog});

	/* Job Chooser End*/

	/* Progress Dialog Start*/
	public static final GUICtrlInfo progressAbortBtn= new
		GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "ProgressAbortButton", new Object[]{jobsPreviewDialog});

	/**
	 * The progress controls link straight to the main dialog, unlike the chooser and save groups,
	 * which each have a dialog descriptor of their own that their controls link to.
	 */
	public static final GUICtrlInfo progressBar= new
		GUICtrlInfo(GUICtrlInfo.PROGRESS_BAR_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "ProgressBar", new Object[]{jobsPreviewDialog});

	/* Progress Dialog End*/

	/* Save Job Dialog Start*/
	public static final GUICtrlInfo saveJobDialog = new
		GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "SaveJobDialog", new Object[]{jobsPreviewDialog});

	/**
	 * The save job controls link to saveJobDialog, which in turn links to the main dialog, so
	 * saveJobDialog must be declared first.
	 */
	public static final GUICtrlInfo saveJobOkBtn = new
		GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "SaveJobOkBtn", new Object[]{saveJobDialog});

	public static final GUICtrlInfo saveJobCancelBtn = new
		GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "SaveJobCancelBtn", new Object[]{saveJobDialog});

	public static final GUICtrlInfo saveJobNameTextField = new
		GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "SaveJobNameTextField", new Object[]{saveJobDialog});

	/* Save Job Dialog End*/

	/* Merge Candidate Job Dialog Start*/
	public static final GUICtrlInfo jobsPreviewCandidateJobDialog = new
		GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "CandidateJobDialog", new Object[]{jobsPreviewDialog});

	/**
	 * These controls link to jobsPreviewCandidateJobDialog, whose name string is
	 * CandidateJobDialog, so the field name and the name string differ for that dialog.
	 */
	public static final GUICtrlInfo mergeCandidatesMergeBtn = new
		GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "MergeCandidatesMergeButton", new Object[]{jobsPreviewCandidateJobDialog});
	public static final GUICtrlInfo mergeCandidatesMergeAllBtn = new
		GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "MergeCandidatesMergeAllButton", new Object[]{jobsPreviewCandidateJobDialog});

	public static final GUICtrlInfo mergeCandidatesCloseBtn = new
		GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "MergeCandidatesCloseButton", new Object[]{jobsPreviewCandidateJobDialog});
	public static final GUICtrlInfo mergeCandidatesScrollPane = new
		GUICtrlInfo(GUICtrlInfo.SCROLL_PANE_CTRL, GUICtrlInfo.CMP_JOBS_PREVIEW, "MergeCandidatesScrollPane", new Object[]{jobsPreviewCandidateJobDialog});

	/**
	 * The only descriptor whose link array has two entries, the main dialog and the merge
	 * candidates dialog; it must be declared after both of them, and adding or removing a dialog
	 * here changes the array length other code sees.
	 */
	public static final GUICtrlInfo thumbnailsList = new
		GUICtrlInfo(GUICtrlInfo.LIST_CTRL,  GUICtrlInfo.CMP_JOBS_PREVIEW,  "ThumbnailsList", new Object[]{jobsPreviewDialog, jobsPreviewCandidateJobDialog});

	/* Merge Candidate Job Dialog End*/

	public GUICtrlInfo[] getIDsCollection() {

		// Builds a fresh array on each call, so a caller that replaces slots does not affect later
		// calls, though the descriptors inside are the shared static objects. The list is kept by
		// hand: every field declared above appears exactly once, in an order that differs from
		// declaration order, for example the merge candidate buttons come early while their dialog
		// comes last. A new descriptor field is left out until it is added here.
		GUICtrlInfo guiCtrlInfoObjArray[] = {

				jobsPreviewDialog,
				jobsPreviewMainSplitPane,
				jobsPreviewTabbedPane,
				jobsPreviewBookletSplitPane,
				jobsPreviewSheetSplitPane,
				jobsPreviewThumbnailsScrollPane,
				jobsPreviewCancelBtn,
				jobsPreviewSaveBtn,
				jobsPreviewMergeJobBtn,
				jobsPreviewRemoveJobBtn,
				pagesNavigatorCombo,
				bookletsNavigatorCombo,
				firstPageNavigatorBtn,
				lastPageNavigatorBtn,
				nextPageNavigatorBtn,
				prevPageNavigatorBtn,
				jobTreeViewTree,
				jobTreeViewScrollPane,
				horizontalSplitToggleBtn,
				verticalSplitToggleBtn,
				switchBeforeAfterViewsBtn,
				updateBtn,
				mergeCandidatesMergeBtn,
				mergeCandidatesMergeAllBtn,
				mergeCandidatesCloseBtn,
				mergeCandidatesScrollPane,
				horizontalOriginalPreviewScrollBar,
				verticalOriginalPreviewScrollBar,
				horizontalEditedPreviewScrollBar,
				verticalEditedPreviewScrollBar,
				rotateImagePopupMenu,
				separationsPopupMenu,
				cyanMenuItem,
				magentaMenuItem,
				yellowMenuItem,
				blackMenuItem,
				orangeMenuItem,
				violetMenuItem,
				spotMenuItem,
				redMenuItem,
				greenMenuItem,
				blueMenuItem,
				rotateImageBtn,
				separationsBtn,
				refreshViewBtn,
				zoomActualSizeBtn,
				zoomFitToViewBtn,
				zoomInBtn,
				zoomOutBtn,
				zoomInGlassToggleBtn,
				zoomOutGlassToggleBtn,
				panToggleBtn,
				colorDensityToggleBtn,
				zoomCombo,
				rotate0MenuItem,
				rotate90MenuItem,
				rotate180MenuItem,
				rotate270MenuItem,
				previewOriginalPanel,
				previewEditedPanel,
				jobChooserDialog,
				jobChooserOkBtn,
				jobChooserCancelBtn,
				jobChooserJobsTable,
				progressAbortBtn,
				progressBar,
				saveJobDialog,
				saveJobOkBtn,
				saveJobCancelBtn,
				saveJobNameTextField,
				smallPreviewImageNavigatorPanel,
				thumbnailsList,
				jobsPreviewCandidateJobDialog
		};	
		// All static fields are initialized before any instance of this class exists, and each was
		// created with new, so every slot of the returned array holds a built descriptor.
		return guiCtrlInfoObjArray;
	}


}
