/*
 * A Swing text field for a number with a unit, where the unit is either a free string or one of
 * six identifiers forming metric/inch pairs for length, lines per length and dots per length. Each
 * configuration change goes through one of two private init methods, which store the settings,
 * swap in the focus listener returned by TextFieldUnitUtils.initUnitTextField and register the
 * field as its own property change listener once. For identifier units, the bounds, default and
 * values that callers pass are kept in the metric-side unit and converted by 25.4 when an
 * inch-side unit is shown; getValue converts back. Two named property changes make the field show
 * a warning dialog giving the range in the displayed unit.
 */
package com.obnetia.spire.common.ui.beans;

import com.obnetia.spire.javabase.utils.Utils;
import com.obnetia.spire.javabase.utils.ui.STextFieldFilter;
import com.obnetia.spire.javabase.utils.ui.TextFieldUnitUtils;

import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.MessageFormat;

import javax.swing.JOptionPane;

public class SUnitTextField extends STextField implements Serializable, PropertyChangeListener {

    /**UNIT IDENTIFIER*
     */
    public static final int MM = 0;
    public static final int INCH = 1;
    /**
     * Each pair differs by one (INCH = MM + 1, LPM = LPI + 1, DPM = DPI + 1); setUnit steps
     * between MM and INCH by adding or subtracting one.
     */
    public static final int LPM = 3;
    public static final int LPI = 2;
    public static final int DPM =5;
    public static final int DPI = 4;
    public static final double COEF_INCH_TO_MM = 25.4;
    public static final int DEF_PRECISION = 6;
    /**
     * The no-argument constructor passes -1, the same value, as its precision.
     */
    public static final int UNLIMITED_PRECISION = -1;
    
    /** MESSAGE */
    private static final String OUT_OF_RANGE_TITLE 
        = "Out of range";
    private static final String OUT_OF_RANGE_MESSAGE =
        "The value must be between {0} and {1}.\n";
    private static final String DEF_VAL_MESSAGE =
         "It has been changed to the default value.";
    private static final String MIN_OR_MAX_MESSAGE =
        "It has been changed to the closest permitted value.";

    /**
     * Static, so these texts are shared by every instance; each message joins the range line with
     * the line saying what was done.
     */
    private static String outOfRangeDialogTitle = OUT_OF_RANGE_TITLE;
    private static String defValMessage = OUT_OF_RANGE_MESSAGE + DEF_VAL_MESSAGE;
    private static String minOrMaxMessage = OUT_OF_RANGE_MESSAGE + MIN_OR_MAX_MESSAGE;

    /**
     * Static, so while one field shows its warning dialog, warnings from every other field are
     * suppressed too.
     */
    private static boolean outOfRangeDialogFlag = false;

    /**
     * Focus listener installed by TextFieldUnitUtils; null when none is installed, and setText
     * then stores text unchanged.
     */
    private FocusListener ufl;
    
    /**
     * -1 means the free-string unit mode; otherwise one of the unit identifiers above.
     */
    private int type;
    private int precision;
    /**
     * For identifier units these stay in the metric-side unit and are converted only when passed
     * on or displayed.
     */
    private double min, max;
    private String unit;
    /**
     * Kept as text formatted at the precision current when it was set; null means no default.
     */
    private String defValue;
    private boolean allowOutOfRange;
    
    /**
     * Keeps init from registering the field as its own listener more than once.
     */
    private boolean hasPropertyChangeListener;

    /**
     * Unbounded range and precision -1, with false for allowOutOfRange, while the other short
     * forms pass true.
     */
    public SUnitTextField() {
        init(null, -Double.MAX_VALUE, Double.MAX_VALUE, -1, null, false);
    }

    public SUnitTextField(String unit, double min, double max, 
                          int precision, double defValue, boolean allowOutOfRange) {
        init(unit, min, max, precision, defValue, allowOutOfRange);
    }

    public SUnitTextField(String unit, double min, double max, int precision, double defValue) {
        init(unit, min, max, precision, defValue, true);
    }

    public SUnitTextField(String unit, double min, double max, 
                          int precision, boolean allowOutOfRange) {
        init(unit, min, max, precision, null, allowOutOfRange);
    }

    public SUnitTextField(String unit, double min, double max, int precision) {
        init(unit, min, max, precision, null, true);
    }

    public SUnitTextField(String unit, double min, double max) {
        init(unit, min, max, 6, null, true);
    }

    public SUnitTextField(String unit) {
        init(unit, -Double.MAX_VALUE, Double.MAX_VALUE, 6, null, true);
    }

    public SUnitTextField(int displayType, double min, double max, 
                          int precision, double defValue, boolean allowOutOfRange) {
        init(displayType, min, max, precision, defValue, allowOutOfRange);
    }

