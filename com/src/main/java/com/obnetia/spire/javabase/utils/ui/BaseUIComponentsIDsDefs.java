/*
 * Builds a fixed registry of GUI control identifiers for the file chooser, its login prompt, the
 * PDF export option dialog and a remote import progress window. Each control is described once as
 * a GUICtrlInfo holding a control kind, the CMP_JAVA_BASE component tag, a string id, and an array
 * of possible parents. A parent is either another GUICtrlInfo defined here or a "class::field"
 * string naming a control held elsewhere. The static initializer creates parents before the
 * children that point at them, and getIDsCollection hands every control defined here to callers of
 * the GUICtrlInfoDefs contract.
 */
package com.obnetia.spire.javabase.utils.ui;

import static com.obnetia.pos.guijavabeans.GUICtrlInfo.*;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.guijavabeans.GUICtrlInfoDefs;

/**
 * Holds no instance state; an instance is only needed to call getIDsCollection through the
 * GUICtrlInfoDefs interface, while the controls themselves are static and shared.
 */
public class BaseUIComponentsIDsDefs implements GUICtrlInfoDefs {

    /**
     * The eight PDF2Go fields form one group: a dialog and seven controls whose only parent is
     * that dialog.
     */
    public static final GUICtrlInfo PDF2GoApplicationDialog;
    public static final GUICtrlInfo PDF2GoApplicationOKButton;
    public static final GUICtrlInfo PDF2GoApplicationCancelButton;
    public static final GUICtrlInfo PDF2GoApplicationAllBookletsButton;
    public static final GUICtrlInfo PDF2GoApplicationBookletsRangeButton;
    public static final GUICtrlInfo PDF2GoApplicationPrintOptimizeButton;
    public static final GUICtrlInfo PDF2GoApplicationScreenOptimizeButton;
    public static final GUICtrlInfo PDF2GoApplicationBookletsRangeTF;

    /**
     * The six dialog fields that follow are the windows that host the shared file chooser
     * controls; the child control fields after them can appear in any subset of those dialogs.
     */
    public static final GUICtrlInfo fileChooserDlg;
    public static final GUICtrlInfo importJobDlg;
    public static final GUICtrlInfo archieveJobDlg;
    public static final GUICtrlInfo retrieveJobDlg;
    public static final GUICtrlInfo exportAsPDFDlg;
    public static final GUICtrlInfo exportAsInsiteJobDlg;
    public static final GUICtrlInfo fileChooserPathCmb;
    public static final GUICtrlInfo fileChooserUpFolderBtn;
    public static final GUICtrlInfo fileChooserNewFolderBtn;
    public static final GUICtrlInfo fileChooserRenameBtn;
    public static final GUICtrlInfo fileChooserContentTable;
    public static final GUICtrlInfo fileChooserContentTableScroll;
    public static final GUICtrlInfo fileChooserFileName;
    public static final GUICtrlInfo fileChooserFileFilterCmb;
    public static final GUICtrlInfo fileChooserOpenBtn;
    public static final GUICtrlInfo fileChooserApproveBtn;
    public static final GUICtrlInfo fileChooserCancelBtn;
    public static final GUICtrlInfo fileChooserAddFileToListBtn;
    public static final GUICtrlInfo fileChooserRemoveFileFromListBtn;
    public static final GUICtrlInfo fileChooserSelectionTable;
    public static final GUICtrlInfo fileChooserSelectionTableScroll;
    public static final GUICtrlInfo fileChooserPrintersList;
    public static final GUICtrlInfo fileChooserRefreshButton;
    /**
     * The login dialog hangs under every file chooser dialog, and its four controls hang only
     * under the login dialog, so the login controls are found through a two-level parent chain.
     */
    public static final GUICtrlInfo fileChooserLoginDialog;
    public static final GUICtrlInfo fileChooserLoginUserName;
    public static final GUICtrlInfo fileChooserLoginPassword;
    public static final GUICtrlInfo fileChooserLoginOKButton;
    public static final GUICtrlInfo fileChooserLoginCancelButton;

