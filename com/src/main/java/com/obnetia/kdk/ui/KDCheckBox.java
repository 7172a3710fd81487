package com.obnetia.kdk.ui;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JCheckBox;

/**
 * Standard JCheckBox whose rendering comes from the delegate registered under "KDCheckBoxUI". All
 * constructors pass straight through to JCheckBox.
 */
public class KDCheckBox extends JCheckBox {
    
    /**
     * Must match a key in the installed UIDefaults, otherwise no ButtonUI can be created for the
     * check box.
     */
    private static final String uiClassID = "KDCheckBoxUI";
    
    /**
     * Creates an initially unselected checkbox button
     * with no text, no icon.
     */
    public KDCheckBox() {
        super();
    }
    
    /**
     * Creates an initially unselected check box with
     * text.
     *
     * @param text the text of the check box.
     */
    public KDCheckBox(String text) {
        super(text);
    }
    
    /**
     * Creates a checkbox where properties are taken from the
     * Action supplied.
     *
     * @param a the <code>Action</code> used to specify the new checkbox
     */
    public KDCheckBox(Action a) {
        super(a);
    }
    
    /**
     * Creates an initially unselected check box with the
     * specified image but with no text.
     *
     * @param icon  the image that the check box should display                  
     */
    public KDCheckBox(Icon icon) {
        super(icon);
    }
    
    /**
     * Creates a check box with text and specifies whether or not it
     * is initially selected.
     *
     * @param text the text of the check box
     * @param selected a boolean value indicating the initial selected state. If
     *        <code>true</code> the check box is selected, otherwise
     *        it is not
     */
    public KDCheckBox(String text, boolean selected) {
        super(text, selected);
    }
    
    /**
     * Creates an initially unselected check box with the specified
     * text and image.
     *
     * @param text the text of the check box
     * @param icon  the image that the check box should display                  
     */
    public KDCheckBox(String text, Icon icon) {
        super(text, icon);
    }
    
    /**
     * Creates a check box with the specified image and specifies
     * whether or not it is initially selected. 
     *
     * @param icon  the image that the check box should display                  
     * @param selected a boolean value indicating the initial selected state. If
     *        <code>true</code> the check box is selected, otherwise
     *        it is not.
     */
    public KDCheckBox(Icon icon, boolean selected) {
        super(icon, selected);
    }
    
    /**
     * Creates a check box with text, specifies whether or not it
     * is initially selected.
     *
     * @param text  the text of the check box.
     * @param icon  the image that the check box should display                  
     * @param selected a boolean value indicating the initial selected state. If
     *        <code>true</code> the check box is selected, otherwise
     *        it is not
     */
    public KDCheckBox(String text, Icon icon, boolean selected) {
        super(text, icon, selected);
    }        
    
    /**
     * Returns the UIDefaults key used to
     * look up the name of the <code>ButtonUI</code> class
     * used to render the checkbox.
     *
     * @return the string "KDCheckBoxUI"
     */
    public String getUIClassID() {
        return uiClassID;
    }
    
}