    public SUnitTextField(int displayType, double min, double max, 
                          int precision, double defValue) {
        init(displayType, min, max, precision, defValue, true);
    }

    public SUnitTextField(int displayType, double min, double max, int precision, boolean allowOutOfRange) {
        init(displayType, min, max, precision, null, allowOutOfRange);
    }

    public SUnitTextField(int displayType, double min, double max, int precision) {
        init(displayType, min, max, precision, null, true);
    }

    public SUnitTextField(int displayType, double min, double max) {
        init(displayType, min, max, 6, null, true);
    }

    public SUnitTextField(int displayType) {
        init(displayType, -Double.MAX_VALUE, Double.MAX_VALUE, 6, null, true);
    }
    
    
    
    private void init(String unit, double min, double max, 
                      int precision, String defValue, boolean allowOutOfRange) {
        // Setting -1 switches to the free-string mode, which set and getUnit check to choose the
        // string path.
        type = -1;
        this.unit = unit;
        this.min = min;
        this.max = max;
        this.precision = precision;
        this.defValue = defValue;
        this.allowOutOfRange = allowOutOfRange;
        // The old listener is detached first, so calling init again does not leave a stale
        // listener attached.
        removeUnitTextFieldFocusListener();
        // The returned listener is kept in ufl so that setText, the next init and removal all use
        // the same one.
        ufl = TextFieldUnitUtils.initUnitTextField(this, unit, min, max, precision, defValue, allowOutOfRange);
        if (!hasPropertyChangeListener) {
            this.addPropertyChangeListener(this);
            hasPropertyChangeListener = true;
        }
    }

    public void init(String unit, double min, double max, 
                     int precision, double defValue, boolean allowOutOfRange){
        // The double default is stored as text at this precision and parsed back by
        // getDefaultValue.
        init(unit, min, max, precision,
                Utils.doubleToString(defValue, precision), allowOutOfRange);
    }

    public void init(String unit, double min, double max, 
                     int precision, double defValue) {
        init(unit, min, max, precision,
                Utils.doubleToString(defValue, precision), true);
    }

    public void init(String unit, double min, double max, 
                     int precision, boolean allowOutOfRange) {
        init(unit, min, max, precision, null, allowOutOfRange);
    }

    public void init(String unit, double min, double max, int precision) {
        init(unit, min, max, precision, null, true);
    }

    public void init(String unit, double min, double max) {
        init(unit, min, max, 6, null, true);
    }

    public void init(String unit) {
        init(unit, -Double.MAX_VALUE, Double.MAX_VALUE, 6, null, true);
    }
    
    private double mmToIn(double d) {
        // Length goes down by the factor and density goes up, e.g. 25.4 mm becomes 1 inch but 10
        // lines per mm becomes 254 per inch; the choice depends on the current type, not on the
        // argument.
        return (type == MM || type == INCH) ? d / COEF_INCH_TO_MM :
                                              d * COEF_INCH_TO_MM;
    }

    private double inToMm(double d) {
        // Reverses mmToIn for the inch-side types: 1 inch becomes 25.4 mm, 254 lines per inch
        // becomes 10 per mm.
        return type == INCH ? d * COEF_INCH_TO_MM :
                              d / COEF_INCH_TO_MM;
    }
    
    private void init(int displayType, double min, double max, 
                      int precision, String defValue, boolean allowOutOfRange) {
        type = displayType;
        unit = null;
        this.min = min;
        this.max = max;
        this.precision = precision;
        this.defValue = defValue;
        this.allowOutOfRange = allowOutOfRange;
        // The fields keep the metric-side bounds; only the copies handed to initUnitTextField are
        // converted, e.g. 0..25.4 becomes 0..1 for INCH.
        double aMin = min, aMax = max;
        if (type == INCH || type == LPI || type == DPI ) {
            aMin = mmToIn(min);
            aMax = mmToIn(max);
        }
        removeUnitTextFieldFocusListener();
        // A missing default is passed on as null; otherwise it is parsed and converted the same
        // way as the bounds.
        if (defValue == null)
            ufl = TextFieldUnitUtils.initUnitTextField(
                      this, type, aMin, aMax, precision, defValue, allowOutOfRange);
        else {
            double dv = Utils.stringToDouble(defValue);
            if (type == INCH || type == LPI || type == DPI) dv = mmToIn(dv);
            ufl = TextFieldUnitUtils.initUnitTextField(
                      this, type, aMin, aMax, precision, dv, allowOutOfRange);
        }
        if (!hasPropertyChangeListener) {
            this.addPropertyChangeListener(this);
            hasPropertyChangeListener = true;
        }
        
    }

