package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.guijavabeans.GUICtrlInfoDefs;

public class JobProgrammingIDsDefs implements GUICtrlInfoDefs
{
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
    public static final GUICtrlInfo stapleCheckBox = new GUICtrlInfo(
                                                                CHECKBOX_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "stapleFinisher", new Object[]{jtDialog});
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
    public static final GUICtrlInfo frequencyCheckBox = new GUICtrlInfo(
                                                                CHECKBOX_CTRL,
                                                                CMP_JOB_PROGRAMMING,
                                                                "frequencyCheckFinisher", new Object[]{jtDialog});
}
