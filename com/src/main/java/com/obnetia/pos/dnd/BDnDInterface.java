package com.obnetia.pos.dnd;

import java.awt.Component;

/**
 * 
 *
 * Interface for Drag-and-Drop. It's an mandatory interface
 * to any specific Drag-and-Drop implementation.
 */
public interface BDnDInterface
{
    /**
     * Calling init again first stops the previous registration; copies of the arrays are kept, and
     * stop later clears the copies' elements.
     */
    public void init(
            BDnDListener l,
            Component[] sources,
            Component[] targets);

    public void addTargets(Component[] newTargets);

    /**
     * Only components that are currently targets are removed; others are ignored.
     */
    public void removeTargets(Component[] newTargets);

    public void stop();

    public void setDragAndDrop(boolean b);

    public void setDoubleClick(boolean b);

    public void setMetaDown(boolean b);
}
