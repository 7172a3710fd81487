package com.obnetia.kdk.ui;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

/**
 * Plain JButton whose look comes from whatever delegate the UIDefaults map to "KDButtonUI".
 */
public class KDButton extends JButton {

    /**
     * The installed look and feel must register this key, otherwise no UI delegate can be created
     * for the button.
     */
    private static final String uiClassID = "KDButtonUI";

    /**
     * Creates a button with no set text or icon.
     */
    public KDButton() {
        super();
    }

    /**
     * Creates a button where properties are taken from the <code>Action</code> supplied.
     *
     * @param a the <code>Action</code> used to specify the new button
     */
    public KDButton(Action a) {
        super(a);
    }

    /**
     * Creates a button with an icon.
     *
     * @param icon the Icon image to display on the button
     */
    public KDButton(Icon icon) {
        super(icon);
    }

    /**
     * Creates a button with text.
     *
     * @param text the text of the button
     */
    public KDButton(String text) {
        super(text);
    }

    /**
     * Creates a button with initial text and an icon.
     *
     * @param text the text of the button
     * @param icon the Icon image to display on the button
     */
    public KDButton(String text, Icon icon) {
        super(text, icon);
    }

    /**
     * Returns the UIDefaults key used to look up the name of the UI class used
     * to present the component.
     *
     * @return the string "KDButtonUI"
     */
    public String getUIClassID() {
        return uiClassID;
    }
}
