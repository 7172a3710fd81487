package com.obnetia.dfl.ui;

import com.obnetia.ibex.ui.IBComboBox;

import java.util.Vector;

import javax.swing.ComboBoxModel;

/**
 * The combo box of the IB skin, with its separators, drawn by the DF combo box delegate.
 */
public class DFComboBox extends IBComboBox {

    /**
     * UIManager picks the delegate by this ID, so the installed look and feel needs a DFComboBoxUI
     * entry or no delegate is found.
     */
    private static final String uiClassID = "DFComboBoxUI";

    public DFComboBox() {
        super();
    }

    public DFComboBox(ComboBoxModel aModel) {
       super(aModel);
    }

    public DFComboBox(Object items[]) {
        super(items);
    }

    public DFComboBox(Vector items) {
        super(items);
    }

    public String getUIClassID() {
     return uiClassID;
    }
}
