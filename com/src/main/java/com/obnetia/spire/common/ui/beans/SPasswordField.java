package com.obnetia.spire.common.ui.beans;

import com.obnetia.spire.common.ui.SBorder;
import com.obnetia.spire.common.ui.SUI;

import java.awt.Dimension;

import javax.swing.JPasswordField;
import javax.swing.border.Border;
import javax.swing.text.Document;

/** 
 * SPasswordField class.
 * Provides a component that allows the user to enter a password. 
 */
public class SPasswordField extends JPasswordField
{
    //----------------------------------------------------------------
    //-----------------     Constants    -----------------------------
    //----------------------------------------------------------------
    
    private static final String uiClassID = "SpirePasswordFieldUI";
    
    // border kinds
    private static final Border defaultFocusedBorder = SBorder.createTextFieldFocusedBorder();
    /**
     * Defaults are shared by all instances; instances only keep references, so changing a border
     * object affects every field that uses it.
     */
    private static final Border defaultLockedBorder = SBorder.createTextFieldLockedBorder();

    // borders
    private Border focusedBorder = defaultFocusedBorder;
    private Border lockedBorder = defaultLockedBorder;
    private Border pressedBorder = null;
    private static final Border defaultBorder = SBorder.createTextFieldBorder();
    
    // default sizes and property names
    public static final String FOCUS_PAINTED_CHANGED_PROPERTY =  "focusPainted";
    
    //----------------------------------------------------------------
    //-----------------             variables             ------------
    //----------------------------------------------------------------

    private boolean paintFocus = true;
    private int fixedHeight = -1;
    private int minimumHeight = -1;
    private int fixedWidth = -1;
    private int minimumWidth = -1;
    
    //----------------------------------------------------------------
    //-----------------     Constructors    --------------------------
    //----------------------------------------------------------------
	/**
     * Constructs a new <code>SPasswordField</code>. A default model is created,
     * the initial string is <code>null</code>,
     * and the number of columns is unset.
     */
	public SPasswordField()
	{
        // A null document makes JTextField create its default model.
        super(null, null, 0);
        bInit();
	}
	
    /**
     * Constructs a new <code>SPasswordField</code> initialized with
     * the specified text. A default model is created and the number of 
     * columns is <code>0</code>.
     * 
     * @param text the text to be displayed, or <code>null</code>
     */
    public SPasswordField(String text) {
        super(null, text, 0);
        bInit();
    }
    
    /**
     * Constructs a new empty <code>SPasswordField</code> with the specified
     * number of columns. 
     * A default model is created and the initial string is set to 
     * <code>null</code>.
     *
     * @param columns  the number of columns to use to calculate the
     *                 preferred width >= 0
     */
    public SPasswordField(int columns) {
        super(null, null, columns);
        bInit();
    }
    
    /**
     * Constructs a new <code>SPasswordField</code> initialized with the
     * specified text and columns. A default model is created.
     *
     * @param text the text to be displayed, or <code>null</code>
     * @param columns  the number of columns to use to calculate
     *   the preferred width >= 0
     */
    public SPasswordField(String text, int columns) {
        super(null, text, columns);
        bInit();
    }
    
    /**
     * Constructs a new <code>SPasswordField</code> that uses the given text
     * storage model and the given number of columns.
     * If the document is <code>null</code>, a default model is created.
     *
     * @param doc the text storage to use; if this is <code>null</code>,
     *		a default will be provided by calling
     *		<code>createDefaultModel</code>
     * @param txt the initial string to display, or <code>null</code>
	 * @param columns the number of columns to use to calculate the
     *                 preferred width >= 0; if columns is set to zero, the
     *                 preferred width will be whatever naturally results from
     *                 the component implementation
     */
    public SPasswordField(Document doc, String txt, int columns) {
        super(doc, txt, columns);
        bInit();
    }
	
    /* Extended init method */
	protected void bInit()
	{
		setRequestFocusEnabled(true);
		// The border is set from getDefaultBorder(), which a subclass may override.
		setBorder(getDefaultBorder());
        setFont(SUI.getPlainFont());
		
		// set default sizes
		setFixedHeight(20);
	}


	/* This method allows to set the fixed height */
    public void setFixedHeight(int height)
    {
        int oldValue = fixedHeight;
        fixedHeight = height;
		// Bound property; listeners get no event when the value is unchanged.
		firePropertyChange("fixedHeight", oldValue, fixedHeight);
	}

    
	public int getFixedHeight()
    {
		return fixedHeight;
	}

    /**
     * Returns a string that specifies the name of the L&F class
     * that renders this component.
     *
     * @return the string "SpirePasswordFieldUI"
     * @see javax.swing.JComponent#getUIClassID
     * @see javax.swing.UIDefaults#getUI
     */
    public String getUIClassID()
    {
        return uiClassID;
    }

    /* Method allows to get the pressed border */
	public Border getPressedBorder()
    {
		return pressedBorder;
	}
    
