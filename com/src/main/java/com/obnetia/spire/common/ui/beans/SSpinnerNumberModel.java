/*
 * Acts as a spinner number model that forwards every value, bound and step call to an inner model
 * picked by the constructor: one holding ints for the two integer constructors, one holding floats
 * for the float constructor. Bounds are inclusive, out-of-range or unrecognised values are dropped
 * without notice, and stepping past a bound leaves the value where it is. Only setValue fires a
 * change event to this model's listeners, though getNextValue and getPreviousValue also move the
 * inner value.
 */
package com.obnetia.spire.common.ui.beans;

import java.util.StringTokenizer;

import javax.swing.SpinnerNumberModel;

public class SSpinnerNumberModel extends SpinnerNumberModel{

    private int current_value;
    private int min;
    private int max;
    private int step;

    /**
     * Set once by whichever constructor runs and never replaced, so the number type of the model
     * is fixed for its lifetime.
     */
    private SpinnerNumberModel current = null;

    /**
     * Constructs a model for the closed sequence of integer numbers from
     * <code>min</code> to <code>max</code>. The <code>step</code> size defines the
     * increment/decrement used by the <code>getNextValue</code> and
     * <code>getPreviousValue</code> methods.
     *
     * @see #getPreviousValue
     * @see #getNextValue
     */
    public SSpinnerNumberModel(int initialValue, int min, int max, int step) {
        current = new IntegerModel(initialValue,min,max,step);
    }


    /**
     * Constructs a model for a sequence of integer numbers.
     * A <CODE>null</CODE> initial value becomes 0, a <CODE>null</CODE> minimum or
     * maximum leaves that side unbounded, and a <CODE>null</CODE> step becomes 1.
     * @see #setStepSize
     * @see #getNextValue
     * @see #getPreviousValue
     */
    public SSpinnerNumberModel(Integer initialValue, Integer min, Integer max, Integer step) {
        // Null parts get defaults instead of failing: with only max set to 10, the range becomes
        // Integer.MIN_VALUE to 10, with start 0 and step 1.
        int i_v=0, min_v=0, max_v=0, step_v=0;
        if(initialValue==null) i_v = 0;
        else i_v = initialValue;

        if(min==null) min_v = Integer.MIN_VALUE;
        else min_v = min;

        if(max==null) max_v = Integer.MAX_VALUE;
        else max_v = max;

        if(step==null) step_v = 1;
        else step_v = step;

        current = new IntegerModel(i_v,min_v,max_v,step_v);
    }

    /**
     * Constructs a model for a sequence of float numbers.
     * The bounds are inclusive; none of the parameters may be <CODE>null</CODE>.
     * @see #setStepSize
     * @see #getNextValue
     * @see #getPreviousValue
     */
    public SSpinnerNumberModel(Float initialValue, Float min, Float max, Float step) {
        current = new FloatModel(initialValue,min,max,step);
    }

    /**
     * The event fires even when the inner model rejected the value, so listeners may see an
     * unchanged value.
     */
    public void setValue(Object value) {
        current.setValue(value);
        fireStateChanged();
    }

    public Object getValue() {
        return current.getValue();
    }

    public Object getPreviousValue() {
        return current.getPreviousValue();
    }

    /**
     * Returns the new value after moving to it, not just a preview of it.
     */
    public Object getNextValue() {
        return current.getNextValue();
    }

    /**
     * Changes the step size of this model.
     * @see #getStepSize
     */
    public void setStepSize(Number step) {
        current.setStepSize(step);
    }

    /**
     * Changes the upper bound for numbers in this sequence.
     */
    public void setMaximum(Comparable cmp_max) {
        current.setMaximum(cmp_max);
    }

    /**
     * Changes the lower bound for numbers in this sequence.
     */
    public void setMinimum(Comparable cmp_min) {
        current.setMinimum(cmp_min);
    }

    public Number getStepSize() {
        return current.getStepSize();
    }
    
    public Number getNumber() {
        return current.getNumber();    
    }

    public Comparable getMaximum() {
        return current.getMaximum();    
    }

    public Comparable getMinimum() {
        return current.getMinimum();
    }
    /**
     * Keeps its own int copy of value, bounds and step and does not use the superclass's storage,
     * so each getter builds a new Integer from these fields.
     */
    private static class IntegerModel extends SpinnerNumberModel{

        private int current_value;
        private int min;
        private int max;
        private int step;

        public IntegerModel(int initialValue, int min, int max, int step) {
            current_value = initialValue;
            this.min = min;
            this.max = max;
            this.step = step;            
        }

        public void setStepSize(Number step_size) {
            step = step_size.intValue();
        }

        /**
         * Non-numeric bounds are ignored; a Number is truncated by intValue, so 7.9 becomes 7.
         */
        public void setMaximum(Comparable cmp_max) {
            if(cmp_max instanceof Number)
                max = ((Number)cmp_max).intValue();
        }

        public void setMinimum(Comparable cmp_min) {
            if(cmp_min instanceof Number) {
                min = ((Number)cmp_min).intValue();
            }
        }

        public Number getStepSize(){
            return new Integer(step);
        }

        public Number getNumber() {
            return new Integer(current_value);
        }

        public Comparable getMinimum() {
            return new Integer(min);
        }

