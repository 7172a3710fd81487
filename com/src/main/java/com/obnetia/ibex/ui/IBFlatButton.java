package com.obnetia.ibex.ui;

import javax.swing.Action;
import javax.swing.Icon;

/**
 * Button that only changes the look-and-feel key, so IBFlatButtonUI renders it; behaviour is
 * IBButton's.
 */
public class IBFlatButton extends IBButton {
  private static final String uiClassID = "IBFlatButtonUI";

    /**
     * Creates a button with no set text or icon.
     */
    public IBFlatButton() {
        super();
    }

    /**
     * Creates a button with an icon.
     *
     * @param icon  the Icon image to display on the button
     */
    public IBFlatButton(Icon icon) {
        super(icon);
    }

    /**
     * Creates a button with text.
     *
     * @param text  the text of the button
     */
    public IBFlatButton(String text) {
        super(text);
    }

    /**
     * Creates a button with initial text and an icon.
     *
     * @param text  the text of the button
     * @param icon  the Icon image to display on the button
     */
    public IBFlatButton(String text, Icon icon) {
        super(text, icon);
    }
    
    /**
     * Creates a button where properties are taken from the
     * <code>Action</code> supplied.  
     *
     * @param a The <code>Action</code> to create the button from.
     * 
     */
    public IBFlatButton(Action a) {
        super(a);
    }
    
    /**
     * Returns a string that specifies the name of the l&f class
     * that renders this component.
     *
     * @return String "IBFlatButtonUI"
     * @see JComponent#getUIClassID
     * @see UIDefaults#getUI
     */
    public String getUIClassID() {
        // The key must be registered in UIDefaults or creating the UI fails.
        return uiClassID;
    }


}
