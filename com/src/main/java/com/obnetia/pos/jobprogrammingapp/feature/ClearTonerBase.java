/*
 * Holds the clear toner widgets (an apply checkbox, a mode combo and graphics, image and text
 * checkboxes) and converts between their states and job values. Callers pass in the job keys, so
 * the same logic serves any key set. setView and updateView move values into the widgets;
 * saveChangedValue moves them back out, and guiDependencies sets enablement. fillReportData
 * produces report rows statically, and the remaining methods handle absolute positioning,
 * visibility, test names and a keyed store of saved value tables. The methods that compare job
 * values need init(model) to have loaded m_clearTonerWidgets; init() sets the texts and
 * fillClearTonerValues fills the combo.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.ui.AbstractComboBox;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetsUtils;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JCheckBox;

public class ClearTonerBase {

    /**
     * Static and shared by all instances; the widget field initializers below create their
     * components through it.
     */
    protected static UIToolkit m_UIToolkit = UIToolkit.getUIToolkit();
    protected JCheckBox m_clearTonerChb = m_UIToolkit.createCheckBox();
    protected AbstractComboBox  m_ClearTonerCmb = m_UIToolkit.createComboBox();
    protected JCheckBox m_clearTonerForImagesChb = m_UIToolkit.createCheckBox();
    protected JCheckBox m_clearTonerForGraphicsChb = m_UIToolkit.createCheckBox();
    protected JCheckBox m_clearTonerForTextChb = m_UIToolkit.createCheckBox();
    /**
     * Maps widget names such as "ClearTonerNotApply", "ClearTonerApply2Object" and
     * "ClearTonerApply2Spot" to their job values; filled by init(model).
     */
    protected Hashtable m_clearTonerWidgets;
    protected Hashtable m_hifiColorWidgets;

    /**
     * Widget name of the entry the combo shows while clear toner is off.
     */
    protected String DEFAULT_CLEAR_TONER_KEY = "ClearTonerApply2Spot";
    /**
     * Target values written by saveChangedValue whenever the mode is not apply-to-object.
     */
    protected Boolean DEFAULT_CLEAR_TONER_FOR_GRAPHICS = Boolean.FALSE;
    protected Boolean DEFAULT_CLEAR_TONER_FOR_IMAGES = Boolean.FALSE;
    protected Boolean DEFAULT_CLEAR_TONER_FOR_TEXT = Boolean.FALSE;

    /**
     * Maps a caller-chosen key to a saved Hashtable of values.
     */
    protected Hashtable m_savedValues = new Hashtable();

    protected boolean m_loaded=false;

    /**
     * Each table is loaded only once; a later call with another model keeps the tables already
     * loaded.
     */
    public void init(JTModel model){
        m_loaded = false;
        if(m_clearTonerWidgets == null){
            m_clearTonerWidgets = model.getWidgetsValues("ClearToner");
        }
        if(m_hifiColorWidgets == null){
            m_hifiColorWidgets = model.getWidgetsValues("HiFiColorsValues");
        }
        m_loaded = true;
    }

    /**
     * Texts come from SimpleGuiFeature's static resource bundle, which has to be loaded before
     * this runs.
     */
    public void init(){
        m_ClearTonerCmb.setDynamicPopupSize(true);
        m_clearTonerChb.setText(SimpleGuiFeature.m_resourceBundle.getString("ClearTonerApply"));
        m_clearTonerForImagesChb.setText(SimpleGuiFeature.m_resourceBundle.getString("ClearTonerApply2Image"));
        m_clearTonerForGraphicsChb.setText(SimpleGuiFeature.m_resourceBundle.getString("ClearTonerApply2Graphic"));
        m_clearTonerForTextChb.setText(SimpleGuiFeature.m_resourceBundle.getString("ClearTonerApply2Text"));
    }

    /**
     * Clearing first means repeated calls do not duplicate entries.
     */
    public void fillClearTonerValues(){
        WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();
        m_ClearTonerCmb.removeAllItems();
        Vector<WidgetInfo> clearTonerWidgetObjects = widgetsUtils.getWidgetsInfo("ClearToner");
        for(WidgetInfo currWidget : clearTonerWidgetObjects){
            m_ClearTonerCmb.addItem(currWidget);
        }
    }

    /**
     * Same as fillClearTonerValues but drops the entry whose job value equals the spot value; it
     * reads m_clearTonerWidgets, so init(model) must have run.
     */
    public void fillClearTonerValuesForExceptions(){
        WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();
        m_ClearTonerCmb.removeAllItems();
        Vector<WidgetInfo> clearTonerWidgetObjects = widgetsUtils.getWidgetsInfo("ClearToner");
        for(WidgetInfo currWidget : clearTonerWidgetObjects){
            if(! m_clearTonerWidgets.get("ClearTonerApply2Spot").equals(currWidget.m_jtValue))
                m_ClearTonerCmb.addItem(currWidget);
        }
    }

    /**
     * The not-apply value unchecks the box and selects the default spot entry; any other value
     * checks the box and selects the matching entry. Keys missing from the data leave their
     * widgets unchanged.
     */
    public String setView(JobData data,String applyTo_JT_Key,String apply2Graphics_JT_Key,String apply2Images_JT_Key,String apply2Text_JT_Key){
        m_loaded = false;
        String res = "";
        try{
            if(data != null){
                Object currValue = data.getCurrentValue(applyTo_JT_Key);
                if(currValue != null){
                    if(m_clearTonerWidgets.get("ClearTonerNotApply").equals(currValue)){
                        m_clearTonerChb.setSelected(false);
                        SimpleGuiFeature.setSelectedWidgetInfoValue(m_ClearTonerCmb,m_clearTonerWidgets.get(DEFAULT_CLEAR_TONER_KEY));
                    }
                    else{
                        m_clearTonerChb.setSelected(true);
                        SimpleGuiFeature.setSelectedWidgetInfoValue(m_ClearTonerCmb,currValue);
                    }
                }

                currValue=data.getCurrentValue(apply2Graphics_JT_Key);
                if(currValue != null)
                    SimpleGuiFeature.setBooleanView(data,apply2Graphics_JT_Key,m_clearTonerForGraphicsChb);

                currValue=data.getCurrentValue(apply2Images_JT_Key);
                if(currValue != null)
                    SimpleGuiFeature.setBooleanView(data,apply2Images_JT_Key,m_clearTonerForImagesChb);

                currValue=data.getCurrentValue(apply2Text_JT_Key);
                if(currValue != null)
                    SimpleGuiFeature.setBooleanView(data,apply2Text_JT_Key,m_clearTonerForTextChb);
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }

        // Called even after an exception, so enablement matches whatever state was reached.
        guiDependencies();

        m_loaded = true;
        return res;
    }

    /**
     * Mirrors setView, but tests keys with containsKey. A Hashtable cannot hold null values, so a
     * present key always has a value.
     */
    public String updateView(Hashtable currentValues,String applyTo_JT_Key,String apply2Graphics_JT_Key,
                                                                String apply2Images_JT_Key,String apply2Text_JT_Key) {
        m_loaded = false;
        String res = "";
        try{
            if(currentValues != null){
                if(currentValues.containsKey(applyTo_JT_Key)){
                    Object apply2Value = currentValues.get(applyTo_JT_Key);
                    if(m_clearTonerWidgets.get("ClearTonerNotApply").equals(apply2Value)){
                        m_clearTonerChb.setSelected(false);
                        SimpleGuiFeature.setSelectedWidgetInfoValue(m_ClearTonerCmb,m_clearTonerWidgets.get(DEFAULT_CLEAR_TONER_KEY));
                    }
                    else{
                        m_clearTonerChb.setSelected(true);
                        SimpleGuiFeature.setSelectedWidgetInfoValue(m_ClearTonerCmb,apply2Value);
                    }
                }
                if(currentValues.containsKey(apply2Graphics_JT_Key)){
                    SimpleGuiFeature.updateBooleanView(currentValues,apply2Graphics_JT_Key,m_clearTonerForGraphicsChb);
                }
                if(currentValues.containsKey(apply2Images_JT_Key)){
                    SimpleGuiFeature.updateBooleanView(currentValues,apply2Images_JT_Key,m_clearTonerForImagesChb);
                }
                if(currentValues.containsKey(apply2Text_JT_Key)){
                    SimpleGuiFeature.updateBooleanView(currentValues,apply2Text_JT_Key,m_clearTonerForTextChb);
                }
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }

        guiDependencies();
        m_loaded = true;
        return res;
    }

    /**
     * Always writes all four keys. For example, checked with the apply-to-object mode and only
     * graphics ticked gives graphics TRUE, images FALSE and text FALSE; checked with another mode
     * gives the three FALSE defaults; unchecked gives the not-apply value and the defaults.
     */
    protected void saveChangedValue(Hashtable valuesChanged, String applyTo_JT_Key,String apply2Graphics_JT_Key,String apply2Images_JT_Key,String apply2Text_JT_Key)
    {
        boolean selected = (m_clearTonerChb.isSelected());
        valuesChanged.put(apply2Graphics_JT_Key, DEFAULT_CLEAR_TONER_FOR_GRAPHICS);
        valuesChanged.put(apply2Images_JT_Key, DEFAULT_CLEAR_TONER_FOR_IMAGES);
        valuesChanged.put(apply2Text_JT_Key, DEFAULT_CLEAR_TONER_FOR_TEXT);
        if(selected){
            Object apply2jtValue = ((WidgetInfo)m_ClearTonerCmb.getSelectedItem()).m_jtValue;
            valuesChanged.put(applyTo_JT_Key, apply2jtValue);
            if(m_clearTonerWidgets.get("ClearTonerApply2Object").equals(apply2jtValue))
            {
                valuesChanged.put(apply2Graphics_JT_Key, new Boolean(m_clearTonerForGraphicsChb.isSelected()));
                valuesChanged.put(apply2Images_JT_Key, new Boolean(m_clearTonerForImagesChb.isSelected()));
                valuesChanged.put(apply2Text_JT_Key, new Boolean(m_clearTonerForTextChb.isSelected()));
            }
        }
        else{
            valuesChanged.put(applyTo_JT_Key, m_clearTonerWidgets.get("ClearTonerNotApply"));
        }
    }

    /**
     * The combo is enabled only while the apply box is checked. The target checkboxes additionally
     * need the apply-to-object entry selected, and an empty combo (null selection) leaves them
     * disabled.
     */
    protected void guiDependencies(){
        boolean clearTonerIsSelected = m_clearTonerChb.isSelected();
        m_ClearTonerCmb.setEnabled(clearTonerIsSelected);
        boolean isApply2Object = false;
        Object obj = m_ClearTonerCmb.getSelectedItem();
        if(obj != null && obj instanceof WidgetInfo){
            isApply2Object = m_clearTonerWidgets.get("ClearTonerApply2Object").equals(((WidgetInfo)obj).m_jtValue);
        }
        m_clearTonerForGraphicsChb.setEnabled(isApply2Object && clearTonerIsSelected);
        m_clearTonerForImagesChb.setEnabled(isApply2Object && clearTonerIsSelected);
        m_clearTonerForTextChb.setEnabled(isApply2Object && clearTonerIsSelected);
    }

    /**
     * Reads the widget table from the model on each call instead of using the instance cache. A
     * non-matching job value leaves the row without text. The target rows, added only for the
     * apply-to-object mode, go into resVector before the main row. An exception is printed, and
     * rows already added stay.
     */
    public static void fillReportData(Vector resVector, JTModel model,JobData data,String applyTo_JT_Key,String apply2Graphics_JT_Key,String apply2Images_JT_Key,String apply2Text_JT_Key){
        try{
            ReportData reportData = new ReportData(SimpleGuiFeature.m_resourceBundle.getString("ClearTonerApplyReport"),0);
            Hashtable clearTonerWidgets = model.getWidgetsValues("ClearToner");
            Object apply2Obj = data.getCurrentValue(applyTo_JT_Key);
            if(apply2Obj != null){
                if(clearTonerWidgets.get("ClearTonerNotApply").equals(apply2Obj))
                    reportData.setValue(SimpleGuiFeature.m_resourceBundle.getString("ClearTonerNotApplyReport"));
                else{
                    WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();
                    Vector<WidgetInfo> clearTonerWidgetObjects = widgetsUtils.getWidgetsInfo("ClearToner");
                    for(WidgetInfo currWidget : clearTonerWidgetObjects){
                        if(currWidget.m_jtValue.equals(apply2Obj)){
                            reportData.setValue(currWidget.toString());
                            break;
                        }
                    }
                }

                // Runs after the not-apply test as well; since the not-apply and apply-to-object
                // values are compared separately, both could match only if they were equal.
                if(clearTonerWidgets.get("ClearTonerApply2Object").equals(apply2Obj))
                {
                    SimpleGuiFeature.fillBooleanReportData(model,data,resVector,apply2Graphics_JT_Key,
                                SimpleGuiFeature.m_resourceBundle.getString("ClearTonerApply2Graphic"));
                    SimpleGuiFeature.fillBooleanReportData(model,data,resVector,apply2Images_JT_Key,
                                SimpleGuiFeature.m_resourceBundle.getString("ClearTonerApply2Image"));
                    SimpleGuiFeature.fillBooleanReportData(model,data,resVector,apply2Text_JT_Key,
                                SimpleGuiFeature.m_resourceBundle.getString("ClearTonerApply2Text"));
                }
            }
            resVector.addElement(reportData);
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * With y 0 and offset 30, the apply row sits at 30 and the graphics, image and text checkboxes
     * at 60, 80 and 100; the return value is 100, the y of the text checkbox.
     */
    public int updateWidgetsLocation(int x1,int x2,int y,int offset){
        y+=offset;

        m_clearTonerChb.setLocation(x1,y);
        m_ClearTonerCmb.setLocation(x2,y);

        y += offset;
        m_clearTonerForGraphicsChb.setLocation(x2,y);
        y += 20;
        m_clearTonerForImagesChb.setLocation(x2,y);
        y += 20;
        m_clearTonerForTextChb.setLocation(x2,y);

        return y;
    }

    public void setVisible(boolean isVisible){
        m_clearTonerChb.setVisible(isVisible);
        m_ClearTonerCmb.setVisible(isVisible);
        m_clearTonerForGraphicsChb.setVisible(isVisible);
        m_clearTonerForImagesChb.setVisible(isVisible);
        m_clearTonerForTextChb.setVisible(isVisible);
    }

    /**
     * A fixed height that does not depend on the layout above.
     */
    public int getPanelHeight(){
        return 80;
    }

    /**
     * Stores the table reference itself, so later changes to that table show up in
     * restoreTemporaryValues; a repeated key replaces the earlier table.
     */
    public void saveTemporaryValues(String key,Hashtable values2save){
        m_savedValues.put(key,values2save);
    }

    /**
     * Returns null for a key never saved or already cleared.
     */
    public Hashtable restoreTemporaryValues(String key){
        return (Hashtable)m_savedValues.get(key);
    }

    public void clearTemporaryValues(){
        m_savedValues.clear();
    }

    /**
     * If an exception is thrown, it is printed, and any names not yet assigned stay unset.
     */
    protected void setGuiTestablityNames(){
        try{
            m_clearTonerChb.setName(JobProgrammingIDsDefs.applyClearTonerCheckBox.getID());
            m_ClearTonerCmb.setName(JobProgrammingIDsDefs.applyClearTonerComboBox.getID());
            m_clearTonerForImagesChb.setName(JobProgrammingIDsDefs.applyClearTonerToImagesCheckBox.getID());
            m_clearTonerForGraphicsChb.setName(JobProgrammingIDsDefs.applyClearTonerToGraphicsCheckBox.getID());
            m_clearTonerForTextChb.setName(JobProgrammingIDsDefs.applyClearTonerToTextCheckBox.getID());
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
}
