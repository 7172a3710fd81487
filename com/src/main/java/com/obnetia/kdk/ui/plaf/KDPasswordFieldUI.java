package com.obnetia.kdk.ui.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.text.Element;
import javax.swing.text.PasswordView;
import javax.swing.text.View;

/**
 * The KD text field look under the "PasswordField." keys, showing echo characters through
 * PasswordView.
 */
public class KDPasswordFieldUI extends KDTextFieldUI {

    public static ComponentUI createUI(JComponent c) {
        return new KDPasswordFieldUI();
    }

    protected String getPropertyPrefix() {
        // No trailing dot: KDTextFieldUI appends ".inactiveBackground" to this prefix itself.
        return "PasswordField";
    }

    public View create(Element elem) {
        // PasswordView draws the echo character in place of each character of the text.
        return new PasswordView(elem);
    }
}
