package com.obnetia.pos.ui;

import javax.swing.JScrollBar;
import javax.swing.UIManager;

/**
 * A scroll bar whose UI delegate is the skin's "STScrollBarUI"; under a skin that does not
 * register one it keeps the ordinary scroll bar UI.
 */
public class STScrollBar extends JScrollBar
{
    private static final String uiClassID = "STScrollBarUI";

    public STScrollBar(int orientation)
    {
        super(orientation);
    }

    public String getUIClassID()
    {
        // UIManager maps the class ID to a UI delegate, so an ID the skin does not register would
        // leave no delegate to create.
        if (UIManager.get(uiClassID) == null)
        {
            return super.getUIClassID();
        }
        return uiClassID;
    }
}
