package com.obnetia.kdk.ui.calendarchooser;

import com.obnetia.kdk.ui.KDSpinner;
import com.obnetia.pos.skinmng.SkinManager;

import java.util.Calendar;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class KDYearChooser extends KDSpinner {

    private SpinnerNumberModel model = new SpinnerNumberModel(2004, 2000, 2010, 1);
    private KDDayChooser dayChooser;

    private int year;

    /**
     * Creates a year chooser.
     *
     */
    public KDYearChooser() {
        super();

        Calendar calendar = Calendar.getInstance();

        this.dayChooser = null;

        // Replaces the fixed 2000 to 2010 range of the model field with the calendar's full year
        // range, then starts at the current year.
        model.setMinimum(new Integer(calendar.getMinimum(Calendar.YEAR)));
        model.setMaximum(new Integer(calendar.getMaximum(Calendar.YEAR)));
        model.setValue(new Integer(calendar.get(Calendar.YEAR)));
        this.year = calendar.get(Calendar.YEAR);

        this.setModel(model);

        // Every change of the spinner value, whether from the user or from setYear, updates the
        // cached year, pushes it to the day chooser and fires "year".
        this.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                int oldYear = year;
                year = ( (Number) ( (JSpinner) e.getSource()).getValue()).intValue();
                if (dayChooser != null) {
                    dayChooser.setYear(year);
                }
                firePropertyChange("year", oldYear, year);
            }
        });
    }

    /**
     * Sets the year, updates the day chooser and fires a "year" property change.
     *
     * @param       newYear             new year.
     * @param       updateTextField     not used.
     * @param       updateScrollbar     not used.
     */
    protected void setValue(int newYear, boolean updateTextField, boolean updateScrollbar) {
        // When the value actually changes, the change listener also runs through super.setValue,
        // so the day chooser update and the "year" event can happen twice.
        int oldYear = this.year;
        this.year = newYear;

        super.setValue(new Integer(newYear));

        if (dayChooser != null) {
            dayChooser.setYear(newYear);
        }

        firePropertyChange("year", oldYear, this.year);
    }

    /**
     * A pattern without grouping keeps years showing as 2004 and not 2,004.
     */
    protected JComponent createEditor(SpinnerModel model) {
        return new JSpinner.NumberEditor(this, "###0.###");
    }

    /**
     * Sets year of this year chooser.
     *
     * @param       newYear     year of this year chooser.
     */
    public void setYear(int newYear) {
        // Goes through the model, so the change listener updates year and notifies listeners; a
        // value outside the model's range is rejected by the model.
        super.setValue(new Integer(newYear));
    }

    /**
     * Gets year of this year chooser.
     *
     * @return      year of this year chooser.
     */
    public int getYear() {
        return this.year;
    }

    /**
     * Sets day chooser of this year chooser.
     *
     * @param       dayChooser      day chooser of this year chooser.
     */
    public void setDayChooser(KDDayChooser dayChooser) {
        this.dayChooser = dayChooser;
    }

    // test KDYearChooser
    public static void main(String[] s) throws Exception {
        SkinManager manager = SkinManager.getInstance();
        manager.setUI();

        JFrame frame = new JFrame("DFYearChooser");
        JPanel panel = new JPanel();
        frame.getContentPane().add(panel);
        com.obnetia.kdk.ui.calendarchooser.KDYearChooser chooser = new com.obnetia.kdk.ui.calendarchooser.KDYearChooser();
        panel.add(chooser);
        frame.pack();
        frame.setVisible(true);
    }
}
