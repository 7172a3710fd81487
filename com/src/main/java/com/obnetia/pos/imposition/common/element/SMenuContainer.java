package com.obnetia.pos.imposition.common.element;

import javax.swing.JPopupMenu;

/**
 * An element with a popup menu: it adds its items to the menu given.
 */
public interface SMenuContainer
{
    /**
     * Adds items to the given menu. Sheet adds none.
     */
    public void createMenu(JPopupMenu menu);
}
