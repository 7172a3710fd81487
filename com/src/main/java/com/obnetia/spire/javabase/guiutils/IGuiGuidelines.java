package com.obnetia.spire.javabase.guiutils;

import java.awt.Color;

/**
 * Colours of the GUI guidelines shared by the Spire dialogs (the same values as the job ticket's
 * IJTGuiGuidelines).
 */
public interface IGuiGuidelines {
  /**
   * Interface fields are implicitly public as well, so implementing classes can use these names
   * unqualified.
   */
  static final Color BODY_BACKGROUND_COLOR = new Color (238, 238, 238);
  static final Color APPLY_SECTION_BACKGROUND_COLOR = new Color (220, 220, 220);
  static final Color SEPARATOR_TOP_COLOR = new Color (180, 180, 180);
  static final Color SEPARATOR_BOTTOM_COLOR = new Color (255, 255, 255);
}
