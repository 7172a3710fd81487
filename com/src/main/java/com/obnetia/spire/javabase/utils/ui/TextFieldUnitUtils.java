/*
 * Turns a Swing text field into a numeric input with a unit suffix, range checking and optional
 * mm/inch-style unit conversion. Each initUnitTextField overload builds an STextFieldFilter,
 * installs it as the field's document and sets a Min/Max tooltip. It then passes the field's old
 * text back in through UnitFocusAdapter.convert and registers that adapter as the focus listener
 * it returns. On each focus loss the adapter rewrites the text in the default unit, putting in the
 * default value or a limit when the input is empty or out of range, then beeps, keeps focus and
 * fires a property change.
 */
package com.obnetia.spire.javabase.utils.ui;

import com.obnetia.spire.javabase.utils.Utils;

import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;

/**
 * Provides infrustucture for set units to text field with check values
 */
public class TextFieldUnitUtils {
	/** min or max or default property*/
	public static final String SET_MIN_OR_MAX_PROPERTY = "BUnitUtils_SET_MIN_OR_MAX";
	/** min or max or default property*/
	public static final String SET_DEF_VAL_PROPERTY = "BUnitUtils_SET_DEF_VAL";
	/** no unit type - don't convert units */
	public static final int NONE = -1;
	/**
	* the {@code mm} unit constant.
	*/
	public static final int MM = 0;
	/**
	* the {@code inch} unit constant.
	*/
	public static final int INCH = 1;
	/**
	* the {@code lpi} unit constant.
	*/
	public static final int LPI = 2;
	/**
	* the {@code lpm} unit constant.
	*/
	public static final int LPM = 3;
	/**
	* the {@code dpi} unit constant.
	*/
	public static final int DPI = 4;
	/**
	* the {@code dpm} unit constant.
	*/
	public static final int DPM = 5;
	/**
	* the constant use for the conversion factor between inches and millimeters.
	*/
	public static final double COEF_INCH_TO_MM = 25.4;
	/**
	* the array of the supported unit.
	*/
	private static final String[] DEF_UNIT = new String[] {
		"mm",	// MM
		"in",	// INCH
		"lpi",	// LPI
		"lpm",	// LPM
		"dpi",	// DPI
		"dpm"	// DPM
	};
	/**
	* the array of the supported unit.
	*/
	private static final String[][] UNITS = new String[][] {
		{"mm", "inch"},	// MM
		{"inch", "mm"},	// INCH
		{"lpi", "lpm"},	// LPI
		{"lpm", "lpi"},	// LPM
		{"dpi", "dpm"},	// DPI
		{"dpm", "dpi"}	// DPM
	};
	
	/** is valid units type */  
	public static boolean isValidUnitType(int type) { return (type >= 0) && (type < UNITS.length); }

	/** convert inches to mm */
	public static double inchesToMm(double d) { return d * COEF_INCH_TO_MM; }
	/** convert inches to mm */
	public static double inchesToMm(double d, int precision) { return Utils.roundDouble(d * COEF_INCH_TO_MM, precision); }

	/** convert mm to inches */
	public static double mmToInches(double d) { return d / COEF_INCH_TO_MM; }
	/** convert mm to inches */
	public static double mmToInches(double d, int precision) { return Utils.roundDouble(d / COEF_INCH_TO_MM, precision); }

