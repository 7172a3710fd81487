/*
 * Defines a fixed set of GUICtrlInfo descriptors for the imposition screens. Each one is built
 * from four things: a control-kind constant, the CMP_IMPOSITION component constant, a name string
 * and an array of parent references. The parent arrays link the descriptors into a tree: the
 * template builder dialog is the root, its controls and the job simulation dialog hang from it,
 * and the jobs browser and simulation view dialogs hang from that dialog in turn. All descriptors
 * are static finals created once, top to bottom, when the class initialises, and getIDsCollection
 * returns them together in one array.
 */
package com.obnetia.pos.imposition.common.util;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.guijavabeans.GUICtrlInfoDefs;

/**
 * Instances carry no state of their own, since every descriptor is static. The only instance
 * member is getIDsCollection, so an instance is needed just to call that method.
 */
public class ImpositionUIIDsDefs implements GUICtrlInfoDefs {

    /**
     * Root of the tree. Its single parent is not a descriptor object but a string in Class::field
     * form naming a field of another class, so nothing declared in this class has to exist before
     * it. Every other descriptor here depends on it directly or through another dialog, and so
     * must be declared below it.
     */
    public static final GUICtrlInfo impositionTemplateBuilderDlg = new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL, GUICtrlInfo.CMP_IMPOSITION, "ImpositionTemplateBuilderDialog", new Object[]{"com.obnetia.pos.workspace.SpireWorkspaceIDsDefs::mainFrame"});
    /**
     * Static fields initialise in textual order, so the qualified reference to
     * impositionTemplateBuilderDlg already holds the root object at this point. Moving a child
     * above its parent would still compile, because the reference is qualified by the class name,
     * but the parent array would then hold null.
     */
    public static final GUICtrlInfo saveTemplateButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_IMPOSITION, "SaveImpositionTemplate", new Object[]{ImpositionUIIDsDefs.impositionTemplateBuilderDlg});
    public static final GUICtrlInfo closeTemplateButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_IMPOSITION, "CloseImpositionTemplate", new Object[]{ImpositionUIIDsDefs.impositionTemplateBuilderDlg});
    
    /**
     * This descriptor and those down to optionsTemplateButton all name the root dialog as their
     * only parent. They differ only in kind constant and name string, and no two descriptors in
     * this class share a name string.
     */
    public static final GUICtrlInfo chooseImpositionMethodCmb = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_IMPOSITION, "ImpositionTemplateChooserCombo", new Object[]{ImpositionUIIDsDefs.impositionTemplateBuilderDlg});
    /**
     * The table and its scroll pane are separate sibling entries, each parented on the dialog. The
     * tree therefore records no link between the two.
     */
    public static final GUICtrlInfo impositionTempalteChooseTable = new GUICtrlInfo(GUICtrlInfo.TABLE_CTRL, GUICtrlInfo.CMP_IMPOSITION, "ImpositionTemplateChooserTable", new Object[]{ImpositionUIIDsDefs.impositionTemplateBuilderDlg});
    public static final GUICtrlInfo impositionTempalteChooseTableScroll = new GUICtrlInfo(GUICtrlInfo.SCROLL_PANE_CTRL, GUICtrlInfo.CMP_IMPOSITION, "ImpositionTemplateChooserTableScroll", new Object[]{ImpositionUIIDsDefs.impositionTemplateBuilderDlg});
    public static final GUICtrlInfo newTemplateButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_IMPOSITION, "CreateNewImpositionTemplate", new Object[]{ImpositionUIIDsDefs.impositionTemplateBuilderDlg});
    public static final GUICtrlInfo importTemplateButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_IMPOSITION, "ImportImpositionTemplate", new Object[]{ImpositionUIIDsDefs.impositionTemplateBuilderDlg});
    public static final GUICtrlInfo exportTemplateButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_IMPOSITION, "ExportImpositionTemplate", new Object[]{ImpositionUIIDsDefs.impositionTemplateBuilderDlg});
    public static final GUICtrlInfo duplicateTemplateButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_IMPOSITION, "DuplicateImpositionTemplate", new Object[]{ImpositionUIIDsDefs.impositionTemplateBuilderDlg});
    public static final GUICtrlInfo renameTemplateButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_IMPOSITION, "RenameImpositionTemplate", new Object[]{ImpositionUIIDsDefs.impositionTemplateBuilderDlg});
    public static final GUICtrlInfo deleteTemplateButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_IMPOSITION, "DeleteImpositionTemplate", new Object[]{ImpositionUIIDsDefs.impositionTemplateBuilderDlg});
    public static final GUICtrlInfo optionsTemplateButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_IMPOSITION, "OptionsButtonImpositionTemplate", new Object[]{ImpositionUIIDsDefs.impositionTemplateBuilderDlg});
    
    /**
     * The view buttons, the checkbox and the page controls below are still direct children of the
     * root dialog, like the file and template buttons above.
     */
    public static final GUICtrlInfo templateFrontViewButton  = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_IMPOSITION, "SetImpositionViewToFront", new Object[]{ImpositionUIIDsDefs.impositionTemplateBuilderDlg});
    public static final GUICtrlInfo templateBackViewButton  = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_IMPOSITION, "SetImpositionViewToBask", new Object[]{ImpositionUIIDsDefs.impositionTemplateBuilderDlg});
    public static final GUICtrlInfo templateTwoSidesViewButton  = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_IMPOSITION, "SetImpositionViewToBothSides", new Object[]{ImpositionUIIDsDefs.impositionTemplateBuilderDlg});
    public static final GUICtrlInfo applyChangesTwoBothSidesCheckBox = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_IMPOSITION, "ApplyChangesTwoBothSides", new Object[]{ImpositionUIIDsDefs.impositionTemplateBuilderDlg});
    public static final GUICtrlInfo changePageNumberTextFld = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_IMPOSITION, "ChangePageNumber", new Object[]{ImpositionUIIDsDefs.impositionTemplateBuilderDlg});
    public static final GUICtrlInfo tempaltePageRotateButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_IMPOSITION, "RotatePage", new Object[]{ImpositionUIIDsDefs.impositionTemplateBuilderDlg});
    /**
     * Although the layout panel is a descriptor of its own, the text fields declared after it
     * still name the dialog as their parent, not this panel.
     */
    public static final GUICtrlInfo templateLayoutPanel  = new GUICtrlInfo(GUICtrlInfo.PANEL_CTRL, GUICtrlInfo.CMP_IMPOSITION, "templateLayoutPanel", new Object[]{ImpositionUIIDsDefs.impositionTemplateBuilderDlg});
    public static final GUICtrlInfo columnsNumsTextFld = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_IMPOSITION, "SetTemplateColumnsCount", new Object[]{ImpositionUIIDsDefs.impositionTemplateBuilderDlg});
    public static final GUICtrlInfo rowsNumsTextFld = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_IMPOSITION, "SetTemplateRowsCount", new Object[]{ImpositionUIIDsDefs.impositionTemplateBuilderDlg});

    /**
     * This group of combos and one button ends the builder dialog's own controls. The next
     * descriptor opens a second dialog, which is itself a child of the root.
     */
    public static final GUICtrlInfo templateBindingTypeCombo  = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_IMPOSITION, "ChangeTemplateBindingTypeCombo", new Object[]{ImpositionUIIDsDefs.impositionTemplateBuilderDlg});
    public static final GUICtrlInfo simulateTemplateButton  = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_IMPOSITION, "SimulateTemplateButton", new Object[]{ImpositionUIIDsDefs.impositionTemplateBuilderDlg});
    public static final GUICtrlInfo templateSimplexDuplexCombo = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_IMPOSITION, "ChangeTemplateSimplexDuplexCombo", new Object[]{ImpositionUIIDsDefs.impositionTemplateBuilderDlg});
    public static final GUICtrlInfo templateOrientationCombo  = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_IMPOSITION, "ChangeTemplateOrientationCombo", new Object[]{ImpositionUIIDsDefs.impositionTemplateBuilderDlg});

    // simulate imposition job
    public static final GUICtrlInfo simulateImpositionJobDlg = new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL, GUICtrlInfo.CMP_IMPOSITION, "simulateImpositionJobDialog", new Object[]{ImpositionUIIDsDefs.impositionTemplateBuilderDlg});
    /**
     * From here to jobNameTextFld, each descriptor names simulateImpositionJobDlg as its parent.
     * That dialog is declared just above, so the reference is already set, and these controls sit
     * two levels below the root.
     */
    public static final GUICtrlInfo sheetSizesCombo = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_IMPOSITION, "selectSheetSizeCmb", new Object[]{ImpositionUIIDsDefs.simulateImpositionJobDlg});
    public static final GUICtrlInfo sheetWidthTextFld = new GUICtrlInfo(GUICtrlInfo.TEXT_AREA_CTRL, GUICtrlInfo.CMP_IMPOSITION, "setSheetWidthTxt", new Object[]{ImpositionUIIDsDefs.simulateImpositionJobDlg});
    public static final GUICtrlInfo sheetHeightTextFld = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_IMPOSITION, "setSheetHeightTxt", new Object[]{ImpositionUIIDsDefs.simulateImpositionJobDlg});
    public static final GUICtrlInfo sheetOrientationCombo = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_IMPOSITION, "setSheetOrientationCmb", new Object[]{ImpositionUIIDsDefs.simulateImpositionJobDlg});
    public static final GUICtrlInfo trimSizesCombo = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_IMPOSITION, "selectTrimSizeCmb", new Object[]{ImpositionUIIDsDefs.simulateImpositionJobDlg});
    public static final GUICtrlInfo trimWidthTextFld = new GUICtrlInfo(GUICtrlInfo.TEXT_AREA_CTRL, GUICtrlInfo.CMP_IMPOSITION, "setTrimWidthTxt", new Object[]{ImpositionUIIDsDefs.simulateImpositionJobDlg});
    public static final GUICtrlInfo trimHeightTextFld = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_IMPOSITION, "setTrimHeightTxt", new Object[]{ImpositionUIIDsDefs.simulateImpositionJobDlg});
    public static final GUICtrlInfo trimOrientationCombo = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_IMPOSITION, "setTrimOrientationCmb", new Object[]{ImpositionUIIDsDefs.simulateImpositionJobDlg});
    /**
     * The sets combo, bleed field and three checkboxes follow the same pattern as the sheet and
     * trim controls above: a single parent, the simulation dialog.
     */
    public static final GUICtrlInfo setsPerSheetCombo = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL, GUICtrlInfo.CMP_IMPOSITION, "setSetsPerSheetCmb", new Object[]{ImpositionUIIDsDefs.simulateImpositionJobDlg});
    public static final GUICtrlInfo bleedSizeTextFld = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_IMPOSITION, "setBleedSizeTxt", new Object[]{ImpositionUIIDsDefs.simulateImpositionJobDlg});
    public static final GUICtrlInfo rotate90chb = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_IMPOSITION, "rotate90chkBx", new Object[]{ImpositionUIIDsDefs.simulateImpositionJobDlg});
    public static final GUICtrlInfo cropMarks = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_IMPOSITION, "cropMarkschkBx", new Object[]{ImpositionUIIDsDefs.simulateImpositionJobDlg});
    public static final GUICtrlInfo foldMarks = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL, GUICtrlInfo.CMP_IMPOSITION, "foldMarkschkBx", new Object[]{ImpositionUIIDsDefs.simulateImpositionJobDlg});
    /**
     * These buttons and the job name field close out the simulation dialog's controls. The
     * browseJobsButton below the Jobs Dialog heading also has this dialog as its parent, not the
     * jobs dialog.
     */
    public static final GUICtrlInfo viewSimulateJobButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_IMPOSITION, "viewSimulationBtn", new Object[]{ImpositionUIIDsDefs.simulateImpositionJobDlg});
    public static final GUICtrlInfo cancelViewSimulateButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_IMPOSITION, "cancelViewSimulationBtn", new Object[]{ImpositionUIIDsDefs.simulateImpositionJobDlg});
    public static final GUICtrlInfo browseSimulateButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_IMPOSITION, "browseSimulationBtn", new Object[]{ImpositionUIIDsDefs.simulateImpositionJobDlg});
    public static final GUICtrlInfo jobNameTextFld = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_IMPOSITION, "jobNameTextFld", new Object[]{ImpositionUIIDsDefs.simulateImpositionJobDlg});

    // Jobs Dialog
    public static final GUICtrlInfo browseJobsButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_IMPOSITION, "BrowseJobsButton", new Object[]{ImpositionUIIDsDefs.simulateImpositionJobDlg});
    /**
     * Third-level dialog whose parent is simulateImpositionJobDlg. The four controls after it name
     * it as their parent, so it must stay declared before them. It may follow browseJobsButton
     * because that button does not refer to it.
     */
    public static final GUICtrlInfo browseJobsDlg = new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL, GUICtrlInfo.CMP_IMPOSITION, "StorageJobsDialog", new Object[]{ImpositionUIIDsDefs.simulateImpositionJobDlg});
    /**
     * As with the template chooser, the jobs table and its scroll pane are independent siblings
     * under the same dialog.
     */
    public static final GUICtrlInfo jobsTable = new GUICtrlInfo(GUICtrlInfo.TABLE_CTRL, GUICtrlInfo.CMP_IMPOSITION, "JobsTable", new Object[]{ImpositionUIIDsDefs.browseJobsDlg});
    public static final GUICtrlInfo jobsTableScrollPane = new GUICtrlInfo(GUICtrlInfo.SCROLL_PANE_CTRL, GUICtrlInfo.CMP_IMPOSITION, "JobsTableScrollPane", new Object[]{ImpositionUIIDsDefs.browseJobsDlg});
    public static final GUICtrlInfo selectJobButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_IMPOSITION, "selectJobForSimulationButton", new Object[]{ImpositionUIIDsDefs.browseJobsDlg});
    public static final GUICtrlInfo cancelJobButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_IMPOSITION, "cancelJobForSimulationButton", new Object[]{ImpositionUIIDsDefs.browseJobsDlg});


    // Simulate imposition view
    public static final GUICtrlInfo simulateImpositionViewDlg = new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL, GUICtrlInfo.CMP_IMPOSITION, "simulateImpositionViewDialog", new Object[]{ImpositionUIIDsDefs.simulateImpositionJobDlg});
    /**
     * The simulation view dialog is a sibling of browseJobsDlg, since both have
     * simulateImpositionJobDlg as parent. The navigation, side, close and preview entries from
     * here on take the view dialog as their only parent.
     */
    public static final GUICtrlInfo firstPageNavigation = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_IMPOSITION, "firstPageBtn", new Object[]{ImpositionUIIDsDefs.simulateImpositionViewDlg});
    public static final GUICtrlInfo lastPageNavigation = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_IMPOSITION, "lastPageBtn", new Object[]{ImpositionUIIDsDefs.simulateImpositionViewDlg});
    public static final GUICtrlInfo nextPageNavigation = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_IMPOSITION, "nextPageBtn", new Object[]{ImpositionUIIDsDefs.simulateImpositionViewDlg});
    public static final GUICtrlInfo previousPageNavigation = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_IMPOSITION, "previousPageBtn", new Object[]{ImpositionUIIDsDefs.simulateImpositionViewDlg});
    public static final GUICtrlInfo simulateFrontButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_IMPOSITION, "simulateFrontBtn", new Object[]{ImpositionUIIDsDefs.simulateImpositionViewDlg});
    public static final GUICtrlInfo simulateBackButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_IMPOSITION, "simulateBackBtn", new Object[]{ImpositionUIIDsDefs.simulateImpositionViewDlg});
    public static final GUICtrlInfo closeSimulationButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL, GUICtrlInfo.CMP_IMPOSITION, "closeSimulationBtn", new Object[]{ImpositionUIIDsDefs.simulateImpositionViewDlg});
    public static final GUICtrlInfo simulationPreviewPanel = new GUICtrlInfo(GUICtrlInfo.PANEL_CTRL, GUICtrlInfo.CMP_IMPOSITION, "simulationPreviewPanel", new Object[]{ImpositionUIIDsDefs.simulateImpositionViewDlg});
    public static final GUICtrlInfo signetureSpinner = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL, GUICtrlInfo.CMP_IMPOSITION, "signetureEdit", new Object[]{ImpositionUIIDsDefs.simulateImpositionViewDlg});
    
    
    /**
     * The conflict table and the scroll pane below are also direct children of the view dialog.
     * The tree records no link between them.
     */
    public static final GUICtrlInfo conflictTable = new GUICtrlInfo(GUICtrlInfo.TABLE_CTRL, GUICtrlInfo.CMP_IMPOSITION, "conflictTable", new Object[]{ImpositionUIIDsDefs.simulateImpositionViewDlg});
    public static final GUICtrlInfo scrollPaneInnerPanel = new GUICtrlInfo(GUICtrlInfo.SCROLL_PANE_CTRL, GUICtrlInfo.CMP_IMPOSITION, "scrollPreview", new Object[]{ImpositionUIIDsDefs.simulateImpositionViewDlg});
    
    /**
     * Together with pageElementPanel, these are the only descriptors here with two parents. The
     * array lists the simulation view dialog first and the builder dialog second, so the panel
     * belongs to both branches of the tree. Both dialogs are declared above, so neither array slot
     * is null.
     */
    public static final GUICtrlInfo sheetPanel = new GUICtrlInfo(GUICtrlInfo.PANEL_CTRL, GUICtrlInfo.CMP_IMPOSITION, "sheetPanel", new Object[]{ImpositionUIIDsDefs.simulateImpositionViewDlg, ImpositionUIIDsDefs.impositionTemplateBuilderDlg});
    public static final GUICtrlInfo pageElementPanel = new GUICtrlInfo(GUICtrlInfo.PANEL_CTRL, GUICtrlInfo.CMP_IMPOSITION, "pageElementPanel", new Object[]{ImpositionUIIDsDefs.simulateImpositionViewDlg, ImpositionUIIDsDefs.impositionTemplateBuilderDlg});
    /**
     * Unlike the two panels above it, the menu names only the builder dialog as its parent.
     */
    public static final GUICtrlInfo pageElementMenu = new GUICtrlInfo(GUICtrlInfo.MENU_CTRL, GUICtrlInfo.CMP_IMPOSITION, "pageElementMenu", new Object[]{ImpositionUIIDsDefs.impositionTemplateBuilderDlg});

    /**
     * Builds a fresh array on every call, so replacing an element in the returned array changes
     * neither the static fields nor later results, while the descriptor objects themselves are
     * shared. Each of the 65 descriptors appears exactly once. A descriptor added as a new field
     * is left out of this collection unless it is also listed here.
     */
    public GUICtrlInfo[] getIDsCollection() {
        // The order here differs from the declaration order. For example, templateOrientationCombo
        // comes before templateBindingTypeCombo, and the jobs dialog entries come before
        // simulateImpositionJobDlg, their parent. Any caller that relies on position must follow
        // this order, not the field order.
        return new GUICtrlInfo[]{impositionTemplateBuilderDlg, saveTemplateButton, closeTemplateButton, chooseImpositionMethodCmb,
                    impositionTempalteChooseTable, impositionTempalteChooseTableScroll, newTemplateButton, importTemplateButton
                    , exportTemplateButton, duplicateTemplateButton, renameTemplateButton, deleteTemplateButton, optionsTemplateButton,
                    templateFrontViewButton, templateBackViewButton, templateTwoSidesViewButton, applyChangesTwoBothSidesCheckBox,
                    changePageNumberTextFld, tempaltePageRotateButton, templateLayoutPanel, columnsNumsTextFld,
                    rowsNumsTextFld, templateOrientationCombo, templateSimplexDuplexCombo, templateBindingTypeCombo,
                    simulateTemplateButton, browseJobsButton, browseJobsDlg, jobsTable, jobsTableScrollPane, selectJobButton,
                    cancelJobButton, simulateImpositionJobDlg, sheetSizesCombo, sheetWidthTextFld, sheetHeightTextFld,
                    sheetOrientationCombo, trimSizesCombo, trimWidthTextFld, trimHeightTextFld, trimOrientationCombo, setsPerSheetCombo,
                    bleedSizeTextFld, rotate90chb, cropMarks, foldMarks, viewSimulateJobButton, cancelViewSimulateButton,
                    browseSimulateButton, jobNameTextFld, simulateImpositionViewDlg, firstPageNavigation, lastPageNavigation,
                    nextPageNavigation, previousPageNavigation, simulateFrontButton, simulateBackButton, closeSimulationButton,
                    simulationPreviewPanel, signetureSpinner, conflictTable, scrollPaneInnerPanel, sheetPanel, pageElementPanel, pageElementMenu
                };
    }
}
