package com.obnetia.kdk.ui;

import com.obnetia.ibex.ui.IBComboBox;

import java.util.Vector;

import javax.swing.ComboBoxModel;

/**
 * The combo box of the IB skin, with its separators, drawn by the KD combo box delegate.
 */
public class KDComboBox extends IBComboBox {

    private static final String uiClassID = "KDComboBoxUI";

    public KDComboBox() {
        super();
    }

    public KDComboBox(ComboBoxModel aModel) {
       super(aModel);
    }

    public KDComboBox(Object items[]) {
        super(items);
    }

    public KDComboBox(Vector items) {
        super(items);
    }

    /**
     * The defaults table must map this ID to a delegate class, or no KD combo box UI is installed.
     */
    public String getUIClassID() {
     return uiClassID;
    }
}
