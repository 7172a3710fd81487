package com.obnetia.spire.common.ui.beans;

import com.obnetia.ibex.ui.IBComboBox;

import java.util.Vector;

import javax.swing.ComboBoxModel;

/**
 * The combo box of the Spire skin, with its separators (SComboBox.SeparatorElement, sent as
 * "separator" property changes), drawn by the "SComboBoxUI" delegate.
 */
public class SComboBox extends IBComboBox {

    private static final String uiClassID = "SComboBoxUI";

    public SComboBox() {
        super();
    }

    public SComboBox(ComboBoxModel aModel) {
       super(aModel);
    }

    public SComboBox(Object items[]) {
        super(items);
    }

    public SComboBox(Vector items) {
        super(items);
    }

    /**
     * Returning this ID makes the look and feel look up the delegate registered under
     * "SComboBoxUI", not the plain combo box one.
     */
    public String getUIClassID() {
     return uiClassID;
    }
}
