package com.obnetia.spire.common.ui.beans;

import com.obnetia.spire.common.ui.plaf.SSpinnerUI;

import javax.swing.JSpinner;
import javax.swing.SpinnerModel;

/**
 * The spinner of the Spire skin, always drawn by SSpinnerUI (whose arrows can step once per
 * click instead of repeating).
 */
public class SSpinner extends JSpinner {

    public SSpinner() {
        super();
    }

    public SSpinner(SpinnerModel model) {
        super(model);
    }

    /**
     * Installs SSpinnerUI whatever the current look and feel, then invalidates so layout reflects
     * the new UI.
     */
    public void updateUI() {
        setUI(SSpinnerUI.createUI(this));
        invalidate();
    }
}
