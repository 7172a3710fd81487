package com.obnetia.pos.imposition.common.util;

import com.obnetia.pos.imposition.common.element.SMenuContainer;

import javax.swing.JPopupMenu;

/**
 * Builds the popup menu of an element from the items the element adds.
 */
public class MenuCreator
{
    private JPopupMenu menu = null;

    /**
     * Each call starts a new empty menu for the container to fill; before any call getMenu returns
     * null.
     */
    public void create(SMenuContainer container)
    {
        menu = new JPopupMenu();
        container.createMenu(menu);
    }

    public JPopupMenu getMenu()
    {
        return menu;
    }
}
