package com.obnetia.ibex.ui.calendarchooser;

import com.obnetia.dfl.ui.calendarchooser.DFCalendar;
import com.obnetia.ibex.ui.IBCalendarChooser;
import com.obnetia.ibex.ui.IBComboBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

/**
 * Calendar of the IB calendar chooser, with an IB month combo box.
 */
public class IBCalendar extends DFCalendar {

	/**
	 * Forwards each action this listener receives to chooser.dateChoosed; a null chooser fails
	 * only when the first action arrives.
	 */
	public IBCalendar(final IBCalendarChooser chooser) {
		super(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				chooser.dateChoosed();
			}
		});
	}

	/**
	 * Supplies an IBComboBox as the month chooser.
	 */
	protected JComboBox createMonthChooser() {
		return new IBComboBox();
	}
}
