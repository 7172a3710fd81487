package com.obnetia.pos.dnd;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.util.Vector;

/**
 * Facade over the drag-and-drop interface implementation that suits the running Java version. The
 * implementation is loaded by name at runtime, and every public method does nothing while no
 * implementation was loaded.
 */
public class BDnD 
{
    /** forced BDnD interface implementation name
      * can be BDnD11 or BDnD12
      * set to null for autodetection
      */
    public static String bDnDClass = null;

    /** drag transferable image
     *  relevant for Java 2 only*/
    public static Image dragImage = null;
    /** drag transferable image offset
     *  relevant for Java 2 only*/
    public static Point dragOffset = null;
    /** drag transferable string data*/
    static String transferableString = null;

    /** normal drag cursor */
    public static Cursor normalCursor = null;
    /** alternative drag cursor */
    public static Cursor altCursor = null;
    /** drag cursor when drop to panel is not allowed */
    public static Cursor noDropCursor = null;

    /**
     * Null when init was given a null argument, when loading or starting the implementation
     * failed, or after stop. The public methods check this before each call.
     */
    private BDnDInterface bDnD = null;
    
    /** creates BDnD object and initializes the object
      * @param listener BDnDListener implementation
      * @param source drag source
      * @param target drop tatget
      */
    public BDnD(BDnDListener listener, Component source, Component target)
    {
        super();
        // Each constructor wraps or copies its arguments into fresh arrays. The implementations
        // null out array entries in stop, and this keeps that from clearing arrays the caller
        // still owns.
        init(listener, componentArray(source), componentArray(target));
    }

    /** creates BDnD object and initializes the object
      * @param listener BDnDListener implementation
      * @param source drag source
      * @param target array of drop tatgets
      */
    public BDnD(BDnDListener listener, Component source, Component[] target)
    {
        super();
        init(listener, componentArray(source), copyArray(target));
    }

    /** creates BDnD object and initializes the object
      * @param listener BDnDListener implementation
      * @param source drag source
      * @param target vector of drop tatgets
      */
    public BDnD(BDnDListener listener, Component source, Vector target)
    {
        super();
        init(listener, componentArray(source), vectorArray(target));
    }

    /** creates BDnD object and initializes the object
      * @param listener BDnDListener implementation
      * @param source array of drag sources
      * @param target drop tatget
      */
    public BDnD(BDnDListener listener, Component[] source, Component target)
    {
        super();
        init(listener, copyArray(source), componentArray(target));
    }

    /** creates BDnD object and initializes the object
      * @param listener BDnDListener implementation
      * @param source array of drag sources
      * @param target array of drop tatgets
      */
    public BDnD(BDnDListener listener, Component[] source, Component[] target)
    {
        super();
        init(listener, copyArray(source), copyArray(target));
    }

    /** creates BDnD object and initializes the object
      * @param listener BDnDListener implementation
      * @param source array of drag sources
      * @param target vector of drop tatgets
      */
    public BDnD(BDnDListener listener, Component[] source, Vector target)
    {
        super();
        init(listener, copyArray(source), vectorArray(target));
    }

    /** creates BDnD object and initializes the object
      * @param listener BDnDListener implementation
      * @param source vector of drag sources
      * @param target drop tatget
      */
    public BDnD(BDnDListener listener, Vector source, Component target)
    {
        super();
        init(listener, vectorArray(source), componentArray(target));
    }

    /** creates BDnD object and initializes the object
      * @param listener BDnDListener implementation
      * @param source vector of drag sources
      * @param target array of drop tatgets
      */
    public BDnD(BDnDListener listener, Vector source, Component[] target)
    {
        super();
        init(listener, vectorArray(source), copyArray(target));
    }

    /** creates BDnD object and initializes the object
      * @param listener BDnDListener implementation
      * @param source vector of drag sources
      * @param target vector of drop tatgets
      */
    public BDnD(BDnDListener listener, Vector source, Vector target)
    {
        super();
        init(listener, vectorArray(source), vectorArray(target));
    }

