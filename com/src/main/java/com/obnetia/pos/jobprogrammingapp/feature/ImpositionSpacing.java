/*
 * Builds and drives the Spacing panel of the imposition settings: marks type, both-sides marks,
 * margins, gutter, spine trim, gap between sets and bleed, plus a help button and a constraint
 * label. setView loads a whole job and updateView applies only the keys present in a partial
 * table. Both fill the widgets while m_loaded is false so the change listeners stay quiet, then
 * set it true, enforce the margin minimum and return a comma-separated summary. Job values are
 * held in millimetres; when CONFIG_IsMM is false the spinners show inches and each spinner
 * listener converts back to millimetres before calling fireFeaturePropertyChanged. The static
 * getReportData and getDisplayValue helpers build report text straight from JobData without any
 * widgets.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.jobprogrammingapp.feature.utils.LayoutHelpDialog;
import com.obnetia.pos.ui.ISpinnerUI;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.pos.ui.VerticalFlowLayout;
import com.obnetia.spire.javabase.utils.Utils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.AbstractSpinnerModel;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * initGui must run before setView, updateView or setMinimumMargin, since all of them dereference
 * the widgets and models it creates.
 */
public class ImpositionSpacing extends ImpositionGuiFeature {
    protected JPanel main;
    protected JComponent sep;

    protected JLabel marksLabel;
    protected JLabel marginsLabel;
    protected JLabel gutterLabel;
    protected JLabel spineSizeLabel;
    protected JLabel gapBetweenSetsLabel;
    protected JLabel bleedSLabel;
    protected JLabel bleedSizeUnitsLabel;
    protected JLabel marginsUnitsLabel;
    protected JLabel gutterUnitsLabel;
    protected JLabel spineSizeUnitsLabel;
    protected JLabel gapBetweenSetsUnitsLabel;
    protected JComboBox marksComboBox;
    protected JCheckBox bothSidesCheckBox;
    protected JRadioButton bleedMaxSRadioButton;
    protected JRadioButton bleedCustomSRadioButton;
    protected ButtonGroup  group;
    /**
     * Created in initGui and cast back to SpinnerNumberModel to change step size and minimum;
     * every value put in them is a Float, which the listeners' casts of getValue depend on.
     */
    protected AbstractSpinnerModel bleedModel;
    protected AbstractSpinnerModel marginsModel;
    protected AbstractSpinnerModel spineModel;
    protected AbstractSpinnerModel gutterModel;

    protected AbstractSpinnerModel gapBetweenSetsModel;
    protected JSpinner bleedSizeSpinner;
    protected JSpinner marginsSpinner;
    protected JSpinner gutterSpinner;
    protected JSpinner spineSizeSpinner;
    protected JSpinner gapBetweenSetsSpinner;

    /**
     * Labels of the four combo items; setSelectedItem and the item listener match them with
     * equals, so the item text and these fields must stay the same strings.
     */
    protected String no_marks_str = m_resourceBundle.getString("None");
    protected String crop_marks_str = m_resourceBundle.getString("Crop");
    protected String fold_marks_str = m_resourceBundle.getString("Fold");
    protected String crop_and_fold_marks_str = m_resourceBundle.getString("Crop_Fold");

    /**
     * Static, so one value is shared by every instance and by the static getReportData and
     * getDisplayValue; it decides whether the gap row, the fourth summary value and the gap report
     * row appear.
     */
    private static boolean m_showGapBetweenSets = false;

    /**
     * panel_5 holds the spine row, panel_6 the gap row that guiDependencies shows or hides, and
     * panel_6_noGap the help-button row.
     */
    JPanel panel_5;
    JPanel panel_6;
    JPanel panel_6_noGap;
    JPanel panel_5_Gap;

    JButton helpButton;
    protected LayoutHelpDialog m_helpDialog;
    /**
     * Minimum margins in millimetres read from the CONFIG_Min values of the job; they stay 0 when
     * those values are absent, which leaves the margin spinner floored at 0.
     */
    protected float m_minCropMargin = 0.0f;
    protected float m_minFoldMargin = 0.0f;
    protected float m_minCropFoldMargin = 0.0f;
    /**
     * Current crop and fold flags, set only in setView and updateView and read by setMinimumMargin
     * to pick which minimum applies.
     */
    protected boolean m_crop = false;
    protected boolean m_fold = false;
    /**
     * Cached imposition method and job margin in millimetres; setNoImpoConstraintLabel reads both,
     * so its margin test uses the stored value, not the spinner's inch display.
     */
    protected Object m_methodValue = null;
    protected Float m_marginsValue = null;

    public void init( JTModel model) {
        super.init(model);
    }

    public String getTitle() {
        return m_resourceBundle.getString("Spacing");
    }

    public Vector getFeatureKeyNames() {
        return super.getFeatureKeyNames();
    }



    /**
     * Floors the margin spinner at the minimum for the active marks: crop and fold together use
     * m_minCropFoldMargin, crop alone m_minCropMargin, fold alone m_minFoldMargin, and no marks 0.
     * Example: crop only, m_minCropMargin 3, inch mode and a spinner showing 0.05 give a minimum
     * of about 0.118, so the value is raised to it.
     */
    public void setMinimumMargin(){
        Float marginsValue = (Float)marginsSpinner.getValue();
        double inVal = marginsValue.doubleValue();
        double minimum = 0.0;
	if( m_crop && m_fold )
	    minimum = m_minCropFoldMargin;
	else if( m_crop )
	    minimum = m_minCropMargin;
	else if( m_fold )
	    minimum = m_minFoldMargin;
        // The CONFIG minimums are millimetres; they are converted so the comparison happens in the
        // spinner's displayed units.
        if( !m_unitsMM ){
            minimum = Utils.mmToInches(minimum,4);
        }
        // SpinnerNumberModel.setMinimum does not move a value already below the new bound, so the
        // value is raised first; that setValue fires a change event, which the margin listener
        // sends on when m_loaded is true.
        if( inVal < minimum )
            marginsModel.setValue( new Float(minimum) );
        ((SpinnerNumberModel)marginsModel).setMinimum(
						      new Float(minimum) );
    }


