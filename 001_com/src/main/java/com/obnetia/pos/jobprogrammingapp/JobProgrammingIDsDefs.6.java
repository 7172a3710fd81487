package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.guijavabeans.GUICtrlInfoDefs;

/**
 * Holds GUI control descriptors for the job programming dialog.
 */
public class JobProgrammingIDsDefs implements GUICtrlInfoDefs {

    /* Radio buttons */
    public static final GUICtrlInfo spoolOnlyRadioButton = new GUICtrlInfo(RADIO_BUTTON_CTRL, CMP_JOB_PROGRAMMING, "spoolOnlyJobFlow", new Object[]{jtDialog});
    public static final GUICtrlInfo highRadioButton = new GUICtrlInfo(RADIO_BUTTON_CTRL, CMP_JOB_PROGRAMMING, "highCompression", new Object[]{jtDialog});
    public static final GUICtrlInfo normalRadioButton = new GUICtrlInfo(RADIO_BUTTON_CTRL, CMP_JOB_PROGRAMMING, "normalCompression", new Object[]{jtDialog});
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
    public static final GUICtrlInfo commentsTextField = new GUICtrlInfo(TEXT_FIELD_CTRL, CMP_JOB_PROGRAMMING, "commentsJobSlug", new Object[]{jtDialog});
    public static final GUICtrlInfo isoLevelCheckBox = new GUICtrlInfo(CHECKBOX_CTRL, CMP_JOB_PROGRAMMING, "isoLevelJobSlug", new Object[]{jtDialog});
    public static final GUICtrlInfo printDescrCheckBox = new GUICtrlInfo(CHECKBOX_CTRL, CMP_JOB_PROGRAMMING, "printDescrJobSlug", new Object[]{jtDialog});
    public static final GUICtrlInfo colorServerDescrCheckBox = new GUICtrlInfo(CHECKBOX_CTRL, CMP_JOB_PROGRAMMING, "colorServerDescrJobSlug", new Object[]{jtDialog});
    public static final GUICtrlInfo colorantAndMediaCheckBox = new GUICtrlInfo(CHECKBOX_CTRL, CMP_JOB_PROGRAMMING, "colorantAndMediaJobSlug", new Object[]{jtDialog});
    public static final GUICtrlInfo colorProfilesCheckBox = new GUICtrlInfo(CHECKBOX_CTRL, CMP_JOB_PROGRAMMING, "colorProfilesJobSlug", new Object[]{jtDialog});
    public static final GUICtrlInfo calibrationDateCheckBox = new GUICtrlInfo(CHECKBOX_CTRL, CMP_JOB_PROGRAMMING, "calibrationDatJobSlug", new Object[]{jtDialog});

    /* TextFields - JobInfoTab */
    public static final GUICtrlInfo jobTitleTextField = new GUICtrlInfo(TEXT_FIELD_CTRL, CMP_JOB_PROGRAMMING, "jobTitleJobInfo", new Object[]{jtDialog});
    public static final GUICtrlInfo senderTextField = new GUICtrlInfo(TEXT_FIELD_CTRL, CMP_JOB_PROGRAMMING, "senderJobInfo", new Object[]{jtDialog});
    public static final GUICtrlInfo accountTextField = new GUICtrlInfo(TEXT_FIELD_CTRL, CMP_JOB_PROGRAMMING, "accountJobInfo", new Object[]{jtDialog});
    public static final GUICtrlInfo recipientTextField = new GUICtrlInfo(TEXT_FIELD_CTRL, CMP_JOB_PROGRAMMING, "recipientJobInfo", new Object[]{jtDialog});
    public static final GUICtrlInfo jobCommentsTextArea = new GUICtrlInfo(TEXT_AREA_CTRL, CMP_JOB_PROGRAMMING, "jobCommentsJobInfo", new Object[]{jtDialog});
    public static final GUICtrlInfo scrollPane_JobInfo = new GUICtrlInfo(SCROLL_PANE_CTRL, CMP_JOB_PROGRAMMING, "scrollJobInfo", new Object[]{jtDialog});

    /* TextFields */
    public static final GUICtrlInfo jobLinkTextField = new GUICtrlInfo(TEXT_FIELD_CTRL, CMP_JOB_PROGRAMMING, "jobLinkTextField", new Object[]{jtDialog});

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
    public static final GUICtrlInfo LEFButton_AdminPage = new GUICtrlInfo(BUTTON_CTRL, CMP_JOB_PROGRAMMING, "LEFAdminPage", new Object[]{jtDialog});
    public static final GUICtrlInfo SEFButton_AdminPage = new GUICtrlInfo(BUTTON_CTRL, CMP_JOB_PROGRAMMING, "SEFAdminPage", new Object[]{jtDialog});
    

    public static final GUICtrlInfo stockComboBox_AdminPage = new GUICtrlInfo(COMBOBOX_CTRL, CMP_JOB_PROGRAMMING, "stockAdminPage", new Object[]{jtDialog});
   
    public static final GUICtrlInfo selectButton_AdminPage = new GUICtrlInfo(BUTTON_CTRL, CMP_JOB_PROGRAMMING, "selectAdminPage", new Object[]{jtDialog});




}
