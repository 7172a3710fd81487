package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.guijavabeans.GUICtrlInfoDefs;

// GUI control descriptors for the job programming imposition dialog.
public class JobProgrammingIDsDefs implements GUICtrlInfoDefs
 {

// Creep

 public static final GUICtrlInfo creepInSpinner = new GUICtrlInfo
    ( GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionCreepInSize", new Object[] {jtDialog} );       
			   
 public static final GUICtrlInfo creepOutSpinner = new GUICtrlInfo
    ( GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionCreepOutSize", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionHelpTrimTextArea = new GUICtrlInfo
    ( GUICtrlInfo.TEXT_AREA_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionHelp_Page_Trim_Size", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionHelpButton = new GUICtrlInfo
    ( GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionHelp", new Object[] {jtDialog} );
			   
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
			   
 public static final GUICtrlInfo bleedMaxRadioButton = new GUICtrlInfo
    ( GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionMaxBleed", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo bleedCustomRadioButton = new GUICtrlInfo
    ( GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionCustomBleed", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo bleedSpinner = new GUICtrlInfo
    ( GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionBleedSize", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo bleedTextField = new GUICtrlInfo
    ( GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionBleedSize", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionMethodComboBox = new GUICtrlInfo
    ( GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionMethod", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionPagesComboBox = new GUICtrlInfo
    ( GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionPages", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo methodNoneRadioButton = new GUICtrlInfo
    ( GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionMethodNone", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo methodStepRepeatRadioButton = new GUICtrlInfo
    ( GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionMethodStepRepeat", new Object[] {jtDialog} );
			   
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
			   
 public static final GUICtrlInfo scaleRadioButton = new GUICtrlInfo
    ( GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionUseScale", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo scaleValueSpinner = new GUICtrlInfo
    ( GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionScaleSize", new Object[] {jtDialog} );
			   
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
			   
 public static final GUICtrlInfo impositionLEFButton = new GUICtrlInfo
    ( GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionLEF", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionSEFButton = new GUICtrlInfo
    ( GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionSEF", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionLEFRadioButton = new GUICtrlInfo
    ( GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionSEF", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionSEFRadioButton = new GUICtrlInfo
    ( GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionSEF", new Object[] {jtDialog} );
			   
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
			   
 public static final GUICtrlInfo impositionTrimSizeComboBox = new GUICtrlInfo
    ( GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionTrimSize", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionTrimHTextField = new GUICtrlInfo
    ( GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionTrimHeight", new Object[] {jtDialog} );
			   
 public static final GUICtrlInfo impositionTrimWTextField = new GUICtrlInfo
    ( GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionTrimWidth", new Object[] {jtDialog} );
			   
 }
