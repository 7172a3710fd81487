/*
 * Declares identifiers for the paper sets dialog, its table and buttons, and for the paper sets
 * data dialog with its fields and buttons. Each is a GUICtrlInfo holding a control kind, the
 * resource center component, a name string and an array of other entries it is listed under.
 * getIDsCollection returns all of them as one array through the GUICtrlInfoDefs interface.
 */
package com.obnetia.poleg.resourcecenter.application;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.guijavabeans.GUICtrlInfoDefs;

public class ResourceCenterIDsDefs implements GUICtrlInfoDefs
{
    /**
     * The base dialog comes from the class with the same name in the com.obnetia.pos package, so
     * it is written fully qualified; the simple name would resolve to this class.
     */
    public static final GUICtrlInfo paperSetsDialog = new GUICtrlInfo ( 
        GUICtrlInfo.DIALOG_CTRL,        
        GUICtrlInfo.CMP_RESOURCE_CENTER, 
        "paperSetsDialog", 
        new Object [] 
        {
            com.obnetia.pos.resourcecenter.application.ResourceCenterIDsDefs.resourceCenterDialog
        }
    );

    
    /**
     * The array names paperSetsDialog first and the base dialog after it. paperSetsDialog must
     * stay declared above every entry that uses it, because Java rejects a forward reference by
     * simple name in a static field initializer.
     */
    public static final GUICtrlInfo paperSetsTable = new GUICtrlInfo ( 
        GUICtrlInfo.TABLE_CTRL,        
        GUICtrlInfo.CMP_RESOURCE_CENTER, 
        "paperSetsTable", 
        new Object [] 
        {
            paperSetsDialog,
            com.obnetia.pos.resourcecenter.application.ResourceCenterIDsDefs.resourceCenterDialog
        }
    );
    
    /**
     * The add, remove and edit buttons use the same array as the table: paperSetsDialog followed
     * by the base dialog.
     */
    public static final GUICtrlInfo paperSetsAddButton = new GUICtrlInfo ( 
        GUICtrlInfo.BUTTON_CTRL,        
        GUICtrlInfo.CMP_RESOURCE_CENTER, 
        "paperSetsAddButton", 
        new Object [] 
        {
            paperSetsDialog,
            com.obnetia.pos.resourcecenter.application.ResourceCenterIDsDefs.resourceCenterDialog
        }
    );
    
    public static final GUICtrlInfo paperSetsRemoveButton = new GUICtrlInfo ( 
        GUICtrlInfo.BUTTON_CTRL,        
        GUICtrlInfo.CMP_RESOURCE_CENTER, 
        "paperSetsRemoveButton", 
        new Object [] 
        {
            paperSetsDialog,
            com.obnetia.pos.resourcecenter.application.ResourceCenterIDsDefs.resourceCenterDialog
        }
    );

    public static final GUICtrlInfo paperSetsEditButton = new GUICtrlInfo ( 
        GUICtrlInfo.BUTTON_CTRL,        
        GUICtrlInfo.CMP_RESOURCE_CENTER, 
        "paperSetsEditButton", 
        new Object [] 
        {
            paperSetsDialog,
            com.obnetia.pos.resourcecenter.application.ResourceCenterIDsDefs.resourceCenterDialog
        }
    );
    
    /**
     * The select and cancel buttons list only paperSetsDialog, unlike the table and the add,
     * remove and edit buttons, which also list the base dialog.
     */
    public static final GUICtrlInfo paperSetsDialogSelectButton = new GUICtrlInfo ( 
        GUICtrlInfo.BUTTON_CTRL,        
        GUICtrlInfo.CMP_RESOURCE_CENTER, 
        "paperSetsDialogSelectButton", 
        new Object [] 
        {
            paperSetsDialog
        }
    );
    
    public static final GUICtrlInfo paperSetsDialogCancelButton = new GUICtrlInfo ( 
        GUICtrlInfo.BUTTON_CTRL,        
        GUICtrlInfo.CMP_RESOURCE_CENTER, 
        "paperSetsDialogCancelButton", 
        new Object [] 
        {
            paperSetsDialog
        }
    );
    
    /**
     * The data dialog is listed under paperSetsDialog and the base dialog. It must be declared
     * before the fields and buttons below, because they refer to it.
     */
    public static final GUICtrlInfo paperSetsDataDialog = new GUICtrlInfo ( 
        GUICtrlInfo.DIALOG_CTRL,        
        GUICtrlInfo.CMP_RESOURCE_CENTER, 
        "paperSetsDataDialog", 
        new Object [] 
        {
            paperSetsDialog,
            com.obnetia.pos.resourcecenter.application.ResourceCenterIDsDefs.resourceCenterDialog
        }
    );
    
