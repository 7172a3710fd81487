package com.obnetia.spire.common.ui.beans;

import com.obnetia.spire.common.ui.SBorder;
import com.obnetia.spire.common.ui.SUI;

import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JTextArea;
import javax.swing.border.Border;
import javax.swing.text.Document;

/** TextArea - multi line text window.
 */
public class STextArea extends JTextArea implements Serializable {

    /**
     * Key looked up in UIDefaults to find this component's UI delegate.
     */
    private static final String uiClassID = "SpireTextAreadUI";
    public static final String FOCUS_PAINTED_CHANGED_PROPERTY = "focusPainted";
    private static final Border defaultFocusedBorder = SBorder.createTextFieldFocusedBorder();
    private static final Border defaultBorder = SBorder.createTextFieldBorder();
    private static final Border defaultLockedBorder = SBorder.createTextFieldLockedBorder();
    private boolean   paintFocus  = true;
    /**
     * A value of -1 or any non-positive value means no fixed or minimum size is applied.
     */
    private int fixedWidth = -1;
    private int fixedHeight = -1;
    private int minimumWidth = -1;
    private int minimumHeight = -1;
    private Border pressedBorder = null;
    private Border focusedBorder = defaultFocusedBorder;
    private Border lockedBorder = defaultLockedBorder;

    /**
     * Constructs a new TextArea.  A default model is created, the initial string
     * is null, and rows/columns are set to 0.
     */
    public STextArea() {
        this(null, null, 0, 0);
    }

    /**
     * Constructs a new empty TextArea with the specified number of 
     * rows and columns.  A default model is created, and the initial 
     * string is set to <code>null</code>.
     *
     * @param rows  the number of rows >= 0
     * @param columns the number of columns >= 0
     * @exception IllegalArgumentException if the rows or columns
     *  arguments are negative.
     */
    public STextArea(int rows, int columns) {
        this(null, null, rows, columns);
    }

    /**
     * Constructs a new TextArea with the specified text document model, 
     * and defaults for string, rows, and columns.
     *
     * @param doc  the model to use
     */
    public STextArea(Document doc) {
        this(doc, null, 0, 0);
    }

    /**
     * Constructs a new TextArea with initial text and the specified
     * number of rows and columns.  A default model is created.
     *
     * @param text  the text to be displayed, or <code>null</code>
     * @param rows  the number of rows >= 0
     * @param columns the number of columns >= 0
     */
    public STextArea(String text, int rows, int columns) {
        this(null, text, rows, columns);
    }

    /**
     * Constructs a new TextArea with initial text,
     * and defaults for rows and columns.  A default model is created.
     *
     * @param text  the text to be displayed, or <code>null</code>
     */
    public STextArea(String text) {
        this(null, text, 0, 0);
    }

    /**
     * Constructs a new TextArea with the specified number of rows
     * and columns, and the specified model.  If the model is 
     * <code>null</code>, a default model is created.
     *
     * @param doc  the model to use, or <code>null</code>
     * @param text  the text to be displayed, or <code>null</code>
     * @param rows  the number of rows >= 0
     * @param columns the number of columns >= 0
     */
    public STextArea(Document doc, String text, int rows, int columns) {
        super(doc, text, rows, columns);    
        bInit();
    }

    /**
     * Returns the class ID for the UI.
     *
     * @return the ID ("SpireTextAreadUI")
     * @beaninfo
     *        expert: true
     *   description: Identifier that will be used in a call to UIDefaults.getUI. 
     */
    public String getUIClassID() {
        return uiClassID;
    }

    public int getFixedWidth() {
        return fixedWidth;
    }

    public void setFixedWidth(int width){
        int oldValue = fixedWidth;
        fixedWidth = width;
        firePropertyChange("fixedWidth", oldValue, fixedWidth);
    }

    public int getFixedHeight() {
        return fixedHeight;
    }

    public void setFixedHeight(int height){
        int oldValue = fixedHeight;
        fixedHeight = height;
        firePropertyChange("fixedHeight", oldValue, fixedHeight);
    }

    public int getMinimumWidth() {
        return minimumWidth;
    }

