/*
 * Holds the settings of one table header column: its name, size, whether it may be removed, two
 * display flags and a name key. Each has a plain getter and setter, and nothing is derived or
 * checked.
 */
package com.obnetia.pos.javabase.guiutils.stable;

public class SHeaderColumn {
  private String name;
  private int size;
  private boolean removable;
/*
 * determines whether icon and text is to be shown simultaneously
 */
  private boolean iconAndText = false;

  // determines whether text should be left justified with an icon
  private boolean textLeft = false;

  /**
   * Starts as an empty string rather than null, and no constructor sets it, so only setNameKey
   * changes it.
   */
  private String nameKey = "";

  /**
   * Leaves name null, size zero and every flag false until setters are called.
   */
  public SHeaderColumn() {
  }

  public SHeaderColumn(String name, int size, boolean removable) {
    this.name = name;
    this.size = size;
    this.removable = removable;
  }


 public SHeaderColumn(String name, int size, boolean removable,boolean iconAndText) {
	    this.name = name;
	    this.size = size;
	    this.removable = removable;
	    this.iconAndText = iconAndText;
  }

 /**
  * The widest form; the shorter constructors leave the flags they omit at false.
  */
 public SHeaderColumn(String name, int size, boolean removable,boolean iconAndText, boolean textLeft) {
	    this.name = name;
	    this.size = size;
	    this.removable = removable;
	    this.iconAndText = iconAndText;
	    this.textLeft = textLeft;
}

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setSize(int size) {
    this.size = size;
  }

  public int getSize() {
    return size;
  }

  public void setRemovable(boolean removable) {
    this.removable = removable;
  }

  public boolean isRemovable() {
    return removable;
  }

  public void setIconAndText(boolean iconAndText) {
    this.iconAndText = iconAndText;
  }

  public boolean isIconAndText() {
    return iconAndText;
  }

  public void setTextLeft(boolean textLeft) {
    this.textLeft = textLeft;
  }

  public boolean isTextLeft() {
    return textLeft;
  }

  public void setNameKey(String nameKey) {
    this.nameKey = nameKey;
  }

  public String getNameKey() {
    return nameKey;
  }
}
