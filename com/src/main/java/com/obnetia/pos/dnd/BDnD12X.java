/*
 * Connects AWT drag-and-drop and mouse events on registered source and target components to a
 * BDnDListener. init puts a gesture recognizer and this mouse listener on each source and a
 * DropTarget on each target. A recognized gesture asks the listener for an action and starts the
 * drag. Target callbacks ask it again at each position, set the shared accept flag that picks the
 * cursor, and drop calls dragAndDrop. The static source component and drag-source string let any
 * instance's target callbacks see the running drag, and hasDrop and hasDragDropEnd decide whether
 * dragDropEnd or mouseReleased reports the end.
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

import javax.swing.SwingUtilities;

/**
 *
 * Implementation for Drag-and-Drop.
 */
public class BDnD12X extends MouseAdapter implements BDnDInterface,
                                                     DragGestureListener,
                                                     DragSourceListener,
                                                     DropTargetListener
{
    /**
     * Listener given to init; every decision and report below goes to it.
     */
    private BDnDListener l;
    private Component[] sources;
    private Component[] targets;

    private DragSource dragSource;

    /**
     * One recognizer per source, kept so stop can detach this listener from each.
     */
    private final Vector vDGR;

    /**
     * DropTargets in the same order as targets; removeTargets picks the DropTarget at the index
     * where its component sits.
     */
    private final Vector vDropTargets;

    /**
     * Maps each target to the DragSource in use when it was registered; a target with no entry
     * refuses every drag in dragEnter and dragOver.
     */
    private final Hashtable htTargetSource;

    private boolean isDragAndDrop = true;
    private boolean isDoubleClick = true;
    private boolean isMetaDown = true;
    /**
     * Whether the alternate action is in force; dropActionChanged flips it and each dragEnter and
     * dragOver reapplies it to the newly asked default.
     */
    private boolean alt;
    /**
     * Action in effect, handed to acceptDrag and dragAndDrop and read by the source-side dragOver
     * for the cursor.
     */
    private int action;
    /**
     * Action the listener last returned, from startDragAndDrop at the gesture or acceptDragAndDrop
     * over a target.
     */
    private int defAction;

    private int altAction;

    private static BDnDListener staticBDnDListener;

    /**
     * String form of the running drag's DragSource, compared against the target's mapped
     * DragSource; null between drags.
     */
    private static String dragSourceName;

    /**
     * Component the running drag started from; null between drags, and then drop rejects.
     */
    private static Component sourceComp;

    /**
     * Set by the target-side dragEnter and dragOver, cleared by their dragExit, and read by the
     * source-side dragOver to choose the cursor.
     */
    private static boolean accept;

    /**
     * Set by drop and by a press, and cleared when a gesture starts a drag; mouseReleased and
     * dragDropEnd read it to decide which one reports the end of the drag.
     */
    public static boolean hasDrop;

    /**
     * Set once dragDropEnd has reported the end, and by a press, so mouseReleased does not report
     * it a second time, nor for a press that started no drag.
     */
    public static boolean hasDragDropEnd;

    public BDnD12X()
    {
        vDGR = new Vector();
        vDropTargets = new Vector();
        htTargetSource = new Hashtable();
    }

    public void init (
            BDnDListener l,
            Component[] sources,
            Component[] targets)
    {
        this.l = l;
        // stop runs before the copies are stored because it nulls sources and targets and clears
        // the map.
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
     * Example: with targets [A, B] and new [C], the array becomes [A, B, C] and the loop from
     * index 2 registers only C; before init or after stop the list starts empty.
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
            // After stop dragSource is null, so targets added then get no map entry and refuse
            // drags.
            if (dragSource != null)
                htTargetSource.put(targets[i], dragSource);
        }
    }

    /**
     * Detaches this object from every recognizer, DropTarget and source mouse listener, then drops
     * the DragSource and the map so no target accepts a drag.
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
                // Clearing the elements leaves the caller's own arrays untouched, because init
                // stores copies of them.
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
     * Each requested component removes its first equal entry and the DropTarget at the same index,
     * since t and vDropTargets are kept parallel. Example: [A, B, C] minus [B] removes index 1 and
     * leaves [A, C]; an unregistered component changes nothing.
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
     * A double click without the meta flag goes to doubleClick and a single click with it to
     * metaDown; AWT sets that flag for right-button clicks.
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
     * A press has nothing to drop or end until a gesture starts a drag, so the release of a plain
     * click leaves the targets and the transferable string alone.
     */
    public void mousePressed(MouseEvent e)
    {
        hasDrop = true;
        hasDragDropEnd = true;
    }

    /**
     * Handles a started drag whose drop never reached a DropTarget: the first showing target whose
     * bounds hold the pointer counts as hit.
     */
    public void mouseReleased(MouseEvent e)
    {
        Component c = e.getComponent();
        Point p = null;

        Point pe = e.getPoint();
        Component t = null;

        for (int i = 0; i < targets.length; i++)
        {
            // getBounds is in the parent's coordinates, so the pointer is converted to each
            // target's parent before the test.
            p = SwingUtilities.convertPoint(c, pe, targets[i].getParent());

            if (targets[i].isShowing() &&
                    targets[i].getBounds().contains(p))
            {
                t = targets[i];
                break;
            }
        }

        // hasDrop still false means drop did not run, so the drop is reported here with the point
        // in the target's own coordinates.
        if (t != null && !hasDrop)
        {
            p = SwingUtilities.convertPoint(c, pe, t);
            defAction = l.acceptDragAndDrop(c, t, p.x, p.y);
            altAction = getAltAction(defAction);
            if (defAction != BDnDListener.ACTION_NONE)
                l.dragAndDrop(c, t, p.x, p.y, action);
        }

        // The end counts as successful when the release fell on a target.
        if(!hasDragDropEnd)
        {
            l.dragAndDropEnd(c, t != null);
            BDnD.transferableString = null;
        }
    }

    /**
     * Example: COPY_OR_MOVE or MOVE give COPY, COPY gives MOVE, and NONE, COPY_ONLY and MOVE_ONLY
     * come back unchanged.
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
     * False only for COPY_ONLY and MOVE_ONLY, the two values whose action cannot be switched.
     */
    private boolean isCopyOrMove()
    {
        return defAction != BDnDListener.ACTION_COPY_ONLY &&
                defAction != BDnDListener.ACTION_MOVE_ONLY;
    }

    /**
     * alt starts false, so a drag begins on the listener's default; a NONE result starts no drag
     * and leaves both flags as the press set them.
     */
    public void dragGestureRecognized(DragGestureEvent e)
    {
        staticBDnDListener = l;

        if (isDragAndDrop)
        {
            DragSource dragSource = e.getDragSource();
            Component c = e.getComponent();
            Point p = e.getDragOrigin();
            alt = false;

            defAction = l.startDragAndDrop(c, p.x, p.y);
            altAction = getAltAction(defAction);

            if (defAction != BDnDListener.ACTION_NONE)
            {
                // Only a started drag has a drop and an end for mouseReleased to report.
                hasDrop = false;
                hasDragDropEnd = false;
                action = (alt && isCopyOrMove()) ? altAction : defAction;

                // The transfer carries the shared transferable string, or an empty one when it is
                // null.
                StringSelection text = new StringSelection(
                        (BDnD.transferableString!=null)?BDnD.transferableString:"");
                // Passing this as the DragSourceListener routes dragOver, dragExit,
                // dropActionChanged and dragDropEnd back here.
                dragSource.startDrag(e,
                        null,
                        BDnD.dragImage,
                        BDnD.dragOffset,
                        text,
                        this);

                dragSourceName = dragSource.toString();
                sourceComp = c;
            }
        }
    }

    /**
     * Whether or not it reports, it detaches from the context and clears the static drag state so
     * target callbacks see no running drag.
     */
    public void dragDropEnd(DragSourceDropEvent e)
    {
        if(hasDrop)
        {
            l.dragAndDropEnd(sourceComp, e.getDropSuccess());
            hasDragDropEnd = true;
            BDnD.transferableString = null;
        }

        DragSourceContext dsc = e.getDragSourceContext();
        dsc.removeDragSourceListener(this);

        dragSourceName = null;

        sourceComp = null;

        staticBDnDListener = null;
    }

    public void dragEnter(DragSourceDragEvent e){}

    /**
     * Leaving a target shows the no-drop cursor, the custom one when set.
     */
    public void dragExit(DragSourceEvent e)
    {
        if (BDnD.noDropCursor == null)
            e.getDragSourceContext().setCursor(DragSource.DefaultMoveNoDrop);
        else
            e.getDragSourceContext().setCursor(BDnD.noDropCursor);
    }

    /**
     * Example: with accept true, COPY and COPY_ONLY show the copy cursor while MOVE, COPY_OR_MOVE
     * and MOVE_ONLY fall to the move cursor; with accept false the no-drop cursor shows. Custom
     * cursors win when set.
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
     * Example: with defAction COPY_OR_MOVE and altAction COPY, one change moves action to COPY and
     * the next back; for COPY_ONLY or MOVE_ONLY action stays, yet alt still flips for the next
     * target.
     */
    public void dropActionChanged(DragSourceDragEvent e)
    {
        if (isCopyOrMove())
            action = (action == defAction) ? altAction : defAction;
        alt = !alt;
    }

    /**
     * The drag is accepted only while one is running, the target maps to a DragSource and that
     * DragSource's string matches the recorded one.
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
     * Clearing accept makes the source-side dragOver show the no-drop cursor until another target
     * accepts.
     */
    public void dragExit(DropTargetEvent e)
    {
        accept = false;
    }

    /**
     * Repeats dragEnter's check at each move, so the listener can accept or refuse per point.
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
     * The action left by the last target callback or dropActionChanged is used; the listener is
     * asked again only to confirm the drop is not NONE.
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

        // Set even on rejection so mouseReleased reports no second drop and dragDropEnd reports
        // the end.
        hasDrop = true;
    }

    public void dropActionChanged(DropTargetDragEvent e){}

}
