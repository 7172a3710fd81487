/*
 * Font entry that carries a name and enabled and default flags; the name is both its string form
 * and its case-insensitive sort key.
 */
package com.obnetia.pos.resourcecenter.fonts;

public class KanjiFont implements Comparable {
  private boolean isDefault = false;
  private boolean isEnabled = false;
  private String fontName = "";

  public void setDefault(boolean isDefault) {
    this.isDefault = isDefault;
  }

  public void setEnabled(boolean isEnabled) {
    this.isEnabled = isEnabled;
  }

  public boolean isDefault() {
    return isDefault;
  }

  public boolean isEnabled() {
    return isEnabled;
  }

  public String getFontName() {
    return fontName;
  }

  public KanjiFont(String name) {
    this(name, false, false);
  }

  public KanjiFont(String name, boolean enabled){
    this(name, enabled, false);
  }

  /**
   * Returns the bare name, which FontsTableModel compares to match fonts.
   */
  public String toString() {
    return fontName;
  }

  public KanjiFont(final String name, final boolean enabled, final boolean
                   isDefault) {
    this.fontName = name;
    setDefault(isDefault);
    setEnabled(enabled);
  }

  /**
   * Compares upper-cased names, so "mincho" sorts after "Gothic". The argument must be a
   * KanjiFont, or a ClassCastException is thrown.
   */
  public int compareTo(Object anotherKanjiFont) {
    return fontName.toUpperCase().compareTo(((KanjiFont)anotherKanjiFont).
                                            fontName.toUpperCase());
  }

}
