/*
 * Declares the GUI control descriptors for the job programming dialog and its sub-dialogs as
 * public static final GUICtrlInfo constants. Each one is built from a control kind, the
 * CMP_JOB_PROGRAMMING component, a name string and, in most cases, an array of parent references.
 * A parent is either another descriptor declared here (jtDialog, m_featureAdvancedDialog,
 * jtReportDialog, TrimSettingsDialog, AdvancedDialogExceptions, colorSetDetailsDialog) or a string
 * of the form class-name::field-name that points into another class. All constants are created
 * once, in textual order, during class initialization, so a parent declared in this class must
 * come above the fields that name it. getIDsCollection returns a selection of these shared
 * instances in a newly built array.
 */
package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.guijavabeans.GUICtrlInfoDefs;

// GUI control descriptors for the job programming dialog, its buttons, tab titles, feature labels,
// panels, and tables.
public class JobProgrammingIDsDefs implements GUICtrlInfoDefs {

	/**
	 * Root parent for nearly every descriptor below, so it must stay the first field. Static
	 * fields are initialized in textual order, so a simple-name use of jtDialog above this line
	 * would not compile, and a qualified JobProgrammingIDsDefs.jtDialog read above it would see
	 * null. Its own parents are class-name::field-name strings that point at descriptors in other
	 * packages, which keeps those classes out of this file's imports.
	 */
	public static final GUICtrlInfo jtDialog = new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "JTProgrammingDialog", new Object[]{"com.obnetia.pos.workspace.SpireWorkspaceIDsDefs::mainFrame", "com.obnetia.pos.resourcecenter.application.ResourceCenterIDsDefs::resourceCenterDialog", "com.obnetia.spire.spireutils.appmanager.tools.BaseDexAppGUITestabilityId::DLG_WORKSPACE_WORKHORSE"});

	/**
	 * The three view buttons take jtDialog as their only parent and use their field names verbatim
	 * as name strings. Renaming a field does not change the string passed to GUICtrlInfo, so the
	 * field and the string must be edited together to stay matched.
	 */
	public static final GUICtrlInfo VIEW_cancelButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "VIEW_cancelButton", new Object[]{jtDialog});
	public static final GUICtrlInfo VIEW_saveButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "VIEW_saveButton", new Object[]{jtDialog});
	public static final GUICtrlInfo VIEW_submitButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "VIEW_submitButton", new Object[]{jtDialog});

	/**
	 * Tab titles are LABEL_CTRL descriptors whose name strings add a DynamicTab_ prefix and drop
	 * the Title suffix, so PrintTabTitle carries DynamicTab_PrintTab. A text search for one form
	 * won't find the other.
	 */
	public static final GUICtrlInfo PrintTabTitle = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "DynamicTab_PrintTab", new Object[]{jtDialog});
	public static final GUICtrlInfo ImpositionTabTitle = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "DynamicTab_ImpositionTab", new Object[]{jtDialog});
	public static final GUICtrlInfo QualityTabTitle = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "DynamicTab_QualityTab", new Object[]{jtDialog});
	public static final GUICtrlInfo ColorTabTitle = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "DynamicTab_ColorTab", new Object[]{jtDialog});
	public static final GUICtrlInfo FinishingTabTitle = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "DynamicTab_FinishingTab", new Object[]{jtDialog});
	public static final GUICtrlInfo ExceptionsTabTitle = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "DynamicTab_ExceptionsTab", new Object[]{jtDialog});
	public static final GUICtrlInfo ServicesTabTitle = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "DynamicTab_ServicesTab", new Object[]{jtDialog});

	/**
	 * Feature labels are LABEL_CTRL descriptors whose name strings equal their field names, with
	 * the single exception of ImpositionCreep_Feature below.
	 */
	public static final GUICtrlInfo PrintCopiesAndPages_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "PrintCopiesAndPages_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo PrintMethod_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "PrintMethod_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo PrintMode_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "PrintMode_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo PaperStock_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "PaperStock_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo Gallop_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Gallop_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo Interleaf_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Interleaf_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo Tray_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Tray_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo Layout_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Layout_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo ImpositionMethod_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionMethod_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo ImpositionSize_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionSize_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo ImpositionTemplate_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionTemplate_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo ImpositionSpacing_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionSpacing_Feature", new Object[]{jtDialog});
	/**
	 * Unlike its neighbours, the name string here is Creep_Feature, without the Imposition prefix
	 * of the field name. Anything matching on the string must use Creep_Feature.
	 */
	public static final GUICtrlInfo ImpositionCreep_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Creep_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo ImageGraphicsQuality_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImageGraphicsQuality_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo TrappingQuality_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "TrappingQuality_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo OverprintQuality_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "OverprintQuality_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo ScreeningQuality_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ScreeningQuality_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo ColorMode_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ColorMode_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo ColorAdjustments_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ColorAdjustments_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo InkSaving_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "InkSaving_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo ColorFlow_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ColorFlow_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo SpotColor_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "SpotColor_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo ProtectColor_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ProtectColor_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo Calibration_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Calibration_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo Finisher_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Finisher_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo PrintOrder_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "PrintOrder_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo SlipSheets_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "SlipSheets_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo ImagePosition_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImagePosition_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo Exceptions_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Exceptions_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo AdminPage_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "AdminPage_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo Compression_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Compression_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo JobFlow_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "JobFlow_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo JobDeletion_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "JobDeletion_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo FontSubstitution_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "FontSubstitution_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo Preflight_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Preflight_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo JobInfo_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "JobInfo_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo Optimizations_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Optimizations_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo Apr_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Apr_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo SplitBooklets_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "SplitBooklets_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo JobSlug_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "JobSlug_Feature", new Object[]{jtDialog});
	public static final GUICtrlInfo CustomPaperProfile_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "CustomPaperProfile_Feature", new Object[]{jtDialog});
	
	/**
	 * PANEL_CTRL descriptor whose name string DFL_tabsListsPanel omits the VIEW_ part of the field
	 * name.
	 */
	public static final GUICtrlInfo DFL_VIEW_tabsListsPanel = new GUICtrlInfo(GUICtrlInfo.PANEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "DFL_tabsListsPanel", new Object[]{jtDialog});
	
	/**
	 * These TOGGLE_BUTTON_CTRL descriptors reuse the name strings of the *_table descriptors
	 * below; for example, Print_Settings is used both here and in Print_Settings_table. The
	 * control kind is therefore the only constructor argument that tells each pair apart.
	 * Exceptions_panels has no table counterpart.
	 */
	public static final GUICtrlInfo Print_Settings_panels = new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Print_Settings", new Object[]{jtDialog});
	public static final GUICtrlInfo Paper_Stock_panels = new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Paper_Stock", new Object[]{jtDialog});
	public static final GUICtrlInfo Print_Quality_panels = new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Print_Quality", new Object[]{jtDialog});
	public static final GUICtrlInfo Color_panels = new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Color", new Object[]{jtDialog});
	public static final GUICtrlInfo Imposition_panels = new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Imposition", new Object[]{jtDialog});
	public static final GUICtrlInfo Services_panels = new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Services", new Object[]{jtDialog});
	public static final GUICtrlInfo Finishing_panels = new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Finishing", new Object[]{jtDialog});
	public static final GUICtrlInfo Exceptions_panels = new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Exceptions", new Object[]{jtDialog});
	
	/**
	 * TABLE_CTRL twins of the toggle buttons above, built with identical name strings and the same
	 * parent. If a string changes in one place, its twin no longer matches it.
	 */
	public static final GUICtrlInfo Print_Settings_table = new GUICtrlInfo(GUICtrlInfo.TABLE_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Print_Settings", new Object[]{jtDialog});
	public static final GUICtrlInfo Paper_Stock_table = new GUICtrlInfo(GUICtrlInfo.TABLE_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Paper_Stock", new Object[]{jtDialog});
	public static final GUICtrlInfo Print_Quality_table = new GUICtrlInfo(GUICtrlInfo.TABLE_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Print_Quality", new Object[]{jtDialog});
	public static final GUICtrlInfo Color_table = new GUICtrlInfo(GUICtrlInfo.TABLE_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Color", new Object[]{jtDialog});
	public static final GUICtrlInfo Imposition_table = new GUICtrlInfo(GUICtrlInfo.TABLE_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Imposition", new Object[]{jtDialog});
	public static final GUICtrlInfo Services_table = new GUICtrlInfo(GUICtrlInfo.TABLE_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Services", new Object[]{jtDialog});
	public static final GUICtrlInfo Finishing_table = new GUICtrlInfo(GUICtrlInfo.TABLE_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Finishing", new Object[]{jtDialog});
	
	/**
	 * Print and Layout are toggle buttons whose field names equal their name strings. Quality and
	 * Extras, declared near the end of the class, follow the same pattern.
	 */
	public static final GUICtrlInfo Print = new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Print", new Object[]{jtDialog});
	public static final GUICtrlInfo Layout = new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Layout", new Object[]{jtDialog});


   //----------------------------------------------------------------------
   // Image Position panel controls
   
   // bt_arrowRight_2
   public static final GUICtrlInfo arrowRight2Button = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "arrowRightRighImagePosition", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
   //----------------------------------------------------------------------
   // Image Scaling panel controls
   
   // bt_imageScale_100
   public static final GUICtrlInfo imageScale100RadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "imageScale100ImageScale", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
   // bt_imageScale_fittopaper
   public static final GUICtrlInfo imageScaleFitToPaperRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "imageScaleFitToPaperImageScale", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
   // bt_imageScale_value
   public static final GUICtrlInfo imageScaleCustomRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "imageScaleCustomImageScale", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
   // custom scale text field
   public static final GUICtrlInfo imageScaleCustomTextField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "imageScaleCustomImageScale", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
   //----------------------------------------------------------------------
   // Image Rotation panel controls
   
   // bt_rotate_rotate
   public static final GUICtrlInfo rotateYesRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "rotateYesRotate", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
   // bt_rotate_none
   public static final GUICtrlInfo rotateNoRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "rotateNoRotate", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
   // bt_mirror_rotate
   public static final GUICtrlInfo mirrorYesRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "mirrorYesRotate", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
   // bt_mirror_none
   public static final GUICtrlInfo mirrorNoRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "mirrorNoRotate", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
   //----------------------------------------------------------------------
   // Gallop panel controls
   
   // bt_gallop_yes_radio
   public static final GUICtrlInfo yesGallopRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "yesGallop", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
   // bt_gallop_no_radio
   public static final GUICtrlInfo noGallopRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "noGallop", new Object[]{JobProgrammingIDsDefs.jtDialog});

   // tf_gallop_pages
   public static final GUICtrlInfo pagesGallopTextField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "pagesSGallop", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
   // tf_gallop_pages2
   public static final GUICtrlInfo pages2GallopTextField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "pages2SGallop", new Object[]{JobProgrammingIDsDefs.jtDialog});

   //----------------------------------------------------------------------
   // Paper Stock panel
   
   // cb_printMethod
   public static final GUICtrlInfo PrintMethodComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "printMethod", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
   // cb_orientation
   public static final GUICtrlInfo orientationComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "orientationPaperStocl", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
   // cb_mediatype2
   public static final GUICtrlInfo mediaTypeComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "mediaTypePaperStock", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
   // cb_substrate
   public static final GUICtrlInfo substrateComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "substratePaperStock", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
   // cb_forceTray
   public static final GUICtrlInfo forceTrayCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "forceTrayPaperStock", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
   // cb_widePaper
   public static final GUICtrlInfo widePaperCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "widePaperPaperStock", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
   // cb_gallop
   public static final GUICtrlInfo gallopCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "gallopGallop", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
   // cb_chunks
   public static final GUICtrlInfo printInChunksCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "printInChunks", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
   // target press check box
   public static final GUICtrlInfo comboBoxTargetPress = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "TargetPress", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
   //----------------------------------------------------------------------
   // Print Tab controls   

   // sp_ncopies
   public static final GUICtrlInfo numCopiesSpinner = new GUICtrlInfo(GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "numCopies", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
   // cb_range
   public static final GUICtrlInfo printRangeComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "printRange", new Object[]{JobProgrammingIDsDefs.jtDialog});

   // cb_interleave
   public static final GUICtrlInfo interleaveTrayComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "interleaveTray", new Object[]{JobProgrammingIDsDefs.jtDialog});

   // cb_PaperProfile
   public static final GUICtrlInfo PrintPaperProfileCheck = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "PaperProfile", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
   // lbl_paperProfileName
   public static final GUICtrlInfo PrintPaperProfileNameText = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "PaperProfileName", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
   // bt_paperProfile
   public static final GUICtrlInfo PrintSelectButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "PrintSelectButton", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
   // cb_punch
   public static final GUICtrlInfo PrintPunchPaperCheck = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "PrintPunchPaper", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
   // cb_type
   public static final GUICtrlInfo PrintColoredPaperCheck = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "PrintColoredPaper", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
   // lbl_units_paperStock
   public static final GUICtrlInfo unitsPaperStock = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "unitsPaperStock", new Object[]{JobProgrammingIDsDefs.jtDialog});

   //----------------------------------------------------------------------
   // These are in the paper profile and image positioning dialogs which are
   // accessed from the printing tab.

   // jt_chooser
   public static final GUICtrlInfo PaperProfileChooserTable = new GUICtrlInfo(GUICtrlInfo.TABLE_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "PaperProfileChooser", new Object[]{JobProgrammingIDsDefs.jtDialog});

   // bt_select
   public static final GUICtrlInfo selectButton_PaperProfileChooser = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "selectButton_PaperProfileChooser", new Object[]{JobProgrammingIDsDefs.jtDialog});

   // bt_cancel
   public static final GUICtrlInfo cancelButton_PaperProfileChooser = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "cancelButton_PaperProfileChooser", new Object[]{JobProgrammingIDsDefs.jtDialog});

   // scroll
   public static final GUICtrlInfo scroll_PaperProfileChooser = new GUICtrlInfo(GUICtrlInfo.SCROLL_PANE_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "scroll_PaperProfileChooser", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
   // The paper profile chooser dialog
   public static final GUICtrlInfo dialog_PaperProfileChooser = new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "dialog_PaperProfileChooser", new Object[]{JobProgrammingIDsDefs.jtDialog});

   // Image Shift Dialog
   
   // bt_help (bt_help2)
   public static final GUICtrlInfo helpButtonImageShift = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "helpButtonImageShift", new Object[]{JobProgrammingIDsDefs.jtDialog});

   // lbl_imagePos_1
   public static final GUICtrlInfo imagePos1JLabel = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "imagePos1ImageShift", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
   // lbl_imagePos_lead_1
   public static final GUICtrlInfo imagePos1LeadJLabel = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "imagePos1LeadImageShift", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
//   lbl_up1_1 
   public static final GUICtrlInfo up1JLabel = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "up1ImageShift", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
//   lbl_down1_1 
   public static final GUICtrlInfo down1JLabel = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "down1ImageShift", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
//   lbl_left1_1 
   public static final GUICtrlInfo left1JLabel = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "left1ImageShift", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
//   lbl_right1_1 
   public static final GUICtrlInfo right1JLabel = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "right1ImageShift", new Object[]{JobProgrammingIDsDefs.jtDialog});

   // lbl_imagePos_2
   public static final GUICtrlInfo imagePos2JLabel = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "imagePos2ImageShift", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
   // lbl_imagePos_lead_2
   public static final GUICtrlInfo imagePos2LeadJLabel = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "imagePos2LeadImageShift", new Object[]{JobProgrammingIDsDefs.jtDialog});
//   lbl_up1_2 
   public static final GUICtrlInfo up2JLabel = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "up2ImageShift", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
//   lbl_down1_2 
   public static final GUICtrlInfo down2JLabel = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "down2ImageShift", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
//   lbl_left1_2 
   public static final GUICtrlInfo left2JLabel = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "left2ImageShift", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
