/*
 * Spinner for choosing a year. It keeps a year field in step with the spinner value, passes each
 * change to an optional DFDayChooser and fires a "year" property change. The constructor widens
 * the range to Calendar's minimum and maximum year and starts at the current year.
 */
package com.obnetia.dfl.ui.calendarchooser;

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

public class DFYearChooser extends JSpinner
{

	/**
	 * The initial 2004 value and the 2000–2010 bounds are all replaced in the constructor before
	 * the model is installed.
	 */
	private SpinnerNumberModel model = new SpinnerNumberModel(2004, 2000, 2010, 1);

	private int year;
	private DFDayChooser dayChooser = null;

	public DFYearChooser()
	{
		super();

		Calendar calendar = Calendar.getInstance();

		model.setMinimum(new Integer(calendar.getMinimum(Calendar.YEAR)));
		model.setMaximum(new Integer(calendar.getMaximum(Calendar.YEAR)));

		// Set before setModel, so the change listener is not yet attached and the year field is
		// initialised directly.
		model.setValue(new Integer(calendar.get(Calendar.YEAR)));
		this.year = calendar.get(Calendar.YEAR);
		this.setModel(model);

		// Runs on every value change, including those from setYear and setValue, so the year
		// field, the day chooser and listeners stay in step.
		this.addChangeListener( new ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				int oldYear = year;
				year = ((Number)((JSpinner)e.getSource()).getValue()).intValue();
                if (dayChooser != null) {
    				dayChooser.setYear(year);
                }
				firePropertyChange("year", oldYear, year);
			}
		}
		);
	}

	/**
	 * The year field is set before super.setValue, so the change listener then fires "year" with
	 * equal old and new values, which Swing drops. It still calls dayChooser.setYear, which
	 * happens twice here.
	 */
	protected void setValue(int newValue, boolean updateTextField, boolean updateScrollbar)
	{
		int oldYear = this.year;
		this.year = newValue;
		super.setValue(new Integer(newValue));
		if (dayChooser != null) {
			dayChooser.setYear(newValue);
		}
		firePropertyChange("year", oldYear, this.year);
	}

	protected JComponent createEditor(SpinnerModel model) 
	{ 
	    // The pattern has no grouping separator, so a year such as 2024 is shown as 2024, not
	    // 2,024.
	    return new JSpinner.NumberEditor(this, "###0.###"); 
	}

	/**
	 * Goes through the spinner value, so the change listener updates the year field, the day
	 * chooser and property listeners.
	 */
	public void setYear(int y) {
		super.setValue(new Integer(y));
	}

	public int getYear()
	{
		return this.year;
	}

	public void setDayChooser(DFDayChooser dayChooser)
	{
		this.dayChooser = dayChooser;
	}

	public static void main(String[] args) throws Exception
	{
		SkinManager manager = SkinManager.getInstance();		
		manager.setUI();
			
		JFrame frame = new JFrame("DFYearChooser");
		JPanel panel = new JPanel();
		frame.getContentPane().add(panel);
		DFYearChooser yearChooser = new DFYearChooser();
		panel.add(yearChooser);
		frame.pack();
		frame.setVisible(true);
	}

} // End of class DFYearChooser
