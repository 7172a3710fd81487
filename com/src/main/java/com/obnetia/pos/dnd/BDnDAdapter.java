/*
 * Lets a listener override only the callbacks it needs. Every drag is started and accepted as
 * copy-or-move, and drops, ends, double clicks and meta clicks are ignored.
 */
package com.obnetia.pos.dnd;

import java.awt.Component;
import java.awt.event.MouseEvent;

/**
 * 
 *
 * This is a dummy class implements BDnDListener
 * Extend and use any methods you want. 
 */
public abstract class BDnDAdapter implements BDnDListener
{
    /**
     * COPY_OR_MOVE keeps the alternate action open, so the user can switch to COPY during the
     * drag.
     */
    public int startDragAndDrop(Component source, int x, int y)
    {
        return BDnDListener.ACTION_COPY_OR_MOVE;
    }

    public int acceptDragAndDrop(Component source, Component target, int x, int y)
    {
        return BDnDListener.ACTION_COPY_OR_MOVE;
    }

    public void dragAndDrop(Component source, Component target, int x, int y, int action)
    {
    }

    public void dragAndDropEnd(Component source, boolean success)
    {
    }

    public void doubleClick(Component source, MouseEvent e)
    {
    }

    public void metaDown(Component source, MouseEvent e)
    {
    }

}
