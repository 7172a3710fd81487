/*
 * A vertical separator built on SSeparator, passing 1 as its first constructor argument together
 * with two colours and a length that defaults to 24; its colour properties read and write the
 * inherited ltColor and rbColor fields.
 */
package com.obnetia.spire.common.ui.beans;

import java.awt.Color;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SVerticalSeparator extends SSeparator implements Serializable {

    /**
     * These copies only mirror what the setters last stored; the getters report the inherited
     * colours used for painting.
     */
    private Color leftColor = LT_COLOR;
    private Color rightColor = RB_COLOR;

    public SVerticalSeparator(Color leftColor, Color rightColor, int length) {
        super(1, leftColor, rightColor, length);
    }
    
    public SVerticalSeparator(Color leftColor, Color rightColor) {
        // Constructors given no length use 24, and those given no colours use LT_COLOR and
        // RB_COLOR.
        super(1, leftColor, rightColor, 24);
    }
    
    public SVerticalSeparator(Color leftColor) {
        super(1, leftColor, RB_COLOR, 24);
    }
    
    public SVerticalSeparator(int length) {
        super(1, LT_COLOR, RB_COLOR, length);
    }
    
    public SVerticalSeparator() {
        super(1, LT_COLOR, RB_COLOR, 24);
    }
    
    public Color getLeftColor() {
        // Returns the inherited value, so a colour given only to a constructor is reported too.
        return ltColor;
    }

    public void setLeftColor(Color leftColor) {
        this.leftColor = leftColor;
        // Both copies are written so that the field and the inherited value agree after the call.
        this.ltColor = leftColor;
    }

    public Color getRightColor() {
        return this.rbColor;
    }

    public void setRightColor(Color rightColor) {
        this.rightColor = rightColor;
        this.rbColor = rightColor;
    }
    
    //----------------------------------------------------------------------//
    //                               SERIALIZATION
    //----------------------------------------------------------------------//

    private void writeObject(ObjectOutputStream oos) throws IOException {
        // Default serialization of this class's non-transient fields.
        oos.defaultWriteObject();
    }
    
    private void readObject(ObjectInputStream ois)
        throws ClassNotFoundException, IOException {
        ois.defaultReadObject();
    }
    
}
