/*
 * Builds and runs the near-line finisher settings panel: a device combo box, a shared mark
 * checkbox, a bar code checkbox with a program-id spinner, side and position combo boxes, and four
 * offset spinners whose models are swapped per device. Job values come in through setView (a full
 * load) and updateView (only the changed keys), and each ends in guiDependencies, which sets
 * visibility, attaches the device's offset models, enables controls and runs the margin check.
 * User edits leave as small Hashtables passed to fireFeaturePropertyChanged, with offsets
 * converted back to millimetres. m_loaded is held false while values are pushed into widgets, and
 * most listeners check it so they stay silent. init must fill the combo boxes before setView or
 * updateView can select a device.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.ui.AbstractComboBox;
import com.obnetia.pos.ui.TitledSeparator;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;
import com.obnetia.spire.javabase.utils.Utils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.AbstractSpinnerModel;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Uses m_UIToolkit, m_resourceBundle, m_loaded, featureParamsPanel and fireFeaturePropertyChanged
 * from SimpleGuiFeature throughout; jbInit registers this object as the device combo box's
 * ActionListener.
 */
public class NearLineFinisher extends SimpleGuiFeature implements ActionListener {
    
    /**
     * Class-wide switch set once in the static block; when false the inverter checkbox is never
     * added to the panel, named, shown, loaded or given a listener.
     */
    protected static boolean inverter_shown = true;
    
	/**
	 * Holds three WidgetInfo items in the order I_NONE, index 1, index 2 (see
	 * initDeviceComboBoxValues); the selected index, not the item text, decides layout, spinner
	 * models and which mark key is written.
	 */
	protected AbstractComboBox deviceComboBox = m_UIToolkit.createComboBox();
	/**
	 * The four tables are fetched from the model by init on first use only; null means init has
	 * not yet loaded that table.
	 */
	protected Hashtable m_methodWidgetsValues = null;
	protected Hashtable m_deviceWidgetsValues = null;
	protected Hashtable m_barCodeSideWidgetsValues = null;
	protected Hashtable m_barCodePositionWidgetsValues = null;
	protected JCheckBox generateBarCodeCheckBox = m_UIToolkit.createCheckBox();

    /**
     * One checkbox serves two job keys: it is written as GenerateCornerMark while device index 1
     * is selected and as GenerateRegistrationMark for device index 2, and actionPerformed changes
     * its text on each device change.
     */
    protected JCheckBox generateCornerMark_RegistrationMarkCheckBox = m_UIToolkit.createCheckBox();

    /**
     * Last ImpositionMethod value seen by setView or updateView; checkConstraintLabel checks
     * margins only when it is non-null and differs from the ImpositionMethodNone entry.
     */
    protected Object m_impMethod = null;

    /**
     * Integer model from 1 to 80 in steps of 1, built in jbInit and attached to barCodeSpinner.
     */
    protected AbstractSpinnerModel nearLineProgramIdModel;

    
    /**
     * Each device has its own pair of mark models and pair of bar code models; guiDependencies
     * attaches one device's four models to the four shared spinners, so each device keeps its own
     * bounds and current values.
     */
    protected AbstractSpinnerModel cornerMarkInTrackOffsetDC645Model;
    protected AbstractSpinnerModel cornerMarkCrossTrackOffsetDC645Model;

    protected AbstractSpinnerModel cornerMarkInTrackOffsetDSF2000Model;
    protected AbstractSpinnerModel cornerMarkCrossTrackOffsetDSF2000Model;
    
    protected AbstractSpinnerModel barCodeInTrackOffsetDC645Model;
    protected AbstractSpinnerModel barCodeCrossTrackOffsetDC645Model;
    
    protected AbstractSpinnerModel barCodeInTrackOffsetDSF2000Model;
    protected AbstractSpinnerModel barCodeCrossTrackOffsetDSF2000Model;

	/**
	 * Shows the program id; guiDependencies makes it visible only for device index 2 and enables
	 * it only while the bar code checkbox is selected.
	 */
	protected JSpinner barCodeSpinner;

    /**
     * Shared by both devices: only the attached model changes, so listeners and layout are set up
     * once in jbInit.
     */
    protected JSpinner cornerMarkInTrackOffsetSpinner;
    protected JSpinner cornerMarkCrossTrackOffsetSpinner;
    protected JSpinner barCodeInTrackOffsetSpinner;
    protected JSpinner barCodeCrossTrackOffsetSpinner;

    /**
     * Side and position choices; both are enabled while either the mark or the bar code checkbox
     * is selected (see setSide_PositionVisible).
     */
    protected AbstractComboBox sideComboBox = m_UIToolkit.createComboBox();
    protected AbstractComboBox positionComboBox = m_UIToolkit.createComboBox();
    
	protected JLabel cornerMarkOffsetLabel;
    protected JLabel barCodeOffsetLabel;
    
    /**
     * Millimetre minimums, also used as the starting values of the offset models. actionPerformed
     * resets the offsets to the same numbers as literals on a device change: 5, 5, 10, 10 for
     * device index 1 and 3, 3, 25, 3 for device index 2.
     */
    protected static final int cornerMarkInTrackOffsetDC645_MIN = 3;
    protected static final int cornerMarkCrossTrackOffsetDC645_MIN = 3;
    
    protected static final int cornerMarkInTrackOffsetDSF2000_MIN = 5;
    protected static final int cornerMarkCrossTrackOffsetDSF2000_MIN = 5;
    
    protected static final int barCodeInTrackOffsetDC645_MIN = 25;
    protected static final int barCodeCrossTrackOffsetDC645_MIN = 3;
    
    protected static final int barCodeInTrackOffsetDSF2000_MIN = 10;
    protected static final int barCodeCrossTrackOffsetDSF2000_MIN = 10;
    
    /**
     * Direction icons next to each offset spinner; jbInit loads the in-track image into both
     * in-track labels and the cross-track image into both cross-track labels.
     */
    protected JLabel inTrackIconLabel = m_UIToolkit.createLabel();
    protected JLabel crossTrackIconLabel = m_UIToolkit.createLabel();
    protected JLabel barCodeInTrackIconLabel = m_UIToolkit.createLabel();
    protected JLabel barCodeCrossTrackIconLabel = m_UIToolkit.createLabel();
	protected JLabel cornerMarkOffsetUnitsLabel = m_UIToolkit.createLabel();
    protected JLabel barcodeOffsetUnitsLabel = m_UIToolkit.createLabel();
    protected JCheckBox inverterCheckBox = m_UIToolkit.createCheckBox();
    protected JComponent sep1 = m_UIToolkit.createSeparator();
    protected TitledSeparator offsetSep;

    protected JLabel sideLabel;
    protected JLabel positionLabel;

    /**
     * Built as a field initializer, so it exists before the constructor calls jbInit, which adds
     * every row to it.
     */
    FeaturePanel fp = new FeaturePanel(featureParamsPanel, m_resourceBundle, 30);

    public static final String IMAGE_IN_TRACK = "Images/JTParamsImages/Finishing/Horizontal.gif";
    public static final String IMAGE_CROSS_TRACK = "Images/JTParamsImages/Finishing/Vertical.gif";


    /**
     * Positions in deviceComboBox matching the order initDeviceComboBoxValues adds items; any
     * other index, such as -1 for an empty box, matches none of the per-device branches.
     */
    protected static final int I_NONE = 0, I_DSF2000=1, I_DuploDC645=2;

    /**
     * Display strings shared by all instances, filled once by the static block.
     */
    protected static String m_finisherNone, m_finisherDSF2000, m_finisherDuploDC645;
    protected static String m_barCodeSideFront, m_barCodeSideBack;
    protected static String m_barCodePositionTopLeft, m_barCodePositionTopRight, m_barCodePositionBottomLeft, m_barCodePositionBottomRight;
    protected static String m_barCodePositionTopLeftBottomRight,m_barCodePositionTopRightBottomLeft;
    protected static String m_barCodePositionBottomLeftTopRight,m_barCodePositionBottomRightTopLeft;
    
    /**
     * True shows offsets in millimetres; false shows inches while the job values stay in
     * millimetres. Set only by setView from CONFIG_IsMM, defaulting to true.
     */
    protected boolean m_unitsMM = true;
    protected Hashtable m_mmBounds = new Hashtable(); // offset model -> its millimetre minimum and maximum
    /**
     * ImpositionMarginSize from the job, compared in checkConstraintLabel with the largest offset
     * plus a fixed allowance per device.
     */
    protected float m_margin;
    
