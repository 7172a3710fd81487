package com.obnetia.dfl.ui.calendarchooser;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/**
 * Month sheet of the calendar: a row of week day names over six weeks of day buttons. A click
 * on a day selects it and fires a "day" property change.
 */
public class DFDayChooser extends JPanel
{
	private Calendar calendar;
	private JLabel[] dayNames = new JLabel[7];
	private JButton[] days = new JButton[42];
	/**
	 * Index in days of the first of the month.
	 */
	private int firstDayIndex;
	private JButton selectedDay = null;
	private Color background;

	public DFDayChooser()
	{
		// One row holds the week day names and six rows hold buttons. The 42 cells fit a 31-day
		// month that starts in the last column, since 6 + 31 = 37.
		super(new GridLayout(7, 7, 1, 1));
		calendar = Calendar.getInstance();
		for (int i = 0; i < 7; i++)
		{
			dayNames[i] = new JLabel("", SwingConstants.CENTER);
			add(dayNames[i]);
		}
		ActionListener dayListener = new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				JButton button = (JButton)e.getSource();
				// Only visible buttons carry a day number, and buttons outside the month have
				// empty text.
				setDay(Integer.parseInt(button.getText()));
			}
		};
		for (int i = 0; i < days.length; i++)
		{
			days[i] = new JButton();
			days[i].setMargin(new Insets(0, 0, 0, 0));
			days[i].setFocusPainted(false);
			days[i].addActionListener(dayListener);
			add(days[i]);
		}
		background = days[0].getBackground();
		refreshLocaleSpecificData();
	}

	/**
	 * Reads the first day of the week and the week day names of the default locale again.
	 */
	public void refreshLocaleSpecificData()
	{
		Locale locale = Locale.getDefault();
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int month = calendar.get(Calendar.MONTH);
		int year = calendar.get(Calendar.YEAR);
		calendar = Calendar.getInstance(locale);
		calendar.set(year, month, day);
		String[] names = new DateFormatSymbols(locale).getShortWeekdays();
		int first = calendar.getFirstDayOfWeek();
		for (int i = 0; i < 7; i++)
		{
			// Short weekday names are indexed from Calendar.SUNDAY (1) to SATURDAY (7). With
			// Monday (2) first, i = 0 gives 2, and i = 6 gives 7 % 7 + 1 = 1, Sunday.
			dayNames[i].setText(names[(first - 1 + i) % 7 + 1]);
		}
		drawDays();
	}

	private void drawDays()
	{
		Calendar tmp = (Calendar)calendar.clone();
		tmp.set(Calendar.DAY_OF_MONTH, 1);
		// This is the column of the 1st, and +7 keeps it non-negative. Sunday (1) with weeks
		// starting Monday (2) gives (1 - 2 + 7) % 7 = 6.
		firstDayIndex = (tmp.get(Calendar.DAY_OF_WEEK) - tmp.getFirstDayOfWeek() + 7) % 7;
		int count = tmp.getActualMaximum(Calendar.DAY_OF_MONTH);
		for (int i = 0; i < days.length; i++)
		{
			int d = i - firstDayIndex + 1;
			boolean inMonth = d >= 1 && d <= count;
			days[i].setText(inMonth ? String.valueOf(d) : "");
			days[i].setVisible(inMonth);
		}
		if (selectedDay != null)
		{
			// The selection follows the date into the redrawn grid, and a cleared selection stays
			// cleared.
			markDay(calendar.get(Calendar.DAY_OF_MONTH));
		}
	}

	private void markDay(int day)
	{
		if (selectedDay != null)
		{
			selectedDay.setBackground(background);
		}
		selectedDay = days[firstDayIndex + day - 1];
		Color selection = UIManager.getColor("List.selectionBackground");
		selectedDay.setBackground(selection != null ? selection : Color.lightGray);
	}

	/**
	 * Selects the day of the current month and fires "day", also when it was already selected.
	 */
	public void setDay(int day)
	{
		int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		if (day < 1 || day > max)
		{
			return;
		}
		calendar.set(Calendar.DAY_OF_MONTH, day);
		markDay(day);
		// no old value, so that a click on the day already shown is reported too
		firePropertyChange("day", null, new Integer(day));
	}

	public int getDay()
	{
		return calendar.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * Shows another month; the day is kept, or set to the last day of a shorter month.
	 */
	public void setMonth(int month)
	{
		setMonthAndYear(month, calendar.get(Calendar.YEAR));
	}

	public void setYear(int year)
	{
		setMonthAndYear(calendar.get(Calendar.MONTH), year);
	}

	private void setMonthAndYear(int month, int year)
	{
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		// The day is set to 1 first, so a day like 31 cannot roll the date into the following
		// month. 31 January moved to February becomes the 28th or 29th.
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month);
		calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
		drawDays();
	}

	/**
	 * No day is shown as selected until the next click.
	 */
	public void deselectAllDays()
	{
		if (selectedDay != null)
		{
			selectedDay.setBackground(background);
			selectedDay = null;
		}
	}

	/**
	 * A copy of the date shown.
	 */
	public Calendar getCalendar()
	{
		return (Calendar)calendar.clone();
	}
}
