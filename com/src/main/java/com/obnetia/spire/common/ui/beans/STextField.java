/*
 * A Swing text field with its own look-and-feel delegate key, a plain font, a default border and a
 * fixed height of 20 set at construction. The preferred, minimum and maximum sizes all pass
 * through getComputedDimension: a positive fixed width or height replaces the superclass value,
 * and a positive minimum can only enlarge it. A focus listener installed by the main constructor
 * can select all text when focus arrives and clear the selection when it leaves. The pressed,
 * focused and locked borders and the focus-painted flag are kept here as bound properties, and
 * their setters fire change events.
 */
package com.obnetia.spire.common.ui.beans;

import com.obnetia.pos.ui.ITextField;
import com.obnetia.spire.common.ui.SBorder;
import com.obnetia.spire.common.ui.SUI;

import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.Serializable;

import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.text.Document;

public class STextField extends JTextField implements ITextField, Serializable {

    /**
     * Returned by getUIClassID, so UIManager looks up the delegate registered under this key
     * instead of the standard text field UI.
     */
    private static final String    uiClassID              = "SpireTextFieldUI";
    
    /**
     * Property name fired by setFocusPainted; listeners can match events against this constant.
     */
    public  static final String FOCUS_PAINTED_CHANGED_PROPERTY = "focusPainted";

    /**
     * These borders are static, so one instance of each is shared by every STextField.
     */
    private static final Border defaultFocusedBorder = SBorder
            .createTextFieldFocusedBorder();

    private static final Border defaultBorder = SBorder.createTextFieldBorder();

    private static final Border defaultLockedBorder = SBorder
            .createTextFieldLockedBorder();

    /**
     * Whether the focus should be painted or not.
     */
    private boolean             paintFocus             = true;

    /**
     * -1 is the unset value; getComputedDimension applies a fixed size only when it is greater
     * than zero.
     */
    private int                 fixedWidth             = -1;

    private int                 fixedHeight            = -1;

    /**
     * Used only when no fixed width is set, and then only raises the computed width. For example,
     * a minimum of 150 turns 120 into 150 but leaves 200 unchanged.
     */
    private int                 minimumWidth           = -1;

    private int                 minimumHeight          = -1;

    /**
     * Border used when the field is pressed.
     */
    private Border              pressedBorder          = null;

    /**
     * Starts as the shared default; setFocusedBorder also accepts null.
     */
    private Border              focusedBorder          = defaultFocusedBorder;

    private Border              lockedBorder           = defaultLockedBorder;

    /**
     * When true, the focus listener selects all text on focus gain and removes the selection on
     * focus loss.
     */
    private boolean auto_selection = false;
    
    /**
     * Each shorter constructor chains to the three-argument one, so bInit and the focus listener
     * are installed exactly once.
     */
    public STextField() {
        this(null, null, 0);
    }

    public STextField(int columns) {
        this(null, null, columns);
    }

    public STextField(String text, int columns) {
        this(null, text, columns);
    }

    public STextField(String text) {
        this(null, text, 0);
    }

    public STextField(Document doc, String text, int columns) {
        super(doc, text, columns);
        // Runs after the superclass constructor has installed the UI, so its border, font and
        // fixed height replace what the UI set up.
        bInit();
        addFocusListener(new FocusListener() {

            public void focusGained(FocusEvent ev)
            {
                if (auto_selection)
                	selectAll();
                // Repaints on every focus change, even with auto-selection off, so any
                // focus-dependent painting is refreshed.
                repaint();
            }

            public void focusLost(FocusEvent ev)
            {
            	if (auto_selection)
            		select(0, 0);
                repaint();
            }
        });
    }
    
    /**
     * Only changes behaviour on the next focus change; any current selection is left alone.
     */
    public void setAutoSelectionMode(boolean selection)
    {
    	auto_selection=selection;
    }

    public String getUIClassID() {
        return uiClassID;
    }

    public void setText(String t) {
        super.setText(t);
        // Moves the caret back to the start so that long text is shown from its beginning rather
        // than scrolled to its end.
        setCaretPosition(0);
    }

    /**
     * @return Returns the width.
     */
    public int getFixedWidth() {
        return fixedWidth;
    }

    /**
     * @param width
     *            The width to set.
     */
    public void setFixedWidth(int width) {
        int oldValue = fixedWidth;
        this.fixedWidth = width;
        // Fires the event but does not call revalidate, so the new size applies the next time
        // layout is computed. An unchanged value fires nothing, because Component skips events
        // whose old and new int values are equal.
        firePropertyChange("fixedWidth", oldValue, fixedWidth);
    }

    /**
     * @return Returns the height.
     */
    public int getFixedHeight() {
        return fixedHeight;
    }

    /**
     * @param height
     *            The height to set.
     */
    public void setFixedHeight(int height) {
        int oldValue = fixedHeight;
        this.fixedHeight = height;
        firePropertyChange("fixedHeight", oldValue, fixedHeight);
    }

