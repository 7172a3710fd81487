/*
 * Checkbox look built on the radio-button UI, with one static instance shared by every checkbox.
 * Defaults are read under the "KDCheckBox." key prefix instead of the radio button's.
 */
package com.obnetia.kdk.ui.plaf;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;

/**
 * KDCheckBoxUI implementation
 *
 */
public class KDCheckBoxUI extends KDRadioButtonUI {

    private final static KDCheckBoxUI checkboxUI = new KDCheckBoxUI();

    /**
     * Rollover is turned on for each checkbox before the shared UI is returned.
     */
    public static ComponentUI createUI(JComponent b) {
        ((AbstractButton) b).setRolloverEnabled(true);
        return checkboxUI;
    }

    private final static String propertyPrefix = "KDCheckBox" + ".";

    public String getPropertyPrefix() {
        return propertyPrefix;
    }

    /**
     * Runs the inherited defaults first, then overrides the icon, colours and font with the
     * KDCheckBox entries.
     */
    protected void installDefaults(AbstractButton b) {
        super.installDefaults(b);
        icon = UIManager.getIcon(propertyPrefix + "icon");
        LookAndFeel.installColorsAndFont(b,
                propertyPrefix + "background",
                propertyPrefix + "foreground",
                propertyPrefix + "font");


    }

}
