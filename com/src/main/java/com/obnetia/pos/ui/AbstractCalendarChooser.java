/*
 * Contract for a modal date-picking dialog: subclasses position it, show it and return one of the
 * two option codes, and then expose the chosen date.
 */
package com.obnetia.pos.ui;

import java.util.Calendar;

import javax.swing.JDialog;
import javax.swing.JFrame;

public abstract class AbstractCalendarChooser extends JDialog
{
    public static final int APPROVE_OPTION = 0;
    public static final int CANCEL_OPTION = 1;

    public AbstractCalendarChooser(JFrame owner, String title)
    {
        super(owner, title, true);
    }

    public abstract void setCustomLocation(int X, int Y);
    public abstract int showChooser();
    public abstract Calendar getSelectedDate();
}
