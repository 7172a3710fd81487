package com.obnetia.spire.common.ui.beans;

import java.awt.Color;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 *  This is the horizontal separator class.
 *
 */
public class SHorizontalSeparator extends SSeparator implements Serializable {
    /**
     * These fields only mirror what the setters last stored. After construction they still hold
     * the defaults, whatever colors were passed to the constructor.
     */
    private Color topColor = LT_COLOR;
    private Color bottomColor = RB_COLOR;

    /**
     * Create a horizontal separator with the given top color, bottom color, and
     * preferred height
     */
    public SHorizontalSeparator(Color top, Color bottom, int size) {
        // The first argument 0 selects the horizontal orientation in SSeparator, as every
        // constructor here passes it.
        super(0, top, bottom, size);
    }

    /**
     * Create a horizontal separator with the given top color, bottom color, and default preferred height
     */
    public SHorizontalSeparator(Color top, Color bottom) {
        super(0, top, bottom, 24);
    }

    /**
     * Create a horizontal separator with the given top color, default bottom color, and default preferred height
     */
    public SHorizontalSeparator(Color top) {
        super(0, top, RB_COLOR, 24);
    }

    /**
    * Create a horizontal separator with given preferred height
    */
    public SHorizontalSeparator(int size) {
        super(0, LT_COLOR, RB_COLOR, size);
    }

    /**
     * Create the default spire horizontal separator: Spire colors on top and bottom and default size
     */
    public SHorizontalSeparator() {
        super(0, LT_COLOR, RB_COLOR, 24);
    }

    /**
     * Gets the top/left color of the SHorizontalSeparator
     *@return Color
     */
    public Color getTopColor() {
        return ltColor;
    }

    /**
     * Sets top/left color of the SHorizontalSeparator
     *@param top Color
     */
    public void setTopColor(Color top) {
        topColor = top;
        // Also updates the inherited field used for painting, so the getter and the drawn color
        // stay in step.
        ltColor = top;
    }

    /**
     * Gets the bottom/right color of the SHorizontalSeparator
     *@return Color
     */
    public Color getBottomColor() {
        return rbColor;
    }

    /**
     * Sets the bottom/right color of the SHorizontalSeparator
     *@param bottom Color
     */
    public void setBottomColor(Color bottom) {
        bottomColor = bottom;
        rbColor = bottom;
    }

    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.defaultWriteObject();
    }

    private void readObject(ObjectInputStream ois) throws ClassNotFoundException, IOException {
        ois.defaultReadObject();
    }
}
