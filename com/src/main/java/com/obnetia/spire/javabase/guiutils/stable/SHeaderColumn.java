package com.obnetia.spire.javabase.guiutils.stable;

/**
 * Describes one column header of a spire STable: the column header of the pos tables.
 */
public class SHeaderColumn extends com.obnetia.pos.javabase.guiutils.stable.SHeaderColumn {

  /**
   * Leaves every field unset. getNewHeaderColumns in STableModel uses this form and then fills
   * name, key, size and flags through setters.
   */
  public SHeaderColumn() {
  }

  public SHeaderColumn(String name, int size, boolean removable) {
    super(name, size, removable);
  }

  public SHeaderColumn(String name, int size, boolean removable, boolean iconAndText) {
    super(name, size, removable, iconAndText);
  }

  public SHeaderColumn(String name, int size, boolean removable, boolean iconAndText, boolean textLeft) {
    super(name, size, removable, iconAndText, textLeft);
  }
}
