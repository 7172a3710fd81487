/*
 * Checks that the calendar chooser, shown modally on the Swing event thread, reports approval and
 * the day a click picked. The look and feel is installed first, and the chooser is built inside
 * invokeAndWait. The click is queued with invokeLater, so it runs inside the modal dialog's nested
 * event loop after showChooser blocks. Results leave the event thread through one-element arrays,
 * which the test reads once invokeAndWait returns.
 */
package com.obnetia.dfl.ui;

import static org.junit.Assert.assertEquals;

import com.obnetia.pos.ui.AbstractCalendarChooser;

import java.awt.Component;
import java.awt.Container;
import java.util.Calendar;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class DFCalendarChooserTest {

    /**
     * Searches the component tree depth first for the first visible button whose text is exactly
     * the given day. Invisible buttons are skipped even when their text matches. Returns null when
     * nothing matches, so a doClick on the result would then throw a NullPointerException.
     */
    private static JButton findDay(Container c, String day) {
        for (int i = 0; i < c.getComponentCount(); i++) {
            Component child = c.getComponent(i);
            if (child instanceof JButton && day.equals(((JButton) child).getText()) && child.isVisible()) {
                return (JButton) child;
            }
            if (child instanceof Container) {
                JButton b = findDay((Container) child, day);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /**
     * A click on a day closes the chooser with APPROVE_OPTION and that date.
     */
    @Test
    public void clickedDayIsReturned() throws Exception {
        new DFUI().setUI();
        // One-element arrays let the anonymous Runnable, which can only capture final locals, hand
        // its results back to the test thread.
        final int[] result = new int[1];
        final Calendar[] date = new Calendar[1];
        final JFrame frame = new JFrame();
        frame.setBounds(0, 0, 400, 400);
        final DFCalendarChooser[] chooser = new DFCalendarChooser[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                chooser[0] = new DFCalendarChooser(frame, "Date");
                // clicks the 15th once the modal dialog runs
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        findDay(chooser[0].getContentPane(), "15").doClick();
                    }
                });
                // showChooser blocks until the dialog closes, and the queued click is what is
                // expected to close it.
                result[0] = chooser[0].showChooser();
                date[0] = chooser[0].getSelectedDate();
            }
        });
        assertEquals(AbstractCalendarChooser.APPROVE_OPTION, result[0]);
        assertEquals(15, date[0].get(Calendar.DAY_OF_MONTH));
        // The year is compared with the current one, so the chooser is expected to open on the
        // current date; the month is not checked.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), date[0].get(Calendar.YEAR));
        frame.dispose();
    }
}
