/*
 * Callback that receives the index of a newly selected tab list item.
 */
package com.obnetia.pos.ui;

public interface TabItemListener
{
    public void itemSelected (int index);
}
