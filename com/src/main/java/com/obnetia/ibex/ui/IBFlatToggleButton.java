package com.obnetia.ibex.ui;

import javax.swing.Action;
import javax.swing.Icon;

/**
 * Toggle button that differs from IBToggleButton only in its look-and-feel key. All constructors
 * forward to the matching superclass constructor.
 */
public class IBFlatToggleButton extends IBToggleButton {

    private static final String uiClassID = "IBFlatToggleButtonUI";

    /**
     * Creates an initially unselected toggle button
     * without setting the text or image.
     */
    public IBFlatToggleButton() {
    }

    /**
     * Creates a toggle button with the specified image
     * but no text.
     *
     * @param icon  the image that the button should display
     */
    public IBFlatToggleButton(Icon icon) {
        super(icon);
    }

    /**
     * Creates a toggle button with the specified image
     * and selection state, but no text.
     *
     * @param icon  the image that the button should display
     * @param selected  If <code>true</code>, the button is initially selected;
     *                  otherwise, the button is initially unselected.
     */
    public IBFlatToggleButton(Icon icon, boolean selected) {
        super(icon, selected);
    }

    /**
     * Creates an unselected toggle button with the specified text.
     *
     * @param text  the string displayed on the toggle button
     */
    public IBFlatToggleButton(String text) {
        super(text);
    }

    /**
     * Creates a toggle button with the specified text
     * and selection state.
     *
     * @param text  the string displayed on the toggle button
     * @param selected  If <code>true</code>, the button is initially selected;
     *                  otherwise, the button is initially unselected.
     */
    public IBFlatToggleButton(String text, boolean selected) {
        super(text, selected);
    }

    /**
     * Creates a toggle button with text and an icon.
     *
     * @param text  the string displayed on the button
     * @param icon  the image that the button should display
     */
    public IBFlatToggleButton(String text, Icon icon) {
        super(text, icon);
    }

    /**
     * Creates a toggle button with text and an icon, and sets the
     * initial selection state.
     *
     * @param text  the text of the toggle button
     * @param icon  the icon of the toggle button
     * @param selected  the initial selection state of the button
     */
    public IBFlatToggleButton(String text, Icon icon, boolean selected) {
        super(text, icon, selected);
    }

    /**
     * Creates a toggle button where properties are taken from the
     * <code>Action</code> supplied.
     *
     * @param a The <code>Action</code> to create the button from.
     */

    public IBFlatToggleButton(Action a) {
        super(a);
    }

  /**
   * Returns IBFlatToggleButtonUI so the look and feel installs the flat toggle delegate; the key
   * must exist in UIDefaults.
   */
  public String getUIClassID() {
      return uiClassID;
    }
}
