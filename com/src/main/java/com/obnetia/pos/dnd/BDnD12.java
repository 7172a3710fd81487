/*
 * Implements drag and drop on the java.awt.dnd machinery and also reports double clicks and meta
 * clicks through a mouse listener. init gives each source a drag gesture recognizer and each
 * target a DropTarget, all with this object as listener. A recognized gesture asks the listener
 * for a start action and starts a drag carrying a StringSelection of BDnD.transferableString; the
 * target callbacks then ask acceptDragAndDrop, and the source callbacks pick the cursor from the
 * result. Static fields carry the drag's source component, DragSource string and accept flag, so a
 * drag begun in one instance is seen by the target callbacks of another.
 */
package com.obnetia.pos.dnd;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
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

public class BDnD12 extends MouseAdapter 
    implements BDnDInterface, 
    DragGestureListener, DragSourceListener, DropTargetListener
{
    private BDnDListener listener;
    private static BDnDListener staticBDnDListener = null;
    private boolean isDragAndDrop = true, isDoubleClick = true, isMetaDown = true;
    /**
     * Static because it is written by the target callbacks and read by the source's dragOver,
     * which may belong to another instance.
     */
    private  static boolean accept = false;

    private Component[] sources;
    private Component[] targets;
    private DragSource dragSource;

    /**
     * defAction is the listener's answer, altAction its copy/move counterpart and action the one
     * in use; alt tracks whether the alternative is chosen.
     */
    private int action, defAction, altAction;
    private boolean alt = false;

    private final Vector vDGR;
    /**
     * Kept in the same order as targets, so an index into one is valid for the other;
     * removeTargets relies on this.
     */
    private final Vector vDropTargets;
    /**
     * Maps each target to the DragSource of the init that registered it; the target callbacks
     * compare it with dragSourceName.
     */
    private final Hashtable htTargetSource;

    /**
     * Set when a drag starts and cleared in dragDropEnd; sourceComp stays null while no drag from
     * this class is in progress.
     */
    private static String dragSourceName = null;
    private static Component sourceComp = null;

    public BDnD12()
    {
        super();
        vDGR = new Vector();
        vDropTargets = new Vector();
        htTargetSource = new Hashtable();
    }

    public void init(BDnDListener listener, Component[] source, Component[] target)
    {
        this.listener = listener;

        // Unregisters the recognizers, drop targets and mouse listeners of an earlier init and
        // empties the shared vectors before they are refilled.
        stop();

        sources = source.clone();
        targets = target.clone();

        // One DragSource per init; every target of this init maps to it, which ties drops to drags
        // started here.
        dragSource = new DragSource();

        for (int i = 0; i < sources.length; i++)
        {
            DragGestureRecognizer dgr = dragSource.createDefaultDragGestureRecognizer(
                sources[i],          // component where drag originates
                DnDConstants.ACTION_COPY_OR_MOVE,     // actions
                this);               // drag gesture listener

            vDGR.addElement(dgr);

            // The mouse listener serves only mouseClicked; drags come through the recognizer.
            sources[i].addMouseListener(this);
        }

        for (int i = 0; i < targets.length; i++)
        {
            DropTarget dropTarget = new DropTarget(targets[i], this);
            vDropTargets.addElement(dropTarget);
            htTargetSource.put(targets[i], dragSource);
        }
    }

    public void addTargets(Component[] target)
    {
        // After stop targets is null, so the new targets start from an empty array.
        if (targets == null)
            targets = new Component[0];
        Component[] comps = new Component[targets.length + target.length];
        System.arraycopy(targets, 0, comps, 0, targets.length);
        System.arraycopy(target, 0, comps, targets.length, target.length);
        targets = comps;
        // Visits only the appended slots, for example two existing and three new gives i = 2, 3,
        // 4.
        for (int i = targets.length - target.length; i < targets.length; i++)
        {
            DropTarget dropTarget = new DropTarget(targets[i], this);
            vDropTargets.addElement(dropTarget);
            // Without a DragSource, as after stop, the target gets no mapping, and dragEnter and
            // dragOver then answer ACTION_NONE for it.
            if (dragSource != null)
                htTargetSource.put(targets[i], dragSource);
        }
    }

    public void stop()
    {
        for(int i = 0; i< vDGR.size(); i++)
        {
            DragGestureRecognizer dgr = (DragGestureRecognizer)vDGR.elementAt(i);
            dgr.removeDragGestureListener(this);
        }
        vDGR.removeAllElements();

        for(int i = 0; i< vDropTargets.size(); i++)
        {
            DropTarget dt = (DropTarget)vDropTargets.elementAt(i);
            dt.removeDropTargetListener(this);
        }
        vDropTargets.removeAllElements();

        htTargetSource.clear();

        dragSource = null;

        if (sources != null)
        {
            for(int i = 0; i < sources.length; i++)
            {
                sources[i].removeMouseListener(this);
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

        for (int j = 0; j < target.length; j++)
        {
            for(int i = 0; i < comps.size(); i++)
            {
                if (target[j].equals(comps.elementAt(i)))
                {
                    // Same index as in comps, since both lists hold the targets in one order and
                    // lose entries together.
                    DropTarget dt = (DropTarget)vDropTargets.elementAt(i);
                    dt.removeDropTargetListener(this);

                    vDropTargets.removeElementAt(i);

                    htTargetSource.remove(target[j]);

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

        if (isDoubleClick && e.getClickCount() == 2 && !e.isMetaDown())
        {
            listener.doubleClick(comp, e);
        }

        if (isMetaDown && e.getClickCount() == 1 && e.isMetaDown())
        {
            listener.metaDown(comp, e);
        }
    }

    private int getAltAction(int action)
    {
        // COPY_OR_MOVE and MOVE map to COPY, COPY maps to MOVE, and every other value, including
        // ACTION_NONE, is returned unchanged.
        return (action == DnDConstants.ACTION_COPY_OR_MOVE ||
            action == DnDConstants.ACTION_MOVE ? 
            DnDConstants.ACTION_COPY : 
            action == DnDConstants.ACTION_COPY ? DnDConstants.ACTION_MOVE  :
            action);
    }

    // ACTION_COPY_ONLY and ACTION_MOVE_ONLY are not toggled between copy and move
    private boolean isCopyOrMove()
    {
        return defAction != BDnDListener.ACTION_COPY_ONLY && 
            defAction != BDnDListener.ACTION_MOVE_ONLY;
    }

    public void dragGestureRecognized(DragGestureEvent dge)
    {
        staticBDnDListener = listener;

        if (isDragAndDrop)
        {
            DragSource ds = dge.getDragSource();
            Component comp = dge.getComponent();
            Point pt = dge.getDragOrigin();

            // The gesture reports ACTION_COPY when the user chose copy, and that choice selects
            // the alternative action below.
            alt = dge.getDragAction() == DnDConstants.ACTION_COPY;

            defAction = listener.startDragAndDrop(comp, pt.x, pt.y);
            altAction = getAltAction(defAction);
            if (defAction != DnDConstants.ACTION_NONE)
            {
                // For example, a listener answer of ACTION_MOVE with alt set gives action
                // ACTION_COPY, unless the answer is a copy-only or move-only constant.
                action = (((alt && isCopyOrMove()) ? altAction : defAction));
                // An unset transferable string is sent as an empty string.
                Transferable trans = new StringSelection(
                    BDnD.transferableString != null ? BDnD.transferableString : "");
                // The image form is used only when the platform supports drag images and
                // BDnD.dragImage is set; the null cursor lets the drag source context use its
                // default.
                if (DragSource.isDragImageSupported() && BDnD.dragImage != null)
                {
                    ds.startDrag(
                        dge,
                        (Cursor)null,
                        BDnD.dragImage,
                        BDnD.dragOffset,
                        trans, // transferable
                        this); // drag source listener

                }
                else
                {
                    ds.startDrag(
                        dge,
                        (Cursor)null,
                        trans, // transferable
                        this); // drag source listener
                }
                // Recorded after startDrag for the target callbacks, which compare this string
                // with that of their own DragSource.
                dragSourceName = ds.toString();
                sourceComp = comp;
            }
        }
    }

    public void dragDropEnd(DragSourceDropEvent dsde)
    {
        listener.dragAndDropEnd(sourceComp, dsde.getDropSuccess());

        // Unregisters this listener and clears the shared drag state, including the transferable
        // string, so the next drag must set it again.
        dsde.getDragSourceContext().removeDragSourceListener(this);

        dragSourceName = null;
        sourceComp = null;
        staticBDnDListener = null;
        BDnD.transferableString = null;
    }

    public void dragEnter(DragSourceDragEvent dsde){}
    /**
     * Leaving any drop site shows the no-drop cursor, BDnD.noDropCursor when set, otherwise the
     * platform default.
     */
    public void dragExit(DragSourceEvent dse)
    {
        if (BDnD.noDropCursor == null)
        {
            dse.getDragSourceContext().setCursor(DragSource.DefaultMoveNoDrop);
        }
        else
        {
            dse.getDragSourceContext().setCursor(BDnD.noDropCursor);
        }
    }

    public void dragOver(DragSourceDragEvent dsde)
    {
        // accept was set by the target callbacks for the component under the pointer.
        if (accept)
        {
            // ACTION_COPY_ONLY is treated like copy when choosing the cursor. Every other accepted action
            // gets the normal move cursor.
            if (action != DnDConstants.ACTION_COPY && action != BDnDListener.ACTION_COPY_ONLY)
            {
                if (BDnD.normalCursor == null)
                {
                    dsde.getDragSourceContext().setCursor(DragSource.DefaultMoveDrop);
                }
                else
                {
                    dsde.getDragSourceContext().setCursor(BDnD.normalCursor);
                }
            }
            else
            {
                if (BDnD.altCursor == null)
                {
                    dsde.getDragSourceContext().setCursor(DragSource.DefaultCopyDrop);
                }
                else
                {
                    dsde.getDragSourceContext().setCursor(BDnD.altCursor);
                }
            }
        }
        else
        {
            if (BDnD.noDropCursor == null)
            {
                dsde.getDragSourceContext().setCursor(DragSource.DefaultMoveNoDrop);
            }
            else
            {
                dsde.getDragSourceContext().setCursor(BDnD.noDropCursor);
            }
        }
    }

    public void dropActionChanged(DragSourceDragEvent dsde)
    {
        // Copy-only and move-only answers keep their action; alt flips in any case so the next
        // target callback recomputes with the new choice.
        if (isCopyOrMove())
        {
            action = action == defAction ? altAction: defAction;
        }
        alt = !alt;
    }

    public void dragEnter(DropTargetDragEvent dtde)
    {
        Component comp = dtde.getDropTargetContext().getComponent();
        DragSource ds = (DragSource)htTargetSource.get(comp);
        Point pt = dtde.getLocation();
        // Asked on each enter, as the answer may depend on the target and on the point, which is
        // in the target's coordinates.
        defAction = listener.acceptDragAndDrop(sourceComp, comp, pt.x, pt.y);
        altAction = getAltAction(defAction);
        action = alt && isCopyOrMove() ? altAction : defAction;
        accept = action != DnDConstants.ACTION_NONE;

        // Accepts only a drag started by this class whose DragSource string matches the one stored
        // for this target; any other drag gets ACTION_NONE.
        if (dragSourceName != null && 
            ds != null &&
            sourceComp != null &&
            dragSourceName.equals(ds.toString()) &&
            accept)
        {
            dtde.acceptDrag(action);
        }
        else
        {
            dtde.acceptDrag(DnDConstants.ACTION_NONE);
        }
    }

    public void dragExit(DropTargetEvent dtde)
    {
        // Makes the source's dragOver show the no-drop cursor once the pointer leaves this target.
        accept = false;
    }

    public void dragOver(DropTargetDragEvent dtde)
    {
        Component comp = dtde.getDropTargetContext().getComponent();
        DragSource ds = (DragSource)htTargetSource.get(comp);
        Point pt = dtde.getLocation();
        // Repeated on every move, so acceptance and cursor follow the pointer inside the target.
        defAction = listener.acceptDragAndDrop(sourceComp, comp, pt.x, pt.y);
        altAction = getAltAction(defAction);
        action = alt && isCopyOrMove() ? altAction : defAction;
        accept = defAction != DnDConstants.ACTION_NONE;

        if (dragSourceName != null && 
            ds != null &&
            sourceComp != null &&
            dragSourceName.equals(ds.toString()) &&
            accept)
        {
            dtde.acceptDrag(action);
        }
        else
        {
            dtde.acceptDrag(DnDConstants.ACTION_NONE);
        }
    }

    public void dropActionChanged(DropTargetDragEvent dtde)
    {
    }

    public void drop(DropTargetDropEvent dtde)
    {
        Component comp = dtde.getDropTargetContext().getComponent();
        Point pt = dtde.getLocation();
        // A drop while no drag from this class is in progress is rejected.
        if (sourceComp != null)
        {
            defAction = listener.acceptDragAndDrop(sourceComp, comp, pt.x, pt.y);
            altAction = getAltAction(defAction);

            if (defAction != DnDConstants.ACTION_NONE)
            {
                // Passes the action last chosen in dragEnter, dragOver or dropActionChanged; the
                // recomputed defAction only decides whether the drop goes ahead.
                listener.dragAndDrop(sourceComp, comp, pt.x, pt.y, action);
                // Accepts with the drop action reported by the event and marks the transfer as
                // complete.
                dtde.acceptDrop(dtde.getDropAction());
                dtde.getDropTargetContext().dropComplete(true);

                dtde.dropComplete(true);
            }
        }
        else
        {
            dtde.rejectDrop();
        }
    }
}
