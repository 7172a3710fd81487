/*
 * Builds a spinner whose editor is an SPSpinnerEditor held to integer bounds. Each constructor
 * runs the same steps in order: the superclass takes the model, setUI installs the result of
 * SSpinnerUI.createUI, an editor is built, and setEditor attaches it. Bounds are read from the
 * model when it is a SpinnerNumberModel and otherwise fall back to 0 and 100.
 */
package com.obnetia.spire.common.ui.beans.sspiner;

import com.obnetia.spire.common.ui.beans.SSpinner;
import com.obnetia.spire.common.ui.beans.SSpinnerNumberModel;
import com.obnetia.spire.common.ui.plaf.SSpinnerUI;

import java.beans.PropertyChangeListener;

import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;

public class SPSpinner extends SSpinner {

    /**
     * Fallback bounds used by the no-argument constructor and for any model that is not a
     * SpinnerNumberModel.
     */
    private static final int MIN_VAL = 0;
    private static final int MAX_VAL = 100;

    public SPSpinner() {
        super(new SSpinnerNumberModel(MIN_VAL, MIN_VAL, MAX_VAL, 1));

        setUI(SSpinnerUI.createUI(this));

        SPSpinnerEditor editor = new SPSpinnerEditor(this, MIN_VAL, MAX_VAL);
        setEditor(editor);

    }

    public SPSpinner(SpinnerModel model) {
        super(model);

        SPSpinnerEditor editor = null;

        setUI(SSpinnerUI.createUI(this));

        if (model instanceof SpinnerNumberModel) {
            Comparable compMin = ((SpinnerNumberModel) model).getMinimum();
            Comparable compMax = ((SpinnerNumberModel) model).getMaximum();

            // Bounds reach the editor through toString and int parsing, so both must be set and
            // print as whole numbers. Integer bounds 5 and 50 give 5 and 50. A Double 5.0 prints
            // "5.0" and throws NumberFormatException, and a null bound throws
            // NullPointerException.
            String strMin = compMin.toString();
            String strMax = compMax.toString();

            editor = new SPSpinnerEditor(this,
                                         new Integer(strMin).intValue(),
                                         new Integer(strMax).intValue());

        } else {
            editor = new SPSpinnerEditor(this, MIN_VAL, MAX_VAL);
        }

        setEditor(editor);

    }

    public SPSpinner(SpinnerModel model, boolean commitAfterKey,
                     int behavior,
                     PropertyChangeListener propertyChangeListener) {

        super(model);

        SPSpinnerEditor editor = null;

        setUI(SSpinnerUI.createUI(this));

        if (model instanceof SpinnerNumberModel) {
            Comparable compMin = ((SpinnerNumberModel) model).getMinimum();
            Comparable compMax = ((SpinnerNumberModel) model).getMaximum();

            String strMin = compMin.toString();
            String strMax = compMax.toString();

            editor =
                    new SPSpinnerEditor(this, new Integer(strMin).intValue(),
                                        new Integer(strMax).intValue(),
                                        commitAfterKey, behavior,
                                        propertyChangeListener);

        } else {
            editor = new SPSpinnerEditor(this, MIN_VAL, MAX_VAL);
        }

        setEditor(editor);
    }

}
