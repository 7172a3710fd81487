/*
 * Feeds keys one at a time into an STextFieldFilter used as a field's document, as typing would,
 * and checks which keys it keeps under its limits on characters, length, sign, range and decimals.
 */
package com.obnetia.spire.javabase.utils.ui;

import static org.junit.Assert.assertEquals;

import javax.swing.JTextField;

import org.junit.Test;

public class STextFieldFilterTest {

    /**
     * Inserts each key at the end, so the filter judges the text as it grows, then returns what
     * the field shows.
     */
    private static String type(STextFieldFilter filter, String keys) throws Exception {
        JTextField field = new JTextField();
        field.setDocument(filter);
        for (int i = 0; i < keys.length(); i++) {
            filter.insertString(filter.getLength(), keys.substring(i, i + 1), null);
        }
        return field.getText();
    }

    /**
     * The filter refuses the keys that break its limits: characters, length, sign, range and
     * decimals.
     */
    @Test
    public void keysPastTheLimitsAreRefused() throws Exception {
        assertEquals("1234", type(new STextFieldFilter("0123456789", 4), "12a345"));
        // A minimum of 0 refuses the '-'.
        assertEquals("50", type(new STextFieldFilter('1', 0, 100), "-50"));
        // The third key would make 101, which is above 100, so it is refused and "10" is kept.
        assertEquals("10", type(new STextFieldFilter('1', 0, 100), "101"));
        // Only one decimal is allowed, so the second 5 is refused.
        assertEquals("-2.5", type(new STextFieldFilter('4', -10, 10, 1), "-2.55"));

        STextFieldFilter outOfRange = new STextFieldFilter('2', 10, 20);
        outOfRange.setAllowOutOfRange(true);
        // With out-of-range values allowed, 25 is kept although it is above 20, and the filter
        // marks itself out of range.
        assertEquals("25", type(outOfRange, "25"));
        assertEquals(true, outOfRange.isOutOfRange());
    }
}
