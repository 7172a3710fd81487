package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.guijavabeans.GUICtrlInfoDefs;

public class JobProgrammingIDsDefs implements GUICtrlInfoDefs{

    public static final GUICtrlInfo setComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "setPaperType", new Object[]{jtDialog});

    public static final GUICtrlInfo selectButton_PaperType = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "selectPaperType", new Object[]{jtDialog});

    public static final GUICtrlInfo qualityComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "qualityPaperType", new Object[]{jtDialog});
    public static final GUICtrlInfo glossyModeCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "glossyPaperType", new Object[]{jtDialog});
    public static final GUICtrlInfo side2PrintingCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "side2PrintingPaperType", new Object[]{jtDialog});

    public static final GUICtrlInfo modulusComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "modulusPaperType", new Object[]{jtDialog});
    public static final GUICtrlInfo drilledComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "drilledPaperType", new Object[]{jtDialog});
    public static final GUICtrlInfo interleaveStockComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "interleaveStockPaperType", new Object[]{jtDialog});

    public static final GUICtrlInfo valueComboBox_Weight = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "valueWeight", new Object[]{jtDialog});
    public static final GUICtrlInfo yesRadioButton_Coating = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "yesCoating", new Object[]{jtDialog});
    public static final GUICtrlInfo noRadioButton_Coating = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "noCoating", new Object[]{jtDialog});
    public static final GUICtrlInfo valueComboBox_Tray = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "valueTray", new Object[]{jtDialog});
    public static final GUICtrlInfo mixedPaperSizeCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "mixedPaperSize", new Object[]{jtDialog});
    public static final GUICtrlInfo useTrayAlignmentCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "useTrayAlignment", new Object[]{jtDialog});
    public static final GUICtrlInfo yesCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "yesPaperType", new Object[]{jtDialog});
    public static final GUICtrlInfo profileComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "profilePaperProfile", new Object[]{jtDialog});
    public static final GUICtrlInfo stockComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "stockPaperStock", new Object[]{jtDialog});

    public static final GUICtrlInfo autoSelectButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "autoSelectMatchArea", new Object[]{jtDialog});
    public static final GUICtrlInfo selectButtonMatchArea = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "selectMatchArea", new Object[]{jtDialog});
    public static final GUICtrlInfo colorComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "colorPaperColor", new Object[]{jtDialog});
    public static final GUICtrlInfo coatComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "coatPaperCoat", new Object[]{jtDialog});
    public static final GUICtrlInfo finishComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "finishPaperCoat", new Object[]{jtDialog});

    public static final GUICtrlInfo maxTextQualityRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "MaxTextQualityRadioButton", new Object[]{jtDialog});
    public static final GUICtrlInfo highTextQualityRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "HighTextQualityRadioButton", new Object[]{jtDialog});
    public static final GUICtrlInfo normalTextQualityRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "NormalTextQualityRadioButton", new Object[]{jtDialog});
    public static final GUICtrlInfo textLineResolutionRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "TextLineResolutionRadioButton", new Object[]{jtDialog});
    public static final GUICtrlInfo cuttingEdgeCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "CuttingEdgeCheckBox", new Object[]{jtDialog});
    public static final GUICtrlInfo smoothGradientCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "smoothGradientCheckBox", new Object[]{jtDialog});
    public static final GUICtrlInfo glossMarkCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "GlossMarkCheckBox", new Object[]{jtDialog});
    public static final GUICtrlInfo silCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "SILCheckBox", new Object[]{jtDialog});
    public static final GUICtrlInfo sharpenEdgesCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "SharpenEdgesCheckBox", new Object[]{jtDialog});
    public static final GUICtrlInfo sharpenEdgesRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "SharpenEdgesRadioButton", new Object[]{jtDialog});
    public static final GUICtrlInfo standardPrintQualityRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "StandardPrintQualityRadioButton", new Object[]{jtDialog});
    public static final GUICtrlInfo enhancedPrintQualityRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "EnhancedTextQualityRadioButton", new Object[]{jtDialog});
    public static final GUICtrlInfo photoPrintQualityRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "PhotoTextQualityRadioButton", new Object[]{jtDialog});
    public static final GUICtrlInfo highImageQualityRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "HighImageQualityRadioButton", new Object[]{jtDialog});
    public static final GUICtrlInfo normalImageQualityRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "NormalImageQualityRadioButton", new Object[]{jtDialog});

    /*
     *  Qos
     */
    public static final GUICtrlInfo yesTrappingRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "YesTrappingRadioButton", new Object[]{jtDialog});
    public static final GUICtrlInfo noTrappingRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "NoTrappingRadioButton", new Object[]{jtDialog});
    public static final GUICtrlInfo frameThicknessTextField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "FrameThicknessTextField", new Object[]{jtDialog});
    public static final GUICtrlInfo protectSmallTextCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ProtectSmallTextCheckBox", new Object[]{jtDialog});
    public static final GUICtrlInfo yesBlackOverprintRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "YesBlackOverprintRadioButton", new Object[]{jtDialog});
    public static final GUICtrlInfo noBlackOverprintRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "NoBlackOverprintRadioButton", new Object[]{jtDialog});
    public static final GUICtrlInfo yesPSOverprintRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "YesPSOverprintRadioButton", new Object[]{jtDialog});
    public static final GUICtrlInfo noPSOverprintRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "NoPSOverprintRadioButton", new Object[]{jtDialog});
    public static final GUICtrlInfo yesImageNoiseRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "YesImageNoiseRadioButton", new Object[]{jtDialog});
    public static final GUICtrlInfo noImageNoiseRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "NoImageNoiseRadioButton", new Object[]{jtDialog});
    public static final GUICtrlInfo imageNoiseSlider = new GUICtrlInfo(GUICtrlInfo.SLIDER_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImageNoiseSlider", new Object[]{jtDialog});
    public static final GUICtrlInfo graphicsQualityComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "GraphicsQualityComboBox", new Object[]{jtDialog});
    public static final GUICtrlInfo imageQualityComboBox = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImageQualityComboBox", new Object[]{jtDialog});
    public static final GUICtrlInfo imageQualityCardCombo = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "imageQualityCardComboBox", new Object[]{jtDialog});
    public static final GUICtrlInfo imageQualityIconLabel = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "imageQualityIconLabel", new Object[]{jtDialog});

    public static final GUICtrlInfo trappingCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "TrappingCheckBox", new Object[]{jtDialog});
    public static final GUICtrlInfo frameThicknessSpinner = new GUICtrlInfo(GUICtrlInfo.SPINNER_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ThicknessSpinner", new Object[]{jtDialog});
    public static final GUICtrlInfo blackOverprintCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "BlackOverprintCheckBox", new Object[]{jtDialog});
    public static final GUICtrlInfo psOverprintCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "PSOverprintCheckBox", new Object[]{jtDialog});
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

    public static final GUICtrlInfo factoryDefaultsCreepRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionFactoryDefaultsCreep", new Object[]{jtDialog});
    public static final GUICtrlInfo customCreepRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionCustomCreep", new Object[]{jtDialog});
    public static final GUICtrlInfo autoCreepRadioButton = new GUICtrlInfo(GUICtrlInfo.RADIO_BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "ImpositionAutoCreep", new Object[]{jtDialog});

}
