/*
 * Border base type whose subclasses must also accept a background color.
 */
package com.obnetia.pos.ui;

import java.awt.Color;

abstract public class ThumbBorder extends javax.swing.border.AbstractBorder {

    abstract public void setBackground(Color color);
}
