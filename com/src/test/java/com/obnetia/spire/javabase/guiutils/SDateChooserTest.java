/*
 * Opens the toolkit's calendar chooser on a helper thread, since showChooser blocks until the
 * chooser closes. It moves the chooser one month ahead and picks day 1 on the event thread, then
 * checks the returned status and date.
 */
package com.obnetia.spire.javabase.guiutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.AbstractCalendarChooser;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.Component;
import java.awt.Container;
import java.util.Calendar;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class SDateChooserTest {

    /**
     * Written by the showing thread and read after join, which makes the write visible here.
     */
    private int result = -1;

    /**
     * Depth-first search for the first button whose component name matches.
     */
    private static JButton find(Container c, String name) {
        for (int i = 0; i < c.getComponentCount(); i++) {
            Component child = c.getComponent(i);
            if (child instanceof JButton && name.equals(child.getName())) {
                return (JButton) child;
            }
            if (child instanceof Container && find((Container) child, name) != null) {
                return find((Container) child, name);
            }
        }
        return null;
    }

    /**
     * The toolkit's calendar chooser returns the day picked in the month shown.
     */
    @Test
    public void chooserReturnsThePickedDate() throws Exception {
        SkinManager.getInstance().setUI();
        final AbstractCalendarChooser chooser = UIToolkit.getUIToolkit().createCalendarChooser(null, "Date");
        Thread shower = new Thread() {
            public void run() {
                result = chooser.showChooser();
            }
        };
        shower.start();
        // Waits up to 100 × 50 ms, five seconds, for the dialog to appear.
        for (int i = 0; i < 100 && !chooser.isShowing(); i++) {
            Thread.sleep(50);
        }
        assertTrue(chooser.isShowing());
        final Calendar expected = Calendar.getInstance();
        // Next month from today. Adding a month clamps the day, so January 31 gives a date in
        // February, and only the month is compared.
        expected.add(Calendar.MONTH, 1);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                find(chooser.getContentPane(), "SDateChooser.nextMonth").doClick();
                find(chooser.getContentPane(), "SDateChooser.day1").doClick();
            }
        });
        // Bounded wait: if the chooser never returns, result stays -1 and the next assertion
        // fails.
        shower.join(5000);
        assertEquals(AbstractCalendarChooser.APPROVE_OPTION, result);
        Calendar date = chooser.getSelectedDate();
        assertEquals(1, date.get(Calendar.DAY_OF_MONTH));
        assertEquals(expected.get(Calendar.MONTH), date.get(Calendar.MONTH));
        chooser.dispose();
    }
}