    /**
     * Each field and button of the data dialog lists only paperSetsDataDialog in its array.
     */
    public static final GUICtrlInfo paperSetsDataDialogNameTextField = new GUICtrlInfo ( 
        GUICtrlInfo.TEXT_FIELD_CTRL,        
        GUICtrlInfo.CMP_RESOURCE_CENTER, 
        "paperSetsDataDialogNameTextField", 
        new Object [] 
        {
            paperSetsDataDialog
        }
    );
    
    public static final GUICtrlInfo paperSetsDataDialogSizeComboBox = new GUICtrlInfo ( 
        GUICtrlInfo.COMBOBOX_CTRL,        
        GUICtrlInfo.CMP_RESOURCE_CENTER, 
        "paperSetsDataDialogSizeComboBox", 
        new Object [] 
        {
            paperSetsDataDialog
        }
    );
    
    public static final GUICtrlInfo paperSetsDataDialogSizeHTextField = new GUICtrlInfo ( 
        GUICtrlInfo.TEXT_FIELD_CTRL,        
        GUICtrlInfo.CMP_RESOURCE_CENTER, 
        "paperSetsDataDialogSizeHTextField", 
        new Object [] 
        {
            paperSetsDataDialog
        }
    );    
    
    public static final GUICtrlInfo paperSetsDataDialogSizeWTextField = new GUICtrlInfo ( 
        GUICtrlInfo.TEXT_FIELD_CTRL,        
        GUICtrlInfo.CMP_RESOURCE_CENTER, 
        "paperSetsDataDialogSizeWTextField", 
        new Object [] 
        {
            paperSetsDataDialog
        }
    );
    
    public static final GUICtrlInfo paperSetsDataDialogOrientationComboBox = new GUICtrlInfo ( 
        GUICtrlInfo.COMBOBOX_CTRL,        
        GUICtrlInfo.CMP_RESOURCE_CENTER, 
        "paperSetsDataDialogOrientationComboBox", 
        new Object [] 
        {
            paperSetsDataDialog
        }
    );    

    public static final GUICtrlInfo paperSetsDataDialogMediaTypeComboBox = new GUICtrlInfo ( 
        GUICtrlInfo.COMBOBOX_CTRL,        
        GUICtrlInfo.CMP_RESOURCE_CENTER, 
        "paperSetsDataDialogMediaTypeComboBox", 
        new Object [] 
        {
            paperSetsDataDialog
        }
    );    

    public static final GUICtrlInfo paperSetsDataDialogDestinationProfileComboBox = new GUICtrlInfo ( 
        GUICtrlInfo.COMBOBOX_CTRL,        
        GUICtrlInfo.CMP_RESOURCE_CENTER, 
        "paperSetsDataDialogDestinationProfileComboBox", 
        new Object [] 
        {
            paperSetsDataDialog
        }
    );    

    /**
     * The save and cancel buttons here are separate constants from paperSetsDialogCancelButton and
     * differ from it by their name strings.
     */
    public static final GUICtrlInfo paperSetsDataDialogSaveButton = new GUICtrlInfo ( 
        GUICtrlInfo.BUTTON_CTRL,        
        GUICtrlInfo.CMP_RESOURCE_CENTER, 
        "paperSetsDataDialogSaveButton", 
        new Object [] 
        {
            paperSetsDataDialog
        }
    );    

    public static final GUICtrlInfo paperSetsDataDialogCancelButton = new GUICtrlInfo ( 
        GUICtrlInfo.BUTTON_CTRL,        
        GUICtrlInfo.CMP_RESOURCE_CENTER, 
        "paperSetsDataDialogCancelButton", 
        new Object [] 
        {
            paperSetsDataDialog
        }
    );

    /**
     * Builds a new array on every call. Any entry declared above but not added here is left out of
     * the collection this method returns.
     */
    public GUICtrlInfo [] getIDsCollection()
    {
        // The order matches the declarations: the first seven entries belong to paperSetsDialog
        // and the last ten to paperSetsDataDialog, 17 in total.
        GUICtrlInfo [] GUICtrlInfoCol = new GUICtrlInfo [] 
        {
            paperSetsDialog,
            paperSetsTable,
            paperSetsAddButton,
            paperSetsRemoveButton,
            paperSetsEditButton,
            paperSetsDialogSelectButton,
            paperSetsDialogCancelButton,
            paperSetsDataDialog,
            paperSetsDataDialogNameTextField,
            paperSetsDataDialogSizeComboBox,
            paperSetsDataDialogSizeHTextField,
            paperSetsDataDialogSizeWTextField,
            paperSetsDataDialogOrientationComboBox,
            paperSetsDataDialogMediaTypeComboBox,
            paperSetsDataDialogDestinationProfileComboBox,
            paperSetsDataDialogSaveButton,
            paperSetsDataDialogCancelButton
        };
        return GUICtrlInfoCol;
    }
}