    static {
        // Runs once when the class loads, before any panel exists, so every instance shares the
        // inverter switch and the label strings in effect at that time.
        inverter_shown = getJTFeatureBooleanPropertyValue("nearlinefinisher.inverter.exist");
        m_finisherNone = getDisplayString("None_");
        m_finisherDSF2000 = "Duplo DSF-2000";
        m_finisherDuploDC645 = "Duplo DC-645";
        m_barCodeSideFront = getDisplayString("Front_");
        m_barCodeSideBack = getDisplayString("Back_");
        m_barCodePositionTopLeft = getDisplayString("TopLeft_");
        m_barCodePositionTopRight = getDisplayString("TopRight_");
        m_barCodePositionBottomLeft =getDisplayString("BottomLeft_");
        m_barCodePositionBottomRight = getDisplayString("BottomRight_");
        m_barCodePositionTopLeftBottomRight = getDisplayString("TopLeftBottomRight_");
        m_barCodePositionTopRightBottomLeft = getDisplayString("TopRightBottomLeft_");
        m_barCodePositionBottomLeftTopRight = getDisplayString("BottomLeftTopRight_");
        m_barCodePositionBottomRightTopLeft = getDisplayString("BottomRightTopLeft_");
    }

    
    /**
     * Builds widgets, models and listeners; an exception from jbInit is printed and not rethrown,
     * so construction still completes.
     */
    public NearLineFinisher() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows or hides every control below the device combo box, which stays visible. The inverter
     * is touched only when inverter_shown because otherwise it was never added. guiDependencies
     * passes false for no device and true for either device, hiding barCodeSpinner again
     * afterwards for device index 1.
     */
    public void setItemsVisible(boolean visible) {
        generateBarCodeCheckBox.setVisible(visible);

        generateCornerMark_RegistrationMarkCheckBox.setVisible(visible);

        barCodeSpinner.setVisible(visible);

        sideLabel.setVisible(visible);
        sideComboBox.setVisible(visible);

        positionLabel.setVisible(visible);
        positionComboBox.setVisible(visible);
        
        cornerMarkOffsetLabel.setVisible(visible);
        barCodeOffsetLabel.setVisible(visible);

        cornerMarkInTrackOffsetSpinner.setVisible(visible);
        cornerMarkCrossTrackOffsetSpinner.setVisible(visible);
        barCodeInTrackOffsetSpinner.setVisible(visible);
        barCodeCrossTrackOffsetSpinner.setVisible(visible);

        inTrackIconLabel.setVisible(visible);
        crossTrackIconLabel.setVisible(visible);
        barCodeInTrackIconLabel.setVisible(visible);
        barCodeCrossTrackIconLabel.setVisible(visible);
        cornerMarkOffsetUnitsLabel.setVisible(visible);
        barcodeOffsetUnitsLabel.setVisible(visible);
        if (inverter_shown) {
            inverterCheckBox.setVisible(visible);
        }
        sep1.setVisible(visible);
        offsetSep.setVisible(visible);
        
    }

    /**
     * Gives each interactive widget a component name from JobProgrammingIDsDefs; the inverter name
     * is set only when that checkbox exists.
     */
    protected void setGuiTestablityNames() {
        if (inverter_shown) {
            inverterCheckBox.setName(JobProgrammingIDsDefs.inverterCheckBox.getID());
        }
        deviceComboBox.setName(JobProgrammingIDsDefs.deviceComboBox.getID());
        sideComboBox.setName(JobProgrammingIDsDefs.sideComboBox.getID());
        positionComboBox.setName(JobProgrammingIDsDefs.positionComboBox.getID());
        generateBarCodeCheckBox.setName(JobProgrammingIDsDefs.generateBarCodeCheckBox.getID());
        generateCornerMark_RegistrationMarkCheckBox.setName(JobProgrammingIDsDefs.generateCornerMark_RegistrationMarkCheckBox.getID());
        barCodeSpinner.setName(JobProgrammingIDsDefs.barCodeSpinner.getID());
        cornerMarkInTrackOffsetSpinner.setName(JobProgrammingIDsDefs.cornerMarkInTrackOffsetSpinner.getID());
        cornerMarkCrossTrackOffsetSpinner.setName(JobProgrammingIDsDefs.cornerMarkCrossTrackOffsetSpinner.getID());
        barCodeInTrackOffsetSpinner.setName(JobProgrammingIDsDefs.barCodeInTrackOffsetSpinner.getID());
        barCodeCrossTrackOffsetSpinner.setName(JobProgrammingIDsDefs.barCodeCrossTrackOffsetSpinner.getID());
    }

	/**
	 * Returns a new Vector of every job key this feature reads or sends; the Finisher* keys are
	 * the ones the offset spinners and the side and position combos send alongside the BarCode*
	 * keys.
	 */
	public Vector getFeatureKeyNames () {
        Vector resVector = new Vector();
        // nearLine
        resVector.add ("NearLineFinisher");
        //GenerateBarCode
        resVector.add("GenerateBarCode");
        //GenerateRegistrationMark
        resVector.add("GenerateRegistrationMark");
        // Nearline Program Id (bar code size)
        resVector.add ("NearLineProgramId");
        // Generate Corner Mark
        resVector.add("GenerateCornerMark");
        // Bar Code Location (Front/Back)
        resVector.add("BarCodeSide");
        // Bar Code Position (TopLeft, ...)
        resVector.add ("BarCodePosition");
        // Bar Code Inside Track Offset
        resVector.add ("BarCodeInTrackOffset");
        // Bar Code Cross Track Offset
        resVector.add ("BarCodeCrossTrackOffset");
        
        //Mark location on finisher (Front/Back)
        resVector.add("FinisherMarkSide");
        // Mark position on finisher
        resVector.add ("FinisherMarkPosition");
        // Mark on finisher Inside Track Offset
        resVector.add ("FinisherMarkInTrackOffset");
        // Mark on finisher Cross Track Offset
        resVector.add ("FinisherMarkCrossTrackOffset");
        // Inverter
        resVector.add ("Inverter");
        return resVector;
    }