    /**
     * Sets the view from the values of the given job.
     */
    public String setView( JobData data ) {
        // The base view is loaded first; its return value is not used, as this method builds its
        // own summary.
        super.setView(data);
        // Keeps the spinner and combo listeners, which all test m_loaded, from echoing the values
        // set below back as user edits.
        m_loaded = false;
        // Any exception, such as a missing mark flag being unboxed, is printed and skips the rest
        // of loading, but m_loaded is still reset and a summary is still built from whatever the
        // models hold.
        try{
            // A null job skips loading but still re-arms the listeners, enforces the minimum and
            // returns a summary of the current models.
            if( data != null ) {
                m_showGapBetweenSets = false;
                // Cached for setNoImpoConstraintLabel, which compares it with the
                // ImpositionMethodNone widget value.
                m_methodValue = data.getCurrentValue("ImpositionMethod");
                if (m_methodValue != null && m_methodWidgetsValues != null) {
                    if (m_methodValue.equals(m_methodWidgetsValues.get("ImpositionMethodSaddleStitch"))) {
                        Object setsPerSheet = data.getCurrentValue("ImpNumRepeatSets");
                        if (setsPerSheet != null && (((Integer)setsPerSheet).intValue() > 1))
                            m_showGapBetweenSets = true;
                    }
                }

                // Set show gap between sets to false for now.
                m_showGapBetweenSets = false;
                // Each minimum is replaced only when its CONFIG value is present, so a job without
                // one keeps the value left by an earlier load.
                if( data.getCurrentValue("CONFIG_MinCrop") != null )
                {
                    m_minCropMargin = ((Float)data.getCurrentValue("CONFIG_MinCrop")).floatValue();
                }
                if( data.getCurrentValue("CONFIG_MinFold") != null )
                {
                    m_minFoldMargin = ((Float)data.getCurrentValue("CONFIG_MinFold")).floatValue();
                }
                if( data.getCurrentValue("CONFIG_MinFoldCrop") != null )
                {
                    m_minCropFoldMargin = ((Float)data.getCurrentValue("CONFIG_MinFoldCrop")).floatValue();
                }
                
                // These casts unbox without a null check; a job lacking either flag throws here
                // and the catch ends loading.
                m_crop = ((Boolean)data.getCurrentValue("ImpositionCropMarks")).booleanValue();
                m_fold = ((Boolean)data.getCurrentValue("ImpositionFoldMarks")).booleanValue();
                // Picks the combo item from the two flags; the both-sides box is enabled for any
                // marks and disabled for none. The item change sends nothing because m_loaded is
                // false.
                if((((Boolean)data.getCurrentValue("ImpositionCropMarks")).booleanValue() == true) &&
                        (((Boolean)data.getCurrentValue("ImpositionFoldMarks")).booleanValue() == true)){
                    marksComboBox.setSelectedItem(crop_and_fold_marks_str);
                    bothSidesCheckBox.setEnabled(true);
                }
                else if(((Boolean)data.getCurrentValue("ImpositionCropMarks")).booleanValue() == true){
                    marksComboBox.setSelectedItem(crop_marks_str);
                    bothSidesCheckBox.setEnabled(true);
                }
                else if(((Boolean)data.getCurrentValue("ImpositionFoldMarks")).booleanValue() == true){
                    marksComboBox.setSelectedItem(fold_marks_str);
                    bothSidesCheckBox.setEnabled(true);
                }
                else{
                    marksComboBox.setSelectedItem(no_marks_str);
                    System.out.println("1:  disable");
                    bothSidesCheckBox.setEnabled(false);
                }

                // setSelected on the check box does not fire its action listener, so the stored
                // both-sides flag is shown without being sent back.
                bothSidesCheckBox.setSelected(((Boolean)data.getCurrentValue("ImpositionCropMarksBothSize")).booleanValue());

                // A missing CONFIG_IsMM means millimetres; the units must be known before any
                // spinner below is filled.
                Boolean mmValue = (Boolean)data.getCurrentValue("CONFIG_IsMM");
                if (mmValue != null) {
                    m_unitsMM = mmValue.booleanValue();
                }
                else m_unitsMM = true;

                // ImpositionToFold true selects the maximum-bleed radio, false the custom one;
                // ButtonGroup.setSelected fires no action event, so nothing is sent.
                boolean toFold = ((Boolean)data.getCurrentValue("ImpositionToFold")).booleanValue();
                if (toFold)
                    group.setSelected( bleedMaxSRadioButton.getModel(), true);
                else
                    group.setSelected( bleedCustomSRadioButton.getModel(), true);

                // In millimetre mode bleed is shown as stored with step 1; in inch mode it is
                // converted and stepped by 0.1, so 3.0 mm shows as about 0.118.
                Float bleedValue = (Float) data.getCurrentValue("ImpositionBleed");
                if( m_unitsMM ){
                    bleedSizeUnitsLabel.setText( m_resourceBundle.getString("mm") );
                    ((SpinnerNumberModel)bleedModel).setStepSize(new Float(1.0f));
                    if (bleedValue != null)
                        bleedModel.setValue(bleedValue);
                }else{
                    bleedSizeUnitsLabel.setText( m_resourceBundle.getString("in") );
                    ((SpinnerNumberModel)bleedModel).setStepSize(new Float(0.1));
                    if (bleedValue != null){
                        double inVal = Utils.mmToInches(bleedValue.floatValue(),4);
                        bleedModel.setValue(new Float(inVal));
                    }
                }

                // The margin is kept in m_marginsValue in millimetres even when shown in inches,
                // for the constraint label.
                m_marginsValue = (Float) data.getCurrentValue("ImpositionMarginSize");
                Float gutterValue = (Float) data.getCurrentValue("ImpositionGutterSize");
                Float spineValue = (Float) data.getCurrentValue("ImpositionSpineTrimSize");
                Float gapBetweenSetsValue = (Float) data.getCurrentValue("ImpositionSetGutterSize");
                // Same unit handling as bleed for the other four spinners; a null job value leaves
                // that spinner at its previous value.
                if( m_unitsMM ) {
                    marginsUnitsLabel.setText( m_resourceBundle.getString("mm") );
                    gutterUnitsLabel.setText( m_resourceBundle.getString("mm") );
                    spineSizeUnitsLabel.setText( m_resourceBundle.getString("mm") );
                    gapBetweenSetsUnitsLabel.setText( m_resourceBundle.getString("mm") );
                    ((SpinnerNumberModel)marginsModel).setStepSize(new Float(1.0));
                    ((SpinnerNumberModel)gutterModel).setStepSize(new Float(1.0));
                    ((SpinnerNumberModel)spineModel).setStepSize(new Float(1.0));
                    ((SpinnerNumberModel)gapBetweenSetsModel).setStepSize(new Float(1.0));

                    if (m_marginsValue != null)
                        marginsModel.setValue(m_marginsValue);
                    if (gutterValue != null)
                        gutterModel.setValue(gutterValue);
                    if (spineValue != null)
                        spineModel.setValue(spineValue);
                    if(gapBetweenSetsValue != null)
                        gapBetweenSetsModel.setValue(gapBetweenSetsValue);
                }else{
                    marginsUnitsLabel.setText( m_resourceBundle.getString("in") );
                    gutterUnitsLabel.setText( m_resourceBundle.getString("in") );
                    spineSizeUnitsLabel.setText( m_resourceBundle.getString("in") );
                    gapBetweenSetsUnitsLabel.setText( m_resourceBundle.getString("in") );
                    ((SpinnerNumberModel)marginsModel).setStepSize(new Float(0.1));
                    ((SpinnerNumberModel)gutterModel).setStepSize(new Float(0.1));
                    ((SpinnerNumberModel)spineModel).setStepSize(new Float(0.1));
                    ((SpinnerNumberModel)gapBetweenSetsModel).setStepSize(new Float(0.1));


                    if (m_marginsValue != null){
                        double inVal = Utils.mmToInches(m_marginsValue.floatValue(),4);
                        marginsModel.setValue(new Float(inVal));
                    }
                    if (gutterValue != null){
                        double inVal = Utils.mmToInches(gutterValue.floatValue(),4);
                        gutterModel.setValue(new Float(inVal));
                    }
                    if (spineValue != null){
                        double inVal = Utils.mmToInches(spineValue.floatValue(), 4);
                        spineModel.setValue(new Float(inVal));
                    }
                    if(gapBetweenSetsValue != null){
                        double inVal = Utils.mmToInches(gapBetweenSetsValue.floatValue(), 4);
                        gapBetweenSetsModel.setValue(new Float(inVal));
                    }
                }
                // Runs after the marks combo and m_marginsValue are set, because its margin test
                // reads both.
                setNoImpoConstraintLabel();
            }
        }catch(Exception e) {
            e.printStackTrace();
        }
        // Listeners are re-armed before setMinimumMargin so that a margin raised to the minimum is
        // reported as a change.
        m_loaded = true;
        setMinimumMargin();
        // Built from the spinner models, so it is in display units; margins 5, gutter 3 and spine
        // 0 give "5.0, 3.0, 0.0".
        String res = getDisplayValue((Float)marginsModel.getValue(), (Float)gutterModel.getValue(), (Float)spineModel.getValue(), (Float)gapBetweenSetsModel.getValue());
        guiDependencies();
        return res;
    }

