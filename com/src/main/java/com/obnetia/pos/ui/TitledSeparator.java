/*
 * Panel base type holding a title, with a fixed preferred height of 15.
 */
package com.obnetia.pos.ui;

abstract public class TitledSeparator extends javax.swing.JPanel {

    public static final int PREFERRED_HEIGHT = 15;

    abstract public void setTitle(String title);

    abstract public String getTitle();
}
