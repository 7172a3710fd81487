/*
 * A Swing formatted text field for numbers whose NumberFormatter refuses any edit that is not a
 * valid number between the constructor's bounds. Every constructor funnels into one of the two
 * four-argument ones. Those build the formatter through the static getFormat, store the bounds,
 * set the value to the minimum and register the field as its own focus listener. getFormat is
 * static because it runs inside super(...). The getters read the displayed text back, each with
 * its own parser.
 */
package com.obnetia.dfl.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;

import javax.swing.JFormattedTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.NumberFormatter;
import javax.swing.text.PlainDocument;

public class DFNumericField extends JFormattedTextField implements FocusListener {

    private float minValue = -2147483647;

    private float maxValue = 2147483647;

    private boolean allowNegative = true;

    private boolean allowDecimal = false;

    private NumericDocument numericDocument;

    private float previousNumber = 0;

    public DFNumericField() {
        // -Float.MAX_VALUE is the most negative float, so this field's range covers zero and
        // negative numbers; the field starts out showing 0.
        this(-Float.MAX_VALUE, Float.MAX_VALUE, Float.class);
        // The four-argument constructor has already set the value to the minimum; this call
        // replaces it.
        setValue(new Float(0));
    }

    public DFNumericField(int minValue, int maxValue) {
        this(minValue, maxValue, Integer.class);
    }

    public DFNumericField(float minValue, float maxValue) {
        this(minValue, maxValue, Float.class);
    }

    public DFNumericField(float minValue, float maxValue, Class typeClass, String numberFormat) {
        super(getFormat(minValue, maxValue, typeClass, numberFormat));
        this.minValue = minValue;
        this.maxValue = maxValue;
        setValue(new Float(minValue));
        addFocusListener(this);
    }

    public DFNumericField(int minValue, int maxValue, Class typeClass, String numberFormat) {
        super(getFormat(minValue, maxValue, typeClass, numberFormat));
        this.minValue = minValue;
        this.maxValue = maxValue;
        setValue(new Integer(minValue));
        addFocusListener(this);
    }

    public DFNumericField(float minValue, float maxValue, Class typeClass) {
        this(minValue, maxValue, typeClass, getDefaultFormat(typeClass));
    }

    public DFNumericField(int minValue, int maxValue, Class typeClass) {
        this(minValue, maxValue, typeClass, getDefaultFormat(typeClass));
    }

    /**
     * Only Integer.class gets the pattern without decimals. Float and any other class get two
     * fixed fraction digits and at least one integer digit, so 0.5 shows as "0.50".
     */
    private static String getDefaultFormat(Class typeClass) {
        if (typeClass.equals(Float.class)) {
            return "###0.00;-###0.00";
        } else if (typeClass.equals(Integer.class)) {
            return "###;-###";
        } else {
            return "###0.00;-###0.00";
        }
    }

    private static NumberFormatter getFormat(float minValue, float maxValue, Class typeClass, String numberFormat) {
        DecimalFormat decimalFormat = new DecimalFormat(numberFormat);
        NumberFormatter numberFormatter = new NumberFormatter(decimalFormat);
        // With invalid edits disallowed, each keystroke that would leave unparsable or
        // out-of-range text is refused at once rather than reverted later.
        numberFormatter.setAllowsInvalid(false);
        // Parsed values are converted to Float whatever typeClass was given; typeClass is not read
        // here.
        numberFormatter.setValueClass(Float.class);
        numberFormatter.setMaximum(new Float(maxValue));
        numberFormatter.setMinimum(new Float(minValue));
        return numberFormatter;
    }

    private void setNumericDocument(int minValue, int maxValue, boolean allowNegative, boolean allowDecimal) {
        numericDocument = new NumericDocument(minValue, maxValue, allowNegative, allowDecimal);
    }

    /**
     * Parses the trimmed display text as a plain decimal integer. Empty text is first set to "0"
     * and yields 0, while text with a fraction such as "3.50" throws NumberFormatException.
     */
    public int getIntValue() {
        String text = getText().trim();
        if (text.equals("")) {
            super.setText("0");
            text = "0";
        }
        return new Integer(text).intValue();

    }

    /**
     * Double parsing accepts only '.' as the decimal separator, whatever the locale; empty text
     * becomes "0" as in getIntValue.
     */
    public double getDoubleValue() {
        String text = getText().trim();
        if (text.equals("")) {
            super.setText("0");
            text = "0";
        }
        return new Double(text).doubleValue();
    }

    public float getFloatValue() {
        String text = getText().trim();
        if (text.equals("")) {
            super.setText("0");
            text = "0";
        }
        // The default-locale NumberFormat stops at the first character it cannot use, so the
        // position check turns partial parses into errors. "12abc" stops at index 2 of 5 and
        // throws, and "abc" yields null and throws.
        ParsePosition position = new ParsePosition(0);
        Number number = NumberFormat.getInstance().parse(text, position);
        if (number == null || position.getIndex() != text.length()) {
            throw new NumberFormatException(text);
        }
        return number.floatValue();
    }

    /**
     * Only the values reported by getMinRange and getMaxRange change; the formatter keeps the
     * bounds it got at construction.
     */
    public void setRange(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public float getMinRange() {
        return minValue;
    }

    public float getMaxRange() {
        return maxValue;
    }

    // ------ FocusListener impl -----
    public void focusGained(FocusEvent e) {
        // Selecting all text on focus lets the next keystroke replace the whole number.
        setSelectionStart(0);
        setSelectionEnd(getText().length());
    }

    public void focusLost(FocusEvent e) {
        // NOP
    }

    class NumericDocument extends PlainDocument {

        private int minValue;

        private int maxValue;

        private boolean allowNegative;

        private boolean allowDecimal;

        public NumericDocument(int minValue, int maxValue, boolean allowNegative, boolean allowDecimal) {
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.allowNegative = allowNegative;
            this.allowDecimal = allowDecimal;
        }

        /**
         * Inclusive on both ends: with bounds 0 and 10, 10 passes and 10.5 fails.
         */
        private boolean checkRange(float value) {
            if ((value >= minValue) && (value <= maxValue)) {
                return true;
            }
            return false;
        }

        public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
            if (str == null) {
                return;
            }
            // A character passes if it is a digit, a '-' at index 0 of str while negatives are
            // allowed, or any '.' while decimals are allowed. The first failing character drops
            // the whole insertion silently. With negatives on and decimals off, "-12" goes in
            // while "1-2" and "1.5" are dropped. The index is within str, not the document, so a
            // lone "-" typed after "12" passes.
            int iCounter = 0;
            for (iCounter = 0; iCounter < str.length(); iCounter++) {
                char inspectedChar = str.charAt(iCounter);
                if (!(Character.isDigit(inspectedChar))) {
                    if (((!allowNegative) || (inspectedChar != '-') || (iCounter != 0))
                        && ((!allowDecimal) || (inspectedChar != '.'))) {
                        return;
                    }
                }
            }

            super.insertString(offset, str, attr);
        }

    }

}
