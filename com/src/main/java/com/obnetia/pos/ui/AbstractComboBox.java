/*
 * Combo box contract that adds dynamic popup sizing and titled dashed separator rows. The
 * constructors only forward to JComboBox, so all of the added behaviour lives in the subclasses.
 */
package com.obnetia.pos.ui;

import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

public abstract class AbstractComboBox extends JComboBox
{

    public AbstractComboBox()
    {
    }

    public AbstractComboBox(ComboBoxModel aModel)
    {
        super(aModel);
    }
    
    public AbstractComboBox(Object[] items)
    {
        super(items);
    }

    public AbstractComboBox(Vector items)
    {
        super(items);
    }

    public abstract void setDynamicPopupSize(boolean allow);
    public abstract boolean isDynamicPopupSize();
    public abstract void addTitledDashedSeparator(String title);
    /**
     * By their parameter names, these variants place the separator after or before the item at the
     * given index.
     */
    public abstract void insertTitledDashedSeparatorBefore(int has_to_be_after_index, String title);    
    public abstract void insertTitledDashedSeparatorAfter(int has_to_be_before_index, String title);    
    public abstract void removeAllSeparators();

}