//   lbl_right1_2 
   public static final GUICtrlInfo right2JLabel = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "right2ImageShift", new Object[]{JobProgrammingIDsDefs.jtDialog});

   
   //----------------------------------------------------------------------
   // Paper Configuration Dialog - insertersadd
   
   // cb_set_ps
   public static final GUICtrlInfo setComboBoxPaperSet = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "setSPaperSet", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
   // bt_select_ps
   public static final GUICtrlInfo selectButtonPaperSet = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "selectPaperSet", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
   // cb_size_ps
   public static final GUICtrlInfo sizeComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "sizeSPaperSize", new Object[]{JobProgrammingIDsDefs.jtDialog});

   // paper size height text field
   public static final GUICtrlInfo sizeHTextField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "sizeHPaperSize", new Object[]{JobProgrammingIDsDefs.jtDialog});

   // paper size width text field
   public static final GUICtrlInfo sizeWTextField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "sizeWPaperSize", new Object[]{JobProgrammingIDsDefs.jtDialog});

   // LEFButton
   public static final GUICtrlInfo LEFButton = new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "LEFPaperSize", new Object[]{JobProgrammingIDsDefs.jtDialog});
   // SEFButton
   public static final GUICtrlInfo SEFButton = new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "SEFPaperSize", new Object[]{JobProgrammingIDsDefs.jtDialog});
   // lefRadioButton
   public static final GUICtrlInfo lefRadioButton_PaperSize = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "lefRadioButtonPaperSize", new Object[]{JobProgrammingIDsDefs.jtDialog});
   // sefRadioButton
   public static final GUICtrlInfo sefRadioButton_PaperSize = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "sefRadioButtonPaperSize", new Object[]{JobProgrammingIDsDefs.jtDialog});
   // bestFitRadioButton
   public static final GUICtrlInfo bestFitRadioButton_PaperSize = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "bestFitPaperSize", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
   // paper type value combo box
   public static final GUICtrlInfo typeValueComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "typeValuePaperType", new Object[]{JobProgrammingIDsDefs.jtDialog});

   // cb_interleave_pt
   public static final GUICtrlInfo yesInterleaveCheckBox_PaperType = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "yesInterleavePaperType", new Object[]{JobProgrammingIDsDefs.jtDialog});

   // cb_size_pt
   public static final GUICtrlInfo sizeComboBox_PaperType = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "sizePaperType", new Object[]{JobProgrammingIDsDefs.jtDialog});
   
   // cb_type_pt
   public static final GUICtrlInfo typeComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "typePaperType", new Object[]{JobProgrammingIDsDefs.jtDialog});

   // cb_tray_pt
   public static final GUICtrlInfo trayComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "trayPaperType", new Object[]{JobProgrammingIDsDefs.jtDialog});

   // paper type height text field
   public static final GUICtrlInfo sizeHTextField_PaperType = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "sizeHPaperType", new Object[]{JobProgrammingIDsDefs.jtDialog});

   // paper type width text field
   public static final GUICtrlInfo sizeWTextField_PaperType = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "sizeWPaperType", new Object[]{JobProgrammingIDsDefs.jtDialog});

   // LEFButton
   public static final GUICtrlInfo LEFButton_PaperType = new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "LEFPaperType", new Object[]{JobProgrammingIDsDefs.jtDialog});
   // SEFButton
   public static final GUICtrlInfo SEFButton_PaperType = new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "SEFPaperType", new Object[]{JobProgrammingIDsDefs.jtDialog});

   // paperRadioButton
   public static final GUICtrlInfo paperRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "paperPaperType", new Object[]{JobProgrammingIDsDefs.jtDialog});
   // transparentRadioButton
   public static final GUICtrlInfo transparentRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "transparentPaperType", new Object[]{JobProgrammingIDsDefs.jtDialog});


    /**
     * From here on the parent is written as plain jtDialog rather than
     * JobProgrammingIDsDefs.jtDialog. Both forms denote the same static field and read its already
     * initialized value, because jtDialog is declared first. The string setPaperType is distinct
     * from setSPaperSet used by setComboBoxPaperSet.
     */
    public static final GUICtrlInfo setComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "setPaperType", new Object[]{jtDialog});

    /**
     * The name string is selectPaperType; the earlier selectButtonPaperSet uses selectPaperSet, so
     * the two buttons' strings differ only in their final word.
     */
    public static final GUICtrlInfo selectButton_PaperType = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "selectPaperType", new Object[]{jtDialog});

    /**
     * The quality, glossy and side-2 controls end their strings in PaperType, matching the paper
     * type group declared above them.
     */
    public static final GUICtrlInfo qualityComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "qualityPaperType", new Object[]{jtDialog});
    public static final GUICtrlInfo glossyModeCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "glossyPaperType", new Object[]{jtDialog});
    public static final GUICtrlInfo side2PrintingCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "side2PrintingPaperType", new Object[]{jtDialog});

    /**
     * The modulus, drilled and interleave-stock combos all end their strings in PaperType.
     * interleaveStockComboBox is a different descriptor from the yesInterleaveCheckBox_PaperType
     * check box declared earlier.
     */
    public static final GUICtrlInfo modulusComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "modulusPaperType", new Object[]{jtDialog});
    public static final GUICtrlInfo drilledComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "drilledPaperType", new Object[]{jtDialog});
    public static final GUICtrlInfo interleaveStockComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "interleaveStockPaperType", new Object[]{jtDialog});

    public static final GUICtrlInfo valueComboBox_Weight = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "valueWeight", new Object[]{jtDialog});
    /**
     * yesRadioButton_Coating and noRadioButton_Coating form a yes/no pair whose strings,
     * yesCoating and noCoating, differ only in their first word.
     */
    public static final GUICtrlInfo yesRadioButton_Coating = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "yesCoating", new Object[]{jtDialog});
    public static final GUICtrlInfo noRadioButton_Coating = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "noCoating", new Object[]{jtDialog});
    public static final GUICtrlInfo valueComboBox_Tray = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "valueTray", new Object[]{jtDialog});
    public static final GUICtrlInfo mixedPaperSizeCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "mixedPaperSize", new Object[]{jtDialog});
    public static final GUICtrlInfo useTrayAlignmentCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "useTrayAlignment", new Object[]{jtDialog});
    /**
     * yesCheckBox carries yesPaperType. The other yes check boxes in the class differ by field
     * suffixes such as _AdminPage, _SlipSheet, _FrontCover and _BackCover, and each has its own
     * string.
     */
    public static final GUICtrlInfo yesCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "yesPaperType", new Object[]{jtDialog});
    /**
     * profileComboBox (profilePaperProfile) is a separate descriptor from
     * profileComboBoxDestination, whose string equals its field name.
     */
    public static final GUICtrlInfo profileComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "profilePaperProfile", new Object[]{jtDialog});
    /**
     * stockComboBox carries stockPaperStock; the admin page, slip sheet, cover and imposition
     * stock combos each have a string of their own.
     */
    public static final GUICtrlInfo stockComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "stockPaperStock", new Object[]{jtDialog});

    public static final GUICtrlInfo autoSelectButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "autoSelectMatchArea", new Object[]{jtDialog});
    public static final GUICtrlInfo selectButtonMatchArea = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "selectMatchArea", new Object[]{jtDialog});
    /**
     * colorComboBox uses colorPaperColor, while coatComboBox and finishComboBox both end in
     * PaperCoat. The three strings stay distinct through their first word.
     */
    public static final GUICtrlInfo colorComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "colorPaperColor", new Object[]{jtDialog});
    public static final GUICtrlInfo coatComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "coatPaperCoat", new Object[]{jtDialog});
    public static final GUICtrlInfo finishComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "finishPaperCoat", new Object[]{jtDialog});

    /**
     * In the max, high and normal text quality radio group, each string equals its field name
     * except that the string starts with a capital letter.
     */
    public static final GUICtrlInfo maxTextQualityRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "MaxTextQualityRadioButton", new Object[]{jtDialog});
    public static final GUICtrlInfo highTextQualityRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "HighTextQualityRadioButton", new Object[]{jtDialog});
    public static final GUICtrlInfo normalTextQualityRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "NormalTextQualityRadioButton", new Object[]{jtDialog});
    public static final GUICtrlInfo textLineResolutionRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "TextLineResolutionRadioButton", new Object[]{jtDialog});
    public static final GUICtrlInfo cuttingEdgeCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "CuttingEdgeCheckBox", new Object[]{jtDialog});
    /**
     * Unlike the capitalized strings around it, this string keeps a lowercase first letter. Java
     * string comparison with equals is case-sensitive, so SmoothGradientCheckBox would not match.
     */
    public static final GUICtrlInfo smoothGradientCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "smoothGradientCheckBox", new Object[]{jtDialog});
    public static final GUICtrlInfo glossMarkCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "GlossMarkCheckBox", new Object[]{jtDialog});
    /**
     * The string is SILCheckBox in upper case. The silComboBox descriptor near the end of the
     * class uses a lowercase string, so the two stay distinct under case-sensitive comparison.
     */
    public static final GUICtrlInfo silCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "SILCheckBox", new Object[]{jtDialog});
    /**
     * SharpenEdgesCheckBox and SharpenEdgesRadioButton on the next line are separate descriptors,
     * one per control kind, each with its own string.
     */
    public static final GUICtrlInfo sharpenEdgesCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "SharpenEdgesCheckBox", new Object[]{jtDialog});
    public static final GUICtrlInfo sharpenEdgesRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "SharpenEdgesRadioButton", new Object[]{jtDialog});
    public static final GUICtrlInfo standardPrintQualityRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "StandardPrintQualityRadioButton", new Object[]{jtDialog});
    /**
     * The field name says Print but the string says EnhancedTextQualityRadioButton, so match on
     * the string as written. photoPrintQualityRadioButton follows the same pattern with
     * PhotoTextQualityRadioButton, while standardPrintQualityRadioButton keeps Print in its
     * string.
     */
    public static final GUICtrlInfo enhancedPrintQualityRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "EnhancedTextQualityRadioButton", new Object[]{jtDialog});
    public static final GUICtrlInfo photoPrintQualityRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "PhotoTextQualityRadioButton", new Object[]{jtDialog});
    public static final GUICtrlInfo highImageQualityRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "HighImageQualityRadioButton", new Object[]{jtDialog});
    public static final GUICtrlInfo normalImageQualityRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "NormalImageQualityRadioButton", new Object[]{jtDialog});

    /*
     *  Qos
     */
    public static final GUICtrlInfo yesTrappingRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "YesTrappingRadioButton", new Object[]{jtDialog});
    /**
     * Pairs with yesTrappingRadioButton above. The trapping, black overprint, PS overprint and
     * image noise radio pairs all use Yes and No prefixes on otherwise identical strings.
     */
    public static final GUICtrlInfo noTrappingRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "NoTrappingRadioButton", new Object[]{jtDialog});
    /**
     * frameThicknessTextField (FrameThicknessTextField) and frameThicknessSpinner below
     * (ThicknessSpinner) are separate descriptors with unrelated strings.
     */
    public static final GUICtrlInfo frameThicknessTextField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "FrameThicknessTextField", new Object[]{jtDialog});
    public static final GUICtrlInfo protectSmallTextCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ProtectSmallTextCheckBox", new Object[]{jtDialog});
    public static final GUICtrlInfo yesBlackOverprintRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "YesBlackOverprintRadioButton", new Object[]{jtDialog});
    public static final GUICtrlInfo noBlackOverprintRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "NoBlackOverprintRadioButton", new Object[]{jtDialog});
    public static final GUICtrlInfo yesPSOverprintRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "YesPSOverprintRadioButton", new Object[]{jtDialog});
    public static final GUICtrlInfo noPSOverprintRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "NoPSOverprintRadioButton", new Object[]{jtDialog});
    public static final GUICtrlInfo yesImageNoiseRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "YesImageNoiseRadioButton", new Object[]{jtDialog});
    public static final GUICtrlInfo noImageNoiseRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "NoImageNoiseRadioButton", new Object[]{jtDialog});
    /**
     * SLIDER_CTRL descriptor; brightnessSlider and contrastSlider in the colour adjustment group
     * are the other sliders in the class.
     */
    public static final GUICtrlInfo imageNoiseSlider = new GUICtrlInfo(GUICtrlInfo.SLIDER_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImageNoiseSlider", new Object[]{jtDialog});
    public static final GUICtrlInfo graphicsQualityComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "GraphicsQualityComboBox", new Object[]{jtDialog});
    public static final GUICtrlInfo imageQualityComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImageQualityComboBox", new Object[]{jtDialog});
    /**
     * The field name ends in Combo, but the string ends in ComboBox (imageQualityCardComboBox).
     */
    public static final GUICtrlInfo imageQualityCardCombo = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "imageQualityCardComboBox", new Object[]{jtDialog});
    public static final GUICtrlInfo imageQualityIconLabel = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "imageQualityIconLabel", new Object[]{jtDialog});

    /**
     * Trapping, black overprint and PS overprint reappear here as single check boxes, separate
     * from their yes/no radio pairs above and carrying capitalized strings of their own.
     */
    public static final GUICtrlInfo trappingCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "TrappingCheckBox", new Object[]{jtDialog});
    public static final GUICtrlInfo frameThicknessSpinner = new GUICtrlInfo(GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ThicknessSpinner", new Object[]{jtDialog});
    public static final GUICtrlInfo blackOverprintCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "BlackOverprintCheckBox", new Object[]{jtDialog});
    public static final GUICtrlInfo psOverprintCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "PSOverprintCheckBox", new Object[]{jtDialog});
    /**
     * The string is spelled ScreeningCombokBox; anything matching on it must use that exact
     * spelling.
     */
    public static final GUICtrlInfo screeningComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ScreeningCombokBox", new Object[]{jtDialog});
    public static final GUICtrlInfo textQualityCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "TextQualityCheckBox", new Object[]{jtDialog});
    public static final GUICtrlInfo imageQualityCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImageQualityCheckBox", new Object[]{jtDialog});

    public static final GUICtrlInfo SlimTextCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "SlimTextCheckBox", new Object[]{jtDialog});
    public static final GUICtrlInfo reverseTypeEnhancementsCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "reverseTypeEnhancementsCheckBox", new Object[]{jtDialog});
    public static final GUICtrlInfo outlineEnhancementsCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "outlineEnhancementsCheckBox", new Object[]{jtDialog});
    public static final GUICtrlInfo textSmoothingCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "textSmoothingCheckBox", new Object[]{jtDialog});

    /*
     * Imposition
     */
    public static final GUICtrlInfo impositionPreviewWindowButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "DisplayImpositionPreviewWindow", new Object[]{jtDialog});
    public static final GUICtrlInfo impositionConflictMessage = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "impositionConflictMessage", new Object[]{jtDialog});

    /**
     * The creep choices are three radio buttons (factory defaults, custom and auto) whose strings
     * all start with Imposition and end in Creep.
     */
    public static final GUICtrlInfo factoryDefaultsCreepRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionFactoryDefaultsCreep", new Object[]{jtDialog});
    public static final GUICtrlInfo customCreepRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionCustomCreep", new Object[]{jtDialog});
    public static final GUICtrlInfo autoCreepRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionAutoCreep", new Object[]{jtDialog});