   /**
    * Static report summary with one row for the device name and one for the bar code flag as On or
    * Off. The device row takes the third device name for any value matching neither the None_NesBU
    * nor the DSF_2000_NesBU entry, and gets no value when the job value or the model table is
    * null. Any exception, such as a missing GenerateBarCode value, is printed and the rows built
    * so far are returned.
    */
   public static Vector getReportData(JTModel model, JobData data) {
        Vector resVector = new Vector();
        try {
            Object value = data.getCurrentValue("NearLineFinisher");
            ReportData reportData = new ReportData(m_resourceBundle.getString("NearLine_Finisher_") + ":", 0);
            Hashtable widgetsValues = model.getWidgetsValues("NearLineFinisher_NesBU");
            if ( (value!=null) && (widgetsValues!=null) ) {
                if (value.equals(widgetsValues.get("None_NesBU")))  {
                    reportData.setValue(m_finisherNone);
                } else
                if (value.equals(widgetsValues.get("DSF_2000_NesBU"))) {
                    reportData.setValue(m_finisherDSF2000);
                } else {
                    reportData.setValue(m_finisherDuploDC645);
                }
            }
            resVector.addElement(reportData);
            reportData = new ReportData(getDisplayString("Generate_BarCode_")+":", 0);
            // A null GenerateBarCode value throws here, after the device row has already been
            // added.
            boolean selected = ((Boolean)data.getCurrentValue("GenerateBarCode")).booleanValue();
            if (selected) {
                reportData.setValue(getDisplayString("On"));
            } else {
                reportData.setValue(getDisplayString("Off"));
            }
            resVector.addElement(reportData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resVector;
    }

	public String getTitle() {
        return m_resourceBundle.getString("NearLine_Finisher_");
    }

	/**
	 * Caches each widget-value table on the first call only and fills the matching combo box;
	 * later calls skip both steps, so the combo items keep their first contents. m_loaded is false
	 * meanwhile so the combo box listeners send nothing while items are added and selected.
	 */
	public void init(JTModel model) {
		m_loaded = false;
		// set all combobox data values
        if (m_methodWidgetsValues==null) {
            m_methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");
        }
		if (m_deviceWidgetsValues==null) {
			m_deviceWidgetsValues = model.getWidgetsValues("NearLineFinisher_NesBU");
			initDeviceComboBoxValues(m_deviceWidgetsValues);
		}
		if (m_barCodeSideWidgetsValues==null) {
			m_barCodeSideWidgetsValues = model.getWidgetsValues("BarCodeSide_NesBU");
			initBarCodeSideComboBoxValues(m_barCodeSideWidgetsValues);
		}
		if (m_barCodePositionWidgetsValues==null) {
			m_barCodePositionWidgetsValues = model.getWidgetsValues("BarCodePosition_NesBU");
			initBarCodePositionComboBoxValues(m_barCodePositionWidgetsValues);
		}
		m_loaded = true;
	}

	public void updateOptionalValues(Hashtable optionalValues) {
    }

	/**
	 * Always reports ready: this feature has no per-key validation.
	 */
	public int getStatus(JobData data, String keyName, Vector missingValues) {
		return GUI_FEATURE_STATUS_READY;
	}

	public void setFocusNonValidItem() {
	}

	/**
	 * Loads a full job into the widgets and returns an empty string. Order matters: the device and
	 * checkboxes are set before the position combo because setSelectedBarcodeWidgetInfoValue reads
	 * them, and the offset bounds are rescaled and the device's models attached before offsets are
	 * set, since setting values first would store them in whichever device's models were attached
	 * before. Any exception, such as a missing Boolean key, is printed and the rest of the load is
	 * skipped.
	 */
	public String setView(JobData data) {
		m_loaded = false;
        try {
            if (data!=null) {
                // A missing ImpositionMarginSize throws here and skips the whole load except the
                // final guiDependencies call.
                m_margin = ((Float)data.getCurrentValue("ImpositionMarginSize")).floatValue();
				Object value = data.getCurrentValue("NearLineFinisher");
				if ( (value!=null) && (m_deviceWidgetsValues!=null) ) {
                    // Both flags are read, but only the one belonging to the selected device goes
                    // into the shared checkbox; with no device selected the checkbox keeps its
                    // previous state.
                    Boolean generateCornerMark = ((Boolean)data.getCurrentValue("GenerateCornerMark")).booleanValue();
                    Boolean generateRegistrationMark = ((Boolean)data.getCurrentValue("GenerateRegistrationMark")).booleanValue();
					if (value.equals(((WidgetInfo)deviceComboBox.getItemAt(I_NONE)).getValue())) {
						deviceComboBox.setSelectedIndex(I_NONE);
                    } else if (value.equals(((WidgetInfo)deviceComboBox.getItemAt(I_DSF2000)).getValue())) {
						deviceComboBox.setSelectedIndex(I_DSF2000);
						generateCornerMark_RegistrationMarkCheckBox.setSelected(generateCornerMark);
					} else if (value.equals(((WidgetInfo)deviceComboBox.getItemAt(I_DuploDC645)).getValue())) {
						deviceComboBox.setSelectedIndex(I_DuploDC645);
						generateCornerMark_RegistrationMarkCheckBox.setSelected(generateRegistrationMark);
					}
				}
                // The program id is copied only when positive and bar code generation is on;
                // otherwise the spinner keeps its last value, which its model holds at 1 or more.
                boolean generBarcode = ((Boolean)data.getCurrentValue("GenerateBarCode")).booleanValue();
				generateBarCodeCheckBox.setSelected(generBarcode);
				Integer barCodeNum = (Integer)data.getCurrentValue("NearLineProgramId");
				if ( (barCodeNum!=null) && (barCodeNum.intValue()>0) && (generBarcode) ) {
					barCodeSpinner.setValue(barCodeNum);
				}
				// Side is matched by value directly, while position goes through
				// setSelectedBarcodeWidgetInfoValue because on device index 1 with both items on
				// the combo lists mark positions.
				Object barCodeSide = data.getCurrentValue("BarCodeSide");
                setSelectedWidgetInfoValue(sideComboBox, barCodeSide);
                Object barCodePosition = data.getCurrentValue("BarCodePosition");
                setSelectedBarcodeWidgetInfoValue(positionComboBox, barCodePosition);
                Boolean mmValue = ((Boolean)data.getCurrentValue("CONFIG_IsMM"));
				if (mmValue!=null) {
                    m_unitsMM = mmValue.booleanValue();
                } else { // default is mm value
                    m_unitsMM = true;
                }
				Float cornerMarkInTrackOffsetNum = (Float)data.getCurrentValue("FinisherMarkInTrackOffset");
                Float cornerMarkCrossTrackOffsetNum = (Float)data.getCurrentValue("FinisherMarkCrossTrackOffset");
				Float barCodeInTrackOffsetNum = (Float)data.getCurrentValue("BarCodeInTrackOffset");
                Float barCodeCrossTrackOffsetNum = (Float)data.getCurrentValue("BarCodeCrossTrackOffset");

                // The job stores millimetres; in inch mode the four values are converted before
                // display, and the spinner listeners convert them back when sending.
                if (!m_unitsMM) {
                    cornerMarkInTrackOffsetNum = new Float(Utils.mmToInches(cornerMarkInTrackOffsetNum.doubleValue(),2));
                    cornerMarkCrossTrackOffsetNum = new Float(Utils.mmToInches(cornerMarkCrossTrackOffsetNum.doubleValue(),2));
                    barCodeInTrackOffsetNum = new Float(Utils.mmToInches(barCodeInTrackOffsetNum.doubleValue(),2));
                    barCodeCrossTrackOffsetNum = new Float(Utils.mmToInches(barCodeCrossTrackOffsetNum.doubleValue(),2));
                }
                // The offset models are built with millimetre bounds; in inch mode they take the
                // same bounds in inches, so that the converted values fit them.
                AbstractSpinnerModel[] offsetModels = {cornerMarkInTrackOffsetDC645Model, cornerMarkCrossTrackOffsetDC645Model,
                        cornerMarkInTrackOffsetDSF2000Model, cornerMarkCrossTrackOffsetDSF2000Model, barCodeInTrackOffsetDC645Model,
                        barCodeCrossTrackOffsetDC645Model, barCodeInTrackOffsetDSF2000Model, barCodeCrossTrackOffsetDSF2000Model};
                // On the first pass each model's millimetre minimum and maximum are recorded in
                // m_mmBounds; every later pass starts from those recorded numbers, so repeated
                // unit changes never convert an already converted bound. Example: the index-2 bar
                // code in-track model keeps 25 and 45 recorded and gets their inch conversions
                // whenever m_unitsMM is false.
                for (int i = 0; i < offsetModels.length; i++) {
                    SpinnerNumberModel model = (SpinnerNumberModel)offsetModels[i];
                    if (!m_mmBounds.containsKey(model)) {
                        m_mmBounds.put(model, new Number[] {(Number)model.getMinimum(), (Number)model.getMaximum()});
                    }
                    Number[] mmBounds = (Number[])m_mmBounds.get(model);
                    model.setMinimum(m_unitsMM ? (Comparable)mmBounds[0] : new Float(Utils.mmToInches(mmBounds[0].doubleValue(),2)));
                    model.setMaximum(m_unitsMM ? (Comparable)mmBounds[1] : new Float(Utils.mmToInches(mmBounds[1].doubleValue(),2)));
                }
                // Attach the selected device's spinner models before the offsets are loaded.
                guiDependencies();
                // JSpinner.setValue forwards to the model attached just above, so each value lands
                // in the selected device's model.
                cornerMarkInTrackOffsetSpinner.setValue(cornerMarkInTrackOffsetNum);
                cornerMarkCrossTrackOffsetSpinner.setValue(cornerMarkCrossTrackOffsetNum);
                barCodeInTrackOffsetSpinner.setValue(barCodeInTrackOffsetNum);
                barCodeCrossTrackOffsetSpinner.setValue(barCodeCrossTrackOffsetNum);
				
				// The units text is refreshed here because createTrackOffsetPanel set it while
				// m_unitsMM still held its default.
				cornerMarkOffsetUnitsLabel.setText(m_unitsMM ? getDisplayString("mm") : getDisplayString("in"));
				barcodeOffsetUnitsLabel.setText(m_unitsMM ? getDisplayString("mm") : getDisplayString("in"));
                // The inverter value is read only when the checkbox exists, so a job without an
                // Inverter key does not throw when inverter_shown is false.
                if (inverter_shown) {
                    Boolean inverterVal =((Boolean)data.getCurrentValue("Inverter")).booleanValue();
                    inverterCheckBox.setSelected(inverterVal);
                } 
                m_impMethod = data.getCurrentValue("ImpositionMethod");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Runs again after m_loaded is set, also after an exception, because the call inside the
		// try ran before m_impMethod was loaded and so checked margins against the previous
		// imposition method.
		m_loaded = true;
        guiDependencies();
		return "";
	}

	/**
	 * Applies only the keys present in a map of changed values and returns an empty string.
	 * Offsets arrive in millimetres and are converted with the m_unitsMM last set by setView; they
	 * go into whichever models are attached at that moment, and guiDependencies attaches the
	 * selected device's models at the end. A present key with a null value throws and skips the
	 * keys after it.
	 */
	public String updateView(Hashtable currentValues) {
		m_loaded = false;
		String res = "";
		try {
			if ( (m_deviceWidgetsValues!=null) && (currentValues!=null) &&  (currentValues.containsKey("NearLineFinisher")) ) {
				Object value = currentValues.get("NearLineFinisher");
				if (value != null) {
					if (value.equals(((WidgetInfo)deviceComboBox.getItemAt(I_NONE)).getValue())) {
						deviceComboBox.setSelectedIndex(I_NONE);
					} else if (value.equals(((WidgetInfo)deviceComboBox.getItemAt(I_DSF2000)).getValue())) {
						deviceComboBox.setSelectedIndex(I_DSF2000);
					} else if (value.equals(((WidgetInfo)deviceComboBox.getItemAt(I_DuploDC645)).getValue())) {
						deviceComboBox.setSelectedIndex(I_DuploDC645);
					}
				}
			}
			
			if ( (currentValues!=null) && (currentValues.containsKey("GenerateBarCode")) ) {
				boolean boolVal = ((Boolean)currentValues.get("GenerateBarCode")).booleanValue();
				generateBarCodeCheckBox.setSelected(boolVal);
			}

			// Zero or negative program ids leave the spinner unchanged.
			if ( (currentValues!=null) && (currentValues.containsKey("NearLineProgramId")) ) {
				Integer barCodeNum = (Integer)currentValues.get("NearLineProgramId");
				if (barCodeNum.intValue()>0) barCodeSpinner.setValue(barCodeNum);
			}
			
			// Both mark flags feed the same checkbox; when the map holds both,
			// GenerateRegistrationMark is applied last and its value stays, whichever device is
			// selected.
			if ( (currentValues!=null) && (currentValues.containsKey("GenerateCornerMark")) ) {
				Boolean generateCornerMark = ((Boolean)currentValues.get("GenerateCornerMark")).booleanValue();
				generateCornerMark_RegistrationMarkCheckBox.setSelected(generateCornerMark);
			}

			if ( (currentValues!=null) && (currentValues.containsKey("GenerateRegistrationMark")) ) {
				Boolean generateRegistrationMark = ((Boolean)currentValues.get("GenerateRegistrationMark")).booleanValue();
				generateCornerMark_RegistrationMarkCheckBox.setSelected(generateRegistrationMark);
			}
			
			if ( (currentValues!=null) && (currentValues.containsKey("BarCodeSide")) ) {
				Object barCodeSide = currentValues.get("BarCodeSide");
				setSelectedWidgetInfoValue(sideComboBox, barCodeSide);
			}

            if ( (currentValues!=null) && (currentValues.containsKey("BarCodePosition")) ) {
                Object barCodePosition = currentValues.get("BarCodePosition");
				setSelectedBarcodeWidgetInfoValue(positionComboBox, barCodePosition);
			}

			// The comparison with 0 unboxes the Float, so a zero or negative offset leaves the
			// spinner as it was; the same rule holds for the three offsets below.
			if ( (currentValues!=null) && (currentValues.containsKey("FinisherMarkInTrackOffset")) ) {
				Float cornerMarkInTrackOffsetNum = (Float)currentValues.get("FinisherMarkInTrackOffset");
                if (cornerMarkInTrackOffsetNum > 0) {
                    if (!m_unitsMM)
                        cornerMarkInTrackOffsetNum = new Float(Utils.mmToInches(cornerMarkInTrackOffsetNum.doubleValue(),2));
                    cornerMarkInTrackOffsetSpinner.setValue(cornerMarkInTrackOffsetNum);
                }
			}

            if ( (currentValues!=null) && (currentValues.containsKey("FinisherMarkCrossTrackOffset")) ) {
                Float cornerMarkCrossTrackOffsetNum = (Float)currentValues.get("FinisherMarkCrossTrackOffset");
                if (cornerMarkCrossTrackOffsetNum > 0) {
                    if (!m_unitsMM) 
                        cornerMarkCrossTrackOffsetNum = new Float(Utils.mmToInches(cornerMarkCrossTrackOffsetNum.doubleValue(),2));
                    cornerMarkCrossTrackOffsetSpinner.setValue(cornerMarkCrossTrackOffsetNum);
                }
			}

			if ( (currentValues!=null) && (currentValues.containsKey("BarCodeInTrackOffset")) ) {
				Float barCodeInTrackOffsetNum = (Float)currentValues.get("BarCodeInTrackOffset");
                if (barCodeInTrackOffsetNum > 0) {
                    if (!m_unitsMM) 
                        barCodeInTrackOffsetNum = new Float(Utils.mmToInches(barCodeInTrackOffsetNum.doubleValue(),2));
                    barCodeInTrackOffsetSpinner.setValue(barCodeInTrackOffsetNum);
                }
			}

            if ( (currentValues!=null) && (currentValues.containsKey("BarCodeCrossTrackOffset")) ) {
                Float barCodeCrossTrackOffsetNum = (Float)currentValues.get("BarCodeCrossTrackOffset");
                if (barCodeCrossTrackOffsetNum > 0) {
                    if (!m_unitsMM)
                        barCodeCrossTrackOffsetNum = new Float(Utils.mmToInches(barCodeCrossTrackOffsetNum.doubleValue(),2));
                    barCodeCrossTrackOffsetSpinner.setValue(barCodeCrossTrackOffsetNum);
                }
			}
			cornerMarkOffsetUnitsLabel.setText(m_unitsMM ? getDisplayString("mm") : getDisplayString("in"));
			barcodeOffsetUnitsLabel.setText(m_unitsMM ? getDisplayString("mm") : getDisplayString("in"));
		    if ( (currentValues!=null) && (currentValues.containsKey("Inverter"))
                    && inverter_shown ) {
				boolean boolVal = ((Boolean)currentValues.get("Inverter")).booleanValue();
				inverterCheckBox.setSelected(boolVal);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Margin and imposition method are read outside the try so they still apply when an
		// earlier key throws, and guiDependencies below reruns the margin check with them.
		if ( (currentValues!=null) && (currentValues.containsKey("ImpositionMarginSize")) ) {
            m_margin = ((Float)currentValues.get("ImpositionMarginSize")).floatValue();
        }
        if ( (currentValues!=null) && currentValues.containsKey("ImpositionMethod")) {
            m_impMethod = currentValues.get("ImpositionMethod");
        }
		guiDependencies();
		m_loaded = true;
		return res;
	}

    /**
     * Selects the item whose value equals the given one; no match leaves the selection unchanged.
     * For device index 1 with both mark and bar code on, the combo lists mark positions, so the
     * stored bar code position is mapped back through GetOpposite. Example: a mark at TopRight is
     * sent with bar code BottomLeft, and on reload BottomLeft maps back to the TopRight entry.
     */
    protected void setSelectedBarcodeWidgetInfoValue(JComboBox comboBox, Object value) {
        if ( (deviceComboBox.getSelectedIndex()==I_DSF2000) && (generateCornerMark_RegistrationMarkCheckBox.isSelected()) && (generateBarCodeCheckBox.isSelected()) ) {
            String opposite = GetOpposite(value);
            WidgetInfo info;
            for (int i=0; i<comboBox.getItemCount(); i++) {
                info = (WidgetInfo)comboBox.getItemAt(i);
                if (info.getValue().equals(opposite)){
                    comboBox.setSelectedIndex(i);
                    return;
                }
            }
        } else {
            WidgetInfo info;
            for (int i=0; i<comboBox.getItemCount(); i++) {
                info = (WidgetInfo)comboBox.getItemAt(i);
                if (info.getValue().equals(value)) {
                    comboBox.setSelectedIndex(i);
                    return;
                }
            }
        }
    }

    /**
     * Warns when the margin cannot hold a mark or bar code: the larger offset of each pair, in
     * millimetres, plus a fixed allowance per device and item must not exceed m_margin. The label
     * is cleared first, then showConstraintLabelText is called once for each failing check, bar
     * code before mark.
     */
    protected void checkConstraintLabel() {
        showConstraintLabelText(false);
        if (m_impMethod != null && m_methodWidgetsValues != null
                && !m_impMethod.equals(m_methodWidgetsValues.get("ImpositionMethodNone"))) {

            // The spinner values are in display units; the margin is in millimetres, so in inch
            // mode the offsets are converted back before the comparison.
            float inCornerMarkOffset = ((Number)cornerMarkInTrackOffsetSpinner.getValue()).floatValue();
            float crossCornerMarkOffset = ((Number)cornerMarkCrossTrackOffsetSpinner.getValue()).floatValue();
            float inBarCodeOffset = ((Number)barCodeInTrackOffsetSpinner.getValue()).floatValue();
            float crossBarCodeOffset = ((Number)barCodeCrossTrackOffsetSpinner.getValue()).floatValue();

            float maxOffsetCornerMark = Math.max(inCornerMarkOffset, crossCornerMarkOffset);
            float maxOffsetBarCode = Math.max(inBarCodeOffset, crossBarCodeOffset);
            if (!m_unitsMM) {
                maxOffsetCornerMark = (float)Utils.inchesToMm(maxOffsetCornerMark);
                maxOffsetBarCode = (float)Utils.inchesToMm(maxOffsetBarCode);
            }

            // Device index 2 example: bar code offsets 25 and 3 give a maximum of 25, so a margin
            // below 34 shows NotSpaceForBarCode_; mark offsets 3 and 3 need a margin of at least
            // 16.
            if(deviceComboBox.getSelectedIndex()==I_DuploDC645) {
				if( generateBarCodeCheckBox.isSelected() && m_margin <  maxOffsetBarCode + 9 ){
					showConstraintLabelText(true, getDisplayString("NotSpaceForBarCode_") );
				}
				if( generateCornerMark_RegistrationMarkCheckBox.isSelected() && m_margin <  maxOffsetCornerMark + 13 ){
					showConstraintLabelText(true, getDisplayString("NotSpaceForRegMark_"));
				}
			}else if(deviceComboBox.getSelectedIndex()==I_DSF2000) {
				if( generateBarCodeCheckBox.isSelected() && m_margin <  maxOffsetBarCode + 10 ){
					showConstraintLabelText(true, getDisplayString("NotSpaceForBarCode_") );
				}
				if( generateCornerMark_RegistrationMarkCheckBox.isSelected() && m_margin <  maxOffsetCornerMark + 2.4){
					showConstraintLabelText(true, getDisplayString("NotSpaceForCornerMark_") );
				}
			}
        }
    }

	/**
	 * Called from setView and updateView: for the selected device it sets visibility and attaches
	 * that device's four offset models, then sets bar code spinner enabling, side and position
	 * enabling and the margin warning from the current checkbox states. An index outside the three
	 * known ones skips the per-device part but still runs the rest.
	 */
	private void guiDependencies() {
		int i = deviceComboBox.getSelectedIndex();
		if ((i == I_NONE) || (i == I_DSF2000) || (i == I_DuploDC645)) {
			switch (i) {
			case I_NONE: {
				setItemsVisible(false);
				break;
			}
			case I_DSF2000: {
				setItemsVisible(true);
				// setItemsVisible(true) has just shown barCodeSpinner, so it is hidden again here
				// for device index 1.
				barCodeSpinner.setVisible(false);

                cornerMarkInTrackOffsetSpinner.setModel(cornerMarkInTrackOffsetDSF2000Model);
                cornerMarkCrossTrackOffsetSpinner.setModel(cornerMarkCrossTrackOffsetDSF2000Model);
				barCodeInTrackOffsetSpinner.setModel(barCodeInTrackOffsetDSF2000Model);
                barCodeCrossTrackOffsetSpinner.setModel(barCodeCrossTrackOffsetDSF2000Model);
				break;
			}
			case I_DuploDC645: {
				setItemsVisible(true);
				// Bar Code number is visible only for the Duplo DC-645
				barCodeSpinner.setVisible(true);
                cornerMarkInTrackOffsetSpinner.setModel(cornerMarkInTrackOffsetDC645Model);
                cornerMarkCrossTrackOffsetSpinner.setModel(cornerMarkCrossTrackOffsetDC645Model);
				barCodeInTrackOffsetSpinner.setModel(barCodeInTrackOffsetDC645Model);
                barCodeCrossTrackOffsetSpinner.setModel(barCodeCrossTrackOffsetDC645Model);
				break;
			}
			}
		}
		// Runs for every device, including none, so the spinner's enabled state always follows the
		// bar code checkbox.
		barCodeSpinner.setEnabled(generateBarCodeCheckBox.isSelected());
        setSide_PositionVisible();
        checkConstraintLabel();
    }

	/**
	 * Handles device changes made while m_loaded is true: relabels the shared checkbox and the
	 * mark offset label for the new device, sends the device value with that device's mark flag
	 * and default offsets in millimetres, then rebuilds the position list. Choosing no device
	 * sends only NearLineFinisher and leaves the labels as they were.
	 */
	public void actionPerformed(ActionEvent e) {
		if (m_loaded && m_deviceWidgetsValues!=null ) {
			int i = deviceComboBox.getSelectedIndex();
			if ((i == I_NONE) || (i == I_DSF2000) || (i == I_DuploDC645) ) {
				Hashtable valuesChanged = new Hashtable();
				valuesChanged.put ("NearLineFinisher", ((WidgetInfo)deviceComboBox.getSelectedItem()).getValue());
				switch (i) {
					case I_DSF2000: { // add generate corner mark value for dsf2000
						// Only this path changes the checkbox and label text; setView and
						// updateView select a device without relabelling.
						generateCornerMark_RegistrationMarkCheckBox.setText(fp.getString("Generate_Corner_Mark_"));
						cornerMarkOffsetLabel.setText(fp.getString("CornerMarkOffset_"));
						valuesChanged.put ("GenerateCornerMark", new Boolean(generateCornerMark_RegistrationMarkCheckBox.isSelected()));
						valuesChanged.put ("FinisherMarkInTrackOffset", new Float(5));
						valuesChanged.put ("FinisherMarkCrossTrackOffset", new Float(5));
						valuesChanged.put ("BarCodeInTrackOffset", new Float(10));
						valuesChanged.put("BarCodeCrossTrackOffset", new Float(10));
						break;
					}
					case I_DuploDC645: { // add generate registration mark value for DC645
						generateCornerMark_RegistrationMarkCheckBox.setText(fp.getString("Generate_Registration_Mark_"));
						cornerMarkOffsetLabel.setText(fp.getString("RegistrationMarkOffset_"));
						valuesChanged.put ("GenerateRegistrationMark", new Boolean(generateCornerMark_RegistrationMarkCheckBox.isSelected()));
						valuesChanged.put ("FinisherMarkInTrackOffset", new Float(3));
						valuesChanged.put ("FinisherMarkCrossTrackOffset", new Float(3));
						valuesChanged.put ("BarCodeInTrackOffset", new Float(25));
						valuesChanged.put("BarCodeCrossTrackOffset", new Float(3));
						break;
					}
				}
				fireFeaturePropertyChanged(valuesChanged);
			}
            // Called even when the index is unknown; updatePositionValues then leaves the list
            // untouched.
            updatePositionValues();
		}
	}

	/**
	 * Item order must match I_NONE and device indexes 1 and 2, because every other method selects
	 * by index. Each item pairs a display name with the model's value for that device; adding and
	 * selecting fire actionPerformed, which sends nothing while init holds m_loaded false.
	 */
	protected void initDeviceComboBoxValues(Hashtable widgetsValues) {
		deviceComboBox.removeAllItems();
		if (widgetsValues!=null) {
			deviceComboBox.addItem(new WidgetInfo(m_finisherNone, widgetsValues.get("None_NesBU")));
			deviceComboBox.addItem(new WidgetInfo(m_finisherDSF2000, widgetsValues.get("DSF_2000_NesBU")));
			deviceComboBox.addItem(new WidgetInfo(m_finisherDuploDC645, widgetsValues.get("Duplo_DC_645_NesBU")));
			deviceComboBox.setSelectedIndex(I_NONE);
		}
	}

	/**
	 * Two entries, Front first and selected by default.
	 */
	protected void initBarCodeSideComboBoxValues(Hashtable widgetsValues) {
		sideComboBox.removeAllItems();
		if (widgetsValues!=null) {
			sideComboBox.addItem(new WidgetInfo(m_barCodeSideFront, widgetsValues.get("Front_NesBU")));
			sideComboBox.addItem(new WidgetInfo(m_barCodeSideBack, widgetsValues.get("Back_NesBU")));
			sideComboBox.setSelectedIndex(0);
		}
	}
	
    /**
     * Same four underlying values in the same order as the plain list, but with paired labels,
     * such as the TopRight value shown with the top-right/bottom-left label. Used for device index
     * 1 when both the corner mark and bar code are generated: the value is the mark position and
     * GetOpposite gives the bar code position. Rebuilding resets the selection to the first entry.
     */
    protected void initBarCodeCornerMarkPositionComboBoxValues(Hashtable widgetsValues) {
        positionComboBox.removeAllItems();
        if (widgetsValues!=null) {
            positionComboBox.addItem(new WidgetInfo(m_barCodePositionTopRightBottomLeft, widgetsValues.get("TopRight_NesBU")));
            positionComboBox.addItem(new WidgetInfo(m_barCodePositionTopLeftBottomRight, widgetsValues.get("TopLeft_NesBU")));
            positionComboBox.addItem(new WidgetInfo(m_barCodePositionBottomRightTopLeft, widgetsValues.get("BottomRight_NesBU")));
            positionComboBox.addItem(new WidgetInfo(m_barCodePositionBottomLeftTopRight, widgetsValues.get("BottomLeft_NesBU")));
            positionComboBox.setSelectedIndex(0);
        }
    }

	/**
	 * Plain position list used by device index 2 and by device index 1 unless both items are
	 * generated; selection resets to the first entry, TopRight.
	 */
	protected void initBarCodePositionComboBoxValues(Hashtable widgetsValues) {
		positionComboBox.removeAllItems();
		if (widgetsValues!=null) {
			positionComboBox.addItem(new WidgetInfo(m_barCodePositionTopRight, widgetsValues.get("TopRight_NesBU")));
			positionComboBox.addItem(new WidgetInfo(m_barCodePositionTopLeft, widgetsValues.get("TopLeft_NesBU")));
			positionComboBox.addItem(new WidgetInfo(m_barCodePositionBottomRight, widgetsValues.get("BottomRight_NesBU")));
			positionComboBox.addItem(new WidgetInfo(m_barCodePositionBottomLeft, widgetsValues.get("BottomLeft_NesBU")));
			positionComboBox.setSelectedIndex(0);
		}
	}

	/**
	 * Sends the chosen side for both the bar code and the finisher mark, so the two always share a
	 * side; deselection events and events during loading are ignored.
	 */
	void sideComboBox_itemStateChanged(ItemEvent e) {
		if (m_loaded && e.getStateChange() == ItemEvent.SELECTED) {
			Object value = e.getItem();
			Hashtable valuesChanged = new Hashtable();
			valuesChanged.put ("BarCodeSide", ((WidgetInfo)value).getValue());
			valuesChanged.put ("FinisherMarkSide", ((WidgetInfo)value).getValue());
			fireFeaturePropertyChanged(valuesChanged);
		}
	}

    /**
     * Sends the chosen value as FinisherMarkPosition; BarCodePosition gets the same value, or for
     * device index 1 with both items on its diagonal opposite. Example: choosing the TopLeft value
     * sends mark TopLeft and bar code BottomRight.
     */
    void positionComboBox_itemStateChanged(ItemEvent e) {
        if (m_loaded && e.getStateChange() == ItemEvent.SELECTED) {
            Object value = e.getItem();
            Hashtable valuesChanged = new Hashtable();
            valuesChanged.put ("FinisherMarkPosition", ((WidgetInfo)value).getValue());
            if ( (deviceComboBox.getSelectedIndex()==I_DSF2000) && (generateCornerMark_RegistrationMarkCheckBox.isSelected()) && (generateBarCodeCheckBox.isSelected()) ) {
                String opposite = GetOpposite(((WidgetInfo)value).getValue());
                valuesChanged.put ("BarCodePosition", opposite);
            } else {
                valuesChanged.put ("BarCodePosition", ((WidgetInfo)value).getValue());
            }
            fireFeaturePropertyChanged(valuesChanged);
        }
    }
	
    /**
     * Maps a position value to its diagonal opposite using the model's table: top-left to
     * bottom-right, top-right to bottom-left, bottom-left to top-right, and any other value,
     * bottom-right included, to top-left. A null argument throws, and init must have loaded
     * m_barCodePositionWidgetsValues first.
     */
    private String GetOpposite(Object orgValue) {
		
		if ( orgValue.equals(m_barCodePositionWidgetsValues.get("TopLeft_NesBU")) ) {
			return (String)m_barCodePositionWidgetsValues.get("BottomRight_NesBU");
		} else if ( orgValue.equals(m_barCodePositionWidgetsValues.get("TopRight_NesBU")) ) {
			return (String)m_barCodePositionWidgetsValues.get("BottomLeft_NesBU");
		} else if ( orgValue.equals(m_barCodePositionWidgetsValues.get("BottomLeft_NesBU")) ) {
			return (String)m_barCodePositionWidgetsValues.get("TopRight_NesBU");
		} else if ( orgValue.equals(m_barCodePositionWidgetsValues.get("TopLeft_NesBU")) ) {
			return (String)m_barCodePositionWidgetsValues.get("BottomRight_NesBU");
		} else { // opposite to bottom right is top left
			return (String)m_barCodePositionWidgetsValues.get("TopLeft_NesBU");
		}
		
    }

    /**
     * Side and position are enabled while at least one of the mark or bar code checkboxes is
     * selected. The first block sets every offset control from that shared rule, then the trailing
     * lines override the mark offset controls from the mark checkbox alone and the bar code offset
     * controls from the bar code checkbox alone. Example: bar code on and mark off leaves side,
     * position and bar code offsets enabled and mark offsets disabled.
     */
    private void setSide_PositionVisible() {
        if ((!generateCornerMark_RegistrationMarkCheckBox.isSelected()) 
                && (!generateBarCodeCheckBox.isSelected())) {
            sideComboBox.setEnabled(false);
            positionComboBox.setEnabled(false);
            sideLabel.setEnabled(false);
            positionLabel.setEnabled(false);
            cornerMarkOffsetLabel.setEnabled(false);
            barCodeOffsetLabel.setEnabled(false);
            cornerMarkInTrackOffsetSpinner.setEnabled(false);
            cornerMarkCrossTrackOffsetSpinner.setEnabled(false);
            barCodeInTrackOffsetSpinner.setEnabled(false);
            barCodeCrossTrackOffsetSpinner.setEnabled(false);
            inTrackIconLabel.setEnabled(false);
            crossTrackIconLabel.setEnabled(false);
            barCodeInTrackIconLabel.setEnabled(false);
            barCodeCrossTrackIconLabel.setEnabled(false);
            cornerMarkOffsetUnitsLabel.setEnabled(false);
            barcodeOffsetUnitsLabel.setEnabled(false);
        } else {
            sideComboBox.setEnabled(true);
            positionComboBox.setEnabled(true);
            sideLabel.setEnabled(true);
            positionLabel.setEnabled(true);
            cornerMarkOffsetLabel.setEnabled(true);
            barCodeOffsetLabel.setEnabled(true);
            cornerMarkInTrackOffsetSpinner.setEnabled(true);
            cornerMarkCrossTrackOffsetSpinner.setEnabled(true);
            barCodeInTrackOffsetSpinner.setEnabled(true);
            barCodeCrossTrackOffsetSpinner.setEnabled(true);
            inTrackIconLabel.setEnabled(true);
            crossTrackIconLabel.setEnabled(true);
            barCodeInTrackIconLabel.setEnabled(true);
            barCodeCrossTrackIconLabel.setEnabled(true);
            cornerMarkOffsetUnitsLabel.setEnabled(true);
            barcodeOffsetUnitsLabel.setEnabled(true);
        }
        cornerMarkOffsetLabel.setEnabled(generateCornerMark_RegistrationMarkCheckBox.isSelected());
        cornerMarkInTrackOffsetSpinner.setEnabled(generateCornerMark_RegistrationMarkCheckBox.isSelected());
        cornerMarkCrossTrackOffsetSpinner.setEnabled(generateCornerMark_RegistrationMarkCheckBox.isSelected());
        inTrackIconLabel.setEnabled(generateCornerMark_RegistrationMarkCheckBox.isSelected());
        crossTrackIconLabel.setEnabled(generateCornerMark_RegistrationMarkCheckBox.isSelected());
        cornerMarkOffsetUnitsLabel.setEnabled(generateCornerMark_RegistrationMarkCheckBox.isSelected());

        barCodeOffsetLabel.setEnabled(generateBarCodeCheckBox.isSelected());
        barCodeInTrackOffsetSpinner.setEnabled(generateBarCodeCheckBox.isSelected());
        barCodeCrossTrackOffsetSpinner.setEnabled(generateBarCodeCheckBox.isSelected());
        barCodeInTrackIconLabel.setEnabled(generateBarCodeCheckBox.isSelected());
        barCodeCrossTrackIconLabel.setEnabled(generateBarCodeCheckBox.isSelected());
        barcodeOffsetUnitsLabel.setEnabled(generateBarCodeCheckBox.isSelected());
    }

	/**
	 * Rebuilds the position combo for the selected device: the paired-label list only for device
	 * index 1 with both checkboxes selected, otherwise the plain list; with no device selected the
	 * list is left as it is.
	 */
	private void updatePositionValues() {
        int i = deviceComboBox.getSelectedIndex();
        if ((i == I_NONE) || (i == I_DSF2000) || (i == I_DuploDC645)) {
            switch (i) {
                case I_DSF2000: {
                    // combined corner mark / bar code positions when both are generated
                    if (generateCornerMark_RegistrationMarkCheckBox.isSelected() && generateBarCodeCheckBox.isSelected()) {
                        initBarCodeCornerMarkPositionComboBoxValues(m_barCodePositionWidgetsValues);
                        break;
                    } else {
                        initBarCodePositionComboBoxValues(m_barCodePositionWidgetsValues);
                        break;
                    }
                }
                case I_DuploDC645: {
                    initBarCodePositionComboBoxValues(m_barCodePositionWidgetsValues);
                    break;
                }
            }
        }
    }
	
	/**
	 * Builds models first, then spinners, listeners and the rows of fp. The four offset spinners
	 * get no device model here; guiDependencies attaches one at the first load.
	 */
	private void jbInit() throws Exception {
        nearLineProgramIdModel = m_UIToolkit.createSpinnerNumberModel(new Integer(1), new Integer(1), new Integer(80), new Integer(1));
        // Float models start at and are bounded below by the *_MIN constants, step 0.1; their
        // upper bounds are the millimetre maxima that setView later records in m_mmBounds.
        cornerMarkInTrackOffsetDC645Model = m_UIToolkit.createSpinnerNumberModel(new Float(cornerMarkInTrackOffsetDC645_MIN), 
                new Float(cornerMarkInTrackOffsetDC645_MIN), new Float(10), new Float(0.1));
        cornerMarkCrossTrackOffsetDC645Model = m_UIToolkit.createSpinnerNumberModel(new Float(cornerMarkCrossTrackOffsetDC645_MIN), 
                new Float(cornerMarkCrossTrackOffsetDC645_MIN), new Float(10), new Float(0.1));
        
        cornerMarkInTrackOffsetDSF2000Model = m_UIToolkit.createSpinnerNumberModel(new Float(cornerMarkInTrackOffsetDSF2000_MIN), 
                new Float(cornerMarkInTrackOffsetDSF2000_MIN), new Float(21.6), new Float(0.1));
        cornerMarkCrossTrackOffsetDSF2000Model = m_UIToolkit.createSpinnerNumberModel(new Float(cornerMarkCrossTrackOffsetDSF2000_MIN), 
                new Float(cornerMarkCrossTrackOffsetDSF2000_MIN), new Float(21.6), new Float(0.1));
        
        barCodeInTrackOffsetDC645Model = m_UIToolkit.createSpinnerNumberModel(new Float(barCodeInTrackOffsetDC645_MIN), new Float(barCodeInTrackOffsetDC645_MIN), new Float(45), new Float(0.1));
        barCodeCrossTrackOffsetDC645Model = m_UIToolkit.createSpinnerNumberModel(new Float(barCodeCrossTrackOffsetDC645_MIN), new Float(barCodeCrossTrackOffsetDC645_MIN), new Float(11), new Float(0.1));
        
        barCodeInTrackOffsetDSF2000Model = m_UIToolkit.createSpinnerNumberModel(new Float(barCodeInTrackOffsetDSF2000_MIN), new Float(barCodeInTrackOffsetDSF2000_MIN), new Float(96), new Float(0.1));
        barCodeCrossTrackOffsetDSF2000Model = m_UIToolkit.createSpinnerNumberModel(new Float(barCodeCrossTrackOffsetDSF2000_MIN), new Float(barCodeCrossTrackOffsetDSF2000_MIN), new Float(147), new Float(0.1));
        
        barCodeSpinner = m_UIToolkit.createSpinner();
        barCodeSpinner.setModel(nearLineProgramIdModel);
        barCodeSpinner.setPreferredSize(new Dimension(60, 23));
        
        cornerMarkInTrackOffsetSpinner = m_UIToolkit.createSpinner();
        cornerMarkCrossTrackOffsetSpinner = m_UIToolkit.createSpinner();
        barCodeInTrackOffsetSpinner = m_UIToolkit.createSpinner();
        barCodeCrossTrackOffsetSpinner = m_UIToolkit.createSpinner();
        
        // Sends the program id as an Integer on each change while m_loaded is true, so values
        // pushed in by setView or updateView are not echoed back.
        barCodeSpinner.addChangeListener(new ChangeListener(){
            public void stateChanged(ChangeEvent ev) {
                if (m_loaded) {
                    Hashtable valuesChanged = new Hashtable();
                    Integer bar_code_size = new Integer(((Number)barCodeSpinner.getValue()).intValue());
                    valuesChanged.put("NearLineProgramId", bar_code_size);
                    fireFeaturePropertyChanged(valuesChanged);
                }
            }
        });
        // Converts the displayed value back to millimetres in inch mode so the job always holds
        // millimetres; the other three offset listeners follow the same pattern under their own
        // keys.
        cornerMarkInTrackOffsetSpinner.addChangeListener(new ChangeListener(){
            public void stateChanged(ChangeEvent ev) {
                if (m_loaded) {
                    Hashtable valuesChanged = new Hashtable();
                    Float inTrackOffset = new Float(((Number)cornerMarkInTrackOffsetSpinner.getValue()).floatValue());
                    if (!m_unitsMM) { // conversion from in to mm
                        inTrackOffset = new Float(Utils.inchesToMm(inTrackOffset.doubleValue()));
                    }
                    valuesChanged.put("FinisherMarkInTrackOffset", inTrackOffset);
                    fireFeaturePropertyChanged(valuesChanged);
                }
            }
        });

        cornerMarkCrossTrackOffsetSpinner.addChangeListener(new ChangeListener(){
            public void stateChanged(ChangeEvent ev) {
                if (m_loaded) {
                    Hashtable valuesChanged = new Hashtable();
                    Float crossTrackOffset = new Float(((Number)cornerMarkCrossTrackOffsetSpinner.getValue()).floatValue());
                    if (!m_unitsMM) { // conversion from in to mm
                        crossTrackOffset = new Float(Utils.inchesToMm(crossTrackOffset.doubleValue()));
                    }
                    valuesChanged.put("FinisherMarkCrossTrackOffset", crossTrackOffset);
                    fireFeaturePropertyChanged(valuesChanged);
                }
            }
        });

        barCodeInTrackOffsetSpinner.addChangeListener(new ChangeListener(){
            public void stateChanged(ChangeEvent ev) {
                if (m_loaded) {
                    Hashtable valuesChanged = new Hashtable();
                    Float inTrackOffset = new Float(((Number)barCodeInTrackOffsetSpinner.getValue()).floatValue());
                    if (!m_unitsMM) { // conversion from in to mm
                        inTrackOffset = new Float(Utils.inchesToMm(inTrackOffset.doubleValue()));
                    }
                    valuesChanged.put("BarCodeInTrackOffset", inTrackOffset);
                    fireFeaturePropertyChanged(valuesChanged);
                }
            }
        });
        
        barCodeCrossTrackOffsetSpinner.addChangeListener(new ChangeListener(){
            public void stateChanged(ChangeEvent ev) {
                if (m_loaded) {
                    Hashtable valuesChanged = new Hashtable();
                    Float crossTrackOffset = new Float(((Number)barCodeCrossTrackOffsetSpinner.getValue()).floatValue());
                    if (!m_unitsMM) { // conversion from in to mm
                        crossTrackOffset = new Float(Utils.inchesToMm(crossTrackOffset.doubleValue()));
                    }
                    valuesChanged.put("BarCodeCrossTrackOffset", crossTrackOffset);
                    fireFeaturePropertyChanged(valuesChanged);
                }
            }
        });
        // The same two images serve both offset rows, one in-track and one cross-track icon per
        // row.
        loadIcon(IMAGE_IN_TRACK, inTrackIconLabel);
		loadIcon(IMAGE_CROSS_TRACK, crossTrackIconLabel);
		loadIcon(IMAGE_IN_TRACK, barCodeInTrackIconLabel);
		loadIcon(IMAGE_CROSS_TRACK, barCodeCrossTrackIconLabel);
		

        deviceComboBox.setPreferredSize(new Dimension(210, 24));
        deviceComboBox.setDynamicPopupSize(true);
        // Device changes reach actionPerformed, which sends values only while m_loaded is true.
        deviceComboBox.addActionListener(this);
        
        fp.addTitle("NearLine_Finisher_");
		fp.addComboBox("Device_", deviceComboBox);
        fp.add(Box.createVerticalStrut(10));

        // The inverter row exists only when inverter_shown, which is why every other inverter
        // access checks the same flag.
        if (inverter_shown) {
            fp.addCheckBoxAsRow("Inverter_", inverterCheckBox);
        }
        fp.add(Box.createVerticalStrut(10));
        fp.add(sep1);
        fp.add(Box.createVerticalStrut(10));
		
		// Starts with the corner mark text; actionPerformed switches it to the registration mark
		// text for device index 2.
		generateCornerMark_RegistrationMarkCheckBox.setPreferredSize(new Dimension(300, m_UIToolkit.getCheckBoxHeight()));
		fp.addCheckBoxAsRow("Generate_Corner_Mark_", generateCornerMark_RegistrationMarkCheckBox);

        // Runs on user clicks with no m_loaded check; with no device selected it sends an empty
        // map. It then rebuilds the position list because device index 1 switches between the
        // plain and paired lists on this flag.
        generateCornerMark_RegistrationMarkCheckBox.addActionListener(new ActionListener () {
            public void actionPerformed(ActionEvent e) {
                Hashtable valuesChanged = new Hashtable();
                if (deviceComboBox.getSelectedIndex()==I_DSF2000) {
					valuesChanged.put("GenerateCornerMark", new Boolean(generateCornerMark_RegistrationMarkCheckBox.isSelected()));
				} else if (deviceComboBox.getSelectedIndex()==I_DuploDC645) {
					valuesChanged.put("GenerateRegistrationMark", new Boolean(generateCornerMark_RegistrationMarkCheckBox.isSelected()));
				}
                
                fireFeaturePropertyChanged(valuesChanged);

                updatePositionValues();

            }
        });
		// Puts barCodeSpinner in the same row as the bar code checkbox, to its right.
		JPanel generateBarcodePanel = new JPanel(new BorderLayout());
		generateBarcodePanel.setOpaque(false);
        generateBarcodePanel.setPreferredSize(new Dimension(60, 21));
		generateBarcodePanel.add(barCodeSpinner, BorderLayout.WEST);
		fp.addCheckBoxWithComponentAsRow("Generate_BarCode_", generateBarCodeCheckBox, generateBarcodePanel, 0);
		
        // Also rebuilds the position list, because the paired list for device index 1 needs both
        // checkboxes selected.
        generateBarCodeCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Hashtable valuesChanged = new Hashtable();
				valuesChanged.put("GenerateBarCode", new Boolean(generateBarCodeCheckBox.isSelected()));
                fireFeaturePropertyChanged(valuesChanged);

                updatePositionValues();
            }
        });

		
		fp.add(Box.createVerticalStrut(6));
        // fp.addComboBox returns the row label, kept so setItemsVisible and
        // setSide_PositionVisible can show and enable it with the combo.
        positionLabel = fp.addComboBox("Position_", positionComboBox);
        positionComboBox.setPreferredSize(new Dimension(210, 24));
        positionComboBox.setDynamicPopupSize(true);
        positionComboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                positionComboBox_itemStateChanged(e);
            }
        });

		fp.add(Box.createVerticalStrut(4));
		
		sideLabel = fp.addComboBox("Side_", sideComboBox);
        sideComboBox.setPreferredSize(new Dimension(210, 24));
        sideComboBox.setDynamicPopupSize(true);
        sideComboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                sideComboBox_itemStateChanged(e);
            }
        });

		fp.add(Box.createVerticalStrut(4));
        offsetSep = (TitledSeparator)fp.add(m_UIToolkit.createTitledSeparator(getDisplayString("Offset_")));
		fp.add(Box.createVerticalStrut(14));
        // Measures both possible label texts and builds the row with the wider one, so the row
        // keeps room for either text when actionPerformed relabels cornerMarkOffsetLabel.
        JLabel l1 = new JLabel( fp.getString("RegistrationMarkOffset_"));
        JLabel l2 = new JLabel( fp.getString("CornerMarkOffset_"));
        if (l1.getPreferredSize().width>l2.getPreferredSize().width) {
            cornerMarkOffsetLabel = (JLabel)fp.addRow("RegistrationMarkOffset_", createTrackOffsetPanel(cornerMarkInTrackOffsetSpinner, cornerMarkCrossTrackOffsetSpinner, cornerMarkOffsetUnitsLabel, inTrackIconLabel, crossTrackIconLabel) );
        } else {
            cornerMarkOffsetLabel =(JLabel)fp.addRow("CornerMarkOffset_",createTrackOffsetPanel(cornerMarkInTrackOffsetSpinner, cornerMarkCrossTrackOffsetSpinner, cornerMarkOffsetUnitsLabel, inTrackIconLabel, crossTrackIconLabel) );
        }
        fp.add(Box.createVerticalStrut(6));
        // Bar code offsets get their own row, spinners and units label, so they can be enabled
        // apart from the mark offsets.
        barCodeOffsetLabel = (JLabel)fp.addRow("BarCodeOffset_", createTrackOffsetPanel(barCodeInTrackOffsetSpinner, barCodeCrossTrackOffsetSpinner, barcodeOffsetUnitsLabel, barCodeInTrackIconLabel, barCodeCrossTrackIconLabel));
        fp.add(Box.createVerticalStrut(34));
        if (inverter_shown) {
            // Added only when the checkbox exists; it sends the Inverter flag on every click.
            inverterCheckBox.addActionListener(new ActionListener () {
                public void actionPerformed(ActionEvent e) {
                    Hashtable valuesChanged = new Hashtable();
                    valuesChanged.put("Inverter", new Boolean(inverterCheckBox.isSelected()));
                    fireFeaturePropertyChanged(valuesChanged);
                }
            });
        }
	}
    /**
     * Lays out one offset row: cross-track icon and spinner on the left, in-track icon and spinner
     * to their right, units label at the far right, with a 70-pixel empty right border. The units
     * text comes from m_unitsMM at build time, still its default during jbInit, and setView and
     * updateView refresh it later.
     */
    public JPanel createTrackOffsetPanel(JSpinner inSpinner, JSpinner crossSpinner, JLabel unitsLabel, JLabel inImageLabel, JLabel crossImageLabel) {

        JPanel p = new JPanel(new BorderLayout());
        p.setOpaque(false);
        p.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 70));

        JPanel p1 = new JPanel(new BorderLayout());
        p1.setOpaque(false);

        if (m_unitsMM) {
            unitsLabel.setText(getDisplayString("mm"));
        } else {
            unitsLabel.setText(getDisplayString("in"));
        }
        unitsLabel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));
        JPanel p2 = new JPanel(new BorderLayout());
        p2.setOpaque(false);
        p2.add(crossImageLabel, BorderLayout.WEST);
        p2.add(crossSpinner, BorderLayout.EAST);
        crossSpinner.setPreferredSize(new Dimension(60, 23));
        JPanel p3 = new JPanel(new BorderLayout());
        p3.setOpaque(false);

        p3.add(inImageLabel, BorderLayout.WEST);
        p3.add(inSpinner, BorderLayout.EAST);
        inSpinner.setPreferredSize(new Dimension(60, 23));
        p3.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));
        p1.add(p2, BorderLayout.WEST);
        p1.add(p3, BorderLayout.EAST);
        p.add(p1, BorderLayout.WEST);
        p.add(unitsLabel, BorderLayout.EAST);

        return p;
    }
    
    /**
     * Single-spinner row layout: spinner with its units label on the left and the icon at the
     * right, with a 170-pixel empty right border; units text is taken from m_unitsMM when the row
     * is built.
     */
    public JPanel createTrackOffsetPanelOld(JSpinner spinner, JLabel unitsLabel, JLabel imageLabel) {
		
		JPanel p = new JPanel(new BorderLayout());
        p.setOpaque(false);
		p.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 170));
		
		JPanel p1 = new JPanel(new BorderLayout());
		p1.setOpaque(false);

		if (m_unitsMM) {
			unitsLabel.setText(getDisplayString("mm"));
		} else {
			unitsLabel.setText(getDisplayString("in"));
		}
		unitsLabel.setBorder(BorderFactory.createEmptyBorder(0, 4, 0, 0));
		p1.add(spinner, BorderLayout.WEST);
		p1.add(unitsLabel, BorderLayout.EAST);
		p.add(p1, BorderLayout.WEST);
		p.add(imageLabel, BorderLayout.EAST);
		
		return p;
	}

	/**
	 * Shows the panel alone in a 500 by 550 frame without calling init or setView, so the combo
	 * boxes stay empty.
	 */
	public static void main(String[] args) {
		JFrame frame = new JFrame();
		frame.setSize(500, 550);
		NearLineFinisher nearLineFinisher = new NearLineFinisher();
		frame.getContentPane().add(nearLineFinisher);
		frame.setVisible(true);
	}

}
