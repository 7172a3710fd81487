package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.guijavabeans.GUICtrlInfoDefs;

/**
 * Control descriptors for the job programming dialog.
 */
public class JobProgrammingIDsDefs implements GUICtrlInfoDefs {

    /* [impositionId] ==========================================================================*/

    public final static GUICtrlInfo impositionPortraitButton =
            new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionPortrait", new Object[]{jtDialog});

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

    public final static GUICtrlInfo colorRadioButtonColorMode =
            new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "colorColorMode", new Object[]{jtDialog});

    public final static GUICtrlInfo grayscaleRadioButtonColorMode =
            new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "grayscaleColorMode", new Object[]{jtDialog});

    /* [rgbWorkflowId] ==========================================================================*/

    public final static GUICtrlInfo rgbWorkflowComboBox =
            new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "rgbWorkflow", new Object[]{jtDialog});

    public final static GUICtrlInfo renderingComboBox =
            new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "renderingRGBWorkflow", new Object[]{jtDialog});

    public final static GUICtrlInfo rgbGraysToBlackCheckBox =
            new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "rgbGraysToBlackRGBWorkflow", new Object[]{jtDialog});

    public final static GUICtrlInfo selectButtonRGBWorkflow =
            new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "selectRGBWorkflow", new Object[]{jtDialog});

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
    public final static GUICtrlInfo dateLabel =
            new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "dateCalibration", new Object[]{jtDialog});
    public final static GUICtrlInfo stockLabel =
            new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "stockCalibration", new Object[]{jtDialog});

    //toner saving
    public final static GUICtrlInfo noGcrRadioButton =
            new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "noGcrTonerSaving", new Object[]{jtDialog});
    public final static GUICtrlInfo lowGcrRadioButton =
            new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "lowGcrTonerSaving", new Object[]{jtDialog});
    public final static GUICtrlInfo mediumGcrRadioButton =
            new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "mediumGcrTonerSaving", new Object[]{jtDialog});
    public final static GUICtrlInfo highGcrRadioButton =
            new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "highGcrTonerSaving", new Object[]{jtDialog});

    // [gradationComboBoxId] ==========================================================================
    public final static GUICtrlInfo gradationComboBox =
            new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "gradationColorAdjustments", new Object[]{jtDialog});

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
    public final static GUICtrlInfo noRadioButton =
            new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "noSubstituteFonts", new Object[]{jtDialog});

    //    [APRImageId] ==========================================================================
    public final static GUICtrlInfo highResRadioButton =
            new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "HigeResAPR", new Object[]{jtDialog});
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
    public final static GUICtrlInfo addButtonAPR =
            new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "addAPR", new Object[]{jtDialog});

    // [jobFlowMasterId] ==========================================================================
    public static final GUICtrlInfo processPrintRadioButton =
            new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "processPrintJobFlow", new Object[]{jtDialog});
    public final static GUICtrlInfo processOnlyRadioButton =
            new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "processOnlyJobFlow", new Object[]{jtDialog});
}