	/**
	* Init unit text field
	*/
	public static FocusListener initUnitTextField(JTextField textField, String unit, double min,
					double max, int precision, String defValue, boolean outOfRange) {
		FocusListener fa;

		// The first filter argument depends only on whether precision is zero. The filter keeps
		// min, max and precision, and the adapter reads min and max back from it when clamping.
		STextFieldFilter tff = new STextFieldFilter(precision == 0 ? '2' : '4', min, max, precision);

		String defUnit = unit != null ? unit : "";

		// A single unit entry equal to the given unit, with multiplier flag true and coefficient
		// 1, so the filter is offered no other unit; a null unit becomes the empty string, which
		// leaves no suffix.
		String[] units = new String[1];units[0] = defUnit;
		boolean[] multipl = new boolean[1];multipl[0] = true;
		double[] coef = new double[1];coef[0] = 1.0;

		tff.setUnits(units, multipl, coef);
		tff.setTextComponent(textField);
		tff.setAllowOutOfRange(outOfRange);

		// The current text is read before the document is swapped so that it can be fed back
		// through convert and the new filter afterwards.
		String s = textField.getText();
		textField.setDocument(tff);

		// When the unit is empty, trim removes the trailing space, so the tooltip shows bare
		// numbers.
		textField.setToolTipText("Min = " + (Utils.doubleToString(min, precision) + ' ' + defUnit).trim() +
							", Max = " + (Utils.doubleToString(max, precision) + ' ' + defUnit).trim());

		// Type -1 makes convert skip unit conversion, since it converts only when type is above
		// -1.
		fa = new UnitFocusAdapter(tff, defUnit, -1, precision, defValue);

		// The initial text is set before the listener is added; if the filter then reports an
		// out-of-range value, the default, when one was given, replaces it.
		textField.setText(((UnitFocusAdapter)fa).convert(s));
		textField.addFocusListener(fa);

		if (tff.isOutOfRange()) {
			if (defValue != null)
				textField.setText(((UnitFocusAdapter)fa).convert(defValue));
		}

		return fa;
	}

	/**
	* Init unit text field
	*/
	public static FocusListener initUnitTextField(JTextField textField, String unit, double min,
						double max, int precision, double defValue, boolean outOfRange) {
		// The numeric default is formatted with the same precision before delegating, so it goes
		// through convert like typed text.
		return initUnitTextField(textField, unit, min, max, precision, Utils.doubleToString(defValue, precision), outOfRange);
	}

	/**
	* Init unit text field
	*/
	public static FocusListener initUnitTextField(JTextField textField, int type, double min,
						double max, int precision, String defValue, boolean outOfRange) {
		FocusListener fa = null;

		// An unknown type returns null and leaves the field untouched, so callers must check the
		// result.
		if (!isValidUnitType(type)) return fa;

		STextFieldFilter tff = new STextFieldFilter(precision == 0 ? '2' : '4', min, max, precision);

		String defUnit = DEF_UNIT[type];
		String[] units = new String[UNITS[type].length];
		boolean[] multipl = new boolean[UNITS[type].length];
		double[] coef = new double[UNITS[type].length];

		// A listed unit whose lowercase name starts with the default unit keeps coefficient 1; the
		// other gets 25.4 and multiplies only for even types. For INCH (1), default "in": "inch"
		// gives true/1 and "mm" gives false/25.4; for MM (0): "mm" gives true/1 and "inch" gives
		// true/25.4.
		for (int i = 0; i < UNITS[type].length; i++) {
			units[i] = UNITS[type][i];

			if (units[i].toLowerCase().startsWith(defUnit)) {
				multipl[i] = true;
				coef[i] = 1;
			} else {
				multipl[i] = (type % 2) == 0;
				coef[i] = COEF_INCH_TO_MM;
			}
		}

		tff.setUnits(units, multipl, coef);
		tff.setTextComponent(textField);
		tff.setAllowOutOfRange(outOfRange);

		String s = textField.getText();
		textField.setDocument(tff);

		textField.setToolTipText("Min = " + (Utils.doubleToString(min, precision) + ' ' + defUnit).trim() +
							", Max = " + (Utils.doubleToString(max, precision) + ' ' + defUnit).trim());

		fa = new UnitFocusAdapter(tff, defUnit, type, precision, defValue);

		textField.setText(((UnitFocusAdapter)fa).convert(s));
		textField.addFocusListener(fa);

		if (tff.isOutOfRange()) {
			if (defValue != null)
				textField.setText(((UnitFocusAdapter)fa).convert(defValue));
		}

		return fa;
	}

	/**
	* Init unit text field
	*/
	public static FocusListener initUnitTextField(JTextField textField, int type, double min,
						double max, int precision, double defValue, boolean outOfRange) {
		return initUnitTextField(textField, type, min, max, precision, Utils.doubleToString(defValue, precision), outOfRange);
	}