    /**
     * The progress window has importJobDlg as its only parent, and the two abort buttons hang
     * under the progress window.
     */
    public static final GUICtrlInfo remoteImportProgressWindow;
    public static final GUICtrlInfo remoteImportAbortButton;
    public static final GUICtrlInfo remoteImportAbortAllButton;

    /**
     * Stored as a string rather than a GUICtrlInfo because the main frame is defined in another
     * class, so it uses the same "class::field" form as the string parents below.
     */
    public static final String globalID_MainFrame
        = "com.obnetia.pos.workspace.SpireWorkspaceIDsDefs::mainFrame";

    /**
     * Assignment order is required here: every field is a blank static final, so Java rejects a
     * read of a parent field by simple name before its assignment, and each child line must come
     * after the line that creates its parent.
     */
    static
    {
        // The PDF2Go dialog is the root of this group, with the main frame string as its single
        // parent.
        PDF2GoApplicationDialog = new GUICtrlInfo(DIALOG_CTRL, CMP_JAVA_BASE, "PDF2GoApplicationMainDialog",
                                                    new Object[] { globalID_MainFrame });
        // The OK and Cancel buttons are plain BUTTON_CTRL controls, while the next four are
        // RADIO_BUTTON_CTRL options on the same dialog.
        PDF2GoApplicationOKButton = new GUICtrlInfo(BUTTON_CTRL, CMP_JAVA_BASE, "PDF2GoApplicationMainOkButton",
                                                    new Object[] { PDF2GoApplicationDialog });
        PDF2GoApplicationCancelButton = new GUICtrlInfo(BUTTON_CTRL, CMP_JAVA_BASE, "PDF2GoApplicationMainCancelButton",
                                                    new Object[] { PDF2GoApplicationDialog });
        PDF2GoApplicationAllBookletsButton = new GUICtrlInfo(RADIO_BUTTON_CTRL, CMP_JAVA_BASE, "PDF2GoApplicationSelectAllBooklets",
                                                    new Object[] { PDF2GoApplicationDialog });
        PDF2GoApplicationBookletsRangeButton = new GUICtrlInfo(RADIO_BUTTON_CTRL, CMP_JAVA_BASE, "PDF2GoApplicationSelectBookletsRange",
                                                    new Object[] { PDF2GoApplicationDialog });
        PDF2GoApplicationPrintOptimizeButton = new GUICtrlInfo(RADIO_BUTTON_CTRL, CMP_JAVA_BASE, "PDF2GoApplicationSelectPrintOptimize",
                                                    new Object[] { PDF2GoApplicationDialog });
        PDF2GoApplicationScreenOptimizeButton = new GUICtrlInfo(RADIO_BUTTON_CTRL, CMP_JAVA_BASE, "PDF2GoApplicationSelectScreenOptimize",
                                                    new Object[] { PDF2GoApplicationDialog });
        // The booklet range text field is a TEXT_FIELD_CTRL; as a sibling of the range radio
        // button, it is found through the same parent dialog rather than through that button.
        PDF2GoApplicationBookletsRangeTF = new GUICtrlInfo(TEXT_FIELD_CTRL, CMP_JAVA_BASE, "PDF2GoApplicationBookletsRangeTxt",
                                                    new Object[] { PDF2GoApplicationDialog });

        // Parents are referenced by "class::field" id strings
        fileChooserDlg = new GUICtrlInfo(DIALOG_CTRL, CMP_JAVA_BASE, "FILECHOOSER_fileChooserDialog",
            new Object[] { "com.obnetia.spire.javabase.guiutils.AprEditor.AprEditorIDsDefs::aprEditorDlg" ,
                           "com.obnetia.spire.preflightreport.PreflightReportIDsDefs::preflightReportDlg" ,
                           "com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs::jtDialog",
                           "com.obnetia.spire.simpleaccountapp.AccountingIDsDefs::accountingViewerDialog",
                           "com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs::jtReportDialog",
                           "com.obnetia.spire.spireutils.appmanager.tools.BaseDexAppGUITestabilityId::DLG_WORKSPACE_WORKHORSE"
                         });

        // Four of these five dialogs use the main frame string as their parent; exportAsPDFDlg
        // differs and is opened from the PDF2Go dialog instead.
        importJobDlg = new GUICtrlInfo(DIALOG_CTRL, CMP_JAVA_BASE, "FILECHOOSER_importJobDialog", new Object[] { globalID_MainFrame });
        archieveJobDlg = new GUICtrlInfo(DIALOG_CTRL, CMP_JAVA_BASE, "FILECHOOSER_archieveJobDialog", new Object[] { globalID_MainFrame });
        retrieveJobDlg = new GUICtrlInfo(DIALOG_CTRL, CMP_JAVA_BASE, "FILECHOOSER_retrieveJobDialog", new Object[] { globalID_MainFrame });
        // Because its parent is PDF2GoApplicationDialog, this dialog is reached by a chain: main
        // frame string, then PDF2Go dialog, then this export dialog.
        exportAsPDFDlg = new GUICtrlInfo(DIALOG_CTRL, CMP_JAVA_BASE, "FILECHOOSER_exportAsPDFDialog", new Object[] { PDF2GoApplicationDialog });
        exportAsInsiteJobDlg = new GUICtrlInfo(DIALOG_CTRL, CMP_JAVA_BASE, "FILECHOOSER_exportAsInsiteJobDialog", new Object[] { globalID_MainFrame });

        // Controls that are common to all six file chooser dialogs list all six as parents, so one
        // identifier matches the same control in whichever dialog is open.
        fileChooserPathCmb = new GUICtrlInfo(COMBOBOX_CTRL, CMP_JAVA_BASE, "FILECHOOSER_fileChooserDirectoryCombo",
            new Object[] { fileChooserDlg, importJobDlg, archieveJobDlg, exportAsPDFDlg, exportAsInsiteJobDlg, retrieveJobDlg });
        fileChooserUpFolderBtn = new GUICtrlInfo(BUTTON_CTRL, CMP_JAVA_BASE, "FILECHOOSER_fileChooserUpOneLevelBtn",
            new Object[] { fileChooserDlg, importJobDlg, archieveJobDlg, exportAsPDFDlg, exportAsInsiteJobDlg, retrieveJobDlg });
        // New folder and rename list only four parents, leaving out importJobDlg and
        // retrieveJobDlg, so these buttons are not expected in those two dialogs.
        fileChooserNewFolderBtn = new GUICtrlInfo(BUTTON_CTRL, CMP_JAVA_BASE, "FILECHOOSER_fileChooserNewFolderBtn",
            new Object[] { fileChooserDlg, archieveJobDlg, exportAsPDFDlg, exportAsInsiteJobDlg });
        fileChooserRenameBtn = new GUICtrlInfo(BUTTON_CTRL, CMP_JAVA_BASE, "FILECHOOSER_fileChooserRenameBtn",
            new Object[] { fileChooserDlg, archieveJobDlg, exportAsPDFDlg, exportAsInsiteJobDlg });
        fileChooserContentTable = new GUICtrlInfo(TABLE_CTRL, CMP_JAVA_BASE, "FILECHOOSER_fileChooserContentTable",
            new Object[] { fileChooserDlg, importJobDlg, archieveJobDlg, exportAsPDFDlg, exportAsInsiteJobDlg, retrieveJobDlg });
        fileChooserContentTableScroll = new GUICtrlInfo(SCROLL_PANE_CTRL, CMP_JAVA_BASE, "FILECHOOSER_fileChooserContentTableScroll",
            new Object[] { fileChooserDlg, importJobDlg, archieveJobDlg, exportAsPDFDlg, exportAsInsiteJobDlg, retrieveJobDlg });
        // The file name field also lists four parents, but in a different order, and it likewise
        // leaves out importJobDlg and retrieveJobDlg.
        fileChooserFileName = new GUICtrlInfo(TEXT_FIELD_CTRL, CMP_JAVA_BASE, "FILECHOOSER_fileChooserFileNameTxt",
            new Object[] { fileChooserDlg, exportAsPDFDlg, exportAsInsiteJobDlg, archieveJobDlg });
        fileChooserFileFilterCmb = new GUICtrlInfo(COMBOBOX_CTRL, CMP_JAVA_BASE, "FILECHOOSER_fileChooserFileFilterCombo",
            new Object[] { fileChooserDlg, importJobDlg, archieveJobDlg, exportAsPDFDlg, exportAsInsiteJobDlg, retrieveJobDlg });
        // The open button is limited to the generic chooser plus the import and retrieve dialogs,
        // three parents in all.
        fileChooserOpenBtn = new GUICtrlInfo(BUTTON_CTRL, CMP_JAVA_BASE, "FILECHOOSER_fileChooserOpenButton",
            new Object[] { fileChooserDlg, importJobDlg, retrieveJobDlg });
        fileChooserApproveBtn = new GUICtrlInfo(BUTTON_CTRL, CMP_JAVA_BASE, "FILECHOOSER_fileChooserApproveButton",
            new Object[] { fileChooserDlg, importJobDlg, archieveJobDlg, exportAsPDFDlg, exportAsInsiteJobDlg, retrieveJobDlg });
        fileChooserCancelBtn = new GUICtrlInfo(BUTTON_CTRL, CMP_JAVA_BASE, "FILECHOOSER_fileChooserCancelButton",
            new Object[] { fileChooserDlg, importJobDlg, archieveJobDlg, exportAsPDFDlg, exportAsInsiteJobDlg, retrieveJobDlg });
        // The add, remove and selection table controls exist only in importJobDlg and
        // retrieveJobDlg, the two dialogs that keep a second list of chosen files.
        fileChooserAddFileToListBtn = new GUICtrlInfo(BUTTON_CTRL, CMP_JAVA_BASE, "FILECHOOSER_fileChooserAddFileToListButton",
            new Object[] { importJobDlg, retrieveJobDlg });
        fileChooserRemoveFileFromListBtn = new GUICtrlInfo(BUTTON_CTRL, CMP_JAVA_BASE, "FILECHOOSER_fileChooserRemoveFileFromListButton",
            new Object[] { importJobDlg, retrieveJobDlg });
        fileChooserSelectionTable = new GUICtrlInfo(TABLE_CTRL, CMP_JAVA_BASE, "FILECHOOSER_fileChooserSelectionTable",
            new Object[] { importJobDlg, retrieveJobDlg });
        fileChooserSelectionTableScroll = new GUICtrlInfo(SCROLL_PANE_CTRL, CMP_JAVA_BASE, "FILECHOOSER_fileChooserSelectionTableScroll",
            new Object[] { importJobDlg, retrieveJobDlg });
        // The printer combo box has a single parent, importJobDlg, so it is the control with the
        // narrowest scope in the file chooser group.
        fileChooserPrintersList = new GUICtrlInfo(COMBOBOX_CTRL, CMP_JAVA_BASE, "FILECHOOSER_fileChooserPrintersListCombo",
            new Object[] { importJobDlg });

        // The refresh button has only the generic fileChooserDlg as its parent, and none of the
        // job dialogs.
        fileChooserRefreshButton = new GUICtrlInfo(BUTTON_CTRL, CMP_JAVA_BASE, "FILECHOOSER_fileChooserRefresh",
            new Object[] { fileChooserDlg });
 
        // The login dialog reuses the full six-dialog parent list, so the same login prompt is
        // matched whichever chooser raised it.
        fileChooserLoginDialog = new GUICtrlInfo(DIALOG_CTRL, CMP_JAVA_BASE, "FILECHOOSER_fileChooserLoginDialog",
            new Object[] { fileChooserDlg, importJobDlg, archieveJobDlg, exportAsPDFDlg, exportAsInsiteJobDlg, retrieveJobDlg });
        fileChooserLoginUserName = new GUICtrlInfo(TEXT_FIELD_CTRL, CMP_JAVA_BASE, "FILECHOOSER_fileChooserLoginUserName",
            new Object[] { fileChooserLoginDialog });
        // The password field is typed PASSWORD_CTRL rather than TEXT_FIELD_CTRL, although it sits
        // next to the user name field.
        fileChooserLoginPassword = new GUICtrlInfo(PASSWORD_CTRL, CMP_JAVA_BASE, "FILECHOOSER_fileChooserLoginPassword",
            new Object[] { fileChooserLoginDialog });
        fileChooserLoginOKButton = new GUICtrlInfo(BUTTON_CTRL, CMP_JAVA_BASE, "FILECHOOSER_fileChooserLoginDlgOk",
            new Object[] { fileChooserLoginDialog });
        fileChooserLoginCancelButton = new GUICtrlInfo(BUTTON_CTRL, CMP_JAVA_BASE, "FILECHOOSER_fileChooserLoginDlgCancel",
            new Object[] { fileChooserLoginDialog });

        // The progress window, its Abort button and its Abort All button are written one per line
        // but follow the same parent-first order as the rest of the block.
        remoteImportProgressWindow = new GUICtrlInfo(DIALOG_CTRL, CMP_JAVA_BASE, "RemoteImportProgressWindow", new Object[] { importJobDlg });
        remoteImportAbortButton = new GUICtrlInfo(BUTTON_CTRL, CMP_JAVA_BASE, "RemoteImportProgressWindow_Abort", new Object[] { remoteImportProgressWindow });
        remoteImportAbortAllButton = new GUICtrlInfo(BUTTON_CTRL, CMP_JAVA_BASE, "RemoteImportProgressWindow_AbortAll", new Object[] { remoteImportProgressWindow });
    }

