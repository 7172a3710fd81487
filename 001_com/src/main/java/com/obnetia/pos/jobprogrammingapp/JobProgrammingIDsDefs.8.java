package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.guijavabeans.GUICtrlInfoDefs;

public class JobProgrammingIDsDefs implements GUICtrlInfoDefs
{
	// advanced dialog exceptions controls	
	public final static GUICtrlInfo AdvancedDialogExceptionsRear_rightSpinner = new GUICtrlInfo(
			SPINNER_CTRL, CMP_JOB_PROGRAMMING, "AdvancedDialogExceptionsRear_rightSpinner", new Object[] {JobProgrammingIDsDefs.jtDialog});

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
	
	public final static GUICtrlInfo loadTopTitle = new GUICtrlInfo(
			BUTTON_CTRL, CMP_JOB_PROGRAMMING, "loadTopTitle", new Object[] { "com.obnetia.spire.spireutils.appmanager.tools.BaseDexAppGUITestabilityId::DLG_WORKSPACE_WORKHORSE" });
	
	public final static GUICtrlInfo saveTopTitle = new GUICtrlInfo(
			BUTTON_CTRL, CMP_JOB_PROGRAMMING, "saveTopTitleTopTitle", new Object[] { "com.obnetia.spire.spireutils.appmanager.tools.BaseDexAppGUITestabilityId::DLG_WORKSPACE_WORKHORSE" });
	
	public final static GUICtrlInfo copiesSpinnerTopTitle = new GUICtrlInfo(
			SPINNER_CTRL, CMP_JOB_PROGRAMMING, "copiesTopTitle", new Object[] { "com.obnetia.spire.spireutils.appmanager.tools.BaseDexAppGUITestabilityId::DLG_WORKSPACE_WORKHORSE" });
	
	public final static GUICtrlInfo fileChooserTopTitle = new GUICtrlInfo(
			DIALOG_CTRL, CMP_JOB_PROGRAMMING, "fileChooserTopTitle", new Object[] { "com.obnetia.spire.spireutils.appmanager.tools.BaseDexAppGUITestabilityId::DLG_WORKSPACE_WORKHORSE" });
	
	public final static GUICtrlInfo documentSizeComboBox = new GUICtrlInfo(
			COMBOBOX_CTRL, CMP_JOB_PROGRAMMING, "documentSizeTopTitle");
	
	public final static GUICtrlInfo sizeHTextFieldTopTitle = new GUICtrlInfo(
			TEXT_FIELD_CTRL, CMP_JOB_PROGRAMMING, "sizeHTopTitle");
	
	public final static GUICtrlInfo sizeWTextFieldTopTitle = new GUICtrlInfo(
			TEXT_FIELD_CTRL, CMP_JOB_PROGRAMMING, "sizeWTopTitle");
	
	// advanced job ticket dialog
	
	public final static GUICtrlInfo m_featureAdvancedDialog = new GUICtrlInfo(
			DIALOG_CTRL, CMP_JOB_PROGRAMMING, "m_featureAdvancedDialog", new Object[] { JobProgrammingIDsDefs.jtDialog });
	
	public final static GUICtrlInfo cancelButtonAdvancedDialog = new GUICtrlInfo(
			BUTTON_CTRL, CMP_JOB_PROGRAMMING, "cancelAdvancedDialog", new Object[] { m_featureAdvancedDialog });
	
	public final static GUICtrlInfo saveButtonAdvancedDialog = new GUICtrlInfo(
			BUTTON_CTRL, CMP_JOB_PROGRAMMING, "saveAdvancedDialog", new Object[] { m_featureAdvancedDialog });
	
	public final static GUICtrlInfo featureAdvancedDialog = new GUICtrlInfo(
			SPINNER_CTRL, CMP_JOB_PROGRAMMING, "featureAdvancedDialog", new Object[] { m_featureAdvancedDialog });
	
	public final static GUICtrlInfo destinationComboBoxAdvancedDialog = new GUICtrlInfo(
			COMBOBOX_CTRL, CMP_JOB_PROGRAMMING, "destinationComboBoxAdvancedDialog", new Object[] { m_featureAdvancedDialog });
	
	public final static GUICtrlInfo sameAsJobSCheckBoxAD = new GUICtrlInfo(
			CHECKBOX_CTRL, CMP_JOB_PROGRAMMING, "sameAsJobSAD", new Object[] { m_featureAdvancedDialog });
	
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
}
