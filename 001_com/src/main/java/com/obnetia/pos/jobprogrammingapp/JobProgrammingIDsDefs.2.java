package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.guijavabeans.GUICtrlInfoDefs;

/*
 * GUI control descriptors for the job programming dialog: buttons, radio buttons,
 * check boxes, combo boxes, text fields, labels and tables.
 */
public class JobProgrammingIDsDefs implements GUICtrlInfoDefs {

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
   public static final GUICtrlInfo imagePos2LeadJLabel = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL, GUICtrlInfo.CMP_JOB_PROGRAMMING, "imagePos2ImageShift", new Object[]{JobProgrammingIDsDefs.jtDialog});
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
   
};
