package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;

import java.util.Hashtable;

import javax.swing.JDialog;

/**
 * The Dialog to be shown when the Advanced Exception button is clicked.
 */

public abstract class AdvancedExceptionsAbstractDialog extends JDialog {

	// Return Values
	public static final int APPROVED_OPTION = 0;
	/**
	 * Returned by showAdvancedOptions when the dialog is closed without approving.
	 */
	public static final int CANCELED_OPTION = 1;

	/**
	 * Subclasses pass the owning dialog through so modality and placement follow it rather than a
	 * top-level frame.
	 */
	public AdvancedExceptionsAbstractDialog (JDialog parentFrame, String title, boolean modal) {
		super(parentFrame, title, modal);
	}

    /**
     * Implementations assign component names used to find widgets in GUI tests.
     */
    public abstract void setGuiTestablityNames();
    
    /**
     * Receives the job ticket model before the dialog is shown, so widget values can be looked up.
     */
    public abstract void init(JTModel m_model);

    /**
     * Displays the dialog
     * 
     * @param widgetsValues
     *            a list of widget keys and values
     * @param isPushOut
     *            true if push out is enabled false otherwise.
     * @param consoleIdsList
     *            a list of DynamicComboBoxContainer. This list contains the
     *            combobox name and the object representing a valid console ids
     *            list for the combo.
     * 
     * @return CANCELED_OPTION if cancel button pressed APPROVED_OPTION if ok
     *         button pressed.
     */
    public abstract int showAdvancedOptions(Hashtable widgetsValues, boolean isPushOut, Object consoleIdsList);

    /**
     * Overriding this method to update the dialog according the feature panel.
     * This method will be called from Feature panel. The default
     * implementation does nothing.
     * 
     * @param isJobSimplex
     *            true if the job is simplex, false otherwise.
     */
    public void setJobSimplex(boolean isJobSimplex) {

    }
}
