/*
 * Lays out a month combo box and a year spinner above a day grid. Picking a month moves the day
 * chooser to that month, and each "day" property change of the day chooser is passed to a date
 * listener as an action event. The three choosers come from protected factory methods, so a
 * subclass can replace any of them; the year chooser is given the day chooser when it is created.
 * The public constructor turns each day click into a dateChoosed call on the given calendar
 * chooser.
 */
package com.obnetia.dfl.ui.calendarchooser;

import com.obnetia.dfl.ui.DFCalendarChooser;
import com.obnetia.dfl.ui.DFComboBox;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JSpinner;

/**
 * Calendar of the calendar chooser: a month combo box and a year chooser over the day chooser.
 * Clicking a day tells the chooser that a date was chosen.
 */
public class DFCalendar extends JPanel
{
	protected DFDayChooser dayChooser;
	protected JSpinner yearChooser;
	protected JComboBox monthChooser;
	private ActionListener dateListener;

	public DFCalendar(final DFCalendarChooser chooser)
	{
		this(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				chooser.dateChoosed();
			}
		});
	}

	/**
	 * @param dateListener told each time a day is clicked
	 */
	protected DFCalendar(ActionListener dateListener)
	{
		super(new BorderLayout(5, 5));
		this.dateListener = dateListener;
		dayChooser = createDayChooser();
		yearChooser = createYearChooser(dayChooser);
		monthChooser = createMonthChooser();
		// Aligns the day chooser's year with the spinner's starting value, which is read only as a
		// Number.
		dayChooser.setYear(((Number)yearChooser.getValue()).intValue());

		JPanel top = new JPanel(new GridLayout(1, 2, 5, 0));
		top.setOpaque(false);
		top.add(monthChooser);
		top.add(yearChooser);
		add(top, BorderLayout.NORTH);
		add(dayChooser, BorderLayout.CENTER);

		// Filled before the action listener below is added, so the first fill does not call
		// setMonth.
		refreshMonthNames();
		monthChooser.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				int month = monthChooser.getSelectedIndex();
				// When a later refresh empties the combo box the index is -1; skipping it leaves
				// the day chooser's month as it was.
				if (month >= 0)
				{
					dayChooser.setMonth(month);
				}
			}
		});
		// Every click is forwarded, including a second click on the same day, because the day
		// chooser fires with no old value.
		dayChooser.addPropertyChangeListener("day", new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent e)
			{
				DFCalendar.this.dateListener.actionPerformed(new ActionEvent(DFCalendar.this, ActionEvent.ACTION_PERFORMED, "day"));
			}
		});
	}

	protected DFDayChooser createDayChooser()
	{
		return new DFDayChooser();
	}

	protected JSpinner createYearChooser(DFDayChooser days)
	{
		DFYearChooser chooser = new DFYearChooser();
		chooser.setDayChooser(days);
		return chooser;
	}

	protected JComboBox createMonthChooser()
	{
		return new DFComboBox();
	}

	private void refreshMonthNames()
	{
		// Read before the items are replaced, so the month shown before the refill is selected
		// again afterwards.
		int month = dayChooser.getCalendar().get(Calendar.MONTH);
		String[] names = new DateFormatSymbols(Locale.getDefault()).getMonths();
		monthChooser.removeAllItems();
		// getMonths returns thirteen entries, the last one for calendars with a thirteenth month.
		// Only the first twelve are added, so a combo index equals the Calendar.MONTH value.
		for (int i = 0; i < 12; i++)
		{
			monthChooser.addItem(names[i]);
		}
		monthChooser.setSelectedIndex(month);
	}

	/**
	 * Month and week day names of the default locale.
	 */
	public void refreshLocaleSpecificData()
	{
		// The day chooser goes first because it rebuilds its calendar for the locale, and
		// refreshMonthNames then reads the month from that calendar.
		dayChooser.refreshLocaleSpecificData();
		refreshMonthNames();
	}

	public void deselectAllDays()
	{
		dayChooser.deselectAllDays();
	}

	public Calendar getCalendar()
	{
		// The day chooser returns a clone, so changing the result does not change the display.
		return dayChooser.getCalendar();
	}
}
