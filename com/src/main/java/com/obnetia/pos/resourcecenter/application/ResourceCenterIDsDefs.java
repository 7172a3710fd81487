/*
 * Defines, as shared constants, a descriptor for each control of a resource-center dialog and its
 * sub-dialogs, and returns them all as one array. Each descriptor is built once, when the class is
 * initialized, from a control kind, the same CMP_RESOURCE_CENTER component constant, a text key
 * and a one-element parent array. The parents link the descriptors into a tree whose root is
 * resourceCenterDialog. That root's own parent is given only as a string naming a class and one of
 * its fields, while every other parent is a direct reference to a descriptor declared earlier in
 * this class. getIDsCollection gathers every descriptor into a single array, grouped panel by
 * panel in the same order as the declarations.
 */
package com.obnetia.pos.resourcecenter.application;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.guijavabeans.GUICtrlInfoDefs;

/**
 * The class holds no instance state, because every descriptor is a static final field. Every
 * instance therefore hands out the same descriptor objects, and creating more instances creates no
 * new descriptors.
 */
public class ResourceCenterIDsDefs implements GUICtrlInfoDefs
{
	//  IDs for Resource Center GUI.  id object is in the form (controlType, componentType, "textStringId", parent).
    public final static GUICtrlInfo resourceCenterDialog            = new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL       ,GUICtrlInfo.CMP_RESOURCE_CENTER,"ResourceCenterDialog"                     ,new Object[]{"com.obnetia.pos.workspace.SpireWorkspaceIDsDefs::mainFrame"});
    /**
     * The parent is the resourceCenterDialog object itself, not its name. Java runs static
     * initializers in textual order and rejects a simple-name forward reference in one. Any
     * descriptor that names another as its parent must stay below it, or the class will not
     * compile.
     */
    public final static GUICtrlInfo resourceCenterComboBox           = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL     ,GUICtrlInfo.CMP_RESOURCE_CENTER,"ResourceCenterComboBox"                    ,new Object[]{resourceCenterDialog});
    /**
     * What goes into the descriptor is the key string, not the Java field name. Code that finds
     * controls by key relies on the quoted text, so renaming the field alone changes nothing at
     * run time.
     */
    public final static GUICtrlInfo resourceCenterCloseButton            = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL      ,GUICtrlInfo.CMP_RESOURCE_CENTER,"ResourceCenterCloseButton"                   ,new Object[]{resourceCenterDialog});
    
    //Fonts Panel
    public final static GUICtrlInfo fontsTabbedPane           = new GUICtrlInfo(GUICtrlInfo.TABBED_PANE_CTRL      ,GUICtrlInfo.CMP_RESOURCE_CENTER,"FontsTabbedPane"                   ,new Object[]{resourceCenterDialog});
    /**
     * The lists, their scroll panes, and the font buttons and labels all take resourceCenterDialog
     * as their direct parent. The recorded tree is therefore flat here: neither list is recorded
     * as a child of fontsTabbedPane or of a scroll pane.
     */
    public final static GUICtrlInfo latinFontsList         = new GUICtrlInfo(GUICtrlInfo.LIST_CTRL          ,GUICtrlInfo.CMP_RESOURCE_CENTER,"LatinFontsList"                	,new Object[]{resourceCenterDialog});
    public final static GUICtrlInfo kanjiFontsList         = new GUICtrlInfo(GUICtrlInfo.LIST_CTRL          ,GUICtrlInfo.CMP_RESOURCE_CENTER,"KanjiFontsList"                    ,new Object[]{resourceCenterDialog});
    public final static GUICtrlInfo latinFontsScrollPane   = new GUICtrlInfo(GUICtrlInfo.SCROLL_PANE_CTRL   ,GUICtrlInfo.CMP_RESOURCE_CENTER,"LatinFontsScrollPane"              ,new Object[]{resourceCenterDialog});
    public final static GUICtrlInfo kanjiFontsScrollPane   = new GUICtrlInfo(GUICtrlInfo.SCROLL_PANE_CTRL   ,GUICtrlInfo.CMP_RESOURCE_CENTER,"KanjiFontsScrollPane"              ,new Object[]{resourceCenterDialog});
    public final static GUICtrlInfo fontsSetDefaultButton             = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL     ,GUICtrlInfo.CMP_RESOURCE_CENTER,"FontsSetDefaultButton"                    ,new Object[]{resourceCenterDialog});
    public final static GUICtrlInfo fontsDeleteButton             = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL     ,GUICtrlInfo.CMP_RESOURCE_CENTER,"FontsDeleteButton"                    ,new Object[]{resourceCenterDialog});
    /**
     * The field name writes "totalfonts" in lower case, but the key passed is "TotalFontsLabel".
     * Lookups by key must use the capitalized string.
     */
    public final static GUICtrlInfo totalfontsLabel				= new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL        ,GUICtrlInfo.CMP_RESOURCE_CENTER,"TotalFontsLabel"            		,new Object[]{resourceCenterDialog});
    public final static GUICtrlInfo defaultFontLabel				= new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL        ,GUICtrlInfo.CMP_RESOURCE_CENTER,"DefaultFontLabel"            		,new Object[]{resourceCenterDialog});
    
    // Virtual Printer Panel ----------------------------------------------------------------------------------------
    public final static GUICtrlInfo vpTable                        = new GUICtrlInfo(GUICtrlInfo.TABLE_CTRL        ,GUICtrlInfo.CMP_RESOURCE_CENTER,"VirtualPrintersTable"                    ,new Object[]{resourceCenterDialog});
    /**
     * The table and its three buttons hang off the top dialog. The editing controls further down
     * hang off vpDialog instead.
     */
    public final static GUICtrlInfo vpAddButton                    = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL       ,GUICtrlInfo.CMP_RESOURCE_CENTER,"VirtualPrintersAddButton"                ,new Object[]{resourceCenterDialog});
    public final static GUICtrlInfo vpRemoveButton                 = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL       ,GUICtrlInfo.CMP_RESOURCE_CENTER,"VirtualPrintersRemoveButton"                ,new Object[]{resourceCenterDialog});
    public final static GUICtrlInfo vpEditButton                   = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL       ,GUICtrlInfo.CMP_RESOURCE_CENTER,"VirtualPrintersEditButton"                   ,new Object[]{resourceCenterDialog});
    /**
     * vpDialog is a child of resourceCenterDialog and the parent of the nine controls that follow
     * it. Its key uses the singular "VirtualPrinter", while the table and button keys above use
     * "VirtualPrinters".
     */
    public final static GUICtrlInfo vpDialog                       = new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL       ,GUICtrlInfo.CMP_RESOURCE_CENTER,"VirtualPrinterDialog"                   ,new Object[]{resourceCenterDialog});
    /**
     * From here through the Cancel button, each control's parent is vpDialog. This gives each of
     * them a two-step path of vpDialog, then resourceCenterDialog, up to the root.
     */
    public final static GUICtrlInfo vpDialogNameTextField          = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL  ,GUICtrlInfo.CMP_RESOURCE_CENTER,"VirtualPrinterDialogNameTextField"            ,new Object[]{vpDialog});
    public final static GUICtrlInfo vpDialogBasedOnComboBox        = new GUICtrlInfo(GUICtrlInfo.COMBOBOX_CTRL     ,GUICtrlInfo.CMP_RESOURCE_CENTER,"VirtualPrinterDialogBasedOnComboBox"        ,new Object[]{vpDialog});
    public final static GUICtrlInfo vpDialogPublishCheckBox        = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL     ,GUICtrlInfo.CMP_RESOURCE_CENTER,"VirtualPrinterDialogPublishCheckBox"    ,new Object[]{vpDialog});
    public final static GUICtrlInfo vpDialogOverridePPDCheckBox    = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL     ,GUICtrlInfo.CMP_RESOURCE_CENTER,"VirtualPrinterDialogOverridePPDCheckBox",new Object[]{vpDialog});
    public final static GUICtrlInfo vpDialogSupportCheckBox        = new GUICtrlInfo(GUICtrlInfo.CHECKBOX_CTRL     ,GUICtrlInfo.CMP_RESOURCE_CENTER,"VirtualPrinterDialogSupportCheckBox"    ,new Object[]{vpDialog});
    public final static GUICtrlInfo vpDialogCommentsTextArea       = new GUICtrlInfo(GUICtrlInfo.TEXT_AREA_CTRL   ,GUICtrlInfo.CMP_RESOURCE_CENTER,"VirtualPrinterDialogCommentsTextArea"       ,new Object[]{vpDialog});
    public final static GUICtrlInfo vpDialogEditButton             = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL       ,GUICtrlInfo.CMP_RESOURCE_CENTER,"VirtualPrinterDialogEditButton"             ,new Object[]{vpDialog});
    public final static GUICtrlInfo vpDialogOKButton               = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL       ,GUICtrlInfo.CMP_RESOURCE_CENTER,"VirtualPrinterDialogOKButton"             ,new Object[]{vpDialog});
    public final static GUICtrlInfo vpDialogCancelButton           = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL       ,GUICtrlInfo.CMP_RESOURCE_CENTER,"VirtualPrinterDialogCancelButton"             ,new Object[]{vpDialog});
    // Profile Manager
    public final static GUICtrlInfo pmImportDialog                 = new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL       ,GUICtrlInfo.CMP_RESOURCE_CENTER,"ProfileManagerImportDialog"  ,new Object[]{resourceCenterDialog});
    /**
     * The profile and name text fields, the Import and Close buttons and the file-chooser button
     * all take pmImportDialog as parent. That dialog is declared directly above them, as the
     * forward-reference rule requires.
     */
    public final static GUICtrlInfo pmImportDialogProfileTextField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL  ,GUICtrlInfo.CMP_RESOURCE_CENTER,"ProfileManagerImportDialogProfileTextField"  ,new Object[]{pmImportDialog});
    public final static GUICtrlInfo pmImportDialogNameTextField    = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL  ,GUICtrlInfo.CMP_RESOURCE_CENTER,"ProfileManagerImportDialogNameTextField"        ,new Object[]{pmImportDialog});
    public final static GUICtrlInfo pmImportDialogImportButton     = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL       ,GUICtrlInfo.CMP_RESOURCE_CENTER,"ProfileManagerImportDialogImportButton"     ,new Object[]{pmImportDialog});
    public final static GUICtrlInfo pmImportDialogCloseButton      = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL       ,GUICtrlInfo.CMP_RESOURCE_CENTER,"ProfileManagerImportDialogCloseButton"      ,new Object[]{pmImportDialog});
    /**
     * This button is declared after the Import and Close buttons. In getIDsCollection it is listed
     * before them, so the array order differs from declaration order here.
     */
    public final static GUICtrlInfo pmImportDialogOpenFileChooserButton      = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL       ,GUICtrlInfo.CMP_RESOURCE_CENTER,"ProfileManagerImportDialogOpenFileChooserButton"      ,new Object[]{pmImportDialog});
    /**
     * The progress dialog's parent is resourceCenterDialog, not pmImportDialog, so the two
     * profile-import dialogs are siblings in the recorded tree.
     */
    public final static GUICtrlInfo pmImportProgressDialog         = new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL       ,GUICtrlInfo.CMP_RESOURCE_CENTER,"ProfileManagerImportProgressDialog"     ,new Object[]{resourceCenterDialog});
    /**
     * The abort button and the progress bar are the only two children of pmImportProgressDialog.
     */
    public final static GUICtrlInfo pmImportProgressDialogAbortButton = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL  ,GUICtrlInfo.CMP_RESOURCE_CENTER,"ProfileManagerImportProgressDialogAbortButton"     ,new Object[]{pmImportProgressDialog});
    public final static GUICtrlInfo pmImportProgressDialogProgressBar       = new GUICtrlInfo(GUICtrlInfo.PROGRESS_BAR_CTRL       ,GUICtrlInfo.CMP_RESOURCE_CENTER,"ProfileManagerImportProgressDialogProgressBar"     ,new Object[]{pmImportProgressDialog});
    /**
     * The tabbed pane, the buttons, both lists and the default-profile label all go back to
     * resourceCenterDialog as parent. This follows the same flat pattern as the font controls.
     */
    public final static GUICtrlInfo pmTabbedPane                   = new GUICtrlInfo(GUICtrlInfo.TABBED_PANE_CTRL ,GUICtrlInfo.CMP_RESOURCE_CENTER,"ProfileManagerTabbedPane"                ,new Object[]{resourceCenterDialog});
    public final static GUICtrlInfo pmImportButton                 = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL       ,GUICtrlInfo.CMP_RESOURCE_CENTER,"ProfileManagerImportButton"                ,new Object[]{resourceCenterDialog});
    public final static GUICtrlInfo pmRemoveButton                 = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL       ,GUICtrlInfo.CMP_RESOURCE_CENTER,"ProfileManagerRemoveButton"                ,new Object[]{resourceCenterDialog});
    public final static GUICtrlInfo pmSourceList                      = new GUICtrlInfo(GUICtrlInfo.LIST_CTRL         ,GUICtrlInfo.CMP_RESOURCE_CENTER,"ProfileManagerSourceList"                    ,new Object[]{resourceCenterDialog});
    public final static GUICtrlInfo pmDestinationList                 = new GUICtrlInfo(GUICtrlInfo.LIST_CTRL         ,GUICtrlInfo.CMP_RESOURCE_CENTER,"ProfileManagerDestinationList"               ,new Object[]{resourceCenterDialog});
    public final static GUICtrlInfo pmMakeDefaultButton            = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL       ,GUICtrlInfo.CMP_RESOURCE_CENTER,"ProfileManagerMakeDefaultButton"                ,new Object[]{resourceCenterDialog});
    /**
     * This is the last of the sixteen profile-manager descriptors. In getIDsCollection it closes
     * that group, just before the media-mapping tables.
     */
    public final static GUICtrlInfo pmDefaultProfileLabel          = new GUICtrlInfo(GUICtrlInfo.LABEL_CTRL        ,GUICtrlInfo.CMP_RESOURCE_CENTER,"ProfileManagerDefaultProfileLabel"            ,new Object[]{resourceCenterDialog});
    
    // Media Mapping Panel ----------------------------------------------------------------------------
    public final static GUICtrlInfo mediaMappingMediaTable         = new GUICtrlInfo(GUICtrlInfo.TABLE_CTRL       ,GUICtrlInfo.CMP_RESOURCE_CENTER,"MediaMappingMediaTable"                ,new Object[]{resourceCenterDialog});
    /**
     * The field is named mediaMappingMapTable, but its key is "MediaMappingMappingTable". The key
     * string is what identifies the control.
     */
    public final static GUICtrlInfo mediaMappingMapTable           = new GUICtrlInfo(GUICtrlInfo.TABLE_CTRL       ,GUICtrlInfo.CMP_RESOURCE_CENTER,"MediaMappingMappingTable"                ,new Object[]{resourceCenterDialog});
    
    // VI Elements Management
    public final static GUICtrlInfo viTabbedPane                    = new GUICtrlInfo(GUICtrlInfo.TABBED_PANE_CTRL ,GUICtrlInfo.CMP_RESOURCE_CENTER,"VIElementsTabbedPane"                    ,new Object[]{resourceCenterDialog});
    /**
     * The three trees, the table and the five buttons all share resourceCenterDialog as parent.
     * The tree descriptors are the only ones of TREE_CTRL kind.
     */
    public final static GUICtrlInfo viVPSTree                       = new GUICtrlInfo(GUICtrlInfo.TREE_CTRL        ,GUICtrlInfo.CMP_RESOURCE_CENTER,"VIElementsVPSTree"                    ,new Object[]{resourceCenterDialog});
    public final static GUICtrlInfo viVIPPTree                      = new GUICtrlInfo(GUICtrlInfo.TREE_CTRL        ,GUICtrlInfo.CMP_RESOURCE_CENTER,"VIElementsVIPPTree"                    ,new Object[]{resourceCenterDialog});
    public final static GUICtrlInfo viPPMLTree                      = new GUICtrlInfo(GUICtrlInfo.TREE_CTRL        ,GUICtrlInfo.CMP_RESOURCE_CENTER,"VIElementsPPMLTree"                    ,new Object[]{resourceCenterDialog});
    public final static GUICtrlInfo viTable                         = new GUICtrlInfo(GUICtrlInfo.TABLE_CTRL       ,GUICtrlInfo.CMP_RESOURCE_CENTER,"VIElementsTable"                    ,new Object[]{resourceCenterDialog});
    public final static GUICtrlInfo viDeleteButton                  = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL      ,GUICtrlInfo.CMP_RESOURCE_CENTER,"VIElementsDeleteButton"                 ,new Object[]{resourceCenterDialog});
    public final static GUICtrlInfo viDeleteAllButton               = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL      ,GUICtrlInfo.CMP_RESOURCE_CENTER,"VIElementsDeleteAllButton"                 ,new Object[]{resourceCenterDialog});
    public final static GUICtrlInfo viArchiveButton                 = new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL      ,GUICtrlInfo.CMP_RESOURCE_CENTER,"VIElementsArchiveButton"                 ,new Object[]{resourceCenterDialog});
    /**
     * Details and Preview are the only descriptors built with TOGGLE_BUTTON_CTRL; every other
     * button uses BUTTON_CTRL. Changing the kind here changes the kind recorded for that control.
     */
    public final static GUICtrlInfo viDetailsButton                 = new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL,GUICtrlInfo.CMP_RESOURCE_CENTER,"VIElementsDetailsButton"                 ,new Object[]{resourceCenterDialog});
    public final static GUICtrlInfo viPreviewButton                 = new GUICtrlInfo(GUICtrlInfo.TOGGLE_BUTTON_CTRL,GUICtrlInfo.CMP_RESOURCE_CENTER,"VIElementsPreviewButton"                 ,new Object[]{resourceCenterDialog});
    //Spot ink
    public final static GUICtrlInfo spotInkDialog							= new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL 		,GUICtrlInfo.CMP_RESOURCE_CENTER,"SpotInkDialog"					,new Object[]{resourceCenterDialog});
    /**
     * The table, its scroll pane and the add, remove and edit buttons all take spotInkDialog as
     * parent, not the top dialog.
     */
    public final static GUICtrlInfo spotInkTable							= new GUICtrlInfo(GUICtrlInfo.TABLE_CTRL 		,GUICtrlInfo.CMP_RESOURCE_CENTER,"SpotInkTable"						,new Object[]{spotInkDialog});
    public final static GUICtrlInfo spotInkTableScrollPane					= new GUICtrlInfo(GUICtrlInfo.SCROLL_PANE_CTRL 	,GUICtrlInfo.CMP_RESOURCE_CENTER,"SpotInkTableScrollPane"				,new Object[]{spotInkDialog});
    public final static GUICtrlInfo spotInkAddButton 				= new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL 		,GUICtrlInfo.CMP_RESOURCE_CENTER,"SpotInkAddButton"				,new Object[]{spotInkDialog});
    public final static GUICtrlInfo spotInkRemoveButton 				= new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL 		,GUICtrlInfo.CMP_RESOURCE_CENTER,"SpotInkRemoveButton"				,new Object[]{spotInkDialog});
    public final static GUICtrlInfo spotInkEditButton 				= new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL 		,GUICtrlInfo.CMP_RESOURCE_CENTER,"SpotInkEditButton"				,new Object[]{spotInkDialog});
    /**
     * The data dialog's parent is resourceCenterDialog, not spotInkDialog. The two spot-ink
     * dialogs therefore sit side by side under the root rather than one inside the other.
     */
    public final static GUICtrlInfo spotInkDataDialog					= new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL 		,GUICtrlInfo.CMP_RESOURCE_CENTER,"SpotInkDataDialog"					,new Object[]{resourceCenterDialog});
    /**
     * This field and the next three descriptors take spotInkDataDialog as parent. They are the
     * last descriptors declared and the last four entries of the returned array.
     */
    public final static GUICtrlInfo spotInkDataDialogSeparationTextField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL 		,GUICtrlInfo.CMP_RESOURCE_CENTER,"SpotInkDataDialogSeparationTextField"				,new Object[]{spotInkDataDialog});
    public final static GUICtrlInfo spotInkDataDialogInkNameTextField = new GUICtrlInfo(GUICtrlInfo.TEXT_FIELD_CTRL 	,GUICtrlInfo.CMP_RESOURCE_CENTER,"SpotInkDataDialogInkNameTextField"				,new Object[]{spotInkDataDialog});
    public final static GUICtrlInfo spotInkDataDialogOKButton 			= new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL 		,GUICtrlInfo.CMP_RESOURCE_CENTER,"SpotInkDataDialogOKButton"				,new Object[]{spotInkDataDialog});
    public final static GUICtrlInfo spotInkDataDialogCancelButton 			= new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL 		,GUICtrlInfo.CMP_RESOURCE_CENTER,"SpotInkDataDialogCancelButton"				,new Object[]{spotInkDataDialog});
    
    /**
     * An array initializer in a method body allocates a new array on every call. A caller that
     * reorders, replaces or nulls entries in its copy does not disturb other callers. The
     * elements, however, are the shared static descriptor objects, not copies.
     */
    public GUICtrlInfo[] getIDsCollection()
    {
		// The array lists all 65 descriptors declared above, each exactly once, grouped by panel.
		// A descriptor added to the class is not returned here until it is also added to this
		// list. The order matches declaration order except for
		// pmImportDialogOpenFileChooserButton, which comes before the Import and Close buttons.
		GUICtrlInfo ObjectArray[] = {resourceCenterDialog,
									 resourceCenterComboBox,
									 resourceCenterCloseButton,
									 fontsTabbedPane,
									 latinFontsList,
									 kanjiFontsList,
									 latinFontsScrollPane,
									 kanjiFontsScrollPane,
									 fontsSetDefaultButton,
									 fontsDeleteButton,
									 totalfontsLabel,
									 defaultFontLabel,
									 vpTable,
									 vpAddButton,
									 vpRemoveButton,
									 vpEditButton,
									 vpDialog,
									 vpDialogNameTextField,
									 vpDialogBasedOnComboBox,
									 vpDialogPublishCheckBox,
									 vpDialogOverridePPDCheckBox,
									 vpDialogSupportCheckBox,
									 vpDialogCommentsTextArea,
									 vpDialogEditButton,
									 vpDialogOKButton,
									 vpDialogCancelButton,
									 
									 pmImportDialog,
									 pmImportDialogProfileTextField,
									 pmImportDialogNameTextField,
									 pmImportDialogOpenFileChooserButton,

									 pmImportDialogImportButton,
									 pmImportDialogCloseButton,
									 pmImportProgressDialog,
									 pmImportProgressDialogAbortButton,
									 pmImportProgressDialogProgressBar,
									 pmTabbedPane,
									 pmImportButton,
									 pmRemoveButton,
									 pmSourceList,
									 pmDestinationList,
									 pmMakeDefaultButton,
									 pmDefaultProfileLabel,
									 
									 mediaMappingMediaTable,
									 mediaMappingMapTable,
									 
									 viTabbedPane,
									 viVPSTree,
									 viVIPPTree,
									 viPPMLTree,
									 viTable,
									 viDeleteButton,
									 viDeleteAllButton,
									 viArchiveButton,
									 viDetailsButton,
									 viPreviewButton,
									 spotInkDialog,
									 spotInkTable,
									 spotInkTableScrollPane,
									 spotInkAddButton,
									 spotInkRemoveButton,
									 spotInkEditButton,
									 spotInkDataDialog,
									 spotInkDataDialogSeparationTextField,
									 spotInkDataDialogInkNameTextField,
									 spotInkDataDialogOKButton,
									 spotInkDataDialogCancelButton};
			
		// The result is never null or empty and always has 65 entries, because every element is a
		// static final field initialized before any instance method can run.
		return ObjectArray;
    }
}
