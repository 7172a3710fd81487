/*
 * Adds a Folding combo box to the parent advanced-options dialog, offering None or Z-Fold, and
 * moves that choice to and from the option table under the key GenFoldType. The combo is built in
 * addAditionalComponentsToDialog, filled in init, set in showAdvancedOptions and read back in
 * updateValuesFromDialog. Changes made by the user after loading enable the save button.
 */
package com.obnetia.poleg.jobprogrammingapp.feature.mixedmedia;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetsUtils;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;

public class AdvancedExceptionsDialog extends com.obnetia.pos.jobprogrammingapp.feature.mixedmedia.AdvancedExceptionsDialog
{
    //Sets resource bundle
    public static ResourceBundle m_resourceBundle;

    /**
     * Runs once per class load, so a later change of the default locale does not change these
     * labels.
     */
    static
    {
        Locale LocLang = Locale.getDefault();
        m_resourceBundle = ResourceBundle.getBundle("com.obnetia.poleg.jobprogrammingapp.lang.JTViewRes", LocLang);

    }


    //Module folding ID/JT mapping constants
    public static final String FOLD_NONE_VALUE = "None";
    /**
     * The combo lists these in index order, None then Z-Fold, and showAdvancedOptions relies on
     * that order when it maps a stored value to index 0 or 1.
     */
    public static final String FOLD_ZFOLD_VALUE = "Fold_F6-100";


    /**
     * These fields must stay without initializers: they are assigned while the parent constructor
     * runs, and an initializer would reset them to null once super returns.
     */
    private	JLabel foldingLabel;
    private	JComboBox foldingComboBox;



    public AdvancedExceptionsDialog(JDialog parent)
    {
        // jbInit dereferences foldingComboBox, so the combo must already have been created by
        // addAditionalComponentsToDialog during this super call.
        super(parent);
        jbInit();
    }

    public void setGuiTestablityNames()
    {
        foldingComboBox.setName(JobProgrammingIDsDefs.AdvancedFoldingComboBox.getID());
        super.setGuiTestablityNames();
    }


    protected int addAditionalComponentsToDialog(int top)
    {
        // Example: with top 100, both controls are placed at y 104 and the method returns 130, the
        // next free row for the parent's layout.
        top+=6;
        foldingLabel = m_UIToolkit.createLabel(m_resourceBundle.getString("Folding_"));
        foldingComboBox = m_UIToolkit.createComboBox();
        
        foldingLabel.setBounds(20,top-2,177,20);
        foldingLabel.setHorizontalAlignment(JLabel.RIGHT);
        foldingComboBox.setBounds(205,top-2,180,24);
        top+=24;

        main_panel.add(foldingLabel);
        main_panel.add(foldingComboBox);

        return top;
    }


    private void jbInit()
    {
        foldingComboBox.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                // Until m_loaded is set, selection changes, including programmatic ones, leave the
                // save button as it is.
                if (!m_loaded) return;
                saveButton.setEnabled(true);
            }
        });
    }

    public void init(JTModel model)
    {
        super.init(model);
        WidgetsUtils widgetUtils = WidgetsUtils.getInstance();
        setZfoldOptions(foldingComboBox);
    }

    protected void setZfoldOptions(JComboBox foldCombo)
    {
        // Clearing first keeps repeated init calls from stacking duplicate entries.
        foldCombo.removeAllItems();
        foldCombo.addItem(new WidgetInfo(m_resourceBundle.getString("None"), FOLD_NONE_VALUE));
        foldCombo.addItem(new WidgetInfo(m_resourceBundle.getString("GenFoldTypeZFold"), FOLD_ZFOLD_VALUE));
    }

    public int showAdvancedOptions(Hashtable advanceTable, boolean isMixedMedia, Object initialInfoItem)
    {

        // Index 1 is Z-Fold and 0 is None, matching the order in setZfoldOptions. Any other stored
        // value shows as None, and a missing key leaves the current selection unchanged.
        if(advanceTable.get("GenFoldType")!=null)
        {
            String foldValue = (String)advanceTable.get("GenFoldType");
            foldingComboBox.setSelectedIndex(FOLD_ZFOLD_VALUE.equals(foldValue)?1:0);
        }

        return super.showAdvancedOptions(advanceTable, isMixedMedia, initialInfoItem);
    }


    protected void updateValuesFromDialog(Hashtable advanceTable)
    {
        String foldingType = (String)(((WidgetInfo)foldingComboBox.getSelectedItem()).m_jtValue);
        // Both listed options carry non-empty values, so choosing None still writes None into the
        // table rather than removing the key. Example: choosing Z-Fold stores Fold_F6-100.
        if(foldingType!=null && foldingType.length()>0)
            advanceTable.put("GenFoldType",foldingType);

        super.updateValuesFromDialog(advanceTable);
    }

}