    /**
     * Sets whether focus should be painted
     *
     * @param b indicates if focus should be painted
     */
    public void setFocusPainted(boolean b) 
    {
        boolean oldValue = paintFocus;
        paintFocus = b;
        firePropertyChange(FOCUS_PAINTED_CHANGED_PROPERTY, oldValue, paintFocus);
        // Layout and repaint are only needed while focused, since the focus painting is visible
        // only then.
        if (b != oldValue && hasFocus()) 
        {
            revalidate();
            repaint();
        }
    }

    /**
     * Gets the value of the <code>focusPainted</code> property.
     *
     * @return true if focus should be painted, false otherwise
     * @see #setFocusPainted
     * @beaninfo
     *   preferred: true
     *       bound: true
     * description: Whether focus should be painted
     */
    public boolean isFocusPainted() 
    {
        return paintFocus;
    }
    
	/* This method allows to set the pressed border */
	public void setPressedBorder(Border border) 
    {
		Border oldBorder = pressedBorder;
		pressedBorder = border;
		firePropertyChange("pressedBorder", oldBorder, border);
		if (border != oldBorder) 
        {
            // Insets can be different
            if( (border == null) || (oldBorder == null) || 
                !border.getBorderInsets(this).equals(oldBorder.getBorderInsets(this)) )
                revalidate();
            repaint();
		}
	}
	
	/* This method allows to set the focused border */
    public void setFocusedBorder(Border border) 
    {
        Border oldBorder = focusedBorder;
        focusedBorder = border;
        firePropertyChange("focusedBorder", oldBorder, border);
        if (border != oldBorder) 
        {
            // Insets can be different
            if( (border == null) || (oldBorder == null) || 
                !border.getBorderInsets(this).equals(oldBorder.getBorderInsets(this)) )
                revalidate();
            repaint();
        }
    }

	/* This method allows to set the locked border */
    public void setLockedBorder(Border border) 
    {
        Border oldBorder = lockedBorder;
        lockedBorder = border;
        firePropertyChange("lockedBorder", oldBorder, border);
        if (border != oldBorder) 
        {
            // Insets can be different
            if( (border == null) || (oldBorder == null) || 
                !border.getBorderInsets(this).equals(oldBorder.getBorderInsets(this)) )
                revalidate();
            repaint();
        }
    }

	/* This method allows to get the locked border */
    public Border getLockedBorder() 
    {
		return lockedBorder;
	}
    
	/* This method allows to get the default border */
	public Border getDefaultBorder() 
    {
		return defaultBorder;
	}

	/* This method allows to get the focused border */
	public Border getFocusedBorder() 
    {
		return focusedBorder;
	}
    
    /**
     * Returns the preferred <code>Dimension</code> of this <code>SPasswordField</code>,
     * adjusted by the fixed and minimum sizes.
     */
    public Dimension getPreferredSize()
    {
        return  getComputedDimension( super.getPreferredSize());
    }
    
    /**
     * Returns the minimum <code>Dimension</code> of this <code>SPasswordField</code>,
     * adjusted by the fixed and minimum sizes.
     */
    public Dimension getMinimumSize()
    {
        return  getComputedDimension( super.getMinimumSize());
    }
    
    /**
     * Returns the maximum <code>Dimension</code> of this <code>SPasswordField</code>,
     * adjusted by the fixed and minimum sizes.
     */
    public Dimension getMaximumSize()
    {
        return  getComputedDimension( super.getMaximumSize());
    }
    
    public int getMinimumHeight()
    {
        return minimumHeight;
    }
    
    /**
     * Sets the minimumWidth property.
     */
    public void setMinimumWidth( int width)
    {
        int oldValue = minimumWidth;
        minimumWidth = width;
        firePropertyChange("minimumWidth", oldValue, minimumWidth);
    }
    
    /**
     * Sets the minimumHeight property.
     */
    public void setMinimumHeight( int height)
    {
        int oldValue = minimumHeight;
        minimumHeight = height;
        firePropertyChange("minimumHeight", oldValue, minimumHeight);
    }
    
    public int getFixedWidth()
    {
        return fixedWidth;
    }
    
    /**
     * Sets the fixedWidth property.
     */
    public void setFixedWidth( int width)
    {
        int oldValue = fixedWidth;
        fixedWidth = width;
        firePropertyChange("fixedWidth", oldValue, fixedWidth);
    }
    
    public int getMinimumWidth()
    {
        return minimumWidth;
    }
        
    /**
     * Fixed sizes take precedence over minimums, and a value of 0 or less disables either; e.g. a
     * preferred height of 17 with fixed height 20 becomes 20, and with fixed -1 and minimum 22
     * becomes 22. The passed Dimension is changed in place.
     */
    private Dimension getComputedDimension( Dimension dim)
    {
        if( dim != null)
        {
            if( getFixedHeight() > 0)
                dim.height = getFixedHeight();
            else
                if( getMinimumHeight() > 0)
                    dim.height = Math.max(dim.height, getMinimumHeight());
            
            if( getFixedWidth() > 0)
                dim.width = getFixedWidth();
            else
                if( getMinimumWidth() > 0)
                    dim.width = Math.max(dim.width, getMinimumWidth());
        }
        return dim;
    }
}
