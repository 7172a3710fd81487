/*
 * Checks that a field set up by TextFieldUnitUtils as a millimetre field shows numbers with their
 * unit and converts inches. Values below the range become the default, while a foreign unit or a
 * value above the range clears the field. It also checks that inch conversion still gives an exact
 * result under a locale whose decimal separator is a comma.
 */
package com.obnetia.spire.javabase.utils.ui;

import static org.junit.Assert.assertEquals;

import java.awt.event.FocusListener;
import java.util.Locale;

import javax.swing.JTextField;

import org.junit.Test;

public class TextFieldUnitUtilsTest {

    @Test
    public void aUnitFieldTakesNumbersWithUnitsInItsRange() {
        JTextField field = new JTextField("12");
        // millimetres (type 0) from 10 to 500, default 20
        FocusListener units = TextFieldUnitUtils.initUnitTextField(field, 0, 10.0, 500.0, 2, "20", false);
        assertEquals("12 mm", field.getText());

        // 1 inch is 25.4 mm.
        field.setText("1 inch");
        assertEquals("25.4 mm", TextFieldUnitUtils.convert(units, field.getText()));

        // 5 is below the minimum of 10, so the conversion gives the default, 20 mm.
        field.setText("5");
        assertEquals("20 mm", TextFieldUnitUtils.convert(units, field.getText()));

        // The field is already empty right after setText, so the rejection happens as the text is
        // set, not on focus loss.
        field.setText("12 kg");
        assertEquals("", field.getText());
        field.setText("900");
        assertEquals("", field.getText());
    }

    @Test
    public void inchesConvertWhereTheDecimalSeparatorIsAComma() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            // Expects exactly 25.4 (delta 0.0) while the default locale formats decimals with a
            // comma.
            assertEquals(25.4, TextFieldUnitUtils.inchesToMm(1.0, 2), 0.0);
        } finally {
            Locale.setDefault(locale);
        }
    }
}