    public void init(int displayType, double min, double max, 
                     int precision, double defValue, boolean allowOutOfRange){
        init(displayType, min, max, precision,
                Utils.doubleToString(defValue, precision), allowOutOfRange);
    }

    public void init(int displayType, double min, double max, 
                     int precision, double defValue) {
        init(displayType, min, max, precision,
                Utils.doubleToString(defValue, precision), true);
    }

    public void init(int displayType, double min, double max, 
                     int precision, boolean allowOutOfRange) {
        init(displayType, min, max, precision, null, allowOutOfRange);
    }

    public void init(int displayType, double min, double max, int precision) {
        init(displayType, min, max, precision, null, true);
    }

    public void init(int displayType, double min, double max) {
        init(displayType, min, max, 6, null, true);
    }

    public void init(int displayType) {
        init(displayType, -Double.MAX_VALUE, Double.MAX_VALUE, 6, null, true);
    }
    
    
    public void setText(String text) {
        if (ufl != null) {
            // Text is passed through TextFieldUnitUtils.convert with the installed listener before
            // being stored.
            super.setText(TextFieldUnitUtils.convert(ufl, text));
        }
        else {
            super.setText(text);
        }
    }

    
    public void setValue(double value) {
        // The argument is in the metric-side unit, e.g. 50.8 with type INCH is converted to 2 and
        // then formatted at the field's precision.
        double d = (type == INCH || type == LPI || type == DPI) ? mmToIn(value) :
                                              value;
        setText(Utils.doubleToString(d, precision));
    }

    public void setValue(String value) {
        setValue(Utils.stringToDouble(value));
    }

    public void setUnit(String unit) {
        // Always switches to the free-string mode, even when the field used an identifier unit
        // before.
        init(unit, min, max, precision, defValue, allowOutOfRange);
    }

    public void setUnit(int displayType) {
        // Invalid identifiers and a change to the current type are ignored.
        if (!TextFieldUnitUtils.isValidUnitType(displayType) ||
            type == displayType)
            return;
        // A density type can be chosen only from its partner (LPM from LPI, DPM from DPI and
        // back); MM is refused from LPM or DPM and INCH from LPI or DPI.
        if ((displayType == MM) && 
            (type == LPM || type == DPM)) return;
        if ((displayType == INCH) &&
            (type == LPI || type == DPI)) return;
        if ((displayType == LPM) && (type != LPI)) return;
        if ((displayType == LPI) && (type != LPM)) return;
        if ((displayType == DPM) && (type != DPI)) return;
        if ((displayType == DPI) && (type != DPM)) return;

        // From the string mode, or to a density type, the new identifier is used as given;
        // otherwise MM steps the current type down by one and INCH up by one, e.g. INCH 1 to MM 0.
        if (type == -1 || displayType > INCH) 
            type = displayType;
        else
            type = displayType == MM ? type - 1 : type + 1;
        // Re-running init with the stored metric-side bounds and default re-displays them in the
        // new unit.
        init(type, min, max, precision, defValue, allowOutOfRange);
    }

    private void set(double min, double max, int precision,
                    String defValue, boolean allowOutOfRange) {
        // Picks the init that matches the current mode, so range, precision and default changes
        // keep the unit kind.
        if (type == -1)
            init(unit, min, max, precision, defValue, allowOutOfRange);
        else
            init(type, min, max, precision, defValue, allowOutOfRange);
    }

    public void setRange(double min, double max) {
        set(min, max, precision, defValue, allowOutOfRange);
    }

    public void setRange(String min, String max) {
        set(Utils.stringToDouble(min), Utils.stringToDouble(max),
            precision, defValue, allowOutOfRange);
    }

    public void setMinimum(double min) {
        set(min, max, precision, defValue, allowOutOfRange);
    }

    public void setMinimum(String min) {
        set(Utils.stringToDouble(min), max, precision, defValue, allowOutOfRange);
    }

    public void setMaximum(double max) {
        set(min, max, precision, defValue, allowOutOfRange);
    }

    public void setMaximum(String max) {
        set(min, Utils.stringToDouble(max), precision, defValue, allowOutOfRange);
    }

    public void setPrecision(int precision) {
        set(min, max, precision, defValue, allowOutOfRange);
    }

    public void setDefaultValue(double defValue) {
        set(min, max, precision, 
            Utils.doubleToString(defValue, precision), allowOutOfRange);
    }

    public void setDefaultValue(String defValue) {
        set(min, max, precision, defValue, allowOutOfRange);
    }
    
    public void setAllowOutOfRange(boolean allowOutOfRange) {
        set(min, max, precision, defValue, allowOutOfRange);
    }
    
    
    private double getValueWithoutUnit() {
        // The document must be an STextFieldFilter, otherwise the cast throws ClassCastException.
        STextFieldFilter tff = (STextFieldFilter)getDocument();
        String s = tff.getNumberWithoutUnit(getText());
        return Utils.stringToDouble(s);
    }