    /** initializes the object
      * @param listener BDnDListener implementation
      * @param source drag source
      * @param target drop tatget
      */
    public void start(BDnDListener listener, Component source, Component target)
    {
        init(listener, componentArray(source), componentArray(target));
    }

    /** initializes the object
      * @param listener BDnDListener implementation
      * @param source drag source
      * @param target array of drop tatgets
      */
    public void start(BDnDListener listener, Component source, Component[] target)
    {
        init(listener, componentArray(source), copyArray(target));
    }

    /** initializes the object
      * @param listener BDnDListener implementation
      * @param source drag source
      * @param target vector of drop tatgets
      */
    public void start(BDnDListener listener, Component source, Vector target)
    {
        init(listener, componentArray(source), vectorArray(target));
    }

    /** initializes the object
      * @param listener BDnDListener implementation
      * @param source array of drag sources
      * @param target drop tatget
      */
    public void start(BDnDListener listener, Component[] source, Component target)
    {
        init(listener, copyArray(source), componentArray(target));
    }

    /** initializes the object
      * @param listener BDnDListener implementation
      * @param source array of drag sources
      * @param target array of drop tatgets
      */
    public void start(BDnDListener listener, Component[] source, Component[] target)
    {
        init(listener, copyArray(source), copyArray(target));
    }

    /** initializes the object
      * @param listener BDnDListener implementation
      * @param source array of drag sources
      * @param target vector of drop tatgets
      */
    public void start(BDnDListener listener, Component[] source, Vector target)
    {
        init(listener, copyArray(source), vectorArray(target));
    }

    /** initializes the object
      * @param listener BDnDListener implementation
      * @param source vector of drag sources
      * @param target drop tatget
      */
    public void start(BDnDListener listener, Vector source, Component target)
    {
        init(listener, vectorArray(source), componentArray(target));
    }

    /** initializes the object
      * @param listener BDnDListener implementation
      * @param source vector of drag sources
      * @param target array of drop tatgets
      */
    public void start(BDnDListener listener, Vector source, Component[] target)
    {
        init(listener, vectorArray(source), copyArray(target));
    }

    /** initializes the object
      * @param listener BDnDListener implementation
      * @param source vector of drag sources
      * @param target vector of drop tatgets
      */
    public void start(BDnDListener listener, Vector source, Vector target)
    {
        init(listener, vectorArray(source), vectorArray(target));
    }

    /**
     * A null component gives an empty array rather than null, so no drag sources or drop targets
     * are registered for it.
     */
    private Component[] componentArray(Component cmp)
    {
        Component[] ret = new Component[0];
        if (cmp != null)
        {
            ret = new Component[1];
            ret[0] = cmp;
        }
        return ret;
    }

    /**
     * Copies element by element, so a later stop, which nulls the entries, leaves the caller's
     * array intact. A null or empty array gives a zero-length array, while null elements inside
     * the array are copied as they are.
     */
    private Component[] copyArray(Component[] components)
    {
        Component[] ret = new Component[0];
        if (components != null && components.length > 0)
        {
            ret = new Component[components.length];
            for(int i = 0; i < components.length; i++)
            {
                ret[i] = components[i];
            }
        }
        return ret;
    }

    /**
     * Every element must be a Component, or the cast throws ClassCastException. A null or empty
     * Vector gives a zero-length array.
     */
    private Component[] vectorArray(Vector components)
    {
        Component[] ret = new Component[0];
        if (components != null && components.size() > 0)
        {
            ret = new Component[components.size()];
            for(int i = 0; i < components.size(); i++)
            {
                ret[i] = (Component)components.elementAt(i);
            }
        }
        return ret;
    }