    /**
     * Shows the gap-between-sets row only while m_showGapBetweenSets is set; setView and
     * updateView call this last, once the flag is final.
     */
    protected void guiDependencies() {
        panel_6.setVisible(m_showGapBetweenSets);
    }

    /**
     * Applies a table of changed job values: only keys present are acted on, and absent or null
     * bleed, gutter, spine and gap entries leave their spinners untouched. Units come from
     * m_unitsMM as last set by setView, since CONFIG_IsMM is not read here.
     */
    public String updateView( Hashtable currentValues ){
        m_loaded = false;
        try{
            // A null table changes no widget, but the steps after the try still run.
            if (currentValues != null){
                boolean crop_changed = false;
                boolean fold_changed = false;
                boolean crop = false;
                boolean fold = false;

                // Each mark flag also updates m_crop or m_fold so that setMinimumMargin below
                // picks the matching minimum.
                if( currentValues.containsKey("ImpositionCropMarks") ){
                    crop_changed = true;
                    crop = ((Boolean)currentValues.get("ImpositionCropMarks")).booleanValue();
                    m_crop = crop;
                }
                if( currentValues.containsKey("ImpositionFoldMarks") ){
                    fold_changed = true;
                    fold = ((Boolean)currentValues.get("ImpositionFoldMarks")).booleanValue();
                    m_fold = fold;
                }

                // With both keys present the combo shows the exact pair; with only one, it shows
                // that mark alone or None, without consulting the other stored flag.
                if( crop_changed &&  fold_changed){
                    // if crop=true && fold = true
                    if(crop && fold){
                        marksComboBox.setSelectedItem(crop_and_fold_marks_str);
                    }
                    else if(crop){
                        marksComboBox.setSelectedItem(crop_marks_str);
                    }
                    else if(fold){
                        marksComboBox.setSelectedItem(fold_marks_str);
                    }
                    else{
                        marksComboBox.setSelectedItem(no_marks_str);
                    }
                }
                else if(crop_changed){
                    if(crop)
                        marksComboBox.setSelectedItem(crop_marks_str);
                    else
                        marksComboBox.setSelectedItem(no_marks_str);
                }

                else if(fold_changed){
                    if(fold)
                        marksComboBox.setSelectedItem(fold_marks_str);
                    else
                        marksComboBox.setSelectedItem(no_marks_str);
                }

                // Same radio choice as setView, applied only when the key is present.
                if( currentValues.containsKey("ImpositionToFold") ){
                    boolean value = ((Boolean) currentValues.get("ImpositionToFold")).booleanValue();
                    if (value)
                        group.setSelected( bleedMaxSRadioButton.getModel(), true);
                    else
                        group.setSelected( bleedCustomSRadioButton.getModel(), true);
                }

                // A missing margin key keeps the cached m_marginsValue, which is then written to
                // the spinner again; in inch mode 10 mm shows as about 0.394.
                Float bleedValue = (Float) currentValues.get("ImpositionBleed");
                if( currentValues.containsKey("ImpositionMarginSize")){
                    m_marginsValue = (Float)currentValues.get("ImpositionMarginSize");
                }

                Float gutterValue = (Float) currentValues.get("ImpositionGutterSize");
                Float spineValue = (Float) currentValues.get("ImpositionSpineTrimSize");
                Float gapBetweenSetsValue = (Float) currentValues.get("ImpositionSetGutterSize");
                // Table values are millimetres; the inch branch converts each one, as setView
                // does.
                if( m_unitsMM ){
                    if (bleedValue != null)
                        bleedModel.setValue(bleedValue);

                    if (m_marginsValue != null)
                        marginsModel.setValue(m_marginsValue);

                    if (gutterValue != null)
                        gutterModel.setValue(gutterValue);
                    
                    if (spineValue != null)
                        spineModel.setValue(spineValue);
                    
                    if(gapBetweenSetsValue != null)
                        gapBetweenSetsModel.setValue(gapBetweenSetsValue);
                }
                else{
                    if (bleedValue != null){
                        double inVal = Utils.mmToInches(bleedValue.floatValue(),4);
                        bleedModel.setValue(new Float(inVal));
                    }
                    if (m_marginsValue != null){
                        double inVal = Utils.mmToInches(m_marginsValue.floatValue(),4);
                        marginsModel.setValue(new Float(inVal));
                    }
                    if (gutterValue != null){
                        double inVal = Utils.mmToInches(gutterValue.floatValue(),4);
                        gutterModel.setValue(new Float(inVal));
                    }
                    if (spineValue != null){
                        double inVal = Utils.mmToInches(spineValue.floatValue(), 4);
                        spineModel.setValue(new Float(inVal));
                    }
                    if(gapBetweenSetsValue != null){
                        double inVal = Utils.mmToInches(gapBetweenSetsValue.floatValue(), 4);
                        gapBetweenSetsModel.setValue(new Float(inVal));
                    }
                }

                // The cached method changes only when the table carries ImpositionMethod.
                if (currentValues.containsKey("ImpositionMethod"))
                {
                    m_methodValue = currentValues.get("ImpositionMethod");
                    if (m_methodValue != null && m_methodWidgetsValues != null) {
                        if (m_methodValue.equals(m_methodWidgetsValues.get("ImpositionMethodSaddleStitch")))
                        {
                            Object setsPerSheet = currentValues.get("ImpNumRepeatSets");
                            if (setsPerSheet != null && (((Integer)setsPerSheet).intValue() > 1))
                                m_showGapBetweenSets = true;
                            else
                                m_showGapBetweenSets = false;
                        }
                        else
                        {
                           m_showGapBetweenSets = false;
                        }
                    }
                }

                // Set show gap between sets to false for now.
                m_showGapBetweenSets = false;
                // Re-evaluated on every update, since marks, margin or method may have changed.
                setNoImpoConstraintLabel();
            }
        }catch(Exception e) {
            e.printStackTrace();
        }
        // Listeners are re-armed before the base updateView and setMinimumMargin run, so a margin
        // raised to a new minimum is sent on as a change.
        m_loaded = true;
        super.updateView( currentValues );
        setMinimumMargin();

        // Returns the same display-unit summary as setView.
        String res = getDisplayValue((Float)marginsModel.getValue(), (Float)gutterModel.getValue(), (Float)spineModel.getValue(), (Float)gapBetweenSetsModel.getValue());
        guiDependencies();
        return res;
    }