// Creep

 public static final GUICtrlInfo creepInSpinner = new GUICtrlInfo
    ( GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionCreepInSize", new Object[] {jtDialog} );       
			   
 /**
  * The out and in spinners (ImpositionCreepOutSize, ImpositionCreepInSize) complete the creep
  * group; both hang directly under jtDialog.
  */
 public static final GUICtrlInfo creepOutSpinner = new GUICtrlInfo
    ( GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionCreepOutSize", new Object[] {jtDialog} );
			   
 /**
  * TEXT_AREA_CTRL descriptor; jobCommentsTextArea and jobLinksTextArea further down are the other
  * text areas.
  */
 public static final GUICtrlInfo impositionHelpTrimTextArea = new GUICtrlInfo
    ( GUICtrlInfo.TEXT_AREA_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionHelp_Page_Trim_Size", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionHelpButton = new GUICtrlInfo
    ( GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionHelp", new Object[] {jtDialog} );
			   
 /**
  * Six template toggle buttons, numbered 1 to 6 in both field and string. Adding a seventh means a
  * new field here and, for getIDsCollection to return it, a new entry in that array.
  */
 public static final GUICtrlInfo impositionTemplateButton1 = new GUICtrlInfo
    ( GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionTemplate1", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionTemplateButton2 = new GUICtrlInfo
    ( GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionTemplate2", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionTemplateButton3 = new GUICtrlInfo
    ( GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionTemplate3", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionTemplateButton4 = new GUICtrlInfo
    ( GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionTemplate4", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionTemplateButton5 = new GUICtrlInfo
    ( GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionTemplate5", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionTemplateButton6 = new GUICtrlInfo
    ( GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionTemplate6", new Object[] {jtDialog} );
			   
 /**
  * The predefined and user-defined template sources form a radio pair; templateComboBox below
  * carries the plural string ImpositionTemplates.
  */
 public static final GUICtrlInfo impositionPredefinedRadioButton = new GUICtrlInfo
    ( GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionPredefinedTemplates", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionUserDefinedRadioButton = new GUICtrlInfo
    ( GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionUserDefinedTemplates", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo templateComboBox = new GUICtrlInfo
    ( GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionTemplates", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo rowsComboBox = new GUICtrlInfo
    ( GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionRows", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo columnsComboBox = new GUICtrlInfo
    ( GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionColumns", new Object[] {jtDialog} );
			   
 /**
  * Distinct from PrintMethodComboBox in the paper stock group. Java field names are
  * case-sensitive, and this one carries ImpositionPrintMethod while the other carries printMethod.
  */
 public static final GUICtrlInfo printMethodComboBox = new GUICtrlInfo
    ( GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionPrintMethod", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo northSouthCheckBox = new GUICtrlInfo
    ( GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionNorthSouth", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo rotate90degCheckBox = new GUICtrlInfo
    ( GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionRotate90", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo bindingComboBox = new GUICtrlInfo
    ( GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionBinding", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionRightBindingCheckBox = new GUICtrlInfo
    ( GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionRightBinding", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo marginsSpinner = new GUICtrlInfo
    ( GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionMarginsSize", new Object[] {jtDialog} );
			   
 /**
  * gutterSpinner and gutterTextField below share the string ImpositionGutterSize and differ only
  * in control kind. The spine, gap-between-sets and bleed pairs further down repeat this
  * arrangement.
  */
 public static final GUICtrlInfo gutterSpinner = new GUICtrlInfo
    ( GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionGutterSize", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo gutterTextField = new GUICtrlInfo
    ( GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionGutterSize", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo spineSpinner = new GUICtrlInfo
    ( GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionSpineSize", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo spineTextField = new GUICtrlInfo
    ( GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionSpineSize", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo gapBetweenSetsSpinner = new GUICtrlInfo
    ( GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionGapBetweenSets", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo gapBetweenSetsTextField = new GUICtrlInfo
    ( GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionGapBetweenSets", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionMarksComboBox = new GUICtrlInfo
    ( GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionMarks", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo cropMarksCheckBox = new GUICtrlInfo
    ( GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionCropMark", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo cropMarksBothSidesCheckBox = new GUICtrlInfo
    ( GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionCropMarksBothSides", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo foldMarksCheckBox = new GUICtrlInfo
    ( GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionFoldMark", new Object[] {jtDialog} );
			   
 /**
  * Max and custom bleed form a radio pair. The bleed size itself appears as both a spinner and a
  * text field, sharing the string ImpositionBleedSize.
  */
 public static final GUICtrlInfo bleedMaxRadioButton = new GUICtrlInfo
    ( GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionMaxBleed", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo bleedCustomRadioButton = new GUICtrlInfo
    ( GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionCustomBleed", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo bleedSpinner = new GUICtrlInfo
    ( GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionBleedSize", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo bleedTextField = new GUICtrlInfo
    ( GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionBleedSize", new Object[] {jtDialog} );
			   
 /**
  * ImpositionMethod combo. Most of the method radio buttons below carry ImpositionMethod-prefixed
  * strings; ImpositionSaddleStitch and ImpositionStepContinue drop the Method word.
  */
 public static final GUICtrlInfo impositionMethodComboBox = new GUICtrlInfo
    ( GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionMethod", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionPagesComboBox = new GUICtrlInfo
    ( GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionPages", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo methodNoneRadioButton = new GUICtrlInfo
    ( GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionMethodNone", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo methodStepRepeatRadioButton = new GUICtrlInfo
    ( GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionMethodStepRepeat", new Object[] {jtDialog} );
			   
 /**
  * Cut-and-stack appears both as this check box and as methodCutStackRadioButton below, both with
  * the string ImpositionMethodCutStack. Only the control kind separates them.
  */
 public static final GUICtrlInfo methodCutStackCheckBox = new GUICtrlInfo
    ( GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionMethodCutStack", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo methodSaddleStitchRadioButton = new GUICtrlInfo
    ( GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionSaddleStitch", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo methodPerfectBoundRadioButton = new GUICtrlInfo
    ( GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionMethodPerfectBound", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo methodStepContinueRadioButton = new GUICtrlInfo
    ( GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionStepContinue", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo methodCutStackRadioButton = new GUICtrlInfo
    ( GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionMethodCutStack", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo setPerSheetComboBox = new GUICtrlInfo
    ( GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionSetsPerSheet", new Object[] {jtDialog} );
			   
 /**
  * The scale radio button's string is ImpositionUseScale; its value spinner carries
  * ImpositionScaleSize.
  */
 public static final GUICtrlInfo scaleRadioButton = new GUICtrlInfo
    ( GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionUseScale", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo scaleValueSpinner = new GUICtrlInfo
    ( GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionScaleSize", new Object[] {jtDialog} );
			   
 /**
  * fitSheetRadioButton and fitSheetCheckBox share ImpositionFitToSheet and differ only in control
  * kind. fitToSheetCheckBox near the end of the class is a third, separate descriptor whose string
  * is fitToSheetCheckBox.
  */
 public static final GUICtrlInfo fitSheetRadioButton = new GUICtrlInfo
    ( GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionFitToSheet", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo fitSheetCheckBox = new GUICtrlInfo
    ( GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionFitToSheet", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionStockComboBox = new GUICtrlInfo
    ( GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionStock", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionSelectStockButton = new GUICtrlInfo
    ( GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionSelectStock", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionSizeComboBox = new GUICtrlInfo
    ( GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionSize", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionMediaTypeComboBox = new GUICtrlInfo
    ( GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionMediaType", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionTrayComboBox = new GUICtrlInfo
    ( GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionTray", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionSizeHTextField = new GUICtrlInfo
    ( GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionSizeHeight", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionSizeWTextField = new GUICtrlInfo
    ( GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionSizeWidth", new Object[] {jtDialog} );
			   
 /**
  * ImpositionLEF and ImpositionSEF toggles. The paper size, paper type, admin page, slip sheet and
  * cover groups each have their own LEF/SEF pair with their own strings.
  */
 public static final GUICtrlInfo impositionLEFButton = new GUICtrlInfo
    ( GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionLEF", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionSEFButton = new GUICtrlInfo
    ( GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionSEF", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionLEFRadioButton = new GUICtrlInfo
    ( GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionSEF", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionSEFRadioButton = new GUICtrlInfo
    ( GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionSEF", new Object[] {jtDialog} );
			   
 /**
  * Built with TOGGLE_BUTTON_CTRL although the field name says RadioButton. The control kind passed
  * to GUICtrlInfo is the first argument, not anything taken from the field name.
  */
 public static final GUICtrlInfo impositionBestFitRadioButton = new GUICtrlInfo
    ( GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionBestFit", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionPageOrientationComboBox = new GUICtrlInfo
    ( GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionPageOrientation", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionWidePaperCheckBox = new GUICtrlInfo
    ( GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionWidePaper", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionSubstrateComboBox = new GUICtrlInfo
    ( GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionSubstrate", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionSelectButton = new GUICtrlInfo
    ( GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionSelect", new Object[] {jtDialog} );
			   
 /**
  * A trim size combo plus height and width text fields, the same three-control layout as
  * ImpositionSize, ImpositionSizeHeight and ImpositionSizeWidth above.
  */
 public static final GUICtrlInfo impositionTrimSizeComboBox = new GUICtrlInfo
    ( GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionTrimSize", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionTrimHTextField = new GUICtrlInfo
    ( GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionTrimHeight", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionTrimWTextField = new GUICtrlInfo
    ( GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionTrimWidth", new Object[] {jtDialog} );


    /* [impositionId] ==========================================================================*/

    public final static GUICtrlInfo impositionPortraitButton =
            new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionPortrait", new Object[]{jtDialog});

    /**
     * Portrait and landscape are toggle buttons here. The PostScript panel at the end of the class
     * has its own portrait and landscape radio buttons, parented to the workspace string.
     */
    public final static GUICtrlInfo impositionLandscapeButton =
            new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionLandscape", new Object[]{jtDialog});

    public final static GUICtrlInfo impositionTrimOrientationComboBox =
            new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionTrimOrientation", new Object[]{jtDialog});

    /* [repeatTwiceId] ==========================================================================*/

    public final static GUICtrlInfo repeatTwiceCheckBox =
            new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "repeatTwice", new Object[]{jtDialog});

    /* [colorMode] ==========================================================================*/
    public final static GUICtrlInfo colorSetComboBox =
            new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "colorSet", new Object[]{jtDialog});

    /**
     * colorRadioButtonColorMode and grayscaleRadioButtonColorMode (colorColorMode,
     * grayscaleColorMode) are distinct from colorRadioButton and grayscaleRadioButton near the end
     * of the class, whose strings equal their field names.
     */
    public final static GUICtrlInfo colorRadioButtonColorMode =
            new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "colorColorMode", new Object[]{jtDialog});

    public final static GUICtrlInfo grayscaleRadioButtonColorMode =
            new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "grayscaleColorMode", new Object[]{jtDialog});

    /* [rgbWorkflowId] ==========================================================================*/

    public final static GUICtrlInfo rgbWorkflowComboBox =
            new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "rgbWorkflow", new Object[]{jtDialog});

    /**
     * renderingComboBox (renderingRGBWorkflow) and renderingComboBoxCMYKWorkflow
     * (renderingCMYKWorkflow) differ only in the workflow word at the end of the string.
     */
    public final static GUICtrlInfo renderingComboBox =
            new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "renderingRGBWorkflow", new Object[]{jtDialog});

    public final static GUICtrlInfo rgbGraysToBlackCheckBox =
            new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "rgbGraysToBlackRGBWorkflow", new Object[]{jtDialog});

    public final static GUICtrlInfo selectButtonRGBWorkflow =
            new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "selectRGBWorkflow", new Object[]{jtDialog});

    /**
     * There are three rgbElements check boxes: this one with rgbElementsRGBWorkflow,
     * rgbElementsCheckBox with rgbElementsCMYKWorkflow, and rgbElementsSCheckBox with
     * rgbElementsRGBWorkflowN.
     */
    public final static GUICtrlInfo rgbElementsCheckBoxRGBWorkflow =
            new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "rgbElementsRGBWorkflow", new Object[]{jtDialog});

    /* [cmykWorkflowId] ==========================================================================*/
    public final static GUICtrlInfo originalRadioButton =
            new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "originalCMYKWorkflow", new Object[]{jtDialog});

    public final static GUICtrlInfo emulationRadioButton =
            new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "emulationCMYKWorkflow", new Object[]{jtDialog});

    public final static GUICtrlInfo originalComboBox =
            new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "originalComboCMYKWorkflow", new Object[]{jtDialog});

    public final static GUICtrlInfo emulationComboBox =
            new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "emulationComboCMYKWorkflow", new Object[]{jtDialog});

    /**
     * The field name is generic, but the string selectCMYKWorkflow ties it to the CMYK workflow
     * group. The other select buttons carry a group suffix in both field and string.
     */
    public final static GUICtrlInfo selectButton =
            new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "selectCMYKWorkflow", new Object[]{jtDialog});

    public final static GUICtrlInfo sourcePaperTintCheckBox =
            new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "sourcePaperTintCMYKWorkflow", new Object[]{jtDialog});

    public final static GUICtrlInfo rgbElementsCheckBox =
            new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "rgbElementsCMYKWorkflow", new Object[]{jtDialog});

    public final static GUICtrlInfo preservePureColorsCheckBox =
            new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "preservePureCMYKWorkflow", new Object[]{jtDialog});

    public final static GUICtrlInfo renderingComboBoxCMYKWorkflow =
            new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "renderingCMYKWorkflow", new Object[]{jtDialog});

    /**
     * Written public static final, where its neighbours use public final static; modifier order
     * has no effect in Java.
     */
    public static final GUICtrlInfo Preserve100BlackCheckBox =
            new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Preserve100Black", new Object[]{jtDialog});

    public static final GUICtrlInfo maximumBlackCheckBox =
            new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "maximumBlack", new Object[]{jtDialog});

    /* [nWorkflowId] ==========================================================================*/
    public final static GUICtrlInfo rgbElementsSCheckBox =
            new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "rgbElementsRGBWorkflowN", new Object[]{jtDialog});

    /* [SpotWorkflowId] ==========================================================================*/
    public final static GUICtrlInfo useDictionaryCheckBox =
            new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "useDictionarySpotWorkflow", new Object[]{jtDialog});

    /**
     * In the spot workflow group, the based-on combo and the rgb, gray and cmyk check boxes all
     * end their strings in SpotWorkflow.
     */
    public final static GUICtrlInfo spotsBasedOnComboBox =
            new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "basedOnSpotWorkflow", new Object[]{jtDialog});

    public final static GUICtrlInfo rgbCheckBox =
            new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "rgbSpotWorkflow", new Object[]{jtDialog});

    public final static GUICtrlInfo grayCheckBox =
            new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "graySpotWorkflow", new Object[]{jtDialog});

    public final static GUICtrlInfo cmykCheckBox =
            new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "cmykSpotWorkflow", new Object[]{jtDialog});

    /* [profileId] ==========================================================================*/
    public final static GUICtrlInfo profileComboBoxDestination =
            new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "profileComboBoxDestination", new Object[]{jtDialog});

    public final static GUICtrlInfo profileButtonDestination =
            new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "profileButtonDestination", new Object[]{jtDialog});

    /* [calibrationId] ==========================================================================*/
    public final static GUICtrlInfo calibrationComboBox =
            new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "calibration", new Object[]{jtDialog});
    /**
     * The date and stock labels end their strings in Calibration, the same word that
     * calibrationComboBox above uses as its whole string.
     */
    public final static GUICtrlInfo dateLabel =
            new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "dateCalibration", new Object[]{jtDialog});
    public final static GUICtrlInfo stockLabel =
            new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "stockCalibration", new Object[]{jtDialog});

    //toner saving
    public final static GUICtrlInfo noGcrRadioButton =
            new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "noGcrTonerSaving", new Object[]{jtDialog});
    /**
     * Low, medium and high join noGcrRadioButton above as a four-way radio set whose strings all
     * end in TonerSaving. gcrComboBox in the colour adjustment block uses gcrInkSaving instead.
     */
    public final static GUICtrlInfo lowGcrRadioButton =
            new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "lowGcrTonerSaving", new Object[]{jtDialog});
    public final static GUICtrlInfo mediumGcrRadioButton =
            new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "mediumGcrTonerSaving", new Object[]{jtDialog});
    public final static GUICtrlInfo highGcrRadioButton =
            new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "highGcrTonerSaving", new Object[]{jtDialog});

    // [gradationComboBoxId] ==========================================================================
    public final static GUICtrlInfo gradationComboBox =
            new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "gradationColorAdjustments", new Object[]{jtDialog});

    /**
     * Brightness and contrast exist both as sliders here and as combo boxes below. The combo
     * strings insert Combo (brightnessComboColorAdjustments) to stay distinct from the slider
     * strings.
     */
    public final static GUICtrlInfo brightnessSlider =
            new GUICtrlInfo(GUICtrlInfo.SLIDER_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "brightnessColorAdjustments", new Object[]{jtDialog});

    public final static GUICtrlInfo contrastSlider =
            new GUICtrlInfo(GUICtrlInfo.SLIDER_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "contrastColorAdjustments", new Object[]{jtDialog});

    public final static GUICtrlInfo selectButtonColorAdjustments =
            new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "selectColorAdjustments", new Object[]{jtDialog});

    public final static GUICtrlInfo brightnessComboBox =
            new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "brightnessComboColorAdjustments", new Object[]{jtDialog});

    public final static GUICtrlInfo contrastComboBox =
            new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "contrastComboColorAdjustments", new Object[]{jtDialog});

    public final static GUICtrlInfo saturationComboBox =
            new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "saturationColorAdjustments", new Object[]{jtDialog});

    public final static GUICtrlInfo repeatBlackComboBox =
            new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "repeatBlackColorAdjustments", new Object[]{jtDialog});

    /**
     * identifyBlackCheckBox and gcrComboBox end their strings in InkSaving rather than
     * ColorAdjustments, although they sit in this block.
     */
    public final static GUICtrlInfo identifyBlackCheckBox =
            new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "identifyBlackInkSaving", new Object[]{jtDialog});

    public final static GUICtrlInfo gcrComboBox =
            new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "gcrInkSaving", new Object[]{jtDialog});

    // [spotHandlingComboBoxId] ==========================================================================
    public final static GUICtrlInfo spotHandlingComboBox =
            new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "spotHandlingColorFlow", new Object[]{jtDialog});

    // [profileCheckBoxId] ==========================================================================
    public final static GUICtrlInfo applyCMYKProfileCheckBox =
            new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "applyCMYKProfile", new Object[]{jtDialog});

    // [preservePureBlackCheckBoxId] ==========================================================================
    public final static GUICtrlInfo preservePureBlackCheckBox =
            new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "preservePureBlackColorFlow", new Object[]{jtDialog});

    // [useIndichromeCheckBoxId] ==========================================================================
    public final static GUICtrlInfo useIndichromeCheckBox =
            new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "useIndichromeCheckBox", new Object[]{jtDialog});

    // [spotsComboId] ==========================================================================
    public final static GUICtrlInfo spotsComboBox =
            new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "spotsComboSpots", new Object[]{jtDialog});
    // [spotsTableId] ==========================================================================
    public final static GUICtrlInfo spotsTable =
            new GUICtrlInfo(GUICtrlInfo.TABLE_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "spotsTable", new Object[]{jtDialog});
    // [editSpotsButtonId] ==========================================================================
    public final static GUICtrlInfo editSpotsButton =
            new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "editSpotsButton", new Object[]{jtDialog});
    // [failJobSpotsId] ==========================================================================
    public final static GUICtrlInfo failJobSpotsCheckBox =
            new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "failJobSpotsCheckBox", new Object[]{jtDialog});
    // [deletionPoliciesIds] ==========================================================================
    public final static GUICtrlInfo deleteCompleteCheckBox =
            new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "deleteCompleteDeletionPolicies", new Object[]{jtDialog});
    public final static GUICtrlInfo deleteFailedCheckBox =
            new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "deleteFailedDeletionPolicies", new Object[]{jtDialog});

    // [selectionId] Font Substitution ==========================================================================
    public final static GUICtrlInfo yesRadioButton =
            new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "yesSubstituteFonts", new Object[]{jtDialog});
    /**
     * The field names yesRadioButton and noRadioButton have no suffix. Their strings,
     * yesSubstituteFonts and noSubstituteFonts, tie them to font substitution; other yes/no radios
     * carry field suffixes such as _Coating, _Preflight and _SplitBooklets.
     */
    public final static GUICtrlInfo noRadioButton =
            new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "noSubstituteFonts", new Object[]{jtDialog});

    //    [APRImageId] ==========================================================================
    public final static GUICtrlInfo highResRadioButton =
            new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "HigeResAPR", new Object[]{jtDialog});
    /**
     * The high-resolution radio's string is spelled HigeResAPR, so anything matching on it must
     * use that spelling.
     */
    public final static GUICtrlInfo lowResRadioButton =
            new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "lowResAPR", new Object[]{jtDialog});

    //   [APRMaskId] ==========================================================================
    public final static GUICtrlInfo psImageMaskRadioButton =
            new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "psImageAPR", new Object[]{jtDialog});
    public final static GUICtrlInfo highResMaskRadioButton =
            new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "highResMaskAPR", new Object[]{jtDialog});
    public final static GUICtrlInfo bothMaskRadioButton =
            new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "bothMaskAPR", new Object[]{jtDialog});

    //  [APRFileId] ==========================================================================
    public final static GUICtrlInfo aprPathTextField =
            new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "aprPathAPR", new Object[]{jtDialog});
    /**
     * The string is addAPR, whereas the APR buttons declared later repeat Button in their strings
     * (removeButtonAPR, topButtonAPR and so on).
     */
    public final static GUICtrlInfo addButtonAPR =
            new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "addAPR", new Object[]{jtDialog});

    // [jobFlowMasterId] ==========================================================================
    public static final GUICtrlInfo processPrintRadioButton =
            new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "processPrintJobFlow", new Object[]{jtDialog});
    public final static GUICtrlInfo processOnlyRadioButton =
            new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "processOnlyJobFlow", new Object[]{jtDialog});


    /* Radio buttons */
    public static final GUICtrlInfo spoolOnlyRadioButton = new GUICtrlInfo(RADIO_BUTTON_CTRL, CMP_JOB_PROGRAMMING, "spoolOnlyJobFlow", new Object[]{jtDialog});
    /**
     * From spoolOnlyRadioButton onward, control kinds and CMP_JOB_PROGRAMMING are written without
     * the GUICtrlInfo. prefix. GUICtrlInfo is imported without a static import, so these simple
     * names compile only as constants inherited through the implemented GUICtrlInfoDefs interface.
     */
    public static final GUICtrlInfo highRadioButton = new GUICtrlInfo(RADIO_BUTTON_CTRL, CMP_JOB_PROGRAMMING, "highCompression", new Object[]{jtDialog});
    public static final GUICtrlInfo normalRadioButton = new GUICtrlInfo(RADIO_BUTTON_CTRL, CMP_JOB_PROGRAMMING, "normalCompression", new Object[]{jtDialog});
    /**
     * The preflight yes/no radios sit apart from runPreflightCheckBox further down, which carries
     * runPreflight.
     */
    public static final GUICtrlInfo yesRadioButton_Preflight = new GUICtrlInfo(RADIO_BUTTON_CTRL, CMP_JOB_PROGRAMMING, "yesPreflight", new Object[]{jtDialog});
    public static final GUICtrlInfo noRadioButton_Preflight = new GUICtrlInfo(RADIO_BUTTON_CTRL, CMP_JOB_PROGRAMMING, "noPreflight", new Object[]{jtDialog});

    /* CheckBoxes */
    public static final GUICtrlInfo hiResCheckBox_Preflight = new GUICtrlInfo(CHECKBOX_CTRL, CMP_JOB_PROGRAMMING, "hiResPreflight", new Object[]{jtDialog});
    public static final GUICtrlInfo fontsCheckBox_Preflight = new GUICtrlInfo(CHECKBOX_CTRL, CMP_JOB_PROGRAMMING, "fontsPreflight", new Object[]{jtDialog});
    public static final GUICtrlInfo spotColorsCheckBox_Preflight = new GUICtrlInfo(CHECKBOX_CTRL, CMP_JOB_PROGRAMMING, "spotColorsPreflight", new Object[]{jtDialog});
    public static final GUICtrlInfo spdExceptionsCheckBox_Preflight = new GUICtrlInfo(CHECKBOX_CTRL, CMP_JOB_PROGRAMMING, "spdExceptionsPreflight", new Object[]{jtDialog});
    public static final GUICtrlInfo colorBarCheckBox = new GUICtrlInfo(CHECKBOX_CTRL, CMP_JOB_PROGRAMMING, "colorBarJobSlug", new Object[]{jtDialog});
    public static final GUICtrlInfo jobNameCheckBox = new GUICtrlInfo(CHECKBOX_CTRL, CMP_JOB_PROGRAMMING, "jobNameJobSlug", new Object[]{jtDialog});
    public static final GUICtrlInfo sheetInfoCheckBox = new GUICtrlInfo(CHECKBOX_CTRL, CMP_JOB_PROGRAMMING, "sheetInfoJobSlug", new Object[]{jtDialog});
    public static final GUICtrlInfo dataCheckBox = new GUICtrlInfo(CHECKBOX_CTRL, CMP_JOB_PROGRAMMING, "dataJobSlug", new Object[]{jtDialog});
    /**
     * A text field among the job slug check boxes, carrying commentsJobSlug; it is separate from
     * jobCommentsTextArea in the job info group.
     */
    public static final GUICtrlInfo commentsTextField = new GUICtrlInfo(TEXT_FIELD_CTRL, CMP_JOB_PROGRAMMING, "commentsJobSlug", new Object[]{jtDialog});
    public static final GUICtrlInfo isoLevelCheckBox = new GUICtrlInfo(CHECKBOX_CTRL, CMP_JOB_PROGRAMMING, "isoLevelJobSlug", new Object[]{jtDialog});
    public static final GUICtrlInfo printDescrCheckBox = new GUICtrlInfo(CHECKBOX_CTRL, CMP_JOB_PROGRAMMING, "printDescrJobSlug", new Object[]{jtDialog});
    public static final GUICtrlInfo colorServerDescrCheckBox = new GUICtrlInfo(CHECKBOX_CTRL, CMP_JOB_PROGRAMMING, "colorServerDescrJobSlug", new Object[]{jtDialog});
    public static final GUICtrlInfo colorantAndMediaCheckBox = new GUICtrlInfo(CHECKBOX_CTRL, CMP_JOB_PROGRAMMING, "colorantAndMediaJobSlug", new Object[]{jtDialog});
    public static final GUICtrlInfo colorProfilesCheckBox = new GUICtrlInfo(CHECKBOX_CTRL, CMP_JOB_PROGRAMMING, "colorProfilesJobSlug", new Object[]{jtDialog});
    /**
     * The string is spelled calibrationDatJobSlug; anything matching on it must use that spelling.
     */
    public static final GUICtrlInfo calibrationDateCheckBox = new GUICtrlInfo(CHECKBOX_CTRL, CMP_JOB_PROGRAMMING, "calibrationDatJobSlug", new Object[]{jtDialog});

    /* TextFields - JobInfoTab */
    public static final GUICtrlInfo jobTitleTextField = new GUICtrlInfo(TEXT_FIELD_CTRL, CMP_JOB_PROGRAMMING, "jobTitleJobInfo", new Object[]{jtDialog});
    public static final GUICtrlInfo senderTextField = new GUICtrlInfo(TEXT_FIELD_CTRL, CMP_JOB_PROGRAMMING, "senderJobInfo", new Object[]{jtDialog});
    public static final GUICtrlInfo accountTextField = new GUICtrlInfo(TEXT_FIELD_CTRL, CMP_JOB_PROGRAMMING, "accountJobInfo", new Object[]{jtDialog});
    public static final GUICtrlInfo recipientTextField = new GUICtrlInfo(TEXT_FIELD_CTRL, CMP_JOB_PROGRAMMING, "recipientJobInfo", new Object[]{jtDialog});
    public static final GUICtrlInfo jobCommentsTextArea = new GUICtrlInfo(TEXT_AREA_CTRL, CMP_JOB_PROGRAMMING, "jobCommentsJobInfo", new Object[]{jtDialog});
    /**
     * SCROLL_PANE_CTRL for the job info group; scrollPane further down (scrollPaneJobLinks) is a
     * different pane.
     */
    public static final GUICtrlInfo scrollPane_JobInfo = new GUICtrlInfo(SCROLL_PANE_CTRL, CMP_JOB_PROGRAMMING, "scrollJobInfo", new Object[]{jtDialog});

    /* TextFields */
    public static final GUICtrlInfo jobLinkTextField = new GUICtrlInfo(TEXT_FIELD_CTRL, CMP_JOB_PROGRAMMING, "jobLinkTextField", new Object[]{jtDialog});

    /**
     * Each autocomplete text field is paired with a POPUP_MENU_CTRL descriptor. The recipient and
     * account popups are the only popup menus declared in the class.
     */
    public static final GUICtrlInfo recipientAutoComplet_textField =
            new GUICtrlInfo(TEXT_FIELD_CTRL, CMP_JOB_PROGRAMMING, "recipientAutoComplet_textField", new Object[]{jtDialog});
    public static final GUICtrlInfo recipientAutoComplet_popup_id =
            new GUICtrlInfo(POPUP_MENU_CTRL, CMP_JOB_PROGRAMMING, "recipientAutoComplet_popup_id", new Object[]{jtDialog});
    public static final GUICtrlInfo accountAutoComplet_textField =
            new GUICtrlInfo(TEXT_FIELD_CTRL, CMP_JOB_PROGRAMMING, "accountAutoComplet_textField", new Object[]{jtDialog});
    public static final GUICtrlInfo accountAutoComplet_popup_id =
            new GUICtrlInfo(POPUP_MENU_CTRL, CMP_JOB_PROGRAMMING, "accountAutoComplet_popup_id", new Object[]{jtDialog});

    /* TextPanes */
    public static final GUICtrlInfo jobLinkTextPane = new GUICtrlInfo(TEXT_PANE_CTRL, CMP_JOB_PROGRAMMING, "jobLink", new Object[]{jtDialog});

    /* Scroll Panes */
    public static final GUICtrlInfo scrollPane = new GUICtrlInfo(SCROLL_PANE_CTRL, CMP_JOB_PROGRAMMING, "scrollPaneJobLinks", new Object[]{jtDialog});

   /* RadioButtons - SplitBooklets */
    public static final GUICtrlInfo yesRadioButton_SplitBooklets = new GUICtrlInfo(RADIO_BUTTON_CTRL, CMP_JOB_PROGRAMMING, "yesSplitBooklets", new Object[]{jtDialog});
    public static final GUICtrlInfo noRadioButton_SplitBooklets = new GUICtrlInfo(RADIO_BUTTON_CTRL, CMP_JOB_PROGRAMMING, "noSplitBooklets", new Object[]{jtDialog});

    /* TextFields - SplitBooklets */
    public static final GUICtrlInfo splitBookletsNumTextField_SplitBooklets = new GUICtrlInfo(TEXT_FIELD_CTRL, CMP_JOB_PROGRAMMING, "splitBookletsNumSplitBooklets", new Object[]{jtDialog});

    /* CheckBoxes */
    public static final GUICtrlInfo variableBookletLength_SCheckBox =
            new GUICtrlInfo(CHECKBOX_CTRL, CMP_JOB_PROGRAMMING, "variableBookletLength", new Object[]{jtDialog});

     /* CheckBoxes */
    public static final GUICtrlInfo pdfOptimizationCheckBox = new GUICtrlInfo(CHECKBOX_CTRL, CMP_JOB_PROGRAMMING, "pdfOptimization", new Object[]{jtDialog});

    /* CheckBoxes */
    public static final GUICtrlInfo psOptimizationCheckBox = new GUICtrlInfo(CHECKBOX_CTRL, CMP_JOB_PROGRAMMING, "psOptimization", new Object[]{jtDialog});

    /* Table - Apr tab */
    public static final GUICtrlInfo aprTableApr =
            new GUICtrlInfo(TABLE_CTRL, CMP_JOB_PROGRAMMING, "aprTableApr", new Object[]{ jtDialog });

    /* Buttons - APR */
    public static final GUICtrlInfo removeButtonAPR = new GUICtrlInfo(BUTTON_CTRL, CMP_JOB_PROGRAMMING, "removeButtonAPR", new Object[]{jtDialog});
    public static final GUICtrlInfo topButtonAPR = new GUICtrlInfo(BUTTON_CTRL, CMP_JOB_PROGRAMMING, "topButtonAPR", new Object[]{jtDialog});
    public static final GUICtrlInfo upButtonAPR = new GUICtrlInfo(BUTTON_CTRL, CMP_JOB_PROGRAMMING, "upButtonAPR", new Object[]{jtDialog});
    public static final GUICtrlInfo downButtonAPR = new GUICtrlInfo(BUTTON_CTRL, CMP_JOB_PROGRAMMING, "downButtonAPR", new Object[]{jtDialog});
    public static final GUICtrlInfo bottomButtonAPR = new GUICtrlInfo(BUTTON_CTRL, CMP_JOB_PROGRAMMING, "bottomButtonAPR", new Object[]{jtDialog});
    public static final GUICtrlInfo editButtonAPR = new GUICtrlInfo(BUTTON_CTRL, CMP_JOB_PROGRAMMING, "editButtonAPR", new Object[]{jtDialog});

    /* Combo boxes */
    public static final GUICtrlInfo jobflowComboBox =
            new GUICtrlInfo(COMBOBOX_CTRL, CMP_JOB_PROGRAMMING, "jobflow", new Object[]{jtDialog});
    /**
     * The string is priorityPrintingPriority, whereas jobflowComboBox above carries just jobflow.
     */
    public static final GUICtrlInfo priorityComboBox =
            new GUICtrlInfo(COMBOBOX_CTRL, CMP_JOB_PROGRAMMING, "priorityPrintingPriority", new Object[]{jtDialog});

    /* Radio buttons */
    public static final GUICtrlInfo foreverRadioButton = new GUICtrlInfo(RADIO_BUTTON_CTRL, CMP_JOB_PROGRAMMING, "forever", new Object[]{jtDialog});
    public static final GUICtrlInfo periodRadioButton = new GUICtrlInfo(RADIO_BUTTON_CTRL, CMP_JOB_PROGRAMMING, "period", new Object[]{jtDialog});

    /* Spinner */
    public static final GUICtrlInfo daysSpinner = new GUICtrlInfo(SPINNER_CTRL, CMP_JOB_PROGRAMMING, "days", new Object[]{jtDialog});
    public static final GUICtrlInfo hoursSpinner = new GUICtrlInfo(SPINNER_CTRL, CMP_JOB_PROGRAMMING, "hours", new Object[]{jtDialog});
    public static final GUICtrlInfo minutesSpinner = new GUICtrlInfo(SPINNER_CTRL, CMP_JOB_PROGRAMMING, "minutes", new Object[]{jtDialog});

    /* CheckBoxes */
    public static final GUICtrlInfo useFontSubstitutionCheckBox = new GUICtrlInfo(CHECKBOX_CTRL, CMP_JOB_PROGRAMMING, "useFontSubstitution", new Object[]{jtDialog});
    public static final GUICtrlInfo runPreflightCheckBox = new GUICtrlInfo(CHECKBOX_CTRL, CMP_JOB_PROGRAMMING, "runPreflight", new Object[]{jtDialog});
    public static final GUICtrlInfo splitBookletsCheckBox = new GUICtrlInfo(CHECKBOX_CTRL, CMP_JOB_PROGRAMMING, "splitBooklets", new Object[]{jtDialog});

    /* TextAreas */
    public static final GUICtrlInfo jobLinksTextArea = new GUICtrlInfo(TEXT_AREA_CTRL, CMP_JOB_PROGRAMMING, "jobLinks", new Object[]{jtDialog});

    /* Trust mark - combo box */
    public static final GUICtrlInfo trustMark =
            new GUICtrlInfo(COMBOBOX_CTRL, CMP_JOB_PROGRAMMING, "trustMark", new Object[]{jtDialog});

    public static final GUICtrlInfo GeneralPages = new GUICtrlInfo(TEXT_FIELD_CTRL, CMP_JOB_PROGRAMMING, "GeneralPages", new Object[]{jtDialog});

    public static final GUICtrlInfo printWhileProcess = new GUICtrlInfo(CHECKBOX_CTRL, CMP_JOB_PROGRAMMING, "printWhileProcess", new Object[]{jtDialog});
    
    /*AdminPage tab */
    public static final GUICtrlInfo yesCheckBox_AdminPage = new GUICtrlInfo(CHECKBOX_CTRL, CMP_JOB_PROGRAMMING, "yesAdminPage", new Object[]{jtDialog});

    public static final GUICtrlInfo sizeComboBox_AdminPage = new GUICtrlInfo(COMBOBOX_CTRL, CMP_JOB_PROGRAMMING, "sizeAdminPage", new Object[]{jtDialog});
    public static final GUICtrlInfo typeComboBox_AdminPage = new GUICtrlInfo(COMBOBOX_CTRL, CMP_JOB_PROGRAMMING, "typeAdminPage", new Object[]{jtDialog});
    public static final GUICtrlInfo trayComboBox_AdminPage = new GUICtrlInfo(COMBOBOX_CTRL, CMP_JOB_PROGRAMMING, "trayAdminPage", new Object[]{jtDialog});
    public static final GUICtrlInfo sizeHTextField_AdminPage = new GUICtrlInfo(TEXT_FIELD_CTRL, CMP_JOB_PROGRAMMING, "sizeHAdminPage", new Object[]{jtDialog});
    public static final GUICtrlInfo sizeWTextField_AdminPage = new GUICtrlInfo(TEXT_FIELD_CTRL, CMP_JOB_PROGRAMMING, "sizeWAdminPage", new Object[]{jtDialog});
    /**
     * The admin page LEF and SEF controls are plain BUTTON_CTRL, as are the slip sheet ones, while
     * the front and back cover pairs use TOGGLE_BUTTON_CTRL.
     */
    public static final GUICtrlInfo LEFButton_AdminPage = new GUICtrlInfo(BUTTON_CTRL, CMP_JOB_PROGRAMMING, "LEFAdminPage", new Object[]{jtDialog});
    public static final GUICtrlInfo SEFButton_AdminPage = new GUICtrlInfo(BUTTON_CTRL, CMP_JOB_PROGRAMMING, "SEFAdminPage", new Object[]{jtDialog});
    

    public static final GUICtrlInfo stockComboBox_AdminPage = new GUICtrlInfo(COMBOBOX_CTRL, CMP_JOB_PROGRAMMING, "stockAdminPage", new Object[]{jtDialog});
   
    public static final GUICtrlInfo selectButton_AdminPage = new GUICtrlInfo(BUTTON_CTRL, CMP_JOB_PROGRAMMING, "selectAdminPage", new Object[]{jtDialog});

    /*
     ***********************************************************************************
     *                     Interleaf section controls
     ***********************************************************************************
     */
    /** Select button for interleaf button. */
    public static final GUICtrlInfo selectButton_Interleaf   = new GUICtrlInfo(
                                                                BUTTON_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "selectInterleaf", new Object[]{jtDialog});
    /** Page Set Comboxbox for admin page. */
    public static final GUICtrlInfo set_AdminPage            = new GUICtrlInfo(
                                                                COMBOBOX_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "setAdminPage", new Object[]{jtDialog});

    /*
     ***********************************************************************************
     *                      Slip Sheet Section controls
     ***********************************************************************************
     */
    /** YES check box for slip sheet section. */
    public static final GUICtrlInfo yesCheckBox_SlipSheet   = new GUICtrlInfo(
                                                                CHECKBOX_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "yesSlipSheet", new Object[]{jtDialog});
    /** Size combobox  for slip sheet section. */
    public static final GUICtrlInfo sizeComboBox_SlipSheet   = new GUICtrlInfo(
                                                                COMBOBOX_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "sizeSlipSheet", new Object[]{jtDialog});
    /** Type combobox  for slip sheet section. */
    public static final GUICtrlInfo typeComboBox_SlipSheet   = new GUICtrlInfo(
                                                                COMBOBOX_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "typeSlipSheet", new Object[]{jtDialog});
    /** Tray combobox  for slip sheet section. */
    public static final GUICtrlInfo trayComboBox_SlipSheet   = new GUICtrlInfo(
                                                                COMBOBOX_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "traySlipSheet", new Object[]{jtDialog});
    /**
     * The slip sheet height and width fields follow the sizeH/sizeW scheme used by the admin page
     * and cover groups, with SlipSheet as the suffix of both field and string.
     */
    public static final GUICtrlInfo sizeHTextField_SlipSheet = new GUICtrlInfo(
                                                                TEXT_FIELD_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "sizeHSlipSheet", new Object[]{jtDialog});
    public static final GUICtrlInfo sizeWTextField_SlipSheet = new GUICtrlInfo(
                                                                TEXT_FIELD_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "sizeWSlipSheet", new Object[]{jtDialog});
    /** Size as LEF Button  for slip sheet section. */
    public static final GUICtrlInfo LEFButton_SlipSheet   = new GUICtrlInfo(
                                                                BUTTON_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "LEFSlipSheet", new Object[]{jtDialog});
    /** Size as SEF Button  for slip sheet section. */
    public static final GUICtrlInfo SEFButton_SlipSheet = new GUICtrlInfo(
                                                                BUTTON_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "SEFSlipSheet", new Object[]{jtDialog});
    /** Frequency in which slipsheet to be inserted. */
    public static final GUICtrlInfo frequencyTextField_SlipSheet = new GUICtrlInfo(
                                                                TEXT_FIELD_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "frequencySlipSheet", new Object[]{jtDialog});
    /** Stock combobox  for slip sheet section. */
    public static final GUICtrlInfo stockComboBox_SlipSheet   = new GUICtrlInfo(
                                                                COMBOBOX_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                 "stockSlipSheet", new Object[]{jtDialog});
    /** Select button for slip sheet button. */
    public static final GUICtrlInfo selectButton_SlipSheet   = new GUICtrlInfo(
                                                                BUTTON_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "selectSlipSheet", new Object[]{jtDialog});
    /** Page Set Comboxbox for slip sheet. */
    public static final GUICtrlInfo set_SlipSheet            = new GUICtrlInfo(
                                                                COMBOBOX_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "setSlipSheet", new Object[]{jtDialog});

    /*
     ***********************************************************************************
     *                       Front Cover Section Controls
     ***********************************************************************************
     */
    
    /** YES check box for front cover section. */
    public static final GUICtrlInfo yesCheckBox_FrontCover   = new GUICtrlInfo(
                                                                CHECKBOX_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "yesFrontCover", new Object[]{jtDialog});
   /** Size combobox  for front cover section. */
    public static final GUICtrlInfo sizeComboBox_FrontCover   = new GUICtrlInfo(
                                                                COMBOBOX_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "sizeFrontCover", new Object[]{jtDialog});
    /** Type combobox  for front cover section. */
    public static final GUICtrlInfo typeComboBox_FrontCover   = new GUICtrlInfo(
                                                                COMBOBOX_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "typeFrontCover", new Object[]{jtDialog});
    /** Tray combobox  for front cover section. */
    public static final GUICtrlInfo trayComboBox_FrontCover   = new GUICtrlInfo(
                                                                COMBOBOX_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "trayFrontCover", new Object[]{jtDialog});
    public static final GUICtrlInfo sizeHTextField_FrontCover = new GUICtrlInfo(
                                                                TEXT_FIELD_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "sizeHFrontCover", new Object[]{jtDialog});
    public static final GUICtrlInfo sizeWTextField_FrontCover = new GUICtrlInfo(
                                                                TEXT_FIELD_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "sizeWFrontCover", new Object[]{jtDialog});
    /** Size as LEF Button  for front cover section. */
    public static final GUICtrlInfo LEFButton_FrontCover   = new GUICtrlInfo(
                                                                TOGGLE_BUTTON_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "LEFFrontCover", new Object[]{jtDialog});

    /** Size as SEF Button  for front cover section. */
    public static final GUICtrlInfo SEFButton_FrontCover   = new GUICtrlInfo(
                                                                TOGGLE_BUTTON_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "SEFFrontCover", new Object[]{jtDialog});
    /** Blank Sheet radio button for front cover section. */
    public static final GUICtrlInfo blankRadioButton_FrontCover   = new GUICtrlInfo(
                                                                RADIO_BUTTON_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "blankFrontCover", new Object[]{jtDialog});
    /** Simplex radio button for front cover section. */
    public static final GUICtrlInfo simplexRadioButton_FrontCover   = new GUICtrlInfo(
                                                                RADIO_BUTTON_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "simplexFrontCover", new Object[]{jtDialog});
    /** Duplex radio button for front cover section. */
    public static final GUICtrlInfo duplexRadioButton_FrontCover   = new GUICtrlInfo(
                                                                RADIO_BUTTON_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "duplexFrontCover", new Object[]{jtDialog});
    /** Stock combobox  for front cover section. */
    public static final GUICtrlInfo stockComboBox_FrontCover = new GUICtrlInfo(
                                                                COMBOBOX_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "stockFrontCover", new Object[]{jtDialog});
    /** Select button for front cover button. */
    public static final GUICtrlInfo selectButton_FrontCover   = new GUICtrlInfo(
                                                                BUTTON_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "selectFrontCover", new Object[]{jtDialog});

    /** Page Set Comboxbox for front cover. */
    public static final GUICtrlInfo set_FrontCover            = new GUICtrlInfo(
                                                                COMBOBOX_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "setFrontCover", new Object[]{jtDialog});

    /*
     ***********************************************************************************
     *                          Back Cover Section Controls
     ***********************************************************************************
     */

    /** YES check box for back cover section. */
    public static final GUICtrlInfo yesCheckBox_BackCover   = new GUICtrlInfo(
                                                                CHECKBOX_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "yesBackCover", new Object[]{jtDialog});
     /** Size combobox  for back cover section. */
    public static final GUICtrlInfo sizeComboBox_BackCover   = new GUICtrlInfo(
                                                                COMBOBOX_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "sizeBackCover", new Object[]{jtDialog});
    /** Type combobox  for back cover section. */
    public static final GUICtrlInfo typeComboBox_BackCover   = new GUICtrlInfo(
                                                                COMBOBOX_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "typeBackCover", new Object[]{jtDialog});

    /** Tray combobox  for back cover section. */
    public static final GUICtrlInfo trayComboBox_BackCover   = new GUICtrlInfo(
                                                                COMBOBOX_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "trayBackCover", new Object[]{jtDialog});

    public static final GUICtrlInfo sizeHTextField_BackCover = new GUICtrlInfo(
                                                                TEXT_FIELD_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "sizeHBackCover", new Object[]{jtDialog});
    public static final GUICtrlInfo sizeWTextField_BackCover = new GUICtrlInfo(
                                                                TEXT_FIELD_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "sizeWBackCover", new Object[]{jtDialog});

    /** Size as LEF Button  for back cover section. */
    public static final GUICtrlInfo LEFButton_BackCover   = new GUICtrlInfo(
                                                                TOGGLE_BUTTON_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "LEFBackCover", new Object[]{jtDialog});

    /** Size as SEF Button  for back cover section. */
    public static final GUICtrlInfo SEFButton_BackCover   = new GUICtrlInfo(
                                                                TOGGLE_BUTTON_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "SEFBackCover", new Object[]{jtDialog});

    /** Blank Sheet radio button for back cover section. */
    public static final GUICtrlInfo blankRadioButton_BackCover   = new GUICtrlInfo(
                                                                RADIO_BUTTON_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "blankBackCover", new Object[]{jtDialog});

    /** Simplex radio button for back cover section. */
    public static final GUICtrlInfo simplexRadioButton_BackCover   = new GUICtrlInfo(
                                                                RADIO_BUTTON_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "simplexBackCover", new Object[]{jtDialog});

    /** Duplex radio button for back cover section. */
    public static final GUICtrlInfo duplexRadioButton_BackCover   = new GUICtrlInfo(
                                                                RADIO_BUTTON_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "duplexBackCover", new Object[]{jtDialog});

    /** Stock combobox  for back cover section. */
    public static final GUICtrlInfo stockComboBox_BackCover = new GUICtrlInfo(
                                                                COMBOBOX_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "stockBackCover", new Object[]{jtDialog});

    /** Select button for back cover button. */
    public static final GUICtrlInfo selectButton_BackCover   = new GUICtrlInfo(
                                                                BUTTON_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "selectBackCover", new Object[]{jtDialog});

    /** Page Set Comboxbox for back cover. */
    public static final GUICtrlInfo set_BackCover            = new GUICtrlInfo(
                                                                COMBOBOX_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "setBackCover", new Object[]{jtDialog});

     /**
      ************************************************************************************
      *                          Finisher Section Controls
      ************************************************************************************
      */
    public static final GUICtrlInfo finisherComboBox = new GUICtrlInfo(
                                                                COMBOBOX_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "finisherFinisher", new Object[]{jtDialog});


    /**
     * Finisher group strings end in Finisher. offsetCenterTrayCheckBox is separate from
     * offsetCheckBox, offsetStackerCheckBox and offsetStaplerCheckBox, each of which has its own
     * string.
     */
    public static final GUICtrlInfo offsetCenterTrayCheckBox = new GUICtrlInfo(
                                                                CHECKBOX_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "offsetCenterTrayFinisher", new Object[]{jtDialog});

    public static final GUICtrlInfo stackerRadioButton = new GUICtrlInfo(
                                                                RADIO_BUTTON_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "stackerFinisher", new Object[]{jtDialog});

    public static final GUICtrlInfo offsetStackerCheckBox = new GUICtrlInfo(
                                                                CHECKBOX_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "offsetStackerFinisher", new Object[]{jtDialog});

    /**
     * staplerRadioButton and staplerCheckBox further down share the string staplerFinisher and
     * differ only in control kind.
     */
    public static final GUICtrlInfo staplerRadioButton = new GUICtrlInfo(
                                                                RADIO_BUTTON_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "staplerFinisher", new Object[]{jtDialog});

    public static final GUICtrlInfo offsetStaplerCheckBox = new GUICtrlInfo(
                                                                CHECKBOX_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "offsetStaplerFinisher", new Object[]{jtDialog});


    /**
     * When Orientation Portrait, Staple Pos Top Left.
     */
    public static final GUICtrlInfo staplePortraitTLButton = new GUICtrlInfo(
                                                                TOGGLE_BUTTON_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "staplePortraitTLFinisher", new Object[]{jtDialog});

    /**
     * when Orientation Portrait, Staple Pos Top Rght.
     */
    public static final GUICtrlInfo staplePortraitTRButton = new GUICtrlInfo(
                                                                TOGGLE_BUTTON_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "staplePortraitTRFinisher", new Object[]{jtDialog});

    /**
     * When Orientation Portrait, Staple Pos Down Right.
     */
    public static final GUICtrlInfo staplePortraitDRButton = new GUICtrlInfo(
                                                                TOGGLE_BUTTON_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "staplePortraitDRFinisher", new Object[]{jtDialog});
    /**
     * when Orientation Portrait, Staple Pos Down Left.
     */
    public static final GUICtrlInfo staplePortraitDLButton = new GUICtrlInfo(
                                                                TOGGLE_BUTTON_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "staplePortraitDLFinisher", new Object[]{jtDialog});

     /**
     * When Orientation portrait, Staple Pos Up Down.
     */
    public static final GUICtrlInfo staplePortraitUDButton = new GUICtrlInfo(
                                                                TOGGLE_BUTTON_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "staplePortraitUDFinisher", new Object[]{jtDialog});


    /**
     * when Orientation Landscape, Staple Pos Top Left.
     */
    public static final GUICtrlInfo stapleLandscapeTLButton = new GUICtrlInfo(
                                                                TOGGLE_BUTTON_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "stapleLandscapeTLFinisher", new Object[]{jtDialog});

    /**
     * when Orientation Landscape, Staple Pos Top Rght.
     */
    public static final GUICtrlInfo stapleLandscapeTRButton = new GUICtrlInfo(
                                                                TOGGLE_BUTTON_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "stapleLandscapeTRFinisher", new Object[]{jtDialog});

    /**
     * When Orientation Landscape, Staple Pos Down Right.
     */
    public static final GUICtrlInfo stapleLandscapeDRButton = new GUICtrlInfo(
                                                                TOGGLE_BUTTON_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "stapleLandscapeDRFinisher", new Object[]{jtDialog});
    /**
     * when Orientation Landscape, Staple Pos Down Left.
     */
    public static final GUICtrlInfo stapleLandscapeDLButton = new GUICtrlInfo(
                                                                TOGGLE_BUTTON_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "stapleLandscapeDLFinisher", new Object[]{jtDialog});

    /**
     * when Orientation Landscape, Staple Pos Up Down.
     */
    public static final GUICtrlInfo stapleLandscapeUDButton = new GUICtrlInfo(
                                                                TOGGLE_BUTTON_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "stapleLandscapeUDFinisher", new Object[]{jtDialog});

    public static final GUICtrlInfo offsetCheckBox = new GUICtrlInfo(
                                                                CHECKBOX_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "offsetFinisher", new Object[]{jtDialog});

    /**
     * Shares staplerFinisher with staplerRadioButton above; only the CHECKBOX_CTRL kind separates
     * the two.
     */
    public static final GUICtrlInfo staplerCheckBox = new GUICtrlInfo(
                                                                CHECKBOX_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "staplerFinisher", new Object[]{jtDialog});

    /**
     * Staple position combobox for finisher section.
     */
    public static final GUICtrlInfo staplePositionComboBox = new GUICtrlInfo(
                                                                COMBOBOX_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "staplePositioFinisher", new Object[]{jtDialog});

    public static final GUICtrlInfo puncherCheckBox = new GUICtrlInfo(
                                                                CHECKBOX_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "puncherFinisher", new Object[]{jtDialog});
    public static final GUICtrlInfo punchPositionComboBox = new GUICtrlInfo(
                                                                COMBOBOX_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "punchPositionFinisher", new Object[]{jtDialog});
    /**
     * stapleCheckBox (stapleFinisher) is a separate descriptor from staplerCheckBox
     * (staplerFinisher); their strings differ by one letter.
     */
    public static final GUICtrlInfo stapleCheckBox = new GUICtrlInfo(
                                                                CHECKBOX_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "stapleFinisher", new Object[]{jtDialog});
    /**
     * set and page each come as a check box plus a text field, with Check or Text inserted in the
     * string to keep each pair distinct.
     */
    public static final GUICtrlInfo setCheckBox = new GUICtrlInfo(
                                                                CHECKBOX_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "setCheckFinisher", new Object[]{jtDialog});
    public static final GUICtrlInfo setTextField = new GUICtrlInfo(
                                                                TEXT_FIELD_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "setTextFinisher", new Object[]{jtDialog});
    public static final GUICtrlInfo pageCheckBox = new GUICtrlInfo(
                                                                CHECKBOX_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "pageCheckFinisher", new Object[]{jtDialog});
    public static final GUICtrlInfo pageTextField = new GUICtrlInfo(
                                                                TEXT_FIELD_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "pageTextFinisher", new Object[]{jtDialog});
    /**
     * frequencyCheckBox has no text-field partner in this block. frequencyTextField near the end
     * of the class carries frequencyTextField, without the Finisher suffix.
     */
    public static final GUICtrlInfo frequencyCheckBox = new GUICtrlInfo(
                                                                CHECKBOX_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "frequencyCheckFinisher", new Object[]{jtDialog});

	// advanced dialog exceptions controls	
	public final static GUICtrlInfo AdvancedDialogExceptionsRear_rightSpinner = new GUICtrlInfo(
			SPINNER_CTRL, CMP_JOB_PROGRAMMING, "AdvancedDialogExceptionsRear_rightSpinner", new Object[] {JobProgrammingIDsDefs.jtDialog});

	/**
	 * The exceptions spinners and buttons here take jtDialog as parent. Naming
	 * AdvancedDialogExceptions by simple name here would not compile, because that field is
	 * declared further down.
	 */
	public final static GUICtrlInfo AdvancedDialogExceptionsLead_rightSpinner = new GUICtrlInfo(
			SPINNER_CTRL, CMP_JOB_PROGRAMMING, "AdvancedDialogExceptionsLead_rightSpinner", new Object[] {JobProgrammingIDsDefs.jtDialog});

	public final static GUICtrlInfo AdvancedDialogExceptionsLeftCenterBtn = new GUICtrlInfo(
			BUTTON_CTRL, CMP_JOB_PROGRAMMING, "AdvancedDialogExceptionsLeftCenterBtn", new Object[] {JobProgrammingIDsDefs.jtDialog});

	public final static GUICtrlInfo AdvancedDialogExceptionsRightCenterBtn = new GUICtrlInfo(
			BUTTON_CTRL, CMP_JOB_PROGRAMMING, "AdvancedDialogExceptionsRightCenterBtn", new Object[] {JobProgrammingIDsDefs.jtDialog});

	public final static GUICtrlInfo AdvancedFoldingComboBox = new GUICtrlInfo(
			COMBOBOX_CTRL, CMP_JOB_PROGRAMMING, "AdvancedFoldingComboBox", new Object[] {JobProgrammingIDsDefs.jtDialog});
	
	// mixed media controls
	public final static GUICtrlInfo MixedMediaTable = new GUICtrlInfo(
			TABLE_CTRL, CMP_JOB_PROGRAMMING, "MixedMedia", new Object[] {JobProgrammingIDsDefs.jtDialog});

	/**
	 * The mixed media controls pass JobProgrammingIDsDefs.jtDialog in qualified form, which reads
	 * the same field as plain jtDialog.
	 */
	public final static GUICtrlInfo MixedMediaTypeComboBox = new GUICtrlInfo(
			COMBOBOX_CTRL, CMP_JOB_PROGRAMMING, "MixedMediaType", new Object[] {JobProgrammingIDsDefs.jtDialog});
	
	public final static GUICtrlInfo MixedRangeTextField = new GUICtrlInfo(
			TEXT_FIELD_CTRL, CMP_JOB_PROGRAMMING, "MixedRange", new Object[] {JobProgrammingIDsDefs.jtDialog});
	
	public final static GUICtrlInfo MixedTrayComboBox = new GUICtrlInfo(
			COMBOBOX_CTRL, CMP_JOB_PROGRAMMING, "MixedTray", new Object[] {JobProgrammingIDsDefs.jtDialog});
	
	public final static GUICtrlInfo MixedAddButton = new GUICtrlInfo(
			BUTTON_CTRL, CMP_JOB_PROGRAMMING, "MixedAdd", new Object[] {JobProgrammingIDsDefs.jtDialog});
	
	public final static GUICtrlInfo MixedApplyButton = new GUICtrlInfo(
			BUTTON_CTRL, CMP_JOB_PROGRAMMING, "MixedApply", new Object[] {JobProgrammingIDsDefs.jtDialog});
	
	public final static GUICtrlInfo MixedRemoveButton = new GUICtrlInfo(
			BUTTON_CTRL, CMP_JOB_PROGRAMMING, "MixedRemove", new Object[] {JobProgrammingIDsDefs.jtDialog});
	
	public final static GUICtrlInfo MixedDuplexCheckBox = new GUICtrlInfo(
			CHECKBOX_CTRL, CMP_JOB_PROGRAMMING, "MixedDuplex", new Object[] {JobProgrammingIDsDefs.jtDialog});
	
	public final static GUICtrlInfo MixedInsertsModeComboBox = new GUICtrlInfo(
			COMBOBOX_CTRL, CMP_JOB_PROGRAMMING, "MixedInsertsMode", new Object[] {JobProgrammingIDsDefs.jtDialog});
	
	public final static GUICtrlInfo MixedQuantityTextField = new GUICtrlInfo(
			TEXT_FIELD_CTRL, CMP_JOB_PROGRAMMING, "MixedQuantity", new Object[] {JobProgrammingIDsDefs.jtDialog});
	
	public final static GUICtrlInfo MixedAdvancedButton = new GUICtrlInfo(
			BUTTON_CTRL, CMP_JOB_PROGRAMMING, "MixedAdvanced", new Object[] {JobProgrammingIDsDefs.jtDialog});
			
	// job ticket general tab | information panel
	public final static GUICtrlInfo jobNameValueSLabel = new GUICtrlInfo(
		LABEL_CTRL, CMP_JOB_PROGRAMMING, "jobNameValue", new Object[] { JobProgrammingIDsDefs.jtDialog });
	
	public final static GUICtrlInfo submitionValueSLabel = new GUICtrlInfo(
			LABEL_CTRL, CMP_JOB_PROGRAMMING, "submitionValue", new Object[] { JobProgrammingIDsDefs.jtDialog });
	
	public final static GUICtrlInfo vpValueSLabel = new GUICtrlInfo(
			LABEL_CTRL, CMP_JOB_PROGRAMMING, "vpValue", new Object[] { JobProgrammingIDsDefs.jtDialog });
	
	/**
	 * The top-title controls name their parent with the ::DLG_WORKSPACE_WORKHORSE string instead
	 * of jtDialog, so they hang under a dialog declared outside this class. saveTopTitle's string
	 * repeats TopTitle (saveTopTitleTopTitle).
	 */
	public final static GUICtrlInfo loadTopTitle = new GUICtrlInfo(
			BUTTON_CTRL, CMP_JOB_PROGRAMMING, "loadTopTitle", new Object[] { "com.obnetia.spire.spireutils.appmanager.tools.BaseDexAppGUITestabilityId::DLG_WORKSPACE_WORKHORSE" });
	
	public final static GUICtrlInfo saveTopTitle = new GUICtrlInfo(
			BUTTON_CTRL, CMP_JOB_PROGRAMMING, "saveTopTitleTopTitle", new Object[] { "com.obnetia.spire.spireutils.appmanager.tools.BaseDexAppGUITestabilityId::DLG_WORKSPACE_WORKHORSE" });
	
	public final static GUICtrlInfo copiesSpinnerTopTitle = new GUICtrlInfo(
			SPINNER_CTRL, CMP_JOB_PROGRAMMING, "copiesTopTitle", new Object[] { "com.obnetia.spire.spireutils.appmanager.tools.BaseDexAppGUITestabilityId::DLG_WORKSPACE_WORKHORSE" });
	
	public final static GUICtrlInfo fileChooserTopTitle = new GUICtrlInfo(
			DIALOG_CTRL, CMP_JOB_PROGRAMMING, "fileChooserTopTitle", new Object[] { "com.obnetia.spire.spireutils.appmanager.tools.BaseDexAppGUITestabilityId::DLG_WORKSPACE_WORKHORSE" });
	
	/**
	 * Built with the three-argument constructor, so unlike its neighbours it passes no parent
	 * array at all; the size height and width fields below do the same.
	 */
	public final static GUICtrlInfo documentSizeComboBox = new GUICtrlInfo(
			COMBOBOX_CTRL, CMP_JOB_PROGRAMMING, "documentSizeTopTitle");
	
	public final static GUICtrlInfo sizeHTextFieldTopTitle = new GUICtrlInfo(
			TEXT_FIELD_CTRL, CMP_JOB_PROGRAMMING, "sizeHTopTitle");
	
	public final static GUICtrlInfo sizeWTextFieldTopTitle = new GUICtrlInfo(
			TEXT_FIELD_CTRL, CMP_JOB_PROGRAMMING, "sizeWTopTitle");
	
	// advanced job ticket dialog
	
	public final static GUICtrlInfo m_featureAdvancedDialog = new GUICtrlInfo(
			DIALOG_CTRL, CMP_JOB_PROGRAMMING, "m_featureAdvancedDialog", new Object[] { JobProgrammingIDsDefs.jtDialog });
	
	/**
	 * A child of m_featureAdvancedDialog rather than jtDialog. That parent is declared just above,
	 * as textual initialization order requires.
	 */
	public final static GUICtrlInfo cancelButtonAdvancedDialog = new GUICtrlInfo(
			BUTTON_CTRL, CMP_JOB_PROGRAMMING, "cancelAdvancedDialog", new Object[] { m_featureAdvancedDialog });
	
	public final static GUICtrlInfo saveButtonAdvancedDialog = new GUICtrlInfo(
			BUTTON_CTRL, CMP_JOB_PROGRAMMING, "saveAdvancedDialog", new Object[] { m_featureAdvancedDialog });
	
	/**
	 * Built as SPINNER_CTRL although the name reads like the dialog's. It is a separate descriptor
	 * from m_featureAdvancedDialog, the DIALOG_CTRL parent.
	 */
	public final static GUICtrlInfo featureAdvancedDialog = new GUICtrlInfo(
			SPINNER_CTRL, CMP_JOB_PROGRAMMING, "featureAdvancedDialog", new Object[] { m_featureAdvancedDialog });
	
	public final static GUICtrlInfo destinationComboBoxAdvancedDialog = new GUICtrlInfo(
			COMBOBOX_CTRL, CMP_JOB_PROGRAMMING, "destinationComboBoxAdvancedDialog", new Object[] { m_featureAdvancedDialog });
	
	public final static GUICtrlInfo sameAsJobSCheckBoxAD = new GUICtrlInfo(
			CHECKBOX_CTRL, CMP_JOB_PROGRAMMING, "sameAsJobSAD", new Object[] { m_featureAdvancedDialog });
	
	/**
	 * The AD image position controls mirror sameSidesCheckBox, center1Button, rear1TextField and
	 * the arrow buttons near the end of the class. They hang under m_featureAdvancedDialog instead
	 * and carry different strings ending in AD.
	 */
	public final static GUICtrlInfo sameSidesCheckBoxAD = new GUICtrlInfo(
			CHECKBOX_CTRL, CMP_JOB_PROGRAMMING, "sameSidesImagePositionAD", new Object[] { m_featureAdvancedDialog });
	
	public final static GUICtrlInfo center1ButtonAD = new GUICtrlInfo(
			BUTTON_CTRL, CMP_JOB_PROGRAMMING, "centerLeftImagePositionAD", new Object[] { m_featureAdvancedDialog });
	
	public final static GUICtrlInfo center2ButtonAD = new GUICtrlInfo(
			BUTTON_CTRL, CMP_JOB_PROGRAMMING, "centerRightImagePositionAD", new Object[] { m_featureAdvancedDialog });
	
	public final static GUICtrlInfo rear1TextFieldAD = new GUICtrlInfo(
			TEXT_FIELD_CTRL, CMP_JOB_PROGRAMMING, "rearLeftImagePositionAD", new Object[] { m_featureAdvancedDialog });
	
	public final static GUICtrlInfo lead1TextFieldAD = new GUICtrlInfo(
			TEXT_FIELD_CTRL, CMP_JOB_PROGRAMMING, "leadLeftImagePositionAD", new Object[] { m_featureAdvancedDialog });
	
	/**
	 * The side-2 strings are spelled Righ (rearRighImagePositionAD), and the side-2 arrow buttons
	 * below use the same spelling.
	 */
	public final static GUICtrlInfo rear2TextFieldAD = new GUICtrlInfo(
			TEXT_FIELD_CTRL, CMP_JOB_PROGRAMMING, "rearRighImagePositionAD", new Object[] { m_featureAdvancedDialog });
	
	public final static GUICtrlInfo lead2TextFieldAD = new GUICtrlInfo(
			TEXT_FIELD_CTRL, CMP_JOB_PROGRAMMING, "leadRighImagePositionAD", new Object[] { m_featureAdvancedDialog });
	
	public final static GUICtrlInfo arrowUp1ButtonAD = new GUICtrlInfo(
			BUTTON_CTRL, CMP_JOB_PROGRAMMING, "arrowUpLeftImagePositionAD", new Object[] { m_featureAdvancedDialog });
	
	public final static GUICtrlInfo arrowDown1ButtonAD = new GUICtrlInfo(
			BUTTON_CTRL, CMP_JOB_PROGRAMMING, "arrowDownLeftImagePositionAD", new Object[] { m_featureAdvancedDialog });
	
	public final static GUICtrlInfo arrowLeft1ButtonAD = new GUICtrlInfo(
			BUTTON_CTRL, CMP_JOB_PROGRAMMING, "arrowLeftLeftImagePositionAD", new Object[] { m_featureAdvancedDialog });
	
	public final static GUICtrlInfo arrowRight1ButtonAD = new GUICtrlInfo(
			BUTTON_CTRL, CMP_JOB_PROGRAMMING, "arrowRightLeftImagePositionAD", new Object[] { m_featureAdvancedDialog });
	
	public final static GUICtrlInfo arrowUp2ButtonAD = new GUICtrlInfo(
			BUTTON_CTRL, CMP_JOB_PROGRAMMING, "arrowUpRighImagePositionAD", new Object[] { m_featureAdvancedDialog });
	
	public final static GUICtrlInfo arrowDown2ButtonAD = new GUICtrlInfo(
			BUTTON_CTRL, CMP_JOB_PROGRAMMING, "arrowDownRighImagePositionAD", new Object[] { m_featureAdvancedDialog });
	
	public final static GUICtrlInfo arrowLeft2ButtonAD = new GUICtrlInfo(
			BUTTON_CTRL, CMP_JOB_PROGRAMMING, "arrowLeftRighImagePositionAD", new Object[] { m_featureAdvancedDialog });
	
	public final static GUICtrlInfo arrowRight2ButtonAD = new GUICtrlInfo(
			BUTTON_CTRL, CMP_JOB_PROGRAMMING, "arrowRightRighImagePositionAD", new Object[] { m_featureAdvancedDialog });
	
	// job ticket report dialog
	
	public final static GUICtrlInfo jtReportDialog = new GUICtrlInfo(
		DIALOG_CTRL, CMP_JOB_PROGRAMMING, "jTReportDialog", new Object[] { "com.obnetia.pos.workspace.SpireWorkspaceIDsDefs::mainFrame" });
		
	/**
	 * The report dialog's children name jtReportDialog, which is declared just above with the
	 * workspace main frame string as its only parent.
	 */
	public final static GUICtrlInfo closeJTReportButton = new GUICtrlInfo(
		BUTTON_CTRL, CMP_JOB_PROGRAMMING, "closeJobTicketReportButton", new Object[] { jtReportDialog });
	
	public final static GUICtrlInfo exportJTReportButton = new GUICtrlInfo(
			BUTTON_CTRL, CMP_JOB_PROGRAMMING, "exportJobTicketReportButton", new Object[] { jtReportDialog });
	
	public final static GUICtrlInfo printJTReportButton = new GUICtrlInfo(
			BUTTON_CTRL, CMP_JOB_PROGRAMMING, "printJobTicketReportButton", new Object[] { jtReportDialog });
	
	public final static GUICtrlInfo jTReportScrollPane = new GUICtrlInfo(
			SCROLL_PANE_CTRL, CMP_JOB_PROGRAMMING, "jobTicketReportScrollPane", new Object[] { jtReportDialog });
	
	public final static GUICtrlInfo jTReportTable = new GUICtrlInfo(
			TABLE_CTRL, CMP_JOB_PROGRAMMING, "jobTicketReportTable", new Object[] { jtReportDialog });

	// postScript panel
	
	public final static GUICtrlInfo psFormatComboBox = new GUICtrlInfo(
			COMBOBOX_CTRL, CMP_JOB_PROGRAMMING, "postScriptPanelFormatComboBox", new Object[] { "com.obnetia.spire.spireutils.appmanager.tools.BaseDexAppGUITestabilityId::DLG_WORKSPACE_WORKHORSE" });

	/**
	 * The PostScript panel controls hang under the workhorse dialog string, not jtDialog, and
	 * their strings all start with postScriptPanel.
	 */
	public final static GUICtrlInfo psLevelComboBox = new GUICtrlInfo(
			COMBOBOX_CTRL, CMP_JOB_PROGRAMMING, "postScriptPanelLevelComboBox", new Object[] { "com.obnetia.spire.spireutils.appmanager.tools.BaseDexAppGUITestabilityId::DLG_WORKSPACE_WORKHORSE" });
	
	public final static GUICtrlInfo psSendTTFComboBox = new GUICtrlInfo(
			COMBOBOX_CTRL, CMP_JOB_PROGRAMMING, "postScriptPanelSendTTFComboBox", new Object[] { "com.obnetia.spire.spireutils.appmanager.tools.BaseDexAppGUITestabilityId::DLG_WORKSPACE_WORKHORSE" });
	
	public final static GUICtrlInfo psTTFSetComboBox = new GUICtrlInfo(
			COMBOBOX_CTRL, CMP_JOB_PROGRAMMING, "postScriptPanelTTFSetComboBox", new Object[] { "com.obnetia.spire.spireutils.appmanager.tools.BaseDexAppGUITestabilityId::DLG_WORKSPACE_WORKHORSE" });
	
	public final static GUICtrlInfo psPrintErrorInfoCheckBox = new GUICtrlInfo(
			CHECKBOX_CTRL, CMP_JOB_PROGRAMMING, "postScriptPanelPrintErrorInfoCheckBox", new Object[] { "com.obnetia.spire.spireutils.appmanager.tools.BaseDexAppGUITestabilityId::DLG_WORKSPACE_WORKHORSE" });

	public final static GUICtrlInfo psPortraitRadioButton = new GUICtrlInfo(
			RADIO_BUTTON_CTRL, CMP_JOB_PROGRAMMING, "postScriptPanelPortraitRadioButton", new Object[] { "com.obnetia.spire.spireutils.appmanager.tools.BaseDexAppGUITestabilityId::DLG_WORKSPACE_WORKHORSE" });

	public final static GUICtrlInfo psLandscapeRadioButton = new GUICtrlInfo(
			RADIO_BUTTON_CTRL, CMP_JOB_PROGRAMMING, "postScriptPanelLandscapeRadioButton", new Object[] { "com.obnetia.spire.spireutils.appmanager.tools.BaseDexAppGUITestabilityId::DLG_WORKSPACE_WORKHORSE" });
	
	public final static GUICtrlInfo psGrayRadioButton = new GUICtrlInfo(
			RADIO_BUTTON_CTRL, CMP_JOB_PROGRAMMING, "postScriptPanelGrayRadioButton", new Object[] { "com.obnetia.spire.spireutils.appmanager.tools.BaseDexAppGUITestabilityId::DLG_WORKSPACE_WORKHORSE" });
	
	public final static GUICtrlInfo psColorRadioButton = new GUICtrlInfo(
			RADIO_BUTTON_CTRL, CMP_JOB_PROGRAMMING, "postScriptPanelColorRadioButton", new Object[] { "com.obnetia.spire.spireutils.appmanager.tools.BaseDexAppGUITestabilityId::DLG_WORKSPACE_WORKHORSE" });





	/* Controls named by the features and by getIDsCollection() that had no declaration. */
	public static final GUICtrlInfo TrimSettingsDialog = new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "TrimSettingsDialog", new Object[]{jtDialog});
	/**
	 * This dialog descriptor is declared before the controls that name it; colorSetCloseButton
	 * further down takes it as its parent.
	 */
	public static final GUICtrlInfo colorSetDetailsDialog = new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "colorSetDetailsDialog", new Object[]{jtDialog});
	/**
	 * Parent of the three AdvancedDialogExceptions controls near the end of the class. The
	 * exceptions spinners and buttons declared earlier cannot name it by simple name and use
	 * jtDialog instead.
	 */
	public static final GUICtrlInfo AdvancedDialogExceptions = new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "AdvancedDialogExceptions", new Object[]{jtDialog});
	/**
	 * The Quality and Extras toggle buttons join Print and Layout near the top of the class, with
	 * strings equal to their field names.
	 */
	public static final GUICtrlInfo Quality = new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Quality", new Object[]{jtDialog});
	public static final GUICtrlInfo Extras = new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Extras", new Object[]{jtDialog});
	/**
	 * TABBED_PANE_CTRL descriptors whose strings equal their field names.
	 */
	public static final GUICtrlInfo Print_TabbedPanel = new GUICtrlInfo(GUICtrlInfo.TABBED_PANE_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Print_TabbedPanel", new Object[]{jtDialog});
	public static final GUICtrlInfo Layout_TabbedPanel = new GUICtrlInfo(GUICtrlInfo.TABBED_PANE_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Layout_TabbedPanel", new Object[]{jtDialog});
	public static final GUICtrlInfo Quality_TabbedPanel = new GUICtrlInfo(GUICtrlInfo.TABBED_PANE_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Quality_TabbedPanel", new Object[]{jtDialog});
	public static final GUICtrlInfo Extras_TabbedPanel = new GUICtrlInfo(GUICtrlInfo.TABBED_PANE_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Extras_TabbedPanel", new Object[]{jtDialog});
	public static final GUICtrlInfo Color_TabbedPanel = new GUICtrlInfo(GUICtrlInfo.TABBED_PANE_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Color_TabbedPanel", new Object[]{jtDialog});
	public static final GUICtrlInfo reRipIconLabel = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "reRipIconLabel", new Object[]{jtDialog});
	public static final GUICtrlInfo reRipLabel = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "reRipLabel", new Object[]{jtDialog});
	/**
	 * Registered as DIALOG_CTRL, though the field name ends in optionPane.
	 */
	public static final GUICtrlInfo JTMsg_optionPane = new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "JTMsg_optionPane", new Object[]{jtDialog});
	public static final GUICtrlInfo constraintsLabel = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "constraintsLabel", new Object[]{jtDialog});
	/**
	 * numCopiesTextField is separate from numCopiesSpinner (string numCopies) in the print tab
	 * group and from copiesSpinnerTopTitle.
	 */
	public static final GUICtrlInfo numCopiesTextField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "numCopiesTextField", new Object[]{jtDialog});
	/**
	 * The all, odd, even, pages and booklets radios, with text fields for pages and booklets
	 * below. From here on most strings equal their field names exactly.
	 */
	public static final GUICtrlInfo allRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "allRadioButton", new Object[]{jtDialog});
	public static final GUICtrlInfo oddRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "oddRadioButton", new Object[]{jtDialog});
	public static final GUICtrlInfo evenRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "evenRadioButton", new Object[]{jtDialog});
	public static final GUICtrlInfo pagesRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "pagesRadioButton", new Object[]{jtDialog});
	public static final GUICtrlInfo bookletsRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "bookletsRadioButton", new Object[]{jtDialog});
	public static final GUICtrlInfo pagesTextField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "pagesTextField", new Object[]{jtDialog});
	public static final GUICtrlInfo bookletsTextField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "bookletsTextField", new Object[]{jtDialog});
	/**
	 * The strings keep the totla spelling of the field names; anything matching on them must use
	 * it.
	 */
	public static final GUICtrlInfo totlaPagesSLabel = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "totlaPagesSLabel", new Object[]{jtDialog});
	public static final GUICtrlInfo totlaBookletsSLabel = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "totlaBookletsSLabel", new Object[]{jtDialog});
	public static final GUICtrlInfo numOfSheetsTextField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "numOfSheetsTextField", new Object[]{jtDialog});
	public static final GUICtrlInfo numOfPagesTextField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "numOfPagesTextField", new Object[]{jtDialog});
	public static final GUICtrlInfo numOfSheetsRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "numOfSheetsRadioButton", new Object[]{jtDialog});
	public static final GUICtrlInfo numOfPagesRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "numOfPagesRadioButton", new Object[]{jtDialog});
	/**
	 * printModeComboBox is distinct from PrintMode_Feature, the label near the top of the class.
	 */
	public static final GUICtrlInfo printModeComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "printModeComboBox", new Object[]{jtDialog});
	/**
	 * colorRadioButton and grayscaleRadioButton are separate from colorRadioButtonColorMode and
	 * grayscaleRadioButtonColorMode in the colour mode group.
	 */
	public static final GUICtrlInfo colorRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "colorRadioButton", new Object[]{jtDialog});
	public static final GUICtrlInfo grayscaleRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "grayscaleRadioButton", new Object[]{jtDialog});
	public static final GUICtrlInfo printSepNameCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "printSepNameCheckBox", new Object[]{jtDialog});
	/**
	 * This run of c, m, y and k check boxes, each numbered 1 to 4, uses the field names as strings
	 * and jtDialog as parent.
	 */
	public static final GUICtrlInfo c1CheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "c1CheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo c2CheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "c2CheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo c3CheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "c3CheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo c4CheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "c4CheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo m1CheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "m1CheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo m2CheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "m2CheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo m3CheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "m3CheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo m4CheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "m4CheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo y1CheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "y1CheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo y2CheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "y2CheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo y3CheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "y3CheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo y4CheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "y4CheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo k1CheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "k1CheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo k2CheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "k2CheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo k3CheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "k3CheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo k4CheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "k4CheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo simplexRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "simplexRadioButton", new Object[]{jtDialog});
	public static final GUICtrlInfo duplexHTTRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "duplexHTTRadioButton", new Object[]{jtDialog});
	public static final GUICtrlInfo duplexHTHRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "duplexHTHRadioButton", new Object[]{jtDialog});
	public static final GUICtrlInfo duplexManualRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "duplexManualRadioButton", new Object[]{jtDialog});
	public static final GUICtrlInfo nTOneRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "nTOneRadioButton", new Object[]{jtDialog});
	public static final GUICtrlInfo oneTNRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "oneTNRadioButton", new Object[]{jtDialog});
	public static final GUICtrlInfo yesDeliveryRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "yesDeliveryRadioButton", new Object[]{jtDialog});
	public static final GUICtrlInfo noDeliveryRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "noDeliveryRadioButton", new Object[]{jtDialog});
	public static final GUICtrlInfo yesCollationRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "yesCollationRadioButton", new Object[]{jtDialog});
	public static final GUICtrlInfo noCollationRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "noCollationRadioButton", new Object[]{jtDialog});
	/**
	 * These image position controls take jtDialog as parent. Their AD-suffixed counterparts hang
	 * under m_featureAdvancedDialog and carry different strings.
	 */
	public static final GUICtrlInfo sameSidesCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "sameSidesCheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo center1Button = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "center1Button", new Object[]{jtDialog});
	public static final GUICtrlInfo center2Button = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "center2Button", new Object[]{jtDialog});
	public static final GUICtrlInfo rear1TextField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "rear1TextField", new Object[]{jtDialog});
	public static final GUICtrlInfo lead1TextField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "lead1TextField", new Object[]{jtDialog});
	public static final GUICtrlInfo rear2TextField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "rear2TextField", new Object[]{jtDialog});
	public static final GUICtrlInfo lead2TextField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "lead2TextField", new Object[]{jtDialog});
	public static final GUICtrlInfo arrowUp1Button = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "arrowUp1Button", new Object[]{jtDialog});
	public static final GUICtrlInfo arrowDown1Button = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "arrowDown1Button", new Object[]{jtDialog});
	public static final GUICtrlInfo arrowLeft1Button = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "arrowLeft1Button", new Object[]{jtDialog});
	public static final GUICtrlInfo arrowRight1Button = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "arrowRight1Button", new Object[]{jtDialog});
	public static final GUICtrlInfo arrowUp2Button = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "arrowUp2Button", new Object[]{jtDialog});
	public static final GUICtrlInfo arrowDown2Button = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "arrowDown2Button", new Object[]{jtDialog});
	/**
	 * The right-arrow counterpart for side 2, arrowRight2Button, is declared near the top of the
	 * class with the string arrowRightRighImagePosition, not in this run.
	 */
	public static final GUICtrlInfo arrowLeft2Button = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "arrowLeft2Button", new Object[]{jtDialog});
	/**
	 * frequencyTextField is separate from frequencyTextField_SlipSheet (frequencySlipSheet) and
	 * from frequencyCheckBox in the finisher group.
	 */
	public static final GUICtrlInfo frequencyTextField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "frequencyTextField", new Object[]{jtDialog});
	public static final GUICtrlInfo dfaComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "dfaComboBox", new Object[]{jtDialog});
	public static final GUICtrlInfo offsetOCTCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "offsetOCTCheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo hcsTopComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "hcsTopComboBox", new Object[]{jtDialog});
	public static final GUICtrlInfo hcsStackComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "hcsStackComboBox", new Object[]{jtDialog});
	public static final GUICtrlInfo topTrayHCSRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "topTrayHCSRadioButton", new Object[]{jtDialog});
	public static final GUICtrlInfo stackTrayHCSRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "stackTrayHCSRadioButton", new Object[]{jtDialog});
	public static final GUICtrlInfo offsetHCStackSCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "offsetHCStackSCheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo topTrayHCSSRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "topTrayHCSSRadioButton", new Object[]{jtDialog});
	public static final GUICtrlInfo stackTrayHCSSRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "stackTrayHCSSRadioButton", new Object[]{jtDialog});
	public static final GUICtrlInfo offsetHCSSCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "offsetHCSSCheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo staplerHCSSCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "staplerHCSSCheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo dfaProfileComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "dfaProfileComboBox", new Object[]{jtDialog});
	public static final GUICtrlInfo dfaFunc1CheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "dfaFunc1CheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo dfaFunc2CheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "dfaFunc2CheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo bypassTrayHCSRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "bypassTrayHCSRadioButton", new Object[]{jtDialog});
	public static final GUICtrlInfo trimCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "trimCheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo customTrimRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "customTrimRadioButton", new Object[]{jtDialog});
	public static final GUICtrlInfo trimSizeSpinner = new GUICtrlInfo(GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "trimSizeSpinner", new Object[]{jtDialog});
	public static final GUICtrlInfo printerDefaultTrimRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "printerDefaultTrimRadioButton", new Object[]{jtDialog});
	public static final GUICtrlInfo FoldTypeComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "FoldTypeComboBox", new Object[]{jtDialog});
	public static final GUICtrlInfo collationCheck = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "collationCheck", new Object[]{jtDialog});
	public static final GUICtrlInfo reverseCheck = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "reverseCheck", new Object[]{jtDialog});
	/**
	 * Both field and string read Radion, so anything matching must use that spelling, whereas
	 * outsideRadio and insideRadio below end in Radio.
	 */
	public static final GUICtrlInfo faceUpRadion = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "faceUpRadion", new Object[]{jtDialog});
	public static final GUICtrlInfo faceDownRadion = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "faceDownRadion", new Object[]{jtDialog});
	public static final GUICtrlInfo outsideRadio = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "outsideRadio", new Object[]{jtDialog});
	public static final GUICtrlInfo insideRadio = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "insideRadio", new Object[]{jtDialog});
	public static final GUICtrlInfo manualScalingRadio = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "manualScalingRadio", new Object[]{jtDialog});
	/**
	 * rotate180CheckBox is separate from rotate90degCheckBox, whose string is ImpositionRotate90.
	 */
	public static final GUICtrlInfo rotate180CheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "rotate180CheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo scaleSpinner = new GUICtrlInfo(GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "scaleSpinner", new Object[]{jtDialog});
	public static final GUICtrlInfo scaleMarksProhibited = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "scaleMarksProhibited", new Object[]{jtDialog});
	/**
	 * A single mirror check box, separate from the mirrorYesRadioButton and mirrorNoRadioButton
	 * pair in the rotation group.
	 */
	public static final GUICtrlInfo mirrorCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "mirrorCheckBox", new Object[]{jtDialog});
	/**
	 * Spinner forms of the rear and lead offsets. rear1TextField and the other text fields above
	 * are separate descriptors with their own strings.
	 */
	public static final GUICtrlInfo rear1Spinner = new GUICtrlInfo(GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "rear1Spinner", new Object[]{jtDialog});
	public static final GUICtrlInfo lead1Spinner = new GUICtrlInfo(GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "lead1Spinner", new Object[]{jtDialog});
	public static final GUICtrlInfo rear2Spinner = new GUICtrlInfo(GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "rear2Spinner", new Object[]{jtDialog});
	public static final GUICtrlInfo lead2Spinner = new GUICtrlInfo(GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "lead2Spinner", new Object[]{jtDialog});
	public static final GUICtrlInfo samplePageAllPagesRadio = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "samplePageAllPagesRadio", new Object[]{jtDialog});
	public static final GUICtrlInfo samplePageEveryXcopiesCheck = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "samplePageEveryXcopiesCheck", new Object[]{jtDialog});
	public static final GUICtrlInfo samplePageEveryXcopiesText = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "samplePageEveryXcopiesText", new Object[]{jtDialog});
	public static final GUICtrlInfo samplePagePerRangeRadio = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "samplePagePerRangeRadio", new Object[]{jtDialog});
	public static final GUICtrlInfo samplePagePerRangeText = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "samplePagePerRangeText", new Object[]{jtDialog});
	public static final GUICtrlInfo samplePagePerSheetRadio = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "samplePagePerSheetRadio", new Object[]{jtDialog});
	public static final GUICtrlInfo samplePagePerSheetText = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "samplePagePerSheetText", new Object[]{jtDialog});
	public static final GUICtrlInfo stackStaplesComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "stackStaplesComboBox", new Object[]{jtDialog});
	public static final GUICtrlInfo staplerStackIcon = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "staplerStackIcon", new Object[]{jtDialog});
	public static final GUICtrlInfo bookletFoldStaplesCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "bookletFoldStaplesCheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo finisherTraysComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "finisherTraysComboBox", new Object[]{jtDialog});
	/**
	 * Finisher check boxes whose field names and strings are identical tokens joined by
	 * underscores, each directly under jtDialog. A new combination needs a field here and, for
	 * getIDsCollection to return it, an entry in that array.
	 */
	public static final GUICtrlInfo FS607_BookletMainTray_Offset = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "FS607_BookletMainTray_Offset", new Object[]{jtDialog});
	public static final GUICtrlInfo FS607_BookletMainTray_Staple = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "FS607_BookletMainTray_Staple", new Object[]{jtDialog});
	public static final GUICtrlInfo FS607_BookletMainTray_Punch = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "FS607_BookletMainTray_Punch", new Object[]{jtDialog});
	public static final GUICtrlInfo FS607_BookletFoldTray_Fold = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "FS607_BookletFoldTray_Fold", new Object[]{jtDialog});
	public static final GUICtrlInfo FS607_BookletFoldTray_Staple = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "FS607_BookletFoldTray_Staple", new Object[]{jtDialog});
	public static final GUICtrlInfo FS515_StaplerMainTray_Staple = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "FS515_StaplerMainTray_Staple", new Object[]{jtDialog});
	public static final GUICtrlInfo FS515_StaplerMainTray_Offset = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "FS515_StaplerMainTray_Offset", new Object[]{jtDialog});
	public static final GUICtrlInfo SD504_SaddleStichMainTray_Staple = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "SD504_SaddleStichMainTray_Staple", new Object[]{jtDialog});
	public static final GUICtrlInfo SD504_SaddleStichMainTray_Trim = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "SD504_SaddleStichMainTray_Trim", new Object[]{jtDialog});
	public static final GUICtrlInfo FD502_MultiFoldSubTray_Fold = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "FD502_MultiFoldSubTray_Fold", new Object[]{jtDialog});
	public static final GUICtrlInfo FD502_MultiFoldSubTray_Punch = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "FD502_MultiFoldSubTray_Punch", new Object[]{jtDialog});
	public static final GUICtrlInfo FD502_MultiFoldMainTray_Fold = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "FD502_MultiFoldMainTray_Fold", new Object[]{jtDialog});
	public static final GUICtrlInfo FD502_MultiFoldMainTray_Punch = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "FD502_MultiFoldMainTray_Punch", new Object[]{jtDialog});
	public static final GUICtrlInfo LS503_StackerMainTray_Offset = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "LS503_StackerMainTray_Offset", new Object[]{jtDialog});
	public static final GUICtrlInfo FD502_FS515_MultiFoldSubTray_Fold = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "FD502_FS515_MultiFoldSubTray_Fold", new Object[]{jtDialog});
	public static final GUICtrlInfo FD502_FS515_StaplerSubTray_Fold = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "FD502_FS515_StaplerSubTray_Fold", new Object[]{jtDialog});
	public static final GUICtrlInfo FD502_FS515_StaplerSubTray_Punch = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "FD502_FS515_StaplerSubTray_Punch", new Object[]{jtDialog});
	public static final GUICtrlInfo FD502_FS515_StaplerMainTray_Offset = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "FD502_FS515_StaplerMainTray_Offset", new Object[]{jtDialog});
	public static final GUICtrlInfo FD502_FS515_StaplerMainTray_Staple = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "FD502_FS515_StaplerMainTray_Staple", new Object[]{jtDialog});
	public static final GUICtrlInfo FD502_FS515_StaplerMainTray_Punch = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "FD502_FS515_StaplerMainTray_Punch", new Object[]{jtDialog});
	public static final GUICtrlInfo FD502_FS515_StaplerMainTray_Fold = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "FD502_FS515_StaplerMainTray_Fold", new Object[]{jtDialog});
	public static final GUICtrlInfo LS503_FS515_StackerMainTray_Offset = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "LS503_FS515_StackerMainTray_Offset", new Object[]{jtDialog});
	public static final GUICtrlInfo LS503_FS515_StaplerMainTray_Offset = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "LS503_FS515_StaplerMainTray_Offset", new Object[]{jtDialog});
	public static final GUICtrlInfo LS503_FS515_StaplerMainTray_Staple = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "LS503_FS515_StaplerMainTray_Staple", new Object[]{jtDialog});
	public static final GUICtrlInfo LS503_SD504_StackerMainTray_Offset = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "LS503_SD504_StackerMainTray_Offset", new Object[]{jtDialog});
	/**
	 * The Stich spelling is kept in these strings as in the fields; anything matching on them must
	 * use it.
	 */
	public static final GUICtrlInfo LS503_SD504_SaddleStichMainTray_Staple = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "LS503_SD504_SaddleStichMainTray_Staple", new Object[]{jtDialog});
	public static final GUICtrlInfo LS503_SD504_SaddleStichMainTray_Trim = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "LS503_SD504_SaddleStichMainTray_Trim", new Object[]{jtDialog});
	public static final GUICtrlInfo FD502_LS503_MultiFoldSubTray_Fold = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "FD502_LS503_MultiFoldSubTray_Fold", new Object[]{jtDialog});
	public static final GUICtrlInfo FD502_LS503_StackerSubTray_Fold = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "FD502_LS503_StackerSubTray_Fold", new Object[]{jtDialog});
	public static final GUICtrlInfo FD502_LS503_StackerSubTray_Punch = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "FD502_LS503_StackerSubTray_Punch", new Object[]{jtDialog});
	public static final GUICtrlInfo FD502_LS503_StackerMainTray_Offset = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "FD502_LS503_StackerMainTray_Offset", new Object[]{jtDialog});
	public static final GUICtrlInfo FD502_LS503_StackerMainTray_Punch = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "FD502_LS503_StackerMainTray_Punch", new Object[]{jtDialog});
	public static final GUICtrlInfo FD502_SD504_MultiFoldSubTray_Fold = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "FD502_SD504_MultiFoldSubTray_Fold", new Object[]{jtDialog});
	public static final GUICtrlInfo FD502_SD504_SaddleStichSubTray_Fold = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "FD502_SD504_SaddleStichSubTray_Fold", new Object[]{jtDialog});
	public static final GUICtrlInfo FD502_SD504_SaddleStichSubTray_Punch = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "FD502_SD504_SaddleStichSubTray_Punch", new Object[]{jtDialog});
	public static final GUICtrlInfo FD502_SD504_SaddleStichMainTray_Staple = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "FD502_SD504_SaddleStichMainTray_Staple", new Object[]{jtDialog});
	public static final GUICtrlInfo FD502_SD504_SaddleStichMainTray_Trim = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "FD502_SD504_SaddleStichMainTray_Trim", new Object[]{jtDialog});
	public static final GUICtrlInfo reverseIconLabel = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "reverseIconLabel", new Object[]{jtDialog});
	public static final GUICtrlInfo faceUpCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "faceUpCheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo fitToSheetCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "fitToSheetCheckBox", new Object[]{jtDialog});
	/**
	 * Controls prefixed ex and in mostly come in matched pairs, such as exTable and inTable,
	 * jExAddButton and jInAddButton, and exPaperSetSComboBox and inPaperSetSComboBox.
	 */
	public static final GUICtrlInfo exTable = new GUICtrlInfo(GUICtrlInfo.TABLE_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "exTable", new Object[]{jtDialog});
	public static final GUICtrlInfo jExAddButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "jExAddButton", new Object[]{jtDialog});
	public static final GUICtrlInfo jExRemoveButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "jExRemoveButton", new Object[]{jtDialog});
	public static final GUICtrlInfo jExScrollPane1 = new GUICtrlInfo(GUICtrlInfo.SCROLL_PANE_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "jExScrollPane1", new Object[]{jtDialog});
	public static final GUICtrlInfo jInScrollPane1 = new GUICtrlInfo(GUICtrlInfo.SCROLL_PANE_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "jInScrollPane1", new Object[]{jtDialog});
	public static final GUICtrlInfo inTable = new GUICtrlInfo(GUICtrlInfo.TABLE_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "inTable", new Object[]{jtDialog});
	public static final GUICtrlInfo jInAddButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "jInAddButton", new Object[]{jtDialog});
	public static final GUICtrlInfo jInRemoveButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "jInRemoveButton", new Object[]{jtDialog});
	public static final GUICtrlInfo fromSTextField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "fromSTextField", new Object[]{jtDialog});
	public static final GUICtrlInfo toSTextField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "toSTextField", new Object[]{jtDialog});
	public static final GUICtrlInfo exPaperSetSComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "exPaperSetSComboBox", new Object[]{jtDialog});
	public static final GUICtrlInfo exSelectButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "exSelectButton", new Object[]{jtDialog});
	public static final GUICtrlInfo exTraySComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "exTraySComboBox", new Object[]{jtDialog});
	public static final GUICtrlInfo exApplyButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "exApplyButton", new Object[]{jtDialog});
	public static final GUICtrlInfo exAdvancedButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "exAdvancedButton", new Object[]{jtDialog});
	public static final GUICtrlInfo afterSTextField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "afterSTextField", new Object[]{jtDialog});
	public static final GUICtrlInfo quantitySTextField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "quantitySTextField", new Object[]{jtDialog});
	public static final GUICtrlInfo inPaperSetSComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "inPaperSetSComboBox", new Object[]{jtDialog});
	public static final GUICtrlInfo inSelectButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "inSelectButton", new Object[]{jtDialog});
	public static final GUICtrlInfo inTraySComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "inTraySComboBox", new Object[]{jtDialog});
	public static final GUICtrlInfo inApplyButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "inApplyButton", new Object[]{jtDialog});
	public static final GUICtrlInfo exPaperSizeComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "exPaperSizeComboBox", new Object[]{jtDialog});
	public static final GUICtrlInfo exHeightTextField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "exHeightTextField", new Object[]{jtDialog});
	public static final GUICtrlInfo exWidthTextField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "exWidthTextField", new Object[]{jtDialog});
	/**
	 * The ex and in LEF/SEF controls are plain BUTTON_CTRL, like the admin page and slip sheet
	 * ones.
	 */
	public static final GUICtrlInfo exLEFButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "exLEFButton", new Object[]{jtDialog});
	public static final GUICtrlInfo exSEFButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "exSEFButton", new Object[]{jtDialog});
	public static final GUICtrlInfo exTypeComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "exTypeComboBox", new Object[]{jtDialog});
	public static final GUICtrlInfo inPaperSizeComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "inPaperSizeComboBox", new Object[]{jtDialog});
	public static final GUICtrlInfo inHeightTextField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "inHeightTextField", new Object[]{jtDialog});
	public static final GUICtrlInfo inWidthTextField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "inWidthTextField", new Object[]{jtDialog});
	public static final GUICtrlInfo inLEFButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "inLEFButton", new Object[]{jtDialog});
	public static final GUICtrlInfo inSEFButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "inSEFButton", new Object[]{jtDialog});
	public static final GUICtrlInfo inTypeComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "inTypeComboBox", new Object[]{jtDialog});
	public static final GUICtrlInfo spdTable = new GUICtrlInfo(GUICtrlInfo.TABLE_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "spdTable", new Object[]{jtDialog});
	public static final GUICtrlInfo paperSetsComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "paperSetsComboBox", new Object[]{jtDialog});
	public static final GUICtrlInfo trueInsertComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "trueInsertComboBox", new Object[]{jtDialog});
	public static final GUICtrlInfo selectButtonSpd = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "selectButtonSpd", new Object[]{jtDialog});
	public static final GUICtrlInfo exRangeTextField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "exRangeTextField", new Object[]{jtDialog});
	public static final GUICtrlInfo exDuplexCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "exDuplexCheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo exDuplexComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "exDuplexComboBox", new Object[]{jtDialog});
	/**
	 * Despite the AdvancedDialog suffix, the parent array passed here holds jtDialog, not
	 * m_featureAdvancedDialog.
	 */
	public static final GUICtrlInfo trimOrientationComboBoxAdvancedDialog = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "trimOrientationComboBoxAdvancedDialog", new Object[]{jtDialog});
	/**
	 * These three take AdvancedDialogExceptions as parent. That is legal here because the field is
	 * declared above, at the start of this block.
	 */
	public static final GUICtrlInfo AdvancedDialogExceptionsSameCheckbox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "AdvancedDialogExceptionsSameCheckbox", new Object[]{AdvancedDialogExceptions});
	public static final GUICtrlInfo AdvancedDialogExceptionsRearleftSpinner = new GUICtrlInfo(GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "AdvancedDialogExceptionsRearleftSpinner", new Object[]{AdvancedDialogExceptions});
	public static final GUICtrlInfo AdvancedDialogExceptionsLead_leftSpinner = new GUICtrlInfo(GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "AdvancedDialogExceptionsLead_leftSpinner", new Object[]{AdvancedDialogExceptions});
	public static final GUICtrlInfo printSideComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "printSideComboBox", new Object[]{jtDialog});
	/**
	 * The perfect binder controls carry a PerfectBinderPanel_ prefix in both field and string. The
	 * trim settings dialog's own controls follow under TrimSettingsDialog.
	 */
	public static final GUICtrlInfo PerfectBinderPanel_bindingComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "PerfectBinderPanel_bindingComboBox", new Object[]{jtDialog});
	public static final GUICtrlInfo PerfectBinderPanel_coverContentCombo = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "PerfectBinderPanel_coverContentCombo", new Object[]{jtDialog});
	public static final GUICtrlInfo PerfectBinderPanel_coverOrientationCombo = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "PerfectBinderPanel_coverOrientationCombo", new Object[]{jtDialog});
	public static final GUICtrlInfo PerfectBinderPanel_pullCoverCombo = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "PerfectBinderPanel_pullCoverCombo", new Object[]{jtDialog});
	public static final GUICtrlInfo PerfectBinderPanel_spineSizeText = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "PerfectBinderPanel_spineSizeText", new Object[]{jtDialog});
	public static final GUICtrlInfo PerfectBinderPanel_spineTypeCombo = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "PerfectBinderPanel_spineTypeCombo", new Object[]{jtDialog});
	public static final GUICtrlInfo PerfectBinderPanel_trimCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "PerfectBinderPanel_trimCheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo PerfectBinderPanel_trimSettingsButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "PerfectBinderPanel_trimSettingsButton", new Object[]{jtDialog});
	/**
	 * Children of TrimSettingsDialog, declared at the start of this block. The arrow buttons come
	 * in three sets of up, down, left and right, for Adjust, CoverImageShift and Shift.
	 */
	public static final GUICtrlInfo TrimSettingsDialog_arrowDownAdjustBtn = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "TrimSettingsDialog_arrowDownAdjustBtn", new Object[]{TrimSettingsDialog});
	public static final GUICtrlInfo TrimSettingsDialog_arrowDownCoverImageShiftBtn = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "TrimSettingsDialog_arrowDownCoverImageShiftBtn", new Object[]{TrimSettingsDialog});
	public static final GUICtrlInfo TrimSettingsDialog_arrowDownShiftBtn = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "TrimSettingsDialog_arrowDownShiftBtn", new Object[]{TrimSettingsDialog});
	public static final GUICtrlInfo TrimSettingsDialog_arrowLeftAdjustBtn = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "TrimSettingsDialog_arrowLeftAdjustBtn", new Object[]{TrimSettingsDialog});
	public static final GUICtrlInfo TrimSettingsDialog_arrowLeftCoverImageShiftBtn = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "TrimSettingsDialog_arrowLeftCoverImageShiftBtn", new Object[]{TrimSettingsDialog});
	public static final GUICtrlInfo TrimSettingsDialog_arrowLeftShiftBtn = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "TrimSettingsDialog_arrowLeftShiftBtn", new Object[]{TrimSettingsDialog});
	public static final GUICtrlInfo TrimSettingsDialog_arrowRightAdjustBtn = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "TrimSettingsDialog_arrowRightAdjustBtn", new Object[]{TrimSettingsDialog});
	public static final GUICtrlInfo TrimSettingsDialog_arrowRightCoverImageShiftBtn = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "TrimSettingsDialog_arrowRightCoverImageShiftBtn", new Object[]{TrimSettingsDialog});
	public static final GUICtrlInfo TrimSettingsDialog_arrowRightShiftBtn = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "TrimSettingsDialog_arrowRightShiftBtn", new Object[]{TrimSettingsDialog});
	public static final GUICtrlInfo TrimSettingsDialog_arrowUpAdjustBtn = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "TrimSettingsDialog_arrowUpAdjustBtn", new Object[]{TrimSettingsDialog});
	public static final GUICtrlInfo TrimSettingsDialog_arrowUpCoverImageShiftBtn = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "TrimSettingsDialog_arrowUpCoverImageShiftBtn", new Object[]{TrimSettingsDialog});
	public static final GUICtrlInfo TrimSettingsDialog_arrowUpShiftBtn = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "TrimSettingsDialog_arrowUpShiftBtn", new Object[]{TrimSettingsDialog});
	public static final GUICtrlInfo TrimSettingsDialog_cancelButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "TrimSettingsDialog_cancelButton", new Object[]{TrimSettingsDialog});
	public static final GUICtrlInfo TrimSettingsDialog_coverImageHorizontalShiftField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "TrimSettingsDialog_coverImageHorizontalShiftField", new Object[]{TrimSettingsDialog});
	public static final GUICtrlInfo TrimSettingsDialog_coverImageVerticalShiftField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "TrimSettingsDialog_coverImageVerticalShiftField", new Object[]{TrimSettingsDialog});
	public static final GUICtrlInfo TrimSettingsDialog_foreEdgeField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "TrimSettingsDialog_foreEdgeField", new Object[]{TrimSettingsDialog});
	public static final GUICtrlInfo TrimSettingsDialog_headEdgeField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "TrimSettingsDialog_headEdgeField", new Object[]{TrimSettingsDialog});
	public static final GUICtrlInfo TrimSettingsDialog_imageHorizontalShiftField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "TrimSettingsDialog_imageHorizontalShiftField", new Object[]{TrimSettingsDialog});
	public static final GUICtrlInfo TrimSettingsDialog_imageVerticalShiftField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "TrimSettingsDialog_imageVerticalShiftField", new Object[]{TrimSettingsDialog});
	public static final GUICtrlInfo TrimSettingsDialog_saveButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "TrimSettingsDialog_saveButton", new Object[]{TrimSettingsDialog});
	public static final GUICtrlInfo TrimSettingsDialog_tailEdgeField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "TrimSettingsDialog_tailEdgeField", new Object[]{TrimSettingsDialog});
	public static final GUICtrlInfo TrimSettingsDialog_trimCutModeCombo = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "TrimSettingsDialog_trimCutModeCombo", new Object[]{TrimSettingsDialog});
	public static final GUICtrlInfo TrimSettingsDialog_trimCutToSizeCombo = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "TrimSettingsDialog_trimCutToSizeCombo", new Object[]{TrimSettingsDialog});
	public static final GUICtrlInfo TrimSettingsDialog_trimCutToSizeHeightField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "TrimSettingsDialog_trimCutToSizeHeightField", new Object[]{TrimSettingsDialog});
	public static final GUICtrlInfo TrimSettingsDialog_trimCutToSizeWidthField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "TrimSettingsDialog_trimCutToSizeWidthField", new Object[]{TrimSettingsDialog});
	/**
	 * The string keeps the Warining spelling of the field name, and the label is parented to
	 * TrimSettingsDialog.
	 */
	public static final GUICtrlInfo WariningIconLabel_TrimSettings = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "WariningIconLabel_TrimSettings", new Object[]{TrimSettingsDialog});
	public static final GUICtrlInfo activatePhotoEnhnecementCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "activatePhotoEnhnecementCheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo applyClearTonerCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "applyClearTonerCheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo applyClearTonerComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "applyClearTonerComboBox", new Object[]{jtDialog});
	public static final GUICtrlInfo applyClearTonerToGraphicsCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "applyClearTonerToGraphicsCheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo applyClearTonerToImagesCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "applyClearTonerToImagesCheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo applyClearTonerToTextCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "applyClearTonerToTextCheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo barCodeCrossTrackOffsetSpinner = new GUICtrlInfo(GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "barCodeCrossTrackOffsetSpinner", new Object[]{jtDialog});
	public static final GUICtrlInfo barCodeInTrackOffsetSpinner = new GUICtrlInfo(GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "barCodeInTrackOffsetSpinner", new Object[]{jtDialog});
	public static final GUICtrlInfo barCodeSpinner = new GUICtrlInfo(GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "barCodeSpinner", new Object[]{jtDialog});
	/**
	 * The parent is colorSetDetailsDialog, which is declared at the start of this block so that it
	 * is initialized first.
	 */
	public static final GUICtrlInfo colorSetCloseButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "colorSetCloseButton", new Object[]{colorSetDetailsDialog});
	public static final GUICtrlInfo colorSetHelpButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "colorSetHelpButton", new Object[]{jtDialog});
	/**
	 * Both field and string use the contraint spelling; the parent is TrimSettingsDialog, like the
	 * warning label above.
	 */
	public static final GUICtrlInfo contraintIconLabel_TrimSettings = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "contraintIconLabel_TrimSettings", new Object[]{TrimSettingsDialog});
	public static final GUICtrlInfo cornerMarkCrossTrackOffsetSpinner = new GUICtrlInfo(GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "cornerMarkCrossTrackOffsetSpinner", new Object[]{jtDialog});
	public static final GUICtrlInfo cornerMarkInTrackOffsetSpinner = new GUICtrlInfo(GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "cornerMarkInTrackOffsetSpinner", new Object[]{jtDialog});
	public static final GUICtrlInfo deviceComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "deviceComboBox", new Object[]{jtDialog});
	public static final GUICtrlInfo generateBarCodeCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "generateBarCodeCheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo generateCornerMark_RegistrationMarkCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "generateCornerMark_RegistrationMarkCheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo glossLevelComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "glossLevelComboBox", new Object[]{jtDialog});
	public static final GUICtrlInfo inverterCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "inverterCheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo jpegDeblockingCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "jpegDeblockingCheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo manualDuplexCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "manualDuplexCheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo noiseReductionCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "noiseReductionCheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo positionComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "positionComboBox", new Object[]{jtDialog});
	public static final GUICtrlInfo redEyeRemovalCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "redEyeRemovalCheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo resolutionComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "resolutionComboBox", new Object[]{jtDialog});
	public static final GUICtrlInfo sceneBalanceCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "sceneBalanceCheckBox", new Object[]{jtDialog});
	public static final GUICtrlInfo sideComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "sideComboBox", new Object[]{jtDialog});
	public static final GUICtrlInfo silComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "silComboBox", new Object[]{jtDialog});
	public static final GUICtrlInfo toneScaleCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "toneScaleCheckBox", new Object[]{jtDialog});

    /**
     * Builds a new array on each call, so a caller may reorder or overwrite its copy without
     * affecting later calls, but the elements are the shared static descriptors. Static
     * initialization completes before any instance can exist to call this method, so no element is
     * null. A field declared above is returned here only if it is also listed in this array.
     */
    public GUICtrlInfo[] getIDsCollection() {
        // The entries follow no single order and need not match declaration order. Some are
        // written qualified with JobProgrammingIDsDefs. and others plainly, which makes no
        // difference to the values.
        return new GUICtrlInfo[] {
            jtDialog, jtReportDialog, JobProgrammingIDsDefs.VIEW_cancelButton, JobProgrammingIDsDefs.VIEW_saveButton, JobProgrammingIDsDefs.VIEW_submitButton,
            DFL_VIEW_tabsListsPanel, Print_Settings_panels, Paper_Stock_panels, Print_Quality_panels, JobProgrammingIDsDefs.Color_panels,
            Imposition_panels, Services_panels, Finishing_panels, Exceptions_panels, Print_Settings_table, Paper_Stock_table,
            Print_Quality_table, Color_table, Imposition_table, Services_table, Finishing_table, Print, Layout,
            Quality, Extras, Print_TabbedPanel, Layout_TabbedPanel, Quality_TabbedPanel, JobProgrammingIDsDefs.Extras_TabbedPanel,
            JobProgrammingIDsDefs.Color_TabbedPanel, reRipIconLabel, reRipLabel, JTMsg_optionPane, constraintsLabel,
            PrintTabTitle, ImpositionTabTitle, QualityTabTitle, ColorTabTitle, FinishingTabTitle, ExceptionsTabTitle, ServicesTabTitle,
            PrintCopiesAndPages_Feature, PrintMethod_Feature, PrintMode_Feature, PaperStock_Feature, Gallop_Feature, Interleaf_Feature,
            Tray_Feature, Layout_Feature, ImpositionMethod_Feature, ImpositionSize_Feature, ImpositionTemplate_Feature, ImpositionSpacing_Feature,
            ImpositionCreep_Feature, ImageGraphicsQuality_Feature, TrappingQuality_Feature, OverprintQuality_Feature, ScreeningQuality_Feature,
            JobProgrammingIDsDefs.ColorMode_Feature, JobProgrammingIDsDefs.ColorAdjustments_Feature, InkSaving_Feature, JobProgrammingIDsDefs.ColorFlow_Feature,
            SpotColor_Feature, ProtectColor_Feature, JobProgrammingIDsDefs.Calibration_Feature, Finisher_Feature, PrintOrder_Feature,
            SlipSheets_Feature, ImagePosition_Feature, JobProgrammingIDsDefs.Exceptions_Feature, JobProgrammingIDsDefs.AdminPage_Feature, JobProgrammingIDsDefs.Compression_Feature, JobFlow_Feature,
            JobDeletion_Feature, FontSubstitution_Feature, Preflight_Feature, JobInfo_Feature, Optimizations_Feature, JobProgrammingIDsDefs.Apr_Feature,
            SplitBooklets_Feature, JobSlug_Feature, numCopiesTextField, allRadioButton, oddRadioButton, evenRadioButton,
            pagesRadioButton, bookletsRadioButton, pagesTextField, bookletsTextField, totlaPagesSLabel, totlaBookletsSLabel,
            numOfSheetsTextField, numOfPagesTextField, numOfSheetsRadioButton, numOfPagesRadioButton, printModeComboBox, colorRadioButton,
            grayscaleRadioButton, printSepNameCheckBox, c1CheckBox, c2CheckBox, c3CheckBox, c4CheckBox,
            m1CheckBox, m2CheckBox, m3CheckBox, m4CheckBox, y1CheckBox, y2CheckBox, y3CheckBox, y4CheckBox,
            k1CheckBox, k2CheckBox, k3CheckBox, k4CheckBox, simplexRadioButton, duplexHTTRadioButton, duplexHTHRadioButton, duplexManualRadioButton,
            nTOneRadioButton, oneTNRadioButton, yesDeliveryRadioButton, noDeliveryRadioButton, yesCollationRadioButton, noCollationRadioButton,
            sameSidesCheckBox, center1Button, center2Button, rear1TextField, lead1TextField, rear2TextField,
            lead2TextField, arrowUp1Button, arrowDown1Button, arrowLeft1Button, arrowRight1Button, arrowUp2Button,
            arrowDown2Button, arrowLeft2Button, arrowRight2Button, imageScale100RadioButton, imageScaleFitToPaperRadioButton, imageScaleCustomRadioButton,
            imageScaleCustomTextField, rotateYesRadioButton, rotateNoRadioButton, mirrorYesRadioButton, mirrorNoRadioButton, yesGallopRadioButton,
            noGallopRadioButton, pagesGallopTextField, pages2GallopTextField, PrintMethodComboBox, orientationComboBox, mediaTypeComboBox,
            substrateComboBox, forceTrayCheckBox, widePaperCheckBox, gallopCheckBox, comboBoxTargetPress, numCopiesSpinner,
            printRangeComboBox, interleaveTrayComboBox, helpButtonImageShift, imagePos1JLabel, imagePos1LeadJLabel, up1JLabel,
            down1JLabel, left1JLabel, right1JLabel, imagePos2JLabel, imagePos2LeadJLabel, up2JLabel, down2JLabel,
            left2JLabel, right2JLabel, PrintPaperProfileCheck, PrintPaperProfileNameText, PrintSelectButton, PrintPunchPaperCheck,
            PrintColoredPaperCheck, unitsPaperStock, setComboBoxPaperSet, selectButtonPaperSet, sizeComboBox, sizeHTextField,
            sizeWTextField, LEFButton, SEFButton, lefRadioButton_PaperSize, sefRadioButton_PaperSize, bestFitRadioButton_PaperSize,
            typeValueComboBox, yesInterleaveCheckBox_PaperType, sizeComboBox_PaperType, typeComboBox, trayComboBox, sizeHTextField_PaperType,
            sizeWTextField_PaperType, LEFButton_PaperType, SEFButton_PaperType, paperRadioButton, transparentRadioButton, yesCheckBox,
            setComboBox, selectButton_PaperType, qualityComboBox, glossyModeCheckBox, side2PrintingCheckBox, modulusComboBox,
            drilledComboBox, interleaveStockComboBox, valueComboBox_Weight, yesRadioButton_Coating, noRadioButton_Coating, valueComboBox_Tray,
            mixedPaperSizeCheckBox, useTrayAlignmentCheckBox, profileComboBox, stockComboBox, autoSelectButton, selectButtonMatchArea,
            colorComboBox, coatComboBox, finishComboBox, highTextQualityRadioButton, normalTextQualityRadioButton, maxTextQualityRadioButton,
            textLineResolutionRadioButton, cuttingEdgeCheckBox, smoothGradientCheckBox, glossMarkCheckBox, silCheckBox, sharpenEdgesCheckBox,
            sharpenEdgesRadioButton, standardPrintQualityRadioButton, enhancedPrintQualityRadioButton, photoPrintQualityRadioButton
            , highImageQualityRadioButton, normalImageQualityRadioButton, yesTrappingRadioButton, noTrappingRadioButton, frameThicknessTextField,
            protectSmallTextCheckBox, yesBlackOverprintRadioButton, noBlackOverprintRadioButton, yesPSOverprintRadioButton, noPSOverprintRadioButton,
            yesImageNoiseRadioButton, noImageNoiseRadioButton, imageNoiseSlider, imageQualityCardCombo, imageQualityIconLabel, graphicsQualityComboBox,
            imageQualityComboBox, trappingCheckBox, frameThicknessSpinner, blackOverprintCheckBox, psOverprintCheckBox, screeningComboBox,
            textQualityCheckBox, imageQualityCheckBox, impositionPreviewWindowButton, impositionConflictMessage, customCreepRadioButton, factoryDefaultsCreepRadioButton,
            autoCreepRadioButton, creepInSpinner, creepOutSpinner, impositionHelpTrimTextArea, impositionHelpButton, impositionTemplateButton1,
            impositionTemplateButton2, impositionTemplateButton3, impositionTemplateButton4, impositionTemplateButton5, impositionTemplateButton6,
            impositionPredefinedRadioButton, impositionUserDefinedRadioButton, templateComboBox, rowsComboBox, columnsComboBox, printMethodComboBox,
            northSouthCheckBox, rotate90degCheckBox, bindingComboBox, impositionRightBindingCheckBox, marginsSpinner, gutterSpinner,
            gutterTextField, spineSpinner, spineTextField, gapBetweenSetsSpinner, gapBetweenSetsTextField, impositionMarksComboBox,
            cropMarksCheckBox, cropMarksBothSidesCheckBox, foldMarksCheckBox, bleedMaxRadioButton, bleedCustomRadioButton, bleedSpinner,
            bleedTextField, impositionMethodComboBox, impositionPagesComboBox, methodNoneRadioButton, methodStepRepeatRadioButton, methodCutStackCheckBox,
            methodSaddleStitchRadioButton, methodPerfectBoundRadioButton, methodStepContinueRadioButton, methodCutStackRadioButton, setPerSheetComboBox, scaleRadioButton,
            fitSheetRadioButton, scaleValueSpinner, impositionSizeComboBox, impositionMediaTypeComboBox, impositionTrayComboBox, impositionSizeHTextField,
            impositionSizeWTextField, impositionLEFButton, impositionSEFButton, impositionPageOrientationComboBox, impositionWidePaperCheckBox, impositionSubstrateComboBox,
            impositionSelectButton, impositionTrimSizeComboBox, impositionTrimHTextField, impositionTrimWTextField, impositionPortraitButton, impositionLandscapeButton,
            impositionTrimOrientationComboBox, repeatTwiceCheckBox, colorSetComboBox, colorRadioButtonColorMode, grayscaleRadioButtonColorMode, rgbWorkflowComboBox,
            renderingComboBox, rgbGraysToBlackCheckBox, selectButtonRGBWorkflow, rgbElementsCheckBoxRGBWorkflow, originalRadioButton, emulationRadioButton,
            originalComboBox, emulationComboBox, selectButton, sourcePaperTintCheckBox, rgbElementsCheckBox, preservePureColorsCheckBox, renderingComboBoxCMYKWorkflow,
            Preserve100BlackCheckBox, maximumBlackCheckBox, rgbElementsSCheckBox, useDictionaryCheckBox, spotsBasedOnComboBox, rgbCheckBox, grayCheckBox,
            cmykCheckBox, profileComboBoxDestination, profileButtonDestination, calibrationComboBox, dateLabel, stockLabel, noGcrRadioButton, lowGcrRadioButton,
            mediumGcrRadioButton, highGcrRadioButton, gradationComboBox, brightnessSlider, contrastSlider, selectButtonColorAdjustments, brightnessComboBox,
            contrastComboBox, saturationComboBox, repeatBlackComboBox, identifyBlackCheckBox, gcrComboBox, spotHandlingComboBox, applyCMYKProfileCheckBox,
            preservePureBlackCheckBox, useIndichromeCheckBox, spotsComboBox, spotsTable, editSpotsButton, failJobSpotsCheckBox, deleteCompleteCheckBox,
            deleteFailedCheckBox, yesRadioButton, noRadioButton, highResRadioButton, lowResRadioButton, psImageMaskRadioButton, highResMaskRadioButton,
            bothMaskRadioButton, aprPathTextField, addButtonAPR, processPrintRadioButton, processOnlyRadioButton, spoolOnlyRadioButton, highRadioButton,
            normalRadioButton, yesRadioButton_Preflight, noRadioButton_Preflight, hiResCheckBox_Preflight, fontsCheckBox_Preflight, spotColorsCheckBox_Preflight,
            spdExceptionsCheckBox_Preflight, colorBarCheckBox, jobNameCheckBox, sheetInfoCheckBox, dataCheckBox, isoLevelCheckBox, printDescrCheckBox,
            colorServerDescrCheckBox, colorantAndMediaCheckBox, colorProfilesCheckBox, calibrationDateCheckBox, commentsTextField, jobTitleTextField, senderTextField,
            accountTextField, recipientTextField, jobCommentsTextArea, scrollPane_JobInfo, jobLinkTextPane, scrollPane, yesRadioButton_SplitBooklets,
            noRadioButton_SplitBooklets, splitBookletsNumTextField_SplitBooklets, pdfOptimizationCheckBox, psOptimizationCheckBox, aprTableApr, jobflowComboBox,
            priorityComboBox, foreverRadioButton, periodRadioButton, daysSpinner, hoursSpinner, minutesSpinner,
            useFontSubstitutionCheckBox, runPreflightCheckBox, splitBookletsCheckBox, jobLinksTextArea, yesCheckBox_AdminPage, sizeComboBox_AdminPage,
            typeComboBox_AdminPage, trayComboBox_AdminPage, sizeHTextField_AdminPage, sizeWTextField_AdminPage, LEFButton_AdminPage, SEFButton_AdminPage,
            stockComboBox_AdminPage, selectButton_AdminPage, selectButton_Interleaf, set_AdminPage, yesCheckBox_SlipSheet, sizeComboBox_SlipSheet,
            typeComboBox_SlipSheet, trayComboBox_SlipSheet, sizeHTextField_SlipSheet, sizeWTextField_SlipSheet, LEFButton_SlipSheet, SEFButton_SlipSheet,
            frequencyTextField_SlipSheet, stockComboBox_SlipSheet, selectButton_SlipSheet, set_SlipSheet, yesCheckBox_FrontCover, sizeComboBox_FrontCover,
            typeComboBox_FrontCover, trayComboBox_FrontCover, sizeHTextField_FrontCover, sizeWTextField_FrontCover, LEFButton_FrontCover, SEFButton_FrontCover,
            blankRadioButton_FrontCover, simplexRadioButton_FrontCover, duplexRadioButton_FrontCover, stockComboBox_FrontCover, selectButton_FrontCover, set_FrontCover,
            yesCheckBox_BackCover, sizeComboBox_BackCover, typeComboBox_BackCover, trayComboBox_BackCover, sizeHTextField_BackCover, sizeWTextField_BackCover,
            LEFButton_BackCover, SEFButton_BackCover, blankRadioButton_BackCover, simplexRadioButton_BackCover, duplexRadioButton_BackCover, stockComboBox_BackCover,
            selectButton_BackCover, set_BackCover, offsetCenterTrayCheckBox, stackerRadioButton, offsetStackerCheckBox, staplerRadioButton,
            offsetStaplerCheckBox, staplePortraitTLButton, staplePortraitTRButton, staplePortraitDRButton, staplePortraitDLButton, staplePortraitUDButton,
            stapleLandscapeTLButton, stapleLandscapeTRButton, stapleLandscapeDRButton, stapleLandscapeDLButton, stapleLandscapeUDButton, finisherComboBox,
            offsetCheckBox, staplerCheckBox, staplePositionComboBox, puncherCheckBox, punchPositionComboBox, stapleCheckBox,
            setCheckBox, setTextField, pageCheckBox, pageTextField, frequencyCheckBox, frequencyTextField,
            dfaComboBox, offsetOCTCheckBox, hcsTopComboBox, hcsStackComboBox, topTrayHCSRadioButton, stackTrayHCSRadioButton,
            offsetHCStackSCheckBox, topTrayHCSSRadioButton, stackTrayHCSSRadioButton, offsetHCSSCheckBox, staplerHCSSCheckBox, dfaProfileComboBox,
            dfaFunc1CheckBox, dfaFunc2CheckBox, bypassTrayHCSRadioButton, trimCheckBox, customTrimRadioButton, trimSizeSpinner,
            printerDefaultTrimRadioButton, FoldTypeComboBox, collationCheck, reverseCheck, faceUpRadion, faceDownRadion,
            outsideRadio, insideRadio, manualScalingRadio, rotate180CheckBox, scaleSpinner, scaleMarksProhibited,
            mirrorCheckBox, rear1Spinner, lead1Spinner, rear2Spinner, lead2Spinner, samplePageAllPagesRadio,
            samplePageEveryXcopiesCheck, samplePageEveryXcopiesText, samplePagePerRangeRadio, samplePagePerRangeText, samplePagePerSheetRadio, samplePagePerSheetText,
            stackStaplesComboBox, staplerStackIcon, bookletFoldStaplesCheckBox, finisherTraysComboBox, FS607_BookletMainTray_Offset, FS607_BookletMainTray_Staple,
            FS607_BookletMainTray_Punch, FS607_BookletFoldTray_Fold, FS607_BookletFoldTray_Staple, FS515_StaplerMainTray_Staple, FS515_StaplerMainTray_Offset, SD504_SaddleStichMainTray_Staple,
            SD504_SaddleStichMainTray_Trim, FD502_MultiFoldSubTray_Fold, FD502_MultiFoldSubTray_Punch, FD502_MultiFoldMainTray_Fold, FD502_MultiFoldMainTray_Punch, LS503_StackerMainTray_Offset,
            FD502_FS515_MultiFoldSubTray_Fold, FD502_FS515_StaplerSubTray_Fold, FD502_FS515_StaplerSubTray_Punch, FD502_FS515_StaplerMainTray_Offset, FD502_FS515_StaplerMainTray_Staple, FD502_FS515_StaplerMainTray_Punch,
            FD502_FS515_StaplerMainTray_Fold, LS503_FS515_StackerMainTray_Offset, LS503_FS515_StaplerMainTray_Offset, LS503_FS515_StaplerMainTray_Staple, LS503_SD504_StackerMainTray_Offset, LS503_SD504_SaddleStichMainTray_Staple,
            LS503_SD504_SaddleStichMainTray_Trim, FD502_LS503_MultiFoldSubTray_Fold, FD502_LS503_StackerSubTray_Fold, FD502_LS503_StackerSubTray_Punch, FD502_LS503_StackerMainTray_Offset,
            FD502_LS503_StackerMainTray_Punch, FD502_SD504_MultiFoldSubTray_Fold, FD502_SD504_SaddleStichSubTray_Fold, FD502_SD504_SaddleStichSubTray_Punch, FD502_SD504_SaddleStichMainTray_Staple,
            FD502_SD504_SaddleStichMainTray_Trim, reverseIconLabel, faceUpCheckBox, fitToSheetCheckBox, exTable, jExAddButton,
            jExRemoveButton, jExScrollPane1, jInScrollPane1, inTable, jInAddButton, jInRemoveButton,
            fromSTextField, toSTextField, exPaperSetSComboBox, exSelectButton, exTraySComboBox, exApplyButton,
            exAdvancedButton, afterSTextField, quantitySTextField, inPaperSetSComboBox, inSelectButton, inTraySComboBox,
            inApplyButton, exPaperSizeComboBox, exHeightTextField, exWidthTextField, exLEFButton, exSEFButton,
            exTypeComboBox, inPaperSizeComboBox, inHeightTextField, inWidthTextField, inLEFButton, inSEFButton,
            inTypeComboBox, spdTable, paperSetsComboBox, trueInsertComboBox, selectButtonSpd, exRangeTextField,
            exDuplexCheckBox, exDuplexComboBox, jobNameValueSLabel, submitionValueSLabel, vpValueSLabel, loadTopTitle,
            saveTopTitle, copiesSpinnerTopTitle, fileChooserTopTitle, cancelButtonAdvancedDialog, saveButtonAdvancedDialog, featureAdvancedDialog,
            m_featureAdvancedDialog, trimOrientationComboBoxAdvancedDialog, JobProgrammingIDsDefs.AdvancedDialogExceptionsSameCheckbox, JobProgrammingIDsDefs.AdvancedDialogExceptionsRearleftSpinner, JobProgrammingIDsDefs.AdvancedDialogExceptionsLead_leftSpinner, JobProgrammingIDsDefs.AdvancedDialogExceptionsRear_rightSpinner,
            JobProgrammingIDsDefs.AdvancedDialogExceptionsLead_rightSpinner, JobProgrammingIDsDefs.AdvancedDialogExceptionsLeftCenterBtn, JobProgrammingIDsDefs.AdvancedDialogExceptionsRightCenterBtn, JobProgrammingIDsDefs.AdvancedFoldingComboBox, sameAsJobSCheckBoxAD, sameSidesCheckBoxAD,
            center1ButtonAD, center2ButtonAD, rear1TextFieldAD, lead1TextFieldAD, rear2TextFieldAD, lead2TextFieldAD,
            arrowUp1ButtonAD, arrowDown1ButtonAD, arrowLeft1ButtonAD, arrowRight1ButtonAD, arrowUp2ButtonAD, arrowDown2ButtonAD,
            arrowLeft2ButtonAD, arrowRight2ButtonAD, closeJTReportButton, exportJTReportButton, printJTReportButton, jTReportScrollPane,
            jTReportTable, psFormatComboBox, psLevelComboBox, psSendTTFComboBox, psTTFSetComboBox, psPrintErrorInfoCheckBox,
            psPortraitRadioButton, psLandscapeRadioButton, psGrayRadioButton, psColorRadioButton, printInChunksCheckBox, PaperProfileChooserTable,
            selectButton_PaperProfileChooser, cancelButton_PaperProfileChooser, scroll_PaperProfileChooser, dialog_PaperProfileChooser, SlimTextCheckBox, reverseTypeEnhancementsCheckBox,
            outlineEnhancementsCheckBox, textSmoothingCheckBox, fitSheetCheckBox, impositionStockComboBox, impositionSelectStockButton, impositionBestFitRadioButton,
            jobLinkTextField, removeButtonAPR, topButtonAPR, upButtonAPR, downButtonAPR, bottomButtonAPR,
            editButtonAPR, trustMark, GeneralPages, printWhileProcess, printSideComboBox, JobProgrammingIDsDefs.AdvancedDialogExceptions,
            MixedMediaTable, MixedMediaTypeComboBox, MixedRangeTextField, MixedTrayComboBox, MixedAddButton, MixedApplyButton,
            MixedRemoveButton, MixedDuplexCheckBox, MixedInsertsModeComboBox, MixedQuantityTextField, MixedAdvancedButton, destinationComboBoxAdvancedDialog
        };
    }
}
