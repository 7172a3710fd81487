package com.obnetia.spire.common.ui.beans;

import com.obnetia.dfl.ui.DFMaskTextField;

/**
 * The mask field of the text field groups under the Spire skin, drawn by the standard text
 * field delegate.
 */
public class SMaskTextField extends DFMaskTextField {
    private static final String uiClassID = "TextFieldUI";

    public SMaskTextField(int size, String mask) {
        super(size, mask);
    }

    /**
     * Overriding the ID makes UIManager pick the plain text field delegate instead of the
     * parent's.
     */
    public String getUIClassID() {
        return uiClassID;
    }
}