    /**
     * Also runs on every start call, so it can replace an earlier set of sources and targets.
     */
    private void init(
        BDnDListener listener,
        Component[] source,
        Component[] target)
    {
        // The helpers never return null, so in practice only a null listener gets here. The
        // existing implementation, if any, stays as it is.
        if (listener == null||
            source == null || 
            target == null)
        {
            return;
        }

        String className = getClass().getName();
        int indx = className.lastIndexOf('.');
        // Keeps the package prefix including its dot, so the simple name appended below resolves
        // in the same package. For example "com.obnetia.pos.dnd.BDnD" becomes "com.obnetia.pos.dnd.".
        className =  (indx > 0 ? className.substring(0, indx + 1) : "");
        String ver = System.getProperty("java.version");

        // A forced bDnDClass must be a simple class name in this package that implements
        // BDnDInterface.
        if (bDnDClass != null)
        {
            className = className + bDnDClass;
        }
        else
        {
            // Only version strings beginning "1.1." select the mouse-event implementation. Every
            // other version, including later formats such as "17.0.2", selects BDnD12.
            if (ver.startsWith("1.1."))
            {
                className = className + "BDnD11";
            }
            else
            {
                className = className + "BDnD12";
            }
        }
        try
        {
            if (bDnD != null)
            {
                bDnD.stop();
            }
            Class classDefinition = Class.forName(className);
            // Creates a fresh instance on every init. A previous instance is stopped above, which
            // removes the listeners it held.
            bDnD = (BDnDInterface)classDefinition.newInstance();
            // Calling stop before init is harmless on a new instance, whose arrays are still null.
            bDnD.stop();
            bDnD.init(listener, source, target);
        }
        catch(Exception e)
        {
            // Any failure, whether a missing class, a cast error or an exception thrown by init,
            // is printed and leaves drag and drop disabled instead of being thrown to the caller.
            System.err.println(e);
            bDnD = null;
        }
    }

    /** add drop target at runtime
      * @param target drop target to add
      */
    public void addTargets(Component target)
    {
        if (bDnD != null)
        {
            bDnD.addTargets(componentArray(target));
        }
    }

    /** add drop target at runtime
      * @param target vector of drop targets to add
      */
    public void addTargets(Vector target)
    {
        if (bDnD != null)
        {
            bDnD.addTargets(vectorArray(target));
        }
    }

    /** add drop target at runtime
      * @param target array of drop targets to add
      */
    public void addTargets(Component[] target)
    {
        if (bDnD != null)
        {
            bDnD.addTargets(copyArray(target));
        }
    }

    /** remove drop target at runtime
      * @param target  drop target to remove
      */
    public void removeTargets(Component target)
    {
        if (bDnD != null)
        {
            bDnD.removeTargets(componentArray(target));
        }
    }

    /** remove drop target at runtime
      * @param target vector of drop targets to remove
      */
    public void removeTargets(Vector target)
    {
        if (bDnD != null)
        {
            bDnD.removeTargets(vectorArray(target));
        }
    }

    /** remove drop target at runtime
      * @param target array of drop targets to remove
      */
    public void removeTargets(Component[] target)
    {
        if (bDnD != null)
        {
            bDnD.removeTargets(copyArray(target));
        }
    }

    /** stops listening for mouse events 
      */
    public void stop()
    {
        if (bDnD != null)
        {
            bDnD.stop();
        }
        // Dropping the reference makes every later call a no-op until start is called again.
        bDnD = null;
    }

    /** sets on|off drag and drop events listening */
    public void setDragAndDrop(boolean isDragAndDrop)
    {
        if (bDnD != null)
        {
            bDnD.setDragAndDrop(isDragAndDrop);
        }
    }

    /** sets on|off double click event listening */
    public void setDoubleClick(boolean isDoubleClick)
    {
        if (bDnD != null)
        {
            bDnD.setDoubleClick(isDoubleClick);
        }
    }

    /** sets on|off meta down event listening */
    public void setMetaDown(boolean isMetaDown)
    {
        if (bDnD != null)
        {
            bDnD.setMetaDown(isMetaDown);
        }
    }

    /**
     * BDnD12 turns this string into the drag payload and clears it when the drag ends, so it must
     * be set again before each drag. Null is sent as an empty string.
     */
    public static void setTransferableString(String transferableStr)
    {
        transferableString = transferableStr;
    }
}
