/*
 * Spinner delegate that replaces the DF arrow buttons with KD spinner arrow buttons. It also lets
 * other code reach the next and previous buttons it created.
 */
package com.obnetia.kdk.ui.plaf;

import com.obnetia.dfl.ui.plaf.DFSpinnerUI;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * SpinnerUI implementation with the KD arrow buttons.
 */
public class KDSpinnerUI extends DFSpinnerUI {

    public static ComponentUI createUI(JComponent c) {
        return new KDSpinnerUI();
    }

    protected AbstractButton createArrow(int direction) {
        return new KDSpinnerArrowButton(spinner, direction);
    }

    public Component getNextButton() {
        return nextButton;
    }

    public Component getPrevButton() {
        return prevButton;
    }
}
