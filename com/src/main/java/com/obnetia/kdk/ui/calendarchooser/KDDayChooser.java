package com.obnetia.kdk.ui.calendarchooser;

import com.obnetia.dfl.ui.calendarchooser.DFDayChooser;

/**
 * Month sheet of the KD calendar.
 */
public class KDDayChooser extends DFDayChooser {

    /**
     * This is the KD type that the year chooser's cast in KDCalendar needs.
     */
    public KDDayChooser() {
        super();
    }
}