    public double getValue() {
        double d = getValueWithoutUnit();
        // Inch-side values are returned in the metric-side unit; metric types and the string mode
        // (-1) return the number as typed.
        return (type == INCH || type == LPI || type == DPI) ? inToMm(d) : d;
    }

    public double getValue(int precision) {
        double d = getValueWithoutUnit();
        if (type == INCH || type == LPI || type == DPI) d = inToMm(d);
        // Rounds to the given precision, which may differ from the field's own precision.
        return Utils.roundDouble(d, precision);
    }

    public double getMm() {
        return getValue();
    }

    public double getMm(int precision) {
        return getValue(precision);
    }

    public double getInches() {
        double d = getValueWithoutUnit();
        // Returns the inch-side value: metric types are converted, while inch types and the string
        // mode return the number as typed.
        return (type == MM || type == LPM || type == DPM) ? mmToIn(d) : d;
    }

    public double getInches(int precision) {
        double d = getValueWithoutUnit();
        if (type == MM || type == LPM || type == DPM) d = mmToIn(d);
        return Utils.roundDouble(d, precision);
    }

    public double getMinimum() {
        return min;
    }

    public double getMaximum() {
        return max;
    }

    public int getPrecision() {
        return precision;
    }

    public double getDefaultValue() {
        return Utils.stringToDouble(defValue);
    }

    public int getUnitType() {
        return type;
    }

    public String getUnit() {
        // In the string mode the stored unit is returned; otherwise the unit is read from the
        // current text.
        if (type == -1) return unit;
        STextFieldFilter tff = (STextFieldFilter) this.getDocument();
        return tff.getUnit(getText());
    }

    public void addUnitTextFieldFocusListener(FocusListener l){
        // Stored in ufl so that a later init or removeUnitTextFieldFocusListener detaches this
        // listener.
        ufl = l;
        this.addFocusListener(ufl);
    }
    
    public FocusListener removeUnitTextFieldFocusListener(){
        FocusListener l = ufl;
        // Returns the previous listener, which is null when none was installed.
        this.removeFocusListener(ufl);
        ufl = null;
        return l;
    }
    

    public void propertyChange(PropertyChangeEvent e) {
        // A dialog from any field already on screen suppresses this one.
        if (outOfRangeDialogFlag) return;
        String s = e.getPropertyName();
        String m = null;
        // Only these two property names produce a message; any other change is ignored.
        if (s.equals("BUnitUtils_SET_DEF_VAL")) {
            m = defValMessage;
        }
        if (s.equals("BUnitUtils_SET_MIN_OR_MAX")) {
            m = minOrMaxMessage;
        }
        if (m != null) { 
            outOfRangeDialogFlag = true;
            // The bounds are shown in the displayed unit, e.g. 0..25.4 mm with INCH reads 0..1
            // followed by the unit.
            double d1 = min, d2 = max;
            if (type == INCH || type == LPI || type == DPI) {
                d1 = mmToIn(min);
                d2 = mmToIn(max);
            }
            s = this.getUnit();
            // A unit is appended after a space, and trim drops the trailing space when there is no
            // unit.
            s = (s == null || s.length() == 0) ? "" : " " + s;
            Object[] args = {
                (Utils.doubleToString(d1, precision) + s).trim(),
                (Utils.doubleToString(d2, precision) + s).trim()
            }; 
            // The modal dialog is placed over the frame holding this field; the flag stays set
            // until it closes.
            JOptionPane.showMessageDialog(JOptionPane.getFrameForComponent(this), 
                                          MessageFormat.format(m, args),
                                          outOfRangeDialogTitle, 
                                          JOptionPane.WARNING_MESSAGE);
            outOfRangeDialogFlag = false;
        } 
    }


    public static void setOutOfRangeDialogTitle(String s) {
        // Static setters change the texts for every instance; messages are MessageFormat patterns
        // where {0} is the minimum, {1} the maximum, and single quotes act as quoting.
        outOfRangeDialogTitle = s;
    }

    public static void setDefaultValueMessage(String s) {
        defValMessage = s;
    }

    public static void setMinimumOrMaximumMessage(String s) {
        minOrMaxMessage = s;
    } 

    //----------------------------------------------------------------------//
    //                               SERIALIZATION
    //----------------------------------------------------------------------//

    private void writeObject(ObjectOutputStream oos) throws IOException {
        // Default serialization of this class's non-transient fields.
        oos.defaultWriteObject();
    }
    
    private void readObject(ObjectInputStream ois)
        throws ClassNotFoundException, IOException {
        ois.defaultReadObject();
    }
    
} // SUnitTextField