        public Comparable getMaximum() {
            return new Integer(max);
        }

        /**
         * Integer, Long and String values are accepted; any other type, an unparsable string or a
         * value outside min..max leaves the current value as it was.
         */
        public void setValue(Object value) {
            if(value instanceof Integer){
                int tmp = ((Integer) value).intValue();
                if(tmp>=min && tmp<=max)
                    current_value = tmp;
            }
            else if(value instanceof Long){
                // intValue keeps only the low 32 bits of the long, and the range check runs on
                // that result.
                int tmp = ((Long) value).intValue();
                if(tmp>=min && tmp<=max)
                    current_value = tmp;
            }
            else if(value instanceof String) {
                try {
                    int tmp = Integer.parseInt(value.toString());
                    if(tmp>=min && tmp<=max)
                        current_value = tmp;
                }catch(Exception ex){
                    return;
                }
            }
        }


        public Object getPreviousValue() {
            // The subtraction is done in long so a step near the int limits cannot wrap; with
            // value 3, step 5 and min 0, 3-5 = -2 is below 0 and 3 comes back unchanged.
            if(current_value == min || ((long)current_value - step) < min)
                return new Integer(current_value);
            current_value -=step;
            return new Integer(current_value);
        }


        public Object getNextValue() {
            if(current_value == max || ((long)current_value + step) > max)
                return new Integer(current_value);
            current_value +=step;
            return new Integer(current_value);
        }

        public Object getValue() {
            return new Integer(current_value);
        }
    }

    /**
     * Holds float value, bounds and step, plus signs, the count of digits after the decimal point
     * in the step's string form, which scales the rounding that setValue applies.
     */
    private static class FloatModel extends SpinnerNumberModel{

        private float current_value;
        private float min;
        private float max;
        private float step;
        private int signs;

        public FloatModel(Float initialValue, Float min, Float max, Float step) {
            current_value = initialValue.floatValue();
            this.min = min.floatValue();
            this.max = max.floatValue();
            this.step = step.floatValue();
            // Float.toString(0.25f) gives "0.25", so the second token is "25" and signs is 2; a
            // whole step such as 1.0f gives "0" and signs 1. Null arguments fail earlier, on
            // floatValue.
            String tmp_str = Float.toString(this.step);
            StringTokenizer token = new StringTokenizer(tmp_str,".");
            token.nextToken();
            String signed_val = token.nextToken();
            signs = signed_val.length();
        }

        public void setStepSize(Number step_size) {
            step = step_size.floatValue();
            String tmp_str = Float.toString(step);
            StringTokenizer token = new StringTokenizer(tmp_str,".");
            token.nextToken();
            String signed_val = token.nextToken();
            signs = signed_val.length();
        }

        public void setMaximum(Comparable cmp_max) {
            if(cmp_max instanceof Number)
                max = ((Number)cmp_max).floatValue();
        }

        public void setMinimum(Comparable cmp_min) {
            if(cmp_min instanceof Number) {
                min = ((Number)cmp_min).floatValue();
            }
        }

        public Number getStepSize(){
            return new Float(step);
        }

        public Number getNumber() {
            return new Float(current_value);
        }

        public Comparable getMinimum() {
            return new Float(min);
        }

        public Comparable getMaximum() {
            return new Float(max);
        }

        /**
         * Double values are narrowed to float before the range check, and each accepted value is
         * rounded to a multiple of 1/(100000*signs).
         */
        public void setValue(Object value) {
            if(value instanceof Float){
                float tmp = ((Float) value).floatValue();
                if(!(tmp<min || tmp>max)){
                    // With signs 2, 1.234567 times 200000 is about 246913.4, which rounds to
                    // 246913 and stores about 1.234565.
                    long int_tmp = Math.round((double)(tmp*100000.0f*signs));
                    current_value = (float)int_tmp/(100000*signs);
                }
            }
            else if(value instanceof Double){
                float tmp = ((Double) value).floatValue();
                if(!(tmp<min || tmp>max)){
                    long int_tmp = Math.round((double)(tmp*100000.0f*signs));
                    current_value = (float)int_tmp/(100000*signs);
                }
            }
            else if(value instanceof String) {
                try {
                    float tmp = Float.parseFloat(value.toString());
                    if(!(tmp<min || tmp>max)) {
                        long int_tmp = Math.round((double)(tmp*100000.0f*signs));
                        current_value = (float)int_tmp/(100000*signs);
                    }
                }catch(Exception ex){
                    return;
                }
            }
            else if(value instanceof Integer){
                float tmp = ((Integer)value).floatValue();
                if(!(tmp<min || tmp>max)){
                    long int_tmp = Math.round((double)(tmp*100000.0f*signs));
                    current_value = (float)int_tmp/(100000*signs);
                }
            }
        }


        public Object getPreviousValue() {
            // Equality with min is checked first; otherwise a step that would pass below min
            // leaves the value unchanged.
            if((current_value == min) || ((current_value-step)<min))
                return new Float(current_value);

            current_value -=step;
            return new Float(current_value);
        }


        public Object getNextValue() {
            if((current_value == max) || ((current_value+step)>max))
                return new Float(current_value);
            current_value +=step;
            return new Float(current_value);
        }

        public Object getValue() {
            return new Float(current_value);
        }
    }
}
