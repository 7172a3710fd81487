package com.obnetia.spire.javabase.utils.ui;

import javax.swing.UIManager;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 * Document of a text field that refuses the edits that would make its text 
 * invalid: a maximum length, legal or illegal characters, or a number of a 
 * given type:
 * '1' unsigned integer, '2' integer, '3' unsigned decimal, '4' decimal.
 * A number may be followed by one of the units given to setUnits, and is 
 * checked against its range (in the first unit's terms) unless out of range
 * values are allowed.
 */
public class STextFieldFilter extends PlainDocument {

	/**
	 * Type codes held in m_type. A value of 0 means no number checking at all, only the length and
	 * character rules.
	 */
	private static final char UNSIGNED_INTEGER = '1';
	private static final char INTEGER = '2';
	private static final char UNSIGNED_FLOAT = '3';
	private static final char FLOAT = '4';

	private char m_type = 0;
	/**
	 * A negative value means no length limit. Only lengths above a non-negative limit are refused.
	 */
	private int m_maxLength = -1;
	private String m_legalCharacters = null;
	private String m_illegalCharacters = null;

	/**
	 * Without setRange the bounds are the widest doubles, so no finite value is out of range.
	 */
	private double m_min = -Double.MAX_VALUE;
	private double m_max = Double.MAX_VALUE;
	/**
	 * -1 allows any number of decimals. Otherwise it caps the digits after the point: with 2,
	 * "1.23" is accepted and "1.234" is refused.
	 */
	private int m_precision = -1;
	private boolean m_allowOutOfRange = false;

	private String[] m_units = null;
	private boolean[] m_multiply = null;
	private double[] m_coefs = null;

	private JTextComponent m_textComponent = null;

	/** A number of the given type with no range */
	public STextFieldFilter(char type) {
		m_type = type;
	}

	/** Any text up to maxLength characters */
	public STextFieldFilter(int maxLength) {
		m_maxLength = maxLength;
	}

	/** Only the characters of legal */
	public STextFieldFilter(String legal) {
		m_legalCharacters = legal;
	}

	/** Only the characters of legal, up to maxLength characters */
	public STextFieldFilter(String legal, int maxLength) {
		m_legalCharacters = legal;
		m_maxLength = maxLength;
	}

	/** A number of the given type between min and max */
	public STextFieldFilter(char type, double min, double max) {
		m_type = type;
		setRange(min, max);
	}

	/** A number of the given type between min and max, with up to precision decimals */
	public STextFieldFilter(char type, double min, double max, int precision) {
		this(type, min, max);
		m_precision = precision;
	}

	public void setRange(double min, double max) {
		m_min = min;
		m_max = max;
	}

	public double getDoubleMinimum() {
		return m_min;
	}

	public double getDoubleMaximum() {
		return m_max;
	}

	public void setAllowOutOfRange(boolean allowOutOfRange) {
		m_allowOutOfRange = allowOutOfRange;
	}

	public void setLegalCharacters(String legal) {
		m_legalCharacters = legal;
	}

	public void setIllegalCharacters(String illegal) {
		m_illegalCharacters = illegal;
	}

	/**
	 * The units a number may be followed by. Unit i gives the value in the first
	 * unit's terms by multiplying (multiply[i]) or dividing by coef[i].
	 */
	public void setUnits(String[] units, boolean[] multiply, double[] coef) {
		m_units = units;
		m_multiply = multiply;
		m_coefs = coef;
	}

	/** The component the document belongs to, told when an edit is refused */
	public void setTextComponent(JTextComponent textComponent) {
		m_textComponent = textComponent;
	}

	/**
	 * The check runs on the whole text as it would read after the insert, so a character is judged
	 * in context. For example, a '-' typed at offset 0 of "12" is judged as "-12". A null string
	 * is ignored, and a refused insert leaves the document as it was.
	 */
	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
		if (str == null) {
			return;
		}
		String current = getText(0, getLength());
		// offs must lie within 0..getLength(). Otherwise substring throws
		// StringIndexOutOfBoundsException before anything changes.
		String result = current.substring(0, offs) + str + current.substring(offs);
		if (isValidText(str, result)) {
			super.insertString(offs, str, a);
		} else if (m_textComponent != null) {
			UIManager.getLookAndFeel().provideErrorFeedback(m_textComponent);
		}
	}

	/** True when the text holds a number outside the range */
	public boolean isOutOfRange() {
		if (m_type == 0) {
			return false;
		}
		String text;
		try {
			text = getText(0, getLength());
		} catch (BadLocationException e) {
			return false;
		}
		String number = getNumberWithoutUnit(text);
		if (!isCompleteNumber(number)) {
			return false;
		}
		// Compared in the first unit's terms. For example, with units {"mm", "in"}, multiply
		// {true, true} and coefs {1, 25.4}, "2 in" gives 50.8.
		double d = toFirstUnit(Double.parseDouble(number), getUnit(text));
		return d < m_min || d > m_max;
	}

	/** The unit that ends the text, or "" */
	public String getUnit(String text) {
		String s = text.trim();
		int i = getNumberEnd(s);
		return s.substring(i).trim();
	}

	/** The text without the unit that ends it */
	public String getNumberWithoutUnit(String text) {
		String s = text.trim();
		return s.substring(0, getNumberEnd(s)).trim();
	}

	/**
	 * Counts the leading characters that may belong to a number, so "12.5mm" gives 4. Where the
	 * sign and point sit is left to isValidNumber.
	 */
	private int getNumberEnd(String s) {
		int i = 0;
		while (i < s.length() && "0123456789.-+".indexOf(s.charAt(i)) >= 0) {
			i++;
		}
		return i;
	}

	/**
	 * The length and character rules look only at the inserted characters. Text already in the
	 * document is not checked again.
	 */
	private boolean isValidText(String inserted, String result) {
		if (m_maxLength >= 0 && result.length() > m_maxLength) {
			return false;
		}
		for (int i = 0; i < inserted.length(); i++) {
			char c = inserted.charAt(i);
			if (m_legalCharacters != null && m_legalCharacters.indexOf(c) < 0) {
				return false;
			}
			if (m_illegalCharacters != null && m_illegalCharacters.indexOf(c) >= 0) {
				return false;
			}
		}
		if (m_type == 0) {
			return true;
		}
		String s = result.trim();
		String number = getNumberWithoutUnit(s);
		if (!isValidUnit(getUnit(s)) || !isValidNumber(number)) {
			return false;
		}
		// Out-of-range values are refused only once the number parses, so partial input like "-"
		// is always let through.
		if (!m_allowOutOfRange && isCompleteNumber(number)) {
			double d = toFirstUnit(Double.parseDouble(number), getUnit(s));
			// More digits only take the value away from 0: a value past the bound can't come back,
			// and a whole part of 0 never grows (after a leading 0 come only decimals), so it can't
			// reach a min of 1 or more, nor a whole number's min above 0
			boolean decimal = (m_type == UNSIGNED_FLOAT || m_type == FLOAT);
			if ((d > m_max && d >= 0) || (d < m_min && (d < 0 || (d < 1 && (m_min >= 1 || !decimal))))) {
				return false;
			}
		}
		return true;
	}

	/** The number typed so far: digits, a leading '-' for the signed types, a point for the decimal ones */
	private boolean isValidNumber(String number) {
		boolean signed = (m_type == INTEGER || m_type == FLOAT);
		boolean decimal = (m_type == UNSIGNED_FLOAT || m_type == FLOAT);
		int point = -1;
		for (int i = 0; i < number.length(); i++) {
			char c = number.charAt(i);
			if (c == '-') {
				if (!signed || i != 0) {
					return false;
				}
			} else if (c == '.') {
				if (!decimal || point >= 0) {
					return false;
				}
				point = i;
			} else if (!Character.isDigit(c)) {
				return false;
			}
		}
		// Decimals are counted after the point. A trailing point alone counts as 0 decimals.
		if (point >= 0 && m_precision >= 0 && number.length() - point - 1 > m_precision) {
			return false;
		}
		return true;
	}

	private boolean isCompleteNumber(String number) {
		// A sign or point on its own is accepted while typing but is not yet a number.
		if (number.length() == 0 || number.equals("-") || number.equals(".") || number.equals("-.")) {
			return false;
		}
		try {
			Double.parseDouble(number);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/** A unit is valid when it starts one of the units, whatever the case */
	private boolean isValidUnit(String unit) {
		if (unit.length() == 0) {
			return true;
		}
		if (m_units == null) {
			return false;
		}
		return getUnitIndex(unit) >= 0;
	}

	/**
	 * Returns the first unit that starts with the typed text, ignoring case. With {"mm", "m"}, a
	 * typed "m" resolves to "mm", so the order of the units decides which unit a shared prefix
	 * picks.
	 */
	private int getUnitIndex(String unit) {
		String u = unit.toLowerCase();
		for (int i = 0; m_units != null && i < m_units.length; i++) {
			if (m_units[i].toLowerCase().startsWith(u)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * An empty or unknown unit, or units set without coefficients, leave the value unchanged, as
	 * if it were typed in the first unit.
	 */
	private double toFirstUnit(double d, String unit) {
		int i = unit.length() == 0 ? -1 : getUnitIndex(unit);
		if (i < 0 || m_coefs == null || m_multiply == null) {
			return d;
		}
		return m_multiply[i] ? d * m_coefs[i] : d / m_coefs[i];
	}
}