    public void setMinimumWidth(int width){
        int oldValue = minimumWidth;
        minimumWidth = width;
        firePropertyChange("minimumWidth", oldValue, minimumWidth);
    }

    public int getMinimumHeight() {
        return minimumHeight;
    }

    public void setMinimumHeight(int height){
        int oldValue = minimumHeight;
        minimumHeight = height;
        firePropertyChange("minimumHeight", oldValue, minimumHeight);
    }


    /** Gets the paintFocus property. 
     * @return  The value of the paintFocus property.
     * @see #setFocusPainted
     */
    public boolean isFocusPainted() {
        return paintFocus;
    }


    /** 
     * Sets the paintFocus property and fires a property change.
     * The default value for the paintFocus property 
     * is <code>true</code>.
     *
     * @see      #isFocusPainted
     * @see      #getFocusedBorder
     * @see      #setFocusedBorder
     */
    public void setFocusPainted(boolean b) {
        boolean oldValue = paintFocus;
        paintFocus = b;

        firePropertyChange(FOCUS_PAINTED_CHANGED_PROPERTY, oldValue, paintFocus);
        // Layout and repaint happen only when the value actually changes while the area holds
        // focus, since focus painting is visible only then.
        if (b != oldValue && hasFocus()) {
            revalidate();
            repaint();
        }
    }

    /**
     * A property change is fired even when the same border is set again.
     */
    public void setPressedBorder(Border border) {
        Border oldBorder = pressedBorder;
        pressedBorder = border;

        firePropertyChange("pressedBorder", oldBorder, border);
        if (border != oldBorder) {
            // Revalidate only when the insets differ, since only insets affect layout; a null on
            // either side is treated as a change. Any new border still triggers a repaint.
            if (border == null || oldBorder == null ||
                !border.getBorderInsets(this).equals(oldBorder.getBorderInsets(this))) {
                revalidate();
            }
            repaint();
        }
    }

    public Border getPressedBorder() {
        return pressedBorder;
    }

    public void setFocusedBorder(Border border) {
        Border oldBorder = focusedBorder;
        focusedBorder = border;

        firePropertyChange("focusedBorder", oldBorder, border);
        if (border != oldBorder) {
            if (border == null || oldBorder == null ||
                !border.getBorderInsets(this).equals(oldBorder.getBorderInsets(this))) {
                revalidate();
            }
            repaint();
        }
    }

    public Border getFocusedBorder() {
        return focusedBorder;
    }

    public void setLockedBorder(Border border) {
        Border oldBorder = lockedBorder;
        lockedBorder = border;

        firePropertyChange("lockedBorder", oldBorder, border);
        if (border != oldBorder) {
            if (border == null || oldBorder == null ||
                !border.getBorderInsets(this).equals(oldBorder.getBorderInsets(this))) {
                revalidate();
            }
            repaint();
        }
    }

    public Border getLockedBorder() {
        return lockedBorder;
    }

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
     * Applied to preferred, minimum and maximum alike: a positive fixed size overrides, otherwise
     * a positive minimum raises the value. The size from super is changed in place and returned.
     * Null is passed through.
     */
    private Dimension getComputedDimension(Dimension dim){
        if(dim != null){
            if(getFixedHeight() > 0)
                dim.height = getFixedHeight();
            else if(getMinimumHeight() > 0)  //If the Prefered Height is less than the minimum height adjust it to minimum
                dim.height = Math.max(dim.height, getMinimumHeight());

            if(getFixedWidth() > 0)
                dim.width = getFixedWidth();
            else if(getMinimumWidth() > 0)
                dim.width = Math.max(dim.width, getMinimumWidth());
        }
        return dim;
    }

    protected void bInit(){
        // Replaces the document built by the superclass, keeping its text, so a Document passed
        // to the constructor does not stay in use.
        String text = getText();
        setDocument(new DocumentWithoutTabs());
        setText(text);
        setRequestFocusEnabled(true);
        setBorder(getDefaultBorder());
        setFont(SUI.getPlainFont());
        setFocusable(true);

        //Disable focus traversal keys and clear the forward traversal set
        setFocusTraversalKeysEnabled(false);
        Set set = new HashSet();
        setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, set);
    }
}
