package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.guijavabeans.GUICtrlInfoDefs;

/**
 * GUI control descriptors for the job programming dialog: its view buttons, tab titles
 * and feature labels, plus the full collection of control descriptors.
 */
public class JobProgrammingIDsDefs implements GUICtrlInfoDefs {
    public final static GUICtrlInfo VIEW_cancelButton   = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "VIEW_cancelButton", new Object[]{jtDialog});
    public final static GUICtrlInfo VIEW_saveButton     = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "VIEW_saveButton",   new Object[]{jtDialog});
    public final static GUICtrlInfo VIEW_submitButton   = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "VIEW_submitButton", new Object[]{jtDialog});

    public final static GUICtrlInfo PrintTabTitle = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "DynamicTab_PrintTab", new Object[]{jtDialog});
    public final static GUICtrlInfo ImpositionTabTitle = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "DynamicTab_ImpositionTab", new Object[]{jtDialog});
    public final static GUICtrlInfo QualityTabTitle = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "DynamicTab_QualityTab", new Object[]{jtDialog});
    public final static GUICtrlInfo ColorTabTitle = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "DynamicTab_ColorTab", new Object[]{jtDialog});
    public final static GUICtrlInfo FinishingTabTitle = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "DynamicTab_FinishingTab", new Object[]{jtDialog});
    public final static GUICtrlInfo ExceptionsTabTitle = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "DynamicTab_ExceptionsTab", new Object[]{jtDialog});
    public final static GUICtrlInfo ServicesTabTitle = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "DynamicTab_ServicesTab", new Object[]{jtDialog});

    public final static GUICtrlInfo PrintCopiesAndPages_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "PrintCopiesAndPages_Feature", new Object[]{jtDialog});
    public final static GUICtrlInfo PrintMethod_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "PrintMethod_Feature", new Object[]{jtDialog});
    public final static GUICtrlInfo PrintMode_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "PrintMode_Feature", new Object[]{jtDialog});
    public final static GUICtrlInfo PaperStock_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "PaperStock_Feature", new Object[]{jtDialog});
    public final static GUICtrlInfo Gallop_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Gallop_Feature", new Object[]{jtDialog});
    public final static GUICtrlInfo Interleaf_Feature = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "Interleaf_Feature", new Object[]{jtDialog});

    public GUICtrlInfo[] getIDsCollection() {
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
