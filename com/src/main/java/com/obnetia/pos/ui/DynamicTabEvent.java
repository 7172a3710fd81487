/*
 * Holds a tab index and a sub-index; the one-argument constructor leaves sub_index at zero.
 */
package com.obnetia.pos.ui;

public class DynamicTabEvent
{
  private int index;
  private int sub_index;

  public DynamicTabEvent(int index)
  {
    this.index = index;
  }

  public DynamicTabEvent(int index, int sub_index)
  {
     this.index = index;
     this.sub_index = sub_index;
  }
}
