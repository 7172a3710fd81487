/*
 * Implements drag and drop, double clicks and meta clicks with plain mouse listeners on the source
 * components, while drop targets are only kept in an array and hit-tested on release. A drag
 * begins on the first drag event after a press once startDragAndDrop returns an action other than
 * ACTION_NONE, and the release then finds the target under the pointer, asks acceptDragAndDrop and
 * calls dragAndDrop and dragAndDropEnd.
 */
package com.obnetia.pos.dnd;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.dnd.DnDConstants;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.Vector;

import javax.swing.SwingUtilities;

public class BDnD11 extends MouseAdapter implements BDnDInterface, MouseMotionListener 
{
    private BDnDListener listener;
    /**
     * Feature switches set through the setters; each starts on, and each event handler checks its
     * flag before calling the listener.
     */
    private boolean isDragAndDrop = true, isDoubleClick = true, isMetaDown = true;
    /**
     * dragged is true between an accepted drag start and the next release; pressed is set by a
     * press and cleared by the next drag event.
     */
    private boolean dragged = false;
    private boolean pressed = false;
    private Component[] sources;
    private Component[] targets;

    public void init(BDnDListener listener, Component[] source, Component[] target)
    {
        this.listener = listener;

        // Removes this object from the sources of an earlier init before the new ones are
        // registered, so no component gets the listener twice.
        stop();

        sources = source.clone();
        targets = target.clone();

        // Only sources get listeners; targets are never listened to and are found by their bounds
        // in mouseReleased.
        for(int i = 0; i < sources.length; i++)
        {
            sources[i].addMouseListener(this);
            sources[i].addMouseMotionListener(this);
        }
    }

    public void addTargets(Component[] target)
    {
        // Appends the new targets after the existing ones, for example two existing plus one new
        // gives an array of three.
        Component[] comps = new Component[targets.length + target.length];
        System.arraycopy(targets, 0, comps, 0, targets.length);
        System.arraycopy(target, 0, comps, targets.length, target.length);
        targets = comps;
    }

    public void stop()
    {
        if (sources != null)
        {
            for(int i = 0; i < sources.length; i++)
            {
                sources[i].removeMouseListener(this);
                sources[i].removeMouseMotionListener(this);
                // Nulls the entries of the copy init keeps, so callers' arrays are unaffected.
                sources[i] = null;
            }
        }
        sources = null;
        if (targets != null)
        {
            for(int i = 0; i < targets.length; i++)
            {
               targets[i] = null;
            }
        }
        targets = null;
    }

    public void removeTargets(Component[] target)
    {
        Vector comps = new Vector(targets.length);
        for(int i = 0; i < targets.length; i++)
        {
            comps.addElement(targets[i]);
        }

        // Each entry in target removes one matching component, the first found, so removing [A]
        // from [A, B, A] leaves [B, A].
        for (int j = 0; j < target.length; j++)
        {
            for(int i = 0; i < comps.size(); i++)
            {
                if (target[j].equals(comps.elementAt(i)))
                {
                    comps.removeElementAt(i);
                    break;
                }
            }
        }

        targets = new Component[comps.size()];
        for(int i = 0; i < comps.size(); i++)
        {
            targets[i] = (Component)comps.elementAt(i);
        }
    }

    public void setDragAndDrop(boolean isDragAndDrop)
    {
        this.isDragAndDrop = isDragAndDrop;
    }

    public void setDoubleClick(boolean isDoubleClick)
    {
        this.isDoubleClick = isDoubleClick;
    }

    public void setMetaDown(boolean isMetaDown)
    {
        this.isMetaDown = isMetaDown;
    }

    public void mouseClicked(MouseEvent e) 
    {
        Component comp = e.getComponent();

        // A double click counts only without the meta button, and a meta click only as a single
        // click, so one click never fires both.
        if (isDoubleClick && e.getClickCount() == 2 && !e.isMetaDown())
        {
            listener.doubleClick(comp, e);
        }

        if (isMetaDown && e.getClickCount() == 1 && e.isMetaDown())
        {
            listener.metaDown(comp, e);
        }
    }

    public void mousePressed(MouseEvent e)
    {
        if (isDragAndDrop)
        {
            pressed = true;
        }
    }

    public void mouseReleased(MouseEvent e)
    {
        if (isDragAndDrop)
        {
            if (dragged)
            {
                dragged = false;
                pressed = false;

                Point pt = null;
                Component newcomp = null;
                Component oldcomp = e.getComponent();

                for(int i = 0; i < targets.length; i++)
                {
                    // Skips the component the drag started on, so a source that is also a target
                    // can't be its own drop.
                    if (!targets[i].equals(oldcomp))
                    {
                        pt = e.getPoint();

                        // getBounds is in the parent's coordinates, so the release point is
                        // converted into the target's parent before the containment test.
                        Rectangle bnd = targets[i].getBounds();
                        pt = SwingUtilities.convertPoint(oldcomp, pt, targets[i].getParent());

                        if (bnd.contains(pt))
                        {
                            newcomp = targets[i];
                            break;
                        }
                    }
                }

                if (newcomp != null)
                {
                    pt = SwingUtilities.convertPoint(oldcomp, e.getPoint(), newcomp);
                    int action = listener.acceptDragAndDrop(oldcomp, newcomp, pt.x, pt.y);
                    if (action != DnDConstants.ACTION_NONE)
                    {
                        listener.dragAndDrop(oldcomp, newcomp, pt.x, pt.y, action);
                    }
                }

                // Runs whether or not the drop was accepted; the flag only tells whether some
                // target lay under the pointer.
                listener.dragAndDropEnd(oldcomp, newcomp != null);
                oldcomp.setCursor(Cursor.getDefaultCursor());
            }
        }
    }

    public void mouseDragged(MouseEvent e)
    {
        if (isDragAndDrop && pressed)
        {
            // Cleared at once so startDragAndDrop is asked only once per press, not on every drag
            // event.
            pressed = false;
            Component comp = e.getComponent();
            int action = listener.startDragAndDrop(comp, e.getX(), e.getY());
            if (action != DnDConstants.ACTION_NONE)
            {
                dragged = true;
                comp.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
            }
        }
    }

    public void mouseMoved(MouseEvent e)
    {
    }

    /*
    drag and drop across applications do not provided for Java 1.1
    */
}
