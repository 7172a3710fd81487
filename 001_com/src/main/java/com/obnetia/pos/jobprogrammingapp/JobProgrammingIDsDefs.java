package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.guijavabeans.GUICtrlInfoDefs;

// GUI control descriptors for the job programming dialog, its buttons, tab titles, feature labels,
// panels, and tables.
public class JobProgrammingIDsDefs implements GUICtrlInfoDefs {

	public static final GUICtrlInfo jtDialog = new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "JTProgrammingDialog", new Object[]{"com.obnetia.pos.workspace.SpireWorkspaceIDsDefs::mainFrame", "com.obnetia.pos.resourcecenter.application.ResourceCenterIDsDefs::resourceCenterDialog", "com.obnetia.spire.spireutils.appmanager.tools.BaseDexAppGUITestabilityId::DLG_WORKSPACE_WORKHORSE"});

	public static final GUICtrlInfo VIEW_cancelButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "VIEW_cancelButton", new Object[]{jtDialog});
	public static final GUICtrlInfo VIEW_saveButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "VIEW_saveButton", new Object[]{jtDialog});
	public static final GUICtrlInfo VIEW_submitButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "VIEW_submitButton", new Object[]{jtDialog});

	public static final GUICtrlInfo PrintTabTitle = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "DynamicTab_PrintTab", new Object[]{jtDialog});
	public static final GUICtrlInfo ImpositionTabTitle = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "DynamicTab_ImpositionTab", new Object[]{jtDialog});
	public static final GUICtrlInfo QualityTabTitle = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "DynamicTab_QualityTab", new Object[]{jtDialog});
	public static final GUICtrlInfo ColorTabTitle = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "DynamicTab_ColorTab", new Object[]{jtDialog});
	public static final GUICtrlInfo FinishingTabTitle = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "DynamicTab_FinishingTab", new Object[]{jtDialog});
	public static final GUICtrlInfo ExceptionsTabTitle = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "DynamicTab_ExceptionsTab", new Object[]{jtDialog});
	public static final GUICtrlInfo ServicesTabTitle = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "DynamicTab_ServicesTab", new Object[]{jtDialog});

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
	
	public static final GUICtrlInfo DFL_VIEW_tabsListsPanel = new GUICtrlInfo(GUICtrlInfo.PANEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "DFL_tabsListsPanel", new Object[]{jtDialog});
	
	public static final GUICtrlInfo Print_Settings_panels = new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Print_Settings", new Object[]{jtDialog});
	public static final GUICtrlInfo Paper_Stock_panels = new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Paper_Stock", new Object[]{jtDialog});
	public static final GUICtrlInfo Print_Quality_panels = new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Print_Quality", new Object[]{jtDialog});
	public static final GUICtrlInfo Color_panels = new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Color", new Object[]{jtDialog});
	public static final GUICtrlInfo Imposition_panels = new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Imposition", new Object[]{jtDialog});
	public static final GUICtrlInfo Services_panels = new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Services", new Object[]{jtDialog});
	public static final GUICtrlInfo Finishing_panels = new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Finishing", new Object[]{jtDialog});
	public static final GUICtrlInfo Exceptions_panels = new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Exceptions", new Object[]{jtDialog});
	
	public static final GUICtrlInfo Print_Settings_table = new GUICtrlInfo(GUICtrlInfo.TABLE_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Print_Settings", new Object[]{jtDialog});
	public static final GUICtrlInfo Paper_Stock_table = new GUICtrlInfo(GUICtrlInfo.TABLE_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Paper_Stock", new Object[]{jtDialog});
	public static final GUICtrlInfo Print_Quality_table = new GUICtrlInfo(GUICtrlInfo.TABLE_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Print_Quality", new Object[]{jtDialog});
	public static final GUICtrlInfo Color_table = new GUICtrlInfo(GUICtrlInfo.TABLE_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Color", new Object[]{jtDialog});
	public static final GUICtrlInfo Imposition_table = new GUICtrlInfo(GUICtrlInfo.TABLE_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Imposition", new Object[]{jtDialog});
	public static final GUICtrlInfo Services_table = new GUICtrlInfo(GUICtrlInfo.TABLE_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Services", new Object[]{jtDialog});
	public static final GUICtrlInfo Finishing_table = new GUICtrlInfo(GUICtrlInfo.TABLE_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Finishing", new Object[]{jtDialog});
	
	public static final GUICtrlInfo Print = new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Print", new Object[]{jtDialog});
	public static final GUICtrlInfo Layout = new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Layout", new Object[]{jtDialog});
}
