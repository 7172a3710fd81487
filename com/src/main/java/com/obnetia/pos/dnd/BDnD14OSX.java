/*
 * Connects AWT drag-and-drop and mouse clicks on registered sources and targets to a BDnDListener.
 * init gives each source a gesture recognizer and this mouse listener and each target a
 * DropTarget. A gesture asks the listener for the action and starts the drag, target callbacks
 * re-ask it per position and set the shared accept flag that picks the cursor, and drop calls
 * dragAndDrop. dragDropEnd alone reports the end and clears the shared transferable string. A
 * gesture whose drag action is COPY begins on the alternate action.
 */
package com.obnetia.pos.dnd;

import java.awt.Component;
import java.awt.Point;
import java.awt.datatransfer.StringSelection;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceContext;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

/**
 *
 * Implementation for Drag-and-Drop.
 * A drag that starts as a copy is treated as an ALT-drag.
 */
public class BDnD14OSX extends MouseAdapter implements BDnDInterface,
        DragGestureListener,
        DragSourceListener,
        DropTargetListener
{
    private BDnDListener l;
    private Component[] sources;
    private Component[] targets;

    private DragSource dragSource;

    /**
     * One recognizer per source, kept so stop can detach from each.
     */
    private final Vector vDGR;

    /**
     * Same order as targets; removeTargets takes the DropTarget at its component's index.
     */
    private final Vector vDropTargets;

    /**
     * Target to DragSource map; a target without an entry refuses drags.
     */
    private final Hashtable htTargetSource;

    private boolean isDragAndDrop = true;
    private boolean isDoubleClick = true;
    private boolean isMetaDown = true;
    /**
     * True while the alternate action applies; set from the gesture and flipped by
     * dropActionChanged.
     */
    private boolean alt;
    private int action;
    private int defAction;

    private int altAction;

    private static BDnDListener staticBDnDListener;

    /**
     * String form of the running drag's DragSource, null between drags.
     */
    private static String dragSourceName;

    /**
     * Source of the running drag; drop rejects while it is null.
     */
    private static Component sourceComp;


    /**
     * Whether the current target accepts; drives the cursor chosen by the source-side dragOver.
     */
    private static boolean accept;

    public BDnD14OSX()
    {
        vDGR = new Vector();
        vDropTargets = new Vector();
        htTargetSource = new Hashtable();
    }

    public void init(
            BDnDListener l,
            Component[] sources,
            Component[] targets)
    {
        this.l = l;
        // stop comes first because it nulls the stored arrays and clears the map.
        this.stop();
        this.sources = sources.clone();
        this.targets = targets.clone();
        dragSource = new DragSource();
        DragGestureRecognizer dgr;
        for (int i = 0; i < sources.length; i++)
        {
            dgr = dragSource.createDefaultDragGestureRecognizer(
                    sources[i],
                    DnDConstants.ACTION_COPY_OR_MOVE,
                    this);
            vDGR.addElement(dgr);
            sources[i].addMouseListener(this);
        }

        DropTarget dropTarget;
        for (int i = 0; i < targets.length; i++)
        {
            dropTarget = new DropTarget(targets[i], this);
            vDropTargets.addElement(dropTarget);
            htTargetSource.put(targets[i], dragSource);
        }
    }

    /**
     * Example: targets [A] plus [B, C] become [A, B, C], and only indexes 1 and 2 get new
     * DropTargets; after stop they get no map entry and refuse drags.
     */
    public void addTargets(Component[] newTargets)
    {
        if (targets == null)
            targets = new Component[0];
        Component[] t = new Component[targets.length + newTargets.length];
        System.arraycopy(targets, 0, t, 0, targets.length);
        System.arraycopy(newTargets, 0, t, targets.length, newTargets.length);
        targets = t;
        DropTarget dropTarget;
        for (int i = targets.length - newTargets.length; i < targets.length; i++)
        {
            dropTarget = new DropTarget(targets[i], this);
            vDropTargets.addElement(dropTarget);
            if (dragSource != null)
                htTargetSource.put(targets[i], dragSource);
        }
    }

    /**
     * Detaches from every recognizer, DropTarget and source mouse listener, so afterwards no
     * registered component reaches this object.
     */
    public void stop()
    {
        DragGestureRecognizer dgr;
        for (int i = 0; i < vDGR.size(); i++)
        {
            dgr = (DragGestureRecognizer)vDGR.elementAt(i);
            dgr.removeDragGestureListener(this);
        }
        vDGR.removeAllElements();

        DropTarget dt;
        for (int i = 0; i < vDropTargets.size(); i++)
        {
            dt = (DropTarget)vDropTargets.elementAt(i);
            dt.removeDropTargetListener(this);
        }
        vDropTargets.removeAllElements();

        htTargetSource.clear();
        dragSource = null;

        if (sources != null)
        {
            for (int i = 0; i < sources.length; i++)
            {
                sources[i].removeMouseListener(this);
                // This empties only the copies that init keeps, not the caller's arrays.
                sources[i] = null;
            }
        }
        sources = null;

        if (targets != null)
        {
            for (int i = 0; i < targets.length; i++)
                targets[i] = null;
        }
        targets = null;
    }

    /**
     * Each requested component drops its first equal entry and the DropTarget at that index;
     * unknown components are ignored. Example: [A, B, C] minus [C, A] leaves [B].
     */
    public void removeTargets(Component[] rmTargets)
    {
        Vector t = new Vector(targets.length);
        for (int i = 0; i < targets.length; i++)
            t.addElement(targets[i]);
        for (int k = 0; k < rmTargets.length; k++)
        {
            for (int i = 0; i < t.size(); i++)
            {
                if (rmTargets[k].equals(t.elementAt(i)))
                {
                    DropTarget dt = (DropTarget)vDropTargets.elementAt(i);
                    dt.removeDropTargetListener(this);
                    vDropTargets.removeElementAt(i);
                    htTargetSource.remove(rmTargets[k]);
                    t.remove(i);
                    break;
                }
            }
        }
        targets = new Component[t.size()];
        for (int i = 0; i < t.size(); i++)
            targets[i] = (Component)t.elementAt(i);
    }

    public void setDragAndDrop(boolean b)
    {
        isDragAndDrop = b;
    }

    public void setDoubleClick(boolean b)
    {
        isDoubleClick = b;
    }

    public void setMetaDown(boolean b)
    {
        isMetaDown = b;
    }

    /**
     * Double clicks without the meta flag, and single clicks with it, which AWT sets for
     * right-button clicks, go to the listener when enabled.
     */
    public void mouseClicked(MouseEvent e)
    {
        Component c = e.getComponent();
        if (isDoubleClick &&
                e.getClickCount() == 2 &&
                !e.isMetaDown())
            l.doubleClick(c, e);
        if (isMetaDown &&
                e.getClickCount() == 1 &&
                e.isMetaDown())
            l.metaDown(c, e);
    }

    /**
     * Example: COPY_OR_MOVE and MOVE map to COPY, COPY to MOVE; NONE, COPY_ONLY and MOVE_ONLY have
     * no alternative.
     */
    private int getAltAction(int a)
    {
        if (a == BDnDListener.ACTION_COPY_OR_MOVE ||
                a == BDnDListener.ACTION_MOVE)
            return BDnDListener.ACTION_COPY;
        if (a == BDnDListener.ACTION_COPY)
            return BDnDListener.ACTION_MOVE;
        return a;
    }

    /**
     * Only COPY_ONLY and MOVE_ONLY lock the action.
     */
    private boolean isCopyOrMove()
    {
        return defAction != BDnDListener.ACTION_COPY_ONLY &&
                defAction != BDnDListener.ACTION_MOVE_ONLY;
    }

    public void dragGestureRecognized(DragGestureEvent e)
    {
        staticBDnDListener = l;

        if (isDragAndDrop)
        {
            DragSource dragSource = e.getDragSource();
            Component c = e.getComponent();
            Point p = e.getDragOrigin();
            // Example: a gesture recognized as COPY sets alt, so a default of COPY_OR_MOVE starts
            // as COPY and a default of COPY starts as MOVE.
            alt = (e.getDragAction() == BDnDListener.ACTION_COPY) ? true : false;

            defAction = l.startDragAndDrop(c, p.x, p.y);
            altAction = getAltAction(defAction);

            // A NONE result starts no drag, and sourceComp keeps its value, null between drags, so
            // drop rejects.
            if (defAction != BDnDListener.ACTION_NONE)
            {
                action = (alt && isCopyOrMove()) ? altAction : defAction;

                StringSelection text = new StringSelection(
                        (BDnD.transferableString!=null)?BDnD.transferableString:"");
                dragSource.startDrag(e,
                        null,
                        BDnD.dragImage,
                        BDnD.dragOffset,
                        text,
                        this);

                // Target callbacks compare this string with the DragSource mapped to the target.
                dragSourceName = dragSource.toString();
                sourceComp = c;
            }
        }
    }

    /**
     * Reports every finished drag with the system's success flag, then detaches from the context
     * and clears the static drag state.
     */
    public void dragDropEnd(DragSourceDropEvent e)
    {
        l.dragAndDropEnd(sourceComp, e.getDropSuccess());

        DragSourceContext dsc = e.getDragSourceContext();
        dsc.removeDragSourceListener(this);

        dragSourceName = null;

        sourceComp = null;

        staticBDnDListener = null;
        
        BDnD.transferableString = null;
    }

    public void dragEnter(DragSourceDragEvent e){}

    public void dragExit(DragSourceEvent e)
    {
        if (BDnD.noDropCursor == null)
            e.getDragSourceContext().setCursor(DragSource.DefaultMoveNoDrop);
        else
            e.getDragSourceContext().setCursor(BDnD.noDropCursor);
    }

    /**
     * Example: COPY and COPY_ONLY show the copy cursor, MOVE, COPY_OR_MOVE and MOVE_ONLY the move
     * cursor, and a refused position the no-drop cursor; custom cursors win when set.
     */
    public void dragOver(DragSourceDragEvent e)
    {
        if (accept)
        {
            switch (action)
            {
                case BDnDListener.ACTION_MOVE : break;
                case BDnDListener.ACTION_COPY :
                case BDnDListener.ACTION_COPY_ONLY :
                    if (BDnD.altCursor == null)
                        e.getDragSourceContext().setCursor(DragSource.DefaultCopyDrop);
                    else
                        e.getDragSourceContext().setCursor(BDnD.altCursor);
                    return;
            }

            if (BDnD.normalCursor == null)
                e.getDragSourceContext().setCursor(DragSource.DefaultMoveDrop);
            else
                e.getDragSourceContext().setCursor(BDnD.normalCursor);
        }
        else
        {
            if (BDnD.noDropCursor == null)
                e.getDragSourceContext().setCursor(DragSource.DefaultMoveNoDrop);
            else
                e.getDragSourceContext().setCursor(BDnD.noDropCursor);
        }
    }

    /**
     * Example: default MOVE and alternate COPY swap on each change; COPY_ONLY and MOVE_ONLY keep
     * the action, yet alt flips for the next target.
     */
    public void dropActionChanged(DragSourceDragEvent e)
    {
        if (isCopyOrMove())
            action = (action == defAction) ? altAction : defAction;
        alt = !alt;
    }

    /**
     * Re-asks the listener for this target and point, and accepts only for a running drag whose
     * DragSource string matches this target's.
     */
    public void dragEnter(DropTargetDragEvent e)
    {
        Component c = e.getDropTargetContext().getComponent();
        DragSource ds = (DragSource)htTargetSource.get(c);

        Point p = e.getLocation();
        defAction = l.acceptDragAndDrop(sourceComp, c, p.x, p.y);
        altAction = getAltAction(defAction);
        action = (alt && isCopyOrMove()) ? altAction : defAction;
        accept = (action != BDnDListener.ACTION_NONE);

        if (dragSourceName != null && ds != null &&
                sourceComp != null && dragSourceName.equals(ds.toString()) &&
                accept)
            e.acceptDrag(action);
        else
            e.acceptDrag(DnDConstants.ACTION_NONE);
    }

    /**
     * With accept false the source cursor turns to no-drop.
     */
    public void dragExit(DropTargetEvent e)
    {
        accept = false;
    }

    /**
     * Runs the dragEnter check at each move, so acceptance can change within one target.
     */
    public void dragOver(DropTargetDragEvent e)
    {
        Component c = e.getDropTargetContext().getComponent();
        DragSource ds = (DragSource)htTargetSource.get(c);

        Point p = e.getLocation();
        defAction = l.acceptDragAndDrop(sourceComp, c, p.x, p.y);
        altAction = getAltAction(defAction);
        action = (alt && isCopyOrMove()) ? altAction : defAction;
        accept = (defAction != BDnDListener.ACTION_NONE);

        if (dragSourceName != null && ds != null &&
                sourceComp != null && dragSourceName.equals(ds.toString()) &&
                accept)
            e.acceptDrag(action);
        else
            e.acceptDrag(DnDConstants.ACTION_NONE);
    }

    /**
     * Sends the current action to dragAndDrop once the listener confirms the target is not NONE; a
     * drop with no running drag is rejected.
     */
    public void drop(DropTargetDropEvent e)
    {
        Component c = e.getDropTargetContext().getComponent();
        Point p = e.getLocation();
        if (sourceComp != null)
        {
            defAction = l.acceptDragAndDrop(sourceComp, c, p.x, p.y);
            altAction = getAltAction(defAction);

            if (defAction != BDnDListener.ACTION_NONE)
            {
                l.dragAndDrop(sourceComp, c, p.x, p.y, action);
                e.acceptDrop(action);
                e.getDropTargetContext().dropComplete(true);
                e.dropComplete(true);
            }
        }
        else
            e.rejectDrop();
    }

    public void dropActionChanged(DropTargetDragEvent e){}
}
