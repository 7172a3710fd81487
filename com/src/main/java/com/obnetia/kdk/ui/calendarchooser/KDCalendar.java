/*
 * Builds the DF calendar from KD parts: a KD day chooser, a KD year spinner tied to that day
 * chooser, and a KD combo box for the month. It reports chosen dates back to its chooser.
 */
package com.obnetia.kdk.ui.calendarchooser;

import com.obnetia.dfl.ui.calendarchooser.DFCalendar;
import com.obnetia.dfl.ui.calendarchooser.DFDayChooser;
import com.obnetia.kdk.ui.KDCalendarChooser;
import com.obnetia.kdk.ui.KDComboBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JSpinner;

/**
 * Calendar of the KD calendar chooser, made of the KD day and year choosers.
 */
public class KDCalendar extends DFCalendar {

    public KDCalendar(final KDCalendarChooser chooser) {
        super(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The listener handed to DFCalendar forwards its actions to the owning
                // KDCalendarChooser.
                chooser.dateChoosed();
            }
        });
    }

    protected DFDayChooser createDayChooser() {
        return new KDDayChooser();
    }

    protected JSpinner createYearChooser(DFDayChooser days) {
        KDYearChooser chooser = new KDYearChooser();
        chooser.setDayChooser((KDDayChooser) days);
        return chooser;
    }

    protected JComboBox createMonthChooser() {
        return new KDComboBox();
    }
}
