/*
 * Callbacks that the drag-and-drop implementations call. startDragAndDrop chooses the action at a
 * gesture, acceptDragAndDrop answers at each target position and at the drop, dragAndDrop performs
 * the drop, dragAndDropEnd closes the drag, and the last two handle clicks.
 */
package com.obnetia.pos.dnd;

import java.awt.Component;
import java.awt.dnd.DnDConstants;
import java.awt.event.MouseEvent;

/**
 * 
 *
 * Interface for Drag-and-Drop. Implement it to listen for callback
 * methods. 
 */
public interface BDnDListener
{
    public static final int ACTION_NONE = DnDConstants.ACTION_NONE;
    public static final int ACTION_COPY = DnDConstants.ACTION_COPY;
    public static final int ACTION_MOVE = DnDConstants.ACTION_MOVE;
    public static final int ACTION_COPY_OR_MOVE
                                = DnDConstants.ACTION_COPY_OR_MOVE;
    public static final int DEFAULT_ACTION = ACTION_COPY_OR_MOVE;
    /**
     * 5 and 6 differ from the DnDConstants values, and the implementations treat these as actions
     * the user cannot switch to the alternate one.
     */
    public static final int ACTION_COPY_ONLY = 5;
    public static final int ACTION_MOVE_ONLY = 6;

    public int startDragAndDrop(Component source, int x, int y);

    public int acceptDragAndDrop(Component source, Component target,int x, int y);

    public void dragAndDrop(Component source, Component target, int x, int y,
                                      int action);

    public void dragAndDropEnd(Component source, boolean success);

    public void doubleClick(Component source, MouseEvent e);

    public void metaDown(Component source, MouseEvent e);

}
