package com.obnetia.ibex.ui;

import com.obnetia.dfl.ui.DFMaskTextField;

/**
 * The mask field of the text field groups, drawn by the IB text field delegate.
 */
public class IBMaskTextField extends DFMaskTextField {
    /**
     * UIManager looks up this field's delegate under this key, not under the one DFMaskTextField
     * reports.
     */
    private static final String uiClassID = "IBTextFieldUI";

    public IBMaskTextField(int size, String mask) {
        super(size, mask);
    }

    public String getUIClassID() {
        return uiClassID;
    }
}
