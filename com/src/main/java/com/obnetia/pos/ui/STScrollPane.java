package com.obnetia.pos.ui;

import java.awt.Component;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

/**
 * A scroll pane that uses STScrollBar scrollbars
 */
public class STScrollPane extends JScrollPane
{

    /**
     * UI class ID of this component
     */
    private static final String uiClassID = "STScrollPaneUI";
    
    /**
     * These fields hide the protected fields of JScrollPane with the same names; the scroll bars
     * made by the factory methods below are stored in the inherited fields.
     */
    protected STScrollBar verticalScrollBar;
    protected STScrollBar horizontalScrollBar;
    /**
     * Creates an empty (no viewport view) <code>JScrollPane</code> 
     * where both horizontal and vertical scrollbars appear when needed.
     */
    public STScrollPane ()
    {
        super ();
    }

    /**
     * Creates a <code>JScrollPane</code> that displays the contents of the
     * specified component, where both horizontal and vertical scrollbars appear
     * whenever the component's contents are larger than the view.
     */
    public STScrollPane (Component view)
    {
        super (view);
    }

    public STScrollPane (Component view, int vsbPolicy, int hsbPolicy)
    {
        super (view, vsbPolicy, hsbPolicy);
    }

    public STScrollPane (int vsbPolicy, int hsbPolicy)
    {
        super (vsbPolicy, hsbPolicy);
    }
    
    /**
     * Returns the UIDefaults key used to 
     * look up the name of the <code>ScrollPaneUI</code> class 
     * that defines the look and feel
     * for this component.  
     * @return the string "STScrollPaneUI"
     * @see JComponent#getUIClassID
     * @see UIDefaults#getUI
     */
    public String getUIClassID ()
    {
        // Returning a custom key means the look and feel must define an entry for STScrollPaneUI,
        // or creating the UI fails.
        return uiClassID;
    }
    /**
     * Creates the horizontal scrollbar as an <code>STScrollBar</code>.
     */
    public JScrollBar createHorizontalScrollBar()
    {
        // JScrollPane calls these factories during construction, so every constructor above gets
        // STScrollBar bars.
        return new STScrollBar(JScrollBar.HORIZONTAL);
    }

    /**
     * Creates the vertical scrollbar as an <code>STScrollBar</code>.
     */
    public JScrollBar createVerticalScrollBar()
    {
        return new STScrollBar(JScrollBar.VERTICAL);
    }
}