    /**
     * Builds report rows for a job without touching any widget: Marks, Margins, Gutter, Spine
     * size, an optional Gap between sets, and Bleed, in that order. Returns null when the method
     * equals the ImpositionMethodNone widget value; a missing method or widget table leaves impOn
     * true, so the rows are built anyway.
     */
    public static Vector getReportData(JTModel model, JobData data) {
        ReportData reportData;
        Vector resVector = null;
        try{
            boolean impOn = true;

            Hashtable methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");
            Object methodValue = data.getCurrentValue("ImpositionMethod");
            if (methodValue != null && methodWidgetsValues != null) {
                impOn = !methodValue.equals(methodWidgetsValues.get("ImpositionMethodNone"));
                if (methodValue.equals(model.getWidgetsValues("ImpositionMethodSaddleStitch")))
                {
                    Object setsPerSheet = data.getCurrentValue("ImpNumRepeatSets");
                    if (setsPerSheet != null && (((Integer)setsPerSheet).intValue() > 1))
                        m_showGapBetweenSets = true;
                }
                // Set show gap between sets to false for now.
                m_showGapBetweenSets = false;
            }

            if (impOn)
            {
                boolean crop;
                boolean fold;

                resVector = new Vector();
                // Marks row: the text from getDisplayValue, followed by a comma and the
                // Both_Sides_1 text when the both-sides flag is set, so crop marks on both sides
                // read as the Crop text, a comma, then that label.
                reportData = new ReportData(m_resourceBundle.getString("Marks"), 0);
                crop = ((Boolean)data.getCurrentValue("ImpositionCropMarks")).booleanValue();
                fold = ((Boolean)data.getCurrentValue("ImpositionFoldMarks")).booleanValue();
                String strValue = getDisplayValue(crop, fold);
                boolean both_side = ((Boolean)data.getCurrentValue("ImpositionCropMarksBothSize")).booleanValue();
                if( both_side )
                    strValue += (", "+m_resourceBundle.getString("Both_Sides_1"));
                reportData.setValue( strValue );
                resVector.addElement( reportData );


                // Bleed, margins, gutter and spine are dereferenced below without null checks; if
                // one is missing the exception is caught and the rows added so far are returned.
                // Only the gap value is checked.
                Float bleedValue = (Float) data.getCurrentValue("ImpositionBleed");
                Float marginsValue = (Float) data.getCurrentValue("ImpositionMarginSize");
                Float gutterValue = (Float) data.getCurrentValue("ImpositionGutterSize");
                Float spineValue = (Float) data.getCurrentValue("ImpositionSpineTrimSize");
                Float gapBetweenSetsValue = (Float) data.getCurrentValue("ImpositionSetGutterSize");

                // An absent CONFIG_IsMM means millimetres, as in setView.
                boolean unitsMM = true;
                if (data.getCurrentValue("CONFIG_IsMM") != null) {
                    Boolean mmValue = (Boolean)data.getCurrentValue("CONFIG_IsMM");
                    if (mmValue != null)
                        unitsMM = mmValue.booleanValue();
                }
                // Values are stored in millimetres and converted only for the report, matching
                // what the spinners show.
                if( !unitsMM ){
                    double value = Utils.mmToInches(bleedValue.floatValue(),4);
                    bleedValue = new Float(value);
                    value = Utils.mmToInches(marginsValue.floatValue(),4);
                    marginsValue = new Float(value);
                    value = Utils.mmToInches(gutterValue.floatValue(),4);
                    gutterValue = new Float(value);
                    value = Utils.mmToInches(spineValue.floatValue(), 4);
                    spineValue = new Float(value);
                    if (gapBetweenSetsValue != null) {
                        value = Utils.mmToInches(gapBetweenSetsValue.floatValue(),4);
                        gapBetweenSetsValue = new Float(value);
                    }
                }
                reportData = new ReportData(m_resourceBundle.getString("Margins_1"), marginsValue.toString(), 0);
                resVector.addElement( reportData );
                reportData = new ReportData(m_resourceBundle.getString("Gutter_1"), gutterValue.toString(), 0);
                resVector.addElement( reportData );
                reportData = new ReportData(m_resourceBundle.getString("Spine_Size_1"), spineValue.toString(), 0);
                resVector.addElement( reportData );

                // The gap row needs both the shared flag and a stored gap value.
                if (m_showGapBetweenSets && gapBetweenSetsValue != null) {
                    reportData = new ReportData(m_resourceBundle.getString("Gap_Between_Sets_1"),
                                                gapBetweenSetsValue.toString(), 0);
                    resVector.addElement( reportData );
                }

                // Maximum bleed shows its label alone; custom bleed appends the size after a
                // space, e.g. the Custom_Bleed_Size_ text followed by " 3.0".
                reportData = new ReportData(m_resourceBundle.getString("Bleed"), 0);
                boolean toFold = ((Boolean)data.getCurrentValue("ImpositionToFold")).booleanValue();
                if (toFold)
                    reportData.setValue(m_resourceBundle.getString("Maximum_bleed"));
                else{
                    String value = m_resourceBundle.getString("Custom_Bleed_Size_");
                    value += (" "+bleedValue.toString());
                    reportData.setValue(value);
                }
                resVector.addElement( reportData );
            }
        }catch(Exception e) {
            e.printStackTrace();
        }
        // Null when imposition is off or when an exception is thrown before the vector is created.
        return resVector;
    }

