package com.obnetia.kdk.ui;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JToggleButton;

/**
 * Toggle button whose constructors only pass through to JToggleButton; its look comes from the
 * delegate registered under KDToggleButtonUI.
 */
public class KDToggleButton extends JToggleButton {
    
    private static final String uiClassID = "KDToggleButtonUI";
    
    
    
    
    /**
     * Default constructor
     */
    public KDToggleButton() {
        super();
    }
    
    

    /**
     * Constructs component with action
     * 
     * @param a Action for component
     */
    public KDToggleButton(Action a) {
        super(a);   
    }    
    
    
    
    /**
     * Constructs component with icon
     * 
     * @param icon Icon for component
     */
    public KDToggleButton(Icon icon) {
        super(icon);        
    }
    
    
    
    /**
     * Constructs component with icon and selected state
     * 
     * @param icon Icon for component
     * @param selected Selected state for component
     */
    public KDToggleButton(Icon icon, boolean selected) {
        super(icon, selected);
    }
    
    
    
    /**
     * Constructs component with title text
     * 
     * @param text Title text for component
     */
    public KDToggleButton(String text) {
        super(text);
    }
    
    
    
    /**
     * Constructs button with text and selected state
     * 
     * @param text Title text for component
     * @param selected Selected state for component
     */
    public KDToggleButton(String text, boolean selected) {
        super(text, selected);
    }
    
    
    
    /**
     * Constructs button with title text and icon
     * 
     * @param text Title text for component
     * @param icon Icon for component
     */
    public KDToggleButton(String text, Icon icon) {
        super(text, icon);
    }
    
    
    
    /**
     * Constructs component with title text, icon and selected state
     * 
     * @param text Title text for component
     * @param icon Icon for component
     * @param selected Selected state for component
     */
    public KDToggleButton(String text, Icon icon,
            boolean selected) {
        
        super(text, icon, selected);
    }
    
    
    
    /**
     * @inheritDoc
     */
    public String getUIClassID() {
        return uiClassID;
    }
}
