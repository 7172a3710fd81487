/*
 * A month calendar dialog whose single calendar field holds both the shown month and the chosen
 * day. The arrow buttons move that field by a month and rebuild the day grid. A day button sets
 * the day, records approval and hides the dialog. showChooser resets the result to cancel,
 * rebuilds the grid, places the dialog and reads the result once setVisible(true) returns.
 */
package com.obnetia.spire.javabase.guiutils;

import com.obnetia.pos.ui.AbstractCalendarChooser;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
 * The date chooser of the Spire skin: a month of day buttons, with buttons to the previous and
 * next month. Picking a day approves it; closing the dialog cancels.
 */
public class SDateChooser extends AbstractCalendarChooser
{
    /**
     * Loaded once for the class; it gives the default title when the caller passes null.
     */
    static ResourceBundle res = ResourceBundle.getBundle("com.obnetia.spire.javabase.guiutils.lang.GuiUtilsRes");

    /**
     * Starts at the current date and is kept between showings, so the next opening shows the last
     * chosen date.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Stays CANCEL_OPTION unless a day button is pressed.
     */
    private int state = CANCEL_OPTION;
    private int x, y;
    /**
     * A one-shot flag: showChooser uses the custom position once and then clears it.
     */
    private boolean location_set = false;
    private JFrame parent;
    private JLabel monthLabel = new JLabel("", SwingConstants.CENTER);
    /**
     * Zero rows with seven columns lets the grid grow as many rows as the labels and buttons need.
     */
    private JPanel daysPanel = new JPanel(new GridLayout(0, 7, 1, 1));

    public SDateChooser(JFrame frame, String title)
    {
        super(frame, (title == null) ? res.getString("select_date") : title);
        parent = frame;
        setResizable(false);
        jbInit();
    }

    private void jbInit()
    {
        JButton previous = new JButton("<");
        previous.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Calendar.add keeps the day within the new month: March 31 minus one month gives
                // the last day of February, which then becomes the highlighted day.
                calendar.add(Calendar.MONTH, -1);
                fillDays();
            }
        });
        JButton next = new JButton(">");
        next.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                calendar.add(Calendar.MONTH, 1);
                fillDays();
            }
        });
        previous.setName("SDateChooser.previousMonth");
        next.setName("SDateChooser.nextMonth");
        JPanel monthPanel = new JPanel(new BorderLayout());
        monthPanel.add(previous, BorderLayout.WEST);
        monthPanel.add(monthLabel, BorderLayout.CENTER);
        monthPanel.add(next, BorderLayout.EAST);

        JPanel main = new JPanel(new BorderLayout(0, 5));
        main.setBorder(new EmptyBorder(5, 7, 7, 7));
        main.add(monthPanel, BorderLayout.NORTH);
        main.add(daysPanel, BorderLayout.CENTER);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(main, BorderLayout.CENTER);
        // Fills the grid at once so the dialog has content before the first showChooser.
        fillDays();
    }

    /**
     * Lays the days of the calendar's month out under the week day names, starting on the
     * locale's first day of the week.
     */
    private void fillDays()
    {
        daysPanel.removeAll();
        // The month name follows the default locale.
        monthLabel.setText(new SimpleDateFormat("MMMM yyyy").format(calendar.getTime()));
        String[] weekDays = new DateFormatSymbols().getShortWeekdays();
        int first = calendar.getFirstDayOfWeek();
        for (int i = 0; i < 7; i++)
        {
            // getShortWeekdays is indexed 1 to 7 from Sunday. With Monday first (2), i = 6 gives
            // (2 - 1 + 6) % 7 + 1 = 1, which is Sunday, at the end of the row.
            int day = (first - 1 + i) % 7 + 1;
            daysPanel.add(new JLabel(weekDays[day], SwingConstants.CENTER));
        }
        // Works on a copy so that moving to day 1 does not change the chosen day.
        Calendar month = (Calendar) calendar.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        // Empty cells before day 1: a month starting on Wednesday (4) with Monday first (2) gives
        // (4 - 2 + 7) % 7 = 2 blanks. The + 7 keeps the result non-negative when day 1 falls
        // earlier in the week than the first day.
        int blanks = (month.get(Calendar.DAY_OF_WEEK) - first + 7) % 7;
        for (int i = 0; i < blanks; i++)
        {
            daysPanel.add(new JLabel());
        }
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++)
        {
            // A final copy of the loop counter for the listener to capture.
            final int day = d;
            JButton b = new JButton(String.valueOf(d));
            b.setName("SDateChooser.day" + d);
            b.setMargin(new java.awt.Insets(1, 1, 1, 1));
            // Marks the day currently held by the calendar.
            if (d == calendar.get(Calendar.DAY_OF_MONTH))
            {
                b.setBackground(UIManager.getColor("Table.selectionBackground"));
            }
            b.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    calendar.set(Calendar.DAY_OF_MONTH, day);
                    // Set before hiding, so showChooser reads approval once setVisible returns.
                    state = APPROVE_OPTION;
                    setVisible(false);
                }
            });
            daysPanel.add(b);
        }
        // After removeAll the panel must be laid out and repainted again, or the old cells would
        // stay on screen.
        daysPanel.revalidate();
        daysPanel.repaint();
    }

    public void setCustomLocation(int x, int y)
    {
        this.x = x;
        this.y = y;
        location_set = true;
    }

    /**
     * Shows the month of the last chosen date (today at first) and waits for a choice.
     */
    public int showChooser()
    {
        // Reset so that closing the dialog reports cancel even if an earlier showing was approved.
        state = CANCEL_OPTION;
        fillDays();
        pack();
        if (location_set)
        {
            setLocation(x, y);
        }
        else
        {
            setLocationRelativeTo(parent);
        }
        // Cleared so that the next showing is centred on the parent unless setCustomLocation is
        // called again.
        location_set = false;
        setVisible(true);
        return state;
    }

    public Calendar getSelectedDate()
    {
        // Returns a copy so the caller cannot change the dialog's own calendar.
        return (Calendar) calendar.clone();
    }
}