    /**
     * Implements the GUICtrlInfoDefs method by returning every GUICtrlInfo field of this class.
     */
    @Override
    public GUICtrlInfo[] getIDsCollection()
    {
        // A new array is built on each call, so a caller that reorders or nulls entries does not
        // affect later calls, though the GUICtrlInfo objects inside are the shared static ones.
        // The array holds each of the 39 GUICtrlInfo fields once; globalID_MainFrame is a String
        // and is left out. The order mostly follows the declarations, except that the booklet
        // range text field is placed before the two optimize radio buttons.
        return new GUICtrlInfo[] { PDF2GoApplicationDialog ,
                                   PDF2GoApplicationOKButton ,
                                   PDF2GoApplicationCancelButton ,
                                   PDF2GoApplicationAllBookletsButton ,
                                   PDF2GoApplicationBookletsRangeButton ,
                                   PDF2GoApplicationBookletsRangeTF ,
                                   PDF2GoApplicationPrintOptimizeButton ,
                                   PDF2GoApplicationScreenOptimizeButton ,
                                   fileChooserDlg,
                                   importJobDlg,
                                   archieveJobDlg,
                                   exportAsPDFDlg,
                                   exportAsInsiteJobDlg,
                                   retrieveJobDlg,
                                   fileChooserPathCmb,
                                   fileChooserUpFolderBtn,
                                   fileChooserNewFolderBtn,
                                   fileChooserRenameBtn,
                                   fileChooserContentTable,
                                   fileChooserContentTableScroll,
                                   fileChooserFileName,
                                   fileChooserFileFilterCmb,
                                   fileChooserOpenBtn,
                                   fileChooserApproveBtn,
                                   fileChooserCancelBtn,
                                   fileChooserAddFileToListBtn,
                                   fileChooserRemoveFileFromListBtn,
                                   fileChooserSelectionTable,
                                   fileChooserSelectionTableScroll,
                                   fileChooserPrintersList,
                                   fileChooserRefreshButton,
                                   fileChooserLoginDialog,
                                   fileChooserLoginUserName,
                                   fileChooserLoginPassword,
                                   fileChooserLoginOKButton,
                                   fileChooserLoginCancelButton,
                                   remoteImportProgressWindow,
                                   remoteImportAbortButton,
                                   remoteImportAbortAllButton
                                 };

    }
}