	/**
	* Convert text by FocusListener
	*/
	public static String convert(FocusListener fl, String t) {
		// Throws ClassCastException for any listener not returned by initUnitTextField, since only
		// UnitFocusAdapter has convert.
		return ((UnitFocusAdapter)fl).convert(t);
	}

	/**
	 * Holds the filter, the formatting settings and a fireEvent flag that each convert call sets
	 * and focusLost reads right afterwards.
	 */
	private static class UnitFocusAdapter implements FocusListener {
		private STextFieldFilter tff;
		private String defUnit;
		private String defValue;
		private int type;
		private int precision;

		private boolean fireEvent;

		public UnitFocusAdapter(STextFieldFilter tff, String defUnit, int type, int precision, String defValue) {
			super();

			this.tff = tff;
			this.defUnit = defUnit;
			this.type = type;
			this.precision = precision;
			this.defValue = defValue;
			// A blank default counts as none, so an empty field then goes through clamping instead
			// of being filled in.
			if (defValue != null && defValue.trim().length() == 0) this.defValue = null;
		}

		public String convert(String t) {
			String s = t.trim();

			// fireEvent starts true only for empty input; later steps also set it when a default
			// or a clamped limit is put in.
			fireEvent = s.length() == 0;

			// With a default, empty or out-of-range input is replaced outright by that default
			// plus the unit, and no parsing happens.
			if (fireEvent || tff.isOutOfRange()) {
				if (defValue != null) {
					fireEvent = true;
					return (defValue + ' ' + defUnit).trim();
				}
			}

			double d = Utils.stringToDouble(tff.getNumberWithoutUnit(s));
			s = tff.getUnit(s).toLowerCase();
			if (s.length() > 0) {
				// Prefix match in either direction: with default "in", typed "inch" and "i" both
				// match. A non-matching unit is scaled by 25.4, multiplied for even types and
				// divided for odd ones, so for INCH an input of 25.4 mm becomes 1.0.
				boolean b = (s.length() > defUnit.length()) ? s.startsWith(defUnit) : defUnit.startsWith(s);
				if (type > -1 && !b) {
					d = (type % 2) == 0 ? d * COEF_INCH_TO_MM : d / COEF_INCH_TO_MM;
				}
			}

			// Clamping runs only when the input was empty or the filter flagged it out of range;
			// in-range values keep their parsed number.
			if (fireEvent || tff.isOutOfRange()) {
				double min = tff.getDoubleMinimum();
				double max = tff.getDoubleMaximum();

				// With a precision, values are compared after rounding: with precision 1 and min
				// 0.5, an input of 0.46 rounds to 0.5 and is set to min.
				if (precision >= 0) {
					if (Utils.roundDouble(d, precision) <= Utils.roundDouble(min, precision)) d = min;
					else {
						if (Utils.roundDouble(d, precision) >= Utils.roundDouble(max, precision)) d = max;
					}
				} else {
					if (d <= min) d = min;
					else {
						if (d >= max) d = max;
					}
				}

				fireEvent = true;
			}

			// The result always carries the default unit, never the one that was typed.
			return (Utils.doubleToString(d, precision) + ' ' + defUnit).trim();
		}

		public void focusGained(FocusEvent e) {
		}

		public void focusLost(FocusEvent e) {
			JTextField textField = (JTextField)e.getSource();
			String s = convert(textField.getText());
			// The flag is captured right after convert and before setText, so it reflects this
			// conversion.
			boolean b = fireEvent;

			textField.setText(s);

			// When a value was put in, focus is requested back, the default toolkit beeps and a
			// property change fires. Old false and new true differ, so listeners are notified, and
			// the property name tells whether the default or a min/max limit was used.
			if (b) {
				textField.requestFocus();
				Toolkit.getDefaultToolkit().beep();
				textField.firePropertyChange(defValue != null ? SET_DEF_VAL_PROPERTY : SET_MIN_OR_MAX_PROPERTY, false, true);
			}
		}
	}

}