    /**
     * Returns true unconditionally, so this panel always asks for a preview button.
     */
    protected boolean showPreviewButton() {
        return true;
    }

    /**
     * Maps the two mark flags to the same resource keys the combo items use, so report text
     * matches the combo; neither flag set gives the None text.
     */
    protected static String getDisplayValue(boolean crop, boolean fold){
        String res = null;

        if( crop && fold ){
            res = m_resourceBundle.getString("Crop_Fold");
        }
        else if( crop && !fold ){ //Crop
            res = m_resourceBundle.getString("Crop");
        }
        else if( !crop && fold )
            res = m_resourceBundle.getString("Fold");
        else
            res = m_resourceBundle.getString("None");

        return res;
    }



    /**
     * Builds the summary for a job straight from JobData, in the job's display units. Returns an
     * empty string when data is null or any of margins, gutter and spine is missing; a missing gap
     * is allowed and left out.
     */
    public String getValue(JobData data){
        String res = "";

        try {
            if( data != null ) {
                boolean unitsMM = true;
                Boolean mmValue = (Boolean)data.getCurrentValue("CONFIG_IsMM");
                if (mmValue != null)
                    unitsMM = mmValue.booleanValue();

                Float marginsValue = (Float) data.getCurrentValue("ImpositionMarginSize");
                Float gutterValue = (Float) data.getCurrentValue("ImpositionGutterSize");
                Float spineValue = (Float) data.getCurrentValue("ImpositionSpineTrimSize");
                Float gapBetweenSetsValue = (Float) data.getCurrentValue("ImpositionSetGutterSize");
                if (marginsValue != null && gutterValue != null && spineValue != null) {
                    // In inch mode a 25.4 mm margin becomes about 1.0 before formatting.
                    if( !unitsMM ){
                        double inVal = Utils.mmToInches(marginsValue.floatValue(),4);
                        marginsValue = new Float(inVal);
                        inVal = Utils.mmToInches(gutterValue.floatValue(),4);
                        gutterValue = new Float(inVal);
                        inVal = Utils.mmToInches(spineValue.floatValue(), 4);
                        spineValue = new Float(inVal);

                        if (gapBetweenSetsValue != null) {
                            inVal = Utils.mmToInches(gapBetweenSetsValue.floatValue(), 4);
                            gapBetweenSetsValue = new Float(inVal);
                        }

                    }

                    res = getDisplayValue(marginsValue, gutterValue, spineValue, gapBetweenSetsValue);
                }
            }
        }catch(Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Joins the values with ", " through Float.toString, adding the gap as a fourth value only
     * when the shared flag is set and the gap is not null; a null margin, gutter or spine prints
     * as "null".
     */
    protected static String getDisplayValue(Float marginsValue, Float gutterValue, Float spineValue, Float gapBetweenSetsValue )
    {
        if (m_showGapBetweenSets && gapBetweenSetsValue != null)
            return (marginsValue+", "+gutterValue+", "+spineValue+", "+gapBetweenSetsValue);
        else
            return (marginsValue+", "+gutterValue+", "+spineValue);
    }

    /**
     * Creates every widget and model, lays out the rows top to bottom in main and attaches
     * listeners last. The rows are marks, margins, gutter, spine, gap, maximum bleed, custom bleed
     * with its spinner, and the help button. Each spinner's UI must implement ISpinnerUI, since
     * auto-repeat is switched off through that cast.
     */
    protected void initGui() {
        main = new JPanel();

        sep = m_UIToolkit.createTitledSeparator(m_resourceBundle.getString("Spacing"));
        marksLabel = m_UIToolkit.createLabel(m_resourceBundle.getString("Marks"));
        bleedMaxSRadioButton = m_UIToolkit.createRadioButton();
        bleedCustomSRadioButton = m_UIToolkit.createRadioButton();
        marginsLabel = m_UIToolkit.createLabel(m_resourceBundle.getString("Margins"));
        gutterLabel = m_UIToolkit.createLabel(m_resourceBundle.getString("Gutter"));
        spineSizeLabel = m_UIToolkit.createLabel(m_resourceBundle.getString("Spine_Size"));
        gapBetweenSetsLabel = m_UIToolkit.createLabel(m_resourceBundle.getString("Gap_Between_Sets"));
        bleedSLabel = m_UIToolkit.createLabel(m_resourceBundle.getString("Bleed_Size"));
        bleedSizeUnitsLabel = m_UIToolkit.createLabel(m_resourceBundle.getString("mm"));
        marginsUnitsLabel = m_UIToolkit.createLabel(m_resourceBundle.getString("mm"));
        gutterUnitsLabel = m_UIToolkit.createLabel(m_resourceBundle.getString("mm"));
        spineSizeUnitsLabel = m_UIToolkit.createLabel(m_resourceBundle.getString("mm"));
        gapBetweenSetsUnitsLabel = m_UIToolkit.createLabel(m_resourceBundle.getString("mm"));
        marksComboBox = m_UIToolkit.createComboBox();
        bothSidesCheckBox = m_UIToolkit.createCheckBox(m_resourceBundle.getString("Both_Sides"));
        bleedSizeSpinner = m_UIToolkit.createSpinner();
        marginsSpinner = m_UIToolkit.createSpinner();
        gutterSpinner = m_UIToolkit.createSpinner();
        spineSizeSpinner = m_UIToolkit.createSpinner();
        gapBetweenSetsSpinner = m_UIToolkit.createSpinner();

        // All models hold Float values starting at 0 with step 1; margins, spine, bleed and gap
        // cannot go below 0, while gutter may go as low as -Float.MAX_VALUE. setView replaces the
        // step sizes to suit the units.
        bleedModel =  m_UIToolkit.createSpinnerNumberModel(new Float(0f), new Float(0f), new Float(Float.MAX_VALUE), new Float(1.0));
        marginsModel =  m_UIToolkit.createSpinnerNumberModel(new Float(0f), new Float(0f), new Float(Float.MAX_VALUE), new Float(1.0));
        spineModel =  m_UIToolkit.createSpinnerNumberModel(new Float(0f), new Float(0f), new Float(Float.MAX_VALUE), new Float(1.0));
        gutterModel =  m_UIToolkit.createSpinnerNumberModel(new Float(0f), new Float(-Float.MAX_VALUE), new Float(Float.MAX_VALUE), new Float(1.0));
        gapBetweenSetsModel =  m_UIToolkit.createSpinnerNumberModel(new Float(0f), new Float(0f), new Float(Float.MAX_VALUE), new Float(1.0));


        bleedSizeSpinner.setModel( bleedModel );
        marginsSpinner.setModel( marginsModel );
        gutterSpinner.setModel( gutterModel );
        spineSizeSpinner.setModel( spineModel );
        gapBetweenSetsSpinner.setModel( gapBetweenSetsModel );

        // Reloaded from the same keys as the field initialisers, just before they become combo
        // items, so items and fields hold the same strings.
        no_marks_str = m_resourceBundle.getString("None");
        crop_marks_str = m_resourceBundle.getString("Crop");
        fold_marks_str = m_resourceBundle.getString("Fold");
        crop_and_fold_marks_str = m_resourceBundle.getString("Crop_Fold");

        panel_5 = new JPanel();
        panel_6 = new JPanel();
        panel_6_noGap = new JPanel();
        panel_5_Gap = new JPanel();

        helpButton = m_UIToolkit.createButton();

        ((ISpinnerUI)bleedSizeSpinner.getUI()).setAutoRepeatEnabled(false);
        ((ISpinnerUI)marginsSpinner.getUI()).setAutoRepeatEnabled(false);
        ((ISpinnerUI)gutterSpinner.getUI()).setAutoRepeatEnabled(false);
        ((ISpinnerUI)spineSizeSpinner.getUI()).setAutoRepeatEnabled(false);
        ((ISpinnerUI)gapBetweenSetsSpinner.getUI()).setAutoRepeatEnabled(false);

        // Item order is None, Crop, Fold, Crop and fold; the item listener treats any item other
        // than the first three as crop and fold.
        marksComboBox.addItem(no_marks_str);
        marksComboBox.addItem(crop_marks_str);
        marksComboBox.addItem(fold_marks_str);
        marksComboBox.addItem(crop_and_fold_marks_str);

        // The both-sides box starts unchecked and disabled; only a selected mark type enables it.
        bothSidesCheckBox.setSelected(false);
        System.out.println("2:  disable");
        bothSidesCheckBox.setEnabled(false);

        // The separator goes at the top of the shared parameter panel and main fills the centre.
        m_impositionParamsPanel.setLayout(new BorderLayout());
        m_impositionParamsPanel.add( sep , BorderLayout.NORTH);
        main.setLayout(new VerticalFlowLayout(0,0,1));
        JPanel pad1 = new JPanel();
        // Rows take this panel's preferred width; pads are 15 high, most rows 30 and the
        // maximum-bleed row 22.
        pad1.setPreferredSize(new Dimension(getPreferredSize().width, 15));
        main.add(pad1);

        JPanel panel_1 = new JPanel();
        panel_1.setPreferredSize(new Dimension(getPreferredSize().width, 30));
        panel_1.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 0));

        marksLabel.setPreferredSize(new Dimension(120, 24));
        marksLabel.setHorizontalAlignment(JLabel.RIGHT);
        panel_1.add( marksLabel);

        marksComboBox.setPreferredSize(new Dimension(170, 24));
        panel_1.add(marksComboBox);
        panel_1.add( bothSidesCheckBox );
        main.add( panel_1);

        // Grouping makes the two bleed radio buttons exclusive.
        group = new ButtonGroup();
        group.add( bleedMaxSRadioButton );
        group.add( bleedCustomSRadioButton );

        bleedSLabel.setText( m_resourceBundle.getString("Bleed_Size") );
        bleedSLabel.setPreferredSize(new Dimension(140, 24));
        bleedSLabel.setHorizontalAlignment(JLabel.RIGHT);
        bleedMaxSRadioButton.setText( m_resourceBundle.getString("Maximum_bleed") );
        bleedCustomSRadioButton.setText( m_resourceBundle.getString("Custom_Bleed_Size_") );

        JPanel panel_3 = new JPanel();
        panel_3.setPreferredSize(new Dimension(getPreferredSize().width, 30));
        panel_3.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
        marginsLabel.setPreferredSize(new Dimension(120, 24));
        marginsLabel.setHorizontalAlignment(JLabel.RIGHT);
        panel_3.add( marginsLabel );
        marginsSpinner.setPreferredSize(new Dimension(60, 23));
        panel_3.add( marginsSpinner );
        marginsUnitsLabel.setPreferredSize(new Dimension(70, 24));
        panel_3.add( marginsUnitsLabel );
        main.add( panel_3 );

        JPanel panel_4 = new JPanel();
        panel_4.setPreferredSize(new Dimension(getPreferredSize().width, 30));
        panel_4.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
        gutterLabel.setPreferredSize(new Dimension(120, 24));
        gutterLabel.setHorizontalAlignment(JLabel.RIGHT);
        panel_4.add( gutterLabel );
        gutterSpinner.setPreferredSize(new Dimension(60, 23));
        panel_4.add( gutterSpinner );
        gutterUnitsLabel.setPreferredSize(new Dimension(70, 24));
        panel_4.add( gutterUnitsLabel );
        main.add( panel_4 );

        panel_5.setPreferredSize(new Dimension(getPreferredSize().width, 30));
        panel_5.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
        spineSizeLabel.setPreferredSize(new Dimension(120, 24));
        spineSizeLabel.setHorizontalAlignment(JLabel.RIGHT);
        panel_5.add( spineSizeLabel );
        spineSizeSpinner.setPreferredSize(new Dimension(60, 23));
        panel_5.add( spineSizeSpinner );
        spineSizeUnitsLabel.setPreferredSize(new Dimension(70, 24));
        panel_5.add( spineSizeUnitsLabel );
        JPanel pad = new JPanel();
        pad.setPreferredSize(new Dimension(90, 15));
        panel_5.add(pad);
        main.add( panel_5 );

        panel_6.setPreferredSize(new Dimension(getPreferredSize().width, 30));
        panel_6.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
        gapBetweenSetsLabel.setPreferredSize(new Dimension(120, 24));
        gapBetweenSetsLabel.setHorizontalAlignment(JLabel.RIGHT);
        panel_6.add( gapBetweenSetsLabel );
        gapBetweenSetsSpinner.setPreferredSize(new Dimension(60, 23));
        panel_6.add( gapBetweenSetsSpinner );
        gapBetweenSetsUnitsLabel.setPreferredSize(new Dimension(70, 24));
        panel_6.add( gapBetweenSetsUnitsLabel );
        main.add( panel_6 );


        JPanel panel_22 = new JPanel();
        panel_22.setPreferredSize(new Dimension(getPreferredSize().width, 22));
        panel_22.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));

        // Resizes the bleed label to 95 wide and one radio button high; this must happen before
        // panel_2's empty pad copies its preferred size below.
        bleedSLabel.setPreferredSize(new Dimension(95, m_UIToolkit.getRadioButtonHeight() ));
        panel_22.add( bleedSLabel);
        panel_22.add( bleedMaxSRadioButton );

        main.add(panel_22);
        JPanel panel_2 = new JPanel();
        panel_2.setPreferredSize(new Dimension(getPreferredSize().width, 30));
        panel_2.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
        // Empty panel the size of the bleed label, so the custom radio button lines up under the
        // maximum one.
        JPanel empty = new JPanel();
        empty.setPreferredSize(bleedSLabel.getPreferredSize());
        panel_2.add(empty);

        panel_2.add( bleedCustomSRadioButton );
        bleedSizeSpinner.setPreferredSize(new Dimension(60, 23));
        panel_2.add( bleedSizeSpinner );
        bleedSizeUnitsLabel.setPreferredSize(new Dimension(70, 24));
        panel_2.add( bleedSizeUnitsLabel );
        main.add(panel_2);


        helpButton.setPreferredSize(new Dimension( 28, 24 ));

        helpButton.setMargin(new Insets( 0, 0, 0, 0));
        helpButton.setText("?");
        helpButton.setFont(UIToolkit.getBoldFont());
        panel_6_noGap.setPreferredSize(new Dimension(getPreferredSize().width, 30));
        panel_6_noGap.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
        // A 360-pixel spacer pushes the help button to the right of its row.
        JPanel pad3 = new JPanel();
        pad3.setPreferredSize(new Dimension(360, 15));
        panel_6_noGap.add(pad3);
        panel_6_noGap.add(helpButton);
        main.add( panel_6_noGap );

        m_impositionParamsPanel.add(main, BorderLayout.CENTER);

        // Listeners are attached only once every widget exists, since their bodies read other
        // widgets.
        configureListeners();
    }

    /**
     * Turns user edits into small change tables passed to fireFeaturePropertyChanged. Spinner and
     * combo listeners act only when m_loaded is true; the button and check-box listeners rely on
     * action events, which programmatic setSelected calls do not fire.
     */
    private void configureListeners(){
        marginsSpinner.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    // Converts the displayed value back to millimetres in inch mode, so stored
                    // values stay in millimetres; 0.5 in is sent as about 12.7.
                    if( m_loaded ) {
                        Hashtable valuesChanged = new Hashtable();
                        Float marginsValue = (Float)marginsSpinner.getValue();
                        if( !m_unitsMM ){
                            double inVal = Utils.inchesToMm(marginsValue.floatValue(),4);
                            valuesChanged.put("ImpositionMarginSize", new Float( inVal ) );
                        }else{
                            valuesChanged.put("ImpositionMarginSize", marginsValue );
                        }
                        fireFeaturePropertyChanged(valuesChanged);
                    }
                }
            });

        // Same conversion as the margin listener; gutter may be negative, and negative values are
        // sent as well.
        gutterSpinner.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    if( m_loaded ) {
                        Hashtable valuesChanged = new Hashtable();
                        Float gutterValue = (Float)gutterSpinner.getValue();
                        if( !m_unitsMM ){
                            double inVal = Utils.inchesToMm(gutterValue.floatValue(),4);
                            valuesChanged.put("ImpositionGutterSize", new Float( inVal ) );
                        }else{
                            valuesChanged.put("ImpositionGutterSize", gutterValue );
                        }

                        fireFeaturePropertyChanged(valuesChanged);
                    }
                }
            });

        spineSizeSpinner.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    if( m_loaded ) {
                        Hashtable valuesChanged = new Hashtable();
                        Float spineValue = (Float)spineSizeSpinner.getValue();
                        if( !m_unitsMM ){
                            double inVal = Utils.inchesToMm(spineValue.floatValue(),4);
                            valuesChanged.put("ImpositionSpineTrimSize", new Float( inVal ) );
                        }else{
                            valuesChanged.put("ImpositionSpineTrimSize", spineValue );
                        }
                        fireFeaturePropertyChanged(valuesChanged);
                    }
                }
            });

        // Editing the bleed size implies custom bleed: if the custom radio is not selected it is
        // selected, and ImpositionToFold false goes in the same table as the new size. That
        // setSelected does not fire the radio's action listener, so the flag is sent only from
        // here.
        bleedSizeSpinner.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    if( m_loaded ) {
                        Hashtable valuesChanged = new Hashtable();

                        if( bleedCustomSRadioButton.isSelected() == false ){
                            bleedCustomSRadioButton.setSelected( true );
                            valuesChanged.put("ImpositionToFold", new Boolean(false));
                        }

                        Float bleedValue = (Float)bleedSizeSpinner.getValue();
                        if( !m_unitsMM ){
                            double inVal = Utils.inchesToMm(bleedValue.floatValue(), 4);
                            valuesChanged.put("ImpositionBleed", new Float( inVal ) );
                        }else
                            valuesChanged.put("ImpositionBleed", bleedValue );
                        fireFeaturePropertyChanged(valuesChanged);
                    }
                }
            });

        // Same millimetre conversion for the gap value.
        gapBetweenSetsSpinner.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    if( m_loaded ) {
                        Hashtable valuesChanged = new Hashtable();
                        Float gapBetweenSetsValue = (Float)gapBetweenSetsSpinner.getValue();
                        if( !m_unitsMM ){
                            double inVal = Utils.inchesToMm(gapBetweenSetsValue.floatValue(), 4);
                            valuesChanged.put("ImpositionSetGutterSize", new Float( inVal ) );
                        }else{
                            valuesChanged.put("ImpositionSetGutterSize", gapBetweenSetsValue );
                        }

                        fireFeaturePropertyChanged(valuesChanged);
                    }
                }
            });

        helpButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    helpButton_actionPerformed(e);
                }
            });

        bleedMaxSRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    bleedMaxSRadioButton_actionPerformed(e);
                }
            });

        bleedCustomSRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    bleedCustomSRadioButton_actionPerformed(e);
                }
            });

        // No m_loaded test is used, because setView's setSelected call raises no action event; a
        // user click does.
        bothSidesCheckBox.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent ev){
                    Hashtable valuesChanged = new Hashtable();
                    valuesChanged.put("ImpositionCropMarksBothSize", new Boolean(bothSidesCheckBox.isSelected()));
                    fireFeaturePropertyChanged(valuesChanged);
                }
            });


        // Only SELECTED events are handled, since a change also fires DESELECTED for the old item.
        // None sends crop, fold and both-sides all false and clears and disables the box; the
        // other items enable the box and send only crop and fold, leaving both-sides unchanged.
        // m_crop, m_fold and the margin minimum are not touched here.
        marksComboBox.addItemListener( new ItemListener() {
                public void itemStateChanged(ItemEvent ev){
                    if( m_loaded  && ev.getStateChange() == ItemEvent.SELECTED ){// Item Selected Event
                        Hashtable valuesChanged = new Hashtable();
                        String selected = (String)marksComboBox.getSelectedItem();

                        if(selected.equals(no_marks_str)){
                            bothSidesCheckBox.setSelected(false);
                            bothSidesCheckBox.setEnabled(false);
                            valuesChanged.put("ImpositionFoldMarks", new Boolean(false));
                            valuesChanged.put("ImpositionCropMarks", new Boolean(false));
                            valuesChanged.put("ImpositionCropMarksBothSize", new Boolean(false));
                        }
                        else if(selected.equals(crop_marks_str)){
                            bothSidesCheckBox.setEnabled(true);
                            valuesChanged.put("ImpositionCropMarks", new Boolean(true));
                            valuesChanged.put("ImpositionFoldMarks", new Boolean(false));
                        }

                        else if(selected.equals(fold_marks_str)){
                            bothSidesCheckBox.setEnabled(true);
                            valuesChanged.put("ImpositionFoldMarks", new Boolean(true));
                            valuesChanged.put("ImpositionCropMarks", new Boolean(false));
                        }
                        else{
                            bothSidesCheckBox.setEnabled(true);
                            valuesChanged.put("ImpositionFoldMarks", new Boolean(true));
                            valuesChanged.put("ImpositionCropMarks", new Boolean(true));
                        }
                        fireFeaturePropertyChanged(valuesChanged);
                    }
                }
            });
    }

    /**
     * Opens a new help dialog on each click, passing the shared gap flag; the previous reference
     * in m_helpDialog is replaced.
     */
    void helpButton_actionPerformed(ActionEvent e) {
        m_helpDialog = new LayoutHelpDialog(m_view, false, m_showGapBetweenSets);
        m_helpDialog.setVisible(true);
    }

    /**
     * Sends ImpositionToFold true when the click leaves this button selected, which includes
     * clicking it when it already was.
     */
    void bleedMaxSRadioButton_actionPerformed(ActionEvent e) {
        if( bleedMaxSRadioButton.isSelected() ) {
            Hashtable valuesChanged = new Hashtable();
            valuesChanged.put("ImpositionToFold", new Boolean(true));
            fireFeaturePropertyChanged(valuesChanged);
        }
    }

    /**
     * Counterpart of the maximum-bleed handler, sending ImpositionToFold false.
     */
    void bleedCustomSRadioButton_actionPerformed(ActionEvent e) {
        if( bleedCustomSRadioButton.isSelected() ) {
            Hashtable valuesChanged = new Hashtable();
            valuesChanged.put("ImpositionToFold", new Boolean(false));
            fireFeaturePropertyChanged(valuesChanged);
        }
    }

    /**
     * Gives each interactive widget a fixed component name from JobProgrammingIDsDefs, after the
     * base class names its own, so automated GUI tests can find them.
     */
    protected void setGuiTestablityNames() {
       super.setGuiTestablityNames();
       marksComboBox.setName( JobProgrammingIDsDefs.impositionMarksComboBox.getID() );
       bothSidesCheckBox.setName( JobProgrammingIDsDefs.cropMarksBothSidesCheckBox.getID() );
       bleedSizeSpinner.setName( JobProgrammingIDsDefs.bleedSpinner.getID() );
       bleedMaxSRadioButton.setName( JobProgrammingIDsDefs.bleedMaxRadioButton.getID() );
       bleedCustomSRadioButton.setName( JobProgrammingIDsDefs.bleedCustomRadioButton.getID() );
       marginsSpinner.setName( JobProgrammingIDsDefs.marginsSpinner.getID() );
       gutterSpinner.setName( JobProgrammingIDsDefs.gutterSpinner.getID() );
       spineSizeSpinner.setName( JobProgrammingIDsDefs.spineSpinner.getID() );
       gapBetweenSetsSpinner.setName( JobProgrammingIDsDefs.gapBetweenSetsSpinner.getID() );
       helpButton.setName(JobProgrammingIDsDefs.impositionHelpButton.getID());
    }

    /**
     * Sets the constraint label from the cached method and margin. Nothing changes when
     * m_methodValue is null, and a null widget table hides the label. Method None shows the
     * inactive text; otherwise the marks text appears when a mark type other than None is selected
     * and the cached millimetre margin is under 5, so 4.0 with Crop shows it and 5.0 hides it.
     */
    protected void setNoImpoConstraintLabel()
    {
        boolean showLabel = false;

        if ( m_methodValue != null)
        {
            if (m_methodWidgetsValues != null)
            {
                if (m_methodValue.equals(m_methodWidgetsValues.get("ImpositionMethodNone")))
                {
                    showLabel = true;
                    setConstraintLabelText(m_resourceBundle.getString("Imposition_inactive"));
                }
                else
                {
                    showLabel = false;

		    try {
                       // A selected index of -1 means no item is selected, which would make
                       // getSelectedItem null.
                       if (marksComboBox.getSelectedIndex() > -1 &&
                          !marksComboBox.getSelectedItem().equals(no_marks_str) &&
                          m_marginsValue != null)
                       {
		            float margins = m_marginsValue.floatValue();
                            // With marks on, margins below 5 mm show the constraint label.
			    if (margins < 5)
                            {
                                showLabel = true;
                                setConstraintLabelText(m_resourceBundle.getString("marksMarginsConstraints"));
                             }
		       }
                     } catch(Exception e) { e.printStackTrace(); }
                }
            }
            showConstraintLabelText(showLabel);
        }

    }
}
