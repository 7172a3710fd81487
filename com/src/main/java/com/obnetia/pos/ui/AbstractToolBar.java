/*
 * Tool bar contract that adds a logo icon; START and END are the position values for the
 * two-argument setLogoIcon, and the constructors forward to JToolBar.
 */
package com.obnetia.pos.ui;

import javax.swing.ImageIcon;
import javax.swing.JToolBar;

public abstract class AbstractToolBar extends JToolBar
{
    public static final int START = 0;
    public static final int END = 1;

    public AbstractToolBar()
    {
        super();
    }

    public AbstractToolBar(int orientation)
    {
        super(orientation);
    }

    public AbstractToolBar(String name)
    {
        super(name);
    }

    public AbstractToolBar(String name, int orientation)
    {
        super(name, orientation);
    }



    public abstract void setLogoIcon(ImageIcon icon);
    public abstract void setLogoIcon(ImageIcon icon, int position);

}