    /**
     * @return Returns the width.
     */
    public int getMinimumWidth() {
        return minimumWidth;
    }

    /**
     * @param width
     *            The width to set.
     */
    public void setMinimumWidth(int width) {
        int oldValue = minimumWidth;
        this.minimumWidth = width;
        firePropertyChange("minimumWidth", oldValue, minimumWidth);
    }

    /**
     * @return Returns the height.
     */
    public int getMinimumHeight() {
        return minimumHeight;
    }

    /**
     * @param height
     *            The height to set.
     */
    public void setMinimumHeight(int height) {
        int oldValue = minimumHeight;
        this.minimumHeight = height;
        firePropertyChange("minimumHeight", oldValue, minimumHeight);
    }

    /**
     * Returns true if the focus state should be painted; false otherwise
     */
    public boolean isFocusPainted() {
        return paintFocus;
    }

    /**
     * Sets whether the focus should be painted whenever the field has the
     * focus.
     * 
     * @param b
     *            if true, focus will be painted
     * @see #isFocusPainted
     */
    public void setFocusPainted(boolean b) {
        boolean oldValue = this.paintFocus;
        this.paintFocus = b;
        firePropertyChange(FOCUS_PAINTED_CHANGED_PROPERTY, oldValue, paintFocus);
        // Revalidates and repaints only on a real change while the field has focus, because the
        // focus state is visible only then.
        if (b != oldValue && hasFocus()) {
            revalidate();
            repaint();
        }
    }

    /**
     * Sets the pressed border.
     * 
     * @param border
     *            The border
     */
    public void setPressedBorder(Border border) {
        Border oldBorder = this.pressedBorder;
        this.pressedBorder = border;
        firePropertyChange("pressedBorder", oldBorder, border);
        // Layout is redone only when either border is null or the insets differ, since insets
        // affect the field's size. Swapping between two borders that both have 2-pixel insets only
        // repaints.
        if (border != oldBorder) {
            if (border == null
                    || oldBorder == null
                    || !(border.getBorderInsets(this)).equals(oldBorder
                            .getBorderInsets(this))) {
                revalidate();
            }
            repaint();
        }
    }

    /**
     * Returns the pressed border.
     */
    public Border getPressedBorder() {
        return pressedBorder;
    }

    public void setFocusedBorder(Border border) {
        Border oldBorder = this.focusedBorder;
        this.focusedBorder = border;
        firePropertyChange("focusedBorder", oldBorder, border);
        if (border != oldBorder) {
            if (border == null
                    || oldBorder == null
                    || !(border.getBorderInsets(this)).equals(oldBorder
                            .getBorderInsets(this))) {
                revalidate();
            }
            repaint();
        }
    }

    public Border getFocusedBorder() {
        return focusedBorder;
    }

    public void setLockedBorder(Border border) {
        Border oldBorder = this.lockedBorder;
        this.lockedBorder = border;
        firePropertyChange("lockedBorder", oldBorder, border);
        if (border != oldBorder) {
            if (border == null
                    || oldBorder == null
                    || !(border.getBorderInsets(this)).equals(oldBorder
                            .getBorderInsets(this))) {
                revalidate();
            }
            repaint();
        }
    }

    public Border getLockedBorder() {
        return lockedBorder;
    }

    /**
     * Returns the default border of the field.
     */
    public Border getDefaultBorder() {
        return defaultBorder;
    }

    public Dimension getPreferredSize() {
        return getComputedDimension(super.getPreferredSize());
    }

    public Dimension getMinimumSize() {
        return getComputedDimension(super.getMinimumSize());
    }

    public Dimension getMaximumSize() {
        return getComputedDimension(super.getMaximumSize());
    }

    /**
     * Changes the given Dimension in place and returns it. A fixed value wins over a minimum. For
     * example, a superclass size of 120x18 with fixedHeight 20 and minimumWidth 150 becomes
     * 150x20.
     */
    private Dimension getComputedDimension(Dimension dim) {
        if (dim != null) {
            // Height
            if (getFixedHeight() > 0)
                dim.height = getFixedHeight();
            else if (getMinimumHeight() > 0)
                dim.height = Math.max(dim.height, getMinimumHeight());

            // Width
            if (getFixedWidth() > 0)
                dim.width = getFixedWidth();
            else if (getMinimumWidth() > 0)
                dim.width = Math.max(dim.width, getMinimumWidth());
        }
        return dim;
    }

    /**
     * Protected and called from the constructor, so a subclass override runs before that
     * subclass's own field initializers. The setFixedHeight call here gives every field a height
     * of 20 until it is changed.
     */
    protected void bInit() {
        setRequestFocusEnabled(true);
        setBorder(getDefaultBorder());
        setFont(SUI.getPlainFont());
        setFixedHeight(20);
    }
}
